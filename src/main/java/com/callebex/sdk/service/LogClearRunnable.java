/*
 * Runs on the database executor after a successful log upload and deletes every LogAction row
 * still marked SYNC_IN_PROGRESS.
 */
package com.callebex.sdk.service;

import com.activeandroid.query.Delete;
import com.callebex.sdk.database.LogAction;
import com.callebex.sdk.service.object.SyncState;

final class LogClearRunnable implements Runnable {

    private LogSyncApiCallback owner;

    LogClearRunnable(LogSyncApiCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Rows are deleted by state rather than from the uploaded list, so any row in that state
        // is removed.
        owner.task.service.openDatabase();
        // we remove all logs which are no longer needed
        new Delete().from(LogAction.class)
                .where("SyncState = ?", SyncState.SYNC_IN_PROGRESS)
                .execute();
    }
}
