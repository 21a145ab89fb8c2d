package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Desired state of the notification channels for each message group.
 *
 *
 */
public final class MessageSettingsInput implements j_2 {
  /**
   * Both groups are optional; each holds its own channel settings.
   */
  private final i_2<NotificationChannelsInput> messagesAndReminders;

  private final i_2<NotificationChannelsInput> promotionsAndTips;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  MessageSettingsInput(i_2<NotificationChannelsInput> messagesAndReminders,
      i_2<NotificationChannelsInput> promotionsAndTips) {
    this.messagesAndReminders = messagesAndReminders;
    this.promotionsAndTips = promotionsAndTips;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        if (MessageSettingsInput.this.messagesAndReminders.b) {
          // A flagged group holding null writes null; a non-null one writes the nested channel
          // object.
          writer.f("messagesAndReminders", MessageSettingsInput.this.messagesAndReminders.a != null ? MessageSettingsInput.this.messagesAndReminders.a.a() : null);
        }
        if (MessageSettingsInput.this.promotionsAndTips.b) {
          writer.f("promotionsAndTips", MessageSettingsInput.this.promotionsAndTips.a != null ? MessageSettingsInput.this.promotionsAndTips.a.a() : null);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * Both groups start as i_2.a(). Calling a setter always replaces it with i_2.b(value), even
     * when the value is null.
     */
    private i_2<NotificationChannelsInput> messagesAndReminders = i_2.a();

    private i_2<NotificationChannelsInput> promotionsAndTips = i_2.a();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link MessageSettingsInput#messagesAndReminders} input field.
     */
    public Builder messagesAndReminders(NotificationChannelsInput messagesAndReminders) {
      this.messagesAndReminders = i_2.b(messagesAndReminders);
      return this;
    }

    /**
     * <p>Sets the value for {@link MessageSettingsInput#promotionsAndTips} input field.
     */
    public Builder promotionsAndTips(NotificationChannelsInput promotionsAndTips) {
      this.promotionsAndTips = i_2.b(promotionsAndTips);
      return this;
    }

    /**
     * No field is required, so build() accepts an empty builder; the writer then writes only
     * groups whose b is true.
     */
    public MessageSettingsInput build() {
      return new MessageSettingsInput(messagesAndReminders, promotionsAndTips);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof MessageSettingsInput) {
      MessageSettingsInput that = (MessageSettingsInput)o;
      return this.messagesAndReminders.equals(that.messagesAndReminders)
       && this.promotionsAndTips.equals(that.promotionsAndTips);
    }
    return false;
  }

  /**
   * The hash is computed from the two wrappers once and cached. It is stored before the flag, so a
   * reader that sees the flag set reads the finished value.
   */
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= messagesAndReminders.hashCode();
      h *= 1000003;
      h ^= promotionsAndTips.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
