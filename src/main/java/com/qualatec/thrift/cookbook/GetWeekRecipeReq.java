/*
 * Holds a request with one optional string field, fingerprint (Thrift field id 1), and reads and
 * writes itself through a Thrift protocol. The field counts as set only when it is non-null;
 * copying, equality, hashing, ordering and both wire formats all depend on that rule. read and
 * write pick a scheme by the protocol's scheme class. The standard scheme writes tagged fields and
 * ends with a stop marker, while the tuple scheme writes a one-bit presence set and then the bare
 * value. Java serialization goes through the compact protocol instead of default field
 * serialization.
 */
package com.qualatec.thrift.cookbook;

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

public class GetWeekRecipeReq implements Serializable, Cloneable, Comparable<GetWeekRecipeReq>, TBase<GetWeekRecipeReq, GetWeekRecipeReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetWeekRecipeReq");
  private static final TField FINGERPRINT_FIELD_DESC = new TField("fingerprint", TType.STRING, (short)1);
  /**
   * Keyed by scheme class. read and write throw a NullPointerException for a protocol whose scheme
   * is not one of the two registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetWeekRecipeReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetWeekRecipeReqTupleSchemeFactory());
  }
  /**
   * Null means unset; there is no separate presence flag, so assigning null directly also clears
   * the field.
   */
  public String fingerprint;
  public enum Field implements TFieldIdEnum {
    FINGERPRINT((short)1, "fingerprint");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Runs after the enum constants exist, mapping each wire name such as "fingerprint" to its
      // constant for findByName.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids give null rather than throwing; for example, id 2 returns null. fieldForId
     * passes that null through to its callers.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return FINGERPRINT;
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
    // The DEFAULT requirement means validate does not enforce presence, so an unset fingerprint
    // still writes and reads.
    tmpMap.put(Field.FINGERPRINT, new FieldMetaData("fingerprint", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in the library-wide registry keyed by this class, making the field
    // description available to code holding only the class.
    FieldMetaData.addStructMetaDataMap(GetWeekRecipeReq.class, metaDataMap);
  }
  public GetWeekRecipeReq() {}
  public GetWeekRecipeReq(GetWeekRecipeReq other) {
    // The String is shared rather than copied, which is enough because Java strings are immutable.
    if (other.isSetFingerprint()) this.fingerprint = other.fingerprint;
  }
  public GetWeekRecipeReq deepCopy() { return new GetWeekRecipeReq(this); }
  public void clear() {
    this.fingerprint = null;
  }
  public GetWeekRecipeReq setFingerprint(String fingerprint) { this.fingerprint = fingerprint; return this; }
  public boolean isSetFingerprint() { return this.fingerprint != null; }
  /**
   * A value that is not a String throws ClassCastException, and null clears the field.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case FINGERPRINT: this.fingerprint = (String)value; break;
    }
  }
  /**
   * A null field fails in the switch itself with a NullPointerException before the throw below is
   * reached.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case FINGERPRINT: return this.fingerprint;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case FINGERPRINT: return isSetFingerprint();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetWeekRecipeReq && equals((GetWeekRecipeReq)that); }
  public boolean equals(GetWeekRecipeReq that) {
    if (that == null) return false;
    // && binds tighter than ||, so this returns false when exactly one side is set, or when both
    // are set and the strings differ. Two unset requests are equal.
    if (isSetFingerprint() != that.isSetFingerprint() || isSetFingerprint() && !this.fingerprint.equals(that.fingerprint)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The presence flag is hashed first so that hashing agrees with equals, which treats unset as
    // a distinct state.
    list.add(isSetFingerprint());
    if (isSetFingerprint()) list.add(fingerprint);
    return list.hashCode();
  }
  public int compareTo(GetWeekRecipeReq other) {
    // Objects of different runtime classes are ordered by class name, so the field comparison
    // below only runs for the same class.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // false sorts before true, so an unset fingerprint orders before any set one.
    if ((c = Boolean.valueOf(isSetFingerprint()).compareTo(other.isSetFingerprint())) != 0) return c;
    if (isSetFingerprint() && (c = TBaseHelper.compareTo(this.fingerprint, other.fingerprint)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetWeekRecipeReq(");
    sb.append("fingerprint:").append(this.fingerprint);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * Replaces default serialization with compact-protocol bytes, wrapping any TException as the
   * cause of an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetWeekRecipeReqStandardSchemeFactory implements SchemeFactory {
    public GetWeekRecipeReqStandardScheme getScheme() { return new GetWeekRecipeReqStandardScheme(); }
  }
  private static class GetWeekRecipeReqStandardScheme extends StandardScheme<GetWeekRecipeReq> {
    public void read(TProtocol iprot, GetWeekRecipeReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // The stop marker is the only way out of the loop, so a stream without one keeps reading
        // fields.
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field with id 1 but a non-string type is skipped, leaving fingerprint at its
            // previous value.
            if (schemeField.type == TType.STRING) struct.fingerprint = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped by type, so input carrying extra fields still reads.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetWeekRecipeReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An unset fingerprint is left out entirely and not written as an empty value.
      if (struct.fingerprint != null) {
        oprot.writeFieldBegin(FINGERPRINT_FIELD_DESC);
        oprot.writeString(struct.fingerprint);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetWeekRecipeReqTupleSchemeFactory implements SchemeFactory {
    public GetWeekRecipeReqTupleScheme getScheme() { return new GetWeekRecipeReqTupleScheme(); }
  }
  private static class GetWeekRecipeReqTupleScheme extends TupleScheme<GetWeekRecipeReq> {
    public void write(TProtocol prot, GetWeekRecipeReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetFingerprint()) optionals.set(0);
      // Width 1 matches the single field; the reader must call readBitSet with the same width.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetFingerprint()) oprot.writeString(struct.fingerprint);
    }
    public void read(TProtocol prot, GetWeekRecipeReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      // When the bit is clear, fingerprint is left as it was and is not reset to null.
      if (incoming.get(0)) struct.fingerprint = iprot.readString();
    }
  }
}
