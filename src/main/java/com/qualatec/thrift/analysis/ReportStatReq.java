/*
 * Holds one statistics report request as a Thrift struct with a required 32-bit type and a
 * required list of binary buffers, and moves it to and from Thrift protocols and Java
 * serialization. read and write pick a scheme from SCHEMES by the protocol's scheme class: the
 * standard scheme writes tagged fields and checks required ones on read, while the tuple scheme
 * writes type, list length and buffers with no tags. Whether type was assigned is kept in one bit,
 * since an int cannot be null, while content counts as set exactly when the list is non-null. The
 * static block fills SCHEMES and registers field metadata when the class loads, before any read or
 * write.
 */
package com.qualatec.thrift.analysis;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * 数据上报
 */
public class ReportStatReq implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Bit index inside __isset_bitfield that records whether type was assigned; EncodingUtils
     * reads and writes this bit.
     */
    private static final int TYPE_ISSET_ID = 0;

    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReportStatReq");

    /**
     * Header for type: Thrift type code 8 (I32) with field id 1; readStandard checks incoming
     * headers against the same code and id.
     */
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    /**
     * Header for content: Thrift type code 15 (list) with field id 2.
     */
    private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)15, (short)2);

    /**
     * Maps the scheme class a protocol reports to the factory whose scheme reads or writes this
     * struct; filled only in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();

    /**
     * Per-field metadata, read-only once the static block has run; both entries carry requirement
     * byte 1, marking them required.
     */
    public static final Map<ReportStatReqField, FieldMetaData> metaDataMap;
    
    /**
     * Only bit TYPE_ISSET_ID is used; it is 1 after setType, the two-argument constructor or a
     * read, and 0 after clear or unsetType.
     */
    private byte __isset_bitfield = 0;

    // 上报类型
    public int type;
    // 上报内容
    public List<ByteBuffer> content;

    @Override
    public int compareTo(Object otherObject)
    {
        return compareToValue((ReportStatReq) otherObject);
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
        return getField((ReportStatReqField)paramTFieldIdEnum);
    }

    @Override
    public boolean isSet(TFieldIdEnum paramTFieldIdEnum)
    {
        return isSetField((ReportStatReqField)paramTFieldIdEnum);
    }

    @Override
    public void setFieldValue(TFieldIdEnum paramTFieldIdEnum, Object paramObject)
    {
        setField((ReportStatReqField)paramTFieldIdEnum, paramObject);
    }

    public ReportStatReq()
    {
    }

    /**
     * Copies the isset bits and type, and builds a new list for content that holds the same
     * ByteBuffer objects, so both structs share buffer contents and positions but not the list;
     * content stays null when the source has none.
     */
    public ReportStatReq( ReportStatReq other )
    {
        __isset_bitfield = other.__isset_bitfield;
        this.type = other.type;
        if (other.isSetContent()) {
            List<ByteBuffer> __this__content = new ArrayList<ByteBuffer>();
            for (ByteBuffer other_element : other.content) {
                ByteBuffer temp_binary_element = other_element;
                __this__content.add(temp_binary_element);
            }
            this.content = __this__content;
        }
    }

    /**
     * Stores content as given, without copying it, and marks type set; a null content here leaves
     * the struct failing validate.
     */
    public ReportStatReq(int type, List<ByteBuffer> content)
    {
        this();
        this.type = type;
        setTypeIsSet(true);

        this.content = content;
    }

    public ReportStatReq copy()
    {
        return new ReportStatReq(this);
    }

    /**
     * Returns the struct to its freshly constructed state: type bit cleared, type 0, content null.
     */
    @Override
    public void clear()
    {
        setTypeIsSet(false);
        this.type = 0;

        this.content = null;
    }

    public int getType()
    {
        return this.type;
    }

    public ReportStatReq setType(int type)
    {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the isset bit; the stored int keeps its value.
     */
    public void unsetType()
    {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, TYPE_ISSET_ID);
    }

    public boolean isSetType()
    {
        return EncodingUtils.testBit(this.__isset_bitfield, TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean paramBoolean)
    {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, TYPE_ISSET_ID, paramBoolean);
    }

    /**
     * Reports 0 for an absent list, so callers need no null check.
     */
    public int getContentSize()
    {
        return this.content == null ? 0 : this.content.size();
    }

    /**
     * Unlike getContentSize, gives null rather than an empty iterator when content is absent.
     */
    public Iterator<ByteBuffer> contentIterator()
    {
        return this.content == null ? null : this.content.iterator();
    }

    /**
     * Creates the list on first use, which also makes content count as set.
     */
    public void addToContent(ByteBuffer paramByteBuffer)
    {
        if (this.content == null)
        {
            this.content = new ArrayList();
        }
        this.content.add(paramByteBuffer);
    }

    /**
     * Returns the live list, so changes made through it alter this struct.
     */
    public List<ByteBuffer> getContent()
    {
        return this.content;
    }

    public ReportStatReq setContent(List<ByteBuffer> content)
    {
        this.content = content;
        return this;
    }

    public void unsetContent()
    {
        this.content = null;
    }

    public boolean isSetContent()
    {
        return this.content != null;
    }

    /**
     * Content's set state is just the list being non-null, so true has no effect and false drops
     * the list.
     */
    public void setContentIsSet(boolean paramBoolean)
    {
        if (!paramBoolean)
            this.content = null;
    }

    /**
     * Generic setter behind setFieldValue; null unsets the field, otherwise the value is cast, so
     * a value of the wrong class fails with ClassCastException.
     */
    public void setField(ReportStatReqField paramReportStatReqField, Object paramObject)
    {
        switch (paramReportStatReqField)
        {
            case TYPE:
                if (paramObject == null)
                    unsetType();
                else
                    setType((Integer)paramObject);
                break;

            case CONTENT:
                if (paramObject == null)
                    unsetContent();
                else
                    setContent((List<ByteBuffer>)paramObject);
                break;

            default:
                break;
        }
    }

    /**
     * Boxes type into an Integer; the trailing IllegalStateException is reached only for a
     * constant not handled above.
     */
    public Object getField(ReportStatReqField paramReportStatReqField)
    {
        switch (paramReportStatReqField)
        {
            case TYPE:
                return new Integer(getType());

            case CONTENT:
                return getContent();

            default:
                break;
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSetField(ReportStatReqField paramReportStatReqField)
    {
        if (paramReportStatReqField == null) {
            throw new IllegalArgumentException();
        }
        switch (paramReportStatReqField)
        {
            case TYPE:
                return isSetType();

            case CONTENT:
                return isSetContent();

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
        if ((paramObject instanceof ReportStatReq)) {
            return isEqualTo((ReportStatReq)paramObject);
        }
        return false;
    }

    /**
     * Compares type by value whether or not its bit is set; content must be absent on both sides,
     * or present on both and equal by List.equals, which compares each pair of ByteBuffers by
     * their remaining bytes. Two structs with type 5 and null content are equal even if only one
     * had setType called.
     */
    public boolean isEqualTo(ReportStatReq paramReportStatReq)
    {
        if (paramReportStatReq == null) {
            return false;
        }

        boolean bool1 = true && (this.type == paramReportStatReq.type);

        boolean bool2 = true && (isSetContent());
        boolean bool3 = true && (paramReportStatReq.isSetContent());
        if ((bool2) || (bool3)) {
            bool1 = (bool1) && (bool2) && (bool3) && (this.content.equals(paramReportStatReq.content));
        }

        return bool1;
    }

    @Override
    public int hashCode()
    {
        // Hashes the list [true, type, contentSet, content if set], which follows the same rules
        // as isEqualTo; for type 7 and no content the list is [true, 7, false].
        List<Object> localArrayList = new ArrayList<Object>();

        boolean bool = true;
        localArrayList.add(Boolean.valueOf(bool));
        if (bool) {
            localArrayList.add(Integer.valueOf(this.type));
        }

        bool = isSetContent();
        localArrayList.add(Boolean.valueOf(bool));
        if (bool) {
            localArrayList.add(this.content);
        }

        return localArrayList.hashCode();
    }

    /**
     * Orders by class name first, then field by field with an unset field before a set one (false
     * sorts before true), then by value; with equal types, a struct with null content sorts before
     * one holding any list.
     */
    public int compareToValue(ReportStatReq paramReportStatReq)
    {
        if (!getClass().equals(paramReportStatReq.getClass())) {
            return getClass().getName().compareTo(paramReportStatReq.getClass().getName());
        }

        int i = 0;

        i = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(paramReportStatReq.isSetType()));
        if (i != 0) {
            return i;
        }
        if (isSetType()) {
            i = TBaseHelper.compareTo(this.type, paramReportStatReq.type);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetContent()).compareTo(Boolean.valueOf(paramReportStatReq.isSetContent()));
        if (i != 0) {
            return i;
        }
        if (isSetContent()) {
            i = TBaseHelper.compareTo(this.content, paramReportStatReq.content);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    public ReportStatReqField findFieldById(int paramInt)
    {
        return ReportStatReqField.findByThriftId(paramInt);
    }

    /**
     * Looks up the factory for the protocol's scheme class and lets a fresh scheme fill this
     * struct; only StandardScheme and TupleScheme are registered.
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

    /**
     * The list prints through its own toString, so each ByteBuffer shows its position, limit and
     * capacity rather than its bytes.
     */
    @Override
    public String toString()
    {
        StringBuilder localStringBuilder = new StringBuilder("ReportStatReq(");

        localStringBuilder.append("type:");
        localStringBuilder.append(this.type);

        localStringBuilder.append(", ");
        localStringBuilder.append("content:");
        if (this.content == null) {
            localStringBuilder.append("null");
        }
        else
        {
            localStringBuilder.append(this.content);
        }

        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }

    /**
     * Checks only content; type's presence is enforced inside readStandard because an int field
     * cannot be null.
     */
    public void validate()
            throws TException
    {
        if (this.content == null)
            throw new TProtocolException("Required field 'content' was not present! Struct: " + toString());
    }

    /**
     * Java serialization writes the struct in Thrift compact form, which uses the standard scheme,
     * so validate runs first and a null content surfaces as an IOException wrapping the
     * TProtocolException.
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
            // Starts with no field marked set, so the required-type check after reading reflects
            // only what the stream held.
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
        }
        catch (TException localTException)
        {
            throw new IOException(localTException);
        }
    }

    /**
     * Runs at class load: registers both schemes, builds the metadata map, then publishes it to
     * FieldMetaData's global registry keyed by this class.
     */
    static
    {
        SCHEMES.put(StandardScheme.class, new ReportStatReqStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new ReportStatReqTupleSchemeFactory());

        Map<ReportStatReqField, FieldMetaData> localEnumMap = new EnumMap(ReportStatReqField.class);
        localEnumMap.put(ReportStatReqField.TYPE, new FieldMetaData("type", (byte)1, new FieldValueMetaData((byte)8)));

        // content is a list (15) of elements with type code 11 and the binary flag true, so they
        // are raw bytes rather than text.
        localEnumMap.put(ReportStatReqField.CONTENT, new FieldMetaData("content", (byte)1, new ListMetaData((byte)15, new FieldValueMetaData((byte)11, true))));

        metaDataMap = Collections.unmodifiableMap(localEnumMap);

        FieldMetaData.addStructMetaDataMap(ReportStatReq.class, metaDataMap);
    }

    /**
     * Both fields are required, so this encoding writes no presence bits or field tags, only the
     * values in a fixed order that readTuple must follow.
     */
    private static class ReportStatReqTupleScheme extends TupleScheme<ReportStatReq>
    {
        @Override
        public void read(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            readTuple(paramTProtocol, paramReportStatReq);
        }

        @Override
        public void write(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            writeTuple(paramTProtocol, paramReportStatReq);
        }

        public void writeTuple(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
            // Writes type, then the list length, then each buffer; type 2 with two buffers emits
            // i32 2, i32 2, buffer, buffer.
            localTTupleProtocol.writeI32(paramReportStatReq.type);

            localTTupleProtocol.writeI32(paramReportStatReq.content.size());
            for (ByteBuffer localObject : paramReportStatReq.content)
            {
                localTTupleProtocol.writeBinary(localObject);
            }

        }

        public void readTuple(TProtocol paramTProtocol, ReportStatReq localObject)
                throws TException
        {
            TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
            // Both fields are always read, so both end up marked set.
            localObject.type = localTTupleProtocol.readI32();
            localObject.setTypeIsSet(true);

                // Rebuilds the list header from the count just read; 11 is the binary element
                // type.
                TList _list9 = new TList((byte)11, localTTupleProtocol.readI32());

                localObject.content = new ArrayList(_list9.size);
                for (int _i10 = 0; _i10 < _list9.size; _i10++)
                {
                    ByteBuffer localByteBuffer = localTTupleProtocol.readBinary();
                    localObject.content.add(localByteBuffer);
                }

            localObject.setContentIsSet(true);
        }
    }

    private static class ReportStatReqTupleSchemeFactory
            implements SchemeFactory
    {
        @Override
        public ReportStatReq.ReportStatReqTupleScheme getScheme()
        {
            return new ReportStatReq.ReportStatReqTupleScheme();
        }
    }

    /**
     * Tagged encoding that tolerates unknown or mistyped fields by skipping them.
     */
    private static class ReportStatReqStandardScheme extends StandardScheme<ReportStatReq>
    {
        @Override
        public void read(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            readStandard(paramTProtocol, paramReportStatReq);
        }

        @Override
        public void write(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            writeStandard(paramTProtocol, paramReportStatReq);
        }

        public void readStandard(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            paramTProtocol.readStructBegin();
            while (true)
            {
                // A header of type 0 (STOP) ends the struct.
                TField localTField = paramTProtocol.readFieldBegin();
                if (localTField.type == 0) {
                    break;
                }
                switch (localTField.id)
                {
                    case 1:
                        // Field 1 is accepted only with type I32; any other type is skipped rather
                        // than misread.
                        if (localTField.type == 8)
                        {
                            paramReportStatReq.type = paramTProtocol.readI32();
                            paramReportStatReq.setTypeIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(paramTProtocol, localTField.type);
                        }
                        break;

                    case 2:
                        if (localTField.type == 15)
                        {
                            TList _list0 = paramTProtocol.readListBegin();
                            // Replaces any earlier list, so a repeated field 2 keeps the last one
                            // read.
                            paramReportStatReq.content = new ArrayList(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; _i1++)
                                {
                                    ByteBuffer localByteBuffer = paramTProtocol.readBinary();
                                    paramReportStatReq.content.add(localByteBuffer);
                                }

                            paramTProtocol.readListEnd();
                            paramReportStatReq.setContentIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(paramTProtocol, localTField.type);
                        }
                        break;

                    default:
                        // Unknown field ids are skipped, so data from a struct with extra fields
                        // still reads.
                        TProtocolUtil.skip(paramTProtocol, localTField.type);
                }
                paramTProtocol.readFieldEnd();
            }
            paramTProtocol.readStructEnd();
            // type's only record of presence is its bit, so a stream without a usable field 1
            // fails here; validate then rejects a missing content.
            if (!paramReportStatReq.isSetType()) {
                throw new TProtocolException("Required field 'type' was not found in serialized data! Struct: " + paramReportStatReq.toString());
            }
            paramReportStatReq.validate();
        }

        public void writeStandard(TProtocol paramTProtocol, ReportStatReq paramReportStatReq)
                throws TException
        {
            // Validates first, so nothing is written for a struct lacking content.
            paramReportStatReq.validate();

            paramTProtocol.writeStructBegin(ReportStatReq.STRUCT_DESC);
            paramTProtocol.writeFieldBegin(ReportStatReq.TYPE_FIELD_DESC);
            paramTProtocol.writeI32(paramReportStatReq.type);
            paramTProtocol.writeFieldEnd();
            // Always true once validate has passed; type is written unconditionally because it is
            // a primitive.
            if (paramReportStatReq.content != null)
            {
                paramTProtocol.writeFieldBegin(ReportStatReq.CONTENT_FIELD_DESC);
                paramTProtocol.writeListBegin(new TList((byte)11, paramReportStatReq.content.size()));
                for (ByteBuffer localByteBuffer : paramReportStatReq.content)
                {
                    paramTProtocol.writeBinary(localByteBuffer);
                }
                paramTProtocol.writeListEnd();
                paramTProtocol.writeFieldEnd();
            }
            // The stop marker lets readers end their field loop.
            paramTProtocol.writeFieldStop();
            paramTProtocol.writeStructEnd();
        }
    }

    private static class ReportStatReqStandardSchemeFactory
            implements SchemeFactory
    {
        @Override
        public ReportStatReq.ReportStatReqStandardScheme getScheme()
        {
            return new ReportStatReq.ReportStatReqStandardScheme();
        }
    }

    /**
     * Field ids and names used by the generic TBase accessors and the metadata map.
     */
    public static enum ReportStatReqField
            implements TFieldIdEnum

    {
        TYPE((short)1, "type"),
        CONTENT((short)2, "content");

        /**
         * Name-to-constant index filled by the static block below.
         */
        private static final Map<String, ReportStatReqField> BY_NAME = new HashMap();
        private final short thriftId;
        private final String fieldName;

        /**
         * Maps 1 to TYPE and 2 to CONTENT; any other id gives null.
         */
        public static ReportStatReqField findByThriftId(int paramInt)
        {
            switch (paramInt)
            {
                case 1:
                    return TYPE;

                case 2:
                    return CONTENT;
            }
            return null;
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException with the id in the
         * message.
         */
        public static ReportStatReqField findByThriftIdOrThrow(int paramInt)
        {
            ReportStatReqField localReportStatReqField = findByThriftId(paramInt);
            if (localReportStatReqField == null) {
                throw new IllegalArgumentException("Field " + paramInt + " doesn't exist!");
            }
            return localReportStatReqField;
        }

        /**
         * Matches the wire names "type" and "content"; any other name gives null.
         */
        public static ReportStatReqField findByName(String paramString)
        {
            return (ReportStatReqField)BY_NAME.get(paramString);
        }

        private ReportStatReqField(short thriftId, String fieldName)
        {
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
         * Runs after the constants exist, indexing each by getFieldName.
         */
        static
        {
            ReportStatReqField[] arrayOfReportStatReqField = EnumSet.allOf(ReportStatReqField.class).toArray(new ReportStatReqField[0]);
            for (ReportStatReqField localReportStatReqField : arrayOfReportStatReqField)
                BY_NAME.put(localReportStatReqField.getFieldName(), localReportStatReqField);
        }
    }
}
