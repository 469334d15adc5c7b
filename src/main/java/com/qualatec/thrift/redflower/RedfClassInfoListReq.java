/*
 * Defines a Thrift request struct whose only field is an optional CommonPageContext with field id
 * 1. Whether the field is present is decided only by context being non-null, so there is no
 * separate isset flag to keep in step. read and write choose a scheme through the schemes map,
 * using the scheme class the protocol reports: a tagged standard scheme or a compact tuple scheme.
 * Java serialization reuses the same write and read path over TCompactProtocol. Equality, hashing
 * and ordering all check whether context is present before comparing its contents.
 */
package com.qualatec.thrift.redflower;

import com.qualatec.thrift.common.CommonPageContext;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RedfClassInfoListReq implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Struct name handed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RedfClassInfoListReq");
  /**
   * Type byte 12 is the Thrift struct type and 1 is the field id, so on the wire this must match
   * what the standard reader checks in case 1.
   */
  private static final TField CONTEXT_FIELD_DESC = new TField("context", (byte)12, (short)1);
  /**
   * Filled by the static block with exactly two factories, keyed by StandardScheme and
   * TupleScheme. read and write look up iprot.getScheme() here, so a protocol reporting any other
   * scheme class finds no entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * A null value means the field is unset; isSetContext, the scheme writers and toString all rely
   * on that.
   */
  public CommonPageContext context;
  public static final Map<Fields, FieldMetaData> metaDataMap;
  
  /**
   * Casts without a check, so an argument of another type throws ClassCastException before any
   * comparison is made.
   */
  public int compareTo(Object other) {
    return compareToTyped((RedfClassInfoListReq) other);
  }
  
  public TBase deepCopy() {
    return copy();
  }
  
  public TFieldIdEnum fieldForId(int fieldId) {
    return findField(fieldId);
  }
  
  public Object getFieldValue(TFieldIdEnum field) {
    return getField((Fields) field);
  }
  
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((Fields) field);
  }
  
  public void setFieldValue(TFieldIdEnum field, Object value) {
    setField((Fields) field, value);
  }
  
public static enum Fields implements TFieldIdEnum {
    CONTEXT((short)1, "context");

    /**
     * Filled from every constant by the static block below and used only by findByName.
     */
    private static final Map<String, Fields> BY_NAME = new HashMap();
    
    private final short thriftFieldId;
    private final String fieldName;

