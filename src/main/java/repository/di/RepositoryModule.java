/*
 * Holds the settings passed in at construction and supplies them, plus a Room database and several
 * interface bindings, to the per-binding factory classes in this package, each of which calls one
 * provide method and null-checks the result. Apart from provideRepositoryDatabase, every provide
 * method returns either a stored field or its argument unchanged under an interface type, adding
 * no wrapping.
 */
package repository.di;

import android.content.Context;

import androidx.room.Room;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.RepositoryDatabaseInstance;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.cache.EcuCommandRepositoryImpl;
import com.solraria.kaas.core.repository.cache.EcuMessageRepositoryImpl;
import com.solraria.kaas.core.repository.cache.VirtualKeyRepositoryImpl;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;
import com.solraria.kaas.core.repository.data.EcuCommandDataRepository;
import com.solraria.kaas.core.repository.data.EcuMessageDataRepository;
import com.solraria.kaas.core.repository.data.RtcSyncDataRepository;
import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.KaasRestApi;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

public class RepositoryModule {
    private final Context context;

    private final HttpLogLevel logLevel;

    private final CertificatePinner certificatePinner;

    /**
     * Fixed-size view backed by the array given to the constructor, so later writes into that
     * array show through here.
     */
    private final List<Throwable> throwables;

    private final int retryCount;

    private final long timeout;

    /**
     * Arguments are not validated: null references are stored and fail only when a factory's
     * checkNotNull sees them, and zero or negative retryCount and timeout pass through.
     */
    public RepositoryModule(Context context, HttpLogLevel logLevel, int retryCount, Throwable[] throwables, long timeout, CertificatePinner certificatePinner) {
        this.context = context;
        this.retryCount = retryCount;
        this.timeout = timeout;
        this.logLevel = logLevel;
        this.certificatePinner = certificatePinner;
        // Arrays.asList throws NullPointerException for a null array, so a null throwables
        // argument fails construction itself.
        this.throwables = Arrays.asList(throwables);
    }

    @Singleton
    RepositoryDatabase provideRepositoryDatabase() {
        // Opens the database named kaas-repository, applies the 7 to 8 and 8 to 9 migrations when
        // upgrading from those versions, and for any other version gap drops and recreates the
        // tables, losing stored data.
        RepositoryDatabase database = Room.databaseBuilder(context, RepositoryDatabase.class, "kaas-repository")
                .addMigrations(RepositoryDatabase.MIGRATION_7_8, RepositoryDatabase.MIGRATION_8_9)
                .fallbackToDestructiveMigration()
                .build();
        // The object handed to RepositoryDatabaseInstance is the one returned; a second call
        // builds another database and hands that one over as well.
        RepositoryDatabaseInstance.INSTANCE.init(database);
        return database;
    }

    Context provideContext() {
        return context;
    }

    CertificatePinner provideCertificatePinner() {
        return certificatePinner;
    }

    @Named
    int provideRetryCount() {
        return retryCount;
    }

    @Singleton
    protected RestApi provideRestApi(KaasRestApi restApiClient) {
        return restApiClient;
    }

    /**
     * Binds the core-package EcuCommandRepository; provideEcuCommandPrivate binds a different
     * EcuCommandRepository type from the cache package.
     */
    @Singleton
    protected EcuCommandRepository provideEcuCommandRepository(
            EcuCommandDataRepository ecuCommandRepository) {
        return ecuCommandRepository;
    }

    @Singleton
    protected RtcSyncRepository provideRtcSyncRepository(final RtcSyncDataRepository rtcSync) {
        return rtcSync;
    }

    @Named
    long provideTimeout() {
        return timeout;
    }

    @Singleton
    protected EcuMessageRepository provideEcuMessageRepository(EcuMessageDataRepository ecuMessage) {
        return ecuMessage;
    }

    @Singleton
    VirtualKeyRepository provideVirtualKeyRepository(final VirtualKeyDataRepository virtualKey) {
        return virtualKey;
    }

    /**
     * Binds the cache-package EcuMessageRepository, distinct from the core one from
     * provideEcuMessageRepository.
     */
    @Singleton
    com.solraria.kaas.core.repository.cache.EcuMessageRepository provideSharedDeviceId(final EcuMessageRepositoryImpl dao) {
        return dao;
    }

    @Singleton
    protected com.solraria.kaas.core.repository.cache.EcuCommandRepository provideEcuCommandPrivate(EcuCommandRepositoryImpl dao) {
        return dao;
    }

    /**
     * Returns the same list object on every call, so all callers share it.
     */
    List<Throwable> provideThrowables() {
        return throwables;
    }

    HttpLogLevel provideHttpLogLevel() {
        return logLevel;
    }

    @Singleton
    com.solraria.kaas.core.repository.cache.VirtualKeyRepository provideSerialNumber(final VirtualKeyRepositoryImpl serialNumber) {
        return serialNumber;
    }
}
