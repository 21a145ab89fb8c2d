/*
 * Fetches trial progress from the trial API over Thrift and keeps it as one cached, serializable
 * item under a fixed key. createTask builds a ThriftFetcher whose fetch sends a basic progress
 * request, rejects null or invalid responses and wraps the rest in a TrialProgressItem. The
 * remaining overrides tell the CacheRequest base class that the entry is small, not bound to a
 * locale, and has a maximum age of 12 * HOUR_MILLIS.
 */
package com.bridaren.core.data.cache;

import api.ApiCall;

import api.client.ApiClientBase;
import api.client.TrialClient;

import apicache.CacheRequest;

import com.torsavan.ApiEndpoint;

import com.drarorio.api.v3.definition.services.ActionOnCompletion;
import com.drarorio.api.v3.definition.services.TrialProgress;
import com.drarorio.api.v3.definition.services.TrialProgressRequest;
import com.drarorio.api.v3.definition.services.TrialProgressRequestType;
import com.drarorio.api.v3.definition.services.TrialProgressResponse;

import io.ThriftFetcher;

import java.io.Serializable;

import org.apache.thrift.TException;

public class TrialProgressCache extends CacheRequest<TrialProgressCache.TrialProgressItem> {

    /**
     * Snapshot of one response; the numeric fields stay -1 when the response carries no matching
     * data.
     */
    public static class TrialProgressItem implements Serializable {
        public long periodStart = -1;
        public long periodEnd = -1;
        private long dateOfCompletion = -1;
        private int minPeriodInDays = -1;

        public TrialProgress progress;
        public ActionOnCompletion completionAction;

        public TrialProgressItem(TrialProgressResponse response) {
            progress = response.getProgress();
            completionAction = response.getCompletionAction();

            // If either bound is set, both are copied, so an unset bound takes whatever its getter
            // returns rather than staying -1.
            if (null != response.getPeriod() && (response.getPeriod().isSetStart() || response.getPeriod().isSetEnd())) {
                periodStart = response.getPeriod().getStart();
                periodEnd = response.getPeriod().getEnd();
            }

            // Checked separately from the bounds, so a period may carry a minimum length with no
            // start or end, or the reverse.
            if (null != response.getPeriod() && response.getPeriod().isSetMinPeriodInDays()) {
                minPeriodInDays = response.getPeriod().getMinPeriodInDays();
            }

            if (response.isSetDateOfCompletion()) {
                dateOfCompletion = response.getDateOfCompletion();
            }
        }
    }

    @Override
    protected ApiCall<TrialProgressItem> createTask(Object item) {
        return new ThriftFetcher<TrialProgressItem>(this, ApiEndpoint.TRIAL_API, "getTrialProgress") {
            @Override
            protected TrialProgressItem fetch(String token, ApiClientBase client) throws TException {
                TrialProgressRequest request = new TrialProgressRequest();
                request.setRequestType(TrialProgressRequestType.BASIC_REQUEST);

                // The cast assumes the client that ThriftFetcher supplies for TRIAL_API is a
                // TrialClient; any other client type fails here with a ClassCastException.
                TrialProgressResponse response = ((TrialClient) client).getTrialProgress(token, request);

                // Throwing here means no TrialProgressItem is ever built from a null or invalid
                // response.
                if (null == response || !response.isValid()) {
                    throw new TException("Invalid server response");
                }

                return new TrialProgressItem(response);
            }
        };
    }

    @Override
    public boolean isLocaleBound() {
        return false;
    }

    @Override
    public String getKey() {
        return "TrialProgress";
    }

    @Override
    public long getMaxAge() {
        return 12 * HOUR_MILLIS;
    }

    @Override
    public boolean isLarge() {
        return false;
    }

}
