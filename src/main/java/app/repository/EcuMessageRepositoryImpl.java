package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.cache.EcuMessageRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import java.util.ArrayList;
import java.util.List;

import app.trip.Checkpoint;

import org.reactivestreams.Publisher;

import replay.ReplayLastOperator;

/**
 * Implementation of {@link EcuMessageSource}.
 *
 */
public final class EcuMessageRepositoryImpl implements EcuMessageSource {
    private final RestApi restApi;
    private final EcuMessageRepository cache;

    /**
     * Public constructor.
     *
     * @param restApi  rest api.
     * @param cache message cache.
     */
    public EcuMessageRepositoryImpl(RestApi restApi, EcuMessageRepository cache) {
        this.restApi = restApi;
        this.cache = cache;
    }

    @Override
    public Flowable<List<Checkpoint>> observeMessages() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<Checkpoint>> observeKeyMessages(String virtualKeyId) {
        // The server list arrives as "from" and the first cached list for this key as "to". After
        // the merge, the stream follows the cache's messages for the key, not the merge result.
        return Single.zip(restApi.getEcuMessages(virtualKeyId),
            cache.findBySharedDeviceId(virtualKeyId).firstOrError(),
            this::mergeNewMessages)
            .toFlowable()
            .flatMap(ecuMessages -> this.loadEcuMessages(virtualKeyId, ecuMessages))
            .compose(ReplayLastOperator.empty());
    }

    @Override
    public void refreshMessages() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Single<List<Checkpoint>> getMessages(List<String> ids) {
        // Ids filter only the server request; the cache side compares against all cached messages.
        // The task yields the server list.
        return Single.zip(restApi.getEcuMessages(ids),
            cache.getEcuMessages().firstOrError(),
            this::mergeNewMessages);
    }

    // Removes the messages of "to" that have no match in "from" from the cache, then stores "from" there.
    private List mergeNewMessages(List from, List to) throws Exception {
        // Messages match only on start time compared with ==, so two messages sharing a start time
        // count as one. Example: from times [10, 20], to times [20, 30] gives filtered = [30].
        List filtered = new ArrayList();
        for (Object objTo : to) {
            boolean isDuplicate = false;
            Checkpoint msgTo = (Checkpoint) objTo;
            for (Object objFrom : from) {
                Checkpoint msgFrom = (Checkpoint) objFrom;
                if (msgFrom.getStartTime() == msgTo.getStartTime()) {
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate) {
                filtered.add(msgTo);
            }
        }
        // The cache delete is skipped when every cached message matched.
        if (!filtered.isEmpty()) {
            cache.deleteEcuMessages(filtered);
        }
        // "from" can be null here only when "to" is empty, since the loop above reads it
        // otherwise. In that case nothing is inserted and null is returned.
        if (from != null) {
            cache.insertEcuMessages(from);
        }
        return from;
    }


    /**
     * Returns the stream of ECU messages of the given Virtual Key from the cache.
     *
     * @param virtualKeyId      {@link String} identifier of Virtual Key.
     * @param ecuMessages source {@link List} of {@link Checkpoint}.
     * @return {@link Publisher} of {@link Checkpoint}.
     */
    private Publisher loadEcuMessages(String virtualKeyId, List<Checkpoint> ecuMessages) throws Exception {
        // The list argument is not used; the cache stream for the key is returned.
        return cache.findBySharedDeviceId(virtualKeyId);
    }

}
