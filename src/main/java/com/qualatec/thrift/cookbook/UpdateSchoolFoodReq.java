/*
 * Holds a request carrying one required list of Food structs and moves it across Thrift protocols.
 * read and write pick a scheme from the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields and checks the list through validate, while the tuple
 * scheme writes only a count and the elements. The foods list is the only state, and being set
 * means being non-null, so clear, unsetFoods and setFoodsIsSet(false) all drop it. Java
 * serialization is routed through the same write and read using the compact protocol.
 */
package com.qualatec.thrift.cookbook;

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

public class UpdateSchoolFoodReq implements Serializable, Cloneable, Comparable, TBase {
    private static final TStruct STRUCT_DESC = new TStruct("UpdateSchoolFoodReq");
    /**
     * Descriptor for field id 1 with Thrift type 15 (TType.LIST); the standard scheme writes it
     * just before the list header.
     */
    private static final TField FOODS_FIELD_DESC = new TField("foods", (byte) 15, (short) 1);
    /**
     * Maps a scheme class to the factory that builds a fresh scheme for each read or write; it is
     * filled in the static block before any instance can serialize.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new ReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReqTupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);
        // Requirement type 1 marks foods as required, and the metadata describes it as a list (15)
        // of Food structs (12); validate enforces the same rule when the struct is read or
        // written.
        tmpMap.put(Fields.FOODS, new FieldMetaData("foods", (byte) 1, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Food.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global struct-metadata registry so generic code can look
        // up this class's fields.
        FieldMetaData.addStructMetaDataMap(UpdateSchoolFoodReq.class, metaDataMap);
    }

    /**
     * The single payload; null means unset, and any non-null list, even an empty one, counts as
     * set.
     */
    public List<Food> foods;

    /**
     * Casts without a check, so passing another type throws ClassCastException; the ordering
     * itself lives in compareWith.
     */
    public int compareTo(Object other) {
        return compareWith((UpdateSchoolFoodReq) other);
    }

