/*
 * Shows a confirmation dialog for blocking a phone number. It displays the number and a threat
 * message, and offers an optional comment box. Block sends the number, a reason label and the
 * typed comment either to the media-file store or to the call history manager, depending on the
 * bean. It must be built through newInstance, because onCreate reads the bean and reason item back
 * from the arguments before bindViews uses them. Either button closes the dialog and keeps the
 * activity's soft keyboard hidden, and a failed or offline block shows an error message first.
 */
package us.zoom.zphone.zpbx.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import us.zoom.proguard.BlockedNumberBean
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.NetworkUtil
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.history.CallHistoryManager

class PBXBlockThreatCallDialogFragment : DialogFragment() {
    /**
     * Read from the arguments in onCreate; bindViews and blockCall dereference it with !!, so a
     * bean must be supplied.
     */
    private var bean: BlockedNumberBean? = null

    /**
     * Only its reason type is used, to choose the reason label sent with the block request.
     */
    private var reasonItem: BlockReasonItem? = null

    /**
     * Kept as a field so hideKeyboard can take its window token and blockCall can read the typed
     * comment.
     */
    private var editText: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = requireArguments().getParcelable(ARGS_BEAN_KEY)
        reasonItem = requireArguments().getParcelable(ARGS_REASON_ITEM_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.ZmBlockNumberDialogStyle)
        // Tapping outside the dialog closes it without blocking anything.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = dialog
        if (dialog != null) {
            // The dialog is full width, content height and centred; on screens that are not large,
            // the decor view's minimum width is also set to the display width.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            dialog.window?.setGravity(Gravity.CENTER)

            if (!DisplayUtils.isLargeScreen(dialog.context)) {
                dialog.window?.decorView?.minimumWidth = resources.displayMetrics.widthPixels
            }

            return inflater.inflate(R.layout.zm_block_threat_call_dialog, container, false)
        }
        // With no dialog attached, no view is created, so onViewCreated and bindViews do not run.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViews(view: View) {
        editText = view.findViewById(R.id.threat_call_edittext)
        val containerView: View = view.findViewById(R.id.threat_call_container)
        val phoneNumberTextView: TextView = view.findViewById(R.id.threat_call_number)

        val blockActionButton: Button = view.findViewById<Button>(R.id.threat_call_block_btn)
        val cancelActionButton: Button = view.findViewById<Button>(R.id.threat_call_cancel_btn)
        val descView: TextView = view.findViewById(R.id.threat_call_desc)

        // The listener returns false, so the touch is not consumed; its only effect is to hide the
        // keyboard when the container is touched.
        containerView.setOnTouchListener { v: View, event: MotionEvent ->
            hideKeyboard(this, v, event)
        }

        cancelActionButton.setOnClickListener { v: View ->
            dismissDialog(this, v)
        }

        val number = bean!!.getNumber()
        val phoneNumberTextStr = context?.getString(R.string.zm_sip_block_number_title_125232, number).toString()
        val titleStr = context?.getString(R.string.zm_sip_block_number_threat_message_359118).toString()
        phoneNumberTextView.text = phoneNumberTextStr
        descView.text = titleStr

        blockActionButton.setOnClickListener { v: View ->
            blockCall(this, v)
        }
    }

    /**
     * dismissAllowingStateLoss lets the dismiss go through even after state has been saved, and
     * the activity's soft input mode is then set to always hidden.
     */
    private fun closeDialog() {
        dismissAllowingStateLoss()
        val activity = requireActivity()
        val window = activity.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {
        private const val ARGS_BEAN_KEY = "args_bean"
        private const val ARGS_REASON_ITEM_KEY = "args_reason_item"

        /**
         * Both values go into the arguments bundle, under the same keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(
            bean: BlockedNumberBean,
            reasonItem: BlockReasonItem
        ): PBXBlockThreatCallDialogFragment {
            val dialog = PBXBlockThreatCallDialogFragment()
            dialog.setArguments(
                Bundle().apply {
                    putParcelable(ARGS_BEAN_KEY, bean)
                    putParcelable(ARGS_REASON_ITEM_KEY, reasonItem)
                }
            )
            return dialog
        }

        private fun hideKeyboard(
            thisRef: PBXBlockThreatCallDialogFragment,
            view: View,
            event: MotionEvent
        ): Boolean {
            val activity = thisRef.activity
            val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(thisRef.editText?.getWindowToken(), 0)
            return false
        }

        private fun dismissDialog(
            thisRef: PBXBlockThreatCallDialogFragment,
            view: View
        ) {
            thisRef.closeDialog()
        }

        private fun blockCall(
            thisRef: PBXBlockThreatCallDialogFragment,
            view: View
        ) {
            // A missing reason item gives a null type, which falls to "Other Reasons"; for
            // example, type 1 gives "Threat Calls".
            val blockItem = thisRef.reasonItem
            val id = blockItem?.getReasonType()
            // 0 is a spam call, 1 a threat call
            val reason = when (id) {
                0 -> "Spam Calls"
                1 -> "Threat Calls"
                else -> "Other Reasons"
            }

            val description = thisRef.editText?.text.toString()

            // With no network, no request is made and success is false, so the error path runs.
            val success = if (NetworkUtil.isNetworkAvailable(thisRef.context)) {
                if (thisRef.bean?.isMediaFile() == true) {
                    MediaFileStore.getInstance().blockNumber(thisRef.bean, reason, description)
                } else {
                    CallHistoryManager.instance.blockPhoneNumberWithComment(thisRef.bean, reason, description)
                }
            } else false

            // The error text is formatted with the bean's number; the dialog closes whether or not
            // blocking succeeded.
            if (!success) {
                val message = thisRef.getString(
                    R.string.zm_sip_block_number_fail_125232,
                    thisRef.bean!!.getNumber()
                )
                CmmSIPCallManager.getInstance().showErrorMessage(message)
            }
            thisRef.closeDialog()
        }
    }
}
