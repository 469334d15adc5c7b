/*
 * Table from RedfWeekRecord.Field ordinals to the numbers 1 to 5, namely TOTAL, START_DATE,
 * END_DATE, IS_WEEK_TOP_VIEWABLE and REDF_DAY_LIST.
 */
package com.qualatec.thrift.redflower;

// Maps RedfWeekRecord.Field ordinals to switch case indices.
class RedfWeekRecordFieldMap {
    /**
     * Sized and indexed by RedfWeekRecord.Field ordinals, despite the Fields in the array name.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfWeekRecord$Fields = new int[RedfWeekRecord.Field.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekRecord$Fields[RedfWeekRecord.Field.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekRecord$Fields[RedfWeekRecord.Field.START_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekRecord$Fields[RedfWeekRecord.Field.END_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekRecord$Fields[RedfWeekRecord.Field.IS_WEEK_TOP_VIEWABLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            // REDF_DAY_LIST gets 5, and any Field constant not listed above keeps the default 0.
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekRecord$Fields[RedfWeekRecord.Field.REDF_DAY_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
