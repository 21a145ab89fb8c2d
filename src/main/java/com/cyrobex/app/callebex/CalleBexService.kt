/*
 * Turns the callebex SDK's callback-based Core, Ble and Api services into the suspending calls of
 * KeyService: each call registers a listener and suspends its caller until the listener resumes it
 * with a result, or throws CalleBexHttpException with the HTTP status and API code on a server
 * failure. The SDK objects are read through App.instance on every access, so the service keeps no
 * reference to them. storeAccessToken opens the SDK session that isSessionActive reports.
 * selectKey and refreshKey switch the SDK's used key, which getLastVehicleData reads. Bluetooth
 * state and vehicle data are streamed through conflated channels, which hold only the newest
 * value.
 */
package com.cyrobex.app.callebex

import app.api.callback.ApiCompletionListener
import app.api.callback.KeyRevokeListener
import app.api.callback.KeyShareListener
import app.api.callback.KeysListener
import callebex.OtaKeyCallback
import com.callebex.sdk.CalleBexApplication
import com.callebex.sdk.service.Api
import com.callebex.sdk.service.Ble
import com.callebex.sdk.service.Core
import com.callebex.sdk.service.`object`.DoorsState
import com.callebex.sdk.service.`object`.response.OtaKey
import com.callebex.sdk.service.`object`.response.OtaOperation
import com.callebex.sdk.service.`object`.response.OtaState
import com.callebex.sdk.service.api.enumerator.ApiCode
import com.callebex.sdk.service.api.enumerator.HttpStatus
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import com.cyrobex.app.App
import com.cyrobex.app.R
import com.cyrobex.app.callebex.preferences.CalleBexRepo
import kaas.KaasKey
import kaas.KaasVehicleData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.callebex.sdk.service.ble.enumerator.BleError
import ota.callbacks.BleErrorHandler
import ota.callbacks.VehicleConnectionAdapter
import ota.callbacks.VehicleDataAdapter
import ota.callbacks.OtaStateListener
import ota.callbacks.VehicleStatusAdapter
import request.KeyRequest
import request.SessionConfig

/**
 * The key service over the callebex SDK that App binds: each call hands the SDK's callback on to
 * the suspended caller. The session's API key and secret are the settings callebex_api_key and
 * callebex_secret_key.
 */
class CalleBexService(private val preferences: CalleBexRepo) : KeyService() {
    /**
     * Looked up on each access and never cached; while App.instance is null it throws
     * IllegalStateException, and every SDK accessor below goes through it.
     */
    private val application: CalleBexApplication
        get() = App.instance ?: throw IllegalStateException("The app has not been created")
    private val core: Core get() = application.core
    private val ble: Ble get() = application.ble
    private val api: Api get() = application.api

    /**
     * The token goes between the API key and the secret in SessionConfig; the caller resumes with
     * Unit when the SDK confirms the session and throws CalleBexHttpException when it fails.
     */
    override suspend fun storeAccessToken(token: String) = suspendCancellableCoroutine<Unit> { continuation ->
        val config = SessionConfig(
            application.getString(R.string.callebex_api_key), token, application.getString(R.string.callebex_secret_key)
        )
        core.openSession(config, object : ApiCompletionListener {
            override fun onComplete() = continuation.resume(Unit)

            override fun onFailure(status: HttpStatus, code: ApiCode) =
                continuation.resumeWithException(CalleBexHttpException(status, code))
        })
    }

    override fun getAccessToken(refresh: Boolean): String = core.getAccessDeviceToken(refresh)

    override fun disconnect() {
        core.closeSession()
    }

    override fun isSessionActive(): Boolean = core.isAuthenticated

