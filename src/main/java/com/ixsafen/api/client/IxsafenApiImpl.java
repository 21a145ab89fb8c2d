/*
 * Implements IxsafenAPI by passing each call to one of six request clients and normalising
 * failures. Reactive calls are wrapped so that an HttpException whose error body parses to type
 * "expired_token" becomes a TokenExpiredException, while every other error passes through.
 * Callback-based uploads instead hand the shared ErrorParser to a ResultCallbackAdapter. Calls
 * that take a client source substitute a default when it is null.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.Challenge;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.DocSide;
import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.ErrorData;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoLanguage;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.PhotoUploadMetaData;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.exception.TokenExpiredException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleTransformer;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

class IxsafenApiImpl implements IxsafenAPI {

    private final DocumentUploadClient documentClient;
    private final LivePhotoUploadClient livePhotoClient;
    private final LiveVideoUploadClient liveVideoClient;
    private final LiveVideoChallengesFetcher challengesClient;
    private final ErrorParser errorParser;
    private final SdkConfigFetcher sdkConfigClient;
    private final NfcPropertiesFetcher nfcClient;

    /**
     * Stores the collaborators as given and checks none of them for null; IxsafenClientFactory
     * builds each one with a fresh GsonErrorParser.
     */
    IxsafenApiImpl(DocumentUploadClient documentClient, LivePhotoUploadClient livePhotoClient, LiveVideoUploadClient liveVideoClient, LiveVideoChallengesFetcher challengesClient, SdkConfigFetcher sdkConfigClient, NfcPropertiesFetcher nfcClient, ErrorParser errorParser) {
        this.documentClient = documentClient;
        this.livePhotoClient = livePhotoClient;
        this.liveVideoClient = liveVideoClient;
        this.challengesClient = challengesClient;
        this.errorParser = errorParser;
        this.sdkConfigClient = sdkConfigClient;
        this.nfcClient = nfcClient;
    }

    /**
     * Returns true only for an HttpException whose parsed error body has a non-null error whose
     * type is exactly "expired_token". A network IOException, a body that fails to parse, or a
     * type such as "invalid_token" all give false. The check reads the error body through the
     * ErrorParser.
     */
    private boolean isTokenExpired(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return false;
        }

        HttpException httpException = (HttpException) throwable;
        ErrorData errorData = errorParser.parseError(httpException.response());
        return errorData != null && errorData.getError()!= null && "expired_token".equals(errorData.getError().getType());
    }

    /**
     * Keeps the original Throwable unless the expiry test matches, so ordinary failures still
     * reach callers with their HTTP status and message.
     */
    private Throwable mapTokenExpired(Throwable throwable) {
        return isTokenExpired(throwable) ? new TokenExpiredException() : throwable;
    }

    @Override
    public Single<DocumentCreateResponse> createDocument(List<String> documentTypes) {
        // The transformer is created anew on each call but holds no state, so the mapping applies
        // to each subscription independently.
        return documentClient.createDocument(documentTypes)
            .compose(singleErrorTransformer());
    }

    @Override
    public Observable<LiveVideoUpload> uploadLiveVideo(String jwtToken,
                                                       String applicantId,
                                                       byte[] data,
                                                       String clientSource,
                                                       String sdkSource,
                                                       String challengeId,
                                                       Challenge[] challenge,
                                                       Long challengeSwitchAt,
                                                       LiveVideoLanguage[] languages,
                                                       DeviceInfo deviceInfo) {
        // An Observable cannot use the Single transformer, so expiredTokenObservable applies the
        // same expiry mapping here. A null clientSource is replaced before the client sees it.
        return liveVideoClient.uploadLiveVideo(jwtToken, applicantId, data, orDefaultClient(clientSource), sdkSource, challengeId, challenge, challengeSwitchAt, languages, deviceInfo)
                .onErrorResumeNext(throwable -> expiredTokenObservable(throwable));
    }

    @Override
    public Single<DocumentMediaUploadResponse> uploadDocumentMedia(String documentId,
                                                                   String applicantId,
                                                                   String jwtToken,
                                                                   String mediaType,
                                                                   String sdkSource,
                                                                   byte[] binaryData) {
        return documentClient.uploadDocumentMedia(documentId, applicantId, jwtToken, mediaType, sdkSource, binaryData)
                .compose(singleErrorTransformer());
    }

    /**
     * Always returns an error source, either a TokenExpiredException or the incoming throwable,
     * and never a recovery value.
     */
    private ObservableSource expiredTokenObservable(Throwable throwable) throws Throwable {
        return Observable.error(isTokenExpired(throwable) ? new TokenExpiredException() : throwable);
    }

    @Override
    public Single<NfcProperties> fetchNfcProperties(String documentId) {
        return nfcClient.fetchNfcProperties(documentId)
            .compose(singleErrorTransformer());
    }

    @Override
    public void uploadDocument(String documentId, DocType docType, String applicantId, byte[] docMedia, ResultCallback<DocumentUpload> callback, Map<ValidationType, ValidationLevel> validationConfig, DocSide docSide, String clientSource, String sdkSource, PhotoUploadMetaData metadata) {
        // The request is enqueued with a ResultCallbackAdapter built from the caller's callback
        // and the shared ErrorParser, so errors on this path bypass the Rx transformers.
        documentClient.uploadDocument(documentId, docType, applicantId, docMedia, validationConfig, docSide, orDefaultClient(clientSource), sdkSource, metadata)
                .enqueue(new ResultCallbackAdapter<>(callback, errorParser));
    }

    @Override
    public Completable confirmDocument(String documentId, String applicantId, String clientSource, String sdkSource) {
        // Confirmation goes through the client's uploadDocumentVideo and completes without a
        // value; errors use the Completable form of the expiry mapping.
        return documentClient.uploadDocumentVideo(documentId, applicantId, orDefaultClient(clientSource), sdkSource)
                .compose(completableErrorTransformer());
    }

    @Override
    public Single<SdkConfiguration> fetchSdkConfiguration(String applicantId, String jwtToken) {
        return sdkConfigClient.fetchSdkConfig(applicantId, jwtToken)
                .compose(singleErrorTransformer());
    }

    @Override
    public Single<LiveVideoChallenges> getLiveVideoChallenges() {
        // A failed challenge fetch whose error body parses to type expired_token reaches
        // subscribers as a TokenExpiredException, while a timeout reaches them as the original
        // exception.
        return challengesClient.fetchLiveVideoChallenges()
                .compose(singleErrorTransformer());
    }

    @Override
    public void uploadLivePhoto(String jwtToken, String applicantId, byte[] data, boolean advancedValidation, ResultCallback<LivePhotoUpload> resultCallback, String clientSource, String sdkSource, DeviceInfo deviceInfo) {
        // The client takes advancedValidation before data, which is the reverse of this method's
        // parameter order.
        livePhotoClient.uploadLivePhoto(jwtToken, applicantId, advancedValidation, data, orDefaultClient(clientSource), sdkSource, deviceInfo)
                .enqueue(new ResultCallbackAdapter<>(resultCallback, errorParser));
    }

    /**
     * A null client source becomes "Ixsafen Java Client". Any non-null value is sent as given.
     */
    private String orDefaultClient(String clientSource) {
        return clientSource != null ? clientSource : "Ixsafen Java Client";
    }

    // Replaces an expired-token API error with a TokenExpiredException; other errors pass through unchanged
    <T> SingleTransformer<T, T> singleErrorTransformer() {
        return upstream -> upstream.onErrorResumeNext(throwable -> Single.error(mapTokenExpired(throwable)));
    }

    /**
     * Completable counterpart of singleErrorTransformer, needed because a Completable has no
     * element type that fits SingleTransformer.
     */
    CompletableTransformer completableErrorTransformer() {
        return upstream -> upstream.onErrorResumeNext(throwable -> Completable.error(mapTokenExpired(throwable)));
    }
}
