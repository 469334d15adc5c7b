/*
 * Fills, when the class loads, a table from GetClassSchedulerRsp.Field ordinal to case numbers 1
 * to 6, in the order SCHEDULER_ID, SCHEDULER, FINGERPRINT, HAS_UPDATE, START_DATE, END_DATE;
 * unlisted ordinals keep 0.
 */
package com.qualatec.thrift.scheduler;

// Ordinal-to-case table for switching over GetClassSchedulerRsp.Field.
class GetClassSchedulerRspSwitchMap {
  static final int[] ordinalMap = new int[GetClassSchedulerRsp.Field.values().length];

  static {
    // Each try catches its own NoSuchFieldError, so a constant absent at run time leaves only its
    // own slot at 0 and the table is still built.
    try {
      ordinalMap[GetClassSchedulerRsp.Field.SCHEDULER_ID.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
      ;
    }

    try {
      ordinalMap[GetClassSchedulerRsp.Field.SCHEDULER.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
      ;
    }

    try {
      ordinalMap[GetClassSchedulerRsp.Field.FINGERPRINT.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
      ;
    }

    try {
      ordinalMap[GetClassSchedulerRsp.Field.HAS_UPDATE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
      ;
    }

    try {
      ordinalMap[GetClassSchedulerRsp.Field.START_DATE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
      ;
    }

    try {
      ordinalMap[GetClassSchedulerRsp.Field.END_DATE.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
      ;
    }

  }
}
