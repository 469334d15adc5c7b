/*
 * Represents an empty Thrift struct with no fields, readable and writable over any Thrift protocol
 * and through Java serialization. The standard scheme writes only a struct start, STOP and a
 * struct end; when reading, it skips every field it meets until STOP. The tuple scheme writes and
 * reads nothing. Because RspField has no constants, the per-field accessors can only receive null,
 * and all instances compare equal and share one hash.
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

public class SetSchedulerFeedbackRsp implements Serializable, Cloneable, Comparable, TBase {
    private static final TStruct STRUCT_DESC = new TStruct("SetSchedulerFeedbackRsp");
    /**
     * Keyed by the scheme class a protocol reports. Any other class leaves read and write with a
     * null factory, which ends in a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
    /**
     * Empty because RspField has no constants, but it is still registered for this class, so
     * metadata lookups find an empty map.
     */
    public static final Map<RspField, FieldMetaData> META_DATA;

    static {
        SCHEME_FACTORIES = new HashMap();
        SCHEME_FACTORIES.put(StandardScheme.class, new RspStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new RspTupleSchemeFactory());
        Map tmpMap = new EnumMap(RspField.class);
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetSchedulerFeedbackRsp.class, META_DATA);
    }

    /**
     * Casts its argument, so anything other than a SetSchedulerFeedbackRsp throws
     * ClassCastException; two instances of this class always compare as 0.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareFields((SetSchedulerFeedbackRsp) other);
    }

    /**
     * There is no state, so the copy is just a new empty instance.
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
     * Every generic accessor casts to RspField, which has no values, so only null can reach the
     * typed methods below.
     */
    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return this.fieldValueOf((RspField) field);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isFieldSet((RspField) field);
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        this.assignField((RspField) field, value);
    }

    private static class RspStandardSchemeFactory implements SchemeFactory {
        @Override
        public SetSchedulerFeedbackRsp.RspStandardScheme getScheme() {
            return new SetSchedulerFeedbackRsp.RspStandardScheme();
        }
    }

    public SetSchedulerFeedbackRsp() {
    }

    /**
     * The argument is never read, so even null is accepted here.
     */
    public SetSchedulerFeedbackRsp(SetSchedulerFeedbackRsp other) {
    }

    public SetSchedulerFeedbackRsp copy() {
        return new SetSchedulerFeedbackRsp(this);
    }

    @Override
    public void clear() {
    }

    /**
     * There are no cases. A null field throws NullPointerException from ordinal(), and no non-null
     * RspField exists.
     */
    public void assignField(SetSchedulerFeedbackRsp.RspField field, Object value) {
        switch (field.ordinal()) {
        }

    }

    /**
     * Throws IllegalStateException for any constant, and NullPointerException for null.
     */
    public Object fieldValueOf(SetSchedulerFeedbackRsp.RspField field) {
        switch (field.ordinal()) {
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects null with IllegalArgumentException before ordinal() is called.
     */
    public boolean isFieldSet(SetSchedulerFeedbackRsp.RspField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field.ordinal()) {
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SetSchedulerFeedbackRsp ? this.isEqualTo((SetSchedulerFeedbackRsp) that) : false);
    }

    /**
     * Any non-null instance equals any other, since there are no fields that could differ.
     */
    public boolean isEqualTo(SetSchedulerFeedbackRsp that) {
        return that == null ? false : true;
    }

    /**
     * Returns the hash of an empty list, which List defines as 1, so every instance hashes alike,
     * matching isEqualTo.
     */
    @Override
    public int hashCode() {
        ArrayList list = new ArrayList();
        return list.hashCode();
    }

    /**
     * Returns 0 for the same class; a different runtime class is ordered by class name. A null
     * other throws NullPointerException.
     */
    public int compareFields(SetSchedulerFeedbackRsp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            byte lastComparison = 0;
            return lastComparison;
        }
    }

    public SetSchedulerFeedbackRsp.RspField findField(int fieldId) {
        return SetSchedulerFeedbackRsp.RspField.findByThriftId(fieldId);
    }

    /**
     * Delegates to the scheme that matches the protocol. With the standard scheme, incoming fields
     * are read past and dropped.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Always produces SetSchedulerFeedbackRsp().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SetSchedulerFeedbackRsp(");
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization stores this as a compact-protocol struct holding only the STOP marker; a
     * TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Unlike the request, there are no presence bits to reset; reading consumes fields up to STOP
     * and keeps none of them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Has no constants, so BY_NAME stays empty and findByName always returns null. findByThriftId
     * always returns null, and findByThriftIdOrThrow always throws; for id 1 the message is Field
     * 1 doesn't exist!
     */
    public static enum RspField implements TFieldIdEnum {
        ;

        private static final Map<String, SetSchedulerFeedbackRsp.RspField> BY_NAME = new HashMap();
        private final short thriftId;
        private final String fieldName;

        public static SetSchedulerFeedbackRsp.RspField findByThriftId(int fieldId) {
            switch (fieldId) {
                default:
                    return null;
            }
        }

        public static SetSchedulerFeedbackRsp.RspField findByThriftIdOrThrow(int fieldId) {
            SetSchedulerFeedbackRsp.RspField fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static SetSchedulerFeedbackRsp.RspField findByName(String name) {
            return BY_NAME.get(name);
        }

        private RspField(short thriftId, String fieldName) {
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
            for (SetSchedulerFeedbackRsp.RspField field : EnumSet.allOf(SetSchedulerFeedbackRsp.RspField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }
    }

    private static class RspTupleSchemeFactory implements SchemeFactory {
        private RspTupleSchemeFactory() {
        }

        @Override
        public SetSchedulerFeedbackRsp.RspTupleScheme getScheme() {
            return new SetSchedulerFeedbackRsp.RspTupleScheme();
        }
    }

    private static class RspStandardScheme extends StandardScheme<SetSchedulerFeedbackRsp> {
        private RspStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SetSchedulerFeedbackRsp struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField;
                short fieldId;
                schemeField = iprot.readFieldBegin();
                // Type 0 is STOP. validate then runs, but it checks nothing.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                fieldId = schemeField.id;
                // Every field id falls to the default branch and is skipped by its declared type.
                // Data that carries fields, such as two i64 values, still parses, and those values
                // are discarded.
                switch (fieldId) {
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SetSchedulerFeedbackRsp struct) throws TException {
            // Emits just the struct start, STOP and the struct end, so every instance has the same
            // standard encoding.
            struct.validate();
            oprot.writeStructBegin(SetSchedulerFeedbackRsp.STRUCT_DESC);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class RspTupleScheme extends TupleScheme<SetSchedulerFeedbackRsp> {
        private RspTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, SetSchedulerFeedbackRsp struct) throws TException {
            // Writes nothing, so the tuple encoding is zero bytes; the cast only checks that the
            // protocol is a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
        }

        @Override
        public void read(TProtocol prot, SetSchedulerFeedbackRsp struct) throws TException {
            // Reads nothing, which matches the empty write; any bytes that follow are left for the
            // caller.
            TTupleProtocol iprot = (TTupleProtocol) prot;
        }
    }
}
