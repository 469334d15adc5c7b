/*
 * Holds a course record of five text fields for Apache Thrift: title and unit are required, and
 * objectives, focus and image are optional, with a field counting as present exactly when it is
 * non-null. read and write look up a scheme factory by the protocol's scheme class and hand the
 * object to either the tag-based standard scheme or the compact tuple scheme. The standard scheme
 * calls validate before writing and after reading, so a record lacking title or unit is refused.
 * Java serialization is routed through the same write and read over a compact protocol, and
 * equality, hashing and ordering all treat presence before value.
 */
package com.qualatec.thrift.scheduler;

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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class Course
		implements Serializable, Cloneable, Comparable, TBase {
	/**
	 * Descriptors pair each wire name with Thrift type code 11 (string) and a field id; the ids 1
	 * to 5 must match the Field enum and the case labels in the standard scheme's read loop.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("Course");

	private static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);

	private static final TField UNIT_FIELD_DESC = new TField("unit", (byte) 11, (short) 2);

	private static final TField OBJECTIVES_FIELD_DESC = new TField("objectives", (byte) 11, (short) 3);

	private static final TField FOCUS_FIELD_DESC = new TField("focus", (byte) 11, (short) 4);

	private static final TField IMAGE_FIELD_DESC = new TField("image", (byte) 11, (short) 5);
	/**
	 * Keyed by the scheme class a protocol reports, so read and write can find the matching
	 * encoder; a protocol reporting any other scheme class would get null here and fail on the
	 * call.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
	private static final Field[] OPTIONAL_FIELDS;
	public String title;
	public String unit;
	public String objectives;
	public String focus;
	public String image;
	/**
	 * Built with requirement codes 1 (required) for title and unit and 2 (optional) for the rest,
	 * then made unmodifiable and registered under Course.class so Thrift's metadata lookup can
	 * find it.
	 */
	public static final Map<Field, FieldMetaData> metaDataMap;

	static {
		SCHEME_FACTORIES = new HashMap<>();
		SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
		OPTIONAL_FIELDS = new Field[] { Field.OBJECTIVES, Field.FOCUS, Field.IMAGE };

		Map<Field, FieldMetaData> tmpMap = new EnumMap<>(Field.class);
		tmpMap.put(Field.TITLE,
				new FieldMetaData("title", (byte) 1, new FieldValueMetaData((byte) 11)));

		tmpMap.put(Field.UNIT,
				new FieldMetaData("unit", (byte) 1, new FieldValueMetaData((byte) 11)));

		tmpMap.put(Field.OBJECTIVES,
				new FieldMetaData("objectives", (byte) 2, new FieldValueMetaData((byte) 11)));

		tmpMap.put(Field.FOCUS,
				new FieldMetaData("focus", (byte) 2, new FieldValueMetaData((byte) 11)));

		tmpMap.put(Field.IMAGE,
				new FieldMetaData("image", (byte) 2, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(Course.class, metaDataMap);
	}

	/**
	 * Unchecked cast: passing anything that is not a Course throws ClassCastException rather than
	 * ordering it.
	 */
	public int compareTo(Object o) {
		return compareCourses((Course) o);
	}

	public org.apache.thrift.TBase deepCopy() {
		return copy();
	}

	public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
		return findField(fieldId);
	}

	public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
		return getField((Field) field);
	}

	public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
		return isSetField((Field) field);
	}

	public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object o) {
		setField((Field) field, o);
	}

	public Course() {
	}

	/**
	 * Sets only the two required fields, which is the least a new object needs to pass validate.
	 */
	public Course(String title, String unit) {
		this();
		this.title = title;
		this.unit = unit;
	}

	/**
	 * Copies only present fields; since strings are immutable, sharing the reference is enough for
	 * an independent copy.
	 */
	public Course(Course other) {
		if (other.isSetTitle()) {
			this.title = other.title;
		}
		if (other.isSetUnit()) {
			this.unit = other.unit;
		}
		if (other.isSetObjectives()) {
			this.objectives = other.objectives;
		}
		if (other.isSetFocus()) {
			this.focus = other.focus;
		}
		if (other.isSetImage()) {
			this.image = other.image;
		}
	}

	public Course copy() {
		return new Course(this);
	}

	/**
	 * Leaves every field absent, so the object fails validate until title and unit are set again.
	 */
	public void clear() {
		this.title = null;
		this.unit = null;
		this.objectives = null;
		this.focus = null;
		this.image = null;
	}

	public String getTitle() {
		return this.title;
	}

	public Course setTitle(String title) {
		this.title = title;
		return this;
	}

	public void unsetTitle() {
		this.title = null;
	}

	public boolean isSetTitle() {
		return this.title != null;
	}

	/**
	 * Presence is derived from non-null, so passing true does nothing and only false clears the
	 * field; the schemes rely on this when they call it with true after assigning.
	 */
	public void setTitleIsSet(boolean value) {
		if (!value) {
			this.title = null;
		}
	}

	public String getUnit() {
		return this.unit;
	}

	public Course setUnit(String unit) {
		this.unit = unit;
		return this;
	}

	public void unsetUnit() {
		this.unit = null;
	}

	public boolean isSetUnit() {
		return this.unit != null;
	}

	public void setUnitIsSet(boolean value) {
		if (!value) {
			this.unit = null;
		}
	}

	public String getObjectives() {
		return this.objectives;
	}

	public Course setObjectives(String objectives) {
		this.objectives = objectives;
		return this;
	}

	public void unsetObjectives() {
		this.objectives = null;
	}

	public boolean isSetObjectives() {
		return this.objectives != null;
	}

	public void setObjectivesIsSet(boolean value) {
		if (!value) {
			this.objectives = null;
		}
	}

	public String getFocus() {
		return this.focus;
	}

	public Course setFocus(String focus) {
		this.focus = focus;
		return this;
	}

	public void unsetFocus() {
		this.focus = null;
	}

	public boolean isSetFocus() {
		return this.focus != null;
	}

	public void setFocusIsSet(boolean value) {
		if (!value) {
			this.focus = null;
		}
	}

	public String getImage() {
		return this.image;
	}

	public Course setImage(String image) {
		this.image = image;
		return this;
	}

	public void unsetImage() {
		this.image = null;
	}

	public boolean isSetImage() {
		return this.image != null;
	}

	public void setImageIsSet(boolean value) {
		if (!value) {
			this.image = null;
		}
	}

	/**
	 * A null value unsets the field, and any non-String value throws ClassCastException at the
	 * cast.
	 */
	public void setField(Field field, Object value) {
		switch (field) {
		case TITLE:
			if (value == null) {
				unsetTitle();
			} else {
				setTitle((String) value);
			}
			break;
		case UNIT:
			if (value == null) {
				unsetUnit();
			} else {
				setUnit((String) value);
			}
			break;
		case OBJECTIVES:
			if (value == null) {
				unsetObjectives();
			} else {
				setObjectives((String) value);
			}
			break;
		case FOCUS:
			if (value == null) {
				unsetFocus();
			} else {
				setFocus((String) value);
			}
			break;
		case IMAGE:
			if (value == null) {
				unsetImage();
			} else {
				setImage((String) value);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * A null field throws NullPointerException from the switch itself, before the default branch
	 * is reached.
	 */
	public Object getField(Field field) {
		switch (field) {
		case TITLE:
			return getTitle();
		case UNIT:
			return getUnit();
		case OBJECTIVES:
			return getObjectives();
		case FOCUS:
			return getFocus();
		case IMAGE:
			return getImage();
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * Unlike getField, a null field is rejected up front with IllegalArgumentException.
	 */
	public boolean isSetField(Field field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case TITLE:
			return isSetTitle();
		case UNIT:
			return isSetUnit();
		case OBJECTIVES:
			return isSetObjectives();
		case FOCUS:
			return isSetFocus();
		case IMAGE:
			return isSetImage();
		default:
			throw new IllegalStateException();
		}
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof Course)) {
			return isEqualTo((Course) that);
		}
		return false;
	}

	/**
	 * Each field matches only when both sides lack it or both hold equal strings, so an absent
	 * field and an empty string are different.
	 */
	public boolean isEqualTo(Course that) {
		if (that == null) {
			return false;
		}
		boolean this_present_title = isSetTitle();
		boolean that_present_title = that.isSetTitle();
		if ((this_present_title) || (that_present_title)) {
			if ((!this_present_title) || (!that_present_title)) {
				return false;
			}
			if (!this.title.equals(that.title)) {
				return false;
			}
		}
		boolean this_present_unit = isSetUnit();
		boolean that_present_unit = that.isSetUnit();
		if ((this_present_unit) || (that_present_unit)) {
			if ((!this_present_unit) || (!that_present_unit)) {
				return false;
			}
			if (!this.unit.equals(that.unit)) {
				return false;
			}
		}
		boolean this_present_objectives = isSetObjectives();
		boolean that_present_objectives = that.isSetObjectives();
		if ((this_present_objectives) || (that_present_objectives)) {
			if ((!this_present_objectives) || (!that_present_objectives)) {
				return false;
			}
			if (!this.objectives.equals(that.objectives)) {
				return false;
			}
		}
		boolean this_present_focus = isSetFocus();
		boolean that_present_focus = that.isSetFocus();
		if ((this_present_focus) || (that_present_focus)) {
			if ((!this_present_focus) || (!that_present_focus)) {
				return false;
			}
			if (!this.focus.equals(that.focus)) {
				return false;
			}
		}
		boolean this_present_image = isSetImage();
		boolean that_present_image = that.isSetImage();
		if ((this_present_image) || (that_present_image)) {
			if ((!this_present_image) || (!that_present_image)) {
				return false;
			}
			if (!this.image.equals(that.image)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Adds a presence flag before each value so the hash follows the same presence rules as
	 * isEqualTo; with only title "A" and unit "B" set the list is [true, "A", true, "B", false,
	 * false, false].
	 */
	public int hashCode() {
		List<Object> list = new ArrayList<>();

		boolean present_title = isSetTitle();
		list.add(Boolean.valueOf(present_title));
		if (present_title) {
			list.add(this.title);
		}
		boolean present_unit = isSetUnit();
		list.add(Boolean.valueOf(present_unit));
		if (present_unit) {
			list.add(this.unit);
		}
		boolean present_objectives = isSetObjectives();
		list.add(Boolean.valueOf(present_objectives));
		if (present_objectives) {
			list.add(this.objectives);
		}
		boolean present_focus = isSetFocus();
		list.add(Boolean.valueOf(present_focus));
		if (present_focus) {
			list.add(this.focus);
		}
		boolean present_image = isSetImage();
		list.add(Boolean.valueOf(present_image));
		if (present_image) {
			list.add(this.image);
		}
		return list.hashCode();
	}

	/**
	 * Compares field by field in id order, presence first and value second; because false orders
	 * before true, a record lacking objectives sorts before one that has it when title and unit
	 * tie.
	 */
	public int compareCourses(Course other) {
		int lastComparison = 0;

		// Objects of different runtime classes are ordered by class name so that subclasses still
		// get a consistent order.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(other.isSetTitle()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTitle()) {
			lastComparison = TBaseHelper.compareTo(this.title, other.title);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUnit()).compareTo(Boolean.valueOf(other.isSetUnit()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUnit()) {
			lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetObjectives()).compareTo(Boolean.valueOf(other.isSetObjectives()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetObjectives()) {
			lastComparison = TBaseHelper.compareTo(this.objectives, other.objectives);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFocus()).compareTo(Boolean.valueOf(other.isSetFocus()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFocus()) {
			lastComparison = TBaseHelper.compareTo(this.focus, other.focus);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetImage()).compareTo(Boolean.valueOf(other.isSetImage()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImage()) {
			lastComparison = TBaseHelper.compareTo(this.image, other.image);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public Field findField(int fieldId) {
		return Field.findByThriftId(fieldId);
	}

	/**
	 * The protocol decides the encoding: a tuple protocol selects the tuple scheme, and other
	 * protocols select the standard scheme.
	 */
	public void read(TProtocol iprot) throws TException {
		((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	/**
	 * Required fields always appear, printed as null when absent, while optional fields are
	 * written only when present.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("Course(");
		sb.append("title:");
		if (this.title == null) {
			sb.append("null");
		} else {
			sb.append(this.title);
		}
		sb.append(", ");

		sb.append("unit:");
		if (this.unit == null) {
			sb.append("null");
		} else {
			sb.append(this.unit);
		}
		if (isSetObjectives()) {
			sb.append(", ");
			sb.append("objectives:");
			if (this.objectives == null) {
				sb.append("null");
			} else {
				sb.append(this.objectives);
			}
		}
		if (isSetFocus()) {
			sb.append(", ");
			sb.append("focus:");
			if (this.focus == null) {
				sb.append("null");
			} else {
				sb.append(this.focus);
			}
		}
		if (isSetImage()) {
			sb.append(", ");
			sb.append("image:");
			if (this.image == null) {
				sb.append("null");
			} else {
				sb.append(this.image);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only title and unit are checked; the struct text is appended to the message to show what was
	 * received.
	 */
	public void validate() throws TException {
		if (this.title == null) {
			throw new TProtocolException(
					"Required field 'title' was not present! Struct: " + toString());
		}
		if (this.unit == null) {
			throw new TProtocolException(
					"Required field 'unit' was not present! Struct: " + toString());
		}
	}

	/**
	 * Java serialization writes the Thrift compact encoding instead of default field
	 * serialization, and wraps any TException in an IOException as the stream contract requires.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Reading goes through the standard scheme for a compact protocol, so a stream lacking title
	 * or unit fails validate and surfaces as an IOException.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Tag-based encoding: every field carries its id and type, so readers can skip fields they do
	 * not recognise.
	 */
	private static class CourseStandardScheme extends StandardScheme<Course> {
		public void read(TProtocol iprot, Course struct) throws TException {
			iprot.readStructBegin();
			// Reads fields until the stop marker, whose type code is 0; fields missing from the
			// input keep whatever value the object already had.
			for (;;) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					// A known id whose type is not string is skipped rather than rejected, as is
					// any unknown id in the default branch.
					if (schemeField.type == 11) {
						struct.title = iprot.readString();
						struct.setTitleIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						struct.unit = iprot.readString();
						struct.setUnitIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 11) {
						struct.objectives = iprot.readString();
						struct.setObjectivesIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 11) {
						struct.focus = iprot.readString();
						struct.setFocusIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5:
					if (schemeField.type == 11) {
						struct.image = iprot.readString();
						struct.setImageIsSet(true);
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

			// Checked only after the whole struct is consumed, so the input is left positioned
			// past this struct even when validation fails.
			struct.validate();
		}

		public void write(TProtocol oprot, Course struct) throws TException {
			// Validating first means a missing title or unit throws before any bytes reach the
			// protocol.
			struct.validate();

			oprot.writeStructBegin(Course.STRUCT_DESC);
			if (struct.title != null) {
				oprot.writeFieldBegin(Course.TITLE_FIELD_DESC);
				oprot.writeString(struct.title);
				oprot.writeFieldEnd();
			}
			if (struct.unit != null) {
				oprot.writeFieldBegin(Course.UNIT_FIELD_DESC);
				oprot.writeString(struct.unit);
				oprot.writeFieldEnd();
			}
			// Optional fields with null values are omitted entirely, so absence survives the round
			// trip.
			if ((struct.objectives != null) && (struct.isSetObjectives())) {
				oprot.writeFieldBegin(Course.OBJECTIVES_FIELD_DESC);
				oprot.writeString(struct.objectives);
				oprot.writeFieldEnd();
			}
			if ((struct.focus != null) && (struct.isSetFocus())) {
				oprot.writeFieldBegin(Course.FOCUS_FIELD_DESC);
				oprot.writeString(struct.focus);
				oprot.writeFieldEnd();
			}
			if ((struct.image != null) && (struct.isSetImage())) {
				oprot.writeFieldBegin(Course.IMAGE_FIELD_DESC);
				oprot.writeString(struct.image);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		public Course.CourseStandardScheme getScheme() {
			return new Course.CourseStandardScheme();
		}
	}

	/**
	 * Compact encoding without field tags: the two required strings come first, then a three-bit
	 * presence mask, then only the present optional strings, so writer and reader must use exactly
	 * this order.
	 */
	private static class CourseTupleScheme extends TupleScheme<Course> {
		public void write(TProtocol prot, Course struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			oprot.writeString(struct.title);
			oprot.writeString(struct.unit);
			// Bit 0 marks objectives, bit 1 focus and bit 2 image; with objectives and image set,
			// bits 0 and 2 are written, followed by the objectives string and then the image
			// string.
			BitSet optionals = new BitSet();
			if (struct.isSetObjectives()) {
				optionals.set(0);
			}
			if (struct.isSetFocus()) {
				optionals.set(1);
			}
			if (struct.isSetImage()) {
				optionals.set(2);
			}
			oprot.writeBitSet(optionals, 3);
			if (struct.isSetObjectives()) {
				oprot.writeString(struct.objectives);
			}
			if (struct.isSetFocus()) {
				oprot.writeString(struct.focus);
			}
			if (struct.isSetImage()) {
				oprot.writeString(struct.image);
			}
		}

		/**
		 * Mirrors write step for step: the required strings are read with no presence check, and
		 * each optional string is read only when its mask bit is set.
		 */
		public void read(TProtocol prot, Course struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			struct.title = iprot.readString();
			struct.setTitleIsSet(true);
			struct.unit = iprot.readString();
			struct.setUnitIsSet(true);
			// The width of 3 must match the width used in write, or the following strings would be
			// read at wrong offsets.
			BitSet incoming = iprot.readBitSet(3);
			if (incoming.get(0)) {
				struct.objectives = iprot.readString();
				struct.setObjectivesIsSet(true);
			}
			if (incoming.get(1)) {
				struct.focus = iprot.readString();
				struct.setFocusIsSet(true);
			}
			if (incoming.get(2)) {
				struct.image = iprot.readString();
				struct.setImageIsSet(true);
			}
		}
	}

	private static class TupleSchemeFactory implements SchemeFactory {
		public Course.CourseTupleScheme getScheme() {
			return new Course.CourseTupleScheme();
		}
	}

	/**
	 * Maps the five wire ids and names to constants, letting generic Thrift code address fields by
	 * id or by name.
	 */
	public static enum Field implements TFieldIdEnum {
		TITLE((short) 1, "title"), UNIT((short) 2, "unit"), OBJECTIVES((short) 3, "objectives"), FOCUS((short) 4,
				"focus"), IMAGE((short) 5, "image");

		/**
		 * Filled once by the static block at the end of the enum, keyed by the lower-case wire
		 * names.
		 */
		private static final Map<String, Field> byName = new HashMap<>();

		private final short thriftId;
		private final String fieldName;

		/**
		 * Returns null for any id other than 1 to 5, for example 6, which lets callers treat
		 * unknown ids as skippable.
		 */
		public static Field findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return TITLE;
			case 2:
				return UNIT;
			case 3:
				return OBJECTIVES;
			case 4:
				return FOCUS;
			case 5:
				return IMAGE;
			}
			return null;
		}

		/**
		 * For callers that treat an unknown id as an error; id 6 gives "Field 6 doesn't exist!".
		 */
		public static Field findByThriftIdOrThrow(int fieldId) {
			Field field = findByThriftId(fieldId);
			if (field == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return field;
		}

		/**
		 * Returns null when no field has that exact name, since the lookup is case-sensitive.
		 */
		public static Field findByName(String name) {
			return (Field) byName.get(name);
		}

		private Field(short thriftId, String fieldName) {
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
			// Runs after all constants exist, so every one of the five names is registered before
			// findByName can be called.
			for (Field field : EnumSet.allOf(Field.class))
				byName.put(field.getFieldName(), field);
		}
	}
}
