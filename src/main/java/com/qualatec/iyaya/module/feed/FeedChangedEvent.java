/*
 * Empty marker event that FeedSendResultHandler posts on EventBus after it changes stored feed
 * rows.
 */
package com.qualatec.iyaya.module.feed;

public class FeedChangedEvent {
}
