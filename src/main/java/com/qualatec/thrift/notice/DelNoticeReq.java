/*
 * Holds a request made of a required 64-bit noticeId and an optional 64-bit insteadOfUserId, and
 * converts it to and from Thrift protocols. The values are public fields, and whether each was
 * supplied is tracked in a one-byte set mask that the setters, unsetters, equality, hashing,
 * ordering and both wire schemes all consult. read and write pick a scheme from a static registry
 * keyed by the protocol's scheme class. The standard scheme writes tagged fields and rejects input
 * that lacks noticeId. The tuple scheme writes noticeId, then a one-bit mask saying whether
 * insteadOfUserId follows.
 */
package com.qualatec.thrift.notice;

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

public class DelNoticeReq implements Serializable, Cloneable, Comparable, TBase {
  private static final int STOP_TYPE = 0;
  private static final int VOID_TYPE = 1;
  private static final TStruct STRUCT_DESC = new TStruct("DelNoticeReq");
  /**
   * Thrift type code 10 is a 64-bit integer and 1 is the field id; the standard scheme writes this
   * header before the value, and readers match both the id and the type.
   */
  private static final TField NOTICE_ID_FIELD_DESC = new TField("noticeId", (byte)10, (short)1);
  private static final TField INSTEAD_OF_USER_ID_FIELD_DESC = new TField("insteadOfUserId", (byte)10, (short)2);
  /**
   * Filled in the static block with the standard and tuple factories only, so a protocol whose
   * scheme class is neither finds no entry here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  private static final DelNoticeReq.DelNoticeReqFields[] OPTIONAL_FIELDS;
  /**
   * Maps each field to its name, its requirement (1 required, 2 optional) and its value type; it
   * is built once and cannot be modified.
   */
  public static final Map<DelNoticeReq.DelNoticeReqFields, FieldMetaData> metaDataMap;
  // bit 0: noticeId is set, bit 1: insteadOfUserId is set
  private byte setFieldsBitfield = 0;
  /**
   * Assigning this field directly leaves its set bit unchanged, so code that bypasses setNoticeId
   * must also call setNoticeIdIsSet(true) or a standard read of the output will fail.
   */
  public long noticeId;
  public long insteadOfUserId;

  public int compareTo(Object other) {
    return this.compareWith((DelNoticeReq)other);
  }

  public TBase deepCopy() {
    return this.copy();
  }

  public TFieldIdEnum fieldForId(int fieldId) {
    return this.getFieldById(fieldId);
  }

  public Object getFieldValue(TFieldIdEnum field) {
    return this.getField((DelNoticeReq.DelNoticeReqFields)field);
  }

  public boolean isSet(TFieldIdEnum field) {
    return this.isSetField((DelNoticeReq.DelNoticeReqFields)field);
  }

  public void setFieldValue(TFieldIdEnum field, Object value) {
    this.assignField((DelNoticeReq.DelNoticeReqFields)field, value);
  }

  public DelNoticeReq() {
  }

  /**
   * Copies the set mask together with both values, so the copy reports the same fields as set;
   * both values are primitives, so nothing is shared.
   */
  public DelNoticeReq(DelNoticeReq other) {
    this.setFieldsBitfield = other.setFieldsBitfield;
    this.noticeId = other.noticeId;
    this.insteadOfUserId = other.insteadOfUserId;
  }

  /**
   * Marks noticeId as set, while insteadOfUserId stays unset, so the standard scheme writes only
   * field 1.
   */
  public DelNoticeReq(long noticeId) {
    this();
    this.noticeId = noticeId;
    this.setNoticeIdIsSet(true);
  }

  public DelNoticeReq copy() {
    return new DelNoticeReq(this);
  }

  /**
   * Resets both values to 0 and clears both set bits, returning the object to the state the
   * no-argument constructor leaves it in.
   */
  public void clear() {
    this.setNoticeIdIsSet(false);
    this.noticeId = 0L;
    this.setInsteadOfUserIdIsSet(false);
    this.insteadOfUserId = 0L;
  }

