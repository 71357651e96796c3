package us.zoom.proguard

/**
 * Stand-in for the messenger engine's continuous-meeting-chat checks (the native engine is not
 * rebuilt here): with no messenger, replies are off and no channel's permission is known (null).
 */
object CmcReplyHelper {

    @JvmStatic
    fun isReplyEnabled(): Boolean = false

    @JvmStatic
    fun getCmcPermission(cmcChannelId: String?): Boolean? = null
}
