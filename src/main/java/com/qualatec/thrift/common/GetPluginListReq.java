/*
 * Defines an empty Thrift request struct with no fields, so every encoding of it carries only the
 * struct framing. Instances hold no state: equality, hashing and ordering treat any two as the
 * same. The field enum has no constants, so the generic field accessors can only throw or do
 * nothing. read and write pick an encoder by looking up the protocol's scheme class in
 * SCHEME_FACTORIES: the standard scheme skips whatever fields arrive and writes just a stop
 * marker, while the tuple scheme reads and writes nothing. Java serialization goes through the
 * same write and read using the compact protocol.
 */
package com.qualatec.thrift.common;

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

public class GetPluginListReq implements Serializable, Cloneable, Comparable<GetPluginListReq>, TBase<GetPluginListReq, GetPluginListReq.Field>
{
    private static final TStruct STRUCT_DESC = new TStruct("GetPluginListReq");

    /**
     * Maps a protocol's scheme class to the factory that builds the matching encoder. It is filled
     * in the static block below and consulted by read and write on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Per-field metadata keyed by Field. It is empty because the enum has no constants, and the
     * static block registers it globally with FieldMetaData.
     */
    public static final Map<GetPluginListReq.Field, FieldMetaData> META_DATA_MAP;

    public GetPluginListReq()
    {
    }

    /**
     * With no fields there is nothing to copy, so deepCopy simply yields a fresh empty instance.
     */
    public GetPluginListReq(GetPluginListReq other)
    {
    }

    public GetPluginListReq deepCopy()
    {
        return new GetPluginListReq(this);
    }

    public void clear()
    {
    }

    /**
     * The switch has no cases, so no field value is ever stored. A null argument still fails,
     * because ordinal() is called on it.
     */
    public void setFieldValue(GetPluginListReq.Field field, Object value)
    {
        switch (field.ordinal())
        {
        }
    }

    /**
     * No case can match, so every call ends in IllegalStateException.
     */
    public Object getFieldValue(GetPluginListReq.Field field)
    {
        switch (field.ordinal())
        {
        }
        throw new IllegalStateException();
    }

    public boolean isSet(GetPluginListReq.Field field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field.ordinal())
        {
        }

        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if ((that == null) || (!(that instanceof GetPluginListReq)))
        {
            return false; }
        return equals((GetPluginListReq)that);
    }

    /**
     * Any non-null instance equals any other, since there are no fields to compare.
     */
    public boolean equals(GetPluginListReq that)
    {
        if (that == null) {
            return false;
        }

        return true;
    }

    /**
     * Hashes an empty list, so every instance hashes to 1, which is consistent with equals above.
     */
    public int hashCode()
    {
        List list = new ArrayList();

        return list.hashCode();
    }

    /**
     * other must be non-null, since getClass() is called on it. Instances of the same class always
     * compare as 0, while different runtime classes are ordered by class name.
     */
    public int compareTo(GetPluginListReq other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        return 0;
    }

    public GetPluginListReq.Field fieldForId(int fieldId)
    {
        return GetPluginListReq.Field.findByThriftId(fieldId);
    }

    /**
     * Only protocols whose getScheme() returns StandardScheme or TupleScheme have a factory in
     * SCHEME_FACTORIES. A new scheme object is built on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("GetPluginListReq(");

        sb.append(")");
        return sb.toString();
    }

    /**
     * No required fields exist, so nothing is checked. The standard scheme still calls this before
     * writing and after reading.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Java serialization writes the struct with the compact protocol, which selects the standard
     * scheme. Any TException is wrapped in an IOException, so callers see only stream errors.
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

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Registers both encoders and the empty metadata map. SCHEME_FACTORIES is already initialised
     * by its declaration, which runs before this block.
     */
    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetPluginListReqStandardSchemeFactory());

        SCHEME_FACTORIES.put(TupleScheme.class, new GetPluginListReqTupleSchemeFactory());

        Map tmpMap = new EnumMap(GetPluginListReq.Field.class);
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(GetPluginListReq.class, META_DATA_MAP);
    }

    public static enum Field
            implements TFieldIdEnum
    {
        ;

        private static final Map<String, Field> BY_NAME = new HashMap();
        private final short thriftFieldId;
        private final String fieldName;

        /**
         * With no cases, every id yields null, so fieldForId also returns null for every input.
         */
        public static Field findByThriftId(int fieldId)
        {
            switch (fieldId) {
            }
            return null;
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException, for example "Field
         * 3 doesn't exist!" for id 3.
         */
        public static Field findByThriftIdOrThrow(int fieldId)
        {
            Field fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException(new StringBuilder().append("Field ").append(fieldId).append(" doesn't exist!").toString());
            }
            return fields;
        }

        /**
         * BY_NAME stays empty because the static loop below iterates over no constants, so every
         * name returns null.
         */
        public static Field findByName(String name)
        {
            return (Field)BY_NAME.get(name);
        }

        private Field(short thriftFieldId, String fieldName)
        {
            this.thriftFieldId = thriftFieldId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this.thriftFieldId;
        }

        public String getFieldName()
        {
            return this.fieldName;
        }

        static
        {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Tuple encoding carries no field headers, and with no fields both methods consume and produce
     * zero bytes. The casts only check the protocol type.
     */
    private static class GetPluginListReqTupleScheme extends TupleScheme<GetPluginListReq>
    {
        public void write(TProtocol prot, GetPluginListReq struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
        }

        public void read(TProtocol prot, GetPluginListReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
        }
    }

    private static class GetPluginListReqTupleSchemeFactory
            implements SchemeFactory
    {
        public GetPluginListReq.GetPluginListReqTupleScheme getScheme()
        {
            return new GetPluginListReq.GetPluginListReqTupleScheme();
        }
    }

    private static class GetPluginListReqStandardScheme extends StandardScheme<GetPluginListReq>
    {
        public void read(TProtocol iprot, GetPluginListReq struct)
                throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field list.
                if (schemeField.type == 0) {
                    break;
                }
                // Every incoming field is unknown here and is skipped by its type, so input
                // carrying extra fields is read past rather than rejected.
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
         * Output is just the struct begin, a stop marker and the struct end.
         */
        public void write(TProtocol oprot, GetPluginListReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(GetPluginListReq.STRUCT_DESC);

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GetPluginListReqStandardSchemeFactory
            implements SchemeFactory
    {
        public GetPluginListReq.GetPluginListReqStandardScheme getScheme()
        {
            return new GetPluginListReq.GetPluginListReqStandardScheme();
        }
    }
}
