/*
 * TimeSpinner2 is a 24-hour time picker made of two scrolling lists, one for hours and one for
 * quarter-hour minutes. Setting hour or minute from code scrolls the matching list so the chosen
 * item sits in the middle. When a list stops scrolling, the shared ScrollListener reads the middle
 * visible item back into the same property. Each property reports a change to its
 * InverseBindingListener, which lets it take part in two-way data binding. The scroll flags stop
 * that read-back from starting another programmatic scroll.
 */
package com.cyrobex.app.views

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeSpinnerBinding
import com.cyrobex.app.R
import kotlin.math.abs

class TimeSpinner2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TimeSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    private val hours = listOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23")
    private val minutes = listOf("00", "15", "30", "45")

    /**
     * The listener fires only when the value actually changes, but the list scrolls on every
     * assignment. The scroll is posted so that it runs after the list has been laid out.
     */
    var hour: Int = 0
        set(value) {
            if (field != value) {
                field = value
                hourAttrChanged?.onChange()
            }
            if (hourScrollEnabled) {
                binding.hoursList.post {
                    scrollHour(value)
                }
            }
        }

    /**
     * The value is stored in minutes (0, 15, 30 or 45); scrollMinute turns it into a list index.
     */
    var minute: Int = 0
        set(value) {
            if (field != value) {
                field = value
                minuteAttrChanged?.onChange()
            }
            if (minuteScrollEnabled) {
                binding.minutesList.post {
                    scrollMinute(value)
                }
            }
        }

    var hourAttrChanged: InverseBindingListener? = null
    var minuteAttrChanged: InverseBindingListener? = null

    // Middle of the Int range, aligned to the list size
    private val hourOffset = ((Int.MAX_VALUE / 2) / hours.size) * hours.size
    private val minuteOffset = ((Int.MAX_VALUE / 2) / minutes.size) * minutes.size

    /**
     * Turned off only while ScrollListener writes a value, so that reading the list's position
     * does not scroll it again.
     */
    private var hourScrollEnabled = true
    private var minuteScrollEnabled = true

    /**
     * A single instance serves both lists; onScrollStateChanged tells them apart by comparing the
     * RecyclerView it receives.
     */
    private val scrollListener = ScrollListener(context, this)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The framework calls this after XML inflation; this is where both lists get their data and
     * the shared listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.hours = hours
        binding.minutes = minutes
        binding.hoursList.addOnScrollListener(scrollListener)
        binding.minutesList.addOnScrollListener(scrollListener)
    }

    private fun scrollHour(hour: Int) {
        val recyclerView = binding.hoursList
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The height of the first visible child is used as the item height. If no child has been
        // laid out, no scroll happens.
        val first = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        first?.run {
            // Centers the item: with a list 300 px high and items 60 px high, padding = 120, so
            // the item spans 120 to 180 and its middle is at 150.
            val padding = (recyclerView.height - height) / 2
            layoutManager.scrollToPositionWithOffset(hourOffset + hour, padding)
        }
    }

    private fun scrollMinute(minute: Int) {
        val recyclerView = binding.minutesList
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        first?.run {
            val padding = (recyclerView.height - height) / 2
            // minute / 15 rounds down: 30 goes to index 2, and 20 goes to index 1, which is shown
            // as 15.
            layoutManager.scrollToPositionWithOffset(minuteOffset + minute / 15, padding)
        }
    }

    companion object {
        @JvmStatic
        fun TimeSpinner2.currentHour(): Int = hour

        @JvmStatic
        fun TimeSpinner2.currentMinute(): Int = minute
    }

    /**
     * The colors and typeface are loaded once, and then used on every scroll callback for both
     * lists.
     */
    private class ScrollListener(context: Context, private val spinner: TimeSpinner2) : RecyclerView.OnScrollListener() {

        private val unselectedColor = ContextCompat.getColor(context, R.color.greyishBrown)
        private val selectedColor = ContextCompat.getColor(context, R.color.watermelon)
        private val typeface = ResourcesCompat.getFont(context, R.font.cyrobex_font)

        private val colorEvaluator = ArgbEvaluator()

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val start = lm.findFirstVisibleItemPosition()
                val diff = lm.findLastVisibleItemPosition() - start
                // Despite its name, end is the middle visible position. For visible positions
                // 1073741810 to 1073741814, diff = 4 and end = 1073741812; for hours, 1073741812 %
                // 24 = 4.
                val end = start + (diff / 2)
                spinner.run {
                    if (recyclerView == binding.hoursList) {
                        hourScrollEnabled = false
                        hour = end % hours.size
                        hourScrollEnabled = true
                    } else if (recyclerView == binding.minutesList) {
                        minuteScrollEnabled = false
                        // For minutes the index is turned back into minutes, so index 3 becomes
                        // 45.
                        minute = (end % minutes.size) * 15
                        minuteScrollEnabled = true
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val parentMid = recyclerView.top + (recyclerView.height / 2)
            // For each visible item, distance is 1 at parentMid and falls to 0 once the item is
            // recyclerView.height / 3.5 away. With a height of 350 the denominator is 100, so an
            // item whose middle is 50 px from parentMid gets 0.5, which is a half blend toward
            // selectedColor.
            val distanceDenominator = recyclerView.height / 3.5f
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            for (i in start..end) {
                // Positions without an attached view are skipped. Every item view must be a
                // TextView, or the cast fails.
                val view = (layoutManager.findViewByPosition(i) ?: continue) as TextView
                val viewMid = view.top + (view.height / 2)
                val distance = 1 - (abs(viewMid - parentMid) / distanceDenominator).coerceIn(0f, 1f)
                view.typeface = typeface
                view.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                view.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // Items with a factor of 0 use the plain color at 12dip; all others use the
                // blended color at 13dip.
                if (distance <= 0f) {
                    view.setTextColor(unselectedColor)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                } else {
                    val color = colorEvaluator.evaluate(distance, unselectedColor, selectedColor)
                    view.setTextColor(color as Int)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                }
            }
        }
    }

}
