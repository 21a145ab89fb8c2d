/*
 * Handles document uploads for IxsafenService. Each method turns its arguments into a request body
 * using DocumentRequestFactory or MediaRequestFactory. It then hands that body to the service and
 * returns the service's Call, Single or Completable unchanged. Only media uploads also read the
 * current token, combining it with the file bytes into an idempotency key sent with the request.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocSide;
import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.DocumentCreate;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.PhotoUploadMetaData;
import com.ixsafen.api.client.token.Token;
import com.ixsafen.api.client.token.TokenProvider;
import com.ixsafen.api.client.token.sdk.SDKToken;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import com.ixsafen.api.client.util.IdempotencyKeys;

class DocumentUploadClient {
    private final TokenProvider tokenProvider;
    private final IxsafenService service;
    private final DocumentRequestFactory documentRequests;
    private final MediaRequestFactory mediaRequests;

    DocumentUploadClient(TokenProvider tokenProvider,
                         IxsafenService service,
                         DocumentRequestFactory documentRequests,
                         MediaRequestFactory mediaRequests) {
        this.tokenProvider = tokenProvider;
        this.service = service;
        this.documentRequests = documentRequests;
        this.mediaRequests = mediaRequests;
    }

    /**
     * Reads the token on each call rather than caching it; a token that is not an SDKToken
     * contributes an empty string.
     */
    private String resolveSdkToken() {
        Token token = tokenProvider.provideToken();
        return (token instanceof SDKToken)
                ? ((SDKToken) token).getTokenValue() : "";
    }

    public Single<DocumentCreateResponse> createDocument(final List<String> mediaIds) {
        // Only the list of media ids goes into the body; no other document detail is set here.
        final DocumentCreate doc = DocumentCreate.fromBinaryMediaUuidList(mediaIds);
        return service.createDocument(doc);
    }

    Call<DocumentUpload> uploadDocument(
            String country,
            DocType docType,
            String docNumber,
            byte[] docData,
            Map<ValidationType, ValidationLevel> validations,
            DocSide side,
            String sdkSource,
            String applicantId,
            PhotoUploadMetaData data
    ) {
        // All nine arguments are passed on in the same order, and the factory serialises the
        // validations map and the photo metadata.
        final RequestBody uploadRequest = documentRequests.buildDocumentUpload(country,
                docType,
                docNumber,
                docData,
                validations,
                side,
                sdkSource,
                applicantId,
                data);
        return service.upload(uploadRequest);
    }

    public Single<DocumentMediaUploadResponse> uploadDocumentMedia(
            final String applicantId,
            final String documentId,
            final String sdkSource,
            final String filename,
            final String mimeType,
            final byte[] fileBytes) {
        // The file part carries the applicant id, document id and bytes, while the separate text
        // fields carry source, filename and MIME type.
        final MultipartBody.Part photoPartData = mediaRequests
                .buildMediaPart(applicantId, documentId, fileBytes);
        final Map<String, RequestBody> requestBodyMap =
                mediaRequests.buildMediaFields(sdkSource, filename, mimeType);
        // Computed from the same bytes that are uploaded and the token in force at call time, then
        // sent next to the multipart body.
        final String idempotencyKey = IdempotencyKeys.create(fileBytes, resolveSdkToken());

        return service.uploadMediaFile(idempotencyKey, requestBodyMap, photoPartData);
    }


    Completable uploadDocumentVideo(final String applicantId,
                                    final String documentId,
                                    final String sdkSource,
                                    final String filename) {
        // Only ids, source and filename go into this request; no video bytes are part of it.
        final RequestBody uploadRequest = documentRequests
                .buildDocumentVideoUpload(applicantId, documentId, sdkSource, filename);
        return service.uploadDocumentVideo(uploadRequest);
    }
}
