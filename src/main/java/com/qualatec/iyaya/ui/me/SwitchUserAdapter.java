/*
 * List adapter for the switch-user screen, with one row per account bundle. Binding a row gives
 * the current user's name green text and a tick, and gives every other name black text with no
 * tick. Each name view is also added to a shared set. Each row's click listener uses that set to
 * restyle all rows at once before asking the activity to switch.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;
import java.util.Set;

class SwitchUserAdapter extends BaseListAdapter<UserInfoBundle> {
    final SwitchUserActivity activity;
    /**
     * Shared with SwitchUserItemClickListener. Views are only ever added. Because views compare by
     * identity, binding a reused row again leaves a single entry for it.
     */
    final Set selectedViews;

    SwitchUserAdapter(SwitchUserActivity activity, Context context, int layoutId, List data, Set views) {
        super(context, layoutId, data);
        this.activity = activity;
        this.selectedViews = views;
    }

    @Override
    protected void convert(ViewHolder holder, UserInfoBundle classInfo) {
        TextView itemName = (TextView) holder.getView(R.id.tv_choose_class);
        RelativeLayout publishButtonRL = (RelativeLayout) holder.getView(R.id.switch_publish_button_rl);

        itemName.setText(classInfo.userInfo.getUser().name);
        // Rows are matched on user id against the current user, so a current user must exist
        // whenever rows are bound.
        if (classInfo.userInfo.getUser().userId == AccountManager.getInstance().getCurrentUser().getUser().getUserId()) {
            itemName.setClickable(true);
            applySelectedStyle(itemName);
        } else {
            itemName.setClickable(false);
            applyUnselectedStyle(itemName);
        }
        selectedViews.add(itemName);
        // Each bind creates a new listener holding this row's view and bundle, so a reused row
        // always reports the bundle bound to it last.
        holder.setOnClickListener(R.id.ll_item_choose_class, new SwitchUserItemClickListener(this, itemName, classInfo));
    }

    /**
     * The text turns green and a tick drawable appears on the right.
     */
    final void applySelectedStyle(TextView itemName) {
        itemName.setTextColor(activity.getResources().getColor(R.color.green));
        Drawable rightDrawable = activity.getResources().getDrawable(R.drawable.ic_tick_green);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        if (rightDrawable != null)
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        itemName.setCompoundDrawables(null, null, rightDrawable, null);
    }

    void applyUnselectedStyle(TextView itemName) {
        itemName.setTextColor(activity.getResources().getColor(R.color.black));
        Drawable rightDrawable = activity.getResources().getDrawable(R.drawable.ic_tick_green);
        if (rightDrawable != null)
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        // Passing null for all four sides removes the tick that applySelectedStyle may have set on
        // this view.
        itemName.setCompoundDrawables(null, null, null, null);
    }
}
