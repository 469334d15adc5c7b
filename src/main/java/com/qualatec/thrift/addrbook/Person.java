/*
 * Describes one contact person: a numeric user id and a creation time, four optional strings, and
 * an optional UserRole, all exchanged through Apache Thrift protocols. The two long fields cannot
 * be null, so their presence is tracked in a private bit byte, while the string and role fields
 * use null for unset. read and write choose a standard or tuple scheme from the static schemes
 * map. Both schemes always put userId and createTime on the wire and send the role as its int
 * value, turned back through UserRole.findByValue. Java serialization goes through the same read
 * and write with the compact protocol.
 */
package com.qualatec.thrift.addrbook;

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

import com.qualatec.thrift.account.UserRole;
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

public class Person implements Serializable, Cloneable, Comparable<Person>, TBase<Person, Person.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Person");
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
  private static final TField AVATAR_URL_FIELD_DESC = new TField("avatarUrl", TType.STRING, (short)3);
  private static final TField TEL_FIELD_DESC = new TField("tel", TType.STRING, (short)4);
  private static final TField NOTE_FIELD_DESC = new TField("note", TType.STRING, (short)5);
  private static final TField ROLE_FIELD_DESC = new TField("role", TType.I32, (short)6);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)7);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PersonStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PersonTupleSchemeFactory());
  }
  /**
   * userId and createTime are primitives. Their set state lives in __isset_bitfield, apart from
   * the value, so a set field may still hold 0.
   */
  public long userId;
  public String name;
  public String avatarUrl;
  public String tel;
  public String note;
  public UserRole role;
  public long createTime;
  /**
   * Bit 0 of the byte tracks userId and bit 1 tracks createTime; the remaining bits stay unused.
   */
  private static final int __USERID_ISSET_ID = 0;
  private static final int __CREATETIME_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    USER_ID((short)1, "userId"),
    NAME((short)2, "name"),
    AVATAR_URL((short)3, "avatarUrl"),
    TEL((short)4, "tel"),
    NOTE((short)5, "note"),
    ROLE((short)6, "role"),
    CREATE_TIME((short)7, "createTime");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_ID;
        case 2: return NAME;
        case 3: return AVATAR_URL;
        case 4: return TEL;
        case 5: return NOTE;
        case 6: return ROLE;
        case 7: return CREATE_TIME;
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
    tmpMap.put(Field.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.AVATAR_URL, new FieldMetaData("avatarUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.TEL, new FieldMetaData("tel", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.NOTE, new FieldMetaData("note", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // ROLE is described with EnumMetaData for UserRole, while its wire descriptor ROLE_FIELD_DESC
    // uses I32, because the role is sent as its int value.
    tmpMap.put(Field.ROLE, new FieldMetaData("role", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, UserRole.class)));
    tmpMap.put(Field.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Person.class, metaDataMap);
  }
  public Person() {}
  public Person(Person other) {
    // The isset byte is copied along with the values, so the copy reports the same presence for
    // both longs even when they hold 0; strings and the role are shared as references.
    __isset_bitfield = other.__isset_bitfield;
    this.userId = other.userId;
    if (other.isSetName()) this.name = other.name;
    if (other.isSetAvatarUrl()) this.avatarUrl = other.avatarUrl;
    if (other.isSetTel()) this.tel = other.tel;
    if (other.isSetNote()) this.note = other.note;
    if (other.isSetRole()) this.role = other.role;
    this.createTime = other.createTime;
  }
  public Person deepCopy() { return new Person(this); }
  /**
   * Returns every field to its unset state: both isset bits are cleared, the longs are zeroed, and
   * the other fields are set to null.
   */
  public void clear() {
    setUserIdIsSet(false);
    this.userId = 0;
    this.name = null;
    this.avatarUrl = null;
    this.tel = null;
    this.note = null;
    this.role = null;
    setCreateTimeIsSet(false);
    this.createTime = 0;
  }
  public long getUserId() { return this.userId; }
  /**
   * Presence of userId comes from bit 0, not from the value; setUserIdIsSet rewrites only that bit
   * through EncodingUtils and leaves createTime's bit alone.
   */
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  public String getName() { return this.name; }
  public boolean isSetName() { return this.name != null; }
  public String getAvatarUrl() { return this.avatarUrl; }
  public boolean isSetAvatarUrl() { return this.avatarUrl != null; }
  public String getTel() { return this.tel; }
  public boolean isSetTel() { return this.tel != null; }
  public String getNote() { return this.note; }
  public boolean isSetNote() { return this.note != null; }
  public UserRole getRole() { return this.role; }
  public boolean isSetRole() { return this.role != null; }
  public long getCreateTime() { return this.createTime; }
  public boolean isSetCreateTime() { return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID); }
  public void setCreateTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // For the two longs, a null value clears only the presence bit and leaves the old number in
      // place. A non-null value must be a Long, which is unboxed, stored and marked set. The other
      // fields take null directly as unset.
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
      case NAME: this.name = (String)value; break;
      case AVATAR_URL: this.avatarUrl = (String)value; break;
      case TEL: this.tel = (String)value; break;
      case NOTE: this.note = (String)value; break;
      case ROLE: this.role = (UserRole)value; break;
      case CREATE_TIME: if (value == null) setCreateTimeIsSet(false); else { this.createTime = (Long)value; setCreateTimeIsSet(true); } break;
    }
  }
  /**
   * The longs come back boxed as Long whether or not their presence bits are set.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case USER_ID: return this.userId;
      case NAME: return this.name;
      case AVATAR_URL: return this.avatarUrl;
      case TEL: return this.tel;
      case NOTE: return this.note;
      case ROLE: return this.role;
      case CREATE_TIME: return this.createTime;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_ID: return isSetUserId();
      case NAME: return isSetName();
      case AVATAR_URL: return isSetAvatarUrl();
      case TEL: return isSetTel();
      case NOTE: return isSetNote();
      case ROLE: return isSetRole();
      case CREATE_TIME: return isSetCreateTime();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Person && equals((Person)that); }
  public boolean equals(Person that) {
    if (that == null) return false;
    // userId and createTime are compared by value only and ignore their presence bits, so a new
    // Person equals one whose userId was explicitly set to 0. The other fields must match in
    // presence and, when present, in value.
    if (this.userId != that.userId) return false;
    if (isSetName() != that.isSetName() || isSetName() && !this.name.equals(that.name)) return false;
    if (isSetAvatarUrl() != that.isSetAvatarUrl() || isSetAvatarUrl() && !this.avatarUrl.equals(that.avatarUrl)) return false;
    if (isSetTel() != that.isSetTel() || isSetTel() && !this.tel.equals(that.tel)) return false;
    if (isSetNote() != that.isSetNote() || isSetNote() && !this.note.equals(that.note)) return false;
    if (isSetRole() != that.isSetRole() || isSetRole() && !this.role.equals(that.role)) return false;
    if (this.createTime != that.createTime) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The literal true entries stand in for the presence of the two longs, which equals does not
    // consult, so hashCode stays consistent with equals; each other field adds its flag and, when
    // set, its value.
    list.add(true);
    list.add(userId);
    list.add(isSetName());
    if (isSetName()) list.add(name);
    list.add(isSetAvatarUrl());
    if (isSetAvatarUrl()) list.add(avatarUrl);
    list.add(isSetTel());
    if (isSetTel()) list.add(tel);
    list.add(isSetNote());
    if (isSetNote()) list.add(note);
    list.add(isSetRole());
    // The role contributes its int value rather than the enum object, whose hashCode is
    // identity-based, so equal roles give the same hash across runs.
    if (isSetRole()) list.add(role.getValue());
    list.add(true);
    list.add(createTime);
    return list.hashCode();
  }
  public int compareTo(Person other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Ordering starts with userId and ends with createTime, both compared by value. Between them,
    // each nullable field sorts unset before set and is then compared with TBaseHelper.
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetName()).compareTo(other.isSetName())) != 0) return c;
    if (isSetName() && (c = TBaseHelper.compareTo(this.name, other.name)) != 0) return c;
    if ((c = Boolean.valueOf(isSetAvatarUrl()).compareTo(other.isSetAvatarUrl())) != 0) return c;
    if (isSetAvatarUrl() && (c = TBaseHelper.compareTo(this.avatarUrl, other.avatarUrl)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTel()).compareTo(other.isSetTel())) != 0) return c;
    if (isSetTel() && (c = TBaseHelper.compareTo(this.tel, other.tel)) != 0) return c;
    if ((c = Boolean.valueOf(isSetNote()).compareTo(other.isSetNote())) != 0) return c;
    if (isSetNote() && (c = TBaseHelper.compareTo(this.note, other.note)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRole()).compareTo(other.isSetRole())) != 0) return c;
    if (isSetRole() && (c = TBaseHelper.compareTo(this.role, other.role)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.createTime, other.createTime)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("Person(");
    sb.append("userId:").append(this.userId);
    sb.append(", name:").append(this.name);
    sb.append(", avatarUrl:").append(this.avatarUrl);
    sb.append(", tel:").append(this.tel);
    sb.append(", note:").append(this.note);
    sb.append(", role:").append(this.role);
    sb.append(", createTime:").append(this.createTime);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The isset byte is cleared first, so after the compact-protocol read only the longs actually
    // present in the stream are marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PersonStandardSchemeFactory implements SchemeFactory {
    public PersonStandardScheme getScheme() { return new PersonStandardScheme(); }
  }
  private static class PersonStandardScheme extends StandardScheme<Person> {
    public void read(TProtocol iprot, Person struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        // Each case accepts the field only when its wire type matches: I64 for the longs, STRING
        // for the texts and I32 for the role. Reading a long also sets its presence bit. Unknown
        // ids and mismatched types are skipped, and fields missing from the stream keep their
        // previous values.
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.userId = iprot.readI64();
              struct.setUserIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.name = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.avatarUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.tel = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.STRING) struct.note = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            // The int is mapped through UserRole.findByValue, so the result for a number with no
            // matching constant depends on UserRole.
            if (schemeField.type == TType.I32) struct.role = UserRole.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            if (schemeField.type == TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, Person struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // userId is written without a presence check, and so is createTime below. After a
      // standard-scheme round trip, a new Person therefore arrives with both longs marked set and
      // equal to 0.
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        oprot.writeFieldBegin(AVATAR_URL_FIELD_DESC);
        oprot.writeString(struct.avatarUrl);
        oprot.writeFieldEnd();
      }
      if (struct.tel != null) {
        oprot.writeFieldBegin(TEL_FIELD_DESC);
        oprot.writeString(struct.tel);
        oprot.writeFieldEnd();
      }
      if (struct.note != null) {
        oprot.writeFieldBegin(NOTE_FIELD_DESC);
        oprot.writeString(struct.note);
        oprot.writeFieldEnd();
      }
      // The role goes out as the int from getValue, matching the I32 type in ROLE_FIELD_DESC.
      if (struct.role != null) {
        oprot.writeFieldBegin(ROLE_FIELD_DESC);
        oprot.writeI32(struct.role.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PersonTupleSchemeFactory implements SchemeFactory {
    public PersonTupleScheme getScheme() { return new PersonTupleScheme(); }
  }
  private static class PersonTupleScheme extends TupleScheme<Person> {
    public void write(TProtocol prot, Person struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple layout is fixed: userId, then createTime, both always present, then a 5-bit mask
      // for the nullable fields, and finally the set values in mask order. Reader and writer must
      // keep exactly this order because no field ids are sent.
      oprot.writeI64(struct.userId);
      oprot.writeI64(struct.createTime);
      BitSet optionals = new BitSet();
      if (struct.isSetName()) optionals.set(0);
      if (struct.isSetAvatarUrl()) optionals.set(1);
      if (struct.isSetTel()) optionals.set(2);
      if (struct.isSetNote()) optionals.set(3);
      if (struct.isSetRole()) optionals.set(4);
      // Bits 0 to 4 stand for name, avatarUrl, tel, note and role. For example, a Person with only
      // name and role set sends the mask {0, 4}, followed by the name string and the role's int.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetName()) oprot.writeString(struct.name);
      if (struct.isSetAvatarUrl()) oprot.writeString(struct.avatarUrl);
      if (struct.isSetTel()) oprot.writeString(struct.tel);
      if (struct.isSetNote()) oprot.writeString(struct.note);
      if (struct.isSetRole()) oprot.writeI32(struct.role.getValue());
    }
    public void read(TProtocol prot, Person struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the two longs first and marks both set unconditionally, mirroring the writer. Then
      // readBitSet(5) decides which optional values follow, and fields whose bit is clear keep
      // their earlier values on the target.
      struct.userId = iprot.readI64();
      struct.setUserIdIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) struct.name = iprot.readString();
      if (incoming.get(1)) struct.avatarUrl = iprot.readString();
      if (incoming.get(2)) struct.tel = iprot.readString();
      if (incoming.get(3)) struct.note = iprot.readString();
      if (incoming.get(4)) struct.role = UserRole.findByValue(iprot.readI32());
    }
  }
}
