/*
 * Defines a Thrift request struct holding two 64-bit values, a required schoolId and a
 * default-requirement time, together with the code that reads and writes it. Each value lives in a
 * public long field, and a one-byte bitmask records which values have been assigned: setters and
 * readers set a bit, while unset and clear drop it. read and write look up a scheme factory by the
 * protocol's scheme class and delegate to either a field-tagged standard implementation or a
 * fixed-order tuple implementation. Standard reading rejects input that lacks schoolId, while
 * tuple reading takes both values in order and marks both as set.
 */
package com.qualatec.thrift.checkin;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GetDirectorCheckInReq implements java.io.Serializable, Cloneable, Comparable<GetDirectorCheckInReq>, TBase<GetDirectorCheckInReq, GetDirectorCheckInReq.Field> {
    private static final TStruct STRUCT_DESC = new TStruct("GetDirectorCheckInReq");
    private static final TField SCHOOL_ID_FIELD_DESC = new TField("schoolId", TType.I64, (short)1);
    private static final TField TIME_FIELD_DESC = new TField("time", TType.I64, (short)2);

    /**
     * Keyed by the class returned by TProtocol.getScheme(), which read and write use to pick an
     * implementation; a protocol reporting any other scheme class gets null here and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
    }
    /**
     * Assigning these fields directly does not touch the isset bits, so isSetSchoolId and
     * isSetTime report only what went through the setters or a read.
     */
    public long schoolId;
    public long time;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum Field implements TFieldIdEnum {
        SCHOOL_ID((short)1, "schoolId"),
        TIME((short)2, "time");
        /**
         * Filled from every constant's field name, so findByName("schoolId") returns SCHOOL_ID and
         * an unknown name returns null.
         */
        private static final Map<String, Field> byName = new HashMap<String, Field>();

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown wire id rather than throwing; getByThriftId below is the
         * throwing variant.
         */
        public static Field findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SCHOOL_ID;
                case 2:
                    return TIME;
                default:
                    return null;
            }
        }

        public static Field getByThriftId(int fieldId) {
            Field field = findByThriftId(fieldId);
            if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return field;
        }

        public static Field findByName(String name) {
            return byName.get(name);
        }

        private final short thriftFieldId;
        private final String fieldName;

        Field(short thriftFieldId, String fieldName) {
            this.thriftFieldId = thriftFieldId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftFieldId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    // isset id assignments
    private static final int __SCHOOLID_ISSET_ID = 0;
    /**
     * Bit 0 tracks schoolId and bit 1 tracks time; with both set the bitfield is 3, and with only
     * time set it is 2.
     */
    private static final int __TIME_ISSET_ID = 1;
    private byte __isset_bitfield = 0;

    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
        // The metadata is keyed by Field, made unmodifiable and then registered under this class,
        // so generic Thrift code can look it up without an instance.
        Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
        tmpMap.put(Field.SCHOOL_ID, new FieldMetaData("schoolId", TFieldRequirementType.REQUIRED, 
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(Field.TIME, new FieldMetaData("time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetDirectorCheckInReq.class, metaDataMap);
    }

    public GetDirectorCheckInReq() {
    }

    /**
     * Takes only the required value; time stays 0 with its bit clear until setTime is called.
     */
    public GetDirectorCheckInReq(
    		long schoolId) {
        this();
        this.schoolId = schoolId;
        setSchoolIdIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetDirectorCheckInReq(GetDirectorCheckInReq other) {
        // Copying the bitfield keeps the presence flags in step with the values, and because both
        // fields are primitive longs, plain assignment already gives an independent copy.
        __isset_bitfield = other.__isset_bitfield;
        this.schoolId = other.schoolId;
        this.time = other.time;
    }

    public GetDirectorCheckInReq deepCopy() {
        return new GetDirectorCheckInReq(this);
    }

    /**
     * Resets both values to 0 and clears both bits; a standard write after this still emits both
     * fields, as 0.
     */
    public void clear() {
        setSchoolIdIsSet(false);
        this.schoolId = 0;
        setTimeIsSet(false);
        this.time = 0;
    }

    public long getSchoolId() {
        return this.schoolId;
    }

    public GetDirectorCheckInReq setSchoolId(long schoolId) {
        this.schoolId = schoolId;
        setSchoolIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value is left as it was.
     */
    public void unsetSchoolId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SCHOOLID_ISSET_ID);
    }

    /** Returns true if field schoolId is set (has been assigned a value) and false otherwise */
    public boolean isSetSchoolId() {
        return EncodingUtils.testBit(__isset_bitfield, __SCHOOLID_ISSET_ID);
    }

    public void setSchoolIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCHOOLID_ISSET_ID, value);
    }
    /**
     * Returns this so calls can chain: new GetDirectorCheckInReq(5L).setTime(100L) ends with
     * schoolId 5, time 100 and a bitfield of 3.
     */
    public GetDirectorCheckInReq setTime(long time) { this.time = time; setTimeIsSet(true); return this; }
    public boolean isSetTime() { return EncodingUtils.testBit(__isset_bitfield, __TIME_ISSET_ID); }
    public void setTimeIsSet(boolean value) { __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIME_ISSET_ID, value); }

    /**
     * A non-null value must be a Long or the cast throws ClassCastException; null only clears the
     * presence bit and leaves the stored number.
     */
    public void setFieldValue(Field field, Object value) {
        switch (field) {
        case SCHOOL_ID:
            if (value == null) {
                unsetSchoolId();
            } else {
                setSchoolId((Long)value);
            }
            break;
        case TIME:
            if (value == null) setTimeIsSet(false); else setTime((Long)value);
            break;

        }
    }

    /**
     * Both branches return a boxed Long of the current field value without checking the isset
     * bits, so an unset field yields whatever number is stored, such as 0 after clear.
     */
    public Object getFieldValue(Field field) {
        switch (field) {
        case SCHOOL_ID:
            return Long.valueOf(getSchoolId());
        case TIME:
            return time;

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case SCHOOL_ID:
            return isSetSchoolId();
        case TIME:
            return isSetTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GetDirectorCheckInReq)
            return this.equalsTo((GetDirectorCheckInReq)that);
        return false;
    }

    /**
     * Compares only the two stored longs; the presence bits are not consulted, so an instance
     * whose time bit is clear with time 0 compares equal to one with time set to 0.
     */
    public boolean equalsTo(GetDirectorCheckInReq that) {
        if (that == null)
            return false;

        // Both presence flags are fixed at true, so the block reduces to comparing the schoolId
        // values.
        boolean this_present_schoolId = true;
        boolean that_present_schoolId = true;
        if (this_present_schoolId || that_present_schoolId) {
            if (!(this_present_schoolId && that_present_schoolId))
                return false;
            if (this.schoolId != that.schoolId)
                return false;
        }
        if (this.time != that.time)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the list [true, schoolId, true, time], which uses the same values equalsTo
        // compares and so keeps equal objects on equal hashes.
        List<Object> list = new ArrayList<Object>();

        boolean present_schoolId = true;
        list.add(present_schoolId);
        if (present_schoolId)
            list.add(schoolId);
        list.add(true);
        list.add(time);

        return list.hashCode();
    }

    @Override
    public int compareTo(GetDirectorCheckInReq other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false first, so an instance without schoolId set sorts before one
        // with it; ties then fall to the schoolId value and finally to time, whose bit is not
        // checked.
        lastComparison = Boolean.valueOf(isSetSchoolId()).compareTo(other.isSetSchoolId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSchoolId()) {
            lastComparison = TBaseHelper.compareTo(this.schoolId, other.schoolId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        if ((lastComparison = TBaseHelper.compareTo(this.time, other.time)) != 0) return lastComparison;
        return 0;
    }

    public Field fieldForId(int fieldId) {
        return Field.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetDirectorCheckInReq(");

        sb.append("schoolId:");
        sb.append(this.schoolId);
        sb.append(", time:").append(this.time);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    // Writes this struct to the stream with the compact protocol.
    private void writeCompact(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Wraps any TException in an IOException so callers of this stream method only have to
        // handle I/O errors.
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Reads this struct from the stream with the compact protocol, clearing the isset flags first.
    private void readCompact(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Clearing the flags first means the presence bits afterwards reflect only what this
            // read supplied.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    private static class StandardSchemeImpl extends StandardScheme<GetDirectorCheckInReq> {

        public void read(TProtocol iprot, GetDirectorCheckInReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // A STOP field marks the end of the struct and is the only exit from the loop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SCHOOL_ID
                        // A schoolId sent with the wrong wire type is skipped and its bit stays
                        // clear, which then trips the required-field check after the loop.
                        if (schemeField.type == TType.I64) {
                            struct.schoolId = iprot.readI64();
                            struct.setSchoolIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.I64) {
                            struct.time = iprot.readI64();
                            struct.setTimeIsSet(true);
                        } else TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    // Ids this struct does not know are skipped, so input carrying extra fields
                    // can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetSchoolId()) {
                throw new TProtocolException("Required field 'schoolId' was not found in serialized data! Struct: " + struct.toString());
            }
            struct.validate();
        }

        public void write(TProtocol oprot, GetDirectorCheckInReq struct) throws TException {
            // validate has an empty body here, and both fields are then written unconditionally,
            // whatever their isset bits say.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(SCHOOL_ID_FIELD_DESC);
            oprot.writeI64(struct.schoolId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TIME_FIELD_DESC);
            oprot.writeI64(struct.time);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    private static class TupleSchemeImpl extends TupleScheme<GetDirectorCheckInReq> {

        @Override
        public void write(TProtocol prot, GetDirectorCheckInReq struct) throws TException {
            // The cast requires a TTupleProtocol; this encoding writes no field ids or presence
            // bits, only two I64 values in fixed order, which read must consume in the same order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.schoolId);
            oprot.writeI64(struct.time);
        }

        @Override
        public void read(TProtocol prot, GetDirectorCheckInReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Both bits are set unconditionally because the tuple form always carries both values.
            struct.schoolId = iprot.readI64();
            struct.setSchoolIdIsSet(true);
            struct.time = iprot.readI64();
            struct.setTimeIsSet(true);
        }
    }

}
