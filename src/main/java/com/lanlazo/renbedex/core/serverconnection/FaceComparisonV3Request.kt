package com.lanlazo.renbedex.core.serverconnection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Model representing the request for Face Comparison (Selfie) v3 API.
 */
class FaceComparisonV3Request {

    // This data class defines the structure of the Data Model (JSON)
    //  used to make the request to the Face Comparison (Selfie) v3 API endpoint
    @Serializable
    data class FaceComparisonV3RequestModel(
        val configuration : FaceConfiguration? = null,

        // NOTE: optional fields default to null
        val transactionRequestId : String? = null,

        val customerReferenceId : String? = null,

        val referenceImages : List<Image>,

        val selfieImages : List<Image>,
    ) {
        /**
         * The Kotlin name liveness is sent as the JSON key "faceLiveness", and it has no default,
         * so it must be set whenever a configuration is sent.
         */
        @Serializable
        data class FaceConfiguration(
            @SerialName("faceLiveness")
            val liveness : Boolean ,
        )

        /**
         * Each entry of referenceImages and selfieImages becomes a JSON object holding only a
         * "data" string.
         */
        @Serializable
        data class Image(
            val data : String
        )
    }
}
