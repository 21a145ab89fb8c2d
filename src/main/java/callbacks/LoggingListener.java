/*
 * Callback interface with three methods, each passing one value: a new logging state, a policy
 * status, or a trip summary.
 */
package callbacks;

import com.drarorio.sdk.enums.FloLoggingState;

import app.geo.PolicyStatus;
import app.geo.TripSummary;

public interface LoggingListener {

    void onLoggingStateChanged(FloLoggingState newState);

    void onSessionEvent(PolicyStatus status);

    void onDataEvent(TripSummary data);
}
