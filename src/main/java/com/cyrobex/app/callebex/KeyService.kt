package com.cyrobex.app.callebex

import com.callebex.sdk.service.ble.enumerator.BluetoothState
import kaas.KaasKey
import kaas.KaasVehicleData
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Common contract for ContiKaasService and CalleBexService, so KeyServiceSelector can hand out
 * either one.
 */
abstract class KeyService {
  abstract suspend fun refreshKey(key: KaasKey): KaasKey

  abstract fun disconnect()

  abstract fun observeBluetoothState(): ReceiveChannel<Pair<BluetoothState, BluetoothState>>

  abstract suspend fun getLastVehicleData(): KaasVehicleData?

  abstract suspend fun getKeys2(): List<KaasKey>

  /**
   * Not a suspend function, unlike getKeys2, so callers can use it outside a coroutine.
   */
  abstract fun getCachedKeys(): List<KaasKey>

  /**
   * Nullable, so callers must handle an id with no matching key.
   */
  abstract suspend fun getKeyById(id: String): KaasKey?

  abstract fun getKeyToken(key: KaasKey?): String?

  abstract fun getAccessToken(refresh: Boolean = false): String

  abstract suspend fun storeAccessToken(token: String)

  abstract fun isSessionActive(): Boolean

  abstract suspend fun isUnlocked(): Boolean

  abstract suspend fun isServiceAvailable(): Boolean

  abstract suspend fun startAuthentication(authStart: Boolean): Boolean

  abstract suspend fun connect2()

  abstract suspend fun isConnected(): Boolean

  abstract suspend fun observeVehicleData(interval: Long): ReceiveChannel<KaasVehicleData>

  abstract suspend fun selectKey(key: KaasKey)

  /**
   * The listener receives a Boolean connection flag rather than a channel.
   */
  abstract suspend fun observeConnectionState(listener: ((Boolean) -> Unit)?)

  /**
   * Connects to the car through observeConnectionState and answers whether the link stands: the
   * services tell the listener only of failures.
   */
  suspend fun connect(): Boolean {
    var failed = false
    try {
      observeConnectionState { failed = true }
    } catch (e: Exception) {
      return false
    }
    return !failed
  }
}
