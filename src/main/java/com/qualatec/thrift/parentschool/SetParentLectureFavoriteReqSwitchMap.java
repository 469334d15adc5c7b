/*
 * Maps SetParentLectureFavoriteReq.Field ordinals to case numbers, LECTURE_ID 1 and IS_FAVORITED
 * 2. A constant missing at run time leaves its slot at 0.
 */
package com.qualatec.thrift.parentschool;

class SetParentLectureFavoriteReqSwitchMap {
    static final int[] switchMap = new int[SetParentLectureFavoriteReq.Field.values().length];

    static {
        try {
            switchMap[SetParentLectureFavoriteReq.Field.LECTURE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[SetParentLectureFavoriteReq.Field.IS_FAVORITED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
