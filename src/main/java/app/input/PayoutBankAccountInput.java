/*
 * Holds a payout bank account as seven string fields, gathered one by one through the Builder and
 * checked for null when build() creates the instance. The marshaller then writes each field under
 * its own name, so the input can be serialised as the variables of a GraphQL operation. An
 * instance never changes once it is built.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The payout bank account that AccountUpdatePayoutBankAccount sends: the account, the holder's
 * date of birth and the ids of the uploaded identity files, all required.
 */
public final class PayoutBankAccountInput implements InputType {
  private final String accountName;

  private final String sortCode;

  private final String accountNumber;

  private final String dob;

  private final String identityFrontFileId;

  private final String identityBackFileId;

  private final String additionalFileId;

  /**
   * Package-private, so instances come only from Builder.build(). Each checkNotNull throws a
   * NullPointerException carrying that field's message, so a builder with dob unset fails with
   * "dob == null" and no partly filled input is made. Empty strings pass the check.
   */
  PayoutBankAccountInput(Builder builder) {
    this.accountName = Utils.checkNotNull(builder.accountName, "accountName == null");
    this.sortCode = Utils.checkNotNull(builder.sortCode, "sortCode == null");
    this.accountNumber = Utils.checkNotNull(builder.accountNumber, "accountNumber == null");
    this.dob = Utils.checkNotNull(builder.dob, "dob == null");
    this.identityFrontFileId = Utils.checkNotNull(builder.identityFrontFileId, "identityFrontFileId == null");
    this.identityBackFileId = Utils.checkNotNull(builder.identityBackFileId, "identityBackFileId == null");
    this.additionalFileId = Utils.checkNotNull(builder.additionalFileId, "additionalFileId == null");
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is returned on each call; it reads the final fields, so marshalling twice
    // gives the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The keys are the wire names of the input fields and must stay spelled as the server
        // schema expects them.
        writer.writeString("accountName", accountName);
        writer.writeString("sortCode", sortCode);
        writer.writeString("accountNumber", accountNumber);
        writer.writeString("dob", dob);
        writer.writeString("identityFrontFileId", identityFrontFileId);
        writer.writeString("identityBackFileId", identityBackFileId);
        writer.writeString("additionalFileId", additionalFileId);
      }
    };
  }

  public static final class Builder {
    private String accountName;

    private String sortCode;

    private String accountNumber;

    private String dob;

    private String identityFrontFileId;

    private String identityBackFileId;

    private String additionalFileId;

    /**
     * Package-private; callers start from PayoutBankAccountInput.builder().
     */
    Builder() {
    }

    /**
     * Each setter stores what it is given, null included, and returns this for chaining; a null is
     * only caught when build() runs.
     */
    public Builder accountName(String accountName) {
      this.accountName = accountName;
      return this;
    }

    public Builder sortCode(String sortCode) {
      this.sortCode = sortCode;
      return this;
    }

    public Builder accountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
      return this;
    }

    public Builder dob(String dob) {
      this.dob = dob;
      return this;
    }

    public Builder identityFrontFileId(String identityFrontFileId) {
      this.identityFrontFileId = identityFrontFileId;
      return this;
    }

    public Builder identityBackFileId(String identityBackFileId) {
      this.identityBackFileId = identityBackFileId;
      return this;
    }

    public Builder additionalFileId(String additionalFileId) {
      this.additionalFileId = additionalFileId;
      return this;
    }

    /**
     * Each call makes a new input from the current values, so one builder can produce several
     * inputs, and later setter calls do not change inputs already built.
     */
    public PayoutBankAccountInput build() {
      return new PayoutBankAccountInput(this);
    }
  }
}
