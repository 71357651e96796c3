package us.zoom.proguard

/** Stand-in for the listener of the user's sign-in and sign-out (not in this tree). */
interface UserSessionListener {
    fun onUserLoggedIn(userData: UserData2)
    fun onUserLoggedOut()
}
