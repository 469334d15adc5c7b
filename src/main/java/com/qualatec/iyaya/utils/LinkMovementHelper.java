package com.qualatec.iyaya.utils;

import android.text.method.LinkMovementMethod;

/**
 * The movement method that lets taps reach the clickable spans of a text view.
 */
public class LinkMovementHelper extends LinkMovementMethod {
    private static LinkMovementHelper instance;

    public static LinkMovementHelper getInstance() {
        if (instance == null) {
            instance = new LinkMovementHelper();
        }
        return instance;
    }
}
