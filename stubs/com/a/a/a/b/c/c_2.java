// Stand-in for the cloud upload SDK: client config (connect and socket timeouts in ms; the task limit is not kept).
package com.a.a.a.b.c;

public class c_2 {
    public int connectTimeout = 15000;
    public int socketTimeout = 15000;

    public void a(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void b(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void c(int maxTasks) {
    }
}
