/*
 * Gives the shared sticker input fragment the meeting messenger, navigation context and chat
 * options, each taken from a singleton on every call.
 */
package us.zoom.zmeetingmsg.view.stickerV2

import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

class MeetingStickerInputViewFragment : StickerInputViewFragment() {
    override fun getMessengerInst(): MessengerInstance = MeetingMessenger.getInstance()
    override fun getNavContext(): NavContext2 = NavContextImpl.getInstance()
    override fun getChatOption(): ChatOption = ChatOptionImpl.getInstance()
}
