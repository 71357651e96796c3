/*
 * Gives an edge-to-edge root layout a status bar and navigation bar color that match its own
 * content. During dispatchDraw it renders itself into a 1x1 bitmap, shifted so that one chosen row
 * lands on that pixel. It reads back that color and assigns it to the bar color. Each bar is
 * sampled at most once, and only while its color is still transparent and the window helper asks
 * for tinting.
 */
package us.zoom.prism.edgetoedge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.proguard.Logger4
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.ZmWindowHelper
import us.zoom.videomeetings.R

open class ZMPrismEdgeToEdgeRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismFrameLayoutStyle,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "ZMPrismEdgeToEdgeRootView"
    }


    /**
     * sampleColorAt calls super.draw, which leads back into dispatchDraw. The isDispatching flag
     * makes that nested pass skip sampling and go straight to normal child drawing, so the method
     * does not recurse.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (!isDispatching) {
            isDispatching = true

            applyStatusBarColor()
            applyNavigationBarColor()

            isDispatching = false
        }

        super.dispatchDraw(canvas)
    }

    init {
        id = R.id.zm_prism_edge_to_edge_root_view
    }

    private var isStatusBarColorApplied = false
    private var isDispatching = false

    private var isNavigationBarColorApplied = false


    /**
     * A zero-sized view, or a helper that does not ask for tinting, returns without setting the
     * applied flag, so sampling is tried again on a later draw.
     */
    private fun applyNavigationBarColor() {
        if (!isNavigationBarColorApplied && navigationBarColor == Color.TRANSPARENT) {
            if (width == 0 || height == 0) return

            val compatHelper = ZmWindowHelper.getCompatHelper(this)
            if (compatHelper?.shouldTintNavigationBar() == true) {
                val barHeight = StatusBarHelper.getNavigationBarHeight(context)

                if (barHeight > 0) {
                    // The row is just above the navigation bar. For example, a height of 2000 with
                    // a bar of 120 samples row 1879.
                    val color = sampleColorAt(height - barHeight - 1)
                    navigationBarColor = color
                    isNavigationBarColorApplied = true
                }
            }
        }
    }

    /**
     * Only the leftmost pixel of the row is captured. Translating by -drawOffsetY moves that row
     * to y = 0. Any exception is logged and gives Color.TRANSPARENT, and the bitmap is recycled on
     * both paths.
     */
    private fun sampleColorAt(drawOffsetY: Int): Int {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            // 平移画布，使目标行绘制到 1x1 位图上
            canvas.translate(0f, -drawOffsetY.toFloat())

            super.draw(canvas)

            val pixel = bitmap.getPixel(0, 0)
            bitmap.recycle()
            return pixel
        } catch (e: Exception) {
            Logger4.error(TAG, e.message)
            bitmap.recycle()
            return Color.TRANSPARENT
        }
    }

    private fun applyStatusBarColor() {
        if (!isStatusBarColorApplied && statusBarColor == Color.TRANSPARENT) {
            if (width == 0 || height == 0) return

            val compatHelper = ZmWindowHelper.getCompatHelper(this)
            if (compatHelper?.shouldTintStatusBar() == true) {
                val statusBarHeight = StatusBarHelper.statusBarHeight(context)

                if (statusBarHeight > 0) {
                    // The row is just below the status bar. For example, a status bar height of 72
                    // samples row 73.
                    val color = sampleColorAt(statusBarHeight + 1)
                    statusBarColor = color
                    isStatusBarColorApplied = true
                }
            }
        }
    }

}
