/*
 * Declares synchronous Note storage: varargs insert and delete, a list query, and
 * setEncodedCommand.
 */
package app.ecu.storage;

import app.trip.Note;

import java.util.List;

public interface LegacyEcuMessageDao {
    void insert(Note... note);

    void delete(Note... note);

    List<Note> getSharedDeviceId();

    void setEncodedCommand();
}
