/*
 * List adapter for the favorites screen that binds one ParentLectureBean per row. The row gets a
 * resized cover image, title and duration, a fixed collected icon and label, and a click listener
 * on the collect button.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;

class FavoritesAdapter extends BaseListAdapter<ParentLectureBean> {

    final MyFavoritesActivity activity;

    FavoritesAdapter(MyFavoritesActivity activity, Context context, int itemLayoutRes,
                              List<ParentLectureBean> items) {
        super(context, itemLayoutRes, items);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, ParentLectureBean item) {
        // Rows are recycled, so the holder is reset before any view is filled in again for a new
        // item.
        holder.reset();

        LinearLayout collectButton = holder.getView(R.id.collect_button);

        ImageView collectImage = holder.getView(R.id.collect_icon);
        TextView collectText = holder.getView(R.id.collect_text);

        RelativeLayout historyButton = holder.getView(R.id.lecture_history_layout);

        ImageView historyImage = holder.getView(R.id.lecture_history_icon);
        String cover = String.format("%s@%dw_%dh_1e_1c_1o_60Q_1x.jpg", item.coverUrl, 620, 540);
        ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(cover),
                historyImage, ImageLoaderUtils.getLectureOptions());
        
        holder.setText(R.id.lecture_topleft_title, item.title);
        holder.setText(R.id.lecture_bottomtextview_time, item.duration);
        // String.format with %d throws unless playedCount is an integer type. The text is still
        // set, but the next line hides the view.
        holder.setText(R.id.lecture_bottomtextview_count, String.format("%d人听过", item.playedCount));
        holder.setVisible(R.id.lecture_bottomtextview_count, false);
        
        // Every row here is a favorite, so the collected icon and label are set without reading
        // item.favorited.
        collectImage.setBackgroundResource(R.drawable.icon_collected);
        collectText.setText("已收藏");

        // A new listener is created on each bind, which replaces the one left by the row's
        // previous item.
        collectButton.setOnClickListener(new CollectButtonClickListener(FavoritesAdapter.this));
    }
}
