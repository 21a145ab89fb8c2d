package com.solraria.kaas.core.repository;

import android.content.Context;

import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.data.d.EcuCommandSyncScheduler;
import com.solraria.kaas.core.repository.net.RestApi;

import di.RepositoryLocator;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import dagger.internal.Preconditions;

/**
 * Singleton that holds all repositories and gives access to them.
 *
 * It also initialises the dependency injection for the data sources layer.
 */
public enum RepositoryFactory {
    /**
     * Being an enum makes this the only instance, so init state and repositories are shared across
     * the whole process.
     */
    INSTANCE;

    /**
     * Goes true on the first init call and never back to false.
     */
    AtomicBoolean initialized = new AtomicBoolean(false);

    @Inject
    RestApi restApi;

    @Inject
    ClientDeviceDataRepository clientDeviceRepository;

    @Inject
    EcuMessageRepository ecuMessageRepository;

    @Inject
    RtcSyncRepository rtcSyncRepository;

    @Inject
    VirtualKeyRepository virtualKeyRepository;

    @Inject
    EcuCommandRepository ecuCommandRepository;

    /**
     * Initialises the repositories with the default settings.
     * Only the first call has an effect, later calls are ignored.
     *
     * @param application the current Application
     */
    public final void init(Context application) {
        // Uses the builder defaults: a 10000 ms timeout, 0 retries, no HTTP logging and an empty
        // certificate pinner.
        init(new RepositoryFactoryBuilder(application));
    }

    /**
     * Initialises the repositories. Only the first call has an effect,
     * later calls are ignored.
     *
     * @param builder The repository builder object with all the values needed for initialisation
     */
    public final void init(RepositoryFactoryBuilder builder) {
        // The lock makes concurrent callers wait until the first init has finished injecting,
        // instead of returning early with null fields.
        synchronized (this) {
            // The flag is set before setup runs. If setup throws, later calls do not retry it and
            // the getters keep throwing.
            if (!initialized.getAndSet(true)) {

                // The locator has to be initialised before getComponent() is called below.
                RepositoryLocator
                        .init(builder.context,
                                builder.logLevel,
                                builder.maxRetries,
                                builder.exceptions,
                                builder.timeoutMillis,
                                builder.certificatePinner);

                // Fills the @Inject fields of this instance, so the getters only work after this
                // line.
                RepositoryLocator
                        .getComponent()
                        .bindRepositoryFactory(this);

                // Starts only after injection, so the sync runs against repositories that already
                // exist.
                EcuCommandSyncScheduler EcuCommandSyncScheduler = new EcuCommandSyncScheduler();
                EcuCommandSyncScheduler.runImmediateSync();
                EcuCommandSyncScheduler.schedulePeriodicSync();

            }
        }
    }

    public final ClientDeviceDataRepository getClientDeviceRepository() {
        // Every getter follows this pattern: it throws until init has injected the field, never
        // returning null.
        if (clientDeviceRepository == null) {
            throw new IllegalStateException("Call RepositoryFactory#init() first");
        }
        return clientDeviceRepository;
    }

    public final EcuMessageRepository getEcuMessageRepository() {
        if (ecuMessageRepository == null) {
            throw new IllegalStateException("Call RepositoryFactory#init() first");
        }
        return ecuMessageRepository;
    }

    public final RtcSyncRepository getRtcSyncRepository() {
        if (rtcSyncRepository == null) {
            throw new IllegalStateException("Call RepositoryFactory#init() first");
        }
        return rtcSyncRepository;
    }

    public final VirtualKeyRepository getVirtualKeyRepository() {
        if (virtualKeyRepository == null) {
            throw new IllegalStateException("Call RepositoryFactory#init() first");
        }
        return virtualKeyRepository;
    }

    public final EcuCommandRepository getEcuCommandRepository() {
        if (ecuCommandRepository == null) {
            throw new IllegalStateException("Call RepositoryFactory#init() first");
        }
        return ecuCommandRepository;
    }

    public final RestApi getRestApi() {
        if (restApi == null) {
            throw new IllegalStateException("Call RepositoryFactory#init() first");
        }
        return restApi;
    }

    public static class RepositoryFactoryBuilder {

        private final Context context;
        private int maxRetries = 0;
        /**
         * The default is 10000 ms, which is 10 seconds.
         */
        private long timeoutMillis = 10000L;
        private HttpLogLevel logLevel = HttpLogLevel.NONE;
        private CertificatePinner certificatePinner;
        private Throwable[] exceptions;

        /**
         * Creates a builder with the default settings
         * @param application The context
         */

        public RepositoryFactoryBuilder(Context application) {
            this.context = Preconditions.checkNotNull(application, "Application cannot be null");
            // Starts with an empty pinner, which holds no pins for any host.
            certificatePinner = new CertificatePinner.CertificatePinnerBuilder().build();
            exceptions = new Throwable[0];
        }

        /**
         * Method which sets the timeout parameter, the timeout value is stored in {@link RepositoryFactoryBuilder#timeoutMillis}
         * @param timeout The timeout set as an int
         * @param timeUnit The TimeUnit of the timeout
         * @return The RepositoryFactoryBuilder with the newly set timeout value
         */

        public RepositoryFactoryBuilder setTimeout(int timeout, TimeUnit timeUnit) {
            Preconditions.checkNotNull(timeUnit, "TimeUnit cannot be null");
            // The check uses whole seconds, truncated. 60999 ms counts as 60 s and is accepted,
            // and 60999 ms is what gets stored.
            if (timeUnit.toSeconds(timeout) < 0 || timeUnit.toSeconds(timeout) > 60) {
                throw new IllegalArgumentException("The timeout value should be between 0 and 60 seconds");
            }
            // Stored in milliseconds whatever unit was passed. For example, 30 SECONDS becomes
            // 30000.
            this.timeoutMillis = timeUnit.toMillis(timeout);
            return this;
        }

        /**
         * Method which sets the {@link CertificatePinner} instance parameter
         * @param certificatePinner The {@link CertificatePinner} instance
         * @return The RepositoryFactoryBuilder with the newly set {@link CertificatePinner} instance
         * in {@link RepositoryFactoryBuilder#certificatePinner}
         */

        public RepositoryFactoryBuilder setCertificatePinner(CertificatePinner certificatePinner) {
            this.certificatePinner = Preconditions.checkNotNull(certificatePinner, "Certificate Pinner cannot be null");
            return this;
        }

        /**
         * Sets the log level
         * @param logLevel The {@link HttpLogLevel} enum value
         * @return The RepositoryFactoryBuilder with the newly set log level value
         */

        public RepositoryFactoryBuilder setLogLevel(HttpLogLevel logLevel) {
            this.logLevel = Preconditions.checkNotNull(logLevel, "Log level cannot be null");
            return this;
        }

    }


}
