/*
 * Declares the back end's REST calls for Retrofit to implement: each method maps to one HTTP
 * request, and its Single emits one Response, so callers see the status code as well as the parsed
 * JSON body. Paths that start with a slash resolve against the host's root and drop any path in
 * the base URL; the others are appended to the base URL's path.
 */
package com.solraria.kaas.core.repository.net;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.EcuCommandJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.BaseResponse;
import com.solraria.kaas.core.repository.net.response.CreateVirtualKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetEcuMessagesJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetMiddlewarePublicKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetRtcSyncJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetVirtualKeysJsonResponse;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.ServerTimeJsonResponse;
import com.solraria.kaas.core.repository.net.response.UpdateVirtualKeyJsonResponse;

import java.util.List;

import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

/**
 * Interface for the KaaS Core API
 */
interface KaasService {

    /**
     * Retrofit URL-encodes the id into its path segment.
     */
    @retrofit2.http.GET("syncgateway/v1/syncgateway/ecumessages/shareddevice/{shared_device_id}")
    Single<retrofit2.Response<GetEcuMessagesJsonResponse>> getEcuMessages(@Path("shared_device_id") String sharedDeviceId);

    /**
     * Each list element becomes its own query parameter, so ids a and b give
     * ?sharedDevices=a&sharedDevices=b; an empty list adds none.
     */
    @retrofit2.http.GET("/1/syncgateway/ecumessages/mobile")
    Single<Response<GetEcuMessagesJsonResponse>> getEcuMessages (@Query("sharedDevices") List<String> sharedDeviceIds);

    /**
     * Uses the same path as the GET above, told apart only by the method; the body goes through
     * the configured converter.
     */
    @retrofit2.http.POST("/1/syncgateway/ecumessages/mobile")
    Single<Response<BaseResponse>> sendEcuCommands(@retrofit2.http.Body EcuCommandJsonRequest applicationIds);

    @retrofit2.http.GET("mobilevkapi/1/virtualkeys")
    Single<Response<GetVirtualKeysJsonResponse>> getVirtualKeys();

    /**
     * The id names the key in the path, and the body carries its new fields.
     */
    @retrofit2.http.PUT("mobilevkapi/1/virtualkeys/{virtual_key_id}")
    Single<retrofit2.Response<UpdateVirtualKeyJsonResponse>> updateVirtualKey(@Path("virtual_key_id") String virtualKeyId,@retrofit2.http.Body UpdateVirtualKeyJsonRequest virtualKeyJsonRequest);

    @retrofit2.http.POST("mobilevkapi/1/virtualkeys")
    Single<Response<CreateVirtualKeyJsonResponse>> createVirtualKey(@retrofit2.http.Body CreateVirtualKeyJsonRequest virtualKeyJsonRequest);



    /**
     * Retrofit leaves a null value out of the query, so a null opcode sends no functionCode at
     * all.
     */
    @retrofit2.http.GET("/1/syncgateway/ecumessages/rtc/sync")
    Single<Response<GetRtcSyncJsonResponse>> getRtcSync(@Query("sharedDeviceId") String sharedDeviceId,
                                                            @Query("requestId") String requestId,
                                                            @Query("functionCode") Integer opcode);

    @retrofit2.http.PUT("mobilevkapi/1/clientdevices")
    Single<Response<BaseResponse>> updateClientDevice(@retrofit2.http.Body UpdateClientDeviceJsonRequest updateClientDeviceJsonRequest);

    @retrofit2.http.GET("mobilevkapi/1/middlewarepublickey")
    Single<Response<GetMiddlewarePublicKeyJsonResponse>> getMiddlewarePublicKey();

    @retrofit2.http.GET("mobilevkapi/1/servertime")
    Single<Response<ServerTimeJsonResponse>> getServerTime();

    /**
     * Sends no body, so the id in the path alone selects the key to revoke.
     */
    @retrofit2.http.POST("mobilevkapi/1/virtualkeys/{virtual_key_id}/revoke")
    Single<Response<RevokeVirtualKeyJsonResponse>> revokeVirtualKey(@Path("virtual_key_id") String virtualKeyId);
}
