/*
 * Carries a 64-bit user id together with two strings, a token and a refresh token, and encodes
 * them on Apache Thrift protocols. read and write select the standard or the tuple scheme from the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields up
 * to a STOP marker. The tuple scheme writes the id, then a two-bit presence mask, then the strings
 * that are present. The strings count as set when non-null, and the id through a bit in
 * __isset_bitfield kept by clear, the copy constructor and both readers. Java serialization reuses
 * the compact-protocol encoding.
 */
package com.qualatec.thrift.account;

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

public class SwitchUserRsp implements Serializable, Cloneable, Comparable<SwitchUserRsp>, TBase<SwitchUserRsp, SwitchUserRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("SwitchUserRsp");
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)1);
  private static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short)2);
  private static final TField REFRESH_TOKEN_FIELD_DESC = new TField("refreshToken", TType.STRING, (short)3);
  /**
   * Only StandardScheme and TupleScheme are registered, so read and write serve protocols that
   * report one of those two scheme classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SwitchUserRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SwitchUserRspTupleSchemeFactory());
  }
  public long userId;
  public String token;
  public String refreshToken;
  private static final int __USERID_ISSET_ID = 0;
  /**
   * Bit 0 holds presence for userId. The two strings need no bit, because null marks them absent.
   */
  private byte __isset_bitfield = 0;
  /**
   * Ids 1 to 3 must stay in step with the TField descriptors, with findByThriftId and with the
   * case labels in both schemes.
   */
  public enum Field implements TFieldIdEnum {
    USER_ID((short)1, "userId"),
    TOKEN((short)2, "token"),
    REFRESH_TOKEN((short)3, "refreshToken");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Any id outside 1 to 3 returns null, which fieldForId passes on; findByThriftIdOrThrow turns
     * that case into an IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_ID;
        case 2: return TOKEN;
        case 3: return REFRESH_TOKEN;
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
    tmpMap.put(Field.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.TOKEN, new FieldMetaData("token", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.REFRESH_TOKEN, new FieldMetaData("refreshToken", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SwitchUserRsp.class, metaDataMap);
  }
  public SwitchUserRsp() {}
  /**
   * Copies the presence bit and the id. The strings are shared by reference, which is enough
   * because they are immutable, and a null string stays null.
   */
  public SwitchUserRsp(SwitchUserRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.userId = other.userId;
    if (other.isSetToken()) this.token = other.token;
    if (other.isSetRefreshToken()) this.refreshToken = other.refreshToken;
  }
  public SwitchUserRsp deepCopy() { return new SwitchUserRsp(this); }
  /**
   * Clears the id's bit and value and nulls both strings, so every isSet check reports false
   * afterwards.
   */
  public void clear() {
    setUserIdIsSet(false);
    this.userId = 0;
    this.token = null;
    this.refreshToken = null;
  }
  public long getUserId() { return this.userId; }
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  public String getToken() { return this.token; }
  public boolean isSetToken() { return this.token != null; }
  public String getRefreshToken() { return this.refreshToken; }
  public boolean isSetRefreshToken() { return this.refreshToken != null; }
  /**
   * A null value unsets the field: the strings become null, while userId only loses its bit and
   * keeps its old number. Values of the wrong type fail the cast.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
      case TOKEN: this.token = (String)value; break;
      case REFRESH_TOKEN: this.refreshToken = (String)value; break;
    }
  }
  /**
   * userId comes back boxed as a Long whether or not its bit is set.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case USER_ID: return this.userId;
      case TOKEN: return this.token;
      case REFRESH_TOKEN: return this.refreshToken;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_ID: return isSetUserId();
      case TOKEN: return isSetToken();
      case REFRESH_TOKEN: return isSetRefreshToken();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof SwitchUserRsp && equals((SwitchUserRsp)that); }
  /**
   * userId is compared by value only, ignoring its bit. Each string matches only when both sides
   * are null, or both are non-null and equal.
   */
  public boolean equals(SwitchUserRsp that) {
    if (that == null) return false;
    if (this.userId != that.userId) return false;
    if (isSetToken() != that.isSetToken() || isSetToken() && !this.token.equals(that.token)) return false;
    if (isSetRefreshToken() != that.isSetRefreshToken() || isSetRefreshToken() && !this.refreshToken.equals(that.refreshToken)) return false;
    return true;
  }
  /**
   * Mirrors equals: a constant true and the id, then each string's presence flag and, when set,
   * its value. Example: userId 5, token "t" and refreshToken null hashes the list [true, 5, true,
   * "t", false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(userId);
    list.add(isSetToken());
    if (isSetToken()) list.add(token);
    list.add(isSetRefreshToken());
    if (isSetRefreshToken()) list.add(refreshToken);
    return list.hashCode();
  }
  /**
   * Compares userId first, then each string in id order, with an unset string sorting before a set
   * one. Example: equal ids, this token null and other token "t" returns a negative number before
   * refreshToken is looked at.
   */
  public int compareTo(SwitchUserRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken())) != 0) return c;
    if (isSetToken() && (c = TBaseHelper.compareTo(this.token, other.token)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRefreshToken()).compareTo(other.isSetRefreshToken())) != 0) return c;
    if (isSetRefreshToken() && (c = TBaseHelper.compareTo(this.refreshToken, other.refreshToken)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Decodes into this object. Fields absent from the input keep their current values, so call
   * clear first when reusing an instance.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("SwitchUserRsp(");
    sb.append("userId:").append(this.userId);
    sb.append(", token:").append(this.token);
    sb.append(", refreshToken:").append(this.refreshToken);
    return sb.append(")").toString();
  }
  /**
   * Checks nothing, since no field is required. The standard scheme still calls it around each
   * read and write.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Zeroes the bit before decoding, because Java deserialization skips this class's field
    // initializers. A TException is rethrown as an IOException.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class SwitchUserRspStandardSchemeFactory implements SchemeFactory {
    public SwitchUserRspStandardScheme getScheme() { return new SwitchUserRspStandardScheme(); }
  }
  private static class SwitchUserRspStandardScheme extends StandardScheme<SwitchUserRsp> {
    /**
     * Reads fields in any order until STOP. An unknown id, or a known id with the wrong wire type,
     * is skipped instead of failing the read. Only field 1 sets a presence bit.
     */
    public void read(TProtocol iprot, SwitchUserRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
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
          case 2:
            if (schemeField.type == TType.STRING) struct.token = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.refreshToken = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * userId is written every time regardless of its bit, so a reader of this output marks it
     * present. The strings are written only when non-null.
     */
    public void write(TProtocol oprot, SwitchUserRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      if (struct.token != null) {
        oprot.writeFieldBegin(TOKEN_FIELD_DESC);
        oprot.writeString(struct.token);
        oprot.writeFieldEnd();
      }
      if (struct.refreshToken != null) {
        oprot.writeFieldBegin(REFRESH_TOKEN_FIELD_DESC);
        oprot.writeString(struct.refreshToken);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class SwitchUserRspTupleSchemeFactory implements SchemeFactory {
    public SwitchUserRspTupleScheme getScheme() { return new SwitchUserRspTupleScheme(); }
  }
  private static class SwitchUserRspTupleScheme extends TupleScheme<SwitchUserRsp> {
    /**
     * Order is fixed: the id, then a two-bit mask (bit 0 token, bit 1 refreshToken), then the
     * present strings in that order. For example, with only refreshToken set, bit 1 is on and one
     * string follows. read must use the same width of 2.
     */
    public void write(TProtocol prot, SwitchUserRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.userId);
      BitSet optionals = new BitSet();
      if (struct.isSetToken()) optionals.set(0);
      if (struct.isSetRefreshToken()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetToken()) oprot.writeString(struct.token);
      if (struct.isSetRefreshToken()) oprot.writeString(struct.refreshToken);
    }
    /**
     * Follows write's order, marks userId present unconditionally, and reads a string only when
     * its mask bit is on; a string whose bit is off keeps its current value.
     */
    public void read(TProtocol prot, SwitchUserRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.userId = iprot.readI64();
      struct.setUserIdIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.token = iprot.readString();
      if (incoming.get(1)) struct.refreshToken = iprot.readString();
    }
  }
}
