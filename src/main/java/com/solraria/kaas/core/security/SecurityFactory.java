/*
 * Enum singleton that lazily builds one SecurityController and hands that same instance to every
 * later caller. Both getters use double-checked locking on a volatile field. Each one initialises
 * EncodedCommandHolder before building the controller from a SecurityConfig. Once the controller
 * exists, any context or config passed later is ignored.
 */
package com.solraria.kaas.core.security;

import android.content.Context;

import app.security.EncodedCommandHolder;

import com.solraria.kaas.core.security.impl.SecurityControllerImpl;

import java.util.concurrent.TimeUnit;

import inject.Preconditions;

public enum SecurityFactory {

    INSTANCE;

    /**
     * Volatile, so a thread reading outside the lock sees the fully built controller that was
     * stored inside it.
     */
    private volatile SecurityController securityController;

    private SecurityController buildController(SecurityConfig config) {
        return new SecurityControllerImpl(config.context, config.timeout,
                config.timeoutUnit, config.pollInterval,
                config.retryCount, config.pollIntervalUnit, config.flags,
                config.fallbackUnit);
    }

    /**
     * Uses default SecurityConfig values and passes 60 to EncodedCommandHolder.init.
     */
    public final SecurityController getSecurityController(Context context) {
        if (securityController == null) {
            synchronized (this) {
                if (securityController == null) {
                    EncodedCommandHolder.init(context, 60);
                    securityController = createController(new SecurityConfig(context));
                }
            }
        }

        return securityController;
    }

    /**
     * The seconds passed to EncodedCommandHolder.init come from defaultTimeout and defaultUnit,
     * not from withTimeout. With the defaults this gives 60.
     */
    public final SecurityController getSecurityController(SecurityConfig config) {
        if (securityController == null) {
            synchronized (this) {
                if (securityController == null) {
                    EncodedCommandHolder.init(config.context, config.getTimeoutSeconds());
                    securityController = createController(config);
                }
            }
        }

        return securityController;
    }

    private SecurityController createController(SecurityConfig config) {
        return buildController(config);
    }

    /**
     * Settings handed to SecurityControllerImpl. Only withTimeout can change a value after
     * construction; every other field keeps its default.
     */
    public static class SecurityConfig {

        private final Context context;

        private int timeout = 5;
        private TimeUnit timeoutUnit = TimeUnit.SECONDS;

        private int pollInterval = 0;
        private int retryCount = 0;
        private TimeUnit pollIntervalUnit = TimeUnit.MILLISECONDS;
        private TimeUnit defaultUnit = TimeUnit.SECONDS;
        private int defaultTimeout = 60;
        private int flags = 0;
        /**
         * Field initialisers run in order, so defaultUnit is already SECONDS when it is copied
         * here.
         */
        private TimeUnit fallbackUnit = defaultUnit;

        public SecurityConfig(Context context) {
            this.context = Preconditions.checkNotNullWithMessage(context, "Context cannot be null");
        }

        /**
         * Zero or negative values throw before any state changes. A null unit throws only after
         * the new timeout is stored. Returns this for chaining.
         */
        public SecurityConfig withTimeout(int timeout, TimeUnit unit) {
            if (timeout <= 0) {
                throw new IllegalArgumentException("TLS handshake timeout value invalid");
            }

            this.timeout = timeout;
            this.timeoutUnit = Preconditions.checkNotNullWithMessage(unit, "Unit cannot be null");

            return this;
        }

        /**
         * Converts defaultTimeout from defaultUnit to whole seconds, so 60 SECONDS gives 60; the
         * cast narrows the long from toSeconds.
         */
        private int getTimeoutSeconds() {
            return (int) defaultUnit.toSeconds(defaultTimeout);
        }

    }

}
