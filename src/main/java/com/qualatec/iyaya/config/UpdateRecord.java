/*
 * Holds one configuration type's name and timestamp, plus a success flag for the current run. The
 * type constants are the names UpdateItem matches, and they also prefix the keys of stored
 * timestamps.
 */
package com.qualatec.iyaya.config;

/**
 * 存储每种资源最近一次更新的时间
 */
public class UpdateRecord {
    public static final String TYPE_ADDRESS_BOOK = "UpdateAddressBook";

    public static final String TYPE_CLASS_INFO = "UpdateClasInfo";

    /**
     * No UpdateItem factory branch matches this type or TYPE_SCORE, so these names produce no
     * item.
     */
    public static final String TYPE_BEHAVIOR = "UpdateBehavior";

    public static final String TYPE_SCORE = "UpdateScore";

    public String type;
    public long updateTime;

    public boolean success;

    public UpdateRecord(String type, long updateTime) {
        this.type = type;
        this.updateTime = updateTime;
        success = false;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "[" +
                "type:" + type +
                " updateTime:" + updateTime +
                " isSuccess:" + success +
                ']';
    }
}
