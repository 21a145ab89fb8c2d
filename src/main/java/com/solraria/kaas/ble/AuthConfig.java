/*
 * Bundles an authentication controller with an attempt count and a maximum derived from it, built
 * only through the nested builder because the constructor is private. Equality compares the
 * controller and both counts, and the hash uses the controller alone, which stays consistent
 * because equal configs always share an equal controller.
 */
package com.solraria.kaas.ble;

import com.solraria.kaas.ble.internal.authentication.AuthenticationController;
import com.solraria.kaas.ble.internal.authentication.StubAuthenticationController;

import java.util.Objects;

public class AuthConfig {
    private final int attempts;
    private final int maxAttempts;

    private final AuthenticationController authenticationController;

    public static class AuthConfigBuilder {
        private AuthenticationController authenticationController;
        private final int attempts;

        public AuthConfigBuilder(AuthenticationController authenticationController, int attempts) {
            this.authenticationController = authenticationController;
            this.attempts = attempts;
        }

        public AuthConfig build() {
            // A null controller is replaced by a StubAuthenticationController, so configs from
            // build() never hold null.
            if (authenticationController == null)
                authenticationController = new StubAuthenticationController();
            return new AuthConfig(this);
        }
    }

    private AuthConfig(AuthConfigBuilder builder) {
        this.authenticationController = builder.authenticationController;
        this.attempts = builder.attempts;
        // The maximum is always three above the given count: attempts of 2 give 5, and attempts of
        // 0 give 3.
        this.maxAttempts = this.attempts + 3;
    }

    public AuthenticationController getAuthenticationController() {
        return authenticationController;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    @Override
    public int hashCode() {
        return Objects.hash(authenticationController);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AuthConfig other = (AuthConfig)obj;
        return Objects.equals(authenticationController, other.authenticationController) && attempts == other.attempts && maxAttempts == other.maxAttempts;
    }
}
