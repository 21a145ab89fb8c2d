package com.solraria.kaas.core.security.impl;

import android.content.Context;
import android.util.Base64;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.schedulers.Schedulers;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.core.StatusCode;
import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.core.ResultCode;
import com.solraria.kaas.core.security.core.KeyCoreRepository;
import com.solraria.kaas.core.security.core.TlsSessionStatus;
import com.solraria.kaas.core.security.core.KeyResult;
import com.solraria.kaas.core.security.c.e.PreferenceMigrator;
import com.solraria.kaas.core.security.tls.TlsSession;

import common.EcuParams;
import com.solraria.kaas.ble.BleUtils;
import common.SessionEvent;

import com.solraria.kaas.core.security.core.EccKeypair;

import io.reactivex.disposables.Disposable;

import app.security.EncodedCommandHolder;

import io.reactivex.processors.PublishProcessor;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tls.HandshakeParams;

import keys.KeyWrapper;

public final class SecurityControllerImpl extends BaseSecurityController
{
    private PublishProcessor<SessionEvent> openEvents = PublishProcessor.create();
    private PublishProcessor<SessionEvent> closeEvents = PublishProcessor.create();

    @Inject
    KeyDataSource keyDataSource;
    @Inject
    CryptoCore serialNumberSource;
    @Inject
    TlsSession secureChannel;
    @Inject
    KeyWrapper keyStore;
    @Inject
    PreferenceMigrator commandInjector;

    private Disposable sessionSubscription;
    private Integer retryCount = 0;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    private Scheduler scheduler = Schedulers.single();
    private boolean keepSession = true;

    public SecurityControllerImpl(
        final Context context,
        final int handshakeTimeout,
        final TimeUnit handshakeTimeUnit,
        final int commandTimeout,
        final int commandTimeoutRetryCount,
        final TimeUnit commandTimeoutTimeUnit,
        final int idleTimeout,
        final TimeUnit idleTimeUnit)
    {
        super(context);
        // Must inject dependencies before we can call methods on them
        EncodedCommandHolder.getEncodedCommand().injectMembers(this);
        commandInjector.initialize();
        secureChannel.setTimeout(handshakeTimeout, handshakeTimeUnit);
        secureChannel.setRetryPolicy(commandTimeout, commandTimeoutRetryCount, commandTimeoutTimeUnit);
        retryCount = idleTimeout;
        timeUnit = idleTimeUnit;
    }

    private static Boolean mapToBoolean(final KeyResult r) throws Exception
    {
        switch (r.getFunction()) {
            case -1:
            case -2:
                return false;
            case 0:
                return true;
            default:
                return false;
        }
    }

    private static String decodePublicKey(final byte[] k) throws Exception
    {
        final String key = new String(k, StandardCharsets.UTF_8);
        final String header = "-----BEGIN PUBLIC KEY-----\n";
        final String footer = "\n-----END PUBLIC KEY-----\n\u0000";

        return key.replace(header, "").replace(footer, "").replace("\n", "");
    }

    private SingleSource<ResultCode> createSession(
        final byte[] k,
        final EcuParams ecuParams,
        final boolean keepSession,
        final VirtualKeyPrivate virtualKeyParams,
        final EccKeypair keyPair) throws Exception
    {
        return secureChannel.handshake(
                keyPair.getPrivateKey(),
                k,
                new HandshakeParams(
                        ecuParams,
                        keepSession,
                        BleUtils.isNull(virtualKeyParams.getSequence())
                            ? (byte) 0
                            : virtualKeyParams.getSequence().byteValue()));
    }

    private static SecurityController.OperationResult toOperationResult(final StatusCode r) throws Exception
    {
        return r.isSuccessful()
                ? SecurityController.OperationResult.SUCCESSFUL
                : SecurityController.OperationResult.ERROR_UNKNOWN;
    }

    private SingleSource<SecurityController.OperationResult> operate(final byte[] b, final TlsSessionStatus t) throws Exception
    {
        return (t.getState() == TlsSessionStatus.TlsState.OPEN)
            ? secureChannel.sendEcuCommand(b).map(e -> toOperationResult(e))
            : Single.just(SecurityController.OperationResult.TLS_SESSION_CLOSED);
    }

