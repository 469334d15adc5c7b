/*
 * The base for one configuration type in an update run. Each item owns an UpdateRecord with its
 * type and timestamp, keeps that timestamp per user in shared preferences, and is built by one of
 * two factories, from a type name or from a server record. Subclasses supply the type and start
 * the network call, and their callbacks set success and call UpdateRequest.finish.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.common.AppContext;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.logging.Logger;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.iyaya.config.UpdateRequest;

public abstract class UpdateItem {

    /**
     * 资源配置信息
     */
    private UpdateRecord record;

    public UpdateItem() {
        long userId = AccountManager.getInstance().getCurrentUserId();
        // The key is the type plus the current user id: type "UpdateAddressBook" with user 42
        // reads key "UpdateAddressBook42", and a missing key gives 0.
        initRecord((long) SharedPrefsUtils.get(AppContext.getContext(), getType() + userId, 0L));
    }

    public void initRecord(long timestamp) {
        record = new UpdateRecord(getType(), timestamp);
    }

    public UpdateRecord getRecord() {
        return record;
    }

    /**
     * 保存时间到本地
     */
    public void saveTimestamp() {
        // Stores the record's timestamp: for fromRecord items this is the server's value, and for
        // fromType items it is the value loaded at construction.
        UpdateRecord record = getRecord();
        if(record != null) {
            long userId = AccountManager.getInstance().getCurrentUserId();
            Logger.debug(ConfigUpdater.TAG, "saveTimestamp "
                    + record.getType() + userId
                    + " at " + record.getUpdateTime());
            SharedPrefsUtils.put(AppContext.getContext(), record.getType() + userId, record.getUpdateTime());
        }
    }

    protected abstract String getType();

    public abstract void execute(final UpdateRequest request);

    public static UpdateItem fromRecord(UpdateRecord record) {
        String type = record.getType();
        if (UpdateRecord.TYPE_ADDRESS_BOOK.equals(type)) {
            return new AddressBookUpdateItem(record.getUpdateTime());
        } else if (UpdateRecord.TYPE_CLASS_INFO.equals(type)) {
            return new ClassInfoUpdateItem(record.getUpdateTime());
        }
        // Types without a branch give null, and ConfigUpdater skips them.
        return null;
    }

    public static UpdateItem fromType(String type) {
        if (UpdateRecord.TYPE_ADDRESS_BOOK.equals(type)) {
            return new AddressBookUpdateItem();
        } else if (UpdateRecord.TYPE_CLASS_INFO.equals(type)) {
            return new ClassInfoUpdateItem();
        }
        return null;
    }

    @Override
    public String toString() {
        return getRecord().toString();
    }
}
