/*
 * Specializes the screen for customizing compose shortcuts for the messaging module. It supplies
 * the chat option, messenger and navigation singletons that the base fragment asks for. It also
 * builds the list adapter that shows chat-app shortcut entries. Each call to createAdapter makes a
 * new adapter, loads it with the given items and hands it back to the base class.
 */
package us.zoom.zimmsg.chats

import android.content.Context
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.fragment.MMCustomizeComposeShortcutsFragment

open class IMCustomizeComposeShortcutsFragment : MMCustomizeComposeShortcutsFragment() {

    /**
     * requireContext throws if the fragment is not attached, so the base class must call this only
     * while the fragment is attached.
     */
    override fun createAdapter(data: MutableList<out ChatAppInfo2>): BaseContextMenuAdapter<ChatAppInfo2> {
        val adapter =
            ComposeShortcutAdapter(requireContext())
        adapter.setData(data)
        return adapter
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextManager.getInstance()
    }

    /**
     * A nested, not inner, class has no fragment reference, so the shortcut pictures read the messenger
     * singleton directly.
     */
    class ComposeShortcutAdapter(context: Context) : BaseContextMenuAdapter<ChatAppInfo2>(context){
        override fun getChatAppShortCutPicture(item: Any?): String? {
            return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getInstance(), item)
        }
    }

}
