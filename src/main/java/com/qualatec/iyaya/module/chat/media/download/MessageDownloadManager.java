/*
 * startDownload records the message's listener and a queued task in two maps guarded by the
 * manager's lock; the task asks the chat SDK to download the video body, and a DownloadCallback
 * per message routes progress, success and failure back. Success, failure and cancelDownload each
 * clear both entries, which lets the same message be downloaded again. registerListener swaps the
 * listener mid-download, and every callback looks the listener up by id rather than holding one.
 */
package com.qualatec.iyaya.module.chat.media.download;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Downloads the video of a received message to its local path, one message at a time each, and
 * reports to the listener last registered for that message (rows are rebound while it runs).
 */
public class MessageDownloadManager {

    public interface MessageDownloadListener {
        void onDownloadStarted(String msgId, int progress);

        void onDownloadSucceeded(String msgId);

        void onDownloadFailed(String msgId, int progress, String err);

        void onDownloadProgress(String msgId, int progress, String status);

        /** Called on the main thread. */
        void onShowProgress(String msgId);

        /** Called on the main thread. */
        void onHideProgress(String msgId);
    }

    /**
     * Created eagerly; every caller shares one pair of maps.
     */
    private static final MessageDownloadManager instance = new MessageDownloadManager();

    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "message-download");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Map<String, MessageDownloadListener> listeners = new HashMap<String, MessageDownloadListener>();
    /**
     * A key here means a download for that message is queued or running.
     */
    private final Map<String, Future<?>> downloads = new HashMap<String, Future<?>>();

    public static MessageDownloadManager getInstance() {
        return instance;
    }

    public synchronized void registerListener(String msgId, MessageDownloadListener listener) {
        listeners.put(msgId, listener);
    }

    synchronized MessageDownloadListener listenerOf(String msgId) {
        return listeners.get(msgId);
    }

    public synchronized void startDownload(final EMMessage message, MessageDownloadListener listener) {
        final String msgId = message.getMsgId();
        // A second request for a message already downloading is ignored, and its listener is not
        // stored; registerListener is the way to attach one then.
        if (downloads.containsKey(msgId)) {
            return;
        }
        if (listener != null) {
            listeners.put(msgId, listener);
            // Runs on the calling thread, so startDownload must be called on the main thread to
            // keep the listener's contract.
            listener.onShowProgress(msgId);
        }
        final VideoMessageBody body = (VideoMessageBody) message.getBody();
        downloads.put(msgId, executor.submit(new Runnable() {
            @Override
            public void run() {
                // Looked up when the task runs, not captured, so a row rebound before then gets
                // the start event.
                MessageDownloadListener current = listenerOf(msgId);
                if (current != null) {
                    current.onDownloadStarted(msgId, 0);
                }
                EMChatManager.getInstance().downloadFile(body.getRemoteUrl(), body.getLocalUrl(), null, new DownloadCallback(msgId));
            }
        }));
    }

    public synchronized void cancelDownload(String msgId) {
        Future<?> download = downloads.remove(msgId);
        // Removing the listener too means later SDK callbacks for this id report to no one.
        listeners.remove(msgId);
        if (download != null) {
            download.cancel(true);
        }
    }

    /** Passes the SDK's results on to the message's listener and ends the download. */
    private class DownloadCallback implements EMCallBack {
        final String msgId;

        DownloadCallback(String msgId) {
            this.msgId = msgId;
        }

        @Override
        public void onSuccess() {
            MessageDownloadListener listener;
            synchronized (MessageDownloadManager.this) {
                downloads.remove(msgId);
                // Both removals happen under the manager's lock, and the listener is called only
                // after the lock is released.
                listener = listeners.remove(msgId);
            }
            if (listener != null) {
                listener.onDownloadSucceeded(msgId);
            }
        }

        @Override
        public void onError(int code, String message) {
            MessageDownloadListener listener;
            synchronized (MessageDownloadManager.this) {
                downloads.remove(msgId);
                listener = listeners.remove(msgId);
            }
            if (listener != null) {
                // The SDK's error code is passed in the progress slot.
                listener.onDownloadFailed(msgId, code, message);
            }
        }

        @Override
        public void onProgress(int progress, String status) {
            // Progress leaves both entries in place, so it goes to whichever listener is current.
            MessageDownloadListener listener = listenerOf(msgId);
            if (listener != null) {
                listener.onDownloadProgress(msgId, progress, status);
            }
        }
    }
}
