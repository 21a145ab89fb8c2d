/*
 * Shows the reviews for one vehicle. The fragment reads the vehicle from its navigation arguments,
 * passes it to the view model, and binds the layout to that view model, whose observable fields
 * supply the name, the stats and the review list. A click listener handed to the binding handles
 * each row's view-booking button by deep-linking to that rental's ended-booking screen. The
 * toolbar's up button pops the back stack, and a screen view is logged once the view exists.
 */
package com.cyrobex.app.owner.views.mycar.edit.reviews

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarReviewsBinding
import com.syvito.apollo.ReviewItem
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.RecyclerViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCarReviewsFragment : Fragment() {

    /**********************************************************************************************
     * Member variables
     *********************************************************************************************/

    private val args: MyCarReviewsFragmentArgs by navArgs()
    /**
     * The view model is supplied by Koin and scoped to this fragment, so it survives view
     * recreation.
     */
    private val viewModel: MyCarReviewsViewModel by viewModel()
    /**
     * Handed to the binding as its review item listener; row views call it with the clicked view
     * and their ReviewItem as the first data value.
     */
    private val reviewActionListener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            val reviewItem = data[0] as ReviewItem
            // Only the view-booking button acts; clicks on any other view in the row are ignored.
            if (view.id == R.id.btnViewBooking) {
                this@MyCarReviewsFragment.findNavController().navigate(Uri.parse("android-app://com.cyrobex.app/myBookings/MyViewRentalEnded?rentalId=${reviewItem.rentalId}"))
            }
        }
    }

    /**********************************************************************************************
     * Lifecycle methods
     *********************************************************************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MyCarReviewsBinding.inflate(inflater, container, false).apply {
            // Lets the view model make the binding apply its pending changes at once.
            this@MyCarReviewsFragment.viewModel.onLoaded = { executePendingBindings() }
            // Loaded before setViewModel, so the observable fields already hold the vehicle's data
            // when the binding first reads them.
            this@MyCarReviewsFragment.viewModel.loadVehicle(args.vehicle)
            setViewModel(this@MyCarReviewsFragment.viewModel)
            toolbar.setNavigationOnClickListener { navigateUp(this@MyCarReviewsFragment, it) }
            // Ties binding updates to the view's lifecycle rather than the fragment's, since the
            // fragment can outlive its view.
            lifecycleOwner = viewLifecycleOwner
            setReviewItem(reviewActionListener)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(TAG)
    }

    /**
     * Up pops this screen off the navigation back stack.
     */
    private fun navigateUp(fragment: Fragment, view: View) {
        fragment.findNavController().popBackStack()
    }

    companion object {

        /**********************************************************************************************
         * Static member variables
         *********************************************************************************************/

        private const val TAG = "My Car Reviews"

    }

}
