/*
 * Shows a rounded bubble with a triangular pointer in a PopupWindow beside an anchor view. The
 * constructor builds one view tree: a padded frame holding the bubble, which hosts the caller's
 * content, and the pointer image, and the popup window owns that frame. Callers set content, tint
 * and size caps, then call show. show mirrors the location for right-to-left layouts, restyles the
 * pointer and bubble margins, measures the tree against the system-bar insets and window size,
 * clamps the popup inside the window and slides the pointer toward the anchor's center. The
 * companion factories do construction, content setup and show in one call.
 */
package us.zoom.prism.popover

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Point
import android.util.LayoutDirection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.PopupWindow
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.proguard.FragmentManagerGuard
import us.zoom.proguard.Logger4
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.ContextWindowHelper
import us.zoom.videomeetings.R

/**
 * Built only through the companion factories. Every view and the popup window belong to one
 * instance and are reused by each show call.
 */
class ZMPrismPopover private constructor(private val context: Context) {

    /**
     * Placement of the popover, named after the side its pointer points to.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Location {
    }

    /**
     * Starts as wrap-content, but show replaces width and height with the container's measured
     * size before displaying.
     */
    private val popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Fill for the bubble, also recolored by setTintColor. Its corner radii set how far show may
     * slide the pointer along the bubble's edge.
     */
    private val backgroundDrawable: ZMPrismRoundedDrawable = ZMPrismRoundedDrawable().apply {
        setFillColorInt(ThemeColorProvider.getInstance().getColor(context, R.color.zm_prism_popover_default_background))
        setCornerRadius(context.resources.getDimension(R.dimen.dimension_control_radius_xl))
    }

    private val paddedContainer: ZMPrismFrameLayout = ZMPrismFrameLayout(context)
        .apply {
            val internalPadding = context.resources
                .getDimensionPixelSize(R.dimen.zm_prism_popover_internal_padding)
            setPadding(
                internalPadding,
                internalPadding,
                internalPadding,
                internalPadding
            )
            // Lets the bubble and pointer, and their elevation shadows, draw into the padding ring
            // instead of being cut at the padding edge.
            clipToPadding = false
        }

    /**
     * Holds the caller's content. updatePointer adds a margin on the pointer side so the pointer
     * image fits beside it inside the same container.
     */
    private val bubbleLayout: ZMPrismFrameLayout = ZMPrismFrameLayout(context)
        .apply {
            background = backgroundDrawable
            elevation = context.resources.getDimension(R.dimen.zm_prism_popover_elevation)
            // Clips the content to the outline that its background drawable supplies, so children
            // do not spill past the bubble's shape.
            clipToOutline = true
        }

    private val pointerView: ZMPrismImageView = ZMPrismImageView(context)
        .apply {
            // Uses the same elevation as the bubble so both cast shadows at one depth. The
            // triangle outline set in updatePointer shapes the pointer's shadow.
            elevation = context.resources.getDimension(R.dimen.zm_prism_popover_elevation)
        }

    /**
     * Zero means no cap: show then falls back to the default max-width dimension.
     */
    private var maxWidth: Int = 0
    /**
     * Zero means no cap: show then uses the full available window height.
     */
    private var maxHeight: Int = 0

    init {
        setupPopupWindow()
    }

