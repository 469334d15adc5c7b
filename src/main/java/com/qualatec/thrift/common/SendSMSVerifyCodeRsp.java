/*
 * Carries a 64-bit action id as a Thrift struct, serialized through either a field-tagged standard
 * scheme or a positional tuple scheme chosen by the protocol's scheme class. A long cannot be
 * null, so whether actionId was assigned is tracked in bit 0 of __isset_bitfield; the setters,
 * clear, unsetActionId, the copy constructor and both readers update that bit. The standard reader
 * requires the set bit once decoding ends, while both writers emit the value unconditionally.
 * Equality and hashing look only at the number, whereas ordering checks the set bit first.
 */
package com.qualatec.thrift.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 下发验证码
 * 
 */
public class SendSMSVerifyCodeRsp implements TBase, Serializable, Cloneable, Comparable {
	private static final TStruct STRUCT_DESC = new TStruct("SendSMSVerifyCodeRsp");

	// 流水Id
	private static final TField ACTION_ID_FIELD_DESC = new TField("actionId", TType.I64, (short) 1);

	/**
	 * Maps a protocol's scheme class to its factory. read and write look up here, so a scheme
	 * class that is neither key gives null and fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Read-only field metadata keyed by Field, which the static block also registers with
	 * FieldMetaData under this class.
	 */
	public static final Map<Field, FieldMetaData> META_DATA_MAP;

