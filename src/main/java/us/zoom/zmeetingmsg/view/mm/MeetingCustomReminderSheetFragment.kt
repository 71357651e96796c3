/*
 * Plugs the meeting-side chat option, messenger and navigation context into the shared custom
 * reminder sheet, so the base sheet's logic runs against meeting chat rather than the main
 * messenger.
 */
package us.zoom.zmeetingmsg.view.mm

import android.os.Bundle
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.view.mm.CustomReminderSheetFragment

class MeetingCustomReminderSheetFragment : CustomReminderSheetFragment() {

    override fun getChatOption(): ChatOption {
        return ChatOptionImpl.getInstance()
    }
    
    override fun getMessengerInst(): MessengerInstance {
        return MeetingMessenger.getInstance()
    }
    
    override fun getNavContext(): NavContext2 {
        return NavContextImpl.getInstance()
    }

    companion object {
        /**
         * Stores the session id, server time and timeout under "session_id", "server_time" and
         * "timeout"; MeetingRemindMeSheetFragment.newInstance uses these same keys.
         */
        fun newInstance(sessionId: String, serverTime: Long, timeout: Int): CustomReminderSheetFragment {
            return MeetingCustomReminderSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("session_id", sessionId)
                    putLong("server_time", serverTime)
                    putInt("timeout", timeout)
                }
            }
        }
    }
}
