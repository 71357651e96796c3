package us.zoom.proguard

/**
 * Stand-in for the sign-in pages' event listener (not in this tree): the failure listener's expired
 * password, and the service telling the page to sign out.
 */
interface LoginEventListener : LoginFailListener {
    fun NotifyUIToLogOut()
}
