package us.zoom.prism.text.textfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.Locale
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R

/**
 * A custom view that displays a series of rounded items in a row,
 * designed to capture small numeric inputs (e.g. PIN or verification code).
 * Each item can display one character of input, and the cursor position
 * moves from left to right automatically.
 *
 * The View also supports cursor blinking, accessibility hints, and
 * an optional completion listener for when all items are filled.
 *
 * @constructor Creates a new [ZMPrismPinField] with the given [context], [attrs], and [defStyleAttr].
 */
class ZMPrismPinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismPinFieldStyle
) : ZMPrismEditText(
    context, attrs, defStyleAttr
) {

    companion object {
        /**
         * The delay between cursor blink toggles, in milliseconds.
         */
        private const val CURSOR_BLINK_DELAY_MS = 500L

        /**
         * Empty list of [InputFilter]s used when no length limit applies.
         */
        private val EMPTY_FILTERS = arrayOf<InputFilter>()
    }

    /**
     * Drawable used to draw the background box for each item in the view.
     */
    private val itemDrawable: ZMPrismRoundedDrawable

    /**
     * The default (square) size in pixels of each item.
     */
    private val itemSize: Int

    /**
     * Horizontal gap, in pixels, between the items.
     */
    private var itemGap: Int

    /**
     * Paint used to draw the cursor line if needed.
     */
    private var linePaint: Paint

    /**
     * If `true`, the cursor is enabled for blinking. Toggled via [setCursorVisible].
     */
    private var cursorEnabled: Boolean

    /**
     * Temporary Rect used to measure text bounds per item.
     */
    private val textBounds: Rect

    /**
     * A Runnable that toggles the cursor blinking state on an interval.
     */
    private val cursorBlinker: CursorBlinkRunnable

    /**
     * Optional listener triggered when all items have been filled.
     */
    var onCompletionListener: OnCompletionListener? = null

    /**
     * Indicates whether the cursor should be drawn in that position.
     */
    private var cursorOn = false

    /**
     * Computed text height used to vertically align the cursor.
     */
    private var textHeight = 0

    /**
     * The horizontal offset needed to center all items within the view.
     */
    private var startOffset = 0

    /**
     * Backing value of [itemCount]; assigned directly during construction.
     */
    private var itemCountValue = 0

    /**
     * The number of items displayed in this pin field.
     * Changing this value re-applies filters and triggers a layout pass.
     */
    var itemCount: Int
        get() = itemCountValue
        set(value) {
            // The backing value must be set before setMaxLength reads the count via the getter.
            itemCountValue = value
            setMaxLength(value)
            requestLayout()
        }

    init {
        // One drawable serves all boxes; drawItemBox resets its bounds before every draw.
        itemDrawable = ZMPrismRoundedDrawable().apply {
            setFillColorInt(
                ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.fill_fill_contrary_subtler_transparent
                )
            )
            setCornerRadius(
                context.resources.getDimension(
                    R.dimen.dimension_control_radius_lg
                )
            )
        }

        itemSize = context.resources.getDimensionPixelSize(
            R.dimen.zm_prism_pin_field_item_size
        )

        itemGap = context.resources.getDimensionPixelSize(
            R.dimen.zm_prism_pin_field_item_gap
        )

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(
                R.dimen.dimension_control_stroke_lg
            )
            color = ThemeColorProvider.getInstance().getColor(context, R.color.fill_fill_primary)
        }

        cursorEnabled = true
        textBounds = Rect()
        cursorBlinker = CursorBlinkRunnable()

        // Disable text selection by default, as we handle cursor behavior manually.
        setTextIsSelectable(false)
        // textHeight must be valid before the first draw, since setTextSize and setTypeface only
        // update it on later changes.
        updateTextHeight()

        // Disable the default cursor, we replicate our own drawn cursor.
        super.setCursorVisible(false)

        // Center text horizontally to match item centering.
        paint.textAlign = Paint.Align.CENTER

        // Parse custom attributes.
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismPinField, defStyleAttr, 0
        )
        // If no inputType is specified, default to numeric.
        if (!ta.hasValue(R.styleable.ZMPrismPinField_android_inputType)) {
            // Numeric only when XML gives no inputType; an explicit value is kept.
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Retrieve item count from XML.
        itemCountValue = ta.getInt(R.styleable.ZMPrismPinField_prismItemCount, 0)
        ta.recycle()

        // itemCountValue was assigned directly to skip the setter's requestLayout, so the length
        // filter must be applied here. An XML count of 0 gives LengthFilter(0), which rejects all
        // input.
        setMaxLength(itemCount)
    }

    private fun String.toUpperCaseLocale(): String {
        return uppercase(Locale.ROOT)
    }

    /**
     * Draws the cursor (a vertical line) if it's enabled/blinking at [index] position.
     *
     * @param canvas Canvas onto which the cursor is drawn.
     * @param index  The item index position of the cursor.
     */
    private fun drawCursor(canvas: Canvas, index: Int) {
        if (cursorOn) {
            // Half the item size, so centerX is the middle of the box.
            val width = itemSize / 2f
            val centerX = itemX(index) + width
            val centerY = paddingTop + itemSize / 2f
            // The line's length follows the font metrics, not the box size, so text size changes
            // resize it.
            val halfHeight = textHeight / 2f
            canvas.drawLine(
                centerX,
                centerY - halfHeight,
                centerX,
                centerY + halfHeight,
                linePaint
            )
        }
    }

    /**
     * Draws the background box for the item at [index].
     */
    private fun drawItemBox(canvas: Canvas, index: Int) {
        val itemX = itemX(index)
        itemDrawable.setBounds(
            itemX,
            paddingTop,
            itemX + itemSize,
            paddingTop + itemSize
        )
        itemDrawable.draw(canvas)
    }

    /**
     * Draws the character for the item at [index].
     */
    private fun drawItemText(canvas: Canvas, text: String, index: Int) {
        val paint = paint
        // Measures only the single character at index, so each glyph is centered on its own
        // bounds.
        paint.getTextBounds(text, index, index + 1, textBounds)
        // Offset so that the glyph bounds are vertically centered in the item.
        val textShift = (textBounds.bottom + textBounds.top) / 2f

        // textAlign is CENTER, so this x is the glyph's horizontal center.
        val centerX = itemX(index) + itemSize / 2f
        val centerY = paddingTop + itemSize / 2f

        canvas.drawText(
            text,
            index,
            index + 1,
            centerX,
            centerY - textShift,
            this.paint
        )
    }

    /**
     * Returns the left x-coordinate of the item at [index], factoring in gap and offset.
     */
    private fun itemX(index: Int): Int {
        // Example: itemSize 48, gap 8, startOffset 36 gives index 2 at 36 + 2 * 56 = 148.
        return startOffset + index * (itemSize + itemGap)
    }

    /**
     * Triggers the cursor blink, making sure it resumes and toggles every slice of time.
     */
    private fun startCursorBlink() {
        if (canShowCursor()) {
            // Allows blinking again if it was paused.
            cursorBlinker.resume()

            // Turn cursor on immediately and remove existing blinking logic.
            setCursorOn(true)
            // Clears any pending tick before posting, so repeated calls never queue two runnables,
            // which would double the blink rate.
            removeCallbacks(cursorBlinker)
            postDelayed(cursorBlinker, CURSOR_BLINK_DELAY_MS)
        } else {
            // If we cannot show the cursor, remove blinking callbacks.
            removeCallbacks(cursorBlinker)
        }
    }

    /**
     * Pauses the cursor blinking (i.e., prevents blinking) and ensures the cursor is off.
     */
    private fun stopCursorBlink() {
        cursorBlinker.pause()
        setCursorOn(false)
    }

    /**
     * Resumes the blinker and restarts the cursor blink.
     */
    private fun resetCursorBlink() {
        cursorBlinker.resume()
        startCursorBlink()
    }

    /**
     * Sets the cursor drawn state and redraws if [on] differs from the current state.
     */
    private fun setCursorOn(on: Boolean) {
        // Only a real change triggers invalidate, avoiding redundant redraws on each tick.
        if (cursorOn != on) {
            cursorOn = on
            // Force redraw to show or hide the cursor line.
            invalidate()
        }
    }

    /**
     * Recalculates the height of the text based on its font metrics.
     * This is used to draw the cursor line with consistent height.
     */
    private fun updateTextHeight() {
        val metrics = paint.fontMetricsInt
        // top is negative and bottom positive, so this is the full line height. Example: top -30,
        // bottom 8 gives 38.
        textHeight = metrics.bottom - metrics.top
    }

    /**
     * Sets an input filter to limit the number of characters to [maxLength].
     * If the value is negative, the filters are removed entirely.
     */
    private fun setMaxLength(maxLength: Int) {
        // This replaces the whole filter array, dropping any filters set earlier. Only a negative
        // value leaves the field unlimited.
        filters = if (maxLength >= 0) {
            arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            EMPTY_FILTERS
        }
    }

    /**
     * Whether the cursor can be drawn and blinked at the moment.
     * The cursor is shown only if [cursorEnabled] is true and this view is currently focused.
     */
    private fun canShowCursor(): Boolean {
        return cursorEnabled && isFocused
    }

    /**
     * Returns whether the cursor is set to be enabled for this View.
     */
    override fun isCursorVisible(): Boolean {
        return cursorEnabled
    }

    /**
     * Enables or disables the cursor. If changed, triggers a re-blink.
     */
    override fun setCursorVisible(visible: Boolean) {
        if (cursorEnabled != visible) {
            cursorEnabled = visible
            // Turning the cursor on shows it at once; startCursorBlink then either schedules
            // blinking or, when unfocused, cancels it.
            setCursorOn(visible)
            startCursorBlink()
        }
    }

    /**
     * Moves the selection (cursor) to the end of the text to better match PIN behavior.
     */
    private fun moveCursorToEnd() {
        // A null text leaves the selection untouched.
        text?.let { setSelection(it.length) }
    }

    /**
     * Returns a custom [MovementMethod] so that arrow keys don't shift
     * the cursor position in this view.
     */
    public override fun getDefaultMovementMethod(): MovementMethod {
        return PinFieldMovementMethod
    }

    /**
     * Called when this view is attached to a window, so we resume blinking if necessary.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resetCursorBlink()
    }

    /**
     * Called when this view is detached from a window, so we stop blinking.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCursorBlink()
    }

    /**
     * Custom drawing logic that paints each item box, the text, and the cursor if needed.
     */
    public override fun onDraw(canvas: Canvas) {
        // Uppercasing uses Locale.ROOT so the drawn glyphs never depend on the device locale.
        // Lengths and indices below refer to this uppercased string.
        val text = text?.toString()?.toUpperCaseLocale().orEmpty()
        val length = text.length

        // Re-read each draw so color state changes (e.g. disabled) take effect.
        paint.color = currentTextColor

        for (i in 0 until itemCount) {
            // The cursor goes in the first empty box (index == length), so a full field shows no
            // cursor. Drawing also requires focus, so a cursorOn left true after focus loss draws
            // nothing.
            val hasFocus = isFocused && length == i

            drawItemBox(canvas, i)

            if (hasFocus) {
                drawCursor(canvas, i)
            }

            if (length > i) {
                drawItemText(canvas, text, i)
            }
        }
    }

    /**
     * Listens to focus changes so we can position the cursor at the end and
     * restart the blink logic when focused.
     */
    public override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Only gaining focus is handled. On loss, run() stops reposting because canShowCursor()
        // becomes false.
        if (focused) {
            moveCursorToEnd()
            startCursorBlink()
        }
    }

    /**
     * Sets up accessibility info, describing the field as a pin field.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        AccessibilityNodeInfoCompat.wrap(info).apply {
            val descriptionList = mutableListOf<CharSequence>()
            // Any entered text is read out first, joined by a comma before the field description.
            if (getText().isNullOrEmpty().not()) {
                descriptionList.add(getText())
            }
            descriptionList.add(
                context.getString(R.string.zm_prism_acc_pin_field_description)
            )
            setContentDescription(descriptionList.joinToString(","))
        }

        // -1 reports no maximum length to accessibility services, even though a LengthFilter is
        // installed.
        info.maxTextLength = -1
    }

    /**
     * Calculates the needed width and height for the PinField based on item count, size, gap, etc.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width includes item sizes plus gaps between them.
        val desiredWidth = (itemCount - 1).coerceAtLeast(0) * itemGap + itemCount * itemSize +
            paddingLeft +
            paddingRight
        // Width example: 6 items of 48 with gap 8 is 5 * 8 + 6 * 48 = 328 plus padding.
        // coerceAtLeast(0) keeps 0 items from yielding a negative gap.
        val desiredHeight = itemSize + paddingTop + paddingBottom

        // resolveSize lets an exact or at-most parent spec override the desired size.
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * Called when the screen turns on/off, controlling the cursor blink accordingly.
     */
    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        when (screenState) {
            SCREEN_STATE_ON -> resetCursorBlink()
            // Screen off pauses and cancels ticks; screen on resumes and restarts from a visible
            // cursor.
            SCREEN_STATE_OFF -> stopCursorBlink()
        }
    }

    /**
     * When the cursor (selection) changes, ensure it always remains at the end of the text.
     */
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = text
        // Any selection that does not end at the text end is snapped back, so tapping or dragging
        // can never place the caret mid-PIN.
        if (text != null && selEnd != text.length) {
            moveCursorToEnd()
        }
    }

    /**
     * Recalculates [startOffset] so items are horizontally centered whenever the view changes size.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val gapTotal = (itemCount - 1).coerceAtLeast(0) * itemGap
        val totalItemWidth = gapTotal + itemCount * itemSize
        // Centers the row in the full view width, so padding only matters through the measured
        // size. Example: width 400 with 6 items of 48 and gap 8 (total 328) gives 36. A view
        // narrower than the row gives a negative offset.
        startOffset = (width - totalItemWidth) / 2
    }

    /**
     * When text changes, we keep the cursor at the end and fire the [onCompletionListener]
     * if the text matches the item count.
     */
    public override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Keeps the selection at the end after an edit that does not end exactly at the text
        // length.
        if (start != text.length) {
            moveCursorToEnd()
        }

        // Fires on every change that leaves the length equal to itemCount, not just the first time
        // it fills.
        if (text.length == itemCount) {
            onCompletionListener?.onCompletion(text)
        }

        // Any text change restarts the blink with the cursor visible.
        startCursorBlink()
    }

    /**
     * Adjusts text size and then re-derive [textHeight].
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        updateTextHeight()
    }

    /**
     * Adjusts typeface and then re-derive [textHeight].
     */
    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(tf, style)
        updateTextHeight()
    }

    /**
     * A specialized [MovementMethod] that always places the cursor in index 0 during init
     * and disables arrow-key handling to prevent shifting the selection.
     */
    object PinFieldMovementMethod : MovementMethod {
        /**
         * Keeps the selection where focus handling places it; onFocusChanged moves it to the end.
         */
        override fun onTakeFocus(widget: TextView, text: Spannable, direction: Int) = Unit

        override fun initialize(widget: TextView, text: Spannable) {
            // Starts at 0, which equals the end while the field is empty.
            Selection.setSelection(text, 0)
        }

        /**
         * Returning false leaves key handling to the default TextView path. There is no arrow
         * navigation of its own.
         */
        override fun onKeyDown(widget: TextView, text: Spannable, keyCode: Int, event: KeyEvent) =
            false

        override fun onKeyUp(widget: TextView, text: Spannable, keyCode: Int, event: KeyEvent) =
            false

        override fun onKeyOther(view: TextView, text: Spannable, event: KeyEvent) = false

        override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent) = false

        override fun onTrackballEvent(widget: TextView, text: Spannable, event: MotionEvent) = false

        override fun onGenericMotionEvent(widget: TextView, text: Spannable, event: MotionEvent) = false

        /**
         * Prevents placing the selection at arbitrary positions.
         */
        override fun canSelectArbitrarily() = false
    }

    /**
     * Manages the cursor blinking by toggling [cursorOn] at a fixed interval.
     */
    inner class CursorBlinkRunnable : Runnable {
        /**
         * If `true`, we won't toggle the cursor or re-post the blink runner.
         */
        private var paused = false

        /**
         * Used to prevent blinking when the view is off-screen or otherwise inactive.
         */
        fun pause() {
            // Idempotent: a second pause has nothing left to cancel.
            if (paused) return
            removeCallbacks(this)
            paused = true
        }

        /**
         * Resumes blinking. Call [startCursorBlink] to post the next iteration.
         */
        fun resume() {
            paused = false
        }

        /**
         * Called periodically to toggle the cursor.
         * If not paused and allowed to show, we flip [cursorOn] and re-post.
         */
        override fun run() {
            if (paused) return
            // Removing before reposting keeps at most one pending tick.
            removeCallbacks(this)
            // Without focus or enablement the chain simply stops. cursorOn keeps its last value
            // until setCursorOn is called again.
            if (canShowCursor()) {
                setCursorOn(!cursorOn)
                postDelayed(this, CURSOR_BLINK_DELAY_MS)
            }
        }
    }

    /**
     * An interface for receiving a callback when the field is completely filled.
     */
    interface OnCompletionListener {
        /**
         * Invoked when the user has entered the maximum number of items.
         *
         * @param text The full text content after the final input.
         */
        fun onCompletion(text: CharSequence)
    }
}
