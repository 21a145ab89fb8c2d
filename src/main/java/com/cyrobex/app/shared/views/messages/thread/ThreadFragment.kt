/*
 * Shows one message thread, chosen by the navigation argument, as a paged list with sticky date
 * headers. The fragment passes the thread id to the view model, then feeds the view model's
 * messages LiveData into an inline PagingDataAdapter. It does this once right away and again on
 * every change, each time in a coroutine, because submitData suspends. The view model's
 * layoutResolver picks each row's layout. While the fragment is resumed, the window's soft-input
 * mode is set to adjust-resize, and the earlier mode is restored on pause.
 */
package com.cyrobex.app.shared.views.messages.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentThreadBinding
import app.databinding.ThreadsHeaderBinding
import app.rental.ChatMessage
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter
import app.navigation.navController
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

class ThreadFragment : Fragment() {
    private val args: ThreadFragmentArgs by navArgs()

    private val viewModel: ThreadViewModel by viewModel()

    /**
     * Holds the activity's mode, captured in onResume, so that onPause can put it back.
     */
    private var savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentThreadBinding.inflate(inflater, container, /* attachToParent = */ false)
        // This runs on every view creation, so a view rebuilt from the back stack selects the same
        // thread id again.
        viewModel.selectThread(args.threadId)
        binding.setViewModel(viewModel)
        val adapter = object : PagingDataAdapter<ChatMessage, BindingViewHolder>(ThreadItemDiffCallback()), StickyHeaderAdapter<HeaderViewHolder> {
            private val items = mutableListOf<ChatMessage>()
            // Formats as the full weekday name, day number, full month name and year.
            private val headerDateFormat = DateTimeFormatter.ofPattern("EEEE d MMMM y")

            // The header id is the message's sent time in epoch milliseconds. The sticky-header
            // decoration puts neighbouring rows that share an id under one header.
            override fun getHeaderId(position: Int): Long {
                val message = items[position]
                return MyBookingsUtils.toEpochMillis(message.sent)
            }

            override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
                val binding = ThreadsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    /* attachToParent= */
                    false
                )
                return HeaderViewHolder(binding)
            }

            override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder, position: Int) {
                val message = items[position]
                viewHolder.binding.setTitle(MyBookingsUtils.formatDateTime(message.sent, headerDateFormat))
                viewHolder.binding.executePendingBindings()
            }

            // viewType holds the layout resource id returned by getItemViewType, so inflating it
            // gives each row the layout the resolver chose.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                return BindingViewHolder(binding)
            }

            override fun getItemViewType(position: Int): Int =
                viewModel.layoutResolver.getLayoutId(getItem(position))

            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                // Calling getItem on a PagingDataAdapter also marks that position as accessed,
                // which can make the pager load the next page.
                holder.binding.apply {
                    // Binding variable id of the item shown by the row layout
                    setVariable(75, getItem(position))
                }
            }

            // Clears the local items and submits the data only when it is not null, so a null
            // LiveData value submits nothing. It then forces a full rebind.
            suspend fun submitPagingData(data: PagingData<ChatMessage>?) {
                items.clear()
                if (data != null) {
                    submitData(data)
                }
                notifyDataSetChanged()
            }
        }

        // Launched on the fragment's lifecycleScope rather than the view's, so this coroutine is
        // cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            adapter.submitPagingData(viewModel.messages.value)
        }

        // Each emission starts its own coroutine, because submitData can only be called from a
        // coroutine.
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            lifecycleScope.launch {
                adapter.submitPagingData(messages)
            }
        }
        binding.messageList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            toolbar.setNavigationOnClickListener(::onNavigateUpClick)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Puts back the mode saved in onResume, so other screens keep their own keyboard
        // behaviour.
        activity?.window?.setSoftInputMode(savedSoftInputMode)
    }

    override fun onResume() {
        super.onResume()
        // Falls back to 0 when there is no activity window, which equals
        // SOFT_INPUT_STATE_UNSPECIFIED.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        // Adjust-resize shrinks the layout when the keyboard opens, so the bottom of the thread
        // stays visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun onNavigateUpClick(view: View) {
        navController().navigateUp()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: ThreadsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Items are matched by full equality, so an edited message counts as a removal plus an
     * insertion, not a change. Contents are then compared by hashCode, which always matches for
     * equal items.
     */
    class ThreadItemDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
