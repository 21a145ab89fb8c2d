/*
 * Declares the Retrofit endpoints, relative to the base URL set in AbstractApi, that getServices
 * turns into an implementation. Most responses are wrapped in ApiResponse; getTime returns a bare
 * Long. Each method returns an unexecuted Call.
 */
package com.callebex.sdk.api;

import app.model.DeviceRegistration;

import app.model.ActionsRecord;
import app.model.ScheduleRecord;
import app.model.SynthesesRecord;

import response.ApiResponse;
import response.AuthenticateResponse;
import response.CreateKeyResponse;
import response.EnableKeyResponse;
import response.RestituteKeyResponse;
import response.GenerateTokenResponse;
import response.KeyResponse;
import response.KeysResponse;
import response.LogResponse;
import response.RtcTimeResponse;
import response.SynthesisResponse;
import response.UpdateKeyResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * API services
 */
interface ApiServices {
    /**
     * The user-type argument fills the last path segment. Because the path contains
     * "authenticate", SignatureInterceptor signs this call with the auth secret, and getTime as
     * well.
     */
    @POST("authenticate/{user-type}")
    Call<ApiResponse<AuthenticateResponse>> authenticate(@Body DeviceRegistration registration, @Path("user-type") String type);

    @GET("authenticate/time")
    Call<Long> getTime();

    @POST("report/log")
    Call<ApiResponse<LogResponse>> log(@Body ActionsRecord records);

    @POST("synthesis")
    Call<ApiResponse<SynthesisResponse>> sendSynthesis(@Body SynthesesRecord records);

    @POST("key/create")
    Call<ApiResponse<CreateKeyResponse>> createKey(@Body ScheduleRecord record);

    @POST("key/enable")
    Call<ApiResponse<EnableKeyResponse>> enableKey(@Body ScheduleRecord record);

    @POST("key/update")
    Call<ApiResponse<UpdateKeyResponse>> updateKey(@Body ScheduleRecord record);

    @POST("key/restitute")
    Call<ApiResponse<RestituteKeyResponse>> endKey(@Body ScheduleRecord record);

    /**
     * Retrofit leaves out a query parameter whose value is null, so either id or extId can be
     * passed alone.
     */
    @GET("key")
    Call<ApiResponse<KeyResponse>> getKey(@Query("id") Long id, @Query("extId") String extId);

    @GET("keys")
    Call<ApiResponse<KeysResponse>> getKeys();

    @POST("key/generateToken")
    Call<ApiResponse<GenerateTokenResponse>> generateToken(@Body ScheduleRecord record);

    /**
     * page and size are primitives, so both are always sent; the payload is left untyped as
     * Object.
     */
    @GET("vehicle/list")
    Call<ApiResponse<Object>> getVehicles(@Query("page") int p, @Query("size") int size);

    @GET("time")
    Call<ApiResponse<RtcTimeResponse>> getRtcTime(@Query("vehicleId") Long id, @Query("moduleRandom") String moduleRandom);

}
