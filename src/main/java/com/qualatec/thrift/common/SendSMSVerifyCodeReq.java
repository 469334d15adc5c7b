/*
 * Carries a single phone number as a Thrift struct that can be written to and read from a Thrift
 * protocol. read and write look up the protocol's scheme class in SCHEMES and hand off either to
 * the field-tagged standard scheme or to the positional tuple scheme, and both fill or emit the
 * public phoneNumber field directly. Whether the field counts as set depends only on phoneNumber
 * being non-null, so the set-flag methods, equality, hashing and ordering all rest on that null
 * check. validate rejects a null number, and the standard scheme runs it after each read and
 * before each write.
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
 * 请求发送短信验证码
 * 
 */
public class SendSMSVerifyCodeReq implements TBase, Serializable, Cloneable, Comparable {
	/**
	 * Struct name that the standard scheme passes to writeStructBegin at the start of each
	 * serialized struct.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("SendSMSVerifyCodeReq");

	/**
	 * Descriptor for field id 1 with a STRING type; the standard writer tags the number with it,
	 * and the standard reader matches the same id and type when decoding.
	 */
	private static final TField FIELD_DESC = new TField("phoneNumber", TType.STRING, (short) 1);

	/**
	 * Maps a protocol's scheme class, as reported by TProtocol.getScheme, to a factory. A scheme
	 * class that is neither key yields null here, and read or write then fails with a
	 * NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Read-only per-field metadata keyed by Field. The static block also registers it with
	 * FieldMetaData under this class, so Thrift utilities can find it by class.
	 */
	public static final Map<Field, FieldMetaData> META_DATA_MAP;

