package us.zoom.proguard

/** Stand-in for the meeting SDK's account-switch check (not in this tree): the sign-in service that keeps other accounts is not here, so none to switch to. */
object SwitchAccountChecker {
    @JvmStatic
    fun canSwitchAccount(): Boolean = false
}
