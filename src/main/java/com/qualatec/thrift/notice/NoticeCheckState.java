/*
 * Maps notice check states to wire integers; findByValue turns 1 into NoticeChecked and any other
 * value into null.
 */
package com.qualatec.thrift.notice;

import org.apache.thrift.TEnum;

public enum NoticeCheckState implements TEnum {
  NoticeChecked(1);
  private final int value;
  private NoticeCheckState(int value) { this.value = value; }
  public int getValue() { return value; }
  public static NoticeCheckState findByValue(int value) {
    switch (value) {
      case 1: return NoticeChecked;
      default: return null;
    }
  }
}
