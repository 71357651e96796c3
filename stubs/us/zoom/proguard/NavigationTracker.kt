package us.zoom.proguard

/**
 * Stand-in for the SDK's navigation tracker (not in this tree): a page reports itself when it is
 * shown. Its callers name the report in a dozen forms (`trackResume()`, `onHubResumed()`,
 * `instance.trackPage("mynotes")`, ...); the one written here is the form that names the page,
 * `track(page)`, the others to be re-pointed at it when they build. The telemetry it would send
 * is the engine's, not here: the report is logged.
 */
object NavigationTracker {
    private const val TAG = "NavigationTracker"

    @JvmStatic
    fun track(page: String) {
        Logger4.i(TAG, "page shown: %s", page)
    }

    @JvmStatic
    fun trackSignOutClick() {
        Logger4.i(TAG, "sign out tapped")
    }

    @JvmStatic
    fun trackSignUp() {
        Logger4.i(TAG, "signed up")
    }

    @JvmStatic
    fun trackSwitchAccountClick() {
        Logger4.i(TAG, "switch account tapped")
    }
}
