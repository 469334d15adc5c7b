/*
 * Defines a Thrift struct carrying two required 64-bit ids, noticeId as field 1 and classId as
 * field 2, for a request about notice feedback. The values live in public long fields, and a
 * one-byte bitfield records which of them has been assigned, because a primitive cannot be null.
 * read and write pick a scheme factory by the scheme class the protocol reports. The standard
 * scheme encodes tagged fields and checks both isset bits after reading. The tuple scheme writes
 * and reads the two longs in a fixed order with no tags. Java serialization is routed through the
 * same read and write using TCompactProtocol.
 */
package com.qualatec.thrift.notice;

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

/**
 * 获取通知反馈情况请求
 */
public class GetNoticeCheckFeedbackReq implements Serializable, Cloneable, Comparable<GetNoticeCheckFeedbackReq>, TBase<GetNoticeCheckFeedbackReq, GetNoticeCheckFeedbackReq.Field> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GetNoticeCheckFeedbackReq");

  /**
   * Each descriptor pairs a field name, the I64 wire type and a field id; the ids 1 and 2 must
   * match findByThriftId and the case labels in the standard read switch.
   */
  private static final TField NOTICE_ID_FIELD_DESC = new TField("noticeId", TType.I64, (short)1);
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)2);

  /**
   * Keyed by the scheme class that a protocol returns from getScheme(); read and write look up the
   * encoding here, and a protocol whose scheme class is not one of the two keys gets null from the
   * map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetNoticeCheckFeedbackReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetNoticeCheckFeedbackReqTupleSchemeFactory());
  }

  /**
   * Assigning this public field directly does not set its isset bit; setNoticeId does both.
   */
  public long noticeId; // required
  public long classId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    NOTICE_ID((short)1, "noticeId"),
    CLASS_ID((short)2, "classId");

    /**
     * Filled once by the static block below from every constant, so findByName matches the exact,
     * case-sensitive field name such as "classId".
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if its not found.
     */
    public static Field findByThriftId(int fieldId) {
      // Unknown ids return null rather than throwing, so fieldForId can report a field this struct
      // does not define.
      switch(fieldId) {
        case 1: // NOTICE_ID
          return NOTICE_ID;
        case 2: // CLASS_ID
          return CLASS_ID;
        default:
          return null;
      }
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      // For example, findByThriftIdOrThrow(3) throws IllegalArgumentException with the message
      // "Field 3 doesn't exist!".
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if its not found.
     */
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

  // isset id assignments
  private static final int __NOTICEID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: bit 0 marks noticeId, bit 1 marks classId, so a struct
   * with both assigned holds the value 3.
   */
  private static final int __CLASSID_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  /**
   * Read-only EnumMap from each field to its name, requirement and type, registered with
   * FieldMetaData under this class so it can be looked up by class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.NOTICE_ID, new FieldMetaData("noticeId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetNoticeCheckFeedbackReq.class, metaDataMap);
  }

  /**
   * Leaves both values at 0 and both isset bits clear; the standard write still emits both zeros
   * because it does not test the bits.
   */
  public GetNoticeCheckFeedbackReq() {
  }

  public GetNoticeCheckFeedbackReq(
    long noticeId,
    long classId)
  {
    // Sets each value together with its isset bit, so a struct built here passes the
    // required-field checks that follow a standard read.
    this();
    this.noticeId = noticeId;
    setNoticeIdIsSet(true);
    this.classId = classId;
    setClassIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetNoticeCheckFeedbackReq(GetNoticeCheckFeedbackReq other) {
    // Copying the bitfield keeps the same assigned state; both fields are primitives, so copying
    // them is already a full copy.
    __isset_bitfield = other.__isset_bitfield;
    this.noticeId = other.noticeId;
    this.classId = other.classId;
  }

  public GetNoticeCheckFeedbackReq deepCopy() {
    return new GetNoticeCheckFeedbackReq(this);
  }

  @Override
  public void clear() {
    // Each bit is cleared and each value reset to 0, returning the struct to the state the
    // no-argument constructor gives.
    setNoticeIdIsSet(false);
    this.noticeId = 0;
    setClassIdIsSet(false);
    this.classId = 0;
  }

  public long getNoticeId() {
    return this.noticeId;
  }

  public GetNoticeCheckFeedbackReq setNoticeId(long noticeId) {
    this.noticeId = noticeId;
    setNoticeIdIsSet(true);
    return this;
  }

  public void unsetNoticeId() {
    // Clears only the bit; the stored value remains, so getNoticeId still returns the old number
    // afterwards.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NOTICEID_ISSET_ID);
  }

  /** Returns true if field noticeId is set (has been assigned a value) and false otherwise */
  public boolean isSetNoticeId() {
    return EncodingUtils.testBit(__isset_bitfield, __NOTICEID_ISSET_ID);
  }

  public void setNoticeIdIsSet(boolean value) {
    // EncodingUtils.setBit sets the bit at the given position when value is true and clears it
    // when false, leaving the other bit unchanged.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NOTICEID_ISSET_ID, value);
  }

  public long getClassId() {
    return this.classId;
  }

  public GetNoticeCheckFeedbackReq setClassId(long classId) {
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

  public void setFieldValueByField(Field field, Object value) {
    // A null value unsets the field; any other value is cast to Long, so passing an Integer such
    // as 5 throws ClassCastException instead of being widened.
    switch (field) {
    case NOTICE_ID:
      if (value == null) {
        unsetNoticeId();
      } else {
        setNoticeId((Long)value);
      }
      break;

    case CLASS_ID:
      if (value == null) {
        unsetClassId();
      } else {
        setClassId((Long)value);
      }
      break;

    }
  }

  @Override
  public void setFieldValue(Field field, Object value) {
    setFieldValueByField(field, value);
  }


  public Object getFieldValueByField(Field field) {
    // Values are boxed and returned whether or not their isset bit is set, so an unset field reads
    // as its last value or 0.
    switch (field) {
    case NOTICE_ID:
      return Long.valueOf(getNoticeId());

    case CLASS_ID:
      return Long.valueOf(getClassId());

    }
    throw new IllegalStateException();
  }

  @Override
  public Object getFieldValue(Field field) {
    return getFieldValueByField(field);
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSetField(Field field) {
    // Null is rejected here explicitly; otherwise the switch on a null enum would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NOTICE_ID:
      return isSetNoticeId();
    case CLASS_ID:
      return isSetClassId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(Field field) {
    return isSetField(field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetNoticeCheckFeedbackReq)
      return isEqualTo((GetNoticeCheckFeedbackReq)that);
    return false;
  }

  /**
   * Presence flags are fixed to true, so only the two long values are compared and isset bits play
   * no part: an unset noticeId of 0 equals a set noticeId of 0.
   */
  public boolean isEqualTo(GetNoticeCheckFeedbackReq that) {
    if (that == null)
      return false;

    boolean noticeId_present = true;
    boolean that_present_noticeId = true;
    if (noticeId_present || that_present_noticeId) {
      if (!(noticeId_present && that_present_noticeId))
        return false;
      if (this.noticeId != that.noticeId)
        return false;
    }

    boolean classId_present = true;
    boolean that_present_classId = true;
    if (classId_present || that_present_classId) {
      if (!(classId_present && that_present_classId))
        return false;
      if (this.classId != that.classId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The hash comes from the list [true, noticeId, true, classId], using values only, which
    // matches what isEqualTo compares.
    List<Object> list = new ArrayList<Object>();

    boolean present_noticeId = true;
    list.add(present_noticeId);
    if (present_noticeId)
      list.add(noticeId);

    boolean present_classId = true;
    list.add(present_classId);
    if (present_classId)
      list.add(classId);

    return list.hashCode();
  }

  @Override
  public int compareTo(GetNoticeCheckFeedbackReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetNoticeId()).compareTo(other.isSetNoticeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNoticeId()) {
      lastComparison = TBaseHelper.compareTo(this.noticeId, other.noticeId);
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
    return 0;
  }

  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Delegates to the standard or tuple scheme according to the protocol's scheme class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints both values whether or not they are set, for example
    // GetNoticeCheckFeedbackReq(noticeId:5, classId:9).
    StringBuilder sb = new StringBuilder("GetNoticeCheckFeedbackReq(");
    boolean first = true;

    sb.append("noticeId:");
    sb.append(this.noticeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("classId:");
    sb.append(this.classId);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; the presence of the two primitive fields is checked at the end of the standard
   * read instead.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes into the object stream,
   * wrapping any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // reset isset flags before reading
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this read goes through the
      // tagged-field path and its required-field checks.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new scheme instance.
   */
  private static class GetNoticeCheckFeedbackReqStandardSchemeFactory implements SchemeFactory {
    public GetNoticeCheckFeedbackReqStandardScheme getScheme() {
      return new GetNoticeCheckFeedbackReqStandardScheme();
    }
  }

  private static class GetNoticeCheckFeedbackReqStandardScheme extends StandardScheme<GetNoticeCheckFeedbackReq> {

    /**
     * Reads field headers until a STOP header; a known id with the expected type stores the value
     * and sets its bit, and an unknown id or a mismatched type is skipped with TProtocolUtil.skip.
     */
    public void read(TProtocol iprot, GetNoticeCheckFeedbackReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NOTICE_ID
            // If field 1 arrives with a type other than I64 it is skipped, leaving its bit clear,
            // so the required check after the loop throws.
            if (schemeField.type == TType.I64) {
              struct.noticeId = iprot.readI64();
              struct.setNoticeIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CLASS_ID
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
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
      if (!struct.isSetNoticeId()) {
        throw new TProtocolException("Required field 'noticeId' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetClassId()) {
        throw new TProtocolException("Required field 'classId' was not found in serialized data! Struct: " + struct.toString());
      }
      // validate has no checks, so only the two isset tests above can reject the data.
      struct.validate();
    }

    /**
     * Both fields are written unconditionally, in id order, followed by a STOP marker that ends
     * the reader's loop.
     */
    public void write(TProtocol oprot, GetNoticeCheckFeedbackReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(NOTICE_ID_FIELD_DESC);
      oprot.writeI64(struct.noticeId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GetNoticeCheckFeedbackReqTupleSchemeFactory implements SchemeFactory {
    public GetNoticeCheckFeedbackReqTupleScheme getScheme() {
      return new GetNoticeCheckFeedbackReqTupleScheme();
    }
  }

  private static class GetNoticeCheckFeedbackReqTupleScheme extends TupleScheme<GetNoticeCheckFeedbackReq> {

    @Override
    public void write(TProtocol prot, GetNoticeCheckFeedbackReq struct) throws TException {
      // Only the two raw longs are written, with no field headers or ids, so reader and writer
      // must agree on the order noticeId then classId.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.noticeId);
      oprot.writeI64(struct.classId);
    }

    @Override
    public void read(TProtocol prot, GetNoticeCheckFeedbackReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Both bits are set unconditionally, since the tuple encoding carries the required fields
      // without presence information.
      struct.noticeId = iprot.readI64();
      struct.setNoticeIdIsSet(true);
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
    }
  }

}
