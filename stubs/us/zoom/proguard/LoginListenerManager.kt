package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.module.api.IMainService

/**
 * Stand-in for the SDK's sign-in listener registry (not in this tree): a sign-in page registers with
 * the sign-in service for its results while it lives. No sign-in service is in this build, so nothing
 * reports to it; registering and leaving are logged.
 */
class LoginListenerManager(
    private val fragment: Fragment,
    private val loginApp: LoginApp?,
    private val mainService: IMainService?,
    private val snsType: Int,
) {
    fun register() {
        Logger4.info(TAG, "register ${fragment.javaClass.simpleName}, snsType=$snsType, no sign-in service")
    }

    fun unregister() {
        Logger4.info(TAG, "unregister ${fragment.javaClass.simpleName}")
    }

    private companion object {
        const val TAG = "LoginListenerManager"
    }
}
