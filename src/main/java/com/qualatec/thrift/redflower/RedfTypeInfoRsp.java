/*
 * Holds a Thrift struct with a list of RedfInfo entries and a long version, encoded in standard or
 * tuple form. The encoder is chosen through the static schemes map by the protocol's scheme class.
 * The list counts as set when non-null. The primitive version keeps its set flag in bit 0 of
 * __isset_bitfield, which the readers, clear, setFieldValue and the copy constructor update.
 * Equality, hashing, ordering and both writers ignore that flag and treat version as always
 * present. Java serialization goes through write and read with the compact protocol.
 */
package com.qualatec.thrift.redflower;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class RedfTypeInfoRsp implements Serializable, Cloneable, Comparable<RedfTypeInfoRsp>, TBase<RedfTypeInfoRsp, RedfTypeInfoRsp.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfTypeInfoRsp");
  private static final TField TYPE_LIST_FIELD_DESC = new TField("typeList", TType.LIST, (short)1);
  private static final TField VERSION_FIELD_DESC = new TField("version", TType.I64, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfTypeInfoRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfTypeInfoRspTupleSchemeFactory());
  }
  /**
   * Nullable: null means unset, and the list is then left out of both encodings.
   */
  public List<RedfInfo> typeList;
  /**
   * Primitive, so unset shows as 0. Check isSetVersion to tell an unset version from one
   * explicitly set to 0.
   */
  public long version;
  private static final int __VERSION_ISSET_ID = 0;
  /**
   * Bit 0 (__VERSION_ISSET_ID) records whether version was set. The other bits are not used by
   * this class.
   */
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    TYPE_LIST((short)1, "typeList"),
    VERSION((short)2, "version");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for any id other than 1 or 2.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TYPE_LIST;
        case 2: return VERSION;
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
    // The list entry records RedfInfo as its element struct; version is registered as I64.
    tmpMap.put(Fields.TYPE_LIST, new FieldMetaData("typeList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfInfo.class))));
    tmpMap.put(Fields.VERSION, new FieldMetaData("version", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfTypeInfoRsp.class, metaDataMap);
  }
  public RedfTypeInfoRsp() {}
  public RedfTypeInfoRsp(RedfTypeInfoRsp other) {
    // Copies the set flag first so the copy reports isSetVersion exactly as the source does.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetTypeList()) {
      // Deep copy: each RedfInfo goes through its own copy constructor, so elements of the copy
      // can be changed without touching the source.
      List<RedfInfo> _c1 = new ArrayList<RedfInfo>(other.typeList.size());
      for (RedfInfo _e1 : other.typeList) {
        _c1.add(new RedfInfo(_e1));
      }
      this.typeList = _c1;
    }
    this.version = other.version;
  }
  public RedfTypeInfoRsp deepCopy() { return new RedfTypeInfoRsp(this); }
  /**
   * Clears the flag and resets version to 0, so a cleared instance matches a freshly constructed
   * one.
   */
  public void clear() {
    this.typeList = null;
    setVersionIsSet(false);
    this.version = 0;
  }
  public boolean isSetTypeList() { return this.typeList != null; }
  public boolean isSetVersion() { return EncodingUtils.testBit(__isset_bitfield, __VERSION_ISSET_ID); }
  public void setVersionIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VERSION_ISSET_ID, value); }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      case TYPE_LIST: this.typeList = (List<RedfInfo>)value; break;
      // A null value clears only the flag and leaves the old number in version. A non-null value
      // must be a Long, or the cast throws ClassCastException.
      case VERSION: if (value == null) setVersionIsSet(false); else { this.version = (Long)value; setVersionIsSet(true); } break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      case TYPE_LIST: return this.typeList;
      // Boxes version into a Long even when the flag is clear, returning 0 for a never-set field.
      case VERSION: return this.version;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TYPE_LIST: return isSetTypeList();
      case VERSION: return isSetVersion();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfTypeInfoRsp && equals((RedfTypeInfoRsp)that); }
  public boolean equals(RedfTypeInfoRsp that) {
    if (that == null) return false;
    // typeList must be unset in both or equal in both. version is compared by value alone, so an
    // unset version and one set to 0 are equal.
    if (isSetTypeList() != that.isSetTypeList() || isSetTypeList() && !this.typeList.equals(that.typeList)) return false;
    if (this.version != that.version) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetTypeList());
    if (isSetTypeList()) list.add(typeList);
    // Adds a constant true in place of a presence flag, matching equals, which ignores whether
    // version was set.
    list.add(true);
    list.add(version);
    return list.hashCode();
  }
  public int compareTo(RedfTypeInfoRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetTypeList()).compareTo(other.isSetTypeList())) != 0) return c;
    if (isSetTypeList() && (c = TBaseHelper.compareTo(this.typeList, other.typeList)) != 0) return c;
    // After the list, versions are compared numerically with no presence check. Example: both
    // lists null, versions 5 and 7, gives a negative result.
    if ((c = TBaseHelper.compareTo(this.version, other.version)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfTypeInfoRsp(");
    sb.append("typeList:").append(this.typeList);
    sb.append(", version:").append(this.version);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Starts the presence bits from zero before reading, so version counts as set only if the
    // stream carries it.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfTypeInfoRspStandardSchemeFactory implements SchemeFactory {
    public RedfTypeInfoRspStandardScheme getScheme() { return new RedfTypeInfoRspStandardScheme(); }
  }
  private static class RedfTypeInfoRspStandardScheme extends StandardScheme<RedfTypeInfoRsp> {
    /**
     * Reads fields until STOP. An id with the wrong wire type, or an unknown id, is skipped so the
     * stream stays aligned.
     */
    public void read(TProtocol iprot, RedfTypeInfoRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                struct.typeList = new ArrayList<RedfInfo>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  RedfInfo _e1;
                  _e1 = new RedfInfo();
                  _e1.read(iprot);
                  struct.typeList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            // Marks version set only when an I64 field with id 2 actually arrives. A missing field
            // leaves the flag as it was.
            if (schemeField.type == TType.I64) {
              struct.version = iprot.readI64();
              struct.setVersionIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, RedfTypeInfoRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.typeList != null) {
        oprot.writeFieldBegin(TYPE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.typeList.size()));
        for (RedfInfo _e2 : struct.typeList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // version is written every time, even when its flag is clear, so a reader always receives a
      // value.
      oprot.writeFieldBegin(VERSION_FIELD_DESC);
      oprot.writeI64(struct.version);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfTypeInfoRspTupleSchemeFactory implements SchemeFactory {
    public RedfTypeInfoRspTupleScheme getScheme() { return new RedfTypeInfoRspTupleScheme(); }
  }
  private static class RedfTypeInfoRspTupleScheme extends TupleScheme<RedfTypeInfoRsp> {
    /**
     * Layout: version as a bare i64 first, then a one-bit mask for typeList, then the list when
     * present. Example: version 7 with a two-element list gives i64 7, mask with bit 0 set, i32 2,
     * then both RedfInfo in tuple form.
     */
    public void write(TProtocol prot, RedfTypeInfoRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.version);
      BitSet optionals = new BitSet();
      if (struct.isSetTypeList()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetTypeList()) {
        oprot.writeI32(struct.typeList.size());
        for (RedfInfo _e3 : struct.typeList) {
          _e3.write(oprot);
        }
      }
    }
    /**
     * Must follow write's order exactly: version first and always marked set, then the mask. A
     * clear bit leaves typeList as it was on struct.
     */
    public void read(TProtocol prot, RedfTypeInfoRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.version = iprot.readI64();
      struct.setVersionIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element count comes as a bare i32, with no list header in tuple form.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.typeList = new ArrayList<RedfInfo>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            RedfInfo _e4;
            _e4 = new RedfInfo();
            _e4.read(iprot);
            struct.typeList.add(_e4);
          }
        }
      }
    }
  }
}
