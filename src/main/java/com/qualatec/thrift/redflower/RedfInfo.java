/*
 * Holds one record of three values (a long id, a name and a long count) and moves it to and from
 * Thrift protocols. Callers fill the public fields directly or through the chained setters. The
 * two long fields record their presence in issetBitfield, while the name counts as present
 * whenever it is non-null. read and write look up the protocol's scheme class in SCHEME_FACTORIES.
 * The standard scheme tags each value with its numeric id, and the tuple scheme writes the three
 * values back to back in a fixed order. Writing always validates first, and the standard reader
 * rejects a stream that lacks either long field.
 */
package com.qualatec.thrift.redflower;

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
import org.apache.thrift.TFieldRequirementType;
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

@SuppressWarnings({ "rawtypes", "unchecked" })
public class RedfInfo implements TBase, Serializable, Cloneable, Comparable {
	
	// Struct header passed to writeStructBegin by the standard scheme.
	private static final TStruct STRUCT_DESC = new TStruct("RedfInfo");
		
	//红花ID
	public long redfId; // required
	//红花名称
	public String redfName; // required
	//数量
	public long redfCount; // required
	
	// Bit positions inside issetBitfield: bit 0 marks redfId as assigned and bit 1 marks
	// redfCount. A primitive long cannot be null, so without these bits a stored 0 could not be
	// told apart from an absent field.
	private static final int REDF_ID_ISSET_BIT = 0;
	private static final int REDF_COUNT_ISSET_BIT = 1;
	// Starts at 0, so an object built with the no-arg constructor reports both long fields as
	// unset.
	private byte issetBitfield = 0;
	
	// Maps each field to its wire id and name. Ids 1, 2 and 3 must stay in step with the switch in
	// readValues and the TField descriptors at the end of the class.
	public static enum RedfInfoField implements TFieldIdEnum {
		REDF_ID(1, "redfId"), REDF_NAME(2, "redfName"), REDF_COUNT(3, "redfCount");
		
