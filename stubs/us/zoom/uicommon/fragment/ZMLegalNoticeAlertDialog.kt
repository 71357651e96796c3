package us.zoom.uicommon.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the meeting SDK's legal-notice dialog (not in this tree): a legal notice's question
 * as its title and its tip as its text, with an OK button; shown and found again under a key.
 */
class ZMLegalNoticeAlertDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireActivity())
            .setTitle(args.getInt(ARG_TITLE_RES))
            .setMessage(args.getInt(ARG_MESSAGE_RES))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_MESSAGE_RES = "message_res"

        private fun tagOf(key: Int) = ZMLegalNoticeAlertDialog::class.java.name + key

        fun show(fragmentManager: FragmentManager, key: Int, titleRes: Int, messageRes: Int) {
            val dialog = ZMLegalNoticeAlertDialog()
            dialog.arguments = Bundle().apply {
                putInt(ARG_TITLE_RES, titleRes)
                putInt(ARG_MESSAGE_RES, messageRes)
            }
            dialog.show(fragmentManager, tagOf(key))
        }

        fun findDialog(fragmentManager: FragmentManager, key: Int): ZMLegalNoticeAlertDialog? =
            fragmentManager.findFragmentByTag(tagOf(key)) as? ZMLegalNoticeAlertDialog
    }
}
