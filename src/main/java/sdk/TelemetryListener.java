/*
 * Callback that receives each TelemetryData value passed to onTelemetry.
 */
package sdk;

import com.drarorio.core.TelemetryData;

public interface TelemetryListener {
    void onTelemetry(TelemetryData telemetryData);
}
