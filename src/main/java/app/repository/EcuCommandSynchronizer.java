package app.repository;

import reactive.ResultTask;

import schedule.LabelPair;

import java.util.List;

import app.trip.Note;

/**
 * Synchronizes locally stored ECU commands with the server.
 *
 */
public interface EcuCommandSynchronizer {

    /**
     * Gives no result to the caller; the other three return tasks, where false means nothing was
     * sent.
     */
    void startSync();
    ResultTask<List<Note>> getPendingCommands();
    ResultTask<Boolean> syncCommands();
    ResultTask<Boolean> syncMessages(List<LabelPair> ecuCommands);


}
