/*
 * Holds one day's entry: an int day number and a list of Course structs, with codecs for the
 * standard and tuple encodings picked per protocol through the schemes map. Because dayOfWeek is a
 * primitive, whether it was set lives in bit 0 of __isset_bitfield, while courseList counts as set
 * when it is non-null. Copying is deep for the list, but equals and hashCode look at the day's
 * value and not its flag. Java serialization runs through the same read and write over a compact
 * protocol.
 */
package com.qualatec.thrift.scheduler;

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

public class SchedulerOfDay implements Serializable, Cloneable, Comparable<SchedulerOfDay>, TBase<SchedulerOfDay, SchedulerOfDay.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("SchedulerOfDay");
  /**
   * Wire ids 1 and 2 here must match the case labels in the standard reader and the ids in Field.
   */
  private static final TField DAY_OF_WEEK_FIELD_DESC = new TField("dayOfWeek", TType.I32, (short)1);
  private static final TField COURSE_LIST_FIELD_DESC = new TField("courseList", TType.LIST, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SchedulerOfDayStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SchedulerOfDayTupleSchemeFactory());
  }
  public int dayOfWeek;
  public List<Course> courseList;
  /**
   * Bit index inside __isset_bitfield; a byte leaves room for eight such flags, and only this one
   * is used.
   */
  private static final int __DAYOFWEEK_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * byName is keyed by the wire names, so findByName("dayOfWeek") gives DAY_OF_WEEK, and an
   * unknown id gives null from findByThriftId.
   */
  public enum Field implements TFieldIdEnum {
    DAY_OF_WEEK((short)1, "dayOfWeek"),
    COURSE_LIST((short)2, "courseList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return DAY_OF_WEEK;
        case 2: return COURSE_LIST;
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
    tmpMap.put(Field.DAY_OF_WEEK, new FieldMetaData("dayOfWeek", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    // Both fields are DEFAULT requirement, which is why validate checks nothing; courseList is
    // described as a list of Course structs.
    tmpMap.put(Field.COURSE_LIST, new FieldMetaData("courseList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Course.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SchedulerOfDay.class, metaDataMap);
  }
  public SchedulerOfDay() {}
  public SchedulerOfDay(SchedulerOfDay other) {
    // The flag byte is copied as is, so an unset day stays unset in the copy.
    __isset_bitfield = other.__isset_bitfield;
    this.dayOfWeek = other.dayOfWeek;
    if (other.isSetCourseList()) {
      // Each Course goes through its copy constructor, so the two structs share no list and no
      // elements; a null list stays null.
      List<Course> _c1 = new ArrayList<Course>(other.courseList.size());
      for (Course _e1 : other.courseList) {
        _c1.add(new Course(_e1));
      }
      this.courseList = _c1;
    }
  }
  public SchedulerOfDay deepCopy() { return new SchedulerOfDay(this); }
  public void clear() {
    // The flag is cleared as well as the value, so isSetDayOfWeek reads false afterwards.
    setDayOfWeekIsSet(false);
    this.dayOfWeek = 0;
    this.courseList = null;
  }
  public int getDayOfWeek() { return this.dayOfWeek; }
  public boolean isSetDayOfWeek() { return EncodingUtils.testBit(__isset_bitfield, __DAYOFWEEK_ISSET_ID); }
  public void setDayOfWeekIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DAYOFWEEK_ISSET_ID, value); }
  public List<Course> getCourseList() { return this.courseList; }
  public boolean isSetCourseList() { return this.courseList != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // A null value only clears the flag and leaves the old number in dayOfWeek; for example,
      // with dayOfWeek 3, setting null keeps 3 but isSetDayOfWeek turns false.
      case DAY_OF_WEEK: if (value == null) setDayOfWeekIsSet(false); else { this.dayOfWeek = (Integer)value; setDayOfWeekIsSet(true); } break;
      // Stores the caller's list reference without copying; the cast is unchecked, so wrong
      // element types surface only on later use.
      case COURSE_LIST: this.courseList = (List<Course>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Returns the boxed number even when unset, which is then 0 or whatever was left by a null
      // set.
      case DAY_OF_WEEK: return this.dayOfWeek;
      case COURSE_LIST: return this.courseList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case DAY_OF_WEEK: return isSetDayOfWeek();
      case COURSE_LIST: return isSetCourseList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof SchedulerOfDay && equals((SchedulerOfDay)that); }
  public boolean equals(SchedulerOfDay that) {
    if (that == null) return false;
    // The day is compared by value only, so an unset 0 equals a set 0.
    if (this.dayOfWeek != that.dayOfWeek) return false;
    // Two null lists are equal, one null and one not are unequal, otherwise List.equals compares
    // element by element.
    if (isSetCourseList() != that.isSetCourseList() || isSetCourseList() && !this.courseList.equals(that.courseList)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The constant true stands for the day always taking part; the list adds its presence flag
    // and, when present, itself. For example, day 3 with no list hashes [true, 3, false].
    list.add(true);
    list.add(dayOfWeek);
    list.add(isSetCourseList());
    if (isSetCourseList()) list.add(courseList);
    return list.hashCode();
  }
  public int compareTo(SchedulerOfDay other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.dayOfWeek, other.dayOfWeek)) != 0) return c;
    // A missing list sorts before a present one, since false orders before true.
    if ((c = Boolean.valueOf(isSetCourseList()).compareTo(other.isSetCourseList())) != 0) return c;
    // Reached only when both lists are present, as the line above returned otherwise.
    if (isSetCourseList() && (c = TBaseHelper.compareTo(this.courseList, other.courseList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("SchedulerOfDay(");
    sb.append("dayOfWeek:").append(this.dayOfWeek);
    sb.append(", courseList:").append(this.courseList);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Flags are zeroed before reading so the result reflects only what the stream sets.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class SchedulerOfDayStandardSchemeFactory implements SchemeFactory {
    public SchedulerOfDayStandardScheme getScheme() { return new SchedulerOfDayStandardScheme(); }
  }
  private static class SchedulerOfDayStandardScheme extends StandardScheme<SchedulerOfDay> {
    public void read(TProtocol iprot, SchedulerOfDay struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field with the right id but the wrong wire type is skipped rather than failing the
            // read, leaving the old value and flag.
            if (schemeField.type == TType.I32) {
              struct.dayOfWeek = iprot.readI32();
              struct.setDayOfWeekIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // Sized from the count on the wire; a fresh list replaces any earlier one, and
                // each element is read by Course itself.
                struct.courseList = new ArrayList<Course>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  Course _e1;
                  _e1 = new Course();
                  _e1.read(iprot);
                  struct.courseList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Ids other than 1 and 2 are skipped by type, so extra fields from a peer are dropped.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, SchedulerOfDay struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(DAY_OF_WEEK_FIELD_DESC);
      // The day is written whether or not its flag is set, so an unset day goes out as its current
      // value.
      oprot.writeI32(struct.dayOfWeek);
      oprot.writeFieldEnd();
      // A null list is left out entirely, and the reader then keeps courseList null.
      if (struct.courseList != null) {
        oprot.writeFieldBegin(COURSE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.courseList.size()));
        for (Course _e2 : struct.courseList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class SchedulerOfDayTupleSchemeFactory implements SchemeFactory {
    public SchedulerOfDayTupleScheme getScheme() { return new SchedulerOfDayTupleScheme(); }
  }
  private static class SchedulerOfDayTupleScheme extends TupleScheme<SchedulerOfDay> {
    public void write(TProtocol prot, SchedulerOfDay struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple form carries no field ids, so writer and reader must use this exact order: day,
      // a one-bit presence set, then the list. For example, day 2 with three courses writes 2, bit
      // 0 on, the count 3, then three Course bodies.
      oprot.writeI32(struct.dayOfWeek);
      BitSet optionals = new BitSet();
      if (struct.isSetCourseList()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetCourseList()) {
        oprot.writeI32(struct.courseList.size());
        for (Course _e3 : struct.courseList) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, SchedulerOfDay struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.dayOfWeek = iprot.readI32();
      // The day is always present in the tuple form, so it is always marked set on read.
      struct.setDayOfWeekIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // Bit 0 mirrors the writer's presence bit; when it is off, courseList is left untouched.
      if (incoming.get(0)) {
        {
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.courseList = new ArrayList<Course>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            Course _e4;
            _e4 = new Course();
            _e4.read(iprot);
            struct.courseList.add(_e4);
          }
        }
      }
    }
  }
}
