/*
 * Carries a required list of ClassInfo values as an Apache Thrift struct and moves it to and from
 * a TProtocol. Here presence simply means classList is non-null, so unsetClassList, clear and
 * setClassListIsSet(false) all null the list. validate requires the list, and both standard-scheme
 * read and write call it. So a response missing classList can neither be written nor read back
 * that way without a TProtocolException. The tuple scheme instead writes a bare element count and
 * then each element, relying on the list always being present.
 */
package com.qualatec.thrift.classinfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

@SuppressWarnings({"rawtypes", "unchecked"})
public class GetClassListRsp implements Serializable, Cloneable, Comparable, TBase {
    private static final TStruct structDesc = new TStruct("GetClassListRsp");
    // Field header for classList: type code 15 is Thrift's list, field id 1.
    private static final TField classListFieldDesc = new TField("classList", (byte) 15, (short) 1);
    // Scheme-class-to-factory map used by read and write; holds exactly the standard and tuple
    // entries set in the static block.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<Field, FieldMetaData> metaDataMap;
    // Public; null means unset. A list passed to the constructor or setter is stored as the same
    // reference.
    public List<ClassInfo> classList;

    // Maps Thrift field ids and names to the single field, CLASS_LIST.
    public enum Field implements TFieldIdEnum {
        CLASS_LIST((short) 1, "classList");
        
