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
        
        // Only the cached messages of the listed devices are returned.
        return cache.getEcuMessages().firstOrError()
                .flattenAsFlowable(messages -> messages)
                .filter(message -> deviceIdList.contains(message.getStartLabel()))
                .toList();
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
