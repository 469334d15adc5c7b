/*
 * Table from SchoolTopPrecentReq.RequestField ordinals to numbers, where PERCENT_TOTAL is 1,
 * PERCENT_ADVANCE 2 and CONFIG_SINGLE_TOP 3.
 */
package com.qualatec.thrift.redflower;

// Maps SchoolTopPrecentReq.RequestField ordinals to switch case indices.
class SchoolTopPrecentReqFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$SchoolTopPrecentReq$Fields = new int[SchoolTopPrecentReq.RequestField.values().length];

    static {
        // Each entry is guarded on its own, so an unresolvable constant leaves its slot at 0
        // without stopping the rest.
        try {
            $SwitchMap$com$qualatec$thrift$redflower$SchoolTopPrecentReq$Fields[SchoolTopPrecentReq.RequestField.PERCENT_TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$SchoolTopPrecentReq$Fields[SchoolTopPrecentReq.RequestField.PERCENT_ADVANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$SchoolTopPrecentReq$Fields[SchoolTopPrecentReq.RequestField.CONFIG_SINGLE_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
