/*
 * Defines a request message that carries no fields and plugs into the Thrift TBase contract so it
 * can still travel over any Thrift protocol. The static schemes map routes read and write to one
 * of two nested serializers, picked by the protocol's scheme class. The field-tagged serializer
 * writes only an empty struct and discards every field it meets on input. The tuple serializer
 * writes and reads nothing. Equality, hashing and ordering all treat any two instances of this
 * class as the same value.
 */
package com.qualatec.thrift.redflower;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RedfConfigReq implements Serializable, Cloneable, Comparable<RedfConfigReq>, TBase<RedfConfigReq, RedfConfigReq.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfConfigReq");
  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write look up their
   * serializer here, so both scheme kinds must be registered before any instance is serialized.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfConfigReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfConfigReqTupleSchemeFactory());
  }
  /**
   * The enum has no constants, so the name map stays empty and findByName returns null for every
   * name.
   */
  public enum Fields implements TFieldIdEnum {
    ;
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * With no cases, every id maps to null, and findByThriftIdOrThrow below therefore throws for
     * every id it is given.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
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
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfConfigReq.class, metaDataMap);
  }
  public RedfConfigReq() {}
  public RedfConfigReq(RedfConfigReq other) {
  }
  public RedfConfigReq deepCopy() { return new RedfConfigReq(this); }
  public void clear() {
  }
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
    }
  }
  /**
   * No constant can match, so any non-null field reaches the IllegalStateException; a null field
   * makes the switch itself throw NullPointerException.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfConfigReq && equals((RedfConfigReq)that); }
  /**
   * With no fields to compare, every non-null instance is equal to every other, which matches
   * hashCode returning the hash of an empty list for every instance.
   */
  public boolean equals(RedfConfigReq that) {
    if (that == null) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    return list.hashCode();
  }
  public int compareTo(RedfConfigReq other) {
    // Only a different runtime class can change the order, by comparing class names; two instances
    // of this class always compare as 0.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * The protocol's scheme class selects the serializer, e.g. a TTupleProtocol selects the tuple
   * serializer.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfConfigReq(");
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * Java serialization is routed through the Thrift compact protocol over the object stream, and
   * any TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfConfigReqStandardSchemeFactory implements SchemeFactory {
    public RedfConfigReqStandardScheme getScheme() { return new RedfConfigReqStandardScheme(); }
  }
  private static class RedfConfigReqStandardScheme extends StandardScheme<RedfConfigReq> {
    public void read(TProtocol iprot, RedfConfigReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // Reading stops at the STOP marker; every field before it is skipped by its wire type, so
        // data sent by a peer with more fields is consumed and dropped.
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * Output is just the struct start, the STOP marker and the struct end, so a reader sees an
     * empty struct.
     */
    public void write(TProtocol oprot, RedfConfigReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfConfigReqTupleSchemeFactory implements SchemeFactory {
    public RedfConfigReqTupleScheme getScheme() { return new RedfConfigReqTupleScheme(); }
  }
  private static class RedfConfigReqTupleScheme extends TupleScheme<RedfConfigReq> {
    /**
     * Nothing is written here and nothing is read below, so the tuple encoding of this message
     * takes zero bytes.
     */
    public void write(TProtocol prot, RedfConfigReq struct) throws TException {
    }
    public void read(TProtocol prot, RedfConfigReq struct) throws TException {
    }
  }
}
