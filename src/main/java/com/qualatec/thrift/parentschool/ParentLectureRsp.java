/*
 * Holds one optional nested ParentLecture and moves it through Thrift protocols. read and write
 * pick a scheme from the static schemes map by the protocol's scheme class. The standard scheme
 * writes a tagged field and a stop marker, and skips ids or types it does not expect. The tuple
 * scheme writes a one-bit presence set and then the lecture. A null lecture means unset, and
 * presence, equality, hashing and ordering all follow that null test; Java serialization goes
 * through the compact protocol.
 */
package com.qualatec.thrift.parentschool;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class ParentLectureRsp implements Serializable, Cloneable, Comparable<ParentLectureRsp>, TBase<ParentLectureRsp, ParentLectureRsp.ParentLectureRspField> {
  /**
   * Used only by the standard write; id 1 and type STRUCT must match what the reader's switch
   * checks, or the other side skips the field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ParentLectureRsp");
  private static final TField LECTURE_FIELD_DESC = new TField("lecture", TType.STRUCT, (short)1);
  /**
   * Two schemes are registered; read and write look up the protocol's scheme class here and get a
   * fresh scheme object on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ParentLectureRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ParentLectureRspTupleSchemeFactory());
  }
  /**
   * Null means unset; it is assigned directly, through setFieldValue, or by the read schemes.
   */
  public ParentLecture lecture;
  public enum ParentLectureRspField implements TFieldIdEnum {
    LECTURE((short)1, "lecture");
    private static final Map<String, ParentLectureRspField> byName = new HashMap<String, ParentLectureRspField>();
    static {
      // Filled once at class initialization, so findByName maps "lecture" to LECTURE and any other
      // string to null.
      for (ParentLectureRspField field : EnumSet.allOf(ParentLectureRspField.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Any id other than 1 gives null, and fieldForId passes that null on.
     */
    public static ParentLectureRspField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return LECTURE;
        default: return null;
      }
    }
    public static ParentLectureRspField findByThriftIdOrThrow(int fieldId) {
      ParentLectureRspField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static ParentLectureRspField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    ParentLectureRspField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<ParentLectureRspField, FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap, wrapped read-only, then registered under this class so generic Thrift
    // code can look up field metadata by struct class.
    Map<ParentLectureRspField, FieldMetaData> tmpMap = new EnumMap<ParentLectureRspField, FieldMetaData>(ParentLectureRspField.class);
    tmpMap.put(ParentLectureRspField.LECTURE, new FieldMetaData("lecture", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, ParentLecture.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ParentLectureRsp.class, metaDataMap);
  }
  public ParentLectureRsp() {}
  /**
   * The nested lecture goes through ParentLecture's copy constructor rather than being shared, so
   * editing the copy leaves the source alone; a null lecture stays null.
   */
  public ParentLectureRsp(ParentLectureRsp other) {
    if (other.isSetLecture()) this.lecture = new ParentLecture(other.lecture);
  }
  public ParentLectureRsp deepCopy() { return new ParentLectureRsp(this); }
  public void clear() {
    this.lecture = null;
  }
  public ParentLecture getLecture() { return this.lecture; }
  public boolean isSetLecture() { return this.lecture != null; }
  /**
   * Anything that is not a ParentLecture throws ClassCastException here, and null unsets the
   * field.
   */
  public void setFieldValue(ParentLectureRspField field, Object value) {
    switch (field) {
      case LECTURE: this.lecture = (ParentLecture)value; break;
    }
  }
  public Object getFieldValue(ParentLectureRspField field) {
    switch (field) {
      case LECTURE: return this.lecture;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(ParentLectureRspField field) {
    // Checked first because a switch on a null enum would throw NullPointerException instead.
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case LECTURE: return isSetLecture();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ParentLectureRsp && equals((ParentLectureRsp)that); }
  public boolean equals(ParentLectureRsp that) {
    if (that == null) return false;
    // Both unset counts as equal, exactly one set as unequal, and both set defers to
    // ParentLecture.equals.
    if (isSetLecture() != that.isSetLecture() || isSetLecture() && !this.lecture.equals(that.lecture)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetLecture());
    if (isSetLecture()) list.add(lecture);
    return list.hashCode();
  }
  public int compareTo(ParentLectureRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // False sorts before true, so an unset lecture orders first; the nested structs are compared
    // only when both are set.
    if ((c = Boolean.valueOf(isSetLecture()).compareTo(other.isSetLecture())) != 0) return c;
    if (isSetLecture() && (c = TBaseHelper.compareTo(this.lecture, other.lecture)) != 0) return c;
    return 0;
  }
  public ParentLectureRspField fieldForId(int fieldId) { return ParentLectureRspField.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ParentLectureRsp(");
    sb.append("lecture:").append(this.lecture);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    // No field is required here, so validation only recurses into a present lecture.
    if (lecture != null) lecture.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ParentLectureRspStandardSchemeFactory implements SchemeFactory {
    public ParentLectureRspStandardScheme getScheme() { return new ParentLectureRspStandardScheme(); }
  }
  private static class ParentLectureRspStandardScheme extends StandardScheme<ParentLectureRsp> {
    public void read(TProtocol iprot, ParentLectureRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until STOP; the struct is not cleared first, so if the stream has no
      // lecture, any earlier value stays.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // An id 1 with a wire type other than STRUCT is skipped instead of failing the read.
            if (schemeField.type == TType.STRUCT) {
              // A fresh instance is read each time, so if id 1 appears twice the later one wins.
              struct.lecture = new ParentLecture();
              struct.lecture.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, ParentLectureRsp struct) throws TException {
      // Validation runs before any bytes of this struct are written.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null lecture is left out entirely, not written as an empty struct.
      if (struct.lecture != null) {
        oprot.writeFieldBegin(LECTURE_FIELD_DESC);
        struct.lecture.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ParentLectureRspTupleSchemeFactory implements SchemeFactory {
    public ParentLectureRspTupleScheme getScheme() { return new ParentLectureRspTupleScheme(); }
  }
  /**
   * Tuple encoding has no field headers or stop marker, so writer and reader must agree on the
   * exact layout.
   */
  private static class ParentLectureRspTupleScheme extends TupleScheme<ParentLectureRsp> {
    public void write(TProtocol prot, ParentLectureRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetLecture()) optionals.set(0);
      // Bit 0 marks the lecture present: with a lecture the set is {0} and the lecture bytes
      // follow; without one only the empty set is written.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetLecture()) struct.lecture.write(oprot);
    }
    public void read(TProtocol prot, ParentLectureRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same one-bit width the writer used; if bit 0 is clear nothing more is read and
      // lecture keeps its previous value.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.lecture = new ParentLecture();
        struct.lecture.read(iprot);
      }
    }
  }
}
