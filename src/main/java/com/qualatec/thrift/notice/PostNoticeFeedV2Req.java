/*
 * Holds a Thrift request struct with an optional string, a list of strings and a list of 64-bit
 * integers, and converts it to and from a Thrift protocol. read and write pick a scheme by the
 * protocol's scheme class. The standard scheme writes tagged fields closed by a stop marker. The
 * tuple scheme writes a three-bit presence mask followed by only the set values. A field counts as
 * set exactly when it is non-null, and equals, hashCode, compareTo and both schemes all depend on
 * that. Java serialization goes through the compact protocol instead of default field
 * serialization.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class PostNoticeFeedV2Req implements Serializable, Cloneable, Comparable<PostNoticeFeedV2Req>, TBase<PostNoticeFeedV2Req, PostNoticeFeedV2Req.Field> {
  /**
   * The ids 1, 2 and 3 in these descriptors must match the Field enum and the case labels in the
   * standard scheme's read switch. If they drift apart, a written field is read back as unknown
   * and skipped.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PostNoticeFeedV2Req");
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)1);
  private static final TField PHOTO_URLS_FIELD_DESC = new TField("photoURLs", TType.LIST, (short)2);
  private static final TField CLASS_IDS_FIELD_DESC = new TField("classIds", TType.LIST, (short)3);
  /**
   * Only the standard and tuple scheme classes are registered here. read and write look up the
   * factory with the class that the protocol returns from getScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PostNoticeFeedV2ReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PostNoticeFeedV2ReqTupleSchemeFactory());
  }
  /**
   * These fields are public and have no set flags. A null value is what marks a field as unset
   * everywhere in this class.
   */
  public String content;
  public List<String> photoURLs;
  public List<Long> classIds;
  public enum Field implements TFieldIdEnum {
    CONTENT((short)1, "content"),
    PHOTO_URLS((short)2, "photoURLs"),
    CLASS_IDS((short)3, "classIds");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Fills the name index once, when the class is initialised, from each constant's wire name.
      // findByName then returns null for any name that is not one of the three.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for an unknown id rather than throwing. fieldForId passes that null straight
     * through, and callers that need an exception use findByThriftIdOrThrow.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONTENT;
        case 2: return PHOTO_URLS;
        case 3: return CLASS_IDS;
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
    // All three fields have DEFAULT requirement, so nothing is mandatory. The map is wrapped
    // unmodifiable and registered with FieldMetaData under this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.PHOTO_URLS, new FieldMetaData("photoURLs", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    tmpMap.put(Field.CLASS_IDS, new FieldMetaData("classIds", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PostNoticeFeedV2Req.class, metaDataMap);
  }
  public PostNoticeFeedV2Req() {}
  /**
   * Gives the copy its own ArrayList for each set list. Their elements are Strings and Longs,
   * which are immutable, so changing the original's lists afterwards does not affect the copy.
   * Unset fields stay null.
   */
  public PostNoticeFeedV2Req(PostNoticeFeedV2Req other) {
    if (other.isSetContent()) this.content = other.content;
    if (other.isSetPhotoURLs()) this.photoURLs = new ArrayList<String>(other.photoURLs);
    if (other.isSetClassIds()) this.classIds = new ArrayList<Long>(other.classIds);
  }
  public PostNoticeFeedV2Req deepCopy() { return new PostNoticeFeedV2Req(this); }
  /**
   * Setting every field to null makes all three read as unset. A cleared struct therefore writes
   * no fields in the standard scheme and an all-zero mask in the tuple scheme.
   */
  public void clear() {
    this.content = null;
    this.photoURLs = null;
    this.classIds = null;
  }
  public PostNoticeFeedV2Req setContent(String content) { this.content = content; return this; }
  public boolean isSetContent() { return this.content != null; }
  /**
   * Stores the caller's list reference without copying it, so later changes the caller makes to
   * that list show up in this struct and in what it writes.
   */
  public PostNoticeFeedV2Req setPhotoURLs(List<String> photoURLs) { this.photoURLs = photoURLs; return this; }
  public boolean isSetPhotoURLs() { return this.photoURLs != null; }
  public PostNoticeFeedV2Req setClassIds(List<Long> classIds) { this.classIds = classIds; return this; }
  public boolean isSetClassIds() { return this.classIds != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONTENT: this.content = (String)value; break;
      case PHOTO_URLS: this.photoURLs = (List<String>)value; break;
      case CLASS_IDS: this.classIds = (List<Long>)value; break;
    }
  }
  /**
   * A null field makes the enum switch throw NullPointerException. The final throw is reached only
   * by a constant that has no case.
   */
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONTENT: return this.content;
      case PHOTO_URLS: return this.photoURLs;
      case CLASS_IDS: return this.classIds;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    // Rejects null explicitly so the caller gets IllegalArgumentException rather than the
    // NullPointerException a switch on null would raise.
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONTENT: return isSetContent();
      case PHOTO_URLS: return isSetPhotoURLs();
      case CLASS_IDS: return isSetClassIds();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof PostNoticeFeedV2Req && equals((PostNoticeFeedV2Req)that); }
  /**
   * Two unset fields are equal, but unset and set are not. For example, a null photoURLs and an
   * empty list compare unequal.
   */
  public boolean equals(PostNoticeFeedV2Req that) {
    if (that == null) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (isSetPhotoURLs() != that.isSetPhotoURLs() || isSetPhotoURLs() && !this.photoURLs.equals(that.photoURLs)) return false;
    if (isSetClassIds() != that.isSetClassIds() || isSetClassIds() && !this.classIds.equals(that.classIds)) return false;
    return true;
  }
  /**
   * Adds each presence flag before its value so the hash follows the same set-versus-unset rule as
   * equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(isSetPhotoURLs());
    if (isSetPhotoURLs()) list.add(photoURLs);
    list.add(isSetClassIds());
    if (isSetClassIds()) list.add(classIds);
    return list.hashCode();
  }
  /**
   * Orders first by class name, then field by field in id order. Within a field, unset sorts
   * before set because false compares below true, and only when both are set are the values
   * compared.
   */
  public int compareTo(PostNoticeFeedV2Req other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPhotoURLs()).compareTo(other.isSetPhotoURLs())) != 0) return c;
    if (isSetPhotoURLs() && (c = TBaseHelper.compareTo(this.photoURLs, other.photoURLs)) != 0) return c;
    if ((c = Boolean.valueOf(isSetClassIds()).compareTo(other.isSetClassIds())) != 0) return c;
    if (isSetClassIds() && (c = TBaseHelper.compareTo(this.classIds, other.classIds)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Scheme lookup happens on every call, and each call gets a fresh scheme instance from the
   * factory.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("PostNoticeFeedV2Req(");
    sb.append("content:").append(this.content);
    sb.append(", photoURLs:").append(this.photoURLs);
    sb.append(", classIds:").append(this.classIds);
    return sb.append(")").toString();
  }
  /**
   * validate checks nothing, so read and write accept any combination of set and unset fields.
   */
  public void validate() throws TException {}
  /**
   * Java serialization stores the compact-protocol encoding, so a serialized object carries only
   * the fields that were set.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class PostNoticeFeedV2ReqStandardSchemeFactory implements SchemeFactory {
    public PostNoticeFeedV2ReqStandardScheme getScheme() { return new PostNoticeFeedV2ReqStandardScheme(); }
  }
  private static class PostNoticeFeedV2ReqStandardScheme extends StandardScheme<PostNoticeFeedV2Req> {
    /**
     * Reads fields until the stop marker. A field with an unknown id, or with a known id but an
     * unexpected type, is skipped, and any earlier value in that member is left unchanged.
     */
    public void read(TProtocol iprot, PostNoticeFeedV2Req struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.content = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                // The element count comes from the wire and also sets the new list's starting
                // capacity.
                TList _l1 = iprot.readListBegin();
                struct.photoURLs = new ArrayList<String>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  String _e1;
                  _e1 = iprot.readString();
                  struct.photoURLs.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.LIST) {
              {
                TList _l2 = iprot.readListBegin();
                struct.classIds = new ArrayList<Long>(_l2.size);
                for (int _i2 = 0; _i2 < _l2.size; ++_i2) {
                  long _e2;
                  _e2 = iprot.readI64();
                  struct.classIds.add(_e2);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been read, so it sees the final state of all fields.
      struct.validate();
    }
    public void write(TProtocol oprot, PostNoticeFeedV2Req struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely, so a reader sees them as absent and leaves them unset.
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }
      if (struct.photoURLs != null) {
        oprot.writeFieldBegin(PHOTO_URLS_FIELD_DESC);
        // The list header records the element type and count, and the reader checks the field type
        // before reading the elements.
        oprot.writeListBegin(new TList(TType.STRING, struct.photoURLs.size()));
        for (String _e3 : struct.photoURLs) {
          oprot.writeString(_e3);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.classIds != null) {
        oprot.writeFieldBegin(CLASS_IDS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.I64, struct.classIds.size()));
        for (Long _e4 : struct.classIds) {
          oprot.writeI64(_e4);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop. Without it, the reader would try to treat
      // whatever follows as another field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class PostNoticeFeedV2ReqTupleSchemeFactory implements SchemeFactory {
    public PostNoticeFeedV2ReqTupleScheme getScheme() { return new PostNoticeFeedV2ReqTupleScheme(); }
  }
  private static class PostNoticeFeedV2ReqTupleScheme extends TupleScheme<PostNoticeFeedV2Req> {
    /**
     * No field ids are written, so reader and writer must agree on field order. For example, with
     * only classIds set the mask holds bit 2 alone, followed by the count and the longs.
     */
    public void write(TProtocol prot, PostNoticeFeedV2Req struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetContent()) optionals.set(0);
      if (struct.isSetPhotoURLs()) optionals.set(1);
      if (struct.isSetClassIds()) optionals.set(2);
      // Writes exactly three bits, one per field in id order, so bit 0 is content, bit 1 is
      // photoURLs and bit 2 is classIds.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetContent()) oprot.writeString(struct.content);
      if (struct.isSetPhotoURLs()) {
        // Each list is written as an i32 count followed by its elements, with no type header.
        oprot.writeI32(struct.photoURLs.size());
        for (String _e5 : struct.photoURLs) {
          oprot.writeString(_e5);
        }
      }
      if (struct.isSetClassIds()) {
        oprot.writeI32(struct.classIds.size());
        for (Long _e6 : struct.classIds) {
          oprot.writeI64(_e6);
        }
      }
    }
    /**
     * Must consume values in the same order the tuple write produced them: the mask first, then
     * each field whose bit is set. A field whose bit is clear is left as it was on the struct.
     */
    public void read(TProtocol prot, PostNoticeFeedV2Req struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) struct.content = iprot.readString();
      if (incoming.get(1)) {
        {
          // The element type is fixed here because the tuple encoding does not carry it. Only the
          // count is read from the wire.
          TList _l7 = new TList(TType.STRING, iprot.readI32());
          struct.photoURLs = new ArrayList<String>(_l7.size);
          for (int _i7 = 0; _i7 < _l7.size; ++_i7) {
            String _e7;
            _e7 = iprot.readString();
            struct.photoURLs.add(_e7);
          }
        }
      }
      if (incoming.get(2)) {
        {
          TList _l8 = new TList(TType.I64, iprot.readI32());
          struct.classIds = new ArrayList<Long>(_l8.size);
          for (int _i8 = 0; _i8 < _l8.size; ++_i8) {
            long _e8;
            _e8 = iprot.readI64();
            struct.classIds.add(_e8);
          }
        }
      }
    }
  }
}
