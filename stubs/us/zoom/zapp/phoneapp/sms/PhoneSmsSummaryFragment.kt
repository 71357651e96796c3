package us.zoom.zapp.phoneapp.sms

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.startSafeTransaction

/**
 * Stand-in for the meeting SDK's PhoneSmsSummaryFragment (not in this tree): the phone app's SMS summary page, whose content the apps engine serves (none
 * here); shown over the activity's content with the arguments it is given, under its class name as its tag.
 */
class PhoneSmsSummaryFragment : Fragment() {
    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, arguments: Bundle) {
            val fragment = PhoneSmsSummaryFragment().apply { this.arguments = arguments }
            fragmentManager.startSafeTransaction { add(android.R.id.content, fragment, PhoneSmsSummaryFragment::class.java.name) }
        }
    }
}
