/*
 * Turns upload fields into multipart form bodies, one for a document image with optional
 * validation and metadata parts, and one for a document video that names an existing document id.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.DocSide;
import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.PhotoUploadMetaData;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Builds the forms of a document upload and of its confirming video. */
class DocumentRequestFactory {
    /**
     * One Gson instance writes every metadata part this factory produces.
     */
    private final Gson gson = new Gson();

    RequestBody buildDocumentUpload(String country, DocType docType, String docNumber, byte[] docData,
                                    Map<ValidationType, ValidationLevel> validations, DocSide side,
                                    String sdkSource, String applicantId, PhotoUploadMetaData data) {
        // The document number becomes the file part's filename, and the image bytes go as
        // image/jpeg.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("issuing_country", country)
                .addFormDataPart("type", docType.getId())
                .addFormDataPart("applicant_id", applicantId)
                .addFormDataPart("file", docNumber, RequestBody.create(MediaType.parse("image/jpeg"), docData))
                .addFormDataPart("side", side.getId())
                .addFormDataPart("sdk_source", sdkSource);
        // A null map adds no validation fields, and an empty map adds none either.
        if (validations != null) {
            for (Map.Entry<ValidationType, ValidationLevel> validation : validations.entrySet()) {
                // Keys and levels go in lower case, so DETECT_GLARE set to ERROR yields the field
                // sdk_validations[detect_glare] with the value error.
                builder.addFormDataPart("sdk_validations[" + validation.getKey().name().toLowerCase() + "]",
                        validation.getValue().name().toLowerCase());
            }
        }
        // When metadata is present, it travels as a single JSON text field.
        if (data != null) {
            builder.addFormDataPart("sdk_metadata", gson.toJson(data));
        }
        return builder.build();
    }

    /**
     * This form carries only ids and a file name, with no file part of its own.
     */
    RequestBody buildDocumentVideoUpload(String applicantId, String documentId, String sdkSource, String filename) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("applicant_id", applicantId)
                .addFormDataPart("document_id", documentId)
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("file_name", filename)
                .build();
    }
}
