/*
 * Holds one Thrift record with a single list of strings under field id 1. The read and write
 * methods pick a scheme factory by the protocol's scheme class, either the standard scheme with
 * tagged fields or the tuple scheme with a 1-bit presence mask. The list counts as present when it
 * is non-null, so there is no primitive presence bit field. Java serialization is routed through
 * the compact protocol.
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

public class RedTypeReq implements Serializable, Cloneable, Comparable<RedTypeReq>, TBase<RedTypeReq, RedTypeReq.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedTypeReq");
  /**
   * Descriptor written by the standard scheme: field name configRedfList, wire type LIST and id 1.
   */
  private static final TField CONFIG_REDF_LIST_FIELD_DESC = new TField("configRedfList", TType.LIST, (short)1);
  /**
   * Holds the standard and tuple factories; read and write look up the entry matching the
   * protocol's getScheme().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedTypeReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedTypeReqTupleSchemeFactory());
  }
  /**
   * Null means absent and is omitted on write, while an empty list counts as present and is
   * written with a count of 0.
   */
  public List<String> configRedfList;
  /**
   * Maps the single Thrift field id 1 to its wire name for generic access by id or by name.
   */
  public enum Fields implements TFieldIdEnum {
    CONFIG_REDF_LIST((short)1, "configRedfList");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Any id other than 1 yields null; findByThriftIdOrThrow turns that null into an
     * IllegalArgumentException.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONFIG_REDF_LIST;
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
    // The list is described as holding STRING elements with DEFAULT requirement, so the field
    // isn't required on the wire.
    tmpMap.put(Fields.CONFIG_REDF_LIST, new FieldMetaData("configRedfList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedTypeReq.class, metaDataMap);
  }
  public RedTypeReq() {}
  public RedTypeReq(RedTypeReq other) {
    // Builds a new ArrayList holding the same String references; since strings are immutable, the
    // copy can be changed without touching the source list.
    if (other.isSetConfigRedfList()) this.configRedfList = new ArrayList<String>(other.configRedfList);
  }
  public RedTypeReq deepCopy() { return new RedTypeReq(this); }
  public void clear() {
    this.configRedfList = null;
  }
  public boolean isSetConfigRedfList() { return this.configRedfList != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      case CONFIG_REDF_LIST: this.configRedfList = (List<String>)value; break;
    }
  }
  /**
   * Returns the live list rather than a copy, so changes made through the result show up in this
   * object.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
      case CONFIG_REDF_LIST: return this.configRedfList;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field argument is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONFIG_REDF_LIST: return isSetConfigRedfList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedTypeReq && equals((RedTypeReq)that); }
  /**
   * Equal when both lists are null, or both are non-null with equal elements in the same order.
   */
  public boolean equals(RedTypeReq that) {
    if (that == null) return false;
    if (isSetConfigRedfList() != that.isSetConfigRedfList() || isSetConfigRedfList() && !this.configRedfList.equals(that.configRedfList)) return false;
    return true;
  }
  /**
   * Hashes a presence flag and then the list if present, matching the null handling in equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetConfigRedfList());
    if (isSetConfigRedfList()) list.add(configRedfList);
    return list.hashCode();
  }
  /**
   * An absent list sorts before a present one; two present lists are ordered by TBaseHelper.
   */
  public int compareTo(RedTypeReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetConfigRedfList()).compareTo(other.isSetConfigRedfList())) != 0) return c;
    if (isSetConfigRedfList() && (c = TBaseHelper.compareTo(this.configRedfList, other.configRedfList)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedTypeReq(");
    sb.append("configRedfList:").append(this.configRedfList);
    return sb.append(")").toString();
  }
  /**
   * Empty because the only field isn't required and holds no nested structs.
   */
  public void validate() throws TException {}
  /**
   * Java serialization is replaced by a compact-protocol write, and any TException is wrapped in
   * an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * There is no presence bit field to reset here, because the only field's presence comes from the
   * list being non-null.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedTypeReqStandardSchemeFactory implements SchemeFactory {
    public RedTypeReqStandardScheme getScheme() { return new RedTypeReqStandardScheme(); }
  }
  private static class RedTypeReqStandardScheme extends StandardScheme<RedTypeReq> {
    /**
     * Reads field headers until STOP. Id 1 is read only when its wire type is LIST, and any other
     * id or type is skipped. A repeated id 1 replaces the earlier list.
     */
    public void read(TProtocol iprot, RedTypeReq struct) throws TException {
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
                // Sized from the header count, which also bounds the loop that reads that many
                // strings in order.
                struct.configRedfList = new ArrayList<String>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  String _e1;
                  _e1 = iprot.readString();
                  struct.configRedfList.add(_e1);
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
    public void write(TProtocol oprot, RedTypeReq struct) throws TException {
      // Validation runs first, although validate checks nothing for this type.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.configRedfList != null) {
        oprot.writeFieldBegin(CONFIG_REDF_LIST_FIELD_DESC);
        // The list header carries STRING as the element type and the current size, and the strings
        // follow in list order.
        oprot.writeListBegin(new TList(TType.STRING, struct.configRedfList.size()));
        for (String _e2 : struct.configRedfList) {
          oprot.writeString(_e2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedTypeReqTupleSchemeFactory implements SchemeFactory {
    public RedTypeReqTupleScheme getScheme() { return new RedTypeReqTupleScheme(); }
  }
  private static class RedTypeReqTupleScheme extends TupleScheme<RedTypeReq> {
    /**
     * Writes a 1-bit presence mask, then, if the list is present, its size as an i32 followed by
     * each string, with no field or list headers.
     */
    public void write(TProtocol prot, RedTypeReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetConfigRedfList()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetConfigRedfList()) {
        oprot.writeI32(struct.configRedfList.size());
        for (String _e3 : struct.configRedfList) {
          oprot.writeString(_e3);
        }
      }
    }
    public void read(TProtocol prot, RedTypeReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly one bit, matching the writer; when it is clear, configRedfList keeps its
      // prior value.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element count comes from the i32 the tuple writer put before the strings.
          TList _l4 = new TList(TType.STRING, iprot.readI32());
          struct.configRedfList = new ArrayList<String>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            String _e4;
            _e4 = iprot.readString();
            struct.configRedfList.add(_e4);
          }
        }
      }
    }
  }
}
