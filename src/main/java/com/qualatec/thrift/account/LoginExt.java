/*
 * Wraps one optional list of UserInfoV1 structs under wire field id 1 and converts it to and from
 * a Thrift protocol. read and write pick the standard or tuple scheme from a static map, keyed by
 * the protocol's scheme class. The standard scheme writes a tagged list header carrying the
 * element type and count. The tuple scheme writes a one-bit presence set, then a bare i32 count
 * and the elements. A null list means unset, while an empty list is set and is written with a
 * count of 0; Java serialization goes through the compact protocol.
 */
package com.qualatec.thrift.account;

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

public class LoginExt implements Serializable, Cloneable, Comparable<LoginExt>, TBase<LoginExt, LoginExt.LoginExtField> {
  private static final TStruct STRUCT_DESC = new TStruct("LoginExt");
  private static final TField USER_LIST_FIELD_DESC = new TField("userList", TType.LIST, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LoginExtStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LoginExtTupleSchemeFactory());
  }
  /**
   * Null means unset, which is distinct from an empty list; getUserList returns this same list
   * object, so changes made through it change this struct.
   */
  public List<UserInfoV1> userList;
  /**
   * Maps wire id 1 to the name "userList"; the standard reader matches on that id.
   */
  public enum LoginExtField implements TFieldIdEnum {
    USER_LIST((short)1, "userList");
    private static final Map<String, LoginExtField> byName = new HashMap<String, LoginExtField>();
    static {
      for (LoginExtField field : EnumSet.allOf(LoginExtField.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for any id except 1.
     */
    public static LoginExtField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_LIST;
        default: return null;
      }
    }
    /**
     * Turns the null from findByThriftId into an IllegalArgumentException that names the id.
     */
    public static LoginExtField findByThriftIdOrThrow(int fieldId) {
      LoginExtField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    /**
     * Keyed by wire name, so "userList" resolves and any other name returns null.
     */
    public static LoginExtField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    LoginExtField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<LoginExtField, FieldMetaData> metaDataMap;
  static {
    Map<LoginExtField, FieldMetaData> tmpMap = new EnumMap<LoginExtField, FieldMetaData>(LoginExtField.class);
    // Records the field as a list whose elements are UserInfoV1 structs; generic Thrift code can
    // read this once it is registered below.
    tmpMap.put(LoginExtField.USER_LIST, new FieldMetaData("userList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, UserInfoV1.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LoginExt.class, metaDataMap);
  }
  public LoginExt() {}
  /**
   * Builds a new ArrayList sized to the source and fills it with copies made by UserInfoV1's copy
   * constructor, so the two instances do not share the list; an unset source stays unset here.
   */
  public LoginExt(LoginExt other) {
    if (other.isSetUserList()) {
      List<UserInfoV1> _c1 = new ArrayList<UserInfoV1>(other.userList.size());
      for (UserInfoV1 _e1 : other.userList) {
        _c1.add(new UserInfoV1(_e1));
      }
      this.userList = _c1;
    }
  }
  public LoginExt deepCopy() { return new LoginExt(this); }
  public void clear() {
    this.userList = null;
  }
  public List<UserInfoV1> getUserList() { return this.userList; }
  public boolean isSetUserList() { return this.userList != null; }
  /**
   * The cast to List<UserInfoV1> is unchecked, because of erasure: a list with other element types
   * is accepted here and fails only when an element is later used as a UserInfoV1.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(LoginExtField field, Object value) {
    switch (field) {
      case USER_LIST: this.userList = (List<UserInfoV1>)value; break;
    }
  }
  public Object getFieldValue(LoginExtField field) {
    switch (field) {
      case USER_LIST: return this.userList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(LoginExtField field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_LIST: return isSetUserList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof LoginExt && equals((LoginExt)that); }
  /**
   * Equality uses List.equals, so both lists must hold equal elements in the same order; an unset
   * list and a set but empty one are not equal.
   */
  public boolean equals(LoginExt that) {
    if (that == null) return false;
    if (isSetUserList() != that.isSetUserList() || isSetUserList() && !this.userList.equals(that.userList)) return false;
    return true;
  }
  /**
   * The isset flag goes into the hashed list before the list itself, so a null list and an empty
   * list hash differently, matching equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetUserList());
    if (isSetUserList()) list.add(userList);
    return list.hashCode();
  }
  /**
   * Unset sorts before set; two set lists are ordered by TBaseHelper's list comparison.
   */
  public int compareTo(LoginExt other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetUserList()).compareTo(other.isSetUserList())) != 0) return c;
    if (isSetUserList() && (c = TBaseHelper.compareTo(this.userList, other.userList)) != 0) return c;
    return 0;
  }
  public LoginExtField fieldForId(int fieldId) { return LoginExtField.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("LoginExt(");
    sb.append("userList:").append(this.userList);
    return sb.append(")").toString();
  }
  /**
   * With no required fields this is a no-op, yet both schemes still call it, after reading and
   * before writing.
   */
  public void validate() throws TException {}
  /**
   * Serializes through the compact protocol and rethrows any TException wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class LoginExtStandardSchemeFactory implements SchemeFactory {
    public LoginExtStandardScheme getScheme() { return new LoginExtStandardScheme(); }
  }
  private static class LoginExtStandardScheme extends StandardScheme<LoginExt> {
    /**
     * Loops over tagged fields until the stop marker, skipping unknown ids and any id 1 that does
     * not carry a list.
     */
    public void read(TProtocol iprot, LoginExt struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // Only a LIST-typed field 1 is decoded; any other type under that id is skipped whole.
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // Replaces any earlier list and presizes it from the header's count. Elements are
                // read one struct at a time; if one fails, the exception propagates and the list
                // keeps the elements read so far.
                struct.userList = new ArrayList<UserInfoV1>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  UserInfoV1 _e1;
                  _e1 = new UserInfoV1();
                  _e1.read(iprot);
                  struct.userList.add(_e1);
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
    public void write(TProtocol oprot, LoginExt struct) throws TException {
      // Validation runs before anything is written.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.userList != null) {
        oprot.writeFieldBegin(USER_LIST_FIELD_DESC);
        // The header carries the STRUCT element type and the count up front, and the reader uses
        // that count to know how many elements follow; a null element throws NullPointerException
        // when its write is called.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.userList.size()));
        for (UserInfoV1 _e2 : struct.userList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class LoginExtTupleSchemeFactory implements SchemeFactory {
    public LoginExtTupleScheme getScheme() { return new LoginExtTupleScheme(); }
  }
  private static class LoginExtTupleScheme extends TupleScheme<LoginExt> {
    /**
     * Writes the presence bitset of width 1 first, then, if the bit is set, the count as a bare
     * i32 and each element; no element type is written, because the reader assumes STRUCT.
     */
    public void write(TProtocol prot, LoginExt struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUserList()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetUserList()) {
        // For example, a list of two users writes bit 0 set, then the i32 value 2, then both
        // structs.
        oprot.writeI32(struct.userList.size());
        for (UserInfoV1 _e3 : struct.userList) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, LoginExt struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read width 1 like the writer; when bit 0 is clear, userList is left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // Rebuilds a list header from the count alone with STRUCT as the assumed element type,
          // so this reads only the layout the tuple writer above produces.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.userList = new ArrayList<UserInfoV1>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            UserInfoV1 _e4;
            _e4 = new UserInfoV1();
            _e4.read(iprot);
            struct.userList.add(_e4);
          }
        }
      }
    }
  }
}
