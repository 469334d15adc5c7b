package com.qualatec.thrift.account;

import org.apache.thrift.TEnum;

/**
 * The integers are wire values and must stay fixed; findByValue returns null for any number
 * without a constant.
 */
public enum VerifyType implements TEnum {

    Avatar(0),

    Password(1),

    PasswordSMS(2);

    private final int value;

    private VerifyType(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    public static VerifyType findByValue(int value) {
        switch (value) {
            case 0:
                return Avatar;
            case 1:
                return Password;
            case 2:
                return PasswordSMS;
            default:
                return null;
        }
    }
}
