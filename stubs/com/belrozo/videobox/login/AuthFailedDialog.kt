package com.belrozo.videobox.login

import us.zoom.proguard.DismissListener
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.videomeetings.R

/**
 * Stand-in for the sign-in pages' failure alert (not in this tree): the failure's message under its
 * title, with OK to close it, on a running activity.
 */
object AuthFailedDialog {
    @JvmStatic
    fun show(activity: ZMActivity, message: String?, title: String?) {
        if (activity.isFinishing) return
        ZmAlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .create().show()
    }

    /** The failure's message with OK; [listener] hears when it closes. */
    @JvmStatic
    fun show(activity: ZMActivity, message: String?, listener: DismissListener?) {
        if (activity.isFinishing) return
        val dialog = ZmAlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .create()
        dialog.setOnDismissListener { listener?.onDismiss() }
        dialog.show()
    }
}
