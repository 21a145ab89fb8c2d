/*
 * Account checks screen that reacts to the view model's result state, opens the licence screen and
 * starts the inherited upload flow. A file produced by that flow goes to an image crop dialog with
 * this fragment as its listener. The cropped bitmap is written as a JPEG over the path the dialog
 * reports, and that file is then passed to updateAvatar.
 */
package com.cyrobex.app.account.views.checks

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.AccountChecksFragmentBinding
import app.dialog2.SimpleDismissDialog
import com.cyrobex.app.R
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.authentication.inner.ImageCropDialogFragment
import com.cyrobex.app.extensions.getSimpleClassName
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class AccountChecksFragment : UploadFileFragment(), ImageCropDialogFragment.OnCropListener {

    private val viewModel by viewModel<AccountChecksViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AccountChecksFragmentBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            state.observe(viewLifecycleOwner) {
                onResultStateChanged(viewModel, it)
            }
            binding.viewModel = this
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        binding.textView3.setOnClickListener {
            onLicenceClicked(it)
        }
        binding.textView1.setOnClickListener {
            onUploadClicked(it)
        }

        return binding.root
    }

    private fun AccountChecksFragment.onResultStateChanged(
        viewModel: AccountChecksViewModel,
        resultState: ResultState?
    ) {

        when (resultState) {

            ResultState.SUCCESS -> {
                SimpleDismissDialog().show(childFragmentManager, SimpleDismissDialog()::getSimpleClassName.invoke())
                // Resetting to NONE means each result shows its dialog or snackbar once, not again
                // when the observer fires for a recreated view.
                viewModel.state.postValue(ResultState.NONE)
            }
            ResultState.FAIL -> {
                showSnackbar(getString(R.string.failed_to_reesend_email))
                viewModel.state.postValue(ResultState.NONE)
            }
            else -> {
                // Do nothing here
            }
        }

    }

    override fun onFileReady(file: File) {
        val dialog = ImageCropDialogFragment.newInstance(this).apply {
            // The image to crop is passed to the dialog only as its path, under the "imagePath"
            // argument key.
            arguments = bundleOf("imagePath" to file.path)
        }
        dialog.show(childFragmentManager, ImageCropDialogFragment::class.simpleName)
    }

    override fun onCropped(filePath: String?, bitmap: Bitmap?) {
        // A null path skips both the write and the avatar update.
        filePath?.let { path ->
            val outputStream = BufferedOutputStream(FileOutputStream(File(path)))
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

            outputStream.flush()
            outputStream.close()
            // The view model gets the file only after the stream is flushed and closed, so the
            // JPEG is complete on disk.
            viewModel.updateAvatar(File(filePath))
        }
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onLicenceClicked(view: View) {
        navigate(ChecksToLicenceDirections.actionToLicence())
    }

    private fun onUploadClicked(view: View) {
        // Uses the default name and directory, so every upload writes to the same avatar file
        // under the app's files directory.
        startUploadFlow()
    }

}
