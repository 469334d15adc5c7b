package com.qualatec.thrift.redflower;

// Maps RedfAddRsp.Fields ordinals to switch case indices.
class RedfAddRspFieldMap {
    /**
     * Nothing is assigned, so every ordinal maps to 0.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfAddRsp$Fields = new int[RedfAddRsp.Fields.values().length];
}
