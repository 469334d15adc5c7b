/*
 * Models a Thrift struct with one optional 64-bit field, userId, whose presence is tracked apart
 * from its value in bit 0 of bitField. The read and write methods pick a factory from
 * schemeFactories by the protocol's scheme class. The standard scheme writes tagged fields and
 * skips unknown ones. The tuple scheme writes a one-bit presence set followed by the value.
 * Equality, hashing, ordering and toString all check the presence bit first, so an unset userId
 * counts as absent whatever number it holds, and Java serialization reuses the same Thrift
 * encoding over a compact protocol.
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 拉取群实体请求
 */
public class GetGroupListReq implements Serializable, Cloneable, Comparable, TBase {
    private static final int version = 0;
    private static final TStruct StructDesc = new TStruct("GetGroupListReq");
    /**
     * Header written before userId; its id 1 and I64 type must match the case 1 and type check in
     * StandardSchemeImpl.readScheme, or readers skip the value.
     */
    private static final TField USER_ID_DESC = new TField("userId", TType.I64, (short) 1);
    /**
     * Assigning this field directly leaves the presence bit alone, so write omits the value and
     * equals ignores it until setUserId or setIsSet(true) is called.
     */
    public long userId;

    /**
     * Maps Thrift field ids and names to the single field; findByThriftId returns null for an
     * unknown id, while getByThriftId throws IllegalArgumentException.
     */
    public enum Field implements TFieldIdEnum {
        USER_ID((short) 1, "userId");

        /**
         * Filled once by the static block below; findByName returns null for any name other than
         * "userId".
         */
        private static final Map<String, Field> fieldsByName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        public short getThriftFieldId() {
            return this.thriftId;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        public static Field findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return USER_ID;
                default:
                    return null;
            }
        }

