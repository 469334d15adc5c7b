/*
 * Study card feedback screen built on BaseFeedbackActivity. fetchMembers asks which users gave
 * feedback, and applyFeedback ticks those members in the selected option's check list. Comments
 * appear as RichTextViews in commentLayout, and addComment tags each one with a running number and
 * keeps its CommentInfo in replyItems under that tag. For teachers and school managers, a tap on a
 * comment sets replyTargetName for the next onSendText, and a long press records currentReplyView
 * so clearReplyView can remove it.
 */
package com.qualatec.iyaya.module.learnCard;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.qualatec.common.callback.ActionCallback;
import com.qualatec.util.ClickThrottle;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.BaseFeedbackActivity;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.view.InputBarLayout;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.feed.HomeworkFeedback;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCardActivity extends BaseFeedbackActivity<HomeworkFeedback> implements ActionCallback, InputBarLayout.OnInputListener {


    private static final String TAG = StudyCardActivity.class.getSimpleName();
    private LinearLayout commentLayout;
    /**
     * TouchHideListener reads this field directly to close its panels.
     */
    InputBarLayout inputBar;
    private LinearLayout bottomLayout2;
    /**
     * Set by ReplyLongClickListener and reset to null by clearReplyView.
     */
    RichTextView currentReplyView;
    /**
     * Maps each comment view's tag to the CommentInfo that view shows.
     */
    Map<Integer,CommentInfo> replyItems = new HashMap<>();
    /**
     * Next tag for addComment: the first comment gets 10000, the next 10001, and so on.
     */
    int tagCounter = 10000;
    /**
     * Name of the author being replied to; ReplyClickListener sets it and onSendText clears it
     * after one message.
     */
    String replyTargetName = null;

    @Override
    protected void initData() {

        if(UserRole.Parent.getValue() == AccountManager.getInstance().getCurrentRoleValue()){
            setTitleRes(R.string.study_card_feedback);
        }else {
            setTitleRes(R.string.study_card_parent_feedback);
        }

    }

    @Override
    public void onTitleClick(View view) {



    }

    @Override
    protected String formatSummary(int finished, int unFinished, boolean terminated){
        // Only finished and then unFinished are passed to the format, so terminated does not
        // change the text.
        return String.format(getResources().getString(R.string.study_card_feedback_summery),finished,unFinished);
    }

    @Override
    public void initViews() {
        // The base setup runs first, because scrollView, used at the end, is a base-class field.
        super.initViews();
        commentLayout = (LinearLayout)findViewById(R.id.feed_back_comment_layout);
        inputBar = (InputBarLayout)findViewById(R.id.feed_back_input_bar);
        bottomLayout2 = (LinearLayout)findViewById(R.id.feed_back_bottom_layout);
        bottomLayout2.setVisibility(View.GONE);
        inputBar.setVisibility(View.GONE);

        if(UserRole.Parent.getValue() == AccountManager.getInstance().getCurrentRoleValue()){
            // Only parent accounts schedule DelayedRunnable, 300 ms after setup, on the main
            // thread.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this),300);
        }


        scrollView.setOnTouchListener(new TouchHideListener(this));
    }

    @Override
    protected void fetchMembers(long classId){
        UmengEvent.LEARN_CARD_CHECK_FEEDBACK.sendUmengEvent();
        showTip(getString(R.string.homework_feedback_request));
        // FeedbackRefreshCallback dismisses the tip shown above on both success and error.
        RequestManager.getInstance().fetchSchedulerFeedback(new FeedbackRefreshCallback(this), feedBackId,classId);
    }

    protected void applyFeedback(GetSchedulerFeedbackRsp rsp){
        if(cachedItems == null){
            cachedItems = new android.util.LongSparseArray<>();
        }

        List<Long> userIds = null;
        if(rsp != null){
            userIds = rsp.getFeedbackList();
        }
        // A null response or null list becomes an empty list, so nothing is ticked but
        // refreshCheckItems still redraws.
        if(userIds == null){
            userIds = new ArrayList<>();
        }
        // Only the items of the option at selectedIndex are updated.
        List<CheckItem> items = memberMap.get(options.get(selectedIndex).id);

        // Each returned id is checked against every item that passes isValidItem, and matches are
        // set checked while existing checks are never cleared. For example, ids [5, 9] against
        // users 5 and 7 tick user 5 and leave user 7 as it was.
        for(long id:userIds){
            for(CheckItem item:items){
                if(isValidItem(item) && id == item.user.userId){
                    item.checked = true;
                }
            }
        }

        refreshCheckItems();
    }



    private SpannableStringBuilder createNameSpan(String name) {
        SpannableStringBuilder sStr = new SpannableStringBuilder(name);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.classGroup_tv_cyan));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside the colour, so only the name
        // itself is cyan.
        sStr.setSpan(span, 0, sStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sStr;
    }

    /**
     * Builds "from 回复 to：comment", or "from：comment" when toName is empty. Each name carries a
     * UserSpan; no user id is known here, so tapping a name does nothing. fromName must not be null.
     */
    private RichTextView createReplyView(String commentStr,String fromName,String toName){
        View child = View.inflate(this, R.layout.fragment_class_feed_reply_item, null);
        RichTextView itvItem = (RichTextView) child.findViewById(R.id.fragment_class_group_item_itv);
        itvItem.setTextSize(14);

        SpannableStringBuilder sStr = new SpannableStringBuilder(createNameSpan(fromName));
        // The span covers exactly the author's name at the start of the text.
        sStr.setSpan(new UserSpan(-1L), 0, fromName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 可能存在回复的情况
        if (EmptyUtils.isNotEmpty(toName)) {
            sStr.append(" 回复 ");

            sStr.append(createNameSpan(toName));
            // The target's span is counted back from the end. For 李华, " 回复 " and 陈老师 the text is 9
            // chars long, so the span covers 6 to 9.
            sStr.setSpan(new UserSpan(-1L), sStr.length() - (toName.length()), sStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // The colon gets its own colour span so it matches the names, while the comment text stays
        // plain.
        sStr.append(createNameSpan("："));
        sStr.append(commentStr);
        itvItem.setText(sStr);



        // 设置点击事件
        // 设置长按事件
        if (UserRole.Teacher.getValue() == AccountManager.getInstance().getCurrentRoleValue()
                || UserRole.SchoolManager.getValue() == AccountManager.getInstance().getCurrentRoleValue()) {
            // Only teachers and school managers get handlers: a long press opens the list dialog,
            // and a tap starts a reply.
            itvItem.setOnLongClickListener(new ReplyLongClickListener(this,itvItem));

            itvItem.setOnClickListener(new ReplyClickListener(this));
        }
        // Without LinkMovementMethod, taps on a UserSpan would not reach its onClick.
        itvItem.setMovementMethod(LinkMovementMethod.getInstance());

        return itvItem;
    }

    @Override
    public void clearReplyView(String item,int index){
        // Clearing the field makes a second call do nothing until another long press records a
        // view.
        if(!EmptyUtils.isNull(currentReplyView)){
            commentLayout.removeView(currentReplyView);
            currentReplyView = null;

        }

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPhotoClick() {

    }

    @Override
    public void onSendText(String msg) {
        //加一条评论
        inputBar.dismissPanels();
        // The comment is from the current user and goes to index 0, above older comments.
        String from = AccountManager.getInstance().getCurrentUserName();
        commentLayout.addView(addComment(msg,from,replyTargetName),0);

        // Reset so the next message is not addressed to this person unless a comment is tapped
        // again.
        replyTargetName = null;


    }

    @Override
    public void onInputUpdated() {

    }

    @Override
    public void onVoiceRecordStart() {

    }

    @Override
    public void onVoiceRecordEnd() {

    }

    @Override
    public void onVoiceRecordCancel() {

    }

    @Override
    public void onVoiceDrag(int progress) {

    }

    @Override
    public void onPanelDismissed() {

    }

    @Override
    public void onMoreItemSelected() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open face panel and is consumed; any other key, or Back with no face
        // panel open, goes to the superclass.
        boolean isHandle = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inputBar.isFacePanelShowing()) {
                inputBar.handleBackPress();
                isHandle = true;
            }
        }

        if (isHandle == false) {
            isHandle = super.onKeyDown(keyCode, event);
        }

        return isHandle;
    }

    private void addSampleComments(){
        commentLayout.addView(addComment("课程不错哦","李华",null));
        commentLayout.addView(addComment("不错不错","陈老师",null));
        commentLayout.addView(addComment("课程不错哦","李华",null));
        commentLayout.addView(addComment("不错不错","陈老师",null));
    }

    /**
     * addComment always creates both UserRefs, so to is never null even when its name is.
     */
    static class CommentInfo{
        String text;

        UserRef from;
        UserRef to;
        public CommentInfo(String text,UserRef from,UserRef to){
            this.text = text;
            this.from = from;
            this.to = to;
        }
        static class UserRef{
            long userId = -1;
            String name;
            public UserRef(String name){
                this.name = name;


            }
        }
    }

    public RichTextView addComment(String text,String from,String to){


        CommentInfo info = new CommentInfo(text,new CommentInfo.UserRef(from),new CommentInfo.UserRef(to));
        RichTextView itvItem = createReplyView(info.text,info.from.name,info.to.name);

        // The same counter value keys replyItems and tags the view before it advances, so each
        // view maps back to its own CommentInfo.
        replyItems.put(tagCounter,info);
        itvItem.setTag(tagCounter++);

        return itvItem;
    }

    private void requestMessageBoard(long classId){
        // Uses the base class's feedBackId with the given class id, and the reply goes to
        // MessageBoardCallback.
        RequestManager.getInstance().fetchMessageBoard(new MessageBoardCallback(this),feedBackId,classId);
    }

    private void postMessage(long classId, LinkText linkText, UserBaseInfo toUserInfo){
        // Posts the link text to toUserInfo under this feedback and class, and the reply goes to
        // PostMessageCallback.
        RequestManager.getInstance().postSchedulerMessage(new PostMessageCallback(this),feedBackId,classId,linkText,toUserInfo);
    }

    private class UserSpan extends ClickableSpan {
        private long userId = -1;

        public UserSpan(long userId) {
            this.userId = userId;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // 去除下划线

        }

        @Override
        public void onClick(View v) {
            if (-1 == userId) {
                return;
            }
            // ClickThrottle decides whether this tap may open the personal card.
            if (ClickThrottle.allowClick()) {
                IntentLauncher.startPersonalCard(StudyCardActivity.this, userId);
            }
        }
    }

}
