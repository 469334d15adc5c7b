/*
 * Two-outcome callback: a Thrift struct on success, message and code on error.
 */
package com.qualatec.iyaya.net;

import org.apache.thrift.TBase;

public interface Callback<T extends TBase> {
    void onSuccess(T res);

    void onError(String msg, int errorCode);
}
