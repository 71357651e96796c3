package app.login.callbacks

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class OtpDigitListener(
    val pair: Pair<String, (String) -> Unit>,
    val index: Int,
    val digits: List<*>,
    val navigator: FocusManager
) : Function1<Any?, Unit> {

    override fun invoke(s: Any?) {
        s as String
        val (prev, onValueChange) = pair
        // Input longer than one character is dropped before onValueChange is called, so a field
        // never takes more than one character.
        if (s.length > 1) return
        onValueChange(s)
        // Move to the next digit field, clear focus after the last one, or go back on delete
        if (s.length > 0 && s != prev) {
            if (index < digits.size - 1) navigator.moveFocus(FocusDirection.Next) else navigator.clearFocus(false)
        } else if (s.isEmpty() && prev.isNotEmpty() && index > 0) {
            navigator.moveFocus(FocusDirection.Previous)
        }
    }
}
