/*
 * Shows a pending action for review as a full-screen dialog with a transparent window background.
 * newInstance stores the action in the arguments under "pendingaction", and onCreateView reads it
 * back to bind the layout. A rating change or a tap on the title reports to the parent fragment if
 * that fragment implements DataResultCallback, then dismisses the dialog. With no such parent the
 * dialog only closes.
 */
package com.cyrobex.app.shared.review

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.ReviewPendingActionBinding
import com.syvito.apollo.PendingActionForReview
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.DataResultCallback

class ReviewDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(reviewPendingAction: PendingActionForReview): ReviewDialogFragment {
            return ReviewDialogFragment().apply {
                // The key must match the one read in onCreateView and again in the rating
                // listener.
                arguments = bundleOf("pendingaction" to reviewPendingAction)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pendingActionNav = arguments?.getParcelable<PendingActionForReview>("pendingaction")
        val binding = ReviewPendingActionBinding.inflate(inflater, container, false)
        binding.setPendingAction(pendingActionNav)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            ratingBar.isClickable = false
            ratingBar.isEnabled = false
            val parent = parentFragment
            if (parent is DataResultCallback<*, *>) {
                val callback = parent as DataResultCallback<PendingActionForReview?, Float>
                callback.onDataResult(arguments?.getParcelable("pendingaction"), rating)
            }
            dismiss()
        }
        binding.title.setOnClickListener { view ->
            val parent = parentFragment
            if (parent is DataResultCallback<*, *>) {
                val callback = parent as DataResultCallback<*, *>
                // Expects the fragment to have been built by newInstance: without the argument,
                // the !! throws here.
                callback.onIdsChanged(listOf(pendingActionNav!!.id))
            }
            dismiss()
        }
        return binding.root
    }



    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Review Pending Action Dialog")
    }
}
