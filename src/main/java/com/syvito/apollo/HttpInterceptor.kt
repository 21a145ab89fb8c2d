/*
 * Attaches the stored access token to each request, reads the whole response body and reacts to
 * what it contains. A body reporting an invalid or missing token triggers a blocking token refresh
 * and one retry. A body carrying a GraphQL errors array is reported to Sentry. The refresh runs on
 * a separate Apollo client without this interceptor. The calling thread waits on a CountDownLatch
 * until the callback has stored new tokens and, on success, replaced the response that intercept
 * returns.
 */
package com.syvito.apollo

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.preferences.PreferencesRepo
import io.sentry.Sentry
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class HttpInterceptor(
    private val preferencesRepo: PreferencesRepo,
    private val context: Context,
    private val errorUnit: (String) -> Unit = {}
) : Interceptor {
    private fun Request.Builder.addAuthHeader(token: String) {
        logMessage(this, "Add Auth Header")
        removeHeader("Authorization")
        header("Authorization", String.format("Bearer %s", token))
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request = request.newBuilder().apply {
            // accessToken must be non-null here, since !! throws otherwise. Inside
            // createAuthHttpClient, the next interceptor overwrites this Authorization value.
            addAuthHeader(preferencesRepo.accessToken!!)
        }.build()
        var response = chain.proceed(request)
        val responseString =
            response.body?.run {
                // Buffers the entire body and reads a clone of the buffer, so the text is captured
                // without consuming the body and the caller still receives it unread.
                source().apply {
                    request(Long.MAX_VALUE)
                }.buffer.clone().readString(Charset.forName("UTF-8"))
            }!!
        logMessage(this, "IS OWNER ACCOUNT REPO : Body Request $responseString")
        // Token markers are checked first, so a body carrying both a token error and "errors"
        // never reaches the Sentry branch.
        when {
            responseString.contains("ACCESS_TOKEN_IS_NOT_VALID") ||
                responseString.contains("Context creation failed: ACCESS_TOKEN_IS_NOT_VALID") ||
                responseString.contains("Authorization token not provided") -> {
                println("Http : Interceptor refresh token")
                // A refresh is attempted only when the stored refresh token is not the empty
                // string; otherwise the original response is returned unchanged.
                if (preferencesRepo.refreshToken != "") {
                    val countDownLatch = CountDownLatch(1)
                    // Client without HttpInterceptor
                    createApolloClientBuilder(context = context, withoutOkHttpClient = false)
                        .build()
                        .mutate(RefreshTokenMutation(preferencesRepo.refreshToken!!))
                        .enqueue(object : ApolloCall.Callback<RefreshTokenMutation.Data>() {
                            override fun onFailure(e: ApolloException) {
                                e.printStackTrace()
                                // The latch is released on failure too, so intercept can return
                                // the original response.
                                countDownLatch.countDown()
                            }

                            override fun onResponse(responseData: ApolloResponse<RefreshTokenMutation.Data>) {
                                val tokenPayload =
                                    responseData.data?.tokenRefresh?.fragments?.tokenRefreshResponse?.payload?.fragments?.tokenRefreshPayload
                                logMessage(this, "IS OWNER ACCOUNT REPO  accessToken : ${tokenPayload != null}")
                                // With a non-empty new access token, the request is rebuilt and
                                // both tokens are stored before the retry, so the downstream
                                // interceptor picks up the new one. The first response is closed,
                                // and the retried response replaces the captured variable that
                                // intercept returns. If no new token arrives but an access token
                                // is still stored, the session is flagged as dropped.
                                if (!tokenPayload?.accessToken.isNullOrEmpty()) {
                                    request = request.newBuilder()
                                        .apply {
                                            addAuthHeader(tokenPayload?.accessToken!!)
                                        }.build()
                                    preferencesRepo.accessToken = tokenPayload!!.accessToken
                                    preferencesRepo.refreshToken = tokenPayload!!.refreshToken
                                    response.close()
                                    response = chain.proceed(request)
                                } else if (!preferencesRepo.accessToken.isNullOrEmpty()) {
                                    preferencesRepo.setSessionDropped(true)
                                }
                                countDownLatch.countDown()
                            }
                        })

                    // Wait for request to finish
                    countDownLatch.await()
                }
            }
            // Matches "errors" anywhere in the body text, then parses the body as JSON. Only a
            // non-empty array is reported, tagged with the x-amzn-requestId response header, or an
            // empty tag when that header is absent.
            responseString.contains("errors") -> {
                val errors = JSONObject(responseString).getJSONArray("errors")
                if (errors.length() != 0) {
                    logMessage(this, "Network error ${errors.getJSONObject(0).getString("message")}")
                    val amazonTag = response.headers["x-amzn-requestId"] ?: ""
                    Sentry.setTag("x-amzn-requestId", amazonTag)
                    Sentry.captureException(Exception(errors.toString())) {
                        "Network error: AMAZON_TAG: ${response.headers["x-amzn-requestId"]} " +
                            "Request body: ${request.dumpRequestBody()}"
                    }
                }
            }
        }
        return response
    }
}
