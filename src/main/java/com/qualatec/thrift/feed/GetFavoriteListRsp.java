/*
 * Holds one page of favorite feeds: an optional page context, an optional list of Feed structs, a
 * more-pages flag and a 64-bit join time, and converts them to and from Thrift protocols. read and
 * write look up the protocol's scheme class in the schemes map and hand off to either a tagged
 * standard encoding or a positional tuple encoding. The tuple encoding must be read in exactly the
 * field order it was written in. Object fields count as set when non-null, while the two
 * primitives keep their set state in a bit field that readers, setFieldValue and clear update.
 * Java serialization reuses write and read over the compact protocol.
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

import com.qualatec.thrift.common.CommonPageContext;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class GetFavoriteListRsp implements Serializable, Cloneable, Comparable<GetFavoriteListRsp>, TBase<GetFavoriteListRsp, GetFavoriteListRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetFavoriteListRsp");
  /**
   * The standard scheme matches incoming fields by these ids and types, so a value that arrives
   * under any other id, or with another type, is skipped on read.
   */
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)1);
  private static final TField FEED_LIST_FIELD_DESC = new TField("feedList", TType.LIST, (short)2);
  private static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", TType.BOOL, (short)3);
  private static final TField JOIN_TIME_FIELD_DESC = new TField("joinTime", TType.I64, (short)4);
  /**
   * Maps the scheme class a protocol reports to the factory that encodes this struct; read and
   * write look up this map on every call, so both entries must be present.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetFavoriteListRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetFavoriteListRspTupleSchemeFactory());
  }
  public CommonPageContext context;
  public List<Feed> feedList;
  public boolean hasMore;
  public long joinTime;
  /**
   * Bit positions inside __isset_bitfield: bit 0 records whether hasMore was assigned and bit 1
   * whether joinTime was, because a primitive has no null to mark it absent.
   */
  private static final int __HASMORE_ISSET_ID = 0;
  private static final int __JOINTIME_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  /**
   * Binds each field to its wire id and name. findByThriftId returns null for an id it does not
   * know, such as 5, and findByThriftIdOrThrow turns that null into an IllegalArgumentException.
   */
  public enum Field implements TFieldIdEnum {
    CONTEXT((short)1, "context"),
    FEED_LIST((short)2, "feedList"),
    HAS_MORE((short)3, "hasMore"),
    JOIN_TIME((short)4, "joinTime");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONTEXT;
        case 2: return FEED_LIST;
        case 3: return HAS_MORE;
        case 4: return JOIN_TIME;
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
    // An EnumMap keyed by Field keeps entries in id order; the map is wrapped unmodifiable and
    // registered with FieldMetaData so the field types can be looked up by this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    tmpMap.put(Field.FEED_LIST, new FieldMetaData("feedList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Feed.class))));
    tmpMap.put(Field.HAS_MORE, new FieldMetaData("hasMore", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(Field.JOIN_TIME, new FieldMetaData("joinTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetFavoriteListRsp.class, metaDataMap);
  }
  public GetFavoriteListRsp() {}
  /**
   * The flag byte is copied first so isSetHasMore and isSetJoinTime match the source. context and
   * each Feed go through their own copy constructors into a fresh list sized to the source, so
   * adding or removing entries in the copy leaves the source's list unchanged.
   */
  public GetFavoriteListRsp(GetFavoriteListRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
    if (other.isSetFeedList()) {
      List<Feed> _c1 = new ArrayList<Feed>(other.feedList.size());
      for (Feed _e1 : other.feedList) {
        _c1.add(new Feed(_e1));
      }
      this.feedList = _c1;
    }
    this.hasMore = other.hasMore;
    this.joinTime = other.joinTime;
  }
  public GetFavoriteListRsp deepCopy() { return new GetFavoriteListRsp(this); }
  /**
   * Returns the struct to its just-constructed state: nulls mark the object fields unset, and both
   * flags are cleared along with the primitive values.
   */
  public void clear() {
    this.context = null;
    this.feedList = null;
    setHasMoreIsSet(false);
    this.hasMore = false;
    setJoinTimeIsSet(false);
    this.joinTime = 0;
  }
  public boolean isSetContext() { return this.context != null; }
  public boolean isSetFeedList() { return this.feedList != null; }
  public boolean isSetHasMore() { return EncodingUtils.testBit(__isset_bitfield, __HASMORE_ISSET_ID); }
  public void setHasMoreIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASMORE_ISSET_ID, value); }
  public long getJoinTime() { return this.joinTime; }
  public boolean isSetJoinTime() { return EncodingUtils.testBit(__isset_bitfield, __JOINTIME_ISSET_ID); }
  public void setJoinTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __JOINTIME_ISSET_ID, value); }
  /**
   * Generic setter keyed by Field. A null for hasMore or joinTime only clears that field's set
   * flag and leaves the old value in place, and a value of the wrong type fails with
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONTEXT: this.context = (CommonPageContext)value; break;
      case FEED_LIST: this.feedList = (List<Feed>)value; break;
      case HAS_MORE: if (value == null) setHasMoreIsSet(false); else { this.hasMore = (Boolean)value; setHasMoreIsSet(true); } break;
      case JOIN_TIME: if (value == null) setJoinTimeIsSet(false); else { this.joinTime = (Long)value; setJoinTimeIsSet(true); } break;
    }
  }
  /**
   * Primitives come back boxed and are returned even when their set flag is clear, so a caller
   * must use isSet to tell a default false or 0 from an assigned one.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONTEXT: return this.context;
      case FEED_LIST: return this.feedList;
      case HAS_MORE: return this.hasMore;
      case JOIN_TIME: return this.joinTime;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field throws IllegalArgumentException; the trailing IllegalStateException is reached
   * only by an enum constant that has no case here.
   */
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONTEXT: return isSetContext();
      case FEED_LIST: return isSetFeedList();
      case HAS_MORE: return isSetHasMore();
      case JOIN_TIME: return isSetJoinTime();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetFavoriteListRsp && equals((GetFavoriteListRsp)that); }
  /**
   * Object fields must agree on presence first and then on value; hasMore and joinTime are
   * compared by value alone, so their set flags never affect equality.
   */
  public boolean equals(GetFavoriteListRsp that) {
    if (that == null) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    if (isSetFeedList() != that.isSetFeedList() || isSetFeedList() && !this.feedList.equals(that.feedList)) return false;
    if (this.hasMore != that.hasMore) return false;
    if (this.joinTime != that.joinTime) return false;
    return true;
  }
  /**
   * Mirrors equals: each object field adds a presence marker plus its value only when present, and
   * each primitive adds a constant true plus its value. Two structs that differ only in set flags
   * therefore hash alike.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    list.add(isSetFeedList());
    if (isSetFeedList()) list.add(feedList);
    list.add(true);
    list.add(hasMore);
    list.add(true);
    list.add(joinTime);
    return list.hashCode();
  }
  /**
   * Orders by class name when classes differ, otherwise field by field in id order, and the first
   * nonzero result wins. For an object field, unset sorts before set because false compares below
   * true. other must not be null.
   */
  public int compareTo(GetFavoriteListRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFeedList()).compareTo(other.isSetFeedList())) != 0) return c;
    if (isSetFeedList() && (c = TBaseHelper.compareTo(this.feedList, other.feedList)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.hasMore, other.hasMore)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.joinTime, other.joinTime)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Dispatch on the protocol's scheme class lets the same struct be read from either wire form;
   * write follows the same lookup.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetFavoriteListRsp(");
    sb.append("context:").append(this.context);
    sb.append(", feedList:").append(this.feedList);
    sb.append(", hasMore:").append(this.hasMore);
    sb.append(", joinTime:").append(this.joinTime);
    return sb.append(")").toString();
  }
  /**
   * Only the nested context is checked; no field here is required, so an empty struct passes.
   */
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  /**
   * Java serialization is routed through the Thrift compact protocol on the object stream, and a
   * TException is wrapped because writeObject may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * The flags are cleared before reading so that only fields found in the stream end up marked
   * set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetFavoriteListRspStandardSchemeFactory implements SchemeFactory {
    public GetFavoriteListRspStandardScheme getScheme() { return new GetFavoriteListRspStandardScheme(); }
  }
  private static class GetFavoriteListRspStandardScheme extends StandardScheme<GetFavoriteListRsp> {
    /**
     * Reads field headers until STOP. A known id with the expected type is decoded, while an
     * unknown id or a type mismatch is skipped, and fields absent from the input keep whatever
     * values the struct already held.
     */
    public void read(TProtocol iprot, GetFavoriteListRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRUCT) {
              struct.context = new CommonPageContext();
              struct.context.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count, which sizes the ArrayList; each Feed is
                // then read in wire order and appended.
                TList _l1 = iprot.readListBegin();
                struct.feedList = new ArrayList<Feed>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  Feed _e1;
                  _e1 = new Feed();
                  _e1.read(iprot);
                  struct.feedList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.BOOL) {
              struct.hasMore = iprot.readBool();
              struct.setHasMoreIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I64) {
              struct.joinTime = iprot.readI64();
              struct.setJoinTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct is consumed, so a bad nested context surfaces
      // after the input bytes have been read.
      struct.validate();
    }
    public void write(TProtocol oprot, GetFavoriteListRsp struct) throws TException {
      // context and feedList are written only when non-null, but hasMore and joinTime are always
      // written, even with their set flags clear, so any reader sees them as set.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.feedList != null) {
        oprot.writeFieldBegin(FEED_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.feedList.size()));
        for (Feed _e2 : struct.feedList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
      oprot.writeBool(struct.hasMore);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(JOIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.joinTime);
      oprot.writeFieldEnd();
      // This STOP marker is what ends the field loop in read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetFavoriteListRspTupleSchemeFactory implements SchemeFactory {
    public GetFavoriteListRspTupleScheme getScheme() { return new GetFavoriteListRspTupleScheme(); }
  }
  private static class GetFavoriteListRspTupleScheme extends TupleScheme<GetFavoriteListRsp> {
    /**
     * Writes the two primitives first with no field headers, then a two-bit mask for context (bit
     * 0) and feedList (bit 1), then only the present values in that order. Example: no context and
     * a list of three Feeds gives a mask with bit 1 alone, then the count 3, then the three Feeds.
     */
    public void write(TProtocol prot, GetFavoriteListRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.hasMore);
      oprot.writeI64(struct.joinTime);
      BitSet optionals = new BitSet();
      if (struct.isSetContext()) optionals.set(0);
      if (struct.isSetFeedList()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetContext()) struct.context.write(oprot);
      if (struct.isSetFeedList()) {
        oprot.writeI32(struct.feedList.size());
        for (Feed _e3 : struct.feedList) {
          _e3.write(oprot);
        }
      }
    }
    /**
     * Consumes values in exactly the order write produced them. The primitives are always present
     * in this form, so both set flags are turned on, and the mask decides whether context and the
     * list follow.
     */
    public void read(TProtocol prot, GetFavoriteListRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.hasMore = iprot.readBool();
      struct.setHasMoreIsSet(true);
      struct.joinTime = iprot.readI64();
      struct.setJoinTimeIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
      if (incoming.get(1)) {
        {
          // The tuple form carries a bare element count with no type byte, so a TList is built
          // locally with the known STRUCT type only to hold that count.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.feedList = new ArrayList<Feed>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            Feed _e4;
            _e4 = new Feed();
            _e4.read(iprot);
            struct.feedList.add(_e4);
          }
        }
      }
    }
  }
}
