/*
 * Fills one row of the lecture history list from a ParentLectureBean. convert is the per-row hook
 * overridden from BaseListAdapter: it loads a resized cover through the shared ImageLoader, then
 * sets the title and duration texts on the row's ViewHolder.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;

/**
 * Binds a history list row for one ParentLectureBean: cover, title and duration.
 */
class LectureHistoryAdapter extends BaseListAdapter<ParentLectureBean>
{
    final LectureHistoryActivity activity;

    LectureHistoryAdapter(LectureHistoryActivity activity, Context context, int layout, List<ParentLectureBean> datas)
    {
        super(context, layout, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder helper, ParentLectureBean item)
    {

        ImageView header = (ImageView) helper.getView(R.id.lecture_history_icon);
        String cover = String.format("%s@%dw_%dh_1e_1c_1o_60Q_1x.jpg", item.coverUrl
                ,620, 540);
        ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(cover), header, ImageLoaderUtils.getLectureOptions());

        helper.setText(R.id.lecture_topleft_title,  item.title);
        helper.setText(R.id.lecture_bottomtextview_time, item.duration);
        // The listened-count text is filled in, but the next line hides that view, so the text
        // never shows.
        helper.setText(R.id.lecture_bottomtextview_count, String.format("%d人听过", item.playedCount));
        helper.setVisible(R.id.lecture_bottomtextview_count, false);

    }
}
