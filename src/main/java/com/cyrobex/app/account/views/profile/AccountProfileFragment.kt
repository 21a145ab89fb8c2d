/*
 * Shows a user's profile and lets the user replace the avatar through a pick, crop and upload
 * flow. onCreate passes the userId and isLocalUser navigation arguments to the view model once.
 * The view binds to that view model, and tapping the profile card calls showUploadOptions from the
 * parent class. When the parent delivers a file, a crop dialog is opened on it. The cropped bitmap
 * is written back to the same path and handed to updateAvatar, whose result LiveData shows a
 * snackbar.
 */
package com.cyrobex.app.account.views.profile

import com.google.android.material.snackbar.Snackbar
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentAccountProfileBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.account.widgets.DrawableItemDecorator
import com.cyrobex.app.authentication.inner.ImageCropDialogFragment
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountProfileFragment: UploadFileFragment(), ImageCropDialogFragment.OnCropListener {

    private val args: ProfileFragmentArgs by navArgs()
    private val viewModel: AccountProfileViewModel by viewModel()

    /**
     * Calls the parent first, then opens the crop dialog with this fragment passed to newInstance
     * and the file path under the "imagePath" argument.
     */
    override fun onFileReady(file: File) {
        super.onFileReady(file)
        ImageCropDialogFragment.newInstance(this@AccountProfileFragment)
            .apply { arguments = bundleOf("imagePath" to file.path) }
            .show(childFragmentManager, ImageCropDialogFragment::class.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, not onCreateView, so it happens once per fragment instance and
        // not again each time the view is recreated.
        viewModel.setUser(args.userId, args.isLocalUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountProfileBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this@AccountProfileFragment.viewModel.run {
                // Each emission of this event closes the screen with navigateUp.
                getUpdateAvatarEvent().observe(viewLifecycleOwner) {
                    findNavController().navigateUp()
                }
            }
            this.viewModel = this@AccountProfileFragment.viewModel
            this.toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            this.profileCard.setOnClickListener { showUploadOptions() }
        }

        // Each outcome is reset to NONE before the snackbar is shown. LiveData redelivers its
        // latest value to a new observer, so without the reset a recreated view would show the
        // snackbar again. The reset value then reaches the empty else branch.
        viewModel.getUpdateAvatarResult().also { liveData ->
            liveData.observe(viewLifecycleOwner) {
                when (it) {
                    ResultState.SUCCESS -> {
                        liveData.value = ResultState.NONE
                        requireView().showSnackbar("Avatar updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                        // Calls setUser again with the same arguments after a successful upload.
                        viewModel.setUser(args.userId, args.isLocalUser)
                    }
                    ResultState.FAIL -> {
                        liveData.value = ResultState.NONE
                        requireView().showSnackbar("Failed to update avatar", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
                    }
                    else -> {}
                }
            }
        }

        binding.reviewsList.addItemDecoration(
            DrawableItemDecorator(requireContext(),
                R.drawable.account_management_profile_review_divider,
                DrawableItemDecorator.CapMode.END))
        return binding.root
    }

    // Writes the cropped bitmap to the given path and uploads it as the new avatar.
    override fun onCropped(filePath: String?, bitmap: Bitmap?) {
        if (filePath == null) return

        val file = File(filePath)
        // FileOutputStream overwrites any existing file at this path, and the JPEG is written at
        // quality 100.
        val fos = BufferedOutputStream(FileOutputStream(file))
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)

        // The stream is flushed and closed before updateAvatar runs, so the file is fully written
        // when the view model receives it.
        fos.flush()
        fos.close()
        viewModel.updateAvatar(File(filePath))
    }
}
