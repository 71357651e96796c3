package us.zoom.zphone.zpbx.ui.history

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.ContextMenuEntry
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zphone.zpbx.ui.ContextMenuAdapter

/**
 * Picture paths for chat app rows come from the messenger's shortcut pictures.
 */
class ChatAppPickerAdapter(context: Context, token: String) :
    ContextMenuAdapter<ContextMenuEntry?>(context, token) {
    /**
     * chatAppInfo may be null and is passed on as is.
     */
    override fun getPicturePath(chatAppInfo: ContextMenuEntry?): String {
        return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getMessenger(), chatAppInfo)
    }
}
