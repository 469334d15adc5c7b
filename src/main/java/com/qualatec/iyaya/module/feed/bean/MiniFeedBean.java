/*
 * Wraps a server MiniFeed with ORMLite field annotations and Java serialization, keeping its id
 * and time in columns beside the serialized MiniFeed. fromMiniFeeds converts a server list one
 * element at a time.
 */
package com.qualatec.iyaya.module.feed.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.qualatec.thrift.feed.MiniFeed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiniFeedBean implements Serializable{
    //id
    @DatabaseField(columnName = "feedId", id = true)
    public long feedId;
    //FEED的创建时间
    @DatabaseField(columnName = "time")
    public long time;
    //feed本体
    @DatabaseField(columnName = "miniFeed", dataType = DataType.SERIALIZABLE)
    public MiniFeed miniFeed;

    public MiniFeedBean() {
    }


    public MiniFeedBean(long feedId, long time, MiniFeed miniFeed) {
        this.feedId = feedId;
        this.time = time;
        this.miniFeed = miniFeed;
    }

    /**
     * A null list returns null, and a null element becomes a null entry in the result.
     */
    public static List<MiniFeedBean> fromMiniFeeds(List<MiniFeed> feeds) {
        List<MiniFeedBean> miniFeedBeans = null;

        if (feeds != null) {
            miniFeedBeans = new ArrayList<>(feeds.size());
            for (MiniFeed miniFeed : feeds) {
                miniFeedBeans.add(fromMiniFeed(miniFeed));
            }

        }
        return miniFeedBeans;
    }

    private static MiniFeedBean fromMiniFeed(MiniFeed miniFeed) {
        MiniFeedBean feedBean = null;
        if (miniFeed != null) {
            // The key is originFeedId, so two mini feeds with the same originFeedId map to the
            // same key.
            feedBean = new MiniFeedBean(miniFeed.originFeedId, miniFeed.createTime,miniFeed);
        }

        return feedBean;
    }

}
