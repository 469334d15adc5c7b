/*
 * Describes a food item by three optional strings, name, iconURL and type, each counted as set
 * only when non-null. Field ids 1 to 3 tie those strings to the wire. The standard scheme writes a
 * tagged header for each non-null field and skips unknown or mistyped fields while reading. The
 * tuple scheme writes a three-bit presence mask followed by the present strings in id order.
 * equals, hashCode and compareTo all walk the fields in the same id order, checking presence
 * before value, so they agree with one another.
 */
package com.qualatec.thrift.cookbook;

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

public class Food implements Serializable, Cloneable, Comparable<Food>, TBase<Food, Food.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("Food");
  /**
   * Each descriptor pairs the wire name with the STRING type and the id that the schemes write and
   * match on.
   */
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1);
  private static final TField ICON_URL_FIELD_DESC = new TField("iconURL", TType.STRING, (short)2);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.STRING, (short)3);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FoodStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FoodTupleSchemeFactory());
  }
  /**
   * Public and nullable; setting a field to null is how it becomes unset for isSet, equality and
   * serialization.
   */
  public String name;
  public String iconURL;
  public String type;
  public enum Field implements TFieldIdEnum {
    NAME((short)1, "name"),
    ICON_URL((short)2, "iconURL"),
    TYPE((short)3, "type");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps ids 1 to 3 to their constants and anything else to null, which read treats as a field
     * to skip.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return NAME;
        case 2: return ICON_URL;
        case 3: return TYPE;
        default: return null;
      }
    }
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    /**
     * Keys are wire names, not constant names, so findByName("iconURL") finds ICON_URL while
     * findByName("ICON_URL") returns null.
     */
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
    tmpMap.put(Field.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.ICON_URL, new FieldMetaData("iconURL", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Food.class, metaDataMap);
  }
  public Food() {}
  /**
   * Copying references is enough because all three fields are immutable strings; unset fields stay
   * null in the copy.
   */
  public Food(Food other) {
    if (other.isSetName()) this.name = other.name;
    if (other.isSetIconURL()) this.iconURL = other.iconURL;
    if (other.isSetType()) this.type = other.type;
  }
  public Food deepCopy() { return new Food(this); }
  /**
   * After clear, all three fields are null, so isSet reports every field as unset and write emits
   * only the stop marker.
   */
  public void clear() {
    this.name = null;
    this.iconURL = null;
    this.type = null;
  }
  public boolean isSetName() { return this.name != null; }
  public boolean isSetIconURL() { return this.iconURL != null; }
  public String getType() { return this.type; }
  public boolean isSetType() { return this.type != null; }
  /**
   * Each value is cast to String, so null unsets the field and a non-string throws
   * ClassCastException.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case NAME: this.name = (String)value; break;
      case ICON_URL: this.iconURL = (String)value; break;
      case TYPE: this.type = (String)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case NAME: return this.name;
      case ICON_URL: return this.iconURL;
      case TYPE: return this.type;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case NAME: return isSetName();
      case ICON_URL: return isSetIconURL();
      case TYPE: return isSetType();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof Food && equals((Food)that); }
  public boolean equals(Food that) {
    if (that == null) return false;
    // A set field never equals an unset one; for example, name "Rice" against a null name returns
    // false before iconURL is checked.
    if (isSetName() != that.isSetName() || isSetName() && !this.name.equals(that.name)) return false;
    if (isSetIconURL() != that.isSetIconURL() || isSetIconURL() && !this.iconURL.equals(that.iconURL)) return false;
    if (isSetType() != that.isSetType() || isSetType() && !this.type.equals(that.type)) return false;
    return true;
  }
  /**
   * All three fields unset gives the list [false, false, false]; setting name to "Rice" gives
   * [true, "Rice", false, false], so presence changes the hash as well as the value.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetName());
    if (isSetName()) list.add(name);
    list.add(isSetIconURL());
    if (isSetIconURL()) list.add(iconURL);
    list.add(isSetType());
    if (isSetType()) list.add(type);
    return list.hashCode();
  }
  /**
   * Instances of different runtime classes are ordered by class name before any field is looked
   * at.
   */
  public int compareTo(Food other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // The first field whose presence or value differs decides the result; for example, if both
    // names are set and differ, iconURL and type are never consulted.
    if ((c = Boolean.valueOf(isSetName()).compareTo(other.isSetName())) != 0) return c;
    if (isSetName() && (c = TBaseHelper.compareTo(this.name, other.name)) != 0) return c;
    if ((c = Boolean.valueOf(isSetIconURL()).compareTo(other.isSetIconURL())) != 0) return c;
    if (isSetIconURL() && (c = TBaseHelper.compareTo(this.iconURL, other.iconURL)) != 0) return c;
    if ((c = Boolean.valueOf(isSetType()).compareTo(other.isSetType())) != 0) return c;
    if (isSetType() && (c = TBaseHelper.compareTo(this.type, other.type)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  /**
   * Unset fields print as null, since StringBuilder appends a null reference that way.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("Food(");
    sb.append("name:").append(this.name);
    sb.append(", iconURL:").append(this.iconURL);
    sb.append(", type:").append(this.type);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so any combination of nulls passes.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class FoodStandardSchemeFactory implements SchemeFactory {
    public FoodStandardScheme getScheme() { return new FoodStandardScheme(); }
  }
  private static class FoodStandardScheme extends StandardScheme<Food> {
    /**
     * Fields may arrive in any order; each is matched by id, and a repeated id simply overwrites
     * the earlier value.
     */
    public void read(TProtocol iprot, Food struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A STRING id 1 fills name; any other type is skipped, and name keeps its previous
            // value.
            if (schemeField.type == TType.STRING) struct.name = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.iconURL = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.type = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    /**
     * Writes fields in id order and omits any null field, so a reader sees only the fields that
     * are set.
     */
    public void write(TProtocol oprot, Food struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.iconURL != null) {
        oprot.writeFieldBegin(ICON_URL_FIELD_DESC);
        oprot.writeString(struct.iconURL);
        oprot.writeFieldEnd();
      }
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeString(struct.type);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class FoodTupleSchemeFactory implements SchemeFactory {
    public FoodTupleScheme getScheme() { return new FoodTupleScheme(); }
  }
  private static class FoodTupleScheme extends TupleScheme<Food> {
    /**
     * The cast requires a TTupleProtocol. For example, with name and type set but iconURL null,
     * bits 0 and 2 are set and just two strings follow the mask.
     */
    public void write(TProtocol prot, Food struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetName()) optionals.set(0);
      if (struct.isSetIconURL()) optionals.set(1);
      if (struct.isSetType()) optionals.set(2);
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetName()) oprot.writeString(struct.name);
      if (struct.isSetIconURL()) oprot.writeString(struct.iconURL);
      if (struct.isSetType()) oprot.writeString(struct.type);
    }
    public void read(TProtocol prot, Food struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same three-bit width and order that write used; a clear bit leaves the field as
      // it was before the read.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) struct.name = iprot.readString();
      if (incoming.get(1)) struct.iconURL = iprot.readString();
      if (incoming.get(2)) struct.type = iprot.readString();
    }
  }
}
