/*
 * Maps the ordinal of SetParentLectureFavoriteRsp.Field.NEW_LECTURE to case number 1, and every
 * other slot stays 0.
 */
package com.qualatec.thrift.parentschool;

class SetParentLectureFavoriteRspSwitchMap {
    static final int[] switchMap = new int[SetParentLectureFavoriteRsp.Field.values().length];

    static {
        try {
            switchMap[SetParentLectureFavoriteRsp.Field.NEW_LECTURE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
