/*
 * Holds two required 64-bit ids, schedulerId and classId, as a Thrift struct that can be read and
 * written over any Thrift protocol and also through Java serialization. Each field has a public
 * value plus a presence bit in __isset_bitfield; the setters and the two-argument constructor set
 * that bit, while the unset methods and clear drop it. read and write look up a standard or tuple
 * scheme in SCHEME_FACTORIES by the protocol's scheme class. The standard scheme writes tagged
 * fields and, on reading, demands both ids; the tuple scheme writes the two values bare in a fixed
 * order. The generic TBase methods route through ReqField to the typed accessors.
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

public class SetSchedulerFeedbackReq implements Serializable, Cloneable, Comparable, TBase {
    private static final TStruct STRUCT_DESC = new TStruct("SetSchedulerFeedbackReq");
    /**
     * The standard scheme writes these ids and types, and its read switches on the same ids 1 and
     * 2 and type 10 (i64), so the descriptors and the reader must change together.
     */
    private static final TField SCHEDULER_ID_FIELD_DESC = new TField("schedulerId", (byte) 10, (short) 1);
    private static final TField CLASS_ID_FIELD_DESC = new TField("classId", (byte) 10, (short) 2);
    /**
     * Keyed by the scheme class a protocol reports through getScheme(). A protocol reporting any
     * other class gets a null factory, and read or write then fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
    /**
     * Read-only per-field metadata, with both fields marked required (requirement byte 1) and
     * typed i64. The static block also registers it with FieldMetaData under
     * SetSchedulerFeedbackReq.class.
     */
    public static final Map<ReqField, FieldMetaData> META_DATA;
    /**
     * These name the bit positions in __isset_bitfield. The accessors below use the same positions
     * as the literals 0 and 1 rather than these constants.
     */
    private static final int SCHEDULER_ID_ISSET_ID = 0;
    private static final int CLASS_ID_ISSET_ID = 1;
    /**
     * Bit 0 flags schedulerId and bit 1 flags classId. For example, a new object holds 0;
     * setSchedulerId makes it 1, setClassId then makes it 3, and unsetSchedulerId then makes it 2.
     * The primitive values cannot show absence, so only these bits record whether a field was set
     * or read.
     */
    private byte __isset_bitfield = 0;

    static {
        SCHEME_FACTORIES = new HashMap();
        SCHEME_FACTORIES.put(StandardScheme.class, new ReqStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ReqTupleSchemeFactory());
        // The EnumMap keeps its entries in ReqField order before the map is wrapped read-only.
        Map tmpMap = new EnumMap(ReqField.class);
        tmpMap.put(ReqField.SCHEDULER_ID, new FieldMetaData("schedulerId", (byte) 1, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ReqField.CLASS_ID, new FieldMetaData("classId", (byte) 1, new FieldValueMetaData((byte) 10)));
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetSchedulerFeedbackReq.class, META_DATA);
    }

    /**
     * These fields are public primitives, so direct assignment leaves the presence bit alone. Only
     * the setters, constructors, assignField and the schemes keep the bit in step with the value.
     */
    public long schedulerId;
    public long classId;

    /**
     * Casts its argument to this type, so any other type throws ClassCastException; the ordering
     * itself comes from compareFields.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareFields((SetSchedulerFeedbackReq) other);
    }

    /**
     * Both fields are primitives, so the copy constructor already yields a fully independent copy.
     */
    @Override
    public TBase deepCopy() {
        return this.copy();
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return this.findField(fieldId);
    }

    /**
     * The generic accessors cast to ReqField, so passing a field enum that belongs to another
     * struct throws ClassCastException.
     */
    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return this.fieldValueOf((ReqField) field);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isFieldSet((ReqField) field);
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        this.assignField((ReqField) field, value);
    }

    /**
     * Returns a new scheme on each call; the scheme keeps no fields of its own.
     */
    private static class ReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public SetSchedulerFeedbackReq.ReqStandardScheme getScheme() {
            return new SetSchedulerFeedbackReq.ReqStandardScheme();
        }
    }

    /**
     * A default instance has both bits clear and both ids at 0. write still emits those zeros,
     * because neither scheme looks at the bits when writing.
     */
    public SetSchedulerFeedbackReq() {
    }

    /**
     * Copies the presence bits along with the values, so the copy reports the same set or unset
     * state as the original.
     */
    public SetSchedulerFeedbackReq(SetSchedulerFeedbackReq other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.schedulerId = other.schedulerId;
        this.classId = other.classId;
    }

    /**
     * Marks both fields present, just as the standard reader would after reading both of them.
     */
    public SetSchedulerFeedbackReq(long schedulerId, long classId) {
        this();
        this.schedulerId = schedulerId;
        this.setSchedulerIdIsSet(true);
        this.classId = classId;
        this.setClassIdIsSet(true);
    }

    public SetSchedulerFeedbackReq copy() {
        return new SetSchedulerFeedbackReq(this);
    }

    /**
     * Returns the object to the default-constructed state: both bits clear and both ids 0.
     */
    @Override
    public void clear() {
        this.setSchedulerIdIsSet(false);
        this.schedulerId = 0L;
        this.setClassIdIsSet(false);
        this.classId = 0L;
    }

    public long getSchedulerId() {
        return this.schedulerId;
    }

    /**
     * Returns this so calls can chain; for example, new
     * SetSchedulerFeedbackReq().setSchedulerId(7).setClassId(9) leaves both bits set.
     */
    public SetSchedulerFeedbackReq setSchedulerId(long schedulerId) {
        this.schedulerId = schedulerId;
        this.setSchedulerIdIsSet(true);
        return this;
    }

    /**
     * Drops only bit 0. The stored value stays, and getSchedulerId, toString, equals and write
     * still see it.
     */
    public void unsetSchedulerId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetSchedulerId() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Sets or clears bit 0 without touching the value. The constructors, the setters and both
     * schemes call it.
     */
    public void setSchedulerIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public long getClassId() {
        return this.classId;
    }

    public SetSchedulerFeedbackReq setClassId(long classId) {
        this.classId = classId;
        this.setClassIdIsSet(true);
        return this;
    }

    /**
     * Like unsetSchedulerId, this drops bit 1 but keeps the old classId value.
     */
    public void unsetClassId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isSetClassId() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setClassIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    /**
     * A null value unsets the field. Any other value must be a Long, or it throws
     * ClassCastException, and it goes through the typed setter, which also sets the bit. A null
     * field throws NullPointerException at the switch.
     */
    public void assignField(SetSchedulerFeedbackReq.ReqField field, Object value) {
        switch (field) {
            case SCHEDULER_ID:
                if (value == null) {
                    this.unsetSchedulerId();
                } else {
                    this.setSchedulerId(((Long) value).longValue());
                }
                break;
            case CLASS_ID:
                if (value == null) {
                    this.unsetClassId();
                } else {
                    this.setClassId(((Long) value).longValue());
                }
        }

    }

    /**
     * Boxes the current value whether or not its bit is set, so an unset field reads as 0. The
     * default branch cannot be reached while ReqField has only these two constants.
     */
    public Object fieldValueOf(SetSchedulerFeedbackReq.ReqField field) {
        switch (field) {
            case SCHEDULER_ID:
                return Long.valueOf(this.getSchedulerId());
            case CLASS_ID:
                return Long.valueOf(this.getClassId());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike fieldValueOf, this method rejects a null field with IllegalArgumentException before
     * the switch runs.
     */
    public boolean isFieldSet(SetSchedulerFeedbackReq.ReqField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SCHEDULER_ID:
                    return this.isSetSchedulerId();
                case CLASS_ID:
                    return this.isSetClassId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SetSchedulerFeedbackReq ? this.isEqualTo((SetSchedulerFeedbackReq) that) : false);
    }

    /**
     * Compares only the two values and ignores the presence bits. After unsetSchedulerId, an
     * instance still equals one that has the bit set and the same ids.
     */
    public boolean isEqualTo(SetSchedulerFeedbackReq that) {
        return that == null ? false : (this == that ? true : true && this.schedulerId == that.schedulerId && this.classId == that.classId);
    }

    /**
     * Builds the list [true, schedulerId, true, classId]. The flags are constant, so the hash
     * depends only on the two values, the same values isEqualTo compares; for example, ids 5 and 9
     * hash as [true, 5L, true, 9L].
     */
    @Override
    public int hashCode() {
        List list = new ArrayList();

        boolean present_schedulerId = true;
        list.add(Boolean.valueOf(present_schedulerId));
        list.add(Long.valueOf(this.schedulerId));

        boolean present_classId = true;
        list.add(Boolean.valueOf(present_classId));
        list.add(Long.valueOf(this.classId));

        return list.hashCode();
    }

    /**
     * When the classes differ, orders by class name. Otherwise it goes field by field in id order:
     * an unset field sorts before a set one, and the values are compared only when both are set.
     * For example, if this has schedulerId 5 set and other has it unset, true is compared against
     * false, so the result is positive before classId is looked at. A null other throws
     * NullPointerException.
     */
    public int compareFields(SetSchedulerFeedbackReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;

            lastComparison = Boolean.valueOf(this.isSetSchedulerId()).compareTo(Boolean.valueOf(other.isSetSchedulerId()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSchedulerId()) {
                    lastComparison = TBaseHelper.compareTo(this.schedulerId, other.schedulerId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetClassId()).compareTo(Boolean.valueOf(other.isSetClassId()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetClassId()) {
                        lastComparison = TBaseHelper.compareTo(this.classId, other.classId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public SetSchedulerFeedbackReq.ReqField findField(int fieldId) {
        return SetSchedulerFeedbackReq.ReqField.findByThriftId(fieldId);
    }

    /**
     * read never clears the bits or values first, so a field that the incoming data lacks keeps
     * whatever it held before; only readObject resets the bits.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The values are written whatever their presence bits say; the chosen scheme decides the
     * layout.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints both values even when they are unset, for example
     * SetSchedulerFeedbackReq(schedulerId:5, classId:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SetSchedulerFeedbackReq(");
        sb.append("schedulerId:");
        sb.append(this.schedulerId);
        sb.append(", ");
        sb.append("classId:");
        sb.append(this.classId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Makes no checks. The required-field test happens only in the standard scheme's read, after
     * the STOP marker.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as Thrift compact-protocol bytes on the object stream.
     * The compact protocol uses the standard scheme, so the field tags apply. A TException is
     * wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Clearing the bits first makes the standard scheme's required-field check reflect only what
     * this stream contains.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Links each field to its wire id and name. findByThriftId backs fieldForId, and findByName
     * accepts the names schedulerId and classId.
     */
    public static enum ReqField implements TFieldIdEnum {
        SCHEDULER_ID((short) 1, "schedulerId"),
        CLASS_ID((short) 2, "classId");

        /**
         * Filled by the enum's static block once the constants exist; looking up an unknown name
         * returns null.
         */
        private static final Map<String, SetSchedulerFeedbackReq.ReqField> BY_NAME = new HashMap();
        private final short thriftId;
        private final String fieldName;

        /**
         * Any id other than 1 or 2 returns null.
         */
        public static SetSchedulerFeedbackReq.ReqField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SCHEDULER_ID;
                case 2:
                    return CLASS_ID;
                default:
                    return null;
            }
        }

        /**
         * For example, id 3 throws IllegalArgumentException with the message Field 3 doesn't
         * exist!
         */
        public static SetSchedulerFeedbackReq.ReqField findByThriftIdOrThrow(int fieldId) {
            SetSchedulerFeedbackReq.ReqField fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static SetSchedulerFeedbackReq.ReqField findByName(String name) {
            return BY_NAME.get(name);
        }

        private ReqField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this.thriftId;
        }

        @Override
        public String getFieldName() {
            return this.fieldName;
        }

        static {
            for (SetSchedulerFeedbackReq.ReqField field : EnumSet.allOf(SetSchedulerFeedbackReq.ReqField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }
    }

    private static class ReqTupleSchemeFactory implements SchemeFactory {
        private ReqTupleSchemeFactory() {
        }

        @Override
        public SetSchedulerFeedbackReq.ReqTupleScheme getScheme() {
            return new SetSchedulerFeedbackReq.ReqTupleScheme();
        }
    }

    private static class ReqStandardScheme extends StandardScheme<SetSchedulerFeedbackReq> {
        private ReqStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SetSchedulerFeedbackReq struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField;
                short fieldId;
                schemeField = iprot.readFieldBegin();
                // Each field header gives a type and an id. Type 0 is the STOP marker that ends
                // the struct, and only then are the required fields checked.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Both ids must have been seen by the time STOP arrives, or a
                    // TProtocolException is thrown. For example, data carrying only field 1 fails
                    // at the classId check.
                    if (!struct.isSetSchedulerId()) {
                        throw new TProtocolException("Required field \'schedulerId\' was not found in serialized data! Struct: " + struct.toString());
                    }

                    if (!struct.isSetClassId()) {
                        throw new TProtocolException("Required field \'classId\' was not found in serialized data! Struct: " + struct.toString());
                    }

                    struct.validate();
                    return;
                }

                fieldId = schemeField.id;
                // Field 1 or 2 is taken only when its type is i64 (10). A wrong type, or any other
                // id, is skipped by its declared type and leaves that field's bit as it was.
                switch (fieldId) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.schedulerId = iprot.readI64();
                            struct.setSchedulerIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.classId = iprot.readI64();
                            struct.setClassIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SetSchedulerFeedbackReq struct) throws TException {
            // validate runs first but checks nothing. Both fields are then always written with
            // their ids, followed by STOP.
            struct.validate();
            oprot.writeStructBegin(SetSchedulerFeedbackReq.STRUCT_DESC);
            oprot.writeFieldBegin(SetSchedulerFeedbackReq.SCHEDULER_ID_FIELD_DESC);
            oprot.writeI64(struct.schedulerId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SetSchedulerFeedbackReq.CLASS_ID_FIELD_DESC);
            oprot.writeI64(struct.classId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ReqTupleScheme extends TupleScheme<SetSchedulerFeedbackReq> {
        private ReqTupleScheme() {
        }

        // Both fields are required, so the tuple form carries no presence bitset.
        @Override
        public void write(TProtocol prot, SetSchedulerFeedbackReq struct) throws TException {
            // The cast means this scheme works only with a TTupleProtocol; any other protocol
            // throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.schedulerId);
            oprot.writeI64(struct.classId);
        }

        @Override
        public void read(TProtocol prot, SetSchedulerFeedbackReq struct) throws TException {
            // Reads the two i64 values in the same order that write emits them and marks both
            // present. There is no STOP marker and no required-field check, so swapping the order
            // in only one of write and read would swap the ids.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.schedulerId = iprot.readI64();
            struct.setSchedulerIdIsSet(true);
            struct.classId = iprot.readI64();
            struct.setClassIdIsSet(true);
        }
    }
}
