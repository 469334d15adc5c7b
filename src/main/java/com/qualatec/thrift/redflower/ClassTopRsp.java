/*
 * Holds one Thrift record with a school name, a class name, two 64-bit values, two nested
 * RedfClassTop structs, a list of RedfTopSpecial and a comment string. The read and write methods
 * look up a scheme factory by the protocol's scheme class and hand the work to a standard scheme
 * or a tuple scheme. The standard scheme writes tagged fields with ids 1 to 8. The tuple scheme
 * writes the two longs first, then a 6-bit presence mask, then the present fields. Object fields
 * count as set when they are non-null, while the two longs keep their presence in a private bit
 * field. Java serialization is routed through the compact protocol.
 */
package com.qualatec.thrift.redflower;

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

public class ClassTopRsp implements Serializable, Cloneable, Comparable<ClassTopRsp>, TBase<ClassTopRsp, ClassTopRsp.Fields> {
  /**
   * The standard scheme writes these descriptors as the name, wire type and id of each field; its
   * reader matches incoming fields by id and type, not by name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ClassTopRsp");
  private static final TField SCHOOL_NAME_FIELD_DESC = new TField("schoolName", TType.STRING, (short)1);
  private static final TField CLASS_NAME_FIELD_DESC = new TField("className", TType.STRING, (short)2);
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", TType.I64, (short)3);
  private static final TField END_DATE_FIELD_DESC = new TField("endDate", TType.I64, (short)4);
  private static final TField TOP_TOTAL_FIELD_DESC = new TField("topTotal", TType.STRUCT, (short)5);
  private static final TField TOP_ADVANCE_FIELD_DESC = new TField("topAdvance", TType.STRUCT, (short)6);
  private static final TField TOP_SPECIAL_FIELD_DESC = new TField("topSpecial", TType.LIST, (short)7);
  private static final TField COMMENT_FIELD_DESC = new TField("comment", TType.STRING, (short)8);
  /**
   * Keyed by scheme class; read and write pick the entry matching the protocol's getScheme(), so
   * only the standard and tuple schemes registered below are reachable.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ClassTopRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ClassTopRspTupleSchemeFactory());
  }
  public String schoolName;
  public String className;
  /**
   * The two longs are primitives and can't be null, so their presence is tracked in
   * __isset_bitfield rather than by a null check.
   */
  public long startDate;
  public long endDate;
  public RedfClassTop topTotal;
  public RedfClassTop topAdvance;
  public List<RedfTopSpecial> topSpecial;
  public String comment;
  /**
   * Bit positions inside __isset_bitfield: bit 0 marks startDate as set and bit 1 marks endDate.
   */
  private static final int __STARTDATE_ISSET_ID = 0;
  private static final int __ENDDATE_ISSET_ID = 1;
  /**
   * Transient, so Java serialization doesn't carry it; readObject zeroes it and lets the protocol
   * read set the bits again.
   */
  private transient byte __isset_bitfield = 0;
  /**
   * Maps each Thrift field id to its wire name, so callers can address fields generically through
   * setFieldValue, getFieldValue and isSet.
   */
  public enum Fields implements TFieldIdEnum {
    SCHOOL_NAME((short)1, "schoolName"),
    CLASS_NAME((short)2, "className"),
    START_DATE((short)3, "startDate"),
    END_DATE((short)4, "endDate"),
    TOP_TOTAL((short)5, "topTotal"),
    TOP_ADVANCE((short)6, "topAdvance"),
    TOP_SPECIAL((short)7, "topSpecial"),
    COMMENT((short)8, "comment");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      // Built once from every constant and keyed on the wire name; findByName returns null for a
      // name not in the map.
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for an unknown id; fieldForId passes that null straight through, and
     * findByThriftIdOrThrow turns it into an exception.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return SCHOOL_NAME;
        case 2: return CLASS_NAME;
        case 3: return START_DATE;
        case 4: return END_DATE;
        case 5: return TOP_TOTAL;
        case 6: return TOP_ADVANCE;
        case 7: return TOP_SPECIAL;
        case 8: return COMMENT;
        default: return null;
      }
    }
    public static Fields findByThriftIdOrThrow(int fieldId) {
      Fields field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }
    public static Fields findByName(String name) { return byName.get(name); }
    private final short _thriftId;
    private final String _fieldName;
    Fields(short thriftId, String fieldName) { _thriftId = thriftId; _fieldName = fieldName; }
    public short getThriftFieldId() { return _thriftId; }
    public String getFieldName() { return _fieldName; }
  }
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    // Every field is registered with DEFAULT requirement, so none is required on the wire; the map
    // is made read-only and registered globally for ClassTopRsp.
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.SCHOOL_NAME, new FieldMetaData("schoolName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.CLASS_NAME, new FieldMetaData("className", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.END_DATE, new FieldMetaData("endDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.TOP_TOTAL, new FieldMetaData("topTotal", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, RedfClassTop.class)));
    tmpMap.put(Fields.TOP_ADVANCE, new FieldMetaData("topAdvance", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, RedfClassTop.class)));
    tmpMap.put(Fields.TOP_SPECIAL, new FieldMetaData("topSpecial", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RedfTopSpecial.class))));
    tmpMap.put(Fields.COMMENT, new FieldMetaData("comment", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ClassTopRsp.class, metaDataMap);
  }
  public ClassTopRsp() {}
  /**
   * Strings are shared because they are immutable, while each nested struct and list element is
   * rebuilt through its own copy constructor, so changes to the copy don't reach the source. The
   * bit field is copied first so the presence of both longs carries over together with their
   * values.
   */
  public ClassTopRsp(ClassTopRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetSchoolName()) this.schoolName = other.schoolName;
    if (other.isSetClassName()) this.className = other.className;
    this.startDate = other.startDate;
    this.endDate = other.endDate;
    if (other.isSetTopTotal()) this.topTotal = new RedfClassTop(other.topTotal);
    if (other.isSetTopAdvance()) this.topAdvance = new RedfClassTop(other.topAdvance);
    if (other.isSetTopSpecial()) {
      List<RedfTopSpecial> _c1 = new ArrayList<RedfTopSpecial>(other.topSpecial.size());
      for (RedfTopSpecial _e1 : other.topSpecial) {
        _c1.add(new RedfTopSpecial(_e1));
      }
      this.topSpecial = _c1;
    }
    if (other.isSetComment()) this.comment = other.comment;
  }
  public ClassTopRsp deepCopy() { return new ClassTopRsp(this); }
  /**
   * Resets to the state of a new instance: references become null, and both longs go back to 0
   * with their presence bits cleared.
   */
  public void clear() {
    this.schoolName = null;
    this.className = null;
    setStartDateIsSet(false);
    this.startDate = 0;
    setEndDateIsSet(false);
    this.endDate = 0;
    this.topTotal = null;
    this.topAdvance = null;
    this.topSpecial = null;
    this.comment = null;
  }
  public boolean isSetSchoolName() { return this.schoolName != null; }
  public boolean isSetClassName() { return this.className != null; }
  /**
   * Reads bit 0 of the bit field; after a default construction this is false even though startDate
   * already holds 0.
   */
  public boolean isSetStartDate() { return EncodingUtils.testBit(__isset_bitfield, __STARTDATE_ISSET_ID); }
  public void setStartDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDATE_ISSET_ID, value); }
  public boolean isSetEndDate() { return EncodingUtils.testBit(__isset_bitfield, __ENDDATE_ISSET_ID); }
  public void setEndDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDDATE_ISSET_ID, value); }
  public boolean isSetTopTotal() { return this.topTotal != null; }
  public boolean isSetTopAdvance() { return this.topAdvance != null; }
  public boolean isSetTopSpecial() { return this.topSpecial != null; }
  public boolean isSetComment() { return this.comment != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      case SCHOOL_NAME: this.schoolName = (String)value; break;
      case CLASS_NAME: this.className = (String)value; break;
      case START_DATE: if (value == null) setStartDateIsSet(false); else { this.startDate = (Long)value; setStartDateIsSet(true); } break;
      case END_DATE: if (value == null) setEndDateIsSet(false); else { this.endDate = (Long)value; setEndDateIsSet(true); } break;
      case TOP_TOTAL: this.topTotal = (RedfClassTop)value; break;
      case TOP_ADVANCE: this.topAdvance = (RedfClassTop)value; break;
      case TOP_SPECIAL: this.topSpecial = (List<RedfTopSpecial>)value; break;
      case COMMENT: this.comment = (String)value; break;
    }
  }
  /**
   * Long fields are boxed and returned even when their presence bit is clear, so an unset
   * startDate reads back as its current value, for example 0 after clear.
   */
  public Object getFieldValue(Fields field) {
    switch (field) {
      case SCHOOL_NAME: return this.schoolName;
      case CLASS_NAME: return this.className;
      case START_DATE: return this.startDate;
      case END_DATE: return this.endDate;
      case TOP_TOTAL: return this.topTotal;
      case TOP_ADVANCE: return this.topAdvance;
      case TOP_SPECIAL: return this.topSpecial;
      case COMMENT: return this.comment;
    }
    throw new IllegalStateException();
  }
  /**
   * Dispatches to the per-field checks; a null field argument is rejected up front with
   * IllegalArgumentException.
   */
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case SCHOOL_NAME: return isSetSchoolName();
      case CLASS_NAME: return isSetClassName();
      case START_DATE: return isSetStartDate();
      case END_DATE: return isSetEndDate();
      case TOP_TOTAL: return isSetTopTotal();
      case TOP_ADVANCE: return isSetTopAdvance();
      case TOP_SPECIAL: return isSetTopSpecial();
      case COMMENT: return isSetComment();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof ClassTopRsp && equals((ClassTopRsp)that); }
  /**
   * Reference fields are equal when both are unset or both are set and equal; the two longs are
   * compared by value alone, so presence bits don't affect equality.
   */
  public boolean equals(ClassTopRsp that) {
    if (that == null) return false;
    if (isSetSchoolName() != that.isSetSchoolName() || isSetSchoolName() && !this.schoolName.equals(that.schoolName)) return false;
    if (isSetClassName() != that.isSetClassName() || isSetClassName() && !this.className.equals(that.className)) return false;
    if (this.startDate != that.startDate) return false;
    if (this.endDate != that.endDate) return false;
    if (isSetTopTotal() != that.isSetTopTotal() || isSetTopTotal() && !this.topTotal.equals(that.topTotal)) return false;
    if (isSetTopAdvance() != that.isSetTopAdvance() || isSetTopAdvance() && !this.topAdvance.equals(that.topAdvance)) return false;
    if (isSetTopSpecial() != that.isSetTopSpecial() || isSetTopSpecial() && !this.topSpecial.equals(that.topSpecial)) return false;
    if (isSetComment() != that.isSetComment() || isSetComment() && !this.comment.equals(that.comment)) return false;
    return true;
  }
  /**
   * Mirrors equals: for each reference field it adds a presence flag and then the value if
   * present, and for the longs it adds a constant true so their presence bits never change the
   * hash.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetSchoolName());
    if (isSetSchoolName()) list.add(schoolName);
    list.add(isSetClassName());
    if (isSetClassName()) list.add(className);
    list.add(true);
    list.add(startDate);
    list.add(true);
    list.add(endDate);
    list.add(isSetTopTotal());
    if (isSetTopTotal()) list.add(topTotal);
    list.add(isSetTopAdvance());
    if (isSetTopAdvance()) list.add(topAdvance);
    list.add(isSetTopSpecial());
    if (isSetTopSpecial()) list.add(topSpecial);
    list.add(isSetComment());
    if (isSetComment()) list.add(comment);
    return list.hashCode();
  }
  /**
   * Compares fields in id order and returns on the first difference; an unset field sorts before a
   * set one because false orders before true. For example, if this schoolName is null and the
   * other's is "A", the result is -1 before any later field is looked at.
   */
  public int compareTo(ClassTopRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetSchoolName()).compareTo(other.isSetSchoolName())) != 0) return c;
    if (isSetSchoolName() && (c = TBaseHelper.compareTo(this.schoolName, other.schoolName)) != 0) return c;
    if ((c = Boolean.valueOf(isSetClassName()).compareTo(other.isSetClassName())) != 0) return c;
    if (isSetClassName() && (c = TBaseHelper.compareTo(this.className, other.className)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.startDate, other.startDate)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.endDate, other.endDate)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTopTotal()).compareTo(other.isSetTopTotal())) != 0) return c;
    if (isSetTopTotal() && (c = TBaseHelper.compareTo(this.topTotal, other.topTotal)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTopAdvance()).compareTo(other.isSetTopAdvance())) != 0) return c;
    if (isSetTopAdvance() && (c = TBaseHelper.compareTo(this.topAdvance, other.topAdvance)) != 0) return c;
    if ((c = Boolean.valueOf(isSetTopSpecial()).compareTo(other.isSetTopSpecial())) != 0) return c;
    if (isSetTopSpecial() && (c = TBaseHelper.compareTo(this.topSpecial, other.topSpecial)) != 0) return c;
    if ((c = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment())) != 0) return c;
    if (isSetComment() && (c = TBaseHelper.compareTo(this.comment, other.comment)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * The protocol picks the scheme: a tuple protocol reports TupleScheme and is routed to the tuple
   * reader, and other protocols go to the standard reader.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("ClassTopRsp(");
    sb.append("schoolName:").append(this.schoolName);
    sb.append(", className:").append(this.className);
    sb.append(", startDate:").append(this.startDate);
    sb.append(", endDate:").append(this.endDate);
    sb.append(", topTotal:").append(this.topTotal);
    sb.append(", topAdvance:").append(this.topAdvance);
    sb.append(", topSpecial:").append(this.topSpecial);
    sb.append(", comment:").append(this.comment);
    return sb.append(")").toString();
  }
  /**
   * Checks only the two nested RedfClassTop structs through their own validate; no field here is
   * required and list elements aren't visited.
   */
  public void validate() throws TException {
    if (topTotal != null) topTotal.validate();
    if (topAdvance != null) topAdvance.validate();
  }
  /**
   * Java serialization is replaced by a compact-protocol write of the same fields, and any
   * TException is wrapped so callers see an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence bits are zeroed before reading, so only longs actually present in the stream
    // end up marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class ClassTopRspStandardSchemeFactory implements SchemeFactory {
    public ClassTopRspStandardScheme getScheme() { return new ClassTopRspStandardScheme(); }
  }
  private static class ClassTopRspStandardScheme extends StandardScheme<ClassTopRsp> {
    /**
     * Reads field headers until STOP, filling fields by id. A known id whose wire type doesn't
     * match, or an unknown id, is skipped, so extra fields from another sender don't break
     * parsing. Fields missing from the stream keep whatever value the object already held.
     */
    public void read(TProtocol iprot, ClassTopRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) struct.schoolName = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRING) struct.className = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              // Reading the value also sets its presence bit, so a value of 0 sent on the wire
              // still counts as set.
              struct.startDate = iprot.readI64();
              struct.setStartDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.I64) {
              struct.endDate = iprot.readI64();
              struct.setEndDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.STRUCT) {
              // A fresh nested struct is created for each occurrence, so a repeated field id
              // replaces the earlier value instead of merging into it.
              struct.topTotal = new RedfClassTop();
              struct.topTotal.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
            if (schemeField.type == TType.STRUCT) {
              struct.topAdvance = new RedfClassTop();
              struct.topAdvance.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 7:
            if (schemeField.type == TType.LIST) {
              {
                TList _l1 = iprot.readListBegin();
                // The list is sized from the count in the list header, and that many
                // RedfTopSpecial elements are read one after another in order.
                struct.topSpecial = new ArrayList<RedfTopSpecial>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  RedfTopSpecial _e1;
                  _e1 = new RedfTopSpecial();
                  _e1.read(iprot);
                  struct.topSpecial.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 8:
            if (schemeField.type == TType.STRING) struct.comment = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so a failure in a nested struct surfaces only
      // once reading has finished.
      struct.validate();
    }
    public void write(TProtocol oprot, ClassTopRsp struct) throws TException {
      // Validation runs before any byte is written, so a failing nested struct leaves the output
      // untouched.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Null reference fields are left out entirely, which the reader then sees as absent.
      if (struct.schoolName != null) {
        oprot.writeFieldBegin(SCHOOL_NAME_FIELD_DESC);
        oprot.writeString(struct.schoolName);
        oprot.writeFieldEnd();
      }
      if (struct.className != null) {
        oprot.writeFieldBegin(CLASS_NAME_FIELD_DESC);
        oprot.writeString(struct.className);
        oprot.writeFieldEnd();
      }
      // Both longs are written on every call whatever their presence bits say, so a never-assigned
      // startDate goes out as 0 and the reader marks it set.
      oprot.writeFieldBegin(START_DATE_FIELD_DESC);
      oprot.writeI64(struct.startDate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_DATE_FIELD_DESC);
      oprot.writeI64(struct.endDate);
      oprot.writeFieldEnd();
      if (struct.topTotal != null) {
        oprot.writeFieldBegin(TOP_TOTAL_FIELD_DESC);
        struct.topTotal.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.topAdvance != null) {
        oprot.writeFieldBegin(TOP_ADVANCE_FIELD_DESC);
        struct.topAdvance.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.topSpecial != null) {
        oprot.writeFieldBegin(TOP_SPECIAL_FIELD_DESC);
        // The list header records STRUCT as the element type and the current size, and the
        // elements follow in list order.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.topSpecial.size()));
        for (RedfTopSpecial _e2 : struct.topSpecial) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.comment != null) {
        oprot.writeFieldBegin(COMMENT_FIELD_DESC);
        oprot.writeString(struct.comment);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class ClassTopRspTupleSchemeFactory implements SchemeFactory {
    public ClassTopRspTupleScheme getScheme() { return new ClassTopRspTupleScheme(); }
  }
  private static class ClassTopRspTupleScheme extends TupleScheme<ClassTopRsp> {
    /**
     * Tuple encoding has no field headers, so writer and reader depend on the exact same order:
     * the two longs, the presence mask, then the present fields by bit index.
     */
    public void write(TProtocol prot, ClassTopRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.startDate);
      oprot.writeI64(struct.endDate);
      // Bit 0 is schoolName, 1 className, 2 topTotal, 3 topAdvance, 4 topSpecial and 5 comment;
      // with only className and comment set, bits 1 and 5 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetSchoolName()) optionals.set(0);
      if (struct.isSetClassName()) optionals.set(1);
      if (struct.isSetTopTotal()) optionals.set(2);
      if (struct.isSetTopAdvance()) optionals.set(3);
      if (struct.isSetTopSpecial()) optionals.set(4);
      if (struct.isSetComment()) optionals.set(5);
      // Exactly 6 bits are written, matching the readBitSet(6) call on the read side.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetSchoolName()) oprot.writeString(struct.schoolName);
      if (struct.isSetClassName()) oprot.writeString(struct.className);
      if (struct.isSetTopTotal()) struct.topTotal.write(oprot);
      if (struct.isSetTopAdvance()) struct.topAdvance.write(oprot);
      if (struct.isSetTopSpecial()) {
        // Only the element count is written before the elements, with no element-type header,
        // since the reader already knows they are RedfTopSpecial.
        oprot.writeI32(struct.topSpecial.size());
        for (RedfTopSpecial _e3 : struct.topSpecial) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetComment()) oprot.writeString(struct.comment);
    }
    public void read(TProtocol prot, ClassTopRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Both longs are read unconditionally and marked set, matching the unconditional writes
      // above.
      struct.startDate = iprot.readI64();
      struct.setStartDateIsSet(true);
      struct.endDate = iprot.readI64();
      struct.setEndDateIsSet(true);
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) struct.schoolName = iprot.readString();
      if (incoming.get(1)) struct.className = iprot.readString();
      if (incoming.get(2)) {
        struct.topTotal = new RedfClassTop();
        struct.topTotal.read(iprot);
      }
      if (incoming.get(3)) {
        struct.topAdvance = new RedfClassTop();
        struct.topAdvance.read(iprot);
      }
      if (incoming.get(4)) {
        {
          // A TList is built from the count read as an i32, which then sizes the list and bounds
          // the element loop.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.topSpecial = new ArrayList<RedfTopSpecial>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            RedfTopSpecial _e4;
            _e4 = new RedfTopSpecial();
            _e4.read(iprot);
            struct.topSpecial.add(_e4);
          }
        }
      }
      if (incoming.get(5)) struct.comment = iprot.readString();
    }
  }
}
