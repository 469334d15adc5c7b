/*
 * Defines a Thrift struct for the response about notice feedback, holding one required field: a
 * list of HomeworkFeedback structs with field id 1. Presence is tracked by the list reference
 * itself, where null means unset, so there is no isset bitfield. Copying, equality, hashing and
 * comparison go through the list and its elements. Reading and writing hand each element's
 * encoding to HomeworkFeedback's own read and write. validate rejects a null list and runs before
 * the standard scheme writes and after it reads, while the tuple scheme encodes only a count
 * followed by the elements.
 */
package com.qualatec.thrift.notice;

import com.qualatec.thrift.feed.HomeworkFeedback;

import java.io.Serializable;
import java.util.ArrayList;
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
 * 获取通知反馈情况响应
 */
public class GetNoticeCheckFeedbackRsp implements Serializable, Cloneable, Comparable<GetNoticeCheckFeedbackRsp>, TBase<GetNoticeCheckFeedbackRsp, GetNoticeCheckFeedbackRsp.Field> {
  private static final TStruct STRUCT_DESC = new TStruct("GetNoticeCheckFeedbackRsp");

  /**
   * Declares field 1 with the LIST wire type; the element type STRUCT is given separately in the
   * list header when writing.
   */
  private static final TField FEEDBACK_LIST_FIELD_DESC = new TField("feedbackList", TType.LIST, (short)1);

