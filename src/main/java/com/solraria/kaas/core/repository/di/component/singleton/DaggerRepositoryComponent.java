/*
 * Builds the repository object graph by hand from RepositoryModule and answers two injection
 * requests. The constructor only wires providers, and nothing is created until a get reaches them.
 * Providers wrapped in DoubleCheck create their value on the first get and return that same
 * instance afterwards, so one database feeds all three caches and one REST API feeds every
 * repository. bindRepositoryFactory pulls each repository, which lazily builds the caches, the
 * REST client and the database on first use. bindSharedDeviceId only hands the module's context to
 * a scheduler.
 */
package com.solraria.kaas.core.repository.di.component.singleton;

import android.content.Context;

import app.repository.VirtualKeyPrivateFactory;
import app.repository.factory.ClientDeviceDataRepositoryFactory;
import app.repository.factory.EcuCommandDataRepositoryFactory;
import app.repository.factory.EcuMessageDataRepositoryFactory;
import app.repository.factory.RtcSyncDataRepositoryFactory;
import app.repository.factory.VirtualKeyDataRepositoryFactory;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RepositoryFactoryMembersInjector;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.cache.EcuCommandRepositoryImplFactory;
import com.solraria.kaas.core.repository.cache.EcuMessageRepositoryImplFactory;
import com.solraria.kaas.core.repository.cache.VirtualKeyRepositoryImplFactory;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;
import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.data.a.EcuCommandSynchronizerFactory;
import com.solraria.kaas.core.repository.data.a.KeyCoreFactory;
import com.solraria.kaas.core.repository.data.a.KeyCoreManagerFactory;
import com.solraria.kaas.core.repository.data.a.VirtualKeyRepositoryFactory;
import com.solraria.kaas.core.repository.data.d.EcuCommandSyncScheduler;
import com.solraria.kaas.core.repository.data.d.SchedulerContextInjector;
import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessagePrivateMapper;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.e.EcuMessageMapper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kaas.repository.factory.EcuCommandEncoderFactory;
import kaas.repository.factory.EcuCommandFactory;
import kaas.repository.factory.EcuRequestBuilderFactory;

import repository.di.CertificatePinnerFactory;
import repository.di.ContextFactory;
import repository.di.EcuCommandPrivateFactory;
import repository.di.EcuCommandRepositoryFactory;
import repository.di.EcuMessageRepositoryFactory;
import repository.di.HttpLogLevelFactory;
import repository.di.RepositoryDatabaseFactory;
import repository.di.RepositoryModule;
import repository.di.RestApiFactory;
import repository.di.RetryCountFactory;
import repository.di.RtcSyncRepositoryFactory;
import repository.di.SerialNumberFactory;
import repository.di.SharedDeviceIdFactory;
import repository.di.ThrowablesFactory;
import repository.di.TimeoutFactory;

