/*
 * Singleton-scoped Dagger component that fills the @Inject fields of an existing
 * SecurityControllerImpl.
 */
package com.solraria.kaas.core.security.inject.dagger.component;

import com.solraria.kaas.core.security.impl.SecurityControllerImpl;

import javax.inject.Singleton;

@Singleton
public interface SecurityComponent
{
    void injectMembers(SecurityControllerImpl instance);
}
