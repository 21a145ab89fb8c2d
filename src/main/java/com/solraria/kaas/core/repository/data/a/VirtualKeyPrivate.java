package com.solraria.kaas.core.repository.data.a;

import android.os.Parcel;
import android.os.Parcelable;

import app.repository.EcuMessageRepositoryImpl;
import app.repository.EcuMessageSource;

import com.solraria.kaas.core.repository.cache.EcuMessageRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A parcelable factory for the ecu message repository objects.
 */
@Singleton
public class VirtualKeyPrivate implements Parcelable {
    
    /**
     * Both fields are written to and read from a Parcel, so their types must implement Parcelable.
     */
    private final EcuMessageRepository cache;
    private final RestApi restApi;
    
    /**
     * The class constructor.
     *
     * @param cache   A {@link EcuMessageRepository} instance.
     * @param restApi A {@link RestApi} instance.
     */
    @Inject
    public VirtualKeyPrivate(final EcuMessageRepository cache, final RestApi restApi) {
        
        this.cache = cache;
        this.restApi = restApi;
    }
    
    /**
     * Create an instance of the ecu message repository.
     *
     * @return An {@link EcuMessageSource} instance.
     */
    public final EcuMessageSource createVirtualKeyRepository() {
    
        // Each call builds a new repository that shares this factory's cache and restApi. The
        // arguments go restApi first, the reverse of this class's constructor.
        return new EcuMessageRepositoryImpl(restApi, cache);
    }
    
    /**
     * Create an instance of the ecu message cache adapter.
     *
     * @return An {@link EcuMessageSource} instance.
     */
    public EcuMessageSource createCacheAdapter() {
    
        // The adapter reads only the cache, never restApi.
        return new VirtualKeyCacheAdapter(cache);
    }
    
    //region Parcelable Code
    
    @Override
    public int describeContents() {
        
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        
        // Write order is cache, then restApi. The Parcel constructor must read in exactly this
        // order.
        dest.writeParcelable(cache, flags);
        dest.writeParcelable(restApi, flags);
    }
    
    /**
     * An instance rebuilt here is a separate object from the injected singleton.
     */
    protected VirtualKeyPrivate(final Parcel in) {
        
        cache = in.readParcelable(EcuMessageRepository.class.getClassLoader());
        restApi = in.readParcelable(RestApi.class.getClassLoader());
    }
    
    public static final Parcelable.Creator<VirtualKeyPrivate> CREATOR = new Parcelable.Creator<VirtualKeyPrivate>() {
        
        @Override
        public VirtualKeyPrivate createFromParcel(final Parcel source) {
            
            return new VirtualKeyPrivate(source);
        }
        
        @Override
        public VirtualKeyPrivate[] newArray(final int size) {
            
            return new VirtualKeyPrivate[size];
        }
    };
    
    //endregion
}
