/*
 * Fixed numeric codes for user roles, 1 to 7; fromValue maps a code back to its constant and
 * returns null for any code outside that range.
 */
package com.qualatec.iyaya.account;

public enum RoleType {
	Parent(1), Teacher(2), Student(3), Staff(4), SchoolManager(5), PlateManager(6), SystemManager(7);

	private final int value;

	private RoleType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static RoleType fromValue(int value) {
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
		default:
			return null;
		}
	}
}
