package us.zoom.proguard

/** Stand-in for the meeting SDK's sign-in app type (not in this tree). */
interface LoginApp {
    /** Whether the user is signed in on the web sign-in service. */
    fun isWebSignedOn(): Boolean
}
