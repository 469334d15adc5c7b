/*
 * Holds a reply made of four required 64-bit numbers (quota, received, total, isWeekTopViewable),
 * a required list of RedfUserInfo structs and a required list of strings, and converts it to and
 * from Thrift protocols. The four numbers are primitives, so whether each was assigned is tracked
 * by a bit in __isset_bitfield. The two lists count as set when they are non-null. read and write
 * look up the protocol's scheme class in SCHEME_FACTORIES and hand the work to one of two schemes.
 * The standard scheme writes tagged fields and accepts them in any order, while the tuple scheme
 * writes bare values in a fixed order. Both readers end by making sure every required field
 * arrived, and the standard writer calls validate before it emits anything.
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

public class RedfListByTeacherRsp implements Serializable, Cloneable, Comparable<RedfListByTeacherRsp>, TBase<RedfListByTeacherRsp, RedfListByTeacherRsp.FieldId> {
    /**
     * Struct name passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RedfListByTeacherRsp");

    /**
     * Each descriptor pairs a wire name with its type and numeric id. The ids 1 to 6 must match
     * FieldId and the case labels in the standard reader, or incoming fields are skipped as
     * unknown.
     */
    private static final TField QUOTA_FIELD_DESC = new TField("quota", TType.I64, (short) 1);
    private static final TField RECEIVED_FIELD_DESC = new TField("received", TType.I64, (short) 2);
    private static final TField TOTAL_FIELD_DESC = new TField("total", TType.I64, (short) 3);
    private static final TField IS_WEEK_TOP_VIEWABLE_FIELD_DESC = new TField("isWeekTopViewable", TType.I64, (short) 4);
    private static final TField STUDENT_LIST_FIELD_DESC = new TField("studentList", TType.LIST, (short) 5);
    private static final TField TAGLIST_FIELD_DESC = new TField("taglist", TType.LIST, (short) 6);

    /**
     * Bit positions inside __isset_bitfield for the four numeric fields. A byte has room for eight
     * flags, so four fit; the lists need no bit because null marks them unset.
     */
    private static final int QUOTA_ISSET_ID = 0;
    private static final int RECEIVED_ISSET_ID = 1;
    private static final int TOTAL_ISSET_ID = 2;
    private static final int IS_WEEK_TOP_VIEWABLE_ISSET_ID = 3;
    /**
     * Starts at zero, so a new instance reports all four numbers as unset even though each holds
     * 0.
     */
    private byte __isset_bitfield = 0;

    /**
     * Keyed by the scheme class a protocol reports, which read and write use to pick a reader or
     * writer. Only StandardScheme and TupleScheme are registered, so a protocol reporting any
     * other class finds no entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new RedfListByTeacherRspStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new RedfListByTeacherRspTupleSchemeFactory());
    }

    /**
     * Assigning these public fields directly leaves their bits in __isset_bitfield unchanged.
     * isSet, compareTo and the read-side checks therefore only see values stored through setters
     * or readers, while both writers emit the current value either way.
     */
    public long quota; // required
    public long received; // required
    public long total; // required
    public long isWeekTopViewable; // required
    /**
     * Both lists are held by reference: the all-args constructor and the setters store the
     * caller's list, so later changes to that list show up here.
     */
    public List<RedfUserInfo> studentList; // required
    public List<String> taglist; // required

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum FieldId implements TFieldIdEnum {
        QUOTA((short) 1, "quota"),
        RECEIVED((short) 2, "received"),
        TOTAL((short) 3, "total"),
        IS_WEEK_TOP_VIEWABLE((short) 4, "isWeekTopViewable"),
        STUDENT_LIST((short) 5, "studentList"),
        TAGLIST((short) 6, "taglist");

        /**
         * Filled once when the enum loads, mapping each wire name to its constant for findByName.
         */
        private static final Map<String, FieldId> BY_NAME = new HashMap<String, FieldId>();

        static {
            for (FieldId field : EnumSet.allOf(FieldId.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the FieldId constant that matches fieldId, or null if its not found.
         */
        public static FieldId findByThriftId(int fieldId) {
            // Ids outside 1 to 6, for example 7, give null, and fieldForId passes that null on
            // unchanged.
            switch (fieldId) {
                case 1: // QUOTA
                    return QUOTA;
                case 2: // RECEIVED
                    return RECEIVED;
                case 3: // TOTAL
                    return TOTAL;
                case 4: // IS_WEEK_TOP_VIEWABLE
                    return IS_WEEK_TOP_VIEWABLE;
                case 5: // STUDENT_LIST
                    return STUDENT_LIST;
                case 6: // TAGLIST
                    return TAGLIST;
                default:
                    return null;
            }
        }

        /**
         * Find the FieldId constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static FieldId findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id fails loudly; id 9, for example,
            // throws IllegalArgumentException with "Field 9 doesn't exist!".
            FieldId fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the FieldId constant that matches name, or null if its not found.
         */
        public static FieldId findByName(String name) {
            // The match is exact and case-sensitive because it is a HashMap lookup on the String,
            // so "Quota" returns null while "quota" returns QUOTA.
            return BY_NAME.get(name);
        }

        private final short thriftId;
        private final String fieldName;

        FieldId(short thriftId, String fieldName) {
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

    /**
     * Describes all six fields, each marked REQUIRED, with the two lists described down to their
     * element types.
     */
    public static final Map<FieldId, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps its entries in FieldId declaration order, so iterating the metadata
        // visits fields by id.
        Map<FieldId, FieldMetaData> tmpMap = new EnumMap<FieldId, FieldMetaData>(FieldId.class);
        tmpMap.put(FieldId.QUOTA, new FieldMetaData("quota", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(FieldId.RECEIVED, new FieldMetaData("received", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(FieldId.TOTAL, new FieldMetaData("total", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(FieldId.IS_WEEK_TOP_VIEWABLE, new FieldMetaData("isWeekTopViewable", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(FieldId.STUDENT_LIST, new FieldMetaData("studentList", TFieldRequirementType.REQUIRED,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, RedfUserInfo.class))));
        tmpMap.put(FieldId.TAGLIST, new FieldMetaData("taglist", TFieldRequirementType.REQUIRED,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.STRING))));
        // Wrapped read-only and then registered with FieldMetaData under this class, so generic
        // Thrift code can look up the field layout from the class alone.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RedfListByTeacherRsp.class, metaDataMap);
    }

    /**
     * Leaves all four numbers at 0 and unset and both lists null, so validate fails until both
     * lists are assigned.
     */
    public RedfListByTeacherRsp() {
    }

    public RedfListByTeacherRsp(
            long quota,
            long received,
            long total,
            long isWeekTopViewable,
            List<RedfUserInfo> studentList,
            List<String> taglist) {
        // Each number is marked set as it is stored. The lists are stored by reference and count
        // as set only if non-null, so passing null for either leaves it unset.
        this();
        this.quota = quota;
        setQuotaIsSet(true);
        this.received = received;
        setReceivedIsSet(true);
        this.total = total;
        setTotalIsSet(true);
        this.isWeekTopViewable = isWeekTopViewable;
        setIsWeekTopViewableIsSet(true);
        this.studentList = studentList;
        this.taglist = taglist;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RedfListByTeacherRsp(RedfListByTeacherRsp other) {
        // Copies the whole bitfield at once, so numbers that were unset in the source stay unset
        // in the copy.
        __isset_bitfield = other.__isset_bitfield;
        this.quota = other.quota;
        this.received = other.received;
        this.total = other.total;
        this.isWeekTopViewable = other.isWeekTopViewable;
        if (other.isSetStudentList()) {
            // The new list is sized to the source, and each element is replaced by a new
            // RedfUserInfo built from it through its copy constructor, so the two instances share
            // no element objects.
            List<RedfUserInfo> studentListCopy = new ArrayList<RedfUserInfo>(other.studentList.size());
            for (RedfUserInfo otherElement : other.studentList) {
                studentListCopy.add(new RedfUserInfo(otherElement));
            }
            this.studentList = studentListCopy;
        }
        if (other.isSetTaglist()) {
            // Strings are immutable, so sharing the element references is enough; only the list
            // itself is new.
            List<String> taglistCopy = new ArrayList<String>();
            for (String otherElement : other.taglist) {
                taglistCopy.add(otherElement);
            }
            this.taglist = taglistCopy;
        }
    }

    @Override
    public RedfListByTeacherRsp deepCopy() {
        // Delegates to the copy constructor, so the result has the same isset bits and fresh
        // lists.
        return new RedfListByTeacherRsp(this);
    }

    @Override
    public void clear() {
        // Each flag is cleared before its value is zeroed, and both lists become null, which
        // leaves the object in the same state as after the no-arg constructor.
        setQuotaIsSet(false);
        this.quota = 0;
        setReceivedIsSet(false);
        this.received = 0;
        setTotalIsSet(false);
        this.total = 0;
        setIsWeekTopViewableIsSet(false);
        this.isWeekTopViewable = 0;
        this.studentList = null;
        this.taglist = null;
    }

    public long getQuota() {
        return this.quota;
    }

    /**
     * Returns this so calls can be chained, for example new
     * RedfListByTeacherRsp().setQuota(5).setTotal(9) leaves both quota and total set.
     */
    public RedfListByTeacherRsp setQuota(long quota) {
        this.quota = quota;
        setQuotaIsSet(true);
        return this;
    }

    public void unsetQuota() {
        // Only the flag is cleared and the stored number is kept: after setQuota(5) and then
        // unsetQuota(), getQuota() still returns 5 while isSetQuota() returns false.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, QUOTA_ISSET_ID);
    }

    /**
	 * Returns true if field quota is set (has been assigned a value) and false otherwise
	 */
    public boolean isSetQuota() {
        return EncodingUtils.testBit(__isset_bitfield, QUOTA_ISSET_ID);
    }

    public void setQuotaIsSet(boolean value) {
        // setBit turns bit 0 on or off according to value and returns the new byte, which must be
        // stored back because bytes are passed by value.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, QUOTA_ISSET_ID, value);
    }

    public long getReceived() {
        return this.received;
    }

    public RedfListByTeacherRsp setReceived(long received) {
        this.received = received;
        setReceivedIsSet(true);
        return this;
    }

    public void unsetReceived() {
        // Same pattern as quota but on bit 1: the flag is cleared while received keeps its value.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, RECEIVED_ISSET_ID);
    }

    /**
	 * Returns true if field received is set (has been assigned a value) and false otherwise
	 */
    public boolean isSetReceived() {
        return EncodingUtils.testBit(__isset_bitfield, RECEIVED_ISSET_ID);
    }

    public void setReceivedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, RECEIVED_ISSET_ID, value);
    }

    public long getTotal() {
        return this.total;
    }

    public RedfListByTeacherRsp setTotal(long total) {
        this.total = total;
        setTotalIsSet(true);
        return this;
    }

    public void unsetTotal() {
        // Clears bit 2 only; total keeps its last value.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, TOTAL_ISSET_ID);
    }

    /**
	 * Returns true if field total is set (has been assigned a value) and false otherwise
	 */
    public boolean isSetTotal() {
        return EncodingUtils.testBit(__isset_bitfield, TOTAL_ISSET_ID);
    }

    public void setTotalIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, TOTAL_ISSET_ID, value);
    }

    public long getIsWeekTopViewable() {
        return this.isWeekTopViewable;
    }

    public RedfListByTeacherRsp setIsWeekTopViewable(long isWeekTopViewable) {
        this.isWeekTopViewable = isWeekTopViewable;
        setIsWeekTopViewableIsSet(true);
        return this;
    }

    public void unsetIsWeekTopViewable() {
        // Clears bit 3 only; isWeekTopViewable keeps its last value.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, IS_WEEK_TOP_VIEWABLE_ISSET_ID);
    }

    /**
	 * Returns true if field isWeekTopViewable is set (has been assigned a value) and false otherwise
	 */
    public boolean isSetIsWeekTopViewable() {
        return EncodingUtils.testBit(__isset_bitfield, IS_WEEK_TOP_VIEWABLE_ISSET_ID);
    }

    public void setIsWeekTopViewableIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, IS_WEEK_TOP_VIEWABLE_ISSET_ID, value);
    }

    public int getStudentListSize() {
        // Treats null as empty, so both an unset list and an empty one give 0; isSetStudentList
        // tells the two apart.
        return (this.studentList == null) ? 0 : this.studentList.size();
    }

    public Iterator<RedfUserInfo> studentListIterator() {
        // Gives null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.studentList == null) ? null : this.studentList.iterator();
    }

    public void addToStudentList(RedfUserInfo elem) {
        // The list is created on the first add, which also makes isSetStudentList return true from
        // then on.
        if (this.studentList == null) {
            this.studentList = new ArrayList<RedfUserInfo>();
        }
        this.studentList.add(elem);
    }

    public List<RedfUserInfo> getStudentList() {
        return this.studentList;
    }

    public RedfListByTeacherRsp setStudentList(List<RedfUserInfo> studentList) {
        // Stores the reference as given; passing null unsets the field.
        this.studentList = studentList;
        return this;
    }

    public void unsetStudentList() {
        this.studentList = null;
    }

    /**
	 * Returns true if field studentList is set (has been assigned a value) and false otherwise
	 */
    public boolean isSetStudentList() {
        return this.studentList != null;
    }

    public void setStudentListIsSet(boolean value) {
        // Passing true changes nothing, because a list only becomes set when a non-null list is
        // assigned. The readers call this with true right after filling the list.
        if (!value) {
            this.studentList = null;
        }
    }

    public int getTaglistSize() {
        // Same null-as-empty rule as getStudentListSize.
        return (this.taglist == null) ? 0 : this.taglist.size();
    }

    public Iterator<String> taglistIterator() {
        // Null when unset, not an empty iterator.
        return (this.taglist == null) ? null : this.taglist.iterator();
    }

    public void addToTaglist(String elem) {
        // Creates the list on the first add, which makes isSetTaglist true.
        if (this.taglist == null) {
            this.taglist = new ArrayList<String>();
        }
        this.taglist.add(elem);
    }

    public List<String> getTaglist() {
        return this.taglist;
    }

    public RedfListByTeacherRsp setTaglist(List<String> taglist) {
        // Stored by reference; null unsets.
        this.taglist = taglist;
        return this;
    }

    public void unsetTaglist() {
        this.taglist = null;
    }

    /**
	 * Returns true if field taglist is set (has been assigned a value) and false otherwise
	 */
    public boolean isSetTaglist() {
        return this.taglist != null;
    }

    public void setTaglistIsSet(boolean value) {
        // As with studentList, true is a no-op and false drops the list.
        if (!value) {
            this.taglist = null;
        }
    }

    @Override
    public void setFieldValue(FieldId field, Object value) {
        // A null value unsets the field. Numeric fields need a Long, so passing an Integer throws
        // ClassCastException at the cast.
        switch (field) {
            case QUOTA:
                if (value == null) {
                    unsetQuota();
                } else {
                    setQuota((Long) value);
                }
                break;
            case RECEIVED:
                if (value == null) {
                    unsetReceived();
                } else {
                    setReceived((Long) value);
                }
                break;
            case TOTAL:
                if (value == null) {
                    unsetTotal();
                } else {
                    setTotal((Long) value);
                }
                break;
            case IS_WEEK_TOP_VIEWABLE:
                if (value == null) {
                    unsetIsWeekTopViewable();
                } else {
                    setIsWeekTopViewable((Long) value);
                }
                break;
            case STUDENT_LIST:
                if (value == null) {
                    unsetStudentList();
                } else {
                    // The cast is unchecked, so the element type of the passed list is not
                    // verified here; a wrong element type surfaces only when an element is used.
                    setStudentList((List<RedfUserInfo>) value);
                }
                break;
            case TAGLIST:
                if (value == null) {
                    unsetTaglist();
                } else {
                    setTaglist((List<String>) value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(FieldId field) {
        // Numbers are boxed whether set or not, so an unset quota yields 0L rather than null. The
        // lists come back as the live reference, or null when unset.
        switch (field) {
            case QUOTA:
                return Long.valueOf(getQuota());
            case RECEIVED:
                return Long.valueOf(getReceived());
            case TOTAL:
                return Long.valueOf(getTotal());
            case IS_WEEK_TOP_VIEWABLE:
                return Long.valueOf(getIsWeekTopViewable());
            case STUDENT_LIST:
                return getStudentList();
            case TAGLIST:
                return getTaglist();
        }
        // Reached only by a FieldId constant that has no case above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(FieldId field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case QUOTA:
                return isSetQuota();
            case RECEIVED:
                return isSetReceived();
            case TOTAL:
                return isSetTotal();
            case IS_WEEK_TOP_VIEWABLE:
                return isSetIsWeekTopViewable();
            case STUDENT_LIST:
                return isSetStudentList();
            case TAGLIST:
                return isSetTaglist();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other types are never equal; matching objects go through
        // equalsTyped.
        if (that == null)
            return false;
        if (that instanceof RedfListByTeacherRsp)
            return this.equalsTyped((RedfListByTeacherRsp) that);
        return false;
    }

    /**
     * The four numbers are compared by value alone, because their presence flags are fixed at true
     * and isset bits are ignored. Two instances holding quota 0, one set and one unset, are
     * therefore equal on that field.
     */
    public boolean equalsTyped(RedfListByTeacherRsp that) {
        if (that == null)
            return false;

        boolean this_present_quota = true;
        boolean that_present_quota = true;
        if (this_present_quota || that_present_quota) {
            if (!(this_present_quota && that_present_quota))
                return false;
            if (this.quota != that.quota)
                return false;
        }

        boolean this_present_received = true;
        boolean that_present_received = true;
        if (this_present_received || that_present_received) {
            if (!(this_present_received && that_present_received))
                return false;
            if (this.received != that.received)
                return false;
        }

        boolean this_present_total = true;
        boolean that_present_total = true;
        if (this_present_total || that_present_total) {
            if (!(this_present_total && that_present_total))
                return false;
            if (this.total != that.total)
                return false;
        }

        boolean this_present_isWeekTopViewable = true;
        boolean that_present_isWeekTopViewable = true;
        if (this_present_isWeekTopViewable || that_present_isWeekTopViewable) {
            if (!(this_present_isWeekTopViewable && that_present_isWeekTopViewable))
                return false;
            if (this.isWeekTopViewable != that.isWeekTopViewable)
                return false;
        }

        // A list must be null on both sides or non-null on both sides. Two non-null lists are
        // compared with List.equals, which uses each RedfUserInfo's equals.
        boolean this_present_studentList = true && this.isSetStudentList();
        boolean that_present_studentList = true && that.isSetStudentList();
        if (this_present_studentList || that_present_studentList) {
            if (!(this_present_studentList && that_present_studentList))
                return false;
            if (!this.studentList.equals(that.studentList))
                return false;
        }

        boolean this_present_taglist = true && this.isSetTaglist();
        boolean that_present_taglist = true && that.isSetTaglist();
        if (this_present_taglist || that_present_taglist) {
            if (!(this_present_taglist && that_present_taglist))
                return false;
            if (!this.taglist.equals(that.taglist))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Collects a presence flag and a value for each field and returns the list's hash. Like
        // equals, it ignores the isset bits, so objects that are equal always hash alike; an unset
        // list adds only false.
        List<Object> list = new ArrayList<Object>();

        boolean present_quota = true;
        list.add(present_quota);
        if (present_quota)
            list.add(quota);

        boolean present_received = true;
        list.add(present_received);
        if (present_received)
            list.add(received);

        boolean present_total = true;
        list.add(present_total);
        if (present_total)
            list.add(total);

        boolean present_isWeekTopViewable = true;
        list.add(present_isWeekTopViewable);
        if (present_isWeekTopViewable)
            list.add(isWeekTopViewable);

        boolean present_studentList = true && (isSetStudentList());
        list.add(present_studentList);
        if (present_studentList)
            list.add(studentList);

        boolean present_taglist = true && (isSetTaglist());
        list.add(present_taglist);
        if (present_taglist)
            list.add(taglist);

        return list.hashCode();
    }

    @Override
    public int compareTo(RedfListByTeacherRsp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. An instance with quota unset sorts before one with
        // quota set, because false orders before true. The values are compared only when both are
        // set, and the first difference decides the result.
        lastComparison = Boolean.valueOf(isSetQuota()).compareTo(other.isSetQuota());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuota()) {
            lastComparison = TBaseHelper.compareTo(this.quota, other.quota);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceived()).compareTo(other.isSetReceived());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceived()) {
            lastComparison = TBaseHelper.compareTo(this.received, other.received);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotal()).compareTo(other.isSetTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotal()) {
            lastComparison = TBaseHelper.compareTo(this.total, other.total);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsWeekTopViewable()).compareTo(other.isSetIsWeekTopViewable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsWeekTopViewable()) {
            lastComparison = TBaseHelper.compareTo(this.isWeekTopViewable, other.isWeekTopViewable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The list fields follow the same rule: a null list sorts before a non-null one, and two
        // non-null lists are ordered by TBaseHelper.compareTo.
        lastComparison = Boolean.valueOf(isSetStudentList()).compareTo(other.isSetStudentList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentList()) {
            lastComparison = TBaseHelper.compareTo(this.studentList, other.studentList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTaglist()).compareTo(other.isSetTaglist());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaglist()) {
            lastComparison = TBaseHelper.compareTo(this.taglist, other.taglist);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public FieldId fieldForId(int fieldId) {
        // Lets generic Thrift code map a wire id to a FieldId; unknown ids give null.
        return FieldId.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen from the protocol's scheme class. TTupleProtocol reports
        // TupleScheme and selects the tuple reader, while protocols that report StandardScheme get
        // the tagged reader.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so an object written with one protocol must be read back
        // with a protocol of the same scheme.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Numbers are printed whether set or not, and unset lists print as "null". Set lists print
        // through their own toString, so each RedfUserInfo appears as its toString renders it.
        StringBuilder sb = new StringBuilder("RedfListByTeacherRsp(");

        sb.append("quota:");
        sb.append(this.quota);
        sb.append(", ");
        sb.append("received:");
        sb.append(this.received);
        sb.append(", ");
        sb.append("total:");
        sb.append(this.total);
        sb.append(", ");
        sb.append("isWeekTopViewable:");
        sb.append(this.isWeekTopViewable);
        sb.append(", ");
        sb.append("studentList:");
        if (this.studentList == null) {
            sb.append("null");
        } else {
            sb.append(this.studentList);
        }
        sb.append(", ");
        sb.append("taglist:");
        if (this.taglist == null) {
            sb.append("null");
        } else {
            sb.append(this.taglist);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Only the two lists are checked here; the standard reader checks the four numbers through
        // their bits. The standard writer calls this first, so a null list throws before any bytes
        // are written.
        if (studentList == null) {
            throw new TProtocolException("Required field 'studentList' was not present! Struct: " + toString());
        }
        if (taglist == null) {
            throw new TProtocolException("Required field 'taglist' was not present! Struct: " + toString());
        }
    }

    private void writeCompact(ObjectOutputStream out) throws IOException {
        try {
            // Encodes the struct with TCompactProtocol straight onto the object stream, rewrapping
            // any TException as an IOException with the same cause.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The bitfield is reset before reading so flags from earlier contents don't survive;
            // the reader sets each flag again as its field arrives.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class RedfListByTeacherRspStandardSchemeFactory implements SchemeFactory {
        @Override
        public RedfListByTeacherRspStandardScheme getScheme() {
            return new RedfListByTeacherRspStandardScheme();
        }
    }

    private static class RedfListByTeacherRspStandardScheme extends StandardScheme<RedfListByTeacherRsp> {

        @Override
        public void read(TProtocol iprot, RedfListByTeacherRsp struct) throws TException {
            TField schemeField;
            // Reads field headers until STOP, so fields may arrive in any order. An unknown id or
            // an unexpected type is skipped rather than treated as an error.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // QUOTA
                        // A type mismatch, such as quota arriving as I32, is skipped and quota
                        // stays unset, so the required check after the loop then throws.
                        if (schemeField.type == TType.I64) {
                            struct.quota = iprot.readI64();
                            struct.setQuotaIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RECEIVED
                        if (schemeField.type == TType.I64) {
                            struct.received = iprot.readI64();
                            struct.setReceivedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TOTAL
                        if (schemeField.type == TType.I64) {
                            struct.total = iprot.readI64();
                            struct.setTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // IS_WEEK_TOP_VIEWABLE
                        if (schemeField.type == TType.I64) {
                            struct.isWeekTopViewable = iprot.readI64();
                            struct.setIsWeekTopViewableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STUDENT_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is preallocated to the declared count, and each element
                                // reads itself from the same protocol. A negative count makes the
                                // ArrayList constructor throw IllegalArgumentException.
                                struct.studentList = new ArrayList<RedfUserInfo>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    RedfUserInfo elem;
                                    elem = new RedfUserInfo();
                                    elem.read(iprot);
                                    struct.studentList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Comes after the list is filled; the non-null list already counts as
                            // set, so this call only mirrors the numeric fields.
                            struct.setStudentListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TAGLIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Same count-then-elements layout as studentList, with each
                                // element read as a string.
                                struct.taglist = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.taglist.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTaglistIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Any other id, such as 7, is skipped whole, including nested content, so
                        // the rest of the struct can still be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, including skipped ones, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetQuota()) {
                throw new TProtocolException("Required field 'quota' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetReceived()) {
                throw new TProtocolException("Required field 'received' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetTotal()) {
                throw new TProtocolException("Required field 'total' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetIsWeekTopViewable()) {
                throw new TProtocolException("Required field 'isWeekTopViewable' was not found in serialized data! Struct: " + struct.toString());
            }
            // Runs last so that missing lists are also rejected, after the numbers have been
            // checked.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RedfListByTeacherRsp struct) throws TException {
            // Rejects a null list before any output, so a failed write leaves nothing partial on
            // the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The four numbers are written unconditionally with their current values, even if
            // unset, which satisfies the reader's required checks.
            oprot.writeFieldBegin(QUOTA_FIELD_DESC);
            oprot.writeI64(struct.quota);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RECEIVED_FIELD_DESC);
            oprot.writeI64(struct.received);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TOTAL_FIELD_DESC);
            oprot.writeI64(struct.total);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_WEEK_TOP_VIEWABLE_FIELD_DESC);
            oprot.writeI64(struct.isWeekTopViewable);
            oprot.writeFieldEnd();
            // After validate this check always passes, so both list fields are always written.
            if (struct.studentList != null) {
                oprot.writeFieldBegin(STUDENT_LIST_FIELD_DESC);
                {
                    // The element type and count come first, and the reader uses the count to size
                    // its loop.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.studentList.size()));
                    for (RedfUserInfo info : struct.studentList) {
                        info.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.taglist != null) {
                oprot.writeFieldBegin(TAGLIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRING, struct.taglist.size()));
                    for (String tag : struct.taglist) {
                        oprot.writeString(tag);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // STOP ends the reader's header loop; without it the reader would go on consuming
            // bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RedfListByTeacherRspTupleSchemeFactory implements SchemeFactory {
        @Override
        public RedfListByTeacherRspTupleScheme getScheme() {
            return new RedfListByTeacherRspTupleScheme();
        }
    }

    private static class RedfListByTeacherRspTupleScheme extends TupleScheme<RedfListByTeacherRsp> {

        @Override
        public void write(TProtocol prot, RedfListByTeacherRsp struct) throws TException {
            // Values go out with no field headers or ids, in fixed order: four I64s, then each
            // list as an I32 count followed by its elements. Both lists must be non-null, since
            // calling size() on a null list throws NullPointerException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.quota);
            oprot.writeI64(struct.received);
            oprot.writeI64(struct.total);
            oprot.writeI64(struct.isWeekTopViewable);
            {
                oprot.writeI32(struct.studentList.size());
                for (RedfUserInfo info : struct.studentList) {
                    info.write(oprot);
                }
            }
            {
                oprot.writeI32(struct.taglist.size());
                for (String tag : struct.taglist) {
                    oprot.writeString(tag);
                }
            }
        }

        @Override
        public void read(TProtocol prot, RedfListByTeacherRsp struct) throws TException {
            // Reads in exactly the write order and sets every flag and both lists, so no
            // required-field check is needed afterwards. Any change to the write order has to be
            // mirrored here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.quota = iprot.readI64();
            struct.setQuotaIsSet(true);
            struct.received = iprot.readI64();
            struct.setReceivedIsSet(true);
            struct.total = iprot.readI64();
            struct.setTotalIsSet(true);
            struct.isWeekTopViewable = iprot.readI64();
            struct.setIsWeekTopViewableIsSet(true);
            {
                // The TList only carries the count read as an I32; unlike the standard reader,
                // nothing on the wire states the element type.
                TList studentListHeader = new TList(TType.STRUCT, iprot.readI32());
                struct.studentList = new ArrayList<RedfUserInfo>(studentListHeader.size);
                for (int i = 0; i < studentListHeader.size; ++i) {
                    RedfUserInfo elem;
                    elem = new RedfUserInfo();
                    elem.read(iprot);
                    struct.studentList.add(elem);
                }
            }
            // The list was just assigned a non-null value, so this call with true changes nothing.
            struct.setStudentListIsSet(true);
            {
                // Same layout as studentList: an I32 count and then that many strings.
                TList taglistHeader = new TList(TType.STRING, iprot.readI32());
                struct.taglist = new ArrayList<String>(taglistHeader.size);
                for (int i = 0; i < taglistHeader.size; ++i) {
                    String elem;
                    elem = iprot.readString();
                    struct.taglist.add(elem);
                }
            }
            struct.setTaglistIsSet(true);
        }
    }

}
