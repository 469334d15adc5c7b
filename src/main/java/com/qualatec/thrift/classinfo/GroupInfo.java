/*
 * Holds one group record made of a numeric id, a type name and a group name, plus an optional list
 * of UserBaseInfo members and an optional member count, and moves it through Apache Thrift
 * protocols and Java serialization. The two long fields track presence with bits in
 * __isset_bitfield, while the string and list fields count as present when non-null. read and
 * write choose a tagged standard codec or a positional tuple codec from the protocol's scheme
 * class. Java serialization goes through those same methods over a compact protocol. equals,
 * hashCode and compareTo check presence before values, so an absent optional field differs from
 * one holding a default.
 */
package com.qualatec.thrift.classinfo;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GroupInfo implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * Bit positions in __isset_bitfield; the accessors below use the literal indexes 0 and 1, which
   * match these.
   */
  private static final int groupIdBit = 0;
  private static final int userCountBit = 1;
  private static final TStruct structDesc = new TStruct("GroupInfo");
  /**
   * Wire descriptors for the standard scheme, each pairing a field name with its Thrift type code
   * (10 is i64, 11 string, 15 list) and its id 1 to 5, which must agree with GroupField and the
   * read switch.
   */
  private static final TField groupIdField = new TField("groupId", (byte)10, (short)1);
  private static final TField typeNameField = new TField("typeName", (byte)11, (short)2);
  private static final TField groupNameField = new TField("groupName", (byte)11, (short)3);
  private static final TField userListField = new TField("userList", (byte)15, (short)4);
  private static final TField userCountField = new TField("userCount", (byte)10, (short)5);
  /**
   * Maps a scheme class, as reported by TProtocol.getScheme(), to the factory that read and write
   * use; filled once in the static block and only read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
  /**
   * The fields written only when present; the tuple scheme flags the same two in its two-bit set.
   */
  private static final GroupField[] optionals;
  /**
   * Per-field requirement and type descriptions, unmodifiable once the static block finishes.
   */
  public static final Map<GroupField, FieldMetaData> metaDataMap;
  /**
   * Presence bits for the two primitive fields, groupId at bit 0 and userCount at bit 1; a long
   * cannot be null, so this byte is the only way to tell a stored 0 from an unset field.
   */
  private byte __isset_bitfield = 0;
  /**
   * The fields are public and can be assigned directly, but assigning groupId or userCount that
   * way leaves its presence bit untouched; only the setters keep value and bit in step.
   */
  public long groupId;
  public String typeName;
  public String groupName;
  public List<UserBaseInfo> userList;
  public long userCount;

  static {
    // Registers both codecs and the field metadata before any instance exists; requirement code 1
    // marks the three required fields and 2 the optional ones, and the user list is described as a
    // list of UserBaseInfo structs (type 12).
    schemeFactories.put(StandardScheme.class, new GroupInfoStandardSchemeFactory());
    schemeFactories.put(TupleScheme.class, new GroupInfoTupleSchemeFactory());
    optionals = new GroupField[] { GroupField.USER_LIST, GroupField.USER_COUNT };
    Map<GroupField, FieldMetaData> map = new EnumMap<>(GroupField.class);
    map.put(GroupField.GROUP_ID, new FieldMetaData("groupId", (byte)1, new FieldValueMetaData((byte)10)));
    map.put(GroupField.TYPE_NAME, new FieldMetaData("typeName", (byte)1, new FieldValueMetaData((byte)11)));
    map.put(GroupField.GROUP_NAME, new FieldMetaData("groupName", (byte)1, new FieldValueMetaData((byte)11)));
    map.put(GroupField.USER_LIST,
        new FieldMetaData("userList", (byte)2,
            new ListMetaData((byte)15, new StructMetaData((byte)12, UserBaseInfo.class))));
    map.put(GroupField.USER_COUNT, new FieldMetaData("userCount", (byte)2, new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(map);
    // Publishes the metadata in Thrift's global registry under this class, so generic Thrift code
    // can look up the field layout.
    FieldMetaData.addStructMetaDataMap(GroupInfo.class, metaDataMap);
  }

  /**
   * The five TBase methods from here on delegate to typed versions; a field id enum belonging to
   * another struct type fails the cast with ClassCastException.
   */
  @Override
  public TBase deepCopy() {
    return copy();
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return fieldById(fieldId);
  }

  @Override
  public Object getFieldValue(TFieldIdEnum field) {
    return getFieldValueOf((GroupField)field);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isFieldSet((GroupField)field);
  }

  @Override
  public void setFieldValue(TFieldIdEnum field, Object value) {
    setFieldValueOf((GroupField)field, value);
  }

  public GroupInfo() {  }

  /**
   * Sets the three required fields; only groupId needs its bit raised, since the strings count as
   * present whenever non-null, so passing null leaves them absent.
   */
  public GroupInfo(long groupId, String typeName, String groupName) {
    this();
    this.groupId = groupId;
    setGroupIdIsSet(true);

    this.typeName = typeName;

    this.groupName = groupName;
  }

  /**
   * Copies the presence bits wholesale, shares the immutable strings and rebuilds the user list
   * element by element through UserBaseInfo's copy constructor, so changing the copy's member list
   * does not touch the source.
   */
  public GroupInfo(GroupInfo other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.groupId = other.groupId;
    if (other.isSetTypeName()) {
      this.typeName = other.typeName;
    }
    if (other.isSetGroupName()) {
      this.groupName = other.groupName;
    }
    if (other.isSetUserList()) {
      List<UserBaseInfo> __this__userList = new ArrayList<>(other.userList.size());
      for (UserBaseInfo other_element : other.userList) {
        __this__userList.add(new UserBaseInfo(other_element));
      }
      this.userList = __this__userList;
    }
    // userCount is copied even when unset; its bit came over with __isset_bitfield, so the copy
    // reports the same presence.
    this.userCount = other.userCount;
  }

  public GroupInfo copy() {
    return new GroupInfo(this);
  }

  /**
   * Returns the object to its no-argument state: both presence bits cleared with their values
   * zeroed, and every reference nulled.
   */
  public void clear() {
    setGroupIdIsSet(false);
    this.groupId = 0L;
    this.typeName = null;
    this.groupName = null;
    this.userList = null;
    setUserCountIsSet(false);
    this.userCount = 0L;
  }

  public long getGroupId()
  {
    return this.groupId;
  }

  public GroupInfo setGroupId(long groupId) {
    this.groupId = groupId;
    setGroupIdIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; groupId keeps its old value, which getGroupId still returns.
   */
  public void unsetGroupId() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
  }

  public boolean isSetGroupId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  public void setGroupIdIsSet(boolean __value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, __value);
  }

  public String getTypeName() {
    return this.typeName;
  }

  public GroupInfo setTypeName(String typeName) {
    this.typeName = typeName;
    return this;
  }

  public void unsetTypeName() {
    this.typeName = null;
  }

  public boolean isSetTypeName()
  {
    return this.typeName != null;
  }

  /**
   * Passing true does nothing, because the string becomes present only once a non-null value is
   * assigned; setGroupNameIsSet and setUserListIsSet behave the same way.
   */
  public void setTypeNameIsSet(boolean __value) {
    if (!__value) {
      this.typeName = null;
    }
  }

  public String getGroupName()
  {
    return this.groupName;
  }

  public GroupInfo setGroupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

  public void unsetGroupName() {
    this.groupName = null;
  }

  public boolean isSetGroupName()
  {
    return this.groupName != null;
  }

  public void setGroupNameIsSet(boolean __value) {
    if (!__value)
      this.groupName = null;
  }

  /**
   * Returns 0 both for an absent list and an empty one; isSetUserList tells them apart.
   */
  public int getUserListSize()
  {
    return this.userList == null ? 0 : this.userList.size();
  }

  /**
   * Unlike the size getter, returns null rather than an empty iterator when the list is absent.
   */
  public Iterator<UserBaseInfo> getUserListIterator() {
    return this.userList == null ? null : this.userList.iterator();
  }

  /**
   * Creates the list on the first add, which also makes the field present; duplicates and null
   * elements are accepted as an ArrayList accepts them.
   */
  public void addToUserList(UserBaseInfo elem) {
    if (this.userList == null) {
      this.userList = new ArrayList<>();
    }
    this.userList.add(elem);
  }

  /**
   * Returns the live list, not a copy, and setUserList stores the given reference, so later
   * changes through either reference show up in this object.
   */
  public List<UserBaseInfo> getUserList() {
    return this.userList;
  }

  public GroupInfo setUserList(List<UserBaseInfo> userList) {
    this.userList = userList;
    return this;
  }

  public void unsetUserList() {
    this.userList = null;
  }

  public boolean isSetUserList()
  {
    return this.userList != null;
  }

  public void setUserListIsSet(boolean __value) {
    if (!__value)
      this.userList = null;
  }

  public long getUserCount()
  {
    return this.userCount;
  }

  public GroupInfo setUserCount(long userCount) {
    this.userCount = userCount;
    setUserCountIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; userCount keeps its value but is no longer written or compared.
   */
  public void unsetUserCount() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
  }

  public boolean isSetUserCount()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  public void setUserCountIsSet(boolean __value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, __value);
  }

  /**
   * A null value unsets the field; any other value must have the field's Java type (Long for
   * groupId and userCount, String for the names, List for the users) or the cast throws
   * ClassCastException. A null field makes the switch throw NullPointerException.
   */
  public void setFieldValueOf(GroupField field, Object value)
  {
    switch (field) {
    case GROUP_ID:
      if (value == null)
      {
        unsetGroupId(); 
      }
      else
        setGroupId(((Long)value).longValue());
      break;
    case TYPE_NAME:
      if (value == null)
      {
        unsetTypeName(); 
      }
      else
        setTypeName((String)value);
      break;
    case GROUP_NAME:
      if (value == null)
      {
        unsetGroupName(); 
      }
      else
        setGroupName((String)value);
      break;
    case USER_LIST:
      if (value == null)
      {
        unsetUserList(); 
      }
      else
        setUserList((List)value);
      break;
    case USER_COUNT:
      if (value == null)
      {
        unsetUserCount(); 
      }
      else
        setUserCount(((Long)value).longValue());
      break;
    default:
      break;
    }
  }

  /**
   * Returns the stored value whether or not the field is set, boxing the longs, so an unset
   * groupId still yields whatever it last held.
   */
  public Object getFieldValueOf(GroupField field) {
    switch (field) {
    case GROUP_ID:
      return Long.valueOf(getGroupId());
    case TYPE_NAME:
      return getTypeName();
    case GROUP_NAME:
      return getGroupName();
    case USER_LIST:
      return getUserList();
    case USER_COUNT:
      return Long.valueOf(getUserCount());
    default:
      throw new IllegalStateException();
    }
  }

  /**
   * Rejects null before the switch, so callers get IllegalArgumentException rather than
   * NullPointerException.
   */
  public boolean isFieldSet(GroupField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case GROUP_ID:
      return isSetGroupId();
    case TYPE_NAME:
      return isSetTypeName();
    case GROUP_NAME:
      return isSetGroupName();
    case USER_LIST:
      return isSetUserList();
    case USER_COUNT:
      return isSetUserCount();
    default:
      throw new IllegalStateException();
    }
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof GroupInfo))
      return isEqualTo((GroupInfo)that);
    return false;
  }

  /**
   * groupId is compared by value alone, ignoring its presence bit; every other field must be
   * present on both sides or absent on both, and its values are compared only when present. For
   * example, two objects holding userCount 3 and 7 with both bits cleared are equal.
   */
  public boolean isEqualTo(GroupInfo that) {
    if (that == null) {
      return false;
    }
    if (this.groupId != that.groupId) {
      return false;
    }

    boolean this_present_typeName = isSetTypeName();
    boolean that_present_typeName = that.isSetTypeName();
    if ((this_present_typeName) || (that_present_typeName)) {
      if ((!this_present_typeName) || (!that_present_typeName))
        return false;
      if (!this.typeName.equals(that.typeName)) {
        return false;
      }
    }

    boolean this_present_groupName = isSetGroupName();
    boolean that_present_groupName = that.isSetGroupName();
    if ((this_present_groupName) || (that_present_groupName)) {
      if ((!this_present_groupName) || (!that_present_groupName))
        return false;
      if (!this.groupName.equals(that.groupName)) {
        return false;
      }
    }

    boolean this_present_userList = isSetUserList();
    boolean that_present_userList = that.isSetUserList();
    if ((this_present_userList) || (that_present_userList)) {
      if ((!this_present_userList) || (!that_present_userList))
        return false;
      // List equality compares elements pairwise in order through UserBaseInfo.equals.
      if (!this.userList.equals(that.userList)) {
        return false;
      }
    }

    boolean this_present_userCount = isSetUserCount();
    boolean that_present_userCount = that.isSetUserCount();
    if ((this_present_userCount) || (that_present_userCount)) {
      if ((!this_present_userCount) || (!that_present_userCount))
        return false;
      if (this.userCount != that.userCount) {
        return false;
      }

    }

    return true;
  }

  /**
   * Hashes the same inputs isEqualTo compares, a presence flag per field plus the value only when
   * present, so objects that differ only in unset values get equal hashes.
   */
  public int hashCode()
  {
    List list = new ArrayList();

    // groupId is required and therefore always present
    list.add(Boolean.valueOf(true));
    list.add(Long.valueOf(this.groupId));

    boolean present_typeName = isSetTypeName();
    list.add(Boolean.valueOf(present_typeName));
    if (present_typeName) {
      list.add(this.typeName);
    }

    boolean present_groupName = isSetGroupName();
    list.add(Boolean.valueOf(present_groupName));
    if (present_groupName) {
      list.add(this.groupName);
    }

    boolean present_userList = isSetUserList();
    list.add(Boolean.valueOf(present_userList));
    if (present_userList) {
      list.add(this.userList);
    }

    boolean present_userCount = isSetUserCount();
    list.add(Boolean.valueOf(present_userCount));
    if (present_userCount) {
      list.add(Long.valueOf(this.userCount));
    }

    return list.hashCode();
  }

  /**
   * Anything that is not a GroupInfo throws ClassCastException, and null throws
   * NullPointerException once getClass is called on it.
   */
  public int compareTo(Object otherObject) {
    return compareTo((GroupInfo)otherObject);
  }

  /**
   * Orders field by field in id order; at each step an unset field sorts before a set one (Boolean
   * false before true), and values are compared only when both are set. For example, equal ids
   * where only the second object has typeName give a negative result at the typeName step.
   */
  public int compareTo(GroupInfo other) {
    // Differs only for subclasses, which are then ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(Boolean.valueOf(other.isSetGroupId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTypeName()).compareTo(Boolean.valueOf(other.isSetTypeName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTypeName()) {
      lastComparison = TBaseHelper.compareTo(this.typeName, other.typeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupName()).compareTo(Boolean.valueOf(other.isSetGroupName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupName()) {
      lastComparison = TBaseHelper.compareTo(this.groupName, other.groupName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserList()).compareTo(Boolean.valueOf(other.isSetUserList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserList()) {
      lastComparison = TBaseHelper.compareTo(this.userList, other.userList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserCount()).compareTo(Boolean.valueOf(other.isSetUserCount()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserCount()) {
      lastComparison = TBaseHelper.compareTo(this.userCount, other.userCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public GroupField fieldById(int fieldId) {
    return GroupField.findByThriftId(fieldId);
  }

  /**
   * Standard protocols report StandardScheme and TTupleProtocol reports TupleScheme, which picks
   * the matching codec; each call gets a freshly built scheme object.
   */
  public void read(TProtocol iprot) throws TException {
    schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * typeName and groupName always appear, printed as null when absent, while the optional fields
   * appear only when set; groupId prints its stored value even if unset.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("GroupInfo(");

    sb.append("groupId:");
    sb.append(this.groupId);
    sb.append(", ");
    sb.append("typeName:");
    if (this.typeName == null) {
      sb.append("null");
    } else {
      sb.append(this.typeName);
    }
    sb.append(", ");
    sb.append("groupName:");
    if (this.groupName == null) {
      sb.append("null");
    } else {
      sb.append(this.groupName);
    }
    if (isSetUserList()) {
      sb.append(", ");
      sb.append("userList:");
      if (this.userList == null) {
        sb.append("null");
      } else {
        sb.append(this.userList);
      }
    }
    if (isSetUserCount()) {
      sb.append(", ");
      sb.append("userCount:");
      sb.append(this.userCount);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two strings; groupId is a primitive, so its presence is checked by the
   * standard reader instead. The standard writer calls this before emitting anything and the
   * standard reader after finishing.
   */
  public void validate() throws TException
  {
    if (this.typeName == null) {
      throw new TProtocolException("Required field 'typeName' was not present! Struct: " + toString());
    }

    if (this.groupName == null)
      throw new TProtocolException("Required field 'groupName' was not present! Struct: " + toString());
  }

  /**
   * Java serialization writes Thrift compact-protocol bytes through the standard scheme instead of
   * default field serialization, wrapping TException in IOException.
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

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      // Clears the presence bits first so only primitives actually read from the stream count as
      // set.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new tuple codec per lookup.
   */
  private static class GroupInfoTupleSchemeFactory
    implements SchemeFactory
  {
    public GroupInfo.GroupInfoTupleScheme getScheme()
    {
      return new GroupInfo.GroupInfoTupleScheme();
    }
  }

  /**
   * Positional codec: the three required fields go first with no tags, then a two-bit set naming
   * which optionals follow, then those optionals in id order; nothing in the stream names fields,
   * so both ends must share this exact layout.
   */
  private static class GroupInfoTupleScheme extends TupleScheme<GroupInfo>
  {
    public void write(TProtocol prot, GroupInfo struct) throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeI64(struct.groupId);
      // The required strings are written with no presence marker, so the reader assumes both are
      // there.
      oprot.writeString(struct.typeName);
      oprot.writeString(struct.groupName);
      // Bit 0 stands for userList and bit 1 for userCount; for example a list with no count sets
      // only bit 0, and only the list follows.
      BitSet optionals = new BitSet();
      if (struct.isSetUserList()) {
        optionals.set(0);
      }
      if (struct.isSetUserCount()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetUserList()) {
        // The list is written as an i32 size followed by each element's own encoding, with no
        // element type byte.
        oprot.writeI32(struct.userList.size());
        for (UserBaseInfo element : struct.userList) {
          element.write(oprot);
        }
      }
      if (struct.isSetUserCount())
        oprot.writeI64(struct.userCount);
    }

    public void read(TProtocol prot, GroupInfo struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.groupId = iprot.readI64();
      // Required fields are marked set with no check, since the tuple layout always carries them;
      // the string IsSet(true) calls change nothing because the strings just read are already
      // non-null.
      struct.setGroupIdIsSet(true);
      struct.typeName = iprot.readString();
      struct.setTypeNameIsSet(true);
      struct.groupName = iprot.readString();
      struct.setGroupNameIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        // The element type is fixed as struct (12) because the tuple layout never sends it; only
        // the i32 count comes from the stream.
        TList list = new TList((byte)12, iprot.readI32());
        struct.userList = new ArrayList<>(list.size);
        for (int i = 0; i < list.size; i++) {
          UserBaseInfo element = new UserBaseInfo();
          element.read(iprot);
          struct.userList.add(element);
        }
        struct.setUserListIsSet(true);
      }
      if (incoming.get(1)) {
        struct.userCount = iprot.readI64();
        struct.setUserCountIsSet(true);
      }
    }
  }

  /**
   * Hands out a new standard codec per lookup.
   */
  private static class GroupInfoStandardSchemeFactory
    implements SchemeFactory
  {
    public GroupInfo.GroupInfoStandardScheme getScheme()
    {
      return new GroupInfo.GroupInfoStandardScheme();
    }
  }

  /**
   * Tagged codec: each field carries its id and type, so fields may arrive in any order, unknown
   * ones are skipped and absent optionals are simply left out.
   */
  private static class GroupInfoStandardScheme extends StandardScheme<GroupInfo>
  {
    public void read(TProtocol iprot, GroupInfo struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that ends the struct's field list.
        if (schemeField.type == 0) {
          break;
        }
        // A known id arriving with an unexpected type is skipped rather than rejected; for example
        // id 4 sent as a string leaves userList null.
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 10) {
            struct.groupId = iprot.readI64();
            struct.setGroupIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.typeName = iprot.readString();
            struct.setTypeNameIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            struct.groupName = iprot.readString();
            struct.setGroupNameIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            struct.userList = new ArrayList<>(list.size);
            for (int i = 0; i < list.size; i++) {
              UserBaseInfo element = new UserBaseInfo();
              element.read(iprot);
              struct.userList.add(element);
            }
            iprot.readListEnd();
            struct.setUserListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if (schemeField.type == 10) {
            struct.userCount = iprot.readI64();
            struct.setUserCountIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Ids outside 1 to 5 are skipped, so data carrying extra fields still reads.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // groupId is checked here because validate cannot see a primitive's presence; this runs only
      // after the whole struct has been consumed.
      if (!struct.isSetGroupId()) {
        throw new TProtocolException("Required field 'groupId' was not found in serialized data! Struct: " + struct.toString());
      }

      struct.validate();
    }

    public void write(TProtocol oprot, GroupInfo struct)
      throws TException
    {
      // Validating first means a missing required string throws before any bytes reach the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(GroupInfo.structDesc);
      // groupId is written every time, regardless of its presence bit.
      oprot.writeFieldBegin(GroupInfo.groupIdField);
      oprot.writeI64(struct.groupId);
      oprot.writeFieldEnd();
      if (struct.typeName != null) {
        oprot.writeFieldBegin(GroupInfo.typeNameField);
        oprot.writeString(struct.typeName);
        oprot.writeFieldEnd();
      }
      if (struct.groupName != null) {
        oprot.writeFieldBegin(GroupInfo.groupNameField);
        oprot.writeString(struct.groupName);
        oprot.writeFieldEnd();
      }
      // userList goes out only when non-null, as a list header carrying element type 12 and the
      // size, then each UserBaseInfo writing itself.
      if ((struct.userList != null) && 
        (struct.isSetUserList())) {
        oprot.writeFieldBegin(GroupInfo.userListField);
        oprot.writeListBegin(new TList((byte)12, struct.userList.size()));
        for (UserBaseInfo element : struct.userList) {
          element.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      // userCount is written only when its bit is set, so a value stored without the bit is
      // dropped.
      if (struct.isSetUserCount()) {
        oprot.writeFieldBegin(GroupInfo.userCountField);
        oprot.writeI64(struct.userCount);
        oprot.writeFieldEnd();
      }
      // The stop field is what ends the reader's loop at type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Field ids for this struct; the numbers must match the wire descriptors and both read paths.
   */
  public static enum GroupField
    implements TFieldIdEnum
  {
    GROUP_ID((short)1, "groupId"), 
    TYPE_NAME((short)2, "typeName"), 
    GROUP_NAME((short)3, "groupName"), 
    USER_LIST((short)4, "userList"), 
    USER_COUNT((short)5, "userCount");

    /**
     * Filled in the static block below, which runs after every constant exists, keyed by field
     * names such as groupId.
     */
    private static final Map<String, GroupField> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id; findByThriftIdOrThrow turns that into an exception naming
     * the id.
     */
    public static GroupField findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return GROUP_ID;
      case 2:
        return TYPE_NAME;
      case 3:
        return GROUP_NAME;
      case 4:
        return USER_LIST;
      case 5:
        return USER_COUNT;
      }
      return null;
    }

    public static GroupField findByThriftIdOrThrow(int fieldId)
    {
      GroupField fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Returns null for any name not among the five; matching is exact and case-sensitive.
     */
    public static GroupField findByName(String name) {
      return byName.get(name);
    }

    private GroupField(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static
    {
      for (GroupField field : EnumSet.allOf(GroupField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }
}
