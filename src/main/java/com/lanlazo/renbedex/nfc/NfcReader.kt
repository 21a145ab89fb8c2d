package com.lanlazo.renbedex.nfc

/** The reader of a document's NFC chip; the first commit holds only its result type. */
class NfcReader private constructor() {

    /** What an NFC session read from the chip. */
    class ChipData
}
