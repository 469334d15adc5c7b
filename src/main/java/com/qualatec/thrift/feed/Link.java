/*
 * Holds a Thrift struct with two i32 values, location and length, and a string, link, all three
 * declared required, and moves it through Thrift protocols. The two ints record presence in a
 * bitfield, while link counts as present whenever it is non-null. read and write pick a scheme by
 * the protocol's scheme class. The standard scheme writes tagged fields and checks required fields
 * after reading. The tuple scheme writes the three values in fixed order with no tags. Java
 * serialization is routed through the compact protocol, and the nested Field enum maps field ids
 * and names to constants used by the generic accessors and metadata.
 */
package com.qualatec.thrift.feed;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Comparable and TBase are used raw, so the bridge methods below cast their Object and
 * TFieldIdEnum arguments to Link and Field, and a wrong type fails with ClassCastException.
 */
public class Link
        implements Serializable, Cloneable, Comparable, TBase  {
    private static final TStruct STRUCT_DESC = new TStruct("Link");

    /**
     * Each descriptor pairs a name with a Thrift type byte (8 is I32, 11 is STRING) and the field
     * id that the readers below switch on.
     */
    private static final TField LOCATION_FIELD_DESC = new TField("location", (byte)8, (short)1);
    private static final TField LENGTH_FIELD_DESC = new TField("length", (byte)8, (short)2);
    private static final TField LINK_FIELD_DESC = new TField("link", (byte)11, (short)3);

    /**
     * Keyed by the class that TProtocol.getScheme() returns; read and write look up their factory
     * here, so both schemes must be registered in the static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

    /**
     * These fields are public, and assigning location or length directly does not set their
     * presence bit, while the setters do.
     */
    public int location;
    public int length;
    public String link;

    // 实体类 Link 的成员变量 location、length 的属性设置 isset
    private byte __isset_bitfield = 0;

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new LinkStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new LinkTupleSchemeFactory());
    }

    public static final Map<Field, FieldMetaData> META_DATA_MAP;

    /**
     * Bit positions in __isset_bitfield; the location and length accessors pass the literals 0 and
     * 1, which match these, so with both set the byte holds 3.
     */
    private static final int __LOCATION_ISSET_ID = 0;
    private static final int __LENGTH_ISSET_ID = 1;


    // 成员变量的 required、optional 属性的初始化设置
    static {
        Map tmpMap = new EnumMap(Field.class);
        // Requirement byte 1 is Thrift's REQUIRED, and each of the three entries uses it.
        tmpMap.put(Field.LOCATION, new FieldMetaData("location", (byte)1, new FieldValueMetaData((byte)8)));

        tmpMap.put(Field.LENGTH, new FieldMetaData("length", (byte)1, new FieldValueMetaData((byte)8)));

        tmpMap.put(Field.LINK, new FieldMetaData("link", (byte)1, new FieldValueMetaData((byte)11)));

        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);

        // Registering the map lets generic Thrift code find this struct's field metadata by
        // Link.class.
        FieldMetaData.addStructMetaDataMap(Link.class, META_DATA_MAP);
    }

    public int compareTo(Object other) {
        return compareToLink((Link)other);
    }

    /**
     * Delegates to the copy constructor through copy(), so the presence bits travel with the
     * values.
     */
    public TBase deepCopy()
    {
        return copy();
    }

    public TFieldIdEnum fieldForId(int fieldId)
    {
        return fieldById(fieldId);
    }


    public Object getFieldValue(TFieldIdEnum field)
    {
        return getField((Field)field);
    }

    public boolean isSet(TFieldIdEnum field)
    {
        return isSetField((Field)field);
    }

    public void setFieldValue(TFieldIdEnum field, Object value)
    {
        setField((Field)field, value);
    }

    public Link()
    {
    }

    // 深拷贝赋值（拷贝对象以及子对象）
    public Link(Link other)
    {
        // 基本类型数据拷贝
        this.__isset_bitfield = other.__isset_bitfield;
        // The presence bits are copied along with the values, so a copy of a struct whose location
        // was never set still reports it unset even though both hold 0.
        this.location = other.location;
        this.length = other.length;

        // 子对象拷贝
        if (other.isLinkSet()) {
            // Strings are immutable, so sharing the reference is enough; when the source has no
            // link the copy's link stays null.
            this.link = other.link;
        }
    }

    /**
     * Marks location and length as set; link becomes present only if the argument is non-null.
     */
    public Link(int location, int length, String link)
    {
        this();
        this.location = location;

        setLocationIsSet(true);
        this.length = length;

        setLengthIsSet(true);

        this.link = link;
    }

    public Link copy()
    {
        return new Link(this);
    }

    /**
     * Zeroes both ints and clears their bits, and nulling link unsets it, so validate fails until
     * a link is supplied again.
     */
    public void clear()
    {
        setLocationIsSet(false);
        this.location = 0;

        setLengthIsSet(false);
        this.length = 0;

        this.link = null;
    }


    public int getLocation()
    {
        return this.location;
    }

    /**
     * Returns this so setters can be chained, for example new Link().setLocation(4).setLength(2).
     */
    public Link setLocation(int location)
    {
        this.location = location;
        setLocationIsSet(true);
        return this;
    }

    public void unsetLocation()
    {
        // Only the presence bit is cleared; the stored int keeps its last value.
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isLocationSet()
    {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setLocationIsSet(boolean value)
    {
        // EncodingUtils.setBit returns a new byte rather than changing one in place, so the result
        // must be assigned back.
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }


    public int getLength()
    {
        return this.length;
    }

    public Link setLength(int length)
    {
        this.length = length;

        setLengthIsSet(true);
        return this;
    }

    public void unsetLength()
    {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isLengthSet()
    {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setLengthIsSet(boolean value)
    {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }


    public String getLink()
    {
        return this.link;
    }

    /**
     * Passing null here leaves link unset, because presence is derived from non-null.
     */
    public Link setLink(String link)
    {
        this.link = link;
        return this;
    }

    public void unsetLink()
    {
        this.link = null;
    }

    public boolean isLinkSet()
    {
        return this.link != null;
    }

    /**
     * true has no effect, since link's presence follows only from whether it is null; false clears
     * the value.
     */
    public void setLinkIsSet(boolean value)
    {
        if (!value)
            this.link = null;
    }

    /**
     * A null value unsets the field; otherwise LOCATION and LENGTH expect an Integer and LINK a
     * String, and any other type throws ClassCastException.
     */
    public void setField(Field field, Object value)
    {
        switch (field) {

            case LOCATION:
                if (value == null)
                    unsetLocation();
                else {
                    setLocation(((Integer)value).intValue());
                }
                break;

            case LENGTH:
                if (value == null)
                    unsetLength();
                else {
                    setLength(((Integer)value).intValue());
                }
                break;

            case LINK:
                if (value == null)
                    unsetLink();
                else
                    setLink((String)value);
        }
    }

    // 根据成员的 Field 属性获取成员的 Object 值
    public Object getField(Field field)
    {
        // The ints are boxed from their stored values whether or not their bits are set, so an
        // unset location comes back as 0 after clear().
        switch (field) {

            case LOCATION:
                return Integer.valueOf(getLocation());

            case LENGTH:
                return Integer.valueOf(getLength());

            case LINK:
                return getLink();
        }

        throw new IllegalStateException();
    }

    public boolean isSetField(Field field)
    {
        // A null field is rejected up front, before the switch would dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {

            case LOCATION:
                return isLocationSet();

            case LENGTH:
                return isLengthSet();

            case LINK:
                return isLinkSet();
        }

        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if ((that == null) || (!(that instanceof Link)))
            return false;
        return equalsTo((Link)that);
    }

    /**
     * The int fields are compared by value alone, since their presence flags are fixed at true;
     * for example, an unset location of 0 equals a set location of 0. link must be present or
     * absent on both sides, and when present the strings must match.
     */
    public boolean equalsTo(Link that)
    {
        if (that == null) {
            return false;
        }
        boolean this_present_location = true;
        boolean that_present_location = true;
        if ((this_present_location) || (that_present_location)) {
            if ((!this_present_location) || (!that_present_location)) {
                return false;
            }
            if (this.location != that.location) {
                return false;
            }

        }

        boolean this_present_length = true;
        boolean that_present_length = true;
        if ((this_present_length) || (that_present_length)) {
            if ((!this_present_length) || (!that_present_length)) {
                return false;
            }
            if (this.length != that.length) {
                return false;
            }

        }

        boolean this_present_link = isLinkSet();
        boolean that_present_link = that.isLinkSet();
        if ((this_present_link) || (that_present_link)) {
            if ((!this_present_link) || (!that_present_link)) {
                return false;
            }
            if (!this.link.equals(that.link)) {
                return false;
            }

        }

        return true;
    }

    /**
     * Builds a list of presence flags and values in the same order as equalsTo, ignoring the int
     * presence bits as it does, so equal structs produce equal hashes.
     */
    public int hashCode()
    {
        List list = new ArrayList();

        boolean present_location = true;
        list.add(Boolean.valueOf(present_location));
        if (present_location) {
            list.add(Integer.valueOf(this.location));
        }

        boolean present_length = true;
        list.add(Boolean.valueOf(present_length));
        if (present_length) {
            list.add(Integer.valueOf(this.length));
        }

        boolean present_link = isLinkSet();
        list.add(Boolean.valueOf(present_link));
        if (present_link) {
            list.add(this.link);
        }

        return list.hashCode();
    }

    /**
     * Unlike equalsTo, this ordering consults the presence bits: for each field an unset side
     * sorts before a set one, since Boolean false compares below true, and only when both are set
     * are the values compared. For example, with location unset here and set on the other, the
     * result is -1 before any value is looked at.
     */
    public int compareToLink(Link other)
    {
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // instead of by field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isLocationSet()).compareTo(Boolean.valueOf(other.isLocationSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLocationSet()) {
            lastComparison = TBaseHelper.compareTo(this.location, other.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isLengthSet()).compareTo(Boolean.valueOf(other.isLengthSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLengthSet()) {
            lastComparison = TBaseHelper.compareTo(this.length, other.length);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isLinkSet()).compareTo(Boolean.valueOf(other.isLinkSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLinkSet()) {
            lastComparison = TBaseHelper.compareTo(this.link, other.link);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public Field fieldById(int fieldId)
    {
        return Field.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class selects the factory, so a tuple protocol gets positional
     * decoding and other protocols get tagged decoding.
     */
    public void read(TProtocol iprot)
            throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * All three fields are always printed, with a null link shown as the text null.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("Link(");
        boolean first = true;

        sb.append("location:");
        sb.append(this.location);
        first = false;
        if (!first) sb.append(", ");
        sb.append("length:");
        sb.append(this.length);
        first = false;
        if (!first) sb.append(", ");
        sb.append("link:");
        if (this.link == null)
            sb.append("null");
        else {
            sb.append(this.link);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only link is checked here; the presence of location and length is enforced by the standard
     * reader after decoding.
     */
    public void validate()
            throws TException
    {
        if (this.link == null)
            throw new TProtocolException("Required field 'link' was not present! Struct: " + toString());
    }

    /**
     * Java serialization writes compact Thrift bytes, so the standard scheme's validate runs and a
     * null link surfaces as an IOException wrapping the TProtocolException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        try
        {
            // Clearing the bits first means the required-field checks in the standard reader see
            // only bits set from the stream.
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class LinkTupleSchemeFactory
            implements SchemeFactory
    {
        public Link.LinkTupleScheme getScheme()
        {
            return new Link.LinkTupleScheme();
        }
    }

    /**
     * The tuple encoding carries no field ids or presence bits, so writer and reader must use the
     * same order of location, length and link, and this writer does not call validate.
     */
    private static class LinkTupleScheme extends TupleScheme<Link>
    {
        public void write(TProtocol prot, Link struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.location);
            oprot.writeI32(struct.length);
            oprot.writeString(struct.link);
        }

        public void read(TProtocol prot, Link struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.location = iprot.readI32();
            // Both ints are marked set unconditionally, because the tuple form always contains
            // them.
            struct.setLocationIsSet(true);
            struct.length = iprot.readI32();
            struct.setLengthIsSet(true);
            struct.link = iprot.readString();
            struct.setLinkIsSet(true);
        }
    }

    private static class LinkStandardSchemeFactory
            implements SchemeFactory
    {
        public Link.LinkStandardScheme getScheme()
        {
            return new Link.LinkStandardScheme();
        }
    }

    private static class LinkStandardScheme extends StandardScheme<Link>
    {
        /**
         * Reads field headers until a STOP header, dispatching on field id; a known id with the
         * wrong wire type, or an unknown id, is skipped, so extra fields in the data are
         * tolerated.
         */
        public void read(TProtocol iprot, Link struct)
                throws TException
        {
            iprot.readStructBegin();
        label165: do { TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which the writer emits after the last field.
            if (schemeField.type == 0)
            {
                break label165;
            }
            switch (schemeField.id) {
                case 1:
                    // A location sent with a non-I32 type is skipped and stays unset, which then
                    // trips the required check below.
                    if (schemeField.type == 8) {
                        struct.location = iprot.readI32();
                        struct.setLocationIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }break;
                case 2:
                    if (schemeField.type == 8) {
                        struct.length = iprot.readI32();
                        struct.setLengthIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }break;
                case 3:
                    if (schemeField.type == 11) {
                        struct.link = iprot.readString();
                        struct.setLinkIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd(); } while (true);

            iprot.readStructEnd();

            // The presence checks come after the loop because fields may arrive in any order or
            // not at all.
            if (!struct.isLocationSet()) {
                throw new TProtocolException("Required field 'location' was not found in serialized data! Struct: " + struct.toString());
            }

            if (!struct.isLengthSet()) {
                throw new TProtocolException("Required field 'length' was not found in serialized data! Struct: " + struct.toString());
            }

            struct.validate();
        }

        public void write(TProtocol oprot, Link struct)
                throws TException
        {
            // Validating first means a struct with a null link throws before any bytes reach the
            // protocol.
            struct.validate();

            oprot.writeStructBegin(Link.STRUCT_DESC);
            oprot.writeFieldBegin(Link.LOCATION_FIELD_DESC);
            oprot.writeI32(struct.location);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(Link.LENGTH_FIELD_DESC);
            oprot.writeI32(struct.length);
            oprot.writeFieldEnd();
            // After validate succeeds link is non-null, so this branch always writes the field.
            if (struct.link != null) {
                oprot.writeFieldBegin(Link.LINK_FIELD_DESC);
                oprot.writeString(struct.link);
                oprot.writeFieldEnd();
            }
            // The STOP field ends the reader's loop; without it the reader would keep reading past
            // the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum Field
            implements TFieldIdEnum
    {
        LOCATION((short)1, "location"), LENGTH((short)2, "length"), LINK((short)3, "link");

        /**
         * Filled by the enum's static block at the end, which runs after all three constants
         * exist.
         */
        private static final Map<String, Field> BY_NAME = new HashMap();
        private final short thriftId;
        private final String fieldName;

        /**
         * Returns null for an unknown id, which is what fieldById and fieldForId pass back;
         * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
         */
        public static Field findByThriftId(int fieldId)
        {
            switch (fieldId) {
                case 1:
                    return LOCATION;
                case 2:
                    return LENGTH;
                case 3:
                    return LINK;
            }
            return null;
        }

        public static Field findByThriftIdOrThrow(int fieldId)
        {
            Field fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Needs the exact wire name, such as location, and returns null for any other string.
         */
        public static Field findByName(String name)
        {
            return (Field)BY_NAME.get(name);
        }

        private Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this.thriftId;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        /**
         * Enum static initializers run after the constants are constructed, so each getFieldName()
         * is already available when the map is filled.
         */
        static
        {
            for (Field field : EnumSet.allOf(Field.class))
                BY_NAME.put(field.getFieldName(), field);
        }
    }
}
