/*
 * Fills, when the class loads, a table from GetClassSchedulerReq.Field ordinal to case 1 for
 * CLASS_ID and case 2 for FINGERPRINT; every other ordinal keeps 0.
 */
package com.qualatec.thrift.scheduler;

// Ordinal-to-case table for switching over GetClassSchedulerReq.Field.
class GetClassSchedulerReqSwitchMap {
  static final int[] ordinalMap = new int[GetClassSchedulerReq.Field.values().length];

  static {
    try {
      ordinalMap[GetClassSchedulerReq.Field.CLASS_ID.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
      ;
    }

    try {
      ordinalMap[GetClassSchedulerReq.Field.FINGERPRINT.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
      ;
    }

  }
}
