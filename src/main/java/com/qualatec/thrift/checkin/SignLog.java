/*
 * Holds one record with three required fields (an i64 id, an enum-typed value and an i64 time) and
 * five optional fields, and moves it to and from Thrift protocols. The public fields store the
 * values. Presence of the primitive fields is tracked as bits in one shared byte, and presence of
 * the object fields is tracked by non-null. read and write look up a scheme by the protocol's
 * scheme class: the standard scheme writes tagged fields and skips unknown ones, and the tuple
 * scheme writes values by position behind a five-bit presence mask. Java serialization goes
 * through the compact protocol, and equals, hashCode and compareTo all take presence into account.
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SignLog implements Serializable, Cloneable, Comparable<SignLog>, TBase<SignLog, SignLog.Field> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme only; the tuple scheme writes no
   * struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SignLog");

  /**
   * Each descriptor carries the wire name, the wire type and the field id; ids 1 to 8 must stay
   * equal to the cases in Field.findByThriftId and in the standard reader's switch, or written
   * fields would be read back into the wrong member.
   */
  private static final TField LOG_ID_FIELD_DESC = new TField("logId", TType.I64, (short)1);
  private static final TField SIGN_TYPE_FIELD_DESC = new TField("signType", TType.I32, (short)2);
  private static final TField SIGN_TIME_FIELD_DESC = new TField("signTime", TType.I64, (short)3);
  private static final TField GUARDIAN_ID_FIELD_DESC = new TField("guardianId", TType.I64, (short)4);
  private static final TField GUARDIAN_NAME_FIELD_DESC = new TField("guardianName", TType.STRING, (short)5);
  private static final TField GUARDIAN_IMAGE_URL_FIELD_DESC = new TField("guardianImageUrl", TType.STRING, (short)6);
  private static final TField GUARDIAN_IMAGE_EXPIRY_TIME_FIELD_DESC = new TField("guardianImageExpiryTime", TType.I64, (short)7);
  private static final TField GUARDIAN_IMAGE_STATUS_FIELD_DESC = new TField("guardianImageStatus", TType.I32, (short)8);

  /**
   * Lookup table for read and write, keyed by the class that TProtocol.getScheme() returns; only
   * the standard and tuple scheme classes are registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SignLogStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SignLogTupleSchemeFactory());
  }

  /**
   * Zero is a valid id, so presence cannot be inferred from the value; bit 0 of __isset_bitfield
   * records it instead.
   */
  public long logId; // required
  /**
   * 
   * @see SignType
   */
  public SignOperation signType; // required
  /**
   * Presence is kept in bit 1 of __isset_bitfield, for the same reason as logId.
   */
  public long signTime; // required
  /**
   * Optional primitive; bit 2 of __isset_bitfield says whether it is present, and the standard
   * writer and tuple writer skip it when the bit is clear.
   */
  public long guardianId; // optional
  /**
   * Optional string whose presence is simply non-null, so assigning null here is the same as
   * unsetting it.
   */
  public String guardianName; // optional
  public String guardianImageUrl; // optional
  /**
   * Presence is tracked by bit 3 of __isset_bitfield.
   */
  public long guardianImageExpiryTime; // optional
  /**
   * Presence is tracked by bit 4 of __isset_bitfield.
   */
  public int guardianImageStatus; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    LOG_ID((short)1, "logId"),
    /**
     * 
     * @see SignType
     */
    SIGN_TYPE((short)2, "signType"),
    SIGN_TIME((short)3, "signTime"),
    GUARDIAN_ID((short)4, "guardianId"),
    GUARDIAN_NAME((short)5, "guardianName"),
    GUARDIAN_IMAGE_URL((short)6, "guardianImageUrl"),
    GUARDIAN_IMAGE_EXPIRY_TIME((short)7, "guardianImageExpiryTime"),
    GUARDIAN_IMAGE_STATUS((short)8, "guardianImageStatus");

    /**
     * Built once during enum initialization from every constant, so findByName matches only the
     * exact wire names; any other string, including one in a different case, yields null.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if it's not found.
     */
    public static Field findByThriftId(int fieldId) {
      // Maps a wire id to its constant; ids outside 1 to 8 return null so that callers such as
      // fieldForId can treat them as unknown rather than fail.
      switch(fieldId) {
        case 1: // LOG_ID
          return LOG_ID;
        case 2: // SIGN_TYPE
          return SIGN_TYPE;
        case 3: // SIGN_TIME
          return SIGN_TIME;
        case 4: // GUARDIAN_ID
          return GUARDIAN_ID;
        case 5: // GUARDIAN_NAME
          return GUARDIAN_NAME;
        case 6: // GUARDIAN_IMAGE_URL
          return GUARDIAN_IMAGE_URL;
        case 7: // GUARDIAN_IMAGE_EXPIRY_TIME
          return GUARDIAN_IMAGE_EXPIRY_TIME;
        case 8: // GUARDIAN_IMAGE_STATUS
          return GUARDIAN_IMAGE_STATUS;
        default:
          return null;
      }
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an exception, so for example id 9 throws
      // IllegalArgumentException naming the id.
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if it's not found.
     */
    public static Field findByName(String name) {
      return byName.get(name);
    }

    /**
     * Same short id that the matching TField descriptor above carries.
     */
    private final short thriftFieldId;
    private final String fieldName;

    Field(short thriftFieldId, String fieldName) {
      this.thriftFieldId = thriftFieldId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftFieldId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

  // isset id assignments
  private static final int __LOGID_ISSET_ID = 0;
  /**
   * Bit indexes in __isset_bitfield for the five primitive fields. Once the three-argument
   * constructor runs, bits 0 and 1 are set, so the byte holds 3; a later setGuardianId also sets
   * bit 2, giving 7.
   */
  private static final int __SIGNTIME_ISSET_ID = 1;
  private static final int __GUARDIANID_ISSET_ID = 2;
  private static final int __GUARDIANIMAGEEXPIRYTIME_ISSET_ID = 3;
  private static final int __GUARDIANIMAGESTATUS_ISSET_ID = 4;
  /**
   * Five of the eight bits are in use, so a byte is enough; object fields use no bit here.
   */
  private byte __isset_bitfield = 0;
  private static final Field optionals[] = {Field.GUARDIAN_ID,Field.GUARDIAN_NAME,Field.GUARDIAN_IMAGE_URL,Field.GUARDIAN_IMAGE_EXPIRY_TIME,Field.GUARDIAN_IMAGE_STATUS};
  /**
   * Per-field requirement and value type. It is wrapped unmodifiable and registered with
   * FieldMetaData under this class when the class is initialized, so it can be looked up later by
   * struct class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in Field declaration order, so the exposed map lists fields in id order.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.LOG_ID, new FieldMetaData("logId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.SIGN_TYPE, new FieldMetaData("signType", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, SignOperation.class)));
    tmpMap.put(Field.SIGN_TIME, new FieldMetaData("signTime", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.GUARDIAN_ID, new FieldMetaData("guardianId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.GUARDIAN_NAME, new FieldMetaData("guardianName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.GUARDIAN_IMAGE_URL, new FieldMetaData("guardianImageUrl", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.GUARDIAN_IMAGE_EXPIRY_TIME, new FieldMetaData("guardianImageExpiryTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.GUARDIAN_IMAGE_STATUS, new FieldMetaData("guardianImageStatus", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // The unmodifiable view stops callers from changing the registered metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SignLog.class, metaDataMap);
  }

  /**
   * Leaves every flag clear and signType null; an instance in this state fails validate, so write
   * throws until signType is assigned.
   */
  public SignLog() {
  }

  /**
   * Marks logId and signTime present through their bits. signType needs no flag because presence
   * is its non-null value, so passing null here leaves it absent.
   */
  public SignLog(
    long logId,
    SignOperation signType,
    long signTime)
  {
    this();
    this.logId = logId;
    setLogIdIsSet(true);
    this.signType = signType;
    this.signTime = signTime;
    setSignTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SignLog(SignLog other) {
    // Copying the byte first carries the presence of all five primitive fields in one step; the
    // value assignments below do not touch the flags.
    __isset_bitfield = other.__isset_bitfield;
    this.logId = other.logId;
    if (other.isSetSignType()) {
      // References are copied as they are; the String fields below are immutable, so sharing them
      // does not link the two copies.
      this.signType = other.signType;
    }
    this.signTime = other.signTime;
    this.guardianId = other.guardianId;
    if (other.isSetGuardianName()) {
      this.guardianName = other.guardianName;
    }
    if (other.isSetGuardianImageUrl()) {
      this.guardianImageUrl = other.guardianImageUrl;
    }
    this.guardianImageExpiryTime = other.guardianImageExpiryTime;
    this.guardianImageStatus = other.guardianImageStatus;
  }

  public SignLog deepCopy() {
    return new SignLog(this);
  }

  /**
   * Returns the instance to the no-arg constructor state: every flag is cleared, primitives are
   * zeroed and object fields are nulled, so isSet is false for every field afterwards.
   */
  @Override
  public void clear() {
    setLogIdIsSet(false);
    this.logId = 0;
    this.signType = null;
    setSignTimeIsSet(false);
    this.signTime = 0;
    setGuardianIdIsSet(false);
    this.guardianId = 0;
    this.guardianName = null;
    this.guardianImageUrl = null;
    setGuardianImageExpiryTimeIsSet(false);
    this.guardianImageExpiryTime = 0;
    setGuardianImageStatusIsSet(false);
    this.guardianImageStatus = 0;
  }

  public long getLogId() {
    return this.logId;
  }

  /**
   * Setting the value and the flag together is what makes the field count as present to the
   * writers; the return of this allows chained setters.
   */
  public SignLog setLogId(long logId) {
    this.logId = logId;
    setLogIdIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared and the stored number stays. equals still compares logId whatever the
   * flag, while compareTo, and the standard reader's required check, do look at the flag.
   */
  public void unsetLogId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LOGID_ISSET_ID);
  }

  /** Returns true if field logId is set (has been assigned a value) and false otherwise */
  public boolean isSetLogId() {
    return EncodingUtils.testBit(__isset_bitfield, __LOGID_ISSET_ID);
  }

  public void setLogIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGID_ISSET_ID, value);
  }

  /**
   * 
   * @see SignType
   */
  public SignOperation getSignType() {
    return this.signType;
  }

  /**
   * 
   * @see SignType
   */
  public SignLog setSignType(SignOperation signType) {
    // No separate flag exists, so setting null here has the same effect as unsetSignType.
    this.signType = signType;
    return this;
  }

  public void unsetSignType() {
    this.signType = null;
  }

  /** Returns true if field signType is set (has been assigned a value) and false otherwise */
  public boolean isSetSignType() {
    return this.signType != null;
  }

  /**
   * Passing true does nothing, because presence follows from the value; only false changes state,
   * by nulling the field.
   */
  public void setSignTypeIsSet(boolean value) {
    if (!value) {
      this.signType = null;
    }
  }

  public long getSignTime() {
    return this.signTime;
  }

  /**
   * Sets bit 1 along with the value.
   */
  public SignLog setSignTime(long signTime) {
    this.signTime = signTime;
    setSignTimeIsSet(true);
    return this;
  }

  public void unsetSignTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SIGNTIME_ISSET_ID);
  }

  /** Returns true if field signTime is set (has been assigned a value) and false otherwise */
  public boolean isSetSignTime() {
    return EncodingUtils.testBit(__isset_bitfield, __SIGNTIME_ISSET_ID);
  }

  public void setSignTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIGNTIME_ISSET_ID, value);
  }

  public long getGuardianId() {
    return this.guardianId;
  }

  /**
   * Sets bit 2 so that both writers include the field.
   */
  public SignLog setGuardianId(long guardianId) {
    this.guardianId = guardianId;
    setGuardianIdIsSet(true);
    return this;
  }

  public void unsetGuardianId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GUARDIANID_ISSET_ID);
  }

  /** Returns true if field guardianId is set (has been assigned a value) and false otherwise */
  public boolean isSetGuardianId() {
    return EncodingUtils.testBit(__isset_bitfield, __GUARDIANID_ISSET_ID);
  }

  public void setGuardianIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GUARDIANID_ISSET_ID, value);
  }

  public String getGuardianName() {
    return this.guardianName;
  }

  /**
   * Presence follows the reference, so a null argument makes the field absent and an empty string
   * makes it present.
   */
  public SignLog setGuardianName(String guardianName) {
    this.guardianName = guardianName;
    return this;
  }

  public void unsetGuardianName() {
    this.guardianName = null;
  }

  /** Returns true if field guardianName is set (has been assigned a value) and false otherwise */
  public boolean isSetGuardianName() {
    return this.guardianName != null;
  }

  /**
   * As with signType, only false has an effect.
   */
  public void setGuardianNameIsSet(boolean value) {
    if (!value) {
      this.guardianName = null;
    }
  }

  public String getGuardianImageUrl() {
    return this.guardianImageUrl;
  }

  /**
   * A null argument unsets the field, because presence is tested by non-null.
   */
  public SignLog setGuardianImageUrl(String guardianImageUrl) {
    this.guardianImageUrl = guardianImageUrl;
    return this;
  }

  public void unsetGuardianImageUrl() {
    this.guardianImageUrl = null;
  }

  /** Returns true if field guardianImageUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetGuardianImageUrl() {
    return this.guardianImageUrl != null;
  }

  public void setGuardianImageUrlIsSet(boolean value) {
    if (!value) {
      this.guardianImageUrl = null;
    }
  }

  public long getGuardianImageExpiryTime() {
    return this.guardianImageExpiryTime;
  }

  /**
   * Sets bit 3 together with the value.
   */
  public SignLog setGuardianImageExpiryTime(long guardianImageExpiryTime) {
    this.guardianImageExpiryTime = guardianImageExpiryTime;
    setGuardianImageExpiryTimeIsSet(true);
    return this;
  }

  public void unsetGuardianImageExpiryTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GUARDIANIMAGEEXPIRYTIME_ISSET_ID);
  }

  /** Returns true if field guardianImageExpiryTime is set (has been assigned a value) and false otherwise */
  public boolean isSetGuardianImageExpiryTime() {
    return EncodingUtils.testBit(__isset_bitfield, __GUARDIANIMAGEEXPIRYTIME_ISSET_ID);
  }

  public void setGuardianImageExpiryTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GUARDIANIMAGEEXPIRYTIME_ISSET_ID, value);
  }

  public int getGuardianImageStatus() {
    return this.guardianImageStatus;
  }

  /**
   * Sets bit 4 together with the value.
   */
  public SignLog setGuardianImageStatus(int guardianImageStatus) {
    this.guardianImageStatus = guardianImageStatus;
    setGuardianImageStatusIsSet(true);
    return this;
  }

  public void unsetGuardianImageStatus() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GUARDIANIMAGESTATUS_ISSET_ID);
  }

  /** Returns true if field guardianImageStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetGuardianImageStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __GUARDIANIMAGESTATUS_ISSET_ID);
  }

  public void setGuardianImageStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GUARDIANIMAGESTATUS_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by Field. A null value unsets the field; any other value is cast to the
   * field's boxed type, so a field stored as long needs a Long. For example,
   * setFieldValue(GUARDIAN_ID, Integer.valueOf(5)) throws ClassCastException at the cast.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case LOG_ID:
      if (value == null) {
        unsetLogId();
      } else {
        setLogId((Long)value);
      }
      break;

    case SIGN_TYPE:
      if (value == null) {
        unsetSignType();
      } else {
        setSignType((SignOperation)value);
      }
      break;

    case SIGN_TIME:
      if (value == null) {
        unsetSignTime();
      } else {
        setSignTime((Long)value);
      }
      break;

    case GUARDIAN_ID:
      if (value == null) {
        unsetGuardianId();
      } else {
        setGuardianId((Long)value);
      }
      break;

    case GUARDIAN_NAME:
      if (value == null) {
        unsetGuardianName();
      } else {
        setGuardianName((String)value);
      }
      break;

    case GUARDIAN_IMAGE_URL:
      if (value == null) {
        unsetGuardianImageUrl();
      } else {
        setGuardianImageUrl((String)value);
      }
      break;

    case GUARDIAN_IMAGE_EXPIRY_TIME:
      if (value == null) {
        unsetGuardianImageExpiryTime();
      } else {
        setGuardianImageExpiryTime((Long)value);
      }
      break;

    case GUARDIAN_IMAGE_STATUS:
      if (value == null) {
        unsetGuardianImageStatus();
      } else {
        setGuardianImageStatus((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whether or not the field is set, boxing primitives, so an unset
   * guardianId still yields 0 after clear. A null field fails in the switch with
   * NullPointerException before the final throw.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
    case LOG_ID:
      return Long.valueOf(getLogId());

    case SIGN_TYPE:
      return getSignType();

    case SIGN_TIME:
      return Long.valueOf(getSignTime());

    case GUARDIAN_ID:
      return Long.valueOf(getGuardianId());

    case GUARDIAN_NAME:
      return getGuardianName();

    case GUARDIAN_IMAGE_URL:
      return getGuardianImageUrl();

    case GUARDIAN_IMAGE_EXPIRY_TIME:
      return Long.valueOf(getGuardianImageExpiryTime());

    case GUARDIAN_IMAGE_STATUS:
      return Integer.valueOf(getGuardianImageStatus());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    // A null field is rejected explicitly; every constant is handled by a case below.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LOG_ID:
      return isSetLogId();
    case SIGN_TYPE:
      return isSetSignType();
    case SIGN_TIME:
      return isSetSignTime();
    case GUARDIAN_ID:
      return isSetGuardianId();
    case GUARDIAN_NAME:
      return isSetGuardianName();
    case GUARDIAN_IMAGE_URL:
      return isSetGuardianImageUrl();
    case GUARDIAN_IMAGE_EXPIRY_TIME:
      return isSetGuardianImageExpiryTime();
    case GUARDIAN_IMAGE_STATUS:
      return isSetGuardianImageStatus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SignLog)
      return this.equals((SignLog)that);
    return false;
  }

  /**
   * logId and signTime are treated as always present, so only their values are compared. Every
   * other field must first agree on presence, and then on value. For example, one instance with
   * guardianId set to 0 and another with it unset are unequal, even though both hold 0.
   */
  public boolean equals(SignLog that) {
    if (that == null)
      return false;

    boolean this_present_logId = true;
    boolean that_present_logId = true;
    if (this_present_logId || that_present_logId) {
      if (!(this_present_logId && that_present_logId))
        return false;
      if (this.logId != that.logId)
        return false;
    }

    boolean this_present_signType = true && this.isSetSignType();
    boolean that_present_signType = true && that.isSetSignType();
    if (this_present_signType || that_present_signType) {
      if (!(this_present_signType && that_present_signType))
        return false;
      // Both sides are known non-null here, because each presence test passed.
      if (!this.signType.equals(that.signType))
        return false;
    }

    boolean this_present_signTime = true;
    boolean that_present_signTime = true;
    if (this_present_signTime || that_present_signTime) {
      if (!(this_present_signTime && that_present_signTime))
        return false;
      if (this.signTime != that.signTime)
        return false;
    }

    boolean this_present_guardianId = true && this.isSetGuardianId();
    boolean that_present_guardianId = true && that.isSetGuardianId();
    if (this_present_guardianId || that_present_guardianId) {
      if (!(this_present_guardianId && that_present_guardianId))
        return false;
      if (this.guardianId != that.guardianId)
        return false;
    }

    boolean this_present_guardianName = true && this.isSetGuardianName();
    boolean that_present_guardianName = true && that.isSetGuardianName();
    if (this_present_guardianName || that_present_guardianName) {
      if (!(this_present_guardianName && that_present_guardianName))
        return false;
      if (!this.guardianName.equals(that.guardianName))
        return false;
    }

    boolean this_present_guardianImageUrl = true && this.isSetGuardianImageUrl();
    boolean that_present_guardianImageUrl = true && that.isSetGuardianImageUrl();
    if (this_present_guardianImageUrl || that_present_guardianImageUrl) {
      if (!(this_present_guardianImageUrl && that_present_guardianImageUrl))
        return false;
      if (!this.guardianImageUrl.equals(that.guardianImageUrl))
        return false;
    }

    boolean this_present_guardianImageExpiryTime = true && this.isSetGuardianImageExpiryTime();
    boolean that_present_guardianImageExpiryTime = true && that.isSetGuardianImageExpiryTime();
    if (this_present_guardianImageExpiryTime || that_present_guardianImageExpiryTime) {
      if (!(this_present_guardianImageExpiryTime && that_present_guardianImageExpiryTime))
        return false;
      if (this.guardianImageExpiryTime != that.guardianImageExpiryTime)
        return false;
    }

    boolean this_present_guardianImageStatus = true && this.isSetGuardianImageStatus();
    boolean that_present_guardianImageStatus = true && that.isSetGuardianImageStatus();
    if (this_present_guardianImageStatus || that_present_guardianImageStatus) {
      if (!(this_present_guardianImageStatus && that_present_guardianImageStatus))
        return false;
      if (this.guardianImageStatus != that.guardianImageStatus)
        return false;
    }

    return true;
  }

  /**
   * Collects a presence flag per field, and the value only when present, in field order, then
   * hashes the list. Because unset fields add only false, two instances that are equal under
   * equals produce the same list.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_logId = true;
    list.add(present_logId);
    if (present_logId)
      list.add(logId);

    boolean present_signType = true && (isSetSignType());
    list.add(present_signType);
    if (present_signType)
      list.add(signType.getValue());

    boolean present_signTime = true;
    list.add(present_signTime);
    if (present_signTime)
      list.add(signTime);

    boolean present_guardianId = true && (isSetGuardianId());
    list.add(present_guardianId);
    if (present_guardianId)
      list.add(guardianId);

    boolean present_guardianName = true && (isSetGuardianName());
    list.add(present_guardianName);
    if (present_guardianName)
      list.add(guardianName);

    boolean present_guardianImageUrl = true && (isSetGuardianImageUrl());
    list.add(present_guardianImageUrl);
    if (present_guardianImageUrl)
      list.add(guardianImageUrl);

    boolean present_guardianImageExpiryTime = true && (isSetGuardianImageExpiryTime());
    list.add(present_guardianImageExpiryTime);
    if (present_guardianImageExpiryTime)
      list.add(guardianImageExpiryTime);

    boolean present_guardianImageStatus = true && (isSetGuardianImageStatus());
    list.add(present_guardianImageStatus);
    if (present_guardianImageStatus)
      list.add(guardianImageStatus);

    return list.hashCode();
  }

  /**
   * Instances of a different class are ordered by class name. Otherwise fields are compared in id
   * order, and for each field an unset value sorts before a set one, since false sorts before
   * true. Values are compared only when both sides are set, and the first difference decides.
   */
  @Override
  public int compareTo(SignLog other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetLogId()).compareTo(other.isSetLogId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unlike equals, logId counts here only when its flag is set; two instances with the flag
    // clear and different ids compare as 0 on this field.
    if (isSetLogId()) {
      lastComparison = TBaseHelper.compareTo(this.logId, other.logId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignType()).compareTo(other.isSetSignType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignType()) {
      lastComparison = TBaseHelper.compareTo(this.signType, other.signType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignTime()).compareTo(other.isSetSignTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignTime()) {
      lastComparison = TBaseHelper.compareTo(this.signTime, other.signTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuardianId()).compareTo(other.isSetGuardianId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuardianId()) {
      lastComparison = TBaseHelper.compareTo(this.guardianId, other.guardianId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuardianName()).compareTo(other.isSetGuardianName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuardianName()) {
      lastComparison = TBaseHelper.compareTo(this.guardianName, other.guardianName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuardianImageUrl()).compareTo(other.isSetGuardianImageUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuardianImageUrl()) {
      lastComparison = TBaseHelper.compareTo(this.guardianImageUrl, other.guardianImageUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuardianImageExpiryTime()).compareTo(other.isSetGuardianImageExpiryTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuardianImageExpiryTime()) {
      lastComparison = TBaseHelper.compareTo(this.guardianImageExpiryTime, other.guardianImageExpiryTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuardianImageStatus()).compareTo(other.isSetGuardianImageStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuardianImageStatus()) {
      lastComparison = TBaseHelper.compareTo(this.guardianImageStatus, other.guardianImageStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id that is not known, following Field.findByThriftId.
   */
  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme follows the protocol: TTupleProtocol reports TupleScheme and other protocols
    // report StandardScheme by default, so the same object decodes either layout.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same scheme lookup as read; the writer must use the same protocol family as the
    // reader, because the two layouts cannot be read interchangeably.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * The three required fields are always printed, even when their flags are clear, and optional
   * fields are printed only when set. Since first is false after logId, every later entry is
   * preceded by a comma.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SignLog(");
    boolean first = true;

    sb.append("logId:");
    sb.append(this.logId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("signType:");
    if (this.signType == null) {
      sb.append("null");
    } else {
      sb.append(this.signType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("signTime:");
    sb.append(this.signTime);
    first = false;
    if (isSetGuardianId()) {
      if (!first) sb.append(", ");
      sb.append("guardianId:");
      sb.append(this.guardianId);
      first = false;
    }
    if (isSetGuardianName()) {
      if (!first) sb.append(", ");
      sb.append("guardianName:");
      if (this.guardianName == null) {
        sb.append("null");
      } else {
        sb.append(this.guardianName);
      }
      first = false;
    }
    if (isSetGuardianImageUrl()) {
      if (!first) sb.append(", ");
      sb.append("guardianImageUrl:");
      if (this.guardianImageUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.guardianImageUrl);
      }
      first = false;
    }
    if (isSetGuardianImageExpiryTime()) {
      if (!first) sb.append(", ");
      sb.append("guardianImageExpiryTime:");
      sb.append(this.guardianImageExpiryTime);
      first = false;
    }
    if (isSetGuardianImageStatus()) {
      if (!first) sb.append(", ");
      sb.append("guardianImageStatus:");
      sb.append(this.guardianImageStatus);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only signType is checked here, because null shows it is absent. A primitive cannot show
   * absence by its value, so the checks for logId and signTime sit in the standard reader instead.
   * As a result write accepts an instance whose logId flag is clear and writes its stored number.
   */
  public void validate() throws TException {
    // check for required fields
    if (signType == null) {
      throw new TProtocolException("Required field 'signType' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the compact-protocol encoding into the object stream instead of
   * default field serialization; any TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote. Clearing the flags first ensures that presence reflects
   * only the fields found in the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each call returns a new scheme instance; the schemes hold no state between calls.
   */
  private static class SignLogStandardSchemeFactory implements SchemeFactory {
    public SignLogStandardScheme getScheme() {
      return new SignLogStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field is written with its id and type, so readers can skip ids they do
   * not know and fields can arrive in any order.
   */
  private static class SignLogStandardScheme extends StandardScheme<SignLog> {

    /**
     * Reads field headers until STOP. A known id is decoded only when its wire type matches;
     * otherwise the value is skipped and the member stays unset. Unknown ids are skipped, so data
     * from a writer with extra fields still decodes. Required checks run only after the whole
     * struct has been consumed.
     */
    public void read(TProtocol iprot, SignLog struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LOG_ID
            if (schemeField.type == TType.I64) {
              struct.logId = iprot.readI64();
              struct.setLogIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SIGN_TYPE
            if (schemeField.type == TType.I32) {
              struct.signType = SignOperation.fromValue(iprot.readI32());
              // This call does not mark anything on true; presence of signType depends only on
              // what fromValue returned.
              struct.setSignTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SIGN_TIME
            if (schemeField.type == TType.I64) {
              struct.signTime = iprot.readI64();
              struct.setSignTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GUARDIAN_ID
            if (schemeField.type == TType.I64) {
              struct.guardianId = iprot.readI64();
              struct.setGuardianIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // GUARDIAN_NAME
            if (schemeField.type == TType.STRING) {
              struct.guardianName = iprot.readString();
              // Presence of a string already follows from the non-null value read above, so this
              // call changes nothing.
              struct.setGuardianNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // GUARDIAN_IMAGE_URL
            if (schemeField.type == TType.STRING) {
              struct.guardianImageUrl = iprot.readString();
              struct.setGuardianImageUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // GUARDIAN_IMAGE_EXPIRY_TIME
            if (schemeField.type == TType.I64) {
              struct.guardianImageExpiryTime = iprot.readI64();
              struct.setGuardianImageExpiryTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // GUARDIAN_IMAGE_STATUS
            if (schemeField.type == TType.I32) {
              struct.guardianImageStatus = iprot.readI32();
              struct.setGuardianImageStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping unknown ids keeps the stream aligned for the fields that follow.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs for every field, including skipped ones, before the next header is
        // read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type
      if (!struct.isSetLogId()) {
        // A missing logId or signTime shows only as a clear bit, so the check must run here, after
        // the loop. A stream that ends after field 1 fails on signTime, and one with fields 1 and
        // 3 but no field 2 fails inside validate.
        throw new TProtocolException("Required field 'logId' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetSignTime()) {
        throw new TProtocolException("Required field 'signTime' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    /**
     * validate runs first, so a null signType throws before any bytes are written. logId and
     * signTime are written unconditionally, whatever their flags. Optional primitives are written
     * only when their bit is set, and strings only when non-null. The stop marker ends the field
     * list for the reader's loop.
     */
    public void write(TProtocol oprot, SignLog struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(LOG_ID_FIELD_DESC);
      oprot.writeI64(struct.logId);
      oprot.writeFieldEnd();
      if (struct.signType != null) {
        oprot.writeFieldBegin(SIGN_TYPE_FIELD_DESC);
        oprot.writeI32(struct.signType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SIGN_TIME_FIELD_DESC);
      oprot.writeI64(struct.signTime);
      oprot.writeFieldEnd();
      if (struct.isSetGuardianId()) {
        oprot.writeFieldBegin(GUARDIAN_ID_FIELD_DESC);
        oprot.writeI64(struct.guardianId);
        oprot.writeFieldEnd();
      }
      // For strings the outer null test and isSetGuardianName are the same condition, so a
      // non-null name is always written.
      if (struct.guardianName != null) {
        if (struct.isSetGuardianName()) {
          oprot.writeFieldBegin(GUARDIAN_NAME_FIELD_DESC);
          oprot.writeString(struct.guardianName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.guardianImageUrl != null) {
        if (struct.isSetGuardianImageUrl()) {
          oprot.writeFieldBegin(GUARDIAN_IMAGE_URL_FIELD_DESC);
          oprot.writeString(struct.guardianImageUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetGuardianImageExpiryTime()) {
        oprot.writeFieldBegin(GUARDIAN_IMAGE_EXPIRY_TIME_FIELD_DESC);
        oprot.writeI64(struct.guardianImageExpiryTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGuardianImageStatus()) {
        oprot.writeFieldBegin(GUARDIAN_IMAGE_STATUS_FIELD_DESC);
        oprot.writeI32(struct.guardianImageStatus);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SignLogTupleSchemeFactory implements SchemeFactory {
    public SignLogTupleScheme getScheme() {
      return new SignLogTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers: the three required values come first in id order,
   * then a five-bit mask, then each present optional value in mask order. Reader and writer must
   * agree exactly on this order, since nothing on the wire identifies the fields.
   */
  private static class SignLogTupleScheme extends TupleScheme<SignLog> {

    @Override
    public void write(TProtocol prot, SignLog struct) throws TException {
      // The cast assumes this scheme is reached only through a TTupleProtocol, which is what the
      // scheme lookup in read and write provides.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.logId);
      // No validate call comes first in this scheme, so signType must be non-null before write;
      // the three required values are written whatever their flags say.
      oprot.writeI32(struct.signType.getValue());
      oprot.writeI64(struct.signTime);
      // Bit i marks the i-th optional field in id order. With only guardianId and
      // guardianImageStatus present, bits 0 and 4 are set, and only those two values follow the
      // mask.
      BitSet optionals = new BitSet();
      if (struct.isSetGuardianId()) {
        optionals.set(0);
      }
      if (struct.isSetGuardianName()) {
        optionals.set(1);
      }
      if (struct.isSetGuardianImageUrl()) {
        optionals.set(2);
      }
      if (struct.isSetGuardianImageExpiryTime()) {
        optionals.set(3);
      }
      if (struct.isSetGuardianImageStatus()) {
        optionals.set(4);
      }
      // Writes exactly five bits, matching readBitSet(5) in the reader; a different count on
      // either side would shift every value after the mask.
      oprot.writeBitSet(optionals, 5);
      // Values follow in the same bit order as the mask, which the reader relies on.
      if (struct.isSetGuardianId()) {
        oprot.writeI64(struct.guardianId);
      }
      if (struct.isSetGuardianName()) {
        oprot.writeString(struct.guardianName);
      }
      if (struct.isSetGuardianImageUrl()) {
        oprot.writeString(struct.guardianImageUrl);
      }
      if (struct.isSetGuardianImageExpiryTime()) {
        oprot.writeI64(struct.guardianImageExpiryTime);
      }
      if (struct.isSetGuardianImageStatus()) {
        oprot.writeI32(struct.guardianImageStatus);
      }
    }

    @Override
    public void read(TProtocol prot, SignLog struct) throws TException {
      // The required values are read unconditionally and their flags set, because the tuple writer
      // always emits them. No validate or required-field check runs on this path.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.logId = iprot.readI64();
      struct.setLogIdIsSet(true);
      struct.signType = SignOperation.fromValue(iprot.readI32());
      struct.setSignTypeIsSet(true);
      struct.signTime = iprot.readI64();
      struct.setSignTimeIsSet(true);
      // Each mask bit decides whether the matching optional value is present in the stream; a
      // clear bit leaves that member at whatever value it already held.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.guardianId = iprot.readI64();
        struct.setGuardianIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.guardianName = iprot.readString();
        struct.setGuardianNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.guardianImageUrl = iprot.readString();
        struct.setGuardianImageUrlIsSet(true);
      }
      if (incoming.get(3)) {
        struct.guardianImageExpiryTime = iprot.readI64();
        struct.setGuardianImageExpiryTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.guardianImageStatus = iprot.readI32();
        struct.setGuardianImageStatusIsSet(true);
      }
    }
  }

}
