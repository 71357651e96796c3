/*
 * Shows a month-and-year wheel picker made of two vertical lists, each with a snap helper. When a
 * list stops scrolling, the item under the snap point becomes the selection: the adapter
 * re-colours the old and new rows and onDateSelectedListener receives the year value and the
 * 0-based month index. setSelectedDate only stores positions, and onLayout later pads both lists
 * so their items can centre behind selectedItemBg, then scrolls to the stored positions once. The
 * positions index into months and years, so years must hold the range before a selection is set or
 * reported.
 */
package us.zoom.prism.datetimepicker

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import us.zoom.prism.baseview.ZMPrismView
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismMonthYearPickerLayoutBinding

class ZMPrismMothYearSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMPrismFrameLayout(context, attrs, defStyleAttr) {

    /**
     * 0-based index into months; adapter binding reads it to highlight a row, and both selection
     * paths read it to build the listener call.
     */
    private var selectedMonth: Int = 0
    /**
     * Index into years, not a year value; both adapter binding and the listener call use it to
     * read years.
     */
    private var selectedYearPosition: Int = 0
    /**
     * While false, the next onLayout scrolls both lists to the stored selection and then sets it
     * to true.
     */
    private var scrolledToSelection = false

    var onDateSelectedListener: ((year: Int, month: Int) -> Unit)? = null

    /**
     * DateFormatSymbols.months has a thirteenth, empty entry for calendars with twelve months; the
     * filter drops it so that only real months become rows.
     */
    private val months: List<String> = DateFormatSymbols(Locale.getDefault()).months.filter { it.isNotEmpty() }.toList()
    /**
     * Holds consecutive years filled by setYearRange; init fills it with the current year Y minus
     * 10 through Y plus 10, which is 21 entries.
     */
    private val years: MutableList<Int> = mutableListOf()


    private var fadeStartColor: Int = ContextCompat.getColor(context, R.color.fill_fill_default)
    private var fadeEndColor: Int = ContextCompat.getColor(context, R.color.zm_prism_date_time_picker_fade_color)

    private val selectedItemBg: ZMPrismView
    private val topFadeView: View
    private val bottomFadeView: View
    private val monthAdapter = MonthAdapter()
    private val yearAdapter = YearAdapter()
    private val monthList: ZMPrismRecyclerView
    private val yearList: ZMPrismRecyclerView
    private val dateContainer: ZMPrismLinearLayout

    init {
        val binding = ZmPrismMonthYearPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        selectedItemBg = binding.selectedItemBg
        topFadeView = binding.topFadeView
        bottomFadeView = binding.bottomFadeView
        // The fade views must be assigned before this call, because it sets their backgrounds.
        updateFadeBackgrounds()

        // Fills the default range before the adapters are attached, so the year list has rows on
        // its first layout.
        if (years.isEmpty()) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            setYearRange(currentYear - 10, currentYear + 10)
        }

        // The month column has a fixed width equal to the widest month name measured at the item
        // text size, so the column does not change width as rows recycle; the year column wraps
        // its content.
        monthList = createPickerList(measureMonthWidth(months), monthAdapter)
        yearList = createPickerList(ViewGroup.LayoutParams.WRAP_CONTENT, yearAdapter)
        dateContainer = binding.dateContainer

