package app.input;

import com.syvito.apollo.type.ConditionReportType;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.ParkingPhase;
import com.syvito.apollo.type.RentalPhase;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

/**
 * Only subjectId is mandatory. Every other field is held as i_2 and stays at i_2.a() in the
 * Builder unless its setter is called.
 */
public final class ConditionReportInput implements j_2 {
  private final String subjectId;

  private final i_2<ConditionReportType> conditionReportType;

  private final i_2<String> rentalId;

  private final i_2<RentalPhase> rentalPhase;

  private final i_2<String> parkingId;

  private final i_2<ParkingPhase> parkingPhase;

  private final i_2<Boolean> rentalStartOnSuccess;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  ConditionReportInput(String subjectId,
      i_2<ConditionReportType> conditionReportType, i_2<String> rentalId,
      i_2<RentalPhase> rentalPhase, i_2<String> parkingId,
      i_2<ParkingPhase> parkingPhase,
      i_2<Boolean> rentalStartOnSuccess) {
    this.subjectId = subjectId;
    this.conditionReportType = conditionReportType;
    this.rentalId = rentalId;
    this.rentalPhase = rentalPhase;
    this.parkingId = parkingId;
    this.parkingPhase = parkingPhase;
    this.rentalStartOnSuccess = rentalStartOnSuccess;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // subjectId is always written first, and the optional fields follow in declaration order.
        writer.g("subjectId", CustomType.ID, subjectId);
        // optional fields are only written when they were set
        if (conditionReportType.b) {
          // An enum-valued field is sent as its rawValue(). When its value is null, a null is
          // written in its place.
          writer.a("conditionReportType", conditionReportType.a != null ? conditionReportType.a.rawValue() : null);
        }
        if (rentalId.b) {
          writer.g("rentalId", CustomType.ID, rentalId.a != null ? rentalId.a : null);
        }
        if (rentalPhase.b) {
          writer.a("rentalPhase", rentalPhase.a != null ? rentalPhase.a.rawValue() : null);
        }
        if (parkingId.b) {
          writer.g("parkingId", CustomType.ID, parkingId.a != null ? parkingId.a : null);
        }
        if (parkingPhase.b) {
          writer.a("parkingPhase", parkingPhase.a != null ? parkingPhase.a.rawValue() : null);
        }
        if (rentalStartOnSuccess.b) {
          // The Boolean is passed through as is, so a null value reaches writer.d unchanged.
          writer.d("rentalStartOnSuccess", rentalStartOnSuccess.a);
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
      // Equality compares the i_2 wrappers themselves, so the result for optional fields depends
      // on i_2.equals.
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
    // The hash is cached on first call. ImageUploadInput hashes this object too, so its cached
    // value relies on this one staying fixed.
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
    private String subjectId;

    private i_2<ConditionReportType> conditionReportType = i_2.a();

    private i_2<String> rentalId = i_2.a();

    private i_2<RentalPhase> rentalPhase = i_2.a();

    private i_2<String> parkingId = i_2.a();

    private i_2<ParkingPhase> parkingPhase = i_2.a();

    private i_2<Boolean> rentalStartOnSuccess = i_2.a();

    Builder() {
    }

    public ConditionReportInput.Builder subjectId(String subjectId) {
      this.subjectId = subjectId;
      return this;
    }

    /**
     * Each setter replaces the i_2 default with i_2.b(value), and calling a setter again
     * overwrites the earlier value.
     */
    public ConditionReportInput.Builder conditionReportType(
        ConditionReportType conditionReportType) {
      this.conditionReportType = i_2.b(conditionReportType);
      return this;
    }

    public ConditionReportInput.Builder rentalId(String rentalId) {
      this.rentalId = i_2.b(rentalId);
      return this;
    }

    public ConditionReportInput.Builder rentalPhase(RentalPhase rentalPhase) {
      this.rentalPhase = i_2.b(rentalPhase);
      return this;
    }

    public ConditionReportInput.Builder parkingId(String parkingId) {
      this.parkingId = i_2.b(parkingId);
      return this;
    }

    public ConditionReportInput.Builder parkingPhase(
        ParkingPhase parkingPhase) {
      this.parkingPhase = i_2.b(parkingPhase);
      return this;
    }

    public ConditionReportInput build() {
      // subjectId is read unconditionally by a(), equals and hashCode.
      o_2.b(subjectId, "subjectId == null");
      return new ConditionReportInput(subjectId, conditionReportType, rentalId, rentalPhase, parkingId, parkingPhase, rentalStartOnSuccess);
    }
  }
}
