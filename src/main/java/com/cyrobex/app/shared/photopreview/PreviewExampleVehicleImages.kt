/*
 * Shows one bundled example vehicle photo in a PhotoView, chosen by the "preview_type" extra, with
 * the toolbar's navigation icon acting as back.
 */
package com.cyrobex.app.shared.photopreview

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.github.chrisbanes.photoview.PhotoView
import com.cyrobex.app.R

internal class PreviewExampleVehicleImages : AppCompatActivity() {

    private var photoView: PhotoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_photo)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClicked(it) }
        photoView = findViewById(R.id.iv_photo)

        // With no extras or no such key, the front three-quarter view is shown. The string must
        // match a constant name exactly, because valueOf throws on anything else.
        val vehiclePhotoTypeStr = intent.extras?.getString("preview_type") ?:
        VehiclePhotoType.VEHICLE_FRONT_3_4.toString()
        // Each of the four constants maps to its own drawable.
        when (VehiclePhotoType.valueOf(vehiclePhotoTypeStr)) {
            VehiclePhotoType.VEHICLE_FRONT_3_4 ->
                photoView?.setImageResource(R.drawable.vehicle_front_3_4)

            VehiclePhotoType.VEHICLE_INTERIOR ->
                photoView?.setImageResource(R.drawable.vehicle_interior)

            VehiclePhotoType.VEHICLE_SIDE ->
                photoView?.setImageResource(R.drawable.vehicle_side)

            VehiclePhotoType.VEHICLE_REAR_3_4 ->
                photoView?.setImageResource(R.drawable.vehicle_rear3_4)
        }
    }

    /**
     * Navigation clicks are routed to onBackPressed.
     */
    private fun onBackClicked(view: View) { onBackPressed() }

}