/**
 * Hand-wired RepositoryComponent: one database, one REST client and one of each repository,
 * built from RepositoryModule through the module's factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepositoryComponent implements RepositoryComponent {
    // Not wrapped in DoubleCheck, so every get goes back to the module's factory; both the REST
    // client and bindSharedDeviceId read it.
    private final Provider<Context> contextProvider;

    private final Provider<RestApi> restApiProvider;

    private final Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;

    private final Provider<EcuMessageRepository> ecuMessageRepositoryProvider;

    private final Provider<EcuCommandRepository> ecuCommandRepositoryProvider;

    private final Provider<RtcSyncRepository> rtcSyncRepositoryProvider;

    private final Provider<ClientDeviceDataRepository> clientDeviceRepositoryProvider;

    public DaggerRepositoryComponent(RepositoryModule module) {
        contextProvider = (Provider) ContextFactory.create(module);
        // The single database provider passed to all three cache factories below, so they share
        // one instance.
        Provider<RepositoryDatabase> databaseProvider = DoubleCheck.provider((Provider) RepositoryDatabaseFactory.create(module));
        // Each cache provider is memoized, so every repository that reads the same cache sees the
        // same object.
        Provider<com.solraria.kaas.core.repository.cache.EcuMessageRepository> ecuMessageCacheProvider = DoubleCheck.provider(
                (Provider) SharedDeviceIdFactory.create(module, EcuMessageRepositoryImplFactory.create(databaseProvider)));
        Provider<com.solraria.kaas.core.repository.cache.VirtualKeyRepository> virtualKeyCacheProvider = DoubleCheck.provider(
                (Provider) SerialNumberFactory.create(module, VirtualKeyRepositoryImplFactory.create(databaseProvider)));
        Provider<com.solraria.kaas.core.repository.cache.EcuCommandRepository> ecuCommandCacheProvider = DoubleCheck.provider(
                (Provider) EcuCommandPrivateFactory.create(module, EcuCommandRepositoryImplFactory.create(databaseProvider)));
        // Shared unwrapped by the REST client factory and the command factory; whether they
        // receive one object or two depends on EcuRequestBuilderFactory.
        Provider<EcuMessageMapper> ecuMessageMapperProvider = (Provider) EcuRequestBuilderFactory.instance();
        // The module supplies timeout, retry count, throwables, HTTP log level and certificate
        // pinner; CheckpointMapper::new gives a fresh mapper on each get. DoubleCheck makes one
        // client per component.
        Provider restClientProvider = DoubleCheck.provider((Provider) com.solraria.kaas.core.repository.net.RestApiFactory.create(
                (Provider) EcuCommandEncoderFactory.instance(),
                ecuMessageMapperProvider,
                (Provider) EcuCommandFactory.create(ecuMessageMapperProvider, CheckpointMapper::new),
                (Provider) TimeoutFactory.create(module),
                (Provider) RetryCountFactory.create(module),
                (Provider) ThrowablesFactory.create(module),
                (Provider) HttpLogLevelFactory.create(module),
                (Provider) CertificatePinnerFactory.create(module),
                contextProvider));
        // Must be assigned before the lambdas below run, because they read this field. They run
        // only on a later get, after the constructor has finished.
        restApiProvider = DoubleCheck.provider((Provider) RestApiFactory.create(module, restClientProvider));
        // The lambda builds a new VirtualKeyRepositoryFactory on each get, but the outer
        // DoubleCheck keeps the repository built from it, so its cache and REST API stay the
        // memoized ones.
        virtualKeyRepositoryProvider = DoubleCheck.provider((Provider) repository.di.VirtualKeyRepositoryFactory.create(module,
                (Provider) VirtualKeyDataRepositoryFactory.create(
                        () -> new VirtualKeyRepositoryFactory(virtualKeyCacheProvider.get(), restApiProvider.get()),
                        com.solraria.kaas.core.repository.entity.mapper.VirtualKeyMapper::new,
                        EcuMessagePrivateMapper::new)));
        ecuMessageRepositoryProvider = DoubleCheck.provider((Provider) EcuMessageRepositoryFactory.create(module,
                (Provider) EcuMessageDataRepositoryFactory.create(
                        (Provider) VirtualKeyPrivateFactory.create(ecuMessageCacheProvider, restApiProvider),
                        CheckpointMapper::new)));
        // A new EcuCommandPrivateDataMapper is created inside the lambda each time the
        // synchronizer is built.
        ecuCommandRepositoryProvider = DoubleCheck.provider((Provider) EcuCommandRepositoryFactory.create(module,
                (Provider) EcuCommandDataRepositoryFactory.create(() -> new EcuCommandSynchronizerFactory(
                        restApiProvider.get(), ecuCommandCacheProvider.get(), new EcuCommandPrivateDataMapper()))));
        rtcSyncRepositoryProvider = DoubleCheck.provider((Provider) RtcSyncRepositoryFactory.create(module,
                (Provider) RtcSyncDataRepositoryFactory.create(() -> new KeyCoreManagerFactory(restApiProvider.get()))));
        // Built directly from its data factory, without a module factory around it unlike the
        // repositories above, but still memoized.
        clientDeviceRepositoryProvider = DoubleCheck.provider(
                (Provider) ClientDeviceDataRepositoryFactory.create(() -> new KeyCoreFactory(restApiProvider.get())));
    }

    @Override
    public void bindRepositoryFactory(RepositoryFactory repositoryFactory) {
        // The first call triggers construction of the whole chain. Later calls inject the same
        // memoized instances again.
        RepositoryFactoryMembersInjector.injectRestApi(repositoryFactory, restApiProvider.get());
        RepositoryFactoryMembersInjector.injectClientDeviceRepository(repositoryFactory, clientDeviceRepositoryProvider.get());
        RepositoryFactoryMembersInjector.injectEcuMessageRepository(repositoryFactory, ecuMessageRepositoryProvider.get());
        RepositoryFactoryMembersInjector.injectRtcSyncRepository(repositoryFactory, rtcSyncRepositoryProvider.get());
        RepositoryFactoryMembersInjector.injectVirtualKeyRepository(repositoryFactory, virtualKeyRepositoryProvider.get());
        RepositoryFactoryMembersInjector.injectEcuCommandRepository(repositoryFactory, ecuCommandRepositoryProvider.get());
    }

    @Override
    public void bindSharedDeviceId(EcuCommandSyncScheduler scheduler) {
        // Reads the unmemoized context provider, so each call asks the module anew.
        SchedulerContextInjector.injectContext(scheduler, contextProvider.get());
    }
}
