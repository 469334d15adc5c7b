/*
 * Holds the push-type names carried in a SyncPush and the numeric plugin ids used as notification
 * ids and tap targets; getPluginType maps a name to its id.
 */
package com.qualatec.iyaya.module.push;

public class PushTypes {


    public static final String ALL_TARGET = "All";
    public static final String NEWFEED_TYPE = "PUSH_TYPE_NEWFEED";
    public static final String MYFEED_TYPE = "PUSH_TYPE_MYFEED";
    public static final String ATTENDANCE_PLUGIN = "AttandencePlugin";
    public static final String PERFORMANCE_PLUGIN = "PerformancePlugin";
    public static final String COOKBOOK_PLUGIN = "CookbookPlugin";
    public static final String NOTICE_PLUGIN = "NoticePlugin";
    public static final String STUDY_SCHEDULER_PLUGIN = "StudySchedulerPlugin";
    public static final String ADDRESS_BOOK_PLUGIN = "AddressBookPlugin";
    public static final String CHAT_PLUGIN = "ChatPlugin";
    public static final String CONFIGS_TYPE = "PUSH_TYPE_CONFIGS";
    /**
     * Ids 1 to 3 are the ones buildPendingIntent in PushReceiver maps to screens.
     */
    public static final int NOTICE_PLUGIN_ID = 1;
    public static final int ATTENDANCE_PLUGIN_ID = 2;
    public static final int PERFORMANCE_PLUGIN_ID = 3;
    public static final int COOKBOOK_PLUGIN_ID = 4;

    /**
     * Maps only the notice, attendance and performance names. Every other name yields 0, including
     * COOKBOOK_PLUGIN even though COOKBOOK_PLUGIN_ID is 4. A null name throws, since equals is
     * called on it.
     */
    public static int getPluginType(String pushtype){
        int pluginType = 0;
        if (pushtype.equals(NOTICE_PLUGIN)) {
            pluginType = NOTICE_PLUGIN_ID;
        } else if (pushtype.equals(ATTENDANCE_PLUGIN)) {
            pluginType = ATTENDANCE_PLUGIN_ID;
        } else if (pushtype.equals(PERFORMANCE_PLUGIN)) {
            pluginType = PERFORMANCE_PLUGIN_ID;
        }
        return pluginType;
    }

}
