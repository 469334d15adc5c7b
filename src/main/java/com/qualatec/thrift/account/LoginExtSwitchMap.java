/*
 * Gives each LoginExt.LoginExtField constant a small index by ordinal: USER_LIST gets 1, any other
 * constant 0.
 */
package com.qualatec.thrift.account;

class LoginExtSwitchMap {
   static final int[] ordinalMap = new int[LoginExt.LoginExtField.values().length];
   static {
      try {
         ordinalMap[LoginExt.LoginExtField.USER_LIST.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
