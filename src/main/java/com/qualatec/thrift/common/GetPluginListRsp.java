/*
 * Defines a Thrift response struct holding one required list of Plugin structs under field id 1.
 * Whether the field is set depends only on whether pluginList is null; there is no separate flag,
 * so unsetPluginList, clear and setPluginListIsSet(false) all null the list. read and write look
 * up the protocol's scheme class in SCHEME_FACTORIES. The standard scheme writes a tagged list
 * field and skips unknown fields on input, while the tuple scheme writes a bare count followed by
 * the elements. Both standard paths call validate, which rejects a null list, and Java
 * serialization reuses them through the compact protocol.
 */
package com.qualatec.thrift.common;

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

public class GetPluginListRsp implements Serializable, Cloneable, Comparable<GetPluginListRsp>, TBase<GetPluginListRsp, GetPluginListRsp.Field>
{
    private static final TStruct STRUCT_DESC = new TStruct("GetPluginListRsp");
    /**
     * Field id 1 with wire type 15, Thrift's list type; it is written as the header in front of
     * the list.
     */
    private static final TField PLUGIN_LIST_FIELD_DESC = new TField("pluginList", (byte)15, (short)1);
    /**
     * Public, so callers can read or replace it directly. Null means unset, and validate rejects
     * null before any standard write.
     */
    public List<Plugin> pluginList;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    public static final Map<GetPluginListRsp.Field, FieldMetaData> META_DATA_MAP;

    public GetPluginListRsp()
    {
    }

    public GetPluginListRsp(List<Plugin> pluginList)
    {
        this();
        this.pluginList = pluginList;
    }

    /**
     * Makes a deep copy: each element is rebuilt through the Plugin copy constructor into a new
     * list sized to match the source. When the source list is null, the copy's list stays null.
     */
    public GetPluginListRsp(GetPluginListRsp other)
    {
        if (other.isSetPluginList()) {
            List __this__pluginList = new ArrayList(other.pluginList.size());
            for (Plugin other_element : other.pluginList)
            {
                __this__pluginList.add(new Plugin(other_element));
            }

            this.pluginList = __this__pluginList;
        }
    }

    public GetPluginListRsp deepCopy()
    {
        return new GetPluginListRsp(this);
    }

    public void clear()
    {
        this.pluginList = null;
    }

