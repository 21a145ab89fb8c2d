/*
 * Sets the given sync state on each log action and saves them all in one ActiveAndroid
 * transaction. saveLogActions is static and does not use the LogActionDao that each instance
 * creates.
 */
package app.sync2;

import com.activeandroid.ActiveAndroid;
import com.callebex.sdk.database.LogAction;
import com.callebex.sdk.service.object.SyncState;

import java.util.List;

import keydb.LogActionDao;

public class LogActionSyncer {

    private final LogActionDao logStore;

    public LogActionSyncer() {
        logStore = new LogActionDao();
    }

    public static void saveLogActions(List<LogAction> actions, SyncState syncState) {
        for (LogAction action : actions) {
            action.setSyncState(syncState);
        }
        // The state is set in memory before the transaction starts. If a save throws, the rows
        // roll back but the objects keep the new state.
        ActiveAndroid.beginTransaction();
        try {
            for (LogAction action : actions) {
                action.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        }
        finally {
            ActiveAndroid.endTransaction();
        }
    }

}
