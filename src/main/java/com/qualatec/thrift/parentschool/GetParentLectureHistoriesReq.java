/*
 * Models a request that carries one optional paging context as a Thrift struct, with field id 1
 * holding a CommonPageContext. read and write look up a scheme object in the static schemes map by
 * the protocol's scheme class. The standard scheme writes tagged fields ended by a stop marker.
 * The tuple scheme writes a one-bit presence mask and then the context. Java serialization reuses
 * that path through TCompactProtocol, and the standard scheme calls validate after reading and
 * before writing.
 */
package com.qualatec.thrift.parentschool;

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
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class GetParentLectureHistoriesReq implements Serializable, Cloneable, Comparable<GetParentLectureHistoriesReq>, TBase<GetParentLectureHistoriesReq, GetParentLectureHistoriesReq.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetParentLectureHistoriesReq");
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)1);
  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). Only StandardScheme and
   * TupleScheme are registered, so the lookup in read and write returns null for any other scheme
   * class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetParentLectureHistoriesReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetParentLectureHistoriesReqTupleSchemeFactory());
  }
  /**
   * Null means unset. isSetContext, equals, hashCode, compareTo and both write paths treat a null
   * context as absent, while toString prints it as "null".
   */
  public CommonPageContext context;
  /**
   * Maps wire id 1 and the name "context" to CONTEXT. findByThriftId returns null for any other
   * id, and findByThriftIdOrThrow turns that null into an IllegalArgumentException.
   */
  public enum Field implements TFieldIdEnum {
    CONTEXT((short)1, "context");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      // Filled once when the enum loads and keyed by field name, so findByName("context") returns
      // CONTEXT and any other name returns null.
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return CONTEXT;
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
    // The map is wrapped unmodifiable and also registered against this class, so the library can
    // look up the field layout by class as well as through this constant.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    tmpMap.put(Field.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetParentLectureHistoriesReq.class, metaDataMap);
  }
  public GetParentLectureHistoriesReq() {}
  /**
   * A set context is replaced by a new CommonPageContext built from the source's context, so the
   * two requests hold different context objects. An unset context stays null.
   */
  public GetParentLectureHistoriesReq(GetParentLectureHistoriesReq other) {
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
  }
  public GetParentLectureHistoriesReq deepCopy() { return new GetParentLectureHistoriesReq(this); }
  public void clear() {
    this.context = null;
  }
  /**
   * Returns this so calls can be chained, as in new
   * GetParentLectureHistoriesReq().setContext(ctx). Passing null unsets the field.
   */
  public GetParentLectureHistoriesReq setContext(CommonPageContext context) { this.context = context; return this; }
  public boolean isSetContext() { return this.context != null; }
  /**
   * The value must be a CommonPageContext or null, otherwise the cast throws ClassCastException.
   * Null unsets the field.
   */
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case CONTEXT: this.context = (CommonPageContext)value; break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case CONTEXT: return this.context;
    }
    throw new IllegalStateException();
  }
  /**
   * A null field is rejected with IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case CONTEXT: return isSetContext();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetParentLectureHistoriesReq && equals((GetParentLectureHistoriesReq)that); }
  /**
   * Two requests are equal when both contexts are unset, or when both are set and
   * CommonPageContext.equals holds.
   */
  public boolean equals(GetParentLectureHistoriesReq that) {
    if (that == null) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    return true;
  }
  /**
   * Hashes the presence flag and, only when it is set, the context, so the result agrees with
   * equals. A request with no context hashes the list [false], which gives 31 + 1237 = 1268.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    return list.hashCode();
  }
  /**
   * Different classes are ordered by class name. Otherwise presence is compared first, and false
   * sorts before true, so a request without a context precedes one with it
   * (Boolean.FALSE.compareTo(true) is -1). The contexts themselves are compared only when both are
   * set.
   */
  public int compareTo(GetParentLectureHistoriesReq other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  /**
   * Takes a fresh scheme object from the factory that matches the protocol, so an ordinary
   * protocol gets the tagged-field form and TTupleProtocol gets the tuple form.
   */
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetParentLectureHistoriesReq(");
    sb.append("context:").append(this.context);
    return sb.append(")").toString();
  }
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  /**
   * Encodes the struct with TCompactProtocol straight onto the object stream. A TException is
   * rethrown wrapped in an IOException so that ObjectOutputStream callers see its usual exception
   * type.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetParentLectureHistoriesReqStandardSchemeFactory implements SchemeFactory {
    public GetParentLectureHistoriesReqStandardScheme getScheme() { return new GetParentLectureHistoriesReqStandardScheme(); }
  }
  private static class GetParentLectureHistoriesReqStandardScheme extends StandardScheme<GetParentLectureHistoriesReq> {
    /**
     * Reads tagged fields until STOP. Field 1 is accepted only with struct type, and a field 1 of
     * another type or any unknown id is passed over with TProtocolUtil.skip. The target is not
     * cleared first, so an existing context stays when the stream has no field 1.
     */
    public void read(TProtocol iprot, GetParentLectureHistoriesReq struct) throws TException {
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
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is consumed and delegates to the context's own validate.
      struct.validate();
    }
    public void write(TProtocol oprot, GetParentLectureHistoriesReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // An unset context is left out entirely rather than written as an empty struct.
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetParentLectureHistoriesReqTupleSchemeFactory implements SchemeFactory {
    public GetParentLectureHistoriesReqTupleScheme getScheme() { return new GetParentLectureHistoriesReqTupleScheme(); }
  }
  private static class GetParentLectureHistoriesReqTupleScheme extends TupleScheme<GetParentLectureHistoriesReq> {
    /**
     * The tuple form has no field headers. It writes one presence bit (bit 0 for context) and then
     * the context only when that bit is set, so read must consume the same bit in the same order.
     */
    public void write(TProtocol prot, GetParentLectureHistoriesReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetContext()) optionals.set(0);
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, GetParentLectureHistoriesReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read exactly the one-bit width that write used, because a different width would shift
      // every value after it.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
    }
  }
}
