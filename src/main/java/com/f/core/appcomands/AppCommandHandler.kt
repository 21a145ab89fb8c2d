/*
 * Runs app commands and applies the service configuration that one of them fetches. The
 * constructor injects dependencies, then sends each command through handleCommand and tracks the
 * newest raisedAt in CorePreferences, so cache-clearing and reset commands are skipped on the very
 * first sync. A retrieve command starts an asynchronous repository read, and a successful result
 * goes to applyServiceConfig. That method writes app, logging, Bluetooth and journey-tagging
 * settings into the same CorePreferences. All work happens as a side effect of construction, so
 * the companion helper only has to build an instance.
 */
package com.f.core.appcomands

import apicache.ApiCacher
import apicache.DiscountCache
import com.quatarel.TelematicsController
import com.drarorio.DiScopes
import com.drarorio.api.v3.definition.services.AppCommand
import com.drarorio.api.v3.definition.services.Command
import com.drarorio.repository.RepoResult
import com.drarorio.repository.asResult
import app.model2.ServiceConfig
import app.network.SharedConstants
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.auth.CorePreferences
import app.config.ServiceConfigWriter
import com.core.tasks.syncer.Syncer

/**
 * A null core, null preferences or null command list makes construction do nothing beyond
 * injection.
 */
class AppCommandHandler @JvmOverloads constructor(private val core: TelematicsController?, commandList: List<AppCommand>?, fromNetwork: Boolean = false) {

    @Inject
    lateinit var repo: ServiceConfigWriter

    @Named
    @Inject
    lateinit var repoCoroutineScope: CoroutineScope

    /**
     * Declared before the init block so it is already set when the block reads it, because
     * property initializers and init blocks run in source order.
     */
    private val settings: CorePreferences? = core?.preferences

    init {
        // Injection must come first because handleCommand can reach getLatestAppPreferences, which
        // uses the lateinit repo and scope.
        DiScopes.getRootScope().inject(this)

        if (core != null && settings != null && commandList != null) {

            // Track the raisedAt of the last executed command. If no commands have ever been
            // executed then cache clearing and app reset commands are ignored.
            var latestCommand = settings.latestCommandRaisedAt
            // A stored value of 0 means no command has ever been recorded, so this batch counts as
            // the first sync.
            val firstSync = latestCommand == 0L

            // Example: with a stored 0 and a network batch whose raisedAt values are all 0,
            // latestCommand stays 0, but max(1, 0) stores 1, so the next batch is not a first
            // sync. A local batch with the same values stores nothing.
            for (command in commandList) {
                if (command.raisedAt > latestCommand) {
                    latestCommand = command.raisedAt
                }
                // firstSync is fixed before the loop, so every command in one batch is gated the
                // same way even as latestCommand grows.
                handleCommand(command, firstSync)
            }

            // Only update the latest command if the commands came from the network, or
            // a non-zero latestCommand is known
            if (fromNetwork || latestCommand > 0) {

                // Ensure latest command is set to a non-zero value so later syncs are not treated as the first
                settings.setLatestCommandRaisedAt(max(1L, latestCommand))
            }
        }
    }

    /**
     * Returns the last element of allowedValues that serverValue reaches, or the first element
     * when serverValue is not above it. For an ascending array this is the largest allowed value
     * not over serverValue. Example: with [10, 20, 50], 35 gives 20 and 5 gives 10. An empty array
     * throws on the first index.
     */
    private fun closestAllowedValue(serverValue: Int, allowedValues: IntArray) : Int {
        var closest = allowedValues[0]
        if (serverValue > closest) {
            for (i in allowedValues) {
                if (serverValue >= i) {
                    closest = i
                }
            }
        }
        return closest
    }

    /**
     * Clears the API cache only when core and its context exist, then wakes the Syncer from the
     * core scope if one is registered.
     */
    private fun clearAppCache() {
        core?.let {
            context -> context.context?.let { ApiCacher(it).clearAll() }
        }

        val syncTrigger = DiScopes.getInstanceNamed(Syncer::class.java, DiScopes.getCoreScope())
        syncTrigger?.onWakeUp()
    }

    private fun handleCommand(command: AppCommand, firstSync: Boolean) {
        Logger2.warn("AppCommandHandler", "Received command ${command.command.name}")

        when (command.command) {
            Command.SEND_APP_LOGS -> core?.resetTimer()
            Command.RETRIEVE_SERVICE_CONFIGURATION -> getLatestAppPreferences()
            // Skipped on the first sync, by the rule set up in the constructor.
            Command.CLEAR_APP_CACHE -> if (!firstSync) clearAppCache()
            // Also gated on firstSync; clears all caches, removes the discount cache and then
            // refetches the configuration.
            Command.APP_RESET -> if (!firstSync) {
                clearAppCache()

                core?.let { context ->
                    context.context?.let {
                        ApiCacher(it).removeCache(DiscountCache())
                    }
                }

                getLatestAppPreferences()
            }
        }
    }

    private fun getBatterySavingValues() : IntArray {
        // Falls back to id 0 when core, its context or its resources are null. Android assigns no
        // resource to id 0, so the lookup below then throws.
        val id = core?.context?.resources?.getIdentifier(
                "pref_battery_saving_values",
                "array",
                core.context.packageName) ?: 0
        try {
            return core?.context?.resources?.getIntArray(id)!!
        }
        catch (ex: Exception) {
            Logger2.error("AppCommandHandler", "Could not retrieve battery pause values from pref_battery_saving_values - constant changed? ignoring request to change battery saving values")
            // Rethrown so the catch in applyServiceConfig skips the threshold update.
            throw ex
        }
    }

