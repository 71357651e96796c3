/*
 * Shows a non-cancelable dialog after a personal-link error. It asks the user to confirm a
 * personal link, or to type a personal link or meeting number, and then forwards the choice. The
 * companion's showWithParams packs the error type, join-from-room flag, link and process type into
 * arguments. onCreateDialog reads them, has PLinkViewModel build a DialogState and renders it
 * through applyDialogState, rendering again whenever the secondary button toggles the entry mode.
 * On the primary or cancel button, submitPageAction sends a page action to ZMSpacesZRMgr when the
 * join-from-room flag is set, or calls a meeting SDK join or confirm method otherwise; with the
 * flag set it also tracks room detection.
 */
package com.belrozo.videobox.dialog.conf

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.NumberKeyListener
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.module.api.zr.IZmZRService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfNumberTextWatcher
import us.zoom.proguard.EventTask
import us.zoom.proguard.EventTarget
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZRDetectManager
import us.zoom.proguard.ZRDetectStateListener
import us.zoom.proguard.ZMSpacesUIUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zspaces.jni.ZMSpacesZRMgr

/**
 * onClick compares the clicked view against the three bound buttons, so bindViews must run before
 * any click can be matched.
 */
class PLinkErrorDialog : ZMDialogFragment(), View.OnClickListener {
    private var titleText: TextView? = null
    private var detailsText: TextView? = null
    private var companyText: TextView? = null
    private var inputText: EditText? = null
    private var primaryButton: ZMPrismButton? = null
    private var secondaryButton: ZMPrismButton? = null
    private var cancelButton: ZMPrismButton? = null

    /**
     * Holds a PLinkError ordinal, replaced from arguments in onCreateDialog; getErrorActionId maps
     * it to a page action id.
     */
    private var errorType: Int = PLinkError.NEED_CONFIRM_PLINK.ordinal
    /**
     * Selects which ZMSpacesZRMgr instance receives shown, dismissed and page-action calls; 0
     * unless arguments supply another value.
     */
    private var procType: Int = 0

    /**
     * Scoped to this fragment by viewModels(), so the DialogState outlives configuration changes
     * while the fragment exists.
     */
    private val viewModelDelegate: PLinkViewModel by viewModels()

    // Strips spaces typed into the personal link input
    private val textInputFilter: InputFilter = InputFilter { source, _, _, _, _, _ ->
        when {
            source.contains(" ") -> source.toString().replace(" ".toRegex(), "")
            else -> null
        }
    }

