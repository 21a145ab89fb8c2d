/*
 * Carries a vehicle id and a password as an immutable Apollo input object, written with the same
 * field names and types as VehicleAuthInput but as a separate type. build() requires both values.
 * marshaller() writes the id as an ID custom scalar and the password as a plain string. equals and
 * hashCode use both fields, and the hash is cached after first use.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;


import java.io.IOException;

public final class VehicleCredentials implements InputType {
  private final String vehicleId;

  private final String password;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so build() has already null-checked both arguments.
   */
  VehicleCredentials(String vehicleId, String password) {
    this.vehicleId = vehicleId;
    this.password = password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // vehicleId is sent as an ID custom scalar, and then the password as a plain string.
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
    if (o instanceof VehicleCredentials) {
      VehicleCredentials that = (VehicleCredentials) o;
      // instanceof restricts equality to this class, so a VehicleAuthInput holding the same values
      // is never equal to it.
      return this.vehicleId.equals(that.vehicleId)
       && this.password.equals(that.password);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // On the first call h = ((1 * 1000003) ^ vehicleId.hashCode()) * 1000003 ^
    // password.hashCode(), the same formula as VehicleAuthInput, so equal values give equal hashes
    // across the two types.
    if (!hashComputed) {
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

  public static VehicleCredentials.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String vehicleId;

    private String password;

    Builder() {
    }

    public VehicleCredentials.Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    public VehicleCredentials.Builder password(String password) {
      this.password = password;
      return this;
    }

    public VehicleCredentials build() {
      // Both fields are required because marshaller(), equals and hashCode read them unconditionally.
      Utils.checkNotNull(vehicleId, "vehicleId == null");
      Utils.checkNotNull(password, "password == null");
      return new VehicleCredentials(vehicleId, password);
    }
  }
}
