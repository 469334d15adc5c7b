/*
 * Clickable span over one liker's name made by buildLikerNames; a tap opens that user's profile
 * card, and the name is drawn in cyan without an underline.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.thrift.feed.FeedUserInfo;

class UserNameSpan extends ClickableSpan {
    final FeedAdapter outer;
    final FeedUserInfo userInfo;

    UserNameSpan(FeedAdapter adapter, FeedUserInfo ui) {
        outer = adapter;
        userInfo = ui;
    }

    @Override
    public void onClick(View view) {
        IntentLauncher.startPersonalCard(outer.context, userInfo.userId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the default link style first, and the color and underline are then
        // overridden.
        super.updateDrawState(ds);
        int colorId = outer.context.getResources().getColor(R.color.classGroup_tv_cyan);
        ds.setColor(colorId);
        ds.setUnderlineText(false);
    }
}
