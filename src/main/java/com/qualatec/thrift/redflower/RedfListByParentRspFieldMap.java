/*
 * Table from RedfListByParentRsp.Fields ordinals to the numbers 1 to 4, namely TOTAL, IS_MORE,
 * WEEK_RECORD_LIST and CONTEXT, filled in the static block.
 */
package com.qualatec.thrift.redflower;

// Maps RedfListByParentRsp.Fields ordinals to switch case indices.
class RedfListByParentRspFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentRsp$Fields = new int[RedfListByParentRsp.Fields.values().length];

    static {
        // Each entry is keyed by ordinal(), so if the enum's constants are reordered the numbers
        // still follow the constants and not their positions.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentRsp$Fields[RedfListByParentRsp.Fields.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentRsp$Fields[RedfListByParentRsp.Fields.IS_MORE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentRsp$Fields[RedfListByParentRsp.Fields.WEEK_RECORD_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentRsp$Fields[RedfListByParentRsp.Fields.CONTEXT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
