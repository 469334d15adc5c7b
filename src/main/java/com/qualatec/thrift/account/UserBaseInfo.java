/*
 * Holds one user record as a Thrift struct of nine numbered fields and converts it to and from
 * Thrift protocols. read and write look up the protocol's scheme class in the static schemes map
 * and hand the struct to either the field-tagged standard scheme or the positional tuple scheme;
 * each scheme reads in exactly the order it writes. String and enum fields count as set when
 * non-null, while the primitives userId, source and createTime keep their presence in one shared
 * bit field. Java serialization takes the same path, writing through a compact protocol wrapped
 * around the object stream.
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

public class UserBaseInfo implements Serializable, Cloneable, Comparable<UserBaseInfo>, TBase<UserBaseInfo, UserBaseInfo.Fields> {
  /**
   * Struct name plus one descriptor per field, pairing each wire name with its Thrift id (1 to 9)
   * and wire type; the standard scheme writes these headers and its reader switches on the same
   * ids.
   */
  private static final TStruct STRUCT_DESC = new TStruct("UserBaseInfo");
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)1);
  private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", TType.STRING, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)3);
  private static final TField AVATAR_FIELD_DESC = new TField("avatarUrl", TType.STRING, (short)4);
  private static final TField GENDER_FIELD_DESC = new TField("gender", TType.I32, (short)5);
  private static final TField ROLE_FIELD_DESC = new TField("role", TType.I32, (short)6);
  private static final TField SOURCE_FIELD_DESC = new TField("source", TType.I32, (short)7);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)8);
  private static final TField TEL_FIELD_DESC = new TField("tel", TType.STRING, (short)9);
  /**
   * Keyed by the class that TProtocol.getScheme() reports; read and write look up only the two
   * schemes registered below and create a fresh scheme object on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UserBaseInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UserBaseInfoTupleSchemeFactory());
  }
  /**
   * Public and directly assignable; writing userId, source or createTime here does not touch
   * __isset_bitfield, so their isSet methods stay false until the matching set...IsSet(true) is
   * called.
   */
  public long userId;
  public String accountName;
  public String name;
  public String avatarUrl;
  public Gender gender;
  public UserRole role;
  public int source;
  public long createTime;
  public String tel;
  /**
   * Bit positions inside __isset_bitfield: userId uses bit 0, source bit 1, createTime bit 2, so
   * all three set gives 0b111 = 7.
   */
  private static final int __USERID_ISSET_ID = 0;
  private static final int __SOURCE_ISSET_ID = 1;
  private static final int __CREATETIME_ISSET_ID = 2;
  /**
   * One byte has room for eight flags; only the low three are used.
   */
  private byte __isset_bitfield = 0;
  /**
   * Maps each Thrift id and wire name to a constant, so setFieldValue, getFieldValue, isSet and
   * metaDataMap can address fields generically.
   */
  public enum Fields implements TFieldIdEnum {
    USER_ID((short)1, "userId"),
    ACCOUNT_NAME((short)2, "accountName"),
    NAME((short)3, "name"),
    AVATAR((short)4, "avatarUrl"),
    GENDER((short)5, "gender"),
    ROLE((short)6, "role"),
    SOURCE((short)7, "source"),
    CREATE_TIME((short)8, "createTime"),
    TEL((short)9, "tel");
    /**
     * Filled once from getFieldName, so lookups need the wire name: findByName("avatarUrl")
     * returns AVATAR, while findByName("avatar") returns null.
     */
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Ids outside 1 to 9, such as 0 or 10, give null, and fieldForId passes that null on to its
     * caller.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_ID;
        case 2: return ACCOUNT_NAME;
        case 3: return NAME;
        case 4: return AVATAR;
        case 5: return GENDER;
        case 6: return ROLE;
        case 7: return SOURCE;
        case 8: return CREATE_TIME;
        case 9: return TEL;
        default: return null;
      }
    }
    /**
     * Turns the null from an unknown id into an exception, e.g. id 10 throws "Field 10 doesn't
     * exist!".
     */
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
  /**
   * Every field has DEFAULT requirement, so none is required; gender and role are described as
   * enums, the rest by their plain wire types.
   */
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.ACCOUNT_NAME, new FieldMetaData("accountName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.AVATAR, new FieldMetaData("avatarUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.GENDER, new FieldMetaData("gender", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, Gender.class)));
    tmpMap.put(Fields.ROLE, new FieldMetaData("role", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, UserRole.class)));
    tmpMap.put(Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(Fields.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.TEL, new FieldMetaData("tel", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // Exposed read-only and also registered with FieldMetaData under this class, so library code
    // can find the field descriptions by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UserBaseInfo.class, metaDataMap);
  }
  public UserBaseInfo() {}
  /**
   * Copies the bit field first so the primitive presence flags carry over with their values;
   * strings and enums are shared by reference, not duplicated, and copied only when non-null.
   */
  public UserBaseInfo(UserBaseInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.userId = other.userId;
    if (other.isSetAccountName()) this.accountName = other.accountName;
    if (other.isSetName()) this.name = other.name;
    if (other.isSetAvatarUrl()) this.avatarUrl = other.avatarUrl;
    if (other.isSetGender()) this.gender = other.gender;
    if (other.isSetRole()) this.role = other.role;
    this.source = other.source;
    this.createTime = other.createTime;
    if (other.isSetTel()) this.tel = other.tel;
  }
  /**
   * Delegates to the copy constructor.
   */
  public UserBaseInfo deepCopy() { return new UserBaseInfo(this); }
  /**
   * Returns every field to its default: flags cleared, primitives zeroed, references nulled. The
   * standard scheme still writes userId, source and createTime afterwards, as zeros.
   */
  public void clear() {
    setUserIdIsSet(false);
    this.userId = 0;
    this.accountName = null;
    this.name = null;
    this.avatarUrl = null;
    this.gender = null;
    this.role = null;
    setSourceIsSet(false);
    this.source = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    this.tel = null;
  }
  public long getUserId() { return this.userId; }
  /**
   * Reads bit 0 of the shared bit field.
   */
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  public String getAccountName() { return this.accountName; }
  /**
   * Returns the same accountName field as getAccountName.
   */
  public String getUserName() { return this.accountName; }
  public boolean isSetAccountName() { return this.accountName != null; }
  public String getName() { return this.name; }
  /**
   * getName, getName2 and getNickName all return the single name field.
   */
  public String getName2() { return this.name; }
  public String getNickName() { return this.name; }
  public boolean isSetName() { return this.name != null; }
  /**
   * getAvatar and getAvatarUrl both return avatarUrl.
   */
  public String getAvatar() { return this.avatarUrl; }
  public String getAvatarUrl() { return this.avatarUrl; }
  /**
   * Returns this for chaining; passing null leaves avatarUrl unset, since presence is just a
   * non-null check.
   */
  public UserBaseInfo setAvatar(String avatarUrl) { this.avatarUrl = avatarUrl; return this; }
  public boolean isSetAvatarUrl() { return this.avatarUrl != null; }
  public boolean isSetGender() { return this.gender != null; }
  public UserRole getRole() { return this.role; }
  public boolean isSetRole() { return this.role != null; }
  /**
   * Returns the source field.
   */
  public int getIdPrefix() { return this.source; }
  public boolean isSetSource() { return EncodingUtils.testBit(__isset_bitfield, __SOURCE_ISSET_ID); }
  public void setSourceIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SOURCE_ISSET_ID, value); }
  public long getCreateTime() { return this.createTime; }
  public boolean isSetCreateTime() { return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID); }
  public void setCreateTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value); }
  public boolean isSetTel() { return this.tel != null; }
  /**
   * For the three primitives, null only clears the presence flag and leaves the old value in
   * place; a non-null value must be the exact box type, e.g. an Integer for USER_ID fails the cast
   * to Long with ClassCastException.
   */
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
      case ACCOUNT_NAME: this.accountName = (String)value; break;
      case NAME: this.name = (String)value; break;
      case AVATAR: this.avatarUrl = (String)value; break;
      case GENDER: this.gender = (Gender)value; break;
      case ROLE: this.role = (UserRole)value; break;
      case SOURCE: if (value == null) setSourceIsSet(false); else { this.source = (Integer)value; setSourceIsSet(true); } break;
      case CREATE_TIME: if (value == null) setCreateTimeIsSet(false); else { this.createTime = (Long)value; setCreateTimeIsSet(true); } break;
      case TEL: this.tel = (String)value; break;
    }
  }
  /**
   * Primitives come back boxed whatever their flag, so a fresh instance gives 0L for USER_ID; the
   * trailing throw satisfies Java's need for a return after a switch with no default.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
      case USER_ID: return this.userId;
      case ACCOUNT_NAME: return this.accountName;
      case NAME: return this.name;
      case AVATAR: return this.avatarUrl;
      case GENDER: return this.gender;
      case ROLE: return this.role;
      case SOURCE: return this.source;
      case CREATE_TIME: return this.createTime;
      case TEL: return this.tel;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field is rejected up front with IllegalArgumentException, before the switch is reached.
   */
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_ID: return isSetUserId();
      case ACCOUNT_NAME: return isSetAccountName();
      case NAME: return isSetName();
      case AVATAR: return isSetAvatarUrl();
      case GENDER: return isSetGender();
      case ROLE: return isSetRole();
      case SOURCE: return isSetSource();
      case CREATE_TIME: return isSetCreateTime();
      case TEL: return isSetTel();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof UserBaseInfo && isEqualTo((UserBaseInfo)that); }
  /**
   * String and enum fields must agree on presence and then on value; the primitives are compared
   * by value alone, so an unset userId of 0 equals a set userId of 0.
   */
  public boolean isEqualTo(UserBaseInfo that) {
    if (that == null) return false;
    if (this.userId != that.userId) return false;
    if (isSetAccountName() != that.isSetAccountName() || isSetAccountName() && !this.accountName.equals(that.accountName)) return false;
    if (isSetName() != that.isSetName() || isSetName() && !this.name.equals(that.name)) return false;
    if (isSetAvatarUrl() != that.isSetAvatarUrl() || isSetAvatarUrl() && !this.avatarUrl.equals(that.avatarUrl)) return false;
    if (isSetGender() != that.isSetGender() || isSetGender() && !this.gender.equals(that.gender)) return false;
    if (isSetRole() != that.isSetRole() || isSetRole() && !this.role.equals(that.role)) return false;
    if (this.source != that.source) return false;
    if (this.createTime != that.createTime) return false;
    if (isSetTel() != that.isSetTel() || isSetTel() && !this.tel.equals(that.tel)) return false;
    return true;
  }
  /**
   * Mirrors isEqualTo so equal objects hash alike: each reference field adds its presence flag
   * and, if present, its value, with enums reduced to getValue(); each primitive adds a constant
   * true before its value.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(userId);
    list.add(isSetAccountName());
    if (isSetAccountName()) list.add(accountName);
    list.add(isSetName());
    if (isSetName()) list.add(name);
    list.add(isSetAvatarUrl());
    if (isSetAvatarUrl()) list.add(avatarUrl);
    list.add(isSetGender());
    if (isSetGender()) list.add(gender.getValue());
    list.add(isSetRole());
    if (isSetRole()) list.add(role.getValue());
    list.add(true);
    list.add(source);
    list.add(true);
    list.add(createTime);
    list.add(isSetTel());
    if (isSetTel()) list.add(tel);
    return list.hashCode();
  }
  /**
   * Orders by fields in id order, stopping at the first difference; for reference fields unset
   * sorts first because false precedes true, e.g. a null accountName against "a" returns -1.
   * Objects of different classes are ordered by class name.
   */
  public int compareTo(UserBaseInfo other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetAccountName()).compareTo(other.isSetAccountName())) != 0) return c;
    if (isSetAccountName() && (c = TBaseHelper.compareTo(this.accountName, other.accountName)) != 0) return c;
    if ((c = Boolean.valueOf(isSetName()).compareTo(other.isSetName())) != 0) return c;
    if (isSetName() && (c = TBaseHelper.compareTo(this.name, other.name)) != 0) return c;
    if ((c = Boolean.valueOf(isSetAvatarUrl()).compareTo(other.isSetAvatarUrl())) != 0) return c;
    if (isSetAvatarUrl() && (c = TBaseHelper.compareTo(this.avatarUrl, other.avatarUrl)) != 0) return c;
    if ((c = Boolean.valueOf(isSetGender()).compareTo(other.isSetGender())) != 0) return c;
    if (isSetGender() && (c = TBaseHelper.compareTo(this.gender, other.gender)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRole()).compareTo(other.isSetRole())) != 0) return c;
    if (isSetRole() && (c = TBaseHelper.compareTo(this.role, other.role)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.source, other.source)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.createTime, other.createTime)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTel()).compareTo(other.isSetTel())) != 0) return c;
    if (isSetTel() && (c = TBaseHelper.compareTo(this.tel, other.tel)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * Dispatches on the protocol's scheme class; read fills this instance in place rather than
   * returning a new one.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Prints every field, with absent references as "null" and primitives as their values whether
   * set or not.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("UserBaseInfo(");
    sb.append("userId:").append(this.userId);
    sb.append(", accountName:").append(this.accountName);
    sb.append(", name:").append(this.name);
    sb.append(", avatarUrl:").append(this.avatarUrl);
    sb.append(", gender:").append(this.gender);
    sb.append(", role:").append(this.role);
    sb.append(", source:").append(this.source);
    sb.append(", createTime:").append(this.createTime);
    sb.append(", tel:").append(this.tel);
    return sb.append(")").toString();
  }
  /**
   * Performs no checks, so any combination of set and unset fields passes; both standard read and
   * write still call it.
   */
  public void validate() throws TException {}
  /**
   * Java serialization of this object is delegated to Thrift's compact protocol over the stream,
   * and any TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Clears all presence flags first, so only primitives actually found in the stream end up marked
   * set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class UserBaseInfoStandardSchemeFactory implements SchemeFactory {
    public UserBaseInfoStandardScheme getScheme() { return new UserBaseInfoStandardScheme(); }
  }
  /**
   * Reads field headers until the STOP marker; an unknown id or an unexpected wire type is skipped
   * rather than rejected, so payloads with extra or retyped fields still parse. Fields missing
   * from the payload keep whatever this instance held before, because nothing is cleared first.
   */
  private static class UserBaseInfoStandardScheme extends StandardScheme<UserBaseInfo> {
    public void read(TProtocol iprot, UserBaseInfo struct) throws TException {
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
            if (schemeField.type == TType.STRING) struct.accountName = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.name = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.avatarUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            // The wire integer is turned into a Gender by Gender.findByValue, and gender stores
            // whatever that returns.
            if (schemeField.type == TType.I32) struct.gender = Gender.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.I32) struct.role = UserRole.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            if (schemeField.type == TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 8:
            if (schemeField.type == TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 9:
            if (schemeField.type == TType.STRING) struct.tel = iprot.readString();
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
     * userId, source and createTime are written on every call, even when unset (as their current
     * values, often 0); reference fields are written only when non-null.
     */
    public void write(TProtocol oprot, UserBaseInfo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      if (struct.accountName != null) {
        oprot.writeFieldBegin(ACCOUNT_NAME_FIELD_DESC);
        oprot.writeString(struct.accountName);
        oprot.writeFieldEnd();
      }
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        oprot.writeFieldBegin(AVATAR_FIELD_DESC);
        oprot.writeString(struct.avatarUrl);
        oprot.writeFieldEnd();
      }
      if (struct.gender != null) {
        oprot.writeFieldBegin(GENDER_FIELD_DESC);
        oprot.writeI32(struct.gender.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.role != null) {
        oprot.writeFieldBegin(ROLE_FIELD_DESC);
        oprot.writeI32(struct.role.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      if (struct.tel != null) {
        oprot.writeFieldBegin(TEL_FIELD_DESC);
        oprot.writeString(struct.tel);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's field loop; without it the reader keeps consuming
      // headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class UserBaseInfoTupleSchemeFactory implements SchemeFactory {
    public UserBaseInfoTupleScheme getScheme() { return new UserBaseInfoTupleScheme(); }
  }
  /**
   * Positional encoding with no field headers: the three primitives go first unconditionally, then
   * a 6-bit mask of present reference fields, then those values in bit order. For example, with
   * only name and tel set, bits 1 and 5 are written, followed by name and then tel.
   */
  private static class UserBaseInfoTupleScheme extends TupleScheme<UserBaseInfo> {
    public void write(TProtocol prot, UserBaseInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.userId);
      oprot.writeI32(struct.source);
      oprot.writeI64(struct.createTime);
      BitSet optionals = new BitSet();
      if (struct.isSetAccountName()) optionals.set(0);
      if (struct.isSetName()) optionals.set(1);
      if (struct.isSetAvatarUrl()) optionals.set(2);
      if (struct.isSetGender()) optionals.set(3);
      if (struct.isSetRole()) optionals.set(4);
      if (struct.isSetTel()) optionals.set(5);
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetAccountName()) oprot.writeString(struct.accountName);
      if (struct.isSetName()) oprot.writeString(struct.name);
      if (struct.isSetAvatarUrl()) oprot.writeString(struct.avatarUrl);
      if (struct.isSetGender()) oprot.writeI32(struct.gender.getValue());
      if (struct.isSetRole()) oprot.writeI32(struct.role.getValue());
      if (struct.isSetTel()) oprot.writeString(struct.tel);
    }
    /**
     * The three primitives are marked set unconditionally because write always sends them; the
     * reads must follow exactly the write order above or every later value is misread.
     */
    public void read(TProtocol prot, UserBaseInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.userId = iprot.readI64();
      struct.setUserIdIsSet(true);
      struct.source = iprot.readI32();
      struct.setSourceIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      // The width 6 must match the width the writer used, or the mask and all values after it are
      // misaligned.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) struct.accountName = iprot.readString();
      if (incoming.get(1)) struct.name = iprot.readString();
      if (incoming.get(2)) struct.avatarUrl = iprot.readString();
      if (incoming.get(3)) struct.gender = Gender.findByValue(iprot.readI32());
      if (incoming.get(4)) struct.role = UserRole.findByValue(iprot.readI32());
      if (incoming.get(5)) struct.tel = iprot.readString();
    }
  }
}