        public static Field getByThriftId(int fieldId) {
            Field fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static Field findByName(String name) {
            return (Field) fieldsByName.get(name);
        }

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                fieldsByName.put(field.getFieldName(), field);
            }

        }

        private Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    public GetGroupListReq() {
    }

    public int compareTo(Object other) {
        return this.compareToReq((GetGroupListReq) other);
    }

    public TBase deepCopy() {
        return this.copy();
    }

    public TFieldIdEnum fieldForId(int fieldId) {
        return this.findById(fieldId);
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return this.getField((Field) field);
    }

    public boolean isSet(TFieldIdEnum field) {
        return this.isSetField((Field) field);
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        this.setField((Field) field, value);
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public IScheme getScheme() {
            return this.newScheme();
        }

        public TupleSchemeImpl newScheme() {
            return new TupleSchemeImpl();
        }
    }

    private static class TupleSchemeImpl extends TupleScheme {
        private TupleSchemeImpl() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readScheme(prot, (GetGroupListReq) struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeScheme(prot, (GetGroupListReq) struct);
        }

        /**
         * The layout must mirror readScheme exactly, because tuple encoding carries no field ids
         * or types.
         */
        public void writeScheme(TProtocol prot, GetGroupListReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            final BitSet set = new BitSet();
            if (struct.isSetUserId()) {
                set.set(0);
            }
            // The width of 1 bit must equal the width passed to readBitSet(1); with userId set to
            // 42 the output is the set {0} followed by the I64 value 42, and with userId unset
            // only an empty set is written.
            oprot.writeBitSet(set, 1);
            if (struct.isSetUserId()) {
                oprot.writeI64(struct.userId);
            }
        }

        public void readScheme(TProtocol prot, GetGroupListReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The value is only read when bit 0 arrived set; otherwise the struct keeps whatever
            // userId and flag it already had.
            final BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.userId = iprot.readI64();
                // Marks userId present so later writes and equality checks include it.
                struct.setIsSet(true);
            }
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public IScheme getScheme() {
            return this.newScheme();
        }

        public StandardSchemeImpl newScheme() {
            return new StandardSchemeImpl();
        }
    }

    private static class StandardSchemeImpl extends StandardScheme {
        private StandardSchemeImpl() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readScheme(prot, (GetGroupListReq) struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeScheme(prot, (GetGroupListReq) struct);
        }

        /**
         * Reads field headers until the stop marker. Reading into an existing struct does not
         * clear it first, so a field absent from the stream keeps its prior value and flag.
         */
        public void readScheme(TProtocol iprot, GetGroupListReq struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field list.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // The validate method has an empty body here, so a struct without userId is
                    // accepted.
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // On a wire type other than I64, the value is skipped rather than misread
                        // as a long.
                        if (schemeField.type == 10) {
                            struct.userId = iprot.readI64();
                            struct.setIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input carrying extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void writeScheme(TProtocol oprot, GetGroupListReq struct) throws TException {
            // Validation runs before any bytes are written.
            struct.validate();
            oprot.writeStructBegin(GetGroupListReq.StructDesc);
            // An unset userId is left out entirely, and only the stop marker follows the struct
            // begin.
            if (struct.isSetUserId()) {
                oprot.writeFieldBegin(GetGroupListReq.USER_ID_DESC);
                oprot.writeI64(struct.userId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Keyed by scheme class; read and write look up the entry for the protocol's getScheme()
     * result, and only the standard and tuple classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
    private static final Field[] allFields;
    public static final Map<Field, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether userId is set.
     */
    private byte bitField = 0;

    static {
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
        allFields = new Field[]{Field.USER_ID};
        final Map<Field, FieldMetaData> tmpMap = new EnumMap(Field.class);
        // Registering the metadata lets generic Thrift utilities look up this struct's fields by
        // class.
        tmpMap.put(GetGroupListReq.Field.USER_ID, new FieldMetaData("userId", (byte) 2, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetGroupListReq.class, metaDataMap);
    }

    /**
     * Copies both the presence flag and the primitive value, so the copy shares no state with the
     * source.
     */
    public GetGroupListReq(GetGroupListReq other) {
        this.bitField = other.bitField;
        this.userId = other.userId;
    }

    public GetGroupListReq copy() {
        return new GetGroupListReq(this);
    }

    /**
     * Clears the flag and resets the value to 0.
     */
    public void clear() {
        this.setIsSet(false);
        this.userId = 0L;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public GetGroupListReq setUserId(long userId) {
        this.userId = userId;
        this.setIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the old number stays in userId but is ignored by write, equals and
     * toString.
     */
    public void unsetUserId() {
        this.bitField = EncodingUtils.clearBit(this.bitField, 0);
    }

    public boolean isSetUserId() {
        return EncodingUtils.testBit(this.bitField, 0);
    }

    /**
     * Sets or clears only the presence bit, never the value.
     */
    public void setIsSet(boolean value) {
        this.bitField = EncodingUtils.setBit(this.bitField, 0, value);
    }

    /**
     * A null value unsets userId. Any other value is cast to Long, so passing an Integer throws
     * ClassCastException.
     */
    public void setField(Field field, Object value) {
        switch (field) {
            case USER_ID:
                if (value == null) {
                    this.unsetUserId();
                } else {
                    this.setUserId((Long) value);
                }
                return;
            default:
                break;
        }
    }

    /**
     * Returns the boxed userId even when it is unset, so the result may be 0 or a stale number.
     */
    public Object getField(Field field) {
        switch (field) {
            case USER_ID:
                return this.getUserId();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetField(Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case USER_ID:
                    return this.isSetUserId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that != null && that instanceof GetGroupListReq ? this.isEqualTo((GetGroupListReq) that) : false;
    }

    /**
     * Two unset structs are equal even if they hold 5 and 7. If only one side is set, the result
     * is false. Only when both are set are the numbers compared.
     */
    public boolean isEqualTo(GetGroupListReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_userId = this.isSetUserId();
            boolean that_present_userId = that.isSetUserId();
            if (!this_present_userId && !that_present_userId) {
                return true;
            } else {
                return !this_present_userId || !that_present_userId ? false : this.userId == that.userId;
            }
        }
    }

    /**
     * Hashes the presence flag and, only when it is set, the value, which keeps hashCode
     * consistent with isEqualTo. For example, unset structs holding 5 and 7 both hash the list
     * [false].
     */
    public int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_userId = this.isSetUserId();
        list.add(present_userId);
        if (present_userId) {
            list.add(this.userId);
        }

        return list.hashCode();
    }

    /**
     * Orders first by presence, because false sorts before true, so an unset struct precedes a set
     * one. Two set structs are then ordered numerically, for example 3 before 9, and two unset
     * structs compare as 0.
     */
    public int compareToReq(GetGroupListReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetUserId()).compareTo(other.isSetUserId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetUserId()) {
                    lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public Field findById(int fieldId) {
        return GetGroupListReq.Field.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme according to the protocol's scheme class.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints "GetGroupListReq()" when userId is unset and "GetGroupListReq(userId:42)" when it is
     * set to 42.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GetGroupListReq(");
        if (this.isSetUserId()) {
            sb.append("userId:");
            sb.append(this.userId);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream, and any TException is
     * wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Resets the flags before decoding, so only a userId present in the stream ends up
            // marked set.
            this.bitField = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
