/*
 * Holds one feed entry as a Thrift struct and moves it to and from Thrift protocols in two wire
 * layouts. Three fields are required (feedId, user, createTime) and nine are optional. Presence of
 * the six primitive fields lives in one byte of bit flags, while presence of each object field is
 * just a non-null reference. Callers reach the data through chained setters, through the generic
 * FeedField-keyed accessors, or through the public fields directly. read and write pick a codec
 * from SCHEME_FACTORIES by the protocol's scheme class, and equality, hashing and ordering all
 * look at presence before value.
 */
package com.qualatec.thrift.feed;

import com.qualatec.thrift.account.UserBaseInfo;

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

/**
 * Implements Thrift's TBase contract, so generic Thrift code can read, write, copy and inspect any
 * member through FeedField without knowing the concrete class.
 */
public class Feed implements Serializable, Cloneable, Comparable<Feed>, TBase<Feed, Feed.FeedField> {
    /**
     * Bit positions inside __isset_bitfield for the six primitive fields, which cannot use null to
     * mean absent. Positions 0 to 5 all fit in the single byte. For example, setting feedId and
     * createTime makes the byte 1 + 2 = 3.
     */
    private static final int FEED_ID_BIT = 0;
    private static final int CREATE_TIME_BIT = 1;
    private static final int IS_LIKED_BIT = 2;
    private static final int IS_COLLECTED_BIT = 3;
    private static final int LIKE_COUNT_BIT = 4;
    private static final int COMMENT_COUNT_BIT = 5;

    /**
     * Orders feeds field by field in id order through compareFeeds. A null argument reaches
     * other.getClass() and throws NullPointerException, as Comparable expects.
     */
    public int compareTo(Feed other) {
        return compareFeeds(other);
    }

    /**
     * Returns a new Feed built by the copy constructor, so the user and content structs and all
     * three lists are rebuilt rather than shared with this instance.
     */
    @Override
    public TBase<Feed, FeedField> deepCopy() {
        return copy();
    }

    /**
     * These four TBase methods only forward to the class's own named helpers, which hold the
     * per-field switch logic.
     */
    @Override
    public FeedField fieldForId(int fieldId) {
        return fieldForThriftId(fieldId);
    }

    @Override
    public Object getFieldValue(FeedField field) {
        return this.getField(field);
    }

    @Override
    public boolean isSet(FeedField field) {
        return this.isSetField(field);
    }

    @Override
    public void setFieldValue(FeedField field, Object value) {
        this.setField(field, value);
    }

    /**
     * Pairs each member with its Thrift id and its wire name. The ids 1 to 12 must match the
     * TField descriptors and the case labels in the standard scheme's read switch; otherwise
     * incoming values would be routed to the wrong member.
     */
    public enum FeedField implements TFieldIdEnum {
        FEED_ID((short) 1, "feedId"), USER((short) 2, "user"), CREATE_TIME(
                (short) 3, "createTime"), CONTENT((short) 4, "content"), PHOTO_LIST(
                (short) 5, "photoList"), LIKE_LIST((short) 6, "likeList"), IS_LIKED(
                (short) 7, "isLiked"), IS_COLLECTED((short) 8, "isCollected"), COMMENT_LIST(
                (short) 9, "commentList"), FAKE_ID((short) 10, "fakeId"), LIKE_COUNT(
                (short) 11, "likeCount"), COMMENT_COUNT((short) 12, "commentCount");

        /**
         * Filled once by the static block below from every constant, so findByName is a single
         * hash lookup. Keys are the wire names such as "feedId", so the constant names such as
         * "FEED_ID" are not found and yield null.
         */
        private static final Map<String, FeedField> BY_NAME = new HashMap<String, FeedField>();

