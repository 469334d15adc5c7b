/*
 * Holds one comment on a feed and moves it through Apache Thrift protocols: a comment id, a feed
 * id, the commenting user, the user being replied to, a LinkText body and a creation time. The
 * three longs track "set" state in a shared bit byte, and the two FeedUserInfo fields and the
 * content count as set when non-null. read and write choose the standard or tuple scheme from the
 * protocol's scheme class. Nested structs are read and written by calling their own read, write
 * and validate methods. Java serialization goes through the compact protocol.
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

public class Comment implements Serializable, Cloneable, Comparable<Comment>, TBase<Comment, Comment.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Comment");
  /**
   * The standard scheme writes these ids 1 to 6 on the wire, and readers match on them, so
   * renumbering one makes earlier data land in the wrong field or be skipped.
   */
  private static final TField COMMENT_ID_FIELD_DESC = new TField("commentId", TType.I64, (short)1);
  private static final TField FEED_ID_FIELD_DESC = new TField("feedId", TType.I64, (short)2);
  private static final TField USER_FIELD_DESC = new TField("user", TType.STRUCT, (short)3);
  private static final TField REPLY_FIELD_DESC = new TField("reply", TType.STRUCT, (short)4);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short)5);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)6);
  /**
   * Maps a protocol's scheme class to the factory whose new scheme object does the actual encoding
   * for this struct.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CommentStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CommentTupleSchemeFactory());
  }
  /**
   * Assigning one of these public longs directly does not set its bit in __isset_bitfield, while
   * the read paths and setFieldValue do.
   */
  public long commentId;
  public long feedId;
  public FeedUserInfo user;
  public FeedUserInfo reply;
  public LinkText content;
  public long createTime;
  /**
   * Bit positions 0 to 2 in __isset_bitfield, one for each long field.
   */
  private static final int __COMMENTID_ISSET_ID = 0;
  private static final int __FEEDID_ISSET_ID = 1;
  private static final int __CREATETIME_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  /**
   * Ties each field's Thrift id to its name for the generic getFieldValue, setFieldValue, isSet
   * and fieldForId methods.
   */
  public enum Field implements TFieldIdEnum {
    COMMENT_ID((short)1, "commentId"),
    FEED_ID((short)2, "feedId"),
    USER((short)3, "user"),
    REPLY((short)4, "reply"),
    CONTENT((short)5, "content"),
    CREATE_TIME((short)6, "createTime");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for any id outside 1 to 6, while findByThriftIdOrThrow raises
     * IllegalArgumentException in that case.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return COMMENT_ID;
        case 2: return FEED_ID;
        case 3: return USER;
        case 4: return REPLY;
        case 5: return CONTENT;
        case 6: return CREATE_TIME;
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
  /**
   * Unmodifiable metadata naming each field's wire type, with user and reply tied to FeedUserInfo
   * and content to LinkText. It is registered with FieldMetaData under Comment.class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.COMMENT_ID, new FieldMetaData("commentId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.FEED_ID, new FieldMetaData("feedId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.USER, new FieldMetaData("user", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, FeedUserInfo.class)));
    tmpMap.put(Field.REPLY, new FieldMetaData("reply", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, FeedUserInfo.class)));
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LinkText.class)));
    tmpMap.put(Field.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Comment.class, metaDataMap);
  }
  public Comment() {}
  /**
   * Copies the bit byte along with the three longs. user, reply and content are each rebuilt
   * through their own copy constructors instead of being shared.
   */
  public Comment(Comment other) {
    __isset_bitfield = other.__isset_bitfield;
    this.commentId = other.commentId;
    this.feedId = other.feedId;
    if (other.isSetUser()) this.user = new FeedUserInfo(other.user);
    if (other.isSetReply()) this.reply = new FeedUserInfo(other.reply);
    if (other.isSetContent()) this.content = new LinkText(other.content);
    this.createTime = other.createTime;
  }
  public Comment deepCopy() { return new Comment(this); }
  /**
   * Zeroes the longs and clears their bits, and nulls the three references, so every isSet method
   * returns false afterwards.
   */
  public void clear() {
    setCommentIdIsSet(false);
    this.commentId = 0;
    setFeedIdIsSet(false);
    this.feedId = 0;
    this.user = null;
    this.reply = null;
    this.content = null;
    setCreateTimeIsSet(false);
    this.createTime = 0;
  }
  /**
   * The longs use the bit byte for presence, while user, reply and content are present exactly
   * when non-null.
   */
  public boolean isSetCommentId() { return EncodingUtils.testBit(__isset_bitfield, __COMMENTID_ISSET_ID); }
  public void setCommentIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMENTID_ISSET_ID, value); }
  public boolean isSetFeedId() { return EncodingUtils.testBit(__isset_bitfield, __FEEDID_ISSET_ID); }
  public void setFeedIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDID_ISSET_ID, value); }
  public boolean isSetUser() { return this.user != null; }
  public boolean isSetReply() { return this.reply != null; }
  public boolean isSetContent() { return this.content != null; }
  public boolean isSetCreateTime() { return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID); }
  public void setCreateTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value); }
  /**
   * A null value only clears a long's bit and keeps its stored number. For example, a createTime
   * of 100 stays 100 after setFieldValue(CREATE_TIME, null). For references, null simply empties
   * the field. A value of the wrong type fails its cast with ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case COMMENT_ID: if (value == null) setCommentIdIsSet(false); else { this.commentId = (Long)value; setCommentIdIsSet(true); } break;
      case FEED_ID: if (value == null) setFeedIdIsSet(false); else { this.feedId = (Long)value; setFeedIdIsSet(true); } break;
      case USER: this.user = (FeedUserInfo)value; break;
      case REPLY: this.reply = (FeedUserInfo)value; break;
      case CONTENT: this.content = (LinkText)value; break;
      case CREATE_TIME: if (value == null) setCreateTimeIsSet(false); else { this.createTime = (Long)value; setCreateTimeIsSet(true); } break;
    }
  }
  /**
   * Longs are returned boxed at their stored value, even when their bit is clear.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case COMMENT_ID: return this.commentId;
      case FEED_ID: return this.feedId;
      case USER: return this.user;
      case REPLY: return this.reply;
      case CONTENT: return this.content;
      case CREATE_TIME: return this.createTime;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field is rejected with IllegalArgumentException. Any other field is answered by its own
   * presence check.
   */
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case COMMENT_ID: return isSetCommentId();
      case FEED_ID: return isSetFeedId();
      case USER: return isSetUser();
      case REPLY: return isSetReply();
      case CONTENT: return isSetContent();
      case CREATE_TIME: return isSetCreateTime();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Comment && equals((Comment)that); }
  /**
   * The longs must match by value, and their bits are not consulted. Each reference must match in
   * presence and, when both are present, by its own equals.
   */
  public boolean equals(Comment that) {
    if (that == null) return false;
    if (this.commentId != that.commentId) return false;
    if (this.feedId != that.feedId) return false;
    if (isSetUser() != that.isSetUser() || isSetUser() && !this.user.equals(that.user)) return false;
    if (isSetReply() != that.isSetReply() || isSetReply() && !this.reply.equals(that.reply)) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (this.createTime != that.createTime) return false;
    return true;
  }
  /**
   * Kept in step with equals: each long contributes a fixed true plus its value, and each
   * reference contributes its presence plus its value only when present. Two comments equal under
   * equals therefore produce the same list and the same hash.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(commentId);
    list.add(true);
    list.add(feedId);
    list.add(isSetUser());
    if (isSetUser()) list.add(user);
    list.add(isSetReply());
    if (isSetReply()) list.add(reply);
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(true);
    list.add(createTime);
    return list.hashCode();
  }
  /**
   * Classes that differ are ordered by name. Otherwise fields are compared in id order and the
   * first non-zero result wins. An absent reference sorts before a present one, and reference
   * values are compared only when both sides are present.
   */
  public int compareTo(Comment other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.commentId, other.commentId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.feedId, other.feedId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetUser()).compareTo(other.isSetUser())) != 0) return c;
    if (isSetUser() && (c = TBaseHelper.compareTo(this.user, other.user)) != 0) return c;
    if ((c = Boolean.valueOf(isSetReply()).compareTo(other.isSetReply())) != 0) return c;
    if (isSetReply() && (c = TBaseHelper.compareTo(this.reply, other.reply)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.createTime, other.createTime)) != 0) return c;
    return 0;
  }
  /**
   * Returns null for an id this struct does not define.
   */
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Both methods look up the factory by the protocol's scheme class and create a new scheme object
   * for each call.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("Comment(");
    sb.append("commentId:").append(this.commentId);
    sb.append(", feedId:").append(this.feedId);
    sb.append(", user:").append(this.user);
    sb.append(", reply:").append(this.reply);
    sb.append(", content:").append(this.content);
    sb.append(", createTime:").append(this.createTime);
    return sb.append(")").toString();
  }
  /**
   * Checks each present nested struct through its own validate. Absent ones are skipped because
   * none of the fields is required.
   */
  public void validate() throws TException {
    if (user != null) user.validate();
    if (reply != null) reply.validate();
    if (content != null) content.validate();
  }
  /**
   * Java serialization writes the object as Thrift compact protocol bytes through the object
   * stream, and wraps any TException in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Resets the bit byte first, so that only the longs the stream actually carries end up marked as
   * set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class CommentStandardSchemeFactory implements SchemeFactory {
    public CommentStandardScheme getScheme() { return new CommentStandardScheme(); }
  }
  private static class CommentStandardScheme extends StandardScheme<Comment> {
    /**
     * Loops over field headers until STOP. An unknown id, or a known id with an unexpected wire
     * type, is skipped, so the struct can read data carrying extra fields. Nested structs are
     * freshly created and fill themselves by calling their own read. validate runs once the struct
     * end has been read.
     */
    public void read(TProtocol iprot, Comment struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.commentId = iprot.readI64();
              struct.setCommentIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.feedId = iprot.readI64();
              struct.setFeedIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRUCT) {
              // A new FeedUserInfo is built for each occurrence, so an earlier user object is
              // replaced rather than updated.
              struct.user = new FeedUserInfo();
              struct.user.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRUCT) {
              struct.reply = new FeedUserInfo();
              struct.reply.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.STRUCT) {
              struct.content = new LinkText();
              struct.content.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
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
     * The three longs are always written, even with clear bits. user, reply and content are
     * written only when non-null, each wrapped in its own field header. The STOP marker must come
     * before writeStructEnd so readers stop looping.
     */
    public void write(TProtocol oprot, Comment struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(COMMENT_ID_FIELD_DESC);
      oprot.writeI64(struct.commentId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FEED_ID_FIELD_DESC);
      oprot.writeI64(struct.feedId);
      oprot.writeFieldEnd();
      if (struct.user != null) {
        oprot.writeFieldBegin(USER_FIELD_DESC);
        struct.user.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.reply != null) {
        oprot.writeFieldBegin(REPLY_FIELD_DESC);
        struct.reply.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        struct.content.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class CommentTupleSchemeFactory implements SchemeFactory {
    public CommentTupleScheme getScheme() { return new CommentTupleScheme(); }
  }
  private static class CommentTupleScheme extends TupleScheme<Comment> {
    /**
     * Writes commentId, feedId and createTime in that order, then a 3-bit mask, then the present
     * structs in mask order. For example, with a comment that has a user but no reply and no
     * content, the mask has only bit 0 set, followed by the user struct alone. read must follow
     * this exact order.
     */
    public void write(TProtocol prot, Comment struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.commentId);
      oprot.writeI64(struct.feedId);
      oprot.writeI64(struct.createTime);
      BitSet optionals = new BitSet();
      if (struct.isSetUser()) optionals.set(0);
      if (struct.isSetReply()) optionals.set(1);
      if (struct.isSetContent()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetUser()) struct.user.write(oprot);
      if (struct.isSetReply()) struct.reply.write(oprot);
      if (struct.isSetContent()) struct.content.write(oprot);
    }
    /**
     * Relies on the writer's fixed layout. All three long bits are set because the tuple form
     * always includes the three longs.
     */
    public void read(TProtocol prot, Comment struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.commentId = iprot.readI64();
      struct.setCommentIdIsSet(true);
      struct.feedId = iprot.readI64();
      struct.setFeedIdIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      // Bit 0 means user follows, bit 1 reply, and bit 2 content, and each present struct reads
      // itself from the stream in that order. Clear bits leave the existing field values as they
      // were.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.user = new FeedUserInfo();
        struct.user.read(iprot);
      }
      if (incoming.get(1)) {
        struct.reply = new FeedUserInfo();
        struct.reply.read(iprot);
      }
      if (incoming.get(2)) {
        struct.content = new LinkText();
        struct.content.read(iprot);
      }
    }
  }
}
