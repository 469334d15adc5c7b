/*
 * LinkText is an Apache Thrift struct pairing a required text string with an optional list of Link
 * structs. A field counts as present when it is non-null. read and write pick an encoder by
 * looking up the protocol's scheme class in SCHEME_FACTORIES: the standard scheme writes tagged
 * fields, and the tuple scheme writes a compact positional form. Java serialization is routed
 * through the same write and read over TCompactProtocol. validate is run by both standard-scheme
 * directions, so text must be set before writing and is checked after reading.
 */
package com.qualatec.thrift.feed;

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

@SuppressWarnings({ "unchecked", "serial", "unused", "rawtypes" })
public class LinkText implements Serializable, Cloneable, Comparable, TBase {
	private static final TStruct STRUCT_DESC = new TStruct("LinkText");

	// Wire type 11 is the Thrift string type and 15 is the list type; the shorts are the field ids
	// that readFields switches on.
	private static final TField TEXT_FIELD_DESC = new TField("text",
			(byte) 11, (short) 1);
	private static final TField LINKS_FIELD_DESC = new TField("links",
			(byte) 15, (short) 2);
	public String text;
	public List<Link> links;

	@SuppressWarnings("rawtypes")
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

	// Names LINKS as the one field that may be absent, matching the single presence bit written by
	// the tuple scheme.
	private static final LinkTextField[] optionalFields = {
			LinkTextField.LINKS };

	// Filled once in the static block below, wrapped as unmodifiable and registered with
	// FieldMetaData under LinkText.class.
	public static final Map<LinkTextField, FieldMetaData> metaDataMap;

	public int compareTo(Object a) {
		return compareToLinkText((LinkText) a);
	}

	public TBase deepCopy() {
		return copy();
	}

	public TFieldIdEnum fieldForId(int fieldId) {
		return findFieldById(fieldId);
	}

	public Object getFieldValue(TFieldIdEnum field) {
		return getFieldValueByField((LinkTextField) field);
	}

	public boolean isSet(TFieldIdEnum field) {
		return isSetField((LinkTextField) field);
	}

	public void setFieldValue(TFieldIdEnum field, Object value) {
		setFieldValueByField((LinkTextField) field, value);
	}

	public LinkText() {
	}

	public LinkText(String text) {
		this();
		this.text = text;
	}

	// The text reference is shared, while each Link is copied through its own copy constructor
	// into a new list, so editing the copy's links leaves the source untouched. A null links field
	// stays null rather than becoming an empty list.
	public LinkText(LinkText other) {
		if (other.hasText()) {
			this.text = other.text;
		}
		if (other.hasLinks()) {
			List __this__links = new ArrayList(other.links.size());
			for (Link other_element : other.links) {
				__this__links.add(new Link(other_element));
			}
			this.links = __this__links;
		}
	}

	public LinkText copy() {
		return new LinkText(this);
	}

	public void clear() {
		this.text = null;

		this.links = null;
	}

	public String getText() {
		return this.text;
	}

	public LinkText setText(String text) {
		this.text = text;
		return this;
	}

	public void clearText() {
		this.text = null;
	}

	public boolean hasText() {
		return this.text != null;
	}

	// Presence is the non-null value itself, so passing true does nothing; only false clears the
	// field.
	public void setTextSet(boolean __isSet) {
		if (!__isSet) {
			this.text = null;
		}
	}

	public int getLinksSize() {
		return this.links == null ? 0 : this.links.size();
	}

	// Returns null rather than an empty iterator when links was never set, so callers must check
	// before iterating.
	public Iterator<Link> linksIterator() {
		return this.links == null ? null : this.links.iterator();
	}

	// Creates the list on first use, so adding one link to a fresh LinkText makes getLinksSize
	// return 1.
	public void addLink(Link elem) {
		if (this.links == null) {
			this.links = new ArrayList();
		}
		this.links.add(elem);
	}

	public List<Link> getLinks() {
		return this.links;
	}

	public LinkText setLinks(List<Link> links) {
		this.links = links;
		return this;
	}

	public void clearLinks() {
		this.links = null;
	}

	public boolean hasLinks() {
		return this.links != null;
	}

	public void setLinksSet(boolean __isSet) {
		if (!__isSet) {
			this.links = null;
		}
	}

	// A null value clears the field instead of storing null. A value of the wrong type fails the
	// cast with ClassCastException.
	public void setFieldValueByField(LinkTextField field, Object v) {
		switch (field) {
		case TEXT:
			if (v == null) {
				clearText();
			} else {
				setText((String) v);
			}
			break;

		case LINKS:
			if (v == null) {
				clearLinks();
			} else {
				setLinks((List) v);
			}
			break;
		}
	}

