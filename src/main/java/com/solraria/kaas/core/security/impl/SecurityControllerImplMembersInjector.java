/*
 * Static setters, one for each of the five package-private @Inject fields of
 * SecurityControllerImpl. Sharing its package is what lets them assign those fields directly, and
 * the class keeps no state of its own. commandInjector and secureChannel must be set before the
 * controller's constructor goes on, because it calls both right after injection.
 */
package com.solraria.kaas.core.security.impl;

import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.c.e.PreferenceMigrator;
import com.solraria.kaas.core.security.tls.TlsSession;

import dagger.MembersInjector;

import keys.KeyWrapper;

/**
 * Members injector for {@link SecurityControllerImpl}.
 */
public final class SecurityControllerImplMembersInjector
{
    public static void injectKeyStore(final SecurityControllerImpl instance, final KeyWrapper keyStore)
    {
        instance.keyStore = keyStore;
    }

    public static void injectCommandInjector(final SecurityControllerImpl instance, final PreferenceMigrator commandInjector)
    {
        instance.commandInjector = commandInjector;
    }

    public static void injectSecureChannel(final SecurityControllerImpl instance, final TlsSession secureChannel)
    {
        instance.secureChannel = secureChannel;
    }

    public static void injectKeyDataSource(final SecurityControllerImpl instance, final KeyDataSource keyDataSource)
    {
        instance.keyDataSource = keyDataSource;
    }

    public static void injectSerialNumberSource(
        final SecurityControllerImpl instance,
        final CryptoCore serialNumberSource)
    {
        instance.serialNumberSource = serialNumberSource;
    }
}
