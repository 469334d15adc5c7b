/*
 * Table from RedfClassInfoListReq.Fields ordinals to numbers, where only CONTEXT is assigned (1)
 * and other ordinals read 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfClassInfoListReq.Fields ordinals to switch case indices.
class RedfClassInfoListReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListReq$Fields = new int[RedfClassInfoListReq.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassInfoListReq$Fields[RedfClassInfoListReq.Fields.CONTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
    }
}
