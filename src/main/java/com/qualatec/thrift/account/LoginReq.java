/*
 * Carries four optional string fields, userName, password, token and refreshToken with wire ids 1
 * to 4, as a Thrift struct and converts them to and from a protocol. read and write look up the
 * standard or tuple scheme by the protocol's scheme class. The standard scheme writes each
 * non-null field tagged with its id and type and ends with a stop marker. The tuple scheme writes
 * a four-bit presence set followed by the present strings in id order. A null field means unset,
 * and equals, hashCode, compareTo and both writers branch on that; setters return this so calls
 * chain.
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

public class LoginReq implements Serializable, Cloneable, Comparable<LoginReq>, TBase<LoginReq, LoginReq.LoginReqField> {
  private static final TStruct STRUCT_DESC = new TStruct("LoginReq");
  private static final TField USER_NAME_FIELD_DESC = new TField("userName", TType.STRING, (short)1);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", TType.STRING, (short)2);
  private static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short)3);
  private static final TField REFRESH_TOKEN_FIELD_DESC = new TField("refreshToken", TType.STRING, (short)4);
  /**
   * Scheme lookup table; only the standard and tuple scheme classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LoginReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LoginReqTupleSchemeFactory());
  }
  /**
   * Each of the four fields counts as unset while it is null; there is no other isset state.
   */
  public String userName;
  public String password;
  public String token;
  public String refreshToken;
  /**
   * Pairs each field with its wire id; ids 1 to 4 match the field descriptors above, and the tuple
   * scheme uses bit positions 0 to 3 in the same order.
   */
  public enum LoginReqField implements TFieldIdEnum {
    USER_NAME((short)1, "userName"),
    PASSWORD((short)2, "password"),
    TOKEN((short)3, "token"),
    REFRESH_TOKEN((short)4, "refreshToken");
    private static final Map<String, LoginReqField> byName = new HashMap<String, LoginReqField>();
    static {
      // Indexes the constants by wire name once at class load.
      for (LoginReqField field : EnumSet.allOf(LoginReqField.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps ids 1 to 4 to their constants and returns null for anything else, such as 0 or 5.
     */
    public static LoginReqField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_NAME;
        case 2: return PASSWORD;
        case 3: return TOKEN;
        case 4: return REFRESH_TOKEN;
        default: return null;
      }
    }
    /**
     * For example, id 5 throws IllegalArgumentException with the message "Field 5 doesn't exist!".
     */
    public static LoginReqField findByThriftIdOrThrow(int fieldId) {
      LoginReqField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    /**
     * Looks up by wire name, for example "refreshToken" and not the constant name REFRESH_TOKEN;
     * an unknown name gives null.
     */
    public static LoginReqField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    LoginReqField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<LoginReqField, FieldMetaData> metaDataMap;
  static {
    // All four fields use the DEFAULT requirement and plain STRING values; the map is frozen and
    // registered with FieldMetaData under this class.
    Map<LoginReqField, FieldMetaData> tmpMap = new EnumMap<LoginReqField, FieldMetaData>(LoginReqField.class);
    tmpMap.put(LoginReqField.USER_NAME, new FieldMetaData("userName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(LoginReqField.PASSWORD, new FieldMetaData("password", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(LoginReqField.TOKEN, new FieldMetaData("token", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(LoginReqField.REFRESH_TOKEN, new FieldMetaData("refreshToken", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LoginReq.class, metaDataMap);
  }
  public LoginReq() {}
  /**
   * Strings are immutable, so copying the references yields an independent copy; unset fields stay
   * null.
   */
  public LoginReq(LoginReq other) {
    if (other.isSetUserName()) this.userName = other.userName;
    if (other.isSetPassword()) this.password = other.password;
    if (other.isSetToken()) this.token = other.token;
    if (other.isSetRefreshToken()) this.refreshToken = other.refreshToken;
  }
  public LoginReq deepCopy() { return new LoginReq(this); }
  /**
   * Nulls all four fields, which marks each one unset.
   */
  public void clear() {
    this.userName = null;
    this.password = null;
    this.token = null;
    this.refreshToken = null;
  }
  /**
   * Each setter returns this for chaining, as in new LoginReq().setUserName(u).setPassword(p);
   * passing null unsets the field.
   */
  public LoginReq setUserName(String userName) { this.userName = userName; return this; }
  public boolean isSetUserName() { return this.userName != null; }
  public LoginReq setPassword(String password) { this.password = password; return this; }
  public boolean isSetPassword() { return this.password != null; }
  public LoginReq setToken(String token) { this.token = token; return this; }
  public boolean isSetToken() { return this.token != null; }
  public LoginReq setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; return this; }
  public boolean isSetRefreshToken() { return this.refreshToken != null; }
  /**
   * Casts the value to String, so a non-String throws ClassCastException; a null value unsets the
   * field.
   */
  public void setFieldValue(LoginReqField field, Object value) {
    switch (field) {
      case USER_NAME: this.userName = (String)value; break;
      case PASSWORD: this.password = (String)value; break;
      case TOKEN: this.token = (String)value; break;
      case REFRESH_TOKEN: this.refreshToken = (String)value; break;
    }
  }
  /**
   * Returns the field itself, or null when unset; the final throw is reached only for a constant
   * the switch does not name.
   */
  public Object getFieldValue(LoginReqField field) {
    switch (field) {
      case USER_NAME: return this.userName;
      case PASSWORD: return this.password;
      case TOKEN: return this.token;
      case REFRESH_TOKEN: return this.refreshToken;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field argument throws IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(LoginReqField field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_NAME: return isSetUserName();
      case PASSWORD: return isSetPassword();
      case TOKEN: return isSetToken();
      case REFRESH_TOKEN: return isSetRefreshToken();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof LoginReq && equals((LoginReq)that); }
  /**
   * Checks fields in id order; each must be unset on both sides, or set on both sides with equal
   * strings, and the first mismatch returns false.
   */
  public boolean equals(LoginReq that) {
    if (that == null) return false;
    if (isSetUserName() != that.isSetUserName() || isSetUserName() && !this.userName.equals(that.userName)) return false;
    if (isSetPassword() != that.isSetPassword() || isSetPassword() && !this.password.equals(that.password)) return false;
    if (isSetToken() != that.isSetToken() || isSetToken() && !this.token.equals(that.token)) return false;
    if (isSetRefreshToken() != that.isSetRefreshToken() || isSetRefreshToken() && !this.refreshToken.equals(that.refreshToken)) return false;
    return true;
  }
  /**
   * Hashes a list that holds, for each field, its isset flag and then its value when set; with
   * only token set the list is [false, false, true, token, false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetUserName());
    if (isSetUserName()) list.add(userName);
    list.add(isSetPassword());
    if (isSetPassword()) list.add(password);
    list.add(isSetToken());
    if (isSetToken()) list.add(token);
    list.add(isSetRefreshToken());
    if (isSetRefreshToken()) list.add(refreshToken);
    return list.hashCode();
  }
  /**
   * Compares field by field in id order, first by isset with unset before set, then by value
   * through TBaseHelper, and the first non-zero result wins. For example, if both have userName
   * "a" but only the other has a password, this returns a negative value.
   */
  public int compareTo(LoginReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetUserName()).compareTo(other.isSetUserName())) != 0) return c;
    if (isSetUserName() && (c = TBaseHelper.compareTo(this.userName, other.userName)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPassword()).compareTo(other.isSetPassword())) != 0) return c;
    if (isSetPassword() && (c = TBaseHelper.compareTo(this.password, other.password)) != 0) return c;
    if ((c = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken())) != 0) return c;
    if (isSetToken() && (c = TBaseHelper.compareTo(this.token, other.token)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRefreshToken()).compareTo(other.isSetRefreshToken())) != 0) return c;
    if (isSetRefreshToken() && (c = TBaseHelper.compareTo(this.refreshToken, other.refreshToken)) != 0) return c;
    return 0;
  }
  public LoginReqField fieldForId(int fieldId) { return LoginReqField.findByThriftId(fieldId); }
  /**
   * Chooses the scheme from the protocol and creates a new scheme object per call; the scheme
   * classes hold no fields.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Prints all four fields in id order, showing null for any that are unset.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("LoginReq(");
    sb.append("userName:").append(this.userName);
    sb.append(", password:").append(this.password);
    sb.append(", token:").append(this.token);
    sb.append(", refreshToken:").append(this.refreshToken);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so there is nothing to check; both schemes still call it.
   */
  public void validate() throws TException {}
  /**
   * Java serialization delegates to the compact protocol and rethrows any TException wrapped in an
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class LoginReqStandardSchemeFactory implements SchemeFactory {
    public LoginReqStandardScheme getScheme() { return new LoginReqStandardScheme(); }
  }
  private static class LoginReqStandardScheme extends StandardScheme<LoginReq> {
    /**
     * Reads tagged fields in any order until the stop marker; if an id repeats, the last value
     * wins, because each read overwrites the field.
     */
    public void read(TProtocol iprot, LoginReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A STRING-typed id 1 is read; the same id with another type is skipped so the stream
            // stays aligned, and ids 2 to 4 follow the same rule.
            if (schemeField.type == TType.STRING) struct.userName = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.password = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.token = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.refreshToken = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Ids outside 1 to 4 are skipped, so data carrying extra fields can still be read.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, LoginReq struct) throws TException {
      // Validates before writing, then emits only the non-null fields, in id order.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.userName != null) {
        oprot.writeFieldBegin(USER_NAME_FIELD_DESC);
        oprot.writeString(struct.userName);
        oprot.writeFieldEnd();
      }
      if (struct.password != null) {
        oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
        oprot.writeString(struct.password);
        oprot.writeFieldEnd();
      }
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
      // The stop marker closes the field list so the reader's loop can end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class LoginReqTupleSchemeFactory implements SchemeFactory {
    public LoginReqTupleScheme getScheme() { return new LoginReqTupleScheme(); }
  }
  private static class LoginReqTupleScheme extends TupleScheme<LoginReq> {
    /**
     * Writes a four-bit presence set, with bit i standing for field id i+1, then only the present
     * strings in the same order. For example, setting userName and token gives bits 0 and 2,
     * followed by two strings.
     */
    public void write(TProtocol prot, LoginReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUserName()) optionals.set(0);
      if (struct.isSetPassword()) optionals.set(1);
      if (struct.isSetToken()) optionals.set(2);
      if (struct.isSetRefreshToken()) optionals.set(3);
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetUserName()) oprot.writeString(struct.userName);
      if (struct.isSetPassword()) oprot.writeString(struct.password);
      if (struct.isSetToken()) oprot.writeString(struct.token);
      if (struct.isSetRefreshToken()) oprot.writeString(struct.refreshToken);
    }
    public void read(TProtocol prot, LoginReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same four bits and then exactly the strings they mark, in the same order; a
      // different width or order would assign strings to the wrong fields. Fields whose bit is
      // clear are left as they were.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) struct.userName = iprot.readString();
      if (incoming.get(1)) struct.password = iprot.readString();
      if (incoming.get(2)) struct.token = iprot.readString();
      if (incoming.get(3)) struct.refreshToken = iprot.readString();
    }
  }
}
