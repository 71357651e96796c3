package com.belrozo.videobox.login

import androidx.fragment.app.FragmentManager
import us.zoom.proguard.Logger4

/** Stand-in for the sign-in service's workspace selector (not in this build): the workspaces come from the service, so a request is logged. */
object ZmDomainsFragment {
    @JvmStatic
    fun show(fragmentManager: FragmentManager, fromLogin: Boolean) {
        Logger4.info("ZmDomainsFragment", "show: no sign-in service in this build")
    }
}
