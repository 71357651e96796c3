/*
 * Context-menu adapter for chat-app entries that gets each entry's shortcut picture string from
 * AvatarParamsFactory, passing the MessengerModule instance along.
 */
package us.zoom.zphone.zpbx.ui.efax

import android.content.Context
import us.zoom.proguard.ChatAppInfo2 as ContextMenuEntry
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.zimmsg.module.MessengerModule

class ChatAppAdapter(
    context: Context
) : BaseContextMenuAdapter<ContextMenuEntry>(context) {
    /**
     * The entry arrives untyped and possibly null and is passed on unchanged, with no cast here.
     */
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
        return AvatarParamsFactory.getChatAppShortCutPicture(
            MessengerModule.getInstance(), chatAppInfo
        )
    }
}
