/*
 * Table from RedfListByTeacherRsp.FieldId ordinals to the numbers 1 to 6, namely QUOTA, RECEIVED,
 * TOTAL, IS_WEEK_TOP_VIEWABLE, STUDENT_LIST and TAGLIST.
 */
package com.qualatec.thrift.redflower;

// Maps RedfListByTeacherRsp.FieldId ordinals to switch case indices.
class RedfListByTeacherRspFieldMap {
    /**
     * Indexed by FieldId ordinals and sized by FieldId.values().length, so every FieldId constant
     * has a slot even if it gets no number.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields = new int[RedfListByTeacherRsp.FieldId.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields[RedfListByTeacherRsp.FieldId.QUOTA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields[RedfListByTeacherRsp.FieldId.RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields[RedfListByTeacherRsp.FieldId.TOTAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields[RedfListByTeacherRsp.FieldId.IS_WEEK_TOP_VIEWABLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields[RedfListByTeacherRsp.FieldId.STUDENT_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            // TAGLIST is 6, the last one assigned, and a slot still at 0 after this block belongs
            // to a constant that got no number or could not be resolved.
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByTeacherRsp$Fields[RedfListByTeacherRsp.FieldId.TAGLIST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
