/*
 * Selects how journeys with scores are searched, as a Thrift union holding at most one of four
 * struct values: by driver, user, vehicle or policy id. The TUnion base class keeps the chosen
 * member in setField_ and its value in value_. This class supplies the hooks the base class calls:
 * checkType to validate a value, standard and tuple read and write hooks for the wire, and
 * getFieldDesc, getStructDesc and enumForId for descriptors. The static factories and typed
 * setters replace whatever member was held before, and the typed getters throw when a different
 * member is active.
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

/**
 * Thrift definition of the back end's union JourneyWithScoresSearchType, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class JourneyWithScoresSearchType extends org.apache.thrift.TUnion<JourneyWithScoresSearchType, JourneyWithScoresSearchType._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("JourneyWithScoresSearchType");
  /**
   * All four members are structs. standardSchemeReadValue checks the incoming wire type against
   * these descriptors' types, and getFieldDesc returns them for the field header.
   */
  private static final TField BY_DRIVER_ID_FIELD_DESC = new TField("byDriverId", TType.STRUCT, (short)1);
  private static final TField BY_USER_ID_FIELD_DESC = new TField("byUserId", TType.STRUCT, (short)2);
  private static final TField BY_VEHICLE_ID_FIELD_DESC = new TField("byVehicleId", TType.STRUCT, (short)3);
  private static final TField BY_POLICY_ID_FIELD_DESC = new TField("byPolicyId", TType.STRUCT, (short)4);

  public enum _Fields implements TFieldIdEnum {
    BY_DRIVER_ID((short)1, "byDriverId"),
    BY_USER_ID((short)2, "byUserId"),
    BY_VEHICLE_ID((short)3, "byVehicleId"),
    BY_POLICY_ID((short)4, "byPolicyId");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return BY_DRIVER_ID;
        case 2:
          return BY_USER_ID;
        case 3:
          return BY_VEHICLE_ID;
        case 4:
          return BY_POLICY_ID;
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

  /**
   * Leaves the union with no member set until a setter or factory is used.
   */
  public JourneyWithScoresSearchType() {
    super();
  }

  /**
   * The base constructor passes the pair through checkType, so a value of the wrong class for
   * setField fails with ClassCastException.
   */
  public JourneyWithScoresSearchType(_Fields setField, Object value) {
    super(setField, value);
  }

  public JourneyWithScoresSearchType(JourneyWithScoresSearchType other) {
    super(other);
  }

  public JourneyWithScoresSearchType deepCopy() {
    return new JourneyWithScoresSearchType(this);
  }

  /**
   * Each factory builds an empty union and sets one member; passing null fails in the setter with
   * NullPointerException.
   */
  public static JourneyWithScoresSearchType byDriverId(ByDriverIdJourneyScores value) {
    JourneyWithScoresSearchType x = new JourneyWithScoresSearchType();
    x.setByDriverId(value);
    return x;
  }

  public static JourneyWithScoresSearchType byUserId(ByUserIdJourneyScores value) {
    JourneyWithScoresSearchType x = new JourneyWithScoresSearchType();
    x.setByUserId(value);
    return x;
  }

  public static JourneyWithScoresSearchType byVehicleId(ByVehicleIdJourneyScores value) {
    JourneyWithScoresSearchType x = new JourneyWithScoresSearchType();
    x.setByVehicleId(value);
    return x;
  }

  public static JourneyWithScoresSearchType byPolicyId(ByPolicyIdJourneyScores value) {
    JourneyWithScoresSearchType x = new JourneyWithScoresSearchType();
    x.setByPolicyId(value);
    return x;
  }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case BY_DRIVER_ID:
        if (value instanceof ByDriverIdJourneyScores) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ByDriverIdJourneyScores for field 'byDriverId', but got " + value.getClass().getSimpleName());
      case BY_USER_ID:
        if (value instanceof ByUserIdJourneyScores) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ByUserIdJourneyScores for field 'byUserId', but got " + value.getClass().getSimpleName());
      case BY_VEHICLE_ID:
        if (value instanceof ByVehicleIdJourneyScores) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ByVehicleIdJourneyScores for field 'byVehicleId', but got " + value.getClass().getSimpleName());
      case BY_POLICY_ID:
        if (value instanceof ByPolicyIdJourneyScores) {
          break;
        }
        throw new ClassCastException("Was expecting value of type ByPolicyIdJourneyScores for field 'byPolicyId', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case BY_DRIVER_ID:
          if (field.type == BY_DRIVER_ID_FIELD_DESC.type) {
            ByDriverIdJourneyScores _v1 = new ByDriverIdJourneyScores();
            _v1.read(iprot);
            return _v1;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        case BY_USER_ID:
          if (field.type == BY_USER_ID_FIELD_DESC.type) {
            ByUserIdJourneyScores _v1 = new ByUserIdJourneyScores();
            _v1.read(iprot);
            return _v1;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        case BY_VEHICLE_ID:
          if (field.type == BY_VEHICLE_ID_FIELD_DESC.type) {
            ByVehicleIdJourneyScores _v1 = new ByVehicleIdJourneyScores();
            _v1.read(iprot);
            return _v1;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        case BY_POLICY_ID:
          if (field.type == BY_POLICY_ID_FIELD_DESC.type) {
            ByPolicyIdJourneyScores _v1 = new ByPolicyIdJourneyScores();
            _v1.read(iprot);
            return _v1;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    }
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case BY_DRIVER_ID:
        ByDriverIdJourneyScores byDriverId = (ByDriverIdJourneyScores) value_;
        byDriverId.write(oprot);
        return;
      case BY_USER_ID:
        ByUserIdJourneyScores byUserId = (ByUserIdJourneyScores) value_;
        byUserId.write(oprot);
        return;
      case BY_VEHICLE_ID:
        ByVehicleIdJourneyScores byVehicleId = (ByVehicleIdJourneyScores) value_;
        byVehicleId.write(oprot);
        return;
      case BY_POLICY_ID:
        ByPolicyIdJourneyScores byPolicyId = (ByPolicyIdJourneyScores) value_;
        byPolicyId.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID);
    }
    switch (setField) {
      case BY_DRIVER_ID:
        ByDriverIdJourneyScores _v1 = new ByDriverIdJourneyScores();
        _v1.read(iprot);
        return _v1;
      case BY_USER_ID:
        ByUserIdJourneyScores _v2 = new ByUserIdJourneyScores();
        _v2.read(iprot);
        return _v2;
      case BY_VEHICLE_ID:
        ByVehicleIdJourneyScores _v3 = new ByVehicleIdJourneyScores();
        _v3.read(iprot);
        return _v3;
      case BY_POLICY_ID:
        ByPolicyIdJourneyScores _v4 = new ByPolicyIdJourneyScores();
        _v4.read(iprot);
        return _v4;
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // Each member is a struct that writes itself, so the tuple encoding of the value uses the same
    // call as the standard one.
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case BY_DRIVER_ID:
        return BY_DRIVER_ID_FIELD_DESC;
      case BY_USER_ID:
        return BY_USER_ID_FIELD_DESC;
      case BY_VEHICLE_ID:
        return BY_VEHICLE_ID_FIELD_DESC;
      case BY_POLICY_ID:
        return BY_POLICY_ID_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike fieldForId, which returns null for an unknown id, this throws
    // IllegalArgumentException.
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Returns the value only when this member is active. Otherwise it throws, naming the active
   * member's wire name, for example 'byUserId' when the union holds a user search.
   */
  public ByDriverIdJourneyScores getByDriverId() {
    if (getSetField() == _Fields.BY_DRIVER_ID) {
      return (ByDriverIdJourneyScores) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'byDriverId' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  /**
   * Null is refused up front. The assignment replaces any member held before, since the union
   * keeps a single setField_ and value_.
   */
  public void setByDriverId(ByDriverIdJourneyScores value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.BY_DRIVER_ID;
    value_ = value;
  }

  public boolean isSetByDriverId() {
    return setField_ == _Fields.BY_DRIVER_ID;
  }

  public ByUserIdJourneyScores getByUserId() {
    if (getSetField() == _Fields.BY_USER_ID) {
      return (ByUserIdJourneyScores) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'byUserId' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  public void setByUserId(ByUserIdJourneyScores value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.BY_USER_ID;
    value_ = value;
  }

  public boolean isSetByUserId() {
    return setField_ == _Fields.BY_USER_ID;
  }

  public ByVehicleIdJourneyScores getByVehicleId() {
    if (getSetField() == _Fields.BY_VEHICLE_ID) {
      return (ByVehicleIdJourneyScores) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'byVehicleId' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  public void setByVehicleId(ByVehicleIdJourneyScores value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.BY_VEHICLE_ID;
    value_ = value;
  }

  public boolean isSetByVehicleId() {
    return setField_ == _Fields.BY_VEHICLE_ID;
  }

  public ByPolicyIdJourneyScores getByPolicyId() {
    if (getSetField() == _Fields.BY_POLICY_ID) {
      return (ByPolicyIdJourneyScores) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'byPolicyId' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  public void setByPolicyId(ByPolicyIdJourneyScores value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.BY_POLICY_ID;
    value_ = value;
  }

  public boolean isSetByPolicyId() {
    return setField_ == _Fields.BY_POLICY_ID;
  }

  public boolean equals(Object other) {
    return other instanceof JourneyWithScoresSearchType && compareTo((JourneyWithScoresSearchType) other) == 0;
  }

  /**
   * Hashes the class name, the active member and the value together, so equal values held under
   * different members hash apart.
   */
  public int hashCode() {
    return java.util.Objects.hash(getClass().getName(), getSetField(), getFieldValue());
  }

  /**
   * Orders first by which member is set, in _Fields declaration order, then by the values; equals
   * relies on this returning 0.
   */
  public int compareTo(JourneyWithScoresSearchType other) {
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }
}
