package us.zoom.proguard

/** Stand-in for a tab page told of sign-in and sign-out (not in this tree), as its implementers override it. */
interface LoginStatusHandler {
    fun onLoggedIn()

    fun onLoggedOut()
}
