/*
 * Carries a boolean isHoliday and an optional list of SignUserState entries across Thrift calls.
 * isHoliday is a primitive whose assignment sits in a one-bit isset field, while the list counts
 * as unset when null. read and write pick the standard codec (tagged fields, unknown ones skipped)
 * or the tuple codec (bool, one-bit mask, count, elements) by the protocol's scheme class. Each
 * element is encoded by SignUserState's own read and write. The copy constructor rebuilds the list
 * so a copy never shares the source's ArrayList.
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

public class GetSignStateRsp implements Serializable, Cloneable, Comparable<GetSignStateRsp>, TBase<GetSignStateRsp, GetSignStateRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetSignStateRsp");
  private static final TField IS_HOLIDAY_FIELD_DESC = new TField("isHoliday", TType.BOOL, (short)1);
  /**
   * Field 2 is tagged LIST; the element type STRUCT goes in the list header written after it.
   */
  private static final TField STATES_FIELD_DESC = new TField("states", TType.LIST, (short)2);
  /**
   * read and write pick their codec here by the protocol's scheme class, so TTupleProtocol gets
   * the tuple codec and other protocols the standard one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetSignStateRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetSignStateRspTupleSchemeFactory());
  }
  public boolean isHoliday;
  /**
   * Null means absent; an empty non-null list is present and is written with a zero count.
   */
  public List<SignUserState> states;
  /**
   * Only isHoliday needs an isset bit, because the list's presence is its non-null reference.
   */
  private static final int __ISHOLIDAY_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    IS_HOLIDAY((short)1, "isHoliday"),
    STATES((short)2, "states");
    /**
     * Filled in a static block because enum constants exist before the enum's static fields and
     * cannot register themselves.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return IS_HOLIDAY;
        case 2: return STATES;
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
    tmpMap.put(Field.IS_HOLIDAY, new FieldMetaData("isHoliday", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    // Declares states as a list of SignUserState structs so reflective tools can walk into the
    // elements.
    tmpMap.put(Field.STATES, new FieldMetaData("states", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, SignUserState.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSignStateRsp.class, metaDataMap);
  }
  public GetSignStateRsp() {}
  public GetSignStateRsp(GetSignStateRsp other) {
    // Copies the isset bits and boolean directly, while the list is rebuilt through
    // SignUserState's copy constructor, so adding or removing items on the copy leaves the source
    // list unchanged.
    __isset_bitfield = other.__isset_bitfield;
    this.isHoliday = other.isHoliday;
    if (other.isSetStates()) {
      List<SignUserState> _c1 = new ArrayList<SignUserState>(other.states.size());
      for (SignUserState _e1 : other.states) {
        _c1.add(new SignUserState(_e1));
      }
      this.states = _c1;
    }
  }
  public GetSignStateRsp deepCopy() { return new GetSignStateRsp(this); }
  public void clear() {
    setIsHolidayIsSet(false);
    this.isHoliday = false;
    this.states = null;
  }
  public boolean isSetIsHoliday() { return EncodingUtils.testBit(__isset_bitfield, __ISHOLIDAY_ISSET_ID); }
  public void setIsHolidayIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISHOLIDAY_ISSET_ID, value); }
  /**
   * Returns the live list, not a copy; changes made through it show up in equals, write and every
   * other method.
   */
  public List<SignUserState> getStates() { return this.states; }
  public boolean isSetStates() { return this.states != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Null clears only the isset bit and keeps the previous boolean; a non-Boolean value throws
      // ClassCastException.
      case IS_HOLIDAY: if (value == null) setIsHolidayIsSet(false); else { this.isHoliday = (Boolean)value; setIsHolidayIsSet(true); } break;
      // Unchecked cast: element types are not checked on assignment, and null unsets the list.
      case STATES: this.states = (List<SignUserState>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case IS_HOLIDAY: return this.isHoliday;
      case STATES: return this.states;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case IS_HOLIDAY: return isSetIsHoliday();
      case STATES: return isSetStates();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetSignStateRsp && equals((GetSignStateRsp)that); }
  public boolean equals(GetSignStateRsp that) {
    if (that == null) return false;
    // isHoliday compares by value regardless of its isset bit; the lists must both be null, or
    // both non-null and equal under List.equals, element by element in order.
    if (this.isHoliday != that.isHoliday) return false;
    if (isSetStates() != that.isSetStates() || isSetStates() && !this.states.equals(that.states)) return false;
    return true;
  }
  public int hashCode() {
    // Hashes [true, isHoliday, hasStates, states when present], e.g. isHoliday false with no list
    // hashes [true, false, false].
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(isHoliday);
    list.add(isSetStates());
    if (isSetStates()) list.add(states);
    return list.hashCode();
  }
  public int compareTo(GetSignStateRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Orders by isHoliday (false first), then list presence (null first), then TBaseHelper's list
    // comparison, which compares sizes before elements, so a 1-element list sorts before a
    // 2-element one.
    if ((c = TBaseHelper.compareTo(this.isHoliday, other.isHoliday)) != 0) return c;
    if ((c = Boolean.valueOf(isSetStates()).compareTo(other.isSetStates())) != 0) return c;
    if (isSetStates() && (c = TBaseHelper.compareTo(this.states, other.states)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSignStateRsp(");
    sb.append("isHoliday:").append(this.isHoliday);
    sb.append(", states:").append(this.states);
    return sb.append(")").toString();
  }
  /**
   * Empty body: neither field is required, so reading and writing never fail validation.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the isset bit first so isHoliday counts as set only if the stream carries it.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetSignStateRspStandardSchemeFactory implements SchemeFactory {
    public GetSignStateRspStandardScheme getScheme() { return new GetSignStateRspStandardScheme(); }
  }
  private static class GetSignStateRspStandardScheme extends StandardScheme<GetSignStateRsp> {
    /**
     * Reads tagged fields until STOP: id 1 must be BOOL and id 2 must be LIST, or the value is
     * skipped, and unknown ids are skipped too.
     */
    public void read(TProtocol iprot, GetSignStateRsp struct) throws TException {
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
                // The header size presizes the list and bounds the loop; each element is a fresh
                // SignUserState that decodes itself from the same protocol, so a size of 3
                // consumes three nested structs before readListEnd.
                TList _l1 = iprot.readListBegin();
                struct.states = new ArrayList<SignUserState>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  SignUserState _e1;
                  _e1 = new SignUserState();
                  _e1.read(iprot);
                  struct.states.add(_e1);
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
    public void write(TProtocol oprot, GetSignStateRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // isHoliday is always written, even when its bit is clear, so the peer receives false for an
      // unassigned flag.
      oprot.writeFieldBegin(IS_HOLIDAY_FIELD_DESC);
      oprot.writeBool(struct.isHoliday);
      oprot.writeFieldEnd();
      // The list is emitted only when non-null, with a header recording STRUCT elements and the
      // current size.
      if (struct.states != null) {
        oprot.writeFieldBegin(STATES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.states.size()));
        for (SignUserState _e2 : struct.states) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetSignStateRspTupleSchemeFactory implements SchemeFactory {
    public GetSignStateRspTupleScheme getScheme() { return new GetSignStateRspTupleScheme(); }
  }
  private static class GetSignStateRspTupleScheme extends TupleScheme<GetSignStateRsp> {
    public void write(TProtocol prot, GetSignStateRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Wire order is fixed: bool, one-bit mask, then count and elements, e.g. true with two
      // states writes true, a mask with bit 0 set, 2, then two element encodings.
      oprot.writeBool(struct.isHoliday);
      BitSet optionals = new BitSet();
      if (struct.isSetStates()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetStates()) {
        // Only a count precedes the elements, with no element type, because the tuple reader
        // assumes STRUCT.
        oprot.writeI32(struct.states.size());
        for (SignUserState _e3 : struct.states) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, GetSignStateRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors write step for step; the boolean is always present, so its isset bit is set
      // unconditionally.
      struct.isHoliday = iprot.readBool();
      struct.setIsHolidayIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // Builds a list header from the bare count so the loop matches the standard codec's
          // shape; a clear mask bit leaves states as it was.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.states = new ArrayList<SignUserState>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            SignUserState _e4;
            _e4 = new SignUserState();
            _e4.read(iprot);
            struct.states.add(_e4);
          }
        }
      }
    }
  }
}
