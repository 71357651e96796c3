/*
 * Provides the settings screen for a single call-out phone entry: the user picks a label, a
 * country, a number and a press-1 option, then saves, verifies, turns off or deletes the entry
 * through ZPhoneServerProvider. onViewCreated finds the views, sets the starting country, binds
 * clicks, observes the view model and loads the first stored entry, and that load picks one of
 * three statuses that drive the continue and turn-off buttons. Edits are written into editedInfo
 * and compared with originalInfo to decide whether continue is enabled. Results arrive later
 * through the data-service listener, through EventBus events from the label, number and verify
 * screens, and through onActivityResult from the country picker. Listeners added in onViewCreated
 * are removed in onDestroy.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrozo.videobox.CountryCodeItem
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import org.greenrobot.eventbus.Subscribe
import java.util.Locale
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.CallOutInfo
import us.zoom.proguard.CallOutLabelChangedEvent
import us.zoom.proguard.CallOutSettingViewModel
import us.zoom.proguard.CallOutTurnOffVisibilityChangedEvent
import us.zoom.proguard.CountryCodeUtils
import us.zoom.proguard.DismissEvent
import us.zoom.proguard.Event
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PhoneNumberEvent
import us.zoom.proguard.PhoneNumberUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SettingsChangeNotifier
import us.zoom.proguard.StringUtils
import us.zoom.proguard.VerifyCodeEvent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.ISIPLocationMgrEventSinkUI

/**
 * Acts as the click listener for every clickable row and button and dispatches by view id in
 * onClick.
 */