		/**
		 * Filled by the static block below from each constant's field name. For example,
		 * findByName("redfCount") returns REDF_COUNT, and an unknown name returns null.
		 */
		private static final Map<String, RedfInfoField> BY_NAME = new HashMap<String, RedfInfoField>();
		/**
		 * Returns null for any id outside 1 to 3, and fieldForId passes that null on to its
		 * caller.
		 */
		public static RedfInfoField findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return REDF_ID;
			case 2:
				return REDF_NAME;
			case 3:
				return REDF_COUNT;
			default:
				return null;
			}
		}

		/**
		 * Use this where an unknown id is an error: id 4 throws IllegalArgumentException instead
		 * of returning null.
		 */
		public static RedfInfoField findByThriftIdOrThrow(int fieldId) {
			RedfInfoField field = findByThriftId(fieldId);
			if (field == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return field;
		}

		public static RedfInfoField findByName(String name) {
			return BY_NAME.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		RedfInfoField(int thriftId, String fieldName) {
			_thriftId = (short) thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
		
		static {
			for (RedfInfoField field : EnumSet.allOf(RedfInfoField.class)) {
				BY_NAME.put(field.getFieldName(), field);
			}
		}
		
	}
	
	// Read-only description of each field (name, REQUIRED, wire type). It is registered with
	// FieldMetaData under RedfInfo.class so Thrift code can look up this struct's layout.
	public static final Map<RedfInfoField, FieldMetaData> metaDataMap;

	static {
		Map<RedfInfoField, FieldMetaData> tmpMap = new EnumMap<RedfInfoField, FieldMetaData>(
				RedfInfoField.class);
		tmpMap.put(RedfInfoField.REDF_ID, new FieldMetaData("redfId",
				TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.I64)));
		tmpMap.put(RedfInfoField.REDF_NAME, new FieldMetaData("redfName",
				TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.STRING)));
		tmpMap.put(RedfInfoField.REDF_COUNT, new FieldMetaData("redfCount",
				TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.I64)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RedfInfo.class, metaDataMap);
	}
	
	public RedfInfo() {
	}

	// Marks both long fields as set. The name counts as set only if the argument is non-null,
	// because its presence is tested by null.
	public RedfInfo(long redfId, String redfName, long redfCount) {
		this();
		this.redfId = redfId;
		setRedfIdIsSet(true);
		this.redfName = redfName;
		this.redfCount = redfCount;
		setRedfCountIsSet(true);
	}

	// Copies the presence bits together with the values. The name is an immutable String, so
	// sharing the reference is enough for deepCopy.
	public RedfInfo(RedfInfo other) {
		issetBitfield = other.issetBitfield;
		this.redfId = other.redfId;
		if (other.isSetRedfName()) {
			this.redfName = other.redfName;
		}
		this.redfCount = other.redfCount;
	}

	public RedfInfo deepCopy() {
		return new RedfInfo(this);
	}

	// Returns the object to the state of a freshly built one: both bits cleared, both longs zeroed
	// and the name null.
	public void clear() {
		setRedfIdIsSet(false);
		this.redfId = 0;
		this.redfName = null;
		setRedfCountIsSet(false);
		this.redfCount = 0;
	}

	public long getRedfId() {
		return this.redfId;
	}

	public RedfInfo setRedfId(long redfId) {
		this.redfId = redfId;
		setRedfIdIsSet(true);
		return this;
	}

	// Clears only the presence bit; redfId keeps its old value, so getRedfId still returns it.
	public void unsetRedfId() {
		this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield,
				REDF_ID_ISSET_BIT);
	}

	/** Returns true if field redfId is set (has been assigned a value) and false otherwise */
	public boolean isSetRedfId() {
		return EncodingUtils.testBit(this.issetBitfield, REDF_ID_ISSET_BIT);
	}

	public void setRedfIdIsSet(boolean value) {
		this.issetBitfield = EncodingUtils.setBit(this.issetBitfield,
				REDF_ID_ISSET_BIT, value);
	}

	public String getRedfName() {
		return this.redfName;
	}

	// There is no bit to update here, so passing null has the same effect as unsetRedfName.
	public RedfInfo setRedfName(String redfName) {
		this.redfName = redfName;
		return this;
	}

	public void unsetRedfName() {
		this.redfName = null;
	}

	/** Returns true if field redfName is set (has been assigned a value) and false otherwise */
	public boolean isSetRedfName() {
		return this.redfName != null;
	}

	// Passing true does nothing; the name becomes present only when a non-null string is assigned.
	public void setRedfNameIsSet(boolean value) {
		if (!value) {
			this.redfName = null;
		}
	}

	public long getRedfCount() {
		return this.redfCount;
	}

	public RedfInfo setRedfCount(long redfCount) {
		this.redfCount = redfCount;
		setRedfCountIsSet(true);
		return this;
	}

	public void unsetRedfCount() {
		this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield,
				REDF_COUNT_ISSET_BIT);
	}

	/** Returns true if field redfCount is set (has been assigned a value) and false otherwise */
	public boolean isSetRedfCount() {
		return EncodingUtils.testBit(this.issetBitfield, REDF_COUNT_ISSET_BIT);
	}

	public void setRedfCountIsSet(boolean value) {
		this.issetBitfield = EncodingUtils.setBit(this.issetBitfield,
				REDF_COUNT_ISSET_BIT, value);
	}

	@Override
	public void setFieldValue(TFieldIdEnum field, Object value) {
		setFieldValue((RedfInfoField) field, value);
	}

	// A null value unsets the field. Otherwise the value is cast, so a value that is not a Long
	// for REDF_ID or REDF_COUNT, or not a String for REDF_NAME, throws ClassCastException.
	public void setFieldValue(RedfInfoField field, Object value) {
		switch (field) {
		case REDF_ID:
			if (value == null) {
				unsetRedfId();
			} else {
				setRedfId((Long) value);
			}
			break;

		case REDF_NAME:
			if (value == null) {
				unsetRedfName();
			} else {
				setRedfName((String) value);
			}
			break;

		case REDF_COUNT:
			if (value == null) {
				unsetRedfCount();
			} else {
				setRedfCount((Long) value);
			}
			break;

		}
	}

	@Override
	public Object getFieldValue(TFieldIdEnum field) {
		return getFieldValue((RedfInfoField) field);
	}

	// Both long fields are boxed and returned whether or not their bit is set, so an unset id
	// reads back as its stored value (0 after clear).
	public Object getFieldValue(RedfInfoField field) {
		switch (field) {
		case REDF_ID:
			return Long.valueOf(getRedfId());

		case REDF_NAME:
			return getRedfName();

		case REDF_COUNT:
			return Long.valueOf(getRedfCount());

		}
		// A null field fails earlier with a NullPointerException from the switch.
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSetField((RedfInfoField) field);
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSetField(RedfInfoField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case REDF_ID:
			return isSetRedfId();
		case REDF_NAME:
			return isSetRedfName();
		case REDF_COUNT:
			return isSetRedfCount();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RedfInfo)
			return this.equalsTo((RedfInfo) that);
		return false;
	}

	// Both long fields are always treated as present, so they are compared by value whatever their
	// bits say. The name must be absent on both sides or equal on both. Example: two objects with
	// id 5, count 2 and null names are equal even if one of them never had its bits set.
	public boolean equalsTo(RedfInfo that) {
		if (that == null)
			return false;

		boolean this_present_redfId = true;
		boolean that_present_redfId = true;
		if (this_present_redfId || that_present_redfId) {
			if (!(this_present_redfId && that_present_redfId))
				return false;
			if (this.redfId != that.redfId)
				return false;
		}

		boolean this_present_redfName = true && this.isSetRedfName();
		boolean that_present_redfName = true && that.isSetRedfName();
		if (this_present_redfName || that_present_redfName) {
			if (!(this_present_redfName && that_present_redfName))
				return false;
			if (!this.redfName.equals(that.redfName))
				return false;
		}

		boolean this_present_redfCount = true;
		boolean that_present_redfCount = true;
		if (this_present_redfCount || that_present_redfCount) {
			if (!(this_present_redfCount && that_present_redfCount))
				return false;
			if (this.redfCount != that.redfCount)
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Adds presence flags and then values in the same order that equalsTo checks them, so
		// equal objects get equal hashes. An absent name contributes only false.
		List<Object> list = new ArrayList<Object>();

		boolean present_redfId = true;
		list.add(present_redfId);
		if (present_redfId)
			list.add(redfId);

		boolean present_redfName = true && (isSetRedfName());
		list.add(present_redfName);
		if (present_redfName)
			list.add(redfName);

		boolean present_redfCount = true;
		list.add(present_redfCount);
		if (present_redfCount)
			list.add(redfCount);

		return list.hashCode();
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((RedfInfo) other);
	}

	// Compares field by field in id order. For each field, presence comes first: an unset field
	// sorts before a set one, because false is less than true. Only then are the values compared.
	// Presence of the longs is taken from the bits here.
	public int compareToTyped(RedfInfo other) {
		// An argument of a different runtime class is ordered by class name instead of by fields.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetRedfId()).compareTo(
				other.isSetRedfId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRedfId()) {
			lastComparison = TBaseHelper.compareTo(this.redfId, other.redfId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRedfName()).compareTo(
				other.isSetRedfName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRedfName()) {
			lastComparison = TBaseHelper.compareTo(this.redfName,
					other.redfName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRedfCount()).compareTo(
				other.isSetRedfCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRedfCount()) {
			lastComparison = TBaseHelper.compareTo(this.redfCount,
					other.redfCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public RedfInfoField fieldForId(int fieldId) {
		return RedfInfoField.findByThriftId(fieldId);
	}

	// Chooses the scheme from the protocol's scheme class. A scheme class other than
	// StandardScheme or TupleScheme finds no entry in the map, and the call then fails with
	// NullPointerException.
	public void read(TProtocol iprot) throws TException {
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("RedfInfo(");

		sb.append("redfId:");
		sb.append(this.redfId);
		sb.append(", ");
		sb.append("redfName:");
		if (this.redfName == null) {
			sb.append("null");
		} else {
			sb.append(this.redfName);
		}
		sb.append(", ");
		sb.append("redfCount:");
		sb.append(this.redfCount);
		sb.append(")");
		return sb.toString();
	}

	// Only the name can be checked here, because the long fields always hold some value. Their
	// absence is caught in the standard reader through the bits.
	public void validate() throws TException {
		if (redfName == null) {
			throw new TProtocolException("Required field 'redfName' was not present! Struct: " + toString());
		}
	}

	// Encodes this object with the compact protocol onto a Java object stream, wrapping any
	// TException in IOException.
	private void writeCompact(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readCompact(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			// Clears the bits first so that only fields actually present in the stream end up
			// marked as set, which the required-field checks in readValues depend on.
			issetBitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class RedfInfoStandardSchemeFactory implements
			SchemeFactory {
		public RedfInfoStandardScheme getScheme() {
			return new RedfInfoStandardScheme();
		}
	}

	// Field-tagged encoding: each value is preceded by its type and id, and the reader loops until
	// it meets a STOP marker.
	private static class RedfInfoStandardScheme extends StandardScheme {

		@Override
		public void read(TProtocol iprot, TBase struct) throws TException {
			readValues(iprot, (RedfInfo)struct);
		}

		@Override
		public void write(TProtocol oprot, TBase struct) throws TException {
			writeValues(oprot, (RedfInfo)struct);	
		}
		
		/**
		 * Fields may arrive in any order. A known id with the wrong wire type, or an unknown id,
		 * is skipped rather than rejected, so data carrying extra fields still reads.
		 */
		public void readValues(TProtocol iprot, RedfInfo struct)
				throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // REDF_ID
					if (schemeField.type == TType.I64) {
						struct.redfId = iprot.readI64();
						struct.setRedfIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // REDF_NAME
					if (schemeField.type == TType.STRING) {
						struct.redfName = iprot.readString();
						struct.setRedfNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // REDF_COUNT
					if (schemeField.type == TType.I64) {
						struct.redfCount = iprot.readI64();
						struct.setRedfCountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// check for required fields of primitive type, which can't be checked in the validate method
			if (!struct.isSetRedfId()) {
				throw new TProtocolException(
						"Required field 'redfId' was not found in serialized data! Struct: "
								+ struct.toString());
			}
			if (!struct.isSetRedfCount()) {
				throw new TProtocolException(
						"Required field 'redfCount' was not found in serialized data! Struct: "
								+ struct.toString());
			}
			struct.validate();
		}

		/**
		 * Validates before any bytes are written, so a null name fails without emitting a partial
		 * struct. Both longs are then written whatever their bits say.
		 */
		public void writeValues(TProtocol oprot, RedfInfo struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(REDF_ID_FIELD_DESC);
			oprot.writeI64(struct.redfId);
			oprot.writeFieldEnd();
			if (struct.redfName != null) {
				oprot.writeFieldBegin(REDF_NAME_FIELD_DESC);
				oprot.writeString(struct.redfName);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(REDF_COUNT_FIELD_DESC);
			oprot.writeI64(struct.redfCount);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class RedfInfoTupleSchemeFactory implements
			SchemeFactory {
		public RedfInfoTupleScheme getScheme() {
			return new RedfInfoTupleScheme();
		}
	}

	// Positional encoding with no field headers and no presence mask. Writer and reader must agree
	// on the exact order of id, name and count.
	private static class RedfInfoTupleScheme extends TupleScheme {

		@Override
		public void read(TProtocol prot, TBase struct) throws TException {
			readValues((TTupleProtocol) prot, (RedfInfo)struct);
		}

		@Override
		public void write(TProtocol prot, TBase struct) throws TException {
			writeValues((TTupleProtocol) prot, (RedfInfo)struct);	
		}
		
		public void writeValues(TTupleProtocol oprot,
				RedfInfo struct) throws TException {
			oprot.writeI64(struct.redfId);
			oprot.writeString(struct.redfName);
			oprot.writeI64(struct.redfCount);
		}

		/**
		 * Marks all three fields set, since this encoding cannot carry absence. Unlike the
		 * standard reader, it does not call validate.
		 */
		public void readValues(TTupleProtocol iprot, RedfInfo struct)
				throws TException {
			struct.redfId = iprot.readI64();
			struct.setRedfIdIsSet(true);
			struct.redfName = iprot.readString();
			struct.setRedfNameIsSet(true);
			struct.redfCount = iprot.readI64();
			struct.setRedfCountIsSet(true);
		}

	}

	// Keyed by the scheme class that a protocol reports from getScheme. read and write use it to
	// choose between the two encodings.
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		SCHEME_FACTORIES.put(StandardScheme.class, new RedfInfoStandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new RedfInfoTupleSchemeFactory());
	}

	// Wire descriptors whose ids must match RedfInfoField and the cases in readValues.
	private static final TField REDF_ID_FIELD_DESC = new TField("redfId", TType.I64, (short)1);
	private static final TField REDF_NAME_FIELD_DESC = new TField("redfName", TType.STRING, (short)2);
	private static final TField REDF_COUNT_FIELD_DESC = new TField("redfCount", TType.I64, (short)3);
}
