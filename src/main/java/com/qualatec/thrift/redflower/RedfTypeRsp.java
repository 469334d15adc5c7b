/*
 * Holds a response made of one long count and a list of RedfUserInfo records, and converts it to
 * and from Thrift wire form. read and write pick a scheme by the protocol's scheme class. The
 * standard scheme writes tagged fields and ends with a stop marker. The tuple scheme writes
 * maxCount, then a one-bit presence mask, then the list. Each user element is encoded by passing
 * the same protocol to RedfUserInfo's own read or write, and Java serialization reuses read and
 * write with a compact protocol.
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

public class RedfTypeRsp implements Serializable, Cloneable, Comparable<RedfTypeRsp>, TBase<RedfTypeRsp, RedfTypeRsp.Fields> {
  /**
   * Descriptors used only by the standard scheme; ids 1 and 2 must match Fields and the case
   * labels in the standard reader's switch.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RedfTypeRsp");
  private static final TField MAX_COUNT_FIELD_DESC = new TField("maxCount", TType.I64, (short)1);
  private static final TField USERS_FIELD_DESC = new TField("users", TType.LIST, (short)2);
  /**
   * Maps the scheme class a protocol reports to this struct's factory; read and write look it up
   * on every call, and only StandardScheme and TupleScheme have entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfTypeRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfTypeRspTupleSchemeFactory());
  }
  /**
   * Primitive, so it cannot be null; whether it was assigned is tracked by bit 0 of
   * __isset_bitfield instead.
   */
  public long maxCount;
  /**
   * Null means unset; isSetUsers tests only for null, so an empty list counts as set and is
   * written with size zero.
   */
  public List<RedfUserInfo> users;
  private static final int __MAXCOUNT_ISSET_ID = 0;
  /**
   * Only bit 0 (__MAXCOUNT_ISSET_ID) is used: setMaxCountIsSet(true) turns 0 into 1, and
   * setMaxCountIsSet(false) turns it back to 0.
   */
  private byte __isset_bitfield = 0;
  /**
   * Pairs each Thrift id with its field name; findByThriftId returns null for an unknown id such
   * as 3, and findByThriftIdOrThrow turns that null into an IllegalArgumentException.
   */
  public enum Fields implements TFieldIdEnum {
    MAX_COUNT((short)1, "maxCount"),
    USERS((short)2, "users");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return MAX_COUNT;
        case 2: return USERS;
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
  /**
   * Read-only per-field metadata, also registered with FieldMetaData under this class when the
   * class initialises.
   */
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.MAX_COUNT, new FieldMetaData("maxCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.USERS, new FieldMetaData("users", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfUserInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfTypeRsp.class, metaDataMap);
  }
  public RedfTypeRsp() {}
  /**
   * Copies the presence bits and maxCount as they are, and builds a new list holding a
   * RedfUserInfo copy of each element, so later edits to the source's users do not reach this
   * instance; a null list stays null.
   */
  public RedfTypeRsp(RedfTypeRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.maxCount = other.maxCount;
    if (other.isSetUsers()) {
      List<RedfUserInfo> _c1 = new ArrayList<RedfUserInfo>(other.users.size());
      for (RedfUserInfo _e1 : other.users) {
        _c1.add(new RedfUserInfo(_e1));
      }
      this.users = _c1;
    }
  }
  public RedfTypeRsp deepCopy() { return new RedfTypeRsp(this); }
  /**
   * Returns the instance to the state of a new one: flag cleared, maxCount zero, users null.
   */
  public void clear() {
    setMaxCountIsSet(false);
    this.maxCount = 0;
    this.users = null;
  }
  public boolean isSetMaxCount() { return EncodingUtils.testBit(__isset_bitfield, __MAXCOUNT_ISSET_ID); }
  public void setMaxCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXCOUNT_ISSET_ID, value); }
  public boolean isSetUsers() { return this.users != null; }
  /**
   * Generic setter keyed by Fields; MAX_COUNT expects a Long and USERS a List of RedfUserInfo.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // A null value clears only the presence bit and leaves the old maxCount in place; a non-null
      // value that is not a Long throws ClassCastException.
      case MAX_COUNT: if (value == null) setMaxCountIsSet(false); else { this.maxCount = (Long)value; setMaxCountIsSet(true); } break;
      // The list is stored by reference, not copied, and the cast is unchecked, so a wrong element
      // type surfaces only when an element is used.
      case USERS: this.users = (List<RedfUserInfo>)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      // Returns the long boxed as a Long even when its presence bit is clear.
      case MAX_COUNT: return this.maxCount;
      case USERS: return this.users;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case MAX_COUNT: return isSetMaxCount();
      case USERS: return isSetUsers();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfTypeRsp && equals((RedfTypeRsp)that); }
  public boolean equals(RedfTypeRsp that) {
    if (that == null) return false;
    // Only the values are compared, not the presence bit, so an unset maxCount of 0 equals a set
    // maxCount of 0.
    if (this.maxCount != that.maxCount) return false;
    // Equal only if both lists are null, or both are non-null and List.equals holds, which checks
    // size and then each pair with RedfUserInfo.equals.
    if (isSetUsers() != that.isSetUsers() || isSetUsers() && !this.users.equals(that.users)) return false;
    return true;
  }
  /**
   * Hashes the same values that equals inspects, so equal objects hash alike; a constant true
   * always precedes maxCount, while users adds its presence flag and then the list only when
   * present.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(maxCount);
    list.add(isSetUsers());
    if (isSetUsers()) list.add(users);
    return list.hashCode();
  }
  public int compareTo(RedfTypeRsp other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.maxCount, other.maxCount)) != 0) return c;
    // A missing list sorts before a present one because false compares below true; for example,
    // null users against an empty list gives -1.
    if ((c = Boolean.valueOf(isSetUsers()).compareTo(other.isSetUsers())) != 0) return c;
    // Reached only when both lists are present; TBaseHelper orders them using
    // RedfUserInfo.compareTo on the elements.
    if (isSetUsers() && (c = TBaseHelper.compareTo(this.users, other.users)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * The protocol decides the encoding: a TTupleProtocol reports TupleScheme and gets the tuple
   * scheme, and other protocols get the standard one.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfTypeRsp(");
    sb.append("maxCount:").append(this.maxCount);
    sb.append(", users:").append(this.users);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so there is nothing to check; the standard scheme calls it after reading
   * and before writing.
   */
  public void validate() throws TException {}
  /**
   * Java serialization stores the struct as Thrift compact bytes instead of default field
   * serialization, and wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence bits are cleared first because only the fields decoded from the stream set them
    // again.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfTypeRspStandardSchemeFactory implements SchemeFactory {
    public RedfTypeRspStandardScheme getScheme() { return new RedfTypeRspStandardScheme(); }
  }
  private static class RedfTypeRspStandardScheme extends StandardScheme<RedfTypeRsp> {
    /**
     * Reads tagged fields in any order until the stop marker; a field absent from the input keeps
     * whatever value the instance already held.
     */
    public void read(TProtocol iprot, RedfTypeRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A known id that arrives with an unexpected wire type is skipped rather than
            // rejected, and the field stays unchanged.
            if (schemeField.type == TType.I64) {
              struct.maxCount = iprot.readI64();
              struct.setMaxCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The list is sized from the declared count; RedfUserInfo.read decodes each
                // element on the same protocol and consumes that element's whole struct.
                struct.users = new ArrayList<RedfUserInfo>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  RedfUserInfo _e1;
                  _e1 = new RedfUserInfo();
                  _e1.read(iprot);
                  struct.users.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped by their wire type, so the reader stays aligned with the
          // stream.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, RedfTypeRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // maxCount is written on every call, even while its presence bit is clear, whereas users is
      // left out while null.
      oprot.writeFieldBegin(MAX_COUNT_FIELD_DESC);
      oprot.writeI64(struct.maxCount);
      oprot.writeFieldEnd();
      if (struct.users != null) {
        oprot.writeFieldBegin(USERS_FIELD_DESC);
        // The list header records element type STRUCT and the count; for example, 3 users give
        // TList(STRUCT, 3), followed by each user's own struct encoding.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.users.size()));
        for (RedfUserInfo _e2 : struct.users) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfTypeRspTupleSchemeFactory implements SchemeFactory {
    public RedfTypeRspTupleScheme getScheme() { return new RedfTypeRspTupleScheme(); }
  }
  private static class RedfTypeRspTupleScheme extends TupleScheme<RedfTypeRsp> {
    /**
     * The tuple encoding carries no ids or types, so the reader must take values in exactly this
     * order: maxCount, a 1-bit presence set, then the list size and elements when present.
     */
    public void write(TProtocol prot, RedfTypeRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.maxCount);
      BitSet optionals = new BitSet();
      // Bit 0 marks users as present; with users null the bit set is empty and nothing follows it.
      if (struct.isSetUsers()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetUsers()) {
        oprot.writeI32(struct.users.size());
        for (RedfUserInfo _e3 : struct.users) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, RedfTypeRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // maxCount is always on the wire in this encoding, so its presence bit is set
      // unconditionally.
      struct.maxCount = iprot.readI64();
      struct.setMaxCountIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The count here is a bare i32 rather than a list header, matching writeI32 in write;
          // the element type is fixed to STRUCT locally.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.users = new ArrayList<RedfUserInfo>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            RedfUserInfo _e4;
            _e4 = new RedfUserInfo();
            _e4.read(iprot);
            struct.users.add(_e4);
          }
        }
      }
    }
  }
}
