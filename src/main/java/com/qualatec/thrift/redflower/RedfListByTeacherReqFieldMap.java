/*
 * Table from RedfListByTeacherReq.Fields ordinals to numbers, where only CLASS_ID is assigned (1)
 * and other ordinals read 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfListByTeacherReq.Fields ordinals to switch case indices.
class RedfListByTeacherReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherReq$Fields = new int[RedfListByTeacherReq.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherReq$Fields[RedfListByTeacherReq.Fields.CLASS_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
    }
}
