/*
 * Hosts one TelematicsController core inside an Android service, routes start intents to it, and
 * manages the service's notifications and foreground state. onCreate checks permissions and the
 * API key, then sets up settings, logging and analytics, and ends with initCore building the core.
 * onStartCommand either handles a recognised intent action or makes sure the core exists, logs it
 * in and marks it READY. The state field moves from UNINITIALISED to INITIALISING in initCore, to
 * READY in onStartCommand, and back to UNINITIALISED on logOut or onDestroy, so a core is only
 * rebuilt after such a reset. Every show helper ends in showNotification, which picks a channel
 * and hands the notification to the detection path, the journey path or a plain post, with the
 * isBluetoothAvailable setting deciding which of the two paths holds the foreground.
 */
package com.quarono.config;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.account.AccountEvent;
import com.talmetec.dispatch.AnalyticsDispatcher;
import com.notification.ChannelType;
import com.quarono.error.ServiceException;
import com.heartbeat.AppHeartbeat;
import com.bridaren.TransportMode;
import com.core.service.CoreServiceHelperKt;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.common.SimState;
import com.quatarel.TelematicsController;
import com.drarorio.DiScopes;
import com.drarorio.core.TelemetryData;

import api.core.ApiManager;
import auth.LogoutTransaction;
import app.secure.PersistentCacheManager;
import telematics.channel.ChannelProvider;
import telematics.channel.ChannelSettings;
import app.network.AndroidUtils;
import app.network.SharedConstants;
import app.connectivity.SimStateReceiver;
import app.push.DetectionNotifier;
import app.push.ForegroundNotificationSettings;
import app.push.ServiceCallbacks;
import device.DeviceInfoProvider;
import diagnostics.AnalyticsFacade;
import diagnostics.CrashLogger;
import diagnostics.LogFacade;
import app.calteza.BackgroundGovernor;
import app.bluetooth.ResultListener;
import logging.Logger2;
import notification.NotificationSpec;
import shutdown.ShutdownHelper;
import providers.PerfAnalyticsProvider;
import providers.ProviderEntry;
import sdk.SdkEnvironmentVariables;
import sdk.SdkPreferences;
import sdk.TelemetryListener;
import app.auth.CorePreferences;
import app.auth.AuthHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base service that hosts the telematics core and manages its notifications and foreground state.
 */
public abstract class TelematicsService extends Service implements ServiceCallbacks
{
    /**
     * Lifecycle of the core tracked in state: initCore moves UNINITIALISED to INITIALISING,
     * onStartCommand moves any state to READY, and logOut and onDestroy move it back to
     * UNINITIALISED so the next initCore builds a fresh controller.
     */
    private enum CoreState
    {
        UNINITIALISED, INITIALISING, READY
    }

    /**
     * Possible modes of foreground for a notification.
     */
    public enum ForegroundMode
    {
        /**
         * Posted as an ordinary notification through the NotificationManager, with no change to
         * the foreground state.
         */
        NO_FOREGROUND,
        /**
         * Routed to showJourneyNotification, which takes the foreground with it unless the
         * isBluetoothAvailable setting is on, in which case it is only posted.
         */
        YES_FOREGROUND,
        /**
         * Routed to showDetectionNotification, which takes the foreground only while the
         * isBluetoothAvailable setting is on and otherwise cancels the id; below API 26 it may
         * also get minimum priority.
         */
        PERMANENT_FOREGROUND
    }

    /**
     * enabled chooses the SDK channel for foreground notifications and gates the API key check in
     * onCreate; allowDegradedStart lets onCreate continue without permissions by switching
     * telematics and auto detection off in SdkPreferences instead of terminating.
     */
    private final boolean enabled, allowDegradedStart;


    /**
     * Fallback tap target for notifications whose spec has no content intent; when it is null such
     * notifications get no tap action.
     */
    protected final Class<?> launcherActivity;
    /**
     * Opened by onNoFreeStorage; when it is null that method only logs.
     */
    protected final Class<?> errorActivity;
    /**
     * Handed to every DetectionNotifier that refreshDetectionNotifier builds.
     */
    protected final Class<?> detectionActivity;
    /**
     * Source of feature flags, int and string settings, the device id and the CorePreferences
     * session; onCreate casts it to SdkEnvironmentVariables when isEnabled() is true, so there it
     * must be one.
     */
    protected AuthHelper configProvider;
    /**
     * Passed to the controller, the settings session and the device id lookup; the constructor
     * also hands it to SharedConstants.setBuildType.
     */
    private final Environment environment;

    /**
     * Returned by onBind for every binding; it declares no members of its own.
     */
    public class LocalBinder extends Binder
    {
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Built by initCore; null before the first initCore and after onDestroy. isSuppressed,
     * isUserPaused, setThresholds, removePause and logOut reach it inside try blocks, so a null
     * core there is logged rather than thrown.
     */
    private TelematicsController core = null;

    /**
     * The notification last used to start the foreground mode.
     */
    protected Notification foregroundNotification = null;

    /**
     * Set in onCreate; showNotification and the hide methods fetch their own manager instead of
     * reading this field.
     */
    protected NotificationManager notificationManager;

    /**
     * Handles showing the detection notification.
     */
    private DetectionNotifier detectionNotifier = null;

    /**
     * Set by terminateService when onCreate refuses to start; onStartCommand checks it first, so a
     * start command that still arrives stops the service instead of initialising a core.
     */
    private final AtomicBoolean emergencyStop = new AtomicBoolean(false);

    /**
     * Telemetry stream listener, which may be replaced by the app.
     */
    protected TelemetryListener telemetryListener = new TelemetryListener()
    {
        // The default discards every sample until setTelemetryListener installs another listener.
        @Override
        public void onTelemetry(TelemetryData data)
        {
        }
    };

    /**
     * Created by the first getSettings call and reused afterwards.
     */
    private CorePreferences settings = null;

    /**
     * The id and notification of the last journey notification are kept so
     * showDetectionNotification can repost it as an ordinary notification and
     * hideJourneyNotification knows which id to cancel; the id is 0 until one is shown.
     */
    private int journeyNotificationId = 0;
    private Notification journeyNotification = null;
    /**
     * Epoch milliseconds of the last mock location nag; starting at 0 makes the first
     * maybeShowMockLocationNag call show it.
     */
    private long lastNagTime = 0;

