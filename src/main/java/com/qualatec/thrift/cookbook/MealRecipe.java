/*
 * Holds a meal entry with a string type (id 1) and a list of Food structs (id 2), and reads and
 * writes itself through a Thrift protocol. Each field counts as set when it is non-null, so an
 * empty list is set and is still written, with a count of zero. read and write pick a scheme by
 * the protocol's scheme class, and both schemes hand each list element to Food's own read or write
 * on the same protocol. The standard scheme writes tagged fields and a typed list header; the
 * tuple scheme writes a two-bit presence set, then the values, with a bare count before the list.
 * Copying builds a new list, while the getters return the stored objects.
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

public class MealRecipe implements Serializable, Cloneable, Comparable<MealRecipe>, TBase<MealRecipe, MealRecipe.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("MealRecipe");
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.STRING, (short)1);
  private static final TField FOOD_LIST_FIELD_DESC = new TField("foodList", TType.LIST, (short)2);
  /**
   * Keyed by scheme class. A protocol whose scheme is not registered here makes read and write
   * throw a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MealRecipeStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MealRecipeTupleSchemeFactory());
  }
  public String type;
  /**
   * null and an empty list are different states: null is omitted on the wire, while an empty list
   * is sent with size 0.
   */
  public List<Food> foodList;
  public enum Field implements TFieldIdEnum {
    TYPE((short)1, "type"),
    FOOD_LIST((short)2, "foodList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TYPE;
        case 2: return FOOD_LIST;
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
    tmpMap.put(Field.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // Describes the field as a list whose elements are Food structs, registered below with the
    // type string's entry.
    tmpMap.put(Field.FOOD_LIST, new FieldMetaData("foodList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Food.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MealRecipe.class, metaDataMap);
  }
  public MealRecipe() {}
  public MealRecipe(MealRecipe other) {
    if (other.isSetType()) this.type = other.type;
    if (other.isSetFoodList()) {
      // Presized to the source's length. Each element goes through Food's copy constructor, so the
      // new list never shares the source's list object, while type is shared as an immutable
      // String.
      List<Food> _c1 = new ArrayList<Food>(other.foodList.size());
      for (Food _e1 : other.foodList) {
        _c1.add(new Food(_e1));
      }
      this.foodList = _c1;
    }
  }
  public MealRecipe deepCopy() { return new MealRecipe(this); }
  public void clear() {
    this.type = null;
    this.foodList = null;
  }
  public String getType() { return this.type; }
  public boolean isSetType() { return this.type != null; }
  /**
   * Returns the stored list itself, so changes made through it change this struct and what it
   * writes.
   */
  public List<Food> getFoodList() { return this.foodList; }
  public boolean isSetFoodList() { return this.foodList != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case TYPE: this.type = (String)value; break;
      // The cast does not check element types. A list holding non-Food objects is accepted here
      // and fails with ClassCastException when the loop in write reaches such an element.
      case FOOD_LIST: this.foodList = (List<Food>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case TYPE: return this.type;
      case FOOD_LIST: return this.foodList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TYPE: return isSetType();
      case FOOD_LIST: return isSetFoodList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof MealRecipe && equals((MealRecipe)that); }
  public boolean equals(MealRecipe that) {
    if (that == null) return false;
    if (isSetType() != that.isSetType() || isSetType() && !this.type.equals(that.type)) return false;
    // Set lists are compared with List.equals, which is element by element in order and uses
    // Food's equals.
    if (isSetFoodList() != that.isSetFoodList() || isSetFoodList() && !this.foodList.equals(that.foodList)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Each presence flag goes in before its value, matching equals, which treats unset as a
    // distinct state.
    list.add(isSetType());
    if (isSetType()) list.add(type);
    list.add(isSetFoodList());
    if (isSetFoodList()) list.add(foodList);
    return list.hashCode();
  }
  public int compareTo(MealRecipe other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // Fields are compared in id order, and within each field an unset value sorts before a set
    // one.
    if ((c = Boolean.valueOf(isSetType()).compareTo(other.isSetType())) != 0) return c;
    if (isSetType() && (c = TBaseHelper.compareTo(this.type, other.type)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFoodList()).compareTo(other.isSetFoodList())) != 0) return c;
    // Both lists are set here; the comparison of their contents is delegated to TBaseHelper.
    if (isSetFoodList() && (c = TBaseHelper.compareTo(this.foodList, other.foodList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("MealRecipe(");
    sb.append("type:").append(this.type);
    // A null list prints as "null", so the output does not tell an unset list apart from a missing
    // one.
    sb.append(", foodList:").append(this.foodList);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class MealRecipeStandardSchemeFactory implements SchemeFactory {
    public MealRecipeStandardScheme getScheme() { return new MealRecipeStandardScheme(); }
  }
  private static class MealRecipeStandardScheme extends StandardScheme<MealRecipe> {
    public void read(TProtocol iprot, MealRecipe struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            // A field with id 1 but the wrong type is skipped, leaving type unchanged.
            if (schemeField.type == TType.STRING) struct.type = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // A fresh list replaces any existing one, presized from the count in the list
                // header.
                struct.foodList = new ArrayList<Food>(_l1.size);
                // The loop runs once per count in the header; a count of 3 reads three Food
                // structs in order. A count of 0 leaves an empty, set list.
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  Food _e1;
                  _e1 = new Food();
                  _e1.read(iprot);
                  struct.foodList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped by type, so input with extra fields still reads.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, MealRecipe struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Each null field is omitted, so a reader keeps whatever value it already held for that
      // field.
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeString(struct.type);
        oprot.writeFieldEnd();
      }
      if (struct.foodList != null) {
        oprot.writeFieldBegin(FOOD_LIST_FIELD_DESC);
        // The header records the element type STRUCT and the count, which the reader uses to size
        // the list and drive its loop.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.foodList.size()));
        for (Food _e2 : struct.foodList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class MealRecipeTupleSchemeFactory implements SchemeFactory {
    public MealRecipeTupleScheme getScheme() { return new MealRecipeTupleScheme(); }
  }
  private static class MealRecipeTupleScheme extends TupleScheme<MealRecipe> {
    public void write(TProtocol prot, MealRecipe struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetType()) optionals.set(0);
      if (struct.isSetFoodList()) optionals.set(1);
      // Bit 0 marks type and bit 1 marks foodList. With only foodList set, just bit 1 goes out,
      // and the values follow in bit order.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetType()) oprot.writeString(struct.type);
      if (struct.isSetFoodList()) {
        // Only a bare count is written, with no element type, because both sides know the elements
        // are Food structs.
        oprot.writeI32(struct.foodList.size());
        for (Food _e3 : struct.foodList) {
          _e3.write(oprot);
        }
      }
    }
    public void read(TProtocol prot, MealRecipe struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width 2 must match the writer's, or the presence bits and the values after them are
      // read out of step.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) struct.type = iprot.readString();
      if (incoming.get(1)) {
        {
          // Rebuilds a list header from the bare count alone, with the element type fixed to
          // STRUCT to match what the writer left out.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.foodList = new ArrayList<Food>(_l4.size);
          // Reads exactly the count of Food structs in order; each new Food reads its own fields
          // from the same protocol.
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            Food _e4;
            _e4 = new Food();
            _e4.read(iprot);
            struct.foodList.add(_e4);
          }
        }
      }
    }
  }
}
