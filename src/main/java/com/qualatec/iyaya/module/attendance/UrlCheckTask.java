/*
 * Checks that a URL answers by opening and closing its input stream, then posts message 2 with the
 * log on success or 3 on any exception, including a malformed URL. It does blocking network I/O,
 * which Android rejects on the main thread, so it must run on a worker thread.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.thrift.checkin.SignLog;

import java.net.URL;

class UrlCheckTask implements Runnable {

    final SignLogAdapter adapter;

    final String url;
    final SignLog log;

    UrlCheckTask(SignLogAdapter adapter, String url, SignLog log) {
        this.adapter = adapter;
        this.url = url;
        this.log = log;
    }

    @Override
    public void run() {
        try {
            URL thumbUrl = new URL(url);
            thumbUrl.openConnection().getInputStream().close();
            adapter.postMessage(2, log);
        } catch (Exception e) {
            e.printStackTrace();
            adapter.postMessage(3, log);
        }
    }
}
