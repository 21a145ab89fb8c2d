/*
 * Keeps one RepositoryComponent in a static field. init builds it from a RepositoryModule that
 * holds the given settings, and getComponent hands it out.
 */
package di;

import android.content.Context;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.di.component.singleton.DaggerRepositoryComponent;
import com.solraria.kaas.core.repository.di.component.singleton.RepositoryComponent;

import repository.di.RepositoryModule;

/**
 * Holds the repository object graph that RepositoryFactory.init builds from its settings.
 */
public final class RepositoryLocator {
    /**
     * Null until init runs, so getComponent returns null before then. Each later init replaces the
     * component.
     */
    private static RepositoryComponent component;

    private RepositoryLocator() {
    }

    public static void init(Context context, HttpLogLevel logLevel, int maxRetries, Throwable[] exceptions,
                            long timeoutMillis, CertificatePinner certificatePinner) {
        component = new DaggerRepositoryComponent(
                new RepositoryModule(context, logLevel, maxRetries, exceptions, timeoutMillis, certificatePinner));
    }

    public static RepositoryComponent getComponent() {
        return component;
    }
}
