/*
 * Carries a single 64-bit userId and converts it to and from Thrift protocols through either a
 * field-tagged standard scheme or a compact tuple scheme, picked by the protocol's scheme class.
 * Because userId is a primitive, whether it was assigned is tracked in bit 0 of __isset_bitfield,
 * which setUserId, setFieldValue and both readers turn on. Java serialization reuses the compact
 * protocol path.
 */
package com.qualatec.thrift.feed;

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

import org.apache.thrift.EncodingUtils;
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

public class GetUserLatestAlbumReq implements Serializable, Cloneable, Comparable<GetUserLatestAlbumReq>, TBase<GetUserLatestAlbumReq, GetUserLatestAlbumReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetUserLatestAlbumReq");
  /**
   * Field id 1 with wire type I64 is what the standard reader matches; a payload whose field 1 has
   * another type is skipped on read.
   */
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)1);
  /**
   * Keyed by the scheme class a protocol reports; read and write get a new scheme object from the
   * matching factory on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetUserLatestAlbumReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetUserLatestAlbumReqTupleSchemeFactory());
  }
  public long userId;
  /**
   * Bit index for userId inside __isset_bitfield; a long cannot be null, so this bit is the only
   * record that a value was supplied.
   */
  private static final int __USERID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    USER_ID((short)1, "userId");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * An unknown id gives null, so fieldForId returns null for any field this struct does not
     * define.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_ID;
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
    // DEFAULT requirement means validate does not demand userId.
    tmpMap.put(Field.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetUserLatestAlbumReq.class, metaDataMap);
  }
  public GetUserLatestAlbumReq() {}
  /**
   * A long and the flag byte are both copied by value, so the copy shares nothing with the source.
   */
  public GetUserLatestAlbumReq(GetUserLatestAlbumReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.userId = other.userId;
  }
  public GetUserLatestAlbumReq deepCopy() { return new GetUserLatestAlbumReq(this); }
  /**
   * Clears the set bit and zeros the value; isSetUserId then returns false.
   */
  public void clear() {
    setUserIdIsSet(false);
    this.userId = 0;
  }
  /**
   * Returns this so calls can be chained, and marks the value set even when it is 0.
   */
  public GetUserLatestAlbumReq setUserId(long userId) { this.userId = userId; setUserIdIsSet(true); return this; }
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Null only clears the flag and leaves userId unchanged; any other value must be a Long,
      // since an Integer fails the cast.
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case USER_ID: return this.userId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_ID: return isSetUserId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetUserLatestAlbumReq && equals((GetUserLatestAlbumReq)that); }
  /**
   * Only the value is compared; an unset userId of 0 equals one explicitly set to 0.
   */
  public boolean equals(GetUserLatestAlbumReq that) {
    if (that == null) return false;
    if (this.userId != that.userId) return false;
    return true;
  }
  /**
   * The constant true is added because the primitive field is always present; the value is boxed
   * to Long and hashed with it, consistent with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(userId);
    return list.hashCode();
  }
  /**
   * Different runtime classes are ordered by class name; otherwise the order is numeric on userId.
   */
  public int compareTo(GetUserLatestAlbumReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetUserLatestAlbumReq(");
    sb.append("userId:").append(this.userId);
    return sb.append(")").toString();
  }
  /**
   * Nothing is required, so there is nothing to check.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The set bit is cleared first so it reflects only the incoming data.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetUserLatestAlbumReqStandardSchemeFactory implements SchemeFactory {
    public GetUserLatestAlbumReqStandardScheme getScheme() { return new GetUserLatestAlbumReqStandardScheme(); }
  }
  private static class GetUserLatestAlbumReqStandardScheme extends StandardScheme<GetUserLatestAlbumReq> {
    public void read(TProtocol iprot, GetUserLatestAlbumReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads until STOP; field 1 is taken only with type I64, every other field is skipped, and
      // when field 1 is absent userId and its flag keep their earlier values.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.userId = iprot.readI64();
              struct.setUserIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetUserLatestAlbumReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // userId is written whether set or not, so an unset struct goes out with its current value,
      // 0 after construction.
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetUserLatestAlbumReqTupleSchemeFactory implements SchemeFactory {
    public GetUserLatestAlbumReqTupleScheme getScheme() { return new GetUserLatestAlbumReqTupleScheme(); }
  }
  private static class GetUserLatestAlbumReqTupleScheme extends TupleScheme<GetUserLatestAlbumReq> {
    /**
     * Tuple layout writes just the value with no header or presence mask, so the reader always
     * takes it and marks it set.
     */
    public void write(TProtocol prot, GetUserLatestAlbumReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.userId);
    }
    public void read(TProtocol prot, GetUserLatestAlbumReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.userId = iprot.readI64();
      struct.setUserIdIsSet(true);
    }
  }
}
