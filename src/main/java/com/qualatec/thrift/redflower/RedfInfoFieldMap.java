package com.qualatec.thrift.redflower;

// Maps RedfInfo.Fields ordinals to switch case indices.
class RedfInfoFieldMap {
    /**
     * REDF_ID, REDF_NAME and REDF_COUNT map to 1, 2 and 3; unlisted constants read 0.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields = new int[RedfInfo.Fields.values().length];

    static {
        // Each assignment is guarded separately against NoSuchFieldError.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields[RedfInfo.Fields.REDF_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields[RedfInfo.Fields.REDF_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfInfo$Fields[RedfInfo.Fields.REDF_COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