    /**
     * Runs once from init. The bubble is added before the pointer, so at equal elevation the
     * pointer draws on top of the bubble.
     */
    private fun setupPopupWindow() {
        paddedContainer.addView(bubbleLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paddedContainer.addView(pointerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        popupWindow.contentView = paddedContainer
        popupWindow.isOutsideTouchable = true
        // As a focusable popup with outside touches allowed, a tap outside the popup closes it.
        popupWindow.isFocusable = true
    }

    fun getMaxHeight(): Int {
        return maxHeight
    }

    fun getMaxWidth(): Int {
        return maxWidth
    }

    /**
     * Takes effect on the next show. Passing 0 restores the fallback.
     */
    fun setMaxHeight(height: Int) {
        maxHeight = height
    }

    fun setMaxWidth(width: Int) {
        maxWidth = width
    }

    /**
     * Replaces any earlier content. Null leaves the bubble empty.
     */
    fun setContent(contentView: View?) {
        bubbleLayout.removeAllViews()
        if (contentView != null) {
            bubbleLayout.addView(contentView)
        }
    }

    /**
     * Applies the same color to the bubble fill and the pointer image, so the two read as one
     * shape.
     */
    fun setTintColor(color: Int) {
        backgroundDrawable.setFillColorInt(color)
        pointerView.setImageTintList(ColorStateList.valueOf(color))
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    /**
     * Swaps only the horizontal sides under a right-to-left configuration. For example,
     * POSITION_RIGHT (0) becomes POSITION_LEFT (2), while top and bottom pass through unchanged.
     */
    private fun resolveLocation(location: Int): Int {
        val isRtl = context.resources.configuration.layoutDirection == LayoutDirection.RTL
        if (isRtl) {
            return when (location) {
                POSITION_RIGHT -> POSITION_LEFT
                POSITION_LEFT -> POSITION_RIGHT
                else -> location
            }
        }
        return location
    }

    /**
     * Reads the decor view's current pixel size for the window found from the popover's own
     * context, not the anchor's. Returns null when no window is found.
     */
    private fun getWindowSize(context: Context) : Point? {
        return ContextWindowHelper.getWindow(context)?.let { window ->
            val decorView = window.getDecorView()
            Point(decorView.width, decorView.height)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun show(anchorView: View, @Location location: Int) {
        // Returns without showing when the guard rejects this anchor under TAG.
        if (!FragmentManagerGuard.canShow(anchorView, TAG)) {
            return
        }

        // Resolve location with RTL awareness
        val resolvedLocation = resolveLocation(location)

        // Get safe area insets
        val insets = getRootInsets(anchorView)
        // Null insets mean the root view has no window insets yet, for example before it is
        // attached, so placement cannot be clamped.
        if (insets == null) {
            Logger4.error(TAG, "[show] Failed, Cannot get root window insets.")
            return
        }

        val windowInfo = getWindowSize(context)
        if (windowInfo == null) {
            Logger4.error(TAG, "[show] Failed, Cannot get window size.")
            return
        }

        val anchorWindowLocation = IntArray(2)
        val anchorContainerLocation = IntArray(2)
        // Subtracting the root view's screen position from the anchor's gives the anchor's
        // position in the root's window coordinates. showAtLocation later uses those coordinates.
        val rootView = anchorView.rootView

        rootView.getLocationOnScreen(anchorWindowLocation)
        anchorView.getLocationOnScreen(anchorContainerLocation)

        // Anchor position relative to the root view, and its size
        val anchorXInWindow = anchorContainerLocation[0] - anchorWindowLocation[0]
        val anchorYInWindow = anchorContainerLocation[1] - anchorWindowLocation[1]
        val anchorWidth = anchorView.width
        val anchorHeight = anchorView.height

        var handleX: Int
        var handleY: Int

        // Must run before measuring, because the pointer drawable and the bubble's margin change
        // the container's measured size.
        updatePointer(resolvedLocation)

        val paddingLeft = insets.left
        val paddingTop = insets.top
        val paddingRight = insets.right
        val paddingBottom = insets.bottom
        // Width left for the popup. With POSITION_RIGHT the popover sits left of the anchor, so
        // only the space from the left inset to the anchor counts: an anchor at x=400 with a left
        // inset of 0 leaves 400. POSITION_LEFT takes the space right of the anchor, and the other
        // locations take the full inset width.
        val availableWindowWidth = when (resolvedLocation) {
            POSITION_RIGHT ->
                anchorXInWindow - paddingLeft
            POSITION_LEFT ->
                windowInfo.x - (anchorXInWindow + anchorWidth) - paddingRight
            else ->
                windowInfo.x - paddingLeft - paddingRight
        }
        val availableWindowHeight = windowInfo.y - paddingTop - paddingBottom

        val actualMaxWidth =
            if (maxWidth != 0) maxWidth else context.resources.getDimensionPixelSize(R.dimen.zm_prism_popover_default_max_width)
        // Height uses the whole inset window height whatever the location, because the popover
        // never needs to fit beside the anchor vertically.
        val actualMaxHeight = if (maxHeight != 0) maxHeight else availableWindowHeight

        // AT_MOST lets the content wrap smaller but never larger than the smaller of the available
        // space and the cap.
        paddedContainer.measure(
            View.MeasureSpec.makeMeasureSpec(
                if (availableWindowWidth > actualMaxWidth) actualMaxWidth else availableWindowWidth,
                View.MeasureSpec.AT_MOST
            ), View.MeasureSpec.makeMeasureSpec(
                if (availableWindowHeight > actualMaxHeight) actualMaxHeight else availableWindowHeight,
                View.MeasureSpec.AT_MOST
            )
        )

        when (resolvedLocation) {
            POSITION_RIGHT -> {
                // Places the popup's right edge on the anchor's left edge, then pushes it right if
                // that would cross the left inset.
                handleX = anchorXInWindow - paddedContainer.measuredWidth
                if (handleX < paddingLeft) {
                    handleX = paddingLeft
                }
            }

            POSITION_LEFT -> {
                // Places the popup just right of the anchor, then pulls it back so its right edge
                // stays inside the right inset.
                handleX = anchorXInWindow + anchorWidth
                if (handleX > windowInfo.x - paddingRight - paddedContainer.measuredWidth) {
                    handleX = windowInfo.x - paddingRight - paddedContainer.measuredWidth
                }
            }

            else -> {
                // Centers the popup on the anchor horizontally, then clamps it to both insets. An
                // anchor at x=100 with width 200 and a 300-wide popup gives 100+100-150=50.
                handleX = anchorXInWindow + anchorWidth / 2 - paddedContainer.measuredWidth / 2
                if (handleX < paddingLeft) {
                    handleX = paddingLeft
                }
                if (handleX > windowInfo.x - paddingRight - paddedContainer.measuredWidth) {
                    handleX = windowInfo.x - paddingRight - paddedContainer.measuredWidth
                }
            }
        }

        when (resolvedLocation) {
            POSITION_BOTTOM -> {
                // Places the popup's bottom on the anchor's top, since a pointer pointing down
                // sits above the anchor.
                handleY = anchorYInWindow - paddedContainer.measuredHeight
                if (handleY < paddingTop) {
                    handleY = paddingTop
                }
            }

            POSITION_TOP -> {
                // Places the popup just below the anchor, pulled up if it would pass the bottom
                // inset.
                handleY = anchorYInWindow + anchorHeight
                if (handleY > windowInfo.y - paddingBottom - paddedContainer.measuredHeight) {
                    handleY = windowInfo.y - paddingBottom - paddedContainer.measuredHeight
                }
            }

            else -> {
                // Any location not handled above centers the popup vertically on the anchor,
                // clamped to the top and bottom insets.
                handleY =
                    anchorYInWindow + anchorHeight / 2 - paddedContainer.measuredHeight / 2
                if (handleY < paddingTop) {
                    handleY = paddingTop
                }
                if (handleY > windowInfo.y - paddingBottom - paddedContainer.measuredHeight) {
                    handleY = windowInfo.y - paddingBottom - paddedContainer.measuredHeight
                }
            }
        }

        // Fixes the popup to the measured size so the window matches the layout computed here.
        popupWindow.width = paddedContainer.measuredWidth
        popupWindow.height = paddedContainer.measuredHeight

        // Center the pointer on the anchor, kept clear of the bubble's rounded corners
        when (resolvedLocation) {
            POSITION_RIGHT -> {
                // Converts the anchor's center into the container's content coordinates. Anchor
                // y=500, popup y=450, padding 16, anchor height 40 and pointer height 20 give
                // 500-450-16+10=44. The result is then kept between the corner radius at one end
                // and the bubble height minus pointer height minus the other radius.
                var pointOffsetY =
                    (anchorYInWindow - handleY - paddedContainer.paddingTop + (anchorView.height - pointerView.measuredHeight) / 2).toFloat()
                if (pointOffsetY < backgroundDrawable.getTopRightRadius()) {
                    pointOffsetY = backgroundDrawable.getTopRightRadius()
                }
                val maxOffsetY = bubbleLayout.measuredHeight - pointerView.measuredHeight - backgroundDrawable.getBottomRightRadius()
                pointerView.translationY = if (pointOffsetY > maxOffsetY) maxOffsetY else pointOffsetY
            }

            POSITION_BOTTOM -> {
                // Same centering along x. The pointer's gravity already pins it to the bubble's
                // pointer side, so only this translation moves it along that side.
                var pointOffsetX =
                    (anchorXInWindow - handleX - paddedContainer.paddingLeft + (anchorView.width - pointerView.measuredWidth) / 2).toFloat()
                if (pointOffsetX < backgroundDrawable.getBottomLeftRadius()) {
                    pointOffsetX = backgroundDrawable.getBottomLeftRadius()
                }
                val maxOffsetX = bubbleLayout.measuredWidth - pointerView.measuredWidth - backgroundDrawable.getTopRightRadius()
                pointerView.translationX = if (pointOffsetX > maxOffsetX) maxOffsetX else pointOffsetX
            }

            POSITION_LEFT -> {
                var pointOffsetY =
                    (anchorYInWindow - handleY - paddedContainer.paddingTop + (anchorView.height - pointerView.measuredHeight) / 2).toFloat()
                if (pointOffsetY < backgroundDrawable.getBottomLeftRadius()) {
                    pointOffsetY = backgroundDrawable.getBottomLeftRadius()
                }
                val maxOffsetY = bubbleLayout.measuredHeight - pointerView.measuredHeight - backgroundDrawable.getTopLeftRadius()
                pointerView.translationY = if (pointOffsetY > maxOffsetY) maxOffsetY else pointOffsetY
            }

            POSITION_TOP -> {
                var pointOffsetX =
                    (anchorXInWindow - handleX - paddedContainer.paddingLeft + (anchorView.width - pointerView.measuredWidth) / 2).toFloat()
                if (pointOffsetX < backgroundDrawable.getTopLeftRadius()) {
                    pointOffsetX = backgroundDrawable.getTopLeftRadius()
                }
                val maxOffsetX = bubbleLayout.measuredWidth - pointerView.measuredWidth - backgroundDrawable.getBottomRightRadius()
                pointerView.translationX = if (pointOffsetX > maxOffsetX) maxOffsetX else pointOffsetX
            }
        }

        // NO_GRAVITY makes handleX and handleY offsets from the window's top-left, which matches
        // the root-relative coordinates computed above.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, handleX, handleY)
    }

    fun setContentLayout(layoutId: Int) {
        val inflater = LayoutInflater.from(context)
        // Inflating with the bubble as parent but unattached lets the layout's own layout params
        // resolve against the bubble. setContent then adds the view.
        val contentView = inflater.inflate(layoutId, bubbleLayout, false)
        setContent(contentView)
    }

    /**
     * Restyles the pointer and bubble for one location. Values outside the four constants leave
     * the drawable, gravity and margins unchanged.
     */
    private fun updatePointer(@Location location: Int) {
        // Set pointer drawable based on position
        when (location) {
            POSITION_RIGHT -> pointerView.setImageResource(R.drawable.zm_prism_popover_pointer_right)
            POSITION_LEFT -> pointerView.setImageResource(R.drawable.zm_prism_popover_pointer_left)
            POSITION_TOP -> pointerView.setImageResource(R.drawable.zm_prism_popover_pointer_up)
            POSITION_BOTTOM -> pointerView.setImageResource(R.drawable.zm_prism_popover_pointer_down)
        }

        // Gravity pins the pointer to the matching edge of the padded container, such as the right
        // edge for POSITION_RIGHT.
        val pointerParams = pointerView.layoutParams as ZMPrismFrameLayout.LayoutParams
        when (location) {
            POSITION_RIGHT -> pointerParams.gravity = Gravity.RIGHT
            POSITION_LEFT -> pointerParams.gravity = Gravity.LEFT
            POSITION_TOP -> pointerParams.gravity = Gravity.TOP
            POSITION_BOTTOM -> pointerParams.gravity = Gravity.BOTTOM
        }
        pointerView.layoutParams = pointerParams
        // Gives the pointer a triangle outline, so its elevation shadow follows the triangle shape
        // instead of its bounds.
        pointerView.outlineProvider = PointerOutlineProvider(location)

        // Leave room for the pointer on the bubble's pointer side
        val contentViewParams = bubbleLayout.layoutParams as ZMPrismFrameLayout.LayoutParams
        // Every side's margin is reset so a margin left by an earlier show with another location
        // does not persist.
        val pointerMargin = context.resources.getDimensionPixelSize(R.dimen.zm_prism_popover_container_margin)
        when (location) {
            POSITION_RIGHT -> {
                contentViewParams.leftMargin = 0
                contentViewParams.topMargin = 0
                contentViewParams.rightMargin = pointerMargin
                contentViewParams.bottomMargin = 0
            }
            POSITION_LEFT -> {
                contentViewParams.leftMargin = pointerMargin
                contentViewParams.topMargin = 0
                contentViewParams.rightMargin = 0
                contentViewParams.bottomMargin = 0
            }
            POSITION_TOP -> {
                contentViewParams.leftMargin = 0
                contentViewParams.topMargin = pointerMargin
                contentViewParams.rightMargin = 0
                contentViewParams.bottomMargin = 0
            }
            POSITION_BOTTOM -> {
                contentViewParams.leftMargin = 0
                contentViewParams.topMargin = 0
                contentViewParams.rightMargin = 0
                contentViewParams.bottomMargin = pointerMargin
            }
        }

        // Reassigning the params requests a new layout so the new margins apply before show
        // measures.
        bubbleLayout.layoutParams = contentViewParams
    }

    /**
     * Converts the platform insets to the compat type so the compat type mask can be queried.
     */
    private fun getRootInsets(anchorView: View) : Insets? {
        val windowInsets = anchorView.rootView.rootWindowInsets ?: return null
        val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null)
        // type mask 7: the system bars
        return insets.getInsets(7)

    }

    fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener)
    }

    companion object {

        const val POSITION_RIGHT = 0
        const val POSITION_BOTTOM = 1
        const val POSITION_LEFT = 2
        const val POSITION_TOP = 3

        private const val TAG = "ZMPrismPopover"

        /**
         * Only builds the popover. The caller must set content and call show.
         */
        @JvmStatic
        fun create(context: Context): ZMPrismPopover {
            return ZMPrismPopover(context)
        }

        @JvmStatic
        fun createWithContentView(anchor: View, contentView: View, @Location location: Int): ZMPrismPopover {
            return ZMPrismPopover(anchor.context).apply {
                setContent(contentView)
                show(anchor, location)
            }
        }

        @JvmStatic
        fun createWithLayout(anchor: View, contentLayoutId: Int, @Location location: Int): ZMPrismPopover {
            return ZMPrismPopover(anchor.context).apply {
                setContentLayout(contentLayoutId)
                show(anchor, location)
            }
        }

        @JvmStatic
        fun createWithConfig(
            anchor: View,
            @Location location: Int,
            config: ZMPrismPopover.() -> Unit
        ): ZMPrismPopover {
            return ZMPrismPopover(anchor.context).apply {
                config.invoke(this)
                show(anchor, location)
            }
        }
    }

    /**
     * Draws the pointer's outline as a triangle whose apex points toward the location's side.
     */
    class PointerOutlineProvider(@Location private val location: Int): ViewOutlineProvider() {

        /**
         * Reused across getOutline calls. getPath returns the shape from the most recent call.
         */
        private val path = Path()

        fun getPath(): Path {
            return path
        }

        override fun getOutline(view: View, outline: Outline) {
            // Cleared first so each call draws a single triangle rather than adding to the
            // previous one.
            path.reset()
            val width = view.measuredWidth.toFloat()
            val height = view.measuredHeight.toFloat()
            when (location) {
                // Apex at the middle of the right edge, base along the left edge: (0,0),
                // (width,height/2), (0,height).
                POSITION_RIGHT -> {
                    path.moveTo(0f, 0f)
                    path.lineTo(width, height / 2)
                    path.lineTo(0f, height)
                }
                POSITION_LEFT -> {
                    path.moveTo(width, 0f)
                    path.lineTo(0f, height / 2)
                    path.lineTo(width, height)
                }
                POSITION_TOP -> {
                    path.moveTo(0f, height)
                    path.lineTo(width / 2, 0f)
                    path.lineTo(width, height)
                }
                POSITION_BOTTOM -> {
                    path.moveTo(0f, 0f)
                    path.lineTo(width / 2, height)
                    path.lineTo(width, 0f)
                }
            }
            // The three vertices always form a triangle, which meets the convex-path requirement.
            outline.setConvexPath(path)
        }
    }
}
