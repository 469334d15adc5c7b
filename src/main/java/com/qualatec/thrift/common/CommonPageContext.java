/*
 * Carries a single optional string, cursor, and moves it through Thrift protocols. The cursor
 * counts as present when it is non-null, and the copy constructor, equality, hashing, ordering and
 * both codecs all test that. read and write pick the standard tagged codec or the tuple positional
 * codec from the schemes map by the protocol's scheme class. Java serialization reuses the compact
 * protocol through writeObject and readObject.
 */
package com.qualatec.thrift.common;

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

public class CommonPageContext implements Serializable, Cloneable, Comparable<CommonPageContext>, TBase<CommonPageContext, CommonPageContext.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("CommonPageContext");
  private static final TField CURSOR_FIELD_DESC = new TField("cursor", TType.STRING, (short)1);
  /**
   * read and write look up their codec here. Only the standard and tuple scheme classes are
   * registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CommonPageContextStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CommonPageContextTupleSchemeFactory());
  }
  public String cursor;
  /**
   * Links field id 1 and the name "cursor" to the constant used by the generic accessors.
   * findByThriftId returns null for every other id, and findByName returns null for every other
   * name.
   */
  public enum Field implements TFieldIdEnum {
    CURSOR((short)1, "cursor");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CURSOR;
        default: return null;
      }
    }
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field field = findByThriftId(fieldId);
      // Turns a missing id into an IllegalArgumentException; for example, id 2 fails with "Field 2
      // doesn't exist!".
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
    // cursor has DEFAULT requirement. The map is frozen and registered with FieldMetaData under
    // CommonPageContext.class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CURSOR, new FieldMetaData("cursor", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CommonPageContext.class, metaDataMap);
  }
  public CommonPageContext() {}
  /**
   * Copies the cursor reference only when it is set. The String is immutable, so deepCopy needs
   * nothing more.
   */
  public CommonPageContext(CommonPageContext other) {
    if (other.isSetCursor()) this.cursor = other.cursor;
  }
  public CommonPageContext deepCopy() { return new CommonPageContext(this); }
  public void clear() {
    this.cursor = null;
  }
  public boolean isSetCursor() { return this.cursor != null; }
  /**
   * A null value clears the cursor, which also makes it unset. Any non-String value fails the
   * cast.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CURSOR: this.cursor = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CURSOR: return this.cursor;
    }
    // Reached only if a constant is added to Field without a case above.
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CURSOR: return isSetCursor();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof CommonPageContext && equalsTo((CommonPageContext)that); }
  /**
   * Two contexts are equal when neither has a cursor, or when both carry equal text. A null
   * argument is unequal.
   */
  public boolean equalsTo(CommonPageContext that) {
    if (that == null) return false;
    if (isSetCursor() != that.isSetCursor() || isSetCursor() && !this.cursor.equals(that.cursor)) return false;
    return true;
  }
  /**
   * Hashes the presence flag, plus the text when present, so the result agrees with equalsTo.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetCursor());
    if (isSetCursor()) list.add(cursor);
    return list.hashCode();
  }
  /**
   * An unset cursor sorts before a set one because false sorts before true. Two set cursors then
   * compare by their text.
   */
  public int compareTo(CommonPageContext other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetCursor()).compareTo(other.isSetCursor())) != 0) return c;
    if (isSetCursor() && (c = TBaseHelper.compareTo(this.cursor, other.cursor)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Selects the codec by the protocol's scheme class and builds a new scheme object for each call.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("CommonPageContext(");
    sb.append("cursor:").append(this.cursor);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  /**
   * Java serialization hook that writes the compact Thrift encoding into the object stream and
   * rethrows any TException as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // There is no presence bitfield here, so nothing needs resetting, and whether cursor is
    // present follows from the decoded value alone.
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class CommonPageContextStandardSchemeFactory implements SchemeFactory {
    public CommonPageContextStandardScheme getScheme() { return new CommonPageContextStandardScheme(); }
  }
  private static class CommonPageContextStandardScheme extends StandardScheme<CommonPageContext> {
    /**
     * Loops over tagged fields until STOP. Id 1 with STRING type sets the cursor, and any other
     * field is skipped, so extra fields from a peer do not fail the read.
     */
    public void read(TProtocol iprot, CommonPageContext struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.cursor = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, CommonPageContext struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An unset cursor emits no field at all, so the struct holds only the STOP marker.
      if (struct.cursor != null) {
        oprot.writeFieldBegin(CURSOR_FIELD_DESC);
        oprot.writeString(struct.cursor);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class CommonPageContextTupleSchemeFactory implements SchemeFactory {
    public CommonPageContextTupleScheme getScheme() { return new CommonPageContextTupleScheme(); }
  }
  private static class CommonPageContextTupleScheme extends TupleScheme<CommonPageContext> {
    /**
     * Writes a 1-bit mask, then the cursor only when bit 0 is set. With no cursor the output is
     * the mask alone.
     */
    public void write(TProtocol prot, CommonPageContext struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCursor()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetCursor()) oprot.writeString(struct.cursor);
    }
    public void read(TProtocol prot, CommonPageContext struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads back the same 1-bit mask; with bit 0 clear the cursor is left untouched. The earlier
      // cast requires a TTupleProtocol.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) struct.cursor = iprot.readString();
    }
  }
}
