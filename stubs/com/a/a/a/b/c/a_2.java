// Stand-in for the cloud upload SDK: access control of a bucket or object.
package com.a.a.a.b.c;

public enum a_2 {
    PRIVATE, PUBLIC_READ, PUBLIC_READ_WRITE
}
