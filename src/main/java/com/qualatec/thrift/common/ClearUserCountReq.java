/*
 * Holds a request with a single optional string, countType, and converts it to and from Thrift
 * protocols. read and write look up the protocol's scheme class in the static schemes map and hand
 * off to one of two schemes. The standard scheme tags the value with id 1 and its type, while the
 * tuple scheme writes a one-bit presence set and then the string. The field counts as set exactly
 * when it is non-null, so no separate set-flag state is kept. Java serialization reuses the same
 * write and read over the compact protocol.
 */
package com.qualatec.thrift.common;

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

public class ClearUserCountReq implements Serializable, Cloneable, Comparable<ClearUserCountReq>, TBase<ClearUserCountReq, ClearUserCountReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("ClearUserCountReq");
  private static final TField COUNT_TYPE_FIELD_DESC = new TField("countType", TType.STRING, (short)1);
  /**
   * Indexed directly by the scheme class a protocol reports; only the standard and tuple scheme
   * classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ClearUserCountReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ClearUserCountReqTupleSchemeFactory());
  }
  /**
   * Null means unset: isSetCountType, equals, hashCode, compareTo and both writers all test for
   * null.
   */
  public String countType;
  /**
   * One constant, for wire id 1 and name countType; findByThriftId returns null for any other id,
   * and findByThriftIdOrThrow turns that into an IllegalArgumentException.
   */
  public enum Field implements TFieldIdEnum {
    COUNT_TYPE((short)1, "countType");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return COUNT_TYPE;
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
  /**
   * Read-only type info for countType, a STRING field with DEFAULT requirement, registered with
   * FieldMetaData under this class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.COUNT_TYPE, new FieldMetaData("countType", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ClearUserCountReq.class, metaDataMap);
  }
  public ClearUserCountReq() {}
  /**
   * Copies the reference only when set; otherwise the field keeps its null default, so the copy
   * matches the source either way, and sharing is fine because String is immutable.
   */
  public ClearUserCountReq(ClearUserCountReq other) {
    if (other.isSetCountType()) this.countType = other.countType;
  }
  public ClearUserCountReq deepCopy() { return new ClearUserCountReq(this); }
  public void clear() {
    this.countType = null;
  }
  public ClearUserCountReq setCountType(String countType) { this.countType = countType; return this; }
  public boolean isSetCountType() { return this.countType != null; }
  /**
   * value must be a String or null, or the cast throws ClassCastException; passing null unsets the
   * field.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case COUNT_TYPE: this.countType = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case COUNT_TYPE: return this.countType;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case COUNT_TYPE: return isSetCountType();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ClearUserCountReq && equals((ClearUserCountReq)that); }
  /**
   * True when both countType values are null, or both are non-null and equal strings.
   */
  public boolean equals(ClearUserCountReq that) {
    if (that == null) return false;
    if (isSetCountType() != that.isSetCountType() || isSetCountType() && !this.countType.equals(that.countType)) return false;
    return true;
  }
  /**
   * Adds a presence flag before the value so the list follows the equals rule; for a null
   * countType the list is just [false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetCountType());
    if (isSetCountType()) list.add(countType);
    return list.hashCode();
  }
  /**
   * Unset sorts before set because Boolean false orders before true; only when both are set are
   * the strings compared.
   */
  public int compareTo(ClearUserCountReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetCountType()).compareTo(other.isSetCountType())) != 0) return c;
    if (isSetCountType() && (c = TBaseHelper.compareTo(this.countType, other.countType)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * A null countType prints as the word null, for example ClearUserCountReq(countType:null).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("ClearUserCountReq(");
    sb.append("countType:").append(this.countType);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ClearUserCountReqStandardSchemeFactory implements SchemeFactory {
    public ClearUserCountReqStandardScheme getScheme() { return new ClearUserCountReqStandardScheme(); }
  }
  private static class ClearUserCountReqStandardScheme extends StandardScheme<ClearUserCountReq> {
    /**
     * Reads until STOP; field 1 is taken only when its wire type is STRING, and any other id or
     * type is skipped so unexpected input does not abort the read.
     */
    public void read(TProtocol iprot, ClearUserCountReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.countType = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * countType is omitted entirely when null, so a reader sees no field 1 and leaves its own
     * value untouched.
     */
    public void write(TProtocol oprot, ClearUserCountReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.countType != null) {
        oprot.writeFieldBegin(COUNT_TYPE_FIELD_DESC);
        oprot.writeString(struct.countType);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ClearUserCountReqTupleSchemeFactory implements SchemeFactory {
    public ClearUserCountReqTupleScheme getScheme() { return new ClearUserCountReqTupleScheme(); }
  }
  private static class ClearUserCountReqTupleScheme extends TupleScheme<ClearUserCountReq> {
    /**
     * The output is the presence bit set followed, only when bit 0 is on, by the string; for
     * countType "a" that is bit 0 set then "a", and for null just an empty bit set. read consumes
     * them in the same order.
     */
    public void write(TProtocol prot, ClearUserCountReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCountType()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetCountType()) oprot.writeString(struct.countType);
    }
    /**
     * When bit 0 is off, no string is read and countType keeps whatever value the struct already
     * held.
     */
    public void read(TProtocol prot, ClearUserCountReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) struct.countType = iprot.readString();
    }
  }
}
