package com.qualatec.thrift.redflower;

// Maps RedfConfigReq.Fields ordinals to switch case indices.
class RedfConfigReqFieldMap {
    /**
     * No entries are set, so every ordinal reads 0.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfConfigReq$Fields = new int[RedfConfigReq.Fields.values().length];
}
