package com.belrozo.videobox.login

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the real-name check asked after a sign-in (not in this tree): the sign-in service that
 * would require it is not here, so it is never needed and never shown.
 */
object ZMLoginForRealNameDialog {
    @JvmStatic
    fun showIfNeeded(activity: ZMActivity): Boolean = false
}
