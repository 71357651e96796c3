/*
 * A context menu adapter for chat app entries that gets each shortcut picture from the avatar
 * factory, using the messenger module instance.
 */
package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as ChatAppInfo
import us.zoom.zimmsg.module.MessengerModule

class ChatAppShortcutLoader(
    context: Context,
) : BaseContextMenuAdapter<ChatAppInfo>(context) {
    /**
     * Passes the untyped chat app straight to the factory.
     */
    override fun getChatAppShortCutPicture(chatApp: Any?): String {
        return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getInstance(), chatApp)
    }
}
