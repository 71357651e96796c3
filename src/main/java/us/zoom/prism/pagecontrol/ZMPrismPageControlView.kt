/*
 * Draws page-indicator dots and slides a window of them as the current page moves; dots near edges
 * with hidden pages beyond them shrink. setPageCounts, setCount or setPageController sizes the
 * window and rebuilds dotScales, a ring of radii. setCurrentIndex then calls updateScrollState,
 * which shifts visibleRange and picks a direction, then animates or snaps through
 * applyScrollFraction. applyScrollFraction blends the radii and a translation that onDraw reads.
 * With auto scroll on, startAutoScroll posts a delayed runnable and runs an animator that fills
 * the selected pill, and advancePage moves one page and rearms the cycle. Internal index changes
 * are forwarded to an attached PageController2, while setCurrentPage is treated as external and is
 * not forwarded back.
 */
package us.zoom.prism.pagecontrol

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import us.zoom.docs.ui.DispatchRunnable
import us.zoom.proguard.AttributeDrawableResolver
import us.zoom.proguard.Logger4
import us.zoom.proguard.OutlineHelper
import us.zoom.proguard.PageController2
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ZMPrismPageControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismPageControlStyle
) : View(context, attrs, defStyleAttr) {


    /**
     * The dotScales slot for the edge page that the window moved toward. applyScrollFraction
     * resizes the slots at fixed ring offsets from it.
     */
    private var scrollBaseIndex: Int = 0
    /**
     * The dotScales slot that onDraw paints first; later slots follow in ring order from here.
     */
    private var drawIndex: Int = 0
    /**
     * True after a rightward slide. onDraw then shifts the canvas one dot pitch left and moves the
     * active position one slot later.
     */
    private var scrollingRight: Boolean = false
    /**
     * A slide animates translation from startTranslation to targetTranslation. targetTranslation
     * is set to 0 in every branch, so each slide starts one pitch off and settles in place.
     */
    private var targetTranslation: Float = 0f
    private var startTranslation: Float = 0f
    private var translation: Float = 0f
    /**
     * Fill fraction of the selected pill, from 0 to 1 over one auto-scroll interval; it is 1 when
     * auto scroll is off.
     */
    private var expandProgress = 1f
    var totalCount: Int = 0
        private set
    /**
     * Number of dot slots in the window, clamped by setPageCounts to the range 0..totalCount.
     */
    private var visibleCount: Int = 0
    private var pageController: PageController2? = null

    /**
     * Holds a radius for each slot: visibleCount entries, plus one zero-radius spare when any page
     * is hidden.
     */
    private val dotScales: MutableList<Float> = mutableListOf()

    var currentIndex: Int = 0
        private set

    /**
     * Records that auto scroll was requested and survives detaching. It also makes measuring and
     * drawing use the wider selected pill.
     */
    var autoScrolling = false
        private set

    var autoScrollLoop = false
        private set

    private var scrollAnimator: ValueAnimator? = null

    /**
     * Direction of the last window slide; applyScrollFraction uses it to choose which slots to
     * resize.
     */
    private var scrollState: ScrollState = ScrollState.IDLE
    // Currently visible page range [start, end)
    private var visibleRange: Pair<Int, Int> = 0 to 0

    private val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Radii for full, small and tiny dots. dotScales stores these values directly, and onDraw
     * draws each inactive dot at its stored radius.
     */
    private val dotRadius: Float =
        context.resources.getDimension(R.dimen.zm_prism_page_control_dot_radius)
    private val selectedWidth: Float =
        context.resources.getDimension(R.dimen.zm_prism_page_control_dot_selected_width)
    private val selectedHalfWidth: Float = selectedWidth / 2f

    private val smallDotRadius: Float =
        context.resources.getDimension(R.dimen.zm_prism_page_control_dot_radius_small)

    private val tinyDotRadius: Float =
        context.resources.getDimension(R.dimen.zm_prism_page_control_dot_radius_tiny)

    private val dotGap: Float =
        context.resources.getDimension(R.dimen.zm_prism_page_control_gap)
    private val activeColor: Int =
        ThemeColorProvider.getInstance().getColor(context, R.color.icon_icon_stronger_neutral)
    /**
     * Alpha 77 of 255 draws inactive dots at roughly 30% opacity of the active color.
     */
    private val inactiveColor: Int =
        ColorUtils.setAlphaComponent(activeColor, 77)

    /**
     * Created on the first animated slide and reused afterwards. Each frame passes its fraction to
     * applyScrollFraction over 200 ms.
     */
    private val lazyScrollAnimator: Lazy<ValueAnimator> = lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                applyScrollFraction(animation.animatedFraction)
            }
            duration = 200
        }
    }

    /**
     * Uses the main looper, so the posted auto-scroll runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Sets both the delay between auto-advances and the duration of the pill fill animation.
     */
    private var autoScrollInterval: Long = DEFAULT_AUTO_SCROLL_INTERVAL

    /**
     * Posted on handler once per interval and removed by stopAutoScroll.
     */
    private val autoScrollRunnable = DispatchRunnable(this, 1)

    init {
        // The background comes from the same style attribute as the view and is applied only if
        // one resolves.
        val drawable = AttributeDrawableResolver.resolveBackground(context, attrs, defStyleAttr, 0)
        if (drawable != null) {
            OutlineHelper.applyBackground(this, drawable)
        }
    }

    /**
     * Moves one page forward. With loop on, the last page wraps to 0 (count 5, index 4 gives 0);
     * otherwise the index stays at count - 1. The change is forwarded to pageController. When the
     * index changes, setCurrentIndex already restarts the timer, and the call below restarts it
     * again. Without loop, a tick on the last page changes nothing and does not rearm, so the
     * timer stops while autoScrolling stays true.
     */
    private fun advancePage() {
        val count = totalCount
        if (count == 0) return
        val nextIndex = if (autoScrollLoop) {
            (currentIndex + 1) % count
        } else {
            min(currentIndex + 1, count - 1)
        }
        if (nextIndex != currentIndex) {
            setCurrentIndex(nextIndex, false)
        }
        if (autoScrollLoop || currentIndex < totalCount - 1) {
            startAutoScroll()
        }
    }

    /**
     * Sizes the slots: with one hidden page the last slot is small; with two or more the last is
     * tiny and the one before it small. Example: total 8, visible 5 gives [r, r, r, small, tiny,
     * 0]; total 6, visible 5 gives [r, r, r, r, small, 0].
     */
    private fun rebuildDotScales() {
        dotScales.clear()

        val currentTotal = totalCount
        val expectedVisible = visibleCount

        val shouldShowSmall = currentTotal - expectedVisible >= 1
        val shouldShowSmallest = currentTotal - expectedVisible >= 2

        // Visible dots
        for (index in 0 until expectedVisible) {
            val scale = when {
                // last dot is tiny when at least two pages are hidden
                shouldShowSmallest && index == expectedVisible - 1 -> tinyDotRadius
                shouldShowSmallest && shouldShowSmall && index == expectedVisible - 2 -> smallDotRadius
                shouldShowSmall && index == expectedVisible - 1 -> smallDotRadius
                else -> dotRadius
            }
            dotScales.add(scale)
        }

        // One hidden extra dot used while scrolling
        if (shouldShowSmall) dotScales.add(0f)
    }

    /**
     * Always cancels any pending tick first, so each call restarts the full interval. A
     * non-positive interval or one page or fewer leaves autoScrolling false.
     */
    private fun startAutoScroll() {
        stopAutoScroll()
        if (autoScrollInterval <= 0 || totalCount <= 1) return
        autoScrolling = true
        // A detached view keeps the flag only; onAttachedToWindow starts the timer.
        if (!isAttachedToWindow) return
        handler.postDelayed(autoScrollRunnable, autoScrollInterval)

        // The pill fill restarts from empty and runs for the same interval as the tick, so it is
        // full when the page advances.
        expandProgress = 0f
        scrollAnimator?.cancel()
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = autoScrollInterval
            addUpdateListener {
                expandProgress = it.animatedFraction
                invalidate()
            }
            start()
        }
    }

    /**
     * Clears the flag, the pending tick and the fill animator, and shows the pill as full.
     * onDetachedFromWindow restores the flag afterwards.
     */
    fun stopAutoScroll() {
        autoScrolling = false
        handler.removeCallbacks(autoScrollRunnable)
        scrollAnimator?.cancel()
        scrollAnimator = null
        expandProgress = 1f
        invalidate()
    }

    /**
     * loop is applied only when enabling. requestLayout is needed because autoScrolling changes
     * the measured width, pill versus dot.
     */
    @JvmOverloads
    fun setAutoScroll(enabled: Boolean, loop: Boolean = false) {
        if (enabled) {
            autoScrollLoop = loop
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
        requestLayout()
    }

    /**
     * Resets all slide state to a window that starts at page 0. visibleCount is clamped, so (5, 3)
     * gives 3 dots with none hidden. If totalCount is 0, setCurrentIndex(0) is rejected and
     * logged, and currentIndex keeps its old value.
     */
    fun setPageCounts(dotCount: Int, totalCount: Int) {
        this.visibleCount = max(0, min(dotCount, totalCount))
        this.totalCount = max(0, totalCount)

        visibleRange = 0 to this.visibleCount
        scrollState = ScrollState.IDLE
        scrollBaseIndex = 0
        drawIndex = 0
        scrollingRight = false
        translation = 0f
        startTranslation = 0f
        targetTranslation = 0f
        rebuildDotScales()
        setCurrentIndex(0)
        requestLayout()
    }

    /**
     * For external callers: out-of-range positions are logged and ignored, and valid ones are not
     * forwarded back to pageController.
     */
    fun setCurrentPage(position: Int) {
        if (position < 0 || position >= totalCount) {
            Logger4.error(TAG, "invalid page position: $position, totalCount: $totalCount")
            return
        }
        if (currentIndex != position) {
            setCurrentIndex(position, true)
        }
    }

    /**
     * Updates the dot window and forwards the change to pageController unless it came from
     * outside. A running auto scroll then restarts, so a manual change gets a full interval.
     */
    private fun setCurrentIndex(value: Int, isUpdatingFromExternal: Boolean = false) {
        if (value < 0 || value >= totalCount) {
            Logger4.error(TAG, "invalid index: $value")
            return
        }
        if (currentIndex != value) {
            val oldIndex: Int = currentIndex
            currentIndex = value
            updateScrollState(oldIndex, value)
            if (!isUpdatingFromExternal) {
                pageController?.setCurrentItem(value, true)
            }
            if (autoScrolling) startAutoScroll()
        }
    }

    /**
     * Slides the window when newIndex gets too close to an edge that still has hidden pages.
     * Example: total 10, visible 5, window [0, 5), index 2 to 3. The move is not leftward and 5
     * pages are hidden, and 3 + 2 > 4, so the state is RIGHT and the window becomes [1, 6). The
     * base slot is 5 % 6 = 5 and drawing starts at slot 0.
     */
    private fun updateScrollState(oldIndex: Int, newIndex: Int) {
        val indexDelta = abs(oldIndex - newIndex)
        val isLargeJump = indexDelta > 1
        var needAnim = false

        val isScrollingLeft = oldIndex > newIndex
        val needSlidePages = (totalCount - visibleCount) >= 2

        // Leftward slide that keeps two pages before newIndex in view. It applies only when at
        // least two pages are hidden and the window does not already start at 0.
        if (isScrollingLeft && needSlidePages && visibleRange.first > 0 && (newIndex - 2) < visibleRange.first) {
            scrollState = ScrollState.LEFT
            needAnim = true
            visibleRange = newIndex - 2 to newIndex + visibleCount - 2
            targetTranslation = 0f
            startTranslation = -(dotRadius * 2 + dotGap)
        } else if (isScrollingLeft && visibleRange.first > 0 && (newIndex - 1) < visibleRange.first) {
            scrollState = ScrollState.LEFT
            needAnim = true
            visibleRange = (newIndex - 1) to (newIndex + visibleCount - 1)
            targetTranslation = 0f
            startTranslation = -(dotRadius * 2 + dotGap)
        } else if (!isScrollingLeft && needSlidePages && visibleRange.second < totalCount && (newIndex + 2) > (visibleRange.second - 1)) {
            scrollState = ScrollState.RIGHT
            needAnim = true
            visibleRange = (newIndex - visibleCount + 3) to (newIndex + 3)
            targetTranslation = 0f
            startTranslation = dotRadius * 2 + dotGap
        } else if (!isScrollingLeft && visibleRange.second < totalCount && (newIndex + 1) > (visibleRange.second - 1)) {
            scrollState = ScrollState.RIGHT
            needAnim = true
            visibleRange = (newIndex - visibleCount + 2) to (newIndex + 2)
            targetTranslation = 0f
            startTranslation = dotRadius * 2 + dotGap
        } else {
            scrollState = ScrollState.IDLE
        }

        // A jump can compute a window past either end; it is clamped back to a full window at the
        // start or the end.
        if (visibleRange.first < 0) {
            visibleRange = 0 to visibleCount
        } else if (visibleRange.second > totalCount) {
            visibleRange = (totalCount - visibleCount) to totalCount
        }

        // Slots are addressed by page index modulo dotScales.size. LEFT anchors on the window's
        // first page and draws from it. RIGHT anchors on the last page and draws from the next
        // slot, which holds the page just before the window.
        when (scrollState) {
            ScrollState.IDLE -> { }
            ScrollState.LEFT -> {
                scrollBaseIndex = visibleRange.first % dotScales.size
                drawIndex = scrollBaseIndex
                scrollingRight = false
            }
            ScrollState.RIGHT -> {
                scrollBaseIndex = (visibleRange.second - 1) % dotScales.size
                drawIndex = (scrollBaseIndex + 1) % dotScales.size
                scrollingRight = true
            }
        }

        // Jumps of more than one page snap straight to the end state; single steps animate.
        if (needAnim) {
            if (isLargeJump) {
                applyScrollFraction(1f)
            } else {
                getScrollAnimator().start()
            }
        } else {
            invalidate()
        }
    }

    /**
     * Interpolates translation linearly and moves chosen slots toward their end-state radii.
     * blendDotScale mixes from each slot's current radius every frame, not from a saved start. The
     * radii therefore follow an eased curve and reach the target exactly at fraction 1.
     */
    private fun applyScrollFraction(fraction: Float) {
        translation = startTranslation + (targetTranslation - startTranslation) * fraction
        // Holds the ring size despite its name; adding it keeps negative offsets wrapping into
        // range.
        val radius = dotScales.size
        when (scrollState) {
            ScrollState.IDLE -> { }
            ScrollState.LEFT -> {
                when {
                    // Slots just behind the anchor hold the page past the window's right end and
                    // the last visible pages. The hidden one shrinks to 0, and the tail becomes
                    // small, or tiny then small when more than one page stays hidden on the right.
                    visibleRange.second == totalCount - 1 -> {
                        blendDotScale(fraction, (scrollBaseIndex - 1 + radius) % radius, 0f)
                        blendDotScale(fraction, (scrollBaseIndex - 2 + radius) % radius, smallDotRadius)
                    }
                    visibleRange.second < totalCount - 1 -> {
                        blendDotScale(fraction, (scrollBaseIndex - 1 + radius) % radius, 0f)
                        blendDotScale(fraction, (scrollBaseIndex - 2 + radius) % radius, tinyDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex - 3 + radius) % radius, smallDotRadius)
                    }
                }
                // Front edge of the window: at page 0 the first two slots grow to full. One hidden
                // page on the left makes the first slot small; otherwise the first three become
                // tiny, small and full.
                when (visibleRange.first) {
                    0 -> {
                        blendDotScale(fraction, scrollBaseIndex, dotRadius)
                        blendDotScale(fraction, (scrollBaseIndex + 1) % radius, dotRadius)
                    }
                    1 -> {
                        blendDotScale(fraction, scrollBaseIndex, smallDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex + 1) % radius, dotRadius)
                        blendDotScale(fraction, (scrollBaseIndex + 2) % radius, dotRadius)
                    }
                    else -> {
                        blendDotScale(fraction, scrollBaseIndex, tinyDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex + 1) % radius, smallDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex + 2) % radius, dotRadius)
                    }
                }
            }
            // Mirror of LEFT. The slot after the anchor holds the page just before the window and
            // shrinks to 0. The window's first dots become small, or tiny then small, depending on
            // how many pages are hidden on the left.
            ScrollState.RIGHT -> {
                when (visibleRange.first) {
                    1 -> {
                        blendDotScale(fraction, (scrollBaseIndex + 1) % radius, 0f)
                        blendDotScale(fraction, (scrollBaseIndex + 2) % radius, smallDotRadius)
                    }
                    in 2..Int.MAX_VALUE -> {
                        blendDotScale(fraction, (scrollBaseIndex + 1) % radius, 0f)
                        blendDotScale(fraction, (scrollBaseIndex + 2) % radius, tinyDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex + 3) % radius, smallDotRadius)
                    }
                }
                // Trailing edge: at the last page the last two slots are full. One hidden page on
                // the right makes the last slot small; otherwise the last three become tiny, small
                // and full.
                when (visibleRange.second) {
                    totalCount -> {
                        blendDotScale(fraction, scrollBaseIndex, dotRadius)
                        blendDotScale(fraction, (scrollBaseIndex - 1 + radius) % radius, dotRadius)
                    }
                    totalCount - 1 -> {
                        blendDotScale(fraction, scrollBaseIndex, smallDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex - 1 + radius) % radius, dotRadius)
                        blendDotScale(fraction, (scrollBaseIndex - 2 + radius) % radius, dotRadius)
                    }
                    else -> {
                        blendDotScale(fraction, scrollBaseIndex, tinyDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex - 1 + radius) % radius, smallDotRadius)
                        blendDotScale(fraction, (scrollBaseIndex - 2 + radius) % radius, dotRadius)
                    }
                }
            }
        }
        invalidate()
    }

    /**
     * Fraction 0 leaves the radius unchanged and 1 sets it exactly to target.
     */
    private fun blendDotScale(fraction: Float, index: Int, target: Float) {
        val current = dotScales[index]
        dotScales[index] = (target - current) * fraction + current
    }

    private fun getScrollAnimator(): ValueAnimator = lazyScrollAnimator.value

    /**
     * Resumes a cycle that was requested while detached; the interval and fill start fresh.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrolling) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stop pending callbacks and the progress animator
        val wasAutoScrolling = autoScrolling
        stopAutoScroll()
        // Restoring the flag lets onAttachedToWindow resume auto scroll after reattaching.
        autoScrolling = wasAutoScrolling
    }

    override fun onDraw(canvas: Canvas) {
        val isAutoScrolling = autoScrolling
        val dotCount = dotScales.size

        // Total content width for centering
        val contentWidth: Float = when {
            visibleCount == 0 -> 0f
            isAutoScrolling ->
                selectedWidth +
                    max(visibleCount - 1, 0) * (dotRadius * 2 + dotGap)
            else ->
                visibleCount * dotRadius * 2 +
                    max(visibleCount - 1, 0) * dotGap
        }

        var startX: Float = (width - contentWidth) / 2f

        val save = canvas.save()
        try {
            // In RIGHT state drawing begins with the slot for the page before the window. The
            // canvas shifts left one pitch to compensate, and scrollPos below adds one.
            val scrollDirectionOffset = if (scrollingRight) -(dotRadius * 2f + dotGap) else 0f
            val translatedX = translation + scrollDirectionOffset

            canvas.translate(translatedX, canvas.height / 2f)
            // When simultaneously translating and drawing, if new dots appear from the left, the current page position must be advanced; same logic applies to the right
            val scrollPos = currentIndex - visibleRange.first + if (scrollingRight) 1 else 0

            // Draws every ring slot, including the spare, whose radius is 0 once a slide settles.
            for (i in 0 until dotCount) {
                // Circular access: loop draw index (drawIndex + i) % dotCount
                val scale = dotScales[ (drawIndex + i) % dotCount ]
                // The active dot is chosen by screen position, not by slot, and is drawn at full
                // radius or as the pill, whatever its stored scale.
                val isActive = i == scrollPos

                // The pill is wider than a dot, so every dot after it shifts right by
                // selectedWidth - 2r.
                val dotWidth = if (isActive && isAutoScrolling) selectedWidth else dotRadius * 2f

                val centerX = startX + dotWidth / 2f
                dotPaint.color = if (isActive) activeColor else inactiveColor

                if (isActive && isAutoScrolling) {
                    val left = centerX - selectedHalfWidth
                    val top = -dotRadius
                    val right = centerX + selectedHalfWidth
                    val bottom = dotRadius
                    val cornerRadius = dotRadius

                    // inactive background pill
                    dotPaint.color = inactiveColor
                    canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, dotPaint)

                    // progress fill
                    val fillWidth = selectedWidth * expandProgress
                    if (fillWidth > 0f) {
                        val clipSave = canvas.save()
                        canvas.clipRect(left, -dotRadius, left + fillWidth, dotRadius)
                        try {
                            dotPaint.color = activeColor
                            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, dotPaint)
                        } finally {
                            canvas.restoreToCount(clipSave)
                        }
                    }
                } else if (isActive) {
                    canvas.drawCircle(centerX, 0f, dotRadius, dotPaint)
                } else {
                    canvas.drawCircle(centerX, 0f, scale, dotPaint)
                }

                startX += dotWidth + dotGap
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Desired size is the content width plus horizontal padding, with one dot diameter plus
     * vertical padding as height; resolveSize applies the parent's constraints.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val isAutoScrolling = autoScrolling

        val contentWidth: Float = when {
            visibleCount == 0 -> 0f
            isAutoScrolling ->
                selectedWidth +
                    max(visibleCount - 1, 0) * (dotRadius * 2 + dotGap)
            else ->
                visibleCount * dotRadius * 2 +
                    max(visibleCount - 1, 0) * dotGap
        }

        val desiredWidth = (paddingLeft + contentWidth.toInt() + paddingRight)

        val idealHeight: Int = (dotRadius * 2 + paddingTop + paddingBottom).toInt()

        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(idealHeight, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    enum class ScrollState {
        IDLE, LEFT, RIGHT
    }

    companion object {
        /**
         * Static entry point that runs advancePage on the given view.
         */
        @JvmStatic fun stepAutoScroll(view: ZMPrismPageControlView) = view.advancePage()

        private const val TAG: String = "ZMPrismPageControlView"

        // default auto-scroll interval in milliseconds
        private const val DEFAULT_AUTO_SCROLL_INTERVAL: Long = 4000
    }

    /**
     * Passes the default loop value of false, so enabling through this method also turns looping
     * off.
     */
    @JvmOverloads
    fun setAutoScrollEnabled(enabled: Boolean) {
        setAutoScroll(enabled)
    }

    /**
     * A non-positive interval stops auto scroll and keeps the old interval. A valid interval
     * restarts a running cycle with the new timing, and is otherwise stored for the next start.
     */
    fun setAutoScrollInterval(interval: Long) {
        if (interval <= 0) {
            Logger4.error(
                TAG,
                "invalid autoScrollInterval: $interval, must be > 0"
            )
            stopAutoScroll()
            return
        }
        autoScrollInterval = interval
        if (autoScrolling) {
            startAutoScroll()
        }
    }

    /**
     * Only sets the flag; it takes effect at the next advancePage and does not start auto scroll.
     */
    fun setAutoScrollLoopEnabled(enabled: Boolean) {
        autoScrollLoop = enabled
    }

    /**
     * Makes every page visible, so no dot shrinks and the window never slides.
     */
    fun setCount(dotCount: Int) {
        setPageCounts(dotCount, dotCount)
    }

    /**
     * pageController stays null during setup, so the setCurrentIndex(0) reached through setCount
     * does not call back into any controller. The new controller is attached only at the end. A
     * null controller, or one with no items, leaves the counts and index unchanged.
     */
    fun setPageController(controller: PageController2?) {
        pageController = null
        controller?.let {
            val count = it.getItemCount()
            if (count > 0) {
                setCount(count)
                val newIndex = it.getCurrentItem()
                if (newIndex >= 0 && newIndex < count) {
                    setCurrentIndex(newIndex, true)
                }
            }
        }
        pageController = controller
    }
}
