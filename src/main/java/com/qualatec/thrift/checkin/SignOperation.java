/*
 * Enumerates the four sign-in and sign-out operations, by robot or by teacher, with integer codes
 * 1 to 4 that identify them on the wire.
 */
package com.qualatec.thrift.checkin;

import org.apache.thrift.TEnum;

public enum SignOperation implements TEnum {
  SIGN_IN_BY_ROBOT(1),
  SIGN_OUT_BY_ROBOT(2),
  SIGN_IN_BY_TEACHER(3),
  SIGN_OUT_BY_TEACHER(4);
  private final int value;
  private SignOperation(int value) { this.value = value; }
  public int getValue() { return value; }
  /**
   * Maps a wire code back to its constant; any code outside 1 to 4 yields null, and fromValue
   * gives the same result.
   */
  public static SignOperation findByValue(int value) {
    switch (value) {
      case 1: return SIGN_IN_BY_ROBOT;
      case 2: return SIGN_OUT_BY_ROBOT;
      case 3: return SIGN_IN_BY_TEACHER;
      case 4: return SIGN_OUT_BY_TEACHER;
      default: return null;
    }
  }
  public static SignOperation fromValue(int value) { return findByValue(value); }
}
