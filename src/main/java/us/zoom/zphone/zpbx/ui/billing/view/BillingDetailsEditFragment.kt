/*
 * Lets the user edit the billing details of one call: billable time, client code, notes and the
 * contact the call is billed to. onCreateView reads the call id from the arguments and loads the
 * record from BillingDetailsManager. It then sets up views, listeners and accessibility delegates,
 * and fills the fields last. The screen switches between the details form and a time picker
 * through isEditingHours, and Save and Cancel act on whichever mode is showing. Messenger
 * callbacks, contacts-integration callbacks and the contact picker result can each replace the
 * bill-to contact; the callbacks do this through updateContactBanner, which also saves. Listeners
 * added in setupListeners are removed in onDestroy.
 */
package us.zoom.zphone.zpbx.ui.billing.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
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
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos

import us.zoom.business.model.SelectContactsParamter
import us.zoom.module.api.IMainService
import us.zoom.proguard.BillingDetails
import us.zoom.proguard.BillingDetailsManager
import us.zoom.proguard.ContactDialogHelper
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.ContactsIntegrationListener
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.JidHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentBillingDetailsEditBinding
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelperUI
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zphone.ZMPhoneSearchHelper

/**
 * The fragment is its own click and touch listener, so onClick and onTouch dispatch on the view
 * id.
 */
class BillingDetailsEditFragment : ZMDialogFragment(), View.OnClickListener, View.OnTouchListener {

    companion object {

        const val TAG = "BillingDetailsEditFragment"
        /**
         * Bundle key written by show and read back in onCreateView.
         */
        const val ARG_CALL_ID = "call_id"
        /**
         * Hosts the fragment in SimpleActivity by class name; callId is stored as given, even when
         * null.
         */
        fun show(activity: ZMActivity, callId: String?) {
            Logger.log(TAG, "show billing details edit fragment")
            val bundle = Bundle()
            bundle.putString(ARG_CALL_ID, callId)
            SimpleActivity.show(
                activity,
                BillingDetailsEditFragment::class.java.getName(),
                bundle,
                0
            )
        }
    }

    /**
     * Updates the bill-to contact when a lookup finds a personal contact that owns the call's
     * number.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        public override fun Indicate_PersonalContactResponse(response: IMProtos.PersonalContactResponse) {
            if (response.boolResult) {
                val phoneList = listOf(
                    response.personalContact.phoneNumber,
                    response.personalContact.homePhoneNumber,
                    response.personalContact.officePhoneNumber,
                    response.personalContact.mobile,
                    response.personalContact.fax
                )
                // This is exact string equality across the five phone fields. Once contactDisplay
                // has become a name, no phone field matches and the callback no longer changes
                // anything.
                if (phoneList.contains(contactDisplay)) {
                    contactDisplay = response.personalContact.name
                    contactJid = JidHelper.normalize(
                        response.personalContact.personalContactId
                    )
                    updateContactBanner()
                }
            }
        }

        public override fun Indicate_SetPersonalContactResult(
            is_ok: Boolean,
            res_type: Int,
            jid: String?
        ) {
            super.Indicate_SetPersonalContactResult(is_ok, res_type, jid)
            // After a personal contact is saved successfully, the current number is looked up
            // again. The contact is switched only when the buddy has both a non-empty display name
            // and a non-empty jid.
            if (is_ok) {
                val pbxUser: ZmBuddyMetaInfo? =
                    ZMPhoneSearchHelper.getInstance().getBuddyByNumber((contactDisplay))
                if (pbxUser != null && (pbxUser.displayName!=null) && pbxUser.displayName!!.length != 0 && pbxUser.jid!=null && pbxUser.jid!!.length != 0) {
                    contactDisplay = pbxUser.displayName
                    contactJid = pbxUser.jid
                    updateContactBanner()
                }
            }
        }
    }
    /**
     * Handles contacts created or updated through the contacts integration service.
     */
    private val contactsListener = object : ContactsIntegrationListener {
        public override fun onContactsCreated(
            result: Int,
            reqID: String?,
            createdContactList: IMProtos.CmmIntegrationContactFeedList?
        ) {
            createdContactList?.infosList?.let {
                // Only the first entry of the list is checked. It matches if any of its numbers is
                // the same phone number as contactDisplay by StringUtils.isSamePhoneNumber, which
                // is looser than the exact match used in messengerListener.
                it.firstOrNull()?.let { createdContact ->
                    if (createdContact.phoneNumbersList.any {
                            StringUtils.isSamePhoneNumber(it.number, contactDisplay)
                        }) {
                        // The display name is built as first name, a space, then last name.
                        this@BillingDetailsEditFragment.contactDisplay =
                            createdContact.firstName + " " + createdContact.lastName
                        contactJid =
                            JidHelper.normalize(createdContact.buddyJID)
                        updateContactBanner()
                    }
                }
            }
        }

        public override fun onContactsUpdated(
            result: Int,
            reqID: String?,
            updatedLists: IMProtos.CmmIntegrationContactFeedList?
        ) {
            // Applies the same first-entry match as onContactsCreated, after the base handling.
            super.onContactsUpdated(result, reqID, updatedLists)
            updatedLists?.infosList?.let {
                it.firstOrNull()?.let { createdContact ->
                    if (createdContact.phoneNumbersList.any {
                            StringUtils.isSamePhoneNumber(it.number, contactDisplay)
                        }) {
                        contactDisplay = createdContact.firstName + " " + createdContact.lastName
                        contactJid =
                            JidHelper.normalize(createdContact.buddyJID)
                        updateContactBanner()
                    }
                }

            }
        }
    }