    static
    {
      for (Fields field : EnumSet.allOf(Fields.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    /**
     * Only id 1 resolves, for example id 1 gives CONTEXT and id 2 gives null. The readers do not
     * use this and skip unknown ids themselves.
     */
    public static Fields findByThriftId(int fieldId)
    {
      switch (fieldId)
      {
      case 1:
        return CONTEXT;
      }
      return null;
    }

    /**
     * Turns the null from findByThriftId into an IllegalArgumentException that names the missing
     * id.
     */
    public static Fields findByThriftIdOrThrow(int fieldId)
    {
      Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    public static Fields findByName(String name)
    {
      return (Fields)BY_NAME.get(name);
    }

    private Fields(short thriftFieldId, String fieldName)
    {
      this.thriftFieldId = thriftFieldId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this.thriftFieldId;
    }

    public String getFieldName() {
      return this.fieldName;
    }
  }

  private static final Fields[] optionals = {Fields.CONTEXT};
  /**
   * Requirement byte 2 marks context as optional. Registering the map with FieldMetaData lets
   * generic Thrift code look up this class's field metadata.
   */
  static
  {
    schemes.put(StandardScheme.class, new StandardSchemeFactory()); schemes.put(TupleScheme.class, new TupleSchemeFactory());

    Map tmpMap = new EnumMap(Fields.class);
    tmpMap.put(Fields.CONTEXT, new FieldMetaData("context", (byte)2, new StructMetaData((byte)12, CommonPageContext.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(RedfClassInfoListReq.class, metaDataMap);
  }

  public RedfClassInfoListReq()
  {
  }

  /**
   * Builds a new CommonPageContext from the other request's context, so the copy does not share
   * that field object. An unset context stays null.
   */
  public RedfClassInfoListReq(RedfClassInfoListReq other)
  {
    if (other.isSetContext())
      this.context = new CommonPageContext(other.context);
  }

  public RedfClassInfoListReq copy()
  {
    return new RedfClassInfoListReq(this);
  }

  public void clear()
  {
    this.context = null;
  }

  public CommonPageContext getContext()
  {
    return this.context;
  }

  public RedfClassInfoListReq setContext(CommonPageContext context)
  {
    this.context = context;
    return this;
  }

  public void unsetContext()
  {
    this.context = null;
  }

  public boolean isSetContext()
  {
    return this.context != null;
  }

  /**
   * Passing true changes nothing, because presence is the same as non-null. Only false has an
   * effect, and it clears the field.
   */
  public void setContextIsSet(boolean value)
  {
    if (!value)
      this.context = null;
  }

  /**
   * A null value unsets the field instead of being stored, which keeps presence equal to non-null.
   */
  public void setField(Fields field, Object value)
  {
    switch (field) {
    case CONTEXT:
      if (value == null)
        unsetContext();
      else
        setContext((CommonPageContext)value);
      break;
    }
  }

  public Object getField(Fields field)
  {
    switch (field) {
    case CONTEXT:
      return getContext();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException. With one constant, the switch returns for every
   * non-null argument.
   */
  public boolean isSetField(Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case CONTEXT:
      return isSetContext();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof RedfClassInfoListReq)) {
      return isEqualTo((RedfClassInfoListReq)that);
    }
    return false;
  }

  /**
   * Two unset contexts count as equal. If only one side is set, the result is false. If both are
   * set, the decision goes to CommonPageContext.equalsTo.
   */
  public boolean isEqualTo(RedfClassInfoListReq that) {
    if (that == null) {
      return false;
    }boolean this_present_context = isSetContext();
    boolean that_present_context = that.isSetContext();
    if ((this_present_context) || (that_present_context)) {
      if (!this_present_context) {
        return false;
      }
      if (!that_present_context) {
        return false;
      }if (!this.context.equalsTo(that.context)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes a list of the presence flag and, when present, the context. For example, an unset
   * request hashes the one-element list [false].
   */
  public int hashCode() {
    List list = new ArrayList();

    boolean present_context = isSetContext();
    list.add(Boolean.valueOf(present_context));
    if (present_context) {
      list.add(this.context);
    }
    return list.hashCode();
  }

  /**
   * Objects of different classes are ordered by class name. Otherwise presence is compared first,
   * where false sorts before true, so an unset request orders before a set one. Only when both are
   * set are the contexts compared.
   */
  public int compareToTyped(RedfClassInfoListReq other)
  {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetContext()).compareTo(Boolean.valueOf(other.isSetContext()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetContext()) {
      lastComparison = TBaseHelper.compareTo(this.context, other.context);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  public Fields findField(int fieldId)
  {
    return Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is fetched per call from the factory, so no reader state is kept between calls.
   */
  public void read(TProtocol iprot) throws TException
  {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException
  {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * An unset context is left out entirely, which yields "RedfClassInfoListReq()". The inner null
   * branch cannot run, because presence already means non-null.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("RedfClassInfoListReq(");

    if (isSetContext()) {
      sb.append("context:");
      if (this.context == null)
        sb.append("null");
      else {
        sb.append(this.context);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no required fields of its own and only checks the nested context when it is present.
   */
  public void validate()
    throws TException
  {
    if (this.context != null)
      this.context.validate(); 
  }

  /**
   * Java serialization writes the Thrift compact encoding to the stream and wraps any TException
   * in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Must mirror writeObject, reading the compact encoding back into this instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class StandardSchemeFactory
    implements SchemeFactory
  {
    public RedfClassInfoListReq.StandardSchemeImpl getScheme()
    {
      return new RedfClassInfoListReq.StandardSchemeImpl();
    }
  }

  private static class StandardSchemeImpl extends StandardScheme<RedfClassInfoListReq>
  {
    /**
     * Reads fields until a stop field with type 0 arrives. Field 1 is taken only when its type is
     * struct. A wrong type or any unknown id is skipped, so extra fields from other writers do not
     * break reading.
     */
    public void read(TProtocol iprot, RedfClassInfoListReq struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 12) {
            struct.context = new CommonPageContext();
            struct.context.read(iprot);
            struct.setContextIsSet(true);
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

      // Validation runs only after the whole struct has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, RedfClassInfoListReq struct) throws TException
    {
      // Validates before writing anything, so a failing context leaves nothing partly written.
      // Only a set context is emitted, followed by the stop marker.
      struct.validate();

      oprot.writeStructBegin(RedfClassInfoListReq.STRUCT_DESC);
      if ((struct.context != null) && 
        (struct.isSetContext())) {
        oprot.writeFieldBegin(RedfClassInfoListReq.CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class TupleSchemeFactory implements SchemeFactory
  {
    public RedfClassInfoListReq.TupleSchemeImpl getScheme() {
      return new RedfClassInfoListReq.TupleSchemeImpl();
    }
  }

  /**
   * Writes a one-bit presence set, with bit 0 for context, and then the context only if it is set.
   * There are no field headers, so the reader must use the same bit width and order.
   */
  private static class TupleSchemeImpl extends TupleScheme<RedfClassInfoListReq> { public void write(TProtocol prot, RedfClassInfoListReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetContext()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetContext())
        struct.context.write(oprot);
    }

    public void read(TProtocol prot, RedfClassInfoListReq struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Reads the same one-bit width the writer used. If bit 0 is set it reads the context,
      // otherwise the field stays null.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
        struct.setContextIsSet(true);
      }
    }
  }
}
