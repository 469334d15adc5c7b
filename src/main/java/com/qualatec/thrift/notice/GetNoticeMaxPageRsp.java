/*
 * Carries one required 64-bit maxPage value for a Thrift response and converts it to and from
 * Thrift protocols. A one-byte bitfield tracks whether maxPage has been assigned, since a
 * primitive long has no null. The value constructor, setMaxPage and both readers set that flag,
 * and clear and unsetMaxPage drop it. read and write pick a scheme by the protocol's scheme class:
 * the standard scheme emits a tagged field 1 and throws if it is absent on input, while the tuple
 * scheme emits the bare i64. Java serialization is routed through the compact protocol, and the
 * field enum plus metaDataMap expose the field to generic Thrift code by id or name.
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

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class GetNoticeMaxPageRsp implements Serializable,Cloneable,Comparable,TBase
{
    // Only bit 0 (ZERO) is used, as the presence flag for maxPage. It lets an assigned 0 be told
    // apart from a value never written.
    private byte setFieldsBitfield = 0;
    private final static int ZERO = 0;
    
    private final static TStruct STRUCT_DESC = new TStruct("GetNoticeMaxPageRsp");
    
    // Header for field id 1, type I64. The standard writer emits it, and the standard reader only
    // accepts field 1 when its type matches this one.
    private final static TField MAX_PAGE_FIELD_DESC= new TField("maxPage",TType.I64,(short)1);
    public long maxPage;
    
    // Filled in the static block with one factory per scheme class. read and write look up the
    // protocol's reported scheme class here, so only StandardScheme and TupleScheme have an entry.
    private final static Map<Class<? extends IScheme>,SchemeFactory> SCHEME_FACTORIES =
            new HashMap<Class<? extends IScheme>,SchemeFactory>();
    static{
        SCHEME_FACTORIES.put(StandardScheme.class, new GetNoticeMaxPageRspStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetNoticeMaxPageRspTupleSchemeFactory());
    }
    
    // Maps the single Thrift field to its wire id and name for lookups by generic Thrift code.
    public enum GetNoticeMaxPageRspField implements TFieldIdEnum {
        MAX_PAGE((short)1,"maxPage");
        
        private final short thriftId;
        private final String fieldName;
        
        /**
         * Built once at class load from every constant's field name, so findByName("maxPage")
         * gives MAX_PAGE and any other name gives null.
         */
        private static final Map<String,GetNoticeMaxPageRspField> BY_NAME = new HashMap();
        static{
            for(GetNoticeMaxPageRspField field:EnumSet.allOf(GetNoticeMaxPageRspField.class)){
                BY_NAME.put(field.getFieldName(), field);
            }
        }
        
        GetNoticeMaxPageRspField(short thriftId,String fieldName)
        {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        
        public static GetNoticeMaxPageRspField findByThriftId(int thriftId)
        {
            // Id 1 resolves to MAX_PAGE; every other id, e.g. 7, resolves to null rather than
            // throwing.
            switch(thriftId)
            {
                case 1:
                    return MAX_PAGE;
                default:
                    return null;
            }
        }
        
        public static GetNoticeMaxPageRspField findByThriftIdOrThrow(int thriftId)
        {
            GetNoticeMaxPageRspField field = findByThriftId(thriftId);
            // Throws instead of returning null; id 7 gives the message "Field 7 doesn't exist!".
            if(field == null) throw new IllegalArgumentException("Field "+thriftId+ " doesn't exist!");
            return field;
        }
        
        public static GetNoticeMaxPageRspField findByName(String name)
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
    
    // Unmodifiable view recording maxPage as a REQUIRED I64 field, also registered against this
    // class for Thrift's metadata lookups.
    public static final Map<GetNoticeMaxPageRspField,FieldMetaData> metaDataMap;
    
    static{
        Map<GetNoticeMaxPageRspField,FieldMetaData> tmpMap = new EnumMap<GetNoticeMaxPageRspField,FieldMetaData>(GetNoticeMaxPageRspField.class);
        tmpMap.put(GetNoticeMaxPageRspField.MAX_PAGE,new FieldMetaData("maxPage",TFieldRequirementType.REQUIRED,new FieldValueMetaData(TType.I64)));
        
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetNoticeMaxPageRsp.class, metaDataMap);
    }
    
    public GetNoticeMaxPageRsp(){
        
    }
    
    /**
     * Copy constructor.
     */
    public GetNoticeMaxPageRsp(GetNoticeMaxPageRsp rhs){
        // The presence bitfield is copied together with the value, so a copy of an unset response
        // stays unset.
        this.setFieldsBitfield = rhs.setFieldsBitfield;
        this.maxPage = rhs.maxPage;
    }

    public GetNoticeMaxPageRsp(long maxPage)
    {
        this();
        this.maxPage = maxPage;
        // Flags the field as present, even for a maxPage of 0.
        setMaxPageIsSet(true);
    }
    
    @Override
    public TBase deepCopy() {
        return copy();
    }

    public GetNoticeMaxPageRsp copy() {
        return new GetNoticeMaxPageRsp(this);
    }

    @Override
    public void clear() {
        
        // Resets both the presence flag and the value, so the object looks freshly constructed.
        setMaxPageIsSet(false);
        this.maxPage = 0;
        
    }
    
    public long getMaxPage()
    {
        return this.maxPage;
    }
    
    public GetNoticeMaxPageRsp setMaxPage(long maxPage)
    {
        this.maxPage = maxPage;
        setMaxPageIsSet(true);
        return this;
    }
    
    public void unsetMaxPage(){
        // Leaves maxPage holding its last value. Only the flag changes, and the writers still emit
        // that stored value.
        this.setFieldsBitfield = EncodingUtils.clearBit(this.setFieldsBitfield,ZERO);
    }
    
    public boolean isSetMaxPage(){
        return EncodingUtils.testBit(this.setFieldsBitfield, ZERO);
    }
    
    public void setMaxPageIsSet(boolean value)
    {
        this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, ZERO, value);
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        setValue((GetNoticeMaxPageRspField)field,value);
    }
    
    // Null unsets the field and keeps the stored number. A non-null value is cast to Long, so any
    // other type fails with ClassCastException.
    public void setValue(GetNoticeMaxPageRspField field,Object value){
        switch(field)
        {
            case MAX_PAGE:
            {
                if(value == null){
                    unsetMaxPage();
                }else{
                    setMaxPage(((Long)value).longValue());
                }
                break;
            }
                
            default:
                break;
        }
    }
    
    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return getValue((GetNoticeMaxPageRspField) field);
    }
    
    // Boxes maxPage into a Long regardless of whether the presence flag is set.
    public Object getValue(GetNoticeMaxPageRspField field){
        switch (field)
        {
            case MAX_PAGE:
            {
                return getMaxPage();
            }
            default:
            {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetValue((GetNoticeMaxPageRspField)field);
    }

    public boolean isSetValue(GetNoticeMaxPageRspField field){
        // Rejects a null field up front with IllegalArgumentException.
        if(field == null) throw new IllegalArgumentException();
        switch(field)
        {
            case MAX_PAGE:
            {
                return isSetMaxPage();
            }
            default:
            {
                throw new IllegalStateException();
            }
        }
                
    }
    
    @Override
    public boolean equals(Object that) {
        if(that == null) return false;
        // Only another GetNoticeMaxPageRsp can be equal; every other type yields false.
        if(that instanceof GetNoticeMaxPageRsp) return this.isEqualTo((GetNoticeMaxPageRsp)that);
        return false;
    }

    public boolean isEqualTo(GetNoticeMaxPageRsp that){
        if(that == null)return false;
        
        // Equality rests on the numeric value alone; the presence flag plays no part.
        return this.maxPage == that.maxPage;
    }

    @Override
    public int hashCode() {
        // Builds the list [true, maxPage] and returns its hash, so equal maxPage values always
        // give equal hashes, as equals requires.
        List<Object> list = new ArrayList<Object>();
        
        boolean present_maxPage=true;
        list.add(present_maxPage);
        
        if(present_maxPage)
            list.add(this.maxPage);
        
        return list.hashCode();
    }

    @Override
    public int compareTo(Object that){
        return compareToOther((GetNoticeMaxPageRsp)that);
    }

    public int compareToOther(GetNoticeMaxPageRsp that){
        int lastComparison = 0;
        
        // Differing classes are ordered by class name, and no field is compared.
        if(!this.getClass().equals(that.getClass())){
            return this.getClass().getName().compareTo(that.getClass().getName());
        }
        
        // Orders by presence first: an unset maxPage against a set one returns a negative number,
        // since false sorts below true.
        lastComparison = Boolean.valueOf(isSetMaxPage()).compareTo(that.isSetMaxPage());
        if(lastComparison != 0){
            return lastComparison;
        }
        
        // With both set, maxPage 5 against 3 returns a positive result; equal values reach the
        // final return 0.
        if(isSetMaxPage()){
            lastComparison = TBaseHelper.compareTo(this.maxPage, that.maxPage);
            if(lastComparison != 0){
                return lastComparison;
            }
        }
        
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    public GetNoticeMaxPageRspField findByThriftId(int fieldId) {
        return GetNoticeMaxPageRspField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Selects the encoder registered for this protocol's scheme class and reads into this
        // object.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    
    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetNoticeMaxPageRsp(");
		sb.append("maxPage:");
		sb.append(this.maxPage);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException{
    }

    // Serializes by writing compact-protocol bytes to the object stream, wrapping any TException
    // in an IOException.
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
            // Clears the presence flag first, so only a maxPage actually found in the stream marks
            // the field set. The compact protocol reads through the standard scheme, which throws
            // if the field is missing.
            setFieldsBitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }catch(TException te){
            throw new IOException(te);
        }
    }

    private static class GetNoticeMaxPageRspStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme(){
            return newScheme();
        }

        public GetNoticeMaxPageRspStandardScheme newScheme(){
            return new GetNoticeMaxPageRspStandardScheme();
        }
    }
    
    private static class GetNoticeMaxPageRspStandardScheme extends StandardScheme {

        @Override
        public void read(TProtocol iprot, TBase struct)
                throws TException {
            readStandardScheme(iprot, (GetNoticeMaxPageRsp)struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct)
                throws TException {
            writeStandardScheme(oprot,(GetNoticeMaxPageRsp)struct);
        }
        
        public void readStandardScheme(TProtocol iprot, GetNoticeMaxPageRsp struct)
                throws TException {
            TField field;
            iprot.readStructBegin();
            // Loops over field headers until STOP; any field other than a well-typed id 1 is
            // skipped, so unknown or extra fields do not break parsing.
            while(true){
                field = iprot.readFieldBegin();
                if(field.type==TType.STOP){
                    break;
                }
                
                switch(field.id){
                    case 1:{
                        // A mistyped field 1 is skipped and maxPage stays unset, which makes the
                        // required-field check below fail.
                        if(field.type==TType.I64){
                            struct.maxPage=iprot.readI64();
                            struct.setMaxPageIsSet(true);
                        }else{
                            TProtocolUtil.skip(iprot, field.type);
                        }
                    }
                    break;
                    default:{
                        TProtocolUtil.skip(iprot, field.type);
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            
            // maxPage is REQUIRED, so input lacking a usable field 1 ends in a TProtocolException
            // that includes the struct's toString output.
            if(!struct.isSetMaxPage()){
                throw new TProtocolException("Required field 'maxPage' was not found in serialized data! Struct: "
                        + struct.toString());
            }
            
            struct.validate();
        }
        
        /**
         * Emits the header, field 1 with the stored maxPage and the closing STOP. The value is
         * written even when its presence flag is clear.
         */
        public void writeStandardScheme(TProtocol oprot,GetNoticeMaxPageRsp struct) throws TException {
            struct.validate();
            
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(MAX_PAGE_FIELD_DESC);
            oprot.writeI64(struct.maxPage);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            
        }
    }
    
    private static class GetNoticeMaxPageRspTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme(){
            return newScheme();
        }

        public GetNoticeMaxPageRspTupleScheme newScheme(){
            return new GetNoticeMaxPageRspTupleScheme();
        }
    }

    // Tuple layout is just the raw i64 with no headers or STOP marker, so both ends must agree on
    // it exactly.
    private static class GetNoticeMaxPageRspTupleScheme extends TupleScheme {
        
        public void write(TProtocol prot, GetNoticeMaxPageRsp struct) throws TException{
            TTupleProtocol oprot = (TTupleProtocol)prot;
            
            // Only the value goes out; the presence flag is not encoded.
            oprot.writeI64(struct.maxPage);
            
        }
        
        public void read(TProtocol prot, GetNoticeMaxPageRsp struct) throws TException{
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.maxPage = iprot.readI64();
            // Marks maxPage set unconditionally, because a tuple stream always contains the value.
            struct.setMaxPageIsSet(true);
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            read(prot,(GetNoticeMaxPageRsp)struct);
            
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            write(prot,(GetNoticeMaxPageRsp)struct);
            
        }
        
    }
}