    /**
     * Key used for every BillingDetailsManager read and write on this screen.
     */
    private var callId: String? = null
    /**
     * Holds either the call's phone number or, once a contact is resolved, a contact name. Every
     * number match and every save reads it.
     */
    private var contactDisplay: String? = null
    /**
     * While this is null or empty, the bill-to target is treated as an unresolved number.
     */
    private var contactJid: String? = null
    /**
     * If no record exists, this is null: loadBillingDetails does nothing and saving skips the
     * maximum-time check.
     */
    private var callRecord: BillingDetails? = null
    /**
     * Picks which duration the chronometer starts from in loadBillingDetails.
     */
    private var billableFlag: Boolean? = null

    private lateinit var btCancel: Button
    private lateinit var btSave: Button
    private lateinit var layoutBillingDetails: LinearLayout
    private lateinit var layoutBillableHours: RelativeLayout
    private lateinit var billableHoursChronometer: Chronometer
    private lateinit var etClientCode: EditText
    private lateinit var etBillingNotes: EditText
    private lateinit var tvTitle: TextView
    private lateinit var billingHoursTimePicker: BillingHoursTimePicker
    private lateinit var layoutBillTo: ConstraintLayout
    private lateinit var txtBillToTarget: TextView
    private lateinit var imgBillToArrow: ImageView
    private lateinit var layoutContactBanner: ConstraintLayout
    private lateinit var btCreateContact: Button
    private lateinit var btAddToContact: Button

    /**
     * True while the time picker replaces the form; it changes what Save and Cancel do.
     */
    private var isEditingHours = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds results to fragmentResultTargetId, the same id openContactPicker passes to
        // ContactSelector.
        FragmentResultHelper.bind(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZmFragmentBillingDetailsEditBinding.inflate(inflater, container, false)
        tvTitle = binding.tvTitle
        btCancel = binding.btCancel
        btSave = binding.btSave
        layoutContactBanner = binding.layoutContactBanner
        btCreateContact = binding.btCreateContact
        btAddToContact = binding.btAddToContact
        layoutBillingDetails = binding.layoutBillingDetails
        layoutBillableHours = binding.layoutBillableHours
        billableHoursChronometer = binding.billableHours
        etClientCode = binding.etClientCode
        etBillingNotes = binding.etBillingNotes
        billingHoursTimePicker = binding.billingHoursTimePicker
        layoutBillTo = binding.layoutBillTo
        txtBillToTarget = binding.txtBillToTarget
        imgBillToArrow = binding.imgBillToArrow

        // The record and contactJid must be loaded before setupViews, because setupViews reads
        // both to choose the bill-to display.
        callId = arguments?.getString(ARG_CALL_ID)
        callRecord = BillingDetailsManager.getBillingDetails(callId)
        billableFlag = callRecord?.hasBillableTime()
        contactJid = callRecord?.billToJid()

        setupViews()
        setupListeners()
        setAccessibilityDelegates()
        // Filling fields comes after setupViews, so setting the client code already goes through
        // the text watcher and the save-button check.
        loadBillingDetails()

        return binding.getRoot()
    }

