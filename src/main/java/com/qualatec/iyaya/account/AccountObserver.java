/*
 * Callbacks AccountManager invokes once per login or user-switch request.
 */
package com.qualatec.iyaya.account;

public interface AccountObserver {

	void onError(String info, int errorCode);

	void onLoginStateChanged(boolean hasMultipleUsers);

}
