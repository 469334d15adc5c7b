/*
 * Describes one lecture as a Thrift struct with twelve fields. Five are primitives (lectureId and
 * publishDate as longs, the boolean favorited, favoriteCount and playedCount as longs) and seven
 * are strings. The strings use null for unset. The primitives record presence in bits 0 to 4 of
 * __isset_bitfield, which the readers set, clear resets and setFieldValue toggles. read and write
 * choose through the static schemes map: the standard scheme writes tagged fields, always
 * including the primitives and only the non-null strings, and the tuple scheme writes the
 * primitives in fixed order, then a 7-bit presence mask, then the present strings. equals,
 * hashCode and compareTo treat primitives by value regardless of presence, and strings by presence
 * and then value.
 */
package com.qualatec.thrift.parentschool;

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

public class ParentLecture implements Serializable, Cloneable, Comparable<ParentLecture>, TBase<ParentLecture, ParentLecture.ParentLectureField> {
  private static final TStruct STRUCT_DESC = new TStruct("ParentLecture");
  private static final TField LECTURE_ID_FIELD_DESC = new TField("lectureId", TType.I64, (short)1);
  private static final TField PUBLISH_DATE_FIELD_DESC = new TField("publishDate", TType.I64, (short)2);
  private static final TField COVER_URL_FIELD_DESC = new TField("coverUrl", TType.STRING, (short)3);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)4);
  private static final TField LECTORER_FIELD_DESC = new TField("lectorer", TType.STRING, (short)5);
  private static final TField DURATION_FIELD_DESC = new TField("duration", TType.STRING, (short)6);
  private static final TField DETAIL_FIELD_DESC = new TField("detail", TType.STRING, (short)7);
  private static final TField FAVORITED_FIELD_DESC = new TField("favorited", TType.BOOL, (short)8);
  private static final TField FAVORITE_COUNT_FIELD_DESC = new TField("favoriteCount", TType.I64, (short)9);
  private static final TField PLAYED_COUNT_FIELD_DESC = new TField("playedCount", TType.I64, (short)10);
  private static final TField PLAY_URL_FIELD_DESC = new TField("playUrl", TType.STRING, (short)11);
  private static final TField BACKUP_URL_FIELD_DESC = new TField("backupUrl", TType.STRING, (short)12);
  /**
   * Only StandardScheme and TupleScheme are registered, so the lookup in read and write returns
   * null for any other scheme class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ParentLectureStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ParentLectureTupleSchemeFactory());
  }
  /**
   * Presence for this value lives in bit 0 of __isset_bitfield, not in the value itself, so 0 can
   * mean either unset or an explicit 0.
   */
  public long lectureId;
  /**
   * Stored, compared and hashed as a plain long. Its presence is bit 1.
   */
  public long publishDate;
  /**
   * The seven string fields use null for unset. An empty string counts as set and is written like
   * any other value.
   */
  public String coverUrl;
  public String title;
  public String lectorer;
  /**
   * Kept as a String, so it is compared and hashed as text. By compareTo, "9:05" sorts after
   * "10:00" because '9' is greater than '1'.
   */
  public String duration;
  public String detail;
  /**
   * Presence bit 2. As a primitive, it is always written by both schemes.
   */
  public boolean favorited;
  /**
   * favoriteCount and the playedCount below it use presence bits 3 and 4.
   */
  public long favoriteCount;
  public long playedCount;
  public String playUrl;
  public String backupUrl;
  /**
   * Bit positions inside __isset_bitfield. The byte has room for eight flags and five are used, so
   * a struct whose five primitives were all read has __isset_bitfield equal to 0b11111, which is
   * 31.
   */
  private static final int __LECTUREID_ISSET_ID = 0;
  private static final int __PUBLISHDATE_ISSET_ID = 1;
  private static final int __FAVORITED_ISSET_ID = 2;
  private static final int __FAVORITECOUNT_ISSET_ID = 3;
  private static final int __PLAYEDCOUNT_ISSET_ID = 4;
  private byte __isset_bitfield = 0;
  /**
   * Maps ids 1 to 12 to constants in declaration order. findByThriftId returns null for 0, 13 or
   * any other id, and findByThriftIdOrThrow turns that into an IllegalArgumentException.
   */
  public enum ParentLectureField implements TFieldIdEnum {
    LECTURE_ID((short)1, "lectureId"),
    PUBLISH_DATE((short)2, "publishDate"),
    COVER_URL((short)3, "coverUrl"),
    TITLE((short)4, "title"),
    LECTORER((short)5, "lectorer"),
    DURATION((short)6, "duration"),
    DETAIL((short)7, "detail"),
    FAVORITED((short)8, "favorited"),
    FAVORITE_COUNT((short)9, "favoriteCount"),
    PLAYED_COUNT((short)10, "playedCount"),
    PLAY_URL((short)11, "playUrl"),
    BACKUP_URL((short)12, "backupUrl");
    private static final Map<String, ParentLectureField> byName = new HashMap<String, ParentLectureField>();
    static {
      // Filled once when the enum loads, keyed by the names listed above. findByName returns null
      // for any name not in that list.
      for (ParentLectureField field : EnumSet.allOf(ParentLectureField.class)) byName.put(field.getFieldName(), field);
    }
    public static ParentLectureField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return LECTURE_ID;
        case 2: return PUBLISH_DATE;
        case 3: return COVER_URL;
        case 4: return TITLE;
        case 5: return LECTORER;
        case 6: return DURATION;
        case 7: return DETAIL;
        case 8: return FAVORITED;
        case 9: return FAVORITE_COUNT;
        case 10: return PLAYED_COUNT;
        case 11: return PLAY_URL;
        case 12: return BACKUP_URL;
        default: return null;
      }
    }
    public static ParentLectureField findByThriftIdOrThrow(int fieldId) {
      ParentLectureField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static ParentLectureField findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    ParentLectureField(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<ParentLectureField, FieldMetaData> metaDataMap;
  static {
    // Every field is registered with DEFAULT requirement and its wire type. The map is wrapped
    // unmodifiable and registered against this class for lookup by class.
    Map<ParentLectureField, FieldMetaData> tmpMap = new EnumMap<ParentLectureField, FieldMetaData>(ParentLectureField.class);
    tmpMap.put(ParentLectureField.LECTURE_ID, new FieldMetaData("lectureId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ParentLectureField.PUBLISH_DATE, new FieldMetaData("publishDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ParentLectureField.COVER_URL, new FieldMetaData("coverUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ParentLectureField.TITLE, new FieldMetaData("title", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ParentLectureField.LECTORER, new FieldMetaData("lectorer", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ParentLectureField.DURATION, new FieldMetaData("duration", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ParentLectureField.DETAIL, new FieldMetaData("detail", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ParentLectureField.FAVORITED, new FieldMetaData("favorited", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ParentLectureField.FAVORITE_COUNT, new FieldMetaData("favoriteCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ParentLectureField.PLAYED_COUNT, new FieldMetaData("playedCount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ParentLectureField.PLAY_URL, new FieldMetaData("playUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ParentLectureField.BACKUP_URL, new FieldMetaData("backupUrl", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ParentLecture.class, metaDataMap);
  }
  public ParentLecture() {}
  /**
   * Copies the presence byte and the primitives as they are, and shares the String references,
   * which amounts to a full copy because Strings cannot change. deepCopy and the response's copy
   * constructor both build their lectures this way.
   */
  public ParentLecture(ParentLecture other) {
    __isset_bitfield = other.__isset_bitfield;
    this.lectureId = other.lectureId;
    this.publishDate = other.publishDate;
    if (other.isSetCoverUrl()) this.coverUrl = other.coverUrl;
    if (other.isSetTitle()) this.title = other.title;
    if (other.isSetLectorer()) this.lectorer = other.lectorer;
    if (other.isSetDuration()) this.duration = other.duration;
    if (other.isSetDetail()) this.detail = other.detail;
    this.favorited = other.favorited;
    this.favoriteCount = other.favoriteCount;
    this.playedCount = other.playedCount;
    if (other.isSetPlayUrl()) this.playUrl = other.playUrl;
    if (other.isSetBackupUrl()) this.backupUrl = other.backupUrl;
  }
  public ParentLecture deepCopy() { return new ParentLecture(this); }
  /**
   * Restores the no-argument constructor's state: all five presence bits cleared, primitives
   * zeroed and strings null.
   */
  public void clear() {
    setLectureIdIsSet(false);
    this.lectureId = 0;
    setPublishDateIsSet(false);
    this.publishDate = 0;
    this.coverUrl = null;
    this.title = null;
    this.lectorer = null;
    this.duration = null;
    this.detail = null;
    setFavoritedIsSet(false);
    this.favorited = false;
    setFavoriteCountIsSet(false);
    this.favoriteCount = 0;
    setPlayedCountIsSet(false);
    this.playedCount = 0;
    this.playUrl = null;
    this.backupUrl = null;
  }
  public long getLectureId() { return this.lectureId; }
  /**
   * Each primitive's isSet method tests one bit, and its setter rewrites just that bit. For
   * example, setLectureIdIsSet(true) on a byte of 0b00010 gives 0b00011.
   */
  public boolean isSetLectureId() { return EncodingUtils.testBit(__isset_bitfield, __LECTUREID_ISSET_ID); }
  public void setLectureIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LECTUREID_ISSET_ID, value); }
  public long getPublishDate() { return this.publishDate; }
  public boolean isSetPublishDate() { return EncodingUtils.testBit(__isset_bitfield, __PUBLISHDATE_ISSET_ID); }
  public void setPublishDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PUBLISHDATE_ISSET_ID, value); }
  public String getCoverUrl() { return this.coverUrl; }
  /**
   * A string's presence is simply whether it is non-null.
   */
  public boolean isSetCoverUrl() { return this.coverUrl != null; }
  public String getTitle() { return this.title; }
  public boolean isSetTitle() { return this.title != null; }
  public String getLectorer() { return this.lectorer; }
  public boolean isSetLectorer() { return this.lectorer != null; }
  public String getDuration() { return this.duration; }
  public boolean isSetDuration() { return this.duration != null; }
  public String getDetail() { return this.detail; }
  public boolean isSetDetail() { return this.detail != null; }
  public boolean isFavorited() { return this.favorited; }
  public boolean isSetFavorited() { return EncodingUtils.testBit(__isset_bitfield, __FAVORITED_ISSET_ID); }
  public void setFavoritedIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAVORITED_ISSET_ID, value); }
  public long getFavoriteCount() { return this.favoriteCount; }
  public boolean isSetFavoriteCount() { return EncodingUtils.testBit(__isset_bitfield, __FAVORITECOUNT_ISSET_ID); }
  public void setFavoriteCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAVORITECOUNT_ISSET_ID, value); }
  public long getPlayedCount() { return this.playedCount; }
  public boolean isSetPlayedCount() { return EncodingUtils.testBit(__isset_bitfield, __PLAYEDCOUNT_ISSET_ID); }
  public void setPlayedCountIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PLAYEDCOUNT_ISSET_ID, value); }
  public String getPlayUrl() { return this.playUrl; }
  public boolean isSetPlayUrl() { return this.playUrl != null; }
  public String getBackupUrl() { return this.backupUrl; }
  public boolean isSetBackupUrl() { return this.backupUrl != null; }
  /**
   * For a primitive, null clears the presence bit but keeps the stored value, and a non-null value
   * is unboxed and marked set. Longs must arrive as Long, so an Integer throws ClassCastException.
   * Strings are stored as given, and null unsets them.
   */
  public void setFieldValue(ParentLectureField field, Object value) {
    switch (field) {
      case LECTURE_ID: if (value == null) setLectureIdIsSet(false); else { this.lectureId = (Long)value; setLectureIdIsSet(true); } break;
      case PUBLISH_DATE: if (value == null) setPublishDateIsSet(false); else { this.publishDate = (Long)value; setPublishDateIsSet(true); } break;
      case COVER_URL: this.coverUrl = (String)value; break;
      case TITLE: this.title = (String)value; break;
      case LECTORER: this.lectorer = (String)value; break;
      case DURATION: this.duration = (String)value; break;
      case DETAIL: this.detail = (String)value; break;
      case FAVORITED: if (value == null) setFavoritedIsSet(false); else { this.favorited = (Boolean)value; setFavoritedIsSet(true); } break;
      case FAVORITE_COUNT: if (value == null) setFavoriteCountIsSet(false); else { this.favoriteCount = (Long)value; setFavoriteCountIsSet(true); } break;
      case PLAYED_COUNT: if (value == null) setPlayedCountIsSet(false); else { this.playedCount = (Long)value; setPlayedCountIsSet(true); } break;
      case PLAY_URL: this.playUrl = (String)value; break;
      case BACKUP_URL: this.backupUrl = (String)value; break;
    }
  }
  /**
   * Primitives come back boxed whether or not they are set, so an unread lectureId returns Long 0.
   */
  public Object getFieldValue(ParentLectureField field) {
    switch (field) {
      case LECTURE_ID: return this.lectureId;
      case PUBLISH_DATE: return this.publishDate;
      case COVER_URL: return this.coverUrl;
      case TITLE: return this.title;
      case LECTORER: return this.lectorer;
      case DURATION: return this.duration;
      case DETAIL: return this.detail;
      case FAVORITED: return this.favorited;
      case FAVORITE_COUNT: return this.favoriteCount;
      case PLAYED_COUNT: return this.playedCount;
      case PLAY_URL: return this.playUrl;
      case BACKUP_URL: return this.backupUrl;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(ParentLectureField field) {
    // A null field is rejected with IllegalArgumentException before the switch is reached.
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case LECTURE_ID: return isSetLectureId();
      case PUBLISH_DATE: return isSetPublishDate();
      case COVER_URL: return isSetCoverUrl();
      case TITLE: return isSetTitle();
      case LECTORER: return isSetLectorer();
      case DURATION: return isSetDuration();
      case DETAIL: return isSetDetail();
      case FAVORITED: return isSetFavorited();
      case FAVORITE_COUNT: return isSetFavoriteCount();
      case PLAYED_COUNT: return isSetPlayedCount();
      case PLAY_URL: return isSetPlayUrl();
      case BACKUP_URL: return isSetBackupUrl();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ParentLecture && equals((ParentLecture)that); }
  /**
   * Primitives are compared by value alone, so an unset lectureId equals an explicit 0. Strings
   * must agree on presence and, when present, on String.equals.
   */
  public boolean equals(ParentLecture that) {
    if (that == null) return false;
    if (this.lectureId != that.lectureId) return false;
    if (this.publishDate != that.publishDate) return false;
    if (isSetCoverUrl() != that.isSetCoverUrl() || isSetCoverUrl() && !this.coverUrl.equals(that.coverUrl)) return false;
    if (isSetTitle() != that.isSetTitle() || isSetTitle() && !this.title.equals(that.title)) return false;
    if (isSetLectorer() != that.isSetLectorer() || isSetLectorer() && !this.lectorer.equals(that.lectorer)) return false;
    if (isSetDuration() != that.isSetDuration() || isSetDuration() && !this.duration.equals(that.duration)) return false;
    if (isSetDetail() != that.isSetDetail() || isSetDetail() && !this.detail.equals(that.detail)) return false;
    if (this.favorited != that.favorited) return false;
    if (this.favoriteCount != that.favoriteCount) return false;
    if (this.playedCount != that.playedCount) return false;
    if (isSetPlayUrl() != that.isSetPlayUrl() || isSetPlayUrl() && !this.playUrl.equals(that.playUrl)) return false;
    if (isSetBackupUrl() != that.isSetBackupUrl() || isSetBackupUrl() && !this.backupUrl.equals(that.backupUrl)) return false;
    return true;
  }
  /**
   * Builds a list in field order. Each primitive adds a constant true and then its boxed value.
   * Each string adds its presence flag and then its value only when present. ArrayList.hashCode
   * folds the elements as 31*h plus each element's hash, so the result agrees with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(lectureId);
    list.add(true);
    list.add(publishDate);
    list.add(isSetCoverUrl());
    if (isSetCoverUrl()) list.add(coverUrl);
    list.add(isSetTitle());
    if (isSetTitle()) list.add(title);
    list.add(isSetLectorer());
    if (isSetLectorer()) list.add(lectorer);
    list.add(isSetDuration());
    if (isSetDuration()) list.add(duration);
    list.add(isSetDetail());
    if (isSetDetail()) list.add(detail);
    list.add(true);
    list.add(favorited);
    list.add(true);
    list.add(favoriteCount);
    list.add(true);
    list.add(playedCount);
    list.add(isSetPlayUrl());
    if (isSetPlayUrl()) list.add(playUrl);
    list.add(isSetBackupUrl());
    if (isSetBackupUrl()) list.add(backupUrl);
    return list.hashCode();
  }
  /**
   * Walks the fields in id order and returns the first nonzero result. Primitives compare by
   * value, and strings compare first by presence, with unset before set, then in String order. For
   * example, of two lectures with equal id and date, the one without a coverUrl sorts first.
   */
  public int compareTo(ParentLecture other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.lectureId, other.lectureId)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.publishDate, other.publishDate)) != 0) return c;
    if ((c = Boolean.valueOf(isSetCoverUrl()).compareTo(other.isSetCoverUrl())) != 0) return c;
    if (isSetCoverUrl() && (c = TBaseHelper.compareTo(this.coverUrl, other.coverUrl)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle())) != 0) return c;
    if (isSetTitle() && (c = TBaseHelper.compareTo(this.title, other.title)) != 0) return c;
    if ((c = Boolean.valueOf(isSetLectorer()).compareTo(other.isSetLectorer())) != 0) return c;
    if (isSetLectorer() && (c = TBaseHelper.compareTo(this.lectorer, other.lectorer)) != 0) return c;
    if ((c = Boolean.valueOf(isSetDuration()).compareTo(other.isSetDuration())) != 0) return c;
    if (isSetDuration() && (c = TBaseHelper.compareTo(this.duration, other.duration)) != 0) return c;
    if ((c = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail())) != 0) return c;
    if (isSetDetail() && (c = TBaseHelper.compareTo(this.detail, other.detail)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.favorited, other.favorited)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.favoriteCount, other.favoriteCount)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.playedCount, other.playedCount)) != 0) return c;
    if ((c = Boolean.valueOf(isSetPlayUrl()).compareTo(other.isSetPlayUrl())) != 0) return c;
    if (isSetPlayUrl() && (c = TBaseHelper.compareTo(this.playUrl, other.playUrl)) != 0) return c;
    if ((c = Boolean.valueOf(isSetBackupUrl()).compareTo(other.isSetBackupUrl())) != 0) return c;
    if (isSetBackupUrl() && (c = TBaseHelper.compareTo(this.backupUrl, other.backupUrl)) != 0) return c;
    return 0;
  }
  public ParentLectureField fieldForId(int fieldId) { return ParentLectureField.findByThriftId(fieldId); }
  /**
   * Takes a fresh scheme object from the factory that matches the protocol, so TTupleProtocol gets
   * the tuple form and other protocols get the tagged form.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ParentLecture(");
    sb.append("lectureId:").append(this.lectureId);
    sb.append(", publishDate:").append(this.publishDate);
    sb.append(", coverUrl:").append(this.coverUrl);
    sb.append(", title:").append(this.title);
    sb.append(", lectorer:").append(this.lectorer);
    sb.append(", duration:").append(this.duration);
    sb.append(", detail:").append(this.detail);
    sb.append(", favorited:").append(this.favorited);
    sb.append(", favoriteCount:").append(this.favoriteCount);
    sb.append(", playedCount:").append(this.playedCount);
    sb.append(", playUrl:").append(this.playUrl);
    sb.append(", backupUrl:").append(this.backupUrl);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Encodes with TCompactProtocol onto the object stream and rethrows any TException wrapped in
    // an IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears every presence bit before decoding, so only primitives found in the stream end up
    // marked as set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ParentLectureStandardSchemeFactory implements SchemeFactory {
    public ParentLectureStandardScheme getScheme() { return new ParentLectureStandardScheme(); }
  }
  private static class ParentLectureStandardScheme extends StandardScheme<ParentLecture> {
    /**
     * Fields may arrive in any order. Each id is accepted only with its expected type, and
     * mistyped or unknown fields are skipped. The target is not cleared first, so fields missing
     * from the stream keep their earlier values and presence bits.
     */
    public void read(TProtocol iprot, ParentLecture struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // Each primitive read also sets its presence bit, which is how a 0 read from the
            // stream is told apart from a missing field.
            if (schemeField.type == TType.I64) {
              struct.lectureId = iprot.readI64();
              struct.setLectureIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.I64) {
              struct.publishDate = iprot.readI64();
              struct.setPublishDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            // Strings have no presence bit, so assigning the read value is what marks them
            // present.
            if (schemeField.type == TType.STRING) struct.coverUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.STRING) struct.title = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.STRING) struct.lectorer = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.STRING) struct.duration = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            if (schemeField.type == TType.STRING) struct.detail = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 8:
            if (schemeField.type == TType.BOOL) {
              struct.favorited = iprot.readBool();
              struct.setFavoritedIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 9:
            if (schemeField.type == TType.I64) {
              struct.favoriteCount = iprot.readI64();
              struct.setFavoriteCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 10:
            if (schemeField.type == TType.I64) {
              struct.playedCount = iprot.readI64();
              struct.setPlayedCountIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 11:
            if (schemeField.type == TType.STRING) struct.playUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 12:
            if (schemeField.type == TType.STRING) struct.backupUrl = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate has no checks for this struct, so any combination of present and missing fields
      // decodes.
      struct.validate();
    }
    public void write(TProtocol oprot, ParentLecture struct) throws TException {
      // Writes fields in ascending id order. The five primitives are written even when their
      // presence bit is clear, so a reader sees all of them as set, while strings are written only
      // when non-null.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(LECTURE_ID_FIELD_DESC);
      oprot.writeI64(struct.lectureId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUBLISH_DATE_FIELD_DESC);
      oprot.writeI64(struct.publishDate);
      oprot.writeFieldEnd();
      if (struct.coverUrl != null) {
        oprot.writeFieldBegin(COVER_URL_FIELD_DESC);
        oprot.writeString(struct.coverUrl);
        oprot.writeFieldEnd();
      }
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.lectorer != null) {
        oprot.writeFieldBegin(LECTORER_FIELD_DESC);
        oprot.writeString(struct.lectorer);
        oprot.writeFieldEnd();
      }
      if (struct.duration != null) {
        oprot.writeFieldBegin(DURATION_FIELD_DESC);
        oprot.writeString(struct.duration);
        oprot.writeFieldEnd();
      }
      if (struct.detail != null) {
        oprot.writeFieldBegin(DETAIL_FIELD_DESC);
        oprot.writeString(struct.detail);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FAVORITED_FIELD_DESC);
      oprot.writeBool(struct.favorited);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FAVORITE_COUNT_FIELD_DESC);
      oprot.writeI64(struct.favoriteCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PLAYED_COUNT_FIELD_DESC);
      oprot.writeI64(struct.playedCount);
      oprot.writeFieldEnd();
      if (struct.playUrl != null) {
        oprot.writeFieldBegin(PLAY_URL_FIELD_DESC);
        oprot.writeString(struct.playUrl);
        oprot.writeFieldEnd();
      }
      if (struct.backupUrl != null) {
        oprot.writeFieldBegin(BACKUP_URL_FIELD_DESC);
        oprot.writeString(struct.backupUrl);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list, and it is what ends the read loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ParentLectureTupleSchemeFactory implements SchemeFactory {
    public ParentLectureTupleScheme getScheme() { return new ParentLectureTupleScheme(); }
  }
  private static class ParentLectureTupleScheme extends TupleScheme<ParentLecture> {
    public void write(TProtocol prot, ParentLecture struct) throws TException {
      // The tuple layout has no field ids: the five primitives in a fixed order, then a 7-bit
      // mask, then each present string in mask order. For example, a lecture with only title and
      // playUrl gets mask bits 1 and 5 and two strings, title first.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.lectureId);
      oprot.writeI64(struct.publishDate);
      oprot.writeBool(struct.favorited);
      oprot.writeI64(struct.favoriteCount);
      oprot.writeI64(struct.playedCount);
      BitSet optionals = new BitSet();
      if (struct.isSetCoverUrl()) optionals.set(0);
      if (struct.isSetTitle()) optionals.set(1);
      if (struct.isSetLectorer()) optionals.set(2);
      if (struct.isSetDuration()) optionals.set(3);
      if (struct.isSetDetail()) optionals.set(4);
      if (struct.isSetPlayUrl()) optionals.set(5);
      if (struct.isSetBackupUrl()) optionals.set(6);
      // Width 7 matches the seven string fields, and read must use the same width to stay aligned.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetCoverUrl()) oprot.writeString(struct.coverUrl);
      if (struct.isSetTitle()) oprot.writeString(struct.title);
      if (struct.isSetLectorer()) oprot.writeString(struct.lectorer);
      if (struct.isSetDuration()) oprot.writeString(struct.duration);
      if (struct.isSetDetail()) oprot.writeString(struct.detail);
      if (struct.isSetPlayUrl()) oprot.writeString(struct.playUrl);
      if (struct.isSetBackupUrl()) oprot.writeString(struct.backupUrl);
    }
    public void read(TProtocol prot, ParentLecture struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the primitives in the same order that write emitted them, and marks each one set
      // because the tuple form always carries them.
      struct.lectureId = iprot.readI64();
      struct.setLectureIdIsSet(true);
      struct.publishDate = iprot.readI64();
      struct.setPublishDateIsSet(true);
      struct.favorited = iprot.readBool();
      struct.setFavoritedIsSet(true);
      struct.favoriteCount = iprot.readI64();
      struct.setFavoriteCountIsSet(true);
      struct.playedCount = iprot.readI64();
      struct.setPlayedCountIsSet(true);
      // Bit i decides whether the i-th string follows, in the order coverUrl, title, lectorer,
      // duration, detail, playUrl, backupUrl. A string whose bit is clear keeps its previous
      // value.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) struct.coverUrl = iprot.readString();
      if (incoming.get(1)) struct.title = iprot.readString();
      if (incoming.get(2)) struct.lectorer = iprot.readString();
      if (incoming.get(3)) struct.duration = iprot.readString();
      if (incoming.get(4)) struct.detail = iprot.readString();
      if (incoming.get(5)) struct.playUrl = iprot.readString();
      if (incoming.get(6)) struct.backupUrl = iprot.readString();
    }
  }
}
