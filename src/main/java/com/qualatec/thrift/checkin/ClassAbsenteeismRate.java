/*
 * Holds one class's attendance figures as a required id and name plus an optional arrival count,
 * total count, teacher name and presence rate, and moves them through Apache Thrift protocols and
 * Java serialization. Whether a primitive field is present is tracked in a bit byte, while the two
 * strings count as present when non-null. equals, hashCode, compareTo, toString and both wire
 * formats all consult those presence rules rather than the raw values. read and write pick a codec
 * by the protocol's scheme class: the standard codec writes tagged fields and skips unknown ones,
 * while the tuple codec writes required fields by position followed by a four-bit presence mask.
 * Java serialization goes through the same read and write path over a compact protocol.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 班级缺勤率
 * */
public class ClassAbsenteeismRate implements Serializable, Cloneable, Comparable<ClassAbsenteeismRate>, TBase<ClassAbsenteeismRate, ClassAbsenteeismRate.Field> {
  /**
   * Struct descriptor handed to writeStructBegin when the standard codec writes this record.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ClassAbsenteeismRate");

  /**
   * Each descriptor pairs a wire id with a type; the standard writer emits these as headers and
   * its reader matches incoming ids 1 to 6 and types against the same pairs, so changing an id or
   * type here breaks compatibility with data already written.
   */
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)1);
  private static final TField CLASS_NAME_FIELD_DESC = new TField("className", TType.STRING, (short)2);
  private static final TField ARRIVE_COUNT_FIELD_DESC = new TField("arriveCount", TType.I64, (short)3);
  private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", TType.I64, (short)4);
  private static final TField TEACHER_NAME_FIELD_DESC = new TField("teacherName", TType.STRING, (short)5);
  private static final TField PRESENCE_RATE_FIELD_DESC = new TField("presenceRate", TType.DOUBLE, (short)6);

  /**
   * Maps a scheme class to the factory that builds its codec; read and write look up the
   * protocol's getScheme() result here, so a protocol reporting any other scheme class gets null
   * and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ClassAbsenteeismRateStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ClassAbsenteeismRateTupleSchemeFactory());
  }

  /**
   * Assigning a primitive field directly leaves its set flag unchanged, so for the optional counts
   * and rate the value is neither written nor compared until the matching setter or
   * setXIsSet(true) runs.
   */
  public long classId; // required
  public String className; // required
  public long arriveCount; // optional
  public long totalCount; // optional
  public String teacherName; // optional
  public double presenceRate; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    /**
     * Each constant pairs the numeric wire id with the name used by findByName; both must agree
     * with the descriptors and metadata entries for the same field.
     */
    CLASS_ID((short)1, "classId"),
    CLASS_NAME((short)2, "className"),
    ARRIVE_COUNT((short)3, "arriveCount"),
    TOTAL_COUNT((short)4, "totalCount"),
    TEACHER_NAME((short)5, "teacherName"),
    PRESENCE_RATE((short)6, "presenceRate");

    /**
     * Name index filled once from every constant when the enum initializes; an unknown or null
     * name returns null from findByName.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if its not found.
     */
    public static Field findByThriftId(int fieldId) {
      // Ids outside 1 to 6, including 0 and negatives, fall to default and return null, which
      // fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // CLASS_ID
          return CLASS_ID;
        case 2: // CLASS_NAME
          return CLASS_NAME;
        case 3: // ARRIVE_COUNT
          return ARRIVE_COUNT;
        case 4: // TOTAL_COUNT
          return TOTAL_COUNT;
        case 5: // TEACHER_NAME
          return TEACHER_NAME;
        case 6: // PRESENCE_RATE
          return PRESENCE_RATE;
        default:
          return null;
      }
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      // Turns the null result for an unknown id into an exception, e.g. id 7 gives the message
      // "Field 7 doesn't exist!".
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if its not found.
     */
    public static Field findByName(String name) {
      return byName.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    Field(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

  // isset id assignments
  private static final int __CLASSID_ISSET_ID = 0;
  private static final int __ARRIVECOUNT_ISSET_ID = 1;
  private static final int __TOTALCOUNT_ISSET_ID = 2;
  private static final int __PRESENCERATE_ISSET_ID = 3;
  /**
   * Bits 0 to 3 record whether classId, arriveCount, totalCount and presenceRate were set; after
   * setClassId and setPresenceRate alone, bits 0 and 3 are on and the byte equals 1 + 8 = 9. The
   * strings have no bit because null marks them unset.
   */
  private byte __isset_bitfield = 0;
  private static final Field optionals[] = {Field.ARRIVE_COUNT,Field.TOTAL_COUNT,Field.TEACHER_NAME,Field.PRESENCE_RATE};
  /**
   * Read-only per-field name, requirement and type, keyed by Field in an EnumMap and registered
   * with FieldMetaData under this class so generic Thrift code can find it.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CLASS_NAME, new FieldMetaData("className", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.ARRIVE_COUNT, new FieldMetaData("arriveCount", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.TOTAL_COUNT, new FieldMetaData("totalCount", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.TEACHER_NAME, new FieldMetaData("teacherName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.PRESENCE_RATE, new FieldMetaData("presenceRate", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ClassAbsenteeismRate.class, metaDataMap);
  }

  /**
   * All flags start cleared and both strings null, so classId reads 0 but counts as unset and
   * validate fails until className is assigned.
   */
  public ClassAbsenteeismRate() {
  }

  /**
   * Marks classId set, but className has no flag of its own, so passing null still yields an
   * instance that validate and the standard writer reject.
   */
  public ClassAbsenteeismRate(
    long classId,
    String className)
  {
    this();
    this.classId = classId;
    setClassIdIsSet(true);
    this.className = className;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ClassAbsenteeismRate(ClassAbsenteeismRate other) {
    // Copying the whole bit byte first carries over every primitive flag at once; string
    // references can be shared because Java strings are immutable.
    __isset_bitfield = other.__isset_bitfield;
    this.classId = other.classId;
    if (other.isSetClassName()) {
      this.className = other.className;
    }
    this.arriveCount = other.arriveCount;
    this.totalCount = other.totalCount;
    if (other.isSetTeacherName()) {
      this.teacherName = other.teacherName;
    }
    this.presenceRate = other.presenceRate;
  }

  /**
   * Returns an independent copy through the copy constructor, so later setters on either instance
   * leave the other unchanged.
   */
  public ClassAbsenteeismRate deepCopy() {
    return new ClassAbsenteeismRate(this);
  }

  @Override
  public void clear() {
    // Returns every field to the state of the no-arg constructor: primitive flags cleared and
    // values zeroed, strings nulled.
    setClassIdIsSet(false);
    this.classId = 0;
    this.className = null;
    setArriveCountIsSet(false);
    this.arriveCount = 0;
    setTotalCountIsSet(false);
    this.totalCount = 0;
    this.teacherName = null;
    setPresenceRateIsSet(false);
    this.presenceRate = 0.0;
  }

  public long getClassId() {
    return this.classId;
  }

  /**
   * Primitive setters store the value, turn its bit on and return this for chaining, e.g. new
   * ClassAbsenteeismRate().setClassId(7).setArriveCount(30).
   */
  public ClassAbsenteeismRate setClassId(long classId) {
    this.classId = classId;
    setClassIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the stored number is kept, so getClassId still returns the old value
   * after this call.
   */
  public void unsetClassId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLASSID_ISSET_ID);
  }

  /** Returns true if field classId is set (has been assigned a value) and false otherwise */
  public boolean isSetClassId() {
    return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 directly; passing false acts like unsetClassId and leaves the stored
   * value in place.
   */
  public void setClassIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value);
  }

  public String getClassName() {
    return this.className;
  }

  /**
   * No flag needs updating for a string: passing null here has the same effect as unsetClassName.
   */
  public ClassAbsenteeismRate setClassName(String className) {
    this.className = className;
    return this;
  }

  public void unsetClassName() {
    this.className = null;
  }

  /** Returns true if field className is set (has been assigned a value) and false otherwise */
  public boolean isSetClassName() {
    return this.className != null;
  }

  /**
   * Passing true does nothing because string presence is defined by non-null; only false has an
   * effect, nulling the value.
   */
  public void setClassNameIsSet(boolean value) {
    if (!value) {
      this.className = null;
    }
  }

  public long getArriveCount() {
    return this.arriveCount;
  }

  public ClassAbsenteeismRate setArriveCount(long arriveCount) {
    this.arriveCount = arriveCount;
    setArriveCountIsSet(true);
    return this;
  }

  public void unsetArriveCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ARRIVECOUNT_ISSET_ID);
  }

  /** Returns true if field arriveCount is set (has been assigned a value) and false otherwise */
  public boolean isSetArriveCount() {
    return EncodingUtils.testBit(__isset_bitfield, __ARRIVECOUNT_ISSET_ID);
  }

  public void setArriveCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ARRIVECOUNT_ISSET_ID, value);
  }

  public long getTotalCount() {
    return this.totalCount;
  }

  public ClassAbsenteeismRate setTotalCount(long totalCount) {
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    return this;
  }

  public void unsetTotalCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TOTALCOUNT_ISSET_ID);
  }

  /** Returns true if field totalCount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalCount() {
    return EncodingUtils.testBit(__isset_bitfield, __TOTALCOUNT_ISSET_ID);
  }

  public void setTotalCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALCOUNT_ISSET_ID, value);
  }

  public String getTeacherName() {
    return this.teacherName;
  }

  public ClassAbsenteeismRate setTeacherName(String teacherName) {
    this.teacherName = teacherName;
    return this;
  }

  public void unsetTeacherName() {
    this.teacherName = null;
  }

  /** Returns true if field teacherName is set (has been assigned a value) and false otherwise */
  public boolean isSetTeacherName() {
    return this.teacherName != null;
  }

  public void setTeacherNameIsSet(boolean value) {
    if (!value) {
      this.teacherName = null;
    }
  }

  public double getPresenceRate() {
    return this.presenceRate;
  }

  /**
   * Stores the rate as given; it is not derived from arriveCount and totalCount here.
   */
  public ClassAbsenteeismRate setPresenceRate(double presenceRate) {
    this.presenceRate = presenceRate;
    setPresenceRateIsSet(true);
    return this;
  }

  public void unsetPresenceRate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PRESENCERATE_ISSET_ID);
  }

  /** Returns true if field presenceRate is set (has been assigned a value) and false otherwise */
  public boolean isSetPresenceRate() {
    return EncodingUtils.testBit(__isset_bitfield, __PRESENCERATE_ISSET_ID);
  }

  public void setPresenceRateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRESENCERATE_ISSET_ID, value);
  }

  /**
   * Null unsets the named field; otherwise the value is cast to the field's boxed type and
   * unboxed, so an Integer passed for a Long field throws ClassCastException instead of
   * converting.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case CLASS_ID:
      if (value == null) {
        unsetClassId();
      } else {
        setClassId((Long)value);
      }
      break;

    case CLASS_NAME:
      if (value == null) {
        unsetClassName();
      } else {
        setClassName((String)value);
      }
      break;

    case ARRIVE_COUNT:
      if (value == null) {
        unsetArriveCount();
      } else {
        setArriveCount((Long)value);
      }
      break;

    case TOTAL_COUNT:
      if (value == null) {
        unsetTotalCount();
      } else {
        setTotalCount((Long)value);
      }
      break;

    case TEACHER_NAME:
      if (value == null) {
        unsetTeacherName();
      } else {
        setTeacherName((String)value);
      }
      break;

    case PRESENCE_RATE:
      if (value == null) {
        unsetPresenceRate();
      } else {
        setPresenceRate((Double)value);
      }
      break;

    }
  }

  /**
   * Boxes primitives and returns the stored value whether or not its flag is set, so an unset
   * arriveCount comes back as 0, not null; isSet tells the two apart. A null field throws
   * NullPointerException at the switch.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
    case CLASS_ID:
      return Long.valueOf(getClassId());

    case CLASS_NAME:
      return getClassName();

    case ARRIVE_COUNT:
      return Long.valueOf(getArriveCount());

    case TOTAL_COUNT:
      return Long.valueOf(getTotalCount());

    case TEACHER_NAME:
      return getTeacherName();

    case PRESENCE_RATE:
      return Double.valueOf(getPresenceRate());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    // Rejects null with IllegalArgumentException; without this check the switch on a null enum
    // would throw NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CLASS_ID:
      return isSetClassId();
    case CLASS_NAME:
      return isSetClassName();
    case ARRIVE_COUNT:
      return isSetArriveCount();
    case TOTAL_COUNT:
      return isSetTotalCount();
    case TEACHER_NAME:
      return isSetTeacherName();
    case PRESENCE_RATE:
      return isSetPresenceRate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // instanceof also accepts subclasses, which then go through the typed comparison; every other
    // type gives false.
    if (that instanceof ClassAbsenteeismRate)
      return this.equalsRate((ClassAbsenteeismRate)that);
    return false;
  }

  /**
   * Equal when, field by field, both sides lack the field or both hold it with equal values;
   * classId counts as always present, so its value is compared even when its flag is cleared.
   * Doubles compare with !=, so NaN never equals NaN while 0.0 equals -0.0.
   */
  public boolean equalsRate(ClassAbsenteeismRate that) {
    if (that == null)
      return false;

    boolean this_present_classId = true;
    boolean that_present_classId = true;
    if (this_present_classId || that_present_classId) {
      if (!(this_present_classId && that_present_classId))
        return false;
      if (this.classId != that.classId)
        return false;
    }

    boolean this_present_className = true && this.isSetClassName();
    boolean that_present_className = true && that.isSetClassName();
    if (this_present_className || that_present_className) {
      if (!(this_present_className && that_present_className))
        return false;
      // Both strings are non-null here, because a string counts as present only when non-null.
      if (!this.className.equals(that.className))
        return false;
    }

    boolean this_present_arriveCount = true && this.isSetArriveCount();
    boolean that_present_arriveCount = true && that.isSetArriveCount();
    if (this_present_arriveCount || that_present_arriveCount) {
      if (!(this_present_arriveCount && that_present_arriveCount))
        return false;
      if (this.arriveCount != that.arriveCount)
        return false;
    }

    boolean this_present_totalCount = true && this.isSetTotalCount();
    boolean that_present_totalCount = true && that.isSetTotalCount();
    if (this_present_totalCount || that_present_totalCount) {
      if (!(this_present_totalCount && that_present_totalCount))
        return false;
      if (this.totalCount != that.totalCount)
        return false;
    }

    boolean this_present_teacherName = true && this.isSetTeacherName();
    boolean that_present_teacherName = true && that.isSetTeacherName();
    if (this_present_teacherName || that_present_teacherName) {
      if (!(this_present_teacherName && that_present_teacherName))
        return false;
      if (!this.teacherName.equals(that.teacherName))
        return false;
    }

    boolean this_present_presenceRate = true && this.isSetPresenceRate();
    boolean that_present_presenceRate = true && that.isSetPresenceRate();
    if (this_present_presenceRate || that_present_presenceRate) {
      if (!(this_present_presenceRate && that_present_presenceRate))
        return false;
      if (this.presenceRate != that.presenceRate)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags, each followed by the value when present, matching the
    // presence rules of equals; an unset arriveCount contributes only false, so its leftover
    // number does not affect the hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_classId = true;
    list.add(present_classId);
    if (present_classId)
      list.add(classId);

    boolean present_className = true && (isSetClassName());
    list.add(present_className);
    if (present_className)
      list.add(className);

    boolean present_arriveCount = true && (isSetArriveCount());
    list.add(present_arriveCount);
    if (present_arriveCount)
      list.add(arriveCount);

    boolean present_totalCount = true && (isSetTotalCount());
    list.add(present_totalCount);
    if (present_totalCount)
      list.add(totalCount);

    boolean present_teacherName = true && (isSetTeacherName());
    list.add(present_teacherName);
    if (present_teacherName)
      list.add(teacherName);

    boolean present_presenceRate = true && (isSetPresenceRate());
    list.add(present_presenceRate);
    if (present_presenceRate)
      list.add(presenceRate);

    // The flags keep a set zero apart from an unset field: an unset count adds [false] while a set
    // 0 adds [true, 0L].
    return list.hashCode();
  }

  @Override
  public int compareTo(ClassAbsenteeismRate other) {
    // A different runtime class is ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order; for each one an unset field sorts before a set one because
    // Boolean false is less than true, and values are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetClassId()).compareTo(other.isSetClassId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassId()) {
      lastComparison = TBaseHelper.compareTo(this.classId, other.classId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClassName()).compareTo(other.isSetClassName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassName()) {
      lastComparison = TBaseHelper.compareTo(this.className, other.className);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Example: with equal classId and className, a record without arriveCount sorts ahead of one
    // whose arriveCount is 0.
    lastComparison = Boolean.valueOf(isSetArriveCount()).compareTo(other.isSetArriveCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArriveCount()) {
      lastComparison = TBaseHelper.compareTo(this.arriveCount, other.arriveCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalCount()) {
      lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeacherName()).compareTo(other.isSetTeacherName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeacherName()) {
      lastComparison = TBaseHelper.compareTo(this.teacherName, other.teacherName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPresenceRate()).compareTo(other.isSetPresenceRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPresenceRate()) {
      lastComparison = TBaseHelper.compareTo(this.presenceRate, other.presenceRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  /**
   * Builds a fresh codec for the protocol's scheme and lets it fill this instance; fields absent
   * from the input keep their current values and flags.
   */
  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Chooses the codec the same way; the standard codec validates before writing, the tuple codec
   * does not.
   */
  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The first flag governs comma placement; classId and className are always printed, null as
    // the text null, and each optional field appears only while set, e.g.
    // ClassAbsenteeismRate(classId:7, className:A, presenceRate:0.9).
    StringBuilder sb = new StringBuilder("ClassAbsenteeismRate(");
    boolean first = true;

    sb.append("classId:");
    sb.append(this.classId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("className:");
    if (this.className == null) {
      sb.append("null");
    } else {
      sb.append(this.className);
    }
    first = false;
    if (isSetArriveCount()) {
      if (!first) sb.append(", ");
      sb.append("arriveCount:");
      sb.append(this.arriveCount);
      first = false;
    }
    if (isSetTotalCount()) {
      if (!first) sb.append(", ");
      sb.append("totalCount:");
      sb.append(this.totalCount);
      first = false;
    }
    if (isSetTeacherName()) {
      if (!first) sb.append(", ");
      sb.append("teacherName:");
      if (this.teacherName == null) {
        sb.append("null");
      } else {
        sb.append(this.teacherName);
      }
      first = false;
    }
    if (isSetPresenceRate()) {
      if (!first) sb.append(", ");
      sb.append("presenceRate:");
      sb.append(this.presenceRate);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only className can be checked this way; classId is a primitive with no null state, so the
   * standard reader checks its flag before calling this.
   */
  public void validate() throws TException {
    // check for required fields
    if (className == null) {
      throw new TProtocolException("Required field 'className' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: writes the record in compact form onto the object stream and wraps
   * any TException in IOException, so a record with a null className cannot be serialized.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // start with no fields marked as set
      __isset_bitfield = 0;
      // The compact protocol reads through the standard codec, so a missing classId or className
      // surfaces here as an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new codec on each call; read and write go through here every time.
   */
  private static class ClassAbsenteeismRateStandardSchemeFactory implements SchemeFactory {
    public ClassAbsenteeismRateStandardScheme getScheme() {
      return new ClassAbsenteeismRateStandardScheme();
    }
  }

  private static class ClassAbsenteeismRateStandardScheme extends StandardScheme<ClassAbsenteeismRate> {

    /**
     * Reads field headers until STOP; a known id is taken only when its wire type matches and is
     * otherwise skipped like an unknown id, so a className sent as I64 leaves className null and
     * the validate call below throws. Fields may arrive in any order, and a repeated id overwrites
     * the earlier value.
     */
    public void read(TProtocol iprot, ClassAbsenteeismRate struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct, and no readFieldEnd follows it.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CLASS_ID
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CLASS_NAME
            if (schemeField.type == TType.STRING) {
              struct.className = iprot.readString();
              struct.setClassNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ARRIVE_COUNT
            if (schemeField.type == TType.I64) {
              struct.arriveCount = iprot.readI64();
              struct.setArriveCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TOTAL_COUNT
            if (schemeField.type == TType.I64) {
              struct.totalCount = iprot.readI64();
              struct.setTotalCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TEACHER_NAME
            if (schemeField.type == TType.STRING) {
              struct.teacherName = iprot.readString();
              struct.setTeacherNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PRESENCE_RATE
            if (schemeField.type == TType.DOUBLE) {
              struct.presenceRate = iprot.readDouble();
              struct.setPresenceRateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetClassId()) {
        // The flag check stands in for a null check on the primitive; a message lacking field 1
        // fails here even though classId holds 0.
        throw new TProtocolException("Required field 'classId' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    /**
     * Validates before emitting anything, so a missing className throws without writing a partial
     * struct; classId is always written and optional fields only when set.
     */
    public void write(TProtocol oprot, ClassAbsenteeismRate struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      if (struct.className != null) {
        oprot.writeFieldBegin(CLASS_NAME_FIELD_DESC);
        oprot.writeString(struct.className);
        oprot.writeFieldEnd();
      }
      if (struct.isSetArriveCount()) {
        oprot.writeFieldBegin(ARRIVE_COUNT_FIELD_DESC);
        oprot.writeI64(struct.arriveCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalCount()) {
        oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
        oprot.writeI64(struct.totalCount);
        oprot.writeFieldEnd();
      }
      if (struct.teacherName != null) {
        if (struct.isSetTeacherName()) {
          oprot.writeFieldBegin(TEACHER_NAME_FIELD_DESC);
          oprot.writeString(struct.teacherName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetPresenceRate()) {
        oprot.writeFieldBegin(PRESENCE_RATE_FIELD_DESC);
        oprot.writeDouble(struct.presenceRate);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would run on into
      // whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ClassAbsenteeismRateTupleSchemeFactory implements SchemeFactory {
    public ClassAbsenteeismRateTupleScheme getScheme() {
      return new ClassAbsenteeismRateTupleScheme();
    }
  }

  private static class ClassAbsenteeismRateTupleScheme extends TupleScheme<ClassAbsenteeismRate> {

    /**
     * The tuple form has no field headers: both required fields first, then a four-bit mask of
     * which optional fields follow, then those values in the same order. With arriveCount and
     * presenceRate set, bits 0 and 3 are on and one I64 and one double follow. The reader must
     * mirror this order exactly, so reordering steps here alone misaligns every later value.
     */
    @Override
    public void write(TProtocol prot, ClassAbsenteeismRate struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.classId);
      oprot.writeString(struct.className);
      // Bit positions follow the order of the optional fields, not their Thrift ids: bit 0 is id 3
      // and bit 3 is id 6.
      BitSet optionals = new BitSet();
      if (struct.isSetArriveCount()) {
        optionals.set(0);
      }
      if (struct.isSetTotalCount()) {
        optionals.set(1);
      }
      if (struct.isSetTeacherName()) {
        optionals.set(2);
      }
      if (struct.isSetPresenceRate()) {
        optionals.set(3);
      }
      // The width must match readBitSet(4) in the reader below.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetArriveCount()) {
        oprot.writeI64(struct.arriveCount);
      }
      if (struct.isSetTotalCount()) {
        oprot.writeI64(struct.totalCount);
      }
      if (struct.isSetTeacherName()) {
        oprot.writeString(struct.teacherName);
      }
      if (struct.isSetPresenceRate()) {
        oprot.writeDouble(struct.presenceRate);
      }
    }

    /**
     * Reads in the writer's order: required fields unconditionally, then the four-bit mask, then
     * only the optional values whose bits are on. Unlike the standard reader it does not call
     * validate.
     */
    @Override
    public void read(TProtocol prot, ClassAbsenteeismRate struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
      struct.className = iprot.readString();
      struct.setClassNameIsSet(true);
      // Reading more or fewer bits than the writer's 4 would misalign every value that follows.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.arriveCount = iprot.readI64();
        struct.setArriveCountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.totalCount = iprot.readI64();
        struct.setTotalCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.teacherName = iprot.readString();
        struct.setTeacherNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.presenceRate = iprot.readDouble();
        struct.setPresenceRateIsSet(true);
      }
    }
  }

}
