/*
 * Maps the ordinal of ParentLectureReqField.LECTURE_ID to case number 1, and every other slot
 * stays 0.
 */
package com.qualatec.thrift.parentschool;

class ParentLectureReqSwitchMap {
    static final int[] switchMap = new int[ParentLectureReq.ParentLectureReqField.values().length];

    static {
        try {
            switchMap[ParentLectureReq.ParentLectureReqField.LECTURE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
