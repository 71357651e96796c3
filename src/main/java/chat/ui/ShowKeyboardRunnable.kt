/*
 * Focuses the chat input field, sets the activity window to keep the soft keyboard visible, and
 * asks InputMethodManager to show the keyboard for that field.
 */
package chat.ui

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(
    private val fragment: ChatFragment2,
) : Runnable {
    override fun run() {
        fragment.chatViewHolder.inputField.requestFocus()
        // When the fragment has no activity, both the window step and the keyboard step are
        // skipped, but focus is still requested.
        fragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(fragment.chatViewHolder.inputField, 0)
    }
}
