package com.cyrobex.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.w_2

// Behaviour 1: only the current fragment is resumed
class TabPagerAdapter(
    fragmentManager: FragmentManager?,
    private val data: ArrayList<Fragment>,
    private val titles: ArrayList<String>?) : w_2(fragmentManager!!, 1) {

    /**
     * Without titles every page title is empty; with titles, the list must cover every position or
     * indexing throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        gLogTrace("titles $titles")
        return if (titles != null) {
            titles[position]
        } else {
            ""
        }
    }

    override fun a(position: Int) = data[position]
    override fun getCount() = data.size
}
