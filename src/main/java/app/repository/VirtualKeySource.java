package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;

import java.util.List;

import app.trip.TripRecord;

/**
 * Interface for repository providing methods to work with virtual keys.
 *
 */
public interface VirtualKeySource {
    /**
     * Returns nothing, so new data reaches callers only through getVirtualKeys.
     * VirtualKeyRepositoryImpl throws UnsupportedOperationException here, and also from
     * fetchVirtualKeys and findVirtualKey, so code written against this interface cannot rely on
     * those three. The implementation names the parameters virtualKeyId and update where this
     * interface uses driverId and force.
     */
    void refreshVirtualKeys();

    /**
     * Returns stream of virtual keys.
     *
     * @return stream with list of {@link TripRecord}.
     */
    Flowable<List<TripRecord>> getVirtualKeys();

    /**
     * Updates virtual Key on server.
     *
     * @param request        Update existing virtual Key {@link UpdateVirtualKeyJsonRequest request}.
     * @return Update Virtual Key result {@link Single task}.
     */
    Single<TripRecord> updateVirtualKey(UpdateVirtualKeyJsonRequest request);

    /**
     * Returns virtual keys for given id.
     *
     * @param driverId identifier.
     * @return task with list of {@link TripRecord}.
     */
    Single<List<TripRecord>> fetchVirtualKeys(String driverId);

    /**
     * Revokes existing virtual Key.
     *
     * @param request  Virtual Key Revocation {@link RevokeVirtualKeyJsonRequest request}.
     * @return Revoked Virtual Key result {@link Single task}.
     */
    Single<RevokeVirtualKeyJsonResponse> revokeVirtualKey(RevokeVirtualKeyJsonRequest request);

    /**
     * Creates new virtual Key.
     *
     * @param request New virtual Key data as {@link CreateVirtualKeyJsonRequest request}.
     * @return New Virtual Key result {@link Single task}.
     */
    Single<TripRecord> createVirtualKey(CreateVirtualKeyJsonRequest request);

    /**
     * Returns virtual key by specified id represented as {@link Single task}.
     *
     * @param Id virtual key identifier.
     * @param force force flag.
     * @return virtual key represented as task.
     */
    Single<TripRecord> findVirtualKey(String Id, boolean force);

}