    /**
     * Drops every character except digits and spaces; installed as an input filter only while the
     * UI state is UI_STATE_MEETING_ID.
     */
    private val numberKeyListener = object : NumberKeyListener() {
        override fun getAcceptedChars(): CharArray = "0123456789 ".toCharArray()
        override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Toggles between personal-link and meeting-number entry; the LiveData observer then updates
     * the views.
     */
    private fun resetViewModel() {
        viewModelDelegate.updateForState()
    }

    /**
     * Submits with cancel set before dismissing, so the receiver learns the outcome before the
     * dialog closes.
     */
    private fun cancelAndDismiss() {
        submitPageAction(true)
        dismiss()
    }

    private fun confirmAndDismiss() {
        submitPageAction(false)
        dismiss()
    }

    /**
     * Reads the input with spaces removed, so "123 456 7890" becomes "1234567890", then routes by
     * the join-from-room flag. With the flag, a page action is sent only when getErrorActionId and
     * the UI state are both non-null; the state decides whether the cleaned input goes out as
     * meeting id or personal link, and in UI_STATE_DEFAULT the link from the arguments is sent
     * instead. Without the flag, the matching meeting SDK method gets the current conf instance
     * type and the cancel flag.
     */
    private fun submitPageAction(cancel: Boolean) {
        val inputText = inputText?.text.toString()
        val cleanedInput = inputText.replace(" ", "")

        if (viewModelDelegate.isPersonalLinkEnabled()) {
            val actionType = getErrorActionId() ?: return
            val pLink = viewModelDelegate.getPersonalLinkText()

            val (meetingId, personalLink) = when (viewModelDelegate.getUiState()) {
                PLinkDialogUIState.UI_STATE_MEETING_ID -> cleanedInput to null
                PLinkDialogUIState.UI_STATE_PERSONAL_LINK -> null to cleanedInput
                PLinkDialogUIState.UI_STATE_DEFAULT -> null to pLink
                null -> return
            }

            val pageAction = ZMSpacesUIUtils.buildPageActionData(
                actionType,
                if (cancel) 1 else 0,
                false,
                0,
                null,
                meetingId,
                null,
                personalLink
            )

            // No call is made when no manager exists for procType.
            ZMSpacesZRMgr.getInstance(procType)?.onPageAction(pageAction)
        } else {
            when (viewModelDelegate.getUiState()) {
                PLinkDialogUIState.UI_STATE_MEETING_ID -> ZmMeetingSDKMgr.getInstance().joinWithMeetingId(
                    ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType(), cleanedInput, cancel
                )
                PLinkDialogUIState.UI_STATE_PERSONAL_LINK -> ZmMeetingSDKMgr.getInstance().joinWithPersonalLink(
                    ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType(), cleanedInput, cancel
                )
                PLinkDialogUIState.UI_STATE_DEFAULT -> ZmMeetingSDKMgr.getInstance().confirmPersonalLink(
                    ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType(), cancel
                )
                // With no loaded state nothing is sent, though the caller still dismisses.
                null -> {}
            }
        }
    }

    /**
     * Primary confirms and closes, secondary only switches the entry mode and keeps the dialog
     * open, cancel submits a cancel and closes.
     */
    override fun onClick(v: View) {
        when (v) {
            primaryButton -> {
                confirmAndDismiss()
            }
            secondaryButton -> {
                resetViewModel()
                // Posting runs the refocus on a later pass of the message loop, after this click
                // and the update it triggered have finished.
                v.post {
                    refocusInput()
                }
            }
            cancelButton -> cancelAndDismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity or an inflated view, the dialog from createEmptyDialog is returned
        // and none of the setup below runs.
        val inflater = activity?.layoutInflater ?: return createEmptyDialog()
        val view = inflater.inflate(R.layout.zm_dialog_in_meeting_plink_verify, null) ?: return createEmptyDialog()
        bindViews(view)
        val dialog = PrismDialog(requireContext())
            .setView(view)
            .create()

        // Arguments are read before the observer and listeners below, since isPersonalLinkEnabled
        // and getErrorActionId depend on the loaded state and errorType.
        arguments?.let { args ->
            errorType = args.getInt(ARG_ERROR_TYPE)
            procType = args.getInt(ARG_PROC_TYPE, 0)

            viewModelDelegate.loadErrorState(
                args.getInt(ARG_ERROR_TYPE),
                args.getBoolean(ARG_IS_JOIN_FROM_ROOM_ONLY),
                args.getString(ARG_JOIN_FROM_ROOM_PLINK)
            )

            // Shows the loaded state at once, before any text watcher is attached, so clearing the
            // input here triggers none of them.
            viewModelDelegate.state.value?.let { applyDialogState(it) }
        }

        // Later changes, such as those made by updateForState, reach the views through this
        // observer.
        viewModelDelegate.state.observe(this) { state ->
            applyDialogState(state)
        }

        // ConfNumberTextWatcher's own afterTextChanged runs only in UI_STATE_MEETING_ID; in the
        // other states it is skipped.
        inputText?.let { editText ->
            editText.addTextChangedListener(object : ConfNumberTextWatcher(editText) {
                override fun afterTextChanged(s: Editable?) {
                    if (viewModelDelegate.getUiState() == PLinkDialogUIState.UI_STATE_MEETING_ID) {
                        super.afterTextChanged(s)
                    }
                }
            })
        }

        // Recomputes the primary button's enabled flag on every edit; any state other than the two
        // input modes disables it.
        inputText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val inputString = s.toString()
                val isEnabled = when (viewModelDelegate.getUiState()) {
                    PLinkDialogUIState.UI_STATE_MEETING_ID -> isValidConfNumber(inputString)
                    PLinkDialogUIState.UI_STATE_PERSONAL_LINK -> isValidVanityUrl(inputString)
                    else -> false
                }
                primaryButton?.isEnabled = isEnabled
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Only join-from-room dialogs register for room detection and report being shown, using
        // action id 10 or 11 from getErrorActionId.
        if (viewModelDelegate.isPersonalLinkEnabled()) {
            ZRDetectManager.getInstance().addListener(zrStateListener)
            getErrorActionId()?.let { actionId ->
                ZMSpacesZRMgr.getInstance(procType)?.onUIShown(actionId, "")
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal runs whether or not the listener was added; onUIDismissed is reported under the
        // same condition and action id as onUIShown.
        ZRDetectManager.getInstance().removeListener(zrStateListener)
        if (viewModelDelegate.isPersonalLinkEnabled()) {
            getErrorActionId()?.let { actionId ->
                ZMSpacesZRMgr.getInstance(procType)?.onUIDismissed(actionId, "")
            }
        }
    }


    /**
     * Views that are not found stay null, and every later access to them is null-safe.
     */
    private fun bindViews(view: View) {
        titleText = view.findViewById(R.id.zm_plink_title_txt)
        detailsText = view.findViewById(R.id.zm_plink_details_txt)
        companyText = view.findViewById(R.id.zm_plink_your_company)
        inputText = view.findViewById(R.id.zm_plink_input_text)
        primaryButton = view.findViewById(R.id.zm_plink_primary_btn)
        secondaryButton = view.findViewById(R.id.zm_plink_secondary_btn)
        cancelButton = view.findViewById(R.id.zm_plink_cancel_btn)
        primaryButton?.setOnClickListener(this)
        secondaryButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
    }

    /**
     * Each call clears the input text, so switching modes always starts from an empty field.
     */
    fun applyDialogState(state: DialogState) {
        titleText?.run {
            setText(state.titleResId)
        }
        detailsText?.run {
            setText(state.messageResId)
            visibility = if (state.showTextMessage) View.VISIBLE else View.GONE
        }
        // In UI_STATE_DEFAULT the details line shows the link text itself, replacing the message
        // resource set just above.
        if (state.currentUIState == PLinkDialogUIState.UI_STATE_DEFAULT) {
            detailsText?.run {
                text = state.textMessage
            }
        }
        companyText?.run {
            visibility = if (state.showIsYourCompany) View.VISIBLE else View.GONE
        }
        inputText?.run {
            // Clearing fires any attached text watchers, which disable the primary button; its
            // enabled flag is set again at the end, so this order matters.
            setText(R.string.zm_empty_string)
            setHint(state.textInputHint)
        }
        inputText?.visibility = if (state.showTextInput) View.VISIBLE else View.GONE

        // Meeting numbers allow at most 13 characters including spaces, matching the upper bound
        // in isValidConfNumber; other modes allow 120, matching isValidVanityUrl.
        if (state.currentUIState == PLinkDialogUIState.UI_STATE_MEETING_ID) {
            inputText?.inputType = InputType.TYPE_CLASS_NUMBER
            inputText?.filters = arrayOf(numberKeyListener, InputFilter.LengthFilter(13))
        } else {
            inputText?.run {
                inputType = InputType.TYPE_CLASS_TEXT
                filters = arrayOf(textInputFilter, InputFilter.LengthFilter(120))
            }
        }


        primaryButton?.run {
            setText(state.primaryBtnId)
            // Input modes start disabled until the text watcher sees valid text; the confirm mode
            // has no input and is enabled at once.
            isEnabled = !state.showTextInput
        }
        secondaryButton?.setText(state.secondaryBtnId)
    }

    /**
     * Clears and then requests focus so the input takes focus again after the mode switch.
     */
    private fun refocusInput() {
        inputText?.clearFocus()
        inputText?.requestFocus()
    }

    /**
     * Each detection change is pushed to the event task manager as a named task, but only for
     * join-from-room dialogs. The task acts only when its UI target is a PLinkErrorDialog, and
     * when detection reports Normal it submits a cancel and closes the dialog.
     */
    private val zrStateListener: ZRDetectStateListener = object : ZRDetectStateListener() {
        override fun onDetectZoomRoomStateChange() {
            Logger4.log(TAG, "onDetectZoomRoomStateChange listened by + PLinkErrorDialog")
            if (viewModelDelegate.isPersonalLinkEnabled()) {
                getEventTaskManager()?.push("PLinkErrorDialog_onDetectZoomRoomStateChange", object : EventTask() {
                    override fun run(ui: EventTarget) {
                        if (ui is PLinkErrorDialog) {
                            Logger4.log(TAG, "onDetectZoomRoomStateChange Impl, state=" + ZRDetectManager.getInstance().getDetectState())
                            if (ZRDetectManager.getInstance().getDetectState() == IZmZRService.ZRDetectState.Normal) {
                                cancelAndDismiss()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Strips all whitespace before parsing; non-numeric or overflowing text yields 0. For example,
     * "123 456 7890" gives 1234567890 and "12a" gives 0.
     */
    private fun parseConfNumber(confNumber: String): Long {
        val cleaned = confNumber.replace("\\s".toRegex(), "")
        return try {
            cleaned.toLong()
        } catch (e: NumberFormatException) {
            0L
        }
    }

    /**
     * A snapshot of everything the dialog shows; the view model replaces it with new instances or
     * copies, and the string resource fields default to an empty string resource.
     */
    data class DialogState(
        val isExternalPersonalLink: Boolean = false,
        val isJoinFromRoom: Boolean = false,
        val joinFromRoomPersonalLink: String? = null,
        val currentUIState: PLinkDialogUIState = PLinkDialogUIState.UI_STATE_DEFAULT,
        val showTextMessage: Boolean = false,
        val showIsYourCompany: Boolean = false,
        val showTextInput: Boolean = false,
        val textMessage: String? = null,
        val textInputHint: Int = R.string.zm_empty_string,
        val titleResId: Int = R.string.zm_empty_string,
        val messageResId: Int = R.string.zm_empty_string,
        val primaryBtnId: Int = R.string.zm_empty_string,
        val secondaryBtnId: Int = R.string.zm_empty_string
    )

    /**
     * Owns the DialogState LiveData: loadErrorState sets the first state, and updateForState
     * switches entry modes from it.
     */
    class PLinkViewModel : ViewModel() {
        private val mutableState = MutableLiveData<DialogState>()
        val state: MutableLiveData<DialogState> = mutableState

        /**
         * Confirmation shows a link with yes and use-other buttons. Input starts in personal-link
         * mode and marks the link as external, which keeps the not-valid title through later mode
         * switches. Any other code yields an all-default state in UI_STATE_DEFAULT with the
         * join-from-room flag false.
         */
        fun loadErrorState(errorCode: Int, isJoinFromRoom: Boolean, pLink: String?) {
            Logger4.log(TAG, "PlinkErrorDialog: errorcode %s", errorCode)
            mutableState.value = when (errorCode) {
                PLinkError.NEED_CONFIRM_PLINK.ordinal -> {
                    DialogState(
                        isExternalPersonalLink = false,
                        isJoinFromRoom = isJoinFromRoom,
                        joinFromRoomPersonalLink = pLink,
                        currentUIState = PLinkDialogUIState.UI_STATE_DEFAULT,
                        showTextMessage = true,
                        showIsYourCompany = if (isJoinFromRoom) true else hasVanityUrlForAccount(),
                        showTextInput = false,
                        textMessage = if (isJoinFromRoom) pLink else getFirstVanityUrl(),
                        textInputHint = R.string.zm_empty_string,
                        titleResId = R.string.zm_lbl_personal_link_confirm_912367,
                        messageResId = R.string.zm_empty_string,
                        primaryBtnId = R.string.zm_btn_yes,
                        secondaryBtnId = R.string.zm_lbl_personal_link_use_other_912367
                    )
                }
                PLinkError.NEED_INPUT_PLINK.ordinal -> {
                    DialogState(
                        isExternalPersonalLink = true,
                        isJoinFromRoom = isJoinFromRoom,
                        joinFromRoomPersonalLink = null,
                        currentUIState = PLinkDialogUIState.UI_STATE_PERSONAL_LINK,
                        showTextMessage = true,
                        showIsYourCompany = false,
                        showTextInput = true,
                        textMessage = null,
                        textInputHint = R.string.zm_hint_personal_link,
                        titleResId = R.string.zm_lbl_personal_link_not_valid_err_912367,
                        messageResId = R.string.zm_lbl_personal_link_enter_personal_link_join_title_912367,
                        primaryBtnId = R.string.zm_btn_join,
                        secondaryBtnId = R.string.zm_lbl_personal_link_join_with_meeting_id_912367
                    )
                }
                else -> {
                    DialogState()
                }
            }
        }

        /**
         * Null until loadErrorState has run.
         */
        fun getUiState() = state.value?.currentUIState

        /**
         * False when there is no conf context or vanity list, or when the list is empty.
         */
        private fun hasVanityUrlForAccount(): Boolean {
            val vanityList = ConfContext.getInstance().getDefaultConfContext()?.getMultiVanityURLs() ?: return false
            val infos = vanityList.vanityURLInfosList
            return infos.isNotEmpty() && infos[0].sameAccount
        }

        private fun getFirstVanityUrl(): String? {
            val vanityList = ConfContext.getInstance().getDefaultConfContext()?.getMultiVanityURLs() ?: return null
            val infos = vanityList.vanityURLInfosList
            return if (infos.isNotEmpty()) infos[0].vanityURL else null
        }

        /**
         * Copies keep the external, join-from-room, link and text message fields. An external link
         * also keeps the not-valid title and shows the message line.
         */
        private fun setMeetingIdState() {
            val isExternalPersonalLink = state.value?.isExternalPersonalLink ?: false
            state.value = state.value?.copy(
                currentUIState = PLinkDialogUIState.UI_STATE_MEETING_ID,
                showTextMessage = isExternalPersonalLink,
                showIsYourCompany = false,
                showTextInput = true,
                textInputHint = R.string.zm_hint_meeting_number,
                titleResId = if (isExternalPersonalLink) R.string.zm_lbl_personal_link_not_valid_err_912367 else R.string.zm_lbl_personal_link_join_with_meeting_id_912367,
                messageResId = R.string.zm_lbl_personal_link_join_with_meeting_id_912367,
                primaryBtnId = R.string.zm_btn_join,
                secondaryBtnId = R.string.zm_lbl_personal_link_join_with_personal_link_912367
            )
        }

        /**
         * Personal-link counterpart of setMeetingIdState; its secondary button offers meeting-id
         * entry in turn.
         */
        private fun setPersonalLinkState() {
            val isExternalPersonalLink = state.value?.isExternalPersonalLink ?: false
            state.value = state.value?.copy(
                currentUIState = PLinkDialogUIState.UI_STATE_PERSONAL_LINK,
                showTextMessage = isExternalPersonalLink,
                showIsYourCompany = false,
                showTextInput = true,
                textInputHint = R.string.zm_hint_personal_link,
                titleResId = if (isExternalPersonalLink) R.string.zm_lbl_personal_link_not_valid_err_912367 else R.string.zm_lbl_personal_link_enter_personal_link_join_title_912367,
                messageResId = R.string.zm_lbl_personal_link_enter_personal_link_join_title_912367,
                primaryBtnId = R.string.zm_btn_join,
                secondaryBtnId = R.string.zm_lbl_personal_link_join_with_meeting_id_912367
            )
        }

        /**
         * Returns the join-from-room flag, false before any state is loaded; it gates page-action
         * routing and room-detection registration.
         */
        fun isPersonalLinkEnabled(): Boolean = state.value?.isJoinFromRoom ?: false

        /**
         * Empty string when no state or no link was given.
         */
        fun getPersonalLinkText(): String = state.value?.joinFromRoomPersonalLink ?: ""

        /**
         * Meeting-id and default modes both switch to personal-link entry, and personal-link
         * switches to meeting-id; with no state nothing changes. In a confirm dialog, for example,
         * the secondary button first opens personal-link entry and then meeting-id entry.
         */
        fun updateForState() {
            when (state.value?.currentUIState) {
                PLinkDialogUIState.UI_STATE_MEETING_ID,
                PLinkDialogUIState.UI_STATE_DEFAULT -> setPersonalLinkState()
                PLinkDialogUIState.UI_STATE_PERSONAL_LINK -> setMeetingIdState()
                null -> {}
            }
        }
    }

    // Zoom Rooms page id for the current error type
    private fun getErrorActionId(): Int? = when (errorType) {
        // Only the two PLinkError values map to ids; any other errorType gets null, which
        // suppresses shown, dismissed and page-action calls.
        PLinkError.NEED_CONFIRM_PLINK.ordinal -> 10
        PLinkError.NEED_INPUT_PLINK.ordinal -> 11
        else -> null
    }

    /**
     * Length counts spaces, so "123 456 7890" (12 characters) passes; the parsed value must also
     * be positive, which rules out text that fails to parse.
     */
    private fun isValidConfNumber(confNumber: String): Boolean =
        confNumber.length >= 11 && confNumber.length <= 13 && parseConfNumber(confNumber) > 0

    private fun isValidVanityUrl(vanityUrl: String): Boolean {
        return !StringUtils.isEmptyOrNull(vanityUrl) &&
               vanityUrl.length <= 120 &&
               vanityUrl.matches(Regex("^https://[^/]+/my/[a-zA-Z0-9].*$"))
    }

    companion object {
        const val TAG = "PLinkErrorDialog"
        private const val ARG_ERROR_TYPE = "PLINK_ERROR_TYPE"
        private const val ARG_IS_JOIN_FROM_ROOM_ONLY = "PLINK_IS_JOIN_FROM_ROOM_ONLY"
        private const val ARG_JOIN_FROM_ROOM_PLINK = "PLINK_JOIN_FROM_ROOM_PLink"
        private const val ARG_PROC_TYPE = "PLINK_PROC_TYPE"

        /**
         * Not from a room, with an empty link and process type 0, so submitting takes the meeting
         * SDK path.
         */
        fun show(activity: ZMActivity, errorType: Int) {
            showWithParams(activity, errorType, false, "", 0)
        }

        fun showWithParams(
            activity: ZMActivity,
            errorType: Int,
            isJoinFromRoomOnly: Boolean,
            joinFromRoomPersonalLink: String,
            procType: Int = 0
        ) {
            val args = Bundle().apply {
                putInt(ARG_ERROR_TYPE, errorType)
                putBoolean(ARG_IS_JOIN_FROM_ROOM_ONLY, isJoinFromRoomOnly)
                putString(ARG_JOIN_FROM_ROOM_PLINK, joinFromRoomPersonalLink)
                putInt(ARG_PROC_TYPE, procType)
            }

            Logger4.log(TAG, "onCreateView PLinkErrorDialog, errType:%s", errorType)

            // Not cancelable, so back presses and outside touches cannot close it; only the
            // buttons or the room-detection listener dismiss it.
            PLinkErrorDialog().apply {
                isCancelable = false
                arguments = args
            }.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Which entry the dialog shows: confirmation of a link, a meeting number or a personal
         * link.
         */
        enum class PLinkDialogUIState {
            UI_STATE_DEFAULT,
            UI_STATE_MEETING_ID,
            UI_STATE_PERSONAL_LINK
        }

        /**
         * Ordinals of these values travel as the error type in arguments, so reordering them
         * changes what stored arguments mean.
         */
        enum class PLinkError {
            NEED_CONFIRM_PLINK,
            NEED_INPUT_PLINK
        }
    }
}
