/*
 * Wraps one optional email string as a GraphQL input object. The builder records whether the email
 * was set, and the marshaller writes the "email" field only in that case. equals and hashCode
 * compare and hash the wrapped Input rather than the raw string.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

/**
 * Input containing an email address.
 *
 *
 */
public final class EmailInput implements InputType {
  private final Input<String> email;

  /**
   * Cached hash of email. It only holds a valid value once hashCodeComputed is true.
   */
  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  EmailInput(Input<String> email) {
    this.email = email;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An email that was never set leaves the field out entirely, while one set to null is
        // still written, with a null value.
        if (EmailInput.this.email.defined) {
          writer.writeString("email", EmailInput.this.email.value);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * Starts as Input.absent(). The setter always wraps with Input.fromNullable, even a null email.
     */
    private Input<String> email = Input.absent();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link EmailInput#email} input field.
     */
    public Builder email(String email) {
      this.email = Input.fromNullable(email);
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

  public int hashCode() {
    // Computed on the first call and then cached. If two threads make the first call together,
    // each computes the hash, but both store the same value. Here h ends as 1000003 ^
    // email.hashCode().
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
