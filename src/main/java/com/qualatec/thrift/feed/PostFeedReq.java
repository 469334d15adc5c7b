/*
 * Carries four fields and moves them over Thrift protocols: content (a LinkText struct), a list of
 * photo strings, a fakeId string and an actId long. read and write pick a standard or tuple scheme
 * from the static schemes map by the protocol's scheme class. The three object fields count as set
 * when non-null. actId is a primitive, so its set state lives in bit 0 of __isset_bitfield, which
 * setActId, setFieldValue and both read paths turn on. equals, hashCode and compareTo walk the
 * fields in id order, and validate runs before writing and after standard reads, recursing into
 * content.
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class PostFeedReq implements Serializable, Cloneable, Comparable<PostFeedReq>, TBase<PostFeedReq, PostFeedReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("PostFeedReq");
  /**
   * Wire descriptors giving names, Thrift types and field ids 1 to 4 that the standard writer
   * emits; the standard reader matches on the same ids and types.
   */
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short)1);
  private static final TField PHOTO_LIST_FIELD_DESC = new TField("photoList", TType.LIST, (short)2);
  private static final TField FAKE_ID_FIELD_DESC = new TField("fakeId", TType.STRING, (short)3);
  private static final TField ACT_ID_FIELD_DESC = new TField("actId", TType.I64, (short)4);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostFeedReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostFeedReqTupleSchemeFactory());
  }
  public LinkText content;
  public List<String> photoList;
  public String fakeId;
  /**
   * Primitive, so it can't be null; whether it was set is tracked in __isset_bitfield instead.
   */
  public long actId;
  /**
   * Bit position of actId's set flag within __isset_bitfield; a byte can hold up to eight such
   * flags.
   */
  private static final int __ACTID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    CONTENT((short)1, "content"),
    PHOTO_LIST((short)2, "photoList"),
    FAKE_ID((short)3, "fakeId"),
    ACT_ID((short)4, "actId");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps wire field ids to constants; unknown ids give null rather than throwing, and
     * findByThriftIdOrThrow is the throwing variant.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONTENT;
        case 2: return PHOTO_LIST;
        case 3: return FAKE_ID;
        case 4: return ACT_ID;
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
    // Records each field's requirement (DEFAULT) and type, including list<string> for photoList
    // and the LinkText struct type for content, then registers the unmodifiable map under this
    // class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LinkText.class)));
    tmpMap.put(Field.PHOTO_LIST, new FieldMetaData("photoList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    tmpMap.put(Field.FAKE_ID, new FieldMetaData("fakeId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.ACT_ID, new FieldMetaData("actId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostFeedReq.class, metaDataMap);
  }
  public PostFeedReq() {}
  /**
   * Copies the isset bits first so actId keeps its set state. content goes through LinkText's copy
   * constructor and photoList into a new ArrayList, while the String elements and fakeId are
   * shared, since strings are immutable.
   */
  public PostFeedReq(PostFeedReq other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetContent()) this.content = new LinkText(other.content);
    if (other.isSetPhotoList()) this.photoList = new ArrayList<String>(other.photoList);
    if (other.isSetFakeId()) this.fakeId = other.fakeId;
    this.actId = other.actId;
  }
  public PostFeedReq deepCopy() { return new PostFeedReq(this); }
  /**
   * Nulls the object fields, zeroes actId and clears its isset bit, leaving the same state as a
   * freshly constructed instance.
   */
  public void clear() {
    this.content = null;
    this.photoList = null;
    this.fakeId = null;
    setActIdIsSet(false);
    this.actId = 0;
  }
  public PostFeedReq setContent(LinkText content) { this.content = content; return this; }
  public boolean isSetContent() { return this.content != null; }
  public PostFeedReq setPhotoList(List<String> photoList) { this.photoList = photoList; return this; }
  public boolean isSetPhotoList() { return this.photoList != null; }
  public PostFeedReq setFakeId(String fakeId) { this.fakeId = fakeId; return this; }
  public boolean isSetFakeId() { return this.fakeId != null; }
  /**
   * Setters return this so calls can be chained; only setActId also flips an isset bit, since the
   * other fields are judged set by being non-null.
   */
  public PostFeedReq setActId(long actId) { this.actId = actId; setActIdIsSet(true); return this; }
  public boolean isSetActId() { return EncodingUtils.testBit(__isset_bitfield, __ACTID_ISSET_ID); }
  public void setActIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACTID_ISSET_ID, value); }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONTENT: this.content = (LinkText)value; break;
      case PHOTO_LIST: this.photoList = (List<String>)value; break;
      case FAKE_ID: this.fakeId = (String)value; break;
      // A null value clears actId's isset bit but leaves the stored number unchanged; otherwise
      // the Long is unboxed and the bit is set.
      case ACT_ID: if (value == null) setActIdIsSet(false); else { this.actId = (Long)value; setActIdIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONTENT: return this.content;
      case PHOTO_LIST: return this.photoList;
      case FAKE_ID: return this.fakeId;
      // actId is autoboxed to a Long and returned even when its isset bit is clear.
      case ACT_ID: return this.actId;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONTENT: return isSetContent();
      case PHOTO_LIST: return isSetPhotoList();
      case FAKE_ID: return isSetFakeId();
      case ACT_ID: return isSetActId();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostFeedReq && equals((PostFeedReq)that); }
  public boolean equals(PostFeedReq that) {
    if (that == null) return false;
    // Each object field must be set on both sides or on neither, and equal when set; actId is
    // compared by value alone, so its isset bit plays no part in equality.
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (isSetPhotoList() != that.isSetPhotoList() || isSetPhotoList() && !this.photoList.equals(that.photoList)) return false;
    if (isSetFakeId() != that.isSetFakeId() || isSetFakeId() && !this.fakeId.equals(that.fakeId)) return false;
    if (this.actId != that.actId) return false;
    return true;
  }
  /**
   * Builds a list of set flags and values in field order and hashes it. actId always contributes
   * true plus its value, matching equals, which ignores its isset bit. For example, an instance
   * with only fakeId "x" set hashes the list [false, false, true, "x", true, 0].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(isSetPhotoList());
    if (isSetPhotoList()) list.add(photoList);
    list.add(isSetFakeId());
    if (isSetFakeId()) list.add(fakeId);
    list.add(true);
    list.add(actId);
    return list.hashCode();
  }
  /**
   * Orders field by field in id order. For each object field an unset value sorts before a set one
   * (false before true), then set values are compared via TBaseHelper; actId is compared by value
   * last.
   */
  public int compareTo(PostFeedReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPhotoList()).compareTo(other.isSetPhotoList())) != 0) return c;
    if (isSetPhotoList() && (c = TBaseHelper.compareTo(this.photoList, other.photoList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFakeId()).compareTo(other.isSetFakeId())) != 0) return c;
    if (isSetFakeId() && (c = TBaseHelper.compareTo(this.fakeId, other.fakeId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.actId, other.actId)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostFeedReq(");
    sb.append("content:").append(this.content);
    sb.append(", photoList:").append(this.photoList);
    sb.append(", fakeId:").append(this.fakeId);
    sb.append(", actId:").append(this.actId);
    return sb.append(")").toString();
  }
  /**
   * Only content is checked, by recursing into its own validate; null fields pass because none is
   * required.
   */
  public void validate() throws TException {
    if (content != null) content.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Clears the isset bits before reading so actId counts as set only if the stream carries it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostFeedReqStandardSchemeFactory implements SchemeFactory {
    public PostFeedReqStandardScheme getScheme() { return new PostFeedReqStandardScheme(); }
  }
  private static class PostFeedReqStandardScheme extends StandardScheme<PostFeedReq> {
    /**
     * Reads field headers until STOP and dispatches on the field id. A field whose wire type
     * doesn't match the expected one, or whose id is unknown, is skipped by type so the stream
     * stays aligned.
     */
    public void read(TProtocol iprot, PostFeedReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRUCT) {
              struct.content = new LinkText();
              struct.content.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // Presizes the list from the declared element count, then reads exactly that many
                // strings before closing the list.
                struct.photoList = new ArrayList<String>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  String _e1;
                  _e1 = iprot.readString();
                  struct.photoList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.fakeId = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I64) {
              struct.actId = iprot.readI64();
              struct.setActIdIsSet(true);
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
     * validate runs before any bytes are written. Null object fields are left out of the output,
     * but actId is always written, set or not, followed by the stop marker.
     */
    public void write(TProtocol oprot, PostFeedReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        struct.content.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.photoList != null) {
        oprot.writeFieldBegin(PHOTO_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, struct.photoList.size()));
        for (String _e2 : struct.photoList) {
          oprot.writeString(_e2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.fakeId != null) {
        oprot.writeFieldBegin(FAKE_ID_FIELD_DESC);
        oprot.writeString(struct.fakeId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ACT_ID_FIELD_DESC);
      oprot.writeI64(struct.actId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostFeedReqTupleSchemeFactory implements SchemeFactory {
    public PostFeedReqTupleScheme getScheme() { return new PostFeedReqTupleScheme(); }
  }
  private static class PostFeedReqTupleScheme extends TupleScheme<PostFeedReq> {
    /**
     * Tuple layout is actId first, then a 3-bit presence mask (bit 0 content, bit 1 photoList, bit
     * 2 fakeId), then the present fields in that order with no headers. For example, with content
     * and fakeId set and photoList null, bits 0 and 2 are set. The reader below must consume
     * fields in exactly this order.
     */
    public void write(TProtocol prot, PostFeedReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.actId);
      BitSet optionals = new BitSet();
      if (struct.isSetContent()) optionals.set(0);
      if (struct.isSetPhotoList()) optionals.set(1);
      if (struct.isSetFakeId()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetContent()) struct.content.write(oprot);
      if (struct.isSetPhotoList()) {
        // The list is written as a bare I32 count followed by the strings, with no element-type
        // framing.
        oprot.writeI32(struct.photoList.size());
        for (String _e3 : struct.photoList) {
          oprot.writeString(_e3);
        }
      }
      if (struct.isSetFakeId()) oprot.writeString(struct.fakeId);
    }
    public void read(TProtocol prot, PostFeedReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // actId is always present in the tuple form, so it is marked set unconditionally after
      // reading.
      struct.actId = iprot.readI64();
      struct.setActIdIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.content = new LinkText();
        struct.content.read(iprot);
      }
      if (incoming.get(1)) {
        {
          // Rebuilds a list header from the bare count, taking the element type as string since
          // the tuple form doesn't carry it.
          TList _l4 = new TList(TType.STRING, iprot.readI32());
          struct.photoList = new ArrayList<String>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            String _e4;
            _e4 = iprot.readString();
            struct.photoList.add(_e4);
          }
        }
      }
      if (incoming.get(2)) struct.fakeId = iprot.readString();
    }
  }
}
