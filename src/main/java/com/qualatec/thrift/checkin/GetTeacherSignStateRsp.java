/*
 * Holds the reply to a teacher sign-state query: a holiday flag plus two nullable lists, one of
 * check-time configurations and one of per-teacher sign states. The boolean is primitive, so
 * whether it was set is tracked in a bit field, while each list counts as set whenever it is
 * non-null. read and write pick the standard or tuple scheme by the protocol's scheme class. Both
 * schemes always encode the flag and encode the lists only when present, and Java serialization
 * reuses this path through the compact protocol.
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

public class GetTeacherSignStateRsp implements Serializable, Cloneable, Comparable<GetTeacherSignStateRsp>, TBase<GetTeacherSignStateRsp, GetTeacherSignStateRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetTeacherSignStateRsp");
  /**
   * The short numbers are the wire ids that the standard reader's switch and Field.findByThriftId
   * map back to fields.
   */
  private static final TField IS_HOLIDAY_FIELD_DESC = new TField("isHoliday", TType.BOOL, (short)1);
  private static final TField CHECK_TIME_CONFIGS_FIELD_DESC = new TField("checkTimeConfigs", TType.LIST, (short)2);
  private static final TField TEACHER_STATES_FIELD_DESC = new TField("teacherStates", TType.LIST, (short)3);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetTeacherSignStateRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetTeacherSignStateRspTupleSchemeFactory());
  }
  /**
   * Assigning isHoliday directly does not update its isset bit, whereas setFieldValue and both
   * readers do set it.
   */
  public boolean isHoliday;
  public List<CheckTimeConfig> checkTimeConfigs;
  public List<SignTeacherState> teacherStates;
  /**
   * Bit position of isHoliday inside __isset_bitfield.
   */
  private static final int __ISHOLIDAY_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * Maps wire ids 1 to 3 and their names to fields. findByThriftId returns null for any other id,
   * such as 4, and findByThriftIdOrThrow turns that null into an IllegalArgumentException.
   */
  public enum Field implements TFieldIdEnum {
    IS_HOLIDAY((short)1, "isHoliday"),
    CHECK_TIME_CONFIGS((short)2, "checkTimeConfigs"),
    TEACHER_STATES((short)3, "teacherStates");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return IS_HOLIDAY;
        case 2: return CHECK_TIME_CONFIGS;
        case 3: return TEACHER_STATES;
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
   * Marks each field with DEFAULT requirement and its Thrift type, with both lists holding structs
   * of their element classes; the map is registered globally under this class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.IS_HOLIDAY, new FieldMetaData("isHoliday", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(Field.CHECK_TIME_CONFIGS, new FieldMetaData("checkTimeConfigs", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, CheckTimeConfig.class))));
    tmpMap.put(Field.TEACHER_STATES, new FieldMetaData("teacherStates", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, SignTeacherState.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetTeacherSignStateRsp.class, metaDataMap);
  }
  public GetTeacherSignStateRsp() {}
  /**
   * Copies the isset bits and the flag directly. For each non-null list it builds a new ArrayList
   * of the same size, with elements from the element type's copy constructor, so the copy never
   * shares a list object with the source; unset lists stay null.
   */
  public GetTeacherSignStateRsp(GetTeacherSignStateRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.isHoliday = other.isHoliday;
    if (other.isSetCheckTimeConfigs()) {
      List<CheckTimeConfig> _c1 = new ArrayList<CheckTimeConfig>(other.checkTimeConfigs.size());
      for (CheckTimeConfig _e1 : other.checkTimeConfigs) {
        _c1.add(new CheckTimeConfig(_e1));
      }
      this.checkTimeConfigs = _c1;
    }
    if (other.isSetTeacherStates()) {
      List<SignTeacherState> _c2 = new ArrayList<SignTeacherState>(other.teacherStates.size());
      for (SignTeacherState _e2 : other.teacherStates) {
        _c2.add(new SignTeacherState(_e2));
      }
      this.teacherStates = _c2;
    }
  }
  public GetTeacherSignStateRsp deepCopy() { return new GetTeacherSignStateRsp(this); }
  /**
   * Returns the struct to its newly constructed state: flag false with its bit cleared, and both
   * lists null.
   */
  public void clear() {
    setIsHolidayIsSet(false);
    this.isHoliday = false;
    this.checkTimeConfigs = null;
    this.teacherStates = null;
  }
  /**
   * EncodingUtils tests or sets only bit 0 of the bit field and leaves the other bits as they are.
   */
  public boolean isSetIsHoliday() { return EncodingUtils.testBit(__isset_bitfield, __ISHOLIDAY_ISSET_ID); }
  public void setIsHolidayIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISHOLIDAY_ISSET_ID, value); }
  public boolean isSetCheckTimeConfigs() { return this.checkTimeConfigs != null; }
  public boolean isSetTeacherStates() { return this.teacherStates != null; }
  /**
   * For IS_HOLIDAY, a null value clears only the isset bit and keeps the previous boolean, while
   * any other value must be a Boolean or the cast throws. The list cases store the given reference
   * as is, and null unsets them.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case IS_HOLIDAY: if (value == null) setIsHolidayIsSet(false); else { this.isHoliday = (Boolean)value; setIsHolidayIsSet(true); } break;
      case CHECK_TIME_CONFIGS: this.checkTimeConfigs = (List<CheckTimeConfig>)value; break;
      case TEACHER_STATES: this.teacherStates = (List<SignTeacherState>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // The boolean is returned boxed even when its isset bit is clear.
      case IS_HOLIDAY: return this.isHoliday;
      case CHECK_TIME_CONFIGS: return this.checkTimeConfigs;
      case TEACHER_STATES: return this.teacherStates;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case IS_HOLIDAY: return isSetIsHoliday();
      case CHECK_TIME_CONFIGS: return isSetCheckTimeConfigs();
      case TEACHER_STATES: return isSetTeacherStates();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetTeacherSignStateRsp && equals((GetTeacherSignStateRsp)that); }
  public boolean equals(GetTeacherSignStateRsp that) {
    if (that == null) return false;
    // The flag is compared by value alone, ignoring its isset bit; each list must be unset on both
    // sides, or set on both with equal contents.
    if (this.isHoliday != that.isHoliday) return false;
    if (isSetCheckTimeConfigs() != that.isSetCheckTimeConfigs() || isSetCheckTimeConfigs() && !this.checkTimeConfigs.equals(that.checkTimeConfigs)) return false;
    if (isSetTeacherStates() != that.isSetTeacherStates() || isSetTeacherStates() && !this.teacherStates.equals(that.teacherStates)) return false;
    return true;
  }
  public int hashCode() {
    // Mirrors equals: the constant true stands for the flag, which is always present, and each
    // list adds its set state and, only when set, the list itself. A default instance, for
    // example, hashes the list [true, false, false, false].
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(isHoliday);
    list.add(isSetCheckTimeConfigs());
    if (isSetCheckTimeConfigs()) list.add(checkTimeConfigs);
    list.add(isSetTeacherStates());
    if (isSetTeacherStates()) list.add(teacherStates);
    return list.hashCode();
  }
  /**
   * Orders first by class name across classes, then false before true for isHoliday, then unset
   * lists before set ones, and finally by list contents through TBaseHelper.
   */
  public int compareTo(GetTeacherSignStateRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.isHoliday, other.isHoliday)) != 0) return c;
    if ((c = Boolean.valueOf(isSetCheckTimeConfigs()).compareTo(other.isSetCheckTimeConfigs())) != 0) return c;
    if (isSetCheckTimeConfigs() && (c = TBaseHelper.compareTo(this.checkTimeConfigs, other.checkTimeConfigs)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTeacherStates()).compareTo(other.isSetTeacherStates())) != 0) return c;
    if (isSetTeacherStates() && (c = TBaseHelper.compareTo(this.teacherStates, other.teacherStates)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetTeacherSignStateRsp(");
    sb.append("isHoliday:").append(this.isHoliday);
    sb.append(", checkTimeConfigs:").append(this.checkTimeConfigs);
    sb.append(", teacherStates:").append(this.teacherStates);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * These serialization hooks route Java serialization through the compact protocol, and any
   * TException surfaces as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the isset bits before reading, so only what the stream carries marks isHoliday as
    // set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetTeacherSignStateRspStandardSchemeFactory implements SchemeFactory {
    public GetTeacherSignStateRspStandardScheme getScheme() { return new GetTeacherSignStateRspStandardScheme(); }
  }
  private static class GetTeacherSignStateRspStandardScheme extends StandardScheme<GetTeacherSignStateRsp> {
    /**
     * Loops until the STOP field. A known id arriving with an unexpected wire type, or an unknown
     * id, is skipped with TProtocolUtil.skip so the reader stays aligned with the stream.
     */
    public void read(TProtocol iprot, GetTeacherSignStateRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.BOOL) {
              struct.isHoliday = iprot.readBool();
              struct.setIsHolidayIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The declared list size sets the ArrayList's initial capacity, and each element
                // is then read by the element struct's own read.
                struct.checkTimeConfigs = new ArrayList<CheckTimeConfig>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  CheckTimeConfig _e1;
                  _e1 = new CheckTimeConfig();
                  _e1.read(iprot);
                  struct.checkTimeConfigs.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.LIST) {
              {
                TList _l2 = iprot.readListBegin();
                struct.teacherStates = new ArrayList<SignTeacherState>(_l2.size);
                for (int _i2 = 0; _i2 < _l2.size; ++_i2) {
                  SignTeacherState _e2;
                  _e2 = new SignTeacherState();
                  _e2.read(iprot);
                  struct.teacherStates.add(_e2);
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
    public void write(TProtocol oprot, GetTeacherSignStateRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // isHoliday is written every time, even when its isset bit is clear, so the receiver always
      // sees a value; the lists are written only when non-null.
      oprot.writeFieldBegin(IS_HOLIDAY_FIELD_DESC);
      oprot.writeBool(struct.isHoliday);
      oprot.writeFieldEnd();
      if (struct.checkTimeConfigs != null) {
        oprot.writeFieldBegin(CHECK_TIME_CONFIGS_FIELD_DESC);
        // The list header records STRUCT as the element type along with the count, which tells the
        // reader how many elements follow.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.checkTimeConfigs.size()));
        for (CheckTimeConfig _e3 : struct.checkTimeConfigs) {
          _e3.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.teacherStates != null) {
        oprot.writeFieldBegin(TEACHER_STATES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.teacherStates.size()));
        for (SignTeacherState _e4 : struct.teacherStates) {
          _e4.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetTeacherSignStateRspTupleSchemeFactory implements SchemeFactory {
    public GetTeacherSignStateRspTupleScheme getScheme() { return new GetTeacherSignStateRspTupleScheme(); }
  }
  private static class GetTeacherSignStateRspTupleScheme extends TupleScheme<GetTeacherSignStateRsp> {
    public void write(TProtocol prot, GetTeacherSignStateRsp struct) throws TException {
      // Tuple layout: the flag, a two-bit presence mask (bit 0 for checkTimeConfigs, bit 1 for
      // teacherStates), then for each present list its i32 size followed by its elements. For
      // example, two configs and a null teacherStates give mask {0}, then 2, then the two configs.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.isHoliday);
      BitSet optionals = new BitSet();
      if (struct.isSetCheckTimeConfigs()) optionals.set(0);
      if (struct.isSetTeacherStates()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetCheckTimeConfigs()) {
        oprot.writeI32(struct.checkTimeConfigs.size());
        for (CheckTimeConfig _e5 : struct.checkTimeConfigs) {
          _e5.write(oprot);
        }
      }
      if (struct.isSetTeacherStates()) {
        oprot.writeI32(struct.teacherStates.size());
        for (SignTeacherState _e6 : struct.teacherStates) {
          _e6.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, GetTeacherSignStateRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple stream always carries the flag, so it is marked set unconditionally; nothing
      // here is tagged, so reader and writer must agree on field order.
      struct.isHoliday = iprot.readBool();
      struct.setIsHolidayIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is fixed to STRUCT here because the tuple stream carries only the
          // count, not a list header.
          TList _l7 = new TList(TType.STRUCT, iprot.readI32());
          struct.checkTimeConfigs = new ArrayList<CheckTimeConfig>(_l7.size);
          for (int _i7 = 0; _i7 < _l7.size; ++_i7) {
            CheckTimeConfig _e7;
            _e7 = new CheckTimeConfig();
            _e7.read(iprot);
            struct.checkTimeConfigs.add(_e7);
          }
        }
      }
      // When a mask bit is clear, the list is left untouched and keeps whatever value the struct
      // already held.
      if (incoming.get(1)) {
        {
          TList _l8 = new TList(TType.STRUCT, iprot.readI32());
          struct.teacherStates = new ArrayList<SignTeacherState>(_l8.size);
          for (int _i8 = 0; _i8 < _l8.size; ++_i8) {
            SignTeacherState _e8;
            _e8 = new SignTeacherState();
            _e8.read(iprot);
            struct.teacherStates.add(_e8);
          }
        }
      }
    }
  }
}
