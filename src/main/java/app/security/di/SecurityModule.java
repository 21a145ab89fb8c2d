/*
 * Creates the security objects that the factories in this package hand out, using the Context and
 * protocol version given at construction. bindSecurityIdentity returns its argument; every other
 * method builds a new object on each call, since none of them caches. provideEcuCommand alone has
 * a fallback path: it tries an encrypted preference store first, and if that throws a security or
 * I/O exception, it logs the failure and constructs a reflectively resolved class with the same
 * context.
 */
package app.security.di;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.solraria.kaas.core.security.core.SecurityCoreRx;
import com.solraria.kaas.core.security.impl.KeyDataSourceImpl;
import com.solraria.kaas.core.security.impl.KeyDataSource;
import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.internal.ecu.ClassResolver;
import com.solraria.kaas.core.security.c.e.LegacyPreferenceStore;
import com.solraria.kaas.core.security.c.e.EncryptedPreferenceStore;
import com.solraria.kaas.core.security.c.e.PreferenceStore;
import com.solraria.kaas.core.security.vault.keys.KeyStoreVaultWrapper;
import com.solraria.kaas.core.security.tls.TlsSessionImpl;
import com.solraria.kaas.core.security.tls.TlsSession;
import com.solraria.kaas.logging.Plop;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.inject.Singleton;

/**
 * Provides the security components.
 */
public class SecurityModule {

    private final Context context;
    private final int protocolVersion;

    public SecurityModule(Context context, int protocolVersion) {
        this.context = context;
        this.protocolVersion = protocolVersion;
    }

    @Singleton
    PreferenceStore provideEcuCommand() {
        try {
            // The try blocks are nested. The inner one handles the expected construction failures,
            // and the outer one catches whatever the fallback throws and rethrows it unchanged.
            try {
                return new EncryptedPreferenceStore(context);
            } catch (GeneralSecurityException | IOException e) {
                // The first failure is logged before the fallback runs, so it is still recorded
                // even when the fallback succeeds.
                Plop.e(e);
                Context fallbackContext = context;
                try {
                    // Falls back to an implementation created reflectively.
                    return (PreferenceStore) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0)
                            + 30610), 56 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0') + 1))
                            .getDeclaredConstructor(Context.class).newInstance(fallbackContext);
                } catch (Throwable th) {
                    // Reflection wraps constructor failures in an InvocationTargetException, so
                    // the cause is rethrown when present, instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, such as the cause above, leave a method that
            // declares none. Its return value is never used, because the call always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Singleton
    SecurityCoreRx provideSerialNumber() {
        return new SecurityCoreRx();
    }

    @Singleton
    CryptoCore provideEncodedCommand(SecurityCoreRx securityComponent) {
        return new CryptoCore(securityComponent);
    }

    KeyDataSource bindSecurityIdentity(KeyDataSourceImpl securityIdentityImpl) {
        return securityIdentityImpl;
    }

    @Singleton
    LegacyPreferenceStore provideSerialNumberCore() {
        return new LegacyPreferenceStore(context);
    }

    @Singleton
    TlsSession provideDeviceSecurity(SecurityCoreRx core) {
        return new TlsSessionImpl(core);
    }

    @Singleton
    keys.KeyWrapper provideEncodedSetting() {
        return new KeyStoreVaultWrapper(this.protocolVersion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
