/*
 * Carries one required 64-bit pageSize value for a Thrift request and converts it to and from
 * Thrift protocols. A one-byte bitfield records whether pageSize has been assigned. The value
 * constructor, setPageSize and both readers set that flag, and clear and unsetPageSize drop it.
 * read and write choose an encoder by the protocol's scheme class: the standard scheme writes a
 * tagged field 1 and throws on input that lacks it, while the tuple scheme writes only the bare
 * i64. Java serialization goes through the compact protocol, and the field enum plus metaDataMap
 * let generic Thrift code reach the field by id or name.
 */
package com.qualatec.thrift.notice;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

@SuppressWarnings({ "rawtypes", "unchecked" })
public class GetNoticeMaxPageReq implements Serializable,Cloneable,Comparable,TBase
{
    // Bit 0 (ZERO) is the presence flag for pageSize. A primitive long cannot be null, so this
    // flag alone tells an assigned 0 from an untouched one. The copy constructor, setters, clear
    // and both read schemes keep it in step with pageSize.
    private byte setFieldsBitfield=0;
    private final static int ZERO = 0;

    private final static TStruct STRUCT_DESC = new TStruct("GetNoticeMaxPageReq");
    
    // Header for field id 1 of type I64. The standard writer emits it before the value, and the
    // standard reader matches incoming fields on the same id and type.
    private final static TField PAGE_SIZE_FIELD_DESC = new TField("pageSize",TType.I64,(short)1);
    public long pageSize;
    
