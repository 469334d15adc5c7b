/*
 * Holds the reply to a statistics report as a Thrift struct whose single required field is a
 * 32-bit return code, and converts it to and from Thrift protocols and Java serialization. read
 * and write look up a scheme by the protocol's scheme class in SCHEMES; the standard scheme writes
 * a tagged field and on read insists that field 1 arrived, while the tuple scheme writes the bare
 * int. Because an int cannot be null, whether retCode was assigned is tracked by bit 0 of
 * issetBitfield, which comparison and the required-field check consult. The static block registers
 * both schemes and the field metadata when the class loads.
 */
package com.qualatec.thrift.analysis;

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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 数据上报回包
 */
public class ReportStatRsp implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Bit index for retCode in issetBitfield; the accessors below use the literal 0, which is this
     * same bit.
     */
    private static final int retCodeIssetId = 0;

    private static final TStruct STRUCT_DESC = new TStruct("ReportStatRsp");

    /**
     * Header for field 1 with Thrift type code 8 (I32).
     */
    private static final TField RET_CODE_FIELD_DESC = new TField("retCode", (byte)8, (short)1);

    /**
     * Scheme class to factory map, filled once in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();

    /**
     * Read-only field metadata; retCode carries requirement byte 1, marking it required.
     */
    public static final Map<ReportStatRspField, FieldMetaData> metaDataMap;
    /**
     * Bit 0 becomes 1 after setRetCode, the one-argument constructor or a read, and 0 after clear
     * or unsetRetCode.
     */
    private byte issetBitfield = 0;

    // 返回错误码
    public int retCode;

  @Override
  public int compareTo(Object otherObject)
  {
    return compareToValue((ReportStatRsp) otherObject);
  }
  @Override
  public TBase deepCopy()
  {
    return copy();
  }
  @Override
  public TFieldIdEnum fieldForId(int paramInt)
  {
    return findFieldById(paramInt);
  }

  @Override
  public Object getFieldValue(TFieldIdEnum paramTFieldIdEnum)
  {
    return getField((ReportStatRspField)paramTFieldIdEnum);
  }

  @Override
  public boolean isSet(TFieldIdEnum paramTFieldIdEnum)
  {
    return isSetField((ReportStatRspField)paramTFieldIdEnum);
  }

  @Override
  public void setFieldValue(TFieldIdEnum paramTFieldIdEnum, Object paramObject)
  {
    setField((ReportStatRspField)paramTFieldIdEnum, paramObject);
  }

  public ReportStatRsp()
  {
  }

  /**
   * Copies both the value and the isset bit, so the copy reports the same set state.
   */
  public ReportStatRsp(ReportStatRsp other)
  {
    this.issetBitfield = other.issetBitfield;
    this.retCode = other.retCode;
  }

  /**
   * Marks retCode set, unlike the no-argument constructor, which leaves it unset with value 0.
   */
  public ReportStatRsp(int retCode) {
    this();
    this.retCode = retCode;
    setRetCodeIsSet(true);
  }

  public ReportStatRsp copy()
  {
    return new ReportStatRsp(this);
  }

  /**
   * Clears the flag and zeroes the value, matching a freshly constructed instance.
   */
  @Override
  public void clear()
  {
    setRetCodeIsSet(false);
    this.retCode = 0;
  }

  public int getRetCode()
  {
    return this.retCode;
  }

  public ReportStatRsp setRetCode(int retCode)
  {
    this.retCode = retCode;
    setRetCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; getRetCode still returns the old value.
   */
  public void unsetRetCode()
  {
    this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 0);
  }

  public boolean isSetRetCode() {
    return EncodingUtils.testBit(this.issetBitfield, 0);
  }

  public void setRetCodeIsSet(boolean paramBoolean) {
    this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, paramBoolean);
  }

  /**
   * Null unsets the field; any other value must be an Integer or the cast throws
   * ClassCastException.
   */
  public void setField(ReportStatRspField paramReportStatRspField, Object paramObject)
  {
    switch (paramReportStatRspField)
    {
    case RET_CODE:
      if (paramObject == null)
        unsetRetCode();
      else
        setRetCode(((Integer)paramObject).intValue());
      break;
    default:
      break;
    }
  }

  /**
   * Boxes retCode; the IllegalStateException is reached only for a constant not handled above.
   */
  public Object getField(ReportStatRspField paramReportStatRspField)
  {
    switch (paramReportStatRspField)
    {
    case RET_CODE:
      return new Integer(getRetCode());
    default:
      break;
    }

    throw new IllegalStateException();
  }

  /**
   * A null field is rejected with IllegalArgumentException before the switch.
   */
  public boolean isSetField(ReportStatRspField paramReportStatRspField)
  {
    if (paramReportStatRspField == null) {
      throw new IllegalArgumentException();
    }
    switch (paramReportStatRspField)
    {
    case RET_CODE:
      return isSetRetCode();
    default:
      break;
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if ((paramObject instanceof ReportStatRsp)) {
      return isEqualTo((ReportStatRsp)paramObject);
    }
    return false;
  }

  /**
   * Compares retCode values only and ignores the isset bit, so new ReportStatRsp() and new
   * ReportStatRsp(0) are equal.
   */
  public boolean isEqualTo(ReportStatRsp paramReportStatRsp)
  {
    if (paramReportStatRsp == null) {
      return false;
    }

    boolean bool1 = true && (this.retCode == paramReportStatRsp.retCode);

    return bool1;
  }

  @Override
  public int hashCode() {
    // Hashes the list [true, retCode], which also ignores the isset bit; for retCode 3 the list is
    // [true, 3].
    List<Object> localArrayList = new ArrayList<Object>();

    boolean bool = true;
    localArrayList.add(Boolean.valueOf(bool));
    if (bool) {
      localArrayList.add(Integer.valueOf(this.retCode));
    }

    return localArrayList.hashCode();
  }

  /**
   * Orders by class name, then unset before set, then by value; new ReportStatRsp() sorts before
   * new ReportStatRsp(-5) even though its stored 0 is larger.
   */
  public int compareToValue(ReportStatRsp paramReportStatRsp)
  {
    if (!getClass().equals(paramReportStatRsp.getClass())) {
      return getClass().getName().compareTo(paramReportStatRsp.getClass().getName());
    }
    int i = 0;

    i = Boolean.valueOf(isSetRetCode()).compareTo(Boolean.valueOf(paramReportStatRsp.isSetRetCode()));
    if (i != 0) {
      return i;
    }
    if (isSetRetCode()) {
      i = TBaseHelper.compareTo(this.retCode, paramReportStatRsp.retCode);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }

  public ReportStatRspField findFieldById(int paramInt)
  {
    return ReportStatRspField.findByThriftId(paramInt);
  }

  /**
   * The protocol's scheme class selects the factory; only StandardScheme and TupleScheme are
   * registered.
   */
  @Override
  public void read(TProtocol paramTProtocol)
    throws TException
  {
    ((SchemeFactory)SCHEMES.get(paramTProtocol.getScheme())).getScheme().read(paramTProtocol, this);
  }

  @Override
  public void write(TProtocol paramTProtocol)
    throws TException
  {
    ((SchemeFactory)SCHEMES.get(paramTProtocol.getScheme())).getScheme().write(paramTProtocol, this);
  }

  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("ReportStatRsp(");

    localStringBuilder.append("retCode:");
    localStringBuilder.append(this.retCode);

    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }

  /**
   * Has no checks: the single required field is a primitive, so its presence is enforced in
   * readStandard instead.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization writes the compact Thrift form, which uses the standard scheme; a
   * TException is rethrown as IOException.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream)));
    }
    catch (TException localTException)
    {
      throw new IOException(localTException);
    }
  }

  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      // Clears the flag so the required-field check reflects only what the stream held.
      this.issetBitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
    }
    catch (TException localTException)
    {
      throw new IOException(localTException);
    }
  }

  /**
   * Runs at class load: registers both schemes and publishes the metadata map to FieldMetaData's
   * global registry keyed by this class.
   */
  static
  {
    SCHEMES.put(StandardScheme.class, new ReportStatRspStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ReportStatRspTupleSchemeFactory());

    Map<ReportStatRspField, FieldMetaData> localEnumMap = new EnumMap(ReportStatRspField.class);
    localEnumMap.put(ReportStatRspField.RET_CODE, new FieldMetaData("retCode", (byte)1, new FieldValueMetaData((byte)8)));

    metaDataMap = Collections.unmodifiableMap(localEnumMap);

    FieldMetaData.addStructMetaDataMap(ReportStatRsp.class, metaDataMap);
  }

  /**
   * The single required value is written as a bare i32 with no tag or presence bits, so writeTuple
   * and readTuple must agree on that one value.
   */
  private static class ReportStatRspTupleScheme extends TupleScheme<ReportStatRsp>
  {
    @Override
    public void read(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      readTuple(paramTProtocol, paramReportStatRsp);
    }

    @Override
    public void write(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      writeTuple(paramTProtocol, paramReportStatRsp);
    }

    public void writeTuple(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
      localTTupleProtocol.writeI32(paramReportStatRsp.retCode);
    }

    public void readTuple(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
      // Always marks the field set, since the tuple form always carries it.
      paramReportStatRsp.retCode = localTTupleProtocol.readI32();
      paramReportStatRsp.setRetCodeIsSet(true);
    }
  }

  private static class ReportStatRspTupleSchemeFactory
    implements SchemeFactory
  {
    @Override
    public ReportStatRsp.ReportStatRspTupleScheme getScheme()
    {
      return new ReportStatRsp.ReportStatRspTupleScheme();
    }
  }

  private static class ReportStatRspStandardScheme extends StandardScheme<ReportStatRsp>
  {
    @Override
    public void read(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      readStandard(paramTProtocol, paramReportStatRsp);
    }

    @Override
    public void write(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      writeStandard(paramTProtocol, paramReportStatRsp);
    }

    public void readStandard(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      paramTProtocol.readStructBegin();
      while (true)
      {
        TField localTField = paramTProtocol.readFieldBegin();
        // Type 0 is the STOP marker that ends the field loop.
        if (localTField.type == 0) {
          break;
        }
        switch (localTField.id)
        {
        case 1:
          // Only an I32 field 1 is accepted; a mistyped field 1 is skipped, leaving the flag clear
          // so the check after the loop fails.
          if (localTField.type == 8)
          {
            paramReportStatRsp.retCode = paramTProtocol.readI32();
            paramReportStatRsp.setRetCodeIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(paramTProtocol, localTField.type);
          }
          break;
        default:
          // Unknown ids are skipped, so extra fields from a wider struct are tolerated.
          TProtocolUtil.skip(paramTProtocol, localTField.type);
        }
        paramTProtocol.readFieldEnd();
      }
      paramTProtocol.readStructEnd();
      // A stream without a usable field 1 is rejected here with a TProtocolException.
      if (!paramReportStatRsp.isSetRetCode())
        throw new TProtocolException("Required field 'retCode' was not found in serialized data! Struct: " + paramReportStatRsp.toString());
      paramReportStatRsp.validate();
    }

    public void writeStandard(TProtocol paramTProtocol, ReportStatRsp paramReportStatRsp)
      throws TException
    {
      paramReportStatRsp.validate();

      paramTProtocol.writeStructBegin(ReportStatRsp.STRUCT_DESC);
      paramTProtocol.writeFieldBegin(ReportStatRsp.RET_CODE_FIELD_DESC);
      // retCode is written whether or not its flag is set, so an unset struct goes out with its
      // current value, 0 after clear.
      paramTProtocol.writeI32(paramReportStatRsp.retCode);
      paramTProtocol.writeFieldEnd();
      paramTProtocol.writeFieldStop();
      paramTProtocol.writeStructEnd();
    }
  }

  private static class ReportStatRspStandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public ReportStatRsp.ReportStatRspStandardScheme getScheme()
    {
      return new ReportStatRsp.ReportStatRspStandardScheme();
    }
  }

  /**
   * Field ids and names for the generic TBase accessors and the metadata map.
   */
  public static enum ReportStatRspField
    implements TFieldIdEnum
  {
    RET_CODE((short)1, "retCode");

    private static final Map<String, ReportStatRspField> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    /**
     * Only id 1 maps to RET_CODE; any other id gives null.
     */
    public static ReportStatRspField findByThriftId(int paramInt)
    {
      switch (paramInt)
      {
      case 1:
        return RET_CODE;
      }
      return null;
    }

    /**
     * Same lookup, but an unknown id throws IllegalArgumentException naming it.
     */
    public static ReportStatRspField findByThriftIdOrThrow(int paramInt)
    {
      ReportStatRspField localReportStatRspField = findByThriftId(paramInt);
      if (localReportStatRspField == null) {
        throw new IllegalArgumentException("Field " + paramInt + " doesn't exist!");
      }
      return localReportStatRspField;
    }

    /**
     * "retCode" gives RET_CODE; any other name gives null.
     */
    public static ReportStatRspField findByName(String paramString)
    {
      return (ReportStatRspField)BY_NAME.get(paramString);
    }

    private ReportStatRspField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId()
    {
      return this.thriftId;
    }

    @Override
    public String getFieldName()
    {
      return this.fieldName;
    }

    /**
     * Fills BY_NAME once the constants exist, keyed by each getFieldName.
     */
    static
    {
      ReportStatRspField[] arrayOfReportStatRspField = EnumSet.allOf(ReportStatRspField.class).toArray(new ReportStatRspField[0]);
      for (ReportStatRspField localReportStatRspField : arrayOfReportStatRspField)
        BY_NAME.put(localReportStatRspField.getFieldName(), localReportStatRspField);
    }
  }
}
