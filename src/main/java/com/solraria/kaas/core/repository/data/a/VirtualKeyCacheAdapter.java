package com.solraria.kaas.core.repository.data.a;

import io.reactivex.Flowable;
import io.reactivex.Single;

import app.repository.EcuMessageSource;
import app.trip.Checkpoint;

import com.solraria.kaas.core.repository.cache.EcuMessageRepository;

import java.util.List;

/**
 * A wrapper for the cache layer implementation of the ecu message repository.
 */
final class VirtualKeyCacheAdapter implements EcuMessageSource {
    
    private final EcuMessageRepository cache;
    
    /**
     * The class constructor.
     *
     * @param cache The {@link EcuMessageRepository} instance.
     */
    VirtualKeyCacheAdapter(final EcuMessageRepository cache) {
        
        this.cache = cache;
    }
    
    //region Ecu Message Source Code
    
    @Override
    public Single<List<Checkpoint>> getMessages(final List<String> deviceIdList) {
        
        // The device id list plays no part. Every cached message is read and returned through H().
        return cache.getEcuMessages().firstOrError();
    }
    
    @Override
    public Flowable<List<Checkpoint>> observeKeyMessages(final String deviceId) {
        
        // Only this device's cached messages are observed; nothing is fetched from the network.
        return cache.findBySharedDeviceId(deviceId);
    }
    
    @Override
    public Flowable<List<Checkpoint>> observeMessages() {
        
        return cache.getEcuMessages();
    }
    
    @Override
    public void refreshMessages() {
        
        cache.clearEcuMessages();
    }
    
    //endregion
}
