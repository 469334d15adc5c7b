package com.qualatec.iyaya;

import android.net.Uri;

import com.qualatec.iyaya.net.NetConfig;

/**
 * The upload endpoint of this device's environment: the upload path of the server the app talks
 * to.
 */
public class DeviceInfo {

    public static final String ossDatacenter = uploadEndpoint();

    private static String uploadEndpoint() {
        Uri server = Uri.parse(NetConfig.getServerUrl());
        return server.getScheme() + "://" + server.getEncodedAuthority() + "/upload";
    }
}
