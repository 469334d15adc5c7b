/*
 * Wraps an optional nested Feed struct as a Thrift message that can be sent over any Thrift
 * protocol or through Java serialization. Presence is simply feed being non-null, so there is no
 * separate flag field. clear, setFieldValue with null and both readers express absence by leaving
 * the reference null. read and write pick the standard or tuple scheme by the protocol's scheme
 * class, and each scheme hands the nested value to Feed's own read and write. validate runs on the
 * nested value before writing and after a standard read.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class GetFeedRsp implements Serializable, Cloneable, Comparable<GetFeedRsp>, TBase<GetFeedRsp, GetFeedRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetFeedRsp");
  /**
   * Type STRUCT and id 1 are what the standard reader checks in case 1.
   */
  private static final TField FEED_FIELD_DESC = new TField("feed", TType.STRUCT, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetFeedRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetFeedRspTupleSchemeFactory());
  }
  /**
   * Null means absent; the standard and tuple writers both omit it in that case.
   */
  public Feed feed;
  public enum Field implements TFieldIdEnum {
    FEED((short)1, "feed");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return FEED;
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
    tmpMap.put(Field.FEED, new FieldMetaData("feed", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, Feed.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetFeedRsp.class, metaDataMap);
  }
  public GetFeedRsp() {}
  public GetFeedRsp(GetFeedRsp other) {
    // Copies through Feed's copy constructor so the two messages do not share one nested object;
    // an absent feed stays null.
    if (other.isSetFeed()) this.feed = new Feed(other.feed);
  }
  public GetFeedRsp deepCopy() { return new GetFeedRsp(this); }
  public void clear() {
    this.feed = null;
  }
  public boolean isSetFeed() { return this.feed != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Casts without a type check, so anything but a Feed or null throws ClassCastException; null
      // makes the field absent.
      case FEED: this.feed = (Feed)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case FEED: return this.feed;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case FEED: return isSetFeed();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetFeedRsp && equals((GetFeedRsp)that); }
  public boolean equals(GetFeedRsp that) {
    if (that == null) return false;
    // Two messages with no feed are equal; if only one has it they differ, and otherwise
    // Feed.equals decides.
    if (isSetFeed() != that.isSetFeed() || isSetFeed() && !this.feed.equals(that.feed)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The presence flag goes in first, so an absent feed hashes as the one-item list [false] while
    // a present one hashes as [true, feed].
    list.add(isSetFeed());
    if (isSetFeed()) list.add(feed);
    return list.hashCode();
  }
  public int compareTo(GetFeedRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Boolean ordering puts a message without a feed before one with it; only when both have it is
    // Feed's own ordering consulted.
    if ((c = Boolean.valueOf(isSetFeed()).compareTo(other.isSetFeed())) != 0) return c;
    if (isSetFeed() && (c = TBaseHelper.compareTo(this.feed, other.feed)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetFeedRsp(");
    sb.append("feed:").append(this.feed);
    return sb.append(")").toString();
  }
  /**
   * Recurses into the nested struct; with no feed there is nothing to check.
   */
  public void validate() throws TException {
    if (feed != null) feed.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Nothing needs resetting first because presence is carried entirely by the feed reference.
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetFeedRspStandardSchemeFactory implements SchemeFactory {
    public GetFeedRspStandardScheme getScheme() { return new GetFeedRspStandardScheme(); }
  }
  private static class GetFeedRspStandardScheme extends StandardScheme<GetFeedRsp> {
    public void read(TProtocol iprot, GetFeedRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A fresh Feed is created for every occurrence, so a repeated field 1 replaces the
            // earlier value rather than merging into it.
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
      // Runs after the whole struct is read, so any TException from Feed.validate propagates out
      // of read.
      struct.validate();
    }
    public void write(TProtocol oprot, GetFeedRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An absent feed produces no field header at all, so the output is just the STOP marker.
      if (struct.feed != null) {
        oprot.writeFieldBegin(FEED_FIELD_DESC);
        struct.feed.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetFeedRspTupleSchemeFactory implements SchemeFactory {
    public GetFeedRspTupleScheme getScheme() { return new GetFeedRspTupleScheme(); }
  }
  private static class GetFeedRspTupleScheme extends TupleScheme<GetFeedRsp> {
    public void write(TProtocol prot, GetFeedRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One bit per optional field; bit 0 records whether feed follows.
      BitSet optionals = new BitSet();
      if (struct.isSetFeed()) optionals.set(0);
      // Written with width 1 so the reader's readBitSet(1) consumes exactly the same prefix.
      oprot.writeBitSet(optionals, 1);
      // The nested struct follows the bitset directly, with no field header of its own.
      if (struct.isSetFeed()) struct.feed.write(oprot);
    }
    public void read(TProtocol prot, GetFeedRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      // When the bit is clear nothing is read and feed keeps whatever it held before.
      if (incoming.get(0)) {
        struct.feed = new Feed();
        struct.feed.read(iprot);
      }
    }
  }
}