        static {
            for (FeedField field : EnumSet.allOf(FeedField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the FeedField constant that matches fieldId, or null if its not
         * found.
         */
        public static FeedField fromThriftId(int fieldId) {
            // Maps each id from 1 to 12 to its constant. Any other id, such as 0 or 13, falls to
            // the default and yields null.
            FeedField fields;
            switch (fieldId) {
                case 1: // FEED_ID
                    fields = FEED_ID;
                    break;
                case 2: // USER
                    fields = USER;
                    break;
                case 3: // CREATE_TIME
                    fields = CREATE_TIME;
                    break;
                case 4: // CONTENT
                    fields = CONTENT;
                    break;
                case 5: // PHOTO_LIST
                    fields = PHOTO_LIST;
                    break;
                case 6: // LIKE_LIST
                    fields = LIKE_LIST;
                    break;
                case 7: // IS_LIKED
                    fields = IS_LIKED;
                    break;
                case 8: // IS_COLLECTED
                    fields = IS_COLLECTED;
                    break;
                case 9: // COMMENT_LIST
                    fields = COMMENT_LIST;
                    break;
                case 10: // FAKE_ID
                    fields = FAKE_ID;
                    break;
                case 11: // LIKE_COUNT
                    fields = LIKE_COUNT;
                    break;
                case 12: // COMMENT_COUNT
                    fields = COMMENT_COUNT;
                    break;
                default:
                    fields = null;
                    break;
            }
            return fields;
        }

        /**
         * Find the FeedField constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static FeedField findByThriftIdOrThrow(int fieldId) {
            // Example: id 13 gives null from fromThriftId, which becomes an
            // IllegalArgumentException whose message reads "Field 13 doesn't exist!".
            FeedField fields = fromThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId
                        + " doesn't exist!");
            return fields;
        }

        /**
         * Find the FeedField constant that matches name, or null if its not
         * found.
         */
        public static FeedField findByName(String name) {
            return BY_NAME.get(name);
        }

        /**
         * Short id written on the wire for this member. getThriftFieldId hands it to Thrift's
         * field-enum contract.
         */
        private final short thriftFieldId;
        private final String fieldName;

        FeedField(short thriftFieldId, String fieldName) {
            this.thriftFieldId = thriftFieldId;
            this.fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return thriftFieldId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

    /**
     * Name, wire type and id written in each field header by the standard scheme. The type here
     * must agree with what the read switch expects, because a field arriving with any other type
     * is skipped rather than read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Feed");
    private static final TField FEED_ID_FIELD_DESC = new TField("feedId",
            TType.I64, (short) 1);
    private static final TField USER_FIELD_DESC = new TField("user",
            TType.STRUCT, (short) 2);
    private static final TField CREATE_TIME_FIELD_DESC = new TField(
            "createTime", TType.I64, (short) 3);
    private static final TField CONTENT_FIELD_DESC = new TField("content",
            TType.STRUCT, (short) 4);
    private static final TField PHOTO_LIST_FIELD_DESC = new TField("photoList",
            TType.LIST, (short) 5);
    private static final TField LIKE_LIST_FIELD_DESC = new TField("likeList",
            TType.LIST, (short) 6);
    private static final TField IS_LIKED_FIELD_DESC = new TField("isLiked",
            TType.BOOL, (short) 7);
    private static final TField IS_COLLECTED_FIELD_DESC = new TField(
            "isCollected", TType.BOOL, (short) 8);
    private static final TField COMMENT_LIST_FIELD_DESC = new TField(
            "commentList", TType.LIST, (short) 9);
    private static final TField FAKE_ID_FIELD_DESC = new TField("fakeId",
            TType.STRING, (short) 10);
    private static final TField LIKE_COUNT_FIELD_DESC = new TField("likeCount",
            TType.I64, (short) 11);
    private static final TField COMMENT_COUNT_FIELD_DESC = new TField(
            "commentCount", TType.I64, (short) 12);

    /**
     * Maps a scheme class to the factory that builds this struct's codec. read and write look it
     * up by the protocol's getScheme() result, so only StandardScheme and TupleScheme are served;
     * any other class gets null from the map and the call fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        SCHEME_FACTORIES.put(StandardScheme.class,
                new FeedStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new FeedTupleSchemeFactory());
    }

    /**
     * Assigning a primitive field directly does not touch its isset bit. An isLiked, isCollected,
     * likeCount or commentCount assigned this way is still skipped by both writers, by isEqualTo
     * and by hashCode. feedId and createTime are written by the standard scheme regardless, but
     * its reader rejects the struct if their bits were never set on the wire side.
     */
    public long feedId; // required
    /**
     * Required, yet its presence is only a non-null check. validate rejects a null user before the
     * standard scheme writes anything.
     */
    public UserBaseInfo user; // required
    public long createTime; // required
    /**
     * For the optional reference fields, null is the only marker of absence. An empty list counts
     * as present and is written as a list of length 0.
     */
    public LinkText content; // optional
    public List<String> photoList; // optional
    public List<FeedUserInfo> likeList; // optional
    public boolean isLiked; // optional
    public boolean isCollected; // optional
    public List<Comment> commentList; // optional
    public String fakeId; // optional
    public long likeCount; // optional
    public long commentCount; // optional

    /**
     * Lists the nine optional members in the same order as the tuple scheme's bit positions 0 to
     * 8.
     */
    private static final FeedField[] OPTIONAL_FIELDS = { FeedField.CONTENT,
            FeedField.PHOTO_LIST, FeedField.LIKE_LIST, FeedField.IS_LIKED,
            FeedField.IS_COLLECTED, FeedField.COMMENT_LIST, FeedField.FAKE_ID,
            FeedField.LIKE_COUNT, FeedField.COMMENT_COUNT };

    /**
     * Read-only description of each member's requirement level and value type. The static block
     * registers it with FieldMetaData, so Thrift's metadata lookup for Feed.class returns this
     * map.
     */
    public static final Map<FeedField, FieldMetaData> METADATA_MAP;

    static {
        // An EnumMap iterates in the enum's declaration order, which here is id order 1 to 12.
        Map<FeedField, FieldMetaData> tmpMap = new EnumMap<FeedField, FieldMetaData>(
                FeedField.class);
        tmpMap.put(FeedField.FEED_ID, new FieldMetaData("feedId",
                TFieldRequirementType.REQUIRED, new FieldValueMetaData(
                        TType.I64)));
        tmpMap.put(FeedField.USER, new FieldMetaData("user",
                TFieldRequirementType.REQUIRED, new StructMetaData(TType.STRUCT,
                        UserBaseInfo.class)));
        tmpMap.put(FeedField.CREATE_TIME, new FieldMetaData("createTime",
                TFieldRequirementType.REQUIRED, new FieldValueMetaData(
                        TType.I64)));
        tmpMap.put(FeedField.CONTENT, new FieldMetaData("content",
                TFieldRequirementType.OPTIONAL, new StructMetaData(
                        TType.STRUCT, LinkText.class)));
        tmpMap.put(FeedField.PHOTO_LIST, new FieldMetaData("photoList",
                TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.STRING))));
        tmpMap.put(FeedField.LIKE_LIST, new FieldMetaData("likeList",
                TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, FeedUserInfo.class))));
        tmpMap.put(FeedField.IS_LIKED, new FieldMetaData("isLiked",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                        TType.BOOL)));
        tmpMap.put(FeedField.IS_COLLECTED, new FieldMetaData("isCollected",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                        TType.BOOL)));
        tmpMap.put(FeedField.COMMENT_LIST, new FieldMetaData("commentList",
                TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Comment.class))));
        tmpMap.put(FeedField.FAKE_ID, new FieldMetaData("fakeId",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                        TType.STRING)));
        tmpMap.put(FeedField.LIKE_COUNT, new FieldMetaData("likeCount",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                        TType.I64)));
        tmpMap.put(FeedField.COMMENT_COUNT, new FieldMetaData("commentCount",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                        TType.I64)));
        // Wrapped as unmodifiable before it is published, so callers cannot change the shared map;
        // the underlying EnumMap is not reachable anywhere else.
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Feed.class, METADATA_MAP);
    }

    /**
     * One byte holding the presence flags for the primitive members at the *_BIT positions. A new
     * Feed starts with all bits clear, the copy constructor copies the byte whole, and readCompact
     * resets it to 0 before reading.
     */
    private byte __isset_bitfield = 0;

    /**
     * Leaves every member absent: references are null and all six bits are clear, so validate
     * fails until user is assigned.
     */
    public Feed() {
    }

    /**
     * Sets the three required members and marks feedId and createTime present. A null user is
     * accepted here and is only rejected later by validate.
     */
    public Feed(long feedId, UserBaseInfo user, long createTime) {
        this();
        this.feedId = feedId;
        setFeedIdIsSet(true);
        this.user = user;
        this.createTime = createTime;
        setCreateTimeIsSet(true);

    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Feed(Feed other) {
        // Copying the byte first carries over the presence of all six primitive members at once,
        // so the plain assignments below keep each one's set or unset state.
        __isset_bitfield = other.__isset_bitfield;
        this.feedId = other.feedId;
        // user and content are copied through their own copy constructors, and only when present,
        // so a null stays null.
        if (other.isSetUser()) {
            this.user = new UserBaseInfo(other.user);
        }
        this.createTime = other.createTime;
        if (other.isSetContent()) {
            this.content = new LinkText(other.content);
        }
        // Each list is rebuilt into a new ArrayList, so adding to or removing from the copy never
        // changes the source. Strings are immutable and are shared; FeedUserInfo and Comment
        // elements are each passed through their copy constructors.
        if (other.isSetPhotoList()) {
            List<String> __this__photoList = new ArrayList<String>();
            for (String other_element : other.photoList) {
                __this__photoList.add(other_element);
            }
            this.photoList = __this__photoList;
        }
        if (other.isSetLikeList()) {
            List<FeedUserInfo> __this__likeList = new ArrayList<FeedUserInfo>(other.likeList.size());
            for (FeedUserInfo other_element : other.likeList) {
                __this__likeList.add(new FeedUserInfo(other_element));
            }
            this.likeList = __this__likeList;
        }
        this.isLiked = other.isLiked;
        this.isCollected = other.isCollected;
        if (other.isSetCommentList()) {
            List<Comment> __this__commentList = new ArrayList<Comment>(other.commentList.size());
            for (Comment other_element : other.commentList) {
                __this__commentList.add(new Comment(other_element));
            }
            this.commentList = __this__commentList;
        }
        // The String reference itself is reused, which is enough because strings cannot change.
        if (other.isSetFakeId()) {
            this.fakeId = other.fakeId;
        }
        this.likeCount = other.likeCount;
        this.commentCount = other.commentCount;
    }

    public Feed copy() {
        return new Feed(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the state of new Feed(): each bit is cleared and its primitive is
        // zeroed, and each reference is nulled. Zeroing matters because clearing a bit alone would
        // leave the old number readable through the getter and the public field.
        setFeedIdIsSet(false);
        this.feedId = 0;
        this.user = null;
        setCreateTimeIsSet(false);
        this.createTime = 0;
        this.content = null;
        this.photoList = null;
        this.likeList = null;
        setLikedIsSet(false);
        this.isLiked = false;
        setCollectedIsSet(false);
        this.isCollected = false;
        this.commentList = null;
        this.fakeId = null;
        setLikeCountIsSet(false);
        this.likeCount = 0;
        setCommentCountIsSet(false);
        this.commentCount = 0;
    }

    public long getFeedId() {
        return this.feedId;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * Feed().setFeedId(7).setCreateTime(100), which also sets both presence bits.
     */
    public Feed setFeedId(long feedId) {
        this.feedId = feedId;
        setFeedIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared. feedId keeps its old value, so getFeedId still returns it,
     * and isEqualTo still compares it because that method treats feedId as always present.
     */
    public void unsetFeedId() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, FEED_ID_BIT);
    }

    /**
     * Returns true if field feedId is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetFeedId() {
        return EncodingUtils.testBit(__isset_bitfield, FEED_ID_BIT);
    }

    /**
     * EncodingUtils.setBit turns one bit on or off and leaves the others. Starting from 0,
     * setFeedIdIsSet(true) makes the byte 1, and a later setCreateTimeIsSet(true) makes it 3.
     */
    public void setFeedIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, FEED_ID_BIT, value);
    }

    public UserBaseInfo getUser() {
        return this.user;
    }

    /**
     * Presence of user follows from the reference alone, so passing null here has the same effect
     * as unsetUser.
     */
    public Feed setUser(UserBaseInfo user) {
        this.user = user;
        return this;
    }

    public void unsetUser() {
        this.user = null;
    }

    /**
     * Returns true if field user is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetUser() {
        return this.user != null;
    }

    /**
     * Only false has an effect, nulling the user; true cannot create a value and leaves the member
     * as it is. Every reference member's ...IsSet method follows the same rule, which is why the
     * readers call it only after assigning the value.
     */
    public void setUserIsSet(boolean value) {
        if (!value) {
            this.user = null;
        }
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public Feed setCreateTime(long createTime) {
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    public void unsetCreateTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield,
                CREATE_TIME_BIT);
    }

    /**
     * Returns true if field createTime is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetCreateTime() {
        return EncodingUtils.testBit(__isset_bitfield, CREATE_TIME_BIT);
    }

    public void setCreateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                CREATE_TIME_BIT, value);
    }

    /**
     * Returns null when no content is present.
     */
    public LinkText getContent() {
        return this.content;
    }

    public Feed setContent(LinkText content) {
        this.content = content;
        return this;
    }

    public void unsetContent() {
        this.content = null;
    }

    /**
     * Returns true if field content is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetContent() {
        return this.content != null;
    }

    public void setContentIsSet(boolean value) {
        if (!value) {
            this.content = null;
        }
    }

    /**
     * Reports 0 both for an absent list and for a present empty one; isSetPhotoList tells the two
     * apart.
     */
    public int getPhotoListSize() {
        return (this.photoList == null) ? 0 : this.photoList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before looping.
     */
    public Iterator<String> photoListIterator() {
        return (this.photoList == null) ? null : this.photoList.iterator();
    }

    /**
     * Creates the list on first use, which also makes photoList count as present. A null element
     * is stored as given.
     */
    public void addToPhotoList(String elem) {
        if (this.photoList == null) {
            this.photoList = new ArrayList<String>();
        }
        this.photoList.add(elem);
    }

    public List<String> getPhotoList() {
        return this.photoList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through that list show up
     * in this struct and in what it writes.
     */
    public Feed setPhotoList(List<String> photoList) {
        this.photoList = photoList;
        return this;
    }

    public void unsetPhotoList() {
        this.photoList = null;
    }

    /**
     * Returns true if field photoList is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetPhotoList() {
        return this.photoList != null;
    }

    public void setPhotoListIsSet(boolean value) {
        if (!value) {
            this.photoList = null;
        }
    }

    /**
     * Same rules as the photoList helpers: size 0 for absent or empty, a null iterator when
     * absent, and lazy creation on first add.
     */
    public int getLikeListSize() {
        return (this.likeList == null) ? 0 : this.likeList.size();
    }

    public Iterator<FeedUserInfo> likeListIterator() {
        return (this.likeList == null) ? null : this.likeList.iterator();
    }

    public void addToLikeList(FeedUserInfo elem) {
        if (this.likeList == null) {
            this.likeList = new ArrayList<FeedUserInfo>();
        }
        this.likeList.add(elem);
    }

    public List<FeedUserInfo> getLikeList() {
        return this.likeList;
    }

    public Feed setLikeList(List<FeedUserInfo> likeList) {
        this.likeList = likeList;
        return this;
    }

    public void unsetLikeList() {
        this.likeList = null;
    }

    /**
     * Returns true if field likeList is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetLikeList() {
        return this.likeList != null;
    }

    public void setLikeListIsSet(boolean value) {
        if (!value) {
            this.likeList = null;
        }
    }

    /**
     * Returns false both when the flag is unset and when it is set to false; isSetLiked tells the
     * two apart.
     */
    public boolean isLiked() {
        return this.isLiked;
    }

    /**
     * Marks the flag present even when the value is false, so a false written this way is sent on
     * the wire.
     */
    public Feed setLiked(boolean isLiked) {
        this.isLiked = isLiked;
        setLikedIsSet(true);
        return this;
    }

    public void unsetLiked() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, IS_LIKED_BIT);
    }

    /**
     * Returns true if field isLiked is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetLiked() {
        return EncodingUtils.testBit(__isset_bitfield, IS_LIKED_BIT);
    }

    public void setLikedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, IS_LIKED_BIT,
                value);
    }

    public boolean isCollected() {
        return this.isCollected;
    }

    /**
     * Like setLiked: a value of false still sets the presence bit, so the flag is written.
     */
    public Feed setCollected(boolean isCollected) {
        this.isCollected = isCollected;
        setCollectedIsSet(true);
        return this;
    }

    public void unsetCollected() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield,
                IS_COLLECTED_BIT);
    }

    /**
     * Returns true if field isCollected is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetCollected() {
        return EncodingUtils.testBit(__isset_bitfield, IS_COLLECTED_BIT);
    }

    public void setCollectedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                IS_COLLECTED_BIT, value);
    }

    /**
     * Same rules as the photoList helpers, applied to the comment list.
     */
    public int getCommentListSize() {
        return (this.commentList == null) ? 0 : this.commentList.size();
    }

    public Iterator<Comment> commentListIterator() {
        return (this.commentList == null) ? null : this.commentList.iterator();
    }

    public void addToCommentList(Comment elem) {
        if (this.commentList == null) {
            this.commentList = new ArrayList<Comment>();
        }
        this.commentList.add(elem);
    }

    public List<Comment> getCommentList() {
        return this.commentList;
    }

    /**
     * Keeps the caller's list by reference; a null argument makes the member absent.
     */
    public Feed setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
        return this;
    }

    public void unsetCommentList() {
        this.commentList = null;
    }

    /**
     * Returns true if field commentList is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetCommentList() {
        return this.commentList != null;
    }

    public void setCommentListIsSet(boolean value) {
        if (!value) {
            this.commentList = null;
        }
    }

    public String getFakeId() {
        return this.fakeId;
    }

    /**
     * Presence is the non-null reference, so an empty string counts as present and is written.
     */
    public Feed setFakeId(String fakeId) {
        this.fakeId = fakeId;
        return this;
    }

    public void unsetFakeId() {
        this.fakeId = null;
    }

    /**
     * Returns true if field fakeId is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetFakeId() {
        return this.fakeId != null;
    }

    public void setFakeIdIsSet(boolean value) {
        if (!value) {
            this.fakeId = null;
        }
    }

    /**
     * Returns 0 when the count was never set; isSetLikeCount separates that from a real 0.
     */
    public long getLikeCount() {
        return this.likeCount;
    }

    public Feed setLikeCount(long likeCount) {
        this.likeCount = likeCount;
        setLikeCountIsSet(true);
        return this;
    }

    public void unsetLikeCount() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield,
                LIKE_COUNT_BIT);
    }

    /**
     * Returns true if field likeCount is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetLikeCount() {
        return EncodingUtils.testBit(__isset_bitfield, LIKE_COUNT_BIT);
    }

    public void setLikeCountIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                LIKE_COUNT_BIT, value);
    }

    public long getCommentCount() {
        return this.commentCount;
    }

    /**
     * Sets the value and its presence bit together, so the standard and tuple writers both emit
     * it.
     */
    public Feed setCommentCount(long commentCount) {
        this.commentCount = commentCount;
        setCommentCountIsSet(true);
        return this;
    }

    public void unsetCommentCount() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield,
                COMMENT_COUNT_BIT);
    }

    /**
     * Returns true if field commentCount is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetCommentCount() {
        return EncodingUtils.testBit(__isset_bitfield, COMMENT_COUNT_BIT);
    }

    public void setCommentCountIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                COMMENT_COUNT_BIT, value);
    }

    /**
     * Generic setter keyed by FeedField: a null value unsets the member, and anything else is cast
     * to the member's type. A value of the wrong boxed type, such as an Integer for FEED_ID,
     * throws ClassCastException at the (Long) cast. The list casts are unchecked, so wrong element
     * types only show up later when the elements are used.
     */
    public void setField(FeedField field, Object value) {
        switch (field) {
            case FEED_ID:
                if (value == null) {
                    unsetFeedId();
                } else {
                    // The Long is unboxed at this call, so FEED_ID with value 5L leaves feedId at
                    // 5 with its bit set.
                    setFeedId((Long) value);
                }
                break;

            case USER:
                if (value == null) {
                    unsetUser();
                } else {
                    setUser((UserBaseInfo) value);
                }
                break;

            case CREATE_TIME:
                if (value == null) {
                    unsetCreateTime();
                } else {
                    setCreateTime((Long) value);
                }
                break;

            case CONTENT:
                if (value == null) {
                    unsetContent();
                } else {
                    setContent((LinkText) value);
                }
                break;

            case PHOTO_LIST:
                if (value == null) {
                    unsetPhotoList();
                } else {
                    setPhotoList((List<String>) value);
                }
                break;

            case LIKE_LIST:
                if (value == null) {
                    unsetLikeList();
                } else {
                    setLikeList((List<FeedUserInfo>) value);
                }
                break;

            case IS_LIKED:
                if (value == null) {
                    unsetLiked();
                } else {
                    setLiked((Boolean) value);
                }
                break;

            case IS_COLLECTED:
                if (value == null) {
                    unsetCollected();
                } else {
                    setCollected((Boolean) value);
                }
                break;

            case COMMENT_LIST:
                if (value == null) {
                    unsetCommentList();
                } else {
                    setCommentList((List<Comment>) value);
                }
                break;

            case FAKE_ID:
                if (value == null) {
                    unsetFakeId();
                } else {
                    setFakeId((String) value);
                }
                break;

            case LIKE_COUNT:
                if (value == null) {
                    unsetLikeCount();
                } else {
                    setLikeCount((Long) value);
                }
                break;

            case COMMENT_COUNT:
                if (value == null) {
                    unsetCommentCount();
                } else {
                    setCommentCount((Long) value);
                }
                break;

        }
    }

    /**
     * Boxes the primitive members and returns each value whether or not it is set, so an unset
     * likeCount comes back as 0L; callers should check isSetField first. A null field makes the
     * enum switch throw NullPointerException.
     */
    public Object getField(FeedField field) {
        switch (field) {
            case FEED_ID:
                return Long.valueOf(getFeedId());

            case USER:
                return getUser();

            case CREATE_TIME:
                return Long.valueOf(getCreateTime());

            case CONTENT:
                return getContent();

            case PHOTO_LIST:
                return getPhotoList();

            case LIKE_LIST:
                return getLikeList();

            case IS_LIKED:
                return Boolean.valueOf(isLiked());

            case IS_COLLECTED:
                return Boolean.valueOf(isCollected());

            case COMMENT_LIST:
                return getCommentList();

            case FAKE_ID:
                return getFakeId();

            case LIKE_COUNT:
                return Long.valueOf(getLikeCount());

            case COMMENT_COUNT:
                return Long.valueOf(getCommentCount());

        }
        // Reached only if FeedField has a constant that no case above handles.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned
     * a value) and false otherwise
     */
    public boolean isSetField(FeedField field) {
        // Unlike getField, a null field is rejected here with IllegalArgumentException before the
        // switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case FEED_ID:
                return isSetFeedId();
            case USER:
                return isSetUser();
            case CREATE_TIME:
                return isSetCreateTime();
            case CONTENT:
                return isSetContent();
            case PHOTO_LIST:
                return isSetPhotoList();
            case LIKE_LIST:
                return isSetLikeList();
            case IS_LIKED:
                return isSetLiked();
            case IS_COLLECTED:
                return isSetCollected();
            case COMMENT_LIST:
                return isSetCommentList();
            case FAKE_ID:
                return isSetFakeId();
            case LIKE_COUNT:
                return isSetLikeCount();
            case COMMENT_COUNT:
                return isSetCommentCount();
        }
        throw new IllegalStateException();
    }

    /**
     * Only another Feed can be equal. The per-field rules live in isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof Feed)
            return this.isEqualTo((Feed) that);
        return false;
    }

    public boolean isEqualTo(Feed that) {
        if (that == null)
            return false;

        // feedId and createTime are compared as if always present, so their isset bits play no
        // part. Two feeds with the same numbers match even if one has the bit clear.
        boolean this_present_feedId = true;
        boolean that_present_feedId = true;
        if (this_present_feedId || that_present_feedId) {
            if (!(this_present_feedId && that_present_feedId))
                return false;
            if (this.feedId != that.feedId)
                return false;
        }

        // Every other member follows the same pattern. Both absent is a match, exactly one present
        // is a mismatch, and both present compares the values.
        boolean this_present_user = true && this.isSetUser();
        boolean that_present_user = true && that.isSetUser();
        if (this_present_user || that_present_user) {
            if (!(this_present_user && that_present_user))
                return false;
            // user and content are compared through their own isEqualTo and equalsTo methods.
            if (!this.user.isEqualTo(that.user))
                return false;
        }

        boolean this_present_createTime = true;
        boolean that_present_createTime = true;
        if (this_present_createTime || that_present_createTime) {
            if (!(this_present_createTime && that_present_createTime))
                return false;
            if (this.createTime != that.createTime)
                return false;
        }

        boolean this_present_content = true && this.isSetContent();
        boolean that_present_content = true && that.isSetContent();
        if (this_present_content || that_present_content) {
            if (!(this_present_content && that_present_content))
                return false;
            if (!this.content.equalsTo(that.content))
                return false;
        }

        boolean this_present_photoList = true && this.isSetPhotoList();
        boolean that_present_photoList = true && that.isSetPhotoList();
        if (this_present_photoList || that_present_photoList) {
            if (!(this_present_photoList && that_present_photoList))
                return false;
            // List equality goes element by element in order, so the same photos in a different
            // order make two feeds unequal.
            if (!this.photoList.equals(that.photoList))
                return false;
        }

        boolean this_present_likeList = true && this.isSetLikeList();
        boolean that_present_likeList = true && that.isSetLikeList();
        if (this_present_likeList || that_present_likeList) {
            if (!(this_present_likeList && that_present_likeList))
                return false;
            if (!this.likeList.equals(that.likeList))
                return false;
        }

        boolean this_present_isLiked = true && this.isSetLiked();
        boolean that_present_isLiked = true && that.isSetLiked();
        if (this_present_isLiked || that_present_isLiked) {
            if (!(this_present_isLiked && that_present_isLiked))
                return false;
            // The booleans are compared only when both bits are set, so two unset flags match even
            // if the stored values differ.
            if (this.isLiked != that.isLiked)
                return false;
        }

        boolean this_present_isCollected = true && this.isSetCollected();
        boolean that_present_isCollected = true && that.isSetCollected();
        if (this_present_isCollected || that_present_isCollected) {
            if (!(this_present_isCollected && that_present_isCollected))
                return false;
            if (this.isCollected != that.isCollected)
                return false;
        }

        boolean this_present_commentList = true && this.isSetCommentList();
        boolean that_present_commentList = true && that.isSetCommentList();
        if (this_present_commentList || that_present_commentList) {
            if (!(this_present_commentList && that_present_commentList))
                return false;
            if (!this.commentList.equals(that.commentList))
                return false;
        }

        boolean this_present_fakeId = true && this.isSetFakeId();
        boolean that_present_fakeId = true && that.isSetFakeId();
        if (this_present_fakeId || that_present_fakeId) {
            if (!(this_present_fakeId && that_present_fakeId))
                return false;
            if (!this.fakeId.equals(that.fakeId))
                return false;
        }

        boolean this_present_likeCount = true && this.isSetLikeCount();
        boolean that_present_likeCount = true && that.isSetLikeCount();
        if (this_present_likeCount || that_present_likeCount) {
            if (!(this_present_likeCount && that_present_likeCount))
                return false;
            if (this.likeCount != that.likeCount)
                return false;
        }

        boolean this_present_commentCount = true && this.isSetCommentCount();
        boolean that_present_commentCount = true && that.isSetCommentCount();
        if (this_present_commentCount || that_present_commentCount) {
            if (!(this_present_commentCount && that_present_commentCount))
                return false;
            if (this.commentCount != that.commentCount)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding, for each member in id order, a presence flag and, when present,
        // the value, and returns List.hashCode of it. feedId and createTime always add true and
        // their value. An unset optional adds only false, so its stored value does not change the
        // hash. For example, a feed with feedId 1, no user and createTime 2 starts the list as
        // [true, 1L, false, true, 2L, false, ...].
        List<Object> list = new ArrayList<Object>();

        boolean present_feedId = true;
        list.add(present_feedId);
        if (present_feedId)
            list.add(feedId);

        boolean present_user = true && (isSetUser());
        list.add(present_user);
        if (present_user)
            list.add(user);

        boolean present_createTime = true;
        list.add(present_createTime);
        if (present_createTime)
            list.add(createTime);

        boolean present_content = true && (isSetContent());
        list.add(present_content);
        if (present_content)
            list.add(content);

        boolean present_photoList = true && (isSetPhotoList());
        list.add(present_photoList);
        if (present_photoList)
            list.add(photoList);

        boolean present_likeList = true && (isSetLikeList());
        list.add(present_likeList);
        if (present_likeList)
            list.add(likeList);

        boolean present_isLiked = true && (isSetLiked());
        list.add(present_isLiked);
        if (present_isLiked)
            list.add(isLiked);

        boolean present_isCollected = true && (isSetCollected());
        list.add(present_isCollected);
        if (present_isCollected)
            list.add(isCollected);

        boolean present_commentList = true && (isSetCommentList());
        list.add(present_commentList);
        if (present_commentList)
            list.add(commentList);

        boolean present_fakeId = true && (isSetFakeId());
        list.add(present_fakeId);
        if (present_fakeId)
            list.add(fakeId);

        boolean present_likeCount = true && (isSetLikeCount());
        list.add(present_likeCount);
        if (present_likeCount)
            list.add(likeCount);

        boolean present_commentCount = true && (isSetCommentCount());
        list.add(present_commentCount);
        if (present_commentCount)
            list.add(commentCount);

        return list.hashCode();
    }

    /**
     * Compares member by member in id order and returns at the first difference. For each member,
     * presence is compared first, and Boolean ordering puts absent before present. If this feed
     * has likeCount unset and the other has it set, Boolean.FALSE.compareTo(TRUE) gives -1 and
     * this feed sorts first. Values are compared through TBaseHelper only when both sides are
     * present.
     */
    public int compareFeeds(Feed other) {
        int lastComparison = 0;

        // If the two objects are of different classes, the result depends only on their class
        // names, and no member is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Unlike isEqualTo, ordering does consult the feedId bit, so a feed with the bit clear
        // sorts before one with it set even when the numbers are equal.
        lastComparison = Boolean.valueOf(isSetFeedId()).compareTo(
                other.isSetFeedId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFeedId()) {
            lastComparison = TBaseHelper.compareTo(this.feedId, other.feedId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUser()).compareTo(
                other.isSetUser());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUser()) {
            lastComparison = TBaseHelper.compareTo(this.user, other.user);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(
                other.isSetCreateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            lastComparison = TBaseHelper.compareTo(this.createTime,
                    other.createTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContent()).compareTo(
                other.isSetContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContent()) {
            lastComparison = TBaseHelper.compareTo(this.content, other.content);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhotoList()).compareTo(
                other.isSetPhotoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhotoList()) {
            // TBaseHelper compares lists by size first and then element by element, so a shorter
            // list sorts before a longer one whatever its contents.
            lastComparison = TBaseHelper.compareTo(this.photoList,
                    other.photoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLikeList()).compareTo(
                other.isSetLikeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLikeList()) {
            lastComparison = TBaseHelper.compareTo(this.likeList,
                    other.likeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLiked()).compareTo(
                other.isSetLiked());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLiked()) {
            lastComparison = TBaseHelper.compareTo(this.isLiked, other.isLiked);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCollected()).compareTo(
                other.isSetCollected());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCollected()) {
            lastComparison = TBaseHelper.compareTo(this.isCollected,
                    other.isCollected);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommentList()).compareTo(
                other.isSetCommentList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommentList()) {
            lastComparison = TBaseHelper.compareTo(this.commentList,
                    other.commentList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFakeId()).compareTo(
                other.isSetFakeId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFakeId()) {
            lastComparison = TBaseHelper.compareTo(this.fakeId, other.fakeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLikeCount()).compareTo(
                other.isSetLikeCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLikeCount()) {
            lastComparison = TBaseHelper.compareTo(this.likeCount,
                    other.likeCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommentCount()).compareTo(
                other.isSetCommentCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommentCount()) {
            lastComparison = TBaseHelper.compareTo(this.commentCount,
                    other.commentCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to FeedField.fromThriftId, so an unknown id yields null rather than an exception.
     */
    public FeedField fieldForThriftId(int fieldId) {
        return FeedField.fromThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme. A TTupleProtocol reports TupleScheme and gets the
     * positional layout, and other protocols get the field-tagged layout. Reader and writer must
     * use the same kind of protocol, because the two layouts cannot be read as each other.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The required members are always printed, even with their bits clear, while the optional
     * members appear only when present. Because feedId always comes first, first is false from
     * then on and every later entry gets a separator. For example, new Feed().setFeedId(1) prints
     * Feed(feedId:1, user:null, createTime:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Feed(");
        boolean first = true;

        sb.append("feedId:");
        sb.append(this.feedId);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("user:");
        if (this.user == null) {
            sb.append("null");
        } else {
            sb.append(this.user);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("createTime:");
        sb.append(this.createTime);
        first = false;
        if (isSetContent()) {
            if (!first)
                sb.append(", ");
            sb.append("content:");
            if (this.content == null) {
                sb.append("null");
            } else {
                sb.append(this.content);
            }
            first = false;
        }
        if (isSetPhotoList()) {
            if (!first)
                sb.append(", ");
            sb.append("photoList:");
            if (this.photoList == null) {
                sb.append("null");
            } else {
                sb.append(this.photoList);
            }
            first = false;
        }
        if (isSetLikeList()) {
            if (!first)
                sb.append(", ");
            sb.append("likeList:");
            if (this.likeList == null) {
                sb.append("null");
            } else {
                sb.append(this.likeList);
            }
            first = false;
        }
        if (isSetLiked()) {
            if (!first)
                sb.append(", ");
            sb.append("isLiked:");
            sb.append(this.isLiked);
            first = false;
        }
        if (isSetCollected()) {
            if (!first)
                sb.append(", ");
            sb.append("isCollected:");
            sb.append(this.isCollected);
            first = false;
        }
        if (isSetCommentList()) {
            if (!first)
                sb.append(", ");
            sb.append("commentList:");
            if (this.commentList == null) {
                sb.append("null");
            } else {
                sb.append(this.commentList);
            }
            first = false;
        }
        if (isSetFakeId()) {
            if (!first)
                sb.append(", ");
            sb.append("fakeId:");
            if (this.fakeId == null) {
                sb.append("null");
            } else {
                sb.append(this.fakeId);
            }
            first = false;
        }
        if (isSetLikeCount()) {
            if (!first)
                sb.append(", ");
            sb.append("likeCount:");
            sb.append(this.likeCount);
            first = false;
        }
        if (isSetCommentCount()) {
            if (!first)
                sb.append(", ");
            sb.append("commentCount:");
            sb.append(this.commentCount);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only user is enforced here, since feedId and createTime have no null state; the standard
     * reader checks their presence instead. The nested user and content are validated in turn, so
     * an error inside either also stops a write. The exception message embeds toString, so the
     * whole struct appears in it.
     */
    public void validate() throws TException {
        if (user == null)
            throw new TProtocolException(
                    "Required field 'user' was not present! Struct: "
                            + toString());
        if (user != null) {
            user.validate();
        }
        if (content != null) {
            content.validate();
        }
    }

    // Writes this struct to the stream with the compact protocol.
    private void writeCompact(ObjectOutputStream out)
            throws IOException {
        // Wraps the Java stream in a Thrift transport and writes with the compact protocol, which
        // goes through the standard scheme. A TException is rethrown as IOException to fit the
        // stream's checked exceptions.
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Resets the isset flags and reads this struct from the stream with the compact protocol.
    private void readCompact(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        try {
            // Clearing the byte first means a bit left from earlier state cannot make an absent
            // primitive look present after the read. Reference members are not cleared here and
            // keep their values unless the stream supplies new ones.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each getScheme call builds a new scheme object. The scheme has no fields, so a fresh one per
     * call carries no state between reads.
     */
    private static class FeedStandardSchemeFactory implements SchemeFactory {
        @Override
        public FeedStandardScheme getScheme() {
            return newScheme();
        }

        public FeedStandardScheme newScheme() {
            return new FeedStandardScheme();
        }
    }

    private static class FeedStandardScheme extends StandardScheme<Feed> {

        /**
         * Reads field headers until a STOP marker and dispatches on the field id. A known id with
         * an unexpected wire type, and any unknown id, is skipped with TProtocolUtil.skip, so a
         * stream with extra or retyped fields still parses. Members missing from the stream keep
         * whatever value the struct already held.
         */
        public void read(TProtocol iprot, Feed struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // FEED_ID
                        if (schemeField.type == TType.I64) {
                            // Setting the bit right after the value is what the required-field
                            // check after the loop relies on.
                            struct.feedId = iprot.readI64();
                            struct.setFeedIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // USER
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh nested struct reads itself from the same protocol, so the
                            // stream position moves past its bytes before the next header is read.
                            struct.user = new UserBaseInfo();
                            struct.user.read(iprot);
                            struct.setUserIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CREATE_TIME
                        if (schemeField.type == TType.I64) {
                            struct.createTime = iprot.readI64();
                            struct.setCreateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CONTENT
                        if (schemeField.type == TType.STRUCT) {
                            struct.content = new LinkText();
                            struct.content.read(iprot);
                            struct.setContentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PHOTO_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list is sized from the count in its header and filled with
                                // exactly that many reads. A count of 0 yields a present, empty
                                // list.
                                TList list = iprot.readListBegin();
                                struct.photoList = new ArrayList<String>(
                                        list.size);
                                for (int index = 0; index < list.size; ++index) {
                                    String element;
                                    element = iprot.readString();
                                    struct.photoList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPhotoListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // LIKE_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.likeList = new ArrayList<FeedUserInfo>(
                                        list.size);
                                for (int index = 0; index < list.size; ++index) {
                                    FeedUserInfo element;
                                    // Each element is a fresh FeedUserInfo that reads its own
                                    // nested struct from the same protocol.
                                    element = new FeedUserInfo();
                                    element.read(iprot);
                                    struct.likeList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLikeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // IS_LIKED
                        if (schemeField.type == TType.BOOL) {
                            struct.isLiked = iprot.readBool();
                            struct.setLikedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // IS_COLLECTED
                        if (schemeField.type == TType.BOOL) {
                            struct.isCollected = iprot.readBool();
                            struct.setCollectedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // COMMENT_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.commentList = new ArrayList<Comment>(
                                        list.size);
                                for (int index = 0; index < list.size; ++index) {
                                    Comment element;
                                    // Comment elements are read the same way as the like list's,
                                    // one nested struct per counted element.
                                    element = new Comment();
                                    element.read(iprot);
                                    struct.commentList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCommentListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // FAKE_ID
                        if (schemeField.type == TType.STRING) {
                            struct.fakeId = iprot.readString();
                            struct.setFakeIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // LIKE_COUNT
                        if (schemeField.type == TType.I64) {
                            struct.likeCount = iprot.readI64();
                            struct.setLikeCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // COMMENT_COUNT
                        if (schemeField.type == TType.I64) {
                            struct.commentCount = iprot.readI64();
                            struct.setCommentCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 12 are skipped whatever their type, so their bytes are
                        // consumed without changing the struct.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Only feedId and createTime are checked against their bits here, because a missing
            // user is caught by validate below. A stream carrying fields 2 and 3 but not 1
            // therefore fails with the feedId message.
            if (!struct.isSetFeedId()) {
                throw new TProtocolException(
                        "Required field 'feedId' was not found in serialized data! Struct: "
                                + struct.toString());
            }

            if (!struct.isSetCreateTime()) {
                throw new TProtocolException(
                        "Required field 'createTime' was not found in serialized data! Struct: "
                                + struct.toString());
            }

            struct.validate();
        }

        /**
         * validate runs before anything is written, so a missing user throws without emitting a
         * partial struct. The required members are written unconditionally in id order, each
         * optional member only when present, and a STOP marker ends the struct.
         */
        public void write(TProtocol oprot, Feed struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(FEED_ID_FIELD_DESC);
            oprot.writeI64(struct.feedId);
            oprot.writeFieldEnd();
            // After validate has passed, user is non-null, so this branch always writes field 2.
            if (struct.user != null) {
                oprot.writeFieldBegin(USER_FIELD_DESC);
                struct.user.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.createTime);
            oprot.writeFieldEnd();
            if (struct.content != null) {
                if (struct.isSetContent()) {
                    oprot.writeFieldBegin(CONTENT_FIELD_DESC);
                    struct.content.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.photoList != null) {
                if (struct.isSetPhotoList()) {
                    oprot.writeFieldBegin(PHOTO_LIST_FIELD_DESC);
                    {
                        // The header carries the element type and the count, so the reader can
                        // allocate the list and stop after that many elements.
                        oprot.writeListBegin(new TList(TType.STRING,
                                struct.photoList.size()));
                        for (String photo : struct.photoList) {
                            oprot.writeString(photo);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.likeList != null) {
                if (struct.isSetLikeList()) {
                    oprot.writeFieldBegin(LIKE_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.STRUCT,
                                struct.likeList.size()));
                        for (FeedUserInfo info : struct.likeList) {
                            info.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Primitive optionals are guarded by their bits alone, so a value assigned directly to
            // isLiked without setLiked is not written.
            if (struct.isSetLiked()) {
                oprot.writeFieldBegin(IS_LIKED_FIELD_DESC);
                oprot.writeBool(struct.isLiked);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCollected()) {
                oprot.writeFieldBegin(IS_COLLECTED_FIELD_DESC);
                oprot.writeBool(struct.isCollected);
                oprot.writeFieldEnd();
            }
            if (struct.commentList != null) {
                if (struct.isSetCommentList()) {
                    oprot.writeFieldBegin(COMMENT_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.STRUCT,
                                struct.commentList.size()));
                        for (Comment comment : struct.commentList) {
                            comment.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.fakeId != null) {
                if (struct.isSetFakeId()) {
                    oprot.writeFieldBegin(FAKE_ID_FIELD_DESC);
                    oprot.writeString(struct.fakeId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetLikeCount()) {
                oprot.writeFieldBegin(LIKE_COUNT_FIELD_DESC);
                oprot.writeI64(struct.likeCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCommentCount()) {
                oprot.writeFieldBegin(COMMENT_COUNT_FIELD_DESC);
                oprot.writeI64(struct.commentCount);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; without it the reader would keep
            // taking the following bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a fresh tuple codec on each call, the same way the standard factory does.
     */
    private static class FeedTupleSchemeFactory implements SchemeFactory {
        @Override
        public FeedTupleScheme getScheme() {
            return newScheme();
        }

        public FeedTupleScheme newScheme() {
            return new FeedTupleScheme();
        }
    }

    /**
     * Positional layout: no field ids or types are written, so reader and writer must agree
     * exactly on the member order and on the bit numbering used below.
     */
    private static class FeedTupleScheme extends TupleScheme<Feed> {

        @Override
        public void write(TProtocol prot, Feed struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required members go first with no presence markers. This path requires user to
            // be non-null and does not call validate.
            oprot.writeI64(struct.feedId);
            struct.user.write(oprot);
            oprot.writeI64(struct.createTime);
            // Bit i marks optional member i in OPTIONAL_FIELDS order. For example, content and
            // likeCount set gives bits 0 and 7.
            BitSet optionals = new BitSet();
            if (struct.isSetContent()) {
                optionals.set(0);
            }
            if (struct.isSetPhotoList()) {
                optionals.set(1);
            }
            if (struct.isSetLikeList()) {
                optionals.set(2);
            }
            if (struct.isSetLiked()) {
                optionals.set(3);
            }
            if (struct.isSetCollected()) {
                optionals.set(4);
            }
            if (struct.isSetCommentList()) {
                optionals.set(5);
            }
            if (struct.isSetFakeId()) {
                optionals.set(6);
            }
            if (struct.isSetLikeCount()) {
                optionals.set(7);
            }
            if (struct.isSetCommentCount()) {
                optionals.set(8);
            }
            // writeBitSet packs the 9 bits into whole bytes, here 2 bytes, since 9 bits do not fit
            // in one.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the bits and only for set bits, so the reader
            // knows which reads to make from the mask alone.
            if (struct.isSetContent()) {
                struct.content.write(oprot);
            }
            if (struct.isSetPhotoList()) {
                {
                    // A list carries only an i32 count before its elements, because the element
                    // type is fixed by the member.
                    oprot.writeI32(struct.photoList.size());
                    for (String photo : struct.photoList) {
                        oprot.writeString(photo);
                    }
                }
            }
            if (struct.isSetLikeList()) {
                {
                    oprot.writeI32(struct.likeList.size());
                    for (FeedUserInfo info : struct.likeList) {
                        info.write(oprot);
                    }
                }
            }
            if (struct.isSetLiked()) {
                oprot.writeBool(struct.isLiked);
            }
            if (struct.isSetCollected()) {
                oprot.writeBool(struct.isCollected);
            }
            if (struct.isSetCommentList()) {
                {
                    oprot.writeI32(struct.commentList.size());
                    for (Comment comment : struct.commentList) {
                        comment.write(oprot);
                    }
                }
            }
            if (struct.isSetFakeId()) {
                oprot.writeString(struct.fakeId);
            }
            if (struct.isSetLikeCount()) {
                oprot.writeI64(struct.likeCount);
            }
            if (struct.isSetCommentCount()) {
                oprot.writeI64(struct.commentCount);
            }
        }

        @Override
        public void read(TProtocol prot, Feed struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Mirrors write: the three required members are read and marked present
            // unconditionally, then a 9-bit mask decides which optional values follow, in the same
            // order.
            struct.feedId = iprot.readI64();
            struct.setFeedIdIsSet(true);
            struct.user = new UserBaseInfo();
            struct.user.read(iprot);
            struct.setUserIsSet(true);
            struct.createTime = iprot.readI64();
            struct.setCreateTimeIsSet(true);
            // The width 9 must equal the width used by write, or the mask and the values after it
            // would be read from the wrong bytes.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.content = new LinkText();
                struct.content.read(iprot);
                struct.setContentIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // A TList is built locally only to hold the count read from the stream; this
                    // layout has no list header with an element type.
                    TList list = new TList(TType.STRING, iprot.readI32());
                    struct.photoList = new ArrayList<String>(list.size);
                    for (int index = 0; index < list.size; ++index) {
                        String element;
                        element = iprot.readString();
                        struct.photoList.add(element);
                    }
                }
                struct.setPhotoListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.likeList = new ArrayList<FeedUserInfo>(list.size);
                    for (int index = 0; index < list.size; ++index) {
                        FeedUserInfo element;
                        element = new FeedUserInfo();
                        element.read(iprot);
                        struct.likeList.add(element);
                    }
                }
                struct.setLikeListIsSet(true);
            }
            // A set bit both supplies the value and marks the flag present, so a false sent by the
            // writer comes back as a set false.
            if (incoming.get(3)) {
                struct.isLiked = iprot.readBool();
                struct.setLikedIsSet(true);
            }
            if (incoming.get(4)) {
                struct.isCollected = iprot.readBool();
                struct.setCollectedIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.commentList = new ArrayList<Comment>(list.size);
                    for (int index = 0; index < list.size; ++index) {
                        Comment element;
                        element = new Comment();
                        element.read(iprot);
                        struct.commentList.add(element);
                    }
                }
                struct.setCommentListIsSet(true);
            }
            if (incoming.get(6)) {
                struct.fakeId = iprot.readString();
                struct.setFakeIdIsSet(true);
            }
            if (incoming.get(7)) {
                struct.likeCount = iprot.readI64();
                struct.setLikeCountIsSet(true);
            }
            // Bit 8 is the last one in the mask. Nothing follows it, so the struct ends without a
            // STOP marker.
            if (incoming.get(8)) {
                struct.commentCount = iprot.readI64();
                struct.setCommentCountIsSet(true);
            }
        }
    }

}
