/*
 * Wraps a single required language choice as an immutable Apollo input object. marshaller() writes
 * it as one selectedLanguage string taken from rawValue(). equals and hashCode depend on that one
 * field, and the hash is computed on first use and then cached.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.Language;


import java.io.IOException;

public final class LanguageSelectionInput implements InputType {
  private final Language selectedLanguage;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so build() is the way in, and it rejects a null language.
   */
  LanguageSelectionInput(Language selectedLanguage) {
    this.selectedLanguage = selectedLanguage;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("selectedLanguage", selectedLanguage.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanguageSelectionInput) {
      LanguageSelectionInput that = (LanguageSelectionInput) o;
      // Since there is one field, equality is exactly selectedLanguage.equals on the two values.
      return this.selectedLanguage.equals(that.selectedLanguage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the hash is just 1000003 ^ selectedLanguage.hashCode(). hash is assigned
    // before hashComputed, so a reader that sees the flag as true also sees the stored value.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= selectedLanguage.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static LanguageSelectionInput.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Language selectedLanguage;

    Builder() {
    }

    public LanguageSelectionInput.Builder selectedLanguage(
        Language selectedLanguage) {
      this.selectedLanguage = selectedLanguage;
      return this;
    }

    public LanguageSelectionInput build() {
      // Throws when selectedLanguage was never set, because marshaller(), equals and hashCode all
      // dereference it.
      Utils.checkNotNull(selectedLanguage, "selectedLanguage == null");
      return new LanguageSelectionInput(selectedLanguage);
    }
  }
}