  public long getNoticeId() {
    return this.noticeId;
  }

  public DelNoticeReq setNoticeId(long noticeId) {
    this.noticeId = noticeId;
    this.setNoticeIdIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared and the value is kept; the standard write still emits noticeId
   * regardless of this bit.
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

  public long getInsteadOfUserId() {
    return this.insteadOfUserId;
  }

  public DelNoticeReq setInsteadOfUserId(long insteadOfUserId) {
    this.insteadOfUserId = insteadOfUserId;
    this.setInsteadOfUserIdIsSet(true);
    return this;
  }

  /**
   * Clearing the bit drops insteadOfUserId from both wire forms, from equality, hashing and
   * toString, even though the stored value remains.
   */
  public void unsetInsteadOfUserId() {
    this.setFieldsBitfield = EncodingUtils.clearBit(this.setFieldsBitfield, 1);
  }

  public boolean isSetInsteadOfUserId() {
    return EncodingUtils.testBit(this.setFieldsBitfield, 1);
  }

  public void setInsteadOfUserIdIsSet(boolean isSet) {
    this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, 1, isSet);
  }

  /**
   * A null value unsets the field without zeroing it, and a non-null value must be a Long, or the
   * cast throws ClassCastException.
   */
  public void assignField(DelNoticeReq.DelNoticeReqFields field, Object value) {
    switch(field) {
      case NOTICE_ID:
        if(value == null) {
          this.unsetNoticeId();
        } else {
          this.setNoticeId(((Long)value).longValue());
        }
        break;
      case INSTEAD_OF_USER_ID:
        if(value == null) {
          this.unsetInsteadOfUserId();
        } else {
          this.setInsteadOfUserId(((Long)value).longValue());
        }
    }

  }

  /**
   * Returns the boxed value whether or not its bit is set, so an unset field reads back as its
   * stored value, 0 after clear.
   */
  public Object getField(DelNoticeReq.DelNoticeReqFields field) {
    switch(field) {
      case NOTICE_ID:
        return Long.valueOf(this.getNoticeId());
      case INSTEAD_OF_USER_ID:
        return Long.valueOf(this.getInsteadOfUserId());
      default:
        throw new IllegalStateException();
    }
  }

