/*
 * An abstract Android telematics service that owns four managers, logs users in through an
 * authentication transaction and republishes core events, pause changes, telemetry and journey
 * summaries to LoggingListener subscribers through statePublisher. The constructor stores the
 * static instance and installs the telemetry listener. onCreate installs the repository and
 * dependency modules, loads the service config, watches process resumes for heartbeats and
 * installs a pause handler. A successful login binds the managers to the service, registers it
 * with ServiceRegistry and finishes the core login on the main thread. logOut and onDestroy call
 * releaseResources, which nulls every manager. restartDetection recreates and rebinds them, so run
 * it before any method that uses a manager without a null check.
 */
package com.drarorio.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.JsonWriter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.account.AccountEvent;
import com.f.core.appcomands.AppCommandHandler;
import com.quarono.error.ServiceException;
import com.heartbeat.AppHeartbeat;
import com.identity.IdentifierType;
import com.talmetec.inject.DependencyModuleKt;
import com.quarono.config.Environment;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.core.TelemetryData;
import com.drarorio.core.powermanagement.pause.BasePauseActions;
import com.drarorio.repository.RepositoryModuleKt;
import com.drarorio.repository.thriftglue.RepoPopulator;
import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.enums.FloLoggingState;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloUnknownException;
import com.drarorio.sdk.internal.DataManager;
import com.drarorio.sdk.internal.JourneyDataManager;
import com.drarorio.sdk.internal.JourneySession;
import com.drarorio.sdk.internal.ServiceConfigHelper;

import api.core.ApiManager;
import apicache.ApiCacher;
import apicache.PolicyTargetsCache;
import auth.AuthenticationTransaction;
import app.sdk.SdkApi;
import callbacks.LoggingListener;
import callbacks.ServiceListener;
import callbacks.VoidCallback;
import config.UserConfigTransaction;
import app.bluetooth.EventListener;
import app.bluetooth.PostingCallbackDispatcher;
import io.ApiTransaction;
import logging.Logger2;
import app.model2.ServiceConfig;
import platform.AppInfo;
import sdk.SdkEnvironmentVariables;
import policy.PolicyCallback;
import app.auth.CorePreferences;
import registry.ServiceRegistry;
import response.ResponseCallback;
import sdk.SdkAuthProvider;
import sdk.SdkPreferences;
import app.geo.TripSummary;
import app.service.JourneySummaryMapper;
import app.service.PolicyTargetsHandler;
import app.network.AndroidUtils;
import app.network.FileUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of a Flo service
 */
public abstract class FloServiceImpl extends TelematicsService implements EventListener {
    /**
     * Callback provider
     */
    private final PostingCallbackDispatcher<ServiceListener> callbackProvider;

    /**
     * Flag for service config get
     */
    private final AtomicBoolean serviceConfigFailed = new AtomicBoolean(false);

    /**
     * Instance of this service
     */
    public static FloServiceImpl instance;

    /**
     * State publisher
     */
    PostingCallbackDispatcher<LoggingListener> statePublisher = new PostingCallbackDispatcher<>(LoggingListener.class);

    /**
     * Pending callbacks
     */
    private Map<Service, VoidCallback> pendingCallbacks = new ConcurrentHashMap<>();
    /**
     * Kept in a field so the instance passed to setTelemetryListener in the constructor stays
     * reachable from this service.
     */
    TelemetryListener telemetryListener;

    /**
     * Process lifecycle observer for app resume heartbeats
     */
    private DefaultLifecycleObserver resumeObserver;

    /**
     * Create a new flo service
     * @param serviceClass The service class passed to the base service
     */
    public FloServiceImpl(Class<?> serviceClass) {
        // Java runs the field initializers and the manager initializer block only after this super
        // call returns. All four managers, statePublisher and pendingCallbacks therefore exist
        // from the next line on, but not while the super constructor itself runs.
        super(true, new SdkEnvironmentVariables(), Environment.PRODUCTION, serviceClass);
        // Publishes this object through the static field. onDestroy sets it back to null.
        instance = this;
        callbackProvider = new PostingCallbackDispatcher<>(ServiceListener.class);
        telemetryListener = new TelemetryListener();
        setTelemetryListener(telemetryListener);
    }

    /**
     * The session manager
     */
    protected JourneySession sessionManager;

    /**
     * Main data manager
     */
    protected DataManager dataManager;

    /**
     * Journey data manager
     */
    protected JourneyDataManager journeyDataManager;

    /**
     * Manage the logging status
     */
    protected PolicyTargetsHandler loggingManager;

