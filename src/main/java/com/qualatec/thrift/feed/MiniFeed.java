/*
 * Holds a feed record made of two 64-bit values, a 32-bit type, a nested user struct, two nested
 * link-text structs and a photo string, and converts it to and from Apache Thrift protocols. read
 * and write look up a scheme in the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields ending in a stop marker, and the tuple scheme writes the
 * three primitives followed by a 4-bit presence mask. Primitive fields record presence in one
 * shared bit byte, while object fields count as set whenever they are non-null. Java serialization
 * is routed through the compact protocol.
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

public class MiniFeed implements Serializable, Cloneable, Comparable<MiniFeed>, TBase<MiniFeed, MiniFeed.Field> {
  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The standard scheme
   * writes these ids, and the reader's switch uses the same numbers 1 to 7, so the two must stay
   * in step or values land in the wrong field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("MiniFeed");
  private static final TField ORIGIN_FEED_ID_FIELD_DESC = new TField("originFeedId", TType.I64, (short)1);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)2);
  private static final TField USER_FIELD_DESC = new TField("user", TType.STRUCT, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)4);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short)5);
  private static final TField ORIGIN_CONTENT_FIELD_DESC = new TField("originContent", TType.STRUCT, (short)6);
  private static final TField ORIGIN_PHOTO_FIELD_DESC = new TField("originPhoto", TType.STRING, (short)7);
  /**
   * Maps the scheme class reported by a protocol to this struct's factory. read and write index
   * into it directly, so a protocol whose scheme class is not a key here makes get return null,
   * and the chained getScheme call then throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MiniFeedStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MiniFeedTupleSchemeFactory());
  }
  /**
   * Fields are public and can be assigned directly. Doing so for originFeedId, createTime or type
   * does not touch their presence bits, so isSet keeps reporting false until the matching
   * setXIsSet(true) call is made.
   */
  public long originFeedId;
  public long createTime;
  public FeedUserInfo user;
  public int type;
  public LinkText content;
  public LinkText originContent;
  public String originPhoto;
  /**
   * Bit positions inside __isset_bitfield. A byte holds up to eight such flags, and three are used
   * here.
   */
  private static final int __ORIGINFEEDID_ISSET_ID = 0;
  private static final int __CREATETIME_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  /**
   * Presence bits for the primitive fields, which cannot use null to signal absence. The copy
   * constructor copies the byte as a whole, and readObject zeroes it before reading.
   */
  private byte __isset_bitfield = 0;
  /**
   * Names each field by wire id and by name, so generic code can reach a field through
   * setFieldValue, getFieldValue and isSet without knowing its Java member.
   */
  public enum Field implements TFieldIdEnum {
    ORIGIN_FEED_ID((short)1, "originFeedId"),
    CREATE_TIME((short)2, "createTime"),
    USER((short)3, "user"),
    TYPE((short)4, "type"),
    CONTENT((short)5, "content"),
    ORIGIN_CONTENT((short)6, "originContent"),
    ORIGIN_PHOTO((short)7, "originPhoto");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once at class load, so findByName is a plain map lookup and returns null for an
      // unknown name.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return ORIGIN_FEED_ID;
        case 2: return CREATE_TIME;
        case 3: return USER;
        case 4: return TYPE;
        case 5: return CONTENT;
        case 6: return ORIGIN_CONTENT;
        case 7: return ORIGIN_PHOTO;
        // An unknown id yields null here, which fieldForId passes straight on;
        // findByThriftIdOrThrow turns the same case into an IllegalArgumentException.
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
   * Read-only per-field metadata in which every field has DEFAULT requirement. It is registered
   * under MiniFeed.class, so library code can find it by class alone.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.ORIGIN_FEED_ID, new FieldMetaData("originFeedId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.USER, new FieldMetaData("user", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, FeedUserInfo.class)));
    tmpMap.put(Field.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LinkText.class)));
    tmpMap.put(Field.ORIGIN_CONTENT, new FieldMetaData("originContent", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LinkText.class)));
    tmpMap.put(Field.ORIGIN_PHOTO, new FieldMetaData("originPhoto", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MiniFeed.class, metaDataMap);
  }
  public MiniFeed() {}
  /**
   * Copies the presence byte first and then the values. The user and content structs are rebuilt
   * through their own copy constructors, the string reference is shared because String is
   * immutable, and an unset object field stays null in the copy.
   */
  public MiniFeed(MiniFeed other) {
    __isset_bitfield = other.__isset_bitfield;
    this.originFeedId = other.originFeedId;
    this.createTime = other.createTime;
    if (other.isSetUser()) this.user = new FeedUserInfo(other.user);
    this.type = other.type;
    if (other.isSetContent()) this.content = new LinkText(other.content);
    if (other.isSetOriginContent()) this.originContent = new LinkText(other.originContent);
    if (other.isSetOriginPhoto()) this.originPhoto = other.originPhoto;
  }
  public MiniFeed deepCopy() { return new MiniFeed(this); }
  /**
   * Returns every field to its unset state: the primitive flags are cleared and their values
   * zeroed, and the object references are set to null.
   */
  public void clear() {
    setOriginFeedIdIsSet(false);
    this.originFeedId = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    this.user = null;
    setTypeIsSet(false);
    this.type = 0;
    this.content = null;
    this.originContent = null;
    this.originPhoto = null;
  }
  /**
   * Presence of the primitives is read and written through the EncodingUtils bit helpers on the
   * shared byte, so each flag changes without disturbing the other two.
   */
  public boolean isSetOriginFeedId() { return EncodingUtils.testBit(__isset_bitfield, __ORIGINFEEDID_ISSET_ID); }
  public void setOriginFeedIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORIGINFEEDID_ISSET_ID, value); }
  public boolean isSetCreateTime() { return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID); }
  public void setCreateTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value); }
  public boolean isSetUser() { return this.user != null; }
  public int getType() { return this.type; }
  public boolean isSetType() { return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID); }
  public void setTypeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value); }
  public LinkText getContent() { return this.content; }
  public boolean isSetContent() { return this.content != null; }
  public LinkText getOriginContent() { return this.originContent; }
  public boolean isSetOriginContent() { return this.originContent != null; }
  public String getOriginPhoto() { return this.originPhoto; }
  public boolean isSetOriginPhoto() { return this.originPhoto != null; }
  /**
   * For a primitive, passing null only clears its presence bit and leaves the old value in place.
   * For an object field, null is stored as is and so counts as unset. A value of the wrong boxed
   * type, for example an Integer for ORIGIN_FEED_ID, throws ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case ORIGIN_FEED_ID: if (value == null) setOriginFeedIdIsSet(false); else { this.originFeedId = (Long)value; setOriginFeedIdIsSet(true); } break;
      case CREATE_TIME: if (value == null) setCreateTimeIsSet(false); else { this.createTime = (Long)value; setCreateTimeIsSet(true); } break;
      case USER: this.user = (FeedUserInfo)value; break;
      case TYPE: if (value == null) setTypeIsSet(false); else { this.type = (Integer)value; setTypeIsSet(true); } break;
      case CONTENT: this.content = (LinkText)value; break;
      case ORIGIN_CONTENT: this.originContent = (LinkText)value; break;
      case ORIGIN_PHOTO: this.originPhoto = (String)value; break;
    }
  }
  /**
   * Primitives are returned autoboxed whether or not they are set, so an unset type comes back as
   * Integer 0.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case ORIGIN_FEED_ID: return this.originFeedId;
      case CREATE_TIME: return this.createTime;
      case USER: return this.user;
      case TYPE: return this.type;
      case CONTENT: return this.content;
      case ORIGIN_CONTENT: return this.originContent;
      case ORIGIN_PHOTO: return this.originPhoto;
    }
    // A null field argument never gets here, because the switch above throws NullPointerException
    // first.
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case ORIGIN_FEED_ID: return isSetOriginFeedId();
      case CREATE_TIME: return isSetCreateTime();
      case USER: return isSetUser();
      case TYPE: return isSetType();
      case CONTENT: return isSetContent();
      case ORIGIN_CONTENT: return isSetOriginContent();
      case ORIGIN_PHOTO: return isSetOriginPhoto();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof MiniFeed && equals((MiniFeed)that); }
  /**
   * The three primitives are compared by value alone, ignoring their presence bits, so an instance
   * with type set to 0 equals one whose type was never set. Object fields must agree on presence
   * and, when present, on equals.
   */
  public boolean equals(MiniFeed that) {
    if (that == null) return false;
    if (this.originFeedId != that.originFeedId) return false;
    if (this.createTime != that.createTime) return false;
    if (isSetUser() != that.isSetUser() || isSetUser() && !this.user.equals(that.user)) return false;
    if (this.type != that.type) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (isSetOriginContent() != that.isSetOriginContent() || isSetOriginContent() && !this.originContent.equals(that.originContent)) return false;
    if (isSetOriginPhoto() != that.isSetOriginPhoto() || isSetOriginPhoto() && !this.originPhoto.equals(that.originPhoto)) return false;
    return true;
  }
  /**
   * Builds a list that mirrors equals. Each primitive contributes a constant true plus its value.
   * Each object field contributes its presence flag, followed by its value only when present.
   * Equal objects therefore yield equal lists and so equal hashes.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(originFeedId);
    list.add(true);
    list.add(createTime);
    list.add(isSetUser());
    if (isSetUser()) list.add(user);
    list.add(true);
    list.add(type);
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(isSetOriginContent());
    if (isSetOriginContent()) list.add(originContent);
    list.add(isSetOriginPhoto());
    if (isSetOriginPhoto()) list.add(originPhoto);
    return list.hashCode();
  }
  /**
   * Orders fields in id sequence, and the first nonzero result decides. Primitives compare by
   * value. Object fields compare first by presence, with unset sorting before set because false
   * orders before true, and then by value when both sides are set.
   */
  public int compareTo(MiniFeed other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.originFeedId, other.originFeedId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.createTime, other.createTime)) != 0) return c;
    if ((c = Boolean.valueOf(isSetUser()).compareTo(other.isSetUser())) != 0) return c;
    if (isSetUser() && (c = TBaseHelper.compareTo(this.user, other.user)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.type, other.type)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = Boolean.valueOf(isSetOriginContent()).compareTo(other.isSetOriginContent())) != 0) return c;
    if (isSetOriginContent() && (c = TBaseHelper.compareTo(this.originContent, other.originContent)) != 0) return c;
    if ((c = Boolean.valueOf(isSetOriginPhoto()).compareTo(other.isSetOriginPhoto())) != 0) return c;
    if (isSetOriginPhoto() && (c = TBaseHelper.compareTo(this.originPhoto, other.originPhoto)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Each call asks the factory for a new scheme instance, so no reader state carries over between
   * calls.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Prints every field, including unset ones, so an absent object shows as null and an unset
   * primitive shows as 0.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("MiniFeed(");
    sb.append("originFeedId:").append(this.originFeedId);
    sb.append(", createTime:").append(this.createTime);
    sb.append(", user:").append(this.user);
    sb.append(", type:").append(this.type);
    sb.append(", content:").append(this.content);
    sb.append(", originContent:").append(this.originContent);
    sb.append(", originPhoto:").append(this.originPhoto);
    return sb.append(")").toString();
  }
  /**
   * Makes no checks of its own, since every field has DEFAULT requirement; it only delegates to
   * whichever nested structs are present.
   */
  public void validate() throws TException {
    if (user != null) user.validate();
    if (content != null) content.validate();
    if (originContent != null) originContent.validate();
  }
  /**
   * Replaces default Java serialization with the compact protocol written over the object stream,
   * and wraps protocol errors in IOException so the method keeps the serialization signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Starts from an empty presence byte, so only the fields actually present in the stream end up
    // marked as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class MiniFeedStandardSchemeFactory implements SchemeFactory {
    public MiniFeedStandardScheme getScheme() { return new MiniFeedStandardScheme(); }
  }
  private static class MiniFeedStandardScheme extends StandardScheme<MiniFeed> {
    /**
     * Reads tagged fields in a loop until the stop marker. An unknown id, or a known id arriving
     * with an unexpected wire type, is skipped rather than rejected, which leaves that field
     * holding whatever it held before. Nested structs are allocated fresh before reading, so no
     * earlier content is merged into them.
     */
    public void read(TProtocol iprot, MiniFeed struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.originFeedId = iprot.readI64();
              struct.setOriginFeedIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRUCT) {
              struct.user = new FeedUserInfo();
              struct.user.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.STRUCT) {
              struct.content = new LinkText();
              struct.content.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.STRUCT) {
              struct.originContent = new LinkText();
              struct.originContent.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            // Strings have no presence bit; storing a non-null value is what marks the field as
            // set.
            if (schemeField.type == TType.STRING) struct.originPhoto = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate runs only after the whole struct has been consumed, so the nested checks see
      // fully read data.
      struct.validate();
    }
    /**
     * Writes the three primitives unconditionally, even when their presence bits are clear, so a
     * standard reader always marks them as set. Object fields are written only when non-null.
     */
    public void write(TProtocol oprot, MiniFeed struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ORIGIN_FEED_ID_FIELD_DESC);
      oprot.writeI64(struct.originFeedId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      if (struct.user != null) {
        oprot.writeFieldBegin(USER_FIELD_DESC);
        struct.user.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        struct.content.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.originContent != null) {
        oprot.writeFieldBegin(ORIGIN_CONTENT_FIELD_DESC);
        struct.originContent.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.originPhoto != null) {
        oprot.writeFieldBegin(ORIGIN_PHOTO_FIELD_DESC);
        oprot.writeString(struct.originPhoto);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class MiniFeedTupleSchemeFactory implements SchemeFactory {
    public MiniFeedTupleScheme getScheme() { return new MiniFeedTupleScheme(); }
  }
  private static class MiniFeedTupleScheme extends TupleScheme<MiniFeed> {
    /**
     * Writes in a fixed order that read must mirror exactly: the three primitives, then a 4-bit
     * mask, then only the present values in mask order. Bit 0 is user, 1 is content, 2 is
     * originContent and 3 is originPhoto. For example, with only content and originPhoto present,
     * bits 1 and 3 are set and just those two values follow.
     */
    public void write(TProtocol prot, MiniFeed struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.originFeedId);
      oprot.writeI64(struct.createTime);
      oprot.writeI32(struct.type);
      BitSet optionals = new BitSet();
      if (struct.isSetUser()) optionals.set(0);
      if (struct.isSetContent()) optionals.set(1);
      if (struct.isSetOriginContent()) optionals.set(2);
      if (struct.isSetOriginPhoto()) optionals.set(3);
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetUser()) struct.user.write(oprot);
      if (struct.isSetContent()) struct.content.write(oprot);
      if (struct.isSetOriginContent()) struct.originContent.write(oprot);
      if (struct.isSetOriginPhoto()) oprot.writeString(struct.originPhoto);
    }
    /**
     * Assumes the peer wrote the same layout, since the tuple form carries no field ids. The
     * primitives are always marked set, and each optional is read only when its mask bit is on; an
     * absent one is left untouched.
     */
    public void read(TProtocol prot, MiniFeed struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.originFeedId = iprot.readI64();
      struct.setOriginFeedIdIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      struct.type = iprot.readI32();
      struct.setTypeIsSet(true);
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.user = new FeedUserInfo();
        struct.user.read(iprot);
      }
      if (incoming.get(1)) {
        struct.content = new LinkText();
        struct.content.read(iprot);
      }
      if (incoming.get(2)) {
        struct.originContent = new LinkText();
        struct.originContent.read(iprot);
      }
      if (incoming.get(3)) struct.originPhoto = iprot.readString();
    }
  }
}
