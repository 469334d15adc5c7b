/*
 * Holds a request made of three 64-bit values (classId, typeId, version) as an Apache Thrift
 * struct and converts it to and from the wire. Each field keeps its value plus an isset bit in one
 * shared byte. Setters turn the bit on and unset methods turn it off, while the generic
 * setFieldValue and getFieldValue go through the Field enum to reach those accessors. read and
 * write pick a scheme by the protocol's scheme class. The standard scheme writes tagged fields
 * and, on reading, demands all three; the tuple scheme writes the three values bare in a fixed
 * order. Java serialization goes through the same Thrift path using the compact protocol.
 */
package com.qualatec.thrift.redflower;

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

public class RedfTypeReq implements Serializable, Cloneable, Comparable, TBase {
  private static final TStruct STRUCT_DESC = new TStruct("RedfTypeReq");

  /**
   * Field descriptors used by writeStandard. Type byte 10 is Thrift's i64, and the short is the
   * field id that readStandard matches by number in its switch.
   */
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", (byte)10, (short)1);
  private static final TField TYPE_ID_FIELD_DESC = new TField("typeId", (byte)10, (short)2);
  private static final TField VERSION_FIELD_DESC = new TField("version", (byte)10, (short)3);

  /**
   * Maps a scheme class to the factory for it. It is filled in the static block and looked up by
   * read and write.
   */
  private static final Map schemes = new HashMap();
  public static final Map metaDataMap;
  /**
   * Bit positions in __isset_bitfield for each field. The accessors below use the literals 0, 1
   * and 2 directly, so these constants must stay in step with them.
   */
  private static final int __CLASSID_ISSET_ID = 0;
  private static final int __TYPEID_ISSET_ID = 1;
  private static final int __VERSION_ISSET_ID = 2;
  /**
   * One bit per field marks whether that field was assigned. For example, setting only classId and
   * version gives bits 0 and 2, a value of 5.
   */
  private byte __isset_bitfield;
  public long classId;
  public long typeId;
  public long version;

  public RedfTypeReq()
  {
    // Starts with no field marked set, while the long fields default to 0.
    this.__isset_bitfield = 0;
  }

  public RedfTypeReq(long classId, long typeId, long version)
  {
    this();
    this.classId = classId;
    setClassIdIsSet(true);
    this.typeId = typeId;
    setTypeIdIsSet(true);
    this.version = version;
    setVersionIsSet(true);
  }

  public RedfTypeReq(RedfTypeReq other)
  {
    // Copies the isset bits as well, so a copy reports the same fields as set. All fields are
    // primitives, so nothing else needs deeper copying.
    this.__isset_bitfield = other.__isset_bitfield;
    this.classId = other.classId;
    this.typeId = other.typeId;
    this.version = other.version;
  }

  public TBase deepCopy()
  {
    return copy();
  }

  public RedfTypeReq copy()
  {
    return new RedfTypeReq(this);
  }

  public void clear()
  {
    // Returns the struct to its freshly constructed state, with every bit cleared and every value
    // zero.
    setClassIdIsSet(false);
    this.classId = 0L;

    setTypeIdIsSet(false);
    this.typeId = 0L;

    setVersionIsSet(false);
    this.version = 0L;
  }

  public long getClassId()
  {
    return this.classId;
  }

  public RedfTypeReq setClassId(long classId)
  {
    this.classId = classId;
    setClassIdIsSet(true);
    return this;
  }

