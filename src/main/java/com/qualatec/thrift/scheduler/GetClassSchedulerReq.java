/*
 * Holds a request made of a 64-bit class id and an optional fingerprint string, and moves it to
 * and from Thrift protocols. read and write look up a codec in the static schemes map by the
 * protocol's scheme class. The standard codec tags each field with its id. The tuple codec writes
 * fields by position behind a presence bitset. Whether classId was assigned is kept as bit 0 of a
 * one-byte bitfield, while fingerprint counts as set whenever it is non-null. Java serialization
 * goes through the same codecs by wrapping the object stream in a compact protocol.
 */
package com.qualatec.thrift.scheduler;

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

public class GetClassSchedulerReq implements Serializable, Cloneable, Comparable<GetClassSchedulerReq>, TBase<GetClassSchedulerReq, GetClassSchedulerReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetClassSchedulerReq");
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)1);
  private static final TField FINGERPRINT_FIELD_DESC = new TField("fingerprint", TType.STRING, (short)2);
  /**
   * Keyed by the IScheme class a protocol reports from getScheme(). read and write fetch a fresh
   * codec from the matching factory on every call, so only the standard and tuple scheme classes
   * find an entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetClassSchedulerReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetClassSchedulerReqTupleSchemeFactory());
  }
  public long classId;
  public String fingerprint;
  /**
   * Bit index of classId's presence inside __isset_bitfield. A primitive long has no null, so
   * whether it was assigned is recorded by this bit instead.
   */
  private static final int __CLASSID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    CLASS_ID((short)1, "classId"),
    FINGERPRINT((short)2, "fingerprint");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once when the enum loads, from each constant's field name. findByName returns null
      // for any name other than "classId" or "fingerprint".
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Ids other than 1 and 2 give null. findByThriftIdOrThrow turns that null into an
     * IllegalArgumentException naming the id.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CLASS_ID;
        case 2: return FINGERPRINT;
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
    // Both fields use the DEFAULT requirement, so no field is enforced as required. The map is
    // made read-only and registered with FieldMetaData, so it can be looked up by this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.FINGERPRINT, new FieldMetaData("fingerprint", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetClassSchedulerReq.class, metaDataMap);
  }
  public GetClassSchedulerReq() {}
  public GetClassSchedulerReq(GetClassSchedulerReq other) {
    // Copying the bitfield carries over whether classId was set. fingerprint is a String, so
    // sharing the reference is enough.
    __isset_bitfield = other.__isset_bitfield;
    this.classId = other.classId;
    if (other.isSetFingerprint()) this.fingerprint = other.fingerprint;
  }
  public GetClassSchedulerReq deepCopy() { return new GetClassSchedulerReq(this); }
  /**
   * Returns the object to its freshly constructed state: the presence bit is cleared, classId is
   * back to 0 and fingerprint is null.
   */
  public void clear() {
    setClassIdIsSet(false);
    this.classId = 0;
    this.fingerprint = null;
  }
  /**
   * Returns this so calls can be chained, e.g. setClassId(7).setDate("abc") leaves classId 7
   * marked set and fingerprint "abc".
   */
  public GetClassSchedulerReq setClassId(long classId) { this.classId = classId; setClassIdIsSet(true); return this; }
  public boolean isSetClassId() { return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID); }
  public void setClassIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value); }
  /**
   * Assigns fingerprint. Passing null also unsets it, because isSetFingerprint is only a null
   * check.
   */
  public GetClassSchedulerReq setDate(String fingerprint) { this.fingerprint = fingerprint; return this; }
  public boolean isSetFingerprint() { return this.fingerprint != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // A null value only clears the presence bit and leaves the old number in classId. A non-null
      // value must be a Long, or the cast throws ClassCastException.
      case CLASS_ID: if (value == null) setClassIdIsSet(false); else { this.classId = (Long)value; setClassIdIsSet(true); } break;
      case FINGERPRINT: this.fingerprint = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Returns classId boxed as a Long even when its presence bit is clear.
      case CLASS_ID: return this.classId;
      case FINGERPRINT: return this.fingerprint;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CLASS_ID: return isSetClassId();
      case FINGERPRINT: return isSetFingerprint();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetClassSchedulerReq && equals((GetClassSchedulerReq)that); }
  /**
   * classId is compared by value and its presence bit is ignored, so a request whose classId was
   * never set equals one with classId set to 0. fingerprint must match both on presence and on
   * content.
   */
  public boolean equals(GetClassSchedulerReq that) {
    if (that == null) return false;
    if (this.classId != that.classId) return false;
    if (isSetFingerprint() != that.isSetFingerprint() || isSetFingerprint() && !this.fingerprint.equals(that.fingerprint)) return false;
    return true;
  }
  public int hashCode() {
    // The constant true takes the place of classId's presence, matching equals, which ignores that
    // bit. fingerprint's presence flag comes before its value, so a null and a non-null
    // fingerprint give different lists.
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(classId);
    list.add(isSetFingerprint());
    if (isSetFingerprint()) list.add(fingerprint);
    return list.hashCode();
  }
  public int compareTo(GetClassSchedulerReq other) {
    // Orders by classId first. Then an unset fingerprint sorts before a set one, since Boolean
    // false is less than true, and finally two set fingerprints are compared as strings.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.classId, other.classId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFingerprint()).compareTo(other.isSetFingerprint())) != 0) return c;
    if (isSetFingerprint() && (c = TBaseHelper.compareTo(this.fingerprint, other.fingerprint)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetClassSchedulerReq(");
    sb.append("classId:").append(this.classId);
    sb.append(", fingerprint:").append(this.fingerprint);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes this object as compact-protocol bytes, and any TException is
    // rethrown wrapped in an IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence bits are cleared before reading, so that afterwards only fields actually found
    // in the stream are marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetClassSchedulerReqStandardSchemeFactory implements SchemeFactory {
    public GetClassSchedulerReqStandardScheme getScheme() { return new GetClassSchedulerReqStandardScheme(); }
  }
  private static class GetClassSchedulerReqStandardScheme extends StandardScheme<GetClassSchedulerReq> {
    /**
     * Reads field headers until a STOP header. A field with an unknown id, or with a known id but
     * an unexpected wire type, is skipped rather than rejected.
     */
    public void read(TProtocol iprot, GetClassSchedulerReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              // The bit is set after the value is stored, so that isSetClassId reports true only
              // for a classId that was really read.
              struct.setClassIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.fingerprint = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Called after the whole struct is read. validate performs no checks for this struct.
      struct.validate();
    }
    public void write(TProtocol oprot, GetClassSchedulerReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // classId is always written, as 0 if never assigned. fingerprint is written only when
      // non-null, so a reader of that output sees it as unset.
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      if (struct.fingerprint != null) {
        oprot.writeFieldBegin(FINGERPRINT_FIELD_DESC);
        oprot.writeString(struct.fingerprint);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetClassSchedulerReqTupleSchemeFactory implements SchemeFactory {
    public GetClassSchedulerReqTupleScheme getScheme() { return new GetClassSchedulerReqTupleScheme(); }
  }
  private static class GetClassSchedulerReqTupleScheme extends TupleScheme<GetClassSchedulerReq> {
    public void write(TProtocol prot, GetClassSchedulerReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The layout is classId at a fixed position, then a one-bit bitset for fingerprint, then the
      // string only if that bit is on. For example, a null fingerprint gives bitset 0 and nothing
      // after it. read must consume fields in exactly this order.
      oprot.writeI64(struct.classId);
      BitSet optionals = new BitSet();
      if (struct.isSetFingerprint()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetFingerprint()) oprot.writeString(struct.fingerprint);
    }
    public void read(TProtocol prot, GetClassSchedulerReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple form always carries classId, so it is marked set unconditionally.
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // The string is read only when bit 0 was written, which keeps the stream aligned with the
      // writer.
      if (incoming.get(0)) struct.fingerprint = iprot.readString();
    }
  }
}
