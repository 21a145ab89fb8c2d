/*
 * Carries a vehicle id and a password as an immutable Apollo input object. build() requires both,
 * and marshaller() writes the id as an ID custom scalar and the password as a plain string. equals
 * and hashCode use both fields, with the hash cached after its first computation.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;


import java.io.IOException;

public final class VehicleAuthInput implements InputType {
  private final String vehicleId;

  private final String password;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so callers go through Builder, which null-checks both values.
   */
  VehicleAuthInput(String vehicleId, String password) {
    this.vehicleId = vehicleId;
    this.password = password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // vehicleId is typed as CustomType.ID, while the password goes through writeString.
        writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
        writer.writeString("password", password);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleAuthInput) {
      VehicleAuthInput that = (VehicleAuthInput) o;
      // The instanceof check keeps a VehicleCredentials with the same values from ever being equal
      // to this object.
      return this.vehicleId.equals(that.vehicleId)
       && this.password.equals(that.password);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // On the first call h = ((1 * 1000003) ^ vehicleId.hashCode()) * 1000003 ^
      // password.hashCode(), stored for later calls.
      int h = 1;
      h *= 1000003;
      h ^= vehicleId.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static VehicleAuthInput.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String vehicleId;

    private String password;

    Builder() {
    }

    public VehicleAuthInput.Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    public VehicleAuthInput.Builder password(String password) {
      this.password = password;
      return this;
    }

    public VehicleAuthInput build() {
      // Both fields are required because marshaller(), equals and hashCode read them without null checks.
      Utils.checkNotNull(vehicleId, "vehicleId == null");
      Utils.checkNotNull(password, "password == null");
      return new VehicleAuthInput(vehicleId, password);
    }
  }
}
