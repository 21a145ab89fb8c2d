/*
 * Holds, as public int constants, the drawable resource ids that the NFC reader screen can show,
 * read from the host app's R class. The constants form a grid of four image sets (default,
 * searching, reading and success), and each set has the same seventeen document and position
 * variants, 68 fields in all. Nothing here chooses among them: the code that shows the reader
 * picks the field whose name matches its stage, its document and its position. The class keeps no
 * state beyond these fixed values.
 */
package com.lanlazo.renbedex.workflow;

/**
 * The NFC reader's images, one for each stage, document and chip or antenna position. Each is
 * the id that aapt gives its placeholder drawable.
 */
public final class NfcReaderImages {
    /**
     * Each name reads stage, then document, then position, and follows the drawable's resource
     * name after its renbedex_nfc_ prefix, so readingEuDlBottom is
     * renbedex_nfc_reading_eu_dl_bottom. The fields are interleaved rather than grouped by stage,
     * so search by name, not by order, when you add or check a variant.
     */
    public static final int readingEuDlBottom = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_bottom;
    /**
     * The searching images match NfcReaderFragment.Stage.SEARCHING. Eight of them sit at the top
     * of the list, and the other nine (the EuDl and Id ones, plus searchingPassportBackUnknown's
     * sibling searchingPassportBackBottom) sit near the end.
     */
    public static final int searchingPassportBackMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_middle;
    public static final int readingEuDlMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_middle;
    public static final int searchingPassportBackTop = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_top;
    public static final int readingEuDlTop = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_top;
    /**
     * Unknown is a fourth position beside top, middle and bottom, and it is given for each
     * document side in each set, so there is an image even when the position isn't placed.
     */
    public static final int searchingPassportBackUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_unknown;
    public static final int readingEuDlUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_unknown;
    public static final int searchingPassportFrontBottom = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_bottom;
    /**
     * The reading images match Stage.READING, and all seventeen of them sit in the first half of
     * the list, interleaved with the searching ones.
     */
    public static final int readingIdBottom = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_bottom;
    public static final int searchingPassportFrontMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_middle;
    public static final int readingIdMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_middle;
    public static final int searchingPassportFrontTop = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_top;
    public static final int readingIdTop = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_top;
    public static final int searchingPassportFrontUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_unknown;
    public static final int readingIdUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_unknown;
    /**
     * Only the passport has an UnknownChip variant, which has no side and no position in its name;
     * each of the four sets has one.
     */
    public static final int searchingPassportUnknownChip = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_unknown_chip;
    public static final int readingPassportBackBottom = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_bottom;
    /**
     * The success images match Stage.SUCCESS and follow the same seventeen variants as searching
     * and reading.
     */
    public static final int successEuDlBottom = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_bottom;
    public static final int readingPassportBackMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_middle;
    /**
     * The default set has no matching constant in NfcReaderFragment.Stage, which lists only
     * SEARCHING, READING and SUCCESS.
     */
    public static final int defaultEuDlBottom = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_bottom;
    public static final int successEuDlMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_middle;
    public static final int readingPassportBackTop = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_top;
    public static final int defaultEuDlMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_middle;
    public static final int successEuDlTop = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_top;
    public static final int readingPassportBackUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_unknown;
    public static final int defaultEuDlTop = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_top;
    public static final int successEuDlUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_unknown;
    /**
     * Passport images come in a front side and a back side, each with the four positions; the EuDl
     * and Id images carry no side.
     */
    public static final int readingPassportFrontBottom = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_bottom;
    public static final int defaultEuDlUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_unknown;
    public static final int successIdBottom = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_bottom;
    public static final int readingPassportFrontMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_middle;
    public static final int defaultIdBottom = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_bottom;
    public static final int successIdMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_middle;
    public static final int readingPassportFrontTop = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_top;
    public static final int defaultIdMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_middle;
    public static final int successIdTop = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_top;
    public static final int readingPassportFrontUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_unknown;
    public static final int defaultIdTop = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_top;
    public static final int successIdUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_unknown;
    public static final int readingPassportUnknownChip = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_unknown_chip;
    public static final int defaultIdUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_unknown;
    public static final int successPassportBackBottom = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_bottom;
    public static final int searchingEuDlBottom = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_bottom;
    public static final int defaultPassportBackBottom = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_bottom;
    public static final int successPassportBackMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_middle;
    public static final int searchingEuDlMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_middle;
    public static final int defaultPassportBackMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_middle;
    public static final int successPassportBackTop = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_top;
    public static final int searchingEuDlTop = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_top;
    public static final int defaultPassportBackTop = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_top;
    public static final int successPassportBackUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_unknown;
    public static final int searchingEuDlUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_unknown;
    public static final int defaultPassportBackUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_unknown;
    public static final int successPassportFrontBottom = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_bottom;
    public static final int searchingIdBottom = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_bottom;
    public static final int defaultPassportFrontBottom = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_bottom;
    public static final int successPassportFrontMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_middle;
    public static final int searchingIdMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_middle;
    public static final int defaultPassportFrontMiddle = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_middle;
    public static final int successPassportFrontTop = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_top;
    public static final int searchingIdTop = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_top;
    public static final int defaultPassportFrontTop = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_top;
    public static final int successPassportFrontUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_unknown;
    public static final int searchingIdUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_unknown;
    public static final int defaultPassportFrontUnknown = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_unknown;
    public static final int successPassportUnknownChip = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_unknown_chip;
    public static final int searchingPassportBackBottom = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_bottom;
    /**
     * This field closes the default set. A new variant needs one field in each of the four sets,
     * plus its drawables, to keep the grid complete.
     */
    public static final int defaultPassportUnknownChip = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_unknown_chip;
}
