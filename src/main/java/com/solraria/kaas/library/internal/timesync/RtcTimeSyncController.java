/*
 * Brings a device module's real-time clock in line with a backend through a ClientContext.
 * fetchTime asks the module for its time status with a GET, and pushSeed waits for the first
 * successful status message the module publishes. Both feed runSyncChain, which reads a
 * TimeSyncStatus from the first payload byte. If a sync is needed and an HTTP probe reports the
 * internet as connected, the module's seed is fetched and sent to the RtcSyncRepository with the
 * owner name, and the returned note is posted back to the module. pushSeed keeps its subscription,
 * so a later pushSeed or reset cancels it.
 */
package com.solraria.kaas.library.internal.timesync;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ResourceRequest;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.exception.NetworkConnectionException;
import com.solraria.kaas.core.repository.net.internet.InternetConnectionState;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.logging.Plop;

import io.reactivex.disposables.Disposable;

import app.sync.SyncService;

import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import services.ClientContext;

import http.HttpClient;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

public final class RtcTimeSyncController implements SyncService {

    private final RtcSyncRepository repository;

    private final SessionStore preferences;

    private final Context context;

    /**
     * Holds only the pushSeed chain; fetchTime hands its Single to the caller, so reset does not
     * cancel it.
     */
    private Disposable subscription;

    @Inject
    public RtcTimeSyncController(@NonNull Context context,
                                 @NonNull RtcSyncRepository repository,
                                 @NonNull SessionStore preferences) {
        this.repository = repository;
        this.preferences = preferences;
        this.context = context;
    }

    /**
     * The repository result's note is Base64 text; its decoded bytes become the POST body sent to
     * SET_URI, while the end time is only logged.
     */
    private static TransferRequest buildEcuMessage(RtcSyncResult result) throws Exception {
        Plop.v("Sending ecu message: %d",  result.getResult().getEndTime());

        return new TransferRequest.TransferRequestBuilder(SyncService.SET_URI)
                .usePost(Base64.decode(result.getResult().getNote(), Base64.DEFAULT)).build();
    }

    @NonNull
    private static SingleSource mapSyncError(TimeSyncStatus needed, @NonNull Throwable error) throws Exception {
        // Only network failures become results: NEEDED turns into
        // NEEDED_BUT_BAD_INTERNET_CONNECTION and any other status into NOT_NEEDED; every other
        // error stays an error and reaches handleSyncFailure.
        if (error instanceof NetworkConnectionException) {
            return needed == TimeSyncStatus.NEEDED ?
                    Single.just(
                            TimeSyncResult.NEEDED_BUT_BAD_INTERNET_CONNECTION) :
                    Single.just(TimeSyncResult.NOT_NEEDED);
        } else {
            return Single.error(error);
        }
    }

    @NonNull
    private SingleSource syncWhenConnected(@NonNull ClientContext clientContext,
                                  @NonNull VirtualKeyPrivate vkp,
                                  @NonNull TimeSyncStatus needed,
                                  @NonNull InternetConnectionState connectionState) throws Exception {
        if (connectionState == InternetConnectionState.CONNECTED) {
            // The steps run in order: fetch the seed, where an unsuccessful reply leaves the Maybe
            // empty and toSingle fails with NoSuchElementException; retry on timeouts; wrap the
            // seed for the repository; call the backend; post the note to the module; and report
            // DONE once that send emits.
            return clientContext.send(new TransferRequest.TransferRequestBuilder(SyncService.TIME_SEED_URI)
                    .useGet().build())
                    .filter(RtcTimeSyncController::isHttpSuccess)
                    .toSingle().retryWhen(new TimeoutRetryFunction(5))
                    .map(createSyncRequest -> buildSyncRequest(vkp, createSyncRequest))
                    .flatMap(repository::getRtcSync)
                    .map(RtcTimeSyncController::buildEcuMessage)
                    .flatMap(clientContext::send)
                    .map(RtcTimeSyncController::toDone)
                    .onErrorResumeNext(syncResult -> mapSyncError(needed, syncResult));
        }
        else {
            // Without a connection no network call is made, and the status alone picks
            // NEEDED_BUT_NO_INTERNET_CONNECTION or NOT_NEEDED.
            return needed == TimeSyncStatus.NEEDED ?
                    Single.just(TimeSyncResult.NEEDED_BUT_NO_INTERNET_CONNECTION) :
                    Single.just(TimeSyncResult.NOT_NEEDED);
        }
    }

    @NonNull
    private Single<TimeSyncResult> syncTime(@NonNull ClientContext client,
                         @NonNull VirtualKeyPrivate vkp,
                         @NonNull TimeSyncStatus needed) throws Exception {
        // A clock that is already synchronised skips both the connectivity probe and the backend.
        if (needed == TimeSyncStatus.SYNCHRONISED) {
            return Single.just(TimeSyncResult.NOT_NEEDED);
        }

        // A stored base URL takes precedence, and a null or empty value falls back to the default
        // client URL; the timeout always comes from the default client.
        String baseUrl = preferences.getValue(SessionStore.SessionKey.BASE_URL, "");
        if (baseUrl == null || baseUrl.length() == 0) {
            baseUrl = HttpClient.DEFAULT.url();
        }

        SyncHttpRequest request = new SyncHttpRequest(baseUrl, HttpClient.DEFAULT.timeout());

        // The probe yields a connection state, and only CONNECTED lets syncWhenConnected contact
        // the backend.
        return new HttpClient(context, request).execute()
                .doOnSuccess(RtcTimeSyncController::logNetworkState)
                .flatMap(connectionState -> syncWhenConnected(client, vkp, needed, connectionState));
    }

