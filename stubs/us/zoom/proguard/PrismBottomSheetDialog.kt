package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import us.zoom.prism.topbar.ZMPrismDefaultTopBar

/**
 * Stand-in for prism's bottom-sheet dialog (not in this tree): Material's `BottomSheetDialog` whose sheet takes
 * the background colour, height (a fixed one, the full window, or capped) and dimming that callers set, applied
 * when the dialog starts, its margins and top spacing, its top corners' radius, and a drag handle and a top bar over the content where a caller
 * asks for them.
 */
open class PrismBottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    BottomSheetDialog(context, theme) {

    /** Told of the window insets that reach the sheet. */
    fun interface InsetsListener {
        fun onInsets(insets: WindowInsetsCompat)
    }

    private var sheetBackgroundColor: Int? = null
    private var sheetHeight: Int? = null
    private var sheetWidth: Int? = null
    private var fullHeight = false
    private var maxDialogHeight = 0
    private var cornerRadius: Int? = null
    private var mode = 0
    private var sideMargin: Int? = null
    private var bottomMargin: Int? = null

    private var topBar: ZMPrismDefaultTopBar? = null

    /** The sheet's top bar, over the content the dialog is given once a caller has asked for it. */
    val toolbar: ZMPrismDefaultTopBar
        get() = topBar ?: ZMPrismDefaultTopBar(context).also { bar ->
            topBar = bar
            toolbarColor?.let { bar.setBackgroundColor(it) }
        }

    private var toolbarColor: Int? = null

    /** The top bar's background colour, now or once a caller asks for the bar. */
    fun setToolbarColor(color: Int) {
        toolbarColor = color
        topBar?.setBackgroundColor(color)
    }

