/*
 * Shows or hides a view's soft keyboard via InputMethodManager.
 */
package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Stand-in for the meeting SDK's soft-keyboard helper (not in this tree). */
object KeyboardHelper {
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(view: View): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
