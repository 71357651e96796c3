package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's chat button rule (not in this tree). The engine is not here (see
 * README): there is no meeting chat, so the button never shows, and no meeting hides it.
 */
object ChatButtonHelper {
    @JvmStatic
    fun isChatHidden(): Boolean = false

    @JvmStatic
    fun canShowChat(hidden: Boolean): Boolean = !hidden && ConfContext.getInstance().getActiveConfInst() != null
}
