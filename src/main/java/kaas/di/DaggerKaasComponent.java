/*
 * Wires the library's object graph from one KaasModule and hands the finished operation objects to
 * a KAAS instance. The constructor wraps each binding in a DoubleCheck provider. Each binding is
 * therefore built lazily on its first get(), and that same instance is returned for the rest of
 * this component's life. inject builds the operation objects from those shared instances and
 * stores each one through KaasMembersInjector. The private create helpers build fresh objects on
 * every call. Components are obtained through the nested Builder, which refuses to build until a
 * module has been set.
 */
package kaas.di;

import android.content.Context;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.ClientDeviceUpdater;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.SecurityFactory;
import com.solraria.kaas.library.KAAS;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.KaasMembersInjector;
import com.solraria.kaas.library.concurrency.WorkerExecutor;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.internal.di.component.LibraryComponent;
import com.solraria.kaas.library.internal.ecu.EcuCommandSender;
import com.solraria.kaas.library.internal.ecu.EcuMessageSender;
import com.solraria.kaas.library.internal.timesync.RtcTimeSyncController;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.d.BluetoothStateChanged;
import com.solraria.kaas.library.d.ConnectionStateOperation;
import com.solraria.kaas.library.d.DisconnectOperation;
import com.solraria.kaas.library.d.CallableStateFactory;
import com.solraria.kaas.library.d.CloseSession;
import com.solraria.kaas.library.d.ConnectionStateChanged;
import com.solraria.kaas.library.d.CreateSessionRequestToken;
import com.solraria.kaas.library.d.CreateVirtualKey;
import com.solraria.kaas.library.d.GetSelectedVirtualKey;
import com.solraria.kaas.library.d.GetSessionRequestTokenFactory;
import com.solraria.kaas.library.d.GetVirtualKeys;
import com.solraria.kaas.library.d.IsConnectedFactory;
import com.solraria.kaas.library.d.KAASFactory;
import com.solraria.kaas.library.d.OpenSession;
import com.solraria.kaas.library.d.OpenSessionFactory;
import com.solraria.kaas.library.d.OperationFactory;
import com.solraria.kaas.library.d.ReadVehicleDataFactory;
import com.solraria.kaas.library.d.RevokeVirtualKey;
import com.solraria.kaas.library.d.RevokeVirtualKeyFactory;
import com.solraria.kaas.library.d.RevokeVirtualKeyMembersInjector;
import com.solraria.kaas.library.d.SelectVirtualKey;
import com.solraria.kaas.library.d.SendCommand;
import com.solraria.kaas.library.d.SyncFactory;
import com.solraria.kaas.library.d.UpdateClientDevice;
import com.solraria.kaas.library.d.UpdateVirtualKey;
import com.solraria.kaas.library.storage.VirtualKeyStore;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SecureSettingsFactory;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.SessionStoreFactory;

import feature.FeatureFlag;

import injection.AsyncFactory;
import injection.AsyncNamedFactory;
import injection.CertificatePinnerFactory;
import injection.ClientDeviceRepositoryFactory;
import injection.ConfigFactory;
import injection.ContextFactory;
import injection.DebugFlagFactory;
import injection.EcuCommandRepositoryFactory;
import injection.EcuMessageRepositoryFactory;
import injection.KaasBleClientFactory;
import injection.KaasLibraryFactory;
import injection.KaasModule;
import injection.ReactiveBridgeFactory;
import injection.RepositoryBuilderFactory;
import injection.RepositoryFactoryFactory;
import injection.RestApiFactory;
import injection.RtcSyncRepositoryFactory;
import injection.SecurityBuilderFactory;
import injection.SecurityControllerFactory;
import injection.VirtualKeyRepositoryFactory;

import javax.inject.Provider;

import mapping.VirtualKeyMapperFactory;

import service.CallbackFactory;
import java.util.concurrent.Executor;
import service.ThreadPoolFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import vehicle.NamedExecutorFactory;
import vehicle.RabbitBleItemSourceFactory;
import vehicle.VehicleSelection;

public final class DaggerKaasComponent implements LibraryComponent {
  private Provider<Context> contextProvider;

  /**
   * The single SessionStore built from the context; most operations below receive it, often also
   * through a SelectedVirtualKeyProvider.
   */
  private Provider<SessionStore> reactivexProvider;

  private Provider<SecureSettings> callableProvider;

