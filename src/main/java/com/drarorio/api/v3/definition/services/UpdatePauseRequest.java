/*
 * A Thrift union that holds one UpdateEndPause value under the field "updateEnd", field id 1, or
 * holds nothing. TUnion drives reading, writing, copying and value access. This class supplies the
 * per-field hooks it calls: type checks, value encoding for the standard and tuple schemes, and
 * the field descriptors. The chosen field and its value live in TUnion's setField_ and value_.
 * setUpdateEnd or a read fills them, and the write and compare methods then consume them. Java
 * serialization is routed through Thrift's compact protocol, and a static block registers the
 * field metadata.
 */
package com.drarorio.api.v3.definition.services;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class UpdatePauseRequest extends TUnion<UpdatePauseRequest, UpdatePauseRequest._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("UpdatePauseRequest");
    private static final TField UPDATE_END_FIELD_DESC = new TField("updateEnd", TType.STRUCT, (short)1);
    /**
     * Keyed by the _Fields enum, wrapped as unmodifiable and registered with FieldMetaData in the
     * static initializer below.
     */
    public static final Map<UpdatePauseRequest._Fields, FieldMetaData> metaDataMap;

    public UpdatePauseRequest() {
    }

    public UpdatePauseRequest(UpdatePauseRequest other) {
        // deepCopy relies on this constructor, so whatever TUnion's copy constructor does with the
        // set field and value is what a copy gets.
        super(other);
    }

    public UpdatePauseRequest deepCopy() {
        return new UpdatePauseRequest(this);
    }

    /**
     * Rejects any value for updateEnd that is not an UpdateEndPause with a ClassCastException.
     */
    protected void checkType(UpdatePauseRequest._Fields field, Object value) throws ClassCastException {
        switch(field) {
            case UPDATE_END:
                if(!(value instanceof UpdateEndPause)) {
                    throw new ClassCastException("Was expecting value of type UpdateEndPause for field \'updateEnd\', but got " + value.getClass().getSimpleName());
                }

                return;
            default:
                throw new IllegalArgumentException("Unknown field id " + field);
        }
    }

    /**
     * The field header has already been read by the caller. Here only the value is decoded. An
     * unknown id or a wrong wire type is skipped and yields null rather than an error.
     */
    protected Object standardSchemeReadValue(TProtocol protocol, TField field) throws TException {
        UpdatePauseRequest._Fields setField = UpdatePauseRequest._Fields.findByThriftId(field.id);
        if(setField != null) {
            switch(setField) {
                case UPDATE_END:
                    // For example, id 1 arriving with type I32 instead of STRUCT fails this test
                    // and is skipped.
                    if(field.type == UPDATE_END_FIELD_DESC.type) {
                        UpdateEndPause updateEnd = new UpdateEndPause();
                        updateEnd.read(protocol);
                        return updateEnd;
                    }

                    TProtocolUtil.skip(protocol, field.type);
                    return null;
                default:
                    throw new IllegalStateException("setField wasn\'t null, but didn\'t match any of the case statements!");
            }
        } else {
            TProtocolUtil.skip(protocol, field.type);
            return null;
        }
    }

    /**
     * Writes only the struct body; the surrounding field header comes from getFieldDesc.
     */
    protected void standardSchemeWriteValue(TProtocol protocol) throws TException {
        switch((UpdatePauseRequest._Fields)this.setField_) {
            case UPDATE_END:
                UpdateEndPause updateEnd = (UpdateEndPause)this.getFieldValue();
                updateEnd.write(protocol);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
        }
    }

    /**
     * The tuple scheme carries no wire type to compare, so id 1 is read straight as a struct.
     * Unlike the standard scheme, an unknown id throws instead of being skipped.
     */
    protected Object tupleSchemeReadValue(TProtocol protocol, short fieldId) throws TException {
        UpdatePauseRequest._Fields setField = UpdatePauseRequest._Fields.findByThriftId(fieldId);
        if(setField != null) {
            switch(setField) {
                case UPDATE_END:
                    UpdateEndPause updateEnd = new UpdateEndPause();
                    updateEnd.read(protocol);
                    return updateEnd;
                default:
                    throw new IllegalStateException("setField wasn\'t null, but didn\'t match any of the case statements!");
            }
        } else {
            throw new TProtocolException("Couldn\'t find a field with field id " + fieldId);
        }
    }

    protected void tupleSchemeWriteValue(TProtocol protocol) throws TException {
        switch((UpdatePauseRequest._Fields)this.setField_) {
            case UPDATE_END:
                UpdateEndPause updateEnd = (UpdateEndPause)this.getFieldValue();
                updateEnd.write(protocol);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
        }
    }

    protected TField getFieldDesc(UpdatePauseRequest._Fields field) {
        switch(field) {
            case UPDATE_END:
                return UPDATE_END_FIELD_DESC;
            default:
                throw new IllegalArgumentException("Unknown field id " + field);
        }
    }

    protected TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    /**
     * Throws IllegalArgumentException for an unknown id, whereas fieldForId returns null for the
     * same input.
     */
    protected UpdatePauseRequest._Fields enumForId(short fieldId) {
        return UpdatePauseRequest._Fields.findByThriftIdOrThrow(fieldId);
    }

    public UpdatePauseRequest._Fields fieldForId(int fieldId) {
        return UpdatePauseRequest._Fields.findByThriftId(fieldId);
    }

    /**
     * Assigns setField_ and value_ directly, so checkType is not involved. Null is refused, which
     * keeps a set union paired with a non-null value.
     */
    public void setUpdateEnd(UpdateEndPause value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.setField_ = UpdatePauseRequest._Fields.UPDATE_END;
            this.value_ = value;
        }
    }

    public boolean equals(Object other) {
        return other instanceof UpdatePauseRequest?this.sameValueAs((UpdatePauseRequest)other):false;
    }

    public boolean sameValueAs(UpdatePauseRequest other) {
        // Two unions match only when the same field is chosen and the values are equal by equals.
        return other == null?false:(this.getSetField() == other.getSetField()?this.getFieldValue().equals(other.getFieldValue()):false);
    }

    /**
     * Hashes a list of class name, field id and value. An unset union contributes just its class
     * name, so all unset instances hash alike.
     */
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(this.getClass().getName());
        TFieldIdEnum setField = this.getSetField();
        if(setField != null) {
            list.add(setField.getThriftFieldId());
            Object value = this.getFieldValue();
            // Enum values contribute their numeric value rather than the enum instance
            if(value instanceof TEnum) {
                list.add(((TEnum)this.getFieldValue()).getValue());
            } else {
                list.add(value);
            }
        }
        return list.hashCode();
    }

    public int compareTo(UpdatePauseRequest other) {
        // Orders by which field is set first. Only when both have the same field are the values
        // themselves compared.
        int result = TBaseHelper.compareTo(this.getSetField(), other.getSetField());
        return result == 0?TBaseHelper.compareTo(this.getFieldValue(), other.getFieldValue()):result;
    }

    /**
     * Java serialization stores the compact Thrift encoding instead of the object graph, and any
     * TException surfaces as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds this instance by reading the compact encoding back into it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        Map map = new EnumMap(UpdatePauseRequest._Fields.class);
        // Byte 3 is Thrift's DEFAULT requirement type and byte 12 is TType.STRUCT, matching
        // UPDATE_END_FIELD_DESC.
        map.put(UpdatePauseRequest._Fields.UPDATE_END, new FieldMetaData("updateEnd", (byte)3, new StructMetaData((byte)12, UpdateEndPause.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the map globally so metadata lookups by class find this union's fields.
        FieldMetaData.addStructMetaDataMap(UpdatePauseRequest.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        UPDATE_END((short)1, "updateEnd");

        /**
         * Maps each field name to its constant. It is filled by the enum's static initializer once
         * the constants exist.
         */
        private static final Map<String, UpdatePauseRequest._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Only id 1 resolves. Every other id, including 0 and negatives, returns null.
         */
        public static UpdatePauseRequest._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return UPDATE_END;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that treat an unknown id as an error, for example id 2
         * raises "Field 2 doesn't exist!".
         */
        public static UpdatePauseRequest._Fields findByThriftIdOrThrow(int fieldId) {
            UpdatePauseRequest._Fields field = findByThriftId(fieldId);
            if(field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return field;
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Walks every constant and keys it by getFieldName, so "updateEnd" maps to UPDATE_END.
            Iterator iterator = EnumSet.allOf(UpdatePauseRequest._Fields.class).iterator();

            while(iterator.hasNext()) {
                UpdatePauseRequest._Fields field = (UpdatePauseRequest._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
