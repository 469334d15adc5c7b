/*
 * Represents a response message with no fields and connects it to Apache Thrift serialization.
 * read and write fetch a scheme from the schemes map according to the protocol's scheme class. The
 * standard scheme reads and discards any incoming fields up to STOP and writes only an empty
 * struct, while the tuple scheme neither writes nor reads anything. Java serialization is routed
 * through the compact protocol, and equals, hashCode and compareTo make all instances of this
 * class indistinguishable.
 */
package com.qualatec.thrift.notice;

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

public class PostOAActionRsp implements Serializable, Cloneable, Comparable<PostOAActionRsp>, TBase<PostOAActionRsp, PostOAActionRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("PostOAActionRsp");
  /**
   * Each factory returns a new scheme on every getScheme call. read and write choose one by the
   * class the protocol reports.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostOAActionRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostOAActionRspTupleSchemeFactory());
  }
  /**
   * Declares no constants, so findByThriftId returns null for any id, findByName returns null for
   * any name, and findByThriftIdOrThrow always throws IllegalArgumentException.
   */
  public enum Field implements TFieldIdEnum {
    ;
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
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
   * Empty metadata, still registered under this class with FieldMetaData.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostOAActionRsp.class, metaDataMap);
  }
  public PostOAActionRsp() {}
  public PostOAActionRsp(PostOAActionRsp other) {
  }
  public PostOAActionRsp deepCopy() { return new PostOAActionRsp(this); }
  public void clear() {
  }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostOAActionRsp && equals((PostOAActionRsp)that); }
  /**
   * Any non-null instance counts as equal, since there are no fields to compare.
   */
  public boolean equals(PostOAActionRsp that) {
    if (that == null) return false;
    return true;
  }
  /**
   * An empty list hashes to 1, so every instance shares that hash.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    return list.hashCode();
  }
  /**
   * Orders by class name only when the runtime classes differ; otherwise the result is 0.
   */
  public int compareTo(PostOAActionRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * TTupleProtocol reports TupleScheme, and other protocols report StandardScheme. That reported
   * class selects the reader here and the writer below.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostOAActionRsp(");
    return sb.append(")").toString();
  }
  /**
   * Runs after each standard read and before each standard write. With no required fields it never
   * throws.
   */
  public void validate() throws TException {}
  /**
   * Serializes with the compact protocol over the Java object stream, rethrowing a TException as
   * an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostOAActionRspStandardSchemeFactory implements SchemeFactory {
    public PostOAActionRspStandardScheme getScheme() { return new PostOAActionRspStandardScheme(); }
  }
  private static class PostOAActionRspStandardScheme extends StandardScheme<PostOAActionRsp> {
    public void read(TProtocol iprot, PostOAActionRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops over field headers until STOP, skipping each field according to its wire type, so
      // unexpected fields are consumed and thrown away.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, PostOAActionRsp struct) throws TException {
      struct.validate();
      // Only the struct frame and the STOP marker reach the wire.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostOAActionRspTupleSchemeFactory implements SchemeFactory {
    public PostOAActionRspTupleScheme getScheme() { return new PostOAActionRspTupleScheme(); }
  }
  private static class PostOAActionRspTupleScheme extends TupleScheme<PostOAActionRsp> {
    /**
     * The tuple encoding of this struct is empty: write emits nothing and read consumes nothing.
     */
    public void write(TProtocol prot, PostOAActionRsp struct) throws TException {
    }
    public void read(TProtocol prot, PostOAActionRsp struct) throws TException {
    }
  }
}
