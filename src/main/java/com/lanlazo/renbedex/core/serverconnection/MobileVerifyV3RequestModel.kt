/*
 * Holds the request body for a version-three mobile verification call as classes that
 * kotlinx.serialization can encode. Only the image list is required. The transaction and customer
 * IDs and the device-extracted data default to null when omitted. The two nested classes describe
 * the list entries.
 */
package com.lanlazo.renbedex.core.serverconnection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # MobileVerifyV3RequestModel
 *
 * This is the data model for the Request Body of the MobileVerify v0003 Request.
 */
@Serializable
@SerialName("com.lanlazo.renbedex.core.serverconnection.MobileVerifyV3Request.MobileVerifyV3RequestModel")
@Suppress("MemberVisibilityCanBePrivate")
internal data class MobileVerifyV3RequestModel(
        val transactionRequestId: String? = null,
        val customerReferenceId: String? = null,
        val images: List<DocumentImage>,
        val deviceExtractedData: List<BarcodeData>? = null
) {
    /**
     * Wraps one image as a single string field. The code does not fix the string's encoding.
     */
    @Serializable
    @SerialName("com.lanlazo.renbedex.core.serverconnection.MobileVerifyV3Request.MobileVerifyV3RequestModel.DocumentImage")
    data class DocumentImage(
        val data: String
    )

    /**
     * Both fields are nullable but have no defaults, so every construction must pass a value for
     * each, even if it is null.
     */
    @Serializable
    @SerialName("com.lanlazo.renbedex.core.serverconnection.MobileVerifyV3Request.MobileVerifyV3RequestModel.BarcodeData")
    data class BarcodeData(
        val dataType: String?,
        val data: String?
    )
}
