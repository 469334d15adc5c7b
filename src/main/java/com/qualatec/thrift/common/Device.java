/*
 * Holds one device record as an Apache Thrift struct and converts it to and from Thrift protocols.
 * read and write pick a scheme by the protocol's scheme class. StandardSchemeImpl writes tagged
 * fields, skips unknown ones and checks required fields. TupleSchemeImpl writes a fixed field
 * order plus a two-bit presence mask for imei and mac. A reference field counts as present when it
 * is non-null; the int sdkVersion has its own bit in setFlags, which setters, clear, copy and
 * reads must keep in step. The Field enum maps wire ids and names to fields for the generic
 * accessors, comparison and metadata.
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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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
 * Fields are public, so code can assign them directly. A direct write to sdkVersion does not touch
 * its presence bit; only setSdkVersion, the constructors, clear and the scheme readers keep that
 * bit in step.
 */
@SuppressWarnings("all")
public class Device implements Serializable, Cloneable, Comparable<Device>, TBase<Device, Device.Field> {
    // bit in setFlags that tracks whether sdkVersion has been set
    private static final int SDK_VERSION_ISSET_ID = 0;
    /**
     * Struct name used by StandardSchemeImpl.write when it opens the struct on the wire.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Device");
    /**
     * Each descriptor pairs the wire name with a Thrift type code and field id. Type 11 is STRING
     * and type 8 is I32. The ids 1 to 7 match Field.findByThriftId and the case labels in
     * StandardSchemeImpl.read, so an id changed in one place must change in all three.
     */
    private static final TField IMEI_FIELD_DESC = new TField("imei", (byte)11, (short)1);
    private static final TField MAC_FIELD_DESC = new TField("mac", (byte)11, (short)2);
    private static final TField SDK_NAME_FIELD_DESC = new TField("sdkName", (byte)11, (short)3);
    private static final TField SDK_VERSION_FIELD_DESC = new TField("sdkVersion", (byte)8, (short)4);
    private static final TField BRAND_FIELD_DESC = new TField("brand", (byte)11, (short)5);
    private static final TField MODEL_FIELD_DESC = new TField("model", (byte)11, (short)6);
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte)8, (short)7);
    /**
     * Keyed by the scheme class that a TProtocol reports from getScheme(). The static initializer
     * fills it with exactly two entries, one for StandardScheme and one for TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    // optional fields of the struct
    private static final Device.Field[] OPTIONALS;
    /**
     * Read-only map from each Field to its requirement and type. It is built once in the static
     * initializer and registered with FieldMetaData under Device.class.
     */
    public static final Map<Device.Field, FieldMetaData> metaDataMap;
    public String imei;
    public String mac;
    public String sdkName;
    public int sdkVersion;
    public String brand;
    public String model;
    public DeviceType deviceType;
    /**
     * Only bit 0 (SDK_VERSION_ISSET_ID) is used. A primitive int cannot be null, so this bit is
     * the only record of whether sdkVersion was given. Example: setBit(0, 0, true) yields 1 and
     * clearBit(1, 0) yields 0 again.
     */
    private byte setFlags = 0;

    /**
     * Leaves every field null, sdkVersion at 0 and its presence bit clear. Such an object fails
     * validate and cannot be written with the standard scheme until the required fields are
     * filled.
     */
    public Device() {
    }

    /**
     * Fills every required field and marks sdkVersion present. imei and mac stay null, which means
     * absent.
     */
    public Device(String sdkName, int sdkVersion, String brand, String model, DeviceType deviceType) {
        this();
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.setSdkVersionIsSet(true);
        this.brand = brand;
        this.model = model;
        this.deviceType = deviceType;
    }

    /**
     * Copies setFlags first so that sdkVersion's presence carries over along with its value.
     * sdkVersion is copied unconditionally because it is primitive. Each reference field is copied
     * only when non-null, so an absent field stays null in the copy.
     */
    public Device(Device other) {
        this.setFlags = other.setFlags;
        if (other.isSetImei()) {
            this.imei = other.imei;
        }

        if (other.isSetMac()) {
            this.mac = other.mac;
        }

        if (other.isSetSdkName()) {
            this.sdkName = other.sdkName;
        }

        this.sdkVersion = other.sdkVersion;
        if (other.isSetBrand()) {
            this.brand = other.brand;
        }

        if (other.isSetModel()) {
            this.model = other.model;
        }

        if (other.isSetDeviceType()) {
            this.deviceType = other.deviceType;
        }

    }

    /**
     * Same result as copy: a new Device built by the copy constructor.
     */
    public Device deepCopy() {
        return copy();
    }

    public Device copy() {
        return new Device(this);
    }

    /**
     * Returns the object to the state of the no-arg constructor: references null, sdkVersion 0 and
     * its presence bit cleared.
     */
    public void clear() {
        this.imei = null;
        this.mac = null;
        this.sdkName = null;
        this.setSdkVersionIsSet(false);
        this.sdkVersion = 0;
        this.brand = null;
        this.model = null;
        this.deviceType = null;
    }

    public String getImei() {
        return this.imei;
    }

    /**
     * Returns this so calls can be chained. Passing null is the same as unsetImei.
     */
    public Device setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public void unsetImei() {
        this.imei = null;
    }

    public boolean isSetImei() {
        return this.imei != null;
    }

    /**
     * Passing true does nothing, because a reference field is present exactly when it is non-null.
     * Only false has an effect, and it nulls the field. The same holds for the other IsSet setters
     * on String and enum fields.
     */
    public void setImeiIsSet(boolean value) {
        if (!value) {
            this.imei = null;
        }

    }

    public String getMac() {
        return this.mac;
    }

    public Device setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public void unsetMac() {
        this.mac = null;
    }

    public boolean isSetMac() {
        return this.mac != null;
    }

    public void setMacIsSet(boolean value) {
        if (!value) {
            this.mac = null;
        }

    }

    public String getSdkName() {
        return this.sdkName;
    }

    public Device setSdkName(String sdkName) {
        this.sdkName = sdkName;
        return this;
    }

    public void unsetSdkName() {
        this.sdkName = null;
    }

    public boolean isSetSdkName() {
        return this.sdkName != null;
    }

    public void setSdkNameIsSet(boolean value) {
        if (!value) {
            this.sdkName = null;
        }

    }

    public int getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Unlike the String setters, this must also set the presence bit. Without it, isSetSdkVersion
     * and compareTo would still treat the value as absent.
     */
    public Device setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
        this.setSdkVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the stored number as it is. getSdkVersion and the
     * writers still see the old value.
     */
    public void unsetSdkVersion() {
        this.setFlags = EncodingUtils.clearBit(this.setFlags, SDK_VERSION_ISSET_ID);
    }

    public boolean isSetSdkVersion() {
        return EncodingUtils.testBit(this.setFlags, SDK_VERSION_ISSET_ID);
    }

    public void setSdkVersionIsSet(boolean value) {
        this.setFlags = EncodingUtils.setBit(this.setFlags, SDK_VERSION_ISSET_ID, value);
    }

    public String getBrand() {
        return this.brand;
    }

    public Device setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    public boolean isSetBrand() {
        return this.brand != null;
    }

    public void setBrandIsSet(boolean value) {
        if (!value) {
            this.brand = null;
        }

    }

    public String getModel() {
        return this.model;
    }

    public Device setModel(String model) {
        this.model = model;
        return this;
    }

    public void unsetModel() {
        this.model = null;
    }

    public boolean isSetModel() {
        return this.model != null;
    }

    public void setModelIsSet(boolean value) {
        if (!value) {
            this.model = null;
        }

    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public Device setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public void unsetDeviceType() {
        this.deviceType = null;
    }

    public boolean isSetDeviceType() {
        return this.deviceType != null;
    }

    public void setDeviceTypeIsSet(boolean value) {
        if (!value) {
            this.deviceType = null;
        }

    }

    /**
     * Generic setter keyed by Field. A null value unsets the field; anything else is cast to the
     * field's Java type, so a value of the wrong type throws ClassCastException. For SDK_VERSION
     * the Integer is unboxed and the presence bit is set. Passing a null field throws
     * NullPointerException from the switch.
     */
    public void setFieldValue(Device.Field field, Object value) {
        switch(field) {
        case IMEI:
            if (value == null) {
                this.unsetImei();
            } else {
                this.setImei((String)value);
            }
            break;
        case MAC:
            if (value == null) {
                this.unsetMac();
            } else {
                this.setMac((String)value);
            }
            break;
        case SDK_NAME:
            if (value == null) {
                this.unsetSdkName();
            } else {
                this.setSdkName((String)value);
            }
            break;
        case SDK_VERSION:
            if (value == null) {
                this.unsetSdkVersion();
            } else {
                this.setSdkVersion((Integer)value);
            }
            break;
        case BRAND:
            if (value == null) {
                this.unsetBrand();
            } else {
                this.setBrand((String)value);
            }
            break;
        case MODEL:
            if (value == null) {
                this.unsetModel();
            } else {
                this.setModel((String)value);
            }
            break;
        case DEVICE_TYPE:
            if (value == null) {
                this.unsetDeviceType();
            } else {
                this.setDeviceType((DeviceType)value);
            }
        }

    }

    /**
     * For SDK_VERSION this returns a boxed Integer even when the presence bit is clear; after
     * clear it returns 0, not null.
     */
    public Object getFieldValue(Device.Field field) {
        switch(field) {
        case IMEI:
            return this.getImei();
        case MAC:
            return this.getMac();
        case SDK_NAME:
            return this.getSdkName();
        case SDK_VERSION:
            return this.getSdkVersion();
        case BRAND:
            return this.getBrand();
        case MODEL:
            return this.getModel();
        case DEVICE_TYPE:
            return this.getDeviceType();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Reports presence through the matching isSet method, so String and enum fields report
     * non-null and sdkVersion reports its bit. A null field is rejected with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(Device.Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case IMEI:
                return this.isSetImei();
            case MAC:
                return this.isSetMac();
            case SDK_NAME:
                return this.isSetSdkName();
            case SDK_VERSION:
                return this.isSetSdkVersion();
            case BRAND:
                return this.isSetBrand();
            case MODEL:
                return this.isSetModel();
            case DEVICE_TYPE:
                return this.isSetDeviceType();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that != null && that instanceof Device ? this.deepEquals((Device)that) : false;
    }

    /**
     * Compares field by field in id order. If both sides lack a field, that field counts as equal.
     * If only one side has it, the result is false; otherwise the values are compared.
     */
    public boolean deepEquals(Device that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_imei = this.isSetImei();
            boolean that_present_imei = that.isSetImei();
            if (this_present_imei || that_present_imei) {
                if (!this_present_imei || !that_present_imei) {
                    return false;
                }

                if (!this.imei.equals(that.imei)) {
                    return false;
                }
            }

            boolean this_present_mac = this.isSetMac();
            boolean that_present_mac = that.isSetMac();
            if (this_present_mac || that_present_mac) {
                if (!this_present_mac || !that_present_mac) {
                    return false;
                }

                if (!this.mac.equals(that.mac)) {
                    return false;
                }
            }

            boolean this_present_sdkName = this.isSetSdkName();
            boolean that_present_sdkName = that.isSetSdkName();
            if (this_present_sdkName || that_present_sdkName) {
                if (!this_present_sdkName || !that_present_sdkName) {
                    return false;
                }

                if (!this.sdkName.equals(that.sdkName)) {
                    return false;
                }
            }

            // Both flags are fixed to true, so sdkVersion is compared by value whatever its
            // presence bit says. Example: two otherwise equal devices, both with sdkVersion 0, one
            // with the bit set and one without, are equal here.
            boolean this_present_sdkVersion = true;
            boolean that_present_sdkVersion = true;
            if (this_present_sdkVersion || that_present_sdkVersion) {
                if (!this_present_sdkVersion || !that_present_sdkVersion) {
                    return false;
                }

                if (this.sdkVersion != that.sdkVersion) {
                    return false;
                }
            }

            boolean this_present_brand = this.isSetBrand();
            boolean that_present_brand = that.isSetBrand();
            if (this_present_brand || that_present_brand) {
                if (!this_present_brand || !that_present_brand) {
                    return false;
                }

                if (!this.brand.equals(that.brand)) {
                    return false;
                }
            }

            boolean this_present_model = this.isSetModel();
            boolean that_present_model = that.isSetModel();
            if (this_present_model || that_present_model) {
                if (!this_present_model || !that_present_model) {
                    return false;
                }

                if (!this.model.equals(that.model)) {
                    return false;
                }
            }

            boolean this_present_deviceType = this.isSetDeviceType();
            boolean that_present_deviceType = that.isSetDeviceType();
            if (this_present_deviceType || that_present_deviceType) {
                if (!this_present_deviceType || !that_present_deviceType) {
                    return false;
                }

                if (!this.deviceType.equals(that.deviceType)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Builds a list with each field's presence flag followed by its value when present, then
     * hashes the list. Devices that are equal under deepEquals therefore produce the same list and
     * the same hash. sdkVersion is always included, matching deepEquals.
     */
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_imei = this.isSetImei();
        list.add(present_imei);
        if (present_imei) {
            list.add(this.imei);
        }

        boolean present_mac = this.isSetMac();
        list.add(present_mac);
        if (present_mac) {
            list.add(this.mac);
        }

        boolean present_sdkName = this.isSetSdkName();
        list.add(present_sdkName);
        if (present_sdkName) {
            list.add(this.sdkName);
        }

        boolean present_sdkVersion = true;
        list.add(present_sdkVersion);
        if (present_sdkVersion) {
            list.add(this.sdkVersion);
        }

        boolean present_brand = this.isSetBrand();
        list.add(present_brand);
        if (present_brand) {
            list.add(this.brand);
        }

        boolean present_model = this.isSetModel();
        list.add(present_model);
        if (present_model) {
            list.add(this.model);
        }

        boolean present_deviceType = this.isSetDeviceType();
        list.add(present_deviceType);
        if (present_deviceType) {
            // Adds the enum's numeric code rather than the enum object. The hash then depends on
            // that int, not on the enum constant's identity hash.
            list.add(this.deviceType.getValue());
        }

        return list.hashCode();
    }

    /**
     * Orders first by class name, then by fields in id order. For each field, presence decides
     * first, then value. Example: if this has imei and other does not,
     * Boolean.valueOf(true).compareTo(false) is 1, so a device with imei sorts after one without.
     * other must not be null, since its getClass() is called.
     */
    public int compareTo(Device other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetImei()).compareTo(other.isSetImei());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetImei()) {
                    lastComparison = TBaseHelper.compareTo(this.imei, other.imei);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMac()).compareTo(other.isSetMac());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMac()) {
                        lastComparison = TBaseHelper.compareTo(this.mac, other.mac);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetSdkName()).compareTo(other.isSetSdkName());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetSdkName()) {
                            lastComparison = TBaseHelper.compareTo(this.sdkName, other.sdkName);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        // Unlike deepEquals, this step uses the presence bit. An unset sdkVersion
                        // sorts before a set one even when both hold the same number.
                        lastComparison = Boolean.valueOf(this.isSetSdkVersion()).compareTo(other.isSetSdkVersion());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetSdkVersion()) {
                                lastComparison = TBaseHelper.compareTo(this.sdkVersion, other.sdkVersion);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetBrand()).compareTo(other.isSetBrand());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetBrand()) {
                                    lastComparison = TBaseHelper.compareTo(this.brand, other.brand);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetModel()).compareTo(other.isSetModel());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetModel()) {
                                        lastComparison = TBaseHelper.compareTo(this.model, other.model);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetDeviceType()).compareTo(other.isSetDeviceType());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetDeviceType()) {
                                            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        return 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 7, as findByThriftId does.
     */
    public Device.Field fieldForId(int fieldId) {
        return Device.Field.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // TTupleProtocol reports TupleScheme and the other protocols report StandardScheme. That
        // choice decides between the tagged reader, which validates, and the positional reader.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * imei and mac appear only when set. The other five fields are always printed, with "null" for
     * a missing reference. Example: sdkName "a" and sdkVersion 3 alone print "Device(sdkName:a,
     * sdkVersion:3, brand:null, model:null, deviceType:null)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Device(");
        boolean first = true;
        if (this.isSetImei()) {
            sb.append("imei:");
            if (this.imei == null) {
                sb.append("null");
            } else {
                sb.append(this.imei);
            }

            first = false;
        }

        if (this.isSetMac()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("mac:");
            if (this.mac == null) {
                sb.append("null");
            } else {
                sb.append(this.mac);
            }

            first = false;
        }

        if (!first) {
            sb.append(", ");
        }

        sb.append("sdkName:");
        if (this.sdkName == null) {
            sb.append("null");
        } else {
            sb.append(this.sdkName);
        }

        sb.append(", ");
        sb.append("sdkVersion:");
        sb.append(this.sdkVersion);
        sb.append(", ");
        sb.append("brand:");
        if (this.brand == null) {
            sb.append("null");
        } else {
            sb.append(this.brand);
        }

        sb.append(", ");
        sb.append("model:");
        if (this.model == null) {
            sb.append("null");
        } else {
            sb.append(this.model);
        }

        sb.append(", ");
        sb.append("deviceType:");
        if (this.deviceType == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceType);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks the four required reference fields in id order and throws on the first one missing,
     * with the struct's text in the message. sdkVersion is not checked here;
     * StandardSchemeImpl.read checks its presence bit separately before calling this.
     */
    public void validate() throws TException {
        if (this.sdkName == null) {
            throw new TProtocolException("Required field 'sdkName' was not present! Struct: " + this.toString());
        } else if (this.brand == null) {
            throw new TProtocolException("Required field 'brand' was not present! Struct: " + this.toString());
        } else if (this.model == null) {
            throw new TProtocolException("Required field 'model' was not present! Struct: " + this.toString());
        } else if (this.deviceType == null) {
            throw new TProtocolException("Required field 'deviceType' was not present! Struct: " + this.toString());
        }
    }

    // Compact-protocol stream helpers; these are not Java serialization hooks.
    private void writeToStream(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports StandardScheme, so this goes through
            // StandardSchemeImpl.write. That write validates first, and a failure surfaces as an
            // IOException wrapping the TException.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readFromStream(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears the sdkVersion presence bit before reading. The required-field check in
            // StandardSchemeImpl.read then depends only on whether the stream carried field 4.
            this.setFlags = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new Device.StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new Device.TupleSchemeFactory());
        // Marks imei and mac as the only optional fields. They are also the only fields that
        // TupleSchemeImpl guards with its presence mask.
        OPTIONALS = new Device.Field[]{Device.Field.IMEI, Device.Field.MAC};
        Map<Device.Field, FieldMetaData> tmpMap = new EnumMap<Device.Field, FieldMetaData>(Device.Field.class);
        // Requirement code 2 is OPTIONAL and 1 is REQUIRED in Thrift's requirement types. The
        // value metadata repeats the wire types used in the field descriptors.
        tmpMap.put(Device.Field.IMEI, new FieldMetaData("imei", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Device.Field.MAC, new FieldMetaData("mac", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Device.Field.SDK_NAME, new FieldMetaData("sdkName", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(Device.Field.SDK_VERSION, new FieldMetaData("sdkVersion", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(Device.Field.BRAND, new FieldMetaData("brand", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(Device.Field.MODEL, new FieldMetaData("model", (byte)1, new FieldValueMetaData((byte)11)));
        // deviceType is described as an enum (type 16) backed by DeviceType, though it travels on
        // the wire as an I32.
        tmpMap.put(Device.Field.DEVICE_TYPE, new FieldMetaData("deviceType", (byte)1, new EnumMetaData((byte)16, DeviceType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so Thrift's metadata lookup can find it through Device.class.
        FieldMetaData.addStructMetaDataMap(Device.class, metaDataMap);
    }

    /**
     * Links each field to its wire id and its wire name. Constants are declared in id order, and
     * that order is the order compareTo, deepEquals and hashCode walk.
     */
    public static enum Field implements TFieldIdEnum {
        IMEI((short)1, "imei"),
        MAC((short)2, "mac"),
        SDK_NAME((short)3, "sdkName"),
        SDK_VERSION((short)4, "sdkVersion"),
        BRAND((short)5, "brand"),
        MODEL((short)6, "model"),
        DEVICE_TYPE((short)7, "deviceType");

        /**
         * Filled once in the enum's static block, keyed by the camelCase wire name.
         */
        private static final Map<String, Device.Field> FIELD_NAME_MAP = new HashMap();
        private final short thriftId;
        private final String fieldName;

        /**
         * Maps a wire id to its constant. Example: 5 gives BRAND, and 8 or 0 falls to the default
         * and gives null.
         */
        public static Device.Field findByThriftId(int fieldId) {
            Device.Field result;
            switch(fieldId) {
            case 1:
                result = IMEI;
                break;
            case 2:
                result = MAC;
                break;
            case 3:
                result = SDK_NAME;
                break;
            case 4:
                result = SDK_VERSION;
                break;
            case 5:
                result = BRAND;
                break;
            case 6:
                result = MODEL;
                break;
            case 7:
                result = DEVICE_TYPE;
                break;
            default:
                result = null;
            }

            return result;
        }

        /**
         * Same lookup, but a missing id throws IllegalArgumentException. Example: 8 gives "Field 8
         * doesn't exist!".
         */
        public static Device.Field findByThriftIdOrThrow(int fieldId) {
            Device.Field fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the wire name exactly, case included. Example: "sdkName" gives SDK_NAME, while
         * "SDK_NAME" gives null.
         */
        public static Device.Field findByName(String name) {
            return FIELD_NAME_MAP.get(name);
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

        static {
            // Runs after all constants exist, so every constant is entered under its fieldName.
            for (Device.Field field : EnumSet.allOf(Device.Field.class)) {
                FIELD_NAME_MAP.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Writes no field ids, types or stop marker, so reader and writer must agree on the exact
     * order used here. Neither method calls validate.
     */
    private static class TupleSchemeImpl extends TupleScheme<Device> {
        private TupleSchemeImpl() {
        }

        public void write(TProtocol prot, Device struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The five required values go first, in a fixed order, with deviceType sent as its int
            // code. Adding or reordering a field breaks any peer that uses the old layout.
            oprot.writeString(struct.sdkName);
            oprot.writeI32(struct.sdkVersion);
            oprot.writeString(struct.brand);
            oprot.writeString(struct.model);
            oprot.writeI32(struct.deviceType.getValue());
            // Bit 0 records imei and bit 1 records mac. Example: imei set and mac unset gives bit
            // 0 only, and just the imei string follows the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetImei()) {
                optionals.set(0);
            }

            if (struct.isSetMac()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetImei()) {
                oprot.writeString(struct.imei);
            }

            if (struct.isSetMac()) {
                oprot.writeString(struct.mac);
            }

        }

        public void read(TProtocol prot, Device struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the five required values in the order write produced them. The IsSet(true)
            // calls on reference fields have no effect, since the assignment already makes the
            // field present; the sdkVersion call does set its bit.
            struct.sdkName = iprot.readString();
            struct.setSdkNameIsSet(true);
            struct.sdkVersion = iprot.readI32();
            struct.setSdkVersionIsSet(true);
            struct.brand = iprot.readString();
            struct.setBrandIsSet(true);
            struct.model = iprot.readString();
            struct.setModelIsSet(true);
            struct.deviceType = DeviceType.findByValue(iprot.readI32());
            struct.setDeviceTypeIsSet(true);
            // Reads the same two-bit mask and then only the optional strings it flags, in the
            // order imei then mac.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.imei = iprot.readString();
                struct.setImeiIsSet(true);
            }

            if (incoming.get(1)) {
                struct.mac = iprot.readString();
                struct.setMacIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        /**
         * Hands out a new scheme instance on each call. Each read or write call therefore works
         * with its own scheme object.
         */
        public Device.TupleSchemeImpl getScheme() {
            return new Device.TupleSchemeImpl();
        }
    }

    private static class StandardSchemeImpl extends StandardScheme<Device> {
        private StandardSchemeImpl() {
        }

        /**
         * Loops over tagged fields until the STOP marker, which has type 0. Each known id is read
         * only when its wire type matches: 11 for strings, 8 for sdkVersion and deviceType. A
         * mismatched type or an unknown id is skipped, so extra fields from a peer are tolerated.
         */
        public void read(TProtocol iprot, Device struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Checked after the struct end because sdkVersion's presence lives only in
                    // setFlags, which validate does not inspect. A missing field 4 is rejected
                    // here even when the value stayed 0.
                    if (!struct.isSetSdkVersion()) {
                        throw new TProtocolException("Required field 'sdkVersion' was not found in serialized data! Struct: " + struct.toString());
                    }

                    // Runs only after the whole struct has been consumed, so every field in the
                    // stream has been applied before the required-field check.
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    if (schemeField.type == 11) {
                        struct.imei = iprot.readString();
                        struct.setImeiIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct.mac = iprot.readString();
                        struct.setMacIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        struct.sdkName = iprot.readString();
                        struct.setSdkNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 8) {
                        struct.sdkVersion = iprot.readI32();
                        struct.setSdkVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        struct.brand = iprot.readString();
                        struct.setBrandIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 11) {
                        struct.model = iprot.readString();
                        struct.setModelIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 8) {
                        // The int read from the wire is mapped to DeviceType with
                        // DeviceType.findByValue.
                        struct.deviceType = DeviceType.findByValue(iprot.readI32());
                        struct.setDeviceTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Validates before writing anything, so a missing required field throws before any bytes
         * reach the protocol. Fields are then written in id order, followed by the stop marker.
         */
        public void write(TProtocol oprot, Device struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(Device.STRUCT_DESC);
            // Optional fields are written only when present. A reader that sees neither id leaves
            // imei and mac null.
            if (struct.imei != null && struct.isSetImei()) {
                oprot.writeFieldBegin(Device.IMEI_FIELD_DESC);
                oprot.writeString(struct.imei);
                oprot.writeFieldEnd();
            }

            if (struct.mac != null && struct.isSetMac()) {
                oprot.writeFieldBegin(Device.MAC_FIELD_DESC);
                oprot.writeString(struct.mac);
                oprot.writeFieldEnd();
            }

            if (struct.sdkName != null) {
                oprot.writeFieldBegin(Device.SDK_NAME_FIELD_DESC);
                oprot.writeString(struct.sdkName);
                oprot.writeFieldEnd();
            }

            // Always written, whatever its presence bit says, because it is required and cannot be
            // null.
            oprot.writeFieldBegin(Device.SDK_VERSION_FIELD_DESC);
            oprot.writeI32(struct.sdkVersion);
            oprot.writeFieldEnd();
            if (struct.brand != null) {
                oprot.writeFieldBegin(Device.BRAND_FIELD_DESC);
                oprot.writeString(struct.brand);
                oprot.writeFieldEnd();
            }

            if (struct.model != null) {
                oprot.writeFieldBegin(Device.MODEL_FIELD_DESC);
                oprot.writeString(struct.model);
                oprot.writeFieldEnd();
            }

            if (struct.deviceType != null) {
                oprot.writeFieldBegin(Device.DEVICE_TYPE_FIELD_DESC);
                // Sent as the enum's int code under type I32, matching the type check in read.
                oprot.writeI32(struct.deviceType.getValue());
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public Device.StandardSchemeImpl getScheme() {
            return new Device.StandardSchemeImpl();
        }
    }
}
