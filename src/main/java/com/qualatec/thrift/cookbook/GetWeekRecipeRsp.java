/*
 * Holds a weekly recipe reply: an optional list of DayRecipe entries, an optional fingerprint
 * string and an optional hasUpdate flag, and moves it to and from Thrift protocols. Presence works
 * two ways: the list and the string count as set when non-null, while hasUpdate keeps a separate
 * bit in issetBitfield. The nested Field enum maps wire ids and names to members, and the generic
 * TBase accessors route through it to the typed getters and setters. read and write choose a
 * standard or tuple scheme by the protocol's scheme class. Both schemes emit only the fields that
 * are set. equals, hashCode, compareTo and toString all use the same presence checks.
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

/**
 * 获取一周食谱返回参数
 */
public class GetWeekRecipeRsp implements Serializable, Cloneable, Comparable, TBase
{

  /**
   * Null means absent. When present, it goes on the wire as field 1, a list of DayRecipe structs.
   */
  public List<DayRecipe> weekRecipe;

  /**
   * Null means absent. When present, it goes on the wire as field 2, a string.
   */
  public String fingerprint;


  /**
   * Its presence lives in bit 0 of issetBitfield, not in the value. Assigning this public field
   * directly leaves the bit clear, so both writers skip it and equals ignores it.
   */
  public boolean hasUpdate;


  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum Field implements TFieldIdEnum
  {
   /**
    * Ids 1 to 3 match the TField descriptors below. In the tuple scheme they become bit positions
    * 0 to 2.
    */
   WEEK_RECIPE((short) 1, "weekRecipe")
   ,

FINGERPRINT((short) 2, "fingerprint")
   ,

HAS_UPDATE((short) 3, "hasUpdate")
   ;

    private static final Map<String, Field> BY_NAME;
    static
    {
      // Filled once during class initialisation with every constant, keyed by its wire name, so
      // findByName needs no loop.
      BY_NAME = new HashMap<>();
      for (Field type : EnumSet.allOf(Field.class))
      {
        BY_NAME.put(type.getFieldName(), type);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if its not found.
     */
    public static Field findByThriftId(int fieldId)
    {
      Field fields;
      // Any id other than 1, 2 or 3, for example 7, falls to the default case and yields null.
      switch (fieldId)
      {
        case 1:
          fields = Field.WEEK_RECIPE;
          break;
        case 2:
          fields = Field.FINGERPRINT;
          break;
        case 3:
          fields = Field.HAS_UPDATE;
          break;
        default:
          fields = null;
          break;
      }
      return fields;
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId)
    {
      // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
      // instead of null.
      Field fields = findByThriftId(fieldId);
      if (fields == null)
      {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if its not found.
     */
    public static Field findByName(String name)
    {
      return BY_NAME.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    Field(short thriftId, String fieldName)
    {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    
    public short getThriftFieldId()
    {
      return thriftId;
    }

    
    public String getFieldName()
    {
      return fieldName;
    }
  }

  
  // isset id assignments
private static final int __HASUPDATE_ISSET_ID = 0;
  /**
   * Presence bits for primitive fields. Only bit 0, for hasUpdate, is used. Object fields rely on
   * null instead.
   */
  private byte issetBitfield = 0;

  private static final TStruct STRUCT_DESC = new TStruct("GetWeekRecipeRsp");

  /**
   * Name, wire type and id written before each value by the standard scheme.
   */
  private static final TField WEEK_RECIPE_FIELD_DESC = new TField("weekRecipe", TType.LIST, (short) 1);
  private static final TField FINGERPRINT_FIELD_DESC = new TField("fingerprint", TType.STRING, (short) 2);
  private static final TField HAS_UPDATE_FIELD_DESC = new TField("hasUpdate", TType.BOOL, (short) 3);


  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
  static
  {
    // Keyed by scheme class. read and write look up the protocol's getScheme() here, so a protocol
    // whose scheme is neither key gets null back and the call fails with a NullPointerException.
    SCHEME_FACTORIES = new HashMap();
    SCHEME_FACTORIES.put(StandardScheme.class, new GetWeekRecipeRsp.StandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new GetWeekRecipeRsp.TupleSchemeFactory());
  }

  private static final Field[] FIELD_ORDER = new Field[]{
            Field.WEEK_RECIPE, 
            Field.FINGERPRINT, 
            Field.HAS_UPDATE
  };
  public static final Map<Field, FieldMetaData> META_DATA;
  static
  {
    // Every field is OPTIONAL, which matches the empty validate and the presence checks in both
    // writers.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<>(Field.class);
    tmpMap.put(Field.WEEK_RECIPE, new FieldMetaData("weekRecipe", TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, DayRecipe.class))));
    tmpMap.put(Field.FINGERPRINT, new FieldMetaData("fingerprint", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.HAS_UPDATE, new FieldMetaData("hasUpdate", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
    META_DATA = Collections.unmodifiableMap(tmpMap);
      // Registers the map under this class, so Thrift code that looks up metadata by class can
      // find this struct.
      FieldMetaData.addStructMetaDataMap(GetWeekRecipeRsp.class, META_DATA);
    }

  @Override
  public TBase deepCopy() {
    // This bridge and the ones below cast the generic field id to this class's Field. Passing
    // another struct's enum constant throws ClassCastException.
    return copy();
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return fieldById(fieldId);
  }

  @Override
  public Object getFieldValue(TFieldIdEnum field) {
    return fieldValue((Field) field);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isFieldSet((Field) field);
  }

  @Override
  public void setFieldValue(TFieldIdEnum field, Object value) {
    assignField((Field) field, value);
  }

  
  public GetWeekRecipeRsp() {}

  
  public GetWeekRecipeRsp(GetWeekRecipeRsp other) {
    // Copying the bit field carries over the presence of hasUpdate. The value itself is copied
    // without a condition further down.
    issetBitfield = other.issetBitfield;
    if (other.isSetWeekRecipe()) {
      // Builds a new list and fills it from DayRecipe's one-argument constructor, so the copy does
      // not share the source's list object.
      List<DayRecipe> lbs = new ArrayList<>(other.weekRecipe.size());
      for (DayRecipe other_element : other.weekRecipe) {
        lbs.add(new DayRecipe(other_element));
      }
      this.weekRecipe = lbs;
    }
    if (other.isSetFingerprint()) {
      this.fingerprint = other.fingerprint;
    }
    this.hasUpdate = other.hasUpdate;
  }

  
  public GetWeekRecipeRsp copy() {
    return new GetWeekRecipeRsp(this);
  }

  @Override
  public void clear() {
    // Nulling the two object fields makes them unset. hasUpdate needs its bit cleared and its
    // value reset to false.
    this.weekRecipe = null;
    this.fingerprint = null;
    setHasUpdateIsSet(false);
    this.hasUpdate = false;
  }

  public int getWeekRecipeSize() {
    // An absent list counts as size 0. The iterator accessor below returns null for the same case,
    // so callers must check it.
    return (this.weekRecipe == null) ? 0 : this.weekRecipe.size();
  }

  public Iterator<DayRecipe> getWeekRecipeIterator() {
    return (this.weekRecipe == null) ? null : this.weekRecipe.iterator();
  }

  public void addToWeekRecipe(DayRecipe elem) {
    // Creates the list on first use, which also makes weekRecipe count as set.
    if (this.weekRecipe == null) {
      this.weekRecipe = new ArrayList<>();
    }
    this.weekRecipe.add(elem);
  }

  public List<DayRecipe> getWeekRecipe() {
    return this.weekRecipe;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in this struct. Passing
   * null unsets the field.
   */
  public GetWeekRecipeRsp setWeekRecipe(List<DayRecipe> weekRecipe) {
    this.weekRecipe = weekRecipe;
    return this;
  }

  public void unsetWeekRecipe() {
    this.weekRecipe = null;
  }

  /** Returns true if field weekRecipe is set (has been assigned a value) and false otherwise */
  public boolean isSetWeekRecipe() {
    return this.weekRecipe != null;
  }

  public void setWeekRecipeIsSet(boolean value) {
    // Only false has an effect. Passing true changes nothing, because presence here comes solely
    // from a non-null list.
    if (!value) {
      this.weekRecipe = null;
    }
  }

  public String getFingerprint() {
    return this.fingerprint;
  }

  public GetWeekRecipeRsp setFingerprint(String fingerprint) {
    this.fingerprint = fingerprint;
    return this;
  }

  public void unsetFingerprint() {
    this.fingerprint = null;
  }

  /** Returns true if field fingerprint is set (has been assigned a value) and false otherwise */
  public boolean isSetFingerprint() {
    return this.fingerprint != null;
  }

  public void setFingerprintIsSet(boolean value) {
    // Like the list, passing true has no effect. Only false clears the string.
    if (!value) {
      this.fingerprint = null;
    }
  }

  public boolean isHasUpdate() {
    return this.hasUpdate;
  }

  public GetWeekRecipeRsp setHasUpdate(boolean hasUpdate) {
    this.hasUpdate = hasUpdate;
    // Marks the flag present, so false is written as an explicit value rather than being omitted.
    setHasUpdateIsSet(true);
    return this;
  }

  public void unsetHasUpdate() {
    // Clears only the presence bit. The stored boolean keeps its last value, but writers, equals
    // and toString stop using it.
    issetBitfield = EncodingUtils.clearBit(issetBitfield, __HASUPDATE_ISSET_ID);
  }

  /** Returns true if field hasUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetHasUpdate() {
    return EncodingUtils.testBit(issetBitfield, __HASUPDATE_ISSET_ID);
  }

  public void setHasUpdateIsSet(boolean value) {
    issetBitfield = EncodingUtils.setBit(issetBitfield, __HASUPDATE_ISSET_ID, value);
  }

  public void assignField(Field field, Object value) {
    // A null value unsets the field. Otherwise the value is cast to the field's type, and a wrong
    // type throws ClassCastException. For HAS_UPDATE, the Boolean is unboxed and setHasUpdate
    // marks it set.
    switch (field) {
      case WEEK_RECIPE:
        if (value == null) {
          unsetWeekRecipe();
        } else {
          setWeekRecipe((List<DayRecipe>)value);
        }
        break;

      case FINGERPRINT:
        if (value == null) {
          unsetFingerprint();
        } else {
          setFingerprint((String)value);
        }
        break;

      case HAS_UPDATE:
        if (value == null) {
          unsetHasUpdate();
        } else {
          setHasUpdate((Boolean)value);
        }
        break;

    }
  }

  public Object fieldValue(Field field) {
    switch (field) {
      case WEEK_RECIPE:
        return getWeekRecipe();

      case FINGERPRINT:
        return getFingerprint();

      case HAS_UPDATE:
        // Returns the boxed flag even when unset, so an unset hasUpdate reads as false here. Use
        // isFieldSet to tell the two apart.
        return isHasUpdate();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isFieldSet(Field field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case WEEK_RECIPE:
        return isSetWeekRecipe();
      case FINGERPRINT:
        return isSetFingerprint();
      case HAS_UPDATE:
        return isSetHasUpdate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetWeekRecipeRsp)
      return this.isEqualTo((GetWeekRecipeRsp)that);
    return false;
  }

  public boolean isEqualTo(GetWeekRecipeRsp that) {
    if (that == null)
      return false;

    boolean this_present_weekRecipe = true && this.isSetWeekRecipe();
    boolean that_present_weekRecipe = true && that.isSetWeekRecipe();
    // A field absent on both sides counts as equal. Present on one side only means not equal.
    // Present on both compares the values, using List.equals for the recipes.
    if (this_present_weekRecipe || that_present_weekRecipe) {
      if (!(this_present_weekRecipe && that_present_weekRecipe))
        return false;
      if (!this.weekRecipe.equals(that.weekRecipe))
        return false;
    }

    boolean this_present_fingerprint = true && this.isSetFingerprint();
    boolean that_present_fingerprint = true && that.isSetFingerprint();
    if (this_present_fingerprint || that_present_fingerprint) {
      if (!(this_present_fingerprint && that_present_fingerprint))
        return false;
      if (!this.fingerprint.equals(that.fingerprint))
        return false;
    }

    boolean this_present_hasUpdate = true && this.isSetHasUpdate();
    boolean that_present_hasUpdate = true && that.isSetHasUpdate();
    if (this_present_hasUpdate || that_present_hasUpdate) {
      if (!(this_present_hasUpdate && that_present_hasUpdate))
        return false;
      // Compared only when both sides have the bit set, so two structs with different raw booleans
      // but no bits set are equal.
      if (this.hasUpdate != that.hasUpdate)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each presence flag is followed by its value only when present. With nothing set, the list is
    // [false, false, false], which keeps the result in step with isEqualTo.
    List<Object> list = new ArrayList<>();

    boolean present_weekRecipe = true && (isSetWeekRecipe());
    list.add(present_weekRecipe);
    if (present_weekRecipe)
      list.add(weekRecipe);

    boolean present_fingerprint = true && (isSetFingerprint());
    list.add(present_fingerprint);
    if (present_fingerprint)
      list.add(fingerprint);

    boolean present_hasUpdate = true && (isSetHasUpdate());
    list.add(present_hasUpdate);
    if (present_hasUpdate)
      list.add(hasUpdate);

    return list.hashCode();
  }

  @Override
  public int compareTo(Object otherObj) {
    return compareWith((GetWeekRecipeRsp)otherObj);
  }

  public int compareWith(GetWeekRecipeRsp other) {
    int lastComparison;
    // Instances of different classes are ordered by class name. Same-class instances go on to the
    // field-by-field comparison below.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean order puts an unset field before a set one. The first difference in field order 1,
    // 2, 3 decides the result.
    lastComparison = Boolean.valueOf(isSetWeekRecipe()).compareTo(other.isSetWeekRecipe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeekRecipe()) {
      // Values are compared only when both sides have the field, since the line above already
      // returned if presence differs.
      lastComparison = TBaseHelper.compareTo(this.weekRecipe, other.weekRecipe);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFingerprint()).compareTo(other.isSetFingerprint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFingerprint()) {
      lastComparison = TBaseHelper.compareTo(this.fingerprint, other.fingerprint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasUpdate()).compareTo(other.isSetHasUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.hasUpdate, other.hasUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Field fieldById(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Delegates to a fresh scheme from the factory matching the protocol. Standard and tuple
    // schemes produce different wire layouts.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetWeekRecipeRsp(");
    boolean first = true;

    // Unset fields are left out entirely. For example, with only hasUpdate set to true, the result
    // is "GetWeekRecipeRsp(hasUpdate:true)".
    if (isSetWeekRecipe()) {
      sb.append("weekRecipe:");
      if (this.weekRecipe == null) {
        sb.append("null");
      } else {
        sb.append(this.weekRecipe);
      }
      first = false;
    }
    if (isSetFingerprint()) {
      // The first flag keeps a separator from appearing before the first printed field.
      if (!first) sb.append(", ");
      sb.append("fingerprint:");
      if (this.fingerprint == null) {
        sb.append("null");
      } else {
        sb.append(this.fingerprint);
      }
      first = false;
    }
    if (isSetHasUpdate()) {
      if (!first) sb.append(", ");
      sb.append("hasUpdate:");
      sb.append(this.hasUpdate);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because every field is optional. Both schemes still call it, after reading and before
   * writing.
   */
  public void validate() throws TException {
  }

  /**
   * Writes the struct in the compact protocol over the given object stream and rethrows any
   * TException as an IOException.
   */
  private void writeCompact(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      issetBitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class StandardSchemeFactory implements SchemeFactory {
    public GetWeekRecipeRsp.StandardSchemeImpl getScheme() {
      return new GetWeekRecipeRsp.StandardSchemeImpl();
    }
  }

  private static class StandardSchemeImpl extends StandardScheme {

    public void read(TProtocol iprot, TBase tbase) throws TException {
      GetWeekRecipeRsp struct = (GetWeekRecipeRsp) tbase;
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // A STOP field marks the end of the struct. Every other field is handled and then closed
        // with readFieldEnd.
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // WEEK_RECIPE
            // An id whose wire type differs from the expected one is skipped, not failed, and the
            // field stays as it was.
            if (schemeField.type == TType.LIST) {
              TList list = iprot.readListBegin();
              // Replaces any existing list with one sized from the header, then reads each element
              // with DayRecipe's own read.
              struct.weekRecipe = new ArrayList<>(list.size);
              for (int i = 0; i < list.size; ++i) {
                DayRecipe recipe;
                recipe = new DayRecipe();
                recipe.read(iprot);
                struct.weekRecipe.add(recipe);
              }
              iprot.readListEnd();
              struct.setWeekRecipeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;

          case 2: // FINGERPRINT
            if (schemeField.type == TType.STRING) {
              struct.fingerprint = iprot.readString();
              struct.setFingerprintIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;

          case 3: // HAS_UPDATE
            if (schemeField.type == TType.BOOL) {
              struct.hasUpdate = iprot.readBool();
              struct.setHasUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;

          default:
            // Unknown ids are skipped, so input carrying fields beyond 1 to 3 still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, TBase tbase) throws TException {
      GetWeekRecipeRsp struct = (GetWeekRecipeRsp) tbase;
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both checks pass only for a non-null list. A null list writes no field 1 at all.
      if (struct.weekRecipe != null) {
        if (struct.isSetWeekRecipe()) {
          oprot.writeFieldBegin(WEEK_RECIPE_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.weekRecipe.size()));
            for (DayRecipe recipe : struct.weekRecipe) {
              recipe.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.fingerprint != null) {
        if (struct.isSetFingerprint()) {
          oprot.writeFieldBegin(FINGERPRINT_FIELD_DESC);
          oprot.writeString(struct.fingerprint);
          oprot.writeFieldEnd();
        }
      }
      // The flag is written only when its bit is set, not merely when it is true.
      if (struct.isSetHasUpdate()) {
        oprot.writeFieldBegin(HAS_UPDATE_FIELD_DESC);
        oprot.writeBool(struct.hasUpdate);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct. The standard reader loops until it sees this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TupleSchemeFactory implements SchemeFactory {
    public GetWeekRecipeRsp.TupleSchemeImpl getScheme() {
      return new GetWeekRecipeRsp.TupleSchemeImpl();
    }
  }

  private static class TupleSchemeImpl extends TupleScheme {

    @Override
    public void read(TProtocol prot, TBase tbase) throws TException {
      readTuple(prot, (GetWeekRecipeRsp) tbase);
    }

    @Override
    public void write(TProtocol prot, TBase tbase) throws TException {
      writeTuple(prot, (GetWeekRecipeRsp) tbase);
    }

    public void writeTuple(TProtocol prot, GetWeekRecipeRsp struct) throws TException {
      // This cast requires a TTupleProtocol. Any other protocol throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetWeekRecipe()) {
        optionals.set(0);
      }
      if (struct.isSetFingerprint()) {
        optionals.set(1);
      }
      if (struct.isSetHasUpdate()) {
        optionals.set(2);
      }
      // Three bits, in field order, tell the reader which values follow. For example, fingerprint
      // and hasUpdate set with no list gives bits 1 and 2, and then only the string and the
      // boolean are written.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetWeekRecipe()) {
        {
          // Only the element count comes before the elements, with no element type. The reader
          // assumes the elements are structs.
          oprot.writeI32(struct.weekRecipe.size());
          for (DayRecipe recipe : struct.weekRecipe) {
            recipe.write(oprot);
          }
        }
      }
      if (struct.isSetFingerprint()) {
        oprot.writeString(struct.fingerprint);
      }
      if (struct.isSetHasUpdate()) {
        oprot.writeBool(struct.hasUpdate);
      }
    }

    public void readTuple(TProtocol prot, GetWeekRecipeRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same three-bit width the writer used, or every value after it is misaligned.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // Builds a list header from the count alone, with the element type fixed to STRUCT, to
        // mirror the writer's layout.
        TList list = new TList(TType.STRUCT, iprot.readI32());
        struct.weekRecipe = new ArrayList<>(list.size);
        for (int i = 0; i < list.size; ++i) {
          DayRecipe recipe;
          recipe = new DayRecipe();
          recipe.read(iprot);
          struct.weekRecipe.add(recipe);
        }
        struct.setWeekRecipeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.fingerprint = iprot.readString();
        struct.setFingerprintIsSet(true);
      }
      if (incoming.get(2)) {
        struct.hasUpdate = iprot.readBool();
        struct.setHasUpdateIsSet(true);
      }
    }

  }

}
