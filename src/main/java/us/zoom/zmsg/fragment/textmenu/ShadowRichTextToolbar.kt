/*
 * Extends the rich-text toolbar so that while a finger is down on it, the hosting ZMActivity's
 * finish-by-gesture is turned off. It also tells a registered ScrollEdgeListener whether content
 * remains to the left or right. Edge state is pushed after every overscroll and every size change,
 * and every touch event still reaches the superclass.
 */
package us.zoom.zmsg.fragment.textmenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar

internal class ShadowRichTextToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMRichTextToolbar(context, attrs, defStyleAttr) {
    
    /**
     * Each flag is true when content can still scroll toward that side.
     */
    interface ScrollEdgeListener{
        fun onScrollEdgesChanged(leftEnable: Boolean, rightEnable: Boolean)
    }

    private var callback: ScrollEdgeListener? = null

    /**
     * Holds one listener at a time; a new call replaces it and null stops edge reports.
     */
    fun setCallback(callback: ScrollEdgeListener?) {
        this.callback = callback
    }

    /**
     * ACTION_DOWN turns the gesture off and ACTION_UP or ACTION_CANCEL turns it back on, so the
     * two must pair; when the context is not a ZMActivity itself, both steps are skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev ==  null){
            return super.dispatchTouchEvent(ev)
        }
        when(ev.action){
            MotionEvent.ACTION_DOWN->{
                if(context is ZMActivity){
                    (context as? ZMActivity)?.disableFinishActivityByGesture(true)
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                if(context is ZMActivity){
                    (context as? ZMActivity)?.disableFinishActivityByGesture(false)
                }
            }
            else->{
                return super.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Direction -1 asks about hidden content on the left, 1 about the right.
        callback?.onScrollEdgesChanged(canScrollHorizontally(-1), canScrollHorizontally(1))
    }
    
    /**
     * Example: width 300, padding 10 each side, scrollX 0, child measured at 500: left is false,
     * and 0 + 300 - 20 = 280 < 500, so right is true.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        callback?.apply {
            // The child is measured but not yet laid out here, so the right edge compares the
            // offset with the child's measured width rather than asking canScrollHorizontally.
            onScrollEdgesChanged(scrollX.toFloat()>0f, scrollX + w - paddingLeft - paddingRight < (getChildAt(0)?.measuredWidth ?: 0))
        }
    }
}
