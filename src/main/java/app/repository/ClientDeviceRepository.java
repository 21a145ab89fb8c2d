package app.repository;

import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;

import io.reactivex.Single;

/**
 * Interface for repository dealing with client devices data.
 *
 */
public interface ClientDeviceRepository {
    /**
     * Updates Client Device using {@link UpdateClientDeviceJsonRequest} API.
     *
     * @param request Update Client Device {@link UpdateClientDeviceJsonRequest request}.
     * @return Update Client Device result {@link Single task}.
     */
    Single<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest request);
}
