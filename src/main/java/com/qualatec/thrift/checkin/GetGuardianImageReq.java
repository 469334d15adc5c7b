/*
 * Carries one 64-bit signLogId across Thrift calls, plus a one-bit flag recording whether it was
 * explicitly assigned. read and write look up a codec in the schemes map by the protocol's scheme
 * class. The standard codec writes a tagged field and skips unknown ones on read. The tuple codec
 * writes the bare value, so both ends must share this exact layout. Java serialization reuses read
 * and write over a compact protocol, and the Field enum with metaDataMap lets generic Thrift code
 * address the field by id or name.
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

public class GetGuardianImageReq implements Serializable, Cloneable, Comparable<GetGuardianImageReq>, TBase<GetGuardianImageReq, GetGuardianImageReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetGuardianImageReq");
  /**
   * Wire id 1 and type I64 are what a peer matches on in the standard encoding, so changing either
   * breaks compatibility with existing readers.
   */
  private static final TField SIGN_LOG_ID_FIELD_DESC = new TField("signLogId", TType.I64, (short)1);
  /**
   * read and write pick their codec here by the protocol's scheme class, so a TTupleProtocol lands
   * on the tuple codec and other protocols on the standard one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetGuardianImageReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetGuardianImageReqTupleSchemeFactory());
  }
  public long signLogId;
  /**
   * Bit index of signLogId inside __isset_bitfield; a primitive long cannot be null, so this bit
   * is the only record of whether the value was assigned.
   */
  private static final int __SIGNLOGID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    SIGN_LOG_ID((short)1, "signLogId");
    /**
     * Filled in a static block because enum constants are constructed before the enum's static
     * fields exist and cannot register themselves from the constructor.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Any id other than 1 yields null, so fieldForId reports unknown ids without throwing;
     * findByThriftIdOrThrow is the variant that fails on them.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return SIGN_LOG_ID;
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
    // Built as an EnumMap, then frozen and registered globally so reflective Thrift tools can find
    // this struct's field types by class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.SIGN_LOG_ID, new FieldMetaData("signLogId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetGuardianImageReq.class, metaDataMap);
  }
  public GetGuardianImageReq() {}
  /**
   * Copies the isset bits along with the value so the copy reports the same assignment state; a
   * long needs nothing deeper.
   */
  public GetGuardianImageReq(GetGuardianImageReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.signLogId = other.signLogId;
  }
  public GetGuardianImageReq deepCopy() { return new GetGuardianImageReq(this); }
  public void clear() {
    setSignLogIdIsSet(false);
    this.signLogId = 0;
  }
  /**
   * Fluent setter that also marks the field set, e.g. new GetGuardianImageReq().setSignLogId(42)
   * yields isSetSignLogId() == true.
   */
  public GetGuardianImageReq setSignLogId(long signLogId) { this.signLogId = signLogId; setSignLogIdIsSet(true); return this; }
  public boolean isSetSignLogId() { return EncodingUtils.testBit(__isset_bitfield, __SIGNLOGID_ISSET_ID); }
  public void setSignLogIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIGNLOGID_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // A null value only clears the flag and leaves the old number in place; a non-null value
      // must be a Long or the cast throws ClassCastException.
      case SIGN_LOG_ID: if (value == null) setSignLogIdIsSet(false); else { this.signLogId = (Long)value; setSignLogIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Autoboxes the primitive, so a Long comes back even when the flag is clear (0 after
      // construction).
      case SIGN_LOG_ID: return this.signLogId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case SIGN_LOG_ID: return isSetSignLogId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetGuardianImageReq && equals((GetGuardianImageReq)that); }
  /**
   * Only the number is compared and the isset flags are ignored, so an unset struct equals one
   * explicitly set to 0.
   */
  public boolean equals(GetGuardianImageReq that) {
    if (that == null) return false;
    if (this.signLogId != that.signLogId) return false;
    return true;
  }
  public int hashCode() {
    // The leading true is constant, so the hash depends only on signLogId, matching equals; e.g. 7
    // hashes the list [true, 7L].
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(signLogId);
    return list.hashCode();
  }
  public int compareTo(GetGuardianImageReq other) {
    // Different runtime classes are ordered by class name; otherwise the longs compare
    // numerically, e.g. 3 against 7 gives a negative result.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.signLogId, other.signLogId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * A fresh scheme instance comes from the factory on every call and is used once.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetGuardianImageReq(");
    sb.append("signLogId:").append(this.signLogId);
    return sb.append(")").toString();
  }
  /**
   * Empty body: no field is marked required, so the calls after read and before write never throw.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    // TException is wrapped because writeObject may only throw IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the isset bits first so only a field actually present in the stream ends up marked as
    // set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetGuardianImageReqStandardSchemeFactory implements SchemeFactory {
    public GetGuardianImageReqStandardScheme getScheme() { return new GetGuardianImageReqStandardScheme(); }
  }
  private static class GetGuardianImageReqStandardScheme extends StandardScheme<GetGuardianImageReq> {
    /**
     * Loops over tagged fields until STOP; field 1 is taken only when its wire type is I64, and
     * any other id or type is skipped so unexpected fields don't break decoding.
     */
    public void read(TProtocol iprot, GetGuardianImageReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.signLogId = iprot.readI64();
              struct.setSignLogIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetGuardianImageReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // signLogId is written even when its flag is clear, so a peer always receives a value (0 if
      // never assigned).
      oprot.writeFieldBegin(SIGN_LOG_ID_FIELD_DESC);
      oprot.writeI64(struct.signLogId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetGuardianImageReqTupleSchemeFactory implements SchemeFactory {
    public GetGuardianImageReqTupleScheme getScheme() { return new GetGuardianImageReqTupleScheme(); }
  }
  private static class GetGuardianImageReqTupleScheme extends TupleScheme<GetGuardianImageReq> {
    public void write(TProtocol prot, GetGuardianImageReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple layout is just the i64 with no field header or presence mask, so reader and
      // writer must use this same field order.
      oprot.writeI64(struct.signLogId);
    }
    public void read(TProtocol prot, GetGuardianImageReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.signLogId = iprot.readI64();
      // The value is always present in the tuple layout, so the flag is set unconditionally after
      // reading.
      struct.setSignLogIdIsSet(true);
    }
  }
}
