package com.cyrobex.app.shared.autoscrollviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that moves to the next page every [setInterval] milliseconds while auto scroll is
 * started; with [setCycle] the last page wraps round to the first, else the scroll stops there.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var interval = 1500L
    private var cycle = false
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count == 0) return
            if (currentItem + 1 < count) {
                currentItem += 1
            } else if (cycle) {
                currentItem = 0
            } else {
                return
            }
            handler.postDelayed(this, interval)
        }
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    fun setCycle(cycle: Boolean) {
        this.cycle = cycle
    }

    fun startAutoScroll() {
        handler.removeCallbacks(next)
        handler.postDelayed(next, interval)
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(next)
    }
}
