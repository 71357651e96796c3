package us.zoom.zmsg.deeplink

import android.content.Context
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance

/** Stand-in for the chat's deep-link opener (not in this tree): the group chat screen is in no file, so an open is logged. */
object DeepLinkViewHelper {
    @JvmStatic
    fun openGroupChat(context: Context, groupId: String, inst: MessengerInstance) {
        Logger4.i("DeepLinkViewHelper", "openGroupChat $groupId: the chat screen is not in this build")
    }
}
