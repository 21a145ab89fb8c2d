/*
 * Builds and queries a Toothpick scope tree: a "drarorio" sub-scope of the root holds the network
 * gate and preferences, and its "core" child holds the background coroutine scope, upload and sync
 * classes, and the database repositories. The install functions add bindings to these scopes.
 * Lookups go through getInstanceNamed, which logs lookup failures and returns null instead of
 * throwing. closeCoreScope cancels the core coroutine scope before closing the core scope. The
 * DiScopes object forwards every function under static names for Java callers.
 */
package com.drarorio

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.app.core.io.uploader.JourneySanitiser
import com.app.core.io.uploader.UploadMonitor
import com.app.core.io.uploader.method.PlatformUploader
import com.core.tasks.syncer.Syncer
import com.data.DatabaseStore
import com.drarorio.repository.journeys.JourneyRepo
import com.drarorio.repository.journeys.PauseRepo
import app.connectivity.WakeUpManager
import app.network.NetworkGate
import app.network.AndroidNetworkGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import logging.Logger2
import app.auth.CorePreferences
import repository.JourneyPartRepository
import repository.JourneyRepository
import repository.PauseRepository
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.locators.NoFactoryFoundException
import app.upload.PartUploader

fun <T> getInstance(clazz: Class<T>): T? {
    return getInstanceNamed(clazz)
}

/**
 * Each caught exception is logged and turns into a null result, so callers must handle null;
 * exceptions that are not RuntimeExceptions still propagate.
 */
fun <T> getInstanceNamed(clazz: Class<T>, fromScope: Scope = getRootDiScope(), name: String? = null): T? {
    var result: T? = null
    try {
        result = fromScope.getInstance(clazz, name)
    } catch (e: NoFactoryFoundException) {
        Logger2.error("DiScopes", "Binding failed", e)
    } catch (e: IllegalStateException) {
        Logger2.error("DiScopes", "Scope closed", e)
    } catch (e: RuntimeException) {
        Logger2.error("DiScopes", "Named binding failed", e)
    }
    return result
}

/**
 * Toothpick's openRootScope and openSubScope return the already open scope when one exists, so
 * repeated calls yield the same instance.
 */
fun getRootDiScope(): Scope {
    return KTP.openRootScope().openSubScope("drarorio")
}

fun getCoreScope(): Scope {
    return getRootDiScope().openSubScope("core")
}

fun closeCoreScope() {
    if (KTP.isScopeOpen("core")) {
        try {
            // The cancel runs before closeScope because the lookup goes through getCoreScope; once
            // the scope is closed, the named binding is gone and the lookup logs an error and
            // returns null.
            getCoreCoroutineScope()?.cancel("Core shutting down")
        } catch (e: IllegalStateException) {
            // ignored
        }
        KTP.closeScope("core")
    }
}

fun installCoreModules(context: Context) {
    getCoreScope().installModules(module {
        // SupervisorJob stops one failed child coroutine from cancelling its siblings, and the
        // same instance is passed to Syncer, so cancelling it stops the Syncer's work too.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        bind<CoroutineScope>().withName("coreBackgroundCoroutineScope").toInstance(scope)
        bind<WakeUpManager>().toInstance(WakeUpManager(context))
        // These classes are bound to themselves, so Toothpick builds them with their own
        // factories.
        bind<UploadMonitor>()
        bind<JourneySanitiser>()
        bind<PartUploader>().toClass<PlatformUploader>()

        bind<Syncer>().toInstance(
            Syncer(context, scope)
        )
    })
}

fun installDatabaseModules(db: SQLiteDatabase) {
    getCoreScope().installModules(module {
        bind<SQLiteDatabase>().toInstance(db)
        bind<JourneyRepository>().toClass<JourneyRepo>()
        bind<JourneyPartRepository>().toClass<DatabaseStore>()
        bind<PauseRepository>().toClass<PauseRepo>()
    })
}

/**
 * These bindings sit in the parent of "core", so they survive closeCoreScope and stay visible to
 * lookups made through the core scope.
 */
fun installPreferencesModules(preferences: CorePreferences) {
    getRootDiScope().installModules(module {
        bind<NetworkGate>().toInstance(AndroidNetworkGate())
        bind<CorePreferences>().toInstance(preferences)
    })
}

fun getCoreCoroutineScope(): CoroutineScope? {
    // The name must match the withName string used in installCoreModules, or the lookup returns
    // null.
    return getInstanceNamed(CoroutineScope::class.java, getCoreScope(), "coreBackgroundCoroutineScope")
}

/**
 * The scopes and lookups above, as the SDK's Java and Kotlin classes name them.
 */
object DiScopes {
    /**
     * The getter is renamed because its default JVM name, getRootScope, would clash with the
     * function below.
     */
    @get:JvmName("rootScopeValue")
    val rootScope: Scope
        get() = getRootDiScope()

    @get:JvmName("coreScopeValue")
    val coreScope: Scope
        get() = com.drarorio.getCoreScope()

    @JvmStatic
    fun getRootScope(): Scope = getRootDiScope()

    @JvmStatic
    fun getCoreScope(): Scope = com.drarorio.getCoreScope()

    @JvmStatic
    fun <T> getInstance(clazz: Class<T>): T? = com.drarorio.getInstance(clazz)

    /**
     * Same lookup as getInstance: unnamed, from the "drarorio" scope.
     */
    @JvmStatic
    fun <T> find(clazz: Class<T>): T? = com.drarorio.getInstance(clazz)

    @JvmStatic
    @JvmOverloads
    fun <T> getInstanceNamed(clazz: Class<T>, fromScope: Scope = getRootDiScope(), name: String? = null): T? =
        com.drarorio.getInstanceNamed(clazz, fromScope, name)

    @JvmStatic
    fun getCoreCoroutineScope(): CoroutineScope? = com.drarorio.getCoreCoroutineScope()

    @JvmStatic
    fun installCoreModules(context: Context) = com.drarorio.installCoreModules(context)

    @JvmStatic
    fun installDatabaseModules(db: SQLiteDatabase) = com.drarorio.installDatabaseModules(db)

    @JvmStatic
    fun installPreferencesModules(preferences: CorePreferences) = com.drarorio.installPreferencesModules(preferences)

    @JvmStatic
    fun closeCoreScope() = com.drarorio.closeCoreScope()
}
