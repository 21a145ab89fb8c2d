/*
 * Shows the user's payout bank accounts and saved payment methods in two lists, each filled from
 * view-model LiveData through its own adapter. Each adapter keeps every item in allItems but
 * displays only those whose data.isSelected flag is false, so a row is hidden first and deleted by
 * the view model afterwards. A bank account is removed only after onApprove runs, which happens
 * when the approval sheet approves or an "onPayoutRemove" result arrives; it hides the row, then
 * asks for the delete. A payment method is hidden at once behind an undo snackbar and deleted when
 * that snackbar closes by any route other than its action. Update and delete result states from
 * the view model become snackbars.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountPaymentMethodsBinding
import app.databinding.ItemAccountPaymentMethodBinding
import app.databinding.ItemAccountPayoutBankAccountBinding
import app.ui.ApprovalBottomSheetFragment
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.account.widgets.DrawableItemDecorator
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.setGoneIfTrue
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.payment.PaymentFragment
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.views.InformationBottomSheetFragment
import io.sulek.ssml.SSMLLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the two sheet interfaces so that the bottom sheets shown on childFragmentManager can
 * report the user's choice back to this fragment.
 */
class AccountPaymentMethodsFragment :
    PaymentFragment(),
    InformationBottomSheetFragment.InformationInterface,
    ApprovalBottomSheetFragment.ApprovalInterface {
    private val navArgs by navArgs<com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragmentArgs>()

    private val viewModel: com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel by viewModel()

    /**
     * Both adapters are created lazily and belong to the fragment, not its view, so they and their
     * allItems lists outlive a view rebuild; the LiveData observers registered in onCreateView
     * then refill them.
     */
    private val payoutBankAccountAdapter by lazy {
        PayoutBankAccountAdapter()
    }

    private val paymentMethodAdapter by lazy {
        PaymentMethodAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before any view exists, so the view model has its UI mode before the
        // binding reads from it.
        viewModel.setUiMode(navArgs.accountUiMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = AccountPaymentMethodsBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.apply {
            toolbar.setNavigationOnClickListener(::onBackClicked)

            // A single decorator instance is added to both lists.
            val drawableItemDecoration = DrawableItemDecorator(
                requireContext(),
                R.drawable.account_management_divider,
                DrawableItemDecorator.CapMode.END
            )

            with(addList) {
                layoutManager = SSMLLinearLayoutManager(requireContext())
                adapter = payoutBankAccountAdapter

                addItemDecoration(drawableItemDecoration)
            }

            with(paymentList) {
                layoutManager = SSMLLinearLayoutManager(requireContext())
                adapter = paymentMethodAdapter

                addItemDecoration(drawableItemDecoration)
            }

            // Reads the "onPayoutRemove" key from the saved state of the entry below this one on
            // the back stack. A non-empty id takes the same path as approving in the sheet,
            // through onPayoutRemoveResult and onApprove. If there is no previous entry, nothing
            // is observed.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.getLiveData<String?>("onPayoutRemove")
                ?.observe(viewLifecycleOwner, ::onPayoutRemoveResult)

            emptyState.setOnClickListener(::onAddPayoutBankAccountClicked)

            // Qualified with this because the onCreateView parameter named container shadows the
            // binding's container view inside apply.
            this.container.setOnClickListener(::onAddPaymentMethodClicked)
        }

        // Every observer uses viewLifecycleOwner, so it detaches when the view is destroyed and is
        // registered again when the view is rebuilt.
        viewModel.payoutBankAccounts.observe(viewLifecycleOwner, ::onPayoutBankAccountsChanged)
        viewModel.paymentMethods.observe(viewLifecycleOwner, ::onPaymentMethodsChanged)

        viewModel.payoutUpdateState
            .observe(viewLifecycleOwner, ::onPayoutBankAccountUpdateResult)

        viewModel.payoutDeleteState
            .observe(viewLifecycleOwner, ::showPayoutBankAccountDeleteError)

        viewModel.updatePaymentMethodState
            .observe(viewLifecycleOwner, ::onPaymentMethodUpdateResult)

        viewModel.deletePaymentMethodState
            .observe(viewLifecycleOwner, ::showPaymentMethodDeleteError)

        return binding.root
    }

    /**
     * Hides the row first and only then sends the delete. confirmRemoval can still find the
     * account because hidden items stay in allItems. A null id does nothing.
     */
    override fun onApprove(id: String?) {
        if (id != null) {
            payoutBankAccountAdapter.hideItemById(id)
            payoutBankAccountAdapter.confirmRemoval(id)
        }
    }

    /**
     * Nothing was hidden before approval, so a rejection leaves the row as it was.
     */
    override fun onReject(id: String?) {}

    /**
     * Only the sheet opened by onAddPayoutBankAccountClicked sends ADD_BANK_ACCOUNT. A null id
     * opens the add flow for a new account, whereas onAddClicked passes an existing id to edit it.
     */
    override fun onInformationSelected(type: InformationBottomSheetFragment.InformationType) {
        when (type) {
            InformationBottomSheetFragment.InformationType.ADD_BANK_ACCOUNT -> {
                navigate(PaymentMethodsFragmentDirections.actionToAddPayoutBankAccount(null))
            }

            else -> {}
        }
    }

    /**
     * A failed payout delete only shows a message; the adapter is not told to show the hidden row
     * again.
     */
    private fun showPayoutBankAccountDeleteError(state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {}

            ResultState.FAIL -> {
                showSnackbar(getString(R.string.failed_to_delete_payout_bank_account))
            }

            else -> {}
        }
    }

    /**
     * A success uses a green snackbar built with createSnackbar, while a failure goes through
     * showSnackbar. Null and any other state are ignored.
     */
    private fun onPaymentMethodUpdateResult(state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                createSnackbar(requireView(),
                    getString(R.string.payment_method_updated),
                    Snackbar.LENGTH_SHORT,
                    R.color.green,
                    R.color.white
                )
            }

            ResultState.FAIL -> {
                showSnackbar(getString(R.string.failed_to_update_payment_method))
            }

            else -> {}
        }
    }

    private fun showPaymentMethodDeleteError(state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {

            }

            ResultState.FAIL -> {
                showSnackbar(getString(R.string.failed_to_delete_payment_method))
            }

            else -> {}
        }
    }

    private fun onPayoutBankAccountUpdateResult(state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                createSnackbar(requireView(),
                    getString(R.string.payout_bank_account_updated),
                    Snackbar.LENGTH_SHORT,
                    R.color.green,
                    R.color.white
                )
            }

            ResultState.FAIL -> {
                showSnackbar(getString(R.string.failed_to_update_payout_bank_account))
            }

            else -> {}
        }

    }

    /**
     * Both null and "" are ignored, so an empty result never reaches onApprove.
     */
    private fun onPayoutRemoveResult(result: String?) {
        if (!result.isNullOrEmpty()) {
            onApprove(result)
        }
    }

    /**
     * The sheet receives its type, text, image and button label as arguments. Its choice comes
     * back through onInformationSelected.
     */
    private fun onAddPayoutBankAccountClicked(view: View) {
        val bundle = bundleOf(
            "type" to InformationBottomSheetFragment.InformationType.ADD_BANK_ACCOUNT,
            "title" to getString(R.string.payout_bank_account_title),
            "content" to getString(R.string.account_settings_payout_method_description),
            "image" to R.drawable.ic_piggy_bank,
            "buttonText" to getString(R.string.get_started)
        )

        InformationBottomSheetFragment()
            .apply {
                arguments = bundle
            }
            .show(childFragmentManager, InformationBottomSheetFragment::class.simpleName)
    }

    /**
     * Null is passed on as-is; setItems treats it as an empty list and clears the adapter.
     */
    private fun onPayoutBankAccountsChanged(items: List<BankAccountItem>?) {
        payoutBankAccountAdapter.setItems(items)
    }

    private fun onPaymentMethodsChanged(items: List<PaymentMethodItem>?) {
        paymentMethodAdapter.setItems(items)
    }

    /**
     * Goes through the activity's back dispatcher, so any registered back callbacks get their turn
     * before the default back behaviour runs.
     */
    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Lists payment methods. Deleting one hides its row at once, then the delete is either
     * confirmed or undone through a snackbar.
     */
    inner class PaymentMethodAdapter :
        RecyclerView.Adapter<com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment.PaymentMethodAdapter.PaymentMethodViewHolder>() {
        /**
         * Holds every item from the latest setItems call, hidden ones included. displayedItems is
         * the filtered copy that positions refer to.
         */
        private val allItems =
            mutableListOf<com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment.SwipeWrapper<PaymentMethodItem>>()
        private val displayedItems = mutableListOf<SwipeWrapper<PaymentMethodItem>>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PaymentMethodViewHolder {
            val binding = ItemAccountPaymentMethodBinding.inflate(layoutInflater, parent, false)

            return PaymentMethodViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: PaymentMethodViewHolder,
            position: Int
        ) {
            val listItem = displayedItems[position]

            // The listeners capture this position's wrapper, so they are set again on every bind
            // to stop a recycled holder from acting on an old item.
            holder.itemView.setOnClickListener { onItemClicked(listItem, it) }

            with(holder.binding) {
                paymentMethod = listItem.data

                // Writes the swipe state back to the wrapper, and setExpanded restores it on the
                // next bind. An open menu therefore survives recycling and scrolling.
                swipeMenu.setOnSwipeListener { isExpanded -> listItem.isExpanded = isExpanded }

                // The background container is gone while the item's selectedLiveData holds true.
                // Only the value at bind time is read.
                backgroundContainer.setGoneIfTrue(listItem.data.selectedLiveData.value == true)

                swipeMenu.setExpanded(listItem.isExpanded)

                contentFrame.setOnClickListener { onDeleteClicked(listItem, it) }
            }
        }

        /**
         * Builds new wrappers, so every isExpanded flag resets to false. Any isSelected value
         * already carried by the incoming data decides whether the item is shown.
         */
        fun setItems(items: List<PaymentMethodItem>?) {
            allItems.clear()
            allItems += items?.map { com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment.SwipeWrapper(it) } ?: emptyList()

            refreshVisibleItems()
        }

        private fun onUndoClicked(view: View) {

        }

        /**
         * Hides the row before the snackbar appears, so the list updates at once and the delete
         * waits until the snackbar closes.
         */
        private fun onDeleteClicked(
            listItem: com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment.SwipeWrapper<PaymentMethodItem>,
            view: View
        ) {
            hideItemById(listItem.data)

            // Created without showing, so the action and callback are set before it appears
            createSnackbar(requireView(),
                "Delete payment method",
                Snackbar.LENGTH_LONG,
                R.color.black,
                R.color.white,
                false
            )
                .setAction(R.string.action_undo, ::onUndoClicked)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)

                        // Only a tap on the undo action brings the item back. A timeout, swipe or
                        // replacement by another snackbar all lead to the delete.
                        if (event == Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            showItemById(listItem.data)
                        } else {
                            deletePaymentMethod(listItem.data)
                        }
                    }
                })
                .show()
        }

        private fun onItemClicked(
            listItem: com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment.SwipeWrapper<PaymentMethodItem>,
            view: View
        ) {
            viewModel.selectPaymentMethod(listItem.data)
        }

        /**
         * Matches items by Stripe payment method id. It clears isSelected so the filter shows the
         * item again, and collapses the swipe menu so the row returns closed.
         */
        fun showItemById(item: PaymentMethodItem) {
            val itemId = item.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId()
            val index = allItems.indexOfFirst { it.data.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId() == itemId }

            if (index >= 0) {
                allItems[index].data.isSelected = false
                allItems[index].isExpanded = false

                refreshVisibleItems()
            }
        }

        /**
         * Marks the item with isSelected = true, which makes refreshVisibleItems drop it. The item
         * stays in allItems so showItemById can restore it.
         */
        fun hideItemById(item: PaymentMethodItem) {
            val itemId = item.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId()
            val index = allItems.indexOfFirst { it.data.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId() == itemId }

            if (index >= 0) {
                allItems[index].data.isSelected = true
                refreshVisibleItems()
            }
        }

        /**
         * A null id sends no delete request.
         */
        fun deletePaymentMethod(item: PaymentMethodItem) {
            val id = item.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId()

            if (id != null) {
                viewModel.deletePaymentMethod(id)
            }
        }

        /**
         * Example: allItems holds A, B and C, and B is hidden. The new list is A, C, and the diff
         * against the old A, B, C is a single removal at position 1.
         */
        fun refreshVisibleItems() {
            val newList = allItems.filter { !it.data.isSelected }.toMutableList()

            val diffCallback = PaymentMethodDiffCallback(displayedItems, newList)
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            displayedItems.clear()
            displayedItems += newList

            // displayedItems is replaced before dispatch because the notifications make
            // RecyclerView read getItemCount and bind from the new list.
            diffResult.dispatchUpdatesTo(this)
        }

        override fun getItemCount(): Int {
            return displayedItems.size
        }

        private inner class PaymentMethodDiffCallback(
            private val oldList: List<SwipeWrapper<PaymentMethodItem>>,
            private val newList: List<SwipeWrapper<PaymentMethodItem>>
        ) : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size

            /**
             * Identity is the Stripe payment method id, so an item that moves or changes is
             * treated as the same row.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]

                return oldItem.data.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId() ==
                        newItem.data.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId()
            }

            /**
             * Relies on SwipeWrapper's data-class equality. Inside refreshVisibleItems both lists
             * share the same wrapper objects, so a row that stays visible is compared with itself.
             * After setItems the wrappers are new, and the result depends on the data's own equals
             * and on isExpanded.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        }

        inner class PaymentMethodViewHolder(val binding: ItemAccountPaymentMethodBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Lists payout bank accounts. Editing navigates to the add/edit screen, and removal waits for
     * approval in a bottom sheet.
     */
    inner class PayoutBankAccountAdapter : RecyclerView.Adapter<com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment.PayoutBankAccountAdapter.PayoutBankAccountViewHolder>() {

        private val allItems = mutableListOf<SwipeWrapper<BankAccountItem>>()
        private val displayedItems = mutableListOf<SwipeWrapper<BankAccountItem>>()

        override fun onBindViewHolder(
            holder: PayoutBankAccountViewHolder,
            position: Int
        ) {
            val listItem = displayedItems[position]

            with(holder.binding) {
                paymentMethodItem = listItem.data
                // Set on each bind so that LiveData inside the item binding updates the row while
                // the fragment's view is alive.
                lifecycleOwner = viewLifecycleOwner

                swipeMenu.setOnSwipeListener { isExpanded -> listItem.isExpanded = isExpanded }

                swipeMenu.setExpanded(listItem.isExpanded)

                editContainer.setOnClickListener { onAddClicked(listItem, it) }

                // The delete action appears only when more than one account is displayed. With
                // exactly one account the user cannot remove it from this row.
                deleteContainer.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
                deleteContainer.setOnClickListener { onRemoveClicked(listItem, it) }
            }

            holder.itemView.setOnClickListener { onItemClicked(listItem, it) }
        }

        private fun onItemClicked(listItem: SwipeWrapper<BankAccountItem>, view: View) {
            viewModel.selectPayoutBankAccount(listItem.data)
        }

        /**
         * The id goes to the approval sheet, which reports it back through onApprove on this
         * fragment.
         */
        private fun onRemoveClicked(listItem: SwipeWrapper<BankAccountItem>, view: View) {
            val bundle = bundleOf(
                "id" to listItem.data.bankAccount.id,
                "content" to getString(R.string.remove_bank_account_warning)
            )

            ApprovalBottomSheetFragment()
                .apply { arguments = bundle }
                .show(
                    childFragmentManager,
                    ApprovalBottomSheetFragment::class.simpleName
                )
        }

        /**
         * Passes the existing account id, which the add flow uses to edit that account.
         */
        private fun onAddClicked(listItem: SwipeWrapper<BankAccountItem>, view: View) {
            navigate(PaymentMethodsFragmentDirections.actionToAddPayoutBankAccount(listItem.data.bankAccount.id))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PayoutBankAccountViewHolder {
            val binding =
                ItemAccountPayoutBankAccountBinding.inflate(layoutInflater, parent, false)

            return PayoutBankAccountViewHolder(binding)
        }

        /**
         * New wrappers reset swipe state, and null becomes an empty list.
         */
        fun setItems(items: List<BankAccountItem>?) {
            allItems.clear()
            allItems += (items?.map { SwipeWrapper(it) } ?: emptyList())
            refreshVisibleItems()
        }

        fun refreshVisibleItems() {
            val newList = allItems.filter { it.data.isSelected.not() }.toMutableList()
            val diffCallback = PayoutBankAccountDiffCallback(displayedItems, newList)
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            displayedItems.clear()
            displayedItems += newList

            diffResult.dispatchUpdatesTo(this)
        }

        /**
         * Searches allItems rather than displayedItems, so it still finds an account that
         * hideItemById has just hidden. An unknown id sends nothing.
         */
        fun confirmRemoval(itemId: String) {
            val index = allItems.indexOfFirst { it.data.bankAccount.id == itemId }

            if (index >= 0) {
                viewModel.deletePayoutBankAccount(allItems[index].data)
            }
        }

        /**
         * An unknown id leaves the list as it is.
         */
        fun hideItemById(itemId: String) {
            val index = allItems.indexOfFirst { it.data.bankAccount.id == itemId }

            if (index >= 0) {
                allItems[index].data.isSelected = true
                refreshVisibleItems()
            }
        }

        override fun getItemCount(): Int {
            return displayedItems.size
        }

        private inner class PayoutBankAccountDiffCallback(
            private val oldList: List<SwipeWrapper<BankAccountItem>>,
            private val newList: List<SwipeWrapper<BankAccountItem>>
        ) : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size

            /**
             * Rows count as the same when their bank account ids match.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]

                return oldItem.data.bankAccount.id == newItem.data.bankAccount.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        }

        inner class PayoutBankAccountViewHolder(val binding: ItemAccountPayoutBankAccountBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Pairs an item with the expanded state of its swipe menu, which belongs to the list row and
     * not to the data. The state is kept here so it survives ViewHolder recycling.
     */
    data class SwipeWrapper<T>(
        val data: T,
        var isExpanded: Boolean = false
    )

    /**
     * Opens the add-payment-method dialog on the child fragment manager with no tag.
     */
    private fun onAddPaymentMethodClicked(view: View) {
        AccountAddPaymentMethodDialog().show(childFragmentManager, null)
    }

    companion object
}
