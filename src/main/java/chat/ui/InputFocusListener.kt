/*
 * Attaches the host's keyboard listener when the input gains focus, but only once a layout manager
 * exists.
 */
package chat.ui

import android.view.View

internal class InputFocusListener(private val host: ChatFragment2) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && host.layoutManager != null) {
            host.attachKeyboardListener()
        }
    }
}
