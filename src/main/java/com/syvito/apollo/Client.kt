/*
 * Builds the app's GraphQL client: Apollo builders aimed at a server URL, OkHttp clients whose
 * interceptors add app-version, device and OS headers, and an adapter for the DATETIME scalar.
 * Callers get a builder from getBaseClient or createClientConfig and pass it to buildApolloClient
 * or getClient. Those two swap in the authenticated OkHttp client and register the adapter before
 * building. That client reads the access token from PreferencesRepo on every request, so a token
 * stored later reaches the next call without a rebuild.
 */
package com.syvito.apollo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CustomType
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Sends "versionName versionCode", for example "1.4 27", or the placeholder if the package lookup
 * throws. addHeader appends rather than replaces, so applying this twice to one request sends each
 * header twice.
 */
private fun Request.Builder.applyDeviceHeaders(context: Context): Request.Builder {
    var versionName = "nameNotFound"
    try {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        versionName = "${pInfo.versionName} ${pInfo.versionCode}"
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return this
        .addHeader("mobile-app-version", versionName)
        .addHeader("mobile-manufacturer", "${Build.MANUFACTURER} ${Build.MODEL}")
        .addHeader("mobile-os", "Android ${Build.VERSION.RELEASE}")
}

/**
 * This client adds the device headers and no Authorization header. HttpInterceptor's refresh call
 * goes through it, so that call never re-enters HttpInterceptor.
 */
fun createHttpClient(context: Context): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return chain.proceed(
                    chain.request().newBuilder()
                        .applyDeviceHeaders(context)
                        .build()
                )
            }
        })
        .build()
}

fun defaultServerUrl(): String = getApiUrl()

/**
 * The builder for the API; with withToken false it carries the device-header client, so it can be
 * built and used without the stored token.
 */
fun getBaseClient(context: Context, withToken: Boolean = true): ApolloClient.Builder =
    createApolloClientBuilder(context = context, withoutOkHttpClient = withToken)

fun createClientConfig(apiUrl: String, context: Context): ApolloClient.Builder =
    createApolloClientBuilder(serverUrl = apiUrl, context = context)

fun buildApolloClient(
    config: ApolloClient.Builder,
    preferencesRepo: PreferencesRepo,
    context: Context,
    error: (String) -> Unit = {}
): ApolloClient = getClient(config, preferencesRepo, context, error)

/**
 * When withoutOkHttpClient is true (the default), Apollo makes its own OkHttp client without
 * device headers. Only false attaches createHttpClient.
 */
fun createApolloClientBuilder(
    serverUrl: String = defaultServerUrl(),
    context: Context,
    withoutOkHttpClient: Boolean = true
): ApolloClient.Builder {
    return ApolloClient.builder()
        .serverUrl(serverUrl)
        .also {
            if (!withoutOkHttpClient) {
                it.okHttpClient(createHttpClient(context))
            }
        }
}

/**
 * Creates an ApolloClient.
 */
fun getClient(
    apolloClientBuilder: ApolloClient.Builder,
    preferencesRepo: PreferencesRepo,
    context: Context,
    error: (String) -> Unit = {}
): ApolloClient {
    // This replaces any OkHttp client already on the builder, so the device-header client is
    // dropped and the authenticated client adds those headers itself.
    return apolloClientBuilder.okHttpClient(createAuthHttpClient(preferencesRepo, context, error))
        .addCustomTypeAdapter(CustomType.DATETIME, createDateTimeAdapter())
        .build()
}

fun createAuthHttpClient(
    preferencesRepo: PreferencesRepo,
    context: Context,
    error: (String) -> Unit
): OkHttpClient {
    // Interceptors run in the order they are added. HttpInterceptor sees each call first, and its
    // chain.proceed runs the anonymous interceptor below, which has the last say on the
    // Authorization header.
    return OkHttpClient.Builder()
        .addInterceptor(HttpInterceptor(preferencesRepo, context, error))
        .apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // The token is read at send time, so a token stored by HttpInterceptor's refresh
                // is used on its retry. A null or empty token strips any Authorization header,
                // including the one HttpInterceptor set.
                val authenticatedRequest = if (preferencesRepo.accessToken.isNullOrEmpty())
                    chain.request().newBuilder().removeHeader("Authorization")
                else chain.request().newBuilder()
                    .header("Authorization", "Bearer ${preferencesRepo.accessToken}")
                    .method(chain.request().method, chain.request().body)
                return chain.proceed(
                    authenticatedRequest.applyDeviceHeaders(context)
                        .build()
                )
            }
        })
        .build()
}

fun createDateTimeAdapter(): CustomTypeAdapter<LocalDateTime> {
    return object : CustomTypeAdapter<LocalDateTime> {
        /**
         * Formats are tried in order and the first that parses wins. A date-time without an offset
         * is kept as is. One with an offset or Z is moved to the device zone, so 12:00Z reads as
         * 13:00 at UTC+1. A bare date becomes its midnight. Digits are epoch milliseconds, so "0"
         * reads as 01:00 at UTC+1. Anything else yields the fixed epoch value.
         */
        override fun decode(value: CustomTypeValue<*>): LocalDateTime {
            return try {
                LocalDateTime.parse(value.value as String, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            } catch (e: DateTimeParseException) {
                try {
                    // Try ISO 8601 date-time with an offset or a trailing Z
                    LocalDateTime.ofInstant(
                        OffsetDateTime.parse(value.value as String).toInstant(),
                        ZoneId.systemDefault()
                    )
                } catch (e: DateTimeParseException) {
                    try {
                        // Try Date
                        LocalDate.parse(value.value as String, DateTimeFormatter.ISO_LOCAL_DATE)
                            .atStartOfDay()
                    } catch (e: DateTimeParseException) {
                        try {
                            // Try epoch timestamp
                            LocalDateTime.ofInstant(
                                Instant.ofEpochMilli((value.value as String).toLong()),
                                ZoneId.systemDefault()
                            )
                        } catch (e: NumberFormatException) {
                            // Final fallback: return the epoch date
                            LocalDateTime.of(1970, 1, 1, 0, 0, 0)
                        }
                    }
                }
            }
        }

        /**
         * The local value is taken in the device zone and written as a UTC instant, so 10:00 at
         * UTC+2 is sent as 08:00Z. A value decoded from a bare date is therefore sent back as an
         * instant.
         */
        override fun encode(value: LocalDateTime): CustomTypeValue<*> {
            return CustomTypeValue.fromRawValue(
                value.atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ISO_INSTANT)
            )
        }
    }
}
