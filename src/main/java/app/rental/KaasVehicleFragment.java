/*
 * Parses a KaasVehicle object from a GraphQL response and writes it back. Mapper reads four fields
 * by index from $responseFields, the constructor checks only __typename, and the marshaller writes
 * the same indices in the same order. Three of the fields can be null, so equals and hashCode
 * treat null as a value of its own, and toString prints it as "null".
 */
package app.rental;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * The key-as-a-service vehicle of a rental in progress: whether its mileage and fuel level can be
 * read from the car, and the path of its dashboard image (RentalInProgressQuery).
 */
public class KaasVehicleFragment {
  public static final String FRAGMENT_DEFINITION = "fragment KaasVehicleFragment on KaasVehicle {\n"
      + "  __typename\n"
      + "  supportsMileageReading\n"
      + "  supportsFuelLevelReading\n"
      + "  dashboardPath\n"
      + "}\n";

  /**
   * The true flag on entries 1 to 3 marks them optional, so the reader may return null for them.
   * Entry 0 is required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("supportsMileageReading", "supportsMileageReading", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("supportsFuelLevelReading", "supportsFuelLevelReading", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dashboardPath", "dashboardPath", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  final @Nullable Boolean supportsMileageReading;

  final @Nullable Boolean supportsFuelLevelReading;

  final @Nullable String dashboardPath;

  /**
   * Only __typename is checked. A null Boolean is kept as it is and stays distinct from false, so
   * a caller must not unbox these flags without a null check.
   */
  public KaasVehicleFragment(@NotNull String __typename, @Nullable Boolean supportsMileageReading, @Nullable Boolean supportsFuelLevelReading, @Nullable String dashboardPath) {
    this.__typename = checkNotNull(__typename, "__typename == null");
    this.supportsMileageReading = supportsMileageReading;
    this.supportsFuelLevelReading = supportsFuelLevelReading;
    this.dashboardPath = dashboardPath;
  }

  /**
   * Returns the boxed value. Unboxing it into a boolean throws NullPointerException when the
   * response carried null.
   */
  public @Nullable Boolean supportsMileageReading() {
    return this.supportsMileageReading;
  }

  public @Nullable Boolean supportsFuelLevelReading() {
    return this.supportsFuelLevelReading;
  }

  public @Nullable String dashboardPath() {
    return this.dashboardPath;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The boxed flag goes to the writer unchanged, so a null is never turned into false here.
        writer.writeBoolean($responseFields[1], supportsMileageReading);
        writer.writeBoolean($responseFields[2], supportsFuelLevelReading);
        writer.writeString($responseFields[3], dashboardPath);
      }
    };
  }

  /**
   * Built on first use. Every field is final, so a cached value stays correct, and two threads
   * racing here only compute the same value twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "KaasVehicleFragment{"
        + "__typename=" + __typename + ", "
        + "supportsMileageReading=" + supportsMileageReading + ", "
        + "supportsFuelLevelReading=" + supportsFuelLevelReading + ", "
        + "dashboardPath=" + dashboardPath
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KaasVehicleFragment) {
      KaasVehicleFragment that = (KaasVehicleFragment) o;
      // Each nullable field matches only when both sides are null or equals agrees, so a null flag
      // never equals a false flag.
      return this.__typename.equals(that.__typename)
          && (this.supportsMileageReading == null ? that.supportsMileageReading == null : this.supportsMileageReading.equals(that.supportsMileageReading))
          && (this.supportsFuelLevelReading == null ? that.supportsFuelLevelReading == null : this.supportsFuelLevelReading.equals(that.supportsFuelLevelReading))
          && (this.dashboardPath == null ? that.dashboardPath == null : this.dashboardPath.equals(that.dashboardPath));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // A nullable field adds XOR 0 when it is null. With all three null, h is the __typename step
      // followed by three more multiplications by 1000003, with int overflow wrapping each time.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (supportsMileageReading == null) ? 0 : supportsMileageReading.hashCode();
      h *= 1000003;
      h ^= (supportsFuelLevelReading == null) ? 0 : supportsFuelLevelReading.hashCode();
      h *= 1000003;
      h ^= (dashboardPath == null) ? 0 : dashboardPath.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<KaasVehicleFragment> {
    @Override
    public KaasVehicleFragment map(ResponseReader reader) {
      // Reads use the same indices the marshaller writes, so the order of $responseFields binds
      // both directions.
      final String __typename = reader.readString($responseFields[0]);
      final Boolean supportsMileageReading = reader.readBoolean($responseFields[1]);
      final Boolean supportsFuelLevelReading = reader.readBoolean($responseFields[2]);
      final String dashboardPath = reader.readString($responseFields[3]);
      return new KaasVehicleFragment(__typename, supportsMileageReading, supportsFuelLevelReading, dashboardPath);
    }
  }
}
