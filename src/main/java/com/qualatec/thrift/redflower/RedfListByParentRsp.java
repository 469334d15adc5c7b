/*
 * Defines a response message holding a total, an isMore number, a list of RedfWeekRecord entries
 * and a CommonPageContext, with the plumbing to copy, compare and serialize it under Thrift. The
 * two primitive fields record presence in a bit field, while the list and the context count as
 * present when they are non-null. read and write pass through the schemes map to either a
 * field-tagged serializer, which tags each field with its id and type, or a compact tuple
 * serializer, which relies on both sides writing and reading the same fixed order. Both paths call
 * validate, which only cascades into the nested context.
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

public class RedfListByParentRsp implements Serializable, Cloneable, Comparable<RedfListByParentRsp>, TBase<RedfListByParentRsp, RedfListByParentRsp.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfListByParentRsp");
  private static final TField TOTAL_FIELD_DESC = new TField("total", TType.I64, (short)1);
  private static final TField IS_MORE_FIELD_DESC = new TField("isMore", TType.I32, (short)2);
  private static final TField WEEK_RECORD_LIST_FIELD_DESC = new TField("weekRecordList", TType.LIST, (short)3);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)4);
  /**
   * read and write look up their serializer here by the protocol's getScheme() class, so the map
   * must hold both entries before any instance is serialized.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfListByParentRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfListByParentRspTupleSchemeFactory());
  }
  /**
   * A primitive cannot be null, so whether total or isMore was assigned is tracked in
   * __isset_bitfield rather than in the field itself.
   */
  public long total;
  public int isMore;
  public List<RedfWeekRecord> weekRecordList;
  public CommonPageContext context;
  private static final int __TOTAL_ISSET_ID = 0;
  private static final int __ISMORE_ISSET_ID = 1;
  /**
   * Bit 0 records total and bit 1 records isMore; the other bits are unused.
   */
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    TOTAL((short)1, "total"),
    IS_MORE((short)2, "isMore"),
    WEEK_RECORD_LIST((short)3, "weekRecordList"),
    CONTEXT((short)4, "context");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TOTAL;
        case 2: return IS_MORE;
        case 3: return WEEK_RECORD_LIST;
        case 4: return CONTEXT;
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
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.TOTAL, new FieldMetaData("total", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.IS_MORE, new FieldMetaData("isMore", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(Fields.WEEK_RECORD_LIST, new FieldMetaData("weekRecordList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfWeekRecord.class))));
    tmpMap.put(Fields.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfListByParentRsp.class, metaDataMap);
  }
  public RedfListByParentRsp() {}
  public RedfListByParentRsp(RedfListByParentRsp other) {
    // The flags and both primitives are copied as they are, so an unset total in the source stays
    // unset in the copy.
    __isset_bitfield = other.__isset_bitfield;
    this.total = other.total;
    this.isMore = other.isMore;
    if (other.isSetWeekRecordList()) {
      // Each RedfWeekRecord goes through its own copy constructor, so changing an entry in the
      // copy leaves the source's list untouched.
      List<RedfWeekRecord> _c1 = new ArrayList<RedfWeekRecord>(other.weekRecordList.size());
      for (RedfWeekRecord _e1 : other.weekRecordList) {
        _c1.add(new RedfWeekRecord(_e1));
      }
      this.weekRecordList = _c1;
    }
    // The context is also deep-copied; a null context in the source stays null.
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
  }
  public RedfListByParentRsp deepCopy() { return new RedfListByParentRsp(this); }
  /**
   * The primitives go back to 0 with their flags cleared, so isSetTotal and isSetIsMore report
   * false afterwards.
   */
  public void clear() {
    setTotalIsSet(false);
    this.total = 0;
    setIsMoreIsSet(false);
    this.isMore = 0;
    this.weekRecordList = null;
    this.context = null;
  }
  public boolean isSetTotal() { return EncodingUtils.testBit(__isset_bitfield, __TOTAL_ISSET_ID); }
  public void setTotalIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTAL_ISSET_ID, value); }
  public boolean isSetIsMore() { return EncodingUtils.testBit(__isset_bitfield, __ISMORE_ISSET_ID); }
  public void setIsMoreIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISMORE_ISSET_ID, value); }
  public boolean isSetWeekRecordList() { return this.weekRecordList != null; }
  public boolean isSetContext() { return this.context != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // A null value clears only the flag and keeps the old number, e.g. total 7 followed by a
      // null TOTAL leaves total at 7 while isSetTotal returns false.
      case TOTAL: if (value == null) setTotalIsSet(false); else { this.total = (Long)value; setTotalIsSet(true); } break;
      case IS_MORE: if (value == null) setIsMoreIsSet(false); else { this.isMore = (Integer)value; setIsMoreIsSet(true); } break;
      // The given list is stored by reference, and a null clears presence because
      // isSetWeekRecordList tests for null.
      case WEEK_RECORD_LIST: this.weekRecordList = (List<RedfWeekRecord>)value; break;
      case CONTEXT: this.context = (CommonPageContext)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      case TOTAL: return this.total;
      case IS_MORE: return this.isMore;
      case WEEK_RECORD_LIST: return this.weekRecordList;
      case CONTEXT: return this.context;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TOTAL: return isSetTotal();
      case IS_MORE: return isSetIsMore();
      case WEEK_RECORD_LIST: return isSetWeekRecordList();
      case CONTEXT: return isSetContext();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfListByParentRsp && equals((RedfListByParentRsp)that); }
  public boolean equals(RedfListByParentRsp that) {
    if (that == null) return false;
    // The primitives are compared by value alone, without their flags, so a cleared object equals
    // one whose total was explicitly set to 0.
    if (this.total != that.total) return false;
    if (this.isMore != that.isMore) return false;
    // Objects differ if only one side has a list; when both do, the lists are compared element by
    // element.
    if (isSetWeekRecordList() != that.isSetWeekRecordList() || isSetWeekRecordList() && !this.weekRecordList.equals(that.weekRecordList)) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // A constant true holds the place of each primitive's presence flag, so an object with total
    // 5, isMore 1 and no list or context hashes the list [true, 5L, true, 1, false, false].
    list.add(true);
    list.add(total);
    list.add(true);
    list.add(isMore);
    list.add(isSetWeekRecordList());
    if (isSetWeekRecordList()) list.add(weekRecordList);
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    return list.hashCode();
  }
  public int compareTo(RedfListByParentRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Ordering goes total, then isMore, then the list, then the context, stopping at the first
    // difference.
    if ((c = TBaseHelper.compareTo(this.total, other.total)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.isMore, other.isMore)) != 0) return c;
    // false sorts before true, so an object without a list orders before one that has a list
    // whenever total and isMore are equal.
    if ((c = Boolean.valueOf(isSetWeekRecordList()).compareTo(other.isSetWeekRecordList())) != 0) return c;
    if (isSetWeekRecordList() && (c = TBaseHelper.compareTo(this.weekRecordList, other.weekRecordList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfListByParentRsp(");
    sb.append("total:").append(this.total);
    sb.append(", isMore:").append(this.isMore);
    sb.append(", weekRecordList:").append(this.weekRecordList);
    sb.append(", context:").append(this.context);
    return sb.append(")").toString();
  }
  /**
   * Only the nested context gets checked; none of this struct's own fields are required.
   */
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The flags are cleared first, so after deserialization they reflect only the fields present
    // in the stream.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfListByParentRspStandardSchemeFactory implements SchemeFactory {
    public RedfListByParentRspStandardScheme getScheme() { return new RedfListByParentRspStandardScheme(); }
  }
  private static class RedfListByParentRspStandardScheme extends StandardScheme<RedfListByParentRsp> {
    public void read(TProtocol iprot, RedfListByParentRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field whose id is known but whose wire type differs is skipped rather than read,
            // leaving total's value and flag unchanged.
            if (schemeField.type == TType.I64) {
              struct.total = iprot.readI64();
              struct.setTotalIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I32) {
              struct.isMore = iprot.readI32();
              struct.setIsMoreIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The declared element count sizes the new list, and exactly that many
                // RedfWeekRecord structs are then read into it in order.
                struct.weekRecordList = new ArrayList<RedfWeekRecord>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  RedfWeekRecord _e1;
                  _e1 = new RedfWeekRecord();
                  _e1.read(iprot);
                  struct.weekRecordList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRUCT) {
              struct.context = new CommonPageContext();
              struct.context.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // An unknown field id is skipped by its wire type, so messages that carry extra fields
          // still parse.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, RedfListByParentRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // total and isMore are written every time, even when their flags are clear, so a receiver
      // gets 0 and marks the field as set.
      oprot.writeFieldBegin(TOTAL_FIELD_DESC);
      oprot.writeI64(struct.total);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_MORE_FIELD_DESC);
      oprot.writeI32(struct.isMore);
      oprot.writeFieldEnd();
      // The list and the context are left out of the output entirely when null, so a reader leaves
      // them null.
      if (struct.weekRecordList != null) {
        oprot.writeFieldBegin(WEEK_RECORD_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.weekRecordList.size()));
        for (RedfWeekRecord _e2 : struct.weekRecordList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfListByParentRspTupleSchemeFactory implements SchemeFactory {
    public RedfListByParentRspTupleScheme getScheme() { return new RedfListByParentRspTupleScheme(); }
  }
  private static class RedfListByParentRspTupleScheme extends TupleScheme<RedfListByParentRsp> {
    public void write(TProtocol prot, RedfListByParentRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.total);
      oprot.writeI32(struct.isMore);
      // The two bits tell the reader which optional parts follow: bit 0 for the list, bit 1 for
      // the context; e.g. a list with a null context writes only bit 0.
      BitSet optionals = new BitSet();
      if (struct.isSetWeekRecordList()) optionals.set(0);
      if (struct.isSetContext()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      // The list goes out as a bare count followed by its elements, with no element type, because
      // the reader already expects RedfWeekRecord structs.
      if (struct.isSetWeekRecordList()) {
        oprot.writeI32(struct.weekRecordList.size());
        for (RedfWeekRecord _e3 : struct.weekRecordList) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    /**
     * Read order has to mirror write exactly: total, isMore, the two-bit set, the list if bit 0 is
     * set, then the context if bit 1 is set.
     */
    public void read(TProtocol prot, RedfListByParentRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.total = iprot.readI64();
      // Both primitive flags are always set here, because the tuple writer always sends both
      // values.
      struct.setTotalIsSet(true);
      struct.isMore = iprot.readI32();
      struct.setIsMoreIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is fixed to STRUCT and only the count comes from the stream, matching
          // the bare count written above.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.weekRecordList = new ArrayList<RedfWeekRecord>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            RedfWeekRecord _e4;
            _e4 = new RedfWeekRecord();
            _e4.read(iprot);
            struct.weekRecordList.add(_e4);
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
