/*
 * Holds one 64-bit lecture id as a Thrift struct and moves it to and from Thrift protocols. read
 * and write pick a scheme by the protocol's scheme class. The standard scheme writes field-tagged
 * data and skips unknown or mistyped fields. The tuple scheme writes the bare value with no tags.
 * Because a long has no null, a one-bit flag records whether lectureId was assigned. Java
 * serialization goes through the compact protocol, so it reuses the same read and write paths.
 */
package com.qualatec.thrift.parentschool;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ParentLectureReq implements Serializable, Cloneable, Comparable<ParentLectureReq>, TBase<ParentLectureReq, ParentLectureReq.ParentLectureReqField> {
  private static final TStruct STRUCT_DESC = new TStruct("ParentLectureReq");
  /**
   * The id 1 and type I64 here must match case 1 and the I64 check in the standard read, or
   * written values would be skipped on reading.
   */
  private static final TField LECTURE_ID_FIELD_DESC = new TField("lectureId", TType.I64, (short)1);
  /**
   * Keyed by scheme class; read and write look up the factory using the protocol's getScheme()
   * result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ParentLectureReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ParentLectureReqTupleSchemeFactory());
  }
  public long lectureId;
  private static final int __LECTUREID_ISSET_ID = 0;
  /**
   * Only bit 0 (__LECTUREID_ISSET_ID) of this byte is used; it is set or cleared through
   * EncodingUtils.
   */
  private byte __isset_bitfield = 0;
  public enum ParentLectureReqField implements TFieldIdEnum {
    LECTURE_ID((short)1, "lectureId");
    private static final Map<String, ParentLectureReqField> byName = new HashMap<String, ParentLectureReqField>();
    static {
      // Filled from every constant's field name, so findByName("lectureId") returns LECTURE_ID and
      // any other name returns null.
      for (ParentLectureReqField field : EnumSet.allOf(ParentLectureReqField.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids return null; fieldForId passes that null on to its caller.
     */
    public static ParentLectureReqField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return LECTURE_ID;
        default: return null;
      }
    }
    public static ParentLectureReqField findByThriftIdOrThrow(int fieldId) {
      ParentLectureReqField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static ParentLectureReqField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    ParentLectureReqField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<ParentLectureReqField, FieldMetaData> metaDataMap;
  static {
    Map<ParentLectureReqField, FieldMetaData> tmpMap = new EnumMap<ParentLectureReqField, FieldMetaData>(ParentLectureReqField.class);
    // DEFAULT requirement means nothing forces the field to be present, which is why validate is
    // empty.
    tmpMap.put(ParentLectureReqField.LECTURE_ID, new FieldMetaData("lectureId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ParentLectureReq.class, metaDataMap);
  }
  public ParentLectureReq() {}
  /**
   * Copies the bitfield as well as the value, so the copy reports the same isSet state.
   */
  public ParentLectureReq(ParentLectureReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.lectureId = other.lectureId;
  }
  public ParentLectureReq deepCopy() { return new ParentLectureReq(this); }
  /**
   * Clears the flag and zeroes the value, returning the object to its freshly constructed state.
   */
  public void clear() {
    setLectureIdIsSet(false);
    this.lectureId = 0;
  }
  /**
   * Marks the field set even for 0, so setLectureId(0) differs from a fresh object in
   * isSetLectureId, though not in equals.
   */
  public ParentLectureReq setLectureId(long lectureId) { this.lectureId = lectureId; setLectureIdIsSet(true); return this; }
  public boolean isSetLectureId() { return EncodingUtils.testBit(__isset_bitfield, __LECTUREID_ISSET_ID); }
  public void setLectureIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LECTUREID_ISSET_ID, value); }
  public void setFieldValue(ParentLectureReqField field, Object value) {
    switch (field) {
      // A null value only clears the flag and keeps the old number; a non-Long value throws
      // ClassCastException.
      case LECTURE_ID: if (value == null) setLectureIdIsSet(false); else { this.lectureId = (Long)value; setLectureIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(ParentLectureReqField field) {
    switch (field) {
      // The long is autoboxed to a Long.
      case LECTURE_ID: return this.lectureId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(ParentLectureReqField field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case LECTURE_ID: return isSetLectureId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ParentLectureReq && equals((ParentLectureReq)that); }
  /**
   * Compares only the values and ignores the isset flag, so a fresh object equals one given
   * setLectureId(0).
   */
  public boolean equals(ParentLectureReq that) {
    if (that == null) return false;
    if (this.lectureId != that.lectureId) return false;
    return true;
  }
  /**
   * Hashes the list [true, lectureId]; the flag is left out, which keeps the hash consistent with
   * equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(lectureId);
    return list.hashCode();
  }
  public int compareTo(ParentLectureReq other) {
    // Objects of different runtime classes are ordered by class name rather than by field.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Numeric order on the ids; for example, 3 against 7 gives a negative result.
    if ((c = TBaseHelper.compareTo(this.lectureId, other.lectureId)) != 0) return c;
    return 0;
  }
  public ParentLectureReqField fieldForId(int fieldId) { return ParentLectureReqField.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ParentLectureReq(");
    sb.append("lectureId:").append(this.lectureId);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the flag before reading so it reflects only what the stream contains.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ParentLectureReqStandardSchemeFactory implements SchemeFactory {
    public ParentLectureReqStandardScheme getScheme() { return new ParentLectureReqStandardScheme(); }
  }
  private static class ParentLectureReqStandardScheme extends StandardScheme<ParentLectureReq> {
    public void read(TProtocol iprot, ParentLectureReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // A STOP field marks the end of the struct and ends the loop.
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field 1 of the wrong type is skipped, leaving lectureId and its flag untouched.
            if (schemeField.type == TType.I64) {
              struct.lectureId = iprot.readI64();
              struct.setLectureIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown field ids are skipped, so data carrying extra fields still reads.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, ParentLectureReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Written whether or not the flag is set, so the standard reader always sees the field as
      // set.
      oprot.writeFieldBegin(LECTURE_ID_FIELD_DESC);
      oprot.writeI64(struct.lectureId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ParentLectureReqTupleSchemeFactory implements SchemeFactory {
    public ParentLectureReqTupleScheme getScheme() { return new ParentLectureReqTupleScheme(); }
  }
  private static class ParentLectureReqTupleScheme extends TupleScheme<ParentLectureReq> {
    public void write(TProtocol prot, ParentLectureReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Only the 8-byte value is written, with no field header or bitset, so the reader must
      // expect exactly this layout.
      oprot.writeI64(struct.lectureId);
    }
    public void read(TProtocol prot, ParentLectureReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.lectureId = iprot.readI64();
      // The tuple read marks the field set unconditionally, because the format always carries it.
      struct.setLectureIdIsSet(true);
    }
  }
}
