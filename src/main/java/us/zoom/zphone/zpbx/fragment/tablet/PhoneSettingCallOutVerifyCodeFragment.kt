/*
 * Collects a verification code for a call-out phone number and reports how its submission turns
 * out. The companion helpers open the screen in one of three hosts and pass the formatted number
 * and verify type under the same two argument keys each time. After the views are bound, the
 * fragment registers two service listeners. A confirm click shows a waiting dialog and posts a
 * VerifyCodeEvent on the default EventBus. The listener that receives the reply closes that
 * dialog, then either finishes (posting DismissEvent or calling dismiss) or shows a retry or error
 * dialog, and onDestroy unregisters both listeners.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.annotation.SuppressLint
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
import androidx.fragment.app.FragmentManager

import com.belrozo.videobox.SimpleActivity

import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.DismissEvent
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.VerifyCodeEvent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.cellular.IPBXCellularCompanionServiceEventSinkUI

class PhoneSettingCallOutVerifyCodeFragment : PhoneSettingCallOutBaseFragment() {
    /**
     * The view references stay null until onViewCreated binds them, so every use goes through safe
     * calls.
     */
    private var descriptionView: TextView? = null
    private var verifyCodeInput: EditText? = null
    private var confirmButton: Button? = null
    private var formattedNumber: String? = null
    /**
     * A value of 1 selects the call-me description and the call-again retry label; any other
     * value, including this default 0, selects the text variants.
     */
    private var verifyType: Int = 0

    companion object {
        private const val TAG = "PhoneSettingCallOutVerifyCodeFragment"

        @JvmStatic
        fun showFromFragment(fragment: Fragment?, formatNumber: String, verifyType: Int) {
            // If the caller already is a container dialog, this fragment is pushed into it with
            // addFragment; otherwise, including a null fragment, a new container is opened on the
            // caller's child fragment manager.
            if (fragment is ZmContainerDialogFragment) {
                PhoneSettingCallOutVerifyCodeFragment().apply {
                    arguments = Bundle().apply {
                        putString("format_number", formatNumber)
                        putInt("VERIFY_TYPE", verifyType)
                    }
                }.also {
                    fragment.addFragment(it)
                }
            } else {
                showInContainer(fragment?.childFragmentManager, formatNumber, verifyType)
            }
        }

        @JvmStatic
        fun showInContainer(fragmentManager: FragmentManager?, formatNumber: String, verifyType: Int) {
            val bundle = Bundle().apply {
                putString("format_number", formatNumber)
                putInt("VERIFY_TYPE", verifyType)
            }
            // The container is given the class name and bundle, so it builds this fragment itself
            // with those arguments.
            ZmContainerDialogFragment.showDialog(
                fragmentManager,
                PhoneSettingCallOutVerifyCodeFragment::class.java.name,
                bundle
            )
        }

        @JvmStatic
        fun showInActivity(fragment: Fragment?, formatNumber: String, verifyType: Int) {
            val bundle = Bundle().apply {
                putString("format_number", formatNumber)
                putInt("VERIFY_TYPE", verifyType)
            }
            // The fragment is hosted in a SimpleActivity by class name, with the same two
            // arguments as the dialog paths.
            SimpleActivity.show(
                fragment,
                PhoneSettingCallOutVerifyCodeFragment::class.java.name,
                bundle,
                0,
                2
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_setting_callout_verify_code,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration in onViewCreated, so service callbacks stop reaching a
        // destroyed fragment.
        IDataServiceListenerUI.getInstance().removeListener(requestListener)
        IPBXCellularCompanionServiceEventSinkUI.instance
            .removeListener(bindListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        descriptionView = view.findViewById(R.id.txtPhoneSecurity)
        verifyCodeInput = view.findViewById(R.id.editVerifyCode)
        confirmButton = view.findViewById(R.id.btnConfirm)
        formattedNumber = arguments?.getString("format_number").toString()
        // Missing arguments fall back to 0, which picks the text-message description below.
        verifyType = arguments?.getInt("VERIFY_TYPE") ?: 0
        // check the verify type in call me or text me
        descriptionView?.text = if (verifyType == 1) {
            getString(R.string.zm_pbx_call_out_verify_code_call_me_msg_781014)
        } else {
            getString(R.string.zm_pbx_call_out_verify_code_msg_755350)
        }
        setupListeners()
        // The listeners are registered only after the views are bound, because their callbacks
        // open dialogs whose wording depends on verifyType.
        IDataServiceListenerUI.getInstance().addListener(requestListener)
        IPBXCellularCompanionServiceEventSinkUI.instance
            .addListener(bindListener)
    }

    /**
     * The button is enabled with dark styling only when the input holds at least one character; a
     * null or empty input disables it and uses gray styling. The lint suppression covers loading
     * color state lists from drawable resources.
     */
    @SuppressLint("ResourceType")
    private fun updateConfirmButtonState() {
        val isEmpty = verifyCodeInput?.text?.toString().isNullOrEmpty()
        if (isEmpty) {
            confirmButton?.isEnabled = false
            confirmButton?.setTextColor(context?.getColorStateList(R.drawable.zm_button_text_color_on_gray))
            confirmButton?.background = context?.getDrawable(R.drawable.zm_button_happypath_gray)
        } else {
            confirmButton?.isEnabled = true
            confirmButton?.setTextColor(context?.getColorStateList(R.drawable.zm_button_text_color_on_dark))
            confirmButton?.background = context?.getDrawable(R.drawable.zm_button_happypath)
        }
    }

    private fun setupListeners() {
        verifyCodeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The button is re-evaluated after every edit, so its state follows the input as
                // the user types.
                updateConfirmButtonState()
            }

        })
        // Clicks are routed to this fragment's own onClick.
        confirmButton?.setOnClickListener(this)
    }

    /**
     * The code is not sent to a service directly. A waiting dialog is shown and the code is posted
     * with verifyType on EventBus, and the reply arrives through requestListener or bindListener,
     * which close the dialog. A null input sends nothing.
     */
    private fun submitVerifyCode() {
        val verifyCode = verifyCodeInput?.text?.toString()
        verifyCode?.let {
            showWaitingDialog(false)
            EventBus.getDefault().post(VerifyCodeEvent(verifyCode, verifyType))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnConfirm -> {
                submitVerifyCode()
            }
        }
    }

    private fun showRetryDialog(msg: String) {
        // The dialog is shown only when the host is a ZMActivity that is not finishing. The
        // listener passed after the call-again or text-again label resubmits the current input, so
        // the user does not have to retype it.
        if (activity is ZMActivity) {
            if (activity == null || activity?.isFinishing == true) {
                return
            }
            val retryMsgCallAgain = if (verifyType == 1)
                R.string.zm_pbx_call_out_call_again_755350
                else R.string.zm_pbx_call_out_text_again_755350
            AlertDialogHelper.showAlertDialog(
                activity as ZMActivity,
                true,
                getString(R.string.zm_title_error),
                msg,
                R.string.zm_encrypt_data_okay_386885,
                null,
                retryMsgCallAgain
            ) { dialog, which ->
                submitVerifyCode()
            }
        }
    }

    /**
     * The host checks match showRetryDialog, but both buttons get null listeners, so this dialog
     * only informs the user and offers no resubmission.
     */
    private fun showErrorDialog(msg: String) {
        if (activity is ZMActivity) {
            if (activity == null || activity?.isFinishing == true) {
                return
            }
            AlertDialogHelper.showAlertDialog(
                activity as ZMActivity,
                true,
                getString(R.string.zm_title_error),
                msg,
                R.string.zm_encrypt_data_okay_386885,
                null,
                R.string.zm_draft_tab_cancel_478534,
                null
            )
        }
    }

    /**
     * On a verification reply, code 0 posts DismissEvent. Code 6702 shows a retry dialog with the
     * tips1 message, and every other code shows a retry dialog with the general tips message.
     */
    private val requestListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun onVerificationInfoResponse(error_code: Int, req_id: String?, update_id: String?) {
            super.onVerificationInfoResponse(error_code, req_id, update_id)
            // The waiting dialog is closed before any branch runs, so it never stays on top of a
            // retry dialog.
            dismissWaitingDialog()
            Logger4.log(TAG, "requestVerificationInfo begin , %d", error_code)
            when (error_code) {
                0 -> {
                    EventBus.getDefault().post(DismissEvent())
                }

                6702 -> {
                    showRetryDialog(getString(R.string.zm_pbx_call_out_phone_verify_code_error_tips1_553196))
                }

                else -> {
                    showRetryDialog(getString(R.string.zm_pbx_call_out_phone_verify_code_error_tips_553196))
                }
            }
        }
    }

    /**
     * The bind-number reply is handled differently from requestListener: code 0 dismisses this
     * fragment directly, and code 1008 shows an error dialog without the resubmit option.
     */
    private val bindListener =
        object : IPBXCellularCompanionServiceEventSinkUI.EmptyIPBXCellularCompanionServiceEventSink() {
            override fun onRequestDoneForBindMobileNumber2(
                number: String?,
                isoCode: String?,
                errorCode: Int
            ) {
                super.onRequestDoneForBindMobileNumber2(number, isoCode, errorCode)
                dismissWaitingDialog()
                Logger4.log(TAG,"onRequestDoneForBindMobileNumber number:${number},isoCode:${isoCode},errorCode:${errorCode}")
                when (errorCode) {
                    0 -> {
                        dismiss()
                    }
                    1008 -> {
                        showErrorDialog(getString(R.string.zm_cellular_number_bind_error_tips_1101791))
                    }
                    6702 -> {
                        showRetryDialog(getString(R.string.zm_pbx_call_out_phone_verify_code_error_tips1_553196))
                    }
                    else -> {
                        showRetryDialog(getString(R.string.zm_pbx_call_out_phone_verify_code_error_tips_553196))
                    }
                }
            }
        }
}
