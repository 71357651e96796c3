package us.zoom.proguard

/**
 * Stand-in for the zapp module's account manager (engine, not in this tree), as `us.zoom.zapp.AbsZappServiceImpl`
 * hands it the sign-in and sign-out events: with no zapp engine here there is no account state to reset,
 * so each event is logged.
 */
class AccountManager {
    fun onLoginSuccess() {
        Logger4.i(TAG, "onLoginSuccess")
    }

    fun onLogout() {
        Logger4.i(TAG, "onLogout")
    }

    private companion object {
        const val TAG = "ZappAccountManager"
    }
}
