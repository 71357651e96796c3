// Stands in for the date-time picker library's radial time picker (missing here): a clock face
// per unit (0 hours, 1 minutes, 2 seconds) with its numbers, a hand on the picked value and a
// circle behind them. A touch on the face picks the value under it when the dialog (the
// controller) allows it; the picked time is what TimePickerDialog2 reads back.
package app.util.dimen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import com.zoho.desk.ui.datetimepicker.time.TimePoint
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

class RadialPickerLayout(context: Context) : FrameLayout(context) {
    var controller: PickerStateListener? = null
    var touchExplorationEnabled = false
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    var mCurrentTime = TimePoint(0, 0, 0)
    var hourValidator: HourValidator? = null
    var minuteValidator: MinuteValidator? = null
    var secondValidator: SecondValidator? = null
    var currentItem = 0
    var isInputDisabled = false
    var pendingKeyboardCommit = false
    private var valueSelectedListener: ValueSelectedListener? = null
    private var numberFormat: NumberFormat = NumberFormat.getIntegerInstance()

    val circleView = CircleView(context)
    val hourLabel = Labels(0)
    val minuteLabel = Labels(1)
    val secondLabel = Labels(2)
    val hourSelector = Selector(0)
    val minuteSelector = Selector(1)
    val secondSelector = Selector(2)

    init {
        setWillNotDraw(false)
        for (view in listOf(circleView, hourLabel, minuteLabel, secondLabel, hourSelector, minuteSelector, secondSelector)) {
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun getHours() = mCurrentTime.hours
    fun getMinutes() = mCurrentTime.minutes
    fun getSeconds() = mCurrentTime.seconds
    fun getCurrentItemShowing() = currentItem

    fun setOnValueSelectedListener(listener: ValueSelectedListener) {
        valueSelectedListener = listener
    }

    fun setCircleViewColor(color: Int) {
        circleView.paint.color = color
        circleView.invalidate()
    }

    fun applyLocale(locale: Locale, touchExplorationEnabled: Boolean) {
        this.touchExplorationEnabled = touchExplorationEnabled
        numberFormat = NumberFormat.getIntegerInstance(locale)
        invalidateFaces()
    }

    /** A typed time: parts given as -1 keep the picked value. */
    fun setTime(time: TimePoint) {
        mCurrentTime = TimePoint(
            if (time.hours < 0) mCurrentTime.hours else time.hours,
            if (time.minutes < 0) mCurrentTime.minutes else time.minutes,
            if (time.seconds < 0) mCurrentTime.seconds else time.seconds
        )
        invalidateFaces()
    }

    /** 0 moves the time to the morning, 1 to the afternoon; -1 leaves it. */
    fun setAmOrPm(amOrPm: Int) {
        val hours = mCurrentTime.hours
        val newHours = when {
            amOrPm == 0 && hours >= 12 -> hours - 12
            amOrPm == 1 && hours < 12 -> hours + 12
            else -> hours
        }
        mCurrentTime = TimePoint(newHours, mCurrentTime.minutes, mCurrentTime.seconds)
        invalidateFaces()
    }

    fun animateToItem(time: TimePoint, forceDrawDot: Boolean, index: Int, animate: Boolean) {
        currentItem = index
        invalidateFaces()
    }

    fun isSelectable(point: TimePoint, index: Int) = controller?.isSelectable(point, index) ?: true

    /** The picked time with the unit at [index] set to [value]. */
    fun withValue(index: Int, value: Int) = when (index) {
        0 -> TimePoint(value, mCurrentTime.minutes, mCurrentTime.seconds)
        1 -> TimePoint(mCurrentTime.hours, value, mCurrentTime.seconds)
        else -> TimePoint(mCurrentTime.hours, mCurrentTime.minutes, value)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isInputDisabled) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            val angle = atan2((event.x - width / 2f).toDouble(), (height / 2f - event.y).toDouble())
            val turn = (if (angle < 0) angle + 2 * PI else angle) / (2 * PI)
            var value = (turn * positions(currentItem)).roundToInt() % positions(currentItem)
            // The hour face has only twelve positions, so a touch gives an hour in the current
            // half of the day. Unlike the library's picker, which adds an inner ring in 24-hour
            // mode for the other twelve hours, this stub has no such ring.
            if (currentItem == 0 && !mCurrentTime.isAm()) value += 12
            val valid = when (currentItem) {
                0 -> hourValidator?.isValidSelection(value)
                1 -> minuteValidator?.isValidSelection(value)
                else -> secondValidator?.isValidSelection(value)
            } ?: true
            // A valid pick only replaces mCurrentTime and redraws the faces. The listener given to
            // setOnValueSelectedListener is never called here, whereas the library's radial picker
            // reports each selection to its listener.
            if (valid) {
                mCurrentTime = withValue(currentItem, value)
                invalidateFaces()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun invalidateFaces() {
        for (i in 0 until childCount) getChildAt(i).invalidate()
    }

    private fun positions(index: Int) = if (index == 0) 12 else 60

    private fun valueOf(index: Int) = when (index) {
        0 -> mCurrentTime.hours % 12
        1 -> mCurrentTime.minutes
        else -> mCurrentTime.seconds
    }

    /** The clock's background circle. */
    inner class CircleView(context: Context) : View(context) {
        var controller: PickerStateListener? = null
        var isInitialized = false
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

        override fun onDraw(canvas: Canvas) {
            canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, paint)
        }
    }

    /** The numbers of one face; the picked one in the selected colour. */
    inner class Labels(private val index: Int) : View(this@RadialPickerLayout.context) {
        var selectedTextColor: Int? = null
        var textColor: Int? = null
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        fun updateColors() = invalidate()

        override fun onDraw(canvas: Canvas) {
            val radius = min(width, height) * 0.4f
            paint.textSize = min(width, height) / 12f
            val step = if (index == 0) 1 else 5
            for (value in 0 until positions(index) step step) {
                val angle = 2 * PI * value / positions(index)
                paint.color = (if (value == valueOf(index)) selectedTextColor else textColor) ?: Color.BLACK
                val shown = if (index == 0 && value == 0) 12 else value
                canvas.drawText(numberFormat.format(shown), width / 2f + radius * sin(angle).toFloat(),
                    height / 2f - radius * cos(angle).toFloat() + paint.textSize / 3, paint)
            }
        }
    }

    /** The hand from the centre to the picked value of one face. */
    inner class Selector(private val index: Int) : View(this@RadialPickerLayout.context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f; color = Color.DKGRAY }

        override fun onDraw(canvas: Canvas) {
            val radius = min(width, height) * 0.3f
            val angle = 2 * PI * valueOf(index) / positions(index)
            canvas.drawLine(width / 2f, height / 2f, width / 2f + radius * sin(angle).toFloat(),
                height / 2f - radius * cos(angle).toFloat(), paint)
        }
    }
}
