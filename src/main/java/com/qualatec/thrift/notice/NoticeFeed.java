/*
 * Holds one notice record (its id, creator, text, target classes, creation time, and optional
 * photos, feedback state and substitute user id) and converts it to and from Thrift protocols.
 * Callers fill it through constructors, chained setters or setFieldValue, and read() or write()
 * then pick a standard or tuple scheme from SCHEME_FACTORIES by the protocol's scheme class.
 * Presence is tracked two ways: the three long fields share bits in issetBitfield, while object
 * fields count as set when non-null. validate() guards the standard write and the end of a
 * standard read, and Java serialization is routed through the same Thrift code using the compact
 * protocol.
 */
package com.qualatec.thrift.notice;

import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.classinfo.ClassInfo;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 通知公告
 */
public class NoticeFeed implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Bit positions inside issetBitfield for the three primitive fields; the accessors below use the
   * same literals 0, 1 and 2 directly.
   */
  private static final int NOTICE_ID_ISSET_ID = 0;
  private static final int CREATE_TIME_ISSET_ID = 1;
  private static final int INSTEAD_USER_ID_ISSET_ID = 2;
  /**
   * Field descriptors carry each field's Thrift id (1 to 8) and wire type code: 10 is i64, 11
   * string, 12 struct, 15 list and 8 i32. The standard scheme writes them as field headers.
   */
  private static final TStruct STRUCT_DESC = new TStruct("NoticeFeed");
  private static final TField NOTICE_ID_FIELD_DESC = new TField("noticeId", (byte)10, (short)1);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)12, (short)2);
  private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)11, (short)3);
  private static final TField CLASS_INFOS_FIELD_DESC = new TField("classInfos", (byte)15, (short)4);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", (byte)10, (short)5);
  private static final TField PHOTO_URLS_FIELD_DESC = new TField("photoURLs", (byte)15, (short)6);
  private static final TField STATE_FIELD_DESC = new TField("state", (byte)8, (short)7);
  private static final TField INSTEAD_USER_ID_FIELD_DESC = new TField("insteadUserId", (byte)10, (short)8);

  /**
   * Maps a scheme class (standard or tuple) to the factory that builds the matching reader/writer;
   * filled once in the static block.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;

   /**
    * 通知id
    */
  public long noticeId;

   /**
    * 通知创建人
    */
  public UserBaseInfo creator;

   /**
    * 通知内容
    */
  public String content;

   /**
    * 班级列表
    */
  public List<ClassInfo> classInfos;

   /**
    * 创建时间 Long
    */
  public long createTime;

   /**
    * 图片
    */
  public List<String> photoURLs;

   /**
    * 反馈状态
    */
  public NoticeFeedbackState state;

   /**
    * 被代替通知的用户
    */
  public long insteadUserId;

  /**
   * One bit per primitive field (noticeId, createTime, insteadUserId) records whether it was
   * assigned, since a long cannot be null; 0 means none set.
   */
  private byte issetBitfield = 0;
  /**
   * The three optional fields, in the same order as the tuple scheme's presence bits 0, 1 and 2.
   */
  private static final NoticeFeedField[] OPTIONAL_FIELDS;
  /**
   * Read-only per-field metadata (name, required or optional, value type), built in the static
   * block and registered globally for this class.
   */
  public static final Map<NoticeFeedField, FieldMetaData> META_DATA_MAP;

  /**
   * The untyped Comparable and TBase entry points below cast and forward to the typed versions, so
   * passing an object of another type throws ClassCastException.
   */
  @Override
  public int compareTo(Object other) {
    return this.compareFeeds((NoticeFeed)other);
  }

  @Override
  public TBase deepCopy() {
    return this.copy();
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return this.findField(fieldId);
  }

  @Override
  public Object getFieldValue(TFieldIdEnum field) {
    return this.getFieldValue((NoticeFeedField)field);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return this.isSet((NoticeFeedField)field);
  }

  @Override
  public void setFieldValue(TFieldIdEnum field, Object value) {
    this.setFieldValue((NoticeFeedField)field, value);
  }

  public NoticeFeed() {
  }

  /**
   * Deep copy: the creator and each ClassInfo element are rebuilt through their own copy
   * constructors, so edits to the copy don't reach the source's nested structs. Strings and the
   * enum state are shared because they are immutable, and photoURLs gets a new list holding the
   * same strings. The whole bit field is copied first, so presence of the three long fields
   * carries over even when their values are zero.
   */
  public NoticeFeed(NoticeFeed other) {
    this.issetBitfield = other.issetBitfield;
    this.noticeId = other.noticeId;
    if(other.isSetCreator()) {
      this.creator = new UserBaseInfo(other.creator);
    }

    if(other.isSetContent()) {
      this.content = other.content;
    }

    // An unset (null) list stays null in the copy rather than becoming empty, keeping
    // isSetClassInfos() equal between copy and source.
    if(other.isSetClassInfos()) {
      ArrayList __this__classInfos = new ArrayList(other.classInfos.size());
      Iterator otherIterator = other.classInfos.iterator();

      while(otherIterator.hasNext()) {
        ClassInfo other_element = (ClassInfo)otherIterator.next();
        __this__classInfos.add(new ClassInfo(other_element));
      }

      this.classInfos = __this__classInfos;
    }

    this.createTime = other.createTime;
    if(other.isSetPhotoURLs()) {
      ArrayList __this__photoURLs = new ArrayList(other.photoURLs);
      this.photoURLs = __this__photoURLs;
    }

    if(other.isSetState()) {
      this.state = other.state;
    }

    this.insteadUserId = other.insteadUserId;
  }

  /**
   * Sets the five required fields; the two longs get their isset bits so the standard read check
   * and compareFeeds see them as present. The object arguments are stored as given, not copied, so
   * a caller's list stays shared with this instance. Optional fields remain unset.
   */
  public NoticeFeed(long noticeId, UserBaseInfo creator, String content, List<ClassInfo> classInfos, long createTime) {
    this();
    this.noticeId = noticeId;
    this.setNoticeIdIsSet(true);
    this.creator = creator;
    this.content = content;
    this.classInfos = classInfos;
    this.createTime = createTime;
    this.setCreateTimeIsSet(true);
  }

  /**
   * Returns a deep copy via the copy constructor; deepCopy() forwards here.
   */
  public NoticeFeed copy() {
    return new NoticeFeed(this);
  }

  /**
   * Returns every field to the state of a fresh instance: object fields become null, and each long
   * becomes zero with its bit cleared, so every isSet check turns false.
   */
  @Override
  public void clear() {
    this.setNoticeIdIsSet(false);
    this.noticeId = 0L;
    this.creator = null;
    this.content = null;
    this.classInfos = null;
    this.setCreateTimeIsSet(false);
    this.createTime = 0L;
    this.photoURLs = null;
    this.state = null;
    this.setInsteadUserIdIsSet(false);
    this.insteadUserId = 0L;
  }

  public long getNoticeId() {
    return this.noticeId;
  }

  /**
   * Chained setter; marking bit 0 is what makes the value count as present, even when it is 0.
   */
  public NoticeFeed setNoticeId(long noticeId) {
    this.noticeId = noticeId;
    this.setNoticeIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The stored value stays as it was and is still printed by
   * toString and still compared by isEqualTo and hashCode.
   */
  public void unsetNoticeId() {
    this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 0);
  }

  public boolean isSetNoticeId() {
    return EncodingUtils.testBit(this.issetBitfield, 0);
  }

  public void setNoticeIdIsSet(boolean value) {
    this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, value);
  }

  public UserBaseInfo getCreator() {
    return this.creator;
  }

  public NoticeFeed setCreator(UserBaseInfo creator) {
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  public boolean isSetCreator() {
    return this.creator != null;
  }

  /**
   * Only false has an effect (nulling the field). True does nothing, since an object field counts
   * as present when it is non-null, which is why the readers call this after assigning.
   */
  public void setCreatorIsSet(boolean value) {
    if(!value) {
      this.creator = null;
    }

  }

  public String getContent() {
    return this.content;
  }

  public NoticeFeed setContent(String content) {
    this.content = content;
    return this;
  }

  public void unsetContent() {
    this.content = null;
  }

  public boolean isSetContent() {
    return this.content != null;
  }

  public void setContentIsSet(boolean value) {
    if(!value) {
      this.content = null;
    }

  }

  /**
   * Returns 0 for both an unset and an empty list.
   */
  public int getClassInfosSize() {
    return this.classInfos == null?0:this.classInfos.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check.
   */
  public Iterator<ClassInfo> classInfosIterator() {
    return this.classInfos == null?null:this.classInfos.iterator();
  }

  /**
   * Creates the list lazily on first add, which also marks the field as set; the element is not
   * null-checked.
   */
  public void addToClassInfos(ClassInfo elem) {
    if(this.classInfos == null) {
      this.classInfos = new ArrayList();
    }

    this.classInfos.add(elem);
  }

  public List<ClassInfo> getClassInfos() {
    return this.classInfos;
  }

  /**
   * Stores the caller's list itself, so later changes through either reference are shared.
   */
  public NoticeFeed setClassInfos(List<ClassInfo> classInfos) {
    this.classInfos = classInfos;
    return this;
  }

  public void unsetClassInfos() {
    this.classInfos = null;
  }

  public boolean isSetClassInfos() {
    return this.classInfos != null;
  }

  public void setClassInfosIsSet(boolean value) {
    if(!value) {
      this.classInfos = null;
    }

  }

  public long getCreateTime() {
    return this.createTime;
  }

  /**
   * Same bit scheme as noticeId, using bit 1.
   */
  public NoticeFeed setCreateTime(long createTime) {
    this.createTime = createTime;
    this.setCreateTimeIsSet(true);
    return this;
  }

  public void unsetCreateTime() {
    this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 1);
  }

  public boolean isSetCreateTime() {
    return EncodingUtils.testBit(this.issetBitfield, 1);
  }

  public void setCreateTimeIsSet(boolean value) {
    this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 1, value);
  }

  public int getPhotoURLsSize() {
    return this.photoURLs == null?0:this.photoURLs.size();
  }

  /**
   * Returns null when unset, as classInfosIterator does.
   */
  public Iterator<String> photoURLsIterator() {
    return this.photoURLs == null?null:this.photoURLs.iterator();
  }

  /**
   * Lazily creates the list, so a single call turns isSetPhotoURLs() true.
   */
  public void addToPhotoURLs(String elem) {
    if(this.photoURLs == null) {
      this.photoURLs = new ArrayList();
    }

    this.photoURLs.add(elem);
  }

  public List<String> getPhotoURLs() {
    return this.photoURLs;
  }

  public NoticeFeed setPhotoURLs(List<String> photoURLs) {
    this.photoURLs = photoURLs;
    return this;
  }

  public void unsetPhotoURLs() {
    this.photoURLs = null;
  }

  public boolean isSetPhotoURLs() {
    return this.photoURLs != null;
  }

  public void setPhotoURLsIsSet(boolean value) {
    if(!value) {
      this.photoURLs = null;
    }

  }

  public NoticeFeedbackState getState() {
    return this.state;
  }

  public NoticeFeed setState(NoticeFeedbackState state) {
    this.state = state;
    return this;
  }

  public void unsetState() {
    this.state = null;
  }

  public boolean isSetState() {
    return this.state != null;
  }

  /**
   * As with the other object fields, true is a no-op.
   */
  public void setStateIsSet(boolean value) {
    if(!value) {
      this.state = null;
    }

  }

  public long getInsteadUserId() {
    return this.insteadUserId;
  }

  /**
   * Uses bit 2. This bit decides whether the standard writer emits field 8 and whether toString
   * shows it.
   */
  public NoticeFeed setInsteadUserId(long insteadUserId) {
    this.insteadUserId = insteadUserId;
    this.setInsteadUserIdIsSet(true);
    return this;
  }

  public void unsetInsteadUserId() {
    this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 2);
  }

  public boolean isSetInsteadUserId() {
    return EncodingUtils.testBit(this.issetBitfield, 2);
  }

  public void setInsteadUserIdIsSet(boolean value) {
    this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 2, value);
  }

  /**
   * Generic setter keyed by field enum: null unsets the field, and anything else is cast to the
   * field's type, so a wrong type raises ClassCastException. For example,
   * setFieldValue(CREATE_TIME, 5L) unboxes to 5 and sets bit 1. A null field makes the switch
   * throw NullPointerException.
   */
  public void setFieldValue(NoticeFeedField field, Object value) {
    switch(field) {
    case NOTICE_ID:
      if(value == null) {
        this.unsetNoticeId();
      } else {
        this.setNoticeId(((Long)value).longValue());
      }
      break;
    case CREATOR:
      if(value == null) {
        this.unsetCreator();
      } else {
        this.setCreator((UserBaseInfo)value);
      }
      break;
    case CONTENT:
      if(value == null) {
        this.unsetContent();
      } else {
        this.setContent((String)value);
      }
      break;
    case CLASS_INFOS:
      if(value == null) {
        this.unsetClassInfos();
      } else {
        // The list is stored unchecked, so elements of another type surface only when they are
        // read.
        this.setClassInfos((List)value);
      }
      break;
    case CREATE_TIME:
      if(value == null) {
        this.unsetCreateTime();
      } else {
        this.setCreateTime(((Long)value).longValue());
      }
      break;
    case PHOTO_URLS:
      if(value == null) {
        this.unsetPhotoURLs();
      } else {
        this.setPhotoURLs((List)value);
      }
      break;
    case STATE:
      if(value == null) {
        this.unsetState();
      } else {
        this.setState((NoticeFeedbackState)value);
      }
      break;
    case INSTEAD_USER_ID:
      if(value == null) {
        this.unsetInsteadUserId();
      } else {
        this.setInsteadUserId(((Long)value).longValue());
      }
    }

  }

  /**
   * Long fields come back boxed even when their bit is clear, so an unset noticeId reads as 0
   * rather than null.
   */
  public Object getFieldValue(NoticeFeedField field) {
    switch(field) {
    case NOTICE_ID:
      return Long.valueOf(this.getNoticeId());
    case CREATOR:
      return this.getCreator();
    case CONTENT:
      return this.getContent();
    case CLASS_INFOS:
      return this.getClassInfos();
    case CREATE_TIME:
      return Long.valueOf(this.getCreateTime());
    case PHOTO_URLS:
      return this.getPhotoURLs();
    case STATE:
      return this.getState();
    case INSTEAD_USER_ID:
      return Long.valueOf(this.getInsteadUserId());
    default:
      throw new IllegalStateException();
    }
  }

  /**
   * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(NoticeFeedField field) {
    if(field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case NOTICE_ID:
        return this.isSetNoticeId();
      case CREATOR:
        return this.isSetCreator();
      case CONTENT:
        return this.isSetContent();
      case CLASS_INFOS:
        return this.isSetClassInfos();
      case CREATE_TIME:
        return this.isSetCreateTime();
      case PHOTO_URLS:
        return this.isSetPhotoURLs();
      case STATE:
        return this.isSetState();
      case INSTEAD_USER_ID:
        return this.isSetInsteadUserId();
      default:
        throw new IllegalStateException();
      }
    }
  }

  /**
   * Any argument that is not a NoticeFeed, including null, is unequal; subclasses pass the
   * instanceof check.
   */
  @Override
  public boolean equals(Object that) {
    return that == null?false:(that instanceof NoticeFeed?this.isEqualTo((NoticeFeed)that):false);
  }

  /**
   * Compares field by field in id order, returning false at the first difference. noticeId and
   * createTime are treated as always present, so their values are compared whatever their bits
   * say. insteadUserId and the object fields must match first in presence and then in value.
   * Example: two feeds whose fields all match, except that only one has insteadUserId set (to 0),
   * are unequal.
   */
  public boolean isEqualTo(NoticeFeed that) {
    if(that == null) {
      return false;
    } else {
      boolean this_present_noticeId = true;
      boolean that_present_noticeId = true;
      if(this_present_noticeId || that_present_noticeId) {
        if(!this_present_noticeId || !that_present_noticeId) {
          return false;
        }

        if(this.noticeId != that.noticeId) {
          return false;
        }
      }

      boolean this_present_creator = this.isSetCreator();
      boolean that_present_creator = that.isSetCreator();
      if(this_present_creator || that_present_creator) {
        if(!this_present_creator || !that_present_creator) {
          return false;
        }

        // Nested creators are compared with their own isEqualTo. classInfos and photoURLs use
        // List.equals, so order matters and each element uses its equals.
        if(!this.creator.isEqualTo(that.creator)) {
          return false;
        }
      }

      boolean this_present_content = this.isSetContent();
      boolean that_present_content = that.isSetContent();
      if(this_present_content || that_present_content) {
        if(!this_present_content || !that_present_content) {
          return false;
        }

        if(!this.content.equals(that.content)) {
          return false;
        }
      }

      boolean this_present_classInfos = this.isSetClassInfos();
      boolean that_present_classInfos = that.isSetClassInfos();
      if(this_present_classInfos || that_present_classInfos) {
        if(!this_present_classInfos || !that_present_classInfos) {
          return false;
        }

        if(!this.classInfos.equals(that.classInfos)) {
          return false;
        }
      }

      boolean this_present_createTime = true;
      boolean that_present_createTime = true;
      if(this_present_createTime || that_present_createTime) {
        if(!this_present_createTime || !that_present_createTime) {
          return false;
        }

        if(this.createTime != that.createTime) {
          return false;
        }
      }

      boolean this_present_photoURLs = this.isSetPhotoURLs();
      boolean that_present_photoURLs = that.isSetPhotoURLs();
      if(this_present_photoURLs || that_present_photoURLs) {
        if(!this_present_photoURLs || !that_present_photoURLs) {
          return false;
        }

        if(!this.photoURLs.equals(that.photoURLs)) {
          return false;
        }
      }

      boolean this_present_state = this.isSetState();
      boolean that_present_state = that.isSetState();
      if(this_present_state || that_present_state) {
        if(!this_present_state || !that_present_state) {
          return false;
        }

        if(!this.state.equals(that.state)) {
          return false;
        }
      }

      boolean this_present_insteadUserId = this.isSetInsteadUserId();
      boolean that_present_insteadUserId = that.isSetInsteadUserId();
      if(this_present_insteadUserId || that_present_insteadUserId) {
        if(!this_present_insteadUserId || !that_present_insteadUserId) {
          return false;
        }

        if(this.insteadUserId != that.insteadUserId) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Builds a list holding, for each field in id order, a presence flag and, when present, the
   * value, then takes the list's hash, so feeds that are equal hash the same. The two
   * always-present longs always contribute, while state contributes its integer value rather than
   * the enum object.
   */
  @Override
  public int hashCode() {
    ArrayList list = new ArrayList();
    boolean present_noticeId = true;
    list.add(Boolean.valueOf(present_noticeId));
    if(present_noticeId) {
      list.add(Long.valueOf(this.noticeId));
    }

    boolean present_creator = this.isSetCreator();
    list.add(Boolean.valueOf(present_creator));
    if(present_creator) {
      list.add(this.creator);
    }

    boolean present_content = this.isSetContent();
    list.add(Boolean.valueOf(present_content));
    if(present_content) {
      list.add(this.content);
    }

    boolean present_classInfos = this.isSetClassInfos();
    list.add(Boolean.valueOf(present_classInfos));
    if(present_classInfos) {
      list.add(this.classInfos);
    }

    boolean present_createTime = true;
    list.add(Boolean.valueOf(present_createTime));
    if(present_createTime) {
      list.add(Long.valueOf(this.createTime));
    }

    boolean present_photoURLs = this.isSetPhotoURLs();
    list.add(Boolean.valueOf(present_photoURLs));
    if(present_photoURLs) {
      list.add(this.photoURLs);
    }

    boolean present_state = this.isSetState();
    list.add(Boolean.valueOf(present_state));
    if(present_state) {
      list.add(Integer.valueOf(this.state.getValue()));
    }

    boolean present_insteadUserId = this.isSetInsteadUserId();
    list.add(Boolean.valueOf(present_insteadUserId));
    if(present_insteadUserId) {
      list.add(Long.valueOf(this.insteadUserId));
    }

    return list.hashCode();
  }

  /**
   * Orders feeds field by field in id order. Presence is compared first, and unset sorts before
   * set because Boolean.FALSE < Boolean.TRUE; the values are compared only when both are set.
   * Example: if only this has photoURLs and all earlier fields match, the result is 1. Unlike
   * isEqualTo, the presence of noticeId and createTime here follows their bits. Instances of
   * different classes are ordered by class name.
   */
  public int compareFeeds(NoticeFeed other) {
    if(!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      Object lastComparison = Boolean.valueOf(this.isSetNoticeId());
      int comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetNoticeId()));
      if(comparison != 0) {
        return comparison;
      } else {
        if(this.isSetNoticeId()) {
          // TBaseHelper compares longs numerically, strings lexically, and lists element by
          // element.
          comparison = TBaseHelper.compareTo(this.noticeId, other.noticeId);
          if(comparison != 0) {
            return comparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetCreator());
        comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetCreator()));
        if(comparison != 0) {
          return comparison;
        } else {
          if(this.isSetCreator()) {
            comparison = TBaseHelper.compareTo(this.creator, other.creator);
            if(comparison != 0) {
              return comparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetContent());
          comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetContent()));
          if(comparison != 0) {
            return comparison;
          } else {
            if(this.isSetContent()) {
              comparison = TBaseHelper.compareTo(this.content, other.content);
              if(comparison != 0) {
                return comparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetClassInfos());
            comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetClassInfos()));
            if(comparison != 0) {
              return comparison;
            } else {
              if(this.isSetClassInfos()) {
                comparison = TBaseHelper.compareTo(this.classInfos, other.classInfos);
                if(comparison != 0) {
                  return comparison;
                }
              }

              lastComparison = Boolean.valueOf(this.isSetCreateTime());
              comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetCreateTime()));
              if(comparison != 0) {
                return comparison;
              } else {
                if(this.isSetCreateTime()) {
                  comparison = TBaseHelper.compareTo(this.createTime, other.createTime);
                  if(comparison != 0) {
                    return comparison;
                  }
                }

                lastComparison = Boolean.valueOf(this.isSetPhotoURLs());
                comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetPhotoURLs()));
                if(comparison != 0) {
                  return comparison;
                } else {
                  if(this.isSetPhotoURLs()) {
                    comparison = TBaseHelper.compareTo(this.photoURLs, other.photoURLs);
                    if(comparison != 0) {
                      return comparison;
                    }
                  }

                  lastComparison = Boolean.valueOf(this.isSetState());
                  comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetState()));
                  if(comparison != 0) {
                    return comparison;
                  } else {
                    if(this.isSetState()) {
                      // Enums compare by declaration order via Comparable.
                      comparison = TBaseHelper.compareTo(this.state, other.state);
                      if(comparison != 0) {
                        return comparison;
                      }
                    }

                    lastComparison = Boolean.valueOf(this.isSetInsteadUserId());
                    comparison = ((Boolean)lastComparison).compareTo(Boolean.valueOf(other.isSetInsteadUserId()));
                    if(comparison != 0) {
                      return comparison;
                    } else {
                      if(this.isSetInsteadUserId()) {
                        comparison = TBaseHelper.compareTo(this.insteadUserId, other.insteadUserId);
                        if(comparison != 0) {
                          return comparison;
                        }
                      }

                      return 0;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns null for an unknown id instead of throwing.
   */
  public NoticeFeedField findField(int fieldId) {
    return NoticeFeedField.findByThriftId(fieldId);
  }

  /**
   * Looks up the factory for the protocol's scheme class and builds a fresh scheme for each call;
   * the scheme then fills this instance in place.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * The standard path validates before writing; the tuple path does not.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Required fields are always printed, the two longs even when unset. Optional fields appear only
   * when set, so an unset insteadUserId is left out rather than shown as 0. Content is printed in
   * full.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("NoticeFeed(");
    sb.append("noticeId:");
    sb.append(this.noticeId);
    sb.append(", ");
    sb.append("creator:");
    if(this.creator == null) {
      sb.append("null");
    } else {
      sb.append(this.creator);
    }

    sb.append(", ");
    sb.append("content:");
    if(this.content == null) {
      sb.append("null");
    } else {
      sb.append(this.content);
    }

    sb.append(", ");
    sb.append("classInfos:");
    if(this.classInfos == null) {
      sb.append("null");
    } else {
      sb.append(this.classInfos);
    }

    sb.append(", ");
    sb.append("createTime:");
    sb.append(this.createTime);
    if(this.isSetPhotoURLs()) {
      sb.append(", ");
      sb.append("photoURLs:");
      if(this.photoURLs == null) {
        sb.append("null");
      } else {
        sb.append(this.photoURLs);
      }
    }

    if(this.isSetState()) {
      sb.append(", ");
      sb.append("state:");
      if(this.state == null) {
        sb.append("null");
      } else {
        sb.append(this.state);
      }
    }

    if(this.isSetInsteadUserId()) {
      sb.append(", ");
      sb.append("insteadUserId:");
      sb.append(this.insteadUserId);
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks that the three required object fields are non-null, in the order creator, content,
   * classInfos, and reports the first one missing along with the struct's text. The required longs
   * are not checked here; the standard reader checks their bits itself. The creator is then
   * validated in turn.
   */
  public void validate() throws TException {
    if(this.creator == null) {
      throw new TProtocolException("Required field \'creator\' was not present! Struct: " + this.toString());
    } else if(this.content == null) {
      throw new TProtocolException("Required field \'content\' was not present! Struct: " + this.toString());
    } else if(this.classInfos == null) {
      throw new TProtocolException("Required field \'classInfos\' was not present! Struct: " + this.toString());
    } else {
      if(this.creator != null) {
        this.creator.validate();
      }

    }
  }

  /**
   * Java serialization writes the struct with the compact protocol over the object stream,
   * wrapping protocol errors as IOException. The standard scheme runs, so an invalid feed fails
   * here.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Clears all presence bits before reading so that only fields present in the stream count as
   * set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.issetBitfield = 0;
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Registers both scheme factories, then builds the metadata map. Requirement code 1 means
    // required and 2 optional; 16 marks an enum in the metadata only, since the wire carries state
    // as i32.
    SCHEME_FACTORIES = new HashMap();
    SCHEME_FACTORIES.put(StandardScheme.class, new NoticeFeed.NoticeFeedStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new NoticeFeed.NoticeFeedTupleSchemeFactory());
    OPTIONAL_FIELDS = new NoticeFeedField[]{NoticeFeedField.PHOTO_URLS, NoticeFeedField.STATE, NoticeFeedField.INSTEAD_USER_ID};
    Map tmpMap = new EnumMap(NoticeFeedField.class);
    tmpMap.put(NoticeFeedField.NOTICE_ID, new FieldMetaData("noticeId", (byte)1, new FieldValueMetaData((byte)10)));
    tmpMap.put(NoticeFeedField.CREATOR, new FieldMetaData("creator", (byte)1, new StructMetaData((byte)12, UserBaseInfo.class)));
    tmpMap.put(NoticeFeedField.CONTENT, new FieldMetaData("content", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(NoticeFeedField.CLASS_INFOS, new FieldMetaData("classInfos", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, ClassInfo.class))));
    tmpMap.put(NoticeFeedField.CREATE_TIME, new FieldMetaData("createTime", (byte)1, new FieldValueMetaData((byte)10)));
    tmpMap.put(NoticeFeedField.PHOTO_URLS, new FieldMetaData("photoURLs", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    tmpMap.put(NoticeFeedField.STATE, new FieldMetaData("state", (byte)2, new EnumMetaData((byte)16, NoticeFeedbackState.class)));
    tmpMap.put(NoticeFeedField.INSTEAD_USER_ID, new FieldMetaData("insteadUserId", (byte)2, new FieldValueMetaData((byte)10)));
    // Wrapped read-only and registered with FieldMetaData so generic Thrift code can look the map
    // up by class.
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NoticeFeed.class, META_DATA_MAP);
  }

  /**
   * Factory handing out a new tuple scheme for each read or write.
   */
  private static class NoticeFeedTupleSchemeFactory implements SchemeFactory {
    private NoticeFeedTupleSchemeFactory() {
    }

    @Override
    public NoticeFeed.NoticeFeedTupleScheme getScheme() {
      return new NoticeFeed.NoticeFeedTupleScheme();
    }
  }

  /**
   * Compact tuple encoding: required fields are written by position with no headers or stop
   * marker, then a 3-bit presence mask, then only the optional fields whose bit is set. Both ends
   * must share this exact field order.
   */
  private static class NoticeFeedTupleScheme extends TupleScheme<NoticeFeed> {
    private NoticeFeedTupleScheme() {
    }

    /**
     * Writes noticeId, creator, content, the classInfos count and elements, and createTime
     * unconditionally; no validate() call comes first.
     */
    @Override
    public void write(TProtocol prot, NoticeFeed struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeI64(struct.noticeId);
      struct.creator.write(oprot);
      oprot.writeString(struct.content);
      oprot.writeI32(struct.classInfos.size());
      Iterator classInfoIterator = struct.classInfos.iterator();

      while(classInfoIterator.hasNext()) {
        ClassInfo classInfo = (ClassInfo)classInfoIterator.next();
        classInfo.write(oprot);
      }

      oprot.writeI64(struct.createTime);
      // Bit 0 is photoURLs, bit 1 state and bit 2 insteadUserId. Example: with only state and
      // insteadUserId set, bits 1 and 2 are written, followed by the state's i32 value and then
      // the long, in that order.
      BitSet optionals = new BitSet();
      if(struct.isSetPhotoURLs()) {
        optionals.set(0);
      }

      if(struct.isSetState()) {
        optionals.set(1);
      }

      if(struct.isSetInsteadUserId()) {
        optionals.set(2);
      }

      oprot.writeBitSet(optionals, 3);
      if(struct.isSetPhotoURLs()) {
        oprot.writeI32(struct.photoURLs.size());
        Iterator photoIterator = struct.photoURLs.iterator();

        while(photoIterator.hasNext()) {
          String photoURL = (String)photoIterator.next();
          oprot.writeString(photoURL);
        }
      }

      if(struct.isSetState()) {
        oprot.writeI32(struct.state.getValue());
      }

      if(struct.isSetInsteadUserId()) {
        oprot.writeI64(struct.insteadUserId);
      }

    }

    /**
     * Mirrors write in the same order, marking each required field as set. No validate() or
     * presence check runs here, since every required value is read by position.
     */
    @Override
    public void read(TProtocol prot, NoticeFeed struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.noticeId = iprot.readI64();
      struct.setNoticeIdIsSet(true);
      struct.creator = new UserBaseInfo();
      struct.creator.read(iprot);
      struct.setCreatorIsSet(true);
      struct.content = iprot.readString();
      struct.setContentIsSet(true);
      // The count is read as a plain i32; a TList with element type 12 (struct) just holds it for
      // the loop and the list's initial capacity.
      TList classInfoList = new TList((byte)12, iprot.readI32());
      struct.classInfos = new ArrayList(classInfoList.size);

      // A count of 0 still leaves an empty, non-null list, so isSetClassInfos() becomes true.
      for(int i = 0; i < classInfoList.size; ++i) {
        ClassInfo classInfo = new ClassInfo();
        classInfo.read(iprot);
        struct.classInfos.add(classInfo);
      }

      struct.setClassInfosIsSet(true);
      struct.createTime = iprot.readI64();
      struct.setCreateTimeIsSet(true);
      // Reads the same 3-bit mask. Each optional is read only when its bit is on and is left as it
      // was otherwise.
      BitSet incoming = iprot.readBitSet(3);
      if(incoming.get(0)) {
        TList photoList = new TList((byte)11, iprot.readI32());
        struct.photoURLs = new ArrayList(photoList.size);

        for(int i = 0; i < photoList.size; ++i) {
          String photoURL = iprot.readString();
          struct.photoURLs.add(photoURL);
        }

        struct.setPhotoURLsIsSet(true);
      }

      if(incoming.get(1)) {
        // The wire carries the enum's integer value, and fromValue maps it back.
        struct.state = NoticeFeedbackState.fromValue(iprot.readI32());
        struct.setStateIsSet(true);
      }

      if(incoming.get(2)) {
        struct.insteadUserId = iprot.readI64();
        struct.setInsteadUserIdIsSet(true);
      }

    }
  }

  /**
   * Factory handing out a new standard scheme for each call.
   */
  private static class NoticeFeedStandardSchemeFactory implements SchemeFactory {
    private NoticeFeedStandardSchemeFactory() {
    }

    @Override
    public NoticeFeed.NoticeFeedStandardScheme getScheme() {
      return new NoticeFeed.NoticeFeedStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: every field carries its id and type header and the struct ends with a
   * stop field, so readers can skip ids they don't know.
   */
  private static class NoticeFeedStandardScheme extends StandardScheme<NoticeFeed> {
    private NoticeFeedStandardScheme() {
    }

    /**
     * Reads field headers until the stop marker (type 0). Each known id is accepted only with its
     * expected type code; a mismatched type or an unknown id is skipped with TProtocolUtil.skip,
     * so fields added by newer writers don't break this reader. A field repeated in the stream
     * overwrites the earlier value.
     */
    @Override
    public void read(TProtocol iprot, NoticeFeed struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == 0) {
          // At the end, the two required longs must have had their bits set by cases 1 and 5.
          // validate() then checks the required object fields, so a stream lacking any required
          // field fails with TProtocolException.
          iprot.readStructEnd();
          if(!struct.isSetNoticeId()) {
            throw new TProtocolException("Required field \'noticeId\' was not found in serialized data! Struct: " + struct.toString());
          }

          if(!struct.isSetCreateTime()) {
            throw new TProtocolException("Required field \'createTime\' was not found in serialized data! Struct: " + struct.toString());
          }

          struct.validate();
          return;
        }

        // Shared list header for cases 4 and 6; its size drives the element loop and the initial
        // list capacity.
        TList list;
        switch(schemeField.id) {
        case 1:
          if(schemeField.type == 10) {
            struct.noticeId = iprot.readI64();
            struct.setNoticeIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if(schemeField.type == 12) {
            struct.creator = new UserBaseInfo();
            struct.creator.read(iprot);
            struct.setCreatorIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if(schemeField.type == 11) {
            struct.content = iprot.readString();
            struct.setContentIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if(schemeField.type == 15) {
            // The element type declared in the list header is not checked; each element is read as
            // a ClassInfo struct.
            list = iprot.readListBegin();
            struct.classInfos = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
              ClassInfo classInfo = new ClassInfo();
              classInfo.read(iprot);
              struct.classInfos.add(classInfo);
            }

            iprot.readListEnd();
            struct.setClassInfosIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if(schemeField.type == 10) {
            struct.createTime = iprot.readI64();
            struct.setCreateTimeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if(schemeField.type == 15) {
            list = iprot.readListBegin();
            struct.photoURLs = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
              String photoURL = iprot.readString();
              struct.photoURLs.add(photoURL);
            }

            iprot.readListEnd();
            struct.setPhotoURLsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if(schemeField.type == 8) {
            struct.state = NoticeFeedbackState.fromValue(iprot.readI32());
            struct.setStateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if(schemeField.type == 10) {
            struct.insteadUserId = iprot.readI64();
            struct.setInsteadUserIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    /**
     * validate() runs first, so a feed missing a required object field throws before anything is
     * written. The null checks below then always pass for those fields.
     */
    @Override
    public void write(TProtocol oprot, NoticeFeed struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(NoticeFeed.STRUCT_DESC);
      // noticeId and createTime are written whatever their bits say, so unset values go out as 0.
      oprot.writeFieldBegin(NoticeFeed.NOTICE_ID_FIELD_DESC);
      oprot.writeI64(struct.noticeId);
      oprot.writeFieldEnd();
      if(struct.creator != null) {
        oprot.writeFieldBegin(NoticeFeed.CREATOR_FIELD_DESC);
        struct.creator.write(oprot);
        oprot.writeFieldEnd();
      }

      if(struct.content != null) {
        oprot.writeFieldBegin(NoticeFeed.CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }

      if(struct.classInfos != null) {
        oprot.writeFieldBegin(NoticeFeed.CLASS_INFOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.classInfos.size()));
        Iterator classInfoIterator = struct.classInfos.iterator();

        while(classInfoIterator.hasNext()) {
          ClassInfo classInfo = (ClassInfo)classInfoIterator.next();
          classInfo.write(oprot);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(NoticeFeed.CREATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.createTime);
      oprot.writeFieldEnd();
      // Optional object fields are written only when non-null, and insteadUserId below only when
      // bit 2 is set.
      if(struct.photoURLs != null && struct.isSetPhotoURLs()) {
        oprot.writeFieldBegin(NoticeFeed.PHOTO_URLS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.photoURLs.size()));
        Iterator photoIterator = struct.photoURLs.iterator();

        while(photoIterator.hasNext()) {
          String photoURL = (String)photoIterator.next();
          oprot.writeString(photoURL);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      if(struct.state != null && struct.isSetState()) {
        oprot.writeFieldBegin(NoticeFeed.STATE_FIELD_DESC);
        oprot.writeI32(struct.state.getValue());
        oprot.writeFieldEnd();
      }

      if(struct.isSetInsteadUserId()) {
        oprot.writeFieldBegin(NoticeFeed.INSTEAD_USER_ID_FIELD_DESC);
        oprot.writeI64(struct.insteadUserId);
        oprot.writeFieldEnd();
      }

      // The stop field ends the struct, and the reader's loop exits on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Maps each field to its Thrift id and name, the keys used by the generic accessors and the
   * metadata map.
   */
  public static enum NoticeFeedField implements TFieldIdEnum {
    NOTICE_ID((short)1, "noticeId"),
    CREATOR((short)2, "creator"),
    CONTENT((short)3, "content"),
    CLASS_INFOS((short)4, "classInfos"),
    CREATE_TIME((short)5, "createTime"),
    PHOTO_URLS((short)6, "photoURLs"),
    STATE((short)7, "state"),
    INSTEAD_USER_ID((short)8, "insteadUserId");

    /**
     * Name lookup table, filled by the static block once all constants exist.
     */
    private static final Map<String, NoticeFeedField> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    /**
     * Unknown ids return null; the standard reader uses its own switch on ids instead.
     */
    public static NoticeFeedField findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
        return NOTICE_ID;
      case 2:
        return CREATOR;
      case 3:
        return CONTENT;
      case 4:
        return CLASS_INFOS;
      case 5:
        return CREATE_TIME;
      case 6:
        return PHOTO_URLS;
      case 7:
        return STATE;
      case 8:
        return INSTEAD_USER_ID;
      default:
        return null;
      }
    }

    /**
     * Same lookup, but throws IllegalArgumentException naming the id, e.g. "Field 9 doesn't
     * exist!" for id 9.
     */
    public static NoticeFeedField findByThriftIdOrThrow(int fieldId) {
      NoticeFeedField fields = findByThriftId(fieldId);
      if(fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
        return fields;
      }
    }

    /**
     * Exact, case-sensitive match on the field name, e.g. "photoURLs"; unknown names give null.
     */
    public static NoticeFeedField findByName(String name) {
      return (NoticeFeedField)byName.get(name);
    }

    private NoticeFeedField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return this.thriftId;
    }

    @Override
    public String getFieldName() {
      return this.fieldName;
    }

    static {
      // Indexes every constant by its field name for findByName.
      Iterator fields = EnumSet.allOf(NoticeFeedField.class).iterator();

      while(fields.hasNext()) {
        NoticeFeedField field = (NoticeFeedField)fields.next();
        byName.put(field.getFieldName(), field);
      }

    }
  }
}
