package com.cyrobex.app;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.coroutines.CoroutinesExtensionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The screen tests' one way to send an Apollo call to the stand-in and wait for its answer. */
public final class ApolloTestCalls {
    private ApolloTestCalls() {}

    public static <T> Response<T> send(ApolloCall<T> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CoroutinesExtensionsKt.await(call, continuation));
    }
}
