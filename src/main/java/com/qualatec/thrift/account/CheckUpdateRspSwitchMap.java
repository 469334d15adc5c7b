/*
 * Gives each CheckUpdateRsp.Field constant a small index by ordinal: CHECK_CONFIGS gets 1, any
 * other constant 0.
 */
package com.qualatec.thrift.account;

class CheckUpdateRspSwitchMap {
   static final int[] ordinalMap = new int[CheckUpdateRsp.Field.values().length];
   static {
      try {
         ordinalMap[CheckUpdateRsp.Field.CHECK_CONFIGS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
