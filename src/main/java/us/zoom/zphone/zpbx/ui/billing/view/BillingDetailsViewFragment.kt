/*
 * Shows and edits the billing details of one phone call, identified by the call id passed in the
 * arguments: a running billable-time clock with pause and resume, a client code, billing notes and
 * the party the call is billed to. onCreateView binds the views, reads the call id, then fills the
 * views from the call and from BillingDetailsManager; that order matters because every later step
 * looks the call up by that id. The bill-to target and its contact id are shared state, changed by
 * the participant menu, by the messenger and contacts callbacks when a matching contact appears,
 * and written back to BillingDetailsManager on save. The screen closes on cancel, on save, or when
 * the call ends while the screen is resumed.
 */
package us.zoom.zphone.zpbx.ui.billing.view

import accessibility.AccessibilityInfoFactory
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import androidx.core.content.ContextCompat
import us.zoom.module.api.IMainService
import us.zoom.proguard.BillingDetailsManager
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ContactDialogHelper
import us.zoom.proguard.ContactsIntegrationListener
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ShortcutDataAdapter
import us.zoom.proguard.StringNormalizer
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentBillingDetailsViewBinding
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelperUI
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ICallServiceListenerUI
import us.zoom.zphone.zpbx.ui.CallParticipantItem
import us.zoom.zphone.zpbx.ui.billing.BillableState

/**
 * Full-screen dialog fragment that handles its own button clicks and the touch events of the notes
 * field.
 */
class BillingDetailsViewFragment : ZMDialogFragment(), View.OnClickListener, View.OnTouchListener {
    private lateinit var titleView: TextView

    private lateinit var cancelButton: Button
    private lateinit var saveButton: Button
    private lateinit var billingDetailsLayout: LinearLayout

    private lateinit var billableHoursBannerLayout: RelativeLayout
    private lateinit var chronometer: Chronometer
    private lateinit var pausedTextView: TextView
    private lateinit var billingStatusButton: Button

    private lateinit var contactBannerLayout: ConstraintLayout
    private lateinit var createContactButton: Button
    private lateinit var addToContactButton: Button

    private lateinit var billableHoursLayout: RelativeLayout
    private lateinit var billableHoursChronometer: Chronometer
    private lateinit var billableHoursPromptView: TextView
    private lateinit var arrowEditView: ImageView

    private lateinit var clientCodeEdit: EditText
    private lateinit var billingNotesEdit: EditText

    private lateinit var billToLayout: ConstraintLayout
    private lateinit var billToTargetView: TextView
    private lateinit var billToArrowView: ImageView

    /**
     * Read from the arguments in onCreateView before any other setup runs; it may be null if show
     * was given a null id.
     */
    private var callId: String? = null
    /**
     * Either a raw phone number or a contact's display name; the contact callbacks compare it
     * against phone numbers, so they only match while it still holds a number.
     */
    private var billToTarget: String? = null
    /**
     * Non-empty only when the bill-to target is a known contact; an empty or null value makes the
     * bill-to row show the warning icon and the contact banner.
     */
    private var contactId: String? = null

    companion object {
        const val TAG = "BillingDetailsViewFragment"
        const val ARG_CALL_ID = "call_id"

        /**
         * Puts the call id into a bundle and opens this fragment inside SimpleActivity by class
         * name, so the fragment is created from its arguments rather than constructed here.
         */
        fun show(activity: ZMActivity, callId: String?) {
            val bundle = Bundle().apply {
                putString(ARG_CALL_ID, callId)
            }
            SimpleActivity.show(
                activity,
                BillingDetailsViewFragment::class.java.name,
                bundle,
                0
            )
            Logger4.info(TAG, "show billing details view fragment")
        }
    }



