/*
 * Holds one user entry made of a long id, an optional name string and a long count, and converts
 * it to and from Thrift wire form. read and write choose the standard or the tuple scheme from the
 * protocol's scheme class. RedfTypeRsp calls these same methods for each element of its users
 * list. The two longs record whether they were assigned in a shared bit field, while name uses
 * null to mean unset. Java serialization goes through the compact protocol using the same write
 * and read.
 */
package com.qualatec.thrift.redflower;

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

public class RedfUserInfo implements Serializable, Cloneable, Comparable<RedfUserInfo>, TBase<RedfUserInfo, RedfUserInfo.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfUserInfo");
  /**
   * Ids 1 to 3 here must match Fields and the case labels in the standard reader's switch.
   */
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I64, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
  private static final TField REDF_COUNT_FIELD_DESC = new TField("redfCount", TType.I64, (short)3);
  /**
   * Keyed by the scheme class a protocol reports; only StandardScheme and TupleScheme are
   * registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfUserInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfUserInfoTupleSchemeFactory());
  }
  /**
   * userId and redfCount are primitives, so their assignment is recorded in bits 0 and 1 of
   * __isset_bitfield rather than by null.
   */
  public long userId;
  /**
   * Null means unset; an empty string counts as set and is written.
   */
  public String name;
  public long redfCount;
  private static final int __USERID_ISSET_ID = 0;
  private static final int __REDFCOUNT_ISSET_ID = 1;
  /**
   * Bit 0 is userId and bit 1 is redfCount; for example, both set gives 3 and only redfCount set
   * gives 2. The field is transient, but custom writeObject and readObject rebuild it from the
   * decoded fields.
   */
  private transient byte __isset_bitfield = 0;
  /**
   * findByThriftId returns null for ids outside 1 to 3; findByName looks up the names listed here,
   * such as redfCount.
   */
  public enum Fields implements TFieldIdEnum {
    USER_ID((short)1, "userId"),
    NAME((short)2, "name"),
    REDF_COUNT((short)3, "redfCount");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_ID;
        case 2: return NAME;
        case 3: return REDF_COUNT;
        default: return null;
      }
    }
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
   * Read-only per-field metadata, registered with FieldMetaData for this class during class
   * initialisation.
   */
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.REDF_COUNT, new FieldMetaData("redfCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfUserInfo.class, metaDataMap);
  }
  public RedfUserInfo() {}
  /**
   * Copies both presence bits and both longs; name is shared by reference, which is enough because
   * String is immutable.
   */
  public RedfUserInfo(RedfUserInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.userId = other.userId;
    if (other.isSetName()) this.name = other.name;
    this.redfCount = other.redfCount;
  }
  public RedfUserInfo deepCopy() { return new RedfUserInfo(this); }
  /**
   * Clears both presence bits, zeroes both longs and drops name, leaving the same state as a new
   * instance.
   */
  public void clear() {
    setUserIdIsSet(false);
    this.userId = 0;
    this.name = null;
    setRedfCountIsSet(false);
    this.redfCount = 0;
  }
  public boolean isSetUserId() { return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID); }
  public void setUserIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value); }
  public boolean isSetName() { return this.name != null; }
  public boolean isSetRedfCount() { return EncodingUtils.testBit(__isset_bitfield, __REDFCOUNT_ISSET_ID); }
  public void setRedfCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REDFCOUNT_ISSET_ID, value); }
  /**
   * Each long case expects a Long and the name case a String; any other type throws
   * ClassCastException.
   */
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // A null value clears only bit 0 and keeps the previous userId value.
      case USER_ID: if (value == null) setUserIdIsSet(false); else { this.userId = (Long)value; setUserIdIsSet(true); } break;
      case NAME: this.name = (String)value; break;
      // Same rule as userId, applied to bit 1.
      case REDF_COUNT: if (value == null) setRedfCountIsSet(false); else { this.redfCount = (Long)value; setRedfCountIsSet(true); } break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      // Primitive fields come back boxed whether or not their presence bit is set.
      case USER_ID: return this.userId;
      case NAME: return this.name;
      case REDF_COUNT: return this.redfCount;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_ID: return isSetUserId();
      case NAME: return isSetName();
      case REDF_COUNT: return isSetRedfCount();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfUserInfo && equals((RedfUserInfo)that); }
  public boolean equals(RedfUserInfo that) {
    if (that == null) return false;
    // The longs are compared by value only; presence bits play no part in equality, so an unset 0
    // equals a set 0.
    if (this.userId != that.userId) return false;
    // Names must be both null, or both non-null and equal by String.equals.
    if (isSetName() != that.isSetName() || isSetName() && !this.name.equals(that.name)) return false;
    if (this.redfCount != that.redfCount) return false;
    return true;
  }
  /**
   * Mirrors equals: each long is always added after a constant true, while name adds its presence
   * flag and then the string only when present.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(userId);
    list.add(isSetName());
    if (isSetName()) list.add(name);
    list.add(true);
    list.add(redfCount);
    return list.hashCode();
  }
  public int compareTo(RedfUserInfo other) {
    // Different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Order of comparison: userId, then name presence with absent first, then name, then
    // redfCount; for example, ids 5 and 7 return a negative result before the names are looked at.
    if ((c = TBaseHelper.compareTo(this.userId, other.userId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetName()).compareTo(other.isSetName())) != 0) return c;
    if (isSetName() && (c = TBaseHelper.compareTo(this.name, other.name)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.redfCount, other.redfCount)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * A TTupleProtocol selects the tuple scheme; other protocols select the standard scheme.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfUserInfo(");
    sb.append("userId:").append(this.userId);
    sb.append(", name:").append(this.name);
    sb.append(", redfCount:").append(this.redfCount);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so there is nothing to check here.
   */
  public void validate() throws TException {}
  /**
   * Serialises as Thrift compact bytes, wrapping any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the presence bits so that only the fields read back from the stream are marked as
    // set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfUserInfoStandardSchemeFactory implements SchemeFactory {
    public RedfUserInfoStandardScheme getScheme() { return new RedfUserInfoStandardScheme(); }
  }
  private static class RedfUserInfoStandardScheme extends StandardScheme<RedfUserInfo> {
    /**
     * Fields may arrive in any order; a field missing from the input keeps whatever value the
     * instance held before.
     */
    public void read(TProtocol iprot, RedfUserInfo struct) throws TException {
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
            // name has no presence bit; being non-null after this line is what marks it as set.
            if (schemeField.type == TType.STRING) struct.name = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.redfCount = iprot.readI64();
              struct.setRedfCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped by their wire type so decoding stays aligned with the stream.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, RedfUserInfo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Both longs are written on every call, set or not; only name depends on being non-null.
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI64(struct.userId);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REDF_COUNT_FIELD_DESC);
      oprot.writeI64(struct.redfCount);
      oprot.writeFieldEnd();
      // Marks the end of the fields for the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfUserInfoTupleSchemeFactory implements SchemeFactory {
    public RedfUserInfoTupleScheme getScheme() { return new RedfUserInfoTupleScheme(); }
  }
  private static class RedfUserInfoTupleScheme extends TupleScheme<RedfUserInfo> {
    /**
     * Tuple layout: userId, redfCount, a 1-bit presence set for name, then name when present; no
     * ids or types are written, so read must follow the same order.
     */
    public void write(TProtocol prot, RedfUserInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.userId);
      // redfCount comes straight after userId and ahead of the bit set, so the tuple order is not
      // the id order.
      oprot.writeI64(struct.redfCount);
      BitSet optionals = new BitSet();
      if (struct.isSetName()) optionals.set(0);
      // Width 1: only bit 0, for name, is sent.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetName()) oprot.writeString(struct.name);
    }
    public void read(TProtocol prot, RedfUserInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.userId = iprot.readI64();
      // Both longs are always on the wire here, so both presence bits are set unconditionally.
      struct.setUserIdIsSet(true);
      struct.redfCount = iprot.readI64();
      struct.setRedfCountIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // When bit 0 is clear, name is left as it was rather than reset to null.
      if (incoming.get(0)) struct.name = iprot.readString();
    }
  }
}
