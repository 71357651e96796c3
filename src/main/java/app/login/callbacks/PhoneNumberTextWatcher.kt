package app.login.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.bratemex.aol.ui.login.LoginActivity

class PhoneNumberTextWatcher(val activity: LoginActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Ignore the change made by this watcher's own setText call
        if (activity.unusedFlag) return
        val input = s?.toString() ?: ""
        var validDigits = input.trim()
        if (validDigits.isNotEmpty()) {
            // Extract only digits
            val deleteRemovedDigits = validDigits.filter { it.isDigit() }
            // All-digit input up to ten long is kept; otherwise input with at least ten digits
            // keeps its last 10 digits, and anything else is cleared, e.g. "12-34" becomes
            // empty.
            val isSingleNumberPaste = validDigits == deleteRemovedDigits && deleteRemovedDigits.length <= 10
            if (isSingleNumberPaste) {
                validDigits = deleteRemovedDigits
            } else if (deleteRemovedDigits.length >= 10) {
                val amount = 10
                validDigits = deleteRemovedDigits.takeLast(amount)
            } else {
                validDigits = ""
            }
        }
        // unusedFlag wraps setText so both callbacks skip the change it causes; the lookup then
        // runs once with the cleaned value.
        if (input != validDigits) {
            activity.unusedFlag = true
            activity.binding.googleLoginButton.setText(validDigits)
            activity.binding.googleLoginButton.setSelection(validDigits.length)
            activity.unusedFlag = false
        }
        LoginActivity.lookupMobileNumber(activity, validDigits)
    }
}
