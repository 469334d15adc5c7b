/*
 * The update item for the address book type: its record type is TYPE_ADDRESS_BOOK, running it
 * fetches the whole address book, and AddressBookCallback reports back to the request.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.logging.Logger;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.iyaya.config.UpdateRequest;
import com.qualatec.iyaya.net.RequestManager;

public class AddressBookUpdateItem extends UpdateItem {

    /**
     * UpdateItem's constructor loads the stored timestamp first, and initRecord then replaces it
     * with the given one.
     */
    public AddressBookUpdateItem(long timestamp) {
        initRecord(timestamp);
    }

    public AddressBookUpdateItem() {
    }

    @Override
    protected String getType() {
        return UpdateRecord.TYPE_ADDRESS_BOOK;
    }

    @Override
    public void execute(final UpdateRequest request) {
        requestAddressBook(request);
    }

    private void requestAddressBook(final UpdateRequest request) {
        Logger.debug(ConfigUpdater.TAG, "requestAddressBook");
        RequestManager.getInstance().fetchAddressBook(new AddressBookCallback(this, request));

    }
}
