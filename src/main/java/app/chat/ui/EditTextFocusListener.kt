/*
 * On focus gain, posts a deferred callback through the field's queue; every focus change, gained
 * or lost, goes to the owner's listener.
 */
package app.chat.ui

import android.view.View
import android.widget.EditText

class EditTextFocusListener(
    private val editText: EditText,
    private val owner: MessageViewHolder
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.post(DeferredCallback(view, owner, hasFocus))
        }
        owner.chatActionListener?.onKeyboardShown(hasFocus)
    }
}
