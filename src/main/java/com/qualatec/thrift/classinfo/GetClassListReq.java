/*
 * Holds a single optional 64-bit classId as an Apache Thrift struct and moves it to and from a
 * TProtocol. Whether classId is present is tracked in bit 0 of __isset_bitfield, apart from its
 * value. So an unset field and one set to 0 differ in equality, hashing, ordering, printing and on
 * the wire. read and write pick a scheme from the static schemes map by the protocol's scheme
 * class. The standard scheme writes tagged field headers ending in a stop marker, while the tuple
 * scheme writes a one-bit presence set followed by the value.
 */
package com.qualatec.thrift.classinfo;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GetClassListReq implements Serializable, Cloneable, Comparable, TBase {
    private static final TStruct structDesc = new TStruct("GetClassListReq");
    // Field header for classId: type code 10 is Thrift's i64 and 1 is the field id, the same id
    // the standard read loop matches on.
    private static final TField classIdFieldDesc = new TField("classId", (byte) 10, (short) 1);
    // Maps each scheme class to the factory whose scheme read and write use; filled once in the
    // static block with exactly the standard and tuple entries.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    // Read-only per-field metadata keyed by Field, also registered with FieldMetaData under this
    // class so generic Thrift code can find it.
    public static final Map<Field, FieldMetaData> metaDataMap;
    // Bit index of classId's presence flag within __isset_bitfield.
    private static final int __CLASSID_ISSET_ID = 0;
    // Public and assignable directly, but direct assignment leaves the presence bit unchanged;
    // setClassId updates both.
    public long classId;
    // bit 0 records whether classId has been set
    private byte __isset_bitfield;
    // Every Field constant (one entry), filled in the static block.
    private static final Field[] allFields;

    // Maps Thrift field ids and names to the struct's single field, CLASS_ID.
    public enum Field implements TFieldIdEnum {
        CLASS_ID((short) 1, "classId");
        
        /**
         * Name-to-field index filled once when the enum class initialises; backs findByName.
         */
        private static final Map<String, Field> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1, which lets callers skip unknown fields.
         */
        public static Field findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CLASS_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 2 raises IllegalArgumentException instead of
         * returning null.
         */
        public static Field findByThriftIdOrThrow(int fieldId) {
            Field fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static Field findByName(String name) {
            return byName.get(name);
        }

        Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this.thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this.fieldName;
        }
    }

    @Override // org.apache.thrift.TBase
    public TBase deepCopy() {
        return copy();
    }

    @Override // org.apache.thrift.TBase
    public TFieldIdEnum fieldForId(int fieldId) {
        return fieldById(fieldId);
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(TFieldIdEnum field) {
        return isSetField((Field) field);
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(TFieldIdEnum field) {
        return getField((Field) field);
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(TFieldIdEnum field, Object value) {
        setField((Field) field, value);
    }

    static {
        // One factory per scheme, so read and write can dispatch on protocol.getScheme().
        schemes.put(StandardScheme.class, new GetClassListReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GetClassListReqTupleSchemeFactory());
        Field[] fieldArr = new Field[1];
        fieldArr[0] = Field.CLASS_ID;
        allFields = fieldArr;
        Map<Field, FieldMetaData> tmpMap = new EnumMap<>(Field.class);
        // Requirement type 2 marks classId optional, and value type 10 marks it i64.
        tmpMap.put(Field.CLASS_ID, new FieldMetaData("classId", (byte) 2, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetClassListReq.class, metaDataMap);
    }

    public GetClassListReq() {
        this.__isset_bitfield = (byte) 0;
    }

    // Copies both value and presence bit, so a copy of an unset request stays unset even if
    // classId holds a number.
    public GetClassListReq(GetClassListReq other) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = other.__isset_bitfield;
        this.classId = other.classId;
    }

    public GetClassListReq copy() {
        return new GetClassListReq(this);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        // Clearing the bit and zeroing the value together makes a cleared object equal to a
        // freshly constructed one.
        setClassIdIsSet(false);
        this.classId = 0;
    }

    public long getClassId() {
        return this.classId;
    }

    // Stores the value and marks it present; returns this so calls can be chained.
    public GetClassListReq setClassId(long classId) {
        this.classId = classId;
        setClassIdIsSet(true);
        return this;
    }

    // Only clears the presence bit; the old number stays in classId but is ignored by equals,
    // hashCode, compareTo, toString and write.
    public void unsetClassId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetClassId() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setClassIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    // Generic setter: null unsets classId, and any other value must be a Long or the cast throws
    // ClassCastException.
    public void setField(Field field, Object value) {
        switch (field) {
            case CLASS_ID:
                if (value == null) {
                    unsetClassId();
                    return;
                } else {
                    setClassId(((Long) value).longValue());
                    return;
                }
            default:
                return;
        }
    }

    // Returns the boxed value whether or not it is set, so an unset field reads as its stored
    // number, 0 after clear.
    public Object getField(Field field) {
        switch (field) {
            case CLASS_ID:
                return Long.valueOf(getClassId());
            default:
                throw new IllegalStateException();
        }
    }

    // A null field is rejected with IllegalArgumentException before the switch.
    public boolean isSetField(Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CLASS_ID:
                return isSetClassId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof GetClassListReq)) {
            return false;
        }
        return matches((GetClassListReq) that);
    }

    // Two requests match when neither has classId set, or both have it set to the same number;
    // unset versus set-to-0 does not match.
    public boolean matches(GetClassListReq that) {
        if (that == null) {
            return false;
        }
        boolean this_present_classId = isSetClassId();
        boolean that_present_classId = that.isSetClassId();
        if ((this_present_classId || that_present_classId) && (!this_present_classId || !that_present_classId || this.classId != that.classId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the presence flag and, only when present, the value: unset hashes [false],
        // classId 7 hashes [true, 7L], consistent with matches.
        List<Object> list = new ArrayList<>();
        boolean present_classId = isSetClassId();
        list.add(Boolean.valueOf(present_classId));
        if (present_classId) {
            list.add(Long.valueOf(this.classId));
        }
        return list.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        return compareReq((GetClassListReq) other);
    }

    // Orders by class name when runtime classes differ, then unset before set (false sorts before
    // true), then numerically by classId; two unset requests compare as 0.
    public int compareReq(GetClassListReq other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetClassId()).compareTo(Boolean.valueOf(other.isSetClassId()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetClassId() || (lastComparison = TBaseHelper.compareTo(this.classId, other.classId)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public Field fieldById(int fieldId) {
        return Field.findByThriftId(fieldId);
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        // Looks up the factory for the protocol's scheme class and reads into this object; fields
        // absent from the input keep their current state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetClassListReq(");
        if (isSetClassId()) {
            sb.append("classId:");
            sb.append(this.classId);
        }
        sb.append(")");
        return sb.toString();
    }

    // No checks, since the only field is optional.
    public void validate() throws TException {
    }

    // Writes this object through the compact protocol over the stream, wrapping TException in
    // IOException.
    private void writeCompact(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Resets presence first because read only ever sets the bit, so input without classId
            // leaves it unset.
            this.__isset_bitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static class GetClassListReqStandardSchemeFactory implements SchemeFactory {
        GetClassListReqStandardSchemeFactory() {
        }

        public GetClassListReqStandardScheme createScheme() {
            return new GetClassListReqStandardScheme();
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public IScheme getScheme() {
            return createScheme();
        }
    }

    private static class GetClassListReqStandardScheme extends StandardScheme<GetClassListReq> {
        private GetClassListReqStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker (type 0). classId is stored only when id 1
         * arrives with type 10; anything else is skipped, so unknown or mistyped fields are
         * dropped without error.
         */
        public void read(TProtocol iprot, GetClassListReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                } else {
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type != 10) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            } else {
                                struct.classId = iprot.readI64();
                                struct.setClassIdIsSet(true);
                                break;
                            }
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                }
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes the classId field only when present, then the stop marker that ends the struct.
         */
        public void write(TProtocol oprot, GetClassListReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GetClassListReq.structDesc);
            if (struct.isSetClassId()) {
                oprot.writeFieldBegin(GetClassListReq.classIdFieldDesc);
                oprot.writeI64(struct.classId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GetClassListReqTupleSchemeFactory implements SchemeFactory {
        GetClassListReqTupleSchemeFactory() {
        }

        public GetClassListReqTupleScheme createScheme() {
            return new GetClassListReqTupleScheme();
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public IScheme getScheme() {
            return createScheme();
        }
    }

    private static class GetClassListReqTupleScheme extends TupleScheme<GetClassListReq> {
        private GetClassListReqTupleScheme() {
        }

        /**
         * Writes a one-bit set whose bit 0 is classId's presence, then the i64 only when that bit
         * is set; read must consume the same bit count in the same order.
         */
        public void write(TProtocol iprot, GetClassListReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) iprot;
            BitSet optionals = new BitSet();
            if (struct.isSetClassId()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetClassId()) {
                oprot.writeI64(struct.classId);
            }
        }

        public void read(TProtocol prot, GetClassListReq struct) throws TException {
            // Reads the one-bit presence set written by write; when bit 0 is clear nothing more is
            // read and classId keeps its state.
            BitSet incoming = ((TTupleProtocol) prot).readBitSet(1);
            if (incoming.get(0)) {
                struct.classId = prot.readI64();
                struct.setClassIdIsSet(true);
            }
        }
    }
}