    private fun getLatestAppPreferences() {
        Logger2.info("AppCommandHandler", "Requesting latest app preferences")

        val scope = core?.apiKey
        val version = core?.getVersionName()
        // Without an API key and a version there is nothing to query, so the request is dropped.
        if (scope == null || version == null) return

        // Runs asynchronously on the injected scope, so the configuration is applied after the
        // constructor has returned.
        repoCoroutineScope.launch() {
            val data = repo.observeByScope(scope, version, 0L)
            val result = data.asResult()
            when (result) {
                is RepoResult.Success -> {
                    applyServiceConfig(result.data)
                }

                else -> {
                    Logger2.error("AppCommandHandler", "Failed to retrieve service configuration")
                }
            }
        }
    }

    /**
     * Public so a configuration obtained elsewhere can be applied too. A null config, core or
     * settings makes it a no-op. Each section is applied only when present, leaving the stored
     * values of absent sections untouched.
     */
    fun applyServiceConfig(serviceConfig: ServiceConfig?) {
        if(serviceConfig == null) return
        if (core == null) return
        if (settings == null) return

        // App preferences are written only while the context's isEnabled is false; the logging,
        // Bluetooth and tagging sections below apply either way.
        if (!core.context.isEnabled) {
            val appPreferences = serviceConfig.appPreferences

            if (appPreferences != null) {
                Logger2.info(
                        "AppCommandHandler",
                        "TKY-33 Setting Mobile Uploads = ${appPreferences.wifiOnlyDataUploads}")
                settings.setDisable3gUpload(appPreferences.wifiOnlyDataUploads)

                Logger2.info(
                        "AppCommandHandler",
                        "TKY-33 Setting Battery Threshold = ${appPreferences.batteryConservationLevel}")
                try {
                    // The server level is snapped to an allowed battery value before it is stored;
                    // any failure leaves the threshold as it was.
                    core.context?.setThreshold(closestAllowedValue(appPreferences.batteryConservationLevel, getBatterySavingValues()).toLong())
                }
                catch (ex: Exception) {
                }

                Logger2.info(
                        "AppCommandHandler",
                        "TKY-33 Setting Unit System = ${appPreferences.unitSystem}")
                // Stores the enum constant's name in lowercase, so a constant named METRIC is
                // stored as "metric".
                settings.setDistanceSpeedUnit(appPreferences.unitSystem.name.lowercase())

                Logger2.info(
                        "AppCommandHandler",
                        "TKY-33 Setting Confirm Journey Tag Lock = ${appPreferences.confirmJourneyTagLock}")
                settings.setJourneyWarningDismissed(appPreferences.confirmJourneyTagLock)
            }
        }

        val loggingConfig = serviceConfig.loggingConfig

        if (loggingConfig != null) {
            Logger2.info("AppCommandHandler", "Configuring logging")

            Logger2.info("AppCommandHandler", "Setting log level to ${loggingConfig.logLevelBitmask}")
            settings.setLogLevel(loggingConfig.logLevelBitmask)

            val shouldIgnoreWifi = !loggingConfig.respectWifiConfiguration
            Logger2.info("AppCommandHandler", "Setting log wifi ignore to $shouldIgnoreWifi")
            settings.setLogUploadIgnoreWifi(shouldIgnoreWifi)

            Logger2.info("AppCommandHandler", "Setting log uploads to ${loggingConfig.uploadLogs}")
            settings.setLogUploadEnabled(loggingConfig.uploadLogs)

            var curUploadCadence = settings.getLogUploadCadence()
            // Compared before the new cadence is saved, because afterwards the stored value would
            // always equal the server's.
            val cadenceChanged = curUploadCadence != loggingConfig.uploadCadenceMs
            Logger2.info("AppCommandHandler", "Setting log upload cadence to  ${loggingConfig.uploadCadenceMs}")
            settings.setLogUploadCadence(loggingConfig.uploadCadenceMs)

            Logger2.info("AppCommandHandler",
                    "Setting log retention period to ${loggingConfig.retentionPeriodMs}")
            settings.setLogRetentionPeriod(loggingConfig.retentionPeriodMs)

            // Passes whether the cadence changed, so background tasks can act on it.
            core.backgroundTasks.applyLogSettings(settings, cadenceChanged)
            core.context?.let {
                // Reconfigures the logger only after all log settings are saved, so it reads the
                // new values.
                Logger2.configure(
                        settings,
                        SharedConstants.isDevelopmentBuild())
            }
        }

        val bluetoothConfig = serviceConfig.bluetoothDeviceFeature

        if (bluetoothConfig != null) {
            val bluetoothFeature = bluetoothConfig.enableBluetoothDeviceSupport

            // A null flag leaves the stored Bluetooth setting unchanged.
            if (bluetoothFeature != null) {
                settings.setBluetoothEnabled(bluetoothFeature)
            }
        }

        val journeyTaggingConfig = serviceConfig.journeyTaggingConfig

        if (journeyTaggingConfig != null) {
            settings.saveJourneySettings(journeyTaggingConfig)
        }
    }

    companion object{

        /**
         * Handles a locally created RETRIEVE_SERVICE_CONFIGURATION command, which fetches
         * and applies the latest service configuration.
         */
        fun requestServiceConfiguration(core: TelematicsController?) {
            // fromNetwork defaults to false and raisedAt is 0, so this call never changes the
            // stored latest raisedAt. Because the command is a retrieve, firstSync does not gate
            // it.
            AppCommandHandler(
                    core,
                    listOf(
                            AppCommand(
                                    Command.RETRIEVE_SERVICE_CONFIGURATION,
                                    0L
                            )
                    )
            )
        }
    }
}
