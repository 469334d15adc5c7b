/*
 * Gives each SwitchUserReq.Field constant a small index by ordinal: USER_ID gets 1, any other
 * constant 0.
 */
package com.qualatec.thrift.account;

class SwitchUserReqSwitchMap {
   static final int[] ordinalMap = new int[SwitchUserReq.Field.values().length];
   static {
      try {
         ordinalMap[SwitchUserReq.Field.USER_ID.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
