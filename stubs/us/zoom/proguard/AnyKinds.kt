package us.zoom.proguard

/**
 * Stand-in for the team chat's draft list refresher (not in this tree): the engine's draft list of a session is
 * reloaded; the engine is not rebuilt, so there is none to reload.
 */
object AnyKinds {
    @JvmStatic
    fun refreshDraft(messengerInst: MessengerInstance, sessionKey: String?) {
        messengerInst.zoomMessenger ?: return
    }
}