    /**
     * Replaces a numeric bill-to target with a contact's name once a personal-contact response
     * arrives whose numbers include the current target.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_PersonalContactResponse(personalContactResp: IMProtos.PersonalContactResponse) {
            if (personalContactResp.boolResult) {
                val billTargets = arrayOf(
                    personalContactResp.personalContact.phoneNumber,
                    personalContactResp.personalContact.homePhoneNumber,
                    personalContactResp.personalContact.officePhoneNumber,
                    personalContactResp.personalContact.mobile,
                    personalContactResp.personalContact.fax
                )
                // The match uses plain string equality against the phone, home, office, mobile and
                // fax fields, so a target stored in a different format, such as "+1 555 0100"
                // against "5550100", is not replaced here.
                if (billTargets.asList().contains(billToTarget)) {
                    billToTarget = personalContactResp.personalContact.name
                    contactId = StringNormalizer.normalize(personalContactResp.personalContact.personalContactId)
                    val billTargetStr = personalContactResp.personalContact.name
                    updateBillToTargetDisplay(billTargetStr, false)
                    contactBannerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles a newly created integration contact and adopts it as the bill-to target if one of
     * its numbers matches the current target.
     */
    private val contactsListener = object : ContactsIntegrationListener {
        override fun onContactCreated(
            result: Int,
            reqId: String?,
            createdContactList: IMProtos.CmmIntegrationContactFeedList?
        ) {
            // Only the first contact in the feed list is examined.
            createdContactList?.infosList?.get(0)?.let {
                val list = it.phoneNumbersList
                if (!list.isNullOrEmpty()) {
                    // StringUtils.isSameNumber is used here instead of string equality, so
                    // formatting differences in numbers may still match.
                    list.forEach { phoneNumber ->
                        if (StringUtils.isSameNumber(phoneNumber.number, billToTarget)) {
                            billToTarget = it.firstName + " " + it.lastName
                            contactId = StringNormalizer.normalize(it.buddyJID)
                            updateBillToTargetDisplay(it.firstName + " " + it.lastName, false)
                            contactBannerLayout.visibility = View.GONE
                            // Returns from onContactCreated, not just from the lambda, so later
                            // numbers of the same contact are not compared once one has matched.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds spoken descriptions for the five views passed to it in registerAccessibilityDelegate,
     * chosen by the host view's id.
     */
    private val accessibilityDelegate = object : androidx.core.view.a_2() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityInfoFactory
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            when (host.id) {
                R.id.layout_billable_hours_banner -> {
                    // Reads the banner chronometer's current text, so the description carries the
                    // elapsed time at the moment it is built, plus the paused label when that
                    // label is visible.
                    val desc = getString(R.string.zm_pbx_billable_hours_827443) + ", " +
                            chronometer.text + (if (pausedTextView.visibility == View.VISIBLE)
                        "," + getString(R.string.zm_msg_file_state_paused_97194) else "")
                    info.setContentDescription(desc)
                }
                R.id.layout_billable_hours -> {
                    // Uses the banner chronometer's text as well; both chronometers are always
                    // given the same base, so the times agree.
                    val desc = getString(R.string.zm_pbx_billable_hours_827443) + ", " +
                            chronometer.text + ", " +
                            getString(R.string.zm_msg_button_292937) + "," +
                            getString(R.string.zm_accessbility_btn_disabled_453189)
                    info.setContentDescription(desc)
                }
                R.id.et_client_code -> {
                    val clientCode = clientCodeEdit.text?.toString()
                    // When the field is empty the label and hint become the content description;
                    // once text is present they are set as hint text so the typed text is not
                    // replaced.
                    if (clientCode.isNullOrEmpty()) {
                        val desc = getString(R.string.zm_billing_client_code_827443) + "," +
                                getString(R.string.zm_billing_client_code_edit_hint_827443)
                        info.setContentDescription(desc)
                    } else {
                        val desc = getString(R.string.zm_billing_client_code_827443) + "," +
                                getString(R.string.zm_billing_client_code_edit_hint_827443)
                        info.setHintText(desc)
                    }
                }
                R.id.et_billing_notes -> {
                    val billingNotes = billingNotesEdit.text?.toString()
                    // Same rule as the client code: content description while empty, hint text
                    // once notes have been typed.
                    if (billingNotes.isNullOrEmpty()) {
                        info.setContentDescription(getString(R.string.zm_pbx_billing_details_billing_notes_827443))
                    } else {
                        info.setHintText(getString(R.string.zm_pbx_billing_details_billing_notes_827443))
                    }
                }
                R.id.layout_bill_to -> {
                    var desc = getString(R.string.zm_pbx_billing_to_874735) + ", " + billToTargetView.contentDescription
                    // The arrow is only visible for conference and multi-party calls, where the
                    // row opens the participant menu, so only then is the description wrapped as a
                    // button.
                    if (billToArrowView.visibility == View.VISIBLE) {
                        desc = getString(R.string.zm_accessibility_button_99142, "$desc")
                    }
                    info.setContentDescription(desc)
                }
            }
        }
    }

    /**
     * Closes the screen when the call ends; it is registered only between onResume and onPause.
     */
    private val callServiceListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnCallTerminate(callId: String, reason: Int) {
            Logger4.info(TAG, "call terminate, finish billing details fragment")
            finishFragment(true)
        }
    }

    /**
     * Lists the other parties of a conference or multi-party call and, on selection, makes the
     * chosen one the bill-to target; for any other call type the menu is shown empty.
     */
    private fun showBillToMenu() {
        val callItem = CmmSIPCallManager.getInstance().getCallItem(callId)
        if (callItem != null) {
            activity?.run {
                val context = requireContext()
                val builder = SimpleContextMenuDialog.builder(this)
                val adapter = ShortcutDataAdapter(context, MessengerModule.getMessengerInst())
                // Filled in the same order as the adapter, so the position reported by the menu
                // indexes the matching item.
                val items = mutableListOf<ConferenceCallBillingItem>()

                if (callItem.isConference()) {
                    // Participants flagged as the local user are skipped; a participant whose flag
                    // is null is also skipped because the check compares against false.
                    callItem.getConferenceNode()?.getParticipants()?.asSequence()
                        ?.filter { it.ismyself == false }
                        ?.forEach {
                            // Each number is looked up; a contact shows its display name, anything
                            // else shows the formatted number.
                            val isPonse = ZMPhoneSearchHelper.getInstance().searchByNumber(it.number, false)
                            val isContact = isPonse?.isContact() == true
                            val displayName = if (isContact) {
                                isPonse?.getDisplayName()
                            } else {
                                RestrictionChecker.formatPhoneNumber(it.number)
                            }
                            items.add(ConferenceCallBillingItem(displayName ?: "", it.number, isPonse?.getContactId()))
                            adapter.add(ChatAppInfo2(displayName, null))
                        }
                } else if (callItem.isMultiPartyCall()) {
                    // map is used only for its side effects of filling both lists; its result is
                    // discarded.
                    CallParticipantItem.fromCall(this, callItem)?.map {
                        val number = it.getNumber() ?: ""
                        val isPonse = ZMPhoneSearchHelper.getInstance().searchByNumber(number, false)
                        val isContact = isPonse?.isContact() == true
                        val displayName = if (isContact) {
                            isPonse?.getDisplayName()
                        } else {
                            RestrictionChecker.formatPhoneNumber(number)
                        }
                        items.add(ConferenceCallBillingItem(displayName ?: "", number, isPonse?.getContactId()))
                        adapter.add(ChatAppInfo2(displayName, null))
                    }
                }

                // A choice with a contact id bills the contact by name and hides the contact
                // banner; one without bills the raw number, shows the warning icon and shows the
                // banner so the user can create or add a contact.
                builder.setAdapter(adapter) { _, position ->
                    items[position].apply {
                        if (!contactId.isNullOrEmpty()) {
                            billToTarget = displayName
                            this@BillingDetailsViewFragment.contactId = contactId
                            updateBillToTargetDisplay(displayName, false)
                            contactBannerLayout.visibility = View.GONE
                        } else {
                            billToTarget = number
                            this@BillingDetailsViewFragment.contactId = null
                            updateBillToTargetDisplay(number, true)
                            contactBannerLayout.visibility = View.VISIBLE
                        }
                    }
                }.build().show(getFragmentManagerByType(1))
            }
        }
    }

    /**
     * Reapplies the stored billing state for this call: clock position, running or paused look,
     * client code and notes; nothing changes if the manager has no info for the call.
     */
    private fun restoreBillingState() {
        val billingInfo = BillingDetailsManager.instance.getBillingInfo(callId)
        if (billingInfo != null) {
            // The value is treated as elapsed milliseconds: with elapsedRealtime at 500000 and a
            // stored 120000, base becomes 380000 and the chronometer shows 02:00.
            val startTime = BillingDetailsManager.instance.getBillableDuration(callId)
            if (startTime != null) {
                val base = SystemClock.elapsedRealtime() - startTime
                chronometer.base = base
                billableHoursChronometer.base = base
            }
            // Only START and RESUME set the clocks running; PAUSE leaves them stopped from
            // initViews, and any other state changes nothing.
            when (billingInfo.getBillableState()) {
                BillableState.START, BillableState.RESUME -> {
                    pausedTextView.visibility = View.GONE
                    billingStatusButton.text = getString(R.string.zm_pbx_billing_details_pause_827443)
                    billingStatusButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_pbx_billable_hours_button_color))
                    billingStatusButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_billing_details_pause_btn)
                    chronometer.start()
                    billableHoursChronometer.start()
                }
                BillableState.PAUSE -> {
                    pausedTextView.visibility = View.VISIBLE
                    billingStatusButton.text = getString(R.string.zm_pbx_billing_details_resume_827443)
                    billingStatusButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.inverse_inverse_global_default))
                    billingStatusButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_billing_details_resume_btn)
                }
                else -> {
                }
            }
            billingInfo.getClientCode()?.let {
                clientCodeEdit.setText(it)
                // setText already triggers the text watcher; this call updates the button directly
                // as well.
                updateSaveButtonState()
            }
            billingInfo.getBillingNotes()?.let {
                billingNotesEdit.setText(it)
            }
        }
    }

    // The client code is optional; when entered it must be 3 to 16 characters long.
    private fun updateSaveButtonState() {
        // Examples: "" leaves Save enabled, "ab" (2) disables it, "abc" (3) through 16 characters
        // enable it, 17 disables it again.
        val isClientCodeEmpty = clientCodeEdit.text.length == 0
        val isClientCodeValid = clientCodeEdit.text.length > 0 &&
            clientCodeEdit.text.length in 3..16

        if (!isClientCodeEmpty && !isClientCodeValid) {
            saveButton.setTextColor(
                clientCodeEdit.resources.getColor(
                    R.color.state_state_disable
                )
            )
            // Only clickability, text color and description change; the button itself stays
            // enabled.
            saveButton.isClickable = false
            saveButton.contentDescription =
                getString(
                    R.string.zm_accessibility_disabled_507595,
                    getString(
                        R.string.zm_btn_save
                    )
                )
        } else {
            saveButton.setTextColor(
                clientCodeEdit.resources.getColor(
                    R.color.zm_v2_btn_blue_text_color
                )
            )
            saveButton.isClickable = true
            saveButton.contentDescription =
                getString(
                    R.string.zm_btn_save
                )
        }
    }

    /**
     * Passes each of the five views that the delegate's id switch covers, together with the shared
     * delegate.
     */
    private fun registerAccessibilityDelegate() {
        androidx.core.view.y0_2.r(billableHoursBannerLayout, accessibilityDelegate)
        androidx.core.view.y0_2.r(billableHoursLayout, accessibilityDelegate)
        androidx.core.view.y0_2.r(clientCodeEdit, accessibilityDelegate)
        androidx.core.view.y0_2.r(billingNotesEdit, accessibilityDelegate)
        androidx.core.view.y0_2.r(billToLayout, accessibilityDelegate)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun registerListeners() {
        cancelButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        billingStatusButton.setOnClickListener(this)
        createContactButton.setOnClickListener(this)
        addToContactButton.setOnClickListener(this)
        arrowEditView.setOnClickListener(this)
        billingNotesEdit.setOnTouchListener(this)
        // The bill-to row only gets a click listener for multi-party or conference calls; for a
        // call that is not found nothing is registered.
        CmmSIPCallManager.getInstance().getCallItem(callId).let {
            if (it?.isMultiPartyCall() == true || it?.isConference() == true) {
                billToLayout.setOnClickListener(this)
            }
        }
        // These two listeners are removed in onDestroy, not in onPause, so they stay active while
        // the fragment is stopped.
        MessengerModule.getMessengerInst().getMessengerUIListenerMgr().addListener(messengerListener)
        ContactsIntegrationServiceHelperUI.getInstance().addListener(contactsListener)
    }

    /**
     * Sets the static view state, hooks the client code validation and decides how the stored
     * bill-to target is first displayed.
     */
    private fun initViews() {
        titleView.text = getString(R.string.zm_pbx_billing_details_title_827443)
        billingDetailsLayout.visibility = View.VISIBLE

        billableHoursBannerLayout.visibility = View.VISIBLE
        billingStatusButton.visibility = View.VISIBLE
        // The billable-hours arrow is shown but cannot be used from this screen.
        arrowEditView.isEnabled = false

        // Both clocks start stopped; restoreBillingState, which runs after this, starts them if
        // billing is running.
        chronometer.stop()
        billableHoursChronometer.stop()
        clientCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })

        // Everything below is skipped when the messenger is not available, leaving the bill-to row
        // and contact banner in their layout defaults.
        MessengerModule.getMessengerInst().zoomMessenger?.let {
            // Contact creation is offered when the main service has cloud contacts enabled, or
            // when personal contacts use option 1 and may be created.
            val isUseCloudContact = (ServiceLocator3.getInstance().getService(IMainService::class.java)?.enableCloudContact() == true
                    || (it.personalContactsGetOption() == 1 && it.enableCreatePersonalContacts()))

            val billingDetails = BillingDetailsManager.instance.getBillingInfo(callId)
            val callItem = CmmSIPCallManager.getInstance().getCallItem(callId)
            billToTarget = billingDetails?.getBillToTarget()
            contactId = billingDetails?.getContactId()
            // Bill-to display only happens when the call still exists.
            callItem?.run {
                // A stored contact id means the target is a contact: no warning, no banner.
                // Otherwise the warning icon and banner appear only if contacts can be created.
                if (contactId?.isNotEmpty() == true) {
                    updateBillToTargetDisplay(billToTarget ?: "", false)
                    contactBannerLayout.visibility = View.GONE
                } else {
                    updateBillToTargetDisplay(billToTarget ?: "", isUseCloudContact)
                    if (isUseCloudContact) {
                        contactBannerLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows the target text, sets the spoken description with or without the warning suffix, and
     * makes the row clickable with an arrow only for conference or multi-party calls.
     */
    private fun updateBillToTargetDisplay(billToTarget: String, isWarning: Boolean) {
        billToTargetView.text = RestrictionChecker.formatDisplayName(billToTarget, true)
        if (isWarning) {
            billToTargetView.contentDescription = "$billToTarget, ${getString(R.string.zm_pbx_billing_to_warning_ax_desc_874735)}"
            // The alert icon goes at the end of the text; the other branch clears all compound
            // drawables so no earlier icon remains.
            billToTargetView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                billToTargetView.resources.getDrawable(R.drawable.zm_ic_history_billing_alert),
                null
            )
        } else {
            billToTargetView.contentDescription = billToTarget
            billToTargetView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        CmmSIPCallManager.getInstance().getCallItem(callId).let {
            if (it?.isConference() == true || it?.isMultiPartyCall() == true) {
                billToLayout.isClickable = true
                billToArrowView.visibility = View.VISIBLE
            } else {
                billToLayout.isClickable = false
                billToArrowView.visibility = View.GONE
            }
        }
    }

    /**
     * Dispatches all button clicks and the bill-to row click by view id; a null view is ignored.
     */
    override fun onClick(view: View?) {
        view?.run {
            when (id) {
                R.id.bt_cancel -> {
                    finishFragment(true)
                }
                R.id.bt_save -> {
                    // Saves client code, notes and target for the call before the contact link,
                    // then hides the keyboard and closes the screen.
                    BillingDetailsManager.instance.saveBillingDetails(callId, null, clientCodeEdit.text.toString(), billingNotesEdit.text.toString(), billToTarget)
                    BillingDetailsManager.instance.saveBillToContact(callId, contactId, billToTarget)
                    KeyboardUtils.hideSoftKeyboard(this@BillingDetailsViewFragment.context, billingNotesEdit)
                    finishFragment(true)
                }
                R.id.bt_billing_status -> {
                    // Toggles between running and paused using the manager's stored state, not the
                    // button label; nothing happens if the call has no billing info.
                    val billingDetails = BillingDetailsManager.instance.getBillingInfo(callId)
                    if (billingDetails != null) {
                        when (billingDetails.getBillableState()) {
                            BillableState.START, BillableState.RESUME -> {
                                pausedTextView.visibility = View.VISIBLE
                                billingStatusButton.text =
                                    getString(R.string.zm_pbx_billing_details_resume_827443)
                                billingStatusButton.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.inverse_inverse_global_default
                                    )
                                )
                                billingStatusButton.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_billing_details_resume_btn
                                )
                                // Both clocks stop together so the banner and the billable-hours
                                // row keep the same time.
                                chronometer.stop()
                                billableHoursChronometer.stop()
                                BillingDetailsManager.instance.pauseBilling(callId)
                            }
                            BillableState.PAUSE -> {
                                pausedTextView.visibility = View.GONE
                                billingStatusButton.text =
                                    getString(R.string.zm_pbx_billing_details_pause_827443)
                                billingStatusButton.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.zm_pbx_billable_hours_button_color
                                    )
                                )
                                billingStatusButton.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_billing_details_pause_btn
                                )
                                // The base is recomputed from the stored duration before starting,
                                // so time spent paused is not counted; with a stored 90000 ms the
                                // clocks resume at 01:30.
                                BillingDetailsManager.instance.getBillableDuration(callId)?.let {
                                    val base = SystemClock.elapsedRealtime() - it
                                    chronometer.base = base
                                    billableHoursChronometer.base = base
                                }
                                chronometer.start()
                                billableHoursChronometer.start()
                                // The UI is switched before the manager is told to resume; the
                                // next click reads the manager's state to decide the direction.
                                BillingDetailsManager.instance.resumeBilling(callId)
                            }
                            else -> {
                            }
                        }
                    }
                }
                R.id.bt_create_contact -> {
                    Logger4.info("BillingDetailsEditFragment", "show create contact dialog")
                    // The create and add dialogs receive the current target, which at this point
                    // is a raw number because the contact banner is hidden once a contact is
                    // chosen.
                    ContactDialogHelper.instance.showCreateContactDialog(this@BillingDetailsViewFragment.context, billToTarget)
                }
                R.id.bt_add_to_contact -> {
                    Logger4.info("BillingDetailsEditFragment", "show add to contact dialog")
                    ContactDialogHelper.instance.showAddToContactDialog(this@BillingDetailsViewFragment.context, billToTarget)
                }
                R.id.layout_bill_to -> {
                    showBillToMenu()
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment registers for results under its own result target id as soon as it is
        // created.
        val resultKey = fragmentResultTargetId
        FragmentResultHelper.register(this, resultKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All lateinit view fields are assigned from the binding first, because every setup step
        // below reads them.
        val billingDetailsViewBinding =
            ZmFragmentBillingDetailsViewBinding.inflate(inflater, container, false).apply {
            titleView = tvTitle
            cancelButton = btCancel
            saveButton = btSave
            billingDetailsLayout = layoutBillingDetails

            billableHoursBannerLayout = layoutBillableHoursBanner
            // The qualified receiver separates the fragment's field from the binding's property of
            // the same name.
            this@BillingDetailsViewFragment.chronometer = this.chronometer
            pausedTextView = tvPaused
            billingStatusButton = btBillingStatus

            contactBannerLayout = layoutContactBanner
            createContactButton = btCreateContact
            addToContactButton = btAddToContact

            billableHoursLayout = layoutBillableHours
            billableHoursChronometer = billableHours
            billableHoursPromptView = tvBillableHoursPrompt
            arrowEditView = arrowEdit

            clientCodeEdit = etClientCode
            billingNotesEdit = etBillingNotes

            billToLayout = layoutBillTo
            billToTargetView = txtBillToTarget
            billToArrowView = imgBillToArrow
        }.apply {
            // The call id must be set before initViews, registerListeners and restoreBillingState,
            // which all look up the call or its billing info by this id.
            callId = arguments?.getString(ARG_CALL_ID)
            initViews()
            registerListeners()
            registerAccessibilityDelegate()
            // Runs last so the stored running or paused state overrides the stopped clocks and
            // defaults set by initViews.
            restoreBillingState()
        }
        return billingDetailsViewBinding.root
    }

    /**
     * Removes the messenger and contacts listeners added in registerListeners so they no longer
     * update this fragment's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        MessengerModule.getMessengerInst().getMessengerUIListenerMgr().removeListener(messengerListener)
        ContactsIntegrationServiceHelperUI.getInstance().removeListener(contactsListener)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the call-end listener is active only while the screen is in the
        // foreground.
        ICallServiceListenerUI.instance.removeListener(callServiceListener)
    }

    override fun onResume() {
        super.onResume()
        ICallServiceListenerUI.instance.addListener(callServiceListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view != null && event != null) {
            if (view.id == R.id.et_billing_notes) {
                // Keep the parent from intercepting touches in the notes field until the finger is lifted.
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return false
    }

    /**
     * One entry of the bill-to menu: the text shown, the number called, and the contact id when
     * the number belongs to a contact.
     */
    data class ConferenceCallBillingItem(
        val displayName: String,
        val number: String,
        val contactId: String?
    )
}
