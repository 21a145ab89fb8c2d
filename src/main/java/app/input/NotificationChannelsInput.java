/*
 * Holds three optional on/off flags for the push, sms and email delivery channels. Each flag
 * starts absent in the builder and becomes defined only when its setter runs. A caller can
 * therefore change one channel and leave the others out of the written object. The marshaller
 * writes the defined flags as booleans under the same names. MessageSettingsInput nests one of
 * these per message group.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

/**
 * Enables to set channels by which message can be delivered
 *
 *
 */
public final class NotificationChannelsInput implements InputType {
  /**
   * Boxed Boolean, so a defined flag can still hold null.
   */
  private final Input<Boolean> push;

  private final Input<Boolean> sms;

  private final Input<Boolean> email;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  NotificationChannelsInput(Input<Boolean> push, Input<Boolean> sms, Input<Boolean> email) {
    this.push = push;
    this.sms = sms;
    this.email = email;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (NotificationChannelsInput.this.push.defined) {
          // Only defined flags are written. For example, a builder with only sms(false) called
          // writes just "sms": false.
          writer.writeBoolean("push", NotificationChannelsInput.this.push.value);
        }
        if (NotificationChannelsInput.this.sms.defined) {
          writer.writeBoolean("sms", NotificationChannelsInput.this.sms.value);
        }
        if (NotificationChannelsInput.this.email.defined) {
          writer.writeBoolean("email", NotificationChannelsInput.this.email.value);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * All three start as Input.absent(); only the channels whose setters are called are replaced.
     */
    private Input<Boolean> push = Input.absent();

    private Input<Boolean> sms = Input.absent();

    private Input<Boolean> email = Input.absent();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link NotificationChannelsInput#push} input field.
     */
    public Builder push(Boolean push) {
      this.push = Input.fromNullable(push);
      return this;
    }

    /**
     * <p>Sets the value for {@link NotificationChannelsInput#sms} input field.
     */
    public Builder sms(Boolean sms) {
      this.sms = Input.fromNullable(sms);
      return this;
    }

    /**
     * <p>Sets the value for {@link NotificationChannelsInput#email} input field.
     */
    public Builder email(Boolean email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * All three flags may stay absent, and the result then marshals to an object with no fields.
     */
    public NotificationChannelsInput build() {
      return new NotificationChannelsInput(push, sms, email);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof NotificationChannelsInput) {
      NotificationChannelsInput that = (NotificationChannelsInput)o;
      return this.push.equals(that.push)
       && this.sms.equals(that.sms)
       && this.email.equals(that.email);
    }
    return false;
  }

  public int hashCode() {
    // Folds push, sms and email in that order as h = h * 1000003 ^ field hash, starting from 1,
    // and caches the result.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= push.hashCode();
      h *= 1000003;
      h ^= sms.hashCode();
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
