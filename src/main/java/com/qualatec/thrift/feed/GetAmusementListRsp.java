/*
 * A response holding a list of Amusement entries, a CommonPageContext and a hasMore flag, encoded
 * through Thrift's standard or tuple scheme. The scheme is picked from the static schemes map by
 * the protocol's scheme class. The list and context count as present when non-null, and hasMore is
 * a primitive whose presence sits in bit 0 of __isset_bitfield. The copy constructor rebuilds the
 * list and context, so the copy holds new element objects. Both schemes write the list as a count
 * followed by each element in order.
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

public class GetAmusementListRsp implements Serializable, Cloneable, Comparable<GetAmusementListRsp>, TBase<GetAmusementListRsp, GetAmusementListRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetAmusementListRsp");
  private static final TField AMUSEMENT_LIST_FIELD_DESC = new TField("amusementList", TType.LIST, (short)1);
  private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)2);
  private static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", TType.BOOL, (short)3);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetAmusementListRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetAmusementListRspTupleSchemeFactory());
  }
  /**
   * Entries in wire order. Null means absent, while an empty list is present and encodes as a
   * count of zero.
   */
  public List<Amusement> amusementList;
  public CommonPageContext context;
  public boolean hasMore;
  /**
   * Bit position of the hasMore flag, since a primitive boolean cannot show absence.
   */
  private static final int __HASMORE_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public enum Field implements TFieldIdEnum {
    AMUSEMENT_LIST((short)1, "amusementList"),
    CONTEXT((short)2, "context"),
    HAS_MORE((short)3, "hasMore");
    private static final Map<String, Field> byName = new HashMap<String, Field>();
    static {
      for (Field field : EnumSet.allOf(Field.class)) byName.put(field.getFieldName(), field);
    }
    /**
     * Unknown ids give null; findByThriftIdOrThrow turns that into an IllegalArgumentException
     * naming the id.
     */
    public static Field findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: return AMUSEMENT_LIST;
        case 2: return CONTEXT;
        case 3: return HAS_MORE;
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
    // Describes the list field as a list of Amusement structs, so metadata consumers can walk into
    // its element type.
    tmpMap.put(Field.AMUSEMENT_LIST, new FieldMetaData("amusementList", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Amusement.class))));
    tmpMap.put(Field.CONTEXT, new FieldMetaData("context", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, CommonPageContext.class)));
    tmpMap.put(Field.HAS_MORE, new FieldMetaData("hasMore", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetAmusementListRsp.class, metaDataMap);
  }
  public GetAmusementListRsp() {}
  /**
   * The new list is presized to the source's size, and each element is built through the Amusement
   * constructor that takes the old element. The two responses therefore share neither the list nor
   * its entries.
   */
  public GetAmusementListRsp(GetAmusementListRsp other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetAmusementList()) {
      List<Amusement> _c1 = new ArrayList<Amusement>(other.amusementList.size());
      for (Amusement _e1 : other.amusementList) {
        _c1.add(new Amusement(_e1));
      }
      this.amusementList = _c1;
    }
    if (other.isSetContext()) this.context = new CommonPageContext(other.context);
    this.hasMore = other.hasMore;
  }
  public GetAmusementListRsp deepCopy() { return new GetAmusementListRsp(this); }
  /**
   * Nulls the list and context and clears the hasMore flag, leaving every field unset.
   */
  public void clear() {
    this.amusementList = null;
    this.context = null;
    setHasMoreIsSet(false);
    this.hasMore = false;
  }
  public boolean isSetAmusementList() { return this.amusementList != null; }
  public boolean isSetContext() { return this.context != null; }
  public boolean isSetHasMore() { return EncodingUtils.testBit(__isset_bitfield, __HASMORE_ISSET_ID); }
  public void setHasMoreIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASMORE_ISSET_ID, value); }
  /**
   * The list cast only checks that the value is a List. Its element type is not checked at this
   * point.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case AMUSEMENT_LIST: this.amusementList = (List<Amusement>)value; break;
      case CONTEXT: this.context = (CommonPageContext)value; break;
      // A null value only clears the hasMore flag and keeps the old value. Otherwise the value
      // must be a Boolean.
      case HAS_MORE: if (value == null) setHasMoreIsSet(false); else { this.hasMore = (Boolean)value; setHasMoreIsSet(true); } break;
    }
  }
  public Object getFieldValue(Field field) {
    switch (field) {
      case AMUSEMENT_LIST: return this.amusementList;
      case CONTEXT: return this.context;
      case HAS_MORE: return this.hasMore;
    }
    throw new IllegalStateException();
  }
  public boolean isSet(Field field) {
    if (field == null) throw new IllegalArgumentException();
    switch (field) {
      case AMUSEMENT_LIST: return isSetAmusementList();
      case CONTEXT: return isSetContext();
      case HAS_MORE: return isSetHasMore();
    }
    throw new IllegalStateException();
  }
  public boolean equals(Object that) { return that instanceof GetAmusementListRsp && equals((GetAmusementListRsp)that); }
  public boolean equals(GetAmusementListRsp that) {
    if (that == null) return false;
    // Lists compare element by element through List.equals, so order matters. hasMore is compared
    // regardless of its flag.
    if (isSetAmusementList() != that.isSetAmusementList() || isSetAmusementList() && !this.amusementList.equals(that.amusementList)) return false;
    if (isSetContext() != that.isSetContext() || isSetContext() && !this.context.equals(that.context)) return false;
    if (this.hasMore != that.hasMore) return false;
    return true;
  }
  /**
   * Mirrors equals, with a presence boolean before each nullable field. For example, an empty
   * list, no context and hasMore false give [true, [], false, true, false].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(isSetAmusementList());
    if (isSetAmusementList()) list.add(amusementList);
    list.add(isSetContext());
    if (isSetContext()) list.add(context);
    list.add(true);
    list.add(hasMore);
    return list.hashCode();
  }
  /**
   * Compares list presence, then list content via TBaseHelper, then context presence and content,
   * then hasMore. At each presence step, absent sorts before present.
   */
  public int compareTo(GetAmusementListRsp other) {
    if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
    int c;
    if ((c = Boolean.valueOf(isSetAmusementList()).compareTo(other.isSetAmusementList())) != 0) return c;
    if (isSetAmusementList() && (c = TBaseHelper.compareTo(this.amusementList, other.amusementList)) != 0) return c;
    if ((c = Boolean.valueOf(isSetContext()).compareTo(other.isSetContext())) != 0) return c;
    if (isSetContext() && (c = TBaseHelper.compareTo(this.context, other.context)) != 0) return c;
    if ((c = TBaseHelper.compareTo(this.hasMore, other.hasMore)) != 0) return c;
    return 0;
  }
  public Field fieldForId(int fieldId) { return Field.findByThriftId(fieldId); }
  public void read(TProtocol iprot) throws TException { schemes.get(iprot.getScheme()).getScheme().read(iprot, this); }
  public void write(TProtocol oprot) throws TException { schemes.get(oprot.getScheme()).getScheme().write(oprot, this); }
  public String toString() {
    StringBuilder sb = new StringBuilder("GetAmusementListRsp(");
    sb.append("amusementList:").append(this.amusementList);
    sb.append(", context:").append(this.context);
    sb.append(", hasMore:").append(this.hasMore);
    return sb.append(")").toString();
  }
  /**
   * Only context is checked here; the list elements are not validated by this method.
   */
  public void validate() throws TException {
    if (context != null) context.validate();
  }
  private void writeObject(ObjectOutputStream out) throws IOException {
    try { write(new TCompactProtocol(new TIOStreamTransport(out))); } catch (TException te) { throw new IOException(te); }
  }
  /**
   * Clears the flags so that hasMore is marked set only when it is found in the stream. A
   * TException is wrapped as an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try { __isset_bitfield = 0; read(new TCompactProtocol(new TIOStreamTransport(in))); } catch (TException te) { throw new IOException(te); }
  }
  private static class GetAmusementListRspStandardSchemeFactory implements SchemeFactory {
    public GetAmusementListRspStandardScheme getScheme() { return new GetAmusementListRspStandardScheme(); }
  }
  private static class GetAmusementListRspStandardScheme extends StandardScheme<GetAmusementListRsp> {
    /**
     * Reads field headers until STOP. Mismatched types and unknown ids are skipped, and fields not
     * in the stream keep their prior values.
     */
    public void read(TProtocol iprot, GetAmusementListRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) break;
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element type and count. The list is presized to the
                // count and each element is read as a fresh Amusement, so a count of 3 reads three
                // structs before readListEnd.
                TList _l1 = iprot.readListBegin();
                struct.amusementList = new ArrayList<Amusement>(_l1.size);
                for (int _i1 = 0; _i1 < _l1.size; ++_i1) {
                  Amusement _e1;
                  _e1 = new Amusement();
                  _e1.read(iprot);
                  struct.amusementList.add(_e1);
                }
                iprot.readListEnd();
              }
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == TType.STRUCT) {
              struct.context = new CommonPageContext();
              struct.context.read(iprot);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == TType.BOOL) {
              struct.hasMore = iprot.readBool();
              struct.setHasMoreIsSet(true);
            } else TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default: TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }
    public void write(TProtocol oprot, GetAmusementListRsp struct) throws TException {
      // The list and context are written only when non-null, but hasMore is always written. The
      // list header declares STRUCT elements with the current size.
      struct.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.amusementList != null) {
        oprot.writeFieldBegin(AMUSEMENT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.amusementList.size()));
        for (Amusement _e2 : struct.amusementList) {
          _e2.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.context != null) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        struct.context.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
      oprot.writeBool(struct.hasMore);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  private static class GetAmusementListRspTupleSchemeFactory implements SchemeFactory {
    public GetAmusementListRspTupleScheme getScheme() { return new GetAmusementListRspTupleScheme(); }
  }
  private static class GetAmusementListRspTupleScheme extends TupleScheme<GetAmusementListRsp> {
    public void write(TProtocol prot, GetAmusementListRsp struct) throws TException {
      // The order is hasMore, a two-bit mask (bit 0 for the list, bit 1 for context), then the
      // list as an I32 count plus its elements, then context. For example, two entries and no
      // context write the flag, a mask with bit 0, the count 2, then the two structs.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.hasMore);
      BitSet optionals = new BitSet();
      if (struct.isSetAmusementList()) optionals.set(0);
      if (struct.isSetContext()) optionals.set(1);
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetAmusementList()) {
        oprot.writeI32(struct.amusementList.size());
        for (Amusement _e3 : struct.amusementList) {
          _e3.write(oprot);
        }
      }
      if (struct.isSetContext()) struct.context.write(oprot);
    }
    public void read(TProtocol prot, GetAmusementListRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in the writer's order. The list count comes from a bare I32 because the tuple
      // encoding carries no list header, and fields whose bit is clear are left untouched.
      struct.hasMore = iprot.readBool();
      struct.setHasMoreIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList _l4 = new TList(TType.STRUCT, iprot.readI32());
          struct.amusementList = new ArrayList<Amusement>(_l4.size);
          for (int _i4 = 0; _i4 < _l4.size; ++_i4) {
            Amusement _e4;
            _e4 = new Amusement();
            _e4.read(iprot);
            struct.amusementList.add(_e4);
          }
        }
      }
      if (incoming.get(1)) {
        struct.context = new CommonPageContext();
        struct.context.read(iprot);
      }
    }
  }
}
