/*
 * Builds a date-picker dialog entirely in code on top of AlertDialog: a header with year and date
 * text, a body with a paged month calendar, a hidden year list, previous/next arrows, and
 * Cancel/OK buttons. The init block creates and nests the views, chooses a landscape or portrait
 * layout through DatePickerBuilder, configures the calendar for January 1900 to December 2100, and
 * wires the click and scroll handlers. selectedDate, currentMonth, displayedYear and locale are
 * shared state read by the header, arrows, year list and OK button. OK reports selectedDate
 * through OnDateSetListener, and the companion functions refresh the header text from a
 * DateChangeListener's date.
 */
package app.list

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.ui.datetimepicker.R
import com.zoho.desk.ui.datetimepicker.date.InDateStyle
import com.zoho.desk.ui.datetimepicker.date.OutDateStyle
import com.zoho.desk.ui.datetimepicker.date.ScrollMode
import com.zoho.desk.ui.datetimepicker.date.data.Month
import com.zoho.desk.ui.datetimepicker.date.data.WeekDay
import model.CalendarMonth
import util.DimensionUtils
import java.text.NumberFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlin.ranges.IntRange

/**
 * month is a zero-based Calendar month, the same base that the OK button later reports back
 * through OnDateSetListener.
 */
class DatePickerDialog(
        context: Context,
        private val listener: OnDateSetListener,
        year: Int,
        month: Int,
        dayOfMonth: Int
) : AlertDialog(context) {
    /**
     * Init reads this field only as a fallback for the header background; the other custom colors
     * are not read in this class.
     */
    var customHeaderColor: Int? = null
    var customTextColor: Int? = null
    var customBorderColor: Int? = null
    var customSelectorColor: Int? = null
    /**
     * Once set, this value stops setAccentColor from repainting the two buttons.
     */
    var buttonColorOverride: Int? = null
    var customYearColor: Int? = null
    var customDayColor: Int? = null
    var customWeekColor: Int? = null
    internal var weekDayHeaderLayout: LinearLayout? = null
    var dateChangeListener: DateChangeListener? = null
    var selectedDay: DateChangeListener? = null
    internal var pendingState: android.os.Parcelable? = null

    var today: Calendar = Calendar.getInstance()
    /**
     * This starts as the same object as today; init replaces it with a Calendar built from the
     * constructor arguments.
     */
    var selectedDate: Calendar = today

    /**
     * These bounds match the calendar range set up in init, and the year list positions are
     * counted from minYear (position = year - minYear).
     */
    val minYear = 1900
    val maxYear = 2100
    /**
     * updateHeaderText keeps this current, and setYearPickerVisible reads it to decide which year
     * to highlight.
     */
    var displayedYear = minYear

    /**
     * Masks the night-mode bits out of uiMode, so this is true only when the configuration reports
     * night mode YES. It is evaluated once, on first use.
     */
    private val isDarkTheme: Boolean by lazy {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    private val noColor = Color.WHITE
    private var activeTextColor = Color.WHITE
    private var inactiveTextColor = Color.argb(127, 255, 255, 255)
    private var dayOfWeekTextColor = Color.rgb(142, 142, 142)
    /**
     * The dark-theme check runs while fields are initialised, so the arrows start white in night
     * mode and black otherwise.
     */
    internal var arrowTintColor: Int = if (isDarkTheme) Color.WHITE else Color.BLACK
    internal var locale: Locale = Locale.getDefault()
    /**
     * formatYear clones this before changing grouping, so the shared instance keeps its grouping
     * setting.
     */
    var numberFormat: NumberFormat = NumberFormat.getNumberInstance(locale)
    var orientation: Int = Configuration.ORIENTATION_PORTRAIT
    private var accentColor: Int = 0

    private lateinit var datePickerDialogView: ConstraintLayout
    internal lateinit var calendarView: CalendarView
    internal lateinit var yearTextView: TextView
    private lateinit var dateTextView: TextView
    private lateinit var previousButton: ImageView
    private lateinit var nextButton: ImageView
    private lateinit var yearSeparator: View
    internal lateinit var headerView: LinearLayout
    private lateinit var yearPickerView: RecyclerView
    private lateinit var yearPickerAdapter: YearAdapter
    private lateinit var cancelButton: Button
    private lateinit var positiveButton: Button

    internal lateinit var currentMonth: CalendarMonth

    // Formats a year without grouping separators
    fun formatYear(year: Int): String {
        // Turning grouping off on a clone turns a year such as 2024 into "2024" instead of "2,024"
        // in grouping locales. The replace calls then remove the two listed separator characters
        // as a fallback.
        val formatted = (numberFormat.clone() as NumberFormat).apply { isGroupingUsed = false }.format(year)
        return formatted.replace(",", "").replace("٬", "")
    }

    init {
        // Calendar.set takes a zero-based month, so month 0 with day 15 selects the 15th of
        // January of the given year.
        selectedDate = Calendar.getInstance(locale).apply { set(year, month, dayOfMonth) }
        orientation = this.context.resources.configuration.orientation

        val typedValue = TypedValue()
        val styledAttributes = this.context.obtainStyledAttributes(
            typedValue.data,
            intArrayOf(android.R.attr.colorAccent)
        )
        // Index 0 is the only requested attribute, and 0 is the fallback color if it is not
        // resolved. styledAttributes is recycled at the end of init.
        accentColor = styledAttributes.getColor(0, 0)

        // These values are in dp and are converted to pixels with DimensionUtils.dpToPx where they
        // are used.
        val dimenLargeDouble = 32
        val dimenLargeQuadruple = 48
        val dimenMedium = 12
        val dimenYearMarginFromTop = 4
        val horizontalPadding = 16
        val dividerHeight = 1
        datePickerDialogView = ConstraintLayout(this.context).apply {
            // Every direct child of this ConstraintLayout gets a generated id, because
            // ConstraintSet.clone at the end of this block needs ids on all children.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            cancelButton = Button(this.context).apply {
                background = null
                text = this.context.resources.getString(android.R.string.cancel)
                setTextColor(accentColor)
                // Cancel only dismisses the dialog and never calls the listener.
                setOnClickListener { dismiss() }
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                }
            }

            positiveButton = Button(this.context).apply {
                background = null
                text = this.context.resources.getString(android.R.string.ok)
                setTextColor(accentColor)
                setOnClickListener {
                    // The listener receives selectedDate's fields with the month still zero-based,
                    // and the dialog is dismissed only after the callback returns.
                    listener.onDateSelected(
                        this@DatePickerDialog,
                        selectedDate.get(Calendar.YEAR),
                        selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH)
                    )
                    dismiss()
                }
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                }
            }

            val bottomButtons = LinearLayout(this.context).apply {
                id = View.generateViewId()
                gravity = Gravity.END
                // A height of 0 inside a ConstraintLayout means match constraints, so the real
                // height comes from the constraint set applied below.
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 0)
                orientation = LinearLayout.HORIZONTAL
            }
            addView(bottomButtons)
            bottomButtons.addView(cancelButton)
            bottomButtons.addView(positiveButton)

            // One day cell is 48dp in pixels; at density 2 that is 96px. The portrait calendar is
            // then 672px wide (7 columns) and the year list 768px tall (8 rows), while the
            // landscape calendar is 6 rows tall.
            val dayDim = DimensionUtils.dpToPx(dimenLargeQuadruple, this.context)

            // Inside this apply block orientation resolves to the dialog's field set from the
            // configuration, because ConstraintLayout has no orientation property of its own.
            val bodyConstraints = when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    // In landscape the header is a 168dp-wide column and the body fills the
                    // remaining width (0 means match constraints). DatePickerHeaderConstraints
                    // receives the bottom button row to lay them out.
                    DatePickerBuilder(
                        headerLayout = ConstraintLayout.LayoutParams(
                            DimensionUtils.dpToPx(168, this.context),
                            0
                        ),
                        datePickerBodyLayoutParams = ConstraintLayout.LayoutParams(
                            0,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        ),
                        calendarViewWidth = 0,
                        yearPickerHeight = 0,
                        yearPickerBottomMargin = dayDim,
                        calendarViewHeight = dayDim * 6,
                        calendarMarginLeft = 0,
                        calendarMarginRight = 0,
                        calendarMarginBottom = 0,
                        constraintSetLambda = DatePickerHeaderConstraints(this@DatePickerDialog, bottomButtons)
                    )
                }

                else -> {
                    val sidePadding = DimensionUtils.dpToPx(14, this.context)
                    val bodyBottomMargin = DimensionUtils.dpToPx(dimenLargeDouble, this.context)
                    // In portrait the header spans the full width above the body, and the body
                    // keeps a 32dp bottom margin. DatePickerBodyConstraints receives the bottom
                    // button row.
                    DatePickerBuilder(
                        headerLayout = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ),
                        datePickerBodyLayoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, 0, bodyBottomMargin)
                        },
                        calendarViewWidth = dayDim * 7,
                        yearPickerHeight = dayDim * 8,
                        yearPickerBottomMargin = 0,
                        calendarViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
                        calendarMarginLeft = sidePadding,
                        calendarMarginRight = sidePadding,
                        calendarMarginBottom = DimensionUtils.dpToPx(dimenLargeDouble, this.context),
                        constraintSetLambda = DatePickerBodyConstraints(this@DatePickerDialog, bottomButtons)
                    )
                }
            }

            val dayDimen = DimensionUtils.dpToPx(dimenLargeQuadruple, this.context)

            headerView = LinearLayout(this.context).apply {
                id = View.generateViewId()
                orientation = LinearLayout.VERTICAL
                val horizontalPaddingInPx = DimensionUtils.dpToPx(horizontalPadding, this.context)
                setPadding(horizontalPaddingInPx, horizontalPaddingInPx, horizontalPaddingInPx, horizontalPaddingInPx)
                // The header size comes from the orientation-specific builder, so the header is
                // either a side column or a top band.
                layoutParams = bodyConstraints.headerLayout
            }
            addView(headerView)

            // The year text starts in the inactive color; setYearPickerVisible swaps the active
            // and inactive colors between it and the date text.
            yearTextView = TextView(this.context).apply {
                setTextColor(inactiveTextColor)
                textSize = 16f
                isClickable = true
                isFocusable = true
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also { params: LinearLayout.LayoutParams ->
                    params.gravity = bodyConstraints.yearTextGravity
                }
            }
            headerView.addView(yearTextView)

            dateTextView = TextView(this.context).apply {
                setTextColor(activeTextColor)
                textSize = 32f
                isClickable = true
                isFocusable = true
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textAlignment = bodyConstraints.dateTextAlignment
            }
            headerView.addView(dateTextView)

            val bodyLayout = RelativeLayout(this.context).apply {
                id = View.generateViewId()
                layoutParams = bodyConstraints.datePickerBodyLayoutParams
            }
            addView(bodyLayout)

            // The year list and the calendar share the same RelativeLayout slot, and only one of
            // them is visible at a time.
            yearPickerView = RecyclerView(this.context).apply {
                id = View.generateViewId()
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    bodyConstraints.yearPickerHeight
                ).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    setMargins(0, 0, 0, bodyConstraints.yearPickerBottomMargin)
                }
                // With no item animator, the notifyItemChanged calls in setYearPickerVisible
                // redraw the highlight without a change animation.
                itemAnimator = null
                visibility = View.GONE
            }
            bodyLayout.addView(yearPickerView)

            calendarView = CalendarView(this.context, locale).apply {
                setDaySize(Size2D(dayDimen, dayDimen))
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    bodyConstraints.calendarViewHeight
                ).apply {
                    setMargins(
                        bodyConstraints.calendarMarginLeft,
                        0,
                        bodyConstraints.calendarMarginRight,
                        bodyConstraints.calendarMarginBottom
                    )
                    if (bodyConstraints.isCalendarCentered) {
                        addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    }
                }
            }
            bodyLayout.addView(calendarView)

            yearSeparator = View(this.context).apply {
                visibility = View.GONE
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    DimensionUtils.dpToPx(dividerHeight, this.context)
                ).apply {
                    // The divider is pinned to the bottom edge of the year list, and it is shown
                    // and hidden together with that list.
                    addRule(RelativeLayout.ALIGN_BOTTOM, yearPickerView.id)
                }
            }
            bodyLayout.addView(yearSeparator)

            // Each arrow is a square the size of one day cell, placed at the top corner of the
            // body with a 4dp top margin, a 32dp side margin and 12dp padding.
            previousButton = ImageView(this.context).apply {
                layoutParams = RelativeLayout.LayoutParams(dayDimen, dayDimen).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                    setMargins(0, DimensionUtils.dpToPx(dimenYearMarginFromTop, this@DatePickerDialog.context), 0, 0)
                    marginStart = DimensionUtils.dpToPx(dimenLargeDouble, this@DatePickerDialog.context)
                }
                isClickable = true
                isFocusable = true
                val paddingPx = DimensionUtils.dpToPx(dimenMedium, this.context)
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                DimensionUtils.rippleOnClick(this)
                setImageResource(R.drawable.zd_dt_ic_previous)
                imageTintList = ColorStateList.valueOf(arrowTintColor)
            }
            bodyLayout.addView(previousButton)

            nextButton = ImageView(this.context).apply {
                layoutParams = RelativeLayout.LayoutParams(dayDimen, dayDimen).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                    setMargins(0, DimensionUtils.dpToPx(dimenYearMarginFromTop, this@DatePickerDialog.context), 0, 0)
                    marginEnd = DimensionUtils.dpToPx(dimenLargeDouble, this@DatePickerDialog.context)
                }
                isClickable = true
                isFocusable = true
                val paddingPx = DimensionUtils.dpToPx(dimenMedium, this.context)
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                DimensionUtils.rippleOnClick(this)
                setImageResource(R.drawable.zd_dt_ic_next)
                imageTintList = ColorStateList.valueOf(arrowTintColor)
            }
            bodyLayout.addView(nextButton)

            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // Constraints are cloned only after every child has been added, so the builder's
            // lambda can connect the header, body and button row by id before they are applied.
            bodyConstraints.constraintSetLambda.invoke(constraintSet, bodyLayout)
            constraintSet.applyTo(this)
        }

        // The window background is dark gray in night mode and white otherwise;
        // setWindowBackgroundColor can replace it later.
        window?.setBackgroundDrawable(ColorDrawable().apply {
            color = if (isDarkTheme) {
                Color.argb(255, 66, 66, 66)
            } else {
                Color.WHITE
            }
        })

        // customHeaderColor is still at its initial value here, so the header takes the theme
        // accent unless that value is non-null.
        headerView.setBackgroundColor(customHeaderColor ?: accentColor)
        yearTextView.setTextColor(inactiveTextColor)
        dateTextView.setTextColor(activeTextColor)
        dateTextView.setTypeface(null, Typeface.BOLD)

        val calendarMonth = CalendarMonth(selectedDate.get(Calendar.YEAR), selectedDate.toMonth())

        // Months are zero-based, so these two values span January of minYear through December of
        // maxYear.
        val startMonth = CalendarMonth(1900, 0)
        val endMonth = CalendarMonth(2100, 11)
        calendarView.apply {
            this.inDateStyle = InDateStyle.ALL_MONTHS
            this.outDateStyle = OutDateStyle.END_OF_ROW
            this.scrollMode = ScrollMode.PAGED
            this.maxRowCount = 6
            this.orientation = RecyclerView.HORIZONTAL
            dayView = DayViewFactory(calendarView, this@DatePickerDialog)
            // The first weekday passed here comes from the locale-rotated weekDays, so the
            // calendar grid columns line up with the header that rebuildWeekDayHeaders builds.
            setupRange(startMonth, endMonth, firstDayOfWeek = weekDays.first())
            scrollToMonth(calendarMonth)
        }

        // The same layout manager serves the year list and the adapter's controller, so scrolling
        // it from here moves the visible list.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(getContext())

        yearTextView.setOnClickListener {
            // The list opens when the calendar is showing and closes otherwise. It is scrolled so
            // the selected year is at the top; for example, 2024 maps to position 124.
            setYearPickerVisible(visible = calendarView.visibility == View.VISIBLE)
            layoutManager.scrollToPositionWithOffset(selectedDate.get(Calendar.YEAR) - minYear, 0)
        }

        // Tapping the date text always returns to the calendar view.
        dateTextView.setOnClickListener { setYearPickerVisible(false) }

        previousButton.setOnClickListener { calendarView.smoothScrollToPreviousMonth() }
        nextButton.setOnClickListener { calendarView.smoothScrollToNextMonth() }

        calendarView.monthScrollListener = MonthSelectedHandler(this)

        // The adapter starts with the initial year highlighted; setYearPickerVisible later moves
        // the highlight to displayedYear.
        yearPickerAdapter = YearAdapter(selectedDate.get(Calendar.YEAR))
        yearPickerAdapter.controller = LayoutHolderPair(this, layoutManager)
        yearPickerAdapter.textColor = if (isDarkTheme) {
            Color.WHITE
        } else {
            Color.BLACK
        }

        yearPickerView.apply {
            adapter = yearPickerAdapter
            this.layoutManager = layoutManager
        }

        calendarView.dayBinder = ViewHolderBinding(this)
        calendarView.monthHeaderView = this::getMonthHeaderView
        calendarView.monthHeaderBinder = MonthHeaderBinder(this)
        setView(datePickerDialogView)
        // locale starts as Locale.getDefault(), so this call returns at its first check unless the
        // default locale changed during construction.
        setLocale(Locale.getDefault())
        // currentMonth is lateinit and is read by setNavigationVisibility, so it must be assigned
        // before the call on the next line.
        currentMonth = CalendarMonth(
            selectedDate.get(Calendar.YEAR),
            selectedDate.toMonth().monthIndex
        )
        setNavigationVisibility(View.VISIBLE)
        styledAttributes.recycle()
    }

    /**
     * Nothing happens when the color is unchanged. The buttons are repainted only while
     * buttonColorOverride is null, so a color set through setButtonColor is kept.
     */
    fun setAccentColor(color: Int) {
        if (accentColor != color) {
            accentColor = color
            headerView.setBackgroundColor(color)
            yearPickerAdapter.selectedTextColor = color
            buttonColorOverride ?: run {
                positiveButton.setTextColor(color)
                cancelButton.setTextColor(color)
            }
        }
    }

    fun setWindowBackgroundColor(color: Int) {
        // This replaces the theme-based background that init set.
        window?.setBackgroundDrawable(ColorDrawable().apply { this.color = color })
    }

    fun setButtonColor(color: Int) {
        // Storing the override makes later setAccentColor calls leave the button colors alone.
        buttonColorOverride = color
        positiveButton.setTextColor(color)
        cancelButton.setTextColor(color)
    }

    fun setArrowTint(color: Int) {
        // Unlike setArrowColor, this does not update arrowTintColor, so the stored tint keeps its
        // previous value.
        previousButton.imageTintList = ColorStateList.valueOf(color)
        nextButton.imageTintList = ColorStateList.valueOf(color)
    }

    // Week days rotated so that the locale's first day of the week comes first
    val weekDays: Array<WeekDay>
        get() {
            val firstDayOfWeek = Calendar.getInstance(locale).getFirstDayOfWeek()
            val allDays = WeekDay.values()
            // The list is rotated so it starts at allDays[firstDayOfWeek - 1]. For a Monday-first
            // locale (2), both indices are 0, so the result is allDays[1..last] followed by
            // allDays[0]. A Sunday-first locale keeps the enum order.
            return if (firstDayOfWeek != Calendar.SUNDAY) {
                val saturdayIndex = if (firstDayOfWeek != Calendar.SUNDAY) {
                    firstDayOfWeek - 2
                } else {
                    Calendar.SATURDAY - 1
                }
                val fridayIndex = if (firstDayOfWeek == Calendar.SUNDAY) {
                    Calendar.SATURDAY - 1
                } else {
                    firstDayOfWeek - 2
                }
                allDays.slice(IntRange(fridayIndex + 1, allDays.indices.last)).toTypedArray() +
                    allDays.slice(0 until saturdayIndex + 1).toTypedArray()
            } else {
                allDays
            }
        }

    fun setLocale(newLocale: Locale) {
        // Passing the current locale is a no-op, so nothing below runs.
        if (newLocale == locale) return
        locale = newLocale

        if (calendarView.locale != locale) {
            calendarView.locale = locale
            // The calendar is re-scrolled to the selected month after its locale changes, and the
            // arrows are shown again.
            val currentMonth = CalendarMonth(
                selectedDate.get(Calendar.YEAR),
                selectedDate.toMonth()
            )
            setNavigationVisibility(View.VISIBLE)
            calendarView.scrollToMonth(currentMonth)
        }

        today = Calendar.getInstance(locale)
        // The same year, month and day are rebuilt in a Calendar for the new locale, which can
        // have a different first weekday. selectedDate is still the old instance while these
        // arguments are read.
        selectedDate = Calendar.getInstance(locale).apply {
            set(
                selectedDate.get(Calendar.YEAR),
                selectedDate.toMonth().monthIndex,
                selectedDate.get(Calendar.DAY_OF_MONTH)
            )
        }
        numberFormat = NumberFormat.getNumberInstance(locale)

        arrayOf(
            headerView,
            yearTextView,
            dateTextView,
            datePickerDialogView,
            calendarView
        ).forEach { view: View ->
            val isRtl = TextUtils.getLayoutDirectionFromLocale(locale)
            val textDirection = when (isRtl) {
                View.LAYOUT_DIRECTION_RTL -> {
                    View.TEXT_DIRECTION_RTL
                }

                View.LAYOUT_DIRECTION_INHERIT -> {
                    View.TEXT_DIRECTION_INHERIT
                }

                View.LAYOUT_DIRECTION_LOCALE -> {
                    View.TEXT_DIRECTION_LOCALE
                }

                else -> {
                    View.TEXT_DIRECTION_LTR
                }
            }
            view.layoutDirection = isRtl
            view.textDirection = textDirection
        }
        // Load the button labels in the new locale, then restore the shared configuration
        val config: Configuration = context.resources.configuration
        val originalLocales = config.locales
        // The first locale is kept as a fallback for the case where the locale list is null.
        val localLocale = config.locales[0]
        config.setLocale(locale)
        // Strings are read from a context built for the target locale, so OK and Cancel match the
        // picker's locale rather than the app's.
        val localContext = context.createConfigurationContext(config)
        val okText = localContext.resources.getString(android.R.string.ok)
        val cancelText = localContext.resources.getString(android.R.string.cancel)
        positiveButton.text = okText
        cancelButton.text = cancelText
        if (originalLocales != null) {
            context.resources.configuration.setLocales(originalLocales)
        } else {
            context.resources.configuration.setLocale(localLocale)
        }
        // Column order and names depend on the locale, so the header row is rebuilt after every
        // locale change.
        rebuildWeekDayHeaders()
        // In RTL the arrow images are rotated 180 degrees so that "previous" points toward the
        // start edge, which is now on the right.
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
            previousButton.rotation = 180f
            nextButton.rotation = 180f
        } else {
            previousButton.rotation = 0f
            nextButton.rotation = 0f
        }
    }

    fun setArrowColor(color: Int) {
        // The tint is also stored in arrowTintColor.
        arrowTintColor = color
        previousButton.imageTintList = ColorStateList.valueOf(color)
        nextButton.imageTintList = ColorStateList.valueOf(color)
    }

    fun rebuildWeekDayHeaders() {
        // While weekDayHeaderLayout is null, the views are still built but none are added.
        weekDayHeaderLayout?.removeAllViews()
        val daysOfTheWeek = weekDays
        for (day in daysOfTheWeek) {
            val txtWeekDay = TextView(context)
            // isoDayNumber goes through java.time numbering (1 = Monday through 7 = Sunday).
            // NARROW names are single letters in many locales, such as "M" in English.
            val dayName = DayOfWeek.of(day.isoDayNumber).getDisplayName(TextStyle.NARROW, locale).toString()
            txtWeekDay.text = dayName
            txtWeekDay.setTextColor(dayOfWeekTextColor)
            txtWeekDay.textAlignment = View.TEXT_ALIGNMENT_CENTER
            weekDayHeaderLayout?.addView(txtWeekDay)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            txtWeekDay.layoutParams = params
        }
    }

    fun setYearPickerVisible(visible: Boolean) {
        // This value is for the calendar and the arrows, the opposite of the year list's
        // visibility.
        val toVisiblity = if (visible) View.GONE else View.VISIBLE
        val yearPickerVisibility = if (visible) View.VISIBLE else View.GONE
        yearTextView.setTextColor(if (visible) activeTextColor else inactiveTextColor)
        dateTextView.setTextColor(if (visible) inactiveTextColor else activeTextColor)
        if (visible) {
            // The highlight moves from the adapter's last year to displayedYear, and both rows are
            // redrawn. For example, going from 2020 to 2024 redraws positions 120 and 124.
            val lastSelectedYear = yearPickerAdapter.selectedYear
            val currentYear = displayedYear
            val pastIndex = lastSelectedYear - minYear
            yearPickerAdapter.selectedYear = currentYear
            val index = currentYear - minYear
            yearPickerAdapter.notifyItemChanged(pastIndex)
            yearPickerAdapter.notifyItemChanged(index)
        }

        yearPickerView.visibility = yearPickerVisibility
        yearSeparator.visibility = yearPickerVisibility
        calendarView.visibility = toVisiblity
        // The arrows follow the calendar, so they disappear while the year list is open.
        setNavigationVisibility(toVisiblity)
    }

    // Hides the arrows at the ends of the supported range
    fun setNavigationVisibility(visibility: Int) {
        // INVISIBLE rather than GONE keeps the arrow's space in the layout. At December of maxYear
        // only the next arrow hides; at January of minYear only the previous arrow hides.
        val someVisibility = if (currentMonth.month == Month.DEC && currentMonth.year == maxYear) {
            View.INVISIBLE
        } else {
            visibility
        }
        nextButton.visibility = someVisibility
        currentMonth.let {
            val anotherVisibility = if (it.month == Month.JAN && it.year == minYear) {
                View.INVISIBLE
            } else {
                visibility
            }
            previousButton.visibility = anotherVisibility
        }
    }

    /**
     * A new header view is built by a fresh MonthLayoutFactory each time; init passes this
     * function as a reference to the calendar.
     */
    fun getMonthHeaderView(): View = MonthLayoutFactory(this).invoke()

    companion object {
        @JvmStatic
        fun onDaySelected(dialog: DatePickerDialog, day: DateChangeListener) {
            // The listener is stored before the header is refreshed from its date.
            dialog.dateChangeListener = day
            updateHeaderText(dialog, day)
        }

        @JvmStatic
        fun updateHeaderText(dialog: DatePickerDialog, dateChange: DateChangeListener) {
            val date = dateChange.date
            dialog.apply {
                yearTextView.text = formatYear(date.get(Calendar.YEAR))
                // Recording the shown year here lets the year list highlight it when it is opened.
                displayedYear = date.get(Calendar.YEAR)
                // The ICU skeleton asks for weekday, abbreviated month and day of month, arranged
                // in the locale's own order, with standalone capitalization.
                dateTextView.text =
                    DateFormat.getInstanceForSkeleton("EMMMd", locale).also { dateFormat ->
                        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
                    }.format(date.time)
            }
        }
    }


    /**
     * The month passed to onDateSelected is Calendar's zero-based MONTH value.
     */
    interface OnDateSetListener {
        fun onDateSelected(dialog: DatePickerDialog, year: Int, month: Int, dayOfMonth: Int)
    }
}
