/*
 * Holds a request made of a numeric phone value and a verification-code string, and converts it to
 * and from Thrift protocols. read and write look up the protocol's scheme class in the static
 * schemes map and hand the work to one of two schemes. The standard scheme tags each field with
 * its id and type, while the tuple scheme writes fields by position with a bit set for the
 * optional string. Because phone is a primitive, whether it was assigned is tracked in the
 * __isset_bitfield byte; verifyCode counts as set whenever it is non-null. Java serialization goes
 * through the same write and read over the compact protocol.
 */
package com.qualatec.thrift.common;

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

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it, with the nested
 * Field enum naming each member by wire id and name.
 */
public class CheckVerifyCodeReq implements Serializable, Cloneable, Comparable<CheckVerifyCodeReq>, TBase<CheckVerifyCodeReq, CheckVerifyCodeReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("CheckVerifyCodeReq");
  private static final TField PHONE_FIELD_DESC = new TField("phone", TType.I64, (short)1);
  private static final TField VERIFY_CODE_FIELD_DESC = new TField("verifyCode", TType.STRING, (short)2);
  /**
   * Keyed by the scheme class a protocol reports, and read and write index it directly, so a
   * protocol whose scheme is neither of the two registered classes finds no factory here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CheckVerifyCodeReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CheckVerifyCodeReqTupleSchemeFactory());
  }
  public long phone;
  public String verifyCode;
  /**
   * Bit index of phone within __isset_bitfield; verifyCode needs no bit because null already means
   * unset.
   */
  private static final int __PHONE_ISSET_ID = 0;
  /**
   * Starts at zero, so a new instance reports phone as unset even though the field holds 0;
   * setPhone, setPhoneIsSet, clear and both scheme readers update it.
   */
  private byte __isset_bitfield = 0;
  /**
   * Maps wire ids 1 and 2 and the names phone and verifyCode to constants; byName is filled once
   * from every constant when the enum loads.
   */
  public enum Field implements TFieldIdEnum {
    PHONE((short)1, "phone"),
    VERIFY_CODE((short)2, "verifyCode");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for any id other than 1 or 2, which is how fieldForId reports an unknown field;
     * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return PHONE;
        case 2: return VERIFY_CODE;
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
  /**
   * Read-only per-field type info, also registered with FieldMetaData under this class; both
   * fields use the DEFAULT requirement, and validate has an empty body.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.PHONE, new FieldMetaData("phone", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.VERIFY_CODE, new FieldMetaData("verifyCode", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CheckVerifyCodeReq.class, metaDataMap);
  }
  public CheckVerifyCodeReq() {}
  /**
   * Copying the whole bitfield carries phone's set flag across with its value; the string
   * reference is shared, which is enough because String is immutable.
   */
  public CheckVerifyCodeReq(CheckVerifyCodeReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.phone = other.phone;
    if (other.isSetVerifyCode()) this.verifyCode = other.verifyCode;
  }
  public CheckVerifyCodeReq deepCopy() { return new CheckVerifyCodeReq(this); }
  /**
   * Returns to the state of a new instance: phone unset and 0, verifyCode null.
   */
  public void clear() {
    setPhoneIsSet(false);
    this.phone = 0;
    this.verifyCode = null;
  }
  public CheckVerifyCodeReq setPhone(long phone) { this.phone = phone; setPhoneIsSet(true); return this; }
  public boolean isSetPhone() { return EncodingUtils.testBit(__isset_bitfield, __PHONE_ISSET_ID); }
  public void setPhoneIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PHONE_ISSET_ID, value); }
  public CheckVerifyCodeReq setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; return this; }
  public boolean isSetVerifyCode() { return this.verifyCode != null; }
  /**
   * value must be a Long for PHONE and a String for VERIFY_CODE, or the cast throws
   * ClassCastException; null for PHONE only clears the set flag and leaves the stored number as it
   * was.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case PHONE: if (value == null) setPhoneIsSet(false); else { this.phone = (Long)value; setPhoneIsSet(true); } break;
      case VERIFY_CODE: this.verifyCode = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Returns phone boxed as a Long even when it was never set.
      case PHONE: return this.phone;
      case VERIFY_CODE: return this.verifyCode;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case PHONE: return isSetPhone();
      case VERIFY_CODE: return isSetVerifyCode();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof CheckVerifyCodeReq && equals((CheckVerifyCodeReq)that); }
  /**
   * phone is compared by value whatever its set flag, so an unset phone equals a set phone of 0;
   * verifyCode must be null on both sides or hold equal strings.
   */
  public boolean equals(CheckVerifyCodeReq that) {
    if (that == null) return false;
    if (this.phone != that.phone) return false;
    if (isSetVerifyCode() != that.isSetVerifyCode() || isSetVerifyCode() && !this.verifyCode.equals(that.verifyCode)) return false;
    return true;
  }
  /**
   * Builds a list that mirrors the equals rule, with a constant true standing in for phone's
   * presence, and hashes it, so equal requests produce equal lists and equal hashes.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(phone);
    list.add(isSetVerifyCode());
    if (isSetVerifyCode()) list.add(verifyCode);
    return list.hashCode();
  }
  /**
   * Orders by phone first, then puts a null verifyCode before a non-null one, then compares the
   * strings; phone 5 against phone 7 returns a negative number without looking at the codes.
   */
  public int compareTo(CheckVerifyCodeReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.phone, other.phone)) != 0) return c;
    if ((c = Boolean.valueOf(isSetVerifyCode()).compareTo(other.isSetVerifyCode())) != 0) return c;
    if (isSetVerifyCode() && (c = TBaseHelper.compareTo(this.verifyCode, other.verifyCode)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Creates a fresh scheme object on every call through the factory chosen by the protocol's
   * scheme class.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * A null verifyCode prints as the word null, for example CheckVerifyCodeReq(phone:5,
   * verifyCode:null).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("CheckVerifyCodeReq(");
    sb.append("phone:").append(this.phone);
    sb.append(", verifyCode:").append(this.verifyCode);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the set flags first so the result reflects only what the stream contains.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class CheckVerifyCodeReqStandardSchemeFactory implements SchemeFactory {
    public CheckVerifyCodeReqStandardScheme getScheme() { return new CheckVerifyCodeReqStandardScheme(); }
  }
  private static class CheckVerifyCodeReqStandardScheme extends StandardScheme<CheckVerifyCodeReq> {
    /**
     * Loops field by field until STOP; an unknown id, or a known id arriving with an unexpected
     * wire type, is skipped instead of failing, so peers with differing field lists can still
     * exchange this struct.
     */
    public void read(TProtocol iprot, CheckVerifyCodeReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.phone = iprot.readI64();
              struct.setPhoneIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.verifyCode = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * phone is always written, so an unset phone goes out as 0 under id 1; verifyCode is written
     * only when non-null and is otherwise left absent.
     */
    public void write(TProtocol oprot, CheckVerifyCodeReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PHONE_FIELD_DESC);
      oprot.writeI64(struct.phone);
      oprot.writeFieldEnd();
      if (struct.verifyCode != null) {
        oprot.writeFieldBegin(VERIFY_CODE_FIELD_DESC);
        oprot.writeString(struct.verifyCode);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class CheckVerifyCodeReqTupleSchemeFactory implements SchemeFactory {
    public CheckVerifyCodeReqTupleScheme getScheme() { return new CheckVerifyCodeReqTupleScheme(); }
  }
  private static class CheckVerifyCodeReqTupleScheme extends TupleScheme<CheckVerifyCodeReq> {
    /**
     * The order is fixed and read must mirror it: the phone i64, then a one-bit set whose bit 0
     * says whether the string follows. For phone 5 and a null code, the output is the i64 5
     * followed by an empty bit set.
     */
    public void write(TProtocol prot, CheckVerifyCodeReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.phone);
      BitSet optionals = new BitSet();
      if (struct.isSetVerifyCode()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetVerifyCode()) oprot.writeString(struct.verifyCode);
    }
    public void read(TProtocol prot, CheckVerifyCodeReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple form always carries phone, so it is marked set unconditionally.
      struct.phone = iprot.readI64();
      struct.setPhoneIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // When bit 0 is off, verifyCode keeps whatever value the struct already held.
      if (incoming.get(0)) struct.verifyCode = iprot.readString();
    }
  }
}
