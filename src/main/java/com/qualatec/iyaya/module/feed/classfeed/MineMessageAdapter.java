/*
 * Fills each message row from its MiniFeed. A row shows the sender's remark, a relative time and
 * one marker chosen by type: 1 for comment text, 2 for the like icon, 3 for the collection label,
 * and none for any other type. A preview of the original feed follows, using the original photo if
 * present, otherwise the original text, otherwise nothing. A click on the row opens the original
 * feed through MineMessageItemClickListener. When the MiniFeed is null, the row's views are left
 * unchanged.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.MiniFeedBean;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.iyaya.view.UrlImageView;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.feed.MiniFeed;

import java.util.List;

class MineMessageAdapter extends BaseListAdapter<MiniFeedBean> {

    /**
     * Owning screen; the row click listener starts the detail screen from it.
     */
    final MineMessageActivity activity;

    MineMessageAdapter(MineMessageActivity activity, Context ctx, int layoutId,
                       List<MiniFeedBean> list) {
        super(ctx, layoutId, list);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, MiniFeedBean feed) {
        RelativeLayout itemLayout = holder.getView(R.id.mine_message_item_layout);
        TextView name = holder.getView(R.id.mine_message_item_nickname);
        TextView time = holder.getView(R.id.mine_message_item_time);

        RichTextView comment = holder.getView(R.id.mine_message_item_comment);
        ImageView like = holder.getView(R.id.mine_message_item_like);
        TextView collection = holder.getView(R.id.mine_message_item_collection);
        RichTextView content = holder.getView(R.id.mine_message_item_content);
        UrlImageView img = holder.getView(R.id.mine_message_item_img);

        MiniFeed miniFeed = feed.miniFeed;
        if (miniFeed != null) {
            // miniFeed.user must be non-null here, since its remark is read directly as the
            // displayed name.
            name.setText(miniFeed.user.remark);
            time.setText(DateUtils.formatRelativeTime(miniFeed.createTime));

            int type = miniFeed.getType();
            LinkText text = null;
            boolean isComment = false;
            boolean isCollection = false;
            boolean isLike = false;
            // Only type 1 reads content. A like or a collection shows no text, and an unknown type
            // hides all three markers.
            if (type == 1) {
                isComment = true;
                text = miniFeed.getContent();
            } else if (type == 2) {
                isLike = true;
            } else if (type == 3) {
                isCollection = true;
            }

            if (isComment) {
                comment.setVisibility(View.VISIBLE);
                // A comment without content stays visible with empty text.
                if (text != null) {
                    comment.setText(text.getText());
                } else {
                    comment.setText("");
                }
            } else {
                comment.setVisibility(View.GONE);
            }

            if (isCollection) {
                collection.setVisibility(View.VISIBLE);
            } else {
                collection.setVisibility(View.GONE);
            }

            if (isLike) {
                like.setVisibility(View.VISIBLE);
            } else {
                like.setVisibility(View.GONE);
            }

            LinkText originContent = miniFeed.getOriginContent();
            // The photo is checked with isEmpty and the text only with isNull, so an empty photo
            // string falls through to the text preview.
            String originPhoto = miniFeed.getOriginPhoto();

            // The original photo takes precedence over the original text. When neither is present,
            // both views are hidden.
            if (!EmptyUtils.isEmpty(originPhoto)) {
                img.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                img.setUrl(originPhoto);
            } else if (!EmptyUtils.isNull(originContent)) {
                img.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                content.setText(originContent.getText());
            } else {
                img.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
            }

            // A new listener on every bind ties the click to this row's feed, so a reused view
            // opens the right item.
            itemLayout.setOnClickListener(new MineMessageItemClickListener(this, feed));
        }
    }
}