    private static SecurityController.InitResult toInitResult(final EccKeypair keyPair) throws Exception
    {
        return keyPair != null
            ? SecurityController.InitResult.SUCCESSFUL
            : SecurityController.InitResult.ERROR_NOT_HARDWARE_BACKED;
    }

    private void startSubscription(final ResultCode id) throws Exception
    {
        if (id.isSuccess() && sessionSubscription == null) {
            sessionSubscription = secureChannel
                    .getEcuData()
                    .map(SessionEvent::new)
                    .subscribe(openEvents::onNext, this::endSubscription);
        }
    }

    /** Ends the stream's observers with its error; the next session subscribes afresh. */
    private void endSubscription(final Throwable error)
    {
        sessionSubscription = null;
        final PublishProcessor<SessionEvent> ended = openEvents;
        openEvents = PublishProcessor.create();
        ended.onError(error);
    }

    private static SecurityController.SessionResult toSessionResult(final ResultCode t) throws Exception
    {
        switch (t.getCode()) {
            case -3:
                return SecurityController.SessionResult.TLS_ALERT;
            case -2:
                return SecurityController.SessionResult.INVALID_KEY;
            case -1:
                return SecurityController.SessionResult.ERROR_UNKNOWN;
            case  0:
                return SecurityController.SessionResult.SUCCESSFUL;
            default:
                return SecurityController.SessionResult.ERROR_UNKNOWN;
        }
    }

    @Override
    public final Single<SecurityController.OperationResult> writeTlsData(final byte[] b)
    {
        return secureChannel.getState().flatMap(state -> operate(b, state));
    }

    @Override
    public final Single<SecurityController.InitResult> initialize(final boolean blocking)
    {
        return keyDataSource.setFlag(blocking)
                .flatMap(b -> restartSession(b))
                .map(k -> toInitResult(k));
    }

    @Override
    public final Single<SecurityController.SessionResult> openSession(
        final EcuParams ecuParams,
        final VirtualKeyPrivate virtualKeyParams,
        final boolean keepSession)
    {
        this.keepSession = keepSession;
        final byte[] data = virtualKeyParams.getSerialNumber() != null
            ? Base64.decode(virtualKeyParams.getSerialNumber(), Base64.DEFAULT)
            : null;

        return keyDataSource
                .loadKey(!virtualKeyParams.isEnabled())
                // Here we start the handshake
                .flatMap(k -> createSession(data, ecuParams, keepSession, virtualKeyParams, k))
                .doOnSuccess(id -> startSubscription(id))
                .map(id -> toSessionResult(id));
    }

    @Override
    public final void closeSession()
    {
        if (sessionSubscription != null) {
            sessionSubscription.dispose();
            sessionSubscription = null;
        }
        secureChannel.close();
    }

    @Override
    public final Single<String> fetchDeviceInfo(final boolean blocking)
    {
        return keyDataSource
                .loadKey(!blocking)
                .map(EccKeypair::getPublicKey)
                .map(k -> decodePublicKey(k));
    }

    @Override
    public final Single<Boolean> verifySignature(final byte[] salt, final byte[] signature, final byte[] serial)
    {
        return serialNumberSource
                .verify(salt,signature, serial)
                .map(r -> mapToBoolean(r));
    }

    @Override
    public final void reset()
    {
        keyDataSource.clear();
        KeyCoreRepository.setSessionOpen(context, false);
        KeyCoreRepository.setApiKey(context, "UNAUTHORIZED");
        KeyCoreRepository.setUrl(context, "UNAUTHORIZED");
        KeyCoreRepository.setSecretKey(context, "UNAUTHORIZED");
    }

    private SingleSource<EccKeypair> restartSession(final Boolean b) throws Exception
    {
        return keyDataSource.loadKey(false);
    }

    @Override
    public final Flowable<SessionEvent> observeConnectionState()
    {
        return openEvents;
    }
}
