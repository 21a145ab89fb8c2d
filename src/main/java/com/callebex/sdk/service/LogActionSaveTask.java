/*
 * Before sending, all queued rows are switched to SYNC_IN_PROGRESS. LogSyncApiCallback later
 * deletes them on success or resets them to NEW on failure. The key id stored with each row comes
 * from the service's current key at save time.
 */
package com.callebex.sdk.service;

import com.activeandroid.query.Select;
import com.callebex.sdk.database.LogAction;
import com.callebex.sdk.service.object.SyncState;

import java.util.ArrayList;
import java.util.List;

import app.mapping.LogActionMapper;
import app.model.ActionsRecord;
import app.sync2.LogActionSyncer;

import org.joda.time.DateTime;

/**
 * Inserts an action into the log database table, then sends the pending
 * log actions to the back-end.
 */
final class LogActionSaveTask implements Runnable {

    final BaseCalleBexService service;
    private String inputParams;
    private BaseCalleBexService.LogSource category;
    private String notes;
    private String method;
    private String result;
    private boolean success;

    LogActionSaveTask(BaseCalleBexService service, String inputParams, BaseCalleBexService.LogSource category, String notes, String method, String result, boolean success) {
        this.service = service;
        this.inputParams = inputParams;
        this.category = category;
        this.notes = notes;
        this.method = method;
        this.result = result;
        this.success = success;
    }

    @Override
    public final void run() {
        try {
            service.openDatabase();
            // Null when no key is in use, so the row is saved without a key id.
            final Long keyId = (service.mUsedKey == null) ? null : service.mUsedKey.getOtaId();
            LogAction action = new LogAction();
            action.setSyncState(SyncState.NEW);
            action.setDate(DateTime.now().toDate());
            action.setInputParams(inputParams);
            action.setKeyId(keyId);
            // The sender column holds the name of the LogSource constant.
            action.setSender(category.name());
            action.setNotes(notes);
            action.setMethod(method);
            action.setResult(result);
            action.setSuccess(success);
            action.save();

            service.openDatabase();

            // Every row is read regardless of state, so rows reset to NEW after a failed upload
            // are sent again together with the new one.
            List<LogAction> logActions = new Select().from(LogAction.class).execute();

            // we collect the logs to send, unless a synchronization is already in progress
            List<LogAction> logActionsToKeep = new ArrayList<>();

            for (LogAction logAction : logActions) {
                // Example: with rows A and B in NEW and C in SYNC_IN_PROGRESS, nothing is sent
                // now, and A, B and the new row wait for a later save.
                if (logAction.getSyncState() == SyncState.SYNC_IN_PROGRESS) {
                    // a synchronization is already in progress: nothing is sent
                    logActionsToKeep = null;
                    break;
                }
                logActionsToKeep.add(logAction);
            }
            if (null != logActionsToKeep && !logActionsToKeep.isEmpty()) {

                ActionsRecord ar = new ActionsRecord();
                ar.setActions(LogActionMapper.toLogEntries(logActionsToKeep));
                service.openDatabase();
                // Marking the rows before sendLog means a later run sees SYNC_IN_PROGRESS and
                // sends nothing until this upload is answered.
                LogActionSyncer.saveLogActions(logActionsToKeep, SyncState.SYNC_IN_PROGRESS);
                service.mApi.sendLog(ar, new LogSyncApiCallback(this, logActionsToKeep));
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }
}
