/*
 * Sets the given sync state on each vehicle synthesis and saves the whole list in one
 * ActiveAndroid transaction. saveVehicleSyntheses is static and does not use the instance fields.
 */
package app.sync2;

import com.activeandroid.ActiveAndroid;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.object.SyncState;

import java.util.List;

import keydb.KeyQueries;
import keydb.SyncStateDao;

public class VehicleSynthesisSyncer {

    private final KeyQueries keyDao;

    private final SyncStateDao synthesisStore;

    public VehicleSynthesisSyncer() {
        keyDao = new KeyQueries();
        synthesisStore = new SyncStateDao();
    }

    public static void saveVehicleSyntheses(List<VehicleSynthesis> syntheses, SyncState state) {
        for (VehicleSynthesis synthesis : syntheses) {
            synthesis.setSyncState(state);
        }
        // If any save throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every synthesis in the list. The in-memory sync state stays changed.
        try {
            ActiveAndroid.beginTransaction();
            for (VehicleSynthesis synthesis : syntheses) {
                synthesis.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        }
        finally {
            ActiveAndroid.endTransaction();
        }
    }
}
