/*
 * Maps device kinds to wire integers 0 and 1; findByValue turns a received integer back into a
 * constant and returns null for any other number.
 */
package com.qualatec.thrift.common;

import org.apache.thrift.TEnum;

public enum DeviceType implements TEnum {
  Phone(0),
  Pad(1);
  private final int value;
  private DeviceType(int value) { this.value = value; }
  public int getValue() { return value; }
  public static DeviceType findByValue(int value) {
    switch (value) {
      case 0: return Phone;
      case 1: return Pad;
      default: return null;
    }
  }
}
