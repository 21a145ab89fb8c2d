package app.input;

import com.syvito.apollo.type.Language;

import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

public final class LanguageSelectionInput implements j_2 {
  private final Language selectedLanguage;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  LanguageSelectionInput(Language selectedLanguage) {
    this.selectedLanguage = selectedLanguage;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // The language is sent as its rawValue(), while equality and hashing use the Language
        // object.
        writer.a("selectedLanguage", selectedLanguage.rawValue());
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
      return this.selectedLanguage.equals(that.selectedLanguage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      // With a single field, the hash is just 1000003 ^ selectedLanguage.hashCode().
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
      // selectedLanguage is the only field and every method dereferences it, so it cannot be null.
      o_2.b(selectedLanguage, "selectedLanguage == null");
      return new LanguageSelectionInput(selectedLanguage);
    }
  }
}
