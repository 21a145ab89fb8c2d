/*
 * Describes a condition report for a subject as an immutable Apollo input object. It has one
 * required subject id plus six optional fields: a report type, rental and parking ids, their
 * phases, and a rentalStartOnSuccess flag. Builder gathers the values, build() checks subjectId,
 * and marshaller() writes subjectId and then only those optional fields whose Input is defined.
 * equals and hashCode cover all seven fields, with the hash cached after the first computation.
 * ImageUploadInput nests an instance as its metadata.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.ConditionReportType;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.ParkingPhase;
import com.syvito.apollo.type.RentalPhase;


import java.io.IOException;

/**
 * Only subjectId is mandatory. Every other field is held as Input and stays at Input.absent() in the
 * Builder unless its setter is called.
 */
public final class ConditionReportInput implements InputType {
  private final String subjectId;

  private final Input<ConditionReportType> conditionReportType;

  private final Input<String> rentalId;

  private final Input<RentalPhase> rentalPhase;

  private final Input<String> parkingId;

  private final Input<ParkingPhase> parkingPhase;

  private final Input<Boolean> rentalStartOnSuccess;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private. The Input arguments come from Builder, whose fields start at Input.absent()
   * and are replaced only through Input.fromNullable, so the wrappers it passes are never null
   * themselves.
   */
  ConditionReportInput(String subjectId,
      Input<ConditionReportType> conditionReportType, Input<String> rentalId,
      Input<RentalPhase> rentalPhase, Input<String> parkingId,
      Input<ParkingPhase> parkingPhase,
      Input<Boolean> rentalStartOnSuccess) {
    this.subjectId = subjectId;
    this.conditionReportType = conditionReportType;
    this.rentalId = rentalId;
    this.rentalPhase = rentalPhase;
    this.parkingId = parkingId;
    this.parkingPhase = parkingPhase;
    this.rentalStartOnSuccess = rentalStartOnSuccess;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // subjectId is written first and on every call, typed as an ID custom scalar.
        writer.writeCustom("subjectId", CustomType.ID, subjectId);
        // optional fields are only written when they were set
        if (conditionReportType.defined) {
          // A setter called with null still leaves a defined Input that holds null, so that field
          // is written as an explicit null. A field whose setter was never called is left out
          // entirely.
          writer.writeString("conditionReportType", conditionReportType.value != null ? conditionReportType.value.rawValue() : null);
        }
        if (rentalId.defined) {
          writer.writeCustom("rentalId", CustomType.ID, rentalId.value != null ? rentalId.value : null);
        }
        if (rentalPhase.defined) {
          // Phase values are turned into strings through rawValue() only when one is present; a
          // defined null goes out as null.
          writer.writeString("rentalPhase", rentalPhase.value != null ? rentalPhase.value.rawValue() : null);
        }
        if (parkingId.defined) {
          // Like rentalId, parkingId is sent as an ID custom scalar rather than through
          // writeString.
          writer.writeCustom("parkingId", CustomType.ID, parkingId.value != null ? parkingId.value : null);
        }
        if (parkingPhase.defined) {
          writer.writeString("parkingPhase", parkingPhase.value != null ? parkingPhase.value.rawValue() : null);
        }
        if (rentalStartOnSuccess.defined) {
          // The Boolean is passed through as is, so a null value reaches writer.writeBoolean unchanged.
          writer.writeBoolean("rentalStartOnSuccess", rentalStartOnSuccess.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConditionReportInput) {
      ConditionReportInput that = (ConditionReportInput) o;
      // Equality compares the Input wrappers themselves, so the result for optional fields depends
      // on Input.equals.
      return this.subjectId.equals(that.subjectId)
       && this.conditionReportType.equals(that.conditionReportType)
       && this.rentalId.equals(that.rentalId)
       && this.rentalPhase.equals(that.rentalPhase)
       && this.parkingId.equals(that.parkingId)
       && this.parkingPhase.equals(that.parkingPhase)
       && this.rentalStartOnSuccess.equals(that.rentalStartOnSuccess);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the seven fields in declaration order. Each step multiplies by 1000003 and then XORs
    // in that field's hash, so an unset field adds Input.absent()'s hash. Swapping rentalId and
    // parkingId values generally changes the result, because the position in the chain matters.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= subjectId.hashCode();
      h *= 1000003;
      h ^= conditionReportType.hashCode();
      h *= 1000003;
      h ^= rentalId.hashCode();
      h *= 1000003;
      h ^= rentalPhase.hashCode();
      h *= 1000003;
      h ^= parkingId.hashCode();
      h *= 1000003;
      h ^= parkingPhase.hashCode();
      h *= 1000003;
      h ^= rentalStartOnSuccess.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static ConditionReportInput.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No default. build() fails if subjectId was never set or was set to null.
     */
    private String subjectId;

    /**
     * Input.absent() marks the field as unset, so marshaller() omits it unless the matching setter
     * is called.
     */
    private Input<ConditionReportType> conditionReportType = Input.absent();

    private Input<String> rentalId = Input.absent();

    private Input<RentalPhase> rentalPhase = Input.absent();

    private Input<String> parkingId = Input.absent();

    private Input<ParkingPhase> parkingPhase = Input.absent();

    private Input<Boolean> rentalStartOnSuccess = Input.absent();

    Builder() {
    }

    /**
     * Stored as a bare value rather than wrapped in Input, because this field is required and
     * build() checks it directly.
     */
    public ConditionReportInput.Builder subjectId(String subjectId) {
      this.subjectId = subjectId;
      return this;
    }

    /**
     * Each setter replaces the Input default with Input.fromNullable(value), and calling a setter again
     * overwrites the earlier value.
     */
    public ConditionReportInput.Builder conditionReportType(
        ConditionReportType conditionReportType) {
      this.conditionReportType = Input.fromNullable(conditionReportType);
      return this;
    }

    public ConditionReportInput.Builder rentalId(String rentalId) {
      this.rentalId = Input.fromNullable(rentalId);
      return this;
    }

    public ConditionReportInput.Builder rentalPhase(RentalPhase rentalPhase) {
      this.rentalPhase = Input.fromNullable(rentalPhase);
      return this;
    }

    public ConditionReportInput.Builder parkingId(String parkingId) {
      this.parkingId = Input.fromNullable(parkingId);
      return this;
    }

    public ConditionReportInput.Builder parkingPhase(
        ParkingPhase parkingPhase) {
      this.parkingPhase = Input.fromNullable(parkingPhase);
      return this;
    }

    public ConditionReportInput.Builder rentalStartOnSuccess(
        Boolean rentalStartOnSuccess) {
      // Passing null here still marks the flag as defined, so marshaller() writes
      // rentalStartOnSuccess as null instead of omitting it.
      this.rentalStartOnSuccess = Input.fromNullable(rentalStartOnSuccess);
      return this;
    }

    public ConditionReportInput build() {
      // subjectId is read unconditionally by marshaller(), equals and hashCode.
      Utils.checkNotNull(subjectId, "subjectId == null");
      return new ConditionReportInput(subjectId, conditionReportType, rentalId, rentalPhase, parkingId, parkingPhase, rentalStartOnSuccess);
    }
  }
}
