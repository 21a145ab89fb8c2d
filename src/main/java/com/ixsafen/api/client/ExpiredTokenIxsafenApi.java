/*
 * Implements the API so that no call reaches the network. Each stream method returns a stream that
 * fails at once with TokenExpiredException, and each callback method passes that exception to
 * onFailure before it returns, on the caller's thread. Callers therefore see the same error that
 * ResultCallbackAdapter reports when the server's body says expired_token, whether they use
 * streams or callbacks.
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
import com.ixsafen.api.client.exception.TokenExpiredException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/** The API for a token that has already expired: every call fails with TokenExpiredException. */
public class ExpiredTokenIxsafenApi implements IxsafenAPI {
    @Override
    public Single<DocumentCreateResponse> createDocument(List<String> documentTypes) {
        // Single.error delivers the failure when the Single is subscribed to; nothing is thrown
        // here.
        return Single.error(new TokenExpiredException());
    }

    @Override
    public Observable<LiveVideoUpload> uploadLiveVideo(String jwtToken, String applicantId, byte[] data, String clientSource, String sdkSource, String challengeId, Challenge[] challenge, Long challengeSwitchAt, LiveVideoLanguage[] languages, DeviceInfo deviceInfo) {
        // The Observable ends with the error and emits no items.
        return Observable.error(new TokenExpiredException());
    }

    @Override
    public Single<DocumentMediaUploadResponse> uploadDocumentMedia(String documentId, String applicantId, String jwtToken, String mediaType, String sdkSource, byte[] binaryData) {
        return Single.error(new TokenExpiredException());
    }

    @Override
    public Single<NfcProperties> fetchNfcProperties(String documentId) {
        return Single.error(new TokenExpiredException());
    }

    @Override
    public void uploadDocument(String documentId, DocType docType, String applicantId, byte[] docMedia, ResultCallback<DocumentUpload> callback, Map<ValidationType, ValidationLevel> validationConfig, DocSide docSide, String clientSource, String sdkSource, PhotoUploadMetaData metadata) {
        // The callback runs before this method returns, so callers must not rely on asynchronous
        // delivery; onError is never called here.
        callback.onFailure(new TokenExpiredException());
    }

    @Override
    public Completable confirmDocument(String documentId, String applicantId, String clientSource, String sdkSource) {
        // The Completable errors instead of completing.
        return Completable.error(new TokenExpiredException());
    }

    @Override
    public Single<SdkConfiguration> fetchSdkConfiguration(String applicantId, String jwtToken) {
        // Even the configuration fetch fails, so nothing at all can be read with this token.
        return Single.error(new TokenExpiredException());
    }

    @Override
    public Single<LiveVideoChallenges> getLiveVideoChallenges() {
        return Single.error(new TokenExpiredException());
    }

    @Override
    public void uploadLivePhoto(String jwtToken, String applicantId, byte[] data, boolean advancedValidation, ResultCallback<LivePhotoUpload> resultCallback, String clientSource, String sdkSource, DeviceInfo deviceInfo) {
        // As with uploadDocument, the failure arrives synchronously through onFailure.
        resultCallback.onFailure(new TokenExpiredException());
    }
}
