/*
 * Builds a table indexed by LoginRsp.Field ordinal that numbers TOKEN, REFRESH_TOKEN,
 * LOGIN_USER_ID, IS_FIRST_LOGIN and EXTRA_DATA as 1 to 5 in that order; any other constant keeps
 * 0.
 */
package com.qualatec.thrift.account;

class LoginRspSwitchMap {
   static final int[] ordinalMap = new int[LoginRsp.Field.values().length];
   static {
      // Separate try blocks mean a constant that the enum lacks at run time leaves only its own
      // slot at 0, and the other entries are still filled.
      try {
         ordinalMap[LoginRsp.Field.TOKEN.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginRsp.Field.REFRESH_TOKEN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginRsp.Field.LOGIN_USER_ID.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginRsp.Field.IS_FIRST_LOGIN.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginRsp.Field.EXTRA_DATA.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
