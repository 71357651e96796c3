/*
 * Meeting variant of the compose-shortcuts customization screen, returning the meeting messenger,
 * navigation and chat option singletons.
 */
package us.zoom.zmeetingmsg.fragment

import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.fragment.MMCustomizeComposeShortcutsFragment

class MeetingCustomizeComposeShortcutsFragment : MMCustomizeComposeShortcutsFragment() {

    override fun getMessengerInst(): MessengerInstance {
        return MeetingMessenger.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextImpl.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionImpl.getInstance()
    }

    /**
     * The data argument is ignored; requireContext throws if the fragment is not attached when
     * this is called.
     */
    override fun createAdapter(data: List<ChatAppInfo2>): BaseContextMenuAdapter<ChatAppInfo2> {
        return ComposeShortcutsAdapter(requireContext())
    }

}
