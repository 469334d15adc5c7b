/*
 * Holds a configuration id with a begin and an ending time as a Thrift struct, and converts it to
 * and from Thrift protocols and Java serialization. The read and write methods look up a scheme
 * factory by the protocol's scheme class, so a field-tagged standard encoding and a fixed-order
 * tuple encoding both work on the same public fields. The presence of each primitive field is
 * tracked in one bit of a byte. setFieldValue and both readers set these bits, and clear removes
 * them. Equality, hashing and ordering look only at the three values, never at the presence bits.
 */
package com.qualatec.thrift.checkin;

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

public class CheckTimeConfig implements Serializable, Cloneable, Comparable<CheckTimeConfig>, TBase<CheckTimeConfig, CheckTimeConfig.Field> {
  /**
   * Descriptors that name the struct and each field with its wire type and id; the standard scheme
   * writes them, and the ids must match the cases in findByThriftId and in the standard reader.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CheckTimeConfig");
  private static final TField CONFIG_ID_FIELD_DESC = new TField("configId", TType.I32, (short)1);
  private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", TType.I64, (short)2);
  private static final TField ENDING_TIME_FIELD_DESC = new TField("endingTime", TType.I64, (short)3);
  /**
   * Maps a scheme class to the factory that builds its codec; read and write index this map with
   * the protocol's getScheme() result, and the static block below fills both entries once.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CheckTimeConfigStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CheckTimeConfigTupleSchemeFactory());
  }
  /**
   * Code may assign these public fields directly, but that does not set the matching presence bit,
   * so isSet reports false until setFieldValue or a read marks the field.
   */
  public int configId;
  public long beginTime;
  public long endingTime;
  /**
   * Bit positions inside __isset_bitfield: with configId and endingTime marked, bits 0 and 2 are
   * on and the byte holds 5.
   */
  private static final int __CONFIGID_ISSET_ID = 0;
  private static final int __BEGINTIME_ISSET_ID = 1;
  private static final int __ENDINGTIME_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  /**
   * Lists the fields for reflective access; each constant carries the wire id and the name that
   * findByName uses.
   */
  public enum Field implements TFieldIdEnum {
    CONFIG_ID((short)1, "configId"),
    BEGIN_TIME((short)2, "beginTime"),
    ENDING_TIME((short)3, "endingTime");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once at class load so that findByName is a map lookup; a name not in the map
      // returns null.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps a wire id to its constant and returns null for any id other than 1, 2 or 3, so callers
     * can skip fields they do not know.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONFIG_ID;
        case 2: return BEGIN_TIME;
        case 3: return ENDING_TIME;
        default: return null;
      }
    }
    /**
     * Same lookup, but an unknown id such as 7 raises IllegalArgumentException with the id in the
     * message instead of returning null.
     */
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
   * Per-field name, requirement and type metadata, wrapped read-only and registered with
   * FieldMetaData under this class so generic Thrift code can find it.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CONFIG_ID, new FieldMetaData("configId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(Field.BEGIN_TIME, new FieldMetaData("beginTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.ENDING_TIME, new FieldMetaData("endingTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CheckTimeConfig.class, metaDataMap);
  }
  public CheckTimeConfig() {}
  /**
   * Copies the presence bits together with the values, so the copy gives the same isSet answers as
   * the source.
   */
  public CheckTimeConfig(CheckTimeConfig other) {
    __isset_bitfield = other.__isset_bitfield;
    this.configId = other.configId;
    this.beginTime = other.beginTime;
    this.endingTime = other.endingTime;
  }
  public CheckTimeConfig deepCopy() { return new CheckTimeConfig(this); }
  /**
   * Returns every field to 0 and marks it absent, which matches a freshly constructed instance.
   */
  public void clear() {
    setConfigIdIsSet(false);
    this.configId = 0;
    setBeginTimeIsSet(false);
    this.beginTime = 0;
    setEndingTimeIsSet(false);
    this.endingTime = 0;
  }
  public boolean isSetConfigId() { return EncodingUtils.testBit(__isset_bitfield, __CONFIGID_ISSET_ID); }
  public void setConfigIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIGID_ISSET_ID, value); }
  public boolean isSetBeginTime() { return EncodingUtils.testBit(__isset_bitfield, __BEGINTIME_ISSET_ID); }
  public void setBeginTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BEGINTIME_ISSET_ID, value); }
  public boolean isSetEndingTime() { return EncodingUtils.testBit(__isset_bitfield, __ENDINGTIME_ISSET_ID); }
  public void setEndingTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDINGTIME_ISSET_ID, value); }
  /**
   * A null value only clears the presence bit and leaves the old number in place; a non-null value
   * must be the boxed type of the field, or the cast throws ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONFIG_ID: if (value == null) setConfigIdIsSet(false); else { this.configId = (Integer)value; setConfigIdIsSet(true); } break;
      case BEGIN_TIME: if (value == null) setBeginTimeIsSet(false); else { this.beginTime = (Long)value; setBeginTimeIsSet(true); } break;
      case ENDING_TIME: if (value == null) setEndingTimeIsSet(false); else { this.endingTime = (Long)value; setEndingTimeIsSet(true); } break;
    }
  }
  /**
   * Returns the current value boxed whether or not it is marked set, so an unset field reads as
   * its default or its last value.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONFIG_ID: return this.configId;
      case BEGIN_TIME: return this.beginTime;
      case ENDING_TIME: return this.endingTime;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field is rejected with IllegalArgumentException before the switch would fail on it.
   */
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONFIG_ID: return isSetConfigId();
      case BEGIN_TIME: return isSetBeginTime();
      case ENDING_TIME: return isSetEndingTime();
    }
    throw new IllegalStateException();
  }
  /**
   * Two instances with the same three values are equal even if their presence bits differ; for
   * example, an instance whose configId was set to 0 through setFieldValue equals a new instance.
   */
  public boolean equals(Object that) { return that instanceof CheckTimeConfig && equals((CheckTimeConfig)that); }
  public boolean equals(CheckTimeConfig that) {
    if (that == null) return false;
    if (this.configId != that.configId) return false;
    if (this.beginTime != that.beginTime) return false;
    if (this.endingTime != that.endingTime) return false;
    return true;
  }
  /**
   * Puts a constant true marker before each value and hashes the list, so the result depends only
   * on the values and agrees with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(configId);
    list.add(true);
    list.add(beginTime);
    list.add(true);
    list.add(endingTime);
    return list.hashCode();
  }
  /**
   * Orders by class name when the classes differ, then by configId, beginTime and endingTime in
   * turn; for example, configId 3 against 5 gives a negative result without looking at the times.
   */
  public int compareTo(CheckTimeConfig other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.configId, other.configId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.beginTime, other.beginTime)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.endingTime, other.endingTime)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * The protocol's scheme class selects the standard or tuple encoding, and the factory builds a
   * new codec on each call.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("CheckTimeConfig(");
    sb.append("configId:").append(this.configId);
    sb.append(", beginTime:").append(this.beginTime);
    sb.append(", endingTime:").append(this.endingTime);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so there is nothing to check, but both standard scheme methods still
   * call it.
   */
  public void validate() throws TException {}
  /**
   * Java serialization writes the struct as Thrift compact protocol bytes and wraps any TException
   * in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization does not run this class's constructor or field initializers, so the presence
    // bits are zeroed before the read marks the fields it finds.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class CheckTimeConfigStandardSchemeFactory implements SchemeFactory {
    public CheckTimeConfigStandardScheme getScheme() { return new CheckTimeConfigStandardScheme(); }
  }
  private static class CheckTimeConfigStandardScheme extends StandardScheme<CheckTimeConfig> {
    /**
     * Reads field headers until STOP; a known id with the expected type stores the value and marks
     * it set, while a wrong type or unknown id is skipped, which leaves that field's earlier value
     * and bit unchanged.
     */
    public void read(TProtocol iprot, CheckTimeConfig struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I32) {
              struct.configId = iprot.readI32();
              struct.setConfigIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.beginTime = iprot.readI64();
              struct.setBeginTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.endingTime = iprot.readI64();
              struct.setEndingTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, CheckTimeConfig struct) throws TException {
      // Writes all three fields every time, whatever their presence bits, so an unset field goes
      // out as its current value.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CONFIG_ID_FIELD_DESC);
      oprot.writeI32(struct.configId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.beginTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ENDING_TIME_FIELD_DESC);
      oprot.writeI64(struct.endingTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class CheckTimeConfigTupleSchemeFactory implements SchemeFactory {
    public CheckTimeConfigTupleScheme getScheme() { return new CheckTimeConfigTupleScheme(); }
  }
  private static class CheckTimeConfigTupleScheme extends TupleScheme<CheckTimeConfig> {
    /**
     * The tuple encoding carries no field ids or types: the three values go out in this fixed
     * order, and read must take them back in the same order.
     */
    public void write(TProtocol prot, CheckTimeConfig struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.configId);
      oprot.writeI64(struct.beginTime);
      oprot.writeI64(struct.endingTime);
    }
    public void read(TProtocol prot, CheckTimeConfig struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Every field is marked set, since the tuple form always contains all three.
      struct.configId = iprot.readI32();
      struct.setConfigIdIsSet(true);
      struct.beginTime = iprot.readI64();
      struct.setBeginTimeIsSet(true);
      struct.endingTime = iprot.readI64();
      struct.setEndingTimeIsSet(true);
    }
  }
}
