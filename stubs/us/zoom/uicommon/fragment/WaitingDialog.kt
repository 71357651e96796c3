package us.zoom.uicommon.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Stand-in for the meeting SDK's waiting dialog (not in this tree): a spinner beside a message while work runs. */
class WaitingDialog : ZMDialogFragment() {
    /** Whether its dialog is on screen. */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = arguments
        val message = args?.getString(ARG_MESSAGE)
            ?: args?.getInt(ARG_MESSAGE_RES, 0)?.takeIf { it != 0 }?.let { context.getString(it) }
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = message; setPadding(padding, 0, 0, 0) })
        }
        return AlertDialog.Builder(context).setView(content).create()
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_MESSAGE_RES = "messageRes"

        @JvmStatic
        fun newInstance(@StringRes messageRes: Int): WaitingDialog =
            WaitingDialog().apply { arguments = Bundle().apply { putInt(ARG_MESSAGE_RES, messageRes) } }

        /** The same, whether the user may cancel it (its three callers pass true; taken as cancelable). */
        @JvmStatic
        fun newInstance(@StringRes messageRes: Int, cancelable: Boolean): WaitingDialog =
            newInstance(messageRes).apply { isCancelable = cancelable }

        @JvmStatic
        fun newInstance(message: String?): WaitingDialog =
            WaitingDialog().apply { arguments = Bundle().apply { putString(ARG_MESSAGE, message) } }
    }
}
