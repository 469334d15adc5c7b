/*
 * A Thrift struct holding two optional 64-bit counts and a required list of SignReportUserState
 * records, which it can serialize through either the field-tagged standard scheme or the
 * positional tuple scheme. read and write look up a scheme factory by the protocol's scheme class.
 * The standard scheme tags each field by id and skips unknown ones, while the tuple scheme writes
 * the list first and then a two-bit mask saying which counts follow. The counts record presence in
 * a shared bit field, and the list counts as present whenever it is non-null. Equality, hashing,
 * ordering and toString all go through these presence checks, and validate, which demands the
 * list, runs before every standard write and after every standard read.
 */
package com.qualatec.thrift.checkin;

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

public class SignStatesReportRsp implements Serializable, Cloneable, Comparable<SignStatesReportRsp>, TBase<SignStatesReportRsp, SignStatesReportRsp.Fields> {
	/**
	 * The type bytes 10 and 15 are the TType codes for I64 and LIST. Ids 1 to 3 must agree with
	 * the Fields enum and with the case labels in both scheme readers.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("SignStatesReportRsp");
	private static final TField ATTENDANCE_COUNT_FIELD_DESC = new TField("attendanceCount", (byte) 10, (short) 1);
	private static final TField ABSENCE_COUNT_FIELD_DESC = new TField("absenceCount", (byte) 10, (short) 2);
	private static final TField STATE_LIST_FIELD_DESC = new TField("stateList", (byte) 15, (short) 3);
	/**
	 * read and write fetch a factory from this map with the protocol's getScheme() result, so a
	 * protocol whose scheme class is neither StandardScheme nor TupleScheme finds no factory here.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
		schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
	}

	/**
	 * Presence is tracked by bit 0 of __isset_bitfield, not by the value, so a set 0 and an unset
	 * count are different states.
	 */
	public long attendanceCount; // optional
	public long absenceCount; // optional
	/**
	 * Presence here means non-null. validate throws when this field is null, and the tuple writer
	 * dereferences it without checking.
	 */
	public List<SignReportUserState> stateList; // required

	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum Fields implements TFieldIdEnum {
		/**
		 * The short ids are the wire field ids and the strings are the lookup keys for findByName.
		 */
		ATTENDANCE_COUNT((short) 1, "attendanceCount"), ABSENCE_COUNT((short) 2, "absenceCount"), STATE_LIST((short) 3, "stateList");

		/**
		 * The static block below fills this map once with every constant, keyed by its field name.
		 */
		private static final Map<String, Fields> byName = new HashMap<String, Fields>();
		private final short thriftFieldId;
		private final String fieldName;

		static {
			for (Fields field : EnumSet.allOf(Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the Fields constant that matches fieldId, or null if its not found.
		 */
		public static Fields findByThriftId(int fieldId) {
			// Maps a wire id to its constant. For example, 3 gives STATE_LIST and an unknown id
			// such as 4 gives null, which fieldForId passes straight on.
			Fields fields = null;
			switch (fieldId) {
			case 1: // ATTENDANCE_COUNT
				fields = ATTENDANCE_COUNT;
				break;
			case 2: // ABSENCE_COUNT
				fields = ABSENCE_COUNT;
				break;
			case 3: // STATE_LIST
				fields = STATE_LIST;
				break;
			default:
				fields = null;
			}
			return fields;
		}

		/**
		 * Find the Fields constant that matches fieldId, throwing an exception if it is not found.
		 */
		public static Fields findByThriftIdOrThrow(int fieldId) {
			// An unknown id such as 7 throws IllegalArgumentException with the message "Field 7
			// doesn't exist!".
			Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			} else {
				return fields;
			}
		}

		/**
		 * Find the Fields constant that matches name, or null if its not found.
		 */
		public static Fields findByName(String name) {
			// Matches only the exact field strings such as "stateList"; any other name yields
			// null.
			return byName.get(name);
		}

		Fields(short thriftFieldId, String fieldName) {
			this.thriftFieldId = thriftFieldId;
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
	 * isset id assignments
	 */
	private static final int __ATTENDANCECOUNT_ISSET_ID = 0;
	/**
	 * Bit positions inside __isset_bitfield: bit 0 marks attendanceCount and bit 1 marks
	 * absenceCount.
	 */
	private static final int __ABSENCECOUNT_ISSET_ID = 1;
	private byte __isset_bitfield = 0;
	private static final Fields[] optionals = new Fields[] { Fields.ATTENDANCE_COUNT, Fields.ABSENCE_COUNT };
	public static final Map<Fields, FieldMetaData> metaDataMap;

	static {
		// Metadata is built in an EnumMap, wrapped as unmodifiable, and registered with
		// FieldMetaData so Thrift's generic code can look it up by this class.
		Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
		tmpMap.put(Fields.ATTENDANCE_COUNT, new FieldMetaData("attendanceCount", TFieldRequirementType.OPTIONAL,
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(Fields.ABSENCE_COUNT, new FieldMetaData("absenceCount", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));
		tmpMap.put(Fields.STATE_LIST, new FieldMetaData("stateList", TFieldRequirementType.REQUIRED, new ListMetaData(TType.LIST, new StructMetaData(
				TType.STRUCT, SignReportUserState.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(SignStatesReportRsp.class, metaDataMap);
	}

	public SignStatesReportRsp() {
	}

	/**
	 * Sets only the list, storing the given reference; both counts start unset.
	 */
	public SignStatesReportRsp(List<SignReportUserState> stateList) {
		this();
		this.stateList = stateList;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public SignStatesReportRsp(SignStatesReportRsp other) {
		// Copying the bit field carries presence over, and the primitive counts are copied even
		// when they are unset.
		__isset_bitfield = other.__isset_bitfield;
		this.attendanceCount = other.attendanceCount;
		this.absenceCount = other.absenceCount;
		if (other.isSetStateList()) {
			// Each element goes through the SignReportUserState copy constructor, so the copy
			// holds new element objects; a null list stays null.
			List<SignReportUserState> copiedStateList = new ArrayList<SignReportUserState>(other.stateList.size());
			for (SignReportUserState other_element : other.stateList) {
				copiedStateList.add(new SignReportUserState(other_element));
			}
			this.stateList = copiedStateList;
		}
	}

	@Override
	public SignStatesReportRsp deepCopy() {
		return new SignStatesReportRsp(this);
	}

	@Override
	public void clear() {
		// After clear, validate fails until a list is assigned again.
		setAttendanceCountIsSet(false);
		this.attendanceCount = 0;
		setAbsenceCountIsSet(false);
		this.absenceCount = 0;
		this.stateList = null;
	}

	public long getAttendanceCount() {
		return this.attendanceCount;
	}

	/**
	 * Marks the count present and returns this so setters can be chained.
	 */
	public SignStatesReportRsp setAttendanceCount(long attendanceCount) {
		this.attendanceCount = attendanceCount;
		setAttendanceCountIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit; the stored value stays, and getAttendanceCount still returns
	 * it.
	 */
	public void unsetAttendanceCount() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ATTENDANCECOUNT_ISSET_ID);
	}

	/** Returns true if field attendanceCount is set (has been assigned a value) and false otherwise */
	public boolean isSetAttendanceCount() {
		return EncodingUtils.testBit(__isset_bitfield, __ATTENDANCECOUNT_ISSET_ID);
	}

	/**
	 * Passing false is the same as unsetAttendanceCount; passing true marks whatever value is
	 * currently stored as present.
	 */
	public void setAttendanceCountIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ATTENDANCECOUNT_ISSET_ID, value);
	}

	public long getAbsenceCount() {
		return this.absenceCount;
	}

	public SignStatesReportRsp setAbsenceCount(long absenceCount) {
		this.absenceCount = absenceCount;
		setAbsenceCountIsSet(true);
		return this;
	}

	public void unsetAbsenceCount() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ABSENCECOUNT_ISSET_ID);
	}

	/** Returns true if field absenceCount is set (has been assigned a value) and false otherwise */
	public boolean isSetAbsenceCount() {
		return EncodingUtils.testBit(__isset_bitfield, __ABSENCECOUNT_ISSET_ID);
	}

	public void setAbsenceCountIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ABSENCECOUNT_ISSET_ID, value);
	}

	public int getStateListSize() {
		// A null list reports size 0, but getStateListIterator returns null rather than an empty
		// iterator.
		return (this.stateList == null) ? 0 : this.stateList.size();
	}

	public Iterator<SignReportUserState> getStateListIterator() {
		return (this.stateList == null) ? null : this.stateList.iterator();
	}

	/**
	 * Creates an ArrayList on the first add, so a fresh instance becomes valid after one call; the
	 * element is added as given, including null.
	 */
	public void addToStateList(SignReportUserState elem) {
		if (this.stateList == null) {
			this.stateList = new ArrayList<SignReportUserState>();
		}
		this.stateList.add(elem);
	}

	public List<SignReportUserState> getStateList() {
		return this.stateList;
	}

	/**
	 * Stores the caller's list by reference, so later changes to it show up here; passing null
	 * unsets the field.
	 */
	public SignStatesReportRsp setStateList(List<SignReportUserState> stateList) {
		this.stateList = stateList;
		return this;
	}

	public void unsetStateList() {
		this.stateList = null;
	}

	/** Returns true if field stateList is set (has been assigned a value) and false otherwise */
	public boolean isSetStateList() {
		return this.stateList != null;
	}

	/**
	 * Passing true has no effect because presence comes from the list being non-null; only false
	 * clears it.
	 */
	public void setStateListIsSet(boolean value) {
		if (!value) {
			this.stateList = null;
		}
	}

	/**
	 * A null value unsets the field. Any other value is cast to Long or List, so a value of the
	 * wrong type throws ClassCastException.
	 */
	public void setFieldValue(Fields field, Object value) {
		switch (field) {
		case ATTENDANCE_COUNT:
			if (value == null) {
				unsetAttendanceCount();
			} else {
				setAttendanceCount((Long) value);
			}
			break;

		case ABSENCE_COUNT:
			if (value == null) {
				unsetAbsenceCount();
			} else {
				setAbsenceCount((Long) value);
			}
			break;

		case STATE_LIST:
			if (value == null) {
				unsetStateList();
			} else {
				setStateList((List<SignReportUserState>) value);
			}
			break;

		}
	}

	/**
	 * The counts are boxed even when unset, returning whatever is stored (0 by default), so
	 * callers need isSet to tell the two apart.
	 */
	public Object getFieldValue(Fields field) {
		switch (field) {
		case ATTENDANCE_COUNT:
			return Long.valueOf(getAttendanceCount());

		case ABSENCE_COUNT:
			return Long.valueOf(getAbsenceCount());

		case STATE_LIST:
			return getStateList();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(Fields field) {
		// A null field is rejected with IllegalArgumentException before the switch runs.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		boolean isset = false;
		switch (field) {
		case ATTENDANCE_COUNT:
			isset = isSetAttendanceCount();
			break;
		case ABSENCE_COUNT:
			isset = isSetAbsenceCount();
			break;
		case STATE_LIST:
			isset = isSetStateList();
			break;
		default:
			throw new IllegalStateException();
		}
		return isset;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof SignStatesReportRsp) {
			return this.equalsTo((SignStatesReportRsp) that);
		}
		return false;
	}

	/**
	 * A field must be present in both objects or in neither, and values are compared only when
	 * both have it. For example, two instances whose unset attendanceCount values differ (0 and 5)
	 * are still equal.
	 */
	public boolean equalsTo(SignStatesReportRsp that) {
		if (that == null) {
			return false;
		}

		boolean this_present_attendanceCount = true && this.isSetAttendanceCount();
		boolean that_present_attendanceCount = true && that.isSetAttendanceCount();
		if (this_present_attendanceCount || that_present_attendanceCount) {
			if (!(this_present_attendanceCount && that_present_attendanceCount)) {
				return false;
			}
			if (!(this.attendanceCount == that.attendanceCount)) {
				return false;
			}
		}

		boolean this_present_absenceCount = true && this.isSetAbsenceCount();
		boolean that_present_absenceCount = true && that.isSetAbsenceCount();
		if (this_present_absenceCount || that_present_absenceCount) {
			if (!(this_present_absenceCount && that_present_absenceCount)) {
				return false;
			}
			if (!(this.absenceCount == that.absenceCount)) {
				return false;
			}
		}

		boolean this_present_stateList = true && this.isSetStateList();
		boolean that_present_stateList = true && that.isSetStateList();
		if (this_present_stateList || that_present_stateList) {
			if (!(this_present_stateList && that_present_stateList)) {
				return false;
			}
			// List equality compares the lists element by element using
			// SignReportUserState.equals.
			if (!(this.stateList.equals(that.stateList))) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash covers a presence flag for every field plus the value only when the field is
		// present, which keeps it consistent with equalsTo ignoring unset values.
		List<Object> list = new ArrayList<Object>();

		boolean present_attendanceCount = true && (isSetAttendanceCount());
		list.add(present_attendanceCount);
		if (present_attendanceCount) {
			list.add(attendanceCount);
		}

		boolean present_absenceCount = true && (isSetAbsenceCount());
		list.add(present_absenceCount);
		if (present_absenceCount) {
			list.add(absenceCount);
		}

		boolean present_stateList = true && (isSetStateList());
		list.add(present_stateList);
		if (present_stateList) {
			list.add(stateList);
		}

		return list.hashCode();
	}

	@Override
	public int compareTo(SignStatesReportRsp other) {
		// Objects of different classes are ordered by class name before any field is looked at.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean ordering puts an unset field (false) before a set one (true). Values are
		// compared only when both objects have the field, and fields are checked in id order.
		lastComparison = Boolean.valueOf(isSetAttendanceCount()).compareTo(other.isSetAttendanceCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAttendanceCount()) {
			lastComparison = TBaseHelper.compareTo(this.attendanceCount, other.attendanceCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAbsenceCount()).compareTo(other.isSetAbsenceCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAbsenceCount()) {
			lastComparison = TBaseHelper.compareTo(this.absenceCount, other.absenceCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStateList()).compareTo(other.isSetStateList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStateList()) {
			lastComparison = TBaseHelper.compareTo(this.stateList, other.stateList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public Fields fieldForId(int fieldId) {
		return Fields.findByThriftId(fieldId);
	}

	public void read(TProtocol iprot) throws TException {
		// Each call gets a newly created scheme object from the matching factory.
		schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Unset counts are left out but stateList is always printed. For example, a struct with
		// only absenceCount 3 and no list gives "SignStatesReportRsp(absenceCount:3,
		// stateList:null)".
		StringBuilder sb = new StringBuilder("SignStatesReportRsp(");
		boolean first = true;

		if (isSetAttendanceCount()) {
			sb.append("attendanceCount:");
			sb.append(this.attendanceCount);
			first = false;
		}
		if (isSetAbsenceCount()) {
			if (!first) sb.append(", ");
			sb.append("absenceCount:");
			sb.append(this.absenceCount);
			first = false;
		}
		if (!first) sb.append(", ");
		sb.append("stateList:");
		if (this.stateList == null) {
			sb.append("null");
		} else {
			sb.append(this.stateList);
		}
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only the list is required; both counts may be absent.
	 */
	public void validate() throws TException {
		// check for required fields
		if (stateList == null) {
			throw new TProtocolException("Required field 'stateList' was not present! Struct: " + toString());
		}
	}

	/**
	 * This is for java serialization
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Java serialization is routed through Thrift's compact protocol over the object stream,
		// and a TException is rethrown wrapped in an IOException.
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * This is for java deserialization
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Clearing the presence bits first means only the counts actually found in the stream
			// end up marked as set.
			__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		@Override
		public IScheme getScheme() {
			return getStandardScheme();
		}

		public StandardSchemeImpl getStandardScheme() {
			return new StandardSchemeImpl();
		}
	}

	private static class StandardSchemeImpl extends StandardScheme<SignStatesReportRsp> {
		@Override
		public void read(TProtocol iproto, SignStatesReportRsp sptrct) throws TException {
			TField schemeField;
			// Reads field headers until the STOP marker. A known id with the expected type is
			// decoded; a wrong type or an unknown id is skipped rather than failing the read.
			iproto.readStructBegin();

			while (true) {
				schemeField = iproto.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // ATTENDANCE_COUNT
					if (schemeField.type == TType.I64) {
						sptrct.attendanceCount = iproto.readI64();
						sptrct.setAttendanceCountIsSet(true);
					} else {
						TProtocolUtil.skip(iproto, schemeField.type);
					}
					break;
				case 2: // ABSENCE_COUNT
					if (schemeField.type == TType.I64) {
						sptrct.absenceCount = iproto.readI64();
						sptrct.setAbsenceCountIsSet(true);
					} else {
						TProtocolUtil.skip(iproto, schemeField.type);
					}
					break;
				case 3: // STATE_LIST
					if (schemeField.type == TType.LIST) {
						{
							TList list = iproto.readListBegin();
							// The list is pre-sized from the count in the stream, and each element
							// decodes itself with its own read.
							sptrct.stateList = new ArrayList<SignReportUserState>(list.size);
							for (int i = 0; i < list.size; ++i) {
								SignReportUserState state;
								state = new SignReportUserState();
								state.read(iproto);
								sptrct.stateList.add(state);
							}
							iproto.readListEnd();
						}
						// The list is already non-null at this point, so this call changes
						// nothing.
						sptrct.setStateListIsSet(true);
					} else {
						TProtocolUtil.skip(iproto, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iproto, schemeField.type);
				}
				iproto.readFieldEnd();
			}
			iproto.readStructEnd();

			// A message without field 3 fails here with TProtocolException, even after the counts
			// have been read into the object.
			sptrct.validate();
		}

		@Override
		public void write(TProtocol oproto, SignStatesReportRsp sptrct) throws TException {
			// Validating before any bytes are written means a missing list fails without leaving a
			// partly written struct.
			sptrct.validate();

			oproto.writeStructBegin(STRUCT_DESC);
			// Unset counts are omitted from the output, so a reader sees them as absent.
			if (sptrct.isSetAttendanceCount()) {
				oproto.writeFieldBegin(ATTENDANCE_COUNT_FIELD_DESC);
				oproto.writeI64(sptrct.attendanceCount);
				oproto.writeFieldEnd();
			}
			if (sptrct.isSetAbsenceCount()) {
				oproto.writeFieldBegin(ABSENCE_COUNT_FIELD_DESC);
				oproto.writeI64(sptrct.absenceCount);
				oproto.writeFieldEnd();
			}
			if (sptrct.stateList != null) {
				oproto.writeFieldBegin(STATE_LIST_FIELD_DESC);
				{
					oproto.writeListBegin(new TList(TType.STRUCT, sptrct.stateList.size()));
					for (SignReportUserState state : sptrct.stateList) {
						state.write(oproto);
					}
					oproto.writeListEnd();
				}
				oproto.writeFieldEnd();
			}
			// The stop marker ends the field sequence that the read loop above checks for.
			oproto.writeFieldStop();
			oproto.writeStructEnd();
		}
	}

	private static class TupleSchemeFactory implements SchemeFactory {
		@Override
		public IScheme getScheme() {
			return getTupleScheme();
		}

		public TupleSchemeImpl getTupleScheme() {
			return new TupleSchemeImpl();
		}
	}

	private static class TupleSchemeImpl extends TupleScheme<SignStatesReportRsp> {
		@Override
		public void write(TProtocol prot, SignStatesReportRsp sptrct) throws TException {
			// There are no field headers here. The list size and elements come first, without a
			// null check, because this scheme never calls validate.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			{
				oprot.writeI32(sptrct.stateList.size());
				for (SignReportUserState state : sptrct.stateList) {
					state.write(oprot);
				}
			}
			// Bit 0 stands for attendanceCount and bit 1 for absenceCount. For example, if only
			// absenceCount is set, the mask is {1} and exactly one I64 follows it.
			BitSet optionals = new BitSet();
			if (sptrct.isSetAttendanceCount()) {
				optionals.set(0);
			}
			if (sptrct.isSetAbsenceCount()) {
				optionals.set(1);
			}
			oprot.writeBitSet(optionals, 2);
			if (sptrct.isSetAttendanceCount()) {
				oprot.writeI64(sptrct.attendanceCount);
			}
			if (sptrct.isSetAbsenceCount()) {
				oprot.writeI64(sptrct.absenceCount);
			}
		}

		@Override
		public void read(TProtocol prot, SignStatesReportRsp sptrct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			{
				// Reading must mirror the writer's order exactly: list size, elements, the two-bit
				// mask, then the counts in bit order. The TList here only carries the size read
				// from the stream.
				TList list = new TList(TType.STRUCT, iprot.readI32());
				sptrct.stateList = new ArrayList<SignReportUserState>(list.size);
				for (int i = 0; i < list.size; ++i) {
					SignReportUserState state;
					state = new SignReportUserState();
					state.read(iprot);
					sptrct.stateList.add(state);
				}
			}
			sptrct.setStateListIsSet(true);
			// Each set bit in the mask is followed by one I64 in the stream; a clear bit leaves
			// that count unset.
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				sptrct.attendanceCount = iprot.readI64();
				sptrct.setAttendanceCountIsSet(true);
			}
			if (incoming.get(1)) {
				sptrct.absenceCount = iprot.readI64();
				sptrct.setAbsenceCountIsSet(true);
			}
		}
	}
}
