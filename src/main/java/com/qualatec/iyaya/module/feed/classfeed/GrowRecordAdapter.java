/*
 * Binds each grow record row. Real records take their time, text and images from the server feed;
 * fake records take them from the locally stored fake feed. The image grid, text and expand button
 * are then shown or hidden to match. The activity supplies image collection, text measuring,
 * content width and the expand click listener, and a row click goes through
 * OpenFeedDetailListener.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.bean.GrowRecordBean;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.view.ImageGridViewLinearLayout;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

class GrowRecordAdapter extends BaseListAdapter<GrowRecordBean> {
    final GrowRecordActivity activity;

    GrowRecordAdapter(GrowRecordActivity activity, Context context, int layoutId, List<GrowRecordBean> data) {
        super(context, layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, GrowRecordBean item) {
        LinearLayout container = (LinearLayout) holder.getView(R.id.record_layout);
        TextView timeView = (TextView) holder.getView(R.id.time);
        RichTextView contentView = (RichTextView) holder.getView(R.id.content);
        TextView expendTextView = (TextView) holder.getView(R.id.class_feed_fragment_content_expend);
        ImageGridViewLinearLayout imageGridView = (ImageGridViewLinearLayout) holder.getView(R.id.growrecord_photos);
        // Values still null after the branches below mean that part is missing; a null content
        // hides the text view.
        String timeStr = null;
        String content = null;
        ArrayList<String> images = new ArrayList<>();
        // Real records format createTime with formatTimestamp, while fake ones use
        // formatTodayOrDate.
        if (!item.isFake) {
            if (item.feed != null) {
                timeStr = DateUtils.formatTimestamp(item.feed.createTime);
                if (item.feed.content != null) {
                    content = item.feed.content.getText();
                }
                if (EmptyUtils.isNotEmpty(item.feed.photoList)) {
                    // The activity fills the image list only when the feed has photos.
                    this.activity.collectImages(item, images);
                }
            }
        } else if (item.fakeFeed != null) {
            timeStr = DateUtils.formatTodayOrDate(item.fakeFeed.createTime);
            content = item.fakeFeed.linkText != null ? item.fakeFeed.linkText.getText() : null;
            List<String> fakePoints = new ArrayList();
            if (!EmptyUtils.isEmpty(item.fakeFeed.tags)) {
                for (String fakePoint : item.fakeFeed.tags) {
                    fakePoints.add(ImageDownloader.Scheme.FILE.wrap(fakePoint));
                }
            }
            images.addAll(fakePoints);
        }
        // In debug builds fake rows get a fixed background colour and real rows get 0
        // (transparent).
        if (DebugFlags.isDebug()) {
            container.setBackgroundColor(item.isFake ? -3355444 : 0);
        }
        timeView.setText(timeStr);
        if (EmptyUtils.isEmpty(images)) {
            imageGridView.setVisibility(8);
        } else {
            imageGridView.setImageUrls(images);
            imageGridView.setVisibility(0);
        }
        if (content == null) {
            contentView.setVisibility(8);
        } else {
            contentView.setText(content);
            contentView.setVisibility(0);
            // The text is measured against the activity's content width before its line count is
            // read below.
            this.activity.measureTextHeight(contentView, content, (int) contentView.getTextSize(), this.activity.contentWidth);
            // A new listener is made on each bind so that it carries this row's item and holder.
            expendTextView.setOnClickListener(this.activity.new ExpandClickListener(item, holder));
            // Same six-line rule as ExpandTextLayoutListener: 8 lines on an unselected item show 6
            // lines and the expand label, while 4 lines hide the button.
            if (contentView.getLineCount() > 6) {
                if (item.getSelected()) {
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    expendTextView.setText(R.string.feed_retract);
                } else {
                    contentView.setMaxLines(6);
                    expendTextView.setText(R.string.feed_expand);
                }
                expendTextView.setVisibility(0);
            } else {
                expendTextView.setVisibility(8);
            }
        }
        // Every row gets this listener, but it opens details only for records that are not fake.
        holder.setOnClickListener(R.id.record_layout, new OpenFeedDetailListener(this, item));
    }
}
