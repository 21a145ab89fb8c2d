/*
 * Picks the prompt or illustration resource for the NFC reading screen from three inputs: the
 * document type, the chip location that NfcDocumentUtil derives from the MRZ, and the antenna
 * location NfcDeviceAntennaUtil reports for the device. The two public entry points first fetch
 * both locations. They then dispatch on document type, and getStagePromptId also on the reader
 * stage, to a private mapper. Passport mappers use both locations, while ID and EU_DL mappers use
 * the antenna location alone. Nothing is cached, so each call repeats both lookups.
 */
package app.util2

import android.content.Context
import com.lanlazo.renbedex.core.RenbeDexSettings.Nfc.Advanced.DocType
import com.lanlazo.renbedex.core.Mrz
import com.lanlazo.renbedex.nfc.util.NfcDeviceAntennaUtil
import com.lanlazo.renbedex.nfc.util.NfcDocumentUtil
import com.lanlazo.renbedex.workflow.NfcReaderImages
import com.lanlazo.renbedex.workflow.p_2
import com.lanlazo.renbedex.workflow.fragment.NfcReaderFragment

/**
 * Maps the document type, the document's chip position and the device's NFC antenna
 * position to a resource id; 0 when no resource applies.
 */
object NfcResourceResolver {

    @JvmStatic
    fun getDefaultPromptId(
        context: Context,
        docType: DocType,
        mrz: Mrz
    ): Int {
        // The chip location is looked up from the MRZ on each call, so a different mrz for the
        // same docType can change a passport result.
        val chipLocation = NfcDocumentUtil.getNfcDocumentChipLocation(context, mrz)
        val antennaLocation = NfcDeviceAntennaUtil.getNfcAntennaLocation(context)
        // This when has no else, so it must name every DocType value. Adding a DocType constant
        // will not compile until a branch is added here and in getStagePromptId.
        return when (docType) {
            DocType.PASSPORT -> getPassportHintId(chipLocation, antennaLocation)
            DocType.ID -> getIdHintId(antennaLocation)
            DocType.EU_DL -> getAntennaHintId(antennaLocation)
        }
    }

