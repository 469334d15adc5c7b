/*
 * A request carrying a CommonPageContext and a refresh flag, encoded with Thrift's standard or
 * tuple scheme. The scheme is chosen through the static schemes map by the protocol's scheme
 * class. context is present when non-null and is copied and validated through its own methods,
 * while refresh is a primitive whose presence lives in bit 0 of __isset_bitfield. Setters return
 * this so calls can chain, and Field plus metaDataMap expose both fields to generic code by id or
 * name.
 */
package com.qualatec.thrift.feed;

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

public class GetAmusementListReq implements Serializable, Cloneable, Comparable<GetAmusementListReq>, TBase<GetAmusementListReq, GetAmusementListReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetAmusementListReq");
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)1);
  private static final TField REFRESH_FIELD_DESC = new TField("refresh", TType.BOOL, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetAmusementListReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetAmusementListReqTupleSchemeFactory());
  }
  /**
   * Page context. Null means absent, which drops it from both encodings and from equality, hashing
   * and ordering.
   */
  public CommonPageContext context;
  public boolean refresh;
  /**
   * Bit position of the refresh flag, needed because a boolean has no null state to mark absence.
   */
  private static final int __REFRESH_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    CONTEXT((short)1, "context"),
    REFRESH((short)2, "refresh");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids give null rather than throwing; findByThriftIdOrThrow is the variant that
     * rejects them.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONTEXT;
        case 2: return REFRESH;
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
    // context is described as a nested struct with its class, so metadata consumers can recurse
    // into CommonPageContext.
    tmpMap.put(Field.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    tmpMap.put(Field.REFRESH, new FieldMetaData("refresh", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetAmusementListReq.class, metaDataMap);
  }
  public GetAmusementListReq() {}
  /**
   * context is copied through the CommonPageContext copy constructor, so the two requests do not
   * share that object. refresh and its flag are copied directly.
   */
  public GetAmusementListReq(GetAmusementListReq other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
    this.refresh = other.refresh;
  }
  public GetAmusementListReq deepCopy() { return new GetAmusementListReq(this); }
  /**
   * Clears the refresh flag as well as the value, so isSetRefresh reports false afterwards.
   */
  public void clear() {
    this.context = null;
    setRefreshIsSet(false);
    this.refresh = false;
  }
  public GetAmusementListReq setContext(CommonPageContext context) { this.context = context; return this; }
  public boolean isSetContext() { return this.context != null; }
  /**
   * Sets the flag together with the value, so even setRefresh(false) counts as set.
   */
  public GetAmusementListReq setRefresh(boolean refresh) { this.refresh = refresh; setRefreshIsSet(true); return this; }
  public boolean isSetRefresh() { return EncodingUtils.testBit(__isset_bitfield, __REFRESH_ISSET_ID); }
  public void setRefreshIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REFRESH_ISSET_ID, value); }
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONTEXT: this.context = (CommonPageContext)value; break;
      // A null value only clears the flag and leaves the previous boolean in place. A non-null
      // value must be a Boolean.
      case REFRESH: if (value == null) setRefreshIsSet(false); else { this.refresh = (Boolean)value; setRefreshIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONTEXT: return this.context;
      case REFRESH: return this.refresh;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONTEXT: return isSetContext();
      case REFRESH: return isSetRefresh();
    }
    throw new IllegalStateException();
  }
  /**
   * Overloads equals with a typed version. The Object form checks the type first, so null or an
   * object of another class gives false.
   */
  public boolean equals(Object that) { return that instanceof GetAmusementListReq && equals((GetAmusementListReq)that); }
  public boolean equals(GetAmusementListReq that) {
    if (that == null) return false;
    // Presence of context must match before its content is compared. refresh is compared by value
    // regardless of its flag.
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    if (this.refresh != that.refresh) return false;
    return true;
  }
  /**
   * Mirrors equals with context's presence and value, then a constant true and refresh. For
   * example, no context and refresh true give [false, true, true].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    list.add(true);
    list.add(refresh);
    return list.hashCode();
  }
  /**
   * Requests without a context sort before those with one. Ties are broken by refresh, with false
   * before true.
   */
  public int compareTo(GetAmusementListReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.refresh, other.refresh)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetAmusementListReq(");
    sb.append("context:").append(this.context);
    sb.append(", refresh:").append(this.refresh);
    return sb.append(")").toString();
  }
  /**
   * Runs context's own checks when it is present. The schemes call this before writing and after
   * reading, so a failure there stops the transfer.
   */
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Resets the flags so that refresh is marked set only when it is read from the stream. A
   * TException becomes an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetAmusementListReqStandardSchemeFactory implements SchemeFactory {
    public GetAmusementListReqStandardScheme getScheme() { return new GetAmusementListReqStandardScheme(); }
  }
  private static class GetAmusementListReqStandardScheme extends StandardScheme<GetAmusementListReq> {
    /**
     * Loops over field headers until STOP, building a fresh CommonPageContext for id 1 and reading
     * it in place. Wrong types and unknown ids are skipped, and absent fields keep their prior
     * values.
     */
    public void read(TProtocol iprot, GetAmusementListReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRUCT) {
              struct.context = new CommonPageContext();
              struct.context.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.BOOL) {
              struct.refresh = iprot.readBool();
              struct.setRefreshIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetAmusementListReq struct) throws TException {
      // Validates before writing any bytes. context is omitted when null, but refresh is always
      // written, even if its flag is clear.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(REFRESH_FIELD_DESC);
      oprot.writeBool(struct.refresh);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetAmusementListReqTupleSchemeFactory implements SchemeFactory {
    public GetAmusementListReqTupleScheme getScheme() { return new GetAmusementListReqTupleScheme(); }
  }
  private static class GetAmusementListReqTupleScheme extends TupleScheme<GetAmusementListReq> {
    public void write(TProtocol prot, GetAmusementListReq struct) throws TException {
      // The order is refresh, a one-bit mask for context, then context if present. For example,
      // refresh true with no context writes true followed by an empty mask.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.refresh);
      BitSet optionals = new BitSet();
      if (struct.isSetContext()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, GetAmusementListReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in the writer's order. refresh is always present, so its flag is set, and context is
      // replaced only when its bit is on.
      struct.refresh = iprot.readBool();
      struct.setRefreshIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
    }
  }
}
