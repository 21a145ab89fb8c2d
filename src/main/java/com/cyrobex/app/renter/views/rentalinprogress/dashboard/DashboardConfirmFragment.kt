/*
 * Shows the captured dashboard photo from the activity-scoped DashboardViewModel and lets the user
 * discard or confirm it. Discard and back both clear the bitmap and return to the previous
 * destination. Confirm writes a JPEG to the cache directory and ends the activity with the file's
 * path as its result.
 */
package com.cyrobex.app.renter.views.rentalinprogress.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DashboardConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class DashboardConfirmFragment : Fragment() {

    private val viewModel: DashboardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DashboardConfirmBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DashboardConfirmFragment.viewModel
            // The image is read once, when the view is created; later changes to the bitmap do not
            // update it.
            photoImage.setImageBitmap(this@DashboardConfirmFragment.viewModel.bitmap.value)
            discardButton.setOnClickListener {
                this@DashboardConfirmFragment.viewModel.bitmap.postValue(null)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            hideBannerButton.setOnClickListener {
                banner.visibility = View.GONE
            }
            backButton.setOnClickListener {
                this@DashboardConfirmFragment.viewModel.bitmap.postValue(null)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            confirmButton.setOnClickListener {
                // Because of activity?.apply, confirm does nothing once the fragment is detached.
                activity?.apply {
                    // The photo is written to a cache file whose path goes under imageParam. A null
                    // bitmap leaves the file empty.
                    val photo = File(cacheDir, "dashboard.jpg")
                    // Quality 100 is the highest JPEG setting, and use closes the stream even if
                    // compress throws.
                    photo.outputStream().use { this@DashboardConfirmFragment.viewModel.bitmap.value?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    // The caller of DashboardCaptureActivity receives RESULT_OK together with the
                    // path, and finish returns control to it.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("imageParam", photo.path)
                    })
                    finish()
                }
            }
        }
        return binding.root
    }
}
