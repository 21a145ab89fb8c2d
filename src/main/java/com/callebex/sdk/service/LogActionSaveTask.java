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
    private String description;
    private BaseCalleBexService.LogSource category;
    private String subject;
    private String detail;
    private String source;
    private boolean flagged;

    LogActionSaveTask(BaseCalleBexService service, String description, BaseCalleBexService.LogSource category, String subject, String detail, String source, boolean flagged) {
        this.service = service;
        this.description = description;
        this.category = category;
        this.subject = subject;
        this.detail = detail;
        this.source = source;
        this.flagged = flagged;
    }

    @Override
    public final void run() {
        // Any failure, including in saving the new row, ends the task without sending anything.
        try {
            service.openDatabase();
            final String input = description;
            // With no current key, the action is logged with a null key id.
            final Long keyId = (service.mUsedKey == null) ? null : service.mUsedKey.getOtaId();
            final String sender = category.name();
            final String notificationText = subject;
            final String method = detail;
            final String result = source;
            final Boolean success = flagged;
            LogAction action = new LogAction();
            // The new row starts as NEW, so the read below picks it up and it goes out in this
            // same run.
            action.setSyncState(SyncState.NEW);
            action.setDate(DateTime.now().toDate());
            action.setInputParams(input);
            action.setKeyId(keyId);
            action.setSender(sender);
            action.setNotes(notificationText);
            action.setMethod(method);
            action.setResult(result);
            action.setSuccess(success);
            action.save();

            service.openDatabase();

            // All rows are read, whatever their sync state.
            List<LogAction> logActions = new Select().from(LogAction.class).execute();

            // we collect the logs to send, unless a synchronization is already in progress
            List<LogAction> logActionsToKeep = new ArrayList<>();

            // For example, rows NEW, NEW and SYNC_IN_PROGRESS send nothing. They wait until the
            // earlier upload's callback deletes or resets its rows.
            for (LogAction logAction : logActions) {
                if (logAction.getSyncState() == SyncState.SYNC_IN_PROGRESS) {
                    // a synchronization is already in progress: nothing is sent
                    logActionsToKeep = null;
                    break;
                }
                logActionsToKeep.add(logAction);
            }
            // An empty table sends no request.
            if (null != logActionsToKeep && !logActionsToKeep.isEmpty()) {

                ActionsRecord ar = new ActionsRecord();
                ar.setActions(LogActionMapper.toLogEntries(logActionsToKeep));
                service.openDatabase();
                // Rows are marked before the request, so a concurrent run sees SYNC_IN_PROGRESS
                // and sends nothing.
                LogActionSyncer.saveLogActions(logActionsToKeep, SyncState.SYNC_IN_PROGRESS);
                service.mApi.sendLog(ar, new LogSyncApiCallback(this, logActionsToKeep));
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }
}
