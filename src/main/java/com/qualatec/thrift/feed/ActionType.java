/*
 * Maps each feed action to a fixed integer code from 1 to 7 for Thrift transport. getValue gives
 * the code, and findByValue turns a code back into its constant or returns null for any other
 * number.
 */
package com.qualatec.thrift.feed;

import org.apache.thrift.TEnum;

public enum ActionType implements TEnum {
  Like(1),
  Unlike(2),
  Collect(3),
  UnCollect(4),
  DeleteFeed(5),
  DeleteComment(6),
  CleanMessages(7);
  private final int value;
  private ActionType(int value) { this.value = value; }
  public int getValue() { return value; }
  public static ActionType findByValue(int value) {
    switch (value) {
      case 1: return Like;
      case 2: return Unlike;
      case 3: return Collect;
      case 4: return UnCollect;
      case 5: return DeleteFeed;
      case 6: return DeleteComment;
      case 7: return CleanMessages;
      default: return null;
    }
  }
}