  /**
   * Maps a protocol's scheme class to the factory that encodes this struct; read and write select
   * the standard or tuple scheme here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetNoticeCheckFeedbackRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetNoticeCheckFeedbackRspTupleSchemeFactory());
  }

  /**
   * A null reference means the field is unset; the list is public and shared with whoever assigned
   * it.
   */
  public List<HomeworkFeedback> feedbackList; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field implements TFieldIdEnum {
    FEEDBACK_LIST((short)1, "feedbackList");

    private static final Map<String, Field> byName = new HashMap<String, Field>();

    static {
      for (Field field : EnumSet.allOf(Field.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field constant that matches fieldId, or null if its not found.
     */
    public static Field findByThriftId(int fieldId) {
      // Only id 1 is known; any other id returns null.
      switch(fieldId) {
        case 1: // FEEDBACK_LIST
          return FEEDBACK_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the Field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Field findByThriftIdOrThrow(int fieldId) {
      Field fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field constant that matches name, or null if its not found.
     */
    public static Field findByName(String name) {
      return byName.get(name);
    }

    private final short thriftId;
    private final String fieldName;

    Field(short thriftId, String fieldName) {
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

  public static final Map<Field, FieldMetaData> metaDataMap;
  static {
    // The metadata map is built once, wrapped as unmodifiable and registered with FieldMetaData
    // under this class.
    Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
    // Records feedbackList as a required list of HomeworkFeedback structs.
    tmpMap.put(Field.FEEDBACK_LIST, new FieldMetaData("feedbackList", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, HomeworkFeedback.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetNoticeCheckFeedbackRsp.class, metaDataMap);
  }

  public GetNoticeCheckFeedbackRsp() {
  }

  public GetNoticeCheckFeedbackRsp(
    List<HomeworkFeedback> feedbackList)
  {
    this();
    // The caller's list is stored by reference, not copied, so later changes to that list show in
    // this struct.
    this.feedbackList = feedbackList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetNoticeCheckFeedbackRsp(GetNoticeCheckFeedbackRsp other) {
    // Deep copy: builds a new list and copies each HomeworkFeedback through its copy constructor. A
    // null source list leaves this one null too.
    if (other.isSetFeedbackList()) {
      List<HomeworkFeedback> __this__feedbackList = new ArrayList<HomeworkFeedback>(other.feedbackList.size());
      for (HomeworkFeedback other_element : other.feedbackList) {
        __this__feedbackList.add(new HomeworkFeedback(other_element));
      }
      this.feedbackList = __this__feedbackList;
    }
  }

  public GetNoticeCheckFeedbackRsp deepCopy() {
    return new GetNoticeCheckFeedbackRsp(this);
  }

  @Override
  public void clear() {
    this.feedbackList = null;
  }

  public int getFeedbackListSize() {
    // Returns 0 for a null list, so the size alone cannot tell an unset field from an empty one.
    return (this.feedbackList == null) ? 0 : this.feedbackList.size();
  }

  public java.util.Iterator<HomeworkFeedback> getFeedbackListIterator() {
    // Returns null, not an empty iterator, when the list is unset.
    return (this.feedbackList == null) ? null : this.feedbackList.iterator();
  }

  public void addToFeedbackList(HomeworkFeedback elem) {
    // The list is created on first add, so adding an element also marks the field as set.
    if (this.feedbackList == null) {
      this.feedbackList = new ArrayList<HomeworkFeedback>();
    }
    this.feedbackList.add(elem);
  }

  public List<HomeworkFeedback> getFeedbackList() {
    return this.feedbackList;
  }

  public GetNoticeCheckFeedbackRsp setFeedbackList(List<HomeworkFeedback> feedbackList) {
    // Passing null is accepted and leaves the field unset, which validate then rejects.
    this.feedbackList = feedbackList;
    return this;
  }

  public void unsetFeedbackList() {
    this.feedbackList = null;
  }

  /** Returns true if field feedbackList is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedbackList() {
    return this.feedbackList != null;
  }

  public void setFeedbackListIsSet(boolean value) {
    // Passing true has no effect, since presence follows from the list being non-null; only false
    // clears the list.
    if (!value) {
      this.feedbackList = null;
    }
  }

  public void setFieldValueByField(Field field, Object value) {
    switch (field) {
    case FEEDBACK_LIST:
      if (value == null) {
        unsetFeedbackList();
      } else {
        // The cast checks only that value is a List; a value of any other type throws
        // ClassCastException, and the element type is not checked.
        setFeedbackList((List<HomeworkFeedback>)value);
      }
      break;

    }
  }

  @Override
  public void setFieldValue(Field field, Object value) {
    setFieldValueByField(field, value);
  }


  public Object getFieldValueByField(Field field) {
    switch (field) {
    case FEEDBACK_LIST:
      // Returns the live list, so callers can change the struct through it.
      return getFeedbackList();

    }
    throw new IllegalStateException();
  }

  @Override
  public Object getFieldValue(Field field) {
    return getFieldValueByField(field);
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSetField(Field field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FEEDBACK_LIST:
      return isSetFeedbackList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(Field field) {
    return isSetField(field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetNoticeCheckFeedbackRsp)
      return isEqualTo((GetNoticeCheckFeedbackRsp)that);
    return false;
  }

  public boolean isEqualTo(GetNoticeCheckFeedbackRsp that) {
    if (that == null)
      return false;

    // Two null lists are equal and a null list never equals a non-null one; otherwise List.equals
    // compares the elements pairwise in order with HomeworkFeedback.equals.
    boolean this_present_feedbackList = true && this.isSetFeedbackList();
    boolean that_present_feedbackList = true && that.isSetFeedbackList();
    if (this_present_feedbackList || that_present_feedbackList) {
      if (!(this_present_feedbackList && that_present_feedbackList))
        return false;
      if (!this.feedbackList.equals(that.feedbackList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // An unset list hashes as [false] and a set one as [true, list], so equal structs produce
    // equal hashes.
    List<Object> list = new ArrayList<Object>();

    boolean present_feedbackList = true && (isSetFeedbackList());
    list.add(present_feedbackList);
    if (present_feedbackList)
      list.add(feedbackList);

    return list.hashCode();
  }

  @Override
  public int compareTo(GetNoticeCheckFeedbackRsp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset list sorts before a set one; two set lists are then ordered by TBaseHelper's list
    // comparison.
    lastComparison = Boolean.valueOf(isSetFeedbackList()).compareTo(other.isSetFeedbackList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedbackList()) {
      lastComparison = TBaseHelper.compareTo(this.feedbackList, other.feedbackList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Field fieldForId(int fieldId) {
    return Field.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetNoticeCheckFeedbackRsp(");

    sb.append("feedbackList:");
    // Shows feedbackList:null when unset; otherwise the list's own toString, which prints each
    // element's toString.
    if (this.feedbackList == null) {
      sb.append("null");
    } else {
      sb.append(this.feedbackList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (feedbackList == null) {
      throw new TProtocolException("Required field 'feedbackList' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization reads compact-protocol bytes, which go through the standard scheme and
      // therefore through validate.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GetNoticeCheckFeedbackRspStandardSchemeFactory implements SchemeFactory {
    public GetNoticeCheckFeedbackRspStandardScheme getScheme() {
      return new GetNoticeCheckFeedbackRspStandardScheme();
    }
  }

  private static class GetNoticeCheckFeedbackRspStandardScheme extends StandardScheme<GetNoticeCheckFeedbackRsp> {

    /**
     * Loops over field headers until STOP; field 1 with the LIST type is decoded, and an unknown
     * id or a mismatched type is skipped, so a missing list is caught by validate after the struct
     * ends.
     */
    public void read(TProtocol iprot, GetNoticeCheckFeedbackRsp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FEEDBACK_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The capacity and the loop count come from the size in the list header, so a
                // header declaring 3 elements makes the loop read exactly three HomeworkFeedback
                // structs.
                struct.feedbackList = new ArrayList<HomeworkFeedback>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  HomeworkFeedback elem;
                  // Each element starts empty and fills itself from the protocol through
                  // HomeworkFeedback.read.
                  elem = new HomeworkFeedback();
                  elem.read(iprot);
                  struct.feedbackList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setFeedbackListIsSet(true);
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

    public void write(TProtocol oprot, GetNoticeCheckFeedbackRsp struct) throws TException {
      // validate runs before any bytes are written, so a null list throws TProtocolException and
      // nothing reaches the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.feedbackList != null) {
        oprot.writeFieldBegin(FEEDBACK_LIST_FIELD_DESC);
        {
          // The list header records the STRUCT element type and the count, and the elements follow
          // in list order, which is what the standard read expects.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.feedbackList.size()));
          for (HomeworkFeedback elem : struct.feedbackList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Each call returns a new tuple scheme instance.
   */
  private static class GetNoticeCheckFeedbackRspTupleSchemeFactory implements SchemeFactory {
    public GetNoticeCheckFeedbackRspTupleScheme getScheme() {
      return new GetNoticeCheckFeedbackRspTupleScheme();
    }
  }

  private static class GetNoticeCheckFeedbackRspTupleScheme extends TupleScheme<GetNoticeCheckFeedbackRsp> {

    @Override
    public void write(TProtocol prot, GetNoticeCheckFeedbackRsp struct) throws TException {
      // Writes the element count as an i32 and then each element, with no field id or list header,
      // because the field is required and always expected.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        oprot.writeI32(struct.feedbackList.size());
        for (HomeworkFeedback elem : struct.feedbackList)
        {
          elem.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, GetNoticeCheckFeedbackRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // A TList is rebuilt from the count read as an i32; a count of 2 makes the loop read two
        // elements.
        TList list = new TList(TType.STRUCT, iprot.readI32());
        struct.feedbackList = new ArrayList<HomeworkFeedback>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          HomeworkFeedback elem;
          elem = new HomeworkFeedback();
          elem.read(iprot);
          struct.feedbackList.add(elem);
        }
      }
      // This call has no effect, since its argument is true; the field already counts as set
      // because the list was just assigned.
      struct.setFeedbackListIsSet(true);
    }
  }

}
