/*
 * Carries a request holding a check state enum (Thrift id 1) and a long notice id (Thrift id 2),
 * and serializes it through Apache Thrift. checkState counts as set when it is non-null. noticeId
 * is a primitive, so its set flag lives in bit 0 of __isset_bitfield, and setNoticeId, clear,
 * setFieldValue and both readers keep that bit in step with the value. The standard scheme writes
 * tagged fields and skips unknown ones on read. The tuple scheme writes noticeId, then a one-bit
 * mask, then checkState when it is present. Java serialization goes through the compact protocol.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PostOAActionReq implements Serializable, Cloneable, Comparable<PostOAActionReq>, TBase<PostOAActionReq, PostOAActionReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("PostOAActionReq");
  /**
   * Field headers for the standard writer. Ids 1 and 2 must match the reader's case labels and
   * Field.findByThriftId.
   */
  private static final TField CHECK_STATE_FIELD_DESC = new TField("checkState", TType.I32, (short)1);
  private static final TField NOTICE_ID_FIELD_DESC = new TField("noticeId", TType.I64, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostOAActionReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostOAActionReqTupleSchemeFactory());
  }
  public NoticeCheckState checkState;
  public long noticeId;
  /**
   * Bit position of noticeId's set flag inside __isset_bitfield.
   */
  private static final int __NOTICEID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    CHECK_STATE((short)1, "checkState"),
    NOTICE_ID((short)2, "noticeId");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CHECK_STATE;
        case 2: return NOTICE_ID;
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
    tmpMap.put(Field.CHECK_STATE, new FieldMetaData("checkState", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, NoticeCheckState.class)));
    tmpMap.put(Field.NOTICE_ID, new FieldMetaData("noticeId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostOAActionReq.class, metaDataMap);
  }
  public PostOAActionReq() {}
  /**
   * Copies the flag bits along with the values. checkState is an enum constant, so the reference
   * is shared. noticeId is copied even when its flag is clear.
   */
  public PostOAActionReq(PostOAActionReq other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetCheckState()) this.checkState = other.checkState;
    this.noticeId = other.noticeId;
  }
  public PostOAActionReq deepCopy() { return new PostOAActionReq(this); }
  /**
   * Returns both fields to unset: checkState becomes null, noticeId's flag is cleared and its
   * value reset to 0.
   */
  public void clear() {
    this.checkState = null;
    setNoticeIdIsSet(false);
    this.noticeId = 0;
  }
  public PostOAActionReq setCheckState(NoticeCheckState checkState) { this.checkState = checkState; return this; }
  public boolean isSetCheckState() { return this.checkState != null; }
  /**
   * Also marks noticeId as set, so isSetNoticeId returns true afterwards even when the value is 0.
   */
  public PostOAActionReq setNoticeId(long noticeId) { this.noticeId = noticeId; setNoticeIdIsSet(true); return this; }
  public boolean isSetNoticeId() { return EncodingUtils.testBit(__isset_bitfield, __NOTICEID_ISSET_ID); }
  public void setNoticeIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NOTICEID_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CHECK_STATE: this.checkState = (NoticeCheckState)value; break;
      // A null value only clears the flag and leaves the old noticeId in place. A non-null value
      // must be a Long, which is unboxed before it is stored.
      case NOTICE_ID: if (value == null) setNoticeIdIsSet(false); else { this.noticeId = (Long)value; setNoticeIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CHECK_STATE: return this.checkState;
      // Returns noticeId boxed as a Long whether or not its flag is set.
      case NOTICE_ID: return this.noticeId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CHECK_STATE: return isSetCheckState();
      case NOTICE_ID: return isSetNoticeId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostOAActionReq && equals((PostOAActionReq)that); }
  public boolean equals(PostOAActionReq that) {
    if (that == null) return false;
    // Passes when both checkStates are unset, or both are set and equal. noticeId is then compared
    // by value alone, so its set flag plays no part in equality.
    if (isSetCheckState() != that.isSetCheckState() || isSetCheckState() && !this.checkState.equals(that.checkState)) return false;
    if (this.noticeId != that.noticeId) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetCheckState());
    if (isSetCheckState()) list.add(checkState.getValue());
    // noticeId always adds a true marker and its value whatever its flag, which keeps the hash
    // consistent with equals.
    list.add(true);
    list.add(noticeId);
    return list.hashCode();
  }
  public int compareTo(PostOAActionReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // An unset checkState sorts first because Boolean false compares below true. For example, a
    // request without a state gives -1 against one that has a state. The enum constants themselves
    // are compared only when both are set.
    if ((c = Boolean.valueOf(isSetCheckState()).compareTo(other.isSetCheckState())) != 0) return c;
    if (isSetCheckState() && (c = TBaseHelper.compareTo(this.checkState, other.checkState)) != 0) return c;
    // A tie on checkState falls to the numeric order of noticeId; for example, 5 sorts before 9.
    if ((c = TBaseHelper.compareTo(this.noticeId, other.noticeId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostOAActionReq(");
    sb.append("checkState:").append(this.checkState);
    sb.append(", noticeId:").append(this.noticeId);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Java deserialization does not run the constructor, so the flags are zeroed first. Only
    // fields found in the stream then end up marked as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostOAActionReqStandardSchemeFactory implements SchemeFactory {
    public PostOAActionReqStandardScheme getScheme() { return new PostOAActionReqStandardScheme(); }
  }
  private static class PostOAActionReqStandardScheme extends StandardScheme<PostOAActionReq> {
    public void read(TProtocol iprot, PostOAActionReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field whose wire type differs from the expected one is skipped rather than
            // misread. Otherwise checkState becomes whatever NoticeCheckState.findByValue returns
            // for the integer read.
            if (schemeField.type == TType.I32) struct.checkState = NoticeCheckState.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.noticeId = iprot.readI64();
              // Marks noticeId as set only when it actually arrived in the stream.
              struct.setNoticeIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped by type, so a stream carrying extra fields still reads.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, PostOAActionReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // checkState is left out when null. noticeId below is written on every call, as 0 if it was
      // never set.
      if (struct.checkState != null) {
        oprot.writeFieldBegin(CHECK_STATE_FIELD_DESC);
        oprot.writeI32(struct.checkState.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(NOTICE_ID_FIELD_DESC);
      oprot.writeI64(struct.noticeId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostOAActionReqTupleSchemeFactory implements SchemeFactory {
    public PostOAActionReqTupleScheme getScheme() { return new PostOAActionReqTupleScheme(); }
  }
  private static class PostOAActionReqTupleScheme extends TupleScheme<PostOAActionReq> {
    public void write(TProtocol prot, PostOAActionReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // read must mirror this order: noticeId first, then a one-bit mask, then checkState only
      // when bit 0 is set. For example, with checkState null the mask is 0 and nothing follows it.
      oprot.writeI64(struct.noticeId);
      BitSet optionals = new BitSet();
      if (struct.isSetCheckState()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetCheckState()) oprot.writeI32(struct.checkState.getValue());
    }
    public void read(TProtocol prot, PostOAActionReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.noticeId = iprot.readI64();
      // noticeId is always present in this form, so it is marked set unconditionally.
      struct.setNoticeIdIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) struct.checkState = NoticeCheckState.findByValue(iprot.readI32());
    }
  }
}
