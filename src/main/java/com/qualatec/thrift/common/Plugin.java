/*
 * Holds a plugin record made of a required pluginName and an optional iconUrl, title and
 * newMsgCount, and turns it into Thrift wire formats and back. A field counts as set exactly when
 * it is non-null, so the is-set checks, the clear methods, equality, hashing and ordering all
 * depend on null. read and write pick a scheme by the scheme class the protocol reports. The
 * standard scheme writes tagged fields ended by a stop marker and validates on both sides. The
 * tuple scheme writes pluginName, then a three-bit presence mask, then only the optional values
 * flagged in that mask. Java serialization is sent through the compact protocol over the object
 * stream.
 */
package com.qualatec.thrift.common;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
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

public class Plugin implements Serializable, Cloneable, Comparable, TBase {
    /**
     * The struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Plugin");

    /**
     * Each descriptor pairs a name with a wire type and an id. Ids 1 to 4 must match the Field
     * enum and the cases in the standard scheme's read switch, because readers dispatch on the id,
     * not on the name.
     */
    private static final TField PLUGIN_NAME_FIELD_DESC = new TField("pluginName", TType.STRING, (short)1);
    private static final TField ICON_URL_FIELD_DESC = new TField("iconUrl", TType.STRING, (short)2);
    private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)3);
    private static final TField NEW_MSG_COUNT_FIELD_DESC = new TField("newMsgCount", TType.STRUCT, (short)4);

    /**
     * The key is the scheme class a protocol reports. read and write look up this map, so a
     * protocol whose scheme is neither of the two registered classes gets null from get, and the
     * next call on it throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new PluginStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new PluginTupleSchemeFactory());
    }


    /**
     * validate rejects a null pluginName. For all four fields, null means unset and non-null means
     * set.
     */
    public String pluginName; // required
    public String iconUrl; // optional
    public String title; // optional
    /**
     * A nested struct that is read and written through its own read and write methods inside this
     * struct's encoding.
     */
    public Count newMsgCount; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum Field implements TFieldIdEnum {
        PLUGIN_NAME((short)1, "pluginName"),
        ICON_URL((short)2, "iconUrl"),
        TITLE((short)3, "title"),
        NEW_MSG_COUNT((short)4, "newMsgCount");
        /**
         * Filled in the enum's static block, which runs after all constants exist. It maps each
         * field name string back to its constant.
         */
        private static final Map<String, Field> BY_NAME = new HashMap<String, Field>();
        private final short thriftId;
        private final String fieldName;

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        /** Find the Field constant that matches fieldId, or null if its not found. */
        public static Field findByThriftId(int fieldId) {
            // Any id outside 1 to 4 returns null.
            switch(fieldId) {
                case 1: // PLUGIN_NAME
                    return PLUGIN_NAME;
                case 2: // ICON_URL
                    return ICON_URL;
                case 3: // TITLE
                    return TITLE;
                case 4: // NEW_MSG_COUNT
                    return NEW_MSG_COUNT;
                default:
                    return null;
            }
        }

        /** Find the Field constant that matches fieldId, throwing an exception if it is not found. */
        public static Field findByThriftIdOrThrow(int fieldId) {
            Field field = findByThriftId(fieldId);
            // For example, findByThriftIdOrThrow(7) throws IllegalArgumentException with the
            // message "Field 7 doesn't exist!".
            if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return field;
        }

        /** Find the Field constant that matches name, or null if its not found. */
        public static Field findByName(String name) {
            // Names are matched exactly as stored in BY_NAME, such as "newMsgCount". An unknown
            // name returns null.
            return BY_NAME.get(name);
        }

        private Field(short thriftId, String fieldName) {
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

    // optional fields
    private static final Field[] OPTIONAL_FIELDS = {
            Field.ICON_URL,
            Field.TITLE,
            Field.NEW_MSG_COUNT};
    /**
     * Per-field metadata keyed by Field. Only pluginName is marked REQUIRED, and newMsgCount is
     * described as a struct of class Count.
     */
    public static final Map<Field, FieldMetaData> META_DATA_MAP;
    static {
        Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
        tmpMap.put(Field.PLUGIN_NAME, new FieldMetaData("pluginName", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Field.ICON_URL, new FieldMetaData("iconUrl", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Field.TITLE, new FieldMetaData("title", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Field.NEW_MSG_COUNT, new FieldMetaData("newMsgCount", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, Count.class)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registers the map under Plugin.class, so code that works with FieldMetaData can find
        // this struct's field descriptions without an instance.
        FieldMetaData.addStructMetaDataMap(Plugin.class, META_DATA_MAP);
    }

    public Plugin() {
    }

    /**
     * Sets only the required field and leaves the three optional fields null, meaning unset.
     */
    public Plugin(
            String pluginName)
    {
        this();
        this.pluginName = pluginName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Plugin(Plugin other) {
        // Copies only the fields that are set. Strings are shared because they are immutable.
        // newMsgCount goes through Count's copy constructor, so the copy holds a different Count
        // instance.
        if (other.isPluginNameSet()) {
            this.pluginName = other.pluginName;
        }
        if (other.isIconUrlSet()) {
            this.iconUrl = other.iconUrl;
        }
        if (other.isTitleSet()) {
            this.title = other.title;
        }
        if (other.isNewMsgCountSet()) {
            this.newMsgCount = new Count(other.newMsgCount);
        }
    }

    @Override
    public Plugin deepCopy() {
        // Returns a new instance built by the copy constructor above.
        return new Plugin(this);
    }

    @Override
    public void clear() {
        // Also nulls the required pluginName, so the object fails validate until pluginName is set
        // again.
        this.pluginName = null;
        this.iconUrl = null;
        this.title = null;
        this.newMsgCount = null;
    }

    public String getPluginName() {
        return this.pluginName;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * Plugin().setPluginName("p").setTitle("t").
     */
    public Plugin setPluginName(String pluginName) {
        this.pluginName = pluginName;
        return this;
    }

    public void clearPluginName() {
        this.pluginName = null;
    }

    /** Returns true if field pluginName is set (has been assigned a value) and false otherwise */
    public boolean isPluginNameSet() {
        return this.pluginName != null;
    }

    /**
     * Passing true does nothing, because presence comes from the field being non-null. Only false
     * changes state, by nulling the field. The schemes call this with true right after assigning a
     * value.
     */
    public void setPluginNameSet(boolean value) {
        if (!value) {
            this.pluginName = null;
        }
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public Plugin setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public void clearIconUrl() {
        this.iconUrl = null;
    }

    /** Returns true if field iconUrl is set (has been assigned a value) and false otherwise */
    public boolean isIconUrlSet() {
        return this.iconUrl != null;
    }

    public void setIconUrlSet(boolean value) {
        if (!value) {
            this.iconUrl = null;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public Plugin setTitle(String title) {
        this.title = title;
        return this;
    }

    public void clearTitle() {
        this.title = null;
    }

    /** Returns true if field title is set (has been assigned a value) and false otherwise */
    public boolean isTitleSet() {
        return this.title != null;
    }

    public void setTitleSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public Count getNewMsgCount() {
        return this.newMsgCount;
    }

    public Plugin setNewMsgCount(Count newMsgCount) {
        this.newMsgCount = newMsgCount;
        return this;
    }

    public void clearNewMsgCount() {
        this.newMsgCount = null;
    }

    /** Returns true if field newMsgCount is set (has been assigned a value) and false otherwise */
    public boolean isNewMsgCountSet() {
        return this.newMsgCount != null;
    }

    public void setNewMsgCountSet(boolean value) {
        if (!value) {
            this.newMsgCount = null;
        }
    }

    @Override
    public void setFieldValue(TFieldIdEnum tFieldId, Object value) {
        // Casts to Field, so any other TFieldIdEnum implementation raises ClassCastException.
        setField((Field) tFieldId, value);
    }

    public void setField(Field field, Object value) {
        switch (field) {
        case PLUGIN_NAME:
            // A null value is sent to the clear method, so setField(field, null) unsets the field.
            if (value == null) {
                clearPluginName();
            } else {
                // The cast throws ClassCastException if the value has the wrong type. A Count
                // value for NEW_MSG_COUNT is stored by reference, not copied.
                setPluginName((String)value);
            }
            break;

        case ICON_URL:
            if (value == null) {
                clearIconUrl();
            } else {
                setIconUrl((String)value);
            }
            break;

        case TITLE:
            if (value == null) {
                clearTitle();
            } else {
                setTitle((String)value);
            }
            break;

        case NEW_MSG_COUNT:
            if (value == null) {
                clearNewMsgCount();
            } else {
                setNewMsgCount((Count)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(TFieldIdEnum tFieldId) {
        // Same cast as setFieldValue. A foreign field id type fails with ClassCastException.
        return getField((Field) tFieldId);
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        // Returns null for unknown ids, as Field.findByThriftId does.
        return fieldById(fieldId);
    }

    public Object getField(Field field) {
        // Switching on a null field throws NullPointerException before any case is reached. The
        // throw after the switch is reached only if no case returns.
        switch (field) {
        case PLUGIN_NAME:
            return getPluginName();

        case ICON_URL:
            return getIconUrl();

        case TITLE:
            return getTitle();

        case NEW_MSG_COUNT:
            return getNewMsgCount();

        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(TFieldIdEnum tFieldId) {
        return isFieldSet((Field) tFieldId);
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isFieldSet(Field field) {
        // Unlike getField, a null field is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case PLUGIN_NAME:
            return isPluginNameSet();
        case ICON_URL:
            return isIconUrlSet();
        case TITLE:
            return isTitleSet();
        case NEW_MSG_COUNT:
            return isNewMsgCountSet();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any Plugin instance, including a subclass, is passed to isEqualTo. Any other type is
        // unequal.
        if (that instanceof Plugin)
            return this.isEqualTo((Plugin)that);
        return false;
    }

    public boolean isEqualTo(Plugin that) {
        if (that == null)
            return false;

        boolean thisPresentPluginName = true && this.isPluginNameSet();
        boolean thatPresentPluginName = true && that.isPluginNameSet();
        // The same rule holds for each field: both unset counts as a match, one set and one unset
        // is a mismatch, and both set compares the values. newMsgCount is compared with
        // Count.isEqualTo.
        if (thisPresentPluginName || thatPresentPluginName) {
            if (!(thisPresentPluginName && thatPresentPluginName))
                return false;
            if (!this.pluginName.equals(that.pluginName))
                return false;
        }

        boolean thisPresentIconUrl = true && this.isIconUrlSet();
        boolean thatPresentIconUrl = true && that.isIconUrlSet();
        if (thisPresentIconUrl || thatPresentIconUrl) {
            if (!(thisPresentIconUrl && thatPresentIconUrl))
                return false;
            if (!this.iconUrl.equals(that.iconUrl))
                return false;
        }

        boolean thisPresentTitle = true && this.isTitleSet();
        boolean thatPresentTitle = true && that.isTitleSet();
        if (thisPresentTitle || thatPresentTitle) {
            if (!(thisPresentTitle && thatPresentTitle))
                return false;
            if (!this.title.equals(that.title))
                return false;
        }

        boolean thisPresentNewMsgCount = true && this.isNewMsgCountSet();
        boolean thatPresentNewMsgCount = true && that.isNewMsgCountSet();
        if (thisPresentNewMsgCount || thatPresentNewMsgCount) {
            if (!(thisPresentNewMsgCount && thatPresentNewMsgCount))
                return false;
            if (!this.newMsgCount.isEqualTo(that.newMsgCount))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from a list holding each field's presence flag, followed by the value
        // when it is set. With only pluginName "a" set, the list is [true, "a", false, false,
        // false]. Objects that are equal under isEqualTo build equal lists.
        List<Object> list = new ArrayList<Object>();

        boolean present_pluginName = true && (isPluginNameSet());
        list.add(present_pluginName);
        if (present_pluginName)
            list.add(pluginName);

        boolean present_iconUrl = true && (isIconUrlSet());
        list.add(present_iconUrl);
        if (present_iconUrl)
            list.add(iconUrl);

        boolean present_title = true && (isTitleSet());
        list.add(present_title);
        if (present_title)
            list.add(title);

        boolean present_newMsgCount = true && (isNewMsgCountSet());
        list.add(present_newMsgCount);
        if (present_newMsgCount)
            list.add(newMsgCount);

        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // The raw Comparable signature means a non-Plugin argument throws ClassCastException at
        // this cast.
        return compareTo((Plugin) other);
    }

    public int compareTo(Plugin other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order, and the first difference decides. Because false sorts
        // before true, an object with a field unset sorts before one with it set. Both-set values
        // are then compared through TBaseHelper.
        lastComparison = Boolean.valueOf(isPluginNameSet()).compareTo(other.isPluginNameSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPluginNameSet()) {
            lastComparison = TBaseHelper.compareTo(this.pluginName, other.pluginName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isIconUrlSet()).compareTo(other.isIconUrlSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIconUrlSet()) {
            lastComparison = TBaseHelper.compareTo(this.iconUrl, other.iconUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isTitleSet()).compareTo(other.isTitleSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isTitleSet()) {
            lastComparison = TBaseHelper.compareTo(this.title, other.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isNewMsgCountSet()).compareTo(other.isNewMsgCountSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isNewMsgCountSet()) {
            // The nested Count values are compared through TBaseHelper.compareTo when both objects
            // have one.
            lastComparison = TBaseHelper.compareTo(this.newMsgCount, other.newMsgCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public Field fieldById(int fieldId) {
        return Field.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The factory builds a new scheme object on each call, so no scheme object is shared
        // between calls.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // The same lookup as read. The chosen scheme decides whether the output is tagged fields
        // or the tuple layout.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // pluginName is always printed, even when it is null. Optional fields appear only when
        // set, for example "Plugin(pluginName:p, title:t)". Because first is false after
        // pluginName, each optional field that follows is preceded by ", ".
        StringBuilder sb = new StringBuilder("Plugin(");
        boolean first = true;

        sb.append("pluginName:");
        if (this.pluginName == null) {
            sb.append("null");
        } else {
            sb.append(this.pluginName);
        }
        first = false;
        if (isIconUrlSet()) {
            if (!first) sb.append(", ");
            sb.append("iconUrl:");
            if (this.iconUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.iconUrl);
            }
            first = false;
        }
        if (isTitleSet()) {
            if (!first) sb.append(", ");
            sb.append("title:");
            if (this.title == null) {
                sb.append("null");
            } else {
                sb.append(this.title);
            }
            first = false;
        }
        if (isNewMsgCountSet()) {
            if (!first) sb.append(", ");
            sb.append("newMsgCount:");
            if (this.newMsgCount == null) {
                sb.append("null");
            } else {
                sb.append(this.newMsgCount);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only that pluginName is present, then validates newMsgCount when it is present.
     * iconUrl and title may be null.
     */
    public void validate() throws TException {
        // check for required fields
        if (pluginName == null) {
            throw new TProtocolException("Required field 'pluginName' was not present! Struct: " + toString());
        }
        // check for sub-struct validity
        if (newMsgCount != null) {
            newMsgCount.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding instead of the default
            // field-by-field form. A TException is wrapped so callers see an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact encoding written by writeObject into this instance's fields.
            // Failures surface as IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class PluginStandardSchemeFactory implements SchemeFactory {
        public PluginStandardScheme getScheme() {
            return new PluginStandardScheme();
        }
    }

    private static class PluginStandardScheme extends StandardScheme<Plugin> {

        public void read(TProtocol iprot, Plugin struct) throws TException {
            TField schemeField;
            // Reads fields until the STOP marker, so the order of fields on the wire does not
            // matter.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // An unknown id, or a known id with an unexpected type, is skipped with
                // TProtocolUtil.skip, so input carrying extra or retyped fields still parses. A
                // repeated id overwrites the earlier value.
                switch (schemeField.id) {
                case 1: // PLUGIN_NAME
                    if (schemeField.type == TType.STRING) {
                        struct.pluginName = iprot.readString();
                        struct.setPluginNameSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ICON_URL
                    if (schemeField.type == TType.STRING) {
                        struct.iconUrl = iprot.readString();
                        struct.setIconUrlSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TITLE
                    if (schemeField.type == TType.STRING) {
                        struct.title = iprot.readString();
                        struct.setTitleSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // NEW_MSG_COUNT
                    if (schemeField.type == TType.STRUCT) {
                        // A fresh Count is created before reading, so the nested read always fills
                        // a new object.
                        struct.newMsgCount = new Count();
                        struct.newMsgCount.read(iprot);
                        struct.setNewMsgCountSet(true);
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

            // Validation runs only after the whole struct is read, so a missing pluginName is
            // found at the end. It raises TProtocolException, and the message includes toString
            // output.
            struct.validate();
        }

        public void write(TProtocol oprot, Plugin struct) throws TException {
            // Validation runs before writeStructBegin, so a Plugin without pluginName fails before
            // anything is written to the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when it is non-null. Unset optional fields are left out
            // entirely rather than written as null.
            if (struct.pluginName != null) {
                oprot.writeFieldBegin(PLUGIN_NAME_FIELD_DESC);
                oprot.writeString(struct.pluginName);
                oprot.writeFieldEnd();
            }
            if (struct.iconUrl != null) {
                if (struct.isIconUrlSet()) {
                    oprot.writeFieldBegin(ICON_URL_FIELD_DESC);
                    oprot.writeString(struct.iconUrl);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.title != null) {
                if (struct.isTitleSet()) {
                    oprot.writeFieldBegin(TITLE_FIELD_DESC);
                    oprot.writeString(struct.title);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.newMsgCount != null) {
                if (struct.isNewMsgCountSet()) {
                    oprot.writeFieldBegin(NEW_MSG_COUNT_FIELD_DESC);
                    struct.newMsgCount.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the field list. The standard read loop breaks when it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PluginTupleSchemeFactory implements SchemeFactory {
        public PluginTupleScheme getScheme() {
            return new PluginTupleScheme();
        }
    }

    private static class PluginTupleScheme extends TupleScheme<Plugin> {

        @Override
        public void write(TProtocol prot, Plugin struct) throws TException {
            // This scheme is chosen only for protocols that report TupleScheme, and it needs
            // TTupleProtocol's bitset methods.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // No field ids or type tags are written. The reader relies on a fixed order:
            // pluginName, then the mask, then the optional values in bit order.
            oprot.writeString(struct.pluginName);
            // Bit 0 is iconUrl, bit 1 is title and bit 2 is newMsgCount. For example, with title
            // and newMsgCount set and iconUrl unset, bits 1 and 2 are set, and only the title
            // string and the Count follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isIconUrlSet()) {
                optionals.set(0);
            }
            if (struct.isTitleSet()) {
                optionals.set(1);
            }
            if (struct.isNewMsgCountSet()) {
                optionals.set(2);
            }
            // The width 3 matches the number of optional fields and must equal the width passed to
            // readBitSet in read.
            oprot.writeBitSet(optionals, 3);
            if (struct.isIconUrlSet()) {
                oprot.writeString(struct.iconUrl);
            }
            if (struct.isTitleSet()) {
                oprot.writeString(struct.title);
            }
            if (struct.isNewMsgCountSet()) {
                struct.newMsgCount.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, Plugin struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // pluginName is read without checking any presence bit, because the writer always
            // writes it first.
            struct.pluginName = iprot.readString();
            struct.setPluginNameSet(true);
            // A field whose bit is clear keeps whatever value it already had on struct. Reading
            // into a new Plugin leaves such fields null.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.iconUrl = iprot.readString();
                struct.setIconUrlSet(true);
            }
            if (incoming.get(1)) {
                struct.title = iprot.readString();
                struct.setTitleSet(true);
            }
            if (incoming.get(2)) {
                // A fresh Count is created before reading the nested struct, as in the standard
                // scheme.
                struct.newMsgCount = new Count();
                struct.newMsgCount.read(iprot);
                struct.setNewMsgCountSet(true);
            }
        }
    }
}
