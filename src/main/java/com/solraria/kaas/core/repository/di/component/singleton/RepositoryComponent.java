/*
 * Interface marked @Singleton with two bind methods that take a RepositoryFactory and an
 * EcuCommandSyncScheduler and return nothing.
 */
package com.solraria.kaas.core.repository.di.component.singleton;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.data.d.EcuCommandSyncScheduler;

import javax.inject.Singleton;

@Singleton
public interface RepositoryComponent {

    void bindRepositoryFactory(RepositoryFactory repositoryFactory);

    void bindSharedDeviceId(EcuCommandSyncScheduler dataSourceProvider);

}
