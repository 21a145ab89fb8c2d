/*
 * Declares Retrofit endpoints that upload, fetch and check images at URLs given per call, and
 * builds the service. Requests go through an OkHttp client whose interceptor resends failed
 * requests. A scalars converter handles String bodies.
 */
package com.cyrobex.app.damage.workers

import com.cyrobex.app.utils.logDebug
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

private const val INVALID_URL = "https://invalid.invalid"
private const val PLACEHOLDER_URL = "http://lorempixel.com/640/480"
/**
 * A request is sent at most 1 + 7 = 8 times.
 */
private const val MAX_RETRY_COUNT = 7

interface UploadApiService {

    companion object Factory {

        fun createService() =
            Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(RetryInterceptor())
                        .build()
                )
                .baseUrl(INVALID_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(UploadApiService::class.java)

        /**
         * Retries only on non-2xx responses, with no delay between them. An IOException from
         * proceed is not caught and ends the call.
         */
        private class RetryInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                var response = chain.proceed(request)
                var retryCount = 0
                Factory.logDebug("uploadImage interceptor trying upload $retryCount")
                // With every attempt failing, retryCount goes from 0 to 7, proceed runs 8 times,
                // and the last failed response is returned.
                while (!response.isSuccessful && retryCount < MAX_RETRY_COUNT) {
                    Factory.logDebug("uploadImage interceptor Request is not successful - $retryCount",)
                    retryCount++
                    response.close() // must close the response before trying another upload
                    response = chain.proceed(request)
                }
                return response
            }
        }

        /**
         * Returns true for null and for every string except the exact placeholder URL.
         */
        fun isNotPlaceholderUri(uri: String?): Boolean {
            return uri != PLACEHOLDER_URL
        }
    }

    /**
     * With a Response return type, Retrofit hands back non-2xx replies instead of throwing, so
     * callers can check isSuccessful.
     */
    @PUT
    suspend fun putImage(
        @Url url: String?,
        @Body body: RequestBody
    ): Response<String>?

    @POST
    suspend fun postImage(
        @Url url: String?,
        @Body body: RequestBody
    ): Response<String>?

    @GET
    fun getData(@Url url: String): Response<String>

    /**
     * Uses Void because a HEAD reply carries no body.
     */
    @HEAD
    suspend fun headImage(@Url url: String): Response<Void>?
}
