/*
 * Collects a new personal contact's name, email, phone numbers, company and an optional client
 * code, sends it as a create request, and closes once the messenger reports success. It can be
 * opened as a page of an activity or inside a container dialog, with an optional number put into
 * the mobile field. Watchers on the name and client code fields recompute the Done button, and
 * Done builds the request and, if it is accepted, shows a waiting dialog. The messenger listener,
 * added in onViewCreated and removed in onDestroyView, handles the response and either closes the
 * screen or first sends the client code and waits for its own callback. The waitingDialog field is
 * shared between the Done path, which shows it, and the listener callbacks, which dismiss it.
 */
package us.zoom.zimmsg.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import kotlin.jvm.JvmStatic
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EventTracker
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.PhoneNumberUtils
import us.zoom.proguard.SelectContactsService
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StatusBarUtil
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.MmNewPersonalContactFragmentBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

class MMNewPersonalContactFragment : ZMDialogFragment() {
    companion object {
        val LOG_TAG = "MMNewPersonalContactFragment"

        /**
         * Bundle key under which both show methods store the number and onViewCreated reads it
         * back to fill the mobile field.
         */
        val ARG_NUMBER = "KEY_NUMBER"

        @JvmStatic
        fun onBackClicked(fragment: MMNewPersonalContactFragment, view: View) {
            fragment.dismiss()
        }

        @JvmStatic
        fun showFromActivity(activity: FragmentActivity?, number: String?) {
            // Only a ZMActivity host opens the screen; any other activity, or null, returns
            // without doing anything.
            if (activity is ZMActivity) {
                SimpleActivity.show(
                    activity,
                    MMNewPersonalContactFragment::class.java.name,
                    Bundle().apply {
                        putString(ARG_NUMBER, number)
                    },
                    0,
                    false
                )
            }
        }

        @JvmStatic
        fun showFromManager(fragmentManager: FragmentManager?, number: String?) {
            // A null manager returns without showing anything.
            if (fragmentManager == null) return

            // This is the hosting that closeFragment detects through parentFragment being a
            // ZmContainerDialogFragment.
            ZmContainerDialogFragment.show(
                fragmentManager,
                MMNewPersonalContactFragment::class.java.name,
                Bundle().apply {
                    putString(ARG_NUMBER, number)
                }
            )
        }
    }

    /**
     * Set in onCreateView; every view access goes through a safe call, so a null binding turns
     * those steps into no-ops.
     */
    private var binding: MmNewPersonalContactFragmentBinding? = null

