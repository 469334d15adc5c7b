/*
 * Holds a Thrift request struct with a single required 64-bit field, weekIndex, plus one isset bit
 * that records whether that field has been assigned. The read and write methods look up a factory
 * in SCHEME_BY_CLASS, keyed by the protocol's scheme class. The standard scheme encodes a tagged
 * field followed by a stop marker. The tuple scheme encodes only the bare i64. Java serialization
 * is routed through the compact protocol, and the Field enum plus metaDataMap give generic Thrift
 * code access to the field by id or by name.
 */
package com.qualatec.thrift.cookbook;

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

@SuppressWarnings({ "unchecked", "rawtypes" })
public class GetWeekRecipeExtReq implements Serializable, Cloneable, Comparable, TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("GetWeekRecipeExtReq");

	// The id 1 must match Field.WEEK_INDEX, and the type byte must agree with the TType.I64 that
	// the reader checks and that the metadata declares.
	private static final TField WEEK_INDEX_FIELD_DESC = new TField("weekIndex", (byte) 10, (short) 1);

	// Any protocol whose scheme is neither StandardScheme nor TupleScheme finds no entry here, so
	// read or write fails with a NullPointerException.
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_BY_CLASS = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static
	{
		SCHEME_BY_CLASS.put(StandardScheme.class, new StandardSchemeFactory());
		SCHEME_BY_CLASS.put(TupleScheme.class, new TupleSchemeFactory());
	}

	// Because the field is public and primitive, assigning it directly leaves the isset bit
	// unchanged; a default-constructed instance reads 0 while isSetWeekIndex is false.
	public long weekIndex;

	/**
	 * The set of fields this struct contains, along with convenience methods for
	 * finding and manipulating them.
	 */
	public enum Field implements TFieldIdEnum
	{
		WEEK_INDEX((short) 1, "weekIndex");

		/**
		 * The static block fills this once from every constant, so findByName returns null for any
		 * name other than weekIndex.
		 */
		private static final Map<String, Field> BY_NAME = new HashMap<String, Field>();
		static
		{
			for (Field field : EnumSet.allOf(Field.class))
				BY_NAME.put(field.getFieldName(), field);
		}

		/**
		 * Find the Field constant that matches fieldId, or null if its not
		 * found.
		 */
		public static Field findByThriftId(int fieldId)
		{
			// Only id 1 maps to a constant; any other id yields null, which findByThriftIdOrThrow
			// turns into an exception.
			switch (fieldId)
			{
			case 1: // WEEK_INDEX
				return WEEK_INDEX;
			default:
				return null;
			}
		}

		/**
		 * Find the Field constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static Field findByThriftIdOrThrow(int fieldId)
		{
			Field fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Find the Field constant that matches name, or null if its not
		 * found.
		 */
		public static Field findByName(String name)
		{
			return BY_NAME.get(name);
		}

		private final short thriftId;
		private final String fieldName;

		Field(short thriftId, String fieldName)
		{
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		@Override
		public short getThriftFieldId()
		{
			return thriftId;
		}

		@Override
		public String getFieldName()
		{
			return fieldName;
		}
	}

	// isset id assignments
	private static final int __WEEKINDEX_ISSET_ID = 0;
	// Bit 0 (__WEEKINDEX_ISSET_ID) of this byte is the flag for weekIndex; EncodingUtils reads and
	// writes it.
	private byte __isset_bitfield = 0;
	public static final Map<Field, FieldMetaData> metaDataMap;
	static
	{
		Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(
				Field.class);
		tmpMap.put(Field.WEEK_INDEX, new FieldMetaData("weekIndex",
				org.apache.thrift.TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.I64)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registering the metadata under this class lets generic Thrift code look up the field map
		// from the class alone.
		FieldMetaData.addStructMetaDataMap(GetWeekRecipeExtReq.class, metaDataMap);
	}

	public GetWeekRecipeExtReq()
	{
	}

	public GetWeekRecipeExtReq(long weekIndex)
	{
		this();
		this.weekIndex = weekIndex;
		setWeekIndexIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public GetWeekRecipeExtReq(GetWeekRecipeExtReq other)
	{
		// The bitfield is copied along with the value, so a copy of an unset struct stays unset
		// instead of reporting weekIndex as set.
		__isset_bitfield = other.__isset_bitfield;
		this.weekIndex = other.weekIndex;
	}

	public GetWeekRecipeExtReq deepCopy()
	{
		return new GetWeekRecipeExtReq(this);
	}

	@Override
	public void clear()
	{
		// The flag and the value are both reset, so a cleared struct matches a freshly constructed
		// one.
		setWeekIndexIsSet(false);
		this.weekIndex = 0;
	}

	public long getWeekIndex()
	{
		return this.weekIndex;
	}

	public GetWeekRecipeExtReq setWeekIndex(long weekIndex)
	{
		this.weekIndex = weekIndex;
		setWeekIndexIsSet(true);
		return this;
	}

	public void unsetWeekIndex()
	{
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __WEEKINDEX_ISSET_ID);
	}

	/** Returns true if field weekIndex is set (has been assigned a value) and false otherwise */
	public boolean isSetWeekIndex()
	{
		return EncodingUtils.testBit(__isset_bitfield, __WEEKINDEX_ISSET_ID);
	}

	public void setWeekIndexIsSet(boolean value)
	{
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __WEEKINDEX_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(TFieldIdEnum field, Object value)
	{
		setFieldValue((Field) field, value);
	}

	public void setFieldValue(Field field, Object value)
	{
		switch (field)
		{
		case WEEK_INDEX:
			// Passing null clears only the flag and leaves the previous weekIndex in place; a
			// non-null value must be a Long or the cast throws ClassCastException.
			if (null == value)
				unsetWeekIndex();
			else
				setWeekIndex((Long) value);
			break;
		}
	}

	@Override
	public Object getFieldValue(TFieldIdEnum field)
	{
		return getFieldValue((Field) field);
	}

	public Object getFieldValue(Field field)
	{
		switch (field)
		{
		case WEEK_INDEX:
			return getWeekIndex();
		}
		// This is reached only for a Field constant that has no case above; WEEK_INDEX, the sole
		// constant, returns first.
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(TFieldIdEnum field)
	{
		return isSet((Field) field);
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(Field field)
	{
		// The explicit check makes a null field raise IllegalArgumentException before the switch
		// is reached.
		if (null == field)
		{
			throw new IllegalArgumentException();
		}
		switch (field)
		{
		case WEEK_INDEX:
			return isSetWeekIndex();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (null != obj && obj instanceof GetWeekRecipeExtReq)
			return isEqualTo((GetWeekRecipeExtReq) obj);
		return false;
	}

	public boolean isEqualTo(GetWeekRecipeExtReq rhs)
	{
		if (null == rhs)
			return false;
		// Both presence flags are fixed at true because the field is required, so only the values
		// are compared and the isset bits are ignored; an unset struct holding 0 equals one set to
		// 0.
		boolean this_present_weekIndex = true;
		boolean that_present_weekIndex = true;
		if (this_present_weekIndex || that_present_weekIndex)
		{
			if (!(this_present_weekIndex && that_present_weekIndex))
				return false;
			if (weekIndex != rhs.weekIndex)
				return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// The hash is taken over the list [true, weekIndex] and leaves out the isset bit, so it
		// matches the equality rule in isEqualTo.
		List<Object> list = new ArrayList<Object>();
		boolean present_weekIndex = true;
		list.add(Boolean.valueOf(present_weekIndex));
		if (present_weekIndex)
			list.add(Long.valueOf(weekIndex));
		return list.hashCode();
	}

	@Override
	public int compareTo(Object o)
	{
		return compareToTyped((GetWeekRecipeExtReq) o);
	}

	public int compareToTyped(GetWeekRecipeExtReq typedOther)
	{
		int lastComparison = 0;
		// Objects of different classes are ordered by class name before any field is compared.
		if (!getClass().equals(typedOther.getClass()))
			return getClass().getName().compareTo(typedOther.getClass().getName());
		// Unlike equals, ordering does weigh the isset bit: false sorts before true, so an unset
		// struct comes before a set one even when both hold 0; the values are compared only when
		// both are set.
		lastComparison = Boolean.valueOf(isSetWeekIndex()).compareTo(typedOther.isSetWeekIndex());
		if (0 != lastComparison)
			return lastComparison;
		if (isSetWeekIndex())
		{
			lastComparison = TBaseHelper.compareTo(weekIndex, typedOther.weekIndex);
			if (0 != lastComparison)
				return lastComparison;
		}
		return 0;
	}

	@Override
	public Field fieldForId(int fieldId)
	{
		return Field.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException
	{
		// A new scheme instance is created on every call, so no reader state is shared between
		// calls.
		SCHEME_BY_CLASS.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException
	{
		SCHEME_BY_CLASS.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("GetWeekRecipeExtReq(");
		sb.append("weekIndex:");
		sb.append(this.weekIndex);
		sb.append(")");
		return sb.toString();
	}

	// The body is empty; the required-field check happens in StandardSchemeImpl.read after the
	// fields are parsed.
	public void validate() throws TException
	{
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		try
		{
			// Java serialization emits the compact-protocol encoding of the struct in place of
			// default field serialization.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		}
		catch (TException te)
		{
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		try
		{
			// The flags are cleared before reading so that only a field actually found in the
			// stream ends up marked as set.
			__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		}
		catch (TException te)
		{
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory
	{
		@Override
		public StandardSchemeImpl getScheme()
		{
			return new StandardSchemeImpl();
		}
	}

	private static class StandardSchemeImpl extends StandardScheme<GetWeekRecipeExtReq>
	{
		@Override
		public void read(TProtocol iprot, GetWeekRecipeExtReq struct) throws TException
		{
			TField schemeField;
			iprot.readStructBegin();
			// Fields are read until a STOP marker. Unknown ids, or id 1 arriving with a non-I64
			// type, are skipped, so input carrying extra fields still parses.
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP)
				{
					break;
				}
				switch (schemeField.id)
				{
				case 1: // WEEK_INDEX
					if (schemeField.type == TType.I64)
					{
						struct.weekIndex = iprot.readI64();
						struct.setWeekIndexIsSet(true);
					}
					else
					{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// If the loop finished without a valid field 1, the missing required field is reported
			// with a TProtocolException that includes toString output.
			if (!struct.isSetWeekIndex())
				throw new TProtocolException(
						"Required field 'weekIndex' was not found in serialized data! Struct: " + struct.toString());
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, GetWeekRecipeExtReq struct) throws TException
		{
			// The raw value is written without checking the isset bit, so a fresh unset struct
			// goes out as weekIndex 0.
			struct.validate();
			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(WEEK_INDEX_FIELD_DESC);
			oprot.writeI64(struct.weekIndex);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class TupleSchemeFactory implements SchemeFactory
	{
		@Override
		public TupleSchemeImpl getScheme()
		{
			return new TupleSchemeImpl();
		}
	}

	private static class TupleSchemeImpl extends TupleScheme<GetWeekRecipeExtReq>
	{
		@Override
		public void write(TProtocol prot, GetWeekRecipeExtReq struct) throws TException
		{
			// The tuple encoding has no field headers or presence bits because the one field is
			// required; both sides must use this same layout, and the reader marks the field set
			// unconditionally.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			oprot.writeI64(struct.weekIndex);
		}

		@Override
		public void read(TProtocol prot, GetWeekRecipeExtReq struct) throws TException
		{
			TTupleProtocol iprot = (TTupleProtocol) prot;
			struct.weekIndex = iprot.readI64();
			struct.setWeekIndexIsSet(true);
		}
	}
}
