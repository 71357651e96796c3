/*
 * Keeps the send control in step with the message box on every edit: it caps the box at six lines,
 * enables and shows or hides the control, and mirrors the text into the view model.
 */
package com.zoho.answerbot

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

class MessageInputWatcher(
    private val editText: EditText,
    private val constraintLayout: ConstraintLayout,
    private val fragment: AnswerBotFragment
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editText.maxLines = 6
        val hasText = !s.isNullOrEmpty()

        // Enabled follows the raw text, so input made only of spaces enables the control even when
        // the trimmed-length check hides it.
        constraintLayout.isEnabled = hasText
        // Trimming makes "  hi " count as 2, so with chatMode 3 the control is GONE; with no view
        // model its visibility is left as it was.
        val trimmedLength = s?.trim()?.length ?: 0

        // The send button stays hidden until the trimmed input reaches the minimum length
        fragment.botViewModel?.chatMode?.let { minLength ->
            constraintLayout.visibility =
                if (trimmedLength < (
                        minLength)
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // The untrimmed text is stored, and null becomes an empty string.
        fragment.botViewModel?.let { it.inputText.value = s?.toString() ?: "" }

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
