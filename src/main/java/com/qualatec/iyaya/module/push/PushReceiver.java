/*
 * Receives push-service callbacks. For text messages it decodes the custom payload into a SyncPush
 * and dispatches on its push type. Plugin pushes update the stored plugin row and then either
 * raise a system notification, when another app is on top, or post a FeedItem on the EventBus.
 * Feed pushes update the shared PushBean and post a FeedItem, and config pushes hand their check
 * configs to ConfigUpdater. showNotification builds the notification, and its tap target comes
 * from buildPendingIntent, keyed by the plugin id from PushTypes. The register, tag and
 * notification result callbacks do nothing.
 */
package com.qualatec.iyaya.module.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Base64;
import android.widget.Toast;

import com.qualatec.clipboard.DebugFlags;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.data.bean.PushBean;
import com.qualatec.iyaya.model.FeedItem;
import com.qualatec.iyaya.module.attendance.SignDetailActivity;
import com.qualatec.iyaya.module.notice.NoticeActivity;
import com.qualatec.iyaya.module.redflower.RecordListAcivity;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.thrift.account.CheckUpdateRsp;
import com.qualatec.thrift.common.Count;
import com.qualatec.thrift.common.CountType;
import com.qualatec.thrift.common.Plugin;
import com.qualatec.thrift.common.SyncPush;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.List;

import org.apache.thrift.TBase;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息接收器
 */

public class PushReceiver extends XGPushBaseReceiver {

    public static final String TAG = PushReceiver.class.getSimpleName();

    /**
     * Keys read from the custom-content JSON. When both are present, Notice wins because it is
     * read second, and only a Notice payload can lead to a system notification.
     */
    private static final String MSG_KEY = "Msg";
    private static final String NOTICE_KEY = "Notice";