    /**
     * Atomic so the compareAndSet in initCore lets only one caller build a core for each
     * UNINITIALISED period.
     */
    private final AtomicReference<CoreState> state = new AtomicReference<>(CoreState.UNINITIALISED);
    private CrashLogger sessionTracker;
    /**
     * Read once in onCreate; getImei throws until then.
     */
    private String imei;

    /**
     * Stores configuration only; the build type reaches SharedConstants here, before onCreate
     * runs, so later isDevelopmentBuild checks see it.
     */
    private TelematicsService(boolean enabled, boolean allowDegradedStart, AuthHelper configProvider, Environment environment, Class<?> launcherActivity, Class<?> errorActivity, Class<?> detectionActivity)
    {
        this.enabled = enabled;
        this.allowDegradedStart = allowDegradedStart;
        this.configProvider = configProvider;
        this.environment = environment;
        SharedConstants.setBuildType(environment);
        this.launcherActivity = launcherActivity;
        this.errorActivity = errorActivity;
        this.detectionActivity = detectionActivity;
    }

    /**
     * Subclasses build through this constructor, which enables the instance and sets no launcher
     * or error activity.
     */
    public TelematicsService(boolean allowDegradedStart, SdkEnvironmentVariables configProvider, Environment environment, Class<?> detectionActivity)
    {
        this(true, allowDegradedStart, configProvider, environment, null, null, detectionActivity);
    }

    /*
     * Initialises the core, once only, unless it was uninitialised in between.
     */
    private void initCore(String reason)
    {
        // Only the caller that wins the UNINITIALISED to INITIALISING swap builds a controller;
        // later calls from onCreate or onStartCommand do nothing until logOut or onDestroy resets
        // the state.
        if (state.compareAndSet(CoreState.UNINITIALISED, CoreState.INITIALISING))
        {
            // The controller is created first because both facades below are initialised with it
            // and its API key.
            core = new TelematicsController(this, configProvider, environment);
            Logger2.info("Service", "Initialising new Core from " + reason);
            // An empty platform id is passed when the settings hold none.
            String platformId = getSettings().hasPlatformId() ? getSettings().getPlatformId() : "";

            // init logging and analytics facades early
            LogFacade.initialize(isCrashReportingEnabled(), TelematicsService.this, core, core.getApiKey(), platformId, TelematicsService.this);
            AnalyticsFacade.initialize(isCrashReportingEnabled(), this, core);

            // The SIM receiver is registered only when the core allows the SIM nag; the listener
            // reads the core field on each change, so it uses whatever controller the field holds
            // then, and a null one ends in the catch below.
            if (core != null && !core.isSimCardNagDisabled())
            {
                SimStateReceiver.register(this).setListener(new ResultListener()
                {
                    @Override
                    public void onResult(SimState simState)
                    {
                        try
                        {
                            // The time of the last SIM nag is kept in the core's cache under
                            // com.drarorio.nosimnag; 0 means it was never shown.
                            app.secure.PersistentCache sharedPref = PersistentCacheManager.getInstanceFor(core);

                            long lastWarned = sharedPref.getLong("com.drarorio.nosimnag", 0L);
                            long now = System.currentTimeMillis();

                            // The nag shows when the SIM is absent, the core cannot skip it, and
                            // it was never shown or at least dataRetentionMillis have passed; e.g.
                            // if it was last shown at time T, a change at T plus half that
                            // interval takes the else branch and cancels notification 9513.
                            if (simState == SimState.ABSENT && !core.canSkipSimNag()
                                    && (lastWarned == 0 || (now - lastWarned >= SharedConstants.dataRetentionMillis)))
                            {
                                // 9513 is the one id that showNotification exempts from the flags
                                // override, so this notification keeps the flags its builder set.
                                showNoForegroundNotification(9513, SimStateReceiver.createNotificationStrings(TelematicsService.this));
                                // update alerted notification
                                PersistentCacheManager.getInstanceFor(core).putLong("com.drarorio.nosimnag", System.currentTimeMillis());
                            } else
                            {
                                // Any other state, including an absent SIM inside the interval,
                                // removes the nag.
                                cancelNotification(9513);
                            }
                        } catch (Throwable th)
                        {
                            // Every failure, including a null core, is only logged; nothing
                            // propagates to the receiver.
                            Logger2.warn("Service", "Error onSIMStateChanged() state = " + simState);
                        }
                    }
                });
            }
        }
    }


    /**
     * Display a journey notification.
     *
     * @param notificationId notification to set
     * @param notification   notification to show
     */
    private void showJourneyNotification(int notificationId, Notification notification)
    {
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id and notification are stored before either branch, so a later switch to detection
        // or hideJourneyNotification can act on them even if posting fails.
        journeyNotificationId = notificationId;
        journeyNotification = notification;

        // While isBluetoothAvailable is on, the foreground belongs to the detection notification,
        // so the journey one is only posted; otherwise it takes the foreground itself.
        if (getSettings().isBluetoothAvailable())
        {
            try
            {
                manager.notify(notificationId, notification);
            } catch (Exception e)
            {
                Logger2.error("Service", "Exception when trying to display journey notification", e);
            }
            return;
        }

        startForegroundNotification(notificationId, notification, "journey");
    }

