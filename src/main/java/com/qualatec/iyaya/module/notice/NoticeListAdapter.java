/*
 * Binds one NoticeBean to a list row: photos, author, time and target classes, the content with
 * its expand toggle, a delete button, and a feedback button whose look and action follow the
 * notice's feedback state. Clicks go to the activity's shared listeners or to per-row listener
 * objects. These read data the adapter stores in view tags: the notice id on the delete view and a
 * FeedbackTag on the feedback view. NoticeContentLayoutListener decides whether the content toggle
 * shows once the row has been laid out.
 */
package com.qualatec.iyaya.module.notice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.NoticeBean;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.ImageGridViewLinearLayout;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.GroupInfo;
import com.qualatec.thrift.notice.NoticeFeedbackState;

import java.util.ArrayList;
import java.util.List;

class NoticeListAdapter extends BaseListAdapter<NoticeBean> {

    final NoticeActivity activity;

    NoticeListAdapter(NoticeActivity activity, Context context, int layoutId, List<NoticeBean> data) {
        super(context, layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final NoticeBean bean) {
        UserRole role = AccountManager.getInstance().getCurrentRole();
        ImageGridViewLinearLayout noticePhotoView = (ImageGridViewLinearLayout) holder.getView(R.id.lv_notice_photos_stub);
        // Photos show only when the URL list is non-empty; the same URLs serve as both thumbnails
        // and originals.
        if (bean.noticeFeed.photoURLs != null && bean.noticeFeed.photoURLs.size() > 0) {
            noticePhotoView.setVisibility(View.VISIBLE);
            noticePhotoView.setImageUrls((ArrayList<String>) bean.noticeFeed.photoURLs);
            noticePhotoView.setOriginalImageUrls((ArrayList<String>) bean.noticeFeed.photoURLs);
        } else {
            noticePhotoView.setVisibility(View.GONE);
        }
        TextView feedbackView = (TextView) holder.getView(R.id.tv_notice_feedback);
        TextView deleteView = (TextView) holder.getView(R.id.tv_notice_delete);
        deleteView.setTag(bean.noticeId);
        // Group ids come first, then class ids; the list is sized up front to hold both.
        List<Long> classIds = new ArrayList<>(bean.noticeFeed.groupInfos.size() + bean.noticeFeed.classInfos.size());
        for(GroupInfo info : bean.noticeFeed.groupInfos) {
            classIds.add(info.getGroupId());
        }
        for(ClassInfo info : bean.noticeFeed.classInfos) {
            classIds.add(info.getClassId());
        }
        // The FeedbackTag is set on every row, even when the feedback button ends up hidden.
        feedbackView.setTag(activity.new FeedbackTag(bean.noticeId, classIds));
        //园长直接可以删除消息
        if (UserRole.SchoolManager == role || bean.noticeFeed.getCreator().userId == AccountManager.getInstance().getCurrentUserId()) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(activity.deleteClickListener);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        //绑定消息体
        ((CircleUrlImageView) holder.getView(R.id.imgView_notice_author_avatar)).setUrl(bean.noticeFeed.creator.avatarUrl);
        holder.setText(R.id.tv_notice_author_name, bean.noticeFeed.creator.name);
        // Each name is followed by 、 and the trailing separator is cut below, so group A and class
        // B give "A、B".
        StringBuilder classNames = new StringBuilder();
        for(GroupInfo info : bean.noticeFeed.groupInfos) {
            classNames.append(info.groupName).append("、");
        }
        for(ClassInfo info : bean.noticeFeed.classInfos) {
            classNames.append(info.className).append("、");
        }
        String date = DateUtils.formatDateTime(bean.noticeFeed.createTime);
        // A null or empty formatted date becomes an empty string, so String.format never prints
        // "null".
        if(TextUtils.isEmpty(date)) {
            date = "";
        }
        // Parents see only the date; other roles also see the target class names when there are
        // any.
        if (!UserRole.Parent.equals(AccountManager.getInstance().getCurrentRole())) {
            if (!TextUtils.isEmpty(classNames)) {
                holder.setText(R.id.tv_notice_time, String.format("%s 发布于 %s", date, classNames.substring(0, classNames.length() - 1)));
            } else {
                holder.setText(R.id.tv_notice_time, date);
            }
        } else {
            holder.setText(R.id.tv_notice_time, date);
        }


        TextView expandView = (TextView) holder.getView(R.id.tv_notice_content_expend);
        // A new ExpandClickListener is built on every bind, so it refers to this row's bean and
        // holder.
        expandView.setOnClickListener(activity.new ExpandClickListener(bean, holder));

        TextView contentView = (TextView) holder.getView(R.id.tv_notice_content);
        if (TextUtils.isEmpty(bean.noticeFeed.content)) {
            contentView.setVisibility(View.GONE);
            expandView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(bean.noticeFeed.content);
            contentView.setOnLongClickListener(new NoticeContentLongClickListener(this));
            // The layout listener is registered on every bind of non-empty content and removes
            // itself after its first run.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new NoticeContentLayoutListener(this, contentView, bean, expandView));
        }
        // Check and AllComfirmed both offer the check-feedback action through the activity's
        // shared listener.
        if (NoticeFeedbackState.Check == bean.state || NoticeFeedbackState.AllComfirmed == bean.state) {
            feedbackView.setVisibility(View.VISIBLE);
            feedbackView.setBackgroundResource(R.drawable.btn_small_item);
            feedbackView.setText(R.string.homework_feedback_check);
            feedbackView.setTextColor(ResourceUtils.getColor(R.color.main_color));
            feedbackView.setOnClickListener(activity.feedbackClickListener);
        } else if (NoticeFeedbackState.Finished == bean.state) {
            feedbackView.setVisibility(View.VISIBLE);
            feedbackView.setBackgroundResource(R.drawable.btn_small_item_selected);
            feedbackView.setText("已读");
            // Finished shows a read label in the selected style and drops the click listener, so
            // tapping does nothing.
            feedbackView.setOnClickListener(null);
            feedbackView.setTextColor(ResourceUtils.getColor(R.color.login_prompt));
        } else if (NoticeFeedbackState.NeedComfirm == bean.state) {
            feedbackView.setVisibility(View.VISIBLE);
            feedbackView.setBackgroundResource(R.drawable.btn_small_item);
            feedbackView.setText("确认已读");
            // NeedComfirm gets a per-bean ConfirmClickListener; NoticeConfirmCallback restores
            // this same look when the confirmation fails.
            feedbackView.setOnClickListener(activity.new ConfirmClickListener(bean));
            feedbackView.setTextColor(ResourceUtils.getColor(R.color.main_color));
        } else {
            // Any other state, including null, hides the button.
            feedbackView.setVisibility(View.GONE);
        }
    }

}
