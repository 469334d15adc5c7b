/*
 * Represents a Thrift response struct with no fields, so any two instances of the same class are
 * equal, hash alike and compare as 0. read and write pick a scheme from the static schemes map by
 * the protocol's scheme class. The standard scheme writes only the struct frame and a stop marker,
 * and on reading it skips every field it meets; the tuple scheme reads and writes nothing. Java
 * serialization goes through the same write and read using the compact protocol. The Fields enum
 * has no constants, so lookups by id or by name find nothing.
 */
package com.qualatec.thrift.cookbook;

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

public class UpdateSchoolFoodRsp implements Serializable, Cloneable, Comparable, TBase {
    private static final TStruct STRUCT_DESC = new TStruct("UpdateSchoolFoodRsp");
    /**
     * Maps a scheme class to its factory; it is filled in the static block and consulted by read
     * and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new RspStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RspTupleSchemeFactory());
        // The metadata map stays empty because no fields are declared, but it is still registered
        // so generic Thrift code finds an entry for this class.
        Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateSchoolFoodRsp.class, metaDataMap);
    }

    /**
     * Casts without a check, so passing another type throws ClassCastException.
     */
    public int compareTo(Object other) {
        return compareWith((UpdateSchoolFoodRsp) other);
    }

    public TBase deepCopy() {
        return copy();
    }

    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return getField((Fields) field);
    }

    public boolean isSet(TFieldIdEnum field) {
        return isSetField((Fields) field);
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        setField((Fields) field, value);
    }

    public UpdateSchoolFoodRsp() {
    }

    /**
     * There is nothing to copy, so copy and deepCopy each return a new empty instance.
     */
    public UpdateSchoolFoodRsp(UpdateSchoolFoodRsp other) {
    }

    public UpdateSchoolFoodRsp copy() {
        return new UpdateSchoolFoodRsp(this);
    }

    public void clear() {
    }

    /**
     * Fields has no constants, so the only value that can reach this switch is null, and switching
     * on null throws NullPointerException; no call can set anything.
     */
    public void setField(Fields field, Object value) {
        switch (field) {
        }
    }

    /**
     * Every call ends in an exception, because no Fields value exists that could match.
     */
    public Object getField(Fields field) {
        switch (field) {
        }
        throw new IllegalStateException();
    }

    /**
     * The null check fires before the switch, and null is the only possible argument, so every
     * call throws IllegalArgumentException.
     */
    public boolean isSetField(Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof UpdateSchoolFoodRsp)) {
            return isEqualTo((UpdateSchoolFoodRsp) that);
        }
        return false;
    }

    /**
     * Any non-null instance is equal, because there is no state to compare.
     */
    public boolean isEqualTo(UpdateSchoolFoodRsp that) {
        if (that == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash of an empty list, the same constant for every instance, which keeps it
     * consistent with isEqualTo.
     */
    public int hashCode() {
        List<Object> list = new ArrayList();

        return list.hashCode();
    }

    /**
     * Different runtime classes are ordered by class name; otherwise the result is 0, since there
     * are no fields to compare. A null other throws NullPointerException at getClass.
     */
    public int compareWith(UpdateSchoolFoodRsp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        return 0;
    }

    public Fields findByThriftId(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot)
            throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateSchoolFoodRsp(");

        sb.append(")");
        return sb.toString();
    }

    /**
     * Nothing is required, so validation always passes.
     */
    public void validate()
            throws TException {
    }

    /**
     * Java serialization writes through the compact protocol and produces only the empty struct,
     * wrapping any TException in IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the empty struct back with the same compact protocol; any fields present in the stream
     * are skipped by the standard scheme.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class RspStandardSchemeFactory implements SchemeFactory {
        public UpdateSchoolFoodRsp.RspStandardScheme getScheme() {
            return new UpdateSchoolFoodRsp.RspStandardScheme();
        }
    }

    private static class RspStandardScheme extends StandardScheme<UpdateSchoolFoodRsp> {
        /**
         * Consumes and skips every field up to the stop marker (type 0), so a stream carrying
         * fields this class does not declare still reads without error.
         */
        public void read(TProtocol iprot, UpdateSchoolFoodRsp struct)
                throws TException {
            TField schemeField = null;
            iprot.readStructBegin();
            for (; ; ) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        public void write(TProtocol oprot, UpdateSchoolFoodRsp struct)
                throws TException {
            struct.validate();

            // Writes only the struct frame and the stop marker, which is exactly what the standard
            // reader above expects.
            oprot.writeStructBegin(UpdateSchoolFoodRsp.STRUCT_DESC);

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class RspTupleSchemeFactory implements SchemeFactory {
        public UpdateSchoolFoodRsp.RspTupleScheme getScheme() {
            return new UpdateSchoolFoodRsp.RspTupleScheme();
        }
    }

    private static class RspTupleScheme extends TupleScheme<UpdateSchoolFoodRsp> {
        /**
         * The tuple encoding of a fieldless struct writes no bytes, but the cast still requires a
         * TTupleProtocol and throws ClassCastException for any other protocol.
         */
        public void write(TProtocol prot, UpdateSchoolFoodRsp struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
        }

        /**
         * Reads nothing, matching the empty tuple write; it also casts, so it needs a
         * TTupleProtocol.
         */
        public void read(TProtocol prot, UpdateSchoolFoodRsp struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
        }
    }

    /**
     * Empty enum: byName stays empty, findByName returns null for every name, findByThriftId
     * returns null for every id, and findByThriftIdOrThrow always throws IllegalArgumentException.
     */
    public static enum Fields implements TFieldIdEnum {
        ;

        private static final Map<String, Fields> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            }
            return null;
        }

        public static Fields findByThriftIdOrThrow(int fieldId) {
            Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static Fields findByName(String name) {
            return byName.get(name);
        }

        private Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this.thriftId;
        }

        public String getFieldName() {
            return this.fieldName;
        }
    }
}
