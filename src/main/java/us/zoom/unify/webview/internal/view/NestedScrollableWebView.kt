/*
 * Makes a WebView act as a nested-scrolling child. onTouchEvent follows the vertical drag of the
 * averaged pointers and offers each step to the nested parent first. It clamps what is left to the
 * page's own scroll range, passes the rest back to the parent, and still hands every event to
 * WebView. On release, a fast enough velocity starts an OverScroller fling, which FlingRunnable
 * drives frame by frame as a non-touch nested scroll. The view also derives a visible flag from
 * isShown and a lifecycle state, and it can block loadUrl calls through an interceptor.
 */
package us.zoom.unify.webview.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import us.zoom.proguard.Logger4
import us.zoom.proguard.UrlLoadInterceptor
import kotlin.math.roundToInt
import java.lang.ref.WeakReference
import kotlin.math.abs

internal class NestedScrollableWebView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): WebView(context, attrs, defStyleAttr), NestedScrollingChild3 {

  companion object {
    private const val LOG_TAG = "UnifyWebView"
  }

  interface VisibilityListener {
    fun onVisibilityChange(visible: Boolean)
  }

  private var visibilityListener: VisibilityListener? = null
  private var urlLoadInterceptor: UrlLoadInterceptor? = null


  /**
   * When true, onWindowVisibilityChanged always reports VISIBLE to WebView, whatever the real
   * window visibility is.
   */
  var enableBackgroundRunning = false

  /**
   * Holds the last value worked out by updateVisibility or set by setWebViewVisible; the listener
   * fires only when a new value differs from it.
   */
  private var webViewVisible = false

  /**
   * Starts as DESTROYED, so the view counts as invisible until setLifecycleState passes RESUMED or
   * later.
   */
  private var lifecycleState: Lifecycle.State = Lifecycle.State.DESTROYED

  private val touchSlop: Int
  private val minFlingVelocity: Int
  private val maxFlingVelocity: Int

  private val nestedScrollingHelper = NestedScrollingChildHelper(this)

  /**
   * Reused on every move for nested pre-scroll and scroll calls; index 1 holds the vertical value,
   * and resetTouchState zeroes both arrays.
   */
  private val consumedBuffer = IntArray(2)
  private val offsetInWindowBuffer = IntArray(2)
  /**
   * Sums how far the parent has moved this view in the window during the current gesture; the
   * copied event is shifted by it so the velocity tracker sees steady coordinates.
   */
  private var scrollOffset = 0

  private var lastTouchY = 0f
  private var dragging = false

  private var velocityTracker: VelocityTracker? = null
  private var scroller = OverScroller(context)
  private val flingRunnable = FlingRunnable(this)

  /**
   * Scroller Y already dispatched in the current fling; each frame diffs currY against it, and
   * stopFling resets it to 0.
   */
  private var flingPosition = 0
  init {
    val configuration = ViewConfiguration.get(this.context)

    touchSlop = configuration.scaledTouchSlop
    minFlingVelocity = configuration.scaledMinimumFlingVelocity
    maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    isFocusableInTouchMode = true
    init()
  }

  private fun init() {

  }

  override fun dispatchNestedPreScroll(
    dx: Int,
    dy: Int,
    consumed: IntArray?,
    offsetInWindow: IntArray?
  ): Boolean {
    // The overloads without a type argument are fixed to TYPE_TOUCH.
    return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
  }

  override fun dispatchNestedScroll(
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    offsetInWindow: IntArray?
  ): Boolean {
    return nestedScrollingHelper.dispatchNestedScroll(
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      offsetInWindow,
      ViewCompat.TYPE_TOUCH
    )
  }

  override fun hasNestedScrollingParent(): Boolean {
    return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
  }

  override fun setNestedScrollingEnabled(enabled: Boolean) {
    nestedScrollingHelper.setNestedScrollingEnabled(enabled)
  }

  override fun startNestedScroll(axes: Int): Boolean {
    return startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
  }

  override fun stopNestedScroll() {
    stopNestedScroll(ViewCompat.TYPE_TOUCH)
  }

  var homeUrl: String = ""

