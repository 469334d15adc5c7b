/*
 * Table from RedTypeRsp.Fields ordinals to numbers, where CONFIG_VERSION maps to 1 and every other
 * ordinal keeps the default 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedTypeRsp.Fields ordinals to switch case indices.
class RedTypeRspFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedTypeRsp$Fields = new int[RedTypeRsp.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedTypeRsp$Fields[RedTypeRsp.Fields.CONFIG_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
    }
}
