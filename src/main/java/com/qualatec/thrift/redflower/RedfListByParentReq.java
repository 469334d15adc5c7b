/*
 * Carries a request whose only content is an optional paging context, passed through Thrift
 * protocols. Presence of the context is tested by null, so there is no bit field. Copying,
 * equality, hashing, ordering and printing all first check whether context is non-null, then hand
 * the work to CommonPageContext. read and write pick a standard or tuple scheme from
 * SCHEME_FACTORIES by the protocol's scheme class. The standard scheme writes the context only
 * when it is present, and the tuple scheme puts a one-bit presence mask in front of it.
 */
package com.qualatec.thrift.redflower;

import com.qualatec.thrift.common.CommonPageContext;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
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
public class RedfListByParentReq implements TBase, Serializable, Cloneable,
		Comparable {
	
	// Struct header passed to writeStructBegin by the standard scheme.
	private static final TStruct STRUCT_DESC = new TStruct("RedfListByParentReq");
	
	//分页信息
	public CommonPageContext context; // optional
	
	// Single field with wire id 1, which must match the standard reader's switch and
	// CONTEXT_FIELD_DESC.
	public static enum RedfListByParentReqField implements TFieldIdEnum {
		CONTEXT(1, "context");

		/**
		 * Filled from each constant's field name by the static block below, so
		 * findByName("context") returns CONTEXT and any other name returns null.
		 */
		private static final Map<String, RedfListByParentReqField> BY_NAME = new HashMap<String, RedfListByParentReqField>();
		/**
		 * Any id other than 1 yields null.
		 */
		public static RedfListByParentReqField findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return CONTEXT;
			default:
				return null;
			}
		}

		public static RedfListByParentReqField findByThriftIdOrThrow(int fieldId) {
			RedfListByParentReqField field = findByThriftId(fieldId);
			if (field == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return field;
		}

		public static RedfListByParentReqField findByName(String name) {
			return BY_NAME.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		RedfListByParentReqField(int thriftId, String fieldName) {
			_thriftId = (short) thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
		
		static {
			for (RedfListByParentReqField field : EnumSet.allOf(RedfListByParentReqField.class)) {
				BY_NAME.put(field.getFieldName(), field);
			}
		}
		
	}
	
private static final RedfListByParentReqField optionals[] = {RedfListByParentReqField.CONTEXT};
	
	// Describes context as OPTIONAL with a nested CommonPageContext struct type, registered under
	// this class once during class initialisation.
	public static final Map<RedfListByParentReqField, FieldMetaData> metaDataMap;

	static {
		Map<RedfListByParentReqField, FieldMetaData> tmpMap = new EnumMap<RedfListByParentReqField, FieldMetaData>(
				RedfListByParentReqField.class);
		tmpMap.put(RedfListByParentReqField.CONTEXT, new FieldMetaData("context",
				TFieldRequirementType.OPTIONAL, new StructMetaData(
						TType.STRUCT, CommonPageContext.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RedfListByParentReq.class, metaDataMap);
	}
	
	public RedfListByParentReq() {
	}

	// Builds a new CommonPageContext from the other object's context through its copy constructor
	// instead of sharing the reference. An unset context stays null.
	public RedfListByParentReq(RedfListByParentReq other) {
		if (other.isSetContext()) {
			this.context = new CommonPageContext(other.context);
		}
	}

	public RedfListByParentReq deepCopy() {
		return new RedfListByParentReq(this);
	}

	// Unsetting the only field returns the request to its freshly built state.
	public void clear() {
		this.context = null;
	}

	public CommonPageContext getContext() {
		return this.context;
	}

	public RedfListByParentReq setContext(CommonPageContext context) {
		this.context = context;
		return this;
	}

	public void unsetContext() {
		this.context = null;
	}

	/** Returns true if field context is set (has been assigned a value) and false otherwise */
	public boolean isSetContext() {
		return this.context != null;
	}

	// Passing true does nothing; the context becomes present only when a non-null object is
	// assigned.
	public void setContextIsSet(boolean value) {
		if (!value) {
			this.context = null;
		}
	}

	@Override
	public void setFieldValue(TFieldIdEnum field, Object value) {
		setFieldValue((RedfListByParentReqField) field, value);
	}

	// A null value unsets the context. Any other value is cast, so an object that is not a
	// CommonPageContext throws ClassCastException.
	public void setFieldValue(RedfListByParentReqField field, Object value) {
		switch (field) {
		case CONTEXT:
			if (value == null) {
				unsetContext();
			} else {
				setContext((CommonPageContext) value);
			}
			break;

		}
	}

	@Override
	public Object getFieldValue(TFieldIdEnum field) {
		return getFieldValue((RedfListByParentReqField) field);
	}

	// Returns null when the context is unset.
	public Object getFieldValue(RedfListByParentReqField field) {
		switch (field) {
		case CONTEXT:
			return getContext();

		}
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSetField((RedfListByParentReqField) field);
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSetField(RedfListByParentReqField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case CONTEXT:
			return isSetContext();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RedfListByParentReq)
			return this.equalsTo((RedfListByParentReq) that);
		return false;
	}

	// Absent on both sides counts as equal, and present on only one side as unequal. Otherwise the
	// result comes from CommonPageContext.equalsTo.
	public boolean equalsTo(RedfListByParentReq that) {
		if (that == null)
			return false;

		boolean this_present_context = true && this.isSetContext();
		boolean that_present_context = true && that.isSetContext();
		if (this_present_context || that_present_context) {
			if (!(this_present_context && that_present_context))
				return false;
			if (!this.context.equalsTo(that.context))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Presence flag first, then the context itself only when present, matching the checks in
		// equalsTo.
		List<Object> list = new ArrayList<Object>();

		boolean present_context = true && (isSetContext());
		list.add(present_context);
		if (present_context)
			list.add(context);

		return list.hashCode();
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((RedfListByParentReq) other);
	}

	// An unset context sorts before a set one. Two set contexts are then ordered by their own
	// comparison through TBaseHelper.
	public int compareToTyped(RedfListByParentReq other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetContext()).compareTo(
				other.isSetContext());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetContext()) {
			lastComparison = TBaseHelper.compareTo(this.context,
					other.context);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public RedfListByParentReqField fieldForId(int fieldId) {
		return RedfListByParentReqField.findByThriftId(fieldId);
	}

	// Same scheme lookup as write: a protocol whose scheme class is not in SCHEME_FACTORIES fails
	// with NullPointerException.
	public void read(TProtocol iprot) throws TException {
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	// An unset context prints nothing, giving "RedfListByParentReq()".
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("RedfListByParentReq(");

		if (isSetContext()) {
			sb.append("context:");
			if (this.context == null) {
				sb.append("null");
			} else {
				sb.append(this.context);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	// No field is required here. Only a present context is validated, so any failure comes from
	// CommonPageContext.
	public void validate() throws TException {
		if (context != null) {
			context.validate();
		}
	}

	// Encodes this request with the compact protocol onto a Java object stream, wrapping any
	// TException in IOException.
	private void writeCompact(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	// Decodes this request with the compact protocol from a Java object stream, wrapping any
	// TException in IOException.
	private void readCompact(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class RedfListByParentReqStandardSchemeFactory implements
			SchemeFactory {
		public RedfListByParentReqStandardScheme getScheme() {
			return new RedfListByParentReqStandardScheme();
		}
	}

	private static class RedfListByParentReqStandardScheme extends StandardScheme {

		@Override
		public void read(TProtocol iprot, TBase struct) throws TException {
			readValues(iprot, (RedfListByParentReq)struct);
		}

		@Override
		public void write(TProtocol oprot, TBase struct) throws TException {
			writeValues(oprot, (RedfListByParentReq)struct);	
		}
		
		/**
		 * Loops over tagged fields until STOP. A field with the wrong wire type, or an unknown id,
		 * is skipped.
		 */
		public void readValues(TProtocol iprot, RedfListByParentReq struct)
				throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // CONTEXT
					if (schemeField.type == TType.STRUCT) {
						// A fresh object is allocated for each occurrence and reads its own nested
						// struct, so a repeated field 1 replaces any earlier context.
						struct.context = new CommonPageContext();
						struct.context.read(iprot);
						struct.setContextIsSet(true);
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
		 * Validates first, then writes the context only when it is non-null. An absent context
		 * produces a struct holding just the STOP marker.
		 */
		public void writeValues(TProtocol oprot, RedfListByParentReq struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.context != null) {
				if (struct.isSetContext()) {
					oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
					struct.context.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class RedfListByParentReqTupleSchemeFactory implements
			SchemeFactory {
		public RedfListByParentReqTupleScheme getScheme() {
			return new RedfListByParentReqTupleScheme();
		}
	}

	private static class RedfListByParentReqTupleScheme extends TupleScheme {

		@Override
		public void read(TProtocol prot, TBase struct) throws TException {
			readValues((TTupleProtocol) prot, (RedfListByParentReq)struct);
		}

		@Override
		public void write(TProtocol prot, TBase struct) throws TException {
			writeValues((TTupleProtocol) prot, (RedfListByParentReq)struct);	
		}
		
		/**
		 * Writes a 1-bit presence mask first, where bit 0 set means a context follows. Example:
		 * with context null, the output is only the mask with bit 0 clear.
		 */
		public void writeValues(TTupleProtocol oprot,
				RedfListByParentReq struct) throws TException {
			BitSet optionals = new BitSet();
			if (struct.isSetContext()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetContext()) {
				struct.context.write(oprot);
			}
		}

		public void readValues(TTupleProtocol iprot, RedfListByParentReq struct)
				throws TException {
			// Reads the same 1-bit mask. When bit 0 is clear, the context field is left as it was
			// before the call.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.context = new CommonPageContext();
				struct.context.read(iprot);
				struct.setContextIsSet(true);
			}
		}

	}

	// Keyed by the scheme class that a protocol reports from getScheme. read and write use it to
	// choose between the two encodings.
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		SCHEME_FACTORIES.put(StandardScheme.class, new RedfListByParentReqStandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new RedfListByParentReqTupleSchemeFactory());
	}

	// Wire descriptor for the context, with id 1 and struct type.
	private static final TField CONTEXT_FIELD_DESC = new TField("context", TType.STRUCT, (short)1);
}
