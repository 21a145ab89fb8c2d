package viewmodels;

/**
 * One of RepositoryDb's data access objects; the SDK declares no queries on it.
 */
public interface ViewModelModule {
}
