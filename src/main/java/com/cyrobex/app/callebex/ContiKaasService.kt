/*
 * Adapts the shared KAAS key library's Rx-style requests to the coroutine-based KeyService API.
 * Most suspend methods wrap one request in suspendCancellableCoroutine, subscribe to its result,
 * and resume the caller with a mapped value, a true/false outcome or the error. Most subscriptions
 * are stored in one DisposableRegistry under a KaasRxDisposeType, and the registry is asked to
 * dispose that type before the new one is added. Session state lives in KAAS.shared:
 * storeAccessToken opens it, disconnect closes it, and several methods read isSessionOpened first.
 * Two methods hand out conflated channels fed by a subscription or a polling loop.
 */
package com.cyrobex.app.callebex

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.solraria.kaas.ble.BleUtils
import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.external.BleConnectionState
import com.solraria.kaas.library.external.Command
import com.solraria.kaas.library.external.DataItem
import com.solraria.kaas.library.external.VirtualKey
import com.cyrobex.app.callebex.model.KaasRxDisposeType
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import io.sentry.Sentry
import kaas.KaasKey
import kaas.DisposableRegistry
import kaas.KaasVehicleData
import logging.ErrorReporter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps no key or session data of its own; every answer comes from KAAS.shared at call time.
 */
class ContiKaasService : KeyService() {
    /**
     * Shared by every method, so a new request of one KaasRxDisposeType replaces the stored
     * subscription of the same type, even when it was started by another method that uses that
     * type.
     */
    private val disposables = DisposableRegistry()
    private val sessionLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the caller suspended in storeAccessToken while a session is being opened, so that a
     * later call can cancel it.
     */
    private var pendingInit: CancellableContinuation<Unit>? = null

    @SuppressLint("CheckResult")
    override suspend fun storeAccessToken(token: String) {
        // Returns only once a session is open; if opening fails, the library's exception is
        // rethrown to the caller.
        suspendCancellableCoroutine<Unit> { continuation ->
            val shared = KAAS.shared
            // Already opened session (e.g. after a process kill)
            if (shared.isSessionOpened) {
                continuation.resume(Unit)
            } else {
                // Cancelling the earlier continuation ends that caller's wait with a
                // CancellationException, so only the newest call waits for the session result.
                pendingInit?.cancel()
                pendingInit = continuation
                disposables.disposeByType(KaasRxDisposeType.INIT)
                val disposable = shared.openSession(com.solraria.kaas.library.external.SessionRequest(token))
                    .result
                    .subscribe({
                        continuation.resume(Unit)
                    }, { exception ->
                        Sentry.captureMessage("ContiKaasService --> AUTHENTICATED SDK ERROR Api error " + exception.message)
                        ErrorReporter.logError { "ContiKaasService --> openSession failed: ${exception.message}" }
                        // The error is sent to Sentry and to the log before it reaches the caller.
                        continuation.resumeWithException(exception)
                    })
                disposables.addDisposable(KaasRxDisposeType.INIT, disposable)
            }
        }
    }

    /**
     * Does nothing; key selection happens in getKeyById and refreshKey.
     */
    override suspend fun selectKey(key: KaasKey) {
    }

    override fun getAccessToken(refresh: Boolean): String {
        // execute() runs the request on the calling thread and blocks until the token is returned.
        return KAAS.shared.createSessionRequestToken().execute().token
    }

    /**
     * Three outcomes: true logs info, false logs an error, and a value that BleUtils.isNotNull
     * rejects logs a missing-result error.
     */
    private fun onCloseSessionResult(isClosed: Boolean?) {
        if (BleUtils.isNotNull(isClosed)) {
            if (isClosed == true) {
                ErrorReporter.logInfo { "ContiKaasService --> session closed" }
            } else {
                ErrorReporter.logError { "ContiKaasService --> session not closed" }
            }
        } else {
            ErrorReporter.logError { "ContiKaasService --> close session returned no result" }
        }
    }

    private fun logCloseSessionError(error: Throwable) {
        ErrorReporter.logException(error)
    }

