/*
 * Singleton that installs the given Authenticator as the JVM-wide default through
 * Authenticator.setDefault, replacing any earlier one.
 */
package platform;

import java.net.Authenticator;

final class AuthenticatorSetter {
   private static final AuthenticatorSetter instance = new AuthenticatorSetter();

   private AuthenticatorSetter() {}

   public static AuthenticatorSetter getInstance() {
      return instance;
   }

   public void setDefaultAuthenticator(Authenticator auth) {
      Authenticator.setDefault(auth);
   }
}
