/*
 * Screen for typing a new red-flower name: Sure returns the text to the caller and finishes, while
 * a clear button empties the field.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.TitleBarActivity;

public class NewFlowerActivity extends TitleBarActivity {
    @ViewInject(R.id.edit_text)
    TextView editText;

    @ViewInject(R.id.btn_cancel)
    ImageView cancelButton;

    @Override
    public void loadData() {
        setTitleRes(R.string.new_flower);
        setLeftTextRes(R.string.cancel);
        setRightTextRes(R.string.sure);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The clear button starts hidden; onClearClick hides it again after emptying the text.
        cancelButton.setVisibility(View.GONE);
        editText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_flower;
    }

    @OnClick(R.id.btn_cancel)
    private void onClearClick(View v) {
        editText.setText("");
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void onRightClick(View view) {
        String newFlowerName = editText.getText().toString();
        // Blank or whitespace-only input keeps the screen open with no result set.
        if (!newFlowerName.trim().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("new_flower", newFlowerName);
            // Result code 204 carries the untrimmed text under the extra "new_flower".
            setResult(204, intent);
            finish();
        }
    }

}
