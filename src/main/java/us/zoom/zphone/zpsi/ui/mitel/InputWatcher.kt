/*
 * Watches the custom forward number field. After each edit it hides any shown error, stores the
 * text in the shared CallForwardData and asks the fragment to validate again. The two earlier
 * callbacks do nothing.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import us.zoom.ktx.isViewShown
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.zphone.zpsi.server.mitel.CallForwardData

class InputWatcher(
    private val errorView: ZMPrismTextView,
    private val callerData: CallForwardData,
    private val fragment: MitelCallForwardFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        if (errorView.isViewShown()) {
            errorView.isVisible = false
        }
        callerData.customNumber = text.toString()
        // Validation runs after the number is stored, so it sees the new text.
        fragment.validateInput()
    }
}
