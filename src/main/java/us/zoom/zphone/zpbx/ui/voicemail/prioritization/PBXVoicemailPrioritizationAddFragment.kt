/*
 * A two-step dialog screen for adding a voicemail prioritization topic. The user first types a
 * description, which goes to the view model through requestTopic. When the view model publishes a
 * topic with a non-empty description, the screen switches to a confirm step that shows the topic
 * name and the prefilled text, and the same button then sends name and description through
 * addTopic. LiveData for loading, error code and add result drive the waiting dialog, the alerts
 * and closing the screen. The confirm button's click handler is swapped in onTopicLoaded, so what
 * a click does depends on whether a topic has arrived.
 */
package us.zoom.zphone.zpbx.ui.voicemail.prioritization

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.VoicemailPrioritizationViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R

/**
 * Can sit inside a ZmContainerDialogFragment on tablets, which closeSelf checks, or be opened
 * through SimpleActivity by show.
 */
open class PBXVoicemailPrioritizationAddFragment : ZMDialogFragment() {

    private var topicNameView: TextView? = null
    private var descriptionView: TextView? = null
    private var actionButton: Button? = null

    private var waitingDialog: WaitingDialog? = null


    /**
     * Scoped to this fragment by viewModels(), so its LiveData values outlive view re-creation,
     * such as a rotation.
     */
    private val viewModel by viewModels<VoicemailPrioritizationViewModel>()

