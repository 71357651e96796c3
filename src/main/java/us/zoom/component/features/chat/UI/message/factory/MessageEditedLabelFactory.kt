/*
 * Works out which edited label a chat message shows. It gathers whether the sender is a robot,
 * whether editState is 0 and the message's label info into EditedLabelParams, then passes them
 * with empty flags to MsgEditedLabelEnums.resolveLabel.
 */
package us.zoom.component.features.chat.UI.message.factory

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import us.zoom.component.features.chat.UI.comments.CommentUserResolver
import us.zoom.proguard.ChatInstance
import us.zoom.proguard.EditedLabelParams
import us.zoom.proguard.MessageItem2

object MessageEditedLabelFactory {

    @JvmStatic
    @JvmOverloads
    fun getEditedLabel(data: MessageItem2): @MsgEditedLabelEnums Int {
        val chatInstance = ChatInstance
        val resolveUser = CommentUserResolver.resolve(chatInstance)
        // Only another user's message is checked for a robot sender
        val isRobot = if (resolveUser != null && resolveUser.jid != data.jid) {
            // A sender missing from the buddy lookup, or one with a null isRobot, counts as not a
            // robot.
            chatInstance.getMessengerProvider().getZoomMessenger().getBuddyWithJID(data.jid)?.isRobot ?: false
        } else {
            // This branch also covers a current user that cannot be resolved.
            false
        }
        return MsgEditedLabelEnums.resolveLabel(
            EditedLabelParams(isRobot, data.editState == 0, data.editLabelInfo),
            MessageItem2.getEmptyFlags()
        )
    }
}
