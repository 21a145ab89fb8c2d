/*
 * Client for the Keycore backend that sends key, log, synthesis, RTC-time and authentication
 * calls, all following one pattern. A public method first checks connectivity. While
 * serverTimeOffset is still zero, it fetches the server time and calls itself again; otherwise it
 * enqueues the service call with a per-operation callback object. Those callbacks hand successes
 * to deliverResult and failures to postResult. postResult posts the error to the main thread, or,
 * for ERROR_INVALID_AUTH_TIME_DELAY, runs the paired retry action, which calls the same public
 * method with the same arguments.
 */
package com.callebex.sdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import api.callback.LongCallback;
import api.callback.ModelCallback;
import app.model.ActionsRecord;
import app.model.DeviceRegistration;
import app.model.ScheduleRecord;
import app.model.SynthesesRecord;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.BaseCalleBexService;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.api.enumerator.Url;

import java.util.Calendar;
import java.util.List;

import request.KeyRequest;
import response.ApiResponse;
import response.GenerateTokenResponse;

/**
 * Api client to access the Keycore API, in order to synchronize
 * keys and logs with the backend.
 *
 */
public final class KeycoreApi
        extends AbstractApi {

    /**
     * Bound to the main looper, so every onSuccess and onError from deliverResult and postResult
     * runs on the UI thread, whatever thread the network callback fired on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Re-issues one request with its original arguments; postResult runs it only for
     * ERROR_INVALID_AUTH_TIME_DELAY.
     */
    interface RetryAction {
        void retry();
    }

    /**
     * Create a new API client for the service.
     */
    public KeycoreApi(Context context, Url apiUrl) {
        super(context, apiUrl, 10l, 20l);
        // Throws IllegalArgumentException for null or any context that is not a
        // BaseCalleBexService, so a client can only be built from that service.
        if (context == null || !(context instanceof BaseCalleBexService)) {
            throw new IllegalArgumentException("Trying to access internal method from OTA keys SDK, please use CalleBexService class as central point");
        }
    }


    /**
     * On success both status and errorCode are null; on failure they carry what the time request
     * reported.
     */
    public interface TimeSyncCallback {
        void onTimeSync(boolean success, HttpStatus status, ApiCode errorCode);
    }

    /**
     * Fetches the server clock and stores its difference from the device clock in
     * serverTimeOffset, which every request method tests before sending.
     */
    public final void syncServerTime(TimeSyncCallback callback) {
        LongCallback longCallback = new LongCallback() {
            @Override
            public void onLongSuccess(Long serverTimestamp) {

                // Example: a server time of 1,000,500 ms against a device time of 1,000,000 ms
                // gives an offset of 500; a server behind the device gives a negative value.
                serverTimeOffset = serverTimestamp - Calendar.getInstance().getTimeInMillis();
                // Called directly rather than through mainHandler, so it runs on whatever thread
                // the time callback uses.
                callback.onTimeSync(true, null, null);

            }

            @Override
            public void onError(HttpStatus errorStatus, ApiCode errorCode) {
                callback.onTimeSync(false, errorStatus, errorCode);
            }
        };

        getServices().getTime().enqueue(longCallback);
    }

    /**
     * Reports a failure to the caller. If a retry action is given and the code is
     * ERROR_INVALID_AUTH_TIME_DELAY, the request is resent instead, and the caller hears only the
     * outcome of that resend.
     */
    final void postResult(final ApiCallback callback, final HttpStatus errorStatus, final ApiCode errorCode, RetryAction retryAction) {

        if (retryAction != null && errorCode != null && errorCode == ApiCode.ERROR_INVALID_AUTH_TIME_DELAY) {

            OtaLogger.log(Log.WARN, "KeycoreApi", "Invalid auth time delay raised, retry !");

            // The retry re-enters the public method, which checks the network and the offset
            // again. postResult keeps no count, so each repeat of this code triggers another
            // resend.
            retryAction.retry();
            return;
        }

        // A null callback drops the error silently; this check comes after the retry, so a null
        // callback still gets its request resent.
        if (callback == null)
            return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorStatus, errorCode);
            }
        });
    }

    /**
     * Posts a success to the main thread. The result may be null, as for authenticate, sendLog and
     * synthesize, which deliver no value.
     */
    final <T> void deliverResult(final ApiCallback<T> callback, final T result) {

        if (callback == null)
            return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Looks only at the active network: a network that is still connecting counts as available,
     * and no active network yields false.
     */
    private boolean hasNetwork() {

        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // test for connection
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null
                && activeNetwork.isConnectedOrConnecting()) {
            return true;
        }

        return false;
    }

    /**
     * Sends a synthesis record, and success delivers null. Like every request method, it reports a
     * missing network at once, syncs the time first while the offset is zero, and then sends.
     */
    public final void synthesize(final SynthesesRecord request, final ApiCallback<Void> callback) {

        if (!hasNetwork()) {
            // No retry action is passed, so a missing network is reported to the caller rather
            // than retried.
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        // Zero marks the offset as not yet fetched. Once syncServerTime stores a nonzero value,
        // the method calls itself and takes the else branch.
        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        // A failed time sync is passed to the caller with its status and code, and
                        // is not retried.
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    synthesize(request, callback);

                }
            });

        } else {
            getServices().sendSynthesis(request).enqueue(new SynthesizeCallback(this, callback, request));
        }
    }


    /**
     * Sends an updated schedule record; the response's KeyRequest reaches the callback through
     * UpdateKeyCallback.
     */
    public final void updateKey(final ScheduleRecord request, final ApiCallback<KeyRequest> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    updateKey(request, callback);
                }
            });

        } else {
            getServices().updateKey(request).enqueue(new UpdateKeyCallback(this, callback, request));
        }
    }

    /**
     * Creates a key from a schedule record; the same network and time-sync steps as in synthesize
     * run first.
     */
    public final void createKey(final ScheduleRecord request, final ApiCallback<KeyRequest> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    createKey(request, callback);
                }
            });

        } else {
            getServices().createKey(request).enqueue(new CreateKeyCallback(this, callback, request));
        }
    }

    /**
     * Enables a key for a schedule record, with the same network and time-sync steps before the
     * call.
     */
    public final void enableKey(final ScheduleRecord request, final ApiCallback<KeyRequest> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    enableKey(request, callback);
                }
            });

        } else {
            getServices().enableKey(request).enqueue(new EnableKeyCallback(this, callback, request));
        }
    }

    /**
     * Ends a key for a schedule record; the call goes to the service's endKey, and EndKeyCallback
     * handles its response.
     */
    public final void endKey(final ScheduleRecord request, final ApiCallback<KeyRequest> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    endKey(request, callback);
                }
            });

        } else {
            getServices().endKey(request).enqueue(new EndKeyCallback(this, callback, request));
        }
    }

    /**
     * Requests a token for a schedule record and delivers the resulting KeyRequest.
     */
    public final void generateToken(final ScheduleRecord request, final ApiCallback<KeyRequest> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    generateToken(request, callback);
                }
            });

        } else {

            // This inline callback passes no retry action, so unlike the other requests, an
            // ERROR_INVALID_AUTH_TIME_DELAY here reaches the caller instead of being resent.
            getServices().generateToken(request).enqueue(new ModelCallback<ApiResponse<GenerateTokenResponse>>() {
                @Override
                public void onModel(KeyRequest model) {
                    deliverResult(callback, model);
                }

                @Override
                public void onError(HttpStatus errorStatus, ApiCode errorCode) {
                    postResult(callback, errorStatus, errorCode, null);
                }
            });

        }


    }

    /**
     * Fetches one key. Only the record's id and extId are sent, while GetKeyCallback keeps the
     * whole record for a retry.
     */
    public final void getKey(final ScheduleRecord request, final ApiCallback<KeyRequest> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    getKey(request, callback);
                }
            });

        } else {
            getServices().getKey(
                    request.getId(),
                    request.getExtId()).enqueue(new GetKeyCallback(this, callback, request));

        }

    }

    /**
     * Fetches the list of keys; the request has no parameters, so a retry needs only the callback.
     */
    public final void getKeys(final ApiCallback<List<KeyRequest>> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    getKeys(callback);
                }
            });

        } else {

            getServices().getKeys().enqueue(new GetKeysCallback(this, callback));

        }
    }

    /**
     * Fetches the RTC time string for an id and extId; both are stored on RtcTimeCallback so its
     * retry can resend them.
     */
    public final void getRtcTime(final Long id, final String extId, final ApiCallback<String> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    getRtcTime(id, extId, callback);
                }
            });

        } else {
            // false is passed as responseFormatted, which RtcTimeCallback forwards to
            // TimeCallback.
            getServices().getRtcTime(id, extId).enqueue(new RtcTimeCallback(this, false, callback, id, extId));
        }
    }

    /**
     * Registers the device with the backend; on success, AuthenticateCallback stores the returned
     * token and delivers null.
     */
    public final void authenticate(final DeviceRegistration request, final ApiCallback<Void> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    authenticate(request, callback);
                }
            });

        } else {
            // The literal "accessDevice" is sent as the service's second argument alongside the
            // registration.
            getServices().authenticate(request, "accessDevice").enqueue(new AuthenticateCallback(this, callback, request));
        }
    }

    /**
     * Sends an actions record as a log entry; success delivers null.
     */
    public final void sendLog(final ActionsRecord request, final ApiCallback<Void> callback) {

        if (!hasNetwork()) {
            postResult(callback, HttpStatus.HTTP_NO_NETWORK, ApiCode.UNKNOWN_ERROR, null);
            return;
        }

        if (serverTimeOffset == 0) {

            this.syncServerTime(new TimeSyncCallback() {
                @Override
                public void onTimeSync(boolean success, HttpStatus errorStatus, ApiCode errorCode) {

                    if (!success) {
                        postResult(callback, errorStatus, errorCode, null);
                        return;
                    }

                    sendLog(request, callback);
                }
            });

        } else {

            // SendLogCallback keeps the record so that a retry resends the same entry.
            getServices().log(request).enqueue(new SendLogCallback(this, callback, request));

        }
    }

}
