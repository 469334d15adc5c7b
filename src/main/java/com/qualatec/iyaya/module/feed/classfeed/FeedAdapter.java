/*
 * Binds each FeedBean row of a class feed list to its views. convert reads either a server Feed or
 * a locally built FakeFeed (a post still sending or one whose send failed), then fills avatar,
 * name, relative time, text, photo grid, like/collect/comment counts, liker names and up to ten
 * replies, and wires clicks. FeedClickListener and FeedLongClickListener call back into the
 * package-visible methods here, and server-facing actions go to the FeedActionHandler given at
 * construction together with LikeCallback, FeedFlagCallback or DeleteFeedCallback. Unsent reply
 * text is kept per feed or comment id in replyTexts: it is stored when the input popup is
 * dismissed and put back when the popup opens for the same id.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.FeedInputPopup;
import com.qualatec.iyaya.module.feed.bean.FakeFeed;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.TextSpanUtils;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.ImageGridViewLinearLayout;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.thrift.feed.LinkText;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedAdapter extends BaseListAdapter<FeedBean> {
    /**
     * Receives every feed action (like, collect, delete, dialog, retry); when it is null
     * setClickListener attaches no click listeners at all.
     */
    protected FeedActionHandler listener;
    Context context;
    List<FeedBean> feedBeans;
    private int screenWidth;
    private int contentWidth;

    /**
     * A new holder is built on every convert call rather than cached on the row; it carries the
     * row's views, the bound bean and the reply target, so the listeners made for that row can
     * reach them.
     */
    class ViewHolder {
        CircleUrlImageView avatar;
        TextView nameView;
        TextView timeView;
        RichTextView contentView;
        TextView expandView;
        ImageGridViewLinearLayout photosView;
        TextView collectView;
        TextView likeView;
        TextView replyView;
        TextView deleteView;
        TextView retryView;
        // 点赞和回复
        LinearLayout chatLayout;
        LinearLayout likeLayout;
        TextView likeMemberView;
        LinearLayout replyLayout;
        LinearLayout commentContainer;
        TextView showMoreView;
        // 临时保存的对象
        FeedBean item;
        /**
         * bindReplies clears and sets this for each comment, so after the loop it holds the author
         * of the last bound comment.
         */
        FeedUserInfo replyUser;
    }

    public FeedAdapter(Context context, int layoutId, List<FeedBean> datas, FeedActionHandler actionHandler) {
        super(context, layoutId, datas);
        feedBeans = datas;
        this.context = context;
        listener = actionHandler;
        screenWidth = DisplayUtils.getScreenWidth();
        contentWidth = screenWidth - DisplayUtils.dp2px(67);
    }

    /**
     * Read once when the adapter is created; isOwnFeed and showCommentMenu dereference it, so a
     * user must be signed in by then.
     */
    UserInfoV1 currentUser = AccountManager.getInstance().getCurrentUser();

    @Override
    protected void convert(com.qualatec.iyaya.view.adapter.ViewHolder helper, final FeedBean item) {
        if (item == null) {
            return;
        }
        final ViewHolder holder = new ViewHolder();
        holder.avatar = (CircleUrlImageView) helper.findViewById(R.id.class_feed_fragment_icon);
        holder.nameView = (TextView) helper.findViewById(R.id.class_feed_fragment_name);
        holder.timeView = (TextView) helper.findViewById(R.id.class_feed_fragment_tv_time);
        holder.contentView = (RichTextView) helper.findViewById(R.id.class_feed_fragment_content);
        holder.expandView = (TextView) helper.findViewById(R.id.class_feed_fragment_content_expend);
        holder.photosView = (ImageGridViewLinearLayout) helper.findViewById(R.id.class_feed_fragment_photos_stub);
        holder.collectView = (TextView) helper.findViewById(R.id.class_feed_fragment_collection);
        holder.likeView = (TextView) helper.findViewById(R.id.class_feed_fragment_like);
        holder.replyView = (TextView) helper.findViewById(R.id.class_feed_fragment_reply);
        holder.deleteView = (TextView) helper.findViewById(R.id.class_feed_fragment_delete_btn);
        holder.retryView = (TextView) helper.findViewById(R.id.class_feed_retry);
        holder.chatLayout = (LinearLayout) helper.findViewById(R.id.class_feed_fragment_chat_ll);
        holder.likeLayout = (LinearLayout) helper.findViewById(R.id.class_feed_fragment_like_ll);
        holder.likeMemberView = (TextView) helper.findViewById(R.id.class_feed_fragment_like_member);
        holder.replyLayout = (LinearLayout) helper.findViewById(R.id.class_feed_fragment_reply_ll);
        holder.commentContainer = (LinearLayout) helper.findViewById(R.id.classGroup_ll_chat);
        holder.showMoreView = (TextView) helper.findViewById(R.id.class_feed_fragment_show_more);
        holder.item = item;// 保存对象

        final Feed feed = item.feed;
        boolean isFake = item.isFake;
        FakeFeed fakeFeed = item.fakeFeed;
        // && binds tighter than ||, so this is true when the source matching isFake is missing;
        // the row then keeps whatever a recycled view last showed.
        if (isFake && fakeFeed == null || !isFake && feed == null) {
            if (isFake) {
                ToastUtils.show("fakeFeed is null");
            } else {
                ToastUtils.show("Feed is null");
            }
            return;
        }

        // 1. 数据准备
        boolean isLiked = false;
        boolean isCollected = false;
        String avatarUrl = null;
        String name = null;
        String time = null;
        String content = null;
        ArrayList<String> imgUrls = new ArrayList<String>();// 元素为网络地址和本地地址的混合
        List<FeedUserInfo> likeList = null;
        List<Comment> commentList = null;

        boolean hasError = false;//标记网络发送失败的Feed，即发表Feed之前的假Feed

        // Reset here because a recycled row may have been made unclickable by a fake feed or by a
        // pending like or collect request.
        holder.replyView.setClickable(true);
        holder.likeView.setClickable(true);

        if (isFake) {
            avatarUrl = fakeFeed.user.avatarUrl;
            name = fakeFeed.user.name;
            time = DateUtils.formatRelativeTime(fakeFeed.createTime);
            // A flagged fake feed is one whose send failed; it swaps like and reply for the retry
            // button further down.
            hasError = fakeFeed.flagged;
            isLiked = false;
            isCollected = false;

            holder.replyView.setClickable(false);
            holder.likeView.setClickable(false);


            if (fakeFeed.linkText != null && !TextUtils.isEmpty(fakeFeed.linkText.getText())) {
                content = fakeFeed.linkText.getText();
            }
            if (!EmptyUtils.isEmpty(fakeFeed.tags)) {
                for (String photoUrl : fakeFeed.tags) {
                    imgUrls.add(ImageDownloader.Scheme.FILE.wrap(photoUrl));
                }
            }
        } else {
            avatarUrl = feed.user.avatarUrl;
            name = feed.user.name;
            time = DateUtils.formatRelativeTime(feed.getCreateTime());
            isLiked = feed.isLiked;
            isCollected = feed.isCollected;
            likeList = feed.likeList;
            commentList = feed.commentList;

            if (feed.content != null && !TextUtils.isEmpty(feed.content.getText())) {
                content = feed.content.getText();
            }
            if (!EmptyUtils.isEmpty(feed.photoList)) {
                for (String photoUrl : feed.photoList) {
                    imgUrls.add(photoUrl);
                }
            }
        }

        // 2. 数据显示
        holder.avatar.setUrl(avatarUrl);
        holder.nameView.setText(name);
        holder.timeView.setText(time);
        // 内容
        if (!EmptyUtils.isEmpty(content)) {
            holder.contentView.setText(content);
            holder.contentView.setGravity(Gravity.CENTER_VERTICAL);
            holder.contentView.setVisibility(View.VISIBLE);
            // Long clicks on the text go to FeedLongClickListener with this holder.
            setLongClickListener(holder.contentView, holder);
            // 判断展开和收起按钮显示的根据：行数大于6和折叠状态
            LogGate.info(TAG, holder.contentView.getLineCount() + " ");
            holder.expandView.setOnClickListener(new ExpandClickListener(item, holder));

            // getViewTreeObserver 观察View渲染需要等到 View 被测量之后才可以使用。
            holder.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new FeedLayoutListener(this, holder, item));

        } else {
            holder.contentView.setVisibility(View.GONE);
        }

        // 图片
        if (!EmptyUtils.isEmpty(imgUrls)) {
            holder.photosView.setVisibility(View.VISIBLE);
            holder.photosView.setImageUrls(imgUrls);
        } else {
            holder.photosView.setVisibility(View.GONE);
        }
        // Counts and icons are set for fake feeds too, where the lists are null and the labels
        // show the plain action text.
        setCollectText(holder.collectView, isCollected);
        setLikeCount(holder.likeView, likeList, isLiked);
        setCommentCount(holder.replyView, commentList);

        // 清空条目
        holder.commentContainer.removeAllViews();
        holder.showMoreView.setVisibility(View.GONE);
        holder.retryView.setVisibility(View.GONE);
        holder.likeView.setVisibility(View.VISIBLE);
        holder.replyView.setVisibility(View.VISIBLE);

        // Fake feeds can only be deleted; they hide collect and the whole like/reply area, and a
        // failed send also replaces like and reply with retry.
        if (isFake) {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.collectView.setVisibility(View.GONE);
            holder.chatLayout.setVisibility(View.GONE);
            // 直接移除评论条目
            if (hasError) {
                // 修改按钮
                holder.likeView.setVisibility(View.GONE);
                holder.replyView.setVisibility(View.GONE);
                holder.retryView.setVisibility(View.VISIBLE);
                setClickListener(holder.retryView, holder);
            }
        } else {
            // Your own feed can be deleted but not collected; another user's feed can be collected
            // but not deleted.
            boolean isOwnFeed = isOwnFeed(item.feed);
            holder.deleteView.setVisibility(isOwnFeed ? View.VISIBLE : View.GONE);
            holder.collectView.setVisibility(isOwnFeed ? View.GONE : View.VISIBLE);

            // 显示点赞和回复区域
            boolean showChat = hasItems(likeList) || hasItems(commentList);
            holder.chatLayout.setVisibility(showChat ? View.VISIBLE : View.GONE);

            // 点赞
            if (hasItems(likeList)) {
                holder.likeLayout.setVisibility(View.VISIBLE);
                holder.likeMemberView.setText(buildLikerNames(feed.likeList));
                holder.likeMemberView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.likeLayout.setVisibility(View.GONE);
            }

            // 回复列表
            if (hasItems(commentList)) {
                holder.replyLayout.setVisibility(View.VISIBLE);
                holder.chatLayout.setVisibility(View.VISIBLE);
                holder.commentContainer.removeAllViews();

                // 显示全部 查看按钮
                if (feed.commentList.size() > 10) {
                    holder.showMoreView.setVisibility(View.VISIBLE);
                }

                // 逐条加载回复内容
                int itemNum = Math.min(10, feed.commentList.size());
                bindReplies(holder, itemNum);

                setClickListener(holder.showMoreView, holder);
            } else {
                holder.commentContainer.removeAllViews();
                holder.replyLayout.setVisibility(View.GONE);
            }
        }

        // View 的点击事件
        if (!isFake) {
            // The avatar gets a null holder because FeedClickListener only needs the bean stored
            // in its tag.
            tagView(holder.avatar, item);
            setClickListener(holder.likeView, holder);
            setClickListener(holder.replyView, holder);
            setClickListener(holder.collectView, holder);
        } else {
            // Cleared so that a recycled row now showing a fake feed does not open a profile.
            holder.avatar.setOnClickListener(null);
        }
        setClickListener(holder.deleteView, holder);

        // Debug builds tint fake rows light gray so they can be told apart from server feeds.
        if (DebugFlags.isDebug()) {
            helper.findViewById(R.id.class_feed_fragment_layout).setBackgroundColor(isFake ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    /**
     * For each photo of the real feed, uses the matching local file from the fake feed's tags when
     * that file exists on disk, and the remote URL otherwise. The index runs over photoList, so a
     * non-empty tags list must be at least as long.
     */
    private void fillImageUrls(FeedBean item, ArrayList<String> imgUrls) {
        final Feed feed = item.feed;
        FakeFeed fakeFeed = item.fakeFeed;

        int index = 0;
        while (feed != null && EmptyUtils.isNotEmpty(feed.photoList) && index < feed.photoList.size()) { // 上传图片的个数
            if (fakeFeed != null && EmptyUtils.isNotEmpty(fakeFeed.tags) && (new File(fakeFeed.tags.get(index))).exists()) {
                imgUrls.add(ImageDownloader.Scheme.FILE.wrap(fakeFeed.tags.get(index)));
            } else {
                imgUrls.add(feed.getPhotoList().get(index));
            }

            index++;
        }
    }

    /**
     * Adds the first count comments of the bound feed as rows, each tagged with its Comment so
     * click, long-click and menu code can recover it; count must not exceed the comment list size.
     * Every row shares this one holder.
     */
    private void bindReplies(ViewHolder holder, int count) {
        int i = 0;
        while (i < count) {
            holder.replyUser = null;
            Comment comment = holder.item.feed.commentList.get(i);
            RichTextView itemView;

            if (comment.reply != null) {
                itemView = buildCommentView(comment.content.getText(), comment.user, comment.reply);
            } else {
                itemView = buildCommentView(comment.content.getText(), comment.user, null);
            }

            holder.replyUser = comment.user;
            itemView.setTag(comment);
            setClickListener(itemView, holder);
            setLongClickListener(itemView, holder);
            holder.commentContainer.addView(itemView);
            i++;
        }
    }

    /**
     * A feed with no user is never counted as your own; otherwise the user ids must match the
     * signed-in user.
     */
    private boolean isOwnFeed(Feed feed) {
        UserBaseInfo user = feed.user;
        return !EmptyUtils.isNull(user) && user.userId == currentUser.getUser().userId;
    }

    // 绑定 FeedBean 并设置点击事件
    private void tagView(View v, FeedBean feed) {
        if (v != null) {
            if (feed != null) {
                v.setTag(feed);
                setClickListener(v, null);
            }
        }
    }

    /**
     * holder 可以为 null
     */
    void setClickListener(View v, ViewHolder holder) {
        // Each call makes a new FeedClickListener that dispatches on the clicked view's id.
        if (listener != null) {
            v.setOnClickListener(new FeedClickListener(this, v, holder));
        }
    }

    /**
     * 跳转到个人信息
     */
    public void openUserProfile(Object v) {
        // The tag is the bean set by tagView. A profile opens only when the bean has a real feed
        // with a user.
        FeedBean feedBean = (FeedBean) v;
        if (EmptyUtils.isNull(v)) {
            ToastUtils.show("null feedBean");
            return;
        }

        if (feedBean.feed != null && feedBean.feed.getUser() != null) {
            IntentLauncher.startPersonalCard(context, feedBean.feed.getUser().getUserId());
        }
    }

    /**
     * Runs from the retry button: hands the fake id to the handler's onTextChanged, then puts like
     * and reply back in place of retry.
     */
    void resetActionViews(TextView v, ViewHolder holder) {
        listener.onTextChanged(holder.item.fakeId);
        holder.likeView.setVisibility(View.VISIBLE);
        holder.replyView.setVisibility(View.VISIBLE);
        holder.retryView.setVisibility(View.GONE);
    }

    void setLongClickListener(final RichTextView textView, final ViewHolder holder) {
        textView.setOnLongClickListener(new FeedLongClickListener(this, textView, holder));
    }

    public interface FeedResultCallback {
        void onComplete();

        void onResult(Object... obj);
    }

    public interface FeedActionCallback {
        void onComplete();

        void onCancel();
    }

    /**
     * Your own comments get a copy-and-delete menu and others get copy only; CommentMenuListener
     * handles the item picked in the handler's dialog.
     */
    void showCommentMenu(final RichTextView commentView, final ViewHolder holder) {
        int menuId = R.array.class_feed_dialog_copy;
        Comment comment = (Comment) commentView.getTag();
        if (comment != null && comment.user != null && comment.user.userId == currentUser.getUser().userId) {
            menuId = R.array.class_feed_dialog_copy_and_delete;
        }

        listener.showDialog(new CommentMenuListener(this, commentView, holder, comment), menuId);
    }

    /**
     * FeedClickListener has already made the like view unclickable before this call; LikeCallback
     * receives that view with the holder.
     */
    void toggleLike(final TextView likeView, final ViewHolder holder) {
        listener.toggleLike(new LikeCallback(this, holder, likeView), holder.item.feed);
    }

    final void toggleCollect(final TextView collectView, final ViewHolder holder) {
        listener.toggleCollect(new FeedFlagCallback(this, holder, collectView), holder.item.feed);
    }

    /**
     * Only views tagged with a Comment, the rows built by bindReplies, open a reply. The popup is
     * addressed to that comment's author, and its draft is keyed by commentId, which shares
     * replyTexts with feed ids.
     */
    final void onReplyClick(final TextView itemView, final ViewHolder holder) {
        if (!(itemView.getTag() instanceof Comment)) {
            return;
        }
        final Comment comment = (Comment) itemView.getTag();
        if (comment != null) {
            FeedUserInfo replyUserInfo = comment.user;
            // 回复某人
            FeedInputPopup popup = FeedInputPopup.getInstance(context);
            // The popup is opened first; the dismiss callback and the saved draft are then set on
            // that same shared instance.
            popup.open(itemView, new CommentSendListener(this, itemView, comment, holder, replyUserInfo), holder.item.feed, replyUserInfo);
            loadReplyText(popup, comment.commentId);
            applyReplyText(popup, comment.commentId);
        }
    }

    /**
     * Replies to the feed itself, so the draft is keyed by feedId.
     */
    final void showReplyInput(final TextView replyView, final ViewHolder holder) {
        // 显示回复框
        FeedInputPopup popup = FeedInputPopup.getInstance(context);
        FeedInputPopup.getInstance(context).open(replyView, new ReplyTextListener(this, replyView, holder), holder.item.feed);
        loadReplyText(popup, holder.item.feedId);
        applyReplyText(popup, holder.item.feedId);
    }

    /**
     * Keeps the expanded state on the bean, not the view, so it survives rebinding and
     * FeedLayoutListener reapplies it after each layout.
     */
    private class ExpandClickListener implements View.OnClickListener {
        private FeedBean item;
        private ViewHolder holder;

        public ExpandClickListener(FeedBean item, ViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (item.getSelected()) {
                item.setSelected(false);
                holder.contentView.setMaxLines(6);
                holder.expandView.setText(R.string.feed_expand);
            } else {
                item.setSelected(true);
                holder.contentView.setMaxLines(Integer.MAX_VALUE);
                holder.expandView.setText(R.string.feed_retract);
            }
        }
    }

    /**
     * The whole bean goes to the handler, so fake and real feeds are deleted through the same
     * call.
     */
    protected void onDeleteClick(final ViewHolder holder) {
        listener.bindFeed(new DeleteFeedCallback(this, holder), holder.item);
    }

    /**
     * Rebinds every comment and hides the button; the next convert of this row goes back to ten.
     */
    final void showAllReplies(final TextView moreView, final ViewHolder holder) {
        // 重新绑定
        holder.commentContainer.removeAllViews();
        bindReplies(holder, holder.item.feed.commentList.size());
        moreView.setVisibility(View.GONE);
    }

    void disableClick(View v) {
        v.setClickable(false);
    }

    void enableClick(View v) {
        v.setClickable(true);
    }

    <T> boolean hasItems(List<T> list) {
        return !EmptyUtils.isEmpty(list);
    }

    void setCollectText(TextView textView, boolean isCollected) {
        if (isCollected) {
            textView.setText(context.getString(R.string.collected_grow_up_album));
        } else {
            textView.setText(context.getString(R.string.collect_to_grow_up_album));
        }
    }

    void setCommentCount(TextView textView, List<Comment> list) {
        String content = null;
        if (EmptyUtils.isEmpty(list)) {
            content = context.getString(R.string.input_comment);
        } else {
            content = formatCount(list.size());
        }

        Drawable drawable = loadDrawable(R.drawable.ic_comment);
        textView.setText(content);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    void setLikeCount(TextView textView, List<FeedUserInfo> list, boolean isLiked) {
        String content = null;
        if (EmptyUtils.isEmpty(list)) {
            content = context.getString(R.string.like_feed);
        } else {
            content = formatCount(list.size());
        }

        Drawable drawable = null;
        if (isLiked) {
            drawable = loadDrawable(R.drawable.ic_liked);
        } else {
            drawable = loadDrawable(R.drawable.ic_like);
        }
        textView.setText(content);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * For example, 7 gives "7" and 100 gives "99+".
     */
    private String formatCount(int size) {
        if (size > 99) {
            return "99+";
        }

        return String.valueOf(size);
    }

    /**
     * The bounds must be set because setCompoundDrawables draws with the drawable's own bounds;
     * without them the icon would have zero size.
     */
    private Drawable loadDrawable(int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Builds a comment locally for the signed-in user, stamped with the device clock. When no one
     * is signed in, user stays null, and the user's name goes into remark.
     */
    Comment buildComment(long commentId, String content, long feedId) {
        Comment comment = new Comment();
        comment.commentId = commentId;

        if (!EmptyUtils.isNull(AccountManager.getInstance().getCurrentUser())) {
            comment.user = new FeedUserInfo();
            comment.user.userId = AccountManager.getInstance().getCurrentUserId();
            comment.user.remark = AccountManager.getInstance().getCurrentUserName();
        }

        comment.content = new LinkText(content);
        comment.feedId = feedId;
        comment.createTime = System.currentTimeMillis();
        return comment;
    }

    /**
     * Builds "name 回复 target: content " with each name as a clickable span; the 回复 part appears
     * only when toUser has a remark, and links in the content are then linkified. fromUser must
     * not be null.
     */
    RichTextView buildCommentView(String content, FeedUserInfo fromUser, FeedUserInfo toUser) {
        View view = View.inflate(context, R.layout.fragment_class_feed_reply_item, null);
        RichTextView itemView = (RichTextView) view.findViewById(R.id.fragment_class_group_item_itv);

        // 回复某人
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(TextSpanUtils.buildUserNameSpan(context, fromUser.remark, fromUser.userId));
        if (toUser != null && EmptyUtils.isNotEmpty(toUser.remark)) {
            ssb.append(" 回复 ");
            ssb.append(TextSpanUtils.buildUserNameSpan(context, toUser.remark, toUser.userId));
        }
        ssb.append(coloredText(": "));
        ssb.append(content + " ");

        itemView.setGravity(Gravity.CENTER_VERTICAL);
        itemView.setText(ssb);
        TextSpanUtils.linkifyWithDefaultColor(itemView);
        return itemView;
    }

    /**
     * Appends each remark in cyan followed by "、", puts a UserNameSpan over the name only (end
     * stops before the separator), then removes the trailing separator. For likers A and B this
     * gives "A、B" with spans on 0–1 and 2–3. Callers pass a non-empty list.
     */
    private SpannableStringBuilder buildLikerNames(List<FeedUserInfo> likeList) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        for (final FeedUserInfo user : likeList) {
            int start = ssb.length();
            ssb.append(coloredText(user.remark)).append("、");
            int end = ssb.length() - 1;
            ssb.setSpan(new UserNameSpan(this, user), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.delete(ssb.length() - 1, ssb.length());
        return ssb;
    }

    private SpannableStringBuilder coloredText(String str) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        int colorId = context.getResources().getColor(R.color.classGroup_tv_cyan);
        ssb.setSpan(new ForegroundColorSpan(colorId), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    <T> void saveToDao(Class clazz, T t) {
        // SQL errors are only printed, so the caller does not learn whether the save happened.
        try {
            Dao<T, Integer> dao = UserDatabaseHelper.getHelper().getDao(clazz);
            dao.createOrUpdate(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsent input text per feed id or comment id, written by ReplyTextCallback when the popup is
     * dismissed.
     */
    Map<Long, String> replyTexts = new HashMap<Long, String>();

    private void loadReplyText(FeedInputPopup popup, final long id) {
        // Registers a callback that stores the popup's text under id when the popup is dismissed.
        popup.setOnDismissCallback(new ReplyTextCallback(this, id));
    }

    private void applyReplyText(final FeedInputPopup popup, final long id) {
        // The popup is a shared instance, so it is cleared when there is no draft; otherwise text
        // typed for another feed or comment would carry over.
        if (replyTexts.get(id) != null) {
            popup.setInputText(replyTexts.get(id));
        } else {
            popup.setInputText("");
        }
    }
}