    // the waiting dialog is used when creating a new contact
    private var waitingDialog: WaitingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MmNewPersonalContactFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Paired with the addListener call in onViewCreated, so responses stop reaching this
        // instance once its view is gone.
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(zoomMessengerListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val number = arguments?.getString(ARG_NUMBER)

        binding?.apply {
            // Starts with the label that announces Done as disabled, which is what
            // updateDoneButton sets while the name is empty.
            btnDone.contentDescription = resources.getString(
                R.string.zm_accessibility_disabled_507595,
                resources.getString(R.string.zm_btn_done)
            )
            btnDone.setOnClickListener {
                onDoneClicked(this@MMNewPersonalContactFragment, it)
            }

            btnBack.setOnClickListener {
                onBackClicked(this@MMNewPersonalContactFragment, it)
            }

            // Watchers sit only on the name and client code because those are the only fields
            // updateDoneButton checks; editing other fields leaves the button as it is.
            edtName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // refresh the state of DONE button
                    refreshDoneButton(this@MMNewPersonalContactFragment)
                }
            })

            edtClientCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // refresh the state of DONE button
                    refreshDoneButton(this@MMNewPersonalContactFragment)
                }
            })

            // A null or empty number leaves the mobile field blank; otherwise the formatted number
            // is filled in.
            if (!number.isNullOrEmpty()) {
                edtMobileNumber.setText(
                    Editable.Factory.getInstance().newEditable(
                        PhoneNumberUtils.formatNumber(number, null)
                    )
                )
            }



            // When the setting is off the client code row is hidden, but the field still exists;
            // the response listener checks the setting again before sending any code.
            val enableClientCode = getContactSettings().enableClientCode()
            titleClientCode.visibility = if (enableClientCode) View.VISIBLE else View.GONE
            catClientCode.visibility = if (enableClientCode) View.VISIBLE else View.GONE
            edtClientCode.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val text: CharSequence? = edtClientCode.getText()
                    // When the field is empty, the label and edit hint become the node text; once
                    // something is typed they move to the hint, so the typed code is read as the
                    // value.
                    if (text.isNullOrEmpty()) {
                        info.text = getString(R.string.zm_billing_client_code_827443) + "," + getString(R.string.zm_billing_client_code_edit_hint_827443)
                    } else {
                        info.setHintText(getString(R.string.zm_billing_client_code_827443) + "," + getString(R.string.zm_billing_client_code_edit_hint_827443))
                    }
                }
            }
        }

        // All create and client code responses reach this screen through this listener.
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(zoomMessengerListener)
        // The second argument is true in light mode and false in dark mode.
        StatusBarUtil.setStatusBarColor(
            activity,
            !DisplayUtils.isDarkMode(),
            R.color.zm_white,
            StatusBarUtil.getNavigationBarColor(activity)
        )
    }

    private fun onDoneClicked(fragment: MMNewPersonalContactFragment, view: View) {
        // The waiting dialog appears only when createContact returns true; on false the screen
        // stays as it is.
        if (fragment.createContact()) {
            fragment.showWaitingDialog()
        }
        // Tracked on every click, whether or not a request was sent.
        EventTracker.track(234, 47, 1102, 1795, 362)
    }

    private fun refreshDoneButton(fragment: MMNewPersonalContactFragment) {
        fragment.updateDoneButton()
    }

    private fun updateDoneButton() {
        val isDisabled = binding?.run {
            // Done is disabled when the name is empty, or when a client code is entered with a
            // length outside 3 to 16. For example, "ab" disables it, "abc" with a name enables it,
            // and 17 characters disable it again. An empty code counts as valid, and a null
            // binding counts as disabled.
            val isClientCodeEmpty = edtClientCode.text.length == 0
            val isClientCodeValid = isClientCodeEmpty || (edtClientCode.text.length > 0
                    && edtClientCode.text.length >= 3 && edtClientCode.text.length < 17)
            val isNameEmpty = (edtName.text.length == 0) || !isClientCodeValid
            isNameEmpty
        } ?: true

        binding?.run {
            if (isDisabled) {
                btnDone.setTextColor(resources.getColor(R.color.state_state_disable))
                // Turning clickable off is what stops the click listener from reaching
                // onDoneClicked while the input is invalid.
                btnDone.isClickable = false
                btnDone.contentDescription = resources.getString(
                    R.string.zm_accessibility_disabled_507595,
                    resources.getString(R.string.zm_btn_done)
                )
            } else {
                btnDone.setTextColor(resources.getColor(R.color.zm_v2_btn_blue_text_color))
                btnDone.isClickable = true
                btnDone.contentDescription = resources.getString(R.string.zm_btn_done)
            }
        }
    }

    /**
     * Show waiting dialog
     */
    private fun showWaitingDialog() {
        // Does nothing once the fragment is detached.
        if (!isAdded) {
            return
        }

        val activity = activity
        if (activity is ZMActivity) {
            // Any earlier dialog is dismissed first, so waitingDialog only ever refers to the one
            // showing.
            val dlg = waitingDialog
            if (dlg != null) {
                dlg.dismiss()
            }
            waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting).also {
                // Shown through the activity's fragment manager, not this fragment's child
                // manager.
                it.show(activity.supportFragmentManager, WaitingDialog::class.java.name)
            }
        }
    }

    /**
     * Dismiss the waiting dialog
     */
    private fun dismissWaitingDialog() {
        waitingDialog?.dismiss()
        // Clearing the field means a later dismiss does nothing when no dialog is showing.
        waitingDialog = null
    }

    /**
     * Dismiss the waiting dialog of the given fragment
     */
    private fun hideWaitingDialog(fragment: MMNewPersonalContactFragment) {
        fragment.dismissWaitingDialog()
    }

    /**
     * Hide the keyboard and close the fragment
     */
    override fun dismiss() {
        binding?.edtName?.run {
            // The name field is used as the anchor for hiding the keyboard before the screen
            // closes.
            KeyboardUtils.hideSoftKeyboard(this)
        }

        closeFragment()
    }

    /**
     * Close contact request fragment
     */
    private fun closeFragment() {
        // On tablets this fragment may sit inside a ZmContainerDialogFragment. When its back
        // stack holds an entry, one is popped and the container kept. Otherwise the whole container is
        // dismissed.
        if (ZmDeviceUtils.isTabletNew(context)) {
            (parentFragment as? ZmContainerDialogFragment)?.let { containerFragment ->
                getFragmentManagerByType(1)?.also { fragmentManager ->
                    if (fragmentManager.backStackEntryCount > 0) {
                        // If there are multiple dialogs in the container, remove the last one first
                        fragmentManager.popBackStack()
                        return
                    }
                }

                // If there is only one dialog, directly remove the entire ZmContainerDialogFragment
                containerFragment.dismissAllowingStateLoss()
                return
            }

            // A tablet without a container parent is dismissed as an ordinary dialog.
            dismissAllowingStateLoss()
        } else {
            // On phones the hosting page is finished.
            finishFragment(true)
        }
    }


    /**
     * Create a new contact
     * @return true if the request was sent
     */
    private fun createContact(): Boolean {
        // The name is always set, even when empty. Other fields are set only when non-empty, so
        // blank fields stay unset. If binding is null, the request is built with no fields set.
        val builder = IMProtos.PersonalContactRequest.newBuilder()
        binding?.run {
            builder.setName(edtName.text.toString())
            if (edtEmail.text.length > 0) {
                builder.setEmail(edtEmail.text.toString())
            }
            if (edtOfficeNumber.text.length > 0) {
                builder.setOfficePhoneNum(edtOfficeNumber.text.toString())
            }
            if (edtHomeNumber.text.length > 0) {
                builder.setHomePhoneNum(edtHomeNumber.text.toString())
            }
            if (edtMobileNumber.text.length > 0) {
                builder.setMobile(edtMobileNumber.text.toString())
            }
            if (edtFaxNumber.text.length > 0) {
                builder.setFax(edtFaxNumber.text.toString())
            }
            if (edtOtherNumber.text.length > 0) {
                builder.setPhoneNum(edtOtherNumber.text.toString())
            }
            if (edtCompany.text.length > 0) {
                builder.setCompany(edtCompany.text.toString())
            }

            // Request type 0 is the value the response listener checks before it sends a client
            // code.
            builder.setRequestType(0)
        }

        val request = builder.build()
        // Returns false when no messenger is available; otherwise it returns whatever
        // createPersonalContact reports.
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        return zoomMessenger.createPersonalContact(request)
    }

    /**
     * In milliseconds, passed to postDelayed.
     */
    private val SHOW_TOAST_DELAY: Int = 1500

    // Shows the toast on the main thread after a short delay
    private fun showToastDelayed(text: String) {
        // Posted to the main looper, so it can be called from any thread. It runs after the
        // dismiss that follows each call, which is why it uses ToastUtils and not this fragment's
        // views.
        Handler(Looper.getMainLooper()).postDelayed({
            showToast(text)
        }, SHOW_TOAST_DELAY.toLong())
    }

    private val zoomMessengerListener =
        object : SimpleZoomMessengerUIListener() {
            override fun Indicate_PersonalContactResponse(response: IMProtos.PersonalContactResponse) {
                // Responses that arrive after the fragment is detached are ignored.
                if (!isAdded) {
                    return
                }

                // The code is read even when its row is hidden; the setting check below keeps a
                // hidden code from being sent.
                val clientCode = binding?.edtClientCode?.text?.toString().orEmpty()

                // A client code is sent only after a successful create with request type 0, with
                // client codes enabled and a code entered. In that case the screen stays open
                // until OnSetContactClientCode arrives. Every other successful response closes it
                // right away.
                if (response.boolResult &&
                    response.requestType == 0 &&
                    getContactSettings().enableClientCode() &&
                    clientCode.isNotEmpty()
                ) {
                    val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return

                    val jid = response.personalContact.personalContactId
                        .takeIf {
                            val xmppDomain = zoomMessenger.xmppDomain
                            if (xmppDomain.isNullOrEmpty()) {
                                true
                            } else {
                                it.endsWith(xmppDomain, false)
                            }
                        } ?: (response.personalContact.personalContactId + "@" + zoomMessenger.xmppDomain)

                    // When the call returns false, the contact was still created, so the screen
                    // closes with the success toast. When it returns true, closing waits for
                    // OnSetContactClientCode.
                    val result = zoomMessenger.setContactClientCode(jid, 10, listOf(clientCode))
                    if (!result) {
                        hideWaitingDialog(this@MMNewPersonalContactFragment)
                        showToastDelayed(getSuccessMessage())
                        dismiss()
                    }
                } else {
                    // The waiting dialog is hidden on both success and failure.
                    hideWaitingDialog(this@MMNewPersonalContactFragment)
                    // A failed create keeps the screen open so the entered data is kept.
                    if (response.boolResult) {
                        showToastDelayed(getSuccessMessage())
                        dismiss()
                    }
                }
            }

            // Closes with the success toast whatever res and errMsg hold.
            override fun OnSetContactClientCode(reqId: String?, res: Int, errMsg: String?) {
                if (!isAdded) {
                    return
                }
                hideWaitingDialog(this@MMNewPersonalContactFragment)
                showToastDelayed(getSuccessMessage())
                dismiss()
            }
        }

    private fun showToast(message: String) {
        ToastUtils.showToast(message, 1)
    }

    private fun getContactSettings(): SelectContactsService {
        // Looked up on each call instead of being cached in a field.
        return ServiceLocator.getInstance().getSelectContactsService()
    }

    private fun getSuccessMessage(): String {
        // The same message is used by all three success paths in the listener.
        return resources.getString(R.string.zm_mm_contact_add_success_toast_862079)
    }
}
