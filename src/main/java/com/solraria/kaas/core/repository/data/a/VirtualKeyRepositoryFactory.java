package com.solraria.kaas.core.repository.data.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.solraria.kaas.core.repository.cache.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.repository.VirtualKeySource;
import app.repository.VirtualKeyRepositoryImpl;

/**
 * Create a parcelable class for this {@link VirtualKeySource} factory.
 */
@Singleton
public class VirtualKeyRepositoryFactory implements Parcelable {
    
    /**
     * Both fields are written to a Parcel, so their types must implement Parcelable.
     */
    final private VirtualKeyRepository cache;
    private final RestApi restApi;
    
    /**
     * The class constructor.
     *
     * @param cache   A {@link VirtualKeyRepository} instance.
     * @param restApi A {@link RestApi} instance.
     */
    @Inject
    public VirtualKeyRepositoryFactory(final VirtualKeyRepository cache, final RestApi restApi) {
        
        this.cache = cache;
        this.restApi = restApi;
    }
    
    /**
     * Create a new {@link VirtualKeySource} instance.
     *
     * @return A {@link VirtualKeySource} instance.
     */
    public VirtualKeySource createRepository() {
    
        // A new online repository per call. The arguments go restApi first, the reverse of this
        // class's constructor.
        return new VirtualKeyRepositoryImpl(restApi, cache);
    }

    /**
     * Create a new offline {@link VirtualKeySource} adapter instance.
     *
     * @return A {@link VirtualKeySource} instance.
     */
    public VirtualKeySource createAdapter() {

        // The offline adapter gets only the cache, so it can serve reads but throws on create,
        // revoke and update.
        return new VirtualKeyOfflineAdapter(cache);
    }

    //region Parcelable Code
    
    @Override
    public int describeContents() {
        
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        
        // Write order is cache, then restApi. The Parcel constructor must read in the same order.
        dest.writeParcelable(this.cache, flags);
        dest.writeParcelable(this.restApi, flags);
    }
    
    /**
     * An instance rebuilt here is separate from the injected singleton.
     */
    protected VirtualKeyRepositoryFactory(final Parcel in) {
        
        this.cache = in.readParcelable(VirtualKeyRepository.class.getClassLoader());
        this.restApi = in.readParcelable(RestApi.class.getClassLoader());
    }
    
    public static final Creator<VirtualKeyRepositoryFactory> CREATOR = new Creator<VirtualKeyRepositoryFactory>() {
        
        @Override
        public VirtualKeyRepositoryFactory createFromParcel(final Parcel source) {
            
            return new VirtualKeyRepositoryFactory(source);
        }
        
        @Override
        public VirtualKeyRepositoryFactory[] newArray(final int size) {
            
            return new VirtualKeyRepositoryFactory[size];
        }
    };
    
    //endregion
}
