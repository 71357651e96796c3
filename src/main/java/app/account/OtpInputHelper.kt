/*
 * Moves focus between OTP digit fields. AutoAdvanceWatcher jumps to the next field once a field
 * holds one character. BackspaceKeyListener steps back and clears the previous field when delete
 * is pressed on an empty field. Each field gets its own instances, wired with its neighbours, and
 * the outer class holds only a context.
 */
package app.account

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.customview.NormalEditText

class OtpInputHelper(val context: Context) {

    class BackspaceKeyListener(
        val currentView: NormalEditText,
        val previousView: NormalEditText?
    ) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // event is force-unwrapped, so a null KeyEvent throws; only key-down is handled, so
            // one press acts once rather than again on key-up.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // The first field has no previous field, so delete there falls through to
                        // default handling.
                        if (currentView.id == R.id.E_EditText1) return false

                        if (currentView.text.isNullOrEmpty()) {
                            previousView!!.apply {
                                setText(null)
                                requestFocus()
                            }

                            // Returning true consumes the key, so the empty field gets no default
                            // delete.
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    class AutoAdvanceWatcher(
        val currentView: NormalEditText,
        val nextView: NormalEditText?
    ) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()

            // Only the first three field ids advance; any other id keeps focus after its digit.
            when (currentView.id) {
                R.id.E_EditText1 -> {
                    if (text.length == 1) {
                        nextView!!.requestFocus()
                    }
                }
                R.id.E_EditText2 -> {
                    if (text.length == 1) {
                        nextView!!.requestFocus()
                    }
                }
                R.id.E_EditText3 -> {
                    if (text.length == 1) {
                        nextView!!.requestFocus()
                    }
                }
            }
        }

        override fun beforeTextChanged(
            arg0: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            arg0: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
}
