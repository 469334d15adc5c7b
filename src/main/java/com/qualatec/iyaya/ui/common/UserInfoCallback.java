/*
 * Copies the fields of a fetched user record into the PersonalCardActivity's person and then
 * redraws the card. On failure it redraws with the person data already held, so bindPerson runs
 * after either outcome.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.Gender;
import com.qualatec.thrift.account.GetUserInfoByIdRsp;
import com.qualatec.thrift.account.UserRole;

class UserInfoCallback implements RequestManager.Callback<GetUserInfoByIdRsp> {
    private final PersonalCardActivity activity;

    UserInfoCallback(PersonalCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetUserInfoByIdRsp rsp) {
        activity.person.userId = rsp.getUserInfo().userId;
        activity.person.createTime = rsp.getUserInfo().createTime;
        activity.person.avatarUrl = rsp.getUserInfo().avatarUrl;
        // Role and gender are converted through their integer values with findByValue into the
        // matching Thrift enums.
        activity.person.role = UserRole.findByValue(rsp.getUserInfo().role.getValue());
        activity.person.name = rsp.getUserInfo().name;
        activity.person.gender = Gender.findByValue(rsp.getUserInfo().gender.getValue());
        activity.person.tel = rsp.getUserInfo().tel;
        activity.bindPerson();
    }

    @Override
    public void onError(String desp, int code) {
        activity.bindPerson();
    }
}
