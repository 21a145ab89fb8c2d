package app.util2

import android.content.Context
import com.lanlazo.renbedex.core.RenbeDexSettings.Nfc.Advanced.DocType
import com.lanlazo.renbedex.core.Mrz
import com.lanlazo.renbedex.nfc.util.NfcDeviceAntennaUtil
import com.lanlazo.renbedex.nfc.util.NfcDocumentUtil
import com.lanlazo.renbedex.workflow.k_2
import com.lanlazo.renbedex.workflow.p_2
import com.lanlazo.renbedex.workflow.fragment.NfcReaderFragment

/**
 * Maps the document type, the document's chip position and the device's NFC antenna
 * position to a resource id; 0 when no resource applies.
 */
object NfcResourceResolver {

    /**
     * Resolves the two locations on each call, so the result follows whatever the two utilities
     * report at that moment. The `when` has no `else`, so adding a DocType value will not compile
     * until it gets a branch here.
     */
    @JvmStatic
    fun getDefaultPromptId(
        context: Context,
        docType: DocType,
        mrz: Mrz
    ): Int {
        val chipLocation = NfcDocumentUtil.getNfcDocumentChipLocation(context, mrz)
        val antennaLocation = NfcDeviceAntennaUtil.getNfcAntennaLocation(context)
        // Only PASSPORT depends on the chip location. ID and EU_DL choose by antenna position
        // alone.
        return when (docType) {
            DocType.PASSPORT -> getPassportHintId(chipLocation, antennaLocation)
            DocType.ID -> getIdHintId(antennaLocation)
            DocType.EU_DL -> getAntennaHintId(antennaLocation)
        }
    }

    /**
     * Picks the image for a reader stage and a document. As in getDefaultPromptId, 0 means no
     * image applies, for example when the antenna is UNAVAILABLE.
     */
    @JvmStatic
    fun getStagePromptId(
        context: Context,
        docType: DocType,
        mrz: Mrz,
        stage: NfcReaderFragment.a_2
    ): Int {
        val chipLocation = NfcDocumentUtil.getNfcDocumentChipLocation(context, mrz)
        val antennaLocation = NfcDeviceAntennaUtil.getNfcAntennaLocation(context)
        // Any stage other than SEARCHING, READING or SUCCESS falls through to the default image
        // set. A new stage therefore gets the default images instead of a compile error.
        return when (stage) {
            NfcReaderFragment.a_2.SEARCHING -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportSearchingImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdSearchingImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlSearchingImageId(antennaLocation)
                }
            }
            NfcReaderFragment.a_2.READING -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportReadingImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdReadingImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlReadingImageId(antennaLocation)
                }
            }
            NfcReaderFragment.a_2.SUCCESS -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportSuccessImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdSuccessImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlSuccessImageId(antennaLocation)
                }
            }
            else -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportDefaultImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdDefaultImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlDefaultImageId(antennaLocation)
                }
            }
        }
    }

    /**
     * The `else` is the only path for UNAVAILABLE, which maps to 0. This matches the explicit
     * UNAVAILABLE -> 0 in the exhaustive mappers below.
     */
    private fun getAntennaHintId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> p_2.f1
            NfcDeviceAntennaUtil.Location.MIDDLE -> p_2.e1
            NfcDeviceAntennaUtil.Location.BOTTOM -> p_2.d1
            NfcDeviceAntennaUtil.Location.UNKNOWN -> p_2.g1
            else -> 0
        }
    }

    /**
     * Passport images depend on both chip side and antenna position. That gives 8 FRONT/BACK
     * combinations, plus one result for an UNKNOWN chip.
     */
    private fun getPassportDefaultImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        // The conditions are mutually exclusive, so the order of the branches does not change the
        // result.
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.x
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.w
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.v
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.y
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.t
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.s
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.r
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.u
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            k_2.z
        } else {
            0
        }
    }

    /**
     * All five Location values are listed with no `else`, so a new Location value will not compile
     * until it is mapped. UNAVAILABLE always yields 0.
     */
    private fun getEuDlDefaultImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.l
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.k
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.j
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.m
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * This follows the same chip/antenna ladder as getPassportDefaultImageId, but returns the hint
     * ids. For example, BACK with MIDDLE gives p_2.m1, and FRONT with UNAVAILABLE gives 0.
     */
    private fun getPassportHintId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            p_2.r1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            p_2.q1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            p_2.p1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            p_2.s1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            p_2.n1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            p_2.m1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            p_2.l1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            p_2.o1
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            p_2.t1
        } else {
            0
        }
    }

    private fun getIdDefaultImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.p
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.o
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.n
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.q
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * Same ladder as the other passport mappers, for the READING stage. An UNKNOWN chip gives
     * k_2.Q for any antenna value.
     */
    private fun getPassportReadingImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.O
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.N
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.M
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.P
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.K
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.J
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.I
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.L
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            k_2.Q
        } else {
            0
        }
    }

    /**
     * Like getAntennaHintId, this relies on `else` for UNAVAILABLE, so a newly added Location
     * value would also silently map to 0.
     */
    private fun getIdHintId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> p_2.j1
            NfcDeviceAntennaUtil.Location.MIDDLE -> p_2.i1
            NfcDeviceAntennaUtil.Location.BOTTOM -> p_2.h1
            NfcDeviceAntennaUtil.Location.UNKNOWN -> p_2.k1
            else -> 0
        }
    }

    /**
     * Same ladder for the SEARCHING stage. BACK with BOTTOM gives k_2.Z, and FRONT or BACK with an
     * UNAVAILABLE antenna gives 0.
     */
    private fun getPassportSearchingImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.f0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.e0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.d0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.g0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.b0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.a0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.Z
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.c0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            k_2.h0
        } else {
            0
        }
    }

    private fun getEuDlReadingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.C
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.B
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.A
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.D
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * Same ladder for the SUCCESS stage, with every passport case still keyed on both chip side
     * and antenna.
     */
    private fun getPassportSuccessImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.w0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.v0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.u0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.x0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            k_2.s0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            k_2.r0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            k_2.q0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            k_2.t0
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            k_2.y0
        } else {
            0
        }
    }

    private fun getIdReadingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.G
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.F
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.E
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.H
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    private fun getEuDlSearchingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.T
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.S
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.R
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.U
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    private fun getIdSearchingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.X
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.W
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.V
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.Y
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    private fun getEuDlSuccessImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.k0
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.j0
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.i0
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.l0
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    private fun getIdSuccessImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> k_2.o0
            NfcDeviceAntennaUtil.Location.MIDDLE -> k_2.n0
            NfcDeviceAntennaUtil.Location.BOTTOM -> k_2.m0
            NfcDeviceAntennaUtil.Location.UNKNOWN -> k_2.p0
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }
}
