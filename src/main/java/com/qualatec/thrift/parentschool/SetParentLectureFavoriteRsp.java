/*
 * Holds one optional nested ParentLecture under the name newLecture and moves it through Thrift
 * protocols. read and write choose a scheme from the static schemes map by the protocol's scheme
 * class. The standard scheme writes a tagged field and a stop marker, and skips unexpected ids or
 * types when reading. The tuple scheme writes a one-bit presence set and then the lecture. A null
 * newLecture means unset, and presence, equality, hashing and ordering all follow that null test.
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

public class SetParentLectureFavoriteRsp implements Serializable, Cloneable, Comparable<SetParentLectureFavoriteRsp>, TBase<SetParentLectureFavoriteRsp, SetParentLectureFavoriteRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("SetParentLectureFavoriteRsp");
  /**
   * Used only by the standard write; id 1 and type STRUCT must match the case in the standard
   * read, or the other side skips the field.
   */
  private static final TField NEW_LECTURE_FIELD_DESC = new TField("newLecture", TType.STRUCT, (short)1);
  /**
   * Two schemes are registered; read and write look up the protocol's scheme class here and get a
   * fresh scheme object on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SetParentLectureFavoriteRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SetParentLectureFavoriteRspTupleSchemeFactory());
  }
  /**
   * Null means unset; it is assigned directly, through setFieldValue, or by the read schemes.
   */
  public ParentLecture newLecture;
  public enum Field implements TFieldIdEnum {
    NEW_LECTURE((short)1, "newLecture");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once at class initialization, so findByName maps "newLecture" to NEW_LECTURE and
      // any other string to null.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Any id other than 1 gives null, and fieldForId passes that null on.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return NEW_LECTURE;
        default: return null;
      }
    }
    /**
     * Same lookup, but an unknown id such as 2 throws IllegalArgumentException naming the id.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static Field findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    Field(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap, made read-only, then registered under this class so generic Thrift code
    // can look up field metadata by struct class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.NEW_LECTURE, new FieldMetaData("newLecture", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, ParentLecture.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SetParentLectureFavoriteRsp.class, metaDataMap);
  }
  public SetParentLectureFavoriteRsp() {}
  public SetParentLectureFavoriteRsp(SetParentLectureFavoriteRsp other) {
    // The nested lecture is copied through ParentLecture's copy constructor rather than shared; a
    // null newLecture stays null in the copy.
    if (other.isSetNewLecture()) this.newLecture = new ParentLecture(other.newLecture);
  }
  public SetParentLectureFavoriteRsp deepCopy() { return new SetParentLectureFavoriteRsp(this); }
  public void clear() {
    this.newLecture = null;
  }
  public ParentLecture getNewLecture() { return this.newLecture; }
  public boolean isSetNewLecture() { return this.newLecture != null; }
  /**
   * Anything that is not a ParentLecture throws ClassCastException here, and null unsets the
   * field.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case NEW_LECTURE: this.newLecture = (ParentLecture)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case NEW_LECTURE: return this.newLecture;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    // Checked first because a switch on a null enum would throw NullPointerException instead.
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case NEW_LECTURE: return isSetNewLecture();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof SetParentLectureFavoriteRsp && equals((SetParentLectureFavoriteRsp)that); }
  public boolean equals(SetParentLectureFavoriteRsp that) {
    if (that == null) return false;
    // Both unset counts as equal, exactly one set as unequal, and both set defers to
    // ParentLecture.equals.
    if (isSetNewLecture() != that.isSetNewLecture() || isSetNewLecture() && !this.newLecture.equals(that.newLecture)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The presence flag comes first and the lecture is added only when set, so hash codes split
    // the same way equals does.
    list.add(isSetNewLecture());
    if (isSetNewLecture()) list.add(newLecture);
    return list.hashCode();
  }
  public int compareTo(SetParentLectureFavoriteRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // False sorts before true, so an unset newLecture orders first; the nested structs are
    // compared only when both are set.
    if ((c = Boolean.valueOf(isSetNewLecture()).compareTo(other.isSetNewLecture())) != 0) return c;
    if (isSetNewLecture() && (c = TBaseHelper.compareTo(this.newLecture, other.newLecture)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("SetParentLectureFavoriteRsp(");
    sb.append("newLecture:").append(this.newLecture);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    // No field is required here, so validation only recurses into a present lecture.
    if (newLecture != null) newLecture.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Thrift errors are wrapped in IOException, the only checked exception this hook may throw
    // besides unchecked ones.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class SetParentLectureFavoriteRspStandardSchemeFactory implements SchemeFactory {
    public SetParentLectureFavoriteRspStandardScheme getScheme() { return new SetParentLectureFavoriteRspStandardScheme(); }
  }
  private static class SetParentLectureFavoriteRspStandardScheme extends StandardScheme<SetParentLectureFavoriteRsp> {
    public void read(TProtocol iprot, SetParentLectureFavoriteRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until STOP; the struct is not cleared first, so if the stream has no
      // newLecture, any earlier value stays.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // An id 1 with a wire type other than STRUCT is skipped instead of failing the read.
            if (schemeField.type == TType.STRUCT) {
              // A fresh instance is read each time, so if id 1 appears twice the later one wins.
              struct.newLecture = new ParentLecture();
              struct.newLecture.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, SetParentLectureFavoriteRsp struct) throws TException {
      // Validation runs before any bytes of this struct are written.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null newLecture is left out entirely, so the struct on the wire is just the stop marker.
      if (struct.newLecture != null) {
        oprot.writeFieldBegin(NEW_LECTURE_FIELD_DESC);
        struct.newLecture.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class SetParentLectureFavoriteRspTupleSchemeFactory implements SchemeFactory {
    public SetParentLectureFavoriteRspTupleScheme getScheme() { return new SetParentLectureFavoriteRspTupleScheme(); }
  }
  /**
   * Tuple encoding has no field headers or stop marker, so writer and reader must agree on the
   * exact layout.
   */
  private static class SetParentLectureFavoriteRspTupleScheme extends TupleScheme<SetParentLectureFavoriteRsp> {
    public void write(TProtocol prot, SetParentLectureFavoriteRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetNewLecture()) optionals.set(0);
      // Bit 0 marks newLecture present: with a lecture the set is {0} and its bytes follow;
      // without one only the empty set is written.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetNewLecture()) struct.newLecture.write(oprot);
    }
    public void read(TProtocol prot, SetParentLectureFavoriteRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same one-bit width the writer used; if bit 0 is clear nothing more is read and
      // newLecture keeps its previous value.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.newLecture = new ParentLecture();
        struct.newLecture.read(iprot);
      }
    }
  }
}
