/*
 * A Runnable that lets the IO pool run ConfigUpdater.handleRequest for one request, off the thread
 * that submitted it.
 */
package com.qualatec.iyaya.config;

class UpdateTask implements Runnable {
    final ConfigUpdater owner;
    final UpdateRequest request;

    UpdateTask(ConfigUpdater owner, UpdateRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        owner.handleRequest(request);
    }
}
