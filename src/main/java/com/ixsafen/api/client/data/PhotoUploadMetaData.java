package com.ixsafen.api.client.data;

import json.JsonName;

public class PhotoUploadMetaData {

    @JsonName("on_device_processing_results")
    private final PhotoDetection photoDetection;
    @JsonName("system")
    private final DeviceSystem deviceSystem;
    @JsonName("configuration")
    private final SdkConfiguration configuration;
    /**
     * The caller's photo count, serialized as take_number and not range-checked here.
     */
    @JsonName("take_number")
    private final int photoTakenCount;

    public PhotoUploadMetaData(PhotoDetection.ProcessingResult boundingBoxResult,
                               PhotoDetection.ProcessingResult edgeDetectionResult,
                               PhotoDetection.ProcessingResult multipleFacesResult,
                               PhotoDetection.ProcessingResult photoOfFacePrintResult,
                               DeviceSystem deviceSystem,
                               SdkConfiguration configuration,
                               int photoTakenCount) {
        // The four detection results are wrapped into one PhotoDetection, serialized under
        // on_device_processing_results.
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
