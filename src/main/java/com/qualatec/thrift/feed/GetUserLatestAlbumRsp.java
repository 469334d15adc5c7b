/*
 * Holds an optional list of photo URL strings and moves it to and from Thrift protocols through a
 * field-tagged standard scheme or a compact tuple scheme chosen by the protocol's scheme class.
 * The list counts as set when non-null, so null and an empty list are distinct states, and both
 * schemes keep them apart. With no primitive fields there is no set-bit byte, and Java
 * serialization reuses the compact protocol path.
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

public class GetUserLatestAlbumRsp implements Serializable, Cloneable, Comparable<GetUserLatestAlbumRsp>, TBase<GetUserLatestAlbumRsp, GetUserLatestAlbumRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetUserLatestAlbumRsp");
  /**
   * Field id 1 as a LIST; the reader also checks the type, so a field 1 of another type is
   * skipped.
   */
  private static final TField PHOTO_URLS_FIELD_DESC = new TField("photoUrls", TType.LIST, (short)1);
  /**
   * Keyed by the scheme class a protocol reports; read and write get a new scheme object from the
   * matching factory on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetUserLatestAlbumRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetUserLatestAlbumRspTupleSchemeFactory());
  }
  /**
   * Null means unset; an empty list is set and is written as a list of zero elements.
   */
  public List<String> photoUrls;
  public enum Field implements TFieldIdEnum {
    PHOTO_URLS((short)1, "photoUrls");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return PHOTO_URLS;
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
    // Declares a list of strings with DEFAULT requirement, so validate does not demand it.
    tmpMap.put(Field.PHOTO_URLS, new FieldMetaData("photoUrls", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetUserLatestAlbumRsp.class, metaDataMap);
  }
  public GetUserLatestAlbumRsp() {}
  public GetUserLatestAlbumRsp(GetUserLatestAlbumRsp other) {
    // Copies into a new ArrayList so adding or removing on the copy leaves the source list alone;
    // the String elements are shared, which needs no copying because strings cannot change.
    if (other.isSetPhotoUrls()) this.photoUrls = new ArrayList<String>(other.photoUrls);
  }
  public GetUserLatestAlbumRsp deepCopy() { return new GetUserLatestAlbumRsp(this); }
  public void clear() {
    this.photoUrls = null;
  }
  /**
   * Returns the live list, not a copy, so changes made through it show in this struct.
   */
  public List<String> getPhotoUrls() { return this.photoUrls; }
  public boolean isSetPhotoUrls() { return this.photoUrls != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Stores the given list as is; the cast is unchecked, so elements of another type only fail
      // when later used as String.
      case PHOTO_URLS: this.photoUrls = (List<String>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case PHOTO_URLS: return this.photoUrls;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case PHOTO_URLS: return isSetPhotoUrls();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetUserLatestAlbumRsp && equals((GetUserLatestAlbumRsp)that); }
  /**
   * Equal when both lists are null, or both are non-null with equal elements in the same order per
   * List.equals.
   */
  public boolean equals(GetUserLatestAlbumRsp that) {
    if (that == null) return false;
    if (isSetPhotoUrls() != that.isSetPhotoUrls() || isSetPhotoUrls() && !this.photoUrls.equals(that.photoUrls)) return false;
    return true;
  }
  /**
   * The set flag is hashed along with the list, consistent with equals treating null and an empty
   * list as different.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetPhotoUrls());
    if (isSetPhotoUrls()) list.add(photoUrls);
    return list.hashCode();
  }
  /**
   * A null list sorts before any non-null one; two non-null lists compare through TBaseHelper.
   */
  public int compareTo(GetUserLatestAlbumRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetPhotoUrls()).compareTo(other.isSetPhotoUrls())) != 0) return c;
    if (isSetPhotoUrls() && (c = TBaseHelper.compareTo(this.photoUrls, other.photoUrls)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetUserLatestAlbumRsp(");
    sb.append("photoUrls:").append(this.photoUrls);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // There are no set bits to reset, since the only field is an object whose presence is its own
    // non-null value.
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetUserLatestAlbumRspStandardSchemeFactory implements SchemeFactory {
    public GetUserLatestAlbumRspStandardScheme getScheme() { return new GetUserLatestAlbumRspStandardScheme(); }
  }
  private static class GetUserLatestAlbumRspStandardScheme extends StandardScheme<GetUserLatestAlbumRsp> {
    public void read(TProtocol iprot, GetUserLatestAlbumRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads until STOP; field 1 is accepted only as a LIST, anything else is skipped, and an
      // absent field leaves photoUrls as it was.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // Sized from the header count, then filled with that many strings in order; a
                // count of 0 yields an empty, non-null list.
                struct.photoUrls = new ArrayList<String>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  String _e1;
                  _e1 = iprot.readString();
                  struct.photoUrls.add(_e1);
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
      struct.validate();
    }
    public void write(TProtocol oprot, GetUserLatestAlbumRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list writes no field at all, so a reader starting from a new struct ends with null,
      // not an empty list.
      if (struct.photoUrls != null) {
        oprot.writeFieldBegin(PHOTO_URLS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, struct.photoUrls.size()));
        for (String _e2 : struct.photoUrls) {
          oprot.writeString(_e2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetUserLatestAlbumRspTupleSchemeFactory implements SchemeFactory {
    public GetUserLatestAlbumRspTupleScheme getScheme() { return new GetUserLatestAlbumRspTupleScheme(); }
  }
  private static class GetUserLatestAlbumRspTupleScheme extends TupleScheme<GetUserLatestAlbumRsp> {
    /**
     * Example: a list of two URLs writes a 1-bit mask with bit 0 on, the count 2 as an i32, then
     * both strings; a null list writes only the mask with bit 0 off.
     */
    public void write(TProtocol prot, GetUserLatestAlbumRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPhotoUrls()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetPhotoUrls()) {
        oprot.writeI32(struct.photoUrls.size());
        for (String _e3 : struct.photoUrls) {
          oprot.writeString(_e3);
        }
      }
    }
    public void read(TProtocol prot, GetUserLatestAlbumRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The mask width 1 must match the writer; the list is rebuilt only when bit 0 is on,
      // otherwise photoUrls keeps its prior value.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _l4 = new TList(TType.STRING, iprot.readI32());
          struct.photoUrls = new ArrayList<String>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            String _e4;
            _e4 = iprot.readString();
            struct.photoUrls.add(_e4);
          }
        }
      }
    }
  }
}
