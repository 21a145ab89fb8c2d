/*
 * Watches cell location changes through Android's TelephonyManager and decides whether a tower
 * change is reported to the inherited listener. The PhoneStateListener made in the constructor
 * forwards each change to onCellChanged. That method builds a text signature of the cell, passes
 * it to CellTowerCache.checkAndUpdateCache, runs a wifi-based autostart check, and derives a
 * switch rate from the previous read time. The previous signature and read time live in fields and
 * in PersistentCacheManager. onStart must run before callbacks are handled, since it supplies the
 * context and config they use.
 */
package app.sensor;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import app.logging3.LogManager;
import app.metrics.LogFacade;
import app.secure.PersistentCacheManager;
import app.ixvaro.SensorCache;
import app.ixvaro.CellTowerCache;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import platform.Clock;

public final class CellTowerSensor extends LocationSensor {
    /**
     * Sentinel meaning no previous cell is stored. isCellUnset compares against it, and
     * loadOldCell rereads storage while cachedCell still holds it.
     */
    private static final String DEFAULT_CELL = "unset";
    private static final String OLD_CELL_KEY = "com.drarorio.flo.keyoldcell";
    private static final String LAST_READ_KEY = "com.drarorio.flo.keycelllastread";

    /**
     * Sentinel for a read time not yet loaded; getLastReadTime reloads from storage while the
     * field equals it.
     */
    private static final long ZERO = 0L;
    /**
     * A change is flagged when switches per minute reach this value. A 30-minute gap gives 1/30 ≈
     * 0.033 and passes; only a gap above a million minutes falls below.
     */
    private static final double SWITCH_RATE_THRESHOLD_PER_MIN = 0.000001;
    private String cachedCell = DEFAULT_CELL;
    private long lastReadTime = 0L;
    private PhoneStateListener phoneListener;
    private static final String UNKNOWN_CELL_TYPE = "UnknownCellType";
    private TelephonyManager telephonyManager;
    private LogManager sensorConfig;
    private TelematicsService context;



    /**
     * Builds a pipe-separated signature: a GsmCellLocation with cid 12 and lac 34 yields
     * "GSM|12|34|". CDMA lists base station id, network, system, latitude and longitude, while
     * null or other types yield UNKNOWN_CELL_TYPE. Any Throwable becomes a "Cell_Error_" string,
     * so this method never throws.
     */
    private String describeCell(CellLocation currentCell){
        try {
            if (currentCell != null) {
                //Examine cell and record type of information
                if (currentCell instanceof GsmCellLocation) {
                    GsmCellLocation castedCell = (GsmCellLocation) currentCell;
                    return  "GSM|" + String.valueOf(castedCell.getCid()).trim() + "|" +
                            String.valueOf(castedCell.getLac()).trim() + "|";

                } else if (currentCell instanceof CdmaCellLocation) {
                    CdmaCellLocation castedCell = (CdmaCellLocation) currentCell;
                    return  "CDMA|" + String.valueOf(castedCell.getBaseStationId()).trim() + "|" +
                                String.valueOf(castedCell.getNetworkId()).trim() + "|" +
                                String.valueOf(castedCell.getSystemId()).trim() + "|" +
                                String.valueOf(castedCell.getBaseStationLatitude()) + "|" +
                                String.valueOf(castedCell.getBaseStationLongitude()) + "|";
                } else {
                    return UNKNOWN_CELL_TYPE;
                }
            } else {
                return UNKNOWN_CELL_TYPE;
            }
        }catch(Throwable ex){
            return "Cell_Error_" + LogFacade.getStackTrace(ex);
        }
    }

    /**
     * The field is set before persisting, so the in-memory time stays current even when the write
     * fails and is only logged.
     */
    private void saveLastRead(long now) {
        try {
            lastReadTime = now;
            PersistentCacheManager.getInstanceFor( context.getCore()).putLong(LAST_READ_KEY, lastReadTime);

        }
        catch(Exception e){
            LogFacade.verbose("DSDPhoneStateListener","Failed to set last read:" + e.getMessage());
        }
    }

    /**
     * cachedCell changes first, so a failed write still leaves the new signature in memory for
     * later comparisons.
     */
    private void saveOldCell(String newSerial) {

        try {
            cachedCell = newSerial;
            PersistentCacheManager.getInstanceFor( context.getCore()).putString(OLD_CELL_KEY, cachedCell);

        }catch(Exception e){
            LogFacade.verbose("DSDPhoneStateListener", "Failed to persist current cell:" + e.getMessage());
        }
    }

