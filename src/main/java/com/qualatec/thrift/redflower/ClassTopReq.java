/*
 * Thrift struct holding two required 64-bit values, classId and weekIndex, with a one-byte
 * bitfield recording which of them has been assigned. read and write pick a scheme by the
 * protocol's scheme class. The standard scheme writes tagged fields and checks on read that both
 * arrived, while the tuple scheme writes the two bare values in a fixed order. Setters, the copy
 * constructor and clear keep the bitfield in step with the values. The trailing static block
 * registers both schemes and the field metadata.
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

public class ClassTopReq implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Bit positions inside __isset_bitfield: bit 0 tracks classId and bit 1 tracks weekIndex. The
     * accessors below pass these positions as the literals 0 and 1, so the two must stay in step.
     */
    private static final int __CLASSID_ISSET_ID = 0;
    private static final int __WEEKINDEX_ISSET_ID = 1;
    /**
     * Starts at 0, meaning neither field is set. With both set it holds 3 (binary 11), and
     * unsetClassId then drops it to 2.
     */
    private byte __isset_bitfield = 0;
    /**
     * Public, so the schemes assign it directly. Any direct write must be followed by
     * setClassIdIsSet(true), or isSetClassId stays false.
     */
    public long classId;
    private static final TStruct STRUCT_DESC = new TStruct("ClassTopReq");
    /**
     * Wire descriptor: type code 10 is Thrift's I64 and 1 is the field id. The standard reader
     * matches on these same id and type values.
     */
    private static final TField CLASS_ID_FIELD_DESC = new TField("classId", (byte) 10, (short) 1);
    private static final TField WEEK_INDEX_FIELD_DESC = new TField("weekIndex", (byte) 10, (short) 2);
    /**
     * Keyed by the scheme class a protocol reports. It is filled by the static block at the end,
     * which runs after this initializer, so the map already exists.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Read-only view keyed by field, built in the static block and also registered with
     * FieldMetaData.
     */
    public static final Map<ClassTopReqField, FieldMetaData> metaDataMap;
    public long weekIndex;

    /**
     * Pairs each field with its Thrift id and wire name. findByThriftId and findByName translate
     * ids and names back to constants.
     */
    public enum ClassTopReqField implements TFieldIdEnum {
        CLASS_ID((short) 1, "classId"),
        WEEK_INDEX((short) 2, "weekIndex");
        
        /**
         * Filled once in the enum's static block from every constant's name, for example
         * "weekIndex" to WEEK_INDEX. A lookup of an unknown name returns null.
         */
        private static final Map<String, ClassTopReqField> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (ClassTopReqField field : EnumSet.allOf(ClassTopReqField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 or 2, so findByThriftId(3) yields null.
         */
        public static ClassTopReqField findByThriftId(int i) {
            switch (i) {
                case 1:
                    return CLASS_ID;
                case 2:
                    return WEEK_INDEX;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id fails loudly: an id of 3 throws IllegalArgumentException
         * with the message "Field 3 doesn't exist!".
         */
        public static ClassTopReqField findByThriftIdOrThrow(int i) {
            ClassTopReqField findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        public static ClassTopReqField findByName(String str) {
            return (ClassTopReqField) byName.get(str);
        }

        private ClassTopReqField(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    private static class ClassTopReqStandardScheme extends StandardScheme<ClassTopReq> {
        private ClassTopReqStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker, storing each recognised i64 and setting its
         * bit. Afterwards both bits must be set, or a TProtocolException names the missing field,
         * checking classId before weekIndex.
         */
        public void read(TProtocol tProtocol, ClassTopReq classTopReq) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct's field list.
                if (readFieldBegin.type == (byte) 0) {
                    break;
                }
                switch (readFieldBegin.id) {
                    case 1:
                        // A field with the right id but a type other than I64 is skipped and its
                        // bit stays clear, so the required check below then throws for it.
                        if (readFieldBegin.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        // A repeated field id simply overwrites the earlier value.
                        classTopReq.classId = tProtocol.readI64();
                        classTopReq.setClassIdIsSet(true);
                        break;
                    case 2:
                        if (readFieldBegin.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        classTopReq.weekIndex = tProtocol.readI64();
                        classTopReq.setWeekIndexIsSet(true);
                        break;
                    default:
                        // Unknown ids are skipped, so data carrying extra fields still reads.
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
            tProtocol.readStructEnd();
            // The presence bits, not the values, decide this check. A classId of 0 that was on the
            // wire passes, while an absent one fails even though the field also holds 0.
            if (classTopReq.isSetClassId()) {
                if (classTopReq.isSetWeekIndex()) {
                    classTopReq.validate();
                    return;
                }
                throw new TProtocolException("Required field 'weekIndex' was not found in serialized data! Struct: " + classTopReq.toString());
            }
            throw new TProtocolException("Required field 'classId' was not found in serialized data! Struct: " + classTopReq.toString());
        }

        public void write(TProtocol tProtocol, ClassTopReq classTopReq) throws TException {
            // validate performs no checks, so both fields are written whatever their bits say. An
            // unset field goes out as its current value, which is 0 after construction or clear.
            classTopReq.validate();
            tProtocol.writeStructBegin(ClassTopReq.STRUCT_DESC);
            tProtocol.writeFieldBegin(ClassTopReq.CLASS_ID_FIELD_DESC);
            tProtocol.writeI64(classTopReq.classId);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(ClassTopReq.WEEK_INDEX_FIELD_DESC);
            tProtocol.writeI64(classTopReq.weekIndex);
            tProtocol.writeFieldEnd();
            // The stop marker is what ends the reader's loop.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    private static class ClassTopReqStandardSchemeFactory implements SchemeFactory {
        private ClassTopReqStandardSchemeFactory() {
        }

        public ClassTopReqStandardScheme getScheme() {
            return new ClassTopReqStandardScheme();
        }
    }

    /**
     * Sends the two values with no headers, ids or presence bits. Writer and reader must therefore
     * use the same field order and both expect exactly these two fields.
     */
    private static class ClassTopReqTupleScheme extends TupleScheme<ClassTopReq> {
        private ClassTopReqTupleScheme() {
        }

        public void write(TProtocol tProtocol, ClassTopReq classTopReq) throws TException {
            // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            tTupleProtocol.writeI64(classTopReq.classId);
            tTupleProtocol.writeI64(classTopReq.weekIndex);
        }

        /**
         * Reads classId then weekIndex, matching write, and marks both set, since the tuple form
         * always carries both.
         */
        public void read(TProtocol tProtocol, ClassTopReq classTopReq) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            classTopReq.classId = tTupleProtocol.readI64();
            classTopReq.setClassIdIsSet(true);
            classTopReq.weekIndex = tTupleProtocol.readI64();
            classTopReq.setWeekIndexIsSet(true);
        }
    }

    private static class ClassTopReqTupleSchemeFactory implements SchemeFactory {
        private ClassTopReqTupleSchemeFactory() {
        }

        public ClassTopReqTupleScheme getScheme() {
            return new ClassTopReqTupleScheme();
        }
    }

    /**
     * Untyped Comparable entry point: a non-ClassTopReq argument throws ClassCastException from
     * the cast.
     */
    public int compareTo(Object obj) {
        return compareTo((ClassTopReq) obj);
    }

    /**
     * Returns a new instance built by the copy constructor. Both fields are primitives, so nothing
     * is shared with the source.
     */
    public TBase deepCopy() {
        return copy();
    }

    /**
     * These TBase bridge methods cast the generic field id to ClassTopReqField, so passing another
     * enum's constant throws ClassCastException.
     */
    public TFieldIdEnum fieldForId(int i) {
        return findByThriftId(i);
    }

    public Object getFieldValue(TFieldIdEnum tFieldIdEnum) {
        return getFieldValueOf((ClassTopReqField) tFieldIdEnum);
    }

    public boolean isSet(TFieldIdEnum tFieldIdEnum) {
        return isSetField((ClassTopReqField) tFieldIdEnum);
    }

    public void setFieldValue(TFieldIdEnum tFieldIdEnum, Object obj) {
        setFieldValueOf((ClassTopReqField) tFieldIdEnum, obj);
    }

    public ClassTopReq() {
    }

    /**
     * Sets both values and marks both present, so the instance satisfies the standard read's
     * required-field checks after a round trip.
     */
    public ClassTopReq(long j, long j2) {
        this();
        this.classId = j;
        setClassIdIsSet(true);
        this.weekIndex = j2;
        setWeekIndexIsSet(true);
    }

    /**
     * Copies the bitfield as well as the values, so the presence state carries over exactly.
     */
    public ClassTopReq(ClassTopReq classTopReq) {
        this.__isset_bitfield = classTopReq.__isset_bitfield;
        this.classId = classTopReq.classId;
        this.weekIndex = classTopReq.weekIndex;
    }

    public ClassTopReq copy() {
        return new ClassTopReq(this);
    }

    /**
     * Clears both bits and zeros both values, returning the instance to its freshly constructed
     * state.
     */
    public void clear() {
        setClassIdIsSet(false);
        this.classId = 0;
        setWeekIndexIsSet(false);
        this.weekIndex = 0;
    }

    public long getClassId() {
        return this.classId;
    }

    public ClassTopReq setClassId(long j) {
        this.classId = j;
        setClassIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit: the stored value remains, and getClassId still returns it.
     */
    public void unsetClassId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetClassId() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * setBit with true sets bit 0 and with false clears it, leaving bit 1 unchanged.
     */
    public void setClassIdIsSet(boolean z) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, z);
    }

    public long getWeekIndex() {
        return this.weekIndex;
    }

    public ClassTopReq setWeekIndex(long j) {
        this.weekIndex = j;
        setWeekIndexIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only, and weekIndex keeps its value.
     */
    public void unsetWeekIndex() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isSetWeekIndex() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setWeekIndexIsSet(boolean z) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, z);
    }

    /**
     * A null value unsets the field. Any other value must be a Long, or the cast throws
     * ClassCastException, and a null field argument makes the switch throw NullPointerException.
     */
    public void setFieldValueOf(ClassTopReqField classTopReqField, Object obj) {
        switch (classTopReqField) {
            case CLASS_ID:
                if (obj == null) {
                    unsetClassId();
                    return;
                } else {
                    setClassId(((Long) obj).longValue());
                    return;
                }
            case WEEK_INDEX:
                if (obj == null) {
                    unsetWeekIndex();
                    return;
                } else {
                    setWeekIndex(((Long) obj).longValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the boxed value even when the field is unset, for example Long 0 after clear. Use
     * isSetField to tell the two cases apart.
     */
    public Object getFieldValueOf(ClassTopReqField classTopReqField) {
        switch (classTopReqField) {
            case CLASS_ID:
                return Long.valueOf(getClassId());
            case WEEK_INDEX:
                return Long.valueOf(getWeekIndex());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSetField(ClassTopReqField classTopReqField) {
        if (classTopReqField != null) {
            switch (classTopReqField) {
                case CLASS_ID:
                    return isSetClassId();
                case WEEK_INDEX:
                    return isSetWeekIndex();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ClassTopReq)) {
            return false;
        }
        return equalsTo((ClassTopReq) obj);
    }

    /**
     * Compares only the two values, not the presence bits, so an unset field equals a set field
     * holding the same number.
     */
    public boolean equalsTo(ClassTopReq classTopReq) {
        if (classTopReq != null && this.classId == classTopReq.classId && this.weekIndex == classTopReq.weekIndex) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the list [true, classId, true, weekIndex]; for classId 5 and weekIndex 2 that is the
     * List hash of [true, 5, true, 2]. The constant true entries keep presence out of the hash,
     * consistent with equalsTo.
     */
    public int hashCode() {
        List list = new ArrayList<>();
        list.add(Boolean.valueOf(true));
        list.add(Long.valueOf(this.classId));
        list.add(Boolean.valueOf(true));
        list.add(Long.valueOf(this.weekIndex));
        return list.hashCode();
    }

    /**
     * When the classes differ, orders by class name. Otherwise compares field by field, first by
     * presence, where unset sorts before set because false compares below true, then by value. For
     * example, an instance with classId unset compared against one with it set returns a negative
     * number before any value is read.
     */
    public int compareTo(ClassTopReq classTopReq) {
        if (getClass().equals(classTopReq.getClass())) {
            int compareTo = Boolean.valueOf(isSetClassId()).compareTo(Boolean.valueOf(classTopReq.isSetClassId()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetClassId()) {
                // Values are compared only when both sides are set, because a presence mismatch
                // has already returned above.
                compareTo = TBaseHelper.compareTo(this.classId, classTopReq.classId);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetWeekIndex()).compareTo(Boolean.valueOf(classTopReq.isSetWeekIndex()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetWeekIndex()) {
                compareTo = TBaseHelper.compareTo(this.weekIndex, classTopReq.weekIndex);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            return 0;
        } else {
            return getClass().getName().compareTo(classTopReq.getClass().getName());
        }
    }

    public ClassTopReqField findByThriftId(int i) {
        return ClassTopReqField.findByThriftId(i);
    }

    /**
     * Uses the scheme factory registered for the protocol's scheme class; only StandardScheme and
     * TupleScheme are registered. For any other class, get returns null and the call throws
     * NullPointerException.
     */
    public void read(TProtocol tProtocol) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
    }

    public void write(TProtocol tProtocol) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
    }

    /**
     * Prints both values regardless of their presence bits.
     */
    public String toString() {
        return "ClassTopReq(classId:" + this.classId + ", weekIndex:" + this.weekIndex + ")";
    }

    /**
     * No checks are made here; the standard read enforces the required fields itself after
     * parsing.
     */
    public void validate() throws TException {
    }

    /**
     * Writes this struct in the compact protocol straight onto the object stream, wrapping any
     * TException in an IOException.
     */
    private void writeToObjectStream(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readFromObjectStream(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Clears the presence bits first, so only fields found in the stream count as set.
            this.__isset_bitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per scheme class, which read and write look up by the protocol's
        // scheme.
        SCHEME_FACTORIES.put(StandardScheme.class, new ClassTopReqStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ClassTopReqTupleSchemeFactory());
        Map enumMap = new EnumMap(ClassTopReqField.class);
        // Requirement type 1 is Thrift's REQUIRED and value type 10 is I64, matching the field
        // descriptors above.
        enumMap.put(ClassTopReqField.CLASS_ID, new FieldMetaData("classId", (byte) 1, new FieldValueMetaData((byte) 10)));
        enumMap.put(ClassTopReqField.WEEK_INDEX, new FieldMetaData("weekIndex", (byte) 1, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Publishes the metadata under ClassTopReq.class in FieldMetaData's global registry.
        FieldMetaData.addStructMetaDataMap(ClassTopReq.class, metaDataMap);
    }
}
