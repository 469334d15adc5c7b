/*
 * Binds each amusement row of a list: the row's image, title, description and three counters come
 * from its Amusement, and clicks go to listeners that reach back to this adapter or to the owning
 * ClassAmusementActivity. The activity supplies the image loader, the string resources and the
 * expand-click listener class, so the adapter needs a live activity for every bind.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.AmusementBean;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.feed.Amusement;

import java.util.List;

class AmusementAdapter extends BaseListAdapter<AmusementBean> {

    /**
     * Owning activity. Every bind uses its imageLoader, its resources and its inner
     * ExpandClickListener class.
     */
    final ClassAmusementActivity activity;

    AmusementAdapter(ClassAmusementActivity activity, Context mContext, int mLayoutId, List<AmusementBean> list) {
        super(mContext, mLayoutId, list);
        this.activity = activity;
    }


    @Override
    protected void bindView(ViewHolder holder, AmusementBean item) {

        ImageView imageView = (ImageView) holder.getView(R.id.class_amusement_img);
        TextView class_amusement_topic = (TextView) holder.getView(R.id.class_amusement_topic);
        TextView class_amusement_des = (TextView) holder.getView(R.id.class_amusement_des);

        TextView class_amusement_count_number = (TextView) holder.getView(R.id.class_amusement_count_number);
        TextView class_amusement_count_mark = (TextView) holder.getView(R.id.class_amusement_count_mark);
        TextView class_amusement_count_comment = (TextView) holder.getView(R.id.class_amusement_count_comment);
        LinearLayout class_amusement_content_ll = (LinearLayout) holder.getView(R.id.class_amusement_content_ll);
        View class_amusement_split_line = holder.getView(R.id.class_amusement_split_line);

        TextView class_content_expend = (TextView) holder.getView(R.id.class_content_expend);
        // The tag is reset to false on every bind because rows are recycled, and a view reused
        // from another item would otherwise keep that item's expand state.
        class_content_expend.setTag(false);
        class_content_expend.setOnClickListener(activity.new ExpandClickListener(item,holder));

        Amusement amusement = item.amusement;
        // Only a non-null amusement fills the row. With null, the views keep whatever was set on
        // them before.
        if (amusement != null) {
            String photoURL = amusement.photoURL;
            String actName = amusement.actName;
            // A missing content object shows as an empty description instead of failing on
            // getText.
            String content = (amusement.content == null ? "" : amusement.content.getText());
            long userCount = amusement.useCount;
            long likeCount = amusement.likeCount;
            long commentCount = amusement.commentCount;

            activity.imageLoader.displayImage(ImageUrlUtils.getImageUrl(photoURL), imageView,
                    ImageLoaderUtils.getBannerOptions());
            class_amusement_topic.setText(actName);
            class_amusement_des.setText(content);
            // The listener runs after the description has been laid out, when its line count is
            // known, so it can decide about the expand control for this item.
            class_amusement_des.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ExpandTextLayoutListener(this,class_amusement_des, item, class_content_expend));
            // The counts are longs passed through the localized format strings; for example,
            // useCount 12 fills the number slot of class_amusement_user.
            class_amusement_count_number.setText(String.format(activity.getResources().getString(R.string.class_amusement_user),userCount));
            class_amusement_count_mark.setText(String.format(activity.getResources().getString(R.string.class_amusement_mark), likeCount));
            class_amusement_count_comment.setText(String.format(activity.getResources().getString(R.string.class_amusement_comment), commentCount));
            holder.getItemView().setOnClickListener(new AmusementClickListener(this,amusement));
            class_amusement_split_line.setVisibility(View.VISIBLE);
        }
    }
}
