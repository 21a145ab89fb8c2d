/*
 * Builds and caches the Retrofit ApiServices client for the SDK's REST calls, on an OkHttp client
 * whose timeouts pass through SecurityManager. The constructor only stores the URL and timeouts
 * and reads the app's package name, label and version once. getServices builds the client on first
 * use, and setTimeouts discards it so the next build picks up the new timeouts. Each request goes
 * through HeaderInterceptor (app and device headers), then SignatureInterceptor (signs method,
 * URL, body and an offset timestamp, retrying transport failures), then the logging interceptor.
 * Async callbacks are delivered on the main thread.
 */
package com.callebex.sdk.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.callebex.sdk.api.serializer.DateTimeSerializer;
import com.callebex.sdk.core.tool.HashingTool;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.api.enumerator.Url;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import request.KeyRequest;
import model.VehicleSnapshot;

import adapter.ApiTypeAdapterFactory;
import adapter.KeyRequestListAdapter;
import adapter.VehicleSnapshotListAdapter;

import retrofit2.converter.gson.GsonConverterFactory;

import security.SecurityManager;

import okio.Buffer;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;

/**
 * Abstract API
 */
abstract class AbstractApi {
    /**
     * Server Time Offset used to calculate the timestamp in SignatureInterceptor
     */
    public static long serverTimeOffset = 0;
    /**
     * Context
     */
    protected final Context context;
    /**
     * Configuration
     */
    private SecurityManager config;
    /**
     * Rest services
     */
    private ApiServices services;
    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
            .registerTypeAdapter(new TypeToken<List<KeyRequest>>() {
            }.getType(), new KeyRequestListAdapter())
            .registerTypeAdapter(new TypeToken<List<VehicleSnapshot>>() {
            }.getType(), new VehicleSnapshotListAdapter())
            .registerTypeAdapterFactory(new ApiTypeAdapterFactory())
            .create();
    /**
     * Timeouts in seconds, as given to the constructor or setTimeouts; getServices passes them
     * through SecurityManager, and OkHttp uses the values it returns.
     */
    private long readTimeout;
    private long connectTimeout;
    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            OtaLogger.isInDebugMode();
        }
    });
    private Url url;
    /**
     * Read once at construction, so the headers of each request reuse these values instead of
     * querying PackageManager again.
     */
    private final String appName;
    private final String packageName;
    private final String versionName;
    private final String versionCode;

    /**
     * Constructor.
     *
     * @param context        context
     * @param url            api url
     * @param connectTimeout connect timeout
     * @param readTimeout    read timeout
     */
    AbstractApi(final Context context, final Url url, final long connectTimeout, final long readTimeout) {
        // Prepares API descriptor
        this.url = url;

        this.context = context;

        packageName = context.getPackageName();
        appName = readAppName(this.context);
        versionCode = readVersionCode(this.context);
        versionName = readVersionName(this.context);

        // Updates timeouts
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
    }

    /**
     * Falls back to "0" when PackageManager cannot find this package, so the User-Agent always
     * gets a version code.
     */
    private String readVersionCode(final Context context) {
        String version;
        try {
            version = Integer.toString(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (final PackageManager.NameNotFoundException e) {
            version = "0";
        }
        return version;
    }

    /**
     * Falls back to "Unknown" when the lookup fails; otherwise the label is cast to String for the
     * User-Agent.
     */
    private String readAppName(final Context context) {
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "Unknown");
        return applicationName;
    }

    /**
     * Falls back to "0.0" when the package lookup fails.
     */
    private String readVersionName(final Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            version = "0.0";
        }
        return version;
    }

    /**
     * Ensure a (HTTP) header string is only containing ascii characters
     *
     * @param string to sanitize
     * @return string comprised of ascii characters
     */
    public static String sanitizeAscii(String string) {
        // Scans code points without allocating; if every one is printable ASCII (0x20 to 0x7E),
        // the original string is returned unchanged.
        int i = 0, len = string.length();
        while (i < len) {
            int c = string.codePointAt(i);
            if (c > 0x1F && c < 0x7F) {
                i += Character.charCount(c);
                continue;
            }

            // At the first non-printable code point, the clean prefix is copied and each later
            // non-printable code point, a whole surrogate pair included, becomes one '?'; e.g.
            // "Café\n" becomes "Caf??".
            Buffer sb = new Buffer();
            sb.writeUtf8(string, 0, i);
            while (i < len) {
                c = string.codePointAt(i);
                sb.writeUtf8CodePoint((c > 0x1F && c < 0x7F) ? c : '?');
                i += Character.charCount(c);
            }

            string = sb.readUtf8();
            // The rebuilt string is complete, so the outer scan stops here.
            break;
        }
        return string;
    }

    /**
     * Updates timeouts
     *
     * @param connectTimeout connect timeout
     * @param readTimeout    read timeout
     */
    public synchronized void setTimeouts(final int connectTimeout,
                                         final int readTimeout) {
        // Save
        services = null;
        // Services were cleared just above, so the getServices call below rebuilds the OkHttp
        // client with these values; the int arguments widen into the long fields.
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;

        // Prepares services
        getServices();

    }

    /**
     * @return services
     */
    protected synchronized ApiServices getServices() {
        // Built under the instance lock, so concurrent first callers share one client; later calls
        // get the cached ApiServices until setTimeouts clears it.
        if (services == null) {
            OtaLogger.log(Log.DEBUG, "AbstractApi", "init OTA keys Private API on URL: " + url.getUrl());

            // Creates client
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Interceptors run in the order added: headers, then signing, then logging. Each retry
            // made by SignatureInterceptor passes through the logging interceptor again.
            final OkHttpClient okHttpClient = builder
                    .connectTimeout(getConfig().getConnectTimeout(connectTimeout), TimeUnit.SECONDS)
                    .readTimeout(getConfig().getReadTimeout(readTimeout), TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new SignatureInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .build();

            // Prepares adapter
            final Retrofit adapter = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(url.getUrl())
                    .client(okHttpClient)
                    .callbackExecutor(new MainThreadExecutor())
                    .build();

            // Prepares services
            services = adapter.create(ApiServices.class);
        }

        // Done
        return services;
    }

    /**
     * @return config config
     */
    protected SecurityManager getConfig() {
        // Created lazily on first use by getServices or an interceptor; this method is not
        // synchronized.
        if (config == null) {
            config = new SecurityManager();
        }
        return config;
    }

    /**
     * Main thread executor
     */
    private class MainThreadExecutor implements java.util.concurrent.Executor {
        //region properties
        private final Handler handler = new Handler(Looper.getMainLooper());
        //endregion

        //region methods
        @Override
        public void execute(final Runnable runnable) {
            // Retrofit posts enqueue callbacks to this executor, so they run on the Android main
            // looper and not on the network thread.
            handler.post(runnable);
        }
        //endregion
    }

    /**
     * Interceptor used to add request headers.
     */
    private class HeaderInterceptor implements Interceptor {

        //region public methods
        @Override
        public Response intercept(final Chain chain) throws IOException {
            // Adds headers
            final okhttp3.Request original = chain.request();
            // getAppId is called on every request, so the header carries whatever SecurityManager
            // returns at that moment.
            final okhttp3.Request.Builder builder = original.newBuilder().addHeader("auth-appId", getConfig().getAppId());
            builder.addHeader("sdk-version", "3.12.4");

            // Sends the API level number only, e.g. "Android 33".
            final String osVersion = "Android " + Build.VERSION.SDK_INT;
            builder.addHeader("mobile-os", osVersion);

            String manufa = Build.MANUFACTURER;
            // Manufacturer and model are cut to at most 30 characters; shorter values pass through
            // whole.
            builder.addHeader("mobile-manufacturer", manufa.substring(0, Math.min(30, manufa.length())));

            String mod = Build.MODEL;
            builder.addHeader("mobile-model", mod.substring(0, Math.min(30, mod.length())));

            builder.addHeader("app-identifier", packageName);

            // Only the label goes through sanitizeAscii; e.g. label "Café", versionName "1.2" and
            // versionCode "12" give "Caf?/1.2/12".
            builder.addHeader("User-Agent", String.format("%s/%s/%s", sanitizeAscii(appName), versionName, versionCode));

            // Prepares response
            return chain.proceed(builder.build());
        }
        //endregion

    }

    /**
     * Interceptor used to sign requests.
     */
    private class SignatureInterceptor implements Interceptor {
        //region public methods
        @Override
        public Response intercept(final Chain chain) throws IOException {
            // Reads the request body for the signature
            final okhttp3.Request original = chain.request();
            // Stays empty for requests without a body, such as GET, so the signed string then
            // holds two '+' in a row.
            String content = "";
            if (original.body() != null) {
                final Buffer sb = new Buffer();
                // The body is serialized into a local buffer and read back as UTF-8 text to go
                // into the signature.
                original.body().writeTo(sb);
                content = sb.buffer().readUtf8();
                sb.close();
            }

            // Prepares timestamp call
            Calendar calendar = Calendar.getInstance();
            // Local clock in milliseconds plus the shared static serverTimeOffset; e.g. 1000 ms
            // local with an offset of 250 gives an auth-timestamp of 1250.
            long timestamp = calendar.getTimeInMillis() + serverTimeOffset;

            // Signature secret depends on whether the request is an authentication one
            String secret = original.url().toString().contains("authenticate")
                    ? getConfig().getAuthSecret()
                    : getConfig().getRequestSecret();
            // The "authenticate" test matches anywhere in the full URL text, so both authenticate
            // endpoints use the auth secret and all other paths use the request secret. The
            // SecurityManager signature key fills the first parameter.
            String sig = computeSignature(
                    getConfig().getSignatureKey(),
                    secret,
                    original.method(),
                    original.url().toString(),
                    content,
                    timestamp
            );

            // Adds headers
            final okhttp3.Request.Builder builder = original.newBuilder().addHeader("auth-signature", sig);
            // The header must carry the same timestamp that was signed, which is why it is
            // computed once above and reused here.
            builder.addHeader("auth-timestamp", Long.toString(timestamp));

            // Processes request (retry if exceptions are thrown)
            IOException ioException = null;
            // Up to three attempts in all. Each IOException is logged and counted, and the loop
            // stops at the first non-null response, whatever its HTTP status.
            Response response = null;
            int retryCount = 0;
            do {
                try {
                    response = chain.proceed(builder.build());
                } catch (final IOException e) {
                    ioException = e;
                    OtaLogger.log(Log.ERROR, "AbstractApi", "Exception : " + ioException.getMessage() + " (retry=" + retryCount + ")");
                    retryCount++;
                }
            } while (response == null && retryCount < 3);

            // Throws exception
            if (response == null) {
                // After three failures the last IOException goes back up through OkHttp to the
                // Retrofit call.
                throw ioException;
            }

            // Returns response
            return response;
        }

        private String computeSignature(final String appId, final String secret, final String verb, final String url, final String content, final long timestamp) {
            // Fields are joined with '+' in a fixed order: key, secret, method, URL, body,
            // timestamp. E.g. a GET with no body at 1250 gives "K+S+GET+<url>++1250", which is
            // then hashed by HashingTool.toSha512.
            String string = appId + "+" + secret + "+" + verb + "+" + url + "+" + content + "+" + timestamp;
            return HashingTool.toSha512(string);
        }
        //endregion
    }
}
