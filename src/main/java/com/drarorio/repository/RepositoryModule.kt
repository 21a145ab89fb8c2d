/*
 * Registers the repository layer's dependency bindings in a Toothpick scope and provides a shared
 * coroutine scope for repository work. install builds the module from the given context and
 * installs it into the scope, which is the root scope by default. It then runs Installer.install
 * with the same context. The module binds interfaces to implementation classes, binds fixed
 * instances made from the context, gives the coroutine scope and IO dispatcher names, and supplies
 * the database through a provider.
 */
package com.drarorio.repository

import android.content.Context
import apicache.FileCache
import app.config.ServiceConfigWriter
import com.di.AppContextProvider
import com.di.ScoreDetailsRepo
import com.accounts.AccountsImpl
import com.aldeno.CoroutineApiCaller
import com.data.Repository
import com.tortanor.TortaNorRepo
import com.drarorio.DiScopes
import com.drarorio.repository.internal.RepositoryDb
import com.drarorio.repository.property.PreferencesStore
import com.drarorio.repository.serviceconfig.ServiceConfigRepo
import com.teldatro.ApiHolder
import com.teldatro.VehicleDetailsRepo
import common.CacheManager
import setup.Installer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import prefs.PropertyStore
import sources.AccountsSource
import sources.ApiHolderSource
import sources.AppContextSource
import sources.RepositorySource
import sources.ScoreDetailsSource
import source.ServiceConfigSource
import sources.SmartTagsSource
import sources.VehicleDetailsSource
import data.ApiCaller
import api.Session
import api.SessionImpl
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Scope for the repos.
 */
val repoScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/**
 * Install Dependency Injection module
 */
fun install(context: Context, scope: Scope = DiScopes.rootScope) {
    // A new module is built on each call, so every install creates new Session, PropertyStore and
    // FileCache instances.
    val module = createModule(context)
    scope.installModules(module)

    Installer.install(context)
}

fun installWithDefaultScope(context: Context) {
    install(context)
}

private fun createModule(context: Context) = module {

    // delegate.to binds to a class that Toothpick builds when it is asked for, and
    // RepositoryManager is annotated with @InjectConstructor for this.
    bind<CacheManager>().delegate.to(RepositoryManager::class.java)

    bind<CoroutineScope>()
        .withName("RepoCoroutineScope")
        .toInstance(repoScope)

    bind<CoroutineDispatcher>()
        .withName("RepoIoDispatcher")
        .toInstance(Dispatchers.IO)

    // No singleton marker is set, so this lambda runs on each lookup, and whether one database is
    // reused depends on getDatabase.
    bind<RepositoryDb>()
        .toProviderInstance { RepositoryDb.getDatabase(context) }

    bind<ApiCaller>().delegate.to(CoroutineApiCaller::class.java)
    bind<Session>().toInstance(SessionImpl(context))
    bind<PropertyStore>().toInstance(PreferencesStore(context))
    bind<Context>().toInstance(context)
    bind<FileCache>().toInstance(FileCache(context))
    bind<AccountsSource>().delegate.to(AccountsImpl::class.java)
    // ServiceConfigRepo serves both the writer binding and the source binding.
    bind<ServiceConfigWriter>().delegate.to(ServiceConfigRepo::class.java)
    bind<ServiceConfigSource>().delegate.to(ServiceConfigRepo::class.java)
    bind<ScoreDetailsSource>().delegate.to(ScoreDetailsRepo::class.java)
    bind<SmartTagsSource>().delegate.to(TortaNorRepo::class.java)
    bind<ApiHolderSource>().delegate.to(ApiHolder::class.java)
    bind<VehicleDetailsSource>().delegate.to(VehicleDetailsRepo::class.java)
    bind<AppContextSource>().delegate.to(AppContextProvider::class.java)
    bind<RepositorySource>().delegate.to(Repository::class.java)
}
