/*
 * Holds one week's summary, four 64-bit numbers plus a list of RedfDayRecord, and moves it to and
 * from Apache Thrift protocols. The four primitive fields record whether they were assigned in one
 * shared byte bitfield, while the list counts as assigned whenever it is non-null. read and write
 * look up the protocol's scheme class in a static map and hand off to either the tagged-field
 * standard scheme or the positional tuple scheme. Java serialization goes through the same write
 * and read over TCompactProtocol, so the same required-field checks apply there.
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
import java.util.Iterator;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class RedfWeekRecord implements Serializable,
		Cloneable, Comparable<RedfWeekRecord>, TBase<RedfWeekRecord, RedfWeekRecord.Field> {
	
	
	// isset id assignments
	private static final int TOTAL_ISSET_ID = 0;
	private static final int START_DATE_ISSET_ID = 1;
	private static final int END_DATE_ISSET_ID = 2;
	private static final int IS_WEEK_TOP_VIEWABLE_ISSET_ID = 3;
	
	/**
	 * Shared by the four primitive fields; redfDayList has no bit. The copy constructor copies it
	 * whole and readObject zeroes it before reading.
	 */
	private byte __issetBitfield = 0;

	/**
	 * Descriptors handed to writeStructBegin and writeFieldBegin by the standard scheme. Ids 1 to
	 * 5 must match the Field constants and the cases the standard reader switches on.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("RedfWeekRecord");

	private static final TField TOTAL_FIELD_DESC = new TField("total",
			TType.I64, (short) 1);
	private static final TField START_DATE_FIELD_DESC = new TField("startDate",
			TType.I64, (short) 2);
	private static final TField END_DATE_FIELD_DESC = new TField("endDate",
			TType.I64, (short) 3);
	private static final TField IS_WEEK_TOP_VIEWABLE_FIELD_DESC = new TField(
			"isWeekTopViewable", TType.I64, (short) 4);
	private static final TField REDF_DAY_LIST_FIELD_DESC = new TField(
			"redfDayList", TType.LIST, (short) 5);

	/**
	 * Keyed by the IScheme class a protocol reports through getScheme(); read and write look up
	 * here. Only the standard and tuple classes are registered, so a protocol reporting any other
	 * class gets null from get and the call throws NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	
	static {
		schemes.put(StandardScheme.class, new StandardSchemeFactory());
		schemes.put(TupleScheme.class, new TupleSchemeFactory());
	}
	
	/**
	 * These fields are public, so assigning them directly leaves their isset bits untouched. That
	 * affects isSet and compareTo, but not isEqualTo, hashCode or either write, which use the
	 * values alone.
	 */
	public long total; // required
	public long startDate; // required
	public long endDate; // required
	public long isWeekTopViewable; // required
	/**
	 * Has no isset bit; null means unset and any non-null list, even an empty one, means set.
	 */
	public List<RedfDayRecord> redfDayList; // required

	/**
	 * The set of fields this struct contains, along with convenience methods
	 * for finding and manipulating them.
	 */
	public enum Field implements TFieldIdEnum {
		/**
		 * Each constant pairs the wire id with the field name; findByThriftId maps ids and byName
		 * maps names back to these constants.
		 */
		TOTAL((short) 1, "total"), START_DATE((short) 2, "startDate"), END_DATE(
				(short) 3, "endDate"), IS_WEEK_TOP_VIEWABLE((short) 4,
				"isWeekTopViewable"), REDF_DAY_LIST((short) 5, "redfDayList");

		/**
		 * Filled once from every constant in the static block below, so findByName does an exact,
		 * case-sensitive lookup and returns null for any other string.
		 */
		private static final Map<String, Field> byName = new HashMap<String, Field>();

		static {
			for (Field field : EnumSet.allOf(Field.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the Field constant that matches fieldId, or null if its not
		 * found.
		 */
		public static Field findByThriftId(int fieldId) {
			// Ids outside 1 to 5, such as 0 or 6, fall to default; fieldForId passes the result
			// through unchanged.
			switch (fieldId) {
			case 1: // TOTAL
				return TOTAL;
			case 2: // START_DATE
				return START_DATE;
			case 3: // END_DATE
				return END_DATE;
			case 4: // IS_WEEK_TOP_VIEWABLE
				return IS_WEEK_TOP_VIEWABLE;
			case 5: // REDF_DAY_LIST
				return REDF_DAY_LIST;
			default:
				return null;
			}
		}

		/**
		 * Find the Field constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static Field findByThriftIdOrThrow(int fieldId) {
			Field fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the Field constant that matches name, or null if its not
		 * found.
		 */
		public static Field findByName(String name) {
			return byName.get(name);
		}

		private final short thriftFieldId;
		private final String fieldName;

		Field(short fieldId, String fieldName) {
			this.thriftFieldId = fieldId;
			this.fieldName = fieldName;
		}

		@Override
		public short getThriftFieldId() {
			return thriftFieldId;
		}

		@Override
		public String getFieldName() {
			return fieldName;
		}
	}

	/**
	 * Every field is marked REQUIRED, yet validate checks only the list; the standard reader
	 * checks the four primitives itself after reading. The map is also registered under this class
	 * with FieldMetaData so library code can find the field types.
	 */
	public static final Map<Field, FieldMetaData> metaDataMap;
	static {
		Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(
				Field.class);
		tmpMap.put(Field.TOTAL, new FieldMetaData("total",
				TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.I64)));
		tmpMap.put(Field.START_DATE, new FieldMetaData("startDate",
				TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.I64)));
		tmpMap.put(Field.END_DATE, new FieldMetaData("endDate",
				TFieldRequirementType.REQUIRED, new FieldValueMetaData(
						TType.I64)));
		tmpMap.put(Field.IS_WEEK_TOP_VIEWABLE, new FieldMetaData(
				"isWeekTopViewable", TFieldRequirementType.REQUIRED,
				new FieldValueMetaData(TType.I64)));
		// The list's element type is described as a struct of class RedfDayRecord.
		tmpMap.put(Field.REDF_DAY_LIST, new FieldMetaData("redfDayList",
				TFieldRequirementType.REQUIRED, new ListMetaData(TType.LIST,
						new StructMetaData(TType.STRUCT, RedfDayRecord.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RedfWeekRecord.class, metaDataMap);
	}

	/**
	 * Leaves every bit clear and the list null; such an instance fails validate, and so fails a
	 * standard write, until a list is supplied.
	 */
	public RedfWeekRecord() {
	}

	/**
	 * Marks all four primitives as assigned. The list reference is stored as given, not copied, so
	 * caller and record share it; passing null leaves the list unset.
	 */
	public RedfWeekRecord(
			long total,
			long startDate,
			long endDate,
			long isWeekTopViewable,
			List<RedfDayRecord> redfDayList) {
		this();
		this.total = total;
		setTotalIsSet(true);
		this.startDate = startDate;
		setStartDateIsSet(true);
		this.endDate = endDate;
		setEndDateIsSet(true);
		this.isWeekTopViewable = isWeekTopViewable;
		setIsWeekTopViewableIsSet(true);
		this.redfDayList = redfDayList;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public RedfWeekRecord(RedfWeekRecord other) {
		// Copying the byte carries all four presence flags in one assignment.
		__issetBitfield = other.__issetBitfield;
		this.total = other.total;
		this.startDate = other.startDate;
		this.endDate = other.endDate;
		this.isWeekTopViewable = other.isWeekTopViewable;
		// Each element is copied through the RedfDayRecord copy constructor, so the two records
		// share no day objects. For example, a seven-day list yields a new ArrayList of capacity 7
		// holding seven fresh copies. A null list stays null.
		if (other.isSetRedfDayList()) {
			List<RedfDayRecord> copiedList = new ArrayList<RedfDayRecord>(other.redfDayList.size());
			for (RedfDayRecord other_element : other.redfDayList) {
				copiedList.add(new RedfDayRecord(other_element));
			}
			this.redfDayList = copiedList;
		}
	}

	@Override
	public RedfWeekRecord deepCopy() {
		return new RedfWeekRecord(this);
	}

	/**
	 * Primitives go back to 0 with their bits cleared, so getters then return 0 while isSet
	 * reports false.
	 */
	@Override
	public void clear() {
		setTotalIsSet(false);
		this.total = 0;
		setStartDateIsSet(false);
		this.startDate = 0;
		setEndDateIsSet(false);
		this.endDate = 0;
		setIsWeekTopViewableIsSet(false);
		this.isWeekTopViewable = 0;
		this.redfDayList = null;
	}

	public long getTotal() {
		return this.total;
	}

	/**
	 * Returns this so setters can chain, as in new RedfWeekRecord().setTotal(3).setStartDate(s).
	 */
	public RedfWeekRecord setTotal(long total) {
		this.total = total;
		setTotalIsSet(true);
		return this;
	}

	/**
	 * Clears only the bit; total keeps its old value, which getTotal still returns and both writes
	 * still emit.
	 */
	public void unsetTotal() {
		this.__issetBitfield = EncodingUtils
				.clearBit(__issetBitfield, TOTAL_ISSET_ID);
	}

	/** Returns true if field total is set (has been assigned a value) and false
	 * otherwise */
	public boolean isSetTotal() {
		return EncodingUtils.testBit(__issetBitfield, TOTAL_ISSET_ID);
	}

	public void setTotalIsSet(boolean value) {
		this.__issetBitfield = EncodingUtils.setBit(__issetBitfield,
				TOTAL_ISSET_ID, value);
	}

	public long getStartDate() {
		return this.startDate;
	}

	public RedfWeekRecord setStartDate(long startDate) {
		this.startDate = startDate;
		setStartDateIsSet(true);
		return this;
	}

	public void unsetStartDate() {
		this.__issetBitfield = EncodingUtils
				.clearBit(__issetBitfield, START_DATE_ISSET_ID);
	}

	/** Returns true if field startDate is set (has been assigned a value) and false
	 * otherwise */
	public boolean isSetStartDate() {
		return EncodingUtils.testBit(__issetBitfield, START_DATE_ISSET_ID);
	}

	public void setStartDateIsSet(boolean value) {
		this.__issetBitfield = EncodingUtils.setBit(__issetBitfield,
				START_DATE_ISSET_ID, value);
	}

	public long getEndDate() {
		return this.endDate;
	}

	public RedfWeekRecord setEndDate(long endDate) {
		this.endDate = endDate;
		setEndDateIsSet(true);
		return this;
	}

	public void unsetEndDate() {
		this.__issetBitfield = EncodingUtils
				.clearBit(__issetBitfield, END_DATE_ISSET_ID);
	}

	/** Returns true if field endDate is set (has been assigned a value) and
	 * false otherwise */
	public boolean isSetEndDate() {
		return EncodingUtils.testBit(__issetBitfield, END_DATE_ISSET_ID);
	}

	public void setEndDateIsSet(boolean value) {
		this.__issetBitfield = EncodingUtils.setBit(__issetBitfield,
				END_DATE_ISSET_ID, value);
	}

	public long getIsWeekTopViewable() {
		return this.isWeekTopViewable;
	}

	public RedfWeekRecord setIsWeekTopViewable(long isWeekTopViewable) {
		this.isWeekTopViewable = isWeekTopViewable;
		setIsWeekTopViewableIsSet(true);
		return this;
	}

	public void unsetIsWeekTopViewable() {
		this.__issetBitfield = EncodingUtils.clearBit(__issetBitfield,
				IS_WEEK_TOP_VIEWABLE_ISSET_ID);
	}

	/** Returns true if field isWeekTopViewable is set (has been assigned a
	 * value) and false otherwise */
	public boolean isSetIsWeekTopViewable() {
		return EncodingUtils.testBit(__issetBitfield,
				IS_WEEK_TOP_VIEWABLE_ISSET_ID);
	}

	public void setIsWeekTopViewableIsSet(boolean value) {
		this.__issetBitfield = EncodingUtils.setBit(__issetBitfield,
				IS_WEEK_TOP_VIEWABLE_ISSET_ID, value);
	}

	/**
	 * Returns 0 for both a null and an empty list, so use isSetRedfDayList to tell unset from
	 * empty.
	 */
	public int getRedfDayListSize() {
		return (this.redfDayList == null) ? 0 : this.redfDayList.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is unset.
	 */
	public Iterator<RedfDayRecord> redfDayListIterator() {
		return (this.redfDayList == null) ? null : this.redfDayList.iterator();
	}

	/**
	 * Creates the list on first use, which also makes the field count as set. Later adds go into
	 * whatever list the field holds, including one passed in by a caller.
	 */
	public void addToRedfDayList(RedfDayRecord elem) {
		if (this.redfDayList == null) {
			this.redfDayList = new ArrayList<RedfDayRecord>();
		}
		this.redfDayList.add(elem);
	}

	public List<RedfDayRecord> getRedfDayList() {
		return this.redfDayList;
	}

	/**
	 * Stores the reference without copying; passing null makes the field unset.
	 */
	public RedfWeekRecord setRedfDayList(List<RedfDayRecord> redfDayList) {
		this.redfDayList = redfDayList;
		return this;
	}

	public void unsetRedfDayList() {
		this.redfDayList = null;
	}

	/** Returns true if field redfDayList is set (has been assigned a value) and
	 * false otherwise */
	public boolean isSetRedfDayList() {
		return this.redfDayList != null;
	}

	/**
	 * true does nothing because presence is just non-null; only false has an effect, discarding
	 * the list.
	 */
	public void setRedfDayListIsSet(boolean value) {
		if (!value) {
			this.redfDayList = null;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setFieldValue(Field field, Object value) {
		
		// A null value unsets the field; otherwise the value is cast, so a primitive field given
		// anything but a Long, such as an Integer, throws ClassCastException. A null field makes
		// the switch throw NullPointerException.
		switch (field) {
		case TOTAL:
			if (value == null) {
				unsetTotal();
			} else {
				setTotal((Long) value);
			}
			break;
		case START_DATE:
			if (value == null) {
				unsetStartDate();
			} else {
				setStartDate((Long) value);
			}
			break;
		case END_DATE:
			if (value == null) {
				unsetEndDate();
			} else {
				setEndDate((Long) value);
			}
			break;
		case IS_WEEK_TOP_VIEWABLE:
			if (value == null) {
				unsetIsWeekTopViewable();
			} else {
				setIsWeekTopViewable((Long) value);
			}
			break;
		case REDF_DAY_LIST:
			if (value == null) {
				unsetRedfDayList();
			} else {
				setRedfDayList((List<RedfDayRecord>) value);
			}
			break;
		}
	}

	@Override
	public Object getFieldValue(Field field) {
		// Primitives are boxed whatever their bits, so an unset total yields 0L, not null.
		switch (field) {
		case TOTAL:
			return Long.valueOf(getTotal());
		case START_DATE:
			return Long.valueOf(getStartDate());
		case END_DATE:
			return Long.valueOf(getEndDate());
		case IS_WEEK_TOP_VIEWABLE:
			return Long.valueOf(getIsWeekTopViewable());
		case REDF_DAY_LIST:
			return getRedfDayList();
		}
		// Each of the five constants returns above, so this line is reached only by a constant the
		// switch does not list.
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	@Override
	public boolean isSet(Field field) {
		// Checked up front so a null field gets IllegalArgumentException rather than the
		// NullPointerException a switch on null would throw.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case TOTAL:
			return isSetTotal();
		case START_DATE:
			return isSetStartDate();
		case END_DATE:
			return isSetEndDate();
		case IS_WEEK_TOP_VIEWABLE:
			return isSetIsWeekTopViewable();
		case REDF_DAY_LIST:
			return isSetRedfDayList();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RedfWeekRecord)
			return this.isEqualTo((RedfWeekRecord) that);
		return false;
	}

	/**
	 * Primitives are compared by value alone, so an unset field holding 0 equals an assigned 0.
	 * The lists must be both absent, or both present and equal by List.equals, which relies on
	 * RedfDayRecord.equals.
	 */
	public boolean isEqualTo(RedfWeekRecord that) {
		if (that == null)
			return false;

		if (this.total != that.total)
			return false;

		if (this.startDate != that.startDate)
			return false;

		if (this.endDate != that.endDate)
			return false;

		if (this.isWeekTopViewable != that.isWeekTopViewable)
			return false;

		boolean this_present_redfDayList = this.isSetRedfDayList();
		boolean that_present_redfDayList = that.isSetRedfDayList();
		if (this_present_redfDayList || that_present_redfDayList) {
			if (!(this_present_redfDayList && that_present_redfDayList))
				return false;
			if (!this.redfDayList.equals(that.redfDayList))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Follows isEqualTo: a constant true marker before each primitive and a real presence flag
		// for the list. For example, a null list gives [true, total, true, startDate, true,
		// endDate, true, isWeekTopViewable, false].
		List<Object> list = new ArrayList<Object>();

		list.add(true);
		list.add(total);

		list.add(true);
		list.add(startDate);

		list.add(true);
		list.add(endDate);

		list.add(true);
		list.add(isWeekTopViewable);

		boolean present_redfDayList = isSetRedfDayList();
		list.add(present_redfDayList);
		if (present_redfDayList)
			list.add(redfDayList);

		return list.hashCode();
	}

	@Override
	public int compareTo(RedfWeekRecord other) {
		// Records of different runtime classes are ordered by class name; a null other throws
		// NullPointerException here.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in id order, each first by presence, where unset sorts before set
		// because false precedes true, then by value if set. Because the bits count here, two
		// records that are equal can still compare as nonzero.
		lastComparison = Boolean.valueOf(isSetTotal()).compareTo(
				other.isSetTotal());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTotal()) {
			lastComparison = TBaseHelper.compareTo(this.total, other.total);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(
				other.isSetStartDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStartDate()) {
			lastComparison = TBaseHelper.compareTo(this.startDate,
					other.startDate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(
				other.isSetEndDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEndDate()) {
			lastComparison = TBaseHelper.compareTo(this.endDate,
					other.endDate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIsWeekTopViewable()).compareTo(
				other.isSetIsWeekTopViewable());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIsWeekTopViewable()) {
			lastComparison = TBaseHelper.compareTo(this.isWeekTopViewable,
					other.isWeekTopViewable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRedfDayList()).compareTo(
				other.isSetRedfDayList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRedfDayList()) {
			// Delegates list ordering to TBaseHelper, which compares the RedfDayRecord elements.
			lastComparison = TBaseHelper.compareTo(this.redfDayList,
					other.redfDayList);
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
		// The protocol's scheme class picks the serializer; see the schemes map for what happens
		// with an unregistered class.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Prints the primitive values whether or not their bits are set, so an unset field shows
		// as 0.
		StringBuilder sb = new StringBuilder("RedfWeekRecord(");

		sb.append("total:");
		sb.append(this.total);
		sb.append(", ");
		sb.append("startDate:");
		sb.append(this.startDate);
		sb.append(", ");
		sb.append("endDate:");
		sb.append(this.endDate);
		sb.append(", ");
		sb.append("isWeekTopViewable:");
		sb.append(this.isWeekTopViewable);
		sb.append(", ");
		sb.append("redfDayList:");
		if (this.redfDayList == null) {
			sb.append("null");
		} else {
			sb.append(this.redfDayList);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only the list can be checked here; the primitives are never null, so their presence is
	 * checked in the standard reader instead.
	 */
	public void validate() throws TException {
		// check for required fields
		if (redfDayList == null) {
			throw new TProtocolException(
					"Required field 'redfDayList' was not present! Struct: "
							+ toString());
		}
	}

	/**
	 * Java serialization emits compact-protocol bytes through write, so a null list fails validate
	 * and surfaces as an IOException wrapping the TProtocolException.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new TCompactProtocol(
					new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			// reset the isset flags before reading
			__issetBitfield = 0;
			// The compact protocol goes through the standard scheme, so the four primitive
			// presence checks run during deserialization.
			read(new TCompactProtocol(
					new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		public StandardSchemeImpl getScheme() {
			return new StandardSchemeImpl();
		}
	}
	
	/**
	 * Reads tagged fields in whatever order they arrive until a STOP field, then enforces
	 * presence; the writer below emits ids 1 to 5 in order.
	 */
	private static class StandardSchemeImpl extends StandardScheme<RedfWeekRecord> {

		@Override
		public void read(TProtocol iprot, RedfWeekRecord struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				// Each case accepts only its expected wire type; a wrong type or an unknown id is
				// skipped. For example, field 1 sent as a string leaves total unset and fails the
				// presence check below.
				switch (schemeField.id) {
				case 1: // TOTAL
					if (schemeField.type == TType.I64) {
						struct.total = iprot.readI64();
						struct.setTotalIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // START_DATE
					if (schemeField.type == TType.I64) {
						struct.startDate = iprot.readI64();
						struct.setStartDateIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // END_DATE
					if (schemeField.type == TType.I64) {
						struct.endDate = iprot.readI64();
						struct.setEndDateIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // IS_WEEK_TOP_VIEWABLE
					if (schemeField.type == TType.I64) {
						struct.isWeekTopViewable = iprot.readI64();
						struct.setIsWeekTopViewableIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // REDF_DAY_LIST
					if (schemeField.type == TType.LIST) {
						TList list = iprot.readListBegin();
						// The wire count sets the initial capacity and the loop; each element
						// reads itself from the same protocol, so a count of 3 means three
						// RedfDayRecord.read calls in sequence.
						struct.redfDayList = new ArrayList<RedfDayRecord>(list.size);
						for (int i = 0; i < list.size; ++i) {
							RedfDayRecord elem;
							elem = new RedfDayRecord();
							elem.read(iprot);
							struct.redfDayList.add(elem);
						}
						iprot.readListEnd();
						// Has no effect here, since the list was just assigned a non-null value.
						struct.setRedfDayListIsSet(true);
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

			// check for required fields of primitive type, which can't be
			// checked in the validate method
			if (!struct.isSetTotal()) {
				throw new TProtocolException(
						"Required field 'total' was not found in serialized data! Struct: "
								+ struct.toString());
			}
			if (!struct.isSetStartDate()) {
				throw new TProtocolException(
						"Required field 'startDate' was not found in serialized data! Struct: "
								+ struct.toString());
			}
			if (!struct.isSetEndDate()) {
				throw new TProtocolException(
						"Required field 'endDate' was not found in serialized data! Struct: "
								+ struct.toString());
			}
			if (!struct.isSetIsWeekTopViewable()) {
				throw new TProtocolException(
						"Required field 'isWeekTopViewable' was not found in serialized data! Struct: "
								+ struct.toString());
			}
			// Runs after the primitive checks, so a missing list is reported only when all four
			// primitives were present.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, RedfWeekRecord struct)
				throws TException {
			// Runs first so a null list throws before any bytes reach the protocol.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// The four primitives are written unconditionally, whatever their bits, in id order,
			// followed by the list and the STOP marker.
			oprot.writeFieldBegin(TOTAL_FIELD_DESC);
			oprot.writeI64(struct.total);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(START_DATE_FIELD_DESC);
			oprot.writeI64(struct.startDate);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(END_DATE_FIELD_DESC);
			oprot.writeI64(struct.endDate);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(IS_WEEK_TOP_VIEWABLE_FIELD_DESC);
			oprot.writeI64(struct.isWeekTopViewable);
			oprot.writeFieldEnd();
			// Always true after validate; a null list would already have thrown.
			if (struct.redfDayList != null) {
				oprot.writeFieldBegin(REDF_DAY_LIST_FIELD_DESC);
				{
					oprot.writeListBegin(new TList(TType.STRUCT,
							struct.redfDayList.size()));
					for (RedfDayRecord iter : struct.redfDayList) {
						iter.write(oprot);
					}
					oprot.writeListEnd();
				}
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class TupleSchemeFactory implements SchemeFactory {
		public TupleSchemeImpl getScheme() {
			return new TupleSchemeImpl();
		}
	}

	/**
	 * Writes fields by position with no ids, no presence flags and no STOP marker, so reader and
	 * writer must agree exactly: four I64 values, an I32 count, then the elements.
	 */
	private static class TupleSchemeImpl extends TupleScheme<RedfWeekRecord> {

		@Override
		public void write(TProtocol prot, RedfWeekRecord struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			oprot.writeI64(struct.total);
			oprot.writeI64(struct.startDate);
			oprot.writeI64(struct.endDate);
			oprot.writeI64(struct.isWeekTopViewable);
			{
				// No validate call comes first, so redfDayList must be non-null here because its
				// size is read directly.
				oprot.writeI32(struct.redfDayList.size());
				for (RedfDayRecord iter : struct.redfDayList) {
					iter.write(oprot);
				}
			}
		}

		@Override
		public void read(TProtocol prot, RedfWeekRecord struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			struct.total = iprot.readI64();
			struct.setTotalIsSet(true);
			struct.startDate = iprot.readI64();
			struct.setStartDateIsSet(true);
			struct.endDate = iprot.readI64();
			struct.setEndDateIsSet(true);
			struct.isWeekTopViewable = iprot.readI64();
			struct.setIsWeekTopViewableIsSet(true);
			{
				// The TList is built locally only to hold the count, since the tuple format has no
				// list header.
				TList list = new TList(TType.STRUCT, iprot.readI32());
				struct.redfDayList = new ArrayList<RedfDayRecord>(list.size);
				for (int i = 0; i < list.size; ++i) {
					RedfDayRecord elem;
					elem = new RedfDayRecord();
					elem.read(iprot);
					struct.redfDayList.add(elem);
				}
			}
			// All five fields are treated as present because the tuple format always carries each
			// one; no validate call follows the read.
			struct.setRedfDayListIsSet(true);
		}
	}

}
