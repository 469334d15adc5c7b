/*
 * Carries one map from string keys to long values, checkConfigs, as Thrift field 1, and encodes it
 * with the standard (tagged-field) or the tuple scheme, chosen by the protocol's scheme class. A
 * null map means unset: copying, equality, hashing, ordering and both writers all branch on that
 * null test, and the standard writer leaves the field out entirely when it is null. The tuple
 * writer instead sends a one-bit presence set, then the entry count and the entries, and its
 * reader expects exactly that layout. Java serialization goes through the compact protocol, and
 * setParams installs a raw map in one chained call.
 */
package com.qualatec.thrift.account;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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

public class CheckUpdateReq implements Serializable, Cloneable, Comparable<CheckUpdateReq>, TBase<CheckUpdateReq, CheckUpdateReq.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CheckUpdateReq");
  /**
   * Header written before the map: field id 1 with wire type MAP, matching the case the standard
   * reader accepts.
   */
  private static final TField CHECK_CONFIGS_FIELD_DESC = new TField("checkConfigs", TType.MAP, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CheckUpdateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CheckUpdateReqTupleSchemeFactory());
  }
  /**
   * Null means unset. Values are unboxed when written, so every entry must hold a non-null Long.
   */
  public Map<String,Long> checkConfigs;
  public enum Fields implements TFieldIdEnum {
    CHECK_CONFIGS((short)1, "checkConfigs");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Only id 1 resolves; any other id returns null, which readers treat as unknown.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CHECK_CONFIGS;
        default: return null;
      }
    }
    public static Fields findByThriftIdOrThrow(int fieldId) {
      Fields field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static Fields findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    Fields(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    // DEFAULT requirement: the field may be absent, and validate below checks nothing about it.
    tmpMap.put(Fields.CHECK_CONFIGS, new FieldMetaData("checkConfigs", TFieldRequirementType.DEFAULT, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CheckUpdateReq.class, metaDataMap);
  }
  public CheckUpdateReq() {}
  /**
   * Copies into a new HashMap, so later puts or removes on either map do not show in the other.
   * String keys and Long values are immutable and can be shared. An unset source leaves the copy
   * unset.
   */
  public CheckUpdateReq(CheckUpdateReq other) {
    if (other.isSetCheckConfigs()) this.checkConfigs = new HashMap<String,Long>(other.checkConfigs);
  }
  public CheckUpdateReq deepCopy() { return new CheckUpdateReq(this); }
  /**
   * Resetting to null marks the field unset, and the standard writer then leaves it out.
   */
  public void clear() {
    this.checkConfigs = null;
  }
  public boolean isSetCheckConfigs() { return this.checkConfigs != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      case CHECK_CONFIGS: this.checkConfigs = (Map<String,Long>)value; break;
    }
  }
  /**
   * Returns the live map, not a copy, so changes made through it alter this struct.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
      case CHECK_CONFIGS: return this.checkConfigs;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CHECK_CONFIGS: return isSetCheckConfigs();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof CheckUpdateReq && equals((CheckUpdateReq)that); }
  /**
   * Unset on both sides counts as equal, and set on only one side is unequal. When both are set,
   * Map.equals decides, so an empty map is not equal to an unset one.
   */
  public boolean equals(CheckUpdateReq that) {
    if (that == null) return false;
    if (isSetCheckConfigs() != that.isSetCheckConfigs() || isSetCheckConfigs() && !this.checkConfigs.equals(that.checkConfigs)) return false;
    return true;
  }
  /**
   * Hashes the presence flag and, when set, the map, matching equals; two unset instances both
   * hash as the list [false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetCheckConfigs());
    if (isSetCheckConfigs()) list.add(checkConfigs);
    return list.hashCode();
  }
  public int compareTo(CheckUpdateReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // false orders before true, so an unset instance sorts before any set one.
    if ((c = Boolean.valueOf(isSetCheckConfigs()).compareTo(other.isSetCheckConfigs())) != 0) return c;
    // Reached with both maps set, since the presence flags were just found equal.
    if (isSetCheckConfigs() && (c = TBaseHelper.compareTo(this.checkConfigs, other.checkConfigs)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("CheckUpdateReq(");
    sb.append("checkConfigs:").append(this.checkConfigs);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class CheckUpdateReqStandardSchemeFactory implements SchemeFactory {
    public CheckUpdateReqStandardScheme getScheme() { return new CheckUpdateReqStandardScheme(); }
  }
  private static class CheckUpdateReqStandardScheme extends StandardScheme<CheckUpdateReq> {
    /**
     * Reads tagged fields until STOP. Field 1 is taken only when its wire type is MAP; a
     * mismatched type or any other id is skipped by type, and checkConfigs keeps its previous
     * value.
     */
    public void read(TProtocol iprot, CheckUpdateReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.MAP) {
              {
                TMap _m1 = iprot.readMapBegin();
                // Sizing at twice the count keeps the map under HashMap's 0.75 load factor while
                // filling. For example, 10 entries give capacity 20, rounded up to 32 with
                // threshold 24, so no rehash occurs. A key that repeats on the wire keeps its last
                // value.
                struct.checkConfigs = new HashMap<String,Long>(2*_m1.size);
                for (int _i1 = 0; _i1 < _m1.size; ++_i1) {
                  String _k1;
                  long _v1;
                  _k1 = iprot.readString();
                  _v1 = iprot.readI64();
                  struct.checkConfigs.put(_k1, _v1);
                }
                iprot.readMapEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * A null map writes no field at all, so a reader leaves its own field untouched. An empty map
     * writes field 1 with size 0 and reads back as an empty but set map.
     */
    public void write(TProtocol oprot, CheckUpdateReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.checkConfigs != null) {
        oprot.writeFieldBegin(CHECK_CONFIGS_FIELD_DESC);
        oprot.writeMapBegin(new TMap(TType.STRING, TType.I64, struct.checkConfigs.size()));
        for (Map.Entry<String,Long> _e2 : struct.checkConfigs.entrySet()) {
          oprot.writeString(_e2.getKey());
          oprot.writeI64(_e2.getValue());
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class CheckUpdateReqTupleSchemeFactory implements SchemeFactory {
    public CheckUpdateReqTupleScheme getScheme() { return new CheckUpdateReqTupleScheme(); }
  }
  private static class CheckUpdateReqTupleScheme extends TupleScheme<CheckUpdateReq> {
    public void write(TProtocol prot, CheckUpdateReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records whether checkConfigs is present. The tuple form has no field headers, so
      // this bit is the only presence signal.
      BitSet optionals = new BitSet();
      if (struct.isSetCheckConfigs()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetCheckConfigs()) {
        // The count goes first so the reader knows how many key/value pairs follow.
        oprot.writeI32(struct.checkConfigs.size());
        for (Map.Entry<String,Long> _e3 : struct.checkConfigs.entrySet()) {
          oprot.writeString(_e3.getKey());
          oprot.writeI64(_e3.getValue());
        }
      }
    }
    public void read(TProtocol prot, CheckUpdateReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads one bit, mirroring the writer. If the bit is clear, nothing else follows and
      // checkConfigs keeps its current value.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // Key and value types are not on the wire in tuple form, so they are filled in locally
          // and only the count is read.
          TMap _m4 = new TMap(TType.STRING, TType.I64, iprot.readI32());
          struct.checkConfigs = new HashMap<String,Long>(2*_m4.size);
          for (int _i4 = 0; _i4 < _m4.size; ++_i4) {
            String _k4;
            long _v4;
            _k4 = iprot.readString();
            _v4 = iprot.readI64();
            struct.checkConfigs.put(_k4, _v4);
          }
        }
      }
    }
  }
  /**
   * Assigns the caller's raw map itself, without copying, and returns this for chaining. Later
   * changes to that map show here, and non-String keys or non-Long values fail only when written.
   */
  @SuppressWarnings("unchecked") public CheckUpdateReq setParams(Map params) { this.checkConfigs = params; return this; }
}
