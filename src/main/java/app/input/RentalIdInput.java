/*
 * Wraps one required rental id as a GraphQL input object. The builder rejects a null id, equality
 * and the cached hash depend on that string alone, and the marshaller sends it as an ID scalar
 * through writeCustom.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

public final class RentalIdInput implements InputType {
  private final String rentalId;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  RentalIdInput(String rentalId) {
    this.rentalId = rentalId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof RentalIdInput) {
      RentalIdInput that = (RentalIdInput) obj;
      return this.rentalId.equals(that.rentalId);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // With a single field, the hash is just 1000003 XOR the id's hash; an id whose hashCode is 0
      // gives 1000003.
      h ^= rentalId.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static String getRentalId(RentalIdInput input) {
    return input.rentalId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String rentalId;

    Builder() {
    }

    public Builder setRentalId(String rentalId) {
      this.rentalId = rentalId;
      return this;
    }

    public RentalIdInput build() {
      // Rejects only null; an empty id reaches the marshaller unchanged.
      Utils.checkNotNull(rentalId, "rentalId == null");
      return new RentalIdInput(rentalId);
    }
  }

  // Writes the rental id as an ID scalar.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // CustomType.ID selects the ID scalar mapping for the writer, unlike DeviceInput, which
        // writes its id as a plain string.
        writer.writeCustom("rentalId", CustomType.ID, getRentalId(RentalIdInput.this));
      }
    };
  }
}
