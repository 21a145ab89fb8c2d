package api.core;

import java.util.ArrayList;
import java.util.List;

import api.AuthProvider;
import app.auth.CoreAuthenticationProvider;
import com.quatarel.TelematicsController;
import logging.Logger2;
import sdk.SdkAuthProvider;

/**
 * Ordered auth providers. The active one is the first that reports itself available.
 */
public class AuthProviderChain {

    private List<AuthProvider> providers;
    private AuthProvider activeProvider;

    /**
     * Takes a list of providers and inserts the core provider on the end
     *
     * @param core The core
     * @param extra Additional providers, which can be null
     */
    public AuthProviderChain(TelematicsController core, List<AuthProvider> extra) {
        // CoreAuthenticationProvider is appended unless the first given provider is an
        // SdkAuthProvider. A non-null list passed in is modified in place.
        if( extra == null || extra.size() == 0 || !(extra.get(0) instanceof SdkAuthProvider)) {
            if( extra == null ) {
                extra = new ArrayList<>();
            }

            // Standard behaviour, api client sets up the core auth as the last
            extra.add(new CoreAuthenticationProvider(core));

        } else {
            Logger2.logMessage("CoreApi", "Refusing to add CoreAuthenticationProvider - SdkAuthenticationProvider replaces it");
        }

        // The list is never empty at this point. If no provider is available, the first one stays
        // active.
        activeProvider = extra.get(0);
        for(AuthProvider p : extra ) {
            if( p.isRegistered() ) {
                this.activeProvider = p;
                break;
            }
        }

        this.providers = extra;
    }

    /**
     * Returns false and keeps the previous active provider when none is available.
     */
    public boolean selectActiveProvider() {
        for(AuthProvider p : providers ) {
            if( p.isRegistered() ) {
                this.activeProvider = p;
                return true;
            }
        }

        return false;
    }

    public AuthProvider getActiveProvider() {
        return activeProvider;
    }
}