    @SuppressLint("CheckResult")
    override fun disconnect() {
        // The close request runs in the background; disconnect returns at once and its outcome is
        // only logged.
        disposables.disposeByType(KaasRxDisposeType.CLOSE_SESSION)
        val disposable = KAAS.shared.closeSession()
            .result
            .subscribe({ isClosed ->
                onCloseSessionResult(isClosed)
            }, { throwable ->
                logCloseSessionError(throwable)
            })
        disposables.addDisposable(KaasRxDisposeType.CLOSE_SESSION, disposable)
    }

    @SuppressLint("CheckResult")
    override suspend fun observeConnectionState(listener: ((Boolean) -> Unit)?) {
        // Resumes normally on both success and failure, so callers learn of a failed connect only
        // through the listener, which is called with false and never with true.
        suspendCancellableCoroutine<Unit> { continuation ->
            disposables.disposeByType(KaasRxDisposeType.CONNECT)
            val disposable = KAAS.shared.connect()
                .result
                .subscribe({
                    // The isActive check keeps a late callback from resuming a caller that was
                    // already cancelled.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }, {
                    listener?.invoke(false)
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                })
            disposables.addDisposable(KaasRxDisposeType.CONNECT, disposable)
        }
    }

    /**
     * Drops an existing connection: isUnlocked reports the library's connected flag, and when it
     * is true a blocking disconnect runs. Any exception is logged and not rethrown.
     */
    override suspend fun connect2() {
        try {
            if (isUnlocked()) {
                val disconnectSuccess = KAAS.shared.disconnect().execute()
                ErrorReporter.logInfo { "ContiKaasService --> disconnect result: $disconnectSuccess" }
            }
        } catch (e: Exception) {
            ErrorReporter.logException(e)
        }
    }

    override fun getCachedKeys(): List<KaasKey> {
        // Always an empty list; keys come from getKeys2 or getKeyById.
        return emptyList()
    }

    @SuppressLint("CheckResult")
    override suspend fun getKeyById(id: String): KaasKey? = suspendCancellableCoroutine { continuation ->
        disposables.disposeByType(KaasRxDisposeType.GET_KEY)
        // If a key is already selected, that key is returned and the id argument is not used.
        val disposable = KAAS.shared.getSelectedVirtualKey()
            .result
            .subscribe({ selectedVirtualKey ->
                if (continuation.isActive) {
                    continuation.resume(KaasKey(selectedVirtualKey))
                }
            }, { error ->
                // No key selected yet: select the key with the given id
                if (error.message?.contains("KaaS#selectVirtualKey()", true) == true) {
                    // The match ignores case; an error message such as "call
                    // kaas#selectVirtualKey() first" starts selection by id, and every other error
                    // is logged and rethrown.
                    disposables.disposeByType(KaasRxDisposeType.SELECT_KEY)
                    val selectDisposable = KAAS.shared.selectVirtualKey(com.solraria.kaas.library.external.SelectVirtualKeyRequest.ofVirtualKeyId(id!!))
                        .result
                        .subscribe({ selectedVirtualKey ->
                            if (continuation.isActive) {
                                continuation.resume(KaasKey(selectedVirtualKey))
                            }
                        }, { selectError ->
                            if (continuation.isActive) {
                                continuation.resumeWithException(selectError)
                            }
                        })
                    // Stored under SELECT_KEY, the type refreshKey also uses, so a refreshKey call
                    // replaces this pending selection and the reverse.
                    disposables.addDisposable(KaasRxDisposeType.SELECT_KEY, selectDisposable)
                } else if (continuation.isActive) {
                    ErrorReporter.logExceptionWithMessage(error) { "ContiKaasService --> getSelectedVirtualKey failed" }
                    continuation.resumeWithException(error)
                }
            })
        disposables.addDisposable(KaasRxDisposeType.GET_KEY, disposable)
    }

    @SuppressLint("CheckResult")
    override suspend fun getKeys2(): List<KaasKey> = suspendCancellableCoroutine { continuation ->
        disposables.disposeByType(KaasRxDisposeType.GET_KEYS)
        val disposable = KAAS.shared.getVirtualKeys()
            .result
            .subscribe({ virtualKeys ->
                if (continuation.isActive) {
                    // Each library VirtualKey is wrapped in a KaasKey in order; an empty key list
                    // gives an empty result.
                    continuation.resume(virtualKeys.map { KaasKey(it) })
                }
            }, {
                if (continuation.isActive) {
                    continuation.resumeWithException(it)
                }
            })
        disposables.addDisposable(KaasRxDisposeType.GET_KEYS, disposable)
    }