	static {
		SCHEMES.put(StandardScheme.class, new StandardSchemeFactory());
		SCHEMES.put(TupleScheme.class, new TupleSchemeFactory());

		Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
		tmpMap.put(Field.ACTION_ID, new FieldMetaData("actionId", (byte) 1, new FieldValueMetaData((byte) 10)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(SendSMSVerifyCodeRsp.class, META_DATA_MAP);
	}

	/**
	 * Holds a value even while unset: clear resets it to 0, and unsetActionId leaves it untouched.
	 */
	public long actionId;

	/**
	 * Bit index of actionId's flag within __isset_bitfield.
	 */
	private static final int ACTION_ID_ISSET_ID = 0;

	/**
	 * Set-flags for primitive fields; only bit 0 is used.
	 */
	private byte __isset_bitfield = 0;

	public SendSMSVerifyCodeRsp() {
	}

	/**
	 * Marks the field set even for 0, which tells an explicit 0 apart from a default-constructed
	 * instance.
	 */
	public SendSMSVerifyCodeRsp(long actionId) {
		this();
		this.actionId = actionId;
		setActionIdIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public SendSMSVerifyCodeRsp(SendSMSVerifyCodeRsp other) {
		// Copies the flag byte as well, so an unset source yields an unset copy that still holds
		// the same number.
		__isset_bitfield = other.__isset_bitfield;
		this.actionId = other.actionId;
	}

	public SendSMSVerifyCodeRsp deepCopy() {
		return new SendSMSVerifyCodeRsp(this);
	}

	@Override
	public void clear() {
		setActionIdIsSet(false);
		this.actionId = 0;
	}

	public long getActionId() {
		return this.actionId;
	}

	public SendSMSVerifyCodeRsp setActionId(long actionId) {
		this.actionId = actionId;
		setActionIdIsSet(true);
		return this;
	}

	public void unsetActionId() {
		// Only the flag bit is cleared; the old number stays in actionId and still appears in
		// toString and equals.
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, ACTION_ID_ISSET_ID);
	}

	/** Returns true if field actionId is set (has been assigned a value) and false otherwise */
	public boolean isSetActionId() {
		// Tests bit 0: a bitfield of 1 means set, and 0 means unset.
		return EncodingUtils.testBit(__isset_bitfield, ACTION_ID_ISSET_ID);
	}

	public void setActionIdIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, ACTION_ID_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(TFieldIdEnum field, Object value) {
		setFieldValue((Field) field, value);
	}

	public void setFieldValue(Field field, Object value) {
		switch (field) {
		case ACTION_ID:
			if (value == null) {
				unsetActionId();
			} else {
				// A non-null value must be a Long. It is unboxed and passed to setActionId, which
				// raises the flag.
				setActionId(((Long) value).longValue());
			}
			break;
		}
	}

	@Override
	public Object getFieldValue(TFieldIdEnum field) {
		return getFieldValue((Field) field);
	}

	/**
	 * Returns the long boxed even when unset, so a stored 0 cannot be told apart from a missing
	 * value here; isSet tells them apart.
	 */
	public Object getFieldValue(Field field) {
		switch (field) {
		case ACTION_ID:
			return getActionId();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSet((Field) field);
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(Field field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case ACTION_ID:
			return isSetActionId();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that != null && that instanceof SendSMSVerifyCodeRsp) {
			return this.equalTo((SendSMSVerifyCodeRsp) that);
		}
		return false;
	}

	public boolean equalTo(SendSMSVerifyCodeRsp that) {
		if (that == null) {
			return false;
		}

		// Presence is fixed to true for this field, so equality reduces to comparing the two
		// numbers; an unset 0 equals a set 0.
		boolean this_present_actionId = true;
		boolean that_present_actionId = true;
		if (this_present_actionId || that_present_actionId) {
			if (!(this_present_actionId && that_present_actionId)) {
				return false;
			}
			if (this.actionId != that.actionId) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		List<Object> list = new ArrayList<Object>();

		// Mirrors equalTo: the list is always [true, actionId], so equal objects always get equal
		// hashes.
		boolean present_actionId = true;
		list.add(present_actionId);
		if (present_actionId) {
			list.add(actionId);
		}

		return list.hashCode();
	}

	@Override
	public int compareTo(Object other) {
		return compareTo((SendSMSVerifyCodeRsp) other);
	}

	public int compareTo(SendSMSVerifyCodeRsp other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// An unset instance sorts before a set one, and two unset instances compare equal whatever
		// numbers they store.
		lastComparison = Boolean.valueOf(isSetActionId()).compareTo(other.isSetActionId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetActionId()) {
			lastComparison = TBaseHelper.compareTo(this.actionId, other.actionId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public Field fieldForId(int fieldId) {
		return Field.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		// Dispatches through SCHEMES on the scheme class that the protocol reports.
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SendSMSVerifyCodeRsp(");
		sb.append("actionId:");
		// Prints the stored number whether or not it is set.
		sb.append(this.actionId);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks nothing; the required-field check happens in the standard reader instead.
	 */
	public void validate() throws TException {
	}

	// Writes this struct to the stream with the compact protocol.
	private void writeCompact(ObjectOutputStream out) throws IOException {
		try {
			// Writes with the compact protocol over the Java stream, and rethrows a TException as
			// IOException.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	// Reads this struct from the stream with the compact protocol.
	private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Clears the flags before decoding, so only a value actually read from the stream
			// marks actionId as set.
			__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Maps Thrift field id 1 and the name actionId to the struct's single field.
	 */
	public enum Field implements TFieldIdEnum { // nested class
		ACTION_ID((short) 1, "actionId");

		private static final Map<String, Field> NAME_MAP = new HashMap<String, Field>();

		static {
			for (Field field : EnumSet.allOf(Field.class)) {
				NAME_MAP.put(field.getFieldName(), field);
			}
		}

		private final short thriftId;

		private final String fieldName;

		Field(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		/**
		 * Returns ACTION_ID for id 1 and null for anything else, so findByThriftId(0) gives null.
		 */
		public static Field findByThriftId(int fieldId) {
			Field fields;
			switch (fieldId) {
			case 1:
				fields = ACTION_ID;
				break;
			default:
				fields = null;
				break;
			}
			return fields;
		}

		/**
		 * Does the same lookup, but an unknown id throws IllegalArgumentException naming that id.
		 */
		public static Field findByThriftIdOrThrow(int fieldId) { // throws
																	// IllegalArgumentException
			Field field = findByThriftId(fieldId);
			if (field == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return field;
		}

		/**
		 * Matches the name exactly against NAME_MAP; an unknown name gives null.
		 */
		public static Field findByName(String name) {
			return NAME_MAP.get(name);
		}

		@Override
		public short getThriftFieldId() {
			return thriftId;
		}

		@Override
		public String getFieldName() {
			return fieldName;
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		@Override
		public StandardSchemeImpl getScheme() {
			return createScheme();
		}

		public StandardSchemeImpl createScheme() {
			return new StandardSchemeImpl();
		}
	}

	/**
	 * Field-tagged encoding, in which the reader skips unknown ids and loops until the STOP
	 * marker.
	 */
	private static class StandardSchemeImpl extends StandardScheme<SendSMSVerifyCodeRsp> {
		@Override
		public void read(TProtocol iproto, SendSMSVerifyCodeRsp struct) throws TException {
			TField field;
			iproto.readStructBegin();
			while (true) {
				field = iproto.readFieldBegin();
				if (field.type == TType.STOP) {
					break;
				}
				switch (field.id) {
				case 1: // actionId
					// Accepts field 1 only with an I64 type; any other type is skipped and leaves
					// the flag and value as they were.
					if (field.type == TType.I64) {
						struct.actionId = iproto.readI64();
						struct.setActionIdIsSet(true);
					} else {
						TProtocolUtil.skip(iproto, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iproto, field.type);
				}
				iproto.readFieldEnd();
			}
			iproto.readStructEnd();

			// Fails on a stream with no I64 field 1, unless the flag was already set on this
			// instance before read began.
			if (!struct.isSetActionId()) {
				throw new TProtocolException("Required field 'actionId' was not found in serialized data! Struct: " + struct.toString());
			}
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, SendSMSVerifyCodeRsp struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// Written unconditionally, so an unset struct serializes its stored value (0 after
			// clear) and reads back as set.
			oprot.writeFieldBegin(ACTION_ID_FIELD_DESC);
			oprot.writeI64(struct.actionId);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class TupleSchemeFactory implements SchemeFactory {
		@Override
		public TupleSchemeImpl getScheme() {
			return createScheme();
		}

		public TupleSchemeImpl createScheme() {
			return new TupleSchemeImpl();
		}
	}

	/**
	 * Positional encoding: the value goes out bare, with no id or type tag, and this path runs no
	 * required-field check.
	 */
	private static class TupleSchemeImpl extends TupleScheme<SendSMSVerifyCodeRsp> {
		@Override
		public void write(TProtocol prot, SendSMSVerifyCodeRsp struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// The reader below must consume exactly this one value, in this position.
			oprot.writeI64(struct.actionId);
		}

		@Override
		public void read(TProtocol prot, SendSMSVerifyCodeRsp struct) throws TException {
			TTupleProtocol iproto = (TTupleProtocol) prot;
			// Always marks the field set, because the tuple layout always carries the value.
			struct.actionId = iproto.readI64();
			struct.setActionIdIsSet(true);
		}

	}

}
