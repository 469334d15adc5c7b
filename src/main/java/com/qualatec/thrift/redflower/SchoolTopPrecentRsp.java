/*
 * Represents a Thrift struct that has no fields at all. The standard scheme writes only a STOP
 * marker and on read skips every field it meets. The tuple scheme writes and reads nothing. As a
 * result, every instance is equal to every other, hashes to the same value and compares as 0 with
 * any other instance of the class. The field enum has no constants, so field-keyed accessors have
 * no case that returns a value.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class SchoolTopPrecentRsp implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Descriptor passed to writeStructBegin; no field descriptors exist for this struct.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SchoolTopPrecentRsp");


  /**
   * Read and write look up the scheme factory here by the protocol's scheme class, as in the
   * request struct.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
  public static final Map<ResponseField, FieldMetaData> metaDataMap;

  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ResponseStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ResponseTupleSchemeFactory());
    // The metadata map is empty but is still registered, so class-based lookups find a struct with
    // no fields.
    Map<ResponseField, FieldMetaData> tmpMap = new EnumMap<>(ResponseField.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SchoolTopPrecentRsp.class, metaDataMap);
  }


  public int compareTo(Object other) {
    return compareToTyped((SchoolTopPrecentRsp)other);
  }

  public TBase deepCopy() {
    return copy();
  }
  public TFieldIdEnum fieldForId(int fieldId) {
    return findByThriftId(fieldId);
  }

  public Object getFieldValue(TFieldIdEnum fieldIdEnum) {
    return getField((ResponseField)fieldIdEnum);
  }

  public boolean isSet(TFieldIdEnum fieldIdEnum) {
    return isSetField((ResponseField)fieldIdEnum);
  }

  public void setFieldValue(TFieldIdEnum fieldIdEnum, Object value) {
   setField((ResponseField)fieldIdEnum, value);
  }
  
  public SchoolTopPrecentRsp() {}
  
  /**
   * There is no state to copy; the copy is a fresh empty instance.
   */
  public SchoolTopPrecentRsp(SchoolTopPrecentRsp other) {
  }

  public SchoolTopPrecentRsp copy() {
    return new SchoolTopPrecentRsp(this);
  }

  public void clear() {
  }


  /**
   * The switch has no cases: a null field throws NullPointerException, and otherwise the call does
   * nothing.
   */
  public void setField(ResponseField field, Object value) {
    switch (field) {
    }
  }

  /**
   * Never returns a value: a null field throws NullPointerException from the switch, and any other
   * call reaches IllegalStateException.
   */
  public Object getField(ResponseField field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSetField(ResponseField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SchoolTopPrecentRsp)
      return this.equalsTo((SchoolTopPrecentRsp)that);
    return false;
  }

  /**
   * Any non-null instance is equal, since there are no fields to compare.
   */
  public boolean equalsTo(SchoolTopPrecentRsp that) {
    if (that == null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // An empty ArrayList always hashes to 1, so every instance has hash code 1.
    List<Object> list = new ArrayList<>();

    return list.hashCode();
  }

  /**
   * Same runtime class always gives 0; only a subclass instance is ordered by class name.
   */
  public int compareToTyped(SchoolTopPrecentRsp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    return 0;
  }

  public ResponseField findByThriftId(int fieldId) {
    return ResponseField.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Always yields "SchoolTopPrecentRsp()".
    StringBuilder sb = new StringBuilder("SchoolTopPrecentRsp(");

    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // There is no presence state to reset before reading; unknown fields in the stream are
      // skipped.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ResponseStandardSchemeFactory implements SchemeFactory {
    public ResponseStandardScheme getScheme() {
      return new ResponseStandardScheme();
    }
  }

  private static class ResponseStandardScheme extends StandardScheme<SchoolTopPrecentRsp> {

    /**
     * Every field up to STOP is skipped, so a peer that sends extra fields is still read without
     * error.
     */
    public void read(TProtocol iprot, SchoolTopPrecentRsp struct) throws TException {
      iprot.readStructBegin();
      for (;;) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * The output consists only of the struct begin, STOP and struct end.
     */
    public void write(TProtocol oprot, SchoolTopPrecentRsp struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ResponseTupleSchemeFactory implements SchemeFactory {
    public ResponseTupleScheme getScheme() {
      return new ResponseTupleScheme();
    }
  }

  /**
   * The tuple encoding of this struct is zero bytes in each direction.
   */
  private static class ResponseTupleScheme extends TupleScheme<SchoolTopPrecentRsp> {

    @Override
    public void write(TProtocol prot, SchoolTopPrecentRsp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
    }

    @Override
    public void read(TProtocol prot, SchoolTopPrecentRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
    }
  }

  /**
   * Has no constants, so BY_NAME stays empty and findByName returns null for every name.
   */
  public enum ResponseField implements TFieldIdEnum {
    ;

    private static final Map<String, ResponseField> BY_NAME = new HashMap<>();

    static {
      for (ResponseField field : EnumSet.allOf(ResponseField.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for every id, so fieldForId always yields null.
     */
    public static ResponseField findByThriftId(int fieldId) {
      switch (fieldId) {
        default:
          return null;
      }
    }

    /**
     * Always throws IllegalArgumentException, since no id maps to a field.
     */
    public static ResponseField findByThriftIdOrThrow(int fieldId) {
      ResponseField fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static ResponseField findByName(String name) {
      return BY_NAME.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    ResponseField(short thriftId, String fieldName) {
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
