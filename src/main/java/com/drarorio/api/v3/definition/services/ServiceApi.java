/*
 * Groups, as static nested structs, the argument and result records for five remote calls:
 * retrieveAppCommands, getSdkConfiguration, getUserConfiguration, getVersionDetails and
 * getVersionDetailsWithNoAuth. Each _args struct holds the inputs of one call under ids starting
 * at 1, and each _result struct holds a success value under id 0 beside exception fields under ids
 * 1 and up. Every struct serializes itself through read and write on a TProtocol, writing only its
 * non-null fields before a field stop and reading back by id while skipping unknown ids or
 * mismatched types. Nested request and response objects read and write themselves inside the field
 * framing, and equality, hashing and ordering all go field by field in id order, with unset fields
 * sorting first.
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
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service ServiceApi, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ServiceApi {

  /**
   * Arguments of retrieveAppCommands: scopeId as a string under id 1 and info as a nested
   * AppCommandsRequestType struct under id 2; each may be null, which leaves it off the wire.
   */
  public static class retrieveAppCommands_args implements TBase<retrieveAppCommands_args, retrieveAppCommands_args._Fields>, java.io.Serializable, Cloneable, Comparable<retrieveAppCommands_args> {
    /**
     * Name passed to writeStructBegin; read ignores the name it gets back, so only ids and types
     * matter when decoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("retrieveAppCommands_args");

    /**
     * Ids 1 and 2 here must agree with findByThriftId and with the case labels in read, or a
     * written field would be skipped on the way back in.
     */
    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);
    private static final TField INFO_FIELD_DESC = new TField("info", TType.STRUCT, (short)2);

    /**
     * Public fields where null means unset; the isSet methods test exactly that.
     */
    public String scopeId;
    public AppCommandsRequestType info;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId"),
      INFO((short)2, "info");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Unknown ids such as 0 or 3 give null rather than an exception.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
          case 2:
            return INFO;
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

    public retrieveAppCommands_args() {
    }

    /**
     * scopeId is shared because strings cannot change; info is deep-copied through the
     * AppCommandsRequestType copy constructor, so edits to the copy's info do not reach the
     * original, and a null info stays null.
     */
    public retrieveAppCommands_args(retrieveAppCommands_args other) {
      this.scopeId = other.scopeId;
      if (other.isSetInfo()) {
        this.info = new AppCommandsRequestType(other.info);
      }
    }

    public retrieveAppCommands_args deepCopy() {
      return new retrieveAppCommands_args(this);
    }

    /**
     * Sets both fields to null, after which write emits an empty struct.
     */
    public void clear() {
      this.scopeId = null;
      this.info = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public retrieveAppCommands_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    public AppCommandsRequestType getInfo() {
      return this.info;
    }

    public retrieveAppCommands_args setInfo(AppCommandsRequestType info) {
      this.info = info;
      return this;
    }

    public void unsetInfo() {
      this.info = null;
    }

    public boolean isSetInfo() {
      return this.info != null;
    }

    /**
     * A null value unsets the field and a value of the wrong type fails with ClassCastException at
     * the cast.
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
        case INFO:
          if (value == null) {
            unsetInfo();
          } else {
            setInfo((AppCommandsRequestType) value);
          }
          break;
      }
    }

    /**
     * Returns the raw field value, null when unset; the trailing throw runs only if the switch
     * matches neither constant.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
        case INFO:
          return getInfo();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
        case INFO:
          return isSetInfo();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      // Defined through compareTo, so equals and ordering agree.
      return that instanceof retrieveAppCommands_args && compareTo((retrieveAppCommands_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      list.add(isSetInfo() ? info : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(retrieveAppCommands_args other) {
      int lastComparison;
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
      lastComparison = Boolean.compare(isSetInfo(), other.isSetInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetInfo()) {
        // Both sides have info here; TBaseHelper compares them through AppCommandsRequestType's
        // own compareTo.
        lastComparison = TBaseHelper.compareTo(this.info, other.info);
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
     * Loops over field headers until STOP, filling fields by id; a field the input omits keeps its
     * previous value.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SCOPE_ID
            if (schemeField.type == TType.STRING) {
              this.scopeId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INFO
            // The nested struct is read into a fresh instance and only then assigned, so a failing
            // nested read leaves this.info as it was.
            if (schemeField.type == TType.STRUCT) {
              AppCommandsRequestType _v1 = new AppCommandsRequestType();
              _v1.read(iprot);
              this.info = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by type, which lets a newer peer add fields without breaking
          // this reader.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes every field, skipped or not, so protocol framing stays balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes scopeId then info, each only when set, then the field stop that ends read's loop.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      if (isSetInfo()) {
        oprot.writeFieldBegin(INFO_FIELD_DESC);
        // The nested struct writes its own fields and stop between this field's begin and end
        // markers.
        this.info.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Unset fields print as "null"; info prints through its own toString.
      StringBuilder sb = new StringBuilder("retrieveAppCommands_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(", info:").append(this.info);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply of retrieveAppCommands: success is an AppCommandsResponse under id 0, and ae, ipe and ue
   * hold the exception types under ids 1, 2 and 3; the four are independent nullable fields and
   * nothing here limits how many are set.
   */
  public static class retrieveAppCommands_result implements TBase<retrieveAppCommands_result, retrieveAppCommands_result._Fields>, java.io.Serializable, Cloneable, Comparable<retrieveAppCommands_result> {
    private static final TStruct STRUCT_DESC = new TStruct("retrieveAppCommands_result");

    /**
     * Ids 0 to 3 in declaration order; these must match findByThriftId and read's case labels.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    public AppCommandsResponse success;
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

      /**
       * Includes id 0 for success, so only ids 0 to 3 resolve and any other gives null.
       */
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

    public retrieveAppCommands_result() {
    }

    /**
     * Each set field is deep-copied through its own type's copy constructor; unset fields stay
     * null in the copy.
     */
    public retrieveAppCommands_result(retrieveAppCommands_result other) {
      if (other.isSetSuccess()) {
        this.success = new AppCommandsResponse(other.success);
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

    public retrieveAppCommands_result deepCopy() {
      return new retrieveAppCommands_result(this);
    }

    /**
     * Nulls all four fields, leaving a reply that writes as an empty struct.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    public AppCommandsResponse getSuccess() {
      return this.success;
    }

    public retrieveAppCommands_result setSuccess(AppCommandsResponse success) {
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

    public retrieveAppCommands_result setAe(AuthenticationException ae) {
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

    public retrieveAppCommands_result setIpe(InvalidParameterException ipe) {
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

    public retrieveAppCommands_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * Null unsets the chosen field; any other value is cast to that field's type, so a mismatched
     * object throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((AppCommandsResponse) value);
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

    /**
     * Returns the stored object or null; nothing here wraps or rethrows the exception values.
     */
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

    /**
     * Same null check as the other structs: a null field is an IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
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
      return that instanceof retrieveAppCommands_result && compareTo((retrieveAppCommands_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(retrieveAppCommands_result other) {
      int lastComparison;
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

    /**
     * Fills fields by id until STOP; each known id with STRUCT type builds a fresh object and
     * reads it in place before assignment.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              AppCommandsResponse _v1 = new AppCommandsResponse();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            // Same pattern as success: a non-STRUCT value under id 1 is skipped and ae keeps its
            // previous value.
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
          // Ids outside 0 to 3, e.g. 4, are skipped by their wire type.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes every set field in id order 0 to 3, so if several are set all of them go on the wire;
     * the stop marker follows.
     */
    public void write(TProtocol oprot) throws TException {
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
      // Prints all four fields, unset ones as "null".
      StringBuilder sb = new StringBuilder("retrieveAppCommands_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of getSdkConfiguration: a single info field, an SdkConfigurationRequestType union,
   * under id 1; unlike the other argument structs there is no scopeId, so id 1 here means info.
   */
  public static class getSdkConfiguration_args implements TBase<getSdkConfiguration_args, getSdkConfiguration_args._Fields>, java.io.Serializable, Cloneable, Comparable<getSdkConfiguration_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getSdkConfiguration_args");

    /**
     * Id 1 with type STRUCT; read only accepts that pair for info.
     */
    private static final TField INFO_FIELD_DESC = new TField("info", TType.STRUCT, (short)1);

    public SdkConfigurationRequestType info;

    public enum _Fields implements TFieldIdEnum {
      INFO((short)1, "info");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Only id 1 resolves; every other id gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return INFO;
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

    public getSdkConfiguration_args() {
    }

    /**
     * Copies info through the union's copy constructor, which hands the source to TUnion's
     * copying; null info stays null.
     */
    public getSdkConfiguration_args(getSdkConfiguration_args other) {
      if (other.isSetInfo()) {
        this.info = new SdkConfigurationRequestType(other.info);
      }
    }

    public getSdkConfiguration_args deepCopy() {
      return new getSdkConfiguration_args(this);
    }

    /**
     * Nulls info, so write emits only the field stop.
     */
    public void clear() {
      this.info = null;
    }

    public SdkConfigurationRequestType getInfo() {
      return this.info;
    }

    public getSdkConfiguration_args setInfo(SdkConfigurationRequestType info) {
      this.info = info;
      return this;
    }

    public void unsetInfo() {
      this.info = null;
    }

    public boolean isSetInfo() {
      return this.info != null;
    }

    /**
     * Single-case switch: null unsets info, any other value is cast to
     * SdkConfigurationRequestType.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case INFO:
          if (value == null) {
            unsetInfo();
          } else {
            setInfo((SdkConfigurationRequestType) value);
          }
          break;
      }
    }

    /**
     * Returns info or null; the trailing throw is reached only if the switch does not match.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case INFO:
          return getInfo();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case INFO:
          return isSetInfo();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      // Equality through compareTo, so two instances with unset info are equal.
      return that instanceof getSdkConfiguration_args && compareTo((getSdkConfiguration_args) that) == 0;
    }

    @Override
    public int hashCode() {
      // A one-slot list; with info unset the list is [null], whose List.hashCode is 31 * 1 + 0 =
      // 31.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetInfo() ? info : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getSdkConfiguration_args other) {
      int lastComparison;
      // Unset info orders before set info; when both are set the unions are compared by their own
      // compareTo.
      lastComparison = Boolean.compare(isSetInfo(), other.isSetInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetInfo()) {
        lastComparison = TBaseHelper.compareTo(this.info, other.info);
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
     * Reads until STOP, taking only id 1 with STRUCT type; everything else is skipped.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // INFO
            // The union reads itself from inside this field, and is assigned only after that read
            // completes.
            if (schemeField.type == TType.STRUCT) {
              SdkConfigurationRequestType _v1 = new SdkConfigurationRequestType();
              _v1.read(iprot);
              this.info = _v1;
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
      oprot.writeStructBegin(STRUCT_DESC);
      // Writes info only when set, then the stop marker.
      if (isSetInfo()) {
        oprot.writeFieldBegin(INFO_FIELD_DESC);
        this.info.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // info prints through the union's toString, or "null" when unset.
      StringBuilder sb = new StringBuilder("getSdkConfiguration_args(");
      sb.append("info:").append(this.info);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply of getSdkConfiguration: success is a ServiceConfiguration under id 0, with ae under id 1
   * and ue under id 2; there is no ipe field, so id 2 means ue here while it means ipe in
   * retrieveAppCommands_result.
   */
  public static class getSdkConfiguration_result implements TBase<getSdkConfiguration_result, getSdkConfiguration_result._Fields>, java.io.Serializable, Cloneable, Comparable<getSdkConfiguration_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getSdkConfiguration_result");

    /**
     * Ids 0, 1 and 2 must stay in step with findByThriftId and read, since a mismatch would
     * silently drop the field on read.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    public ServiceConfiguration success;
    public AuthenticationException ae;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      UE((short)2, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Resolves 0, 1 and 2 only; an id of 3 gives null here even though other result structs use
       * it.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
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

    public getSdkConfiguration_result() {
    }

    /**
     * Deep-copies each set field through its type's copy constructor; unset fields remain null.
     */
    public getSdkConfiguration_result(getSdkConfiguration_result other) {
      if (other.isSetSuccess()) {
        this.success = new ServiceConfiguration(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public getSdkConfiguration_result deepCopy() {
      return new getSdkConfiguration_result(this);
    }

    /**
     * Nulls all three fields.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
    }

    public ServiceConfiguration getSuccess() {
      return this.success;
    }

    public getSdkConfiguration_result setSuccess(ServiceConfiguration success) {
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

    public getSdkConfiguration_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public getSdkConfiguration_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * Null unsets; a non-null value is cast to the field's declared type, so passing, say, an
     * AuthenticationException for SUCCESS throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((ServiceConfiguration) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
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

    /**
     * Returns the stored object for the field, null when unset.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field is rejected before the switch.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case AE:
          return isSetAe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getSdkConfiguration_result && compareTo((getSdkConfiguration_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getSdkConfiguration_result other) {
      int lastComparison;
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

    /**
     * Fills success, ae and ue by id until STOP, skipping fields whose type is not STRUCT and ids
     * it does not know.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              ServiceConfiguration _v1 = new ServiceConfiguration();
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
          // Case 2 reads an UnavailableException, unlike the four-field results where id 2 is an
          // InvalidParameterException.
          case 2: // UE
            if (schemeField.type == TType.STRUCT) {
              UnavailableException _v1 = new UnavailableException();
              _v1.read(iprot);
              this.ue = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Any id other than 0, 1 or 2 is consumed by skip so reading can continue.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes the set fields in id order, then the field stop; nothing stops more than one from
     * being written.
     */
    public void write(TProtocol oprot) throws TException {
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
      // Prints the three fields, unset ones as "null".
      StringBuilder sb = new StringBuilder("getSdkConfiguration_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of getUserConfiguration: scopeId as a string under id 1 and info as a
   * ServiceConfigurationRequest struct under id 2, either of which may be left null.
   */
  public static class getUserConfiguration_args implements TBase<getUserConfiguration_args, getUserConfiguration_args._Fields>, java.io.Serializable, Cloneable, Comparable<getUserConfiguration_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getUserConfiguration_args");

    /**
     * Same ids and types as the other two-field argument structs, but the nested type under id 2
     * is ServiceConfigurationRequest.
     */
    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);
    private static final TField INFO_FIELD_DESC = new TField("info", TType.STRUCT, (short)2);

    public String scopeId;
    public ServiceConfigurationRequest info;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId"),
      INFO((short)2, "info");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Ids 1 and 2 resolve; anything else yields null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
          case 2:
            return INFO;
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

    public getUserConfiguration_args() {
    }

    /**
     * Shares scopeId and deep-copies info through ServiceConfigurationRequest's copy constructor.
     */
    public getUserConfiguration_args(getUserConfiguration_args other) {
      this.scopeId = other.scopeId;
      if (other.isSetInfo()) {
        this.info = new ServiceConfigurationRequest(other.info);
      }
    }

    public getUserConfiguration_args deepCopy() {
      return new getUserConfiguration_args(this);
    }

    /**
     * Nulls both fields.
     */
    public void clear() {
      this.scopeId = null;
      this.info = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public getUserConfiguration_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    public ServiceConfigurationRequest getInfo() {
      return this.info;
    }

    public getUserConfiguration_args setInfo(ServiceConfigurationRequest info) {
      this.info = info;
      return this;
    }

    public void unsetInfo() {
      this.info = null;
    }

    public boolean isSetInfo() {
      return this.info != null;
    }

    /**
     * Null unsets; otherwise the value is cast to String or ServiceConfigurationRequest according
     * to the field.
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
        case INFO:
          if (value == null) {
            unsetInfo();
          } else {
            setInfo((ServiceConfigurationRequest) value);
          }
          break;
      }
    }

    /**
     * Returns the raw value, null for unset.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
        case INFO:
          return getInfo();
      }
      throw new IllegalStateException();
    }

    /**
     * Throws IllegalArgumentException for a null field.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
        case INFO:
          return isSetInfo();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getUserConfiguration_args && compareTo((getUserConfiguration_args) that) == 0;
    }

    @Override
    public int hashCode() {
      // List [scopeId, info] with nulls for unset slots; equal arguments therefore hash alike.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      list.add(isSetInfo() ? info : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getUserConfiguration_args other) {
      // scopeId decides first; e.g. two args with scopeId "a" and "b" compare as "a" against "b"
      // and return a negative value without looking at info.
      int lastComparison;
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
      lastComparison = Boolean.compare(isSetInfo(), other.isSetInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetInfo()) {
        lastComparison = TBaseHelper.compareTo(this.info, other.info);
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
     * Reads by id until STOP; a field sent with an unexpected type is skipped rather than failing
     * the call.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SCOPE_ID
            if (schemeField.type == TType.STRING) {
              this.scopeId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INFO
            // Builds a fresh ServiceConfigurationRequest, lets it read its own fields, then
            // assigns it.
            if (schemeField.type == TType.STRUCT) {
              ServiceConfigurationRequest _v1 = new ServiceConfigurationRequest();
              _v1.read(iprot);
              this.info = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by wire type.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * scopeId then info, each only when set, followed by the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      if (isSetInfo()) {
        oprot.writeFieldBegin(INFO_FIELD_DESC);
        this.info.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Prints both fields, "null" for unset ones.
      StringBuilder sb = new StringBuilder("getUserConfiguration_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(", info:").append(this.info);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply of getUserConfiguration, with the same layout as getSdkConfiguration_result: a
   * ServiceConfiguration success under id 0, ae under id 1 and ue under id 2, all nullable and
   * independent.
   */
  public static class getUserConfiguration_result implements TBase<getUserConfiguration_result, getUserConfiguration_result._Fields>, java.io.Serializable, Cloneable, Comparable<getUserConfiguration_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getUserConfiguration_result");

    /**
     * Ids 0 to 2; keep them matched with findByThriftId and the read switch.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    public ServiceConfiguration success;
    public AuthenticationException ae;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      UE((short)2, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Only 0, 1 and 2 resolve to a constant.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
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

    public getUserConfiguration_result() {
    }

    /**
     * Set fields are deep-copied through their copy constructors; unset ones stay null.
     */
    public getUserConfiguration_result(getUserConfiguration_result other) {
      if (other.isSetSuccess()) {
        this.success = new ServiceConfiguration(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public getUserConfiguration_result deepCopy() {
      return new getUserConfiguration_result(this);
    }

    /**
     * Nulls all three fields.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
    }

    public ServiceConfiguration getSuccess() {
      return this.success;
    }

    public getUserConfiguration_result setSuccess(ServiceConfiguration success) {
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

    public getUserConfiguration_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public getUserConfiguration_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * Null unsets the field, any other value is cast to that field's type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((ServiceConfiguration) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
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

    /**
     * Returns the stored value, or null if unset.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    /**
     * Null field gives IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case AE:
          return isSetAe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getUserConfiguration_result && compareTo((getUserConfiguration_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getUserConfiguration_result other) {
      int lastComparison;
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

    /**
     * Reads until STOP, filling each known id only when its type is STRUCT and skipping everything
     * else.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              ServiceConfiguration _v1 = new ServiceConfiguration();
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
          // Id 2 here carries an UnavailableException.
          case 2: // UE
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

    /**
     * Writes set fields in id order, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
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
      // Prints all three fields, unset ones as "null".
      StringBuilder sb = new StringBuilder("getUserConfiguration_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of getVersionDetails: scopeId as a string under id 1 and info as a
   * VersionDetailsRequestType struct under id 2.
   */
  public static class getVersionDetails_args implements TBase<getVersionDetails_args, getVersionDetails_args._Fields>, java.io.Serializable, Cloneable, Comparable<getVersionDetails_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getVersionDetails_args");

    /**
     * Ids 1 and 2 with types STRING and STRUCT, matched by the case labels in read.
     */
    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);
    private static final TField INFO_FIELD_DESC = new TField("info", TType.STRUCT, (short)2);

    public String scopeId;
    public VersionDetailsRequestType info;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId"),
      INFO((short)2, "info");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Ids 1 and 2 resolve; other ids give null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
          case 2:
            return INFO;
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

    public getVersionDetails_args() {
    }

    /**
     * Shares the scopeId string and deep-copies info through VersionDetailsRequestType's copy
     * constructor.
     */
    public getVersionDetails_args(getVersionDetails_args other) {
      this.scopeId = other.scopeId;
      if (other.isSetInfo()) {
        this.info = new VersionDetailsRequestType(other.info);
      }
    }

    public getVersionDetails_args deepCopy() {
      return new getVersionDetails_args(this);
    }

    /**
     * Nulls both fields.
     */
    public void clear() {
      this.scopeId = null;
      this.info = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public getVersionDetails_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    public VersionDetailsRequestType getInfo() {
      return this.info;
    }

    public getVersionDetails_args setInfo(VersionDetailsRequestType info) {
      this.info = info;
      return this;
    }

    public void unsetInfo() {
      this.info = null;
    }

    public boolean isSetInfo() {
      return this.info != null;
    }

    /**
     * Null unsets; otherwise the value is cast to the field's type, failing with
     * ClassCastException on a mismatch.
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
        case INFO:
          if (value == null) {
            unsetInfo();
          } else {
            setInfo((VersionDetailsRequestType) value);
          }
          break;
      }
    }

    /**
     * Returns the raw value, null for unset.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
        case INFO:
          return getInfo();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
        case INFO:
          return isSetInfo();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getVersionDetails_args && compareTo((getVersionDetails_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      list.add(isSetInfo() ? info : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getVersionDetails_args other) {
      int lastComparison;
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
      lastComparison = Boolean.compare(isSetInfo(), other.isSetInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetInfo()) {
        lastComparison = TBaseHelper.compareTo(this.info, other.info);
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
     * Fills fields by id until STOP; a mismatched type or unknown id is skipped.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SCOPE_ID
            if (schemeField.type == TType.STRING) {
              this.scopeId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INFO
            // Reads the nested VersionDetailsRequestType into a fresh instance before assigning
            // it.
            if (schemeField.type == TType.STRUCT) {
              VersionDetailsRequestType _v1 = new VersionDetailsRequestType();
              _v1.read(iprot);
              this.info = _v1;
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
     * Writes set fields in id order, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      if (isSetInfo()) {
        oprot.writeFieldBegin(INFO_FIELD_DESC);
        this.info.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Prints both fields, "null" for unset ones.
      StringBuilder sb = new StringBuilder("getVersionDetails_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(", info:").append(this.info);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply of getVersionDetails: a VersionDetailsResponse success under id 0 and ae, ipe and ue
   * under ids 1 to 3, the same layout as retrieveAppCommands_result but with a different success
   * type.
   */
  public static class getVersionDetails_result implements TBase<getVersionDetails_result, getVersionDetails_result._Fields>, java.io.Serializable, Cloneable, Comparable<getVersionDetails_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getVersionDetails_result");

    /**
     * Ids 0 to 3 in declaration order, matched by findByThriftId and by read.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    public VersionDetailsResponse success;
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

      /**
       * Resolves 0 to 3; any other id yields null.
       */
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

    public getVersionDetails_result() {
    }

    /**
     * Deep-copies each set field; unset fields stay null.
     */
    public getVersionDetails_result(getVersionDetails_result other) {
      if (other.isSetSuccess()) {
        this.success = new VersionDetailsResponse(other.success);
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

    public getVersionDetails_result deepCopy() {
      return new getVersionDetails_result(this);
    }

    /**
     * Nulls all four fields.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    public VersionDetailsResponse getSuccess() {
      return this.success;
    }

    public getVersionDetails_result setSuccess(VersionDetailsResponse success) {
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

    public getVersionDetails_result setAe(AuthenticationException ae) {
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

    public getVersionDetails_result setIpe(InvalidParameterException ipe) {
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

    public getVersionDetails_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * Null unsets the field; a non-null value is cast to the field's declared type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((VersionDetailsResponse) value);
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

    /**
     * Returns the stored object, null when unset.
     */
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

    /**
     * A null field gives IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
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
      return that instanceof getVersionDetails_result && compareTo((getVersionDetails_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getVersionDetails_result other) {
      int lastComparison;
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

    /**
     * Reads by id until STOP; each known id with STRUCT type is read into a fresh object, others
     * are skipped.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              VersionDetailsResponse _v1 = new VersionDetailsResponse();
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
          // Id 2 carries an InvalidParameterException in this reply.
          case 2: // IPE
            if (schemeField.type == TType.STRUCT) {
              InvalidParameterException _v1 = new InvalidParameterException();
              _v1.read(iprot);
              this.ipe = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Id 3 carries an UnavailableException.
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

    /**
     * Writes each set field in id order, then the stop marker; all set fields are written even if
     * more than one is present.
     */
    public void write(TProtocol oprot) throws TException {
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
      // Prints all four fields, "null" for unset ones.
      StringBuilder sb = new StringBuilder("getVersionDetails_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of getVersionDetailsWithNoAuth, with the same fields and ids as
   * getVersionDetails_args: scopeId under id 1 and a VersionDetailsRequestType under id 2; only
   * the struct name differs.
   */
  public static class getVersionDetailsWithNoAuth_args implements TBase<getVersionDetailsWithNoAuth_args, getVersionDetailsWithNoAuth_args._Fields>, java.io.Serializable, Cloneable, Comparable<getVersionDetailsWithNoAuth_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getVersionDetailsWithNoAuth_args");

    /**
     * Ids and types identical to getVersionDetails_args, so the field bytes of the two are laid
     * out alike.
     */
    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);
    private static final TField INFO_FIELD_DESC = new TField("info", TType.STRUCT, (short)2);

    public String scopeId;
    public VersionDetailsRequestType info;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId"),
      INFO((short)2, "info");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Ids 1 and 2 resolve; any other gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
          case 2:
            return INFO;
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

    public getVersionDetailsWithNoAuth_args() {
    }

    /**
     * Shares scopeId and deep-copies info through VersionDetailsRequestType's copy constructor.
     */
    public getVersionDetailsWithNoAuth_args(getVersionDetailsWithNoAuth_args other) {
      this.scopeId = other.scopeId;
      if (other.isSetInfo()) {
        this.info = new VersionDetailsRequestType(other.info);
      }
    }

    public getVersionDetailsWithNoAuth_args deepCopy() {
      return new getVersionDetailsWithNoAuth_args(this);
    }

    /**
     * Nulls both fields.
     */
    public void clear() {
      this.scopeId = null;
      this.info = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public getVersionDetailsWithNoAuth_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    public VersionDetailsRequestType getInfo() {
      return this.info;
    }

    public getVersionDetailsWithNoAuth_args setInfo(VersionDetailsRequestType info) {
      this.info = info;
      return this;
    }

    public void unsetInfo() {
      this.info = null;
    }

    public boolean isSetInfo() {
      return this.info != null;
    }

    /**
     * Null unsets; otherwise the value is cast to String or VersionDetailsRequestType.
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
        case INFO:
          if (value == null) {
            unsetInfo();
          } else {
            setInfo((VersionDetailsRequestType) value);
          }
          break;
      }
    }

    /**
     * Returns the raw value, null when unset.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
        case INFO:
          return getInfo();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
        case INFO:
          return isSetInfo();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getVersionDetailsWithNoAuth_args && compareTo((getVersionDetailsWithNoAuth_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      list.add(isSetInfo() ? info : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getVersionDetailsWithNoAuth_args other) {
      int lastComparison;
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
      lastComparison = Boolean.compare(isSetInfo(), other.isSetInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetInfo()) {
        lastComparison = TBaseHelper.compareTo(this.info, other.info);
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
     * Reads by id until STOP, skipping unknown ids and mismatched types.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SCOPE_ID
            if (schemeField.type == TType.STRING) {
              this.scopeId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INFO
            // The nested request is read into a fresh instance, then assigned.
            if (schemeField.type == TType.STRUCT) {
              VersionDetailsRequestType _v1 = new VersionDetailsRequestType();
              _v1.read(iprot);
              this.info = _v1;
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
     * Writes set fields in id order, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      if (isSetInfo()) {
        oprot.writeFieldBegin(INFO_FIELD_DESC);
        this.info.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Prints both fields, "null" for unset ones.
      StringBuilder sb = new StringBuilder("getVersionDetailsWithNoAuth_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(", info:").append(this.info);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply of getVersionDetailsWithNoAuth: a VersionDetailsResponse success under id 0, ipe under
   * id 1 and ue under id 2; there is no ae field, so id 1 means ipe here while it means ae in the
   * other result structs.
   */
  public static class getVersionDetailsWithNoAuth_result implements TBase<getVersionDetailsWithNoAuth_result, getVersionDetailsWithNoAuth_result._Fields>, java.io.Serializable, Cloneable, Comparable<getVersionDetailsWithNoAuth_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getVersionDetailsWithNoAuth_result");

    /**
     * Ids 0 to 2 differ from getVersionDetails_result, where ipe is id 2 and ue id 3; reading one
     * reply's bytes with the other's struct would put the exceptions in the wrong fields or skip
     * them.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    public VersionDetailsResponse success;
    public InvalidParameterException ipe;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      IPE((short)1, "ipe"),
      UE((short)2, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Resolves 0, 1 and 2; id 3 gives null here.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return IPE;
          case 2:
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

    public getVersionDetailsWithNoAuth_result() {
    }

    /**
     * Deep-copies each set field through its copy constructor.
     */
    public getVersionDetailsWithNoAuth_result(getVersionDetailsWithNoAuth_result other) {
      if (other.isSetSuccess()) {
        this.success = new VersionDetailsResponse(other.success);
      }
      if (other.isSetIpe()) {
        this.ipe = new InvalidParameterException(other.ipe);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public getVersionDetailsWithNoAuth_result deepCopy() {
      return new getVersionDetailsWithNoAuth_result(this);
    }

    /**
     * Nulls all three fields.
     */
    public void clear() {
      this.success = null;
      this.ipe = null;
      this.ue = null;
    }

    public VersionDetailsResponse getSuccess() {
      return this.success;
    }

    public getVersionDetailsWithNoAuth_result setSuccess(VersionDetailsResponse success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    public boolean isSetSuccess() {
      return this.success != null;
    }

    public InvalidParameterException getIpe() {
      return this.ipe;
    }

    public getVersionDetailsWithNoAuth_result setIpe(InvalidParameterException ipe) {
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

    public getVersionDetailsWithNoAuth_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * Null unsets; a non-null value is cast to the field's declared type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((VersionDetailsResponse) value);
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

    /**
     * Returns the stored object, or null if unset.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case IPE:
          return getIpe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case IPE:
          return isSetIpe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getVersionDetailsWithNoAuth_result && compareTo((getVersionDetailsWithNoAuth_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getVersionDetailsWithNoAuth_result other) {
      int lastComparison;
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

    /**
     * Reads by id until STOP; id 1 is an InvalidParameterException and id 2 an
     * UnavailableException, and anything else is skipped.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              VersionDetailsResponse _v1 = new VersionDetailsResponse();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // A non-STRUCT value under id 1 is skipped and ipe keeps its previous value.
          case 1: // IPE
            if (schemeField.type == TType.STRUCT) {
              InvalidParameterException _v1 = new InvalidParameterException();
              _v1.read(iprot);
              this.ipe = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UE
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

    /**
     * Writes set fields in id order 0 to 2, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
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
      // Prints the three fields, unset ones as "null".
      StringBuilder sb = new StringBuilder("getVersionDetailsWithNoAuth_result(");
      sb.append("success:").append(this.success);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }
}
