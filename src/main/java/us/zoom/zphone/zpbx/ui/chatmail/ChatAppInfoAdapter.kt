/*
 * Supplies a context-menu adapter for chat app entries whose shortcut picture lookup yields an
 * empty string for any entry.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.content.Context
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as ContextMenuEntry

class ChatAppInfoAdapter(context: Context) :
    BaseContextMenuAdapter<ContextMenuEntry>(context) {
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
        return ""
    }
}