    /**
     * Handle intents.
     * <p>
     * Intents are ignored if the core is not present.
     * </p>
     *
     * @param intent the incoming intent
     * @return true if the intent has been handled, false otherwise
     */
    private boolean handleIntent(Intent intent)
    {
        // A null intent, which a START_STICKY restart delivers, an intent without an action, or a
        // missing core returns false so onStartCommand goes on to initialise the core.
        if (intent == null || intent.getAction() == null || core == null)
        {
            if (core == null)
            {
                Logger2.warn("Service", "Core is absent");
            }
            return false;
        }
        String event = intent.getAction();
        Logger2.info("Service", "Handling intent with action: " + event);
        // Actions are compared ignoring case; manual start and stop both pass StartType.MANUAL and
        // StopReason.PHONE to the journey logger.
        if (event.equalsIgnoreCase("com.drarorio.manual.start"))
        {
            getCore().getJourneyLogger().beginLogging(StartType.MANUAL, StopReason.PHONE);
        } else if (event.equalsIgnoreCase("com.drarorio.autostart.disable"))
        {
            // Disabling and enabling autostart change both preferences together, then refresh the
            // detection notifier if one exists.
            CorePreferences settings = getSettings();
            settings.setAutostartUserControl(false);
            settings.setTrackingOverride(false);
            if (detectionNotifier != null)
                detectionNotifier.refresh();
        } else if (event.equalsIgnoreCase("com.drarorio.autostart.enable"))
        {
            CorePreferences settings = getSettings();
            settings.setAutostartUserControl(true);
            settings.setTrackingOverride(true);
            if (detectionNotifier != null)
                detectionNotifier.refresh();
        } else if (event.equalsIgnoreCase("com.drarorio.manual.stop"))
        {
            getCore().getJourneyLogger().stopLogging(StartType.MANUAL, StopReason.PHONE);
        } else if (event.equalsIgnoreCase("com.drarorio.journey.tagged")) {
            // The notification with id 676 is cancelled whether or not a tag can be applied.
            cancelNotification(676);

            if (intent.hasExtra("com.drarorio.journey.tag")) {
                String id = intent.getStringExtra("com.drarorio.journey.id");
                TransportMode tag = (TransportMode) intent.getSerializableExtra("com.drarorio.journey.tag");

                // The tag is stored only when the journey id is non-empty and the tag extra is
                // present; otherwise the intent still counts as handled.
                if( id != null && !id.isEmpty() && tag != null ) {
                    CoreServiceHelperKt.setJourneyTag(id, tag);
                }
            }
        } else
        {
            // Unrecognised actions go to the subclass hook; the detection notifier is refreshed
            // only when the hook accepts them, and a rejected action returns false without calling
            // onIntentHandled.
            if (handleCustomIntent(intent))
            {
                if (detectionNotifier != null)
                    detectionNotifier.refresh();
            } else
            {
                return false;
            }
        }
        // Reached only for handled actions, after their work is done, so subclasses see the
        // updated settings.
        onIntentHandled(event);
        return true;
    }

    /**
     * Hook for subclasses, called with the action string after each handled intent; empty by
     * default.
     */
    protected void onIntentHandled(String event)
    {
    }

    /**
     * Records the first start timestamp for this app installation.
     */
    private void recordAppInstallTime()
    {
        try
        {
            // Writes the current time only when no value or 0 is stored, so the first recorded
            // start is kept on later starts; any cache failure is logged and skipped.
            if ((Long) PersistentCacheManager.getInstance(this).getLong("com.drarorio.appInstalled", 0L) == 0L)
            {
                PersistentCacheManager.getInstance(this).putLong("com.drarorio.appInstalled", System.currentTimeMillis());
                Logger2.debug("Service", "Set app install time");
            }
        } catch (Exception e)
        {
            Logger2.error("Service", "Couldn't check and set app install time", e);
        }
    }

    /**
     * Returns 0 when context or configProvider is null; otherwise the int setting with the given
     * name is read, which showMockLocationNag uses to find string resource ids.
     */
    public int lookupResourceId(Context context, String name)
    {
        return context != null && configProvider != null ?
                configProvider.getIntSetting(context, name) : 0;
    }

    /**
     * Falls back to an empty string when context or configProvider is null or the lookup throws;
     * the exception is only logged as a notice.
     */
    public String resolveString(Context context, String key)
    {
        if (context != null && configProvider != null)
        {
            try
            {
                return configProvider.getStringSetting(context, key);
            } catch (Exception e)
            {
                Logger2.notice("Service", "Could not resolve string: " + key);
            }
        }
        return "";
    }

    public String getResolvedString(String key)
    {
        return resolveString(this, key);
    }

    /**
     * Saves the battery governor to persistent storage.
     */
    private void saveGovernor()
    {
        try
        {
            // Stores the core's current battery conservation state; a missing core or store
            // failure is only logged at debug level, so callers cannot tell whether anything was
            // saved.
            BackgroundGovernor.store(getCore(), getCore().getBatteryConservation());
        } catch (Exception e)
        {
            Logger2.debug("Service", "failed to save governor");
        }
    }

    private void refreshDetectionNotifier()
    {
        // The notifier is rebuilt only when the IFOREGROUNDNOTIFICATION_SETTINGS flag holds
        // settings, and the old one is disposed before its replacement; without settings the
        // existing notifier is kept and the onNoDetectionConfig hook runs.
        ForegroundNotificationSettings savedSettings = (ForegroundNotificationSettings) configProvider.getSettings().get(FeatureFlag.IFOREGROUNDNOTIFICATION_SETTINGS);

        if (savedSettings != null)
        {
            if (detectionNotifier != null)
            {
                detectionNotifier.dispose();
            }
            detectionNotifier = new DetectionNotifier(this, savedSettings, detectionActivity);
        } else
        {
            onNoDetectionConfig();
        }
    }

    /**
     * Recreates the detection notifier.
     */
    public void restartDetection()
    {
        refreshDetectionNotifier();
    }

    /**
     * Marks the service for termination and stops it.
     */
    private void terminateService()
    {
        // The flag is set before stopSelf so any onStartCommand that still arrives sees it and
        // stops instead of initialising.
        emergencyStop.set(true);
        stopSelf();
    }

