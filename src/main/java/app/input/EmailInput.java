package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Input containing an email address.
 *
 *
 */
public final class EmailInput implements j_2 {
  private final i_2<String> email;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  EmailInput(i_2<String> email) {
    this.email = email;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // The key is left out entirely when b is false.
        if (EmailInput.this.email.b) {
          writer.a("email", EmailInput.this.email.a);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * Starts as i_2.a(). The setter always wraps with i_2.b, even a null email.
     */
    private i_2<String> email = i_2.a();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link EmailInput#email} input field.
     */
    public Builder email(String email) {
      this.email = i_2.b(email);
      return this;
    }

    public EmailInput build() {
      return new EmailInput(email);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof EmailInput) {
      EmailInput that = (EmailInput)o;
      return this.email.equals(that.email);
    }
    return false;
  }

  /**
   * With one field this is 1000003 ^ email.hashCode(), taken on the wrapper and cached.
   */
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
