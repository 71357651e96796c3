package us.zoom.proguard

/** Stand-in for the engine's caption-message helper (not in this tree): readies a line's speaker for the avatar lookup; with no engine there is nothing to ready. */
object CaptionMessageUtil {
    fun prepareUser(userInfo: UserInfo) {}
}