    public int getPluginListSize()
    {
        return this.pluginList == null ? 0 : this.pluginList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, whereas getPluginListSize
     * reports 0 in that case.
     */
    public Iterator<Plugin> pluginListIterator()
    {
        return this.pluginList == null ? null : this.pluginList.iterator();
    }

    /**
     * Creates the list on the first add, so adding to an unset response makes the field set.
     */
    public void addToPluginList(Plugin elem)
    {
        if (this.pluginList == null) {
            this.pluginList = new ArrayList();
        }
        this.pluginList.add(elem);
    }

    public List<Plugin> getPluginList()
    {
        return this.pluginList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and returns this so calls can be chained.
     */
    public GetPluginListRsp setPluginList(List<Plugin> pluginList)
    {
        this.pluginList = pluginList;
        return this;
    }

    public void unsetPluginList()
    {
        this.pluginList = null;
    }

    public boolean isSetPluginList()
    {
        return this.pluginList != null;
    }

    /**
     * Only false has an effect, nulling the list. True changes nothing, because the read paths
     * assign the list before calling this and being set just means the list is non-null.
     */
    public void setPluginListIsSet(boolean value)
    {
        if (!value)
            this.pluginList = null;
    }

    /**
     * A null value unsets the field. Any other value is cast to List without checking its element
     * type.
     */
    public void setFieldValue(GetPluginListRsp.Field field, Object value)
    {
        switch (field)
        {
            case PLUGIN_LIST:
                if (value == null)
                    unsetPluginList();
                else
                    setPluginList((List)value);
                break;
        }
    }

    /**
     * Returns the live list, so changes made to it change this struct.
     */
    public Object getFieldValue(GetPluginListRsp.Field field)
    {
        switch (field)
        {
            case PLUGIN_LIST:
                return getPluginList();
        }
        throw new IllegalStateException();
    }

    /**
     * Null is rejected with IllegalArgumentException. PLUGIN_LIST is the only constant, so every
     * enum value returns from the switch.
     */
    public boolean isSet(GetPluginListRsp.Field field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
            case PLUGIN_LIST:
                return isSetPluginList();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if ((that == null) || (!(that instanceof GetPluginListRsp)))
            return false;
        return equals((GetPluginListRsp)that);
    }

    /**
     * Two unset lists are equal, and one set with one unset are not. Two set lists are compared
     * with List.equals, element by element.
     */
    public boolean equals(GetPluginListRsp that) {
        if (that == null) {
            return false;
        }
        boolean this_present_pluginList = isSetPluginList();
        boolean that_present_pluginList = that.isSetPluginList();
        if ((this_present_pluginList) || (that_present_pluginList)) {
            if (!this_present_pluginList) {
                return false;
            }
            if (!that_present_pluginList) {
                return false;
            }
            if (!this.pluginList.equals(that.pluginList)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Hashes the presence flag, plus the list when set, mirroring equals. An unset response hashes
     * the list [false], giving 31 + 1237 = 1268.
     */
    public int hashCode()
    {
        List list = new ArrayList();

        boolean present_pluginList = isSetPluginList();
        list.add(Boolean.valueOf(present_pluginList));
        if (present_pluginList) {
            list.add(this.pluginList);
        }

        return list.hashCode();
    }

    /**
     * other must be non-null. An unset list sorts before a set one because false orders before
     * true; two set lists are then ordered by TBaseHelper.compareTo.
     */
    public int compareTo(GetPluginListRsp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPluginList()).compareTo(Boolean.valueOf(other.isSetPluginList()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPluginList()) {
            lastComparison = TBaseHelper.compareTo(this.pluginList, other.pluginList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public GetPluginListRsp.Field fieldForId(int fieldId)
    {
        return GetPluginListRsp.Field.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("GetPluginListRsp(");

        sb.append("pluginList:");
        if (this.pluginList == null)
            sb.append("null");
        else {
            sb.append(this.pluginList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * pluginList is required. A missing list raises TProtocolException whose message ends with
     * toString(), for example "GetPluginListRsp(pluginList:null)".
     */
    public void validate()
            throws TException
    {
        if (this.pluginList == null)
            throw new TProtocolException(new StringBuilder().append("Required field 'pluginList' was not present! Struct: ").append(toString()).toString());
    }

    /**
     * Java serialization uses the compact protocol, which selects the standard scheme. Writing a
     * response with a null list therefore fails in validate, and the error surfaces as an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetPluginListRspStandardSchemeFactory());

        SCHEME_FACTORIES.put(TupleScheme.class, new GetPluginListRspTupleSchemeFactory());

        Map tmpMap = new EnumMap(GetPluginListRsp.Field.class);
        // Records requirement type 1, Thrift's required level, and describes the field as a list
        // (15) of structs (12) of class Plugin.
        tmpMap.put(GetPluginListRsp.Field.PLUGIN_LIST, new FieldMetaData("pluginList", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, Plugin.class))));

        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(GetPluginListRsp.class, META_DATA_MAP);
    }

    public static enum Field
            implements TFieldIdEnum
    {
        PLUGIN_LIST((short)1, "pluginList");

        private static final Map<String, Field> BY_NAME = new HashMap();
        private final short thriftFieldId;
        private final String fieldName;

        /**
         * Maps wire id 1 to PLUGIN_LIST; any other id yields null, so findByThriftIdOrThrow throws
         * for id 2, for example.
         */
        public static Field findByThriftId(int fieldId)
        {
            switch (fieldId) {
                case 1:
                    return PLUGIN_LIST;
            }
            return null;
        }

        public static Field findByThriftIdOrThrow(int fieldId)
        {
            Field fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException(new StringBuilder().append("Field ").append(fieldId).append(" doesn't exist!").toString());
            }
            return fields;
        }

        public static Field findByName(String name)
        {
            return (Field)BY_NAME.get(name);
        }

        private Field(short thriftFieldId, String fieldName)
        {
            this.thriftFieldId = thriftFieldId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this.thriftFieldId;
        }

        public String getFieldName()
        {
            return this.fieldName;
        }

        /**
         * Fills BY_NAME once, so findByName("pluginList") returns PLUGIN_LIST and any other name
         * returns null.
         */
        static
        {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Tuple encoding omits field headers and presence bits because the single field is required.
     * Both sides must agree on this layout, since the bytes carry no ids.
     */
    private static class GetPluginListRspTupleScheme extends TupleScheme<GetPluginListRsp>
    {
        public void write(TProtocol prot, GetPluginListRsp struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Writes the count first, then each Plugin in order. This method does not call
            // validate, so pluginList must already be non-null or size() throws
            // NullPointerException.
            oprot.writeI32(struct.pluginList.size());
            for (Plugin plugin : struct.pluginList)
            {
                plugin.write(oprot);
            }
        }

        public void read(TProtocol prot, GetPluginListRsp struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The TList only holds the count just read, with element type 12; for a count of 3,
            // three Plugin structs are read in sequence.
            TList _list = new TList((byte)12, iprot.readI32());
            struct.pluginList = new ArrayList(_list.size);

            for (int _i = 0; _i < _list.size; _i++) {
                Plugin _elem = new Plugin();
                _elem.read(iprot);
                struct.pluginList.add(_elem);
            }

            struct.setPluginListIsSet(true);
        }
    }

    private static class GetPluginListRspTupleSchemeFactory
            implements SchemeFactory
    {
        public GetPluginListRsp.GetPluginListRspTupleScheme getScheme()
        {
            return new GetPluginListRsp.GetPluginListRspTupleScheme();
        }
    }

    private static class GetPluginListRspStandardScheme extends StandardScheme<GetPluginListRsp>
    {
        public void read(TProtocol iprot, GetPluginListRsp struct)
                throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the field loop.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        // A field 1 whose type is not 15 is skipped, leaving pluginList as it was.
                        // On a fresh struct it stays null, so validate below rejects the message.
                        if (schemeField.type == 15) {
                            TList _list = iprot.readListBegin();
                            // Any earlier list is replaced, so if field 1 appears twice only the
                            // last one read is kept.
                            struct.pluginList = new ArrayList(_list.size);

                            for (int _i = 0; _i < _list.size; _i++) {
                                Plugin _elem = new Plugin();
                                _elem.read(iprot);
                                struct.pluginList.add(_elem);
                            }

                            iprot.readListEnd();

                            struct.setPluginListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped by type, so input carrying extra fields is
                    // read past instead of failing.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();

            // Runs after all fields are consumed, so a message without field 1 is read in full and
            // then rejected.
            struct.validate();
        }

        public void write(TProtocol oprot, GetPluginListRsp struct) throws TException {
            // Running validate first means a null list throws before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(GetPluginListRsp.STRUCT_DESC);
            if (struct.pluginList != null) {
                oprot.writeFieldBegin(GetPluginListRsp.PLUGIN_LIST_FIELD_DESC);
                // The list header carries element type 12 (struct) and the element count, and then
                // each Plugin writes itself in list order.
                oprot.writeListBegin(new TList((byte)12, struct.pluginList.size()));

                for (Plugin plugin : struct.pluginList)
                {
                    plugin.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GetPluginListRspStandardSchemeFactory
            implements SchemeFactory
    {
        public GetPluginListRsp.GetPluginListRspStandardScheme getScheme()
        {
            return new GetPluginListRsp.GetPluginListRspStandardScheme();
        }
    }
}
