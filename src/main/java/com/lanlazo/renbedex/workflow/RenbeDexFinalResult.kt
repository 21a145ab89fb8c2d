package com.lanlazo.renbedex.workflow

import com.lanlazo.renbedex.controller.RenbeDexController
import com.lanlazo.renbedex.core.Barcode
import com.lanlazo.renbedex.core.Mrz
import com.lanlazo.renbedex.nfc.NfcReader
import kotlinx.serialization.Serializable

/**
 * Contains the result of a RenbeDex session.
 * */
@Serializable
sealed class RenbeDexFinalResult {

    /**
     * Contains data from a document session.
     * */
    @Serializable
    class DocumentSession(val jpegImage: ByteArray,
                          val video: ByteArray? = null,
                          val mrz: Mrz?,
                          val barcode: Barcode?,
                          val warnings: List<RenbeDexController.FeedbackResult.UserAction>,
                          val mibiData: String,
                          val licenseExpired: Boolean): RenbeDexFinalResult()

    /**
     * Contains data from a barcode session.
     * */
    @Serializable
    class BarcodeSession(val jpegImage: ByteArray,
                         val video: ByteArray? = null,
                         val barcode: Barcode? = null,
                         val warnings: List<RenbeDexController.FeedbackResult.UserAction>,
                         val mibiData: String,
                         val licenseExpired: Boolean): RenbeDexFinalResult()

    /**
     * Contains data from an NFC session.
     * */
    @Serializable
    class NfcSession(val nfcData: NfcReader.ChipData,
                     val mibiData: String,
                     val licenseExpired: Boolean): RenbeDexFinalResult()

    /**
     * Contains data from a face session.
     * */
    @Serializable
    class FaceSession(val jpegImage: ByteArray,
                      val video: ByteArray? = null,
                      val warnings: List<RenbeDexController.FeedbackResult.UserAction>,
                      val mibiData: String,
                      val licenseExpired: Boolean): RenbeDexFinalResult()
}
