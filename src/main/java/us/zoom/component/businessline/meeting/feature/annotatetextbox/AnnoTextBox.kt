/*
 * Provides an in-place text editor over an annotation surface that the user types into and drags,
 * then hands the finished text to a callback as an AnnoTextDataInfo protobuf record.
 * bindLifecyclerOwner collects notification flows, and handleAnnoInstConfig decides which events
 * belong to this instance; accepted events begin or end editing, switch edit mode, reload the text
 * menu or set its color. Beginning shows the view, clears it, ties textMenuConfig's LiveData to
 * the typeface, color and size, and places it inside the window rect. Ending hides it, sends the
 * text mapped into content coordinates, and removes those observers. The steps share inEditModel,
 * bounds and the layout-param margins.
 */
package us.zoom.component.businessline.meeting.feature.annotatetextbox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.annotate.protos.AnnotationProtos
import kotlinx.coroutines.launch
import textutils.StringUtils3
import us.zoom.feature.annotate.toolbar.textbox.AnnoParagraphAlignment
import us.zoom.proguard.AnnoConfigSaver
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoTextboxCallback
import us.zoom.proguard.AnnoTextboxConstants
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4

/**
 * Acts as its own touch listener so drags move it, and as an AnnoInstHost it passes instance
 * identity to an AnnoInstManager.
 */
class AnnoTextBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnTouchListener, AnnoInstHost {

    companion object {
        private const val TAG = "AnnoTextBox"
    }

