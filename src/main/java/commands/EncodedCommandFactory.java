/*
 * Builds a SecurityComponent whose injectMembers fills a SecurityControllerImpl with its key data
 * source, serial number source, secure channel, key store and command injector. Every
 * module-provided dependency is wrapped in DoubleCheck, so within one component it is built on its
 * first get and then reused. The crypto core and TLS session factories share one SecurityCoreRx
 * provider, so both receive the same core. Each create call makes a new module and component, so
 * nothing is shared across calls.
 */
package commands;

import android.content.Context;

import app.security.di.DeviceSecurityFactory;
import app.security.di.EcuCommandFactory;
import app.security.di.EncodedSettingFactory;
import app.security.di.SecurityIdentityFactory;
import app.security.di.SecurityModule;
import app.security.di.SerialNumberCoreFactory;
import app.security.di.SerialNumberFactory;

import com.solraria.kaas.core.security.c.e.CommandFactory;
import com.solraria.kaas.core.security.c.e.LegacyPreferenceStore;
import com.solraria.kaas.core.security.c.e.PreferenceStore;
import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.core.SecurityCoreRx;
import com.solraria.kaas.core.security.impl.KeyDataSourceImpl;
import com.solraria.kaas.core.security.impl.SecurityControllerImpl;
import com.solraria.kaas.core.security.impl.SecurityControllerImplMembersInjector;
import com.solraria.kaas.core.security.inject.dagger.component.SecurityComponent;
import com.solraria.kaas.core.security.tls.TlsSession;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import keys.KeyWrapper;

/**
 * Builds the security object graph on a SecurityModule: the module's singletons (one security
 * core, shared by the TLS session and the crypto core; the key vault; the key stores) are each
 * built once, on first use.
 */
public final class EncodedCommandFactory {

    public SecurityComponent create(Context context, int version) {
        return new Component(new SecurityModule(context, version));
    }

    private static final class Component implements SecurityComponent {

        private final SecurityModule module;
        private final Provider<CryptoCore> cryptoCoreProvider;
        private final Provider<TlsSession> tlsSessionProvider;
        private final Provider<KeyWrapper> keyWrapperProvider;
        private final Provider<PreferenceStore> preferenceStoreProvider;
        private final Provider<LegacyPreferenceStore> legacyStoreProvider;

        /**
         * The factories are wrapped as raw Providers, and the annotation silences the unchecked
         * conversion to the typed fields.
         */
        @SuppressWarnings("unchecked")
        Component(SecurityModule module) {
            this.module = module;
            Provider<SecurityCoreRx> coreProvider = DoubleCheck.provider((Provider) SerialNumberFactory.create(module));
            // The package-qualified name is needed because the simple name EncodedCommandFactory
            // refers to this enclosing class.
            this.cryptoCoreProvider = DoubleCheck.provider((Provider) app.security.di.EncodedCommandFactory.create(module, coreProvider));
            this.tlsSessionProvider = DoubleCheck.provider((Provider) DeviceSecurityFactory.create(module, coreProvider));
            this.keyWrapperProvider = DoubleCheck.provider((Provider) EncodedSettingFactory.create(module));
            this.preferenceStoreProvider = DoubleCheck.provider((Provider) EcuCommandFactory.create(module));
            this.legacyStoreProvider = DoubleCheck.provider((Provider) SerialNumberCoreFactory.create(module));
        }

        @Override
        public void injectMembers(SecurityControllerImpl instance) {
            // A new KeyDataSourceImpl is built at each injection from the memoized key wrapper,
            // preference store and crypto core. It passes through provideSecurityIdentity before
            // it is injected.
            SecurityControllerImplMembersInjector.injectKeyDataSource(instance, SecurityIdentityFactory.provideSecurityIdentity(module,
                    new KeyDataSourceImpl(keyWrapperProvider.get(), preferenceStoreProvider.get(), cryptoCoreProvider.get())));
            // The serial number source is the same crypto core instance that went into the key
            // data source above.
            SecurityControllerImplMembersInjector.injectSerialNumberSource(instance, cryptoCoreProvider.get());
            SecurityControllerImplMembersInjector.injectSecureChannel(instance, tlsSessionProvider.get());
            SecurityControllerImplMembersInjector.injectKeyStore(instance, keyWrapperProvider.get());
            // The command injector is also new at each injection, but its two stores are the
            // component's shared instances.
            SecurityControllerImplMembersInjector.injectCommandInjector(instance,
                    CommandFactory.newInstance(legacyStoreProvider.get(), preferenceStoreProvider.get()));
        }
    }
}
