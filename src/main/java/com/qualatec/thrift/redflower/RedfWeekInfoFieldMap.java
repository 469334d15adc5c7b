/*
 * Table from RedfWeekInfo.Fields ordinals to numbers, where TOTAL is 1, REDF_LIST_COUNT 2 and NAME
 * 3.
 */
package com.qualatec.thrift.redflower;

// Maps RedfWeekInfo.Fields ordinals to switch case indices.
class RedfWeekInfoFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfWeekInfo$Fields = new int[RedfWeekInfo.Fields.values().length];

    static {
        // Catching NoSuchFieldError per entry keeps initialization going, and a skipped constant
        // simply reads 0.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekInfo$Fields[RedfWeekInfo.Fields.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekInfo$Fields[RedfWeekInfo.Fields.REDF_LIST_COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfWeekInfo$Fields[RedfWeekInfo.Fields.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
