/*
 * Holds a list of Group records and moves it to and from Thrift protocols. read and write look up
 * a scheme factory in SCHEMES by the protocol's scheme class. The standard scheme streams tagged
 * fields and validates; the tuple scheme writes just a count and the elements. The static block
 * registers both factories and the field metadata, and _Fields ties id 1 and the name groupList to
 * the single field, whose null value means unset.
 */
package com.qualatec.thrift.addrbook;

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

public class AddressBook implements Serializable, Cloneable, Comparable<AddressBook>, TBase<AddressBook, AddressBook._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("AddressBook");
   /**
    * Header for field 1; type 15 is the Thrift list type, and the standard scheme writes this
    * before the elements.
    */
   private static final TField GROUP_LIST_DESC = new TField("groupList", (byte)15, (short)1);
   /**
    * Keyed by scheme class so read and write can pick the encoder that matches the protocol; the
    * static block fills it during class initialization, after this declaration runs.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
   /**
    * Unmodifiable per-field metadata, also registered with FieldMetaData under AddressBook.class.
    */
   public static final Map<AddressBook._Fields, FieldMetaData> META_DATA_MAP;
   /**
    * The only state: null means unset, and validate rejects a null list before any standard write.
    */
   public List<Group> groupList;

   public AddressBook() {
   }

   /**
    * Keeps the caller's list itself, not a copy, so later changes to that list show through here.
    */
   public AddressBook(List<Group> groupList) {
      this();
      this.groupList = groupList;
   }

   /**
    * Deep copy: each Group goes through its copy constructor into a new list sized to match; an
    * unset source leaves this list null.
    */
   public AddressBook(AddressBook other) {
      if(other.isSetGroupList()) {
         List<Group> __this__groupList = new ArrayList(other.groupList.size());
         Iterator iterator = other.groupList.iterator();

         while(iterator.hasNext()) {
            Group other_element = (Group)iterator.next();
            __this__groupList.add(new Group(other_element));
         }

         this.groupList = __this__groupList;
      }

   }

   @Override
   public AddressBook deepCopy() {
      return new AddressBook(this);
   }

   @Override
   public void clear() {
      this.groupList = null;
   }

   /**
    * Gives 0 for both an unset and an empty list; use isSetGroupList to tell them apart.
    */
   public int getGroupListSize() {
      return this.groupList == null?0:this.groupList.size();
   }

   /**
    * Yields null, not an empty iterator, when the list is unset.
    */
   public Iterator<Group> groupListIterator() {
      return this.groupList == null?null:this.groupList.iterator();
   }

   /**
    * Creates the list on first add, so adding also marks the field as set.
    */
   public void addToGroupList(Group elem) {
      if(this.groupList == null) {
         this.groupList = new ArrayList();
      }

      this.groupList.add(elem);
   }

   public List<Group> getGroupList() {
      return this.groupList;
   }

   /**
    * Returns the same backing list as getGroupList.
    */
   public List<Group> getEntries() {
      return this.groupList;
   }

   public AddressBook setGroupList(List<Group> groupList) {
      this.groupList = groupList;
      return this;
   }

   public void unsetGroupList() {
      this.groupList = null;
   }

   public boolean isSetGroupList() {
      return this.groupList != null;
   }

   /**
    * false clears the list; true does nothing, since being set is tracked only by the list being
    * non-null.
    */
   public void setGroupListSet(boolean value) {
      if(!value) {
         this.groupList = null;
      }

   }

   @Override
   public void setFieldValue(AddressBook._Fields field, Object value) {
      switch(field) {
      case GROUP_LIST:
         if(value == null) {
            this.unsetGroupList();
         } else {
            this.setGroupList((List)value);
         }
         break;
      default:
         break;
      }
   }

   @Override
   public Object getFieldValue(AddressBook._Fields field) {
      switch(field) {
      case GROUP_LIST:
         return this.getGroupList();
      default:
         throw new IllegalStateException();
      }
   }

   @Override
   public boolean isSet(AddressBook._Fields field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case GROUP_LIST:
            return this.isSetGroupList();
         default:
            throw new IllegalStateException();
         }
      }
   }

   @Override
   public boolean equals(Object that) {
      return that == null?false:(that instanceof AddressBook?this.isEqualTo((AddressBook)that):false);
   }

   /**
    * Two unset lists compare equal and set versus unset is unequal; otherwise List.equals compares
    * the Groups pairwise in order.
    */
   public boolean isEqualTo(AddressBook that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_groupList = this.isSetGroupList();
         boolean that_present_groupList = that.isSetGroupList();
         return !this_present_groupList && !that_present_groupList?true:(!this_present_groupList || !that_present_groupList?false:this.groupList.equals(that.groupList));
      }
   }

   @Override
   public int hashCode() {
      ArrayList<Object> list = new ArrayList();
      boolean present_groupList = this.isSetGroupList();
      list.add(Boolean.valueOf(present_groupList));
      if(present_groupList) {
         list.add(this.groupList);
      }

      return list.hashCode();
   }

   @Override
   public int compareTo(AddressBook other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetGroupList()).compareTo(Boolean.valueOf(other.isSetGroupList()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetGroupList()) {
               lastComparison = TBaseHelper.compareTo(this.groupList, other.groupList);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   @Override
   public AddressBook._Fields fieldForId(int fieldId) {
      return AddressBook._Fields.findByThriftId(fieldId);
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   @Override
   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("AddressBook(");
      sb.append("groupList:");
      if(this.groupList == null) {
         sb.append("null");
      } else {
         sb.append(this.groupList);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * The standard scheme calls this after each read and before each write; the tuple scheme calls
    * it on neither path.
    */
   public void validate() throws TException {
      if(this.groupList == null) {
         throw new TProtocolException("Required field \'groupList\' was not present! Struct: " + this.toString());
      }
   }

   /**
    * writeCompact and readCompact run the compact protocol over a Java object stream and rethrow
    * TException as IOException.
    */
   private void writeCompact(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Both encoders must be registered here before read or write can find them.
      SCHEMES.put(StandardScheme.class, new AddressBook.AddressBookStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new AddressBook.AddressBookTupleSchemeFactory());
      Map<AddressBook._Fields, FieldMetaData> tmpMap = new EnumMap(AddressBook._Fields.class);
      // Marks groupList as required (1) and as a list of Group structs (12).
      tmpMap.put(AddressBook._Fields.GROUP_LIST, new FieldMetaData("groupList", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, Group.class))));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(AddressBook.class, META_DATA_MAP);
   }

   /**
    * Positional encoding without field headers: an i32 count, then each Group in order, so both
    * ends must share this exact layout.
    */
   private static class AddressBookTupleScheme extends TupleScheme<AddressBook> {
      private AddressBookTupleScheme() {
      }

      @Override
      public void write(TProtocol prot, AddressBook struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Precondition: groupList must be set, since its size is read directly with no validate
         // call first.
         oprot.writeI32(struct.groupList.size());
         Iterator iterator = struct.groupList.iterator();

         while(iterator.hasNext()) {
            Group group = (Group)iterator.next();
            group.write(oprot);
         }

      }

      @Override
      public void read(TProtocol prot, AddressBook struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         // Element type 12 (struct) is fixed here and only the count comes from the stream; for
         // example, count 2 followed by two encoded Groups yields a two-element list.
         TList list = new TList((byte)12, iprot.readI32());
         struct.groupList = new ArrayList(list.size);

         for(int i = 0; i < list.size; ++i) {
            Group group = new Group();
            group.read(iprot);
            struct.groupList.add(group);
         }

         struct.setGroupListSet(true);
      }
   }

   private static class AddressBookTupleSchemeFactory implements SchemeFactory {
      private AddressBookTupleSchemeFactory() {
      }

      @Override
      public AddressBook.AddressBookTupleScheme getScheme() {
         return new AddressBook.AddressBookTupleScheme();
      }
   }

   private static class AddressBookStandardScheme extends StandardScheme<AddressBook> {
      private AddressBookStandardScheme() {
      }

      @Override
      public void read(TProtocol iprot, AddressBook struct) throws TException {
         iprot.readStructBegin();

         // Loops until the stop marker (type 0). Fields may come in any order, and a repeated id 1
         // replaces the earlier list.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if(schemeField.type == 0) {
               iprot.readStructEnd();
               // Validation comes only after every field is consumed, so a message without field 1
               // fails here at the end.
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               // A field 1 that isn't a list is skipped and leaves groupList unchanged, which may
               // then fail validate.
               if(schemeField.type == 15) {
                  TList list = iprot.readListBegin();
                  struct.groupList = new ArrayList(list.size);

                  for(int i = 0; i < list.size; ++i) {
                     Group group = new Group();
                     group.read(iprot);
                     struct.groupList.add(group);
                  }

                  iprot.readListEnd();
                  struct.setGroupListSet(true);
                  break;
               }

               TProtocolUtil.skip(iprot, schemeField.type);
               break;
            // Unknown ids are skipped, so messages carrying extra fields still parse.
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
         }
      }

      @Override
      public void write(TProtocol oprot, AddressBook struct) throws TException {
         // Throws before any bytes are written when groupList is null.
         struct.validate();
         oprot.writeStructBegin(AddressBook.STRUCT_DESC);
         // Always true after validate; the list goes out as field 1 with element type 12 and its
         // current size.
         if(struct.groupList != null) {
            oprot.writeFieldBegin(AddressBook.GROUP_LIST_DESC);
            oprot.writeListBegin(new TList((byte)12, struct.groupList.size()));
            Iterator iterator = struct.groupList.iterator();

            while(iterator.hasNext()) {
               Group group = (Group)iterator.next();
               group.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         // The stop marker is what ends the reader's field loop.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   private static class AddressBookStandardSchemeFactory implements SchemeFactory {
      private AddressBookStandardSchemeFactory() {
      }

      @Override
      public AddressBook.AddressBookStandardScheme getScheme() {
         return new AddressBook.AddressBookStandardScheme();
      }
   }

   /**
    * Links thrift id 1 and the name groupList to the single field; the static block fills byName
    * from every constant.
    */
   public static enum _Fields implements TFieldIdEnum {
      GROUP_LIST((short)1, "groupList");

      private static final Map<String, AddressBook._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Unknown ids give null; findByThriftIdOrThrow turns that into IllegalArgumentException, so
       * id 2 gives "Field 2 doesn't exist!".
       */
      public static AddressBook._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return GROUP_LIST;
         default:
            return null;
         }
      }

      public static AddressBook._Fields findByThriftIdOrThrow(int fieldId) {
         AddressBook._Fields fields = findByThriftId(fieldId);
         if(fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
         } else {
            return fields;
         }
      }

      /**
       * Exact, case-sensitive match on the Thrift field name; unknown names give null.
       */
      public static AddressBook._Fields findByName(String name) {
         return (AddressBook._Fields)byName.get(name);
      }

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      @Override
      public short getThriftFieldId() {
         return this._thriftId;
      }

      @Override
      public String getFieldName() {
         return this._fieldName;
      }

      static {
         Iterator iterator = EnumSet.allOf(AddressBook._Fields.class).iterator();

         while(iterator.hasNext()) {
            AddressBook._Fields field = (AddressBook._Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
