package com.belrozo.videobox.fragment

import androidx.fragment.app.FragmentActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.videomeetings.R

/**
 * Stand-in for the account switcher's retry prompt (not in this tree): the switch timed out while the
 * messenger was still connected; Retry runs the listener, Cancel closes the prompt.
 */
object SwitchAccountRetryDialog {
    fun interface RetryListener {
        fun retry()
    }

    @JvmStatic
    fun show(activity: FragmentActivity, listener: RetryListener) {
        if (activity.isFinishing) return
        ZmAlertDialog.Builder(activity)
            .setMessage(R.string.zm_alert_login_failed)
            .setPositiveButton(R.string.zm_btn_retry) { _, _ -> listener.retry() }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create().show()
    }
}
