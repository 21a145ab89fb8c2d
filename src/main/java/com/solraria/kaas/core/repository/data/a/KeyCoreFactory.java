package com.solraria.kaas.core.repository.data.a;

import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.security.core.ClientDeviceRepositoryImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.repository.ClientDeviceRepository;

/**
 * A wrapper class for getting a key core repository for accessing and managing client devices.
 */
@Singleton
public class KeyCoreFactory {
    
    /**
     * Unlike its sibling factories, this class is not Parcelable and holds only restApi.
     */
    private final RestApi restApi;
    
    /**
     * The class constructor.
     *
     * @param restApi A {@link RestApi} instance.
     */
    @Inject
    public KeyCoreFactory(final RestApi restApi) {
        
        this.restApi = restApi;
    }
    
    /**
     * Create a new key core instance.
     *
     * @return A {@link ClientDeviceRepository} instance for accessing and managing client devices.
     */
    public final ClientDeviceRepository createKeyCore() {
        
        // Every call returns a new repository bound to the same injected restApi.
        return new ClientDeviceRepositoryImpl(restApi);
    }
}
