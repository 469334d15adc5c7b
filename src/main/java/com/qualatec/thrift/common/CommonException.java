/*
 * Holds a Thrift error struct that can also be thrown as a TException, carrying an ErrorCode2
 * code, a message and an optional throw position. A field counts as present exactly when it is
 * non-null, so assigning null and unsetting are the same thing. read and write choose a scheme by
 * the protocol's scheme class: the standard scheme writes tagged fields and validates the required
 * fields both before writing and after reading, while the tuple scheme writes them by position
 * with a one-bit presence mask for the optional field. The TBase interface methods forward to the
 * named helpers such as copy, getField, setField and compareFields.
 */
package com.qualatec.thrift.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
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
import org.apache.thrift.meta_data.EnumMetaData;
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

public class CommonException extends TException implements
		Serializable, Cloneable, Comparable<CommonException>, TBase<CommonException, CommonException.CommonExceptionField> {
	private static final TStruct STRUCT_DESC = new TStruct("CommonException");
	/**
	 * Type bytes follow Thrift's TType codes, 8 being I32 and 11 being STRING, which match the
	 * types the standard scheme checks when reading; the short is the wire field id.
	 */
	private static final TField RET_CODE_FIELD_DESC = new TField("retCode", (byte) 8, (short) 1);
	private static final TField RET_MSG_FIELD_DESC = new TField("retMsg", (byte) 11, (short) 2);
	private static final TField THROW_POS_FIELD_DESC = new TField("throwPos", (byte) 11, (short) 3);
	/**
	 * Registered once at class init; read and write look up the protocol's scheme class here, and
	 * only the standard and tuple schemes are present.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		SCHEME_FACTORIES.put(StandardScheme.class, new CommonExceptionStandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new CommonExceptionTupleSchemeFactory());
	}
	/**
	 * Null means absent; validate rejects a struct whose retCode or retMsg is null.
	 */
	public ErrorCode2 retCode;
	public String retMsg;
	public String throwPos;
	private static final CommonExceptionField[] OPTIONALS = { CommonExceptionField.THROW_POS };
	
	@Override
	public int compareTo(CommonException other) {
		return compareFields(other);
	}

	@Override
	public TBase<CommonException, CommonExceptionField> deepCopy() {
		return copy();
	}

	@Override
	public CommonExceptionField fieldForId(int fieldId) {
		return findField(fieldId);
	}

	@Override
	public Object getFieldValue(CommonExceptionField field) {
		return getField(field);
	}

	@Override
	public boolean isSet(CommonExceptionField field) {
		return isFieldSet(field);
	}

	@Override
	public void setFieldValue(CommonExceptionField field, Object value) {
		setField(field, value);
	}
	
	public enum CommonExceptionField implements TFieldIdEnum {
		RET_CODE((short) 1, "retCode"),
		RET_MSG((short) 2, "retMsg"),
		THROW_POS((short) 3, "throwPos");

		/**
		 * Filled in the static block from every enum constant, so findByName returns null for any
		 * name not among the three field names.
		 */
		private static final Map<String, CommonExceptionField> BY_NAME = new HashMap<String, CommonExceptionField>();

		static {
			 for(CommonExceptionField field : EnumSet.allOf(CommonExceptionField.class)) {
				 BY_NAME.put(field.getFieldName(), field);
			 }
		}

		/**
		 * Returns null for ids other than 1, 2 and 3 so that callers such as fieldForId can treat
		 * unknown ids as absent rather than fail.
		 */
		public static CommonExceptionField findByThriftId(int fieldId) {
			CommonExceptionField fields;
			switch(fieldId) {
				case 1:
					 fields = RET_CODE;
					 break;
				case 2:
					 fields = RET_MSG;
					 break;
				case 3:
					 fields = THROW_POS;
					 break;
				default:
					 fields = null;
			}
			return fields;
		}

		/**
		 * Same lookup as findByThriftId, but an unknown id such as 4 raises
		 * IllegalArgumentException instead of returning null.
		 */
		public static CommonExceptionField findByThriftIdOrThrow(int fieldId) {
			CommonExceptionField fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}

			return fields;
		}

		public static CommonExceptionField findByName(String name) { return BY_NAME.get(name); }

		private final short thriftId;

		private final String fieldName;

		CommonExceptionField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public short getThriftFieldId() { return thriftId; }

		public String getFieldName() { return fieldName; }
	}

	public static final Map<CommonExceptionField, FieldMetaData> META_DATA_MAP;
	
	static {
		Map<CommonExceptionField, FieldMetaData> tmpMap = new EnumMap<CommonExceptionField, FieldMetaData>(CommonExceptionField.class);
		// Requirement byte 1 marks a required field and 2 an optional one, which agrees with
		// validate checking only retCode and retMsg; 16 is the enum type code.
		tmpMap.put(CommonExceptionField.RET_CODE, new FieldMetaData("retCode", (byte) 1, new EnumMetaData((byte) 16, ErrorCode2.class)));
		tmpMap.put(CommonExceptionField.RET_MSG, new FieldMetaData("retMsg", (byte) 1, new FieldValueMetaData((byte) 11)));
		tmpMap.put(CommonExceptionField.THROW_POS, new FieldMetaData("throwPos", (byte) 2, new FieldValueMetaData((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		// Registers this map with FieldMetaData so generic Thrift code can look up the struct's
		// field metadata by class.
		FieldMetaData.addStructMetaDataMap(CommonException.class, META_DATA_MAP);
	}
	
	public CommonException() { }
	/**
	 * Sets only the two required fields; throwPos stays null and therefore absent.
	 */
	public CommonException(ErrorCode2 retCode, String retMsg) {
		this();
		this.retCode = retCode;
		this.retMsg = retMsg;
	}
	
	/**
	 * Copies only the fields present in other; the values are shared references, which is enough
	 * because Strings and enum constants are immutable.
	 */
	public CommonException(CommonException other) {
		if (other.isSetRetCode()) { this.retCode = other.retCode; }
		if (other.isSetRetMsg()) { this.retMsg = other.retMsg; }
		if (other.isSetThrowPos()) { this.throwPos = other.throwPos; }
	}

	public CommonException copy() { return new CommonException(this); }

	public void clear() {
		this.retCode = null;
		this.retMsg = null;
		this.throwPos = null;
	}

	public ErrorCode2 getRetCode() { return this.retCode; }

	public CommonException setRetCode(ErrorCode2 retCode) {
		this.retCode = retCode;
		return this;
	}

	public void unsetRetCode() { this.retCode = null; }

	public boolean isSetRetCode() { return this.retCode != null; }

	/**
	 * Presence is the non-null test, so passing true does nothing and false clears the field; the
	 * read schemes call this with true right after assigning.
	 */
	public void setRetCodeIsSet(boolean value) {
		if (!value) { this.retCode = null; }
	}

	public String getRetMsg() { return this.retMsg; }

	public CommonException setRetMsg(String retMsg) {
		this.retMsg = retMsg;
		return this;
	}

	public void unsetRetMsg() { this.retMsg = null; }

	public boolean isSetRetMsg() { return this.retMsg != null; }

	public void setRetMsgIsSet(boolean value) {
		if (!value) { this.retMsg = null; }
	}

	public String getThrowPos() { return this.throwPos; }

	public CommonException setThrowPos(String throwPos) {
		this.throwPos = throwPos;
		return this;
	}

	public void unsetThrowPos() { this.throwPos = null; }

	public boolean isSetThrowPos() {
		return this.throwPos != null;
	}

	public void setThrowPosIsSet(boolean value) {
		if (!value) {
			this.throwPos = null;
		}
	}

	/**
	 * A null value unsets the field, and any other value is cast to the field's type, so a wrong
	 * type fails with ClassCastException; a null field fails when switched on.
	 */
	public void setField(CommonExceptionField field, Object value) {
		switch (field) {
		case RET_CODE:
			if (value == null) {
				unsetRetCode();
			} else {
				setRetCode((ErrorCode2) value);
			}
			break;
		case RET_MSG:
			if (value == null) {
				unsetRetMsg();
			} else {
				setRetMsg((String) value);
			}
			break;
		case THROW_POS:
			if (value == null) {
				unsetThrowPos();
			} else {
				setThrowPos((String) value);
			}
			break;
		}
	}
	public Object getField(CommonExceptionField field) {
		Object value = null;
		switch (field) {
		case RET_CODE:
			value = getRetCode();
			break;
		case RET_MSG:
			value = getRetMsg();
			break;
		case THROW_POS:
			value = getThrowPos();
			break;
		default:
			// Reached only if the enum gains a constant that this switch does not handle.
			throw new IllegalStateException();
		}
		return value;
	}
	public boolean isFieldSet(CommonExceptionField field) {
		// Rejects a null field explicitly instead of letting the enum switch fail.
		if (field == null) { throw new IllegalArgumentException(); }
		boolean result = false;
		switch (field) {
		case RET_CODE:
			result = isSetRetCode();
			break;
		case RET_MSG:
			result = isSetRetMsg();
			break;
		case THROW_POS:
			result = isSetThrowPos();
			break;
		default:
			throw new IllegalStateException();
		}
		return result;
	}

	public boolean equals(Object other) {
		if (other == null || !(other instanceof CommonException)) { return false; }
		return isEqualTo((CommonException) other);
	}
	/**
	 * Two fields match when both are absent or both are present and equal, so two structs with no
	 * throwPos are equal while one with throwPos "x" and one without are not; fields are checked
	 * in id order and the result stays false at the first mismatch.
	 */
	public boolean isEqualTo(CommonException other) {
		if (other == null) { return false; }
		boolean result = false;
		boolean thisPresent_retCode = this.isSetRetCode();
		boolean otherPresent_retCode = other.isSetRetCode();
		if (!(thisPresent_retCode || otherPresent_retCode) || (thisPresent_retCode && otherPresent_retCode && this.retCode.equals(other.retCode))) {
			boolean thisPresent_retMsg = this.isSetRetMsg();
			boolean otherPresent_retMsg = other.isSetRetMsg();
			if (!(thisPresent_retMsg || otherPresent_retMsg) || (thisPresent_retMsg && otherPresent_retMsg && this.retMsg.equals(other.retMsg))) {
				boolean thisPresent_throwPos = this.isSetThrowPos();
				boolean otherPresent_throwPos = other.isSetThrowPos();
				if (!(thisPresent_throwPos || otherPresent_throwPos) || (thisPresent_throwPos && otherPresent_throwPos && this.throwPos.equals(other.throwPos))) {
					 result = true;
				}
			}
		}
		return result;
	}
	/**
	 * Hashes each field's presence flag, and its value only when present, so equal structs by
	 * isEqualTo get equal hashes; retCode contributes its int value instead of the enum object.
	 */
	public int hashCode() {
		List<Object> list = new ArrayList<Object>();
		boolean present_retCode = this.isSetRetCode();
		list.add(Boolean.valueOf(present_retCode));
		if (present_retCode) {
			list.add(this.retCode.getValue());
		}
		boolean present_retMsg = this.isSetRetMsg();
		list.add(Boolean.valueOf(present_retMsg));
		if (present_retMsg) {
			list.add(this.retMsg);
		}
		boolean present_throwPos = this.isSetThrowPos();
		list.add(Boolean.valueOf(present_throwPos));
		if (present_throwPos) {
			list.add(this.throwPos);
		}
		return list.hashCode();
	}
	/**
	 * Orders by class name first, then field by field in id order, comparing presence before
	 * value; since false sorts before true, a struct with retCode set compares as 1 against one
	 * without it, regardless of the other fields.
	 */
	public int compareFields(CommonException other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;
		lastComparison = Boolean.valueOf(this.isSetRetCode()).compareTo(other.isSetRetCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetRetCode()) {
			lastComparison = TBaseHelper.compareTo(this.retCode, other.retCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.isSetRetMsg()).compareTo(other.isSetRetMsg());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetRetMsg()) {
			lastComparison = TBaseHelper.compareTo(this.retMsg, other.retMsg);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.isSetThrowPos()).compareTo(other.isSetThrowPos());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetThrowPos()) {
			lastComparison = TBaseHelper.compareTo(this.throwPos, other.throwPos);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}
	public CommonExceptionField findField(int fieldId) {
		return CommonExceptionField.findByThriftId(fieldId);
	}
	public void read(TProtocol protocol) throws TException {
		// The protocol's scheme class picks the standard or tuple factory, and each call builds a
		// new scheme object from it.
		SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().read(protocol, this);
	}
	public void write(TProtocol oprot) throws TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}
	public String toString() {
		StringBuilder sb = new StringBuilder("CommonException(");
		sb.append("retCode:");
		if (this.retCode == null) {
			sb.append("null");
		} else {
			sb.append(this.retCode);
		}
		sb.append(", ");
		sb.append("retMsg:");
		if (this.retMsg == null) {
			sb.append("null");
		} else {
			sb.append(this.retMsg);
		}
		if (isSetThrowPos()) {
			sb.append(", ");
			sb.append("throwPos:");
			if (this.throwPos == null) {
				sb.append("null");
			} else {
				sb.append(this.throwPos);
			}
		}
		sb.append(")");
		return sb.toString();
	}
	public void validate() throws TException {
		if (this.retCode == null) {
			// retCode is checked first, so when both required fields are missing the message names
			// retCode.
			throw new TProtocolException("Required field 'retCode' was not present! Struct: " + toString());
		}
		if (this.retMsg == null) {
			throw new TProtocolException("Required field 'retMsg' was not present! Struct: " + toString());
		}
	}
	
	// Writes this struct to the stream in Thrift compact form.
	private void writeCompact(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			// Wraps the Thrift error so callers of this stream helper deal only with IOException,
			// keeping the cause.
			throw new IOException(te);
		}
	}
	// Reads this struct from the stream in Thrift compact form.
	private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}
	private static class CommonExceptionStandardSchemeFactory implements SchemeFactory {
		public CommonExceptionStandardScheme getScheme() {
			return new CommonExceptionStandardScheme();
		}
	}

	/**
	 * Reads and writes fields tagged with id and type, so a reader can skip fields it does not
	 * know.
	 */
	private static class CommonExceptionStandardScheme extends StandardScheme<CommonException> {
		public void read(TProtocol iproto, CommonException struct) throws TException {
			TField schemeField;
			iproto.readStructBegin();
			// Loops until the STOP marker; each field is dispatched by id, and a known id whose
			// wire type does not match is skipped rather than read.
			while (true)
			{
				schemeField = iproto.readFieldBegin();
				if (schemeField.type == TType.STOP) { 
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == TType.I32) {
						// The wire value is mapped to an ErrorCode2 constant; if the lookup yields
						// null the field stays absent and the validate call at the end rejects the
						// struct.
						struct.retCode = ErrorCode2.findByValue(iproto.readI32());
						struct.setRetCodeIsSet(true);
					} else { 
						TProtocolUtil.skip(iproto, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == TType.STRING) {
						struct.retMsg = iproto.readString();
						struct.setRetMsgIsSet(true);
					} else { 
						TProtocolUtil.skip(iproto, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == TType.STRING) {
						struct.throwPos = iproto.readString();
						struct.setThrowPosIsSet(true);
					} else { 
						TProtocolUtil.skip(iproto, schemeField.type);
					}
					break;
				default:
					// Unknown field ids are skipped, so data from a sender with extra fields still
					// decodes.
					TProtocolUtil.skip(iproto, schemeField.type);
				}
				iproto.readFieldEnd();
			}
			iproto.readStructEnd();
			// Required fields are checked only after the whole struct is consumed, leaving the
			// stream positioned past the STOP marker even when validation fails.
			struct.validate();
		}
		public void write(TProtocol oprot, CommonException struct) throws TException {
			// Validating first means a struct missing a required field throws before any bytes
			// reach the protocol.
			struct.validate();
			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.retCode != null) {
				oprot.writeFieldBegin(RET_CODE_FIELD_DESC);
				oprot.writeI32(struct.retCode.getValue());
				oprot.writeFieldEnd();
			}
			if (struct.retMsg != null) {
				oprot.writeFieldBegin(RET_MSG_FIELD_DESC);
				oprot.writeString(struct.retMsg);
				oprot.writeFieldEnd();
			}
			if (struct.throwPos != null) {
				// throwPos is written only when present, so the reader leaves it null and
				// isSetThrowPos false.
				if (struct.isSetThrowPos()) {
					oprot.writeFieldBegin(THROW_POS_FIELD_DESC);
					oprot.writeString(struct.throwPos);
					oprot.writeFieldEnd();
				}
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class CommonExceptionTupleSchemeFactory implements SchemeFactory {
		public CommonExceptionTupleScheme getScheme() { return new CommonExceptionTupleScheme(); }
	}

	/**
	 * Writes fields by position with no ids or types, so both sides must agree on this exact
	 * order: retCode, retMsg, a one-bit mask, then throwPos if its bit is set.
	 */
	private static class CommonExceptionTupleScheme extends TupleScheme {

		@Override
		public void read(TProtocol prot, TBase bstruct) throws TException {
			readFields(prot, (CommonException) bstruct);
			
		}

		@Override
		public void write(TProtocol prot, TBase bstruct) throws TException {
			writeFields(prot, (CommonException) bstruct);
		}

		public void writeFields(TProtocol prot, CommonException struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// retCode and retMsg are written without presence bits and retCode is dereferenced
			// directly, so both must be set before a tuple write.
			oprot.writeI32(struct.retCode.getValue());
			oprot.writeString(struct.retMsg);
			BitSet optionals = new BitSet();
			if (struct.isSetThrowPos()) {
				optionals.set(0);
			}
			// Only one optional field exists, so the mask is one bit wide; with throwPos set, bit
			// 0 is on and the string follows, otherwise nothing follows the mask.
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetThrowPos()) {
				oprot.writeString(struct.throwPos);
			}
		}

		public void readFields(TProtocol prot, CommonException struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Mirrors writeFields in the same order; unlike the standard scheme, this path does
			// not call validate afterwards.
			struct.retCode = ErrorCode2.findByValue(iprot.readI32());
			struct.setRetCodeIsSet(true);
			struct.retMsg = iprot.readString();
			struct.setRetMsgIsSet(true);
			// Reads the one-bit mask written by writeFields and uses bit 0 to decide whether a
			// throwPos string follows.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.throwPos = iprot.readString();
				struct.setThrowPosIsSet(true);
			}
		}
	}

}
