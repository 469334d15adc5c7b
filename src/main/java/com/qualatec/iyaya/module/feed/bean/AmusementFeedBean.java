/*
 * Stores the feeds of one amusement in a single table keyed by feedId and tagged with the
 * amusement's id; each row holds either a real server Feed or a locally made FakeFeed.
 * fromFeedBeans and toFeedBeans convert to and from FeedBean, choosing the branch by isFake, so
 * the payload, its id and its time survive the round trip. A fake row leaves feed null, and a real
 * row leaves fakeFeed and fakeId unset.
 */
package com.qualatec.iyaya.module.feed.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.feed.Feed;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "AmusementFeedBean")
public class AmusementFeedBean {
    //id
    @DatabaseField(columnName = "amusementFeedId", id = true)
    public long feedId;
    //feed的创建时间（而不是本地数据库的创建时间）
    @DatabaseField(columnName = "time")
    public long time;
    //是否是假的
    @DatabaseField(columnName = "isFake")
    public boolean isFake = false;
    //所属的amusement的id
    @DatabaseField(columnName = "amusementId")
    public long amusementId;
    //bean本体
    @DatabaseField(columnName = "feed", dataType = DataType.SERIALIZABLE)
    public Feed feed;
    //bean假的本体
    @DatabaseField(columnName = "fakeFeed", dataType = DataType.SERIALIZABLE)
    public FakeFeed fakeFeed;
    //假的feed的fakeid
    @DatabaseField(columnName = "fakeId")
    public String fakeId;

    public AmusementFeedBean() {
    }

    public AmusementFeedBean(FakeFeed feed, String fakeId) {
        // The fake's creation time in milliseconds serves as both key and time, so a fake made at
        // 1000 gets feedId 1000. Two fakes from the same millisecond would share a key.
        this.feedId = feed.createTime;
        this.fakeId = fakeId;
        this.time = feed.createTime;
        this.feed = null;
        this.isFake = true;
        this.fakeFeed = feed;
        // Fakes take their amusement id from the FakeFeed, not from a caller argument.
        this.amusementId = feed.amusementId;
    }

    /**
     * feedBeans must not be null. The amusementId argument is used only for real feeds.
     */
    public static List<AmusementFeedBean> fromFeedBeans(List<FeedBean> feedBeans, long amusementId) {

        List<AmusementFeedBean> amusementFeedBeans = new ArrayList<>();

        for (FeedBean bean : feedBeans) {
            if (bean.isFake) {
                amusementFeedBeans.add(new AmusementFeedBean(bean.fakeFeed, bean.fakeId));
            } else {
                amusementFeedBeans.add(fromFeed(bean.feed, amusementId));
            }
        }
        return amusementFeedBeans;
    }

    public static List<FeedBean> toFeedBeans(List<AmusementFeedBean> amusementFeedBeans) {
        List<FeedBean> feedBeans = new ArrayList<>();
        for (AmusementFeedBean bean : amusementFeedBeans){
            if (bean.isFake){
                feedBeans.add(new FeedBean(bean.fakeFeed,bean.fakeId));
            }else {
                feedBeans.add(new FeedBean(bean.feedId,bean.time,bean.feed));
            }
        }
        return feedBeans;
    }

    private static AmusementFeedBean fromFeed(Feed feed, long amusementId) {
        AmusementFeedBean feedBean = new AmusementFeedBean();
        feedBean.feed = feed;
        feedBean.feedId = feed.feedId;
        feedBean.time = feed.createTime;
        feedBean.amusementId = amusementId;

        return feedBean;
    }
}
