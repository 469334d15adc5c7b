/*
 * Defines a Thrift struct that holds a required user record, a required boolean flag, a required
 * list of long values and an optional int id, with accessors, equality, ordering and Thrift
 * serialization. Presence of the two object fields is tracked by null. The two primitive fields
 * keep their presence in a shared bitfield, which the setters, clear, the copy constructor and
 * both readers update. read and write pick one of two schemes by the protocol's scheme class. The
 * standard scheme writes tagged fields and skips unknown ones, while the tuple scheme writes the
 * required fields in a fixed order and a one-bit mask for the optional id. The standard scheme
 * calls validate before writing and after reading.
 */
package com.qualatec.thrift.checkin;

import com.qualatec.thrift.account.UserBaseInfo;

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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets Thrift protocols and helpers such as TBaseHelper handle this struct
 * generically through read, write, deepCopy and the Field enum.
 */
public class SignTeacherState implements Serializable, Cloneable, Comparable<SignTeacherState>, TBase<SignTeacherState, SignTeacherState.Field> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SignTeacherState");

    /**
     * Each descriptor carries the wire name, type and id. The ids 1 to 4 must stay in step with
     * Field, findByThriftId and the case labels in the standard reader, or values would land in
     * the wrong field or be skipped.
     */
    private static final TField USER_FIELD_DESC = new TField("user", TType.STRUCT, (short)1);
    private static final TField IS_PRESENTED_FIELD_DESC = new TField("isPresented", TType.BOOL, (short)2);
    private static final TField SIGN_TIMES_FIELD_DESC = new TField("signTimes", TType.LIST, (short)3);
    private static final TField CONFIG_ID_FIELD_DESC = new TField("configId", TType.I32, (short)4);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer;
     * read and write look it up, so only StandardScheme and TupleScheme resolve.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new SignTeacherStateStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SignTeacherStateTupleSchemeFactory());
    }

    /**
     * Null means unset; this field has no isset bit.
     */
    public UserBaseInfo user; // required
    public boolean isPresented; // required
    /**
     * Null means unset; an empty list counts as set and passes validate.
     */
    public List<Long> signTimes; // required
    /**
     * Presence is kept in bit 1 of __isset_bitfield, not inferred from zero, so a set value of 0
     * is still written.
     */
    public int configId; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum Field implements TFieldIdEnum {
        USER((short)1, "user"),
        IS_PRESENTED((short)2, "isPresented"),
        SIGN_TIMES((short)3, "signTimes"),
        CONFIG_ID((short)4, "configId");

        /**
         * Filled once from every constant by the static block below. Keys are the wire names, not
         * the Java constant names.
         */
        private static final Map<String, Field> byName = new HashMap<String, Field>();

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the Field constant that matches fieldId, or null if its not found.
         */
        public static Field findByThriftId(int fieldId) {
            // Ids outside 1 to 4, including negative ones, fall to the default and yield null.
            switch(fieldId) {
                case 1: // USER
                    return USER;
                case 2: // IS_PRESENTED
                    return IS_PRESENTED;
                case 3: // SIGN_TIMES
                    return SIGN_TIMES;
                case 4: // CONFIG_ID
                    return CONFIG_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the Field constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static Field findByThriftIdOrThrow(int fieldId) {
            // Same lookup, for callers that treat an unknown id as an error rather than as a field
            // to skip.
            Field fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the Field constant that matches name, or null if its not found.
         */
        public static Field findByName(String name) {
            // Exact, case-sensitive match: "isPresented" finds IS_PRESENTED but "IS_PRESENTED"
            // returns null.
            return byName.get(name);
        }

        private final short thriftId;
        private final String fieldName;

        Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

    // isset id assignments
    private static final int __ISPRESENTED_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield: isPresented uses bit 0 (declared just above) and
     * configId uses bit 1.
     */
    private static final int __CONFIGID_ISSET_ID = 1;
    /**
     * Presence flags for the two primitive fields, since a boolean or int cannot be null to mark
     * absence.
     */
    private byte __isset_bitfield = 0;
    private static final Field optionals[] = {Field.CONFIG_ID};
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in Field declaration order. The map is wrapped read-only and
        // registered with FieldMetaData so Thrift code can look up this struct's field
        // requirements by class.
        Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
        tmpMap.put(Field.USER, new FieldMetaData("user", TFieldRequirementType.REQUIRED,
                new StructMetaData(TType.STRUCT, UserBaseInfo.class)));
        tmpMap.put(Field.IS_PRESENTED, new FieldMetaData("isPresented", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(Field.SIGN_TIMES, new FieldMetaData("signTimes", TFieldRequirementType.REQUIRED,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I64))));
        tmpMap.put(Field.CONFIG_ID, new FieldMetaData("configId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SignTeacherState.class, metaDataMap);
    }

    /**
     * Leaves every field unset: references null and both isset bits clear.
     */
    public SignTeacherState() {
    }

    /**
     * Sets the three required fields and raises isPresented's bit so isSetIsPresented reports
     * true; configId stays unset.
     */
    public SignTeacherState(
            UserBaseInfo user,
            boolean isPresented,
            List<Long> signTimes)
    {
        this();
        this.user = user;
        this.isPresented = isPresented;
        setIsPresentedIsSet(true);
        this.signTimes = signTimes;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SignTeacherState(SignTeacherState other) {
        // Copying the bitfield carries over both primitive presence flags, so an unset configId
        // stays unset in the copy even though its value is copied below.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetUser()) {
            // A separate UserBaseInfo instance is built from the source rather than sharing the
            // reference.
            this.user = new UserBaseInfo(other.user);
        }
        this.isPresented = other.isPresented;
        if (other.isSetSignTimes()) {
            // A new list, so adding to or removing from one object's signTimes does not affect the
            // other; the Long elements are immutable, so sharing them is harmless.
            List<Long> copiedSignTimes = new ArrayList<Long>(other.signTimes);
            this.signTimes = copiedSignTimes;
        }
        // Primitive values are copied whether or not their bits are set; the bits copied above
        // decide whether they count.
        this.configId = other.configId;
    }

    /**
     * Delegates to the copy constructor, so the result shares neither the user instance nor the
     * list with this object.
     */
    public SignTeacherState deepCopy() {
        return new SignTeacherState(this);
    }

    @Override
    public void clear() {
        // Returns the object to the no-arg constructor's state. Each primitive has its bit cleared
        // and its value zeroed, so an old value does not come back if the bit is later set without
        // a new value.
        this.user = null;
        setIsPresentedIsSet(false);
        this.isPresented = false;
        this.signTimes = null;
        setConfigIdIsSet(false);
        this.configId = 0;
    }

    public UserBaseInfo getUser() {
        return this.user;
    }

    /**
     * Passing null here has the same effect as unsetUser.
     */
    public SignTeacherState setUser(UserBaseInfo user) {
        this.user = user;
        return this;
    }

    public void unsetUser() {
        this.user = null;
    }

    /** Returns true if field user is set (has been assigned a value) and false otherwise */
    public boolean isSetUser() {
        return this.user != null;
    }

    /**
     * Only false has an effect, and it drops the user. True cannot mark a null user as present,
     * because presence is the reference itself.
     */
    public void setUserIsSet(boolean value) {
        if (!value) {
            this.user = null;
        }
    }

    public boolean isPresented() {
        return this.isPresented;
    }

    /**
     * Raises bit 0 as well, so even setIsPresented(false) marks the field present.
     */
    public SignTeacherState setIsPresented(boolean isPresented) {
        this.isPresented = isPresented;
        setIsPresentedIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored boolean keeps its value, and equalsState, hashCode,
     * toString and both writers still use it.
     */
    public void unsetIsPresented() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISPRESENTED_ISSET_ID);
    }

    /** Returns true if field isPresented is set (has been assigned a value) and false otherwise */
    public boolean isSetIsPresented() {
        return EncodingUtils.testBit(__isset_bitfield, __ISPRESENTED_ISSET_ID);
    }

    public void setIsPresentedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISPRESENTED_ISSET_ID, value);
    }

    /**
     * Returns 0 for an unset list and for an empty one alike; isSetSignTimes tells the two apart.
     */
    public int getSignTimesSize() {
        return (this.signTimes == null) ? 0 : this.signTimes.size();
    }

    /**
     * Unlike getSignTimesSize, returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<Long> getSignTimesIterator() {
        return (this.signTimes == null) ? null : this.signTimes.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field also makes it set.
     */
    public void addToSignTimes(long elem) {
        if (this.signTimes == null) {
            this.signTimes = new ArrayList<Long>();
        }
        this.signTimes.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes through it change this struct.
     */
    public List<Long> getSignTimes() {
        return this.signTimes;
    }

    /**
     * Stores the caller's list reference; null unsets the field.
     */
    public SignTeacherState setSignTimes(List<Long> signTimes) {
        this.signTimes = signTimes;
        return this;
    }

    public void unsetSignTimes() {
        this.signTimes = null;
    }

    /** Returns true if field signTimes is set (has been assigned a value) and false otherwise */
    public boolean isSetSignTimes() {
        return this.signTimes != null;
    }

    /**
     * As with setUserIsSet, only false acts.
     */
    public void setSignTimesIsSet(boolean value) {
        if (!value) {
            this.signTimes = null;
        }
    }

    public int getConfigId() {
        return this.configId;
    }

    /**
     * Raises bit 1, which is what makes both writers emit configId.
     */
    public SignTeacherState setConfigId(int configId) {
        this.configId = configId;
        setConfigIdIsSet(true);
        return this;
    }

    /**
     * getConfigId still returns the old value, but equality, hashing, ordering, toString and both
     * writers now ignore it.
     */
    public void unsetConfigId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFIGID_ISSET_ID);
    }

    /** Returns true if field configId is set (has been assigned a value) and false otherwise */
    public boolean isSetConfigId() {
        return EncodingUtils.testBit(__isset_bitfield, __CONFIGID_ISSET_ID);
    }

    public void setConfigIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIGID_ISSET_ID, value);
    }

    /**
     * Null unsets the field and anything else is cast, so a value of the wrong type throws
     * ClassCastException. For example, setFieldValue(Field.CONFIG_ID, 7) unboxes 7 and raises bit
     * 1.
     */
    public void setFieldValue(Field field, Object value) {
        switch (field) {
            case USER:
                if (value == null) {
                    unsetUser();
                } else {
                    setUser((UserBaseInfo)value);
                }
                break;

            case IS_PRESENTED:
                if (value == null) {
                    unsetIsPresented();
                } else {
                    setIsPresented((Boolean)value);
                }
                break;

            case SIGN_TIMES:
                if (value == null) {
                    unsetSignTimes();
                } else {
                    setSignTimes((List<Long>)value);
                }
                break;

            case CONFIG_ID:
                if (value == null) {
                    unsetConfigId();
                } else {
                    setConfigId((Integer)value);
                }
                break;

        }
    }

    /**
     * Primitive fields come back boxed and are returned even when their bit is clear, so an unset
     * configId yields Integer 0. A null field throws NullPointerException at the switch.
     */
    public Object getFieldValue(Field field) {
        switch (field) {
            case USER:
                return getUser();

            case IS_PRESENTED:
                return isPresented();

            case SIGN_TIMES:
                return getSignTimes();

            case CONFIG_ID:
                return getConfigId();

        }
        // Reached only by a Field constant that none of the cases above handle.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(Field field) {
        // Null is rejected explicitly here, unlike in getFieldValue and setFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case USER:
                return isSetUser();
            case IS_PRESENTED:
                return isSetIsPresented();
            case SIGN_TIMES:
                return isSetSignTimes();
            case CONFIG_ID:
                return isSetConfigId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // A subclass instance passes the instanceof test and is compared field by field.
        if (that == null)
            return false;
        if (that instanceof SignTeacherState)
            return this.equalsState((SignTeacherState)that);
        return false;
    }

    /**
     * Walks the fields in id order and returns false at the first difference. A field set on only
     * one side is a difference; fields unset on both sides are ignored.
     */
    public boolean equalsState(SignTeacherState that) {
        if (that == null)
            return false;

        boolean this_present_user = true && this.isSetUser();
        boolean that_present_user = true && that.isSetUser();
        if (this_present_user || that_present_user) {
            if (!(this_present_user && that_present_user))
                return false;
            // User structs are compared with UserBaseInfo's isEqualTo rather than equals.
            if (!this.user.isEqualTo(that.user))
                return false;
        }

        // Both flags are fixed at true, so isPresented is always compared by value, whatever its
        // isset bit says.
        boolean this_present_isPresented = true;
        boolean that_present_isPresented = true;
        if (this_present_isPresented || that_present_isPresented) {
            if (!(this_present_isPresented && that_present_isPresented))
                return false;
            if (this.isPresented != that.isPresented)
                return false;
        }

        boolean this_present_signTimes = true && this.isSetSignTimes();
        boolean that_present_signTimes = true && that.isSetSignTimes();
        if (this_present_signTimes || that_present_signTimes) {
            if (!(this_present_signTimes && that_present_signTimes))
                return false;
            // List equality, so order and duplicates matter: [5, 7] differs from [7, 5].
            if (!this.signTimes.equals(that.signTimes))
                return false;
        }

        boolean this_present_configId = true && this.isSetConfigId();
        boolean that_present_configId = true && that.isSetConfigId();
        if (this_present_configId || that_present_configId) {
            if (!(this_present_configId && that_present_configId))
                return false;
            if (this.configId != that.configId)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of presence flags, each followed by the value when present, and hashes it
        // with List.hashCode. With user and signTimes unset, isPresented true and configId unset,
        // the list is [false, true, true, false, false].
        List<Object> list = new ArrayList<Object>();

        boolean present_user = true && (isSetUser());
        list.add(present_user);
        if (present_user)
            list.add(user);

        boolean present_isPresented = true;
        list.add(present_isPresented);
        if (present_isPresented)
            list.add(isPresented);

        boolean present_signTimes = true && (isSetSignTimes());
        list.add(present_signTimes);
        if (present_signTimes)
            list.add(signTimes);

        boolean present_configId = true && (isSetConfigId());
        list.add(present_configId);
        if (present_configId)
            list.add(configId);

        return list.hashCode();
    }

    @Override
    public int compareTo(SignTeacherState other) {
        // Objects of different runtime classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, an unset field sorts before a set one, because Boolean false
        // compares below true. This object without a user against another with one gives -1 before
        // any values are examined.
        lastComparison = Boolean.valueOf(isSetUser()).compareTo(other.isSetUser());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUser()) {
            lastComparison = TBaseHelper.compareTo(this.user, other.user);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here isPresented is ordered by its isset bit first, and its value is compared only when
        // this side's bit is set.
        lastComparison = Boolean.valueOf(isSetIsPresented()).compareTo(other.isSetIsPresented());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPresented()) {
            lastComparison = TBaseHelper.compareTo(this.isPresented, other.isPresented);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSignTimes()).compareTo(other.isSetSignTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignTimes()) {
            // TBaseHelper compares lists by size first, then element by element, so [9] sorts
            // before [1, 2].
            lastComparison = TBaseHelper.compareTo(this.signTimes, other.signTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigId()).compareTo(other.isSetConfigId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigId()) {
            lastComparison = TBaseHelper.compareTo(this.configId, other.configId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for unknown ids, like Field.findByThriftId.
     */
    public Field fieldForId(int fieldId) {
        return Field.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol names its scheme class, and the map supplies a new scheme object for it. A
        // class missing from schemes makes get return null, and the call then throws
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, into the chosen scheme's write.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Always prints user, isPresented and signTimes, with "null" for null references, and adds
        // configId only when its bit is set. Example: SignTeacherState(user:null,
        // isPresented:false, signTimes:[3]).
        StringBuilder sb = new StringBuilder("SignTeacherState(");
        boolean first = true;

        sb.append("user:");
        if (this.user == null) {
            sb.append("null");
        } else {
            sb.append(this.user);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isPresented:");
        sb.append(this.isPresented);
        first = false;
        if (!first) sb.append(", ");
        sb.append("signTimes:");
        if (this.signTimes == null) {
            sb.append("null");
        } else {
            sb.append(this.signTimes);
        }
        first = false;
        // first is already false here, so the separator is always added before configId.
        if (isSetConfigId()) {
            if (!first) sb.append(", ");
            sb.append("configId:");
            sb.append(this.configId);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the two reference fields, since a primitive boolean cannot be absent; the
     * standard reader checks isPresented through its isset bit before calling this. Thrown
     * messages include the toString output.
     */
    public void validate() throws TException {
        // check for required fields
        if (user == null) {
            throw new TProtocolException("Required field 'user' was not present! Struct: " + toString());
        }
        if (signTimes == null) {
            throw new TProtocolException("Required field 'signTimes' was not present! Struct: " + toString());
        }
        // check for sub-struct validity
        if (user != null) {
            // Recurses, so a required field missing inside the user struct also fails here.
            user.validate();
        }
    }

    private void writeCompact(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // reset the isset flags before reading
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new standard scheme object on each call.
     */
    private static class SignTeacherStateStandardSchemeFactory implements SchemeFactory {
        public SignTeacherStateStandardScheme getScheme() {
            return new SignTeacherStateStandardScheme();
        }
    }

    private static class SignTeacherStateStandardScheme extends StandardScheme<SignTeacherState> {

        /**
         * Reads tagged fields in any order until a STOP marker. A known id with an unexpected wire
         * type, or an unknown id, is skipped rather than rejected. Fields absent from the input
         * keep the values and isset bits this object held before.
         */
        public void read(TProtocol iprot, SignTeacherState struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // USER
                        if (schemeField.type == TType.STRUCT) {
                            struct.user = new UserBaseInfo();
                            struct.user.read(iprot);
                            struct.setUserIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // IS_PRESENTED
                        if (schemeField.type == TType.BOOL) {
                            struct.isPresented = iprot.readBool();
                            struct.setIsPresentedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SIGN_TIMES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Presizes the list with the element count from the list header.
                                struct.signTimes = new ArrayList<Long>(list.size);
                                long element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = iprot.readI64();
                                    struct.signTimes.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSignTimesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CONFIG_ID
                        if (schemeField.type == TType.I32) {
                            struct.configId = iprot.readI32();
                            struct.setConfigIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // The boolean's presence is visible only through its isset bit, so it is checked here;
            // validate then covers user and signTimes.
            if (!struct.isSetIsPresented()) {
                throw new TProtocolException("Required field 'isPresented' was not found in serialized data! Struct: " + struct.toString());
            }

            // check for required fields of primitive type, which can't be checked in the validate method
            struct.validate();
        }

        /**
         * Validates first, so a missing user or signTimes throws before anything is written.
         */
        public void write(TProtocol oprot, SignTeacherState struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.user != null) {
                oprot.writeFieldBegin(USER_FIELD_DESC);
                struct.user.write(oprot);
                oprot.writeFieldEnd();
            }
            // isPresented is written every time, whatever its bit.
            oprot.writeFieldBegin(IS_PRESENTED_FIELD_DESC);
            oprot.writeBool(struct.isPresented);
            oprot.writeFieldEnd();
            if (struct.signTimes != null) {
                oprot.writeFieldBegin(SIGN_TIMES_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.I64, struct.signTimes.size()));
                    for (long signTime : struct.signTimes)
                    {
                        oprot.writeI64(signTime);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // configId is written only when bit 1 is set, so an unset id is absent from the output
            // rather than written as 0.
            if (struct.isSetConfigId()) {
                oprot.writeFieldBegin(CONFIG_ID_FIELD_DESC);
                oprot.writeI32(struct.configId);
                oprot.writeFieldEnd();
            }
            // STOP ends the field sequence that the reader's loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SignTeacherStateTupleSchemeFactory implements SchemeFactory {
        public SignTeacherStateTupleScheme getScheme() {
            return new SignTeacherStateTupleScheme();
        }
    }

    /**
     * Layout with no field headers: user, isPresented, and the signTimes count and values always
     * appear in that order. They are followed by a one-bit mask, then configId only if the mask
     * bit is set. Reader and writer must agree on this order exactly.
     */
    private static class SignTeacherStateTupleScheme extends TupleScheme<SignTeacherState> {

        @Override
        public void write(TProtocol prot, SignTeacherState struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            struct.user.write(oprot);
            oprot.writeBool(struct.isPresented);
            {
                oprot.writeI32(struct.signTimes.size());
                for (long signTime : struct.signTimes)
                {
                    oprot.writeI64(signTime);
                }
            }
            // Bit 0 stands for configId, the only optional field. With configId set to 12 the mask
            // is 1 and the int 12 follows; otherwise the mask is 0 and nothing follows.
            BitSet optionals = new BitSet();
            if (struct.isSetConfigId()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetConfigId()) {
                oprot.writeI32(struct.configId);
            }
        }

        @Override
        public void read(TProtocol prot, SignTeacherState struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.user = new UserBaseInfo();
            struct.user.read(iprot);
            struct.setUserIsSet(true);
            struct.isPresented = iprot.readBool();
            struct.setIsPresentedIsSet(true);
            {
                // The count comes straight from the stream as an i32, not from a list header as in
                // the standard reader.
                TList list = new TList(TType.I64, iprot.readI32());
                struct.signTimes = new ArrayList<Long>(list.size);
                long element;
                for (int i = 0; i < list.size; ++i)
                {
                    element = iprot.readI64();
                    struct.signTimes.add(element);
                }
            }
            struct.setSignTimesIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.configId = iprot.readI32();
                struct.setConfigIdIsSet(true);
            }
        }
    }

}
