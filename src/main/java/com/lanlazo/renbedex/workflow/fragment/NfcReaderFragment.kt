package com.lanlazo.renbedex.workflow.fragment

import androidx.fragment.app.Fragment

/** The NFC reader screen: its stages, which pick its images. */
class NfcReaderFragment : Fragment() {

    /** The reader's stages. */
    enum class Stage { SEARCHING, READING, SUCCESS }
}
