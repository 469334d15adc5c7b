/*
 * Carries one optional string, clientId, as a Thrift struct in which null means unset. The
 * standard scheme writes it as field 1 of type string only when it is non-null, and reads it back
 * when the type matches. The tuple scheme puts a one-bit presence mask first. read and write pick
 * the scheme from the protocol's scheme class through the schemes table, and Java serialization
 * delegates to them through a compact protocol. setClientId returns the struct so calls can be
 * chained, and equality, hashing and ordering consider presence first, then the string.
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

public class ReportPushInfoReq implements Serializable, Cloneable, Comparable<ReportPushInfoReq>, TBase<ReportPushInfoReq, ReportPushInfoReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("ReportPushInfoReq");
  private static final TField CLIENT_ID_FIELD_DESC = new TField("clientId", TType.STRING, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReportPushInfoReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReportPushInfoReqTupleSchemeFactory());
  }
  /**
   * Null marks the field unset; isSetClientId, both writers and equals all test this reference.
   */
  public String clientId;
  /**
   * Maps thrift id 1 and the name "clientId" to the single constant; other ids give null, or
   * IllegalArgumentException through findByThriftIdOrThrow.
   */
  public enum Field implements TFieldIdEnum {
    CLIENT_ID((short)1, "clientId");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CLIENT_ID;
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
    // Declared as a plain string with default requirement, so validate enforces nothing for it.
    tmpMap.put(Field.CLIENT_ID, new FieldMetaData("clientId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReportPushInfoReq.class, metaDataMap);
  }
  public ReportPushInfoReq() {}
  public ReportPushInfoReq(ReportPushInfoReq other) {
    // Strings are immutable, so sharing the reference gives an independent copy; an unset field
    // stays null.
    if (other.isSetClientId()) this.clientId = other.clientId;
  }
  public ReportPushInfoReq deepCopy() { return new ReportPushInfoReq(this); }
  public void clear() {
    this.clientId = null;
  }
  /**
   * Returns this so calls can be chained; passing null unsets the field.
   */
  public ReportPushInfoReq setClientId(String clientId) { this.clientId = clientId; return this; }
  public boolean isSetClientId() { return this.clientId != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // value must be a String or null, otherwise a ClassCastException follows; null unsets the
      // field.
      case CLIENT_ID: this.clientId = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CLIENT_ID: return this.clientId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CLIENT_ID: return isSetClientId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ReportPushInfoReq && equals((ReportPushInfoReq)that); }
  public boolean equals(ReportPushInfoReq that) {
    if (that == null) return false;
    // Unset equals unset; otherwise both must be set and String.equals must match, so the
    // comparison is case-sensitive.
    if (isSetClientId() != that.isSetClientId() || isSetClientId() && !this.clientId.equals(that.clientId)) return false;
    return true;
  }
  /**
   * Hashes the presence flag plus the string when it is present, so equal structs get equal
   * hashes.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetClientId());
    if (isSetClientId()) list.add(clientId);
    return list.hashCode();
  }
  /**
   * Objects of other classes are ordered by class name; otherwise unset sorts before set, and two
   * set strings compare lexicographically through TBaseHelper, so "a" comes before "b".
   */
  public int compareTo(ReportPushInfoReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetClientId()).compareTo(other.isSetClientId())) != 0) return c;
    if (isSetClientId() && (c = TBaseHelper.compareTo(this.clientId, other.clientId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Chooses the scheme by the protocol's scheme class and creates a new scheme object per call.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ReportPushInfoReq(");
    sb.append("clientId:").append(this.clientId);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ReportPushInfoReqStandardSchemeFactory implements SchemeFactory {
    public ReportPushInfoReqStandardScheme getScheme() { return new ReportPushInfoReqStandardScheme(); }
  }
  private static class ReportPushInfoReqStandardScheme extends StandardScheme<ReportPushInfoReq> {
    /**
     * Reads into the instance without clearing it, so an absent field 1 leaves any existing
     * clientId in place; unknown ids are skipped, so payloads with extra fields still parse.
     */
    public void read(TProtocol iprot, ReportPushInfoReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field 1 of some other type is skipped instead of failing, and clientId keeps its
            // prior value.
            if (schemeField.type == TType.STRING) struct.clientId = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, ReportPushInfoReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Field 1 is omitted when clientId is null, so the reader keeps its own field unset.
      if (struct.clientId != null) {
        oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
        oprot.writeString(struct.clientId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ReportPushInfoReqTupleSchemeFactory implements SchemeFactory {
    public ReportPushInfoReqTupleScheme getScheme() { return new ReportPushInfoReqTupleScheme(); }
  }
  private static class ReportPushInfoReqTupleScheme extends TupleScheme<ReportPushInfoReq> {
    /**
     * The tuple layout has no field ids: one presence bit, bit 0 for clientId, then the string
     * only when it is set. A set clientId produces the mask with bit 0 on followed by the string;
     * an unset one produces the mask alone.
     */
    public void write(TProtocol prot, ReportPushInfoReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetClientId()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetClientId()) oprot.writeString(struct.clientId);
    }
    /**
     * Mirrors write; when bit 0 is clear the field is left as it was.
     */
    public void read(TProtocol prot, ReportPushInfoReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) struct.clientId = iprot.readString();
    }
  }
}
