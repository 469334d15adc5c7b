/*
 * Table from RedfInfo.RedfInfoField ordinals to numbers, where REDF_ID is 1, REDF_NAME 2 and
 * REDF_COUNT 3.
 */
package com.qualatec.thrift.redflower;

// Maps RedfInfo.RedfInfoField ordinals to switch case indices.
class RedfInfoFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields = new int[RedfInfo.RedfInfoField.values().length];

    static {
        // A constant that fails to resolve leaves its slot at 0, and the other two entries are
        // still set.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields[RedfInfo.RedfInfoField.REDF_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields[RedfInfo.RedfInfoField.REDF_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields[RedfInfo.RedfInfoField.REDF_COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
