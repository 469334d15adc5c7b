/*
 * Holds a response made of one required 64-bit noticeId and converts it to and from Thrift
 * protocols. Whether noticeId was supplied is tracked in a one-byte set mask that the setters,
 * ordering and both wire schemes consult. read and write look up a scheme in a static registry
 * keyed by the protocol's scheme class. The standard scheme writes one tagged field and rejects
 * input that lacks it. The tuple scheme writes the bare value with no mask, since the struct has
 * no optional fields.
 */
package com.qualatec.thrift.notice;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class DelNoticeRsp implements Serializable, Cloneable, Comparable, TBase {
  private static final int STOP_TYPE = 0;
  private static final TStruct STRUCT_DESC = new TStruct("DelNoticeRsp");
  /**
   * Type code 10 marks a 64-bit integer and 1 is the field id; the standard read accepts field 1
   * only with this type.
   */
  private static final TField NOTICE_ID_FIELD_DESC = new TField("noticeId", (byte)10, (short)1);
  /**
   * Populated in the static block with the standard and tuple factories, so read and write find an
   * entry only for those two scheme classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  public static final Map<DelNoticeRsp.DelNoticeRspFields, FieldMetaData> metaDataMap;
  // bit 0: noticeId is set
  private byte setFieldsBitfield = 0;
  /**
   * Assigning this field directly does not set its bit, so a standard read of a struct written
   * that way still succeeds, because write ignores the bit, but isSetNoticeId reports false
   * beforehand.
   */
  public long noticeId;

  public int compareTo(Object other) {
    return this.compareWith((DelNoticeRsp)other);
  }

  public TBase deepCopy() {
    return this.copy();
  }

  public TFieldIdEnum fieldForId(int fieldId) {
    return this.getFieldById(fieldId);
  }

  public Object getFieldValue(TFieldIdEnum field) {
    return this.getField((DelNoticeRsp.DelNoticeRspFields)field);
  }

  public boolean isSet(TFieldIdEnum field) {
    return this.isSetField((DelNoticeRsp.DelNoticeRspFields)field);
  }

  public void setFieldValue(TFieldIdEnum field, Object value) {
    this.assignField((DelNoticeRsp.DelNoticeRspFields)field, value);
  }

  public DelNoticeRsp() {
  }

  /**
   * Copies the set mask with the value, so the copy reports noticeId as set exactly when the
   * source does.
   */
  public DelNoticeRsp(DelNoticeRsp other) {
    this.setFieldsBitfield = other.setFieldsBitfield;
    this.noticeId = other.noticeId;
  }

  /**
   * Marks noticeId as set, so the object passes the required-field check when read back.
   */
  public DelNoticeRsp(long noticeId) {
    this();
    this.noticeId = noticeId;
    this.setNoticeIdIsSet(true);
  }

  public DelNoticeRsp copy() {
    return new DelNoticeRsp(this);
  }

  /**
   * Zeroes the value and clears its bit, the same state the no-argument constructor produces.
   */
  public void clear() {
    this.setNoticeIdIsSet(false);
    this.noticeId = 0L;
  }

  public long getNoticeId() {
    return this.noticeId;
  }

  public DelNoticeRsp setNoticeId(long noticeId) {
    this.noticeId = noticeId;
    this.setNoticeIdIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the value stays and is still written by both schemes.
   */
  public void unsetNoticeId() {
    this.setFieldsBitfield = EncodingUtils.clearBit(this.setFieldsBitfield, 0);
  }

  public boolean isSetNoticeId() {
    return EncodingUtils.testBit(this.setFieldsBitfield, 0);
  }

  public void setNoticeIdIsSet(boolean isSet) {
    this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, 0, isSet);
  }

  /**
   * A null value unsets noticeId without zeroing it, and any other value must be a Long, or the
   * cast throws.
   */
  public void assignField(DelNoticeRsp.DelNoticeRspFields field, Object value) {
    switch(field) {
      case NOTICE_ID:
        if(value == null) {
          this.unsetNoticeId();
        } else {
          this.setNoticeId(((Long)value).longValue());
        }
    }

  }

  /**
   * Returns the stored value boxed, even when the bit is clear.
   */
  public Object getField(DelNoticeRsp.DelNoticeRspFields field) {
    switch(field) {
      case NOTICE_ID:
        return Long.valueOf(this.getNoticeId());
      default:
        throw new IllegalStateException();
    }
  }

  public boolean isSetField(DelNoticeRsp.DelNoticeRspFields field) {
    if(field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
        case NOTICE_ID:
          return this.isSetNoticeId();
        default:
          throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object other) {
    return other != null && other instanceof DelNoticeRsp?this.equalsTo((DelNoticeRsp)other):false;
  }

  /**
   * Compares the values only and ignores the set bit, so an unset 0 equals a set 0.
   */
  public boolean equalsTo(DelNoticeRsp other) {
    return other == null?false:this.noticeId == other.noticeId;
  }

  /**
   * Hashes the list [true, noticeId], so the hash depends only on the value, matching equalsTo.
   */
  public int hashCode() {
    ArrayList values = new ArrayList();
    boolean presentNoticeId = true;
    values.add(Boolean.valueOf(presentNoticeId));
    if(presentNoticeId) {
      values.add(Long.valueOf(this.noticeId));
    }

    return values.hashCode();
  }

  /**
   * Sorts an unset noticeId before a set one, then by value; for example, set 3 against set 9
   * gives a negative result, and two unset responses compare as 0 whatever their values.
   */
  public int compareWith(DelNoticeRsp other) {
    int result;
    if(!this.getClass().equals(other.getClass())) {
      result = this.getClass().getName().compareTo(other.getClass().getName());
      return result;
    } else {
      result = Boolean.valueOf(this.isSetNoticeId()).compareTo(Boolean.valueOf(other.isSetNoticeId()));
      if(result != 0) {
        return result;
      } else {
        if(this.isSetNoticeId()) {
          result = TBaseHelper.compareTo(this.noticeId, other.noticeId);
          if(result != 0) {
            return result;
          }
        }

        return 0;
      }
    }
  }

  public DelNoticeRsp.DelNoticeRspFields getFieldById(int fieldId) {
    return DelNoticeRsp.DelNoticeRspFields.findByThriftId(fieldId);
  }

  /**
   * Fields absent from the input keep whatever value and set bit this object already held.
   */
  public void read(TProtocol protocol) throws TException {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  public void write(TProtocol protocol) throws TException {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  /**
   * Prints the value regardless of its set bit, for example DelNoticeRsp(noticeId:7).
   */
  public String toString() {
    StringBuilder builder = new StringBuilder("DelNoticeRsp(");
    builder.append("noticeId:");
    builder.append(this.noticeId);
    builder.append(")");
    return builder.toString();
  }

  public void validate() throws TException {
  }

  private void writeToStream(ObjectOutputStream stream) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
    } catch (TException exception) {
      throw new IOException(exception);
    }
  }

  /**
   * Clearing the mask first makes a stream without noticeId fail the required check instead of
   * inheriting an earlier bit.
   */
  private void readFromStream(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      this.setFieldsBitfield = 0;
      this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
    } catch (TException exception) {
      throw new IOException(exception);
    }
  }

  static {
    // Registers both schemes and publishes the one-entry metadata map, in which requirement 1
    // means required, in Thrift's global registry.
    SCHEME_FACTORIES.put(StandardScheme.class, new DelNoticeRsp.DelNoticeRspStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new DelNoticeRsp.DelNoticeRspTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(DelNoticeRsp.DelNoticeRspFields.class);
    fieldMap.put(DelNoticeRsp.DelNoticeRspFields.NOTICE_ID, new FieldMetaData("noticeId", (byte)1, new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(DelNoticeRsp.class, metaDataMap);
  }

  /**
   * Holds only NOTICE_ID with id 1; its id must match the descriptor and the read switch.
   */
  public static enum DelNoticeRspFields implements TFieldIdEnum {
    NOTICE_ID((short)1, "noticeId");

    private static final Map<String, DelNoticeRsp.DelNoticeRspFields> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
      // Fills the name index from every constant, so findByName returns null for any name other
      // than noticeId.
      Iterator iterator = EnumSet.allOf(DelNoticeRsp.DelNoticeRspFields.class).iterator();

      while(iterator.hasNext()) {
        DelNoticeRsp.DelNoticeRspFields field = (DelNoticeRsp.DelNoticeRspFields)iterator.next();
        BY_NAME.put(field.getFieldName(), field);
      }

    }

    /**
     * Any id other than 1 yields null; findByThriftIdOrThrow turns that into an
     * IllegalArgumentException.
     */
    public static DelNoticeRsp.DelNoticeRspFields findByThriftId(int fieldId) {
      DelNoticeRsp.DelNoticeRspFields field;
      switch(fieldId) {
        case 1:
          field = NOTICE_ID;
          break;
        default:
          field = null;
      }

      return field;
    }

    public static DelNoticeRsp.DelNoticeRspFields findByThriftIdOrThrow(int fieldId) {
      DelNoticeRsp.DelNoticeRspFields field = findByThriftId(fieldId);
      if(field == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
        return field;
      }
    }

    public static DelNoticeRsp.DelNoticeRspFields findByName(String name) {
      return (DelNoticeRsp.DelNoticeRspFields)BY_NAME.get(name);
    }

    private DelNoticeRspFields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this.thriftId;
    }

    public String getFieldName() {
      return this.fieldName;
    }
  }

  /**
   * The tuple form is just the eight-byte value with no headers, so reader and writer must agree
   * on the layout beforehand.
   */
  private static class DelNoticeRspTupleScheme extends TupleScheme<DelNoticeRsp> {
    public void write(TProtocol protocol, DelNoticeRsp struct) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      tuple.writeI64(struct.noticeId);
    }

    public void read(TProtocol protocol, DelNoticeRsp struct) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      // Always marks noticeId as set, since the tuple form has no way to leave it out.
      struct.noticeId = tuple.readI64();
      struct.setNoticeIdIsSet(true);
    }
  }

  private static class DelNoticeRspTupleSchemeFactory implements SchemeFactory {
    public DelNoticeRsp.DelNoticeRspTupleScheme getScheme() {
      return new DelNoticeRsp.DelNoticeRspTupleScheme();
    }
  }

  private static class DelNoticeRspStandardScheme extends StandardScheme<DelNoticeRsp> {
    /**
     * Loops over tagged fields until STOP, skipping unknown ids and field 1 with a wrong type,
     * then checks the required bit.
     */
    public void read(TProtocol protocol, DelNoticeRsp struct) throws TException {
      protocol.readStructBegin();

      while(true) {
        TField field = protocol.readFieldBegin();
        // Type 0 is STOP; the missing-field check has to wait until here because fields can arrive
        // in any order.
        if(field.type == 0) {
          protocol.readStructEnd();
          if(!struct.isSetNoticeId()) {
            throw new TProtocolException("Required field 'noticeId\' was not found in serialized data! Struct: " + struct.toString());
          }

          struct.validate();
          return;
        }

        switch(field.id) {
          case 1:
            if(field.type == 10) {
              struct.noticeId = protocol.readI64();
              struct.setNoticeIdIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(protocol, field.type);
        }

        protocol.readFieldEnd();
      }
    }

    /**
     * Writes noticeId whatever its bit says, followed by the STOP marker that the reader's loop
     * waits for.
     */
    public void write(TProtocol protocol, DelNoticeRsp struct) throws TException {
      struct.validate();
      protocol.writeStructBegin(DelNoticeRsp.STRUCT_DESC);
      protocol.writeFieldBegin(DelNoticeRsp.NOTICE_ID_FIELD_DESC);
      protocol.writeI64(struct.noticeId);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  private static class DelNoticeRspStandardSchemeFactory implements SchemeFactory {
    public DelNoticeRsp.DelNoticeRspStandardScheme getScheme() {
      return new DelNoticeRsp.DelNoticeRspStandardScheme();
    }
  }
}