    /**
     * Checks if this instance of the service is enabled
     *
     * @return whether this instance of the service is enabled
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    public int getResourceId(String name)
    {
        return lookupResourceId(this, name);
    }

    /**
     * Builds and displays a notification.
     *
     * @param id             any kind of notification id
     * @param spec           notification spec
     * @param foregroundMode the type of foreground - please see description of {@link ForegroundMode}
     * @param flags          notification flags, not applied to the SIM nag notification
     * @param actions        optional notification actions
     */
    public void showNotification(int id, NotificationSpec spec, ForegroundMode foregroundMode, int flags, NotificationCompat.Action[] actions)
    {

        // A missing or empty title aborts before any channel or builder work, so nothing is posted
        // and the foreground state is unchanged.
        if (spec.getTitle() == null || spec.getTitle().length() == 0)
        {
            Logger2.warn("Service", "Refusing to show notification with an empty title");
            return;
        }

        PendingIntent contentIntent = spec.getContentIntent();

        // A spec without its own tap intent falls back to opening launcherActivity, when one was
        // given.
        if (contentIntent == null && launcherActivity != null)
        {
            Intent notificationIntent = new Intent(this, launcherActivity);
            contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int smallIconResId = spec.getSmallIcon();

        Resources res = getResources();
        Bitmap largeIcon = BitmapFactory.decodeResource(res, spec.getLargeIcon());

        // channelId stays null below API 26, where the builder is created without a channel.
        String channelId = null;
        try
        {
            // notification channels exist from API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // Foreground modes use the SDK channel when the instance is enabled, else
                // JOURNEY_STATUS when getSdkConfig lists that channel, else SYSTEM; NO_FOREGROUND
                // always uses SYSTEM.
                switch (foregroundMode)
                {
                    case YES_FOREGROUND:
                    case PERMANENT_FOREGROUND:
                        if (isEnabled())
                            channelId = ChannelProvider.getInstance(this).getChannelId(ChannelType.SDK);
                        else if (getSdkConfig().getChannels() != null &&
                                getSdkConfig().getChannels().containsKey(ChannelType.JOURNEY_STATUS))
                            channelId = ChannelProvider.getInstance(this).getChannelId(ChannelType.JOURNEY_STATUS);
                        else
                            channelId = ChannelProvider.getInstance(this).getChannelId(ChannelType.SYSTEM);
                        break;
                    default:
                        channelId = ChannelProvider.getInstance(this).getChannelId(ChannelType.SYSTEM);
                }
            }

            Notification n;
            NotificationCompat.Builder notificationBuilder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                notificationBuilder = new NotificationCompat.Builder(this, channelId);
            else
                notificationBuilder = new NotificationCompat.Builder(this);

            // setAutoCancel sets the auto-cancel flag here, but that flag is replaced below for
            // every id except 9513.
            notificationBuilder.setSmallIcon(smallIconResId)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setContentTitle(spec.getTitle())
                    .setContentText(spec.getText())
                    .setWhen(System.currentTimeMillis())
                    .setPriority(spec.getPriority());

            // below API 26 the priority is set on the notification itself
            if (foregroundMode == ForegroundMode.PERMANENT_FOREGROUND && TelematicsController.isNotificationPriorityMin(configProvider.getSettings())
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                notificationBuilder.setPriority(Notification.PRIORITY_MIN);

            // The big text style is applied whenever actions are given, even with null big text,
            // and actions are added only inside this branch.
            if (spec.getBigText() != null || actions != null)
            {
                NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
                notificationStyle.bigText(spec.getBigText());
                notificationBuilder.setStyle(notificationStyle);
                if (actions != null)
                    for (NotificationCompat.Action action : actions)
                    {
                        notificationBuilder.addAction(action);
                    }
            }
            // Both foreground modes get this visibility; NO_FOREGROUND keeps the builder default.
            if (foregroundMode == ForegroundMode.PERMANENT_FOREGROUND || foregroundMode == ForegroundMode.YES_FOREGROUND)
            {
                notificationBuilder.setVisibility(1);
            }

            n = notificationBuilder.build();

            // Assigning flags replaces every flag the builder set; e.g. showForegroundNotification
            // passes FLAG_NO_CLEAR, so the result carries FLAG_NO_CLEAR alone, while id 9513 keeps
            // FLAG_AUTO_CANCEL from the builder.
            if (id != 9513)
            {
                n.flags = flags;
            }

            // The mode picks the path: detection may take the foreground, journey may take it or
            // only post, and NO_FOREGROUND posts directly.
            switch (foregroundMode)
            {
                case PERMANENT_FOREGROUND:
                    showDetectionNotification(id, n);
                    break;
                case YES_FOREGROUND:
                    showJourneyNotification(id, n);
                    break;
                default:
                    notificationManager.notify(id, n);
                    break;
            }
        } catch (Exception e)
        {
            // Any failure in channel lookup, building or posting is logged and swallowed, so
            // callers get no sign that nothing was shown.
            Logger2.critical("Service", "Critical! Could not set notification in showNotification!", e);
        }
    }

    /**
     * Shows the detection notification, starting the foreground mode with it.
     * <p>
     * A journey notification holding the foreground is moved to a normal notification first.
     *
     * @param id Foreground notification's unique id.
     * @param n  notification that holds relevant information
     */
    private void showDetectionNotification(int id, Notification n)
    {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Detection holds the foreground only while isBluetoothAvailable is on; otherwise the id
        // is cancelled and nothing else changes.
        if (getSettings().isBluetoothAvailable())
        {
            // A journey notification may still hold the foreground from a time the setting was
            // off; stopForeground(true) removes it, and the cancel and notify repost it under the
            // same id as an ordinary notification.
            if (core != null && core.getJourneyState().isActive() &&
                    journeyNotification != null)
            {
                Logger2.debug("Service", "Journey in progress, transferring fgm to detection");
                try
                {
                    stopForeground(true);//remove: true
                    notificationManager.cancel(journeyNotificationId);
                    notificationManager.notify(journeyNotificationId, journeyNotification);
                } catch (Exception e)
                {
                    Logger2.error("Service", "Exception encountered when transferring fgm to detection", e);
                }
            }
            // startForeground replaces whatever notification held the foreground, and the
            // detection one is then recorded in foregroundNotification.
            startForegroundNotification(id, n, "detection");
        } else
        {
            Logger2.info("Service", "Attempt to show detection notification while as/as is disabled. Cancelling and ignoring.");
            try
            {
                notificationManager.cancel(id);
            } catch (Exception e)
            {
                Logger2.error("Service", "Exception encountered when cancelling nonexistent detnot", e);
            }
        }
    }

    /**
     * Helper to cancel a displayed notification.
     *
     * @param id notification to cancel
     */
    public void cancelNotification(int id)
    {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    /**
     * Hides the detection notification and leaves the foreground mode, unless autostart is enabled.
     */
    public void hideDetectionNotification(int notificationId)
    {
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // While isBluetoothAvailable is on the call is ignored, so detection keeps the foreground;
        // otherwise stopForeground removes whichever notification holds it, a journey one
        // included, before the given id is cancelled.
        if (getSettings().isBluetoothAvailable())
        {
            Logger2.debug("Service", "Attempt to hide detection notification while autostart is enabled. Ignoring.");
            return;
        }
        stopForeground(true);//remove: true
        manager.cancel(notificationId);
    }

    /**
     * Hides the journey notification, leaving the foreground mode if it held it.
     */
    public void hideJourneyNotification()
    {
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // With the setting on, the journey notification was only posted, so cancelling it is
        // enough and the detection foreground stays.
        if (getSettings().isBluetoothAvailable())
        {
            try
            {
                manager.cancel(journeyNotificationId);
            } catch (Exception e)
            {
                Logger2.error("Service", "Exception when trying to hide journey notification", e);
            }
        } else
        {
            // With the setting off, the journey notification held the foreground, so foreground
            // mode is left first; each step has its own catch so a failing stopForeground still
            // lets the cancel run.
            try
            {
                foregroundNotification = null;
                stopForeground(true);//remove: true
            } catch (Exception e)
            {
                Logger2.error("Service", "Exception when trying to cancel journey notification fgmode", e);
            }
            try
            {
                manager.cancel(journeyNotificationId);
            } catch (Exception e)
            {
                Logger2.error("Service", "Exception when trying to cancel journey notification ", e);
            }
        }
    }

    /**
     * Starts the foreground mode with the given notification and keeps the notification.
     *
     * @param id   Foreground notification's unique id.
     * @param n    A notification with relevant information.
     * @param type notification kind, used in the log
     */
    protected void startForegroundNotification(int id, Notification n, String type) {
        try {
            Logger2.info("Service", "Calling startForeground");
            startForeground(id, n);
            // Recorded only after startForeground succeeds, so a failed start leaves the previous
            // notification in foregroundNotification.
            foregroundNotification = n;
        } catch (Exception e) {
            Logger2.error("Service", "Exception encountered when starting foreground notification for " + type, e);
        }
    }

    /**
     * Simple notification builder from resource ids; the title resource id is used as notification id.
     *
     * @param smallIconResId   small icon resource
     * @param largeIconResId   large icon resource
     * @param titleResId       the notification title
     * @param contentTextResId the text content of the notification
     * @param flags            set of notification flags for this notification.
     * @param foregroundMode   use {@link ForegroundMode}
     * @param intent           intent to execute when user taps the notification.
     */
    private void buildNotificationWithIntent(int smallIconResId, int largeIconResId,
                                             int titleResId, int contentTextResId,
                                             int flags, ForegroundMode foregroundMode,
                                             PendingIntent intent) {
        // Both resource ids are resolved to strings now, so a missing id throws here before any
        // notification work; showMockLocationNag catches that exception.
        final String contentText = getText(contentTextResId).toString();
        final String notificationTitle = getText(titleResId).toString();

        NotificationSpec spec = new NotificationSpec() {
            @Override
            public String getTitle() {
                return notificationTitle;
            }

            @Override
            public String getText() {
                return contentText;
            }

            @Override
            public String getBigText() {
                // The content text doubles as big text, so every notification built here gets the
                // expanded text style.
                return contentText;
            }

            @Override
            public int getSmallIcon() {
                return smallIconResId;
            }

            @Override
            public int getLargeIcon() {
                return largeIconResId;
            }

            @Override
            public PendingIntent getContentIntent() {
                return intent;
            }
        };

        // The title resource id doubles as the notification id, so two notifications with the same
        // title replace each other.
        showNotificationWithFlags(titleResId, spec, foregroundMode, flags);
    }

    /**
     * Passes a null content intent, so showNotification falls back to launcherActivity.
     */
    private void showNotificationWithoutIntent(int smallIconResId, int largeIconResId,
                                               int titleResId, int contentTextResId,
                                               int flags, ForegroundMode foregroundMode) {
        buildNotificationWithIntent(smallIconResId, largeIconResId,
                titleResId, contentTextResId, flags,
                foregroundMode, null);
    }

    /**
     * Shows a journey (foreground) notification built from resource ids.
     */
    public void showForegroundNotification(int smallIconResId, int largeIconResId,
                                           int titleResId, int contentTextResId) {
        // FLAG_NO_CLEAR keeps the notification from being swept away, and YES_FOREGROUND sends it
        // through showJourneyNotification.
        showNotificationWithoutIntent(smallIconResId, largeIconResId, titleResId, contentTextResId,
                Notification.FLAG_NO_CLEAR, ForegroundMode.YES_FOREGROUND);
    }

    /**
     * Builds an auto-cancelling notification with an action performed on notification tap.
     */
    public void showNotificationWithAction(int smallIconResId, int largeIconResId,
                                           int titleResId, int contentTextResId,
                                           PendingIntent intent) {
        // FLAG_AUTO_CANCEL with NO_FOREGROUND: the notification is posted directly and dismissed
        // when tapped.
        buildNotificationWithIntent(smallIconResId, largeIconResId, titleResId, contentTextResId,
                Notification.FLAG_AUTO_CANCEL, ForegroundMode.NO_FOREGROUND, intent);
    }

    /**
     * Posts without foreground but with FLAG_NO_CLEAR from showNotificationWithMode, except for id
     * 9513, which keeps its builder flags.
     */
    public void showNoForegroundNotification(int notificationId, NotificationSpec spec)
    {
        showNotificationWithMode(notificationId, spec, ForegroundMode.NO_FOREGROUND);
    }

    public void showNotificationWithMode(int notificationId, NotificationSpec spec,
                                         ForegroundMode foregroundMode)
    {
        showNotificationWithFlags(notificationId, spec, foregroundMode, Notification.FLAG_NO_CLEAR);
    }

    public void showNotificationWithFlags(int notificationId, NotificationSpec spec, ForegroundMode foregroundMode, int notificationFlags)
    {
        // Passes no actions, so the big text style is used only when the spec supplies big text.
        showNotification(notificationId, spec, foregroundMode, notificationFlags, null);
    }

    /**
     * Account events are dropped while no detection notifier exists, for example before
     * refreshDetectionNotifier found settings.
     */
    public void forwardDetectionEvent(AccountEvent event)
    {
        if (detectionNotifier != null)
        {
            detectionNotifier.handleAccountEvent(event);
        }
    }

    /**
     * Returns the app's telemetry listener.
     */
    public TelemetryListener getTelemetryListenerInstance()
    {
        return telemetryListener;
    }

    /**
     * Sets the telemetry listener; null is ignored.
     *
     * @param listener {@link TelemetryListener} that will receive streamed information.
     */
    public void setTelemetryListener(TelemetryListener listener)
    {
        // Null is ignored, so telemetryListener keeps its previous listener, starting with the
        // no-op default.
        if (listener != null)
        {
            this.telemetryListener = listener;
        }
    }

    public TelematicsController getCore()
    {
        return core;
    }

    /**
     * True only after an onStartCommand that handleIntent did not consume, and false again after
     * onDestroy or a successful logOut.
     */
    public boolean isCoreReady()
    {
        return state.get() == CoreState.READY;
    }

    public DetectionNotifier getDetectionNotifier()
    {
        return detectionNotifier;
    }

    /**
     * Created on first use from the base context and cached; later calls return the same session,
     * also after logOut.
     */
    public CorePreferences getSettings()
    {
        if (settings == null)
        {
            settings = configProvider.createSession(environment, getBaseContext());
        }
        return settings;
    }

    /**
     * Able to insert custom handlers to receive intents.
     *
     * @param intent the intent to handle
     * @return true if the intent was handled, false otherwise
     */
    protected boolean handleCustomIntent(Intent intent) {
        // The default rejects every action, so unknown actions make handleIntent return false.
        return false;
    }

    /**
     * Called if the detection config could not be loaded
     */
    public void onNoDetectionConfig() {}

    /**
     * Checks whether detection is suppressed at the current battery level.
     *
     * @param context the core to query
     */
    public boolean isSuppressed(final TelematicsController context)
    {
        try
        {
            // The monitor's level is cast to long for the pause check; any exception, including a
            // null core passed from checkSuppression before initCore, yields false.
            return context.getBatteryConservation().isBatteryPaused((long) context.getBatteryMonitor().getLevel());
        } catch (Exception e)
        {
            Logger2.error("Service", "Error getting suppression", e);
            return false;
        }
    }

    /**
     * @see #isSuppressed(TelematicsController)
     */
    public boolean checkSuppression()
    {
        return isSuppressed(getCore());
    }

    /**
     * Sets the battery level at which to pause, with no resume threshold.
     *
     * @param failThreshold battery level that should trigger pause
     * @return true for success
     */
    public boolean setThreshold(long failThreshold)
    {
        // A resume threshold of 0 is passed on unchanged to setThresholds.
        return this.setThresholds(failThreshold, 0);
    }

    /**
     * Sets the battery-related thresholds and saves the governor.
     *
     * @param failThreshold   which level of battery should trigger pause
     * @param resumeThreshold which level of battery should enable detection
     * @return true for success
     */
    public boolean setThresholds(long failThreshold, long resumeThreshold)
    {
        try
        {
            // On success the governor is saved inside the try; on failure it is saved again below,
            // so it is saved either way and only the return value differs.
            getCore().getBatteryConservation().setThresholds(failThreshold, resumeThreshold);
            saveGovernor();
            return true;
        } catch (Exception e)
        {
            Logger2.error("Service", "Error setting thresholds", e);
        }
        saveGovernor();
        return false;
    }

    public void removePause()
    {
        try
        {
            // The governor is saved only when cancelling the pause succeeded.
            getCore().getBatteryConservation().cancelUserPause();
            saveGovernor();
        } catch (Exception e)
        {
            Logger2.error("Service", "Error removing pause", e);
        }
    }

    /**
     * Check the current pause status - has the user paused the service?
     *
     * @param context the core to query
     * @return the current pause status.
     */
    public boolean isUserPaused(final TelematicsController context)
    {
        try
        {
            // Any exception, including a null core, reports not paused.
            return context.getBatteryConservation().isUserPaused();
        } catch (Exception e)
        {
            Logger2.error("Service", "Error getting user pause state", e);
            return false;
        }

    }

    public boolean isUserPausedNow()
    {
        return isUserPaused(getCore());
    }

    /**
     * log out
     */
    public void logOut(boolean unregisterFromCore)
    {
        try
        {
            // The remote logout is queued with retry before local account settings are cleared; a
            // failure in this block is logged and the local wipe below still runs.
            if (unregisterFromCore)
            {
                ApiManager.enqueueWithRetry(new LogoutTransaction());
            }
            getCore().clearAccountSettings();
        } catch (Exception e)
        {
            Logger2.severe("Service", "Error resetting credentials during logout", e);
        }
        try
        {
            // state returns to UNINITIALISED only if core.logout succeeds; the core field keeps
            // the logged-out controller until onDestroy or the next initCore replaces it.
            getCore().logout();
            state.set(CoreState.UNINITIALISED);
            Logger2.info("Service", "Core uninitialised after log out");
        } catch (Throwable th)
        {
            Logger2.severe("Service", "Error wiping data", th);
        }
        // stopSelf runs whatever happened in the two blocks above.
        stopSelf();
    }

    /**
     * Crash reporting is always on outside development builds.
     */
    public boolean isCrashReportingEnabled()
    {
        // In development builds the value comes from BOOL_DEV_CRASH_REPORTING_ENABLED and is false
        // when that flag is absent.
        if (!SharedConstants.isDevelopmentBuild())
        {
            return true;
        }
        Map<FeatureFlag, Object> settings = configProvider.getSettings();
        FeatureFlag crashReportingFlag = FeatureFlag.BOOL_DEV_CRASH_REPORTING_ENABLED;
        if (settings.containsKey(crashReportingFlag))
        {
            return (Boolean) configProvider.getSettings().get(crashReportingFlag);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public List<ProviderEntry> getAnalyticsMethods()
    {
        List<ProviderEntry> methods = new ArrayList<>();
        // FLOANALYTICSINFO may hold one ProviderEntry, wrapped in a new list, or a List, returned
        // as the same object; any other value or none gives an empty list and a notice.
        Object value = getConfigValue(FeatureFlag.FLOANALYTICSINFO);
        if (value != null)
        {
            Logger2.debug("Service", "Selecting *Generic* Analytics");
            if (value instanceof ProviderEntry)
            {
                methods.add((ProviderEntry) value);
            } else if (value instanceof List)
            {
                methods = (List<ProviderEntry>) value;
            }
        }
        if (methods.size() == 0)
        {
            Logger2.notice("Service", "Analytics method not selected");
        }
        return methods;
    }

    @SuppressWarnings("unchecked")
    public Set<PerfAnalyticsProvider> getPerfAnalyticsProviders()
    {
        Set<PerfAnalyticsProvider> providers = new HashSet<>();
        Object value = getConfigValue(FeatureFlag.FLO_PERF_ANALYTICS_PROVIDERS);
        // A Set value is returned as stored; anything else gives a new empty set.
        return value instanceof Set ? (Set<PerfAnalyticsProvider>) value : providers;
    }

    /**
     * Told by the API queue's host when an authentication has just given the core a session;
     * nothing else reads it, so it is only logged.
     */
    public void setActive(boolean active)
    {
        Logger2.info("Service", "API session active: " + active);
    }

    /**
     * The accent colour of the SDK's notifications; 0 leaves the system's default.
     */
    public int getNotificationColor()
    {
        return 0;
    }

    public Map<String, String> getSystemStatus()
    {
        Context applicationContext = getApplicationContext();
        // LinkedHashMap keeps the entries in the order they are put.
        Map<String, String> status = new LinkedHashMap<>();
        status.put("SystemBackgroundRestricted", AndroidUtils.getBackgroundRestrictionStatus(applicationContext));
        status.put("SystemBatteryOptimisations", AndroidUtils.isIgnoringBatteryOptimizations(applicationContext));
        return status;
    }

    /**
     * Reports the lack of free storage and opens the error activity.
     */
    public void onNoFreeStorage()
    {
        Logger2.warn("Service", "No free storage remaining.");
        LogFacade.logDebug("NO_FREE_SPACE");
        // Without an error activity the event is only logged.
        if (errorActivity == null)
        {
            return;
        }
        Intent intent = new Intent(getBaseContext(), errorActivity);
        intent.putExtra("errorCode", "NO_FREE_SPACE");
        intent.setAction("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context rather than an activity; CLEAR_TOP with SINGLE_TOP reuses an error activity
        // already on top instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getApplication().startActivity(intent);
    }

    /**
     * Shows a notification that mock locations are being used instead of device GPS.
     */
    public void showMockLocationNag()
    {
        // Tapping opens the system developer options, where the mock location app is chosen.
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS),
                PendingIntent.FLAG_IMMUTABLE);

        try
        {
            int smallIconResId = getIconResId();
            int largeIconResId = getLargeIconResId();
            // Title and message ids come from configProvider int settings by name; a 0 or unknown
            // id makes getText throw the NotFoundException caught here.
            showNotificationWithAction(smallIconResId, largeIconResId, lookupResourceId(this,
                            "core_mock_locations_title"), lookupResourceId(this, "core_mock_locations_message"),
                    intent);
        } catch (Resources.NotFoundException rnfe)
        {
            Logger2.critical("Service", "Cannot show mock locations nag due to missing resources", rnfe);
        }
    }

    /**
     * If it hasn't already been shown recently, show the mock location nag.
     */
    public void maybeShowMockLocationNag()
    {
        // With a 600000 ms gap, a nag shown at time T suppresses calls up to T plus 599999 ms, and
        // a call at T plus 600000 shows it again; lastNagTime is updated before showing, so a
        // failed show still starts the wait.
        long betweenChecks = TimeUnit.MINUTES.toMillis(10);
        long now = System.currentTimeMillis();

        if (now - lastNagTime >= betweenChecks)
        {
            lastNagTime = now;
            showMockLocationNag();
        }
    }

    // Binder API

    @Override
    public IBinder onBind(Intent intent)
    {
        // Every client gets the same LocalBinder instance.
        return binder;
    }

    /**
     * Perform service initialisation.
     */
    @Override
    public void onCreate()
    {
        // getSettings below creates the settings session, which DiScopes receives before any other
        // step runs.
        sessionTracker = new CrashLogger();

        DiScopes.installPreferencesModules(getSettings());

        // When permissions are missing, allowDegradedStart keeps the service alive with telematics
        // and auto detection switched off in SdkPreferences; otherwise terminateService sets the
        // emergency stop and onCreate returns before any core setup.
        if (!AndroidUtils.shouldRequestPermissions(this, isEnabled(), true))
        {
            if (allowDegradedStart)
            {
                Logger2.notice("Service", "Missing permissions - allowing service startup but force-disabling telematics");
                SdkPreferences sdkPrefs = new SdkPreferences(this);
                sdkPrefs.setTelematicsEnabled(false);
                sdkPrefs.setAutoDetectionEnabled(false);
            } else
            {
                Logger2.warn("Service", "Missing permissions - refusing to start service");
                terminateService();
                return;
            }
        }

        // The detection notifier is built at creation only for a logged-in user with
        // isBluetoothAvailable on; otherwise restartDetection must build it later.
        if (CorePreferences.isLoggedIn(this, false) && getSettings().isBluetoothAvailable())
        {
            Logger2.info("Service", "Setting up foreground notification from onCreate");
            refreshDetectionNotifier();
        }

        if (isEnabled())
        {
            // apiKey stays null if getApiKey throws, so the log can tell a missing key from a
            // missing URL: a non-null key means the URL lookup failed.
            String apiKey = null;
            try
            {
                SdkPreferences sdkPrefs = new SdkPreferences(this);
                apiKey = sdkPrefs.getApiKey();
                String apiUrl = sdkPrefs.getApiUrl(apiKey);
                Logger2.info("Service", "Starting service with API url '" + apiUrl + "'");
                ((SdkEnvironmentVariables)configProvider).setProcessName(apiUrl);
            } catch (ServiceException e)
            {
                String keyOrUrl = apiKey != null ? "key" : "url";

                Logger2.warn("Service", "Missing API " + keyOrUrl + " - refusing to start service");
                terminateService();
                return;
            }

            PowerManager powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);
            // Being subject to battery optimisation is only logged; startup continues.
            if (!powerManager.isIgnoringBatteryOptimizations(getApplicationContext().getPackageName()))
            {
                Logger2.warn("Service", "SDK should be ignoring battery optimisations");
            }
        }

        Logger2.verbose("Service", "Scope: " + configProvider.getDeviceId(environment));
        CorePreferences.init(getApplicationContext());

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        getSettings().initDefaults(this);
        // Log encryption is on only when BOOL_LOG_ENCRYPTION holds a Boolean true; a missing or
        // differently typed value leaves it off.
        Object encFlag = configProvider.getSettings().get(FeatureFlag.BOOL_LOG_ENCRYPTION);
        Logger2.setEncryption(this, encFlag instanceof Boolean && (Boolean) encFlag);
        Logger2.configure(getSettings(), SharedConstants.isDevelopmentBuild());

        // getImei depends on this assignment.
        imei = DeviceInfoProvider.getInstance().getImei();

        AnalyticsDispatcher.registerAll(getAnalyticsMethods());

        // shouldRunForeground is read three times, so a subclass override switches concurrent
        // analytics dispatch and both facades together.
        AnalyticsDispatcher.setConcurrentMode(shouldRunForeground());
        LogFacade.setEnabled(shouldRunForeground());
        AnalyticsFacade.setEnabled(shouldRunForeground());

        Set<PerfAnalyticsProvider> perfProviders = getPerfAnalyticsProviders();

        // The set from getPerfAnalyticsProviders, possibly empty, is handed over as it is.
        ShutdownHelper.INSTANCE.register(perfProviders);

        // record the app install time
        recordAppInstallTime();

        // The core is built last, after logging, analytics and the install time are set up;
        // onStartCommand's own initCore call then does nothing.
        initCore("startup");
    }

    public Object getConfigValue(FeatureFlag featureFlag)
    {
        // Returns null when configProvider is null, when the flag is absent, and when the flag
        // maps to null, without telling these apart.
        Object ret = null;
        if (configProvider != null) {
            Map<FeatureFlag, Object> settings = configProvider.getSettings();
            if (settings.containsKey(featureFlag))
                ret = settings.get(featureFlag);
        }
        return ret;
    }

    /**
     * Called when the service is stopped; stops the core if it was initialised.
     */
    @Override
    public void onDestroy()
    {

        // The notifier is disposed before the core is stopped.
        if (detectionNotifier != null)
            detectionNotifier.dispose();

        // Only a core that the state marks as initialising or ready is stopped and reset here.
        if (state.get() != CoreState.UNINITIALISED && core != null)
        {
            core.stopServices();
            state.set(CoreState.UNINITIALISED);
            Logger2.info("Service", "Core uninitialised in service destruction");
        }
        // The field is cleared in every case, so getCore returns null afterwards.
        core = null;
        Logger2.info("Service", "onDestroy");
        Logger2.flush();
        super.onDestroy();
    }

    /**
     * Logs the memory trim level.
     *
     * @param level the memory trim level
     */
    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // The level names are logged only when the logger accepts this level; nothing is released
        // here.
        if (Logger2.isLoggable(8))
        {
            switch (level)
            {
                case TRIM_MEMORY_RUNNING_MODERATE:
                    Logger2.verbose("Service", "Foreground - device memory is starting to run low.");
                    break;
                case TRIM_MEMORY_RUNNING_LOW:
                    Logger2.verbose("Service", "Foreground - device memory is running lower, release caches.");
                    break;
                case TRIM_MEMORY_RUNNING_CRITICAL:
                    Logger2.verbose("Service", "Foreground - device memory is nearly exhausted.");
                    break;
                case TRIM_MEMORY_BACKGROUND:
                    Logger2.verbose("Service", "Background - Device memory is running low, some services may be killed.");
                    break;
                case TRIM_MEMORY_MODERATE:
                    Logger2.verbose("Service", "Background - Device memory is running low and we are getting close to being killed.");
                    break;
                case TRIM_MEMORY_COMPLETE:
                    Logger2.verbose("Service", "Background - Device memory is nearly exhausted and we are next on the chopping block.");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        Logger2.info("Service", "onLowMemory");
        LogFacade.logDebug("CS - onLowMemory");
    }

    /**
     * Handles the start intent, initialises the core and marks it ready.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        Logger2.info("Service", "Received start id " + startId + ": " + intent);

        // A service refused in onCreate stops again and returns START_NOT_STICKY so the system
        // does not restart it.
        if (emergencyStop.get())
        {
            Logger2.info("Service", "Emergency termination while onStartCommand");
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        // A handled action returns before initCore and before READY, so an action intent alone
        // never marks the core ready.
        if (handleIntent(intent))
        {
            return Service.START_STICKY;
        }

        // Reached for null, unhandled or pre-core intents; initCore does nothing when a core is
        // already initialising or ready.
        initCore("start command");

        if (core != null)
        {
            // The do-while(false) runs its body once, so login(false) is called once when the core
            // allows uploads.
            if (core.isUploadAllowed()) do
            {
                Logger2.debug("Service", "Calling logIn because core is registered");
                core.login(false);
            } while (false);
        } else
        {
            Logger2.warn("Service", "Core is null in onStartCommand");
        }

        // getAndSet marks READY on every pass but logs only on the first transition, even when the
        // core is null.
        if (state.getAndSet(CoreState.READY) != CoreState.READY)
            Logger2.info("Service", "Marking Core as ready");

        return Service.START_STICKY;
    }

    public abstract String getApiKey();

    public abstract String getAnalyticsTag(AppHeartbeat.HeartbeatTrigger heartbeatField);

    /**
     * Gets the imei; throws if it has not been set yet.
     */
    public String getImei()
    {
        // Throws when onCreate has not run yet or the device provider returned null.
        if (imei == null) throw new NullPointerException("IMEI is null!");
        return imei;
    }

    /**
     * Check whether the process should always run in the foreground
     */
    protected boolean shouldRunForeground()
    {
        // Read only in onCreate.
        return true;
    }


    public abstract String getAppName();

    public abstract String getAppVersion();

    public abstract void setTelematicsEnabled(boolean enabled);

    /**
     * Its channel map decides whether foreground notifications of a disabled instance go to the
     * JOURNEY_STATUS channel.
     */
    public abstract ChannelSettings getSdkConfig();

    public abstract PendingIntent getContentIntent();
}
