/*
 * Gathers the layout resource ids of the RenbeDex workflow screens from the host app's R class, as
 * read-only values of a singleton object. The face, document and barcode capture screens share one
 * capture layout; the rest are help contents, in a manual set and an auto set. Because they are
 * plain vals rather than const, they are read through the object at run time and can't be used
 * where a compile-time constant is required.
 */
package com.lanlazo.renbedex.workflow

import com.cyrobex.app.R

/** The layouts of the RenbeDex workflow screens. */
object RenbedexLayouts {
    /** The camera capture screens' layout: preview, torch switch and recording icon. */
    val analysis = R.layout.renbedex_analysis

    /** The help screen, and the help shown in it for each use case, trigger and orientation. */
    val helpScreenRoot = R.layout.renbedex_help_screen_root
    /**
     * In the manual set, face and generic help have a single layout each. Barcode, barcodeNld,
     * passport, idFront, idBack, checkFront and checkBack each have a landscape layout and a
     * portrait one, which makes sixteen layouts.
     */
    val faceManual = R.layout.renbedex_help_face_manual
    /**
     * The barcodeNld layouts sit beside the plain barcode ones rather than replacing them, so both
     * kinds of barcode help exist in each orientation and in each set.
     */
    val barcodeNldManualLandscape = R.layout.renbedex_help_barcode_nld_manual_landscape
    val barcodeNldManualPortrait = R.layout.renbedex_help_barcode_nld_manual_portrait
    val barcodeManualLandscape = R.layout.renbedex_help_barcode_manual_landscape
    val barcodeManualPortrait = R.layout.renbedex_help_barcode_manual_portrait
    val passportManualLandscape = R.layout.renbedex_help_passport_manual_landscape
    val passportManualPortrait = R.layout.renbedex_help_passport_manual_portrait
    val idFrontManualLandscape = R.layout.renbedex_help_id_front_manual_landscape
    val idFrontManualPortrait = R.layout.renbedex_help_id_front_manual_portrait
    val idBackManualLandscape = R.layout.renbedex_help_id_back_manual_landscape
    val idBackManualPortrait = R.layout.renbedex_help_id_back_manual_portrait
    val checkFrontManualLandscape = R.layout.renbedex_help_check_front_manual_landscape
    val checkFrontManualPortrait = R.layout.renbedex_help_check_front_manual_portrait
    val checkBackManualLandscape = R.layout.renbedex_help_check_back_manual_landscape
    val checkBackManualPortrait = R.layout.renbedex_help_check_back_manual_portrait
    val genericManual = R.layout.renbedex_help_generic_manual
    /**
     * The auto set repeats the manual grid and adds faceAutoFallback, which has no manual
     * counterpart, making seventeen layouts.
     */
    val faceAuto = R.layout.renbedex_help_face_auto
    val faceAutoFallback = R.layout.renbedex_help_face_auto_fallback
    val barcodeNldAutoLandscape = R.layout.renbedex_help_barcode_nld_auto_landscape
    val barcodeNldAutoPortrait = R.layout.renbedex_help_barcode_nld_auto_portrait
    val barcodeAutoLandscape = R.layout.renbedex_help_barcode_auto_landscape
    val barcodeAutoPortrait = R.layout.renbedex_help_barcode_auto_portrait
    val passportAutoLandscape = R.layout.renbedex_help_passport_auto_landscape
    val passportAutoPortrait = R.layout.renbedex_help_passport_auto_portrait
    val idFrontAutoLandscape = R.layout.renbedex_help_id_front_auto_landscape
    val idFrontAutoPortrait = R.layout.renbedex_help_id_front_auto_portrait
    val idBackAutoLandscape = R.layout.renbedex_help_id_back_auto_landscape
    val idBackAutoPortrait = R.layout.renbedex_help_id_back_auto_portrait
    val checkFrontAutoLandscape = R.layout.renbedex_help_check_front_auto_landscape
    val checkFrontAutoPortrait = R.layout.renbedex_help_check_front_auto_portrait
    val checkBackAutoLandscape = R.layout.renbedex_help_check_back_auto_landscape
    val checkBackAutoPortrait = R.layout.renbedex_help_check_back_auto_portrait
    val genericAuto = R.layout.renbedex_help_generic_auto
}
