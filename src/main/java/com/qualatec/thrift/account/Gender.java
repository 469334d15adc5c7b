/*
 * Gender codes for Thrift, where each constant carries its wire int. findByValue turns 0, 1 and 2
 * back into constants and returns null for any other code.
 */
package com.qualatec.thrift.account;

import org.apache.thrift.TEnum;

public enum Gender implements TEnum {
  Male(0),
  Female(1),
  Unknown(2);

  private final int value;

  private Gender(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }

  public static Gender findByValue(int value) {
    switch (value) {
    case 0:
      return Male;
    case 1:
      return Female;
    case 2:
      return Unknown;
    default:
      return null;
    }
  }
}
