/*
 * Converts between Plugin objects and database rows in both directions. Going to rows, it keeps
 * the list position as sequenceNum and flattens the optional new-message count into separate
 * columns. Going back, it restores only the plugin name, icon URL and title, so the count data and
 * order number do not reach the rebuilt Plugin objects.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.common.Count;
import com.qualatec.thrift.common.Plugin;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "PluginBean")
public class PluginBean {

    @DatabaseField(columnName = "pluginId", id = true)
    public String pluginId;

    @DatabaseField(columnName = "iconUrl")
    public String iconUrl;

    @DatabaseField(columnName = "title")
    public String title;

    @DatabaseField(columnName = "content")
    public String content;

    @DatabaseField(columnName = "time")
    public long time;

    /**
     * Holds the numeric value of the count's type enum; it stays 0 when the plugin has no count or
     * the count has no type.
     */
    @DatabaseField(columnName = "countType")
    public int countType;

    @DatabaseField(columnName = "value")
    public String countValue;

    @DatabaseField(columnName = "sequenceNum")
    public int sequenceNum;

    /**
     * Returns null for a null input list. The output keeps the input order, but each Plugin
     * carries only its name, icon and title.
     */
    public static List<Plugin> getPlugins(List<PluginBean> beanList) {
        List<Plugin> plugins = null;
        if (beanList != null) {
            plugins = new ArrayList<>(beanList.size());
            for (PluginBean bean : beanList) {
                Plugin plugin = Bean2Plugin(bean);
                plugins.add(plugin);
            }
        }
        return plugins;
    }

    private static Plugin Bean2Plugin(PluginBean bean) {
        Plugin plugin = new Plugin();
        plugin.setPluginName(bean.pluginId);
        plugin.setIconUrl(bean.iconUrl);
        plugin.setTitle(bean.title);
        return plugin;
    }

    /**
     * The sequence number comes from indexOf, which finds the first equal element. If two plugins
     * in the list are equal, both get the first one's index; otherwise it is simply the list
     * position, 0, 1, 2 and so on.
     */
    public static List<PluginBean> getPluginBeans(List<Plugin> pluginBeanList) {
        List<PluginBean> plugins = null;
        if (pluginBeanList != null) {
            plugins = new ArrayList<>(pluginBeanList.size());
            for (Plugin plugin : pluginBeanList) {
                int index = pluginBeanList.indexOf(plugin);
                PluginBean bean = Plugin2Bean(plugin, index);
                plugins.add(bean);
            }
        }
        return plugins;
    }

    private static PluginBean Plugin2Bean(Plugin plugin, int sequenceNum) {
        PluginBean bean = new PluginBean();
        bean.pluginId = plugin.getPluginName();
        bean.iconUrl = plugin.getIconUrl();

        bean.title = plugin.getTitle();

        // Without a count, content, countValue and time keep their defaults (null, null, 0).
        Count count = plugin.getNewMsgCount();
        if (count != null) {
            bean.content = count.getContent();
            bean.time = count.getTime();
            if (count.getType() != null) {
                bean.countType = count.getType().getValue();
            }
            // Turns the count value into text; for a value of 3 the column stores "3".
            bean.countValue = count.getValue() + "";
        }

        bean.sequenceNum = sequenceNum;
        return bean;
    }
}
