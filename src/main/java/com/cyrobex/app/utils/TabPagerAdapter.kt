/*
 * Serves a fixed list of fragments to a pager, one page per fragment, through
 * FragmentPagerAdapter. Titles come from the same position, and the title is empty when no list is
 * given.
 */
package com.cyrobex.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behaviour 1: only the current fragment is resumed
class TabPagerAdapter(
    fragmentManager: FragmentManager?,
    private val data: ArrayList<Fragment>,
    private val titles: ArrayList<String>?) : FragmentPagerAdapter(fragmentManager!!, 1) {

    override fun getPageTitle(position: Int): CharSequence? {
        logTrace("titles $titles")
        return if (titles != null) {
            titles[position]
        } else {
            ""
        }
    }

    override fun getItem(position: Int) = data[position]
    override fun getCount() = data.size
}
