package sources

/*
 * The repositories that RepositoryModule binds, by the interface each is bound under.
 */

interface AccountsSource

interface ApiHolderSource

interface AppContextSource

interface RepositorySource

interface ScoreDetailsSource

interface SmartTagsSource

interface VehicleDetailsSource
