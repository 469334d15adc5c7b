/*
 * Wraps one public EMMessage reference, which the no-arg constructor leaves null.
 */
package com.qualatec.iyaya.model;

import com.easemob.chat.EMMessage;

public class MessageHolder {
	public EMMessage message;

	public MessageHolder() {
	}

	public MessageHolder(EMMessage msg) {
		this.message = msg;
	}
}
