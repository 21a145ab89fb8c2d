/*
 * Carries the current and the new password as two required strings. build rejects a null for
 * either one, and the marshaller always writes both as string fields. equals and hashCode read
 * both fields directly, which the build checks make possible.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;

/**
 * Input containing the old and the new password.
 *
 *
 */
public final class PasswordChangeInput implements InputType {
  private final String oldPassword;

  private final String newPassword;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  PasswordChangeInput(String oldPassword, String newPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both writes are unconditional since neither field is optional. Nothing here compares the
        // two values or checks them for emptiness.
        writer.writeString("oldPassword", PasswordChangeInput.this.oldPassword);
        writer.writeString("newPassword", PasswordChangeInput.this.newPassword);
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private String oldPassword;

    private String newPassword;

    Builder() {
    }

    /**
     * Old password
     <p>Sets the value for {@link PasswordChangeInput#oldPassword} input field.
     */
    public Builder oldPassword(String oldPassword) {
      this.oldPassword = oldPassword;
      return this;
    }

    /**
     * New password
     <p>Sets the value for {@link PasswordChangeInput#newPassword} input field.
     */
    public Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public PasswordChangeInput build() {
      // Fails fast with an error naming the missing field. The constructor itself does no checks,
      // so only instances made by build are sure to hold non-null passwords.
      Utils.checkNotNull(oldPassword, "oldPassword == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new PasswordChangeInput(oldPassword, newPassword);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof PasswordChangeInput) {
      PasswordChangeInput that = (PasswordChangeInput)o;
      return this.oldPassword.equals(that.oldPassword)
       && this.newPassword.equals(that.newPassword);
    }
    return false;
  }

  public int hashCode() {
    // Hash is (1000003 ^ oldPassword hash) * 1000003 ^ newPassword hash, computed once and cached
    // in the volatile fields.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= oldPassword.hashCode();
      h *= 1000003;
      h ^= newPassword.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
