/*
 * Builds a table indexed by UserInfoV1.Field ordinal that numbers USER, SCHOOL_NAME, SCHOOL_ID,
 * CLASS_NAMES, FAMILY_ID and FAMILY_NAME as 1 through 6 in order; any other constant keeps 0.
 */
package com.qualatec.thrift.account;

class UserInfoV1SwitchMap {
   static final int[] ordinalMap = new int[UserInfoV1.Field.values().length];
   static {
      // Per-entry try blocks let a constant that is absent at run time leave just its slot at 0,
      // without failing the whole table.
      try {
         ordinalMap[UserInfoV1.Field.USER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserInfoV1.Field.SCHOOL_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserInfoV1.Field.SCHOOL_ID.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserInfoV1.Field.CLASS_NAMES.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserInfoV1.Field.FAMILY_ID.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[UserInfoV1.Field.FAMILY_NAME.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
