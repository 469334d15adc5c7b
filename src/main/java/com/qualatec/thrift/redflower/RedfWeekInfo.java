/*
 * Holds a long total, an optional list of long values and an optional name, and converts it to and
 * from Thrift wire form. read and write pick a tagged standard encoding or a compact tuple
 * encoding by the protocol's scheme class, and Java serialization reuses them with the compact
 * protocol. Whether total was assigned is tracked in a bit field, while the list and name count as
 * unset whenever they are null. The list holds boxed Long values in Java but is encoded as plain
 * i64 elements.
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

public class RedfWeekInfo implements Serializable, Cloneable, Comparable<RedfWeekInfo>, TBase<RedfWeekInfo, RedfWeekInfo.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfWeekInfo");
  /**
   * Ids 1 to 3 here must match Fields and the case labels in the standard reader's switch.
   */
  private static final TField TOTAL_FIELD_DESC = new TField("total", TType.I64, (short)1);
  private static final TField REDF_LIST_COUNT_FIELD_DESC = new TField("redfListCount", TType.LIST, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)3);
  /**
   * Scheme class to factory map used by read and write; only StandardScheme and TupleScheme have
   * entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfWeekInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfWeekInfoTupleSchemeFactory());
  }
  /**
   * Primitive; whether it was assigned is kept in bit 0 of __isset_bitfield.
   */
  public long total;
  /**
   * Null means unset, and an empty list counts as set. Elements must be non-null, because both
   * writers unbox each one for writeI64.
   */
  public List<Long> redfListCount;
  /**
   * Null means unset; an empty string counts as set.
   */
  public String name;
  private static final int __TOTAL_ISSET_ID = 0;
  /**
   * Only bit 0 is used; for example, it becomes 1 after total is assigned through setFieldValue or
   * a read.
   */
  private byte __isset_bitfield = 0;
  /**
   * findByThriftId returns null for ids outside 1 to 3; findByThriftIdOrThrow turns that into an
   * IllegalArgumentException.
   */
  public enum Fields implements TFieldIdEnum {
    TOTAL((short)1, "total"),
    REDF_LIST_COUNT((short)2, "redfListCount"),
    NAME((short)3, "name");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return TOTAL;
        case 2: return REDF_LIST_COUNT;
        case 3: return NAME;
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
  /**
   * Read-only metadata; the REDF_LIST_COUNT entry describes a list whose elements are I64 values.
   */
  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.TOTAL, new FieldMetaData("total", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.REDF_LIST_COUNT, new FieldMetaData("redfListCount", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
    tmpMap.put(Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfWeekInfo.class, metaDataMap);
  }
  public RedfWeekInfo() {}
  /**
   * Copies the list into a new ArrayList so the two instances never share it; the Long elements
   * and name are shared, both being immutable.
   */
  public RedfWeekInfo(RedfWeekInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.total = other.total;
    if (other.isSetRedfListCount()) this.redfListCount = new ArrayList<Long>(other.redfListCount);
    if (other.isSetName()) this.name = other.name;
  }
  public RedfWeekInfo deepCopy() { return new RedfWeekInfo(this); }
  /**
   * Clears the total bit, zeroes total and nulls both reference fields.
   */
  public void clear() {
    setTotalIsSet(false);
    this.total = 0;
    this.redfListCount = null;
    this.name = null;
  }
  public boolean isSetTotal() { return EncodingUtils.testBit(__isset_bitfield, __TOTAL_ISSET_ID); }
  public void setTotalIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTAL_ISSET_ID, value); }
  public boolean isSetRedfListCount() { return this.redfListCount != null; }
  public boolean isSetName() { return this.name != null; }
  /**
   * Generic setter keyed by Fields; TOTAL expects a Long, REDF_LIST_COUNT a List of Long and NAME
   * a String.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // A null value clears only bit 0 and keeps the previous total.
      case TOTAL: if (value == null) setTotalIsSet(false); else { this.total = (Long)value; setTotalIsSet(true); } break;
      // Stored by reference with an unchecked cast, so a wrong element type surfaces only when an
      // element is read or written.
      case REDF_LIST_COUNT: this.redfListCount = (List<Long>)value; break;
      case NAME: this.name = (String)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      // total is returned boxed even when its bit is clear.
      case TOTAL: return this.total;
      case REDF_LIST_COUNT: return this.redfListCount;
      case NAME: return this.name;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case TOTAL: return isSetTotal();
      case REDF_LIST_COUNT: return isSetRedfListCount();
      case NAME: return isSetName();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfWeekInfo && equals((RedfWeekInfo)that); }
  public boolean equals(RedfWeekInfo that) {
    if (that == null) return false;
    // total is compared by value only; its presence bit is ignored.
    if (this.total != that.total) return false;
    // Lists must be both null, or both non-null and equal under List.equals, which compares
    // element by element.
    if (isSetRedfListCount() != that.isSetRedfListCount() || isSetRedfListCount() && !this.redfListCount.equals(that.redfListCount)) return false;
    // Names must be both null, or both non-null and equal.
    if (isSetName() != that.isSetName() || isSetName() && !this.name.equals(that.name)) return false;
    return true;
  }
  /**
   * Follows the order equals uses: a constant true then total, then for the list and for name a
   * presence flag followed by the value only when present; for example, with both null the hashed
   * list is [true, total, false, false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(total);
    list.add(isSetRedfListCount());
    if (isSetRedfListCount()) list.add(redfListCount);
    list.add(isSetName());
    if (isSetName()) list.add(name);
    return list.hashCode();
  }
  public int compareTo(RedfWeekInfo other) {
    // Different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.total, other.total)) != 0) return c;
    // A missing list sorts before a present one, and the same holds for name; present pairs are
    // compared by TBaseHelper.
    if ((c = Boolean.valueOf(isSetRedfListCount()).compareTo(other.isSetRedfListCount())) != 0) return c;
    if (isSetRedfListCount() && (c = TBaseHelper.compareTo(this.redfListCount, other.redfListCount)) != 0) return c;
    if ((c = Boolean.valueOf(isSetName()).compareTo(other.isSetName())) != 0) return c;
    if (isSetName() && (c = TBaseHelper.compareTo(this.name, other.name)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * A TTupleProtocol selects the tuple scheme; other protocols select the standard scheme.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfWeekInfo(");
    sb.append("total:").append(this.total);
    sb.append(", redfListCount:").append(this.redfListCount);
    sb.append(", name:").append(this.name);
    return sb.append(")").toString();
  }
  /**
   * No field is required, so there is nothing to check; the standard scheme calls it around
   * reading and writing.
   */
  public void validate() throws TException {}
  /**
   * Serialises as Thrift compact bytes, wrapping any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Clears the presence bits first because only the fields decoded from the stream set them
    // again.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfWeekInfoStandardSchemeFactory implements SchemeFactory {
    public RedfWeekInfoStandardScheme getScheme() { return new RedfWeekInfoStandardScheme(); }
  }
  private static class RedfWeekInfoStandardScheme extends StandardScheme<RedfWeekInfo> {
    /**
     * Loops over tagged fields until the stop marker; fields absent from the input keep their
     * earlier values.
     */
    public void read(TProtocol iprot, RedfWeekInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.total = iprot.readI64();
              struct.setTotalIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                // Each element is read as a bare i64 and boxed into the list; the declared size
                // sets both the capacity and the loop count, so a size of 0 yields an empty but
                // non-null list.
                TList _l1 = iprot.readListBegin();
                struct.redfListCount = new ArrayList<Long>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  long _e1;
                  _e1 = iprot.readI64();
                  struct.redfListCount.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.name = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          // Unknown ids are skipped by their wire type so the reader stays aligned.
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, RedfWeekInfo struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // total is written on every call, even when its bit is clear.
      oprot.writeFieldBegin(TOTAL_FIELD_DESC);
      oprot.writeI64(struct.total);
      oprot.writeFieldEnd();
      if (struct.redfListCount != null) {
        oprot.writeFieldBegin(REDF_LIST_COUNT_FIELD_DESC);
        // The header carries element type I64 and the size; for example, [4, 9] is written as
        // TList(I64, 2) followed by two i64 values.
        oprot.writeListBegin(new TList(TType.I64, struct.redfListCount.size()));
        for (Long _e2 : struct.redfListCount) {
          oprot.writeI64(_e2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // name is left out entirely while it is null.
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfWeekInfoTupleSchemeFactory implements SchemeFactory {
    public RedfWeekInfoTupleScheme getScheme() { return new RedfWeekInfoTupleScheme(); }
  }
  private static class RedfWeekInfoTupleScheme extends TupleScheme<RedfWeekInfo> {
    public void write(TProtocol prot, RedfWeekInfo struct) throws TException {
      // Tuple layout: total, a 2-bit presence set (bit 0 for the list, bit 1 for name), then the
      // list as an i32 size plus i64 values, then name; the reader must follow this order exactly.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.total);
      BitSet optionals = new BitSet();
      if (struct.isSetRedfListCount()) optionals.set(0);
      // For example, a present list with a null name sets only bit 0, so the reader takes the list
      // and skips name.
      if (struct.isSetName()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetRedfListCount()) {
        oprot.writeI32(struct.redfListCount.size());
        for (Long _e3 : struct.redfListCount) {
          oprot.writeI64(_e3);
        }
      }
      if (struct.isSetName()) oprot.writeString(struct.name);
    }
    public void read(TProtocol prot, RedfWeekInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // total is always on the wire here, so its bit is set unconditionally.
      struct.total = iprot.readI64();
      struct.setTotalIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is fixed to I64 locally; only the i32 count comes from the stream.
          TList _l4 = new TList(TType.I64, iprot.readI32());
          struct.redfListCount = new ArrayList<Long>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            long _e4;
            _e4 = iprot.readI64();
            struct.redfListCount.add(_e4);
          }
        }
      }
      // Bit 1 decides name; when it is clear, the previous name is kept.
      if (incoming.get(1)) struct.name = iprot.readString();
    }
  }
}
