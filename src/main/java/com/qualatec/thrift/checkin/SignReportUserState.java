/*
 * Holds one user's sign-in state for a report date and encodes it with Thrift: a required holiday
 * flag, a required date string and an optional list of SignLog entries. isHoliday is a primitive,
 * so whether it was assigned is kept in a bit of __isset_bitfield, while date and logs count as
 * set when non-null. The schemes map picks between two schemes. The standard scheme tags each
 * field by id and type, and the tuple scheme writes fields by position with a one-bit mask for
 * logs. Both standard paths call validate, which rejects a null date, and Java serialization goes
 * through the compact protocol.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class SignReportUserState implements Serializable, Cloneable, Comparable<SignReportUserState>, TBase<SignReportUserState, SignReportUserState.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SignReportUserState");
  /**
   * Type codes follow Thrift's TType (2 is bool, 11 is string, 15 is list), and the short is the
   * field id the reader switches on.
   */
  private static final TField IS_HOLIDAY_FIELD_DESC = new TField("isHoliday", (byte)2, (short)1);
  private static final TField DATE_FIELD_DESC = new TField("date", (byte)11, (short)2);
  private static final TField LOGS_FIELD_DESC = new TField("logs", (byte)15, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  private static final int __ISHOLIDAY_ISSET_ID = 0;
  // Bit 0 records whether the primitive isHoliday has been assigned.
  private byte __isset_bitfield = 0;
  /**
   * logs is the only optional field; the tuple scheme records whether it is present in bit 0 of a
   * one-bit set.
   */
  private static final Fields[] optionals = { Fields.LOGS };

  public boolean isHoliday;
  public String date;
  public List<SignLog> logs;

  public static enum Fields
    implements TFieldIdEnum
  {
    IS_HOLIDAY((short)1, "isHoliday"), 



    DATE((short)2, "date"), 



    LOGS((short)3, "logs");

    private static final Map<String, Fields> byName = new HashMap<>();
    static { for (Fields field : EnumSet.allOf(Fields.class))
        byName.put(field.getFieldName(), field);
    }

    /**
     * Wire ids 1, 2 and 3 map to the three constants and any other id gives null.
     * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
     */
    public static Fields findByThriftId(int fieldId)
    {
      Fields fields;
      switch (fieldId) {
      case 1:
        fields = IS_HOLIDAY;

        break;
      case 2:
        fields = DATE;

        break;
      case 3:
        fields = LOGS;

        break;
      default:
        fields = null;
      }
      return fields;
    }





    public static Fields findByThriftIdOrThrow(int fieldId)
    {
      Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }










    public static Fields findByName(String name)
    {
      return (Fields)byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;
    Fields(short thriftId, String fieldName)
    {
      this._thriftId = ((short)thriftId);
      this._fieldName = fieldName;
    }
    public short getThriftFieldId() { return this._thriftId; }
    public String getFieldName() { return this._fieldName; }
  }

  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    schemes.put(StandardScheme.class, new SignReportUserStateStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SignReportUserStateTupleSchemeFactory());

    Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);
    // Requirement 1 marks isHoliday and date as required, and 2 marks logs as optional. logs is
    // described as a list whose elements are SignLog structs (type 12).
    tmpMap.put(Fields.IS_HOLIDAY, new FieldMetaData("isHoliday", (byte)1, 
        new FieldValueMetaData((byte)2)));

    tmpMap.put(Fields.DATE, new FieldMetaData("date", (byte)1, 
        new FieldValueMetaData((byte)11)));

    tmpMap.put(Fields.LOGS, new FieldMetaData("logs", (byte)2, 
        new ListMetaData((byte)15, 
        new StructMetaData((byte)12, SignLog.class))));


    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SignReportUserState.class, metaDataMap);
  }





  public SignReportUserState() {}





  /**
   * isHoliday is marked as set because a primitive cannot show absence by itself. date counts as
   * set only if the argument is non-null.
   */
  public SignReportUserState(boolean isHoliday, String date)
  {
    this();
    this.isHoliday = isHoliday;
    setIsHolidayIsSet(true);
    this.date = date;
  }


  /**
   * The isset bits are copied so that isHoliday's set state carries over. Each SignLog is rebuilt
   * through its copy constructor, so the new list holds new element objects, while the date string
   * reference is shared.
   */
  public SignReportUserState(SignReportUserState other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.isHoliday = other.isHoliday;
    if (other.isSetDate()) {
      this.date = other.date;
    }
    if (other.isSetLogs()) {
      List __this__logs = new ArrayList(other.logs.size());
      for (SignLog other_element : other.logs) {
        __this__logs.add(new SignLog(other_element));
      }
      this.logs = __this__logs;
    }
  }

  public SignReportUserState deepCopy() {
    return new SignReportUserState(this);
  }


  /**
   * Resets to the state of a new instance: isHoliday is false and unset, and date and logs are
   * null.
   */
  public void clear()
  {
    setIsHolidayIsSet(false);
    this.isHoliday = false;
    this.date = null;
    this.logs = null;
  }

  public boolean getIsHoliday() {
    return this.isHoliday;
  }

  public SignReportUserState setIsHoliday(boolean isHoliday) {
    this.isHoliday = isHoliday;
    setIsHolidayIsSet(true);
    return this;
  }

  /**
   * Only the set bit is cleared and the isHoliday value is left alone, so getIsHoliday can still
   * return true afterwards.
   */
  public void unsetIsHoliday() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
  }


  public boolean isSetIsHoliday()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  public void setIsHolidayIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public String getDate() {
    return this.date;
  }

  public SignReportUserState setDate(String date) {
    this.date = date;
    return this;
  }

  public void unsetDate() {
    this.date = null;

  }

  public boolean isSetDate()
  {
    return this.date != null;
  }

  /**
   * Passing true does nothing, because date counts as set only when it is non-null; only false has
   * an effect, and it clears the value.
   */
  public void setDateIsSet(boolean value) {
    if (!value) this.date = null; 
  }

  public int getLogsSize()
  {
    return this.logs == null ? 0 : this.logs.size();
  }

  /**
   * Returns null, not an empty iterator, when logs has never been assigned.
   */
  public Iterator<SignLog> getLogsIterator() {
    return this.logs == null ? null : this.logs.iterator();
  }

  /**
   * The list is created on the first add, which also makes logs count as set.
   */
  public void addToLogs(SignLog elem) {
    if (this.logs == null) {
      this.logs = new ArrayList();
    }
    this.logs.add(elem);
  }

  public List<SignLog> getLogs() {
    return this.logs;
  }

  public SignReportUserState setLogs(List<SignLog> logs) {
    this.logs = logs;
    return this;
  }

  public void unsetLogs() {
    this.logs = null;
  }

  public boolean isSetLogs()
  {
    return this.logs != null;
  }

  public void setLogsIsSet(boolean value) {
    if (!value) this.logs = null;
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's type, so IS_HOLIDAY
   * needs a Boolean and a wrong type throws a ClassCastException.
   */
  public void setFieldValue(Fields field, Object value)
  {
    switch (field) {
    case IS_HOLIDAY:
      if (value == null)
        unsetIsHoliday();
      else {
        setIsHoliday(((Boolean)value).booleanValue());
      }
      break;

    case DATE:
      if (value == null)
        unsetDate();
      else {
        setDate((String)value);
      }
      break;

    case LOGS:
      if (value == null)
        unsetLogs();
      else
        setLogs((List)value);
      break;
    }
  }

  /**
   * isHoliday is boxed and returned even when unset, because the primitive always holds a value.
   */
  public Object getFieldValue(Fields field)
  {
    switch (field) {
    case IS_HOLIDAY:
      return Boolean.valueOf(getIsHoliday());

    case DATE:
      return getDate();

    case LOGS:
      return getLogs();
    }

    throw new IllegalStateException();
  }

  public boolean isSet(Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case IS_HOLIDAY:
      return isSetIsHoliday();

    case DATE:
      return isSetDate();

    case LOGS:
      return isSetLogs();
    }

    throw new IllegalStateException();
  }


  public boolean equals(Object that)
  {
    if (that == null) return false;
    if ((that instanceof SignReportUserState)) return equals((SignReportUserState)that);
    return false;
  }

  /**
   * isHoliday is always treated as present, so only its values are compared. date and logs must be
   * both absent, or both present and equal. logs uses List.equals, which compares elements in
   * order.
   */
  public boolean equals(SignReportUserState that) {
    if (that == null) return false;

    boolean this_present_isHoliday = true;
    boolean that_present_isHoliday = true;
    if ((this_present_isHoliday) || (that_present_isHoliday)) {
      if ((!this_present_isHoliday) || (!that_present_isHoliday)) return false;
      if (this.isHoliday != that.isHoliday) return false;
    }

    boolean this_present_date = isSetDate();
    boolean that_present_date = that.isSetDate();
    if ((this_present_date) || (that_present_date)) {
      if ((!this_present_date) || (!that_present_date)) return false;
      if (!this.date.equals(that.date)) return false;
    }

    boolean this_present_logs = isSetLogs();
    boolean that_present_logs = that.isSetLogs();
    if ((this_present_logs) || (that_present_logs)) {
      if ((!this_present_logs) || (!that_present_logs)) return false;
      if (!this.logs.equals(that.logs)) return false;
    }

    return true;
  }

  public int hashCode()
  {
    List<Object> list = new ArrayList();

    // Each field adds a presence flag and then its value when present, so an absent date and a
    // present one hash differently.
    boolean present_isHoliday = true;
    list.add(Boolean.valueOf(present_isHoliday));
    if (present_isHoliday) list.add(Boolean.valueOf(this.isHoliday));

    boolean present_date = true && isSetDate();
    list.add(Boolean.valueOf(present_date));
    if (present_date) list.add(this.date);

    boolean present_logs = true && isSetLogs();
    list.add(Boolean.valueOf(present_logs));
    if (present_logs) list.add(this.logs);

    return list.hashCode();
  }

  /**
   * Across classes, instances are ordered by class name. Within this class, fields are compared in
   * id order: unset sorts before set, and the first field that differs decides. For example, when
   * both have isHoliday set, false sorts before true.
   */
  public int compareTo(SignReportUserState other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetIsHoliday()).compareTo(Boolean.valueOf(other.isSetIsHoliday()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsHoliday()) {
      lastComparison = TBaseHelper.compareTo(this.isHoliday, other.isHoliday);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetDate()).compareTo(Boolean.valueOf(other.isSetDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDate()) {
      lastComparison = TBaseHelper.compareTo(this.date, other.date);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetLogs()).compareTo(Boolean.valueOf(other.isSetLogs()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogs()) {
      lastComparison = TBaseHelper.compareTo(this.logs, other.logs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  public Fields fieldForId(int fieldId)
  {
    return Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }


  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * isHoliday and date are always printed, while logs appears only when set. first is cleared
   * after the first entry so that later entries get a leading comma.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("SignReportUserState(");
    boolean first = true;

    sb.append("isHoliday:");
    sb.append(this.isHoliday);
    first = false;
    if (!first) sb.append(", ");
    sb.append("date:");
    if (this.date == null)
      sb.append("null");
    else {
      sb.append(this.date);
    }
    if (isSetLogs()) {
      if (!first) sb.append(", ");
      sb.append("logs:");
      if (this.logs == null)
        sb.append("null");
      else {
        sb.append(this.logs);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only date is checked here, because a primitive cannot be null. The standard reader enforces
   * the isHoliday requirement through its set bit.
   */
  public void validate()
    throws TException
  {
    if (this.date == null)
      throw new TProtocolException("Required field 'date' was not present! Struct: " + toString());
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The isset bits are reset before reading because Java deserialization does not run this class's
   * constructor or field initializers, and the reader relies on the bit to see whether isHoliday
   * arrived.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SignReportUserStateStandardSchemeFactory implements SchemeFactory {
    private SignReportUserStateStandardSchemeFactory() {
    }

    public SignReportUserState.SignReportUserStateStandardScheme getScheme() {
      return new SignReportUserState.SignReportUserStateStandardScheme();
    }
  }

  private static class SignReportUserStateStandardScheme extends StandardScheme<SignReportUserState> {
    public void read(TProtocol iprot, SignReportUserState struct) throws TException {
      iprot.readStructBegin();
      // Reads fields until the stop marker. A known id with an unexpected type is skipped like an
      // unknown id, so that field stays unset.
      for (;;) { TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1:
          if (schemeField.type == 2) {
            struct.isHoliday = iprot.readBool();
            struct.setIsHolidayIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.date = iprot.readString();
            struct.setDateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 15) {
            TList logList = iprot.readListBegin();
            // The list is allocated from the declared size and each SignLog is read in turn; any
            // earlier logs value is replaced.
            struct.logs = new ArrayList(logList.size);
            for (int i = 0; i < logList.size; i++) {
              SignLog elem = new SignLog();
              elem.read(iprot);
              struct.logs.add(elem);
            }
            iprot.readListEnd();

            struct.setLogsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();


      // A missing isHoliday can only be detected through its set bit, so this check runs after the
      // loop and before validate checks date.
      if (!struct.isSetIsHoliday()) {
        throw new TProtocolException("Required field 'isHoliday' was not found in serialized data! Struct: " + struct.toString());
      }

      struct.validate();
    }

    /**
     * validate runs first, so a null date fails before any bytes are written. isHoliday is always
     * written, while date and logs are written only when non-null.
     */
    public void write(TProtocol oprot, SignReportUserState struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(SignReportUserState.STRUCT_DESC);
      oprot.writeFieldBegin(SignReportUserState.IS_HOLIDAY_FIELD_DESC);
      oprot.writeBool(struct.isHoliday);
      oprot.writeFieldEnd();
      if (struct.date != null) {
        oprot.writeFieldBegin(SignReportUserState.DATE_FIELD_DESC);
        oprot.writeString(struct.date);
        oprot.writeFieldEnd();
      }
      if ((struct.logs != null) && 
        (struct.isSetLogs())) {
        oprot.writeFieldBegin(SignReportUserState.LOGS_FIELD_DESC);
        // The list header carries element type 12 (struct) and the count, and each element's own
        // struct encoding follows.
        oprot.writeListBegin(new TList((byte)12, struct.logs.size()));
        for (SignLog elem : struct.logs) {
          elem.write(oprot);
        }
        oprot.writeListEnd();

        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class SignReportUserStateTupleSchemeFactory implements SchemeFactory
  {
    public SignReportUserState.SignReportUserStateTupleScheme getScheme() {
      return new SignReportUserState.SignReportUserStateTupleScheme();
    }
  }

  private static class SignReportUserStateTupleScheme extends TupleScheme<SignReportUserState> {
    /**
     * Writes isHoliday and date in a fixed order with no field headers. A one-bit set follows,
     * whose bit 0 says that logs follows as a count plus elements. The reader must consume these
     * in the same order.
     */
    public void write(TProtocol prot, SignReportUserState struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeBool(struct.isHoliday);
      oprot.writeString(struct.date);
      BitSet optionals = new BitSet();
      if (struct.isSetLogs()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetLogs()) {
        oprot.writeI32(struct.logs.size());
        for (SignLog elem : struct.logs) {
          elem.write(oprot);
        }
      }
    }

    /**
     * Both required fields are taken as present and marked set without checks, and validate is not
     * called here. logs is read only when bit 0 arrived set.
     */
    public void read(TProtocol prot, SignReportUserState struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.isHoliday = iprot.readBool();
      struct.setIsHolidayIsSet(true);
      struct.date = iprot.readString();
      struct.setDateIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        // The count comes directly from an i32; the TList only holds it, together with element
        // type 12, for the loop bound.
        TList logList = new TList((byte)12, iprot.readI32());
        struct.logs = new ArrayList(logList.size);
        for (int i = 0; i < logList.size; i++) {
          SignLog elem = new SignLog();
          elem.read(iprot);
          struct.logs.add(elem);
        }

        struct.setLogsIsSet(true);
      }
    }
  }
}
