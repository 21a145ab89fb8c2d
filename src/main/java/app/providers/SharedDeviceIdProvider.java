/*
 * Singleton factory returning a new CheckpointMapper from each get call; its single provider
 * instance is created lazily when getInstance first loads the nested holder class.
 */
package app.providers;

import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;

import inject.Factory;

public final class SharedDeviceIdProvider implements Factory {

    static final class InstanceHolder {
        private static final SharedDeviceIdProvider instance = new SharedDeviceIdProvider();
    }

    public static SharedDeviceIdProvider getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return new CheckpointMapper();
    }
}