open class PhoneSettingCallOutFragment :
    ZMDialogFragment(),
    View.OnClickListener {

    companion object {
        private const val TAG = "PhoneSettingCallOutFragment"

        /**
         * Passed to the country picker and matched in onActivityResult. A result changes the
         * country only when it carries this code and RESULT_OK.
         */
        private const val REQUEST_COUNTRY_CODE = 1000

        @JvmStatic
        fun show(fragment: Fragment) {
            // Opens this fragment inside SimpleActivity with an empty argument bundle. The shown
            // code never reads the fragment's arguments.
            SimpleActivity.show(
                fragment,
                PhoneSettingCallOutFragment::class.java.name,
                Bundle(),
                0,
                3,
                false,
                0,
            )
        }
    }

    // UI status
    private val statusNone = 0
    /**
     * Edit status means a stored entry exists and call-out is enabled. Continue then saves
     * changes, and turn-off disables call-out without deleting the entry.
     */
    private val statusEdit = 100
    /**
     * Active status means a stored entry exists but call-out is disabled. Continue turns it on,
     * and the turn-off button becomes delete. Because 200 >= 100, canSubmit's ">= statusEdit" test
     * covers both edit and active.
     */
    private val statusActive = 200
    /**
     * Only loadCallOutInfo assigns this. updateContinueButton, canSubmit, canSaveChange and the
     * turn-off click read it.
     */
    private var currentStatus = statusNone

    // UI not status
    private var supportCallMe: Boolean = false
    /**
     * All view references are filled in onViewCreated and stay null before that, so every use goes
     * through a safe call.
     */
    private var labelTargetRow: View?= null
    private var labelText: TextView? = null
    private var selectCountryCodeButton: View? = null
    private var countryCodeText: TextView? = null
    private var numberEdit: EditText? = null
    private var editNumberTipsText: TextView? = null
    private var connectSwitch: ZMPrismSwitch? = null
    private var connectToggleOption: View? = null
    private var continueButton: ZMPrismButton? = null
    private var turnOffButton: Button? = null

    /**
     * Set by setCountryCode, or restored from the saved bundle under "mSelectedCountryCode". It
     * supplies the calling code and the iso code that onContinueClicked sends to the verify
     * screen.
     */
    private var selectedCountryCode: CountryCodeItem? = null
    /**
     * Setters on the view model push Event-wrapped values, and the observers in observeViewModel
     * apply them to the views through getContentIfNotHandled.
     */
    private val viewModel: CallOutSettingViewModel by viewModels()

    /**
     * Working copy that label, number, country and switch edits write into. saveCallOutInfo sends
     * its fields.
     */
    private val editedInfo = CallOutInfo()
    /**
     * Snapshot of the stored entry, written only by loadFromProto. hasUnsavedChanges and the
     * isChanged checks compare against it, and its id is the one confirmDelete removes.
     */
    private val originalInfo = CallOutInfo()

    /**
     * In none status, continue is disabled and turn-off is hidden. In edit status, turn-off is
     * shown and continue shows the save-change text but stays disabled until an edit enables it.
     * In active status, continue is enabled as turn-on and turn-off is relabelled delete, while
     * its visibility is left as it was.
     */
    private fun applyStatus(status: Int) {
        if (status == statusNone) {
            // uninitialized
            continueButton?.isEnabled = false
            viewModel.setTurnOffVisible(false)
        } else {
            if (status == statusEdit) {
                // initialized and saved and can edit
                viewModel.setTurnOffVisible(true)
                continueButton?.isEnabled = false
                continueButton?.text =
                    getString(R.string.zm_pbx_call_out_btn_save_change_mobile_755350)
            } else if (status == statusActive) {
                continueButton?.isEnabled = true
                continueButton?.text = getString(R.string.zm_turn_on_680643)
                turnOffButton?.text = getString(R.string.zm_btn_delete)
            }
        }
    }

    /**
     * Receives the server's save, delete and update results. It is added in onViewCreated and
     * removed in onDestroy.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {

        // Call-out is disabled and the hidden-turn-off event is posted before isSuc is checked.
        // The waiting dialog opened by confirmDelete is closed here, and the screen finishes only
        // when isSuc is true.
        override fun onDeleteCallOutResult(isSuc: Boolean, reqId: String?, deleteId: String?) {
            super.onDeleteCallOutResult(isSuc, reqId, deleteId)
            ZPhoneServerProvider.getCallConfiguration()?.setCallOutEnabled(false)
            EventBus.getDefault().post(CallOutTurnOffVisibilityChangedEvent(false))
            dismissWaitingDialog()
            if (isSuc) {
                finishFragment(false)
            }
        }

        // errorCode 0 counts as success. On success, with a label and a number shown, call-out is
        // enabled, turn-off is shown, the returned id is kept and the screen closes. On failure,
        // the alert appears only when canSubmit is false, which is the case that took the
        // saveWithoutVerify path.
        override fun onUpdateCallOutResult(errorCode: Int, reqId: String?, updateId: String?) {
            super.onUpdateCallOutResult(errorCode, reqId, updateId)
            Logger4.info(
                TAG,
                "requestVerificationInfo begin , %d",
                errorCode
            )
            dismissWaitingDialog()
            if (errorCode == 0) {
                if (hasLabelAndNumber()) {
                    ZPhoneServerProvider.getCallConfiguration()?.setCallOutEnabled(true)
                    viewModel.setTurnOffVisible(true)
                    EventBus.getDefault().post(CallOutTurnOffVisibilityChangedEvent(true))
                    updateId?.let {
                        editedInfo.id = it
                    }

                    finishFragment(false)
                }
            } else {
                if (!canSubmit()) {
                    CmmSIPCallManager.getInstance().showAlert(
                        getString(R.string.zm_title_error),
                        getString(R.string.zm_pbx_switch_to_carrier_error_des_102668),
                    )
                }
            }
        }

        // Only event type 3 is handled. It disables call-out, tells listeners the turn-off button
        // is hidden, and reloads from the stored list, which recomputes currentStatus and the
        // buttons.
        override fun onCallOutInfoUpdated(eventType: Int, proto: PhoneProtos.PBXCallOutInfoProto?) {
            super.onCallOutInfoUpdated(eventType, proto)
            if (eventType == 3) {
                ZPhoneServerProvider.getCallConfiguration()?.setCallOutEnabled(false)
                EventBus.getDefault().post(CallOutTurnOffVisibilityChangedEvent(false))
                loadCallOutInfo()
            }
        }
    }

    /**
     * Copies the same six fields into both copies, so hasUnsavedChanges is false right after a
     * load. A null proto leaves both copies untouched.
     */
    private fun loadFromProto(proto: PhoneProtos.PBXCallOutInfoProto?) {
        proto?.let {
            editedInfo.apply {
                id = it.id
                label = it.label
                labelType = it.labelType
                number = it.number
                isoCode = it.isoCode
                option = it.option
            }
            originalInfo.apply {
                id = it.id
                label = it.label
                labelType = it.labelType
                number = it.number
                isoCode = it.isoCode
                option = it.option
            }
        }
    }

    /**
     * Stops at the first country whose iso code equals editedInfo.isoCode at the time the result
     * arrives. If no country matches or the proto is null, supportCallMe keeps its previous value.
     */
    private val locationListener = object : ISIPLocationMgrEventSinkUI.SimpleListener() {
        override fun OnResultForCountries(proto: PhoneProtos.CmmSIPCountryListProto?, nResult: Int) {
            proto?.let {
                for (sipCountryProto in it.countriesList) {
                    if (StringUtils.isSame(editedInfo.isoCode, sipCountryProto.isoCode)) {
                        supportCallMe = sipCountryProto.supportCallMe
                        break
                    }
                }
            }
        }
    }

    /**
     * The iso code comes from the cloud PBX country code and falls back to one derived from the
     * activity. On first creation it becomes the selected country. On recreation the saved item is
     * restored instead and only the text is redrawn, so a country the user picked survives.
     */
    private fun initCountry(savedInstanceState: Bundle?) {
        // get Country Code
        val isoCountryCode =
            CountryCodeUtils.getIsoCodeByCountryCode(ZPhoneServerProvider.getCloudPBX()?.countryCode)
                ?: CountryCodeUtils.getIsoCountryCode(activity)
        if (savedInstanceState == null) {
            setCountryCode(isoCountryCode)
        } else {
            // Fragment recreate
            selectedCountryCode =
                savedInstanceState.get("mSelectedCountryCode") as CountryCodeItem?
            updateCountryText()
        }
    }

    /**
     * The label Type will be push back to this Fragment by EventBus
     */
    @Subscribe
    fun onLabelSelected(event: CallOutLabelChangedEvent) {
        // label
        editedInfo.apply {
            // Stores both the text and the type. For type 4, getLabelTypeName returns this stored
            // text, so a custom label keeps its wording.
            label = event.label
            labelType = event.labelType
        }
        // The view model's label observer writes labelText. A null name, which happens when there
        // is no context, leaves the shown label as it was.
        val label: String? = getLabelTypeName(event.labelType)
        label?.let { viewModel.setLabel(it) }
        // refresh State
        updateContinueButton(currentStatus, hasUnsavedChanges())
    }

    /**
     * In none and active status, continue needs only a shown label and number. In edit status, it
     * also needs unsaved changes, or it must be a cleared-number case accepted by canSaveChange.
     * Example: in edit status the user erases the number, so canSaveChange is true and the number
     * differs from the original, which enables continue; pressing it then asks for deletion.
     */
    private fun updateContinueButton(currentStatus: Int, hasUnsavedChanges: Boolean) {
        when (currentStatus) {
            statusNone,
            statusActive -> continueButton?.isEnabled = hasLabelAndNumber()
        statusEdit -> {
            if (hasLabelAndNumber()) {
                continueButton?.isEnabled = hasUnsavedChanges
            } else if(canSaveChange()) {
                continueButton?.isEnabled = hasUnsavedChanges
            } else {
                continueButton?.isEnabled = false
            }
        }
    }
    }

    /**
     * The phone number will be push back to this Fragment by EventBus
     */
    @Subscribe
    fun onPhoneSelected(event: PhoneNumberEvent) {
        // Updates only editedInfo. The number field and the continue button are not refreshed
        // here.
        editedInfo.number = event.phoneNumber
        editedInfo.isoCode = event.countryCode
    }

    /**
     * The phone number and verification code will be push back to this Fragment by EventBus
     */
    @Subscribe
    fun onCallOutSaveRequest(event: VerifyCodeEvent) {
        // Sends the verified save, combining editedInfo with the code and context from the verify
        // screen. The outcome returns through onUpdateCallOutResult.
        ZPhoneServerProvider.saveCallOutInfo(
            editedInfo.id,
            editedInfo.number,
            editedInfo.isoCode,
            editedInfo.labelType,
            editedInfo.label,
            editedInfo.option,
            event.verifyCode,
            event.verifyContext
        )
    }

    @Subscribe
    fun onCallOutVerified(event: DismissEvent) {
        // No server call is made here. If both a label and a number are shown, turn-off is shown,
        // call-out is enabled and the screen closes.
        if (hasLabelAndNumber()) {
            viewModel.setTurnOffVisible(true)
            ZPhoneServerProvider.getCallConfiguration()?.setCallOutEnabled(true)
            finishFragment(false)
        }
    }

    /**
     * Every click target routes to onClick. The number field is watched so that each keystroke
     * updates editedInfo and the button state.
     */
    private fun bindClickListeners() {
        labelTargetRow?.setOnClickListener(this)
        selectCountryCodeButton?.setOnClickListener(this)
        numberEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Programmatic setText from applyNumberText also reaches this watcher, so a load
                // refreshes the button too. isChanged covers only number and country, while
                // hasUnsavedChanges also covers label, type and option.
                editedInfo.number = numberEdit?.text.toString()
                // refresh State
                editedInfo.isChanged =
                    (!StringUtils.isSame(editedInfo.isoCode, originalInfo.isoCode)) ||
                            (!StringUtils.isSame(editedInfo.number, originalInfo.number))
                updateContinueButton(currentStatus, hasUnsavedChanges())
            }
        })

        connectToggleOption?.setOnClickListener(this)
        continueButton?.setOnClickListener(this)
        turnOffButton?.setOnClickListener(this)
    }

    /**
     * Each observer unwraps one Event and writes it into a view. As with any LiveData, updates are
     * delivered only while this fragment is at least started.
     */
    private fun observeViewModel() {
        viewModel.getNumberData().observe(this) {
            applyNumberText(it)
        }

        viewModel.getPress1ConnectData().observe(this) {
            applyConnectSwitch(it)
        }

        viewModel.getCountryCodeData().observe(this) {
            applyCountryCode(it)
        }

        viewModel.getLabelData().observe(this) {
            applyLabelText(it)
        }

        viewModel.getTurnOffVisibleData().observe(this) {
            applyTurnOffVisibility(it)
        }
    }

    /**
     * Only the first stored entry is used. If call-out is enabled and an entry exists, the status
     * is edit. If call-out is disabled or there is no configuration, the status is active when an
     * entry exists and none otherwise. If call-out is enabled but the list is empty, currentStatus
     * keeps its previous value.
     */
    private fun loadCallOutInfo() {
        val infoList = ZPhoneServerProvider.getCallOutInfoList()
        if (infoList !=null && infoList.size > 0) {
            val proto = infoList[0]
            loadFromProto(proto)
            viewModel.setLabelType(proto.labelType)
            getLabelTypeName(proto.labelType)?.let {
                viewModel.setLabel(it)
            }
            proto.isoCode?.let {
                viewModel.setIsoCountryCode(it)
            }
            viewModel.setNumber(proto.number)
            // An option of 1 turns the press-1 switch on, and any other value turns it off.
            // applyConnectSwitch later writes the option back as 1 or 0.
            viewModel.setPress1ConnectEnabled(proto.option == 1L)
        } else {
            // init  Label type
            viewModel.setLabelType(0)
            // With no stored entry, the iso code comes from the country set by initCountry, which
            // is why initCountry runs before this in onViewCreated. If no country is selected, an
            // empty string is used.
            editedInfo.isoCode = selectedCountryCode?.isoCountryCode ?: ""
            ZPhoneServerProvider.getCallConfiguration()?.setCallOutEnabled(false)
        }
        val sipCallConfigration = ZPhoneServerProvider.getCallConfiguration()
        if (sipCallConfigration != null && sipCallConfigration.isCallOutEnabled()) {
            if (infoList !=null && infoList.size > 0) {
                currentStatus = statusEdit
            }
        } else {
            currentStatus = if (infoList!= null && infoList.size > 0) {
                statusActive
            } else {
                statusNone
            }
        }
        applyStatus(currentStatus)
    }

    /**
     * Has changed
     */
    private fun hasUnsavedChanges(): Boolean {
        // Compares the five editable fields and ignores id and isChanged. Example: toggling only
        // the press-1 switch changes option from 0 to 1, so this returns true.
        val isOptionChanged  =  (!StringUtils.isSame(editedInfo.label, originalInfo.label)) ||
                (editedInfo.labelType != originalInfo.labelType) ||
                (!StringUtils.isSame(editedInfo.isoCode,originalInfo.isoCode)) ||
                (!StringUtils.isSame(editedInfo.number,originalInfo.number)) ||
                (editedInfo.option != originalInfo.option)
        return isOptionChanged
    }

    /**
     * True only in edit status when a number was stored, a label is shown and the number field is
     * empty. onContinueClicked turns that case into a delete confirmation.
     */
    private fun canSaveChange(): Boolean {
        if (currentStatus == statusEdit) {
            if (originalInfo.number.isNotEmpty()) {
                if (!StringUtils.isEmpty(labelText?.text)) {
                    if (StringUtils.isEmpty(numberEdit?.text)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun canSubmit(): Boolean {
        // Example: in active status with only the label changed, isChanged stays false if the
        // number and country were never changed, so continue saves directly without verification.
        return ((currentStatus == statusNone) || (currentStatus >= statusEdit && editedInfo.isChanged))
    }

    private fun cancelAndFinish() {
        finishFragment(false)
    }

    /**
     * Checks run in this order: a save that needs no verification, then a cleared number that
     * leads to delete, then a missing number or calling code, which stops silently. Only after
     * these does the number go through normalization toward the verify screen.
     */
    private fun onContinueClicked() {
        KeyboardUtils.hideSoftKeyboard(activity, view)
        // The typed text is normalized first; a null result becomes an empty string.
        var finalNumber0 = getPhoneNumber2()
        val finalCountryCode = getCountryCallingCode()

        if (!canSubmit()) {
            saveWithoutVerify()
            return
        }
        if (canSaveChange()) {
            confirmDelete()
            return
        }
        if (finalNumber0.isNullOrEmpty() || finalCountryCode.isNullOrEmpty()) {
            return
        }

        var finalNumber1 = finalNumber0
        // A leading plus is normalized against the calling code unless keep-original is enabled.
        // Then the plus and as many characters as the extracted string has are cut off. Example:
        // "+44123456" with an extracted string of length 2 leaves "123456". An empty extraction
        // writes the number without its plus back into the field and stops.
        if (finalNumber0.startsWith("+")) {
            if (!PbxFeatureUtils.isKeepOriginalNumberEnabled()) {
                finalNumber1 = PhoneNumberUtils.normalizeNumber(finalNumber0, finalCountryCode)!!
            }
            val phoneNumberWithoutCountryCode: String? = PhoneNumberUtils.extractCountryCode(finalNumber1)
            if (StringUtils.isEmptyOrNull(phoneNumberWithoutCountryCode)){
                numberEdit?.setText(finalNumber0.substring(1))
                return
            }
            finalNumber0 = finalNumber1.substring(phoneNumberWithoutCountryCode!!.length+1)
        } else if (finalNumber0.startsWith("0")) {
            if (!PbxFeatureUtils.isKeepOriginalNumberEnabled()) {
                finalNumber0 = finalNumber0.substring(1)
            }
            finalNumber1 = "+" + finalCountryCode + " " + finalNumber0
        } else {
            finalNumber1 = "+" + finalCountryCode + " " + finalNumber0
        }

        // The verify screen opens only when the selected country has an iso code. It is shown as a
        // dialog on tablets and in an activity otherwise, and it receives the full form, the
        // number without the calling code, and supportCallMe.
        selectedCountryCode?.isoCountryCode?.let { isoCountryCode ->
            if (ZmDeviceUtils.isTabletNew(activity)) {
                PhoneSettingCallOutVerifyNumberFragment.showInDialog(
                    parentFragmentManager,
                    finalNumber1,
                    finalNumber0,
                    isoCountryCode,
                    supportCallMe
                )
            } else {
                PhoneSettingCallOutVerifyNumberFragment.showInActivity(
                    this,
                    finalNumber1,
                    finalNumber0,
                    isoCountryCode,
                    supportCallMe
                )
            }
        }
    }

    /**
     * The choice comes back through onActivityResult under REQUEST_COUNTRY_CODE. Nothing opens if
     * the main service is not found.
     */
    private fun selectCountryCode() {
        ServiceLocator3.getInstance().getService(IMainService::class.java)?.let {
            it.showSelectCountryCodeFragment(
                getFragmentManagerByType(1), this,
                fragmentResultTargetId,
                REQUEST_COUNTRY_CODE
            )
        }
    }

    /**
     * Opens as a dialog on tablets and in an activity otherwise, seeded with the current label
     * type and text.
     */
    private fun selectLabel() {

        if (ZmDeviceUtils.isTabletNew(context)) {
            PhoneSettingCallOutSelectLabelFragment.show(
                parentFragmentManager,
                editedInfo.labelType,
                editedInfo.label
            )
        } else {
            PhoneSettingCallOutSelectLabelFragment.showInActivity(
                this,
                editedInfo.labelType,
                editedInfo.label
            )
        }
    }

    /**
     * Saves with an empty code and a zero context. The waiting dialog shown here is closed in
     * onUpdateCallOutResult.
     */
    private fun saveWithoutVerify() {
        showWaitingDialog(false)
        ZPhoneServerProvider.saveCallOutInfo(
            editedInfo.id,
            editedInfo.number,
            editedInfo.isoCode,
            editedInfo.labelType,
            editedInfo.label,
            editedInfo.option,
            "",// code
            0
        )
    }

    /**
     * Does nothing unless the host activity is a ZMActivity. Confirming deletes the entry by
     * originalInfo.id, and the result arrives in onDeleteCallOutResult. Cancel has no listener.
     */
    private fun confirmDelete() {
        if (activity is ZMActivity) {
            AlertDialogHelper.showAlertDialog(
                activity as ZMActivity,
                true,getString(R.string.zm_pbx_call_out_delete_title_755350),
                getString(R.string.zm_pbx_call_out_delete_msg_755350),
                R.string.zm_mm_lbl_delete_message_70196,
                { dialog, whichButton ->
                    showWaitingDialog(false)
                    ZPhoneServerProvider.deleteCallOutInfo(originalInfo.id)
                },
                R.string.zm_btn_cancel,
                null,
                )
        }
    }

    /**
     * The text shows a plus, the calling code and the country name. The accessibility description
     * is set even when no country is selected, in which case it uses whatever text is currently
     * shown.
     */
    private fun updateCountryText() {
        selectedCountryCode?.let { countryCodeItem ->
            countryCodeText?.let {
                it.text = "+" + countryCodeItem.countryCode + " " + countryCodeItem.countryName
            }
        }
        selectCountryCodeButton?.contentDescription = getString(
            R.string.zm_accessibility_button_99142,
            countryCodeText?.text
        )
    }

    /**
     * Types 0 to 3 map to fixed strings, and any unknown type falls back to the same string as
     * type 0. Type 4 returns the custom text in editedInfo. Without a context, every type except 4
     * yields null.
     */
    private fun getLabelTypeName(type: Int): String? {
        val context = context
        when (type) {
            0 ->
                return context?.getString(R.string.zm_pbx_call_out_label_type_mobile_755350)
            1 ->
                return context?.getString(R.string.zm_pbx_call_out_label_type_mobile_553196)
            2 ->
                return context?.getString(R.string.zm_pbx_call_out_label_type_home_553196)
            3 ->
                return context?.getString(R.string.zm_pbx_call_out_label_type_office_553196)
            4 ->
                return editedInfo.label
            else -> return context?.getString(R.string.zm_pbx_call_out_label_type_mobile_755350)
        }
    }
    /**
     * A null from getContentIfNotHandled leaves the button's visibility as it was.
     */
    private fun applyTurnOffVisibility(nr: Event<*>) {
        val visibility = nr.getContentIfNotHandled() as Boolean?
        visibility?.let {
            turnOffButton?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun applyNumberText(nr: Event<*>) {
        numberEdit?.setText(nr.getContentIfNotHandled() as String?)
    }

    private fun applyLabelText(nr: Event<*>) {
        labelText?.text = nr.getContentIfNotHandled() as CharSequence?
    }

    /**
     * Copies the switch state into option as 1 or 0 so hasUnsavedChanges sees it. Row clicks go
     * through the view model, so the switch and the option always change together here.
     */
    private fun applyConnectSwitch(nr: Event<*>) {
        val checked = nr.getContentIfNotHandled() as Boolean?
        checked?.let {
            connectSwitch?.isChecked = it
            // refresh State
            if (it) {
                editedInfo.option = 1L
            } else {
                editedInfo.option = 0L
            }
            updateContinueButton(currentStatus, hasUnsavedChanges())
        }
    }

    private fun applyCountryCode(nr: Event<*>) {
        val countryCode = nr.getContentIfNotHandled() as String?
        setCountryCode(countryCode)
    }

    /**
     * Null or empty codes are ignored. The display name comes from a Locale with an empty language
     * and the lowercased iso code, shown in the default locale. editedInfo.isoCode is not set
     * here; onActivityResult sets it.
     */
    private fun setCountryCode(isoCountryCode: String?) {
        isoCountryCode?.let {
            if (it.isNotEmpty()) {
                val countryCode = CountryCodeUtils.getCountryCodeByIsoCode(it)
                selectedCountryCode = CountryCodeItem(
                    countryCode,
                    it,
                    Locale(
                        "",
                        it.lowercase(Locale.US)
                    ).displayCountry
                )
                updateCountryText()
            }
        }
    }

    /**
     * Check the label and phone
     */
    private fun hasLabelAndNumber():Boolean {
        // Reads the views rather than editedInfo, so it reflects what is currently displayed.
        return !StringUtils.isEmpty(labelText?.text) &&
                !StringUtils.isEmpty(numberEdit?.text)
    }

    private fun getPhoneNumber2(): String {
        return PhoneNumberUtils.normalizeNumber(numberEdit?.text.toString()).orEmpty()
    }

    /**
     * Calling code of the selected country.
     */
    private fun getCountryCallingCode(): String? {
        // Returns null when no country is selected, which makes onContinueClicked stop.
        return selectedCountryCode?.let {
            it.countryCode
        }
    }

    fun dismissWaitingDialog() {
        // Looks up the tag that showWaitingDialog uses. Dismissing with state loss allowed lets
        // this run from server callbacks that arrive after the state was saved.
        val fragment = fragmentManager?.findFragmentByTag("WaitingDialog")
        fragment?.let { fragment ->
            if (fragment is ZMDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    fun showWaitingDialog(cancelable: Boolean) {
        // Nothing is shown when fragmentManager is null.
        fragmentManager?.let {
            WaitingDialog.newInstance(R.string.zm_msg_waiting).run {
                isCancelable = cancelable
                show(it, "WaitingDialog")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Updates the view model, which redraws the country through applyCountryCode. It also
        // updates editedInfo and isChanged the same way the number watcher does, and then
        // refreshes the button.
        if ((requestCode == REQUEST_COUNTRY_CODE) && (resultCode == Activity.RESULT_OK)) {
            val countryCodeItem =
                data?.getSerializableExtra("countryCode") as CountryCodeItem?
            countryCodeItem?.let {
                countryCodeItem.isoCountryCode?.let {
                    // refresh State
                    viewModel.setIsoCountryCode(it)
                    editedInfo.isoCode = it
                    editedInfo.isChanged =
                        (!StringUtils.isSame(editedInfo.isoCode, originalInfo.isoCode)) ||
                                (!StringUtils.isSame(editedInfo.number, originalInfo.number))
                    updateContinueButton(currentStatus, hasUnsavedChanges())
                    SettingsChangeNotifier.getInstance().notifySettingsChanged()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.optionCallOutLabelTargetNoSetTip -> {
                selectLabel()
            }
            R.id.btnSelectCountryCode -> {
                selectCountryCode()
            }
            R.id.optionTogglePress1Connect -> {
                connectSwitch?.let {
                    viewModel.setPress1ConnectEnabled(!it.isChecked)
                }
            }
            R.id.btnContinue -> {
                onContinueClicked()
            }
            R.id.btnTurnOff -> {
                // In active status this asks to delete. In edit status it only disables call-out
                // locally, with no server call, and the entry is kept.
                if (currentStatus == statusActive) {
                    confirmDelete()
                } else {
                    // Turn Off
                    ZPhoneServerProvider.getCallConfiguration()?.setCallOutEnabled(false)
                    viewModel.setTurnOffVisible(false)
                    EventBus.getDefault().post(CallOutTurnOffVisibilityChangedEvent(false))
                    finishFragment(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for fragment results under the same target id that selectCountryCode passes to
        // the picker.
        val target = fragmentResultTargetId
        FragmentResultHelper.register(this, target)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_call_out, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registrations made at the end of onViewCreated.
        EventBus.getDefault().unregister(this)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        ISIPLocationMgrEventSinkUI.getInstance().removeListener(locationListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore branch in initCountry.
        outState.putSerializable("mSelectedCountryCode", selectedCountryCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        labelTargetRow = view.findViewById(R.id.optionCallOutLabelTargetNoSetTip)
        labelText = view.findViewById(R.id.labelTextId)
        selectCountryCodeButton = view.findViewById<View>(R.id.btnSelectCountryCode)
        countryCodeText = view.findViewById<TextView>(R.id.txtCountryCode)
        numberEdit = view.findViewById<EditText>(R.id.editNumber)
        editNumberTipsText = view.findViewById<TextView>(R.id.txtEditNumberTips)
        connectSwitch = view.findViewById<ZMPrismSwitch>(R.id.checkTogglePress1Connect)
        connectToggleOption = view.findViewById<View>(R.id.optionTogglePress1Connect)
        continueButton = view.findViewById<ZMPrismButton>(R.id.btnContinue)
        turnOffButton = view.findViewById<Button>(R.id.btnTurnOff)
        view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)?.let { topBar ->
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                topBar.setNavigationAction(2)
            }

            topBar.setActionListener(
                object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onBack() {
                        cancelAndFinish()
                    }

                    override fun onCancel() {
                        cancelAndFinish()
                    }
                },
            )
        }

        // Click listeners are bound before the load so that the load's setText runs through the
        // number watcher. EventBus and the server listeners are registered only after the first
        // load.
        initCountry(savedInstanceState)
        bindClickListeners()
        observeViewModel()
        loadCallOutInfo()
        lifecycle.addObserver(viewModel)
        EventBus.getDefault().register(this)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        ISIPLocationMgrEventSinkUI.getInstance().addListener(locationListener)
        SettingsChangeNotifier.getInstance().notifySettingsChanged()
    }
}