  public boolean isSetField(DelNoticeReq.DelNoticeReqFields field) {
    if(field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
        case NOTICE_ID:
          return this.isSetNoticeId();
        case INSTEAD_OF_USER_ID:
          return this.isSetInsteadOfUserId();
        default:
          throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object other) {
    return other != null && other instanceof DelNoticeReq?this.equalsTo((DelNoticeReq)other):false;
  }

  /**
   * noticeId is compared by value alone, while insteadOfUserId matches only when both sides leave
   * it unset or both set it to the same value; for example, two requests with noticeId 7 and
   * insteadOfUserId unset are equal even if their stored insteadOfUserId values differ.
   */
  public boolean equalsTo(DelNoticeReq other) {
    if(other == null) {
      return false;
    } else {
      boolean equal = true;
      equal = equal && this.noticeId == other.noticeId;
      boolean thisHasInsteadOfUserId = this.isSetInsteadOfUserId();
      boolean otherHasInsteadOfUserId = other.isSetInsteadOfUserId();
      equal = equal && (!thisHasInsteadOfUserId && !otherHasInsteadOfUserId || thisHasInsteadOfUserId && otherHasInsteadOfUserId && this.insteadOfUserId == other.insteadOfUserId);
      return equal;
    }
  }

  /**
   * Builds the list [true, noticeId, isSet, insteadOfUserId if set] and hashes it, mirroring
   * equalsTo so that equal requests hash alike; for example, an unset insteadOfUserId of 5 hashes
   * the same as an unset 0.
   */
  public int hashCode() {
    ArrayList values = new ArrayList();
    boolean presentNoticeId = true;
    values.add(Boolean.valueOf(presentNoticeId));
    if(presentNoticeId) {
      values.add(Long.valueOf(this.noticeId));
    }

    boolean presentInsteadOfUserId = this.isSetInsteadOfUserId();
    values.add(Boolean.valueOf(presentInsteadOfUserId));
    if(presentInsteadOfUserId) {
      values.add(Long.valueOf(this.insteadOfUserId));
    }

    return values.hashCode();
  }

  /**
   * Orders each field first by whether it is set, unset before set because Boolean false sorts
   * below true, then by value, and stops at the first difference; two requests whose fields are
   * both unset compare as 0.
   */
  public int compareWith(DelNoticeReq other) {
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

        result = Boolean.valueOf(this.isSetInsteadOfUserId()).compareTo(Boolean.valueOf(other.isSetInsteadOfUserId()));
        if(result != 0) {
          return result;
        } else {
          if(this.isSetInsteadOfUserId()) {
            result = TBaseHelper.compareTo(this.insteadOfUserId, other.insteadOfUserId);
            if(result != 0) {
              return result;
            }
          }

          return 0;
        }
      }
    }
  }

  public DelNoticeReq.DelNoticeReqFields getFieldById(int fieldId) {
    return DelNoticeReq.DelNoticeReqFields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class; fields missing from the input keep whatever value
   * and set bit this object already had.
   */
  public void read(TProtocol protocol) throws TException {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  public void write(TProtocol protocol) throws TException {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  /**
   * noticeId is printed whether or not it is set, and insteadOfUserId only when set, for example
   * DelNoticeReq(noticeId:7, insteadOfUserId:3).
   */
  public String toString() {
    StringBuilder builder = new StringBuilder("DelNoticeReq(");
    builder.append("noticeId:");
    builder.append(this.noticeId);
    if(this.isSetInsteadOfUserId()) {
      builder.append(", ");
      builder.append("insteadOfUserId:");
      builder.append(this.insteadOfUserId);
    }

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
   * The set mask is zeroed before reading so that a stream lacking noticeId fails the
   * required-field check rather than passing on a stale bit.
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
    // Registers both schemes and builds the field metadata, then publishes it in Thrift's global
    // registry under this class.
    SCHEME_FACTORIES.put(StandardScheme.class, new DelNoticeReq.DelNoticeReqStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new DelNoticeReq.DelNoticeReqTupleSchemeFactory());
    OPTIONAL_FIELDS = new DelNoticeReq.DelNoticeReqFields[]{DelNoticeReq.DelNoticeReqFields.INSTEAD_OF_USER_ID};
    EnumMap fieldMap = new EnumMap(DelNoticeReq.DelNoticeReqFields.class);
    fieldMap.put(DelNoticeReq.DelNoticeReqFields.NOTICE_ID, new FieldMetaData("noticeId", (byte)1, new FieldValueMetaData((byte)10)));
    fieldMap.put(DelNoticeReq.DelNoticeReqFields.INSTEAD_OF_USER_ID, new FieldMetaData("insteadOfUserId", (byte)2, new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(DelNoticeReq.class, metaDataMap);
  }

  /**
   * Maps each field's Thrift id and name to a constant; these ids must stay in step with the field
   * descriptors and the cases in the standard scheme's read.
   */
  public static enum DelNoticeReqFields implements TFieldIdEnum {
    NOTICE_ID((short)1, "noticeId"),
    INSTEAD_OF_USER_ID((short)2, "insteadOfUserId");

    private static final Map<String, DelNoticeReq.DelNoticeReqFields> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
      // Indexes every constant by its field name, so findByName returns null for any name that is
      // not listed.
      Iterator iterator = EnumSet.allOf(DelNoticeReq.DelNoticeReqFields.class).iterator();

      while(iterator.hasNext()) {
        DelNoticeReq.DelNoticeReqFields field = (DelNoticeReq.DelNoticeReqFields)iterator.next();
        BY_NAME.put(field.getFieldName(), field);
      }

    }

    /**
     * Returns null for an unknown id; for example, 3 yields null, which the OrThrow variant turns
     * into an IllegalArgumentException.
     */
    public static DelNoticeReq.DelNoticeReqFields findByThriftId(int fieldId) {
      DelNoticeReq.DelNoticeReqFields field;
      switch(fieldId) {
        case 1:
          field = NOTICE_ID;
          break;
        case 2:
          field = INSTEAD_OF_USER_ID;
          break;
        default:
          field = null;
      }

      return field;
    }

    public static DelNoticeReq.DelNoticeReqFields findByThriftIdOrThrow(int fieldId) {
      DelNoticeReq.DelNoticeReqFields field = findByThriftId(fieldId);
      if(field == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
        return field;
      }
    }

    public static DelNoticeReq.DelNoticeReqFields findByName(String name) {
      return (DelNoticeReq.DelNoticeReqFields)BY_NAME.get(name);
    }

    private DelNoticeReqFields(short thriftId, String fieldName) {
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
   * Relies on both sides knowing the layout, because no field headers are written; the reader must
   * consume the values in exactly the order they are written.
   */
  private static class DelNoticeReqTupleScheme extends TupleScheme<DelNoticeReq> {
    public void write(TProtocol protocol, DelNoticeReq struct) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      tuple.writeI64(struct.noticeId);
      BitSet optionals = new BitSet();
      if(struct.isSetInsteadOfUserId()) {
        optionals.set(0);
      }

      // A one-bit mask whose bit 0 tells the reader whether an insteadOfUserId value follows.
      tuple.writeBitSet(optionals, 1);
      if(struct.isSetInsteadOfUserId()) {
        tuple.writeI64(struct.insteadOfUserId);
      }

    }

    public void read(TProtocol protocol, DelNoticeReq struct) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      // noticeId is read without any check and marked set, because the tuple form always carries
      // it first.
      struct.noticeId = tuple.readI64();
      struct.setNoticeIdIsSet(true);
      BitSet incoming = tuple.readBitSet(1);
      if(incoming.get(0)) {
        struct.insteadOfUserId = tuple.readI64();
        struct.setInsteadOfUserIdIsSet(true);
      }

    }
  }

  private static class DelNoticeReqTupleSchemeFactory implements SchemeFactory {
    public DelNoticeReq.DelNoticeReqTupleScheme getScheme() {
      return new DelNoticeReq.DelNoticeReqTupleScheme();
    }
  }

  /**
   * Reads tagged fields until the STOP marker, skipping unknown ids and mismatched types, so data
   * from a sender with more fields still parses.
   */
  private static class DelNoticeReqStandardScheme extends StandardScheme<DelNoticeReq> {
    public void read(TProtocol protocol, DelNoticeReq struct) throws TException {
      protocol.readStructBegin();

      while(true) {
        TField field = protocol.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the struct; the required-field check can only
        // run here, after every field has been seen.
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
            // A field with id 1 but a type other than 64-bit integer is skipped rather than read,
            // which leaves noticeId unset unless it appears again.
            if(field.type == 10) {
              struct.noticeId = protocol.readI64();
              struct.setNoticeIdIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            }
            break;
          case 2:
            if(field.type == 10) {
              struct.insteadOfUserId = protocol.readI64();
              struct.setInsteadOfUserIdIsSet(true);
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
     * noticeId is written unconditionally, even when unset, while insteadOfUserId is written only
     * when its bit is set; the STOP marker closes the struct.
     */
    public void write(TProtocol protocol, DelNoticeReq struct) throws TException {
      struct.validate();
      protocol.writeStructBegin(DelNoticeReq.STRUCT_DESC);
      protocol.writeFieldBegin(DelNoticeReq.NOTICE_ID_FIELD_DESC);
      protocol.writeI64(struct.noticeId);
      protocol.writeFieldEnd();
      if(struct.isSetInsteadOfUserId()) {
        protocol.writeFieldBegin(DelNoticeReq.INSTEAD_OF_USER_ID_FIELD_DESC);
        protocol.writeI64(struct.insteadOfUserId);
        protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  private static class DelNoticeReqStandardSchemeFactory implements SchemeFactory {
    public DelNoticeReq.DelNoticeReqStandardScheme getScheme() {
      return new DelNoticeReq.DelNoticeReqStandardScheme();
    }
  }
}
