/*
 * Decides whether a change of cell tower should suggest an autostart, using a list of recently
 * seen towers kept in static fields and saved to a persistent cache. checkAndUpdateCache compares
 * the tower with the list, puts a fresh entry at the end, trims the oldest entries from the front,
 * and saves either every refreshThreshold calls or at once on a miss. Tower ids are gathered as
 * blacklist candidates in persistent storage; applyBlacklist marks the cached towers among them,
 * and whitelistAll clears every mark. Each public entry point first calls initCache, which
 * restores the list once and rereads the limits. The public methods are synchronized on the class,
 * so only one of them uses the list at a time.
 */
package app.ixvaro;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import app.network.JourneyUtils;
import app.network.SharedConstants;
import app.secure.PersistentCacheManager;
import logging.Logger2;
import com.quatarel.TelematicsController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CellTowerCache {

    /**
     * Read again from SharedConstants by initCache and on every cache miss, so this starting value
     * lasts only until the first call.
     */
    private static int maxTowers = SharedConstants.getCellCacheSize();

    private static int refreshThreshold = SharedConstants.getCellPurgeThreshold();

    /**
     * Counts checkAndUpdateCache calls since the last save; saveCache sets it back to 0.
     */
    private static int changesSinceSave = 0;

    /**
     * When non-null, checkAndUpdateCache returns this value at once, before the null check, any
     * blacklisting or any change to the cache.
     */
    public static Boolean proximityOverride = null;

    /**
     * Stays null until initCache runs with a non-null core. The list is ordered oldest first,
     * since trimming removes from index 0 and each checked tower is appended at the end.
     */
    private static List<CellTower> towers;

    public static synchronized void applyBlacklist(TelematicsController core) {

        initCache(core);

        try {
            // The candidates come from addToBlacklist. Every cached tower matching any of them is
            // marked, and a tower matching none keeps its current mark.
            Set<String> blacklist = PersistentCacheManager.getInstanceFor(core).getStringSet("blackListCandidates", new HashSet<String>());

            for (String id : blacklist) {
                for (CellTower tower : towers) {
                    if (tower.hasId(id)) {
                        tower.setBlacklisted(true);
                    }
                }
            }

            logDebug("Attempted to blacklist: " + blacklist.size());

            // The candidate set is emptied, including ids that matched no cached tower, so those
            // ids are not kept for a later call.
            PersistentCacheManager.getInstanceFor(core).putStringSet("blackListCandidates", new HashSet<String>());

        } catch (Exception e) {
            // swallow
        }

        // Saves even when the steps above threw, writing whatever marks had been set.
        saveCache(core);
    }

    private static void logDebug(String message) {
        if (Logger2.isLevelEnabled(8)) {
            Logger2.debug("IxvaRo", message);
        }
    }

    /**
     * Adds the id to the persisted candidate set without touching the cached towers; the tower is
     * only marked once applyBlacklist runs. A duplicate id leaves the set unchanged.
     */
    private static synchronized void addToBlacklist(String id, TelematicsController core) {

        Set<String> blacklist = new HashSet<>();

        try {

            blacklist = PersistentCacheManager.getInstanceFor(core).getStringSet("blackListCandidates", blacklist);
            blacklist.add(id);
            PersistentCacheManager.getInstanceFor(core).putStringSet("blackListCandidates", blacklist);

        } catch (Exception e) {
            // swallow
        }

        logDebug("Added to the blacklist. Size is " + blacklist.size());
    }

    /**
     * Removes from the front, so the oldest entries go first; a limit of zero or less empties the
     * list.
     */
    private static void trimToSize(List<CellTower> towers, int maxTowers) {
        while (towers.size() > maxTowers) {
            towers.remove(0);
        }
    }

    /**
     * Updates the cached towers with the given tower.
     *
     * @param id
     * @return true if the tower was not in the cache, or was found and autostart should be suggested
     */
    public static synchronized boolean checkAndUpdateCache(TelematicsController core, String id) {

        if (proximityOverride != null) {
            // Return the overridden response.
            return proximityOverride;
        }

        if (core == null) {
            Logger2.error("IxvaRo", "checkAndUpdateCache: core is null");
            return false;
        }

        // While the journey state is watching speed, the id becomes a blacklist candidate whatever
        // the cache says.
        if (core.getJourneyState().isWatchingSpeed()) {
            addToBlacklist(id, core);
        }

        changesSinceSave++;

        initCache(core);

        // true once the tower was found in the cache
        boolean updateTower = false;
        boolean suggestAutostart = false;
        List<CellTower> increasedTowers = new ArrayList<CellTower>();
        long elapsedRealtime = SystemClock.elapsedRealtime();

        // The new entry carries the current elapsed realtime and the last GPS fix, which may be
        // null; it replaces any matching entry below.
        CellTower newTower = new CellTower(id, elapsedRealtime, getLastKnownLocation(core));

        // Each tower matching the new one is left out of the rebuilt list and sets the outcome, so
        // if several match, the last one decides. Towers that do not match are kept in their
        // order.
        for (CellTower tower : towers) {
            if (tower.isSameTower(newTower)) {

                Logger2.info("IxvaRo", "Tower found in cache");

                // A cached tower that is neither blacklisted nor expired suggests autostart only
                // when it is not near the new reading; an expired one suggests it whatever the
                // distance.
                if (!tower.isBlacklisted()) {
                    if (!tower.isExpired(elapsedRealtime)) {
                        if (!isTowerNear(tower, newTower, core)) {
                            Logger2.info("IxvaRo", "Tower is not too close or had no known location, is not expired and not blacklisted, updating and suggesting autostart");
                            suggestAutostart = true;
                        } else {
                            Logger2.info("IxvaRo", "Tower is too close, updating but suppressing autostart");
                            suggestAutostart = false;
                        }
                    } else {
                        suggestAutostart = true;
                        Logger2.info("IxvaRo", "Tower is expired and not blacklisted. Updating and suggesting autostart");
                    }
                } else { // tower is in the blacklist.
                    Logger2.info("IxvaRo", "Tower is blacklisted in cache, overriding Auto Start and retaining blacklisted status");
                    // The replacement entry takes over the mark, so the tower stays blacklisted
                    // after the update.
                    newTower.setBlacklisted(true);
                    suggestAutostart = false;
                }
                updateTower = true;
            } else {
                    increasedTowers.add(tower);
            }
        }

        if (!updateTower) {
            // Setting the counter to the threshold forces a save in this call.
            changesSinceSave = refreshThreshold;
            Logger2.info("IxvaRo", "Adding due to Cache Miss for " + id);
            maxTowers = SharedConstants.getCellCacheSize();
            logDebug("MAX_TOWERS = " + maxTowers);
            // One slot is left for the new tower: with maxTowers 5 and five other towers, the list
            // is cut to 4 and the new tower makes 5. A hit does not trim, because the matching
            // entry is replaced rather than added.
            trimToSize(increasedTowers, maxTowers - 1);
        }

        logDebug("Refreshing static cache");
        towers.clear();
        towers.addAll(increasedTowers);
        // The new tower always ends up last, as the most recently seen entry.
        towers.add(newTower);

        // With a threshold of 10, the first nine hits after a save do not write and the tenth
        // does.
        if (changesSinceSave >= refreshThreshold) {
            saveCache(core);
        }

        // The logged flag is "true" for a hit and "false" for a miss.
        reportTowerEvent(newTower, elapsedRealtime, updateTower);

        // A miss, or a hit that suggests autostart, also makes the id a blacklist candidate.
        if (!updateTower || suggestAutostart) {
            addToBlacklist(id, core);
        }

        // True on a miss or when the cached tower suggested autostart; false for a cached tower
        // that is blacklisted or near.
        return !updateTower || suggestAutostart;
     }

    private static boolean isTowerNear(CellTower oldestTower, CellTower newTower, TelematicsController core) {

        if (oldestTower == null || newTower == null || core == null){
            logDebug("Either tower has no location or no core, pretend its not proximate");
            return false;
        }

        float[] t = new float[1];

        // t[0] receives the distance in metres between the two positions; the towers count as near
        // only when it is strictly below SharedConstants.getDefaultAccuracy().
        Location.distanceBetween(oldestTower.getLatitude(), oldestTower.getLongitude(), newTower.getLatitude(), newTower.getLongitude(), t);

        if (t[0] < SharedConstants.getDefaultAccuracy()){
            logDebug("Tower is near");
            return true;
        }

        logDebug("Tower is far");
        return false;
    }

    /**
     * Reads only the GPS provider's last fix. It returns null when there is no core, context or
     * manager, when no fix is stored, or when location permission is denied.
     */
    private static Location getLastKnownLocation(TelematicsController core) {
        Location lastKnown = null;

        if (core != null && core.getContext() != null) {
            try {
                LocationManager locationManager = ((LocationManager) core.getContext()
                        .getSystemService(Context.LOCATION_SERVICE));
                if (locationManager != null) {
                    lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            } catch (SecurityException e) {
                Logger2.warn("IxvaRo", "Failing to retrieve getLastKnownLocation - security exception!");
            }
        }

        return lastKnown;
    }

    /**
     * Refreshes the limits and restores the cache from storage on first use.
     */
    private static synchronized void initCache(TelematicsController core) {

        // sanity check
        if (core == null) {
            logDebug("initCache:Core is null");
            return;
        }

        // The limits are reread on every call, before the early return, so a change in
        // SharedConstants takes effect without a restore.
        maxTowers = SharedConstants.getCellCacheSize();

        refreshThreshold = SharedConstants.getCellPurgeThreshold();

        if (towers != null) {
            return;
        }

        logDebug("Restoring cell tower cache");

        // Set before storage is read so that, if the read or the parse throws, the cache stays an
        // empty list and the restore is not tried again.
        towers = new ArrayList<CellTower>();

        try {
            // Any entry under the key ixvaRo is removed; the towers are read only from cellIxvaRo.
            if(PersistentCacheManager.getInstanceFor(core).contains("ixvaRo")) {
                PersistentCacheManager.getInstanceFor(core).remove("ixvaRo");
            }

            String input = PersistentCacheManager.getInstanceFor(core).getString("cellIxvaRo", null);

            towers = CellTower.deserialiseCache(input);

            // The restored list is cut to the current maxTowers, dropping the oldest entries.
            trimToSize(towers, maxTowers);

            // Clamp restored timestamps so none lies after the current elapsed realtime.
            long now = SystemClock.elapsedRealtime();
            // Elapsed realtime counts from boot, so a timestamp saved before a reboot can exceed
            // the current value; such a timestamp is set to now.
            for (CellTower tower : towers) {
                tower.setTimestamp(Math.min(now, tower.getTimestamp()));
            }

            Logger2.info("IxvaRo", "Restored cache with " + towers.size() + " elements");

        } catch (Throwable e) {
            Logger2.errorWithCause("IxvaRo", "Error getting stored tower cache", e);
        }
    }

    private static synchronized void saveCache(TelematicsController core) {
        logDebug("Serializing and saving cache");

        // The counter is reset before the write, so a failed write still restarts the count.
        changesSinceSave = 0;

        try {

            PersistentCacheManager.getInstanceFor(core).putString("cellIxvaRo", CellTower.serialiseCache(towers));

        } catch (Throwable e) {
            Logger2.warnWithCause("IxvaRo", "Error getting persistent cache", e);
        }

    }

     public static synchronized void whitelistAll(TelematicsController core) {

        initCache(core);

        try {
            // Clears every mark in memory and then, through saveCache, in storage; the candidate
            // set is left as it is.
            for (CellTower tower : towers) {
                tower.setBlacklisted(false);
            }

            logDebug("WhiteListed All");
        } catch (Exception e) {
            // swallow
        }

        saveCache(core);
    }


    private static void reportTowerEvent(CellTower tower, long timestamp, boolean updatedTower) {
        JourneyUtils.logCellSwitch(timestamp, tower.getId(), String.valueOf(updatedTower), tower.getLatitude(), tower.getLongitude());
    }
}
