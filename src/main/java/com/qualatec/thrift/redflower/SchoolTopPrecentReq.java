/*
 * Carries two required 64-bit values and a required list of 64-bit values as a Thrift struct that
 * is encoded either as tagged fields or as a bare positional tuple. The encoding is picked from
 * the protocol's scheme class through SCHEME_FACTORIES. Presence of the two primitives is tracked
 * in a one-byte bitfield that the setters, clear and both readers update. Presence of the list is
 * simply whether it is non-null. Java serialization is routed through the compact protocol, so it
 * uses the same tagged encoding and the same required-field checks as a network read.
 */
package com.qualatec.thrift.redflower;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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

public class SchoolTopPrecentReq implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Descriptor emitted by writeStructBegin in the standard scheme; the name carries no field data.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SchoolTopPrecentReq");
  /**
   * Ids 1, 2 and 3 here must match the RequestField ids and the case labels in the standard
   * reader, or fields are skipped on read.
   */
  private static final TField PERCENT_TOTAL_FIELD_DESC = new TField("percentTotal", TType.I64, (short)1);
  private static final TField PERCENT_ADVANCE_FIELD_DESC = new TField("percentAdvance", TType.I64, (short)2);
  private static final TField CONFIG_SINGLE_TOP_FIELD_DESC = new TField("configSingleTop", TType.LIST, (short)3);

  /**
   * Keyed by the class returned from the protocol's getScheme(); read and write look up the
   * factory here, and a scheme class not registered as a key yields null and a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
  public static final Map<RequestField, FieldMetaData> metaDataMap;

  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new RequestStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new RequestTupleSchemeFactory());
    Map<RequestField, FieldMetaData> tmpMap = new EnumMap<>(RequestField.class);
    // All three fields are marked REQUIRED; the list entry records its element type as I64 for
    // reflective metadata users.
    tmpMap.put(RequestField.PERCENT_TOTAL, new FieldMetaData("percentTotal", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(RequestField.PERCENT_ADVANCE, new FieldMetaData("percentAdvance", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(RequestField.CONFIG_SINGLE_TOP, new FieldMetaData("configSingleTop", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in FieldMetaData's per-class registry so generic code can look up the
    // struct's fields by class.
    FieldMetaData.addStructMetaDataMap(SchoolTopPrecentReq.class, metaDataMap);
  }

  /**
   * Bit 0 records percentTotal and bit 1 percentAdvance; with both set the byte is 3, with only
   * percentAdvance set it is 2.
   */
  private byte setFieldsBitfield = 0;
  private static final int PERCENT_TOTAL_ISSET_ID = 0;
  private static final int PERCENT_ADVANCE_ISSET_ID = 1;

  /**
   * Public fields: assigning them directly does not touch setFieldsBitfield, so isSetPercentTotal
   * stays false unless a setter or setPercentTotalIsSet is used.
   */
  public long percentTotal;
  public long percentAdvance;
  public List<Long> configSingleTop;

  public int compareTo(Object other) {
    return compareToTyped((SchoolTopPrecentReq)other);
  }

  public TBase deepCopy() {
    return copy();
  }
  public TFieldIdEnum fieldForId(int fieldId) {
    return findByThriftId(fieldId);
  }

  public Object getFieldValue(TFieldIdEnum fieldIdEnum) {
    return getField((RequestField)fieldIdEnum);
  }

  public boolean isSet(TFieldIdEnum fieldIdEnum) {
    return isSetField((RequestField)fieldIdEnum);
  }

  public void setFieldValue(TFieldIdEnum fieldIdEnum, Object value) {
   setField((RequestField)fieldIdEnum, value);
  }
  
  public SchoolTopPrecentReq() {}
  
  /**
   * Copies the presence bits and primitives; the list is copied into a new ArrayList, so adding to
   * the copy does not affect the source.
   */
  public SchoolTopPrecentReq(SchoolTopPrecentReq other) {
    this.setFieldsBitfield = other.setFieldsBitfield;
    this.percentTotal = other.percentTotal;
    this.percentAdvance = other.percentAdvance;
    if (other.isSetConfigSingleTop()) {
      this.configSingleTop = new ArrayList<>(other.configSingleTop);
    }
  }

  /**
   * Marks both primitives as set; the list is stored by reference, so later changes made by the
   * caller are visible here.
   */
  public SchoolTopPrecentReq(long percentTotal, long percentAdvance, List<Long> configSingleTop) {
    this();
    this.percentTotal = percentTotal;
    this.setPercentTotalIsSet(true);
    this.percentAdvance = percentAdvance;
    this.setPercentAdvanceIsSet(true);
    this.configSingleTop = configSingleTop;
  }

  public SchoolTopPrecentReq copy() {
    return new SchoolTopPrecentReq(this);
  }

  /**
   * Leaves the list null, so validate and any write fail until a list is supplied again.
   */
  public void clear() {
    this.setPercentTotalIsSet(false);
    this.percentTotal = 0;
    this.setPercentAdvanceIsSet(false);
    this.percentAdvance = 0;
    this.configSingleTop = null;
  }

  public long getPercentTotal() {
    return this.percentTotal;
  }
  
  public SchoolTopPrecentReq setPercentTotal(long percentTotal) {
    this.percentTotal = percentTotal;
    setPercentTotalIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored value remains and is still written, printed and compared by
   * equalsTo.
   */
  public void unsetPercentTotal() {
    this.setFieldsBitfield = EncodingUtils.clearBit(setFieldsBitfield, PERCENT_TOTAL_ISSET_ID);
  }

  /** Returns true if field percentTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetPercentTotal() {
    return EncodingUtils.testBit(setFieldsBitfield, PERCENT_TOTAL_ISSET_ID);
  }

  public void setPercentTotalIsSet(boolean value) {
    this.setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, PERCENT_TOTAL_ISSET_ID, value);
  }

  public long getPercentAdvance() {
    return this.percentAdvance;
  }
  
  public SchoolTopPrecentReq setPercentAdvance(long percentAdvance) {
    this.percentAdvance = percentAdvance;
    setPercentAdvanceIsSet(true);
    return this;
  }

  public void unsetPercentAdvance() {
    this.setFieldsBitfield = EncodingUtils.clearBit(setFieldsBitfield, PERCENT_ADVANCE_ISSET_ID);
  }

  /** Returns true if field percentAdvance is set (has been assigned a value) and false otherwise */
  public boolean isSetPercentAdvance() {
    return EncodingUtils.testBit(setFieldsBitfield, PERCENT_ADVANCE_ISSET_ID);
  }

  public void setPercentAdvanceIsSet(boolean value) {
    this.setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, PERCENT_ADVANCE_ISSET_ID, value);
  }

  /**
   * A null list reports size 0, the same as an empty one.
   */
  public int getConfigSingleTopSize() {
    return (this.configSingleTop == null) ? 0 : this.configSingleTop.size();
  }

  public Iterator<Long> configSingleTopIterator() {
    // Returns null rather than an empty iterator when no list is present, so callers must check
    // before iterating.
    return (this.configSingleTop == null) ? null : this.configSingleTop.iterator();
  }

  /**
   * Creates the list lazily, so the first add also makes isSetConfigSingleTop true.
   */
  public void addToConfigSingleTop(long elem) {
    if (this.configSingleTop == null) {
      this.configSingleTop = new ArrayList<>();
    }
    this.configSingleTop.add(elem);
  }

  public List<Long> getConfigSingleTop() {
    return this.configSingleTop;
  }
  
  public SchoolTopPrecentReq setConfigSingleTop(List<Long> configSingleTop) {
    this.configSingleTop = configSingleTop;
    return this;
  }

  public void unsetConfigSingleTop() {
    this.configSingleTop = null;
  }

  /** Returns true if field configSingleTop is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigSingleTop() {
    return this.configSingleTop != null;
  }

  /**
   * Only false has an effect, clearing the list; true cannot create a list.
   */
  public void setConfigSingleTopIsSet(boolean value) {
    if (!value) {
      this.configSingleTop = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to Long or List<Long>, and a value
   * of another type throws ClassCastException.
   */
  public void setField(RequestField field, Object value) {
    switch (field) {
    case PERCENT_TOTAL:
      if (value == null) {
        unsetPercentTotal();
      } else {
        // The Long is unboxed to long, so a non-null Long is required here.
        setPercentTotal((Long)value);
      }
      break;

    case PERCENT_ADVANCE:
      if (value == null) {
        unsetPercentAdvance();
      } else {
        setPercentAdvance((Long)value);
      }
      break;

    case CONFIG_SINGLE_TOP:
      if (value == null) {
        unsetConfigSingleTop();
      } else {
        setConfigSingleTop((List<Long>)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed; the list is returned as the live reference. A null field makes the
   * switch throw NullPointerException.
   */
  public Object getField(RequestField field) {
    switch (field) {

    case PERCENT_TOTAL:
      return Long.valueOf(getPercentTotal());

    case PERCENT_ADVANCE:
      return Long.valueOf(getPercentAdvance());

    case CONFIG_SINGLE_TOP:
      return getConfigSingleTop();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSetField(RequestField field) {
    // Null is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PERCENT_TOTAL:
      return isSetPercentTotal();

    case PERCENT_ADVANCE:
      return isSetPercentAdvance();

    case CONFIG_SINGLE_TOP:
      return isSetConfigSingleTop();

    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SchoolTopPrecentReq)
      return this.equalsTo((SchoolTopPrecentReq)that);
    return false;
  }

  /**
   * Primitives are compared by value alone, regardless of presence bits, so an unset percentTotal
   * of 0 equals a set one of 0. Lists are equal when both are null or when List.equals holds.
   */
  public boolean equalsTo(SchoolTopPrecentReq that) {
    if (that == null)
      return false;

    // Both flags are constant true, so this block reduces to a plain value comparison.
    boolean this_present_percentTotal = true;
    boolean that_present_percentTotal = true;
    if (this_present_percentTotal || that_present_percentTotal) {
      if (!(this_present_percentTotal && that_present_percentTotal))
        return false;
      if (this.percentTotal != that.percentTotal)
        return false;
    }

    boolean this_present_percentAdvance = true;
    boolean that_present_percentAdvance = true;
    if (this_present_percentAdvance || that_present_percentAdvance) {
      if (!(this_present_percentAdvance && that_present_percentAdvance))
        return false;
      if (this.percentAdvance != that.percentAdvance)
        return false;
    }

    // A null list on exactly one side makes the structs unequal; both null counts as equal.
    boolean this_present_configSingleTop = true && this.isSetConfigSingleTop();
    boolean that_present_configSingleTop = true && that.isSetConfigSingleTop();
    if (this_present_configSingleTop || that_present_configSingleTop) {
      if (!(this_present_configSingleTop && that_present_configSingleTop))
        return false;
      if (!this.configSingleTop.equals(that.configSingleTop))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a flag-then-value list mirroring equalsTo; for (5, 7, null) it hashes [true, 5, true,
    // 7, false].
    List<Object> list = new ArrayList<>();

    boolean present_percentTotal = true;
    list.add(present_percentTotal);
    if (present_percentTotal)
      list.add(percentTotal);

    boolean present_percentAdvance = true;
    list.add(present_percentAdvance);
    if (present_percentAdvance)
      list.add(percentAdvance);

    boolean present_configSingleTop = true && (isSetConfigSingleTop());
    list.add(present_configSingleTop);
    if (present_configSingleTop)
      list.add(configSingleTop);

    return list.hashCode();
  }

  /**
   * Orders by the percentTotal bit, then its value, then the percentAdvance bit and value, then
   * list presence and contents. The first nonzero step decides, and an unset field sorts before a
   * set one because false precedes true.
   */
  public int compareToTyped(SchoolTopPrecentReq other) {
    int lastComparison = 0;
    // Instances of different runtime classes are ordered by class name instead.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetPercentTotal()).compareTo(other.isSetPercentTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPercentTotal()) {
      lastComparison = TBaseHelper.compareTo(this.percentTotal, other.percentTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPercentAdvance()).compareTo(other.isSetPercentAdvance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPercentAdvance()) {
      lastComparison = TBaseHelper.compareTo(this.percentAdvance, other.percentAdvance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigSingleTop()).compareTo(other.isSetConfigSingleTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigSingleTop()) {
      // TBaseHelper compares list sizes first, then elements in order, so [9] sorts before [1, 2].
      lastComparison = TBaseHelper.compareTo(this.configSingleTop, other.configSingleTop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public RequestField findByThriftId(int fieldId) {
    return RequestField.findByThriftId(fieldId);
  }

  /**
   * The scheme instance is created per call by its factory and fills this object in place.
   */
  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Primitives are printed even when their presence bits are clear.
    StringBuilder sb = new StringBuilder("SchoolTopPrecentReq(");

    sb.append("percentTotal:");
    sb.append(this.percentTotal);
    sb.append(", ");
    sb.append("percentAdvance:");
    sb.append(this.percentAdvance);
    sb.append(", ");
    sb.append("configSingleTop:");
    if (this.configSingleTop == null) {
      sb.append("null");
    } else {
      sb.append(this.configSingleTop);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the list; presence of the two primitives is enforced solely by the standard
   * reader.
   */
  public void validate() throws TException {
    // check for required fields
    if (configSingleTop == null) {
      throw new TProtocolException("Required field 'configSingleTop' was not present! Struct: " + toString());
    }
  }

  /**
   * Encodes the object as Thrift compact protocol bytes in place of default Java field
   * serialization; TException is wrapped so callers see an IOException.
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
      // Bits are zeroed first so that the presence flags reflect only what the stream supplies.
      setFieldsBitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class RequestStandardSchemeFactory implements SchemeFactory {
    public RequestStandardScheme getScheme() {
      return new RequestStandardScheme();
    }
  }

  private static class RequestStandardScheme extends StandardScheme<SchoolTopPrecentReq> {

    /**
     * Reads fields until STOP in whatever order they arrive. A known id with the expected type is
     * stored, and a mismatched type or unknown id is skipped. The required checks run only after
     * the loop, so a stream holding fields 1 and 3 but not 2 fails on percentAdvance.
     */
    public void read(TProtocol iprot, SchoolTopPrecentReq struct) throws TException {
      iprot.readStructBegin();
      for (;;) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PERCENT_TOTAL
            if (schemeField.type == TType.I64) {
              struct.percentTotal = iprot.readI64();
              struct.setPercentTotalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PERCENT_ADVANCE
            if (schemeField.type == TType.I64) {
              struct.percentAdvance = iprot.readI64();
              struct.setPercentAdvanceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CONFIG_SINGLE_TOP
            if (schemeField.type == TType.LIST) {
              TList list = iprot.readListBegin();
              // Capacity comes from the declared element count; the elements are then read one by
              // one.
              struct.configSingleTop = new ArrayList<>(list.size);
              long elem;
              for (int i = 0; i < list.size; ++i)
              {
                elem = iprot.readI64();
                struct.configSingleTop.add(elem);
              }
              iprot.readListEnd();
              // Has no effect here because the list was just assigned.
              struct.setConfigSingleTopIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      if (!struct.isSetPercentTotal()) {
        throw new TProtocolException("Required field 'percentTotal' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetPercentAdvance()) {
        throw new TProtocolException("Required field 'percentAdvance' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    /**
     * validate runs before any bytes are written, so a null list throws without emitting a partial
     * struct. Both primitives are always written whatever their bits.
     */
    public void write(TProtocol oprot, SchoolTopPrecentReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PERCENT_TOTAL_FIELD_DESC);
      oprot.writeI64(struct.percentTotal);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PERCENT_ADVANCE_FIELD_DESC);
      oprot.writeI64(struct.percentAdvance);
      oprot.writeFieldEnd();
      if (struct.configSingleTop != null) {
        oprot.writeFieldBegin(CONFIG_SINGLE_TOP_FIELD_DESC);
        {
          // The list header carries element type I64 and the count, and is followed by exactly
          // that many values.
          oprot.writeListBegin(new TList(TType.I64, struct.configSingleTop.size()));
          for (long elem : struct.configSingleTop)
          {
            oprot.writeI64(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RequestTupleSchemeFactory implements SchemeFactory {
    public RequestTupleScheme getScheme() {
      return new RequestTupleScheme();
    }
  }

  /**
   * Writes values by position only, with no ids or types: percentTotal, percentAdvance, then the
   * list count as i32 and each element. Reader and writer must keep this order. write calls no
   * validate and requires configSingleTop to be non-null.
   */
  private static class RequestTupleScheme extends TupleScheme<SchoolTopPrecentReq> {

    @Override
    public void write(TProtocol prot, SchoolTopPrecentReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.percentTotal);
      oprot.writeI64(struct.percentAdvance);
      {
        oprot.writeI32(struct.configSingleTop.size());
        for (long elem : struct.configSingleTop)
        {
          oprot.writeI64(elem);
        }
      }
    }

    @Override
    public void read(TProtocol prot, SchoolTopPrecentReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.percentTotal = iprot.readI64();
      struct.setPercentTotalIsSet(true);
      struct.percentAdvance = iprot.readI64();
      struct.setPercentAdvanceIsSet(true);
      {
        // The TList only carries the i32 count read from the stream; no list header is read.
        TList list = new TList(TType.I64, iprot.readI32());
        struct.configSingleTop = new ArrayList<>(list.size);
        long elem;
        for (int i = 0; i < list.size; ++i)
        {
          elem = iprot.readI64();
          struct.configSingleTop.add(elem);
        }
      }
      // Has no effect because the list was assigned above.
      struct.setConfigSingleTopIsSet(true);
    }
  }

  /**
   * Maps each field to its Thrift id and name; BY_NAME is filled once when the enum class
   * initialises.
   */
  public enum RequestField implements TFieldIdEnum {
    PERCENT_TOTAL((short)1, "percentTotal"),
    PERCENT_ADVANCE((short)2, "percentAdvance"),
    CONFIG_SINGLE_TOP((short)3, "configSingleTop");

    private static final Map<String, RequestField> BY_NAME = new HashMap<>();

    static {
      for (RequestField field : EnumSet.allOf(RequestField.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    /**
     * Unknown ids return null, which fieldForId passes on unchanged.
     */
    public static RequestField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: // PERCENT_TOTAL
          return PERCENT_TOTAL;
        case 2: // PERCENT_ADVANCE
          return PERCENT_ADVANCE;
        case 3: // CONFIG_SINGLE_TOP
          return CONFIG_SINGLE_TOP;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id, such as 4, throws IllegalArgumentException naming it.
     */
    public static RequestField findByThriftIdOrThrow(int fieldId) {
      RequestField fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive match against getFieldName values; an unknown name yields null.
     */
    public static RequestField findByName(String name) {
      return BY_NAME.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    RequestField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

}
