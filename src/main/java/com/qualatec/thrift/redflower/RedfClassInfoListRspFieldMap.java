/*
 * Table from RedfClassInfoListRsp.Fields ordinals to the numbers 1 to 4, namely START_DATE,
 * END_DATE, REDF_CLASS_INFO_LIST and CONTEXT, built once in the static block.
 */
package com.qualatec.thrift.redflower;

// Maps RedfClassInfoListRsp.Fields ordinals to switch case indices.
class RedfClassInfoListRspFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListRsp$Fields = new int[RedfClassInfoListRsp.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListRsp$Fields[RedfClassInfoListRsp.Fields.START_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListRsp$Fields[RedfClassInfoListRsp.Fields.END_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListRsp$Fields[RedfClassInfoListRsp.Fields.REDF_CLASS_INFO_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            // CONTEXT gets 4 here but 1 in the request table, because the numbers only have
            // meaning within the table that assigns them.
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListRsp$Fields[RedfClassInfoListRsp.Fields.CONTEXT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
