package us.zoom.zapp.chatapp

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.startSafeTransaction

/**
 * Stand-in for the meeting SDK's ZmChatAppFragment (not in this tree): a chat app's page, whose content the apps engine serves (none
 * here); shown over the activity's content with the arguments it is given, under its class name as its tag.
 */
class ZmChatAppFragment : Fragment() {
    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, arguments: Bundle) {
            val fragment = ZmChatAppFragment().apply { this.arguments = arguments }
            fragmentManager.startSafeTransaction { add(android.R.id.content, fragment, ZmChatAppFragment::class.java.name) }
        }
    }
}
