/*
 * Packs a live-video recording and its challenge data into one request body using
 * ChallengeRequestBuilder. That data covers the challenges, their duration, the transaction id,
 * the timestamp, the offered languages and device info. It then returns the service's Observable
 * for the upload result. The SDK token comes from the caller.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.Challenge;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.LiveVideoLanguage;
import com.ixsafen.api.client.data.LiveVideoUpload;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

class LiveVideoUploadClient {

    private final IxsafenService service;
    private final ChallengeRequestBuilder requests;

    LiveVideoUploadClient(IxsafenService service, ChallengeRequestBuilder requests) {
        this.service = service;
        this.requests = requests;
    }

    Observable<LiveVideoUpload> uploadLiveVideo(String applicantId,
                                                String sdkToken,
                                                byte[] videoBytes,
                                                String filename,
                                                String challengeDuration,
                                                String transactionId,
                                                Challenge[] challenge,
                                                long timestamp,
                                                LiveVideoLanguage[] availableLanguages,
                                                DeviceInfo deviceInfo) {
        // Arguments are passed by position, and several neighbours share a type. Swapping filename
        // and challengeDuration, both Strings, would still compile but send each value in the
        // other's field.
        RequestBody requestBody = requests.buildRequest(applicantId,
                sdkToken,
                videoBytes,
                filename,
                challengeDuration,
                transactionId,
                challenge,
                timestamp,
                availableLanguages,
                deviceInfo);
        return service.uploadLiveVideo(requestBody);
    }

}
