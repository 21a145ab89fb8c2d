/*
 * Handles the answer to a log upload started by LogActionSaveTask and holds the rows that were
 * marked SYNC_IN_PROGRESS. Both outcomes move the database work onto the service's database
 * executor. On success LogClearRunnable deletes the rows still in progress. On failure the held
 * rows are reset to NEW so that the next save sends them again.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.object.SyncState;

import java.util.List;

import app.sync2.LogActionSyncer;

final class LogSyncApiCallback implements ApiCallback {

    final LogActionSaveTask task;
    final List logs;

    LogSyncApiCallback(LogActionSaveTask task, List logs) {
        this.task = task;
        this.logs = logs;
    }

    @Override
    public final void onSuccess(Object object) {
        task.service.databaseExecutor
                .execute(new LogClearRunnable(this));
    }

    @Override
    public final void onError(HttpStatus httpStatus, ApiCode apiCode) {
        task.service.databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.service.openDatabase();
                // the logs were not sent to the back-end, so they are marked as NEW again
                LogActionSyncer.saveLogActions(logs, SyncState.NEW);
            }
        });
    }
}
