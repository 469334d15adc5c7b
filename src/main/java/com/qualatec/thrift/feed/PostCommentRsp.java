/*
 * Holds the reply to a post-comment request: a single required commentId, with Thrift read and
 * write support. read and write look up the scheme for the protocol in SCHEME_FACTORIES; the
 * standard scheme writes a tagged field and rejects input that lacks commentId, while the tuple
 * scheme writes just the bare value. Because commentId is a primitive, whether it was assigned is
 * tracked in bit 0 of a private bit field rather than by null. The constructors, setters, clear,
 * copy constructor and both read paths keep that bit in step with the value.
 */
package com.qualatec.thrift.feed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
 * 发表评论response
 */
@SuppressWarnings("all") public class PostCommentRsp implements Serializable, Cloneable, Comparable<PostCommentRsp>, TBase<PostCommentRsp, PostCommentRsp.Field> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PostCommentRsp");

  /**
   * Header for the one field: wire type I64 and id 1, the same id the standard read switches on
   * and findByThriftId maps.
   */
  private static final TField COMMENT_ID_FIELD_DESC = new TField("commentId", TType.I64, (short)1);

  /**
   * Maps the scheme class a protocol reports to the factory for the matching reader and writer.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new PostCommentRspStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new PostCommentRspTupleSchemeFactory());
  }

  /**
   * Primitive, so its presence is bit 0 of __isset_bitfield, not null.
   */
  public long commentId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    /**
     * Sole constant: id 1 and the name stored in byName.
     */
    COMMENT_ID((short)1, "commentId");

    /**
     * Filled once in the static block from every constant, keyed by field name.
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
      // Only id 1 maps; any other id returns null.
      switch(fieldId) {
        case 1: // COMMENT_ID
          return COMMENT_ID;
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
  private static final int __COMMENTID_ISSET_ID = 0;
  /**
   * Only bit 0 (__COMMENTID_ISSET_ID) is read or written in this class.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only metadata marking commentId as a REQUIRED I64.
   */
  public static final Map<Field, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<Field, FieldMetaData>(Field.class) {{
    put(Field.COMMENT_ID, new FieldMetaData("commentId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
  }});

  static {
    // Registers the map under this class so Thrift's metadata lookup can find it by class.
    FieldMetaData.addStructMetaDataMap(PostCommentRsp.class, metaDataMap);
  }

  /**
   * commentId starts at 0 with its bit clear, so validate passes but the standard read throws
   * unless the stream supplies the id.
   */
  public PostCommentRsp() {
  }

  public PostCommentRsp(
    long commentId)
  {
    this();
    this.commentId = commentId;
    // Marks even a 0 id as assigned.
    setCommentIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PostCommentRsp(PostCommentRsp other) {
    // Only a primitive to copy, so the bit field plus the value make a full copy.
    __isset_bitfield = other.__isset_bitfield;
    this.commentId = other.commentId;
  }

  public PostCommentRsp deepCopy() {
    return new PostCommentRsp(this);
  }

  @Override
  public void clear() {
    // Clears the bit along with zeroing the value, since 0 alone would still read as set.
    setCommentIdIsSet(false);
    this.commentId = 0;
  }

  public long getCommentId() {
    return this.commentId;
  }

  public PostCommentRsp setCommentId(long commentId) {
    this.commentId = commentId;
    setCommentIdIsSet(true);
    return this;
  }

  public void unsetCommentId() {
    // Leaves the value in place; only isSetCommentId changes.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMENTID_ISSET_ID);
  }

  /** Returns true if field commentId is set (has been assigned a value) and false otherwise */
  public boolean isSetCommentId() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMENTID_ISSET_ID);
  }

  public void setCommentIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMENTID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast to Long and unboxed, so a wrong
   * type raises ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
    case COMMENT_ID:
      if (value == null) {
        unsetCommentId();
      } else {
        setCommentId((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(Field field) {
    switch (field) {
    case COMMENT_ID:
      // Returns the stored value boxed, even when its bit is clear.
      return Long.valueOf(getCommentId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMMENT_ID:
      return isSetCommentId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PostCommentRsp)
      return this.equalsTyped((PostCommentRsp)that);
    return false;
  }

  /**
   * Compares commentId by value only; the set bits are not consulted, so an unset 0 equals a set
   * 0.
   */
  public boolean equalsTyped(PostCommentRsp typedThat) {
    if (typedThat == null)
      return false;

    if (this.commentId != typedThat.commentId)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the list [true, commentId], matching equalsTyped, which also uses only the value.
    List<Object> list = new ArrayList<Object>();

    list.add(true);
    list.add(commentId);

    return list.hashCode();
  }

  @Override
  public int compareTo(PostCommentRsp other) {
    return compareTypedTo(other);
  }

  /**
   * An unset id sorts before a set one; when both are set, ids compare numerically, e.g. 3 before
   * 10.
   */
  public int compareTypedTo(PostCommentRsp other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetCommentId()).compareTo(other.isSetCommentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentId()) {
      lastComparison = TBaseHelper.compareTo(this.commentId, other.commentId);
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
    // Picks the scheme by the protocol's reported scheme class and builds a new scheme object for
    // this call.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the stored commentId whether or not its bit is set.
    StringBuilder sb = new StringBuilder("PostCommentRsp(");

    sb.append("commentId:");
    sb.append(this.commentId);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Nothing to check: the only field is a primitive, and its presence is checked by the standard
   * read.
   */
  public void validate() throws TException {
    // no object fields to check
  }

  /**
   * Writes this struct with the compact protocol onto the object stream, rethrowing TException as
   * IOException.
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
      // Clears the set bit first so commentId only counts as set if the stream carries it.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PostCommentRspStandardSchemeFactory implements SchemeFactory {
    public PostCommentRspStandardScheme getScheme() {
      return new PostCommentRspStandardScheme();
    }
  }

  private static class PostCommentRspStandardScheme extends StandardScheme<PostCommentRsp> {

    /**
     * Reads tagged fields until STOP, skipping unknown ids and a commentId sent with any wire type
     * other than I64.
     */
    public void read(TProtocol iprot, PostCommentRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMMENT_ID
            if (schemeField.type == TType.I64) {
              struct.commentId = iprot.readI64();
              struct.setCommentIdIsSet(true);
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
      // Checked after the loop so a missing commentId is caught however the fields were ordered.
      if (!struct.isSetCommentId()) {
        throw new TProtocolException("Required field 'commentId' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, PostCommentRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(COMMENT_ID_FIELD_DESC);
      oprot.writeI64(struct.commentId);
      oprot.writeFieldEnd();
      // The STOP marker ends the field list that the standard read loops over.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PostCommentRspTupleSchemeFactory implements SchemeFactory {
    public PostCommentRspTupleScheme getScheme() {
      return new PostCommentRspTupleScheme();
    }
  }

  private static class PostCommentRspTupleScheme extends TupleScheme<PostCommentRsp> {

    /**
     * The tuple form is just the id value: no header, bitset or STOP, so reader and writer must
     * agree on this layout.
     */
    @Override
    public void write(TProtocol prot, PostCommentRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.commentId);
    }

    @Override
    public void read(TProtocol prot, PostCommentRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Marks the id set, since the tuple form always carries it.
      struct.commentId = iprot.readI64();
      struct.setCommentIdIsSet(true);
    }
  }

}
