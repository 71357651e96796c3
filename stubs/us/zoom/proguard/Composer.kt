package us.zoom.proguard

/**
 * Stand-in for the team chat's draft updater (not in this tree): after a send the engine updates the draft it keeps
 * for the session or thread; the engine is not rebuilt, so there is no draft to update.
 */
object Composer {
    @JvmStatic
    fun updateDraft(messengerInst: MessengerInstance, id: String?, subId: String?) {
        messengerInst.zoomMessenger ?: return
    }
}
