/*
 * Holds one day's entry as a Thrift struct with three required fields (a long date, a list of
 * MealRecipe structs and a double INQ) and moves it to and from Thrift protocols. read and write
 * ask the protocol for its scheme class and look up a factory in the static schemes map. A
 * standard protocol goes through the tagged, field-by-field scheme, and a tuple protocol goes
 * through the positional one. Date and INQ record presence in a shared bit field, while the list
 * counts as set whenever it is non-null. Java serialization is routed through the same read and
 * write using the compact protocol.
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
 * Fields are public, so assigning date or INQ directly leaves their isset bits untouched, while
 * the setters and the three-argument constructor set them.
 */
@SuppressWarnings({
                "unused", "rawtypes"
})
public class DayRecipe implements Serializable, Cloneable, Comparable<DayRecipe>,TBase<DayRecipe,DayRecipe.Fields> {
// Bit positions inside __isset_bitfield: bit 0 flags date and bit 1 flags INQ.
private static final int __DATE_ISSET_ID = 0;
private static final int __INQ_ISSET_ID = 1;
// Starts at 0, so a new instance reports neither primitive as set even though they hold 0 and 0.0.
private byte __isset_bitfield = 0;
	public long date;
	public List<MealRecipe> mealRecipe;
	public double INQ; 
	
	// Filled once in the static block below, read-only afterwards, and registered with
	// FieldMetaData so Thrift can look up this class's field types.
	public static final Map<Fields , FieldMetaData> metaDataMap;
	
	  // Ties each field to its Thrift id and wire name; ids 1 to 3 must match the case labels in
	  // the standard scheme's read switch and the TField descriptors at the bottom.
	  public enum Fields implements TFieldIdEnum {
		DATE((short)1,"date"),
		MEAL_RECIPE((short)2,"mealRecipe"),
		INQ((short)3,"INQ")
		;

		
		/**
		 * Built from every constant in the static block; lookups are exact, so "INQ" finds the INQ
		 * constant but "inq" finds nothing.
		 */
		private static final Map<String , Fields> BY_NAME = new HashMap<String,Fields>();
	    
		static {
	      for (Fields field:EnumSet.allOf(Fields.class)) {
	        BY_NAME.put(field.getFieldName(), field);
	       }
	     }
		
	    /**
	     * Any id other than 1, 2 or 3 gives null, which is what fieldForId passes back for an
	     * unknown id.
	     */
	    public static Fields findByThriftIdOrNull(int id) {
	        switch(id) {
	          case 1: 
	            return DATE;
	          case 2: 
	            return MEAL_RECIPE;
	          case 3: 
	            return INQ;
	          default:
	            return null;
	        }
	      }
	    
	    /**
	     * Throwing variant: id 7, for example, raises an IllegalArgumentException whose message
	     * names field 7.
	     */
	    public static Fields findByThriftId(int thftId){
	    	Fields field = findByThriftIdOrNull( thftId);
	        if (field == null)
	        {
	        	throw new IllegalArgumentException("Field " + thftId + " doesn't exist!");
	        }
	        return field;
	    }
	    
	    public static Fields findByName(String name){
	    	return BY_NAME.get( name);
	    }
	    
	    private final short thriftId;
	    private final String fieldName;
	    
	    Fields(short thriftId , String fieldName) {
	    	this.thriftId = thriftId;
	    	this.fieldName = fieldName;
	    }
	    
	    public short getThriftFieldId(){
	    	return thriftId;
	    }
	    
	    public String getFieldName() {
	        return fieldName;
	    }
	  }
	
