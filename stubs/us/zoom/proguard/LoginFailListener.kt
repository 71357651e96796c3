package us.zoom.proguard

/**
 * Stand-in for the main service's sign-in failure listener (not in this tree): a screen that the
 * sign-in service tells when a password has expired and must be changed at [url].
 */
interface LoginFailListener {
    fun onShowPasswordExpiredDialog(url: String?)
}
