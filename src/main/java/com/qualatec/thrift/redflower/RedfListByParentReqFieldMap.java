/*
 * Table from RedfListByParentReq.RedfListByParentReqField ordinals to numbers, where only CONTEXT
 * is assigned (1) and every other ordinal reads 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfListByParentReq.RedfListByParentReqField ordinals to switch case indices.
class RedfListByParentReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentReq$Fields = new int[RedfListByParentReq.RedfListByParentReqField.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfListByParentReq$Fields[RedfListByParentReq.RedfListByParentReqField.CONTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
    }
}
