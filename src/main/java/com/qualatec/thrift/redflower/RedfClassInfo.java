/*
 * Holds two optional strings (className, teacherName) and two 64-bit counts (redfTotal, usedDays)
 * as an Apache Thrift struct. The strings count as set when non-null, while the longs record
 * presence in __isset_bitfield. read and write delegate to the standard or tuple scheme according
 * to the protocol. The standard scheme tags each field with its id and omits null strings. The
 * tuple scheme writes the two longs first, then a two-bit mask saying which strings follow. Java
 * serialization goes through the same encoding over a compact protocol.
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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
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

public class RedfClassInfo implements Serializable, Cloneable, Comparable<RedfClassInfo>, TBase<RedfClassInfo, RedfClassInfo.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfClassInfo");
  private static final TField CLASS_NAME_FIELD_DESC = new TField("className", TType.STRING, (short)1);
  private static final TField TEACHER_NAME_FIELD_DESC = new TField("teacherName", TType.STRING, (short)2);
  private static final TField REDF_TOTAL_FIELD_DESC = new TField("redfTotal", TType.I64, (short)3);
  private static final TField USED_DAYS_FIELD_DESC = new TField("usedDays", TType.I64, (short)4);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfClassInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfClassInfoTupleSchemeFactory());
  }
  /**
   * Null marks the name as absent; neither string has a separate isset bit.
   */
  public String className;
  public String teacherName;
  public long redfTotal;
  public long usedDays;
  private static final int __REDFTOTAL_ISSET_ID = 0;
  private static final int __USEDDAYS_ISSET_ID = 1;
  /**
   * Bit 0 tracks redfTotal and bit 1 tracks usedDays; the string fields rely on null instead.
   */
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    CLASS_NAME((short)1, "className"),
    TEACHER_NAME((short)2, "teacherName"),
    REDF_TOTAL((short)3, "redfTotal"),
    USED_DAYS((short)4, "usedDays");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Ids 1 to 4 map to the fields in declaration order; any other id yields null.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CLASS_NAME;
        case 2: return TEACHER_NAME;
        case 3: return REDF_TOTAL;
        case 4: return USED_DAYS;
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
    tmpMap.put(Fields.CLASS_NAME, new FieldMetaData("className", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.TEACHER_NAME, new FieldMetaData("teacherName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.REDF_TOTAL, new FieldMetaData("redfTotal", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.USED_DAYS, new FieldMetaData("usedDays", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfClassInfo.class, metaDataMap);
  }
  public RedfClassInfo() {}
  /**
   * Copying the string references is enough because String is immutable; the isset bits are copied
   * as a whole.
   */
  public RedfClassInfo(RedfClassInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetClassName()) this.className = other.className;
    if (other.isSetTeacherName()) this.teacherName = other.teacherName;
    this.redfTotal = other.redfTotal;
    this.usedDays = other.usedDays;
  }
  public RedfClassInfo deepCopy() { return new RedfClassInfo(this); }
  /**
   * Nulling the strings marks them absent, while the longs need both their bits cleared and their
   * values zeroed, since equals and the writers read the raw numbers.
   */
  public void clear() {
    this.className = null;
    this.teacherName = null;
    setRedfTotalIsSet(false);
    this.redfTotal = 0;
    setUsedDaysIsSet(false);
    this.usedDays = 0;
  }
  public boolean isSetClassName() { return this.className != null; }
  public boolean isSetTeacherName() { return this.teacherName != null; }
  public boolean isSetRedfTotal() { return EncodingUtils.testBit(__isset_bitfield, __REDFTOTAL_ISSET_ID); }
  public void setRedfTotalIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REDFTOTAL_ISSET_ID, value); }
  public boolean isSetUsedDays() { return EncodingUtils.testBit(__isset_bitfield, __USEDDAYS_ISSET_ID); }
  public void setUsedDaysIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USEDDAYS_ISSET_ID, value); }
  /**
   * A null value clears a string outright, but for a long it only drops the isset bit and keeps
   * the prior number; a value of the wrong type fails the cast with ClassCastException.
   */
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      case CLASS_NAME: this.className = (String)value; break;
      case TEACHER_NAME: this.teacherName = (String)value; break;
      case REDF_TOTAL: if (value == null) setRedfTotalIsSet(false); else { this.redfTotal = (Long)value; setRedfTotalIsSet(true); } break;
      case USED_DAYS: if (value == null) setUsedDaysIsSet(false); else { this.usedDays = (Long)value; setUsedDaysIsSet(true); } break;
    }
  }
  /**
   * The longs come back boxed even when unset, e.g. 0L for redfTotal on a fresh instance.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
      case CLASS_NAME: return this.className;
      case TEACHER_NAME: return this.teacherName;
      case REDF_TOTAL: return this.redfTotal;
      case USED_DAYS: return this.usedDays;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CLASS_NAME: return isSetClassName();
      case TEACHER_NAME: return isSetTeacherName();
      case REDF_TOTAL: return isSetRedfTotal();
      case USED_DAYS: return isSetUsedDays();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfClassInfo && equals((RedfClassInfo)that); }
  /**
   * The strings must be both null, or both non-null and equal; the longs are compared by value
   * only, ignoring their isset bits.
   */
  public boolean equals(RedfClassInfo that) {
    if (that == null) return false;
    if (isSetClassName() != that.isSetClassName() || isSetClassName() && !this.className.equals(that.className)) return false;
    if (isSetTeacherName() != that.isSetTeacherName() || isSetTeacherName() && !this.teacherName.equals(that.teacherName)) return false;
    if (this.redfTotal != that.redfTotal) return false;
    if (this.usedDays != that.usedDays) return false;
    return true;
  }
  /**
   * Each string contributes its presence flag and then its value only when present; each long is
   * preceded by true, mirroring how equals treats it.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetClassName());
    if (isSetClassName()) list.add(className);
    list.add(isSetTeacherName());
    if (isSetTeacherName()) list.add(teacherName);
    list.add(true);
    list.add(redfTotal);
    list.add(true);
    list.add(usedDays);
    return list.hashCode();
  }
  /**
   * Fields are compared in declaration order and the first difference decides; a null name sorts
   * before any non-null one because false precedes true, and names that are set compare as
   * strings.
   */
  public int compareTo(RedfClassInfo other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetClassName()).compareTo(other.isSetClassName())) != 0) return c;
    if (isSetClassName() && (c = TBaseHelper.compareTo(this.className, other.className)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTeacherName()).compareTo(other.isSetTeacherName())) != 0) return c;
    if (isSetTeacherName() && (c = TBaseHelper.compareTo(this.teacherName, other.teacherName)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.redfTotal, other.redfTotal)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.usedDays, other.usedDays)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfClassInfo(");
    sb.append("className:").append(this.className);
    sb.append(", teacherName:").append(this.teacherName);
    sb.append(", redfTotal:").append(this.redfTotal);
    sb.append(", usedDays:").append(this.usedDays);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Bits are reset before decoding so only longs present in the stream are marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfClassInfoStandardSchemeFactory implements SchemeFactory {
    public RedfClassInfoStandardScheme getScheme() { return new RedfClassInfoStandardScheme(); }
  }
  private static class RedfClassInfoStandardScheme extends StandardScheme<RedfClassInfo> {
    /**
     * Known ids are read only when the wire type matches, and a mismatched type or unknown id is
     * skipped; the strings need no bit raised because non-null already means present.
     */
    public void read(TProtocol iprot, RedfClassInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.className = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.teacherName = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.redfTotal = iprot.readI64();
              struct.setRedfTotalIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I64) {
              struct.usedDays = iprot.readI64();
              struct.setUsedDaysIsSet(true);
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
     * Null strings are left out entirely, but redfTotal and usedDays are always written, even if
     * their bits are clear.
     */
    public void write(TProtocol oprot, RedfClassInfo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.className != null) {
        oprot.writeFieldBegin(CLASS_NAME_FIELD_DESC);
        oprot.writeString(struct.className);
        oprot.writeFieldEnd();
      }
      if (struct.teacherName != null) {
        oprot.writeFieldBegin(TEACHER_NAME_FIELD_DESC);
        oprot.writeString(struct.teacherName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REDF_TOTAL_FIELD_DESC);
      oprot.writeI64(struct.redfTotal);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(USED_DAYS_FIELD_DESC);
      oprot.writeI64(struct.usedDays);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfClassInfoTupleSchemeFactory implements SchemeFactory {
    public RedfClassInfoTupleScheme getScheme() { return new RedfClassInfoTupleScheme(); }
  }
  private static class RedfClassInfoTupleScheme extends TupleScheme<RedfClassInfo> {
    /**
     * The longs come first in a fixed order with no field ids, then the two-bit mask, then only
     * the strings the mask marks; reader and writer must agree on this layout.
     */
    public void write(TProtocol prot, RedfClassInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.redfTotal);
      oprot.writeI64(struct.usedDays);
      // For className "A" with teacherName null, only bit 0 is set and only "A" is written after
      // the mask; with both set, both bits are set and className precedes teacherName.
      BitSet optionals = new BitSet();
      if (struct.isSetClassName()) optionals.set(0);
      if (struct.isSetTeacherName()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetClassName()) oprot.writeString(struct.className);
      if (struct.isSetTeacherName()) oprot.writeString(struct.teacherName);
    }
    public void read(TProtocol prot, RedfClassInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The longs are always in the tuple layout, so their bits are raised without checking.
      struct.redfTotal = iprot.readI64();
      struct.setRedfTotalIsSet(true);
      struct.usedDays = iprot.readI64();
      struct.setUsedDaysIsSet(true);
      // A string whose bit is clear is not read and keeps its current value.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.className = iprot.readString();
      if (incoming.get(1)) struct.teacherName = iprot.readString();
    }
  }
}
