/*
 * Shows the result of an update check in the settings screen's version line. When an update
 * exists, the download URL is kept on the activity and the badge is shown. Otherwise the badge is
 * hidden and the installed version is shown, with the server URL added in debug builds. An error
 * shows only the installed version.
 */
package com.qualatec.iyaya.ui.me;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.iyaya.support.UpdateManager;
import com.qualatec.iyaya.utils.VersionUtils;

class CommonSetUpdateCallback implements UpdateManager.UpdateCallback {
    final CommonSetActivity activity;

    CommonSetUpdateCallback(CommonSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean hasUpdate, String downloadUrl, String version) {
        if (hasUpdate) {
            activity.url = downloadUrl;
            activity.badgeView.show();
            activity.versionName.setText("当前有可更新的版本：V" + version);
        } else {
            activity.badgeView.hide();
            String currentVersion = VersionUtils.getVersionName(MainApplication.getInstance());
            if (DebugFlags.isDebug()) {
                // In debug, an installed version of 2.1 reads "当前为最新版本：V2.1," followed by the
                // server URL.
                activity.versionName.setText("当前为最新版本：V" + currentVersion + "," + NetConfig.getServerUrl());
            } else {
                activity.versionName.setText("当前为最新版本：V" + currentVersion);
            }
        }

    }

    @Override
    public void onError(String error) {
        // An error leaves the badge alone, so it keeps whatever state an earlier result gave it.
        String currentVersion = VersionUtils.getVersionName(MainApplication.getInstance());
        activity.versionName.setText("当前版本：V" + currentVersion);
    }
}
