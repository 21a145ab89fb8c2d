/*
 * Builds one multipart body per call from the media, an advanced-validation flag, the client and
 * SDK sources and the device info, after the inherited prepareBuilder step.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DeviceInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class LiveVideoRequestBuilder extends MultipartRequestBuilder {

    /**
     * Each buildRequest call takes this builder and leaves a fresh one in its place.
     */
    private MultipartBody.Builder builder;

    LiveVideoRequestBuilder(MultipartBody.Builder builder) {
        this.builder = builder;
    }

    public static LiveVideoRequestBuilder create() {
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        return new LiveVideoRequestBuilder(requestBody);
    }

    public RequestBody buildRequest(String jwtToken, String applicantId, boolean advancedValidation, byte[] data, String clientSource, String sdkSource, DeviceInfo deviceInfo) {
        // The rest of this call uses the taken builder, never the field.
        MultipartBody.Builder builder = takeBuilder();
        prepareBuilder(builder);
        addMedia(builder, jwtToken, applicantId, data);
        addAdvancedValidation(builder, advancedValidation);
        addClientSource(builder, clientSource);
        addSdkSource(builder, sdkSource);
        addDeviceInfo(builder, deviceInfo);
        return builder.build();
    }

    /**
     * The synchronized swap gives each caller a builder no other call holds, so parts from
     * concurrent or successive requests never mix in one body.
     */
    private synchronized MultipartBody.Builder takeBuilder() {
        MultipartBody.Builder current = this.builder;
        this.builder = new MultipartBody.Builder();
        return current;
    }

    private MultipartBody.Builder addAdvancedValidation(MultipartBody.Builder builder, boolean advancedValidation) {
        // The flag is sent as text: true becomes "true" and false becomes "false".
        return builder.addFormDataPart("advanced_validation", String.valueOf(advancedValidation));
    }
}
