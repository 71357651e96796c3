package com.belrozo.videobox.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's share alert (not in this tree), as its one caller, the video-effects
 * helper, shows it: a notice with the caller's message and an OK button, one at a time. The caller's
 * last flag can't be told from that one call, which passes true; nothing reads it.
 */
class ShareAlertDialog : ZMDialogFragment() {

    companion object {
        private const val TAG = "ShareAlertDialog"
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun showDialog(activity: FragmentActivity, fragmentManager: FragmentManager, messageRes: Int, flag: Boolean) {
            if (activity.isFinishing || !shouldShow(fragmentManager, TAG, null)) return
            ShareAlertDialog().apply {
                arguments = Bundle().apply { putInt(ARG_MESSAGE, messageRes) }
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: return createEmptyDialog()
        return ZmAlertDialog.Builder(activity)
            .setMessage(requireArguments().getInt(ARG_MESSAGE))
            .setPositiveButton(R.string.zm_btn_ok, null)
            .create()
    }
}
