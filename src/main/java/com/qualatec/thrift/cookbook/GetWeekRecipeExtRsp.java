/*
 * Carries a list of DayRecipe entries together with two 64-bit values, startDate and endDate.
 * Because primitives can't be null, presence for the two longs is kept as bits in a byte that is
 * set by the setters and by reading, while the list counts as present when it is non-null. The
 * standard scheme always writes both longs and writes the list only when it is non-null, with each
 * DayRecipe read and written through its own methods. The tuple scheme writes the longs first,
 * then a one-bit mask, then the count and the elements. equals, hashCode and compareTo use the
 * long values directly and ignore their presence bits.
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

public class GetWeekRecipeExtRsp implements Serializable, Cloneable, Comparable<GetWeekRecipeExtRsp>, TBase<GetWeekRecipeExtRsp, GetWeekRecipeExtRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetWeekRecipeExtRsp");
  /**
   * The list travels under the LIST wire type; its element type, STRUCT, is declared when the list
   * header is written.
   */
  private static final TField WEEK_RECIPE_FIELD_DESC = new TField("weekRecipe", TType.LIST, (short)1);
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", TType.I64, (short)2);
  private static final TField END_DATE_FIELD_DESC = new TField("endDate", TType.I64, (short)3);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetWeekRecipeExtRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetWeekRecipeExtRspTupleSchemeFactory());
  }
  public List<DayRecipe> weekRecipe;
  public long startDate;
  public long endDate;
  /**
   * Bit positions inside __isset_bitfield: bit 0 tracks startDate and bit 1 tracks endDate, so
   * with only endDate set the byte holds 2.
   */
  private static final int __STARTDATE_ISSET_ID = 0;
  private static final int __ENDDATE_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    WEEK_RECIPE((short)1, "weekRecipe"),
    START_DATE((short)2, "startDate"),
    END_DATE((short)3, "endDate");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return WEEK_RECIPE;
        case 2: return START_DATE;
        case 3: return END_DATE;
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
    tmpMap.put(Field.WEEK_RECIPE, new FieldMetaData("weekRecipe", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, DayRecipe.class))));
    tmpMap.put(Field.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.END_DATE, new FieldMetaData("endDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetWeekRecipeExtRsp.class, metaDataMap);
  }
  public GetWeekRecipeExtRsp() {}
  /**
   * The presence bits are copied first so the copy reports the same set state. The list is rebuilt
   * into a new ArrayList, with each element passed through DayRecipe's copy constructor.
   */
  public GetWeekRecipeExtRsp(GetWeekRecipeExtRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetWeekRecipe()) {
      List<DayRecipe> _c1 = new ArrayList<DayRecipe>(other.weekRecipe.size());
      for (DayRecipe _e1 : other.weekRecipe) {
        _c1.add(new DayRecipe(_e1));
      }
      this.weekRecipe = _c1;
    }
    this.startDate = other.startDate;
    this.endDate = other.endDate;
  }
  public GetWeekRecipeExtRsp deepCopy() { return new GetWeekRecipeExtRsp(this); }
  /**
   * Both presence bits are cleared and the values zeroed, so a cleared instance compares equal to
   * a new one.
   */
  public void clear() {
    this.weekRecipe = null;
    setStartDateIsSet(false);
    this.startDate = 0;
    setEndDateIsSet(false);
    this.endDate = 0;
  }
  public boolean isSetWeekRecipe() { return this.weekRecipe != null; }
  public long getStartDate() { return this.startDate; }
  /**
   * EncodingUtils tests one bit of the byte, so the two flags change independently of each other.
   */
  public boolean isSetStartDate() { return EncodingUtils.testBit(__isset_bitfield, __STARTDATE_ISSET_ID); }
  public void setStartDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDATE_ISSET_ID, value); }
  public long getEndDate() { return this.endDate; }
  public boolean isSetEndDate() { return EncodingUtils.testBit(__isset_bitfield, __ENDDATE_ISSET_ID); }
  public void setEndDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDDATE_ISSET_ID, value); }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case WEEK_RECIPE: this.weekRecipe = (List<DayRecipe>)value; break;
      // A Long value is unboxed into the field and its bit is set; null only clears the bit and
      // leaves the old number in place, so after setting 5 and then null, startDate still holds 5
      // but isSetStartDate is false.
      case START_DATE: if (value == null) setStartDateIsSet(false); else { this.startDate = (Long)value; setStartDateIsSet(true); } break;
      case END_DATE: if (value == null) setEndDateIsSet(false); else { this.endDate = (Long)value; setEndDateIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case WEEK_RECIPE: return this.weekRecipe;
      // The longs are returned boxed whether or not their presence bit is set, so an unset value
      // comes back as 0 rather than null.
      case START_DATE: return this.startDate;
      case END_DATE: return this.endDate;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case WEEK_RECIPE: return isSetWeekRecipe();
      case START_DATE: return isSetStartDate();
      case END_DATE: return isSetEndDate();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetWeekRecipeExtRsp && equals((GetWeekRecipeExtRsp)that); }
  public boolean equals(GetWeekRecipeExtRsp that) {
    if (that == null) return false;
    if (isSetWeekRecipe() != that.isSetWeekRecipe() || isSetWeekRecipe() && !this.weekRecipe.equals(that.weekRecipe)) return false;
    // The longs are compared by value alone; an unset 0 equals a set 0.
    if (this.startDate != that.startDate) return false;
    if (this.endDate != that.endDate) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetWeekRecipe());
    if (isSetWeekRecipe()) list.add(weekRecipe);
    // A constant true stands in the place of a presence flag for each long, matching equals, which
    // ignores those bits.
    list.add(true);
    list.add(startDate);
    list.add(true);
    list.add(endDate);
    return list.hashCode();
  }
  public int compareTo(GetWeekRecipeExtRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetWeekRecipe()).compareTo(other.isSetWeekRecipe())) != 0) return c;
    // The list decides first: presence, then contents through TBaseHelper; startDate and endDate
    // break ties only after that.
    if (isSetWeekRecipe() && (c = TBaseHelper.compareTo(this.weekRecipe, other.weekRecipe)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.startDate, other.startDate)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.endDate, other.endDate)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetWeekRecipeExtRsp(");
    sb.append("weekRecipe:").append(this.weekRecipe);
    sb.append(", startDate:").append(this.startDate);
    sb.append(", endDate:").append(this.endDate);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence byte is zeroed before reading so the flags reflect only the fields found in the
    // stream.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetWeekRecipeExtRspStandardSchemeFactory implements SchemeFactory {
    public GetWeekRecipeExtRspStandardScheme getScheme() { return new GetWeekRecipeExtRspStandardScheme(); }
  }
  private static class GetWeekRecipeExtRspStandardScheme extends StandardScheme<GetWeekRecipeExtRsp> {
    public void read(TProtocol iprot, GetWeekRecipeExtRsp struct) throws TException {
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
                // The list is sized from the count in its header, and its elements are filled by
                // calling DayRecipe.read once for each entry, in order.
                struct.weekRecipe = new ArrayList<DayRecipe>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  DayRecipe _e1;
                  _e1 = new DayRecipe();
                  _e1.read(iprot);
                  struct.weekRecipe.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            // The presence bit is set only after an I64 value is actually read; a mistyped field
            // is skipped and leaves both the value and its bit unchanged.
            if (schemeField.type == TType.I64) {
              struct.startDate = iprot.readI64();
              struct.setStartDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.endDate = iprot.readI64();
              struct.setEndDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetWeekRecipeExtRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is left out entirely; an empty list is still written with a count of zero.
      if (struct.weekRecipe != null) {
        oprot.writeFieldBegin(WEEK_RECIPE_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.weekRecipe.size()));
        for (DayRecipe _e2 : struct.weekRecipe) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // Both longs are written whatever their presence bits say, so any reader of this struct will
      // mark them as set.
      oprot.writeFieldBegin(START_DATE_FIELD_DESC);
      oprot.writeI64(struct.startDate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_DATE_FIELD_DESC);
      oprot.writeI64(struct.endDate);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetWeekRecipeExtRspTupleSchemeFactory implements SchemeFactory {
    public GetWeekRecipeExtRspTupleScheme getScheme() { return new GetWeekRecipeExtRspTupleScheme(); }
  }
  private static class GetWeekRecipeExtRspTupleScheme extends TupleScheme<GetWeekRecipeExtRsp> {
    public void write(TProtocol prot, GetWeekRecipeExtRsp struct) throws TException {
      // The cast requires a TTupleProtocol. The longs come first and are not covered by the mask,
      // because the tuple encoding always carries them.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.startDate);
      oprot.writeI64(struct.endDate);
      BitSet optionals = new BitSet();
      if (struct.isSetWeekRecipe()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetWeekRecipe()) {
        // The tuple form has no list header; a plain i32 count precedes the elements, and read
        // rebuilds the list from that count.
        oprot.writeI32(struct.weekRecipe.size());
        for (DayRecipe _e3 : struct.weekRecipe) {
          _e3.write(oprot);
        }
      }
    }
    /**
     * Must mirror write exactly: two longs, a one-bit mask, then the count and elements if the bit
     * is set; any change to this order on one side only breaks decoding.
     */
    public void read(TProtocol prot, GetWeekRecipeExtRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.startDate = iprot.readI64();
      struct.setStartDateIsSet(true);
      struct.endDate = iprot.readI64();
      struct.setEndDateIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // A TList is built here only to hold the element count read from the stream; the loop
          // bound and the list capacity both come from it.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.weekRecipe = new ArrayList<DayRecipe>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            DayRecipe _e4;
            _e4 = new DayRecipe();
            _e4.read(iprot);
            struct.weekRecipe.add(_e4);
          }
        }
      }
    }
  }
}
