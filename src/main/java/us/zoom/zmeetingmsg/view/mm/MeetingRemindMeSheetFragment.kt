/*
 * Plugs the meeting-side chat option, messenger and navigation context into the shared remind-me
 * sheet. Choosing a custom reminder opens the meeting custom reminder sheet instead of the base
 * one. Both sheets take session id, server time and timeout under the same bundle keys.
 */
package us.zoom.zmeetingmsg.view.mm

import android.os.Bundle
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.view.mm.RemindMeSheetFragment

class MeetingRemindMeSheetFragment : RemindMeSheetFragment() {

    /**
     * The values passed on are read from RemindMeSheetFragment's static members, not from this
     * instance's arguments. The sheet is shown on the activity's fragment manager under the tag
     * "RemindMeSheetFragment".
     */
    override fun showCustomReminderSheet() {
        MeetingCustomReminderSheetFragment.newInstance(
            RemindMeSheetFragment.sessionId,
            RemindMeSheetFragment.serverTime,
            RemindMeSheetFragment.timeout
        ).show(requireActivity().supportFragmentManager, "RemindMeSheetFragment")
    }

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
         * Uses the keys "session_id", "server_time" and "timeout", matching
         * MeetingCustomReminderSheetFragment.newInstance.
         */
        fun newInstance(sessionId: String, serverTime: Long, timeout: Int): RemindMeSheetFragment {
            return MeetingRemindMeSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("session_id", sessionId)
                    putLong("server_time", serverTime)
                    putInt("timeout", timeout)
                }
            }
        }
    }
}
