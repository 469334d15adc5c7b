/*
 * Holds a client descriptor of four fields, an int platform id and three strings, and moves it to
 * and from Thrift protocols. The public read and write methods pick a codec from the static
 * schemes map by the protocol's scheme class. The standard codec writes tagged fields and skips
 * ones it does not know, while the tuple codec writes a compact positional form. A string counts
 * as present when it is non-null, while the int keeps a separate bit in __isset_bitfield, and
 * copying, equality, hashing, ordering and both codecs all consult these same checks. Java
 * serialization goes through the compact protocol via writeObject and readObject.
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

public class Client implements Serializable, Cloneable, Comparable<Client>, TBase<Client, Client.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Client");
  /**
   * Each descriptor pairs a field name with its Thrift type and id, and the ids 1 to 4 must agree
   * with findByThriftId and with the cases in the standard reader.
   */
  private static final TField PLATFORM_ID_FIELD_DESC = new TField("platformId", TType.I32, (short)1);
  private static final TField APP_ID_FIELD_DESC = new TField("appId", TType.STRING, (short)2);
  private static final TField VERSION_FIELD_DESC = new TField("version", TType.STRING, (short)3);
  private static final TField CHANNEL_FIELD_DESC = new TField("channel", TType.STRING, (short)4);
  /**
   * Consulted by read and write. Only the standard and tuple scheme classes are registered, so a
   * protocol reporting any other scheme class finds no factory here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ClientStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ClientTupleSchemeFactory());
  }
  public int platformId;
  public String appId;
  public String version;
  public String channel;
  /**
   * Bit index in __isset_bitfield that records whether platformId was assigned, since an int has
   * no null to signal absence.
   */
  private static final int __PLATFORMID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  /**
   * Links Thrift field ids and field names to the constants used by the generic setFieldValue,
   * getFieldValue and isSet accessors.
   */
  public enum Field implements TFieldIdEnum {
    PLATFORM_ID((short)1, "platformId"),
    APP_ID((short)2, "appId"),
    VERSION((short)3, "version"),
    CHANNEL((short)4, "channel");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once when the enum loads, so findByName is a plain map lookup that returns null for
      // an unknown name.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return PLATFORM_ID;
        case 2: return APP_ID;
        case 3: return VERSION;
        case 4: return CHANNEL;
        default: return null;
      }
    }
    /**
     * Same lookup but fails loudly: id 5 gives an IllegalArgumentException reading "Field 5
     * doesn't exist!".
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
    // All four entries carry DEFAULT requirement. The map is frozen, then registered with
    // FieldMetaData under Client.class so it can be looked up by class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.PLATFORM_ID, new FieldMetaData("platformId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(Field.APP_ID, new FieldMetaData("appId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.VERSION, new FieldMetaData("version", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.CHANNEL, new FieldMetaData("channel", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Client.class, metaDataMap);
  }
  public Client() {}
  /**
   * Copies the presence bits together with the int, and copies each string reference only when it
   * is set. Strings are immutable, so sharing the references is enough for deepCopy.
   */
  public Client(Client other) {
    __isset_bitfield = other.__isset_bitfield;
    this.platformId = other.platformId;
    if (other.isSetAppId()) this.appId = other.appId;
    if (other.isSetVersion()) this.version = other.version;
    if (other.isSetChannel()) this.channel = other.channel;
  }
  public Client deepCopy() { return new Client(this); }
  /**
   * Returns the struct to its freshly constructed state: platformId goes back to 0 with its bit
   * cleared, and every string becomes null and therefore unset.
   */
  public void clear() {
    setPlatformIdIsSet(false);
    this.platformId = 0;
    this.appId = null;
    this.version = null;
    this.channel = null;
  }
  public boolean isSetPlatformId() { return EncodingUtils.testBit(__isset_bitfield, __PLATFORMID_ISSET_ID); }
  public void setPlatformIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PLATFORMID_ISSET_ID, value); }
  public boolean isSetAppId() { return this.appId != null; }
  public boolean isSetVersion() { return this.version != null; }
  public boolean isSetChannel() { return this.channel != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // A null value clears only the presence bit and leaves the stored int as it was. A non-null
      // value must be an Integer or the cast throws.
      case PLATFORM_ID: if (value == null) setPlatformIdIsSet(false); else { this.platformId = (Integer)value; setPlatformIdIsSet(true); } break;
      case APP_ID: this.appId = (String)value; break;
      case VERSION: this.version = (String)value; break;
      case CHANNEL: this.channel = (String)value; break;
    }
  }
  /**
   * The int comes back boxed even when its bit is clear, so an unassigned id and an assigned 0
   * look alike here; isSet tells them apart.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case PLATFORM_ID: return this.platformId;
      case APP_ID: return this.appId;
      case VERSION: return this.version;
      case CHANNEL: return this.channel;
    }
    // Reached only if a constant is added to Field without a case above.
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case PLATFORM_ID: return isSetPlatformId();
      case APP_ID: return isSetAppId();
      case VERSION: return isSetVersion();
      case CHANNEL: return isSetChannel();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Client && isEqualTo((Client)that); }
  /**
   * Compares platformId by value without looking at its bit. Each string must then match in
   * presence and, when present, in text. A null argument is simply unequal.
   */
  public boolean isEqualTo(Client that) {
    if (that == null) return false;
    if (this.platformId != that.platformId) return false;
    if (isSetAppId() != that.isSetAppId() || isSetAppId() && !this.appId.equals(that.appId)) return false;
    if (isSetVersion() != that.isSetVersion() || isSetVersion() && !this.version.equals(that.version)) return false;
    if (isSetChannel() != that.isSetChannel() || isSetChannel() && !this.channel.equals(that.channel)) return false;
    return true;
  }
  /**
   * Mirrors isEqualTo. A constant true precedes the int because equality ignores its bit, and each
   * string adds its presence flag plus, if set, its value, so equal structs hash alike.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(platformId);
    list.add(isSetAppId());
    if (isSetAppId()) list.add(appId);
    list.add(isSetVersion());
    if (isSetVersion()) list.add(version);
    list.add(isSetChannel());
    if (isSetChannel()) list.add(channel);
    return list.hashCode();
  }
  /**
   * Orders by platformId, then by each string in field order. Presence is compared first, and
   * false sorts before true, so a Client with null appId precedes one with appId "x" whatever the
   * later fields hold.
   */
  public int compareTo(Client other) {
    // Instances of different classes are ordered by class name instead of by field values.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.platformId, other.platformId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetAppId()).compareTo(other.isSetAppId())) != 0) return c;
    if (isSetAppId() && (c = TBaseHelper.compareTo(this.appId, other.appId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion())) != 0) return c;
    if (isSetVersion() && (c = TBaseHelper.compareTo(this.version, other.version)) != 0) return c;
    if ((c = Boolean.valueOf(isSetChannel()).compareTo(other.isSetChannel())) != 0) return c;
    if (isSetChannel() && (c = TBaseHelper.compareTo(this.channel, other.channel)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Dispatches on the protocol's scheme class. A fresh scheme object is built for each call, so no
   * codec state carries between calls.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Null strings print as null, and platformId always prints whether or not its bit is set.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("Client(");
    sb.append("platformId:").append(this.platformId);
    sb.append(", appId:").append(this.appId);
    sb.append(", version:").append(this.version);
    sb.append(", channel:").append(this.channel);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * Java serialization hook: the object stream carries the compact Thrift encoding in place of
   * default field serialization, and any TException surfaces as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Presence bits are cleared first so that only fields found in the stream end up marked as
    // set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ClientStandardSchemeFactory implements SchemeFactory {
    public ClientStandardScheme getScheme() { return new ClientStandardScheme(); }
  }
  private static class ClientStandardScheme extends StandardScheme<Client> {
    /**
     * Reads tagged fields in any order until STOP. An unknown id, or a known id with the wrong
     * wire type, is skipped. Fields absent from the input keep whatever value the struct already
     * held.
     */
    public void read(TProtocol iprot, Client struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I32) {
              // Setting the bit here is what makes isSetPlatformId report true after a decode.
              struct.platformId = iprot.readI32();
              struct.setPlatformIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.appId = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.version = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.channel = iprot.readString();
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
     * platformId is written every time, even with its bit clear, while each string is written only
     * when non-null. The STOP marker ends the struct for the reader's loop.
     */
    public void write(TProtocol oprot, Client struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PLATFORM_ID_FIELD_DESC);
      oprot.writeI32(struct.platformId);
      oprot.writeFieldEnd();
      if (struct.appId != null) {
        oprot.writeFieldBegin(APP_ID_FIELD_DESC);
        oprot.writeString(struct.appId);
        oprot.writeFieldEnd();
      }
      if (struct.version != null) {
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeString(struct.version);
        oprot.writeFieldEnd();
      }
      if (struct.channel != null) {
        oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
        oprot.writeString(struct.channel);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ClientTupleSchemeFactory implements SchemeFactory {
    public ClientTupleScheme getScheme() { return new ClientTupleScheme(); }
  }
  private static class ClientTupleScheme extends TupleScheme<Client> {
    /**
     * Positional encoding with no field ids: platformId first, then a 3-bit mask for appId,
     * version and channel, then only the present strings in that order. Example: with appId and
     * channel set and version null, the mask has bits 0 and 2, so the output is the int, the mask,
     * appId, then channel.
     */
    public void write(TProtocol prot, Client struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.platformId);
      BitSet optionals = new BitSet();
      if (struct.isSetAppId()) optionals.set(0);
      if (struct.isSetVersion()) optionals.set(1);
      if (struct.isSetChannel()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetAppId()) oprot.writeString(struct.appId);
      if (struct.isSetVersion()) oprot.writeString(struct.version);
      if (struct.isSetChannel()) oprot.writeString(struct.channel);
    }
    /**
     * Must consume exactly the order that write produced. The int is always treated as set, and a
     * string whose mask bit is clear is left untouched. The cast requires the protocol to be a
     * TTupleProtocol.
     */
    public void read(TProtocol prot, Client struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.platformId = iprot.readI32();
      struct.setPlatformIdIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) struct.appId = iprot.readString();
      if (incoming.get(1)) struct.version = iprot.readString();
      if (incoming.get(2)) struct.channel = iprot.readString();
    }
  }
}
