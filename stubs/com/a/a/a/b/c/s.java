// Stand-in for the cloud upload SDK: signs a request (method, content MD5, content type, date, headers, resource).
package com.a.a.a.b.c;

public abstract class s {
    public abstract String a(String httpMethod, String md5, String type, String date, String ossHeaders, String resource);
}
