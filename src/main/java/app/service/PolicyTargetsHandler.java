/*
 * Holds the current policy's targets (driver, policy, allowed driver ids and vehicle ids) and
 * keeps them up to date from cached API results. setService builds the ApiCacher and replays the
 * saved result through onSuccess. checkIdentifier and setTracking submit refresh requests, and
 * each stored result replaces the targets. When new targets no longer include the signed-in
 * driver, the service logs out. When they exclude the driver or vehicle of the current policy
 * status, it publishes the session.
 */
package app.service;

import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.FloServiceImpl;
import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import com.drarorio.sdk.internal.FloServiceComponent;
import com.identity.IdentifierType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import apicache.ApiCacher;
import apicache.CacheCallback;
import apicache.CacheRequest;
import apicache.PolicyTargetsCache;
import app.geo.PolicyStatus;

public class PolicyTargetsHandler extends FloServiceComponent implements CacheCallback {

    private String policyId = "";
    private String driverId = "";
    /**
     * Until a result arrives these lists are empty, so checkIdentifier rejects every driver and
     * vehicle id.
     */
    private List<String> driverIds = new ArrayList<>();
    private List<String> vehicleIds = new ArrayList<>();
    private ApiCacher tracker;

    @Override
    public void setService(FloServiceImpl service) {
        super.setService(service);
        tracker = new ApiCacher(this, service, null);
        //restore saved targets from tracker
        PolicyTargetsCache policyTargetsCache = new PolicyTargetsCache();
        // loadResult may return null when nothing is saved; onSuccess then ignores it and the
        // defaults stay.
        onSuccess(policyTargetsCache, tracker.loadResult(policyTargetsCache));
    }

    @Override
    public void clearService() {
        super.clearService();
        // With no tracker, checkIdentifier and setTracking skip refresh requests until setService runs
        // again.
        tracker = null;
    }

    public void checkIdentifier(IdentifierType idType, String id) throws FloInvalidParameterException {
        // The checks below read whatever targets onSuccess last stored, not necessarily the
        // outcome of this submit.
        if (tracker != null) tracker.submit(new PolicyTargetsCache());
        if (idType == IdentifierType.DRIVER && !getDriverIds().contains(id)) {
            throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "Driver ID not found: " + id);
        } else if (idType == IdentifierType.VEHICLE && !getVehicleIds().contains(id)) {
            throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "Vehicle ID not found: " + id);
        } else if (idType == IdentifierType.POLICY &&
                !getPolicyId().equalsIgnoreCase(id)) {
            throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "Policy ID not found: " + id);
        }
    }

    @Override
    public void onSuccess(CacheRequest req, Serializable state) {
        // Results are dropped when state is null, when they belong to another request type, or
        // when no service is attached.
        if (state != null && req instanceof PolicyTargetsCache && service != null) {
            final PolicyTargetsResponse v = (PolicyTargetsResponse) state;
            driverId = v.getDriverId();
            policyId = v.getPolicyId();
            // The response's lists replace the held lists as references, and the getters return
            // these same objects.
            driverIds = v.getDriverIds();
            vehicleIds = v.getVehicleIds();
            // Check the driver and the ids of the current policy status against the targets
            if (!driverIds.contains(driverId)) {
                // The signed-in driver must appear among the driver ids; otherwise the service
                // logs out and the policy-status check is skipped.
                service.logOut(true);
            } else {
                try {
                    // A FloInvalidStateException from this lookup is swallowed, so the new targets
                    // stay stored even when no status can be read.
                    final PolicyStatus ps = FloService.getInternalContext().getJourneySummary();
                    if (ps != null && ps.isValid()) {
                        if (!driverIds.contains(ps.getDriverId()) || !vehicleIds.contains(ps.getVehicleId())) {
                            // An invalid or missing status is left alone; only a valid status
                            // whose driver or vehicle dropped out of the targets triggers
                            // publishing.
                            service.publishSession();
                        }
                    }
                } catch (FloInvalidStateException ignore) {
                }
            }
        }
    }

    /**
     * Failures are ignored, so the previously stored targets remain in use.
     */
    @Override
    public void onFailure(CacheRequest req, Throwable e) {
    }

    public void setTracking(boolean enabled) {
        if (tracker != null) {
            // Enabling expires the cached entry before submitting; disabling only submits. Without
            // a tracker, nothing happens.
            if (enabled) tracker.expire(new PolicyTargetsCache());
            tracker.submit(new PolicyTargetsCache());
        }
    }

    public String getDriverId() {
        return driverId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public List<String> getDriverIds() {
        return driverIds;
    }

    public List<String> getVehicleIds() {
        return vehicleIds;
    }
}
