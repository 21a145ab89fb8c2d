package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Both fields are optional. build() has no required fields and accepts an untouched builder.
 */
public final class PhoneVerificationInput implements j_2 {
  private final i_2<String> phoneNumber;

  private final i_2<String> code;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  PhoneVerificationInput(i_2<String> phoneNumber, i_2<String> code) {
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
      // Both wrappers must be non-null. The builder starts each from i_2.a(), and the setters only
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
      h ^= phoneNumber.hashCode();
      // Multiplying between fields keeps phoneNumber and code from cancelling out. With plain XOR,
      // swapping the two values would give the same hash.
      h *= 1000003;
      h ^= code.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static i_2 getCode(PhoneVerificationInput input) {
    return input.code;
  }

  static i_2 getPhoneNumber(PhoneVerificationInput input) {
    return input.phoneNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private i_2<String> phoneNumber = i_2.a();

    private i_2<String> code = i_2.a();

    Builder() {
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = i_2.b(phoneNumber);
      return this;
    }

    public Builder setCode(String code) {
      this.code = i_2.b(code);
      return this;
    }

    public PhoneVerificationInput build() {
      return new PhoneVerificationInput(phoneNumber, code);
    }
  }

  // Writes only the fields that were set.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // Each field is checked separately, so either can be sent without the other.
        if (getPhoneNumber(PhoneVerificationInput.this).b) {
          writer.a("phoneNumber", (String) getPhoneNumber(PhoneVerificationInput.this).a);
        }
        if (getCode(PhoneVerificationInput.this).b) {
          writer.a("code", (String) getCode(PhoneVerificationInput.this).a);
        }
      }
    };
  }
}
