/*
 * Records acceptance of a terms text of a given type as an immutable Apollo input object.
 * Builder.build() requires both the type and the text. marshaller() writes the type as its
 * rawValue() string and the text as a plain string. equals and hashCode use both fields, with the
 * hash computed once and then cached.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.UserTermsType;


import java.io.IOException;

public final class UserTermsAcceptance implements InputType {
  private final UserTermsType termsType;

  private final String terms;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so instances come only through Builder, which checks both fields.
   */
  UserTermsAcceptance(UserTermsType termsType, String terms) {
    this.termsType = termsType;
    this.terms = terms;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The type is sent as its rawValue() string before the terms text.
        writer.writeString("termsType", termsType.rawValue());
        writer.writeString("terms", terms);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserTermsAcceptance) {
      UserTermsAcceptance that = (UserTermsAcceptance) o;
      // Two acceptances are equal only when both the type and the full terms string match.
      return this.termsType.equals(that.termsType)
       && this.terms.equals(that.terms);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // On the first call h = ((1 * 1000003) ^ termsType.hashCode()) * 1000003 ^ terms.hashCode().
    // Later calls read the cached value while hashComputed is true.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= termsType.hashCode();
      h *= 1000003;
      h ^= terms.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static UserTermsAcceptance.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserTermsType termsType;

    private String terms;

    Builder() {
    }

    public UserTermsAcceptance.Builder termsType(UserTermsType termsType) {
      this.termsType = termsType;
      return this;
    }

    public UserTermsAcceptance.Builder terms(String terms) {
      this.terms = terms;
      return this;
    }

    /**
     * Both fields are required, since marshaller(), equals and hashCode read them without null checks.
     */
    public UserTermsAcceptance build() {
      Utils.checkNotNull(termsType, "termsType == null");
      Utils.checkNotNull(terms, "terms == null");
      return new UserTermsAcceptance(termsType, terms);
    }
  }
}
