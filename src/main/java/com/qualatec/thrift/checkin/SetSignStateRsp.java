/*
 * Represents an empty response message with no fields, yet it still meets the full Thrift struct
 * contract so it can be sent and received. Reads and writes go through the schemes map, keyed by
 * the protocol's scheme class. The standard scheme reads and discards every incoming field until
 * the stop marker, and writes only struct begin, stop and end. The tuple scheme writes and reads
 * nothing. Java serialization uses the same path through the compact protocol, and since there is
 * no state, all instances compare equal, hash alike and copy trivially.
 */
package com.qualatec.thrift.checkin;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SetSignStateRsp implements Serializable, Cloneable, Comparable<SetSignStateRsp>, TBase<SetSignStateRsp, SetSignStateRsp.Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SetSignStateRsp");


  /**
   * The static block below fills this map with one factory per scheme class. read and write look
   * up by the protocol's scheme, so a scheme with no entry gives null and then a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  public enum Fields
    implements TFieldIdEnum
  {
    /**
     * The enum has no constants, so byName stays empty and findByName returns null for every name.
     */
    ;

    private static final Map<String, Fields> byName = new HashMap<>();

    static
    {
      for (Fields field : EnumSet.allOf(Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }


    // This struct has no fields, so no id ever matches.
    public static Fields findByThriftId(int fieldId)
    {
      return null;
    }





    /**
     * This always throws, because findByThriftId never returns a value; for example, id 1 gives
     * the message "Field 1 doesn't exist!".
     */
    public static Fields findByThriftIdOrThrow(int fieldId)
    {
      Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }










    public static Fields findByName(String name)
    {
      return (Fields)byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;
    Fields(short thriftId, String fieldName)
    {
      this._thriftId = ((short)thriftId);
      this._fieldName = fieldName;
    }
    public short getThriftFieldId() { return this._thriftId; }
    public String getFieldName() { return this._fieldName; }
  }

  public static final Map<Fields, FieldMetaData> metaDataMap;
  static {
    schemes.put(StandardScheme.class, new SetSignStateRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SetSignStateRspTupleSchemeFactory());

    Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);



    // The map is empty, but it is still registered so that a metadata lookup by class finds an
    // entry for this struct.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SetSignStateRsp.class, metaDataMap);
  }





  public SetSignStateRsp() {}





  public SetSignStateRsp(SetSignStateRsp other) {}





  public SetSignStateRsp deepCopy()
  {
    return new SetSignStateRsp(this);
  }


  public void clear() {}

  public void setFieldValue(Fields field, Object value) {
    switch (field) {
    }
  }
  public Object getFieldValue(Fields field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }


  public boolean isSet(Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    }
    throw new IllegalStateException();
  }


  public boolean equals(Object that)
  {
    if (that == null) return false;
    if ((that instanceof SetSignStateRsp)) return equals((SetSignStateRsp)that);
    return false;
  }

  /**
   * With no fields to compare, every non-null instance is equal to this one.
   */
  public boolean equals(SetSignStateRsp that) {
    if (that == null) return false;

    return true;
  }

  public int hashCode()
  {
    // An empty list hashes to 1, so every instance has hash code 1, which is consistent with
    // equals.
    List<Object> list = new ArrayList();

    return list.hashCode();
  }

  /**
   * Instances of a different runtime class are ordered by class name, and same-class instances
   * always compare as 0. A null argument throws a NullPointerException from getClass.
   */
  public int compareTo(SetSignStateRsp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    return 0;
  }


  public Fields fieldForId(int fieldId)
  {
    return Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }


  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("SetSignStateRsp(");

    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {}

  /**
   * Java serialization writes the struct in compact form through the object stream. A TException
   * is wrapped so the method keeps the IOException contract.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SetSignStateRspStandardSchemeFactory implements SchemeFactory
  {
    public SetSignStateRsp.SetSignStateRspStandardScheme getScheme() {
      return new SetSignStateRsp.SetSignStateRspStandardScheme();
    }
  }

  private static class SetSignStateRspStandardScheme extends StandardScheme<SetSignStateRsp> {
    public void read(TProtocol iprot, SetSignStateRsp struct) throws TException {
      iprot.readStructBegin();
      // The loop runs until a field of type 0, the stop marker. Every field is skipped by its type
      // whatever its id, so extra data from a peer is consumed without error.
      for (;;)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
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


    public void write(TProtocol oprot, SetSignStateRsp struct)
      throws TException
    {
      struct.validate();

      oprot.writeStructBegin(SetSignStateRsp.STRUCT_DESC);


      // Only the stop marker is written between struct begin and end, so the encoded struct is
      // empty.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class SetSignStateRspTupleSchemeFactory implements SchemeFactory
  {
    public SetSignStateRsp.SetSignStateRspTupleScheme getScheme() {
      return new SetSignStateRsp.SetSignStateRspTupleScheme();
    }
  }

  private static class SetSignStateRspTupleScheme extends TupleScheme<SetSignStateRsp>
  {
    /**
     * The tuple encoding of this struct is zero bytes, but the cast still requires a
     * TTupleProtocol, or it throws a ClassCastException.
     */
    public void write(TProtocol prot, SetSignStateRsp struct) throws TException { TTupleProtocol oprot = (TTupleProtocol)prot;
    }

    public void read(TProtocol prot, SetSignStateRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
    }
  }
}
