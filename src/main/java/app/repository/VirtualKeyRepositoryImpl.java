/*
 * Keeps a local virtual-key cache in step with the server and serves keys from that cache.
 * getVirtualKeys fetches the server list and the first cached list together, merges them into the
 * cache, then switches to the cache's own stream. Create, update and revoke call the server first
 * and touch the cache only after a successful response. Three interface methods throw
 * UnsupportedOperationException.
 */
package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.repository.cache.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;

import java.util.ArrayList;
import java.util.List;

import app.trip.TripRecord;

import org.reactivestreams.Publisher;

import replay.ReplayLastOperator;

/**
 * {@link VirtualKeySource} implementation.
 *
 */
public final class VirtualKeyRepositoryImpl implements VirtualKeySource {
    private final RestApi restApi;
    private final VirtualKeyRepository cache;

    /**
     * Public constructor.
     *
     * @param restApi {@link RestApi} to perform HTTP request to service.
     * @param cache {@link VirtualKeyRepository} holding the local virtual keys.
     */
    public VirtualKeyRepositoryImpl(RestApi restApi, VirtualKeyRepository cache) {
        this.restApi = restApi;
        this.cache = cache;
    }

    @Override
    public void refreshVirtualKeys() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<TripRecord>> getVirtualKeys() {
        // If either source fails the zip fails and no merge happens, and firstOrError takes only
        // the cache's first emission. After the merge, flatMap switches to the cache's stream, so
        // subscribers see later cache changes and not just the merged list.
        return Single.zip(restApi.getVirtualKeys(),
            cache.getAllVirtualKeys().firstOrError(),
            this::mergeMissing)
        .toFlowable()
        .flatMap(this::loadClientDevices)
        .compose(ReplayLastOperator.empty());
    }

    @Override
    public Single<TripRecord> updateVirtualKey(UpdateVirtualKeyJsonRequest request) {
        // The returned key is handed to the cache's saveVirtualKey only on success; on failure the
        // cache is not touched.
        return restApi.updateVirtualKey(request)
            .doOnSuccess(cache::saveVirtualKey);
    }

    @Override
    public Single<List<TripRecord>> fetchVirtualKeys(String virtualKeyId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Single<RevokeVirtualKeyJsonResponse> revokeVirtualKey(RevokeVirtualKeyJsonRequest request) {
        // The cache is touched only after the server accepts the revocation, and the server's
        // response is what the caller receives.
        return restApi.revokeVirtualKey(request)
            .flatMap(response -> this.revokeAndRefresh(request, response));
    }

    @Override
    public Single<TripRecord> createVirtualKey(CreateVirtualKeyJsonRequest request) {
        // As with update, a failed create leaves the cache unchanged.
        return restApi.createVirtualKey(request)
            .doOnSuccess(cache::saveVirtualKey);
    }

    @Override
    public Single<TripRecord> findVirtualKey(String virtualKeyId, boolean update) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    private SingleSource<RevokeVirtualKeyJsonResponse> revokeAndRefresh(RevokeVirtualKeyJsonRequest request,
                                                                      RevokeVirtualKeyJsonResponse response) throws Exception {
        // The rows read for the revoked key's id are written back with insertVirtualKeys before
        // the response is emitted, and the map then discards those rows.
        return cache.getVirtualKeys(request.getId())
            .doOnSuccess(cache::insertVirtualKeys)
            .map(rows -> response);
    }

    // Collects the keys of "from" that have no match in "to" and passes both lists to the cache.
    private List mergeMissing(List to, List from) throws Exception {
        // Here "to" is the server list and "from" the first cached list, following the zip order
        // in getVirtualKeys. A match needs the same driver id and the same complete value.
        // Example: cache [A/true, B/false] and server [A/true] leave B unmatched, so
        // replaceVirtualKeys receives ([B], [A/true]).
        List filtered = new ArrayList();
        for (Object objFrom : from) {
            boolean exists = false;
            TripRecord keyFrom = (TripRecord) objFrom;
            for (Object objTo : to) {
                TripRecord keyTo = (TripRecord) objTo;
                if (keyTo.getDriverId().equals(keyFrom.getDriverId())
                        && keyTo.getComplete() == keyFrom.getComplete()) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                filtered.add(objFrom);
            }
        }

        cache.replaceVirtualKeys(filtered, to);
        // The server list is returned unchanged; loadClientDevices ignores it and reads the cache
        // again.
        return to;
    }

    private Publisher loadClientDevices(List list) throws Exception {
        // The argument is ignored and the cache's full key stream is returned, so the merge
        // matters only for its cache writes.
        return cache.getAllVirtualKeys();
    }

}