    private var contentInput: EditText? = null
    private var confirmButton: Button? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        topBar?.apply {
            // Only tablets set navigation action 2; phones keep the top bar's default.
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                setNavigationAction(2)
            }
            // Back and cancel both go through closeSelf, so the keyboard is hidden before leaving.
            setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    closeSelf()
                }
                override fun onCancel() {
                    closeSelf()
                }
            })
        }

        confirmButton = view.findViewById<Button>(R.id.btnConfirm).apply {
            setOnClickListener { onConfirmClicked(it) }
            // The input starts empty, so the first description already announces the button as
            // disabled.
            contentDescription = "${getString(R.string.zm_btn_next)}, ${getString(R.string.zm_accessbility_btn_disabled_453189)}"
        }
        descriptionView = view.findViewById(R.id.txtDesc)
        topicNameView = view.findViewById(R.id.txtTopicName)
        contentInput = view.findViewById<EditText>(R.id.etTopicContent).also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The label follows the step. While topicNameView is empty it says next. Once
                    // onTopicLoaded has filled a name, it uses the submit string, so clearing the
                    // field in the confirm step reads as the submit label plus disabled.
                    val nextBtnText = if (topicNameView?.text?.isEmpty() == true) {
                        getString(R.string.zm_btn_next)
                    } else  {
                        getString(R.string.zm_pbx_voicemail_prioritization_add_submit_612094)
                    }
                    // Empty text makes the button unclickable and gray. Any character makes it
                    // clickable and blue.
                    if (s.isNullOrEmpty()) {
                        confirmButton?.isClickable = false
                        confirmButton?.setTextColor(it.resources.getColor(R.color.zm_text_gray))
                        confirmButton?.contentDescription = "${nextBtnText}, ${getString(R.string.zm_accessbility_btn_disabled_453189)}"
                    } else {
                        confirmButton?.isClickable = true
                        confirmButton?.setTextColor(it.resources.getColor(R.color.zm_text_blue))
                        confirmButton?.contentDescription = nextBtnText
                    }
                }
            })
        }
        // Observers are bound to viewLifecycleOwner, so callbacks stop once the view is destroyed
        // and start again with the latest values for a new view.
        viewModel.errorCodeLiveData().observe(viewLifecycleOwner) { onErrorCode(it) }
        viewModel.loadingLiveData().observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.addResultLiveData().observe(viewLifecycleOwner) { onSaveResult(it) }
        viewModel.topicLiveData().observe(viewLifecycleOwner) { onTopicLoaded(it) }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showWaitingDialog()
        } else {
            dismissWaitingDialog()
        }
    }

    /**
     * False leaves the screen open. Failures are reported through errorCode instead.
     */
    private fun onSaveResult(success: Boolean) {
        if (success) {
            closeSelf()
        }
    }

    /**
     * This handler only applies in the first step. onTopicLoaded replaces it with onSubmitClicked.
     */
    private fun onConfirmClicked(view: View) {
        submitDescription()
    }

    private fun onSubmitClicked(view: View) {
        submitTopic()
    }

    /**
     * A null proto or an empty description is ignored, which leaves the screen in the first step
     * with its listener unchanged.
     */
    private fun onTopicLoaded(proto: PhoneProtos.CmmSIPCallVoicemailIntentProto?) {
        if (proto == null || proto.description.isNullOrEmpty()) {
            return
        }
        descriptionView?.text = getString(R.string.zm_pbx_voicemail_prioritization_add_confirm_desc_612094)
        topicNameView?.text = proto.name
        topicNameView?.visibility = View.VISIBLE
        confirmButton?.text = getString(R.string.zm_pbx_voicemail_prioritization_add_submit_612094)
        confirmButton?.setOnClickListener { onSubmitClicked(it) }
        contentInput?.apply {
            // Set before setText, so the filter also trims the prefilled text. A 600-character
            // description shows as its first 500 characters.
            filters = arrayOf(InputFilter.LengthFilter(500))
            val description = Editable.Factory.getInstance().newEditable(proto.description)
            setText(description)
            requestFocus()
            // The keyboard opens 700 ms later. focusAndShowKeyboard checks isAdded because the
            // fragment may have been removed by then.
            postDelayed({
                focusAndShowKeyboard(this)
            }, 700)
        }
    }



    private fun focusAndShowKeyboard(editText: EditText) {
        if (isAdded) {
            KeyboardUtils.showSoftKeyboard(activity, editText)
            AccessibilityUtils.requestAccessibilityFocus(editText)
        }
    }

    /**
     * Code 3 shows one alert. Codes 401, 508 and 501 share another. Any other value, including
     * null, shows nothing.
     */
    private fun onErrorCode(errorCode: Int?) {
        when (errorCode) {
            3 -> {
                showErrorMessage(R.string.zm_pbx_voicemail_prioritization_error_alread_exist_612094)
            }
            401, 508, 501 -> {
                showErrorMessage(R.string.zm_pbx_voicemail_prioritization_error_server_612094)
            }
        }
    }


    /**
     * Only an empty field is skipped, so whitespace-only text is still sent to requestTopic.
     */
    private fun submitDescription() {
        val description = contentInput?.text?.toString()
        if (description.isNullOrEmpty()) {
            return
        }

        viewModel.requestTopic(description)
    }

    /**
     * Nothing is shown if the fragment is detached or the host is not a ZMActivity. A dialog that
     * is already open is dismissed first, so repeated loading signals never stack two dialogs.
     */
    private fun showWaitingDialog() {
        if (!isAdded) return
        val context = activity
        if (context !is ZMActivity) return

        waitingDialog?.dismiss()
        val dlg = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        dlg.show(context.supportFragmentManager, WaitingDialog::class.java.name)
        waitingDialog = dlg
    }

    /**
     * With no dialog showing, this only clears the field.
     */
    private fun dismissWaitingDialog() {
        waitingDialog?.dismiss()
        waitingDialog = null
    }

    /**
     * The alert needs a ZMActivity host. Otherwise the message is dropped.
     */
    private fun showErrorMessage(stringId: Int) {
        val context = activity
        if (context == null || context !is ZMActivity) return
        AlertDialogHelper.showAlert(context, null, context.getString(stringId), R.string.zm_btn_ok, null)
    }

    private fun closeSelf() {
        // The keyboard is hidden before any dismissal, while the view may still exist.
        KeyboardUtils.hideSoftKeyboard(activity, view)
        // On tablets outside a container, this fragment dismisses itself as a dialog. Phones use
        // finishFragment(true).
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentDialogFragment = parentFragment
            if (parentDialogFragment is ZmContainerDialogFragment) {
                val navigationFragmentManager = getFragmentManagerByType(1)
                // Inside a tablet container, a missing manager or an empty back stack dismisses
                // the whole container. Otherwise that manager's back stack is popped.
                if (navigationFragmentManager == null || navigationFragmentManager.backStackEntryCount <= 0) {
                    parentDialogFragment.dismissAllowingStateLoss()
                } else {
                    navigationFragmentManager.popBackStack()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }



    /**
     * The name comes from the text that onTopicLoaded placed in topicNameView, and the description
     * comes from the current input.
     */
    private fun submitTopic() {
        val description = contentInput?.text?.toString()
        if (description.isNullOrEmpty()) {
            return
        }

        val proto = PhoneProtos.CmmSIPCallVoicemailIntentProto.newBuilder()
            .setName(topicNameView?.text.toString())
            .setDescription(description)
            .build()
        viewModel.addTopic(proto)
    }



    companion object {
        private const val TAG = "PBXVoicemailPrioritizationAddFragment"

        @JvmStatic
        fun show(fragment: Fragment) {
            // Launched by class name with an empty Bundle. onViewCreated reads no arguments, so
            // the screen's step comes only from the view model.
            SimpleActivity.show(
                fragment,
                PBXVoicemailPrioritizationAddFragment::class.java.name,
                Bundle(),
                0, 3, false, 0
            )
        }
    }

}
