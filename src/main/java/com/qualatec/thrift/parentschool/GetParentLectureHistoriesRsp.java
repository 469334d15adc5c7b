/*
 * Holds a page of results as a Thrift struct: a list of ParentLecture structs (id 1), a boolean
 * hasMore (id 2) and a CommonPageContext (id 3). read and write pick the standard or tuple scheme
 * from the static schemes map by the protocol's scheme class, and both encode each list element
 * through ParentLecture's own read and write. The list and context use null for unset. hasMore
 * records its presence in bit 0 of __isset_bitfield, which the readers, clear and setFieldValue
 * keep in step. Java serialization goes through the same read and write over TCompactProtocol.
 */
package com.qualatec.thrift.parentschool;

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

public class GetParentLectureHistoriesRsp implements Serializable, Cloneable, Comparable<GetParentLectureHistoriesRsp>, TBase<GetParentLectureHistoriesRsp, GetParentLectureHistoriesRsp.RspField> {
  private static final TStruct STRUCT_DESC = new TStruct("GetParentLectureHistoriesRsp");
  private static final TField HISTORY_LIST_FIELD_DESC = new TField("historyList", TType.LIST, (short)1);
  private static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", TType.BOOL, (short)2);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)3);
  /**
   * Only StandardScheme and TupleScheme are registered, so the lookup in read and write returns
   * null for any other scheme class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetParentLectureHistoriesRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetParentLectureHistoriesRspTupleSchemeFactory());
  }
  /**
   * Null means unset. An empty list counts as set and is written as a list of size 0.
   */
  public List<ParentLecture> historyList;
  /**
   * A boolean cannot be null, so whether it was supplied is tracked separately in bit 0 of
   * __isset_bitfield.
   */
  public boolean hasMore;
  public CommonPageContext context;
  /**
   * hasMore is the only primitive here, so only bit 0 of the byte is used. After a read that saw
   * hasMore, __isset_bitfield equals 1.
   */
  private static final int __HASMORE_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * Maps ids 1 to 3 to constants. findByThriftId returns null for any other id.
   */
  public enum RspField implements TFieldIdEnum {
    HISTORY_LIST((short)1, "historyList"),
    HAS_MORE((short)2, "hasMore"),
    CONTEXT((short)3, "context");
    private static final Map<String, RspField> byName = new HashMap<String, RspField>();
    static {
      for (RspField field : EnumSet.allOf(RspField.class)) byName.put(field.getFieldName(), field);
    }
    public static RspField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return HISTORY_LIST;
        case 2: return HAS_MORE;
        case 3: return CONTEXT;
        default: return null;
      }
    }
    public static RspField findByThriftIdOrThrow(int fieldId) {
      RspField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static RspField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    RspField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<RspField, FieldMetaData> metaDataMap;
  static {
    Map<RspField, FieldMetaData> tmpMap = new EnumMap<RspField, FieldMetaData>(RspField.class);
    // The list metadata nests struct metadata for ParentLecture, so reflective users can see the
    // element class as well as the list type.
    tmpMap.put(RspField.HISTORY_LIST, new FieldMetaData("historyList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ParentLecture.class))));
    tmpMap.put(RspField.HAS_MORE, new FieldMetaData("hasMore", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(RspField.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetParentLectureHistoriesRsp.class, metaDataMap);
  }
  public GetParentLectureHistoriesRsp() {}
  /**
   * The presence byte is copied as is. The list is rebuilt with a new ParentLecture for each
   * element, so the copy shares no list or element objects with the source. For example, a
   * response with three lectures copies into a new ArrayList of capacity 3 holding three new
   * ParentLecture objects.
   */
  public GetParentLectureHistoriesRsp(GetParentLectureHistoriesRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetHistoryList()) {
      List<ParentLecture> _c1 = new ArrayList<ParentLecture>(other.historyList.size());
      for (ParentLecture _e1 : other.historyList) {
        _c1.add(new ParentLecture(_e1));
      }
      this.historyList = _c1;
    }
    this.hasMore = other.hasMore;
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
  }
  public GetParentLectureHistoriesRsp deepCopy() { return new GetParentLectureHistoriesRsp(this); }
  /**
   * Restores the no-argument constructor's state: both object fields null, and hasMore false with
   * its presence bit cleared.
   */
  public void clear() {
    this.historyList = null;
    setHasMoreIsSet(false);
    this.hasMore = false;
    this.context = null;
  }
  public List<ParentLecture> getHistoryList() { return this.historyList; }
  public boolean isSetHistoryList() { return this.historyList != null; }
  public boolean getHasMore() { return this.hasMore; }
  /**
   * True only after a read saw the field, after setFieldValue with a non-null value, or after
   * setHasMoreIsSet(true). It does not depend on whether hasMore itself is true.
   */
  public boolean isSetHasMore() { return EncodingUtils.testBit(__isset_bitfield, __HASMORE_ISSET_ID); }
  public void setHasMoreIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASMORE_ISSET_ID, value); }
  public CommonPageContext getContext() { return this.context; }
  public boolean isSetContext() { return this.context != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(RspField field, Object value) {
    switch (field) {
      case HISTORY_LIST: this.historyList = (List<ParentLecture>)value; break;
      // A null value clears only the presence bit and leaves the old boolean in place. A non-null
      // value must be a Boolean; it is unboxed and marked set.
      case HAS_MORE: if (value == null) setHasMoreIsSet(false); else { this.hasMore = (Boolean)value; setHasMoreIsSet(true); } break;
      case CONTEXT: this.context = (CommonPageContext)value; break;
    }
  }
  public Object getFieldValue(RspField field) {
    switch (field) {
      case HISTORY_LIST: return this.historyList;
      // Returns the boxed boolean even when it is unset, so false comes back both for an explicit
      // false and for a missing value. Use isSet to tell the two apart.
      case HAS_MORE: return this.hasMore;
      case CONTEXT: return this.context;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(RspField field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case HISTORY_LIST: return isSetHistoryList();
      case HAS_MORE: return isSetHasMore();
      case CONTEXT: return isSetContext();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetParentLectureHistoriesRsp && equals((GetParentLectureHistoriesRsp)that); }
  /**
   * hasMore is compared by value alone, ignoring its presence bit, so an unset hasMore equals an
   * explicit false. The lists are compared with List.equals, which pairs elements in order and
   * applies ParentLecture.equals.
   */
  public boolean equals(GetParentLectureHistoriesRsp that) {
    if (that == null) return false;
    if (isSetHistoryList() != that.isSetHistoryList() || isSetHistoryList() && !this.historyList.equals(that.historyList)) return false;
    if (this.hasMore != that.hasMore) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    return true;
  }
  /**
   * The constant true stands in for hasMore's presence because equals ignores that bit. The object
   * fields add their value only when set, so equal responses always build equal lists.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetHistoryList());
    if (isSetHistoryList()) list.add(historyList);
    list.add(true);
    list.add(hasMore);
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    return list.hashCode();
  }
  /**
   * Different classes are ordered by class name. Otherwise the first nonzero result wins, in this
   * order: list presence, list content, hasMore (false before true), context presence, then
   * context content.
   */
  public int compareTo(GetParentLectureHistoriesRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetHistoryList()).compareTo(other.isSetHistoryList())) != 0) return c;
    if (isSetHistoryList() && (c = TBaseHelper.compareTo(this.historyList, other.historyList)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.hasMore, other.hasMore)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    return 0;
  }
  public RspField fieldForId(int fieldId) { return RspField.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetParentLectureHistoriesRsp(");
    sb.append("historyList:").append(this.historyList);
    sb.append(", hasMore:").append(this.hasMore);
    sb.append(", context:").append(this.context);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Starts with every presence bit clear, so only fields actually found in the stream end up
    // marked as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetParentLectureHistoriesRspStandardSchemeFactory implements SchemeFactory {
    public GetParentLectureHistoriesRspStandardScheme getScheme() { return new GetParentLectureHistoriesRspStandardScheme(); }
  }
  private static class GetParentLectureHistoriesRspStandardScheme extends StandardScheme<GetParentLectureHistoriesRsp> {
    /**
     * Reads tagged fields in whatever order they arrive until STOP. Each known id is accepted only
     * with its expected type, and mistyped fields or unknown ids are skipped. The target is not
     * cleared first.
     */
    public void read(TProtocol iprot, GetParentLectureHistoriesRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // Capacity comes from the size in the list header; a header of size 20 reserves 20
                // slots before any element is read. A size of 0 leaves an empty list that still
                // counts as set.
                struct.historyList = new ArrayList<ParentLecture>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  ParentLecture _e1;
                  _e1 = new ParentLecture();
                  // Each element decodes itself through ParentLecture.read, using the same
                  // protocol and therefore the same scheme as this struct.
                  _e1.read(iprot);
                  struct.historyList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.BOOL) {
              struct.hasMore = iprot.readBool();
              // Marks hasMore as present, so isSetHasMore reports true even when the value read is
              // false.
              struct.setHasMoreIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRUCT) {
              struct.context = new CommonPageContext();
              struct.context.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetParentLectureHistoriesRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is left out, while an empty list is written as a header with size 0.
      if (struct.historyList != null) {
        oprot.writeFieldBegin(HISTORY_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.historyList.size()));
        for (ParentLecture _e2 : struct.historyList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // hasMore is written even when its presence bit is clear, so any reader of this output sees
      // it as set.
      oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
      oprot.writeBool(struct.hasMore);
      oprot.writeFieldEnd();
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetParentLectureHistoriesRspTupleSchemeFactory implements SchemeFactory {
    public GetParentLectureHistoriesRspTupleScheme getScheme() { return new GetParentLectureHistoriesRspTupleScheme(); }
  }
  private static class GetParentLectureHistoriesRspTupleScheme extends TupleScheme<GetParentLectureHistoriesRsp> {
    /**
     * Writes hasMore first with no header, then a 2-bit mask (bit 0 for the list, bit 1 for the
     * context), then the list as an i32 count followed by its elements, then the context. read
     * must follow exactly this order.
     */
    public void write(TProtocol prot, GetParentLectureHistoriesRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.hasMore);
      BitSet optionals = new BitSet();
      if (struct.isSetHistoryList()) optionals.set(0);
      if (struct.isSetContext()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetHistoryList()) {
        // A tuple list carries only its element count and no element type, because both sides know
        // that the elements are ParentLecture structs.
        oprot.writeI32(struct.historyList.size());
        for (ParentLecture _e3 : struct.historyList) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, GetParentLectureHistoriesRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple form always carries hasMore, so it is marked set without any check.
      struct.hasMore = iprot.readBool();
      struct.setHasMoreIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The TList only holds the count read from the stream. Its element type is fixed here
          // and is not read.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.historyList = new ArrayList<ParentLecture>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            ParentLecture _e4;
            _e4 = new ParentLecture();
            _e4.read(iprot);
            struct.historyList.add(_e4);
          }
        }
      }
      if (incoming.get(1)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
    }
  }
}
