/*
 * Sends ECU commands kept in a local repository to the server through the rest API and deletes
 * them locally once a send reports true. syncMessages maps label pairs to commands, inserts them,
 * re-reads what is stored and sends it; syncCommands and startSync send what is already stored. An
 * ApiException during a batch send switches to handleSyncError, which resends stored commands one
 * at a time and deletes those sent or rejected. The send paths emit false when the stored list is
 * empty.
 */
package app.repository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.repository.cache.EcuCommandRepository;
import com.solraria.kaas.core.repository.exception.ApiException;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.request.EcuCommandJsonRequest;
import com.solraria.kaas.logging.Plop;

import schedule.LabelPair;

import java.util.Arrays;
import java.util.List;

import app.trip.Note;

/**
 * {@link EcuCommandSynchronizer} implementation.
 *
 */
public final class EcuCommandSynchronizerImpl implements EcuCommandSynchronizer {
    private final RestApi restApi;
    private final EcuCommandRepository ecuCommandPrivate;
    private final EcuCommandPrivateDataMapper ecuCommandPrivateDataMapper;


    /**
     * Public constructor.
     */
    public EcuCommandSynchronizerImpl(RestApi restApi, EcuCommandRepository ecuCommandPrivate, EcuCommandPrivateDataMapper ecuCommandPrivateDataMapper) {
        this.restApi = restApi;
        this.ecuCommandPrivate = ecuCommandPrivate;
        this.ecuCommandPrivateDataMapper = ecuCommandPrivateDataMapper;
    }

    @Override
    public Single<List<Note>> getPendingCommands() {
        // Only reads the store; nothing is sent or deleted.
        return ecuCommandPrivate.getEcuCommands();
    }

    @Override
    public Single<Boolean> syncCommands() {
        // Nothing runs until the caller subscribes, and errors other than ApiException reach the
        // caller.
        return ecuCommandPrivate.getEcuCommands()
            .flatMap(this::sendPendingCommands);
    }

    @Override
    public void startSync() {
        // The subscription is not kept, so this run cannot be cancelled and its outcome is only
        // logged.
        ecuCommandPrivate.getEcuCommands()
            .flatMap(this::sendPendingCommands)
            .subscribe(EcuCommandSynchronizerImpl::logSyncDone, EcuCommandSynchronizerImpl::logSyncError);
    }

    @Override
    public Single<Boolean> syncMessages(List<LabelPair> ecuCommands) {
        // Example: two label pairs become two commands and are inserted, then every command
        // getEcuCommands returns (those two plus any left from an earlier failed sync) goes out in
        // one request.
        return Single.just(ecuCommands)
            .map(ecuCommandPrivateDataMapper::toEcuCommands)
            .flatMap(this::saveCommands)
            .flatMap(commandPrivateEntities -> this.sendAndMarkSynced(ecuCommands, commandPrivateEntities));
    }

    private SingleSource<Boolean> sendPendingCommands(final List<Note> pendingCommands) throws Exception {
        // No network call is made for an empty store, so false means either nothing was stored or
        // the server answered false.
        if (pendingCommands.isEmpty()) {
            return Single.just(false);
        }

        // The whole list goes in one request, and deleteIfSent runs only after a successful
        // response.
        return Single.just(pendingCommands)
            .map(EcuCommandSynchronizerImpl::buildRequest)
            .flatMap(restApi::sendEcuCommands)
            .doOnSuccess(sent -> this.deleteIfSent(pendingCommands, sent))
            .onErrorResumeNext(this::handleSyncError);
    }
    private SingleSource<Boolean> sendAndMarkSynced(List<LabelPair> ecuCommands, List<Note> entities) throws Exception {
        if (entities.isEmpty()) {
            return Single.just(false);
        }

        return Single.just(entities)
            .map(EcuCommandSynchronizerImpl::buildRequestAll)
            .flatMap(restApi::sendEcuCommands)
            .doOnSuccess(sent -> this.deleteIfSent(entities, sent))
            .onErrorResumeNext(this::handleSyncError)
            ;
    }

