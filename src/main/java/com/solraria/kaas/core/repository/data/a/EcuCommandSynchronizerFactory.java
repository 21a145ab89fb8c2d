package com.solraria.kaas.core.repository.data.a;

import android.os.Parcel;
import android.os.Parcelable;

import app.repository.EcuCommandSynchronizer;
import app.repository.EcuCommandSynchronizerImpl;

import com.solraria.kaas.core.repository.cache.EcuCommandRepository;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wrapper class for the Ecu Command Synchronizer.
 */
@Singleton
public class EcuCommandSynchronizerFactory implements Parcelable {
    
    /**
     * All three fields are written to a Parcel, so each type must implement Parcelable.
     */
    private final RestApi restApi;
    private final EcuCommandRepository ecuCommandCache;
    private final EcuCommandPrivateDataMapper mapper;
    
    /**
     * Class constructor.
     *
     * @param restApi         The {@link RestApi} instance to be used during synchronization.
     * @param ecuCommandCache The {@link EcuCommandRepository} instance to be used during synchronization.
     * @param mapper          The ecu command data mapper.
     */
    @Inject
    public EcuCommandSynchronizerFactory(final RestApi restApi, final EcuCommandRepository ecuCommandCache, final EcuCommandPrivateDataMapper mapper) {
        
        this.restApi = restApi;
        this.ecuCommandCache = ecuCommandCache;
        this.mapper = mapper;
    }
    
    /**
     * Create an instance of the ecu command synchronizer instance.
     *
     * @return A {@link EcuCommandSynchronizer} instance.
     */
    public final EcuCommandSynchronizer createEcuCommandSource() {
        
        // Each call creates a new synchronizer that shares the same api, cache and mapper
        // instances.
        return new EcuCommandSynchronizerImpl(restApi, ecuCommandCache, mapper);
    }
    
    //region Parcelable Code
    
    @Override
    public int describeContents() {
        
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        
        // Write order is restApi, ecuCommandCache, mapper. The Parcel constructor must read in
        // this same order, or fields get the wrong values.
        dest.writeParcelable(this.restApi, flags);
        dest.writeParcelable(this.ecuCommandCache, flags);
        dest.writeParcelable(this.mapper, flags);
    }
    
    /**
     * Each type's own class loader is used to unparcel its field. An instance built here is
     * separate from the injected singleton.
     */
    protected EcuCommandSynchronizerFactory(final Parcel in) {
        
        this.restApi = in.readParcelable(RestApi.class.getClassLoader());
        this.ecuCommandCache = in.readParcelable(EcuCommandRepository.class.getClassLoader());
        this.mapper = in.readParcelable(EcuCommandPrivateDataMapper.class.getClassLoader());
    }
    
    public static final Parcelable.Creator<EcuCommandSynchronizerFactory> CREATOR = new Parcelable.Creator<EcuCommandSynchronizerFactory>() {
        
        @Override
        public EcuCommandSynchronizerFactory createFromParcel(final Parcel source) {
            
            return new EcuCommandSynchronizerFactory(source);
        }
        
        @Override
        public EcuCommandSynchronizerFactory[] newArray(final int size) {
            
            return new EcuCommandSynchronizerFactory[size];
        }
    };
    
    //endregion
}
