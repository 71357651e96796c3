/*
 * A context menu adapter for chat app entries that resolves shortcut pictures through the avatar
 * factory with the messenger module instance, matching ChatAppShortcutLoader line for line.
 */
package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as ChatAppInfo
import us.zoom.zimmsg.module.MessengerModule

class ChatAppShortcutLoaderCopy(
    context: Context,
) : BaseContextMenuAdapter<ChatAppInfo>(context) {
    override fun getChatAppShortCutPicture(chatApp: Any?): String {
        // The module instance is looked up on every call.
        return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getInstance(), chatApp)
    }
}
