/*
 * Carries a response holding a required list of Comment structs and serializes it with Apache
 * Thrift. The list reference itself is the presence flag: null means unset, and clear,
 * unsetCommentList and setCommentListIsSet(false) all work by nulling it. read and write choose a
 * scheme by the protocol's scheme class. The standard scheme writes the list as a tagged field,
 * and validate rejects a null list both before writing and after reading, while the tuple scheme
 * writes only a count followed by the elements. Java serialization goes through the same Thrift
 * path using the compact protocol.
 */
package com.qualatec.thrift.scheduler;

import com.qualatec.thrift.feed.Comment;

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

public class GetMessageBoardRsp
        implements Serializable, Cloneable, Comparable, TBase
{
    /**
     * Null means unset. A non-null empty list counts as set and passes validate, and the list is
     * held by reference, so a list passed to the constructor or setter stays shared with the
     * caller.
     */
    public List<Comment> commentList;
    private static final TStruct STRUCT_DESC;
    private static final TField COMMENT_LIST_FIELD_DESC;
    private static final Map schemeFactories;
    public static final Map<Fields, FieldMetaData> metaDataMap;

    /**
     * The cast is unchecked, so an argument of another type throws ClassCastException.
     */
    public int compareTo(Object other)
    {
        return compareToRsp((GetMessageBoardRsp)other);
    }

    public TBase deepCopy() {
        return copy();
    }

    public TFieldIdEnum fieldForId(int fieldId) {
        return findFieldById(fieldId);
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return fieldValueOf((Fields)field);
    }

    public boolean isSet(TFieldIdEnum field) {
        return isSetField((Fields)field);
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        assignField((Fields)field, value);
    }

    public GetMessageBoardRsp()
    {
    }

    /**
     * Stores the given list without copying it, so passing null leaves the field unset.
     */
    public GetMessageBoardRsp(List<Comment> commentList)
    {
        this();
        this.commentList = commentList;
    }

    /**
     * Builds a new ArrayList with a new Comment made from each element of other's list, so adding
     * to or removing from one list does not affect the other. A null list stays null.
     */
    public GetMessageBoardRsp(GetMessageBoardRsp other)
    {
        if (other.isSetCommentList()) {
            List<Comment> list = new ArrayList<Comment>(other.commentList.size());
            for (Comment other_element : other.commentList) {
                list.add(new Comment(other_element));
            }
            this.commentList = list;
        }
    }

    public GetMessageBoardRsp copy()
    {
        return new GetMessageBoardRsp(this);
    }

    public void clear()
    {
        this.commentList = null;
    }

    /**
     * Treats an unset list as size 0, so callers cannot use the size to tell unset from empty.
     */
    public int getCommentListSize()
    {
        return this.commentList == null ? 0 : this.commentList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<Comment> commentListIterator() {
        return this.commentList == null ? null : this.commentList.iterator();
    }

    /**
     * Creates the list on the first add, which also marks the field as set.
     */
    public void addToCommentList(Comment elem) {
        if (this.commentList == null) {
            this.commentList = new ArrayList();
        }
        this.commentList.add(elem);
    }

    public List<Comment> getCommentList() {
        return this.commentList;
    }

    public GetMessageBoardRsp setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
        return this;
    }

    public void unsetCommentList() {
        this.commentList = null;
    }

    public boolean isSetCommentList() {
        return this.commentList != null;
    }

    /**
     * Passing true changes nothing, since only a non-null list can mark presence. The readers call
     * it with true after they have already assigned the list.
     */
    public void setCommentListIsSet(boolean value) {
        if (!value)
            this.commentList = null;
    }

    /**
     * Null unsets the field. Any other value is cast to a raw List without checking its element
     * types.
     */
    public void assignField(Fields field, Object value)
    {
        switch (field)
        {
            case COMMENT_LIST:
                if (value == null) {
                    unsetCommentList();
                } else
                    setCommentList((List)value);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public Object fieldValueOf(Fields field)
    {
        switch (field)
        {
            case COMMENT_LIST:
                return getCommentList();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetField(Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
            case COMMENT_LIST:
                return isSetCommentList();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof GetMessageBoardRsp))
            return equals((GetMessageBoardRsp)that);
        return false;
    }

    /**
     * Two unset lists are equal, and one set with one unset is unequal. Otherwise List.equals
     * compares the elements in order using Comment.equals.
     */
    public boolean equals(GetMessageBoardRsp that)
    {
        if (that == null) {
            return false;
        }

        boolean this_present_commentList = isSetCommentList();
        boolean that_present_commentList = that.isSetCommentList();
        if ((this_present_commentList) || (that_present_commentList)) {
            if ((!this_present_commentList) || (!that_present_commentList))
                return false;
            if (!this.commentList.equals(that.commentList)) {
                return false;
            }

        }

        return true;
    }

    /**
     * Hashes [present] or [present, list], so unset lists hash alike and equal lists hash alike,
     * matching equals.
     */
    public int hashCode()
    {
        List list = new ArrayList();

        boolean present_commentList = isSetCommentList();
        list.add(Boolean.valueOf(present_commentList));
        if (present_commentList) {
            list.add(this.commentList);
        }

        return list.hashCode();
    }

    /**
     * Unset sorts before set. Two set lists go to TBaseHelper.compareTo, which compares sizes
     * first, so a list of 2 comments sorts before a list of 3 whatever their contents, and then
     * compares elements in order.
     */
    public int compareToRsp(GetMessageBoardRsp other)
    {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetCommentList()).compareTo(Boolean.valueOf(other.isSetCommentList()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommentList()) {
            lastComparison = TBaseHelper.compareTo(this.commentList, other.commentList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public Fields findFieldById(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    /**
     * A protocol whose scheme class is not in schemeFactories gets null from the map, and the call
     * then throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException
    {
        ((SchemeFactory)schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the list through its own toString, which in turn prints each Comment.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("GetMessageBoardRsp(");
        sb.append("commentList:");
        if (this.commentList == null)
            sb.append("null");
        else {
            sb.append(this.commentList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only that the list is non-null and does not check the elements. Both standard-scheme
     * read and write call this, so a null list cannot be written that way and a stream without the
     * field fails to read.
     */
    public void validate() throws TException
    {
        if (this.commentList == null)
            throw new TProtocolException("Required field 'commentList' was not present! Struct: " + toString());
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * No flag reset is needed here, because presence lives in the list reference. If the stream
     * lacks the field, the standard read's validate throws and that failure surfaces as an
     * IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Runs once per class load. The field id 1 and the list type code 15 given here must match
     * what the standard reader checks for.
     */
    static
    {
        STRUCT_DESC = new TStruct("GetMessageBoardRsp");

        COMMENT_LIST_FIELD_DESC = new TField("commentList", (byte)15, (short)1);

        schemeFactories = new HashMap();

        schemeFactories.put(StandardScheme.class, new GetMessageBoardRspStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new GetMessageBoardRspTupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
        // The metadata describes commentList as a list whose elements are Comment structs, for
        // lookup by generic Thrift code through FieldMetaData.
        tmpMap.put(Fields.COMMENT_LIST, new FieldMetaData("commentList", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, Comment.class))));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetMessageBoardRsp.class, metaDataMap);
    }

    public static enum Fields
            implements TFieldIdEnum
    {
        COMMENT_LIST((short)1, "commentList");

        private static final Map byName = new HashMap();
        private final short thriftFieldId;
        private final String fieldName;

        /**
         * Only id 1 exists, so every other id gives null.
         */
        public static Fields findByThriftId(int fieldId)
        {
            switch (fieldId) {
                case 1:
                    return COMMENT_LIST;
            }
            return null;
        }

        public static Fields findByThriftIdOrThrow(int fieldId)
        {
            Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static Fields findByName(String name)
        {
            return (Fields)byName.get(name);
        }

        private Fields(short thriftFieldId, String fieldName)
        {
            this.thriftFieldId = thriftFieldId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this.thriftFieldId;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        static
        {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class GetMessageBoardRspTupleSchemeFactory
            implements SchemeFactory
    {
        public GetMessageBoardRsp.GetMessageBoardRspTupleScheme getScheme()
        {
            return new GetMessageBoardRsp.GetMessageBoardRspTupleScheme();
        }
    }

    /**
     * Encodes only an i32 count followed by each Comment written with the same protocol, with no
     * field header or presence bit. The list must be non-null when writing, and reading always
     * yields a set list.
     */
    private static class GetMessageBoardRspTupleScheme extends TupleScheme<GetMessageBoardRsp>
    {
        public void write(TProtocol prot, GetMessageBoardRsp struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            {
                oprot.writeI32(struct.commentList.size());
                for (Comment element : struct.commentList) {
                    element.write(oprot);
                }
            }
        }

        public void read(TProtocol prot, GetMessageBoardRsp struct) throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            {
                // The element type is fixed in code and only the count is read from the input. The
                // count also becomes the ArrayList capacity, so a negative count makes the
                // constructor throw IllegalArgumentException.
                TList list = new TList((byte)12, iprot.readI32());
                struct.commentList = new ArrayList(list.size);
                for (int i = 0; i < list.size; i++) {
                    Comment comment = new Comment();
                    comment.read(iprot);
                    struct.commentList.add(comment);
                }
            }
            struct.setCommentListIsSet(true);
        }
    }

    private static class GetMessageBoardRspStandardSchemeFactory
            implements SchemeFactory
    {
        public GetMessageBoardRsp.GetMessageBoardRspStandardScheme getScheme()
        {
            return new GetMessageBoardRsp.GetMessageBoardRspStandardScheme();
        }
    }

    /**
     * Reading accepts the list as field 1 with type 15 and skips anything else. Writing runs
     * validate and then emits the list under its header.
     */
    private static class GetMessageBoardRspStandardScheme extends StandardScheme<GetMessageBoardRsp>
    {
        /**
         * Reads field headers until the stop marker. A repeated field 1 replaces the earlier list,
         * and fields with other ids or a mismatched type are skipped.
         */
        public void read(TProtocol iprot, GetMessageBoardRsp struct) throws TException
        {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // The capacity comes from the element count in the list header. Each
                            // element is read into a fresh Comment from the same protocol.
                            struct.commentList = new ArrayList(list.size);
                            for (int i = 0; i < list.size; i++) {
                                Comment comment = new Comment();
                                comment.read(iprot);
                                struct.commentList.add(comment);
                            }
                            iprot.readListEnd();

                            struct.setCommentListIsSet(true);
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

            // Throws TProtocolException when the struct's list is still null after reading, for
            // example when field 1 never appeared or arrived with another type.
            struct.validate();
        }

        /**
         * validate runs first, so on any call that gets past it the null check below always
         * passes. The list header carries the element type and count, and then each Comment writes
         * itself.
         */
        public void write(TProtocol oprot, GetMessageBoardRsp struct)
                throws TException
        {
            struct.validate();

            oprot.writeStructBegin(GetMessageBoardRsp.STRUCT_DESC);
            if (struct.commentList != null) {
                oprot.writeFieldBegin(GetMessageBoardRsp.COMMENT_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte)12, struct.commentList.size()));
                    for (Comment element : struct.commentList) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