	static {
		// EnumMap keeps DATE, MEAL_RECIPE, INQ in declaration order; all three are REQUIRED, and
		// the list entry records MealRecipe as its element struct type.
		Map < DayRecipe.Fields, FieldMetaData > tmpMap = new EnumMap < DayRecipe.Fields, FieldMetaData>(DayRecipe.Fields.class);
			tmpMap.put(DayRecipe.Fields.DATE, new FieldMetaData("date", TFieldRequirementType.REQUIRED, 
					new FieldValueMetaData(TType.I64)));
			tmpMap.put(DayRecipe.Fields.MEAL_RECIPE, new FieldMetaData("mealRecipe", TFieldRequirementType.REQUIRED, 
					new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, MealRecipe.class))));
			tmpMap.put(DayRecipe.Fields.INQ, new FieldMetaData("INQ", TFieldRequirementType.REQUIRED, 
					new FieldValueMetaData(TType.DOUBLE)));
			metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(DayRecipe.class, metaDataMap);
	}
	
    // Leaves both isset bits clear and the list null, so validate throws until mealRecipe is
    // assigned.
    public DayRecipe(){
    	
    }
    
    // Marks date and INQ as set; the list is stored by reference, so later changes to the caller's
    // list show through this struct.
    public DayRecipe(long date, List<MealRecipe> recipe, double INQ){
    	this();
    	this.date = date;
    	setDateIsSet(true);
    	this.mealRecipe = recipe;
    	this.INQ = INQ;
    	setINQIsSet(true);
    }
    
    // The bit field and primitives are copied as they are, and each MealRecipe is duplicated
    // through its copy constructor into a new list of matching size; a null list in other stays
    // null here.
    public DayRecipe(DayRecipe other){
    	__isset_bitfield = other.__isset_bitfield;
    	this.date = other.date;
    	if(other.isSetMealRecipe()){
    		List<MealRecipe> __this__mealRecipe = new ArrayList<MealRecipe>(other.mealRecipe.size());
    		for(MealRecipe o : other.mealRecipe){
    			__this__mealRecipe.add(new MealRecipe(o));
    		}
    		this.mealRecipe = __this__mealRecipe;
    	}
    	this.INQ = other.INQ;
    }
    
    // Goes through the copy constructor, so the result shares neither its list nor any MealRecipe
    // with this struct.
    public DayRecipe deepCopy(){
    	return new DayRecipe(this);
    }
    
    // Returns the struct to its freshly constructed state: both bits cleared, primitives zeroed,
    // list dropped.
    public void clear(){
    	setDateIsSet(false);
    	this.date = 0;
    	this.mealRecipe = null;
    	setINQIsSet(false);
    	this.INQ = 0;
    }

    public long getDate(){
    	return this.date;
    }
    
    public DayRecipe setDate(long date){
    	this.date = date;
    	setDateIsSet(true);
    	return this;
    }
    
    // Clears only the flag; the stored date stays and getDate still returns it.
    public void unsetDate(){
    	__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield , __DATE_ISSET_ID);
    }
    
    public boolean isSetDate(){
    	return EncodingUtils.testBit(__isset_bitfield , __DATE_ISSET_ID);
    }
    
    // setBit sets or clears bit 0 according to value and leaves the INQ bit alone.
    public void setDateIsSet(boolean value){
    	__isset_bitfield = EncodingUtils.setBit(__isset_bitfield , __DATE_ISSET_ID , value);
    }
    
    public int getMealRecipeSize(){
    	return (this.mealRecipe == null) ? 0 : this.mealRecipe.size();
    }
    
    // Gives null rather than an empty iterator when the list is absent, so callers must check
    // before looping.
    public Iterator<MealRecipe> getMealRecipeIterator(){
    	return (this.mealRecipe == null) ? null : this.mealRecipe.iterator();
    }
    
    // Creates the list on the first add, so adding to an unset struct also makes it pass validate.
    public void addToMealRecipe(MealRecipe elem){
    	if(this.mealRecipe == null){
    		this.mealRecipe = new ArrayList<MealRecipe>();
    	}
    	this.mealRecipe.add(elem);
    }
    
    public List<MealRecipe> getMealRecipe(){
    	return this.mealRecipe;
    }
    
    // No isset bit is involved here, so passing null has the same effect as unsetMealRecipe.
    public DayRecipe setMealRecipe(List<MealRecipe> list){
    	this.mealRecipe = list;
    	return this;
    }
    
    public void unsetMealRecipe(){
    	this.mealRecipe = null;
    }
    
    public boolean isSetMealRecipe(){
    	return this.mealRecipe != null;
    }
    
    // Presence is just the list being non-null, so true changes nothing and only false has an
    // effect, dropping the list.
    public void setMealRecipeIsSet(boolean value){
    	if(!value){
    		this.mealRecipe = null;
    	}
    }
    
    public double getINQ(){
    	return INQ;
    }
    
    public DayRecipe setINQ(double inq){
    	this.INQ = inq;
    	setINQIsSet(true);
    	return this;
    }
  
    // As with unsetDate, the stored INQ value is kept; only bit 1 is cleared.
    public void unsetINQ(){
    	__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INQ_ISSET_ID);
    }
    
    public boolean isSetINQ(){
    	return EncodingUtils.testBit(__isset_bitfield,__INQ_ISSET_ID);
    }
    
    public void setINQIsSet(boolean value){
    	__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INQ_ISSET_ID, value);
    }
    
    // A null value unsets the field; any other value is cast to Long, List or Double and passed to
    // the setter, so a value of another boxed type, such as an Integer for DATE, throws
    // ClassCastException.
    public void setFieldValue(Fields field, Object value){
    	switch(field){
	    	case DATE:
	    		if(value == null){
	    			unsetDate();
	    		}else{
	    			setDate((Long)value);
	    		}
	    		break;
	    	case MEAL_RECIPE:
	    		if(value == null){
	    			unsetMealRecipe();
	    		}else{
	    			setMealRecipe((List<MealRecipe>)value);
	    		}
	    		break;
	    	case INQ:
	    		if(value == null){
	    			unsetINQ();
	    		}else{
	    			setINQ((Double)value);
	    		}
	    		break;
	    	default:
	    		break;	
    	}
    }
    
    // date and INQ come back boxed as Long and Double even when their isset bits are clear.
    public Object getFieldValue(Fields field){
    	Object value;
    	switch(field){
	    	case DATE:
	    		value = getDate();
	    		break;
	    	case MEAL_RECIPE:
	    		value = getMealRecipe();
	    		break;
	    	case INQ:
	    		value = getINQ();
	    		break;
	    	default:
	    		throw new IllegalStateException();
    	}
    	return value;
    }
    
    // A null field throws IllegalArgumentException; otherwise the result is the isset bit for date
    // and INQ and non-null for the list.
    public boolean isSet(Fields field){
    	if(field == null){
    		throw new IllegalArgumentException();
    	}
    	boolean isSet;
    	switch(field){
    	    	case DATE:
    	    		isSet = isSetDate();
    	    		break;
    	    	case MEAL_RECIPE:
    	    		isSet = isSetMealRecipe();
    	    		break;
    	    	case INQ:
    	    		isSet = isSetINQ();
    	    		break;
    	    	default:
    	    		throw new IllegalStateException();
    	}
    	return isSet;
    }
    
    // Any argument that is not a DayRecipe, including null, gives false.
    public boolean equals(Object obj){
    	if(obj == null){
    		return false;
    	}
    	if(obj instanceof DayRecipe){
    		return this.equals((DayRecipe)obj);
    	}
    	return false;
    }
    
    // Compares date and INQ by value without looking at their isset bits. The lists match when
    // both are null, or when both are present and List.equals holds, so [a] and null differ. INQ
    // uses ==, so a NaN INQ never equals itself.
    public boolean equals(DayRecipe other){
    	if(other == null){
    		return false;
    	}
    	boolean equal = true;
    	
    	equal = (this.date == other.date);
    	if(!equal){
    		return false;
    	}
    	
    	boolean __this__mealRecipe = this.isSetMealRecipe();
    	boolean __other__mealRecipe = other.isSetMealRecipe();
    	equal = !(__this__mealRecipe || __other__mealRecipe) || 
    			(__this__mealRecipe && __other__mealRecipe && this.mealRecipe.equals(other.mealRecipe));
    	if(!equal){
    		return false;
    	}
    	
    	equal = (this.INQ == other.INQ);
    	if(!equal){
    		return false;
    	}
    	
    	return equal;
    }
    
    // Hashes a list of presence flags and values. date and INQ always count as present, in step
    // with equals ignoring their bits, and a null meal list contributes only a false flag.
    public int hashCode(){
    	List<Object> list = new ArrayList<Object>();
    	boolean __present_date = true;
    	list.add(__present_date);
    	if(__present_date){
    		list.add(date);
    	}
    	boolean __present_mealRecipe = this.isSetMealRecipe();
    	list.add(__present_mealRecipe);
    	if(__present_mealRecipe){
    		list.add(mealRecipe);
    	}
    	boolean __present_INQ = true;
    	list.add(__present_INQ);
    	if(__present_INQ){
    		list.add(INQ);
    	}
    	return list.hashCode();
    }
    
    // Classes are ordered by name first, then by field in id order; for each field an unset value
    // sorts before a set one, and values are compared only when both are set. Equal dates and
    // lists with INQ 1.5 against 2.0 give a negative result at the INQ step. A null other throws
    // at getClass.
    public int compareTo(DayRecipe other){
    	int lastComparison;
    	if(!getClass().equals(other.getClass())){
    		lastComparison = getClass().getName().compareTo(other.getClass().getName());
    	}else{
	    	lastComparison = Boolean.valueOf(isSetDate()).compareTo(other.isSetDate());
	    	if(lastComparison != 0){
	    		return lastComparison;
	    	}else if(isSetDate()){
	    		lastComparison = TBaseHelper.compareTo(this.date, other.date);
	    		if(lastComparison != 0){
	    			return lastComparison;
	    		}
	    	}
	    	
	    	lastComparison = Boolean.valueOf(isSetMealRecipe()).compareTo(other.isSetMealRecipe());
	    	if(lastComparison != 0){
	    		return lastComparison;
	    	}else if(isSetMealRecipe()){
	    		// TBaseHelper compares the two lists by size first and then element by element.
	    		lastComparison = TBaseHelper.compareTo(this.mealRecipe, other.mealRecipe);
	    		if(lastComparison != 0){
	    			return lastComparison;
	    		}
	    	}
	    	
	    	lastComparison = Boolean.valueOf(isSetINQ()).compareTo(other.isSetINQ());
	    	if(lastComparison != 0){
	    		return lastComparison;
	    	}else if(isSetINQ()){
	    		lastComparison = TBaseHelper.compareTo(this.INQ, other.INQ);
	    		if(lastComparison != 0){
	    			return lastComparison;
	    		}
	    	}
	    	
	    	lastComparison = 0;
    	}
    	
    	return lastComparison;
    }
    
    public Fields fieldForId(int fieldId){
    	return Fields.findByThriftIdOrNull( fieldId);
    }
    
    // Each call builds a fresh scheme object from the factory registered for the protocol's scheme
    // class.
    public void read(TProtocol iprot) throws TException{
    	schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    
    
    public void write(TProtocol oprot) throws TException{
    	schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    
    // The list is printed through its own toString, which includes each MealRecipe; date and INQ
    // are printed even when unset.
    public String toString(){
    	StringBuilder builder = new StringBuilder("DayRecipe(");
    	builder.append("date:");
    	builder.append(this.date);
    	builder.append(", ");
    	
    	builder.append("mealRecipe:");
    	if(this.mealRecipe == null){
    		builder.append("null");
    	}else{
    		builder.append(this.mealRecipe);
    	}
    	builder.append(", ");
    	builder.append("INQ:");
    	builder.append(this.INQ);
    	builder.append(")");
    	return builder.toString();
    }
    
    // Checks only the list, because the primitives cannot be null; their presence is checked after
    // decoding in the standard scheme's read.
    public void validate() throws TException {
        if (mealRecipe == null) {
          throw new TProtocolException("Required field 'mealRecipe' was not present! Struct: " + toString());
        }
    }
    
    // Java serialization hook: writes the struct in the compact protocol onto the object stream
    // and wraps any TException in an IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new IOException(te);
        }
      }

      // Counterpart of writeObject, so the stream must hold the compact encoding that writeObject
      // produced.
      private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
          // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
          __isset_bitfield = 0;
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new IOException(te);
        }
      }
    private static class DayRecipeStandardSchemeFactory implements SchemeFactory{
    	public DayRecipeStandardScheme getScheme(){
    		return new DayRecipeStandardScheme();
    	}
    }
    
    // Each field carries its id and type, so fields may arrive in any order; unknown ids are
    // skipped, and a known id with an unexpected type is skipped rather than rejected.
    private static class DayRecipeStandardScheme extends StandardScheme<DayRecipe>{
    	
		@Override 
    	public void read(TProtocol iprot, DayRecipe struct) throws TException{
    		TField schemeField;
    		iprot.readStructBegin();
    		while(true){
    			// The loop ends at the STOP marker that write emits after the last field.
    			schemeField = iprot.readFieldBegin();
    			if(schemeField.type == TType.STOP){
    				break;
    			}
    			switch(schemeField.id){
	    			case 1: // date
	    				if(schemeField.type == TType.I64){
	    					struct.date = iprot.readI64();
	    					struct.setDateIsSet(true);
	    				}else{
	    					TProtocolUtil.skip(iprot, schemeField.type);
	    				}
	    				break;
	    			case 2: // mealRecipe
	    				if(schemeField.type == TType.LIST){
	    					TList list = iprot.readListBegin();
	    					// The list is replaced, not appended to, and sized from the count in
	    					// the list header; each element is decoded by MealRecipe.read in turn.
	    					struct.mealRecipe = new ArrayList<MealRecipe>(list.size);
	    					for(int i = 0; i < list.size; i++){
	    						MealRecipe temp = new MealRecipe();
	    						temp.read(iprot);
	    						struct.mealRecipe.add(temp);
	    					}
	    					iprot.readListEnd();
	    					struct.setMealRecipeIsSet(true);
	    				}else{
	    					TProtocolUtil.skip(iprot, schemeField.type);
	    				}
	    				break;
	    			case 3: // inq
	    				if(schemeField.type == TType.DOUBLE){
	    					struct.INQ = iprot.readDouble();
	    					struct.setINQIsSet(true);
	    				}else{
	    					TProtocolUtil.skip(iprot, schemeField.type);
	    				}
	    				break;
	    			default:
	    				TProtocolUtil.skip(iprot, schemeField.type);
    			}
    			iprot.readFieldEnd();
    		}
    		iprot.readStructEnd();
    		// Required checks run only after the whole struct is consumed: a missing date or INQ
    		// throws here, and a missing list throws in validate.
    		if(!struct.isSetDate()){
    			throw new TProtocolException("Required field 'date' was not found in serialized data! Struct: " + struct.toString());
    		}
    		if(!struct.isSetINQ()){
    			throw new TProtocolException("Required field 'INQ' was not found in serialized data! Struct: " + struct.toString());
    		}
    		struct.validate();
    		
    	}


		@Override
		public void write(TProtocol oprot, DayRecipe struct) throws TException {
			// Validation runs before any output, so nothing is written when the list is null; date
			// and INQ are written whatever their bits say.
			struct.validate();
			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(DATE_FIELD_DESC);
			oprot.writeI64(struct.date);
			oprot.writeFieldEnd();
			if(struct.mealRecipe != null){
				oprot.writeFieldBegin(MEAL_RECIPE_FIELD_DESC);
				oprot.writeListBegin(new TList(TType.STRUCT, struct.mealRecipe.size()));
				for(MealRecipe mealRecipe : struct.mealRecipe){
					mealRecipe.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(INQ_FIELD_DESC);
			oprot.writeDouble(struct.INQ);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
    }
    
    private static class DayRecipeTupleSchemeFactory implements SchemeFactory{

		@Override
		public IScheme getScheme() {
			return new DayRecipeTupleScheme();
		}
    	
    }
    
    // Positional encoding with no field ids or stop marker, so read must consume fields in exactly
    // the order write produces them.
    private static class DayRecipeTupleScheme extends TupleScheme<DayRecipe>{

		@Override
		public void read(TProtocol prot , DayRecipe struct) throws TException {
			// first
			TTupleProtocol iprot = (TTupleProtocol)prot;
			// Every field is taken as present, so all three flags are set without checks.
			struct.date = iprot.readI64();
			struct.setDateIsSet(true);
			//second
			TList list = new TList(TType.STRUCT,iprot.readI32());
			struct.mealRecipe = new ArrayList<MealRecipe>(list.size);
			for(int i = 0; i < list.size; i++){
				MealRecipe temp = new MealRecipe();
				temp.read(iprot);
				struct.mealRecipe.add(temp);
			}
			struct.setMealRecipeIsSet(true);
			//third
			struct.INQ = iprot.readDouble();
			struct.setINQIsSet(true);
		}

		@Override
		public void write(TProtocol prot, DayRecipe struct) throws TException {
			// The list size goes out as an i32 before the elements; for two meals the stream holds
			// the date, the count 2, both MealRecipe encodings, then INQ.
			TTupleProtocol oprot = (TTupleProtocol)prot;
			//first
			oprot.writeI64(struct.date);
			//second
			oprot.writeI32(struct.mealRecipe.size());
			for(MealRecipe temp : struct.mealRecipe){
				temp.write(oprot);
			}
			//third
			oprot.writeDouble(struct.INQ);
		}
    	
    }
    
    // Keyed by the scheme class a protocol reports; read and write find no factory, and fail, for
    // any class other than these two.
    private static final Map<Class<? extends IScheme> ,SchemeFactory> schemes = new HashMap<Class<? extends IScheme> , SchemeFactory>();
    
    static{
    	schemes.put(StandardScheme.class, new DayRecipeStandardSchemeFactory());
    	schemes.put(TupleScheme.class, new DayRecipeTupleSchemeFactory());
    }
    
    // Used only by the standard scheme's write; the ids and types must agree with the Fields enum
    // and the read switch.
    private static final TStruct STRUCT_DESC = new TStruct("DayRecipe");
    
    private static final TField DATE_FIELD_DESC = new TField("date" , TType.I64 , (short)1);
    private static final TField MEAL_RECIPE_FIELD_DESC = new TField("mealRecipe" , TType.LIST , (short)2);
    private static final TField INQ_FIELD_DESC = new TField("INQ" , TType.DOUBLE , (short)3);
    
}
