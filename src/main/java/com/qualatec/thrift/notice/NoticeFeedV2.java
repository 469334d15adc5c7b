/*
 * Describes one notice in a feed: its id, creator, text, target classes and groups, creation time,
 * photo URLs and a state value, and converts it to and from Thrift protocols. The two long fields
 * record presence in a private bit field, while every other field counts as set when non-null.
 * read and write dispatch through the static scheme map to a field-tagged standard encoding or a
 * positional tuple encoding, and nested structs and list elements go through their own read and
 * write. Copying, equality, hashing and ordering all walk the fields in the same order, from
 * noticeId to groupInfos.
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

import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.GroupInfo;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class NoticeFeedV2 implements Serializable, Cloneable, Comparable<NoticeFeedV2>, TBase<NoticeFeedV2, NoticeFeedV2.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("NoticeFeedV2");
  /**
   * Ids 1 to 8 in these descriptors must match the Field enum and the case labels in the standard
   * reader.
   */
  private static final TField NOTICE_ID_FIELD_DESC = new TField("noticeId", TType.I64, (short)1);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", TType.STRUCT, (short)2);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)3);
  private static final TField CLASS_INFOS_FIELD_DESC = new TField("classInfos", TType.LIST, (short)4);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)5);
  private static final TField PHOTO_URLS_FIELD_DESC = new TField("photoURLs", TType.LIST, (short)6);
  /**
   * The state travels as I32, the enum's integer value rather than its name.
   */
  private static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short)7);
  private static final TField GROUP_INFOS_FIELD_DESC = new TField("groupInfos", TType.LIST, (short)8);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NoticeFeedV2StandardSchemeFactory());
    schemes.put(TupleScheme.class, new NoticeFeedV2TupleSchemeFactory());
  }
  /**
   * Primitive, so presence lives in bit __NOTICEID_ISSET_ID of __isset_bitfield; a 0 here may mean
   * unset.
   */
  public long noticeId;
  public UserBaseInfo creator;
  public String content;
  public List<ClassInfo> classInfos;
  public long createTime;
  /**
   * Each element is written as a Thrift string.
   */
  public List<String> photoURLs;
  /**
   * Held as an enum; its wire form is the getValue integer.
   */
  public NoticeFeedbackState state;
  public List<GroupInfo> groupInfos;
  private static final int __NOTICEID_ISSET_ID = 0;
  private static final int __CREATETIME_ISSET_ID = 1;
  /**
   * Bit 0 records noticeId and bit 1 createTime; the other bits of the byte are unused.
   */
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    NOTICE_ID((short)1, "noticeId"),
    CREATOR((short)2, "creator"),
    CONTENT((short)3, "content"),
    CLASS_INFOS((short)4, "classInfos"),
    CREATE_TIME((short)5, "createTime"),
    PHOTO_URLS((short)6, "photoURLs"),
    STATE((short)7, "state"),
    GROUP_INFOS((short)8, "groupInfos");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for ids outside 1 to 8, which the generic API treats as an unknown field.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return NOTICE_ID;
        case 2: return CREATOR;
        case 3: return CONTENT;
        case 4: return CLASS_INFOS;
        case 5: return CREATE_TIME;
        case 6: return PHOTO_URLS;
        case 7: return STATE;
        case 8: return GROUP_INFOS;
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
    tmpMap.put(Field.NOTICE_ID, new FieldMetaData("noticeId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, UserBaseInfo.class)));
    tmpMap.put(Field.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.CLASS_INFOS, new FieldMetaData("classInfos", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ClassInfo.class))));
    tmpMap.put(Field.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.PHOTO_URLS, new FieldMetaData("photoURLs", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    // Metadata declares state as ENUM while both encodings carry it as an I32.
    tmpMap.put(Field.STATE, new FieldMetaData("state", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, NoticeFeedbackState.class)));
    tmpMap.put(Field.GROUP_INFOS, new FieldMetaData("groupInfos", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, GroupInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NoticeFeedV2.class, metaDataMap);
  }
  public NoticeFeedV2() {}
  public NoticeFeedV2(NoticeFeedV2 other) {
    // Copies both presence bits so the copy reports the same set state for noticeId and
    // createTime.
    __isset_bitfield = other.__isset_bitfield;
    this.noticeId = other.noticeId;
    // The nested creator is copied through its copy constructor, not shared.
    if (other.isSetCreator()) this.creator = new UserBaseInfo(other.creator);
    // Strings are immutable, so sharing the reference is enough.
    if (other.isSetContent()) this.content = other.content;
    if (other.isSetClassInfos()) {
      // Each ClassInfo is copied into a new list of the same size, so the copy's elements are
      // independent of the source's.
      List<ClassInfo> _c1 = new ArrayList<ClassInfo>(other.classInfos.size());
      for (ClassInfo _e1 : other.classInfos) {
        _c1.add(new ClassInfo(_e1));
      }
      this.classInfos = _c1;
    }
    this.createTime = other.createTime;
    // A new list holding the same string references; adding or removing URLs in the copy leaves
    // the source list unchanged.
    if (other.isSetPhotoURLs()) this.photoURLs = new ArrayList<String>(other.photoURLs);
    // Enum constants are shared as they are.
    if (other.isSetState()) this.state = other.state;
    if (other.isSetGroupInfos()) {
      List<GroupInfo> _c2 = new ArrayList<GroupInfo>(other.groupInfos.size());
      for (GroupInfo _e2 : other.groupInfos) {
        _c2.add(new GroupInfo(_e2));
      }
      this.groupInfos = _c2;
    }
  }
  public NoticeFeedV2 deepCopy() { return new NoticeFeedV2(this); }
  public void clear() {
    // Presence bits are cleared alongside zeroing the longs, so isSetNoticeId and isSetCreateTime
    // report false afterwards.
    setNoticeIdIsSet(false);
    this.noticeId = 0;
    this.creator = null;
    this.content = null;
    this.classInfos = null;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    this.photoURLs = null;
    this.state = null;
    this.groupInfos = null;
  }
  /**
   * Tests bit 0; set by a read that found the field or by setFieldValue with a non-null Long.
   */
  public boolean isSetNoticeId() { return EncodingUtils.testBit(__isset_bitfield, __NOTICEID_ISSET_ID); }
  public void setNoticeIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NOTICEID_ISSET_ID, value); }
  public UserBaseInfo getCreator() { return this.creator; }
  public boolean isSetCreator() { return this.creator != null; }
  public String getContent() { return this.content; }
  public boolean isSetContent() { return this.content != null; }
  public boolean isSetClassInfos() { return this.classInfos != null; }
  public long getCreateTime() { return this.createTime; }
  public boolean isSetCreateTime() { return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID); }
  public void setCreateTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value); }
  /**
   * Returns the live list, so edits made through it change this notice.
   */
  public List<String> getPhotoURLs() { return this.photoURLs; }
  public boolean isSetPhotoURLs() { return this.photoURLs != null; }
  public boolean isSetState() { return this.state != null; }
  public boolean isSetGroupInfos() { return this.groupInfos != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Null clears the presence bit but keeps the old noticeId; otherwise the value must be a
      // Long, and an Integer fails with ClassCastException.
      case NOTICE_ID: if (value == null) setNoticeIdIsSet(false); else { this.noticeId = (Long)value; setNoticeIdIsSet(true); } break;
      case CREATOR: this.creator = (UserBaseInfo)value; break;
      case CONTENT: this.content = (String)value; break;
      // The list cast is unchecked, so a list with elements of another type is not caught here.
      case CLASS_INFOS: this.classInfos = (List<ClassInfo>)value; break;
      case CREATE_TIME: if (value == null) setCreateTimeIsSet(false); else { this.createTime = (Long)value; setCreateTimeIsSet(true); } break;
      case PHOTO_URLS: this.photoURLs = (List<String>)value; break;
      case STATE: this.state = (NoticeFeedbackState)value; break;
      case GROUP_INFOS: this.groupInfos = (List<GroupInfo>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      // Longs come back boxed, so an unset noticeId reads as 0 rather than null.
      case NOTICE_ID: return this.noticeId;
      case CREATOR: return this.creator;
      case CONTENT: return this.content;
      case CLASS_INFOS: return this.classInfos;
      case CREATE_TIME: return this.createTime;
      case PHOTO_URLS: return this.photoURLs;
      case STATE: return this.state;
      case GROUP_INFOS: return this.groupInfos;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case NOTICE_ID: return isSetNoticeId();
      case CREATOR: return isSetCreator();
      case CONTENT: return isSetContent();
      case CLASS_INFOS: return isSetClassInfos();
      case CREATE_TIME: return isSetCreateTime();
      case PHOTO_URLS: return isSetPhotoURLs();
      case STATE: return isSetState();
      case GROUP_INFOS: return isSetGroupInfos();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof NoticeFeedV2 && equals((NoticeFeedV2)that); }
  public boolean equals(NoticeFeedV2 that) {
    if (that == null) return false;
    // Longs are compared by value without their presence bits, so an unset 0 equals a set 0.
    if (this.noticeId != that.noticeId) return false;
    if (isSetCreator() != that.isSetCreator() || isSetCreator() && !this.creator.equals(that.creator)) return false;
    if (isSetContent() != that.isSetContent() || isSetContent() && !this.content.equals(that.content)) return false;
    if (isSetClassInfos() != that.isSetClassInfos() || isSetClassInfos() && !this.classInfos.equals(that.classInfos)) return false;
    if (this.createTime != that.createTime) return false;
    if (isSetPhotoURLs() != that.isSetPhotoURLs() || isSetPhotoURLs() && !this.photoURLs.equals(that.photoURLs)) return false;
    // Enum constants are compared through equals, which for enums means identity.
    if (isSetState() != that.isSetState() || isSetState() && !this.state.equals(that.state)) return false;
    if (isSetGroupInfos() != that.isSetGroupInfos() || isSetGroupInfos() && !this.groupInfos.equals(that.groupInfos)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The constant true stands in for noticeId's presence, in line with equals ignoring its bit;
    // createTime gets the same treatment below.
    list.add(true);
    list.add(noticeId);
    list.add(isSetCreator());
    if (isSetCreator()) list.add(creator);
    list.add(isSetContent());
    if (isSetContent()) list.add(content);
    list.add(isSetClassInfos());
    if (isSetClassInfos()) list.add(classInfos);
    list.add(true);
    list.add(createTime);
    list.add(isSetPhotoURLs());
    if (isSetPhotoURLs()) list.add(photoURLs);
    list.add(isSetState());
    // Hashes the enum's integer value rather than the constant, so the hash does not depend on the
    // enum's identity hash code.
    if (isSetState()) list.add(state.getValue());
    list.add(isSetGroupInfos());
    if (isSetGroupInfos()) list.add(groupInfos);
    return list.hashCode();
  }
  public int compareTo(NoticeFeedV2 other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // noticeId is compared first and numerically, so notices sort by id before any other field.
    if ((c = TBaseHelper.compareTo(this.noticeId, other.noticeId)) != 0) return c;
    // false orders before true, so with equal ids a notice without a creator sorts ahead of one
    // with a creator.
    if ((c = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator())) != 0) return c;
    if (isSetCreator() && (c = TBaseHelper.compareTo(this.creator, other.creator)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent())) != 0) return c;
    if (isSetContent() && (c = TBaseHelper.compareTo(this.content, other.content)) != 0) return c;
    if ((c = Boolean.valueOf(isSetClassInfos()).compareTo(other.isSetClassInfos())) != 0) return c;
    if (isSetClassInfos() && (c = TBaseHelper.compareTo(this.classInfos, other.classInfos)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.createTime, other.createTime)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPhotoURLs()).compareTo(other.isSetPhotoURLs())) != 0) return c;
    if (isSetPhotoURLs() && (c = TBaseHelper.compareTo(this.photoURLs, other.photoURLs)) != 0) return c;
    if ((c = Boolean.valueOf(isSetState()).compareTo(other.isSetState())) != 0) return c;
    // Enums compare by their natural order, which is declaration order.
    if (isSetState() && (c = TBaseHelper.compareTo(this.state, other.state)) != 0) return c;
    if ((c = Boolean.valueOf(isSetGroupInfos()).compareTo(other.isSetGroupInfos())) != 0) return c;
    if (isSetGroupInfos() && (c = TBaseHelper.compareTo(this.groupInfos, other.groupInfos)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("NoticeFeedV2(");
    sb.append("noticeId:").append(this.noticeId);
    sb.append(", creator:").append(this.creator);
    sb.append(", content:").append(this.content);
    sb.append(", classInfos:").append(this.classInfos);
    sb.append(", createTime:").append(this.createTime);
    sb.append(", photoURLs:").append(this.photoURLs);
    sb.append(", state:").append(this.state);
    sb.append(", groupInfos:").append(this.groupInfos);
    return sb.append(")").toString();
  }
  /**
   * Only the creator is checked; list elements are left to their own schemes during read and
   * write.
   */
  public void validate() throws TException {
    if (creator != null) creator.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Presence bits are cleared first so only fields found in the stream count as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class NoticeFeedV2StandardSchemeFactory implements SchemeFactory {
    public NoticeFeedV2StandardScheme getScheme() { return new NoticeFeedV2StandardScheme(); }
  }
  private static class NoticeFeedV2StandardScheme extends StandardScheme<NoticeFeedV2> {
    /**
     * Fields may arrive in any order and unknown ids are skipped; nothing is cleared first, so a
     * field missing from the input keeps the struct's existing value.
     */
    public void read(TProtocol iprot, NoticeFeedV2 struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.noticeId = iprot.readI64();
              // The presence bit is set only when an I64 was actually read under id 1.
              struct.setNoticeIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRUCT) {
              struct.creator = new UserBaseInfo();
              struct.creator.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            // Content has no presence bit beyond being non-null; a mismatched type leaves it
            // untouched.
            if (schemeField.type == TType.STRING) struct.content = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The header count presizes the list and bounds the loop; a count of 2 reads
                // exactly two ClassInfo structs.
                struct.classInfos = new ArrayList<ClassInfo>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  ClassInfo _e1;
                  _e1 = new ClassInfo();
                  _e1.read(iprot);
                  struct.classInfos.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.I64) {
              struct.createTime = iprot.readI64();
              struct.setCreateTimeIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.LIST) {
              {
                TList _l2 = iprot.readListBegin();
                struct.photoURLs = new ArrayList<String>(_l2.size);
                for (int _i2 = 0; _i2 < _l2.size; ++_i2) {
                  String _e2;
                  _e2 = iprot.readString();
                  struct.photoURLs.add(_e2);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            // The integer is turned into a constant with NoticeFeedbackState.findByValue, and
            // state holds whatever that lookup returns.
            if (schemeField.type == TType.I32) struct.state = NoticeFeedbackState.findByValue(iprot.readI32());
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 8:
            if (schemeField.type == TType.LIST) {
              {
                TList _l3 = iprot.readListBegin();
                struct.groupInfos = new ArrayList<GroupInfo>(_l3.size);
                for (int _i3 = 0; _i3 < _l3.size; ++_i3) {
                  GroupInfo _e3;
                  _e3 = new GroupInfo();
                  _e3.read(iprot);
                  struct.groupInfos.add(_e3);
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
      // Runs after all fields are read so it sees the final creator.
      struct.validate();
    }
    public void write(TProtocol oprot, NoticeFeedV2 struct) throws TException {
      // Validates before writing, so a failing creator stops the write before this struct emits
      // anything.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // noticeId is written even when its presence bit is clear, so after a round trip the reader
      // reports it as set.
      oprot.writeFieldBegin(NOTICE_ID_FIELD_DESC);
      oprot.writeI64(struct.noticeId);
      oprot.writeFieldEnd();
      if (struct.creator != null) {
        oprot.writeFieldBegin(CREATOR_FIELD_DESC);
        struct.creator.write(oprot);
        oprot.writeFieldEnd();
      }
      // Only null fields are omitted; an empty string or empty list is still written and reads
      // back non-null.
      if (struct.content != null) {
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }
      if (struct.classInfos != null) {
        oprot.writeFieldBegin(CLASS_INFOS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.classInfos.size()));
        for (ClassInfo _e4 : struct.classInfos) {
          _e4.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      if (struct.photoURLs != null) {
        oprot.writeFieldBegin(PHOTO_URLS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, struct.photoURLs.size()));
        for (String _e5 : struct.photoURLs) {
          oprot.writeString(_e5);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.state != null) {
        oprot.writeFieldBegin(STATE_FIELD_DESC);
        // Writes the enum's integer value under type I32.
        oprot.writeI32(struct.state.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.groupInfos != null) {
        oprot.writeFieldBegin(GROUP_INFOS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.groupInfos.size()));
        for (GroupInfo _e6 : struct.groupInfos) {
          _e6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class NoticeFeedV2TupleSchemeFactory implements SchemeFactory {
    public NoticeFeedV2TupleScheme getScheme() { return new NoticeFeedV2TupleScheme(); }
  }
  private static class NoticeFeedV2TupleScheme extends TupleScheme<NoticeFeedV2> {
    public void write(TProtocol prot, NoticeFeedV2 struct) throws TException {
      // Tuple layout: noticeId, createTime, a 6-bit presence set, then each present field in bit
      // order; reader and writer must follow this exact sequence.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.noticeId);
      oprot.writeI64(struct.createTime);
      BitSet optionals = new BitSet();
      if (struct.isSetCreator()) optionals.set(0);
      if (struct.isSetContent()) optionals.set(1);
      if (struct.isSetClassInfos()) optionals.set(2);
      if (struct.isSetPhotoURLs()) optionals.set(3);
      if (struct.isSetState()) optionals.set(4);
      if (struct.isSetGroupInfos()) optionals.set(5);
      // For example, a notice with only creator and state set gets bits 0 and 4, so the creator
      // struct and then the state integer follow the bitset.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetCreator()) struct.creator.write(oprot);
      if (struct.isSetContent()) oprot.writeString(struct.content);
      if (struct.isSetClassInfos()) {
        // Lists carry only an i32 count before their elements; element types are implied by the
        // struct.
        oprot.writeI32(struct.classInfos.size());
        for (ClassInfo _e7 : struct.classInfos) {
          _e7.write(oprot);
        }
      }
      if (struct.isSetPhotoURLs()) {
        oprot.writeI32(struct.photoURLs.size());
        for (String _e8 : struct.photoURLs) {
          oprot.writeString(_e8);
        }
      }
      if (struct.isSetState()) oprot.writeI32(struct.state.getValue());
      if (struct.isSetGroupInfos()) {
        oprot.writeI32(struct.groupInfos.size());
        for (GroupInfo _e9 : struct.groupInfos) {
          _e9.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, NoticeFeedV2 struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Both longs are always present in this encoding, so both presence bits are set
      // unconditionally.
      struct.noticeId = iprot.readI64();
      struct.setNoticeIdIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      // Width 6 must match the writer; bits 0 to 5 stand for creator, content, classInfos,
      // photoURLs, state and groupInfos.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.creator = new UserBaseInfo();
        struct.creator.read(iprot);
      }
      if (incoming.get(1)) struct.content = iprot.readString();
      if (incoming.get(2)) {
        {
          // The count read here presizes the list and bounds the loop; the TList only carries that
          // count.
          TList _l10 = new TList(TType.STRUCT, iprot.readI32());
          struct.classInfos = new ArrayList<ClassInfo>(_l10.size);
          for (int _i10 = 0; _i10 < _l10.size; ++_i10) {
            ClassInfo _e10;
            _e10 = new ClassInfo();
            _e10.read(iprot);
            struct.classInfos.add(_e10);
          }
        }
      }
      if (incoming.get(3)) {
        {
          TList _l11 = new TList(TType.STRING, iprot.readI32());
          struct.photoURLs = new ArrayList<String>(_l11.size);
          for (int _i11 = 0; _i11 < _l11.size; ++_i11) {
            String _e11;
            _e11 = iprot.readString();
            struct.photoURLs.add(_e11);
          }
        }
      }
      // Same integer-to-enum conversion as the standard reader.
      if (incoming.get(4)) struct.state = NoticeFeedbackState.findByValue(iprot.readI32());
      if (incoming.get(5)) {
        {
          TList _l12 = new TList(TType.STRUCT, iprot.readI32());
          struct.groupInfos = new ArrayList<GroupInfo>(_l12.size);
          for (int _i12 = 0; _i12 < _l12.size; ++_i12) {
            GroupInfo _e12;
            _e12 = new GroupInfo();
            _e12.read(iprot);
            struct.groupInfos.add(_e12);
          }
        }
      }
    }
  }
}
