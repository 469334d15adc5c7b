/*
 * Handles the result of a latest-album request for a PersonalCardActivity. On success it copies
 * the returned photo URLs into the activity, the person's image list and the card image view, then
 * stores the updated person in PersonCache. Errors are ignored.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.GetUserLatestAlbumRsp;

import java.util.ArrayList;

class AlbumCallback implements RequestManager.Callback<GetUserLatestAlbumRsp> {
    private final PersonalCardActivity activity;

    AlbumCallback(PersonalCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetUserLatestAlbumRsp rsp) {
        // A null response or a null URL list leaves the activity untouched.
        if(rsp == null || rsp.getPhotoUrls() == null) return;
        activity.imageUrls = rsp.getPhotoUrls();
        if(activity.person.imageList == null){
            activity.person.imageList = new ArrayList<>();
        }
        // The list is cleared before adding, so it mirrors this response instead of collecting
        // URLs across calls.
        activity.person.imageList.clear();
        activity.person.imageList.addAll(activity.imageUrls);
        activity.cardImages.setImageUrls(activity.imageUrls);
        PersonCache.getInstance().updatePerson(activity.person);
    }

    @Override
    public void onError(String desp, int code) {}
}
