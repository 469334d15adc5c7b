/*
 * Sets up the expand button for amusement text once layout has run, because a TextView's line
 * count is only known after layout.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.AmusementBean;

class ExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AmusementAdapter outer;
    final TextView lineText;
    final AmusementBean item;
    final TextView expandButton;

    ExpandTextLayoutListener(AmusementAdapter outer, TextView lineText, AmusementBean item, TextView expandButton) {
        this.outer = outer;
        this.lineText = lineText;
        this.item = item;
        this.expandButton = expandButton;
    }

    @Override
    public void onGlobalLayout() {
        // Text longer than six lines gets a VISIBLE (0) button. A selected item shows every line
        // with the retract label, and an unselected one is clipped to six lines with the expand
        // label; for example, 9 lines on an unselected item show 6 lines plus "expand". At six
        // lines or fewer the button is GONE (8).
        if (this.lineText.getLineCount() > 6) {
            if (this.item.getSelected()) {
                this.lineText.setMaxLines(Integer.MAX_VALUE);
                this.expandButton.setText(R.string.feed_retract);
            } else {
                this.lineText.setMaxLines(6);
                this.expandButton.setText(R.string.feed_expand);
            }
            this.expandButton.setVisibility(0);
            return;
        }
        this.expandButton.setVisibility(8);
    }
}
