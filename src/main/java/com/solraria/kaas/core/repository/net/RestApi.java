/*
 * The contract for the KaaS Core REST client. It defines the header names used for request signing
 * and operations that each return an RxJava Single. The operations cover ECU messages, ECU
 * commands, virtual keys, RTC sync, client device updates, the middleware public key and the
 * server time. The void methods configure the base URL, the credentials and the SDK version.
 * Extending Parcelable requires every implementation to be parcelable.
 */
package com.solraria.kaas.core.repository.net;

import android.os.Parcelable;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.EcuCommandJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.GetMiddlewarePublicKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;

import java.util.List;

import app.trip.Checkpoint;
import app.trip.TripRecord;

/**
 * Interface for the KaaS Core rest api models
 */
public interface RestApi extends Parcelable {

    /**
     * These are the header names AuthInterceptor attaches: the api key, the Base64 signature, the
     * signature type, and the core and client SDK versions.
     */
    public static final String HEADER_AUTH_API = "x-kaas-apikey";
    public static final String HEADER_AUTH_SIGNATURE = "x-kaas-signature";
    public static final String HEADER_SIGNATURE_TYPE = "x-kaas-signature-type";
    public static final String HEADER_KAAS_CORE_SDK_VERSION = "KaaSCore_SDKVersion";
    public static final String HEADER_CLIENT_SDK_VERSION = "Client_SDKVersion";

    /**
     * There are two overloads. One takes a single string of application ids and the other a list
     * of shared device ids, and both return checkpoints.
     */
    Single<List<Checkpoint>> getEcuMessages(String applicationIds);

    Single<List<Checkpoint>> getEcuMessages(List<String> sharedDeviceIds);

    Single<Boolean> sendEcuCommands(EcuCommandJsonRequest commands);

    /**
     * Each Single emits exactly one value or an error. The virtual key operations exchange
     * TripRecord objects, and VirtualKeyMapper converts those into VirtualKeyPrivate.
     */
    Single<List<TripRecord>> getVirtualKeys();

    Single<TripRecord> updateVirtualKey(UpdateVirtualKeyJsonRequest virtualKeyJsonRequest);

    void baseUrl(String baseUrl);

    /**
     * This takes an api key and a secret, the same pair that AuthInterceptor.setCredentials stores
     * for signing.
     */
    void setAuthentication(String apiKey, String secret);

    Single<TripRecord> createVirtualKey(CreateVirtualKeyJsonRequest virtualKeyJsonRequest);

    Single<RtcSyncResult> getRtcSync(RtcSyncJsonRequest rtcSyncJsonRequest);

    Single<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest updateClientDeviceJsonRequest);

    void setSdkVersion(String sdkVersion);

    Single<GetMiddlewarePublicKeyJsonResponse> getMiddlewarePublicKey();

    Single<Long> getServerTime();

    /**
     * This is the only call that returns its own response model rather than a record list or a
     * Boolean.
     */
    Single<RevokeVirtualKeyJsonResponse> revokeVirtualKey(RevokeVirtualKeyJsonRequest revokeVirtualKeyJsonRequest);
}
