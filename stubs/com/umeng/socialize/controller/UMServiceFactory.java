// Stand-in for the UMeng share SDK: one share service per key.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {
    private static final Map<String, UMSocialService> SERVICES = new HashMap<String, UMSocialService>();

    public static synchronized UMSocialService getUMSocialService(String key) {
        UMSocialService service = SERVICES.get(key);
        if (service == null) {
            service = new UMSocialService();
            SERVICES.put(key, service);
        }
        return service;
    }
}
