/*
 * Describes a class by id and name along with its list of Student records, and moves it over
 * Apache Thrift protocols or Java serialization. The standard scheme writes tagged fields, with
 * classId always present and className and studentList only when non-null. It writes the list as a
 * header of element type and count, followed by each Student's own write. The tuple scheme writes
 * classId, then a two-bit mask for className and studentList, then the present values in that
 * order, with the list as a bare count plus elements. Copying, equality, hashing and ordering
 * treat a null name or list as unset, while classId presence uses a bit in __isset_bitfield.
 */
package com.qualatec.thrift.classinfo;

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

public class ClassInfo implements Serializable, Cloneable, Comparable<ClassInfo>, TBase<ClassInfo, ClassInfo.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("ClassInfo");
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)1);
  private static final TField CLASS_NAME_FIELD_DESC = new TField("className", TType.STRING, (short)2);
  private static final TField STUDENT_LIST_FIELD_DESC = new TField("studentList", TType.LIST, (short)3);
  /**
   * Scheme lookup table consulted on every read and write, keyed by the scheme class the protocol
   * reports.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ClassInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ClassInfoTupleSchemeFactory());
  }
  public long classId;
  public String className;
  public List<Student> studentList;
  /**
   * Bit index of classId in __isset_bitfield; classId is a primitive, so a zero value alone cannot
   * show whether it was assigned.
   */
  private static final int __CLASSID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    CLASS_ID((short)1, "classId"),
    CLASS_NAME((short)2, "className"),
    STUDENT_LIST((short)3, "studentList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids give null, which fieldForId passes straight back to its caller.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CLASS_ID;
        case 2: return CLASS_NAME;
        case 3: return STUDENT_LIST;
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
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CLASS_NAME, new FieldMetaData("className", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // ListMetaData wrapping StructMetaData describes the list as holding Student structs, letting
    // metadata consumers reach the element type.
    tmpMap.put(Field.STUDENT_LIST, new FieldMetaData("studentList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Student.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ClassInfo.class, metaDataMap);
  }
  public ClassInfo() {}
  public ClassInfo(ClassInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.classId = other.classId;
    if (other.isSetClassName()) this.className = other.className;
    if (other.isSetStudentList()) {
      // Builds a new list sized to the source and fills it with new Student objects, so adding,
      // removing or replacing entries in the copy does not touch the original list.
      List<Student> _c1 = new ArrayList<Student>(other.studentList.size());
      for (Student _e1 : other.studentList) {
        _c1.add(new Student(_e1));
      }
      this.studentList = _c1;
    }
  }
  public ClassInfo deepCopy() { return new ClassInfo(this); }
  public void clear() {
    // Clears the bit before zeroing so isSetClassId reports false afterwards.
    setClassIdIsSet(false);
    this.classId = 0;
    this.className = null;
    this.studentList = null;
  }
  public long getClassId() { return this.classId; }
  public boolean isSetClassId() { return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID); }
  public void setClassIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value); }
  public String getClassName() { return this.className; }
  /**
   * Returns the same value as getClassName.
   */
  public String getName() { return this.className; }
  public boolean isSetClassName() { return this.className != null; }
  /**
   * Hands out the live list, so changes made through it alter this object.
   */
  public List<Student> getStudentList() { return this.studentList; }
  public boolean isSetStudentList() { return this.studentList != null; }
  /**
   * The unchecked cast for STUDENT_LIST stores the given list as is, so a list holding other types
   * fails only later when an element is used as a Student.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Null clears only the presence bit and leaves classId's number in place; any other value
      // must be a Long.
      case CLASS_ID: if (value == null) setClassIdIsSet(false); else { this.classId = (Long)value; setClassIdIsSet(true); } break;
      case CLASS_NAME: this.className = (String)value; break;
      case STUDENT_LIST: this.studentList = (List<Student>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CLASS_ID: return this.classId;
      case CLASS_NAME: return this.className;
      case STUDENT_LIST: return this.studentList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CLASS_ID: return isSetClassId();
      case CLASS_NAME: return isSetClassName();
      case STUDENT_LIST: return isSetStudentList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ClassInfo && equals((ClassInfo)that); }
  public boolean equals(ClassInfo that) {
    if (that == null) return false;
    // classId compares by value only, className by String.equals, and studentList by List.equals,
    // which compares size and then each element in order.
    if (this.classId != that.classId) return false;
    if (isSetClassName() != that.isSetClassName() || isSetClassName() && !this.className.equals(that.className)) return false;
    if (isSetStudentList() != that.isSetStudentList() || isSetStudentList() && !this.studentList.equals(that.studentList)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The fixed true in place of classId's presence flag keeps hashCode consistent with equals,
    // which ignores that flag.
    list.add(true);
    list.add(classId);
    list.add(isSetClassName());
    if (isSetClassName()) list.add(className);
    list.add(isSetStudentList());
    // Hashes the whole list, so mutating the list later changes this object's hash.
    if (isSetStudentList()) list.add(studentList);
    return list.hashCode();
  }
  public int compareTo(ClassInfo other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Ordering goes classId first, then className with unset before set, then studentList the same
    // way; for example ids 2 and 5 decide the order regardless of names.
    if ((c = TBaseHelper.compareTo(this.classId, other.classId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetClassName()).compareTo(other.isSetClassName())) != 0) return c;
    if (isSetClassName() && (c = TBaseHelper.compareTo(this.className, other.className)) != 0) return c;
    if ((c = Boolean.valueOf(isSetStudentList()).compareTo(other.isSetStudentList())) != 0) return c;
    if (isSetStudentList() && (c = TBaseHelper.compareTo(this.studentList, other.studentList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ClassInfo(");
    sb.append("classId:").append(this.classId);
    sb.append(", className:").append(this.className);
    sb.append(", studentList:").append(this.studentList);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Resets presence bits so only fields found in the stream count as set after reading.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ClassInfoStandardSchemeFactory implements SchemeFactory {
    public ClassInfoStandardScheme getScheme() { return new ClassInfoStandardScheme(); }
  }
  private static class ClassInfoStandardScheme extends StandardScheme<ClassInfo> {
    public void read(TProtocol iprot, ClassInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // Reading stops at the STOP marker; fields absent from the stream keep their prior values.
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.className = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.LIST) {
              {
                // The list header supplies the element count that sizes the ArrayList and bounds
                // the loop.
                TList _l1 = iprot.readListBegin();
                struct.studentList = new ArrayList<Student>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  Student _e1;
                  // Each element gets a fresh Student filled by its own read from the same
                  // protocol.
                  _e1 = new Student();
                  _e1.read(iprot);
                  struct.studentList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown field ids are skipped, so messages with extra fields still decode.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, ClassInfo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // classId is written even when its presence bit is clear, so a reader always receives it and
      // marks it set.
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      if (struct.className != null) {
        oprot.writeFieldBegin(CLASS_NAME_FIELD_DESC);
        oprot.writeString(struct.className);
        oprot.writeFieldEnd();
      }
      if (struct.studentList != null) {
        oprot.writeFieldBegin(STUDENT_LIST_FIELD_DESC);
        // The header declares STRUCT elements and the current size, and the loop then writes one
        // struct per element of that same list.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.studentList.size()));
        for (Student _e2 : struct.studentList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ClassInfoTupleSchemeFactory implements SchemeFactory {
    public ClassInfoTupleScheme getScheme() { return new ClassInfoTupleScheme(); }
  }
  private static class ClassInfoTupleScheme extends TupleScheme<ClassInfo> {
    public void write(TProtocol prot, ClassInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple layout has no field tags; writer and reader must agree on the order classId,
      // two-bit mask, className, list.
      oprot.writeI64(struct.classId);
      BitSet optionals = new BitSet();
      if (struct.isSetClassName()) optionals.set(0);
      if (struct.isSetStudentList()) optionals.set(1);
      // Bit 0 flags className and bit 1 flags studentList; for example a class with a name and no
      // list sends a mask with only bit 0 set, then the name string, and no list data.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetClassName()) oprot.writeString(struct.className);
      if (struct.isSetStudentList()) {
        // Only the count is written, not an element type, since both sides already know the
        // elements are Student.
        oprot.writeI32(struct.studentList.size());
        for (Student _e3 : struct.studentList) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, ClassInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.classId = iprot.readI64();
      // classId is always in the tuple stream, so it is always marked set here.
      struct.setClassIdIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.className = iprot.readString();
      if (incoming.get(1)) {
        {
          // Rebuilds a list header from the bare count so the loop below mirrors the standard
          // reader.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.studentList = new ArrayList<Student>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            Student _e4;
            _e4 = new Student();
            _e4.read(iprot);
            struct.studentList.add(_e4);
          }
        }
      }
    }
  }
}
