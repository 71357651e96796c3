/*
 * Context-menu adapter for chat app entries that accepts a nullable context and takes each
 * shortcut picture from AvatarParamsFactory via the messenger module.
 */
package us.zoom.zphone.zpbx.ui.history

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as ContextMenuEntry
import us.zoom.zimmsg.module.MessengerModule

class ChatAppSimpleAdapter(context: Context?) :
    BaseContextMenuAdapter<ContextMenuEntry?>(context) {
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
        return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getInstance(), chatAppInfo)
    }
}
