/*
 * Shows a single rental credit in a full-screen bottom-sheet dialog and, when the credit belongs
 * to a rental, opens that rental's details on tap. The credit arrives as a JSON string in the
 * fragment arguments under "credit_key". Gson turns it back into a GetCreditsQuery.Credit, which
 * is bound to the layout. Navigation goes through the parent fragment's NavController, so the
 * sheet must be shown from a fragment inside a navigation graph.
 */
package com.cyrobex.app.account.views.rentalcredits

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RentalCreditsInfoBinding
import com.syvito.apollo.GetCreditsQuery
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import androidx.navigation.fragment.NavHostFragment

class RentalCreditDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalCreditsInfoBinding.inflate(inflater, container, false)
        val gson = Gson()
        val credit = gson.fromJson(arguments?.getString("credit_key"), GetCreditsQuery.Credit::class.java)
        binding.setCredits(credit)
        binding.lifecycleOwner = viewLifecycleOwner
        // The expiry note only becomes clickable when the credit carries a rental id; otherwise it
        // has no listener.
        credit.rentalId()?.let { rentalId ->
            binding.expiryNote.setOnClickListener { clicked -> navigateToRentalCredits(this, rentalId, clicked) }
        }
        return binding.root
    }

    /**
     * Resolves the NavController from the parent fragment rather than from this dialog.
     */
    private fun navigateToRentalCredits(fragment: RentalCreditDialogFragment, id: String, view: View) {
        fragment.parentFragment?.let {
            NavHostFragment.findNavController(it)?.let { navController ->
                navController.navigate(AccountRentalCreditsFragmentDirections.toRentalDetails(id))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setWindowAnimations(R.style.DialogAnimation)
            // Stretches the dialog window to full screen with a transparent window background, so
            // only the inflated layout's own background is drawn.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object
}
