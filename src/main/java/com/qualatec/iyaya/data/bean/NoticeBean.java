/*
 * Caches notice feeds as rows keyed by notice id. Each row keeps the notice time, a feedback state
 * and the whole serialized NoticeFeedV2. The two static readers build beans from one feed or from
 * a whole response, and an extra expand flag lives only in memory.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.notice.GetNoticeFeedV2Rsp;
import com.qualatec.thrift.notice.NoticeFeedV2;
import com.qualatec.thrift.notice.NoticeFeedbackState;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "NoticeBean")
public class NoticeBean {
    @DatabaseField(columnName = "noticeId", id = true)
    public long noticeId;

    @DatabaseField(columnName = "time")
    public long time;

    /**
     * Defaults to NeedComfirm, and the three-argument constructor keeps that default.
     */
    @DatabaseField(columnName = "noticeState", dataType = DataType.SERIALIZABLE)
    public NoticeFeedbackState state = NoticeFeedbackState.NeedComfirm;

    @DatabaseField(columnName = "noticeFeed", dataType = DataType.SERIALIZABLE)
    public NoticeFeedV2 noticeFeed;

    /**
     * Has no DatabaseField annotation, so it is never stored; beans loaded from the table always
     * start collapsed (false).
     */
    public boolean isExpand = false;

    public NoticeBean() {
    }

    public NoticeBean(long noticeId, long time, NoticeFeedV2 noticeFeed) {
        this.noticeId = noticeId;
        this.time = time;
        this.noticeFeed = noticeFeed;
    }

    public NoticeBean(long noticeId, long time, NoticeFeedV2 noticeFeed, NoticeFeedbackState state) {
        this.noticeId = noticeId;
        this.time = time;
        this.noticeFeed = noticeFeed;
        this.state = state;
    }

    /**
     * Uses the three-argument constructor, so the bean gets the default NeedComfirm state, not the
     * feed's own state, unlike readNoticeFeedBeanList.
     */
    public static NoticeBean readNoticeFeedBean(NoticeFeedV2 noticeFeed) {
        NoticeBean noticeBean = null;
        if (noticeFeed != null) {
            noticeBean = new NoticeBean(noticeFeed.noticeId, noticeFeed.createTime, noticeFeed);
        }
        return noticeBean;
    }

    /**
     * Returns null for a null response and an empty list for a response with no feeds. Each bean
     * copies the feed's id, creation time and state.
     */
    public static List<NoticeBean> readNoticeFeedBeanList(GetNoticeFeedV2Rsp rsp) {
        List<NoticeBean> list = null;
        if (rsp != null) {
            list = new ArrayList<>();
            for (NoticeFeedV2 noticeFeed : rsp.getNoticeFeedList()) {
                NoticeBean bean = new NoticeBean(noticeFeed.noticeId, noticeFeed.createTime, noticeFeed, noticeFeed.state);
                list.add(bean);
            }
        }
        return list;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
