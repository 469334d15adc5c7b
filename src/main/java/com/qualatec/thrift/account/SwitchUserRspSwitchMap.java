/*
 * Builds a table indexed by SwitchUserRsp.Field ordinal that numbers USER_ID, TOKEN and
 * REFRESH_TOKEN as 1 to 3; any other constant keeps 0, and a constant absent at run time leaves
 * only its slot unset.
 */
package com.qualatec.thrift.account;

class SwitchUserRspSwitchMap {
   static final int[] ordinalMap = new int[SwitchUserRsp.Field.values().length];
   static {
      try {
         ordinalMap[SwitchUserRsp.Field.USER_ID.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[SwitchUserRsp.Field.TOKEN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[SwitchUserRsp.Field.REFRESH_TOKEN.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
