/*
 * Holds a response record of four 64-bit counters and three required lists (two of strings, one of
 * longs), and converts it to and from Thrift protocols. Reading and writing go through read and
 * write, which pick a scheme from the static map by the protocol's scheme class. The standard
 * scheme encodes tagged fields ending in a stop marker, while the tuple scheme writes all seven
 * values in a fixed order with no tags. A one-byte bitfield records which of the four longs have
 * been assigned, while a list counts as set when it is non-null. Java serialization is routed
 * through the compact protocol, and validate plus the post-read checks require every field to be
 * present.
 */
package com.qualatec.thrift.redflower;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class RedfConfigRsp implements Serializable, Cloneable, Comparable<RedfConfigRsp>, TBase<RedfConfigRsp, RedfConfigRsp._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RedfConfigRsp");

  /**
   * Each descriptor pairs the wire name, the wire type and the field id. The id must match the
   * _Fields constant and the case label in the standard scheme's read switch, or a written field
   * would be skipped on read.
   */
  private static final TField CUR_VERSION_FIELD_DESC = new TField("curVersion", TType.I64, (short)1);
  private static final TField CONFIG_VERSION_FIELD_DESC = new TField("configVersion", TType.I64, (short)2);
  private static final TField PERCENT_TOTAL_FIELD_DESC = new TField("percentTotal", TType.I64, (short)3);
  private static final TField PERCENT_ADVANCE_FIELD_DESC = new TField("percentAdvance", TType.I64, (short)4);
  private static final TField CUR_REDF_LIST_FIELD_DESC = new TField("curRedfList", TType.LIST, (short)5);
  private static final TField CONFIG_REDF_LIST_FIELD_DESC = new TField("configRedfList", TType.LIST, (short)6);
  private static final TField CONFIG_SINGLE_TOP_FIELD_DESC = new TField("configSingleTop", TType.LIST, (short)7);

  /**
   * Maps a scheme class to its factory. Read and write look up the protocol's getScheme() result
   * here, so a protocol reporting StandardScheme gets the tagged encoding and TTupleProtocol gets
   * the positional one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RedfConfigRspStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RedfConfigRspTupleSchemeFactory());
  }

  /**
   * The four long fields are public and cannot be null. Whether they hold a real value is tracked
   * only in __isset_bitfield, so assigning one of these fields directly does not mark it set.
   */
  public long curVersion;
  public long configVersion;
  public long percentTotal;
  public long percentAdvance;
  /**
   * Each list counts as set exactly when it is non-null. The setters and the full constructor
   * store the caller's list reference, so later changes to that list show up here.
   */
  public List<String> curRedfList;
  public List<String> configRedfList;
  public List<Long> configSingleTop;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The constants carry the same ids, 1 to 7, as the field descriptors; findByThriftId and the
     * read switch depend on this mapping.
     */
    CUR_VERSION((short)1, "curVersion"),
    CONFIG_VERSION((short)2, "configVersion"),
    PERCENT_TOTAL((short)3, "percentTotal"),
    PERCENT_ADVANCE((short)4, "percentAdvance"),
    CUR_REDF_LIST((short)5, "curRedfList"),
    CONFIG_REDF_LIST((short)6, "configRedfList"),
    CONFIG_SINGLE_TOP((short)7, "configSingleTop");

    /**
     * Filled once by the static block below from every constant, keyed by getFieldName. For
     * example, findByName("percentTotal") returns PERCENT_TOTAL, and an unknown name yields null.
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
      // Ids outside 1..7 fall to default and return null, which fieldForId passes straight through
      // to its callers.
      switch(fieldId) {
        case 1: // CUR_VERSION
          return CUR_VERSION;
        case 2: // CONFIG_VERSION
          return CONFIG_VERSION;
        case 3: // PERCENT_TOTAL
          return PERCENT_TOTAL;
        case 4: // PERCENT_ADVANCE
          return PERCENT_ADVANCE;
        case 5: // CUR_REDF_LIST
          return CUR_REDF_LIST;
        case 6: // CONFIG_REDF_LIST
          return CONFIG_REDF_LIST;
        case 7: // CONFIG_SINGLE_TOP
          return CONFIG_SINGLE_TOP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, findByThriftIdOrThrow(8) throws with the message "Field 8 doesn't exist!".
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
  private static final int __CURVERSION_ISSET_ID = 0;
  private static final int __CONFIGVERSION_ISSET_ID = 1;
  private static final int __PERCENTTOTAL_ISSET_ID = 2;
  private static final int __PERCENTADVANCE_ISSET_ID = 3;
  /**
   * One byte holds the four flags. With all four longs set its value is 15 (binary 1111), and
   * after unsetConfigVersion alone it becomes 13. The lists need no bits because null marks them
   * unset.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in enum declaration order. The map is wrapped as unmodifiable and
    // registered with FieldMetaData, so generic Thrift code can look up this struct's field types
    // by class. All seven fields are marked REQUIRED.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CUR_VERSION, new FieldMetaData("curVersion", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CONFIG_VERSION, new FieldMetaData("configVersion", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PERCENT_TOTAL, new FieldMetaData("percentTotal", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PERCENT_ADVANCE, new FieldMetaData("percentAdvance", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CUR_REDF_LIST, new FieldMetaData("curRedfList", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.CONFIG_REDF_LIST, new FieldMetaData("configRedfList", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.CONFIG_SINGLE_TOP, new FieldMetaData("configSingleTop", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RedfConfigRsp.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and every list null, so the instance fails validate and cannot be
   * written until all three lists are assigned.
   */
  public RedfConfigRsp() {
  }

  public RedfConfigRsp(
    long curVersion,
    long configVersion,
    long percentTotal,
    long percentAdvance,
    List<String> curRedfList,
    List<String> configRedfList,
    List<Long> configSingleTop)
  {
    // Marks each long as set alongside its assignment. The three lists are stored by reference
    // without copying, and a null argument leaves that list unset.
    this();
    this.curVersion = curVersion;
    setCurVersionIsSet(true);
    this.configVersion = configVersion;
    setConfigVersionIsSet(true);
    this.percentTotal = percentTotal;
    setPercentTotalIsSet(true);
    this.percentAdvance = percentAdvance;
    setPercentAdvanceIsSet(true);
    this.curRedfList = curRedfList;
    this.configRedfList = configRedfList;
    this.configSingleTop = configSingleTop;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RedfConfigRsp(RedfConfigRsp other) {
    // The bitfield is copied whole, so a long that was unset in other stays unset here even though
    // its value is copied too.
    __isset_bitfield = other.__isset_bitfield;
    this.curVersion = other.curVersion;
    this.configVersion = other.configVersion;
    this.percentTotal = other.percentTotal;
    this.percentAdvance = other.percentAdvance;
    if (other.isSetCurRedfList()) {
      // A new ArrayList holds the same elements. String and Long elements are immutable, so
      // sharing them does not link the two instances. Lists that are null in other stay null here.
      List<String> curRedfListCopy = new ArrayList<String>(other.curRedfList);
      this.curRedfList = curRedfListCopy;
    }
    if (other.isSetConfigRedfList()) {
      List<String> configRedfListCopy = new ArrayList<String>(other.configRedfList);
      this.configRedfList = configRedfListCopy;
    }
    if (other.isSetConfigSingleTop()) {
      List<Long> configSingleTopCopy = new ArrayList<Long>(other.configSingleTop);
      this.configSingleTop = configSingleTopCopy;
    }
  }

  /**
   * Returns an independent instance built by the copy constructor.
   */
  public RedfConfigRsp deepCopy() {
    return new RedfConfigRsp(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state the no-argument constructor produces: all four flags
    // cleared, longs zeroed and lists set to null.
    setCurVersionIsSet(false);
    this.curVersion = 0;
    setConfigVersionIsSet(false);
    this.configVersion = 0;
    setPercentTotalIsSet(false);
    this.percentTotal = 0;
    setPercentAdvanceIsSet(false);
    this.percentAdvance = 0;
    this.curRedfList = null;
    this.configRedfList = null;
    this.configSingleTop = null;
  }

  public long getCurVersion() {
    return this.curVersion;
  }

  /**
   * The setters return this for chaining, for example new
   * RedfConfigRsp().setCurVersion(3).setConfigVersion(5).
   */
  public RedfConfigRsp setCurVersion(long curVersion) {
    this.curVersion = curVersion;
    setCurVersionIsSet(true);
    return this;
  }

  public void unsetCurVersion() {
    // Only the flag is cleared; curVersion keeps its old value, which getCurVersion still returns.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CURVERSION_ISSET_ID);
  }

  /** Returns true if field curVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetCurVersion() {
    return EncodingUtils.testBit(__isset_bitfield, __CURVERSION_ISSET_ID);
  }

  public void setCurVersionIsSet(boolean value) {
    // EncodingUtils.setBit returns the updated byte, which must be assigned back because the field
    // is a primitive.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CURVERSION_ISSET_ID, value);
  }

  public long getConfigVersion() {
    return this.configVersion;
  }

  public RedfConfigRsp setConfigVersion(long configVersion) {
    this.configVersion = configVersion;
    setConfigVersionIsSet(true);
    return this;
  }

  public void unsetConfigVersion() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFIGVERSION_ISSET_ID);
  }

  /** Returns true if field configVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigVersion() {
    return EncodingUtils.testBit(__isset_bitfield, __CONFIGVERSION_ISSET_ID);
  }

  public void setConfigVersionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIGVERSION_ISSET_ID, value);
  }

  public long getPercentTotal() {
    return this.percentTotal;
  }

  public RedfConfigRsp setPercentTotal(long percentTotal) {
    this.percentTotal = percentTotal;
    setPercentTotalIsSet(true);
    return this;
  }

  public void unsetPercentTotal() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PERCENTTOTAL_ISSET_ID);
  }

  /** Returns true if field percentTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetPercentTotal() {
    return EncodingUtils.testBit(__isset_bitfield, __PERCENTTOTAL_ISSET_ID);
  }

  public void setPercentTotalIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PERCENTTOTAL_ISSET_ID, value);
  }

  public long getPercentAdvance() {
    return this.percentAdvance;
  }

  public RedfConfigRsp setPercentAdvance(long percentAdvance) {
    this.percentAdvance = percentAdvance;
    setPercentAdvanceIsSet(true);
    return this;
  }

  public void unsetPercentAdvance() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PERCENTADVANCE_ISSET_ID);
  }

  /** Returns true if field percentAdvance is set (has been assigned a value) and false otherwise */
  public boolean isSetPercentAdvance() {
    return EncodingUtils.testBit(__isset_bitfield, __PERCENTADVANCE_ISSET_ID);
  }

  public void setPercentAdvanceIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PERCENTADVANCE_ISSET_ID, value);
  }

  /**
   * Reports 0 for a null list, so size alone cannot tell an unset list from an empty one;
   * isSetCurRedfList makes that distinction.
   */
  public int getCurRedfListSize() {
    return (this.curRedfList == null) ? 0 : this.curRedfList.size();
  }

  public java.util.Iterator<String> getCurRedfListIterator() {
    // Returns null, not an empty iterator, when the list is unset.
    return (this.curRedfList == null) ? null : this.curRedfList.iterator();
  }

  public void addToCurRedfList(String elem) {
    // Creates the list on the first add, which also makes the field count as set.
    if (this.curRedfList == null) {
      this.curRedfList = new ArrayList<String>();
    }
    this.curRedfList.add(elem);
  }

  public List<String> getCurRedfList() {
    return this.curRedfList;
  }

  public RedfConfigRsp setCurRedfList(List<String> curRedfList) {
    // Passing null here unsets the field, since being set simply means being non-null.
    this.curRedfList = curRedfList;
    return this;
  }

  public void unsetCurRedfList() {
    this.curRedfList = null;
  }

  /** Returns true if field curRedfList is set (has been assigned a value) and false otherwise */
  public boolean isSetCurRedfList() {
    return this.curRedfList != null;
  }

  public void setCurRedfListIsSet(boolean value) {
    // Passing true does nothing, because a list cannot be marked set without content; only false
    // clears it. The read schemes call this with true after assigning the list, which leaves the
    // list unchanged.
    if (!value) {
      this.curRedfList = null;
    }
  }

  public int getConfigRedfListSize() {
    return (this.configRedfList == null) ? 0 : this.configRedfList.size();
  }

  public java.util.Iterator<String> getConfigRedfListIterator() {
    return (this.configRedfList == null) ? null : this.configRedfList.iterator();
  }

  /**
   * Creates the list on the first add, as addToCurRedfList does.
   */
  public void addToConfigRedfList(String elem) {
    if (this.configRedfList == null) {
      this.configRedfList = new ArrayList<String>();
    }
    this.configRedfList.add(elem);
  }

  public List<String> getConfigRedfList() {
    return this.configRedfList;
  }

  public RedfConfigRsp setConfigRedfList(List<String> configRedfList) {
    this.configRedfList = configRedfList;
    return this;
  }

  public void unsetConfigRedfList() {
    this.configRedfList = null;
  }

  /** Returns true if field configRedfList is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigRedfList() {
    return this.configRedfList != null;
  }

  public void setConfigRedfListIsSet(boolean value) {
    if (!value) {
      this.configRedfList = null;
    }
  }

  public int getConfigSingleTopSize() {
    return (this.configSingleTop == null) ? 0 : this.configSingleTop.size();
  }

  public java.util.Iterator<Long> getConfigSingleTopIterator() {
    return (this.configSingleTop == null) ? null : this.configSingleTop.iterator();
  }

  /**
   * The primitive long is autoboxed to Long when it is added.
   */
  public void addToConfigSingleTop(long elem) {
    if (this.configSingleTop == null) {
      this.configSingleTop = new ArrayList<Long>();
    }
    this.configSingleTop.add(elem);
  }

  public List<Long> getConfigSingleTop() {
    return this.configSingleTop;
  }

  public RedfConfigRsp setConfigSingleTop(List<Long> configSingleTop) {
    this.configSingleTop = configSingleTop;
    return this;
  }

  public void unsetConfigSingleTop() {
    this.configSingleTop = null;
  }

  /** Returns true if field configSingleTop is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigSingleTop() {
    return this.configSingleTop != null;
  }

  public void setConfigSingleTopIsSet(boolean value) {
    if (!value) {
      this.configSingleTop = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. Otherwise the value is cast, so the four long fields need a
    // Long (an Integer throws ClassCastException), and the list fields accept any List without
    // checking its element types.
    switch (field) {
    case CUR_VERSION:
      if (value == null) {
        unsetCurVersion();
      } else {
        setCurVersion((Long)value);
      }
      break;

    case CONFIG_VERSION:
      if (value == null) {
        unsetConfigVersion();
      } else {
        setConfigVersion((Long)value);
      }
      break;

    case PERCENT_TOTAL:
      if (value == null) {
        unsetPercentTotal();
      } else {
        setPercentTotal((Long)value);
      }
      break;

    case PERCENT_ADVANCE:
      if (value == null) {
        unsetPercentAdvance();
      } else {
        setPercentAdvance((Long)value);
      }
      break;

    case CUR_REDF_LIST:
      if (value == null) {
        unsetCurRedfList();
      } else {
        setCurRedfList((List<String>)value);
      }
      break;

    case CONFIG_REDF_LIST:
      if (value == null) {
        unsetConfigRedfList();
      } else {
        setConfigRedfList((List<String>)value);
      }
      break;

    case CONFIG_SINGLE_TOP:
      if (value == null) {
        unsetConfigSingleTop();
      } else {
        setConfigSingleTop((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CUR_VERSION:
      // The longs are boxed and returned whether or not their flag is set, so an unset field reads
      // as its stored value, which is 0 after construction.
      return Long.valueOf(getCurVersion());

    case CONFIG_VERSION:
      return Long.valueOf(getConfigVersion());

    case PERCENT_TOTAL:
      return Long.valueOf(getPercentTotal());

    case PERCENT_ADVANCE:
      return Long.valueOf(getPercentAdvance());

    case CUR_REDF_LIST:
      return getCurRedfList();

    case CONFIG_REDF_LIST:
      return getConfigRedfList();

    case CONFIG_SINGLE_TOP:
      return getConfigSingleTop();

    }
    // Every current constant returns above. A null field fails earlier, in the switch itself, with
    // a NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is checked explicitly, so the caller gets an IllegalArgumentException rather than the
    // switch's NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CUR_VERSION:
      return isSetCurVersion();
    case CONFIG_VERSION:
      return isSetConfigVersion();
    case PERCENT_TOTAL:
      return isSetPercentTotal();
    case PERCENT_ADVANCE:
      return isSetPercentAdvance();
    case CUR_REDF_LIST:
      return isSetCurRedfList();
    case CONFIG_REDF_LIST:
      return isSetConfigRedfList();
    case CONFIG_SINGLE_TOP:
      return isSetConfigSingleTop();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Anything that is not a RedfConfigRsp is unequal; instances are compared field by field in
    // the typed overload.
    if (that instanceof RedfConfigRsp)
      return this.equals((RedfConfigRsp)that);
    return false;
  }

  public boolean equals(RedfConfigRsp that) {
    if (that == null)
      return false;

    // The longs count as always present, so they are compared by value regardless of their isset
    // flags. Two instances with curVersion unset but equal stored values are still equal.
    boolean this_present_curVersion = true;
    boolean that_present_curVersion = true;
    if (this_present_curVersion || that_present_curVersion) {
      if (!(this_present_curVersion && that_present_curVersion))
        return false;
      if (this.curVersion != that.curVersion)
        return false;
    }

    boolean this_present_configVersion = true;
    boolean that_present_configVersion = true;
    if (this_present_configVersion || that_present_configVersion) {
      if (!(this_present_configVersion && that_present_configVersion))
        return false;
      if (this.configVersion != that.configVersion)
        return false;
    }

    boolean this_present_percentTotal = true;
    boolean that_present_percentTotal = true;
    if (this_present_percentTotal || that_present_percentTotal) {
      if (!(this_present_percentTotal && that_present_percentTotal))
        return false;
      if (this.percentTotal != that.percentTotal)
        return false;
    }

    boolean this_present_percentAdvance = true;
    boolean that_present_percentAdvance = true;
    if (this_present_percentAdvance || that_present_percentAdvance) {
      if (!(this_present_percentAdvance && that_present_percentAdvance))
        return false;
      if (this.percentAdvance != that.percentAdvance)
        return false;
    }

    // A list matters only if it is set. Two null lists are equal, one null and one set list are
    // unequal, and two set lists are compared with List.equals, element by element in order.
    boolean this_present_curRedfList = true && this.isSetCurRedfList();
    boolean that_present_curRedfList = true && that.isSetCurRedfList();
    if (this_present_curRedfList || that_present_curRedfList) {
      if (!(this_present_curRedfList && that_present_curRedfList))
        return false;
      if (!this.curRedfList.equals(that.curRedfList))
        return false;
    }

    boolean this_present_configRedfList = true && this.isSetConfigRedfList();
    boolean that_present_configRedfList = true && that.isSetConfigRedfList();
    if (this_present_configRedfList || that_present_configRedfList) {
      if (!(this_present_configRedfList && that_present_configRedfList))
        return false;
      if (!this.configRedfList.equals(that.configRedfList))
        return false;
    }

    boolean this_present_configSingleTop = true && this.isSetConfigSingleTop();
    boolean that_present_configSingleTop = true && that.isSetConfigSingleTop();
    if (this_present_configSingleTop || that_present_configSingleTop) {
      if (!(this_present_configSingleTop && that_present_configSingleTop))
        return false;
      if (!this.configSingleTop.equals(that.configSingleTop))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and values in field order and hashes it, matching equals:
    // the longs always contribute, while a null list contributes only its false presence flag.
    // With all three lists set, the list has 14 entries.
    List<Object> list = new ArrayList<Object>();

    boolean present_curVersion = true;
    list.add(present_curVersion);
    if (present_curVersion)
      list.add(curVersion);

    boolean present_configVersion = true;
    list.add(present_configVersion);
    if (present_configVersion)
      list.add(configVersion);

    boolean present_percentTotal = true;
    list.add(present_percentTotal);
    if (present_percentTotal)
      list.add(percentTotal);

    boolean present_percentAdvance = true;
    list.add(present_percentAdvance);
    if (present_percentAdvance)
      list.add(percentAdvance);

    boolean present_curRedfList = true && (isSetCurRedfList());
    list.add(present_curRedfList);
    if (present_curRedfList)
      list.add(curRedfList);

    boolean present_configRedfList = true && (isSetConfigRedfList());
    list.add(present_configRedfList);
    if (present_configRedfList)
      list.add(configRedfList);

    boolean present_configSingleTop = true && (isSetConfigSingleTop());
    list.add(present_configSingleTop);
    if (present_configSingleTop)
      list.add(configSingleTop);

    return list.hashCode();
  }

  @Override
  public int compareTo(RedfConfigRsp other) {
    // Instances of different classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each field, an unset value sorts before a set one
    // (false precedes true), and values are compared only when both are set. The first difference
    // decides the result.
    lastComparison = Boolean.valueOf(isSetCurVersion()).compareTo(other.isSetCurVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurVersion()) {
      lastComparison = TBaseHelper.compareTo(this.curVersion, other.curVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigVersion()).compareTo(other.isSetConfigVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigVersion()) {
      lastComparison = TBaseHelper.compareTo(this.configVersion, other.configVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPercentTotal()).compareTo(other.isSetPercentTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPercentTotal()) {
      lastComparison = TBaseHelper.compareTo(this.percentTotal, other.percentTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPercentAdvance()).compareTo(other.isSetPercentAdvance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPercentAdvance()) {
      lastComparison = TBaseHelper.compareTo(this.percentAdvance, other.percentAdvance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurRedfList()).compareTo(other.isSetCurRedfList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurRedfList()) {
      // List ordering is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.curRedfList, other.curRedfList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigRedfList()).compareTo(other.isSetConfigRedfList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigRedfList()) {
      lastComparison = TBaseHelper.compareTo(this.configRedfList, other.configRedfList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigSingleTop()).compareTo(other.isSetConfigSingleTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigSingleTop()) {
      lastComparison = TBaseHelper.compareTo(this.configSingleTop, other.configSingleTop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Equal in every field by the rules above.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme factory is chosen by the protocol's scheme class, and the scheme then fills this
    // instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same lookup as read, so writing and reading through the same protocol type use
    // matching encodings.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The first flag becomes false after the first field, so every later field is preceded by ",
    // ". Example output: RedfConfigRsp(curVersion:3, configVersion:5, percentTotal:0,
    // percentAdvance:0, curRedfList:[a], configRedfList:null, configSingleTop:[]). The longs print
    // even when unset.
    StringBuilder sb = new StringBuilder("RedfConfigRsp(");
    boolean first = true;

    sb.append("curVersion:");
    sb.append(this.curVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("configVersion:");
    sb.append(this.configVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("percentTotal:");
    sb.append(this.percentTotal);
    first = false;
    if (!first) sb.append(", ");
    sb.append("percentAdvance:");
    sb.append(this.percentAdvance);
    first = false;
    if (!first) sb.append(", ");
    sb.append("curRedfList:");
    if (this.curRedfList == null) {
      sb.append("null");
    } else {
      sb.append(this.curRedfList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("configRedfList:");
    if (this.configRedfList == null) {
      sb.append("null");
    } else {
      sb.append(this.configRedfList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("configSingleTop:");
    if (this.configSingleTop == null) {
      sb.append("null");
    } else {
      sb.append(this.configSingleTop);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (curRedfList == null) {
      // Only the lists are checked, since null is their only absent state. The longs have no such
      // state, so the standard scheme's read checks their flags instead. Each error message
      // includes toString for context.
      throw new TProtocolException("Required field 'curRedfList' was not present! Struct: " + toString());
    }
    if (configRedfList == null) {
      throw new TProtocolException("Required field 'configRedfList' was not present! Struct: " + toString());
    }
    if (configSingleTop == null) {
      throw new TProtocolException("Required field 'configSingleTop' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding of this struct, so validate runs and
      // an instance with a null list cannot be serialized. The TException is wrapped in an
      // IOException, as the method signature requires.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // clear the isset flags before reading
      __isset_bitfield = 0;
      // The compact protocol uses the standard scheme, so this read applies the same
      // required-field checks as any tagged read.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RedfConfigRspStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on each lookup; the scheme holds no state between calls.
     */
    public RedfConfigRspStandardScheme getScheme() {
      return new RedfConfigRspStandardScheme();
    }
  }

  private static class RedfConfigRspStandardScheme extends StandardScheme<RedfConfigRsp> {

    public void read(TProtocol iprot, RedfConfigRsp struct) throws TException {
      TField schemeField;
      // Reads field headers until STOP. Fields may arrive in any order, and each case checks the
      // wire type before decoding.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // A field whose id matches but whose type is wrong is skipped rather than rejected,
        // leaving that field unset. For a long this then fails the required check below; for
        // example, field 1 sent as a string leads to the curVersion error.
        switch (schemeField.id) {
          case 1: // CUR_VERSION
            if (schemeField.type == TType.I64) {
              struct.curVersion = iprot.readI64();
              struct.setCurVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIG_VERSION
            if (schemeField.type == TType.I64) {
              struct.configVersion = iprot.readI64();
              struct.setConfigVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PERCENT_TOTAL
            if (schemeField.type == TType.I64) {
              struct.percentTotal = iprot.readI64();
              struct.setPercentTotalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PERCENT_ADVANCE
            if (schemeField.type == TType.I64) {
              struct.percentAdvance = iprot.readI64();
              struct.setPercentAdvanceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CUR_REDF_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Capacity is presized from the declared count. Elements are read one by one into
                // a fresh list, which replaces any list held before the read.
                struct.curRedfList = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.curRedfList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setCurRedfListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CONFIG_REDF_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.configRedfList = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.configRedfList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setConfigRedfListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CONFIG_SINGLE_TOP
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.configSingleTop = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.configSingleTop.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setConfigSingleTopIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped, so data carrying extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetCurVersion()) {
        // The flags set in the loop above are the only evidence that a long was present, since 0
        // is also a valid value.
        throw new TProtocolException("Required field 'curVersion' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetConfigVersion()) {
        throw new TProtocolException("Required field 'configVersion' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetPercentTotal()) {
        throw new TProtocolException("Required field 'percentTotal' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetPercentAdvance()) {
        throw new TProtocolException("Required field 'percentAdvance' was not found in serialized data! Struct: " + struct.toString());
      }
      // After the longs pass, validate rejects any list that never arrived.
      struct.validate();
    }

    public void write(TProtocol oprot, RedfConfigRsp struct) throws TException {
      // Validate runs before anything is written, so a null list aborts the write before the
      // struct begins on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The longs are written unconditionally, including when their flag is clear.
      oprot.writeFieldBegin(CUR_VERSION_FIELD_DESC);
      oprot.writeI64(struct.curVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CONFIG_VERSION_FIELD_DESC);
      oprot.writeI64(struct.configVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PERCENT_TOTAL_FIELD_DESC);
      oprot.writeI64(struct.percentTotal);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PERCENT_ADVANCE_FIELD_DESC);
      oprot.writeI64(struct.percentAdvance);
      oprot.writeFieldEnd();
      if (struct.curRedfList != null) {
        oprot.writeFieldBegin(CUR_REDF_LIST_FIELD_DESC);
        {
          // The list header carries the element type and count, which the reader uses to size and
          // read the list.
          oprot.writeListBegin(new TList(TType.STRING, struct.curRedfList.size()));
          for (String elem : struct.curRedfList)
          {
            oprot.writeString(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.configRedfList != null) {
        oprot.writeFieldBegin(CONFIG_REDF_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRING, struct.configRedfList.size()));
          for (String elem : struct.configRedfList)
          {
            oprot.writeString(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.configSingleTop != null) {
        oprot.writeFieldBegin(CONFIG_SINGLE_TOP_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.I64, struct.configSingleTop.size()));
          for (long elem : struct.configSingleTop)
          {
            oprot.writeI64(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field loop in read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RedfConfigRspTupleSchemeFactory implements SchemeFactory {
    public RedfConfigRspTupleScheme getScheme() {
      return new RedfConfigRspTupleScheme();
    }
  }

  private static class RedfConfigRspTupleScheme extends TupleScheme<RedfConfigRsp> {

    @Override
    public void write(TProtocol prot, RedfConfigRsp struct) throws TException {
      // The cast requires a TTupleProtocol. No field ids or stop marker are written, so reader and
      // writer must agree exactly on this field order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.curVersion);
      oprot.writeI64(struct.configVersion);
      oprot.writeI64(struct.percentTotal);
      oprot.writeI64(struct.percentAdvance);
      {
        // Each list is written as a 32-bit count followed by its elements; for example,
        // curRedfList ["a","b"] writes 2, then "a", then "b".
        oprot.writeI32(struct.curRedfList.size());
        for (String elem : struct.curRedfList)
        {
          oprot.writeString(elem);
        }
      }
      {
        oprot.writeI32(struct.configRedfList.size());
        for (String elem : struct.configRedfList)
        {
          oprot.writeString(elem);
        }
      }
      {
        oprot.writeI32(struct.configSingleTop.size());
        for (long elem : struct.configSingleTop)
        {
          oprot.writeI64(elem);
        }
      }
    }

    @Override
    public void read(TProtocol prot, RedfConfigRsp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Every field is read by position and marked set. Nothing is optional in this encoding, so
      // no required-field checks follow.
      struct.curVersion = iprot.readI64();
      struct.setCurVersionIsSet(true);
      struct.configVersion = iprot.readI64();
      struct.setConfigVersionIsSet(true);
      struct.percentTotal = iprot.readI64();
      struct.setPercentTotalIsSet(true);
      struct.percentAdvance = iprot.readI64();
      struct.setPercentAdvanceIsSet(true);
      {
        // The TList only holds the count read from the stream; the element type comes from this
        // code, not from the data.
        TList list = new TList(TType.STRING, iprot.readI32());
        struct.curRedfList = new ArrayList<String>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          String elem;
          elem = iprot.readString();
          struct.curRedfList.add(elem);
        }
      }
      struct.setCurRedfListIsSet(true);
      {
        TList list = new TList(TType.STRING, iprot.readI32());
        struct.configRedfList = new ArrayList<String>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          String elem;
          elem = iprot.readString();
          struct.configRedfList.add(elem);
        }
      }
      struct.setConfigRedfListIsSet(true);
      {
        TList list = new TList(TType.I64, iprot.readI32());
        struct.configSingleTop = new ArrayList<Long>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          long elem;
          elem = iprot.readI64();
          struct.configSingleTop.add(elem);
        }
      }
      struct.setConfigSingleTopIsSet(true);
    }
  }

}
