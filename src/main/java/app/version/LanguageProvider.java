/*
 * Supplies a language string through a single getter.
 */
package app.version;

public interface LanguageProvider {

    String getLanguage();
}
