/*
 * Carries three fields, a feedId long, a fakeId string and a nested Feed struct, and moves them
 * over Thrift protocols. read and write pick a standard or tuple scheme from the static schemes
 * map by the protocol's scheme class. fakeId and feed count as set when non-null. feedId is a
 * primitive, so its set state is kept in bit 0 of __isset_bitfield, turned on by setFieldValue and
 * by both read paths. Values are reached through the public fields or the
 * setFieldValue/getFieldValue pair keyed by Field, and validate runs before writing and after
 * standard reads, recursing into feed.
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
import org.apache.thrift.meta_data.StructMetaData;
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

public class PostFeedRsp implements Serializable, Cloneable, Comparable<PostFeedRsp>, TBase<PostFeedRsp, PostFeedRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("PostFeedRsp");
  /**
   * Descriptors with field ids 1 to 3 that the standard writer emits; the standard reader
   * dispatches on the same ids.
   */
  private static final TField FEED_ID_FIELD_DESC = new TField("feedId", TType.I64, (short)1);
  private static final TField FAKE_ID_FIELD_DESC = new TField("fakeId", TType.STRING, (short)2);
  private static final TField FEED_FIELD_DESC = new TField("feed", TType.STRUCT, (short)3);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostFeedRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostFeedRspTupleSchemeFactory());
  }
  public long feedId;
  public String fakeId;
  public Feed feed;
  /**
   * Bit position of feedId's set flag within __isset_bitfield.
   */
  private static final int __FEEDID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    FEED_ID((short)1, "feedId"),
    FAKE_ID((short)2, "fakeId"),
    FEED((short)3, "feed");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids return null; findByThriftIdOrThrow turns that into an IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return FEED_ID;
        case 2: return FAKE_ID;
        case 3: return FEED;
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
    // Describes feedId as i64, fakeId as string and feed as a Feed struct, all with DEFAULT
    // requirement, and registers the unmodifiable map under this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.FEED_ID, new FieldMetaData("feedId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.FAKE_ID, new FieldMetaData("fakeId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.FEED, new FieldMetaData("feed", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, Feed.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostFeedRsp.class, metaDataMap);
  }
  public PostFeedRsp() {}
  /**
   * Copies the isset bits along with feedId so its set state survives. feed is deep-copied via
   * Feed's copy constructor, while the immutable fakeId string is shared.
   */
  public PostFeedRsp(PostFeedRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.feedId = other.feedId;
    if (other.isSetFakeId()) this.fakeId = other.fakeId;
    if (other.isSetFeed()) this.feed = new Feed(other.feed);
  }
  public PostFeedRsp deepCopy() { return new PostFeedRsp(this); }
  /**
   * Clears feedId's isset bit and zeroes it, then nulls the object fields.
   */
  public void clear() {
    setFeedIdIsSet(false);
    this.feedId = 0;
    this.fakeId = null;
    this.feed = null;
  }
  public boolean isSetFeedId() { return EncodingUtils.testBit(__isset_bitfield, __FEEDID_ISSET_ID); }
  public void setFeedIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDID_ISSET_ID, value); }
  public boolean isSetFakeId() { return this.fakeId != null; }
  public boolean isSetFeed() { return this.feed != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Null clears only feedId's isset bit and leaves the stored value; a Long is unboxed and
      // marks it set. A value of the wrong type fails with ClassCastException.
      case FEED_ID: if (value == null) setFeedIdIsSet(false); else { this.feedId = (Long)value; setFeedIdIsSet(true); } break;
      case FAKE_ID: this.fakeId = (String)value; break;
      case FEED: this.feed = (Feed)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Returns feedId boxed as a Long whether or not its bit is set.
      case FEED_ID: return this.feedId;
      case FAKE_ID: return this.fakeId;
      case FEED: return this.feed;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case FEED_ID: return isSetFeedId();
      case FAKE_ID: return isSetFakeId();
      case FEED: return isSetFeed();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostFeedRsp && equals((PostFeedRsp)that); }
  /**
   * feedId is compared by value first, ignoring its isset bit; the object fields must be set on
   * both sides or neither, and equal when set.
   */
  public boolean equals(PostFeedRsp that) {
    if (that == null) return false;
    if (this.feedId != that.feedId) return false;
    if (isSetFakeId() != that.isSetFakeId() || isSetFakeId() && !this.fakeId.equals(that.fakeId)) return false;
    if (isSetFeed() != that.isSetFeed() || isSetFeed() && !this.feed.equals(that.feed)) return false;
    return true;
  }
  /**
   * Hashes flags and values in field order. feedId always contributes true and its value, so its
   * isset bit never affects the hash, which keeps it in line with equals. For example, feedId 7
   * with nothing else set hashes [true, 7, false, false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(feedId);
    list.add(isSetFakeId());
    if (isSetFakeId()) list.add(fakeId);
    list.add(isSetFeed());
    if (isSetFeed()) list.add(feed);
    return list.hashCode();
  }
  /**
   * Orders by feedId first. For fakeId and then feed, unset sorts before set, and set values are
   * compared through TBaseHelper.
   */
  public int compareTo(PostFeedRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.feedId, other.feedId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFakeId()).compareTo(other.isSetFakeId())) != 0) return c;
    if (isSetFakeId() && (c = TBaseHelper.compareTo(this.fakeId, other.fakeId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFeed()).compareTo(other.isSetFeed())) != 0) return c;
    if (isSetFeed() && (c = TBaseHelper.compareTo(this.feed, other.feed)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostFeedRsp(");
    sb.append("feedId:").append(this.feedId);
    sb.append(", fakeId:").append(this.fakeId);
    sb.append(", feed:").append(this.feed);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    if (feed != null) feed.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Resets the isset bits so feedId is marked set only when the stream supplies it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostFeedRspStandardSchemeFactory implements SchemeFactory {
    public PostFeedRspStandardScheme getScheme() { return new PostFeedRspStandardScheme(); }
  }
  private static class PostFeedRspStandardScheme extends StandardScheme<PostFeedRsp> {
    /**
     * Loops over field headers until STOP. A known id with the expected type is read, while a type
     * mismatch or unknown id is skipped by type, keeping the stream aligned. feed is read into a
     * new Feed, so any existing one is replaced.
     */
    public void read(TProtocol iprot, PostFeedRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.feedId = iprot.readI64();
              struct.setFeedIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.fakeId = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRUCT) {
              struct.feed = new Feed();
              struct.feed.read(iprot);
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
     * Runs validate first. It then always writes feedId even if its bit is clear, writes fakeId
     * and feed only when non-null, and ends with the stop marker.
     */
    public void write(TProtocol oprot, PostFeedRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(FEED_ID_FIELD_DESC);
      oprot.writeI64(struct.feedId);
      oprot.writeFieldEnd();
      if (struct.fakeId != null) {
        oprot.writeFieldBegin(FAKE_ID_FIELD_DESC);
        oprot.writeString(struct.fakeId);
        oprot.writeFieldEnd();
      }
      if (struct.feed != null) {
        oprot.writeFieldBegin(FEED_FIELD_DESC);
        struct.feed.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostFeedRspTupleSchemeFactory implements SchemeFactory {
    public PostFeedRspTupleScheme getScheme() { return new PostFeedRspTupleScheme(); }
  }
  private static class PostFeedRspTupleScheme extends TupleScheme<PostFeedRsp> {
    /**
     * Tuple layout is feedId unconditionally, then a 2-bit mask (bit 0 fakeId, bit 1 feed), then
     * the present fields in that order without headers. For example, with only feed set, just bit
     * 1 is set and no string is written. read must consume fields in the same order.
     */
    public void write(TProtocol prot, PostFeedRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.feedId);
      BitSet optionals = new BitSet();
      if (struct.isSetFakeId()) optionals.set(0);
      if (struct.isSetFeed()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetFakeId()) oprot.writeString(struct.fakeId);
      if (struct.isSetFeed()) struct.feed.write(oprot);
    }
    public void read(TProtocol prot, PostFeedRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // feedId is always present in the tuple form, so it is marked set right after reading.
      struct.feedId = iprot.readI64();
      struct.setFeedIdIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.fakeId = iprot.readString();
      // A new Feed is created before reading so the nested struct's own read fills it.
      if (incoming.get(1)) {
        struct.feed = new Feed();
        struct.feed.read(iprot);
      }
    }
  }
}
