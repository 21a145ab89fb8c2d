/*
 * Declares the client-side contract with the server. Most calls return RxJava streams, but
 * document and live photo uploads report through a ResultCallback instead. Implementations can be
 * swapped, and ExpiredTokenIxsafenApi fails every call. Callers of the callback methods must
 * handle onSuccess, onError and onFailure alike.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.Challenge;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.DocSide;
import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoLanguage;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.PhotoUploadMetaData;
import com.ixsafen.api.client.data.SdkConfiguration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/** The Ixsafen REST API: document, photo and video uploads and the fetches around them. */
public interface IxsafenAPI {
    Single<DocumentCreateResponse> createDocument(List<String> documentTypes);

    /**
     * This returns an Observable rather than a Single, so the result may arrive as any number of
     * items before the stream ends.
     */
    Observable<LiveVideoUpload> uploadLiveVideo(String jwtToken, String applicantId, byte[] data, String clientSource, String sdkSource, String challengeId, Challenge[] challenge, Long challengeSwitchAt, LiveVideoLanguage[] languages, DeviceInfo deviceInfo);

    Single<DocumentMediaUploadResponse> uploadDocumentMedia(String documentId, String applicantId, String jwtToken, String mediaType, String sdkSource, byte[] binaryData);

    Single<NfcProperties> fetchNfcProperties(String documentId);

    /**
     * Unlike the stream methods, the outcome goes to the callback: onSuccess with the upload,
     * onError with the HTTP status, or onFailure.
     */
    void uploadDocument(String documentId, DocType docType, String applicantId, byte[] docMedia, ResultCallback<DocumentUpload> callback, Map<ValidationType, ValidationLevel> validationConfig, DocSide docSide, String clientSource, String sdkSource, PhotoUploadMetaData metadata);

    /**
     * Completes with no value; only success or failure is reported.
     */
    Completable confirmDocument(String documentId, String applicantId, String clientSource, String sdkSource);

    /**
     * Needs both the applicant id and the JWT; the matching IxsafenService endpoint sends them as
     * the token and applicant_id query parameters.
     */
    Single<SdkConfiguration> fetchSdkConfiguration(String applicantId, String jwtToken);

    Single<LiveVideoChallenges> getLiveVideoChallenges();

    void uploadLivePhoto(String jwtToken, String applicantId, byte[] data, boolean advancedValidation, ResultCallback<LivePhotoUpload> resultCallback, String clientSource, String sdkSource, DeviceInfo deviceInfo);
}
