/*
 * Watches a login field and clears the mobileNumber error, hiding mobileSection. This happens when
 * the trimmed text becomes empty, or, with isAutofillEnabled set, when the text passes
 * AppUtils.isValidPassword while an error is still shown.
 */
package app.login.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils

class InputValidationTextWatcher(val activity: LoginActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as empty, and whitespace is trimmed first, so "   " also takes the
        // empty branch.
        val input = s?.let { it.toString().trim() } ?: ""
        // Empty input clears the error and hides mobileSection whether or not
        // isAutofillEnabled is set.
        if (input.isEmpty()) {
            activity.binding.mobileNumber.setError(null)
            activity.binding.mobileSection.setVisibility(View.GONE)
            return
        }
        if (!activity.isAutofillEnabled) return
        if (AppUtils.isValidPassword(input) && activity.binding.mobileNumber.error != null) {
            activity.binding.mobileNumber.setError(null)
            activity.binding.mobileSection.setVisibility(View.GONE)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
