/*
 * The update item for the class info type: its record type is TYPE_CLASS_INFO, and running it
 * makes one RequestManager call whose reply ClassInfoCallback applies to the class and group
 * caches.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.logging.Logger;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.iyaya.config.UpdateRequest;
import com.qualatec.iyaya.net.RequestManager;

public class ClassInfoUpdateItem extends UpdateItem {

    /**
     * UpdateItem's constructor runs first, and initRecord then overwrites the stored timestamp
     * with the given one.
     */
    public ClassInfoUpdateItem(long timestamp) {
        initRecord(timestamp);
    }

    public ClassInfoUpdateItem() {
    }

    @Override
    protected String getType() {
        return UpdateRecord.TYPE_CLASS_INFO;
    }

    @Override
    public void execute(final UpdateRequest request) {
        requestClassInfo(request);
    }

    public void requestClassInfo(final UpdateRequest request) {
        Logger.debug(ConfigUpdater.TAG, "requestClassInfo");
        RequestManager.getInstance().fetchServerTime(new ClassInfoCallback(this, request));
    }
}
