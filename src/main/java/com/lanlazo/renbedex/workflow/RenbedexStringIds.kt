/*
 * Collects the string ids of the camera permission prompt: a title, a message and a button text
 * for each of the face, barcode and document screens.
 */
package com.lanlazo.renbedex.workflow

import com.cyrobex.app.R

/** The texts of the RenbeDex workflow screens. */
object RenbedexStringIds {
    val cameraPermissionTitleFace = R.string.renbedex_camera_permission_title_face
    val cameraPermissionTitleBarcode = R.string.renbedex_camera_permission_title_barcode
    val cameraPermissionTitleDocument = R.string.renbedex_camera_permission_title_document
    val cameraPermissionMessageFace = R.string.renbedex_camera_permission_message_face
    val cameraPermissionMessageBarcode = R.string.renbedex_camera_permission_message_barcode
    val cameraPermissionMessageDocument = R.string.renbedex_camera_permission_message_document
    /**
     * The three button entries share one string, so only the titles and messages differ by screen.
     */
    val cameraPermissionButtonFace = R.string.renbedex_camera_permission_button
    val cameraPermissionButtonBarcode = R.string.renbedex_camera_permission_button
    val cameraPermissionButtonDocument = R.string.renbedex_camera_permission_button
}
