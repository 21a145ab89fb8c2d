/*
 * Calling ServiceConfig() gives the MOBILE UI mode and STANDARD journey data format, with every
 * optional feature config null.
 */
package app.model2

import com.bridaren.MapFeatureType
import com.bridaren.UiMode

data class ServiceConfig(
    val appMode: UiMode = UiMode.MOBILE,
    val journeyTaggingConfig: JourneyTaggingConfig? = null,
    val passwordlessConfig: PasswordlessConfig? = null,
    val appPreferences: AppPreferences? = null,
    val loggingConfig: LoggingConfig? = null,
    val bluetoothDeviceFeature: BluetoothDeviceFeature? = null,
    val contactUsFeature: ContactUsFeature? = null,
    val journeyDataFormat: MapFeatureType = MapFeatureType.STANDARD
)
