/*
 * Runs one of two deferred actions: hands a String target to the contact handler, or focuses an
 * EditText target and opens the keyboard.
 */
package app.chat.ui

import android.widget.EditText
import com.zoho.livechat.android.utils.LiveChatUtil
import us.zoom.zimmsg.contacts.MMAddToExistingContactFragment

// The flag selects which of the two posted actions runs.
class FocusKeyboardRunnable(private val target: Any, private val flag: Int): Runnable {
    override fun run() {
        // Any nonzero flag means a String target; a target of the wrong type throws
        // ClassCastException.
        if (this.flag != 0) {
            MMAddToExistingContactFragment.handlePostedContact(this.target as String)
        } else {
            with((this.target as EditText)) {
                this.requestFocus()
                LiveChatUtil.showKeyboard(this)
            }
        }
    }
}
