/*
 * Gives each GetUserInfoByIdRsp.GetUserInfoByIdRspField constant a small index by ordinal:
 * USER_INFO gets 1, any other constant keeps 0.
 */
package com.qualatec.thrift.account;

class GetUserInfoByIdRspSwitchMap {
   static final int[] ordinalMap = new int[GetUserInfoByIdRsp.GetUserInfoByIdRspField.values().length];
   static {
      try {
         ordinalMap[GetUserInfoByIdRsp.GetUserInfoByIdRspField.USER_INFO.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
