/*
 * Shows the image behind the "url" extra in a PhotoView, with the toolbar's navigation icon acting
 * as back.
 */
package com.cyrobex.app.shared.photopreview

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.github.chrisbanes.photoview.PhotoView
import com.cyrobex.app.R
import com.cyrobex.app.bindings.loadImage

/**
 * This activity is used to preview a full size photo, given the photo's Url
 */
internal class PreviewPhotoActivity : AppCompatActivity() {

    private var photoView: PhotoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_photo)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClicked(it) }
        // The load runs inside apply only when the view is found, and a missing "url" extra passes
        // null to loadImage.
        photoView = findViewById<PhotoView>(R.id.iv_photo)?.apply {
            val photoUrl = intent.extras?.getString("url")
            loadImage(photoUrl, null, null, null)
        }
    }

    /**
     * Navigation clicks go to onBackPressed.
     */
    private fun onBackClicked(view: View) { onBackPressed() }

}
