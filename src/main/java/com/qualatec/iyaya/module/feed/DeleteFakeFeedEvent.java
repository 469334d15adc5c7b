/*
 * Carries the fake id whose grow record FeedSendResultHandler deletes.
 */
package com.qualatec.iyaya.module.feed;

public class DeleteFakeFeedEvent {
    public String fakeId;

    public DeleteFakeFeedEvent(String fakeId) {
        this.fakeId = fakeId;
    }
}
