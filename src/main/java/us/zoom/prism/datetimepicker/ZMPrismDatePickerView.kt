/*
 * Shows one month at a time as a 7-column GridLayout with a row of weekday labels and then the day
 * buttons. The user changes month with the header arrows, with horizontal swipes over the grid, or
 * with a month/year selector that replaces the grid when the header is tapped. displayedCalendar
 * is the shared state: navigation changes it, rebuildCalendar redraws the title and grid from it,
 * and updateNavigationButtons checks it against minYear/maxYear to enable the arrows. A day tap
 * marks one button as selected and passes a cloned Calendar to the selected-date listener, and
 * swipes are handled only after setTouchEnabled(true).
 */
package us.zoom.prism.datetimepicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.widget.GridLayout
import android.widget.ViewFlipper
import androidx.appcompat.content.res.AppCompatResources
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismGridLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AccessibilityAnnouncer
import us.zoom.proguard.ThemeContextHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismDatePickerLayoutBinding

/**
 * 日期选择器视图
 * 用于显示日历视图，支持月份导航和日期选择，以及月份/年份选择器的切换
 */
class ZMPrismDatePickerView : ZMPrismLinearLayout {

    /**
     * These are static tap handlers. Because they live in the companion, they reach the view's
     * private members through with(pickerView).
     */
    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val GRID_COLUMNS = 7
        /**
         * One row of weekday labels plus up to six week rows. At most 6 leading blanks plus 31
         * days make 37 cells, which fit in six rows of seven.
         */
        private const val GRID_ROWS = 7
        /**
         * The drag distance that turns a horizontal swipe into a month change.
         * SwipeGestureListener converts it to pixels by display density.
         */
        private const val SWIPE_THRESHOLD_DP = 60f
        /**
         * Opacity fraction for the selection drawable. Multiplied by 255 and truncated, it gives
         * an alpha of 30.
         */
        private const val DIM_ALPHA = 0.12f
        /**
         * Raw pixel margin on every side of each label and day cell. It is not scaled by density.
         */
        private const val CELL_MARGIN = 5
        /**
         * These chevron angles also serve as the expanded/collapsed state that the accessibility
         * delegate reads back.
         */
        private const val EXPANDED_ROTATION = 90f
        private const val COLLAPSED_ROTATION = 0f
        /**
         * Zero-based Calendar.MONTH bounds. updateNavigationButtons uses them together with
         * minYear and maxYear to detect the ends of the range.
         */
        private const val MIN_MONTH = 0
        private const val MAX_MONTH = 11

        /** The previous-month button's click ([DatePickerFirstClickListener]). */
        @JvmStatic
        fun onPreviousMonthTap(pickerView: ZMPrismDatePickerView, context: Context, view: View): Unit = with(pickerView) {
            // Return to the grid first, so the month change is visible and the mode listener
            // receives CALENDAR_GRID.
            if (monthYearSelector.visibility == View.VISIBLE) {
                showCalendarGrid()
            }
            // The announcement reads the header text that showPreviousMonth has just rewritten
            // through rebuildCalendar.
            showPreviousMonth()
            // 播放无障碍朗读
            AccessibilityAnnouncer.announce(context, headerTitle.text?.toString())
        }

        /** The next-month button's click ([DatePickerSecondClickListener]). */
        @JvmStatic
        fun onNextMonthTap(pickerView: ZMPrismDatePickerView, context: Context, view: View): Unit = with(pickerView) {
            if (monthYearSelector.visibility == View.VISIBLE) {
                showCalendarGrid()
            }
            showNextMonth()
            // 播放无障碍朗读
            AccessibilityAnnouncer.announce(context, headerTitle.text?.toString())
        }

