package com.qualatec.iyaya.ui.me;

/**
 * Mutable holder for a single string that callers can read and replace through the public field.
 */
public class ValueHolder {
    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
