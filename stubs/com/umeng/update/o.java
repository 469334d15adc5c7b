// Stand-in for the UMeng update SDK (obfuscated names kept): an update offer; i = size in bytes, c_4 = version, b = update log.
package com.umeng.update;

public class o {
    public String i;
    public String c_4;
    public String b;

    public o(String size, String version, String log) {
        this.i = size;
        this.c_4 = version;
        this.b = log;
    }
}