        /**
         * Filled from every constant when the enum initialises; backs findByName.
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
         * Only id 1 resolves; other ids give null so callers can skip them.
         */
        public static Field findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CLASS_LIST;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException where findByThriftId would return null.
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
        schemes.put(StandardScheme.class, new GetClassListRspStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GetClassListRspTupleSchemeFactory());
        Map<Field, FieldMetaData> tmpMap = new EnumMap<>(Field.class);
        // Requirement type 1 marks classList required; its value is a list (15) of structs (12) of
        // type ClassInfo.
        tmpMap.put(Field.CLASS_LIST, new FieldMetaData("classList", (byte) 1, new ListMetaData((byte) 15, new StructMetaData((byte) 12, ClassInfo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetClassListRsp.class, metaDataMap);
    }

    public GetClassListRsp() {
    }

    // Keeps the given list reference directly, so later changes to that list show through this
    // response.
    public GetClassListRsp(List<ClassInfo> classList) {
        this();
        this.classList = classList;
    }

    // Builds a new ArrayList sized to the source and fills it with new ClassInfo(element) for each
    // entry, so the copy's list is a separate object. An unset source leaves classList null.
    public GetClassListRsp(GetClassListRsp other) {
        if (other.isSetClassList()) {
            List<ClassInfo> __this__classList = new ArrayList<>(other.classList.size());
            for (ClassInfo other_element : other.classList) {
                __this__classList.add(new ClassInfo(other_element));
            }
            this.classList = __this__classList;
        }
    }

    public GetClassListRsp copy() {
        return new GetClassListRsp(this);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        // After clear, validate fails, so a standard-scheme write throws until a list is set
        // again.
        this.classList = null;
    }

    // Returns 0 both for an unset list and for an empty one.
    public int sizeOfClassList() {
        if (this.classList == null) {
            return 0;
        }
        return this.classList.size();
    }

    // Returns null, not an empty iterator, when classList is unset, so callers must check before
    // iterating.
    public Iterator<ClassInfo> classListIterator() {
        if (this.classList == null) {
            return null;
        }
        return this.classList.iterator();
    }

    // Creates an empty ArrayList on first use, so adding to an unset response makes it set with
    // one element.
    public void addToClassList(ClassInfo elem) {
        if (this.classList == null) {
            this.classList = new ArrayList();
        }
        this.classList.add(elem);
    }

    public List<ClassInfo> getClassList() {
        return this.classList;
    }

    public GetClassListRsp setClassList(List<ClassInfo> classList) {
        this.classList = classList;
        return this;
    }

    public void unsetClassList() {
        this.classList = null;
    }

    public boolean isSetClassList() {
        return this.classList != null;
    }

    // Presence is the list being non-null, so true changes nothing and false drops the list.
    public void setClassListIsSet(boolean value) {
        if (!value) {
            this.classList = null;
        }
    }

    // Generic setter: null unsets; any other value is cast to List without checking its element
    // type.
    public void setField(Field field, Object value) {
        switch (field) {
            case CLASS_LIST:
                if (value == null) {
                    unsetClassList();
                    return;
                } else {
                    setClassList((List) value);
                    return;
                }
            default:
                return;
        }
    }

    // Returns the list itself, or null when unset.
    public Object getField(Field field) {
        switch (field) {
            case CLASS_LIST:
                return getClassList();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetField(Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CLASS_LIST:
                return isSetClassList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof GetClassListRsp)) {
            return false;
        }
        return matches((GetClassListRsp) that);
    }

    // Matches when both lists are null, or both are non-null and equal by List.equals (same size,
    // elements equal in order). A null list never matches an empty one.
    public boolean matches(GetClassListRsp that) {
        if (that == null) {
            return false;
        }
        boolean this_present_classList = isSetClassList();
        boolean that_present_classList = that.isSetClassList();
        if ((this_present_classList || that_present_classList) && (!this_present_classList || !that_present_classList || !this.classList.equals(that.classList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes [false] for an unset list and [true, list] otherwise, so responses that match
        // hash alike.
        List<Object> list = new ArrayList<>();
        boolean present_classList = isSetClassList();
        list.add(Boolean.valueOf(present_classList));
        if (present_classList) {
            list.add(this.classList);
        }
        return list.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        return compareReq((GetClassListRsp) other);
    }

    // Orders by class name when runtime classes differ, then unset before set, then by
    // TBaseHelper's list comparison; two unset responses compare as 0.
    public int compareReq(GetClassListRsp other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetClassList()).compareTo(Boolean.valueOf(other.isSetClassList()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetClassList() || (lastComparison = TBaseHelper.compareTo(this.classList, other.classList)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public Field fieldById(int fieldId) {
        return Field.findByThriftId(fieldId);
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        // Chooses the scheme registered for the protocol's scheme class and reads into this
        // object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Always prints the field, showing classList:null when unset.
        StringBuilder sb = new StringBuilder("GetClassListRsp(");
        sb.append("classList:");
        if (this.classList == null) {
            sb.append("null");
        } else {
            sb.append(this.classList);
        }
        sb.append(")");
        return sb.toString();
    }

    // Throws TProtocolException including this struct's text when classList is null; an empty list
    // passes.
    public void validate() throws TException {
        if (this.classList == null) {
            throw new TProtocolException("Required field 'classList' was not present! Struct: " + toString());
        }
    }

    // Writes through the compact protocol, which uses the standard scheme, so validate runs and a
    // null list surfaces as an IOException.
    private void writeCompact(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Reads through the compact protocol, wrapping TException in IOException; input lacking field
    // 1 fails validation here.
    private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class GetClassListRspStandardSchemeFactory implements SchemeFactory {
        GetClassListRspStandardSchemeFactory() {
        }

        public GetClassListRspStandardScheme createScheme() {
            return new GetClassListRspStandardScheme();
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public IScheme getScheme() {
            return createScheme();
        }
    }

    private static class GetClassListRspStandardScheme extends StandardScheme<GetClassListRsp> {
        private GetClassListRspStandardScheme() {
        }

        /**
         * Reads field headers until stop (type 0). Field 1 with list type 15 is read element by
         * element, anything else is skipped, and validate then rejects input that never supplied
         * field 1.
         */
        public void read(TProtocol iprot, GetClassListRsp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                } else {
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type != 15) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            } else {
                                TList _list0 = iprot.readListBegin();
                                // Pre-sizes the list from the header count, then reads exactly
                                // that many ClassInfo values, each by its own read on the same
                                // protocol.
                                struct.classList = new ArrayList<>(_list0.size);
                                int _i1 = 0;
                                while (_i1 < _list0.size) {
                                    ClassInfo _elem2 = new ClassInfo();
                                    _elem2.read(iprot);
                                    struct.classList.add(_elem2);
                                    _i1++;
                                }
                                iprot.readListEnd();
                                struct.setClassListIsSet(true);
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
         * Validates before writing anything, so a null list throws before any bytes go out.
         */
        public void write(TProtocol oprot, GetClassListRsp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GetClassListRsp.structDesc);
            if (struct.classList != null) {
                oprot.writeFieldBegin(GetClassListRsp.classListFieldDesc);
                // List header: element type 12 (struct) and the element count, which tells the
                // reader how many ClassInfo values follow.
                oprot.writeListBegin(new TList((byte) 12, struct.classList.size()));
                for (ClassInfo _iter0 : struct.classList) {
                    _iter0.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GetClassListRspTupleSchemeFactory implements SchemeFactory {
        GetClassListRspTupleSchemeFactory() {
        }

        public GetClassListRspTupleScheme createScheme() {
            return new GetClassListRspTupleScheme();
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public IScheme getScheme() {
            return createScheme();
        }
    }

    private static class GetClassListRspTupleScheme extends TupleScheme<GetClassListRsp> {
        private GetClassListRspTupleScheme() {
        }

        /**
         * Writes no presence bits because classList is required: just the i32 count, then each
         * element in order. It expects classList to be non-null.
         */
        public void write(TProtocol iprot, GetClassListRsp struct) throws TException {
            TProtocol oprot = (TTupleProtocol) iprot;
            oprot.writeI32(struct.classList.size());
            for (ClassInfo _iter0 : struct.classList) {
                _iter0.write(oprot);
            }
        }

        public void read(TProtocol prot, GetClassListRsp struct) throws TException {
            TProtocol iprot = (TTupleProtocol) prot;
            // Reads the count written by write and rebuilds the list with that many ClassInfo
            // values; no validate call follows, since the list is always created here.
            TList _list0 = new TList((byte) 12, iprot.readI32());
            struct.classList = new ArrayList<>(_list0.size);
            int _i1 = 0;
            while (_i1 < _list0.size) {
                ClassInfo _elem2 = new ClassInfo();
                _elem2.read(iprot);
                struct.classList.add(_elem2);
                _i1++;
            }
            struct.setClassListIsSet(true);
        }
    }
}
