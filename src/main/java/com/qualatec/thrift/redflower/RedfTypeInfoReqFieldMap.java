package com.qualatec.thrift.redflower;

// Maps RedfTypeInfoReq.Fields ordinals to switch case indices.
class RedfTypeInfoReqFieldMap {
    /**
     * No constant is mapped, so every ordinal reads 0.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfTypeInfoReq$Fields = new int[RedfTypeInfoReq.Fields.values().length];
}
