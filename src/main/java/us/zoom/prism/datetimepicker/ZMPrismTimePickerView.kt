/*
 * A scrolling time picker built from vertical snapping lists for the hour, the minute and, in
 * 12-hour mode, AM/PM. When a list stops scrolling, its ScrollSnapListener reports the item that
 * snapped into place. The matching adapter stores that as the shared index and scrolls there, then
 * the hour, minute and AM/PM indices are combined into a Calendar for the listener. setDefaultTime
 * writes the indices directly and relies on onLayout to jump the lists to them, while onLayout
 * also pads the lists around the selection background. The locale's short time pattern decides the
 * column order, and a custom edge effect nudges the list instead of drawing a glow.
 */
package us.zoom.prism.datetimepicker

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateFormat
import android.util.AttributeSet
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
import us.zoom.videomeetings.databinding.ZmPrismTimePickerLayoutBinding

class ZMPrismTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismTimePickerViewStyle
) : ZMPrismFrameLayout(context, attrs, defStyleAttr) {
    /**
     * The adapters are inner classes, so they read and write the index fields below and the column
     * lists directly.
     */
    private val hourAdapter = HourAdapter()
    private val minuteAdapter = MinuteAdapter()
    private val amPmAdapter = AmPmAdapter()

    /**
     * Read once at construction, so the hour labels, the number of columns and the 12/24-hour
     * conversion stay fixed for this view's lifetime.
     */
    private val is24Hour = DateFormat.is24HourFormat(context)
    /**
     * In 12-hour mode index 0 holds "1" and index 11 holds "12", so an index is the hour minus
     * one; in 24-hour mode the index equals the hour.
     */
    private val hours = if (is24Hour) {
        (0..23).map { it.toString().padStart(2, '0') }
    } else {
        (1..12).map { "$it" }
    }
    private val minutes = (0..59).map { it.toString().padStart(2, '0') }
    private val dateFormatSymbols = DateFormatSymbols.getInstance(Locale.getDefault())
    /**
     * getSelectedTime treats index 0 of this array as AM, which matches Calendar.AM being 0.
     */
    private val amPmStrings = dateFormatSymbols.amPmStrings

    private val hourList: ZMPrismRecyclerView
    private val minuteList: ZMPrismRecyclerView
    private val amPmList: ZMPrismRecyclerView
    private val selectedItemBg: ZMPrismView
    private val timeContainer: ZMPrismLinearLayout

    /**
     * Selected positions shared by the adapters (for the highlight), getSelectedTime and onLayout;
     * all three start at 0.
     */
    private var hourIndex = 0
    private var minuteIndex = 0
    private var amPmIndex = 0

    /**
     * Keeps onLayout from jumping the lists on every layout pass, which would throw away the
     * user's scrolling.
     */
    private var initialScrollDone = false

    /**
     * Declared above init because property initializers and init blocks run in textual order, and
     * init reads selectedItemBg and timeContainer from this binding.
     */
    private val binding = ZmPrismTimePickerLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        hourList = createPickerList(hourAdapter)
        minuteList = createPickerList(minuteAdapter)
        amPmList = createPickerList(amPmAdapter)
        selectedItemBg = binding.selectedItemBg
        timeContainer = binding.timeContainer

        // The short time pattern is used only to decide where the AM/PM column goes; the cast
        // expects the locale to give a SimpleDateFormat.
        val timeFormat = java.text.DateFormat.getTimeInstance(
            java.text.DateFormat.SHORT,
            Locale.getDefault()
        ) as SimpleDateFormat

        val pattern = timeFormat.toPattern()

        if (is24Hour) {
            timeContainer.addView(hourList)
            timeContainer.addView(minuteList)
        } else {
            // A pattern that starts with 'a' puts the marker before the hour, so the AM/PM column
            // comes first. Otherwise it follows the minutes. In 24-hour mode the AM/PM list is
            // created but never added.
            if (pattern.indexOf('a') == 0) {
                timeContainer.addView(amPmList)
                timeContainer.addView(hourList)
                timeContainer.addView(minuteList)
            } else {
                timeContainer.addView(hourList)
                timeContainer.addView(minuteList)
                timeContainer.addView(amPmList)
            }
        }

        // Each list gets its own helper, because the scroll listener asks the same helper which
        // view it snapped to.
        val hourSnapHelper = LinearSnapHelper().apply { attachToRecyclerView(hourList) }
        val minuteSnapHelper = LinearSnapHelper().apply { attachToRecyclerView(minuteList) }
        val amPmSnapHelper = LinearSnapHelper().apply { attachToRecyclerView(amPmList) }

        hourList.addOnScrollListener(
            createSnapListener(
                snapHelper = hourSnapHelper,
                onSnapped = ::onHourChanged
            )
        )
        minuteList.addOnScrollListener(
            createSnapListener(
                snapHelper = minuteSnapHelper,
                onSnapped = ::onMinuteChanged
            )
        )
        amPmList.addOnScrollListener(
            createSnapListener(
                snapHelper = amPmSnapHelper,
                onSnapped = ::onAmPmChanged
            )
        )
    }

    /**
     * Zero width with weight 1 makes the LinearLayout container split its space equally among the
     * columns. OVER_SCROLL_ALWAYS keeps the custom edge effects active even when all items fit,
     * and clipToPadding false lets rows draw inside the padding that onLayout adds.
     */
    private fun createPickerList(adapter: RecyclerView.Adapter<*>) = ZMPrismRecyclerView(context).apply {
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        overScrollMode = View.OVER_SCROLL_ALWAYS
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.adapter = adapter
        edgeEffectFactory = PickerEdgeEffectFactory()
    }

    private fun createSnapListener(
        snapHelper: LinearSnapHelper,
        onSnapped: (Int) -> Unit
    ): RecyclerView.OnScrollListener {
        return ScrollSnapListener(snapHelper, onSnapped)
    }

    /**
     * selectHour updates hourIndex before getSelectedTime reads it, so the listener sees the new
     * hour; the minute and AM/PM handlers follow the same order.
     */
    private fun onHourChanged(position: Int) {
        hourAdapter.selectHour(position)
        onTimeSelected?.invoke(getSelectedTime())
    }

    private fun onMinuteChanged(position: Int) {
        minuteAdapter.selectMinute(position)
        onTimeSelected?.invoke(getSelectedTime())
    }

    private fun onAmPmChanged(position: Int) {
        amPmAdapter.selectAmPm(position)
        onTimeSelected?.invoke(getSelectedTime())
    }


    /**
     * Example in 12-hour mode: hourIndex 2 gives "3", and a PM index turns it into 15. "12" with
     * AM becomes 0, and "12" with PM stays 12. The date fields keep today's date from
     * Calendar.getInstance, and seconds and milliseconds are zeroed.
     */
    private fun getSelectedTime(): Calendar {
        var hour = hours[hourIndex].toInt()
        val minute = minutes[minuteIndex].toInt()
        val calendar = Calendar.getInstance()
        if (!is24Hour) {
            val isAm = amPmStrings[amPmIndex] == amPmStrings[0]
            when {
                !isAm && hour < 12 -> hour += 12
                isAm && hour == 12 -> hour = 0
            }
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * Example: for a 300 px list and a 60 px background, the padding is 120 px top and bottom,
     * leaving a 60 px middle band. With that padding, the first and last items can scroll into the
     * middle band.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val padding = hourList.height / 2 - selectedItemBg.height / 2
        hourList.setPadding(0, padding, 0, padding)
        minuteList.setPadding(0, padding, 0, padding)
        amPmList.setPadding(0, padding, 0, padding)

        // Jumps to the stored indices without animation, then sets the flag, so later layout
        // passes leave the scroll position alone until setDefaultTime clears it.
        if (!initialScrollDone) {
            hourList.scrollToPosition(hourIndex)
            minuteList.scrollToPosition(minuteIndex)
            amPmList.scrollToPosition(amPmIndex)
            initialScrollDone = true
        }
    }

    /**
     * Hour column rows, using the same 20 sp centered text and item height as the other two
     * adapters.
     */
    inner class HourAdapter : RecyclerView.Adapter<HourAdapter.HourViewHolder>() {
        inner class HourViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
            val textView = ZMPrismTextView(parent.context).apply {
                val height = resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                gravity = Gravity.CENTER
                textSize = 20f
                typeface = Typeface.SANS_SERIF
            }
            return HourViewHolder(textView)
        }

        /**
         * Only the row at hourIndex gets the stronger color, so the highlight follows the index
         * rather than the scroll position.
         */
        override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
            holder.textView.text = hours[position]
            if (position == hourIndex) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_text_stronger_neutral))
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_text_neutral))
            }
        }

        override fun getItemCount() = hours.size

        /**
         * Rebinding both the old and the new position moves the highlight; if they match, the same
         * row simply rebinds twice. The smooth scroll settles on the same position the listener
         * last saw, so onSnapped does not fire again.
         */
        fun selectHour(position: Int) {
            val previous = hourIndex
            hourIndex = position
            hourList.smoothScrollToPosition(position)
            notifyItemChanged(previous)
            notifyItemChanged(hourIndex)
        }
    }

    /**
     * Same pattern as the hours, over 60 two-digit labels, so the index equals the minute.
     */
    inner class MinuteAdapter : RecyclerView.Adapter<MinuteAdapter.MinuteViewHolder>() {
        inner class MinuteViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinuteViewHolder {
            val textView = ZMPrismTextView(parent.context).apply {
                val height = resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                gravity = Gravity.CENTER
                textSize = 20f
                typeface = Typeface.SANS_SERIF
            }
            return MinuteViewHolder(textView)
        }

        override fun onBindViewHolder(holder: MinuteViewHolder, position: Int) {
            holder.textView.text = minutes[position]
            if (position == minuteIndex) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_text_stronger_neutral))
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_text_neutral))
            }
        }

        override fun getItemCount() = minutes.size

        fun selectMinute(position: Int) {
            val previous = minuteIndex
            minuteIndex = position
            minuteList.smoothScrollToPosition(position)
            notifyItemChanged(previous)
            notifyItemChanged(minuteIndex)
        }
    }

    /**
     * Labels come from the locale's AM/PM symbols, and the item count follows the length of that
     * array.
     */
    inner class AmPmAdapter : RecyclerView.Adapter<AmPmAdapter.AmPmViewHolder>() {
        inner class AmPmViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmPmViewHolder {
            val textView = ZMPrismTextView(parent.context).apply {
                val height = resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                gravity = Gravity.CENTER
                textSize = 20f
                typeface = Typeface.SANS_SERIF
            }
            return AmPmViewHolder(textView)
        }

        override fun onBindViewHolder(holder: AmPmViewHolder, position: Int) {
            holder.textView.text = amPmStrings[position]
            if (position == amPmIndex) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_text_stronger_neutral))
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_text_neutral))
            }
        }

        override fun getItemCount() = amPmStrings.size

        fun selectAmPm(position: Int) {
            val previous = amPmIndex
            amPmIndex = position
            amPmList.smoothScrollToPosition(position)
            notifyItemChanged(previous)
            notifyItemChanged(amPmIndex)
        }
    }

    /**
     * Turns the end of a scroll or fling into a single position callback per new snapped item.
     */
    class ScrollSnapListener(
        private val snapHelper: LinearSnapHelper,
        private val onSnapped: (Int) -> Unit
    ) : RecyclerView.OnScrollListener() {

        /**
         * Starts at -1 so the first settle is always reported, even at position 0.
         */
        private var lastPosition = -1

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Acting only in the idle state skips the positions passed over during a drag or
            // fling.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            // Returns without a callback if there is no LinearLayoutManager or no snap view.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            // Find the view currently snapped into place
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)

            // Only handle change if different from last known position
            if (position != lastPosition) {
                lastPosition = position
                onSnapped(position)
            }
        }
    }

    /**
     * Null until setOnTimeSelectedListener is called; changes made before then still update the
     * indices but are not reported.
     */
    private var onTimeSelected: ((Calendar) -> Unit)? = null

    /**
     * Example in 12-hour mode: 15:30 gives hourIndex 2 ("3"), minuteIndex 30 and amPmIndex 1.
     * Setting a time this way does not call the time listener.
     */
    fun setDefaultTime(calendar: Calendar) {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val amPm = calendar.get(Calendar.AM_PM)

        val hour12 = if (!is24Hour) {
            when {
                hour == 0 -> 11  // 12 AM
                hour > 12 -> hour - 13  // PM hours
                else -> hour - 1        // hours 1 to 12
            }
        } else {
            hour
        }

        hourIndex = if (is24Hour) hour else hour12
        minuteIndex = minute
        // In 24-hour mode this is always 0, and getSelectedTime does not read it.
        amPmIndex = if (is24Hour || amPm == Calendar.AM) 0 else 1
        // Clearing this flag makes the next onLayout jump all three lists to the new indices. The
        // lists rebind their highlight and the layout is requested, so a picker already shown
        // moves too.
        initialScrollDone = false
        hourAdapter.notifyDataSetChanged()
        minuteAdapter.notifyDataSetChanged()
        amPmAdapter.notifyDataSetChanged()
        requestLayout()
    }


    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnTimeSelectedListener(listener: (Calendar) -> Unit) {
        onTimeSelected = listener
    }

    /**
     * Creates an edge effect per list edge that slides the list itself instead of relying on a
     * glow.
     */
    inner class PickerEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
            return PickerEdgeEffect(recyclerView.context, direction, recyclerView)
        }

        inner class PickerEdgeEffect(
            context: Context,
            private val direction: Int,
            private val recyclerView: RecyclerView
        ) : EdgeEffect(context) {

            /**
             * A fling that hits the edge animates the list's translation back to 0.
             */
            override fun onAbsorb(velocity: Int) {
                recyclerView.animate().translationY(0f).start()
            }

            /**
             * Example: for a 400 px list pulled down by 0.05 at the top, dy is 20 px. The total is
             * clamped to half an item height, so a 48 px item caps it at ±24 px. Left and right
             * directions get sign 0 and do not move the list.
             */
            override fun onPull(deltaDistance: Float, displacement: Float) {
                val itemHeight = resources.getDimensionPixelSize(R.dimen.zm_prism_month_year_selector_view_item_height)
                val maxOffset = itemHeight / 2f

                val sign = when (direction) {
                    RecyclerView.EdgeEffectFactory.DIRECTION_TOP -> 1
                    RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM -> -1
                    else -> 0
                }

                val dy = deltaDistance * recyclerView.height * sign
                val newTranslation = (recyclerView.translationY + dy).coerceIn(-maxOffset, maxOffset)

                recyclerView.translationY = newTranslation
            }

            /**
             * When the finger lifts, the list springs back to its resting position.
             */
            override fun onRelease() {
                recyclerView.animate().translationY(0f).start()
            }
        }
    }
}
