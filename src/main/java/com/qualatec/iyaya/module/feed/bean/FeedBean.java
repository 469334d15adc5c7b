/*
 * Caches feeds in the FeedBean table, where each row holds either a real server Feed or a local
 * FakeFeed, told apart by isFake. The two constructors set that flag and null out the other
 * payload, and fromFeeds builds real rows from a server list. The selected flag has no column, so
 * every loaded row starts unselected.
 */
package com.qualatec.iyaya.module.feed.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.feed.Feed;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "FeedBean")
public class FeedBean {
    //id
    @DatabaseField(columnName = "feedId", id = true)
    public long feedId;
    //feed的创建时间（而不是本地数据库的创建时间）
    @DatabaseField(columnName = "time")
    public long time;
    //是否是假的feed
    @DatabaseField(columnName = "isFake")
    public boolean isFake = false;
    //bean本体
    @DatabaseField(columnName = "feed", dataType = DataType.SERIALIZABLE)
    public Feed feed;
    //bean假的本体
    @DatabaseField(columnName = "fakeFeed", dataType = DataType.SERIALIZABLE)
    public FakeFeed fakeFeed;
    //假的feed的fakeid
    @DatabaseField(columnName = "fakeId")
    public String fakeId;
    //选项标志
    public boolean selected = false;

    public FeedBean() {
    }


    public FeedBean(long feedId, long time, Feed feed) {
        this.feedId =  feedId;
        this.time = time;
        this.feed = feed;
        this.isFake = false;
        this.fakeFeed = null;
    }

    public FeedBean(FakeFeed feed, String fakeId) {
        // The fake's creation millisecond serves as both key and time, so a fake created at 1000
        // is stored under feedId 1000.
        this.feedId = feed.createTime;
        this.fakeId = fakeId;
        this.time = feed.createTime;
        this.feed = null;
        this.isFake = true;
        this.fakeFeed = feed;
    }

    /**
     * A null list gives null. A null Feed in the list becomes a null entry, since fromFeed skips
     * it.
     */
    public static List<FeedBean> fromFeeds(List<Feed> feeds) {
        List<FeedBean> feedBeans = null;

        if (feeds != null) {
            feedBeans = new ArrayList<>(feeds.size());
            for (Feed feed : feeds) {
                feedBeans.add(fromFeed(feed));
            }

        }
        return feedBeans;
    }

    private static FeedBean fromFeed(Feed feed) {
        FeedBean feedBean = null;
        if (feed != null) {
            // Key and time come from the feed's own feedId and createTime.
            feedBean = new FeedBean(feed.feedId, feed.createTime,feed);
        }

        return feedBean;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
