/*
 * Serves as the library's single entry point through the static shared instance. init builds the
 * dependency graph once and injects the package-private operation fields. Every public call then
 * checks that the graph exists and either hands back the matching operation's Callable or a
 * refusing one. The user authentication controller lives outside the graph, so it can be set or
 * read at any time. Calls made before init do not throw except isSessionOpened, which throws
 * directly; the rest return Callables that fail when used.
 */
package com.solraria.kaas.library;

import android.app.Application;

import com.solraria.kaas.library.d.BluetoothStateChanged;
import com.solraria.kaas.library.d.CloseSession;
import com.solraria.kaas.library.d.ConnectVehicle;
import com.solraria.kaas.library.d.ConnectionStateChanged;
import com.solraria.kaas.library.d.ConnectionStateOperation;
import com.solraria.kaas.library.d.CreateSessionRequestToken;
import com.solraria.kaas.library.d.CreateVirtualKey;
import com.solraria.kaas.library.d.DisconnectOperation;
import com.solraria.kaas.library.d.DiscoverVehicleData;
import com.solraria.kaas.library.d.GetSelectedVirtualKey;
import com.solraria.kaas.library.d.GetVehicleData;
import com.solraria.kaas.library.d.GetVirtualKeys;
import com.solraria.kaas.library.d.OpenSession;
import com.solraria.kaas.library.d.ReadVehicleData;
import com.solraria.kaas.library.d.RevokeVirtualKey;
import com.solraria.kaas.library.d.ScanVehicle;
import com.solraria.kaas.library.d.SelectVirtualKey;
import com.solraria.kaas.library.d.SendCommand;
import com.solraria.kaas.library.d.UpdateClientDevice;
import com.solraria.kaas.library.d.UpdateVirtualKey;
import com.solraria.kaas.library.d.VehicleDataChanged;
import com.solraria.kaas.library.exception.NotInitializedException;
import com.solraria.kaas.library.external.BleConnectionState;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.library.external.ConnectionResult;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.OpenSessionResult;
import com.solraria.kaas.library.external.PointerUtil;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.SessionRequest;
import com.solraria.kaas.library.external.SessionToken;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.di.component.LibraryComponent;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SessionStore;

import feature.FeatureFlag;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.List;
import java.util.function.Function;
import injection.KaasModule;
import kaas.di.DaggerKaasComponent;

/**
 * The library's entry point. {@link #init} builds the object graph once and fills the operation
 * fields through {@link KaasMembersInjector}; each public call wraps one operation in a
 * {@link Callable}.
 */
public final class KAAS {

  /**
   * The only instance, because the constructor is private; every caller shares its graph and its
   * controller.
   */
  public static final KAAS shared = new KAAS();

  /**
   * Package-private so graph.inject(this) can fill it; every field up to getSelectedVirtualKey
   * stays null until init has run.
   */
  SessionStore kaasPreferences;
  SecureSettings sensitivePreferences;
  com.solraria.kaas.library.d.KAAS getSessionRequestToken_2;
  OpenSession openSession_2;
  CloseSession closeSession;
  ConnectVehicle connectVehicle;
  DisconnectOperation disconnectVehicle;
  CreateVirtualKey createVirtualKey;
  UpdateVirtualKey updateVirtualKey;
  RevokeVirtualKey revokeVirtualKey_2;
  GetVirtualKeys getVirtualKeys;
  ConnectionStateOperation connectionState;
  ConnectionStateChanged connectionStateChanged;
  ReadVehicleData readRawVehicleData;
  GetVehicleData getVehicleData;
  VehicleDataChanged vehicleDataChanged;
  DiscoverVehicleData discoverVehicleData;
  ScanVehicle scanVehicle;
  CreateSessionRequestToken createSessionRequestToken;
  UpdateClientDevice updateClientDevice;
  BluetoothStateChanged bluetoothStateChanged;
  SendCommand sendCommand;
  SelectVirtualKey selectVirtualKey_2;
  GetSelectedVirtualKey getSelectedVirtualKey;

  /**
   * A non-null value marks the graph as built and the operation fields as filled.
   */
  private LibraryComponent component;
  /**
   * Set by the app, not by the graph, so it survives regardless of init.
   */
  private PointerUtil userAuthenticationController;

  private KAAS() {
  }

  /**
   * Builds the graph on the first call that completes; later calls keep that graph. Until then
   * every call is refused with NotInitializedException: through the returned Callable where a
   * call returns one, else thrown.
   */
  public synchronized void init(Application application, FeatureFlag config, boolean debug) {
    // A second init, even with another application or flags, is ignored once a graph exists.
    if (component == null) {
      LibraryComponent graph = DaggerKaasComponent.builder()
          .setModule(new KaasModule(application, config, debug))
          .build();
      // Fields are injected before component is assigned, so a non-null component never pairs with
      // unfilled fields. If building or injection throws, component stays null and a later init
      // tries again.
      graph.inject(this);
      component = graph;
    }
  }

  /**
   * Throws rather than returning null; callers that need a Callable check the field directly
   * instead.
   */
  private LibraryComponent component() {
    if (component == null) {
      throw new NotInitializedException();
    }
    return component;
  }

