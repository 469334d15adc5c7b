/*
 * Holds one banner record, made of two required 64-bit numbers, an icon URL string and a list of
 * StoryInfo structs, and converts it to and from Thrift protocols. read and write look up a scheme
 * factory in the static schemes map by the protocol's scheme class, and the standard or tuple
 * scheme it builds then walks the four fields in id order. The primitive fields record presence in
 * a shared bit byte, while the object fields count as present when non-null. Both read paths end
 * by checking that required fields arrived. equals, hashCode and compareTo all go over the same
 * four fields in id order, and the _Fields enum plus metaDataMap let generic Thrift code reach
 * fields by id or name.
 */
package com.qualatec.thrift.babystory;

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
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * banner信息
 */
public class StoryBanner implements Serializable, Cloneable, Comparable<StoryBanner>, TBase<StoryBanner, StoryBanner._Fields> {
    /**
     * Struct name passed to writeStructBegin in the standard scheme; whether it reaches the wire
     * depends on the protocol.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StoryBanner");

    /**
     * Each descriptor pairs a wire name with its type code and numeric id; the ids 1 to 4 must
     * match the cases in _Fields.findByThriftId and in the standard scheme's read switch, because
     * readers dispatch on the id, not the name.
     */
    private static final org.apache.thrift.protocol.TField BANNER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("bannerId", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField BANNER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("bannerNo", org.apache.thrift.protocol.TType.I64, (short)2);
    private static final org.apache.thrift.protocol.TField ICON_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("iconURL", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField STORY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("storyList", org.apache.thrift.protocol.TType.LIST, (short)4);

    /**
     * Maps a scheme class to the factory that builds the matching reader and writer; read and
     * write look it up with the protocol's getScheme() result, so only the two scheme classes
     * registered below are handled.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StoryBannerStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StoryBannerTupleSchemeFactory());
    }

     /** banner编号 */
    public long bannerId; // required
    /** banner序号 */
    public long bannerNo; // required
    /** banner图标URL */
    public String iconURL; // required
    /** banner故事列表 */
    public List<StoryInfo> storyList; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
         /** banner编号 */
         BANNER_ID((short)1, "bannerId"), 
         /** banner序号 */
         BANNER_NO((short)2, "bannerNo"), 
         /** banner图标URL */
         ICON_URL((short)3, "iconURL"), 
         /** banner故事列表 */
         STORY_LIST((short)4, "storyList");

        /**
         * Name-to-constant index for findByName, filled once in the static block below from every
         * constant; a name that is not in the enum gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Switch on the wire id: for example 3 returns ICON_URL, while any other value such as
            // 0, 5 or a negative id falls to default and returns null.
            switch(fieldId) {
                case 1: // BANNER_ID
                    return BANNER_ID;
                case 2: // BANNER_NO
                    return BANNER_NO;
                case 3: // ICON_URL
                    return ICON_URL;
                case 4: // STORY_LIST
                    return STORY_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from findByThriftId into an IllegalArgumentException that names the
            // id, for example "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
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

    // isset id assignments
    private static final int __BANNERID_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield: bit 0 flags bannerId and bit 1 flags bannerNo. The
     * primitives cannot be null, so these bits are the only record that a value was assigned.
     */
    private static final int __BANNERNO_ISSET_ID = 1;
    /**
     * With both bits set the byte is 3; after unsetBannerId only bit 1 remains and it is 2. The
     * copy constructor copies it whole, and clear resets both bits through the setters.
     */
    private byte __isset_bitfield = 0;
    /**
     * Read-only per-field metadata: name, REQUIRED flag and value type, and for storyList a list
     * of StoryInfo structs. It is registered with FieldMetaData under StoryBanner.class so Thrift
     * helpers can find it by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BANNER_ID, new FieldMetaData("bannerId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.BANNER_NO, new FieldMetaData("bannerNo", org.apache.thrift.TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.ICON_URL, new FieldMetaData("iconURL", org.apache.thrift.TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.STORY_LIST, new FieldMetaData("storyList", org.apache.thrift.TFieldRequirementType.REQUIRED, 
            new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, StoryInfo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(StoryBanner.class, metaDataMap);
    }

    /**
     * Leaves both isset bits clear and the object fields null, so validate and the standard read's
     * required checks fail until every field is assigned.
     */
    public StoryBanner() {
    }

    public StoryBanner(
      long bannerId,
      long bannerNo,
      String iconURL,
      List<StoryInfo> storyList)
    {
        // Setting the two bits marks the primitives present. iconURL and storyList are kept by
        // reference, so the caller's list and this struct share later changes, and a null argument
        // leaves that field unset.
        this();
        this.bannerId = bannerId;
        setBannerIdIsSet(true);
        this.bannerNo = bannerNo;
        setBannerNoIsSet(true);
        this.iconURL = iconURL;
        this.storyList = storyList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StoryBanner(StoryBanner other) {
        // Copying the whole bitfield carries over the presence flags of both primitives in one
        // step.
        __isset_bitfield = other.__isset_bitfield;
        this.bannerId = other.bannerId;
        this.bannerNo = other.bannerNo;
        if (other.isSetIconURL()) {
            // Strings are immutable, so sharing the reference is enough for a deep copy.
            this.iconURL = other.iconURL;
        }
        if (other.isSetStoryList()) {
            // Builds a new list of the same size and passes each element through StoryInfo's copy
            // constructor, so the copy never shares list or element objects with other.
            List<StoryInfo> __this__storyList = new ArrayList<StoryInfo>(other.storyList.size());
            for (StoryInfo other_element : other.storyList) {
                __this__storyList.add(new StoryInfo(other_element));
            }
            this.storyList = __this__storyList;
        }
    }

    public StoryBanner deepCopy() {
        return new StoryBanner(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the state of the no-arg constructor: primitives are zeroed with
        // their bits cleared, and object fields are null.
        setBannerIdIsSet(false);
        this.bannerId = 0;
        setBannerNoIsSet(false);
        this.bannerNo = 0;
        this.iconURL = null;
        this.storyList = null;
    }

    /**
     * banner编号
     */
    public long getBannerId() {
        return this.bannerId;
    }

    /**
     * banner编号
     */
    public StoryBanner setBannerId(long bannerId) {
        // Marks the value present, so isSetBannerId is true afterwards even when the value is 0.
        this.bannerId = bannerId;
        setBannerIdIsSet(true);
        return this;
    }

    public void unsetBannerId() {
        // Only clears the flag; the field keeps its value, which getBannerId, equals and both
        // writers still use.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BANNERID_ISSET_ID);
    }

    /** Returns true if field bannerId is set (has been assigned a value) and false otherwise */
    public boolean isSetBannerId() {
        return EncodingUtils.testBit(__isset_bitfield, __BANNERID_ISSET_ID);
    }

    public void setBannerIdIsSet(boolean value) {
        // EncodingUtils.setBit sets the bit when value is true, clears it when false, and returns
        // the new byte.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BANNERID_ISSET_ID, value);
    }

    /**
     * banner序号
     */
    public long getBannerNo() {
        return this.bannerNo;
    }

    /**
     * banner序号
     */
    public StoryBanner setBannerNo(long bannerNo) {
        this.bannerNo = bannerNo;
        setBannerNoIsSet(true);
        return this;
    }

    public void unsetBannerNo() {
        // Clears bit 1 only; bannerNo keeps its stored number.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BANNERNO_ISSET_ID);
    }

    /** Returns true if field bannerNo is set (has been assigned a value) and false otherwise */
    public boolean isSetBannerNo() {
        return EncodingUtils.testBit(__isset_bitfield, __BANNERNO_ISSET_ID);
    }

    public void setBannerNoIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BANNERNO_ISSET_ID, value);
    }

    /**
     * banner图标URL
     */
    public String getIconURL() {
        return this.iconURL;
    }

    /**
     * banner图标URL
     */
    public StoryBanner setIconURL(String iconURL) {
        this.iconURL = iconURL;
        return this;
    }

    public void unsetIconURL() {
        // For object fields null is the unset state, so no bit is involved.
        this.iconURL = null;
    }

    /** Returns true if field iconURL is set (has been assigned a value) and false otherwise */
    public boolean isSetIconURL() {
        return this.iconURL != null;
    }

    public void setIconURLIsSet(boolean value) {
        // Passing true does nothing: the field only counts as set once a non-null string is
        // stored.
        if (!value) {
            this.iconURL = null;
        }
    }

    public int getStoryListSize() {
        // A null list reads as size 0, so size alone cannot tell an unset list from an empty one.
        return (this.storyList == null) ? 0 : this.storyList.size();
    }

    public java.util.Iterator<StoryInfo> getStoryListIterator() {
        // Unlike the size, this returns null rather than an empty iterator when the list is unset.
        return (this.storyList == null) ? null : this.storyList.iterator();
    }

    public void addToStoryList(StoryInfo elem) {
        // Creates the list on first add, so an unset field becomes set; a list supplied through
        // setStoryList must support add.
        if (this.storyList == null) {
            this.storyList = new ArrayList<StoryInfo>();
        }
        this.storyList.add(elem);
    }

    /**
     * banner故事列表
     */
    public List<StoryInfo> getStoryList() {
        return this.storyList;
    }

    /**
     * banner故事列表
     */
    public StoryBanner setStoryList(List<StoryInfo> storyList) {
        // Stores the reference without copying; passing null unsets the field.
        this.storyList = storyList;
        return this;
    }

    public void unsetStoryList() {
        this.storyList = null;
    }

    /** Returns true if field storyList is set (has been assigned a value) and false otherwise */
    public boolean isSetStoryList() {
        return this.storyList != null;
    }

    public void setStoryListIsSet(boolean value) {
        if (!value) {
            this.storyList = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        // Generic setter for callers that work by field constant. A null value unsets the field,
        // and any other value is cast to the field's type, so a wrong type such as an Integer for
        // BANNER_ID throws ClassCastException.
        switch (field) {
        case BANNER_ID:
            if (value == null) {
                unsetBannerId();
            } else {
                setBannerId((Long)value);
            }
            break;

        case BANNER_NO:
            if (value == null) {
                unsetBannerNo();
            } else {
                setBannerNo((Long)value);
            }
            break;

        case ICON_URL:
            if (value == null) {
                unsetIconURL();
            } else {
                setIconURL((String)value);
            }
            break;

        case STORY_LIST:
            if (value == null) {
                unsetStoryList();
            } else {
                // Unchecked cast: the element types of the list are not checked here.
                setStoryList((List<StoryInfo>)value);
            }
            break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // Primitives come back boxed and return their stored value even when their isset bit is
        // clear, for example 0 after clear.
        switch (field) {
        case BANNER_ID:
            return Long.valueOf(getBannerId());

        case BANNER_NO:
            return Long.valueOf(getBannerNo());

        case ICON_URL:
            return getIconURL();

        case STORY_LIST:
            return getStoryList();

        }
        // Reached only for a constant that has no case above; a null field throws
        // NullPointerException at the switch instead.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case BANNER_ID:
            return isSetBannerId();
        case BANNER_NO:
            return isSetBannerNo();
        case ICON_URL:
            return isSetIconURL();
        case STORY_LIST:
            return isSetStoryList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof StoryBanner)
            return this.equals((StoryBanner)that);
        return false;
    }

    public boolean equals(StoryBanner that) {
        if (that == null)
            return false;

        // The two primitives always count as present, so they are compared by value alone and the
        // isset bits are ignored; a cleared struct therefore equals a fresh one, since both hold
        // 0.
        boolean this_present_bannerId = true;
        boolean that_present_bannerId = true;
        if (this_present_bannerId || that_present_bannerId) {
            if (!(this_present_bannerId && that_present_bannerId))
                return false;
            if (this.bannerId != that.bannerId)
                return false;
        }

        boolean this_present_bannerNo = true;
        boolean that_present_bannerNo = true;
        if (this_present_bannerNo || that_present_bannerNo) {
            if (!(this_present_bannerNo && that_present_bannerNo))
                return false;
            if (this.bannerNo != that.bannerNo)
                return false;
        }

        // An object field matches when both sides are null or both are equal; if one side is null
        // and the other is not, the result is false.
        boolean this_present_iconURL = true && this.isSetIconURL();
        boolean that_present_iconURL = true && that.isSetIconURL();
        if (this_present_iconURL || that_present_iconURL) {
            if (!(this_present_iconURL && that_present_iconURL))
                return false;
            if (!this.iconURL.equals(that.iconURL))
                return false;
        }

        boolean this_present_storyList = true && this.isSetStoryList();
        boolean that_present_storyList = true && that.isSetStoryList();
        if (this_present_storyList || that_present_storyList) {
            if (!(this_present_storyList && that_present_storyList))
                return false;
            // List.equals compares element by element in order, relying on StoryInfo.equals.
            if (!this.storyList.equals(that.storyList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For each field in id order this adds a presence flag and then the value, and hashes the
        // list. This matches equals: primitives always contribute their value, and a null object
        // field adds only false.
        List<Object> list = new ArrayList<Object>();

        boolean present_bannerId = true;
        list.add(present_bannerId);
        if (present_bannerId)
            list.add(bannerId);

        boolean present_bannerNo = true;
        list.add(present_bannerNo);
        if (present_bannerNo)
            list.add(bannerNo);

        boolean present_iconURL = true && (isSetIconURL());
        list.add(present_iconURL);
        if (present_iconURL)
            list.add(iconURL);

        boolean present_storyList = true && (isSetStoryList());
        list.add(present_storyList);
        if (present_storyList)
            list.add(storyList);

        return list.hashCode();
    }

    @Override
    public int compareTo(StoryBanner other) {
        // Instances of different runtime classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field first compares isset flags, where Boolean ordering puts unset (false) before
        // set, and then compares values, stopping at the first difference in id order 1 to 4.
        // Unlike equals, this step uses the primitives' bits.
        lastComparison = Boolean.valueOf(isSetBannerId()).compareTo(other.isSetBannerId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBannerId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bannerId, other.bannerId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBannerNo()).compareTo(other.isSetBannerNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBannerNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bannerNo, other.bannerNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIconURL()).compareTo(other.isSetIconURL());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIconURL()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.iconURL, other.iconURL);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoryList()).compareTo(other.isSetStoryList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoryList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.storyList, other.storyList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the enum, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        // The protocol names its scheme class, the matching factory builds a new scheme object,
        // and that object fills this struct.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Fields print in id order, and null object fields print as "null".
        StringBuilder sb = new StringBuilder("StoryBanner(");
        boolean first = true;

        sb.append("bannerId:");
        sb.append(this.bannerId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("bannerNo:");
        sb.append(this.bannerNo);
        first = false;
        if (!first) sb.append(", ");
        sb.append("iconURL:");
        if (this.iconURL == null) {
            sb.append("null");
        } else {
            sb.append(this.iconURL);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("storyList:");
        if (this.storyList == null) {
            sb.append("null");
        } else {
            sb.append(this.storyList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the object fields are checked here; the primitives cannot be null, so the standard read
     * checks their isset bits instead.
     */
    public void validate() throws TException {
        // check for required fields
        if (iconURL == null) {
            // The partial struct's toString is appended so the message shows what did arrive.
            throw new TProtocolException("Required field 'iconURL' was not present! Struct: " + toString());
        }
        if (storyList == null) {
            throw new TProtocolException("Required field 'storyList' was not present! Struct: " + toString());
        }
    }

    private void writeToStream(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Encodes this struct with the compact protocol straight onto the object stream and wraps
        // any TException in an IOException to fit the java.io signature.
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readFromStream(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            // Decodes compact protocol data into this instance, with TException again wrapped as
            // IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class StoryBannerStandardSchemeFactory implements SchemeFactory {
        public StoryBannerStandardScheme getScheme() {
            // A fresh scheme object is built for every request, so no scheme state carries over
            // between calls.
            return new StoryBannerStandardScheme();
        }
    }

    private static class StoryBannerStandardScheme extends StandardScheme<StoryBanner> {

        /**
         * Reads field headers until STOP. Each known id whose wire type matches is stored, and an
         * unknown id or a mismatched type is skipped with TProtocolUtil.skip, so data with extra
         * or retyped fields still decodes.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, StoryBanner struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BANNER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // Setting the bit here is what lets the required check after the loop
                            // see field 1.
                            struct.bannerId = iprot.readI64();
                            struct.setBannerIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // BANNER_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.bannerNo = iprot.readI64();
                            struct.setBannerNoIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ICON_URL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.iconURL = iprot.readString();
                            struct.setIconURLIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STORY_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // Presizes the list from the count in the list header, then reads
                                // each element into a fresh StoryInfo in wire order.
                                struct.storyList = new ArrayList<StoryInfo>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                                {
                                    StoryInfo _elem2; // required
                                    _elem2 = new StoryInfo();
                                    _elem2.read(iprot);
                                    struct.storyList.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            // The list is non-null at this point, and passing true leaves it
                            // unchanged.
                            struct.setStoryListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetBannerId()) {
                throw new TProtocolException("Required field 'bannerId' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetBannerNo()) {
                throw new TProtocolException("Required field 'bannerNo' was not found in serialized data! Struct: " + struct.toString());
            }
            // validate then checks iconURL and storyList, so a stream missing field 3 or 4 fails
            // only after the rest has been read.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, StoryBanner struct) throws TException {
            // Validating first means a null iconURL or storyList throws before any byte is
            // written. The primitives are then written whatever their isset bits say.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(BANNER_ID_FIELD_DESC);
            oprot.writeI64(struct.bannerId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BANNER_NO_FIELD_DESC);
            oprot.writeI64(struct.bannerNo);
            oprot.writeFieldEnd();
            if (struct.iconURL != null) {
                oprot.writeFieldBegin(ICON_URL_FIELD_DESC);
                oprot.writeString(struct.iconURL);
                oprot.writeFieldEnd();
            }
            if (struct.storyList != null) {
                oprot.writeFieldBegin(STORY_LIST_FIELD_DESC);
                {
                    // The list header carries element type STRUCT and the count, and each element
                    // then writes itself as a nested struct.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.storyList.size()));
                    for (StoryInfo _iter3 : struct.storyList)
                    {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the field loop in the standard read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class StoryBannerTupleSchemeFactory implements SchemeFactory {
        public StoryBannerTupleScheme getScheme() {
            return new StoryBannerTupleScheme();
        }
    }

    private static class StoryBannerTupleScheme extends TupleScheme<StoryBanner> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, StoryBanner struct) throws TException {
            // The tuple form writes bare values with no field ids, types or STOP marker, in the
            // fixed order bannerId, bannerNo, iconURL, list count, list elements, so the reader
            // must use exactly this order. The cast throws ClassCastException for any other
            // protocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.bannerId);
            oprot.writeI64(struct.bannerNo);
            oprot.writeString(struct.iconURL);
            {
                // The elements are preceded by their count as a 32-bit int, because this form has
                // no list header with an element type.
                oprot.writeI32(struct.storyList.size());
                for (StoryInfo _iter4 : struct.storyList)
                {
                    _iter4.write(oprot);
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, StoryBanner struct) throws TException {
            // Reads the values back in the same order as the write and marks every field set,
            // because the tuple form always carries all four fields and has no per-field presence
            // data.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.bannerId = iprot.readI64();
            struct.setBannerIdIsSet(true);
            struct.bannerNo = iprot.readI64();
            struct.setBannerNoIsSet(true);
            struct.iconURL = iprot.readString();
            struct.setIconURLIsSet(true);
            {
                // The TList is built only to hold the count just read; its element type STRUCT is
                // fixed here, not read from the stream.
                org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                struct.storyList = new ArrayList<StoryInfo>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                    StoryInfo _elem7; // required
                    _elem7 = new StoryInfo();
                    _elem7.read(iprot);
                    struct.storyList.add(_elem7);
                }
            }
            struct.setStoryListIsSet(true);
        }
    }

}