    /**
     * Logs and toasts only when DebugFlags.isDebug() is true; otherwise the message is dropped.
     */
    private void showDebugToast(Context context, String msg) {
        if (DebugFlags.isDebug()) {
            LogGate.debug(PushReceiver.TAG, msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // A null context or message drops the push; otherwise the title and custom content go to
        // handleCustomContent.
        if (context != null && message != null) {
            handleCustomContent(context, message.getTitle(), message.getCustomContent());
        }
    }

    /**
     * Returns early once a plugin, new-feed or my-feed payload is handled. Every other path
     * reaches the error log at the end: empty input, unparsable JSON, a null deserialize result,
     * missing plugin fields, a config push or an unknown type.
     */
    private void handleCustomContent(Context context, String title, String customContent) {
        String content = "";
        boolean shouldShowNotification = false;
        SyncPush syncPush;
        if (EmptyUtils.isNotEmpty(customContent)) {
            try {
                // Custom content is a JSON object, or an array whose first element holds the fields
                JSONObject obj = new JSONObject(customContent.trim());

                if (!obj.isNull(MSG_KEY)) {
                    content = obj.getString(MSG_KEY);
                }
                if (!obj.isNull(NOTICE_KEY)) {
                    content = obj.getString(NOTICE_KEY);
                    // shouldShowNotification is true only for Notice payloads while another app's
                    // activity is on top; Msg payloads always take the in-app path.
                    shouldShowNotification = isAppInBackground(context);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The fallback parses the untrimmed string as an array and reads only element 0;
                // an empty array leaves content empty.
                try {
                    JSONArray array = new JSONArray(customContent);
                    if (array.length() > 0) {
                        JSONObject obj = array.getJSONObject(0);
                        LogGate.debug(TAG, obj.toString());
                        if (!obj.isNull(MSG_KEY)) {
                            content = obj.getString(MSG_KEY);
                        }
                        if (!obj.isNull(NOTICE_KEY)) {
                            content = obj.getString(NOTICE_KEY);
                            shouldShowNotification = isAppInBackground(context);
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            if (EmptyUtils.isNotEmpty(content)) {
                // content is the Base64 text of a Thrift-serialized SyncPush; a null result from
                // the serializer skips all dispatch.
                byte[] contentBytes = Base64.decode(content, Base64.DEFAULT);
                TBase struct = ThriftSerializer.deserialize(contentBytes, SyncPush.class);
                if (struct != null) {
                    syncPush = (SyncPush) struct;
                    int pushType;
                    String type = syncPush.getPushType();
                    // These five plugin types share one path. The inner Plugin is deserialized
                    // from the SyncPush data and must have a name and a new-message count;
                    // otherwise control falls through to the error log.
                    if (type.equals(PushTypes.ATTENDANCE_PLUGIN) || type.equals(PushTypes.PERFORMANCE_PLUGIN) || type.equals(PushTypes.COOKBOOK_PLUGIN) || type.equals(PushTypes.NOTICE_PLUGIN) || type.equals(PushTypes.STUDY_SCHEDULER_PLUGIN)) {
                        Plugin plugin = ThriftSerializer.deserialize(syncPush.getData(), Plugin.class);
                        if (plugin != null && plugin.getPluginName() != null && plugin.getNewMsgCount() != null) {
                            // The row is updated before either display path, so the stored count
                            // already reflects this push.
                            savePlugin(plugin);
                            if (shouldShowNotification) {
                                // For the study-scheduler and cookbook types getPluginType yields
                                // 0, so the notification gets id 0 and no tap intent.
                                pushType = PushTypes.getPluginType(type);
                                showNotification(context, pushType, title, plugin.getNewMsgCount().getContent());
                            } else {
                                // In the foreground, the FeedItem tagged "plugin" carries the
                                // Plugin to EventBus subscribers, and no notification is shown.
                                de.greenrobot.event.EventBus.getDefault().post(new FeedItem("plugin", plugin));
                                showDebugToast(context, "新消息来了，" + plugin.getNewMsgCount().getContent());
                            }
                            return;
                        }

                    } else if (type.equals(PushTypes.NEWFEED_TYPE)) {
                        // Only a successfully deserialized Count is needed; its value is not read,
                        // and the isNewFeed flag alone marks new feed.
                        Count counter = ThriftSerializer.deserialize(syncPush.getData(), Count.class);
                        if (counter != null) {
                            PushBean result = PushBean.getPushBean();
                            result.isNewFeed = true;
                            PushBean.updatePushBean(result);
                            de.greenrobot.event.EventBus.getDefault().post(new FeedItem("newFeed", null));
                            showDebugToast(context, "新Feed来了");
                            return;
                        }
                    } else if (type.equals(PushTypes.MYFEED_TYPE)) {
                        Count counter = ThriftSerializer.deserialize(syncPush.getData(), Count.class);
                        if (counter != null) {
                            PushBean result = PushBean.getPushBean();
                            // Only value-type counts add to countMyFeed, for example a stored 2
                            // plus value "3" gives 5. Other count types return without any update
                            // or event.
                            if (counter.getType() == CountType.CountType_Value) {
                                result.isNewFeed = true;
                                result.countMyFeed += Integer.parseInt(counter.value);
                                PushBean.updatePushBean(result);
                                de.greenrobot.event.EventBus.getDefault().post(new FeedItem("myFeed", null));
                                showDebugToast(context, "我的消息来了");
                            }
                            return;
                        }
                    } else if (type.equals(PushTypes.CONFIGS_TYPE)) {
                        CheckUpdateRsp rsp = ThriftSerializer.deserialize(syncPush.getData(), CheckUpdateRsp.class);
                        if (rsp != null) {
                            // Config pushes only pass checkConfigs to ConfigUpdater; nothing is
                            // posted on the EventBus.
                            ConfigUpdater.getInstance().updateWithTimes(rsp.checkConfigs);
                        }
                    }

                }
            }
        }
        LogGate.error(TAG, "wrong info for push customContent");

    }

    /**
     * Updates only an existing PluginBean row keyed by plugin name; with no row, nothing is
     * written. The stored counter goes up by one per push, whatever count was pushed: "4" becomes
     * "5", and an empty or non-numeric value counts as 0 and becomes "1". Any database error is
     * printed and swallowed.
     */
    private void savePlugin(Plugin plugin) {
        LogGate.debug(TAG, "savePlugin:" + plugin);
        try {
            if (plugin != null) {
                PluginBean oldPlugin = (PluginBean) UserDatabaseHelper.getHelper().getDao(PluginBean.class)
                        .queryForId(plugin.getPluginName());
                if (oldPlugin != null) {
                    oldPlugin.content = plugin.getNewMsgCount().getContent();
                    oldPlugin.time = plugin.getNewMsgCount().getTime();
                    oldPlugin.countType = plugin.getNewMsgCount().getType().getValue();
                    int addValue = 0;
                    if (EmptyUtils.isNotEmpty(oldPlugin.countValue)) {
                        try {
                            addValue = Integer.valueOf(oldPlugin.countValue);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    addValue++;
                    oldPlugin.countValue = String.valueOf(addValue);
                    UserDatabaseHelper.getHelper().getDao(PluginBean.class)
                            .createOrUpdate(oldPlugin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The plugin type doubles as the notification id, so a newer push of the same type replaces
     * the earlier notification instead of stacking.
     */
    public void showNotification(Context context, int pluginType, String title, String content) {
        if (context != null) {
            LogGate.debug(TAG, "handleNotify");
            if (EmptyUtils.isEmpty(content)) {
                // An empty body is shown as a fixed placeholder.
                content = "[空]";
            }
            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            // setDefaults(-1) turns on every default, including sound, vibration and lights, and
            // auto-cancel removes the notification once it is tapped.
            mBuilder.setContentTitle((CharSequence) title).setContentText((CharSequence) content).setContentIntent(buildPendingIntent(context, pluginType)).setTicker(content)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true).setOngoing(false).setDefaults(-1)
                    .setSmallIcon(R.drawable.applogo);
            mNotificationManager.notify(pluginType, mBuilder.getNotification());
            showDebugToast(context, "新通知，" + content);
        }
    }

    /**
     * Returns null for type 0, so such notifications open nothing when tapped. A logged-in user
     * goes to the screen for id 1, 2 or 3, with pushType as an extra. A logged-out user goes to
     * the login screen. Any other non-zero id gets an intent with no target class.
     */
    public PendingIntent buildPendingIntent(Context context, int pushType) {
        PendingIntent pendingIntent = null;
        if (pushType != 0) {
            Intent intent = new Intent();
            if (AccountManager.getInstance().isLoggedIn()) {
                if (pushType == 2) {
                    intent.setClass(context, SignDetailActivity.class);
                } else if (pushType == 3) {
                    intent.setClass(context, RecordListAcivity.class);
                } else if (pushType == 1) {
                    intent.setClass(context, NoticeActivity.class);
                }
                intent.putExtra("pushType", pushType);
            } else {
                intent.setClass(context, LoginActivity.class);
            }

            // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing pending intent, and
            // FLAG_IMMUTABLE stops the receiving side from changing the intent.
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        return pendingIntent;
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {

    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
    }

    /**
     * 判断程序是否在后台运行
     *
     * @return true 在后台 ； false 在前台
     */
    private boolean isAppInBackground(Context context) {
        // Returns true only when the top activity of the top task belongs to another package; an
        // empty task list or any exception counts as foreground.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
            if (!tasksInfo.isEmpty()) {
                // 顶层任务属于其他应用
                if (!tasksInfo.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
