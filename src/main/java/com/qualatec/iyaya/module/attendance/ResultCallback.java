/*
 * Single-method callback that hands an untyped result back to its listener.
 */
package com.qualatec.iyaya.module.attendance;

public interface ResultCallback {

    void onResult(Object result);
}