    // Locks the doors, as ContiKaasService's isServiceAvailable sends LOCK: true when the car answers.
    override suspend fun isServiceAvailable(): Boolean = suspendCancellableCoroutine { continuation ->
        ble.lockDoors(true, object : VehicleConnectionAdapter() {
            // Only the first callback resumes the caller; the isActive check keeps a later
            // callback from resuming it again, since a continuation may be resumed only once.
            override fun onConnectionChanged(isConnected: Boolean) {
                if (continuation.isActive) continuation.resume(isConnected)
            }

            // A BLE error answers false instead of throwing, so callers see the service as
            // unavailable rather than failing.
            override fun onError(error: BleError) {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    // Enables the engine, as ContiKaasService's isConnected sends DISABLE_IMMOBILIZER.
    override suspend fun isConnected(): Boolean = suspendCancellableCoroutine { continuation ->
        ble.enableEngine(true, object : VehicleDataAdapter() {
            // Resumes true once the engine command's data completes; a BLE error gives false, as
            // in isServiceAvailable.
            override fun onDataComplete() {
                if (continuation.isActive) continuation.resume(true)
            }

            override fun onError(error: BleError) {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    /**
     * Conflated, so a slow reader gets only the newest pair of states. The SDK listener stays
     * registered until the channel is closed.
     */
    override fun observeBluetoothState(): Channel<Pair<BluetoothState, BluetoothState>> {
        val channel = Channel<Pair<BluetoothState, BluetoothState>>(Channel.CONFLATED)
        ble.registerBleEvents(BLE_EVENTS_ID, object : OtaStateListener {
            override fun onBluetoothStateChanged(newOtaState: BluetoothState, newBluetoothState: BluetoothState) {
                channel.trySend(newOtaState to newBluetoothState)
            }

            // OTA operation changes are ignored; only Bluetooth state changes reach the channel.
            override fun onOtaStateChanged(operation: OtaOperation, state: OtaState) {}
        })
        // Closing any channel unregisters by the shared BLE_EVENTS_ID.
        channel.invokeOnClose { ble.unregisterBleEvent(BLE_EVENTS_ID) }
        return channel
    }

    /**
     * Asks the server rather than the local cache; each OtaKey is wrapped for the app, and a
     * failure throws CalleBexHttpException.
     */
    override suspend fun getKeys2(): List<KaasKey> = suspendCancellableCoroutine { continuation ->
        api.getKeys(object : KeysListener {
            override fun onKeysReceived(keyList: List<OtaKey>) = continuation.resume(keyList.wrapCalleBex())

            override fun onFailure(status: HttpStatus, code: ApiCode) =
                continuation.resumeWithException(CalleBexHttpException(status, code))
        })
    }

    /**
     * No network call; a null local key list becomes an empty one.
     */
    override fun getCachedKeys(): List<KaasKey> = core.localKeys.orEmpty().wrapCalleBex()

    /**
     * Calls the server through getKeys2 every time and returns the first key whose id matches, or
     * null when none does; server failures propagate.
     */
    override suspend fun getKeyById(id: String): KaasKey? = getKeys2().firstOrNull { it.id == id }

    override fun getKeyToken(key: KaasKey?): String? = key?.keySensitiveArgs

    /**
     * The key must have been wrapped from an OtaKey, or the cast throws ClassCastException; the
     * SDK callback's value is ignored and the caller gets Unit.
     */
    override suspend fun selectKey(key: KaasKey) = suspendCancellableCoroutine<Unit> { continuation ->
        core.switchToKey(key.originalKey as OtaKey, OtaKeyCallback { continuation.resume(Unit) })
    }

    // Fetches the key again, with the virtual keys that the key back end issued for it since, has the back end issue
    // new ones (the SDK's generateVirtualKeys adds them to the key's unused ones), then uses it: run on every connect,
    // so the renter's key does not run out.
    override suspend fun refreshKey(key: KaasKey): KaasKey {
        val otaKey = key.originalKey as OtaKey
        // One request, holding the key's ids, its validity dates and its vehicle's id, is used for
        // both server calls below.
        val request = KeyRequest().apply {
            otaId = otaKey.otaId
            extId = otaKey.extId
            beginDate = otaKey.beginDate
            endDate = otaKey.endDate
            vehicleId = otaKey.vehicle.otaId
        }
        // When the server answers without a key, the key already held is used in its place.
        val fetched = suspendCancellableCoroutine<OtaKey> { continuation ->
            api.getKey(request, object : KeyRevokeListener {
                override fun onKeyRevoked(key: OtaKey?) = continuation.resume(key ?: otaKey)

                override fun onFailure(status: HttpStatus, code: ApiCode) =
                    continuation.resumeWithException(CalleBexHttpException(status, code))
            })
        }
        // Waits for the virtual keys to be issued and ignores the key it returns; a failure here
        // throws before any key switch.
        suspendCancellableCoroutine<Unit> { continuation ->
            api.generateVirtualKeys(request, object : KeyShareListener {
                override fun onKeyShared(key: OtaKey?) = continuation.resume(Unit)

                override fun onFailure(status: HttpStatus, code: ApiCode) =
                    continuation.resumeWithException(CalleBexHttpException(status, code))
            })
        }
        // The result is the key that the SDK hands to the switch callback, wrapped, not the
        // fetched one.
        return suspendCancellableCoroutine { continuation ->
            core.switchToKey(fetched, OtaKeyCallback { continuation.resume(it.wrapOtaKey()) })
        }
    }

    /**
     * Null when no key is in use or when the SDK has no data for it.
     */
    override suspend fun getLastVehicleData(): KaasVehicleData? =
        core.usedKey?.let { core.getLastVehicleData(it) }?.wrapLastVehicleData()

    /**
     * Only ALL_UNLOCKED counts; missing data reads as locked.
     */
    override suspend fun isUnlocked(): Boolean = getLastVehicleData()?.doorsState == DoorsState.ALL_UNLOCKED

    /**
     * Polls instead of subscribing: every interval milliseconds the latest data, if any, is
     * offered to a conflated channel. The loop runs in GlobalScope, not the caller's scope, and
     * stops only when the consumer closes or cancels the channel.
     */
    override suspend fun observeVehicleData(interval: Long): Channel<KaasVehicleData> {
        val channel = Channel<KaasVehicleData>(Channel.CONFLATED)
        GlobalScope.launch {
            while (isActive && !channel.isClosedForSend) {
                getLastVehicleData()?.let { channel.trySend(it) }
                delay(interval)
            }
        }
        return channel
    }

    /**
     * Resumes on the SDK's session-ended callback and throws on a BLE error; the isActive checks
     * let only the first outcome count.
     */
    override suspend fun connect2() = suspendCancellableCoroutine<Unit> { continuation ->
        connectBle(object : BleErrorHandler() {
            override fun onSessionEnded() {
                if (continuation.isActive) continuation.resume(Unit)
            }

            override fun onError(error: BleError) {
                if (continuation.isActive) continuation.resumeWithException(Exception("CalleBex connect error: $error"))
            }
        })
        // Checked after connecting: an existing link to the vehicle resumes at once, without
        // waiting for a callback.
        if (ble.isConnectedToVehicle && continuation.isActive) continuation.resume(Unit)
    }

    // As ContiKaasService's: returns once the SDK reports the link (onSessionEnded, which it calls when the module's
    // versions are in) or an error; the listener hears only of failures.
    override suspend fun observeConnectionState(listener: ((Boolean) -> Unit)?) = suspendCancellableCoroutine<Unit> { continuation ->
        connectBle(object : BleErrorHandler() {
            override fun onSessionEnded() {
                if (continuation.isActive) continuation.resume(Unit)
            }

            // An error is reported to the listener as false and still ends the wait normally,
            // where connect2 throws.
            override fun onError(error: BleError) {
                listener?.invoke(false)
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        if (ble.isConnectedToVehicle && continuation.isActive) continuation.resume(Unit)
    }

    /**
     * Shared by both connect calls. A NullPointerException from connect is swallowed, so the
     * caller's result comes from the handler alone.
     */
    private fun connectBle(handler: BleErrorHandler) {
        try {
            ble.connect(handler)
        } catch (e: NullPointerException) {
            // The SDK's connect ends in its control-flow trap (throw null) after it has handed the connection to its BLE
            // manager, which still reports to the handler.
        }
    }

    /**
     * authStart is passed as the unlock command's flag; the caller gets the connection state the
     * adapter reports, or false on a BLE error.
     */
    override suspend fun startAuthentication(authStart: Boolean): Boolean = suspendCancellableCoroutine { continuation ->
        ble.unlockDoors(authStart, object : VehicleStatusAdapter() {
            override fun onConnectionChanged(isConnected: Boolean) {
                if (continuation.isActive) continuation.resume(isConnected)
            }

            override fun onError(error: BleError) {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    private companion object {
        /**
         * A single fixed registration id shared by every observeBluetoothState channel.
         */
        const val BLE_EVENTS_ID = 1
    }
}
