package app.modules;

/**
 * One of RepositoryDb's data access objects; the SDK declares no queries on it.
 */
public abstract class BaseModule {
}
