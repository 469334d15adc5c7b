package com.qualatec.thrift.redflower;

// Maps SchoolTopPrecentRsp.ResponseField ordinals to switch case indices.
class SchoolTopPrecentRspFieldMap {
    /**
     * No constant is mapped, so every slot stays 0 whatever the ordinal.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$SchoolTopPrecentRsp$Fields = new int[SchoolTopPrecentRsp.ResponseField.values().length];
}
