package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Enables to set channels by which message can be delivered
 *
 *
 */
public final class NotificationChannelsInput implements j_2 {
  private final i_2<Boolean> push;

  private final i_2<Boolean> sms;

  private final i_2<Boolean> email;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  NotificationChannelsInput(i_2<Boolean> push, i_2<Boolean> sms, i_2<Boolean> email) {
    this.push = push;
    this.sms = sms;
    this.email = email;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // Channels are written independently; any of push, sms or email whose b is false is left
        // out.
        if (NotificationChannelsInput.this.push.b) {
          writer.d("push", NotificationChannelsInput.this.push.a);
        }
        if (NotificationChannelsInput.this.sms.b) {
          writer.d("sms", NotificationChannelsInput.this.sms.a);
        }
        if (NotificationChannelsInput.this.email.b) {
          writer.d("email", NotificationChannelsInput.this.email.a);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * All three start as i_2.a(); only the channels whose setters are called are replaced.
     */
    private i_2<Boolean> push = i_2.a();

    private i_2<Boolean> sms = i_2.a();

    private i_2<Boolean> email = i_2.a();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link NotificationChannelsInput#push} input field.
     */
    public Builder push(Boolean push) {
      // The setter takes a boxed Boolean, so null is accepted and wrapped like any other value.
      this.push = i_2.b(push);
      return this;
    }

    /**
     * <p>Sets the value for {@link NotificationChannelsInput#sms} input field.
     */
    public Builder sms(Boolean sms) {
      this.sms = i_2.b(sms);
      return this;
    }

    /**
     * <p>Sets the value for {@link NotificationChannelsInput#email} input field.
     */
    public Builder email(Boolean email) {
      this.email = i_2.b(email);
      return this;
    }

    /**
     * Nothing is required, so build() never rejects input.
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

  /**
   * Worked form for three fields: h = (((1000003 ^ push) * 1000003) ^ sms) * 1000003 ^ email,
   * computed on the wrappers and then cached.
   */
  public int hashCode() {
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
