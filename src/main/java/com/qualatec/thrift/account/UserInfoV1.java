/*
 * Holds an account user record (a nested UserBaseInfo, school name and id, and optional class
 * names, family id and family name) and moves it to and from Thrift protocols. Reads and writes
 * look up a static map from scheme class to factory. The standard scheme writes tagged fields and
 * skips unknown or mistyped ones on input. The tuple scheme writes the three required values by
 * position, then a three-bit mask saying which optionals follow. Reference fields count as set
 * when non-null, while the two longs keep their set state in a bit field that equality, hashing,
 * ordering, copying and both schemes consult; Java serialization is routed through the compact
 * protocol.
 */
package com.qualatec.thrift.account;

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
import org.apache.thrift.meta_data.StructMetaData;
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

/**
 * Implements TBase so Thrift protocols can read and write it in place, and Comparable so instances
 * order field by field in id order.
 */
public class UserInfoV1 implements Serializable, Cloneable, Comparable<UserInfoV1>, TBase<UserInfoV1, UserInfoV1.Field> {
    private static final TStruct STRUCT_DESC = new TStruct("UserInfoV1");

    /**
     * Each descriptor gives a field's wire name, Thrift type code (12 struct, 11 string, 10 i64)
     * and id; the ids 1 to 6 must match the cases in the standard reader and in
     * Field.findByThriftId.
     */
    private static final TField USER_FIELD_DESC = new TField("user", (byte)12, (short)1);
    private static final TField SCHOOL_NAME_FIELD_DESC = new TField("schoolName", (byte)11, (short)2);
    private static final TField SCHOOL_ID_FIELD_DESC = new TField("schoolId", (byte)10, (short)3);
    private static final TField CLASS_NAMES_FIELD_DESC = new TField("classNames", (byte)11, (short)4);
    private static final TField FAMILY_ID_FIELD_DESC = new TField("familyId", (byte)10, (short)5);
    private static final TField FAMILY_NAME_FIELD_DESC = new TField("familyName", (byte)11, (short)6);

    /**
     * Keyed by the class a protocol returns from getScheme(); read and write look up here, so a
     * protocol reporting any scheme other than the two registered below makes get return null and
     * the call fail.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    public UserBaseInfo user; // required
    public String schoolName; // required
    /**
     * Primitive, so it can never be null; whether it was assigned is tracked by bit
     * __SCHOOLID_ISSET_ID of __isset_bitfield.
     */
    public long schoolId; // required
    public String classNames; // optional
    /**
     * Like schoolId, its set state lives in __isset_bitfield, here at bit __FAMILYID_ISSET_ID.
     */
    public long familyId; // optional
    public String familyName; // optional

    /**
     * Unmodifiable EnumMap from each Field to its name, requirement (1 required, 2 optional) and
     * value type, filled once in the static block below.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;

    static {
        // Both factories must be in place before any read or write, which the static initializer
        // guarantees.
        schemes.put(StandardScheme.class, new StandardUserInfoSchemeFactory());
        schemes.put(TupleScheme.class, new TupleUserInfoSchemeFactory());
    }

    private static final int __SCHOOLID_ISSET_ID = 0;
    private static final int __FAMILYID_ISSET_ID = 1;
    /**
     * Bit 0 set means schoolId was assigned and bit 1 means familyId was; for example, after only
     * setFamilyId the byte is 2, and after both setters it is 3.
     */
    private byte __isset_bitfield = 0;
    /**
     * Lists the optional fields in the same order as bits 0, 1 and 2 of the tuple scheme's mask.
     */
    private static final Field optionals[] = {Field.CLASS_NAMES, Field.FAMILY_ID, Field.FAMILY_NAME};

