package chat.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Handles keyboard action events (done / enter)
 * from the chat input field.
 *
 * Responsibilities:
 * - Detect enter or done keyboard action
 * - Hide software keyboard
 *
 * Always lets the default handling run.
 */
class ChatEditorActionListener(
    private val fragment: ChatFragment2
): TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Enter counts only on key down, so one press hides the keyboard once. Event can be null;
        // only the done check applies then.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(fragment.chatViewHolder.inputField.windowToken, 0)
        }

        // Returning false leaves the action unconsumed, so default handling still runs.
        return false
    }
}
