/*
 * Maps the two count kinds to wire integers 1 and 2; findByValue turns a received integer back
 * into a constant and returns null for any other number.
 */
package com.qualatec.thrift.common;

import org.apache.thrift.TEnum;

public enum CountType implements TEnum {
  CountType_Dot(1),
  CountType_Value(2);
  private final int value;
  private CountType(int value) { this.value = value; }
  public int getValue() { return value; }
  public static CountType findByValue(int value) {
    switch (value) {
      case 1: return CountType_Dot;
      case 2: return CountType_Value;
      default: return null;
    }
  }
}
