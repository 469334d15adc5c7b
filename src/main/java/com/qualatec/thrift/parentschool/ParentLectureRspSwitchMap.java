/*
 * Maps the ordinal of ParentLectureRspField.LECTURE to case number 1, and every other slot stays
 * 0.
 */
package com.qualatec.thrift.parentschool;

class ParentLectureRspSwitchMap {
    static final int[] switchMap = new int[ParentLectureRsp.ParentLectureRspField.values().length];

    static {
        try {
            switchMap[ParentLectureRsp.ParentLectureRspField.LECTURE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