    private var stateCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /** Told each new state of the sheet (a `BottomSheetBehavior` state); null stops telling. */
    fun setStateListener(listener: ((Int) -> Unit)?) {
        stateCallback?.let { behavior.removeBottomSheetCallback(it) }
        stateCallback = listener?.let {
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = it(newState)
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            }
        }?.also { behavior.addBottomSheetCallback(it) }
    }

    private var showDragHandle = false

    override fun setContentView(view: View) {
        val toolbar = topBar
        if (toolbar == null && !showDragHandle) return super.setContentView(view)
        (toolbar?.parent as? ViewGroup)?.removeView(toolbar)
        val density = context.resources.displayMetrics.density
        super.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (showDragHandle) {
                val handle = View(context).apply {
                    background = GradientDrawable().apply { setColor(0xFF8E9296.toInt()); cornerRadius = 2 * density }
                }
                addView(handle, LinearLayout.LayoutParams((32 * density).toInt(), (4 * density).toInt()).apply {
                    gravity = android.view.Gravity.CENTER_HORIZONTAL
                    setMargins(0, (10 * density).toInt(), 0, (10 * density).toInt())
                })
            }
            if (toolbar != null) {
                addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    /** A drag handle (a short bar) over the content set after this call. */
    fun setShowDragHandle(show: Boolean) {
        showDragHandle = show
    }

    /** The half-expanded stop as a percentage of the window's height; 0 keeps Material's own. */
    fun setHalfExpandRatio(percent: Int) {
        if (percent in 1..99) behavior.halfExpandedRatio = percent / 100f
    }

    /** Whether the sheet ignores the system's bottom gesture inset (Material's behaviour flag). */
    fun setGestureInsetBottomIgnored(ignored: Boolean) {
        behavior.isGestureInsetBottomIgnored = ignored
    }

    /** The sheet's display mode; prism's modes are not in this tree, so the mode is only kept. */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setFitToContents(fit: Boolean) {
        behavior.isFitToContents = fit
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        applySheet()
    }

    fun setSheetBackgroundColor(color: Int) {
        sheetBackgroundColor = color
        applySheet()
    }

    fun setSheetHeight(height: Int) {
        sheetHeight = height
        applySheet()
    }

    /** The sheet's width (a size in pixels or `MATCH_PARENT`). */
    fun setSheetWidth(width: Int) {
        sheetWidth = width
        applySheet()
    }

    fun setFullHeight(full: Boolean) {
        fullHeight = full
        applySheet()
    }

    /** The sheet's widest width in pixels; 0 or less, no cap. */
    fun setMaxWidth(width: Int) {
        behavior.maxWidth = if (width > 0) width else -1
    }

    fun setMaxDialogHeight(height: Int) {
        maxDialogHeight = height
        applySheet()
    }

    /** The collapsed height, or `BottomSheetBehavior.PEEK_HEIGHT_AUTO` (-1). */
    fun setPeekHeight(height: Int) {
        behavior.peekHeight = height
    }

    /** The sheet's height while collapsed (Material's peek height). */
    fun setCollapsedHeight(height: Int) {
        behavior.peekHeight = height
    }

    /** The space kept above the expanded sheet, in dp. */
    fun setTopSpacing(spacing: Int) {
        behavior.expandedOffset = (spacing * context.resources.displayMetrics.density).toInt()
    }

    /** The sheet's left and right margins, in dp. */
    fun setSideMargin(margin: Int) {
        sideMargin = margin
        applySheet()
    }

    /** The sheet's side and bottom margins, in dp. */
    fun setSheetMargin(margin: Int) {
        sideMargin = margin
        bottomMargin = margin
        applySheet()
    }

    /** The sheet's bottom margin, in dp. */
    fun setBottomMargin(margin: Int) {
        bottomMargin = margin
        applySheet()
    }

    /** The sheet's height as laid out, in pixels; 0 before it is. */
    fun getSheetHeight(): Int = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.height ?: 0

    /** The sheet's offset from the top when expanded. */
    fun setTopOffset(offset: Int) {
        behavior.expandedOffset = offset
    }

    fun setSkipCollapsed(skip: Boolean) {
        behavior.skipCollapsed = skip
    }

    fun setDraggable(draggable: Boolean) {
        behavior.isDraggable = draggable
    }

    fun setDismissOnOutsideTouch(dismiss: Boolean) {
        setCanceledOnTouchOutside(dismiss)
    }

    /** Draws the sheet's window behind the system bars (edge to edge), or inside them. */
    fun setEdgeToEdge(enabled: Boolean) {
        window?.let { androidx.core.view.WindowCompat.setDecorFitsSystemWindows(it, !enabled) }
    }

    /** The colour of the navigation bar under the sheet. */
    fun setNavigationBarColor(color: Int) {
        window?.navigationBarColor = color
    }

    /** Whether accessibility services are offered a dismiss action on the sheet (a way back without the gesture). */
    fun setBackAccessibilityRequired(required: Boolean) {
        backAccessibilityRequired = required
        applySheet()
    }

    private var backAccessibilityRequired = false

    /** Places the sheet's window by a gravity; NO_GRAVITY keeps the sheet's own place. */
    fun setGravityOffset(gravity: Int) {
        if (gravity != android.view.Gravity.NO_GRAVITY) window?.setGravity(gravity)
    }

    fun setDimBehind(dim: Boolean) {
        window?.let { if (dim) it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
    }

    override fun onStart() {
        super.onStart()
        applySheet()
    }

    private fun applySheet() {
        val sheet = findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheetBackgroundColor?.let { sheet.setBackgroundColor(it) }
        cornerRadius?.let { radius ->
            val r = radius.toFloat()
            sheet.background = GradientDrawable().apply {
                setColor(sheetBackgroundColor ?: 0xFFFFFFFF.toInt())
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        }
        val height = when {
            fullHeight -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> sheetHeight
        }
        if (height != null) {
            sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
            if (fullHeight) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        sheetWidth?.let { width -> sheet.layoutParams = sheet.layoutParams.apply { this.width = width } }
        if (maxDialogHeight > 0) behavior.maxHeight = maxDialogHeight
        if (backAccessibilityRequired) {
            androidx.core.view.ViewCompat.replaceAccessibilityAction(
                sheet, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_DISMISS, null
            ) { _, _ -> cancel(); true }
        }
        val params = sheet.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null && (sideMargin != null || bottomMargin != null)) {
            val density = context.resources.displayMetrics.density
            sideMargin?.let { params.leftMargin = (it * density).toInt(); params.rightMargin = params.leftMargin }
            bottomMargin?.let { params.bottomMargin = (it * density).toInt() }
            sheet.layoutParams = params
        }
    }
}