  override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
    return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
    return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
  }

  override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
    return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
  }

  override fun hasNestedScrollingParent(type: Int): Boolean {
    return nestedScrollingHelper.hasNestedScrollingParent(type)
  }

  override fun startNestedScroll(axes: Int, type: Int): Boolean {
    return nestedScrollingHelper.startNestedScroll(axes, type)
  }

  override fun stopNestedScroll(type: Int) {
    return nestedScrollingHelper.stopNestedScroll(type)
  }

  override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                    offsetInWindow: IntArray?, type: Int): Boolean {
    return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
  }

  override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                    offsetInWindow: IntArray?, type: Int, consumed: IntArray) {
    nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
  }

  /**
   * Only the vertical axis is ever reported.
   */
  override fun getNestedScrollAxes(): Int {
    return ViewCompat.SCROLL_AXIS_VERTICAL
  }

  override fun isNestedScrollingEnabled(): Boolean {
    return nestedScrollingHelper.isNestedScrollingEnabled
  }

  /**
   * Holds the view through a WeakReference, so a posted run does nothing once the view has been
   * collected.
   */
  private class FlingRunnable(webView: NestedScrollableWebView): Runnable {
    private val wRef =  WeakReference(webView)

    override fun run() {
      wRef.get()?.run {
        val currentPosition = flingPosition
        val scroller = this.scroller
        // A finished scroller ends the non-touch nested scroll and resets flingPosition, and the
        // runnable is not posted again.
        if (scroller.isFinished) {
          stopFling()
          return
        }

        scroller.computeScrollOffset()
        val newPosition = scroller.currY

        // Example: flingPosition 0 and currY 40 give dy 40, and flingPosition becomes 40 for the
        // next frame.
        val dy = newPosition - currentPosition
        flingPosition = newPosition

        val consumed = IntArray(2)
        if (dispatchNestedPreScroll(0, dy, consumed, null, ViewCompat.TYPE_NON_TOUCH)) {
          // skip the remaining movement
          stopFling()
          return@run
        }
        flingPosition = newPosition - consumed[1]

        // The fling never scrolls the WebView itself: it reports 0 consumed and hands the whole
        // remaining dy to the parent.
        dispatchNestedScroll(0, 0, 0, dy - consumed[1], null, ViewCompat.TYPE_NON_TOUCH, consumed)

        // Reposts itself each frame until the scroller finishes or the parent takes part of a
        // pre-scroll.
        this.postOnAnimation(this@FlingRunnable)
      }
    }
  }

  override fun loadUrl(url: String) {
    // homeUrl is updated before the interceptor check, so it records URLs that end up blocked as
    // well.
    this.homeUrl = url
    if (urlLoadInterceptor?.shouldBlockUrlLoading(this, url) == true) {
      Logger4.info(LOG_TAG, "block loadUrl, $url")
      return
    }
    super.loadUrl(url)
  }

  override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
    this.homeUrl = url
    if (urlLoadInterceptor?.shouldBlockUrlLoading(this, url) == true) {
      Logger4.info(LOG_TAG, "block loadUrl, $url")
      return
    }
    super.loadUrl(url, additionalHttpHeaders)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // With nested scrolling disabled, the view uses plain WebView handling with no tracking at
    // all.
    if (!isNestedScrollingEnabled) {
      return super.onTouchEvent(ev)
    }

    ensureVelocityTracker()
    // The copy feeds only the velocity tracker and is recycled below; ev itself is what reaches
    // WebView.
    val copyEv = MotionEvent.obtain(ev)
    copyEv.offsetLocation(0f, scrollOffset.toFloat())

    // With more than one pointer, the tracker is cleared, so fling velocity comes only from
    // single-pointer samples.
    var canTrack = ev.pointerCount == 1
    if (!canTrack) {
      velocityTracker?.clear()
    }
    when (ev.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // Aborting makes a running FlingRunnable see isFinished on its next frame and call
        // stopFling.
        scroller.abortAnimation()
        lastTouchY = getAverageY(ev)
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
      }
      MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {

        // Rebasing on the new average keeps a finger landing or lifting from producing a jump in
        // dY.
        lastTouchY = getAverageY(ev)

      }
      MotionEvent.ACTION_MOVE -> {

        val y = getAverageY(ev)
        // dY is positive when the finger moves up, which scrolls the content down.
        var dY = lastTouchY - y

        if (!dragging) {
          // Example: slop 8 and dY 20 start dragging with dY 12, and the parent is told not to
          // intercept.
          if (abs(dY) > touchSlop) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
            if (dY > 0) {
              dY -= touchSlop
            } else {
              dY += touchSlop
            }
          }
        }
        if (dragging) {
          lastTouchY = y

          // Whatever the parent took is removed from dY, and a shift of this view in the window is
          // folded into lastTouchY, the event and scrollOffset.
          if (dispatchNestedPreScroll(0, dY.roundToInt(), consumedBuffer, offsetInWindowBuffer)) {
            dY -= consumedBuffer[1]
            lastTouchY -= offsetInWindowBuffer[1]
            ev.offsetLocation(0f, -offsetInWindowBuffer[1].toFloat())
            scrollOffset += offsetInWindowBuffer[1]
          }

          val scrollY = scrollY
          // Example: range 3000 and height 1000 give a max of 2000. With scrollY 1990 and dY 30,
          // newScrollY clamps to 2000, applicableDy is 10 and remainedDy is 20. These values only
          // split dY; this method does not scroll the view.
          val maxScrollY = computeVerticalScrollRange() - height
          var newScrollY = scrollY + dY.roundToInt()
          if (newScrollY < 0) {
            newScrollY = 0
          }
          if (newScrollY > maxScrollY) {
            newScrollY = maxScrollY
          }
          val applicableDy = newScrollY - scrollY
          val remainedDy = dY.roundToInt() - applicableDy

          // The parent gets a nested scroll only when the page cannot take the whole step.
          if (remainedDy != 0) {
            dispatchNestedScroll(0, applicableDy, 0, remainedDy, offsetInWindowBuffer, ViewCompat.TYPE_TOUCH, consumedBuffer)

            lastTouchY -= offsetInWindowBuffer[1]
            ev.offsetLocation(0f, -offsetInWindowBuffer[1].toFloat())
            scrollOffset += offsetInWindowBuffer[1]
          }
        }

      }
      MotionEvent.ACTION_CANCEL -> {

        // A cancel clears all touch state without starting a fling.
        resetTouchState()
        canTrack = false

      }
      MotionEvent.ACTION_UP -> {

        velocityTracker?.run {
          addMovement(copyEv)
          // Velocity is in pixels per second, capped at maxFlingVelocity.
          computeCurrentVelocity(1000, maxFlingVelocity.toFloat())

          var y = yVelocity.toInt()
          if (abs(y) >= minFlingVelocity) {

            // The velocity is negated so it matches scroll direction. If the parent does not claim
            // the pre-fling, a non-touch nested scroll starts. The scroller then flings from 0
            // with no bounds, which makes positions relative.
            if (!dispatchNestedPreFling(0f, -y.toFloat())) {
              startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)

              y = -y
              scroller.fling(0, 0, 0, y, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0)
              postOnAnimation(flingRunnable)

              dispatchNestedFling(0f, y.toFloat(), true)
            }
          }
        }

        // stopNestedScroll inside the reset ends only the TYPE_TOUCH scroll, so the non-touch one
        // started for the fling stays open.
        resetTouchState()
        canTrack = false

      }
    }

    // This is false after UP and CANCEL because the tracker has been recycled; UP already added
    // its copy.
    if (canTrack) {
      velocityTracker?.addMovement(copyEv)
    }
    copyEv.recycle()

    // The event, possibly shifted by the parent's offset, still goes to WebView's own handling.
    val result = super.onTouchEvent(ev)

    return result
  }

  private fun ensureVelocityTracker() {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain()
    }
  }

  /**
   * Skips the lifting pointer on ACTION_POINTER_UP. Example: pointers at 100, 200 and 300, with
   * the one at 300 lifting, give 150.
   */
  private fun getAverageY(event: MotionEvent): Float {
    val hasUpPointer = event.actionMasked == MotionEvent.ACTION_POINTER_UP
    val pointerCount = event.pointerCount

    var sumY = 0f
    for (i in 0 until pointerCount) {
      if (!hasUpPointer || i != event.actionIndex) {
        val x = event.getX(i)
        val y = event.getY(i)
        sumY += y
      }
    }

    val count = pointerCount - if (hasUpPointer) 1 else 0
    return sumY / count
  }

  /**
   * Called on UP and CANCEL; it ends the touch nested scroll, clears both buffers and drops the
   * velocity tracker.
   */
  private fun resetTouchState() {
    dragging = false
    stopNestedScroll()
    scrollOffset = 0
    consumedBuffer.fill(0)
    offsetInWindowBuffer.fill(0)
    recycleVelocityTracker()
  }

  private fun recycleVelocityTracker() {
    velocityTracker?.recycle()
    velocityTracker = null
  }

  /**
   * Ends a fling from either the runnable or elsewhere; it closes only the TYPE_NON_TOUCH nested
   * scroll.
   */
  private fun stopFling() {
    flingPosition = 0
    scroller.abortAnimation()
    stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
  }

  private fun updateVisibility() {
    // Visible requires the view to be shown and the lifecycle to be RESUMED or later; the listener
    // is called only when the result changes.
    val visible = this.isShown && lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
    if (webViewVisible != visible) {
      webViewVisible = visible
      visibilityListener?.onVisibilityChange(visible)

    }
  }

  /**
   * set the lifecycle state
   * if webview's visibility changes in background
   * will update [webViewVisible] field
   * use [webViewVisible] to check state
   */
  fun setLifecycleState(state: Lifecycle.State) {
    lifecycleState = state
    updateVisibility()
  }

  internal fun setWebViewVisible(visible: Boolean) {
    // Sets the flag without notifying the listener, so the next updateVisibility compares against
    // this value.
    this.webViewVisible = visible
  }

  val isWebViewVisible: Boolean
      get() = webViewVisible

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    updateVisibility()
  }

  override fun onWindowVisibilityChanged(visibility: Int) {
    // disable pause by onWindowVisibilityChanged
    super.onWindowVisibilityChanged(if (enableBackgroundRunning) View.VISIBLE else visibility)
  }

  fun setOnVisibilityChangeListener(listener: VisibilityListener) {
    this.visibilityListener = listener
  }

  fun setLoadUrlInterceptor(interceptor: UrlLoadInterceptor?) {
    urlLoadInterceptor = interceptor
  }

  override fun destroy() {
    super.destroy()
    // The listener and interceptor are dropped after WebView is destroyed.
    visibilityListener = null
    urlLoadInterceptor = null
  }
}
