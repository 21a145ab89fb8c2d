/*
 * Photo upload metadata serialised to JSON under the keys on_device_processing_results, system,
 * configuration and take_number. The constructor wraps four separate detection results into one
 * PhotoDetection.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadMetaData {

    @SerializedName("on_device_processing_results")
    private final PhotoDetection photoDetection;
    @SerializedName("system")
    private final DeviceSystem deviceSystem;
    @SerializedName("configuration")
    private final SdkConfiguration configuration;
    /**
     * Written as take_number; the caller supplies how many photos have been taken.
     */
    @SerializedName("take_number")
    private final int photoTakenCount;

    public PhotoUploadMetaData(PhotoDetection.ProcessingResult boundingBoxResult,
                               PhotoDetection.ProcessingResult edgeDetectionResult,
                               PhotoDetection.ProcessingResult multipleFacesResult,
                               PhotoDetection.ProcessingResult photoOfFacePrintResult,
                               DeviceSystem deviceSystem,
                               SdkConfiguration configuration,
                               int photoTakenCount) {
        // The four results go to PhotoDetection by position, so their order here must match its
        // constructor.
        this.photoDetection = new PhotoDetection(
                boundingBoxResult, edgeDetectionResult,
                multipleFacesResult, photoOfFacePrintResult);
        this.deviceSystem = deviceSystem;
        this.configuration = configuration;
        this.photoTakenCount = photoTakenCount;
    }

    public PhotoDetection getPhotoDetection() {
        return photoDetection;
    }
}
