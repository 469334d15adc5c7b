/*
 * Table from RedfClassInfo.Fields ordinals to numbers, where CLASS_NAME is 1, TEACHER_NAME 2,
 * REDF_TOTAL 3 and USED_DAYS 4, and any other ordinal reads 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfClassInfo.Fields ordinals to switch case indices.
class RedfClassInfoFieldMap {
    /**
     * The length follows the enum's constant count at run time, so a lookup by any
     * RedfClassInfo.Fields ordinal stays in bounds.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfo$Fields = new int[RedfClassInfo.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfo$Fields[RedfClassInfo.Fields.CLASS_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfo$Fields[RedfClassInfo.Fields.TEACHER_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfo$Fields[RedfClassInfo.Fields.REDF_TOTAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfo$Fields[RedfClassInfo.Fields.USED_DAYS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
