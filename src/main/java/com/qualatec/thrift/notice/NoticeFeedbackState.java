/*
 * Converts between the wire integers 1 to 4 and this Thrift enum's four constants. findByValue,
 * and fromValue which calls it, return null for any other number, so callers must handle a null
 * result.
 */
package com.qualatec.thrift.notice;

import org.apache.thrift.TEnum;

public enum NoticeFeedbackState implements TEnum {
  NeedComfirm(1),
  Check(2),
  AllComfirmed(3),
  Finished(4);
  private final int value;
  private NoticeFeedbackState(int value) { this.value = value; }
  public int getValue() { return value; }
  public static NoticeFeedbackState findByValue(int value) {
    switch (value) {
      case 1: return NeedComfirm;
      case 2: return Check;
      case 3: return AllComfirmed;
      case 4: return Finished;
      default: return null;
    }
  }
  public static NoticeFeedbackState fromValue(int value) { return findByValue(value); }
}
