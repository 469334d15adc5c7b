package com.qualatec.iyaya.event;

/**
 * Posted when the user is logged out, so the main screen closes.
 */
public class LogoutEvent {
}
