package com.solraria.kaas.core.repository;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

/**
 * Holds the database that RepositoryModule builds, for repositories restored from a Parcel.
 */
public enum RepositoryDatabaseInstance {
    INSTANCE;

    private RepositoryDatabase repositoryDatabase;

    public void init(RepositoryDatabase database) {
        this.repositoryDatabase = database;
    }

    public RepositoryDatabase getRepositoryDatabase() {
        return repositoryDatabase;
    }
}
