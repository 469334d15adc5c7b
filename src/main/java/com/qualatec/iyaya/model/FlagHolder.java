/*
 * Wraps one public boolean, so every holder of the same instance sees its changes.
 */
package com.qualatec.iyaya.model;

public class FlagHolder {
	public FlagHolder() {
	}

	public FlagHolder(boolean f) {
		this.flag = f;
	}

	public boolean flag;
}
