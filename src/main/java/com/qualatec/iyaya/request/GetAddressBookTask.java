/*
 * Sends the address book request with no fields set and accepts the reply only when the address
 * book and its entry list are both present. Four overrides supply the command name, the encoded
 * payload, the expected reply class and the validity check.
 */
package com.qualatec.iyaya.request;

import com.qualatec.iyaya.net.Callback;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.addrbook.GetAddressBookReq;
import com.qualatec.thrift.addrbook.GetAddressBookRsp;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;

public class GetAddressBookTask extends ProtocolClient {

	public GetAddressBookTask(Callback callback, Object... args) {
		super(callback, args);
	}

	@Override
	public String getCommandName() {
		return GetAddressBookReq.class.getSimpleName();
	}

	@Override
	public ByteBuffer encodeArgs(Object... args) {
		GetAddressBookReq req = new GetAddressBookReq();
		return ThriftSerializer.serialize(req);
	}

	@Override
	public Class<? extends TBase> getResponseClass() {
		return GetAddressBookRsp.class;
	}

	@Override
	public boolean validate(TBase response) {
		GetAddressBookRsp rsp = (GetAddressBookRsp) response;
		// A null reply, a missing book or a null entry list all fail, while an empty entry list
		// passes.
		return rsp != null && rsp.getAddressBook() != null && rsp.getAddressBook().getEntries() != null;
	}
}
