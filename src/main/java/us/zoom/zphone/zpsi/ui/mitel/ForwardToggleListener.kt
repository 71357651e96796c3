/*
 * Receives the dropdown dialog's chosen destination and toggle state, writes them into the shared
 * CallForwardData, then asks the fragment to redraw one forward section. The views it redraws are
 * captured at construction and passed through unchanged to updateForwardViews, so each instance is
 * bound to one set of rows for one forward type. Input validation runs first, before the data is
 * touched.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.view.View
import androidx.core.view.isVisible
import us.zoom.ktx.isViewShown
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.zphone.zpsi.server.mitel.CallForwardData

class ForwardToggleListener(
    private val fragment: MitelCallForwardFragment,
    private val callerData: CallForwardData,
    private val errorText: ZMPrismTextView,
    private val callForwardType: Int,
    private val selectedType: String,
    private val divider: View,
    private val titleText: ZMPrismTextView,
    private val subtitleText: ZMPrismTextView,
    private val hintText: ZMPrismTextView,
    private val iconView: ZMPrismImageView,
    private val forwardSwitch: ZMPrismSwitch,
    private val container: View,
    private val spacer: View,
    private val numberInput: ZMPrismEditText,
    private val labelText: ZMPrismTextView,
    private val toggleSwitch: ZMPrismSwitch
) : MitelCallForwardDropdownContextMenuDialog.ActionListener {
    override fun onSelectionChanged(selectedType: String, isForwardEnabled: Boolean) {
        fragment.validateInput()
        // Only a real change of destination hides the error and clears the custom number; picking
        // the same destination again keeps whatever number was typed.
        if (selectedType != callerData.selectedType) {
            if (errorText.isViewShown()) {
                errorText.isVisible = false
            }
            callerData.selectedType = selectedType
            callerData.customNumber = null
        }
        // The enabled flag is written on every call, even when the destination did not change.
        callerData.forwardEnabled = isForwardEnabled

        fragment.updateForwardViews(
            callForwardType,
            callerData,
            this.selectedType,
            divider,
            titleText,
            errorText,
            subtitleText,
            hintText,
            iconView,
            forwardSwitch,
            container,
            spacer,
            numberInput,
            labelText,
            toggleSwitch
        )
    }
}
