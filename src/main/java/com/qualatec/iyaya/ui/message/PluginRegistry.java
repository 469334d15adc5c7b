/*
 * Holds the tiles twice: as bare keys in PLUGIN_KEYS, and as key, title resource and description
 * in ENTRIES, with findByKey linking a key to its entry.
 */
package com.qualatec.iyaya.ui.message;

import com.qualatec.iyaya.R;

/**
 * The homepage tiles a new user database starts with, in display order. The keys are the plugin
 * ids that HomepagePlugin.createPlugin knows.
 */
public class PluginRegistry {

    /**
     * Independent of ENTRIES: a key here finds its title and description only if ENTRIES spells it
     * the same way.
     */
    public static final String[] PLUGIN_KEYS = { "NoticePlugin", "AttandencePlugin", "PerformancePlugin",
            "CookbookPlugin", "StudySchedulerPlugin", "AddressBookPlugin" };

    private static final PluginEntry[] ENTRIES = {
            new PluginEntry("NoticePlugin", R.string.plugin_notice, "学校和班级的通知"),
            new PluginEntry("AttandencePlugin", R.string.plugin_attendance, "每天的入园和离园"),
            new PluginEntry("PerformancePlugin", R.string.plugin_performance, "宝宝的小红花"),
            new PluginEntry("CookbookPlugin", R.string.plugin_cookbook, "本周的食谱"),
            new PluginEntry("StudySchedulerPlugin", R.string.plugin_study_scheduler, "本周的学习计划"),
            new PluginEntry("AddressBookPlugin", R.string.plugin_address_book, "老师和家长的联系方式") };

    /**
     * Linear, case-sensitive scan; unknown or null keys give null, e.g. NoticePlugin finds the
     * notice entry while noticePlugin does not.
     */
    public static PluginEntry findByKey(String key) {
        for (PluginEntry entry : ENTRIES) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    public static class PluginEntry {
        public final String key;
        public final int titleRes;
        public final String description;

        PluginEntry(String key, int titleRes, String description) {
            this.key = key;
            this.titleRes = titleRes;
            this.description = description;
        }
    }
}
