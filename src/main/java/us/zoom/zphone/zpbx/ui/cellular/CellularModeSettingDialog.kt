/*
 * Shows a bottom sheet where the user picks Wi-Fi (SIP) calling, cellular calling or both, manages
 * the verified mobile number and grants contacts access. onCreate registers an event sink with
 * IPBXCellularCompanionServiceEventSinkUI and subscribes to EventBus, and onDestroy undoes both.
 * Requests go out through PbxCellularCompanionMgr, and their completion callbacks redraw the whole
 * sheet through refreshUi. Binding a number takes two events in order: PhoneNumberEvent stores the
 * number and country code, then VerifyCodeEvent sends the bind request with the code. Each mode
 * change shows a waiting dialog under a fixed tag, which a sink callback later finds and
 * dismisses.
 */
package us.zoom.zphone.zpbx.ui.cellular

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialog2
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AccessibilityUtils
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PhoneNumberEvent
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.StringUtils
import us.zoom.proguard.VerifyCodeEvent
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxCellularCarrierSettingLayoutBinding
import us.zoom.zphone.server.CmmSIPCallManager
import org.greenrobot.eventbus.Subscribe

class CellularModeSettingDialog : ZMPrismBottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "CellularModeSettingDialog"

        /**
         * Builds a fresh cancelable instance and shows it at once with showNow, so the fragment is
         * added before this call returns.
         */
        @JvmStatic
        public fun show(fm: FragmentManager) {
            CellularModeSettingDialog().apply {
                isCancelable = true
                showNow(fm, TAG)
            }
        }

        // The confirm dialogs' cancel buttons only close their dialog.
        @JvmStatic
        fun ignoreDialogCancelSecond(dialog: PrismDialog2, which: Int) {}

        @JvmStatic
        fun ignoreDialogClickSecond(dialog: PrismDialog2, which: Int) {}

        @JvmStatic
        fun clearPendingVerificationWrapper(dialog: PrismDialog2, which: Int) {}
    }

    /**
     * Assigned in onCreateView; every update method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: ZmPbxCellularCarrierSettingLayoutBinding
    /**
     * Set only by onPhoneNumberEvent and otherwise never read here.
     */
    private var isoCode: String? = null
    /**
     * Holds the number from the last PhoneNumberEvent until a VerifyCodeEvent uses it to request
     * the bind.
     */
    private var phoneNumber: String? = null
    private var countryCode: String? = null
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult to recognise
     * this sheet's contacts request.
     */
    private val permissionRequestCode = 13

    /**
     * Receives completion callbacks for companion requests; every callback redraws the sheet from
     * PbxCellularCompanionMgr, so the views never keep their own copy of the state.
     */
    private val eventSink =
        object : IPBXCellularCompanionServiceEventSinkUI.EmptyIPBXCellularCompanionServiceEventSink() {
            // Mode changes close the waiting dialog that showWaitingDialog opened when the request
            // was sent.
            override fun onVerifiedCellularCompanionModeChanged2() {
                refreshUi()
                dismissWaitingDialogInstance()
            }

            override fun onRequestDoneForCellularCompanionInfo2(success: Boolean) {
                super.onRequestDoneForCellularCompanionInfo2(success)
                refreshUi()
            }

            override fun onRequestDoneForUpdateCellularCompanionMode2(errorCode: Int) {
                super.onRequestDoneForUpdateCellularCompanionMode2(errorCode)
                refreshUi()
                dismissWaitingDialogInstance()
                // A nonzero errorCode means the mode update failed; the toast is attached to the
                // sheet's window and is skipped if the dialog or its window is null.
                if (errorCode != 0) {
                    dialog?.window?.let { window ->
                        ZMPrismToast.make(
                            window,
                            getString(R.string.zm_mm_channel_email_create_error_dialog_title_649232)
                        )
                            .setSentiment(3)
                            .show()
                    }
                }
            }

            // The contacts prompt comes after every bind result, whatever the errorCode.
            override fun onRequestDoneForBindMobileNumber2(phoneNumber: String?, isoCode: String?, errorCode: Int) {
                super.onRequestDoneForBindMobileNumber2(phoneNumber, isoCode, errorCode)
                requestContactsPermission()
                refreshUi()
            }

            override fun onRequestDoneForUnbindMobileNumber2(phoneNumber: String?, errorCode: Int) {
                super.onRequestDoneForUnbindMobileNumber2(phoneNumber, errorCode)
                refreshUi()
            }
        }

    /**
     * Registration happens here rather than in onCreateView, so callbacks keep arriving for the
     * fragment's whole life and are matched by the removals in onDestroy.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cellularCompanionMgrUsingUI = IPBXCellularCompanionServiceEventSinkUI.instance
        cellularCompanionMgrUsingUI.addListener(eventSink)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater rather than the inflater parameter.
        binding = ZmPbxCellularCarrierSettingLayoutBinding.inflate(layoutInflater)
        // The cast in setupToolbar is a safe cast, so the toolbar setup is skipped when the dialog
        // is absent or is another dialog type.
        setupToolbar()
        binding.addPhoneNumberLayout.setOnClickListener(this)
        binding.validateNumberLayout.setOnClickListener(this)
        refreshUi()
        return binding.root
    }

    /**
     * Only acts once onPhoneNumberEvent has stored both a number and a country code; a code that
     * arrives earlier is dropped.
     */
    @Subscribe
    fun onVerifyCodeEvent(event: VerifyCodeEvent) {
        if (!StringUtils.isEmptyOrNull(phoneNumber) && !StringUtils.isEmptyOrNull(countryCode)) {
            // Strips all whitespace before sending, so "555 123 4567" goes out as "5551234567".
            phoneNumber?.replace("\\s+".toRegex(), "")?.let {
                PbxCellularCompanionMgr.requestBindMobileNumber(it, countryCode!!, event.verifyCode, event.verifyContext)
            }
        }
    }

    @Subscribe
    fun onPhoneNumberEvent(event: PhoneNumberEvent) {
        countryCode = event.countryCode
        isoCode = event.isoCode
        phoneNumber = event.phoneNumber
    }

    /**
     * Asks for READ and WRITE together and only when hasContactsPermission is false; the answer
     * comes back in onRequestPermissionsResult.
     */
    private fun requestContactsPermission() {
        if (!hasContactsPermission()) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                permissionRequestCode
            )
        }
    }

    /**
     * The tag "CellularWaitingDialog" must match the lookup in dismissWaitingDialogInstance.
     * Nothing is shown when fragmentManager is null.
     */
    private fun showWaitingDialog(cancelable: Boolean) {
        fragmentManager?.let {
            WaitingDialog.newInstance(R.string.zm_msg_waiting).apply {
                isCancelable = cancelable
                show(it, "CellularWaitingDialog")
            }
        }
    }


    /**
     * Returns true only when both READ_CONTACTS and WRITE_CONTACTS are granted; one alone counts
     * as missing.
     */
    private fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses dismissAllowingStateLoss because sink callbacks can arrive after the fragment's state
     * has been saved.
     */
    private fun dismissWaitingDialogInstance() {
        fragmentManager?.let {
            val fragment = it.findFragmentByTag("CellularWaitingDialog")
            if (fragment is ZMDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns true when no number is verified, or when one is verified but its resource id differs
     * from the current one. For example, verified id "A" with current id "B" shows the add row
     * again.
     */
    private fun shouldAddPhoneNumber(): Boolean =
        StringUtils.isEmptyOrNull(PbxCellularCompanionMgr.getVerifiedMobileNumber())
                || !StringUtils.isSameString(
            PbxCellularCompanionMgr.getVerifiedResourceId(),
            PbxCellularCompanionMgr.getCurrentResourceId()
        )

    private fun setupToolbar() {
        (dialog as? PrismBottomSheetDialog)?.apply {
            toolbar.apply {
                visibility = View.VISIBLE
                setTitle(getText(R.string.zm_pbx_menu_cellular_mode_network_access_957453))
                setNavigationAction(0)
                addIcon(R.drawable.zm_prism_icon_close_medium, getString(R.string.zm_btn_close))
                    .setOnClickListener {
                        dismiss()
                    }
            }
            setSheetBackgroundColor(
                requireActivity().getColor(
                    R.color.background_bg_darker_neutral
                )
            )
            setBackAccessibilityRequired(true)
        }
    }

    /**
     * Continue opens PhoneNumberValidationFragment, which is expected to deliver the
     * PhoneNumberEvent and VerifyCodeEvent this sheet listens for.
     */
    private fun addPhoneNumberGuide() {
        PrismDialog(requireActivity())
            .setTitle(getString(R.string.zm_pbx_cellular_add_phone_number_guide_title_957453))
            .setMessage(getString(R.string.zm_pbx_cellular_add_phone_number_guide_content_957453))
            .setPositiveButton(
                getString(R.string.zm_signup_continue_442801)
            ) { _, _ -> PhoneNumberValidationFragment.show(parentFragmentManager) }
            .setNegativeButton(
                getString(R.string.zm_cmc_deeplink_btn_cancel_552125), CellularModeDialogCancelListener()
            )
            .setCancelable(true)
            .show()
    }

    /**
     * Asks the user to confirm a switch that would leave a single mode on. On confirm it repeats
     * the verified-number check of applyModeSelection, because the user may confirm a switch to
     * cellular-only.
     */
    private fun showModeSwitchConfirm(
        requestSIPCalling: Boolean,
        requestCellularCall: Boolean,
        title: String
    ) {
        PrismDialog(requireActivity()).setTitle(
            title
        ).setMessage(
            getString(R.string.zm_pbx_cellular_mode_switch_option_content_957453)
        ).setPositiveButton(
            getString(R.string.zm_pbx_cellular_mode_switch_option_confirm_957453)
        ) { _, _ ->
            if (requestCellularCall && !PbxCellularCompanionMgr.isNumberVerified()) {
                addPhoneNumberGuide()
            } else {
                if (PbxCellularCompanionMgr.updateCellularCompanionMode(
                        requestSIPCalling,
                        requestCellularCall
                    )
                ) showWaitingDialog(false)
            }
        }.setNegativeButton(
            getString(R.string.zm_cmc_deeplink_btn_cancel_552125), CellularModeDialogDismissListener()
        ).setCancelable(true).show()
    }

    // Cellular calling needs a verified number; otherwise guide the user to add one first.
    private fun applyModeSelection(requestSIPCalling: Boolean, requestCellularCall: Boolean) {
        // For example, turning cellular on while isNumberVerified is false opens the add-number
        // guide, and no update is sent.
        if (requestCellularCall && !PbxCellularCompanionMgr.isNumberVerified()) {
            addPhoneNumberGuide()
            return
        }
        // The waiting dialog appears only when updateCellularCompanionMode returns true; otherwise
        // the switches stay as they are.
        if (PbxCellularCompanionMgr.updateCellularCompanionMode(requestSIPCalling, requestCellularCall)) {
            showWaitingDialog(false)
        }
    }

    /**
     * Confirm unbinds the verified number, and nothing is sent if that number is null. The result
     * arrives in onRequestDoneForUnbindMobileNumber2, which redraws the sheet.
     */
    private fun showDeleteNumberConfirm() {
        PrismDialog(requireActivity()).setTitle(
            getString(R.string.zm_pbx_call_out_delete_title_755350)
        ).setMessage(
            getString(R.string.zm_pbx_delete_cellular_mode_number_957453)
        ).setPositiveButton(
            getString(R.string.zm_btn_confirm_19898)
        ) { _, _ ->
            PbxCellularCompanionMgr.getVerifiedMobileNumber()?.let {
                PbxCellularCompanionMgr.requestUnbindMobileNumber(it)
            }
        }.setNegativeButton(
            getString(R.string.zm_cmc_deeplink_btn_cancel_552125),
            CellularModeDialogOkListener()
        ).show()
    }

    /**
     * Runs on every refresh. It sets enabled states, puts back both click listeners, loads the
     * checked states and updates the accessibility text.
     */
    private fun updateModeOptions() {
        // Both mode rows are disabled during an active call.
        if (CmmSIPCallManager.getInstance().hasActiveCall()) {
            binding.cellularModeLayout.isEnabled = false
            binding.wifiModeLayout.isEnabled = false
        } else {
            binding.cellularModeLayout.isEnabled = true
            binding.wifiModeLayout.isEnabled = true
        }
        // The network check comes last so that, when the network is down, it overrides both
        // earlier settings and disables all three rows.
        binding.addPhoneNumberLayout.isEnabled = true
        if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
            binding.cellularModeLayout.isEnabled = false
            binding.wifiModeLayout.isEnabled = false
            binding.addPhoneNumberLayout.isEnabled = false
        }
        // Tapping cellular asks to flip its state. For example, with both modes on (w=true,
        // c=true) it sends (true, false). With Wi-Fi only it sends (true, true), which first needs
        // a verified number.
        binding.cellularModeLayout.setOnClickListener {
            val wifiOption = binding.wifiModeOption.isChecked
            val cellOption = binding.cellularModeOption.isChecked
            val requestCellularCall = !cellOption
            val requestSIPCalling = wifiOption
            // When cellular is the only mode on, turning it off would leave nothing on, so the
            // user confirms a switch to Wi-Fi only instead.
            if (cellOption && !wifiOption) {
                showModeSwitchConfirm(
                    true,
                    false,
                    getString(R.string.zm_pbx_cellular_mode_switch_option_title2_957453)
                )
                return@setOnClickListener
            }
            applyModeSelection(requestSIPCalling, requestCellularCall)
        }
        // Tapping Wi-Fi flips only the Wi-Fi flag. For example, with both on it sends (false,
        // true), and with cellular only it sends (true, true).
        binding.wifiModeLayout.setOnClickListener {
            val cellOption = binding.cellularModeOption.isChecked
            val wifiOption = binding.wifiModeOption.isChecked
            val requestSIPCalling = !wifiOption
            // When Wi-Fi is the only mode on, the user confirms a switch to cellular only, which
            // still needs a verified number.
            if (!cellOption && wifiOption) {
                showModeSwitchConfirm(
                    false,
                    true,
                    getString(R.string.zm_pbx_cellular_mode_switch_option_title_957453)
                )
                return@setOnClickListener
            }
            applyModeSelection(requestSIPCalling, cellOption)
        }

        // Without a verified number the switches show the default of Wi-Fi on and cellular off,
        // whatever the manager reports.
        if (PbxCellularCompanionMgr.isNumberVerified()) {
            binding.cellularModeOption.isChecked = PbxCellularCompanionMgr.getVerifiedCellularMode()
            binding.wifiModeOption.isChecked = PbxCellularCompanionMgr.getVerifiedWifiMode()
        } else {
            binding.cellularModeOption.isChecked = false
            binding.wifiModeOption.isChecked = true
        }
        // The content descriptions follow the checked states just set, so screen readers announce
        // on or off with each mode's name.
        if (binding.wifiModeOption.isChecked) {
            binding.wifiModeLayout.contentDescription =
                getString(
                    R.string.zm_ax_switch_on_584257,
                    getString(R.string.zm_pbx_menu_cellular_mode_setting_wifi_title_957453)
                )
        } else {
            binding.wifiModeLayout.contentDescription =
                getString(
                    R.string.zm_ax_switch_off_584257,
                    getString(R.string.zm_pbx_menu_cellular_mode_setting_wifi_title_957453)
                )
        }
        if (binding.cellularModeOption.isChecked) {
            binding.cellularModeLayout.contentDescription =
                getString(
                    R.string.zm_ax_switch_on_584257,
                    getString(R.string.zm_pbx_menu_cellular_mode_setting_cellular_title_957453)
                )
        } else {
            binding.cellularModeLayout.contentDescription =
                getString(
                    R.string.zm_ax_switch_off_584257,
                    getString(R.string.zm_pbx_menu_cellular_mode_setting_cellular_title_957453)
                )
        }
    }

    /**
     * When permission is missing, the row is enabled and clickable to request it. When it is
     * granted, the row is disabled and its listener removed, so onClick cannot ask again.
     */
    private fun updateContactAccess() {
        if (!hasContactsPermission()) {
            binding.contactPermissionName.text =
                getString(R.string.zm_not_allow_host_unmute_btn_169817)
            binding.contactAccessLayout.isEnabled = true
            binding.contactAccessLayout.setOnClickListener(this)
        } else {
            binding.contactPermissionName.text = getString(R.string.zm_allow_host_unmute_btn_169817)
            binding.contactAccessLayout.isEnabled = false
            binding.contactAccessLayout.setOnClickListener(null)
        }
    }

    /**
     * Order matters only in that each step reads the current manager state. All three steps depend
     * on binding, so callbacks must not arrive before onCreateView.
     */
    private fun refreshUi() {
        updateContactAccess()
        updateModeOptions()
        updateValidateNumberView()
    }

    private fun updateValidateNumberView() {
        val validateNumber = PbxCellularCompanionMgr.getVerifiedMobileNumber()
        // Only one of the two rows is visible at a time. The validate row's spoken label adds the
        // delete label, because tapping it opens the delete confirm.
        if (shouldAddPhoneNumber()) {
            binding.addPhoneNumberLayout.visibility = View.VISIBLE
            binding.validateNumberLayout.visibility = View.GONE
        } else {
            binding.addPhoneNumberLayout.visibility = View.GONE
            binding.validateNumberLayout.visibility = View.VISIBLE
            binding.validateNumberTxt.text = validateNumber
            binding.validateNumberLayout.contentDescription = getString(
                R.string.zm_accessibility_button_99142,
                AccessibilityUtils.formatNumberForSpeech(validateNumber).toString() + getString(R.string.zm_mm_lbl_delete_message_70196)
            )
        }
    }

    /**
     * Matches by view identity. contactAccessLayout only reaches here while updateContactAccess
     * has attached this listener.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.addPhoneNumberLayout -> {
                PhoneNumberValidationFragment.show(parentFragmentManager)
            }
            binding.validateNumberLayout -> {
                showDeleteNumberConfirm()
            }
            binding.contactAccessLayout -> {
                requestContactsPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks each result in order. The return exits the whole function, because forEachIndexed
        // is inline, so the first denied permission stops the refresh and contacts sync below.
        permissions.forEachIndexed { index, _ ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) return@forEachIndexed
            // A false rationale flag after a denial shows PermissionUnableAccessDialog for that
            // permission. A true flag shows nothing.
            val showRationale = permissions[index]?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
            }
            if (showRationale == false) {
                PermissionUnableAccessDialog.show(
                    requireActivity().supportFragmentManager,
                    permissions[index]
                )
            }
            return
        }
        // Reached only when every permission was granted or the result arrays are empty. It then
        // redraws the contacts row and asks the manager to sync relay numbers into contacts.
        if (requestCode == permissionRequestCode) {
            refreshUi()
            PbxCellularCompanionMgr.syncRelayNumbersToContacts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Removes the sink and the EventBus subscription added in onCreate, so callbacks stop before
     * the fragment and its binding are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        val cellularCompanionMgrUsingUI = IPBXCellularCompanionServiceEventSinkUI.instance
        cellularCompanionMgrUsingUI.removeListener(eventSink)
        EventBus.getDefault().unregister(this)
    }
}
