/*
 * Holds a list of RedfUserInfo entries and a comment string, and moves them to and from Thrift
 * protocols. Both fields are references, so each counts as set when non-null, and no separate
 * presence bits are kept. read and write choose either the standard scheme or the tuple scheme.
 * The standard scheme writes tagged fields 1 and 2 and a stop marker, and skips unexpected fields
 * on read. The tuple scheme writes a two-bit presence mask followed only by the fields that are
 * present. Java serialization passes through the same paths using the compact protocol.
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

public class RedfClassTop implements Serializable, Cloneable, Comparable<RedfClassTop>, TBase<RedfClassTop, RedfClassTop.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfClassTop");
  private static final TField STUDENT_LIST_FIELD_DESC = new TField("studentList", TType.LIST, (short)1);
  private static final TField COMMENT_FIELD_DESC = new TField("comment", TType.STRING, (short)2);
  /**
   * Keyed by StandardScheme and TupleScheme and looked up with the protocol's getScheme(); a
   * protocol reporting any other scheme class finds no entry, and read or write then throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfClassTopStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfClassTopTupleSchemeFactory());
  }
  public List<RedfUserInfo> studentList;
  public String comment;
  /**
   * Ids 1 and 2 must match the field descriptors above and the case labels in both read methods.
   */
  public enum Fields implements TFieldIdEnum {
    STUDENT_LIST((short)1, "studentList"),
    COMMENT((short)2, "comment");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids return null; findByThriftIdOrThrow turns that null into an
     * IllegalArgumentException naming the id.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return STUDENT_LIST;
        case 2: return COMMENT;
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
   * Read-only once built; the static block also registers it globally under this class for
   * Thrift's metadata lookup.
   */
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.STUDENT_LIST, new FieldMetaData("studentList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfUserInfo.class))));
    tmpMap.put(Fields.COMMENT, new FieldMetaData("comment", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfClassTop.class, metaDataMap);
  }
  public RedfClassTop() {}
  /**
   * The list is rebuilt at the same size, with each element passed through RedfUserInfo's copy
   * constructor rather than shared. The comment reference is reused, since a String cannot change.
   * Absent fields stay null.
   */
  public RedfClassTop(RedfClassTop other) {
    if (other.isSetStudentList()) {
      List<RedfUserInfo> _c1 = new ArrayList<RedfUserInfo>(other.studentList.size());
      for (RedfUserInfo _e1 : other.studentList) {
        _c1.add(new RedfUserInfo(_e1));
      }
      this.studentList = _c1;
    }
    if (other.isSetComment()) this.comment = other.comment;
  }
  public RedfClassTop deepCopy() { return new RedfClassTop(this); }
  /**
   * Setting both references to null makes isSetStudentList and isSetComment report false.
   */
  public void clear() {
    this.studentList = null;
    this.comment = null;
  }
  public boolean isSetStudentList() { return this.studentList != null; }
  public boolean isSetComment() { return this.comment != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // Stores the given objects without copying. The list cast is unchecked, so wrong element
      // types only surface when elements are later used. A null value unsets the field.
      case STUDENT_LIST: this.studentList = (List<RedfUserInfo>)value; break;
      case COMMENT: this.comment = (String)value; break;
    }
  }
  /**
   * Returns the live references, so changes to the returned list change this object.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
      case STUDENT_LIST: return this.studentList;
      case COMMENT: return this.comment;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case STUDENT_LIST: return isSetStudentList();
      case COMMENT: return isSetComment();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfClassTop && equals((RedfClassTop)that); }
  public boolean equals(RedfClassTop that) {
    if (that == null) return false;
    // Each field must be absent on both sides, or present and equal. The list compares element by
    // element in order, and the comment uses String.equals, so case matters.
    if (isSetStudentList() != that.isSetStudentList() || isSetStudentList() && !this.studentList.equals(that.studentList)) return false;
    if (isSetComment() != that.isSetComment() || isSetComment() && !this.comment.equals(that.comment)) return false;
    return true;
  }
  /**
   * Adds a presence flag and then the value for each field. Example: no list and comment "a"
   * hashes the list [false, true, "a"].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetStudentList());
    if (isSetStudentList()) list.add(studentList);
    list.add(isSetComment());
    if (isSetComment()) list.add(comment);
    return list.hashCode();
  }
  /**
   * Objects of different runtime classes order by class name. Otherwise the order is list
   * presence, list, comment presence, comment. Absent sorts before present, and the first nonzero
   * result decides.
   */
  public int compareTo(RedfClassTop other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetStudentList()).compareTo(other.isSetStudentList())) != 0) return c;
    if (isSetStudentList() && (c = TBaseHelper.compareTo(this.studentList, other.studentList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment())) != 0) return c;
    if (isSetComment() && (c = TBaseHelper.compareTo(this.comment, other.comment)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfClassTop(");
    sb.append("studentList:").append(this.studentList);
    sb.append(", comment:").append(this.comment);
    return sb.append(")").toString();
  }
  /**
   * Performs no checks, because neither field is required; read and write still call it at their
   * usual points.
   */
  public void validate() throws TException {}
  /**
   * Java serialization stores the compact-protocol encoding; a TException is rethrown wrapped in
   * an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Decodes the compact-protocol bytes written by writeObject into this object, wrapping any
   * TException in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfClassTopStandardSchemeFactory implements SchemeFactory {
    public RedfClassTopStandardScheme getScheme() { return new RedfClassTopStandardScheme(); }
  }
  private static class RedfClassTopStandardScheme extends StandardScheme<RedfClassTop> {
    public void read(TProtocol iprot, RedfClassTop struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The list is sized from the header count and replaces any earlier list. Each
                // element is read as a full RedfUserInfo struct.
                struct.studentList = new ArrayList<RedfUserInfo>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  RedfUserInfo _e1;
                  _e1 = new RedfUserInfo();
                  _e1.read(iprot);
                  struct.studentList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.comment = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, RedfClassTop struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely, and a reader then leaves them absent.
      if (struct.studentList != null) {
        oprot.writeFieldBegin(STUDENT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.studentList.size()));
        for (RedfUserInfo _e2 : struct.studentList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.comment != null) {
        oprot.writeFieldBegin(COMMENT_FIELD_DESC);
        oprot.writeString(struct.comment);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfClassTopTupleSchemeFactory implements SchemeFactory {
    public RedfClassTopTupleScheme getScheme() { return new RedfClassTopTupleScheme(); }
  }
  private static class RedfClassTopTupleScheme extends TupleScheme<RedfClassTop> {
    /**
     * The layout is a two-bit mask (bit 0 studentList, bit 1 comment), then the list count and its
     * elements, then the string, each only when present. The reader relies on this exact order.
     * Example: only a comment writes a mask with bit 1 and then the string.
     */
    public void write(TProtocol prot, RedfClassTop struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStudentList()) optionals.set(0);
      if (struct.isSetComment()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetStudentList()) {
        oprot.writeI32(struct.studentList.size());
        for (RedfUserInfo _e3 : struct.studentList) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetComment()) oprot.writeString(struct.comment);
    }
    public void read(TProtocol prot, RedfClassTop struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The two-bit mask decides which fields follow; fields whose bit is clear are left as they
      // were.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The count arrives as a bare i32, and the element type is fixed to STRUCT because the
          // tuple form does not carry it.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.studentList = new ArrayList<RedfUserInfo>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            RedfUserInfo _e4;
            _e4 = new RedfUserInfo();
            _e4.read(iprot);
            struct.studentList.add(_e4);
          }
        }
      }
      if (incoming.get(1)) struct.comment = iprot.readString();
    }
  }
}
