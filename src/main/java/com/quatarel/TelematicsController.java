/*
 * Runs the telematics client around a user session. The constructor wires configuration, battery
 * conservation, API access, dependency scopes and a shared-preference listener. login starts
 * either dynamic or legacy telematics plus the account's background work, and stopServices and
 * logout tear that work down again. Feature flags are read from the AuthHelper settings map on
 * every query, and a flag missing from the map falls back to a default chosen per flag. The syncer
 * and uploader are filled in by the core-scope injection inside login's start-up step. Preference
 * changes come back through onSharedPreferenceChanged, which keeps autostart, the journey listener
 * and analytics consistent.
 */
package com.quatarel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.f.core.broadcastReceivers.LongTestNotifications;
import com.bridaren.core.data.JourneySyncer;
import com.melvovik.core.data.transactions.account.RegisterForPushTransaction;
import com.app.core.io.uploader.UploadMonitor;
import com.core.tasks.syncer.Syncer;
import com.f.core.tasks.syncer.specs.PauseSyncer;
import com.f.core.tasks.syncer.specs.StuckJourneySyncer;
import com.quarono.bluetooth.BluetoothStateReceiver;
import com.talmetec.dispatch.AnalyticsDispatcher;
import com.talmetec.AnalyticsEvent;
import com.heartbeat.AppHeartbeat;
import com.quarono.error.ProcessingException;
import com.quarono.config.Environment;
import com.quarono.config.FeatureFlag;
import com.quarono.config.TelematicsService;
import com.selveto.SecureStoreCreationException;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.drarorio.DiScopes;
import com.drarorio.api.v3.definition.data.Driver;
import com.drarorio.api.v3.definition.data.Drivers;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.User;
import com.drarorio.core.powermanagement.pause.PauseActions;
import com.lorvovel.check.TrialChecker;

import analytics.AnalyticsTracker;
import api.core.ApiManager;
import api.core.AuthProviderChain;
import api.core.CoreApiBridge;
import apicache.ApiCacher;
import apicache.CacheCallback;
import apicache.CacheRequest;
import apicache.DriverCache;
import apicache.FileCache;
import apicache.UserCache;
import api.AuthProvider;
import app.calteza.BackgroundGovernor;
import app.diagnostics.BatteryMonitor;
import app.diagnostics.BatteryMonitor2;
import app.secure.PersistentCacheManager;
import app.secure.SecureStore;
import app.crypto2.CipherProvider;
import tracking.OffsetClock;
import app.commands.AppCommandSyncer;
import diagnostics.LogSink;
import diagnostics.AnalyticsSink;
import diagnostics.LogFacade;
import diagnostics.NoOpAnalytics;
import diagnostics.NoOpLogger;
import sdk.SdkEnvironmentVariables;
import geofence.GeofenceGovernor;
import analytics.AnalyticsIdCleaner;
import logging.Logger2;
import app.logging3.DsdManagerFactory;
import app.logging3.LogManager;
import connectivity.NetworkStatus;
import app.auth.CorePreferences;
import app.auth.AuthHelper;
import app.push.TokenManager;
import app.push.TokenCallback;
import app.recorder.RecorderController;
import crypto.ScheduleConfig;
import crypto.ScheduleManager;
import app.ixvaro.SensorCache;
import tasks.ServiceHelper;
import shutdown.ShutdownHelper;
import app.smarttag.SmartTagAutoStart;
import app.smarttag.TagManager;
import app.logging2.BackgroundTimer;
import app.logging2.MetadataDumper;
import common.CacheManager;
import app.db.JourneyDatabase;
import app.network.AndroidUtils;
import app.util.BuildInfo;
import app.network.SharedConstants;
import app.version.LanguageProvider;
import app.version.VersionManager;
import app.connectivity.ConnectivityReceiver;
import app.connectivity.WakeUpManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import lombok.SneakyThrows;

/**
 * Registers itself as a SharedPreferences listener in the constructor and unregisters in
 * stopServices, so preference callbacks only reach it between those two points.
 */
