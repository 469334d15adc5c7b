/*
 * Table from RedfDayRecord.RedfDayRecordField ordinals to numbers, where TOTAL is 1, TIMESTAMP 2,
 * COMMENT 3 and REDF_LIST 4.
 */
package com.qualatec.thrift.redflower;

// Maps RedfDayRecord.RedfDayRecordField ordinals to switch case indices.
class RedfDayRecordFieldMap {
    /**
     * The array name says Fields, but its length and indices come from RedfDayRecordField, so it
     * must be looked up with that enum's ordinals.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfDayRecord$Fields = new int[RedfDayRecord.RedfDayRecordField.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfDayRecord$Fields[RedfDayRecord.RedfDayRecordField.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfDayRecord$Fields[RedfDayRecord.RedfDayRecordField.TIMESTAMP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfDayRecord$Fields[RedfDayRecord.RedfDayRecordField.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfDayRecord$Fields[RedfDayRecord.RedfDayRecordField.REDF_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
