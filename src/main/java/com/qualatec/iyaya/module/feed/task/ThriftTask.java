/*
 * Posts a feed request. It checks that its content is a LinkText, collects every String result
 * already in the group, which earlier upload steps store as URLs, and passes them with the content
 * to RequestManager.postFeed. The request's callback then sets the task's status and wakes the
 * waiting task thread.
 */
package com.qualatec.iyaya.module.feed.task;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.LinkText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求任务
 *
 */
public class ThriftTask extends Task {

    private static final long serialVersionUID2 = -6102524888733999712L;

    private Serializable content;
    private String tag;
    private long timeout;

    public ThriftTask(Serializable content, String tag,TaskGroup group ,long timeout) {
        this.group = group;
        this.status = 0;

        this.content = content;
        this.tag = tag;
        this.timeout = timeout;
    }

    @Override
    protected boolean isValid() {
        return content != null && content instanceof LinkText;
    }

    @Override
    protected void runTask() {
        final LinkText linkContext = (LinkText) content;
        List<String> images = new ArrayList<String>();
        // Takes only String entries, so response objects already in the list are passed over.
        for (Serializable value : group.result.getResults()) {
            if (value instanceof String) {
                images.add((String)value);
            }
        }
        RequestManager.getInstance().postFeed(new ThriftTaskCallback(this),linkContext,images,tag,timeout);
    }

    @Override
    public String toString() {
        return "ThriftTask{" +
                "content=" + content +
                '}';
    }
}
