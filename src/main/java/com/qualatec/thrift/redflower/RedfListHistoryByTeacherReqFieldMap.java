/*
 * Table from RedfListHistoryByTeacherReq.Fields ordinals to numbers, where CLASS_ID is 1, CONTEXT
 * is 2, and other ordinals read 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfListHistoryByTeacherReq.Fields ordinals to switch case indices.
class RedfListHistoryByTeacherReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherReq$Fields = new int[RedfListHistoryByTeacherReq.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherReq$Fields[RedfListHistoryByTeacherReq.Fields.CLASS_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Because this assignment has its own try, CONTEXT still gets 2 even if resolving
            // CLASS_ID fails above.
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherReq$Fields[RedfListHistoryByTeacherReq.Fields.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
