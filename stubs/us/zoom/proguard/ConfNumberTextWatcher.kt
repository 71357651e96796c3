package us.zoom.proguard

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Stand-in for the meeting SDK's meeting-number field watcher (not in this tree), as the personal-link dialog uses
 * it: once the text changes, the number's digits are set out in three groups (three digits, then the rest in two
 * halves, the longer last: 123 456 7890, 123 4567 8901), and the cursor goes to the end.
 */
open class ConfNumberTextWatcher(private val editText: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || formatting) return
        val formatted = format(s.filter { it.isDigit() }.toString())
        if (formatted == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        formatting = false
        editText.setSelection(editText.length())
    }

    private fun format(digits: String): String {
        if (digits.length <= 3) return digits
        val rest = digits.length - 3
        val second = 3 + rest / 2
        return if (rest < 2) digits.substring(0, 3) + " " + digits.substring(3)
        else digits.substring(0, 3) + " " + digits.substring(3, second) + " " + digits.substring(second)
    }
}
