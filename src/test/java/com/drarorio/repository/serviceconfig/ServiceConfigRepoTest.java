/*
 * Checks that ServiceConfigRepo.observe fetches a service configuration through the ApiCaller,
 * maps it into a ServiceConfig, stores it, and serves it again without a second fetch. A second
 * repo built on the same application context receives it from FileCache. A failed fetch emits
 * Loading and then Failure and stores nothing, so the next observe fetches again. The fields
 * fetches and unavailable are shared between the anonymous ApiCaller and the tests, and JUnit
 * makes a new instance for each test method, so each test's count starts at zero.
 */
package com.drarorio.repository.serviceconfig;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bridaren.MapFeatureType;
import com.bridaren.UiMode;
import com.cache.CacheSource;
import com.drarorio.api.v3.definition.services.ContactUsFeature;
import com.drarorio.api.v3.definition.services.JourneyDataFormat;
import com.drarorio.api.v3.definition.services.ScopeDataCaptureMethod;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiCall;
import api.SessionImpl;
import apicache.FileCache;
import apiresult.ApiResult;
import app.model2.ServiceConfig;
import data.ApiCaller;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import model.Resource;

/**
 * The service configuration fetched for an API key is mapped, stored in the file cache and, while
 * fresh, served again from there without another fetch; a failed fetch leaves nothing cached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceConfigRepoTest {

    /**
     * Counts every ApiCaller call across all repos built in one test, whether the call fails or
     * succeeds; the tests compare it with the number of network fetches they expect.
     */
    private int fetches;

    /**
     * One exception instance is reused because Exception compares by identity, so the expected
     * Resource.Failure can only equal the emitted one if both wrap this object.
     */
    private final Exception outage = new IllegalStateException("no network");

    /**
     * While true, the caller answers with a failure instead of the configuration.
     */
    private boolean unavailable;

    /** Answers every call with the configuration that the server would send, or fails while unavailable. */
    private final ApiCaller server = new ApiCaller() {
        @Override
        public <T> Object call(ApiCall<T> tx, Continuation<? super ApiResult<? extends T>> continuation) {
            // The counter goes up before the failure check, so the second test's total of 2 counts
            // the failed call as well as the retry.
            fetches++;
            if (unavailable) {
                return new ApiResult.Failure(outage);
            }
            // The test expects this response to be mapped to UiMode.VIEW_ONLY, a ContactUsFeature
            // of "0123", null and "9-5", and MapFeatureType.GEOFEATURE.
            return new ApiResult.Success<>(new ServiceConfiguration()
                    .setScopeDataCaptureMethod(ScopeDataCaptureMethod.API)
                    .setContactUsFeature(new ContactUsFeature().setPhoneNumber("0123").setHours("9-5"))
                    .setJourneyDataFormat(JourneyDataFormat.GEOFEATURE));
        }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<?> observe(ServiceConfigRepo repo) throws InterruptedException {
        // The raw casts bridge Java to Kotlin's suspend generics. toList returns only once the
        // flow completes, so the repo's flow must end after its last emission for this helper to
        // return.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList((Flow) repo.observe("key", 60_000L), new ArrayList<>(), (Continuation) continuation));
    }

    @Test
    public void fetchedConfigIsCachedAndServedFromTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceConfigRepo repo = new ServiceConfigRepo(new SessionImpl(context), new FileCache(context), server);
        ServiceConfig expected = new ServiceConfig(UiMode.VIEW_ONLY, null, null, null, null, null,
                new app.model2.ContactUsFeature("0123", null, "9-5"), MapFeatureType.GEOFEATURE);

        // On the first observe there is nothing cached, so the expected emissions are Loading
        // marked NO_CACHE and then the mapped config marked NETWORK.
        assertEquals(Arrays.asList(new Resource.Loading(CacheSource.NO_CACHE),
                new Resource.Success<>(expected, CacheSource.NETWORK)), observe(repo));

        // A new repo with a new FileCache on the same context still finds the stored config, so
        // the cache outlives the repo object that wrote it.
        ServiceConfigRepo again = new ServiceConfigRepo(new SessionImpl(context), new FileCache(context), server);
        assertEquals(Arrays.asList(new Resource.Success<>(expected, CacheSource.FROM_CACHE)), observe(again));
        // One fetch in total means the second observe made none.
        assertEquals(1, fetches);
    }

    @Test
    public void failedFetchIsNotCachedAndTheNextObserveFetchesAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceConfigRepo repo = new ServiceConfigRepo(new SessionImpl(context), new FileCache(context), server);

        unavailable = true;
        // A failed fetch gives Loading and then a Failure that wraps the same exception instance.
        assertEquals(Arrays.asList(new Resource.Loading(CacheSource.NO_CACHE), new Resource.Failure(outage)), observe(repo));

        unavailable = false;
        // Index 1 skips the Loading emission; the NETWORK source shows the failure left nothing in
        // the cache.
        assertEquals(CacheSource.NETWORK, ((Resource.Success<?>) observe(repo).get(1)).getSource());
        assertEquals(2, fetches);
    }
}
