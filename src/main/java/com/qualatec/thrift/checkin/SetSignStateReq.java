/*
 * Holds a request made of a list of user ids, a sign operation, school and class ids and a time,
 * and converts it to and from Thrift protocols. The two primitive-backed required fields and time
 * record presence in a bitfield, while the list and the enum count as present when non-null. The
 * static scheme map picks a standard or a tuple codec from the protocol's scheme class. The
 * standard codec writes tagged fields and checks the required ones after reading; the tuple codec
 * writes all five values in a fixed order with no tags. Java serialization runs through the same
 * codec using the compact protocol.
 */
package com.qualatec.thrift.checkin;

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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class SetSignStateReq implements Serializable, Cloneable, Comparable<SetSignStateReq>, TBase<SetSignStateReq, SetSignStateReq.Field> {
  /**
   * Name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SetSignStateReq");

  /**
   * Each descriptor pairs a wire name and type with a field id; ids 1 to 5 must agree with Field
   * and with the read switch, because readers dispatch on the id, not the name.
   */
  private static final TField USER_IDS_FIELD_DESC = new TField("userIds", TType.LIST, (short)1);
  private static final TField SIGN_TYPE_FIELD_DESC = new TField("signType", TType.I32, (short)2);
  private static final TField SCHOOL_ID_FIELD_DESC = new TField("schoolId", TType.I64, (short)3);
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)4);
  private static final TField TIME_FIELD_DESC = new TField("time", TType.I64, (short)5);

  /**
   * Read and write look up the protocol's scheme class here, so only protocols reporting the
   * standard or tuple scheme class can encode or decode this struct.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SetSignStateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SetSignStateReqTupleSchemeFactory());
  }

  /**
   * For userIds and signType, null means unset; they have no separate presence bit.
   */
  public List<Long> userIds; 
  public SignOperation signType; 
  /**
   * Primitives cannot be null, so presence for schoolId, classId and time lives in
   * __isset_bitfield; a value of 0 may be either unset or explicitly set to 0.
   */
  public long schoolId; 
  public long classId; 
  public long time;

  /**
   * Maps each field to its wire id and name, letting generic Thrift code address fields without
   * reflection.
   */
  public enum Field implements TFieldIdEnum {
    USER_IDS((short)1, "userIds"),
    SIGN_TYPE((short)2, "signType"),
    SCHOOL_ID((short)3, "schoolId"),
    CLASS_ID((short)4, "classId"),
    TIME((short)5, "time");

    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      // Builds the name index once at class load so findByName is a single map lookup.
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id outside 1 to 5, such as 0 or 6; fieldForId passes that null through
     * to callers.
     */
    public static Field findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return USER_IDS;
        case 2: 
          return SIGN_TYPE;
        case 3: 
          return SCHOOL_ID;
        case 4: 
          return CLASS_ID;
        case 5: return TIME;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but turns an unknown id into IllegalArgumentException instead of null.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static Field findByName(String name) {
      return byName.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    Field(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }
  /**
   * Bit positions in __isset_bitfield: with schoolId and time set and classId not, the byte is
   * 0b101, that is 5.
   */
  private static final int __SCHOOLID_ISSET_ID = 0;
  private static final int __CLASSID_ISSET_ID = 1;
  private static final int __TIME_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  /**
   * Per-field requirement and type information; time is DEFAULT while the other four are REQUIRED,
   * and the map is registered with FieldMetaData so generic tools can find it by class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.USER_IDS, new FieldMetaData("userIds", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(Field.SIGN_TYPE, new FieldMetaData("signType", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, SignOperation.class)));
    tmpMap.put(Field.SCHOOL_ID, new FieldMetaData("schoolId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.TIME, new FieldMetaData("time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SetSignStateReq.class, metaDataMap);
  }

  public SetSignStateReq() {
  }

  /**
   * Sets the four required fields and marks the two primitives present; time stays 0 with its bit
   * clear.
   */
  public SetSignStateReq(
    List<Long> userIds,
    SignOperation signType,
    long schoolId,
    long classId)
  {
    this();
    this.userIds = userIds;
    this.signType = signType;
    this.schoolId = schoolId;
    setSchoolIdIsSet(true);
    this.classId = classId;
    setClassIdIsSet(true);
  }

  /**
   * Copies the bitfield first so primitive presence matches the source; the list is rebuilt as a
   * new ArrayList, so adding to the copy leaves the original alone, while its Long elements and
   * the enum are shared.
   */
  public SetSignStateReq(SetSignStateReq other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetUserIds()) {
      List<Long> __this__userIds = new ArrayList<Long>();
      for (Long other_element : other.userIds) {
        __this__userIds.add(other_element);
      }
      this.userIds = __this__userIds;
    }
    if (other.isSetSignType()) {
      this.signType = other.signType;
    }
    this.schoolId = other.schoolId;
    this.classId = other.classId;
    this.time = other.time;
  }

  public SetSignStateReq deepCopy() {
    return new SetSignStateReq(this);
  }

  @Override
  public void clear() {
    this.userIds = null;
    this.signType = null;
    setSchoolIdIsSet(false);
    this.schoolId = 0;
    setClassIdIsSet(false);
    this.classId = 0;
    setTimeIsSet(false);
    this.time = 0;
  }

  public int getUserIdsSize() {
    // Gives 0 for both an unset and an empty list; use isSetUserIds to tell them apart.
    return (this.userIds == null) ? 0 : this.userIds.size();
  }

  public Iterator<Long> getUserIdsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.userIds == null) ? null : this.userIds.iterator();
  }

  /**
   * Creates the list on first use, so the first add also makes the field count as set.
   */
  public void addToUserIds(long elem) {
    if (this.userIds == null) {
      this.userIds = new ArrayList<Long>();
    }
    this.userIds.add(elem);
  }

  public List<Long> getUserIds() {
    return this.userIds;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list appear in
   * this struct.
   */
  public SetSignStateReq setUserIds(List<Long> userIds) {
    this.userIds = userIds;
    return this;
  }

  public void unsetUserIds() {
    this.userIds = null;
  }

  /** Returns true if field userIds is set (has been assigned a value) and false otherwise */
  public boolean isSetUserIds() {
    return this.userIds != null;
  }

  /**
   * Passing true does nothing because presence is just non-null; only false clears the list.
   */
  public void setUserIdsIsSet(boolean value) {
    if (!value) {
      this.userIds = null;
    }
  }

  public SignOperation getSignType() {
    return this.signType;
  }

  public SetSignStateReq setSignType(SignOperation signType) {
    this.signType = signType;
    return this;
  }

  public void unsetSignType() {
    this.signType = null;
  }

  /** Returns true if field signType is set (has been assigned a value) and false otherwise */
  public boolean isSetSignType() {
    return this.signType != null;
  }

  public void setSignTypeIsSet(boolean value) {
    if (!value) {
      this.signType = null;
    }
  }

  public long getSchoolId() {
    return this.schoolId;
  }

  /**
   * Setting through this method also sets the presence bit; assigning the public field directly
   * does not, leaving isSetSchoolId false.
   */
  public SetSignStateReq setSchoolId(long schoolId) {
    this.schoolId = schoolId;
    setSchoolIdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old value stays in the field.
   */
  public void unsetSchoolId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SCHOOLID_ISSET_ID);
  }

  /** Returns true if field schoolId is set (has been assigned a value) and false otherwise */
  public boolean isSetSchoolId() {
    return EncodingUtils.testBit(__isset_bitfield, __SCHOOLID_ISSET_ID);
  }

  public void setSchoolIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCHOOLID_ISSET_ID, value);
  }

  public long getClassId() {
    return this.classId;
  }

  public SetSignStateReq setClassId(long classId) {
    this.classId = classId;
    setClassIdIsSet(true);
    return this;
  }

  public void unsetClassId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLASSID_ISSET_ID);
  }

  /** Returns true if field classId is set (has been assigned a value) and false otherwise */
  public boolean isSetClassId() {
    return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID);
  }

  public void setClassIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value);
  }
  /**
   * Delegates to setSignType and returns this for chaining, the same as that setter.
   */
  public SetSignStateReq setOperation(SignOperation operation) { return setSignType(operation); }
  /**
   * Setter, presence test and flag update for time, using bit 2 of the shared bitfield.
   */
  public SetSignStateReq setTime(long time) { this.time = time; setTimeIsSet(true); return this; }
  public boolean isSetTime() { return EncodingUtils.testBit(__isset_bitfield, __TIME_ISSET_ID); }
  public void setTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIME_ISSET_ID, value); }

  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case USER_IDS:
      if (value == null) {
        unsetUserIds();
      } else {
        setUserIds((List<Long>)value);
      }
      break;

    case SIGN_TYPE:
      if (value == null) {
        unsetSignType();
      } else {
        setSignType((SignOperation)value);
      }
      break;

    case SCHOOL_ID:
      if (value == null) {
        unsetSchoolId();
      } else {
        setSchoolId((Long)value);
      }
      break;

    case CLASS_ID:
      if (value == null) {
        unsetClassId();
      } else {
        setClassId((Long)value);
      }
      break;
    case TIME:
      // For TIME a null clears only the presence bit and keeps the stored value.
      if (value == null) setTimeIsSet(false); else setTime((Long)value);
      break;

    }
  }

  /**
   * Primitive fields come back boxed as Long whether or not their presence bit is set.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
    case USER_IDS:
      return getUserIds();

    case SIGN_TYPE:
      return getSignType();

    case SCHOOL_ID:
      return getSchoolId();

    case CLASS_ID:
      return getClassId();
    case TIME:
      return time;

    }
    // Reached only by a constant with no case above; a null field already throws
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case USER_IDS:
      return isSetUserIds();
    case SIGN_TYPE:
      return isSetSignType();
    case SCHOOL_ID:
      return isSetSchoolId();
    case CLASS_ID:
      return isSetClassId();
    case TIME:
      return isSetTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SetSignStateReq)
      return this.equals((SetSignStateReq)that);
    return false;
  }

  /**
   * The list and enum must be both present or both absent before their values are compared; the
   * three primitives are compared by value alone, so an unset schoolId of 0 equals a set schoolId
   * of 0.
   */
  public boolean equals(SetSignStateReq that) {
    if (that == null)
      return false;

    boolean this_present_userIds = this.isSetUserIds();
    boolean that_present_userIds = that.isSetUserIds();
    if (this_present_userIds || that_present_userIds) {
      if (!(this_present_userIds && that_present_userIds))
        return false;
      if (!this.userIds.equals(that.userIds))
        return false;
    }

    boolean this_present_signType = this.isSetSignType();
    boolean that_present_signType = that.isSetSignType();
    if (this_present_signType || that_present_signType) {
      if (!(this_present_signType && that_present_signType))
        return false;
      if (!this.signType.equals(that.signType))
        return false;
    }

    if (this.schoolId != that.schoolId)
      return false;

    if (this.classId != that.classId)
      return false;
    if (this.time != that.time)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A presence flag precedes each object value, so an unset field and a set one hash
    // differently; primitives always get true, matching equals, which ignores their bits.
    List<Object> list = new ArrayList<Object>();

    boolean present_userIds = isSetUserIds();
    list.add(present_userIds);
    if (present_userIds)
      list.add(userIds);

    boolean present_signType = isSetSignType();
    list.add(present_signType);
    if (present_signType)
      list.add(signType.getValue());

    list.add(true);
    list.add(schoolId);

    list.add(true);
    list.add(classId);
    list.add(true);
    list.add(time);

    return list.hashCode();
  }

  @Override
  public int compareTo(SetSignStateReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetUserIds()).compareTo(other.isSetUserIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserIds()) {
      lastComparison = TBaseHelper.compareTo(this.userIds, other.userIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignType()).compareTo(other.isSetSignType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignType()) {
      lastComparison = TBaseHelper.compareTo(this.signType, other.signType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSchoolId()).compareTo(other.isSetSchoolId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSchoolId()) {
      lastComparison = TBaseHelper.compareTo(this.schoolId, other.schoolId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClassId()).compareTo(other.isSetClassId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassId()) {
      lastComparison = TBaseHelper.compareTo(this.classId, other.classId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // time is compared by value without a presence check, as in equals.
    if ((lastComparison = TBaseHelper.compareTo(this.time, other.time)) != 0) return lastComparison;
    return 0;
  }

  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Hands decoding to the codec chosen from the protocol's scheme class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SetSignStateReq(");

    sb.append("userIds:");
    if (this.userIds == null) {
      sb.append("null");
    } else {
      sb.append(this.userIds);
    }
    sb.append(", ");
    sb.append("signType:");
    if (this.signType == null) {
      sb.append("null");
    } else {
      sb.append(this.signType);
    }
    sb.append(", ");
    sb.append("schoolId:");
    sb.append(this.schoolId);
    sb.append(", ");
    sb.append("classId:");
    sb.append(this.classId);
    sb.append(", time:").append(this.time);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only userIds and signType; primitive required fields cannot be null, so the standard
   * read checks their presence bits instead.
   */
  public void validate() throws TException {
    if (userIds == null) {
      throw new TProtocolException("Required field 'userIds' was not present! Struct: " + toString());
    }
    if (signType == null) {
      throw new TProtocolException("Required field 'signType' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization emits the compact Thrift encoding; TException is wrapped because
   * writeObject may throw only IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Clears presence bits first so only fields actually found in the stream count as set.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SetSignStateReqStandardSchemeFactory implements SchemeFactory {
    public SetSignStateReqStandardScheme getScheme() {
      return new SetSignStateReqStandardScheme();
    }
  }

  /**
   * Tagged encoding: every field carries its id and type, so fields may arrive in any order and
   * unknown ones can be skipped.
   */
  private static class SetSignStateReqStandardScheme extends StandardScheme<SetSignStateReq> {

    public void read(TProtocol iprot, SetSignStateReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP field marks the end of the struct.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: 
            // On a type mismatch the value is skipped and the field keeps whatever it held.
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Presizes the list with the element count announced in the list header.
                struct.userIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem; 
                  elem = iprot.readI64();
                  struct.userIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setUserIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == TType.I32) {
              struct.signType = com.qualatec.thrift.checkin.SignOperation.fromValue(iprot.readI32());
              struct.setSignTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == TType.I64) {
              struct.schoolId = iprot.readI64();
              struct.setSchoolIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: 
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: 
            if (schemeField.type == TType.I64) {
              struct.time = iprot.readI64();
              struct.setTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped, so extra fields from the other side do not break decoding.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Required checks run after the loop because fields may come in any order; a stream holding
      // only ids 1, 2 and 4 fails here on schoolId.
      if (!struct.isSetSchoolId()) {
        throw new TProtocolException("Required field 'schoolId' was not found in serialized data! Struct: " + struct.toString());
      }

      if (!struct.isSetClassId()) {
        throw new TProtocolException("Required field 'classId' was not found in serialized data! Struct: " + struct.toString());
      }

      struct.validate();
    }

    public void write(TProtocol oprot, SetSignStateReq struct) throws TException {
      // Validates before writing anything; schoolId, classId and time are always written, even
      // with their bits clear, so a reader on the other side sees them as set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.userIds != null) {
        oprot.writeFieldBegin(USER_IDS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.I64, struct.userIds.size()));
          for (long userId : struct.userIds)
          {
            oprot.writeI64(userId);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.signType != null) {
        oprot.writeFieldBegin(SIGN_TYPE_FIELD_DESC);
        oprot.writeI32(struct.signType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SCHOOL_ID_FIELD_DESC);
      oprot.writeI64(struct.schoolId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TIME_FIELD_DESC);
      oprot.writeI64(struct.time);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SetSignStateReqTupleSchemeFactory implements SchemeFactory {
    public SetSignStateReqTupleScheme getScheme() {
      return new SetSignStateReqTupleScheme();
    }
  }

  /**
   * Untagged encoding with no field headers, so both sides must use this exact field order; write
   * reads userIds and signType without null checks, so both must be present.
   */
  private static class SetSignStateReqTupleScheme extends TupleScheme<SetSignStateReq> {

    @Override
    public void write(TProtocol prot, SetSignStateReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // The list is written as an I32 count followed by that many I64 values.
        oprot.writeI32(struct.userIds.size());
        for (long userId : struct.userIds)
        {
          oprot.writeI64(userId);
        }
      }
      oprot.writeI32(struct.signType.getValue());
      oprot.writeI64(struct.schoolId);
      oprot.writeI64(struct.classId);
      oprot.writeI64(struct.time);
    }

    @Override
    public void read(TProtocol prot, SetSignStateReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // A TList is built only to hold the count read from the stream; after reading, every field
        // including time is marked set.
        TList list = new TList(TType.I64, iprot.readI32());
        struct.userIds = new ArrayList<Long>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          long elem; 
          elem = iprot.readI64();
          struct.userIds.add(elem);
        }
      }
      struct.setUserIdsIsSet(true);
      struct.signType = com.qualatec.thrift.checkin.SignOperation.fromValue(iprot.readI32());
      struct.setSignTypeIsSet(true);
      struct.schoolId = iprot.readI64();
      struct.setSchoolIdIsSet(true);
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
      struct.time = iprot.readI64();
      struct.setTimeIsSet(true);
    }
  }

}
