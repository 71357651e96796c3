/*
 * Shows or hides the send layout from the edit text's current content each time it is invoked with
 * a flag.
 */
package com.zoho.businesschat

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout

internal class InputTextVisibilityListener(
    private val editText: EditText,
    private val layout: ConstraintLayout,
    private val state: ChatFragment2
) : (Boolean)->Unit{

    /**
     * When true, the layout shows only if the trimmed text is non-empty.
     */
    override fun invoke(value: Boolean) {
        if (value) {
            if (editText.text.trim().isNotEmpty()) layout.visibility = View.VISIBLE else layout.visibility = View.GONE
        } else {
            if (editText.text.trim().isNotEmpty()) {
                // Length is measured on the untrimmed text: with maxMessageLength 10, "  hello
                // world " is 14 characters long, so the layout is hidden.
                if (editText.text.length > state.maxMessageLength) {
                    layout.visibility = View.GONE
                } else {
                    layout.visibility = View.VISIBLE
                }
            } else layout.visibility = View.GONE
        }
    }
}