	// Switching on a null field throws NullPointerException before any case is tried.
	public Object getFieldValueByField(LinkTextField field) {
		switch (field) {
		case TEXT:
			return getText();

		case LINKS:
			return getLinks();
		}
		throw new IllegalStateException();
	}

	public boolean isSetField(LinkTextField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case TEXT:
			return hasText();

		case LINKS:
			return hasLinks();
		}
		throw new IllegalStateException();
	}

	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof LinkText)))
			return false;
		return equalsTo((LinkText) that);
	}

	// Each field is compared by presence first and then by value, so two objects both lacking
	// links are equal on that field. If only one side has text, the method returns false without
	// calling String.equals.
	public boolean equalsTo(LinkText that) {
		if (that == null) {
			return false;
		}

		boolean this_present_text = hasText();
		boolean that_present_text = that.hasText();
		if ((this_present_text || that_present_text)
				&& ((!this_present_text) || (!that_present_text) || 
				(!this.text
						.equals(that.text)))) {
			return false;
		}

		boolean this_present_links = hasLinks();
		boolean that_present_links = that.hasLinks();
		if ((this_present_links || that_present_links)
				&& ((!this_present_links) || (!that_present_links) || 
				(!this.links
						.equals(that.links)))) {
			return false;
		}

		return true;
	}

	// Hashes the same presence flags and values that equalsTo checks, so equal objects get equal
	// hash codes. An absent field contributes only a false flag.
	public int hashCode() {
		List<Object> list = new ArrayList();

		boolean present_text = hasText();
		list.add(Boolean.valueOf(present_text));
		if (present_text) {
			list.add(this.text);
		}

		boolean present_links = hasLinks();
		list.add(Boolean.valueOf(present_links));
		if (present_links) {
			list.add(this.links);
		}

		return list.hashCode();
	}

	// Objects of different runtime classes are ordered by class name. Otherwise, ordering goes
	// field by field, presence before value: an object without text sorts before one with text,
	// because Boolean false compares below true. Only when both have text does the string
	// comparison decide.
	public int compareToLinkText(LinkText other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = Boolean.valueOf(hasText()).compareTo(
				Boolean.valueOf(other.hasText()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasText()) {
			lastComparison = TBaseHelper.compareTo(this.text, other.text);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(hasLinks()).compareTo(
				Boolean.valueOf(other.hasLinks()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasLinks()) {
			lastComparison = TBaseHelper.compareTo(this.links, other.links);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public LinkTextField findFieldById(int fieldId) {
		return LinkTextField.fromThriftId(fieldId);
	}

	// The key is the scheme class reported by the protocol, StandardScheme or TupleScheme as
	// registered in the static block.
	public void read(TProtocol iprot) throws TException {
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	// Text is always printed, showing null when unset, while links appear only when present, for
	// example LinkText(text:abc).
	public String toString() {
		StringBuilder sb = new StringBuilder("LinkText(");
		boolean first = true;

		sb.append("text:");
		if (this.text == null) {
			sb.append("null");
		} else {
			sb.append(this.text);
		}
		first = false;
		if (hasLinks()) {
			if (!first)
				sb.append(", ");
			sb.append("links:");
			if (this.links == null) {
				sb.append("null");
			} else {
				sb.append(this.links);
			}
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	// Only text is required; links may be missing.
	public void validate() throws TException {
		// check for required fields
		if (this.text == null) {
			throw new TProtocolException(
					"Required field 'text' was not present! Struct: "
							+ toString());
		}
	}

	// Java serialization stores the Thrift compact encoding instead of default field
	// serialization, with any TException wrapped in IOException.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Registering both factories here gives read and write their scheme lookup before any
		// instance is used.
		SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());

		Map<LinkTextField, FieldMetaData> tmpMap = new EnumMap(
				LinkTextField.class);
		tmpMap.put(LinkTextField.TEXT, new FieldMetaData("text", (byte) 1,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(
				LinkTextField.LINKS,
				new FieldMetaData("links", (byte) 2, new ListMetaData(
						(byte) 15, new StructMetaData((byte) 12, Link.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(LinkText.class, metaDataMap);
	}

	// Maps the Thrift field ids 1 and 2 to the struct's two fields, for lookup by id or by name.
	public static enum LinkTextField implements TFieldIdEnum {

		TEXT((short) 1, "text"), LINKS((short) 2, "links");

		private static final Map<String, LinkTextField> byName = new HashMap();
		private final short thriftId;
		private final String fieldName;

		/**
		 * Unknown ids return null; findByThriftId turns that case into an
		 * IllegalArgumentException.
		 */
		public static LinkTextField fromThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return TEXT;
			case 2:
				return LINKS;
			}
			return null;
		}

		public static LinkTextField findByThriftId(int fieldId) {
			LinkTextField fields = fromThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		public static LinkTextField findByName(String name) {
			return (LinkTextField) byName.get(name);
		}

		private LinkTextField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this.thriftId;
		}

		public String getFieldName() {
			return this.fieldName;
		}

		static {
			// Runs after every constant is built, so byName holds both names, and findByName
			// returns null for any other string.
			for (LinkTextField field : EnumSet.allOf(LinkTextField.class))
				byName.put(field.getFieldName(), field);
		}
	}

	private static class LinkTextStandardScheme extends StandardScheme {
		public void read(TProtocol iprot, TBase struct) throws TException {
			readFields(iprot, (LinkText) struct);
		}

		public void write(TProtocol oprot, TBase struct) throws TException {
			writeFields(oprot, (LinkText) struct);
		}

		/**
		 * Fields are read until the stop marker, which has type 0. A known id carrying an
		 * unexpected type, or an unknown id, is skipped, so extra fields from a peer do not break
		 * decoding. A links field replaces any existing list rather than appending to it, and
		 * validate at the end throws if no text arrived.
		 */
		public void readFields(TProtocol iprot, LinkText struct)
				throws TException {
			iprot.readStructBegin();
			TField schemeField;
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}

				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 11) {
						struct.text = iprot.readString();
						struct.setTextSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;

				case 2:
					// Each element is decoded by a new Link reading itself from the same protocol,
					// so the list's size header decides how many Link structs are consumed.
					if (schemeField.type == 15) {
						TList linkList = iprot.readListBegin();
						struct.links = new ArrayList(linkList.size);
						for (int i = 0; i < linkList.size; i++) {
							Link link;
							link = new Link();
							link.read(iprot);
							struct.links.add(link);
						}
						iprot.readListEnd();
						struct.setLinksSet(true);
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

		/**
		 * validate runs before the struct header, so a missing text throws before anything is
		 * written.
		 */
		public void writeFields(TProtocol oprot, LinkText struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(LinkText.STRUCT_DESC);
			if (struct.text != null) {
				oprot.writeFieldBegin(LinkText.TEXT_FIELD_DESC);
				oprot.writeString(struct.text);
				oprot.writeFieldEnd();
			}
			// Absent links are left out entirely rather than written as an empty list; the element
			// type 12 is the Thrift struct type.
			if ((struct.links != null) && (struct.hasLinks())) {
				oprot.writeFieldBegin(LinkText.LINKS_FIELD_DESC);
				oprot.writeListBegin(new TList((byte) 12, struct.links.size()));
				for (Iterator linkIterator = struct.links.iterator(); linkIterator.hasNext();) {
					Link link = (Link) linkIterator.next();
					link.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		public LinkText.LinkTextStandardScheme copy() {
			return new LinkText.LinkTextStandardScheme();
		}

		public IScheme getScheme() {
			return copy();
		}
	}

	// Writes fields by position without ids or type tags, so reader and writer must use this same
	// field order. For a LinkText holding two links, the writer emits the text, a one-bit set with
	// bit 0 on, the count 2, then the two Link structs.
	private static class LinkTextTupleScheme extends TupleScheme {
		public void read(TProtocol prot, TBase struct) throws TException {
			readFields(prot, (LinkText) struct);
		}

		public void write(TProtocol prot, TBase struct) throws TException {
			writeFields(prot, (LinkText) struct);
		}

		public void writeFields(TProtocol prot, LinkText struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Text is written unconditionally, with no presence bit, because it is the required
			// field.
			oprot.writeString(struct.text);
			BitSet optionals = new BitSet();
			if (struct.hasLinks()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);

			if (struct.hasLinks()) {
				oprot.writeI32(struct.links.size());
				for (Link link : struct.links) {
					link.write(oprot);
				}
			}
		}

		/**
		 * Reads in exactly the order writeFields wrote. Unlike the standard scheme, it does not
		 * call validate afterwards. When bit 0 is clear, links keeps whatever value the object
		 * already held.
		 */
		public void readFields(TProtocol prot, LinkText struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			struct.text = iprot.readString();
			struct.setTextSet(true);
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				TList linkList = new TList((byte) 12,
						iprot.readI32());
				struct.links = new ArrayList(linkList.size);
				for (int i = 0; i < linkList.size; i++) {
					Link link;
					link = new Link();
					link.read(iprot);
					struct.links.add(link);
				}
				struct.setLinksSet(true);
			}
		}
	}

	// Each getScheme call returns a new scheme instance, as does the standard factory above.
	private static class TupleSchemeFactory implements SchemeFactory {
		public LinkText.LinkTextTupleScheme copy() {
			return new LinkText.LinkTextTupleScheme();
		}

		public IScheme getScheme() {
			return copy();
		}
	}
}