public class TelematicsController implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "Core";

	/**
	 * Filled by DiScopes core-scope injection in startDynamicTelematics or startLegacyTelematics.
	 * It stays null before login, and login uses that null to decide whether to build its manual
	 * sync specs.
	 */
	@Inject
	Syncer syncer;
	/**
	 * Injected together with the syncer. Telematics start and stop check it for null before
	 * starting or stopping its monitor.
	 */
	@Inject
	UploadMonitor uploader;

	/**
	 * Shared journey state read by stopAutoStartedJourney on the main thread to decide whether a
	 * running or speed-watching journey must be ended.
	 */
	private final RecorderController journeyState = new RecorderController();
	/**
	 * Created on every telematics start-up path. stopServices clears its fences but keeps the
	 * instance.
	 */
	private GeofenceGovernor telemetry = null;
	/**
	 * Only startTelematics replaces an existing instance, and it shuts the old one down first. The
	 * legacy path creates one only when none exists.
	 */
	private JourneySyncer dataStore;
	private final AnalyticsTracker analytics;
	/**
	 * Identifiers default to the empty string rather than null, so callers reading them before any
	 * setter runs get "".
	 */
	private String mobileId = "";
	private String pendingLabel = "";
	private String analyticsKey = "";

	/**
	 * Becomes true only when the settings map explicitly enables battery conservation. The default
	 * governor built otherwise leaves it false.
	 */
	private boolean batteryConservationActive = false;
	/**
	 * Set through markSmartTagReady when a smart tag provider is built from the settings.
	 * initSmartTagProvider uses it to decide whether to start SmartTagAutoStart.
	 */
	private boolean smartTagReady = false;

	/**
	 * Created once on the first login and stopped straight away. Later logins reuse the same
	 * instance.
	 */
	private OffsetClock dataSync = null;
	private TrialChecker trialChecker = null;
	private AppHeartbeat heartbeat;

	/**
	 * Counts failed user ID requests across the controller's lifetime. Nothing shown resets it, so
	 * failures from an earlier login count toward the limit of three.
	 */
	private int userIdRetries = 0;
	/**
	 * Cleared when a user ID fetch succeeds or gives up.
	 */
	private final AtomicBoolean userIdFetching = new AtomicBoolean(false);

	/**
	 * Written together only by setTrackingOptions. The two flags are volatile so a write on one
	 * thread is seen by readers on another.
	 */
	private String trackingTag;
	private volatile boolean trackingFlag = true;
	private volatile boolean trackingEnabled = true;

	private final Environment config;
	private final AuthHelper settings;
	private final TelematicsService context;
	private final String appIdentifier;
	private BackgroundGovernor batteryConservation;
	private final BackgroundTimer backgroundTasks;
	private final DsdManagerFactory.DsdManager journeyListener;

	private BatteryMonitor2 batteryMonitor;
	private String appVersion;
	private TagManager smartTagProvider;
	private final ScheduleManager scheduler;

	private BluetoothStateReceiver notifier;
	private final AuthProviderChain pushManager;
	private final SensorCache sensorCache;
	private LogManager lm;
	/**
	 * Guards login against running twice. It is set inside the synchronized login and cleared by
	 * stopServices.
	 */
	private boolean loggedIn;
	private final CacheManager uiController;
	private VersionManager versionChecker;

	/**
	 * Wipes session data one store at a time. Each step has its own try block, so a failure in one
	 * store is logged and the remaining stores are still cleared. Log files are skipped when no
	 * LogManager has been created yet, which is the case before login.
	 */
	public void clearLocalData() {
		LogManager logManager = this.lm;
		if (logManager != null) {
			try {
				logManager.clearLogFiles();
			} catch (Exception e) {
				Logger2.error(TAG, "GF-107 failed to clear files ", e);
			}
		}

		// Catches Throwable rather than Exception, so even an Error from removing the user pause
		// does not abort the rest of the wipe.
		try {
			getContext().removePause();
		} catch (Throwable e) {
			Logger2.error(TAG, "FID-371 Error while clearing user pause", e);
		}

		try {
			uiController.clearCache();
		} catch (Exception e) {
			Logger2.error(TAG, "GF-107 Logout issue with db deleting", e);
		}

		try {
			PersistentCacheManager.getInstanceFor(this).clear();
		} catch (Exception e) {
			Logger2.exception(TAG, "GF-107 Error clearing persistent cache", e);
		}

		try {
			getPreferences().clearPreferences();
		} catch (Exception e) {
			Logger2.exception(TAG, "Error clearing preferences cache", e);
		}

		// The push token is deleted only when the push feature flag is on and the DI scope can
		// supply a TokenManager. A null callback is passed, so nothing here waits for the result.
		if (isEnabled(FeatureFlag.BOOL_PUSH)) {
			TokenManager pushProv = DiScopes.getInstance(TokenManager.class);
			if (pushProv != null) {
				pushProv.deleteToken(null);
			}
		}

		// A file cache failure is logged at info level without the exception, and the method still
		// reports logout as complete.
		try {
			new FileCache(getContext()).clear();
		} catch (Exception e) {
			Logger2.info(TAG, "Could not clear file cache");
		}

		Logger2.info(TAG, "GF-107 logout complete");
	}

	/**
	 * A user-driven stop passes true, so autostart and autostop are switched off as well.
	 * stopServices passes false instead.
	 */
	private void stopTelematicsFromUser() {
		stopTelematics(true);
	}

	private enum TelematicsState {
		STARTED, STOPPED;
	}

	/**
	 * Builds every long-lived collaborator before any login. The logged-in flag is reset first, so
	 * a process restart always begins logged out until login runs.
	 */
	public TelematicsController(TelematicsService context, AuthHelper settings, Environment config) {
		this.config = config;
		this.settings = settings;
		this.context = context;

		// Stores logged-out state in the service preferences at construction, so stale logged-in
		// state from a previous process is not trusted.
		CorePreferences.saveLoggedIn(context, false, false);

		appIdentifier = context.getImei();
		analytics = new AnalyticsTracker(this);
		scheduler = new ScheduleManager(new ScheduleConfig());
		scheduler.setIdentifier(appIdentifier);


		// This snapshot of the settings map is only used during construction. Flag checks
		// elsewhere re-read settings.getSettings() on each call.
		Map<FeatureFlag, Object> availableFeatures = settings.getSettings();

		backgroundTasks = new BackgroundTimer(new BackgroundTimer.TimerCallback(this));
		backgroundTasks.setPreferences(getPreferences());

		WakeUpManager.logPreviousDiagnostics(context.getSettings());

		// The flag decides which DsdManager implementation the factory returns. The choice is
		// fixed for the controller's lifetime because journeyListener is final.
		boolean enableJourneyDb = isEnabled(FeatureFlag.BOOL_ENABLE_MESSAGING_DSD);

		journeyListener = DsdManagerFactory.create(enableJourneyDb);


		// If the battery conservation setup throws, for example on a missing threshold, both
		// batteryConservation and batteryMonitor stay null. login checks the governor for null
		// before using it.
		try {
			batteryConservation = createBatteryConservation(availableFeatures);

			this.batteryMonitor = BatteryMonitor.create(batteryConservation, this);
		} catch (Exception e) {
			Logger2.error(TAG, "Battery Conservation Setup invalid", e);
		}

		Context appContext = context.getApplicationContext();
		String packageName = appContext.getPackageName();
		PackageManager packageManager = appContext.getPackageManager();

		// On NameNotFoundException appVersion stays null, and getAppVersionLabel then prints
		// "null" in place of the version.
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
			appVersion = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			LogFacade.logException(e1);
		}
		// The API manager is bound to this controller before the auth chain is built. stopServices
		// and clearAccountSettings later shut it down.
		ApiManager.init(new CoreApiBridge(this));

		// The provider list comes from the settings helper and is wrapped in an AuthProviderChain.
		// isUploadAllowed later asks this chain to select an active provider.
		List<AuthProvider> providers = settings.getProviders(this);
		pushManager = new AuthProviderChain(this, providers);

		// The core and database modules must be installed before the DiScopes.getInstance call
		// below, which reads the CacheManager from those modules.
		DiScopes.installCoreModules(context.getApplicationContext());
		DiScopes.installDatabaseModules(new JourneyDatabase(context).getWritableDatabase());

		uiController = DiScopes.getInstance(CacheManager.class);

		// Registration happens after the preferences and modules exist, because callbacks can read
		// both. The matching unregister is in stopServices.
		getPreferences().getPreferences().registerOnSharedPreferenceChangeListener(this);

		sensorCache = new SensorCache();

		// Version checking is set up only when the settings map carries a LanguageProvider under
		// this key. The cast fails if the value has another type.
		if (availableFeatures.containsKey(FeatureFlag.IVERSIONCHECKSETUP_VERSIONCHECKING)) {
			LanguageProvider provider = (LanguageProvider) availableFeatures
					.get(FeatureFlag.IVERSIONCHECKSETUP_VERSIONCHECKING);
			versionChecker = new VersionManager();
			versionChecker.onPackageReplaced(this, provider.getLanguage());
		}
	}

	/**
	 * Dynamic mode leaves starting the uploader, data store and journey listener to
	 * updateTelematicsState. The stored enable_telematics preference then decides between
	 * startTelematics and a user-style stop.
	 */
	private void startDynamicTelematics() {
		Logger2.warn(TAG, "Initializing Dynamic Telematics");

		telemetry = GeofenceGovernor.create(this);

		// Injection fills the syncer and uploader fields. It must run before getUploader is used
		// on the next line.
		DiScopes.getCoreScope().inject(this);


		getUploader().initialise(this);
		lm = new LogManager(this, getUploader());

		// When enable_telematics is off, this call leads to stopTelematics(true), which also
		// switches autostart off.
		updateTelematicsState();
	}


	/**
	 * Legacy mode always starts everything at login: the uploader monitor, pending uploads, the
	 * journey listener, the sync trigger receiver and the wake-up job.
	 */
	private void startLegacyTelematics() {
		Logger2.warn(TAG, "Initializing legacy Telematics");
		telemetry = GeofenceGovernor.create(this);
		DiScopes.getCoreScope().inject(this);

		getUploader().initialise(this);
		getUploader().startMonitor();
		getUploader().triggerUploads(false);

		lm = new LogManager(this, getUploader());

		// Keeps a data store that already exists instead of replacing it, unlike startTelematics.
		if (dataStore == null) {
			dataStore = new JourneySyncer(this);
		}
		journeyListener.start(context, lm);
		SyncTriggerReceiver.registerReceiver(getContext());
		SchedulerJobService.scheduleWakeupJob(context);
	}


	/**
	 * Maps the home-screen option to an analytics label. "1" gives "1 (Journey Duration)", "2"
	 * gives "2 (Speed)", and any other value, such as "3", gives an empty map.
	 */
	private Map<String, String> buildOptionSelectedProperties(String optionSelected) {
		Map<String, String> properties = new HashMap<String, String>();
		if (optionSelected.equals("1")) {
			properties.put("Option Selected", "1 (Journey Duration)");
		}
		if (optionSelected.equals("2")) {
			properties.put("Option Selected", "2 (Speed)");
		}
		return properties;
	}

	/**
	 * Turns a boolean preference into the single property Selected with the value YES or NO.
	 */
	private Map<String, String> buildSelectedProperties(boolean selected) {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("Selected", selected ? "YES" : "NO");
		return properties;
	}

	/**
	 * Synchronized so that a start and a stop triggered from different threads cannot interleave
	 * their steps.
	 */
	private synchronized void onTelematicsStateChanged(TelematicsState state) {
		switch (state) {
			case STARTED:
				startTelematics();
				break;
			case STOPPED:
				stopTelematicsFromUser();
				break;
			default:
				break;
		}
	}

	// Reports the changed setting to analytics
	private void handlePreferenceChange(String key, SharedPreferences sharedPreferences) {
		// Each key is checked on its own, and keys other than these five produce no analytics
		// event. Boolean preferences are read with false as the default.
		if (key.equals("auto_start_detection")) {
			getAnalytics().trackWithProperties(AnalyticsEvent.PREFERENCES_AUTOSTARTSELECTED,
					buildSelectedProperties(sharedPreferences.getBoolean("auto_start_detection", false)));
		}
		if (key.equals("auto_stop_detection")) {
			getAnalytics().trackWithProperties(AnalyticsEvent.PREFERENCES_AUTOSTOPSELECTED,
					buildSelectedProperties(sharedPreferences.getBoolean("auto_stop_detection", false)));
		}
		if (key.equals("disable_3g_upload")) {
			getAnalytics().trackWithProperties(AnalyticsEvent.PREFERENCES_DISABLE3GUPLOADSSELECTED,
					buildSelectedProperties(sharedPreferences.getBoolean("disable_3g_upload", false)));
		}
		if (key.equals("home_screen_display")) {
			getAnalytics().trackWithProperties(AnalyticsEvent.PREFERENCESCHOOSEDISPLAY_DISPLAYSELECTED,
					buildOptionSelectedProperties(sharedPreferences.getString("home_screen_display", "")));
		}
		if (key.equals("screen_always_on_when_logging")) {
			getAnalytics().trackWithProperties(AnalyticsEvent.PREFERENCES_KEEPSCREENONSELECTED,
					buildSelectedProperties(sharedPreferences.getBoolean("screen_always_on_when_logging", false)));
		}
	}

	/**
	 * Runs on every preference write while registered. The order of the key checks matters,
	 * because the dynamic-control reversal returns early before any other handling or analytics
	 * tracking.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// A null key is ignored, so that clearing all preferences does not flow into the key
		// comparisons below.
		if (key == null) {
			Logger2.warn(TAG, "Suppressing null key after call to SharedPreferences.wipe() on A11 target");
			return;
		}

		Logger2.info(TAG, "onSharedPreferenceChanged - " + sharedPreferences + " : " + key);

		// While dynamic control has turned telematics off, switching autostart or autostop on is
		// undone by disableAutostart, and the method returns without tracking the change.
		if (isDynamicTelematicsAllowed()) {

			if (key.equals("auto_start_detection") && !getPreferences().isTelematicsEnabled()
					&& getPreferences().isBluetoothAvailable()) {
				Logger2.info(TAG,
						"Attempt to enable autostart when dynamic telematics control has suppressed telematics- reversing");
				disableAutostart();
				return;
			}

			if (key.equals("auto_stop_detection") && !getPreferences().isTelematicsEnabled()
					&& getPreferences().isTrackingOverride()) {
				Logger2.info(TAG,
						"Attempt to enable autostop settings when dynamic telematics control has suppressed telematics- reversing");
				disableAutostart();
				return;
			}
		}

		// The detection notifier is switched to match the current autostart flag whenever the
		// autostart key changes.
		if (key.equals("auto_start_detection") && (context != null)) {
			if (context.getDetectionNotifier() != null) {
				if (isAutostartEnabled()) {
					context.getDetectionNotifier().enable();
				} else {
					context.getDetectionNotifier().disable();
				}
			}
		}


		// The journey listener is paused on every autostart or autostop change before the derived
		// preferences are recomputed.
		if (key.equals("auto_start_detection")) {
			journeyListener.pause();

			// Turning autostart on also turns the tracking override on. The override is set
			// whenever either flag is on, so autostart never runs without it.
			if (isAutostartOrAutostopEnabled()) {
				getPreferences().setTrackingOverride(true);
				if (Logger2.isLoggable(8)) {
					Logger2.info(TAG, "AC-82 After auto-activating autostop");
				}
			}

			// Copies the combined autostart-or-autostop value into the stored autostart-enabled
			// setting.
			updateBackgroundServicePreference();
		}

		if (key.equals("auto_stop_detection")) {
			journeyListener.pause();

			updateBackgroundServicePreference();
		}

		// Applied only once the log manager and its logger exist. Before login the change waits
		// until a later write of this key.
		if (key.equals("enable_collection_limiter") && (lm != null)
				&& (lm.getLogger() != null)) {
			lm.getLogger().setLoggingEnabled(isCollectionLimiterEnabled());
		}

		handlePreferenceChange(key, sharedPreferences);

		// With a smart tag provider configured, any running auto-started journey is ended and the
		// provider is set up, reusing an existing one. Without a provider, the Bluetooth notifier
		// is unregistered.
		if (key.equals("bluetooth_enabled")) {
			if (hasSmartTagProvider()) {
				stopAutoStartedJourney();
				initSmartTagProvider(settings.getSettings());
			} else {
				stopNotifications();
			}
		}

		// The version check re-runs when the diagnostic key changes, but only if version checking
		// was configured at construction.
		if (key.equals("diag_version_check")) {
			if (versionChecker != null) {
				versionChecker.onResume();
			}
		}

		// Reapplies dynamic control. This does nothing beyond logging when dynamic control is not
		// allowed.
		if (key.equals("enable_telematics")) {
			updateTelematicsState();
		}

		// Shows the long-test notifications or cancels their alarms, depending on the new value of
		// the preference.
		if (key.equals("activate_long_test_notifications")) {
			if (getPreferences().isLongTestNotifications()) {
				LongTestNotifications notifications = new LongTestNotifications(this, false);
				notifications.showNotifications();
			} else {
				LongTestNotifications.cancelAlarms(getContext());
			}
		}
	}

	/**
	 * Stops the background parts of telematics: the wake-up job, the uploader monitor, the data
	 * store, the journey listener and the sync trigger receiver. With clearPreferences true,
	 * autostart is also switched off, which ends any journey being collected.
	 */
	private void stopTelematics(boolean clearPreferences) {
		Logger2.info(TAG, "Stopping telematics");
		// The scheduled wake-up job is cancelled first, so it cannot restart work while the other
		// parts are shutting down.
		SchedulerJobService.cancelWakeupJob(context);

		if (clearPreferences) {
			disableAutostart();
		}

		// The uploader is null until injection, so stopping before login is harmless here.
		if (getUploader() != null) {
			getUploader().stopMonitor();
		}

		if (dataStore != null) {
			dataStore.shutdown();
		}

		journeyListener.stop();
		SyncTriggerReceiver.unregisterReceiver(getContext());

	}

	/**
	 * Stores whether either autostart or autostop is on. A null preferences object is reported as
	 * an exception instead of being dereferenced.
	 */
	public void updateBackgroundServicePreference() {
		if (getPreferences() != null) {
			getPreferences().setAutostartEnabled(isAutostartOrAutostopEnabled());
		} else {
			Logger2.alert(TAG, "Preferences are null while setting background service preference");
			LogFacade
					.logException(new RuntimeException("Preferences are null while setting background service preference"));
		}
		if (Logger2.isLoggable(8)) {
			Logger2.info(TAG, "AC-82 Set startserviceonboot to" + isAutostartOrAutostopEnabled());
		}
	}

	/**
	 * Builds the provider at most once and keeps it. A failure while building is logged as a
	 * warning and leaves the field null.
	 */
	private void initSmartTagProvider(Map<FeatureFlag, Object> availableFeatures) {
		try {
			if (smartTagProvider == null) {
				smartTagProvider = createSmartTagProvider(availableFeatures);
			}
		} catch (Exception e) {
			Logger2.warn(TAG, "Smart TagProvider Setup invalid");
		}

		// SmartTagAutoStart is constructed only after a provider build has marked the tag ready.
		if (smartTagReady) {
			new SmartTagAutoStart(getContext(), this);
		}
	}

	/**
	 * Ends any journey that is being collected or may upload, then clears both autostart and
	 * autostop.
	 */
	public void disableAutostart() {
		// The journey logger is null before login, so no journey is stopped then.
		if ((getJourneyLogger() != null)
				&& (getJourneyLogger().isCollectionEnabled() || getJourneyLogger().isUploadAllowed())) {
			Logger2.warn(TAG, "Stopping currently running journey");
			getJourneyLogger().stopLogging(StartType.AUTO, StopReason.PHONE);
		}

		// Both flags are written only when at least one is set, so repeated calls do not rewrite
		// unchanged preferences.
		if (getPreferences().isBluetoothAvailable() || getPreferences().isTrackingOverride()) {
			Logger2.verbose(TAG, "Disabling autostart");

			getPreferences().setBluetoothAvailable(false);
			getPreferences().setTrackingOverride(false);
		} else {
			Logger2.info(TAG, "Not disabling autostart again");
		}
	}

	/**
	 * Sets both autostart and autostop, and writes them only when at least one is currently off.
	 */
	public void enableAutostart() {
		if (!getPreferences().isBluetoothAvailable() || !getPreferences().isTrackingOverride()) {
			Logger2.verbose(TAG, "Enabling autostart");

			getPreferences().setBluetoothAvailable(true);
			getPreferences().setTrackingOverride(true);
		} else {
			Logger2.info(TAG, "Not enabling autostart again");
		}
	}


	@SneakyThrows
	public synchronized void login(boolean registerExisting) {
		// A second call while logged in only logs and returns, so the session is not started
		// twice.
		if (!loggedIn) {
			Logger2.debug(TAG, "Logging in");
			loggedIn = true;

			CorePreferences.setLoggedIn(context, true);
			String name = "logIn - {unset}";

			try {
				name = "logIn - " + getCurrentLogin();
			} catch (SecureStoreCreationException sscne) {
				Logger2.verbose(TAG, "login SSNE/SSCE");
			}

			Logger2.debug(TAG, name);

			// The API key from the settings helper is applied as flavor settings before any API
			// request below is queued.
			SharedConstants.applyFlavorSettings(getApiKey());

			AnalyticsDispatcher.applyContext(context);

			// fetchIdentity may already request the user ID. The explicit fetchUserId call that
			// follows requests it again in either case.
			fetchIdentity();
			fetchUserId();

			Map<FeatureFlag, Object> availableFeatures = settings.getSettings();

			// Specs are built only while the syncer is still null, which on the shown paths means
			// the first login, when injection has not yet run.
			List manualEnqueueSpecs = new ArrayList<>();

			if (syncer == null) {
				if (isEnabled(FeatureFlag.BOOL_ENABLE_PAUSE_SYNCING)) {
					manualEnqueueSpecs.add(new PauseSyncer(getPreferences()));
				}
				if (isEnabled(FeatureFlag.BOOL_ENABLE_APP_COMMAND_SYNCING)) {
					manualEnqueueSpecs.add(new AppCommandSyncer(this));
				}
				manualEnqueueSpecs.add(new StuckJourneySyncer(getPreferences(), context));
			}

			// The pause action handler is attached only when pause syncing is enabled and the
			// battery governor was built successfully.
			if (isEnabled(FeatureFlag.BOOL_ENABLE_PAUSE_SYNCING) && (batteryConservation != null)) {
				batteryConservation.setPauseRecordActionsHandler(new PauseActions(this));
			}

			// Injection happens inside both start-up methods, so the syncer is available on the
			// enqueue line below.
			if (isDynamicTelematicsAllowed()) {
				startDynamicTelematics();
			} else {
				startLegacyTelematics();
			}

			// The syncer is injected while telematics start up
			if (!manualEnqueueSpecs.isEmpty()) {
				// A non-empty list always holds the StuckJourneySyncer, plus pause and app command
				// syncers when their flags are on.
				syncer.enqueueSpecs(manualEnqueueSpecs, true);
			}

			// Created on the first login and immediately stopped, so later logins keep the same
			// instance.
			if (dataSync == null) {
				dataSync = new OffsetClock(this);
				dataSync.stop();
			}

			// registerExisting is passed as forceFresh. loginWithCredentials passes true, which
			// asks for a new push token.
			if (isEnabled(FeatureFlag.BOOL_PUSH)) {
				refreshPushTokens(registerExisting);
			}

			if (backgroundTasks != null) {
				backgroundTasks.start();
			}

			// Each login with the flag on creates a new heartbeat. stopServices stops it and
			// clears the field.
			if (isEnabled(FeatureFlag.BOOL_APP_ALIVE_HEARTBEAT)) {
				heartbeat = new AppHeartbeat(this);
			}

			if (hasSmartTagProvider()) {
				initSmartTagProvider(availableFeatures);
			}

			// A trial checker is made only when the configured value is a TrialStateRule. Any
			// other value, or a missing one, leaves the field unchanged.
			Object rawChecker = getConfigValue(FeatureFlag.TRIAL_CHECKER_CRITERIA);

			if (rawChecker != null && rawChecker instanceof TrialChecker.TrialStateRule) {
				trialChecker = new TrialChecker(this, (TrialChecker.TrialStateRule) rawChecker);
				trialChecker.setListener(null);
			}

			if (getPreferences().isLongTestNotifications()) {
				LongTestNotifications notifications = new LongTestNotifications(this, false);
				notifications.showNotifications();
			}

			if (getVersionChecker() != null) {
				getVersionChecker().onResume();
			}

			// Detection restarts and the metadata dump runs at the end, after every component
			// above has been created.
			context.restartDetection();
			new MetadataDumper(this).dump();
		} else {
			Logger2.debug(TAG, "login: already logged in");
		}
	}

	/**
	 * Ends a journey that is logging or watching speed. The work is posted to the main thread, and
	 * both the posting and the work itself log failures instead of throwing.
	 */
	private void stopAutoStartedJourney() {
		try {
			// Logging is unprepared before it is stopped. Both calls use the MANUAL start type and
			// the PHONE stop reason.
			AndroidUtils.runOnMainThread(getContext(), new Runnable() {
				@Override
				public void run() {
					try {
						if (getJourneyState().isLogging() || getJourneyState().isWatchingSpeed()) {
							Logger2.info(TAG, "Unpreparing logging due to stopAutoStartedJourney");
							getJourneyLogger().unprepareLogging(
									StartType.MANUAL,
									StopReason.PHONE);
							getJourneyLogger().stopLogging(
									StartType.MANUAL,
									StopReason.PHONE);
						}
					} catch (Exception e) {
						Logger2.exception(TAG, "Failed to trigger manual stop", e);
					}
				}
			});
		} catch (Exception e) {
			Logger2.exception(TAG, "Failed to trigger manual stop", e);
		}
	}

	/**
	 * Tears the session down. stopTelematics(false) is used so that the user's autostart
	 * preferences survive. The API, analytics and shutdown helpers are closed near the end, and
	 * the core DI scope is closed last, after the uiController taken from it has been closed.
	 */
	public void stopServices() {
		loggedIn = false;

		CorePreferences.setLoggedIn(context, false);

		// Marking the session logged out comes before stopping the services, so the next login
		// call will run its setup again.
		ServiceHelper.stopAll();

		// Stop the syncers and helpers
		stopTelematics(false);

		if (trialChecker != null) {
			trialChecker.stop();
			trialChecker = null;
		}

		// The journey listener is resumed after stopTelematics has stopped it.
		journeyListener.resume();

		if (telemetry != null) {
			telemetry.clearFences();
		}

		if (heartbeat != null) {
			heartbeat.stop();
			heartbeat = null;
		}

		if (smartTagProvider != null) {
			smartTagProvider.setEnabled(false);
			smartTagProvider = null;
		}

		WakeUpManager.cancelAll(getContext());
		ConnectivityReceiver.unregister(getContext());

		// Unregistering may fail, and every exception from it is deliberately swallowed so the
		// remaining shutdown still runs.
		try {
			getPreferences().getPreferences().unregisterOnSharedPreferenceChangeListener(this);
		} catch (Exception e) {
			// Yes, we want to squash any errors
			Logger2.info(TAG, "spdr fail");
		}

		// Shuts the API manager down before tracking APPTERMINATED, and any exception from the
		// tracking call is ignored.
		ApiManager.shutdown();

		try {
			getAnalytics().track(AnalyticsEvent.APPTERMINATED);
		} catch (Exception e) {
		}

		AnalyticsDispatcher.reset();
		ShutdownHelper.INSTANCE.shutdown();
		uiController.close();

		// Once the core scope is closed, a later login injects fresh instances, because the
		// start-up paths call inject again.
		DiScopes.closeCoreScope();
	}

	/**
	 * Clears local data and the database caches before stopServices, because clearing needs the
	 * logger and preferences that stopServices tears down.
	 */
	public void logout() {
		clearLocalData();
		try {
			uiController.clearCaches();
		} catch (Exception e) {
			Logger2.error(TAG, "GF-107 Logout issue with db deleting", e);
		}
		stopServices();
	}

	/**
	 * Stores the credentials and the session ID, then logs in with a fresh push token. A
	 * SecureStoreCreationException is logged and rethrown, and login is not attempted.
	 */
	public void loginWithCredentials(String mobilePhone, String providedPassword, String loginPassword)
            throws SecureStoreCreationException, ProcessingException {
		try {
			getPreferences().setCoreId(mobilePhone);
			getPreferences().setCoreSecret(providedPassword);
			ApiManager.setSessionId(loginPassword);

			login(true);
		} catch (SecureStoreCreationException e) {
			Logger2.verbose(TAG, "setC SSCE");
			throw e;
		}
	}

	/**
	 * When the service reports itself enabled, the settings helper is cast to
	 * SdkEnvironmentVariables. That cast requires the helper to be of that type.
	 */
	public void setLogIdentifier(String identifier) {
		SharedConstants.applyFlavorSettings(identifier);

		if (context.isEnabled()) {
			SdkEnvironmentVariables sdkEnv = (SdkEnvironmentVariables) settings;
			sdkEnv.setFallbackProcessName(identifier);
		}
	}

	/**
	 * With driver-ID analytics on, a stored driver ID starts analytics at once and a fresh driver
	 * fetch then updates it. Otherwise the user ID drives analytics.
	 */
	public void fetchIdentity() {
		if (isAnalyticsDriverIdEnabled()) {
			if (getPreferences().hasDriverId()) {
				initAnalytics(getPreferences().getDriverId());
			}
			fetchDriverId();
		} else {
			fetchUserId();
		}
	}

	public void setNotifier(BluetoothStateReceiver notifier) {
		this.notifier = notifier;
	}

	public String getDeviceLabel() {
		return settings.getDriverName(config);
	}

	public String getProviderConfig(AnalyticsDispatcher.AnalyticsProvider provider) {
		return settings.getDeviceLabel(config, provider);
	}

	/**
	 * Combines the version name and build variant. For example, version "4.1" with variant
	 * "release" gives "4.1 (release)". "generic" is used if looking up the variant throws
	 * anything.
	 */
	public String getAppVersionLabel() {
		String version = getVersionName();
		String code = "generic";

		try {
			code = BuildInfo.getBuildVariant(context.getApplicationContext());
		} catch (Throwable tr) {
		}

		return version + " (" + code + ")";
	}

	public String getVersionName() {
		return appVersion;
	}

	public Context getEnvironment() {
		return context;
	}

	public BackgroundGovernor getBatteryConservation() {
		return batteryConservation;
	}

	public String getPackageName2() {
		return context.getApplicationContext().getPackageName();
	}

	public String getApiKey() {
		return settings.getDeviceId(config);
	}

	public boolean isLoggedIn() {
		return this.loggedIn;
	}

	/**
	 * Returns whether the auth chain could select an active provider. The push token methods use
	 * this to skip uploads when no provider is active.
	 */
	public boolean isUploadAllowed() {
		return pushManager.selectActiveProvider();
	}

	public TelematicsService getContext() {
		return context;
	}

	public final NetworkStatus getReportBuilder() {
		return AndroidUtils.getNetworkStatus(getContext());
	}

	public BatteryMonitor2 getBatteryMonitor() {
		return batteryMonitor;
	}

	private boolean isAircraftPauseEnabled() {
		return isEnabledOrDefault(FeatureFlag.BOOL_AIRCRAFT_PAUSE_ENABLED, false);
	}

	/**
	 * The negated aircraft-pause flag is passed to the preferences lookup, and its result is
	 * inverted into the returned permission.
	 */
	public boolean isCollectionAllowed() {
		boolean pauseDisabled = getPreferences().isAircraftPauseDisabled(!isAircraftPauseEnabled());
		return !pauseDisabled;
	}

	/**
	 * Any Throwable during the check is logged and treated as permission to skip the nag.
	 */
	public boolean canSkipSimNag() {
		try {
			if (isSimCardNagDisabled()) {
				return true;
			}

			return !isAutostartEnabled();
		} catch (Throwable e) {
			Logger2.caution(TAG, "SIM Card nag check failed", e);
			return true;
		}
	}

	public boolean isSimCardNagDisabled() {
		return isEnabled(FeatureFlag.BOOL_DISABLE_SIM_CARD_ABSENT_NAG);
	}

	public boolean isBespokeDetectionEnabled() {
		return isEnabledOrDefault(FeatureFlag.BOOL_DETECTION_BESPOKE_ENABLED, true);
	}

	private boolean isAnalyticsDriverIdEnabled() {
		return isEnabled(FeatureFlag.BOOL_ANALYTICS_DRIVER_ID);
	}

	private boolean isEnabled(FeatureFlag feature) {
		return isEnabledOrDefault(feature, false);
	}

	/**
	 * Every flag lookup reads the current settings map, so changes to the map are seen without
	 * rebuilding this controller.
	 */
	private boolean isEnabledOrDefault(FeatureFlag feature, boolean fallback) {
		return getBooleanConfig(settings.getSettings(), feature, fallback);
	}

	/**
	 * A missing flag defaults to true here, unlike most instance flag checks, which default to
	 * false.
	 */
	public static boolean isNotificationPriorityMin(Map<FeatureFlag, Object> availableFeatures) {
		return getBooleanConfig(availableFeatures, FeatureFlag.BOOL_SET_NOTIFICATION_PRIORITY_MIN, true);
	}

	/**
	 * A null map or a missing key returns the fallback. A present value is cast to Boolean, so it
	 * must be a Boolean.
	 */
	private static boolean getBooleanConfig(Map<FeatureFlag, Object> availableFeatures, FeatureFlag feature,
			boolean fallback) {
		if ((availableFeatures == null) || !availableFeatures.containsKey(feature)) {
			return fallback;
		} else {
			return (Boolean) availableFeatures.get(feature);
		}
	}

	public String getCurrentLogin() throws ProcessingException, SecureStoreCreationException {
		return getPreferences().getCoreUid();
	}

	public String getAppId() {
		return appIdentifier;
	}

	public CipherProvider getScheduledPolicy() {
		return scheduler.getCipherProvider();
	}

	public void resetTimer() {
		// Resets the timer built in the constructor. The fallback construction with false applies
		// only if that field were null.
		BackgroundTimer tasks = backgroundTasks != null ? backgroundTasks : new BackgroundTimer(new BackgroundTimer.TimerCallback(this), false);
		tasks.reset();
	}

	public BackgroundTimer getBackgroundTasks() {
		return backgroundTasks;
	}

	public JourneySyncer getDataStore() {
		return dataStore;
	}

	public String getAnalyticsKey() {
		return analyticsKey;
	}

	public void setAnalyticsKey(String id) {
		this.analyticsKey = id;
	}

	public LogManager getJourneyLogger() {
		return lm;
	}

	public VersionManager getVersionChecker() {
		return versionChecker;
	}

	public boolean isUploadPending() {
		// Parts wait while the uploader's persisted switch holds uploads back.
		try {
			return PersistentCacheManager.getInstanceFor(this).getBoolean("com.drarorio.uploadmonitor.disableuploads", false);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns the preferences' maximum pending upload age, in milliseconds.
	 */
	public long getLastSyncTime() {
		return getPreferences().getMaxPendingUploadAgeMs();
	}

	public String getMobileId() {
		return mobileId;
	}

	public void setMobileId(String id) {
		this.mobileId = id;
	}

	public OffsetClock getDataSync() {
		return dataSync;
	}

	public GeofenceGovernor getGeofenceGovernor() {
		return telemetry;
	}

	public boolean isAutostartEnabled() {
		return getPreferences().isBluetoothAvailable();
	}

	public boolean isAutoStartAvailable() {
		return getPreferences().isLogTimeAnchors();
	}

	public boolean isCollectionLimiterEnabled() {
		return getPreferences().isCollectionLimiterEnabled();
	}

	public boolean isDistanceFilterActive() {
		return SharedConstants.isDistanceFilterActive(this);
	}

	public float getMinimumAccuracy() {
		return SharedConstants.getMinAccuracy(this);
	}

	public double getMinimumJourneyDistance() {
		if (Logger2.isLoggable(8)) {
			Logger2.info(TAG, "Using minimum journey distance: " + SharedConstants.getLocationDistanceFilter(this));
		}
		return SharedConstants.getLocationDistanceFilter(this);
	}

	public CorePreferences getPreferences() {
		return context.getSettings();
	}

	/**
	 * True if either the autostart (Bluetooth) flag or the tracking override flag is set.
	 */
	public boolean isAutostartOrAutostopEnabled() {
		return getPreferences().isBluetoothAvailable() || getPreferences().isTrackingOverride();
	}

	public Syncer getSyncer() {
		return syncer;
	}

	/**
	 * Each call overwrites all three tracking options.
	 */
	public void setTrackingOptions(String tag, boolean allowOverride,boolean trackingEnabled) {
		this.trackingTag = tag;
		this.trackingFlag = allowOverride;
		this.trackingEnabled = trackingEnabled;
	}

	public RecorderController getJourneyState() {
		synchronized (journeyState) {
			return journeyState;
		}
	}

	public Environment getConfig() {
		return config;
	}

	public AnalyticsTracker getAnalytics() {
		return analytics;
	}

	public boolean isBarometerPushEnabled() {
		return isEnabled(FeatureFlag.BOOL_PUSH_BAROMETER_DATA);
	}

	public boolean isConnectivityGmsAllowed() {
		return isEnabledOrDefault(FeatureFlag.BOOL_ALLOWCONNECTIVITYDETECTIONWITHGMS, true);
	}

	public boolean isPushSensorDataEnabled() {
		return isEnabled(FeatureFlag.BOOL_PUSH_GYROSCOPE_DATA) || getPreferences().isGyroscopeEnabled();
	}

	public boolean isTrackingEnabled() {
		return getPreferences().isDynamicJourneyLogging();
	}

	public boolean isConnectivityDetectionEnabled() {
		return isEnabledOrDefault(FeatureFlag.BOOL_DETECTION_CONNECTIVITY_ENABLED, true);
	}

	public boolean isGmsDetectionEnabled() {
		return isEnabledOrDefault(FeatureFlag.BOOL_DETECTION_GMS_ENABLED, false);
	}

	public UploadMonitor getUploader() {
		return uploader;
	}

	public boolean isMagnetometerPushEnabled() {
		return isEnabled(FeatureFlag.BOOL_PUSH_MAGNETOMETER_DATA);
	}

	public boolean isRotationVectorPushEnabled() {
		return isEnabled(FeatureFlag.BOOL_PUSH_ROTATION_VECTOR_DATA);
	}

	public SensorCache getSensorCache() {
		return sensorCache;
	}

	/**
	 * Queues the FCM token registration with retry, but only while an auth provider is active.
	 */
	public void uploadFcmToken(String registration) {
		if (!isUploadAllowed()) {
			Logger2.warn(TAG, "Abandoning FCM push token upload - user logged out");
			return;
		}

		// A rejected registration forces a fresh token. An error schedules a single wake-up named
		// "push-registration" one hour ahead (3600 seconds), which cancels itself and refreshes
		// without forcing.
		RegisterForPushTransaction.RegistrationListener listener = new RegisterForPushTransaction.RegistrationListener() {
			private void cancelAndRefresh() {
				WakeUpManager.cancel(context, "push-registration");
				refreshPushTokens(false);
			}

			@Override
			public void onRejected() {
				refreshPushTokens(true);
			}

			@Override
			public void onError() {
				WakeUpManager.registerDefault(context, this::cancelAndRefresh, TimeUnit.HOURS.toSeconds(1), "push-registration");
			}
		};

		ApiManager.enqueueWithRetry(
				new RegisterForPushTransaction(registration,
						listener,
						RegisterForPushTransaction.PushPlatform.FCM
				)
		);

		Logger2.warn(TAG, "FCM Push Token queued for upload");
	}

	/**
	 * Asks the TokenManager for a token, and the PushTokenListener uploads it. Builds without a
	 * TokenManager only log an alert.
	 */
	public void refreshPushTokens(boolean forceFresh) {
		if (!isUploadAllowed()) {
			return;
		}

		TokenManager pushProv = DiScopes.getInstance(TokenManager.class);

		if (pushProv != null) {
			pushProv.requestToken(new PushTokenListener(), forceFresh);
		} else {
			Logger2.alert(TAG, "IPushProvider is not available in this build - refusing to refresh push tokens.");
		}
	}

	private class PushTokenListener implements TokenCallback {
		@Override
		public void onToken(String registration) {
			uploadFcmToken(registration);
		}
	}

	/**
	 * Blanks the stored ID and secret, clears the active provider's credentials and shuts the API
	 * manager down. If the secure store cannot be created, it is cleared and the exception is
	 * rethrown.
	 */
	public void clearAccountSettings() throws SecureStoreCreationException, ProcessingException {
		try {
			Logger2.error(TAG, "afl_det", new RuntimeException("afl"));
			getPreferences().setCoreId("");
			getPreferences().setCoreSecret("");

			AuthProvider activeProv = getPushManager().getActiveProvider();
			if (activeProv != null) {
				activeProv.clearCredentials();
			}

			ApiManager.shutdown();
		} catch (SecureStoreCreationException sscne) {
			SecureStore.clear();
			Logger2.warn(TAG, "resetC SSCE");

			throw sscne;
		}
	}

	public AuthProviderChain getPushManager() {
		return pushManager;
	}

	private void stopNotifications() {
		if (notifier != null) {
			notifier.unregister();
		}
	}

	/**
	 * Reads the two integer thresholds only when the enable flag is present and true, and passes
	 * them to getOrCreate with high before low. Without that flag, fixed values 101 and 0 are used
	 * and the active marker stays false.
	 */
	private BackgroundGovernor createBatteryConservation(
			Map<FeatureFlag, Object> adaptedSetup) {
		if (adaptedSetup.containsKey(FeatureFlag.BOOL_BATTERY_CONSERVATION_ENABLED)
				&& (Boolean) adaptedSetup.get(FeatureFlag.BOOL_BATTERY_CONSERVATION_ENABLED)) {
			long low = (Integer) adaptedSetup
					.get(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_LOW);
			long high = (Integer) adaptedSetup
					.get(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_HIGH);

			BackgroundGovernor ret = BackgroundGovernor.getOrCreate(high, low, this);
			batteryConservationActive = true;

			return ret;
		} else {
			// Default thresholds when battery conservation is not configured
			return BackgroundGovernor.getOrCreate(101, 0, this);
		}
	}

	public DsdManagerFactory.DsdManager getJourneyListenerSetting() {
		return journeyListener;
	}

	public AppHeartbeat getHeartbeat() {
		return heartbeat;
	}

	public boolean isFeatureDisabled() {
		return false;
	}

	/**
	 * A missing key gives a no-op logger. A value that is present but null is returned as null.
	 */
	public LogSink getBugHandler() {
		try {
			LogSink bugHandler;
			FeatureFlag availableFeatureItem = FeatureFlag.FLOBUGHANDLERINTERFACE_ALTERNATE_BUG_HANDLER;
			Map<FeatureFlag, Object> availableFeatures = settings.getSettings();

			if (!settings.getSettings().containsKey(availableFeatureItem)) {
				return new NoOpLogger();
			} else {
				bugHandler = (LogSink) availableFeatures.get(availableFeatureItem);
			}

			return bugHandler;
		} catch (ClassCastException cce) {
			// A value of the wrong type is logged and rethrown, not replaced by a no-op logger as
			// other exceptions are.
			Logger2.error(TAG, "Third party bug handler interface is the wrong type!", cce);
			throw cce;
		} catch (Exception nsfe) {
			Logger2.verbose(TAG, "Error initialising third party bug handler");
			return new NoOpLogger();
		}
	}

	/**
	 * Follows the same rules as getBugHandler: a missing key gives a no-op sink, a wrong type
	 * rethrows, and other exceptions give a no-op sink.
	 */
	public AnalyticsSink getDiagnosticsHandler() {
		try {
			AnalyticsSink diagHandler;
			FeatureFlag availableFeatureItem = FeatureFlag.FLO_DIAGNOSTICS_HANDLER;
			Map<FeatureFlag, Object> availableFeatures = settings.getSettings();

			if (!settings.getSettings().containsKey(availableFeatureItem)) {
				return new NoOpAnalytics();
			} else {
				diagHandler = (AnalyticsSink) availableFeatures.get(availableFeatureItem);
			}

			return diagHandler;
		} catch (ClassCastException cce) {
			Logger2.error(TAG, "Third party diagnostic handler interface is the wrong type!", cce);
			throw cce;
		} catch (Exception nsfe) {
			Logger2.verbose(TAG, "Error initialising third party diagnostic handler");
			return new NoOpAnalytics();
		}
	}

	public TagManager getSmartTagProvider() {
		return smartTagProvider;
	}

	// SMART TAG
	private TagManager createSmartTagProvider(Map<FeatureFlag, Object> availableFeatures) {
		// The provider object comes straight from the settings map. Its callback is set to the
		// service, and the ready flag is raised before the provider is returned.
		if (availableFeatures.containsKey(FeatureFlag.ISMARTTAGPROVIDER_HARDWARE)) {
			TagManager smartTagProv = (TagManager) availableFeatures.get(FeatureFlag.ISMARTTAGPROVIDER_HARDWARE);
			smartTagProv.setCallback(context);
			markSmartTagReady();

			return smartTagProv;
		} else {
			Logger2.info(TAG, "Not setting up for Smart Tag integration");
			return null;
		}
	}

	/**
	 * Checks only that the key is present, not that a provider could actually be built from it.
	 */
	public boolean hasSmartTagProvider() {
		return settings.getSettings().containsKey(FeatureFlag.ISMARTTAGPROVIDER_HARDWARE);
	}

	public BluetoothStateReceiver getNotifier() {
		return notifier;
	}

	private void markSmartTagReady() {
		smartTagReady = true;
	}

	public boolean isGeofencedPositionEnabled() {
		return isEnabled(FeatureFlag.BOOL_GEOFENCED_POSITION);
	}

	public boolean isTestMode() {
		return false;
	}

	public boolean isPowerSaverEnabled() {
		return getPreferences().isDynamicSampling();
	}

	public boolean isBatteryConservationActive() {
		return batteryConservationActive;
	}

	/**
	 * Whether the position watcher arms the significant-motion trigger detector.
	 */
	public boolean isWifiSuppressionEnabled() {
		return isEnabled(FeatureFlag.BOOL_SIG_MOTION_TRIGGER_DETECTION);
	}

	public boolean isPassiveGpsWatcherEnabled() {
		return isEnabled(FeatureFlag.BOOL_PASSIVE_GPS_POSITION_WATCHER);
	}

	/**
	 * Requests the driver list asynchronously. On success it stores the first driver's ID and
	 * starts analytics with it when the driver-ID flag is on. On failure it only logs.
	 */
	private void fetchDriverId() {
		ApiCacher request = new ApiCacher(new CacheCallback() {

			@Override
			public void onSuccess(CacheRequest<?> request, Serializable ser) {
				// An empty list leaves the stored driver ID untouched.
				Drivers driverList = (Drivers) ser;
				if (driverList.getDriversSize() > 0) {
					Driver existingDriver = (Driver) driverList.getDrivers().get(0);
					String id = existingDriver.getDriverId();
					getPreferences().setDriverId(id);

					if (isAnalyticsDriverIdEnabled()) {
						initAnalytics(id);
					}
				}
			}

			@Override
			public void onFailure(CacheRequest<?> request, Throwable t) {
				Logger2.error(TAG, "Failed to retrieve driverId", t);
			}

		}, getContext(), null);

		request.submit(new DriverCache());
	}

	/**
	 * Restarts the uploader and builds a new data store, shutting down the previous one first so
	 * two data stores never run at once. It then starts the journey listener, the sync trigger
	 * receiver and the wake-up job.
	 */
	private void startTelematics() {
		Logger2.info(TAG, "Starting telematics");

		if (getUploader() != null) {
			getUploader().startMonitor();
			getUploader().triggerUploads(false);
		}

		if (dataStore != null) {
			Logger2.info(TAG, "Syncer is not null, shutting down and making a new one");
			dataStore.shutdown();
		}

		dataStore = new JourneySyncer(this);
		journeyListener.start(context, lm);
		SyncTriggerReceiver.registerReceiver(getContext());
		SchedulerJobService.scheduleWakeupJob(context);
	}

	/**
	 * Requests the user asynchronously. On success it stores the platform ID, starts analytics
	 * when the driver-ID flag is off, and initialises the log facade with the crash-reporting
	 * opt-in.
	 */
	private void fetchUserId() {
		ApiCacher request = new ApiCacher(new CacheCallback() {

			@Override
			public void onFailure(CacheRequest<?> request, Throwable t) {
				Logger2.warning(TAG, "Failed to retrieve user ID", t);

				// The counter is incremented before it is checked, so the first and second
				// failures retry and the third gives up. An AuthenticationException stops retrying
				// at once.
				userIdRetries++;
				if ((userIdRetries < 3) && !(t instanceof AuthenticationException)) {
					fetchUserId();
				} else {
					Logger2.alert(TAG, "Could not find the User ID for this logged in user. Please fix.");
					userIdFetching.set(false);
				}

			}

			@Override
			public void onSuccess(CacheRequest<?> request, Serializable ser) {
				User user = (User) ser;
				String id = user.getUserId();
				getPreferences().setPlatformId(id);

				if (!isAnalyticsDriverIdEnabled()) {
					initAnalytics(id);
				}

				userIdFetching.set(false);
				boolean optInCrashReporting = context.isCrashReportingEnabled();

				// Logging is initialised only after a user ID is known, because the ID is one of
				// its arguments.
				LogFacade.initialize(optInCrashReporting, context, TelematicsController.this, getApiKey(), id, context);
			}
		}, getContext(), null);

		request.submit(new UserCache());
	}

	/**
	 * Cleans IDs that contain "@" before use. The "d_" or "u_" prefix appears only in the log
	 * line, not in the value sent to AnalyticsDispatcher.
	 */
	private void initAnalytics(String id) {
		if (id.contains("@")) {
			// An e-mail address must not be used as the analytics ID
			Logger2.warn(TAG, "Cleaning analytics ID (using wrong value)");
			id = AnalyticsIdCleaner.clean(id);
		}

		Logger2.warn(TAG, "Initializing analytics: " + (isAnalyticsDriverIdEnabled() ? "d_" : "u_") + id);

		AnalyticsDispatcher.applyContext(context);
		AnalyticsDispatcher.setUserProperty(id);
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * Returns null when the settings helper or its map is missing, and also when the key is
	 * absent.
	 */
	private Object getConfigValue(FeatureFlag value) {
		if ((settings == null) || (settings.getSettings() == null)) {
			return null;
		}

		return settings.getSettings().get(value);
	}

	/**
	 * Does nothing beyond logging unless dynamic control is allowed. Otherwise the stored
	 * enable_telematics value picks between starting and a user-style stop.
	 */
	private void updateTelematicsState() {
		if (isDynamicTelematicsAllowed()) {
			if (getPreferences().isTelematicsEnabled()) {
				onTelematicsStateChanged(
						TelematicsState.STARTED);
			} else {
				onTelematicsStateChanged(
						TelematicsState.STOPPED);
			}
		} else {
			Logger2.warn(TAG, "Dynamic Telematics Control is not available");
		}
	}

	/**
	 * Defaults to false, so dynamic control applies only when the settings map explicitly enables
	 * it.
	 */
	public boolean isDynamicTelematicsAllowed() {
		return isEnabledOrDefault(FeatureFlag.BOOL_ALLOW_DYNAMIC_TELEMATICS_CONTROL, false);
	}

}
