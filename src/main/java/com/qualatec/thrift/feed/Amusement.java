/*
 * Holds one amusement record and moves it through Apache Thrift protocols: an id, a name, a photo
 * address, a LinkText content, three counters and a creation time. read and write pick a scheme
 * factory by the scheme class the protocol reports. The standard scheme writes tagged fields ended
 * by a STOP marker. The tuple scheme writes the five longs in fixed order, then a three-bit
 * presence mask, then only the optional values that are present. The longs track their "set" state
 * in one shared bit byte, the string and struct fields count as set when non-null, and Java
 * serialization is routed through the compact protocol.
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

public class Amusement implements Serializable, Cloneable, Comparable<Amusement>, TBase<Amusement, Amusement.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Amusement");
  /**
   * The standard scheme writes these descriptors ahead of each value, and readers match on the
   * short ids 1 to 8, so changing an id or a wire type makes data already written unreadable as
   * that field.
   */
  private static final TField ACT_ID_FIELD_DESC = new TField("actId", TType.I64, (short)1);
  private static final TField ACT_NAME_FIELD_DESC = new TField("actName", TType.STRING, (short)2);
  private static final TField PHOTO_URL_FIELD_DESC = new TField("photoURL", TType.STRING, (short)3);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short)4);
  private static final TField USE_COUNT_FIELD_DESC = new TField("useCount", TType.I64, (short)5);
  private static final TField LIKE_COUNT_FIELD_DESC = new TField("likeCount", TType.I64, (short)6);
  private static final TField COMMENT_COUNT_FIELD_DESC = new TField("commentCount", TType.I64, (short)7);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)8);
  /**
   * Keyed by the scheme class a protocol reports from getScheme(). read and write fetch a new
   * scheme object from the matching factory on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AmusementStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AmusementTupleSchemeFactory());
  }
  /**
   * The fields are public, so code can assign them directly, but assigning a long this way leaves
   * its bit in __isset_bitfield unchanged. Only setFieldValue, the setXIsSet methods, the read
   * paths and the copy constructor change those bits.
   */
  public long actId;
  public String actName;
  public String photoURL;
  public LinkText content;
  public long useCount;
  public long likeCount;
  public long commentCount;
  public long createTime;
  /**
   * Bit positions inside __isset_bitfield, one for each of the five long fields, which leaves
   * three of the byte's eight bits unused.
   */
  private static final int __ACTID_ISSET_ID = 0;
  private static final int __USECOUNT_ISSET_ID = 1;
  private static final int __LIKECOUNT_ISSET_ID = 2;
  private static final int __COMMENTCOUNT_ISSET_ID = 3;
  private static final int __CREATETIME_ISSET_ID = 4;
  private byte __isset_bitfield = 0;
  /**
   * Links each field's Thrift id to its name. The generic getFieldValue, setFieldValue, isSet and
   * fieldForId methods use these constants to address fields without naming them in code.
   */
  public enum Field implements TFieldIdEnum {
    ACT_ID((short)1, "actId"),
    ACT_NAME((short)2, "actName"),
    PHOTO_URL((short)3, "photoURL"),
    CONTENT((short)4, "content"),
    USE_COUNT((short)5, "useCount"),
    LIKE_COUNT((short)6, "likeCount"),
    COMMENT_COUNT((short)7, "commentCount"),
    CREATE_TIME((short)8, "createTime");
    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any name that is not a field name.
     */
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for an id outside 1 to 8, for example 9, so callers must check for null.
     * findByThriftIdOrThrow turns that case into an IllegalArgumentException instead.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return ACT_ID;
        case 2: return ACT_NAME;
        case 3: return PHOTO_URL;
        case 4: return CONTENT;
        case 5: return USE_COUNT;
        case 6: return LIKE_COUNT;
        case 7: return COMMENT_COUNT;
        case 8: return CREATE_TIME;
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
   * Read-only per-field metadata. Registering it with FieldMetaData under Amusement.class lets
   * Thrift's generic utilities find this struct's field types by class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.ACT_ID, new FieldMetaData("actId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.ACT_NAME, new FieldMetaData("actName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.PHOTO_URL, new FieldMetaData("photoURL", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LinkText.class)));
    tmpMap.put(Field.USE_COUNT, new FieldMetaData("useCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.LIKE_COUNT, new FieldMetaData("likeCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.COMMENT_COUNT, new FieldMetaData("commentCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Amusement.class, metaDataMap);
  }
  public Amusement() {}
  /**
   * Copies the isset bits first so the copy reports the same set state for the longs. The strings
   * are shared because they are immutable, while content goes through the LinkText copy
   * constructor instead of sharing the reference.
   */
  public Amusement(Amusement other) {
    __isset_bitfield = other.__isset_bitfield;
    this.actId = other.actId;
    if (other.isSetActName()) this.actName = other.actName;
    if (other.isSetPhotoURL()) this.photoURL = other.photoURL;
    if (other.isSetContent()) this.content = new LinkText(other.content);
    this.useCount = other.useCount;
    this.likeCount = other.likeCount;
    this.commentCount = other.commentCount;
    this.createTime = other.createTime;
  }
  public Amusement deepCopy() { return new Amusement(this); }
  /**
   * Puts every field back to its default. Each long returns to 0 with its bit cleared, and each
   * reference becomes null, which is also what makes its isSet check false.
   */
  public void clear() {
    setActIdIsSet(false);
    this.actId = 0;
    this.actName = null;
    this.photoURL = null;
    this.content = null;
    setUseCountIsSet(false);
    this.useCount = 0;
    setLikeCountIsSet(false);
    this.likeCount = 0;
    setCommentCountIsSet(false);
    this.commentCount = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0;
  }
  /**
   * A long has no null, so presence for actId and the counters comes from the bit byte. For
   * actName, photoURL and content, presence is only a null test.
   */
  public boolean isSetActId() { return EncodingUtils.testBit(__isset_bitfield, __ACTID_ISSET_ID); }
  public void setActIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACTID_ISSET_ID, value); }
  public boolean isSetActName() { return this.actName != null; }
  public String getPhotoURL() { return this.photoURL; }
  public boolean isSetPhotoURL() { return this.photoURL != null; }
  public boolean isSetContent() { return this.content != null; }
  public boolean isSetUseCount() { return EncodingUtils.testBit(__isset_bitfield, __USECOUNT_ISSET_ID); }
  public void setUseCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USECOUNT_ISSET_ID, value); }
  public boolean isSetLikeCount() { return EncodingUtils.testBit(__isset_bitfield, __LIKECOUNT_ISSET_ID); }
  public void setLikeCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LIKECOUNT_ISSET_ID, value); }
  public boolean isSetCommentCount() { return EncodingUtils.testBit(__isset_bitfield, __COMMENTCOUNT_ISSET_ID); }
  public void setCommentCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMENTCOUNT_ISSET_ID, value); }
  public boolean isSetCreateTime() { return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID); }
  public void setCreateTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value); }
  /**
   * A null value clears a long's bit but leaves the old number in the field. For example, after
   * useCount was 5, setFieldValue(USE_COUNT, null) keeps 5 while isSetUseCount() turns false. A
   * non-null value must be a Long, String or LinkText matching the field, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case ACT_ID: if (value == null) setActIdIsSet(false); else { this.actId = (Long)value; setActIdIsSet(true); } break;
      case ACT_NAME: this.actName = (String)value; break;
      case PHOTO_URL: this.photoURL = (String)value; break;
      case CONTENT: this.content = (LinkText)value; break;
      case USE_COUNT: if (value == null) setUseCountIsSet(false); else { this.useCount = (Long)value; setUseCountIsSet(true); } break;
      case LIKE_COUNT: if (value == null) setLikeCountIsSet(false); else { this.likeCount = (Long)value; setLikeCountIsSet(true); } break;
      case COMMENT_COUNT: if (value == null) setCommentCountIsSet(false); else { this.commentCount = (Long)value; setCommentCountIsSet(true); } break;
      case CREATE_TIME: if (value == null) setCreateTimeIsSet(false); else { this.createTime = (Long)value; setCreateTimeIsSet(true); } break;
    }
  }
  /**
   * Returns a long boxed at its current value whether or not its bit is set, so an unset long
   * comes back as a number, never as null.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case ACT_ID: return this.actId;
      case ACT_NAME: return this.actName;
      case PHOTO_URL: return this.photoURL;
      case CONTENT: return this.content;
      case USE_COUNT: return this.useCount;
      case LIKE_COUNT: return this.likeCount;
      case COMMENT_COUNT: return this.commentCount;
      case CREATE_TIME: return this.createTime;
    }
    throw new IllegalStateException();
  }
  /**
   * Rejects a null field with IllegalArgumentException before the switch, then hands off to the
   * presence check for that one field.
   */
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case ACT_ID: return isSetActId();
      case ACT_NAME: return isSetActName();
      case PHOTO_URL: return isSetPhotoURL();
      case CONTENT: return isSetContent();
      case USE_COUNT: return isSetUseCount();
      case LIKE_COUNT: return isSetLikeCount();
      case COMMENT_COUNT: return isSetCommentCount();
      case CREATE_TIME: return isSetCreateTime();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Amusement && equals((Amusement)that); }
  /**
   * Compares the longs by value only and ignores the isset bits, so an unset actId of 0 equals a
   * set actId of 0. References must first agree on presence and are then compared with equals.
   */
  public boolean equals(Amusement that) {
    if (that == null) return false;
    if (this.actId != that.actId) return false;
    if (isSetActName() != that.isSetActName() || isSetActName() && !this.actName.equals(that.actName)) return false;
    if (isSetPhotoURL() != that.isSetPhotoURL() || isSetPhotoURL() && !this.photoURL.equals(that.photoURL)) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (this.useCount != that.useCount) return false;
    if (this.likeCount != that.likeCount) return false;
    if (this.commentCount != that.commentCount) return false;
    if (this.createTime != that.createTime) return false;
    return true;
  }
  /**
   * Follows equals so that equal objects hash alike. A constant true stands in for each long's
   * presence, and a reference's value is added only when it is present. For example, a null
   * actName adds false and nothing else for that slot.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(actId);
    list.add(isSetActName());
    if (isSetActName()) list.add(actName);
    list.add(isSetPhotoURL());
    if (isSetPhotoURL()) list.add(photoURL);
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(true);
    list.add(useCount);
    list.add(true);
    list.add(likeCount);
    list.add(true);
    list.add(commentCount);
    list.add(true);
    list.add(createTime);
    return list.hashCode();
  }
  /**
   * If the classes differ, the objects are ordered by class name. Otherwise the fields are
   * compared in id order, and the first difference decides. For a reference, an absent value sorts
   * before a present one because false compares below true, and values are compared only when both
   * are present.
   */
  public int compareTo(Amusement other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.actId, other.actId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetActName()).compareTo(other.isSetActName())) != 0) return c;
    if (isSetActName() && (c = TBaseHelper.compareTo(this.actName, other.actName)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPhotoURL()).compareTo(other.isSetPhotoURL())) != 0) return c;
    if (isSetPhotoURL() && (c = TBaseHelper.compareTo(this.photoURL, other.photoURL)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.useCount, other.useCount)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.likeCount, other.likeCount)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.commentCount, other.commentCount)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.createTime, other.createTime)) != 0) return c;
    return 0;
  }
  /**
   * Returns null for an unknown id, just as findByThriftId does.
   */
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Both methods depend on the protocol's scheme class being one of the two keys put into schemes.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Prints absent references as null and prints longs as stored, whether or not their bits are
   * set.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("Amusement(");
    sb.append("actId:").append(this.actId);
    sb.append(", actName:").append(this.actName);
    sb.append(", photoURL:").append(this.photoURL);
    sb.append(", content:").append(this.content);
    sb.append(", useCount:").append(this.useCount);
    sb.append(", likeCount:").append(this.likeCount);
    sb.append(", commentCount:").append(this.commentCount);
    sb.append(", createTime:").append(this.createTime);
    return sb.append(")").toString();
  }
  /**
   * Only checks content, by calling its validate. Every field here has DEFAULT requirement, so an
   * empty record passes.
   */
  public void validate() throws TException {
    if (content != null) content.validate();
  }
  /**
   * Java serialization is redirected to Thrift's compact protocol over the object stream. A
   * TException is wrapped in IOException because these hooks may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Clears the bit byte before reading, so that afterwards only the longs present in the stream
   * are marked as set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class AmusementStandardSchemeFactory implements SchemeFactory {
    public AmusementStandardScheme getScheme() { return new AmusementStandardScheme(); }
  }
  private static class AmusementStandardScheme extends StandardScheme<Amusement> {
    /**
     * Reads field headers until STOP. A known id with the wrong wire type and any unknown id are
     * skipped rather than failing, so data with extra or changed fields still loads. Fields
     * missing from the stream keep their current values, and validate runs only after the whole
     * struct has been read.
     */
    public void read(TProtocol iprot, Amusement struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.actId = iprot.readI64();
              struct.setActIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.actName = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.photoURL = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRUCT) {
              // A new LinkText is created before reading, so any earlier content object is
              // replaced rather than merged into.
              struct.content = new LinkText();
              struct.content.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.I64) {
              struct.useCount = iprot.readI64();
              struct.setUseCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.I64) {
              struct.likeCount = iprot.readI64();
              struct.setLikeCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            if (schemeField.type == TType.I64) {
              struct.commentCount = iprot.readI64();
              struct.setCommentCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 8:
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
     * Validates first, then writes the five longs every time, even when their bits are clear. The
     * three references are written only when non-null, and writeFieldStop closes the field list so
     * a reader's loop ends.
     */
    public void write(TProtocol oprot, Amusement struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ACT_ID_FIELD_DESC);
      oprot.writeI64(struct.actId);
      oprot.writeFieldEnd();
      if (struct.actName != null) {
        oprot.writeFieldBegin(ACT_NAME_FIELD_DESC);
        oprot.writeString(struct.actName);
        oprot.writeFieldEnd();
      }
      if (struct.photoURL != null) {
        oprot.writeFieldBegin(PHOTO_URL_FIELD_DESC);
        oprot.writeString(struct.photoURL);
        oprot.writeFieldEnd();
      }
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        struct.content.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(USE_COUNT_FIELD_DESC);
      oprot.writeI64(struct.useCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LIKE_COUNT_FIELD_DESC);
      oprot.writeI64(struct.likeCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMMENT_COUNT_FIELD_DESC);
      oprot.writeI64(struct.commentCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class AmusementTupleSchemeFactory implements SchemeFactory {
    public AmusementTupleScheme getScheme() { return new AmusementTupleScheme(); }
  }
  private static class AmusementTupleScheme extends TupleScheme<Amusement> {
    /**
     * The write order must match read below exactly: actId, useCount, likeCount, commentCount,
     * createTime, then a 3-bit mask, then the present optional values in bit order. For example,
     * with actName and content set and photoURL null, the mask has bits 0 and 2, followed by the
     * actName string and the content struct. No field ids are written, so both ends need the same
     * field list.
     */
    public void write(TProtocol prot, Amusement struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.actId);
      oprot.writeI64(struct.useCount);
      oprot.writeI64(struct.likeCount);
      oprot.writeI64(struct.commentCount);
      oprot.writeI64(struct.createTime);
      BitSet optionals = new BitSet();
      if (struct.isSetActName()) optionals.set(0);
      if (struct.isSetPhotoURL()) optionals.set(1);
      if (struct.isSetContent()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetActName()) oprot.writeString(struct.actName);
      if (struct.isSetPhotoURL()) oprot.writeString(struct.photoURL);
      if (struct.isSetContent()) struct.content.write(oprot);
    }
    /**
     * Assumes the writer's exact layout. All five long bits are set without any check, because the
     * tuple form always carries the five longs.
     */
    public void read(TProtocol prot, Amusement struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.actId = iprot.readI64();
      struct.setActIdIsSet(true);
      struct.useCount = iprot.readI64();
      struct.setUseCountIsSet(true);
      struct.likeCount = iprot.readI64();
      struct.setLikeCountIsSet(true);
      struct.commentCount = iprot.readI64();
      struct.setCommentCountIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      // The mask says which optional values follow: bit 0 is actName, bit 1 is photoURL and bit 2
      // is content. A clear bit leaves that field's current value untouched.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) struct.actName = iprot.readString();
      if (incoming.get(1)) struct.photoURL = iprot.readString();
      if (incoming.get(2)) {
        struct.content = new LinkText();
        struct.content.read(iprot);
      }
    }
  }
}