    @NonNull
    private static SingleSource handleSyncFailure(@NonNull Throwable error) throws Exception {
        Plop.e("Time synchronization failed: %s", error.getLocalizedMessage());

        // A timeout that outlasts the retries ends as NOT_NEEDED rather than an error; any other
        // failure is logged and passed on.
        if (error instanceof TimeoutException) {
            return Single.just(TimeSyncResult.NOT_NEEDED);
        } else {
            return Single.error(error);
        }
    }

    @NonNull
    private SingleSource<TimeSyncResult> runSyncChain(@NonNull ClientContext clientContext,
                             @NonNull VirtualKeyPrivate vkp,
                             @NonNull Single<ProtocolErrorResult> synchronizedStatus) {
        // The status read is resubscribed on TimeoutException up to the limit given to
        // TimeoutRetryFunction. Later HTTP and backend failures are first mapped inside syncTime
        // and only then reach handleSyncFailure.
        return synchronizedStatus
                .retryWhen(new TimeoutRetryFunction(5))
                .map(RtcTimeSyncController::toAsyncStatus)
                .doOnSuccess(RtcTimeSyncController::logTimeSyncStatus)
                .flatMap(needed -> syncTime(clientContext, vkp, needed))
                .doOnSuccess(RtcTimeSyncController::logSyncResult)
                .onErrorResumeNext(RtcTimeSyncController::handleSyncFailure);
    }

    /**
     * The seed payload is Base64-encoded with NO_WRAP, so it carries no line breaks, and it is
     * sent together with the key owner's name.
     */
    private static RtcSyncJsonRequest buildSyncRequest(@NonNull VirtualKeyPrivate vkp, @NonNull ProtocolErrorResult result) throws Exception {
        return new RtcSyncJsonRequest.Builder(
                Base64.encodeToString(result.getPayload(), Base64.NO_WRAP),
                vkp.getOwnerName())
                .build();
    }

    @Override
    public final void pushSeed(@NonNull ClientContext clientContext, @NonNull VirtualKeyPrivate vkp) {
        // A previous push chain is cancelled first, so at most one runs per controller.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // Only status messages that report success and whose message text matches TIME_STATUS_URI,
        // read as a regular expression, count. firstOrError takes the first and stops observing;
        // the result is discarded and errors are logged as warnings.
        subscription = clientContext.observe(new ResourceRequest.Builder(TIME_STATUS_URI.toString()).build())
                .filter(RtcTimeSyncController::isRtcSuccess)
                .firstOrError()
                .compose(synchronizedStatus -> runSyncChain(clientContext, vkp, synchronizedStatus))
                .toFlowable()
                .subscribe(RtcTimeSyncController::onSyncComplete, Plop::w);
    }

    @NonNull
    @Override
    public final Single<TimeSyncResult> fetchTime(@NonNull ClientContext clientContext,
                                               @NonNull VirtualKeyPrivate vkp) {
        // Only RABBIT and RCK_2 modules are handled; other types throw
        // UnsupportedOperationException at once instead of returning a failed Single.
        switch (vkp.getModuleType()) {
            case RABBIT:
            case RCK_2:
                return clientContext.send(new TransferRequest.TransferRequestBuilder(TIME_STATUS_URI)
                        .useGet().build())
                        .filter(RtcTimeSyncController::isCallSuccessful)
                        .toSingle()
                        .compose(synchronizedStatus -> runSyncChain(clientContext, vkp, synchronizedStatus));
            default:
                throw new UnsupportedOperationException("Operation is not available!!!");
        }
    }

    @Override
    public final void reset() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private static void onSyncComplete(TimeSyncResult ignored) throws Exception {
    }

    private static void logTimeSyncStatus(TimeSyncStatus status) throws Exception {
        Plop.d("Time synchronization status is %s", status.name());
    }

    private static void logNetworkState(InternetConnectionState status) throws Exception {
        Plop.d("[Network connectivity] %s", status);
    }

    private static void logSyncResult(TimeSyncResult status) throws Exception {
        Plop.d("Time synchronization result is %s",  status.name());
    }

    @NonNull
    private static TimeSyncResult toDone(ProtocolErrorResult protocolErrorResult) throws Exception {
        return TimeSyncResult.DONE;
    }

    @NonNull
    private static TimeSyncStatus toAsyncStatus(ProtocolErrorResult response) throws Exception {
        // The first payload byte encodes the status. An empty payload throws
        // ArrayIndexOutOfBoundsException, which map turns into an error for handleSyncFailure.
        return TimeSyncStatus.fromValue(response.getPayload()[0]);
    }

    private static boolean isRtcSuccess(ProtocolErrorResult response) throws Exception {
        return response.getError().isSuccessful() && response.getMessage().matches(TIME_STATUS_URI.toString());
    }

    private static boolean isHttpSuccess(ProtocolErrorResult response) throws Exception {
        return response.getError().isSuccessful();
    }

    private static boolean isCallSuccessful(final ProtocolErrorResult response) throws Exception {
        return response.getError().isSuccessful();
    }
}
