/*
 * Provides data-binding adapters that set up RecyclerView and ViewPager2 lists on one generic
 * adapter, plus infinite scrolling, snapping and dividers. Layouts supply items, a layout selector
 * and optional getters and listeners. RecyclerViewAdapter inflates each view type as a
 * data-binding layout and pushes the item, its index, the click listener and the header getter
 * into it. Infinite scroll appends a LoadingItem and calls LoadMoreListener. When "loading" turns
 * false, updateLoadingState removes that trailing LoadingItem. numItems lets the adapter report
 * more positions than it has data, with positions wrapped onto the list.
 */
package com.cyrobex.app.utils

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration
import ui.snap.GravitySnapHelper
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrobex.app.R
import com.cyrobex.app.extensions.styleTabTextFonts

object RecyclerViewBindings {

    /**
     * requireAll = false lets a layout set any subset of these attributes. Unset ones arrive as
     * null, or as the type's default value for primitives such as fastBind.
     */
    @BindingAdapter(value = ["items", "layoutSelector", "clickListener", "itemIdGetter", "lifecycleOwner", "numItems", "fastBind", "headerIdGetter", "headerLayoutId"], requireAll = false)
    @JvmStatic
    fun RecyclerView.setupAdapter(
        array: List<Any?>?,
        layoutSelector: ItemLayoutSelector,
        listener: ItemClickListener?,
        itemIdGetter: ItemIdGetter?,
        lifecycleOwner: LifecycleOwner?,
        numItems: Int?,
        fastBind: Boolean = false,
        headerIdGetter: HeaderIdGetter?,
        headerLayoutId: Int?
    ) {
        // Rebinding reuses the existing adapter and only swaps its contents. So layoutSelector,
        // numItems and the other arguments take effect only on first setup.
        if (this.adapter is RecyclerViewAdapter) {
            val adapter = this.adapter as RecyclerViewAdapter
            adapter.replaceItems(array)
        } else {
            // The items are copied into a new ArrayList. This keeps the caller's list untouched,
            // and lets removeItemAt and insertItemAt, which require an ArrayList, work.
            val safeItems = array?.toMutableList() ?: arrayListOf()
            this.adapter = RecyclerViewAdapter(
                safeItems,
                layoutSelector,
                listener,
                itemIdGetter,
                lifecycleOwner,
                numItems ?: -1,
                fastBind,
                headerIdGetter,
                headerLayoutId
            )
            // The sticky-header decoration is added only here, when a new adapter is created, so
            // repeated bindings do not stack decorations.
            addItemDecoration(StickyHeaderDecoration(this.adapter as? RecyclerViewAdapter))
        }
    }

    @BindingAdapter(
        value = ["items", "pagerLayout", "clickListener", "itemIdGetter", "lifecycleOwner", "numItems", "fastBind", "tabLayout", "tabTitles", "headerIdGetter", "headerLayoutId"],
        requireAll = false
    )
    @JvmStatic
    fun ViewPager2.setupPager(
        array: List<Any?>?,
        layoutId: Int,
        listener: ItemClickListener?,
        itemIdGetter: ItemIdGetter?,
        lifecycleOwner: LifecycleOwner?,
        numItems: Int?,
        fastBind: Boolean = false,
        tabLayout: TabLayout? = null,
        tabTexts: List<String>? = null,
        headerIdGetter: HeaderIdGetter?,
        headerLayoutId: Int?
    ) {
        val safeItems = array?.toMutableList() ?: arrayListOf()
        // Unlike setupAdapter, this creates a new adapter on every binding, and every item uses
        // the single layoutId.
        adapter = RecyclerViewAdapter(
            safeItems,
            object : ItemLayoutSelector {
                override fun getLayoutId(item: Any?) = layoutId
            },
            listener,
            itemIdGetter,
            lifecycleOwner,
            numItems ?: -1,
            fastBind,
            headerIdGetter,
            headerLayoutId
        )

        tabLayout?.let {
            // The mediator's tab configurator does nothing. Titles are set afterwards by index,
            // and getTabAt returns null for titles beyond the tab count, so those are skipped.
            TabLayoutMediator(tabLayout, this) { _, _ -> }.attach()
            tabTexts?.forEachIndexed { index, title ->
                tabLayout.getTabAt(index)?.text = title
            }
            tabLayout.styleTabTextFonts()
        }
    }

