/*
 * Serves virtual keys only from the local VirtualKeyRepository cache, with no network access.
 * Reads and refreshes go straight to the cache. Create, revoke and update throw at once, so this
 * source can only read or clear cached keys and cannot change them.
 */
package com.solraria.kaas.core.repository.data.a;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.cache.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;

import java.util.List;

import app.repository.VirtualKeySource;

import app.trip.TripRecord;

/**
 * A wrapper for the offline adapter layer implementation of the virtual key repository.
 */
final class VirtualKeyOfflineAdapter implements VirtualKeySource {
    
    /**
     * The only dependency. Every read and the refresh call go through it.
     */
    private final VirtualKeyRepository cache;
    
    /**
     * The class constructor.
     *
     * @param cache The {@link VirtualKeyRepository} instance.
     */
    VirtualKeyOfflineAdapter(final VirtualKeyRepository cache) {
        
        this.cache = cache;
    }
    
    //region Virtual Key Repository Code
    
    @Override
    public Single<List<TripRecord>> fetchVirtualKeys(final String virtualKeyId) {
        
        // The cache returns its stored list as a Single, with no network fallback.
        return cache.getVirtualKeys(virtualKeyId);
    }
    
    @Override
    public Single<TripRecord> createVirtualKey(final CreateVirtualKeyJsonRequest request) {
        
        // There is no backend here, so writes throw UnsupportedOperationException from the call
        // itself rather than through the returned Single.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
    
    @Override
    public Single<RevokeVirtualKeyJsonResponse> revokeVirtualKey(final RevokeVirtualKeyJsonRequest revokeRequest) {
        
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
    
    @Override
    public Single<TripRecord> updateVirtualKey(final UpdateVirtualKeyJsonRequest updateRequest) {
        
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
    
    @Override
    public Single<TripRecord> findVirtualKey(final String virtualKeyId, final boolean hideExpired) {
        
        // hideExpired is passed straight to the cache, which applies the filter.
        return cache.getVirtualKey(virtualKeyId, hideExpired);
    }
    
    @Override
    public void refreshVirtualKeys() {
        
        // Refreshing here only clears the cached keys; nothing is fetched to replace them.
        cache.clearVirtualKeys();
    }
    
    @Override
    public Flowable<List<TripRecord>> getVirtualKeys() {
        
        // The cache's Flowable can stay open and keep emitting the full list.
        return cache.getAllVirtualKeys();
    }
    
    //endregion
}
