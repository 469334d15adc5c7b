/*
 * Holds a Thrift struct with two required longs, a required string and a required list of
 * RedfInfo, and turns it to and from Thrift protocols. The nested field enum maps wire ids and
 * names to fields. A one-byte bitfield records whether each long was assigned, while the string
 * and the list count as present when non-null. read and write look up the protocol's scheme class
 * in a static map and hand the work to either a tagged standard codec or a positional tuple codec.
 * Java serialization is routed through the same Thrift encoding.
 */
package com.qualatec.thrift.redflower;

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
 * The raw Comparable forces compareTo to cast its argument, and TBase lets generic Thrift code
 * get, set and test fields through a TFieldIdEnum.
 */
public class RedfDayRecord implements Serializable,
				Cloneable, Comparable, TBase {
	
	// 定义一些 public enum 属性
	public static enum RedfDayRecordField implements TFieldIdEnum{
		/**
		 * Each constant carries its wire id and name; ids 1 to 4 must agree with the switch in
		 * findByThriftId, the field descriptors below and the case labels in the standard read.
		 */
		TOTAL((short)1, "total"),
		TIMESTAMP((short)2, "timestamp"),
		COMMENT((short)3, "comment"),
		REDF_LIST((short)4, "redfList");
		
		/**
		 * Filled once in the static block from every constant's field name; a name not in the
		 * table makes findByName return null.
		 */
		private static final Map<String, RedfDayRecordField> BY_NAME = new HashMap<String, RedfDayRecordField>();
		
		static{ // 按属性名字建立查找表
			for(RedfDayRecordField field: EnumSet.allOf(RedfDayRecordField.class)){ // 遍历该枚举类的所有值
				BY_NAME.put(field.getFieldName(), field);
			}
		}
		
		/**
		 * Find the field constant that matches fieldId, or null if its not found
		 * 根据id 查找属性
		 */
		public static RedfDayRecordField findByThriftId(int fieldId){
			// Any id outside 1 to 4 falls to default, so for example findByThriftId(5) returns
			// null, and fieldForId passes that null on to its caller.
			switch(fieldId){
			case 1:
				return TOTAL;
			case 2:
				return TIMESTAMP;
			case 3:
				return COMMENT;
			case 4:
				return REDF_LIST;
			default:
				return null;
			}
		}
		
		/**
		 * Find the field constant that matches fieldId, throwing an exception if its not found
		 * 根据id 查找属性，如果没有就抛异常
		 */
		public static RedfDayRecordField findByThriftIdOrThrow(int fieldId){
			// Turns the null result for an unknown id into an IllegalArgumentException whose
			// message carries the id, e.g. "Field 7 doesn't exist!".
			RedfDayRecordField fields = findByThriftId(fieldId);
			if(fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}
		/**
		 * Find the field constant that matches name. or null if not found.
		 * 根据属性名字 查找属性
		 */
		public static RedfDayRecordField findByName(String name){
			return BY_NAME.get(name);
		}

		private final short thriftId; // 内部属性的 id
		private final String fieldName; // 内部属性的名字
		
		RedfDayRecordField(short thriftId, String fieldName){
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
	
	/**
	 * Only two bits are used: bit 0 for total and bit 1 for timestamp. After setTotal and
	 * setTimestamp the byte is 0b11 = 3. The string and list fields use null for "unset" and take
	 * no bit.
	 */
	private byte setFieldsBitfield = 0; // 每一位表示 一个属性是否初始化，0 未初始化； 1 已初始化
	
	private final static int totalIssetId = 0; // 用来作为二进制位 对应 初始化情况
	private final static int timestampIssetId = 1; // 用来作为二进制位 对应 初始化情况
	/**
	 * Name passed to writeStructBegin by the standard write.
	 */
	private final static TStruct STRUCT_DESC = new TStruct("RedfDayRecord");
	// 指定各个 field 的属性名字、类型、编号
	private static final TField TOTAL_FIELD_DESC = new TField("total", TType.I64, (short)1);
	/**
	 * Together with TOTAL_FIELD_DESC, these give the name, type and id written before each field
	 * in the standard encoding; the tuple encoding never uses them.
	 */
	private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)2);
	private static final TField COMMENT_FIELD_DESC = new TField("comment", TType.STRING, (short)3);
	private static final TField REDF_LIST_FIELD_DESC = new TField("redfList", TType.LIST, (short)4);
	
	/**
	 * Keyed by the scheme class a protocol reports through getScheme(). Only these two keys exist,
	 * so a lookup for any other scheme class returns null.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = 
			new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static{
		schemes.put(StandardScheme.class, new RedfDayRecordStandardSchemeFactory());
		schemes.put(TupleScheme.class, new RedfDayRecordTupleSchemeFactory());
	}
	
	/**
	 * Assigning total or timestamp directly leaves its bit unchanged, so isSetTotal or
	 * isSetTimestamp keeps its old answer; the setters update value and bit together.
	 */
	public long total;
	public long timestamp;
	public String comment;
	public List<RedfInfo> redfList;
	
	// 存储每个属性的元数据
	public static final Map<RedfDayRecordField, FieldMetaData> metaDataMap;
	
	static{
		// Every field is registered as REQUIRED, and the list entry records RedfInfo as its
		// element struct type.
		Map<RedfDayRecordField, FieldMetaData> tmpMap = 
				new EnumMap<RedfDayRecordField, FieldMetaData>(RedfDayRecordField.class); // 属性 ID 对应 字段描述符
		tmpMap.put(RedfDayRecordField.TOTAL, 
				new FieldMetaData("total", TFieldRequirementType.REQUIRED, 
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(RedfDayRecordField.TIMESTAMP, 
				new FieldMetaData("timestamp", TFieldRequirementType.REQUIRED, 
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(RedfDayRecordField.COMMENT, 
				new FieldMetaData("comment", TFieldRequirementType.REQUIRED, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(RedfDayRecordField.REDF_LIST, 
				new FieldMetaData("redfList", TFieldRequirementType.REQUIRED, 
				new ListMetaData(TType.LIST, 
				new StructMetaData(TType.STRUCT, RedfInfo.class))));
		// The unmodifiable view is also registered with FieldMetaData under this class, so
		// Thrift's metadata lookups can find it by class.
		metaDataMap = Collections.unmodifiableMap(tmpMap); 
			// 将所设置 metadataMap 设置为不可改变
		FieldMetaData.addStructMetaDataMap(RedfDayRecord.class, metaDataMap);
	}
	
	// 默认构造函数
	public RedfDayRecord(){}
	
	// 拷贝构造函数
	public RedfDayRecord(RedfDayRecord other){ // 有意思的是 RedfDayRecord 内部变量是public 为可以直接 other.属性方式访问
		// Copying the bitfield first keeps the set state of total and timestamp identical to the
		// source.
		setFieldsBitfield = other.setFieldsBitfield; // 用来存放是否已经初始化的二进制信息
		this.total = other.total;
		this.timestamp = other.timestamp;
		if(other.hasComment()){
			this.comment = other.comment;
		}
		if(other.isSetRedfList()){
			// A new list is built, so adding to or removing from one record's list does not change
			// the other's; each element goes through new RedfInfo(other_element).
			List<RedfInfo> __this__redfList = new ArrayList<RedfInfo>(other.redfList.size()); // 创建一个 ArrayList
			for(RedfInfo other_element: other.redfList){
				__this__redfList.add(new RedfInfo(other_element));
			}
			this.redfList = __this__redfList;
		}
	}
	
	public RedfDayRecord(long total, long timestamp, String comment, List<RedfInfo> redfList) {
		// The list argument is stored as given, not copied, and null comment or list is accepted
		// here; validate rejects them only at write time.
		this();
		this.total = total;
		setTotalIsSet(true);
		this.timestamp = timestamp;
		setTimestampIsSet(true);
		this.comment = comment;
		this.redfList = redfList;
	}
	
	public RedfDayRecord deepCopy(){
		return new RedfDayRecord(this); 
	}
	
	 // 重置本对象属性值
	public void clear(){
		// Afterwards both bits are clear and both references are null, so validate fails until
		// comment and redfList are assigned again.
		setTotalIsSet(false);
		this.total = 0;
		setTimestampIsSet(false);
		this.timestamp = 0;
		this.comment = null;
		this.redfList = null;
	}
	
	public long getTotal(){
		return this.total; 
	}
	
	/**
	 * Returns this so setters can be chained, e.g. new
	 * RedfDayRecord().setTotal(3).setTimestamp(5).
	 */
	public RedfDayRecord setTotal(long total){
		this.total = total;
		setTotalIsSet(true); // 要知道 总数这个属性已经初始化
		return this;
	}
	
	// 删除方法
	public void unsetTotal(){
		// Only the bit is cleared; total keeps its value, which getTotal still returns and the
		// standard write still emits, since that write does not test the bit.
		this.setFieldsBitfield = EncodingUtils.clearBit(setFieldsBitfield, totalIssetId);
	}
	
	// 总数属性是否已经赋值
	public boolean isSetTotal(){
		return EncodingUtils.testBit(setFieldsBitfield, totalIssetId);
	}
	
	// 设置总数属性的标记——是否被赋值  即已经在二进制对应的位置1
	public void setTotalIsSet(boolean value){
		// true sets bit 0 and false clears it, leaving the timestamp bit untouched.
		setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, totalIssetId, value);
	}
	
	public long getTimestamp(){
		return this.timestamp;
	}
	
	public RedfDayRecord setTimestamp(long timestamp){
		this.timestamp = timestamp;
		setTimestampIsSet(true); // 要知道 时间戳这个属性已经初始化
		return this;
	}
	
	// 删除方法
	public void unsetTimestamp(){
		// Like unsetTotal, this clears bit 1 but keeps the stored timestamp.
		this.setFieldsBitfield = EncodingUtils.clearBit(setFieldsBitfield, timestampIssetId);
	}
	
	// 时间戳属性是否已经赋值
	public boolean isSetTimestamp(){
		return EncodingUtils.testBit(setFieldsBitfield, timestampIssetId);
	}
	
	// 设置时间戳属性的标记——是否被赋值  即已经在二进制对应的位置1
	public void setTimestampIsSet(boolean value){
		setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, timestampIssetId, value);
	}
	
	public String getComment(){
		return this.comment;
	}
	
	public RedfDayRecord setComment(String comment){
		// Passing null here has the same effect as unsetComment, because presence is tested as
		// comment != null.
		this.comment = comment;
		return this;
	}
	
	// 删除方法
	public void unsetComment(){
		this.comment = null;
	}
	
	// 评论属性是否已经赋值
	public boolean hasComment(){
		return this.comment != null;
	}
	
	// 为 false 时清除评论属性
	public void setCommentIsSet(boolean value){
		// Only false has an effect; true does nothing, because presence comes from the value being
		// non-null and not from a flag.
		if(!value){
			this.comment = null;
		}
	}
	
	public int getRedfListSize(){ // 该list 可能为空
		// A null list and an empty list both report 0, so isSetRedfList is the way to tell them
		// apart.
		return (this.redfList == null) ? 0: this.redfList.size(); 
	}
	
	public Iterator<RedfInfo> redfListIterator(){
		// Returns null, not an empty iterator, when the list is unset, so callers must check
		// before iterating.
		return (this.redfList == null) ? null: this.redfList.iterator(); 
	}
	
	public void addToRedfList(RedfInfo elem){
		// The list is created on the first add, so after any add isSetRedfList returns true.
		if(this.redfList == null){
			this.redfList = new ArrayList<RedfInfo>();
		}
		this.redfList.add(elem);
	}
	
	public List<RedfInfo> getRedfList(){
		return this.redfList;
	}
	
	public RedfDayRecord setRedfList(List<RedfInfo> redfList){
		// Stores the caller's list by reference; later changes the caller makes are seen by this
		// record.
		this.redfList = redfList;
		return this;
	}
	
	// 删除方法
	public void unsetRedfList(){
		this.redfList = null;
	}
	
	// 列表属性是否已经赋值
	public boolean isSetRedfList(){
		return this.redfList != null;
	}
	
	// 为 false 时清除列表属性
	public void setRedfListIsSet(boolean value){
		if(!value){
			this.redfList = null;
		}
	}
	
	@Override
	public void setFieldValue(TFieldIdEnum field, Object value){
		// Casts to this record's enum, so a field constant from another struct throws
		// ClassCastException.
		setFieldValue((RedfDayRecordField) field, value);
	}
	
	public void setFieldValue(RedfDayRecordField field, Object value){
		// A null value unsets the field. Otherwise the value is cast to the field's type:
		// setFieldValue(TOTAL, 5L) calls setTotal(5) and sets bit 0, while an Integer for TOTAL
		// throws ClassCastException.
		switch (field) {
		case TOTAL:
			if(value == null) {
				unsetTotal();
			} else {
				setTotal((Long)value);
			}
			break;

		case TIMESTAMP:
			if(value == null) {
				unsetTimestamp();
			} else {
				setTimestamp((Long)value);
			}
			break;
			
		case COMMENT:
			if(value == null) {
				unsetComment();
			} else {
				setComment((String)value);
			}
			break;
			
		case REDF_LIST:
			if(value == null) {
				unsetRedfList();
			} else {
				setRedfList((List<RedfInfo>)value);
			}
			break;
		}
	}
	
	@Override
	public Object getFieldValue(TFieldIdEnum field){
		return getFieldValue((RedfDayRecordField) field);
	}
	
	// just a get operation
	public Object getFieldValue(RedfDayRecordField field){
		Object res;
		// The longs are returned autoboxed as Long. A null field throws NullPointerException from
		// the enum switch before default is reached.
		switch (field) {
        case TOTAL:
        	res =getTotal();
		   	break;
        case TIMESTAMP:
        	res =getTimestamp();
		   	break;
		case COMMENT:
			res =getComment();
			break;
		case REDF_LIST:
			res =getRedfList();
			break;
		default:
			throw new IllegalStateException(); // 非法状态
		}
		return res;
	}
	
	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSetField((RedfDayRecordField) field);
	}
	
	public boolean isSetField(RedfDayRecordField field) {// judge whether is set or not 
		// Unlike getFieldValue, a null field is rejected with an explicit
		// IllegalArgumentException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		boolean res;
		switch (field) {
		case TOTAL:
			res =isSetTotal();
			break;
		case TIMESTAMP:
			res =isSetTimestamp();
			break;
		case COMMENT:
			res =hasComment();
			break;
		case REDF_LIST:
			res = isSetRedfList();
			break;
		default:
			throw new IllegalStateException(); // 非法状态
		}
		return res;
	}
	
	public boolean equals(Object other){ // 先进行instanceof方法，再进行强制转换
		// Any object that is not a RedfDayRecord, null included, compares unequal.
		if(other instanceof RedfDayRecord){
			return this.isEqualTo((RedfDayRecord)other); // 强制转换
		} else {
			return false; 
		}
		
	}
	
	public boolean isEqualTo(RedfDayRecord other){
		if(other == null){
			return false;
		}
		
		// The longs are compared by value alone, ignoring their set bits, so an unset total of 0
		// equals a set total of 0; compareToTyped, by contrast, also orders by the set bits.
		if(this.total != other.total){
			return false;
		}
		
		if(this.timestamp != other.timestamp){
			return false;
		}
		
		boolean this_present_comment = true && this.hasComment();
		boolean other_present_comment = true && other.hasComment();
		
		// Absent on both sides counts as equal; present on only one side makes the records
		// unequal; present on both compares contents.
		if(this_present_comment || other_present_comment){
			if(!(this_present_comment && other_present_comment)){ // 只有一方具备的情况下不相等
				return false;
			}
			if(!this.comment.equals(other.comment)){ // 内容不一样
				return false;
			}
		}
		
		boolean this_present_redfList = true && this.isSetRedfList();
		boolean other_present_redfList = true && other.isSetRedfList();
		
		if(this_present_redfList || other_present_redfList){ // 有列表
			if(!(this_present_redfList && other_present_redfList)){ // redfList 只有一方存在
				return false;
			}
			// Uses List.equals, so the lists must hold equal elements in the same order.
			if(!this.redfList.equals(other.redfList)){ // 内容不一样
				return false;
			}
		}
		
		return true;
	}
	
	public int hashCode(){
		// Each field adds a presence flag and then, if present, its value, and List.hashCode folds
		// them in order. total and timestamp are always added, as equals ignores their bits, so
		// equal records hash alike.
		List<Object> list = new ArrayList<Object>();
		
		// 是否具备总数字段
		boolean present_total = true;
		list.add(present_total);
		if(present_total){
			list.add(total);
		}
		
		boolean present_timestamp = true;
		list.add(present_timestamp);
		if(present_timestamp){
			list.add(timestamp);
		}
		
		boolean present_comment = hasComment();
		list.add(present_comment);
		if(present_comment){
			list.add(comment);
		}
		
		boolean present_redfList = isSetRedfList();
		list.add(present_redfList);
		if(present_redfList){
			list.add(redfList);
		}
		
		return list.hashCode();
	}
	
	@Override
	public int compareTo(Object other){
		// Anything that is not a RedfDayRecord throws ClassCastException here.
		return compareToTyped((RedfDayRecord)other);
	}
	
	/*
	 * 这里有两种 compareTo——一种是有关是否初始化情况的；一种是有关初始化后属性比较
	 */
	public int compareToTyped(RedfDayRecord other){
		int lastComparison = 0;
		// Only a subclass can reach this branch; records of different classes are then ordered by
		// class name.
		if(!getClass().equals(other.getClass())){ // 类型不一样
			return getClass().getName().compareTo(other.getClass().getName());
		}
		// Boolean ordering puts false before true, so a record with total unset sorts first:
		// false.compareTo(true) gives -1 and the method returns at once.
		lastComparison = Boolean.valueOf(isSetTotal()).compareTo(other.isSetTotal()); // 先比较属性是否初始化
		if(lastComparison != 0){
			return lastComparison; // 已经得到结果，直接函数返回
		}
		if(isSetTotal()){ // 根据属性比较情况 来 定
			// Fields are checked in the order total, timestamp, comment, redfList, and the first
			// field that differs in set state or value decides the result.
			lastComparison = TBaseHelper.compareTo(this.total, other.total);
			if(lastComparison != 0){
				return lastComparison;
			}
		}
		
		lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(other.isSetTimestamp());
		if(lastComparison == 0){
			if(isSetTimestamp()){
				lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
				if(lastComparison != 0){
					return lastComparison;
				}
			}
			
		}else{
			return lastComparison;
		}
		
		lastComparison = Boolean.valueOf(hasComment()).compareTo(other.hasComment());
		if(lastComparison == 0){
			if(hasComment()){
				lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
				if(lastComparison != 0){
					return lastComparison;
				}
			}
			
		}else{
			return lastComparison;
		}
		
		lastComparison = Boolean.valueOf(isSetRedfList()).compareTo(other.isSetRedfList());
		if(lastComparison == 0){
			if(isSetRedfList()){
				// Lists are compared through TBaseHelper's list comparison.
				lastComparison = TBaseHelper.compareTo(this.redfList, other.redfList);
				if(lastComparison != 0){
					return lastComparison;
				}
			}
			
		}else{
			return lastComparison;
		}
		
		// Reached only when every field matched in both set state and value, so the result is 0.
		return lastComparison; 
	}
	
	// 返回这种类型的字段， 属性id 对应 RedfDayRecordField 的值
	public RedfDayRecordField fieldForId(int fieldId){ 
		// Unknown ids give null rather than an exception.
		return RedfDayRecordField.findByThriftId(fieldId);
	}
	
	public void read(TProtocol iprot) throws TException{
		// getScheme() on the factory builds a new scheme object on every call; the same lookup
		// picks the codec in write.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}
	
	public void write(TProtocol oproc) throws TException{
		schemes.get(oproc.getScheme()).getScheme().write(oproc, this);
	}
	
	public String toString(){
		// The longs are printed even when their bits are clear, so an unset total shows as its
		// stored value.
		StringBuilder sb = new StringBuilder("RedfDayRecord(");
		sb.append("total:");
		sb.append(this.total);
		// 分隔符
		sb.append(", ");
		sb.append("timestamp:");
		sb.append(this.timestamp);
		sb.append(", ");
		sb.append("comment:");
		if(comment == null){ // 因为是引用，所以会存在null
			sb.append("null");
		} else {
			sb.append(this.comment);
		}
		sb.append(", ");
		sb.append("redfList:");
		if(redfList == null){
			sb.append("null");
		} else {
			sb.append(this.redfList);
		}
		sb.append(")");
		return sb.toString();
	}
	
	 public void validate() throws TException { // 判断类的必需属性是否已经赋值
        // check for required fields
        if (comment == null) {
            throw new TProtocolException("Required field 'comment' was not present! Struct: " + toString());
        }
        if (redfList == null) {
            throw new TProtocolException("Required field 'redfList' was not present! Struct: " + toString());
        }
        // 'total' and 'timestamp' are primitives and cannot be checked here
    }
	 
    private static class RedfDayRecordStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a fresh, stateless scheme each time it is asked.
         */
        public RedfDayRecordStandardScheme getScheme() {
            return new RedfDayRecordStandardScheme();
        }
    }

    private static class RedfDayRecordStandardScheme extends StandardScheme<RedfDayRecord> {

        public void read(TProtocol iprot, RedfDayRecord struct) throws TException {
            TField schemeField;
            // Fields are read in whatever order they arrive until the STOP marker. Ids the switch
            // does not list are skipped rather than failing the read.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TOTAL
                        // A field with id 1 but the wrong type is skipped, which leaves bit 0
                        // clear, so the check after the loop then throws.
                        if (schemeField.type == TType.I64) {
                            struct.total = iprot.readI64();
                            struct.setTotalIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TIMESTAMP
                        if (schemeField.type == TType.I64) {
                            struct.timestamp = iprot.readI64();
                            struct.setTimestampIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COMMENT
                        if (schemeField.type == TType.STRING) {
                            struct.comment = iprot.readString();
                            // Has no effect, because a non-null comment is already present.
                            struct.setCommentIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REDF_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                // The header's count sets the ArrayList capacity and the number of
                                // RedfInfo elements read, each decoding itself from the same
                                // protocol.
                                TList _list152 = iprot.readListBegin();
                                struct.redfList = new ArrayList<RedfInfo>(_list152.size);
                                for (int _i153 = 0; _i153 < _list152.size; ++_i153)
                                {
                                    RedfInfo _elem154 = new RedfInfo();
                                    _elem154.read(iprot);
                                    struct.redfList.add(_elem154);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect; the non-null list just assigned already marks it
                            // present.
                            struct.setRedfListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            // After the struct ends, a missing total or timestamp throws first, then validate
            // checks comment and redfList. On any of these failures the fields already decoded
            // stay in the object.
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetTotal()) {
                throw new TProtocolException("Required field 'total' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetTimestamp()) {
                throw new TProtocolException("Required field 'timestamp' was not found in serialized data! Struct: " + struct.toString());
            }
            struct.validate(); // 判断类的必需属性是否已经赋值
        }

        public void write(TProtocol oprot, RedfDayRecord struct) throws TException {
            // Validating first means a null comment or list throws before any byte is written.
            struct.validate();
            oprot.writeStructBegin(RedfDayRecord.STRUCT_DESC);
            // total and timestamp are always written, whatever their bits say.
            oprot.writeFieldBegin(RedfDayRecord.TOTAL_FIELD_DESC);
            oprot.writeI64(struct.total);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RedfDayRecord.TIMESTAMP_FIELD_DESC);
            oprot.writeI64(struct.timestamp);
            oprot.writeFieldEnd();
            if (struct.comment != null) {
                oprot.writeFieldBegin(RedfDayRecord.COMMENT_FIELD_DESC);
                oprot.writeString(struct.comment);
                oprot.writeFieldEnd();
            }
            if (struct.redfList != null) {
                oprot.writeFieldBegin(RedfDayRecord.REDF_LIST_FIELD_DESC);
                {
                    // The header gives STRUCT as the element type and the list's size; each
                    // element then writes itself.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.redfList.size()));
                    for (RedfInfo _iter155 : struct.redfList)
                    {
                        _iter155.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Emits the STOP marker that ends the standard read's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RedfDayRecordTupleSchemeFactory implements SchemeFactory {
        public RedfDayRecordTupleScheme getScheme() {
            return new RedfDayRecordTupleScheme();
        }
    }

    private static class RedfDayRecordTupleScheme extends TupleScheme<RedfDayRecord> {

        @Override
        public void write(TProtocol prot, RedfDayRecord struct) throws TException {
            // The tuple encoding writes no field ids, types or STOP marker: just total, timestamp,
            // comment, list size and elements in that order. Its read must consume the values in
            // the same order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.total);
            oprot.writeI64(struct.timestamp);
            // This path does not call validate, so comment and redfList must be non-null before a
            // tuple write.
            oprot.writeString(struct.comment);
            {
                // The element count is written as a plain I32 rather than a list header; the tuple
                // read reads it back with readI32.
                oprot.writeI32(struct.redfList.size());
                for (RedfInfo _iter156 : struct.redfList)
                {
                    _iter156.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, RedfDayRecord struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // All four fields are always present in this encoding, so each one is read in order
            // and both bits are set without a required-field check.
            struct.total = iprot.readI64();
            struct.setTotalIsSet(true);
            struct.timestamp = iprot.readI64();
            struct.setTimestampIsSet(true);
            struct.comment = iprot.readString();
            struct.setCommentIsSet(true);
            {
                // The TList is built locally only to carry the count that was read.
                TList _list157 = new TList(TType.STRUCT, iprot.readI32());
                struct.redfList = new ArrayList<RedfInfo>(_list157.size);
                for (int _i158 = 0; _i158 < _list157.size; ++_i158)
                {
                    RedfInfo _elem159 = new RedfInfo();
                    _elem159.read(iprot);
                    struct.redfList.add(_elem159);
                }
            }
            struct.setRedfListIsSet(true);
        }
    }
	    
    /**
	 * custom serialized methods
	 */
    private void writeObject(ObjectOutputStream out) throws IOException{
   	    try{
   	    	// Java serialization writes the Thrift encoding through a compact protocol over the
   	    	// object stream; a TException becomes an IOException, as Java serialization requires.
   	    	write(new TCompactProtocol(new TIOStreamTransport(out))); // 用 TCompactProtocol 将数据写入 outputstream 中
   	    } catch(TException te){
   		    throw new IOException(te);
   	    }
       }
	
	 private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException{
		try{
			// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
			setFieldsBitfield = 0;
			// read decodes through the same scheme lookup and runs its required-field checks, so
			// incomplete data surfaces as an IOException wrapping the TException.
			read(new TCompactProtocol(new TIOStreamTransport(in))); // 用 TCompactProtocol 将 输入流 转换为 相应内容
		} catch(TException te){
			throw new IOException(te);
		}
	}
}
