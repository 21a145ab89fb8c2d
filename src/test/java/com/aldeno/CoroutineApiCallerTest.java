/*
 * Checks how CoroutineApiCaller turns a transaction's result into an ApiResult. A fake host
 * installs ApiManager's queue before each test, and Answering returns a fixed string from execute
 * without using its client. The call helper runs the suspend call to completion with runBlocking
 * from Java. A non-null answer is expected back as a Success holding it, and a null answer as a
 * Failure whose error is an ApiException.
 */
package com.aldeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.solraria.kaas.core.repository.exception.ApiException;
import com.torsavan.ApiEndpoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.AuthProvider;
import api.AuthProviderHolder;
import api.client.ApiClientBase;
import api.core.ApiManager;
import apiresult.ApiResult;
import io.BaseTransaction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A transaction sent through CoroutineApiCaller runs on the API queue that ApiManager.init
 * installs; its fetch answers here without touching its client, so no server is needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoroutineApiCallerTest {

    /** What the SDK's core hands the API queue; the base URL is never dialled. */
    private static class LocalHost implements AuthProviderHolder {
        @Override public void startTracking() { }
        @Override public boolean canRetry(boolean retryAllowed) { return true; }
        @Override public AuthProvider getAuthProvider() { return null; }
        @Override public void setLoggingEnabled(boolean enabled) { }
        @Override public void activate() { }
        @Override public String getAppId() { return "https://127.0.0.1/"; }
        @Override public void trackEvent(String eventName, Bundle bundle) { }
        @Override public String getUserAgent() { return "A/PROD/com.cyrobex.app/test"; }
        @Override public String getSdkVersion() { return "test"; }
        @Override public int log(int priority, String tag, String message) { return 0; }
        @Override public int logError(int priority, String tag, String message, Throwable t) { return 0; }
        @Override public void setNetworkError(boolean isError) { }
        @Override public void clearAuthState() { }
    }

    /** Answers its fetch with a fixed value, as a service call would with the server's reply. */
    private static class Answering extends BaseTransaction<String> {
        private final String answer;

        Answering(String answer) {
            // execute below answers without using the endpoint or method name given here.
            super(ApiEndpoint.SERVICE_API, "getSdkConfiguration");
            this.answer = answer;
        }

        /**
         * Reports that no auth is needed, as LocalHost supplies no AuthProvider.
         */
        @Override public boolean requiresAuth() { return false; }

        /**
         * Returns the stored answer as it is, null included.
         */
        @Override protected String execute(String authToken, ApiClientBase client) { return answer; }
    }

    @Before
    public void installQueue() {
        // Runs before each test, so the caller finds an installed queue.
        ApiManager.init(new LocalHost());
    }

    private ApiResult<?> call(String answer) throws InterruptedException {
        // Seen from Java, the suspending block is a lambda taking the coroutine scope and
        // continuation; it passes the continuation on to call. runBlocking blocks the test thread
        // until the ApiResult is ready.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new CoroutineApiCaller().call(new Answering(answer), continuation));
    }

    @Test
    public void answeredCallIsSuccessAndNullAnswerIsFailure() throws Exception {
        // Success is compared with equals, so it must hold an equal value.
        assertEquals(new ApiResult.Success<>("config-1"), call("config-1"));

        // A null answer is how this test reaches the failure branch.
        ApiResult<?> failure = call(null);
        assertTrue(failure instanceof ApiResult.Failure);
        assertTrue(((ApiResult.Failure) failure).getError() instanceof ApiException);
    }
}
