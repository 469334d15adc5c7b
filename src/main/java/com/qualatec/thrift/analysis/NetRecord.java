/*
 * NetRecord holds one record with four required numeric fields (cmdId, consume, retCode, netType)
 * and an optional requestName, and reads and writes itself as a Thrift struct. Presence of the
 * four primitives is tracked as bits in a single byte, while requestName counts as present exactly
 * when it is non-null. read and write look up a scheme factory by the protocol's scheme class. The
 * standard scheme writes tagged fields and, on reading, rejects data that lacks any required
 * field. The tuple scheme writes the four required values in a fixed order, then a one-bit set
 * that says whether requestName follows. Setters mark their field present and return this for
 * chaining, while the unset methods clear only the presence information.
 */
package com.qualatec.thrift.analysis;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * 记录网络通信日志信息
 * 
 */
public class NetRecord implements Serializable, Cloneable, Comparable<NetRecord>, TBase<NetRecord, NetRecord._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme; the field descriptors below
     * pair each name with its wire type and id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("NetRecord");

    /**
     * Ids 1 to 5 here must match the ids in _Fields and the cases in the standard scheme's read
     * switch, or written fields would be skipped or misread on the other side.
     */
    private static final TField CMD_ID_FIELD_DESC = new TField("cmdId", TType.I16, (short)1);
    private static final TField CONSUME_FIELD_DESC = new TField("consume", TType.I32, (short)2);
    private static final TField RET_CODE_FIELD_DESC = new TField("retCode", TType.I16, (short)3);
    private static final TField NET_TYPE_FIELD_DESC = new TField("netType", TType.BYTE, (short)4);
    private static final TField REQUEST_NAME_FIELD_DESC = new TField("requestName", TType.STRING, (short)5);

    /**
     * Keyed by the scheme class a protocol reports; read and write call get on this map, so a
     * protocol whose scheme is neither StandardScheme nor TupleScheme yields null and a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Filled once at class load; each factory creates a fresh scheme object on every getScheme
        // call.
        schemes.put(StandardScheme.class, new NetRecordStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NetRecordTupleSchemeFactory());
    }

    /**
     * These fields are public, and assigning one directly does not set its presence bit, so
     * isSetCmdId and compareTo still treat it as unset. Both write schemes emit the four primitive
     * values regardless of their bits.
     */
    public short cmdId; // required
    public int consume; // required
    public short retCode; // required
    public byte netType; // required
    /**
     * No presence bit backs this field: null means absent, and any non-null string, including an
     * empty one, counts as set.
     */
    public String requestName; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant ties a wire id to a field name; findByThriftId and findByName map either
         * of them back to the constant.
         */
        CMD_ID((short)1, "cmdId"), CONSUME((short)2, "consume"), RET_CODE((short)3, "retCode"), NET_TYPE((short)4, "netType"), REQUEST_NAME((short)5, "requestName");

        /**
         * Built once from getFieldName in the static block below; lookups need the exact field
         * name, for example "requestName", and any other string returns null.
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
            // Ids outside 1 to 5 return null; the standard reader does not use this lookup and
            // skips unknown ids through its own switch.
            switch (fieldId) {
            case 1: // CMDID
                return CMD_ID;
            case 2: // CONSUME
                return CONSUME;
            case 3: // RETCODE
                return RET_CODE;
            case 4: // NETTYPE
                return NET_TYPE;
            case 5: // REQUESTNAME
                return REQUEST_NAME;
            default:
                return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(9) throws IllegalArgumentException with the
            // message "Field 9 doesn't exist!".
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
    private static final int __CMDID_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield: cmdId uses bit 0, consume bit 1, retCode bit 2 and
     * netType bit 3. The byte leaves room for eight such flags.
     */
    private static final int __CONSUME_ISSET_ID = 1;
    private static final int __RETCODE_ISSET_ID = 2;
    private static final int __NETTYPE_ISSET_ID = 3;
    /**
     * Holds the presence bits, for example 9 (binary 1001) once only cmdId (1) and netType (8) are
     * set. It starts at 0, so a new record reports every primitive as unset.
     */
    private byte __isset_bitfield = 0;
    /**
     * Lists the single optional field; the tuple scheme gives it bit 0 of its optionals bit set.
     */
    private static final _Fields optionals[] = {_Fields.REQUEST_NAME};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keyed by _Fields keeps entries in declaration order. It is wrapped
        // unmodifiable and registered with FieldMetaData under NetRecord.class, so library code
        // can look up each field's requirement and wire type.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CMD_ID, new FieldMetaData("cmdId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.CONSUME, new FieldMetaData("consume", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RET_CODE, new FieldMetaData("retCode", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.NET_TYPE, new FieldMetaData("netType", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.BYTE)));
        tmpMap.put(_Fields.REQUEST_NAME, new FieldMetaData("requestName", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NetRecord.class, metaDataMap);
    }

    /**
     * Leaves every presence bit clear and requestName null.
     */
    public NetRecord() {
    }

    /**
     * Sets the four required fields together with their bits, so the result passes the standard
     * reader's required checks after a round trip; requestName stays null, so it is absent.
     */
    public NetRecord(short cmdId, int consume, short retCode, byte netType) {
        this();
        this.cmdId = cmdId;
        setCmdIdIsSet(true);
        this.consume = consume;
        setConsumeIsSet(true);
        this.retCode = retCode;
        setRetCodeIsSet(true);
        this.netType = netType;
        setNetTypeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public NetRecord(NetRecord other) {
        // Copies the presence bits wholesale so the copy reports the same set and unset fields.
        // Primitives copy by value, and sharing the immutable String is enough for a deep copy.
        __isset_bitfield = other.__isset_bitfield;
        this.cmdId = other.cmdId;
        this.consume = other.consume;
        this.retCode = other.retCode;
        this.netType = other.netType;
        // When other has no requestName, this one keeps the null it started with.
        if (other.isSetRequestName()) {
            this.requestName = other.requestName;
        }
    }

    public NetRecord deepCopy() {
        return new NetRecord(this);
    }

    @Override
    public void clear() {
        // Each required field goes back to 0 with its bit cleared, and requestName becomes null,
        // so the instance matches a freshly constructed NetRecord.
        setCmdIdIsSet(false);
        this.cmdId = 0;
        setConsumeIsSet(false);
        this.consume = 0;
        setRetCodeIsSet(false);
        this.retCode = 0;
        setNetTypeIsSet(false);
        this.netType = 0;
        this.requestName = null;
    }

    public short getCmdId() {
        return this.cmdId;
    }

    /**
     * Stores the value, marks it present and returns this, so calls can be chained, for example
     * new NetRecord().setCmdId((short)1).setConsume(20).
     */
    public NetRecord setCmdId(short cmdId) {
        this.cmdId = cmdId;
        setCmdIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the old value stays in the field, is still written by both schemes and
     * is still compared by isEqualTo.
     */
    public void unsetCmdId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CMDID_ISSET_ID);
    }

    /** Returns true if field cmdId is set (has been assigned a value) and false otherwise */
    public boolean isSetCmdId() {
        return EncodingUtils.testBit(__isset_bitfield, __CMDID_ISSET_ID);
    }

    /**
     * Passing false is equivalent to unsetCmdId; passing true marks the current value present
     * without changing it. The same pattern applies to the other three primitives below.
     */
    public void setCmdIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CMDID_ISSET_ID, value);
    }

    public int getConsume() {
        return this.consume;
    }

    public NetRecord setConsume(int consume) {
        this.consume = consume;
        setConsumeIsSet(true);
        return this;
    }

    public void unsetConsume() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONSUME_ISSET_ID);
    }

    /** Returns true if field consume is set (has been assigned a value) and false otherwise */
    public boolean isSetConsume() {
        return EncodingUtils.testBit(__isset_bitfield, __CONSUME_ISSET_ID);
    }

    public void setConsumeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONSUME_ISSET_ID, value);
    }

    public short getRetCode() {
        return this.retCode;
    }

    public NetRecord setRetCode(short retCode) {
        this.retCode = retCode;
        setRetCodeIsSet(true);
        return this;
    }

    public void unsetRetCode() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RETCODE_ISSET_ID);
    }

    /** Returns true if field retCode is set (has been assigned a value) and false otherwise */
    public boolean isSetRetCode() {
        return EncodingUtils.testBit(__isset_bitfield, __RETCODE_ISSET_ID);
    }

    public void setRetCodeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RETCODE_ISSET_ID, value);
    }

    public byte getNetType() {
        return this.netType;
    }

    public NetRecord setNetType(byte netType) {
        this.netType = netType;
        setNetTypeIsSet(true);
        return this;
    }

    public void unsetNetType() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NETTYPE_ISSET_ID);
    }

    /** Returns true if field netType is set (has been assigned a value) and false otherwise */
    public boolean isSetNetType() {
        return EncodingUtils.testBit(__isset_bitfield, __NETTYPE_ISSET_ID);
    }

    public void setNetTypeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NETTYPE_ISSET_ID, value);
    }

    public String getRequestName() {
        return this.requestName;
    }

    /**
     * Passing null makes the field absent again, exactly as unsetRequestName does.
     */
    public NetRecord setRequestName(String requestName) {
        this.requestName = requestName;
        return this;
    }

    public void unsetRequestName() {
        this.requestName = null;
    }

    /** Returns true if field requestName is set (has been assigned a value) and false otherwise */
    public boolean isSetRequestName() {
        return this.requestName != null;
    }

    /**
     * Passing true does nothing, since presence follows only from a non-null value; passing false
     * discards the string.
     */
    public void setRequestNameIsSet(boolean value) {
        if (!value) {
            this.requestName = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's boxed type, so passing
     * an Integer for CMD_ID throws ClassCastException; it must be a Short.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case CMD_ID:
            if (value == null) {
                unsetCmdId();
            } else {
                setCmdId((Short)value);
            }
            break;

        case CONSUME:
            if (value == null) {
                unsetConsume();
            } else {
                setConsume((Integer)value);
            }
            break;

        case RET_CODE:
            if (value == null) {
                unsetRetCode();
            } else {
                setRetCode((Short)value);
            }
            break;

        case NET_TYPE:
            if (value == null) {
                unsetNetType();
            } else {
                setNetType((Byte)value);
            }
            break;

        case REQUEST_NAME:
            if (value == null) {
                unsetRequestName();
            } else {
                setRequestName((String)value);
            }
            break;

        }
    }

    /**
     * Returns the boxed value even when the field is unset, for example Short 0 after clear(). For
     * requestName it may return null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case CMD_ID:
            return Short.valueOf(getCmdId());

        case CONSUME:
            return Integer.valueOf(getConsume());

        case RET_CODE:
            return Short.valueOf(getRetCode());

        case NET_TYPE:
            return Byte.valueOf(getNetType());

        case REQUEST_NAME:
            return getRequestName();

        }
        // Reached only for a constant that has no case above; a null field throws
        // NullPointerException at the switch before this point.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here with IllegalArgumentException, before the switch is
        // reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CMD_ID:
            return isSetCmdId();
        case CONSUME:
            return isSetConsume();
        case RET_CODE:
            return isSetRetCode();
        case NET_TYPE:
            return isSetNetType();
        case REQUEST_NAME:
            return isSetRequestName();
        }
        throw new IllegalStateException();
    }

    /**
     * Any object that is not a NetRecord, including null, compares unequal; NetRecord arguments
     * are checked field by field in isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof NetRecord) {
            return this.isEqualTo((NetRecord)that);
        }
        return false;
    }

    /**
     * The four primitives are always treated as present, so they are compared by value whatever
     * their presence bits. Two records that both hold cmdId 0 are equal even if only one has that
     * bit set. Only requestName takes presence into account.
     */
    public boolean isEqualTo(NetRecord that) {
        if (that == null) {
            return false;
        }

        boolean this_present_cmdId = true;
        boolean that_present_cmdId = true;
        if (this_present_cmdId || that_present_cmdId) {
            if (!(this_present_cmdId && that_present_cmdId)) {
                return false;
            }
            if (this.cmdId != that.cmdId) {
                return false;
            }
        }

        boolean this_present_consume = true;
        boolean that_present_consume = true;
        if (this_present_consume || that_present_consume) {
            if (!(this_present_consume && that_present_consume)) {
                return false;
            }
            if (this.consume != that.consume) {
                return false;
            }
        }

        boolean this_present_retCode = true;
        boolean that_present_retCode = true;
        if (this_present_retCode || that_present_retCode) {
            if (!(this_present_retCode && that_present_retCode)) {
                return false;
            }
            if (this.retCode != that.retCode) {
                return false;
            }
        }

        boolean this_present_netType = true;
        boolean that_present_netType = true;
        if (this_present_netType || that_present_netType) {
            if (!(this_present_netType && that_present_netType)) {
                return false;
            }
            if (this.netType != that.netType) {
                return false;
            }
        }

        // Both absent passes; exactly one absent returns false; both present falls through to
        // String.equals.
        boolean this_present_requestName = true && this.isSetRequestName();
        boolean that_present_requestName = true && that.isSetRequestName();
        if (this_present_requestName || that_present_requestName) {
            if (!(this_present_requestName && that_present_requestName)) {
                return false;
            }
            if (!this.requestName.equals(that.requestName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds a list with a presence flag followed by the value for each field and returns the
     * list's hash. It follows the same presence rules as isEqualTo, so equal records hash alike.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();

        boolean present_cmdId = true;
        list.add(present_cmdId);
        if (present_cmdId) list.add(cmdId);

        boolean present_consume = true;
        list.add(present_consume);
        if (present_consume) list.add(consume);

        boolean present_retCode = true;
        list.add(present_retCode);
        if (present_retCode) list.add(retCode);

        boolean present_netType = true;
        list.add(present_netType);
        if (present_netType) list.add(netType);

        boolean present_requestName = true && (isSetRequestName());
        list.add(present_requestName);
        if (present_requestName) list.add(requestName);

        return list.hashCode();
    }

    /**
     * Compares class names first, then each field in id order: first its presence bit, then its
     * value if it is set. The first difference decides. A null argument throws
     * NullPointerException at getClass.
     */
    @Override
    public int compareTo(NetRecord other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so a record with cmdId unset sorts before one
        // with it set, whatever the values.
        lastComparison = Boolean.valueOf(isSetCmdId()).compareTo(other.isSetCmdId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCmdId()) {
            lastComparison = TBaseHelper.compareTo(this.cmdId, other.cmdId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConsume()).compareTo(other.isSetConsume());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConsume()) {
            lastComparison = TBaseHelper.compareTo(this.consume, other.consume);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRetCode()).compareTo(other.isSetRetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRetCode()) {
            lastComparison = TBaseHelper.compareTo(this.retCode, other.retCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNetType()).compareTo(other.isSetNetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNetType()) {
            lastComparison = TBaseHelper.compareTo(this.netType, other.netType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRequestName()).compareTo(other.isSetRequestName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequestName()) {
            // Compares the strings lexicographically, so "a" sorts before "b".
            lastComparison = TBaseHelper.compareTo(this.requestName, other.requestName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme according to the protocol's getScheme result;
     * write below does the same.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The four primitives are always printed, and requestName only when non-null, giving for
     * example NetRecord(cmdId:1, consume:20, retCode:0, netType:2, requestName:login). The first
     * flag is false after the leading field, so each later field is preceded by ", ".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NetRecord(");
        boolean first = true;

        sb.append("cmdId:");
        sb.append(this.cmdId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("consume:");
        sb.append(this.consume);
        first = false;
        if (!first) sb.append(", ");
        sb.append("retCode:");
        sb.append(this.retCode);
        first = false;
        if (!first) sb.append(", ");
        sb.append("netType:");
        sb.append(this.netType);
        first = false;
        if (isSetRequestName()) {
            if (!first) sb.append(", ");
            sb.append("requestName:");
            if (this.requestName == null) {
                sb.append("null");
            } else {
                sb.append(this.requestName);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the required-field checks happen in the standard read instead.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the record through TCompactProtocol onto the object stream and rethrows any
     * TException as an IOException.
     */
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

    private static class NetRecordStandardSchemeFactory implements SchemeFactory {
        public NetRecordStandardScheme getScheme() {
            return new NetRecordStandardScheme();
        }
    }

    private static class NetRecordStandardScheme extends StandardScheme<NetRecord> {

        /**
         * Reads field headers until STOP. A field is stored only when both its id and its wire
         * type match. Otherwise its value is skipped, so the stream stays aligned. For example,
         * consume arriving as I16 is skipped, which leaves its bit clear and makes the checks
         * after the loop throw.
         */
        public void read(TProtocol iprot, NetRecord struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                case 1: // CMDID
                    if (schemeField.type == TType.I16) {
                        struct.cmdId = iprot.readI16();
                        struct.setCmdIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CONSUME
                    if (schemeField.type == TType.I32) {
                        struct.consume = iprot.readI32();
                        struct.setConsumeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // RETCODE
                    if (schemeField.type == TType.I16) {
                        struct.retCode = iprot.readI16();
                        struct.setRetCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // NETTYPE
                    if (schemeField.type == TType.BYTE) {
                        struct.netType = iprot.readByte();
                        struct.setNetTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // REQUEST_NAME
                    if (schemeField.type == TType.STRING) {
                        struct.requestName = iprot.readString();
                        // Calling setRequestNameIsSet(true) changes nothing; the non-null string
                        // just read is what marks the field present.
                        struct.setRequestNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was stored or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }
            // After the struct ends, each required bit is tested in id order. The first missing
            // field raises TProtocolException, and the message includes toString of the partly
            // filled record.
            iprot.readStructEnd();

            // check for required fields of primitive type
            if (!struct.isSetCmdId()) {
                throw new TProtocolException("Required field 'cmdId' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetConsume()) {
                throw new TProtocolException("Required field 'consume' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetRetCode()) {
                throw new TProtocolException("Required field 'retCode' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetNetType()) {
                throw new TProtocolException("Required field 'netType' was not found in serialized data! Struct: " + struct.toString());
            }
            struct.validate();
        }

        /**
         * The four primitives are written unconditionally, even when their bits are clear.
         * requestName is written only when non-null. The STOP marker then ends the loop in the
         * standard read.
         */
        public void write(TProtocol oprot, NetRecord struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CMD_ID_FIELD_DESC);
            oprot.writeI16(struct.cmdId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CONSUME_FIELD_DESC);
            oprot.writeI32(struct.consume);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RET_CODE_FIELD_DESC);
            oprot.writeI16(struct.retCode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NET_TYPE_FIELD_DESC);
            oprot.writeByte(struct.netType);
            oprot.writeFieldEnd();
            // Both checks test the same non-null condition, so an absent requestName produces no
            // field header at all.
            if (struct.requestName != null) {
                if (struct.isSetRequestName()) {
                    oprot.writeFieldBegin(REQUEST_NAME_FIELD_DESC);
                    oprot.writeString(struct.requestName);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class NetRecordTupleSchemeFactory implements SchemeFactory {
        public NetRecordTupleScheme getScheme() {
            return new NetRecordTupleScheme();
        }
    }

    /**
     * Writes no field headers, so the reader and writer rely entirely on the same fixed order:
     * cmdId, consume, retCode, netType, the optional bit set, then requestName if it is flagged.
     */
    private static class NetRecordTupleScheme extends TupleScheme<NetRecord> {

        @Override
        public void write(TProtocol prot, NetRecord struct) throws TException {
            // The cast assumes the protocol is a TTupleProtocol; this scheme is reached only
            // through the TupleScheme key in schemes.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI16(struct.cmdId);
            oprot.writeI32(struct.consume);
            oprot.writeI16(struct.retCode);
            oprot.writeByte(struct.netType);
            // One bit per optional field: bit 0 is set when requestName is non-null. With
            // requestName "x", the single bit is written as 1 and the string follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetRequestName()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetRequestName()) {
                oprot.writeString(struct.requestName);
            }
        }

        @Override
        public void read(TProtocol prot, NetRecord struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The required values are read in write order and always marked present, since the
            // tuple format carries no presence information for them.
            struct.cmdId = iprot.readI16();
            struct.setCmdIdIsSet(true);
            struct.consume = iprot.readI32();
            struct.setConsumeIsSet(true);
            struct.retCode = iprot.readI16();
            struct.setRetCodeIsSet(true);
            struct.netType = iprot.readByte();
            struct.setNetTypeIsSet(true);
            // Reads the one-bit set written above; when bit 0 is clear, no string follows and
            // requestName is left unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.requestName = iprot.readString();
                struct.setRequestNameIsSet(true);
            }
        }
    }

}
