/*
 * Holds a login response made of two strings, a 64-bit id, a boolean flag and an optional byte
 * buffer, and moves it to and from Apache Thrift protocols. read and write pick a scheme from the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields
 * closed by a STOP marker. The tuple scheme writes the two primitives, then a three-bit presence
 * mask, then the optional values that are present. Reference fields count as set when non-null,
 * while the two primitives track presence in a shared bit byte that the setters, clear, the copy
 * constructor and both readers update. Java serialization reuses the same encoding through the
 * compact protocol.
 */
package com.qualatec.thrift.account;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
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

public class LoginRsp implements Serializable, Cloneable, Comparable<LoginRsp>, TBase<LoginRsp, LoginRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("LoginRsp");
  private static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short)1);
  private static final TField REFRESH_TOKEN_FIELD_DESC = new TField("refreshToken", TType.STRING, (short)2);
  private static final TField LOGIN_USER_ID_FIELD_DESC = new TField("loginUserId", TType.I64, (short)3);
  private static final TField IS_FIRST_LOGIN_FIELD_DESC = new TField("isFirstLogin", TType.BOOL, (short)4);
  private static final TField EXTRA_DATA_FIELD_DESC = new TField("extraData", TType.STRING, (short)5);
  /**
   * Keys are the scheme classes that protocols report from getScheme. Only StandardScheme and
   * TupleScheme are registered, so read and write serve just those two protocol families.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LoginRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LoginRspTupleSchemeFactory());
  }
  public String token;
  public String refreshToken;
  public long loginUserId;
  public boolean isFirstLogin;
  /**
   * Stored as a ByteBuffer. getExtraData and toString read it through TBaseHelper, while equals
   * and compareTo work on the buffer itself.
   */
  public ByteBuffer extraData;
  /**
   * Bit positions within __isset_bitfield: bit 0 for loginUserId and bit 1 for isFirstLogin, so
   * with both set the byte holds 3.
   */
  private static final int __LOGINUSERID_ISSET_ID = 0;
  private static final int __ISFIRSTLOGIN_ISSET_ID = 1;
  /**
   * Presence flags for the primitive fields, which cannot be null. The reference fields use null
   * for absence instead and have no bit here.
   */
  private byte __isset_bitfield = 0;
  /**
   * Maps wire ids and names to fields. Ids 1 to 5 must stay in step with the TField descriptors
   * above, with findByThriftId and with the case labels in both schemes.
   */
  public enum Field implements TFieldIdEnum {
    TOKEN((short)1, "token"),
    REFRESH_TOKEN((short)2, "refreshToken"),
    LOGIN_USER_ID((short)3, "loginUserId"),
    IS_FIRST_LOGIN((short)4, "isFirstLogin"),
    EXTRA_DATA((short)5, "extraData");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for any id outside 1 to 5, and fieldForId passes that null on. Use
     * findByThriftIdOrThrow when an unknown id should fail.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TOKEN;
        case 2: return REFRESH_TOKEN;
        case 3: return LOGIN_USER_ID;
        case 4: return IS_FIRST_LOGIN;
        case 5: return EXTRA_DATA;
        default: return null;
      }
    }
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    /**
     * Looks up by exact wire name, so "loginUserId" gives LOGIN_USER_ID. An unknown name, or one
     * with different case, gives null.
     */
    public static Field findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    Field(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in declaration order. The map is wrapped as unmodifiable and
    // registered with FieldMetaData so library code can look up this struct's field types by
    // class. The true flag on extraData marks its string type as binary.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.TOKEN, new FieldMetaData("token", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.REFRESH_TOKEN, new FieldMetaData("refreshToken", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.LOGIN_USER_ID, new FieldMetaData("loginUserId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.IS_FIRST_LOGIN, new FieldMetaData("isFirstLogin", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(Field.EXTRA_DATA, new FieldMetaData("extraData", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING, true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LoginRsp.class, metaDataMap);
  }
  public LoginRsp() {}
  /**
   * Copies the presence bits first, then the values. Strings are assigned by reference, which is
   * enough because they are immutable, and extraData goes through TBaseHelper.copyBinary.
   */
  public LoginRsp(LoginRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetToken()) this.token = other.token;
    if (other.isSetRefreshToken()) this.refreshToken = other.refreshToken;
    this.loginUserId = other.loginUserId;
    this.isFirstLogin = other.isFirstLogin;
    if (other.isSetExtraData()) this.extraData = TBaseHelper.copyBinary(other.extraData);
  }
  public LoginRsp deepCopy() { return new LoginRsp(this); }
  /**
   * Returns the struct to its freshly constructed state: references become null, and primitives
   * become zero with their bits cleared. Afterwards every isSet check reports false.
   */
  public void clear() {
    this.token = null;
    this.refreshToken = null;
    setLoginUserIdIsSet(false);
    this.loginUserId = 0;
    setIsFirstLoginIsSet(false);
    this.isFirstLogin = false;
    this.extraData = null;
  }
  public String getToken() { return this.token; }
  public boolean isSetToken() { return this.token != null; }
  public boolean isSetRefreshToken() { return this.refreshToken != null; }
  public long getLoginUserId() { return this.loginUserId; }
  public boolean isSetLoginUserId() { return EncodingUtils.testBit(__isset_bitfield, __LOGINUSERID_ISSET_ID); }
  public void setLoginUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGINUSERID_ISSET_ID, value); }
  public boolean isSetIsFirstLogin() { return EncodingUtils.testBit(__isset_bitfield, __ISFIRSTLOGIN_ISSET_ID); }
  public void setIsFirstLoginIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISFIRSTLOGIN_ISSET_ID, value); }
  /**
   * Null stays null; otherwise TBaseHelper turns the buffer into a byte array.
   */
  public byte[] getExtraData() { return extraData == null ? null : TBaseHelper.byteBufferToByteArray(extraData); }
  public boolean isSetExtraData() { return this.extraData != null; }
  /**
   * A null value unsets the field. Reference fields become null, but primitive fields only lose
   * their presence bit and keep their old value. For EXTRA_DATA a byte[] is wrapped with
   * ByteBuffer.wrap, so later changes to that array show through the field. A value of any other
   * type fails the cast with ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case TOKEN: this.token = (String)value; break;
      case REFRESH_TOKEN: this.refreshToken = (String)value; break;
      case LOGIN_USER_ID: if (value == null) setLoginUserIdIsSet(false); else { this.loginUserId = (Long)value; setLoginUserIdIsSet(true); } break;
      case IS_FIRST_LOGIN: if (value == null) setIsFirstLoginIsSet(false); else { this.isFirstLogin = (Boolean)value; setIsFirstLoginIsSet(true); } break;
      case EXTRA_DATA: this.extraData = value instanceof byte[] ? ByteBuffer.wrap((byte[])value) : (ByteBuffer)value; break;
    }
  }
  /**
   * Primitives come back boxed as Long and Boolean whether or not their presence bit is set.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case TOKEN: return this.token;
      case REFRESH_TOKEN: return this.refreshToken;
      case LOGIN_USER_ID: return this.loginUserId;
      case IS_FIRST_LOGIN: return this.isFirstLogin;
      case EXTRA_DATA: return this.extraData;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TOKEN: return isSetToken();
      case REFRESH_TOKEN: return isSetRefreshToken();
      case LOGIN_USER_ID: return isSetLoginUserId();
      case IS_FIRST_LOGIN: return isSetIsFirstLogin();
      case EXTRA_DATA: return isSetExtraData();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof LoginRsp && equals((LoginRsp)that); }
  /**
   * A reference field matches only when both sides are unset, or both are set and equal.
   * Primitives are compared by value alone, so a struct with loginUserId unset and zero equals one
   * where it was set to zero.
   */
  public boolean equals(LoginRsp that) {
    if (that == null) return false;
    if (isSetToken() != that.isSetToken() || isSetToken() && !this.token.equals(that.token)) return false;
    if (isSetRefreshToken() != that.isSetRefreshToken() || isSetRefreshToken() && !this.refreshToken.equals(that.refreshToken)) return false;
    if (this.loginUserId != that.loginUserId) return false;
    if (this.isFirstLogin != that.isFirstLogin) return false;
    if (isSetExtraData() != that.isSetExtraData() || isSetExtraData() && !this.extraData.equals(that.extraData)) return false;
    return true;
  }
  /**
   * Mirrors equals. Each reference contributes its presence flag and, when set, its value; each
   * primitive contributes a constant true and its value. Example: token "a", loginUserId 7,
   * isFirstLogin true and the rest unset hashes the list [true, "a", false, true, 7, true, true,
   * false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetToken());
    if (isSetToken()) list.add(token);
    list.add(isSetRefreshToken());
    if (isSetRefreshToken()) list.add(refreshToken);
    list.add(true);
    list.add(loginUserId);
    list.add(true);
    list.add(isFirstLogin);
    list.add(isSetExtraData());
    if (isSetExtraData()) list.add(extraData);
    return list.hashCode();
  }
  /**
   * Compares field by field in id order and returns at the first difference. For reference fields
   * an unset value sorts before a set one, because false compares below true: token null against
   * "x" returns a negative number before later fields are checked. Primitives compare by value
   * only. An object of another class is ordered by class name.
   */
  public int compareTo(LoginRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken())) != 0) return c;
    if (isSetToken() && (c = TBaseHelper.compareTo(this.token, other.token)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRefreshToken()).compareTo(other.isSetRefreshToken())) != 0) return c;
    if (isSetRefreshToken() && (c = TBaseHelper.compareTo(this.refreshToken, other.refreshToken)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.loginUserId, other.loginUserId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.isFirstLogin, other.isFirstLogin)) != 0) return c;
    if ((c = Boolean.valueOf(isSetExtraData()).compareTo(other.isSetExtraData())) != 0) return c;
    if (isSetExtraData() && (c = TBaseHelper.compareTo(this.extraData, other.extraData)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Decodes into this object. Fields missing from the input keep their current values, so call
   * clear first when reusing an instance.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("LoginRsp(");
    sb.append("token:").append(this.token);
    sb.append(", refreshToken:").append(this.refreshToken);
    sb.append(", loginUserId:").append(this.loginUserId);
    sb.append(", isFirstLogin:").append(this.isFirstLogin);
    sb.append(", extraData:");
    if (this.extraData == null) sb.append("null"); else TBaseHelper.toString(this.extraData, sb);
    return sb.append(")").toString();
  }
  /**
   * Checks nothing, since no field is required. The standard scheme still calls it, after reading
   * and before writing.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Zeroes the bit byte before decoding, because Java deserialization skips field initializers
    // when it creates the object. read then sets bits only for the primitives it finds. A
    // TException in either direction surfaces as an IOException.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class LoginRspStandardSchemeFactory implements SchemeFactory {
    public LoginRspStandardScheme getScheme() { return new LoginRspStandardScheme(); }
  }
  private static class LoginRspStandardScheme extends StandardScheme<LoginRsp> {
    /**
     * Reads tagged fields in any order until STOP. An id outside 1 to 5, or a known id with an
     * unexpected wire type, is skipped with TProtocolUtil.skip instead of failing the read. Only
     * the primitive cases set presence bits; reference fields count as set once they are non-null.
     */
    public void read(TProtocol iprot, LoginRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.token = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.refreshToken = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.loginUserId = iprot.readI64();
              struct.setLoginUserIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.BOOL) {
              struct.isFirstLogin = iprot.readBool();
              struct.setIsFirstLoginIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.STRING) struct.extraData = iprot.readBinary();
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
     * Writes the non-null references with their tags. loginUserId and isFirstLogin are written
     * every time, even when their presence bits are clear, so a reader of this output sees both
     * bits set.
     */
    public void write(TProtocol oprot, LoginRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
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
      oprot.writeFieldBegin(LOGIN_USER_ID_FIELD_DESC);
      oprot.writeI64(struct.loginUserId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_FIRST_LOGIN_FIELD_DESC);
      oprot.writeBool(struct.isFirstLogin);
      oprot.writeFieldEnd();
      if (struct.extraData != null) {
        oprot.writeFieldBegin(EXTRA_DATA_FIELD_DESC);
        oprot.writeBinary(struct.extraData);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class LoginRspTupleSchemeFactory implements SchemeFactory {
    public LoginRspTupleScheme getScheme() { return new LoginRspTupleScheme(); }
  }
  private static class LoginRspTupleScheme extends TupleScheme<LoginRsp> {
    /**
     * Writes in a fixed order with no tags: the two primitives, then a three-bit mask (bit 0
     * token, bit 1 refreshToken, bit 2 extraData), then each present value in that order. For
     * example, with token and extraData set the mask has bits 0 and 2, followed by two values.
     * read must mirror this order and the width of 3 exactly.
     */
    public void write(TProtocol prot, LoginRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.loginUserId);
      oprot.writeBool(struct.isFirstLogin);
      BitSet optionals = new BitSet();
      if (struct.isSetToken()) optionals.set(0);
      if (struct.isSetRefreshToken()) optionals.set(1);
      if (struct.isSetExtraData()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetToken()) oprot.writeString(struct.token);
      if (struct.isSetRefreshToken()) oprot.writeString(struct.refreshToken);
      if (struct.isSetExtraData()) oprot.writeBinary(struct.extraData);
    }
    /**
     * Consumes the stream in write's order and marks both primitives present. It reads only the
     * optional values whose mask bit is on; fields whose bit is off keep their current values.
     */
    public void read(TProtocol prot, LoginRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.loginUserId = iprot.readI64();
      struct.setLoginUserIdIsSet(true);
      struct.isFirstLogin = iprot.readBool();
      struct.setIsFirstLoginIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) struct.token = iprot.readString();
      if (incoming.get(1)) struct.refreshToken = iprot.readString();
      if (incoming.get(2)) struct.extraData = iprot.readBinary();
    }
  }
}
