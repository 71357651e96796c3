/*
 * Adapts the chat input fragment, reached through the factory, to ChatActivityHostApi so that
 * panels can read its activity and compose state.
 */
package us.zoom.zmsg.fragment

import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ChatActivityHostApi

class ChatActivityHost(private val factory: ViewPanelFactory) : ChatActivityHostApi {

    override fun getActivity2(): FragmentActivity? {
        return factory.fragment.activity
    }

    override fun getChatFragmentHost(): ActionSheetCallbacks? {
        return factory.fragment
    }

    override fun hasPendingItems(): Boolean {
        // True when there is at least one pending file or pending image; for example, 0 files and
        // 2 images gives 0 + 2 > 0, which is true.
        return factory.fragment.pendingFiles.size + factory.fragment.getPendingImageCount() > 0
    }

    override fun hasContent(): Boolean {
        return factory.fragment.hasContent()
    }
}
