/*
 * Carries one 64-bit classId as a Thrift request, with a one-bit flag recording whether it was
 * explicitly assigned. read and write look up a codec in the schemes map by the protocol's scheme
 * class. The standard codec writes a tagged field and skips unknown ids. The tuple codec writes
 * the bare value, so both ends must share this exact layout. Java serialization routes through the
 * same read and write over a compact protocol.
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

public class GetSignStateReq implements Serializable, Cloneable, Comparable<GetSignStateReq>, TBase<GetSignStateReq, GetSignStateReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetSignStateReq");
  /**
   * Wire id 1 and type I64 are what a peer matches on in the standard encoding.
   */
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)1);
  /**
   * read and write pick their codec here by the protocol's scheme class, so TTupleProtocol gets
   * the tuple codec and other protocols the standard one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetSignStateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetSignStateReqTupleSchemeFactory());
  }
  public long classId;
  /**
   * Bit index of classId in __isset_bitfield; a long cannot be null, so this bit alone records
   * assignment.
   */
  private static final int __CLASSID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    CLASS_ID((short)1, "classId");
    /**
     * Filled in a static block because enum constants exist before the enum's static fields and
     * cannot register themselves.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Ids other than 1 yield null so fieldForId can report unknown ids without throwing.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CLASS_ID;
        default: return null;
      }
    }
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
    // Frozen and registered globally so reflective Thrift tools can look up classId's type by
    // struct class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSignStateReq.class, metaDataMap);
  }
  public GetSignStateReq() {}
  /**
   * Copies the isset bits with the value so the copy reports the same assignment state.
   */
  public GetSignStateReq(GetSignStateReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.classId = other.classId;
  }
  public GetSignStateReq deepCopy() { return new GetSignStateReq(this); }
  public void clear() {
    setClassIdIsSet(false);
    this.classId = 0;
  }
  /**
   * Fluent setter that also marks the field set, e.g. new
   * GetSignStateReq().setClassId(9).isSetClassId() is true.
   */
  public GetSignStateReq setClassId(long classId) { this.classId = classId; setClassIdIsSet(true); return this; }
  public boolean isSetClassId() { return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID); }
  public void setClassIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Null clears only the flag and keeps the old number; a non-Long value throws
      // ClassCastException.
      case CLASS_ID: if (value == null) setClassIdIsSet(false); else { this.classId = (Long)value; setClassIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CLASS_ID: return this.classId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CLASS_ID: return isSetClassId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetSignStateReq && equals((GetSignStateReq)that); }
  /**
   * Only classId is compared and the flags are ignored, so an unset struct equals one explicitly
   * set to 0.
   */
  public boolean equals(GetSignStateReq that) {
    if (that == null) return false;
    if (this.classId != that.classId) return false;
    return true;
  }
  public int hashCode() {
    // The constant true makes the hash depend on classId alone, consistent with equals; e.g. 9
    // hashes [true, 9L].
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(classId);
    return list.hashCode();
  }
  public int compareTo(GetSignStateReq other) {
    // Different runtime classes order by class name; otherwise classId compares numerically, e.g.
    // 10 against 2 is positive.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.classId, other.classId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSignStateReq(");
    sb.append("classId:").append(this.classId);
    return sb.append(")").toString();
  }
  /**
   * Empty body: classId is not required, so no read or write fails validation.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Resets the isset bits before decoding so classId counts as set only if the stream carries
    // it.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetSignStateReqStandardSchemeFactory implements SchemeFactory {
    public GetSignStateReqStandardScheme getScheme() { return new GetSignStateReqStandardScheme(); }
  }
  private static class GetSignStateReqStandardScheme extends StandardScheme<GetSignStateReq> {
    /**
     * Loops over tagged fields until STOP; id 1 is taken only as I64, and other ids or types are
     * skipped.
     */
    public void read(TProtocol iprot, GetSignStateReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetSignStateReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // classId is written even when unset, so the peer receives 0 for an unassigned id.
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetSignStateReqTupleSchemeFactory implements SchemeFactory {
    public GetSignStateReqTupleScheme getScheme() { return new GetSignStateReqTupleScheme(); }
  }
  private static class GetSignStateReqTupleScheme extends TupleScheme<GetSignStateReq> {
    public void write(TProtocol prot, GetSignStateReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Tuple layout is the bare i64 with no tag or presence mask; the reader must expect exactly
      // this.
      oprot.writeI64(struct.classId);
    }
    public void read(TProtocol prot, GetSignStateReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.classId = iprot.readI64();
      // The tuple layout always carries the value, so the flag is set unconditionally.
      struct.setClassIdIsSet(true);
    }
  }
}
