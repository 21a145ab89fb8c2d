/*
 * Holds form-building steps for subclasses to chain. Each adder returns the builder it was given,
 * so calls can follow one another after prepareBuilder has set the form type.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.DeviceInfo;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The form fields that every upload carries. */
abstract class MultipartRequestBuilder {
    private static final Gson GSON = new Gson();

    void prepareBuilder(MultipartBody.Builder builder) {
        // This must run before build, because OkHttp sends a multipart body without the FORM type
        // as multipart/mixed.
        builder.setType(MultipartBody.FORM);
    }

    /** The token travels in the Authorization header; the form names the applicant and the file. */
    MultipartBody.Builder addMedia(MultipartBody.Builder builder, String sdkToken, String applicantId, byte[] data) {
        // The file part is always named media, whatever the upload.
        return builder.addFormDataPart("applicant_id", applicantId)
                .addFormDataPart("file", "media", RequestBody.create(MediaType.parse("application/octet-stream"), data));
    }

    MultipartBody.Builder addClientSource(MultipartBody.Builder builder, String clientSource) {
        return builder.addFormDataPart("client_source", clientSource);
    }

    MultipartBody.Builder addSdkSource(MultipartBody.Builder builder, String sdkSource) {
        return builder.addFormDataPart("sdk_source", sdkSource);
    }

    MultipartBody.Builder addDeviceInfo(MultipartBody.Builder builder, DeviceInfo deviceInfo) {
        // A null device info adds no field; otherwise it is sent as JSON under sdk_metadata.
        return deviceInfo == null ? builder : builder.addFormDataPart("sdk_metadata", GSON.toJson(deviceInfo));
    }
}
