/*
 * Reports the current connection in three forms: a yes/no flag, the raw ConnectivityManager type
 * code, and a None, Wifi or Mobile kind. All three go through activeNetwork, which counts a
 * network only while it is connected.
 */
package com.qualatec.iyaya.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public enum NetworkType {
        None, Wifi, Mobile
    }

    /** The active network's ConnectivityManager type, -1 with none. */
    public static class NetState {
        public final int type;

        NetState(int type) {
            this.type = type;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as no network, for all three
        // callers.
        return info != null && info.isConnected() ? info : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return activeNetwork(context) != null;
    }

    public static NetState getNetState(Context context) {
        NetworkInfo info = activeNetwork(context);
        return new NetState(info == null ? -1 : info.getType());
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null) {
            return NetworkType.None;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as Mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.Wifi : NetworkType.Mobile;
    }
}
