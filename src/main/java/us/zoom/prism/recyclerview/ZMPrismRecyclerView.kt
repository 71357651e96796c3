/*
 * A RecyclerView that applies the shared Prism background helper, shapes its outline from the
 * resolved background drawable, and closes an open swipe row when a new touch starts outside it.
 * Construction resolves the background once, passes it to OutlineHelper and enables outline
 * clipping for uniform corners. On each ACTION_DOWN, dispatchTouchEvent looks for the first open
 * ZMPrismSwipeLayout among the direct children before normal dispatch continues.
 */
package us.zoom.prism.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.layout.ZMPrismSwipeLayout
import us.zoom.proguard.AttributeDrawableResolver
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.OutlineHelper
import us.zoom.proguard.bottomLeft
import us.zoom.proguard.bottomRight
import us.zoom.proguard.topLeft
import us.zoom.proguard.topRight

open class ZMPrismRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val backgroundHelper = BackgroundHelper(this)

    init {
        backgroundHelper.applyAttributes(
            attrs, 
            defStyleAttr
        )
        
        // with brings resolveBackground into scope. The corner properties are imported separately.
        with(AttributeDrawableResolver) {
            val drawable = resolveBackground(
                context, 
                attrs, 
                defStyleAttr, 
                0
            )
            if (drawable != null) {
                OutlineHelper.applyBackground(
                    this@ZMPrismRecyclerView, 
                    drawable
                )
                // Clip only when all four corner radii are equal and non-zero.
                if (drawable.bottomLeft != 0f && 
                    drawable.bottomLeft == drawable.bottomRight &&
                    drawable.bottomRight == drawable.topLeft &&
                    drawable.topLeft == drawable.topRight
                ) {
                    // Radii of 8, 8, 8, 8 clip. Radii of 8, 8, 0, 0 or all 0 leave clipping as it
                    // was.
                    clipToOutline = true
                }
            }
        }
    }

    /**
     * Both the event (rawX/rawY) and the view position are in screen coordinates, so scrolling and
     * padding do not skew the test. Edges are inclusive.
     */
    private fun isInsideView(ev: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = ev.rawX
        val y = ev.rawY
        return (x >= location[0] && x <= location[0] + view.width) &&
               (y >= location[1] && y <= location[1] + view.height)
    }

    private fun closeOpenSwipeLayouts(ev: MotionEvent) {
        // Only direct children are checked and only the first open one is used. A swipe layout
        // nested deeper inside an item is not found.
        val swipeLayout = children
            .filterIsInstance<ZMPrismSwipeLayout>()
            .firstOrNull { it.isOpen() }
        
        // A touch inside the open layout leaves it open so the touch can reach it.
        if (swipeLayout != null && !isInsideView(ev, swipeLayout)) {
            swipeLayout.closeDrawer()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checking only on ACTION_DOWN closes at most once, at the start of a gesture. super still
        // receives the event, so the touch is not consumed.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            closeOpenSwipeLayouts(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setBackgroundResource(resId: Int) {
        // super is not called, so the helper alone applies the resource.
        backgroundHelper.setBackgroundResource(resId)
    }
}
