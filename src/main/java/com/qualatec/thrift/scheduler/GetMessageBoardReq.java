/*
 * Holds a request with two required 64-bit identifiers, schedulerId and classId, and serializes it
 * with Apache Thrift. A byte of bit flags records which field has been assigned. Constructors,
 * setters, the generic TBase accessors and both readers keep those flags in step with the values.
 * read and write choose a scheme by looking up the protocol's scheme class in schemeFactories. The
 * standard scheme writes tagged fields ending in a stop marker and rejects input that lacks either
 * field, while the tuple scheme writes the two longs back to back with no tags, and Java
 * serialization is routed through the same Thrift path using the compact protocol.
 */
package com.qualatec.thrift.scheduler;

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

public class GetMessageBoardReq
        implements Serializable, Cloneable, Comparable, TBase
{
    /**
     * Bit 0 flags schedulerId as assigned and bit 1 flags classId. Primitives cannot be null, so
     * these bits are the only record of presence: after setSchedulerId(5) alone the byte is 1, and
     * after both setters it is 3.
     */
    private byte setFields;
    public long schedulerId;
    public long classId;
    private static final TStruct STRUCT_DESC;
    private static final TField SCHEDULER_ID_FIELD_DESC;
    private static final TField CLASS_ID_FIELD_DESC;
    private static final Map schemeFactories;
    private static final int SCHEDULER_ID_BIT = 0;
    private static final int CLASS_ID_BIT = 1;
    /**
     * Filled in the static block and registered with FieldMetaData under this class, so generic
     * Thrift code can look up each field's name, requirement and value type.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;

    /**
     * The cast is unchecked, so an argument of another type throws ClassCastException, and null
     * reaches compareToReq, where other.getClass() throws NullPointerException.
     */
    public int compareTo(Object other) {
        return compareToReq((GetMessageBoardReq)other);
    }

    public TBase deepCopy() {
        return copy();
    }

    /**
     * Returns null for an unknown id rather than throwing, because findByThriftId does.
     */
    public TFieldIdEnum fieldForId(int fieldId) {
        return findFieldById(fieldId);
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return fieldValueOf((Fields)field);
    }

    public boolean isSet(TFieldIdEnum field) {
        return isSetField((Fields)field);
    }

    /**
     * Casts to this class's Fields enum and hands off to assignField, so a TFieldIdEnum from
     * another struct throws ClassCastException.
     */
    public void setFieldValue(TFieldIdEnum field, Object value) {
        assignField((Fields)field, value);
    }

    public GetMessageBoardReq()
    {
        setFields = 0;
    }

    /**
     * Copies the flag byte along with both values, so the copy reports the same assigned state.
     * Both fields are primitives, so the copy shares no mutable state with other.
     */
    public GetMessageBoardReq(GetMessageBoardReq other)
    {
        setFields = 0;
        setFields = other.setFields;
        schedulerId = other.schedulerId;
        classId = other.classId;
    }

    /**
     * Sets both flags, so an instance built here passes the standard reader's required-field
     * checks once it has been written and read back.
     */
    public GetMessageBoardReq(long schedulerId, long classId)
    {
        this();
        this.schedulerId = schedulerId;
        setSchedulerIdIsSet(true);
        this.classId = classId;
        setClassIdIsSet(true);
    }

    public GetMessageBoardReq copy()
    {
        return new GetMessageBoardReq(this);
    }

    /**
     * Zeros both values and clears both flags. A later standard-scheme write still emits both
     * zeros, since write does not consult the flags.
     */
    public void clear()
    {
        setSchedulerIdIsSet(false);
        schedulerId = 0L;
        setClassIdIsSet(false);
        classId = 0L;
    }

    public long getSchedulerId()
    {
        return schedulerId;
    }

    public GetMessageBoardReq setSchedulerId(long schedulerId)
    {
        this.schedulerId = schedulerId;
        setSchedulerIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. schedulerId keeps its last value, and getSchedulerId, equals,
     * hashCode, toString and both writers still use that value.
     */
    public void unsetSchedulerId()
    {
        setFields = EncodingUtils.clearBit(setFields, 0);
    }

    public boolean isSetSchedulerId()
    {
        return EncodingUtils.testBit(setFields, 0);
    }

    public void setSchedulerIdIsSet(boolean value)
    {
        setFields = EncodingUtils.setBit(setFields, 0, value);
    }

    public long getClassId()
    {
        return classId;
    }

    public GetMessageBoardReq setClassId(long classId)
    {
        this.classId = classId;
        setClassIdIsSet(true);
        return this;
    }

    public void unsetClassId()
    {
        setFields = EncodingUtils.clearBit(setFields, 1);
    }

    public boolean isSetClassId()
    {
        return EncodingUtils.testBit(setFields, 1);
    }

    public void setClassIdIsSet(boolean value)
    {
        setFields = EncodingUtils.setBit(setFields, 1, value);
    }

    /**
     * A null value unsets the field. A non-null value must be a Long or the cast throws
     * ClassCastException, and a null field makes the switch throw NullPointerException.
     */
    public void assignField(Fields field, Object value)
    {
        switch (field)
        {
            case SCHEDULER_ID:
                if (value == null) {
                    unsetSchedulerId();
                } else {
                    setSchedulerId(((Long)value).longValue());
                } break;
            case CLASS_ID:
                if (value == null) {
                    unsetClassId();
                } else {
                    setClassId(((Long)value).longValue());
                } break;
            default:
                break;
        }
    }

    /**
     * Boxes the current value whether or not the field's flag is set, so an unset field reads back
     * as its last value or 0.
     */
    public Object fieldValueOf(Fields field)
    {
        switch (field)
        {
            case SCHEDULER_ID:
                return Long.valueOf(getSchedulerId());
            case CLASS_ID:
                return Long.valueOf(getClassId());
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetField(Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
            case SCHEDULER_ID:
                return isSetSchedulerId();
            case CLASS_ID:
                return isSetClassId();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof GetMessageBoardReq))
            return equals((GetMessageBoardReq)that);
        return false;
    }

    /**
     * Compares only the two values and not the flags, so an unset field holding 0 equals a set
     * field holding 0.
     */
    public boolean equals(GetMessageBoardReq that)
    {
        if (that == null) {
            return false;
        }
        if (schedulerId != that.schedulerId) {
            return false;
        }
        if (classId != that.classId) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        List list = new ArrayList();

        // both fields are required, so they always count as present
        list.add(Boolean.valueOf(true));
        list.add(Long.valueOf(schedulerId));

        list.add(Boolean.valueOf(true));
        list.add(Long.valueOf(classId));

        // List.hashCode over [true, schedulerId, true, classId] depends only on the values, which
        // keeps it consistent with equals.
        return list.hashCode();
    }

    /**
     * When the classes differ, orders by class name. Otherwise each field in turn puts unset
     * before set and compares two set values numerically: with both schedulerIds set to 7, a
     * classId of 3 against 9 returns a negative number. Unlike equals, this looks at the flags, so
     * equal values with different flags compare non-zero.
     */
    public int compareToReq(GetMessageBoardReq other)
    {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSchedulerId()).compareTo(Boolean.valueOf(other.isSetSchedulerId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSchedulerId()) {
            lastComparison = TBaseHelper.compareTo(this.schedulerId, other.schedulerId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetClassId()).compareTo(Boolean.valueOf(other.isSetClassId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassId()) {
            lastComparison = TBaseHelper.compareTo(this.classId, other.classId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public Fields findFieldById(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory by the protocol's scheme class. A protocol whose scheme is neither
     * StandardScheme nor TupleScheme gets null from the map, and the call then throws
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException
    {
        ((SchemeFactory)schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw values even when a flag is clear, so an unset field shows as its last value
     * or 0.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("GetMessageBoardReq(");
        sb.append("schedulerId:");
        sb.append(this.schedulerId);
        sb.append(", ");
        sb.append("classId:");
        sb.append(this.classId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. The standard reader checks the required fields itself after reading, and
     * the standard writer calls this before writing anything.
     */
    public void validate() throws TException
    {
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding, which uses the
     * standard scheme. A TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization bypasses the constructors, so the flags are reset here first. The standard
     * read then sets each flag it finds and throws if either field is absent, and that failure
     * surfaces as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        try {
            this.setFields = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Runs once per class load. The field ids 1 and 2 given here must match the ids checked in the
     * standard reader and returned by Fields.findByThriftId.
     */
    static
    {
        STRUCT_DESC = new TStruct("GetMessageBoardReq");

        // Type code 10 is the same code the standard reader checks before it calls readI64 for
        // this field.
        SCHEDULER_ID_FIELD_DESC = new TField("schedulerId", (byte)10, (short)1);

        CLASS_ID_FIELD_DESC = new TField("classId", (byte)10, (short)2);

        schemeFactories = new HashMap();

        schemeFactories.put(StandardScheme.class, new GetMessageBoardReqStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new GetMessageBoardReqTupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
        // The value type given here is 10, the same code as in the field's descriptor, so the
        // metadata and the wire format describe schedulerId the same way.
        tmpMap.put(Fields.SCHEDULER_ID, new FieldMetaData("schedulerId", (byte)1, new FieldValueMetaData((byte)10)));

        tmpMap.put(Fields.CLASS_ID, new FieldMetaData("classId", (byte)1, new FieldValueMetaData((byte)10)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetMessageBoardReq.class, metaDataMap);
    }

    /**
     * Links each field to its Thrift id and name. The TBase bridge methods cast to this type, and
     * findByThriftId backs fieldForId.
     */
    public static enum Fields
    implements TFieldIdEnum
    {
        SCHEDULER_ID((short)1, "schedulerId"), CLASS_ID((short)2, "classId");

        /**
         * Filled only by the static block below during class initialization, and read afterwards
         * only by findByName.
         */
        private static final Map byName = new HashMap();
        private final short thriftFieldId;
        private final String fieldName;

        /**
         * Returns null for any id other than 1 or 2 instead of throwing. findByThriftIdOrThrow
         * adds the exception.
         */
        public static Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SCHEDULER_ID;
                case 2:
                    return CLASS_ID;
            }
            return null;
        }

        public static Fields findByThriftIdOrThrow(int fieldId)
        {
            Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Needs the exact Thrift name: "classId" gives CLASS_ID, while "ClassId" or "class_id"
         * gives null.
         */
        public static Fields findByName(String name)
        {
            return (Fields)byName.get(name);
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

        static
        {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class GetMessageBoardReqTupleSchemeFactory
            implements SchemeFactory
    {
        public GetMessageBoardReq.GetMessageBoardReqTupleScheme getScheme()
        {
            return new GetMessageBoardReq.GetMessageBoardReqTupleScheme();
        }
    }

    /**
     * Writes both longs in a fixed order with no field headers or presence bits, so the reader and
     * writer must agree on that order. read sets both flags unconditionally.
     */
    private static class GetMessageBoardReqTupleScheme extends TupleScheme<GetMessageBoardReq>
    {
        public void write(TProtocol prot, GetMessageBoardReq struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Written regardless of the flags, so an unset field goes out as its current value.
            oprot.writeI64(struct.schedulerId);
            oprot.writeI64(struct.classId);
        }

        public void read(TProtocol prot, GetMessageBoardReq struct) throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.schedulerId = iprot.readI64();
            struct.setSchedulerIdIsSet(true);
            struct.classId = iprot.readI64();
            struct.setClassIdIsSet(true);
        }
    }

    private static class GetMessageBoardReqStandardSchemeFactory
            implements SchemeFactory
    {
        public GetMessageBoardReq.GetMessageBoardReqStandardScheme getScheme()
        {
            return new GetMessageBoardReq.GetMessageBoardReqStandardScheme();
        }
    }

    private static class GetMessageBoardReqStandardScheme extends StandardScheme<GetMessageBoardReq>
    {
        /**
         * Reads field headers until the stop marker. Each recognized field of type 10 is stored
         * and its flag set, and unknown ids or mismatched types are skipped, so data carrying
         * extra fields still parses.
         */
        public void read(TProtocol proto, GetMessageBoardReq struct) throws TException
        {
            proto.readStructBegin();
            TField field;
            while (true) {
                field = proto.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits at the end of the struct.
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 10) {
                            struct.schedulerId = proto.readI64();
                            struct.setSchedulerIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(proto, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 10) {
                            struct.classId = proto.readI64();
                            struct.setClassIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(proto, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(proto, field.type);
                }
                proto.readFieldEnd();
            }

            proto.readStructEnd();

            // The checks run after readStructEnd, so the whole struct is consumed before a missing
            // field is reported. A duplicated field id simply overwrites the earlier value and
            // passes.
            if (!struct.isSetSchedulerId()) {
                throw new TProtocolException("Required field 'schedulerId' was not found in serialized data! Struct: " + struct.toString());
            }

            if (!struct.isSetClassId()) {
                throw new TProtocolException("Required field 'classId' was not found in serialized data! Struct: " + struct.toString());
            }

            struct.validate();
        }

        /**
         * Always emits both fields, each under its descriptor's id, followed by the stop marker
         * that the reader's loop waits for.
         */
        public void write(TProtocol proto, GetMessageBoardReq struct)
                throws TException
        {
            struct.validate();

            proto.writeStructBegin(GetMessageBoardReq.STRUCT_DESC);
            proto.writeFieldBegin(GetMessageBoardReq.SCHEDULER_ID_FIELD_DESC);
            proto.writeI64(struct.schedulerId);
            proto.writeFieldEnd();
            proto.writeFieldBegin(GetMessageBoardReq.CLASS_ID_FIELD_DESC);
            proto.writeI64(struct.classId);
            proto.writeFieldEnd();
            proto.writeFieldStop();
            proto.writeStructEnd();
        }
    }
}
