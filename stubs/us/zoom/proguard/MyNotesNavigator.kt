package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import us.zoom.corekit.business.mynotes.ui.MyNotesWebViewHostFragment

/**
 * Stand-in for the meeting SDK's My Notes navigator (not in this tree): shows the My Notes page, the
 * tree's web-view host fragment, over the activity's content under the tag the SDK's My Notes activity
 * looks for. A page already shown stays unless [replace] asks for a new one (the activity asks on
 * every resume).
 */
object MyNotesNavigator {
    const val TAG = "MyNotesWebViewHostFragment"

    @JvmStatic
    fun show(activity: FragmentActivity, replace: Boolean) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved) return
        if (!replace && manager.findFragmentByTag(TAG) != null) return
        manager.beginTransaction()
            .replace(android.R.id.content, MyNotesWebViewHostFragment(), TAG)
            .commitNow()
    }
}
