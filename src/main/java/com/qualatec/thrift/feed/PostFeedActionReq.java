/*
 * Carries a request made of an action type and a 64-bit feed id, and converts it to and from
 * Apache Thrift protocols. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields and a stop marker, and the
 * tuple scheme writes the id followed by a 1-bit mask for the action type. The id records presence
 * in a bit byte, while the action type counts as set when non-null. On the wire the enum travels
 * as its int value from getValue and is read back through ActionType.findByValue.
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

public class PostFeedActionReq implements Serializable, Cloneable, Comparable<PostFeedActionReq>, TBase<PostFeedActionReq, PostFeedActionReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("PostFeedActionReq");
  /**
   * The action type is declared as I32 on the wire because the enum is encoded as its integer
   * value. Ids 1 and 2 must match the cases in the reader's switch.
   */
  private static final TField ACTION_TYPE_FIELD_DESC = new TField("actionType", TType.I32, (short)1);
  private static final TField FEED_ID_FIELD_DESC = new TField("feedId", TType.I64, (short)2);
  /**
   * Keyed by the scheme class a protocol reports. A class missing from this map leaves read and
   * write calling getScheme on null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostFeedActionReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostFeedActionReqTupleSchemeFactory());
  }
  /**
   * Assigning feedId directly bypasses setFeedId, so its presence bit stays clear and isSetFeedId
   * keeps returning false.
   */
  public ActionType actionType;
  public long feedId;
  /**
   * Position of the feedId flag inside __isset_bitfield, the only bit used in that byte.
   */
  private static final int __FEEDID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    ACTION_TYPE((short)1, "actionType"),
    FEED_ID((short)2, "feedId");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once at class load, so findByName is a map lookup that returns null for an unknown
      // name.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return ACTION_TYPE;
        case 2: return FEED_ID;
        // Any id other than 1 or 2 yields null; the OrThrow variant below converts that case into
        // an IllegalArgumentException.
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
    // actionType is described with EnumMetaData over ActionType, and feedId as a plain I64; both
    // fields have DEFAULT requirement.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.ACTION_TYPE, new FieldMetaData("actionType", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, ActionType.class)));
    tmpMap.put(Field.FEED_ID, new FieldMetaData("feedId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostFeedActionReq.class, metaDataMap);
  }
  public PostFeedActionReq() {}
  /**
   * The enum reference is shared because enum constants are singletons. feedId and its presence
   * bit are copied as they stand, even when unset.
   */
  public PostFeedActionReq(PostFeedActionReq other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetActionType()) this.actionType = other.actionType;
    this.feedId = other.feedId;
  }
  public PostFeedActionReq deepCopy() { return new PostFeedActionReq(this); }
  /**
   * After clear, both isSet checks return false: actionType is null and the feedId bit is cleared,
   * with its value zeroed.
   */
  public void clear() {
    this.actionType = null;
    setFeedIdIsSet(false);
    this.feedId = 0;
  }
  /**
   * Setters return this so calls can chain. For example, new
   * PostFeedActionReq().setActionType(a).setFeedId(42L) leaves both fields reported as set,
   * provided a is non-null.
   */
  public PostFeedActionReq setActionType(ActionType actionType) { this.actionType = actionType; return this; }
  public boolean isSetActionType() { return this.actionType != null; }
  public PostFeedActionReq setFeedId(long feedId) { this.feedId = feedId; setFeedIdIsSet(true); return this; }
  public boolean isSetFeedId() { return EncodingUtils.testBit(__isset_bitfield, __FEEDID_ISSET_ID); }
  public void setFeedIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDID_ISSET_ID, value); }
  /**
   * Passing null for FEED_ID only clears its presence bit and keeps the old number. A value of the
   * wrong boxed type, such as an Integer instead of a Long, throws ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case ACTION_TYPE: this.actionType = (ActionType)value; break;
      case FEED_ID: if (value == null) setFeedIdIsSet(false); else { this.feedId = (Long)value; setFeedIdIsSet(true); } break;
    }
  }
  /**
   * feedId comes back autoboxed whether or not it is set, so an unset id reads as Long 0.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case ACTION_TYPE: return this.actionType;
      case FEED_ID: return this.feedId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case ACTION_TYPE: return isSetActionType();
      case FEED_ID: return isSetFeedId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostFeedActionReq && equals((PostFeedActionReq)that); }
  /**
   * feedId is compared by value regardless of its presence bit, so an unset id equals an id
   * explicitly set to 0. The action type must match in presence and, when present, in value.
   */
  public boolean equals(PostFeedActionReq that) {
    if (that == null) return false;
    if (isSetActionType() != that.isSetActionType() || isSetActionType() && !this.actionType.equals(that.actionType)) return false;
    if (this.feedId != that.feedId) return false;
    return true;
  }
  /**
   * Hashes the enum's integer value rather than the constant itself, because Enum.hashCode is
   * identity-based and would differ between JVM runs. Equal objects still produce equal hashes.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetActionType());
    if (isSetActionType()) list.add(actionType.getValue());
    list.add(true);
    list.add(feedId);
    return list.hashCode();
  }
  /**
   * An unset action type sorts before a set one. When both are set, TBaseHelper compares the enum
   * values, and feedId breaks any remaining tie.
   */
  public int compareTo(PostFeedActionReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetActionType()).compareTo(other.isSetActionType())) != 0) return c;
    if (isSetActionType() && (c = TBaseHelper.compareTo(this.actionType, other.actionType)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.feedId, other.feedId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostFeedActionReq(");
    sb.append("actionType:").append(this.actionType);
    sb.append(", feedId:").append(this.feedId);
    return sb.append(")").toString();
  }
  /**
   * Empty because neither field is required, so any combination of set and unset fields passes.
   */
  public void validate() throws TException {}
  /**
   * Serializes through the compact protocol instead of default Java serialization, and wraps
   * protocol errors in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the presence byte first, so only a feedId actually present in the stream ends up
    // marked as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostFeedActionReqStandardSchemeFactory implements SchemeFactory {
    public PostFeedActionReqStandardScheme getScheme() { return new PostFeedActionReqStandardScheme(); }
  }
  private static class PostFeedActionReqStandardScheme extends StandardScheme<PostFeedActionReq> {
    /**
     * Loops until the stop marker. Unknown ids, and known ids with a mismatched wire type, are
     * skipped, leaving the field's previous value in place.
     */
    public void read(TProtocol iprot, PostFeedActionReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // The raw int is mapped through ActionType.findByValue. Whether the field then counts
            // as set depends on whether that lookup returns non-null, since presence is just a
            // null check.
            if (schemeField.type == TType.I32) struct.actionType = ActionType.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.feedId = iprot.readI64();
              struct.setFeedIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * feedId is always written, even when its presence bit is clear, so a standard reader marks it
     * as set. The action type is written only when non-null, as its int value.
     */
    public void write(TProtocol oprot, PostFeedActionReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.actionType != null) {
        oprot.writeFieldBegin(ACTION_TYPE_FIELD_DESC);
        oprot.writeI32(struct.actionType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FEED_ID_FIELD_DESC);
      oprot.writeI64(struct.feedId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostFeedActionReqTupleSchemeFactory implements SchemeFactory {
    public PostFeedActionReqTupleScheme getScheme() { return new PostFeedActionReqTupleScheme(); }
  }
  private static class PostFeedActionReqTupleScheme extends TupleScheme<PostFeedActionReq> {
    /**
     * Writes feedId first, then a single-bit mask for the action type, then its int value only if
     * the bit is set. read consumes these in exactly this order.
     */
    public void write(TProtocol prot, PostFeedActionReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.feedId);
      BitSet optionals = new BitSet();
      if (struct.isSetActionType()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetActionType()) oprot.writeI32(struct.actionType.getValue());
    }
    /**
     * feedId is always marked set after reading. actionType is left untouched when the mask bit is
     * off, so a reused instance keeps its earlier value.
     */
    public void read(TProtocol prot, PostFeedActionReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.feedId = iprot.readI64();
      struct.setFeedIdIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) struct.actionType = ActionType.findByValue(iprot.readI32());
    }
  }
}
