/*
 * Gives each CheckUpdateReq.Fields constant a small index by ordinal: CHECK_CONFIGS gets 1, any
 * other constant 0.
 */
package com.qualatec.thrift.account;

class CheckUpdateReqSwitchMap {
   static final int[] ordinalMap = new int[CheckUpdateReq.Fields.values().length];
   static {
      try {
         ordinalMap[CheckUpdateReq.Fields.CHECK_CONFIGS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