    private fun setupViews() {
        tvTitle.text = getString(R.string.zm_pbx_billing_details_title_827443)
        layoutBillingDetails.visibility = View.VISIBLE
        // The chronometer never runs here; it only shows a fixed duration set through base or
        // text.
        billableHoursChronometer.stop()
        billingHoursTimePicker.visibility = View.GONE
        // Re-checks the client-code length on every edit.
        etClientCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        var isCloudContact = false

        val zoomMessenger =
            MessengerModule.getInstance().zoomMessenger ?: return
        val imService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        // Cloud contacts are possible if the main service enables them, or if the personal
        // contacts option returns 1 and creating personal contacts is enabled.
        if (imService != null && imService.enableCloudContact()) {
            isCloudContact = true
        } else if (zoomMessenger.personalContactsGetOption() == 1
            && zoomMessenger.enableCreatePersonalContacts()
        ) {
            isCloudContact = true
        }

        contactDisplay = callRecord?.phoneNumber()
        // A number with no jid is shown formatted, with a warning icon and the add/create banner
        // only when cloud contacts are possible. A number with a jid is shown unformatted, with no
        // warning and no banner.
        if (!contactDisplay.isNullOrEmpty()) {
            if (contactJid.isNullOrEmpty()) {
                showBillToTarget(RestrictionChecker.formatPhoneNumber((contactDisplay)), isCloudContact)
                if (isCloudContact) {
                    layoutContactBanner.visibility = View.VISIBLE
                }
            } else {
                showBillToTarget((contactDisplay), false)
                layoutContactBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Opens a single-choice contact picker, without yourself or bots, that may include people from
     * other organizations.
     */
    private fun openContactPicker() {
        val params = SelectContactsParamter().apply {
            isAnimBottomTop = true
            isOnlySameOrganization = false
            includeRobot = false
            isSingleChoice = true
            includeMe = false
            title = getString(R.string.zm_pbx_billing_to_874735)
            editHint = getString(R.string.zm_pbx_billing_to_search_hint_874735)
            showPresence = false
            showBtnBackInSingleChoice = true
        }
        // Request code 137 is matched again in onActivityResult.
        ContactSelector.selectContacts(this, params, null, fragmentResultTargetId, 137)
    }

    /**
     * Called once a callback has resolved the number to a contact. It shows the name without a
     * warning, hides the banner and saves at once.
     */
    private fun updateContactBanner() {
        contactDisplay ?: return

        showBillToTarget((contactDisplay), false)

        layoutContactBanner.visibility = View.GONE

        saveBillingDetails()
    }

    /**
     * Returns true only when a full save was committed; the Save click closes the screen only
     * then.
     */
    private fun saveBillingDetails(): Boolean {
        // In hours mode this only leaves the picker. It stores the picked milliseconds with null
        // client code and notes, does not commit, and returns false so the screen stays open.
        if (isEditingHours) {
            tvTitle.text = getString(R.string.zm_pbx_billing_details_title_827443)
            layoutBillingDetails.visibility = View.VISIBLE
            billingHoursTimePicker.visibility = View.GONE
            isEditingHours = false

            val selectedMill = billingHoursTimePicker.selectedTimeMill
            BillingDetailsManager.updateBillingDetails(
                callId,
                selectedMill,
                null,
                null,
                contactDisplay
            )
            val selectedHMS = billingHoursTimePicker.selectedTimeHMS
            // Example: a picked time of (1, 5, 9) is shown as "01:05:09".
            billableHoursChronometer.text = String.format(
                "%02d:%02d:%02d",
                selectedHMS.first,
                selectedHMS.second,
                selectedHMS.third,
            )
            return false
        }

        // The picker value is compared whether or not the hours were edited on this visit.
        // Example: picked 7,200,000 ms against a billable 5,400,000 ms shows the tip, and nothing
        // is saved.
        val selectedTime = billingHoursTimePicker.selectedTimeMill
        val maxBillableTime = callRecord?.billableMill()
        if (maxBillableTime != null && selectedTime > maxBillableTime) {
            ToastUtils.show(
                getString(R.string.zm_pbx_billing_details_billable_hours_tip_859197),
                1, Gravity.CENTER
            )
            return false
        }

        // Time is passed as null, so this call writes only the text fields.
        BillingDetailsManager.updateBillingDetails(
            callId,
            null,
            etClientCode.text.toString(),
            etBillingNotes.text.toString(),
            contactDisplay
        )
        BillingDetailsManager.updateBillTo(
            callId,
            contactJid,
            contactDisplay
        )
        // Commit comes after both updates for this callId.
        BillingDetailsManager.commit(callId)

        return true
    }

    /**
     * Setting base to now minus a duration makes the stopped chronometer show that duration.
     * Example: a billable 90,000 ms shows 01:30. If the flag is true but billableMill is null, it
     * shows zero.
     */
    private fun loadBillingDetails() {
        callRecord?.let {
            val elapsedMill = it.durationMill()
            val billableMill = it.billableMill()
            if (billableFlag == true) {
                billableHoursChronometer.apply {
                    base = SystemClock.elapsedRealtime() - (billableMill ?: 0L)
                }
            } else {
                billableHoursChronometer.apply {
                    base = SystemClock.elapsedRealtime() - elapsedMill
                }
            }
            // A stored client code also refreshes the Save button state.
            it.clientCode()?.apply {
                etClientCode.setText(this)
                updateSaveButton()
            }
            it.billingNotes()?.apply { etBillingNotes.setText(this) }
        }
    }

    /**
     * With a warning, adds an alert icon at the end and appends the warning text to the content
     * description, so screen readers hear it too.
     */
    private fun showBillToTarget(targetName: String?, showWarning: Boolean) {
        txtBillToTarget.apply {
            text = targetName
            if (showWarning) {
                contentDescription = targetName + ", " + getString(
                    R.string.zm_pbx_billing_to_warning_ax_desc_874735
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.zm_ic_history_billing_alert),
                    null
                )
            } else {
                contentDescription = targetName
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    // The client code is optional; when entered it must be 3 to 16 characters long.
    private fun updateSaveButton() {
        etClientCode.apply {
            // Example: "" or "abc" enables Save; "ab" or a 17-character code disables it.
            if (text.length == 0 || (text.length in 3..16)) {
                btSave.setTextColor(resources.getColor(R.color.zm_v2_btn_blue_text_color))
                btSave.isClickable = true
                btSave.contentDescription = getString(R.string.zm_btn_save)
            } else {
                btSave.setTextColor(resources.getColor(R.color.state_state_disable))
                btSave.isClickable = false
                btSave.contentDescription = getString(
                    R.string.zm_accessibility_disabled_507595,
                    getString(R.string.zm_btn_save)
                )
            }
        }
    }

    /**
     * The two service listeners added here stay registered until onDestroy, not just until the
     * view is destroyed.
     */
    private fun setupListeners() {
        btCancel.setOnClickListener(this)
        btSave.setOnClickListener(this)
        btCreateContact.setOnClickListener(this)
        btAddToContact.setOnClickListener(this)
        layoutBillableHours.setOnClickListener(this)
        etBillingNotes.setOnTouchListener(this)
        layoutBillTo.setOnClickListener(this)

        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
        ContactsIntegrationServiceHelperUI.getInstance().addListener(contactsListener)
    }

    private fun setAccessibilityDelegates() {
        ViewCompat.setAccessibilityDelegate(layoutBillableHours, delegateCompat)
        ViewCompat.setAccessibilityDelegate(etClientCode, delegateCompat)
        ViewCompat.setAccessibilityDelegate(etBillingNotes, delegateCompat)
        ViewCompat.setAccessibilityDelegate(layoutBillTo, delegateCompat)
    }

    /**
     * Builds spoken text for each host from its current label and value.
     */
    private val delegateCompat: AccessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            var announcement: String
            // The billable-hours row reads its label, the shown duration and a button hint.
            if (host.id == R.id.layout_billable_hours) {
                announcement = getString(R.string.zm_pbx_billable_hours_827443)
                announcement += ", ${billableHoursChronometer.text}"
                announcement += ",${getString(R.string.zm_msg_button_292937)}"

                info.v(announcement)
            } else if (host.id == R.id.et_client_code) {
                // The empty and filled client-code fields build the same text but pass it to
                // different calls on info.
                if (etClientCode.text.isNullOrEmpty()) {
                    announcement = getString(R.string.zm_billing_client_code_827443)
                    announcement += ",${getString(R.string.zm_billing_client_code_edit_hint_827443)}"

                    info.v(announcement)
                } else {
                    announcement = getString(R.string.zm_billing_client_code_827443)
                    announcement += ",${getString(R.string.zm_billing_client_code_edit_hint_827443)}"

                    info.s(announcement)
                }
            } else if (host.id == R.id.et_billing_notes) {
                if (etBillingNotes.text.isNullOrEmpty()) {
                    info.v(getString(R.string.zm_pbx_billing_details_billing_notes_827443))
                } else {
                    info.s(getString(R.string.zm_pbx_billing_details_billing_notes_827443))
                }
            } else if (host.id == R.id.layout_bill_to) {
                announcement = getString(R.string.zm_pbx_billing_to_874735)
                announcement += ", ${txtBillToTarget.contentDescription}"
                // The bill-to text is wrapped in the button phrasing only while the arrow is
                // visible.
                if (imgBillToArrow.visibility == View.VISIBLE) {
                    announcement =
                        getString(R.string.zm_accessibility_button_99142, announcement)
                }
                info.v(announcement)
            }
        }
    }

    private fun hideKeyboardAndFinish() {
        // Hides the keyboard by using the notes field as the anchor view, then closes the screen.
        KeyboardUtils.hideSoftKeyboard(context, etBillingNotes)
        finishFragment(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)
        ContactsIntegrationServiceHelperUI.getInstance().removeListener(contactsListener)
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return
        if (v.id == R.id.bt_cancel) {
            // In hours mode, Cancel only returns to the form; the picked time is discarded and
            // nothing is written.
            if (isEditingHours) {
                tvTitle.text = getString(R.string.zm_pbx_billing_details_title_827443)
                layoutBillingDetails.visibility = View.VISIBLE
                billingHoursTimePicker.visibility = View.GONE
                isEditingHours = false
                return
            }
            hideKeyboardAndFinish()
        } else if (v.id == R.id.bt_save) {
            // The screen closes only if the save went through.
            if (saveBillingDetails()) {
                hideKeyboardAndFinish()
            }
        } else if (v.id == R.id.bt_create_contact) {
            Logger.log(TAG, "show create contact dialog")
            // Both contact dialogs receive contactDisplay, which at this point is normally still
            // the phone number, since the banner is hidden once a contact is resolved.
            ContactDialogHelper.showCreateContactDialog(context, contactDisplay)
        } else if (v.id == R.id.bt_add_to_contact) {
            Logger.log(TAG, "show add to contact dialog")
            ContactDialogHelper.showAddToContactDialog(context, contactDisplay)
        } else if (v.id == R.id.layout_billable_hours) {
            tvTitle.text = getString(R.string.zm_pbx_billable_hours_827443)
            layoutBillingDetails.visibility = View.GONE
            billingHoursTimePicker.visibility = View.VISIBLE
            isEditingHours = true
            // The picker starts from the duration the chronometer currently shows.
            billingHoursTimePicker.setTime(billableHoursChronometer.text.toString())
        } else if (v.id == R.id.layout_bill_to) {
            openContactPicker()
        }
    }

    // Lets the notes field scroll without the parent stealing the gesture.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v ?: return false
        event ?: return false

        // While a gesture on the notes field is in progress, the parent is told not to intercept;
        // on ACTION_UP the parent may intercept again.
        if (v.id == R.id.et_billing_notes) {
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false lets the EditText still handle the event itself.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Accepts only the picker's own request code with a successful result.
        if (requestCode == 137 && resultCode == Activity.RESULT_OK && data != null) {
            val list: ArrayList<ZmBuddyMetaInfo> =
                (data.getSerializableExtra("selectedItems") as ArrayList<ZmBuddyMetaInfo>?)
                    ?: return
            // Only a single selection is used; any other count is ignored.
            if (list.size != 1) return
            // A contact with no display name leaves the bill-to target unchanged, but the banner
            // is still hidden below. Unlike the service callbacks, a picked contact is stored only
            // when Save is tapped.
            list[0].displayName?.apply {
                contactDisplay = this
                contactJid = list[0].jid

                showBillToTarget(this, false)
            }

            layoutContactBanner.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard for whichever view has focus when the screen pauses.
        activity?.getCurrentFocus()?.let {
            KeyboardUtils.closeSoftKeyboard(it)
        }
    }

}
