/*
 * Carries one optional list of 64-bit values, feedbackList, as a Thrift struct readable and
 * writable over any Thrift protocol. The list counts as present exactly when the reference is
 * non-null. Every codec, as well as equals, hashCode and compareTo, branches on that test. read
 * and write choose a codec from a static map keyed by the protocol's scheme class. The standard
 * codec writes a tagged field with a list header. The tuple codec writes a one-bit presence mask,
 * then an i32 count and the elements. The list is exposed through a public field and a getter that
 * returns the same reference, so callers share it with the struct.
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

public class GetSchedulerFeedbackRsp implements Serializable, Cloneable, Comparable<GetSchedulerFeedbackRsp>, TBase<GetSchedulerFeedbackRsp, GetSchedulerFeedbackRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetSchedulerFeedbackRsp");
  /**
   * Field id 1 tagged as a LIST. The element type i64 is declared separately in each list header
   * the standard codec writes.
   */
  private static final TField FEEDBACK_LIST_FIELD_DESC = new TField("feedbackList", TType.LIST, (short)1);
  /**
   * Maps a protocol's scheme class to the codec factory used by read and write. An unregistered
   * scheme class yields null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetSchedulerFeedbackRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetSchedulerFeedbackRspTupleSchemeFactory());
  }
  /**
   * Null means absent. An empty list is present and goes on the wire with a count of 0.
   */
  public List<Long> feedbackList;
  public enum Field implements TFieldIdEnum {
    FEEDBACK_LIST((short)1, "feedbackList");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Indexes the single enum constant by its field name, so findByName returns null for any
      // other string.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return FEEDBACK_LIST;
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
    tmpMap.put(Field.FEEDBACK_LIST, new FieldMetaData("feedbackList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSchedulerFeedbackRsp.class, metaDataMap);
  }
  public GetSchedulerFeedbackRsp() {}
  public GetSchedulerFeedbackRsp(GetSchedulerFeedbackRsp other) {
    // Copies into a new ArrayList, so adding to or removing from one list does not affect the
    // other. A null source list stays null in the copy.
    if (other.isSetFeedbackList()) this.feedbackList = new ArrayList<Long>(other.feedbackList);
  }
  public GetSchedulerFeedbackRsp deepCopy() { return new GetSchedulerFeedbackRsp(this); }
  /**
   * Setting the list to null is what marks it absent, since there is no separate set bit.
   */
  public void clear() {
    this.feedbackList = null;
  }
  /**
   * Returns the live list, not a copy, so changes made through it show up in later writes, equals
   * and hashCode.
   */
  public List<Long> getFeedbackList() { return this.feedbackList; }
  public boolean isSetFeedbackList() { return this.feedbackList != null; }
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      // Stores the value as given: null marks the list absent. The element type is not checked by
      // the unchecked cast at this point.
      case FEEDBACK_LIST: this.feedbackList = (List<Long>)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case FEEDBACK_LIST: return this.feedbackList;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case FEEDBACK_LIST: return isSetFeedbackList();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetSchedulerFeedbackRsp && equals((GetSchedulerFeedbackRsp)that); }
  public boolean equals(GetSchedulerFeedbackRsp that) {
    if (that == null) return false;
    // Two absent lists are equal, and an absent list never equals a present one. Two present lists
    // are compared with List.equals, element by element in order.
    if (isSetFeedbackList() != that.isSetFeedbackList() || isSetFeedbackList() && !this.feedbackList.equals(that.feedbackList)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Adds the presence flag first, then the list only when present, matching the cases equals
    // distinguishes.
    list.add(isSetFeedbackList());
    if (isSetFeedbackList()) list.add(feedbackList);
    return list.hashCode();
  }
  public int compareTo(GetSchedulerFeedbackRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    // An absent list sorts before a present one because false compares below true. Two present
    // lists are then ordered by TBaseHelper's list comparison.
    if ((c = Boolean.valueOf(isSetFeedbackList()).compareTo(other.isSetFeedbackList())) != 0) return c;
    if (isSetFeedbackList() && (c = TBaseHelper.compareTo(this.feedbackList, other.feedbackList)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSchedulerFeedbackRsp(");
    sb.append("feedbackList:").append(this.feedbackList);
    return sb.append(")").toString();
  }
  /**
   * Performs no checks, so an absent list is accepted for both reading and writing.
   */
  public void validate() throws TException {}
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // There are no set bits to reset; presence comes only from whether read assigns a list.
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetSchedulerFeedbackRspStandardSchemeFactory implements SchemeFactory {
    public GetSchedulerFeedbackRspStandardScheme getScheme() { return new GetSchedulerFeedbackRspStandardScheme(); }
  }
  private static class GetSchedulerFeedbackRspStandardScheme extends StandardScheme<GetSchedulerFeedbackRsp> {
    /**
     * Loops over field headers until STOP. Only id 1 with type LIST is decoded; anything else is
     * skipped. When the field is missing from the input, any list already held is left as it was.
     */
    public void read(TProtocol iprot, GetSchedulerFeedbackRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                // The header's size sets both the ArrayList capacity and the loop count. For
                // example, a header of size 3 makes three readI64 calls, and the values are
                // appended in wire order.
                TList _l1 = iprot.readListBegin();
                // Each decoded occurrence replaces the list with a new one rather than appending
                // to the existing list.
                struct.feedbackList = new ArrayList<Long>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  long _e1;
                  _e1 = iprot.readI64();
                  struct.feedbackList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetSchedulerFeedbackRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is omitted entirely, so a reader that receives this struct keeps whatever list
      // its own object already held.
      if (struct.feedbackList != null) {
        oprot.writeFieldBegin(FEEDBACK_LIST_FIELD_DESC);
        // The header declares i64 elements and the current size. Each element is unboxed for
        // writeI64, so a null element throws a NullPointerException partway through the list.
        oprot.writeListBegin(new TList(TType.I64, struct.feedbackList.size()));
        for (Long _e2 : struct.feedbackList) {
          oprot.writeI64(_e2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetSchedulerFeedbackRspTupleSchemeFactory implements SchemeFactory {
    public GetSchedulerFeedbackRspTupleScheme getScheme() { return new GetSchedulerFeedbackRspTupleScheme(); }
  }
  private static class GetSchedulerFeedbackRspTupleScheme extends TupleScheme<GetSchedulerFeedbackRsp> {
    public void write(TProtocol prot, GetSchedulerFeedbackRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records presence. writeBitSet with width 1 sends just that one bit, and the reader
      // must ask for the same width.
      BitSet optionals = new BitSet();
      if (struct.isSetFeedbackList()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetFeedbackList()) {
        // Sends the count as a plain i32 with no list header, because the tuple form fixes the
        // element type in the schema. For example, [5, 9] is written as 2, 5, 9.
        oprot.writeI32(struct.feedbackList.size());
        for (Long _e3 : struct.feedbackList) {
          oprot.writeI64(_e3);
        }
      }
    }
    public void read(TProtocol prot, GetSchedulerFeedbackRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the one-bit mask written by the tuple writer. A clear bit means no list follows, and
      // feedbackList is left untouched.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The TList is built locally only to hold the i64 element type and the count read from
          // the stream; it is never read from or written to the protocol.
          TList _l4 = new TList(TType.I64, iprot.readI32());
          struct.feedbackList = new ArrayList<Long>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            long _e4;
            _e4 = iprot.readI64();
            struct.feedbackList.add(_e4);
          }
        }
      }
    }
  }
}
