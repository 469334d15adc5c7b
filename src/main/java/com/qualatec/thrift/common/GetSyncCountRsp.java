/*
 * Holds a response made of one optional list of SyncPush structs; a null list reference means the
 * list is absent. The standard scheme encodes the list as Thrift field 1 of type list. It decodes
 * by reading the list header, then one SyncPush per entry. The tuple scheme writes a one-bit
 * presence mask, a count and the elements. read and write choose between the two through the
 * schemes table by the protocol's getScheme(), and Java serialization delegates to them with a
 * compact protocol. equals, hashCode and compareTo check the list's presence first and its
 * contents second.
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

public class GetSyncCountRsp implements Serializable, Cloneable, Comparable<GetSyncCountRsp>, TBase<GetSyncCountRsp, GetSyncCountRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetSyncCountRsp");
  /**
   * Wire descriptor for the list field; its id 1 must match the case in the standard reader and in
   * findByThriftId.
   */
  private static final TField SYNC_PUSH_LIST_FIELD_DESC = new TField("syncPushList", TType.LIST, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetSyncCountRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetSyncCountRspTupleSchemeFactory());
  }
  /**
   * Null means unset, and isSetSyncPushList, both writers and equality test this reference. A
   * non-null list with no entries still counts as set and goes out as a zero-length list instead
   * of being omitted.
   */
  public List<SyncPush> syncPushList;
  /**
   * Maps thrift id 1 and the name "syncPushList" to the single constant; any other id gives null,
   * or IllegalArgumentException through findByThriftIdOrThrow.
   */
  public enum Field implements TFieldIdEnum {
    SYNC_PUSH_LIST((short)1, "syncPushList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return SYNC_PUSH_LIST;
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
    // Describes the field as a default-requirement list whose elements are SyncPush structs;
    // validate imposes no presence check on it.
    tmpMap.put(Field.SYNC_PUSH_LIST, new FieldMetaData("syncPushList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, SyncPush.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSyncCountRsp.class, metaDataMap);
  }
  public GetSyncCountRsp() {}
  /**
   * Builds a new ArrayList and copies each element through SyncPush's copy constructor, so changes
   * to the copy's list do not reach other's list; an unset list stays null.
   */
  public GetSyncCountRsp(GetSyncCountRsp other) {
    if (other.isSetSyncPushList()) {
      List<SyncPush> _c1 = new ArrayList<SyncPush>(other.syncPushList.size());
      for (SyncPush _e1 : other.syncPushList) {
        _c1.add(new SyncPush(_e1));
      }
      this.syncPushList = _c1;
    }
  }
  public GetSyncCountRsp deepCopy() { return new GetSyncCountRsp(this); }
  public void clear() {
    this.syncPushList = null;
  }
  public boolean isSetSyncPushList() { return this.syncPushList != null; }
  /**
   * The cast is unchecked: value must be a List or a ClassCastException follows, but the element
   * type is not verified here. Passing null unsets the field.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case SYNC_PUSH_LIST: this.syncPushList = (List<SyncPush>)value; break;
    }
  }
  /**
   * Returns the list itself, not a copy, so the caller shares it with this struct.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case SYNC_PUSH_LIST: return this.syncPushList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case SYNC_PUSH_LIST: return isSetSyncPushList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetSyncCountRsp && equals((GetSyncCountRsp)that); }
  public boolean equals(GetSyncCountRsp that) {
    if (that == null) return false;
    // Two unset lists are equal; a set list equals only another set list that is equal per
    // List.equals, element by element in order.
    if (isSetSyncPushList() != that.isSetSyncPushList() || isSetSyncPushList() && !this.syncPushList.equals(that.syncPushList)) return false;
    return true;
  }
  /**
   * Hashes the presence flag and, only when the list is set, the list itself, mirroring equals; an
   * unset list hashes as the list [false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetSyncPushList());
    if (isSetSyncPushList()) list.add(syncPushList);
    return list.hashCode();
  }
  /**
   * Objects of different classes are ordered by class name; otherwise an unset list sorts before a
   * set one, and two set lists defer to TBaseHelper's list comparison.
   */
  public int compareTo(GetSyncCountRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetSyncPushList()).compareTo(other.isSetSyncPushList())) != 0) return c;
    if (isSetSyncPushList() && (c = TBaseHelper.compareTo(this.syncPushList, other.syncPushList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Dispatches on the protocol's scheme class, and a new scheme instance is created for every
   * call.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSyncCountRsp(");
    sb.append("syncPushList:").append(this.syncPushList);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetSyncCountRspStandardSchemeFactory implements SchemeFactory {
    public GetSyncCountRspStandardScheme getScheme() { return new GetSyncCountRspStandardScheme(); }
  }
  private static class GetSyncCountRspStandardScheme extends StandardScheme<GetSyncCountRsp> {
    /**
     * Reads into the existing instance without clearing it first, so if the stream lacks field 1,
     * any list already held stays in place.
     */
    public void read(TProtocol iprot, GetSyncCountRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field 1 whose type is not LIST is skipped instead of failing, which leaves
            // syncPushList untouched.
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // A fresh list replaces any previous one and is presized to the count from the
                // list header; each SyncPush then reads itself from the same protocol, in order.
                struct.syncPushList = new ArrayList<SyncPush>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  SyncPush _e1;
                  _e1 = new SyncPush();
                  _e1.read(iprot);
                  struct.syncPushList.add(_e1);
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
    public void write(TProtocol oprot, GetSyncCountRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list omits field 1 entirely, so the reader leaves its field unset and matches the
      // sender's state.
      if (struct.syncPushList != null) {
        oprot.writeFieldBegin(SYNC_PUSH_LIST_FIELD_DESC);
        // The header records element type STRUCT and the current size, for example 3 for three
        // entries, and the reader uses that size as its loop bound.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.syncPushList.size()));
        for (SyncPush _e2 : struct.syncPushList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetSyncCountRspTupleSchemeFactory implements SchemeFactory {
    public GetSyncCountRspTupleScheme getScheme() { return new GetSyncCountRspTupleScheme(); }
  }
  private static class GetSyncCountRspTupleScheme extends TupleScheme<GetSyncCountRsp> {
    /**
     * The tuple layout has no field ids, so both sides must agree on order. It writes one presence
     * bit, bit 0 for the list, then, when set, an i32 count and the elements. A two-entry list
     * becomes the mask with bit 0 on, then 2, then two SyncPush bodies.
     */
    public void write(TProtocol prot, GetSyncCountRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSyncPushList()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetSyncPushList()) {
        oprot.writeI32(struct.syncPushList.size());
        for (SyncPush _e3 : struct.syncPushList) {
          _e3.write(oprot);
        }
      }
    }
    /**
     * Mirrors write. It reads the one-bit mask, and only when bit 0 is on does it read the count
     * and that many SyncPush structs into a new list; otherwise the field is left as it was.
     */
    public void read(TProtocol prot, GetSyncCountRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.syncPushList = new ArrayList<SyncPush>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            SyncPush _e4;
            _e4 = new SyncPush();
            _e4.read(iprot);
            struct.syncPushList.add(_e4);
          }
        }
      }
    }
  }
}
