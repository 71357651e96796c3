package us.zoom.proguard

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the fingerprint sign-in check (not in this tree): whether credentials may be kept for a
 * fingerprint sign-in, which needs the fingerprint sign-in that `LoginHelper` finds unavailable here.
 */
class PermissionChecker private constructor() {
    private var activity: ZMActivity? = null

    fun init(activity: ZMActivity) {
        this.activity = activity
    }

    fun isEnabled(): Boolean = activity != null && LoginHelper.isFingerprintAvailable()

    companion object {
        private val instance = PermissionChecker()

        @JvmStatic
        fun getInstance(): PermissionChecker = instance
    }
}
