/*
 * Builds a table from each ClassTopRsp.Fields constant's ordinal to a fixed number, 1 to 8, filled
 * once by the static block when the class is initialized. Index it with a constant's ordinal():
 * START_DATE reads 3, COMMENT reads 8, and any constant given no number reads 0, the default int
 * value.
 */
package com.qualatec.thrift.redflower;

// Maps ClassTopRsp.Fields ordinals to switch case indices.
class ClassTopRspFieldMap {
    /**
     * Sized from values().length at initialization, so every ordinal of the enum is a valid index,
     * including constants that get no number below.
     */
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields = new int[ClassTopRsp.Fields.values().length];

    static {
        // Each assignment has its own try, so a constant that cannot be resolved leaves only its
        // own slot at 0 instead of failing the whole initializer.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.SCHOOL_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.CLASS_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.START_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.END_DATE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.TOP_TOTAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.TOP_ADVANCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.TOP_SPECIAL.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$ClassTopRsp$Fields[ClassTopRsp.Fields.COMMENT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
    }
}
