package app.login.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.bratemex.aol.ui.login.LoginActivity

class ErrorClearingTextWatcher(val activity: LoginActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Unless isAutofillEnabled is set, any change to the watched field empties the
        // mobileNumber field.
        if (activity.isAutofillEnabled) return
        activity.binding.mobileNumber.setText(null)
    }

    override fun afterTextChanged(s: Editable?) {}
}
