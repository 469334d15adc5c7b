/*
 * Holds one story record with ten required fields, four optional ones and a nested list of child
 * StoryInfo records, and converts it to and from Thrift protocols. read and write look up a scheme
 * in SCHEME_FACTORIES by the protocol's scheme class. The standard scheme writes tagged fields
 * ended by a stop marker. The tuple scheme writes the required fields by position, then a four-bit
 * mask and the optional fields it marks. For the six primitive fields, set-state lives in
 * __isset_bitfield; string and list fields count as set when non-null. Java serialization goes
 * through the compact protocol in writeObject and readObject.
 */
package com.qualatec.thrift.babystory;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class StoryInfo implements Serializable, Cloneable, Comparable<StoryInfo>, TBase<StoryInfo, StoryInfo._Fields> {
  /**
   * Struct name passed to writeStructBegin at the start of every standard-scheme write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("StoryInfo");

  /**
   * Each descriptor pairs a wire name with a type byte and a field id. The id must match the case
   * label in StoryInfoStandardScheme.read and the matching _Fields constant. The type byte must
   * match the TType that the reader tests for that id; otherwise the receiver skips the field
   * instead of storing it.
   */
  private static final TField STORY_ID_FIELD_DESC = new TField("storyId", (byte)10, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title", (byte)11, (short)2);
  private static final TField PUBLISH_DATE_FIELD_DESC = new TField("publishDate", (byte)10, (short)3);
  private static final TField DURATION_FIELD_DESC = new TField("duration", (byte)10, (short)4);
  private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte)11, (short)5);
  private static final TField FAVORITED_FIELD_DESC = new TField("favorited", (byte)2, (short)6);
  private static final TField PLAYED_COUNT_FIELD_DESC = new TField("playedCount", (byte)10, (short)7);
  private static final TField FAVORITE_COUNT_FIELD_DESC = new TField("favoriteCount", (byte)10, (short)8);
  private static final TField PUBLISHER_FIELD_DESC = new TField("publisher", (byte)11, (short)9);
  private static final TField COVER_URL_FIELD_DESC = new TField("coverUrl", (byte)11, (short)10);
  private static final TField LYRIC_URL_FIELD_DESC = new TField("lyricUrl", (byte)11, (short)11);
  private static final TField AUDIO_URL_FIELD_DESC = new TField("audioUrl", (byte)11, (short)12);
  private static final TField PLAY_URL_FIELD_DESC = new TField("playUrl", (byte)11, (short)13);
  /**
   * The list descriptor is written once for the whole field; the element type and count follow in
   * a TList header that write builds from the current list.
   */
  private static final TField SUBITEMS_FIELD_DESC = new TField("subitems", (byte)15, (short)14);

  /**
   * Maps each supported IScheme class to a factory; read and write index it with the protocol's
   * getScheme() result. Only these two keys are registered, so a protocol must report one of these
   * two classes for dispatch to find a scheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Used by tagged protocols such as TCompactProtocol, which writeObject and readObject rely on.
    SCHEME_FACTORIES.put(StandardScheme.class, new StoryInfoStandardSchemeFactory());
    // Used when the protocol is a TTupleProtocol, which reports TupleScheme as its scheme.
    SCHEME_FACTORIES.put(TupleScheme.class, new StoryInfoTupleSchemeFactory());
  }

  /**
   * A primitive with no null state: whether it has been assigned is tracked by bit 0 of
   * __isset_bitfield, so a value of 0 may be either a real id or unset.
   */
  public long storyId; // required
  /**
   * Counts as set exactly when non-null; every string field in this class follows the same rule.
   */
  public String title; // required
  public long publishDate; // required
  public long duration; // required
  public String detail; // required
  /**
   * Set-state is tracked by bit 3 of __isset_bitfield; the stored false is indistinguishable from
   * "never assigned" without isSetFavorited.
   */
  public boolean favorited; // required
  public long playedCount; // required
  public long favoriteCount; // required
  public String publisher; // required
  public String coverUrl; // required
  public String lyricUrl; // optional
  public String audioUrl; // optional
  public String playUrl; // optional
  /**
   * Children of the same type, so copying, equality, hashing, ordering, printing and both wire
   * formats recurse into each element; nesting depth is limited only by the data.
   */
  public List<StoryInfo> subitems; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and wire name; ids run from 1 to 14 and must stay aligned
     * with the TField descriptors and the scheme switch labels.
     */
    STORY_ID((short)1, "storyId"),
    TITLE((short)2, "title"),
    PUBLISH_DATE((short)3, "publishDate"),
    DURATION((short)4, "duration"),
    DETAIL((short)5, "detail"),
    FAVORITED((short)6, "favorited"),
    PLAYED_COUNT((short)7, "playedCount"),
    FAVORITE_COUNT((short)8, "favoriteCount"),
    PUBLISHER((short)9, "publisher"),
    COVER_URL((short)10, "coverUrl"),
    LYRIC_URL((short)11, "lyricUrl"),
    AUDIO_URL((short)12, "audioUrl"),
    PLAY_URL((short)13, "playUrl"),
    SUBITEMS((short)14, "subitems");

    /**
     * Name-to-constant index filled once in the static block below, keyed by the wire name rather
     * than the enum constant name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Iterates every constant, so a newly added constant becomes findable by name without
      // further changes here.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Direct switch on the wire id; any id outside 1 to 14 returns null, which fieldForId passes
      // straight to its caller.
      switch(fieldId) {
        case 1: // STORY_ID
          return STORY_ID;
        case 2: // TITLE
          return TITLE;
        case 3: // PUBLISH_DATE
          return PUBLISH_DATE;
        case 4: // DURATION
          return DURATION;
        case 5: // DETAIL
          return DETAIL;
        case 6: // FAVORITED
          return FAVORITED;
        case 7: // PLAYED_COUNT
          return PLAYED_COUNT;
        case 8: // FAVORITE_COUNT
          return FAVORITE_COUNT;
        case 9: // PUBLISHER
          return PUBLISHER;
        case 10: // COVER_URL
          return COVER_URL;
        case 11: // LYRIC_URL
          return LYRIC_URL;
        case 12: // AUDIO_URL
          return AUDIO_URL;
        case 13: // PLAY_URL
          return PLAY_URL;
        case 14: // SUBITEMS
          return SUBITEMS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example findByThriftIdOrThrow(15) finds no constant and throws with the message "Field
      // 15 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup on the wire name: "coverUrl" finds COVER_URL, while
      // "COVER_URL" or "coverurl" return null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __STORYID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield for the primitive fields; they must stay distinct and
   * below 8 because the holder is a single byte.
   */
  private static final int __PUBLISHDATE_ISSET_ID = 1;
  private static final int __DURATION_ISSET_ID = 2;
  private static final int __FAVORITED_ISSET_ID = 3;
  private static final int __PLAYEDCOUNT_ISSET_ID = 4;
  private static final int __FAVORITECOUNT_ISSET_ID = 5;
  /**
   * Bits 0 to 5 record which primitive fields have been assigned. EncodingUtils sets, clears and
   * tests single bits, so setting storyId (bit 0) and duration (bit 2) gives binary 101, value 5.
   * The copy constructor copies the whole byte at once.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the four optional fields in the same order as bits 0 to 3 of the tuple scheme's presence
   * mask.
   */
  private static final _Fields optionals[] = {_Fields.LYRIC_URL,_Fields.AUDIO_URL,_Fields.PLAY_URL,_Fields.SUBITEMS};
  /**
   * Per-field requirement level and value type, keyed by _Fields; exposed read-only after the
   * static block below finishes.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in declaration order, which is wire-id order here.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STORY_ID, new FieldMetaData("storyId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PUBLISH_DATE, new FieldMetaData("publishDate", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DURATION, new FieldMetaData("duration", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FAVORITED, new FieldMetaData("favorited", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PLAYED_COUNT, new FieldMetaData("playedCount", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.FAVORITE_COUNT, new FieldMetaData("favoriteCount", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PUBLISHER, new FieldMetaData("publisher", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COVER_URL, new FieldMetaData("coverUrl", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LYRIC_URL, new FieldMetaData("lyricUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AUDIO_URL, new FieldMetaData("audioUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PLAY_URL, new FieldMetaData("playUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    // Declares a list whose elements are the struct named "StoryInfo" itself, which makes the type
    // recursive.
    tmpMap.put(_Fields.SUBITEMS, new FieldMetaData("subitems", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "StoryInfo"))));
    // Wrapping prevents callers from altering the shared metadata after class initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so Thrift's metadata lookup by struct class can
    // find it.
    FieldMetaData.addStructMetaDataMap(StoryInfo.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear, every string and the list null and every primitive zero; write
   * then fails validate until title, detail, publisher and coverUrl are given non-null values.
   */
  public StoryInfo() {
  }

  /**
   * Assigns all ten required fields. It marks the six primitives as set, while the four strings
   * count as set only if the passed value is non-null. A null argument for any of them therefore
   * leaves that field unset, and validate rejects the object on the next write.
   */
  public StoryInfo(
    long storyId,
    String title,
    long publishDate,
    long duration,
    String detail,
    boolean favorited,
    long playedCount,
    long favoriteCount,
    String publisher,
    String coverUrl)
  {
    this();
    this.storyId = storyId;
    setStoryIdIsSet(true);
    this.title = title;
    this.publishDate = publishDate;
    setPublishDateIsSet(true);
    this.duration = duration;
    setDurationIsSet(true);
    this.detail = detail;
    this.favorited = favorited;
    setFavoritedIsSet(true);
    this.playedCount = playedCount;
    setPlayedCountIsSet(true);
    this.favoriteCount = favoriteCount;
    setFavoriteCountIsSet(true);
    this.publisher = publisher;
    this.coverUrl = coverUrl;
  }

  /**
   * Copies <i>other</i>; the subitems list and each of its elements are copied.
   */
  public StoryInfo(StoryInfo other) {
    // Copying the whole byte first gives every primitive field the same set or unset state as in
    // other, including fields other has explicitly unset.
    __isset_bitfield = other.__isset_bitfield;
    this.storyId = other.storyId;
    // Strings are immutable in Java, so sharing the reference is enough; only the subitems list
    // needs new objects.
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    this.publishDate = other.publishDate;
    this.duration = other.duration;
    if (other.isSetDetail()) {
      this.detail = other.detail;
    }
    this.favorited = other.favorited;
    this.playedCount = other.playedCount;
    this.favoriteCount = other.favoriteCount;
    if (other.isSetPublisher()) {
      this.publisher = other.publisher;
    }
    if (other.isSetCoverUrl()) {
      this.coverUrl = other.coverUrl;
    }
    if (other.isSetLyricUrl()) {
      this.lyricUrl = other.lyricUrl;
    }
    if (other.isSetAudioUrl()) {
      this.audioUrl = other.audioUrl;
    }
    if (other.isSetPlayUrl()) {
      this.playUrl = other.playUrl;
    }
    if (other.isSetSubitems()) {
      // Builds a new list of the same size and copies each child recursively through this
      // constructor, so the whole tree below is duplicated. A null element in other's list makes
      // the recursive copy throw NullPointerException.
      List<StoryInfo> __this__subitems = new ArrayList<StoryInfo>(other.subitems.size());
      for (StoryInfo other_element : other.subitems) {
        __this__subitems.add(new StoryInfo(other_element));
      }
      this.subitems = __this__subitems;
    }
  }

  /**
   * Same as the copy constructor: the subitems list and its elements are new objects.
   */
  public StoryInfo deepCopy() {
    return new StoryInfo(this);
  }

  /**
   * Returns the object to the no-arg constructor's state: all six isset bits cleared, primitives
   * zero or false, and all strings and the list null.
   */
  @Override
  public void clear() {
    setStoryIdIsSet(false);
    this.storyId = 0;
    this.title = null;
    setPublishDateIsSet(false);
    this.publishDate = 0;
    setDurationIsSet(false);
    this.duration = 0;
    this.detail = null;
    setFavoritedIsSet(false);
    this.favorited = false;
    setPlayedCountIsSet(false);
    this.playedCount = 0;
    setFavoriteCountIsSet(false);
    this.favoriteCount = 0;
    this.publisher = null;
    this.coverUrl = null;
    this.lyricUrl = null;
    this.audioUrl = null;
    this.playUrl = null;
    this.subitems = null;
  }

  public long getStoryId() {
    return this.storyId;
  }

  /**
   * Returns this so setters can be chained, for example new
   * StoryInfo().setStoryId(5).setTitle("a"); the primitive setters also mark the field as set.
   */
  public StoryInfo setStoryId(long storyId) {
    this.storyId = storyId;
    setStoryIdIsSet(true);
    return this;
  }

  /**
   * Clears only the isset bit; the stored number stays, so getStoryId and getFieldValue still
   * return it, and equalsTo still compares it.
   */
  public void unsetStoryId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STORYID_ISSET_ID);
  }

  /** Returns true if field storyId is set (has been assigned a value) and false otherwise */
  public boolean isSetStoryId() {
    return EncodingUtils.testBit(__isset_bitfield, __STORYID_ISSET_ID);
  }

  /**
   * Passing true marks the field set without changing the stored value, which is how the scheme
   * readers record a field after assigning it directly.
   */
  public void setStoryIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STORYID_ISSET_ID, value);
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Passing null is the same as unsetTitle, because set-state for strings is only the non-null
   * test.
   */
  public StoryInfo setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  /**
   * Only false has an effect, clearing the string; true cannot mark a null string as set.
   */
  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  public long getPublishDate() {
    return this.publishDate;
  }

  /**
   * Stores the value and sets bit 1, so a later standard read or isSetPublishDate sees it as
   * present.
   */
  public StoryInfo setPublishDate(long publishDate) {
    this.publishDate = publishDate;
    setPublishDateIsSet(true);
    return this;
  }

  public void unsetPublishDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PUBLISHDATE_ISSET_ID);
  }

  /** Returns true if field publishDate is set (has been assigned a value) and false otherwise */
  public boolean isSetPublishDate() {
    return EncodingUtils.testBit(__isset_bitfield, __PUBLISHDATE_ISSET_ID);
  }

  public void setPublishDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUBLISHDATE_ISSET_ID, value);
  }

  public long getDuration() {
    return this.duration;
  }

  public StoryInfo setDuration(long duration) {
    this.duration = duration;
    setDurationIsSet(true);
    return this;
  }

  public void unsetDuration() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DURATION_ISSET_ID);
  }

  /** Returns true if field duration is set (has been assigned a value) and false otherwise */
  public boolean isSetDuration() {
    return EncodingUtils.testBit(__isset_bitfield, __DURATION_ISSET_ID);
  }

  public void setDurationIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DURATION_ISSET_ID, value);
  }

  public String getDetail() {
    return this.detail;
  }

  public StoryInfo setDetail(String detail) {
    this.detail = detail;
    return this;
  }

  public void unsetDetail() {
    this.detail = null;
  }

  /** Returns true if field detail is set (has been assigned a value) and false otherwise */
  public boolean isSetDetail() {
    return this.detail != null;
  }

  public void setDetailIsSet(boolean value) {
    if (!value) {
      this.detail = null;
    }
  }

  /**
   * Returns the stored value whether or not the field is set; callers that must tell an unset
   * field from false should call isSetFavorited.
   */
  public boolean getFavorited() {
    return this.favorited;
  }

  public StoryInfo setFavorited(boolean favorited) {
    this.favorited = favorited;
    setFavoritedIsSet(true);
    return this;
  }

  public void unsetFavorited() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FAVORITED_ISSET_ID);
  }

  /** Returns true if field favorited is set (has been assigned a value) and false otherwise */
  public boolean isSetFavorited() {
    return EncodingUtils.testBit(__isset_bitfield, __FAVORITED_ISSET_ID);
  }

  public void setFavoritedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAVORITED_ISSET_ID, value);
  }

  public long getPlayedCount() {
    return this.playedCount;
  }

  public StoryInfo setPlayedCount(long playedCount) {
    this.playedCount = playedCount;
    setPlayedCountIsSet(true);
    return this;
  }

  public void unsetPlayedCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PLAYEDCOUNT_ISSET_ID);
  }

  /** Returns true if field playedCount is set (has been assigned a value) and false otherwise */
  public boolean isSetPlayedCount() {
    return EncodingUtils.testBit(__isset_bitfield, __PLAYEDCOUNT_ISSET_ID);
  }

  public void setPlayedCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PLAYEDCOUNT_ISSET_ID, value);
  }

  public long getFavoriteCount() {
    return this.favoriteCount;
  }

  public StoryInfo setFavoriteCount(long favoriteCount) {
    this.favoriteCount = favoriteCount;
    setFavoriteCountIsSet(true);
    return this;
  }

  public void unsetFavoriteCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FAVORITECOUNT_ISSET_ID);
  }

  /** Returns true if field favoriteCount is set (has been assigned a value) and false otherwise */
  public boolean isSetFavoriteCount() {
    return EncodingUtils.testBit(__isset_bitfield, __FAVORITECOUNT_ISSET_ID);
  }

  public void setFavoriteCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAVORITECOUNT_ISSET_ID, value);
  }

  public String getPublisher() {
    return this.publisher;
  }

  public StoryInfo setPublisher(String publisher) {
    this.publisher = publisher;
    return this;
  }

  public void unsetPublisher() {
    this.publisher = null;
  }

  /** Returns true if field publisher is set (has been assigned a value) and false otherwise */
  public boolean isSetPublisher() {
    return this.publisher != null;
  }

  public void setPublisherIsSet(boolean value) {
    if (!value) {
      this.publisher = null;
    }
  }

  public String getCoverUrl() {
    return this.coverUrl;
  }

  public StoryInfo setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
    return this;
  }

  public void unsetCoverUrl() {
    this.coverUrl = null;
  }

  /** Returns true if field coverUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetCoverUrl() {
    return this.coverUrl != null;
  }

  public void setCoverUrlIsSet(boolean value) {
    if (!value) {
      this.coverUrl = null;
    }
  }

  public String getLyricUrl() {
    return this.lyricUrl;
  }

  public StoryInfo setLyricUrl(String lyricUrl) {
    this.lyricUrl = lyricUrl;
    return this;
  }

  public void unsetLyricUrl() {
    this.lyricUrl = null;
  }

  /** Returns true if field lyricUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetLyricUrl() {
    return this.lyricUrl != null;
  }

  public void setLyricUrlIsSet(boolean value) {
    if (!value) {
      this.lyricUrl = null;
    }
  }

  public String getAudioUrl() {
    return this.audioUrl;
  }

  public StoryInfo setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
    return this;
  }

  public void unsetAudioUrl() {
    this.audioUrl = null;
  }

  /** Returns true if field audioUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetAudioUrl() {
    return this.audioUrl != null;
  }

  public void setAudioUrlIsSet(boolean value) {
    if (!value) {
      this.audioUrl = null;
    }
  }

  public String getPlayUrl() {
    return this.playUrl;
  }

  public StoryInfo setPlayUrl(String playUrl) {
    this.playUrl = playUrl;
    return this;
  }

  public void unsetPlayUrl() {
    this.playUrl = null;
  }

  /** Returns true if field playUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetPlayUrl() {
    return this.playUrl != null;
  }

  public void setPlayUrlIsSet(boolean value) {
    if (!value) {
      this.playUrl = null;
    }
  }

  /**
   * An unset list and an empty list both give 0, so use isSetSubitems to tell them apart.
   */
  public int getSubitemsSize() {
    return (this.subitems == null) ? 0 : this.subitems.size();
  }

  public Iterator<StoryInfo> getSubitemsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.subitems == null) ? null : this.subitems.iterator();
  }

  /**
   * Creates the list on first use, which makes the field count as set from then on. If a list was
   * installed with setSubitems, elements are added to that same caller-owned object. If that list
   * cannot be modified, add throws UnsupportedOperationException.
   */
  public void addToSubitems(StoryInfo elem) {
    if (this.subitems == null) {
      this.subitems = new ArrayList<StoryInfo>();
    }
    this.subitems.add(elem);
  }

  public List<StoryInfo> getSubitems() {
    return this.subitems;
  }

  /**
   * Stores the reference without copying, so later changes made by the caller to that list show up
   * in this object, and the other way round.
   */
  public StoryInfo setSubitems(List<StoryInfo> subitems) {
    this.subitems = subitems;
    return this;
  }

  public void unsetSubitems() {
    this.subitems = null;
  }

  /** Returns true if field subitems is set (has been assigned a value) and false otherwise */
  public boolean isSetSubitems() {
    return this.subitems != null;
  }

  public void setSubitemsIsSet(boolean value) {
    if (!value) {
      this.subitems = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field; any other value is cast to the
   * field's boxed type. For example, passing Integer 5 for STORY_ID throws ClassCastException
   * because the cast is to Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STORY_ID:
      if (value == null) {
        unsetStoryId();
      } else {
        setStoryId((Long)value);
      }
      break;

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case PUBLISH_DATE:
      if (value == null) {
        unsetPublishDate();
      } else {
        setPublishDate((Long)value);
      }
      break;

    case DURATION:
      if (value == null) {
        unsetDuration();
      } else {
        setDuration((Long)value);
      }
      break;

    case DETAIL:
      if (value == null) {
        unsetDetail();
      } else {
        setDetail((String)value);
      }
      break;

    case FAVORITED:
      if (value == null) {
        unsetFavorited();
      } else {
        setFavorited((Boolean)value);
      }
      break;

    case PLAYED_COUNT:
      if (value == null) {
        unsetPlayedCount();
      } else {
        setPlayedCount((Long)value);
      }
      break;

    case FAVORITE_COUNT:
      if (value == null) {
        unsetFavoriteCount();
      } else {
        setFavoriteCount((Long)value);
      }
      break;

    case PUBLISHER:
      if (value == null) {
        unsetPublisher();
      } else {
        setPublisher((String)value);
      }
      break;

    case COVER_URL:
      if (value == null) {
        unsetCoverUrl();
      } else {
        setCoverUrl((String)value);
      }
      break;

    case LYRIC_URL:
      if (value == null) {
        unsetLyricUrl();
      } else {
        setLyricUrl((String)value);
      }
      break;

    case AUDIO_URL:
      if (value == null) {
        unsetAudioUrl();
      } else {
        setAudioUrl((String)value);
      }
      break;

    case PLAY_URL:
      if (value == null) {
        unsetPlayUrl();
      } else {
        setPlayUrl((String)value);
      }
      break;

    case SUBITEMS:
      if (value == null) {
        unsetSubitems();
      } else {
        // The cast cannot check element types at run time, so a list holding other objects is
        // accepted here and fails only when its elements are used as StoryInfo.
        setSubitems((List<StoryInfo>)value);
      }
      break;

    }
  }

  /**
   * Boxes primitive values and returns them even when unset, for example 0L for a never-assigned
   * storyId. A null field throws NullPointerException at the switch; every constant has a case, so
   * the trailing exception is reached only for a constant with no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STORY_ID:
      return Long.valueOf(getStoryId());

    case TITLE:
      return getTitle();

    case PUBLISH_DATE:
      return Long.valueOf(getPublishDate());

    case DURATION:
      return Long.valueOf(getDuration());

    case DETAIL:
      return getDetail();

    case FAVORITED:
      return Boolean.valueOf(getFavorited());

    case PLAYED_COUNT:
      return Long.valueOf(getPlayedCount());

    case FAVORITE_COUNT:
      return Long.valueOf(getFavoriteCount());

    case PUBLISHER:
      return getPublisher();

    case COVER_URL:
      return getCoverUrl();

    case LYRIC_URL:
      return getLyricUrl();

    case AUDIO_URL:
      return getAudioUrl();

    case PLAY_URL:
      return getPlayUrl();

    case SUBITEMS:
      return getSubitems();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STORY_ID:
      return isSetStoryId();
    case TITLE:
      return isSetTitle();
    case PUBLISH_DATE:
      return isSetPublishDate();
    case DURATION:
      return isSetDuration();
    case DETAIL:
      return isSetDetail();
    case FAVORITED:
      return isSetFavorited();
    case PLAYED_COUNT:
      return isSetPlayedCount();
    case FAVORITE_COUNT:
      return isSetFavoriteCount();
    case PUBLISHER:
      return isSetPublisher();
    case COVER_URL:
      return isSetCoverUrl();
    case LYRIC_URL:
      return isSetLyricUrl();
    case AUDIO_URL:
      return isSetAudioUrl();
    case PLAY_URL:
      return isSetPlayUrl();
    case SUBITEMS:
      return isSetSubitems();
    }
    throw new IllegalStateException();
  }

  /**
   * Any non-StoryInfo argument, including null, gives false; StoryInfo arguments go to equalsTo.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StoryInfo)
      return this.equalsTo((StoryInfo)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference. Primitive
   * fields always count as present, so they are compared by value and their isset bits are
   * ignored. For example, an unset storyId of 0 equals a set storyId of 0. For strings and the
   * list, both absent counts as equal, and only one absent as unequal.
   */
  public boolean equalsTo(StoryInfo that) {
    if (that == null)
      return false;

    boolean this_present_storyId = true;
    boolean that_present_storyId = true;
    // Both flags are constant true here, so this branch always runs and goes straight to the value
    // comparison.
    if (this_present_storyId || that_present_storyId) {
      if (!(this_present_storyId && that_present_storyId))
        return false;
      if (this.storyId != that.storyId)
        return false;
    }

    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      // Both sides are known non-null at this point, so calling equals on this.title cannot throw.
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_publishDate = true;
    boolean that_present_publishDate = true;
    if (this_present_publishDate || that_present_publishDate) {
      if (!(this_present_publishDate && that_present_publishDate))
        return false;
      if (this.publishDate != that.publishDate)
        return false;
    }

    boolean this_present_duration = true;
    boolean that_present_duration = true;
    if (this_present_duration || that_present_duration) {
      if (!(this_present_duration && that_present_duration))
        return false;
      if (this.duration != that.duration)
        return false;
    }

    boolean this_present_detail = true && this.isSetDetail();
    boolean that_present_detail = true && that.isSetDetail();
    if (this_present_detail || that_present_detail) {
      if (!(this_present_detail && that_present_detail))
        return false;
      if (!this.detail.equals(that.detail))
        return false;
    }

    boolean this_present_favorited = true;
    boolean that_present_favorited = true;
    if (this_present_favorited || that_present_favorited) {
      if (!(this_present_favorited && that_present_favorited))
        return false;
      if (this.favorited != that.favorited)
        return false;
    }

    boolean this_present_playedCount = true;
    boolean that_present_playedCount = true;
    if (this_present_playedCount || that_present_playedCount) {
      if (!(this_present_playedCount && that_present_playedCount))
        return false;
      if (this.playedCount != that.playedCount)
        return false;
    }

    boolean this_present_favoriteCount = true;
    boolean that_present_favoriteCount = true;
    if (this_present_favoriteCount || that_present_favoriteCount) {
      if (!(this_present_favoriteCount && that_present_favoriteCount))
        return false;
      if (this.favoriteCount != that.favoriteCount)
        return false;
    }

    boolean this_present_publisher = true && this.isSetPublisher();
    boolean that_present_publisher = true && that.isSetPublisher();
    if (this_present_publisher || that_present_publisher) {
      if (!(this_present_publisher && that_present_publisher))
        return false;
      if (!this.publisher.equals(that.publisher))
        return false;
    }

    boolean this_present_coverUrl = true && this.isSetCoverUrl();
    boolean that_present_coverUrl = true && that.isSetCoverUrl();
    if (this_present_coverUrl || that_present_coverUrl) {
      if (!(this_present_coverUrl && that_present_coverUrl))
        return false;
      if (!this.coverUrl.equals(that.coverUrl))
        return false;
    }

    boolean this_present_lyricUrl = true && this.isSetLyricUrl();
    boolean that_present_lyricUrl = true && that.isSetLyricUrl();
    if (this_present_lyricUrl || that_present_lyricUrl) {
      if (!(this_present_lyricUrl && that_present_lyricUrl))
        return false;
      if (!this.lyricUrl.equals(that.lyricUrl))
        return false;
    }

    boolean this_present_audioUrl = true && this.isSetAudioUrl();
    boolean that_present_audioUrl = true && that.isSetAudioUrl();
    if (this_present_audioUrl || that_present_audioUrl) {
      if (!(this_present_audioUrl && that_present_audioUrl))
        return false;
      if (!this.audioUrl.equals(that.audioUrl))
        return false;
    }

    boolean this_present_playUrl = true && this.isSetPlayUrl();
    boolean that_present_playUrl = true && that.isSetPlayUrl();
    if (this_present_playUrl || that_present_playUrl) {
      if (!(this_present_playUrl && that_present_playUrl))
        return false;
      if (!this.playUrl.equals(that.playUrl))
        return false;
    }

    boolean this_present_subitems = true && this.isSetSubitems();
    boolean that_present_subitems = true && that.isSetSubitems();
    if (this_present_subitems || that_present_subitems) {
      if (!(this_present_subitems && that_present_subitems))
        return false;
      // List.equals compares sizes and then elements in order through their equals, so this
      // recurses into equals on every child.
      if (!this.subitems.equals(that.subitems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Collects a presence flag and, when present, the value for every field in id order, then
    // hashes the list. The result follows the same presence rules as equalsTo, so equal objects
    // produce equal hashes. An absent string adds only false, while a present one adds true and
    // the string.
    List<Object> list = new ArrayList<Object>();

    boolean present_storyId = true;
    list.add(present_storyId);
    if (present_storyId)
      list.add(storyId);

    boolean present_title = true && (isSetTitle());
    list.add(present_title);
    if (present_title)
      list.add(title);

    boolean present_publishDate = true;
    list.add(present_publishDate);
    if (present_publishDate)
      list.add(publishDate);

    boolean present_duration = true;
    list.add(present_duration);
    if (present_duration)
      list.add(duration);

    boolean present_detail = true && (isSetDetail());
    list.add(present_detail);
    if (present_detail)
      list.add(detail);

    boolean present_favorited = true;
    list.add(present_favorited);
    if (present_favorited)
      list.add(favorited);

    boolean present_playedCount = true;
    list.add(present_playedCount);
    if (present_playedCount)
      list.add(playedCount);

    boolean present_favoriteCount = true;
    list.add(present_favoriteCount);
    if (present_favoriteCount)
      list.add(favoriteCount);

    boolean present_publisher = true && (isSetPublisher());
    list.add(present_publisher);
    if (present_publisher)
      list.add(publisher);

    boolean present_coverUrl = true && (isSetCoverUrl());
    list.add(present_coverUrl);
    if (present_coverUrl)
      list.add(coverUrl);

    boolean present_lyricUrl = true && (isSetLyricUrl());
    list.add(present_lyricUrl);
    if (present_lyricUrl)
      list.add(lyricUrl);

    boolean present_audioUrl = true && (isSetAudioUrl());
    list.add(present_audioUrl);
    if (present_audioUrl)
      list.add(audioUrl);

    boolean present_playUrl = true && (isSetPlayUrl());
    list.add(present_playUrl);
    if (present_playUrl)
      list.add(playUrl);

    boolean present_subitems = true && (isSetSubitems());
    list.add(present_subitems);
    // The list is added as one element, so its hashCode, and through it each child's hashCode,
    // feeds into this hash recursively.
    if (present_subitems)
      list.add(subitems);

    return list.hashCode();
  }

  /**
   * Orders first by class name when the runtime classes differ, then field by field in id order.
   * Within each field, set-state is compared first, with unset before set because false sorts
   * before true. The value decides only if both are set. For example, an object with title unset
   * sorts before one with title "x". Unlike equalsTo, the isset bits of primitive fields take part
   * here. A null argument throws NullPointerException at other.getClass().
   */
  @Override
  public int compareTo(StoryInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo returns a negative number when only other has storyId set and a positive
    // one when only this does.
    lastComparison = Boolean.valueOf(isSetStoryId()).compareTo(other.isSetStoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStoryId()) {
      lastComparison = TBaseHelper.compareTo(this.storyId, other.storyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublishDate()).compareTo(other.isSetPublishDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublishDate()) {
      lastComparison = TBaseHelper.compareTo(this.publishDate, other.publishDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDuration()).compareTo(other.isSetDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration()) {
      lastComparison = TBaseHelper.compareTo(this.duration, other.duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetail()) {
      lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFavorited()).compareTo(other.isSetFavorited());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFavorited()) {
      lastComparison = TBaseHelper.compareTo(this.favorited, other.favorited);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlayedCount()).compareTo(other.isSetPlayedCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlayedCount()) {
      lastComparison = TBaseHelper.compareTo(this.playedCount, other.playedCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFavoriteCount()).compareTo(other.isSetFavoriteCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFavoriteCount()) {
      lastComparison = TBaseHelper.compareTo(this.favoriteCount, other.favoriteCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublisher()).compareTo(other.isSetPublisher());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublisher()) {
      lastComparison = TBaseHelper.compareTo(this.publisher, other.publisher);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCoverUrl()).compareTo(other.isSetCoverUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCoverUrl()) {
      lastComparison = TBaseHelper.compareTo(this.coverUrl, other.coverUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLyricUrl()).compareTo(other.isSetLyricUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLyricUrl()) {
      lastComparison = TBaseHelper.compareTo(this.lyricUrl, other.lyricUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioUrl()).compareTo(other.isSetAudioUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioUrl()) {
      lastComparison = TBaseHelper.compareTo(this.audioUrl, other.audioUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlayUrl()).compareTo(other.isSetPlayUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlayUrl()) {
      lastComparison = TBaseHelper.compareTo(this.playUrl, other.playUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubitems()).compareTo(other.isSetSubitems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubitems()) {
      lastComparison = TBaseHelper.compareTo(this.subitems, other.subitems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 14, since it delegates to findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Selects the scheme matching the protocol and fills this object in place. Fields absent from
   * the stream keep their previous values and set-state, so reading into a reused object can mix
   * old and new data unless clear is called first.
   */
  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * A fresh scheme instance is fetched on each call; the standard scheme validates before writing,
   * while the tuple scheme does not call validate.
   */
  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints the ten required fields always, with null strings shown as "null". It adds the optional
   * fields only when they are set. Because first becomes false after storyId, each later field is
   * prefixed with ", ". Example: StoryInfo(storyId:1, title:a, ..., coverUrl:c, lyricUrl:l) when
   * only lyricUrl among the optionals is set.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("StoryInfo(");
    boolean first = true;

    sb.append("storyId:");
    sb.append(this.storyId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("title:");
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("publishDate:");
    sb.append(this.publishDate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("duration:");
    sb.append(this.duration);
    first = false;
    if (!first) sb.append(", ");
    sb.append("detail:");
    if (this.detail == null) {
      sb.append("null");
    } else {
      sb.append(this.detail);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("favorited:");
    sb.append(this.favorited);
    first = false;
    if (!first) sb.append(", ");
    sb.append("playedCount:");
    sb.append(this.playedCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("favoriteCount:");
    sb.append(this.favoriteCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("publisher:");
    if (this.publisher == null) {
      sb.append("null");
    } else {
      sb.append(this.publisher);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("coverUrl:");
    if (this.coverUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.coverUrl);
    }
    first = false;
    if (isSetLyricUrl()) {
      if (!first) sb.append(", ");
      sb.append("lyricUrl:");
      if (this.lyricUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.lyricUrl);
      }
      first = false;
    }
    if (isSetAudioUrl()) {
      if (!first) sb.append(", ");
      sb.append("audioUrl:");
      if (this.audioUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.audioUrl);
      }
      first = false;
    }
    if (isSetPlayUrl()) {
      if (!first) sb.append(", ");
      sb.append("playUrl:");
      if (this.playUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.playUrl);
      }
      first = false;
    }
    if (isSetSubitems()) {
      if (!first) sb.append(", ");
      sb.append("subitems:");
      if (this.subitems == null) {
        sb.append("null");
      } else {
        // List.toString prints each child through its own toString, so nested stories appear
        // inline and recursively.
        sb.append(this.subitems);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the four required strings, in the order title, detail, publisher, coverUrl. If
   * several are missing, the message names the first one and embeds toString of the whole struct.
   * The standard scheme runs it before every write and after every read; the tuple scheme never
   * calls it.
   */
  public void validate() throws TException {
    // check for required fields
    if (title == null) {
      throw new TProtocolException("Required field 'title' was not present! Struct: " + toString());
    }
    if (detail == null) {
      throw new TProtocolException("Required field 'detail' was not present! Struct: " + toString());
    }
    if (publisher == null) {
      throw new TProtocolException("Required field 'publisher' was not present! Struct: " + toString());
    }
    if (coverUrl == null) {
      throw new TProtocolException("Required field 'coverUrl' was not present! Struct: " + toString());
    }
  }

  /**
   * Replaces default Java field serialization with compact-protocol bytes, which use the standard
   * scheme and so run validate first; a TException such as a missing title surfaces as an
   * IOException with the TException as its cause.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization skips the default constructor, so reset the isset bits here
      __isset_bitfield = 0;
      // Reading through the standard scheme means missing required fields throw here, wrapped in
      // an IOException like write failures.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme on every call; the scheme keeps no state between calls.
   */
  private static class StoryInfoStandardSchemeFactory implements SchemeFactory {
    public StoryInfoStandardScheme getScheme() {
      return new StoryInfoStandardScheme();
    }
  }

  /**
   * Tagged format: each field is written with its id and type, so the reader can accept fields in
   * any order and skip unknown ones.
   */
  private static class StoryInfoStandardScheme extends StandardScheme<StoryInfo> {

    /**
     * Reads field headers until a STOP marker. A known id with the expected type is stored and
     * marked set; a known id with an unexpected type, or any unknown id, is skipped. After the
     * loop, the six required primitives are checked by isset bit, then validate checks the
     * strings.
     */
    public void read(TProtocol iprot, StoryInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id only; wire names are not used when reading.
        switch (schemeField.id) {
          case 1: // STORY_ID
            if (schemeField.type == TType.I64) {
              struct.storyId = iprot.readI64();
              struct.setStoryIdIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes the whole value of the given type, nested data
              // included, so the stream stays aligned for the next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TITLE
            if (schemeField.type == TType.STRING) {
              struct.title = iprot.readString();
              struct.setTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PUBLISH_DATE
            if (schemeField.type == TType.I64) {
              struct.publishDate = iprot.readI64();
              struct.setPublishDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DURATION
            if (schemeField.type == TType.I64) {
              struct.duration = iprot.readI64();
              struct.setDurationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DETAIL
            if (schemeField.type == TType.STRING) {
              struct.detail = iprot.readString();
              struct.setDetailIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FAVORITED
            if (schemeField.type == TType.BOOL) {
              struct.favorited = iprot.readBool();
              struct.setFavoritedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PLAYED_COUNT
            if (schemeField.type == TType.I64) {
              struct.playedCount = iprot.readI64();
              struct.setPlayedCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // FAVORITE_COUNT
            if (schemeField.type == TType.I64) {
              struct.favoriteCount = iprot.readI64();
              struct.setFavoriteCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PUBLISHER
            if (schemeField.type == TType.STRING) {
              struct.publisher = iprot.readString();
              struct.setPublisherIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // COVER_URL
            if (schemeField.type == TType.STRING) {
              struct.coverUrl = iprot.readString();
              struct.setCoverUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // LYRIC_URL
            if (schemeField.type == TType.STRING) {
              struct.lyricUrl = iprot.readString();
              struct.setLyricUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // AUDIO_URL
            if (schemeField.type == TType.STRING) {
              struct.audioUrl = iprot.readString();
              struct.setAudioUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // PLAY_URL
            if (schemeField.type == TType.STRING) {
              struct.playUrl = iprot.readString();
              struct.setPlayUrlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SUBITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The list is sized from the element count announced in the stream, then filled by
                // reading that many nested structs.
                struct.subitems = new ArrayList<StoryInfo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  StoryInfo element;
                  element = new StoryInfo();
                  // Each child reads itself through the same protocol and scheme, so nested lists
                  // recurse to whatever depth the data holds.
                  element.read(iprot);
                  struct.subitems.add(element);
                }
                iprot.readListEnd();
              }
              struct.setSubitemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped rather than rejected, so a writer that sends extra fields
            // can still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes every field, including skipped ones, so the protocol's field bookkeeping stays
        // paired with readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetStoryId()) {
        // A stream that lacks field 1 but has all four strings fails here, even though
        // struct.storyId reads as 0. Because these checks run before validate, a stream missing
        // both storyId and title reports storyId.
        throw new TProtocolException("Required field 'storyId' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetPublishDate()) {
        throw new TProtocolException("Required field 'publishDate' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetDuration()) {
        throw new TProtocolException("Required field 'duration' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetFavorited()) {
        throw new TProtocolException("Required field 'favorited' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetPlayedCount()) {
        throw new TProtocolException("Required field 'playedCount' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetFavoriteCount()) {
        throw new TProtocolException("Required field 'favoriteCount' was not found in serialized data! Struct: " + struct.toString());
      }
      // Last step: confirms title, detail, publisher and coverUrl arrived; failing any one throws
      // TProtocolException after the struct has already been partly filled.
      struct.validate();
    }

    /**
     * validate runs before any byte is written, so an object missing a required string writes
     * nothing. Fields go out in id order. Primitives are always written, whatever their isset bit,
     * so an unset storyId is sent as 0, and the reader then marks it set.
     */
    public void write(TProtocol oprot, StoryInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(STORY_ID_FIELD_DESC);
      oprot.writeI64(struct.storyId);
      oprot.writeFieldEnd();
      // Required strings have already passed validate, so this null check never skips them at this
      // point.
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PUBLISH_DATE_FIELD_DESC);
      oprot.writeI64(struct.publishDate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DURATION_FIELD_DESC);
      oprot.writeI64(struct.duration);
      oprot.writeFieldEnd();
      if (struct.detail != null) {
        oprot.writeFieldBegin(DETAIL_FIELD_DESC);
        oprot.writeString(struct.detail);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FAVORITED_FIELD_DESC);
      oprot.writeBool(struct.favorited);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PLAYED_COUNT_FIELD_DESC);
      oprot.writeI64(struct.playedCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FAVORITE_COUNT_FIELD_DESC);
      oprot.writeI64(struct.favoriteCount);
      oprot.writeFieldEnd();
      if (struct.publisher != null) {
        oprot.writeFieldBegin(PUBLISHER_FIELD_DESC);
        oprot.writeString(struct.publisher);
        oprot.writeFieldEnd();
      }
      if (struct.coverUrl != null) {
        oprot.writeFieldBegin(COVER_URL_FIELD_DESC);
        oprot.writeString(struct.coverUrl);
        oprot.writeFieldEnd();
      }
      // Optional strings are written only when non-null; the inner isSet test is the same non-null
      // check.
      if (struct.lyricUrl != null) {
        if (struct.isSetLyricUrl()) {
          oprot.writeFieldBegin(LYRIC_URL_FIELD_DESC);
          oprot.writeString(struct.lyricUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.audioUrl != null) {
        if (struct.isSetAudioUrl()) {
          oprot.writeFieldBegin(AUDIO_URL_FIELD_DESC);
          oprot.writeString(struct.audioUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.playUrl != null) {
        if (struct.isSetPlayUrl()) {
          oprot.writeFieldBegin(PLAY_URL_FIELD_DESC);
          oprot.writeString(struct.playUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.subitems != null) {
        if (struct.isSetSubitems()) {
          oprot.writeFieldBegin(SUBITEMS_FIELD_DESC);
          {
            // The list header carries the STRUCT element type and the current size, then each
            // child writes itself. A child that fails its own validate throws after the parent's
            // earlier fields have already been emitted, leaving a partial struct in the output.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.subitems.size()));
            for (StoryInfo item : struct.subitems)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field sequence; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme per call; the scheme has no state.
   */
  private static class StoryInfoTupleSchemeFactory implements SchemeFactory {
    public StoryInfoTupleScheme getScheme() {
      return new StoryInfoTupleScheme();
    }
  }

  /**
   * Positional format with no field ids or types: both sides must write and read the same fields
   * in the same order, so reordering or inserting a field here breaks compatibility with existing
   * data.
   */
  private static class StoryInfoTupleScheme extends TupleScheme<StoryInfo> {

    @Override
    public void write(TProtocol prot, StoryInfo struct) throws TException {
      // The cast holds because only a TTupleProtocol reports TupleScheme and so reaches this
      // scheme through SCHEME_FACTORIES.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The ten required fields are written by position with no presence marker and without
      // calling validate, so their order here must match read exactly.
      oprot.writeI64(struct.storyId);
      oprot.writeString(struct.title);
      oprot.writeI64(struct.publishDate);
      oprot.writeI64(struct.duration);
      oprot.writeString(struct.detail);
      oprot.writeBool(struct.favorited);
      oprot.writeI64(struct.playedCount);
      oprot.writeI64(struct.favoriteCount);
      oprot.writeString(struct.publisher);
      oprot.writeString(struct.coverUrl);
      // Presence mask for the optional fields in fixed order: bit 0 lyricUrl, 1 audioUrl, 2
      // playUrl, 3 subitems. For example, with lyricUrl and subitems set, bits 0 and 3 are on, and
      // the stream carries the lyricUrl string, then the list count and its children.
      BitSet optionals = new BitSet();
      if (struct.isSetLyricUrl()) {
        optionals.set(0);
      }
      if (struct.isSetAudioUrl()) {
        optionals.set(1);
      }
      if (struct.isSetPlayUrl()) {
        optionals.set(2);
      }
      if (struct.isSetSubitems()) {
        optionals.set(3);
      }
      // Written as exactly four bits, matching readBitSet(4) on the reading side.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetLyricUrl()) {
        oprot.writeString(struct.lyricUrl);
      }
      if (struct.isSetAudioUrl()) {
        oprot.writeString(struct.audioUrl);
      }
      if (struct.isSetPlayUrl()) {
        oprot.writeString(struct.playUrl);
      }
      if (struct.isSetSubitems()) {
        {
          // Only the element count is written, with no element type; the reader rebuilds a TList
          // with STRUCT itself.
          oprot.writeI32(struct.subitems.size());
          for (StoryInfo item : struct.subitems)
          {
            // Each child's write dispatches through the same tuple protocol, so nested stories are
            // also written in tuple form.
            item.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, StoryInfo struct) throws TException {
      // Reads in exactly the write order and marks all ten required fields set, because the tuple
      // format always carries them. No required-field checks or validate run here, unlike the
      // standard scheme.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.storyId = iprot.readI64();
      struct.setStoryIdIsSet(true);
      struct.title = iprot.readString();
      struct.setTitleIsSet(true);
      struct.publishDate = iprot.readI64();
      struct.setPublishDateIsSet(true);
      struct.duration = iprot.readI64();
      struct.setDurationIsSet(true);
      struct.detail = iprot.readString();
      struct.setDetailIsSet(true);
      struct.favorited = iprot.readBool();
      struct.setFavoritedIsSet(true);
      struct.playedCount = iprot.readI64();
      struct.setPlayedCountIsSet(true);
      struct.favoriteCount = iprot.readI64();
      struct.setFavoriteCountIsSet(true);
      struct.publisher = iprot.readString();
      struct.setPublisherIsSet(true);
      struct.coverUrl = iprot.readString();
      struct.setCoverUrlIsSet(true);
      // Reading four bits matches writeBitSet(optionals, 4); each set bit means the matching
      // optional value follows in the stream, in bit order.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.lyricUrl = iprot.readString();
        struct.setLyricUrlIsSet(true);
      }
      if (incoming.get(1)) {
        struct.audioUrl = iprot.readString();
        struct.setAudioUrlIsSet(true);
      }
      if (incoming.get(2)) {
        struct.playUrl = iprot.readString();
        struct.setPlayUrlIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The element count comes from the stream; the element type is fixed to STRUCT, since
          // the writer did not send one.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.subitems = new ArrayList<StoryInfo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            StoryInfo element;
            element = new StoryInfo();
            // Recursive read through the tuple protocol, mirroring the writer, which sent each
            // child in tuple form.
            element.read(iprot);
            struct.subitems.add(element);
          }
        }
        struct.setSubitemsIsSet(true);
      }
    }
  }

}