    public TBase deepCopy() {
        return copy();
    }

    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return getField((Fields) field);
    }

    public boolean isSet(TFieldIdEnum field) {
        return isSetField((Fields) field);
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        setField((Fields) field, value);
    }

    public UpdateSchoolFoodReq() {
    }

    public UpdateSchoolFoodReq(List<Food> foods) {
        this();
        this.foods = foods;
    }

    /**
     * Deep copy: each element goes through Food's copy constructor, so changing the copy's list or
     * its elements leaves other untouched; an unset source leaves this instance unset.
     */
    public UpdateSchoolFoodReq(UpdateSchoolFoodReq other) {
        if (other.isSetFoods()) {
            List<Food> __this__foods = new ArrayList(other.foods.size());
            for (Food other_element : other.foods) {
                __this__foods.add(new Food(other_element));
            }
            this.foods = __this__foods;
        }
    }

    public UpdateSchoolFoodReq copy() {
        return new UpdateSchoolFoodReq(this);
    }

    public void clear() {
        this.foods = null;
    }

    public int foodsSize() {
        return this.foods == null ? 0 : this.foods.size();
    }

    /**
     * Returns null rather than an empty iterator when unset, so callers must check; foodsSize
     * returns 0 in the same case.
     */
    public Iterator<Food> foodsIterator() {
        return this.foods == null ? null : this.foods.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset request leaves foods as a
     * one-element list and marks it set.
     */
    public void addToFoods(Food elem) {
        if (this.foods == null) {
            this.foods = new ArrayList();
        }
        this.foods.add(elem);
    }

    public List<Food> getFoods() {
        return this.foods;
    }

    /**
     * Stores the caller's list itself, not a copy, and returns this for chaining.
     */
    public UpdateSchoolFoodReq setFoods(List<Food> foods) {
        this.foods = foods;
        return this;
    }

    public void unsetFoods() {
        this.foods = null;
    }

    public boolean isSetFoods() {
        return this.foods != null;
    }

    /**
     * Set-ness is derived from foods being non-null, so true changes nothing and only false
     * changes state, by dropping the list.
     */
    public void setFoodsIsSet(boolean value) {
        if (!value) {
            this.foods = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to List, so a value that is not a
     * List throws ClassCastException.
     */
    public void setField(Fields field, Object value) {
        switch (field) {
            case FOODS:
                if (value == null) {
                    unsetFoods();
                    return;
                } else {
                    setFoods((List) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getField(Fields field) {
        switch (field) {
            case FOODS:
                return getFoods();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetField(Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case FOODS:
                return isSetFoods();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof UpdateSchoolFoodReq)) {
            return isEqualTo((UpdateSchoolFoodReq) that);
        }
        return false;
    }

    /**
     * Two requests are equal when both leave foods unset, or when both hold lists that List.equals
     * finds equal element by element in order; one set and one unset are unequal.
     */
    public boolean isEqualTo(UpdateSchoolFoodReq that) {
        if (that == null) {
            return false;
        }
        boolean this_present_foods = isSetFoods();
        boolean that_present_foods = that.isSetFoods();
        boolean ret_this = true;
        if ((this_present_foods) || (that_present_foods)) {
            if (!this_present_foods) {
                ret_this = false;
            } else if (!that_present_foods) {
                ret_this = false;
            } else if (!this.foods.equals(that.foods)) {
                ret_this = false;
            }
        }
        return ret_this;
    }

    /**
     * Hashes the presence flag, plus the list only when it is present, to match isEqualTo: every
     * unset request hashes as the one-element list [false].
     */
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_foods = isSetFoods();
        list.add(Boolean.valueOf(present_foods));
        if (present_foods) {
            list.add(this.foods);
        }
        return list.hashCode();
    }

    /**
     * Orders by class name when the runtime classes differ, then by presence (unset sorts before
     * set, since Boolean false is less than true), then by TBaseHelper's list comparison; two
     * unset requests compare as 0.
     */
    public int compareWith(UpdateSchoolFoodReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetFoods()).compareTo(Boolean.valueOf(other.isSetFoods()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoods()) {
            lastComparison = TBaseHelper.compareTo(this.foods, other.foods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public Fields findByThriftId(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class picks the scheme: a TTupleProtocol selects the tuple scheme, and
     * field-tagged protocols select the standard one.
     */
    public void read(TProtocol iprot)
            throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateSchoolFoodReq(");

        sb.append("foods:");
        if (this.foods == null) {
            sb.append("null");
        } else {
            sb.append(this.foods);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The only check is that foods is non-null; an empty list passes. Both standard-scheme read
     * and write call it, but the tuple scheme does not.
     */
    public void validate()
            throws TException {
        if (this.foods == null) {
            throw new TProtocolException("Required field 'foods' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization delegates to Thrift's compact protocol over the object stream and wraps
     * any TException in IOException; since write validates first, serializing an unset request
     * fails.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Fills this instance from the stream with the same compact protocol; a stream without foods
     * fails validate, and the failure surfaces as IOException.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class ReqStandardSchemeFactory implements SchemeFactory {
        public UpdateSchoolFoodReq.ReqStandardScheme getScheme() {
            return new UpdateSchoolFoodReq.ReqStandardScheme();
        }
    }

    private static class ReqStandardScheme extends StandardScheme<UpdateSchoolFoodReq> {
        /**
         * Reads fields until the stop marker (type 0) and accepts only id 1 with list type 15,
         * skipping anything else; if id 1 arrives with another type, foods stays null and validate
         * then throws TProtocolException.
         */
        public void read(TProtocol iprot, UpdateSchoolFoodReq struct)
                throws TException {
            TField schemeField = null;
            iprot.readStructBegin();
            for (; ; ) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Example: a list header of size 2 creates a list sized for two
                            // entries and calls Food.read twice, each call consuming one nested
                            // struct; any list already held is replaced.
                            struct.foods = new ArrayList(list.size);
                            for (int i = 0; i < list.size; i++) {
                                Food food;
                                food = new Food();
                                food.read(iprot);
                                struct.foods.add(food);
                            }
                            iprot.readListEnd();
                            // Has no real effect, since the list just assigned is non-null.
                            struct.setFoodsIsSet(true);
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

            struct.validate();
        }

        public void write(TProtocol oprot, UpdateSchoolFoodReq struct)
                throws TException {
            // Validating first means an unset list throws before any bytes reach the protocol.
            struct.validate();

            oprot.writeStructBegin(UpdateSchoolFoodReq.STRUCT_DESC);
            if (struct.foods != null) {
                oprot.writeFieldBegin(UpdateSchoolFoodReq.FOODS_FIELD_DESC);
                // Element type 12 is TType.STRUCT; the header carries the count that the reader
                // uses to bound its loop.
                oprot.writeListBegin(new TList((byte) 12, struct.foods.size()));
                for (Food food : struct.foods) {
                    food.write(oprot);
                }
                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ReqTupleSchemeFactory implements SchemeFactory {
        public UpdateSchoolFoodReq.ReqTupleScheme getScheme() {
            return new UpdateSchoolFoodReq.ReqTupleScheme();
        }
    }

    /**
     * The tuple form carries no field ids or type tags, only an i32 count followed by each Food,
     * so both ends must use this exact layout. No presence bits are written for the field.
     */
    private static class ReqTupleScheme extends TupleScheme<UpdateSchoolFoodReq> {
        public void write(TProtocol prot, UpdateSchoolFoodReq struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            {
                // Example: a request holding three foods writes 3, then three Food structs in list
                // order.
                oprot.writeI32(struct.foods.size());
                for (Food food : struct.foods) {
                    food.write(oprot);
                }
            }
        }

        public void read(TProtocol prot, UpdateSchoolFoodReq struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            {
                // Rebuilds a list header from the bare count with element type 12 so the loop
                // mirrors the standard reader; a count of 0 yields an empty list that still counts
                // as set.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.foods = new ArrayList(list.size);
                for (int i = 0; i < list.size; i++) {
                    Food food;
                    food = new Food();
                    food.read(iprot);
                    struct.foods.add(food);
                }
            }
            struct.setFoodsIsSet(true);
        }
    }

    /**
     * Maps field ids and names to the one field; byName is filled from all constants when the enum
     * class loads.
     */
    public static enum Fields implements TFieldIdEnum {
        FOODS((short) 1, "foods");

        private static final Map<String, Fields> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1, and fieldForId passes that null on;
         * findByThriftIdOrThrow turns it into an IllegalArgumentException.
         */
        public static Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return UpdateSchoolFoodReq.Fields.FOODS;
            }
            return null;
        }

        public static Fields findByThriftIdOrThrow(int fieldId) {
            Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static Fields findByName(String name) {
            return byName.get(name);
        }

        private Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this.thriftId;
        }

        public String getFieldName() {
            return this.fieldName;
        }
    }
}
