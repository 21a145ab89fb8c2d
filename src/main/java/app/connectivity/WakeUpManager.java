/*
 * Runs repeating exact alarms, one per identifier, each calling an EventWatcher when it fires, and
 * can stretch an alarm's delay with a squared backoff. register creates or reuses an instance in
 * the static map under a per-identifier broadcast action, arms AlarmManager with a PendingIntent
 * for that action and registers the instance as the receiver for it. onReceive rearms the next
 * interval and then calls the watcher. backOff, backOffForever and cancelBackoff replace the
 * pending delay, and cancel and cancelAll stop alarms. Each scheduling writes a JSON snapshot of
 * all alarms to shared preferences and logs alarms overdue past a grace period;
 * logPreviousDiagnostics replays the stored snapshot.
 */
package app.connectivity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import app.auth.CorePreferences;
import app.network.AndroidUtils;
import app.logging2.LoggerRegistry;
import com.logconfig.LogCategory;
import diagnostics.LogFacade;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;
import logging.Logger2;

public class WakeUpManager extends BroadcastReceiver {

    /**
     * Cap used by registerDefault: 8 hours, 28,800,000 ms, which fits in an int.
     */
    private static final int defaultMaxBackoffMs = (int) TimeUnit.HOURS.toMillis(8);
    /**
     * An alarm counts as failed only once its nextFire is more than 10 s in the past when a
     * snapshot is taken.
     */
    private static final int failGraceMs = (int) TimeUnit.SECONDS.toMillis(10);

    private long interval = -1;
    private Context context;
    private EventWatcher eventWatcher;
    private PendingIntent pendingIntent;

    /**
     * Elapsed-realtime of the last watcher call, or -1 until the first one.
     */
    private long lastTriggered = -1;
    /**
     * Elapsed-realtime at which the pending alarm is due; -1 means nothing is scheduled, which
     * keeps the entry out of the failure check.
     */
    private long nextFire = -1;
    private boolean registered = false;
    /**
     * Number of backoffs since the last register or cancelBackoff; it feeds computeBackoff as a
     * squared multiplier.
     */
    private int backoffCount = 0;
    private long maxBackoffMs = 0;
    /**
     * Set only by backOffForever; it is the value isBackingOff reports.
     */
    private boolean backoffForever = false;
    /**
     * Makes a FAIL line appear once per overdue period; onReceive clears it and logs RECOVERED.
     */
    private boolean failed = false;

    /**
     * Keyed by the full action string from buildFilter, so the same string finds the instance from
     * an identifier and from a received Intent.
     */
    protected static Map<String, WakeUpManager> wakeups;

    public WakeUpManager(Context c) {
        context = c;
    }

    /**
     * Keeps the text after the last dot, e.g. "a.b.sync" gives "sync"; a string made only of dots
     * splits to an empty array and gives "?".
     */
    private static String shortName(String longName) {
        String[] strings = longName.split("\\.");
        if (strings.length > 0) {
            return strings[strings.length - 1];
        }
        return "?";
    }

    private static String formatEntry(String err, JsonObjectWrapper o) throws JSONException {
        err = err == null ? "" : err;

        final String ID = shortName(o.getString("id"));

        return err + String.format(Locale.getDefault(), "ID: %s -- last: %s, next: %s, interval: %s, backoffs: %s", ID,
                o.getString("last"),
                o.getString("next"),
                o.getString("interval"),
                o.getString("backoffs"));
    }

    private static void reportNullWatcher() {
        RuntimeException ex = new RuntimeException("Null Service/watcher in wakeUpReceiver");
        Logger2.error(WakeUpManager.class.getSimpleName(), "A null parameter was passed to the wakeup receiver", ex);
        LogFacade.logException(ex);
    }

