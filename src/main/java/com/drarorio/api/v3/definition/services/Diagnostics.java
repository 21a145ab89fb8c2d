/*
 * Holds the argument and result structs for the uploadLogFile call of the Diagnostics service.
 * uploadLogFile_args carries a scope id, a file name, the file's bytes and a map from strings to
 * Value structs. uploadLogFile_result has a BasicResult slot under id 0 and three exception slots
 * under ids 1 to 3. Both structs follow one pattern: null means unset, read fills fields and skips
 * unknown or mistyped ones, and write emits only set fields in id order before a stop marker.
 * equals, hashCode and compareTo walk the fields in that same order.
 */
package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service Diagnostics, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Diagnostics {

  /**
   * This is the request payload for uploadLogFile. Its fields are public and can be assigned
   * directly or through the chaining setters, and each one counts as set exactly when it is
   * non-null.
   */
  public static class uploadLogFile_args implements TBase<uploadLogFile_args, uploadLogFile_args._Fields>, java.io.Serializable, Cloneable, Comparable<uploadLogFile_args> {
    private static final TStruct STRUCT_DESC = new TStruct("uploadLogFile_args");

    /**
     * Ids 1 to 4 in these descriptors must agree with findByThriftId and with the case labels in
     * read, or fields that were written are skipped when they are read back.
     */
    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);
    private static final TField FILENAME_FIELD_DESC = new TField("filename", TType.STRING, (short)2);
    /**
     * Binary data is tagged STRING on the wire. read accepts it only under that type and decodes
     * it with readBinary, and write sends it with writeBinary.
     */
    private static final TField FILE_CONTENTS_FIELD_DESC = new TField("fileContents", TType.STRING, (short)3);
    /**
     * The map is tagged MAP, and write declares its keys as STRING and its values as STRUCT.
     */
    private static final TField META_FIELD_DESC = new TField("meta", TType.MAP, (short)4);

    public String scopeId;
    public String filename;
    /**
     * ByteBuffer.hashCode and ByteBuffer.equals look only at the bytes between position and limit,
     * so moving the buffer's position changes the hash of this struct.
     */
    public java.nio.ByteBuffer fileContents;
    /**
     * Null means unset. An empty map still counts as set and is written as a MAP with zero
     * entries.
     */
    public java.util.Map<String,Value> meta;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId"),
      FILENAME((short)2, "filename"),
      FILE_CONTENTS((short)3, "fileContents"),
      META((short)4, "meta");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
          case 2:
            return FILENAME;
          case 3:
            return FILE_CONTENTS;
          case 4:
            return META;
          default:
            return null;
        }
      }

      public short getThriftFieldId() {
        return _thriftId;
      }

      public String getFieldName() {
        return _fieldName;
      }
    }

    public uploadLogFile_args() {
    }

    /**
     * Strings are shared because they are immutable. The bytes go through TBaseHelper.copyBinary,
     * and each map value is rebuilt with Value's copy constructor, so the copy shares neither the
     * Value objects nor the map with the original.
     */
    public uploadLogFile_args(uploadLogFile_args other) {
      this.scopeId = other.scopeId;
      this.filename = other.filename;
      this.fileContents = TBaseHelper.copyBinary(other.fileContents);
      if (other.isSetMeta()) {
        // The new map is sized to the source's entry count. Keys are strings, so they are reused
        // as they are.
        this.meta = new java.util.HashMap<String,Value>(other.meta.size());
        for (java.util.Map.Entry<String,Value> _e : other.meta.entrySet()) {
          this.meta.put(_e.getKey(), new Value(_e.getValue()));
        }
      }
    }

    public uploadLogFile_args deepCopy() {
      return new uploadLogFile_args(this);
    }

    public void clear() {
      this.scopeId = null;
      this.filename = null;
      this.fileContents = null;
      this.meta = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public uploadLogFile_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    public String getFilename() {
      return this.filename;
    }

    public uploadLogFile_args setFilename(String filename) {
      this.filename = filename;
      return this;
    }

    public void unsetFilename() {
      this.filename = null;
    }

    public boolean isSetFilename() {
      return this.filename != null;
    }

    public java.nio.ByteBuffer getFileContents() {
      return this.fileContents;
    }

    public uploadLogFile_args setFileContents(java.nio.ByteBuffer fileContents) {
      this.fileContents = fileContents;
      return this;
    }

    public void unsetFileContents() {
      this.fileContents = null;
    }

    public boolean isSetFileContents() {
      return this.fileContents != null;
    }

    public java.util.Map<String,Value> getMeta() {
      return this.meta;
    }

    public uploadLogFile_args setMeta(java.util.Map<String,Value> meta) {
      this.meta = meta;
      return this;
    }

    public void unsetMeta() {
      this.meta = null;
    }

    public boolean isSetMeta() {
      return this.meta != null;
    }

    /**
     * A null value unsets the chosen field. Any other value is cast to that field's type, so a
     * wrong type fails with ClassCastException. The map cast cannot be checked at run time, which
     * is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SCOPE_ID:
          if (value == null) {
            unsetScopeId();
          } else {
            setScopeId((String) value);
          }
          break;
        case FILENAME:
          if (value == null) {
            unsetFilename();
          } else {
            setFilename((String) value);
          }
          break;
        case FILE_CONTENTS:
          if (value == null) {
            unsetFileContents();
          } else {
            setFileContents((java.nio.ByteBuffer) value);
          }
          break;
        case META:
          if (value == null) {
            unsetMeta();
          } else {
            setMeta((java.util.Map<String,Value>) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
        case FILENAME:
          return getFilename();
        case FILE_CONTENTS:
          return getFileContents();
        case META:
          return getMeta();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      // This check comes before the switch so that a null field gives IllegalArgumentException
      // rather than NullPointerException.
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
        case FILENAME:
          return isSetFilename();
        case FILE_CONTENTS:
          return isSetFileContents();
        case META:
          return isSetMeta();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof uploadLogFile_args && compareTo((uploadLogFile_args) that) == 0;
    }

    @Override
    public int hashCode() {
      // Unset fields add null, so the list always holds four entries and the hash depends both on
      // which fields are set and on their values.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      list.add(isSetFilename() ? filename : null);
      list.add(isSetFileContents() ? fileContents : null);
      list.add(isSetMeta() ? meta : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(uploadLogFile_args other) {
      int lastComparison;
      // Fields are compared in id order, each first by presence and then by value, and the first
      // difference decides. For example, two args with equal scopeIds, where only the second has a
      // filename, order the first before the second.
      lastComparison = Boolean.compare(isSetScopeId(), other.isSetScopeId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetScopeId()) {
        lastComparison = TBaseHelper.compareTo(this.scopeId, other.scopeId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetFilename(), other.isSetFilename());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetFilename()) {
        lastComparison = TBaseHelper.compareTo(this.filename, other.filename);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetFileContents(), other.isSetFileContents());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetFileContents()) {
        lastComparison = TBaseHelper.compareTo(this.fileContents, other.fileContents);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetMeta(), other.isSetMeta());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetMeta()) {
        lastComparison = TBaseHelper.compareTo(this.meta, other.meta);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    /**
     * read does not clear the object first, so any field missing from the stream keeps whatever
     * value the object already held.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Each known id is accepted only with its expected wire type. A mismatch is skipped and
        // leaves the field untouched rather than stopping the read.
        switch (schemeField.id) {
          case 1: // SCOPE_ID
            if (schemeField.type == TType.STRING) {
              this.scopeId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FILENAME
            if (schemeField.type == TType.STRING) {
              this.filename = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FILE_CONTENTS
            if (schemeField.type == TType.STRING) {
              this.fileContents = iprot.readBinary();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // META
            if (schemeField.type == TType.MAP) {
              // readMapBegin returns the entry count. That many pairs follow, each a string key
              // and then a Value struct.
              org.apache.thrift.protocol.TMap _v2 = iprot.readMapBegin();
              // The capacity is twice the announced count so that the map can hold every entry
              // without resizing. For example, 6 entries ask for 12, which HashMap rounds up to
              // 16, with room for 12 entries under the 0.75 load factor. A negative count from the
              // stream makes this constructor throw IllegalArgumentException.
              java.util.Map<String,Value> _v1 = new java.util.HashMap<String,Value>(2 * _v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                String _k4 = iprot.readString();
                Value _v4 = new Value();
                // Each Value reads its whole struct, including its stop marker, before the next
                // key is read, so the key and value reads must stay in this order.
                _v4.read(iprot);
                _v1.put(_k4, _v4);
              }
              iprot.readMapEnd();
              // The map is assigned only after every entry and readMapEnd have succeeded, so an
              // exception partway through leaves meta unchanged.
              this.meta = _v1;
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
    }

    /**
     * Fields are written in id order, and an unset field is left out instead of being written as
     * null.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      if (isSetFilename()) {
        oprot.writeFieldBegin(FILENAME_FIELD_DESC);
        oprot.writeString(this.filename);
        oprot.writeFieldEnd();
      }
      if (isSetFileContents()) {
        oprot.writeFieldBegin(FILE_CONTENTS_FIELD_DESC);
        oprot.writeBinary(this.fileContents);
        oprot.writeFieldEnd();
      }
      if (isSetMeta()) {
        oprot.writeFieldBegin(META_FIELD_DESC);
        // The header declares STRING keys, STRUCT values and the entry count, and exactly that
        // many pairs must follow, or a reader falls out of step.
        oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, this.meta.size()));
        for (java.util.Map.Entry<String,Value> _v1 : this.meta.entrySet()) {
          oprot.writeString(_v1.getKey());
          // Each value writes itself by calling its own write method, so the map must not hold
          // null values.
          _v1.getValue().write(oprot);
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("uploadLogFile_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(", filename:").append(this.filename);
      // A ByteBuffer's toString shows its position, limit and capacity, not its bytes, so the
      // file's contents do not appear in this text.
      sb.append(", fileContents:").append(this.fileContents);
      sb.append(", meta:").append(this.meta);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * This is the response payload for uploadLogFile. success holds the normal BasicResult, and ae,
   * ipe and ue hold the exception structs that the call can report.
   */
  public static class uploadLogFile_result implements TBase<uploadLogFile_result, uploadLogFile_result._Fields>, java.io.Serializable, Cloneable, Comparable<uploadLogFile_result> {
    private static final TStruct STRUCT_DESC = new TStruct("uploadLogFile_result");

    /**
     * success takes id 0, the slot for a normal return value, and the exception slots follow at
     * ids 1 to 3.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    public BasicResult success;
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      IPE((short)2, "ipe"),
      UE((short)3, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
            return IPE;
          case 3:
            return UE;
          default:
            return null;
        }
      }

      public short getThriftFieldId() {
        return _thriftId;
      }

      public String getFieldName() {
        return _fieldName;
      }
    }

    public uploadLogFile_result() {
    }

    public uploadLogFile_result(uploadLogFile_result other) {
      // Each set member is rebuilt through its own copy constructor, so the copy shares no struct
      // with the original. Members that are unset stay null.
      if (other.isSetSuccess()) {
        this.success = new BasicResult(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetIpe()) {
        this.ipe = new InvalidParameterException(other.ipe);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public uploadLogFile_result deepCopy() {
      return new uploadLogFile_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    public BasicResult getSuccess() {
      return this.success;
    }

    public uploadLogFile_result setSuccess(BasicResult success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    public boolean isSetSuccess() {
      return this.success != null;
    }

    public AuthenticationException getAe() {
      return this.ae;
    }

    public uploadLogFile_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public InvalidParameterException getIpe() {
      return this.ipe;
    }

    public uploadLogFile_result setIpe(InvalidParameterException ipe) {
      this.ipe = ipe;
      return this;
    }

    public void unsetIpe() {
      this.ipe = null;
    }

    public boolean isSetIpe() {
      return this.ipe != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public uploadLogFile_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      // A null value unsets the chosen member. Any other value is cast to that member's type, so
      // passing, for example, a BasicResult for AE throws ClassCastException.
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((BasicResult) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
        case IPE:
          if (value == null) {
            unsetIpe();
          } else {
            setIpe((InvalidParameterException) value);
          }
          break;
        case UE:
          if (value == null) {
            unsetUe();
          } else {
            setUe((UnavailableException) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case IPE:
          return getIpe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      // Checking null first gives IllegalArgumentException here instead of a NullPointerException
      // from the switch.
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case AE:
          return isSetAe();
        case IPE:
          return isSetIpe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof uploadLogFile_result && compareTo((uploadLogFile_result) that) == 0;
    }

    @Override
    public int hashCode() {
      // Unset members add null, so the list always has four entries in id order. An instance with
      // only success set hashes differently from one with only ae set, even when their values hash
      // alike.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(uploadLogFile_result other) {
      int lastComparison;
      // Presence is compared before value for each member, in the order success, ae, ipe, ue. An
      // instance without success therefore orders before one that has it, whatever the other
      // members hold.
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetAe(), other.isSetAe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAe()) {
        lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetIpe(), other.isSetIpe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetIpe()) {
        lastComparison = TBaseHelper.compareTo(this.ipe, other.ipe);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetUe(), other.isSetUe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUe()) {
        lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      // read does not clear the object first, and it fills every recognised STRUCT member it
      // meets, so a stream that carries more than one of the four leaves all of them set.
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            // Each member is accepted only as a STRUCT. A fresh instance reads itself from the
            // stream, and the field is assigned only after that read returns, so a failed read
            // leaves the earlier value in place.
            if (schemeField.type == TType.STRUCT) {
              BasicResult _v1 = new BasicResult();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            if (schemeField.type == TType.STRUCT) {
              AuthenticationException _v1 = new AuthenticationException();
              _v1.read(iprot);
              this.ae = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IPE
            if (schemeField.type == TType.STRUCT) {
              InvalidParameterException _v1 = new InvalidParameterException();
              _v1.read(iprot);
              this.ipe = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UE
            if (schemeField.type == TType.STRUCT) {
              UnavailableException _v1 = new UnavailableException();
              _v1.read(iprot);
              this.ue = _v1;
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
    }

    public void write(TProtocol oprot) throws TException {
      // Only set members are written, in id order, each wrapped in its own field header, and the
      // stop marker always closes the struct.
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetAe()) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetIpe()) {
        oprot.writeFieldBegin(IPE_FIELD_DESC);
        this.ipe.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetUe()) {
        oprot.writeFieldBegin(UE_FIELD_DESC);
        this.ue.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("uploadLogFile_result(");
      // Unset members print as null, so the text shows all four slots whatever their state.
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }
}