    private void onCellChanged(CellLocation currentCell) {
        boolean sendAlarm;

        String serialCell = describeCell(currentCell);

        LogFacade.verbose("DSDPhoneStateListener", "In onCellLocationChanged. CurrentCell is " + currentCell + ", manager is " + listener.toString());

        long nowCell = Clock.now();

        // checkAutostart runs only when this returns true, because && short-circuits. The wifi
        // scan and any blacklisting therefore happen only for a changed cell.
        boolean cellHasChanged = CellTowerCache.checkAndUpdateCache(context.getCore(), serialCell);
        //Check autostart suppression requirements, only for a changed cell.
        boolean isAllowed = cellHasChanged && checkAutostart();
        //Only compare against a previous reading once one has been stored
        if (!isCellUnset()) {

            // Both branches store the new time and signature, but only this one reports, so a
            // rejected tower still becomes the baseline for the next call.
            if(isAllowed) {
                //Calculate how long it's been between recorded cell readings
                double durationMinuteAsDoubles = ((double) (nowCell - getLastReadTime())) / (1000 * 60);
                // Rate is 1 divided by the minutes since the previous read, so a 2-minute gap
                // gives 0.5. A zero gap leaves 0.0, which is below the threshold and reports
                // false.
                double cellReadsPerMinute = 0.0;
                if (durationMinuteAsDoubles != 0.0) {
                    cellReadsPerMinute = (1.0 / durationMinuteAsDoubles);
                }
                // Must follow the rate computation, since it overwrites the time that
                // getLastReadTime returns.
                saveLastRead(nowCell);
                saveOldCell(serialCell);
                LogFacade.verbose("DSDPhoneStateListener","DL-917 Cell changed, now " + serialCell + " " + String.valueOf(nowCell) + " Cell Switches Per Minute: " + String.valueOf(cellReadsPerMinute));
                sendAlarm = cellReadsPerMinute >= SWITCH_RATE_THRESHOLD_PER_MIN;
                listener.onCellTowerChanged(sendAlarm);
            }else{
                LogFacade.verbose("DSDPhoneStateListener","Tower not accepted for autostart");
                saveLastRead(nowCell);
                saveOldCell(serialCell);
            }
        } else {
            // First stored reading: nothing to compare against, so it only becomes the baseline.
            saveLastRead(nowCell);
            saveOldCell(serialCell);
        }
    }

    /**
     * Returns the in-memory signature when set; otherwise it loads from storage with DEFAULT_CELL
     * as fallback. It keeps hitting storage until some cell has been saved.
     */
    private String loadOldCell() {

        if(!cachedCell.equals(DEFAULT_CELL)){
            return cachedCell;
        }

        try {
            cachedCell = PersistentCacheManager.getInstanceFor( context.getCore()).getString(OLD_CELL_KEY, DEFAULT_CELL);
            LogFacade.verbose("DSDPhoneStateListener", "Got old cell from cache");

        } catch (Exception e) {
            LogFacade.verbose("DSDPhoneStateListener", "Error retrieving old cell");

        }

        return cachedCell;
    }

    // Decides from a wifi scan whether autostart is suppressed for the current access point.
    private boolean checkAutostart(){

        // Without a core or its Android context the check cannot run, and autostart is refused.
        TelematicsController core = context.getCore();
        if(core!=null && core.getContext()!=null){

            SensorCache sensorCache = core.getSensorCache();
            SensorCache.WifiResult result = sensorCache.checkWifi(core);

            //Suppress or not based on that scan.
            if(!result.isAllowed()){
                LogFacade.info("DSDPhoneStateListener","AC-740 autostart suppressed by wifi. Suppressing and blacklisting.");
                CellTowerCache.applyBlacklist(core);
                return false;
            }else{
                LogFacade.info("DSDPhoneStateListener","AC-740 autostart not suppressed by wifi. Allowing.");

                //If we have an interval from the access point, pass it on to the config
                if(result.hasInterval()){
                    // An interval carried by the scan result is written into the LogManager given
                    // to onStart.
                    sensorConfig.setInterval(result.getInterval());
                }
                return true;
            }
        }else{
            LogFacade.info("DSDPhoneStateListener","Unable to run suppression check - missing service/core");
            return false;
        }
    }

    @Override
    protected void onStart(TelematicsService context, LogManager config) {
        this.context = context;
        sensorConfig = config;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Registers the single listener made in the constructor. A SecurityException is logged
            // and leaves the sensor without callbacks.
            telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_CELL_LOCATION);
        } catch (SecurityException se) {
            LogFacade.error("DSDPhoneStateListener", "Could not listen for cell location - SecurityException!");
        }
    }

    @Override
    protected void onStop(TelematicsService context) {
        try {

            // LISTEN_NONE unregisters the same listener instance passed at registration. The null
            // check covers onStop before onStart or after onReset.
            if (telephonyManager != null) {
                telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (SecurityException se) {
            LogFacade.error("DSDPhoneStateListener", "Could not cancel listening for cell location - SecurityException!");

        }
    }

    @Override
    protected void onReset() {
        // Clears what onStart set; a later onStart must supply them again before cell changes can
        // be handled.
        context = null;
        sensorConfig = null;
        telephonyManager = null;
    }

    public long getLastReadTime() {

        // Lazily loads the persisted time while the field is 0. A failed load, for instance with
        // no context, leaves it at 0.
        if(lastReadTime == ZERO){
            try {
                lastReadTime = PersistentCacheManager.getInstanceFor( context.getCore()).getLong(LAST_READ_KEY, ZERO);
            }catch(Exception e){
                // keep the in-memory value
            }
        }
        return lastReadTime;
    }

    private boolean isCellUnset() {
        return   loadOldCell().equals(DEFAULT_CELL);
    }

    public CellTowerSensor() {
        super();

        // NullPointerExceptions from onCellChanged, such as after onReset has cleared context, are
        // dropped here so the telephony callback itself does not throw.
        phoneListener = new PhoneStateListener() {

            @Override
            public void onCellLocationChanged(CellLocation currentCell) {

                try {
                    onCellChanged(currentCell);
                } catch (NullPointerException npe) {
                    // ignored
                }

            }
        };

    }

}
