/*
 * Lets the user choose how calls are forwarded (to a contact, to a number, to mail, or turned off)
 * and saves that choice with its options through a ForwardViewModel. Taps in onClick either send a
 * request to the view model or open a picker. The view model's LiveData values come back through
 * the observers set up in observeViewModel, and private companion extension functions apply them
 * to the views; syncRadioGroup also runs applyForwardType to lay out the sections for the chosen
 * type. Picker results come back through onActivityResult, which passes their extras to view model
 * setters. The confirm button starts the save, behind a warning when the target is external, and
 * handleSaveResult either closes the screen or shows the error.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.Event
import us.zoom.proguard.ForwardViewModel
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.widget.view.ZMCheckedTextView
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchFragment

class PhoneSettingCallForwardFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Request code for the contact picker; onActivityResult reads the contact's name, number,
         * jid, target id, target type and extension level under it.
         */
        const val REQUEST_CONTACTS = 110

        const val REQUEST_CODE_KEY = "request_code"
        /**
         * The RESULT_* keys name the extras that the REQUEST_CONTACTS branch of onActivityResult
         * reads.
         */
        const val RESULT_TARGET_TYPE_KEY = "result_target_type"
        const val RESULT_JID_KEY = "result_jid"
        const val RESULT_TARGET_ID_KEY = "result_target_id"
        const val RESULT_EXTENSION_LEVEL_KEY = "result_extension_level"

        /**
         * Request code for the number picker, whose result carries a formatted number, a country
         * code and a raw number.
         */
        const val REQUEST_NUMBER = 201

        /**
         * Request code for the time-limit picker, whose result carries a duration and its display
         * text.
         */
        const val REQUEST_TIME_LIMIT = 301

        /**
         * Tag under which the waiting dialog is added to the child fragment manager while a save
         * runs.
         */
        const val WAITING_DIALOG_TAG = "DIALOG_TAG_WAITING"

        @JvmStatic
        fun startInActivity(fragment: Fragment) {
            // Opens the screen in its own activity through SimpleActivity, with empty arguments.
            SimpleActivity.show(
                fragment,
                PhoneSettingCallForwardFragment::class.java.name,
                Bundle(),
                0,
                3,
                false,
                0
            )
        }

        @JvmStatic
        fun showInContainer(fm: FragmentManager?) {
            // Shows the screen inside a new container dialog on the given fragment manager.
            ZmContainerDialogFragment.show(fm, PhoneSettingCallForwardFragment::class.java.name, Bundle())
        }

        /**
         * When the target is already a container dialog, the screen is added to it and stacks
         * inside it. Any other target gets a new container on its child fragment manager.
         */
        @JvmStatic
        fun showDialog(targetFragment: Fragment?) {
            if (targetFragment is ZmContainerDialogFragment) {
                targetFragment.addFragment(
                    PhoneSettingCallForwardFragment().apply {
                        arguments = Bundle()
                    }
                )
            } else {
                showInContainer(targetFragment?.childFragmentManager)
            }
        }

        /**
         * The companion's private extension functions can reach the fragment's private views and
         * view model, because a companion may use the private members of its enclosing class. An
         * empty target text shows the 'not set' tip row and hides the value row. A non-empty text
         * does the reverse and fills the value row.
         */
        private fun PhoneSettingCallForwardFragment.updateTargetText(nr: Event<String>) {
            val text = nr.peekContent()
            targetNoSetTipOption?.setVisibility(if (text.isNotEmpty()) View.GONE else View.VISIBLE)
            targetOption?.setVisibility(if (text.isNotEmpty()) View.VISIBLE else View.GONE)
            targetValueText?.setText(text)
        }

        /**
         * The Triple's order is contact, number, mail. Each flag shows or hides one radio button,
         * and hiding the selected one also drops the selection in setOptionVisible.
         */
        private fun PhoneSettingCallForwardFragment.updateOptionVisibility(value: Triple<Boolean, Boolean, Boolean>) {
            setOptionVisible(
                ForwardType.CONTACT,
                value.first
            )
            setOptionVisible(
                ForwardType.NUMBER,
                value.second
            )
            setOptionVisible(
                ForwardType.MAIL,
                value.third
            )
        }

        /**
         * Shows or hides the turn-off radio button by the same rule as the other options.
         */
        private fun PhoneSettingCallForwardFragment.updateTurnOffOption(enabled: Boolean) {
            setOptionVisible(ForwardType.TURN_OFF, enabled)
        }

        /**
         * Checks the radio button for the current type. A null type maps to View.NO_ID, which
         * clears the group's selection. applyForwardType then lays out the sections, and it may
         * clear the target.
         */
        private fun PhoneSettingCallForwardFragment.syncRadioGroup(nr: Event<ForwardType?>) {
            val value = nr.peekContent()
            forwardTypeGroup?.let { group ->
                val checkedId = value?.let {
                    when (it) {
                        ForwardType.CONTACT -> R.id.radioCallForwardToContacts
                        ForwardType.NUMBER -> R.id.radioCallForwardToNumber
                        ForwardType.MAIL -> R.id.radioCallForwardToMail
                        ForwardType.TURN_OFF -> R.id.radioCallForwardTurnOff
                    }
                } ?: View.NO_ID
                group.check(checkedId)
            }
            applyForwardType(value)
        }

        /**
         * Starts the save by passing both check boxes' states to saveSettings. The waiting dialog
         * appears only when that call returns 0. The dialog is created once and reused, it is not
         * shown again while already showing, and handleSaveResult dismisses it.
         */
        private fun PhoneSettingCallForwardFragment.showWaitingDialog() {
            if (viewModel.saveSettings(playGreetingCheck?.isChecked == true, press1Check?.isChecked == true) == 0) {
                if (waitingDialog == null) {
                    waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
                }
                if (waitingDialog?.isShowing == false) {
                    waitingDialog?.show(childFragmentManager, WAITING_DIALOG_TAG)
                }
            }
        }

        /**
         * Runs for each saveResult value and does nothing when there is no context or the result
         * is null. It closes the waiting dialog first. On success it clears the stored result and
         * closes the screen. On a failure with no message it only clears the result, so the screen
         * stays open. On a failure with a message it shows an error dialog.
         */
        private fun PhoneSettingCallForwardFragment.handleSaveResult(result: Pair<Boolean, String?>?) {
            val context = context
            if (context == null || result == null) {
                return
            }
            if (waitingDialog?.isShowing == true) {
                waitingDialog?.dismiss()
            }
            if (result.first) {
                viewModel.clearSaveResult()
                closeSelf()
            } else {
                val message = result.second
                if (message == null) {
                    viewModel.clearSaveResult()
                    return
                }
                // The error dialog stays until dismissed. Both its OK button and its cancel
                // listener clear the stored result.
                PrismDialogBuilder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.zm_btn_ok) { dialog, which ->
                        viewModel.clearSaveResult()
                        dismissDialog(dialog, which)
                    }
                    .setOnCancelListener { dialog ->
                        onErrorDialogCanceled(dialog)
                    }
                    .create()
                    .show()
            }
        }

        /**
         * Positive-button handler for the external-forward warning; it runs the given action,
         * which here is the save.
         */
        private fun PhoneSettingCallForwardFragment.invokeOnConfirm(
            function: () -> Unit,
            dialog: PrismDialog,
            which: Int
        ) {
            function.invoke()
        }

        /**
         * Closes the error dialog after its OK button has cleared the result.
         */
        private fun PhoneSettingCallForwardFragment.dismissDialog(dialog: PrismDialog, which: Int) {
            dialog.dismiss()
        }

        private fun PhoneSettingCallForwardFragment.onErrorDialogCanceled(dialog: PrismDialog) {
            viewModel.clearSaveResult()
        }

        /**
         * Shows or hides the play-greeting row and its tip, and sets the check box to the same
         * value. Because showWaitingDialog reads the check box, a hidden option is saved unchecked
         * and a newly shown one starts checked.
         */
        private fun PhoneSettingCallForwardFragment.updatePlayGreetingVisibility(nr: Event<Boolean>) {
            nr.peekContent().also {
                playGreetingCategoryView?.setVisibility(if (it) View.VISIBLE else View.GONE)
                playGreetingTipsText?.setVisibility(if (it) View.VISIBLE else View.GONE)
                playGreetingCheck?.isChecked = it
            }
        }

        /**
         * Applies a check state sent by the view model. A tap on the row shows up through this
         * path as well, since onClick only requests the inverse state.
         */
        private fun PhoneSettingCallForwardFragment.updatePlayGreetingCheck(nr: Event<Boolean>) {
            playGreetingCheck?.isChecked = nr.peekContent()
        }

        /**
         * Follows the same rule as play greeting: the press-1 check box follows its visibility, so
         * a hidden option is saved unchecked.
         */
        private fun PhoneSettingCallForwardFragment.updatePress1Visibility(nr: Event<Boolean>) {
            nr.peekContent().also {
                press1CategoryView?.setVisibility(if (it) View.VISIBLE else View.GONE)
                press1TipsText?.setVisibility(if (it) View.VISIBLE else View.GONE)
                press1Check?.isChecked = it
            }
        }

        private fun PhoneSettingCallForwardFragment.updatePress1Check(nr: Event<Boolean>) {
            press1Check?.isChecked = nr.peekContent()
        }

        /**
         * Puts the greeting name into the mail section; a null value goes straight to setText.
         */
        private fun PhoneSettingCallForwardFragment.updateGreetingNameText(nr: Event<String?>) {
            mailGreetingNameText?.setText(nr.peekContent())
        }

        /**
         * Shows the duration text, then builds the row's spoken description from the duration
         * label, a comma and the text just set. If the view returns no text, an empty string is
         * used.
         */
        private fun PhoneSettingCallForwardFragment.updateTimeLimitDescription(nr: Event<String>) {
            timeLimitValueText?.setText(nr.peekContent())
            timeLimitOption?.setContentDescription(
                getString(
                    R.string.zm_accessibility_button_99142,
                    getString(R.string.zm_pbx_call_forward_duration_424846) + ", " + (timeLimitValueText?.text
                        ?: "")
                )
            )
        }

        /**
         * The confirm button is enabled only while the view model's saveEnabled value is true.
         */
        private fun PhoneSettingCallForwardFragment.updateConfirmEnabled(nr: Event<Boolean>) {
            confirmButton?.setEnabled(nr.peekContent())
        }

        /**
         * The top bar's back and cancel actions both end here, so they take the closeSelf path
         * without saving.
         */
        fun finishWithFragment(ctx : PhoneSettingCallForwardFragment) = with(ctx) {
            closeSelf()
        }
    }

    /**
     * Forwarding choices, one per radio button; syncRadioGroup, applyForwardType and
     * setOptionVisible each handle all four.
     */
    enum class ForwardType {
        CONTACT,
        NUMBER,
        MAIL,
        TURN_OFF,
    }

    /**
     * View references are set in onViewCreated and are null before that, so every use goes through
     * a safe call.
     */
    private var confirmButton: Button? = null

    private var forwardTypeGroup: RadioGroup? = null
    private var turnOffRadio: RadioButton? = null
    private var contactsRadio: RadioButton? = null
    private var numberRadio: RadioButton? = null
    private var mailRadio: RadioButton? = null

    private var targetCategoryView: View? = null
    private var targetNoSetTipOption: View? = null
    private var targetNoSetTipText: TextView? = null
    private var targetOption: View? = null
    private var targetValueText: TextView? = null
    private var targetClearButton: ImageView? = null

    private var mailCategoryView: View? = null
    private var mailTipsText: TextView? = null
    private var mailGreetingNameText: TextView? = null

    private var playGreetingCategoryView: View? = null
    private var playGreetingTipsText: TextView? = null
    private var playGreetingOption: View? = null
    private var playGreetingCheck: ZMCheckedTextView? = null

    private var press1CategoryView: View? = null
    private var press1TipsText: TextView? = null
    private var press1Option: View? = null
    private var press1Check: ZMCheckedTextView? = null

    private var timeLimitCategoryView: View? = null
    private var timeLimitOption: View? = null
    private var timeLimitValueText: TextView? = null

    /**
     * Created on the first save attempt and reused for later ones.
     */
    private var waitingDialog: WaitingDialog? = null

    /**
     * Scoped to this fragment, so the view model and its LiveData outlive view recreation and
     * configuration changes, and each new view observes it again.
     */
    private val viewModelLazy = viewModels<ForwardViewModel>()
    private val viewModel: ForwardViewModel
        get() = viewModelLazy.value

    // The first contact/number selection does not clear the current target.
    private var skipNextCheck : Boolean = true

    /**
     * Lays out the sections for the chosen type. Contact and number show the target and time-limit
     * sections. Mail swaps the target section for the mail section and its tip. Turn-off hides all
     * three, and a null type leaves the layout as it is.
     */
    private fun applyForwardType(type: ForwardType?) {

        // The required-hint string is held as a pair of the same string. The first copy is
        // appended to the tip, and the second copy's length locates it so it can be colored.
        val gap = getString(R.string.zm_pbx_call_forward_required_hint_875153).let {
            it to it
        }

        when (type) {
            ForwardType.CONTACT -> {
                targetCategoryView?.setVisibility(View.VISIBLE)
                mailCategoryView?.setVisibility(View.GONE)
                mailTipsText?.setVisibility(View.GONE)
                timeLimitCategoryView?.setVisibility(View.VISIBLE)
                // Example: a new view receives the stored CONTACT type while skipNextCheck is
                // true, so the flag is reset and the target stays. A later CONTACT or NUMBER value
                // then clears the target. MAIL, TURN_OFF and null leave the flag alone, so the
                // first contact or number value after a new view keeps the target even if mail
                // came first.
                if (skipNextCheck) {
                    skipNextCheck = false
                } else {
                    viewModel.clearTarget()
                }
                // The tip is the type's no-target text, a space and the required hint.
                val tip = getString(R.string.zm_pbx_call_forward_to_contacts_no_set_tip_356266) + " " + gap.first

                targetNoSetTipText?.apply {
                    val spannable = SpannableStringBuilder(tip)
                    // Colors only the trailing hint. With a 20-character tip and an 8-character
                    // hint, the span covers characters 12 to 20 and leaves the leading text
                    // uncolored.
                    spannable.setSpan(
                        ForegroundColorSpan(
                            this@PhoneSettingCallForwardFragment.resources.getColor(R.color.text_text_alternative_error)
                        ),
                        tip.length - gap.second.length,
                        tip.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setText(spannable)
                }

                // Reads the text just set, so the spoken description matches the visible tip.
                targetNoSetTipText?.apply {
                    setContentDescription(
                        getString(
                            R.string.zm_accessibility_button_99142,
                            text ?: ""
                        )
                    )
                }
            }

            // Takes the same steps as CONTACT, with the number tip, and shares the same
            // skipNextCheck flag.
            ForwardType.NUMBER -> {
                targetCategoryView?.setVisibility(View.VISIBLE)
                mailCategoryView?.setVisibility(View.GONE)
                mailTipsText?.setVisibility(View.GONE)
                timeLimitCategoryView?.setVisibility(View.VISIBLE)
                if (skipNextCheck) {
                    skipNextCheck = false
                } else {
                    viewModel.clearTarget()
                }
                val tip = getString(R.string.zm_pbx_call_forward_to_number_no_set_tip_356266) + " " + gap.first

                targetNoSetTipText?.apply {
                    val spannable = SpannableStringBuilder(tip)
                    spannable.setSpan(
                        ForegroundColorSpan(
                            this@PhoneSettingCallForwardFragment.resources.getColor(R.color.text_text_alternative_error)
                        ),
                        tip.length - gap.second.length,
                        tip.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setText(spannable)
                }

                targetNoSetTipText?.apply {
                    setContentDescription(
                        getString(
                            R.string.zm_accessibility_button_99142,
                            text ?: ""
                        )
                    )
                }
            }

            // No target is cleared for mail; the view model is told of the choice through
            // onMailSelected.
            ForwardType.MAIL -> {
                targetCategoryView?.setVisibility(View.GONE)
                mailCategoryView?.setVisibility(View.VISIBLE)
                mailTipsText?.setVisibility(View.VISIBLE)
                timeLimitCategoryView?.setVisibility(View.VISIBLE)
                viewModel.onMailSelected()
            }

            // Turn-off hides every section, the time limit included, and then notifies the view
            // model.
            ForwardType.TURN_OFF -> {
                targetCategoryView?.setVisibility(View.GONE)
                mailCategoryView?.setVisibility(View.GONE)
                mailTipsText?.setVisibility(View.GONE)
                timeLimitCategoryView?.setVisibility(View.GONE)
                viewModel.onTurnOffSelected()
            }

            // Reached when the selection is null, which is the value setOptionVisible requests
            // when it hides the chosen option.
            null -> {
                // Do nothing
            }
        }
    }

    /**
     * Shows or hides one radio button. If that hides the type currently selected in the view
     * model, it also hides that type's section, clears the target and selects null, so no hidden
     * option stays chosen. Mail hides the mail section and its tip; any other type hides the
     * target section.
     */
    private fun setOptionVisible(type: ForwardType, visible: Boolean) {
        when (type) {
            ForwardType.CONTACT -> {
                contactsRadio?.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
            ForwardType.NUMBER -> {
                numberRadio?.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
            ForwardType.MAIL -> {
                mailRadio?.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
            ForwardType.TURN_OFF -> {
                turnOffRadio?.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
        }
        val selectedType = viewModel.forwardType.value?.peekContent()
        if (selectedType == type && !visible) {
            if (selectedType == ForwardType.MAIL) {
                mailCategoryView?.setVisibility(View.GONE)
                mailTipsText?.setVisibility(View.GONE)
            } else {
                targetCategoryView?.setVisibility(View.GONE)
            }
            viewModel.clearTarget()
            viewModel.selectForwardType(null)
        }
    }

    /**
     * Saves at once unless the view model reports an external target. For an external target, a
     * warning dialog asks first: Agree runs the save and Cancel does nothing. If the host activity
     * is not a ZMActivity, no dialog is built and nothing is saved.
     */
    private fun confirmExternalForward() {
        val onConfirm = { showWaitingDialog() }
        if (viewModel.isExternalTarget()) {
            val activity = activity
            if (activity is ZMActivity) {
                PrismDialogBuilder(activity)
                    .setMessage(getString(R.string.zm_pbx_call_forward_to_external_dialog_356266))
                    .setPositiveButton(R.string.zm_btn_agree_159086) { dialog, which ->
                        invokeOnConfirm(onConfirm, dialog, which)
                    }
                    .setNegativeButton(R.string.zm_btn_cancel, null)
                    .create()
                    .show()
            }
            // Returns whether or not a dialog appeared, so for an external target the save runs
            // only from the Agree button.
            return
        }
        onConfirm.invoke()
    }

    /**
     * Every listed view reports to onClick, which tells the views apart by id.
     */
    private fun bindClickListeners() {
        contactsRadio?.setOnClickListener(this)
        numberRadio?.setOnClickListener(this)
        mailRadio?.setOnClickListener(this)
        turnOffRadio?.setOnClickListener(this)
        targetClearButton?.setOnClickListener(this)
        targetOption?.setOnClickListener(this)
        targetNoSetTipOption?.setOnClickListener(this)
        press1Option?.setOnClickListener(this)
        playGreetingOption?.setOnClickListener(this)
        timeLimitOption?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
    }

    /**
     * Each LiveData value drives one UI update. The observers are tied to the view's
     * lifecycle.
     */
    private fun observeViewModel() {
        // The re-delivered type on a new view keeps the current target.
        skipNextCheck = true
        // Observe the current forwarding type.
        viewModel.forwardType.observe(viewLifecycleOwner, FunctionObserver {
            // Each type value also runs applyForwardType through syncRadioGroup, so this observer
            // lays out the sections as well as the radio group.
            syncRadioGroup(it)
        })

        viewModel.targetText.observe(viewLifecycleOwner, FunctionObserver {
            updateTargetText(it)
        })

        viewModel.turnOffOptionEnabled.observe(viewLifecycleOwner, FunctionObserver {
            updateTurnOffOption(it)
        })

        // Save outcomes arrive here after showWaitingDialog has started the save.
        viewModel.saveResult.observe(viewLifecycleOwner, FunctionObserver {
            handleSaveResult(it)
        })

        viewModel.greetingName.observe(viewLifecycleOwner, FunctionObserver {
            updateGreetingNameText(it)
        })

        viewModel.playGreetingVisible.observe(viewLifecycleOwner, FunctionObserver {
            updatePlayGreetingVisibility(it)
        })

        viewModel.playGreetingChecked.observe(viewLifecycleOwner, FunctionObserver {
            updatePlayGreetingCheck(it)
        })

        viewModel.timeLimitText.observe(viewLifecycleOwner, FunctionObserver {
            updateTimeLimitDescription(it)
        })

        viewModel.press1Checked.observe(viewLifecycleOwner, FunctionObserver {
            updatePress1Check(it)
        })

        viewModel.optionsEnabled.observe(viewLifecycleOwner, FunctionObserver {
            // Option availability can hide the selected option, and setOptionVisible then resets
            // the selection.
            updateOptionVisibility(it)
        })

        viewModel.press1Visible.observe(viewLifecycleOwner, FunctionObserver {
            updatePress1Visibility(it)
        })

        viewModel.saveEnabled.observe(viewLifecycleOwner, FunctionObserver {
            updateConfirmEnabled(it)
        })
    }

    /**
     * Hides the soft keyboard, then dismisses. When the screen is not showing as a dialog, the
     * activity result is set to RESULT_CANCELED first, and this also happens after a successful
     * save.
     */
    private fun closeSelf() {
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity, view)
        }
        if (!getShowsDialog()) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }
        dismiss()
    }

    /**
     * On tablets, how the screen closes depends on the host. Inside a container dialog, the
     * fragment manager from getFragmentManagerByType pops one entry if it has any, and otherwise
     * the whole container is dismissed. Outside a container, this dialog dismisses itself with
     * state loss allowed. On other devices finishFragment(true) is used.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(context)) {
            var fr = parentFragment
            if (fr is ZmContainerDialogFragment) {
                var fm = getFragmentManagerByType(1)
                // With nothing to pop, the container itself is closed.
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    fr.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
            return
        }

        finishFragment(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONTACTS && resultCode == Activity.RESULT_OK) {
            val phoneNumber = data?.getStringExtra("RESULT_PHONE_NUMBER")
            val contactName = data?.getStringExtra("RESULT_DISPLAY_NAME")
            val jid = data?.getStringExtra(RESULT_JID_KEY)
            val targetId = data?.getStringExtra(RESULT_TARGET_ID_KEY)
            // Missing extras default to -1 for the target type and 0 for the extension level.
            val targetType = data?.getIntExtra(RESULT_TARGET_TYPE_KEY, -1)
            val extensionLevel = data?.getIntExtra(RESULT_EXTENSION_LEVEL_KEY, 0)
            viewModel.setContactTarget(contactName, phoneNumber, jid, targetId, targetType, extensionLevel)
            return
        }
        if (requestCode == REQUEST_NUMBER && resultCode == Activity.RESULT_OK) {
            val formatNumber = data?.getStringExtra("result_formated_number")
            val countryCode = data?.getStringExtra("result_country_code")
            val phoneNumber = data?.getStringExtra("result_phone_number")
            viewModel.setNumberTarget(formatNumber, countryCode, phoneNumber)
            return
        }
        if (requestCode == REQUEST_TIME_LIMIT && resultCode == Activity.RESULT_OK) {
            // A missing duration becomes 0; with null data it is null instead.
            val duration = data?.getLongExtra("result_duration", 0)
            val displayText = data?.getStringExtra("result_display_time")
            viewModel.setTimeLimit(duration, displayText)
        }
    }

    override fun onClick(view: View?) {
        // Taps only request changes from the view model or open pickers. The views change later
        // through the observers.
        when (view?.id) {
            R.id.rightButton -> confirmExternalForward()
            R.id.radioCallForwardToContacts -> viewModel.selectForwardType(ForwardType.CONTACT)
            R.id.radioCallForwardToNumber -> viewModel.selectForwardType(ForwardType.NUMBER)
            R.id.radioCallForwardToMail -> viewModel.selectForwardType(ForwardType.MAIL)
            R.id.radioCallForwardTurnOff -> viewModel.selectForwardType(ForwardType.TURN_OFF)
            R.id.btnCallForwardTargetClear -> viewModel.clearTarget()
            // Both the 'not set' row and the value row open the picker for the current type. Mail,
            // turn-off or no type opens nothing.
            R.id.optionCallForwardTargetNoSetTip, R.id.optionCallForwardTarget -> {
                val type = viewModel.forwardType.value?.peekContent()
                if (type == ForwardType.CONTACT) {
                    if (ZmDeviceUtils.isTabletNew(context)) {
                        // On tablets the picker is shown from the parent fragment with this
                        // fragment's result target id, the same id registered in onCreate. On
                        // other devices it starts as an activity for a result.
                        PBXDirectorySearchFragment.show(parentFragment, fragmentResultTargetId, REQUEST_CONTACTS)
                    } else {
                        PBXDirectorySearchFragment.showInActivity(this, REQUEST_CONTACTS)
                    }
                } else if (type == ForwardType.NUMBER) {
                    if (ZmDeviceUtils.isTabletNew(context)) {
                        PhoneSettingCallForwardToNumberFragment.show(parentFragment, fragmentResultTargetId, REQUEST_NUMBER)
                    } else {
                        PhoneSettingCallForwardToNumberFragment.showInActivity(this, REQUEST_NUMBER)
                    }
                }
            }
            R.id.optionTogglePress1 -> {
                // Requests the inverse of the current check state; the press1Checked observer sets
                // the check box itself.
                press1Check?.let { checkView ->
                    val isChecked = checkView.isChecked
                    viewModel.setPress1Enabled(!isChecked)
                }
            }
            R.id.optionTogglePlayGreeting -> {
                // Works like press 1, with the play-greeting check box and the playGreetingChecked
                // observer.
                playGreetingCheck?.let { checkView ->
                    val isChecked = checkView.isChecked
                    viewModel.setPlayGreetingEnabled(!isChecked)
                }
            }
            R.id.optionTimeLimit -> {
                // Passes the current duration to the time-limit picker. The tablet and phone paths
                // split the same way as for the target pickers.
                if (ZmDeviceUtils.isTabletNew(context)) {
                    PhoneSettingCallFowardTimeLimitFragment.showForResultFromFragment(
                        parentFragment,
                        fragmentResultTargetId,
                        REQUEST_TIME_LIMIT,
                        viewModel.timeLimitDuration
                    )
                } else {
                    PhoneSettingCallFowardTimeLimitFragment.showFromActivity(
                        this,
                        REQUEST_TIME_LIMIT,
                        viewModel.timeLimitDuration
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the result target id when the fragment is created, before any view exists, so
        // the id handed to tablet pickers in onClick is already registered when they open.
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only inflates the layout; the views are looked up in onViewCreated.
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_forward, container, false)
    }

    /**
     * Finds the views, sets up the top bar and the mail options, and then wires clicks and
     * observers. observeViewModel must run after the views are found, because LiveData values
     * already held are delivered once the view lifecycle starts, and the observers write straight
     * into these fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirmButton = view.findViewById(R.id.rightButton)

        forwardTypeGroup = view.findViewById(R.id.radioGroupCallForwrdType)
        turnOffRadio = view.findViewById(R.id.radioCallForwardTurnOff)
        contactsRadio = view.findViewById(R.id.radioCallForwardToContacts)
        numberRadio = view.findViewById(R.id.radioCallForwardToNumber)
        mailRadio = view.findViewById(R.id.radioCallForwardToMail)

        targetCategoryView = view.findViewById(R.id.catCallForwardTarget)
        targetNoSetTipOption = view.findViewById(R.id.optionCallForwardTargetNoSetTip)
        targetNoSetTipText = view.findViewById(R.id.txtCallForwardTargetNoSetTip)
        targetOption = view.findViewById(R.id.optionCallForwardTarget)
        targetValueText = view.findViewById(R.id.txtCallForwardTargetValue)
        targetClearButton = view.findViewById(R.id.btnCallForwardTargetClear)

        mailCategoryView = view.findViewById(R.id.catCallForwardToMail)
        mailTipsText =view.findViewById(R.id.txtCallForwardToMailTips)
        mailGreetingNameText = view.findViewById(R.id.txtForwardToMailGreetingName)

        playGreetingCategoryView = view.findViewById(R.id.catTogglePlayGreeting)
        playGreetingTipsText = view.findViewById(R.id.txtTogglePlayGreetingTips)
        playGreetingOption = view.findViewById(R.id.optionTogglePlayGreeting)
        playGreetingCheck = view.findViewById(R.id.checkTogglePlayGreeting)

        press1CategoryView = view.findViewById(R.id.catTogglePress1)
        press1TipsText = view.findViewById(R.id.txtTogglePress1Tips)
        press1Option = view.findViewById(R.id.optionTogglePress1)
        press1Check = view.findViewById(R.id.checkTogglePress1)

        timeLimitCategoryView = view.findViewById(R.id.catTimeLimit)
        timeLimitOption = view.findViewById(R.id.optionTimeLimit)
        timeLimitValueText = view.findViewById(R.id.txtTimeLimitValue)

        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        topBar?.apply {
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                setNavigationAction(2)
            }
            // Back and cancel in the top bar both close the screen without saving.
            setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    finishWithFragment(this@PhoneSettingCallForwardFragment)
                }

                override fun onCancel() {
                    finishWithFragment(this@PhoneSettingCallForwardFragment)
                }
            })
        }

        // The mail radio switches to the alternate label only when the login app asks for it. If
        // the sign service is missing, the default label stays.
        ServiceLocator3.getInstance().getService(IZmSignService::class.java)?.apply {
            if (this.loginApp?.useAlternateMailLabel() == true) {
                mailRadio?.setText(getString(R.string.zm_pbx_call_forward_to_mail_556066))
            }
        }

        if (PbxFeatureUtils.isForwardToMailHidden()) {
            mailRadio?.setVisibility(View.GONE)
        }

        val activity = activity
        // The greeting-settings link in the mail tip is set up only under a ZMActivity, with the
        // URL passed through StringUtils.safeString.
        if (activity is ZMActivity) {
            ServiceLocator3.getInstance().getService(IMainService::class.java)?.apply {
                configUrl(
                    activity as ZMActivity,
                    mailTipsText,
                    R.string.zm_pbx_call_forward_to_mail_greeting_tip_866419,
                    getString(R.string.zm_pbx_call_forward_to_mail_greeting_settings_link_866419),
                    StringUtils.safeString(ZPhoneServerProvider.greetingSettingsUrl()),
                    R.color.zm_v2_txt_link
                )
            }
        }

        bindClickListeners()
        observeViewModel()
        // The view model joins the fragment's lifecycle, not the view's. The lifecycle ignores a
        // repeat registration of the same observer when a later view is created.
        lifecycle.addObserver(viewModel)
    }

}
