/*
 * Carries a holiday flag, a list of ClassAbsenteeismRate entries and two counts as a Thrift
 * struct, with a standard or tuple codec chosen by the protocol's scheme class. The boolean and
 * the two counts track their presence in bits of a byte, while the list counts as present whenever
 * it is non-null. Equality, hashing and ordering ignore the three presence bits but do take the
 * list's presence into account. Both encodings write the list only when it is non-null. The tuple
 * form flags the list in a one-bit set, which the reader must consume in the same order.
 */
package com.qualatec.thrift.checkin;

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

public class GetDirectorCheckInRsp implements Serializable, Cloneable, Comparable<GetDirectorCheckInRsp>, TBase<GetDirectorCheckInRsp, GetDirectorCheckInRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetDirectorCheckInRsp");
  /**
   * Field descriptors that the standard scheme writes; the list field has LIST type, and its
   * elements are written as STRUCT.
   */
  private static final TField IS_HOLIDAY_FIELD_DESC = new TField("isHoliday", TType.BOOL, (short)1);
  private static final TField CLASS_RATES_FIELD_DESC = new TField("classRates", TType.LIST, (short)2);
  private static final TField CHECK_IN_COUNT_FIELD_DESC = new TField("checkInCount", TType.I64, (short)3);
  private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", TType.I64, (short)4);
  /**
   * Scheme class to codec factory, filled once below; read and write pick the entry matching the
   * protocol's getScheme().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetDirectorCheckInRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetDirectorCheckInRspTupleSchemeFactory());
  }
  public boolean isHoliday;
  /**
   * A null list means absent, while an empty list is present and is written with size 0, so the
   * two cases stay distinct on the wire.
   */
  public List<ClassAbsenteeismRate> classRates;
  public long checkInCount;
  public long totalCount;
  /**
   * Only three bits are used because the list's presence comes from its null check rather than
   * from a bit.
   */
  private static final int __ISHOLIDAY_ISSET_ID = 0;
  private static final int __CHECKINCOUNT_ISSET_ID = 1;
  private static final int __TOTALCOUNT_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    IS_HOLIDAY((short)1, "isHoliday"),
    CLASS_RATES((short)2, "classRates"),
    CHECK_IN_COUNT((short)3, "checkInCount"),
    TOTAL_COUNT((short)4, "totalCount");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Any id outside 1 to 4 returns null, so readers can treat it as unknown.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return IS_HOLIDAY;
        case 2: return CLASS_RATES;
        case 3: return CHECK_IN_COUNT;
        case 4: return TOTAL_COUNT;
        default: return null;
      }
    }
    /**
     * Throwing variant of the lookup; for example, id 5 raises IllegalArgumentException.
     */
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
    tmpMap.put(Field.IS_HOLIDAY, new FieldMetaData("isHoliday", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    // The list entry records a STRUCT element type tied to ClassAbsenteeismRate, so generic
    // metadata code can descend into each element.
    tmpMap.put(Field.CLASS_RATES, new FieldMetaData("classRates", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ClassAbsenteeismRate.class))));
    tmpMap.put(Field.CHECK_IN_COUNT, new FieldMetaData("checkInCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.TOTAL_COUNT, new FieldMetaData("totalCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetDirectorCheckInRsp.class, metaDataMap);
  }
  public GetDirectorCheckInRsp() {}
  /**
   * Copies the presence bits and primitives; a non-null list becomes a new ArrayList whose entries
   * are each built by the ClassAbsenteeismRate copy constructor, so the copy does not share the
   * source list.
   */
  public GetDirectorCheckInRsp(GetDirectorCheckInRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.isHoliday = other.isHoliday;
    if (other.isSetClassRates()) {
      List<ClassAbsenteeismRate> _c1 = new ArrayList<ClassAbsenteeismRate>(other.classRates.size());
      for (ClassAbsenteeismRate _e1 : other.classRates) {
        _c1.add(new ClassAbsenteeismRate(_e1));
      }
      this.classRates = _c1;
    }
    this.checkInCount = other.checkInCount;
    this.totalCount = other.totalCount;
  }
  public GetDirectorCheckInRsp deepCopy() { return new GetDirectorCheckInRsp(this); }
  /**
   * Setting the list to null is what marks it absent; the other fields go back to false or 0 and
   * are unmarked.
   */
  public void clear() {
    setIsHolidayIsSet(false);
    this.isHoliday = false;
    this.classRates = null;
    setCheckInCountIsSet(false);
    this.checkInCount = 0;
    setTotalCountIsSet(false);
    this.totalCount = 0;
  }
  public boolean isSetIsHoliday() { return EncodingUtils.testBit(__isset_bitfield, __ISHOLIDAY_ISSET_ID); }
  public void setIsHolidayIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISHOLIDAY_ISSET_ID, value); }
  /**
   * The list's presence is its non-null state alone.
   */
  public boolean isSetClassRates() { return this.classRates != null; }
  public boolean isSetCheckInCount() { return EncodingUtils.testBit(__isset_bitfield, __CHECKINCOUNT_ISSET_ID); }
  public void setCheckInCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CHECKINCOUNT_ISSET_ID, value); }
  public boolean isSetTotalCount() { return EncodingUtils.testBit(__isset_bitfield, __TOTALCOUNT_ISSET_ID); }
  public void setTotalCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALCOUNT_ISSET_ID, value); }
  /**
   * For the list, the value is stored as given without copying, and null marks it absent; for the
   * other fields, null only clears the bit and keeps the old value.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case IS_HOLIDAY: if (value == null) setIsHolidayIsSet(false); else { this.isHoliday = (Boolean)value; setIsHolidayIsSet(true); } break;
      case CLASS_RATES: this.classRates = (List<ClassAbsenteeismRate>)value; break;
      case CHECK_IN_COUNT: if (value == null) setCheckInCountIsSet(false); else { this.checkInCount = (Long)value; setCheckInCountIsSet(true); } break;
      case TOTAL_COUNT: if (value == null) setTotalCountIsSet(false); else { this.totalCount = (Long)value; setTotalCountIsSet(true); } break;
    }
  }
  /**
   * The list is returned as the field itself, so changes made through it affect this struct.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case IS_HOLIDAY: return this.isHoliday;
      case CLASS_RATES: return this.classRates;
      case CHECK_IN_COUNT: return this.checkInCount;
      case TOTAL_COUNT: return this.totalCount;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case IS_HOLIDAY: return isSetIsHoliday();
      case CLASS_RATES: return isSetClassRates();
      case CHECK_IN_COUNT: return isSetCheckInCount();
      case TOTAL_COUNT: return isSetTotalCount();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetDirectorCheckInRsp && equals((GetDirectorCheckInRsp)that); }
  /**
   * Both sides must agree on whether the list is present, and when it is, List.equals compares the
   * lists element by element; the primitives are compared by value only.
   */
  public boolean equals(GetDirectorCheckInRsp that) {
    if (that == null) return false;
    if (this.isHoliday != that.isHoliday) return false;
    if (isSetClassRates() != that.isSetClassRates() || isSetClassRates() && !this.classRates.equals(that.classRates)) return false;
    if (this.checkInCount != that.checkInCount) return false;
    if (this.totalCount != that.totalCount) return false;
    return true;
  }
  /**
   * Adds the list's presence flag and then the list only if present, so two instances with null
   * lists hash alike, which agrees with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(isHoliday);
    list.add(isSetClassRates());
    if (isSetClassRates()) list.add(classRates);
    list.add(true);
    list.add(checkInCount);
    list.add(true);
    list.add(totalCount);
    return list.hashCode();
  }
  /**
   * After the class-name check, orders by isHoliday, then by list presence (Boolean ordering puts
   * an absent list before a present one), then by the lists themselves, then by the two counts.
   */
  public int compareTo(GetDirectorCheckInRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.isHoliday, other.isHoliday)) != 0) return c;
    if ((c = Boolean.valueOf(isSetClassRates()).compareTo(other.isSetClassRates())) != 0) return c;
    if (isSetClassRates() && (c = TBaseHelper.compareTo(this.classRates, other.classRates)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.checkInCount, other.checkInCount)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.totalCount, other.totalCount)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * A null list prints as null through StringBuilder.append.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("GetDirectorCheckInRsp(");
    sb.append("isHoliday:").append(this.isHoliday);
    sb.append(", classRates:").append(this.classRates);
    sb.append(", checkInCount:").append(this.checkInCount);
    sb.append(", totalCount:").append(this.totalCount);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization skips this class's constructor and initializers, so the presence bits are
    // zeroed before the compact-protocol read sets them.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetDirectorCheckInRspStandardSchemeFactory implements SchemeFactory {
    public GetDirectorCheckInRspStandardScheme getScheme() { return new GetDirectorCheckInRspStandardScheme(); }
  }
  private static class GetDirectorCheckInRspStandardScheme extends StandardScheme<GetDirectorCheckInRsp> {
    /**
     * Reads field headers until STOP; a matching id and type stores the value and marks it, while
     * a mismatched type or unknown id is skipped, which leaves the field as it was.
     */
    public void read(TProtocol iprot, GetDirectorCheckInRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.BOOL) {
              struct.isHoliday = iprot.readBool();
              struct.setIsHolidayIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count, which sizes the ArrayList and bounds
                // the loop; each element is a new ClassAbsenteeismRate filled by its own read on
                // the same protocol, and any earlier list on the struct is replaced, not appended
                // to.
                TList _l1 = iprot.readListBegin();
                struct.classRates = new ArrayList<ClassAbsenteeismRate>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  ClassAbsenteeismRate _e1;
                  _e1 = new ClassAbsenteeismRate();
                  _e1.read(iprot);
                  struct.classRates.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.checkInCount = iprot.readI64();
              struct.setCheckInCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I64) {
              struct.totalCount = iprot.readI64();
              struct.setTotalCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetDirectorCheckInRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(IS_HOLIDAY_FIELD_DESC);
      oprot.writeBool(struct.isHoliday);
      oprot.writeFieldEnd();
      // The list field is left out entirely when null, so a reader keeps whatever list it already
      // had; a present list is written as a STRUCT-typed header with its size, followed by each
      // element.
      if (struct.classRates != null) {
        oprot.writeFieldBegin(CLASS_RATES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.classRates.size()));
        for (ClassAbsenteeismRate _e2 : struct.classRates) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHECK_IN_COUNT_FIELD_DESC);
      oprot.writeI64(struct.checkInCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
      oprot.writeI64(struct.totalCount);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetDirectorCheckInRspTupleSchemeFactory implements SchemeFactory {
    public GetDirectorCheckInRspTupleScheme getScheme() { return new GetDirectorCheckInRspTupleScheme(); }
  }
  private static class GetDirectorCheckInRspTupleScheme extends TupleScheme<GetDirectorCheckInRsp> {
    /**
     * The tuple order is isHoliday, checkInCount, totalCount, then a one-bit presence set, then
     * the list if present; this is not the field-id order, and read below must follow it exactly.
     */
    public void write(TProtocol prot, GetDirectorCheckInRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.isHoliday);
      oprot.writeI64(struct.checkInCount);
      oprot.writeI64(struct.totalCount);
      BitSet optionals = new BitSet();
      if (struct.isSetClassRates()) optionals.set(0);
      // Example: a list of two entries sets bit 0 and then writes the count 2 as an i32, followed
      // by both elements; a null list writes only the cleared bit.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetClassRates()) {
        oprot.writeI32(struct.classRates.size());
        for (ClassAbsenteeismRate _e3 : struct.classRates) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, GetDirectorCheckInRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.isHoliday = iprot.readBool();
      struct.setIsHolidayIsSet(true);
      struct.checkInCount = iprot.readI64();
      struct.setCheckInCountIsSet(true);
      struct.totalCount = iprot.readI64();
      struct.setTotalCountIsSet(true);
      // Reads the one-bit set written above; when bit 0 is off, classRates is not touched, so a
      // list already on the struct stays.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The count arrives as a bare i32 rather than as a list header, so the element type is
          // supplied here as STRUCT.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.classRates = new ArrayList<ClassAbsenteeismRate>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            ClassAbsenteeismRate _e4;
            _e4 = new ClassAbsenteeismRate();
            _e4.read(iprot);
            struct.classRates.add(_e4);
          }
        }
      }
    }
  }
}
