/*
 * Four on-device check outcomes, each sent under its snake_case key with the value passed, failed
 * or not_run, taken from the enum's SerializedName names. By default Gson leaves out null fields,
 * so a check given as null does not appear in the JSON.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

/** What the device found in a photo before it was sent. */
public class PhotoDetection {
    @SerializedName("bounding_box")
    private final ProcessingResult boundingBox;
    @SerializedName("edge_detection")
    private final ProcessingResult edgeDetection;
    @SerializedName("multiple_faces")
    private final ProcessingResult multipleFaces;
    @SerializedName("photo_of_face_print")
    private final ProcessingResult photoOfFacePrint;

    public PhotoDetection(ProcessingResult boundingBox, ProcessingResult edgeDetection,
                          ProcessingResult multipleFaces, ProcessingResult photoOfFacePrint) {
        this.boundingBox = boundingBox;
        this.edgeDetection = edgeDetection;
        this.multipleFaces = multipleFaces;
        this.photoOfFacePrint = photoOfFacePrint;
    }

    public enum ProcessingResult {
        @SerializedName("passed") PASSED,
        @SerializedName("failed") FAILED,
        @SerializedName("not_run") NOT_RUN
    }
}
