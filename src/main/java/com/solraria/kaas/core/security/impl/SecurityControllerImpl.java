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
import com.solraria.kaas.core.security.core.CommandResult;
import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.core.HandshakeResult;
import com.solraria.kaas.core.security.core.SecurityPreferences;
import com.solraria.kaas.core.security.core.SessionState;
import com.solraria.kaas.core.security.core.VerificationResult;
import com.solraria.kaas.core.security.impl.storage.StorageInitializer;
import com.solraria.kaas.core.security.tls.TlsSession;

import common.EcuParams;
import common.ObjectUtils;
import common.SessionEvent;

import com.solraria.kaas.core.security.core.EccKeypair;

import io.reactivex.disposables.Disposable;

import app.security.EncodedCommandHolder;

import io.reactivex.processors.PublishProcessor;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tls.HandshakeParams;

import vault.KeyVault;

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
    KeyVault keyStore;
    @Inject
    StorageInitializer commandInjector;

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
        EncodedCommandHolder.component().injectMembers(this);
        commandInjector.initialize();
        secureChannel.setTimeout(handshakeTimeout, handshakeTimeUnit);
        secureChannel.setRetryPolicy(commandTimeout, commandTimeoutRetryCount, commandTimeoutTimeUnit);
        retryCount = idleTimeout;
        timeUnit = idleTimeUnit;
    }

    private static Boolean mapToBoolean(final VerificationResult r) throws Exception
    {
        switch (r.getCode()) {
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

    private SingleSource<HandshakeResult> createSession(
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
                        ObjectUtils.isNull(virtualKeyParams.getSequence())
                            ? (byte) 0
                            : virtualKeyParams.getSequence().byteValue()));
    }

    private static SecurityController.OperationResult toOperationResult(final CommandResult r) throws Exception
    {
        return r.isSuccessful()
                ? SecurityController.OperationResult.SUCCESSFUL
                : SecurityController.OperationResult.ERROR_UNKNOWN;
    }

    private SingleSource<SecurityController.OperationResult> operate(final byte[] b, final SessionState t) throws Exception
    {
        return (t.getStatus() == SessionState.Status.OPEN)
            ? secureChannel.sendEcuCommand(b).D(e -> toOperationResult(e))
            : Single.just(SecurityController.OperationResult.TLS_SESSION_CLOSED);
    }

    private static SecurityController.InitResult toInitResult(final EccKeypair keyPair) throws Exception
    {
        return keyPair != null
            ? SecurityController.InitResult.SUCCESSFUL
            : SecurityController.InitResult.ERROR_NOT_HARDWARE_BACKED;
    }

    private void startSubscription(final HandshakeResult id) throws Exception
    {
        if (id.isEstablished() && sessionSubscription == null) {
            sessionSubscription = secureChannel
                    .observeEvents()
                    .R(SessionEvent::new)
                    .i0(openEvents::onNext, openEvents::onError);
        }
    }

    private static SecurityController.SessionResult toSessionResult(final HandshakeResult t) throws Exception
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
        return secureChannel.getState().x(state -> operate(b, state));
    }

    @Override
    public final Single<SecurityController.InitResult> initialize(final boolean blocking)
    {
        return keyDataSource.setFlag(blocking)
                .x(b -> restartSession(b))
                .D(k -> toInitResult(k));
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
                .x(k -> createSession(data, ecuParams, keepSession, virtualKeyParams, k))
                .t(id -> startSubscription(id))
                .D(id -> toSessionResult(id));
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
                .D(EccKeypair::getPublicKey)
                .D(k -> decodePublicKey(k));
    }

    @Override
    public final Single<Boolean> verifySignature(final byte[] salt, final byte[] signature, final byte[] serial)
    {
        return serialNumberSource
                .verify(salt,signature, serial)
                .D(r -> mapToBoolean(r));
    }

    @Override
    public final void reset()
    {
        keyDataSource.clear();
        SecurityPreferences.setInitialized(context, false);
        SecurityPreferences.setDeviceStatus(context, "UNAUTHORIZED");
        SecurityPreferences.setKeyStatus(context, "UNAUTHORIZED");
        SecurityPreferences.setSessionStatus(context, "UNAUTHORIZED");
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
