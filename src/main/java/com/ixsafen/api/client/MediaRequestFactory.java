/*
 * Builds the two halves that uploadMediaFile takes: the plain text form fields and the file part.
 */
package com.ixsafen.api.client;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Builds the parts of a document media upload. */
class MediaRequestFactory {
    /**
     * All three text fields share this text/plain type.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    MultipartBody.Part buildMediaPart(String applicantId, String documentId, byte[] fileBytes) {
        // The document id serves as the part's filename, and the bytes go as
        // application/octet-stream whatever their real type; the real type travels separately in
        // media_type.
        return MultipartBody.Part.createFormData("file", documentId,
                RequestBody.create(MediaType.parse("application/octet-stream"), fileBytes));
    }

    Map<String, RequestBody> buildMediaFields(String sdkSource, String filename, String mimeType) {
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("sdk_source", RequestBody.create(TEXT, sdkSource));
        fields.put("file_name", RequestBody.create(TEXT, filename));
        fields.put("media_type", RequestBody.create(TEXT, mimeType));
        return fields;
    }
}