    private void deleteIfSent(List<Note> pendingCommands, Boolean sent) throws Exception {
        // A false response leaves the batch stored for the next sync.
        if (sent) {
            ecuCommandPrivate.delete(pendingCommands.toArray(new Note[pendingCommands.size()]));
        }
    }

    // On an API error the stored commands are resent one at a time; failing ones are deleted.
    private SingleSource<Boolean> handleSyncError(Throwable error) throws Exception {
        // Any other error type is passed on unchanged and the stored commands stay for a later
        // attempt.
        if (error instanceof ApiException) {
            Plop.w("Some ECU command messages are wrong, cleaning them...");
            // concatMap sends commands one at a time in stored order. A command answered true, or
            // one whose send failed (sendSingleCommand turns failure into true), is collected; one
            // answered false is dropped from the list and stays stored. The collected commands are
            // then deleted and the chain emits true.
            return ecuCommandPrivate.getEcuCommands()
                .doOnSuccess(EcuCommandSynchronizerImpl::logSending)
                .flattenAsObservable(EcuCommandSynchronizerImpl::asIterable)
                .concatMap(command -> this.sendSingleCommand(command).filter(sent -> sent).map(sent -> command))
                .toList()
                .doOnSuccess(this::refreshCommands)
                .map(EcuCommandSynchronizerImpl::returnTrue);
        } else {
            return Single.error(error);
        }
    }

    private Observable<Boolean> sendSingleCommand(final Note command) throws Exception {
        // The single command is wrapped in a list so the same batch endpoint can be used.
        EcuCommandJsonRequest request = new EcuCommandJsonRequest.Builder(Arrays.asList(command)).build();
        return restApi.sendEcuCommands(request)
                .toObservable()
                .onErrorResumeNext(error -> {
                    Plop.w("Got Error for current ECU command: %s", error.getLocalizedMessage());
                    // The failing command is removed at once, and emitting true makes the caller's
                    // filter also list it for refreshCommands.
                    ecuCommandPrivate.delete(command);
                    return Single.just(true).toObservable();
                })
                ;
    }

    /**
     * Identity adapter so flattenAsObservable can emit the list's elements one by one.
     */
    private static Iterable<Note> asIterable(List<Note> list) throws Exception {
        return list;
    }

    private void refreshCommands(List commands) throws Exception {
        // Deletes the commands reported as sent once the one-by-one pass ends.
        ecuCommandPrivate.delete((Note[]) commands.toArray(new Note[commands.size()]));
    }

    private SingleSource<List<Note>> saveCommands(List<Note> commands) throws Exception {
        // The insert must come before the re-read so the new commands are part of the list that
        // gets sent.
        ecuCommandPrivate.insert(commands.toArray(new Note[commands.size()]));
        return ecuCommandPrivate.getEcuCommands();
    }

    private static Boolean returnTrue(List ecuCommands) throws Exception {
        return true;
    }

    private static void logSyncError(Throwable t) throws Exception {
        Plop.e(t, "Error while Synchronizing EcuCommand. SyncUpEcuCommand Failed.");
    }

    private static void logSyncDone(Boolean t) throws Exception {
        Plop.e("EcuCommandSynchronization Done. All EcuCommand from teh local database has been synchup with KeyCore server.");
    }

    private static EcuCommandJsonRequest buildRequest(List<Note> ecuCommands) throws Exception {
        return new EcuCommandJsonRequest.Builder(ecuCommands).build();
    }

    private static EcuCommandJsonRequest buildRequestAll(final List<Note> ecuCommands) throws Exception {
        return new EcuCommandJsonRequest.Builder(ecuCommands).build();
    }

    private static void logSending(List ecuCommands) throws Exception {
        Plop.v("Got %d ECU commands to send", ecuCommands.size());
    }

}
