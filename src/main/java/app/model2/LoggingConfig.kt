/*
 * Logging settings with no defaults: level bitmask, Wi-Fi and upload switches, and cadence and
 * retention in ms.
 */
package app.model2

data class LoggingConfig(
    val logLevelBitmask: Int,
    val respectWifiConfiguration: Boolean,
    val uploadLogs: Boolean,
    val uploadCadenceMs: Long,
    val retentionPeriodMs: Long
)
