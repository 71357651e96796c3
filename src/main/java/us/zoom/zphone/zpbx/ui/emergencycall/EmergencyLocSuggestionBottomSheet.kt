/*
 * Shows a suggested address next to the address the user entered and lets the user accept the
 * suggestion or cancel. show puts both addresses into the arguments bundle, and onCreate reads
 * them back, dismissing if either is missing. onViewCreated binds two text views and two buttons,
 * renders both addresses with formatAddress, and routes button clicks through onClick. Accepting
 * the suggestion passes the suggested address to onConfirm and then dismisses, while cancel only
 * dismisses. onConfirm is held only in a field set by show, not in the bundle.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.AddressInfo
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment
import us.zoom.videomeetings.R

/**
 * 急救地址建议界面，当急救地址有建议时显示
 */
class EmergencyLocSuggestionBottomSheet : ZMBaseBottomSheetFragment(), View.OnClickListener {

    /**
     * These stay null until onCreate reads the arguments.
     */
    private var suggestedAddress: AddressInfo? = null
    private var enteredAddress: AddressInfo? = null
    /**
     * The views are bound in onViewCreated, and the safe calls in updateAddressViews do nothing
     * before that.
     */
    private var suggestedAddressText: TextView? = null
    private  var enteredAddressText: TextView? = null
    private var useSuggestionButton: Button? = null
    private var cancelButton: Button? = null
    private var onConfirm: ((AddressInfo) -> Unit)? = null

    /**
     * Builds up to four lines and skips empty parts. For example, city "X", state "Y", empty zip
     * and country "C" give "X Y \nC", with a trailing space after Y.
     */
    private fun formatAddress(addr: AddressInfo?): String {
        if (addr == null) {
            return ""
        }
        val sb = StringBuilder()
        // 添加第一行地址
        if (!addr.addressLine1.isNullOrEmpty()) {
            sb.append(addr.addressLine1).append("\n")
        }

        // 添加第二行地址
        if (!addr.addressLine2.isNullOrEmpty()) {
            sb.append(addr.addressLine2).append("\n")
        }

        // 添加城市、州和邮编所在行
        if (!addr.city.isNullOrEmpty() || !addr.state.isNullOrEmpty() || !addr.zipCode.isNullOrEmpty()) {
            if (!addr.city.isNullOrEmpty()) {
                sb.append(addr.city).append(" ")
            }
            if (!addr.state.isNullOrEmpty()) {
                sb.append(addr.state).append(" ")
            }

            if (!addr.zipCode.isNullOrEmpty()) {
                sb.append(addr.zipCode)
            }
            sb.append("\n")
        }
        // 添加国家 如果有的话
        if (!addr.country.isNullOrEmpty()) {
            sb.append(addr.country)
        }
        return sb.toString()
    }

    /**
     * If either the suggestion or the callback is null, nothing is delivered, but the sheet still
     * dismisses.
     */
    private fun useSuggestion() {
        suggestedAddress?.let { onConfirm?.invoke(it) }
        dismiss()
    }

    private fun updateAddressViews() {
        suggestedAddressText?.setText(formatAddress(suggestedAddress))
        enteredAddressText?.setText(formatAddress(enteredAddress))
    }

    override fun onClick(view: View) {
        val id = view.id
        // Clicks from any other view are ignored.
        when (id) {
            R.id.btnUseSuggestion -> useSuggestion()
            R.id.btnCancel -> dismiss()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            suggestedAddress = bundle.getParcelable(SUGGESTED_ADDRESS_KEY)
            enteredAddress = bundle.getParcelable(ENTERED_ADDRESS_KEY)
        }
        // Both addresses are required; if either is missing, the sheet logs and dismisses instead
        // of rendering empty text.
        if (suggestedAddress == null || enteredAddress == null) {
            Logger4.error(TAG, "[onCreate] suggestAddr or enteredAddr is null.")
            dismiss()
        }
    }

    override fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.zm_sip_e911_loc_suggestion_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopbar(false)
        suggestedAddressText = view.findViewById(R.id.txtAddr1)
        enteredAddressText = view.findViewById(R.id.txtAddr2)
        useSuggestionButton = view.findViewById(R.id.btnUseSuggestion)
        cancelButton = view.findViewById(R.id.btnCancel)
        // This runs after the views are bound because it writes into them.
        updateAddressViews()
        useSuggestionButton?.setOnClickListener(this);
        cancelButton?.setOnClickListener(this);
    }

    companion object {
        const val TAG = "EmergencyLocSuggestionBottomSheet"

        private const val SUGGESTED_ADDRESS_KEY = "suggested_address"
        private const val ENTERED_ADDRESS_KEY = "entered_address"
        /**
         * onConfirm为用户点击使用建议地址时的回调
         */
        @JvmStatic
        fun show(
            fm: FragmentManager?,
            suggestAddr: AddressInfo,
            enteredAddr: AddressInfo,
            onConfirm: (AddressInfo) -> Unit
        ) {
            // Nothing is shown when fm is null or when shouldShow rejects this TAG.
            if (fm != null && shouldShow(fm, TAG, null)) {
                EmergencyLocSuggestionBottomSheet().apply {
                    arguments = Bundle().apply {
                        putParcelable(SUGGESTED_ADDRESS_KEY, suggestAddr)
                        putParcelable(ENTERED_ADDRESS_KEY, enteredAddr)
                    }
                    // The callback is assigned on the instance and is not saved in the arguments.
                    this.onConfirm = onConfirm
                }.showNow(fm, TAG)
            }
        }
    }

}
