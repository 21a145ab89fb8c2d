package com.lanlazo.renbedex.nfc

import kotlinx.serialization.Serializable

/** The reader of a document's NFC chip; the first commit holds only its result type. */
class NfcReader private constructor() {

    /** What an NFC session read from the chip. */
    @Serializable
    class ChipData
}
