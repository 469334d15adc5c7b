/*
 * Holds one optional AddressBook value and moves it to and from Apache Thrift protocols. Calls to
 * read and write look up a scheme factory in the static schemes map by the protocol's scheme
 * class. The work then goes to one of two schemes. The standard scheme writes a tagged field with
 * id 1. The tuple scheme writes a one-bit presence mask followed by the value. Both schemes call
 * validate, which defers to the nested AddressBook when one is present. Java serialization goes
 * through the same read and write calls using the compact protocol.
 */
package com.qualatec.thrift.addrbook;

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

public class GetAddressBookRsp implements Serializable, Cloneable, Comparable<GetAddressBookRsp>, TBase<GetAddressBookRsp, GetAddressBookRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetAddressBookRsp");
  private static final TField ADDRESS_BOOK_FIELD_DESC = new TField("addressBook", TType.STRUCT, (short)1);
  /**
   * Maps a protocol's scheme class to the factory used by read and write. Only StandardScheme and
   * TupleScheme have entries, and each getScheme call builds a new scheme object.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetAddressBookRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetAddressBookRspTupleSchemeFactory());
  }
  /**
   * Public and nullable, with null as the only unset state, so isSetAddressBook, equals, hashCode
   * and both writers test it against null.
   */
  public AddressBook addressBook;
  public enum Field implements TFieldIdEnum {
    ADDRESS_BOOK((short)1, "addressBook");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps a wire field id to its constant; any id other than 1 gives null, which
     * findByThriftIdOrThrow turns into an IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return ADDRESS_BOOK;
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
   * Read-only per-field metadata keyed by Field, registered with FieldMetaData under this class so
   * Thrift's metadata lookup can describe the struct; the DEFAULT requirement lets the field be
   * absent.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.ADDRESS_BOOK, new FieldMetaData("addressBook", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, AddressBook.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetAddressBookRsp.class, metaDataMap);
  }
  public GetAddressBookRsp() {}
  /**
   * Copies through AddressBook's own copy constructor instead of sharing the reference; an unset
   * source leaves the copy's addressBook null.
   */
  public GetAddressBookRsp(GetAddressBookRsp other) {
    if (other.isSetAddressBook()) this.addressBook = new AddressBook(other.addressBook);
  }
  public GetAddressBookRsp deepCopy() { return new GetAddressBookRsp(this); }
  public void clear() {
    this.addressBook = null;
  }
  public AddressBook getAddressBook() { return this.addressBook; }
  public boolean isSetAddressBook() { return this.addressBook != null; }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case ADDRESS_BOOK: this.addressBook = (AddressBook)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case ADDRESS_BOOK: return this.addressBook;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case ADDRESS_BOOK: return isSetAddressBook();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetAddressBookRsp && equals((GetAddressBookRsp)that); }
  public boolean equals(GetAddressBookRsp that) {
    if (that == null) return false;
    // Two responses are equal when both lack an address book, or when both have one and the
    // AddressBook values are equal.
    if (isSetAddressBook() != that.isSetAddressBook() || isSetAddressBook() && !this.addressBook.equals(that.addressBook)) return false;
    return true;
  }
  /**
   * Hashes a list holding the presence flag and, only when present, the value, in line with
   * equals; an empty response hashes the list [false], which List.hashCode gives as 31 * 1 + 1237
   * = 1268.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetAddressBook());
    if (isSetAddressBook()) list.add(addressBook);
    return list.hashCode();
  }
  /**
   * Orders by class name first if the runtime classes differ, then by presence, where Boolean
   * ordering puts an unset address book before a set one, and only then by TBaseHelper comparison
   * of the two values.
   */
  public int compareTo(GetAddressBookRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetAddressBook()).compareTo(other.isSetAddressBook())) != 0) return c;
    if (isSetAddressBook() && (c = TBaseHelper.compareTo(this.addressBook, other.addressBook)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * The protocol's getScheme result selects the factory from schemes, and a fresh scheme instance
   * reads into or writes from this object.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetAddressBookRsp(");
    sb.append("addressBook:").append(this.addressBook);
    return sb.append(")").toString();
  }
  /**
   * Called by both schemes after reading and before writing, so a TException from the nested
   * AddressBook's validate stops the operation.
   */
  public void validate() throws TException {
    if (addressBook != null) addressBook.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes the struct with the compact protocol straight onto the object
    // stream and wraps any TException in an IOException; readObject mirrors this on input.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetAddressBookRspStandardSchemeFactory implements SchemeFactory {
    public GetAddressBookRspStandardScheme getScheme() { return new GetAddressBookRspStandardScheme(); }
  }
  private static class GetAddressBookRspStandardScheme extends StandardScheme<GetAddressBookRsp> {
    public void read(TProtocol iprot, GetAddressBookRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until STOP. Id 1 with STRUCT type becomes a new AddressBook read in
      // place, while a wrong type or an unknown id is skipped so the stream stays aligned. A field
      // absent from the stream keeps the value the target object already had.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRUCT) {
              struct.addressBook = new AddressBook();
              struct.addressBook.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetAddressBookRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An unset address book is left out entirely, so the reader sees only the STOP marker and
      // leaves its own field as it was.
      if (struct.addressBook != null) {
        oprot.writeFieldBegin(ADDRESS_BOOK_FIELD_DESC);
        struct.addressBook.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetAddressBookRspTupleSchemeFactory implements SchemeFactory {
    public GetAddressBookRspTupleScheme getScheme() { return new GetAddressBookRspTupleScheme(); }
  }
  private static class GetAddressBookRspTupleScheme extends TupleScheme<GetAddressBookRsp> {
    public void write(TProtocol prot, GetAddressBookRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetAddressBook()) optionals.set(0);
      // The tuple form has no field headers: a one-bit mask says whether the address book follows,
      // and the reader must ask for the same bit count, as read does with readBitSet(1).
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetAddressBook()) struct.addressBook.write(oprot);
    }
    public void read(TProtocol prot, GetAddressBookRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.addressBook = new AddressBook();
        struct.addressBook.read(iprot);
      }
    }
  }
}
