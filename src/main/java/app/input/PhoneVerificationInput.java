/*
 * Carries an optional phone number and an optional verification code as a GraphQL input object.
 * The builder starts both as absent and build() performs no checks, so any combination of the two
 * may be sent. Equality and the cached hash cover both wrappers, and the marshaller writes each
 * only when it is defined.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

public final class PhoneVerificationInput implements InputType {
  /**
   * Absent means never set and omitted from the request; defined with null means an explicit null
   * is sent.
   */
  private final Input<String> phoneNumber;

  private final Input<String> code;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  PhoneVerificationInput(Input<String> phoneNumber, Input<String> code) {
    this.phoneNumber = phoneNumber;
    this.code = code;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PhoneVerificationInput) {
      PhoneVerificationInput that = (PhoneVerificationInput) obj;
      // Both wrappers must be non-null. The builder starts each from Input.absent(), and the setters only
      // replace them.
      return this.phoneNumber.equals(that.phoneNumber) && this.code.equals(that.code);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // phoneNumber's hash is mixed in before code's, so the order of these steps matters.
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static Input getCode(PhoneVerificationInput input) {
    return input.code;
  }

  static Input getPhoneNumber(PhoneVerificationInput input) {
    return input.phoneNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> phoneNumber = Input.absent();

    private Input<String> code = Input.absent();

    Builder() {
    }

    public Builder setPhoneNumber(String phoneNumber) {
      // Input.fromNullable defines the field even when phoneNumber is null.
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder setCode(String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    /**
     * With neither setter called, the result marshals to an empty object.
     */
    public PhoneVerificationInput build() {
      return new PhoneVerificationInput(phoneNumber, code);
    }
  }

  // Writes only the fields that were set.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The two fields are tested separately, so either can be sent alone.
        if (getPhoneNumber(PhoneVerificationInput.this).defined) {
          writer.writeString("phoneNumber", (String) getPhoneNumber(PhoneVerificationInput.this).value);
        }
        if (getCode(PhoneVerificationInput.this).defined) {
          writer.writeString("code", (String) getCode(PhoneVerificationInput.this).value);
        }
      }
    };
  }
}