    static {
        Map<Field, FieldMetaData> tmpMetaDataMap = new EnumMap<Field, FieldMetaData>(Field.class);
        tmpMetaDataMap.put(Field.USER, new FieldMetaData("user", (byte)1,
                new StructMetaData((byte)12, UserBaseInfo.class)));
        tmpMetaDataMap.put(Field.SCHOOL_NAME, new FieldMetaData("schoolName", (byte)1,
                new FieldValueMetaData((byte)11)));
        tmpMetaDataMap.put(Field.SCHOOL_ID, new FieldMetaData("schoolId", (byte)1,
                new FieldValueMetaData((byte)10)));
        tmpMetaDataMap.put(Field.CLASS_NAMES, new FieldMetaData("classNames", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMetaDataMap.put(Field.FAMILY_ID, new FieldMetaData("familyId", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMetaDataMap.put(Field.FAMILY_NAME, new FieldMetaData("familyName", (byte)2,
                new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        // Registers the map under this class with FieldMetaData so code holding only the class can
        // look the fields up.
        FieldMetaData.addStructMetaDataMap(UserInfoV1.class, metaDataMap);
    }

    /**
     * Leaves every reference null and both flags clear, so a fresh instance fails validate until
     * user and schoolName are set.
     */
    public UserInfoV1() {
    }

    /**
     * Sets the three required fields; schoolId's flag must be marked explicitly because a
     * primitive has no null to test.
     */
    public UserInfoV1(
            UserBaseInfo user,
            String schoolName,
            long schoolId)
    {
        this();
        this.user = user;
        this.schoolName = schoolName;
        this.schoolId = schoolId;
        setSchoolIdIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public UserInfoV1(UserInfoV1 other) {
        // The bit field is copied first so both longs keep their set state; their values are then
        // copied unconditionally, since primitives need no null guard.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetUser()) {
            // The nested struct is duplicated through its own copy constructor instead of sharing
            // the reference; the Strings are immutable and so are shared.
            this.user = new UserBaseInfo(other.user);
        }
        if (other.isSetSchoolName()) {
            this.schoolName = other.schoolName;
        }
        this.schoolId = other.schoolId;
        if (other.isSetClassNames()) {
            this.classNames = other.classNames;
        }
        this.familyId = other.familyId;
        if (other.isSetFamilyName()) {
            this.familyName = other.familyName;
        }
    }

    /**
     * Same result as the copy constructor; changes to the copy's user do not reach this object's
     * user.
     */
    public UserInfoV1 deepCopy() {
        return new UserInfoV1(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state the no-argument constructor gives: references null, both
        // flags cleared and both longs zeroed.
        this.user = null;
        this.schoolName = null;
        setSchoolIdIsSet(false);
        this.schoolId = 0;
        this.classNames = null;
        setFamilyIdIsSet(false);
        this.familyId = 0;
        this.familyName = null;
    }

    public UserBaseInfo getUser() {
        return this.user;
    }

    /**
     * Returns the same reference as getUser.
     */
    public UserBaseInfo getUserInfo() {
        return this.user;
    }

    /**
     * Returns this so setters can be chained; passing null leaves user unset, because set state
     * for a reference is simply being non-null.
     */
    public UserInfoV1 setUser(UserBaseInfo user) {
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
     * Only false has an effect, nulling the field; true does nothing, since a reference becomes
     * set only by assigning a value.
     */
    public void setUserIsSet(boolean value) {
        if (!value) {
            this.user = null;
        }
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public UserInfoV1 setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        return this;
    }

    public void unsetSchoolName() {
        this.schoolName = null;
    }

    /** Returns true if field schoolName is set (has been assigned a value) and false otherwise */
    public boolean isSetSchoolName() {
        return this.schoolName != null;
    }

    /**
     * As with setUserIsSet, true is a no-op and false clears the value.
     */
    public void setSchoolNameIsSet(boolean value) {
        if (!value) {
            this.schoolName = null;
        }
    }

    public long getSchoolId() {
        return this.schoolId;
    }

    /**
     * Going through this setter marks the flag; assigning the public field directly leaves the
     * flag as it was, so isSetSchoolId and compareTo would not see the new value.
     */
    public UserInfoV1 setSchoolId(long schoolId) {
        this.schoolId = schoolId;
        setSchoolIdIsSet(true);
        return this;
    }

    public void unsetSchoolId() {
        // Clears only the flag; the stored number stays, and equals, hashCode, toString and both
        // writers still use it.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SCHOOLID_ISSET_ID);
    }

    /** Returns true if field schoolId is set (has been assigned a value) and false otherwise */
    public boolean isSetSchoolId() {
        return EncodingUtils.testBit(__isset_bitfield, __SCHOOLID_ISSET_ID);
    }

    public void setSchoolIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCHOOLID_ISSET_ID, value);
    }

    public String getClassNames() {
        return this.classNames;
    }

    public UserInfoV1 setClassNames(String classNames) {
        this.classNames = classNames;
        return this;
    }

    public void unsetClassNames() {
        this.classNames = null;
    }

    /** Returns true if field classNames is set (has been assigned a value) and false otherwise */
    public boolean isSetClassNames() {
        return this.classNames != null;
    }

    public void setClassNamesIsSet(boolean value) {
        if (!value) {
            this.classNames = null;
        }
    }

    public long getFamilyId() {
        return this.familyId;
    }

    public UserInfoV1 setFamilyId(long familyId) {
        this.familyId = familyId;
        setFamilyIdIsSet(true);
        return this;
    }

    public void unsetFamilyId() {
        // Clears only the flag; familyId keeps its number but is then left out by equals,
        // hashCode, toString and both writers.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FAMILYID_ISSET_ID);
    }

    /** Returns true if field familyId is set (has been assigned a value) and false otherwise */
    public boolean isSetFamilyId() {
        return EncodingUtils.testBit(__isset_bitfield, __FAMILYID_ISSET_ID);
    }

    public void setFamilyIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAMILYID_ISSET_ID, value);
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public UserInfoV1 setFamilyName(String familyName) {
        this.familyName = familyName;
        return this;
    }

    public void unsetFamilyName() {
        this.familyName = null;
    }

    /** Returns true if field familyName is set (has been assigned a value) and false otherwise */
    public boolean isSetFamilyName() {
        return this.familyName != null;
    }

    public void setFamilyNameIsSet(boolean value) {
        if (!value) {
            this.familyName = null;
        }
    }

    /**
     * Generic setter keyed by Field. Null unsets the field; any other value is cast to the field's
     * type, so a wrong type throws ClassCastException, and a null for a long field means unset
     * rather than zero.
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

            case SCHOOL_NAME:
                if (value == null) {
                    unsetSchoolName();
                } else {
                    setSchoolName((String)value);
                }
                break;

            case SCHOOL_ID:
                if (value == null) {
                    unsetSchoolId();
                } else {
                    // The Long is unboxed here, and setSchoolId marks the flag.
                    setSchoolId((Long)value);
                }
                break;

            case CLASS_NAMES:
                if (value == null) {
                    unsetClassNames();
                } else {
                    setClassNames((String)value);
                }
                break;

            case FAMILY_ID:
                if (value == null) {
                    unsetFamilyId();
                } else {
                    setFamilyId((Long)value);
                }
                break;

            case FAMILY_NAME:
                if (value == null) {
                    unsetFamilyName();
                } else {
                    setFamilyName((String)value);
                }
                break;

        }
    }

    /**
     * The longs are boxed and returned even when their flag is clear, so an unset schoolId reads
     * as its stored value (0 by default) rather than null.
     */
    public Object getFieldValue(Field field) {
        switch (field) {
            case USER:
                return getUser();

            case SCHOOL_NAME:
                return getSchoolName();

            case SCHOOL_ID:
                return Long.valueOf(getSchoolId());

            case CLASS_NAMES:
                return getClassNames();

            case FAMILY_ID:
                return Long.valueOf(getFamilyId());

            case FAMILY_NAME:
                return getFamilyName();

        }
        // Reached only if a constant is added to Field without a matching case above.
        throw new IllegalStateException();
    }

    /** Returns true if the given field is set (has been assigned a value) and false otherwise */
    public boolean isSet(Field field) {
        // Guards the switch below, which would otherwise throw NullPointerException on a null
        // field.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case USER:
                return isSetUser();
            case SCHOOL_NAME:
                return isSetSchoolName();
            case SCHOOL_ID:
                return isSetSchoolId();
            case CLASS_NAMES:
                return isSetClassNames();
            case FAMILY_ID:
                return isSetFamilyId();
            case FAMILY_NAME:
                return isSetFamilyName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Subclass instances are compared too, through isEqualTo.
        if (that instanceof UserInfoV1)
            return this.isEqualTo((UserInfoV1)that);
        return false;
    }

    /**
     * Compares field by field and returns at the first mismatch. A field present on one side only
     * makes the objects unequal; a field present on both is compared by value, the nested user
     * through its own isEqualTo.
     */
    public boolean isEqualTo(UserInfoV1 that) {
        if (that == null)
            return false;

        boolean this_present_user = true && this.isSetUser();
        boolean that_present_user = true && that.isSetUser();
        if (this_present_user || that_present_user) {
            if (!(this_present_user && that_present_user))
                return false;
            if (!this.user.isEqualTo(that.user))
                return false;
        }

        boolean this_present_schoolName = true && this.isSetSchoolName();
        boolean that_present_schoolName = true && that.isSetSchoolName();
        if (this_present_schoolName || that_present_schoolName) {
            if (!(this_present_schoolName && that_present_schoolName))
                return false;
            if (!this.schoolName.equals(that.schoolName))
                return false;
        }

        // schoolId is compared by value alone, ignoring its flag, so two objects that differ only
        // in whether schoolId is marked set are equal.
        if (this.schoolId != that.schoolId)
            return false;

        boolean this_present_classNames = true && this.isSetClassNames();
        boolean that_present_classNames = true && that.isSetClassNames();
        if (this_present_classNames || that_present_classNames) {
            if (!(this_present_classNames && that_present_classNames))
                return false;
            if (!this.classNames.equals(that.classNames))
                return false;
        }

        // familyId is compared only when flagged on both sides, so two objects with familyId unset
        // but different stored numbers are equal.
        boolean this_present_familyId = true && this.isSetFamilyId();
        boolean that_present_familyId = true && that.isSetFamilyId();
        if (this_present_familyId || that_present_familyId) {
            if (!(this_present_familyId && that_present_familyId))
                return false;
            if (this.familyId != that.familyId)
                return false;
        }

        boolean this_present_familyName = true && this.isSetFamilyName();
        boolean that_present_familyName = true && that.isSetFamilyName();
        if (this_present_familyName || that_present_familyName) {
            if (!(this_present_familyName && that_present_familyName))
                return false;
            if (!this.familyName.equals(that.familyName))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of presence flags and present values in field order, following the same
        // presence rules as isEqualTo. For example, with only the required fields set the list is
        // [true, user, true, schoolName, true, schoolId, false, false, false].
        List<Object> list = new ArrayList<Object>();

        boolean present_user = true && (isSetUser());
        list.add(present_user);
        if (present_user)
            list.add(user);

        boolean present_schoolName = true && (isSetSchoolName());
        list.add(present_schoolName);
        if (present_schoolName)
            list.add(schoolName);

        // schoolId always contributes, paired with a constant true, because isEqualTo compares it
        // without checking the flag.
        list.add(true);
        list.add(schoolId);

        boolean present_classNames = true && (isSetClassNames());
        list.add(present_classNames);
        if (present_classNames)
            list.add(classNames);

        boolean present_familyId = true && (isSetFamilyId());
        list.add(present_familyId);
        if (present_familyId)
            list.add(familyId);

        boolean present_familyName = true && (isSetFamilyName());
        list.add(present_familyName);
        if (present_familyName)
            list.add(familyName);

        return list.hashCode();
    }

    @Override
    public int compareTo(UserInfoV1 other) {
        // When other is a different class, ordering falls back to the class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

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
        lastComparison = Boolean.valueOf(isSetSchoolName()).compareTo(other.isSetSchoolName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSchoolName()) {
            lastComparison = TBaseHelper.compareTo(this.schoolName, other.schoolName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here schoolId's flag is compared before its value, whereas isEqualTo ignores that flag.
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
        lastComparison = Boolean.valueOf(isSetClassNames()).compareTo(other.isSetClassNames());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassNames()) {
            lastComparison = TBaseHelper.compareTo(this.classNames, other.classNames);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFamilyId()).compareTo(other.isSetFamilyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFamilyId()) {
            lastComparison = TBaseHelper.compareTo(this.familyId, other.familyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFamilyName()).compareTo(other.isSetFamilyName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFamilyName()) {
            lastComparison = TBaseHelper.compareTo(this.familyName, other.familyName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 6.
     */
    public Field fieldForId(int fieldId) {
        return Field.findByThriftId(fieldId);
    }

    /**
     * Fills this object in place with a new scheme from the factory matching the protocol's
     * scheme; fields absent from the input keep their current values and flags.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The scheme chosen here decides the wire layout: tagged fields for the standard scheme,
     * positional values for the tuple scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Required fields always appear, schoolId even when unflagged, and optional ones only when
        // set. For example, schoolName "A", schoolId 7 and only familyId 3 among the optionals
        // prints UserInfoV1(user:<user's toString>, schoolName:A, schoolId:7, familyId:3).
        StringBuilder sb = new StringBuilder("UserInfoV1(");

        sb.append("user:");
        if (this.user == null) {
            sb.append("null");
        } else {
            sb.append(this.user);
        }
        sb.append(", ");
        sb.append("schoolName:");
        if (this.schoolName == null) {
            sb.append("null");
        } else {
            sb.append(this.schoolName);
        }
        sb.append(", ");
        sb.append("schoolId:");
        sb.append(this.schoolId);
        if (isSetClassNames()) {
            sb.append(", ");
            sb.append("classNames:");
            if (this.classNames == null) {
                sb.append("null");
            } else {
                sb.append(this.classNames);
            }
        }
        if (isSetFamilyId()) {
            sb.append(", ");
            sb.append("familyId:");
            sb.append(this.familyId);
        }
        if (isSetFamilyName()) {
            sb.append(", ");
            sb.append("familyName:");
            if (this.familyName == null) {
                sb.append("null");
            } else {
                sb.append(this.familyName);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the two required references, each failure message carrying toString. schoolId's
     * flag is checked by the standard reader after parsing instead, and the nested user is checked
     * by its own validate.
     */
    public void validate() throws TException {
        // check for required fields
        if (user == null) {
            throw new TProtocolException("Required field 'user' was not present! Struct: " + toString());
        }
        if (schoolName == null) {
            throw new TProtocolException("Required field 'schoolName' was not present! Struct: " + toString());
        }
        // check for sub-struct validity
        if (user != null) {
            user.validate();
        }
    }

    /**
     * Replaces default Java serialization with compact-protocol output, which uses the standard
     * scheme, so validate runs first and an object missing user or schoolName cannot be
     * serialized; TException is wrapped because the signature allows only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reading also uses the standard scheme, so the stream must hold a complete record that passes
     * the schoolId and validate checks, or an IOException wrapping the TProtocolException is
     * thrown.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run the default constructor, so reset the isset flags here.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme on each call; read and write ask for one per operation.
     */
    private static class StandardUserInfoSchemeFactory implements SchemeFactory {
        public StandardUserInfoScheme getScheme() {
            return new StandardUserInfoScheme();
        }
    }

    private static class StandardUserInfoScheme extends StandardScheme<UserInfoV1> {

        /**
         * Reads field headers until STOP and dispatches on the id. A known id with the wrong wire
         * type, and any unknown id, is skipped, so extra or mistyped fields are passed over rather
         * than failing the read.
         */
        public void read(TProtocol iprot, UserInfoV1 struct) throws TException {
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
                            // A fresh UserBaseInfo replaces any existing one before it is filled
                            // from the stream.
                            struct.user = new UserBaseInfo();
                            struct.user.read(iprot);
                            struct.setUserIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SCHOOL_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.schoolName = iprot.readString();
                            struct.setSchoolNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SCHOOL_ID
                        if (schemeField.type == TType.I64) {
                            struct.schoolId = iprot.readI64();
                            struct.setSchoolIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CLASS_NAMES
                        if (schemeField.type == TType.STRING) {
                            struct.classNames = iprot.readString();
                            struct.setClassNamesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // FAMILY_ID
                        if (schemeField.type == TType.I64) {
                            struct.familyId = iprot.readI64();
                            struct.setFamilyIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // FAMILY_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.familyName = iprot.readString();
                            struct.setFamilyNameIsSet(true);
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

            // A long can never be null, so validate cannot catch a missing schoolId and it is
            // checked here; for example, input with fields 1 and 2 but no field 3 is rejected.
            if (!struct.isSetSchoolId()) {
                throw new TProtocolException("Required field 'schoolId' was not found in serialized data! Struct: " + struct.toString());
            }

            // Runs after the schoolId check, covering the two required references and the nested
            // user.
            struct.validate();
        }

        public void write(TProtocol oprot, UserInfoV1 struct) throws TException {
            // Validating first means nothing is written for an object missing user or schoolName.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.user != null) {
                oprot.writeFieldBegin(USER_FIELD_DESC);
                struct.user.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.schoolName != null) {
                oprot.writeFieldBegin(SCHOOL_NAME_FIELD_DESC);
                oprot.writeString(struct.schoolName);
                oprot.writeFieldEnd();
            }
            // schoolId is written whatever its flag, so output from this writer always passes the
            // reader's schoolId check.
            oprot.writeFieldBegin(SCHOOL_ID_FIELD_DESC);
            oprot.writeI64(struct.schoolId);
            oprot.writeFieldEnd();
            if (struct.classNames != null) {
                if (struct.isSetClassNames()) {
                    oprot.writeFieldBegin(CLASS_NAMES_FIELD_DESC);
                    oprot.writeString(struct.classNames);
                    oprot.writeFieldEnd();
                }
            }
            // familyId goes out only when flagged, which is what distinguishes an unset familyId
            // from a real 0.
            if (struct.isSetFamilyId()) {
                oprot.writeFieldBegin(FAMILY_ID_FIELD_DESC);
                oprot.writeI64(struct.familyId);
                oprot.writeFieldEnd();
            }
            if (struct.familyName != null) {
                if (struct.isSetFamilyName()) {
                    oprot.writeFieldBegin(FAMILY_NAME_FIELD_DESC);
                    oprot.writeString(struct.familyName);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker is what ends the field loop in the reader.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleUserInfoSchemeFactory implements SchemeFactory {
        public TupleUserInfoScheme getScheme() {
            return new TupleUserInfoScheme();
        }
    }

    /**
     * Writes no field headers or ids, so writer and reader must agree on this exact order: user,
     * schoolName, schoolId, a 3-bit mask (bit 0 classNames, 1 familyId, 2 familyName), then each
     * flagged optional in that same order.
     */
    private static class TupleUserInfoScheme extends TupleScheme<UserInfoV1> {

        @Override
        public void write(TProtocol prot, UserInfoV1 struct) throws TException {
            // The cast throws ClassCastException if a protocol other than TTupleProtocol selects
            // this scheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            struct.user.write(oprot);
            oprot.writeString(struct.schoolName);
            // Written whatever its flag, since the reader always expects a long at this position.
            oprot.writeI64(struct.schoolId);
            // For example, with classNames and familyName set but not familyId, bits 0 and 2 are
            // set, and the values that follow are classNames then familyName, with nothing for
            // familyId.
            BitSet optionals = new BitSet();
            if (struct.isSetClassNames()) {
                optionals.set(0);
            }
            if (struct.isSetFamilyId()) {
                optionals.set(1);
            }
            if (struct.isSetFamilyName()) {
                optionals.set(2);
            }
            // 3 is the number of optional fields; the reader must pass the same count to decode
            // the mask.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetClassNames()) {
                oprot.writeString(struct.classNames);
            }
            if (struct.isSetFamilyId()) {
                oprot.writeI64(struct.familyId);
            }
            if (struct.isSetFamilyName()) {
                oprot.writeString(struct.familyName);
            }
        }

        @Override
        public void read(TProtocol prot, UserInfoV1 struct) throws TException {
            // Required fields are read with no presence information and marked set; unlike the
            // standard reader, this path does not call validate.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.user = new UserBaseInfo();
            struct.user.read(iprot);
            struct.setUserIsSet(true);
            struct.schoolName = iprot.readString();
            struct.setSchoolNameIsSet(true);
            struct.schoolId = iprot.readI64();
            struct.setSchoolIdIsSet(true);
            // Each bit decides whether its value follows in the stream; a clear bit leaves that
            // field untouched.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.classNames = iprot.readString();
                struct.setClassNamesIsSet(true);
            }
            if (incoming.get(1)) {
                struct.familyId = iprot.readI64();
                struct.setFamilyIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.familyName = iprot.readString();
                struct.setFamilyNameIsSet(true);
            }
        }
    }

    /**
     * Ties each field to its Thrift id and wire name, and is used by the generic accessors, the
     * metadata map and the id lookups.
     */
    public enum Field implements TFieldIdEnum {
        USER((short)1, "user"),
        SCHOOL_NAME((short)2, "schoolName"),
        SCHOOL_ID((short)3, "schoolId"),
        CLASS_NAMES((short)4, "classNames"),
        FAMILY_ID((short)5, "familyId"),
        FAMILY_NAME((short)6, "familyName");

        /**
         * Filled in the static block below from every constant, keyed by wire name.
         */
        private static final Map<String, Field> byName = new HashMap<String, Field>();

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for unknown ids, which fieldForId passes on unchanged.
         */
        public static Field findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // USER
                    return USER;
                case 2: // SCHOOL_NAME
                    return SCHOOL_NAME;
                case 3: // SCHOOL_ID
                    return SCHOOL_ID;
                case 4: // CLASS_NAMES
                    return CLASS_NAMES;
                case 5: // FAMILY_ID
                    return FAMILY_ID;
                case 6: // FAMILY_NAME
                    return FAMILY_NAME;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id should throw; for example, 7 throws "Field 7 doesn't
         * exist!".
         */
        public static Field findByThriftIdOrThrow(int fieldId) {
            Field fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches the wire name, such as "schoolName", not the constant name SCHOOL_NAME, and
         * returns null when no name matches.
         */
        public static Field findByName(String name) {
            return byName.get(name);
        }

        /**
         * The id must equal the one in the matching TField descriptor and reader case, or lookups
         * and parsing would disagree.
         */
        private final short _thriftId;
        private final String _fieldName;

        Field(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

}
