package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter notifications as its host side sees them (not in
 * this tree): the toggle and panel actions the host asks the interpreter's screens to perform.
 */
interface AiInterpreterHostNotificationApi {
    fun performToggleAction(showBottomSheet: Boolean)
    suspend fun performPanelAction(action: Int)
}
