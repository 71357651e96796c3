package com.belrozo.videobox.login

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.videomeetings.R

/** Stand-in for the expired-password notice (not in this tree): the address where the password is changed, with OK. */
object PvarExpiredDialog {
    @JvmStatic
    fun show(activity: ZMActivity, url: String?) {
        if (activity.isFinishing) return
        ZmAlertDialog.Builder(activity)
            .setTitle(R.string.zm_signup_password_expired)
            .setMessage(url)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .create().show()
    }
}
