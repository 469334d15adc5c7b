/*
 * Holds a push message as a string type tag plus an opaque binary payload, and treats each of them
 * as unset while it is null. Field ids 1 and 2 bind pushType and data to the wire. The standard
 * scheme writes each non-null field with a tagged header and skips unknown or mistyped fields on
 * read. The tuple scheme writes a two-bit presence mask and then the present values in id order.
 * equals, hashCode and compareTo all check presence before value for each field in turn, so they
 * agree on which instances match.
 */
package com.qualatec.thrift.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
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

public class SyncPush implements Serializable, Cloneable, Comparable<SyncPush>, TBase<SyncPush, SyncPush.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("SyncPush");
  /**
   * Binary data travels under the STRING wire type, which is why both descriptors use TType.STRING
   * and the id alone tells the fields apart.
   */
  private static final TField PUSH_TYPE_FIELD_DESC = new TField("pushType", TType.STRING, (short)1);
  private static final TField DATA_FIELD_DESC = new TField("data", TType.STRING, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SyncPushStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SyncPushTupleSchemeFactory());
  }
  public String pushType;
  /**
   * Kept as a ByteBuffer; getData turns it into a byte array through TBaseHelper, and null means
   * the payload is unset.
   */
  public ByteBuffer data;
  public enum Field implements TFieldIdEnum {
    PUSH_TYPE((short)1, "pushType"),
    DATA((short)2, "data");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Only ids 1 and 2 resolve; any other id, such as 7, returns null, which read treats as a
     * field to skip.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return PUSH_TYPE;
        case 2: return DATA;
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
    tmpMap.put(Field.PUSH_TYPE, new FieldMetaData("pushType", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // The extra true flag marks this STRING as binary, which tells it apart from the plain string
    // declared for pushType.
    tmpMap.put(Field.DATA, new FieldMetaData("data", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING, true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SyncPush.class, metaDataMap);
  }
  public SyncPush() {}
  /**
   * String fields can share the reference because strings are immutable; the payload goes through
   * TBaseHelper.copyBinary instead of reusing the other instance's buffer.
   */
  public SyncPush(SyncPush other) {
    if (other.isSetPushType()) this.pushType = other.pushType;
    if (other.isSetData()) this.data = TBaseHelper.copyBinary(other.data);
  }
  public SyncPush deepCopy() { return new SyncPush(this); }
  public void clear() {
    this.pushType = null;
    this.data = null;
  }
  public String getPushType() { return this.pushType; }
  public boolean isSetPushType() { return this.pushType != null; }
  /**
   * A null payload returns null rather than an empty array.
   */
  public byte[] getData() { return data == null ? null : TBaseHelper.byteBufferToByteArray(data); }
  public boolean isSetData() { return this.data != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case PUSH_TYPE: this.pushType = (String)value; break;
      // Accepts either a byte[], which is wrapped, or a ByteBuffer; passing null reaches the cast,
      // which yields null and so unsets the payload; any other type throws ClassCastException.
      case DATA: this.data = value instanceof byte[] ? ByteBuffer.wrap((byte[])value) : (ByteBuffer)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case PUSH_TYPE: return this.pushType;
      // Returns the ByteBuffer itself, not the byte[] that getData produces.
      case DATA: return this.data;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    // A null field is rejected up front with IllegalArgumentException.
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case PUSH_TYPE: return isSetPushType();
      case DATA: return isSetData();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof SyncPush && equals((SyncPush)that); }
  public boolean equals(SyncPush that) {
    if (that == null) return false;
    // Presence must match first; values are compared only when both sides are set, so two
    // instances with both fields null are equal.
    if (isSetPushType() != that.isSetPushType() || isSetPushType() && !this.pushType.equals(that.pushType)) return false;
    if (isSetData() != that.isSetData() || isSetData() && !this.data.equals(that.data)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // A presence flag is added before each value so that an unset field and a set one hash
    // differently, which keeps hashCode consistent with equals.
    list.add(isSetPushType());
    if (isSetPushType()) list.add(pushType);
    list.add(isSetData());
    if (isSetData()) list.add(data);
    return list.hashCode();
  }
  public int compareTo(SyncPush other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Because false sorts before true, an instance with pushType unset orders before one with it
    // set, whatever the values are.
    if ((c = Boolean.valueOf(isSetPushType()).compareTo(other.isSetPushType())) != 0) return c;
    if (isSetPushType() && (c = TBaseHelper.compareTo(this.pushType, other.pushType)) != 0) return c;
    if ((c = Boolean.valueOf(isSetData()).compareTo(other.isSetData())) != 0) return c;
    // The payloads are compared through TBaseHelper only after both are known to be present.
    if (isSetData() && (c = TBaseHelper.compareTo(this.data, other.data)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("SyncPush(");
    sb.append("pushType:").append(this.pushType);
    sb.append(", data:");
    // A null payload prints as the word null; otherwise TBaseHelper formats the buffer into the
    // builder.
    if (this.data == null) sb.append("null"); else TBaseHelper.toString(this.data, sb);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so validation accepts any state, including an empty message.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class SyncPushStandardSchemeFactory implements SchemeFactory {
    public SyncPushStandardScheme getScheme() { return new SyncPushStandardScheme(); }
  }
  private static class SyncPushStandardScheme extends StandardScheme<SyncPush> {
    /**
     * Loops over field headers until STOP, dispatching on the field id; the struct is validated
     * only after the whole body has been read.
     */
    public void read(TProtocol iprot, SyncPush struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // If the type doesn't match, the value is skipped and pushType keeps whatever it held
            // before.
            if (schemeField.type == TType.STRING) struct.pushType = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.data = iprot.readBinary();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, SyncPush struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely, so a reader leaves them unset rather than reading an
      // empty value.
      if (struct.pushType != null) {
        oprot.writeFieldBegin(PUSH_TYPE_FIELD_DESC);
        oprot.writeString(struct.pushType);
        oprot.writeFieldEnd();
      }
      if (struct.data != null) {
        oprot.writeFieldBegin(DATA_FIELD_DESC);
        oprot.writeBinary(struct.data);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class SyncPushTupleSchemeFactory implements SchemeFactory {
    public SyncPushTupleScheme getScheme() { return new SyncPushTupleScheme(); }
  }
  private static class SyncPushTupleScheme extends TupleScheme<SyncPush> {
    /**
     * The cast requires a TTupleProtocol. Bit 0 marks pushType and bit 1 marks data; for example,
     * with only data set the mask is {1} and only the binary follows it.
     */
    public void write(TProtocol prot, SyncPush struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPushType()) optionals.set(0);
      if (struct.isSetData()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPushType()) oprot.writeString(struct.pushType);
      if (struct.isSetData()) oprot.writeBinary(struct.data);
    }
    public void read(TProtocol prot, SyncPush struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same two-bit width and the same field order that write used, because the
      // tuple format carries no field ids.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.pushType = iprot.readString();
      if (incoming.get(1)) struct.data = iprot.readBinary();
    }
  }
}
