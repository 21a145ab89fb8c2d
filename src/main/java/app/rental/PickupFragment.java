/*
 * Holds a pickup's progress as an immutable response object: three required booleans, two optional
 * Booleans, two required status objects and an optional image id. Mapper.map reads the nine FIELDS
 * entries in order and turns the two status strings into typed values through safeValueOf, and the
 * constructor then enforces the required references. marshaller() reverses this, writing each
 * status as its rawValue() string against the same FIELDS entries. equals, hashCode and toString
 * cover all nine fields, and the last two cache their result on first call.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.KeyCreationStatus;
import com.syvito.apollo.type.SelfieVerificationStatus;

import java.io.IOException;
import java.util.Collections;

public class PickupFragment {
  
  /**
   * Entries with false as the fourth argument are required: __typename, the first three flags and
   * both statuses. Both statuses are declared as strings here even though the class holds them as
   * typed values. marshal and map use these entries by position.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("conditionReportSubmitted", "conditionReportSubmitted", null, false, Collections.emptyList()),
      ResponseField.forBoolean("interiorConditionCheckCompleted", "interiorConditionCheckCompleted", null, false, Collections.emptyList()),
      ResponseField.forBoolean("pickupCompleted", "pickupCompleted", null, false, Collections.emptyList()),
      ResponseField.forBoolean("mileageCaptured", "mileageCaptured", null, true, Collections.emptyList()),
      ResponseField.forBoolean("fuelLevelCaptured", "fuelLevelCaptured", null, true, Collections.emptyList()),
      ResponseField.forString("renterKeyCreationStatus", "renterKeyCreationStatus", null, false, Collections.emptyList()),
      ResponseField.forString("selfieVerificationStatus", "selfieVerificationStatus", null, false, Collections.emptyList()),
      ResponseField.forString("mileageAndFuelLevelDashboardImageId", "mileageAndFuelLevelDashboardImageId", null, true, Collections.emptyList())
  };
  
  final String typename;
  
  final boolean conditionReportSubmitted;
  
  final boolean interiorConditionCheckCompleted;
  
  final boolean pickupCompleted;
  
  /**
   * This is boxed so an absent value from the response can stay null, unlike the three required
   * flags held as primitives.
   */
  final Boolean mileageCaptured;
  
  final Boolean fuelLevelCaptured;
  
  final KeyCreationStatus renterKeyCreationStatus;
  
  final SelfieVerificationStatus selfieVerificationStatus;
  
  final String mileageAndFuelLevelDashboardImageId;
  
  /**
   * It is built once on the first toString and then reused, which works because all fields it
   * reads are final.
   */
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * A flag is needed alongside cachedHashCode because 0 is a valid hash.
   */
  private transient volatile boolean hashCodeComputed;
  
  public PickupFragment(String typename, boolean conditionReportSubmitted,
  		boolean interiorConditionCheckCompleted, boolean pickupCompleted, Boolean mileageCaptured,
  		Boolean fuelLevelCaptured, KeyCreationStatus renterKeyCreationStatus,
  		SelfieVerificationStatus selfieVerificationStatus,
  		String mileageAndFuelLevelDashboardImageId) {
    // Each of the three reference checks throws with its message on null, while the primitives and
    // the optional fields are stored as given.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.conditionReportSubmitted = conditionReportSubmitted;
    this.interiorConditionCheckCompleted = interiorConditionCheckCompleted;
    this.pickupCompleted = pickupCompleted;
    this.mileageCaptured = mileageCaptured;
    this.fuelLevelCaptured = fuelLevelCaptured;
    this.renterKeyCreationStatus = Utils.checkNotNull(renterKeyCreationStatus, "renterKeyCreationStatus == null");
    this.selfieVerificationStatus = Utils.checkNotNull(selfieVerificationStatus, "selfieVerificationStatus == null");
    this.mileageAndFuelLevelDashboardImageId = mileageAndFuelLevelDashboardImageId;
  }
  
  public boolean getConditionReportSubmitted() {
    return conditionReportSubmitted;
  }
  
  public Boolean getFuelLevelCaptured() {
    return fuelLevelCaptured;
  }
  
  public boolean getInteriorConditionCheckCompleted() {
    return interiorConditionCheckCompleted;
  }
  
  /**
   * Each call returns a fresh callback that reads this instance's fields when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeBoolean(FIELDS[1], conditionReportSubmitted);
        writer.writeBoolean(FIELDS[2], interiorConditionCheckCompleted);
        writer.writeBoolean(FIELDS[3], pickupCompleted);
        // The boxed value goes to writeBoolean unchanged, so a null flag is handed to the writer
        // as null.
        writer.writeBoolean(FIELDS[4], mileageCaptured);
        writer.writeBoolean(FIELDS[5], fuelLevelCaptured);
        // Statuses are written through rawValue(), which is the string form the Mapper reads back
        // for FIELDS[6] and FIELDS[7].
        writer.writeString(FIELDS[6], renterKeyCreationStatus.rawValue());
        writer.writeString(FIELDS[7], selfieVerificationStatus.rawValue());
        writer.writeString(FIELDS[8], mileageAndFuelLevelDashboardImageId);
      }
    };
  }
  
  public String getMileageAndFuelLevelDashboardImageId() {
    return mileageAndFuelLevelDashboardImageId;
  }
  
  public Boolean getMileageCaptured() {
    return mileageCaptured;
  }
  
  public SelfieVerificationStatus getSelfieVerificationStatus() {
    return selfieVerificationStatus;
  }
  
  
  @Override
  public String toString() {
    if (cachedToString == null) {
      // The label is "Pickup", and the statuses print through their own toString, which need not
      // match the rawValue() form written by marshal.
      cachedToString = "Pickup{"
        + "__typename=" + typename + ", "
        + "conditionReportSubmitted=" + conditionReportSubmitted + ", "
        + "interiorConditionCheckCompleted=" + interiorConditionCheckCompleted + ", "
        + "pickupCompleted=" + pickupCompleted + ", "
        + "mileageCaptured=" + mileageCaptured + ", "
        + "fuelLevelCaptured=" + fuelLevelCaptured + ", "
        + "renterKeyCreationStatus=" + renterKeyCreationStatus + ", "
        + "selfieVerificationStatus=" + selfieVerificationStatus + ", "
        + "mileageAndFuelLevelDashboardImageId=" + mileageAndFuelLevelDashboardImageId
        + "}";
    }
    return cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PickupFragment) {
      PickupFragment that = (PickupFragment) o;
      // Primitive flags compare with ==. The two statuses use equals without a null guard because
      // the constructor rejects null for them. The optional fields count two nulls as equal.
      return this.typename.equals(that.typename)
       && this.conditionReportSubmitted == that.conditionReportSubmitted
       && this.interiorConditionCheckCompleted == that.interiorConditionCheckCompleted
       && this.pickupCompleted == that.pickupCompleted
       && ((this.mileageCaptured == null) ? (that.mileageCaptured == null) : this.mileageCaptured.equals(that.mileageCaptured))
       && ((this.fuelLevelCaptured == null) ? (that.fuelLevelCaptured == null) : this.fuelLevelCaptured.equals(that.fuelLevelCaptured))
       && this.renterKeyCreationStatus.equals(that.renterKeyCreationStatus)
       && this.selfieVerificationStatus.equals(that.selfieVerificationStatus)
       && ((this.mileageAndFuelLevelDashboardImageId == null) ? (that.mileageAndFuelLevelDashboardImageId == null) : this.mileageAndFuelLevelDashboardImageId.equals(that.mileageAndFuelLevelDashboardImageId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starting from h = 1, the first two steps give 1000003 ^ typename.hashCode(). Each
      // primitive flag is boxed so it adds Boolean.hashCode(), which is 1231 for true and 1237 for
      // false, and null optional fields add 0. Products overflow and wrap, which does not matter
      // for a hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(conditionReportSubmitted).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(interiorConditionCheckCompleted).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(pickupCompleted).hashCode();
      h *= 1000003;
      h ^= (mileageCaptured == null) ? 0 : mileageCaptured.hashCode();
      h *= 1000003;
      h ^= (fuelLevelCaptured == null) ? 0 : fuelLevelCaptured.hashCode();
      h *= 1000003;
      h ^= renterKeyCreationStatus.hashCode();
      h *= 1000003;
      h ^= selfieVerificationStatus.hashCode();
      h *= 1000003;
      h ^= (mileageAndFuelLevelDashboardImageId == null) ? 0 : mileageAndFuelLevelDashboardImageId.hashCode();
      cachedHashCode = h;
      // This is written after cachedHashCode, so a thread that reads true through the volatile
      // flag also sees the stored hash. A race only means the same value is computed twice.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<PickupFragment> {
    @Override
	public PickupFragment map(ResponseReader reader) {
      // The required flags are read into primitives, while mileageCaptured and fuelLevelCaptured
      // stay boxed so a missing value is kept as null.
      String typename = reader.readString(FIELDS[0]);
      boolean conditionReportSubmitted = reader.readBoolean(FIELDS[1]);
      boolean interiorConditionCheckCompleted = reader.readBoolean(FIELDS[2]);
      boolean pickupCompleted = reader.readBoolean(FIELDS[3]);
      Boolean mileageCaptured = reader.readBoolean(FIELDS[4]);
      Boolean fuelLevelCaptured = reader.readBoolean(FIELDS[5]);
      // Missing raw values stay null instead of being mapped to an enum constant
      String renterKeyCreationStatusRaw = reader.readString(FIELDS[6]);
      KeyCreationStatus renterKeyCreationStatus = renterKeyCreationStatusRaw != null
        ? KeyCreationStatus.safeValueOf(renterKeyCreationStatusRaw) : null;
      String selfieVerificationStatusRaw = reader.readString(FIELDS[7]);
      SelfieVerificationStatus selfieVerificationStatus = selfieVerificationStatusRaw != null
        ? SelfieVerificationStatus.safeValueOf(selfieVerificationStatusRaw) : null;
      String mileageAndFuelLevelDashboardImageId = reader.readString(FIELDS[8]);
      return new PickupFragment(
        typename,
        conditionReportSubmitted,
        interiorConditionCheckCompleted,
        pickupCompleted,
        mileageCaptured,
        fuelLevelCaptured,
        renterKeyCreationStatus,
        selfieVerificationStatus,
        mileageAndFuelLevelDashboardImageId
      );
    }
  }
}
