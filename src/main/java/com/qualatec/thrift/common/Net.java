/*
 * Wraps a single int, netType, as a Thrift struct and tracks its presence in a bit of
 * __isset_bitfield, since a primitive cannot be null. The standard scheme always writes netType as
 * field 1, and on reading it sets both the value and its bit. The tuple scheme writes the bare i32
 * with no presence mask. read and write dispatch through the schemes table by protocol scheme
 * class, and Java serialization routes through them with a compact protocol. equals, hashCode and
 * compareTo look at the value only, not at whether it was set.
 */
package com.qualatec.thrift.common;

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

public class Net implements Serializable, Cloneable, Comparable<Net>, TBase<Net, Net.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Net");
  private static final TField NET_TYPE_FIELD_DESC = new TField("netType", TType.I32, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NetStandardSchemeFactory());
    schemes.put(TupleScheme.class, new NetTupleSchemeFactory());
  }
  /**
   * Defaults to 0, so a zero here does not show whether the field was set; isSetNetType must be
   * checked for that.
   */
  public int netType;
  /**
   * Bit position of netType within __isset_bitfield; only bit 0 of the byte is used.
   */
  private static final int __NETTYPE_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * Maps thrift id 1 and the name "netType" to the single constant; other ids give null, or
   * IllegalArgumentException through findByThriftIdOrThrow.
   */
  public enum Field implements TFieldIdEnum {
    NET_TYPE((short)1, "netType");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return NET_TYPE;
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
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.NET_TYPE, new FieldMetaData("netType", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Net.class, metaDataMap);
  }
  public Net() {}
  /**
   * Copies the isset bits along with the value so the copy reports the same presence; an int needs
   * no deeper copy.
   */
  public Net(Net other) {
    __isset_bitfield = other.__isset_bitfield;
    this.netType = other.netType;
  }
  public Net deepCopy() { return new Net(this); }
  /**
   * Clears the bit and resets the value to 0, so the struct matches a freshly constructed one.
   */
  public void clear() {
    setNetTypeIsSet(false);
    this.netType = 0;
  }
  public boolean isSetNetType() { return EncodingUtils.testBit(__isset_bitfield, __NETTYPE_ISSET_ID); }
  public void setNetTypeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NETTYPE_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // A null value clears only the bit and keeps the old number. A non-null value must be an
      // Integer, or a ClassCastException follows; it is unboxed and marks the field set.
      case NET_TYPE: if (value == null) setNetTypeIsSet(false); else { this.netType = (Integer)value; setNetTypeIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Returns the boxed number even when the field is unset, for example 0 for a new instance.
      case NET_TYPE: return this.netType;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case NET_TYPE: return isSetNetType();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Net && equalsNet((Net)that); }
  /**
   * Compares netType alone, so a cleared Net equals one explicitly set to 0; equals(Object) routes
   * here after its type check.
   */
  public boolean equalsNet(Net that) {
    if (that == null) return false;
    if (this.netType != that.netType) return false;
    return true;
  }
  /**
   * The leading true is constant, so the hash depends only on netType, which agrees with
   * equalsNet.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(netType);
    return list.hashCode();
  }
  /**
   * Objects of the same class are ordered by netType ascending through TBaseHelper; the isset bit
   * is ignored here as well.
   */
  public int compareTo(Net other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.netType, other.netType)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("Net(");
    sb.append("netType:").append(this.netType);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Resets the bits before decoding so that only a field actually present in the stream is
    // marked set; Java deserialization runs neither this class's constructors nor its field
    // initializers.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class NetStandardSchemeFactory implements SchemeFactory {
    public NetStandardScheme getScheme() { return new NetStandardScheme(); }
  }
  private static class NetStandardScheme extends StandardScheme<Net> {
    public void read(TProtocol iprot, Net struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        // Only field id 1 with type I32 is taken. A different type or an unknown id is skipped,
        // which leaves both the value and its bit unchanged.
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I32) {
              struct.netType = iprot.readI32();
              struct.setNetTypeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, Net struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Written unconditionally, even when the bit is clear, so an unset Net goes out as 0 and is
      // read back as set.
      oprot.writeFieldBegin(NET_TYPE_FIELD_DESC);
      oprot.writeI32(struct.netType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class NetTupleSchemeFactory implements SchemeFactory {
    public NetTupleScheme getScheme() { return new NetTupleScheme(); }
  }
  private static class NetTupleScheme extends TupleScheme<Net> {
    /**
     * No presence mask precedes the value. Every tuple-encoded Net carries netType, and the reader
     * marks it set unconditionally.
     */
    public void write(TProtocol prot, Net struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.netType);
    }
    public void read(TProtocol prot, Net struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.netType = iprot.readI32();
      struct.setNetTypeIsSet(true);
    }
  }
}