    /**
     * Returns the image for a given reader stage. Dispatch is two-level, stage first and then
     * docType, giving a separate mapper for each of the twelve combinations: three named stages
     * plus the fallback, times three document types.
     */
    @JvmStatic
    fun getStagePromptId(
        context: Context,
        docType: DocType,
        mrz: Mrz,
        stage: NfcReaderFragment.Stage
    ): Int {
        val chipLocation = NfcDocumentUtil.getNfcDocumentChipLocation(context, mrz)
        val antennaLocation = NfcDeviceAntennaUtil.getNfcAntennaLocation(context)
        // Unlike the docType whens, this one has an else. Any Stage value other than SEARCHING,
        // READING or SUCCESS falls to the default images, so a new Stage constant compiles without
        // change and silently gets those images.
        return when (stage) {
            NfcReaderFragment.Stage.SEARCHING -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportSearchingImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdSearchingImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlSearchingImageId(antennaLocation)
                }
            }
            NfcReaderFragment.Stage.READING -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportReadingImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdReadingImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlReadingImageId(antennaLocation)
                }
            }
            NfcReaderFragment.Stage.SUCCESS -> {
                when (docType) {
                    DocType.PASSPORT -> getPassportSuccessImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdSuccessImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlSuccessImageId(antennaLocation)
                }
            }
            else -> {
                // For example, an ID card with antenna MIDDLE at any stage not matched above
                // resolves to NfcReaderImages.defaultIdMiddle.
                when (docType) {
                    DocType.PASSPORT -> getPassportDefaultImageId(chipLocation, antennaLocation)
                    DocType.ID -> getIdDefaultImageId(antennaLocation)
                    DocType.EU_DL -> getEuDlDefaultImageId(antennaLocation)
                }
            }
        }
    }

    /**
     * Antenna-only hint used for EU_DL in getDefaultPromptId. The other Location mappers list TOP,
     * MIDDLE, BOTTOM, UNKNOWN and UNAVAILABLE with no else and still compile, so those are all the
     * Location values. The else branch here is therefore reached only by UNAVAILABLE, which gives
     * 0.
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
     * Passport mapper for the fallback stage. Each of the eight FRONT/BACK branches needs an exact
     * chip-and-antenna pair. A FRONT or BACK chip with an UNAVAILABLE antenna matches none of them
     * and ends at 0, while an UNKNOWN chip skips them all and returns defaultPassportUnknownChip
     * whatever the antenna.
     */
    private fun getPassportDefaultImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.defaultPassportFrontTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.defaultPassportFrontMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.defaultPassportFrontBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.defaultPassportFrontUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.defaultPassportBackTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.defaultPassportBackMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.defaultPassportBackBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.defaultPassportBackUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            NfcReaderImages.defaultPassportUnknownChip
        } else {
            // Reached by FRONT or BACK with an UNAVAILABLE antenna, and by any ChipLocation value
            // other than FRONT, BACK and UNKNOWN.
            0
        }
    }

    /**
     * There is no else, because each Location value is named, so adding a Location constant forces
     * an update here. UNAVAILABLE maps to 0, which Context.getDrawableOrNull and
     * Context.loadAnimation turn into null without a resource lookup.
     */
    private fun getEuDlDefaultImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.defaultEuDlTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.defaultEuDlMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.defaultEuDlBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.defaultEuDlUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * Hint counterpart of the passport image ladders, used by getDefaultPromptId. It keeps the
     * same branch order and the same 0 cases: FRONT or BACK with UNAVAILABLE, or any chip value
     * other than FRONT, BACK and UNKNOWN.
     */
    private fun getPassportHintId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        // Example: chip FRONT with antenna BOTTOM fails the TOP and MIDDLE tests and returns
        // p_2.p1 from the third branch.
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
            // An UNKNOWN chip returns this for every antenna value, including UNAVAILABLE, whereas
            // FRONT and BACK give 0 for UNAVAILABLE.
            p_2.t1
        } else {
            0
        }
    }

    /**
     * ID cards have no chip-location input, so only the antenna position chooses the image; for
     * example, antenna BOTTOM gives NfcReaderImages.defaultIdBottom.
     */
    private fun getIdDefaultImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.defaultIdTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.defaultIdMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.defaultIdBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.defaultIdUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * Same ladder as the other passport mappers, for the READING stage. An UNKNOWN chip gives
     * NfcReaderImages.readingPassportUnknownChip for any antenna value.
     */
    private fun getPassportReadingImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        // Example: chip FRONT with antenna UNKNOWN fails the TOP, MIDDLE and BOTTOM tests and
        // returns readingPassportFrontUnknown from the fourth branch.
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.readingPassportFrontTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.readingPassportFrontMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.readingPassportFrontBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.readingPassportFrontUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.readingPassportBackTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.readingPassportBackMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.readingPassportBackBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.readingPassportBackUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            NfcReaderImages.readingPassportUnknownChip
        } else {
            // FRONT or BACK with an UNAVAILABLE antenna ends here with 0, as does any chip value
            // the branches above do not name.
            0
        }
    }

    /**
     * ID hint for getDefaultPromptId. As in getAntennaHintId, the else is reachable only by
     * UNAVAILABLE, giving 0.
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
     * Same ladder for the SEARCHING stage. BACK with BOTTOM gives NfcReaderImages.searchingPassportBackBottom, and FRONT or BACK with an
     * UNAVAILABLE antenna gives 0.
     */
    private fun getPassportSearchingImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        // Example: chip UNKNOWN with antenna TOP skips all eight pair branches, since each
        // requires FRONT or BACK, and returns searchingPassportUnknownChip.
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.searchingPassportFrontTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.searchingPassportFrontMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.searchingPassportFrontBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.searchingPassportFrontUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.searchingPassportBackTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.searchingPassportBackMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.searchingPassportBackBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.searchingPassportBackUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            NfcReaderImages.searchingPassportUnknownChip
        } else {
            0
        }
    }

    /**
     * EU_DL at the READING stage. It uses the same antenna-only mapping as the other EU_DL
     * mappers, with UNAVAILABLE giving 0.
     */
    private fun getEuDlReadingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.readingEuDlTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.readingEuDlMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.readingEuDlBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.readingEuDlUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * Passport mapper for SUCCESS, used by getStagePromptId. It keeps the same conditions as the
     * other three image ladders and getPassportHintId, differing only in the NfcReaderImages
     * members it returns, so a given chip-and-antenna pair lands on the same branch position at
     * every stage.
     */
    private fun getPassportSuccessImageId(
        chipLocation: NfcDocumentUtil.ChipLocation,
        antennaLocation: NfcDeviceAntennaUtil.Location
    ): Int {
        return if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.successPassportFrontTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.successPassportFrontMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.successPassportFrontBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.FRONT && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.successPassportFrontUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.TOP) {
            NfcReaderImages.successPassportBackTop
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.MIDDLE) {
            NfcReaderImages.successPassportBackMiddle
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.BOTTOM) {
            NfcReaderImages.successPassportBackBottom
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.BACK && antennaLocation == NfcDeviceAntennaUtil.Location.UNKNOWN) {
            NfcReaderImages.successPassportBackUnknown
        } else if (chipLocation == NfcDocumentUtil.ChipLocation.UNKNOWN) {
            NfcReaderImages.successPassportUnknownChip
        } else {
            0
        }
    }

    /**
     * ID at READING: antenna TOP gives readingIdTop, and UNAVAILABLE gives 0.
     */
    private fun getIdReadingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.readingIdTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.readingIdMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.readingIdBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.readingIdUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * EU_DL at SEARCHING. The when lists all five Location values without an else, so it fails to
     * compile if Location gains a value.
     */
    private fun getEuDlSearchingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.searchingEuDlTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.searchingEuDlMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.searchingEuDlBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.searchingEuDlUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * ID at SEARCHING. For example, antenna UNKNOWN gives searchingIdUnknown rather than 0, so
     * only UNAVAILABLE yields no image.
     */
    private fun getIdSearchingImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.searchingIdTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.searchingIdMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.searchingIdBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.searchingIdUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * EU_DL at SUCCESS, mirroring getEuDlDefaultImageId with the success images.
     */
    private fun getEuDlSuccessImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.successEuDlTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.successEuDlMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.successEuDlBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.successEuDlUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }

    /**
     * ID at SUCCESS. UNAVAILABLE gives 0, which getDrawableOrNull maps to null.
     */
    private fun getIdSuccessImageId(antennaLocation: NfcDeviceAntennaUtil.Location): Int {
        return when (antennaLocation) {
            NfcDeviceAntennaUtil.Location.TOP -> NfcReaderImages.successIdTop
            NfcDeviceAntennaUtil.Location.MIDDLE -> NfcReaderImages.successIdMiddle
            NfcDeviceAntennaUtil.Location.BOTTOM -> NfcReaderImages.successIdBottom
            NfcDeviceAntennaUtil.Location.UNKNOWN -> NfcReaderImages.successIdUnknown
            NfcDeviceAntennaUtil.Location.UNAVAILABLE -> 0
        }
    }
}
