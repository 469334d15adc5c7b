/*
 * Holds a post made on the device before the server has it. The feed beans serialize the whole
 * object into their fakeFeed columns.
 */
package com.qualatec.iyaya.module.feed.bean;

import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.feed.LinkText;

import java.io.Serializable;
import java.util.List;

public class FakeFeed implements Serializable {

    /**
     * A fixed serialVersionUID keeps blobs that are already stored readable for as long as it
     * stays unchanged.
     */
    private static final long serialVersionUID = 6279706563359658504L;

    public long createTime;
    /** The real feed's id once the post is sent. */
    public long feedId;
    public UserBaseInfo user;
    public LinkText linkText;
    public List<String> tags;
    public boolean flagged =false;
    public long amusementId;


    public FakeFeed(UserBaseInfo user, LinkText agg,List<String> tags) {
        this.user = user;
        this.linkText = agg;
        this.tags = tags;
        // The construction time also becomes the fake bean's key and sort time.
        this.createTime = System.currentTimeMillis();
    }

    public FakeFeed withAmusementId(long id){
        amusementId = id;
        return this;
    }

}
