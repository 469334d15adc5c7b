/*
 * Holds the request fields for changing user information (verification type, account, verification
 * code, password, user id) and converts them to and from Apache Thrift protocols. read and write
 * pick a serializer by the protocol's scheme. The standard scheme tags each field with its id and
 * type. The tuple scheme writes the user id first, then a presence bitset for the other four.
 * Object fields count as unset when null, while the primitive userId tracks presence in a bit
 * field. Java serialization also goes through Thrift, using the compact protocol.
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
import org.apache.thrift.meta_data.EnumMetaData;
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

/**
 * Implements TBase so generic Thrift code can read, write, compare and copy it; Field is the id
 * enum used for access by field.
 */
public class ChangeUserInfoReq implements Serializable, Cloneable, Comparable<ChangeUserInfoReq>, TBase<ChangeUserInfoReq, ChangeUserInfoReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("ChangeUserInfoReq");
  /**
   * Each descriptor pairs a field's name and wire type with its numeric id. The ids 1 to 5, not
   * the declaration order, must match the peer's definition.
   */
  private static final TField VERIFY_TYPE_FIELD_DESC = new TField("verifyType", TType.I32, (short)1);
  private static final TField ACCOUNT_FIELD_DESC = new TField("account", TType.STRING, (short)2);
  private static final TField VERIFY_CODE_FIELD_DESC = new TField("verifyCode", TType.STRING, (short)3);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", TType.STRING, (short)4);
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)5);
  /**
   * Maps a scheme class to the factory that serializes this struct for it; read and write look up
   * the protocol's scheme here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChangeUserInfoReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChangeUserInfoReqTupleSchemeFactory());
  }
  public VerifyType verifyType;
  public String account;
  public String verifyCode;
  public String password;
  public long userId;
  private static final int __USERID_ISSET_ID = 0;
  /**
   * Bit 0 records whether userId was set, since a long has no null to mark absence.
   */
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    VERIFY_TYPE((short)1, "verifyType"),
    ACCOUNT((short)2, "account"),
    VERIFY_CODE((short)3, "verifyCode"),
    PASSWORD((short)4, "password"),
    USER_ID((short)5, "userId");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Builds the name lookup used by findByName once, when the enum loads.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for an id this struct does not define.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return VERIFY_TYPE;
        case 2: return ACCOUNT;
        case 3: return VERIFY_CODE;
        case 4: return PASSWORD;
        case 5: return USER_ID;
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
    // EnumMap keeps entries in Field order. The read-only map is registered globally so Thrift
    // tools can look up this struct's fields by class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    // All five fields have DEFAULT requirement, so validate has nothing to enforce.
    tmpMap.put(Field.VERIFY_TYPE, new FieldMetaData("verifyType", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, VerifyType.class)));
    tmpMap.put(Field.ACCOUNT, new FieldMetaData("account", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.VERIFY_CODE, new FieldMetaData("verifyCode", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.PASSWORD, new FieldMetaData("password", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChangeUserInfoReq.class, metaDataMap);
  }
  public ChangeUserInfoReq() {}
  public ChangeUserInfoReq(ChangeUserInfoReq other) {
    // Copies userId's presence bit along with its value.
    __isset_bitfield = other.__isset_bitfield;
    // String and enum references are shared; since both are immutable, that is enough for a deep
    // copy.
    if (other.isSetVerifyType()) this.verifyType = other.verifyType;
    if (other.isSetAccount()) this.account = other.account;
    if (other.isSetVerifyCode()) this.verifyCode = other.verifyCode;
    if (other.isSetPassword()) this.password = other.password;
    this.userId = other.userId;
  }
  public ChangeUserInfoReq deepCopy() { return new ChangeUserInfoReq(this); }
  public void clear() {
    this.verifyType = null;
    this.account = null;
    this.verifyCode = null;
    this.password = null;
    // Clearing the bit and zeroing the value restores the freshly constructed state.
    setUserIdIsSet(false);
    this.userId = 0;
  }
  public ChangeUserInfoReq setVerifyType(VerifyType verifyType) { this.verifyType = verifyType; return this; }
  public boolean isSetVerifyType() { return this.verifyType != null; }
  public ChangeUserInfoReq setAccount(String account) { this.account = account; return this; }
  public boolean isSetAccount() { return this.account != null; }
  public ChangeUserInfoReq setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; return this; }
  public boolean isSetVerifyCode() { return this.verifyCode != null; }
  public ChangeUserInfoReq setPassword(String password) { this.password = password; return this; }
  public boolean isSetPassword() { return this.password != null; }
  /**
   * Setting userId, even to 0, marks it present.
   */
  public ChangeUserInfoReq setUserId(long userId) { this.userId = userId; setUserIdIsSet(true); return this; }
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case VERIFY_TYPE: this.verifyType = (VerifyType)value; break;
      case ACCOUNT: this.account = (String)value; break;
      case VERIFY_CODE: this.verifyCode = (String)value; break;
      case PASSWORD: this.password = (String)value; break;
      // A null value only clears the presence bit and leaves the old number in place.
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case VERIFY_TYPE: return this.verifyType;
      case ACCOUNT: return this.account;
      case VERIFY_CODE: return this.verifyCode;
      case PASSWORD: return this.password;
      // Returns the boxed number whether or not userId has been set, which is 0 when it was never
      // assigned.
      case USER_ID: return this.userId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case VERIFY_TYPE: return isSetVerifyType();
      case ACCOUNT: return isSetAccount();
      case VERIFY_CODE: return isSetVerifyCode();
      case PASSWORD: return isSetPassword();
      case USER_ID: return isSetUserId();
    }
    throw new IllegalStateException();
  }
  /**
   * Anything not a ChangeUserInfoReq, including null, is unequal.
   */
  public boolean equals(Object that) { return that instanceof ChangeUserInfoReq && equals((ChangeUserInfoReq)that); }
  public boolean equals(ChangeUserInfoReq that) {
    if (that == null) return false;
    // Two fields match when both are unset, or when both are set with equal values.
    if (isSetVerifyType() != that.isSetVerifyType() || isSetVerifyType() && !this.verifyType.equals(that.verifyType)) return false;
    if (isSetAccount() != that.isSetAccount() || isSetAccount() && !this.account.equals(that.account)) return false;
    if (isSetVerifyCode() != that.isSetVerifyCode() || isSetVerifyCode() && !this.verifyCode.equals(that.verifyCode)) return false;
    if (isSetPassword() != that.isSetPassword() || isSetPassword() && !this.password.equals(that.password)) return false;
    // userId is compared by value alone, ignoring its presence bit, so an unset 0 equals a set 0.
    if (this.userId != that.userId) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Each field contributes its presence flag and, when set, its value; the enum contributes its
    // numeric value.
    list.add(isSetVerifyType());
    if (isSetVerifyType()) list.add(verifyType.getValue());
    list.add(isSetAccount());
    if (isSetAccount()) list.add(account);
    list.add(isSetVerifyCode());
    if (isSetVerifyCode()) list.add(verifyCode);
    list.add(isSetPassword());
    if (isSetPassword()) list.add(password);
    // A constant true takes the place of userId's presence flag, in line with equals, which
    // ignores the bit.
    list.add(true);
    list.add(userId);
    return list.hashCode();
  }
  public int compareTo(ChangeUserInfoReq other) {
    // Objects of different classes order by class name.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Fields are checked in id order and the first difference decides. Per field, an unset value
    // sorts before a set one, and two set values compare through TBaseHelper.
    if ((c = Boolean.valueOf(isSetVerifyType()).compareTo(other.isSetVerifyType())) != 0) return c;
    if (isSetVerifyType() && (c = TBaseHelper.compareTo(this.verifyType, other.verifyType)) != 0) return c;
    if ((c = Boolean.valueOf(isSetAccount()).compareTo(other.isSetAccount())) != 0) return c;
    if (isSetAccount() && (c = TBaseHelper.compareTo(this.account, other.account)) != 0) return c;
    if ((c = Boolean.valueOf(isSetVerifyCode()).compareTo(other.isSetVerifyCode())) != 0) return c;
    if (isSetVerifyCode() && (c = TBaseHelper.compareTo(this.verifyCode, other.verifyCode)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPassword()).compareTo(other.isSetPassword())) != 0) return c;
    if (isSetPassword() && (c = TBaseHelper.compareTo(this.password, other.password)) != 0) return c;
    // userId is compared by value regardless of its presence bit.
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * The protocol names its scheme class, and the matching factory supplies a new serializer for
   * each call.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ChangeUserInfoReq(");
    sb.append("verifyType:").append(this.verifyType);
    sb.append(", account:").append(this.account);
    sb.append(", verifyCode:").append(this.verifyCode);
    sb.append(", password:").append(this.password);
    sb.append(", userId:").append(this.userId);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so there is nothing to check.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes the struct in Thrift compact form, wrapping any TException in
    // IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization does not run the field initializers, so the presence bits are reset before
    // reading.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ChangeUserInfoReqStandardSchemeFactory implements SchemeFactory {
    public ChangeUserInfoReqStandardScheme getScheme() { return new ChangeUserInfoReqStandardScheme(); }
  }
  private static class ChangeUserInfoReqStandardScheme extends StandardScheme<ChangeUserInfoReq> {
    public void read(TProtocol iprot, ChangeUserInfoReq struct) throws TException {
      TField schemeField;
      // Reads tagged fields until the STOP marker, so their order on the wire does not matter.
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I32) struct.verifyType = VerifyType.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.account = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.verifyCode = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.password = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            // Only the primitive field needs its presence bit set explicitly after reading.
            if (schemeField.type == TType.I64) {
              struct.userId = iprot.readI64();
              struct.setUserIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped, so data from a peer with extra fields still reads.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, ChangeUserInfoReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Null object fields are left out of the output.
      if (struct.verifyType != null) {
        oprot.writeFieldBegin(VERIFY_TYPE_FIELD_DESC);
        oprot.writeI32(struct.verifyType.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.account != null) {
        oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
        oprot.writeString(struct.account);
        oprot.writeFieldEnd();
      }
      if (struct.verifyCode != null) {
        oprot.writeFieldBegin(VERIFY_CODE_FIELD_DESC);
        oprot.writeString(struct.verifyCode);
        oprot.writeFieldEnd();
      }
      if (struct.password != null) {
        oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
        oprot.writeString(struct.password);
        oprot.writeFieldEnd();
      }
      // userId is always written, even when its presence bit is clear.
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ChangeUserInfoReqTupleSchemeFactory implements SchemeFactory {
    public ChangeUserInfoReqTupleScheme getScheme() { return new ChangeUserInfoReqTupleScheme(); }
  }
  private static class ChangeUserInfoReqTupleScheme extends TupleScheme<ChangeUserInfoReq> {
    public void write(TProtocol prot, ChangeUserInfoReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // userId goes first with no presence marker, and read must consume the fields in exactly
      // this order.
      oprot.writeI64(struct.userId);
      // One bit per optional field in id order; for example, only account and password set gives
      // bits 1 and 3.
      BitSet optionals = new BitSet();
      if (struct.isSetVerifyType()) optionals.set(0);
      if (struct.isSetAccount()) optionals.set(1);
      if (struct.isSetVerifyCode()) optionals.set(2);
      if (struct.isSetPassword()) optionals.set(3);
      // 4 is the bit count, which fixes how many bits read expects.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetVerifyType()) oprot.writeI32(struct.verifyType.getValue());
      if (struct.isSetAccount()) oprot.writeString(struct.account);
      if (struct.isSetVerifyCode()) oprot.writeString(struct.verifyCode);
      if (struct.isSetPassword()) oprot.writeString(struct.password);
    }
    public void read(TProtocol prot, ChangeUserInfoReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors write: userId, then the 4-bit presence set, then each present field in order.
      struct.userId = iprot.readI64();
      // userId always arrives in this scheme, so it is marked set.
      struct.setUserIdIsSet(true);
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) struct.verifyType = VerifyType.findByValue(iprot.readI32());
      if (incoming.get(1)) struct.account = iprot.readString();
      if (incoming.get(2)) struct.verifyCode = iprot.readString();
      if (incoming.get(3)) struct.password = iprot.readString();
    }
  }
}
