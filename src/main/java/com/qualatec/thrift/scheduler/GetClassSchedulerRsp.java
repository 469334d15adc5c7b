/*
 * Holds a response with a scheduler id, an optional list of SchedulerOfDay entries, an optional
 * fingerprint, a hasUpdate flag, and start and end values, and moves it to and from Thrift
 * protocols. read and write pick the field-tagged standard codec or the positional tuple codec
 * from the schemes map by the protocol's scheme class. List elements are written and read through
 * each SchedulerOfDay's own write and read methods. Presence of the four primitive fields is kept
 * as bits 0 to 3 of one byte, while the list and the fingerprint count as set when non-null. Java
 * serialization reuses the codecs over a compact protocol.
 */
package com.qualatec.thrift.scheduler;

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

public class GetClassSchedulerRsp implements Serializable, Cloneable, Comparable<GetClassSchedulerRsp>, TBase<GetClassSchedulerRsp, GetClassSchedulerRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetClassSchedulerRsp");
  private static final TField SCHEDULER_ID_FIELD_DESC = new TField("schedulerId", TType.I64, (short)1);
  private static final TField SCHEDULER_FIELD_DESC = new TField("scheduler", TType.LIST, (short)2);
  private static final TField FINGERPRINT_FIELD_DESC = new TField("fingerprint", TType.STRING, (short)3);
  private static final TField HAS_UPDATE_FIELD_DESC = new TField("hasUpdate", TType.BOOL, (short)4);
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", TType.I64, (short)5);
  private static final TField END_DATE_FIELD_DESC = new TField("endDate", TType.I64, (short)6);
  /**
   * Keyed by the IScheme class a protocol reports. read and write fetch a new codec from the
   * matching factory on each call, so only the standard and tuple scheme classes find an entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetClassSchedulerRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetClassSchedulerRspTupleSchemeFactory());
  }
  public long schedulerId;
  public List<SchedulerOfDay> scheduler;
  public String fingerprint;
  public boolean hasUpdate;
  public long startDate;
  public long endDate;
  /**
   * Bit positions within __isset_bitfield for the four primitive fields. For example, after
   * reading only hasUpdate (bit 1, value 2) and endDate (bit 3, value 8), the byte holds 10.
   */
  private static final int __SCHEDULERID_ISSET_ID = 0;
  private static final int __HASUPDATE_ISSET_ID = 1;
  private static final int __STARTDATE_ISSET_ID = 2;
  private static final int __ENDDATE_ISSET_ID = 3;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    SCHEDULER_ID((short)1, "schedulerId"),
    SCHEDULER((short)2, "scheduler"),
    FINGERPRINT((short)3, "fingerprint"),
    HAS_UPDATE((short)4, "hasUpdate"),
    START_DATE((short)5, "startDate"),
    END_DATE((short)6, "endDate");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Maps wire ids 1 to 6 to their constants. Any other id gives null, and findByThriftIdOrThrow
     * turns that null into an IllegalArgumentException.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return SCHEDULER_ID;
        case 2: return SCHEDULER;
        case 3: return FINGERPRINT;
        case 4: return HAS_UPDATE;
        case 5: return START_DATE;
        case 6: return END_DATE;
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
    // All six fields use the DEFAULT requirement. The scheduler entry is described as a list of
    // SchedulerOfDay structs, and the finished read-only map is registered with FieldMetaData
    // under this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.SCHEDULER_ID, new FieldMetaData("schedulerId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.SCHEDULER, new FieldMetaData("scheduler", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, SchedulerOfDay.class))));
    tmpMap.put(Field.FINGERPRINT, new FieldMetaData("fingerprint", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field.HAS_UPDATE, new FieldMetaData("hasUpdate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(Field.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Field.END_DATE, new FieldMetaData("endDate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetClassSchedulerRsp.class, metaDataMap);
  }
  public GetClassSchedulerRsp() {}
  public GetClassSchedulerRsp(GetClassSchedulerRsp other) {
    // Copying the bitfield carries over the set state of all four primitive fields at once.
    __isset_bitfield = other.__isset_bitfield;
    this.schedulerId = other.schedulerId;
    if (other.isSetScheduler()) {
      // Builds a new list and fills it with new SchedulerOfDay(e) for each element, so the copy
      // and the original never share the list object itself.
      List<SchedulerOfDay> _c1 = new ArrayList<SchedulerOfDay>(other.scheduler.size());
      for (SchedulerOfDay _e1 : other.scheduler) {
        _c1.add(new SchedulerOfDay(_e1));
      }
      this.scheduler = _c1;
    }
    if (other.isSetFingerprint()) this.fingerprint = other.fingerprint;
    this.hasUpdate = other.hasUpdate;
    this.startDate = other.startDate;
    this.endDate = other.endDate;
  }
  public GetClassSchedulerRsp deepCopy() { return new GetClassSchedulerRsp(this); }
  /**
   * Clears every presence bit and resets each field to its Java default: 0 for the ids and dates,
   * false for hasUpdate, and null for the list and the fingerprint.
   */
  public void clear() {
    setSchedulerIdIsSet(false);
    this.schedulerId = 0;
    this.scheduler = null;
    this.fingerprint = null;
    setHasUpdateIsSet(false);
    this.hasUpdate = false;
    setStartDateIsSet(false);
    this.startDate = 0;
    setEndDateIsSet(false);
    this.endDate = 0;
  }
  /**
   * The getters return the raw fields, including 0 or false for primitives that were never set.
   * Use the matching isSet method to tell an unset value apart from a real one.
   */
  public long getSchedulerId() { return this.schedulerId; }
  public boolean isSetSchedulerId() { return EncodingUtils.testBit(__isset_bitfield, __SCHEDULERID_ISSET_ID); }
  public void setSchedulerIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCHEDULERID_ISSET_ID, value); }
  public List<SchedulerOfDay> getScheduler() { return this.scheduler; }
  public boolean isSetScheduler() { return this.scheduler != null; }
  public String getFingerprint() { return this.fingerprint; }
  public boolean isSetFingerprint() { return this.fingerprint != null; }
  public boolean isHasUpdate() { return this.hasUpdate; }
  public boolean isSetHasUpdate() { return EncodingUtils.testBit(__isset_bitfield, __HASUPDATE_ISSET_ID); }
  public void setHasUpdateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASUPDATE_ISSET_ID, value); }
  public long getStartDate() { return this.startDate; }
  public boolean isSetStartDate() { return EncodingUtils.testBit(__isset_bitfield, __STARTDATE_ISSET_ID); }
  public void setStartDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDATE_ISSET_ID, value); }
  public long getEndDate() { return this.endDate; }
  public boolean isSetEndDate() { return EncodingUtils.testBit(__isset_bitfield, __ENDDATE_ISSET_ID); }
  public void setEndDateIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDDATE_ISSET_ID, value); }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case SCHEDULER_ID: if (value == null) setSchedulerIdIsSet(false); else { this.schedulerId = (Long)value; setSchedulerIdIsSet(true); } break;
      // The list is stored as given, with an unchecked cast and no copy. Passing null unsets the
      // scheduler, since isSetScheduler is only a null check.
      case SCHEDULER: this.scheduler = (List<SchedulerOfDay>)value; break;
      case FINGERPRINT: this.fingerprint = (String)value; break;
      // For each primitive field, null only clears that field's presence bit and leaves the old
      // value in place. A non-null value must be of the boxed type named in the cast.
      case HAS_UPDATE: if (value == null) setHasUpdateIsSet(false); else { this.hasUpdate = (Boolean)value; setHasUpdateIsSet(true); } break;
      case START_DATE: if (value == null) setStartDateIsSet(false); else { this.startDate = (Long)value; setStartDateIsSet(true); } break;
      case END_DATE: if (value == null) setEndDateIsSet(false); else { this.endDate = (Long)value; setEndDateIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case SCHEDULER_ID: return this.schedulerId;
      case SCHEDULER: return this.scheduler;
      case FINGERPRINT: return this.fingerprint;
      // Primitive fields come back autoboxed whether or not their presence bit is set.
      case HAS_UPDATE: return this.hasUpdate;
      case START_DATE: return this.startDate;
      case END_DATE: return this.endDate;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case SCHEDULER_ID: return isSetSchedulerId();
      case SCHEDULER: return isSetScheduler();
      case FINGERPRINT: return isSetFingerprint();
      case HAS_UPDATE: return isSetHasUpdate();
      case START_DATE: return isSetStartDate();
      case END_DATE: return isSetEndDate();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetClassSchedulerRsp && equals((GetClassSchedulerRsp)that); }
  /**
   * The four primitives are compared by value and their presence bits are ignored. The list and
   * the fingerprint must match on presence and then on content. The list comparison uses
   * List.equals, which depends on how SchedulerOfDay defines equality.
   */
  public boolean equals(GetClassSchedulerRsp that) {
    if (that == null) return false;
    if (this.schedulerId != that.schedulerId) return false;
    if (isSetScheduler() != that.isSetScheduler() || isSetScheduler() && !this.scheduler.equals(that.scheduler)) return false;
    if (isSetFingerprint() != that.isSetFingerprint() || isSetFingerprint() && !this.fingerprint.equals(that.fingerprint)) return false;
    if (this.hasUpdate != that.hasUpdate) return false;
    if (this.startDate != that.startDate) return false;
    if (this.endDate != that.endDate) return false;
    return true;
  }
  public int hashCode() {
    // A constant true takes the place of each primitive field's presence, matching equals. For the
    // list and the fingerprint, the presence flag comes first and the value is added only when
    // present, so unset and set-but-equal-looking fields hash differently.
    List<Object> list = new ArrayList<Object>();
    list.add(true);
    list.add(schedulerId);
    list.add(isSetScheduler());
    if (isSetScheduler()) list.add(scheduler);
    list.add(isSetFingerprint());
    if (isSetFingerprint()) list.add(fingerprint);
    list.add(true);
    list.add(hasUpdate);
    list.add(true);
    list.add(startDate);
    list.add(true);
    list.add(endDate);
    return list.hashCode();
  }
  public int compareTo(GetClassSchedulerRsp other) {
    // Fields are compared in wire-id order: schedulerId, then the scheduler presence and list,
    // then the fingerprint presence and text, then hasUpdate (false before true), startDate and
    // endDate. An unset list or fingerprint sorts before a set one.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.schedulerId, other.schedulerId)) != 0) return c;
    if ((c = Boolean.valueOf(isSetScheduler()).compareTo(other.isSetScheduler())) != 0) return c;
    if (isSetScheduler() && (c = TBaseHelper.compareTo(this.scheduler, other.scheduler)) != 0) return c;
    if ((c = Boolean.valueOf(isSetFingerprint()).compareTo(other.isSetFingerprint())) != 0) return c;
    if (isSetFingerprint() && (c = TBaseHelper.compareTo(this.fingerprint, other.fingerprint)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.hasUpdate, other.hasUpdate)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.startDate, other.startDate)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.endDate, other.endDate)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetClassSchedulerRsp(");
    sb.append("schedulerId:").append(this.schedulerId);
    sb.append(", scheduler:").append(this.scheduler);
    sb.append(", fingerprint:").append(this.fingerprint);
    sb.append(", hasUpdate:").append(this.hasUpdate);
    sb.append(", startDate:").append(this.startDate);
    sb.append(", endDate:").append(this.endDate);
    return sb.append(")").toString();
  }
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes compact-protocol bytes, and a TException is rethrown as an
    // IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence bits are reset before reading, so only fields present in the stream end up
    // marked set.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetClassSchedulerRspStandardSchemeFactory implements SchemeFactory {
    public GetClassSchedulerRspStandardScheme getScheme() { return new GetClassSchedulerRspStandardScheme(); }
  }
  private static class GetClassSchedulerRspStandardScheme extends StandardScheme<GetClassSchedulerRsp> {
    /**
     * Loops over field headers until STOP. Unknown ids, and known ids arriving with an unexpected
     * wire type, are skipped rather than treated as errors.
     */
    public void read(TProtocol iprot, GetClassSchedulerRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.schedulerId = iprot.readI64();
              struct.setSchedulerIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.LIST) {
              {
                // The size from the list header presizes the ArrayList and bounds the loop, so
                // exactly that many SchedulerOfDay values are read, each through its own read. Any
                // previous list is replaced, not appended to.
                TList _l1 = iprot.readListBegin();
                struct.scheduler = new ArrayList<SchedulerOfDay>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  SchedulerOfDay _e1;
                  _e1 = new SchedulerOfDay();
                  _e1.read(iprot);
                  struct.scheduler.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.STRING) struct.fingerprint = iprot.readString();
            else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 4:
            if (schemeField.type == TType.BOOL) {
              // Each primitive field's bit is set right after its value is read, so fields missing
              // from the stream stay unset.
              struct.hasUpdate = iprot.readBool();
              struct.setHasUpdateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 5:
            if (schemeField.type == TType.I64) {
              struct.startDate = iprot.readI64();
              struct.setStartDateIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 6:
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
      // Runs once the struct end is reached. validate has no checks for this struct.
      struct.validate();
    }
    public void write(TProtocol oprot, GetClassSchedulerRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // The four primitive fields are always written, so they reach a reader as set even if they
      // were never assigned here. The list and the fingerprint are written only when non-null.
      oprot.writeFieldBegin(SCHEDULER_ID_FIELD_DESC);
      oprot.writeI64(struct.schedulerId);
      oprot.writeFieldEnd();
      if (struct.scheduler != null) {
        oprot.writeFieldBegin(SCHEDULER_FIELD_DESC);
        // The list header records the STRUCT element type and the current size, and the loop then
        // writes exactly that many elements. The list must not change size while it is being
        // written.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.scheduler.size()));
        for (SchedulerOfDay _e2 : struct.scheduler) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.fingerprint != null) {
        oprot.writeFieldBegin(FINGERPRINT_FIELD_DESC);
        oprot.writeString(struct.fingerprint);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(HAS_UPDATE_FIELD_DESC);
      oprot.writeBool(struct.hasUpdate);
      oprot.writeFieldEnd();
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
  private static class GetClassSchedulerRspTupleSchemeFactory implements SchemeFactory {
    public GetClassSchedulerRspTupleScheme getScheme() { return new GetClassSchedulerRspTupleScheme(); }
  }
  private static class GetClassSchedulerRspTupleScheme extends TupleScheme<GetClassSchedulerRsp> {
    public void write(TProtocol prot, GetClassSchedulerRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The four primitives go first, at fixed positions. Then a two-bit bitset follows, with bit
      // 0 for the list and bit 1 for the fingerprint. For example, a list with a null fingerprint
      // writes bitset {0}, then the count and elements, and no string.
      oprot.writeI64(struct.schedulerId);
      oprot.writeBool(struct.hasUpdate);
      oprot.writeI64(struct.startDate);
      oprot.writeI64(struct.endDate);
      BitSet optionals = new BitSet();
      if (struct.isSetScheduler()) optionals.set(0);
      if (struct.isSetFingerprint()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetScheduler()) {
        // In the tuple form a list is only an i32 count followed by the elements, with no
        // element-type header as in the standard form.
        oprot.writeI32(struct.scheduler.size());
        for (SchedulerOfDay _e3 : struct.scheduler) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetFingerprint()) oprot.writeString(struct.fingerprint);
    }
    public void read(TProtocol prot, GetClassSchedulerRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields are read in the same order the tuple writer used. All four primitives are marked
      // set, since this form always carries them.
      struct.schedulerId = iprot.readI64();
      struct.setSchedulerIdIsSet(true);
      struct.hasUpdate = iprot.readBool();
      struct.setHasUpdateIsSet(true);
      struct.startDate = iprot.readI64();
      struct.setStartDateIsSet(true);
      struct.endDate = iprot.readI64();
      struct.setEndDateIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The count is read as a plain i32 and wrapped in a TList only to drive the loop. Each
          // element is decoded by SchedulerOfDay.read from the same protocol.
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.scheduler = new ArrayList<SchedulerOfDay>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            SchedulerOfDay _e4;
            _e4 = new SchedulerOfDay();
            _e4.read(iprot);
            struct.scheduler.add(_e4);
          }
        }
      }
      // The fingerprint is read only when bit 1 was set by the writer, which keeps the reader in
      // step with the stream.
      if (incoming.get(1)) struct.fingerprint = iprot.readString();
    }
  }
}