  /**
   * What a call returns while the graph is not built: its result (a Single or Flowable made by
   * {@code error}) fails with NotInitializedException, and execute() throws it, so each caller's
   * own error path takes the refusal.
   */
  private static <T, F> Callable<T, F> refused(Function<Throwable, F> error) {
    return new Callable<T, F>() {
      @Override
      public T execute() {
        throw new NotInitializedException();
      }

      @Override
      public F getResult() {
        // Creates a new exception on each call, so each subscriber gets its own instance.
        return error.apply(new NotInitializedException());
      }

      @Override
      @Deprecated
      public F getLegacyResult() {
        // Behaves the same as getResult.
        return getResult();
      }
    };
  }

  public boolean isSessionOpened() {
    // Called only to throw NotInitializedException before the preference read.
    component();
    return kaasPreferences.isOpen(SessionStore.SessionKey.SESSION_OPEN);
  }

  /** May be null: then key store authentication errors reach the caller unchanged. */
  public PointerUtil getUserAuthenticationController() {
    return userAuthenticationController;
  }

  public void setUserAuthenticationController(PointerUtil controller) {
    this.userAuthenticationController = controller;
  }

  public Callable<OpenSessionResult, Single<OpenSessionResult>> openSession(SessionRequest request) {
    if (component == null) {
      return refused(Single::error);
    }
    // The request must be non-null here, since its token is read straight away.
    return openSession_2.toSingleCallable(OpenSession.OpenSessionParams.create(request.getToken()));
  }

  public Callable<Boolean, Single<Boolean>> closeSession() {
    if (component == null) {
      return refused(Single::error);
    }
    // The operation takes no input, so null is passed as its parameter; the same holds for the
    // other calls that pass null.
    return closeSession.toSingleCallable(null);
  }

  public Callable<SessionToken, Single<SessionToken>> createSessionRequestToken() {
    if (component == null) {
      return refused(Single::error);
    }
    // Passes the fixed argument false; the token request takes no input from the caller.
    return createSessionRequestToken.toSingleCallable(false);
  }

  public Callable<List<VirtualKey>, Flowable<List<VirtualKey>>> getVirtualKeys() {
    if (component == null) {
      return refused(Flowable::error);
    }
    // Returns a Flowable, so the result may emit more than one list over time.
    return getVirtualKeys.toFlowableCallable(null);
  }

  public Callable<VirtualKey, Single<VirtualKey>> createVirtualKey(Object newVirtualKeyData) {
    if (component == null) {
      return refused(Single::error);
    }
    return createVirtualKey.toSingleCallable(newVirtualKeyData);
  }

  public Callable<VirtualKey, Single<VirtualKey>> updateVirtualKey(Object rentalData) {
    if (component == null) {
      return refused(Single::error);
    }
    return updateVirtualKey.toSingleCallable(rentalData);
  }

  public Callable<RevokeVirtualKeyResult, Single<RevokeVirtualKeyResult>> revokeVirtualKey(Object revokeRequest) {
    if (component == null) {
      return refused(Single::error);
    }
    return revokeVirtualKey_2.toSingleCallable(revokeRequest);
  }

  public Callable<VirtualKey, Single<VirtualKey>> selectVirtualKey(SelectVirtualKeyRequest request) {
    if (component == null) {
      return refused(Single::error);
    }
    return selectVirtualKey_2.toSingleCallable(request);
  }

  public Callable<VirtualKey, Single<VirtualKey>> getSelectedVirtualKey() {
    if (component == null) {
      return refused(Single::error);
    }
    return getSelectedVirtualKey.toSingleCallable(null);
  }

  public Callable<ConnectionResult, Flowable<ConnectionResult>> connect() {
    if (component == null) {
      return refused(Flowable::error);
    }
    // Returns a Flowable of results rather than a single answer, unlike disconnect.
    return connectVehicle.toFlowableCallable(null);
  }

  public Callable<Boolean, Single<Boolean>> disconnect() {
    if (component == null) {
      return refused(Single::error);
    }
    return disconnectVehicle.toSingleCallable(null);
  }

  public Callable<Boolean, Single<Boolean>> isConnected() {
    if (component == null) {
      return refused(Single::error);
    }
    // Reads the connection state once, while connectionStateChanged below follows the changes.
    return connectionState.toSingleCallable(null);
  }

  public Callable<BleConnectionState, Flowable<BleConnectionState>> connectionStateChanged() {
    if (component == null) {
      return refused(Flowable::error);
    }
    return connectionStateChanged.toFlowableCallable(null);
  }

  public Callable<CommandResult, Single<CommandResult>> sendCommand(Command command) {
    if (component == null) {
      return refused(Single::error);
    }
    // Pairs the command with the fixed value 10 in the operation's parameters.
    return sendCommand.toSingleCallable(SendCommand.SendCommandParams.of(command, 10));
  }

  public Callable<VehicleDataResponse, Single<VehicleDataResponse>> getVehicleData(DataItem... dataItems) {
    if (component == null) {
      return refused(Single::error);
    }
    // The varargs arrive as an array; calling with no items passes an empty array to Params.of.
    return getVehicleData.toSingleCallable(GetVehicleData.Params.of(dataItems));
  }
}