    /**
     * Create the managers
     */
    {
        // Every instance starts with fresh managers that are not yet bound to the service.
        // setService is called on them in restartDetection and onAuthenticated.
        sessionManager = new JourneySession();
        dataManager = new DataManager();
        journeyDataManager = new JourneyDataManager();
        loggingManager = new PolicyTargetsHandler();
    }

    /**
     * Release managers
     */
    private void releaseResources() {
        // The core and its journey state are each null-checked, so releasing works even when
        // either one is absent.
        if (getCore() != null) {
            if (getCore().getJourneyState() != null) {
                getCore().getJourneyState().removePositionListener(this);
            }
        }

        // Each manager is cleared and then nulled. After this, publishSession,
        // setTelematicsEnabled, setUserRole and the login path would dereference null until
        // restartDetection recreates the managers.
        if (null != sessionManager) {
            sessionManager.clearService();
            sessionManager = null;
        }

        if (null != dataManager) {
            dataManager.clearService();
            dataManager = null;
        }

        if (null != journeyDataManager) {
            journeyDataManager.clearService();
            journeyDataManager = null;
        }

        if (null != loggingManager) {
            loggingManager.clearService();
            loggingManager = null;
        }

    }

    private void loadServiceConfig() {
        try {
            // The helper receives the shared failure flag. A ServiceException thrown anywhere in
            // this block sets the flag here instead.
            final SdkPreferences prefs = new SdkPreferences(this);
            final String apiKey = prefs.getApiKey();
            new ServiceConfigHelper().getSdkConfig(apiKey, serviceConfigFailed);
        } catch (ServiceException e) {
            Logger2.notice("Dc/FloSDKServiceImpl","Failed to get apiKey for ServiceConfig lookup");
            serviceConfigFailed.set(true);
        }
    }



    /**
     * Check if the library is currently ready and valid
     * @param app The library
     * @return If the library is ready to go
     */
    public static boolean isReady(Context app) {
        String userId = null;

        // CorePreferences is initialised with the given context before SdkPreferences is read. Any
        // exception leaves userId null, so the method returns false.
        try {
            CorePreferences.init(app);
            SdkPreferences p = new SdkPreferences(app);
            userId = p.getCoreUid();
        } catch (Exception e) {
            userId = null;
            Logger2.error("Dc/FloSDK", "sserrok");
        }

        // Returns true only when a non-empty core uid is stored and
        // AndroidUtils.shouldRequestPermissions(app, true, true) also returns true. For an empty
        // uid the && short-circuits and the permission helper is not called.
        return !TextUtils.isEmpty(userId) && AndroidUtils.shouldRequestPermissions(app, true, true);
    }

    /**
     * End the session
     * @param purgeData A flag to toggle whether to purge the data
     */
    @Override
    public void logOut(boolean purgeData){
        // Managers are released before the base class logs out, and they stay null until
        // restartDetection runs.
        releaseResources();
        super.logOut(purgeData);
    }

