package com.cyrobex.app.bindings

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager2.widget.ViewPager2
import com.cyrobex.app.utils.RecyclerViewBindings

@InverseBindingAdapter(attribute = "app:currentPage")
fun ViewPager2.getCurrentPage(): Int = getTag(-1) as Int

/**
 * onPageChanged that provides correct position for the pager adapters when we've got circle recycler view enabled
 */
@BindingAdapter("app:onPageChanged")
fun ViewPager2.setOnPageChangedListener(listener: InverseBindingListener) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val adapter = this@setOnPageChangedListener.adapter

            if (adapter is RecyclerViewBindings.RecyclerViewAdapter) {

                if (adapter.dataSize != 0) {
                    // The modulo maps circular positions back onto the data, so with 5 items,
                    // position 12 gives 2.
                    setTag(-1, position % adapter.dataSize)
                } else {
                    // An empty adapter skips the modulo, avoiding division by zero.
                    setTag(-1, position)
                }

            } else {
                setTag(-1, position)
            }

            // Called after the tag is set, so the inverse adapter reads the new page.
            listener.onChange()
        }
    })
}

/**
 * Binding target for app:currentPage; the page is not applied to the pager.
 */
@BindingAdapter("app:currentPage")
fun ViewPager2.setPage(page: Int) {
}
