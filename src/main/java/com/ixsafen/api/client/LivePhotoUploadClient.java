/*
 * Builds a live-photo request body with LiveVideoRequestBuilder and returns the service's Retrofit
 * Call, so the caller decides when to execute or enqueue it. Here the caller passes the SDK token
 * in directly, rather than this class getting it from a TokenProvider.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.LivePhotoUpload;

import okhttp3.RequestBody;

import retrofit2.Call;

class LivePhotoUploadClient {

    private final IxsafenService service;
    private final LiveVideoRequestBuilder requests;

    LivePhotoUploadClient(IxsafenService service, LiveVideoRequestBuilder requests) {
        this.service = service;
        this.requests = requests;
    }

    Call<LivePhotoUpload> uploadLivePhoto(String applicantId,
                                          String sdkToken,
                                          boolean active,
                                          byte[] videoBytes,
                                          String filename,
                                          String mimeType,
                                          DeviceInfo deviceInfo) {
        // Every argument, including the active flag and device info, is packed into a single
        // request body in the order it was received.
        RequestBody requestBody = requests.buildRequest(applicantId,
                sdkToken,
                active,
                videoBytes,
                filename,
                mimeType,
                deviceInfo);
        return service.uploadLivePhoto(requestBody);
    }

}
