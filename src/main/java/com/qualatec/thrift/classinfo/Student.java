/*
 * Holds a student record of four Thrift fields (a required nested UserBaseInfo struct, two
 * optional strings and an optional long) and moves it to and from the wire through the Thrift
 * TBase contract. read and write look up a scheme factory by the protocol's scheme class, so
 * field-tagged protocols go through StandardSchemeImpl and TTupleProtocol goes through
 * TupleSchemeImpl. Object fields count as present when non-null, while classId, a primitive, keeps
 * its presence in a bit of __issetBitfield. equals, hashCode, compareTo, toString and both schemes
 * consult those presence checks rather than raw values. validate requires userInfo and is called
 * at the end of every standard-scheme read and the start of every standard-scheme write.
 */
package com.qualatec.thrift.classinfo;

import com.qualatec.thrift.account.UserBaseInfo;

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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * 学生基本信息
 */
@SuppressWarnings("all") public class Student implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Struct and field descriptors used by the standard scheme's writer; the short ids 1 to 4 must
	 * match the ids in Field and the case labels in StandardSchemeImpl.read.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("Student");

	private static final TField USER_INFO_FIELD_DESC = new TField("userInfo", TType.STRUCT, (short)1);

	private static final TField STUDENT_NUMBER_FIELD_DESC = new TField("studentNumber", TType.STRING, (short)2);

	private static final TField SEAT_NAME_FIELD_DESC = new TField("seatName", TType.STRING, (short)3);

	private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)4);

	/**
	 * Keyed by the scheme class a TProtocol reports from getScheme(); only the two classes
	 * registered below have a factory, so a protocol reporting any other scheme finds none here.
	 */
	@SuppressWarnings("rawtypes")
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES =
			new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Each factory builds a new scheme object on every read or write call, so no scheme state
	 * carries over between calls.
	 */
	static
	{
		SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
	}

	/**
	 * 学生用户基本信息
	 */
	public UserBaseInfo userInfo; // required
	/**
	 * 学号
	 */
	public String studentNumber; // optional
	/**
	 * 座位名称(班座名称)
	 */
	public String seatName; // optional
	/**
	 * 班座Id
	 */
	public long classId; // optional

	/**
	 * Only bit 0 (__CLASSID_ISSET_ID) is used, because classId is the one primitive field and
	 * cannot signal absence with null; a byte leaves room for eight such flags.
	 */
	private byte __issetBitfield = 0;
	/**
	 * Lists the three optional fields in id order, the same order as bits 0, 1 and 2 of the tuple
	 * scheme's optionals BitSet.
	 */
	private static final Field[] OPTIONAL_FIELDS =
	{ Field.STUDENT_NUMBER, Field.SEAT_NAME, Field.CLASS_ID };

	/**
	 * Maps the numeric Thrift field ids and wire names to the Java members; id lookup is a switch,
	 * and name lookup goes through BY_NAME.
	 */
	public enum Field implements TFieldIdEnum
	{
		/**
		 * 学生用户基本信息
		 */
		USER_INFO((short)1, "userInfo"),

		/**
		 * 学号
		 */
		STUDENT_NUMBER((short)2, "studentNumber"),

		/**
		 * 座位名称(班座名称)
		 */
		SEAT_NAME((short)3, "seatName"),

		/**
		 * 班座Id
		 */
		CLASS_ID((short)4, "classId");

		/**
		 * Filled by the static block below once all constants exist; its keys are the wire names,
		 * such as "seatName".
		 */
		private static final Map<String, Field> BY_NAME = new HashMap<String, Field>();
		private final short thriftId;
		private final String fieldName;

		/**
		 * Returns null for any id outside 1 to 4, for example 0 or 5; callers that need a non-null
		 * result use findByThriftIdOrThrow.
		 */
		public static Field findByThriftId(int fieldId)
		{
			Field fields;
			switch (fieldId)
			{
			case 1:
				fields = USER_INFO;
				break;
			case 2:
				fields = STUDENT_NUMBER;
				break;
			case 3:
				fields = SEAT_NAME;
				break;
			case 4:
				fields = CLASS_ID;
				break;
			default:
				fields = null;
			}
			return fields;
		}

		/**
		 * Find the Field constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static Field findByThriftIdOrThrow(int fieldId)
		{
			Field field = findByThriftId(fieldId);
			if (field == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return field;
		}

		/**
		 * Find the Field constant that matches name, or null if its not
		 * found.
		 */
		public static Field findByName(String name)
		{
			return BY_NAME.get(name);
		}

		/**
		 * Runs after the enum constants are constructed, so EnumSet.allOf sees all four; a
		 * repeated name would overwrite the earlier entry.
		 */
		static
		{
			for (Field field : EnumSet.allOf(Field.class))
			{
				BY_NAME.put(field.getFieldName(), field);
			}
		}

		Field(short thriftId, String fieldName)
		{
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public short getThriftFieldId()
		{
			return thriftId;
		}

		public String getFieldName()
		{
			return fieldName;
		}
	}

	// isset id assignments
	private static final int __CLASSID_ISSET_ID = 0;

	/**
	 * Read-only map from each field to its requirement level and wire type, registered with
	 * FieldMetaData so generic Thrift code can look up Student's layout by class.
	 */
	public static final Map<Field, FieldMetaData> META_DATA_MAP;
	static
	{
		Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
		tmpMap.put(
				Field.USER_INFO,
				new FieldMetaData("userInfo", TFieldRequirementType.REQUIRED,
						new StructMetaData(TType.STRUCT, UserBaseInfo.class)));
		tmpMap.put(Field.STUDENT_NUMBER,
				new FieldMetaData("studentNumber", TFieldRequirementType.OPTIONAL,
						new FieldValueMetaData(TType.STRING)));
		tmpMap.put(Field.SEAT_NAME, new FieldMetaData("seatName", TFieldRequirementType.OPTIONAL,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.OPTIONAL,
				new FieldValueMetaData(TType.I64)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(Student.class, META_DATA_MAP);
	}

	public Student()
	{
	}

	/**
	 * Sets only the required field; the optional fields stay absent, with classId at 0 and its
	 * isset bit clear.
	 */
	public Student(UserBaseInfo userInfo)
	{
		this();
		this.userInfo = userInfo;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public Student(Student other)
	{
		// Copying the bitfield first carries over whether classId was set, so classId's value can
		// then be copied unconditionally, because the bit, not the value, decides presence.
		__issetBitfield = other.__issetBitfield;
		if (other.isSetUserInfo())
		{
			// A new UserBaseInfo is built from the other's, so the two Students hold different
			// nested objects; the immutable strings are shared as they are.
			this.userInfo = new UserBaseInfo(other.userInfo);
		}
		if (other.isSetStudentNumber())
		{
			this.studentNumber = other.studentNumber;
		}
		if (other.isSetSeatName())
		{
			this.seatName = other.seatName;
		}
		this.classId = other.classId;
	}

	public Student deepCopy()
	{
		return new Student(this);
	}

	/**
	 * Returns every field to absent: object fields become null, the classId bit is cleared and its
	 * value reset to 0.
	 */
	@Override
	public void clear()
	{
		this.userInfo = null;
		this.studentNumber = null;
		this.seatName = null;
		setClassIdIsSet(false);
		this.classId = 0;
	}

	/**
	 * 学生用户基本信息
	 */
	public UserBaseInfo getUserInfo()
	{
		return this.userInfo;
	}

	/**
	 * 学生用户基本信息
	 */
	public Student setUserInfo(UserBaseInfo userInfo)
	{
		this.userInfo = userInfo;
		return this;
	}

	public void unsetUserInfo()
	{
		this.userInfo = null;
	}

	/** Returns true if field userInfo is set (has been assigned a value) and false otherwise */
	public boolean isSetUserInfo()
	{
		return this.userInfo != null;
	}

	/**
	 * Only false has an effect, clearing the reference; true does nothing, because an object field
	 * counts as present exactly when it is non-null.
	 */
	public void setUserInfoIsSet(boolean value)
	{
		if (!value)
		{
			this.userInfo = null;
		}
	}

	/**
	 * 学号
	 */
	public String getStudentNumber()
	{
		return this.studentNumber;
	}

	/**
	 * 学号
	 */
	public Student setStudentNumber(String studentNumber)
	{
		this.studentNumber = studentNumber;
		return this;
	}

	public void unsetStudentNumber()
	{
		this.studentNumber = null;
	}

	/** Returns true if field studentNumber is set (has been assigned a value) and false otherwise */
	public boolean isSetStudentNumber()
	{
		return this.studentNumber != null;
	}

	/**
	 * As with userInfo, passing true leaves the field unchanged.
	 */
	public void setStudentNumberIsSet(boolean value)
	{
		if (!value)
		{
			this.studentNumber = null;
		}
	}

	/**
	 * 座位名称(班座名称)
	 */
	public String getSeatName()
	{
		return this.seatName;
	}

	/**
	 * 座位名称(班座名称)
	 */
	public Student setSeatName(String seatName)
	{
		this.seatName = seatName;
		return this;
	}

	public void unsetSeatName()
	{
		this.seatName = null;
	}

	/** Returns true if field seatName is set (has been assigned a value) and false otherwise */
	public boolean isSetSeatName()
	{
		return this.seatName != null;
	}

	/**
	 * As with userInfo, passing true leaves the field unchanged.
	 */
	public void setSeatNameIsSet(boolean value)
	{
		if (!value)
		{
			this.seatName = null;
		}
	}

	/**
	 * 班座Id
	 */
	public long getClassId()
	{
		return this.classId;
	}

	/**
	 * 班座Id
	 */
	public Student setClassId(long classId)
	{
		// The value is stored and then the bit is set, so classId counts as present even when it
		// is 0; this is how a stored 0 is told apart from an absent field.
		this.classId = classId;
		setClassIdIsSet(true);
		return this;
	}

	public void unsetClassId()
	{
		// Clears only the bit; the old value stays in classId but is ignored by equals, hashCode,
		// toString and both writers, which all check isSetClassId first.
		__issetBitfield = EncodingUtils.clearBit(__issetBitfield, __CLASSID_ISSET_ID);
	}

	/** Returns true if field classId is set (has been assigned a value) and false otherwise */
	public boolean isSetClassId()
	{
		return EncodingUtils.testBit(__issetBitfield, __CLASSID_ISSET_ID);
	}

	public void setClassIdIsSet(boolean value)
	{
		__issetBitfield = EncodingUtils.setBit(__issetBitfield, __CLASSID_ISSET_ID, value);
	}

	@Override
	public TFieldIdEnum fieldForId(int fieldId)
	{
		return findField(fieldId);
	}

	@Override
	public Object getFieldValue(TFieldIdEnum field)
	{
		return getFieldValueOf((Field)field);
	}

	@Override
	public boolean isSet(TFieldIdEnum field)
	{
		return isSetField((Field)field);
	}

	/**
	 * Casts to Field, so a TFieldIdEnum of any other type throws ClassCastException.
	 */
	@Override
	public void setFieldValue(TFieldIdEnum field, Object value)
	{
		setFieldValueOf((Field)field, value);
	}

	/**
	 * A null value unsets the field. For CLASS_ID a non-null value must be a Long, which is
	 * unboxed into setClassId; any other type throws ClassCastException.
	 */
	public void setFieldValueOf(Field field, Object value)
	{
		switch (field)
		{
		case USER_INFO:
			if (value == null)
			{
				unsetUserInfo();
			}
			else
			{
				setUserInfo((UserBaseInfo)value);
			}
			break;

		case STUDENT_NUMBER:
			if (value == null)
			{
				unsetStudentNumber();
			}
			else
			{
				setStudentNumber((String)value);
			}
			break;

		case SEAT_NAME:
			if (value == null)
			{
				unsetSeatName();
			}
			else
			{
				setSeatName((String)value);
			}
			break;

		case CLASS_ID:
			if (value == null)
			{
				unsetClassId();
			}
			else
			{
				setClassId((Long)value);
			}
			break;

		}
	}

	/**
	 * CLASS_ID returns the long boxed as a Long even when it is unset (for example 0 after clear),
	 * so presence has to be checked separately with isSetField.
	 */
	public Object getFieldValueOf(Field field)
	{
		Object value;
		switch (field)
		{
		case USER_INFO:
			value = getUserInfo();
			break;

		case STUDENT_NUMBER:
			value = getStudentNumber();
			break;

		case SEAT_NAME:
			value = getSeatName();
			break;

		case CLASS_ID:
			value = getClassId();
			break;

		default:
			throw new IllegalStateException();
		}
		return value;
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	public boolean isSetField(Field field)
	{
		// Rejects null before the switch, which would otherwise throw a NullPointerException.
		if (field == null)
		{
			throw new IllegalArgumentException();
		}

		boolean isSet;
		switch (field)
		{
		case USER_INFO:
			isSet = isSetUserInfo();
			break;

		case STUDENT_NUMBER:
			isSet = isSetStudentNumber();
			break;

		case SEAT_NAME:
			isSet = isSetSeatName();
			break;

		case CLASS_ID:
			isSet = isSetClassId();
			break;

		default:
			throw new IllegalStateException();
		}
		return isSet;
	}

	@Override
	public boolean equals(Object that)
	{
		boolean isEqual = false;
		if (that != null && that instanceof Student)
		{
			isEqual = this.isEqualTo((Student)that);
		}
		return isEqual;
	}

	/**
	 * Compares field by field in id order and stops at the first mismatch. A field matches when
	 * both sides lack it, or both have it with equal values, so two unset classIds match whatever
	 * longs are stored.
	 */
	public boolean isEqualTo(Student that)
	{
		boolean isEquals = false;
		if (that != null)
		{
			boolean this_present_userInfo = true && this.isSetUserInfo();
			boolean that_present_userInfo = true && that.isSetUserInfo();
			// The nested structs are compared with UserBaseInfo.isEqualTo rather than reference
			// identity.
			if (!this_present_userInfo && !that_present_userInfo
					|| this_present_userInfo && that_present_userInfo
					&& this.userInfo.isEqualTo(that.userInfo))
			{
				boolean this_present_studentNumber = true && this.isSetStudentNumber();
				boolean that_present_studentNumber = true && that.isSetStudentNumber();
				if (!this_present_studentNumber && !that_present_studentNumber
						|| this_present_studentNumber && that_present_studentNumber
						&& this.studentNumber.equals(that.studentNumber))
				{
					boolean this_present_seatName = true && this.isSetSeatName();
					boolean that_present_seatName = true && that.isSetSeatName();
					if (!this_present_seatName && !that_present_seatName || this_present_seatName
							&& that_present_seatName && this.seatName.equals(that.seatName))
					{
						boolean this_present_classId = true && this.isSetClassId();
						boolean that_present_classId = true && that.isSetClassId();
						if (!this_present_classId && !that_present_classId || this_present_classId
								&& that_present_classId && this.classId == that.classId)
						{
							isEquals = true;
						}
					}
				}
			}
		}
		return isEquals;
	}

	@Override
	public int hashCode()
	{
		// Adds a presence flag for each field plus its value when present, mirroring isEqualTo so
		// that equal Students hash alike; for example, a Student with only userInfo set hashes the
		// list [true, userInfo, false, false, false].
		List<Object> list = new ArrayList<Object>();

		boolean present_userInfo = true && (isSetUserInfo());
		list.add(present_userInfo);
		if (present_userInfo)
			list.add(userInfo);

		boolean present_studentNumber = true && (isSetStudentNumber());
		list.add(present_studentNumber);
		if (present_studentNumber)
			list.add(studentNumber);

		boolean present_seatName = true && (isSetSeatName());
		list.add(present_seatName);
		if (present_seatName)
			list.add(seatName);

		boolean present_classId = true && (isSetClassId());
		list.add(present_classId);
		if (present_classId)
			list.add(classId);

		return list.hashCode();
	}

	/**
	 * Orders by class name when the classes differ, otherwise field by field in id order: an unset
	 * field sorts before a set one, two set fields compare by value, and the first nonzero result
	 * is returned.
	 */
	public int compareFields(Student that)
	{
		int lastComp = 0;
		if (!getClass().equals(that.getClass()))
		{
			lastComp = getClass().getName().compareTo(that.getClass().getName());
		}
		else
		{
			// Boolean.compareTo gives -1 when only that has userInfo, so a Student without
			// userInfo sorts first.
			lastComp = Boolean.valueOf(isSetUserInfo()).compareTo(that.isSetUserInfo());
			if (lastComp == 0)
			{
				if (isSetUserInfo())
				{
					lastComp = TBaseHelper.compareTo(this.userInfo, that.userInfo);
					if (lastComp != 0)
					{
						return lastComp;
					}
				}
				lastComp =
						Boolean.valueOf(isSetStudentNumber()).compareTo(that.isSetStudentNumber());
				if (lastComp == 0)
				{
					if (isSetStudentNumber())
					{
						lastComp =
								TBaseHelper.compareTo(this.studentNumber, that.studentNumber);
						if (lastComp != 0)
						{
							return lastComp;
						}
					}
					lastComp = Boolean.valueOf(isSetSeatName()).compareTo(that.isSetSeatName());
					if (lastComp == 0)
					{
						if (isSetSeatName())
						{
							lastComp = TBaseHelper.compareTo(this.seatName, that.seatName);
							if (lastComp != 0)
							{
								return lastComp;
							}
						}
						lastComp = Boolean.valueOf(isSetClassId()).compareTo(that.isSetClassId());
						if (lastComp == 0)
						{
							if (isSetClassId())
							{
								lastComp = TBaseHelper.compareTo(this.classId, that.classId);
								if (lastComp != 0)
								{
									return lastComp;
								}
							}
							// All four fields tie, so the two Students compare as equal.
							lastComp = 0;
						}
					}
				}
			}
		}
		return lastComp;
	}

	@Override
	public int compareTo(Object other)
	{
		// Casts the argument to Student, so any other type throws ClassCastException.
		return compareFields((Student)other);
	}

	public Field findField(int fieldId)
	{
		return Field.findByThriftId(fieldId);
	}

	@SuppressWarnings("unchecked") public void read(TProtocol iprot) throws TException
	{
		// The scheme is chosen on each call from the protocol, so the same Student can be read
		// from a field-tagged protocol or a tuple protocol.
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@SuppressWarnings("unchecked") public void write(TProtocol oprot) throws TException
	{
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString()
	{
		// userInfo is always printed, as null when absent, because it is required. Optional fields
		// appear only when set, each preceded by ", " because first is already false after
		// userInfo.
		StringBuilder sb = new StringBuilder("Student(");
		boolean first = true;

		sb.append("userInfo:");
		if (this.userInfo == null)
		{
			sb.append("null");
		}
		else
		{
			sb.append(this.userInfo);
		}
		first = false;
		if (isSetStudentNumber())
		{
			if (!first)
				sb.append(", ");
			sb.append("studentNumber:");
			if (this.studentNumber == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(this.studentNumber);
			}
			first = false;
		}
		if (isSetSeatName())
		{
			if (!first)
				sb.append(", ");
			sb.append("seatName:");
			if (this.seatName == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(this.seatName);
			}
			first = false;
		}
		if (isSetClassId())
		{
			if (!first)
				sb.append(", ");
			sb.append("classId:");
			sb.append(this.classId);
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks only that userInfo is non-null and then validates the nested struct; the optional
	 * fields are not checked. The message embeds toString, so the struct's current content appears
	 * in the exception.
	 */
	public void validate() throws TException
	{
		if (this.userInfo == null)
		{
			throw new TProtocolException(
					"Required field 'userInfo' was not present! Struct: " + toString());
		}
		if (this.userInfo != null)
		{
			this.userInfo.validate();
		}
	}

	private void writeCompact(ObjectOutputStream out) throws IOException
	{
		try
		{
			// Wraps the object stream in a compact-protocol transport and writes the struct with
			// it; Thrift errors are rethrown as IOException, so callers see only IOException.
			write(
					new TCompactProtocol(new TIOStreamTransport(out)));
		}
		catch (TException te)
		{
			throw new IOException(te);
		}
	}

	private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		try
		{
			// Reset isset flags before reading.
			__issetBitfield = 0;
			read(
					new TCompactProtocol(new TIOStreamTransport(in)));
		}
		catch (TException te)
		{
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory
	{
		public StandardScheme getScheme()
		{
			return new StandardSchemeImpl();
		}
	}

	/**
	 * Field-tagged encoding: each present field is written with its id and type, and the reader
	 * dispatches on the id, so fields can arrive in any order.
	 */
	private static class StandardSchemeImpl extends StandardScheme<Student>
	{
		public void read(TProtocol iprot, Student struct) throws TException
		{
			TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				// A STOP field ends the struct; each pass of the loop handles exactly one field
				// before it.
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP)
				{
					break;
				}
				switch (schemeField.id)
				{
				case 1:
					// A known id arriving with an unexpected wire type is skipped rather than
					// read, so that field keeps whatever value it had before the read.
					if (schemeField.type == TType.STRUCT)
					{
						struct.userInfo = new UserBaseInfo();
						struct.userInfo.read(iprot);
						struct.setUserInfoIsSet(true);
					}
					else
					{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == TType.STRING)
					{
						struct.studentNumber = iprot.readString();
						struct.setStudentNumberIsSet(true);
					}
					else
					{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == TType.STRING)
					{
						struct.seatName = iprot.readString();
						struct.setSeatNameIsSet(true);
					}
					else
					{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == TType.I64)
					{
						struct.classId = iprot.readI64();
						struct.setClassIdIsSet(true);
					}
					else
					{
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Ids other than 1 to 4 (for example 5) are skipped, so the remaining fields still
				// parse.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// Validation runs only after the whole struct is consumed, so a stream lacking field 1
			// throws a TProtocolException once all of its fields have been read.
			struct.validate();
		}

		public void write(TProtocol oprot, Student struct) throws TException
		{
			// Validating before writeStructBegin means a Student without userInfo fails before any
			// bytes are written.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.userInfo != null)
			{
				oprot.writeFieldBegin(USER_INFO_FIELD_DESC);
				struct.userInfo.write(oprot);
				oprot.writeFieldEnd();
			}
			// For a string field, the null check and isSetStudentNumber test the same thing; the
			// field is written only when it is non-null.
			if (struct.studentNumber != null)
			{
				if (struct.isSetStudentNumber())
				{
					oprot.writeFieldBegin(STUDENT_NUMBER_FIELD_DESC);
					oprot.writeString(struct.studentNumber);
					oprot.writeFieldEnd();
				}
			}
			if (struct.seatName != null)
			{
				if (struct.isSetSeatName())
				{
					oprot.writeFieldBegin(SEAT_NAME_FIELD_DESC);
					oprot.writeString(struct.seatName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetClassId())
			{
				oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
				oprot.writeI64(struct.classId);
				oprot.writeFieldEnd();
			}
			// The STOP marker is what ends the reader's loop; without it, the reader would go on
			// taking the following data as fields of this struct.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class TupleSchemeFactory implements SchemeFactory
	{
		public TupleScheme getScheme()
		{
			return new TupleSchemeImpl();
		}
	}

	/**
	 * Positional encoding with no field ids: userInfo first, then a 3-bit BitSet saying which
	 * optional fields follow, then those fields in id order. The reader must keep exactly the same
	 * order.
	 */
	private static class TupleSchemeImpl extends TupleScheme
	{

		@Override
		public void read(TProtocol prot, TBase struct) throws TException
		{
			readFields((TTupleProtocol)prot, (Student)struct);
		}

		@Override
		public void write(TProtocol prot, TBase struct) throws TException
		{
			writeFields((TTupleProtocol)prot, (Student)struct);
		}

		public void writeFields(TTupleProtocol oprot, Student struct) throws TException
		{
			// userInfo is written with no presence marker because it is required; the reader
			// always reads one.
			struct.userInfo.write(oprot);
			BitSet optionals = new BitSet();
			if (struct.isSetStudentNumber())
			{
				optionals.set(0);
			}
			if (struct.isSetSeatName())
			{
				optionals.set(1);
			}
			if (struct.isSetClassId())
			{
				optionals.set(2);
			}
			// Bits 0, 1 and 2 stand for studentNumber, seatName and classId; for example, with
			// only classId set the bitset is {2} and one i64 follows it.
			oprot.writeBitSet(optionals, 3);
			if (struct.isSetStudentNumber())
			{
				oprot.writeString(struct.studentNumber);
			}
			if (struct.isSetSeatName())
			{
				oprot.writeString(struct.seatName);
			}
			if (struct.isSetClassId())
			{
				oprot.writeI64(struct.classId);
			}
		}

		public void readFields(TTupleProtocol iprot, Student struct) throws TException
		{
			// This path does not call validate; userInfo is always populated here because the
			// tuple encoding always carries it first.
			struct.userInfo = new UserBaseInfo();
			struct.userInfo.read(iprot);
			struct.setUserInfoIsSet(true);
			// The width 3 must equal the width passed to writeBitSet, or the values that follow
			// would be read at the wrong positions.
			BitSet incoming = iprot.readBitSet(3);
			if (incoming.get(0))
			{
				struct.studentNumber = iprot.readString();
				struct.setStudentNumberIsSet(true);
			}
			if (incoming.get(1))
			{
				struct.seatName = iprot.readString();
				struct.setSeatNameIsSet(true);
			}
			if (incoming.get(2))
			{
				struct.classId = iprot.readI64();
				struct.setClassIdIsSet(true);
			}
		}
	}

}
