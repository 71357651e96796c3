// Stands in for the date-time picker library's calendar adapter (missing here): one page a month,
// from the range's first month; each page is the month header over up to maxRowCount rows of seven
// day cells, made and bound by the calendar view's binders.
package app.list

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.ui.datetimepicker.R
import com.zoho.desk.ui.datetimepicker.date.DayType
import com.zoho.desk.ui.datetimepicker.date.data.WeekDay
import model.CalendarMonth
import java.util.Calendar

class CalendarHost(
    private val calendarView: CalendarView,
    private val startMonth: CalendarMonth,
    private val monthCount: Int,
    private val firstDayOfWeek: WeekDay
) : RecyclerView.Adapter<ItemViewHolder>() {
    @JvmField val firstViewId: Int = View.generateViewId()
    @JvmField val secondViewId: Int = View.generateViewId()
    private var visibleMonth: CalendarMonth? = null

    override fun getItemCount(): Int = monthCount

    fun positionOf(month: CalendarMonth): Int =
        (month.year - startMonth.year) * 12 + month.month.monthIndex - startMonth.month.monthIndex

    fun monthAt(position: Int): MonthData {
        val first = Calendar.getInstance(calendarView.locale).apply {
            clear()
            set(startMonth.year, startMonth.month.monthIndex, 1)
            add(Calendar.MONTH, position)
        }
        // In-dates from the first day of the week, out-dates to the end of the last row.
        val inDays = (first.get(Calendar.DAY_OF_WEEK) - (firstDayOfWeek.ordinal + 1) + 7) % 7
        val daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        val cells = (inDays + daysInMonth + 6) / 7 * 7
        val days = (0 until cells).map { i ->
            val date = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i - inDays) }
            val type = when {
                i < inDays -> DayType.PREVIOUS_MONTH
                i < inDays + daysInMonth -> DayType.THIS_MONTH
                else -> DayType.NEXT_MONTH
            }
            DateChangeListener(date, type)
        }
        return MonthData(CalendarMonth(first.get(Calendar.YEAR), first.get(Calendar.MONTH)), days.chunked(7))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val header = calendarView.monthHeaderView?.invoke()?.also { it.id = firstViewId; root.addView(it) }
        val dayBinder = calendarView.dayBinder as ItemBinder<BaseViewHolder>
        val rows = ArrayList<ListContainer>()
        repeat(calendarView.maxRowCount) {
            val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
            val cells = ArrayList<BaseViewHolder>()
            repeat(7) {
                val cell = calendarView.dayView!!.invoke(row)
                row.addView(cell)
                cells.add(dayBinder.create(cell))
            }
            root.addView(row)
            rows.add(ListContainer(cells).apply { overlay = row })
        }
        return ItemViewHolder(this, root, rows, calendarView.monthHeaderBinder, null).apply {
            if (header != null) primaryItem = MonthHeaderContainer(header, header.findViewById(R.id.z_desk_sdk_dt_picker_month_text_view))
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val month = monthAt(position)
        holder.primaryItem?.let { (holder.primaryBinder as ViewBinder<MonthHeaderContainer>?)?.bind(it, month) }
        val dayBinder = calendarView.dayBinder as ItemBinder<BaseViewHolder>
        holder.items.forEachIndexed { index, row ->
            val week = month.weeks.getOrNull(index)
            (row as ListContainer).overlay.visibility = if (week == null) View.GONE else View.VISIBLE
            week?.forEachIndexed { day, date -> dayBinder.bind(row.items[day] as BaseViewHolder, date) }
        }
    }

    /** Tells the month scroll listener when another month has come into view. */
    fun refresh() {
        val position = (calendarView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val month = monthAt(position).yearMonth
        if (month != visibleMonth) {
            visibleMonth = month
            calendarView.monthScrollListener?.invoke(month)
        }
    }
}
