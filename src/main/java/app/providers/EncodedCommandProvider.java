/*
 * Singleton factory whose get builds a fresh VirtualKeyMapper on every call; the provider instance
 * lives in a nested holder class that initializes on first getInstance call.
 */
package app.providers;

import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyMapper;

import inject.Factory;

public final class EncodedCommandProvider implements Factory {

    public static EncodedCommandProvider getInstance() {
        return InstanceHolder.instance;
    }

    static final class InstanceHolder {
        private static final EncodedCommandProvider instance = new EncodedCommandProvider();
    }

    @Override
    public final Object get() {
        return new VirtualKeyMapper();
    }
}
