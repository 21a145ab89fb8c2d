/*
 * A dialog that lets a user ask to be told when service reaches the parent fragment's location.
 * The Continue button either sends the signed-in account's email or moves to the email-entry
 * stage. Submit sends the typed email. Both paths go through submitData: it resolves an address in
 * a coroutine, and notifyMe writes the outcome into submitResult. An observer then turns that
 * outcome into the next value of stage, which the data-bound layout reads through setDialog. The
 * parent fragment must implement AlmostThereParentInterface, because it is cast to that type
 * without a check.
 */
package com.cyrobex.app.shared.almostthere

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.AlmostThereDialogBinding
import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.OperatingAreaNotifyMutation
import com.syvito.apollo.notifyMe
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.getAddressSummary
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.resolveAddress
import com.cyrobex.app.shared.location.Location
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AlmostThereDialog : DialogFragment() {
    private val apolloClient: ApolloClient by inject()

    val accountRepo: AccountRepo by inject()

    /**
     * postValue is asynchronous, so value stays null until the main looper runs;
     * onSubmitEmailClicked covers that null by sending an empty string.
     */
    val email = MutableLiveData<String>().apply { postValue("") }
    val submitResult = MutableLiveData<Result<OperatingAreaNotifyMutation.Data>>()
    /**
     * The first stage shown is LET_ME_KNOW, and it too arrives through a posted value.
     */
    val stage = MutableLiveData<AlmostThereFragment.AlmostStage>().apply {
        postValue(AlmostThereFragment.AlmostStage.LET_ME_KNOW)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // At view creation the window is transparent with no dimming; onStart later sets the dim
        // to 0.1.
        dialog?.apply {
            isCancelable = true
            setCanceledOnTouchOutside(true)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes.dimAmount = 0.0f
                // Assigning attributes back through the window's setter is what makes it apply the
                // edited dimAmount.
                this@apply.attributes = attributes
            }
        }

        val binding = AlmostThereDialogBinding.inflate(inflater, container, false).apply {
            setDialog(this@AlmostThereDialog)
            lifecycleOwner = viewLifecycleOwner

            retryButton.setOnClickListener { onContinueClicked(it) }
            okButton.setOnClickListener { onSubmitEmailClicked(it) }
            cancelButton.setOnClickListener { onBackClicked(it) }
        }

        // The observer is bound to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        submitResult.observe(viewLifecycleOwner, resultObserver)

        return binding.root
    }

    /**
     * Success moves to FIRST_TO_KNOW; a failure or a null result falls back to ENTER_EMAIL so the
     * user can type an address and retry.
     */
    private fun handleResult(result: Result<OperatingAreaNotifyMutation.Data>?) {
        if (result != null) {
            if (result.isSuccess)
                stage.value = AlmostThereFragment.AlmostStage.FIRST_TO_KNOW
            else if (result.isFailure)
                stage.value = AlmostThereFragment.AlmostStage.ENTER_EMAIL
        } else
            stage.value = AlmostThereFragment.AlmostStage.ENTER_EMAIL
    }

    private val resultObserver = Observer { result: Result<OperatingAreaNotifyMutation.Data>? ->
        handleResult(result)
    }

    override fun onDestroy() {
        submitResult.removeObserver(resultObserver)
        super.onDestroy()
    }

    /**
     * The same parent-interface requirement applies here. The parent is told only after the base
     * dismissal runs, and only of a dismissal while resumed: the one that onDestroyView makes when
     * the parent is popped or recreated is not passed on.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isResumed)
            (parentFragment as AlmostThereParentInterface).onAlmostThereDismissed()
    }

    /**
     * Each start restyles the window: full width, wrapped height, a slide-in-from-bottom animation
     * and a light 0.1 dim.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                attributes.windowAnimations = R.style.SlideInBottom
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes.dimAmount = 0.1f
                this@apply.attributes = attributes
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Almost There Alert")
    }

    private fun onContinueClicked(view: View) {
        // With the flag true but the login state, account, contact details or email null, nothing
        // is sent and the stage stays unchanged.
        if (accountRepo.enabledFlag.value == true) {
            val account = accountRepo.loginState.value
            account?.account?.contactDetails?.email?.let { submitData(it) }
        } else
            stage.value = AlmostThereFragment.AlmostStage.ENTER_EMAIL
    }

    private fun onSubmitEmailClicked(view: View) {
        // A null email is sent as an empty string rather than skipped.
        email.value?.let { submitData(it) } ?: run { submitData("") }
    }

    private fun onBackClicked(view: View) {
        // This pops the parent's navigation back stack instead of dismissing only the dialog.
        parentFragment?.findNavController()?.popBackStack()
    }

    private fun submitData(email: String) {
        // The location is read on the calling thread before the coroutine starts. The cast throws
        // if there is no parent or the parent lacks the interface.
        val location = (parentFragment as AlmostThereParentInterface).location
        // The request is not tied to this dialog's lifecycle; its outcome reaches the UI only
        // through submitResult.
        GlobalScope.launch {
            // A null address gives an empty postal code, and the summary is built from whatever
            // getAddressSummary makes of null.
            val address = location.resolveAddress()
            // Fallback coordinates are used when the location has none
            submitResult.notifyMe(
                apolloClient,
                email,
                address?.postalCode ?: "",
                location.latitude ?: 51.454514,
                location.longitude ?: -2.58791,
                location.name.ifEmpty { location.getAddressSummary(address) }
            )
        }
    }

    /**
     * The parent supplies the location to register and is told when the dialog is dismissed while
     * resumed.
     */
    interface AlmostThereParentInterface {
        fun onAlmostThereDismissed()
        val location: Location
    }
}
