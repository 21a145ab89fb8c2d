/*
 * Shows the account home screen by inflating a data-bound layout, building a two-tab referral
 * pager whose order depends on whether the account type is owner, and wiring views to navigation
 * actions or a custom tab. The avatar path starts from a tap on the inherited upload flow.
 * onFileReady then opens a crop dialog with this fragment as listener, and onCropped writes the
 * cropped bitmap back to the given path as JPEG and passes that file to the view model. The view
 * model's avatar result is observed, shown as a snackbar and reset to NONE.
 */
package com.cyrobex.app.account.views.home

import com.google.android.material.snackbar.Snackbar
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.AccountHomeBinding
import com.syvito.apollo.type.CustomerType
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.authentication.inner.ImageCropDialogFragment
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.ReviewPrompter
import com.cyrobex.app.utils.TabPagerAdapter
import com.cyrobex.app.utils.navigate
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountHomeFragment : UploadFileFragment(), ImageCropDialogFragment.OnCropListener {

	private val viewModel by viewModel<AccountHomeViewModel>()

	private fun configureImagePicker() {
		pl.aprilapps.easyphoto.EasyImage.Builder(requireActivity())
			.setCopyImagesToPublicGalleryFolder(false)
			.build()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding = AccountHomeBinding.inflate(inflater, container, false)

		configureImagePicker()

		// Setting the view's lifecycle owner lets LiveData expressions in the layout update while
		// the view is alive and stop when it is destroyed.
		binding.lifecycleOwner = viewLifecycleOwner

		// The view model holds this lambda and can call it to show the review prompt with this
		// fragment's context.
		viewModel.rateAppAction = { ReviewPrompter.prompt(context) }

		// Read once when the view is created, so a later change of accountType does not reorder
		// the tabs; with ISOWNER the owner tab and title come first, otherwise the renter ones do.
		val isOwner = viewModel.accountType.value == AccountType.ISOWNER

		binding.pager.apply {
			// The first tab gets isOwner and the second the opposite, and the titles follow the
			// same order.
			adapter = TabPagerAdapter(
			    childFragmentManager,
                arrayListOf(
                    InviteFriendsTabFragment.newInstance(isOwner),
                    InviteFriendsTabFragment.newInstance(isOwner.not())
                ), arrayListOf(
                    getString(if (isOwner) R.string.referral_title_owner else R.string.referral_title_renter),
                    getString(if (isOwner) R.string.referral_title_renter else R.string.referral_title_owner)
                )
            )
            adapter?.notifyDataSetChanged()
        }

		binding.viewModel = viewModel

        // Each view gets a method reference, and the handler, not the view's name, decides what
        // happens: balanceCard starts the avatar upload and rootLayout opens rental credits, for
        // example.
        binding.balanceCard.setOnClickListener(this::openAvatarPicker)
        binding.menuSubtitleText.setOnClickListener(this::openProfile)
        binding.contentLayout.setOnClickListener(this::openChecks)
        binding.actionThreeText.setOnClickListener(this::openSignin)
        binding.titleText.setOnClickListener(this::openAccount)
        binding.menuTitleText.setOnClickListener(this::openPayments)
        binding.actionTwoText.setOnClickListener(this::openSettings)
        binding.currencyText.setOnClickListener(this::openFeedback)
        binding.balanceText.setOnClickListener(this::openContactSupport)
        binding.greetingText.setOnClickListener(this::openPolicies)
        binding.subtitleText.setOnClickListener(this::openAddCar)
        binding.emailText.setOnClickListener(this::openHowItWorks)
        binding.rootLayout.setOnClickListener(this::openRentalCredits)

        // AVATAR SECTION
        viewModel.avatarUpdateResult.also {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so it never touches a dead view.
            it.observe(viewLifecycleOwner) { result ->
                when (result) {
                    ResultState.SUCCESS -> {
                        // Resetting to NONE before showing the message means the observer fires
                        // once more with NONE, which the else branch ignores, and a recreated view
                        // does not show the message again.
                        it.value = ResultState.NONE
                        requireView().showSnackbar(
                            "Avatar updated",
                            Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                    }
                    ResultState.FAIL -> {
                        it.value = ResultState.NONE
                        requireView().showSnackbar(
                            "Failed to update avatar",
                            Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
                    }
                    else -> Unit
                }
            }

        }
		
		return binding.root
	}

	/**
	 * The base class's handling runs first; the crop dialog then receives the file path under the
	 * key imagePath and reports back to this fragment through onCropped.
	 */
	override fun onFileReady(file: File) {
		super.onFileReady(file)

        ImageCropDialogFragment.newInstance(this).apply {
            arguments = bundleOf("imagePath" to file.path)
        }.also {
			it.show(childFragmentManager, ImageCropDialogFragment::class.simpleName)
		}
	}

	/**
	 * A null filePath does nothing. Otherwise the bitmap is compressed at JPEG quality 100 over
	 * that same path, then flushed and closed before the file goes to updateAvatar, so the written
	 * bytes are complete when it is handed on.
	 */
	override fun onCropped(filePath: String?, bitmap: Bitmap?) {
		if (filePath != null) {
			val dst = File(filePath)

			BufferedOutputStream(FileOutputStream(dst)).also { bos ->
				bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
				bos.run {
					flush()
					close()
				}
				viewModel.updateAvatar(File(filePath))
			}
		}
	}

    /**
     * The View parameter of these handlers is unused; it exists so each method matches the click
     * listener signature as a method reference.
     */
    private fun openAvatarPicker(v: View) = startUploadFlow()

    private fun openContactSupport(v: View) = navigate(HomeFragmentDirections.actionToContactSupport())

    private fun openPolicies(v: View) = openCustomTab("https://rentals.example/policies/")

    private fun openAddCar(v: View) = navigate(HomeFragmentDirections.actionToAddCar())

	private fun openHowItWorks(v: View) = navigate(HomeFragmentDirections.actionToHowItWorks())

	private fun openRentalCredits(v: View) = navigate(HomeFragmentDirections.actionToRentalCredits())

    private fun openChecks(v: View) = navigate(HomeFragmentDirections.actionToChecks())

    private fun openSignin(v: View) = navigate(HomeFragmentDirections.actionToSignin(CustomerType.UNKNOWN))

    private fun openAccount(v: View) = navigate(HomeFragmentDirections.actionToAccount())

    private fun openPayments(v: View) = navigate(HomeFragmentDirections.actionToPayments())

    private fun openSettings(v: View) = navigate(HomeFragmentDirections.actionToSettings())

    private fun openFeedback(v: View) = navigate(HomeFragmentDirections.actionToFeedback())

    /**
     * Until the profile has loaded its value is null, and a tap does nothing; after that the
     * profile's id is passed to the profile action.
     */
    private fun openProfile(v: View) {
        viewModel.profile.value?.let { profile ->
            navigate(HomeFragmentDirections.actionToProfile(profile.id))
        }
    }
}
