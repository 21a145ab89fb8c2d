/*
 * Singleton factory that hands out new EcuMessagePrivateMapper objects; the nested holder class
 * creates the one provider instance when getInstance first touches it.
 */
package app.providers;

import com.solraria.kaas.core.repository.entity.mapper.EcuMessagePrivateMapper;

import inject.Factory;

public final class EcuMessageProvider implements Factory {

    static final class InstanceHolder {
        private static final EcuMessageProvider instance = new EcuMessageProvider();
    }

    public static EcuMessageProvider getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return new EcuMessagePrivateMapper();
    }
}
