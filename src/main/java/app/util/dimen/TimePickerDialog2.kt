/*
 * Builds and runs an AlertDialog for choosing a time of day. It lays out a header, a large
 * hour:minute display with AM/PM labels, a RadialPickerLayout and OK/Cancel buttons entirely in
 * code, stacked vertically in portrait and side by side in landscape. The constructor creates the
 * views, then finds them again by tag and wires up the picker, the click listeners and a
 * KeyHandler. The dialog also acts as the picker's controller and answers isSelectable against the
 * min, max, disabled and selectable times held in limits. Hardware keys are collected in
 * typedTimes, checked step by step against a tree of KeyNode objects, and turned back into hour,
 * minute and AM/PM by getEnteredTime for display and for committing to the picker. show() must run
 * before any keyboard input, because it is what finds the OK button that the keyboard path enables
 * and disables.
 */
package app.util.dimen

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belrozo.videobox.dialog.DialogButtonClickListener
import com.zoho.desk.ui.datetimepicker.time.TimePoint

import style.ButtonStyler

import java.text.DateFormatSymbols
import java.util.Locale

class TimePickerDialog2(
    context: Context,
    listener: OnTimeSetListener?, hourOfDay: Int, minute: Int
) : AlertDialog(context), PickerStateListener, ValueSelectedListener {

    /**
     * Overridden with an empty body, so a cancel listener passed here is dropped and never reaches
     * the underlying AlertDialog.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {}

    /**
     * Likewise drops any dismiss listener; closing the dialog through dismiss() notifies nothing
     * registered here.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
    }

    /**
     * Called by the ENTER branch of KeyHandler just before dismiss(), with the picker's current
     * hours and minutes and this dialog as the view argument.
     */
    interface OnTimeSetListener {
        fun onTimeSet(view: TimePickerDialog2?, hourOfDay: Int, minute: Int)
    }

    /**
     * Assigned only in show(), by tag lookup. tryAddTypedDigit, enterKeyboardMode and
     * updateDisplay dereference it with !!, so they require show() to have run first. It refers to
     * the same Button that addButtonPanel stores in positiveButton.
     */
    var okButton: Button? = null
    /**
     * Refers to the same Button as negativeButton and is likewise assigned only in show().
     */
    var cancelButton: Button? = null

    /**
     * Reapplies the button text colors each time the dialog is shown. This is how okTextColor and
     * cancelTextColor, which may be set after construction, take effect.
     */
    override fun show() {
        super.show()

        this.okButton = contentLayout
            .findViewWithTag<Button>("OK_BUTTON")
        this.cancelButton = contentLayout
            .findViewWithTag<Button>("CANCEL_BUTTON")

        // An explicit per-button color wins over accentColor. When both are null, the button keeps
        // the color addButtonPanel gave it.
        val okColor = okTextColor ?: accentColor
        if (okColor != null) {
            this.okButton?.setTextColor(okColor)
        }

        val cancelColor = cancelTextColor ?: accentColor
        if (cancelColor != null) {
            this.cancelButton?.setTextColor(cancelColor)
        }
    }

    // Black in night mode, white otherwise, unless a panel color was set.
    val panelColor: Int
        get() {
            var color: Int? = backgroundColor
            // With no panel color set, the night bits of uiMode pick the default.
            // UI_MODE_NIGHT_YES gives BLACK; any other value, such as NO or UNDEFINED, clears
            // color and returns WHITE.
            if (color == null) {
                color = Color.BLACK
                if ((context.resources.configuration.uiMode
                            and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
                ) {
                    color = null
                }
                if (color == null) {
                    return Color.WHITE
                }
            }
            return color
        }

    /**
     * Uses !!, so it throws if accentColor is null. The constructor fills accentColor from the
     * theme's colorAccent, which falls back to 0 rather than null.
     */
    val displayColor: Int
        get() = accentColor!!

    /**
     * Read only in show(). Null means the OK button uses accentColor instead; cancelTextColor
     * works the same way for Cancel.
     */
    var okTextColor: Int? = null
    var cancelTextColor: Int? = null

    /**
     * applyHeaderColor copies this into the header TextView and makes the header visible only when
     * it is non-null and non-empty.
     */
    val title: String? = ""
    /**
     * Held as a val from the constructor, so the null check in KeyHandler smart-casts it before
     * calling onTimeSet.
     */
    val listener: OnTimeSetListener?
    var backgroundColor: Int? = null
    /**
     * Starts from the theme's colorAccent in the constructor. It colors the TIME_DISPLAY block,
     * the header (darkened by applyHeaderColor) and the button text. setTimePickerHeaderColor
     * replaces it with an opaque version.
     */
    var accentColor: Int? = null

    /**
     * Stores the color with full alpha in backgroundColor, so that later reads of panelColor
     * return it. It then repaints the picker, the display background and the button panel at once.
     */
    fun setTimePickerPanelColor(color: Int) {
        val opaqueColor = makeOpaque(color)
        backgroundColor = opaqueColor

        val contentView: View? = contentLayout
        if (contentView != null) {
            picker?.setBackgroundColor(opaqueColor)
            // DISPLAY_BACKGROUND is built in both orientations, so this lookup is not
            // null-checked. BUTTON_PANEL is checked before use.
            contentView
                .findViewWithTag<View>("DISPLAY_BACKGROUND")
                .setBackgroundColor(opaqueColor)

            val buttonPanel = contentView
                .findViewWithTag<View>("BUTTON_PANEL")
            if (buttonPanel != null) {
                buttonPanel.setBackgroundColor(opaqueColor)
            }
        }

        // pickerHolder is found only in the landscape layout, where TIME_PICKER_HOLDER exists. In
        // portrait it is null and this step is skipped.
        if (pickerHolder != null) {
            pickerHolder.setBackgroundColor(color)
        }
        picker?.invalidate()
    }

    /**
     * Kept so setUnselectedTimeColor can send it to the labels again along with the new unselected
     * color; it stays null until setSelectedTimeColor runs.
     */
    var selectedTextColor: Int? = null

    var textColor: Int? = null

    /**
     * Stores the color, then passes both the selected and the current unselected color to the
     * hour, minute and second labels of the picker. updateColors applies them, and invalidate
     * redraws.
     */
    fun setSelectedTimeColor(selectedTimeColor: Int) {
        this.selectedTextColor = selectedTimeColor
        if (picker != null) {
            val selected: Int? = selectedTimeColor
            val textColor: Int? = textColor
            val hourLabel = picker!!.hourLabel
            hourLabel.selectedTextColor = selected
            hourLabel.textColor = textColor
            hourLabel.updateColors()

            val minuteLabel = picker!!.minuteLabel
            minuteLabel.selectedTextColor = selected
            minuteLabel.textColor = textColor
            minuteLabel.updateColors()

            val sec = picker!!.secondLabel
            sec.selectedTextColor = selected
            sec.textColor = textColor
            sec.updateColors()
        }
        picker?.invalidate()
    }

    /**
     * Mirror of setSelectedTimeColor. It stores the unselected color in textColor and pushes it,
     * with the last selected color, to all three picker labels.
     */
    fun setUnselectedTimeColor(color: Int) {
        this.textColor = color
        if (picker != null) {
            val selectedTextColor: Int? = selectedTextColor
            val unselected: Int? = color
            val hourLabel = picker!!.hourLabel
            hourLabel.selectedTextColor = selectedTextColor
            hourLabel.textColor = unselected
            hourLabel.updateColors()

            val minuteLabel = picker!!.minuteLabel
            minuteLabel.selectedTextColor = selectedTextColor
            minuteLabel.textColor = unselected
            minuteLabel.updateColors()

            val sec = picker!!.secondLabel
            sec.selectedTextColor = selectedTextColor
            sec.textColor = unselected
            sec.updateColors()
        }
        picker?.invalidate()
    }

    /**
     * Only opaque accent colors are kept. applyHeaderColor then recolors TIME_DISPLAY with the
     * color and the header with a darker shade of it.
     */
    fun setTimePickerHeaderColor(color: Int) {
        accentColor = makeOpaque(color)
        applyHeaderColor(contentLayout)
        picker?.invalidate()
    }

    var dialogSize = 0
    var picker: RadialPickerLayout? = null
    /**
     * Holds the minimum, maximum, disabled and selectable times that roundToSelectable and
     * isSelectable read.
     */
    val limits = TimeLimits()
    /**
     * Fixed to true. It selects the 24-hour key tree in the constructor, the four-digit parse in
     * getEnteredTime and MINUTE as the rounding step and resolution.
     */
    val is24HourMode = true
    /**
     * Root view built in the constructor and handed to setView. Every view lookup by tag in this
     * class searches under it.
     */
    val contentLayout: LinearLayout
    /**
     * Set from the constructor arguments with seconds 0 and rounded through roundToSelectable.
     * updateLocale redraws the display from it.
     */
    var currentTime: TimePoint? = null
    /**
     * True while typed keys are being collected. The constructor ends with it false;
     * enterKeyboardMode sets it and commitTypedTime clears it.
     */
    var keyboardMode = false
    /**
     * Non-null only in landscape, where the picker and the buttons sit inside a TIME_PICKER_HOLDER
     * column.
     */
    val pickerHolder: View?
    val hourTextView: TextView?
    val hourSpaceTextView: TextView?
    val minuteSpaceTextView: TextView?
    val minuteTextView: TextView?
    val secondSpaceTextView: TextView?
    val secondTextView: TextView?
    val amTextView: TextView?
    val pmTextView: TextView?
    val amPmHolder: View?
    var positiveButton: Button? = null
    /**
     * positiveButton and negativeButton are the OK and Cancel buttons made in addButtonPanel. They
     * are kept so applyLocaleButtonTexts can relabel them.
     */
    var negativeButton: Button? = null
    /**
     * amString and pmString come from DateFormatSymbols for locale. They feed both the AM/PM
     * labels and the search for AM/PM key codes in getAmPmKeyCode.
     */
    var amString: String? = null
    var pmString: String? = null
    val ready: Boolean
    var locale: Locale = Locale.getDefault()

    // For hardware IME input.
    val blankText = "00"
    /**
     * Character used by updateDisplay to turn the blank padding of "%2d" into a leading digit.
     */
    val zeroChar = blankText[0]
    /**
     * Key codes typed in keyboard mode, oldest first. The last entry may be an AM or PM key code,
     * and once one is present no more keys are accepted.
     */
    var typedTimes: ArrayList<Int>? = null
    /**
     * pmKeyCode and amKeyCode act as a cache for getAmPmKeyCode. The constructor sets both to -1,
     * which means not yet resolved.
     */
    var pmKeyCode = 0
    var amKeyCode = 0
    /**
     * Root of the tree of accepted key sequences. The root itself has no keys, and its children
     * are the allowed first keys.
     */
    val keyTreeRoot: KeyNode?
    var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Colors for the active and inactive time fields and AM/PM labels. They are replaced in the
     * constructor only when still 0.
     */
    var selectedColor = 0
    var unselectedColor = 0

    /**
     * Create a new TimePicker dialog.
     *
     * @param context        Parent.
     * @param listener       Callback to invoke when the time is set.
     * @param hourOfDay         The initial hour.
     * @param minute         The initial minute.
     *
     */
    init {
        // Builds the whole view tree, resolves views by tag and sets their initial state. The
        // steps run in order: lookups need contentLayout, the picker setup needs currentTime, and
        // the key tree needs amString and pmString for getAmPmKeyCode.
        this.listener = listener
        var half = (270 * context.resources.displayMetrics.density).toInt()
        val padding = (250 * context.resources.displayMetrics.density).toInt()
        keyboardMode = true

        // Chooses between the portrait and landscape layouts below and inside addTimeDisplay. It
        // is read once, so a rotation needs a new dialog.
        orientation = getContext().resources.configuration.orientation

        // Reads android.R.attr.colorAccent through obtainStyledAttributes. getColor(0, 0) returns
        // 0 if the attribute cannot be resolved.
        if (accentColor == null) {
            val value = TypedValue()
            val t = getContext().obtainStyledAttributes(
                value.data, intArrayOf(
                    android.R.attr.colorAccent
                )
            )
            accentColor = t.getColor(0, 0)
            // The TypedArray has to be recycled after the color is read from it.
            t.recycle()
        }

        // Sizes the dialog window to wrap its content instead of the default dialog width.
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        currentTime = TimePoint(hourOfDay, minute, 0)

        // Clears the flag set a few lines above. This guarantees that the check near the end of
        // the constructor takes the branch that creates typedTimes.
        keyboardMode = false
        picker = null

        // Transparent and focusable root. Panel colors come from the children, and focus lets the
        // key listener attached to it receive events.
        val mainLayout = LinearLayout(getContext())
        mainLayout.tag = "DIALOG"
        mainLayout.setBackgroundColor(Color.TRANSPARENT)

        mainLayout.gravity = Gravity.CENTER
        mainLayout.isFocusable = true

        var displayBackground: LinearLayout
        var headerText: TextView

        // Portrait: a vertical stack of header, time display and picker inside displayBackground,
        // with the button panel added below it to mainLayout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mainLayout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            mainLayout.orientation = LinearLayout.VERTICAL

            displayBackground = LinearLayout(getContext())
            displayBackground.orientation = LinearLayout.VERTICAL
            displayBackground.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Reads panelColor, which here resolves to the night-mode default because
            // backgroundColor is still null during construction.
            displayBackground.setBackgroundColor(panelColor)
            displayBackground.tag = "DISPLAY_BACKGROUND"
            mainLayout.addView(displayBackground)

            // Starts hidden; applyHeaderColor shows it only when title has text.
            headerText = TextView(getContext())
            headerText.visibility = View.GONE
            headerText.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            headerText.gravity = Gravity.CENTER
            headerText.includeFontPadding = false
            headerText.tag = "TIME_PICKER_HEADER"
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            headerText.setBackgroundColor(accentColor!!)
            val headPadding = (8 * headerText.context.resources.displayMetrics.density).toInt()
            headerText.setPadding(headPadding, headPadding, headPadding, headPadding)
            displayBackground.addView(headerText)

            // Adds the TIME_DISPLAY block, with hour, minute, second and AM/PM views, between the
            // header and the picker.
            addTimeDisplay(displayBackground)

            // Created unconfigured. The constructor finds it again by the TIME_PICKER tag after
            // the layout is complete and wires it there.
            val timePicker = RadialPickerLayout(getContext())

            timePicker.tag = "TIME_PICKER"
            val pickerParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            pickerParams.gravity = Gravity.CENTER
            timePicker.setLayoutParams(pickerParams)
            timePicker.isFocusable = true
            timePicker.isFocusableInTouchMode = true
            displayBackground.addView(timePicker)

            // Portrait puts the buttons in mainLayout, outside the colored displayBackground.
            addButtonPanel(mainLayout)
        } else {
            // Landscape: one horizontal row with the header, the time display column and a
            // pickerHolder column that stacks the picker above the buttons.
            mainLayout.orientation = LinearLayout.HORIZONTAL
            mainLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            displayBackground = LinearLayout(getContext())
            displayBackground.orientation = LinearLayout.HORIZONTAL
            displayBackground.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            displayBackground.setBackgroundColor(panelColor)
            displayBackground.tag = "DISPLAY_BACKGROUND"
            mainLayout.addView(displayBackground)

            headerText = TextView(getContext())
            headerText.visibility = View.GONE
            val params = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER

            headerText.layoutParams = params
            headerText.gravity = Gravity.CENTER
            headerText.includeFontPadding = false
            headerText.tag = "TIME_PICKER_HEADER"
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            headerText.setBackgroundColor(accentColor!!)
            val headPadding = (8 * headerText.context.resources.displayMetrics.density).toInt()
            headerText.setPadding(headPadding, headPadding, headPadding, headPadding)
            displayBackground.addView(headerText)

            addTimeDisplay(displayBackground)

            // This holder exists only here, which is why pickerHolder is null in portrait.
            val pickerHolder = LinearLayout(getContext())
            pickerHolder.orientation = LinearLayout.VERTICAL
            val params1 = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            params1.gravity = Gravity.CENTER

            pickerHolder.layoutParams = params1
            pickerHolder.gravity = Gravity.CENTER
            pickerHolder.tag = "TIME_PICKER_HOLDER"
            displayBackground.addView(pickerHolder)

            val timePicker = RadialPickerLayout(getContext())

            timePicker.tag = "TIME_PICKER"
            // Weight 4 against the button panel's weight 1 in the same vertical holder gives the
            // picker most of the leftover height.
            val pickerParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 4f
            )
            pickerParams.gravity = Gravity.CENTER
            timePicker.setLayoutParams(pickerParams)
            timePicker.setForegroundGravity(Gravity.CENTER)
            timePicker.isFocusable = true
            timePicker.isFocusableInTouchMode = true
            pickerHolder.addView(timePicker)

            // In landscape the buttons go under the picker inside pickerHolder rather than across
            // the whole dialog.
            addButtonPanel(pickerHolder)
        }

        // Assigned only after the chosen layout is complete, because every following lookup
        // searches this tree.
        contentLayout = mainLayout

        // One KeyHandler instance is shared by the root, the time text views, the AM/PM labels and
        // the picker, so all of them feed the same typedTimes.
        val keyHandler = KeyHandler()
        contentLayout.setOnKeyListener(keyHandler)

        // Defaults apply only when no color was assigned: white for the active field, and white at
        // alpha 127 out of 255 (about half) for the inactive ones.
        if (selectedColor == 0) {
            selectedColor = Color.WHITE
        }
        if (unselectedColor == 0) {
            unselectedColor = Color.argb(127, 255, 255, 255)
        }

        // findViewWithTag searches children in order, so a tag used twice, such as HOUR_TEXT in
        // landscape, resolves to the first view that was added.
        pickerHolder = contentLayout.findViewWithTag("TIME_PICKER_HOLDER")
        hourTextView = contentLayout
            .findViewWithTag<TextView>("HOUR_TEXT")
        // Key listeners go on the views that can hold focus, so typing works whichever of them is
        // focused.
        hourTextView?.setOnKeyListener(keyHandler)
        hourSpaceTextView = contentLayout
            .findViewWithTag<TextView>("HOUR_TEXT_SPACE")
        minuteSpaceTextView = contentLayout
            .findViewWithTag<TextView>("MINUTE_TEXT_SPACE")
        minuteTextView = contentLayout
            .findViewWithTag<TextView>("MINUTE_TEXT")
        minuteTextView?.setOnKeyListener(keyHandler)
        secondSpaceTextView = contentLayout
            .findViewWithTag<TextView>("SECOND_TEXT_SPACE")
        secondTextView = contentLayout
            .findViewWithTag<TextView>("SECOND_TEXT")
        secondTextView?.setOnKeyListener(keyHandler)

        amTextView = contentLayout
            .findViewWithTag<TextView>("AM_TEXT")
        amTextView?.setOnKeyListener(keyHandler)
        pmTextView = contentLayout
            .findViewWithTag<TextView>("PM_TEXT")
        pmTextView?.setOnKeyListener(keyHandler)

        amPmHolder = contentLayout.findViewWithTag("AM_PM_HOLDER")
        // The locale's AM/PM strings replace the placeholder "AM" and "PM" texts set while
        // building the layout.
        val dfs = DateFormatSymbols(locale)
        val amPmStrings: Array<String> = dfs.amPmStrings
        amString = amPmStrings[0]
        pmString = amPmStrings[1]

        // picker was set to null above and is assigned only later, so this block does not run
        // during construction and currentTime keeps the constructor's hour and minute.
        if (picker != null) {
            val hours = picker!!.getHours()
            val minutes = picker!!.getMinutes()
            val seconds = picker!!.getSeconds()

            currentTime = TimePoint(hours, minutes, seconds)
        }
        // A null deltaCount makes roundToSelectable clamp to the limits and, if disabled times
        // exist, snap to the nearest one without per-unit checks.
        currentTime = roundToSelectable(
            currentTime!!,
            null
        )
        // The picker built for the current orientation is found by its tag. From here on, picker
        // is non-null unless the tag is missing.
        picker =
            contentLayout.findViewWithTag<RadialPickerLayout>("TIME_PICKER")

        // The dialog receives the picker's value-selected events, because it implements
        // ValueSelectedListener.
        picker?.setOnValueSelectedListener(this)

        picker?.setOnKeyListener(keyHandler)

        // initiate picker Layout data
        picker?.also {
            val circleView = it.circleView
            // The dialog is the picker's controller, so the picker's questions such as
            // isSelectable reach this class.
            it.controller = this
            it.touchExplorationEnabled = it.accessibilityManager.isTouchExplorationEnabled
            circleView.controller = it.controller!!
            circleView.isInitialized = true
            circleView.invalidate()
            // The picker starts from the rounded currentTime, which is also what the display is
            // set to below.
            it.mCurrentTime = currentTime!!
            // Each time unit gets a validator bound to this picker; the validators' behavior is
            // defined in their own classes.
            it.hourValidator = HourValidator(it)
            it.minuteValidator = MinuteValidator(it)
            it.secondValidator = SecondValidator(it)
            it.applyLocale(locale, it.touchExplorationEnabled)
        }

        // Starts with the hour field active, without the start delay; index 0 means hours, 1
        // minutes and 2 seconds.
        setCurrentItem(0, false)
        picker?.invalidate()

        // Set listeners
        hourTextView?.setOnClickListener(HourClickListener(this))
        // Clicking a time field switches the active field; the listeners hold this dialog to call
        // back into it.
        minuteTextView?.setOnClickListener(MinuteClickListener(this))
        secondTextView?.setOnClickListener(SecondClickListener(this))

        val amPmListener = AmPmClickListener(this)
        // The AM label is hidden and then shown again a few lines below, so after the constructor
        // both labels are visible and only their colors tell which one is active.
        amTextView?.visibility = View.GONE
        pmTextView?.visibility = View.VISIBLE
        amPmHolder?.setOnClickListener(amPmListener)

        amTextView?.text = amString
        pmTextView?.text = pmString
        amTextView?.visibility = View.VISIBLE
        // Index 1 highlights PM and 0 highlights AM, based on the rounded currentTime.
        updateAmPmColors(if (!currentTime!!.isAm()) 1 else 0)

        // Seconds are hidden in every layout; the dialog shows only hours and minutes.
        secondTextView?.visibility = View.GONE
        contentLayout
            .findViewWithTag<View>("SECOND_SEPARATOR")
            .visibility = View.GONE

        // is24HourMode is true, so this branch does not run and the separator and minute spacer
        // stay visible.
        if (!is24HourMode) {
            minuteSpaceTextView?.visibility = View.GONE
            contentLayout
                .findViewWithTag<View>("TIME_SEPARATOR")
                .visibility = View.GONE
        }

        // ready is a val, so this is its only assignment. It comes before the display is filled
        // with the initial hour, minute and second.
        ready = true
        updateHour(currentTime!!.hours)
        updateMinute(currentTime!!.minutes)
        updateSecond(currentTime!!.seconds)

        // -1 marks the AM/PM key codes as unresolved. The first getAmPmKeyCode call in the
        // key-tree setup below then searches for them.
        pmKeyCode = -1
        amKeyCode = -1

        // The root of the key tree.
        keyTreeRoot = KeyNode()
        // ampm is a single node shared by many parents. Every accepted path ends on it, and it has
        // no children, so nothing can be typed after AM or PM.
        val ampm: KeyNode
        val lastDigitParent: KeyNode
        val lastDigit: KeyNode
        // 12-hour tree: accepts 1, 10, 11, 12 or a single 2 to 9, each followed by AM or PM.
        if (!is24HourMode) {
            ampm = KeyNode(
                getAmPmKeyCode(0),
                getAmPmKeyCode(1)
            )
            // The first digit must be followed by the AM or PM keys or one
            // more digit.
            val firstDigit = KeyNode(KeyEvent.KEYCODE_1)
            keyTreeRoot!!.children!!.add(firstDigit)
            firstDigit.children!!.add(ampm)
            // The second digit must be followed by the AM or PM keys.
            val secondDigit = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2
            )
            firstDigit.children!!.add(secondDigit)
            secondDigit.children!!.add(ampm)
            lastDigit = KeyNode(
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
            // In the 12-hour tree the lone 2 to 9 hangs directly off the root.
            lastDigitParent = keyTreeRoot!!
        } else {
            // 24-hour tree. From the root, "1" may be followed by 0 to 5 and more digits, while a
            // first digit of 2 to 9 allows two more digits at most. For example, 1,2,3,0 then AM
            // walks 1 → 2 → 3 → 0 → ampm.
            ampm = KeyNode(
                getAmPmKeyCode(0),
                getAmPmKeyCode(1)
            )
            val unusedNodes = ArrayList<KeyNode>()
            val anyDigit = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
            anyDigit.children!!.add(ampm)
            unusedNodes.add(anyDigit)

            // After a leading 1 the entry may stop, as in "1 AM", or continue with 0 to 2 (10 to
            // 12) or with 3 to 5 (13 to 15).
            val firstDigit = KeyNode(KeyEvent.KEYCODE_1)
            keyTreeRoot!!.children!!.add(firstDigit)
            firstDigit.children!!.add(ampm)
            val secondDigit = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2
            )
            firstDigit.children!!.add(secondDigit)
            secondDigit.children!!.add(ampm)
            // After 10, 11 or 12 a third digit of 0 to 5 may be followed by one more digit, such
            // as 1230. A 6 to 9 instead (thirdDigitHigh) must be the last digit, such as 126, read
            // as 1:26.
            val thirdDigit = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5
            )
            secondDigit.children!!.add(thirdDigit)
            thirdDigit.children!!.add(ampm)
            val fourthDigit = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
            thirdDigit.children!!.add(fourthDigit)
            fourthDigit.children!!.add(ampm)
            // Digits 6 to 9 in third position end the time: a fourth digit after them would be a
            // minute above 59.
            val thirdDigitHigh = KeyNode(
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
            secondDigit.children!!.add(thirdDigitHigh)
            thirdDigitHigh.children!!.add(ampm)
            // 13, 14 or 15 must be followed by exactly one more digit, such as 135 for 1:35,
            // before AM or PM; there is no ampm child directly under it.
            val secondDigit2 = KeyNode(
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5
            )
            firstDigit.children!!.add(secondDigit2)
            val thirdDigit2 = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
            secondDigit2.children!!.add(thirdDigit2)
            thirdDigit2.children!!.add(ampm)
            // A leading 2 to 9 stands alone, as in "7 AM", or takes a minute-tens digit of 0 to 5
            // and then one more digit, such as 745 for 7:45.
            val firstDigit2 = KeyNode(
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
            keyTreeRoot!!.children!!.add(firstDigit2)
            firstDigit2.children!!.add(ampm)
            // These two nodes are linked after the branch, so both trees share the final
            // lastDigitParent → lastDigit → ampm step.
            lastDigitParent = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5
            )
            firstDigit2.children!!.add(lastDigitParent)
            // Any digit may close the entry here. For example, 2,5,9 then PM is accepted and read
            // as 2:59.
            lastDigit = KeyNode(
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9
            )
        }

        // All paths must end with the AM and PM keys.
        lastDigitParent.children!!.add(lastDigit)
        // lastDigit ends the path, so after it only AM or PM is accepted.
        lastDigit.children!!.add(ampm)

        // keyboardMode is false at this point, so construction always takes the else branch and
        // creates typedTimes. KeyHandler, hasAmPmTyped and updateDisplay all rely on it existing.
        if (keyboardMode) {
            enterKeyboardMode(-1)
            hourTextView?.invalidate()
        } else if (typedTimes == null) {
            typedTimes = ArrayList()
        }

        // Set the text colors of the views.
        applyHeaderColor(contentLayout)
        // The picker and the button panel take panelColor, so they match displayBackground.
        picker?.setBackgroundColor(panelColor)
        contentLayout
            .findViewWithTag<View>("BUTTON_PANEL")
            ?.setBackgroundColor(panelColor)

        // The tree is handed to AlertDialog only after all views are configured.
        setView(contentLayout)
    }

    /**
     * Builds an end-aligned row with Cancel and then OK, adds it to the given parent and records
     * the buttons in negativeButton and positiveButton. Their texts come from the platform's
     * localized ok and cancel strings.
     */
    fun addButtonPanel(mainLayout: LinearLayout) {
        val buttons = LinearLayout(mainLayout.context)
        buttons.tag = "BUTTON_PANEL"
        val buttonsParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1f
        )
        // The row takes weight 1 in the landscape pickerHolder and aligns its buttons to the end
        // edge, which becomes the left in right-to-left layouts.
        buttonsParams.gravity = Gravity.END
        val padding = (8 * buttons.context.resources.displayMetrics.density).toInt()
        buttons.setPadding(padding, padding, padding, padding)
        buttons.layoutParams = buttonsParams
        buttons.gravity = Gravity.END

        val cancel = Button(mainLayout.context)
        cancel.tag = "CANCEL_BUTTON"
        // Cancel is handled by CancelClickListener, which holds this dialog.
        cancel.setOnClickListener(CancelClickListener(this))

        accentColor?.also {
            cancel.setTextColor(it)
        }

        // Elevation and background are cleared before ButtonStyler runs, so whatever the styler
        // sets is applied on top of a flat, text-only button.
        cancel.elevation = 0f
        cancel.background = null
        ButtonStyler.applyStyle(cancel)
        negativeButton = cancel
        buttons.addView(cancel)

        val ok = Button(mainLayout.context)
        ok.tag = "OK_BUTTON"
        // OK goes through DialogButtonClickListener with this dialog and 1; what 1 means is
        // defined by that class.
        ok.setOnClickListener(DialogButtonClickListener(this, 1))

        accentColor?.also {
            ok.setTextColor(it)
        }

        ok.background = null
        ButtonStyler.applyStyle(ok)
        positiveButton = ok
        buttons.addView(ok)

        // Runs after both buttons exist, because it writes to positiveButton and negativeButton.
        applyLocaleButtonTexts()

        mainLayout.addView(buttons)
    }

    /**
     * Creates the TIME_DISPLAY block for the current orientation and adds it to displayBackground.
     * The hour, minute, second and AM/PM views carry the tags that the constructor later looks up.
     * Both branches leave pmTextView and ampmLabelParams for the shared tail of this method.
     */
    fun addTimeDisplay(displayBackground: LinearLayout) {
        val amPmHolder: LinearLayout
        val pmTextView: TextView
        var separatorView: TextView
        var separatorLeft: TextView
        var separatorLeftSpace: TextView
        var ampmLabelParams: MarginLayoutParams
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait uses a RelativeLayout 96 dp high, with the views placed relative to the
            // colon so the colon stays centered.
            val paddingH = DimensionUtil.dpToPixels(96, displayBackground.context).toInt()
            val timeDisplayFrame = RelativeLayout(displayBackground.context)
            val frameParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                paddingH
            )
            frameParams.gravity = Gravity.CENTER
            timeDisplayFrame.layoutParams = frameParams

            // Gets accentColor directly; applyHeaderColor later sets the same color on it by the
            // TIME_DISPLAY tag.
            timeDisplayFrame.setBackgroundColor(accentColor!!)
            timeDisplayFrame.clipChildren = false
            timeDisplayFrame.tag = "TIME_DISPLAY"

            displayBackground.addView(timeDisplayFrame)

            // IDs are generated at runtime, because RelativeLayout rules refer to siblings by id
            // and no XML ids exist.
            val centerViewID = View.generateViewId()
            val hourSpaceViewID = View.generateViewId()
            val hourViewHolderID = View.generateViewId()
            val separatorViewID = View.generateViewId()
            val minuteSpaceViewID = View.generateViewId()
            val minuteViewHolderID = View.generateViewId()
            val secondSepViewID = View.generateViewId()
            val secondSpaceViewID = View.generateViewId()
            val secondViewID = View.generateViewId()
            val amPmHolderID = View.generateViewId()

            // A 1 dp invisible view centered in the frame, hidden from accessibility.
            val dummyView = View(displayBackground.context)
            dummyView.id = centerViewID
            val dummyViewParams = RelativeLayout.LayoutParams(
                DimensionUtil.dpToPixels(1, dummyView.context).toInt(),
                DimensionUtil.dpToPixels(1, dummyView.context).toInt()
            )
            // Rules that take no anchor take RelativeLayout.TRUE.
            dummyViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            dummyView.layoutParams = dummyViewParams
            dummyView.visibility = View.INVISIBLE
            dummyView.tag = "CENTER_VIEW"
            dummyView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            timeDisplayFrame.addView(dummyView)

            val spaceHourLabel = TextView(displayBackground.context)
            spaceHourLabel.id = hourSpaceViewID

            val hourSpaceParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Placed to the start of the colon and vertically centered; -1 is the value of
            // RelativeLayout.TRUE.
            hourSpaceParams.addRule(RelativeLayout.START_OF, separatorViewID)
            hourSpaceParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            spaceHourLabel.layoutParams = hourSpaceParams
            spaceHourLabel.tag = "HOUR_TEXT_SPACE"
            spaceHourLabel.visibility = View.INVISIBLE
            spaceHourLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // An invisible copy of the hour text. updateHour and updateDisplay give it the same
            // text as the real hour view, so it takes the same space.
            spaceHourLabel.setTextColor(Color.TRANSPARENT)
            spaceHourLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)

            timeDisplayFrame.addView(spaceHourLabel)

            // The visible hour text sits in this FrameLayout, which is also anchored to the start
            // of the colon. clipChildren is off so the scale-up animation can draw past its
            // bounds.
            val hourHolder = FrameLayout(displayBackground.context)
            hourHolder.id = hourViewHolderID
            val hourHolderParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            hourHolderParams.addRule(RelativeLayout.START_OF, separatorViewID)
            hourHolderParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            hourHolder.layoutParams = hourHolderParams
            hourHolder.setBackgroundColor(Color.TRANSPARENT)
            hourHolder.tag = "HOUR_TEXT_HOLDER"
            hourHolder.clipChildren = false

            timeDisplayFrame.addView(hourHolder)

            // The null attribute set gives a plain TextView. Its color comes later from
            // setCurrentItem and updateDisplay.
            val hourTextView = TextView(displayBackground.context, null)
            hourTextView.gravity = Gravity.CENTER_HORIZONTAL
            val hourLayoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            hourLayoutParams.gravity = Gravity.CENTER
            hourTextView.layoutParams = hourLayoutParams
            hourTextView.setBackgroundColor(Color.TRANSPARENT)
            hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            hourTextView.tag = "HOUR_TEXT"

            hourHolder.addView(hourTextView)

            // The colon is the anchor for the hour, minute and seconds views and is centered in
            // the frame.
            separatorView = TextView(displayBackground.context)
            separatorView.id = separatorViewID
            separatorView.text = ":"
            separatorView.tag = "TIME_SEPARATOR"
            separatorView.setPaddingRelative(
                DimensionUtil.dpToPixels(4, separatorView.context).toInt(), 0,
                DimensionUtil.dpToPixels(4, separatorView.context).toInt(), 0
            )

            val spaceSeparatorViewParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            spaceSeparatorViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            spaceSeparatorViewParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            separatorView.layoutParams = spaceSeparatorViewParams
            // The colon is white at alpha 117, slightly dimmer than the half-transparent inactive
            // fields.
            separatorView.setTextColor(Color.argb(117, 255, 255, 255))
            separatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            separatorView.setBackgroundColor(Color.TRANSPARENT)
            separatorView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            timeDisplayFrame.addView(separatorView)

            // Invisible copy of the minute text, placed to the end of the colon. The seconds
            // separator is anchored to its end.
            val spaceMinuteLabel = TextView(displayBackground.context)
            spaceMinuteLabel.id = minuteSpaceViewID
            val minuteSpaceParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            minuteSpaceParams.addRule(RelativeLayout.END_OF, separatorViewID)
            minuteSpaceParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            spaceMinuteLabel.layoutParams = minuteSpaceParams
            spaceMinuteLabel.tag = "MINUTE_TEXT_SPACE"
            spaceMinuteLabel.visibility = View.INVISIBLE
            spaceMinuteLabel.setTextColor(Color.TRANSPARENT)
            spaceMinuteLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            spaceMinuteLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            timeDisplayFrame.addView(spaceMinuteLabel)

            val minuteHolder = FrameLayout(displayBackground.context)
            minuteHolder.id = minuteViewHolderID
            val minuteHolderParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            minuteHolderParams.addRule(RelativeLayout.END_OF, separatorViewID)
            minuteHolderParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            minuteHolder.layoutParams = minuteHolderParams
            minuteHolder.setBackgroundColor(Color.TRANSPARENT)
            minuteHolder.tag = "MINUTE_TEXT_HOLDER"
            minuteHolder.clipChildren = false

            timeDisplayFrame.addView(minuteHolder)

            val minuteTextView = TextView(displayBackground.context, null)
            minuteTextView.gravity = Gravity.CENTER_HORIZONTAL
            val minuteTextViewParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            minuteTextViewParams.gravity = Gravity.CENTER
            minuteTextView.layoutParams = minuteTextViewParams
            minuteTextView.setBackgroundColor(Color.TRANSPARENT)
            minuteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            minuteTextView.tag = "MINUTE_TEXT"
            minuteHolder.addView(minuteTextView)

            // Seconds separator. The constructor hides it by the SECOND_SEPARATOR tag, as it does
            // the seconds text.
            separatorLeft = TextView(displayBackground.context)
            separatorLeft.id = secondSepViewID
            separatorLeft.text = ":"
            separatorLeft.tag = "SECOND_SEPARATOR"
            separatorLeft.setPaddingRelative(
                DimensionUtil.dpToPixels(4, separatorLeft.context).toInt(), 0,
                DimensionUtil.dpToPixels(4, separatorLeft.context).toInt(), 0
            )

            val separatorLeftParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Anchored to the invisible minute copy rather than the visible holder, so it lines up
            // with the reserved minute width.
            separatorLeftParams.addRule(RelativeLayout.END_OF, minuteSpaceViewID)
            separatorLeftParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            separatorLeft.layoutParams = separatorLeftParams
            separatorLeft.setBackgroundColor(Color.TRANSPARENT)
            separatorLeft.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            separatorLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)

            timeDisplayFrame.addView(separatorLeft)

            separatorLeftSpace = TextView(displayBackground.context)
            separatorLeftSpace.id = secondSpaceViewID

            val separatorLeftSpaceParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            separatorLeftSpaceParams.addRule(RelativeLayout.END_OF, secondSepViewID)
            separatorLeftSpaceParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
            separatorLeftSpace.layoutParams = separatorLeftSpaceParams
            separatorLeftSpace.tag = "SECOND_TEXT_SPACE"
            separatorLeftSpace.visibility = View.INVISIBLE
            // The seconds views use 30 sp, smaller than the 54 sp hour and minute.
            separatorLeftSpace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            separatorLeftSpace.setBackgroundColor(Color.TRANSPARENT)
            separatorLeftSpace.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            timeDisplayFrame.addView(separatorLeftSpace)

            val secondTextView = TextView(displayBackground.context, null)
            secondTextView.id = secondViewID
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            val secondTextViewParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            secondTextView.gravity = Gravity.CENTER
            secondTextViewParams.addRule(RelativeLayout.END_OF, secondSepViewID)
            // Aligns its baseline with the colon, so the smaller seconds digits sit on the same
            // line as the larger ones.
            secondTextViewParams.addRule(RelativeLayout.ALIGN_BASELINE, separatorViewID)
            secondTextView.layoutParams = secondTextViewParams
            secondTextView.tag = "SECOND_TEXT"
            secondTextView.gravity = Gravity.CENTER_HORIZONTAL
            secondTextView.setBackgroundColor(Color.TRANSPARENT)

            timeDisplayFrame.addView(secondTextView)

            // Vertical column with AM above PM, placed after the seconds text and baseline-aligned
            // to the colon.
            amPmHolder = LinearLayout(displayBackground.context)
            amPmHolder.id = amPmHolderID

            val amPmHolderParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // This anchor is the seconds text; since that view is GONE at runtime, the holder sits
            // right after the seconds separator position.
            amPmHolderParams.addRule(RelativeLayout.END_OF, secondViewID)
            amPmHolderParams.addRule(RelativeLayout.ALIGN_BASELINE, separatorViewID)
            amPmHolder.layoutParams = amPmHolderParams
            amPmHolder.setBackgroundColor(Color.TRANSPARENT)
            amPmHolder.tag = "AM_PM_HOLDER"
            amPmHolder.orientation = LinearLayout.VERTICAL

            timeDisplayFrame.addView(amPmHolder)

            val amTextView = TextView(displayBackground.context)
            amTextView.tag = "AM_TEXT"
            amTextView.text = "AM"

            // AM gets a 6 dp top margin and 6 dp side padding, in bold 16 sp, all caps and hidden
            // from accessibility. PM gets the same settings, partly here and partly in the shared
            // tail.
            ampmLabelParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            ampmLabelParams.setMargins(0, DimensionUtil.dpToPixels(6, amTextView.context).toInt(), 0, 0)
            amTextView.layoutParams = ampmLabelParams
            amTextView.setPadding(
                DimensionUtil.dpToPixels(6, amTextView.context).toInt(), 0,
                DimensionUtil.dpToPixels(6, amTextView.context).toInt(), 0
            )
            amTextView.isAllCaps = true
            amTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            amTextView.setTypeface(null, Typeface.BOLD)
            amTextView.setBackgroundColor(Color.TRANSPARENT)
            amTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            amPmHolder.addView(amTextView)

            pmTextView = TextView(displayBackground.context)
            pmTextView.tag = "PM_TEXT"
            pmTextView.text = "PM"
            pmTextView.setPadding(
                DimensionUtil.dpToPixels(6, pmTextView.context).toInt(), 0,
                DimensionUtil.dpToPixels(6, pmTextView.context).toInt(), 0
            )
            pmTextView.isAllCaps = true
            // New params for the PM label. Their top margin is set after the branch, so both
            // orientations share that step.
            ampmLabelParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        } else {
            // Landscape uses a vertical LinearLayout column: a row with hour, colon and minute,
            // then the AM/PM holder beneath it.
            val timeDisplay = LinearLayout(displayBackground.context)
            val timeDisplayParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            timeDisplayParams.gravity = Gravity.CENTER
            timeDisplay.layoutParams = timeDisplayParams
            timeDisplay.gravity = Gravity.CENTER
            timeDisplay.orientation = LinearLayout.VERTICAL
            timeDisplay.setBackgroundColor(accentColor!!)
            timeDisplay.clipChildren = false
            timeDisplay.tag = "TIME_DISPLAY"
            displayBackground.addView(timeDisplay)

            val hourViewHolderID = View.generateViewId()
            val separatorViewID = View.generateViewId()
            val minuteSpaceViewID = View.generateViewId()
            val minuteViewHolderID = View.generateViewId()
            val secondSepViewID = View.generateViewId()
            val secondViewID = View.generateViewId()
            val amPmHolderID = View.generateViewId()

            // The row that holds hour, colon, minute and the seconds views, with 8 dp side
            // padding.
            val inputView = LinearLayout(displayBackground.context)
            inputView.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val padding8 = DimensionUtil.dpToPixels(8, inputView.context).toInt()
            inputView.setPadding(padding8, 0, padding8, 0)
            timeDisplay.addView(inputView)

            val hourFrame = FrameLayout(displayBackground.context)
            hourFrame.id = hourViewHolderID
            hourFrame.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            hourFrame.setBackgroundColor(Color.TRANSPARENT)
            hourFrame.tag = "HOUR_TEXT_HOLDER"
            hourFrame.clipChildren = false

            inputView.addView(hourFrame)

            val hourTextView = TextView(displayBackground.context, null)
            hourTextView.gravity = Gravity.CENTER_HORIZONTAL
            val hourLayoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            hourLayoutParams.gravity = Gravity.END
            hourTextView.layoutParams = hourLayoutParams
            hourTextView.setBackgroundColor(Color.TRANSPARENT)
            hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            hourTextView.tag = "HOUR_TEXT"

            hourFrame.addView(hourTextView)

            // Second child of the hour frame, tagged HOUR_TEXT like the real hour view. It is
            // added after that view, so findViewWithTag returns the real one, and this transparent
            // "12" only keeps the frame at least two digits wide.
            val blankTextView = TextView(displayBackground.context, null)
            blankTextView.gravity = Gravity.CENTER_HORIZONTAL
            val hourLayoutParams2 = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            hourLayoutParams2.gravity = Gravity.CENTER
            blankTextView.layoutParams = hourLayoutParams2
            blankTextView.text = "12"
            blankTextView.setTextColor(Color.TRANSPARENT)
            blankTextView.setBackgroundColor(Color.TRANSPARENT)
            blankTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            blankTextView.tag = "HOUR_TEXT"

            hourFrame.addView(blankTextView)

            separatorView = TextView(displayBackground.context)
            separatorView.id = separatorViewID
            separatorView.text = ":"
            separatorView.tag = "TIME_SEPARATOR"

            separatorView.setPaddingRelative(
                DimensionUtil.dpToPixels(4, separatorView.context).toInt(), 0,
                DimensionUtil.dpToPixels(4, separatorView.context).toInt(), 0
            )
            separatorView.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            separatorView.setTextColor(Color.argb(117, 255, 255, 255))
            separatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            separatorView.setBackgroundColor(Color.TRANSPARENT)
            separatorView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            inputView.addView(separatorView)

            val minuteFrame = FrameLayout(displayBackground.context)
            minuteFrame.id = minuteViewHolderID
            minuteFrame.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            minuteFrame.setBackgroundColor(Color.TRANSPARENT)
            minuteFrame.tag = "MINUTE_TEXT_HOLDER"
            minuteFrame.clipChildren = false

            inputView.addView(minuteFrame)

            val minuteTextView = TextView(displayBackground.context, null)
            minuteTextView.gravity = Gravity.CENTER_HORIZONTAL
            val minuteLayoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            minuteLayoutParams.gravity = Gravity.CENTER
            minuteTextView.layoutParams = minuteLayoutParams
            minuteTextView.setBackgroundColor(Color.TRANSPARENT)
            minuteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            minuteTextView.tag = "MINUTE_TEXT"

            minuteFrame.addView(minuteTextView)

            separatorLeft = TextView(displayBackground.context)
            separatorLeft.id = secondSepViewID
            separatorLeft.text = ":"
            separatorLeft.tag = "SECOND_SEPARATOR"
            // Seconds views start GONE in landscape and are hidden again by the constructor.
            separatorLeft.visibility = View.GONE

            separatorLeft.setPaddingRelative(
                DimensionUtil.dpToPixels(4, separatorLeft.context).toInt(), 0,
                DimensionUtil.dpToPixels(4, separatorLeft.context).toInt(), 0
            )
            val separatorLeftLayoutParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            separatorLeftLayoutParams.addRule(RelativeLayout.END_OF, minuteSpaceViewID)
            separatorLeftLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            separatorLeft.layoutParams = separatorLeftLayoutParams
            separatorLeft.setBackgroundColor(Color.TRANSPARENT)
            separatorLeft.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            separatorLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)

            inputView.addView(separatorLeft)

            val secondTextView = TextView(displayBackground.context, null)
            secondTextView.id = secondViewID
            // Landscape seconds text, added to the row after the seconds separator.
            secondTextView.visibility = View.GONE
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)

            val secondTextParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            secondTextView.gravity = Gravity.CENTER
            secondTextParams.addRule(RelativeLayout.END_OF, secondSepViewID)
            secondTextParams.addRule(RelativeLayout.ALIGN_BASELINE, separatorViewID)

            secondTextView.layoutParams = secondTextParams
            secondTextView.tag = "SECOND_TEXT"
            secondTextView.gravity = Gravity.CENTER_HORIZONTAL
            secondTextView.setBackgroundColor(Color.TRANSPARENT)

            inputView.addView(secondTextView)

            amPmHolder = LinearLayout(displayBackground.context)
            amPmHolder.id = amPmHolderID
            amPmHolder.layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            amPmHolder.setBackgroundColor(Color.TRANSPARENT)
            amPmHolder.tag = "AM_PM_HOLDER"
            amPmHolder.orientation = LinearLayout.VERTICAL

            // In landscape the AM/PM holder sits below the time row inside the column, not beside
            // it.
            timeDisplay.addView(amPmHolder)

            val amTextView = TextView(displayBackground.context)
            amTextView.tag = ("AM_TEXT")
            amTextView.text = ("AM")
            ampmLabelParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            ampmLabelParams.setMargins(0, DimensionUtil.dpToPixels(6, amTextView.context).toInt(), 0, 0)
            amTextView.layoutParams = ampmLabelParams
            amTextView.setPadding(
                DimensionUtil.dpToPixels(6, amTextView.context).toInt(), 0,
                DimensionUtil.dpToPixels(6, amTextView.context).toInt(), 0
            )
            amTextView.isAllCaps = true
            amTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            amTextView.setTypeface(null, Typeface.BOLD)
            amTextView.setBackgroundColor(Color.TRANSPARENT)
            amTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            amPmHolder.addView(amTextView)

            pmTextView = TextView(displayBackground.context)
            pmTextView.tag = ("PM_TEXT")
            pmTextView.text = ("PM")
            pmTextView.setPadding(
                DimensionUtil.dpToPixels(6, pmTextView.context).toInt(), 0,
                DimensionUtil.dpToPixels(6, pmTextView.context).toInt(), 0
            )
            pmTextView.isAllCaps = true
            ampmLabelParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // Shared tail for both branches. It gives PM the same 6 dp top margin, 16 sp bold text and
        // transparent background as AM, then adds it below AM.
        ampmLabelParams.setMargins(0, DimensionUtil.dpToPixels(6, pmTextView.context).toInt(), 0, 0)
        pmTextView.layoutParams = ampmLabelParams
        pmTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        pmTextView.setTypeface(null, Typeface.BOLD)
        pmTextView.setBackgroundColor(Color.TRANSPARENT)
        pmTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        amPmHolder.addView(pmTextView)

        // The holder reports its baseline from child 1, the PM label. In portrait, aligning the
        // holder to the colon's baseline therefore lines PM up with the digits.
        amPmHolder.baselineAlignedChildIndex = 1
    }

    /**
     * Appends keyCode to typedTimes and checks the whole sequence from the root against the key
     * tree. If any step has no matching child, the new key is removed and false is returned. A
     * completed entry, ending in AM or PM, is padded and enables OK. Once AM or PM has been typed,
     * every call returns false without changes.
     */
    fun tryAddTypedDigit(keyCode: Int): Boolean {
        // Limit used only for the padding below. 24-hour mode gives 4, so entries of at most 3
        // codes, including AM or PM, are padded.
        val maxTimeLengthKey = if (is24HourMode) 4 else 2

        if (!hasAmPmTyped()) {
            typedTimes!!.add(keyCode)

            // The sequence is walked from the start on each call, rather than tracking a current
            // node, so a removal by DEL needs no extra state.
            var currentNode = keyTreeRoot
            for (key in typedTimes!!) {
                var nextNode: KeyNode? = null
                val children = currentNode!!.children
                if (children != null) {
                    // The first child whose keys contain the typed code is taken, so children are
                    // tried in the order the constructor added them.
                    search@ for (child in children) {
                        for (childKey in child.keys) {
                            if (childKey == key) {
                                nextNode = child
                                break@search
                            }
                        }
                    }
                }
                currentNode = nextNode
                if (currentNode == null) {
                    // An impossible time was entered, so we shouldn't accept it.
                    typedTimes!!.removeAt(typedTimes!!.size - 1)
                    // Rejecting a key before AM or PM leaves OK disabled. Because of the guard at
                    // the top of the method, this check is always true here.
                    if (!hasAmPmTyped()) {
                        okButton!!.isEnabled = false
                    }
                    return false
                }
            }

            if (hasAmPmTyped()) {
                // Pad short entries with zeros in front of the AM/PM key.
                if (typedTimes!!.size <= maxTimeLengthKey - 1) {
                    // Two zeros go in just before the AM/PM code. For example [1, AM] becomes [1,
                    // 0, AM] and then [1, 0, 0, AM], which getEnteredTime reads as 1:00. [1, 2,
                    // AM] becomes [1, 2, 0, 0, AM], read as 12:00.
                    typedTimes!!.add(typedTimes!!.size - 1, KeyEvent.KEYCODE_0)
                    typedTimes!!.add(typedTimes!!.size - 1, KeyEvent.KEYCODE_0)
                }
                // OK becomes usable only once a complete entry ending in AM or PM has been
                // accepted.
                okButton!!.isEnabled = true
            }
            return true
        }
        // we don't support editing of AM/PM value once it's set.
        return false
    }

    /**
     * Makes the field at index active (0 hours, 1 minutes, 2 seconds). It moves the picker, shows
     * only that field's label and selector, recolors the three text views and plays a scale bounce
     * on the chosen view. animate adds a start delay to the bounce. Indexes other than 0 to 2 are
     * logged and leave the picker as it was, but the text colors and the bounce still run.
     */
    fun setCurrentItem(index: Int, animate: Boolean) {
        picker?.let { picker ->
            val secondSelector = picker.secondSelector
            val secondLabel = picker.secondLabel
            val minuteSelector = picker.minuteSelector
            val minuteLabel = picker.minuteLabel
            val hourSelector = picker.hourSelector
            val hourLabel = picker.hourLabel
            // Invalid indexes are only logged. The content description and bounce below still run,
            // and they fall into the seconds case.
            if (index != 0 && index != 1 && index != 2) {
                Log.e("ZDRadialPickerLayout", "TimePicker does not support view at index $index")
            } else {
                // The previous index is read before currentItem changes, so the code can tell
                // whether the field actually switched.
                val lastIndex = picker.getCurrentItemShowing()
                picker.currentItem = index
                if (lastIndex != index) {
                    var time = picker.mCurrentTime
                    // On a switch, the picker first animates to a time derived from the other
                    // hand. Moving to minutes with hour 3 uses minute 3 * 30 / 6 = 15; moving to
                    // hours with minute 30 uses hour 30 * 72 / 360 = 6.
                    if (index == 1) {
                        val hour = time.hours
                        time = TimePoint(hour, hour * 30 / 6, time.seconds)
                    } else if (index == 0) {
                        val minute = time.minutes
                        time = TimePoint(minute * 72 / 360, minute, time.seconds)
                    }
                    // The last argument is false here; the second animateToItem call below passes
                    // whether the field changed.
                    picker.animateToItem(time, true, index, false)
                }

                // Alpha 1 shows only the active field's label and selector; the other two are set
                // to 0.
                val hourAlpha = if (index == 0) 1f else 0f
                hourLabel.alpha = hourAlpha
                hourSelector.alpha = hourAlpha

                val minuteAlpha = if (index == 1) 1f else 0f
                minuteLabel.alpha = minuteAlpha
                minuteSelector.alpha = minuteAlpha

                val secondAlpha = if (index == 2) 1f else 0f
                secondLabel.alpha = secondAlpha
                secondSelector.alpha = secondAlpha

                // Second move, this time to the picker's real current time, so the picker ends on
                // the stored value rather than the derived one.
                picker.animateToItem(picker.mCurrentTime, true, index, lastIndex != index)
            }

            // Picks the text view to bounce and sets the picker's content description for the
            // active field. Any index other than 0 or 1 takes the seconds case.
            val chosenView: TextView? =
                when (index) {
                    0 -> {
                        // Hours are taken modulo 12 for the description, so 15 is described as 3
                        // and 12 as 0.
                        val hours = picker.getHours() % 12
                        picker.setContentDescription("null: $hours")
                        hourTextView
                    }
                    1 -> {
                        val minutes = picker.getMinutes()
                        picker.setContentDescription("null: $minutes")
                        minuteTextView
                    }
                    else -> {
                        val seconds = picker.getSeconds()
                        picker.setContentDescription("null: $seconds")
                        secondTextView
                    }
                }

            // The active field gets selectedColor and the other two get unselectedColor.
            hourTextView?.setTextColor(if (index == 0) selectedColor else unselectedColor)
            minuteTextView?.setTextColor(if (index == 1) selectedColor else unselectedColor)
            secondTextView?.setTextColor(if (index == 2) selectedColor else unselectedColor)

            // Scale up the chosen view.
            val kf0 = Keyframe.ofFloat(0f, 1f)
            // The scale dips to 0.85 at 27.5% of the duration, overshoots to 1.1 at 69% and
            // settles at 1. The whole bounce lasts ANIMATION_DURATION.
            val kf1 = Keyframe.ofFloat(0.275f, 0.85f)
            val kf2 = Keyframe.ofFloat(0.69f, 1.1f)
            val kf3 = Keyframe.ofFloat(1f, 1f)
            val scaleX =
                    PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3)
            val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3)
            val animator = ObjectAnimator.ofPropertyValuesHolder(chosenView, scaleX, scaleY)
            animator.duration = ANIMATION_DURATION
            // Only with animate does the bounce wait ANIMATION_DELAY before starting. The
            // constructor passes false, so it starts at once there.
            if (animate) {
                animator.startDelay = ANIMATION_DELAY
            }
            animator.start()
        }
    }

    /**
     * Reads typedTimes backwards into [hour, minute, 0, amOrPm], with -1 for any part not typed
     * yet. enteredZeros[0] and [1] are set when the hour or minute tens digit was typed as 0.
     * Seconds are always returned as 0.
     */
    fun getEnteredTime(enteredZeros: Array<Boolean>): IntArray {
        val amOrPmTyped = hasAmPmTyped()
        var hour = -1
        val amOrPm: Int
        val startIndex: Int
        if (amOrPmTyped) {
            // When AM or PM was typed it is the last entry. It gives 0 for AM and 1 for PM, and
            // startIndex 2 makes the digit loop skip it.
            val amOrPmKeyCode = typedTimes!![typedTimes!!.size - 1]
            amOrPm = if (amOrPmKeyCode == getAmPmKeyCode(0)) 0 else
                if (amOrPmKeyCode == getAmPmKeyCode(1)) 1 else -1
            // startIndex counts from the end: 1 is the last entry and 2 the one before it.
            startIndex = 2
        } else {
            amOrPm = -1
            startIndex = 1
        }
        val size = typedTimes!!.size
        var minute = -1
        if (startIndex <= size) {
            // Digits are read newest first. In 24-hour mode the first two are minute units and
            // tens and the next two are hour units and tens. For example [1, 2, 3, 0, AM] gives
            // minute 0, then 30, then hour 2, then 12, for 12:30.
            for (i in startIndex..size) {
                // size - i runs from the newest digit back to index 0, because i goes up to size.
                var value: Int = typedTimes!![typedTimes!!.size - i]

                when (value) {
                    KeyEvent.KEYCODE_0 -> value = 0
                    KeyEvent.KEYCODE_1 -> value = 1
                    KeyEvent.KEYCODE_2 -> value = 2
                    KeyEvent.KEYCODE_3 -> value = 3
                    KeyEvent.KEYCODE_4 -> value = 4
                    KeyEvent.KEYCODE_5 -> value = 5
                    KeyEvent.KEYCODE_6 -> value = 6
                    KeyEvent.KEYCODE_7 -> value = 7
                    KeyEvent.KEYCODE_8 -> value = 8
                    KeyEvent.KEYCODE_9 -> value = 9
                    else -> {
                        // Any other code, which the key tree should never let through, becomes -1.
                        value = -1
                    }
                }
                // A partial entry with no AM/PM yet also fills from the minute side. [1] gives
                // minute 1 and hour -1, and [1, 2, 3] gives 1:23.
                if (is24HourMode) {
                    if (i == startIndex) {
                        minute = value
                    } else if (i == startIndex + 1) {
                        minute = value * 10 + minute
                        if (value == 0) {
                            enteredZeros[1] = true
                        }
                    } else if (i == startIndex + 2) {
                        hour = value
                    } else if (i == startIndex + 3) {
                        hour = value * 10 + hour
                        if (value == 0) {
                            enteredZeros[0] = true
                        }
                    }
                } else {
                    // In 12-hour mode every digit is part of the hour, units first and then tens.
                    if (i == startIndex) {
                        hour = value
                    } else if (i == startIndex + 1) {
                        hour = value * 10 + hour
                        if (value == 0) {
                            enteredZeros[0] = true
                        }
                    }
                }
            }
        }

        // The third slot is always 0, so the seconds display shows 00 during typed input.
        return intArrayOf(hour, minute, 0, amOrPm)
    }

    /**
     * Returns the key code for AM (0) or PM (1), or -1 for anything else. The codes are found
     * once, from the first position where the lowercased AM and PM strings differ, and cached in
     * amKeyCode and pmKeyCode.
     */
    fun getAmPmKeyCode(amPm: Int): Int {
        // Cache the codes.
        if (amKeyCode == -1 || pmKeyCode == -1) {
            // Find the first character in the AM/PM text that is unique.
            val c: KeyCharacterMap = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
            // The loop runs up to the longer string's length and indexes both strings at each
            // position.
            val nCount = maxOf(amString!!.length, pmString!!.length)
            for (i in 0 until nCount) {
                val amChar: Char = StringBuilder(amString!!)
                    .toString().lowercase(locale)[i]
                val pmChar: Char = StringBuilder(pmString!!)
                    .toString().lowercase(locale)[i]
                if (amChar != pmChar) {
                    // The two differing characters are turned into key events through the virtual
                    // keyboard's KeyCharacterMap, one down and one up per character.
                    val events = c.getEvents(charArrayOf(amChar, pmChar))
                    // There should be 4 events: a down and up for both AM and PM keys.
                    if (events != null && events.size == 4) {
                        // Events 0 and 2 are the down events of the AM and PM characters. If no
                        // usable events are found the codes stay -1, and the search runs again on
                        // the next call.
                        amKeyCode = events[0].keyCode
                        pmKeyCode = events[2].keyCode
                    } else {
                        Log.e("TimePickerDialog", "Unable to find keycodes for AM and PM.")
                    }
                    break
                }
            }
        }
        // Any amPm other than 0 or 1 returns -1.
        return if (amPm == 0) {
            amKeyCode
        } else if (amPm == 1) {
            pmKeyCode
        } else {
            -1
        }
    }

    /**
     * Reloads the AM/PM strings for the current locale and highlights one label. It runs after
     * every locale change, so the labels follow updateLocale.
     */
    fun updateAmPmColors(amOrPm: Int) {
        val dfs = DateFormatSymbols(locale)
        val amPmStrings: Array<String> = dfs.amPmStrings
        amString = amPmStrings[0]
        pmString = amPmStrings[1]
        amTextView?.text = amString
        pmTextView?.text = pmString

        // Only 0 selects AM. Both 1 and -1, which getEnteredTime gives while no AM/PM has been
        // typed, highlight PM.
        if (amOrPm == 0) {
            amTextView!!.setTextColor(selectedColor)
            pmTextView!!.setTextColor(unselectedColor)
        } else {
            amTextView!!.setTextColor(unselectedColor)
            pmTextView!!.setTextColor(selectedColor)
        }
    }

    /**
     * Shows the hour on a 12-hour face and gives the invisible spacer the same text so both take
     * equal width.
     */
    fun updateHour(value: Int) {
        val format = "%d"

        // 0 and 12 both display as 12, and 13 displays as 1.
        val hour12 = value % 12
        val displayed = if (hour12 != 0) hour12 else 12
        val text = String.format(locale, format, displayed)

        hourTextView!!.visibility = View.VISIBLE
        hourTextView!!.text = text

        // The spacer exists only in portrait, hence the safe calls.
        hourSpaceTextView?.visibility = View.VISIBLE
        hourSpaceTextView?.text = text
    }

    /**
     * Shows minutes as two digits, with 60 wrapped to 0, so 60 shows "00" and 5 shows "05".
     */
    fun updateMinute(value: Int) {
        var value = value
        val localeFormat = "%02d"
        if (value == 60) {
            value = 0
        }

        val text = String.format(locale, localeFormat, value)
        minuteTextView!!.visibility = View.VISIBLE
        minuteTextView!!.text = text

        minuteSpaceTextView?.visibility = View.VISIBLE
        minuteSpaceTextView?.text = text
    }

    /**
     * Same formatting as updateMinute, for the seconds text and its spacer. Visibility is left as
     * is, since the seconds views stay hidden.
     */
    fun updateSecond(value: Int) {
        var value = value
        val localeFormat = "%02d"
        if (value == 60) {
            value = 0
        }
        val text = String.format(locale, localeFormat, value)
        secondTextView!!.text = text
        secondSpaceTextView?.text = text
    }

    /**
     * Refreshes the time display. With no typed keys and allowEmptyDisplay false it shows the
     * picker's own time; otherwise it shows the typed entry in the inactive color. DEL passes true
     * so that deleting the last key shows a blank entry rather than the picker's time.
     */
    fun updateDisplay(allowEmptyDisplay: Boolean) {
        // This branch restores the picker view after a commit or an entry into keyboard mode with
        // nothing typed, and it re-enables OK.
        if (!allowEmptyDisplay && typedTimes!!.isEmpty()) {
            val hour = picker!!.getHours()
            val minute = picker!!.getMinutes()
            val second = picker!!.getSeconds()
            updateHour(hour)
            updateMinute(minute)
            updateSecond(second)
            // AM or PM follows the picker's 24-hour value: hour 12 or later selects PM.
            updateAmPmColors(if (hour >= 12) 1 else 0)

            // Re-selects the current field with the delayed bounce, which also restores the active
            // and inactive text colors.
            setCurrentItem(picker!!.getCurrentItemShowing(), true)
            okButton!!.isEnabled = true
        } else {
            // Gets the tens-zero flags for the hour and minute; the seconds flag is never set.
            val legalTimes = Array<Boolean>(3) { false }
            val values = getEnteredTime(legalTimes)

            // Both formats end up with a leading zero, because spaces are replaced with zeroChar:
            // 5 formats as " 5" and then becomes "05".
            val hourFormat = if (legalTimes[0]) "%02d" else "%2d"
            val minFormat = if (legalTimes[1]) "%02d" else "%2d"
            val secondFormat = if (legalTimes[2]) "%02d" else "%2d"
            // A missing part, which getEnteredTime returns as -1, shows blankText. For example [1]
            // displays hour "00" and minute "01".
            val hourFormatted = if (values[0] == -1) blankText else
                String.format(hourFormat, values[0]).replace(' ', zeroChar)
            val minFormatted = if (values[1] == -1) blankText else
                String.format(minFormat, values[1]).replace(' ', zeroChar)
            val secondFormatted = if (values[2] == -1) blankText else
                String.format(secondFormat, values[2]).replace(' ', zeroChar)

            hourTextView!!.text = hourFormatted
            hourSpaceTextView?.text = hourFormatted
            // All typed fields use the inactive color until the entry is committed.
            hourTextView!!.setTextColor(unselectedColor)
            minuteTextView!!.text = minFormatted
            minuteSpaceTextView?.text = minFormatted
            minuteTextView!!.setTextColor(unselectedColor)
            secondTextView!!.text = secondFormatted
            secondSpaceTextView?.text = secondFormatted
            secondTextView!!.setTextColor(unselectedColor)

            // values[3] is -1 until AM or PM is typed, which highlights PM.
            updateAmPmColors(values[3])
        }
    }

    /**
     * Acts only on key release. TAB and ENTER commit a finished entry, DEL removes the last typed
     * key, and digits or the AM/PM keys either start keyboard mode or extend the entry. Other keys
     * return false, so they are not consumed.
     */
    inner class KeyHandler : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_UP) { // release
                // TAB is ignored outside keyboard mode. In keyboard mode it commits only a
                // finished entry; otherwise it falls through to the final return true and is
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_TAB) {
                    if (!keyboardMode) {
                        return false
                    }
                    // A finished entry is committed and the display switches back to the picker's
                    // time.
                    if (hasAmPmTyped()) {
                        commitTypedTime(true)
                        return true
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // ENTER commits without refreshing the display, since the dialog closes right
                    // after.
                    if (keyboardMode) {
                        if (!hasAmPmTyped()) {
                            // Don't allow the user to input an incomplete time.
                            return true
                        }
                        commitTypedTime(false)
                    }
                    // The listener reads the picker after commitTypedTime has written the typed
                    // time into it, so it receives the typed value.
                    if (listener != null) {
                        listener.onTimeSet(
                            this@TimePickerDialog2,
                            picker!!.getHours(),
                            picker!!.getMinutes()
                        )
                    }
                    dismiss()
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // DEL removes one key and redraws the typed entry, allowing an empty display.
                    // It returns false in both cases, so the event is not consumed.
                    if (keyboardMode) {
                        if (!typedTimes!!.isEmpty()) {
                            typedTimes!!.removeAt(typedTimes!!.size - 1)
                            updateDisplay(true)
                            return false
                        }
                    }
                    return false
                } else if (keyCode == KeyEvent.KEYCODE_0
                    || keyCode == KeyEvent.KEYCODE_1
                    || keyCode == KeyEvent.KEYCODE_2
                    || keyCode == KeyEvent.KEYCODE_3
                    || keyCode == KeyEvent.KEYCODE_4
                    || keyCode == KeyEvent.KEYCODE_5
                    || keyCode == KeyEvent.KEYCODE_6
                    || keyCode == KeyEvent.KEYCODE_7
                    || keyCode == KeyEvent.KEYCODE_8
                    || keyCode == KeyEvent.KEYCODE_9
                    || keyCode == getAmPmKeyCode(0)
                    || keyCode == getAmPmKeyCode(1)
                ) {
                    // The first digit outside keyboard mode starts a fresh entry with that key. If
                    // the tree rejects it, for example a leading 0 in 24-hour mode,
                    // enterKeyboardMode returns without entering the mode.
                    if (!keyboardMode) {
                        if (picker == null) {
                            Log.e(
                                "TimePickerDialog",
                                "Unable to initiate keyboard mode, TimePicker was null."
                            )
                            return true
                        }
                        // Stale keys are cleared so the new entry starts from the root of the
                        // tree.
                        typedTimes!!.clear()
                        enterKeyboardMode(keyCode)
                        return true
                    }
                    // We're already in keyboard mode.
                    if (tryAddTypedDigit(keyCode)) {
                        // Only accepted keys redraw the display; a rejected key leaves the shown
                        // entry unchanged.
                        updateDisplay(false)
                    }
                } else {
                    return false
                }
                // Every handled key reaching this point is consumed, whether or not it was
                // accepted.
                return true
            }
            return false
        }
    }

    /**
     * Switches to typed input unless the picker reports input disabled. A given initialKey must
     * pass tryAddTypedDigit, or the method returns with keyboardMode unchanged. -1 means start
     * with no key.
     */
    fun enterKeyboardMode(initialKey: Int) {
        val picker = picker!!
        if (picker.isInputDisabled) {
            // Cannot enter keyboard mode if input is disabled.
            return
        }

        // Any commit still marked pending on the picker is dropped when a new entry starts.
        picker.pendingKeyboardCommit = false

        val currentKey: Int = initialKey
        if (currentKey != -1) {
            if (!tryAddTypedDigit(currentKey)) {
                return
            }
        }
        keyboardMode = true

        // OK is disabled until an entry ending in AM or PM is accepted, which tryAddTypedDigit
        // enables again. This needs okButton, so show() must have run.
        okButton!!.isEnabled = false
        updateDisplay(false)
    }

    /**
     * Leaves keyboard mode and, if anything was typed, writes the parsed hour, minute, zero
     * seconds and AM/PM into the picker and clears the typed keys. With refreshDisplay true it
     * redraws from the picker and marks the picker with pendingKeyboardCommit.
     */
    fun commitTypedTime(refreshDisplay: Boolean) {
        keyboardMode = false
        if (typedTimes!!.isNotEmpty()) {
            val legalTimes = Array(3) { false }
            val values: IntArray = getEnteredTime(legalTimes)

            // Seconds are always 0 here, since getEnteredTime never fills them.
            picker?.setTime(TimePoint(values[0], values[1], values[2]))
            picker!!.setAmOrPm(values[3])
            typedTimes!!.clear()
        }
        // update display
        if (refreshDisplay) {
            // typedTimes is empty by now, so updateDisplay takes the picker branch and re-enables
            // OK.
            updateDisplay(false)
            picker!!.pendingKeyboardCommit = true
        }
    }

    /**
     * True when either resolved AM/PM code is in typedTimes. This marks an entry as complete and
     * blocks further keys.
     */
    fun hasAmPmTyped(): Boolean {
        return typedTimes!!.contains(getAmPmKeyCode(0))
                || typedTimes!!.contains(getAmPmKeyCode(1))
    }

    /**
     * Redraws hour, minute, second and AM/PM from a TimePoint and updates the picker's content
     * description after each. A null time changes nothing.
     */
    fun updateFromTime(time: TimePoint?) {
        if (time != null) {
            val hour: Int = time.hours
            updateHour(hour)
            // For accessibility, keep the content description updated.
            picker!!.setContentDescription("null: $hour")
            val minute: Int = time.minutes
            updateMinute(minute)
            picker!!.setContentDescription("null: $minute")
            val second: Int = time.seconds
            updateSecond(second)

            picker!!.setContentDescription("null: $second")
            updateAmPmColors(if (!time.isAm()) 1 else 0)
        }
    }

    /**
     * Sets the OK and Cancel texts to the platform's ok and cancel strings in locale. It
     * temporarily switches the locale of the context's Configuration to build a localized context.
     */
    fun applyLocaleButtonTexts() {
        val configuration = context.resources.configuration
        // The LocaleList is read before setLocale changes the Configuration in place, so the
        // original can be put back afterwards.
        val locales = configuration.locales
        val previousLocale = configuration.locales.get(0)
        configuration.setLocale(locale)
        // The localized context is built while the Configuration still carries locale, which is
        // why the restore comes after this line.
        val localizedContext = context.createConfigurationContext(configuration)
        val okText = localizedContext.resources.getString(android.R.string.ok)
        val cancelText = localizedContext.resources.getString(android.R.string.cancel)
        positiveButton?.text = okText
        negativeButton?.text = cancelText
        // Restore the locales of the dialog's own configuration.
        locales?.let {
            // Puts back the locales captured above, so the dialog's own resources return to their
            // previous language.
            context.resources.configuration.setLocales(it)
        } ?: context.resources.configuration.setLocale(previousLocale)
    }

    /**
     * Stores the new locale and sets the content's layout and text direction from it. It then
     * redraws the display from currentTime, refreshes the picker's locale and relabels the
     * buttons.
     */
    fun updateLocale(locale: Locale) {
        this.locale = locale
        val contentView: View? = contentLayout
        if (contentView != null) {
            // TextUtils returns the right-to-left or left-to-right layout direction for the
            // locale, and the matching text direction is picked from it.
            val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
            val textDirection = when (layoutDirection) {
                View.LAYOUT_DIRECTION_RTL -> View.TEXT_DIRECTION_RTL
                View.LAYOUT_DIRECTION_INHERIT -> View.TEXT_DIRECTION_INHERIT
                View.LAYOUT_DIRECTION_LOCALE -> View.TEXT_DIRECTION_LOCALE
                else -> View.TEXT_DIRECTION_LTR
            }
            contentView.layoutDirection = layoutDirection
            contentView.textDirection = textDirection
        }
        // Redraws from currentTime, which holds the rounded start time, so the AM/PM labels and
        // digits pick up the new locale.
        updateFromTime(currentTime)
        picker?.let {
            it.applyLocale(locale, it.touchExplorationEnabled)
        }
        applyLocaleButtonTexts()
    }

    /**
     * Shows the header when title has text and, if accentColor is set, paints TIME_DISPLAY with
     * the accent and the header with a darker shade of it.
     */
    fun applyHeaderColor(layout: LinearLayout) {
        val header = layout.findViewWithTag<TextView>("TIME_PICKER_HEADER")
        val text = title
        // Both orientations create TIME_PICKER_HEADER, so header is not null-checked.
        if (text != null && text.length > 0) {
            header.visibility = View.VISIBLE
            header.text = title
        }
        accentColor?.let { color ->
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // HSV value is scaled by 0.8. For example a value of 1.0 becomes 0.8, the same hue at
            // 80% brightness.
            hsv[2] *= 0.8f
            header.setBackgroundColor(Color.HSVToColor(hsv))
            // The time display gets the accent unchanged, so it stays a shade lighter than the
            // header.
            layout.findViewWithTag<View>("TIME_DISPLAY").setBackgroundColor(color)
        }
    }

    /**
     * Clamps the time to the minimum and maximum time and adjusts it against
     * the disabled and selectable times.
     */
    fun roundToSelectable(
        input: TimePoint,
        deltaCount: TimePoint.TimeUnit?
    ): TimePoint {
        // The result is chosen in stages. Inputs outside the limits return the limit itself,
        // SECOND returns the input as it is, disabled times snap per unit or to the nearest, and
        // selectable times go through limits.roundTo. Anything not matched returns current.
        var current = input

        // With is24HourMode fixed to true this is MINUTE, so the selectable-times stage runs only
        // when deltaCount is null, HOUR or SECOND.
        val increment = if (is24HourMode) TimePoint.TimeUnit.MINUTE else TimePoint.TimeUnit.HOUR

        val upper = limits.maxTime
        val disabledTimes = limits.disabledTimes
        val selectableTimes = limits.selectableTimes

        val lower = limits.minTime
        // The bounds are tested before anything else. For example, with minTime 9:00 an input of
        // 8:30 returns 9:00 and skips the disabled-time checks.
        if (lower != null && lower.compareTo(input) > 0) {
            return lower
        }

        if (upper != null && upper.compareTo(input) < 0) {
            return upper
        }

        // if deltaCount is second, returns current time
        if (deltaCount != TimePoint.TimeUnit.SECOND) {
            // The disabled-time stage wins over the selectable-time stage: when both sets are
            // non-empty, selectableTimes is never consulted here.
            if (!disabledTimes.isEmpty()) {
                // lowerTime and upperTime are the floor and ceiling results for the input, either
                // of which may be null.
                val lowerTime = disabledTimes.floor(input)
                val upperTime = disabledTimes.ceiling(input)

                if (lowerTime != null && upperTime != null) {
                    // For an hour step, a neighbor in the same hour as current is returned when
                    // only one of them is. When neither is in that hour, current is kept. When
                    // both are, the choice falls through to the nearest.
                    if (deltaCount == TimePoint.TimeUnit.HOUR) {
                        if (lowerTime.hours != current.hours && upperTime.hours == current.hours) {
                            return upperTime
                        } else if (lowerTime.hours == current.hours && upperTime.hours != current.hours) {
                            return lowerTime
                        } else if (lowerTime.hours != current.hours && upperTime.hours != current.hours) {
                            return current
                        }
                    }

                    // For a minute step, hours are compared first and then minutes. A neighbor
                    // equal to current in both is returned, otherwise current.
                    if (deltaCount == TimePoint.TimeUnit.MINUTE) {
                        if (lowerTime.hours != current.hours && upperTime.hours != current.hours) {
                            return current
                        } else if (lowerTime.hours != current.hours && upperTime.hours == current.hours) {
                            if (upperTime.minutes == current.minutes) {
                                return upperTime
                            }
                            return current
                        } else if (lowerTime.hours == current.hours && upperTime.hours != current.hours) {
                            if (lowerTime.minutes == current.minutes) {
                                return lowerTime
                            }
                            return current
                        } else if (lowerTime.minutes != current.minutes && upperTime.minutes == current.minutes) {
                            return upperTime
                        } else if (lowerTime.minutes == current.minutes && upperTime.minutes != current.minutes) {
                            return lowerTime
                        } else if (lowerTime.minutes != current.minutes && upperTime.minutes != current.minutes) {
                            return current
                        }
                    }

                    // Otherwise use the nearest.
                    val lowerDelta = Math.abs(current.compareTo(lowerTime))
                    // Ties go to upperTime, because lowerDelta >= upperDelta selects it. A null
                    // deltaCount reaches this point directly.
                    val upperDelta = Math.abs(current.compareTo(upperTime))
                    return if (lowerDelta >= upperDelta) {
                        upperTime
                    } else {
                        lowerTime
                    }
                }

                // Only one of floor and ceiling exists.
                val ret = lowerTime ?: upperTime

                // With only one neighbor and no deltaCount, that neighbor is returned whatever its
                // distance.
                if (deltaCount == null) {
                    return ret!!
                }
                // With a deltaCount, the single neighbor is used only if it shares the input's
                // hour and, for MINUTE, also its minute; otherwise the method falls through to
                // return current.
                if (
                    ret!!.hours == input.hours &&
                    (deltaCount != TimePoint.TimeUnit.MINUTE || ret.minutes == input.minutes)
                ) {
                    return ret
                }
            } else if (!selectableTimes.isEmpty() && (deltaCount == null || deltaCount != increment)) {
                // increment is always MINUTE or HOUR, so the SECOND case does not run.
                if (increment == TimePoint.TimeUnit.SECOND) {
                    if (selectableTimes.contains(current)) {
                        return limits.roundTo(current, deltaCount, increment)
                    }
                } else if (increment == TimePoint.TimeUnit.MINUTE) {
                    // The selectable steps at or above and at or below current are checked at
                    // minute resolution; only a match hands rounding to limits.roundTo.
                    val earliestStep = selectableTimes.ceiling(current)
                    val latestStep = selectableTimes.floor(current)

                    val hasEarliestTime = current.matches(
                        earliestStep,
                        TimePoint.TimeUnit.MINUTE
                    )
                    val hasLatestTime = current.matches(
                        latestStep, TimePoint.TimeUnit.MINUTE
                    )

                    // Without a match within the same minute, current is returned as it is.
                    if (hasEarliestTime || hasLatestTime) {
                        return limits.roundTo(
                            current,
                            deltaCount,
                            increment
                        )
                    }
                } else if (increment == TimePoint.TimeUnit.HOUR) {
                    val earliestStep = selectableTimes.ceiling(current)
                    val latestStep = selectableTimes.floor(current)

                    val hasEarliestTime = current.matches(
                        earliestStep,
                        TimePoint.TimeUnit.HOUR
                    )
                    val hasLatestTime = current.matches(
                        latestStep, TimePoint.TimeUnit.HOUR
                    )
                    if (hasEarliestTime || hasLatestTime) {
                        // Unlike the minute case, the hour case assigns to current and returns it
                        // at the end of the method.
                        current = limits.roundTo(
                            current,
                            deltaCount,
                            increment
                        )
                    }
                }
            }
        }

        // Reached by inputs that pass the bounds and match no rule above, and by SECOND, which
        // returns the input as it is.
        return current
    }

    /**
     * Answers whether point may be chosen for the field at index: 0 checks by hour, 1 by minute
     * and any other index by the full time. A null point is never selectable, and a point that
     * fails no rule returns true.
     */
    override fun isSelectable(point: TimePoint?, index: Int): Boolean {
        // is24HourMode is true, so this is MINUTE.
        val resolution = if (is24HourMode) TimePoint.TimeUnit.MINUTE else TimePoint.TimeUnit.HOUR

        val maxTime = limits.maxTime
        val minTime = limits.minTime
        val selectableTimes = limits.selectableTimes
        val disabledTimes = limits.disabledTimes

        if (point != null) {
            when (index) {
                0 -> {
                    // Hours pass when point.hours is between minTime.hours and maxTime.hours
                    // inclusive. With maxTime 17:30, hour 17 passes and 18 does not.
                    if ((minTime == null || minTime.hours <= point.hours) &&
                        (maxTime == null || maxTime.hours + 1 > point.hours)
                    ) {
                        // With disabled times, an hour is rejected if its floor or ceiling
                        // disabled time lies in the same hour.
                        if (!disabledTimes.isEmpty()) {
                            val ceiling = disabledTimes.ceiling(point)
                            val floor = disabledTimes.floor(point)

                            val earliestHit = point.matches(
                                ceiling,
                                TimePoint.TimeUnit.HOUR
                            )
                            val latestHit = point.matches(floor, TimePoint.TimeUnit.HOUR)
                            if (earliestHit || latestHit) {
                                return false
                            }
                        } else {
                            if (selectableTimes.isEmpty()) {
                                return true
                            }
                            // Under MINUTE resolution, any non-empty selectableTimes makes this
                            // return false for every hour.
                            if (resolution != TimePoint.TimeUnit.HOUR) {
                                return false
                            }

                            val ceiling = selectableTimes.ceiling(point)
                            val floor = selectableTimes.floor(point)

                            val matchesCeiling = point.matches(ceiling, TimePoint.TimeUnit.HOUR)
                            val matchesFloor = point.matches(floor, TimePoint.TimeUnit.HOUR)
                            if (!matchesCeiling && !matchesFloor) {
                                return false
                            }
                        }
                    } else {
                        return false
                    }
                }
                1 -> {
                    if (minTime != null) {
                        // minTime as seconds of the day. With minTime 9:30 this is 34200, so a
                        // point of 9:29:00 (34140) is rejected.
                        val hourGreatestSeconds = minTime.minutes % 60 * 60 + minTime.hours % 24 * 3600
                        val hourPointSeconds = point.toSeconds()

                        if (hourGreatestSeconds - hourPointSeconds > 0) {
                            return false
                        }
                    }

                    if (maxTime != null) {
                        // maxTime plus 59 seconds covers the whole last minute. With maxTime 17:45
                        // this is 63959, so 17:45:30 (63930) passes and 17:46:00 does not.
                        val hourLowestSeconds = maxTime.minutes % 60 * 60 + maxTime.hours % 24 * 3600 + 59
                        val hourPointBound = point.toSeconds()

                        if (hourLowestSeconds - hourPointBound < 0) {
                            return false
                        }
                    }

                    if (!disabledTimes.isEmpty()) {
                        val ceiling = disabledTimes.ceiling(point)
                        val floor = disabledTimes.floor(point)

                        val earliestHit = point.matches(
                            ceiling,
                            TimePoint.TimeUnit.MINUTE
                        )
                        val latestHit = point.matches(
                            floor, TimePoint.TimeUnit.MINUTE
                        )
                        if (earliestHit || latestHit) {
                            return false
                        }
                    } else {
                        if (selectableTimes.isEmpty()) {
                            return true
                        }
                        if (resolution != TimePoint.TimeUnit.MINUTE) {
                            return false
                        }
                        val ceiling = selectableTimes.ceiling(point)
                        val floor = selectableTimes.floor(point)

                        val earliestHit = point.matches(
                            ceiling,
                            TimePoint.TimeUnit.MINUTE
                        )
                        val latestHit = point.matches(
                            floor, TimePoint.TimeUnit.MINUTE
                        )
                        if (!earliestHit && !latestHit) {
                            return false
                        }
                    }
                }
                else -> {
                    // Full-time check: point must lie between minTime and maxTime by compareTo,
                    // with both ends inclusive.
                    if ((minTime == null || minTime.compareTo(point) <= 0) &&
                        (maxTime == null || maxTime.compareTo(point) >= 0)
                    ) {
                        // With no disabled times, an in-range point counts if selectableTimes is
                        // empty or lists it.
                        if (disabledTimes.isEmpty()) {
                            return selectableTimes.isEmpty() || selectableTimes.contains(point)
                        }
                        // Here disabled times exist, so only an exact match rejects the point and
                        // selectableTimes is not consulted.
                        if (disabledTimes.contains(point)) {
                            return false
                        }
                    } else {
                        return false
                    }
                }
            }
            // Every case that did not return false ends here as selectable.
            return true
        }

        // A null point is never selectable.
        return false
    }

    companion object {
        /**
         * Values in milliseconds for the field bounce in setCurrentItem; the delay applies only
         * when that method is called with animate.
         */
        private const val ANIMATION_DURATION = 544L
        private const val ANIMATION_DELAY = 300L

        /**
         * Sets the picker's circle to the accent with full alpha, and does nothing if the dialog
         * has no picker.
         */
        @JvmStatic
        fun applyCircleColor(dialog: TimePickerDialog2, accent: Int) {
            dialog.picker?.setCircleViewColor(makeOpaque(accent))
        }

        /**
         * Keeps red, green and blue and forces alpha to (100 / 100.0 * 255) = 255. For example
         * 0x80FF0000 becomes 0xFFFF0000.
         */
        @JvmStatic
        fun makeOpaque(color: Int): Int {
            val alpha = 100
            return Color.argb(
                (alpha / 100.0f * 255).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }
    }

    /**
     * A node in the tree of accepted key sequences for hardware keyboard input.
     */
    class KeyNode(vararg keys: Int) {
        /**
         * Key codes that match this node; any one of them moves a typed sequence onto it.
         */
        val keys: IntArray = keys
        /**
         * Always starts as an empty list, and the constructor fills it. The ampm node is shared by
         * many parents and is never given children.
         */
        val children: ArrayList<KeyNode>? = ArrayList()
    }
}
