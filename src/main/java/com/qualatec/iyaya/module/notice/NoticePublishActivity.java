/*
 * Lets a user write a notice of up to 500 characters with photos, choose target classes, and post
 * it through FeedPostController. The publish button's state and colour are recomputed on each text
 * change and when the photo view updates. Leaving with text or photos asks for confirmation first.
 * Publishing checks that classes and content were chosen, and on success it returns RESULT_OK so
 * the notice list can refresh.
 */
package com.qualatec.iyaya.module.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.util.ClickThrottle;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.item.GroupInfoCache;
import com.qualatec.iyaya.ui.common.FeedPostController;
import com.qualatec.iyaya.ui.common.PublishActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.feed.LinkText;

import java.util.ArrayList;
import java.util.List;

public class NoticePublishActivity extends PublishActivity implements
        TextWatcher, DeleteDialogCallback, FeedPostController.PostNoticeCallback {


    private static final String TAG = NoticePublishActivity.class
            .getSimpleName();

    private static final int CONFIRM_OK = 0;
    private ArrayList<Long> selectedClassIds;
    private boolean enabled = false;

    @Override
    public void initData(Bundle icicle) {
        super.initData(icicle);
      // A school manager also gets the cached groups, inserted at the front of both lists.
      // classNames and classIds stay aligned by index as long as the group names and group ids
      // come back in the same order and number.
      if (UserRole.SchoolManager== AccountManager.getInstance().getCurrentRole()) {
    	  ArrayList<String> classNames2=GroupInfoCache.getInstance().getGroupNames();
    	 this. classNames.addAll(0, classNames2);
    	  ArrayList<Long> groupIds2=GroupInfoCache.getInstance().getGroupIds();
    	  classIds.addAll(0, groupIds2);
	}
     
        
    }

    @Override
    public void loadData() {
        setTitleText("新通知");
        setRightText("发布");
        showBackButton();
        updateButtons();
    }

    @Override
    public void onRightClick(View v) {
        // Throttling drops rapid repeated taps, so one press does not post the same notice twice.
        if (ClickThrottle.allowClick()) {
            LogGate.debug(TAG, "send feed");
            if (isValid()) {
                new FeedPostController().start(this);
            }
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Typed text or any selected photo counts as unsaved work, so leaving asks first;
        // otherwise the screen closes at once.
        if (!TextUtils.isEmpty(getLinkText().getText())
                || selectedPhotos.size() > 0) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (!TextUtils.isEmpty(getLinkText().getText())
                || selectedPhotos.size() > 0)) {
            showExitDialog();
            // Returning true consumes the back key, so the screen stays open while the dialog is
            // up.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Input is cut off at 500 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(500)};
        workEdit.setFilters(filters);
        workEdit.addTextChangedListener(this);
        setWorkHint(getResources().getString(R.string.notice_hint));
        publishTextView.setText("确认已阅");
    }

    private void showExitDialog() {
    	DialogHelper.getInstance().setType(0).show(getDialogContext(),
                getString(R.string.notice_back_confirm));
    }

    @Override
    public boolean isValid() {
        // Classes are checked before content, so with neither chosen only the missing-class
        // message appears.
        if (getNoticeIds() == null || getNoticeIds().size() == 0) {
            ToastUtils.show(getResources().getString(
                    R.string.confirm_no_class));
        } else if (TextUtils.isEmpty(getLinkText().getText())
                && getPicPaths().size() == 0) {
            ToastUtils.show(getResources().getString(
                    R.string.confirm_no_content));
        } else {
            return true;
        }
        return false;
    }

    private boolean hasSelectedClasses() {
        return getNoticeIds() != null && !getNoticeIds().isEmpty();
    }

    protected void updateButtons() {
        // The pale green is the colour for the inactive state; white is used once there are
        // classes or content.
        int green = Color.parseColor("#a5d4b5");
        // Either selected classes or content enables the button, so a tap can still reach isValid
        // and be refused there.
        enabled = hasSelectedClasses() || hasContent();
        boolean right = hasSelectedClasses() || hasContent();
        setRightTextClickable(enabled);
        setRightTextColor(right ? Color.WHITE : green);
    }

    @Override
    public String getWorkHint() {
        return null;
    }

    @Override
    public Boolean isHelpShown() {
        return false;
    }

    @Override
    public boolean isSwitchDefaultOn() {
        return false;
    }

    @Override
    public String getDefaultText() {
        return ResourceUtils.getString(R.string.publish_text_notice);
    }

    /** The base calls this after the class chooser and album results. */
    @Override
    public void updatePhotoView() {
        updateButtons();
    }

    /** Photos count as content too. */
    @Override
    public boolean hasContent() {
        return !TextUtils.isEmpty(getLinkText().getText())
                || getPicPaths().size() != 0;
    }

    @Override
    public List<String> getPicPaths() {
        // Returns a new list, so callers cannot change the stored photo selection through it.
        return new ArrayList<String>(this.selectedPhotos);
    }

    @Override
    public LinkText getLinkText() {
        // Wraps the current editor text each time it is called.
        return new LinkText(getContent2());
    }

    @Override
    public void onPreparing() {
        DialogHelper.getInstance().showLoading(
                getString(R.string.notice_publish), getDialogContext());
    }

    @Override
    public void onFinished() {
        DialogHelper.getInstance().dismiss();
        // RESULT_OK is what makes NoticeActivity reload its list when this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void onConfirm(int btnPosition) {
        switch (btnPosition) {
            // Only the first button closes the screen and drops the draft; any other position
            // keeps it open.
            case CONFIRM_OK:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(int btnPosition) {

    }

    @Override
    public List<Long> getNoticeIds() {
        // Returns the live class id list itself, including any groups added in initData.
        return classIds;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // All three text hooks recompute the buttons, so the state follows every edit.
        updateButtons();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateButtons();
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButtons();
    }
}
