/*
 * Wraps one optional nested UserBaseInfo struct, stored under wire field id 1, and converts it to
 * and from a Thrift protocol. read and write look up the protocol's scheme class in a static map
 * and pass the work to one of two schemes. The standard scheme writes tagged fields and ends them
 * with a stop marker. The tuple scheme writes a one-bit presence set followed by the value. A null
 * userInfo means unset, and equals, hashCode, compareTo and both writers branch on that; Java
 * serialization is routed through the compact protocol.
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
import org.apache.thrift.meta_data.StructMetaData;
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

public class GetUserInfoByIdRsp implements Serializable, Cloneable, Comparable<GetUserInfoByIdRsp>, TBase<GetUserInfoByIdRsp, GetUserInfoByIdRsp.GetUserInfoByIdRspField> {
  private static final TStruct STRUCT_DESC = new TStruct("GetUserInfoByIdRsp");
  private static final TField USER_INFO_FIELD_DESC = new TField("userInfo", TType.STRUCT, (short)1);
  /**
   * Maps the scheme class a protocol reports to the factory that builds the matching reader and
   * writer; read and write look it up here, and only the two classes below are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetUserInfoByIdRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetUserInfoByIdRspTupleSchemeFactory());
  }
  /**
   * Null means unset, since there is no separate isset flag, so assigning null directly or through
   * setFieldValue clears the field.
   */
  public UserBaseInfo userInfo;
  /**
   * Ties the struct's only field to wire id 1 and the name "userInfo"; the standard reader matches
   * on the id.
   */
  public enum GetUserInfoByIdRspField implements TFieldIdEnum {
    USER_INFO((short)1, "userInfo");
    private static final Map<String, GetUserInfoByIdRspField> byName = new HashMap<String, GetUserInfoByIdRspField>();
    static {
      // Fills the name index once at class load, so findByName is a plain map lookup that returns
      // null for an unknown name.
      for (GetUserInfoByIdRspField field : EnumSet.allOf(GetUserInfoByIdRspField.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for any id other than 1, which lets callers treat unknown ids as absent instead
     * of failing.
     */
    public static GetUserInfoByIdRspField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER_INFO;
        default: return null;
      }
    }
    /**
     * For example, id 7 throws IllegalArgumentException with the message "Field 7 doesn't exist!".
     */
    public static GetUserInfoByIdRspField findByThriftIdOrThrow(int fieldId) {
      GetUserInfoByIdRspField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static GetUserInfoByIdRspField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    GetUserInfoByIdRspField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  /**
   * Per-field metadata, built once in the static block below, frozen as an unmodifiable map and
   * registered with FieldMetaData under this class so generic Thrift code can find it by class;
   * DEFAULT means the field is neither required nor optional.
   */
  public static final Map<GetUserInfoByIdRspField, FieldMetaData> metaDataMap;
  static {
    Map<GetUserInfoByIdRspField, FieldMetaData> tmpMap = new EnumMap<GetUserInfoByIdRspField, FieldMetaData>(GetUserInfoByIdRspField.class);
    tmpMap.put(GetUserInfoByIdRspField.USER_INFO, new FieldMetaData("userInfo", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, UserBaseInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetUserInfoByIdRsp.class, metaDataMap);
  }
  public GetUserInfoByIdRsp() {}
  /**
   * Copies the nested struct through UserBaseInfo's copy constructor instead of sharing the
   * reference; an unset source leaves the new instance unset.
   */
  public GetUserInfoByIdRsp(GetUserInfoByIdRsp other) {
    if (other.isSetUserInfo()) this.userInfo = new UserBaseInfo(other.userInfo);
  }
  public GetUserInfoByIdRsp deepCopy() { return new GetUserInfoByIdRsp(this); }
  public void clear() {
    this.userInfo = null;
  }
  public UserBaseInfo getUserInfo() { return this.userInfo; }
  public boolean isSetUserInfo() { return this.userInfo != null; }
  /**
   * Casts the value to UserBaseInfo, so a value of another type throws ClassCastException; a null
   * value unsets the field, and a null field argument throws NullPointerException at the switch.
   */
  public void setFieldValue(GetUserInfoByIdRspField field, Object value) {
    switch (field) {
      case USER_INFO: this.userInfo = (UserBaseInfo)value; break;
    }
  }
  /**
   * The trailing throw is reached only for a constant that the switch does not name.
   */
  public Object getFieldValue(GetUserInfoByIdRspField field) {
    switch (field) {
      case USER_INFO: return this.userInfo;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(GetUserInfoByIdRspField field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER_INFO: return isSetUserInfo();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetUserInfoByIdRsp && equals((GetUserInfoByIdRsp)that); }
  /**
   * Two instances are equal when both leave userInfo unset, or both set it and the nested structs
   * are equal; one set and one unset is unequal.
   */
  public boolean equals(GetUserInfoByIdRsp that) {
    if (that == null) return false;
    if (isSetUserInfo() != that.isSetUserInfo() || isSetUserInfo() && !this.userInfo.equals(that.userInfo)) return false;
    return true;
  }
  /**
   * Hashes a list of the isset flag followed by the value when set, so an unset instance hashes as
   * the list [false], consistent with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetUserInfo());
    if (isSetUserInfo()) list.add(userInfo);
    return list.hashCode();
  }
  /**
   * Orders by class name for a different class, then unset before set because false sorts below
   * true, then by the nested struct through TBaseHelper; two unset instances compare as 0.
   */
  public int compareTo(GetUserInfoByIdRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetUserInfo()).compareTo(other.isSetUserInfo())) != 0) return c;
    if (isSetUserInfo() && (c = TBaseHelper.compareTo(this.userInfo, other.userInfo)) != 0) return c;
    return 0;
  }
  public GetUserInfoByIdRspField fieldForId(int fieldId) { return GetUserInfoByIdRspField.findByThriftId(fieldId); }
  /**
   * Builds a new scheme object on each call; the scheme classes have no fields, so nothing carries
   * over between calls.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetUserInfoByIdRsp(");
    sb.append("userInfo:").append(this.userInfo);
    return sb.append(")").toString();
  }
  /**
   * No field here is required, so validation only forwards to the nested struct when it is
   * present.
   */
  public void validate() throws TException {
    if (userInfo != null) userInfo.validate();
  }
  /**
   * Java serialization writes the struct through the compact protocol onto the object stream and
   * wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Mirrors writeObject, so the stream must hold compact-protocol bytes that writeObject produced.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetUserInfoByIdRspStandardSchemeFactory implements SchemeFactory {
    public GetUserInfoByIdRspStandardScheme getScheme() { return new GetUserInfoByIdRspStandardScheme(); }
  }
  private static class GetUserInfoByIdRspStandardScheme extends StandardScheme<GetUserInfoByIdRsp> {
    /**
     * Reads fields in whatever order they arrive until the stop marker, then validates the result.
     */
    public void read(TProtocol iprot, GetUserInfoByIdRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // The stop marker ends the struct; without this break the loop would keep reading past it.
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // If field id 1 arrives with a type other than STRUCT, it is skipped rather than
            // misread, which keeps the stream aligned.
            if (schemeField.type == TType.STRUCT) {
              struct.userInfo = new UserBaseInfo();
              struct.userInfo.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown field ids are skipped whole, so data carrying extra fields still reads.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetUserInfoByIdRsp struct) throws TException {
      // Validation runs before this method writes anything, so a failing nested struct leaves no
      // output from it.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An unset field is omitted entirely, and the reader then leaves userInfo null.
      if (struct.userInfo != null) {
        oprot.writeFieldBegin(USER_INFO_FIELD_DESC);
        struct.userInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is what lets the reader's loop end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetUserInfoByIdRspTupleSchemeFactory implements SchemeFactory {
    public GetUserInfoByIdRspTupleScheme getScheme() { return new GetUserInfoByIdRspTupleScheme(); }
  }
  private static class GetUserInfoByIdRspTupleScheme extends TupleScheme<GetUserInfoByIdRsp> {
    /**
     * Tuple encoding carries no field ids or types, only a presence bitset of width 1 and then the
     * value if its bit is set, so both sides must agree on width and field order.
     */
    public void write(TProtocol prot, GetUserInfoByIdRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUserInfo()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetUserInfo()) struct.userInfo.write(oprot);
    }
    public void read(TProtocol prot, GetUserInfoByIdRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must match the writer's 1; bit 0 set means a UserBaseInfo follows, and when it
      // is clear userInfo is left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.userInfo = new UserBaseInfo();
        struct.userInfo.read(iprot);
      }
    }
  }
}
