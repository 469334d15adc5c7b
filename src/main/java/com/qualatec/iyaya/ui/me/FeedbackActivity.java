/*
 * Collects free-text feedback and submits it through the feedback service created in initData. The
 * commit button in the title bar is clickable and white only while the trimmed input is non-empty,
 * and an InputTextWatcher keeps it updated. Input equal to @log on or @log off is treated as a
 * command that switches LogGate and is not sent. Any other text is cleared and a success toast is
 * shown. The text, with network, client, device and current-user details appended, then goes to
 * the service's a methods followed by a FeedbackListener.
 */
package com.qualatec.iyaya.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.util.EmptyUtils;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.ui.base.TitleBarActivity;

public class FeedbackActivity extends TitleBarActivity {
    private static final String TAG = FeedbackActivity.class.getSimpleName();

    @ViewInject(R.id.input)
    private EditText inputEdit;
    private com.umeng.fb.f.a_2 feedbackService;

    /**
     * Mirrors the last result of hasInput computed in updateSendButton.
     */
    private boolean textPresent = false;


    @Override
    public void loadData() {
        setTitleRes(R.string.activity_feecback_title);
        showBackButton();
        setRightTextRes(R.string.commit);
        updateSendButton();
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        feedbackService = new com.umeng.fb.a_2(this).b();

    }

    @Override
    public void onRightClick(View v) {
        submitFeedback();
    }

    private void submitFeedback() {
        String test = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(test)) {
            if (handleDebugCommand(test)) {
                inputEdit.setText("");
                ToastUtils.showWarning(R.string.activity_feecback_eggs);
            } else {
                sendFeedback(test);
            }
        } else {
            ToastUtils.show(R.string.commit_no_input);
            inputEdit.setText("");
        }
    }

    final void updateSendButton() {
        // Color used for the commit text while there is no input.
        int colorInvalid = Color.parseColor("#a5d4b5");
        textPresent = hasInput();
        setRightTextClickable(textPresent);
        setRightTextColor(hasInput() ? Color.WHITE : colorInvalid);
    }

    private boolean hasInput() {
        String test = inputEdit.getText().toString().trim();
        // Whitespace-only input counts as empty because the text is trimmed first.
        return !EmptyUtils.isNull(test) && test.length() != 0;
    }


    private boolean handleDebugCommand(String inputText) {
        boolean isCommand = true;
        // Only an exact match after trimming counts as a command; any other text, including one
        // with extra words, is sent as feedback.
        if ("@log on".equals(inputText.trim())) {
            setLogEnabled(true);

        } else if ("@log off".equals(inputText.trim())) {
            setLogEnabled(false);
        } else {
            isCommand = false;
        }
        return isCommand;
    }

    private void setLogEnabled(boolean enabled) {
        LogGate.setEnabled(enabled);
    }

    private void sendFeedback(String input) {
        inputEdit.setText("");
        // The field is cleared and the success toast is shown before the service is called, so the
        // toast does not reflect the result of the send.
        ToastUtils.showWarning(R.string.activity_feecback_success);
        String movieCornerFeedbackStr = buildFeedbackContent(input);
        if (DebugFlags.isDebug()) {
            LogGate.debug(TAG, "Reply:" + movieCornerFeedbackStr);
        }
        feedbackService.a(movieCornerFeedbackStr);
        feedbackService.a(new FeedbackListener(this));

    }

    public String buildFeedbackContent(String content) {
        // For example, input "slow" becomes "slow", then the extra-info label, then Net, Client,
        // Device and UserId lines, each starting on a new line and ending with a newline.
        return content + "\n附加信息:"
                + "\nNet:" + ProtocolClient.buildNet().toString() + "\nClient:" + ProtocolClient.buildClient().toString()
                + "\nDevice:" + ProtocolClient.buildDevice().toString() + "\nUserId:" + AccountManager.getInstance().getCurrentUser() + "\n";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feecback;
    }
}
