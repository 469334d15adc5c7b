/*
 * Holds a request to post a comment on a feed: the feed id, the comment content as a LinkText, and
 * an optional FeedUserInfo being replied to, and converts it to and from Thrift protocols. Callers
 * fill it through the constructors or chained setters, then read and write dispatch through
 * SCHEME_FACTORIES to either a standard scheme or a tuple scheme. The standard scheme writes
 * tagged fields and skips unknown ones on read, while the tuple scheme writes bare values in fixed
 * order with a bitset for the optional field. Whether feedId was assigned lives in a private bit
 * field, while the two struct fields count as set when non-null.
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

/**
 * 发表评论request
 */
@SuppressWarnings("all") public class PostCommentReq implements Serializable, Cloneable, Comparable<PostCommentReq>, TBase<PostCommentReq, PostCommentReq.Field> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PostCommentReq");

  /**
   * Field headers for the standard scheme (name, wire type, numeric id); ids 1, 2 and 3 must match
   * the cases in the standard read and in the Field enum.
   */
  private static final TField FEED_ID_FIELD_DESC = new TField("feedId", TType.I64, (short)1);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short)2);
  private static final TField REPLY_TO_FIELD_DESC = new TField("replyTo", TType.STRUCT, (short)3);

  /**
   * Maps the scheme class a protocol reports to the factory that builds the matching reader and
   * writer; read and write look it up on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new PostCommentReqStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new PostCommentReqTupleSchemeFactory());
  }

  /**
   * Primitive, so null cannot mark it absent; its set state is bit 0 of __isset_bitfield.
   */
  public long feedId; // required
  /**
   * Required: validate rejects null, so neither write path should see it missing once validated.
   */
  public LinkText content; // required
  /**
   * Optional: null means absent, so the standard write omits it and the tuple write leaves its
   * bitset bit clear.
   */
  public FeedUserInfo replyTo; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the name used for byName lookups.
     */
    FEED_ID((short)1, "feedId"),
    CONTENT((short)2, "content"),
    REPLY_TO((short)3, "replyTo");

    /**
     * Filled once in the static block from every constant, keyed by getFieldName.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if its not found.
     */
    public static Field findByThriftId(int fieldId) {
      // Ids outside 1 to 3 return null rather than throwing; findByThriftIdOrThrow adds the
      // exception.
      switch(fieldId) {
        case 1: // FEED_ID
          return FEED_ID;
        case 2: // CONTENT
          return CONTENT;
        case 3: // REPLY_TO
          return REPLY_TO;
        default:
          return null;
      }
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if its not found.
     */
    public static Field findByName(String name) {
      return byName.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    Field(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

  // isset id assignments
  private static final int __FEEDID_ISSET_ID = 0;
  /**
   * Bit 0 (__FEEDID_ISSET_ID) records whether feedId was assigned; only that bit is read or
   * written in this class.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the optional fields; REPLY_TO is the only one.
   */
  private static final Field[] optionals = {Field.REPLY_TO};
  /**
   * Read-only per-field metadata: name, REQUIRED or OPTIONAL, and value type, naming LinkText and
   * FeedUserInfo as the nested struct classes.
   */
  public static final Map<Field, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<Field, FieldMetaData>(Field.class) {{
    put(Field.FEED_ID, new FieldMetaData("feedId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, LinkText.class)));
    put(Field.REPLY_TO, new FieldMetaData("replyTo", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, FeedUserInfo.class)));
  }});

  static {
    // Registers the map under this class so Thrift's metadata lookup can find it by class once the
    // class is initialized.
    FieldMetaData.addStructMetaDataMap(PostCommentReq.class, metaDataMap);
  }

  /**
   * Leaves feedId at 0 with its bit clear and both struct fields null, so validate fails until
   * content is set.
   */
  public PostCommentReq() {
  }

  public PostCommentReq(
    long feedId,
    LinkText content)
  {
    this();
    this.feedId = feedId;
    // Marks the id as assigned even when it is 0; content is stored as given, not copied.
    setFeedIdIsSet(true);
    this.content = content;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PostCommentReq(PostCommentReq other) {
    // The bit field is copied whole, so an unset feedId stays unset in the copy.
    __isset_bitfield = other.__isset_bitfield;
    this.feedId = other.feedId;
    // Nested structs go through their own copy constructors only when non-null, so the copy gets
    // new LinkText and FeedUserInfo objects rather than other's.
    if (other.isSetContent()) {
      this.content = new LinkText(other.content);
    }
    if (other.isSetReplyTo()) {
      this.replyTo = new FeedUserInfo(other.replyTo);
    }
  }

  public PostCommentReq deepCopy() {
    return new PostCommentReq(this);
  }

  @Override
  public void clear() {
    // Clears the bit as well as zeroing, since the value alone would still read as set.
    setFeedIdIsSet(false);
    this.feedId = 0;
    this.content = null;
    this.replyTo = null;
  }

  public long getFeedId() {
    return this.feedId;
  }

  /**
   * Returns this so setters chain, e.g. new PostCommentReq().setFeedId(7).setContent(text).
   */
  public PostCommentReq setFeedId(long feedId) {
    this.feedId = feedId;
    setFeedIdIsSet(true);
    return this;
  }

  public void unsetFeedId() {
    // Only the bit changes; the stored value stays and getFeedId still returns it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FEEDID_ISSET_ID);
  }

  /** Returns true if field feedId is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedId() {
    return EncodingUtils.testBit(__isset_bitfield, __FEEDID_ISSET_ID);
  }

  public void setFeedIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FEEDID_ISSET_ID, value);
  }

  public LinkText getContent() {
    return this.content;
  }

  public PostCommentReq setContent(LinkText content) {
    this.content = content;
    return this;
  }

  public void unsetContent() {
    this.content = null;
  }

  /** Returns true if field content is set (has been assigned a value) and false otherwise */
  public boolean isSetContent() {
    return this.content != null;
  }

  /**
   * Passing true does nothing, because set state for this field is just non-null; only false
   * clears it.
   */
  public void setContentIsSet(boolean value) {
    if (!value) {
      this.content = null;
    }
  }

  public FeedUserInfo getReplyTo() {
    return this.replyTo;
  }

  public PostCommentReq setReplyTo(FeedUserInfo replyTo) {
    this.replyTo = replyTo;
    return this;
  }

  public void unsetReplyTo() {
    this.replyTo = null;
  }

  /** Returns true if field replyTo is set (has been assigned a value) and false otherwise */
  public boolean isSetReplyTo() {
    return this.replyTo != null;
  }

  public void setReplyToIsSet(boolean value) {
    if (!value) {
      this.replyTo = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast, so a wrong type raises
   * ClassCastException, while a null for FEED_ID takes the unset branch before any unboxing.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case FEED_ID:
      if (value == null) {
        unsetFeedId();
      } else {
        setFeedId((Long)value);
      }
      break;

    case CONTENT:
      if (value == null) {
        unsetContent();
      } else {
        setContent((LinkText)value);
      }
      break;

    case REPLY_TO:
      if (value == null) {
        unsetReplyTo();
      } else {
        setReplyTo((FeedUserInfo)value);
      }
      break;

    }
  }

  public Object getFieldValue(Field field) {
    switch (field) {
    case FEED_ID:
      // Boxes the stored value and returns it even when its bit is clear, giving 0 after clear.
      return Long.valueOf(getFeedId());

    case CONTENT:
      return getContent();

    case REPLY_TO:
      return getReplyTo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    // A null field is rejected up front rather than failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FEED_ID:
      return isSetFeedId();
    case CONTENT:
      return isSetContent();
    case REPLY_TO:
      return isSetReplyTo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PostCommentReq)
      return this.equalsTyped((PostCommentReq)that);
    return false;
  }

  /**
   * feedId is compared by value alone, ignoring its set bit; each struct field must be absent on
   * both sides, or present on both and equal by its equalsTo.
   */
  public boolean equalsTyped(PostCommentReq typedThat) {
    if (typedThat == null)
      return false;

    if (this.feedId != typedThat.feedId)
      return false;

    boolean this_present_content = true && this.isSetContent();
    boolean that_present_content = true && typedThat.isSetContent();
    if (this_present_content || that_present_content) {
      if (!(this_present_content && that_present_content))
        return false;
      if (!this.content.equalsTo(typedThat.content))
        return false;
    }

    boolean this_present_replyTo = true && this.isSetReplyTo();
    boolean that_present_replyTo = true && typedThat.isSetReplyTo();
    // Example: this has replyTo null and typedThat has one, so one flag is true, the other false,
    // and the method returns false.
    if (this_present_replyTo || that_present_replyTo) {
      if (!(this_present_replyTo && that_present_replyTo))
        return false;
      if (!this.replyTo.equalsTo(typedThat.replyTo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a list of presence flags followed by the values that are present; feedId is always
    // added, matching equalsTyped, which compares it regardless of its bit.
    List<Object> list = new ArrayList<Object>();

    list.add(true);
    list.add(feedId);

    boolean present_content = true && (isSetContent());
    list.add(present_content);
    if (present_content)
      list.add(content);

    boolean present_replyTo = true && (isSetReplyTo());
    list.add(present_replyTo);
    if (present_replyTo)
      list.add(replyTo);

    return list.hashCode();
  }

  @Override
  public int compareTo(PostCommentReq other) {
    return compareTypedTo(other);
  }

  /**
   * Orders by class name across different classes, then field by field in id order: an unset field
   * sorts before a set one (false before true), and two set fields compare by value. Example:
   * feedId 5 against 9 returns a negative result before content is looked at.
   */
  public int compareTypedTo(PostCommentReq other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetFeedId()).compareTo(other.isSetFeedId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedId()) {
      lastComparison = TBaseHelper.compareTo(this.feedId, other.feedId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      lastComparison = TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReplyTo()).compareTo(other.isSetReplyTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReplyTo()) {
      lastComparison = TBaseHelper.compareTo(this.replyTo, other.replyTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the scheme by the protocol's reported scheme class and builds a new scheme object per
    // call; the scheme then fills this object in place.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // feedId and content are always printed, content as null when absent; replyTo appears only
    // when set.
    StringBuilder sb = new StringBuilder("PostCommentReq(");

    sb.append("feedId:");
    sb.append(this.feedId);
    sb.append(", ");
    sb.append("content:");
    if (this.content == null) {
      sb.append("null");
    } else {
      sb.append(this.content);
    }
    if (isSetReplyTo()) {
      sb.append(", ");
      sb.append("replyTo:");
      if (this.replyTo == null) {
        sb.append("null");
      } else {
        sb.append(this.replyTo);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * feedId is not checked here because a primitive cannot be null; the standard read checks its
   * bit instead.
   */
  public void validate() throws TException {
    // check for required fields
    if (content == null) {
      throw new TProtocolException("Required field 'content' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (content != null) {
      content.validate();
    }
    if (replyTo != null) {
      replyTo.validate();
    }
  }

  /**
   * Writes this struct with the compact protocol straight onto the object stream, rethrowing
   * TException as IOException.
   */
  private void writeCompact(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Clears the set bits first so feedId only counts as set if the stream carries it.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PostCommentReqStandardSchemeFactory implements SchemeFactory {
    public PostCommentReqStandardScheme getScheme() {
      return new PostCommentReqStandardScheme();
    }
  }

  private static class PostCommentReqStandardScheme extends StandardScheme<PostCommentReq> {

    /**
     * Reads tagged fields until STOP; a known id with the wrong wire type and any unknown id are
     * skipped, so extra or mistyped fields do not stop the read.
     */
    public void read(TProtocol iprot, PostCommentReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FEED_ID
            if (schemeField.type == TType.I64) {
              struct.feedId = iprot.readI64();
              struct.setFeedIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONTENT
            if (schemeField.type == TType.STRUCT) {
              struct.content = new LinkText();
              struct.content.read(iprot);
              // Has no effect here; the non-null object already marks content as set.
              struct.setContentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REPLY_TO
            if (schemeField.type == TType.STRUCT) {
              struct.replyTo = new FeedUserInfo();
              struct.replyTo.read(iprot);
              struct.setReplyToIsSet(true);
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
      // Checked after the whole struct is read so field order does not matter; a missing feedId
      // fails here and a missing content fails in validate.
      if (!struct.isSetFeedId()) {
        throw new TProtocolException("Required field 'feedId' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, PostCommentReq struct) throws TException {
      // Validation runs before anything is emitted, so a request without content throws without
      // writing a partial struct.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(FEED_ID_FIELD_DESC);
      oprot.writeI64(struct.feedId);
      oprot.writeFieldEnd();
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        struct.content.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.replyTo != null) {
        if (struct.isSetReplyTo()) {
          oprot.writeFieldBegin(REPLY_TO_FIELD_DESC);
          struct.replyTo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list that the standard read loops over.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PostCommentReqTupleSchemeFactory implements SchemeFactory {
    public PostCommentReqTupleScheme getScheme() {
      return new PostCommentReqTupleScheme();
    }
  }

  /**
   * Writes no field headers or STOP: feedId, then content, then a one-bit bitset and replyTo only
   * if its bit is set. The reader relies on position alone, so both sides must keep this exact
   * order. Example: with replyTo set, bit 0 is 1 and the FeedUserInfo follows; otherwise the
   * bitset is the last thing written.
   */
  private static class PostCommentReqTupleScheme extends TupleScheme<PostCommentReq> {

    @Override
    public void write(TProtocol prot, PostCommentReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.feedId);
      struct.content.write(oprot);
      BitSet optionals = new BitSet();
      if (struct.isSetReplyTo()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetReplyTo()) {
        struct.replyTo.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, PostCommentReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Required fields are read by position without checks and marked set, since the tuple form
      // always carries them.
      struct.feedId = iprot.readI64();
      struct.setFeedIdIsSet(true);
      struct.content = new LinkText();
      struct.content.read(iprot);
      struct.setContentIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // Bit 0 corresponds to replyTo, the first and only entry in the optional list.
      if (incoming.get(0)) {
        struct.replyTo = new FeedUserInfo();
        struct.replyTo.read(iprot);
        struct.setReplyToIsSet(true);
      }
    }
  }

}
