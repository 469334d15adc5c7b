/*
 * Passes RequestManager's reply to a comment post on to the caller's FeedResultCallback: success
 * passes the new comment id as a Long in args[0], which the comment-add callbacks cast, and an
 * error calls onComplete.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.PostCommentRsp;

class PostCommentCallback implements RequestManager.Callback<PostCommentRsp> {
    final AbstractFeedActionHandler parent;
    final FeedAdapter.FeedResultCallback callback;

    PostCommentCallback(AbstractFeedActionHandler parent, FeedAdapter.FeedResultCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PostCommentRsp postCommentRsp) {
        // On a null response neither onResult nor onComplete runs, so the caller is never told.
        if (!EmptyUtils.isNull(postCommentRsp)) {
            LogGate.debug(AbstractFeedActionHandler.TAG, "commentId" + postCommentRsp.commentId);
            // Here afterDelay runs before the result is delivered, whereas FeedActionCallback
            // calls it afterwards.
            this.parent.afterDelay(1000);
            this.callback.onResult(Long.valueOf(postCommentRsp.commentId));
        }
    }

    @Override
    public void onError(String errMsg, int resultCode) {
        LogGate.debug(AbstractFeedActionHandler.TAG, errMsg);
        LogGate.debug(AbstractFeedActionHandler.TAG, "code ==== " + resultCode);
        this.callback.onComplete();
    }
}
