/*
 * Carries three 64-bit ids (typeId, version, classId) plus an optional list of 64-bit userIds as
 * an Apache Thrift struct. The three longs record whether they were supplied in __isset_bitfield,
 * while userIds counts as set exactly when the reference is non-null. read and write pick the
 * standard or tuple scheme from the protocol and delegate to it. The standard scheme tags each
 * field with its id; the tuple scheme writes the longs in a fixed order, followed by a one-bit
 * presence mask for the list. Setters return this so calls can be chained, and Java serialization
 * reuses the same encoding through a compact protocol.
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

public class RedfAddReq implements Serializable, Cloneable, Comparable<RedfAddReq>, TBase<RedfAddReq, RedfAddReq.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfAddReq");
  private static final TField TYPE_ID_FIELD_DESC = new TField("typeId", TType.I64, (short)1);
  private static final TField VERSION_FIELD_DESC = new TField("version", TType.I64, (short)2);
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)3);
  private static final TField USER_IDS_FIELD_DESC = new TField("userIds", TType.LIST, (short)4);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfAddReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfAddReqTupleSchemeFactory());
  }
  public long typeId;
  public long version;
  public long classId;
  /**
   * Null means absent: this field has no isset bit, and both write paths leave it out when it is
   * null.
   */
  public List<Long> userIds;
  private static final int __TYPEID_ISSET_ID = 0;
  private static final int __VERSION_ISSET_ID = 1;
  private static final int __CLASSID_ISSET_ID = 2;
  /**
   * Bits 0, 1 and 2 hold the isset flags for typeId, version and classId, in that order; userIds
   * has no bit here.
   */
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    TYPE_ID((short)1, "typeId"),
    VERSION((short)2, "version"),
    CLASS_ID((short)3, "classId"),
    USER_IDS((short)4, "userIds");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Ids 1 to 4 map to the four fields in declaration order; any other id yields null.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TYPE_ID;
        case 2: return VERSION;
        case 3: return CLASS_ID;
        case 4: return USER_IDS;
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
    tmpMap.put(Fields.TYPE_ID, new FieldMetaData("typeId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.VERSION, new FieldMetaData("version", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    // userIds is described as a list whose elements are I64, which is what both read paths expect
    // on the wire.
    tmpMap.put(Fields.USER_IDS, new FieldMetaData("userIds", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfAddReq.class, metaDataMap);
  }
  public RedfAddReq() {}
  /**
   * The list is copied into a new ArrayList so later adds or removes on either instance do not
   * affect the other; the Long elements are immutable and can be shared.
   */
  public RedfAddReq(RedfAddReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.typeId = other.typeId;
    this.version = other.version;
    this.classId = other.classId;
    if (other.isSetUserIds()) this.userIds = new ArrayList<Long>(other.userIds);
  }
  public RedfAddReq deepCopy() { return new RedfAddReq(this); }
  /**
   * Both the isset bits and the raw values are reset, because equals, hashCode and the writers
   * read the raw longs regardless of their bits.
   */
  public void clear() {
    setTypeIdIsSet(false);
    this.typeId = 0;
    setVersionIsSet(false);
    this.version = 0;
    setClassIdIsSet(false);
    this.classId = 0;
    this.userIds = null;
  }
  /**
   * Each long setter also raises its isset bit and returns this, e.g. new
   * RedfAddReq().setTypeId(3).setVersion(1) leaves bits 0 and 1 set and classId unset.
   */
  public RedfAddReq setTypeId(long typeId) { this.typeId = typeId; setTypeIdIsSet(true); return this; }
  public boolean isSetTypeId() { return EncodingUtils.testBit(__isset_bitfield, __TYPEID_ISSET_ID); }
  public void setTypeIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPEID_ISSET_ID, value); }
  public RedfAddReq setVersion(long version) { this.version = version; setVersionIsSet(true); return this; }
  public boolean isSetVersion() { return EncodingUtils.testBit(__isset_bitfield, __VERSION_ISSET_ID); }
  public void setVersionIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VERSION_ISSET_ID, value); }
  public RedfAddReq setClassId(long classId) { this.classId = classId; setClassIdIsSet(true); return this; }
  public boolean isSetClassId() { return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID); }
  public void setClassIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value); }
  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show up
   * here; passing null marks the field absent.
   */
  public RedfAddReq setUserIds(List<Long> userIds) { this.userIds = userIds; return this; }
  public boolean isSetUserIds() { return this.userIds != null; }
  /**
   * The unchecked cast on USER_IDS relies on the caller passing a List of Long; a wrong element
   * type only surfaces when the elements are used.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // For the longs, null clears the bit but keeps the previous number; for userIds, null simply
      // sets the reference to null.
      case TYPE_ID: if (value == null) setTypeIdIsSet(false); else { this.typeId = (Long)value; setTypeIdIsSet(true); } break;
      case VERSION: if (value == null) setVersionIsSet(false); else { this.version = (Long)value; setVersionIsSet(true); } break;
      case CLASS_ID: if (value == null) setClassIdIsSet(false); else { this.classId = (Long)value; setClassIdIsSet(true); } break;
      case USER_IDS: this.userIds = (List<Long>)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      case TYPE_ID: return this.typeId;
      case VERSION: return this.version;
      case CLASS_ID: return this.classId;
      case USER_IDS: return this.userIds;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TYPE_ID: return isSetTypeId();
      case VERSION: return isSetVersion();
      case CLASS_ID: return isSetClassId();
      case USER_IDS: return isSetUserIds();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfAddReq && equals((RedfAddReq)that); }
  /**
   * The longs are compared by value regardless of their isset bits; userIds must be both null, or
   * both non-null and equal element by element.
   */
  public boolean equals(RedfAddReq that) {
    if (that == null) return false;
    if (this.typeId != that.typeId) return false;
    if (this.version != that.version) return false;
    if (this.classId != that.classId) return false;
    if (isSetUserIds() != that.isSetUserIds() || isSetUserIds() && !this.userIds.equals(that.userIds)) return false;
    return true;
  }
  /**
   * Each long is preceded by true, while userIds contributes its presence flag and then the list
   * only when present, so a null list and an empty list hash differently.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(typeId);
    list.add(true);
    list.add(version);
    list.add(true);
    list.add(classId);
    list.add(isSetUserIds());
    if (isSetUserIds()) list.add(userIds);
    return list.hashCode();
  }
  /**
   * Fields are compared in declaration order and the first difference decides; an absent userIds
   * sorts before a present one because false precedes true.
   */
  public int compareTo(RedfAddReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.typeId, other.typeId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.version, other.version)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.classId, other.classId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetUserIds()).compareTo(other.isSetUserIds())) != 0) return c;
    if (isSetUserIds() && (c = TBaseHelper.compareTo(this.userIds, other.userIds)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * The scheme class reported by the protocol selects the reader, so a TTupleProtocol takes the
   * tuple path and other protocols take the field-tagged path.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfAddReq(");
    sb.append("typeId:").append(this.typeId);
    sb.append(", version:").append(this.version);
    sb.append(", classId:").append(this.classId);
    sb.append(", userIds:").append(this.userIds);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Bits are reset first so only longs present in the stream end up marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfAddReqStandardSchemeFactory implements SchemeFactory {
    public RedfAddReqStandardScheme getScheme() { return new RedfAddReqStandardScheme(); }
  }
  private static class RedfAddReqStandardScheme extends StandardScheme<RedfAddReq> {
    /**
     * Fields may arrive in any order; each known id is read only when its wire type matches, and
     * everything else is skipped so an unexpected field does not abort the read.
     */
    public void read(TProtocol iprot, RedfAddReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.typeId = iprot.readI64();
              struct.setTypeIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.version = iprot.readI64();
              struct.setVersionIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count, which both presizes the ArrayList and
                // bounds the loop; any list held before is replaced, not merged.
                TList _l1 = iprot.readListBegin();
                struct.userIds = new ArrayList<Long>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  long _e1;
                  _e1 = iprot.readI64();
                  struct.userIds.add(_e1);
                }
                iprot.readListEnd();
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
     * The three longs are always written, even when unset, whereas userIds is written only when
     * non-null.
     */
    public void write(TProtocol oprot, RedfAddReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TYPE_ID_FIELD_DESC);
      oprot.writeI64(struct.typeId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VERSION_FIELD_DESC);
      oprot.writeI64(struct.version);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      if (struct.userIds != null) {
        oprot.writeFieldBegin(USER_IDS_FIELD_DESC);
        // The header declares I64 elements and the current size, which must match the number of
        // values written after it.
        oprot.writeListBegin(new TList(TType.I64, struct.userIds.size()));
        for (Long _e2 : struct.userIds) {
          oprot.writeI64(_e2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfAddReqTupleSchemeFactory implements SchemeFactory {
    public RedfAddReqTupleScheme getScheme() { return new RedfAddReqTupleScheme(); }
  }
  private static class RedfAddReqTupleScheme extends TupleScheme<RedfAddReq> {
    /**
     * The longs go first in a fixed order with no field ids, then a one-bit mask; a reader must
     * use the identical layout.
     */
    public void write(TProtocol prot, RedfAddReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.typeId);
      oprot.writeI64(struct.version);
      oprot.writeI64(struct.classId);
      // For userIds [7, 8], bit 0 is set, then the count 2 is written, followed by 7 and 8; with
      // null userIds only the empty mask follows the longs.
      BitSet optionals = new BitSet();
      if (struct.isSetUserIds()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetUserIds()) {
        oprot.writeI32(struct.userIds.size());
        for (Long _e3 : struct.userIds) {
          oprot.writeI64(_e3);
        }
      }
    }
    public void read(TProtocol prot, RedfAddReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Longs are always present in the tuple layout, so their bits are raised unconditionally.
      struct.typeId = iprot.readI64();
      struct.setTypeIdIsSet(true);
      struct.version = iprot.readI64();
      struct.setVersionIsSet(true);
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
      // When bit 0 is clear the list is not read, and userIds keeps whatever reference it already
      // had.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _l4 = new TList(TType.I64, iprot.readI32());
          struct.userIds = new ArrayList<Long>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            long _e4;
            _e4 = iprot.readI64();
            struct.userIds.add(_e4);
          }
        }
      }
    }
  }
}
