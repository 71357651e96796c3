package us.zoom.zmsg.deeplink

import android.content.Context
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

/**
 * Stand-in for the chat's deep-link helper (not in this tree): the group chat screen is in no file, so an open is
 * logged; a link reset registers the caller's listener for the engine's answer and asks the engine.
 */
object DeepLinkViewHelper {
    @JvmStatic
    fun openGroupChat(context: Context, groupId: String, inst: MessengerInstance) {
        Logger4.i("DeepLinkViewHelper", "openGroupChat $groupId: the chat screen is not in this build")
    }

    @JvmStatic
    fun resetInviteLink(inst: MessengerInstance, sessionId: String?, ttl: Long, listener: DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener) {
        if (sessionId == null) return
        DeepLinkV2ManagerUI.getInstance().addListener(listener)
        inst.zoomMessenger?.deepLinkManager?.sendResetInviteLinkRequest(sessionId, ttl)
    }
}
