/*
 * Holds a request header of seventeen numbered fields and converts it to and from Apache Thrift
 * protocols. The six primitive fields record presence in one bitfield byte, while the object
 * fields count as present when they are non-null. read and write choose a scheme by the protocol's
 * scheme class. The standard scheme writes tagged fields and checks the required ones after
 * reading. The tuple scheme writes the required fields in a fixed order, then a bitset for the
 * three optional ones. validate, equals, hashCode, compareTo and both schemes all walk the fields
 * in the same field-id order.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift transports and helper code can read, write, copy and compare it
 * generically. HeaderField is the field-key type those generic calls take.
 */
public class Header implements Serializable, Cloneable, Comparable<Header>, TBase<Header, Header.HeaderField> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Header");

  /**
   * Each descriptor pairs a field name with its wire type and field id, and the standard write
   * emits them. In Thrift's TType codes, 8 is I32, 11 STRING, 12 STRUCT, 3 BYTE, 10 I64 and 13
   * MAP. Each id must match its HeaderField id and its case in HeaderStandardScheme.read, or a
   * written field is skipped when read back.
   */
  private static final TField REQUEST_ID_FIELD_DESC = new TField("requestId", (byte)8, (short)1);
  private static final TField REQUEST_NAME_FIELD_DESC = new TField("requestName", (byte)11, (short)2);
  private static final TField NET_FIELD_DESC = new TField("net", (byte)12, (short)3);
  private static final TField CLIENT_FIELD_DESC = new TField("client", (byte)12, (short)4);
  private static final TField DEVICE_FIELD_DESC = new TField("device", (byte)12, (short)5);
  private static final TField AREA_CODE_FIELD_DESC = new TField("areaCode", (byte)8, (short)6);
  private static final TField IS_FOREGROUND_FIELD_DESC = new TField("isForeground", (byte)3, (short)7);
  private static final TField SVR_TIMESTAMP_FIELD_DESC = new TField("svrTimestamp", (byte)10, (short)8);
  private static final TField CLIENT_TIMESTAMP_FIELD_DESC = new TField("clientTimestamp", (byte)10, (short)9);
  private static final TField VERSION_FIELD_DESC = new TField("version", (byte)11, (short)10);
  private static final TField TOKEN_FIELD_DESC = new TField("token", (byte)11, (short)11);
  private static final TField REFRESH_TOKEN_FIELD_DESC = new TField("refresh_token", (byte)11, (short)12);
  private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", (byte)11, (short)13);
  private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)10, (short)14);
  private static final TField EXT_FIELD_DESC = new TField("ext", (byte)13, (short)15);
  private static final TField APP_ID_FIELD_DESC = new TField("appId", (byte)11, (short)16);
  private static final TField APP_KEY_FIELD_DESC = new TField("appKey", (byte)11, (short)17);

  /**
   * Keyed by scheme class so read and write can dispatch on protocol.getScheme(). There are
   * entries only for the standard and tuple schemes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new HeaderStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new HeaderTupleSchemeFactory());
  }

  /**
   * The fields are public, so callers can bypass the setters. Assigning a primitive field directly
   * does not touch __isset_bitfield, so isSetRequestId keeps its previous answer.
   */
  public int requestId;
  public String requestName;
  public Net net;
  public Client client;
  public Device device;
  public int areaCode;
  public byte isForeground;
  public long svrTimestamp;
  public long clientTimestamp;
  public String version;
  public String token;
  public String refresh_token;
  public String accountName;
  public long userId;
  /**
   * Optional map of string pairs. null means absent, and putExt creates the map on first use.
   */
  public Map<String,String> ext;
  public String appId;
  public String appKey;
  /**
   * Bit positions inside __isset_bitfield for the six primitive fields. Object fields need no bit
   * because null marks them absent, and positions 0 to 5 fit within the byte.
   */
  private static final int REQUEST_ID_BIT = 0;
  private static final int AREA_CODE_BIT = 1;
  private static final int IS_FOREGROUND_BIT = 2;
  private static final int SVR_TIMESTAMP_BIT = 3;
  private static final int CLIENT_TIMESTAMP_BIT = 4;
  private static final int USER_ID_BIT = 5;
  /**
   * Presence bits for primitive fields, which cannot be null. Zero means no primitive is set, as
   * after the no-argument constructor, after clear, and at the start of readCompact.
   */
  private byte __isset_bitfield = 0;
  /**
   * Names the same three fields, in the same order, that the tuple scheme's bitset covers as bits
   * 0, 1 and 2.
   */
  private static final HeaderField[] optionals = { HeaderField.EXT, 
                                                    HeaderField.APP_ID, 
                                                    HeaderField.APP_KEY
                                               };
  /**
   * Per-field metadata, keyed by HeaderField, for library code that inspects structs generically.
   */
  public static final Map<HeaderField, FieldMetaData> metaDataMap;
  static
  {
    // EnumMap keeps its entries in enum order, which is field-id order. Requirement 1 marks the
    // fields that validate and the standard read demand, and 2 marks the three optional ones. In
    // Thrift's TFieldRequirementType these codes mean REQUIRED and OPTIONAL.
    Map<HeaderField, FieldMetaData> tmpMap = new EnumMap<HeaderField, FieldMetaData>(HeaderField.class);
    tmpMap.put(HeaderField.REQUEST_ID, new FieldMetaData("requestId", (byte)1, new FieldValueMetaData((byte)8)));
    tmpMap.put(HeaderField.REQUEST_NAME, new FieldMetaData("requestName", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(HeaderField.NET, new FieldMetaData("net", (byte)1, new StructMetaData((byte)12, Net.class)));
    tmpMap.put(HeaderField.CLIENT, new FieldMetaData("client", (byte)1, new StructMetaData((byte)12, Client.class)));
    tmpMap.put(HeaderField.DEVICE, new FieldMetaData("device", (byte)1, new StructMetaData((byte)12, Device.class)));
    tmpMap.put(HeaderField.AREA_CODE, new FieldMetaData("areaCode", (byte)1, new FieldValueMetaData((byte)8)));
    tmpMap.put(HeaderField.IS_FOREGROUND, new FieldMetaData("isForeground", (byte)1, new FieldValueMetaData((byte)3)));
    tmpMap.put(HeaderField.SVR_TIMESTAMP, new FieldMetaData("svrTimestamp", (byte)1, new FieldValueMetaData((byte)10)));
    tmpMap.put(HeaderField.CLIENT_TIMESTAMP, new FieldMetaData("clientTimestamp", (byte)1, new FieldValueMetaData((byte)10)));
    tmpMap.put(HeaderField.VERSION, new FieldMetaData("version", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(HeaderField.TOKEN, new FieldMetaData("token", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(HeaderField.REFRESH_TOKEN, new FieldMetaData("refresh_token", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(HeaderField.ACCOUNT_NAME, new FieldMetaData("accountName", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(HeaderField.USER_ID, new FieldMetaData("userId", (byte)1, new FieldValueMetaData((byte)10)));
    tmpMap.put(HeaderField.EXT, new FieldMetaData("ext", (byte)2,
        new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));
    tmpMap.put(HeaderField.APP_ID, new FieldMetaData("appId", (byte)2, new FieldValueMetaData((byte)11)));
    tmpMap.put(HeaderField.APP_KEY, new FieldMetaData("appKey", (byte)2, new FieldValueMetaData((byte)11)));
    // Made unmodifiable before it is published, then registered under Header.class so
    // FieldMetaData can return it by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Header.class, metaDataMap);
  }

  /**
   * Field keys carrying the wire id and the wire name. Ids 1 to 17 follow the descriptor
   * constants, and the switch statements elsewhere in the class rely on this set of constants.
   */
  public enum HeaderField
    implements TFieldIdEnum
  {
    REQUEST_ID((short)1, "requestId"), 
    REQUEST_NAME((short)2, "requestName"), 
    NET((short)3, "net"), 
    CLIENT((short)4, "client"), 
    DEVICE((short)5, "device"), 
    AREA_CODE((short)6, "areaCode"), 
    IS_FOREGROUND((short)7, "isForeground"), 
    SVR_TIMESTAMP((short)8, "svrTimestamp"), 
    CLIENT_TIMESTAMP((short)9, "clientTimestamp"), 
    VERSION((short)10, "version"), 
    TOKEN((short)11, "token"), 
    REFRESH_TOKEN((short)12, "refresh_token"), 
    ACCOUNT_NAME((short)13, "accountName"), 
    USER_ID((short)14, "userId"), 
    EXT((short)15, "ext"), 
    APP_ID((short)16, "appId"), 
    APP_KEY((short)17, "appKey");

    /**
     * Filled once when the enum initializes, from each constant's wire name. So "refresh_token" is
     * found, but "refreshToken" and "REFRESH_TOKEN" are not.
     */
    private static final Map<String, HeaderField> byName = new HashMap<String, HeaderField>();
    static
    {
      for (HeaderField field : EnumSet.allOf(HeaderField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id outside 1 to 17. Callers such as fieldForId can then treat an
     * unknown id as absent instead of failing.
     */
    public static HeaderField findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return REQUEST_ID;
      case 2:
        return REQUEST_NAME;
      case 3:
        return NET;
      case 4:
        return CLIENT;
      case 5:
        return DEVICE;
      case 6:
        return AREA_CODE;
      case 7:
        return IS_FOREGROUND;
      case 8:
        return SVR_TIMESTAMP;
      case 9:
        return CLIENT_TIMESTAMP;
      case 10:
        return VERSION;
      case 11:
        return TOKEN;
      case 12:
        return REFRESH_TOKEN;
      case 13:
        return ACCOUNT_NAME;
      case 14:
        return USER_ID;
      case 15:
        return EXT;
      case 16:
        return APP_ID;
      case 17:
        return APP_KEY;
      }
      return null;
    }

    /**
     * For callers that need a known field. For example, id 18 gets null from findByThriftId, and
     * this method throws IllegalArgumentException with 18 in the message.
     */
    public static HeaderField findByThriftIdOrThrow(int fieldId)
    {
      HeaderField field = findByThriftId(fieldId);
      if (field == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return field;
    }

    /**
     * Exact, case-sensitive lookup by wire name through byName. Returns null for unknown names.
     */
    public static HeaderField findByName(String name)
    {
      return (HeaderField)byName.get(name);
    }

    /**
     * Set once per constant. thriftId is the number written on the wire, and fieldName is the key
     * in byName.
     */
    private final short thriftId;
    private final String fieldName;

    private HeaderField(short thriftId, String fieldName)
    {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this.thriftId;
    }

    public String getFieldName()
    {
      return this.fieldName;
    }
  }

  /**
   * Leaves every field unset: object fields null, primitives zero and __isset_bitfield zero.
   * validate fails until the required object fields are assigned.
   */
  public Header()
  {
  }

  /**
   * Takes the fourteen required fields and marks each primitive as present. The optional ext,
   * appId and appKey stay null. Object arguments are stored as given, so a null argument leaves
   * that field absent.
   */
  public Header(int requestId, String requestName, Net net, Client client, Device device, int areaCode, byte isForeground, long svrTimestamp, long clientTimestamp, String version, String token, String refresh_token, String accountName, long userId)
  {
    this();
    this.requestId = requestId;
    setRequestIdIsSet(true);
    this.requestName = requestName;
    this.net = net;
    this.client = client;
    this.device = device;
    this.areaCode = areaCode;
    setAreaCodeIsSet(true);
    this.isForeground = isForeground;
    setIsForegroundIsSet(true);
    this.svrTimestamp = svrTimestamp;
    setSvrTimestampIsSet(true);
    this.clientTimestamp = clientTimestamp;
    setClientTimestampIsSet(true);
    this.version = version;
    this.token = token;
    this.refresh_token = refresh_token;
    this.accountName = accountName;
    this.userId = userId;
    setUserIdIsSet(true);
  }

  /**
   * Builds an independent copy of other. Absent object fields stay null here, and present ones are
   * copied as described on each step.
   */
  public Header(Header other)
  {
    // Copying the whole byte carries all six primitive presence bits at once, so the primitive
    // values below are copied without any checks.
    this.__isset_bitfield = other.__isset_bitfield;
    this.requestId = other.requestId;
    if (other.isSetRequestName()) {
      // Strings are immutable, so sharing the reference is enough.
      this.requestName = other.requestName;
    }
    if (other.isSetNet()) {
      // Nested structs are rebuilt through each type's constructor that takes an instance, rather
      // than sharing other's reference.
      this.net = new Net(other.net);
    }
    if (other.isSetClient()) {
      this.client = new Client(other.client);
    }
    if (other.isSetDevice()) {
      this.device = new Device(other.device);
    }
    this.areaCode = other.areaCode;
    this.isForeground = other.isForeground;
    this.svrTimestamp = other.svrTimestamp;
    this.clientTimestamp = other.clientTimestamp;
    if (other.isSetVersion()) {
      this.version = other.version;
    }
    if (other.isSetToken()) {
      this.token = other.token;
    }
    if (other.isSetRefreshToken()) {
      this.refresh_token = other.refresh_token;
    }
    if (other.isSetAccountName()) {
      this.accountName = other.accountName;
    }
    this.userId = other.userId;
    if (other.isSetExt()) {
      // A new HashMap holding the same entries, so a later putExt on either header leaves the
      // other's map unchanged.
      this.ext = new HashMap<String,String>(other.ext);
    }
    if (other.isSetAppId()) {
      this.appId = other.appId;
    }
    if (other.isSetAppKey())
      this.appKey = other.appKey;
  }

  /**
   * Delegates to the copy constructor. The result has its own ext map and its own Net, Client and
   * Device objects.
   */
  public Header deepCopy()
  {
    return new Header(this);
  }

  /**
   * Returns the header to the no-argument constructor's state. Each primitive bit is cleared and
   * its value zeroed, and each object field becomes null.
   */
  public void clear()
  {
    setRequestIdIsSet(false);
    this.requestId = 0;
    this.requestName = null;
    this.net = null;
    this.client = null;
    this.device = null;
    setAreaCodeIsSet(false);
    this.areaCode = 0;
    setIsForegroundIsSet(false);
    this.isForeground = 0;
    setSvrTimestampIsSet(false);
    this.svrTimestamp = 0L;
    setClientTimestampIsSet(false);
    this.clientTimestamp = 0L;
    this.version = null;
    this.token = null;
    this.refresh_token = null;
    this.accountName = null;
    setUserIdIsSet(false);
    this.userId = 0L;
    this.ext = null;
    this.appId = null;
    this.appKey = null;
  }

  public int getRequestId()
  {
    return this.requestId;
  }

  /**
   * Primitive setters also raise the presence bit and return this, so calls can chain, as in new
   * Header().setRequestId(7).setAreaCode(86).
   */
  public Header setRequestId(int requestId)
  {
    this.requestId = requestId;
    setRequestIdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit, and requestId keeps its old value. equals and hashCode still compare that
   * value because they ignore the bit.
   */
  public void unsetRequestId()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, REQUEST_ID_BIT);
  }

  public boolean isSetRequestId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, REQUEST_ID_BIT);
  }

  /**
   * Sets or clears the requestId bit through EncodingUtils, leaving the other five bits unchanged.
   */
  public void setRequestIdIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, REQUEST_ID_BIT, value);
  }

  public String getRequestName()
  {
    return this.requestName;
  }

  /**
   * Object setters store the reference as given. Passing null makes the field absent, because
   * isSetRequestName is only a null test.
   */
  public Header setRequestName(String requestName)
  {
    this.requestName = requestName;
    return this;
  }

  public void unsetRequestName() {
    this.requestName = null;
  }

  public boolean isSetRequestName() {
    return this.requestName != null;
  }

  /**
   * Only false has an effect. true cannot make a field present without a value, so the string's
   * nullness stays the only presence signal. The same holds for every object field's setXIsSet
   * method.
   */
  public void setRequestNameIsSet(boolean value) {
    if (!value)
      this.requestName = null;
  }

  public Net getNet()
  {
    return this.net;
  }

  public Header setNet(Net net)
  {
    this.net = net;
    return this;
  }

  public void unsetNet() {
    this.net = null;
  }

  public boolean isSetNet() {
    return this.net != null;
  }

  public void setNetIsSet(boolean value) {
    if (!value)
      this.net = null;
  }

  public Client getClient()
  {
    return this.client;
  }

  public Header setClient(Client client)
  {
    this.client = client;
    return this;
  }

  public void unsetClient() {
    this.client = null;
  }

  public boolean isSetClient() {
    return this.client != null;
  }

  public void setClientIsSet(boolean value) {
    if (!value)
      this.client = null;
  }

  public Device getDevice()
  {
    return this.device;
  }

  public Header setDevice(Device device)
  {
    this.device = device;
    return this;
  }

  public void unsetDevice() {
    this.device = null;
  }

  public boolean isSetDevice() {
    return this.device != null;
  }

  public void setDeviceIsSet(boolean value) {
    if (!value)
      this.device = null;
  }

  public int getAreaCode()
  {
    return this.areaCode;
  }

  public Header setAreaCode(int areaCode)
  {
    this.areaCode = areaCode;
    setAreaCodeIsSet(true);
    return this;
  }

  public void unsetAreaCode()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, AREA_CODE_BIT);
  }

  public boolean isSetAreaCode()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, AREA_CODE_BIT);
  }

  public void setAreaCodeIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, AREA_CODE_BIT, value);
  }

  public byte getIsForeground()
  {
    return this.isForeground;
  }

  public Header setIsForeground(byte isForeground)
  {
    this.isForeground = isForeground;
    setIsForegroundIsSet(true);
    return this;
  }

  public void unsetIsForeground()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, IS_FOREGROUND_BIT);
  }

  public boolean isSetIsForeground()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, IS_FOREGROUND_BIT);
  }

  public void setIsForegroundIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, IS_FOREGROUND_BIT, value);
  }

  public long getSvrTimestamp()
  {
    return this.svrTimestamp;
  }

  public Header setSvrTimestamp(long svrTimestamp)
  {
    this.svrTimestamp = svrTimestamp;
    setSvrTimestampIsSet(true);
    return this;
  }

  public void unsetSvrTimestamp()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, SVR_TIMESTAMP_BIT);
  }

  public boolean isSetSvrTimestamp()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, SVR_TIMESTAMP_BIT);
  }

  public void setSvrTimestampIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, SVR_TIMESTAMP_BIT, value);
  }

  public long getClientTimestamp()
  {
    return this.clientTimestamp;
  }

  public Header setClientTimestamp(long clientTimestamp)
  {
    this.clientTimestamp = clientTimestamp;
    setClientTimestampIsSet(true);
    return this;
  }

  public void unsetClientTimestamp()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, CLIENT_TIMESTAMP_BIT);
  }

  public boolean isSetClientTimestamp()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, CLIENT_TIMESTAMP_BIT);
  }

  public void setClientTimestampIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, CLIENT_TIMESTAMP_BIT, value);
  }

  public String getVersion()
  {
    return this.version;
  }

  public Header setVersion(String version)
  {
    this.version = version;
    return this;
  }

  public void unsetVersion() {
    this.version = null;
  }

  public boolean isSetVersion() {
    return this.version != null;
  }

  public void setVersionIsSet(boolean value) {
    if (!value)
      this.version = null;
  }

  public String getToken()
  {
    return this.token;
  }

  public Header setToken(String token)
  {
    this.token = token;
    return this;
  }

  public void unsetToken() {
    this.token = null;
  }

  public boolean isSetToken() {
    return this.token != null;
  }

  public void setTokenIsSet(boolean value) {
    if (!value)
      this.token = null;
  }

  public String getRefreshToken()
  {
    return this.refresh_token;
  }

  public Header setRefreshToken(String refresh_token)
  {
    this.refresh_token = refresh_token;
    return this;
  }

  public void unsetRefreshToken() {
    this.refresh_token = null;
  }

  public boolean isSetRefreshToken() {
    return this.refresh_token != null;
  }

  public void setRefreshTokenIsSet(boolean value) {
    if (!value)
      this.refresh_token = null;
  }

  public String getAccountName()
  {
    return this.accountName;
  }

  public Header setAccountName(String accountName)
  {
    this.accountName = accountName;
    return this;
  }

  public void unsetAccountName() {
    this.accountName = null;
  }

  public boolean isSetAccountName() {
    return this.accountName != null;
  }

  public void setAccountNameIsSet(boolean value) {
    if (!value)
      this.accountName = null;
  }

  public long getUserId()
  {
    return this.userId;
  }

  public Header setUserId(long userId)
  {
    this.userId = userId;
    setUserIdIsSet(true);
    return this;
  }

  public void unsetUserId()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, USER_ID_BIT);
  }

  public boolean isSetUserId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, USER_ID_BIT);
  }

  public void setUserIdIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, USER_ID_BIT, value);
  }

  /**
   * Returns 0 both for a null map and for an empty one, so it cannot tell an absent ext from a
   * present empty ext. isSetExt can.
   */
  public int getExtSize()
  {
    return this.ext == null ? 0 : this.ext.size();
  }

  /**
   * Creates the map lazily on first insert, which also makes ext present for isSetExt and both
   * writers. A repeated key replaces the earlier value, as HashMap.put does.
   */
  public void putExt(String key, String value)
  {
    if (this.ext == null) {
      this.ext = new HashMap<String,String>();
    }
    this.ext.put(key, value);
  }

  /**
   * Returns the live map, not a copy, so changes made through it show up in this header.
   */
  public Map<String,String> getExt()
  {
    return this.ext;
  }

  /**
   * Keeps the caller's map reference, so later changes the caller makes are seen here and get
   * serialized.
   */
  public Header setExt(Map<String,String> ext)
  {
    this.ext = ext;
    return this;
  }

  public void unsetExt() {
    this.ext = null;
  }

  public boolean isSetExt() {
    return this.ext != null;
  }

  public void setExtIsSet(boolean value) {
    if (!value)
      this.ext = null;
  }

  public String getAppId()
  {
    return this.appId;
  }

  public Header setAppId(String appId)
  {
    this.appId = appId;
    return this;
  }

  public void unsetAppId() {
    this.appId = null;
  }

  public boolean isSetAppId() {
    return this.appId != null;
  }

  public void setAppIdIsSet(boolean value) {
    if (!value)
      this.appId = null;
  }

  public String getAppKey()
  {
    return this.appKey;
  }

  public Header setAppKey(String appKey)
  {
    this.appKey = appKey;
    return this;
  }

  public void unsetAppKey() {
    this.appKey = null;
  }

  public boolean isSetAppKey() {
    return this.appKey != null;
  }

  public void setAppKeyIsSet(boolean value) {
    if (!value)
      this.appKey = null;
  }

  /**
   * Generic setter keyed by HeaderField. null unsets the field, and any other value is cast to the
   * field's type. The casts unbox, so the three long fields need a Long and IS_FOREGROUND needs a
   * Byte. An Integer passed for SVR_TIMESTAMP throws ClassCastException.
   */
  public void setFieldValue(HeaderField field, Object value)
  {
    switch (field) {
    case REQUEST_ID:
      if (value == null)
        unsetRequestId();
      else
        setRequestId(((Integer)value).intValue());
      break;
    case REQUEST_NAME:
      if (value == null)
        unsetRequestName();
      else
        setRequestName((String)value);
      break;
    case NET:
      if (value == null)
        unsetNet();
      else
        setNet((Net)value);
      break;
    case CLIENT:
      if (value == null)
        unsetClient();
      else
        setClient((Client)value);
      break;
    case DEVICE:
      if (value == null)
        unsetDevice();
      else
        setDevice((Device)value);
      break;
    case AREA_CODE:
      if (value == null)
        unsetAreaCode();
      else
        setAreaCode(((Integer)value).intValue());
      break;
    case IS_FOREGROUND:
      if (value == null)
        unsetIsForeground();
      else
        setIsForeground(((Byte)value).byteValue());
      break;
    case SVR_TIMESTAMP:
      if (value == null)
        unsetSvrTimestamp();
      else
        setSvrTimestamp(((Long)value).longValue());
      break;
    case CLIENT_TIMESTAMP:
      if (value == null)
        unsetClientTimestamp();
      else
        setClientTimestamp(((Long)value).longValue());
      break;
    case VERSION:
      if (value == null)
        unsetVersion();
      else
        setVersion((String)value);
      break;
    case TOKEN:
      if (value == null)
        unsetToken();
      else
        setToken((String)value);
      break;
    case REFRESH_TOKEN:
      if (value == null)
        unsetRefreshToken();
      else
        setRefreshToken((String)value);
      break;
    case ACCOUNT_NAME:
      if (value == null)
        unsetAccountName();
      else
        setAccountName((String)value);
      break;
    case USER_ID:
      if (value == null)
        unsetUserId();
      else
        setUserId(((Long)value).longValue());
      break;
    case EXT:
      if (value == null)
        unsetExt();
      else
        setExt((Map)value);
      break;
    case APP_ID:
      if (value == null)
        unsetAppId();
      else
        setAppId((String)value);
      break;
    case APP_KEY:
      if (value == null)
        unsetAppKey();
      else
        setAppKey((String)value);
      break;
    }
  }

  /**
   * Boxes primitive values and returns each value whether or not its bit is set, so an unset
   * requestId comes back as Integer 0. A null field makes the switch throw NullPointerException
   * before any case runs.
   */
  public Object getFieldValue(HeaderField field)
  {
    switch (field) {
    case REQUEST_ID:
      return Integer.valueOf(getRequestId());
    case REQUEST_NAME:
      return getRequestName();
    case NET:
      return getNet();
    case CLIENT:
      return getClient();
    case DEVICE:
      return getDevice();
    case AREA_CODE:
      return Integer.valueOf(getAreaCode());
    case IS_FOREGROUND:
      return Byte.valueOf(getIsForeground());
    case SVR_TIMESTAMP:
      return Long.valueOf(getSvrTimestamp());
    case CLIENT_TIMESTAMP:
      return Long.valueOf(getClientTimestamp());
    case VERSION:
      return getVersion();
    case TOKEN:
      return getToken();
    case REFRESH_TOKEN:
      return getRefreshToken();
    case ACCOUNT_NAME:
      return getAccountName();
    case USER_ID:
      return Long.valueOf(getUserId());
    case EXT:
      return getExt();
    case APP_ID:
      return getAppId();
    case APP_KEY:
      return getAppKey();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, checks for a null field first and throws IllegalArgumentException. Each
   * case delegates to the matching isSetX test: a bit for primitives, a null check for objects.
   */
  public boolean isSet(HeaderField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case REQUEST_ID:
      return isSetRequestId();
    case REQUEST_NAME:
      return isSetRequestName();
    case NET:
      return isSetNet();
    case CLIENT:
      return isSetClient();
    case DEVICE:
      return isSetDevice();
    case AREA_CODE:
      return isSetAreaCode();
    case IS_FOREGROUND:
      return isSetIsForeground();
    case SVR_TIMESTAMP:
      return isSetSvrTimestamp();
    case CLIENT_TIMESTAMP:
      return isSetClientTimestamp();
    case VERSION:
      return isSetVersion();
    case TOKEN:
      return isSetToken();
    case REFRESH_TOKEN:
      return isSetRefreshToken();
    case ACCOUNT_NAME:
      return isSetAccountName();
    case USER_ID:
      return isSetUserId();
    case EXT:
      return isSetExt();
    case APP_ID:
      return isSetAppId();
    case APP_KEY:
      return isSetAppKey();
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects null and non-Header arguments, then defers to isEqualTo. Subclass instances pass the
   * instanceof test.
   */
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof Header))) {
      return false;
    }
    return isEqualTo((Header)that);
  }

  /**
   * Compares primitive fields by value only, ignoring their presence bits. Each object field must
   * be absent on both sides, or present on both and equal. For example, requestName null on both
   * sides matches, but null against "a" does not.
   */
  public boolean isEqualTo(Header that)
  {
    if (that == null) {
      return false;
    }
    if (this.requestId != that.requestId) {
      return false;
    }
    boolean thisPresent = isSetRequestName();
    boolean thatPresent = that.isSetRequestName();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.requestName.equals(that.requestName)))
        return false;
    thisPresent = isSetNet();
    thatPresent = that.isSetNet();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.net.equalsNet(that.net)))
        return false;
    thisPresent = isSetClient();
    thatPresent = that.isSetClient();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.client.isEqualTo(that.client)))
        return false;
    thisPresent = isSetDevice();
    thatPresent = that.isSetDevice();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.device.deepEquals(that.device)))
        return false;
    if (this.areaCode != that.areaCode) {
      return false;
    }
    if (this.isForeground != that.isForeground) {
      return false;
    }
    if (this.svrTimestamp != that.svrTimestamp) {
      return false;
    }
    if (this.clientTimestamp != that.clientTimestamp) {
      return false;
    }
    thisPresent = isSetVersion();
    thatPresent = that.isSetVersion();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.version.equals(that.version)))
        return false;
    thisPresent = isSetToken();
    thatPresent = that.isSetToken();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.token.equals(that.token)))
        return false;
    thisPresent = isSetRefreshToken();
    thatPresent = that.isSetRefreshToken();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.refresh_token.equals(that.refresh_token)))
        return false;
    thisPresent = isSetAccountName();
    thatPresent = that.isSetAccountName();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.accountName.equals(that.accountName)))
        return false;
    if (this.userId != that.userId) {
      return false;
    }
    thisPresent = isSetExt();
    thatPresent = that.isSetExt();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.ext.equals(that.ext)))
        return false;
    thisPresent = isSetAppId();
    thatPresent = that.isSetAppId();
    if ((thisPresent) || (thatPresent))
      if ((!thisPresent) || (!thatPresent) || (!this.appId.equals(that.appId)))
        return false;
    thisPresent = isSetAppKey();
    thatPresent = that.isSetAppKey();
    // The last field returns its result directly instead of falling through to the final true.
    if ((thisPresent) || (thatPresent)) {
      return (thisPresent) && (thatPresent) && (this.appKey.equals(that.appKey));
    }
    return true;
  }

  /**
   * Builds a list that mirrors isEqualTo: a presence flag before each field, and the value only
   * when it is present. The result is List.hashCode over these elements. Nested structs contribute
   * through their own hashCode.
   */
  public int hashCode()
  {
    List list = new ArrayList();
    // Primitive fields always add true as their flag. An unset requestId therefore still hashes
    // its value, just as isEqualTo still compares it.
    list.add(Boolean.valueOf(true));
    list.add(Integer.valueOf(this.requestId));
    boolean present = isSetRequestName();
    list.add(Boolean.valueOf(present));
    if (present) {
      list.add(this.requestName);
    }
    present = isSetNet();
    list.add(Boolean.valueOf(present));
    if (present) {
      list.add(this.net);
    }
    present = isSetClient();
    list.add(Boolean.valueOf(present));
    if (present) {
      list.add(this.client);
    }
    present = isSetDevice();
    list.add(Boolean.valueOf(present));
    if (present) {
      list.add(this.device);
    }
    list.add(Boolean.valueOf(true));
    list.add(Integer.valueOf(this.areaCode));
    list.add(Boolean.valueOf(true));
    list.add(Byte.valueOf(this.isForeground));
    list.add(Boolean.valueOf(true));
    list.add(Long.valueOf(this.svrTimestamp));
    list.add(Boolean.valueOf(true));
    list.add(Long.valueOf(this.clientTimestamp));
    boolean versionPresent = isSetVersion();
    list.add(Boolean.valueOf(versionPresent));
    if (versionPresent) {
      list.add(this.version);
    }
    boolean tokenPresent = isSetToken();
    list.add(Boolean.valueOf(tokenPresent));
    if (tokenPresent) {
      list.add(this.token);
    }
    boolean refreshTokenPresent = isSetRefreshToken();
    list.add(Boolean.valueOf(refreshTokenPresent));
    if (refreshTokenPresent) {
      list.add(this.refresh_token);
    }
    boolean accountNamePresent = isSetAccountName();
    list.add(Boolean.valueOf(accountNamePresent));
    if (accountNamePresent) {
      list.add(this.accountName);
    }
    list.add(Boolean.valueOf(true));
    list.add(Long.valueOf(this.userId));
    boolean extPresent = isSetExt();
    list.add(Boolean.valueOf(extPresent));
    if (extPresent) {
      list.add(this.ext);
    }
    boolean appIdPresent = isSetAppId();
    list.add(Boolean.valueOf(appIdPresent));
    if (appIdPresent) {
      list.add(this.appId);
    }
    boolean appKeyPresent = isSetAppKey();
    list.add(Boolean.valueOf(appKeyPresent));
    if (appKeyPresent) {
      list.add(this.appKey);
    }
    return list.hashCode();
  }

  /**
   * Orders by class name when the classes differ, then field by field in id order. For each field,
   * an unset field sorts before a set one, because Boolean false sorts before true. When both are
   * set, TBaseHelper.compareTo compares the values. The first nonzero result is returned, and 0
   * means every field tied. other must not be null, since other.getClass() is called first.
   */
  public int compareTo(Header other) {
      int lastComparison = 0;

      if( ! getClass().equals( other.getClass() ) ) {
          // Header is not final, so a subclass instance is ordered against a Header by class name
          // before any field is compared.
          return getClass().getName().compareTo( other.getClass().getName() );
      }

      lastComparison = Boolean.valueOf( isSetRequestId() ).compareTo( Boolean.valueOf( other.isSetRequestId() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      // Unlike isEqualTo, primitive fields here consult their bits. When both are unset the values
      // are skipped, so requestId 3 and 9, both unset, tie on this field. A header with an unset
      // requestId sorts before one whose requestId is set to 0.
      if( isSetRequestId() ) {
          lastComparison = TBaseHelper.compareTo( this.requestId , other.requestId );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetRequestName() ).compareTo( Boolean.valueOf( other.isSetRequestName() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetRequestName() ) {
          lastComparison = TBaseHelper.compareTo( this.requestName , other.requestName );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetNet() ).compareTo( Boolean.valueOf( other.isSetNet() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetNet() ) {
          lastComparison = TBaseHelper.compareTo( this.net , other.net );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetClient() ).compareTo( Boolean.valueOf( other.isSetClient() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetClient() ) {
          lastComparison = TBaseHelper.compareTo( this.client , other.client );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetDevice() ).compareTo( Boolean.valueOf( other.isSetDevice() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetDevice() ) {
          lastComparison = TBaseHelper.compareTo( this.device , other.device );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetAreaCode() ).compareTo( Boolean.valueOf( other.isSetAreaCode() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetAreaCode() ) {
          lastComparison = TBaseHelper.compareTo( this.areaCode , other.areaCode );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetIsForeground() ).compareTo( Boolean.valueOf( other.isSetIsForeground() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetIsForeground() ) {
          lastComparison = TBaseHelper.compareTo( this.isForeground , other.isForeground );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetSvrTimestamp() ).compareTo( Boolean.valueOf( other.isSetSvrTimestamp() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetSvrTimestamp() ) {
          lastComparison = TBaseHelper.compareTo( this.svrTimestamp , other.svrTimestamp );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetClientTimestamp() ).compareTo( Boolean.valueOf( other.isSetClientTimestamp() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetClientTimestamp() ) {
          lastComparison = TBaseHelper.compareTo( this.clientTimestamp , other.clientTimestamp );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetVersion() ).compareTo( Boolean.valueOf( other.isSetVersion() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetVersion() ) {
          lastComparison = TBaseHelper.compareTo( this.version , other.version );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetToken() ).compareTo( Boolean.valueOf( other.isSetToken() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetToken() ) {
          lastComparison = TBaseHelper.compareTo( this.token , other.token );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetRefreshToken() ).compareTo( Boolean.valueOf( other.isSetRefreshToken() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetRefreshToken() ) {
          lastComparison = TBaseHelper.compareTo( this.refresh_token , other.refresh_token );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetAccountName() ).compareTo( Boolean.valueOf( other.isSetAccountName() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetAccountName() ) {
          lastComparison = TBaseHelper.compareTo( this.accountName , other.accountName );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetUserId() ).compareTo( Boolean.valueOf( other.isSetUserId() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetUserId() ) {
          lastComparison = TBaseHelper.compareTo( this.userId , other.userId );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetExt() ).compareTo( Boolean.valueOf( other.isSetExt() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetExt() ) {
          lastComparison = TBaseHelper.compareTo( this.ext , other.ext );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetAppId() ).compareTo( Boolean.valueOf( other.isSetAppId() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetAppId() ) {
          lastComparison = TBaseHelper.compareTo( this.appId , other.appId );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      lastComparison = Boolean.valueOf( isSetAppKey() ).compareTo( Boolean.valueOf( other.isSetAppKey() ) );
      if( lastComparison != 0 ) {
          return lastComparison;
      }

      if( isSetAppKey() ) {
          lastComparison = TBaseHelper.compareTo( this.appKey , other.appKey );
          if( lastComparison != 0 ) {
              return lastComparison;
          }
      }

      return 0;
  }

  /**
   * Returns null for unknown ids, as findByThriftId does.
   */
  public HeaderField fieldForId(int fieldId)
  {
    return HeaderField.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class: a TTupleProtocol reports TupleScheme and reaches
   * HeaderTupleScheme, while ordinary protocols reach HeaderStandardScheme. Each call gets a fresh
   * scheme object from the factory.
   */
  public void read(TProtocol protocol) throws TException {
    SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().read(protocol, this);
  }

  /**
   * Mirrors read. Under the standard scheme, validate runs before the first byte is written, so a
   * missing required object field throws before anything is output.
   */
  public void write(TProtocol protocol) throws TException {
    SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().write(protocol, this);
  }

  /**
   * Always prints the fourteen required fields, writing "null" for absent object fields and the
   * raw value for primitives whether set or not. ext, appId and appKey appear only when set. A
   * fresh header prints requestId:0 through userId:0 with no optional entries.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder("Header(");
    boolean first = true;

    builder.append("requestId:");
    builder.append(this.requestId);
    // first is false after the leading field, so each later field gets a ", " separator. Only the
    // optional blocks can ever see it true.
    first = false;

    if (!first) builder.append(", ");
    builder.append("requestName:");
    if (this.requestName == null)
      builder.append("null");
    else {
      builder.append(this.requestName);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("net:");
    if (this.net == null)
      builder.append("null");
    else {
      builder.append(this.net);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("client:");
    if (this.client == null)
      builder.append("null");
    else {
      builder.append(this.client);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("device:");
    if (this.device == null)
      builder.append("null");
    else {
      builder.append(this.device);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("areaCode:");
    builder.append(this.areaCode);
    first = false;

    if (!first) builder.append(", ");
    builder.append("isForeground:");
    builder.append(this.isForeground);
    first = false;

    if (!first) builder.append(", ");
    builder.append("svrTimestamp:");
    builder.append(this.svrTimestamp);
    first = false;

    if (!first) builder.append(", ");
    builder.append("clientTimestamp:");
    builder.append(this.clientTimestamp);
    first = false;

    if (!first) builder.append(", ");
    builder.append("version:");
    if (this.version == null)
      builder.append("null");
    else {
      builder.append(this.version);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("token:");
    if (this.token == null)
      builder.append("null");
    else {
      builder.append(this.token);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("refresh_token:");
    if (this.refresh_token == null)
      builder.append("null");
    else {
      builder.append(this.refresh_token);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("accountName:");
    if (this.accountName == null)
      builder.append("null");
    else {
      builder.append(this.accountName);
    }
    first = false;

    if (!first) builder.append(", ");
    builder.append("userId:");
    builder.append(this.userId);
    first = false;
    // Optional fields appear only when present, so an absent ext adds nothing rather than
    // "ext:null".
    if (isSetExt()) {
      if (!first) builder.append(", ");
      builder.append("ext:");
      if (this.ext == null)
        builder.append("null");
      else {
        builder.append(this.ext);
      }
      first = false;
    }
    if (isSetAppId()) {
      if (!first) builder.append(", ");
      builder.append("appId:");
      if (this.appId == null)
        builder.append("null");
      else {
        builder.append(this.appId);
      }
      first = false;
    }
    if (isSetAppKey()) {
      if (!first) builder.append(", ");
      builder.append("appKey:");
      if (this.appKey == null)
        builder.append("null");
      else {
        builder.append(this.appKey);
      }
      first = false;
    }
    builder.append(")");
    return builder.toString();
  }

  /**
   * Checks the eight required object fields for null in id order and throws TProtocolException for
   * the first one missing, with toString output in the message. Missing primitive fields cannot be
   * seen here; the standard read checks their bits. Afterwards each nested struct validates
   * itself.
   */
  public void validate() throws TException {
    if (this.requestName == null) {
      throw new TProtocolException("Required field 'requestName' was not present! Struct: " + toString());
    }
    if (this.net == null) {
      throw new TProtocolException("Required field 'net' was not present! Struct: " + toString());
    }
    if (this.client == null) {
      throw new TProtocolException("Required field 'client' was not present! Struct: " + toString());
    }
    if (this.device == null) {
      throw new TProtocolException("Required field 'device' was not present! Struct: " + toString());
    }
    if (this.version == null) {
      throw new TProtocolException("Required field 'version' was not present! Struct: " + toString());
    }
    if (this.token == null) {
      throw new TProtocolException("Required field 'token' was not present! Struct: " + toString());
    }
    if (this.refresh_token == null) {
      throw new TProtocolException("Required field 'refresh_token' was not present! Struct: " + toString());
    }
    if (this.accountName == null) {
      throw new TProtocolException("Required field 'accountName' was not present! Struct: " + toString());
    }

    // By this point net, client and device are known to be non-null, so all three nested validate
    // calls run.
    if (this.net != null) {
      this.net.validate();
    }
    if (this.client != null) {
      this.client.validate();
    }
    if (this.device != null)
      this.device.validate();
  }

  /**
   * Serializes through TCompactProtocol onto the object stream. Any TException is wrapped in an
   * IOException that keeps it as the cause.
   */
  private void writeCompact(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readCompact(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    try {
      // Resets the bits first so that only primitive fields actually present in the stream count
      // as set. The standard read's required-field checks depend on this.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Writes fields in a fixed order without ids or types. The reader and writer must therefore
   * agree exactly on the order and on which fields are present, and an unknown field cannot be
   * skipped.
   */
  private static class HeaderTupleScheme extends TupleScheme<Header>
  {

    /**
     * Plain entry point; the layout lives in writeTupleValues.
     */
    public void write(TProtocol protocol, Header header)
      throws TException
    {
      writeTupleValues(protocol, header);
    }

    public void read(TProtocol protocol, Header header) throws TException {
      readTupleValues(protocol, header);
    }

    /**
     * Writes the fourteen required fields unconditionally in id order, then a three-bit set for
     * ext, appId and appKey, then the present optional fields in that order. For instance, with
     * ext {"a":"b"}, appKey set and appId null, bits 0 and 2 are set, followed by the count 1,
     * then "a" and "b", then the appKey string.
     */
    public void writeTupleValues(TProtocol protocol, Header header) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      tuple.writeI32(header.requestId);
      tuple.writeString(header.requestName);
      // The nested structs write themselves into the same tuple protocol, so their own layouts
      // become part of this one.
      header.net.write(tuple);
      header.client.write(tuple);
      header.device.write(tuple);
      tuple.writeI32(header.areaCode);
      tuple.writeByte(header.isForeground);
      tuple.writeI64(header.svrTimestamp);
      tuple.writeI64(header.clientTimestamp);
      tuple.writeString(header.version);
      tuple.writeString(header.token);
      tuple.writeString(header.refresh_token);
      tuple.writeString(header.accountName);
      tuple.writeI64(header.userId);
      // Bit i is set exactly when optional field i is present, so the reader can tell which values
      // follow.
      BitSet optionalsSet = new BitSet();
      if (header.isSetExt()) {
        optionalsSet.set(0);
      }
      if (header.isSetAppId()) {
        optionalsSet.set(1);
      }
      if (header.isSetAppKey()) {
        optionalsSet.set(2);
      }
      // Writes exactly three bits, matching readBitSet(3) on the reading side. Adding an optional
      // field means widening both sides.
      tuple.writeBitSet(optionalsSet, 3);
      if (header.isSetExt()) {
        tuple.writeI32(header.ext.size());
        for (Map.Entry<String, String> entry : header.ext.entrySet()) {
          tuple.writeString(entry.getKey());
          tuple.writeString(entry.getValue());
        }
      }
      if (header.isSetAppId()) {
        tuple.writeString(header.appId);
      }
      if (header.isSetAppKey())
        tuple.writeString(header.appKey);
    }

    /**
     * Reads back in the exact order writeTupleValues used, and marks every required field present
     * without checking, because the tuple form always carries them. The setXIsSet(true) calls on
     * object fields change nothing; the non-null value read is what makes those fields present.
     */
    public void readTupleValues(TProtocol protocol, Header header) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      header.requestId = tuple.readI32();
      header.setRequestIdIsSet(true);
      header.requestName = tuple.readString();
      header.setRequestNameIsSet(true);
      // New Net, Client and Device objects are created to read into, so no earlier nested value is
      // reused.
      header.net = new Net();
      header.net.read(tuple);
      header.setNetIsSet(true);
      header.client = new Client();
      header.client.read(tuple);
      header.setClientIsSet(true);
      header.device = new Device();
      header.device.read(tuple);
      header.setDeviceIsSet(true);
      header.areaCode = tuple.readI32();
      header.setAreaCodeIsSet(true);
      header.isForeground = tuple.readByte();
      header.setIsForegroundIsSet(true);
      header.svrTimestamp = tuple.readI64();
      header.setSvrTimestampIsSet(true);
      header.clientTimestamp = tuple.readI64();
      header.setClientTimestampIsSet(true);
      header.version = tuple.readString();
      header.setVersionIsSet(true);
      header.token = tuple.readString();
      header.setTokenIsSet(true);
      header.refresh_token = tuple.readString();
      header.setRefreshTokenIsSet(true);
      header.accountName = tuple.readString();
      header.setAccountNameIsSet(true);
      header.userId = tuple.readI64();
      header.setUserIdIsSet(true);
      // Reads the same three presence bits the writer produced. Each set bit means one optional
      // value follows in order.
      BitSet incoming = tuple.readBitSet(3);
      int i;
      if (incoming.get(0)) {
        // The entry count is read as an i32 without type bytes, and the TMap only carries that
        // size. A count of 3 sizes the HashMap at 6 and reads three key-value string pairs. A
        // negative count makes the HashMap constructor throw IllegalArgumentException.
        TMap map = new TMap((byte)11, (byte)11, tuple.readI32());
        header.ext = new HashMap<String,String>(2 * map.size);
        for (i = 0; i < map.size; i++)
        {
          String key = tuple.readString();
          String value = tuple.readString();
          header.ext.put(key, value);
        }
        header.setExtIsSet(true);
      }
      if (incoming.get(1)) {
        header.appId = tuple.readString();
        header.setAppIdIsSet(true);
      }
      // appKey comes last, matching its position after ext and appId on the writing side.
      if (incoming.get(2)) {
        header.appKey = tuple.readString();
        header.setAppKeyIsSet(true);
      }
    }
  }

  private static class HeaderTupleSchemeFactory
    implements SchemeFactory
  {
    /**
     * Returns a new tuple scheme on every call, and read or write uses it once.
     */
    public Header.HeaderTupleScheme getScheme()
    {
      return new Header.HeaderTupleScheme();
    }
  }

  /**
   * Reads and writes self-describing fields, each tagged with an id and a wire type. Fields may
   * arrive in any order, and unknown ones can be skipped.
   */
  private static class HeaderStandardScheme extends StandardScheme<Header>
  {
    /**
     * Reads field headers in a loop until the stop marker. A known id is accepted only when its
     * wire type matches the expected one. For a mismatched type, and for any unknown id,
     * TProtocolUtil.skip consumes the value so parsing stays aligned. A repeated id overwrites the
     * earlier value.
     */
    public void read(TProtocol protocol, Header header) throws TException
    {
      protocol.readStructBegin();
      while (true) {
        TField field = protocol.readFieldBegin();
        // Type 0 is Thrift's STOP marker, the one writeFieldStop emits, and it ends the struct.
        if (field.type == 0)
          break;
        switch (field.id) {
        case 1:
          if (field.type == 8) {
            header.requestId = protocol.readI32();
            header.setRequestIdIsSet(true);
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            header.requestName = protocol.readString();
            header.setRequestNameIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 12) {
            // A new Net is created and read in place, so a previous nested value is replaced
            // rather than merged.
            header.net = new Net();
            header.net.read(protocol);
            header.setNetIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 4:
          if (field.type == 12) {
            header.client = new Client();
            header.client.read(protocol);
            header.setClientIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 5:
          if (field.type == 12) {
            header.device = new Device();
            header.device.read(protocol);
            header.setDeviceIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 6:
          if (field.type == 8) {
            header.areaCode = protocol.readI32();
            header.setAreaCodeIsSet(true);
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 7:
          if (field.type == 3) {
            header.isForeground = protocol.readByte();
            header.setIsForegroundIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 8:
          if (field.type == 10) {
            header.svrTimestamp = protocol.readI64();
            header.setSvrTimestampIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 9:
          if (field.type == 10) {
            header.clientTimestamp = protocol.readI64();
            header.setClientTimestampIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 10:
          if (field.type == 11) {
            header.version = protocol.readString();
            header.setVersionIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 11:
          if (field.type == 11) {
            header.token = protocol.readString();
            header.setTokenIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 12:
          if (field.type == 11) {
            header.refresh_token = protocol.readString();
            header.setRefreshTokenIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 13:
          if (field.type == 11) {
            header.accountName = protocol.readString();
            header.setAccountNameIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 14:
          if (field.type == 10) {
            header.userId = protocol.readI64();
            header.setUserIdIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 15:
          if (field.type == 13) {
            TMap map = protocol.readMapBegin();
            // readMapBegin supplies the entry count, and the HashMap is sized at twice that; for
            // example, 4 entries give an initial capacity of 8.
            header.ext = new HashMap<String,String>(2 * map.size);
            for (int i = 0; i < map.size; i++)
            {
              String key = protocol.readString();
              String value = protocol.readString();
              header.ext.put(key, value);
            }
            protocol.readMapEnd();
            header.setExtIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 16:
          if (field.type == 11) {
            header.appId = protocol.readString();
            header.setAppIdIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 17:
          if (field.type == 11) {
            header.appKey = protocol.readString();
            header.setAppKeyIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(protocol, field.type);
        }
        // readFieldEnd follows every field, including skipped ones, so the protocol's per-field
        // state stays in step.
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();

      // Primitive required fields are checked through their bits, because a missing int or long
      // would otherwise just read as 0. The object fields are left to validate below.
      if (!header.isSetRequestId()) {
        throw new TProtocolException("Required field 'requestId' was not found in serialized data! Struct: " + header.toString());
      }

      if (!header.isSetAreaCode()) {
        throw new TProtocolException("Required field 'areaCode' was not found in serialized data! Struct: " + header.toString());
      }

      if (!header.isSetIsForeground()) {
        throw new TProtocolException("Required field 'isForeground' was not found in serialized data! Struct: " + header.toString());
      }

      if (!header.isSetSvrTimestamp()) {
        throw new TProtocolException("Required field 'svrTimestamp' was not found in serialized data! Struct: " + header.toString());
      }

      if (!header.isSetClientTimestamp()) {
        throw new TProtocolException("Required field 'clientTimestamp' was not found in serialized data! Struct: " + header.toString());
      }

      if (!header.isSetUserId()) {
        throw new TProtocolException("Required field 'userId' was not found in serialized data! Struct: " + header.toString());
      }

      // Rejects any missing required object field and validates the nested structs, so a
      // successful read has all fourteen required fields.
      header.validate();
    }

    /**
     * Validates first so nothing is written for an incomplete header. Fields are then written in
     * id order, ending with a stop marker.
     */
    public void write(TProtocol protocol, Header header) throws TException
    {
      header.validate();
      protocol.writeStructBegin(Header.STRUCT_DESC);
      // Primitive fields are always written, because validate only proves that the object fields
      // are present. An unset requestId goes out as its current value.
      protocol.writeFieldBegin(Header.REQUEST_ID_FIELD_DESC);
      protocol.writeI32(header.requestId);
      protocol.writeFieldEnd();
      // After validate, the null checks on required object fields always pass.
      if (header.requestName != null) {
        protocol.writeFieldBegin(Header.REQUEST_NAME_FIELD_DESC);
        protocol.writeString(header.requestName);
        protocol.writeFieldEnd();
      }
      if (header.net != null) {
        protocol.writeFieldBegin(Header.NET_FIELD_DESC);
        header.net.write(protocol);
        protocol.writeFieldEnd();
      }
      if (header.client != null) {
        protocol.writeFieldBegin(Header.CLIENT_FIELD_DESC);
        header.client.write(protocol);
        protocol.writeFieldEnd();
      }
      if (header.device != null) {
        protocol.writeFieldBegin(Header.DEVICE_FIELD_DESC);
        header.device.write(protocol);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldBegin(Header.AREA_CODE_FIELD_DESC);
      protocol.writeI32(header.areaCode);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(Header.IS_FOREGROUND_FIELD_DESC);
      protocol.writeByte(header.isForeground);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(Header.SVR_TIMESTAMP_FIELD_DESC);
      protocol.writeI64(header.svrTimestamp);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(Header.CLIENT_TIMESTAMP_FIELD_DESC);
      protocol.writeI64(header.clientTimestamp);
      protocol.writeFieldEnd();
      if (header.version != null) {
        protocol.writeFieldBegin(Header.VERSION_FIELD_DESC);
        protocol.writeString(header.version);
        protocol.writeFieldEnd();
      }
      if (header.token != null) {
        protocol.writeFieldBegin(Header.TOKEN_FIELD_DESC);
        protocol.writeString(header.token);
        protocol.writeFieldEnd();
      }
      if (header.refresh_token != null) {
        protocol.writeFieldBegin(Header.REFRESH_TOKEN_FIELD_DESC);
        protocol.writeString(header.refresh_token);
        protocol.writeFieldEnd();
      }
      if (header.accountName != null) {
        protocol.writeFieldBegin(Header.ACCOUNT_NAME_FIELD_DESC);
        protocol.writeString(header.accountName);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldBegin(Header.USER_ID_FIELD_DESC);
      protocol.writeI64(header.userId);
      protocol.writeFieldEnd();
      // Optional fields are written only when present. A null ext therefore produces no field at
      // all, and the reader leaves ext null.
      if ((header.ext != null) && (header.isSetExt())) {
        protocol.writeFieldBegin(Header.EXT_FIELD_DESC);
        protocol.writeMapBegin(new TMap((byte)11, (byte)11, header.ext.size()));
        for (Map.Entry<String, String> entry : header.ext.entrySet()) {
          protocol.writeString(entry.getKey());
          protocol.writeString(entry.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
      }
      if ((header.appId != null) && (header.isSetAppId())) {
        protocol.writeFieldBegin(Header.APP_ID_FIELD_DESC);
        protocol.writeString(header.appId);
        protocol.writeFieldEnd();
      }
      if ((header.appKey != null) && (header.isSetAppKey())) {
        protocol.writeFieldBegin(Header.APP_KEY_FIELD_DESC);
        protocol.writeString(header.appKey);
        protocol.writeFieldEnd();
      }
      // The stop marker is what ends the loop in read.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  private static class HeaderStandardSchemeFactory
    implements SchemeFactory
  {
    /**
     * Returns a new standard scheme on every call, and read or write uses it once.
     */
    public Header.HeaderStandardScheme getScheme()
    {
      return new Header.HeaderStandardScheme();
    }
  }
}
