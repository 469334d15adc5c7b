/*
 * Builds a table indexed by LoginReq.LoginReqField ordinal that numbers USER_NAME, PASSWORD, TOKEN
 * and REFRESH_TOKEN as 1 to 4 in that order; any other constant keeps the array default 0.
 */
package com.qualatec.thrift.account;

class LoginReqSwitchMap {
   static final int[] ordinalMap = new int[LoginReq.LoginReqField.values().length];
   static {
      // Each entry has its own try, so if the enum loaded at run time lacks one constant, only
      // that slot stays 0 and initialization goes on.
      try {
         ordinalMap[LoginReq.LoginReqField.USER_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginReq.LoginReqField.PASSWORD.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginReq.LoginReqField.TOKEN.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[LoginReq.LoginReqField.REFRESH_TOKEN.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
