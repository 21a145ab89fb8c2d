/*
 * Wraps one required device id string as a GraphQL input object: the builder rejects a null id,
 * equality and the cached hash depend on that string alone, and the marshaller writes it as a
 * plain string field.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;

public final class DeviceInput implements InputType {
  private final String deviceId;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  DeviceInput(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DeviceInput) {
      DeviceInput that = (DeviceInput) obj;
      return this.deviceId.equals(that.deviceId);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // With one field there is no multiply step: an id whose hashCode is 97 yields 1000003 ^ 97 =
      // 999970.
      h ^= deviceId.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static String getDeviceId(DeviceInput input) {
    return input.deviceId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String deviceId;

    Builder() {
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public DeviceInput build() {
      // Only null is rejected here; an empty id passes and is written as an empty string.
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new DeviceInput(deviceId);
    }
  }

  // Writes the device id as a string field.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with writeString, not as an ID scalar the way rentalId is.
        writer.writeString("deviceId", getDeviceId(DeviceInput.this));
      }
    };
  }
}
