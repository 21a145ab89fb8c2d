/*
 * Shows a form for messaging support and asks the view model to send when the send button is
 * tapped. The view model is built from the linked parking, rental and vehicle ids in the
 * navigation arguments. The fragment watches the view model's send state; on a success that
 * carries a thread id, it resets the state to idle and opens that thread. All other states leave
 * the screen unchanged.
 */
package com.cyrobex.app.account.views.messagesupport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.databinding.AccountMessageSupportBinding
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountMessageSupportFragment : Fragment() {
    private val args: MessageSupportFragmentArgs by navArgs()
    /**
     * The ids go in as positional parameters, so this order must match the view model's
     * constructor: parking, rental, vehicle.
     */
    private val viewModel: AccountMessageSupportViewModel by viewModel {
        parametersOf(args.linkedParkingId, args.linkedRentalId, args.linkedVehicleId)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AccountMessageSupportBinding
            .inflate(inflater, container, false)
            .apply {
                // The view lifecycle lets the layout's LiveData bindings stop when the view is
                // destroyed, even if the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@AccountMessageSupportFragment.viewModel)
                toolbar.setNavigationOnClickListener(::navigateBack)
                sendButton.setOnClickListener(::onSendClicked)
            }

        val sendState = viewModel.sendState
        sendState.observe(viewLifecycleOwner, {
            handleSendState(sendState, it)
        })

        return binding.root
    }

    private fun navigateBack(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSendClicked(view: View) {
        viewModel.send()
    }

    private fun handleSendState(sendState: MutableLiveData<Resource<String?>>, state: Resource<String?>) {

        // Only SUCCESS causes any action here; every other state leaves the screen as it is.
        when(state.state) {
            ResultState.SUCCESS -> {
                // Resetting to idle before navigating uses up the success once. When the user
                // comes back and the view is recreated, the new observer sees idle and does not
                // navigate again.
                sendState.value = Resource.idle()
                // A success without a thread id stays on this screen.
                state.data?.let {
                    navigate(MessageSupportFragmentDirections.actionAccountMessageSupportToThread(it))
                }
            }
            else -> {

            }
        }
    }
}