    /**
     * Sets nextFire as part of the alarm call, so the snapshot written right after already shows
     * the new due time. Reusing the same PendingIntent replaces any alarm pending for it.
     */
    private static void scheduleAlarm(AlarmManager alarm, WakeUpManager wakeup, long interval) {
        alarm.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME, wakeup.nextFire = SystemClock.elapsedRealtime() + interval, wakeup.pendingIntent);
        dumpToPrefs(wakeup.context);
    }

    /**
     * Serialises every alarm, with a leading snapshot-time object only when the map is non-empty,
     * so an empty map is stored as an empty array. Any exception is logged rather than thrown, so
     * a diagnostics failure never stops scheduling.
     */
    private static void dumpToPrefs(Context c) {
        final long now = SystemClock.elapsedRealtime();

        try {
            Map<String, WakeUpManager> wakeups = getWakeups();

            JsonArrayWrapper json = new JsonArrayWrapper();

            if (wakeups.size() > 0) {
                JsonObjectWrapper snapshotTime = new JsonObjectWrapper();
                snapshotTime.putLong("snapshot", now);
                json.append(snapshotTime);

                for (Map.Entry<String, WakeUpManager> wakeup : wakeups.entrySet()) {
                    JsonObjectWrapper obj = new JsonObjectWrapper();

                    obj.putString("id", wakeup.getKey());
                    obj.putLong("last", wakeup.getValue().lastTriggered);
                    obj.putLong("next", wakeup.getValue().nextFire);
                    obj.putLong("interval", wakeup.getValue().interval);
                    obj.putInt("backoffs", wakeup.getValue().backoffCount);

                    json.append(obj);
                }
            }

            c.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putString("wake_up_manager_diagnostics", json.toString()).apply();

            // Now check for failures
            long failedTimestamp = now - failGraceMs;
            for (Map.Entry<String, WakeUpManager> wakeup : wakeups.entrySet()) {
                // Marks failed only on the first detection, so later snapshots of the same overdue
                // alarm don't log again.
                if (wakeup.getValue().nextFire >= 0 && wakeup.getValue().nextFire < failedTimestamp && !wakeup.getValue().failed) {
                    log(describeState("** FAIL ** ", wakeup.getKey(), wakeup.getValue()));
                    wakeup.getValue().failed = true;
                }
            }
        } catch (Exception ex) {
            log("Failed to execute dumpToPrefs: " + AndroidUtils.getStackTraceReport(ex));
        }
    }

    /**
     * Each call grows the delay: with interval 60,000 ms and a third backoff, 60,000 × 3² =
     * 540,000 ms, kept at or under maxBackoffMs. Unknown identifiers are only logged.
     */
    public static void backOff(Context c, String ident) {
        WakeUpManager w = getWakeups().get(buildFilter(c, ident));
        if (w != null) {
            w.backoffCount++;
            long backoff = computeBackoff(w.interval, w.backoffCount, w.maxBackoffMs);
            Logger2.info(WakeUpManager.class.getSimpleName(), "FSDK-122 Backing off: " + ident + " for: " + backoff + "ms (backed off: " + w.backoffCount + " times)");
            scheduleAlarm(getAlarmManager(c), w, backoff);
        }
        else {
            Logger2.warn(WakeUpManager.class.getSimpleName(), "Wakeup not found when backing off (filter: " + ident + ")");
        }
    }

    /**
     * Replaces any existing alarm for the identifier and clears its backoff state, so registering
     * again restarts at the plain interval.
     */
    @SuppressLint({"WrongConstant"})
    public static synchronized void register(Context c, EventWatcher watcher, long interval, String ident, long _maxBackoffMs) {
        if (c == null || watcher == null || ident == null) {
            reportNullWatcher();
        }
        else {
            final String FILTER = buildFilter(c, ident);
            WakeUpManager wakeUp = getWakeups().get(FILTER);
            if (wakeUp == null) {
                Logger2.debug(WakeUpManager.class.getSimpleName(), "Creating: " + ident);
                wakeUp = new WakeUpManager(c);
                getWakeups().put(FILTER, wakeUp);
            }
            else {
                Logger2.debug(WakeUpManager.class.getSimpleName(), "Unregistering existing: " + ident);
                // Cancels the old alarm and receiver before the same instance is reused with the
                // new watcher and interval.
                unregister(c, FILTER);
                wakeUp.backoffCount = 0;
                wakeUp.backoffForever = false;
            }

            if (Logger2.isLoggable(8)) {
                Logger2.debug(WakeUpManager.class.getSimpleName(),"Registering Wakeup Receiver for interval " + interval
                        + " and watcher " + ident);
            }

            wakeUp.eventWatcher = watcher;
            wakeUp.context = c;
            wakeUp.maxBackoffMs = _maxBackoffMs;
            wakeUp.interval = interval;

            Intent filter = new Intent(FILTER);
            // Request code is fixed at 1; the Intent action, which differs per identifier, keeps
            // the PendingIntents for different alarms apart.
            wakeUp.pendingIntent = PendingIntent.getBroadcast(wakeUp.context.getApplicationContext(), 1, filter, PendingIntent.FLAG_IMMUTABLE);

            scheduleAlarm(getAlarmManager(wakeUp.context), wakeUp, wakeUp.interval);

            wakeUp.registered = true;

            // The receiver is registered on the caller's Context; unregister later removes it
            // through the stored context field.
            c.registerReceiver(wakeUp, new IntentFilter(FILTER));
        }
    }

    /**
     * Replays the stored snapshot. Overdue entries are judged against the snapshot time rather
     * than the current time, since the two may belong to different elapsed-realtime bases.
     */
    public static void logPreviousDiagnostics(CorePreferences p) {
        log("*********************");
        log("WakeUpManager startup");
        log("*********************");
        try {
            final String diag = p.getPreferences().getString("wake_up_manager_diagnostics", "");
            if (!TextUtils.isEmpty(diag)) {
                JsonArrayWrapper array = new JsonArrayWrapper(diag);
                // Stays -1 until the snapshot entry is read, so an id entry appearing before it is
                // never marked FAIL.
                long failedTimestamp = -1;

                for (int i = 0; i < array.length(); i++) {
                    final JsonObjectWrapper o = array.getObject(i);
                    if (o.has("snapshot")) {
                        long snapshotTime = o.getLong("snapshot");
                        log("Now : " + SystemClock.elapsedRealtime());
                        log("Snapshot taken at : " + o.getString("snapshot"));
                        // Assumes exactly one snapshot entry, as dumpToPrefs writes.
                        log("Found " + (array.length() - 1) + " alarms");
                        failedTimestamp = snapshotTime - failGraceMs;
                    }
                    else if (o.has("id")) {
                        String err = "";
                        if (o.getLong("next") >= 0 && o.getLong("next") < failedTimestamp) {
                            err = "** FAIL ** ";
                        }

                        log(formatEntry(err, o));
                    }
                    else {
                        log("Unknown entry in WakeUpManager preference");
                    }

                }
            }
        } catch (Exception ex) {
            log("Failed to parse WakeUpManager preference");
        }
    }

    /**
     * Creates the map lazily on first use.
     */
    public static Map<String, WakeUpManager> getWakeups() {
        if (wakeups == null) {
            wakeups = new ConcurrentHashMap<>();
        }
        return wakeups;
    }

    /**
     * Sets the count to 9998 so the backOff call below raises it to 9999, giving interval × 9999²,
     * which the cap brings down to maxBackoffMs.
     */
    public static void backOffForever(Context c, String ident) {
        WakeUpManager w = getWakeups().get(buildFilter(c, ident));
        if (w != null) {
            w.backoffCount = 9998;
            w.backoffForever = true;
            Logger2.info(WakeUpManager.class.getSimpleName(), "FSDK-122 Max backoff: " + ident);
            backOff(c, ident);
        }
        else {
            Logger2.warn(WakeUpManager.class.getSimpleName(), "Wakeup not found when backing off forever 2(filter: " + ident + ")");
        }
    }

    public static void log(String s) {
        DateFormat df = new SimpleDateFormat("MM-dd HH:mm.ss.SSS", Locale.getDefault());
        try {
            LoggerRegistry.getLogger(LogCategory.WAKE_UP_MANAGER).write(df.format(new Date()) + ": " +  s);
        } catch (IOException ex) {
            Logger2.errorWithCause(WakeUpManager.class.getSimpleName(), "Could not write to logger in WakeUpManager", ex);
        }

        if (Logger2.isLoggable(8)) {
            Logger2.verbose("WakeUpManagerDiag", s);
        }
    }

    /**
     * Squared growth: count 1, 2, 3 gives 1×, 4×, 9× the interval, then the smaller of that and
     * maxBackoff.
     */
    private static long computeBackoff(long interval, int backOffCount, long maxBackoff) {
        return Math.min(interval * (long) Math.pow(backOffCount, 2), maxBackoff);
    }

    private static String describeState(String presetError, String id, WakeUpManager wakeup) {
        final String ID = shortName(id);

        return presetError + String.format(Locale.getDefault(),"ID: %s -- now: %d, last: %d, next: %d, interval: %d, backoffs: %d", ID,
                SystemClock.elapsedRealtime(),
                wakeup.lastTriggered,
                wakeup.nextFire,
                wakeup.interval,
                wakeup.backoffCount);
    }

    public static synchronized void registerDefault(Context c, EventWatcher watcher, long interval, String identifier) {
        register(c, watcher, interval, identifier, defaultMaxBackoffMs);
    }

    private static AlarmManager getAlarmManager(Context c) {
        return (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
    }

    private static String packageNameOf(Context c) {
        return c.getApplicationContext().getPackageName();
    }

    /**
     * The same string serves as the map key, the PendingIntent action and the IntentFilter action.
     */
    private static String buildFilter(Context c, String identifier) {
        return "com.drarorio." + packageNameOf(c) + "." +  identifier;
    }

    public static synchronized void cancel(Context c, String identifier) {
        final String FILTER = buildFilter(c, identifier);
        unregister(c, FILTER);
    }

    /**
     * Stops each alarm first, then empties the map, so the snapshot written afterwards is an empty
     * array.
     */
    public static synchronized void cancelAll(Context c) {
        for (Map.Entry<String, WakeUpManager> wakeup : getWakeups().entrySet()) {
            unregister(c, wakeup.getKey());
        }

        getWakeups().clear();

        dumpToPrefs(c);
    }

    /**
     * Takes the full action string, not the short identifier. The instance stays in the map; only
     * its alarm and receiver are removed.
     */
    private static void unregister(Context c, String identifier) {
        if (c == null) {
            return;
        }

        WakeUpManager w = getWakeups().get(identifier);
        if (w != null) {
            AlarmManager alarmManager = getAlarmManager(c);
            // The alarm is cancelled only while registered, so a second unregister does not call
            // cancel again.
            if (w.registered) {
                alarmManager.cancel(w.pendingIntent);
            }
            w.registered = false;
            // Clearing nextFire keeps a stopped alarm from being reported as overdue.
            w.nextFire = -1;
            try {
                w.context.unregisterReceiver(w);
                Logger2.info(WakeUpManager.class.getSimpleName(), "Unregistered receiver for " + identifier);
            }
            catch (Throwable ex) {
                // The receiver may already have been removed.
                Logger2.debug(WakeUpManager.class.getSimpleName(), "HANDLED_EXCEPTION: unregister wakeup receiver failed for " + identifier);
            }
        }
        else {
            Logger2.info(WakeUpManager.class.getSimpleName(), "Could not unregister: " + identifier + " was not found");
        }
    }

    /**
     * Reports only the backOffForever flag; ordinary backOff calls leave it false.
     */
    public static boolean isBackingOff(Context c, String ident) {
        WakeUpManager w = getWakeups().get(buildFilter(c, ident));
        if (w != null) {
            return w.backoffForever;
        }
        else {
            Logger2.warn(WakeUpManager.class.getSimpleName(), "Wakeup not found when checking backoff (filter: " + ident + ")");
        }
        return false;
    }

    /**
     * Clears both backoff states and rearms at the plain interval, replacing the pending
     * backed-off alarm.
     */
    public static void cancelBackoff(Context c, String ident) {
        WakeUpManager w = getWakeups().get(buildFilter(c, ident));
        if (w != null) {
            w.backoffForever = false;
            w.backoffCount = 0;
            Logger2.info(WakeUpManager.class.getSimpleName(), "FSDK-122 Backoff cancelled: " + ident);
            scheduleAlarm(getAlarmManager(c), w, w.interval);
        }
        else {
            Logger2.warn(WakeUpManager.class.getSimpleName(), "Wakeup not found for filter: " + ident);
        }
    }

    @Override
    public void onReceive(Context c, Intent start) {

        Logger2.debug(WakeUpManager.class.getSimpleName(), "AC-151 received wakeup intent: " + start.getAction());

        // The Intent action is the map key, so this finds the alarm that fired even though this
        // receiver is a registered instance itself.
        WakeUpManager w = getWakeups().get(start.getAction());
        if (w == null) {
            return;
        }

        if (w.failed) {
            log(describeState("** RECOVERED ** ", start.getAction(), w));
            w.failed = false;
        }

        if (w.registered && w.context != null) {
            AlarmManager alarmManager = getAlarmManager(w.context);
            if (alarmManager == null) {
                Logger2.debug(WakeUpManager.class.getSimpleName(), "Null Alarm Manager");
                return;
            }

            // Rearming comes before the watcher call, so a watcher that calls backOff or cancel
            // overrides this default schedule instead of being overwritten by it.
            scheduleAlarm(alarmManager, w, w.interval);

            if (w.eventWatcher != null) {
                w.lastTriggered = SystemClock.elapsedRealtime();
                w.eventWatcher.onWakeUp();
            } else
                Logger2.debug(WakeUpManager.class.getSimpleName(), "Null event watcher for wakeup");

        }
    }
}