	static {
		SCHEMES.put(StandardScheme.class, new StandardSchemeFactory());
		SCHEMES.put(TupleScheme.class, new TupleSchemeFactory());

		// The EnumMap keeps entries in Field declaration order, and the map is wrapped as
		// unmodifiable before it is published.
		Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
		tmpMap.put(Field.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 1, new FieldValueMetaData((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(SendSMSVerifyCodeReq.class, META_DATA_MAP);
	}

	// 手机号码
	public String phoneNumber;

	public SendSMSVerifyCodeReq() {
	}

	/**
	 * Passing null leaves the field unset, because set-ness is just the null check.
	 */
	public SendSMSVerifyCodeReq(String phoneNumber) {
		this();
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public SendSMSVerifyCodeReq(SendSMSVerifyCodeReq other) {
		// Strings are immutable, so sharing the reference is enough for a deep copy; a null source
		// value leaves the copy's field null.
		if (other.isSetPhoneNumber()) {
			this.phoneNumber = other.phoneNumber;
		}
	}

	public SendSMSVerifyCodeReq deepCopy() {
		return new SendSMSVerifyCodeReq(this);
	}

	@Override
	public void clear() {
		this.phoneNumber = null;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	/**
	 * Returns this so that calls can be chained on a new instance.
	 */
	public SendSMSVerifyCodeReq setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
		return this;
	}

	public void unsetPhoneNumber() {
		this.phoneNumber = null;
	}

	/** Returns true if field phoneNumber is set (has been assigned a value) and false otherwise */
	public boolean isSetPhoneNumber() {
		return this.phoneNumber != null;
	}

	/**
	 * There is no separate flag here: false nulls the number, and true does nothing because only a
	 * non-null value counts as set.
	 */
	public void setPhoneNumberIsSet(boolean value) {
		if (!value) {
			this.phoneNumber = null;
		}
	}

	@Override
	public void setFieldValue(TFieldIdEnum field, Object value) {
		setFieldValue((Field) field, value);
	}

	/**
	 * A null value unsets the field; any other value is cast to String, so a value of another type
	 * throws ClassCastException.
	 */
	public void setFieldValue(Field field, Object value) {
		switch (field) {
		case PHONE_NUMBER:
			if (value == null) {
				unsetPhoneNumber();
			} else {
				setPhoneNumber((String) value);
			}
			break;
		}
	}

	@Override
	public Object getFieldValue(TFieldIdEnum field) {
		return getFieldValue((Field) field);
	}

	/**
	 * Returns the raw number, which is null when unset; the throw is reached only for a Field
	 * constant that has no case in the switch.
	 */
	public Object getFieldValue(Field field) {
		switch (field) {
		case PHONE_NUMBER:
			return getPhoneNumber();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSet((Field) field);
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(Field field) {
		// Rejects a null field before the switch, which would otherwise throw a
		// NullPointerException on the enum.
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case PHONE_NUMBER:
			return isSetPhoneNumber();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that != null && that instanceof SendSMSVerifyCodeReq) {
			return this.equalTo((SendSMSVerifyCodeReq) that);
		}
		return false;
	}

	/**
	 * Instances are equal when both numbers are null, or when both are non-null and equal by
	 * String.equals; one null and one set gives false.
	 */
	public boolean equalTo(SendSMSVerifyCodeReq that) {
		if (that == null) {
			return false;
		}

		boolean thisPhoneNumber = this.isSetPhoneNumber();
		boolean thatPhoneNumber = that.isSetPhoneNumber();
		if (thisPhoneNumber || thatPhoneNumber) {
			if (!(thisPhoneNumber && thatPhoneNumber)) {
				return false;
			}
			if (!this.phoneNumber.equals(that.phoneNumber)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes a presence flag followed by the value when set, so an unset struct hashes as the
		// list [false] and a set one as [true, number], which matches equalTo.
		List<Object> list = new ArrayList<Object>();

		boolean present_phoneNumber = this.isSetPhoneNumber();
		list.add(present_phoneNumber);
		if (present_phoneNumber) {
			list.add(phoneNumber);
		}

		return list.hashCode();
	}

	@Override
	public int compareTo(Object other) {
		return compareTo((SendSMSVerifyCodeReq) other);
	}

	public int compareTo(SendSMSVerifyCodeReq other) {
		// An object of a different runtime class is ordered by class name before any field is
		// examined.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set because Boolean false compares below true; the strings are
		// compared lexicographically only when both sides are set.
		lastComparison = Boolean.valueOf(isSetPhoneNumber()).compareTo(other.isSetPhoneNumber());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPhoneNumber()) {
			lastComparison = TBaseHelper.compareTo(this.phoneNumber, other.phoneNumber);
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
		StringBuilder sb = new StringBuilder("SendSMSVerifyCodeReq(");
		sb.append("phoneNumber:");
		// Prints the literal text null when unset, and that text also appears in the message
		// validate throws.
		if (this.phoneNumber == null) {
			sb.append("null");
		} else {
			sb.append(this.phoneNumber);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
		// Because the standard writer calls this before its first byte, that path stops before
		// writing anything when the number is missing.
		if (phoneNumber == null) {
			throw new TProtocolException("Required field 'phoneNumber' was not present! Struct: " + toString());
		}
	}

	// Writes this struct to the stream with the compact protocol.
	private void writeCompact(ObjectOutputStream out) throws IOException {
		try {
			// Wraps the Java stream in a Thrift transport and writes with the compact protocol; a
			// TException is rethrown as IOException to fit the stream signature.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	// Reads this struct from the stream with the compact protocol.
	private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Reads with the compact protocol from the wrapped stream, and any decode failure
			// surfaces as an IOException.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Maps Thrift field ids and names to the struct's single field, for use by the generic TBase
	 * accessors.
	 */
	public enum Field implements TFieldIdEnum { // nested class
		PHONE_NUMBER((short) 1, "phoneNumber");

		/**
		 * Name lookup table, filled once from every constant in the static block below.
		 */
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
		 * Returns PHONE_NUMBER for id 1 and null for any other id, so findByThriftId(2) gives
		 * null.
		 */
		public static Field findByThriftId(int fieldId) {
			Field fields;
			switch (fieldId) {
			case 1:
				fields = PHONE_NUMBER;
				break;
			default:
				fields = null;
				break;
			}
			return fields;
		}

		/**
		 * Does the same lookup, but an unknown id throws IllegalArgumentException with the id in
		 * its message.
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
		 * Matches the name exactly and case-sensitively against NAME_MAP; an unknown name or null
		 * gives null.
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

	/**
	 * Hands out a new StandardSchemeImpl on each getScheme call.
	 */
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
	 * Field-tagged encoding: each field carries its id and type, so a reader can skip fields it
	 * does not know.
	 */
	private static class StandardSchemeImpl extends StandardScheme<SendSMSVerifyCodeReq> {
		@Override
		public void read(TProtocol iproto, SendSMSVerifyCodeReq struct) throws TException {
			TField field;
			iproto.readStructBegin();
			// Loops until the STOP marker. Unknown ids, and id 1 with a non-string type, are
			// skipped rather than failing, which leaves phoneNumber as it was before the read.
			while (true) {
				field = iproto.readFieldBegin();
				if (field.type == TType.STOP) {
					break;
				}
				switch (field.id) {
				case 1: // PHONE_NUMBER
					if (field.type == TType.STRING) {
						struct.phoneNumber = iproto.readString();
						// Has no effect with true, because set-ness already follows from the
						// assigned string.
						struct.setPhoneNumberIsSet(true);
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
			// Fails the read when no string field 1 arrived and the struct had no number before
			// the read.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, SendSMSVerifyCodeReq struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// Always true at this point, since validate above throws on null.
			if (struct.phoneNumber != null) {
				oprot.writeFieldBegin(FIELD_DESC);
				oprot.writeString(struct.phoneNumber);
				oprot.writeFieldEnd();
			}
			// The STOP marker is what ends the reader's field loop.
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
	 * Positional encoding with no field ids and no STOP marker: the number is a bare string, so
	 * writer and reader must agree on the layout, and this path calls no validate.
	 */
	private static class TupleSchemeImpl extends TupleScheme<SendSMSVerifyCodeReq> {
		@Override
		public void write(TProtocol prot, SendSMSVerifyCodeReq struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			oprot.writeString(struct.phoneNumber);
		}

		@Override
		public void read(TProtocol prot, SendSMSVerifyCodeReq struct) throws TException {
			TTupleProtocol iproto = (TTupleProtocol) prot;
			struct.phoneNumber = iproto.readString();
			struct.setPhoneNumberIsSet(true);
		}

	}

}