    /**
     * Runs before the property initializers declared further down, so initView must not read any
     * of those fields.
     */
    init {
        initView(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context) {
        clearText()
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        // Stays hidden until a begin-editing event arrives.
        visibility = GONE
        isFocusableInTouchMode = true
        setOnTouchListener(this)
    }

    /**
     * Holds this box's instance info; handleAnnoInstConfig uses it to decide whether a flow event
     * applies here.
     */
    private val viewInstDelegate = AnnoInstManager()
    override fun getViewInstInfo() = viewInstDelegate.getViewInstInfo()
    override fun setViewInstInfo(viewInstInfo: AnnoViewInstInfo?) {
        viewInstDelegate.setViewInstInfo(viewInstInfo)
    }

    /**
     * Written by loadTextMenu and the text color flow, read by the observers and by sendTextData
     * when building the record.
     */
    private val textMenuConfig = AnnoConfigSaver()
    fun getTextMenuConfig(): AnnoConfigSaver = textMenuConfig

    /**
     * Window rect used to place and clamp the box; it stays an empty rect until
     * checkEditTextPosition sets it.
     */
    private var bounds = Rect()
    private var annoTextboxCallback: AnnoTextboxCallback? = null

    /**
     * Observers use the hosting FragmentActivity as owner and are added at each begin-editing;
     * unbindTextMenu removes them. Without an activity nothing is observed, and null values are
     * skipped.
     */
    private fun observeTextMenu() {
        val activity = DisplayUtils.getFragmentActivity(this) ?: return
        textMenuConfig.bold.observe(activity) { it?.let { setBold(it) } }
        textMenuConfig.italic.observe(activity) { it?.let { setItalic(it) } }
        textMenuConfig.color.observe(activity) { it?.let { setTextColor(it) } }
        textMenuConfig.textSize.observe(activity) { it?.let { setTextFontSize(it) } }
    }

    /**
     * Keeps any italic part of the current style, e.g. ITALIC plus bold gives BOLD_ITALIC,
     * BOLD_ITALIC minus bold gives ITALIC, BOLD minus bold gives NORMAL.
     */
    private fun setBold(bold: Boolean) {
        val style = typeface.style
        val newStyle = if (bold) {
            if (style == Typeface.ITALIC || style == Typeface.BOLD_ITALIC) Typeface.BOLD_ITALIC else Typeface.BOLD
        } else {
            if (style == Typeface.BOLD_ITALIC) Typeface.ITALIC else Typeface.NORMAL
        }
        typeface = Typeface.defaultFromStyle(newStyle)
    }

    @SuppressLint("UnsafeSetSelection")
    private fun setItalic(italic: Boolean) {
        val typeface = getTypeface()
        val newStyle = if (italic) {
            if (typeface.isBold) Typeface.BOLD_ITALIC else Typeface.ITALIC
        } else {
            if (typeface.isBold) Typeface.BOLD else Typeface.NORMAL
        }
        val start = selectionStart
        val end = selectionEnd
        val txt = getText()
        // The two-argument form lets TextView fake bold or skew for italic when the default font
        // lacks that style.
        setTypeface(Typeface.defaultFromStyle(newStyle), newStyle)
        setText(txt)
        if (txt != null) {
            if (start < 0 || start > txt.length || end < 0 || end >= txt.length) {
                setSelection(txt.length)
            } else {
                setSelection(start, end)
            }
        }
    }

    private fun setTextFontSize(textSize: Int) {
        // The menu value is scaled by convertTextSize and applied in raw pixels, so no further sp
        // scaling happens.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, convertTextSize(textSize).toFloat())
    }

    private fun setTextViewVisible(visible: Boolean) {
        // Shows only when requested and edit mode is on; the keyboard follows the resulting
        // visibility, so a show request outside edit mode hides it.
        visibility = if (visible && inEditModel) VISIBLE else GONE

        if (visibility == VISIBLE) {
            KeyboardUtils.showSoftKeyboard(context, this)
        } else {
            KeyboardUtils.hideSoftKeyboard(this)
        }
    }

    fun getAnnoTextboxCallback(): AnnoTextboxCallback? {
        // Looks the callback up in AnnoManager by this instance id on every call rather than
        // reading the annoTextboxCallback field.
        val callback = AnnoManager.findTextboxCallback(getViewInstInfo()?.getInstId())
        if (callback == null) {
            Logger4.info(TAG, "annoTextboxCallback is null")
        }
        return callback
    }

    fun setAnnoTextboxCallback(callback: AnnoTextboxCallback?) {
        annoTextboxCallback = callback
    }

    private var inEditModel = false // default is false
    /**
     * Leaving edit mode ends any visible session, which sends its text.
     */
    private fun setEditModel(bEidt: Boolean) {
        Logger4.info(TAG, "setEditModel bEidt=$bEidt")
        inEditModel = bEidt
        if (!bEidt) {
            endEditingIfVisible()
        }
    }

    private fun loadTextMenu() {
        // Returns without touching the config when no callback or no tool params exist.
        val menu = getAnnoTextboxCallback()?.getTextToolParams() ?: return
        menu.let {
            textMenuConfig.color.value = it.color
            var size = it.size
            // A size not found in AnnoTextboxConstants.TEXTBOX_SIZES falls back to 24.
            if (!isValidTextSize(size)) {
                size = 24
            }
            textMenuConfig.textSize.value = size
            textMenuConfig.bold.value = it.bold
            textMenuConfig.italic.value = it.italic
        }
    }

    private fun isValidTextSize(size: Int) = AnnoTextboxConstants.TEXTBOX_SIZES.any { it == size }

    private fun annoTextBoxBeginEditing(point: Point) {
        val x = point.x
        val y = point.y
        Logger4.info(TAG, "onBeginEditing x=$x y=$y")
        // Order matters: show, clear old text, attach observers (LiveData delivers current values
        // to a started owner), then position at the point.
        setTextViewVisible(true)
        clearText()
        observeTextMenu()
        checkEditTextPosition(x, y)
    }

    /**
     * Last raw pointer position, reset on every move so dx and dy are per-event deltas.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger4.info(TAG, "$this onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger4.info(TAG, "$this onDetachedFromWindow")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY

                downRawX = event.rawX
                downRawY = event.rawY

                val dstX = (((this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + dx).toInt()
                val dstY = (((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + dy).toInt()
                val realX = Math.max(bounds.left, Math.min(dstX, (bounds.right - width)))
                val realY = Math.max(bounds.top, Math.min(dstY, (bounds.bottom - height)))
                // Unlike the reads above, this cast requires MarginLayoutParams and throws
                // otherwise.
                val lp = this.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = realX
                lp.topMargin = realY
                this.layoutParams = lp
            }

            else -> {

            }
        }
        return false
    }

    /**
     * The point is relative to the window rect; with no callback or rect it returns and bounds
     * keep their old value.
     */
    private fun checkEditTextPosition(x: Int, y: Int) {
        val windowSizeAtPoint = getAnnoTextboxCallback()?.getWindowRect() ?: return
        bounds.set(windowSizeAtPoint)

        var marginLeft = bounds.left + x
        var marginTop = bounds.top + y

        var maxShowWidth = bounds.width() - x
        // If too little width remains, the box shifts left by the shortfall; e.g. width 1000, x
        // 950, minWidth 100, paddingLeft 10: 50 < 120, so marginLeft drops 70 and maxWidth becomes
        // 120.
        if (x <= bounds.width()) {
            if (maxShowWidth < minWidth + paddingLeft * 2) {
                marginLeft -= minWidth + paddingLeft * 2 - maxShowWidth
                maxShowWidth = minWidth + paddingLeft * 2
            }
            maxWidth = maxShowWidth
        } else {
            return
        }

        // A point below the rect returns here after maxWidth was already set, leaving the margins
        // unchanged; the vertical case mirrors the horizontal one.
        if (y <= bounds.height()) {
            var maxShowHeight = bounds.height() - y
            if (maxShowHeight < minHeight + paddingTop * 2) {
                marginTop -= minHeight + paddingTop * 2 - maxShowHeight
                maxShowHeight = minHeight + paddingTop * 2
            }
            maxHeight = maxShowHeight

            Logger4.info(
                TAG,
                "checkEditTextPosition marginLeft=" + marginLeft + " marginTop=" + marginTop +
                        " maxShowWidth=" + maxShowWidth + " maxShowHeight=" + maxShowHeight
            )

            val lp = this.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = marginLeft
            lp.topMargin = marginTop
            this.layoutParams = lp
        } else {
            return
        }
    }

    private fun convertTextSize(textSize: Int): Int = DisplayUtils.scaleSize(textSize.toFloat())

    /**
     * Visibility is the guard that makes ending happen once per session, since onEndEditing hides
     * the view first.
     */
    private fun endEditingIfVisible() {
        if (visibility == VISIBLE) {
            onEndEditing()
        }
    }

    private fun onEndEditing() {
        Logger4.info(TAG, "onEndEditing this=$this inEditModel:$inEditModel")
        // Hiding first closes the keyboard and makes later end requests no-ops before the text is
        // sent and observers removed.
        setTextViewVisible(false)
        sendTextData()
        unbindTextMenu()
    }

    private fun unbindTextMenu() {
        // Removes every observer that the activity registered on the config's LiveData.
        DisplayUtils.getFragmentActivity(this)?.apply { textMenuConfig.removeObservers(this) }
    }

    private fun clearText() {
        setText("")
    }

    override fun handleAnnoInstConfig(annoInstConfig: AnnoInstConfig?): Boolean {
        return viewInstDelegate.handleAnnoInstConfig(annoInstConfig)
    }

    private fun sendTextData() {
        val text = getText().toString()
        // Empty text still tells the callback: a single zero code unit and a record holding only
        // font size 0.
        if (text.isEmpty()) {
            val annoTextDataInfoNil = AnnotationProtos.AnnoTextDataInfo.newBuilder().setFontSize(0).build()
            getAnnoTextboxCallback()?.endTextEditing(shortArrayOf(0), annoTextDataInfoNil)
            return
        }

        // Each UTF-16 code unit becomes a short with the same bits, so units above 0x7FFF turn
        // negative.
        val unicodeChars = text.map { char -> char.code.toShort() }.toShortArray()
        // Missing menu values fall back to a fixed ARGB color, no size, and non-bold non-italic.
        val color = textMenuConfig.color.value ?: 0xFFFF1919.toInt()
        var size: Int? = textMenuConfig.textSize.value?.let { convertTextSize(it) }
        // The scaled size is mapped to display size by the callback, or kept if there is no
        // callback.
        size = size?.let { getAnnoTextboxCallback()?.toDisplaySize(it) ?: it }
        val bold = textMenuConfig.bold.value ?: false
        val italic = textMenuConfig.italic.value ?: false

        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        val marginLeft = (lp?.leftMargin ?: 0).toFloat()
        val marginTop = (lp?.topMargin ?: 0).toFloat()
        // Without window state nothing is sent and the callback is not told editing ended.
        val windowTransform = getAnnoTextboxCallback()?.getWindowState() ?: run {
            Logger4.warn(TAG, "buildTextDataAndCall: getWindowTransform() returned null, cannot build text data. Text: ${StringUtils3.truncate(20, text)}...")
            return
        }

        // Maps view margins to content coordinates, e.g. margin 300, offset 20, translate 80, zoom
        // 2 gives (300 - 20 - 80) / 2 = 100.
        val x = ((marginLeft - windowTransform.offsetX() - windowTransform.translateX()) / windowTransform.zoomFactor()).toInt()
        val y = ((marginTop - windowTransform.offsetY() - windowTransform.translateY()) / windowTransform.zoomFactor()).toInt()

        var width = 0
        var height = 0
        var textWidth = 0
        var textHeight = 0
        var padding = 0
        // A zoom of zero is treated as absent, leaving padding and all size fields at 0.
        val zoomFactor = windowTransform.zoomFactor().takeIf { it != 0F }
        // The line count sent is at least 1.
        var lineCount = if (getLineCount() > 0) getLineCount() else 1
        if (zoomFactor != null) {
            padding = (getPaddingLeft() / zoomFactor).toInt()
            var firstLineCharCount = 0
            val layout = getLayout()

            // Unless ignoreFirstLine is set, twice the first line's character count is added to
            // width; e.g. 5 chars, view width 400, zoom 2 gives 10 + 200 = 210.
            if (!windowTransform.ignoreFirstLine() && layout != null && layout.lineCount > 0) {
                val firstLineStart = layout.getLineStart(0)
                val firstLineEnd = layout.getLineEnd(0)
                firstLineCharCount = firstLineEnd - firstLineStart
            }
            Logger4.info(TAG, "buildTextDataAndCall zoomFactor=%s firstLineCharCount=%s", zoomFactor, firstLineCharCount)
            width = firstLineCharCount * 2 + (getWidth() / zoomFactor).toInt()
            height = (getHeight() / zoomFactor).toInt()

            // Both text sizes subtract left padding twice; e.g. width 400, padding 10, zoom 2
            // gives 190.
            textWidth = ((getWidth() - (getPaddingLeft() * 2)) / zoomFactor).toInt()
            textHeight = ((getHeight() - (getPaddingLeft() * 2)) / zoomFactor).toInt()
        }
        // The enum ordinal is what goes into the record.
        val alignment = toParagraphAlignment(gravity).ordinal

        val annoTextDataInfo = AnnotationProtos.AnnoTextDataInfo.newBuilder()
            .setText(text)
            .setPadding(padding)
            .setPosX(x)
            .setPosY(y)
            .setWidth(width)
            .setHeight(height)
            .setTextWidth(textWidth)
            .setTextHeight(textHeight)
            .setTextAlignment(alignment)
            .setFontSize(size ?: 0)
            .setTextColor(color)
            .setLineCount(lineCount)
            .setIsBold(bold)
            .setIsItalic(italic)
            .setIsUnderLine(false)
            .build()
        getAnnoTextboxCallback()?.endTextEditing(unicodeChars, annoTextDataInfo)
    }

    private fun toParagraphAlignment(wAlignment: Int) : AnnoParagraphAlignment {
        // Compares the whole gravity value, so only exactly CENTER or END map to center or right;
        // any other value, including ones with extra bits, gives left.
        return when (wAlignment) {
            Gravity.CENTER -> AnnoParagraphAlignment.ANNO_PARAGRAPH_ALIGNMENT_CENTER
            Gravity.END -> AnnoParagraphAlignment.ANNO_PARAGRAPH_ALIGNMENT_RIGHT
            else -> AnnoParagraphAlignment.ANNO_PARAGRAPH_ALIGNMENT_LEFT
        }
    }

    fun bindLifecyclerOwner(lifecycleOwner: LifecycleOwner) {
        // Without a notification source nothing is collected. Collectors run on the main thread,
        // stop below STARTED and restart on return; each launch collects one flow at the same time
        // as the others.
        val notification = AnnoManager.textboxNotification() ?: return
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    notification.beginEditingFlow().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect

                        // Starts a session at the event's point.
                        annoTextBoxBeginEditing(event.value)
                    }
                }