  /**
   * Only clears bit 0. classId keeps its current value, which getClassId still returns.
   */
  public void unsetClassId() { this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0); }

  public boolean isSetClassId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  public void setClassIdIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public long getTypeId()
  {
    return this.typeId;
  }

  public RedfTypeReq setTypeId(long typeId)
  {
    this.typeId = typeId;
    setTypeIdIsSet(true);
    return this;
  }

  public void unsetTypeId() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
  }

  public boolean isSetTypeId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  public void setTypeIdIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
  }

  public long getVersion()
  {
    return this.version;
  }

  public RedfTypeReq setVersion(long version)
  {
    this.version = version;
    setVersionIsSet(true);
    return this;
  }

  public void unsetVersion() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
  }

  public boolean isSetVersion()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 2);
  }

  public void setVersionIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
  }

  public void setFieldValue(TFieldIdEnum field, Object value) {
    setFieldValue((Field)field, value);
  }

  /**
   * A null value unsets the field but leaves the stored number in place. A non-null value must be
   * a Long, or the cast throws ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case CLASS_ID:
      if (value == null) {
        unsetClassId();
      } else {
        setClassId(((Long)value).longValue());
      }
      break;
    case TYPE_ID:
      if (value == null) {
        unsetTypeId();
      } else {
        setTypeId(((Long)value).longValue());
      }
      break;
    case VERSION:
      if (value == null) {
        unsetVersion();
      } else {
        setVersion(((Long)value).longValue());
      }
      break;
    }
  }

  public Object getFieldValue(TFieldIdEnum field)
  {
    return getFieldValue((Field)field);
  }

  /**
   * Boxes the current value whether or not the field is set, so an unset field reads as its stored
   * number.
   */
  public Object getFieldValue(Field field)
  {
    switch (field) {
    case CLASS_ID:
      return Long.valueOf(getClassId());
    case TYPE_ID:
      return Long.valueOf(getTypeId());
    case VERSION:
      return Long.valueOf(getVersion());
    }
    throw new IllegalStateException();
  }

  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((Field)field);
  }

  public boolean isSet(Field field)
  {
    // A null field is rejected here with IllegalArgumentException. In getFieldValue and
    // setFieldValue, switching on null throws NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CLASS_ID:
      return isSetClassId();
    case TYPE_ID:
      return isSetTypeId();
    case VERSION:
      return isSetVersion();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof RedfTypeReq))) return false;
    return isEqualTo((RedfTypeReq)that);
  }

  /**
   * Compares the three values in order and stops at the first difference. The presence flags are
   * constant true, so isset bits play no part: an unset field holding 0 equals a set field holding
   * 0.
   */
  public boolean isEqualTo(RedfTypeReq that) {
    if (that == null) {
      return false;
    }

    boolean this_present_classId = true;
    boolean that_present_classId = true;
    if ((this_present_classId) || (that_present_classId)) {
      if ((!this_present_classId) || (!that_present_classId)) return false;
      if (this.classId != that.classId) return false;
    }
    boolean this_present_typeId = true;
    boolean that_present_typeId = true;
    if ((this_present_typeId) || (that_present_typeId)) {
      if ((!this_present_typeId) || (!that_present_typeId)) return false;
      if (this.typeId != that.typeId) return false;
    }
    boolean this_present_version = true;
    boolean that_present_version = true;
    if ((this_present_version) || (that_present_version)) {
      if ((!this_present_version) || (!that_present_version)) return false;
      if (this.version != that.version) return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Builds the list [true, classId, true, typeId, true, version] and takes its hash, so the
    // result depends only on the values, as isEqualTo does.
    List list = new ArrayList();

    boolean present_classId = true;
    list.add(Boolean.valueOf(present_classId));
    if (present_classId) list.add(Long.valueOf(this.classId));

    boolean present_typeId = true;
    list.add(Boolean.valueOf(present_typeId));
    if (present_typeId) list.add(Long.valueOf(this.typeId));

    boolean present_version = true;
    list.add(Boolean.valueOf(present_version));
    if (present_version) list.add(Long.valueOf(this.version));

    return list.hashCode();
  }

  public int compareTo(Object other)
  {
    // The cast throws ClassCastException for an argument that is not a RedfTypeReq. A null
    // argument fails in compareValue with NullPointerException.
    return compareValue((RedfTypeReq)other);
  }

  public int compareValue(RedfTypeReq other) {
    // Two different classes can only meet here when one side is a subclass, and then the order
    // falls back to the class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one, since false sorts before
    // true. Values are compared only when both sides are set, so two unset fields tie whatever
    // they hold.
    lastComparison = Boolean.valueOf(isSetClassId()).compareTo(Boolean.valueOf(other.isSetClassId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassId()) {
      lastComparison = TBaseHelper.compareTo(this.classId, other.classId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTypeId()).compareTo(Boolean.valueOf(other.isSetTypeId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTypeId()) {
      lastComparison = TBaseHelper.compareTo(this.typeId, other.typeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(other.isSetVersion()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      lastComparison = TBaseHelper.compareTo(this.version, other.version);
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
   * Looks up the factory by the protocol's scheme class. A protocol reporting a class other than
   * StandardScheme or TupleScheme gets null back and fails with NullPointerException.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  public String toString()
  {
    // Prints every value regardless of isset bits, for example RedfTypeReq(classId:7, typeId:2,
    // version:1).
    StringBuilder sb = new StringBuilder("RedfTypeReq(");
    boolean first = true;

    sb.append("classId:");
    sb.append(this.classId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("typeId:");
    sb.append(this.typeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("version:");
    sb.append(this.version);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing. The required-field checks live in readStandard, and writeStandard writes all
   * three values even when they are unset.
   */
  public void validate()
    throws TException
  {
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try {
      // Java serialization writes the compact Thrift encoding to the stream. TException is wrapped
      // because writeObject may only throw IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Clears every isset bit first, so that only fields actually found in the stream end up
      // marked set.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static
  {
    // Thrift protocols report StandardScheme by default, and TTupleProtocol reports TupleScheme,
    // so these two keys cover the dispatch in read and write.
    schemes.put(StandardScheme.class, new StandardSchemeFactory());
    schemes.put(TupleScheme.class, new TupleSchemeFactory());

    // Registers metadata with each field required (requirement byte 1) and of type i64 (10). The
    // map is made read-only and registered globally under this class.
    Map tmpMap = new EnumMap(Field.class);
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", (byte)1, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(Field.TYPE_ID, new FieldMetaData("typeId", (byte)1, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(Field.VERSION, new FieldMetaData("version", (byte)1, 
        new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfTypeReq.class, metaDataMap);
  }

  public static enum Field
    implements TFieldIdEnum
  {
    CLASS_ID((short)1, "classId"), 
    TYPE_ID((short)2, "typeId"), 
    VERSION((short)3, "version");

    /**
     * Keyed by the wire field name and filled by the static block at the end of the enum, which
     * runs after all constants exist.
     */
    private static final Map<String, Field> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    /**
     * Maps wire ids 1 to 3 to their constants, and any other id yields null.
     */
    public static Field findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return CLASS_ID;
      case 2:
        return TYPE_ID;
      case 3:
        return VERSION;
      }
      return null;
    }

    public static Field findByThriftIdOrThrow(int fieldId)
    {
      Field fields = findByThriftId(fieldId);
      // For example, id 9 throws IllegalArgumentException with the message Field 9 doesn't exist!
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static Field findByName(String name)
    {
      // Returns null for an unknown name. Matching is exact and case-sensitive, so typeId is found
      // but TypeId is not.
      return (Field)byName.get(name);
    }

    private Field(short thriftId, String fieldName)
    {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this.thriftId;
    }

    public String getFieldName() {
      return this.fieldName;
    }

    static
    {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }

  private static class TupleSchemeFactory
    implements SchemeFactory
  {
    public RedfTypeReq.TupleSchemeImpl getScheme()
    {
      return new RedfTypeReq.TupleSchemeImpl();
    }
  }

  private static class TupleSchemeImpl extends TupleScheme
  {
    public void write(TProtocol prot, TBase struct)
      throws TException
    {
      writeTuple(prot, (RedfTypeReq)struct);
    }

    public void read(TProtocol prot, TBase struct) throws TException
    {
      readTuple(prot, (RedfTypeReq)struct);
    }

    /**
     * Writes the three i64 values back to back, with no field headers and no isset bitset, so the
     * reader must expect exactly this order and count. Unset fields go out as their stored value.
     */
    public void writeTuple(TProtocol iprot, RedfTypeReq struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)iprot;

      oprot.writeI64(struct.classId);

      oprot.writeI64(struct.typeId);

      oprot.writeI64(struct.version);
    }

    /**
     * Reads the values in the same order writeTuple used and marks each one set. A shorter or
     * reordered stream would be misread rather than detected.
     */
    public void readTuple(TProtocol prot, RedfTypeReq struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;

      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);

      struct.typeId = iprot.readI64();
      struct.setTypeIdIsSet(true);

      struct.version = iprot.readI64();
      struct.setVersionIsSet(true);
    }
  }

  private static class StandardSchemeFactory
    implements SchemeFactory
  {
    public RedfTypeReq.StandardSchemeImpl getScheme()
    {
      return new RedfTypeReq.StandardSchemeImpl();
    }
  }

  private static class StandardSchemeImpl extends StandardScheme {
    public void read(TProtocol iprot, TBase struct) throws TException {
      readStandard(iprot, (RedfTypeReq)struct);
    }

    public void write(TProtocol oprot, TBase struct) throws TException {
      writeStandard(oprot, (RedfTypeReq)struct);
    }

    public void readStandard(TProtocol iprot, RedfTypeReq struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        // Reads tagged fields until the stop marker, type 0. Fields may arrive in any order, and a
        // repeated id simply overwrites the earlier value.
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // Accepts the field only if it carries type 10, i64. A matching id with another type is
          // skipped, which leaves the field unset, so the check after the loop rejects the struct.
          if (schemeField.type == 10) {
            struct.classId = iprot.readI64();
            struct.setClassIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 10) {
            struct.typeId = iprot.readI64();
            struct.setTypeIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 10) {
            struct.version = iprot.readI64();
            struct.setVersionIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }break;
        default:
          // Unknown field ids are skipped whole, so input carrying extra fields still parses.
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // All three fields are required. A struct missing any of them after the stop marker throws
      // TProtocolException, with the partly filled struct shown in the message.
      if (!struct.isSetClassId()) {
        throw new TProtocolException("Required field 'classId' was not found in serialized data! Struct: " + struct.toString());
      }

      if (!struct.isSetTypeId()) {
        throw new TProtocolException("Required field 'typeId' was not found in serialized data! Struct: " + struct.toString());
      }

      if (!struct.isSetVersion()) {
        throw new TProtocolException("Required field 'version' was not found in serialized data! Struct: " + struct.toString());
      }struct.validate();
    }

    public void writeStandard(TProtocol oprot, RedfTypeReq struct)
      throws TException
    {
      // validate runs first. Then all three fields are written with their ids and i64 type,
      // followed by the stop marker that readStandard's loop waits for.
      struct.validate();

      oprot.writeStructBegin(RedfTypeReq.STRUCT_DESC);
      oprot.writeFieldBegin(RedfTypeReq.CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RedfTypeReq.TYPE_ID_FIELD_DESC);
      oprot.writeI64(struct.typeId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RedfTypeReq.VERSION_FIELD_DESC);
      oprot.writeI64(struct.version);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
