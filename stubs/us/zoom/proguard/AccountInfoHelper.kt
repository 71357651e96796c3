package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the SDK's saved-account helper (not in this tree): it keeps a signed-in account for the
 * next sign-in through the sign-in service, which is not in this build, so it is never ready.
 */
class AccountInfoHelper private constructor() {
    fun init(activity: Activity) {
        Logger4.info("AccountInfoHelper", "init: no sign-in service to keep accounts")
    }

    fun isReady(): Boolean = false

    companion object {
        private val instance = AccountInfoHelper()

        @JvmStatic
        fun getInstance(): AccountInfoHelper = instance
    }
}
