/*
 * Represents a named group of Person entries and moves it through Apache Thrift protocols. read
 * and write pick a standard or tuple scheme from the static schemes map by the protocol's scheme
 * class. The standard scheme writes the name as field 1 and the people as a list of structs in
 * field 2, with each Person encoding itself. The tuple scheme writes a two-bit presence mask, then
 * the name, then a bare element count followed by each Person. Both fields use null to mean unset,
 * and validate checks nothing, so any combination of fields is accepted.
 */
package com.qualatec.thrift.addrbook;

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

public class Group implements Serializable, Cloneable, Comparable<Group>, TBase<Group, Group.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Group");
  private static final TField GROUP_NAME_FIELD_DESC = new TField("groupName", TType.STRING, (short)1);
  private static final TField PERSON_LIST_FIELD_DESC = new TField("personList", TType.LIST, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GroupStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GroupTupleSchemeFactory());
  }
  public String groupName;
  /**
   * Elements are Person structs. The reference is held directly, so setFieldValue and
   * getPersonList share the caller's list rather than copying it.
   */
  public List<Person> personList;
  public enum Field implements TFieldIdEnum {
    GROUP_NAME((short)1, "groupName"),
    PERSON_LIST((short)2, "personList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Only ids 1 and 2 resolve; any other id returns null, and the standard reader skips such ids
     * on its own.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return GROUP_NAME;
        case 2: return PERSON_LIST;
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
    tmpMap.put(Field.GROUP_NAME, new FieldMetaData("groupName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.PERSON_LIST, new FieldMetaData("personList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Person.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Group.class, metaDataMap);
  }
  public Group() {}
  /**
   * The name string is shared, since strings are immutable. The list is rebuilt with each Person
   * passed through its copy constructor, so later changes to the source's people do not show in
   * the copy. A null source list stays null.
   */
  public Group(Group other) {
    if (other.isSetGroupName()) this.groupName = other.groupName;
    if (other.isSetPersonList()) {
      List<Person> _c1 = new ArrayList<Person>(other.personList.size());
      for (Person _e1 : other.personList) {
        _c1.add(new Person(_e1));
      }
      this.personList = _c1;
    }
  }
  public Group deepCopy() { return new Group(this); }
  public void clear() {
    this.groupName = null;
    this.personList = null;
  }
  public String getGroupName() { return this.groupName; }
  public boolean isSetGroupName() { return this.groupName != null; }
  public List<Person> getPersonList() { return this.personList; }
  public boolean isSetPersonList() { return this.personList != null; }
  /**
   * The list cast is unchecked under Java erasure: a List holding other element types is stored as
   * is and fails only when an element is later used as a Person.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case GROUP_NAME: this.groupName = (String)value; break;
      case PERSON_LIST: this.personList = (List<Person>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case GROUP_NAME: return this.groupName;
      case PERSON_LIST: return this.personList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case GROUP_NAME: return isSetGroupName();
      case PERSON_LIST: return isSetPersonList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Group && equals((Group)that); }
  public boolean equals(Group that) {
    if (that == null) return false;
    if (isSetGroupName() != that.isSetGroupName() || isSetGroupName() && !this.groupName.equals(that.groupName)) return false;
    // List equality is order-sensitive and applies Person.equals element by element, so the same
    // people in a different order make two groups unequal.
    if (isSetPersonList() != that.isSetPersonList() || isSetPersonList() && !this.personList.equals(that.personList)) return false;
    return true;
  }
  /**
   * Each field adds its presence flag and, only when set, its value, in id order, so set and unset
   * fields feed different entries into the list hash, in line with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetGroupName());
    if (isSetGroupName()) list.add(groupName);
    list.add(isSetPersonList());
    if (isSetPersonList()) list.add(personList);
    return list.hashCode();
  }
  /**
   * Compares field by field in id order, with an unset field sorting before a set one; set values
   * of both fields go through TBaseHelper.
   */
  public int compareTo(Group other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetGroupName()).compareTo(other.isSetGroupName())) != 0) return c;
    if (isSetGroupName() && (c = TBaseHelper.compareTo(this.groupName, other.groupName)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPersonList()).compareTo(other.isSetPersonList())) != 0) return c;
    if (isSetPersonList() && (c = TBaseHelper.compareTo(this.personList, other.personList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("Group(");
    sb.append("groupName:").append(this.groupName);
    sb.append(", personList:").append(this.personList);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so this always returns normally and the schemes' calls to it never
   * throw.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GroupStandardSchemeFactory implements SchemeFactory {
    public GroupStandardScheme getScheme() { return new GroupStandardScheme(); }
  }
  private static class GroupStandardScheme extends StandardScheme<Group> {
    public void read(TProtocol iprot, Group struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.groupName = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            // The list header supplies the count, which presizes the ArrayList and drives a loop
            // that reads one Person per step. A header with size 0 still leaves a non-null, empty
            // personList, unlike an absent field 2.
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                struct.personList = new ArrayList<Person>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  Person _e1;
                  _e1 = new Person();
                  _e1.read(iprot);
                  struct.personList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, Group struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.groupName != null) {
        oprot.writeFieldBegin(GROUP_NAME_FIELD_DESC);
        oprot.writeString(struct.groupName);
        oprot.writeFieldEnd();
      }
      if (struct.personList != null) {
        oprot.writeFieldBegin(PERSON_LIST_FIELD_DESC);
        // The header carries STRUCT as element type and the size taken here, and each Person then
        // writes its own struct body. An empty list is still written as a header with size 0,
        // while a null list is omitted altogether.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.personList.size()));
        for (Person _e2 : struct.personList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GroupTupleSchemeFactory implements SchemeFactory {
    public GroupTupleScheme getScheme() { return new GroupTupleScheme(); }
  }
  private static class GroupTupleScheme extends TupleScheme<Group> {
    public void write(TProtocol prot, Group struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks groupName and bit 1 marks personList, and writeBitSet emits 2 bits. For
      // example, a group with only a person list sends the mask {1} and then just the list.
      BitSet optionals = new BitSet();
      if (struct.isSetGroupName()) optionals.set(0);
      if (struct.isSetPersonList()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetGroupName()) oprot.writeString(struct.groupName);
      if (struct.isSetPersonList()) {
        // Only the element count precedes the people here, with no element type, so the reader
        // must already know the list holds Person structs.
        oprot.writeI32(struct.personList.size());
        for (Person _e3 : struct.personList) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, Group struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.groupName = iprot.readString();
      if (incoming.get(1)) {
        {
          // Rebuilds the list from the bare count the tuple writer sent, and supplies STRUCT as
          // element type itself because it is not on the wire. Fields whose mask bit is clear stay
          // untouched on the target.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.personList = new ArrayList<Person>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            Person _e4;
            _e4 = new Person();
            _e4.read(iprot);
            struct.personList.add(_e4);
          }
        }
      }
    }
  }
}
