/*
 * Holds the desired NotificationChannelsInput for two message groups, messages and reminders, and
 * promotions and tips, each optional. Builder setters wrap values with Input.fromNullable, and
 * build passes them through. The marshaller writes a group only if its wrapper is defined,
 * delegating the channel flags to each group's own marshaller. A group left unset is omitted from
 * the written object, and one set to null is written as null.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

/**
 * Desired state of the notification channels for each message group.
 *
 *
 */
public final class MessageSettingsInput implements InputType {
  private final Input<NotificationChannelsInput> messagesAndReminders;

  /**
   * Optional in the same way as messagesAndReminders.
   */
  private final Input<NotificationChannelsInput> promotionsAndTips;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  MessageSettingsInput(Input<NotificationChannelsInput> messagesAndReminders,
      Input<NotificationChannelsInput> promotionsAndTips) {
    this.messagesAndReminders = messagesAndReminders;
    this.promotionsAndTips = promotionsAndTips;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (MessageSettingsInput.this.messagesAndReminders.defined) {
          // Writing null rather than skipping keeps a deliberate null distinct from an unset group
          // in the written object.
          writer.writeObject("messagesAndReminders", MessageSettingsInput.this.messagesAndReminders.value != null ? MessageSettingsInput.this.messagesAndReminders.value.marshaller() : null);
        }
        if (MessageSettingsInput.this.promotionsAndTips.defined) {
          writer.writeObject("promotionsAndTips", MessageSettingsInput.this.promotionsAndTips.value != null ? MessageSettingsInput.this.promotionsAndTips.value.marshaller() : null);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * Both groups start as Input.absent(). Calling a setter always replaces it with Input.fromNullable(value), even
     * when the value is null.
     */
    private Input<NotificationChannelsInput> messagesAndReminders = Input.absent();

    private Input<NotificationChannelsInput> promotionsAndTips = Input.absent();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link MessageSettingsInput#messagesAndReminders} input field.
     */
    public Builder messagesAndReminders(NotificationChannelsInput messagesAndReminders) {
      this.messagesAndReminders = Input.fromNullable(messagesAndReminders);
      return this;
    }

    /**
     * <p>Sets the value for {@link MessageSettingsInput#promotionsAndTips} input field.
     */
    public Builder promotionsAndTips(NotificationChannelsInput promotionsAndTips) {
      this.promotionsAndTips = Input.fromNullable(promotionsAndTips);
      return this;
    }

    /**
     * No group is required. With neither setter called, the marshaller writes no fields.
     */
    public MessageSettingsInput build() {
      return new MessageSettingsInput(messagesAndReminders, promotionsAndTips);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof MessageSettingsInput) {
      MessageSettingsInput that = (MessageSettingsInput)o;
      // Delegates to Input's equals for each group, messagesAndReminders first.
      return this.messagesAndReminders.equals(that.messagesAndReminders)
       && this.promotionsAndTips.equals(that.promotionsAndTips);
    }
    return false;
  }

  public int hashCode() {
    // Caches h = (1000003 ^ messagesAndReminders hash) * 1000003 ^ promotionsAndTips hash. If two
    // threads race the first call, both store the same value.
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
