/*
 * Holds a Thrift struct with a required boolean `finished` flag and a required nested
 * `UserBaseInfo` `student`. It supports field-by-field access, equality, ordering, hashing and two
 * wire encodings. `read` and `write` look up a scheme factory by the protocol's scheme class, then
 * delegate either to a tagged standard scheme or to a positional tuple scheme. Presence of
 * `finished` is tracked in one bit of `__isset_bitfield`, while `student` counts as present
 * whenever it is non-null. Java serialization goes through the compact protocol, so serialized
 * objects pass the same checks as wire reads and writes.
 */
package com.qualatec.thrift.feed;

import com.qualatec.thrift.account.UserBaseInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class HomeworkFeedback
  implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * Bit index in `__isset_bitfield` that records whether `finished` was assigned; a primitive
   * boolean cannot be null, so its presence needs this separate bit.
   */
  private static final int __FINISHED_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("HomeworkFeedback");
  /**
   * Wire descriptors: type code 2 is the Thrift bool type and 12 is a struct; the short is the
   * field id that standard-scheme reads match on.
   */
  private static final TField FINISHED_FIELD_DESC = new TField("finished", (byte)2, (short)1);
  private static final TField STUDENT_FIELD_DESC = new TField("student", (byte)12, (short)2);

  /**
   * Keyed by the scheme class that `TProtocol.getScheme()` returns, so `read` and `write` pick the
   * matching encoding; it is filled once in the static block below.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  public static final Map<Field, FieldMetaData> metaDataMap;
  public boolean finished;
  public UserBaseInfo student;
  private byte __isset_bitfield = 0;

  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new HomeworkFeedbackStandardSchemeFactory());

    SCHEME_FACTORIES.put(TupleScheme.class, new HomeworkFeedbackTupleSchemeFactory());

    Map tmpMap = new EnumMap(Field.class);
    // Requirement byte 1 marks both fields as required in the metadata, which matches the checks
    // in the standard read and in `validate`.
    tmpMap.put(Field.FINISHED, new FieldMetaData("finished", (byte)1, new FieldValueMetaData((byte)2)));

    tmpMap.put(Field.STUDENT, new FieldMetaData("student", (byte)1, new StructMetaData((byte)12, UserBaseInfo.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally so generic Thrift tooling can look up this struct's field
    // metadata by class.
    FieldMetaData.addStructMetaDataMap(HomeworkFeedback.class, metaDataMap);
  }

  /**
   * The cast is unchecked, so an argument of another type raises ClassCastException, and null
   * raises NullPointerException in `compareToStrict` at `other.getClass()`.
   */
  public int compareTo(Object other)
  {
    return compareToStrict((HomeworkFeedback)other);
  }

  public TBase deepCopy()
  {
    return copy();
  }

  public TFieldIdEnum fieldForId(int fieldId)
  {
    return fieldById(fieldId);
  }

  public Object getFieldValue(TFieldIdEnum field)
  {
    return getField((Field)field);
  }

  public boolean isSet(TFieldIdEnum field)
  {
    return isSetField((Field)field);
  }

  public void setFieldValue(TFieldIdEnum field, Object value)
  {
    setField((Field)field, value);
  }

  public HomeworkFeedback()
  {
  }

  /**
   * Marks `finished` as set even when it is passed false, so the required-field check on read
   * passes after a round trip; `student` may still be null, which `write` rejects through
   * `validate`.
   */
  public HomeworkFeedback(boolean finished, UserBaseInfo student)
  {
    this();
    this.finished = finished;
    setFinishedIsSet(true);
    this.student = student;
  }

  /**
   * Copies the isset bits first so the copy reports `finished` as set exactly when the source did;
   * `student` is deep-copied through `UserBaseInfo`'s copy constructor and stays null when the
   * source's is null.
   */
  public HomeworkFeedback(HomeworkFeedback other)
  {
    this.__isset_bitfield = other.__isset_bitfield;

    this.finished = other.finished;
    if (other.isSetStudent())
      this.student = new UserBaseInfo(other.student);
  }

  public HomeworkFeedback copy()
  {
    return new HomeworkFeedback(this);
  }

  /**
   * Resets to the same state as the no-arg constructor: `finished` unset and false, `student`
   * null.
   */
  public void clear()
  {
    setFinishedIsSet(false);
    this.finished = false;
    this.student = null;
  }

  public boolean getFinished()
  {
    return this.finished;
  }

  public HomeworkFeedback setFinished(boolean finished)
  {
    this.finished = finished;
    setFinishedIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; the `finished` value itself is left as is, and `toString`,
   * `equals` and `hashCode` still use it.
   */
  public void unsetFinished()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __FINISHED_ISSET_ID);
  }

  public boolean isSetFinished()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, __FINISHED_ISSET_ID);
  }

  public void setFinishedIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __FINISHED_ISSET_ID, value);
  }

  public UserBaseInfo getStudent()
  {
    return this.student;
  }

  public HomeworkFeedback setStudent(UserBaseInfo student)
  {
    this.student = student;
    return this;
  }

  public void unsetStudent()
  {
    this.student = null;
  }

  public boolean isSetStudent()
  {
    return this.student != null;
  }

  /**
   * Passing true does nothing, because presence of `student` is derived from it being non-null;
   * only false has an effect, by nulling the reference.
   */
  public void setStudentIsSet(boolean value)
  {
    if (!value)
      this.student = null;
  }

  /**
   * A null value unsets the field; otherwise the value must be a Boolean for FINISHED or a
   * `UserBaseInfo` for STUDENT, or a ClassCastException follows. A null field throws
   * NullPointerException from the switch.
   */
  public void setField(Field field, Object value)
  {
    switch (field) {
    case FINISHED:
      if (value == null)
        unsetFinished();
      else
        setFinished(((Boolean)value).booleanValue());
      break;
    case STUDENT:
      if (value == null)
        unsetStudent();
      else
        setStudent((UserBaseInfo)value);
      break;
    }
  }

  /**
   * Boxes `finished`; the throw is reached only for a Field constant other than the two handled,
   * and the enum declares no other.
   */
  public Object getField(Field field)
  {
    switch (field) {
    case FINISHED:
      return Boolean.valueOf(getFinished());
    case STUDENT:
      return getStudent(); }
    throw new IllegalStateException();
  }

  public boolean isSetField(Field field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FINISHED:
      return isSetFinished();
    case STUDENT:
      return isSetStudent(); }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof HomeworkFeedback))
      return isEqualTo((HomeworkFeedback)that);
    return false;
  }

  /**
   * Compares `finished` by value only and ignores its isset bit, so an unset false equals a set
   * false; students are equal when both are null or when `isEqualTo` holds.
   */
  public boolean isEqualTo(HomeworkFeedback that) {
    if (that == null) {
      return false;
    }

    if (this.finished != that.finished) {
      return false;
    }

    boolean this_present_student = isSetStudent();
    boolean that_present_student = that.isSetStudent();
    if ((this_present_student) || (that_present_student))
    {
      if ((!this_present_student) || (!that_present_student))
        return false;
      if (!this.student.isEqualTo(that.student))
        return false;
    }

    return true;
  }

  /**
   * Hashes a list of presence flags and values, and treats `finished` as present in every case to
   * match `equals`, which also ignores its isset bit. Example: `finished`=true with a null
   * `student` hashes the list [true, true, false].
   */
  public int hashCode()
  {
    List list = new ArrayList();

    boolean present_finished = true;
    list.add(Boolean.valueOf(present_finished));
    if (present_finished) {
      list.add(Boolean.valueOf(this.finished));
    }

    boolean present_student = isSetStudent();
    list.add(Boolean.valueOf(present_student));
    if (present_student) {
      list.add(this.student);
    }
    return list.hashCode();
  }

  /**
   * Orders field by field, presence first and then value; an unset field sorts before a set one
   * because Boolean false compares below true. Unlike `equals`, this looks at the isset bit of
   * `finished`, so an unset false and a set false compare as nonzero.
   */
  public int compareToStrict(HomeworkFeedback other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetFinished()).compareTo(Boolean.valueOf(other.isSetFinished()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFinished()) {
      lastComparison = TBaseHelper.compareTo(this.finished, other.finished);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStudent()).compareTo(Boolean.valueOf(other.isSetStudent()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStudent()) {
      lastComparison = TBaseHelper.compareTo(this.student, other.student);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Field fieldById(int fieldId)
  {
    return Field.findByThriftId(fieldId);
  }

  /**
   * The lookup uses the protocol's scheme class; a protocol whose scheme is not one of the two
   * registered makes `get` return null, and the call then throws NullPointerException.
   */
  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme()
      .read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme()
      .write(oprot, this);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("HomeworkFeedback(");

    sb.append("finished:");
    sb.append(this.finished);
    sb.append(", ");
    sb.append("student:");
    if (this.student == null)
      sb.append("null");
    else {
      sb.append(this.student);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * `student` is the only field checked here; presence of `finished` is checked by the
   * standard-scheme read instead, since its primitive value always exists.
   */
  public void validate() throws TException
  {
    if (this.student == null) {
      throw new TProtocolException("Required field 'student' was not present! Struct: " + toString());
    }
    // Then runs the nested struct's own required-field checks.
    if (this.student != null)
      this.student.validate();
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // Routes Java serialization through Thrift compact encoding and wraps any TException as
      // IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      // The isset bits are cleared before reading, so only the bits that the stream sets are
      // recorded.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class HomeworkFeedbackTupleSchemeFactory
    implements SchemeFactory
  {
    private HomeworkFeedbackTupleSchemeFactory()
    {
    }

    public HomeworkFeedback.HomeworkFeedbackTupleScheme getScheme()
    {
      return new HomeworkFeedback.HomeworkFeedbackTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids or stop marker: `finished` and then `student` are both
   * written every time, so reader and writer must agree on this layout.
   */
  private static class HomeworkFeedbackTupleScheme extends TupleScheme<HomeworkFeedback> {
    private HomeworkFeedbackTupleScheme() {
    }

    public void write(TProtocol prot, HomeworkFeedback struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeBool(struct.finished);
      // Writes `student` without a check; a null `student` throws NullPointerException here,
      // because this path never calls `validate`.
      struct.student.write(oprot);
    }

    public void read(TProtocol prot, HomeworkFeedback struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Marks both fields set without calling `validate`, relying on the fixed layout.
      struct.finished = iprot.readBool();
      struct.setFinishedIsSet(true);
      struct.student = new UserBaseInfo();
      struct.student.read(iprot);
      struct.setStudentIsSet(true);
    }
  }

  private static class HomeworkFeedbackStandardSchemeFactory
    implements SchemeFactory
  {
    private HomeworkFeedbackStandardSchemeFactory()
    {
    }

    public HomeworkFeedback.HomeworkFeedbackStandardScheme getScheme()
    {
      return new HomeworkFeedback.HomeworkFeedbackStandardScheme();
    }
  }

  private static class HomeworkFeedbackStandardScheme extends StandardScheme<HomeworkFeedback> {
    private HomeworkFeedbackStandardScheme() {
    }

    /**
     * Reads tagged fields until the stop field of type 0; known ids with an unexpected type and
     * unknown ids are skipped, so data carrying extra fields still parses.
     */
    public void read(TProtocol iprot, HomeworkFeedback struct) throws TException {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 2) {
            struct.finished = iprot.readBool();
            struct.setFinishedIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 12) {
            struct.student = new UserBaseInfo();
            struct.student.read(iprot);
            struct.setStudentIsSet(true);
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

      // Runs after the loop because fields may arrive in any order; a missing `finished` fails
      // here, and a missing `student` fails in `validate`.
      if (!struct.isSetFinished()) {
        throw new TProtocolException("Required field 'finished' was not found in serialized data! Struct: " + struct.toString());
      }

      struct.validate();
    }

    public void write(TProtocol oprot, HomeworkFeedback struct) throws TException {
      // Validates before writing anything, so a null `student` is rejected before any bytes of the
      // struct are emitted.
      struct.validate();

      oprot.writeStructBegin(HomeworkFeedback.STRUCT_DESC);
      oprot.writeFieldBegin(HomeworkFeedback.FINISHED_FIELD_DESC);
      oprot.writeBool(struct.finished);
      oprot.writeFieldEnd();
      // Always true at this point, since `validate` has already thrown on a null `student`.
      if (struct.student != null) {
        oprot.writeFieldBegin(HomeworkFeedback.STUDENT_FIELD_DESC);
        struct.student.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static enum Field
    implements TFieldIdEnum
  {
    FINISHED((short)1, "finished"), STUDENT((short)2, "student");

    /**
     * Name lookup table, filled by the enum's static block once all constants exist.
     */
    private static final Map<String, Field> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for ids other than 1 and 2; `findByThriftIdOrThrow` turns that null into
     * IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return FINISHED;
      case 2:
        return STUDENT;
      }
      return null;
    }

    public static Field findByThriftIdOrThrow(int fieldId)
    {
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Matches the exact field name, such as "finished", and returns null for any name not in the
     * table.
     */
    public static Field findByName(String name)
    {
      return (Field)byName.get(name);
    }

    private Field(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    static
    {
      for (Field element : EnumSet.allOf(Field.class)) {
        byName.put(element.getFieldName(), element);
      }
    }
  }
}
