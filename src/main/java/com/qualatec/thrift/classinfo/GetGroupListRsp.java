/*
 * Holds two optional lists of Thrift structs, ClassInfo records and GroupInfo records, and moves
 * them to and from Thrift protocols. A field counts as set exactly when its list reference is
 * non-null, so every isSet, unset, equals, hashCode, compareTo and write path keys off that null
 * check. read and write look up a scheme factory by the protocol's scheme class and hand the work
 * to either the tagged-field standard scheme or the compact tuple scheme. Java serialization is
 * routed through the same write and read using a compact protocol over the object stream.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class GetGroupListRsp implements Serializable, Cloneable, Comparable<GetGroupListRsp>, TBase<GetGroupListRsp, GetGroupListRsp.FieldId> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GetGroupListRsp");

    /**
     * Field header for classList: list type, id 1; the id is what the standard reader switches on,
     * so it must match the case labels in StandardSchemeImpl.read and FieldId.
     */
    private static final TField CLASS_LIST_DESC = new TField("classList", TType.LIST, (short)1);
    private static final TField GROUP_LIST_DESC = new TField("groupList", TType.LIST, (short)2);

    /**
     * Maps a scheme class, as returned by a protocol's getScheme(), to the factory that builds the
     * matching reader/writer; read and write do a plain lookup here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * Null means unset; an empty list is set and is written on the wire with size 0.
     */
    public List<ClassInfo> classList; // optional
    public List<GroupInfo> groupList; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum FieldId implements TFieldIdEnum {
        CLASS_LIST((short)1, "classList"),
        GROUP_LIST((short)2, "groupList");

        /**
         * Filled once in the static block below from every constant, keyed by the name string, for
         * findByName.
         */
        private static final Map<String, FieldId> BY_NAME = new HashMap<String, FieldId>();

        static {
            for (FieldId field : EnumSet.allOf(FieldId.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        /** Find the FieldId constant that matches fieldId, or null if its not found. */
        public static FieldId findByThriftId(int fieldId) {
            // Ids other than 1 and 2 give null, which lets the caller treat them as unknown
            // fields.
            switch(fieldId) {
                case 1: return CLASS_LIST;
                case 2: return GROUP_LIST;
                default: return null;
            }
        }

        /** Find the FieldId constant that matches fieldId, throwing an exception if it is not found. */
        public static FieldId findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException
            // instead of returning null.
            FieldId fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the FieldId constant that matches name, or null if its not found. */
        public static FieldId findByName(String name) {
            return BY_NAME.get(name);
        }

        private final short thriftId;
        private final String fieldName;

        FieldId(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    /**
     * Per-field metadata (name, OPTIONAL requirement, list-of-struct element type), registered
     * globally for this class in the static block.
     */
    public static final Map<FieldId, FieldMetaData> metaDataMap;
    static {
        Map<FieldId, FieldMetaData> tmpMap = new EnumMap<FieldId, FieldMetaData>(FieldId.class);
        tmpMap.put(FieldId.CLASS_LIST, new FieldMetaData("classList", TFieldRequirementType.OPTIONAL, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, ClassInfo.class))));
        tmpMap.put(FieldId.GROUP_LIST, new FieldMetaData("groupList", TFieldRequirementType.OPTIONAL, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, GroupInfo.class))));
        // Wrapped unmodifiable so callers cannot change the shared metadata after registration.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetGroupListRsp.class, metaDataMap);
    }

    public GetGroupListRsp() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetGroupListRsp(GetGroupListRsp other) {
        // Each present list is rebuilt in a new ArrayList with every element passed through its
        // own copy constructor; an unset list stays null in the copy.
        if (other.isSetClassList()) {
            List<ClassInfo> copiedClassList = new ArrayList<ClassInfo>(other.classList.size());
            for (ClassInfo other_element : other.classList) {
                copiedClassList.add(new ClassInfo(other_element));
            }
            this.classList = copiedClassList;
        }
        if (other.isSetGroupList()) {
            List<GroupInfo> copiedGroupList = new ArrayList<GroupInfo>(other.groupList.size());
            for (GroupInfo other_element : other.groupList) {
                copiedGroupList.add(new GroupInfo(other_element));
            }
            this.groupList = copiedGroupList;
        }
    }

    public GetGroupListRsp deepCopy() {
        return new GetGroupListRsp(this);
    }

    public void clear() {
        // Returns both fields to the unset state; nothing else holds state.
        this.classList = null;
        this.groupList = null;
    }

    public int getClassListSize() {
        return (this.classList == null) ? 0 : this.classList.size();
    }

    public Iterator<ClassInfo> classListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before looping.
        return (this.classList == null) ? null : this.classList.iterator();
    }

    public void addToClassList(ClassInfo elem) {
        // Creates the list lazily on first add, which also marks the field as set.
        if (this.classList == null) {
            this.classList = new ArrayList<ClassInfo>();
        }
        this.classList.add(elem);
    }

    public List<ClassInfo> getClassList() {
        return this.classList;
    }

    public GetGroupListRsp setClassList(List<ClassInfo> classList) {
        // Stores the caller's list reference as is; passing null unsets the field.
        this.classList = classList;
        return this;
    }

    public void unsetClassList() {
        this.classList = null;
    }

    /** Returns true if field classList is set (has been assigned a value) and false otherwise */
    public boolean isSetClassList() {
        return this.classList != null;
    }

    public void setClassListIsSet(boolean value) {
        // Only false has an effect (clearing the list); true leaves the field as it is, because
        // set-ness is derived from the reference being non-null.
        if (!value) {
            this.classList = null;
        }
    }

    public int getGroupListSize() {
        return (this.groupList == null) ? 0 : this.groupList.size();
    }

    public Iterator<GroupInfo> groupListIterator() {
        return (this.groupList == null) ? null : this.groupList.iterator();
    }

    public void addToGroupList(GroupInfo elem) {
        // Same lazy creation as addToClassList, which marks groupList as set on the first add.
        if (this.groupList == null) {
            this.groupList = new ArrayList<GroupInfo>();
        }
        this.groupList.add(elem);
    }

    public List<GroupInfo> getGroupList() {
        return this.groupList;
    }

    public GetGroupListRsp setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
        return this;
    }

    public void unsetGroupList() {
        this.groupList = null;
    }

    /** Returns true if field groupList is set (has been assigned a value) and false otherwise */
    public boolean isSetGroupList() {
        return this.groupList != null;
    }

    public void setGroupListIsSet(boolean value) {
        if (!value) {
            this.groupList = null;
        }
    }

    public void setFieldValue(FieldId field, Object value) {
        // Generic setter keyed by FieldId: null unsets the field, anything else is cast unchecked
        // to the list type, so a wrong type surfaces only when elements are used.
        switch (field) {
        case CLASS_LIST:
            if (value == null) {
                unsetClassList();
            } else {
                setClassList((List<ClassInfo>)value);
            }
            break;

        case GROUP_LIST:
            if (value == null) {
                unsetGroupList();
            } else {
                setGroupList((List<GroupInfo>)value);
            }
            break;

        }
    }

    public Object getFieldValue(FieldId field) {
        switch (field) {
        case CLASS_LIST:
            return getClassList();

        case GROUP_LIST:
            return getGroupList();

        }
        // Reached only if the switch falls through, which the two enum constants leave no room
        // for.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(FieldId field) {
        // Null is rejected before the switch, because switching on a null enum would throw a
        // NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CLASS_LIST:
            return isSetClassList();
        case GROUP_LIST:
            return isSetGroupList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GetGroupListRsp)
            return this.equals((GetGroupListRsp)that);
        return false;
    }

    /**
     * Two objects are equal when each field is either unset on both sides or set on both with
     * equal lists; a set empty list is not equal to an unset one.
     */
    public boolean equals(GetGroupListRsp that) {
        if (that == null)
            return false;

        boolean this_present_classList = true && this.isSetClassList();
        boolean that_present_classList = true && that.isSetClassList();
        // The field is compared only if at least one side has it; if exactly one side has it, the
        // objects differ.
        if (this_present_classList || that_present_classList) {
            if (!(this_present_classList && that_present_classList))
                return false;
            if (!this.classList.equals(that.classList))
                return false;
        }

        boolean this_present_groupList = true && this.isSetGroupList();
        boolean that_present_groupList = true && that.isSetGroupList();
        if (this_present_groupList || that_present_groupList) {
            if (!(this_present_groupList && that_present_groupList))
                return false;
            if (!this.groupList.equals(that.groupList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of presence flags followed by present values; for example, with both
        // fields unset the hashed list is [false, false], so unset and set-but-empty lists give
        // different hashes.
        List<Object> list = new ArrayList<Object>();

        boolean present_classList = true && (isSetClassList());
        list.add(present_classList);
        if (present_classList)
            list.add(classList);

        boolean present_groupList = true && (isSetGroupList());
        list.add(present_groupList);
        if (present_groupList)
            list.add(groupList);

        return list.hashCode();
    }

    @Override
    public int compareTo(GetGroupListRsp other) {
        // Objects of different runtime classes are ordered by class name so that compareTo stays
        // consistent across subclasses.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first: an unset field sorts before a set one, since Boolean false
        // compares below true (this set, other unset gives 1).
        lastComparison = Boolean.valueOf(isSetClassList()).compareTo(other.isSetClassList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassList()) {
            // Both lists are set here; their order decides the result, and groupList is consulted
            // only on a tie.
            lastComparison = TBaseHelper.compareTo(this.classList, other.classList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupList()).compareTo(other.isSetGroupList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupList()) {
            lastComparison = TBaseHelper.compareTo(this.groupList, other.groupList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public FieldId fieldForId(int fieldId) {
        return FieldId.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the scheme matching the protocol's scheme class (standard or tuple) and lets it
        // fill this object.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Mirror of read: the same lookup picks the scheme that serializes this object.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, comma-separated; with both unset the output is just the class
        // name and empty parentheses.
        StringBuilder sb = new StringBuilder("GetGroupListRsp(");
        boolean first = true;

        if (isSetClassList()) {
            sb.append("classList:");
            if (this.classList == null) {
                sb.append("null");
            } else {
                sb.append(this.classList);
            }
            first = false;
        }
        if (isSetGroupList()) {
            if (!first) sb.append(", ");
            sb.append("groupList:");
            if (this.groupList == null) {
                sb.append("null");
            } else {
                sb.append(this.groupList);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, since both fields are optional; read and write still call it so the hook
     * stays in place.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the object stream; a TException is
     * wrapped in an IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Restores the fields by reading the compact encoding that writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardSchemeImpl getScheme() {
            return new StandardSchemeImpl();
        }
    }

    private static class StandardSchemeImpl extends StandardScheme<GetGroupListRsp> {

        /**
         * Reads tagged fields until a STOP marker; fields may arrive in any order, and a repeated
         * id replaces the earlier list.
         */
        public void read(TProtocol iprot, GetGroupListRsp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    // A matching id with an unexpected wire type is skipped instead of read, so a
                    // type mismatch is ignored rather than failing.
                    case 1: // CLASS_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList classListHeader = iprot.readListBegin();
                                // The list is pre-sized from the header count, and each element is
                                // a fresh ClassInfo that reads itself from the same protocol.
                                struct.classList = new ArrayList<ClassInfo>(classListHeader.size);
                                for (int i = 0; i < classListHeader.size; ++i)
                                {
                                    ClassInfo elem;
                                    elem = new ClassInfo();
                                    elem.read(iprot);
                                    struct.classList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The non-null list assigned above already marks the field as set;
                            // this call passes true and so changes nothing.
                            struct.setClassListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // GROUP_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList groupListHeader = iprot.readListBegin();
                                struct.groupList = new ArrayList<GroupInfo>(groupListHeader.size);
                                for (int i = 0; i < groupListHeader.size; ++i)
                                {
                                    GroupInfo elem;
                                    elem = new GroupInfo();
                                    elem.read(iprot);
                                    struct.groupList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGroupListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped whole, which lets older readers accept data
                    // carrying extra fields.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the struct end is consumed, so it sees the fully read object.
            struct.validate();
        }

        public void write(TProtocol oprot, GetGroupListRsp struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so the reader sees them as absent and leaves
            // them null.
            if (struct.classList != null) {
                if (struct.isSetClassList()) {
                    oprot.writeFieldBegin(CLASS_LIST_DESC);
                    {
                        // The list header records the element type as STRUCT and the current size,
                        // and the elements follow, each writing itself.
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.classList.size()));
                        for (ClassInfo elem : struct.classList)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.groupList != null) {
                if (struct.isSetGroupList()) {
                    oprot.writeFieldBegin(GROUP_LIST_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.groupList.size()));
                        for (GroupInfo elem : struct.groupList)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the reader's field loop; without it the reader would keep
            // reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeImpl getScheme() {
            return new TupleSchemeImpl();
        }
    }

    /**
     * Tuple encoding: no field ids or types on the wire, just a presence bitset and then the
     * present lists in fixed order, so both sides must share the same field layout.
     */
    private static class TupleSchemeImpl extends TupleScheme<GetGroupListRsp> {

        @Override
        public void write(TProtocol prot, GetGroupListRsp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for classList and bit 1 for groupList; for example, only groupList set
            // gives bits {1}.
            BitSet optionals = new BitSet();
            if (struct.isSetClassList()) {
                optionals.set(0);
            }
            if (struct.isSetGroupList()) {
                optionals.set(1);
            }
            // Writes exactly 2 bits, matching readBitSet(2) in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetClassList()) {
                {
                    // Each present list is written as an i32 count followed by its elements,
                    // classList before groupList, the same order read expects.
                    oprot.writeI32(struct.classList.size());
                    for (ClassInfo elem : struct.classList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetGroupList()) {
                {
                    oprot.writeI32(struct.groupList.size());
                    for (GroupInfo elem : struct.groupList)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, GetGroupListRsp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The 2-bit presence mask decides which lists follow; any list whose bit is clear is
            // left untouched on the struct.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    // The element type is fixed as STRUCT here because the tuple encoding carries
                    // only the count.
                    TList classListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.classList = new ArrayList<ClassInfo>(classListHeader.size);
                    for (int i = 0; i < classListHeader.size; ++i)
                    {
                        ClassInfo elem;
                        elem = new ClassInfo();
                        elem.read(iprot);
                        struct.classList.add(elem);
                    }
                }
                struct.setClassListIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Read after classList, matching the writer's order; reading these out of
                    // order would misparse the stream.
                    TList groupListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.groupList = new ArrayList<GroupInfo>(groupListHeader.size);
                    for (int i = 0; i < groupListHeader.size; ++i)
                    {
                        GroupInfo elem;
                        elem = new GroupInfo();
                        elem.read(iprot);
                        struct.groupList.add(elem);
                    }
                }
                struct.setGroupListIsSet(true);
            }
        }
    }

}