    private fun logConnectionStateError(e: Throwable) {
        ErrorReporter.logException(e)
    }

    @SuppressLint("CheckResult")
    override suspend fun getLastVehicleData(): KaasVehicleData = suspendCancellableCoroutine { continuation ->
        try {
            // This subscription is not stored in the registry, so overlapping calls, such as
            // successive rounds of observeVehicleData, do not dispose one another.
            KAAS.shared.getVehicleData(DataItem.ALL_DATA_SET)
                .result
                .subscribe({ data ->
                    if (continuation.isActive) {
                        continuation.resume(KaasVehicleData(data))
                    }
                }, { error ->
                    if (continuation.isActive) {
                        continuation.resumeWithException(error)
                    }
                })
        } catch (e: Exception) {
            // Covers exceptions thrown while the request is being built or subscribed, before any
            // callback runs.
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }

    override fun isSessionActive(): Boolean {
        // Read live from the library on each call, so it follows sessions opened or closed
        // elsewhere.
        return KAAS.shared.isSessionOpened
    }

    /** The service's state for AuthResultHandler's error report (written from that caller). */
    fun debugInfo() = "session opened: ${isSessionActive()}"

    @SuppressLint("CheckResult")
    override suspend fun isConnected(): Boolean = suspendCancellableCoroutine { continuation ->
        disposables.disposeByType(KaasRxDisposeType.ENABLE_ENGINE)
        // Sends DISABLE_IMMOBILIZER and reports true when the command succeeds; a failed command
        // is logged and gives false instead of an exception.
        val disposable = KAAS.shared.sendCommand(Command.DISABLE_IMMOBILIZER)
            .result
            .subscribe({
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }, {
                ErrorReporter.logException(it)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            })
        disposables.addDisposable(KaasRxDisposeType.ENABLE_ENGINE, disposable)
    }

    @SuppressLint("CheckResult")
    override suspend fun isServiceAvailable(): Boolean = suspendCancellableCoroutine { continuation ->
        disposables.disposeByType(KaasRxDisposeType.LOCK)
        // Sends the LOCK command, with the same outcome handling: true on success, false after
        // logging the error.
        val disposable = KAAS.shared.sendCommand(Command.LOCK)
            .result
            .subscribe({
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }, {
                ErrorReporter.logException(it)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            })
        disposables.addDisposable(KaasRxDisposeType.LOCK, disposable)
    }

    @SuppressLint("CheckResult")
    override fun observeBluetoothState(): Channel<Pair<BluetoothState, BluetoothState>> {
        // CONFLATED keeps only the newest state, so a slow reader skips intermediate states and
        // never blocks the Rx callback.
        val channel = Channel<Pair<BluetoothState, BluetoothState>>(Channel.CONFLATED)
        // A second call replaces the first subscription; the earlier channel then gets no more
        // states, and this code does not close it.
        disposables.disposeByType(KaasRxDisposeType.CONNECTION_STATE_CHANGE)
        val disposable = KAAS.shared.connectionStateChanged()
                .result
                .subscribe({
                    emitBluetoothState(channel, it)
                }, {
                    // Stream errors are only logged and the channel stays open.
                    logConnectionStateError(it)
                })
        disposables.addDisposable(KaasRxDisposeType.CONNECTION_STATE_CHANGE, disposable)
        return channel
    }

    private fun emitBluetoothState(channel: SendChannel<Pair<BluetoothState, BluetoothState>>, it: BleConnectionState) {
        if (!channel.isClosedForSend) {
            // Both halves of the pair are the same mapped state.
            channel.trySend(Pair(it.toBluetoothState(), it.toBluetoothState()))
        }
    }

    override suspend fun observeVehicleData(intervalMs: Long): Channel<KaasVehicleData> {
        val channel = Channel<KaasVehicleData>(Channel.CONFLATED)
        ErrorReporter.logInfo { "ContiKaasService --> vehicle data stream requested" }
        // Launched in GlobalScope, so the loop is not tied to the caller; it ends only when the
        // session closes or the channel is closed for send.
        GlobalScope.launch(Dispatchers.Default) {
            ErrorReporter.logInfo { "ContiKaasService --> vehicle data stream started" }
            // Poll while the session is open; errors are logged and polling goes on
            while (true) {
                try {
                    // Checked at the start of every round, so a closed session ends the stream and
                    // leads to channel.close().
                    if (!KAAS.shared.isSessionOpened) {
                        break
                    }
                    // A failed fetch goes to the catch below and is retried after intervalMs; with
                    // intervalMs = 1000 there is one request per second plus the request time.
                    val data = getLastVehicleData()
                    if (channel.isClosedForSend) {
                        ErrorReporter.logInfo { "ContiKaasService --> vehicle data channel closed" }
                        break
                    }
                    // If a receiver has closed the channel, send throws, the catch waits
                    // intervalMs, and the next round's isClosedForSend check ends the loop.
                    channel.send(data)
                    delay(intervalMs)
                } catch (e: Exception) {
                    ErrorReporter.logError { "ContiKaasService --> vehicle data error: ${e.message}" }
                    delay(intervalMs)
                }
            }
            // Closing lets receivers iterating the channel finish instead of waiting for more
            // data.
            channel.close()
        }
        return channel
    }

    @SuppressLint("CheckResult")
    override suspend fun startAuthentication(enableEngine: Boolean): Boolean = suspendCancellableCoroutine { continuation ->
        disposables.disposeByType(KaasRxDisposeType.UNLOCK)
        // enableEngine = true sends UNLOCK_AND_DISABLE_IMMOBILIZER, false sends plain UNLOCK;
        // failures are logged and give false.
        val disposable = KAAS.shared.sendCommand(if (enableEngine) Command.UNLOCK_AND_DISABLE_IMMOBILIZER else Command.UNLOCK)
                .result
                .subscribe({
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }, {
                    ErrorReporter.logException(it)
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                })
        disposables.addDisposable(KaasRxDisposeType.UNLOCK, disposable)
    }

    @SuppressLint("CheckResult")
    override suspend fun isUnlocked(): Boolean = suspendCancellableCoroutine { continuation ->
        try {
            // Without an open session the library is not asked and the result is false.
            if (isSessionActive()) {
                disposables.disposeByType(KaasRxDisposeType.IS_CONNECTED)
                val disposable = KAAS.shared.isConnected()
                        .result
                        .subscribe({ connected ->
                            if (continuation.isActive) {
                                // Passes on the library's connected flag as is; errors and
                                // exceptions all give false.
                                continuation.resume(connected)
                            }
                        }, {
                            ErrorReporter.logException(it)
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                        })
                disposables.addDisposable(KaasRxDisposeType.IS_CONNECTED, disposable)
            } else {
                continuation.resume(false)
            }
        } catch (e: Exception) {
            ErrorReporter.logException(e)
            continuation.resume(false)
        }
    }

    @SuppressLint("CheckResult")
    override suspend fun refreshKey(sourceKey: KaasKey): KaasKey = suspendCancellableCoroutine { continuation ->
        disposables.disposeByType(KaasRxDisposeType.SELECT_KEY)
        // The cast throws ClassCastException when originalKey is not a VirtualKey; it happens
        // before subscribing, so the exception reaches the caller directly.
        val disposable = KAAS.shared.selectVirtualKey(com.solraria.kaas.library.external.SelectVirtualKeyRequest.ofVirtualKey(sourceKey.originalKey as VirtualKey))
            .result
            .subscribe({ selectedVirtualKey ->
                if (continuation.isActive) {
                    continuation.resume(KaasKey(selectedVirtualKey))
                }
            }, {
                if (continuation.isActive) {
                    continuation.resumeWithException(it)
                }
            })
        disposables.addDisposable(KaasRxDisposeType.SELECT_KEY, disposable)
    }

    override fun getKeyToken(sourceKey: KaasKey?): String {
        // Builds a brace-delimited text with one field per line and unquoted values; with a null
        // sourceKey every value prints as "null".
        return "{ beginDate : ${sourceKey?.beginDate},\n" +
                "endDate : ${sourceKey?.endDate},\n" +
                "extId : ${sourceKey?.extId},\n" +
                "keyArgs : ${sourceKey?.keyArgs},\n" +
                "keySensitiveArgs : ${sourceKey?.keySensitiveArgs},\n" +
                "otaId : ${sourceKey?.id},\n" +
                "}"
    }
}
