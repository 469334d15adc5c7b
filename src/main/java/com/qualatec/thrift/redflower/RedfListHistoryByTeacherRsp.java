/*
 * Holds a response made of six 64-bit values (total, max, min, average, startDate, endDate), a
 * list of strings, a list of RedfWeekInfo structs and an optional CommonPageContext, and converts
 * it to and from Thrift protocols. read and write choose a scheme through the static schemes map,
 * keyed by the protocol's scheme class. The standard scheme tags each field with its id and type,
 * while the tuple scheme writes the fields positionally behind a presence bit set. The six longs
 * record their presence in bits 0 to 5 of one byte, whereas the two lists and the context count as
 * present when non-null. Equality, hashing and ordering compare the longs by value only and the
 * reference fields by presence first.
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

public class RedfListHistoryByTeacherRsp implements Serializable, Cloneable, Comparable<RedfListHistoryByTeacherRsp>, TBase<RedfListHistoryByTeacherRsp, RedfListHistoryByTeacherRsp.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfListHistoryByTeacherRsp");
  /**
   * Ids 1 to 9 in these descriptors must agree with Fields, findByThriftId and the standard
   * reader's case labels; a mismatch makes the reader skip that field as unknown.
   */
  private static final TField TOTAL_FIELD_DESC = new TField("total", TType.I64, (short)1);
  private static final TField MAX_FIELD_DESC = new TField("max", TType.I64, (short)2);
  private static final TField MIN_FIELD_DESC = new TField("min", TType.I64, (short)3);
  private static final TField AVERAGE_FIELD_DESC = new TField("average", TType.I64, (short)4);
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", TType.I64, (short)5);
  private static final TField END_DATE_FIELD_DESC = new TField("endDate", TType.I64, (short)6);
  private static final TField TAG_LIST_FIELD_DESC = new TField("tagList", TType.LIST, (short)7);
  private static final TField STUDENT_WEEK_LIST_FIELD_DESC = new TField("studentWeekList", TType.LIST, (short)8);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)9);
  /**
   * Holds one factory per scheme class, filled by the static block below; read and write index it
   * with the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfListHistoryByTeacherRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfListHistoryByTeacherRspTupleSchemeFactory());
  }
  public long total;
  public long max;
  public long min;
  public long average;
  public long startDate;
  public long endDate;
  public List<String> tagList;
  public List<RedfWeekInfo> studentWeekList;
  public CommonPageContext context;
  /**
   * Bit positions 0 to 5 inside __isset_bitfield, one for each long field, because a primitive
   * cannot be null to mark that it is absent.
   */
  private static final int __TOTAL_ISSET_ID = 0;
  private static final int __MAX_ISSET_ID = 1;
  private static final int __MIN_ISSET_ID = 2;
  private static final int __AVERAGE_ISSET_ID = 3;
  private static final int __STARTDATE_ISSET_ID = 4;
  private static final int __ENDDATE_ISSET_ID = 5;
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    TOTAL((short)1, "total"),
    MAX((short)2, "max"),
    MIN((short)3, "min"),
    AVERAGE((short)4, "average"),
    START_DATE((short)5, "startDate"),
    END_DATE((short)6, "endDate"),
    TAG_LIST((short)7, "tagList"),
    STUDENT_WEEK_LIST((short)8, "studentWeekList"),
    CONTEXT((short)9, "context");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      // Maps each constant's field name, such as "studentWeekList", back to the constant;
      // findByName returns null for any name not listed here.
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for ids outside 1 to 9 so callers can ignore unknown fields.
     * findByThriftIdOrThrow converts that null into an IllegalArgumentException that names the id.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TOTAL;
        case 2: return MAX;
        case 3: return MIN;
        case 4: return AVERAGE;
        case 5: return START_DATE;
        case 6: return END_DATE;
        case 7: return TAG_LIST;
        case 8: return STUDENT_WEEK_LIST;
        case 9: return CONTEXT;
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
    tmpMap.put(Fields.MAX, new FieldMetaData("max", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.MIN, new FieldMetaData("min", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.AVERAGE, new FieldMetaData("average", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.END_DATE, new FieldMetaData("endDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    // The list entries also describe their element types: tagList holds strings and
    // studentWeekList holds RedfWeekInfo structs.
    tmpMap.put(Fields.TAG_LIST, new FieldMetaData("tagList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    tmpMap.put(Fields.STUDENT_WEEK_LIST, new FieldMetaData("studentWeekList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfWeekInfo.class))));
    tmpMap.put(Fields.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map under this class in FieldMetaData's shared registry, so code
    // that inspects structs by class can find these field types.
    FieldMetaData.addStructMetaDataMap(RedfListHistoryByTeacherRsp.class, metaDataMap);
  }
  public RedfListHistoryByTeacherRsp() {}
  public RedfListHistoryByTeacherRsp(RedfListHistoryByTeacherRsp other) {
    // The presence bits and the six longs are copied directly, so the copy reports the same set or
    // unset state for each long.
    __isset_bitfield = other.__isset_bitfield;
    this.total = other.total;
    this.max = other.max;
    this.min = other.min;
    this.average = other.average;
    this.startDate = other.startDate;
    this.endDate = other.endDate;
    // A new ArrayList gives the copy its own list. The String elements are shared, and since Java
    // strings are immutable they cannot change under either object.
    if (other.isSetTagList()) this.tagList = new ArrayList<String>(other.tagList);
    if (other.isSetStudentWeekList()) {
      // Each RedfWeekInfo is rebuilt through its own copy constructor into a list presized to the
      // source, so the copy holds new element objects in the same order.
      List<RedfWeekInfo> _c1 = new ArrayList<RedfWeekInfo>(other.studentWeekList.size());
      for (RedfWeekInfo _e1 : other.studentWeekList) {
        _c1.add(new RedfWeekInfo(_e1));
      }
      this.studentWeekList = _c1;
    }
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
  }
  public RedfListHistoryByTeacherRsp deepCopy() { return new RedfListHistoryByTeacherRsp(this); }
  /**
   * Turns each presence bit off and zeroes its long, then drops both lists and the context by
   * setting them to null.
   */
  public void clear() {
    setTotalIsSet(false);
    this.total = 0;
    setMaxIsSet(false);
    this.max = 0;
    setMinIsSet(false);
    this.min = 0;
    setAverageIsSet(false);
    this.average = 0;
    setStartDateIsSet(false);
    this.startDate = 0;
    setEndDateIsSet(false);
    this.endDate = 0;
    this.tagList = null;
    this.studentWeekList = null;
    this.context = null;
  }
  public boolean isSetTotal() { return EncodingUtils.testBit(__isset_bitfield, __TOTAL_ISSET_ID); }
  public void setTotalIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTAL_ISSET_ID, value); }
  public boolean isSetMax() { return EncodingUtils.testBit(__isset_bitfield, __MAX_ISSET_ID); }
  public void setMaxIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAX_ISSET_ID, value); }
  public boolean isSetMin() { return EncodingUtils.testBit(__isset_bitfield, __MIN_ISSET_ID); }
  public void setMinIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MIN_ISSET_ID, value); }
  public boolean isSetAverage() { return EncodingUtils.testBit(__isset_bitfield, __AVERAGE_ISSET_ID); }
  public void setAverageIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AVERAGE_ISSET_ID, value); }
  public boolean isSetStartDate() { return EncodingUtils.testBit(__isset_bitfield, __STARTDATE_ISSET_ID); }
  public void setStartDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDATE_ISSET_ID, value); }
  public boolean isSetEndDate() { return EncodingUtils.testBit(__isset_bitfield, __ENDDATE_ISSET_ID); }
  public void setEndDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDDATE_ISSET_ID, value); }
  public boolean isSetTagList() { return this.tagList != null; }
  public boolean isSetStudentWeekList() { return this.studentWeekList != null; }
  /**
   * The two lists and the context have no presence bits; null alone means absent, so an empty list
   * still counts as set.
   */
  public boolean isSetContext() { return this.context != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // For each long field, a null value only clears the bit and keeps the previous number. A
      // non-null value must be a Long, or the cast throws ClassCastException.
      case TOTAL: if (value == null) setTotalIsSet(false); else { this.total = (Long)value; setTotalIsSet(true); } break;
      case MAX: if (value == null) setMaxIsSet(false); else { this.max = (Long)value; setMaxIsSet(true); } break;
      case MIN: if (value == null) setMinIsSet(false); else { this.min = (Long)value; setMinIsSet(true); } break;
      case AVERAGE: if (value == null) setAverageIsSet(false); else { this.average = (Long)value; setAverageIsSet(true); } break;
      case START_DATE: if (value == null) setStartDateIsSet(false); else { this.startDate = (Long)value; setStartDateIsSet(true); } break;
      case END_DATE: if (value == null) setEndDateIsSet(false); else { this.endDate = (Long)value; setEndDateIsSet(true); } break;
      // The given list is stored by reference, not copied, so later changes the caller makes to it
      // show through this struct. The unchecked cast does not check element types.
      case TAG_LIST: this.tagList = (List<String>)value; break;
      case STUDENT_WEEK_LIST: this.studentWeekList = (List<RedfWeekInfo>)value; break;
      case CONTEXT: this.context = (CommonPageContext)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      // Longs are returned boxed whether or not their presence bits are set, so an unset one reads
      // as 0.
      case TOTAL: return this.total;
      case MAX: return this.max;
      case MIN: return this.min;
      case AVERAGE: return this.average;
      case START_DATE: return this.startDate;
      case END_DATE: return this.endDate;
      case TAG_LIST: return this.tagList;
      case STUDENT_WEEK_LIST: return this.studentWeekList;
      case CONTEXT: return this.context;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TOTAL: return isSetTotal();
      case MAX: return isSetMax();
      case MIN: return isSetMin();
      case AVERAGE: return isSetAverage();
      case START_DATE: return isSetStartDate();
      case END_DATE: return isSetEndDate();
      case TAG_LIST: return isSetTagList();
      case STUDENT_WEEK_LIST: return isSetStudentWeekList();
      case CONTEXT: return isSetContext();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfListHistoryByTeacherRsp && equals((RedfListHistoryByTeacherRsp)that); }
  public boolean equals(RedfListHistoryByTeacherRsp that) {
    if (that == null) return false;
    // Longs are compared by value only, so an unset total equals a set total of 0.
    if (this.total != that.total) return false;
    if (this.max != that.max) return false;
    if (this.min != that.min) return false;
    if (this.average != that.average) return false;
    if (this.startDate != that.startDate) return false;
    if (this.endDate != that.endDate) return false;
    // Each reference field matches when both sides are null, or both are non-null and equal.
    // List.equals compares elements in order, so the same tags in a different order do not match.
    if (isSetTagList() != that.isSetTagList() || isSetTagList() && !this.tagList.equals(that.tagList)) return false;
    if (isSetStudentWeekList() != that.isSetStudentWeekList() || isSetStudentWeekList() && !this.studentWeekList.equals(that.studentWeekList)) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Each long is preceded by true in place of its presence flag, which keeps hashing consistent
    // with equals ignoring those bits. Each reference field adds its presence flag and, only when
    // present, its value.
    list.add(true);
    list.add(total);
    list.add(true);
    list.add(max);
    list.add(true);
    list.add(min);
    list.add(true);
    list.add(average);
    list.add(true);
    list.add(startDate);
    list.add(true);
    list.add(endDate);
    list.add(isSetTagList());
    if (isSetTagList()) list.add(tagList);
    list.add(isSetStudentWeekList());
    if (isSetStudentWeekList()) list.add(studentWeekList);
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    return list.hashCode();
  }
  public int compareTo(RedfListHistoryByTeacherRsp other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Fields are compared in declaration order and the first difference decides. For example,
    // responses with total 5 and total 7 order by total alone, whatever their later fields hold.
    if ((c = TBaseHelper.compareTo(this.total, other.total)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.max, other.max)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.min, other.min)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.average, other.average)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.startDate, other.startDate)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.endDate, other.endDate)) != 0) return c;
    // For each list and the context, an absent value sorts before a present one. Only when both
    // sides are present does TBaseHelper compare the values themselves.
    if ((c = Boolean.valueOf(isSetTagList()).compareTo(other.isSetTagList())) != 0) return c;
    if (isSetTagList() && (c = TBaseHelper.compareTo(this.tagList, other.tagList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetStudentWeekList()).compareTo(other.isSetStudentWeekList())) != 0) return c;
    if (isSetStudentWeekList() && (c = TBaseHelper.compareTo(this.studentWeekList, other.studentWeekList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * The scheme is chosen per call from the protocol, so one instance can be read through either
   * standard or tuple encoding.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Unset longs print as 0 and absent lists or context print as null, so the output cannot tell an
   * unset long from a zero.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfListHistoryByTeacherRsp(");
    sb.append("total:").append(this.total);
    sb.append(", max:").append(this.max);
    sb.append(", min:").append(this.min);
    sb.append(", average:").append(this.average);
    sb.append(", startDate:").append(this.startDate);
    sb.append(", endDate:").append(this.endDate);
    sb.append(", tagList:").append(this.tagList);
    sb.append(", studentWeekList:").append(this.studentWeekList);
    sb.append(", context:").append(this.context);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    // Only the nested context is checked here; the RedfWeekInfo elements are not validated by this
    // method.
    if (context != null) context.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes this struct's compact-protocol encoding instead of its default
    // field serialization. A TException is rethrown wrapped in an IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence bits are cleared before reading, so a long is marked set only if the stream
    // carries it.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfListHistoryByTeacherRspStandardSchemeFactory implements SchemeFactory {
    public RedfListHistoryByTeacherRspStandardScheme getScheme() { return new RedfListHistoryByTeacherRspStandardScheme(); }
  }
  private static class RedfListHistoryByTeacherRspStandardScheme extends StandardScheme<RedfListHistoryByTeacherRsp> {
    /**
     * Reads field headers until STOP. An id arriving with a different type than expected, and any
     * unknown id, is passed over with TProtocolUtil.skip. Fields absent from the stream keep their
     * previous values and bits.
     */
    public void read(TProtocol iprot, RedfListHistoryByTeacherRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.total = iprot.readI64();
              struct.setTotalIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.max = iprot.readI64();
              struct.setMaxIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.min = iprot.readI64();
              struct.setMinIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I64) {
              struct.average = iprot.readI64();
              struct.setAverageIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.I64) {
              struct.startDate = iprot.readI64();
              struct.setStartDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.I64) {
              struct.endDate = iprot.readI64();
              struct.setEndDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The list is presized from the header's count and replaces any earlier tagList
                // outright. A count of 0 yields an empty list rather than null, so isSetTagList
                // then reports true.
                struct.tagList = new ArrayList<String>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  String _e1;
                  _e1 = iprot.readString();
                  struct.tagList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 8:
            if (schemeField.type == TType.LIST) {
              {
                TList _l2 = iprot.readListBegin();
                // Each element is a fresh RedfWeekInfo filled by its own read and appended in
                // stream order.
                struct.studentWeekList = new ArrayList<RedfWeekInfo>(_l2.size);
                for (int _i2 = 0; _i2 < _l2.size; ++_i2) {
                  RedfWeekInfo _e2;
                  _e2 = new RedfWeekInfo();
                  _e2.read(iprot);
                  struct.studentWeekList.add(_e2);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 9:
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
      // Validation runs only after the struct end is consumed, so the nested context is checked
      // once it is complete.
      struct.validate();
    }
    public void write(TProtocol oprot, RedfListHistoryByTeacherRsp struct) throws TException {
      // Validation runs before anything is written, so if it throws, no bytes of this struct have
      // reached the protocol.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // All six longs are always written, set or not. An unset long goes out as 0, and the reader
      // then marks it set.
      oprot.writeFieldBegin(TOTAL_FIELD_DESC);
      oprot.writeI64(struct.total);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAX_FIELD_DESC);
      oprot.writeI64(struct.max);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MIN_FIELD_DESC);
      oprot.writeI64(struct.min);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AVERAGE_FIELD_DESC);
      oprot.writeI64(struct.average);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(START_DATE_FIELD_DESC);
      oprot.writeI64(struct.startDate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_DATE_FIELD_DESC);
      oprot.writeI64(struct.endDate);
      oprot.writeFieldEnd();
      // A null list or null context is left out entirely, while an empty list is written with a
      // count of 0; readers tell the two cases apart by whether the field arrives.
      if (struct.tagList != null) {
        oprot.writeFieldBegin(TAG_LIST_FIELD_DESC);
        // The list header carries the element type STRING and the count, which tells the reader
        // how many strings follow.
        oprot.writeListBegin(new TList(TType.STRING, struct.tagList.size()));
        for (String _e3 : struct.tagList) {
          oprot.writeString(_e3);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.studentWeekList != null) {
        oprot.writeFieldBegin(STUDENT_WEEK_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.studentWeekList.size()));
        for (RedfWeekInfo _e4 : struct.studentWeekList) {
          _e4.write(oprot);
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
  private static class RedfListHistoryByTeacherRspTupleSchemeFactory implements SchemeFactory {
    public RedfListHistoryByTeacherRspTupleScheme getScheme() { return new RedfListHistoryByTeacherRspTupleScheme(); }
  }
  private static class RedfListHistoryByTeacherRspTupleScheme extends TupleScheme<RedfListHistoryByTeacherRsp> {
    /**
     * The tuple layout is six i64 values in field order, then a three-bit set, then each present
     * optional in bit order. Lists are written as an i32 count followed by the elements, without
     * the element-type header the standard scheme uses.
     */
    public void write(TProtocol prot, RedfListHistoryByTeacherRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.total);
      oprot.writeI64(struct.max);
      oprot.writeI64(struct.min);
      oprot.writeI64(struct.average);
      oprot.writeI64(struct.startDate);
      oprot.writeI64(struct.endDate);
      // Example: with tagList ["a","b"], studentWeekList null and context set, bits 0 and 2 are
      // on. The stream then holds count 2, the two strings and the context, with nothing for the
      // week list.
      BitSet optionals = new BitSet();
      if (struct.isSetTagList()) optionals.set(0);
      if (struct.isSetStudentWeekList()) optionals.set(1);
      if (struct.isSetContext()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetTagList()) {
        oprot.writeI32(struct.tagList.size());
        for (String _e5 : struct.tagList) {
          oprot.writeString(_e5);
        }
      }
      if (struct.isSetStudentWeekList()) {
        oprot.writeI32(struct.studentWeekList.size());
        for (RedfWeekInfo _e6 : struct.studentWeekList) {
          _e6.write(oprot);
        }
      }
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, RedfListHistoryByTeacherRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // All six longs are read in the writer's order and marked set unconditionally, because the
      // tuple writer always sends them.
      struct.total = iprot.readI64();
      struct.setTotalIsSet(true);
      struct.max = iprot.readI64();
      struct.setMaxIsSet(true);
      struct.min = iprot.readI64();
      struct.setMinIsSet(true);
      struct.average = iprot.readI64();
      struct.setAverageIsSet(true);
      struct.startDate = iprot.readI64();
      struct.setStartDateIsSet(true);
      struct.endDate = iprot.readI64();
      struct.setEndDateIsSet(true);
      // The width 3 must match the writer's writeBitSet call, or the optional bits and everything
      // after them are misread.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The element type is fixed by the schema, so only the i32 count comes from the stream;
          // a TList is built only to carry that count.
          TList _l7 = new TList(TType.STRING, iprot.readI32());
          struct.tagList = new ArrayList<String>(_l7.size);
          for (int _i7 = 0; _i7 < _l7.size; ++_i7) {
            String _e7;
            _e7 = iprot.readString();
            struct.tagList.add(_e7);
          }
        }
      }
      if (incoming.get(1)) {
        {
          TList _l8 = new TList(TType.STRUCT, iprot.readI32());
          struct.studentWeekList = new ArrayList<RedfWeekInfo>(_l8.size);
          for (int _i8 = 0; _i8 < _l8.size; ++_i8) {
            RedfWeekInfo _e8;
            _e8 = new RedfWeekInfo();
            _e8.read(iprot);
            struct.studentWeekList.add(_e8);
          }
        }
      }
      // The context is read last, and only when bit 2 is set, matching the writer's order.
      if (incoming.get(2)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
    }
  }
}
