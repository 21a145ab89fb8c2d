package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * A month view displays a header with the month's name, and a grid containing a layout
 * of all the days within the month (indicated by the maximum number of days a month can display).
 * Leading cells show days of the previous month, trailing cells days of the next month.
 */
abstract class MonthView<T : CalendarDayView> :
    LinearLayout
{
    private val mode: VerticalCalendarView.Mode
    /**
     * @Hide
     */
    var onDateClicked: ((LocalDate) -> Unit)? = null

    /**
     * Override this method in order to apply custom functionality to the [CalendarDayView] class,
     * such as adding custom resources to it.
     *
     * @return an instance of [CalendarDayView] or an implementation of it.
     */
    abstract fun getDayView(): T

    /**
     * @Hide
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        mode: VerticalCalendarView.Mode = VerticalCalendarView.Mode.RANGE
    )
        : super(context, attrs, defStyleAttr) {
        this.mode = mode
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        this.addView(
            TextView(context, null, 0, R.style.VerticalCalendar_MonthHeaderStyle).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                tag = TEXT_TAG
            }
        )

        this.orientation = VERTICAL

        this.addView(
            GridLayout(context).apply {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Negative 1dp margins let the grid reach 1dp past each side of this view's
                // content area.
                layoutParams.marginStart = -dpToPx(1f).toInt()
                layoutParams.marginEnd = -dpToPx(1f).toInt()

                this.layoutParams = layoutParams

                // Seven columns, one per weekday; bindMonth places Sunday in column 0.
                this.columnCount = 7
                this.tag = GRIDLAYOUT_TAG

                // six rows of seven days
                for (i in 1..42) {
                    this.addView(
                        getDayView().apply {
                            // Weight 1 on both axes makes the seven columns share the width
                            // equally.
                            this.layoutParams = GridLayout.LayoutParams(
                                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                                GridLayout.spec(GridLayout.UNDEFINED, 1f)
                            )
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                        }
                    )
                }
            }
        )
    }

    // Binds all 42 cells in grid order, and each cell gets exactly one of the three callbacks.
    // Only cells within the month get a click listener.
    protected fun bindMonth(
        yearMonth: YearMonth,
        bindStartPadding: (T, LocalDate) -> Unit,
        bindMonthDay: (T, LocalDate) -> Unit,
        bindEndPadding: (T, LocalDate) -> Unit
    ) {
        // Header and grid are looked up by tag, which returns the first match in this view's
        // hierarchy, so day views must not reuse these tags.
        findViewWithTag<TextView>(TEXT_TAG).apply {
            text = resources.getString(
                R.string.vertical_calendar_month_year,
                yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                yearMonth.year
            )
        }

        val nextMonth = yearMonth.plusMonths(1)

        // Day of the month bound to the next cell once the leading days are filled
        var dayOfMonth = 1
        // Set once a trailing row starts, so the rest of the grid is hidden
        var isRestHidden = false

        findViewWithTag<GridLayout>(GRIDLAYOUT_TAG)
            .children
            .forEachIndexed { index, child ->
                child.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                (child as T).apply {
                    setOnClickListener(null)
                    val firstDayOfWeek = yearMonth.atDay(1).dayOfWeek.value
                    // Column 0 is Sunday: dayOfWeek.value runs from Monday=1 to Sunday=7, so a
                    // month starting on Wednesday (3) gets leading cells 0–2, and one starting on
                    // Sunday gets none.
                    if (index < firstDayOfWeek && firstDayOfWeek != DayOfWeek.SUNDAY.value) {
                        // for the days from the last month
                        visibility = View.VISIBLE
                        val lastMonth = yearMonth.minusMonths(1)
                        // Counts back from the previous month's last day. With a 30-day previous
                        // month and a Wednesday start, cells 0, 1 and 2 show the 28th, 29th and
                        // 30th.
                        val lastMonthDayOfMonth =
                            lastMonth.atDay(lastMonth.lengthOfMonth() - (firstDayOfWeek - index) + 1)
                        bindStartPadding(this, lastMonthDayOfMonth)
                    } else if (dayOfMonth > yearMonth.month.length(yearMonth.isLeapYear)) {
                        // for the days from the next month
                        if (index % 7 != 0 && !isRestHidden) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                            isRestHidden = true
                        }
                        // dayOfMonth keeps counting past the month's length, so in a 30-day month
                        // a value of 31 maps to next month's 1st.
                        val nextMonthDate =
                            nextMonth.atDay(dayOfMonth - yearMonth.month.length(yearMonth.isLeapYear))
                        dayOfMonth++
                        bindEndPadding(this, nextMonthDate)
                    } else {
                        // for days from the actual month
                        visibility = View.VISIBLE

                        val localDate = yearMonth.atDay(dayOfMonth)
                        dayOfMonth++
                        this.setOnClickListener {
                            // The listener captures the date from this bind, and a later bind
                            // replaces it.
                            this@MonthView.onDateClicked?.invoke(localDate)
                        }
                        bindMonthDay(this, localDate)
                    }
                }
            }
    }

    companion object {
        private const val TEXT_TAG = "text"
        private const val GRIDLAYOUT_TAG = "grid"
    }
}
