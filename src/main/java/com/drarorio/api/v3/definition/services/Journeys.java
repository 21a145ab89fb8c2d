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
 * Thrift definition of the back end's service Journeys, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Journeys {

  public static class getJourneyEvents_args implements TBase<getJourneyEvents_args, getJourneyEvents_args._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneyEvents_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneyEvents_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField JOURNEY_ID_FIELD_DESC = new TField("journeyId", TType.STRING, (short)2);
    private static final TField USER_AGENT_FIELD_DESC = new TField("userAgent", TType.STRING, (short)3);

    public String sessionId;
    public String journeyId;
    public String userAgent;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      JOURNEY_ID((short)2, "journeyId"),
      USER_AGENT((short)3, "userAgent");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return JOURNEY_ID;
          case 3:
            return USER_AGENT;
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

    public getJourneyEvents_args() {
    }

    public getJourneyEvents_args(getJourneyEvents_args other) {
      this.sessionId = other.sessionId;
      this.journeyId = other.journeyId;
      this.userAgent = other.userAgent;
    }

    public getJourneyEvents_args deepCopy() {
      return new getJourneyEvents_args(this);
    }

    public void clear() {
      this.sessionId = null;
      this.journeyId = null;
      this.userAgent = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getJourneyEvents_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public String getJourneyId() {
      return this.journeyId;
    }

    public getJourneyEvents_args setJourneyId(String journeyId) {
      this.journeyId = journeyId;
      return this;
    }

    public void unsetJourneyId() {
      this.journeyId = null;
    }

    public boolean isSetJourneyId() {
      return this.journeyId != null;
    }

    public String getUserAgent() {
      return this.userAgent;
    }

    public getJourneyEvents_args setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public void unsetUserAgent() {
      this.userAgent = null;
    }

    public boolean isSetUserAgent() {
      return this.userAgent != null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_ID:
          if (value == null) {
            unsetSessionId();
          } else {
            setSessionId((String) value);
          }
          break;
        case JOURNEY_ID:
          if (value == null) {
            unsetJourneyId();
          } else {
            setJourneyId((String) value);
          }
          break;
        case USER_AGENT:
          if (value == null) {
            unsetUserAgent();
          } else {
            setUserAgent((String) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case JOURNEY_ID:
          return getJourneyId();
        case USER_AGENT:
          return getUserAgent();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case JOURNEY_ID:
          return isSetJourneyId();
        case USER_AGENT:
          return isSetUserAgent();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneyEvents_args && compareTo((getJourneyEvents_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetJourneyId() ? journeyId : null);
      list.add(isSetUserAgent() ? userAgent : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getJourneyEvents_args other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSessionId(), other.isSetSessionId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSessionId()) {
        lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetJourneyId(), other.isSetJourneyId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetJourneyId()) {
        lastComparison = TBaseHelper.compareTo(this.journeyId, other.journeyId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetUserAgent(), other.isSetUserAgent());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUserAgent()) {
        lastComparison = TBaseHelper.compareTo(this.userAgent, other.userAgent);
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
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SESSION_ID
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // JOURNEY_ID
            if (schemeField.type == TType.STRING) {
              this.journeyId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // USER_AGENT
            if (schemeField.type == TType.STRING) {
              this.userAgent = iprot.readString();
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
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetJourneyId()) {
        oprot.writeFieldBegin(JOURNEY_ID_FIELD_DESC);
        oprot.writeString(this.journeyId);
        oprot.writeFieldEnd();
      }
      if (isSetUserAgent()) {
        oprot.writeFieldBegin(USER_AGENT_FIELD_DESC);
        oprot.writeString(this.userAgent);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneyEvents_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", journeyId:").append(this.journeyId);
      sb.append(", userAgent:").append(this.userAgent);
      sb.append(")");
      return sb.toString();
    }
  }

  public static class getJourneyEvents_result implements TBase<getJourneyEvents_result, getJourneyEvents_result._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneyEvents_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneyEvents_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    public java.util.List<LatLonEvent> success;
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

    public getJourneyEvents_result() {
    }

    public getJourneyEvents_result(getJourneyEvents_result other) {
      if (other.isSetSuccess()) {
        this.success = new java.util.ArrayList<LatLonEvent>(other.success);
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

    public getJourneyEvents_result deepCopy() {
      return new getJourneyEvents_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    public java.util.List<LatLonEvent> getSuccess() {
      return this.success;
    }

    public getJourneyEvents_result setSuccess(java.util.List<LatLonEvent> success) {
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

    public getJourneyEvents_result setAe(AuthenticationException ae) {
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

    public getJourneyEvents_result setIpe(InvalidParameterException ipe) {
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

    public getJourneyEvents_result setUe(UnavailableException ue) {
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
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((java.util.List<LatLonEvent>) value);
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
      return that instanceof getJourneyEvents_result && compareTo((getJourneyEvents_result) that) == 0;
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
    public int compareTo(getJourneyEvents_result other) {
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
            if (schemeField.type == TType.LIST) {
              org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
              java.util.List<LatLonEvent> _v1 = new java.util.ArrayList<LatLonEvent>(_v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                LatLonEvent _v4 = new LatLonEvent();
                _v4.read(iprot);
                _v1.add(_v4);
              }
              iprot.readListEnd();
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
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.success.size()));
        for (LatLonEvent _v1 : this.success) {
          _v1.write(oprot);
        }
        oprot.writeListEnd();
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
      StringBuilder sb = new StringBuilder("getJourneyEvents_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }
}
