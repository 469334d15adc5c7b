/*
 * Caches feeds per user. Each row carries a userId given by the caller next to either a real Feed
 * or a FakeFeed, and isFake tells which one is set. The feed-based constructor leaves isFake false
 * and fakeFeed null through the field defaults, while the fake constructor sets both explicitly.
 * The selected flag has no column and is not persisted.
 */
package com.qualatec.iyaya.module.feed.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.feed.Feed;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "GrowRecordBean")
public class GrowRecordBean {

    @DatabaseField(columnName = "feedId",id = true)
    public long feedId;
    @DatabaseField(columnName = "time")
    public long time;
    @DatabaseField(columnName = "userId")
    public long userId;

    @DatabaseField(columnName = "isFake")
    public boolean isFake = false;
    @DatabaseField(columnName = "feed",dataType = DataType.SERIALIZABLE)
    public Feed feed;
    @DatabaseField(columnName = "fakeFeed",dataType = DataType.SERIALIZABLE)
    public FakeFeed fakeFeed = null;

    @DatabaseField(columnName = "fakeId")
    public String fakeId;
    public boolean selected = false;

    public GrowRecordBean() {
    }

    public GrowRecordBean(long feedId, long userId,long time, Feed feed) {
        this.feedId = feedId;
        this.userId = userId;
        this.time = time;
        this.feed = feed;
    }

    public GrowRecordBean(FakeFeed feed, long userId, String fakeId) {
        // A fake's creation time is both its key and its time, so a fake made at 2000 becomes
        // feedId 2000.
        this.feedId = feed.createTime;
        this.fakeId = fakeId;
        this.userId = userId;
        this.time = feed.createTime;
        this.feed = null;
        this.isFake = true;
        this.fakeFeed = feed;
    }

    /**
     * Returns null for a null list. Otherwise each element goes through fromFeed, so a null feed
     * leaves a null entry and every bean gets the same userId.
     */
    public static List<GrowRecordBean> fromFeeds(List<Feed> feeds, long userId) {
        List<GrowRecordBean> beans = null;

        if (feeds != null) {
            beans = new ArrayList<>(feeds.size());
            for (Feed feed : feeds) {
                beans.add(fromFeed(feed, userId));
            }

        }
        return beans;
    }


    public static GrowRecordBean fromFeed(Feed feed, long userId) {
        GrowRecordBean recordBean = null;
        if (feed != null) {
            recordBean = new GrowRecordBean(feed.feedId,userId,feed.createTime, feed);
        }

        return recordBean;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