                launch {
                    notification.endEditingFlow().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect

                        Logger4.info(TAG, "annoTextBoxEndEditing ${this@AnnoTextBox}")
                        endEditingIfVisible()
                    }
                }

                launch {
                    notification.editModelFlow().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect

                        // Sets edit mode for this instance.
                        setEditModel(event.value)
                    }
                }

                launch {
                    notification.eventTypeFlow().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect

                        // Only this exact eventType and toolType pair ends a visible session and
                        // reloads the menu.
                        if (event.value.eventType == 0 && event.value.toolType == 5) {
                            Logger4.info(TAG, "notifyEventType ${this@AnnoTextBox}")
                            endEditingIfVisible()
                            loadTextMenu()
                        }
                    }
                }

                launch {
                    notification.selectTextboxToolFlow().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect

                        Logger4.info(TAG, "selectTextboxTool ${this@AnnoTextBox}")
                        // Selecting the tool ends a visible session and reloads the menu from the
                        // tool params.
                        endEditingIfVisible()
                        loadTextMenu()
                    }
                }

                launch {
                    notification.textColorFlow().collect { event ->
                        if (!handleAnnoInstConfig(event.config)) return@collect

                        // Only updates the LiveData; the text changes color only while observers
                        // are attached during editing.
                        getTextMenuConfig().color.value = event.value
                    }
                }
            }
        }
    }
}
