/*
 * Bundles two 64-bit ids, schedulerId and classId, with two nested Thrift structs: content of type
 * LinkText and reply of type UserBaseInfo. The ids are primitives, so a two-bit byte tracks
 * whether each was explicitly assigned. The nested structs count as present whenever they are
 * non-null. equals, hashCode and compareTo ignore the id bits but do distinguish absent nested
 * structs from present ones. read and write route through a static map from the protocol's scheme
 * class to one of two codecs. The tagged standard codec writes both ids and only the non-null
 * nested structs. The tuple codec writes both ids, then a two-bit presence mask, then the present
 * nested structs. Nested structs handle their own encoding through their read and write methods on
 * the same protocol.
 */
package com.qualatec.thrift.scheduler;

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

import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.feed.LinkText;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class PostSchedulerMessageReq implements Serializable, Cloneable, Comparable<PostSchedulerMessageReq>, TBase<PostSchedulerMessageReq, PostSchedulerMessageReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("PostSchedulerMessageReq");
  /**
   * Ids 1 and 2 are the i64 tags, and ids 3 and 4 are the STRUCT tags. The standard reader matches
   * on both id and type, so each pair must agree with the peer.
   */
  private static final TField SCHEDULER_ID_FIELD_DESC = new TField("schedulerId", TType.I64, (short)1);
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)2);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short)3);
  private static final TField REPLY_FIELD_DESC = new TField("reply", TType.STRUCT, (short)4);
  /**
   * Selects the codec from the protocol's scheme class. An unregistered class produces null and a
   * NullPointerException in read or write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostSchedulerMessageReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostSchedulerMessageReqTupleSchemeFactory());
  }
  public long schedulerId;
  public long classId;
  public LinkText content;
  public UserBaseInfo reply;
  /**
   * Bit 0 tracks schedulerId and bit 1 tracks classId. For example, after only setSchedulerId(4)
   * the byte is 1, and after both setters it is 3. content and reply need no bits, since null
   * marks them absent.
   */
  private static final int __SCHEDULERID_ISSET_ID = 0;
  private static final int __CLASSID_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    SCHEDULER_ID((short)1, "schedulerId"),
    CLASS_ID((short)2, "classId"),
    CONTENT((short)3, "content"),
    REPLY((short)4, "reply");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Lets findByName map each of the four field names to its constant, returning null for any
      // other string.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for ids outside 1 to 4. fieldForId exposes that null, while
     * findByThriftIdOrThrow turns it into an IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return SCHEDULER_ID;
        case 2: return CLASS_ID;
        case 3: return CONTENT;
        case 4: return REPLY;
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
    tmpMap.put(Field.SCHEDULER_ID, new FieldMetaData("schedulerId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LinkText.class)));
    tmpMap.put(Field.REPLY, new FieldMetaData("reply", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, UserBaseInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostSchedulerMessageReq.class, metaDataMap);
  }
  public PostSchedulerMessageReq() {}
  public PostSchedulerMessageReq(PostSchedulerMessageReq other) {
    // The ids and their set bits are copied by value. The nested structs are copied through their
    // own copy constructors rather than shared, and absent ones stay null.
    __isset_bitfield = other.__isset_bitfield;
    this.schedulerId = other.schedulerId;
    this.classId = other.classId;
    if (other.isSetContent()) this.content = new LinkText(other.content);
    if (other.isSetReply()) this.reply = new UserBaseInfo(other.reply);
  }
  public PostSchedulerMessageReq deepCopy() { return new PostSchedulerMessageReq(this); }
  /**
   * Resets both ids to 0 with their bits cleared and drops both nested structs, so every isSet
   * check afterwards returns false.
   */
  public void clear() {
    setSchedulerIdIsSet(false);
    this.schedulerId = 0;
    setClassIdIsSet(false);
    this.classId = 0;
    this.content = null;
    this.reply = null;
  }
  public PostSchedulerMessageReq setSchedulerId(long schedulerId) { this.schedulerId = schedulerId; setSchedulerIdIsSet(true); return this; }
  public boolean isSetSchedulerId() { return EncodingUtils.testBit(__isset_bitfield, __SCHEDULERID_ISSET_ID); }
  public void setSchedulerIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCHEDULERID_ISSET_ID, value); }
  public PostSchedulerMessageReq setClassId(long classId) { this.classId = classId; setClassIdIsSet(true); return this; }
  public boolean isSetClassId() { return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID); }
  public void setClassIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value); }
  /**
   * Stores the reference without copying. Passing null makes content absent, and the standard
   * writer will then omit field 3.
   */
  public PostSchedulerMessageReq setContent(LinkText content) { this.content = content; return this; }
  public boolean isSetContent() { return this.content != null; }
  public PostSchedulerMessageReq setReply(UserBaseInfo reply) { this.reply = reply; return this; }
  public boolean isSetReply() { return this.reply != null; }
  /**
   * For the ids, a null value only clears the set bit and keeps the old long. For the nested
   * fields, null makes them absent. Non-null values must match the field's type, or the cast
   * throws ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case SCHEDULER_ID: if (value == null) setSchedulerIdIsSet(false); else { this.schedulerId = (Long)value; setSchedulerIdIsSet(true); } break;
      case CLASS_ID: if (value == null) setClassIdIsSet(false); else { this.classId = (Long)value; setClassIdIsSet(true); } break;
      case CONTENT: this.content = (LinkText)value; break;
      case REPLY: this.reply = (UserBaseInfo)value; break;
    }
  }
  /**
   * The ids come back boxed even when unset. The nested fields come back as the stored reference,
   * which may be null.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case SCHEDULER_ID: return this.schedulerId;
      case CLASS_ID: return this.classId;
      case CONTENT: return this.content;
      case REPLY: return this.reply;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case SCHEDULER_ID: return isSetSchedulerId();
      case CLASS_ID: return isSetClassId();
      case CONTENT: return isSetContent();
      case REPLY: return isSetReply();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostSchedulerMessageReq && equals((PostSchedulerMessageReq)that); }
  /**
   * The ids are compared by raw value regardless of set bits. Each nested struct must be absent on
   * both sides, or present on both sides and equal by its own equals.
   */
  public boolean equals(PostSchedulerMessageReq that) {
    if (that == null) return false;
    if (this.schedulerId != that.schedulerId) return false;
    if (this.classId != that.classId) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (isSetReply() != that.isSetReply() || isSetReply() && !this.reply.equals(that.reply)) return false;
    return true;
  }
  /**
   * Adds a constant true before each id and a presence flag before each nested struct. The hash
   * therefore follows exactly what equals compares: a set-but-zero id and an unset id hash alike.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(schedulerId);
    list.add(true);
    list.add(classId);
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(isSetReply());
    if (isSetReply()) list.add(reply);
    return list.hashCode();
  }
  /**
   * Ordering goes schedulerId, classId, content presence, content, reply presence, reply. At each
   * presence step an absent value sorts before a present one. The first difference decides the
   * result.
   */
  public int compareTo(PostSchedulerMessageReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.schedulerId, other.schedulerId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.classId, other.classId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = Boolean.valueOf(isSetReply()).compareTo(other.isSetReply())) != 0) return c;
    if (isSetReply() && (c = TBaseHelper.compareTo(this.reply, other.reply)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostSchedulerMessageReq(");
    sb.append("schedulerId:").append(this.schedulerId);
    sb.append(", classId:").append(this.classId);
    sb.append(", content:").append(this.content);
    sb.append(", reply:").append(this.reply);
    return sb.append(")").toString();
  }
  /**
   * Delegates to the nested structs only when present. Any TException they raise surfaces from
   * read or write through the standard codec.
   */
  public void validate() throws TException {
    if (content != null) content.validate();
    if (reply != null) reply.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Zeroing the set bits first means only ids that actually arrive in the compact stream are
    // marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostSchedulerMessageReqStandardSchemeFactory implements SchemeFactory {
    public PostSchedulerMessageReqStandardScheme getScheme() { return new PostSchedulerMessageReqStandardScheme(); }
  }
  private static class PostSchedulerMessageReqStandardScheme extends StandardScheme<PostSchedulerMessageReq> {
    /**
     * Reads field headers until STOP. Each known id is decoded only when its wire type matches,
     * and everything else is skipped. The standard read finishes with validate, so a nested struct
     * that fails its own checks makes the whole read throw.
     */
    public void read(TProtocol iprot, PostSchedulerMessageReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.schedulerId = iprot.readI64();
              struct.setSchedulerIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRUCT) {
              // A fresh LinkText is created for each occurrence and reads its own body from the
              // same protocol. When it returns, the stream sits past that nested struct, ready for
              // readFieldEnd.
              struct.content = new LinkText();
              struct.content.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRUCT) {
              struct.reply = new UserBaseInfo();
              struct.reply.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * validate runs before any bytes are written, so a failing nested struct aborts the write
     * without emitting a partial struct.
     */
    public void write(TProtocol oprot, PostSchedulerMessageReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Both ids are always written, set bit or not, so a receiver marks them set even when they
      // hold the default 0.
      oprot.writeFieldBegin(SCHEDULER_ID_FIELD_DESC);
      oprot.writeI64(struct.schedulerId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      // Nested structs are written only when non-null. An absent one leaves the reader's field as
      // it was.
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        struct.content.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.reply != null) {
        oprot.writeFieldBegin(REPLY_FIELD_DESC);
        struct.reply.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostSchedulerMessageReqTupleSchemeFactory implements SchemeFactory {
    public PostSchedulerMessageReqTupleScheme getScheme() { return new PostSchedulerMessageReqTupleScheme(); }
  }
  private static class PostSchedulerMessageReqTupleScheme extends TupleScheme<PostSchedulerMessageReq> {
    public void write(TProtocol prot, PostSchedulerMessageReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The ids go first, without tags. The two-bit mask follows: bit 0 for content, bit 1 for
      // reply. For example, with only reply present the mask is 2, followed by reply's body alone.
      oprot.writeI64(struct.schedulerId);
      oprot.writeI64(struct.classId);
      BitSet optionals = new BitSet();
      if (struct.isSetContent()) optionals.set(0);
      if (struct.isSetReply()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      // Content must be written before reply, because the reader consumes the nested bodies in
      // mask-bit order.
      if (struct.isSetContent()) struct.content.write(oprot);
      if (struct.isSetReply()) struct.reply.write(oprot);
    }
    public void read(TProtocol prot, PostSchedulerMessageReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the tuple writer's order. Both ids are read unconditionally and marked set, then
      // the two-bit mask is read with the same width used when writing.
      struct.schedulerId = iprot.readI64();
      struct.setSchedulerIdIsSet(true);
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      // Each nested struct is created and read only when its mask bit is set. Otherwise the
      // existing field is left unchanged.
      if (incoming.get(0)) {
        struct.content = new LinkText();
        struct.content.read(iprot);
      }
      if (incoming.get(1)) {
        struct.reply = new UserBaseInfo();
        struct.reply.read(iprot);
      }
    }
  }
}
