/*
 * Table from RedfTopSpecial.Fields ordinals to numbers, where STUDENT_LIST is 1, REDF_NAME is 2,
 * and any other ordinal reads 0.
 */
package com.qualatec.thrift.redflower;

// Maps RedfTopSpecial.Fields ordinals to switch case indices.
class RedfTopSpecialFieldMap {
    static final int[] $SwitchMap$com$qualatec$thrift$redflower$RedfTopSpecial$Fields = new int[RedfTopSpecial.Fields.values().length];

    static {
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfTopSpecial$Fields[RedfTopSpecial.Fields.STUDENT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$qualatec$thrift$redflower$RedfTopSpecial$Fields[RedfTopSpecial.Fields.REDF_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