        /** The header's click ([DatePickerThirdClickListener]): toggles the grid and the month/year selector. */
        @JvmStatic
        fun onHeaderTap(pickerView: ZMPrismDatePickerView, context: Context, view: View): Unit = with(pickerView) {
            // A visible grid means the selector is hidden, so this branch expands. The other
            // branch rebuilds the grid because updateMonthYear refreshes only the title, not the
            // day buttons.
            if (calendarGrid.visibility == View.VISIBLE) {
                showMonthYearSelector()
                AccessibilityAnnouncer.announce(context, context.getString(R.string.zm_prism_acc_expanded))
            } else {
                showCalendarGrid()
                rebuildCalendar()
                // 播放无障碍朗读
                AccessibilityAnnouncer.announce(context, context.getString(R.string.zm_prism_acc_collapsed))
            }
            // Runs after either branch, so the selector's choice always matches
            // displayedCalendar's year and zero-based month.
            monthYearSelector.setSelectedDate(
                displayedCalendar.get(Calendar.YEAR),
                displayedCalendar.get(Calendar.MONTH)
            )
        }
    }

    // Day labels (Sun, Mon, ...)
    private val dayLabels = mutableListOf<ZMPrismTextView>()

    // Selected date
    private var selectedDateView: ZMPrismButton? = null
    /**
     * rebuildCalendar moves this calendar to day 1. After the first rebuild, month arithmetic
     * therefore starts from the first of the month.
     */
    private var displayedCalendar = Calendar.getInstance()
    private val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    private val weekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    /**
     * The shortWeekdays array has an empty slot 0 and Sunday at index 1. Slicing 1..7 yields
     * Sunday-first labels whatever the locale's first weekday, and the blank count in
     * rebuildCalendar assumes this order.
     */
    private val shortWeekdays: List<String> =
        DateFormatSymbols(Locale.getDefault()).shortWeekdays.sliceArray(1..DAYS_IN_WEEK).toList()
    /**
     * Both stay 0 until setYearRange is called, and the arrow boundary checks compare against
     * whatever values they hold.
     */
    private var maxYear = 0
    private var minYear = 0

    // UI components
    private val headerTitle: ZMPrismTextView
    private val previousMonthButton: ZMPrismImageButton
    private val nextMonthButton: ZMPrismImageButton
    private val calendarGrid: ZMPrismGridLayout
    private val calendarContainer: ZMPrismFrameLayout
    /**
     * Date the caller asked to highlight. Every rebuild re-selects the day button that matches it,
     * and tapping a day does not change it.
     */
    private var highlightedDate: Calendar? = null
    private var headerChevron: ZMPrismImageView? = null
    private val header: ZMPrismConstraintLayout
    private val headerContainer: ZMPrismLinearLayout
    private val monthYearSelector: ZMPrismMothYearSelectorView
    private val calendarFlipper: ViewFlipper
    /**
     * Receives the tapped cell's own cloned Calendar, so changing that object does not move
     * displayedCalendar.
     */
    private var onSelectedDateListener: ((Calendar) -> Unit)? = null
    private var onPickerModeListener: ((PickerMode) -> Unit)? = null

    // Today's date for comparison
    private val today = Calendar.getInstance()

    // Gesture
    private var touchEnabled = false
    /**
     * SwipeGestureListener sets this once a horizontal drag passes touch slop.
     * onInterceptTouchEvent returns it to take the gesture, and onTouchEvent clears it on up or
     * cancel.
     */
    private var swiping = false
    /**
     * Set after a swipe changes the month, so the rest of that gesture neither changes month again
     * nor performs a click. It is cleared by the next down inside the grid.
     */
    private var tapSuppressed = false
    private val gestureDetector: GestureDetector

    /**
     * Constructors without a style attribute fall back to R.attr.ZMPrismDatePickerViewStyle, and
     * all of them end in the four-argument constructor.
     */
    constructor(context: Context) : this(context, null, R.attr.ZMPrismDatePickerViewStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.ZMPrismDatePickerViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Inflates the layout into this view, stores the child references and wires the arrows, the
     * header and the selector. The grid is not built here: the first onLayout with changed bounds
     * builds it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // 初始化视图
        val binding = ZmPrismDatePickerLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // 获取所有视图引用
        headerTitle = binding.headerTitle
        previousMonthButton = binding.previousMonth
        nextMonthButton = binding.nextMonth
        calendarGrid = binding.calendarGrid
        calendarContainer = binding.calendarContainer
        headerChevron = binding.headerChevron
        header = binding.header
        headerContainer = binding.headerContainer
        monthYearSelector = binding.monthYearSelector
        calendarFlipper = binding.calendarFlipper

        // 设置初始状态
        monthYearSelector.visibility = View.GONE

        // 设置点击监听器
        previousMonthButton.setOnClickListener(DatePickerFirstClickListener(context, this))
        nextMonthButton.setOnClickListener(DatePickerSecondClickListener(context, this))
        headerContainer.setOnClickListener(DatePickerThirdClickListener(context, this))

        // Default selector callback. setOnMonthYearSelectedListener overwrites this slot, and
        // after that, selector picks no longer reach updateMonthYear.
        monthYearSelector.onDateSelectedListener = { year, month ->
            updateMonthYear(year, month)
        }
        // 初始化无障碍代理
        installAccessibilityDelegate()
        // The listener reads this view's resources in its constructor to compute its pixel
        // threshold.
        gestureDetector = GestureDetector(
            context,
            SwipeGestureListener(context, this@ZMPrismDatePickerView)
        )
    }

    /** 显示月份/年份选择器模式 */
    private fun showMonthYearSelector() {
        // 隐藏日历网格
        calendarGrid.visibility = View.GONE
        // 显示月份/年份选择器
        monthYearSelector.visibility = View.VISIBLE
        // 更新图标旋转角度
        headerChevron?.rotation = EXPANDED_ROTATION
        // 通知模式变化
        onPickerModeListener?.invoke(PickerMode.MONTH_YEAR_SELECT)
    }

    /** 显示下一个月 */
    private fun showNextMonth() {
        // Calendar.add rolls the year over, so December plus one month gives January of the next
        // year.
        displayedCalendar.add(Calendar.MONTH, 1)
        updateNavigationButtons(displayedCalendar)
        rebuildCalendar()
        // The animations are assigned before showNext, so they apply to this transition.
        // showPreviousMonth uses the mirrored pair.
        calendarFlipper.inAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.zm_prism_date_picker_slide_in_right
        )
        calendarFlipper.outAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.zm_prism_date_picker_slide_out_left
        )
        calendarFlipper.showNext()
    }

    /** 显示上一个月 */
    private fun showPreviousMonth() {
        displayedCalendar.add(Calendar.MONTH, -1)
        updateNavigationButtons(displayedCalendar)
        rebuildCalendar()
        calendarFlipper.inAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.zm_prism_date_picker_slide_in_left
        )
        calendarFlipper.outAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.zm_prism_date_picker_slide_out_right
        )
        calendarFlipper.showPrevious()
    }

    /** 安装无障碍代理 */
    private fun installAccessibilityDelegate() {
        // The expanded state is read from the chevron's rotation each time the node is built. It
        // therefore follows the state set by showMonthYearSelector and showCalendarGrid.
        headerChevron?.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val isExpanded = headerChevron?.rotation == EXPANDED_ROTATION
                info.contentDescription = context.getString(R.string.zm_prism_acc_date_picker_set_month) +
                    ", " + context.getString(
                        if (isExpanded)
                            R.string.zm_prism_acc_expanded
                        else
                            R.string.zm_prism_acc_collapsed
                    )
            }
        }
    }

    /** 设置触摸是否可用 */
    fun setTouchEnabled(enable: Boolean) {
        touchEnabled = enable
    }

    /** 显示日历网格模式 */
    private fun showCalendarGrid() {
        // 显示日历网格
        calendarGrid.visibility = View.VISIBLE
        // 隐藏月份/年份选择器
        monthYearSelector.visibility = View.GONE
        // 更新图标旋转角度
        headerChevron?.rotation = COLLAPSED_ROTATION
        // 通知模式变化
        onPickerModeListener?.invoke(PickerMode.CALENDAR_GRID)
    }

    /** 设置年份范围
     * @param startYear 开始年份（包括）
     * @param endYear 结束年份（包括）
     */
    fun setYearRange(startYear: Int, endYear: Int) {
        // Passes the inclusive range to the selector and stores it, then immediately re-checks the
        // arrows for the month already displayed.
        monthYearSelector.setYearRange(startYear, endYear)
        minYear = startYear
        maxYear = endYear
        updateNavigationButtons(displayedCalendar)
    }

    /** 重建整个日历视图 */
    private fun rebuildCalendar() {

        // Update header title
        headerTitle.text = monthYearFormat.format(displayedCalendar.time)
        headerTitle.setTextAppearance(R.style.Body1_Emphasis)

        // Clear and rebuild grid
        calendarGrid.removeAllViews()
        dayLabels.clear()
        // Create a 7-column grid
        calendarGrid.columnCount = GRID_COLUMNS
        calendarGrid.rowCount = GRID_ROWS
        // This changes displayedCalendar itself to the first of the month. Every day button clones
        // from it afterwards.
        displayedCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this value is the blank count minus one. A
        // month starting on Wednesday gives 4 - 2 = 2, and the loop below runs -2, -1, 0 to make
        // three blanks, putting day 1 in the fourth (Wednesday) column. A Sunday start gives -1
        // and no blanks.
        val firstDayOfMonth = displayedCalendar.get(Calendar.DAY_OF_WEEK) - 2
        val daysInMonth = displayedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Day headers row
        for (day in shortWeekdays) {
            val label = ZMPrismTextView(context).apply {
                text = day
                gravity = Gravity.CENTER
                layoutParams = GridLayout.LayoutParams().apply {
                    width = 0
                    height = resources.getDimensionPixelSize(R.dimen.zm_prism_date_picker_view_week_cell_height)
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setMargins(
                        CELL_MARGIN,
                        CELL_MARGIN,
                        CELL_MARGIN,
                        CELL_MARGIN
                    )
                }
                setTextAppearance(R.style.Label)
            }
            calendarGrid.addView(label)
        }
        // Day buttons (空位 + 1-31)
        for (day in (-firstDayOfMonth)..daysInMonth) {
            val dayView = createDayButton(day)
            calendarGrid.addView(dayView)
        }
        // Runs again on every rebuild, so the arrows match whatever month is now displayed.
        updateNavigationButtons(displayedCalendar)
    }

    /** 设置标题是否可见
     * @param visible 是否显示标题
     */
    fun setHeaderVisible(visible: Boolean) {
        if (visible) {
            header.visibility = View.VISIBLE
        } else {
            header.visibility = View.GONE
        }
    }

    /** 检查触摸点是否在指定视图内 */
    private fun isPointInView(
        rawX: Float,
        rawY: Float,
        view: View,
    ): Boolean {
        // Compares raw screen coordinates with the view's on-screen rectangle, edges included. The
        // result is the same no matter which ancestor received the event.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        return rawX >= viewX &&
            rawX <= viewX + view.width &&
            rawY >= viewY &&
            rawY <= viewY + view.height
    }

    /** 滑动手势监听器 */
    class SwipeGestureListener(
        context: Context,
        private val pickerView: ZMPrismDatePickerView,
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * The start point is kept in raw screen coordinates to match the values onScroll compares
         * against.
         */
        var downX = 0f
        var downY = 0f
        val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)
        val touchSlop = viewConfiguration.scaledTouchSlop
        /**
         * For example, at density 3.0 the 60dp threshold becomes 180 pixels.
         */
        val swipeThresholdPx = (SWIPE_THRESHOLD_DP * pickerView.resources.displayMetrics.density).toInt()

        /**
         * A down outside the grid returns false without recording a start point or clearing the
         * swipe flags.
         */
        override fun onDown(e: MotionEvent): Boolean {
            // Only track events within calendar grid
            if (!pickerView.isPointInView(e.rawX, e.rawY, pickerView.calendarGrid)) {
                return false
            }

            downX = e.rawX
            downY = e.rawY
            pickerView.swiping = false
            pickerView.tapSuppressed = false
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // Once a month change has fired, the gesture is consumed until the next down. This
            // gives one month per swipe.
            if (pickerView.tapSuppressed) {
                return true
            }

            val deltaX = abs(e2.rawX - downX)
            val deltaY = abs(e2.rawY - downY)

            // Horizontal swiping
            if (!pickerView.swiping && deltaX > deltaY && deltaX > touchSlop) {
                // Stops an enclosing parent from intercepting the rest of this gesture.
                // onTouchEvent releases this on up or cancel.
                pickerView.parent?.requestDisallowInterceptTouchEvent(true)
                pickerView.swiping = true
            }

            // Swipe left for next month, right for previous month
            if (pickerView.swiping && deltaX >= swipeThresholdPx) {
                // A negative delta means a leftward drag, which moves forward. Each direction is
                // skipped while its arrow is disabled at a range end, but the tap is still
                // suppressed.
                if (e2.rawX - downX < 0) {
                    if (pickerView.nextMonthButton.isEnabled) {
                        pickerView.showNextMonth()
                    }
                } else {
                    if (pickerView.previousMonthButton.isEnabled) {
                        pickerView.showPreviousMonth()
                    }
                }
                pickerView.tapSuppressed = true
                return true
            }

            return false
        }

        /**
         * A tap that did not change the month performs a click on the picker view itself, not on a
         * day button.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (!pickerView.tapSuppressed) {
                pickerView.performClick()
            }
            return super.onSingleTapUp(e)
        }
    }

    /** 更新月份和年份 */
    private fun updateMonthYear(year: Int, month: Int) {
        // Only the title is refreshed here. The day buttons and the arrow states wait for the next
        // rebuild, which onHeaderTap performs when it returns to the grid.
        displayedCalendar.set(Calendar.MONTH, month)
        displayedCalendar.set(Calendar.YEAR, year)
        headerTitle.text = monthYearFormat.format(displayedCalendar.time)
    }

    /** 创建日期按钮
     * @param day 日期（小于等于0表示空位）
     * @return 日期按钮视图
     */
    private fun createDayButton(day: Int): ZMPrismButton {
        val context = context
        // Each day button is created on a context from ThemeContextHelper.wrap with the
        // ZMPrismDatePickerCell style.
        val wrappedContext =
            ThemeContextHelper.wrap(context, R.style.ZMPrismDatePickerCell)
        return ZMPrismButton(
            wrappedContext
        ).apply {
            // A day of 0 or less is a blank spacer: it has no text, no tag and no click listener,
            // and accessibility skips it.
            text = if (day > 0) day.toString() else ""
            gravity = Gravity.CENTER

            // Use GridLayout.LayoutParams and set columnSpec/rowSpec
            layoutParams = GridLayout.LayoutParams().apply {
                // Zero size with weight 1 in both specs lets GridLayout share the grid space
                // equally among the cells.
                width = 0 // Let GridLayout calculate width
                height = 0 // Let GridLayout calculate height
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(
                    CELL_MARGIN,
                    CELL_MARGIN,
                    CELL_MARGIN,
                    CELL_MARGIN
                )
            }
            setTextAppearance(R.style.Title3)

            if (day > 0) {
                // This is the same object as displayedCalendar, not a copy, and it is only read
                // here.
                val tmpCalendar = displayedCalendar
                val isToday = isTodayInMonth(day, tmpCalendar)
                // The activated state marks today's cell and is separate from the checked state
                // used for selection.
                this.setActivated(isToday)
                tag = day

                // Store the calendar date - 创建新的Calendar对象
                val calendarDate = (displayedCalendar.clone() as Calendar).apply {
                    set(Calendar.DAY_OF_MONTH, day)
                }

                // Set accessibility
                contentDescription = buildDayDescription(day, calendarDate, isToday)

                // Check if this is the selected date
                val isHighlight = isSameDay(calendarDate, highlightedDate)
                // Matches on year, month and day only. A highlight in another month selects no
                // cell in this grid.
                if (isHighlight) {
                    setSelectedDateView(this)
                }
                // A tap moves the selection to this cell and passes the listener this cell's
                // cloned Calendar. highlightedDate is not changed, so a later rebuild shows the
                // highlighted date as selected again.
                setOnClickListener {
                    setSelectedDateView(this)
                    onSelectedDateListener?.invoke(calendarDate)
                }
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /** 检查两个日期是否为同一天
     * @param cal1 第一个日历
     * @param cal2 第二个日历
     * @return 是否为同一天
     */
    private fun isSameDay(
        cal1: Calendar?,
        cal2: Calendar?,
    ): Boolean {
        // If either side is null, the result is false, so a null highlight selects nothing.
        if (cal1 == null || cal2 == null) return false
        return (
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
            )
    }
    /** 检查指定日期是否为今天
     * @param day 日期
     * @param tmpCalendar 要检查的日历
     * @return 是否为今天
     */
    private fun isTodayInMonth(
        day: Int,
        tmpCalendar: Calendar,
    ): Boolean {
        // Refreshed on each call, so a grid rebuilt after midnight marks the new day.
        today.timeInMillis = System.currentTimeMillis()
        return (
            tmpCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                tmpCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                day == today.get(Calendar.DAY_OF_MONTH)
            )
    }

    /** 为选中的日期单元格设置居中的高亮背景
     * @param cellButton 日期按钮视图
     */
    private fun applyCellHighlight(cellButton: ZMPrismButton) {
        val context = cellButton.context
        val drawable =
            AppCompatResources.getDrawable(context, R.drawable.zm_prism_calendar_selected_date)
        // Scales the drawable's alpha by DIM_ALPHA; a null drawable leaves an empty layer.
        drawable?.setAlpha((DIM_ALPHA * 255).toInt())

        val x = cellButton.width
        val y = cellButton.height
        // For example, a 120x90 cell gives size 90, left and right insets of 15 and top and bottom
        // insets of 0, which centres a 90x90 square.
        val size = min(x, y)

        val layerDrawable = LayerDrawable(
            arrayOf<Drawable?>(
                drawable
            )
        )
        val topInset = (cellButton.height - size) / 2
        val leftInset = (cellButton.width - size) / 2
        layerDrawable.setLayerInset(
            0,
            leftInset,
            topInset,
            leftInset,
            topInset
        )
        // Replaces the whole background. setSelectedDateView sets it back to null when the
        // selection moves.
        cellButton.background = layerDrawable
    }

    /** 构建日期的无障碍描述
     * @param day 日期
     * @param calendar 日历
     * @param isToday 是否为今天
     * @return 无障碍描述文本
     */
    private fun buildDayDescription(
        day: Int,
        calendar: Calendar,
        isToday: Boolean,
    ): String {
        // The result is the day number and the full weekday name in the default locale, with the
        // localized "today" string added for today.
        val dayOfWeek = weekdayFormat.format(calendar.time)
        val description = if (isToday) {
            "$day, $dayOfWeek, " + context.getString(R.string.zm_prism_acc_today)
        } else {
            "$day, $dayOfWeek"
        }
        return description
    }

    /** 更新导航按钮的启用/禁用状态
     * @param calendar 当前显示的日历
     */
    private fun updateNavigationButtons(calendar: Calendar) {
        // Example: with a range of 2020 to 2025, January 2020 disables previous and December 2025
        // disables next. Every other month enables both arrows.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        // 检查是否达到年份范围边界
        val isDisabledPrev = year == minYear && month == MIN_MONTH
        val isDisabledNext = year == maxYear && month == MAX_MONTH

        previousMonthButton.setEnabled(!isDisabledPrev)
        nextMonthButton.setEnabled(!isDisabledNext)
    }

    /** 设置选择器禁用状态
     * @param disable 是否禁用
     */
    fun setPickerDisabled(disable: Boolean) {
        // Disabling hides the selector and the chevron and makes the header inert. The grid's
        // visibility is left unchanged.
        if (disable) {
            monthYearSelector.visibility = View.GONE
            headerContainer.isClickable = false
            headerContainer.isEnabled = false
            headerChevron?.visibility = View.GONE
            return
        }
        // Re-enabling shows the selector only when the grid is hidden, that is, when the picker
        // was in selector mode.
        monthYearSelector.visibility =
            if (calendarGrid.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        headerContainer.isClickable = true
        headerContainer.isEnabled = true
        headerChevron?.visibility = View.VISIBLE
    }

    /** 设置选择器颜色
     * @param startColor 起始颜色
     * @param endColor 结束颜色
     */
    fun setSelectorColors(startColor: Int, endColor: Int) {
        monthYearSelector.setFadeColors(startColor, endColor)
    }

    /** 设置选中的日期视图
     * @param cellButton 日期按钮视图
     */
    private fun setSelectedDateView(cellButton: ZMPrismButton) {
        // Resets the previously selected cell, if any, to the plain style before the new cell
        // takes over.
        val date = selectedDateView
        if (date != null) {
            date.background = null
            date.setTextAppearance(R.style.Title3)
            date.setChecked(false)
        }
        selectedDateView = cellButton
        // Posted so the highlight is sized after layout. A cell created during a rebuild still
        // measures 0x0 at this point.
        cellButton.post {
            applyCellHighlight(cellButton)
        }
        cellButton.setTextAppearance(R.style.Title2_Emphasis)
        cellButton.setChecked(true)
    }

    /** 拦截触摸事件，处理滑动手势 */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercept touch events for calendar grid only
        if (touchEnabled && isPointInView(ev.rawX, ev.rawY, calendarGrid)) {
            gestureDetector.onTouchEvent(ev)
            // Returning true once swiping sends the rest of the gesture to this view's
            // onTouchEvent, and the day button under the finger receives a cancel.
            return swiping // true if swiping
        }
        return super.onInterceptTouchEvent(ev)
    }
    /** 布局变化时重建日历 */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilds whenever the bounds change. This includes the first layout, which is where the
        // grid is first built.
        if (changed) {
            rebuildCalendar()
        }
    }

    /** 处理触摸事件 */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch disabled, the detector never sees events and swipe state is neither started
        // nor reset.
        if (!touchEnabled) {
            return super.onTouchEvent(event)
        }

        // Handle swipe gesture
        val handled = gestureDetector.onTouchEvent(event)
        // Ends the swipe and lets the parent intercept again, so the next gesture starts fresh.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            parent?.requestDisallowInterceptTouchEvent(false)
            swiping = false
        }
        // The event counts as handled if the detector or an active swipe took it. Otherwise the
        // default handling decides.
        return handled || swiping || super.onTouchEvent(event)
    }

    /** 视图可见性变化时处理 */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // 让月份/年份选择器与日历容器同尺寸并居中
        if (visibility == View.VISIBLE) {
            // Posted so calendarContainer has its laid-out size before the selector copies it.
            post {
                centerMonthYearSelector(this)
            }
        }
    }

    /** 设置背景颜色
     * @param color 背景颜色
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Gives the selector the same color so it blends in when it replaces the grid.
        monthYearSelector.setBackgroundColor(color)
    }

    /** 设置要高亮显示的日期
     * @param date 要高亮的日期，可为null
     */
    fun setHighlightDate(date: Calendar?) {
        highlightedDate = date
        // A null date clears the highlight without a rebuild. A non-null date is cloned into
        // displayedCalendar, so later edits to the caller's object do not change the month shown,
        // while highlightedDate keeps the caller's reference.
        if (date != null) {
            displayedCalendar = date.clone() as Calendar
            rebuildCalendar()
        }
    }

    /** 居中月份/年份选择器视图 */
    private fun centerMonthYearSelector(datePickerView: ZMPrismDatePickerView) {
        // Gives the selector the container's current pixel size, centred. If the container has not
        // been laid out yet, both sizes are 0.
        datePickerView.monthYearSelector.layoutParams = ZMPrismFrameLayout.LayoutParams(
            datePickerView.calendarContainer.width,
            datePickerView.calendarContainer.height
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    /** 设置月份/年份选择监听器
     * @param listener 监听器
     */
    fun setOnMonthYearSelectedListener(listener: (year: Int, month: Int) -> Unit) {
        // Overwrites the selector's single callback slot, which held the constructor's
        // updateMonthYear lambda.
        monthYearSelector.onDateSelectedListener = listener
    }

    /** 设置选择器模式变化监听器
     * @param listener 监听器
     */
    fun setOnPickerModeChangedListener(listener: (PickerMode) -> Unit) {
        // The mode listener is called each time showMonthYearSelector or showCalendarGrid runs,
        // including when the mode does not change.
        onPickerModeListener = listener
    }

    /** 设置日期选择监听器
     * @param listener 监听器
     */
    fun setOnSelectedDateListener(listener: (Calendar) -> Unit) {
        // The listener is called only for taps on day buttons, not for the re-selection that a
        // rebuild performs.
        onSelectedDateListener = listener
    }
}
