/*
 * Table from RedfConfigRsp._Fields ordinals to the numbers 1 to 7, built once in the static block,
 * with any constant given no number left at 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfConfigRsp._Fields ordinals to switch case indices.
class RedfConfigRspFieldMap {
    /**
     * Indexed by RedfConfigRsp._Fields ordinals even though the array name says Fields, and its
     * length comes from that enum's values().
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields = new int[RedfConfigRsp._Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.CUR_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.CONFIG_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.PERCENT_TOTAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.PERCENT_ADVANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.CUR_REDF_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.CONFIG_REDF_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            // CONFIG_SINGLE_TOP takes 7, the last number assigned, so a lookup returning 7 means
            // exactly this constant and 0 means none of the seven.
            $SwitchMap$com$qualatec$thrift$redflower$RedfConfigRsp$Fields[RedfConfigRsp._Fields.CONFIG_SINGLE_TOP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
