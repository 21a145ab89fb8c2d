package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.AccountCloseRequestReason;

import java.io.IOException;
import java.util.List;

/**
 * Password and reasons are required. Feedback is optional and is written only when its defined flag is
 * true.
 */
public final class CloseAccountInput implements InputType {
  private final String password;

  private final List<AccountCloseRequestReason> accountCloseRequestReasons;

  private final Input<String> feedback;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  CloseAccountInput(
      String password,
      List<AccountCloseRequestReason> accountCloseRequestReasons,
      Input<String> feedback) {
    this.password = password;
    this.accountCloseRequestReasons = accountCloseRequestReasons;
    this.feedback = feedback;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CloseAccountInput) {
      CloseAccountInput that = (CloseAccountInput) obj;
      // Every field is dereferenced, so all three must be non-null. The constructor checks
      // nothing. Only build() passes the required ones through Utils.checkNotNull, and feedback starts from
      // Input.absent().
      return this.password.equals(that.password)
          && this.accountCloseRequestReasons.equals(that.accountCloseRequestReasons)
          && this.feedback.equals(that.feedback);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      h ^= password.hashCode();
      // Each step multiplies by 1000003 before mixing in the next field, so reordering fields
      // changes the hash. Int overflow wraps and stays consistent with equals.
      h *= 1000003;
      h ^= accountCloseRequestReasons.hashCode();
      h *= 1000003;
      h ^= feedback.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static List getAccountCloseRequestReasons(CloseAccountInput input) {
    return input.accountCloseRequestReasons;
  }

  static Input getFeedback(CloseAccountInput input) {
    return input.feedback;
  }

  static String getPassword(CloseAccountInput input) {
    return input.password;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String password;

    private List<AccountCloseRequestReason> accountCloseRequestReasons;

    /**
     * This default is used when setFeedback is never called. marshaller() then checks its defined flag before
     * writing feedback.
     */
    private Input<String> feedback = Input.absent();

    Builder() {
    }

    public Builder setPassword(String password) {
      this.password = password;
      return this;
    }

    public Builder setAccountCloseRequestReasons(
        List<AccountCloseRequestReason> accountCloseRequestReasons) {
      this.accountCloseRequestReasons = accountCloseRequestReasons;
      return this;
    }

    public Builder setFeedback(String feedback) {
      this.feedback = Input.fromNullable(feedback);
      return this;
    }

    public CloseAccountInput build() {
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(accountCloseRequestReasons, "accountCloseRequestReasons == null");
      return new CloseAccountInput(password, accountCloseRequestReasons, feedback);
    }
  }

  // Writes the password, the reasons as raw values and the feedback if it was set.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("password", getPassword(CloseAccountInput.this));
        writer.writeList("accountCloseRequestReasons", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (AccountCloseRequestReason $item : (List<AccountCloseRequestReason>) getAccountCloseRequestReasons(CloseAccountInput.this)) {
              // A null entry is written as a null item rather than skipped, so the written list
              // keeps the same length as the input.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (getFeedback(CloseAccountInput.this).defined) {
          writer.writeString("feedback", (String) getFeedback(CloseAccountInput.this).value);
        }
      }
    };
  }
}
