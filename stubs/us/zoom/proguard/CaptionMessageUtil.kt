package us.zoom.proguard

/** Stand-in for the engine's caption-message helper (not in this tree): readies a line's speaker for the avatar lookup; with no engine there is nothing to ready. */
object CaptionMessageUtil {
    fun prepareUser(userInfo: UserInfo) {}

    /** Asks the engine to download a participant's small picture: no engine, so none comes (logged). */
    @JvmStatic
    fun prepareAvatarPath(user: com.belrozo.videobox.confapp.CmmUser) {
        Logger4.i("CaptionMessageUtil", "prepareAvatarPath ${user.getNodeId()}: no engine")
    }
}
