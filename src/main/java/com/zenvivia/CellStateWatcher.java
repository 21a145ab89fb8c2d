package com.zenvivia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationProvider;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import app.secure.PersistentCache;
import app.secure.PersistentCacheManager;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import diagnostics.LogFacade;
import app.driving.DrivingStateDetector;
import app.driving.LocationSensorThread;
import app.driving.SensorStateListener;
import geo.GeoMath;
import location.GpsLocationManager;
import logging.Logger2;
import app.logging3.LogManager;
import app.network.AndroidUtils;
import app.ixvaro.SensorCache;
import app.ixvaro.CellTowerCache;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CellStateWatcher implements LocationListener, SensorStateListener {

    protected final String uuid;
    protected final DrivingStateDetector cellListener;
    protected final TelematicsService context;
    protected final LogManager cellStore;
    protected GpsLocationManager locationManager;
    protected TelephonyManager telephonyManager;
    protected final String tag = getWatcherName();
    protected boolean firstFix = true;
    protected final AtomicBoolean running = new AtomicBoolean(true);
    protected final double epsilon = 1e-6;
    private final String unsetValue = "unset";
    private final String oldCellKey = "com.drarorio.flo.keyoldcell";
    private final String lastReadKey = "com.drarorio.flo.keycelllastread";
    protected volatile double cellSwitchesPerMinute;
    /**
     * 0 marks a read time that has not been loaded or set.
     */
    private final long startTime = 0l;
    private double lastLatitude;
    private double lastLongitude;
    protected long lastUpdateTime = 0l;
    private double altitude;
    /**
     * "unset" marks that no cell has been loaded or stored yet.
     */
    private String oldCell = unsetValue;
    private long lastCellReadTime = 0l;
    private LocationSensorThread detectionThread = null;
    private final String unknownCellType = "UnknownCellType";

    /**
     * Create a new cell state watcher with the requested drivng state detector, context, and logging manager
     * @param currentDrivingState the DrivingStateDetector to invoke upon an event
     * @param context the app context
     * @param cellStore the LogManager instance to write to
     */
    public CellStateWatcher(DrivingStateDetector currentDrivingState, TelematicsService context, LogManager cellStore) {
        this.uuid = UUID.randomUUID().toString();
        this.cellListener = currentDrivingState;
        this.context = context;
        this.cellStore = cellStore;
        // Logging a new exception records the creating call stack; nothing is thrown.
        Logger2.error(tag, "StateWatcher: " + uuid + " created!", new RuntimeException());
    }

    private String loadOldCell() {
        // Until a real cell has been stored, the cache is consulted on every call. If the cache
        // holds nothing, the method keeps returning "unset", which isFirstCell relies on.
        if (oldCell.equals(unsetValue)) {
            try {
                final PersistentCache persistentCacheManager = PersistentCacheManager.getInstanceFor(context.getCore());
                oldCell = persistentCacheManager.getString(oldCellKey, unsetValue);
                Logger2.debug(tag, "Got old cell from cache");
                return oldCell;
            } catch (Exception e) {
                // After a failure oldCell stays "unset", so the next cell is treated as the first.
                Logger2.debug(tag, "Error retrieving old cell");
            }
        }
        return oldCell;
    }

    /**
     * Synchronized and nulled after quit, so repeated stops do nothing.
     */
    private synchronized void stopDetectionThread() {
        try {
            if (detectionThread != null) {
                Logger2.info(tag, "Looper.quit()");
                detectionThread.quit();
                detectionThread = null;
            }
        } catch (NullPointerException npe) {
            LogFacade.logWarning("FLO-159");
            LogFacade.logException(npe);
        }
    }

    /**
     * A user-readable string describing a cell tower
     * @param cellInfo the cell tower to describe
     * @return a string providing a description of the cell
     */
    private String describeCellInfo(CellInfo cellInfo) {
        if (cellInfo != null) {
            if (cellInfo instanceof CellInfoGsm) {

                final CellIdentityGsm identityGsm = ((CellInfoGsm) cellInfo).getCellIdentity();

                // Ids take the form "TYPE|field|field|" with a trailing bar. For example, cid 1234
                // and lac 56 give "GSM|1234|56|". Change is detected by plain string equality, so
                // any format change makes every stored cell look different.
                return "GSM|"
                        + String.valueOf(identityGsm.getCid()).trim() + "|"
                        + String.valueOf(identityGsm.getLac()).trim() + "|";

            } else if (cellInfo instanceof CellInfoLte) {

                final CellIdentityLte identityLte = ((CellInfoLte) cellInfo).getCellIdentity();

                return "LTE|"
                        + String.valueOf(identityLte.getCi()).trim() + "|"
                        + String.valueOf(identityLte.getPci()).trim() + "|"
                        + String.valueOf(identityLte.getTac()).trim() + "|";

            } else if (cellInfo instanceof CellInfoWcdma) {
                final CellIdentityWcdma identityWcdma = ((CellInfoWcdma) cellInfo).getCellIdentity();

                return "WCDMA|"
                        + String.valueOf(identityWcdma.getCid()).trim() + "|"
                        + String.valueOf(identityWcdma.getLac()).trim() + "|";

            } else if (cellInfo instanceof CellInfoCdma) {

                final CellIdentityCdma identityCdma = ((CellInfoCdma) cellInfo).getCellIdentity();
                return "CDMA|"
                        + String.valueOf(identityCdma.getBasestationId()).trim() + "|"
                        + String.valueOf(identityCdma.getNetworkId()).trim() + "|"
                        + String.valueOf(identityCdma.getSystemId()).trim() + "|"
                        + String.valueOf(identityCdma.getLatitude()) + "|"
                        + String.valueOf(identityCdma.getLongitude()) + "|";
            }

            Logger2.debug(tag, "CellInfo subtype was unknown!");
            return unknownCellType;
            
        } else {
            Logger2.debug(tag, "cellinfo was null, returning unknown cell type");
            return unknownCellType;
        }
    }

    /**
     * A user-readable string describing a cell tower
     * @param cellLocation the tower to describe
     * @return a string providing a description of the cell
     */
    private String describeCellLocation(CellLocation cellLocation) {

        if (cellLocation != null){
         try {
            if (cellLocation instanceof GsmCellLocation) {
                final GsmCellLocation location = (GsmCellLocation) cellLocation;

                // The GSM and CDMA formats match describeCellInfo, so ids from the legacy and
                // newer calls compare equal for the same cell.
                return "GSM|"
                        + String.valueOf(location.getCid()).trim() + "|"
                        + String.valueOf(location.getLac()).trim() + "|";

            } else if (cellLocation instanceof CdmaCellLocation) {
                final CdmaCellLocation location = (CdmaCellLocation) cellLocation;

                return "CDMA|"
                        + String.valueOf(location.getBaseStationId()).trim() + "|"
                        + String.valueOf(location.getNetworkId()).trim() + "|"
                        + String.valueOf(location.getSystemId()).trim() + "|"
                        + String.valueOf(location.getBaseStationLatitude()) + "|"
                        + String.valueOf(location.getBaseStationLongitude()) + "|";
            }

        } catch (Throwable t) {
            // An error id is still returned as a cell id, so it compares as a different cell from
            // the stored one.
            return "Cell_Error_"+ Logger2.stackTraceOf(t);
        }

        }

        return unknownCellType;
    }

    /**
     * Returns a list of the cellIds of hardware currently visible if possible, or old cell location if unsuccessful
     * @param telephonyManager the Android telephony manager instance to read cellIds from
     * @return a list of the cellIds currently visible on the device if possible, or just the android cell location if not possible to get the list
     */
    @SuppressLint("MissingPermission")
    private List<String> readCellIds(TelephonyManager telephonyManager) {

        List<String> cellIds;

        // use CellInfo data if we can
        Logger2.debug(tag, "Using new cell location call");
        List<CellInfo> cellInfoList = null;

        try {
            // Both a missing permission and any other failure become null, which selects the
            // legacy fallback below.
            cellInfoList = telephonyManager.getAllCellInfo();
        } catch (Throwable t) {
            if (t instanceof SecurityException) {
                Logger2.debug(tag, "Failing cellinfo call silently due to SecurityException");
                cellInfoList = null;
            } else {
                Logger2.error(tag, "Failing cellinfo call silently", t);
                cellInfoList = null;
            }
        }

        // A null or empty list, including one caused by a permission failure, falls back to the
        // legacy call. That path always yields exactly one id.
        if (cellInfoList == null || cellInfoList.size() == 0) {
            Logger2.debug(tag, "cellInfo is Null or empty, falling back to old cell location call");
            cellIds = new ArrayList<String>();
            cellIds.add(readLegacyCell(telephonyManager));
        } else {
            cellIds = filterRegisteredCells(cellInfoList);
        }

        return cellIds;
    }

    /**
     * Takes a list of cell infos, and returns the descriptions of those that are registered
     * @param cellInfoList the list of cellIds as bare cellInfo objects
     * @return the list of cellId string representing the registered cells
     */
    private List<String> filterRegisteredCells(List<CellInfo> cellInfoList) {

        //To capture the interesting data, make a string so we can spit it out to the logger in one tidy line
        final StringBuilder sb = new StringBuilder();

        // This logging pass includes null entries, which describeCellInfo reports as the unknown
        // constant.
        for (CellInfo cellInfo : cellInfoList) {
            sb.append(describeCellInfo(cellInfo));
            sb.append(" | ");
        }

        Logger2.warn(tag, "Candidates: " + sb.toString());

        final List<String> outputIds = new ArrayList<String>();

        //This is where we make a decision about which tower is the one we should log
        try {
            // Any failure while filtering discards ids already collected and returns a single
            // error id in their place.
            for (CellInfo cellInfo : cellInfoList) {
                if (cellInfo != null) {

                    // extract out the useful data
                    final String cellId = describeCellInfo(cellInfo);

                    if (cellInfo.isRegistered()) {
                        Logger2.debug(tag, "Loading response with " + cellId + " because it is registered");
                        outputIds.add(cellId);
                    } else {
                        Logger2.debug(tag, "Skipping " + cellId + " because it isn't registered");
                    }
                } else {
                    Logger2.debug(tag, "CellInfo element was null, skipping");
                }
            }
        } catch (Throwable t) {
            // Report the failure as the only cell id
            List<String> outputErrors = new ArrayList<String>();
            outputErrors.add("Cell_Error_"+Logger2.stackTraceOf(t));

           return outputErrors;
        }

        // The result is never empty. The unknown constant stands in when no registered cell was
        // found, so callers always have at least one id to compare.
        if (outputIds.size() == 0) {
            Logger2.debug(tag, "Response was empty, returning unknown cell type constant");
            List<String> outputErrors = new ArrayList<String>();
            outputErrors.add(unknownCellType);
            return outputErrors;
        }

        return outputIds;
    }

    private void startThread(int mode, boolean qualified) {
        boolean bespokeDetectionEnabled = false;
        try {
            bespokeDetectionEnabled = context.getCore().isBespokeDetectionEnabled();
        } catch (Exception e) {
            //If we can't check, just carry on
        }
        Logger2.info(tag, "startThread()");

        telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_NONE unregisters cellListener before a new thread is built. The thread receives
        // the manager and listener only when bespoke detection is enabled.
        telephonyManager.listen(cellListener, PhoneStateListener.LISTEN_NONE);
        stopDetectionThread();
        
        if (bespokeDetectionEnabled) {
            detectionThread = new LocationSensorThread(this, qualified, getDetectionType(),
                    getUpdateInterval(), this, telephonyManager, cellListener, mode, context);
        } else {
            detectionThread = new LocationSensorThread(this, qualified, getDetectionType(),
                    getUpdateInterval(), this, null, null, mode, context);
        }

        // Only mode 1 starts the thread. Other modes construct it without starting it.
        if(mode == 1) {
            detectionThread.start();
        }
    }

    /**
     * Save the timestamp read
     * @param read the time at which the last read occurred, as per SystemClock.elapsedRealtime
     */
    private void saveLastReadTime(long read) {
        // The in-memory value is set before persisting, so a failed write still leaves this
        // instance consistent.
        try {
            lastCellReadTime = read;
            final PersistentCache persistentCacheManager = PersistentCacheManager.getInstanceFor(context.getCore());
            persistentCacheManager.putLong(lastReadKey, read);
        } catch (Exception e) {
            Logger2.debug(tag, "Failed to cell last read:" + e.getMessage());
        }
    }

    /**
     * Read the old cell location call
     * @param telephonyManager the Android telephony manager instance to read cellIds from
     * @return the cell identifier of the current cell, or a special value indicating that it cant be seen
     */
    @SuppressLint("MissingPermission")
    private String readLegacyCell(TelephonyManager telephonyManager) {
        Logger2.debug(tag, "Using old cell location call");

        CellLocation currentCellRaw = null;
        String currentCell;

        try {
            currentCellRaw = telephonyManager.getCellLocation();
        } catch (Throwable t) {
            if (t instanceof SecurityException) {
                Logger2.debug(tag, "Failing getCellLocation - SecurityException!");
                currentCellRaw = null;
            } else {
                Logger2.error(tag, "Failing getcelllocation", t);
                currentCellRaw = null;
            }
        }

        // A null location still goes to describeCellLocation, which returns the unknown constant.
        if (currentCellRaw == null) {
            Logger2.debug(tag, "CurrentCellRaw is Null, AutoStart/Stop is currently unable to function");
        }
        final String returnVal = describeCellLocation(currentCellRaw);

        Logger2.debug(tag, "CellLocationToString returned " + returnVal);
        currentCell = returnVal;

        return currentCell;
    }

    /**
     * Persist the last read cell
     * @param cell the cell to save
     */
    private void saveOldCell(String cell) {
        try {
            // The in-memory value is set first, so a failed write still updates later comparisons
            // in this instance.
            oldCell = cell;
            final PersistentCache persistentCacheManager = PersistentCacheManager.getInstanceFor(context.getCore());
            persistentCacheManager.putString(oldCellKey, cell);
        } catch (Exception e) {
            Logger2.debug(tag, "Failed to persist current cell:" + e.getMessage());
        }
    }

    private long loadLastReadTime() {
        // A read time of 0 means nothing is loaded yet. A stored value of 0 therefore causes the
        // cache to be read again on every call.
        if (lastCellReadTime == startTime) {
            long oldTime = startTime;
            try {
                final PersistentCache persistentCacheManager = PersistentCacheManager.getInstanceFor(context.getCore());
                // A stored value that is not a Long throws here, and 0 is returned.
                oldTime = persistentCacheManager.getLong(lastReadKey, startTime);
                lastCellReadTime = oldTime;
            } catch (Exception e) {
                //regurgitate original time
            }
            return oldTime;
        } else {
            return lastCellReadTime;
        }
    }

    /**
     * Tests whether autostart should be invoked - also handles blacklisting towers
     * @return true if the caller should start the autostart
     */
    protected boolean shouldAutoStart() {
        TelematicsController core = context.getCore();

        // Without a core, nothing is blacklisted and autostart is refused.
        if (core == null || core.getContext() == null) {
            Logger2.info(tag, "AC-250 core is Null, can neither autostart nor blacklist tower");
            return false;
        }

        SensorCache.WifiResult result = core.getSensorCache().checkWifi(core);

        // A refusal from the wifi check also blacklists through CellTowerCache. An interval is applied
        // only when the tower is allowed and one is present.
        if (!result.isAllowed()) {
            Logger2.info(tag, "AC-740 autostart suppressed by wifi. Suppressing and blacklisting.");
            CellTowerCache.applyBlacklist(core);
            return false;
        } else {
            Logger2.info(tag, "AC-740 autostart not suppressed by wifi. Allowing.");
            if (result.hasInterval()) {
                cellStore.setInterval(result.getInterval());
            }
            return true;
        }
    }

    public void start() {
        Logger2.info(tag, "Run");

        locationManager = GpsLocationManager.getInstance();
        telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        onStart();
    }

    /**
     * The running flag is cleared first. Updates are then removed, and the subclass hooks run
     * last.
     */
    public void stop() {
        synchronized (running) {
            running.set(false);
        }
        removeUpdates();
        onStop();
        onCleanup();
    }

    protected void removeUpdates() {
        Logger2.info(tag, "Remove Updates");
        if (locationManager != null) {
            Logger2.info(tag, "Removing Updates");
            try {
                locationManager.unsubscribe(this);
            } catch (Exception e) {
                Logger2.error(tag, "Error removing updates from locationlistener", e);
            }
        }
        stopDetectionThread();
        // The field is copied once so the null check and the call use the same reference.
        final TelephonyManager currentTelephonyManager = telephonyManager;
        if (currentTelephonyManager != null) {
            currentTelephonyManager.listen(cellListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Restart the state watcher by stopping the watcher and starting it again.
     * @param startMode The start mode for the state watcher
     * @param qualified true if the watcher was started for detection
     * @param requireWake passed on to the detection thread
     */
    protected void restartDetection(int startMode, boolean qualified, boolean requireWake) {
        // This is a full stop, including onStop and onCleanup, before detection starts again.
        stop();
        startDetection(startMode, qualified, requireWake);
    }

    /**
     * Handles a change of the current cell identifier
     * @param currentCell the description of the current cell
     */
    public void onCellIdChanged(String currentCell) {
        Logger2.debug(tag, "In onCellLocationChanged");

        // elapsedRealtime keeps counting through sleep and matches the clock used for location
        // timing, so read times stay comparable.
        final long elapsed = SystemClock.elapsedRealtime(); //use same timekeeper as locationlistener

        //Test if we should be autostarting: the tower must be accepted by the cache and by the wifi check
        final boolean hasChanged = CellTowerCache.checkAndUpdateCache(context.getCore(), currentCell);

        // Because of the short-circuit, the wifi check and any blacklisting run only when the
        // tower cache reports a change.
        final boolean shouldAutoStart = hasChanged && shouldAutoStart();

        // The first cell ever seen only records its time and id, so no switch rate is computed and
        // no change is reported. The tower cache above has already been updated by then.
        if (!isFirstCell()) {

            if (shouldAutoStart) {

                // The switch rate is the inverse of the minutes since the last read. For example,
                // 30000 ms gives 0.5 minutes and 2.0 switches per minute. If no read time was ever
                // stored, the delta is measured from 0 and so spans the whole time since boot.
                final long deltaMilis = elapsed - loadLastReadTime();

                final double deltaMins = (1d * deltaMilis) / 60000d;

                // A zero delta would otherwise divide by zero, so the rate is reported as 0
                // instead.
                if (deltaMins != 0d) {
                    cellSwitchesPerMinute = 1d / deltaMins;
                } else {
                    cellSwitchesPerMinute = 0d;
                }

                saveLastReadTime(elapsed);
                saveOldCell(currentCell);

                final String message = "DL-917 Cell changed, now " + currentCell + " " + String.valueOf(elapsed) + " Cell Switches Per Minute: " + String.valueOf(cellSwitchesPerMinute);

                Logger2.debug(tag, message);

                onCellChangeDetected();

            } else {
                Logger2.debug(tag, "Tower not accepted for autostart");
                saveLastReadTime(elapsed);
                saveOldCell(currentCell);
            }
        } else {
            saveLastReadTime(elapsed); //to maintain timings, but do nothing else
            saveOldCell(currentCell);
        }
    }
    
    protected abstract String getWatcherName();
    
    protected abstract int getDetectionType();
    
    protected abstract void onCellChangeDetected();
    
    protected abstract void onStart();

    @Override
    public void onLocationChanged(Location location) {
        final long now = SystemClock.elapsedRealtime();

        // Mock locations are dropped before any state changes, so firstFix and the last
        // coordinates stay as they were.
        if (AndroidUtils.discardMockLocation(location, context.getSettings(), context)) {
            return;
        }

        Logger2.info(tag, "onLocationChanged");

        altitude = location.getAltitude();

        final long since = now - lastUpdateTime;
        final double meterFactor = 1609.344;
        final float mileDivisor = 1609.344f;
        final float hourFactor = 3600f;

        double mileDist = 0;
        double mphSpeed = 0;
        int meterDist = 0;

        // With no previous fix there is no distance or speed, so the first update passes zeros.
        if (firstFix) {

            Logger2.info(tag, "firstResult");

        } else {
            //Dont calculate speed and distance on first result
            mileDist = GeoMath.haversineMiles(location.getLatitude(), location.getLongitude(), lastLatitude, lastLongitude);
            // For example, 1 mile gives 1609 here.
            meterDist = (int)(mileDist * meterFactor);

            // Metres per second to miles per hour: 10 m/s gives 10 × 3600 / 1609.344 ≈ 22.37 mph.
            mphSpeed = location.getSpeed() * hourFactor / mileDivisor;

            Logger2.info(tag, "Location:   " + location.getLatitude() + "," + location.getLongitude()
                    + " @ " + location.getSpeed());
            Logger2.info(tag, "Since:      " + since);
            Logger2.info(tag, "mileDist:   " + mileDist);
            Logger2.info(tag, "meterDist:  " + meterDist);
            Logger2.info(tag, "mphSpeed:   " + mphSpeed);
            Logger2.info(tag, "GPSSpeed:   " + location.getSpeed());
        }

        // The previous coordinates are replaced only after the distance above has used them.
        lastLatitude  = location.getLatitude();
        lastLongitude = location.getLongitude();

        if (firstFix) {
            onLocationUpdate(now, location.getLatitude(), location.getLongitude(), 0, 0, 0, 0);
        } else {
            onLocationUpdate(now, location.getLatitude(), location.getLongitude(), location.getSpeed(), mileDist, meterDist, mphSpeed);
        }

        firstFix = false;
        lastUpdateTime = now;

        // The subclass decides after each fix whether updates continue.
        if (!shouldKeepUpdates()) {
            ///CHECKSTYLE:OFF
            locationManager.unsubscribe(this);
            ///CHECKSTYLE:ON
        }
    }

    protected abstract boolean shouldKeepUpdates();

    @Override
    public void onProviderDisabled(String provider) {
        final String message = "onProviderDisabled " + provider;
        Logger2.info(tag, message);
    }

    @Override
    public void onProviderEnabled(String provider) {
        final String message = "onProviderEnabled " + provider;
        Logger2.info(tag, message);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        final String msg;
        switch (status) {
            case LocationProvider.AVAILABLE:
                msg = "Available";
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                msg = "Temporarily Unavailable";
                break;
            case LocationProvider.OUT_OF_SERVICE:
                msg = "Out Of Service";
                break;
            default:
                // Any status not matching a listed LocationProvider status is logged with empty text.
                msg = "";
                break;
        }

        final String message = "GPS onStatusChanged " + provider + ", , " + msg + ", " + status;

        Logger2.info(tag, message);
    }

    protected abstract int getUpdateInterval();
    
    protected void restart(int startMode, boolean qualified) {
        restartDetection(startMode, qualified, false);
    }

    /**
     * Legacy locations use the same id format as readCellIds, so both paths feed the same
     * comparison.
     */
    public void onCellLocation(CellLocation currentCell) {
        onCellIdChanged(describeCellLocation(currentCell));
    }

    /**
     * Start this StateWatcher implementation in quiet mode (no wakeups)
     * @param mode the startMode to use
     * @param qualified true if started for detection
     */
    protected void startDetectionQuiet(int mode, boolean qualified) {
        startDetection(mode, qualified, false);
    }

    /**
     * Start this StateWatcher implementation
     * @param mode the startMode to use
     * @param qualified true if started for detection
     * @param wakeup passed on to the detection thread
     */
    protected void startDetection(int mode, boolean qualified, boolean wakeup) {
        
        if (qualified && context.getCore().isBespokeDetectionEnabled()) {
            startThread(mode, wakeup);
        }

        if (qualified) {
            if (context.getCore().isBespokeDetectionEnabled()) {
                Logger2.debug(tag, "Starting bespoke detection thread for " + getClass().getSimpleName());
                startThread(mode, wakeup);
            } else {
                Logger2.debug(tag, "Not starting bespoke detection thread for " + getClass().getSimpleName());
            }
        } else {
            Logger2.debug(tag, "Location update thread started for reasons other than detection, allowing");
            startThread(mode, wakeup);
        }

        afterStartDetection();
    }

    abstract void afterStartDetection();

    abstract void onStop();

    /**
     * Check the current cell and report the first one that differs from the stored cell
     */
    protected void checkCurrentCell() {
        Logger2.debug(tag, "Checking current cell");
        final TelephonyManager currentTelephonyManager = telephonyManager;
        if (currentTelephonyManager == null) {
            Logger2.warn(tag, "telephonyManager is null in statewatcher");
        } else {
            final List<String> cells = readCellIds(currentTelephonyManager);
            for (String cell : cells) {
                // The stored cell is reloaded for each candidate. Only the first differing cell is
                // reported, because onCellIdChanged saves that cell and later candidates would
                // then compare against it.
                if (!cell.equals(loadOldCell())) {
                    if (Logger2.isEnabled(8)) {
                        Logger2.debug(tag, "Wakeup detected cell change to " + cell);
                    }
                    onCellIdChanged(cell);
                    break;
                }
            }
        }
    }

    /** True if no cell is available, only until we receive a cell */
    private boolean isFirstCell() {
        return loadOldCell().equals(unsetValue);
    }

    protected double getAltitude() {
        return altitude;
    }

    abstract void onCleanup();

    protected abstract void onLocationUpdate(long time, double latitude, double longitude, float speed,
                                             double mileDist, int meterDist, double mphSpeed);
}
