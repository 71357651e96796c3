package views

import android.view.View

/**
 * Stand-in for the live-chat SDK's view helper (the SDK's core is not in this tree), with the one
 * member its callers use.
 */
object ViewUtils {
    /** Lays [view] out and draws it again, as after its parent's size has changed. */
    @JvmStatic
    fun refreshView(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
