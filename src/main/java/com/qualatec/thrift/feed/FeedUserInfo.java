/*
 * Holds a user's id, remark and avatar URL, and converts it to and from a Thrift protocol stream.
 * read and write look up a scheme factory in the static schemes map by the protocol's scheme
 * class. The standard scheme writes tagged fields and reads them back in any order, while the
 * tuple scheme writes userId, then a two-bit presence mask, then only the strings that are
 * present. The two strings count as set when they are non-null, but userId keeps a separate flag
 * in __isset_bitfield that the constructors, setters, readers and clear keep in step. Field,
 * metaDataMap and the getFieldValue/setFieldValue/isSet trio let generic code reach each field by
 * id or name.
 */
package com.qualatec.thrift.feed;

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

public class FeedUserInfo implements Serializable, Cloneable, Comparable<FeedUserInfo>, TBase<FeedUserInfo, FeedUserInfo.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("FeedUserInfo");
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)1);
  private static final TField REMARK_FIELD_DESC = new TField("remark", TType.STRING, (short)2);
  private static final TField AVATAR_URL_FIELD_DESC = new TField("avatarUrl", TType.STRING, (short)3);
  /**
   * Keyed by the scheme class that a protocol reports through getScheme. read and write look up
   * here, so a protocol reporting a class other than these two finds no factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FeedUserInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FeedUserInfoTupleSchemeFactory());
  }
  public long userId;
  public String remark;
  public String avatarUrl;
  /**
   * Bit position of the userId flag inside __isset_bitfield. A primitive long cannot be null, so
   * this bit is the only record of whether userId was assigned.
   */
  private static final int __USERID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    USER_ID((short)1, "userId"),
    REMARK((short)2, "remark"),
    AVATAR_URL((short)3, "avatarUrl");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Fills byName once at class load from every constant, so findByName is a map lookup and an
      // unknown name returns null.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps a wire field id to its constant. Ids other than 1, 2 and 3 give null, which fieldForId
     * passes on unchanged.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_ID;
        case 2: return REMARK;
        case 3: return AVATAR_URL;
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
    // EnumMap keeps entries in declaration order. The map is wrapped unmodifiable and registered
    // with FieldMetaData so Thrift metadata lookups can find it by class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.REMARK, new FieldMetaData("remark", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.AVATAR_URL, new FieldMetaData("avatarUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(FeedUserInfo.class, metaDataMap);
  }
  public FeedUserInfo() {}
  /**
   * Marks userId as set explicitly, because assigning the field alone leaves its flag clear.
   * avatarUrl stays null and so counts as unset.
   */
  public FeedUserInfo(long userId, String remark) {
    this();
    this.userId = userId;
    setUserIdIsSet(true);
    this.remark = remark;
  }
  /**
   * userId stays 0 with its flag clear, so isSetUserId reports false even though the standard
   * write still emits 0 for it.
   */
  public FeedUserInfo(String remark, String avatarUrl) {
    this();
    this.remark = remark;
    this.avatarUrl = avatarUrl;
  }
  /**
   * Copies the flag byte first so the userId flag matches the source. The strings are shared
   * references, which is enough because String is immutable.
   */
  public FeedUserInfo(FeedUserInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.userId = other.userId;
    if (other.isSetRemark()) this.remark = other.remark;
    if (other.isSetAvatarUrl()) this.avatarUrl = other.avatarUrl;
  }
  public FeedUserInfo deepCopy() { return new FeedUserInfo(this); }
  /**
   * Resets the flag before zeroing the value so isSetUserId reports false. After this call every
   * field reads as unset.
   */
  public void clear() {
    setUserIdIsSet(false);
    this.userId = 0;
    this.remark = null;
    this.avatarUrl = null;
  }
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  /**
   * Returns the remark field.
   */
  public String getName() { return this.remark; }
  public boolean isSetRemark() { return this.remark != null; }
  public boolean isSetAvatarUrl() { return this.avatarUrl != null; }
  /**
   * A null value for USER_ID only clears the flag and leaves the old number in place, and a
   * non-null value must be a Long or the cast throws. For the strings, storing null makes the
   * field unset.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
      case REMARK: this.remark = (String)value; break;
      case AVATAR_URL: this.avatarUrl = (String)value; break;
    }
  }
  /**
   * USER_ID is boxed to a Long even when its flag is clear, so a fresh object returns 0.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case USER_ID: return this.userId;
      case REMARK: return this.remark;
      case AVATAR_URL: return this.avatarUrl;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_ID: return isSetUserId();
      case REMARK: return isSetRemark();
      case AVATAR_URL: return isSetAvatarUrl();
    }
    throw new IllegalStateException();
  }
  /**
   * Delegates to equalsTo after the type check, so null or an object of another class gives false.
   */
  public boolean equals(Object that) { return that instanceof FeedUserInfo && equalsTo((FeedUserInfo)that); }
  /**
   * userId is compared by value without its flag, so an unset 0 equals a set 0. The strings must
   * agree on presence first and then on content.
   */
  public boolean equalsTo(FeedUserInfo that) {
    if (that == null) return false;
    if (this.userId != that.userId) return false;
    if (isSetRemark() != that.isSetRemark() || isSetRemark() && !this.remark.equals(that.remark)) return false;
    if (isSetAvatarUrl() != that.isSetAvatarUrl() || isSetAvatarUrl() && !this.avatarUrl.equals(that.avatarUrl)) return false;
    return true;
  }
  /**
   * Builds a list that mirrors equalsTo, so equal objects hash equally. For example, userId 5,
   * remark "a" and no avatarUrl give [true, 5, true, "a", false]. The presence booleans keep an
   * absent string distinct from the values that follow it.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(userId);
    list.add(isSetRemark());
    if (isSetRemark()) list.add(remark);
    list.add(isSetAvatarUrl());
    if (isSetAvatarUrl()) list.add(avatarUrl);
    return list.hashCode();
  }
  /**
   * Orders by userId, then by the presence of each string, then by its value. Boolean false sorts
   * before true, so when userIds match, an object lacking remark sorts before one that has it.
   */
  public int compareTo(FeedUserInfo other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark())) != 0) return c;
    if (isSetRemark() && (c = TBaseHelper.compareTo(this.remark, other.remark)) != 0) return c;
    if ((c = Boolean.valueOf(isSetAvatarUrl()).compareTo(other.isSetAvatarUrl())) != 0) return c;
    if (isSetAvatarUrl() && (c = TBaseHelper.compareTo(this.avatarUrl, other.avatarUrl)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Null strings print as "null", and userId prints even when unset.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("FeedUserInfo(");
    sb.append("userId:").append(this.userId);
    sb.append(", remark:").append(this.remark);
    sb.append(", avatarUrl:").append(this.avatarUrl);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * Java serialization is routed through the compact protocol instead of default field writing, so
   * the stream holds the Thrift encoding.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the flags first so that only fields actually found in the stream mark themselves set.
    // A TException is wrapped as IOException to fit the serialization signature.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class FeedUserInfoStandardSchemeFactory implements SchemeFactory {
    public FeedUserInfoStandardScheme getScheme() { return new FeedUserInfoStandardScheme(); }
  }
  private static class FeedUserInfoStandardScheme extends StandardScheme<FeedUserInfo> {
    /**
     * Reads field headers until STOP. A known id with an unexpected wire type, or an unknown id,
     * is skipped so the read can continue. Fields absent from the stream keep their prior values.
     */
    public void read(TProtocol iprot, FeedUserInfo struct) throws TException {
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
            if (schemeField.type == TType.STRING) struct.remark = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.avatarUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, FeedUserInfo struct) throws TException {
      // userId is always written, even when unset, while each string is written only when
      // non-null, so a reader may see userId 0 with no strings.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      if (struct.remark != null) {
        oprot.writeFieldBegin(REMARK_FIELD_DESC);
        oprot.writeString(struct.remark);
        oprot.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        oprot.writeFieldBegin(AVATAR_URL_FIELD_DESC);
        oprot.writeString(struct.avatarUrl);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class FeedUserInfoTupleSchemeFactory implements SchemeFactory {
    public FeedUserInfoTupleScheme getScheme() { return new FeedUserInfoTupleScheme(); }
  }
  private static class FeedUserInfoTupleScheme extends TupleScheme<FeedUserInfo> {
    public void write(TProtocol prot, FeedUserInfo struct) throws TException {
      // The layout is userId, a two-bit mask (bit 0 for remark, bit 1 for avatarUrl), then only
      // the present strings. For example, remark "a" with no avatarUrl writes the id, a mask with
      // only bit 0, then "a". Reader and writer must keep this order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.userId);
      BitSet optionals = new BitSet();
      if (struct.isSetRemark()) optionals.set(0);
      if (struct.isSetAvatarUrl()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetRemark()) oprot.writeString(struct.remark);
      if (struct.isSetAvatarUrl()) oprot.writeString(struct.avatarUrl);
    }
    public void read(TProtocol prot, FeedUserInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.userId = iprot.readI64();
      // userId is always present in the tuple encoding, so its flag is set unconditionally.
      // Strings whose bit is clear are left untouched rather than set to null.
      struct.setUserIdIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.remark = iprot.readString();
      if (incoming.get(1)) struct.avatarUrl = iprot.readString();
    }
  }
}
