/*
 * Table from RedfAddReq.Fields ordinals to the numbers 1 to 4, in the order TYPE_ID, VERSION,
 * CLASS_ID, USER_IDS, filled at class initialization.
 */
package com.qualatec.thrift.redflower;

// Maps RedfAddReq.Fields ordinals to switch case indices.
class RedfAddReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfAddReq$Fields = new int[RedfAddReq.Fields.values().length];

    static {
        // If a constant cannot be resolved, NoSuchFieldError is caught, its slot stays 0, and the
        // entries after it are still filled.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfAddReq$Fields[RedfAddReq.Fields.TYPE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfAddReq$Fields[RedfAddReq.Fields.VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfAddReq$Fields[RedfAddReq.Fields.CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfAddReq$Fields[RedfAddReq.Fields.USER_IDS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
