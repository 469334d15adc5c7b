/*
 * Carries a response holding a list of ParentLecture structs (Thrift id 1) and moves it through
 * Apache Thrift. The list counts as set when it is non-null, so a null list and an empty list stay
 * distinct in equals, hashCode, compareTo and on the wire. The standard scheme frames the list
 * with its element type and size. The tuple scheme writes a one-bit presence mask, then a bare
 * count, then each element. Every element reads and writes itself. Java serialization goes through
 * the compact protocol.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class GetParentLectureFavoritesRsp implements Serializable, Cloneable, Comparable<GetParentLectureFavoritesRsp>, TBase<GetParentLectureFavoritesRsp, GetParentLectureFavoritesRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetParentLectureFavoritesRsp");
  /**
   * Header for the list field. Id 1 must agree with the reader's case label and
   * Field.FAVORITE_LIST.
   */
  private static final TField FAVORITE_LIST_FIELD_DESC = new TField("favoriteList", TType.LIST, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetParentLectureFavoritesRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetParentLectureFavoritesRspTupleSchemeFactory());
  }
  /**
   * Null means absent; an empty list means present with no entries.
   */
  public List<ParentLecture> favoriteList;
  public enum Field implements TFieldIdEnum {
    FAVORITE_LIST((short)1, "favoriteList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return FAVORITE_LIST;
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
    tmpMap.put(Field.FAVORITE_LIST, new FieldMetaData("favoriteList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ParentLecture.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetParentLectureFavoritesRsp.class, metaDataMap);
  }
  public GetParentLectureFavoritesRsp() {}
  public GetParentLectureFavoritesRsp(GetParentLectureFavoritesRsp other) {
    // Builds a new list and copies each element through the ParentLecture copy constructor, so the
    // copy holds new list and element objects instead of sharing the source's.
    if (other.isSetFavoriteList()) {
      List<ParentLecture> _c1 = new ArrayList<ParentLecture>(other.favoriteList.size());
      for (ParentLecture _e1 : other.favoriteList) {
        _c1.add(new ParentLecture(_e1));
      }
      this.favoriteList = _c1;
    }
  }
  public GetParentLectureFavoritesRsp deepCopy() { return new GetParentLectureFavoritesRsp(this); }
  /**
   * Sets the list back to null, which marks it as unset.
   */
  public void clear() {
    this.favoriteList = null;
  }
  /**
   * Returns the stored list itself, so changes the caller makes to it alter this struct.
   */
  public List<ParentLecture> getFavoriteList() { return this.favoriteList; }
  public boolean isSetFavoriteList() { return this.favoriteList != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Stores the given list as is. A value that is not a List fails the cast with
      // ClassCastException, while a wrong element type only surfaces when the elements are used.
      case FAVORITE_LIST: this.favoriteList = (List<ParentLecture>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case FAVORITE_LIST: return this.favoriteList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case FAVORITE_LIST: return isSetFavoriteList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetParentLectureFavoritesRsp && equals((GetParentLectureFavoritesRsp)that); }
  public boolean equals(GetParentLectureFavoritesRsp that) {
    if (that == null) return false;
    // A null list never equals an empty one, because one side is unset and the other is set. Two
    // set lists are compared with List.equals, element by element.
    if (isSetFavoriteList() != that.isSetFavoriteList() || isSetFavoriteList() && !this.favoriteList.equals(that.favoriteList)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The set flag enters the hash before the list, so a null list and an empty list hash
    // differently.
    list.add(isSetFavoriteList());
    if (isSetFavoriteList()) list.add(favoriteList);
    return list.hashCode();
  }
  public int compareTo(GetParentLectureFavoritesRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // An absent list sorts before a present one. When both are present, TBaseHelper compares the
    // two lists.
    if ((c = Boolean.valueOf(isSetFavoriteList()).compareTo(other.isSetFavoriteList())) != 0) return c;
    if (isSetFavoriteList() && (c = TBaseHelper.compareTo(this.favoriteList, other.favoriteList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetParentLectureFavoritesRsp(");
    sb.append("favoriteList:").append(this.favoriteList);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetParentLectureFavoritesRspStandardSchemeFactory implements SchemeFactory {
    public GetParentLectureFavoritesRspStandardScheme getScheme() { return new GetParentLectureFavoritesRspStandardScheme(); }
  }
  private static class GetParentLectureFavoritesRspStandardScheme extends StandardScheme<GetParentLectureFavoritesRsp> {
    public void read(TProtocol iprot, GetParentLectureFavoritesRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // Preallocates from the size in the list header and reads that many ParentLecture
                // elements, each consuming its own struct from the stream. If field 1 appears
                // twice, the later list replaces the earlier one.
                struct.favoriteList = new ArrayList<ParentLecture>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  ParentLecture _e1;
                  _e1 = new ParentLecture();
                  _e1.read(iprot);
                  struct.favoriteList.add(_e1);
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
    public void write(TProtocol oprot, GetParentLectureFavoritesRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list writes no field at all. An empty list writes a header of size 0, so the reader
      // gets back an empty list rather than null.
      if (struct.favoriteList != null) {
        oprot.writeFieldBegin(FAVORITE_LIST_FIELD_DESC);
        // The header holds the element type STRUCT and the size. For example, three lectures give
        // a header of (STRUCT, 3) followed by three structs.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.favoriteList.size()));
        for (ParentLecture _e2 : struct.favoriteList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetParentLectureFavoritesRspTupleSchemeFactory implements SchemeFactory {
    public GetParentLectureFavoritesRspTupleScheme getScheme() { return new GetParentLectureFavoritesRspTupleScheme(); }
  }
  private static class GetParentLectureFavoritesRspTupleScheme extends TupleScheme<GetParentLectureFavoritesRsp> {
    public void write(TProtocol prot, GetParentLectureFavoritesRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetFavoriteList()) optionals.set(0);
      // One presence bit. When it is clear nothing else follows, and the reader leaves
      // favoriteList as it was.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetFavoriteList()) {
        // Writes only the count, with no element type, because both sides treat every element as a
        // ParentLecture.
        oprot.writeI32(struct.favoriteList.size());
        for (ParentLecture _e3 : struct.favoriteList) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, GetParentLectureFavoritesRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // Builds a list header from the bare count so that the loop below matches the standard
          // reader's loop.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.favoriteList = new ArrayList<ParentLecture>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            ParentLecture _e4;
            _e4 = new ParentLecture();
            _e4.read(iprot);
            struct.favoriteList.add(_e4);
          }
        }
      }
    }
  }
}
