/*
 * Gives each GetUserInfoByIdReq.Fields constant a small index by ordinal: USER_ID gets 1, any
 * other constant keeps 0.
 */
package com.qualatec.thrift.account;

class GetUserInfoByIdReqSwitchMap {
   static final int[] ordinalMap = new int[GetUserInfoByIdReq.Fields.values().length];
   static {
      try {
         ordinalMap[GetUserInfoByIdReq.Fields.USER_ID.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
