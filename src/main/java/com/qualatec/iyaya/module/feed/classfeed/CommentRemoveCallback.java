/*
 * After a delete succeeds, drops the comment from the feed's list, hides sections that are now
 * empty, removes the comment's view, refreshes the count and stores the updated feed.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.util.EmptyUtils;

import java.util.List;

class CommentRemoveCallback implements FeedAdapter.FeedResultCallback {

    final CommentMenuListener parent;

    CommentRemoveCallback(CommentMenuListener commentMenuListener){
        this.parent = commentMenuListener;
    }

    @Override
    public void onResult(Object... param) {
        List<Comment> dataSet = parent.feedHolder.item.feed.commentList;
        // List removal matches by Comment equality; a comment that is not in the list leaves it
        // unchanged.
        dataSet.remove(parent.comment);

        // The whole chat area hides only when both likes and comments are empty, while the reply
        // area hides when comments alone are empty.
        if(EmptyUtils.isEmpty(parent.feedHolder.item.feed.likeList) &&
                EmptyUtils.isEmpty(dataSet)) parent.feedHolder.chatLayout.setVisibility(View.GONE);
        if(EmptyUtils.isEmpty(dataSet)){
            parent.feedHolder.replyLayout.setVisibility(View.GONE);
        }
        parent.feedHolder.commentContainer.removeView(parent.contentView);
        parent.feedAdapter.setCommentCount(parent.feedHolder.replyView, dataSet);
        parent.feedAdapter.saveToDao(FeedBean.class, parent.feedHolder.item);
    }

    @Override
    public void onComplete() {

    }
}
