/*
 * Turns feed actions (like, collect, delete feed, delete comment, reply) into server requests
 * through RequestManager, wrapping the caller's FeedResultCallback in FeedActionCallback or
 * PostCommentCallback so the reply comes back through it. Deleting a feed takes two calls in
 * order: bindFeed stores the feed and callback and then calls confirmDelete, which subclasses use
 * to ask the user; deleteFeed later acts on that stored pair. A feed flagged as fake is not sent
 * to the server: its tasks are cancelled, its stored copies dropped and a DeleteFakeFeedEvent
 * posted. Subclasses may override onLocalFeedRemoved and afterDelay, which do nothing here.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.module.feed.DeleteFakeFeedEvent;
import com.qualatec.iyaya.module.feed.FeedSendResultHandler;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.module.feed.task.TaskManager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.ActionType;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.thrift.feed.LinkText;

public abstract class AbstractFeedActionHandler implements FeedActionHandler {
    /**
     * Shared log tag; FeedActionCallback and PostCommentCallback log under it too.
     */
    static String TAG = AbstractFeedActionHandler.class.getSimpleName();

    /**
     * Set only by bindFeed and read by deleteFeed, together with callback; both stay null until
     * bindFeed has run.
     */
    private FeedBean feed = null;
    private FeedAdapter.FeedResultCallback callback = null;

    public AbstractFeedActionHandler() {

    }

    public AbstractFeedActionHandler(Context context) {
    }

    protected abstract void confirmDelete();

    protected void onLocalFeedRemoved() {

    }


    /**
     * FeedActionCallback calls this with the action type's numeric value after each reply, and
     * PostCommentCallback calls it with 1000 on success.
     */
    protected void afterDelay(long delay) {

    }


    @Override
    public void toggleLike(FeedAdapter.FeedResultCallback callback, Feed feed) {
        // The request is picked from the feed's current state: a liked feed sends Unlike, any
        // other sends Like.
        ActionType actionType = ActionType.Like;
        if (feed.isLiked) {
            actionType = ActionType.Unlike;
        }
        LogGate.debug(TAG, "feed.isLiked    " + feed.isLiked + "  feedId:" + feed);
        LogGate.debug(TAG, "ActionType    " + actionType);
        sendAction(callback, feed.feedId, actionType);
    }

    @Override
    public void toggleCollect(FeedAdapter.FeedResultCallback callback, Feed feed) {
        ActionType actionType = ActionType.Collect;
        if (feed.isCollected) {
            actionType = ActionType.UnCollect;
        }
        sendAction(callback, feed.feedId, actionType);
    }

    @Override
    public void bindFeed(FeedAdapter.FeedResultCallback callback, FeedBean feed) {
        this.feed = feed;
        this.callback = callback;
        confirmDelete();
    }

    /**
     * Feeds that are not fake are deleted on the server with the callback stored by bindFeed. Fake
     * feeds are removed locally under their fake id, which is read from the bean and falls back to
     * the wrapped feed's fakeId when empty. Returns null on both paths.
     */
    public FeedBean deleteFeed() {
        if (EmptyUtils.isNull(this.feed) || !this.feed.isFake) {
            LogGate.debug(TAG, "del feed from server this.delFeedBean.feedId  " + this.feed.feedId);
            sendAction(this.callback, this.feed.feedId, ActionType.DeleteFeed);
        } else {
            LogGate.debug(TAG, "del feed from local");
            String fakeId = this.feed.fakeId;
            if (EmptyUtils.isEmpty(fakeId)) {
                fakeId = this.feed.feed.fakeId;
            }
            // Tasks grouped under the fake id are cancelled first, and then the feed, grow-record
            // and amusement copies stored under that id are removed.
            TaskManager.getInstance().cancelGroup(fakeId);
            FeedSendResultHandler.getInstance().deleteFeedBean(fakeId);
            FeedSendResultHandler.getInstance().deleteGrowRecord(fakeId);
            FeedSendResultHandler.getInstance().deleteAmusementFeed(fakeId);
            onLocalFeedRemoved();
            // Posted on the default EventBus so that subscribers can drop the fake feed by its id.
            de.greenrobot.event.EventBus.getDefault().post(new DeleteFakeFeedEvent(fakeId));
        }
        return null;
    }

    /**
     * A choice of 0 completes and 1 cancels; any other choice, or a null holder, does nothing.
     */
    public void notifyDialogChoice(FeedAdapter.FeedActionCallback holder, int choice) {
        if (holder != null) {
            switch (choice) {
                case 0:
                    holder.onComplete();
                    break;
                case 1:
                    holder.onCancel();
                    break;
            }
        }
    }

    @Override
    public void deleteComment(FeedAdapter.FeedResultCallback callback, Comment comment) {
        sendAction(callback, comment.commentId, ActionType.DeleteComment);
    }

    /**
     * The server's answer reaches the caller through FeedActionCallback: onResult on success,
     * onComplete on error.
     */
    private void sendAction(FeedAdapter.FeedResultCallback callback, long id, ActionType actionType) {
        RequestManager.getInstance().postFeedAction(new FeedActionCallback(this, callback, actionType), actionType, id);
    }

    @Override
    public void replyToComment(String comment, FeedAdapter.FeedResultCallback callback, Object[] args) {
        // args[0] must be the Feed. The second element is used as the user being replied to only
        // when there are exactly two elements and it is a FeedUserInfo; otherwise replyUser stays
        // null.
        Feed feed = (Feed) args[0];
        FeedUserInfo replyUser = null;
        if (args.length == 2 && (args[1] instanceof FeedUserInfo)) {
            replyUser = (FeedUserInfo) args[1];
        }
        LogGate.debug(TAG, "get reply:" + comment + feed);
        LinkText linkText = new LinkText(comment);
        // The comment text goes out wrapped in a LinkText, and PostCommentCallback hands the new
        // comment id to the callback.
        RequestManager.getInstance().postComment(new PostCommentCallback(this, callback), feed.feedId, linkText, replyUser);

    }

    @Override
    public void onTextChanged(String str) {

    }
}
