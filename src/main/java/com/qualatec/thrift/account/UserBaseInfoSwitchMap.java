/*
 * Builds a table indexed by UserBaseInfo.Fields ordinal that numbers USER_ID, ACCOUNT_NAME, NAME,
 * AVATAR, GENDER, ROLE, SOURCE and CREATE_TIME as 1 through 8 in that order; any other constant
 * keeps the array default 0.
 */
package com.qualatec.thrift.account;

class UserBaseInfoSwitchMap {
   static final int[] ordinalMap = new int[UserBaseInfo.Fields.values().length];
   static {
      // Each assignment sits in its own try, so if the enum loaded at run time lacks a constant,
      // only that slot stays 0 and class initialization still succeeds. For example, without
      // AVATAR the other seven still map to 1, 2, 3, 5, 6, 7 and 8.
      try {
         ordinalMap[UserBaseInfo.Fields.USER_ID.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.ACCOUNT_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.NAME.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.AVATAR.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.GENDER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.ROLE.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.SOURCE.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserBaseInfo.Fields.CREATE_TIME.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
