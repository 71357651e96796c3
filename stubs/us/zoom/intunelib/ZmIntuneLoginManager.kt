package us.zoom.intunelib

import us.zoom.proguard.Logger4

/**
 * Stand-in for the client's Microsoft Intune sign-in (not in this tree; sign-in services are not rebuilt):
 * nobody is signed in through it, so a sign-out is logged.
 */
class ZmIntuneLoginManager private constructor() {
    fun doLogout() {
        Logger4.info("ZmIntuneLoginManager", "doLogout: no Intune sign-in in this build")
    }

    companion object {
        private val instance = ZmIntuneLoginManager()

        @JvmStatic
        fun getInstance(): ZmIntuneLoginManager = instance
    }
}
