/*
 * Carries an optional guardianImageUrl string back from a Thrift call, with a null reference
 * meaning the field is absent. read and write look up a codec in the schemes map by the protocol's
 * scheme class. The standard codec tags fields and omits the string when null. The tuple codec
 * puts a one-bit presence mask before the string instead of tags. Java serialization reuses read
 * and write over a compact protocol, and equality, hashing and ordering all settle the null case
 * before looking at the text.
 */
package com.qualatec.thrift.checkin;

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

public class GetGuardianImageRsp implements Serializable, Cloneable, Comparable<GetGuardianImageRsp>, TBase<GetGuardianImageRsp, GetGuardianImageRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetGuardianImageRsp");
  /**
   * Id 1 with type STRING is what peers match on in the standard encoding.
   */
  private static final TField GUARDIAN_IMAGE_URL_FIELD_DESC = new TField("guardianImageUrl", TType.STRING, (short)1);
  /**
   * read and write pick their codec here by the protocol's scheme class, so a TTupleProtocol gets
   * the tuple codec and other protocols the standard one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetGuardianImageRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetGuardianImageRspTupleSchemeFactory());
  }
  /**
   * Null doubles as the unset marker, so no isset bit is kept for this field.
   */
  public String guardianImageUrl;
  public enum Field implements TFieldIdEnum {
    GUARDIAN_IMAGE_URL((short)1, "guardianImageUrl");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids return null instead of throwing; findByThriftIdOrThrow is the failing variant.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return GUARDIAN_IMAGE_URL;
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
    // Frozen after filling and registered globally so reflective Thrift tools can find this
    // struct's field types by class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.GUARDIAN_IMAGE_URL, new FieldMetaData("guardianImageUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetGuardianImageRsp.class, metaDataMap);
  }
  public GetGuardianImageRsp() {}
  public GetGuardianImageRsp(GetGuardianImageRsp other) {
    // Sharing the String reference is enough because String is immutable; an unset source leaves
    // the copy null too.
    if (other.isSetGuardianImageUrl()) this.guardianImageUrl = other.guardianImageUrl;
  }
  public GetGuardianImageRsp deepCopy() { return new GetGuardianImageRsp(this); }
  public void clear() {
    this.guardianImageUrl = null;
  }
  /**
   * The single presence test used by equals, hashCode, compareTo and both codecs.
   */
  public boolean isSetGuardianImageUrl() { return this.guardianImageUrl != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Assigning null unsets the field; a value that is not a String fails the cast with
      // ClassCastException.
      case GUARDIAN_IMAGE_URL: this.guardianImageUrl = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case GUARDIAN_IMAGE_URL: return this.guardianImageUrl;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case GUARDIAN_IMAGE_URL: return isSetGuardianImageUrl();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetGuardianImageRsp && equals((GetGuardianImageRsp)that); }
  public boolean equals(GetGuardianImageRsp that) {
    if (that == null) return false;
    // Equal when both URLs are null, or both are non-null and equal as strings; a null on only one
    // side makes them differ.
    if (isSetGuardianImageUrl() != that.isSetGuardianImageUrl() || isSetGuardianImageUrl() && !this.guardianImageUrl.equals(that.guardianImageUrl)) return false;
    return true;
  }
  public int hashCode() {
    // Hashes [presence, url when present], e.g. a null URL hashes the one-element list [false] and
    // "a" hashes [true, "a"].
    List<Object> list = new ArrayList<Object>();
    list.add(isSetGuardianImageUrl());
    if (isSetGuardianImageUrl()) list.add(guardianImageUrl);
    return list.hashCode();
  }
  public int compareTo(GetGuardianImageRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Presence is compared first, so a null URL sorts before any URL; two present URLs then
    // compare lexicographically.
    if ((c = Boolean.valueOf(isSetGuardianImageUrl()).compareTo(other.isSetGuardianImageUrl())) != 0) return c;
    if (isSetGuardianImageUrl() && (c = TBaseHelper.compareTo(this.guardianImageUrl, other.guardianImageUrl)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetGuardianImageRsp(");
    sb.append("guardianImageUrl:").append(this.guardianImageUrl);
    return sb.append(")").toString();
  }
  /**
   * Empty body: no field is required, so reading and writing never fail here.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // There are no isset bits to reset; the URL takes whatever read finds and stays null when
    // field 1 is absent from the stream.
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetGuardianImageRspStandardSchemeFactory implements SchemeFactory {
    public GetGuardianImageRspStandardScheme getScheme() { return new GetGuardianImageRspStandardScheme(); }
  }
  private static class GetGuardianImageRspStandardScheme extends StandardScheme<GetGuardianImageRsp> {
    /**
     * Reads tagged fields until STOP, taking id 1 only when it arrives as STRING; any other id or
     * wire type is skipped.
     */
    public void read(TProtocol iprot, GetGuardianImageRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.guardianImageUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetGuardianImageRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Field 1 is written only when non-null, so the reader sees an absent field rather than an
      // empty string.
      if (struct.guardianImageUrl != null) {
        oprot.writeFieldBegin(GUARDIAN_IMAGE_URL_FIELD_DESC);
        oprot.writeString(struct.guardianImageUrl);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetGuardianImageRspTupleSchemeFactory implements SchemeFactory {
    public GetGuardianImageRspTupleScheme getScheme() { return new GetGuardianImageRspTupleScheme(); }
  }
  private static class GetGuardianImageRspTupleScheme extends TupleScheme<GetGuardianImageRsp> {
    public void write(TProtocol prot, GetGuardianImageRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 of a one-bit mask says whether the URL follows and is written before it, e.g. a null
      // URL writes only the mask with bit 0 clear.
      BitSet optionals = new BitSet();
      if (struct.isSetGuardianImageUrl()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetGuardianImageUrl()) oprot.writeString(struct.guardianImageUrl);
    }
    public void read(TProtocol prot, GetGuardianImageRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same one-bit mask; when bit 0 is clear the URL field is left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) struct.guardianImageUrl = iprot.readString();
    }
  }
}
