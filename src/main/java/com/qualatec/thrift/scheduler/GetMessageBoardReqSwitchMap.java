/*
 * Fills, when the class loads, a table from GetMessageBoardReq.Fields ordinal to case 1 for
 * SCHEDULER_ID and case 2 for CLASS_ID; any other ordinal keeps 0.
 */
package com.qualatec.thrift.scheduler;

// Ordinal-to-case table for switching over GetMessageBoardReq.Fields.
class GetMessageBoardReqSwitchMap {
    static final int[] ordinalMap = new int[GetMessageBoardReq.Fields.values().length];

    static {
        try {
            ordinalMap[GetMessageBoardReq.Fields.SCHEDULER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinalMap[GetMessageBoardReq.Fields.CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

    }
}
