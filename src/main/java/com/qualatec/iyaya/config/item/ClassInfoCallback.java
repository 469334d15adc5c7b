/*
 * Finishes the class info item of an update run. The reply's class list goes to ClassInfoCache and
 * its group list to GroupInfoCache, then the item records success and stores its timestamp; an
 * error only reports completion.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.logging.Logger;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.UpdateRequest;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.classinfo.GetGroupListRsp;

class ClassInfoCallback implements RequestManager.Callback<GetGroupListRsp> {
    final ClassInfoUpdateItem owner;
    final UpdateRequest request;

    ClassInfoCallback(ClassInfoUpdateItem owner, UpdateRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(GetGroupListRsp data) {
        Logger.debug(ConfigUpdater.TAG, "get group success");
        // An empty or missing list leaves the cached one as it was instead of clearing it.
        if (data.getClassList() != null && data.getClassList().size() > 0) {
            ClassInfoCache.getInstance().setClassInfos(data.getClassList());
        }
        if (data.getGroupList() != null && data.getGroupList().size() > 0) {
            GroupInfoCache.getInstance().setGroupInfos(data.getGroupList());
        }

        // Set before finish, because finish may handle the last report and reads success.
        owner.getRecord().success = true;
        owner.saveTimestamp();
        request.finish();
    }

    @Override
    public void onError(String errMsg, int retCode) {
        Logger.debug(ConfigUpdater.TAG, "get classInfo failed " + errMsg);
        request.finish();
    }
}
