/*
 * Maps each RspField constant's ordinal to a fixed case number: HISTORY_LIST 1, HAS_MORE 2,
 * CONTEXT 3. A constant absent at run time raises NoSuchFieldError, which is swallowed and leaves
 * its slot at 0.
 */
package com.qualatec.thrift.parentschool;

class GetParentLectureHistoriesRspSwitchMap {
    static final int[] switchMap = new int[GetParentLectureHistoriesRsp.RspField.values().length];

    static {
        try {
            switchMap[GetParentLectureHistoriesRsp.RspField.HISTORY_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[GetParentLectureHistoriesRsp.RspField.HAS_MORE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[GetParentLectureHistoriesRsp.RspField.CONTEXT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
