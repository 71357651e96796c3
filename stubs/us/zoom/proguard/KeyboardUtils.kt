package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Stand-in for the meeting SDK's keyboard helper (not in this tree): shows or hides the soft keyboard
 * of a view's window.
 */
object KeyboardUtils {
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** As above, for the view that has the focus in [activity]; nothing without an activity or a focused view. */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        activity?.currentFocus?.let { hideSoftKeyboard(it) }
    }

    /** As above, for the view's window; nothing without a view. */
    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View?) {
        if (view != null) hideSoftKeyboard(view)
    }

    /** Gives [view] the focus and shows the soft keyboard for it; nothing without a view. */
    @JvmStatic
    fun showSoftKeyboard(context: Context?, view: View?) {
        if (view == null) return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
