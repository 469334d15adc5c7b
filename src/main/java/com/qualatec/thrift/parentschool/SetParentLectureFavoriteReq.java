/*
 * Carries a lecture id (i64) and a favorite flag (bool) and moves them through Thrift protocols.
 * Primitive fields can't be null, so presence is kept in a byte bitfield with one bit per field;
 * the fluent setters, setFieldValue and both read paths set those bits. Both schemes write both
 * fields every time. The standard scheme uses tagged headers that let readers skip unknown ids or
 * wrong types, and the tuple scheme writes a bare i64 then a bool. Equality, hashing and ordering
 * compare the values only and ignore the presence bits.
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

public class SetParentLectureFavoriteReq implements Serializable, Cloneable, Comparable<SetParentLectureFavoriteReq>, TBase<SetParentLectureFavoriteReq, SetParentLectureFavoriteReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("SetParentLectureFavoriteReq");
  /**
   * Used only by the standard write; ids 1 and 2 with types I64 and BOOL must match the cases in
   * the standard read, or the values are skipped.
   */
  private static final TField LECTURE_ID_FIELD_DESC = new TField("lectureId", TType.I64, (short)1);
  private static final TField IS_FAVORITED_FIELD_DESC = new TField("isFavorited", TType.BOOL, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Two schemes are registered; read and write look up the protocol's scheme class here and get
    // a fresh scheme object on each call.
    schemes.put(StandardScheme.class, new SetParentLectureFavoriteReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SetParentLectureFavoriteReqTupleSchemeFactory());
  }
  /**
   * A default of 0 can't be told apart from an explicit 0 by value; only bit 0 of __isset_bitfield
   * records whether it was set.
   */
  public long lectureId;
  public boolean isFavorited;
  /**
   * Bit positions in __isset_bitfield: lectureId uses bit 0 and isFavorited bit 1.
   */
  private static final int __LECTUREID_ISSET_ID = 0;
  private static final int __ISFAVORITED_ISSET_ID = 1;
  /**
   * With both fields set the byte is binary 11, that is 3; with only isFavorited set it is 2.
   */
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    LECTURE_ID((short)1, "lectureId"),
    IS_FAVORITED((short)2, "isFavorited");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once at class initialization, so findByName maps "lectureId" and "isFavorited" to
      // their constants and any other string to null.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Ids 1 and 2 map to constants; any other id gives null, which fieldForId passes on.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return LECTURE_ID;
        case 2: return IS_FAVORITED;
        default: return null;
      }
    }
    /**
     * Same lookup, but an unknown id such as 3 throws IllegalArgumentException naming the id.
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
    // Both entries describe plain primitive types, so no nested struct metadata is involved; the
    // map is made read-only and registered under this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.LECTURE_ID, new FieldMetaData("lectureId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.IS_FAVORITED, new FieldMetaData("isFavorited", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SetParentLectureFavoriteReq.class, metaDataMap);
  }
  public SetParentLectureFavoriteReq() {}
  public SetParentLectureFavoriteReq(SetParentLectureFavoriteReq other) {
    // Copying the bitfield keeps the presence flags; both fields are primitives, so the copy
    // shares nothing with the source.
    __isset_bitfield = other.__isset_bitfield;
    this.lectureId = other.lectureId;
    this.isFavorited = other.isFavorited;
  }
  public SetParentLectureFavoriteReq deepCopy() { return new SetParentLectureFavoriteReq(this); }
  /**
   * Clears each presence bit and puts the value back to its Java default, 0 and false, so the
   * object matches a freshly built one.
   */
  public void clear() {
    setLectureIdIsSet(false);
    this.lectureId = 0;
    setIsFavoritedIsSet(false);
    this.isFavorited = false;
  }
  /**
   * Sets the value and bit 0 and returns this for chaining: setLectureId(7).setFavorite(true)
   * leaves lectureId 7, isFavorited true and the bitfield at 3.
   */
  public SetParentLectureFavoriteReq setLectureId(long lectureId) { this.lectureId = lectureId; setLectureIdIsSet(true); return this; }
  public boolean isSetLectureId() { return EncodingUtils.testBit(__isset_bitfield, __LECTUREID_ISSET_ID); }
  /**
   * Only flips bit 0; the stored lectureId is unchanged either way.
   */
  public void setLectureIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LECTUREID_ISSET_ID, value); }
  /**
   * Sets the value and bit 1 and returns this for chaining.
   */
  public SetParentLectureFavoriteReq setFavorite(boolean isFavorited) { this.isFavorited = isFavorited; setIsFavoritedIsSet(true); return this; }
  public boolean isSetIsFavorited() { return EncodingUtils.testBit(__isset_bitfield, __ISFAVORITED_ISSET_ID); }
  public void setIsFavoritedIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISFAVORITED_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // A null value clears only the presence bit and leaves the old number in place; a value that
      // is not a Long, such as an Integer, throws ClassCastException.
      case LECTURE_ID: if (value == null) setLectureIdIsSet(false); else { this.lectureId = (Long)value; setLectureIdIsSet(true); } break;
      case IS_FAVORITED: if (value == null) setIsFavoritedIsSet(false); else { this.isFavorited = (Boolean)value; setIsFavoritedIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Returns the boxed value even when unset, so an unset id reads back as 0.
      case LECTURE_ID: return this.lectureId;
      case IS_FAVORITED: return this.isFavorited;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case LECTURE_ID: return isSetLectureId();
      case IS_FAVORITED: return isSetIsFavorited();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof SetParentLectureFavoriteReq && equals((SetParentLectureFavoriteReq)that); }
  public boolean equals(SetParentLectureFavoriteReq that) {
    if (that == null) return false;
    // Only the raw values are compared: an untouched request and one explicitly set to 0 and false
    // are equal though their bitfields differ.
    if (this.lectureId != that.lectureId) return false;
    if (this.isFavorited != that.isFavorited) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // A constant true stands in each presence slot, so the hash depends on values alone, matching
    // equals.
    list.add(true);
    list.add(lectureId);
    list.add(true);
    list.add(isFavorited);
    return list.hashCode();
  }
  public int compareTo(SetParentLectureFavoriteReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Orders by lectureId first; isFavorited, with false before true, breaks only ties on the id.
    if ((c = TBaseHelper.compareTo(this.lectureId, other.lectureId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.isFavorited, other.isFavorited)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("SetParentLectureFavoriteReq(");
    sb.append("lectureId:").append(this.lectureId);
    sb.append(", isFavorited:").append(this.isFavorited);
    return sb.append(")").toString();
  }
  /**
   * No field is declared required, so there is nothing to check.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The bitfield starts at zero before reading, so only fields that appear in the stream end up
    // marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class SetParentLectureFavoriteReqStandardSchemeFactory implements SchemeFactory {
    public SetParentLectureFavoriteReqStandardScheme getScheme() { return new SetParentLectureFavoriteReqStandardScheme(); }
  }
  private static class SetParentLectureFavoriteReqStandardScheme extends StandardScheme<SetParentLectureFavoriteReq> {
    public void read(TProtocol iprot, SetParentLectureFavoriteReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until STOP; unknown ids are skipped, so a stream with extra fields
      // still parses.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A matching id with the wrong wire type is skipped, leaving the field's value and bit
            // unchanged.
            if (schemeField.type == TType.I64) {
              struct.lectureId = iprot.readI64();
              struct.setLectureIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.BOOL) {
              struct.isFavorited = iprot.readBool();
              struct.setIsFavoritedIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, SetParentLectureFavoriteReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Both fields go out whatever the presence bits say, so an unset lectureId is sent as 0 and,
      // on reading, comes back marked set.
      oprot.writeFieldBegin(LECTURE_ID_FIELD_DESC);
      oprot.writeI64(struct.lectureId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_FAVORITED_FIELD_DESC);
      oprot.writeBool(struct.isFavorited);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class SetParentLectureFavoriteReqTupleSchemeFactory implements SchemeFactory {
    public SetParentLectureFavoriteReqTupleScheme getScheme() { return new SetParentLectureFavoriteReqTupleScheme(); }
  }
  /**
   * No presence bit set is written: the layout is always an i64 then a bool, and reading marks
   * both fields set.
   */
  private static class SetParentLectureFavoriteReqTupleScheme extends TupleScheme<SetParentLectureFavoriteReq> {
    public void write(TProtocol prot, SetParentLectureFavoriteReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.lectureId);
      oprot.writeBool(struct.isFavorited);
    }
    public void read(TProtocol prot, SetParentLectureFavoriteReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.lectureId = iprot.readI64();
      struct.setLectureIdIsSet(true);
      struct.isFavorited = iprot.readBool();
      struct.setIsFavoritedIsSet(true);
    }
  }
}
