// Stand-in for the cloud upload SDK: entry point returning the upload service.
package com.a.a.a.b;

public class c_2 {
    private static final b_2 service = new b_2();

    public static b_2 a() {
        return service;
    }
}
