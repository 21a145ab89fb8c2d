/*
 * Records a cell tower sighting by id, with an elapsed-realtime timestamp, a position and a
 * blacklist flag, and converts lists of them to and from a JSON array string. Towers sort by
 * timestamp, and identity checks go by id alone, so two records with the same id but different
 * times or positions count as the same tower. The serialise and deserialise methods use the same
 * five keys, so a list written by one can be read back by the other.
 */
package app.ixvaro;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;
import org.json.JSONException;

public class CellTower implements Comparable<CellTower> {

    private String id;

    /**
     * Elapsed Real Time, in milliseconds
     */
    private long timestamp;

    private boolean blacklisted;

    private double latitude;

    private double longitude;

    CellTower(String id, long timestamp, double latitude, double longitude, boolean blacklist) {
        this.id = id;
        this.timestamp  = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.blacklisted  = blacklist;
    }

    /**
     * A null location yields coordinates 0.0, 0.0, and towers built here always start out not
     * blacklisted.
     */
    CellTower(String id, long timestamp,  Location location) {
        this(id, timestamp, location == null ? 0.0 : location.getLatitude(), location == null ? 0.0 : location.getLongitude() , false);
    }

    @Override
    public int compareTo(CellTower tower) {
        // Sorts ascending by timestamp, so sorting a list puts the earliest sighting first;
        // Long.compare avoids the overflow that subtracting the two values could cause.
        return Long.compare(this.timestamp, tower.timestamp);
    }

    boolean isSameTower(CellTower tower) {
        return this.id.equals(tower.getId());
    }

    String getId() {
        return this.id;
    }

    long getTimestamp() {
        return this.timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    boolean isBlacklisted() {
        return this.blacklisted;
    }

    double getLatitude(){
        return this.latitude;
    }

    double getLongitude() {
        return this.longitude;
    }

    void setBlacklisted(boolean b) {
        this.blacklisted = b;
    }

    boolean isExpired(long currentTimestamp) {
        return currentTimestamp - this.timestamp >= Long.MAX_VALUE;
    }

    boolean hasId(String id) {
        return this.id.equals(id);
    }

    static String serialiseCache(List<CellTower> towers) {
        // Stays empty if building the JSON fails, so callers get an empty string rather than a
        // partial array.
        String output = "";

        try {
            JsonArrayWrapper array = new JsonArrayWrapper();

            for(CellTower tower : towers) {
                JsonObjectWrapper serialiseTower = new JsonObjectWrapper();

                serialiseTower.putString("id", tower.id);
                serialiseTower.putLong("timestamp", tower.timestamp);
                serialiseTower.putDouble("latitude", tower.latitude);
                serialiseTower.putDouble("longitude", tower.longitude);
                serialiseTower.putBoolean("blacklisted", tower.blacklisted);

                array.put(serialiseTower);
            }

            output = array.toString();
        } catch(JSONException e) {
            Logger2.warn("CellTower", "Failed to serialise tower cache");
        }

        return output;
    }

    static List<CellTower> deserialiseCache(String input) {
        List<CellTower> towers = new ArrayList<CellTower>();

        // A null input skips parsing and returns an empty list.
        if(input != null) {
            try {
                JsonArrayWrapper array = new JsonArrayWrapper(input);

                for (int i = 0; i < array.length(); i++) {
                    JsonObjectWrapper tower = array.getObject(i);

                    towers.add(new CellTower(tower.getString("id"), tower.getLong("timestamp"), tower.getDouble("latitude"),
                            tower.getDouble("longitude"), tower.getBoolean("blacklisted")));
                }
            } catch (JSONException e) {
                Logger2.warn("CellTower", "Failed to deserialise tower cache");
                // Clearing drops towers already parsed before the failing entry, so the result is
                // either every tower or none.
                towers.clear();
            }
        }

        return towers;

    }

}
