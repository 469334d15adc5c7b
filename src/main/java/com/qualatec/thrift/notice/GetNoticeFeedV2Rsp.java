/*
 * Holds one page of notice feed results: the feed items, the page context for the next request and
 * a flag saying whether more items remain, and converts them to and from Thrift protocols. The two
 * object fields use null for unset, while the primitive hasMore records presence in a private bit
 * field. read and write dispatch through the static scheme map to a field-tagged standard encoding
 * or a positional tuple encoding, and each feed item is encoded by its own NoticeFeedV2 read and
 * write. Java serialization goes through the compact protocol.
 */
package com.qualatec.thrift.notice;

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

public class GetNoticeFeedV2Rsp implements Serializable, Cloneable, Comparable<GetNoticeFeedV2Rsp>, TBase<GetNoticeFeedV2Rsp, GetNoticeFeedV2Rsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetNoticeFeedV2Rsp");
  private static final TField FEED_LIST_FIELD_DESC = new TField("feedList", TType.LIST, (short)1);
  private static final TField PAGE_CONTEXT_FIELD_DESC = new TField("pageContext", TType.STRUCT, (short)2);
  /**
   * Type BOOL under id 3; the standard reader accepts hasMore only with that type.
   */
  private static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", TType.BOOL, (short)3);
  /**
   * Keyed by the scheme class a protocol reports; read and write need the protocol to report one
   * of these two classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetNoticeFeedV2RspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetNoticeFeedV2RspTupleSchemeFactory());
  }
  public List<NoticeFeedV2> feedList;
  public CommonPageContext pageContext;
  /**
   * Defaults to false; whether it was actually set is kept in bit __HASMORE_ISSET_ID of
   * __isset_bitfield.
   */
  public boolean hasMore;
  private static final int __HASMORE_ISSET_ID = 0;
  /**
   * One byte of presence bits for primitive fields; only bit 0, for hasMore, is used.
   */
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    FEED_LIST((short)1, "feedList"),
    PAGE_CONTEXT((short)2, "pageContext"),
    HAS_MORE((short)3, "hasMore");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps wire ids 1 to 3 to fields and returns null for any other id, e.g. 4.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return FEED_LIST;
        case 2: return PAGE_CONTEXT;
        case 3: return HAS_MORE;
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
    // Records feedList as a list of NoticeFeedV2 structs; all three fields carry DEFAULT
    // requirement.
    tmpMap.put(Field.FEED_LIST, new FieldMetaData("feedList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, NoticeFeedV2.class))));
    tmpMap.put(Field.PAGE_CONTEXT, new FieldMetaData("pageContext", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    tmpMap.put(Field.HAS_MORE, new FieldMetaData("hasMore", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetNoticeFeedV2Rsp.class, metaDataMap);
  }
  public GetNoticeFeedV2Rsp() {}
  public GetNoticeFeedV2Rsp(GetNoticeFeedV2Rsp other) {
    // Copies the presence bits first so isSetHasMore matches the source.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetFeedList()) {
      // Builds a new NoticeFeedV2 for each element, so changing an item in the copy leaves the
      // source untouched; a null source list stays null.
      List<NoticeFeedV2> _c1 = new ArrayList<NoticeFeedV2>(other.feedList.size());
      for (NoticeFeedV2 _e1 : other.feedList) {
        _c1.add(new NoticeFeedV2(_e1));
      }
      this.feedList = _c1;
    }
    if (other.isSetPageContext()) this.pageContext = new CommonPageContext(other.pageContext);
    // Copied by value whatever its presence bit says.
    this.hasMore = other.hasMore;
  }
  public GetNoticeFeedV2Rsp deepCopy() { return new GetNoticeFeedV2Rsp(this); }
  public void clear() {
    this.feedList = null;
    this.pageContext = null;
    // Clears the presence bit and the value together, so a cleared object reports hasMore as unset
    // and false.
    setHasMoreIsSet(false);
    this.hasMore = false;
  }
  /**
   * Returns the live list, so changes made through it alter this response.
   */
  public List<NoticeFeedV2> getNoticeFeedList() { return this.feedList; }
  public boolean isSetFeedList() { return this.feedList != null; }
  public boolean isSetPageContext() { return this.pageContext != null; }
  /**
   * Tests bit 0; true after a read found the field or after setFieldValue with a non-null value.
   */
  public boolean isSetHasMore() { return EncodingUtils.testBit(__isset_bitfield, __HASMORE_ISSET_ID); }
  public void setHasMoreIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASMORE_ISSET_ID, value); }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case FEED_LIST: this.feedList = (List<NoticeFeedV2>)value; break;
      case PAGE_CONTEXT: this.pageContext = (CommonPageContext)value; break;
      // Null clears the presence bit but leaves the old hasMore value in place; any non-null value
      // must be a Boolean.
      case HAS_MORE: if (value == null) setHasMoreIsSet(false); else { this.hasMore = (Boolean)value; setHasMoreIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case FEED_LIST: return this.feedList;
      case PAGE_CONTEXT: return this.pageContext;
      // Boxes the primitive, so callers get a Boolean even when the presence bit is clear.
      case HAS_MORE: return this.hasMore;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case FEED_LIST: return isSetFeedList();
      case PAGE_CONTEXT: return isSetPageContext();
      case HAS_MORE: return isSetHasMore();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetNoticeFeedV2Rsp && equals((GetNoticeFeedV2Rsp)that); }
  public boolean equals(GetNoticeFeedV2Rsp that) {
    if (that == null) return false;
    // List equality compares items in order with NoticeFeedV2.equals, so the same items in another
    // order are not equal.
    if (isSetFeedList() != that.isSetFeedList() || isSetFeedList() && !this.feedList.equals(that.feedList)) return false;
    if (isSetPageContext() != that.isSetPageContext() || isSetPageContext() && !this.pageContext.equals(that.pageContext)) return false;
    // Compared by value only; an unset false equals a set false.
    if (this.hasMore != that.hasMore) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetFeedList());
    if (isSetFeedList()) list.add(feedList);
    list.add(isSetPageContext());
    if (isSetPageContext()) list.add(pageContext);
    // The constant true stands in for hasMore's presence, keeping hashing consistent with equals,
    // which ignores the bit.
    list.add(true);
    list.add(hasMore);
    return list.hashCode();
  }
  public int compareTo(GetNoticeFeedV2Rsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetFeedList()).compareTo(other.isSetFeedList())) != 0) return c;
    // Reached with a list comparison only when both sides hold one, since a presence mismatch
    // already returned above.
    if (isSetFeedList() && (c = TBaseHelper.compareTo(this.feedList, other.feedList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPageContext()).compareTo(other.isSetPageContext())) != 0) return c;
    if (isSetPageContext() && (c = TBaseHelper.compareTo(this.pageContext, other.pageContext)) != 0) return c;
    // Last tie-breaker; false orders before true.
    if ((c = TBaseHelper.compareTo(this.hasMore, other.hasMore)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetNoticeFeedV2Rsp(");
    sb.append("feedList:").append(this.feedList);
    sb.append(", pageContext:").append(this.pageContext);
    sb.append(", hasMore:").append(this.hasMore);
    return sb.append(")").toString();
  }
  /**
   * Checks only pageContext; each feed item is checked by its own scheme as it is read or written.
   */
  public void validate() throws TException {
    if (pageContext != null) pageContext.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears presence bits before reading so that only fields found in the stream count as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetNoticeFeedV2RspStandardSchemeFactory implements SchemeFactory {
    public GetNoticeFeedV2RspStandardScheme getScheme() { return new GetNoticeFeedV2RspStandardScheme(); }
  }
  private static class GetNoticeFeedV2RspStandardScheme extends StandardScheme<GetNoticeFeedV2Rsp> {
    /**
     * Fields may arrive in any order and unknown ids are skipped; nothing is cleared first, so an
     * absent field keeps its existing value.
     */
    public void read(TProtocol iprot, GetNoticeFeedV2Rsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                // The header count presizes the ArrayList and bounds the loop; a count of 3 reads
                // exactly three items.
                TList _l1 = iprot.readListBegin();
                struct.feedList = new ArrayList<NoticeFeedV2>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  NoticeFeedV2 _e1;
                  _e1 = new NoticeFeedV2();
                  _e1.read(iprot);
                  struct.feedList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRUCT) {
              struct.pageContext = new CommonPageContext();
              struct.pageContext.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.BOOL) {
              struct.hasMore = iprot.readBool();
              // Marks presence only when a bool was actually read under the expected type.
              struct.setHasMoreIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetNoticeFeedV2Rsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is omitted; an empty list is written with count zero and reads back as empty,
      // not null.
      if (struct.feedList != null) {
        oprot.writeFieldBegin(FEED_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.feedList.size()));
        for (NoticeFeedV2 _e2 : struct.feedList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.pageContext != null) {
        oprot.writeFieldBegin(PAGE_CONTEXT_FIELD_DESC);
        struct.pageContext.write(oprot);
        oprot.writeFieldEnd();
      }
      // hasMore is always written, even with its presence bit clear, and the reader then marks it
      // set.
      oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
      oprot.writeBool(struct.hasMore);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetNoticeFeedV2RspTupleSchemeFactory implements SchemeFactory {
    public GetNoticeFeedV2RspTupleScheme getScheme() { return new GetNoticeFeedV2RspTupleScheme(); }
  }
  private static class GetNoticeFeedV2RspTupleScheme extends TupleScheme<GetNoticeFeedV2Rsp> {
    /**
     * Tuple layout: hasMore, a 2-bit presence set, then the list and the page context in bit
     * order.
     */
    public void write(TProtocol prot, GetNoticeFeedV2Rsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Written first and unconditionally, so the reader always treats hasMore as present.
      oprot.writeBool(struct.hasMore);
      BitSet optionals = new BitSet();
      if (struct.isSetFeedList()) optionals.set(0);
      if (struct.isSetPageContext()) optionals.set(1);
      // For example, a response with items but no page context sets only bit 0, so just the list
      // follows the bitset.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetFeedList()) {
        // Only the count precedes the items; the element type is implied by the struct and not
        // written.
        oprot.writeI32(struct.feedList.size());
        for (NoticeFeedV2 _e3 : struct.feedList) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetPageContext()) struct.pageContext.write(oprot);
    }
    public void read(TProtocol prot, GetNoticeFeedV2Rsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.hasMore = iprot.readBool();
      struct.setHasMoreIsSet(true);
      // Width 2 must match the writer; bit 0 means a list follows, bit 1 a page context.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The TList is built locally only to carry the count read as an i32; no list header
          // exists in this encoding.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.feedList = new ArrayList<NoticeFeedV2>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            NoticeFeedV2 _e4;
            _e4 = new NoticeFeedV2();
            _e4.read(iprot);
            struct.feedList.add(_e4);
          }
        }
      }
      if (incoming.get(1)) {
        struct.pageContext = new CommonPageContext();
        struct.pageContext.read(iprot);
      }
    }
  }
}
