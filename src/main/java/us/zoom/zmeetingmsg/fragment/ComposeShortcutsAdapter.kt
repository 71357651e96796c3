/*
 * Context-menu adapter for chat app shortcuts whose picture lookup goes through
 * AvatarParamsFactory using the meeting messenger instance; chatAppInfo is passed along untyped
 * and may be null.
 */
package us.zoom.zmeetingmsg.fragment

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger

class ComposeShortcutsAdapter(context: Context) : BaseContextMenuAdapter<ChatAppInfo2>(context) {
    override fun getChatAppShortCutPicture(chatAppInfo: Any?): String? {
        return AvatarParamsFactory.getChatAppShortCutPicture(MeetingMessenger.getInstance(), chatAppInfo)
    }
}
