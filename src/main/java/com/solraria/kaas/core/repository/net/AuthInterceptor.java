/*
 * An OkHttp interceptor that signs each outgoing request. The signature is an HMAC-SHA512, keyed
 * by the secret, over the api key, the method, the host, a trimmed path and the request body. The
 * credentials and the client SDK version are set through setters and read on every request. If
 * either credential is null or empty, the request goes out unchanged. Parceling writes the key,
 * the secret and the version in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.solraria.kaas.core.repository.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.solraria.kaas.logging.Plop;

import okio.Buffer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor used to add signature headers to the api calls
 */
public class AuthInterceptor implements Parcelable, Interceptor {
    /**
     * Both stay null until setCredentials is called, so requests go out unsigned until then.
     */
    private String apiKey;
    private String secret;
    private String clientSdkVersion = "UNDEFINED";

    public AuthInterceptor() {
    }

    /**
     * The last argument goes in as the final signed part whatever it holds, and intercept passes
     * the request body there. Any encoding, key or algorithm failure is logged and gives null.
     */
    private static String computeSignature(String apiKey, String secret, String httpMethod,
                                           String hostname, String encodedPath, String queryParams) {
        String signature = null;
        try {
            final byte[] sharedSecretAsBytes = secret.getBytes("UTF-8");
            final Mac sha512;
            sha512 = Mac.getInstance("HmacSHA512");
            sha512.init(new SecretKeySpec(sharedSecretAsBytes, "HmacSHA512"));
            // replace removes every occurrence, not only a leading one, so "/mobilevkapi/keys"
            // becomes "/keys".
            if (encodedPath.contains("/mobilevkapi")) {
                encodedPath = encodedPath.replace("/mobilevkapi", "");
            }
            if (encodedPath.contains("/1/syncgateway")) {
                encodedPath = encodedPath.replace("/1/syncgateway", "");
            }
            // The five parts are joined with '+'. For example, key "k", method "POST", host "h",
            // path "/keys" and body "{}" give "k+POST+h+/keys+{}".
            String stringToSign = String.format("%s+%s+%s+%s+%s", apiKey, httpMethod, hostname, encodedPath, queryParams);

            final byte[] stringBytes = stringToSign.getBytes("UTF-8");

            // NO_WRAP keeps the Base64 output on a single line with no line breaks.
            signature = Base64.encodeToString(sha512.doFinal(stringBytes), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
            Plop.e(e);
        }
        return signature;
    }

    public final void setCredentials(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // All five headers are added only when both credentials are non-null and non-empty, and
        // otherwise the original request is forwarded as is.
        if (apiKey != null && secret != null && !apiKey.isEmpty() && !secret.isEmpty()) {
            requestBuilder.addHeader(RestApi.HEADER_AUTH_API, apiKey);

            String body = "";
            // The body is serialized into a buffer and read as UTF-8. A request with no body is
            // signed with the empty string.
            if (original.body() != null) {
                Buffer buffer = new Buffer();
                original.body().writeTo(buffer);
                body = buffer.clone().readUtf8();
                buffer.close();
            }
            String signature = computeSignature(apiKey,
                                                secret, original.method(), original.url().host(),
                                                original.url().encodedPath(), body).replace("\n", "");

            requestBuilder.addHeader(RestApi.HEADER_AUTH_SIGNATURE, signature);
            // The signature type and the core SDK version are fixed strings. The client version is
            // "UNDEFINED" unless setClientSdkVersion was called.
            requestBuilder.addHeader(RestApi.HEADER_SIGNATURE_TYPE,"HMAC_SHA512");
            requestBuilder.addHeader(RestApi.HEADER_KAAS_CORE_SDK_VERSION,"1.3.5");
            requestBuilder.addHeader(RestApi.HEADER_CLIENT_SDK_VERSION,clientSdkVersion);
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);

    }

    public static final Creator<AuthInterceptor> CREATOR = new Creator<AuthInterceptor>() {

        @Override
        public AuthInterceptor createFromParcel(Parcel in) {
            return new AuthInterceptor(in);
        }

        @Override
        public AuthInterceptor[] newArray(int size) {
            return new AuthInterceptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiKey);
        dest.writeString(secret);
        dest.writeString(clientSdkVersion);
    }

    /**
     * The fields must be read in the same order writeToParcel wrote them: key, secret, version.
     */
    protected AuthInterceptor(Parcel in) {
        apiKey = in.readString();
        secret = in.readString();
        clientSdkVersion = in.readString();
    }

    public final void setClientSdkVersion(String clientSdkVersion) {
        this.clientSdkVersion = clientSdkVersion;
    }
}
