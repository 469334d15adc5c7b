/*
 * Pairs a user record with a presence flag and carries the pair over Apache Thrift protocols or
 * Java serialization. The standard scheme writes tagged fields: user only when non-null,
 * isPresented always. The tuple scheme writes isPresented first, then a one-bit mask, then the
 * nested user when the bit is on. The nested UserBaseInfo is read and written through its own read
 * and write calls on the same protocol, and validate passes down to it before a write and after a
 * read. user counts as set when non-null, and isPresented through a bit in __isset_bitfield.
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

import com.qualatec.thrift.account.UserBaseInfo;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class SignUserState implements Serializable, Cloneable, Comparable<SignUserState>, TBase<SignUserState, SignUserState.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("SignUserState");
  private static final TField USER_FIELD_DESC = new TField("user", TType.STRUCT, (short)1);
  private static final TField IS_PRESENTED_FIELD_DESC = new TField("isPresented", TType.BOOL, (short)2);
  /**
   * Chosen by the scheme class a protocol reports, so read and write dispatch through this map
   * each time.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SignUserStateStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SignUserStateTupleSchemeFactory());
  }
  public UserBaseInfo user;
  public boolean isPresented;
  private static final int __ISPRESENTED_ISSET_ID = 0;
  /**
   * Bit __ISPRESENTED_ISSET_ID tells whether isPresented was assigned, since a false boolean
   * cannot otherwise be told from the default.
   */
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    USER((short)1, "user"),
    IS_PRESENTED((short)2, "isPresented");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids give null, and findByThriftIdOrThrow below turns that into an exception.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return USER;
        case 2: return IS_PRESENTED;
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
    // StructMetaData ties field 1 to UserBaseInfo so metadata consumers can walk into the nested
    // type.
    tmpMap.put(Field.USER, new FieldMetaData("user", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, UserBaseInfo.class)));
    tmpMap.put(Field.IS_PRESENTED, new FieldMetaData("isPresented", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SignUserState.class, metaDataMap);
  }
  public SignUserState() {}
  public SignUserState(SignUserState other) {
    __isset_bitfield = other.__isset_bitfield;
    // Builds a separate UserBaseInfo from the source's instead of sharing the reference, so the
    // copy does not point at the original's user object.
    if (other.isSetUser()) this.user = new UserBaseInfo(other.user);
    this.isPresented = other.isPresented;
  }
  public SignUserState deepCopy() { return new SignUserState(this); }
  public void clear() {
    this.user = null;
    // Resets the presence bit together with the value so isSetIsPresented turns false.
    setIsPresentedIsSet(false);
    this.isPresented = false;
  }
  public boolean isSetUser() { return this.user != null; }
  public boolean isSetIsPresented() { return EncodingUtils.testBit(__isset_bitfield, __ISPRESENTED_ISSET_ID); }
  public void setIsPresentedIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISPRESENTED_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case USER: this.user = (UserBaseInfo)value; break;
      // Passing null only clears the presence bit and keeps the old boolean; any other value must
      // be a Boolean or the cast throws.
      case IS_PRESENTED: if (value == null) setIsPresentedIsSet(false); else { this.isPresented = (Boolean)value; setIsPresentedIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case USER: return this.user;
      // Autoboxed to Boolean and returned even when unset, in which case it holds false unless
      // something assigned it earlier.
      case IS_PRESENTED: return this.isPresented;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case USER: return isSetUser();
      case IS_PRESENTED: return isSetIsPresented();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof SignUserState && equals((SignUserState)that); }
  public boolean equals(SignUserState that) {
    if (that == null) return false;
    // user matches only when both are null, or both are non-null and equal by UserBaseInfo.equals;
    // isPresented compares by value alone, ignoring its presence bit.
    if (isSetUser() != that.isSetUser() || isSetUser() && !this.user.equals(that.user)) return false;
    if (this.isPresented != that.isPresented) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetUser());
    if (isSetUser()) list.add(user);
    // The fixed true matches equals, which does not look at isPresented's presence bit.
    list.add(true);
    list.add(isPresented);
    return list.hashCode();
  }
  public int compareTo(SignUserState other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // A missing user sorts first; two present users are ordered by TBaseHelper, and isPresented
    // then breaks ties.
    if ((c = Boolean.valueOf(isSetUser()).compareTo(other.isSetUser())) != 0) return c;
    if (isSetUser() && (c = TBaseHelper.compareTo(this.user, other.user)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.isPresented, other.isPresented)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("SignUserState(");
    sb.append("user:").append(this.user);
    sb.append(", isPresented:").append(this.isPresented);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    // Passes validation down to the nested user; a null user is allowed since the field has
    // DEFAULT requirement.
    if (user != null) user.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Starts from a cleared bitfield so only fields decoded from the stream are marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class SignUserStateStandardSchemeFactory implements SchemeFactory {
    public SignUserStateStandardScheme getScheme() { return new SignUserStateStandardScheme(); }
  }
  private static class SignUserStateStandardScheme extends StandardScheme<SignUserState> {
    public void read(TProtocol iprot, SignUserState struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A type mismatch on id 1 skips the value and leaves user as it was.
            if (schemeField.type == TType.STRUCT) {
              // A fresh UserBaseInfo is created each time, so a repeated field 1 replaces the
              // earlier one rather than merging into it.
              struct.user = new UserBaseInfo();
              struct.user.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.BOOL) {
              struct.isPresented = iprot.readBool();
              struct.setIsPresentedIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Skipping unknown ids lets messages with extra fields still be read.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are in, so the nested user's own checks see a complete object.
      struct.validate();
    }
    public void write(TProtocol oprot, SignUserState struct) throws TException {
      // Validation runs before any bytes are written, so a failure leaves nothing of this struct
      // in the output.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null user is left out of the stream; isPresented after it is written whatever its
      // presence bit says.
      if (struct.user != null) {
        oprot.writeFieldBegin(USER_FIELD_DESC);
        struct.user.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_PRESENTED_FIELD_DESC);
      oprot.writeBool(struct.isPresented);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class SignUserStateTupleSchemeFactory implements SchemeFactory {
    public SignUserStateTupleScheme getScheme() { return new SignUserStateTupleScheme(); }
  }
  private static class SignUserStateTupleScheme extends TupleScheme<SignUserState> {
    public void write(TProtocol prot, SignUserState struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple layout carries no field tags, so both sides rely on the order isPresented, mask,
      // user.
      oprot.writeBool(struct.isPresented);
      BitSet optionals = new BitSet();
      if (struct.isSetUser()) optionals.set(0);
      // A single mask bit; for example a state without a user writes the boolean and a cleared
      // bit, and the reader then leaves user alone.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetUser()) struct.user.write(oprot);
    }
    public void read(TProtocol prot, SignUserState struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.isPresented = iprot.readBool();
      // isPresented always travels in the tuple layout, so it is always marked set on read.
      struct.setIsPresentedIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.user = new UserBaseInfo();
        struct.user.read(iprot);
      }
    }
  }
}
