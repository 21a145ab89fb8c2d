package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import app.trip.Checkpoint;

/**
 * Message Source interface operating with {@link Checkpoint} objects.
 *
 */
public interface EcuMessageSource {
    /**
     * Returns stream of Messages.
     *
     * @return stream with collection of {@link Checkpoint}.
     */
    Flowable<List<Checkpoint>> observeMessages();

    /**
     * Returns stream of messages for given Virtual Key.
     *
     * @param virtualKeyId virtual key id.
     * @return stream of messages.
     */
    Flowable<List<Checkpoint>> observeKeyMessages(String virtualKeyId);

    /**
     * Returns collection of Messages that specified in argument.
     *
     * @param messageIds message ids.
     * @return task with list of {@link Checkpoint}.
     */
    Single<List<Checkpoint>> getMessages(List<String> messageIds);

    /**
     * Returns nothing. EcuMessageRepositoryImpl throws UnsupportedOperationException here and in
     * observeMessages; there only observeKeyMessages and getMessages return data.
     */
    void refreshMessages();
}
