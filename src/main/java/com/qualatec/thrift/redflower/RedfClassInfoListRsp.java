/*
 * Holds a response made of two 64-bit values (startDate, endDate), a list of RedfClassInfo entries
 * and a CommonPageContext, and moves it to and from Thrift protocols. read and write choose a
 * scheme from the protocol's scheme class. The standard scheme writes tagged fields 1 to 4 and a
 * stop marker. The tuple scheme writes the two numbers, a two-bit presence mask, then only the
 * reference fields that are present. The two numbers keep their set state in a shared bit field,
 * while the list and context count as set when non-null. Java serialization goes through the same
 * write and read paths using the compact protocol.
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

public class RedfClassInfoListRsp implements Serializable, Cloneable, Comparable<RedfClassInfoListRsp>, TBase<RedfClassInfoListRsp, RedfClassInfoListRsp.Fields> {
  /**
   * The field ids and wire types in these descriptors must match the Fields enum and the case
   * labels in both read methods, or data written by one side is skipped or misread by the other.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RedfClassInfoListRsp");
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", TType.I64, (short)1);
  private static final TField END_DATE_FIELD_DESC = new TField("endDate", TType.I64, (short)2);
  private static final TField REDF_CLASS_INFO_LIST_FIELD_DESC = new TField("redfClassInfoList", TType.LIST, (short)3);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)4);
  /**
   * Keyed by StandardScheme and TupleScheme; read and write look up the factory with the
   * protocol's getScheme(), so a protocol reporting any other scheme class gets null here and the
   * call ends in a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfClassInfoListRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfClassInfoListRspTupleSchemeFactory());
  }
  public long startDate;
  public long endDate;
  public List<RedfClassInfo> redfClassInfoList;
  public CommonPageContext context;
  /**
   * Bit positions inside __isset_bitfield: bit 0 for startDate, bit 1 for endDate. With both set
   * the byte holds 3; with only endDate set it holds 2.
   */
  private static final int __STARTDATE_ISSET_ID = 0;
  private static final int __ENDDATE_ISSET_ID = 1;
  /**
   * A long can't be null, so presence of the two numbers is tracked here; the list and context use
   * null for "unset" instead.
   */
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    START_DATE((short)1, "startDate"),
    END_DATE((short)2, "endDate"),
    REDF_CLASS_INFO_LIST((short)3, "redfClassInfoList"),
    CONTEXT((short)4, "context");
    /**
     * Filled once at class load from every constant, so findByName returns null for any name not
     * declared below.
     */
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids give null rather than an exception; the standard reader does not call this and
     * switches on the raw id itself.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return START_DATE;
        case 2: return END_DATE;
        case 3: return REDF_CLASS_INFO_LIST;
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
  /**
   * Read-only after the static block, which also registers it globally under this class so
   * Thrift's metadata lookup can find it.
   */
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.END_DATE, new FieldMetaData("endDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.REDF_CLASS_INFO_LIST, new FieldMetaData("redfClassInfoList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfClassInfo.class))));
    tmpMap.put(Fields.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfClassInfoListRsp.class, metaDataMap);
  }
  public RedfClassInfoListRsp() {}
  /**
   * Copies the set bits and both numbers directly. The list is rebuilt at the same size, with each
   * element passed through RedfClassInfo's copy constructor rather than shared. The context is
   * rebuilt through CommonPageContext's copy constructor. A null list or context stays null.
   */
  public RedfClassInfoListRsp(RedfClassInfoListRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.startDate = other.startDate;
    this.endDate = other.endDate;
    if (other.isSetRedfClassInfoList()) {
      List<RedfClassInfo> _c1 = new ArrayList<RedfClassInfo>(other.redfClassInfoList.size());
      for (RedfClassInfo _e1 : other.redfClassInfoList) {
        _c1.add(new RedfClassInfo(_e1));
      }
      this.redfClassInfoList = _c1;
    }
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
  }
  public RedfClassInfoListRsp deepCopy() { return new RedfClassInfoListRsp(this); }
  /**
   * Zeroes both numbers and their set bits and drops both references, so every isSet method then
   * reports false.
   */
  public void clear() {
    setStartDateIsSet(false);
    this.startDate = 0;
    setEndDateIsSet(false);
    this.endDate = 0;
    this.redfClassInfoList = null;
    this.context = null;
  }
  /**
   * EncodingUtils tests or changes only the named bit, leaving the other date's bit untouched.
   */
  public boolean isSetStartDate() { return EncodingUtils.testBit(__isset_bitfield, __STARTDATE_ISSET_ID); }
  public void setStartDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDATE_ISSET_ID, value); }
  public boolean isSetEndDate() { return EncodingUtils.testBit(__isset_bitfield, __ENDDATE_ISSET_ID); }
  public void setEndDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDDATE_ISSET_ID, value); }
  public boolean isSetRedfClassInfoList() { return this.redfClassInfoList != null; }
  public boolean isSetContext() { return this.context != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // A null value only clears the date's set bit and keeps the old number. Otherwise the value
      // must be a Long, because the cast unboxes it; an Integer fails with ClassCastException.
      case START_DATE: if (value == null) setStartDateIsSet(false); else { this.startDate = (Long)value; setStartDateIsSet(true); } break;
      case END_DATE: if (value == null) setEndDateIsSet(false); else { this.endDate = (Long)value; setEndDateIsSet(true); } break;
      // The list and context are stored as passed, with an unchecked cast and no copy, so later
      // changes by the caller show through here.
      case REDF_CLASS_INFO_LIST: this.redfClassInfoList = (List<RedfClassInfo>)value; break;
      case CONTEXT: this.context = (CommonPageContext)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      // The numbers come back boxed whatever their set bits say, so a cleared date returns 0.
      case START_DATE: return this.startDate;
      case END_DATE: return this.endDate;
      case REDF_CLASS_INFO_LIST: return this.redfClassInfoList;
      case CONTEXT: return this.context;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case START_DATE: return isSetStartDate();
      case END_DATE: return isSetEndDate();
      case REDF_CLASS_INFO_LIST: return isSetRedfClassInfoList();
      case CONTEXT: return isSetContext();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfClassInfoListRsp && equals((RedfClassInfoListRsp)that); }
  /**
   * The two dates are compared by value alone, ignoring set bits, so an unset 0 equals a set 0.
   * The list and the context must be absent on both sides, or present and equal. List equality
   * depends on element order.
   */
  public boolean equals(RedfClassInfoListRsp that) {
    if (that == null) return false;
    if (this.startDate != that.startDate) return false;
    if (this.endDate != that.endDate) return false;
    if (isSetRedfClassInfoList() != that.isSetRedfClassInfoList() || isSetRedfClassInfoList() && !this.redfClassInfoList.equals(that.redfClassInfoList)) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    return true;
  }
  /**
   * Builds a list of presence markers and values. The dates always add a constant true marker,
   * which matches equals ignoring their set bits. An absent list or context adds only false, so
   * absent and present hash differently.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(startDate);
    list.add(true);
    list.add(endDate);
    list.add(isSetRedfClassInfoList());
    if (isSetRedfClassInfoList()) list.add(redfClassInfoList);
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    return list.hashCode();
  }
  /**
   * Objects of different runtime classes order by class name. Otherwise the fields are compared in
   * this order: startDate, endDate, list presence, list, context presence, context. The first
   * nonzero result wins, and absent sorts before present because false < true. Example: equal
   * startDate, this endDate 3 and other endDate 7 gives a negative result.
   */
  public int compareTo(RedfClassInfoListRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.startDate, other.startDate)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.endDate, other.endDate)) != 0) return c;
    if ((c = Boolean.valueOf(isSetRedfClassInfoList()).compareTo(other.isSetRedfClassInfoList())) != 0) return c;
    if (isSetRedfClassInfoList() && (c = TBaseHelper.compareTo(this.redfClassInfoList, other.redfClassInfoList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfClassInfoListRsp(");
    sb.append("startDate:").append(this.startDate);
    sb.append(", endDate:").append(this.endDate);
    sb.append(", redfClassInfoList:").append(this.redfClassInfoList);
    sb.append(", context:").append(this.context);
    return sb.append(")").toString();
  }
  /**
   * Checks only the nested context, if any. It runs before every standard write and after every
   * standard read.
   */
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  /**
   * Java serialization stores the compact-protocol encoding of this object; any TException is
   * rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears both set bits before reading, so only dates actually present in the stream end up
    // marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfClassInfoListRspStandardSchemeFactory implements SchemeFactory {
    public RedfClassInfoListRspStandardScheme getScheme() { return new RedfClassInfoListRspStandardScheme(); }
  }
  private static class RedfClassInfoListRspStandardScheme extends StandardScheme<RedfClassInfoListRsp> {
    /**
     * Reads fields until a STOP marker. Each known id is taken only with its expected wire type,
     * otherwise its value is skipped. Unknown ids are skipped as well, so input with extra fields
     * still parses. Fields absent from the input keep their current values.
     */
    public void read(TProtocol iprot, RedfClassInfoListRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.startDate = iprot.readI64();
              struct.setStartDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.endDate = iprot.readI64();
              struct.setEndDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The list is sized from the count in the list header and replaces any earlier
                // list. Each element is read as a full RedfClassInfo struct.
                struct.redfClassInfoList = new ArrayList<RedfClassInfo>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  RedfClassInfo _e1;
                  _e1 = new RedfClassInfo();
                  _e1.read(iprot);
                  struct.redfClassInfoList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRUCT) {
              // A fresh context replaces any earlier one before its fields are read.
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
    public void write(TProtocol oprot, RedfClassInfoListRsp struct) throws TException {
      // Validation runs first, so an invalid context stops the write before any bytes go out.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Both dates are written every time regardless of their set bits, so a reader always sees
      // them as set.
      oprot.writeFieldBegin(START_DATE_FIELD_DESC);
      oprot.writeI64(struct.startDate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_DATE_FIELD_DESC);
      oprot.writeI64(struct.endDate);
      oprot.writeFieldEnd();
      // The list and context are left out when null, and a reader then leaves them absent. The
      // list header records STRUCT as the element type and the element count.
      if (struct.redfClassInfoList != null) {
        oprot.writeFieldBegin(REDF_CLASS_INFO_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.redfClassInfoList.size()));
        for (RedfClassInfo _e2 : struct.redfClassInfoList) {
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
      // The stop marker is what ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfClassInfoListRspTupleSchemeFactory implements SchemeFactory {
    public RedfClassInfoListRspTupleScheme getScheme() { return new RedfClassInfoListRspTupleScheme(); }
  }
  private static class RedfClassInfoListRspTupleScheme extends TupleScheme<RedfClassInfoListRsp> {
    /**
     * The tuple form carries no field ids or types, so the reader must consume exactly this order:
     * two i64 values, a two-bit mask, the list (count then elements) if bit 0 is set, and the
     * context if bit 1 is set. Example: list present, context absent writes a mask with only bit
     * 0.
     */
    public void write(TProtocol prot, RedfClassInfoListRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.startDate);
      oprot.writeI64(struct.endDate);
      BitSet optionals = new BitSet();
      if (struct.isSetRedfClassInfoList()) optionals.set(0);
      if (struct.isSetContext()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetRedfClassInfoList()) {
        oprot.writeI32(struct.redfClassInfoList.size());
        for (RedfClassInfo _e3 : struct.redfClassInfoList) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, RedfClassInfoListRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Both dates are marked set unconditionally, because the tuple writer always sends them.
      struct.startDate = iprot.readI64();
      struct.setStartDateIsSet(true);
      struct.endDate = iprot.readI64();
      struct.setEndDateIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The count arrives as a bare i32, and the element type is fixed to STRUCT because the
          // tuple form does not carry it.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.redfClassInfoList = new ArrayList<RedfClassInfo>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            RedfClassInfo _e4;
            _e4 = new RedfClassInfo();
            _e4.read(iprot);
            struct.redfClassInfoList.add(_e4);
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
