/*
 * Finishes the address book item of an update run. A reply is saved into AddressBookCache, the
 * item's timestamp is stored and the item is marked successful; an error only reports completion.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.logging.Logger;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.UpdateRequest;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.addrbook.GetAddressBookRsp;

class AddressBookCallback implements RequestManager.Callback<GetAddressBookRsp> {
    final AddressBookUpdateItem owner;
    final UpdateRequest request;

    AddressBookCallback(AddressBookUpdateItem owner, UpdateRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(GetAddressBookRsp data) {
        Logger.debug(ConfigUpdater.TAG, "get AddressBook success");
        AddressBookCache.getInstance().save(data);
        owner.saveTimestamp();
        // success must be set before finish, because finish may be the last report and reads the
        // flag to choose the callback.
        owner.getRecord().success = true;
        request.finish();
    }

    @Override
    public void onError(String errMsg, int retCode) {
        Logger.debug(ConfigUpdater.TAG, "get AddressBook failed " + errMsg);
        request.finish();
    }
}
