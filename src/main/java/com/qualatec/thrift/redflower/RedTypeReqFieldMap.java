/*
 * Table from RedTypeReq.Fields ordinals to numbers, where CONFIG_REDF_LIST maps to 1 and every
 * other ordinal keeps the default 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedTypeReq.Fields ordinals to switch case indices.
class RedTypeReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedTypeReq$Fields = new int[RedTypeReq.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedTypeReq$Fields[RedTypeReq.Fields.CONFIG_REDF_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
    }
}
