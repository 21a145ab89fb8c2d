/*
 * Static setters that each place one collaborator into its field on a KAAS instance, in the
 * per-field style of Dagger member injection. Every method does one plain assignment with no null
 * check, so a repeated call keeps the last value. The target fields must be visible from this
 * package. Some fields carry a _2 suffix that the setter names do not.
 */
package com.solraria.kaas.library;

import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.d.CloseSession;
import com.solraria.kaas.library.d.UpdateVirtualKey;
import com.solraria.kaas.library.d.CreateVirtualKey;
import com.solraria.kaas.library.d.OpenSession;
import com.solraria.kaas.library.d.RevokeVirtualKey;
import com.solraria.kaas.library.d.GetVirtualKeys;
import com.solraria.kaas.library.d.SelectVirtualKey;
import com.solraria.kaas.library.d.GetVehicleData;
import com.solraria.kaas.library.d.CreateSessionRequestToken;
import com.solraria.kaas.library.d.VehicleDataChanged;
import com.solraria.kaas.library.d.ReadVehicleData;
import com.solraria.kaas.library.d.GetSelectedVirtualKey;
import com.solraria.kaas.library.d.ScanVehicle;
import com.solraria.kaas.library.d.UpdateClientDevice;
import com.solraria.kaas.library.d.SendCommand;
import com.solraria.kaas.library.d.ConnectVehicle;
import com.solraria.kaas.library.d.DiscoverVehicleData;
import com.solraria.kaas.library.d.ConnectionStateChanged;

import dagger.MembersInjector;

public final class KaasMembersInjector {
  /**
   * Sets kaasPreferences from a SessionStore, the one setter here whose type comes from the
   * storage package through an import.
   */
  public static void injectKaasPreferences(KAAS instance, SessionStore kaasPreferences) {
    instance.kaasPreferences = kaasPreferences;
  }

  /**
   * The parameter type is the d package's KAAS, written fully qualified because the simple name
   * KAAS here already means the injected class.
   */
  public static void injectGetSessionRequestToken(KAAS instance,
      com.solraria.kaas.library.d.KAAS getSessionRequestToken) {
    instance.getSessionRequestToken_2 = getSessionRequestToken;
  }

  /**
   * Assigns openSession_2, not a field named openSession.
   */
  public static void injectOpenSession(KAAS instance, OpenSession openSession) {
    instance.openSession_2 = openSession;
  }

  public static void injectCloseSession(KAAS instance, CloseSession closeSession) {
    instance.closeSession = closeSession;
  }

  public static void injectConnectVehicle(KAAS instance, ConnectVehicle connectVehicle) {
    instance.connectVehicle = connectVehicle;
  }

  /**
   * DisconnectOperation is fully qualified because it is not imported; it fills the
   * disconnectVehicle field.
   */
  public static void injectDisconnectVehicle(KAAS instance,
      com.solraria.kaas.library.d.DisconnectOperation disconnectVehicle) {
    instance.disconnectVehicle = disconnectVehicle;
  }

  public static void injectCreateVirtualKey(KAAS instance, CreateVirtualKey createVirtualKey) {
    instance.createVirtualKey = createVirtualKey;
  }

  public static void injectUpdateVirtualKey(KAAS instance, UpdateVirtualKey updateVirtualKey) {
    instance.updateVirtualKey = updateVirtualKey;
  }

  /**
   * Writes the suffixed field revokeVirtualKey_2.
   */
  public static void injectRevokeVirtualKey(KAAS instance, RevokeVirtualKey revokeVirtualKey) {
    instance.revokeVirtualKey_2 = revokeVirtualKey;
  }

  public static void injectGetVirtualKeys(KAAS instance, GetVirtualKeys getVirtualKeys) {
    instance.getVirtualKeys = getVirtualKeys;
  }

  /**
   * Despite the name, this only assigns the connectionState field; nothing is set on the operation
   * itself.
   */
  public static void injectAndSetConnectionState(KAAS instance,
      com.solraria.kaas.library.d.ConnectionStateOperation connectionState) {
    instance.connectionState = connectionState;
  }

  /**
   * Fills connectionStateChanged, which is separate from the connectionState field set just above.
   */
  public static void injectConnectionStateChanged(KAAS instance,
      ConnectionStateChanged connectionStateChanged) {
    instance.connectionStateChanged = connectionStateChanged;
  }

  public static void injectReadRawVehicleData(KAAS instance, ReadVehicleData readRawVehicleData) {
    instance.readRawVehicleData = readRawVehicleData;
  }

  public static void injectGetVehicleData(KAAS instance, GetVehicleData getVehicleData) {
    instance.getVehicleData = getVehicleData;
  }

  public static void injectVehicleDataChanged(KAAS instance, VehicleDataChanged vehicleDataChanged) {
    instance.vehicleDataChanged = vehicleDataChanged;
  }

  public static void injectDiscoverVehicleData(KAAS instance, DiscoverVehicleData discoverVehicleData) {
    instance.discoverVehicleData = discoverVehicleData;
  }

  public static void injectScanVehicle(KAAS instance, ScanVehicle scanVehicle) {
    instance.scanVehicle = scanVehicle;
  }

  /**
   * Distinct from injectGetSessionRequestToken: this fills createSessionRequestToken with a
   * CreateSessionRequestToken.
   */
  public static void injectCreateSessionRequestToken(KAAS instance,
      CreateSessionRequestToken createSessionRequestToken) {
    instance.createSessionRequestToken = createSessionRequestToken;
  }

  /**
   * Only assigns sensitivePreferences, like injectAndSetConnectionState; the SecureSettings type
   * is fully qualified.
   */
  public static void injectAndSetSensitivePreferences(KAAS instance,
      com.solraria.kaas.library.storage.SecureSettings sensitivePreferences) {
    instance.sensitivePreferences = sensitivePreferences;
  }

  /**
   * Sets updateClientDevice; this class requires no order among these setters.
   */
  public static void injectUpdateClientDevice(KAAS instance, UpdateClientDevice updateClientDevice) {
    instance.updateClientDevice = updateClientDevice;
  }

  /**
   * BluetoothStateChanged is fully qualified because it is not among the imports.
   */
  public static void injectBluetoothStateChanged(KAAS instance,
      com.solraria.kaas.library.d.BluetoothStateChanged bluetoothStateChanged) {
    instance.bluetoothStateChanged = bluetoothStateChanged;
  }

  public static void injectSendCommand(KAAS instance, SendCommand sendCommand) {
    instance.sendCommand = sendCommand;
  }

  /**
   * Writes selectVirtualKey_2, another suffixed field.
   */
  public static void injectSelectVirtualKey(KAAS instance, SelectVirtualKey selectVirtualKey) {
    instance.selectVirtualKey_2 = selectVirtualKey;
  }

  public static void injectGetSelectedVirtualKey(KAAS instance,
      GetSelectedVirtualKey getSelectedVirtualKey) {
    instance.getSelectedVirtualKey = getSelectedVirtualKey;
  }
}