  /**
   * Worker pool from ThreadPoolFactory; its only use is as input to settingsProvider.
   */
  private Provider<WorkerExecutor> reactivexLibraryProvider;

  /**
   * Every operation and helper built in this class takes this Executor as its first argument and
   * the facade callback as its second.
   */
  private Provider<Executor> settingsProvider;

  /**
   * Raw callback from CallbackFactory; only used to build kaasFacadeProvider, which is what the
   * operations receive.
   */
  private Provider<KaasCallback> kaasProvider;

  private Provider<KaasCallback> kaasFacadeProvider;

  private Provider<FeatureFlag> cryptoProvider;

  /**
   * Used only to build securityControllerProvider.
   */
  private Provider<SecurityFactory.SecurityConfig> securityFactoryProvider;

  private Provider<SecurityController> securityControllerProvider;

  /**
   * Used only by the repository builder, so the pinner applies through the shared
   * RepositoryFactory.
   */
  private Provider<CertificatePinner> certificatePinnerProvider;

  private Provider<RepositoryFactory.RepositoryFactoryBuilder> repositoryFactoryProvider;

  /**
   * One RepositoryFactory shared by the REST API, virtual key, ECU message, ECU command, RTC sync
   * and client device providers.
   */
  private Provider<RepositoryFactory> repositoryFactoryInstanceProvider;

  private Provider<RestApi> restApiProvider;

  private Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;

  private Provider<EcuMessageRepository> ecuMessageRepositoryProvider;

  private Provider<EcuCommandRepository> ecuCommandRepositoryProvider;

  private Provider<KaasBleClient> bleClientProvider;

  private Provider<RtcSyncRepository> rtcSyncRepositoryProvider;

  private Provider<VirtualKeyMapper> syncProvider;

  /**
   * firstProvider and secondProvider both supply VehicleSelection from different factories; the
   * four vehicle-data operations take them in the order first, then second.
   */
  private Provider<VehicleSelection> firstProvider;

  private Provider<VehicleSelection> secondProvider;

  /**
   * Used only in the last step of inject, to complete the UpdateClientDevice operation.
   */
  private Provider<ClientDeviceUpdater> thirdProvider;

  /**
   * Kept after construction because isReady reads it on every call.
   */
  private final KaasModule module;

  private DaggerKaasComponent(KaasModule module) {
    this.module = module;

    // Each provider is created after every field passed to its factory, so those fields already
    // hold providers when handed over; moving a line above its dependency would pass null.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(module));
    this.reactivexProvider = DoubleCheck.provider(SessionStoreFactory.create(contextProvider));
    this.callableProvider = DoubleCheck.provider(SecureSettingsFactory.create(contextProvider));
    this.reactivexLibraryProvider = DoubleCheck.provider(ThreadPoolFactory.create());
    this.settingsProvider = DoubleCheck.provider(ReactiveBridgeFactory.create(module, reactivexLibraryProvider));
    this.kaasProvider = DoubleCheck.provider(CallbackFactory.create());
    this.kaasFacadeProvider = DoubleCheck.provider(KaasLibraryFactory.create(module, kaasProvider));
    this.cryptoProvider = DoubleCheck.provider(ConfigFactory.create(module));
    this.securityFactoryProvider = DoubleCheck.provider(SecurityBuilderFactory.create(module));
    this.securityControllerProvider = DoubleCheck.provider(SecurityControllerFactory.create(module, securityFactoryProvider));
    this.certificatePinnerProvider = DoubleCheck.provider(CertificatePinnerFactory.create(module));
    this.repositoryFactoryProvider = DoubleCheck.provider(RepositoryBuilderFactory.create(module, certificatePinnerProvider));
    this.repositoryFactoryInstanceProvider = DoubleCheck.provider(RepositoryFactoryFactory.create(module, repositoryFactoryProvider));
    this.restApiProvider = DoubleCheck.provider(RestApiFactory.create(module, repositoryFactoryInstanceProvider));
    this.virtualKeyRepositoryProvider = DoubleCheck.provider(VirtualKeyRepositoryFactory.create(module, repositoryFactoryInstanceProvider));
    this.ecuMessageRepositoryProvider = DoubleCheck.provider(EcuMessageRepositoryFactory.create(module, repositoryFactoryInstanceProvider));
    this.ecuCommandRepositoryProvider = DoubleCheck.provider(EcuCommandRepositoryFactory.create(module, repositoryFactoryInstanceProvider));
    this.bleClientProvider = DoubleCheck.provider(KaasBleClientFactory.create(module));
    this.rtcSyncRepositoryProvider = DoubleCheck.provider(RtcSyncRepositoryFactory.create(module, repositoryFactoryInstanceProvider));
    this.syncProvider = DoubleCheck.provider(VirtualKeyMapperFactory.create());
    this.firstProvider = DoubleCheck.provider(AsyncFactory.create(module, RabbitBleItemSourceFactory.create()));
    this.secondProvider = DoubleCheck.provider(AsyncNamedFactory.create(module, NamedExecutorFactory.create()));
    this.thirdProvider = DoubleCheck.provider(ClientDeviceRepositoryFactory.create(module, repositoryFactoryInstanceProvider));
  }

