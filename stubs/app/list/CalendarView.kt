// Stands in for the date-time picker library's calendar view (missing here): a list of month pages
// over a range of months, one page in view at a time in PAGED mode; it tells monthScrollListener
// which month is shown and redraws a day when asked.
package app.list

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.ui.datetimepicker.date.CalendarLayoutManager
import com.zoho.desk.ui.datetimepicker.date.InDateStyle
import com.zoho.desk.ui.datetimepicker.date.OutDateStyle
import com.zoho.desk.ui.datetimepicker.date.ScrollMode
import com.zoho.desk.ui.datetimepicker.date.data.WeekDay
import model.CalendarMonth

class CalendarView(context: Context, var locale: java.util.Locale) : RecyclerView(context) {
    var inDateStyle: InDateStyle = InDateStyle.ALL_MONTHS
    var outDateStyle: OutDateStyle = OutDateStyle.END_OF_ROW
    var scrollMode: ScrollMode = ScrollMode.PAGED
    var maxRowCount: Int = 6
    var orientation: Int = HORIZONTAL
    var daySize: Size2D? = null
        private set
    var dayView: Function1<View, View>? = null
    var monthHeaderView: Function0<View>? = null
    var dayBinder: ItemBinder<*>? = null
    var monthHeaderBinder: ViewBinder<*>? = null
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val host: CalendarHost? get() = adapter as CalendarHost?

    fun setDaySize(size: Size2D) {
        daySize = size
    }

    fun setupRange(startMonth: CalendarMonth, endMonth: CalendarMonth, firstDayOfWeek: WeekDay) {
        layoutManager = CalendarLayoutManager(this, orientation)
        if (scrollMode == ScrollMode.PAGED && onFlingListener == null) EdgeSnapHelper().attachToRecyclerView(this)
        val count = (endMonth.year - startMonth.year) * 12 + endMonth.month.monthIndex - startMonth.month.monthIndex + 1
        adapter = CalendarHost(this, startMonth, count, firstDayOfWeek)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) itemAnimator?.isRunning(RefreshListener(host!!)) ?: host!!.refresh()
            }
        })
    }

    fun scrollToMonth(month: CalendarMonth) {
        val host = host ?: return
        scrollToPosition(host.positionOf(month))
        post(RefreshRunnable(host))
    }

    private fun smoothScrollBy(months: Int) {
        val manager = layoutManager as CalendarLayoutManager
        val position = manager.findFirstVisibleItemPosition() + months
        if (position !in 0 until host!!.itemCount) return
        manager.startSmoothScroll(manager.CalendarSmoothScroller(context).apply { targetPosition = position })
    }

    fun smoothScrollToNextMonth() = smoothScrollBy(1)

    fun smoothScrollToPreviousMonth() = smoothScrollBy(-1)

    fun updateDay(day: DateChangeListener) {
        val host = host ?: return
        host.notifyItemChanged(host.positionOf(CalendarMonth(day.date.get(java.util.Calendar.YEAR), day.date.get(java.util.Calendar.MONTH))))
    }

    fun applyState(state: Parcelable) {
        layoutManager?.onRestoreInstanceState(state)
    }
}