    @BindingAdapter(value = ["loading"])
    @JvmStatic
    fun RecyclerView.updateLoadingState(
        loading: Boolean
    ) {
        // Acts only when loading has finished. It drops the trailing LoadingItem that
        // addInfiniteScroll inserted.
        if (loading.not() && this.adapter != null) {
            val adapter = this.adapter as RecyclerViewAdapter

            val loadingItem = adapter.data.lastOrNull()
            val itemCount = this.adapter?.itemCount ?: 0

            if (loadingItem is LoadingItem && itemCount > 0) {
                (this.adapter as RecyclerViewAdapter).removeItemAt(itemCount - 1)
            }
        }
    }

    @BindingAdapter(value = ["loadMoreListener", "infiniteScroll"])
    @JvmStatic
    fun RecyclerView.addInfiniteScroll(
        listener: LoadMoreListener?,
        infiniteScroll: Boolean?
    ) {
        // Nothing happens without a listener. When infiniteScroll is false, every scroll listener
        // on the view is cleared, not only this one, and any trailing LoadingItem is removed. When
        // it is null or true, a new scroll listener is added on each binding.
        listener?.also {
            if (infiniteScroll == false) {
                clearOnScrollListeners()
                updateLoadingState(false)
            } else {
                addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager?

                        val itemCount = this@addInfiniteScroll.adapter?.itemCount ?: 0

                        // Fires only when the last adapter position is fully visible; for example,
                        // with 20 items, position 19 must be completely on screen.
                        if (layoutManager?.findLastCompletelyVisibleItemPosition() == itemCount - 1 && itemCount > 0) {
                            val loadingItem =
                                (this@addInfiniteScroll.adapter as RecyclerViewAdapter).data.last()

                            // A trailing LoadingItem means a load is already pending, which stops
                            // repeated onLoadMore calls while the user keeps scrolling at the end.
                            if (loadingItem !is LoadingItem) {
                                (this@addInfiniteScroll.adapter as RecyclerViewAdapter).insertItemAt(
                                    itemCount,
                                    LoadingItem(itemCount)
                                )
                                this@addInfiniteScroll.scrollToPosition(itemCount)
                                // The listener receives the count before the insert; for example,
                                // 20 items gives LoadingItem(20) at position 20, and
                                // onLoadMore(20).
                                listener.onLoadMore(itemCount)
                            }
                        }
                    }
                })
            }
        }
    }

    @BindingAdapter("snap")
    @JvmStatic
    fun RecyclerView.setSnapType(snap: String) {
        // Any other value throws, so a bad "snap" attribute fails at bind time.
        when (snap) {
            "linear" -> {
                LinearSnapHelper().attachToRecyclerView(this)
            }
            "pager" -> {
                PagerSnapHelper().attachToRecyclerView(this)
            }
            else -> {
                throw IllegalArgumentException("Invalid snap type of \"$snap\". Must be either \"linear\" or \"pager\"")
            }
        }
    }

    /**
     * Without requireAll = false, data binding applies this adapter only when a layout sets all
     * nine attributes.
     */
    @BindingAdapter("items", "defaultLayout", "clickListener", "itemIdGetter", "lifecycleOwner", "numItems", "fastBind", "headerIdGetter", "headerLayoutId")
    @JvmStatic
    fun RecyclerView.setupAdapterWithLoadingLayout(
        array: List<Any?>?,
        layoutId: Int,
        listener: ItemClickListener?,
        itemIdGetter: ItemIdGetter?,
        lifecycleOwner: LifecycleOwner?,
        numItems: Int?,
        fastBind: Boolean = false,
        headerIdGetter: HeaderIdGetter?,
        headerLayoutId: Int?
    ) {
        // Delegates to setupAdapter with a selector that maps LoadingItem to item_loading and
        // every other item to layoutId. onCreateViewHolder inflates item_loading without data
        // binding.
        setupAdapter(array, object : ItemLayoutSelector {
            override fun getLayoutId(item: Any?) =
                if (item != null && item is LoadingItem) {
                    R.layout.item_loading
                } else {
                    layoutId
                }
        }, listener, itemIdGetter, lifecycleOwner, numItems, fastBind, headerIdGetter, headerLayoutId)
    }

    @BindingAdapter("recycler_divider")
    @JvmStatic
    fun RecyclerView.addDivider(
        divider: Drawable
    ) {
        val itemDecoration = object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Position 0 gets no offset, so space opens only between items. Every later item
                // is pushed down by the drawable's intrinsic height.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return
                }
                outRect.top = divider.intrinsicHeight
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val dividerLeft = parent.paddingLeft
                val dividerRight = parent.width - parent.paddingRight

                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Each visible child, including the last, gets a divider drawn just below its
                    // bottom margin, as tall as the drawable.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + divider.intrinsicHeight
                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    divider.draw(c)
                }
            }
        }

        addItemDecoration(itemDecoration)
    }

    @BindingAdapter("add_spacing_decoration")
    @JvmStatic
    fun RecyclerView.addSpacingDecoration(
        enabled: Boolean
    ) {
        if (enabled) {
            // Attaches a GravitySnapHelper with Gravity.TOP. A false value leaves the view
            // unchanged and detaches nothing.
            GravitySnapHelper(Gravity.TOP).attachToRecyclerView(this)
        }
    }

    /**
     * A generic adapter whose view type is the layout resource id, so onCreateViewHolder inflates
     * viewType directly. data is public and edited in place. A numItems of -1 reports data.size.
     * Any other value is reported as the item count, and positions are wrapped onto data.
     */
    class RecyclerViewAdapter(
        val data: MutableList<Any?>,
        private val layoutSelector: ItemLayoutSelector,
        private val listener: ItemClickListener? = null,
        private val itemIdGetter: ItemIdGetter? = null,
        private val viewLifecycleOwner: LifecycleOwner? = null,
        private var numItems: Int,
        private val fastBind: Boolean,
        private val headerIdGetter: HeaderIdGetter?,
        private val headerLayoutId: Int?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter<RecyclerViewAdapter.HeaderViewHolder> {

        init {
            // Stable ids are on only when an itemIdGetter exists. Without one, getItemId falls
            // back to RecyclerView.NO_ID.
            setHasStableIds(itemIdGetter != null)
        }

        val dataSize: Int
            get() = data.size

        override fun getItemViewType(position: Int): Int {
            // With empty data the selector is asked with null, so it must return a usable layout
            // for that case.
            return if (data.size == 0) {
                layoutSelector.getLayoutId(null)
            } else {
                layoutSelector.getLayoutId(data[wrapPosition(data.size, position)])
            }
        }

        fun removeItemAt(index: Int): Any? {
            var item: Any? = null

            // The list is edited only when data is an ArrayList. Otherwise nothing changes and
            // null is returned.
            if (data is ArrayList) {
                item = data.removeAt(index)
                notifyItemRemoved(index)
            }

            return item
        }

        fun insertItemAt(index: Int, item: Any) {
            if (data is ArrayList) {
                data.add(index, item)
                notifyItemInserted(index)
            }
        }

        fun replaceItems(newList: List<Any?>?) {
            data.clear()

            if (newList != null) {
                data.addAll(newList)
            }

            // There is no diffing, so every replace redraws the whole list.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Loading rows get a plain holder, which onBindViewHolder skips. Every other view type
            // must be a data-binding layout.
            return if (viewType == R.layout.item_loading) {
                val view: View = LayoutInflater.from(parent.context)
                            .inflate(viewType, parent, false)
                ProgressViewHolder(view)
            } else {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                BindingViewHolder(binding, listener)
            }
        }

        override fun getItemCount(): Int {
            // For example, numItems 100 with 5 items reports 100 positions, and position 7 binds
            // item 7 % 5 = 2.
            return when (numItems) {
                -1 -> data.size
                else -> {
                    numItems
                }
            }
        }

        override fun getItemId(position: Int): Long {
            return if (itemIdGetter != null) {
                // The getter receives the whole list and the wrapped position.
                itemIdGetter.getItemId2(data, wrapPosition(data.size, position))
            } else {
                super.getItemId(position)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Empty data binds nothing. Both the item and its index use the wrapped position.
            if (data.size != 0) {
                (holder as? BindingViewHolder)?.bind(data[wrapPosition(data.size, position)], wrapPosition(data.size, position))
            }
        }

        override fun getHeaderId(position: Int): Long {
            return if (headerIdGetter == null) {
                // Without a headerIdGetter, every position gets RecyclerView.Adapter's default id,
                // RecyclerView.NO_ID.
                super.getItemId(position)
            } else {
                headerIdGetter.getHeaderId(data, wrapPosition(data.size, position))
            }
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder? {
            // A null headerLayoutId yields no header holder.
            return if (headerLayoutId == null) {
                null
            } else {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent?.context),
                        headerLayoutId,
                        parent,
                        false
                    )
                HeaderViewHolder(binding)
            }
        }

        override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, position: Int) {
            if (data.size != 0) {
                // The header binds the item at the wrapped position, the same item its row shows.
                viewHolder?.bind(data[wrapPosition(data.size, position)])
            }
        }

        /**
         * When numItems equals the list size, the position is used as is. Otherwise it is taken
         * modulo the list size, with 0 returned directly; for example, size 4, numItems -1 and
         * position 6 give 2.
         */
        private fun wrapPosition(listSize: Int, position: Int): Int {
            return position.let {
                when (numItems) {
                    listSize -> it // a fixed size list has been set, simply return the position
                    else -> {
                        if (position == 0) {
                            position
                        } else {
                            position % listSize
                        }
                    }
                }
            }
        }

        inner class BindingViewHolder(private val binding: ViewDataBinding, private val listener: ItemClickListener?) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Sets the index, item, click listener and header getter into their generated
             * variables. It then sets the lifecycle owner so that LiveData used in the layout is
             * observed.
             */
            fun bind(item: Any?, index: Int) {
                // Data binding variable ids
                binding.setVariable(64, index)
                binding.setVariable(75, item)
                binding.setVariable(81, listener)
                binding.setVariable(54, headerIdGetter)
                binding.setLifecycleOwner(viewLifecycleOwner)

                // With fastBind, bindings run at once during onBind instead of waiting for the
                // next frame.
                if (fastBind) {
                    binding.executePendingBindings()
                }
            }
        }

        inner class HeaderViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Any?) {
                // A LoadingItem does not overwrite the header's item variable, so the variable
                // keeps its last value.
                if (item !is LoadingItem) {
                    binding.setVariable(75, item)
                }
                binding.setLifecycleOwner(viewLifecycleOwner)
                binding.executePendingBindings()
            }
        }

        private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * As a fun interface, it can be supplied as a Kotlin lambda.
     */
    fun interface ItemClickListener {
        fun onItemClick(view: View, vararg data: Any?)
    }

    interface ItemLayoutSelector {
        fun getLayoutId(item: Any?): Int
    }

    interface ItemIdGetter {
        fun getItemId2(data: List<*>, position: Int): Long
    }

    interface HeaderIdGetter {
        fun getHeaderId(data: List<*>, position: Int): Long
    }

    interface LoadMoreListener {
        fun onLoadMore(listSize: Int)
    }

    /**
     * The placeholder row appended by infinite scroll. size is the item count at the moment it was
     * inserted.
     */
    data class LoadingItem(val size: Int)
}
