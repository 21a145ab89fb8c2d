/*
 * Request body for creating a document: Gson writes the given media ids as {"document_media":
 * [...]}, and the static factory is the only way to build one.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Creates a document from media uploaded before. */
public class DocumentCreate {
    @SerializedName("document_media")
    private final List<String> documentMedia;

    private DocumentCreate(List<String> documentMedia) {
        this.documentMedia = documentMedia;
    }

    public static DocumentCreate fromBinaryMediaUuidList(List<String> mediaIds) {
        return new DocumentCreate(mediaIds);
    }
}
