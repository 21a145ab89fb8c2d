/*
 * Lays out a vertical RecyclerView of months, with one MonthView item per YearMonth from the
 * current month to the same month next year. Subclasses supply the item view through getMonthView
 * and fill it through bindMonthView. The adapter then routes each month view's date clicks to the
 * calendar's onDateClicked.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

abstract class VerticalCalendarView<T : MonthView<*>> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setupMonths()
    }

    protected inner class CalendarViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    protected inner class Adapter(private val months: List<YearMonth>): RecyclerView.Adapter<CalendarViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
            return CalendarViewHolder(getMonthView())
        }

        /**
         * The click lambda reads onDateClicked only when it fires, so a listener set after binding
         * still receives clicks.
         */
        override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
            val view = holder.itemView

            // The cast holds because onCreateViewHolder builds every item with getMonthView, which
            // returns T.
            @Suppress("UNCHECKED_CAST")
            bindMonthView(view as T, months[position])
            (view as MonthView<*>).onDateClicked = { date ->
                onDateClicked?.invoke(date)
            }
        }

        override fun getItemCount(): Int {
            return months.size
        }
    }

    protected open fun setupMonths() {
        val rangeTemp = mutableListOf<YearMonth>()

        val startMonth = YearMonth.now()
        rangeTemp.add(startMonth)

        val rangeEndMonth = YearMonth.now().plusYears(1)

        // Add each following month up to and including the end month
        while(rangeTemp[rangeTemp.size - 1] != rangeEndMonth) {
            val month: YearMonth = rangeTemp[rangeTemp.size - 1].plusMonths(1)
            rangeTemp.add(month)
        }

        adapter = Adapter(rangeTemp)

        // After 5 seconds every item is rebound once more, on the looper of the thread that built
        // the view.
        Handler().postDelayed({
            adapter?.notifyDataSetChanged()
        }, 5000)
    }

    abstract fun getMonthView(): T
    abstract fun bindMonthView(view: T, month: YearMonth)

    var onDateClicked: ((LocalDate) -> Unit)? = null

    enum class Mode {
        RANGE, UNAVAILABILITY, MONTHLY_UNAVAILABILITY
    }
}