    /**
     * Stop the service when the core is unregistered
     * @param enabled When true, the core is unregistered and the service is stopped
     */
    @Override
    public void setTelematicsEnabled(boolean enabled) {
        // Only true starts the shutdown sequence; false does nothing.
        if (enabled) {
            // The RuntimeException is created only to log the calling stack trace and is never
            // thrown.
            Logger2.debug("Dc/FloSDKServiceImpl", "Core is being unregistered!", new RuntimeException("Traceback"));
            // A failure while clearing account settings is logged, and the rest of the shutdown
            // still runs.
            try{
                getCore().clearAccountSettings();
            }catch (Exception e){
                Logger2.error("Dc/FloSDKServiceImpl", "err res c");
            }

            sessionManager.stopJourney();

            // The int-flag form of stopForeground with STOP_FOREGROUND_REMOVE exists from API 24
            // (N), so it is called only on those versions, and any exception it throws is ignored.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ){
                try {
                    stopForeground(STOP_FOREGROUND_REMOVE);
                } catch (Exception ignored){
                }
            }
            stopSelf();
            try{
                // Service listeners are told about the stop only after stopSelf has been
                // requested. An exception from a listener is logged, not rethrown.
                callbackProvider.getProxy().onServiceStopped();
            }catch (Exception ignored){
                Logger2.error("Dc/FloSDKServiceImpl", "cbprov fail");
            }
        }
    }

    /**
     * Accept events from the core
     * @param event An event
     */
    @Override
    public void onEvent(AccountEvent event) {
        // Every event is mapped and published. LOGGING_STOPPED also turns tracking off, but only
        // while the logging manager has not been released.
        statePublisher.getProxy().onLoggingStateChanged(JourneySummaryMapper.toLoggingState(event));
        if(event == AccountEvent.LOGGING_STOPPED && null != loggingManager){
            loggingManager.setTracking(false);
        }
    }

    @Override
    public void restartDetection(){
        // Recreates any released manager, rebinds each manager to this service and re-registers
        // the journey-state listener that releaseResources removes.
        if (null == sessionManager) sessionManager = new JourneySession();
        if (null == dataManager) dataManager = new DataManager();
        if (null == journeyDataManager) journeyDataManager = new JourneyDataManager();
        if (null == loggingManager) loggingManager = new PolicyTargetsHandler();
        // Missing managers are created before super.restartDetection, but they are bound with
        // setService only after it returns.
        super.restartDetection();
        sessionManager.setService(this);
        dataManager.setService(this);
        journeyDataManager.setService(this);
        loggingManager.setService(this);
        getCore().getJourneyState().addPositionListener(this);

        // Registers the service the same way onAuthenticated does after a login.
        ServiceRegistry.register(this);
    }

    /**
     * Look to initialise when the service is started
     */
    @Override
    public void onCreate() {
        // Both modules are installed before super.onCreate, so they are in place when the base
        // service starts. The service config lookup runs after the base start.
        RepositoryModuleKt.installWithDefaultScope(getApplicationContext());
        DependencyModuleKt.installDefault();
        super.onCreate();
        loadServiceConfig();

        // The observer listens to the whole process lifecycle, so it fires on every app resume,
        // and onDestroy removes it. A heartbeat is sent only when the core exists, its preferences
        // enable the diagnostic heartbeat and the core returns a heartbeat object.
        resumeObserver = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(LifecycleOwner owner) {
                        final TelematicsController platform = getCore();
                        if (null != platform) {
                            if(platform.getPreferences().hasDiagHeartbeat()) {
                                final AppHeartbeat heartbeat = platform.getHeartbeat();
                                if(null != heartbeat) {
                                    heartbeat.send(AppHeartbeat.HeartbeatTrigger.ACTIVITY_RESUME);
                                }
                            } else {
                                Logger2.info("Dc/FloSDKServiceImpl", "Heartbeat for app resume discarded");
                            }
                        }
                    }
                };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(resumeObserver);

        if(getCore() != null) {
            // The pause handler is installed only if the core already exists when the service is
            // created.
            getCore().getBatteryConservation().setPauseRecordActionsHandler(new BasePauseActions(getCore()) {
                @Override
                public void startManualPause(long now) {
                    // compareAndSet makes each transition publish once: a second startManualPause
                    // while already paused publishes nothing. Manual and auto pause use separate
                    // flags, so each start publishes PAUSED and each stop publishes STOPPED
                    // whatever the other flag holds.
                    if (getManualPaused().compareAndSet(false, true)) {
                        statePublisher.getProxy().onLoggingStateChanged(FloLoggingState.PAUSED);
                    }
                }

                @Override
                public void startAutoPause() {
                    if (getAutoPaused().compareAndSet(false, true)) {
                        statePublisher.getProxy().onLoggingStateChanged(FloLoggingState.PAUSED);
                    }
                }

                @Override
                public void stopAutoPause() {
                    if (getAutoPaused().compareAndSet(true, false)) {
                        statePublisher.getProxy().onLoggingStateChanged(FloLoggingState.STOPPED);
                    }
                }

                @Override
                public void stopManualPause() {
                    if (getManualPaused().compareAndSet(true, false)) {
                        statePublisher.getProxy().onLoggingStateChanged(FloLoggingState.STOPPED);
                    }
                }
            });
        }
    }

    /**
     * Release resources and complete any pending callbacks
     */
    @Override
    public void onDestroy() {
        // Cleared first, so the static field no longer points at this service once teardown
        // begins.
        instance = null;
        if (null != resumeObserver) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(resumeObserver);
            resumeObserver = null;
        }
        releaseResources();

        // Every pending callback is completed with onSuccess before the map is replaced by null.
        for(Map.Entry<Service, VoidCallback> entry : pendingCallbacks.entrySet()) {
            entry.getValue().onSuccess();
        }
        pendingCallbacks = null;

        // The base class is destroyed last, after the observer and the managers are gone.
        super.onDestroy();
    }

    /**
     * Stop the current journey and publish its summary
     */
    public void publishSession() {
        // The journey is stopped before its summary is read and published as a session event.
        // Calling this after releaseResources without restartDetection dereferences a null
        // manager.
        sessionManager.stopJourney();
        statePublisher.getProxy().onSessionEvent(sessionManager.getJourneySummary());
    }

    @Override
    public String getAnalyticsTag(final AppHeartbeat.HeartbeatTrigger trigger){
        // Keys of this map are permission names passed to checkSelfPermission. Its values become
        // the JSON keys of the result.
        final Map<String, String> permissions
                = AndroidUtils.getLocationPermissions(false);

        // LinkedHashMap keeps insertion order, so the permission entries come before user_pause
        // and battery_pause. For example, two permissions, one granted and one not, with no pause
        // give {"labelA":"true","labelB":"false","user_pause":"false","battery_pause":"false"}.
        final Map<String, String> data = new LinkedHashMap<>(permissions.size() + 3);
        for(final Map.Entry<String, String> e : permissions.entrySet()) {
            data.put(e.getValue(), Boolean.toString(
                    android.content.pm.PackageManager.PERMISSION_GRANTED
                            == ContextCompat.checkSelfPermission(this, e.getKey())));
        }
        data.put("user_pause",
                Boolean.toString(getCore().getBatteryConservation().isUserPaused()));
        data.put("battery_pause",
                Boolean.toString(checkSuppression()));

        final StringWriter reps = new StringWriter();
        final JsonWriter writer = new JsonWriter(reps);
        try{
            writer.beginObject();
            for(final Map.Entry<String, String> e : data.entrySet()) {
                writer.name(e.getKey()).value(e.getValue());
            }
            writer.endObject();
            writer.flush();
            // The string is taken before the finally block closes both writers, and every value is
            // written as a JSON string.
            return reps.toString();
        }catch (IOException e){
            Logger2.error("Dc/FloSDKServiceImpl", "Failed to format heartbeat metadata", e);
            // If writing fails, the exception's string form goes into an error object in place of
            // the data.
            return String.format(Locale.ROOT, "{\"error\":\"%s\"}", e);
        } finally {
            FileUtil.closeQuietly(writer);
            FileUtil.closeQuietly(reps);
        }
    }

    public void loginWithCredentials(String apiKey, String username, String password, VoidCallback callback) {
        // The handler is bound to the main looper, so success and every failure reach the caller's
        // callback on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Created before the transaction, so onScope can hand it the user id. It is also added as
        // a listener on the same transaction.
        ServiceConfigFetcher configFetcher = new ServiceConfigFetcher(getCore().getVersionName());
        try {
            final AuthenticationTransaction.AuthenticationCallback authenticationCallback = new AuthenticationTransaction.AuthenticationCallback() {
                // Runs on the main thread through the post in onAuthenticated, and logs into the
                // core with the token from the authentication response. Any exception is reported
                // as LOGIN_FAILURE, including one from onSuccess itself, for example when the
                // callback is null.
                private void completeLogin(String username, String password, AuthenticationTransaction.AuthenticationResult res, VoidCallback callback, Handler handler) {
                    try {
                        getCore().loginWithCredentials(username, password, res.getResponse().getAuthenticationToken());
                        callback.onSuccess();

                    } catch (Exception ex) {
                        notifyLoginFailure(handler, callback, FloErrorCode.LOGIN_FAILURE, ex);
                    }
                }

                // Generic errors, lockouts and rejected credentials differ only in their log
                // message. All three report LOGIN_FAILURE with the original exception as the
                // cause.
                @Override
                public void onError(Throwable throwable) {
                    Logger2.error("Dc/FloSDKServiceImpl", "Unknown login error: " + throwable, throwable);
                    notifyLoginFailure(handler, callback, FloErrorCode.LOGIN_FAILURE, throwable);
                }

                @Override
                public void onLockedOut(AuthenticationException e) {
                    Logger2.warn("Dc/FloSDKServiceImpl", "Login failed due to lockout!");
                    notifyLoginFailure(handler, callback, FloErrorCode.LOGIN_FAILURE, e);
                }

                @Override
                public void onAuthFailed(AuthenticationException e) {
                    Logger2.warn("Dc/FloSDKServiceImpl", "Login failed due to credentials");
                    notifyLoginFailure(handler, callback, FloErrorCode.LOGIN_FAILURE, e);
                }

                @Override
                public void onScope(String str) {
                    // Passes the scope string to the config fetcher as its user id.
                    configFetcher.setUserId(str);
                }

                @Override
                public void onAuthenticated(AuthenticationCredentials credentials, AuthenticationTransaction.AuthenticationResult result) {
                    // setUserRole validates the logging manager's driver id. If it throws,
                    // ApiManager is shut down and the failure is reported before the session id is
                    // set or the remaining managers are bound.
                    try {
                        sessionManager.setService(FloServiceImpl.this);
                        loggingManager.setService(FloServiceImpl.this);
                        setUserRole(IdentifierType.DRIVER, loggingManager.getDriverId());
                        
                        // The authentication token becomes the API session id for later calls.
                        ApiManager.setSessionId(result.getResponse().getAuthenticationToken());
                        dataManager.setService(FloServiceImpl.this);
                        journeyDataManager.setService(FloServiceImpl.this);

                        getCore().setLogIdentifier(result.getScope());
                        // The scope both tags the core's logs and is stored against this apiKey.
                        SdkAuthProvider.storeScope(getCore(), apiKey, result.getScope());
                        new AppCommandHandler(getCore(), null).applyServiceConfig(getServiceConfig());

                        ServiceRegistry.register(FloServiceImpl.this);

                        // The core login and onSuccess run on the main thread only after the
                        // service is registered.
                        handler.post(() -> completeLogin(username, password, result, callback, handler));
                    } catch (FloInvalidParameterException ex) {
                        ApiManager.shutdown();
                        notifyLoginFailure(handler, callback, FloErrorCode.LOGIN_FAILURE, ex);
                    }
                }
            };

            // The policy targets cache and the config fetcher both listen on the authentication
            // transaction, which is then queued with retry.
            ApiTransaction transaction = new AuthenticationTransaction(new SDKCredentials(apiKey, username, password), authenticationCallback);
            transaction.addListener(new PolicyTargetsCallback());
            transaction.addListener(configFetcher);
            ApiManager.enqueueWithRetry(transaction);
        } catch (Exception e) {
            notifyLoginFailure(handler, callback, FloErrorCode.LOGIN_FAILURE, e);
        }
    }

    private ServiceConfig getServiceConfig() {
        // A new helper is created on each call, and onAuthenticated calls this once per successful
        // authentication.
        return new ServiceConfigHelper().getConfig();
    }

    /**
     * Notify that the login attempt has failed on the UI thread
     *
     * @param callback The login callback
     * @param errorCode The error code
     * @param ex The exception
     */
    private void notifyLoginFailure(Handler handler, final VoidCallback callback, final FloErrorCode errorCode, final Throwable ex) {
        // A null callback drops the failure silently. Otherwise the error is wrapped in
        // FloUnknownException with its code and cause and delivered on the handler's thread.
        if (null != callback) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new FloUnknownException(errorCode, ex));
                }
            });
        }
    }

    @Override
    public String getApiKey() {
        // Returns Scheduler's canonical name, com.drarorio.sdk.Scheduler, not a value read from
        // preferences.
        return Scheduler.class.getCanonicalName();
    }

    @Override
    public String getAppName() {
        // Delegates to AppInfo.
        return AppInfo.getName();
    }

    @Override
    public String getAppVersion() {
        // Reports the SDK version as the app version.
        return SdkApi.getVersion();
    }

    /**
     * Get flag for service config get
     * @return True if the service config lookup failed
     */
    public boolean isServiceConfigFailed() { return serviceConfigFailed.get(); }

    public void setUserRole(IdentifierType type, String val) throws FloInvalidParameterException {
        // Only validates the identifier. An invalid value surfaces as
        // FloInvalidParameterException, and nothing is stored here.
        loggingManager.checkIdentifier(type, val);
    }

    /**
     * Listen for telemetry data
     */
    private class TelemetryListener implements sdk.TelemetryListener {
        @Override
        public void onTelemetry(TelemetryData data) {
            // Each telemetry sample is paired with the session manager's current journey summary
            // and published to logging listeners as a data event.
            final TripSummary summary = new TripSummary(data,
                    sessionManager.getJourneySummary());
            statePublisher.getProxy().onDataEvent(summary);
        }
    }

    private static class ServiceConfigFetcher extends UserConfigTransaction {
        ServiceConfigFetcher(String version) {
            // The user id is supplied later by onScope through setUserId. Errors are ignored, and
            // a successful response populates the repository's service config.
            super("", version, new ResponseCallback<ServiceConfiguration>() {
                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onSuccess(ServiceConfiguration serviceConfiguration) {
                    RepoPopulator.INSTANCE.populateServiceConfig(serviceConfiguration, true);
                }
            });
        }
    }

    private class PolicyTargetsCallback extends PolicyCallback {

        @Override
        public void onResponse(PolicyTargetsResponse policyPools) {
            // Each policy targets response is cached through ApiCacher under a new
            // PolicyTargetsCache.
            new ApiCacher(FloServiceImpl.this).storeResult(new PolicyTargetsCache(), policyPools);
        }
    }
}
