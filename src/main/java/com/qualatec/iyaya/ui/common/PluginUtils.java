/*
 * Static helpers for plugins held in the shared DataStore: one reports whether a plugin has a
 * non-empty count value, the other asks the server to clear the user's count for a plugin.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.net.RequestManager;

public class PluginUtils {
    static final String TAG = PluginUtils.class.getSimpleName();

    public static boolean isCountEnabled(String val) {
        PluginBean plugin = DataStore.getInstance().getPlugin(val);
        // An unknown plugin and a plugin with an empty count value both give false.
        return plugin != null && EmptyUtils.isNotEmpty(plugin.countValue);
    }

    public static void requestPlugin(String val) {
        RequestManager.getInstance().clearUserCount(new ClearNoticeCallback(val), val);
    }
}
