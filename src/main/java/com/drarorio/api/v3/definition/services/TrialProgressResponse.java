/*
 * Bundles a trial's status for a Thrift protocol stream: two enums encoded as 32-bit integers, a
 * nested TrialPeriod struct, a 64-bit dateOfCompletion and a boolean valid flag. The three
 * reference fields count as set when non-null, and the two primitives use bits 0 and 1 of a
 * private mask. read fills each field only when its id and wire type match, and decodes the period
 * by handing the stream to a fresh TrialPeriod's own read. write mirrors this and emits set fields
 * only, in id order. equals, hashCode and compareTo follow the same set-field rules as TrialPeriod
 * and recurse into it for the period.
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
 * Thrift definition of the back end's struct TrialProgressResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class TrialProgressResponse implements TBase<TrialProgressResponse, TrialProgressResponse._Fields>, java.io.Serializable, Cloneable, Comparable<TrialProgressResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("TrialProgressResponse");

  /**
   * Wire headers: the two enums travel as I32 and period as a nested STRUCT. read skips any field
   * whose incoming type differs from the one declared here.
   */
  private static final TField PROGRESS_FIELD_DESC = new TField("progress", TType.I32, (short)1);
  private static final TField COMPLETION_ACTION_FIELD_DESC = new TField("completionAction", TType.I32, (short)2);
  private static final TField PERIOD_FIELD_DESC = new TField("period", TType.STRUCT, (short)3);
  private static final TField DATE_OF_COMPLETION_FIELD_DESC = new TField("dateOfCompletion", TType.I64, (short)4);
  private static final TField VALID_FIELD_DESC = new TField("valid", TType.BOOL, (short)5);

  /**
   * References count as set when non-null; dateOfCompletion and valid rely on the mask below
   * instead.
   */
  public TrialProgress progress;
  public ActionOnCompletion completionAction;
  public TrialPeriod period;
  public long dateOfCompletion;
  public boolean valid;

  /**
   * Bit 0 marks dateOfCompletion and bit 1 marks valid. These positions belong to this class and
   * are unrelated to the bits inside TrialPeriod.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    PROGRESS((short)1, "progress"),
    COMPLETION_ACTION((short)2, "completionAction"),
    PERIOD((short)3, "period"),
    DATE_OF_COMPLETION((short)4, "dateOfCompletion"),
    VALID((short)5, "valid");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PROGRESS;
        case 2:
          return COMPLETION_ACTION;
        case 3:
          return PERIOD;
        case 4:
          return DATE_OF_COMPLETION;
        case 5:
          return VALID;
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

  public TrialProgressResponse() {
  }

  /**
   * period gets its own TrialPeriod copy, so changing the copy's period leaves the source
   * untouched; the enum references and primitives are copied directly.
   */
  public TrialProgressResponse(TrialProgressResponse other) {
    __isset_bitfield = other.__isset_bitfield;
    this.progress = other.progress;
    this.completionAction = other.completionAction;
    if (other.isSetPeriod()) {
      this.period = new TrialPeriod(other.period);
    }
    this.dateOfCompletion = other.dateOfCompletion;
    this.valid = other.valid;
  }

  public TrialProgressResponse deepCopy() {
    return new TrialProgressResponse(this);
  }

  /**
   * Drops the period reference rather than clearing the TrialPeriod it pointed to, so any outside
   * holder of that object keeps its contents.
   */
  public void clear() {
    this.progress = null;
    this.completionAction = null;
    this.period = null;
    setDateOfCompletionIsSet(false);
    this.dateOfCompletion = 0;
    setValidIsSet(false);
    this.valid = false;
  }

  public TrialProgress getProgress() {
    return this.progress;
  }

  public TrialProgressResponse setProgress(TrialProgress progress) {
    this.progress = progress;
    return this;
  }

  public void unsetProgress() {
    this.progress = null;
  }

  public boolean isSetProgress() {
    return this.progress != null;
  }

  public ActionOnCompletion getCompletionAction() {
    return this.completionAction;
  }

  public TrialProgressResponse setCompletionAction(ActionOnCompletion completionAction) {
    this.completionAction = completionAction;
    return this;
  }

  public void unsetCompletionAction() {
    this.completionAction = null;
  }

  public boolean isSetCompletionAction() {
    return this.completionAction != null;
  }

  /**
   * Returns the live nested object, so changes made through it show up in this response and in its
   * serialised form.
   */
  public TrialPeriod getPeriod() {
    return this.period;
  }

  /**
   * Stores the caller's object without copying it; null has the same effect as unsetPeriod.
   */
  public TrialProgressResponse setPeriod(TrialPeriod period) {
    this.period = period;
    return this;
  }

  public void unsetPeriod() {
    this.period = null;
  }

  public boolean isSetPeriod() {
    return this.period != null;
  }

  public long getDateOfCompletion() {
    return this.dateOfCompletion;
  }

  public TrialProgressResponse setDateOfCompletion(long dateOfCompletion) {
    this.dateOfCompletion = dateOfCompletion;
    setDateOfCompletionIsSet(true);
    return this;
  }

  public void unsetDateOfCompletion() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetDateOfCompletion() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setDateOfCompletionIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  /**
   * Returns false both when valid was decoded as false and when it was never set; use isSetValid
   * to tell them apart.
   */
  public boolean isValid() {
    return this.valid;
  }

  public TrialProgressResponse setValid(boolean valid) {
    this.valid = valid;
    setValidIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 but keeps the stored boolean, which isValid and toString still report.
   */
  public void unsetValid() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetValid() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setValidIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  /**
   * A null value unsets the chosen field, and other values are cast to the field's type.
   * DATE_OF_COMPLETION needs a Long and VALID needs a Boolean, or the cast throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PROGRESS:
        if (value == null) {
          unsetProgress();
        } else {
          setProgress((TrialProgress) value);
        }
        break;
      case COMPLETION_ACTION:
        if (value == null) {
          unsetCompletionAction();
        } else {
          setCompletionAction((ActionOnCompletion) value);
        }
        break;
      case PERIOD:
        if (value == null) {
          unsetPeriod();
        } else {
          setPeriod((TrialPeriod) value);
        }
        break;
      case DATE_OF_COMPLETION:
        if (value == null) {
          unsetDateOfCompletion();
        } else {
          setDateOfCompletion((Long) value);
        }
        break;
      case VALID:
        if (value == null) {
          unsetValid();
        } else {
          setValid((Boolean) value);
        }
        break;
    }
  }

  /**
   * Primitive fields come back boxed even when unset, for example Boolean.FALSE for an unset
   * valid, so check isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PROGRESS:
        return getProgress();
      case COMPLETION_ACTION:
        return getCompletionAction();
      case PERIOD:
        return getPeriod();
      case DATE_OF_COMPLETION:
        return getDateOfCompletion();
      case VALID:
        return isValid();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PROGRESS:
        return isSetProgress();
      case COMPLETION_ACTION:
        return isSetCompletionAction();
      case PERIOD:
        return isSetPeriod();
      case DATE_OF_COMPLETION:
        return isSetDateOfCompletion();
      case VALID:
        return isSetValid();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof TrialProgressResponse && compareTo((TrialProgressResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Enum fields hash by their integer values and the period by TrialPeriod.hashCode, which keeps
    // the result consistent with equals; each unset field adds null at its position.
    list.add(isSetProgress() ? progress.getValue() : null);
    list.add(isSetCompletionAction() ? completionAction.getValue() : null);
    list.add(isSetPeriod() ? period : null);
    list.add(isSetDateOfCompletion() ? dateOfCompletion : null);
    list.add(isSetValid() ? valid : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(TrialProgressResponse other) {
    int lastComparison;
    // Compares field by field in id order, presence first: a response without progress sorts
    // before one with it, whatever the later fields hold.
    lastComparison = Boolean.compare(isSetProgress(), other.isSetProgress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProgress()) {
      lastComparison = TBaseHelper.compareTo(this.progress, other.progress);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetCompletionAction(), other.isSetCompletionAction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompletionAction()) {
      lastComparison = TBaseHelper.compareTo(this.completionAction, other.completionAction);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPeriod(), other.isSetPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeriod()) {
      // Delegates to TrialPeriod.compareTo, so two periods that differ only in unset fields count
      // as equal here too.
      lastComparison = TBaseHelper.compareTo(this.period, other.period);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDateOfCompletion(), other.isSetDateOfCompletion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateOfCompletion()) {
      lastComparison = TBaseHelper.compareTo(this.dateOfCompletion, other.dateOfCompletion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetValid(), other.isSetValid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValid()) {
      lastComparison = TBaseHelper.compareTo(this.valid, other.valid);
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
      // Stops at the STOP marker; fields absent from the stream keep whatever value and presence
      // they had before the call.
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PROGRESS
          if (schemeField.type == TType.I32) {
            // TrialProgress.findByValue returns null for integers outside 1 to 5, so an
            // unrecognised progress code leaves the field unset.
            this.progress = TrialProgress.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // COMPLETION_ACTION
          if (schemeField.type == TType.I32) {
            this.completionAction = ActionOnCompletion.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // PERIOD
          if (schemeField.type == TType.STRUCT) {
            // A fresh TrialPeriod consumes the nested struct's fields and its stop marker, so this
            // loop resumes at the next outer field; the new object replaces any earlier period.
            TrialPeriod _v1 = new TrialPeriod();
            _v1.read(iprot);
            this.period = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DATE_OF_COMPLETION
          if (schemeField.type == TType.I64) {
            this.dateOfCompletion = iprot.readI64();
            setDateOfCompletionIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // VALID
          if (schemeField.type == TType.BOOL) {
            // Setting bit 1 here is what lets a decoded false be told apart from a missing valid
            // field.
            this.valid = iprot.readBool();
            setValidIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, including nested structs, so extra fields from a peer
          // do not break decoding.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes only set fields, in id order, then the stop marker. The period is written by its own
   * write between this struct's field begin and field end.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetProgress()) {
      oprot.writeFieldBegin(PROGRESS_FIELD_DESC);
      oprot.writeI32(this.progress.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetCompletionAction()) {
      oprot.writeFieldBegin(COMPLETION_ACTION_FIELD_DESC);
      oprot.writeI32(this.completionAction.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetPeriod()) {
      oprot.writeFieldBegin(PERIOD_FIELD_DESC);
      this.period.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetDateOfCompletion()) {
      oprot.writeFieldBegin(DATE_OF_COMPLETION_FIELD_DESC);
      oprot.writeI64(this.dateOfCompletion);
      oprot.writeFieldEnd();
    }
    if (isSetValid()) {
      oprot.writeFieldBegin(VALID_FIELD_DESC);
      oprot.writeBool(this.valid);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TrialProgressResponse(");
    // Unset references print as null, and period uses TrialPeriod.toString; the primitives print
    // their stored values even when unset.
    sb.append("progress:").append(this.progress);
    sb.append(", completionAction:").append(this.completionAction);
    sb.append(", period:").append(this.period);
    sb.append(", dateOfCompletion:").append(this.dateOfCompletion);
    sb.append(", valid:").append(this.valid);
    sb.append(")");
    return sb.toString();
  }
}
