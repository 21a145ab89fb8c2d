/*
 * Holds one journey's summary record and converts it to and from the Thrift wire format, field by
 * field in ascending id order. Text, enum and struct fields count as present when non-null. Each
 * of the eighteen numeric and boolean fields has a bit in __isset_bitfield that its setter raises
 * and its unset method clears. read, write, hashCode, compareTo and equals all go by these
 * presence checks, so a field not marked present is neither sent, hashed nor compared. Setters
 * return this so calls can be chained, and the _Fields enum lets generic code reach any field by
 * id or name.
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
import com.drarorio.api.v3.definition.data.BoundingBox;
import com.drarorio.api.v3.definition.data.LocationInfo;

/**
 * Thrift definition of the back end's struct JourneySummary, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class JourneySummary implements TBase<JourneySummary, JourneySummary._Fields>, java.io.Serializable, Cloneable, Comparable<JourneySummary> {
  /**
   * Struct name passed to writeStructBegin at the start of write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("JourneySummary");

  /**
   * Each descriptor pairs a field name with its wire type and id. write uses these, while read
   * checks hard-coded ids and types in its switch, so the two must change together. Otherwise a
   * value written under one id is skipped, or lands in a different field, when read back; for
   * example date is id 3 as I64.
   */
  private static final TField JOURNEY_ID_FIELD_DESC = new TField("journeyId", TType.STRING, (short)1);
  private static final TField CLIENT_ID_FIELD_DESC = new TField("clientId", TType.STRING, (short)2);
  private static final TField DATE_FIELD_DESC = new TField("date", TType.I64, (short)3);
  private static final TField DISTANCE_FIELD_DESC = new TField("distance", TType.DOUBLE, (short)4);
  private static final TField DURATION_FIELD_DESC = new TField("duration", TType.I64, (short)5);
  private static final TField LOCAL_DATE_FIELD_DESC = new TField("localDate", TType.I64, (short)6);
  private static final TField LOCAL_DISTANCE_FIELD_DESC = new TField("localDistance", TType.DOUBLE, (short)7);
  private static final TField LOCAL_DURATION_FIELD_DESC = new TField("localDuration", TType.I64, (short)8);
  private static final TField SCORE_FIELD_DESC = new TField("score", TType.DOUBLE, (short)9);
  private static final TField VALID_FIELD_DESC = new TField("valid", TType.BOOL, (short)10);
  private static final TField JOURNEY_TYPE_TAG_FIELD_DESC = new TField("journeyTypeTag", TType.I32, (short)11);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)12);
  private static final TField TIME_ON_CALL_FIELD_DESC = new TField("timeOnCall", TType.I64, (short)13);
  private static final TField AUTO_JOURNEY_TYPE_TAG_FIELD_DESC = new TField("autoJourneyTypeTag", TType.I32, (short)14);
  private static final TField DRIVER_ID_FIELD_DESC = new TField("driverId", TType.STRING, (short)15);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", TType.STRING, (short)16);
  private static final TField VEHICLE_ID_FIELD_DESC = new TField("vehicleId", TType.STRING, (short)17);
  private static final TField TAG_LOCKED_FIELD_DESC = new TField("tagLocked", TType.BOOL, (short)18);
  private static final TField SKELETAL_FIELD_DESC = new TField("skeletal", TType.BOOL, (short)19);
  private static final TField JOURNEY_TRIAL_STATE_FIELD_DESC = new TField("journeyTrialState", TType.I32, (short)20);
  private static final TField BOUNDING_BOX_FIELD_DESC = new TField("boundingBox", TType.STRUCT, (short)21);
  private static final TField START_LOCATION_FIELD_DESC = new TField("startLocation", TType.STRUCT, (short)22);
  private static final TField END_LOCATION_FIELD_DESC = new TField("endLocation", TType.STRUCT, (short)23);
  private static final TField VOIDED_FIELD_DESC = new TField("voided", TType.BOOL, (short)24);
  private static final TField TAG_LOCKED_DATE_FIELD_DESC = new TField("tagLockedDate", TType.I64, (short)25);
  private static final TField TAG_HISTORY_COUNT_FIELD_DESC = new TField("tagHistoryCount", TType.I32, (short)26);
  private static final TField SYNCED_FIELD_DESC = new TField("synced", TType.BOOL, (short)27);
  private static final TField UPDATED_AT_FIELD_DESC = new TField("updatedAt", TType.I64, (short)28);
  private static final TField TAG_FIELD_DESC = new TField("tag", TType.STRING, (short)29);

  /**
   * Fields are public and can be assigned directly, but a direct assignment to a numeric or
   * boolean field does not raise its presence bit. After s.date = 5 with no setDate call, write
   * leaves date out and compareTo ignores it. Assigning null to a text, enum or struct field is
   * the same as unsetting it.
   */
  public String journeyId;
  public String clientId;
  public long date;
  public double distance;
  public long duration;
  public long localDate;
  public double localDistance;
  public long localDuration;
  public double score;
  public boolean valid;
  public int journeyTypeTag;
  public String name;
  public long timeOnCall;
  public int autoJourneyTypeTag;
  public String driverId;
  public String deviceId;
  public String vehicleId;
  public boolean tagLocked;
  public boolean skeletal;
  /**
   * Kept as the enum, but sent as its getValue int and turned back into the enum by
   * JourneyTrialState.findByValue when read.
   */
  public JourneyTrialState journeyTrialState;
  /**
   * The copy constructor builds new nested struct instances, whereas the setters keep whatever
   * reference they are given.
   */
  public BoundingBox boundingBox;
  public LocationInfo startLocation;
  public LocationInfo endLocation;
  public boolean voided;
  public long tagLockedDate;
  public int tagHistoryCount;
  public boolean synced;
  public long updatedAt;
  public String tag;

  /**
   * Presence bits for the eighteen primitive fields, in field-id order: date 0, distance 1,
   * duration 2, localDate 3, localDistance 4, localDuration 5, score 6, valid 7, journeyTypeTag 8,
   * timeOnCall 9, autoJourneyTypeTag 10, tagLocked 11, skeletal 12, voided 13, tagLockedDate 14,
   * tagHistoryCount 15, synced 16, updatedAt 17. Starting at 0 means a new instance has none of
   * them present.
   */
  private int __isset_bitfield = 0;

  /**
   * Each constant carries the same id and name as the matching descriptor above, so generic code
   * can walk the fields by id. The constants are declared in id order from 1 to 29.
   */
  public enum _Fields implements TFieldIdEnum {
    JOURNEY_ID((short)1, "journeyId"),
    CLIENT_ID((short)2, "clientId"),
    DATE((short)3, "date"),
    DISTANCE((short)4, "distance"),
    DURATION((short)5, "duration"),
    LOCAL_DATE((short)6, "localDate"),
    LOCAL_DISTANCE((short)7, "localDistance"),
    LOCAL_DURATION((short)8, "localDuration"),
    SCORE((short)9, "score"),
    VALID((short)10, "valid"),
    JOURNEY_TYPE_TAG((short)11, "journeyTypeTag"),
    NAME((short)12, "name"),
    TIME_ON_CALL((short)13, "timeOnCall"),
    AUTO_JOURNEY_TYPE_TAG((short)14, "autoJourneyTypeTag"),
    DRIVER_ID((short)15, "driverId"),
    DEVICE_ID((short)16, "deviceId"),
    VEHICLE_ID((short)17, "vehicleId"),
    TAG_LOCKED((short)18, "tagLocked"),
    SKELETAL((short)19, "skeletal"),
    JOURNEY_TRIAL_STATE((short)20, "journeyTrialState"),
    BOUNDING_BOX((short)21, "boundingBox"),
    START_LOCATION((short)22, "startLocation"),
    END_LOCATION((short)23, "endLocation"),
    VOIDED((short)24, "voided"),
    TAG_LOCKED_DATE((short)25, "tagLockedDate"),
    TAG_HISTORY_COUNT((short)26, "tagHistoryCount"),
    SYNCED((short)27, "synced"),
    UPDATED_AT((short)28, "updatedAt"),
    TAG((short)29, "tag");

    /**
     * Fixed per constant and returned unchanged by getThriftFieldId and getFieldName.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Maps a wire id to its constant. Ids outside 1 to 29, for example 0 or 30, give null, which
     * callers such as fieldForId pass on and must check before use.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return JOURNEY_ID;
        case 2:
          return CLIENT_ID;
        case 3:
          return DATE;
        case 4:
          return DISTANCE;
        case 5:
          return DURATION;
        case 6:
          return LOCAL_DATE;
        case 7:
          return LOCAL_DISTANCE;
        case 8:
          return LOCAL_DURATION;
        case 9:
          return SCORE;
        case 10:
          return VALID;
        case 11:
          return JOURNEY_TYPE_TAG;
        case 12:
          return NAME;
        case 13:
          return TIME_ON_CALL;
        case 14:
          return AUTO_JOURNEY_TYPE_TAG;
        case 15:
          return DRIVER_ID;
        case 16:
          return DEVICE_ID;
        case 17:
          return VEHICLE_ID;
        case 18:
          return TAG_LOCKED;
        case 19:
          return SKELETAL;
        case 20:
          return JOURNEY_TRIAL_STATE;
        case 21:
          return BOUNDING_BOX;
        case 22:
          return START_LOCATION;
        case 23:
          return END_LOCATION;
        case 24:
          return VOIDED;
        case 25:
          return TAG_LOCKED_DATE;
        case 26:
          return TAG_HISTORY_COUNT;
        case 27:
          return SYNCED;
        case 28:
          return UPDATED_AT;
        case 29:
          return TAG;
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
   * Leaves every object field null and the bitfield at 0, so nothing is present. Calling write on
   * such an instance emits only the struct begin, the stop marker and the struct end.
   */
  public JourneySummary() {
  }

  /**
   * Copies the presence bits first so the copy reports the same set fields, then copies each
   * value. Strings and the enum are shared, since neither can be changed through a reference. The
   * three nested structs are rebuilt through their own copy constructors.
   */
  public JourneySummary(JourneySummary other) {
    // Copying the whole int moves all eighteen presence bits at once, so the primitive copies
    // below need no setter calls.
    __isset_bitfield = other.__isset_bitfield;
    this.journeyId = other.journeyId;
    this.clientId = other.clientId;
    // Primitive values are copied even when absent, so an unset date of 7 stays 7, and still
    // absent, in the copy.
    this.date = other.date;
    this.distance = other.distance;
    this.duration = other.duration;
    this.localDate = other.localDate;
    this.localDistance = other.localDistance;
    this.localDuration = other.localDuration;
    this.score = other.score;
    this.valid = other.valid;
    this.journeyTypeTag = other.journeyTypeTag;
    this.name = other.name;
    this.timeOnCall = other.timeOnCall;
    this.autoJourneyTypeTag = other.autoJourneyTypeTag;
    this.driverId = other.driverId;
    this.deviceId = other.deviceId;
    this.vehicleId = other.vehicleId;
    this.tagLocked = other.tagLocked;
    this.skeletal = other.skeletal;
    this.journeyTrialState = other.journeyTrialState;
    // A nested struct is rebuilt only when present; when absent in other it stays null here, so it
    // is also absent in the copy.
    if (other.isSetBoundingBox()) {
      this.boundingBox = new BoundingBox(other.boundingBox);
    }
    if (other.isSetStartLocation()) {
      this.startLocation = new LocationInfo(other.startLocation);
    }
    if (other.isSetEndLocation()) {
      this.endLocation = new LocationInfo(other.endLocation);
    }
    this.voided = other.voided;
    this.tagLockedDate = other.tagLockedDate;
    this.tagHistoryCount = other.tagHistoryCount;
    this.synced = other.synced;
    this.updatedAt = other.updatedAt;
    // tag, like the other strings, is shared with other, and neither instance can alter it through
    // the other.
    this.tag = other.tag;
  }

  /**
   * Delegates to the copy constructor, so presence bits and values match this instance as they are
   * at the moment of the call.
   */
  public JourneySummary deepCopy() {
    return new JourneySummary(this);
  }

  /**
   * Returns the instance to the state of a new one: every presence bit is cleared and its value
   * zeroed, and every object field is nulled. Both steps matter, because the unset methods alone
   * keep the old primitive value, which toString and getFieldValue would still show.
   */
  public void clear() {
    this.journeyId = null;
    this.clientId = null;
    // Flag first, then value. Both are needed: the flag alone governs write, and the value alone
    // shows in getters and toString.
    setDateIsSet(false);
    this.date = 0;
    setDistanceIsSet(false);
    this.distance = 0;
    setDurationIsSet(false);
    this.duration = 0;
    setLocalDateIsSet(false);
    this.localDate = 0;
    setLocalDistanceIsSet(false);
    this.localDistance = 0;
    setLocalDurationIsSet(false);
    this.localDuration = 0;
    setScoreIsSet(false);
    this.score = 0;
    setValidIsSet(false);
    this.valid = false;
    setJourneyTypeTagIsSet(false);
    this.journeyTypeTag = 0;
    this.name = null;
    setTimeOnCallIsSet(false);
    this.timeOnCall = 0;
    setAutoJourneyTypeTagIsSet(false);
    this.autoJourneyTypeTag = 0;
    this.driverId = null;
    this.deviceId = null;
    this.vehicleId = null;
    setTagLockedIsSet(false);
    this.tagLocked = false;
    setSkeletalIsSet(false);
    this.skeletal = false;
    // Object fields have no bit, so nulling them is the whole reset.
    this.journeyTrialState = null;
    this.boundingBox = null;
    this.startLocation = null;
    this.endLocation = null;
    setVoidedIsSet(false);
    this.voided = false;
    setTagLockedDateIsSet(false);
    this.tagLockedDate = 0;
    setTagHistoryCountIsSet(false);
    this.tagHistoryCount = 0;
    setSyncedIsSet(false);
    this.synced = false;
    setUpdatedAtIsSet(false);
    this.updatedAt = 0;
    this.tag = null;
  }

  public String getJourneyId() {
    return this.journeyId;
  }

  /**
   * Passing null leaves journeyId absent, exactly as unsetJourneyId does.
   */
  public JourneySummary setJourneyId(String journeyId) {
    this.journeyId = journeyId;
    return this;
  }

  public void unsetJourneyId() {
    this.journeyId = null;
  }

  /**
   * Text fields use no bit; a non-null reference is the whole presence test.
   */
  public boolean isSetJourneyId() {
    return this.journeyId != null;
  }

  public String getClientId() {
    return this.clientId;
  }

  public JourneySummary setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public void unsetClientId() {
    this.clientId = null;
  }

  public boolean isSetClientId() {
    return this.clientId != null;
  }

  public long getDate() {
    return this.date;
  }

  /**
   * Stores the value and raises bit 0 together, so write will send it. Returning this lets calls
   * chain, for example new JourneySummary().setDate(t).setDistance(d).
   */
  public JourneySummary setDate(long date) {
    this.date = date;
    setDateIsSet(true);
    return this;
  }

  /**
   * Clears bit 0 but keeps the stored number. After setDate(7) then unsetDate(), getDate() still
   * returns 7 and toString prints it, while write, hashCode and compareTo treat date as absent.
   */
  public void unsetDate() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetDate() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * Changes only the bit, never the value. Calling setDateIsSet(true) on a new instance marks date
   * present with value 0, so write will send 0.
   */
  public void setDateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  /**
   * Returns the stored distance whether or not bit 1 is set; isSetDistance is what tells a sent
   * 0.0 from an absent one.
   */
  public double getDistance() {
    return this.distance;
  }

  public JourneySummary setDistance(double distance) {
    this.distance = distance;
    setDistanceIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the last distance stays readable through getDistance.
   */
  public void unsetDistance() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetDistance() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  /**
   * Touches bit 1 alone; setDistance, clear and read go through it.
   */
  public void setDistanceIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  /**
   * Bit 2 tracks duration; this getter returns 0 on a new instance even though the field is
   * absent.
   */
  public long getDuration() {
    return this.duration;
  }

  public JourneySummary setDuration(long duration) {
    this.duration = duration;
    setDurationIsSet(true);
    return this;
  }

  /**
   * After this call isSetDuration is false, but getDuration keeps returning the last value set.
   */
  public void unsetDuration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
  }

  public boolean isSetDuration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
  }

  public void setDurationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
  }

  /**
   * localDate uses bit 3. The three local fields on bits 3 to 5 are independent of date, distance
   * and duration, so setting one group never marks the other present.
   */
  public long getLocalDate() {
    return this.localDate;
  }

  public JourneySummary setLocalDate(long localDate) {
    this.localDate = localDate;
    setLocalDateIsSet(true);
    return this;
  }

  public void unsetLocalDate() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 3);
  }

  public boolean isSetLocalDate() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 3);
  }

  public void setLocalDateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 3, value);
  }

  public double getLocalDistance() {
    return this.localDistance;
  }

  public JourneySummary setLocalDistance(double localDistance) {
    this.localDistance = localDistance;
    setLocalDistanceIsSet(true);
    return this;
  }

  /**
   * Clears bit 4; localDistance keeps its value, but write leaves id 7 out.
   */
  public void unsetLocalDistance() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 4);
  }

  public boolean isSetLocalDistance() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 4);
  }

  public void setLocalDistanceIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 4, value);
  }

  public long getLocalDuration() {
    return this.localDuration;
  }

  public JourneySummary setLocalDuration(long localDuration) {
    this.localDuration = localDuration;
    setLocalDurationIsSet(true);
    return this;
  }

  /**
   * Clears bit 5, so id 8 is no longer written.
   */
  public void unsetLocalDuration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 5);
  }

  public boolean isSetLocalDuration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 5);
  }

  public void setLocalDurationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 5, value);
  }

  /**
   * score uses bit 6. Like the other doubles it is compared through TBaseHelper.compareTo and
   * hashed through its boxed Double.
   */
  public double getScore() {
    return this.score;
  }

  public JourneySummary setScore(double score) {
    this.score = score;
    setScoreIsSet(true);
    return this;
  }

  /**
   * Clears bit 6; from then on write and compareTo cannot tell a score of 0.0 set earlier from one
   * never set.
   */
  public void unsetScore() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 6);
  }

  public boolean isSetScore() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 6);
  }

  public void setScoreIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 6, value);
  }

  /**
   * Boolean getters use the is prefix. They return false both when valid arrived as false and when
   * it is absent with bit 7 clear; isSetValid separates the two.
   */
  public boolean isValid() {
    return this.valid;
  }

  public JourneySummary setValid(boolean valid) {
    this.valid = valid;
    setValidIsSet(true);
    return this;
  }

  /**
   * Clears bit 7; isValid keeps returning whatever was last stored.
   */
  public void unsetValid() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 7);
  }

  public boolean isSetValid() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 7);
  }

  public void setValidIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 7, value);
  }

  /**
   * journeyTypeTag is a plain int on bit 8, unlike journeyTrialState, which is an enum tracked by
   * being non-null.
   */
  public int getJourneyTypeTag() {
    return this.journeyTypeTag;
  }

  public JourneySummary setJourneyTypeTag(int journeyTypeTag) {
    this.journeyTypeTag = journeyTypeTag;
    setJourneyTypeTagIsSet(true);
    return this;
  }

  /**
   * Clears bit 8 without zeroing journeyTypeTag.
   */
  public void unsetJourneyTypeTag() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 8);
  }

  public boolean isSetJourneyTypeTag() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 8);
  }

  public void setJourneyTypeTagIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 8, value);
  }

  public String getName() {
    return this.name;
  }

  /**
   * A null name leaves the field absent, so write skips id 12.
   */
  public JourneySummary setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * timeOnCall sits on bit 9, between journeyTypeTag on bit 8 and autoJourneyTypeTag on bit 10,
   * because bits follow field-id order among the primitives only.
   */
  public long getTimeOnCall() {
    return this.timeOnCall;
  }

  public JourneySummary setTimeOnCall(long timeOnCall) {
    this.timeOnCall = timeOnCall;
    setTimeOnCallIsSet(true);
    return this;
  }

  /**
   * Clears bit 9; timeOnCall keeps its number.
   */
  public void unsetTimeOnCall() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 9);
  }

  public boolean isSetTimeOnCall() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 9);
  }

  public void setTimeOnCallIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 9, value);
  }

  public int getAutoJourneyTypeTag() {
    return this.autoJourneyTypeTag;
  }

  /**
   * autoJourneyTypeTag on bit 10 is set independently of journeyTypeTag on bit 8.
   */
  public JourneySummary setAutoJourneyTypeTag(int autoJourneyTypeTag) {
    this.autoJourneyTypeTag = autoJourneyTypeTag;
    setAutoJourneyTypeTagIsSet(true);
    return this;
  }

  public void unsetAutoJourneyTypeTag() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 10);
  }

  public boolean isSetAutoJourneyTypeTag() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 10);
  }

  public void setAutoJourneyTypeTagIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 10, value);
  }

  /**
   * driverId, deviceId and vehicleId are text fields with no presence bit; each counts as present
   * while non-null.
   */
  public String getDriverId() {
    return this.driverId;
  }

  public JourneySummary setDriverId(String driverId) {
    this.driverId = driverId;
    return this;
  }

  public void unsetDriverId() {
    this.driverId = null;
  }

  public boolean isSetDriverId() {
    return this.driverId != null;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public JourneySummary setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public void unsetDeviceId() {
    this.deviceId = null;
  }

  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public String getVehicleId() {
    return this.vehicleId;
  }

  public JourneySummary setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
    return this;
  }

  public void unsetVehicleId() {
    this.vehicleId = null;
  }

  public boolean isSetVehicleId() {
    return this.vehicleId != null;
  }

  /**
   * tagLocked uses bit 11 and is independent of tagLockedDate on bit 14; setting one does not mark
   * the other present.
   */
  public boolean isTagLocked() {
    return this.tagLocked;
  }

  public JourneySummary setTagLocked(boolean tagLocked) {
    this.tagLocked = tagLocked;
    setTagLockedIsSet(true);
    return this;
  }

  /**
   * Clears bit 11 only; tagLockedDate and its bit 14 stay as they are.
   */
  public void unsetTagLocked() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 11);
  }

  public boolean isSetTagLocked() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 11);
  }

  public void setTagLockedIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 11, value);
  }

  /**
   * skeletal uses bit 12; isSkeletal returns false while it is absent.
   */
  public boolean isSkeletal() {
    return this.skeletal;
  }

  public JourneySummary setSkeletal(boolean skeletal) {
    this.skeletal = skeletal;
    setSkeletalIsSet(true);
    return this;
  }

  public void unsetSkeletal() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 12);
  }

  public boolean isSetSkeletal() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 12);
  }

  public void setSkeletalIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 12, value);
  }

  public JourneyTrialState getJourneyTrialState() {
    return this.journeyTrialState;
  }

  /**
   * Stores the enum reference. Null unsets it, so write then omits id 20.
   */
  public JourneySummary setJourneyTrialState(JourneyTrialState journeyTrialState) {
    this.journeyTrialState = journeyTrialState;
    return this;
  }

  public void unsetJourneyTrialState() {
    this.journeyTrialState = null;
  }

  public boolean isSetJourneyTrialState() {
    return this.journeyTrialState != null;
  }

  public BoundingBox getBoundingBox() {
    return this.boundingBox;
  }

  /**
   * Stores the caller's instance itself. Later changes the caller makes to that object show up in
   * this summary and in what write sends, while deepCopy of the summary builds a new nested
   * instance.
   */
  public JourneySummary setBoundingBox(BoundingBox boundingBox) {
    this.boundingBox = boundingBox;
    return this;
  }

  public void unsetBoundingBox() {
    this.boundingBox = null;
  }

  /**
   * Presence of a nested struct is a non-null reference; a BoundingBox with nothing set inside
   * still counts as present here.
   */
  public boolean isSetBoundingBox() {
    return this.boundingBox != null;
  }

  public LocationInfo getStartLocation() {
    return this.startLocation;
  }

  /**
   * Follows the same reference rule as setBoundingBox. The start and end locations are separate
   * fields, ids 22 and 23.
   */
  public JourneySummary setStartLocation(LocationInfo startLocation) {
    this.startLocation = startLocation;
    return this;
  }

  public void unsetStartLocation() {
    this.startLocation = null;
  }

  public boolean isSetStartLocation() {
    return this.startLocation != null;
  }

  public LocationInfo getEndLocation() {
    return this.endLocation;
  }

  public JourneySummary setEndLocation(LocationInfo endLocation) {
    this.endLocation = endLocation;
    return this;
  }

  public void unsetEndLocation() {
    this.endLocation = null;
  }

  public boolean isSetEndLocation() {
    return this.endLocation != null;
  }

  /**
   * voided uses bit 13; isVoided is false while absent.
   */
  public boolean isVoided() {
    return this.voided;
  }

  public JourneySummary setVoided(boolean voided) {
    this.voided = voided;
    setVoidedIsSet(true);
    return this;
  }

  /**
   * Clears bit 13; isVoided still reports the last stored value.
   */
  public void unsetVoided() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 13);
  }

  public boolean isSetVoided() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 13);
  }

  public void setVoidedIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 13, value);
  }

  public long getTagLockedDate() {
    return this.tagLockedDate;
  }

  /**
   * tagLockedDate uses bit 14 and is a long, like the other date fields.
   */
  public JourneySummary setTagLockedDate(long tagLockedDate) {
    this.tagLockedDate = tagLockedDate;
    setTagLockedDateIsSet(true);
    return this;
  }

  /**
   * Clears bit 14; the long stays stored.
   */
  public void unsetTagLockedDate() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 14);
  }

  public boolean isSetTagLockedDate() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 14);
  }

  public void setTagLockedDateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 14, value);
  }

  public int getTagHistoryCount() {
    return this.tagHistoryCount;
  }

  /**
   * tagHistoryCount uses bit 15; any int, including a negative one, is stored as given.
   */
  public JourneySummary setTagHistoryCount(int tagHistoryCount) {
    this.tagHistoryCount = tagHistoryCount;
    setTagHistoryCountIsSet(true);
    return this;
  }

  /**
   * Clears bit 15; hashCode then adds null for this field, whatever count is stored.
   */
  public void unsetTagHistoryCount() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 15);
  }

  public boolean isSetTagHistoryCount() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 15);
  }

  public void setTagHistoryCountIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 15, value);
  }

  public boolean isSynced() {
    return this.synced;
  }

  /**
   * synced uses bit 16 and updatedAt uses bit 17, the highest bit in use, so the upper bits of the
   * int stay 0.
   */
  public JourneySummary setSynced(boolean synced) {
    this.synced = synced;
    setSyncedIsSet(true);
    return this;
  }

  /**
   * Clears bit 16; toString still prints the stored synced value.
   */
  public void unsetSynced() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 16);
  }

  public boolean isSetSynced() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 16);
  }

  public void setSyncedIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 16, value);
  }

  public long getUpdatedAt() {
    return this.updatedAt;
  }

  public JourneySummary setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
    setUpdatedAtIsSet(true);
    return this;
  }

  /**
   * Clears bit 17, the highest bit this class uses.
   */
  public void unsetUpdatedAt() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 17);
  }

  public boolean isSetUpdatedAt() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 17);
  }

  /**
   * Sets or clears bit 17 without changing updatedAt.
   */
  public void setUpdatedAtIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 17, value);
  }

  public String getTag() {
    return this.tag;
  }

  /**
   * tag is the last field, id 29; null leaves it absent.
   */
  public JourneySummary setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public void unsetTag() {
    this.tag = null;
  }

  public boolean isSetTag() {
    return this.tag != null;
  }

  /**
   * Generic setter. A null value unsets the field through its unset method; anything else goes
   * through the typed setter after a cast. The value must be the boxed type of the field, so
   * setFieldValue(_Fields.DATE, 42) with an Integer throws ClassCastException, because DATE
   * expects Long. A null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case JOURNEY_ID:
        if (value == null) {
          unsetJourneyId();
        } else {
          // The cast throws ClassCastException for any type other than String; an empty string is
          // still non-null and so counts as present.
          setJourneyId((String) value);
        }
        break;
      case CLIENT_ID:
        if (value == null) {
          unsetClientId();
        } else {
          setClientId((String) value);
        }
        break;
      case DATE:
        if (value == null) {
          unsetDate();
        } else {
          // The Long is unboxed into setDate, which raises bit 0, unlike a direct field write.
          setDate((Long) value);
        }
        break;
      case DISTANCE:
        if (value == null) {
          unsetDistance();
        } else {
          setDistance((Double) value);
        }
        break;
      case DURATION:
        if (value == null) {
          unsetDuration();
        } else {
          setDuration((Long) value);
        }
        break;
      case LOCAL_DATE:
        if (value == null) {
          unsetLocalDate();
        } else {
          setLocalDate((Long) value);
        }
        break;
      case LOCAL_DISTANCE:
        if (value == null) {
          unsetLocalDistance();
        } else {
          setLocalDistance((Double) value);
        }
        break;
      case LOCAL_DURATION:
        if (value == null) {
          unsetLocalDuration();
        } else {
          setLocalDuration((Long) value);
        }
        break;
      case SCORE:
        if (value == null) {
          unsetScore();
        } else {
          setScore((Double) value);
        }
        break;
      case VALID:
        if (value == null) {
          unsetValid();
        } else {
          // The Boolean is unboxed into setValid, which also raises bit 7.
          setValid((Boolean) value);
        }
        break;
      case JOURNEY_TYPE_TAG:
        if (value == null) {
          unsetJourneyTypeTag();
        } else {
          setJourneyTypeTag((Integer) value);
        }
        break;
      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String) value);
        }
        break;
      case TIME_ON_CALL:
        if (value == null) {
          unsetTimeOnCall();
        } else {
          setTimeOnCall((Long) value);
        }
        break;
      case AUTO_JOURNEY_TYPE_TAG:
        if (value == null) {
          unsetAutoJourneyTypeTag();
        } else {
          setAutoJourneyTypeTag((Integer) value);
        }
        break;
      case DRIVER_ID:
        if (value == null) {
          unsetDriverId();
        } else {
          setDriverId((String) value);
        }
        break;
      case DEVICE_ID:
        if (value == null) {
          unsetDeviceId();
        } else {
          setDeviceId((String) value);
        }
        break;
      case VEHICLE_ID:
        if (value == null) {
          unsetVehicleId();
        } else {
          setVehicleId((String) value);
        }
        break;
      case TAG_LOCKED:
        if (value == null) {
          unsetTagLocked();
        } else {
          setTagLocked((Boolean) value);
        }
        break;
      case SKELETAL:
        if (value == null) {
          unsetSkeletal();
        } else {
          setSkeletal((Boolean) value);
        }
        break;
      case JOURNEY_TRIAL_STATE:
        if (value == null) {
          unsetJourneyTrialState();
        } else {
          // The value must already be a JourneyTrialState; an Integer is not converted and throws
          // ClassCastException.
          setJourneyTrialState((JourneyTrialState) value);
        }
        break;
      case BOUNDING_BOX:
        if (value == null) {
          unsetBoundingBox();
        } else {
          setBoundingBox((BoundingBox) value);
        }
        break;
      case START_LOCATION:
        if (value == null) {
          unsetStartLocation();
        } else {
          setStartLocation((LocationInfo) value);
        }
        break;
      case END_LOCATION:
        if (value == null) {
          unsetEndLocation();
        } else {
          setEndLocation((LocationInfo) value);
        }
        break;
      case VOIDED:
        if (value == null) {
          unsetVoided();
        } else {
          setVoided((Boolean) value);
        }
        break;
      case TAG_LOCKED_DATE:
        if (value == null) {
          unsetTagLockedDate();
        } else {
          setTagLockedDate((Long) value);
        }
        break;
      case TAG_HISTORY_COUNT:
        if (value == null) {
          unsetTagHistoryCount();
        } else {
          setTagHistoryCount((Integer) value);
        }
        break;
      case SYNCED:
        if (value == null) {
          unsetSynced();
        } else {
          setSynced((Boolean) value);
        }
        break;
      case UPDATED_AT:
        if (value == null) {
          unsetUpdatedAt();
        } else {
          setUpdatedAt((Long) value);
        }
        break;
      case TAG:
        if (value == null) {
          unsetTag();
        } else {
          setTag((String) value);
        }
        break;
    }
  }

  /**
   * Returns the stored value, with primitives boxed, whether or not the field is present. On a new
   * instance getFieldValue(_Fields.DATE) returns 0L, not null. A null field throws
   * NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case JOURNEY_ID:
        return getJourneyId();
      case CLIENT_ID:
        return getClientId();
      case DATE:
        // The long is boxed to Long, so the caller gets a Long even when date is absent.
        return getDate();
      case DISTANCE:
        return getDistance();
      case DURATION:
        return getDuration();
      case LOCAL_DATE:
        return getLocalDate();
      case LOCAL_DISTANCE:
        return getLocalDistance();
      case LOCAL_DURATION:
        return getLocalDuration();
      case SCORE:
        return getScore();
      case VALID:
        // Boolean fields come back as Boolean from their is getters.
        return isValid();
      case JOURNEY_TYPE_TAG:
        return getJourneyTypeTag();
      case NAME:
        return getName();
      case TIME_ON_CALL:
        return getTimeOnCall();
      case AUTO_JOURNEY_TYPE_TAG:
        return getAutoJourneyTypeTag();
      case DRIVER_ID:
        return getDriverId();
      case DEVICE_ID:
        return getDeviceId();
      case VEHICLE_ID:
        return getVehicleId();
      case TAG_LOCKED:
        return isTagLocked();
      case SKELETAL:
        return isSkeletal();
      case JOURNEY_TRIAL_STATE:
        // Returns the enum object itself, or null when absent.
        return getJourneyTrialState();
      case BOUNDING_BOX:
        return getBoundingBox();
      case START_LOCATION:
        return getStartLocation();
      case END_LOCATION:
        return getEndLocation();
      case VOIDED:
        return isVoided();
      case TAG_LOCKED_DATE:
        return getTagLockedDate();
      case TAG_HISTORY_COUNT:
        return getTagHistoryCount();
      case SYNCED:
        return isSynced();
      case UPDATED_AT:
        return getUpdatedAt();
      case TAG:
        return getTag();
    }
    // Reached only if a _Fields constant has no case above, since every listed case returns.
    throw new IllegalStateException();
  }

  /**
   * Reports presence through the per-field isSet methods. Unlike getFieldValue, it rejects a null
   * field with IllegalArgumentException before the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case JOURNEY_ID:
        return isSetJourneyId();
      case CLIENT_ID:
        return isSetClientId();
      case DATE:
        return isSetDate();
      case DISTANCE:
        return isSetDistance();
      case DURATION:
        return isSetDuration();
      case LOCAL_DATE:
        return isSetLocalDate();
      case LOCAL_DISTANCE:
        return isSetLocalDistance();
      case LOCAL_DURATION:
        return isSetLocalDuration();
      case SCORE:
        return isSetScore();
      case VALID:
        return isSetValid();
      case JOURNEY_TYPE_TAG:
        return isSetJourneyTypeTag();
      case NAME:
        return isSetName();
      case TIME_ON_CALL:
        return isSetTimeOnCall();
      case AUTO_JOURNEY_TYPE_TAG:
        return isSetAutoJourneyTypeTag();
      case DRIVER_ID:
        return isSetDriverId();
      case DEVICE_ID:
        return isSetDeviceId();
      case VEHICLE_ID:
        return isSetVehicleId();
      case TAG_LOCKED:
        return isSetTagLocked();
      case SKELETAL:
        return isSetSkeletal();
      case JOURNEY_TRIAL_STATE:
        return isSetJourneyTrialState();
      case BOUNDING_BOX:
        return isSetBoundingBox();
      case START_LOCATION:
        return isSetStartLocation();
      case END_LOCATION:
        return isSetEndLocation();
      case VOIDED:
        return isSetVoided();
      case TAG_LOCKED_DATE:
        return isSetTagLockedDate();
      case TAG_HISTORY_COUNT:
        return isSetTagHistoryCount();
      case SYNCED:
        return isSetSynced();
      case UPDATED_AT:
        return isSetUpdatedAt();
      case TAG:
        return isSetTag();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality means compareTo returns 0: the same fields are present and their values are equal.
    // Stored values of absent primitives are ignored, so two new instances stay equal even after
    // one has setDate(5) followed by unsetDate(). Anything that is not a JourneySummary, including
    // null, gives false.
    return that instanceof JourneySummary && compareTo((JourneySummary) that) == 0;
  }

  @Override
  public int hashCode() {
    // Builds a list of 29 entries in field-id order, with null for each absent field, so the hash
    // depends only on what equals compares. Primitives are boxed; for example a present date of 5
    // adds Long 5.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Text fields are added when non-null; an absent one adds null, which List.hashCode counts as
    // 0.
    list.add(isSetJourneyId() ? journeyId : null);
    list.add(isSetClientId() ? clientId : null);
    // A primitive is added only when its bit is set, so a stale stored value never changes the
    // hash.
    list.add(isSetDate() ? date : null);
    list.add(isSetDistance() ? distance : null);
    list.add(isSetDuration() ? duration : null);
    list.add(isSetLocalDate() ? localDate : null);
    list.add(isSetLocalDistance() ? localDistance : null);
    list.add(isSetLocalDuration() ? localDuration : null);
    list.add(isSetScore() ? score : null);
    list.add(isSetValid() ? valid : null);
    list.add(isSetJourneyTypeTag() ? journeyTypeTag : null);
    list.add(isSetName() ? name : null);
    list.add(isSetTimeOnCall() ? timeOnCall : null);
    list.add(isSetAutoJourneyTypeTag() ? autoJourneyTypeTag : null);
    list.add(isSetDriverId() ? driverId : null);
    list.add(isSetDeviceId() ? deviceId : null);
    list.add(isSetVehicleId() ? vehicleId : null);
    list.add(isSetTagLocked() ? tagLocked : null);
    list.add(isSetSkeletal() ? skeletal : null);
    // The enum is hashed through its getValue int rather than the enum object, whose hash is
    // identity-based and can differ between runs.
    list.add(isSetJourneyTrialState() ? journeyTrialState.getValue() : null);
    // Nested structs add their own hashCode through the list.
    list.add(isSetBoundingBox() ? boundingBox : null);
    list.add(isSetStartLocation() ? startLocation : null);
    list.add(isSetEndLocation() ? endLocation : null);
    list.add(isSetVoided() ? voided : null);
    list.add(isSetTagLockedDate() ? tagLockedDate : null);
    list.add(isSetTagHistoryCount() ? tagHistoryCount : null);
    list.add(isSetSynced() ? synced : null);
    list.add(isSetUpdatedAt() ? updatedAt : null);
    list.add(isSetTag() ? tag : null);
    // List.hashCode is order-dependent (31 times the running hash plus each element's hash,
    // starting from 1), so which field holds a value affects the result.
    return list.hashCode();
  }

  @Override
  public int compareTo(JourneySummary other) {
    int lastComparison;
    // A null other throws NullPointerException here.
    lastComparison = Boolean.compare(isSetJourneyId(), other.isSetJourneyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyId()) {
      // Two Strings are compared by String.compareTo, so "A" sorts before "a".
      lastComparison = TBaseHelper.compareTo(this.journeyId, other.journeyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetClientId(), other.isSetClientId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientId()) {
      lastComparison = TBaseHelper.compareTo(this.clientId, other.clientId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // date is compared only after journeyId and clientId tie.
    lastComparison = Boolean.compare(isSetDate(), other.isSetDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDate()) {
      // Longs compare numerically, so a date of 10 sorts before 20.
      lastComparison = TBaseHelper.compareTo(this.date, other.date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDistance(), other.isSetDistance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDistance()) {
      // Doubles also compare numerically here, so distances 2.5 and 3.0 give a negative result.
      lastComparison = TBaseHelper.compareTo(this.distance, other.distance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDuration(), other.isSetDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration()) {
      lastComparison = TBaseHelper.compareTo(this.duration, other.duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLocalDate(), other.isSetLocalDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalDate()) {
      lastComparison = TBaseHelper.compareTo(this.localDate, other.localDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLocalDistance(), other.isSetLocalDistance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalDistance()) {
      lastComparison = TBaseHelper.compareTo(this.localDistance, other.localDistance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLocalDuration(), other.isSetLocalDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalDuration()) {
      lastComparison = TBaseHelper.compareTo(this.localDuration, other.localDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetScore(), other.isSetScore());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScore()) {
      lastComparison = TBaseHelper.compareTo(this.score, other.score);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetValid(), other.isSetValid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValid()) {
      // Booleans order false before true, so a present valid of false sorts before a present valid
      // of true.
      lastComparison = TBaseHelper.compareTo(this.valid, other.valid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetJourneyTypeTag(), other.isSetJourneyTypeTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyTypeTag()) {
      lastComparison = TBaseHelper.compareTo(this.journeyTypeTag, other.journeyTypeTag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetName(), other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTimeOnCall(), other.isSetTimeOnCall());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeOnCall()) {
      lastComparison = TBaseHelper.compareTo(this.timeOnCall, other.timeOnCall);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAutoJourneyTypeTag(), other.isSetAutoJourneyTypeTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoJourneyTypeTag()) {
      lastComparison = TBaseHelper.compareTo(this.autoJourneyTypeTag, other.autoJourneyTypeTag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDriverId(), other.isSetDriverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverId()) {
      lastComparison = TBaseHelper.compareTo(this.driverId, other.driverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDeviceId(), other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetVehicleId(), other.isSetVehicleId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehicleId()) {
      lastComparison = TBaseHelper.compareTo(this.vehicleId, other.vehicleId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTagLocked(), other.isSetTagLocked());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagLocked()) {
      lastComparison = TBaseHelper.compareTo(this.tagLocked, other.tagLocked);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetSkeletal(), other.isSetSkeletal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkeletal()) {
      lastComparison = TBaseHelper.compareTo(this.skeletal, other.skeletal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetJourneyTrialState(), other.isSetJourneyTrialState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyTrialState()) {
      // Enums compare by their own compareTo, which follows the declaration order in
      // JourneyTrialState, not the getValue numbers sent on the wire.
      lastComparison = TBaseHelper.compareTo(this.journeyTrialState, other.journeyTrialState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetBoundingBox(), other.isSetBoundingBox());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoundingBox()) {
      // Nested structs are ordered by TBaseHelper.compareTo, which hands the comparison to the
      // nested type's own ordering.
      lastComparison = TBaseHelper.compareTo(this.boundingBox, other.boundingBox);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetStartLocation(), other.isSetStartLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartLocation()) {
      lastComparison = TBaseHelper.compareTo(this.startLocation, other.startLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetEndLocation(), other.isSetEndLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndLocation()) {
      lastComparison = TBaseHelper.compareTo(this.endLocation, other.endLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetVoided(), other.isSetVoided());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoided()) {
      lastComparison = TBaseHelper.compareTo(this.voided, other.voided);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTagLockedDate(), other.isSetTagLockedDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagLockedDate()) {
      lastComparison = TBaseHelper.compareTo(this.tagLockedDate, other.tagLockedDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTagHistoryCount(), other.isSetTagHistoryCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagHistoryCount()) {
      lastComparison = TBaseHelper.compareTo(this.tagHistoryCount, other.tagHistoryCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetSynced(), other.isSetSynced());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSynced()) {
      lastComparison = TBaseHelper.compareTo(this.synced, other.synced);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUpdatedAt(), other.isSetUpdatedAt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpdatedAt()) {
      lastComparison = TBaseHelper.compareTo(this.updatedAt, other.updatedAt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTag(), other.isSetTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTag()) {
      // tag, id 29, is compared last.
      lastComparison = TBaseHelper.compareTo(this.tag, other.tag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reaching here means every field matched in presence and, where present, in value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until the stop marker, in whatever order they arrive. A known id is stored only
   * if its wire type matches; otherwise it is skipped and the field keeps its earlier state.
   * Unknown ids are skipped too, so input carrying extra fields still parses. Nothing is reset
   * first: a field missing from the input keeps whatever this instance held, so read into a new
   * instance, or call clear first, to hold only what arrived.
   */
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      // STOP is the only way out of the loop; readStructEnd follows it.
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // JOURNEY_ID
          // Text fields need no presence call; the field counts as present as soon as a non-null
          // string is stored.
          if (schemeField.type == TType.STRING) {
            this.journeyId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // CLIENT_ID
          if (schemeField.type == TType.STRING) {
            this.clientId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DATE
          if (schemeField.type == TType.I64) {
            this.date = iprot.readI64();
            // The bit must be raised here as well, or write, hashCode and compareTo would treat
            // the value just read as absent.
            setDateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DISTANCE
          if (schemeField.type == TType.DOUBLE) {
            this.distance = iprot.readDouble();
            setDistanceIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // DURATION
          if (schemeField.type == TType.I64) {
            this.duration = iprot.readI64();
            setDurationIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // LOCAL_DATE
          if (schemeField.type == TType.I64) {
            this.localDate = iprot.readI64();
            setLocalDateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // LOCAL_DISTANCE
          if (schemeField.type == TType.DOUBLE) {
            this.localDistance = iprot.readDouble();
            setLocalDistanceIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // LOCAL_DURATION
          if (schemeField.type == TType.I64) {
            this.localDuration = iprot.readI64();
            setLocalDurationIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // SCORE
          if (schemeField.type == TType.DOUBLE) {
            this.score = iprot.readDouble();
            setScoreIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // VALID
          if (schemeField.type == TType.BOOL) {
            this.valid = iprot.readBool();
            setValidIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: // JOURNEY_TYPE_TAG
          if (schemeField.type == TType.I32) {
            // An I32 value goes straight into the field and raises bit 8.
            this.journeyTypeTag = iprot.readI32();
            setJourneyTypeTagIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12: // NAME
          if (schemeField.type == TType.STRING) {
            // Strings read for ids 12, 15, 16, 17 and 29 follow the same rule as journeyId:
            // non-null means present.
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 13: // TIME_ON_CALL
          if (schemeField.type == TType.I64) {
            this.timeOnCall = iprot.readI64();
            setTimeOnCallIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 14: // AUTO_JOURNEY_TYPE_TAG
          if (schemeField.type == TType.I32) {
            this.autoJourneyTypeTag = iprot.readI32();
            setAutoJourneyTypeTagIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 15: // DRIVER_ID
          if (schemeField.type == TType.STRING) {
            this.driverId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 16: // DEVICE_ID
          if (schemeField.type == TType.STRING) {
            this.deviceId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 17: // VEHICLE_ID
          if (schemeField.type == TType.STRING) {
            this.vehicleId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 18: // TAG_LOCKED
          if (schemeField.type == TType.BOOL) {
            this.tagLocked = iprot.readBool();
            setTagLockedIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 19: // SKELETAL
          if (schemeField.type == TType.BOOL) {
            this.skeletal = iprot.readBool();
            setSkeletalIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 20: // JOURNEY_TRIAL_STATE
          if (schemeField.type == TType.I32) {
            // The int is turned back into the enum by JourneyTrialState.findByValue; the result
            // for an int it does not recognise depends on that method.
            this.journeyTrialState = JourneyTrialState.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 21: // BOUNDING_BOX
          if (schemeField.type == TType.STRUCT) {
            // A new BoundingBox reads its own fields and then replaces any earlier value, so a
            // repeated id 21 keeps the last one.
            BoundingBox _v1 = new BoundingBox();
            _v1.read(iprot);
            this.boundingBox = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 22: // START_LOCATION
          if (schemeField.type == TType.STRUCT) {
            // The start and end locations are read the same way, each into its own new
            // LocationInfo.
            LocationInfo _v1 = new LocationInfo();
            _v1.read(iprot);
            this.startLocation = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 23: // END_LOCATION
          if (schemeField.type == TType.STRUCT) {
            LocationInfo _v1 = new LocationInfo();
            _v1.read(iprot);
            this.endLocation = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 24: // VOIDED
          if (schemeField.type == TType.BOOL) {
            this.voided = iprot.readBool();
            setVoidedIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 25: // TAG_LOCKED_DATE
          if (schemeField.type == TType.I64) {
            this.tagLockedDate = iprot.readI64();
            setTagLockedDateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 26: // TAG_HISTORY_COUNT
          if (schemeField.type == TType.I32) {
            this.tagHistoryCount = iprot.readI32();
            setTagHistoryCountIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 27: // SYNCED
          if (schemeField.type == TType.BOOL) {
            this.synced = iprot.readBool();
            setSyncedIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 28: // UPDATED_AT
          if (schemeField.type == TType.I64) {
            this.updatedAt = iprot.readI64();
            setUpdatedAtIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 29: // TAG
          if (schemeField.type == TType.STRING) {
            this.tag = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Ids outside 1 to 29 are consumed by wire type and dropped, keeping the stream aligned
          // for the next field.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Each field, whether stored or skipped, is closed before the next readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes only present fields, in ascending id order, each framed by writeFieldBegin and
   * writeFieldEnd, then the stop marker. Nothing is checked before writing, so an instance with
   * nothing set writes just the struct begin, the stop marker and the struct end. Values of absent
   * primitives are never sent, even if nonzero.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Text fields are written when non-null, so an empty string is still written.
    if (isSetJourneyId()) {
      oprot.writeFieldBegin(JOURNEY_ID_FIELD_DESC);
      oprot.writeString(this.journeyId);
      oprot.writeFieldEnd();
    }
    if (isSetClientId()) {
      oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
      oprot.writeString(this.clientId);
      oprot.writeFieldEnd();
    }
    if (isSetDate()) {
      oprot.writeFieldBegin(DATE_FIELD_DESC);
      // Sent only because bit 0 is set; a direct assignment to date without setDate would not
      // reach this line.
      oprot.writeI64(this.date);
      oprot.writeFieldEnd();
    }
    if (isSetDistance()) {
      oprot.writeFieldBegin(DISTANCE_FIELD_DESC);
      // Doubles go out as DOUBLE, matching their descriptors and the type checks in read.
      oprot.writeDouble(this.distance);
      oprot.writeFieldEnd();
    }
    if (isSetDuration()) {
      oprot.writeFieldBegin(DURATION_FIELD_DESC);
      oprot.writeI64(this.duration);
      oprot.writeFieldEnd();
    }
    if (isSetLocalDate()) {
      oprot.writeFieldBegin(LOCAL_DATE_FIELD_DESC);
      oprot.writeI64(this.localDate);
      oprot.writeFieldEnd();
    }
    if (isSetLocalDistance()) {
      oprot.writeFieldBegin(LOCAL_DISTANCE_FIELD_DESC);
      oprot.writeDouble(this.localDistance);
      oprot.writeFieldEnd();
    }
    if (isSetLocalDuration()) {
      oprot.writeFieldBegin(LOCAL_DURATION_FIELD_DESC);
      oprot.writeI64(this.localDuration);
      oprot.writeFieldEnd();
    }
    if (isSetScore()) {
      oprot.writeFieldBegin(SCORE_FIELD_DESC);
      oprot.writeDouble(this.score);
      oprot.writeFieldEnd();
    }
    if (isSetValid()) {
      oprot.writeFieldBegin(VALID_FIELD_DESC);
      // Booleans go out as BOOL under ids 10, 18, 19, 24 and 27.
      oprot.writeBool(this.valid);
      oprot.writeFieldEnd();
    }
    if (isSetJourneyTypeTag()) {
      oprot.writeFieldBegin(JOURNEY_TYPE_TAG_FIELD_DESC);
      oprot.writeI32(this.journeyTypeTag);
      oprot.writeFieldEnd();
    }
    if (isSetName()) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (isSetTimeOnCall()) {
      oprot.writeFieldBegin(TIME_ON_CALL_FIELD_DESC);
      oprot.writeI64(this.timeOnCall);
      oprot.writeFieldEnd();
    }
    if (isSetAutoJourneyTypeTag()) {
      oprot.writeFieldBegin(AUTO_JOURNEY_TYPE_TAG_FIELD_DESC);
      oprot.writeI32(this.autoJourneyTypeTag);
      oprot.writeFieldEnd();
    }
    if (isSetDriverId()) {
      oprot.writeFieldBegin(DRIVER_ID_FIELD_DESC);
      oprot.writeString(this.driverId);
      oprot.writeFieldEnd();
    }
    if (isSetDeviceId()) {
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    if (isSetVehicleId()) {
      oprot.writeFieldBegin(VEHICLE_ID_FIELD_DESC);
      oprot.writeString(this.vehicleId);
      oprot.writeFieldEnd();
    }
    if (isSetTagLocked()) {
      oprot.writeFieldBegin(TAG_LOCKED_FIELD_DESC);
      oprot.writeBool(this.tagLocked);
      oprot.writeFieldEnd();
    }
    if (isSetSkeletal()) {
      oprot.writeFieldBegin(SKELETAL_FIELD_DESC);
      oprot.writeBool(this.skeletal);
      oprot.writeFieldEnd();
    }
    if (isSetJourneyTrialState()) {
      oprot.writeFieldBegin(JOURNEY_TRIAL_STATE_FIELD_DESC);
      // The enum goes out as its getValue int, matching the I32 type in its descriptor and the
      // findByValue call in read.
      oprot.writeI32(this.journeyTrialState.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetBoundingBox()) {
      oprot.writeFieldBegin(BOUNDING_BOX_FIELD_DESC);
      // The nested struct writes itself inside this field's frame, between writeFieldBegin and
      // writeFieldEnd.
      this.boundingBox.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetStartLocation()) {
      oprot.writeFieldBegin(START_LOCATION_FIELD_DESC);
      this.startLocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetEndLocation()) {
      oprot.writeFieldBegin(END_LOCATION_FIELD_DESC);
      this.endLocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetVoided()) {
      oprot.writeFieldBegin(VOIDED_FIELD_DESC);
      oprot.writeBool(this.voided);
      oprot.writeFieldEnd();
    }
    if (isSetTagLockedDate()) {
      oprot.writeFieldBegin(TAG_LOCKED_DATE_FIELD_DESC);
      oprot.writeI64(this.tagLockedDate);
      oprot.writeFieldEnd();
    }
    if (isSetTagHistoryCount()) {
      oprot.writeFieldBegin(TAG_HISTORY_COUNT_FIELD_DESC);
      oprot.writeI32(this.tagHistoryCount);
      oprot.writeFieldEnd();
    }
    if (isSetSynced()) {
      oprot.writeFieldBegin(SYNCED_FIELD_DESC);
      oprot.writeBool(this.synced);
      oprot.writeFieldEnd();
    }
    if (isSetUpdatedAt()) {
      oprot.writeFieldBegin(UPDATED_AT_FIELD_DESC);
      oprot.writeI64(this.updatedAt);
      oprot.writeFieldEnd();
    }
    if (isSetTag()) {
      oprot.writeFieldBegin(TAG_FIELD_DESC);
      oprot.writeString(this.tag);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the reading loop in read on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints all 29 fields in id order regardless of presence, so an absent primitive shows its
    // stored value and an absent object shows null. A new instance prints "journeyId:null",
    // "date:0", "valid:false" and so on; the isSet methods tell absent from zero.
    StringBuilder sb = new StringBuilder("JourneySummary(");
    sb.append("journeyId:").append(this.journeyId);
    sb.append(", clientId:").append(this.clientId);
    // Primitive fields print their raw values; for date this is the stored long, even when absent.
    sb.append(", date:").append(this.date);
    sb.append(", distance:").append(this.distance);
    sb.append(", duration:").append(this.duration);
    sb.append(", localDate:").append(this.localDate);
    sb.append(", localDistance:").append(this.localDistance);
    sb.append(", localDuration:").append(this.localDuration);
    sb.append(", score:").append(this.score);
    sb.append(", valid:").append(this.valid);
    sb.append(", journeyTypeTag:").append(this.journeyTypeTag);
    sb.append(", name:").append(this.name);
    sb.append(", timeOnCall:").append(this.timeOnCall);
    sb.append(", autoJourneyTypeTag:").append(this.autoJourneyTypeTag);
    sb.append(", driverId:").append(this.driverId);
    sb.append(", deviceId:").append(this.deviceId);
    sb.append(", vehicleId:").append(this.vehicleId);
    sb.append(", tagLocked:").append(this.tagLocked);
    sb.append(", skeletal:").append(this.skeletal);
    // Enum and nested struct fields are appended through their own toString, or as null when
    // absent.
    sb.append(", journeyTrialState:").append(this.journeyTrialState);
    sb.append(", boundingBox:").append(this.boundingBox);
    sb.append(", startLocation:").append(this.startLocation);
    sb.append(", endLocation:").append(this.endLocation);
    sb.append(", voided:").append(this.voided);
    sb.append(", tagLockedDate:").append(this.tagLockedDate);
    sb.append(", tagHistoryCount:").append(this.tagHistoryCount);
    sb.append(", synced:").append(this.synced);
    sb.append(", updatedAt:").append(this.updatedAt);
    sb.append(", tag:").append(this.tag);
    sb.append(")");
    return sb.toString();
  }
}
