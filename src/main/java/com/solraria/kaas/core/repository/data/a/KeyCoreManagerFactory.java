package com.solraria.kaas.core.repository.data.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.security.core.KeyCoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A parcelable wrapper for the {@link KeyCoreRepository} factory.
 */
@Singleton
public class KeyCoreManagerFactory implements Parcelable {
    
    /**
     * restApi is the only state. It is written to a Parcel, so its type must implement Parcelable.
     */
    final private RestApi restApi;
    
    /**
     * The class constructor.
     *
     * @param restApi A {@link RestApi} instance.
     */
	@Inject
    public KeyCoreManagerFactory(final RestApi restApi) {
        
        this.restApi = restApi;
    }
    
    /**
     * Create a new key core manager instance.
     *
     * @return A new {@link KeyCoreRepository} instance.
     */
    public final KeyCoreRepository createRepository() {
        
        // Each call returns a new KeyCoreRepository that shares this factory's restApi.
        return new KeyCoreRepository(restApi);
    }
    
    //region Parcelable Code
    
    @Override
    public int describeContents() {
        
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        
	    // Only one value is written, so the read in the Parcel constructor must stay a single
	    // readParcelable.
	    dest.writeParcelable(restApi, flags);
    }
    
    /**
     * An instance rebuilt from a Parcel is a separate object from the injected singleton.
     */
    protected KeyCoreManagerFactory(final Parcel in) {
	
	    restApi = in.readParcelable(RestApi.class.getClassLoader());
    }
    
    public static final Creator<KeyCoreManagerFactory> CREATOR = new Creator<KeyCoreManagerFactory>() {
        
        @Override
        public KeyCoreManagerFactory createFromParcel(final Parcel source) {
            
            return new KeyCoreManagerFactory(source);
        }
        
        @Override
        public KeyCoreManagerFactory[] newArray(final int size) {
            
            return new KeyCoreManagerFactory[size];
        }
    };
    
    //endregion
}