        val margin = resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_margin)
        // Year-first locales put the year column first with the margin after it; other locales put
        // the month first and the margin before the year column, so the gap always lies between
        // the two columns.
        if (isYearFirstLocale()) {
            dateContainer.addView(yearList)
            dateContainer.addView(monthList)
            (yearList.layoutParams as? MarginLayoutParams)?.apply {
                marginEnd = margin
                yearList.layoutParams = this
            }
        } else {
            dateContainer.addView(monthList)
            dateContainer.addView(yearList)
            (yearList.layoutParams as? MarginLayoutParams)?.apply {
                marginStart = margin
                yearList.layoutParams = this
            }
        }

        // Each list gets its own LinearSnapHelper, because a snap helper attaches to one
        // RecyclerView.
        val monthSnapHelper = LinearSnapHelper()
        monthSnapHelper.attachToRecyclerView(monthList)

        val yearSnapHelper = LinearSnapHelper()
        yearSnapHelper.attachToRecyclerView(yearList)

        // The month callback is a MonthYearSelectorFunction built with this view and 0, cast to
        // (Int) -> Unit; the cast is unchecked, so it only fails when the object is invoked.
        monthList.addOnScrollListener(
            @Suppress("UNCHECKED_CAST")
            createSnapListener(monthSnapHelper, MonthYearSelectorFunction(this, 0) as (Int) -> Unit)
        )

        // Year snaps go through onYearSnapped, which updates the year adapter and then notifies
        // the listener.
        yearList.addOnScrollListener(
            createSnapListener(yearSnapHelper, ::onYearSnapped)
        )
    }

    /**
     * `month` is a 0-based index into the month list. A year outside the range selects the nearest
     * end of it. The scroll to the new selection is deferred to the next onLayout.
     */
    fun setSelectedDate(year: Int, month: Int) {
        // Clamps years outside the range. With years 2000..2010, 1990 gives position 0 and 2050
        // gives position 10. first() throws if years is empty, and month is not range-checked.
        val yearPosition = years.indexOf(year).takeIf { it >= 0 } ?: if (year < years.first()) 0 else years.lastIndex
        selectedMonth = month
        selectedYearPosition = yearPosition
        // Nothing here requests a layout, so the lists move only on the next layout pass.
        scrolledToSelection = false // trigger scroll in onLayout
    }

    /**
     * The range is inclusive, so 2000 and 2005 give six entries; a start after the end leaves the
     * list empty. The year adapter is not notified and the stored year position is not adjusted.
     */
    fun setYearRange(startYear: Int, endYear: Int) {
        years.clear()
        years.addAll(startYear..endYear)
    }

    /**
     * Vertical gradient that runs from startColor at the top to endColor at the bottom.
     */
    private fun createGradient(startColor: Int, endColor: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            colors = intArrayOf(startColor, endColor)
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
    }

    /**
     * Rebuilds both fade backgrounds immediately with the new colours.
     */
    fun setFadeColors(startColor: Int, endColor: Int) {
        fadeStartColor = startColor
        fadeEndColor = endColor
        updateFadeBackgrounds()
    }

    /**
     * True when the locale's short date pattern starts with y (for example y/M/d), and false for
     * patterns such as M/d/yy. The cast throws ClassCastException if the returned format is not a
     * SimpleDateFormat.
     */
    private fun isYearFirstLocale(): Boolean {
        return (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
            .lowercase().indexOf('y') == 0
    }

    /**
     * Gives each fade view its own mutated copy of one gradient, so a later change to one
     * drawable's state does not affect the other. If constantState is null, both backgrounds
     * become null.
     */
    private fun updateFadeBackgrounds() {
        val gradientDrawable = createGradient(fadeStartColor, fadeEndColor)

        val topGradientDrawable =
            gradientDrawable.constantState?.newDrawable()
                ?.mutate()

        topFadeView.background = topGradientDrawable

        val bottomGradientDrawable =
            gradientDrawable.constantState?.newDrawable()?.mutate()

        bottomFadeView.background = bottomGradientDrawable
    }

    /**
     * Uses the same 20sp sans-serif setting as the rows so that the measured width matches the
     * drawn text; maxOf throws on an empty list.
     */
    private fun measureMonthWidth(months: List<String>): Int {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            20f,
            context.resources.displayMetrics
        )
        paint.textSize = textSizePx
        paint.typeface = Typeface.SANS_SERIF

        return months.maxOf { paint.measureText(it).toInt() }
    }

    /**
     * clipToPadding is false so rows draw inside the padding set in onLayout. OVER_SCROLL_ALWAYS
     * lets the custom edge effect run even when all rows fit.
     */
    private fun createPickerList(width: Int, adapter: RecyclerView.Adapter<*>): ZMPrismRecyclerView {
        return ZMPrismRecyclerView(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
            overScrollMode = View.OVER_SCROLL_ALWAYS
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            edgeEffectFactory = OverscrollEdgeEffectFactory()
        }
    }

    /**
     * Binds one row per month name and highlights the row whose position equals selectedMonth.
     */
    inner class MonthAdapter : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val textView: ZMPrismTextView = ZMPrismTextView(parent.context).apply {
                val itemHeight =
                    resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    itemHeight
                )
                // Each column aligns its text to its outer edge: months go right when they are the
                // second column and left when they are the first.
                gravity = if(isYearFirstLocale()){
                    Gravity.RIGHT
                } else{
                    Gravity.LEFT
                }
                setTextSize(20f)
                typeface = Typeface.SANS_SERIF
            }
            return MonthViewHolder(textView)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = months[position]
            holder.textView.text = month

            // Rows rebound after notifyItemChanged pick up the new colour, which is how the
            // highlight moves.
            if (position == selectedMonth) {
                holder.textView.setTextColor(
                    ContextCompat.getColor(context, R.color.text_text_stronger_neutral)
                )
            } else {
                holder.textView.setTextColor(
                    ContextCompat.getColor(context, R.color.text_text_neutral)
                )
            }
        }

        inner class MonthViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        /**
         * Rebinds the old and new rows so only the new one is highlighted; if both positions are
         * equal, the same row is simply rebound twice.
         */
        fun selectMonth(position: Int) {
            val previousPosition = selectedMonth
            selectedMonth = position
            monthList.smoothScrollToPosition(position)
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedMonth)
        }
    }

    inner class YearAdapter : RecyclerView.Adapter<YearAdapter.YearViewHolder>() {
        override fun getItemCount(): Int = years.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
            val textView = ZMPrismTextView(parent.context).apply {
                val itemHeight =
                    resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    itemHeight
                )
                // Mirrors the month gravity, so the year column also aligns to its outer edge.
                gravity = if(isYearFirstLocale()){
                    Gravity.LEFT
                } else{
                    Gravity.RIGHT
                }

                setTextSize(20f)
                typeface = Typeface.SANS_SERIF
            }
            return YearViewHolder(textView)
        }

        override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
            val year = years[position]
            holder.textView.text = formatYear(year)

            if (position == selectedYearPosition) {
                holder.textView.setTextColor(
                    ContextCompat.getColor(context, R.color.text_text_stronger_neutral)
                )
            } else {
                holder.textView.setTextColor(
                    ContextCompat.getColor(context, R.color.text_text_neutral)
                )
            }
        }

        /**
         * Formats with the locale's best pattern for the skeleton y, so the year is written the
         * way the locale writes it. The calendar is set to the first day of the year before
         * formatting.
         */
        private fun formatYear(year: Int): String {
            val locale = Locale.getDefault()

            val calendar = Calendar.getInstance(locale).apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
            }

            val pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "y")
            val formatter = SimpleDateFormat(pattern, locale)

            return formatter.format(calendar.time)
        }


        inner class YearViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        /**
         * Same steps as selectMonth, applied to selectedYearPosition and yearList.
         */
        fun selectYear(position: Int) {
            val previousPosition = selectedYearPosition
            selectedYearPosition = position
            yearList.smoothScrollToPosition(position)
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedYearPosition)
        }
    }

    private fun createSnapListener(
        snapHelper: LinearSnapHelper,
        onSnapped: (Int) -> Unit
    ): SnapPositionListener {
        return SnapPositionListener(snapHelper, onSnapped)
    }

    /**
     * padding equals half the list height minus half the highlight height, so the first and last
     * rows can reach the centre. For example, a 300px list and a 60px highlight give 120px at the
     * top and the bottom. The one-time scroll runs after the padding so that it lands on the
     * padded positions.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val containerHeight = monthList.height
        val targetHeight = selectedItemBg.height
        val padding = containerHeight / 2 - targetHeight / 2
        monthList.setPadding(0, padding, 0, padding)
        yearList.setPadding(0, padding, 0, padding)
        if (!scrolledToSelection) {
            monthList.scrollToPosition(selectedMonth)
            yearList.scrollToPosition(selectedYearPosition)
            scrolledToSelection = true
        }
    }

    /**
     * Reports a position only when scrolling becomes idle and the snap view's position differs
     * from the last one reported. Because the last position starts as NO_POSITION, the first idle
     * state always reports.
     */
    private class SnapPositionListener(
        private val snapHelper: LinearSnapHelper,
        private val onSnapped: (Int) -> Unit
    ) : RecyclerView.OnScrollListener() {
        private var lastSnappedPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Returns without reporting when no view is attached at the snap point.
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val snappedPosition = layoutManager.getPosition(snapView)
                if (snappedPosition != lastSnappedPosition) {
                    lastSnappedPosition = snappedPosition
                    onSnapped(snappedPosition)
                }
            }
        }
    }

    /**
     * Replaces the overscroll glow with a bounce: pulls move the whole list, and release or absorb
     * animates it back to rest.
     */
    inner class OverscrollEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return OverscrollEdgeEffect(view.context, view, direction)
        }

        private inner class OverscrollEdgeEffect(
            context: Context,
            private val recyclerView: RecyclerView,
            private val direction: Int
        ) : EdgeEffect(context) {

            override fun onPull(deltaDistance: Float, displacement: Float) {
                // The list can move at most half an item height each way; a 48px item allows
                // ±24px. deltaDistance is a fraction of the view height, so multiplying by the
                // height gives pixels. Pulls add to the current translation.
                val maxOffset = resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height) / 2f
                val delta: Float = when (direction) {
                    RecyclerView.EdgeEffectFactory.DIRECTION_TOP -> deltaDistance * recyclerView.height       // Bounce at top
                    RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM -> -deltaDistance * recyclerView.height   // Bounce at bottom
                    else -> 0f
                }
                val newTranslation = recyclerView.translationY + delta
                val clampedOffset = newTranslation.coerceIn(-maxOffset, maxOffset)

                recyclerView.translationY = clampedOffset
            }

            override fun onRelease() {
                // Animate back to the resting position
                recyclerView.animate().translationY(0f).start()
            }

            /**
             * A fling that hits the edge does not bounce; it only resets any translation to 0.
             */
            override fun onAbsorb(velocity: Int) {
                recyclerView.animate()
                    .translationY(0f)
                    .start()
            }
        }
    }

    private fun onMonthSnapped(position: Int) {
        selectMonth(position)
    }

    companion object {
        /** The month list's snap ([MonthYearSelectorFunction] step 0). */
        @JvmStatic
        fun onMonthSnapped(view: ZMPrismMothYearSelectorView, position: Int): Unit? = view.onMonthSnapped(position)
    }

    private fun onYearSnapped(position: Int) {
        selectYear(position)
    }

    /**
     * The listener receives the year at the stored year position and the newly snapped month.
     */
    private fun selectMonth(position: Int) {
        monthAdapter.selectMonth(position)
        onDateSelectedListener?.invoke(
            years[selectedYearPosition],
            position
        )
    }

    /**
     * The listener receives the newly snapped year value and the stored month index.
     */
    private fun selectYear(position: Int) {
        yearAdapter.selectYear(position)
        onDateSelectedListener?.invoke(
            years[position],
            selectedMonth,
        )
    }
}
