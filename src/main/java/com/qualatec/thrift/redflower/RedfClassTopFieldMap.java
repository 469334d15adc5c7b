/*
 * Table from RedfClassTop.Fields ordinals to numbers, where STUDENT_LIST is 1, COMMENT is 2, and
 * unlisted ordinals read 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfClassTop.Fields ordinals to switch case indices.
class RedfClassTopFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfClassTop$Fields = new int[RedfClassTop.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassTop$Fields[RedfClassTop.Fields.STUDENT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfClassTop$Fields[RedfClassTop.Fields.COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
