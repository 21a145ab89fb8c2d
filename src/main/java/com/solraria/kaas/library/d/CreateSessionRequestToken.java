/*
 * Requests a session token only after CloseSession has run. execute calls
 * tokenSource.execute(null) and flatMaps its Boolean into openSession2, which calls
 * KAAS.requestSessionToken with the caller's sendBleLog flag. If the CloseSession single fails,
 * flatMap passes that error on and no token request is made.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.library.KaasCallback;

import javax.inject.Inject;

import java.util.concurrent.Executor;

public class CreateSessionRequestToken extends SdkOperation<Boolean, Boolean >{

    private final CloseSession tokenSource;
    private final KAAS session;

    @Inject
    public CreateSessionRequestToken(Executor context, KaasCallback callback, CloseSession source, KAAS session) {
        super(context);
        this.tokenSource = source;
        this.session = session;
    }

    @Override
    protected final Single<Boolean> execute(Boolean sendBleLog) {

        return tokenSource.execute(null)
                .flatMap(new io.reactivex.functions.Function<Boolean, SingleSource<Boolean>>() {

                    @Override
                    public SingleSource<Boolean> apply(Boolean sessionOpen) throws Exception {
                        return openSession2(sendBleLog,sessionOpen);

                    }
                });
    }

    /**
     * The Single from requestSessionToken becomes the result of execute. An exception thrown by
     * the call surfaces as an error of that Single, because it is raised inside flatMap.
     */
    private SingleSource openSession2(Boolean sendBleLog, Boolean sessionOpen) throws Exception{
        return session.requestSessionToken(sendBleLog);
    }

    @Override
    public final com.solraria.kaas.library.Callable toSingleCallable(Boolean sendBleLog) {
        return super.toSingleCallable(sendBleLog);
    }

    @Override
    protected final String getOperationName() {
        return "CreateSessionRequestToken";
    }
}
