/*
 * Holds one counted entry of four fields: content text, a long time, a CountType and a value
 * string, and moves it through Thrift protocols. The strings and the enum are present when
 * non-null, while time keeps a separate bit in __isset_bitfield. Copying, equality, hashing,
 * ordering and the codecs all consult those checks. read and write choose the standard tagged
 * codec or the positional tuple codec from the schemes map by the protocol's scheme class, and the
 * type field crosses the wire as its int value. Java serialization goes through the compact
 * protocol via writeObject and readObject.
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
import org.apache.thrift.meta_data.EnumMetaData;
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

public class Count implements Serializable, Cloneable, Comparable<Count>, TBase<Count, Count.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Count");
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)1);
  private static final TField TIME_FIELD_DESC = new TField("time", TType.I64, (short)2);
  /**
   * type is declared I32 because the enum travels as its int value, not as a name.
   */
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)3);
  private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short)4);
  /**
   * read and write look up their codec here. Only the standard and tuple scheme classes are
   * registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CountStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CountTupleSchemeFactory());
  }
  public String content;
  public long time;
  public CountType type;
  public String value;
  /**
   * Bit index in __isset_bitfield tracking whether time was assigned, since a long cannot be null.
   */
  private static final int __TIME_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * Links ids 1 to 4 and the field names to the constants used by the generic accessors. Lookups
   * by an unknown id or name return null.
   */
  public enum Field implements TFieldIdEnum {
    CONTENT((short)1, "content"),
    TIME((short)2, "time"),
    TYPE((short)3, "type"),
    VALUE((short)4, "value");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONTENT;
        case 2: return TIME;
        case 3: return TYPE;
        case 4: return VALUE;
        default: return null;
      }
    }
    /**
     * Fails loudly for a missing id; for example, 0 gives an IllegalArgumentException reading
     * "Field 0 doesn't exist!".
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
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.TIME, new FieldMetaData("time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    // type is described with EnumMetaData naming CountType, while the other fields use plain value
    // metadata. The map is frozen and registered under Count.class.
    tmpMap.put(Field.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, CountType.class)));
    tmpMap.put(Field.VALUE, new FieldMetaData("value", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Count.class, metaDataMap);
  }
  public Count() {}
  /**
   * Copies the presence bits and time, and copies the other references only when set. Strings are
   * immutable and the enum constant is shared, so deepCopy needs nothing more.
   */
  public Count(Count other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetContent()) this.content = other.content;
    this.time = other.time;
    if (other.isSetType()) this.type = other.type;
    if (other.isSetValue()) this.value = other.value;
  }
  public Count deepCopy() { return new Count(this); }
  /**
   * time returns to 0 with its bit cleared, while content, type and value become null and thereby
   * unset.
   */
  public void clear() {
    this.content = null;
    setTimeIsSet(false);
    this.time = 0;
    this.type = null;
    this.value = null;
  }
  public String getContent() { return this.content; }
  public boolean isSetContent() { return this.content != null; }
  public long getTime() { return this.time; }
  public boolean isSetTime() { return EncodingUtils.testBit(__isset_bitfield, __TIME_ISSET_ID); }
  public void setTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIME_ISSET_ID, value); }
  public CountType getType() { return this.type; }
  public boolean isSetType() { return this.type != null; }
  public String getValue() { return this.value; }
  public boolean isSetValue() { return this.value != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONTENT: this.content = (String)value; break;
      // A null value clears only the bit and leaves the stored long. A non-null value must be a
      // Long, so even a boxed Integer fails the cast.
      case TIME: if (value == null) setTimeIsSet(false); else { this.time = (Long)value; setTimeIsSet(true); } break;
      case TYPE: this.type = (CountType)value; break;
      case VALUE: this.value = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONTENT: return this.content;
      // time comes back boxed whether or not its bit is set, and isSet(TIME) is what distinguishes
      // an assigned 0.
      case TIME: return this.time;
      case TYPE: return this.type;
      case VALUE: return this.value;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONTENT: return isSetContent();
      case TIME: return isSetTime();
      case TYPE: return isSetType();
      case VALUE: return isSetValue();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Count && isEqualTo((Count)that); }
  /**
   * time is compared by value alone, ignoring its bit. content, type and value must match in
   * presence and, when present, in value.
   */
  public boolean isEqualTo(Count that) {
    if (that == null) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (this.time != that.time) return false;
    if (isSetType() != that.isSetType() || isSetType() && !this.type.equals(that.type)) return false;
    if (isSetValue() != that.isSetValue() || isSetValue() && !this.value.equals(that.value)) return false;
    return true;
  }
  /**
   * A constant true precedes time, matching isEqualTo's disregard for its bit. type adds its int
   * value rather than the enum object, whose default hash is identity-based.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(true);
    list.add(time);
    list.add(isSetType());
    if (isSetType()) list.add(type.getValue());
    list.add(isSetValue());
    if (isSetValue()) list.add(value);
    return list.hashCode();
  }
  /**
   * Compares in field order: content, time, type, value. For content, type and value, an unset
   * field sorts before a set one, so a Count with null content precedes any Count that has
   * content, whatever the later fields hold.
   */
  public int compareTo(Count other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.time, other.time)) != 0) return c;
    if ((c = Boolean.valueOf(isSetType()).compareTo(other.isSetType())) != 0) return c;
    if (isSetType() && (c = TBaseHelper.compareTo(this.type, other.type)) != 0) return c;
    if ((c = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue())) != 0) return c;
    if (isSetValue() && (c = TBaseHelper.compareTo(this.value, other.value)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Builds a new scheme object for each call, chosen by the protocol's scheme class.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("Count(");
    sb.append("content:").append(this.content);
    sb.append(", time:").append(this.time);
    sb.append(", type:").append(this.type);
    sb.append(", value:").append(this.value);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * Java serialization hook that writes the compact Thrift encoding into the object stream and
   * rethrows any TException as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The bitfield is cleared first so that time is marked set only if the stream actually carries
    // it.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class CountStandardSchemeFactory implements SchemeFactory {
    public CountStandardScheme getScheme() { return new CountStandardScheme(); }
  }
  private static class CountStandardScheme extends StandardScheme<Count> {
    /**
     * Reads tagged fields until STOP. An unknown id, or a known id with the wrong wire type, is
     * skipped. Field 3's int is turned into a constant through CountType.findByValue, and fields
     * missing from the input keep their prior values.
     */
    public void read(TProtocol iprot, Count struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.content = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.time = iprot.readI64();
              // Marking the bit here is what lets isSetTime report true after a decode.
              struct.setTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I32) struct.type = CountType.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.value = iprot.readString();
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
     * content, type and value are written only when non-null, but time is written every time, even
     * when unassigned, so readers always see a time field.
     */
    public void write(TProtocol oprot, Count struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TIME_FIELD_DESC);
      oprot.writeI64(struct.time);
      oprot.writeFieldEnd();
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeI32(struct.type.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.value != null) {
        oprot.writeFieldBegin(VALUE_FIELD_DESC);
        oprot.writeString(struct.value);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class CountTupleSchemeFactory implements SchemeFactory {
    public CountTupleScheme getScheme() { return new CountTupleScheme(); }
  }
  private static class CountTupleScheme extends TupleScheme<Count> {
    /**
     * Positional layout: time first with no mask bit, then a 3-bit mask where bit 0 is content, 1
     * is type and 2 is value, then the present fields in that order. Example: with only type set,
     * the mask has bit 1 alone, and the stream is the long, the mask, then the type's int.
     */
    public void write(TProtocol prot, Count struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.time);
      BitSet optionals = new BitSet();
      if (struct.isSetContent()) optionals.set(0);
      if (struct.isSetType()) optionals.set(1);
      if (struct.isSetValue()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetContent()) oprot.writeString(struct.content);
      if (struct.isSetType()) oprot.writeI32(struct.type.getValue());
      if (struct.isSetValue()) oprot.writeString(struct.value);
    }
    /**
     * Must mirror write exactly: time is read first and always marked set, then the mask decides
     * which of content, type and value follow. Fields whose bit is clear keep their prior values,
     * and the cast requires a TTupleProtocol.
     */
    public void read(TProtocol prot, Count struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.time = iprot.readI64();
      struct.setTimeIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) struct.content = iprot.readString();
      if (incoming.get(1)) struct.type = CountType.findByValue(iprot.readI32());
      if (incoming.get(2)) struct.value = iprot.readString();
    }
  }
}
