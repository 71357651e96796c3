package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the meeting SDK's auto-run helper (not in this tree): some makers' systems keep an
 * app from starting in the background until the user allows it on their own settings page. No list
 * of such systems is here, and plain Android has no such switch, so auto-run counts as allowed; the
 * settings that it opens are the app's own details page.
 */
class AutoRunHelper private constructor() {
    fun isAutoRunEnabled(): Boolean = true

    fun openAutoRunSettings(activity: Activity?) {
        activity ?: return
        activity.startActivity(NotificationPermissionUtils.appDetailsIntent(activity))
    }

    companion object {
        private val instance = AutoRunHelper()

        @JvmStatic
        fun getInstance(): AutoRunHelper = instance
    }
}