    // Keyed by the scheme class a protocol reports from getScheme(). read and write pick their
    // encoder here, so a protocol reporting a class not put below finds no factory.
    private final static Map<Class<? extends IScheme>,SchemeFactory> SCHEME_FACTORIES = 
            new HashMap<Class<? extends IScheme>,SchemeFactory>();
    
    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetNoticeMaxPageReqStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetNoticeMaxPageReqTupleSchemeFactory());
    }
    
    // Ties the single Thrift field to its wire id and its name, so generic code can look it up
    // either way.
    public enum GetNoticeMaxPageReqField implements TFieldIdEnum 
    {
        PAGE_SIZE((short)1,"pageSize");
        
        private final short thriftId;
        private final String fieldName;
        
        /**
         * Filled once when the enum class loads, from each constant's field name. findByName
         * returns null for any name not in it.
         */
        private static final Map<String,GetNoticeMaxPageReqField> BY_NAME = new HashMap();
        static
        {
            for(GetNoticeMaxPageReqField field:EnumSet.allOf(GetNoticeMaxPageReqField.class))
            {
                BY_NAME.put(field.getFieldName(), field);
            }
        }
        
        GetNoticeMaxPageReqField(short thriftId,String field){
            this.thriftId = thriftId;
            this.fieldName = field;
        }
        
        public static GetNoticeMaxPageReqField findByThriftId(int thriftId)
        {
            // Only id 1 is known: findByThriftId(1) gives PAGE_SIZE, and any other id, such as 2,
            // gives null.
            switch(thriftId)
            {
                case 1:
                    return PAGE_SIZE;
                default:
                    return null;
            }
        }
        
        public static GetNoticeMaxPageReqField findByThriftIdOrThrow(int thriftId)
        {
            GetNoticeMaxPageReqField field = findByThriftId(thriftId);
            // Turns the null lookup into an exception, e.g. id 2 fails with "Field 2 doesn't
            // exist!".
            if(field == null) throw new IllegalArgumentException("Field "+ thriftId+ " doesn't exist!");
            return field;
        }
        
        public static GetNoticeMaxPageReqField findByName(String name)
        {
            return BY_NAME.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
        
    }
    
    // Read-only metadata marking pageSize as REQUIRED and of type I64. It is also registered under
    // this class with FieldMetaData, so Thrift's reflection helpers can find it.
    public static final Map<GetNoticeMaxPageReqField, FieldMetaData> metaDataMap;
    
    static
    {
        Map<GetNoticeMaxPageReqField,FieldMetaData> tmpMap = new EnumMap<GetNoticeMaxPageReqField, FieldMetaData>(GetNoticeMaxPageReqField.class);
        tmpMap.put(GetNoticeMaxPageReqField.PAGE_SIZE, new FieldMetaData("pageSize",TFieldRequirementType.REQUIRED,new FieldValueMetaData(TType.I64)));
        
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetNoticeMaxPageReq.class, metaDataMap);
    }
    
    public GetNoticeMaxPageReq(){
        
    }

    
    public GetNoticeMaxPageReq(GetNoticeMaxPageReq rhs)
    {
        // Copying the bitfield along with the value keeps the copy's presence flag identical, so
        // an unset source yields an unset copy.
        this.setFieldsBitfield = rhs.setFieldsBitfield;
        this.pageSize = rhs.pageSize;
    }

    public GetNoticeMaxPageReq(long pageSize){
        this();
        this.pageSize = pageSize;
        // Marks the field present, so the value counts as set even when it is 0.
        setPageSizeIsSet(true);
    }
    
    @Override
    public TBase deepCopy() {
        return copy();
    }

    public GetNoticeMaxPageReq copy() {
        return new GetNoticeMaxPageReq(this);
    }

    @Override
    public void clear() {
        // Drops the presence flag and zeroes the value, matching a default-constructed object.
        setPageSizeIsSet(false);
        this.pageSize = 0;
    }

    public long getPageSize(){
        return pageSize;
    }
    
    public GetNoticeMaxPageReq setPageSize(long pageSize){
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }
    
    public void unsetPageSize(){
        // Clears only the flag. pageSize keeps its old value, which getPageSize, toString and both
        // writers still use.
        this.setFieldsBitfield = EncodingUtils.clearBit(this.setFieldsBitfield, ZERO);
    }
    
    public boolean isSetPageSize(){
        return EncodingUtils.testBit(this.setFieldsBitfield, ZERO);
    }
    
    public void setPageSizeIsSet(boolean value){
        this.setFieldsBitfield=EncodingUtils.setBit(this.setFieldsBitfield, ZERO, value);
    }
    
    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        setValue((GetNoticeMaxPageReqField)field,value);
    }

    // A null value unsets the field without touching the stored number. Any non-null value must be
    // a Long, because it is unboxed through a cast.
    public void setValue(GetNoticeMaxPageReqField field,Object value){
        switch(field)
        {
            case PAGE_SIZE:
            {
                if(value == null){
                    unsetPageSize();
                }else{
                    setPageSize(((Long)value).longValue());
                }
        
            }
            break;
            default:
                break;
        }
    }
    
    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return getValue((GetNoticeMaxPageReqField)field);
    }
    
    // Returns the primitive boxed as a Long whether or not the field is set.
    public Object getValue(GetNoticeMaxPageReqField field){
        switch(field)
        {
            case PAGE_SIZE:
            {
                return getPageSize();
            }
            default:
            {
                throw new IllegalStateException();
            }
        }

    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetValue((GetNoticeMaxPageReqField)field);
    }

    public boolean isSetValue(GetNoticeMaxPageReqField field){
        // A null field is rejected before the switch with IllegalArgumentException.
        if(field == null) throw new IllegalArgumentException();
        switch(field)
        {
            case PAGE_SIZE:
            {
                return isSetPageSize();
            }
            default:{
                throw new IllegalStateException();
            }
                
        }
    }
    
    @Override
    public boolean equals(Object that) {
        if(that ==null) return false;
        if(that instanceof GetNoticeMaxPageReq) return isEqualTo((GetNoticeMaxPageReq)that);
        return false;
    }

    public boolean isEqualTo(GetNoticeMaxPageReq that){
        if(that == null)return false;
        
        // Compares the numeric value alone, so two objects both holding 0 are equal whatever their
        // presence flags.
        return this.pageSize == that.pageSize;
    }

    @Override
    public int hashCode() {
        // Hashes the list [true, pageSize]. The flag entry is fixed at true, so the hash depends
        // only on pageSize, in step with isEqualTo.
        List<Object> list = new ArrayList<Object>();
        boolean present_pageSize=true;
        list.add(present_pageSize);
        if(present_pageSize)
          list.add(pageSize);
        
        return list.hashCode();
    }
    
    
    @Override
    public int compareTo(Object o) {
        return compareToOther((GetNoticeMaxPageReq)o);
    }
    
    public int compareToOther(GetNoticeMaxPageReq other){
        int lastComparison = 0;
        
        // Objects of different classes are ordered by class name before any field is compared.
        if(!getClass().equals(other.getClass())){
            return getClass().getName().compareTo(other.getClass().getName());
        }
        
        // An unset field sorts before a set one, because Boolean false compares below true. For
        // example, unset against set gives a negative result.
        lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
        if(lastComparison == 0){
            if(isSetPageSize()){
                // When both are set, pageSize 10 against 20 gives a negative result, and equal
                // values fall through to return 0.
                lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
                if(lastComparison != 0){
                    return lastComparison;
                }
            }
        }
        
        return lastComparison;
    }
    
    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    public GetNoticeMaxPageReqField findByThriftId(int fieldId) {
        return GetNoticeMaxPageReqField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class to the standard or tuple encoder registered in
        // SCHEME_FACTORIES.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetNoticeMaxPageReq(");
		sb.append("pageSize:");
		sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException{
    }

    // Java serialization stores the struct as compact-protocol bytes instead of default field
    // data. A TException is rethrown wrapped in an IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }catch(TException te){
            throw new IOException(te);
        }
    }


    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException{
        try{
            // Resets the presence flag before reading, so after a successful read it reflects only
            // what the stream supplied. The compact protocol reads through the standard scheme,
            // which fails when pageSize is missing.
            setFieldsBitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }catch(TException te){
            throw new IOException(te);
        }
    }

    private static class GetNoticeMaxPageReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme(){
            return newScheme();
        }

        public GetNoticeMaxPageReqStandardScheme newScheme(){
            return new GetNoticeMaxPageReqStandardScheme();
        }
    }
    
    private static class GetNoticeMaxPageReqStandardScheme extends StandardScheme {

        @Override
        public void read(TProtocol iprot, TBase struct)
                throws TException {
            readStandardScheme(iprot, (GetNoticeMaxPageReq)struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct)
                throws TException {
            writeStandardScheme(oprot,(GetNoticeMaxPageReq)struct);
        }
        
        public void readStandardScheme(TProtocol iprot, GetNoticeMaxPageReq struct)
                throws TException {
            TField field;
            iprot.readStructBegin();
            // Reads field headers until a STOP marker. Fields may arrive in any order and unknown
            // ids are skipped, so data with extra fields still parses.
            while(true){
                field = iprot.readFieldBegin();
                if(field.type == TType.STOP){
                    break;
                }
                
                switch(field.id){
                    case 1:{
                        // A field with id 1 but a type other than I64 is skipped and leaves
                        // pageSize unset, which the check after the loop then rejects.
                        if(field.type== TType.I64){
                            struct.pageSize = iprot.readI64();
                            struct.setPageSizeIsSet(true);
                        }else{
                            TProtocolUtil.skip(iprot,field.type);
                        }
                    }
                    break;
                    default:
                    {
                        TProtocolUtil.skip(iprot,field.type);
                    }
                }
                iprot.readFieldEnd();
            }
            
            iprot.readStructEnd();
            
            // pageSize is REQUIRED, so a stream without a usable field 1 fails here with a
            // TProtocolException that shows the struct's current contents.
            if(!struct.isSetPageSize()){
                throw new TProtocolException("Required field 'pageSize' was not found in serialized data! Struct: "
                        + struct.toString());
            }
            
            struct.validate();
        }
        
        /**
         * Writes the struct header, field 1 with the current pageSize, then the STOP marker the
         * reader loops until. pageSize is written whatever the state of its presence flag.
         */
        public void writeStandardScheme(TProtocol oprot,GetNoticeMaxPageReq struct) throws TException {
            struct.validate();
            
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
            oprot.writeI64(struct.pageSize);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            
        }
    }
    
    private static class GetNoticeMaxPageReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme(){
            return newScheme();
        }

        public GetNoticeMaxPageReqTupleScheme newScheme(){
            return new GetNoticeMaxPageReqTupleScheme();
        }
    }

    // Tuple encoding has no field headers and no STOP marker, only the raw i64, so the writer and
    // the reader must both use exactly this layout.
    private static class GetNoticeMaxPageReqTupleScheme extends TupleScheme {
        
        public void write(TProtocol prot, GetNoticeMaxPageReq struct) throws TException{
            TTupleProtocol oprot = (TTupleProtocol)prot;
            
            // Writes only the value; nothing in the stream says whether it was set.
            oprot.writeI64(struct.pageSize);
            
        }
        
        public void read(TProtocol prot, GetNoticeMaxPageReq struct) throws TException{
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.pageSize = iprot.readI64();
            // Sets the flag unconditionally, since a tuple stream always contains pageSize.
            struct.setPageSizeIsSet(true);
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            read(prot,(GetNoticeMaxPageReq)struct);
            
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            write(prot,(GetNoticeMaxPageReq)struct);
            
        }
        
    }
}
