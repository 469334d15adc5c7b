/*
 * A singleton entry point turns configuration type names, or type-to-timestamp maps from the
 * server, into an UpdateRequest of UpdateItem objects and runs it on the IO thread pool. The
 * public methods build the request on the calling thread, and UpdateTask later calls handleRequest
 * on a pool thread. A non-direct request sends the stored timestamps to the server, and
 * CheckUpdateCallback turns the reply into a second, direct request through createRequest. A
 * direct request runs each of its items, and each item reports back through UpdateRequest.finish.
 */
package com.qualatec.iyaya.config;

import com.qualatec.logging.Logger;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.config.item.UpdateItem;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.support.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 更新配置信息的执行器（单例）
 */
public class ConfigUpdater {
    public static final String TAG = "configUpdate";

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile ConfigUpdater instance;
    public static ConfigUpdater getInstance() {
        if(instance == null) {
            synchronized (ConfigUpdater.class) {
                if(instance == null) {
                    instance = new ConfigUpdater();
                }
            }
        }
        return instance;
    }

    private ConfigUpdater() {
    }

    private void submit(UpdateRequest request) {
        // Every path into this class ends here, so no public method does network work on the
        // caller's thread.
        ThreadPoolManager.getIoPool().execute(new UpdateTask(this, request));
    }

    /**
     * 异步执行的更新
     * @param request
     */
    final void handleRequest(final UpdateRequest request) {
        Logger.debug(TAG, "checkConfigUpdateFromNet:" + request);

        // Direct requests fetch every item at once, and each item calls request.finish once; with
        // no items, finish is called here. Otherwise the stored timestamps go to the server first,
        // and CheckUpdateCallback starts a new direct request.
        if(request.isDirect) {
            for (UpdateItem config : request.updates) {
                config.execute(request);
            }
            if (request.updates.isEmpty()) {
                request.finish();
            }
        } else {
            // toUpdateMap sends each item's stored timestamp; with no items the server receives an
            // empty map.
            RequestManager.getInstance().checkAppUpdate(new CheckUpdateCallback(this, request), request.toUpdateMap());
        }
    }

    /**
     * 按类型和时间戳创建请求任务
     */
    void createRequest (Map<String, Long> configMap, final boolean isDirect, final UpdateCallback callback) {
        final UpdateRequest request = new UpdateRequest();
        request.isDirect = isDirect;
        List<UpdateItem> updates = new ArrayList<UpdateItem>();

        if(!configMap.isEmpty()) {
            for(Map.Entry<String, Long> entry : configMap.entrySet()) {
                // Only types that UpdateItem.fromRecord knows become items, and the rest are
                // dropped. The item keeps the server's timestamp, so saveTimestamp stores that
                // value later.
                UpdateItem item = UpdateItem.fromRecord(new UpdateRecord(entry.getKey(), entry.getValue()));
                if(item != null) {
                    updates.add(item);
                }
            }
        }
        request.updates = updates;
        request.callback = callback;

        //提交请求
        submit(request);
    }

    /**
     * 统一更新配置的入口
     */
    public void update(List<String> configNames, final boolean isDirect, final UpdateCallback callback) {
        UpdateRequest request = new UpdateRequest();

        request.isDirect = isDirect;
        List<UpdateItem> updates = new ArrayList<UpdateItem>();
        if (EmptyUtils.isNotEmpty(configNames)) {
            for (String name : configNames) {
                // Unknown names give null and are skipped. For example, an update with only
                // UpdateRecord.TYPE_SCORE leaves updates empty, so a direct run calls finish once
                // and the callback gets onSuccess.
                UpdateItem item = UpdateItem.fromType(name);
                if (item != null) {
                    updates.add(item);
                }
            }
        }
        request.updates = updates;
        request.callback = callback;

        //提交请求
        submit(request);
    }

    /**
     * 使用默认的配置信息参数进行更新
     * @param isDirect
     */
    public void updateDefaults(boolean isDirect) {
        List<String> configNames = new ArrayList<String>();
        configNames.add(UpdateRecord.TYPE_CLASS_INFO);
        configNames.add(UpdateRecord.TYPE_ADDRESS_BOOK);
        // With a null callback, the result is only logged.
        update(configNames, isDirect, null);
    }

    public void updateOne(String name, final boolean isDirect, final UpdateCallback callback) {
        List<String> configNames = new ArrayList<String>();
        configNames.add(name);
        update(configNames, isDirect, callback);
    }

    public void updateWithTimes(Map<String, Long> configMap) {
        // Always direct: the given timestamps are taken as the new ones without asking the server
        // first.
        createRequest(configMap, true, null);
    }
}
