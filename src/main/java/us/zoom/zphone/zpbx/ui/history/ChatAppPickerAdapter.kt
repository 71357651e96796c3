/*
 * Context-menu adapter for chat app entries whose shortcut picture is looked up through
 * AvatarParamsFactory against the messenger module instance.
 */
package us.zoom.zphone.zpbx.ui.history

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2 as ContextMenuEntry
import us.zoom.zimmsg.module.MessengerModule

class ChatAppPickerAdapter(context: Context, token: String) :
    BaseContextMenuAdapter<ContextMenuEntry?>(context) {
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
        return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getInstance(), chatAppInfo)
    }
}
