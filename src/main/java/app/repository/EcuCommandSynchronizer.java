package app.repository;

import io.reactivex.Single;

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
    Single<List<Note>> getPendingCommands();
    Single<Boolean> syncCommands();
    Single<Boolean> syncMessages(List<LabelPair> ecuCommands);


}
