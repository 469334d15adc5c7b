// Stand-in for the cloud upload SDK: a failed request, with the server's error code when it answered.
package com.a.a.a.b.c;

public class h extends Exception {
    private final Detail detail;

    public h(String message, String errorCode) {
        super(message);
        this.detail = errorCode != null ? new Detail(errorCode) : null;
    }

    public Detail c() {
        return detail;
    }

    public static class Detail {
        private final String code;

        Detail(String code) {
            this.code = code;
        }

        public String a() {
            return code;
        }
    }
}
