/*
 * Carries one update run: its items, the direct flag and the caller's callback. It counts
 * completion reports so that the callback fires once the last item has reported. toUpdateMap feeds
 * the non-direct check, and finish is where every item callback reports.
 */
package com.qualatec.iyaya.config;

import com.qualatec.logging.Logger;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.config.item.UpdateItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异步更新配置的请求任务
 */
public class UpdateRequest {

    /**
     * 是否直接刷新
     * true:直接请求更新接口
     * false:校验更新后再更新
     */
    public boolean isDirect;

    public List<UpdateItem> updates;

    public UpdateCallback callback;

    /**
     * 已更新请求次数
     */
    private int requestTimes = 0;

    /**
     * 生成Map请求（类型到上次更新时间）
     */
    public Map<String, Long> toUpdateMap() {
        // If two items share a type, the later item's timestamp wins.
        Map<String, Long> updateMap = new HashMap<String, Long>();
        for (UpdateItem item : updates) {
            updateMap.put(item.getRecord().getType(), item.getRecord().getUpdateTime());
        }
        return updateMap;
    }

    /**
     * 当次请求的配置信息更新完毕时，更新全部或失败
     */
    public void finish() {
        if (checkFinished()) {
            if (callback != null) {
                if (allSucceeded()) {
                    Logger.info(ConfigUpdater.TAG, "config update finish");
                    callback.onSuccess();
                } else {
                    Logger.error(ConfigUpdater.TAG, "config update failed");
                    callback.onFailure();
                }
            } else {
                Logger.error(ConfigUpdater.TAG, "no callback");
            }
        }
    }

    /**
     * 检查是否全部请求更新完毕
     */
    private boolean checkFinished() {
        // Each item must call finish exactly once. With two items, the first call makes
        // requestTimes 1 and returns false, and the second makes it 2 and returns true. An empty
        // list finishes on the first call.
        requestTimes++;
        return EmptyUtils.isEmpty(updates) || requestTimes >= updates.size();
    }

    /**
     * 检查是否全部更新成功
     */
    private boolean allSucceeded() {
        for (UpdateItem update : updates) {
            // Only an item's success callback sets success, so a single error reply fails the
            // whole run; an empty list counts as all succeeded.
            if (!update.getRecord().success) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return '[' +
                "isDirect:" + isDirect +
                " configUpdates:" + updates +
                " requestTimes:" + requestTimes +
                " callback:" + callback +
                ']';
    }
}
