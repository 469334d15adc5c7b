/*
 * Holds a request made of a 64-bit classId and an optional CommonPageContext, and converts it to
 * and from Thrift protocols. read and write look up a scheme factory in the static schemes map
 * using the scheme class the protocol reports. A field-tagged protocol therefore goes through the
 * standard scheme, and a tuple protocol goes through the positional tuple scheme. classId records
 * its presence in a bit of __isset_bitfield, while context counts as present whenever it is
 * non-null; the schemes, equality, hashing and ordering all depend on this split. Java
 * serialization goes through the same write and read, using the compact protocol.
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

import com.qualatec.thrift.common.CommonPageContext;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class RedfListHistoryByTeacherReq implements Serializable, Cloneable, Comparable<RedfListHistoryByTeacherReq>, TBase<RedfListHistoryByTeacherReq, RedfListHistoryByTeacherReq.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RedfListHistoryByTeacherReq");
  /**
   * Ids 1 and 2 here must match the case labels in Fields.findByThriftId and in the standard
   * reader's switch; otherwise incoming fields are skipped as unknown.
   */
  private static final TField CLASS_ID_FIELD_DESC = new TField("classId", TType.I64, (short)1);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)2);
  /**
   * Filled once by the static block below, with one entry per scheme class; read and write pick
   * the factory by the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfListHistoryByTeacherReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfListHistoryByTeacherReqTupleSchemeFactory());
  }
  public long classId;
  public CommonPageContext context;
  /**
   * Bit position 0 of __isset_bitfield records whether classId was assigned, because a primitive
   * long cannot be null to mark that it is absent.
   */
  private static final int __CLASSID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Fields implements TFieldIdEnum {
    CLASS_ID((short)1, "classId"),
    CONTEXT((short)2, "context");
    private static final Map<String, Fields> byName = new HashMap<String, Fields>();
    static {
      // Maps each constant's field name, "classId" or "context", back to the constant, so
      // findByName returns null for any other name.
      for (Fields field : EnumSet.allOf(Fields.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Returns null for ids it does not know, such as 3, so callers can ignore extra fields.
     * findByThriftIdOrThrow turns that null into an IllegalArgumentException that names the id.
     */
    public static Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CLASS_ID;
        case 2: return CONTEXT;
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
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.CLASS_ID, new FieldMetaData("classId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(Fields.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map under this class in FieldMetaData's shared registry, so code
    // that inspects structs by class can find these field types.
    FieldMetaData.addStructMetaDataMap(RedfListHistoryByTeacherReq.class, metaDataMap);
  }
  public RedfListHistoryByTeacherReq() {}
  /**
   * Copies the presence bits together with classId. A non-null context gets a new
   * CommonPageContext built by that type's copy constructor, and a null context stays null.
   */
  public RedfListHistoryByTeacherReq(RedfListHistoryByTeacherReq other) {
    __isset_bitfield = other.__isset_bitfield;
    this.classId = other.classId;
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
  }
  public RedfListHistoryByTeacherReq deepCopy() { return new RedfListHistoryByTeacherReq(this); }
  /**
   * Restores the just-constructed state: presence bit off, classId 0 and context null.
   */
  public void clear() {
    setClassIdIsSet(false);
    this.classId = 0;
    this.context = null;
  }
  public boolean isSetClassId() { return EncodingUtils.testBit(__isset_bitfield, __CLASSID_ISSET_ID); }
  public void setClassIdIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLASSID_ISSET_ID, value); }
  public boolean isSetContext() { return this.context != null; }
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
      // A null value only clears the presence bit and leaves the old classId in place. A non-null
      // value must be a Long, or the cast throws ClassCastException.
      case CLASS_ID: if (value == null) setClassIdIsSet(false); else { this.classId = (Long)value; setClassIdIsSet(true); } break;
      case CONTEXT: this.context = (CommonPageContext)value; break;
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
      // Returns the boxed classId even when its presence bit is off, so an unassigned classId
      // reads as 0 here.
      case CLASS_ID: return this.classId;
      case CONTEXT: return this.context;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Fields field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CLASS_ID: return isSetClassId();
      case CONTEXT: return isSetContext();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof RedfListHistoryByTeacherReq && equals((RedfListHistoryByTeacherReq)that); }
  public boolean equals(RedfListHistoryByTeacherReq that) {
    if (that == null) return false;
    // classId is compared by value alone and its presence bit is ignored, so an unset classId
    // equals an explicitly set 0.
    if (this.classId != that.classId) return false;
    // The two contexts match when both are null, or when both are non-null and
    // CommonPageContext.equals holds.
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    return true;
  }
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // The constant true takes the place of classId's presence flag, which keeps hashing consistent
    // with equals, since equals also ignores that bit. Context contributes its presence flag and,
    // only when present, its own hash.
    list.add(true);
    list.add(classId);
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    return list.hashCode();
  }
  public int compareTo(RedfListHistoryByTeacherReq other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = TBaseHelper.compareTo(this.classId, other.classId)) != 0) return c;
    // An absent context sorts before a present one because false orders before true; two absent
    // contexts fall through and compare as equal.
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    return 0;
  }
  public Fields fieldForId(int fieldId) { return Fields.findByThriftId(fieldId); }
  /**
   * The scheme is chosen per call, so the same instance can be read from a standard protocol or a
   * tuple protocol.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("RedfListHistoryByTeacherReq(");
    sb.append("classId:").append(this.classId);
    sb.append(", context:").append(this.context);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    // Only the nested context is checked; classId has no rule to enforce.
    if (context != null) context.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes this struct's compact-protocol encoding instead of its default
    // field serialization. Any TException is rethrown wrapped in an IOException.
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The presence bits are cleared first, so classId is marked set only if the stream actually
    // carries it.
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class RedfListHistoryByTeacherReqStandardSchemeFactory implements SchemeFactory {
    public RedfListHistoryByTeacherReqStandardScheme getScheme() { return new RedfListHistoryByTeacherReqStandardScheme(); }
  }
  private static class RedfListHistoryByTeacherReqStandardScheme extends StandardScheme<RedfListHistoryByTeacherReq> {
    /**
     * Reads field headers until STOP. A known id is accepted only with its expected type; a
     * mismatched type or an unknown id is passed over with TProtocolUtil.skip rather than failing.
     * Fields missing from the stream keep whatever value the target already held.
     */
    public void read(TProtocol iprot, RedfListHistoryByTeacherReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.I64) {
              struct.classId = iprot.readI64();
              struct.setClassIdIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRUCT) {
              struct.context = new CommonPageContext();
              struct.context.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed, so the nested context is
      // checked once it is complete.
      struct.validate();
    }
    public void write(TProtocol oprot, RedfListHistoryByTeacherReq struct) throws TException {
      // classId is always written, even when its presence bit is off, so a never-assigned classId
      // goes out as 0 and the reader then marks it set. context is written only when it is
      // non-null.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CLASS_ID_FIELD_DESC);
      oprot.writeI64(struct.classId);
      oprot.writeFieldEnd();
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class RedfListHistoryByTeacherReqTupleSchemeFactory implements SchemeFactory {
    public RedfListHistoryByTeacherReqTupleScheme getScheme() { return new RedfListHistoryByTeacherReqTupleScheme(); }
  }
  private static class RedfListHistoryByTeacherReqTupleScheme extends TupleScheme<RedfListHistoryByTeacherReq> {
    /**
     * The tuple layout is positional, with no field headers: classId as an i64, then a one-bit set
     * whose bit 0 says whether context follows, then the context itself. Reader and writer must
     * keep exactly this order.
     */
    public void write(TProtocol prot, RedfListHistoryByTeacherReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.classId);
      BitSet optionals = new BitSet();
      if (struct.isSetContext()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, RedfListHistoryByTeacherReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // classId is read unconditionally and marked set, because the writer always emits it first.
      struct.classId = iprot.readI64();
      struct.setClassIdIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // For example, a writer whose context is null sends bit 0 clear, so the reader leaves
      // context untouched and reads nothing more for this struct.
      if (incoming.get(0)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
    }
  }
}
