/*
 * Table from RedfListHistoryByTeacherRsp.Fields ordinals to the numbers 1 to 9, filled once by the
 * static block at class initialization. The order is TOTAL, MAX, MIN, AVERAGE, START_DATE,
 * END_DATE, TAG_LIST, STUDENT_WEEK_LIST, CONTEXT. Index it with a constant's ordinal(); for
 * example AVERAGE reads 4 and CONTEXT reads 9, while any ordinal given no number reads 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfListHistoryByTeacherRsp.Fields ordinals to switch case indices.
class RedfListHistoryByTeacherRspFieldMap {
    /**
     * The length is taken from values() when the class is initialized, so the table always has one
     * int per enum constant.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields = new int[RedfListHistoryByTeacherRsp.Fields.values().length];

    static {
        try {
            // Every assignment below has its own try/catch, so one unresolvable constant zeroes
            // only its own slot and the other eight are still set.
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.MAX.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.MIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.AVERAGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.START_DATE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.END_DATE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.TAG_LIST.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.STUDENT_WEEK_LIST.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            // CONTEXT is 9 here but 1 or 2 in other tables, because these numbers mean nothing
            // outside this array.
            $SwitchMap$com$qualatec$thrift$redflower$RedfListHistoryByTeacherRsp$Fields[RedfListHistoryByTeacherRsp.Fields.CONTEXT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
    }
}
