/*
 * User role codes 1 to 7 for Thrift. getValue gives a constant's wire code and findByValue turns a
 * code back into its constant.
 */
package com.qualatec.thrift.account;

import org.apache.thrift.TEnum;

public enum UserRole implements TEnum {
  Parent(1),
  Teacher(2),
  Student(3),
  Staff(4),
  SchoolManager(5),
  PlateManager(6),
  SystemManager(7);

  private final int value;

  private UserRole(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }

  public static UserRole findByValue(int value) {
    switch (value) {
    case 1:
      return Parent;
    case 2:
      return Teacher;
    case 3:
      return Student;
    case 4:
      return Staff;
    case 5:
      return SchoolManager;
    case 6:
      return PlateManager;
    case 7:
      return SystemManager;
    // Codes outside 1 to 7, including 0, yield null rather than an exception, so callers must
    // null-check before using the role.
    default:
      return null;
    }
  }
}
