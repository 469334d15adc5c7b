/*
 * Wraps one optional Amusement struct as a Thrift response and serializes it through a tagged
 * standard scheme or a compact tuple scheme, chosen by the protocol. Presence is tracked by
 * nullness: a null amusement counts as unset. In that case the standard writer emits only the stop
 * marker, while the tuple writer sends a one-bit presence mask ahead of any nested struct. Reading
 * creates a fresh Amusement and delegates to its own read, and validate forwards to the nested
 * struct when it is present. equals, hashCode and compareTo each check presence before looking at
 * the nested value.
 */
package com.qualatec.thrift.feed;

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

public class GetAmusementRsp implements Serializable, Cloneable, Comparable<GetAmusementRsp>, TBase<GetAmusementRsp, GetAmusementRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetAmusementRsp");
  /**
   * Typed STRUCT, so the standard reader accepts field 1 only when it arrives as a nested struct.
   */
  private static final TField AMUSEMENT_FIELD_DESC = new TField("amusement", TType.STRUCT, (short)1);
  /**
   * read and write look up a factory here by the protocol's scheme class; one factory is
   * registered per scheme kind.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetAmusementRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetAmusementRspTupleSchemeFactory());
  }
  /**
   * Null means absent; unlike a primitive field, this one needs no separate isset bit.
   */
  public Amusement amusement;
  /**
   * Has one constant, AMUSEMENT, with wire id 1; byName maps "amusement" to it, and findByThriftId
   * returns null for any other id.
   */
  public enum Field implements TFieldIdEnum {
    AMUSEMENT((short)1, "amusement");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return AMUSEMENT;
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
    // Records the field as a nested Amusement struct with DEFAULT requirement, then registers the
    // unmodifiable map under this class.
    tmpMap.put(Field.AMUSEMENT, new FieldMetaData("amusement", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, Amusement.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetAmusementRsp.class, metaDataMap);
  }
  public GetAmusementRsp() {}
  public GetAmusementRsp(GetAmusementRsp other) {
    // The copy gets a new Amusement built by Amusement's copy constructor rather than the source's
    // reference; an absent field stays null.
    if (other.isSetAmusement()) this.amusement = new Amusement(other.amusement);
  }
  public GetAmusementRsp deepCopy() { return new GetAmusementRsp(this); }
  /**
   * Dropping the nested struct is also what marks the field unset.
   */
  public void clear() {
    this.amusement = null;
  }
  public boolean isSetAmusement() { return this.amusement != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Stores the value as given; null clears the field, and a value that is not an Amusement
      // fails the cast.
      case AMUSEMENT: this.amusement = (Amusement)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case AMUSEMENT: return this.amusement;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case AMUSEMENT: return isSetAmusement();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetAmusementRsp && equals((GetAmusementRsp)that); }
  public boolean equals(GetAmusementRsp that) {
    if (that == null) return false;
    // Two responses are equal when both lack an amusement, or when both hold one and the nested
    // equals agrees; one present and one absent are unequal.
    if (isSetAmusement() != that.isSetAmusement() || isSetAmusement() && !this.amusement.equals(that.amusement)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Presence goes into the list first, so an absent field hashes the list [false], which gives
    // 31*1+1237 = 1268.
    list.add(isSetAmusement());
    if (isSetAmusement()) list.add(amusement);
    return list.hashCode();
  }
  public int compareTo(GetAmusementRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Boolean ordering puts an absent amusement (false) before a present one; only when both are
    // present does the nested comparison decide.
    if ((c = Boolean.valueOf(isSetAmusement()).compareTo(other.isSetAmusement())) != 0) return c;
    if (isSetAmusement() && (c = TBaseHelper.compareTo(this.amusement, other.amusement)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetAmusementRsp(");
    sb.append("amusement:").append(this.amusement);
    return sb.append(")").toString();
  }
  /**
   * Nothing is checked at this level; the check is delegated to the nested struct when one is
   * held.
   */
  public void validate() throws TException {
    if (amusement != null) amusement.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserializes with the compact protocol and turns a TException into an IOException.
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetAmusementRspStandardSchemeFactory implements SchemeFactory {
    public GetAmusementRspStandardScheme getScheme() { return new GetAmusementRspStandardScheme(); }
  }
  private static class GetAmusementRspStandardScheme extends StandardScheme<GetAmusementRsp> {
    /**
     * When field 1 arrives typed STRUCT, a new Amusement replaces whatever was held and reads
     * itself from the same protocol; other ids or types are skipped.
     */
    public void read(TProtocol iprot, GetAmusementRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRUCT) {
              struct.amusement = new Amusement();
              struct.amusement.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetAmusementRsp struct) throws TException {
      // validate runs before writeStructBegin, so a failure in the nested struct aborts the write
      // before any part of this struct is emitted.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An absent amusement writes no field at all, and the reader then leaves its own field
      // untouched.
      if (struct.amusement != null) {
        oprot.writeFieldBegin(AMUSEMENT_FIELD_DESC);
        struct.amusement.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetAmusementRspTupleSchemeFactory implements SchemeFactory {
    public GetAmusementRspTupleScheme getScheme() { return new GetAmusementRspTupleScheme(); }
  }
  private static class GetAmusementRspTupleScheme extends TupleScheme<GetAmusementRsp> {
    public void write(TProtocol prot, GetAmusementRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 flags presence, and writeBitSet with width 1 sends just that bit; a present
      // amusement gives mask {0} followed by the nested struct, an absent one gives an empty mask
      // and nothing more.
      BitSet optionals = new BitSet();
      if (struct.isSetAmusement()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetAmusement()) struct.amusement.write(oprot);
    }
    public void read(TProtocol prot, GetAmusementRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same one-bit mask the writer sent before any nested data; if bit 0 is clear, the
      // field is left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.amusement = new Amusement();
        struct.amusement.read(iprot);
      }
    }
  }
}