  /**
   * Returns the library.d KAAS type, not the KAAS that inject receives. inject calls this twice,
   * so the token getter and CreateSessionRequestToken each get their own instance.
   */
  private com.solraria.kaas.library.d.KAAS createKaas() {
    return KAASFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), cryptoProvider.get(), securityControllerProvider.get());
  }

  /**
   * Builds a new DisconnectOperation on each call from shared providers plus a new
   * SelectedVirtualKeyProvider over the session store and virtual key repository.
   */
  private DisconnectOperation createState() {
    return CallableStateFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()));
  }

  /**
   * Fills each operation slot of kaass. All shared dependencies come from the cached providers,
   * while SelectedVirtualKeyProvider, CloseSession and the other helpers are newly built per slot.
   * Calling inject again on another KAAS yields new operation objects over the same shared
   * instances.
   */
  @Override
  public void inject(KAAS kaass) {
    KaasMembersInjector.injectKaasPreferences(kaass, reactivexProvider.get());
    
    KaasMembersInjector.injectAndSetSensitivePreferences(kaass, callableProvider.get());
    
    KaasMembersInjector.injectGetSessionRequestToken(kaass, createKaas());
    
    Executor settings = settingsProvider.get();
    KaasCallback facade = kaasFacadeProvider.get();
    // The security controller and the context are resolved here but not handed to OpenSession.
    securityControllerProvider.get();
    SessionStore sessionStore = reactivexProvider.get();
    SecureSettings secureSettings = callableProvider.get();
    RestApi restApi = restApiProvider.get();
    contextProvider.get();
    // OpenSession is built here directly, unlike most slots, which go through a factory or helper.
    KaasMembersInjector.injectOpenSession(kaass, new OpenSession(settings, facade, sessionStore, secureSettings, restApi));
    
    // createAsync builds a new CloseSession, and with it a new DisconnectOperation, on every call,
    // including the later calls below.
    KaasMembersInjector.injectCloseSession(kaass, createAsync());
    
    // The connect operation gets the widest set of dependencies, including a new
    // RtcTimeSyncController, new ECU message and command senders and a new VirtualKeyStore built
    // just for it.
    KaasMembersInjector.injectConnectVehicle(kaass, SyncFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get(), virtualKeyRepositoryProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), new RtcTimeSyncController(contextProvider.get(), rtcSyncRepositoryProvider.get(), reactivexProvider.get()), securityControllerProvider.get(), new EcuMessageSender(ecuMessageRepositoryProvider.get()), new EcuCommandSender(ecuCommandRepositoryProvider.get()), new VirtualKeyStore(contextProvider.get())));
    
    KaasMembersInjector.injectScanVehicle(kaass, OpenSessionFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get())));
    
    KaasMembersInjector.injectConnectionStateChanged(kaass, new ConnectionStateChanged(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), bleClientProvider.get()));
    
    KaasMembersInjector.injectAndSetConnectionState(kaass, new ConnectionStateOperation(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), bleClientProvider.get()));
    
    KaasMembersInjector.injectGetVirtualKeys(kaass, new GetVirtualKeys(settingsProvider.get(), kaasFacadeProvider.get(), securityControllerProvider.get(), reactivexProvider.get(), syncProvider.get(), virtualKeyRepositoryProvider.get(), ecuMessageRepositoryProvider.get(), createAsync(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), bleClientProvider.get()));
    
    KaasMembersInjector.injectGetSelectedVirtualKey(kaass, new GetSelectedVirtualKey(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), syncProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get())));
    
    // createState here gives SelectVirtualKey its own DisconnectOperation, separate from the one
    // injected as the disconnect operation further down.
    KaasMembersInjector.injectSelectVirtualKey(kaass, new SelectVirtualKey(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), syncProvider.get(), virtualKeyRepositoryProvider.get(), createState()));
    
    KaasMembersInjector.injectSendCommand(kaass, new SendCommand(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), securityControllerProvider.get(), bleClientProvider.get()));
    
    KaasMembersInjector.injectCreateVirtualKey(kaass, new CreateVirtualKey(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), syncProvider.get(), virtualKeyRepositoryProvider.get(), createAsync()));
    
    KaasMembersInjector.injectRevokeVirtualKey(kaass, new RevokeVirtualKey(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), virtualKeyRepositoryProvider.get(), createAsync(), new VirtualKeyStore(contextProvider.get())));
    
    KaasMembersInjector.injectUpdateVirtualKey(kaass, new UpdateVirtualKey(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), syncProvider.get(), virtualKeyRepositoryProvider.get(), createAsync()));
    
    // The four vehicle-data slots from here on are built the same way; only
    // ReadVehicleDataFactory's call omits the session store.
    KaasMembersInjector.injectReadRawVehicleData(kaass, ReadVehicleDataFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), bleClientProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), firstProvider.get(), secondProvider.get()));
    
    KaasMembersInjector.injectGetVehicleData(kaass, GetSessionRequestTokenFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), firstProvider.get(), secondProvider.get()));
    
    KaasMembersInjector.injectDiscoverVehicleData(kaass, OperationFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), firstProvider.get(), secondProvider.get()));
    
    KaasMembersInjector.injectVehicleDataChanged(kaass, IsConnectedFactory.create(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get(), new SelectedVirtualKeyProvider(reactivexProvider.get(), virtualKeyRepositoryProvider.get()), firstProvider.get(), secondProvider.get()));
    
    // Receives both a new CloseSession and a second library.d KAAS, separate from the one injected
    // for the session request token.
    KaasMembersInjector.injectCreateSessionRequestToken(kaass, new CreateSessionRequestToken(settingsProvider.get(), kaasFacadeProvider.get(), createAsync(), createKaas()));
    
    KaasMembersInjector.injectBluetoothStateChanged(kaass, new BluetoothStateChanged(settingsProvider.get(), kaasFacadeProvider.get(), reactivexProvider.get(), bleClientProvider.get()));
    
    KaasMembersInjector.injectDisconnectVehicle(kaass, createState());
    
    // The client device operation needs its updater set through a members injector. That is done
    // before the object is stored in kaass, so kaass receives it complete.
    UpdateClientDevice updateClientDevice = RevokeVirtualKeyFactory.create(settingsProvider.get(), kaasFacadeProvider.get());
    RevokeVirtualKeyMembersInjector.injectClientDeviceUpdater(updateClientDevice, thirdProvider.get());
    KaasMembersInjector.injectUpdateClientDevice(kaass, updateClientDevice);
  }

  /**
   * Every call builds a new CloseSession and DisconnectOperation over the shared providers, so no
   * two operations share a CloseSession.
   */
  private CloseSession createAsync() {
    return new CloseSession(settingsProvider.get(), kaasFacadeProvider.get(), securityControllerProvider.get(), virtualKeyRepositoryProvider.get(), reactivexProvider.get(), callableProvider.get(), ecuMessageRepositoryProvider.get(), ecuCommandRepositoryProvider.get(), createState());
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public RestApi getRestApi() {
    return restApiProvider.get();
  }

  /**
   * Reads the debug flag from the module on every call instead of through a cached provider.
   */
  @Override
  public boolean isReady() {
    return DebugFlagFactory.create(module);
  }

  /**
   * Returns the same cached client the injected operations were given.
   */
  @Override
  public KaasBleClient getBleClient() {
    return bleClientProvider.get();
  }

  public static final class Builder {
    private KaasModule module;

    private Builder() {
    }

    /**
     * Rejects a null module at once with a NullPointerException.
     */
    public Builder setModule(KaasModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if setModule was never called, so a component without a module
     * cannot be built.
     */
    public LibraryComponent build() {
      Preconditions.checkBuilderRequirement(module, KaasModule.class);
      return new DaggerKaasComponent(module);
    }
  }
}
